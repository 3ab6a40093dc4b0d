/*
 * Receives the picture picker's result for the lunch box edit screen. A null or empty result and a
 * cancel each show a short toast. Otherwise the picked file is Base64-encoded and handed to the
 * screen's dishesClassEditViewModel for upload.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class ManageLunchBoxEditActivityResultListener(
    private val activity: ManageLunchBoxEditActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) {
            toast(activity, "未选择图片")
            return
        }
        // Only the first picked item is used; any further items are ignored.
        val sandboxPath = result[0].sandboxPath
        val encodeBase64File = TackPhotoUtil.encodeBase64File(sandboxPath)
        // When encoding returns null, nothing is uploaded and no message is shown.
        if (encodeBase64File != null)
            activity.dishesClassEditViewModel.uploadImg(true, "1", encodeBase64File)
    }

    override fun onCancel() {
        toast(activity, "取消选择")
    }
}
