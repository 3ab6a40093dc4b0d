/*
 * A loading dialog that, after the base setup, resizes its window to a fixed 150 by 150 dp square,
 * converted to pixels.
 */
package com.lanrobex.cateringmobile.common.dialog

import android.content.Context
import android.os.Bundle
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.databinding.DialogLoadingBinding
import com.lanrobex.commonui.dialog.BaseDialog

/**
 * 加载框
 */
class LoadingDialog(context: Context) : BaseDialog<DialogLoadingBinding>(context, DialogLoadingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The attributes are assigned back to the window so the new size takes effect. With no
        // window, nothing changes.
        val params = window?.attributes
        params?.width = ScreenUtils.dip2Px(150f)
        params?.height = ScreenUtils.dip2Px(150f)

        window?.attributes = params
    }
}
