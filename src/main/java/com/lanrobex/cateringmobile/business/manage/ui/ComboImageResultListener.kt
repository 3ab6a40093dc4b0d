/*
 * Takes the picker's result, encodes the first chosen file as Base64 and hands it to
 * dishesClassEditViewModel for upload. An empty result or a cancel only shows a toast.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ComboImageResultListener(
    private val activity:ManageComboEditActivity,
):OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()){
            activity.toast("未选择图片")
            return
        }
        // Only the first item is read, through its sandboxPath.
        val path = result[0].sandboxPath
        // If encoding returns null, the upload is skipped silently.
        TackPhotoUtil.encodeBase64File(path)?.let {
            activity.dishesClassEditViewModel.uploadImg(true,"1",it)
        }
    }

    override fun onCancel() {
        activity.toast("取消选择")
    }
}
