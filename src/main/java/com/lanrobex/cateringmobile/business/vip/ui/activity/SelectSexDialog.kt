/*
 * Shows a bottom dialog that marks the row matching the given sex code and sends a tapped row's
 * code back to the caller. The constructor's selectSex only sets which row starts marked. Each
 * container click passes its own fixed code to onSelectListener and then closes the dialog.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.content.Context
import android.os.Bundle

import com.lanrobex.cateringmobile.databinding.DialogSelectSexBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

/**
 *  description ：编辑vip性别弹框----
 */
class SelectSexDialog(
    context: Context,
    private var selectSex: Int,
    private val onSelectListener: (Int) -> Unit
) :
    BaseBottomDialog<DialogSelectSexBinding>(context, DialogSelectSexBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // All three marks are cleared first, so a selectSex outside 1, 0 and 2 (for example 5)
            // matches no branch and leaves every row unmarked.
            sexManCheckbox.isSelected = false
            sexWomanCheckbox.isSelected = false
            sexSecretCheckbox.isSelected = false
            when (selectSex) {
                1 -> {
                    sexManCheckbox.isSelected = true
                }
                0 -> {
                    sexWomanCheckbox.isSelected = true
                }
                2 -> {
                    sexSecretCheckbox.isSelected = true
                }
            }
            // The code passed is fixed for each row and does not depend on selectSex, and the
            // listener runs before dismiss().
            sexManContainer.setOnClickListener {
                onSelectListener.invoke(1)
                dismiss()
            }
            sexWomanContainer.setOnClickListener {
                onSelectListener.invoke(0)
                dismiss()
            }
            sexSecretContainer.setOnClickListener {
                onSelectListener.invoke(2)
                dismiss()
            }
        }
    }
}
