/*
 * Loading dialog themed with common_dialog unless another style is passed; it inflates its layout
 * in onCreate and ignores touches outside the window.
 */
package com.lanrobex.cateringmobile.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.DialogCommonLoadingBinding

/**
 * 显示自定义loading
 **/
class DialogLoading(
    context: Context,
    themeResId: Int = R.style.common_dialog
) :
    Dialog(context, themeResId) {
    /**
     * Assigned only in onCreate, so it cannot be read before the dialog is first created.
     */
    private lateinit var binding: DialogCommonLoadingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCommonLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }
}
