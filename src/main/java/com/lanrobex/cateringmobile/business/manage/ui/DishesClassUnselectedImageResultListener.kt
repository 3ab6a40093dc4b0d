/*
 * Encodes the first picked image as Base64 and uploads it through the class edit view model with
 * false as the first argument, which is its only difference from DishesClassImageResultListener.
 * An empty pick or a cancel only shows a toast.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class DishesClassUnselectedImageResultListener(
    private val activity:ManageDishesClassEditActivity,
):OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()){
            activity.toast("未选择图片")
            return
        }
        val path = result[0].sandboxPath
        // If encoding returns null, nothing is uploaded.
        TackPhotoUtil.encodeBase64File(path)?.let {
            activity.viewModel.uploadImg(false,"1",it)
        }
    }

    override fun onCancel() {
        activity.toast("取消选择")
    }
}
