/*
 * Shows a checkout confirmation dialog that touches outside it cannot close, with 30dp side
 * padding. Cancel runs its callback and then dismisses the dialog. Done only passes the dialog to
 * the confirm callback, which must close it itself.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.content.Context
import android.os.Bundle
import com.library.lucklibrary.imgsel.utils.DisplayUtils
import com.lanrobex.cateringmobile.databinding.DialogCheckoutBinding
import com.lanrobex.commonui.dialog.BaseDialog

/**
 * 结账提示弹窗
 */
class CheckOutDialog(context: Context,private val orderID:String?,private val onConformListener:((CheckOutDialog) -> Unit)?,private val onCancelListener:((CheckOutDialog) -> Unit)?) : BaseDialog<DialogCheckoutBinding>(context, DialogCheckoutBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        //设置dialog 左右两边的padding
        window!!.decorView.setPadding(
            DisplayUtils.dip2px(context, 30f),
            0,
            DisplayUtils.dip2px(context, 30f), 0)
        with(binding){
            btnCancel.setOnClickListener {
                onCancelListener?.invoke(this@CheckOutDialog)
                dismiss()
            }
            btnDone.setOnClickListener {
                // No dismiss here, so the dialog stays open, for example while checkout is in
                // progress, until the callback closes it.
                onConformListener?.invoke(this@CheckOutDialog)
            }
        }

    }
}
