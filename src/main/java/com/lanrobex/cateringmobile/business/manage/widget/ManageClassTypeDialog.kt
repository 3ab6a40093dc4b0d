/*
 * A full-screen dialog that lets the user pick one of two options and reports the choice as 1 or 2
 * through its listener. onCreate inflates the layout, sizes the window to fill the screen and
 * stops touches outside from closing it. It then wires a cancel row and two option rows; each
 * option first marks its own check image, then, only when a listener was given, reports its number
 * and closes the dialog.
 */
package com.lanrobex.cateringmobile.business.manage.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.DialogManageClasssTypeBinding

class ManageClassTypeDialog @JvmOverloads constructor(context: Context, val onClickListener: OnClickListener?, themeResId: Int = R.style.common_dialog) :
    Dialog(
        context, themeResId
    ) {
    private lateinit var binding: DialogManageClasssTypeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogManageClasssTypeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Called after setContentView so the window fills the screen instead of wrapping the
        // content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        //取消
        binding.tvCancel.setOnClickListener {
            this@ManageClassTypeDialog.dismiss()
        }
        binding.clOne.setOnClickListener {
            binding.ivOneSelect.setImageResource(R.mipmap.ic_common_selected)
            // With a null listener the row is marked but the dialog stays open, so only cancel
            // closes it.
            onClickListener?.let {
                it.onClick(1)
                this@ManageClassTypeDialog.dismiss()
            }
        }
        binding.clTwo.setOnClickListener {
            binding.ivTwoSelect.setImageResource(R.mipmap.ic_common_selected)
            onClickListener?.let {
                it.onClick(2)
                this@ManageClassTypeDialog.dismiss()
            }
        }
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }

}
