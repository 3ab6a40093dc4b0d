/*
 * Base bottom sheet dialog that builds its content from a ViewBinding factory given by the
 * subclass, widens the window to full width and sets the sheet's collapsed peek height. The
 * binding is created only in onCreate, so subclasses must not read it earlier.
 */
package com.lanrobex.commonui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrobex.commonui.R

/**
 *  @description 底部弹出dialog基类
 *
 */
open class BaseBottomDialog<VB : ViewBinding>(
    context: Context,
    private val inflate: (LayoutInflater) -> VB,
    private val peekHeight:Int = 0,
    @StyleRes styleRes:Int = R.style.bottom_sheet_dialog
) : BottomSheetDialog(context, styleRes){

    lateinit var binding: VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        window?.run {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        // The root's parent is the sheet container holding the BottomSheetBehavior; from throws if
        // it has none.
        val behavior = BottomSheetBehavior.from(binding.root.parent as ViewGroup)
        if (peekHeight > 0) {
            behavior.peekHeight = peekHeight
        } else {
            // With peekHeight 0 or below, the content height is read after layout, so the sheet
            // first shows all of its content.
            binding.root.post {
                behavior.peekHeight = binding.root.height
            }
        }
    }
}
