/*
 * A bottom dialog with a numeric keypad, whose input handling is left to subclasses. onCreate
 * keeps the system keyboard hidden and puts the subclass view from getCustomView into the content
 * container. It then wires the digit, dot and "00" keys to onAppend with their text, and the
 * delete, clear and confirm keys to onDelete, onClear and onConform. Those hooks do nothing by
 * default. deleteIfEnable is a helper a subclass can call from onDelete.
 */
package com.lanrobex.cateringmobile.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import com.lanrobex.cateringmobile.databinding.DialogMultiGroupCouponBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

/**
 * 数字键盘输入底部对话框
 */
abstract class BaseNumberInputDialog(context: Context) : BaseBottomDialog<DialogMultiGroupCouponBinding>(
    context, DialogMultiGroupCouponBinding::inflate) {

    /**
     * Called once from onCreate, after super.onCreate. The returned view is added at full width
     * and wrap height, so it must not already have a parent.
     */
    abstract fun getCustomView(parent: ViewGroup) : View
    open fun onConform() {}

    open fun onAppend(ch: String) {

    }

    /**
     * Removes only the last character, for example "12.5" becomes "12.". An empty Editable is left
     * unchanged instead of being given an invalid delete range.
     */
    protected fun deleteIfEnable(editable: Editable) {
        if (editable.isEmpty()) {
            return
        }
        editable.delete(editable.length - 1, editable.length)
    }

    open fun onDelete() {

    }

    open fun onClear() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the system keyboard down, so that an input field in the custom view does not raise
        // it over this keypad.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onCreate(savedInstanceState)

        val parent = binding.customContentContainer
        parent.addView(getCustomView(parent), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding.text0.setOnClickListener {
            onAppend("0")
        }

        binding.text1.setOnClickListener {
            onAppend("1")
        }

        binding.text2.setOnClickListener {
            onAppend("2")
        }

        binding.text3.setOnClickListener {
            onAppend("3")
        }

        binding.text4.setOnClickListener {
            onAppend("4")
        }

        binding.text5.setOnClickListener {
            onAppend("5")
        }

        binding.text6.setOnClickListener {
            onAppend("6")
        }

        binding.text7.setOnClickListener {
            onAppend("7")
        }

        binding.text8.setOnClickListener {
            onAppend("8")
        }

        binding.text9.setOnClickListener {
            onAppend("9")
        }

        binding.textDot.setOnClickListener {
            onAppend(".")
        }

        // This key sends two characters in one call, so onAppend must handle strings longer than
        // one character.
        binding.text00.setOnClickListener {
            onAppend("00")
        }

        binding.textDelete.setOnClickListener {
            onDelete()
        }

        binding.clear.setOnClickListener {
            onClear()
        }

        binding.confirmButton.setOnClickListener {
            onConform()
        }
    }
}
