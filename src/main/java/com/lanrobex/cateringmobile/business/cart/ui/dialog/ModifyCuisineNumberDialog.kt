/*
 * Shows a bottom dialog keypad for editing a whole-number quantity and passes the result to the
 * callback. Digit keys append to the shown text, and the first digit replaces the preset number.
 * The delete key trims one character. The confirm key parses the text, calls the callback, and
 * closes the dialog only for a positive count.
 */
package com.lanrobex.cateringmobile.business.cart.ui.dialog

import android.content.Context
import android.os.Bundle
import com.lanrobex.cateringmobile.databinding.DialogModifyCuisineNumberBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

class ModifyCuisineNumberDialog(context: Context, val number: Int, val function: (Int) -> Any) :
    BaseBottomDialog<DialogModifyCuisineNumberBinding>(
        context,
        DialogModifyCuisineNumberBinding::inflate
    ) {
    /**
     * Stays true until the first digit key, so that key wipes the preset number instead of
     * appending to it; the delete key leaves this flag unchanged.
     */
    var isFistInputNumber = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.tvNumber.setText(number.toString())
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvInput0.setOnClickListener { inputNumber("0") }
        binding.tvInput1.setOnClickListener { inputNumber("1") }
        binding.tvInput2.setOnClickListener { inputNumber("2") }
        binding.tvInput3.setOnClickListener { inputNumber("3") }
        binding.tvInput4.setOnClickListener { inputNumber("4") }
        binding.tvInput5.setOnClickListener { inputNumber("5") }
        binding.tvInput6.setOnClickListener { inputNumber("6") }
        binding.tvInput7.setOnClickListener { inputNumber("7") }
        binding.tvInput8.setOnClickListener { inputNumber("8") }
        binding.tvInput9.setOnClickListener { inputNumber("9") }
        binding.flDel.setOnClickListener {
            val curText = binding.tvNumber.text.toString()
            if (curText.isNotEmpty()) {
                val newText = curText.substring(0, curText.length - 1)
                binding.tvNumber.setText(newText)
            }
        }
        binding.tvOpen.setOnClickListener {
            // Empty text reports 0 to the callback but keeps the dialog open.
            if (binding.tvNumber.text.isNullOrEmpty()) {
                function(0)
                return@setOnClickListener
            }
            // Text too long for an Int fails to parse, and the tap then does nothing; leading
            // zeros parse away, so "007" gives 7.
            val count = binding.tvNumber.text.toString().toIntOrNull() ?: return@setOnClickListener
            if (count > 0) {
                function(count)
                dismiss()
                return@setOnClickListener
            }
            // A zero count, such as "0" or "00", also reports 0 without dismissing.
            function(0)
        }
    }

    private fun inputNumber(number: String) {
        if (isFistInputNumber) {
            binding.tvNumber.setText("")
            isFistInputNumber = false
        }
        val newText = binding.tvNumber.text.toString() + number
        binding.tvNumber.setText(newText)
    }
}
