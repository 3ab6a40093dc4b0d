/*
 * Base plain dialog that inflates its ViewBinding and sets it as content in onCreate.
 */
package com.lanrobex.commonui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.lanrobex.commonui.R

/**
 * @description dialog基类
 *
 */
open class BaseDialog <VB:ViewBinding>(
    context: Context,
    private val inflate: (LayoutInflater) -> VB,
    @StyleRes styleRes:Int = R.style.dialog_base
) : Dialog(context,styleRes) {

    /**
     * Read before onCreate, this throws UninitializedPropertyAccessException.
     */
    lateinit var binding:VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
