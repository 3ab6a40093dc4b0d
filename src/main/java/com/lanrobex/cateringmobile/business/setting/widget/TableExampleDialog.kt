/*
 * Shows a fixed-layout dialog from DialogTableExampleBinding, themed with R.style.common_dialog
 * unless another theme is passed; the tvOK button closes it.
 */
package com.lanrobex.cateringmobile.business.setting.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.DialogTableExampleBinding

class TableExampleDialog(context: Context, themeResId: Int = R.style.common_dialog) :
    Dialog(context, themeResId) {

    private lateinit var binding: DialogTableExampleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTableExampleBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Taps outside the window do not close it; back can still cancel, since cancelable stays
        // at its default.
        setCanceledOnTouchOutside(false)
        binding.tvOK.setOnClickListener {
            dismiss()
        }
    }
}
