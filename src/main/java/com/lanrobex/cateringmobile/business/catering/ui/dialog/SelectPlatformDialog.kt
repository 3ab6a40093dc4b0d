/*
 * Shows a dialog with two platform options and hands the chosen code to the caller. Tapping either
 * option sets platform to that option's code and swaps the two backgrounds, so only the tapped one
 * shows the selected drawable. Confirm passes platform to conformListener and dismisses, but while
 * platform is still 0 it shows a toast and keeps the dialog open.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.DialogSelectPlatformBinding
import com.lanrobex.commonui.dialog.BaseDialog

class SelectPlatformDialog(context: Context,private val conformListener: (Int) -> Unit):BaseDialog<DialogSelectPlatformBinding>(context,DialogSelectPlatformBinding::inflate) {

    // 0 means no platform has been chosen yet
    var platform = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.couponPlatformMt.setOnClickListener {
            platform = 1
            binding.couponPlatformMt.setBackgroundResource(R.drawable.icon_pay_selectback)
            binding.couponPlatformDy.setBackgroundResource(R.drawable.bg_stroke2_e9e9e9)
        }
        binding.couponPlatformDy.setOnClickListener {
            platform = 3
            binding.couponPlatformMt.setBackgroundResource(R.drawable.bg_stroke2_e9e9e9)
            binding.couponPlatformDy.setBackgroundResource(R.drawable.icon_pay_selectback)
        }
        binding.dialogCancel.setOnClickListener {
            dismiss()
        }
        // Tapping an option again only reassigns the same code, so confirm sees the last tapped
        // option, 1 or 3.
        binding.dialogConform.setOnClickListener {
            if(platform == 0){
                context.toast("请选择券码所属平台")
                return@setOnClickListener
            }
            conformListener.invoke(platform)
            dismiss()
        }
    }

}
