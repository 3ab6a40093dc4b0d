/*
 * Shows a bottom dialog for picking a flavor type, coded 1 for the system row and 0 for the custom
 * row. The incoming flavorType decides which row shows the checked icon when the dialog opens.
 * Tapping a row reports its code and its label text to onConform and closes the dialog at once, so
 * there is no separate confirm step.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.DialogSelectFlavortypeBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

class SelectFlavorTypeDialog(
    private val flavorType: Int,
    private val activity: AppCompatActivity,
    private val onConform: (Int, String) -> Unit
) : BaseBottomDialog<DialogSelectFlavortypeBinding>(activity, DialogSelectFlavortypeBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only 1 marks the system row. Any other value, for example 0 or -1, shows the custom row
        // as checked.
        if (flavorType == 1) {
            binding.flavortypeSystemCheckBox.setImageResource(R.drawable.ic_checked)
            binding.flavortypeCustomCheckBox.setImageResource(R.drawable.shape_unchecked)
        } else {
            binding.flavortypeSystemCheckBox.setImageResource(R.drawable.shape_unchecked)
            binding.flavortypeCustomCheckBox.setImageResource(R.drawable.ic_checked)
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.clFlavortypeSystem.setOnClickListener {
            setFlavorType(1, binding.flavortypeSystemName.text.toString())
        }
        binding.clFlavortypeCustom.setOnClickListener {
            setFlavorType(0, binding.flavortypeCustomName.text.toString())
        }
    }

    /**
     * Runs the callback before dismissing. The check icons are not redrawn because the dialog
     * closes immediately.
     */
    fun setFlavorType(flavorType: Int, flavorTypeText: String) {
        onConform(flavorType, flavorTypeText)
        dismiss()
    }

}
