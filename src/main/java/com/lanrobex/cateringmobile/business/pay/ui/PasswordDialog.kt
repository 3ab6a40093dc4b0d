/*
 * Asks for a password in a dialog. The clear icon and the done button follow whether the field has
 * text. Done hands the non-empty input to the confirm callback without closing the dialog. The
 * close icon calls the cancel callback and then dismisses.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.databinding.DialogInputPasswordBinding
import com.lanrobex.commonui.dialog.BaseDialog

/**
 * 输入密码弹窗
 */
class PasswordDialog (context: Context): BaseDialog<DialogInputPasswordBinding>(context,DialogInputPasswordBinding::inflate) {

    /**
     * 提示文本
     */
    private var hintText:String? = null
    //点击回调
    private var onConformListener:((code:String)->Unit)? = null
    private var onCancelListener:(()->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(hintText != null){
            binding.etPassword.hint =hintText
        }
        // Hidden at start; the watcher below shows it once the field has text.
        binding.ivClear.visibility = View.INVISIBLE
        binding.etPassword.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                val content = p0.toString()

                if(!TextUtils.isEmpty(content)){
                    binding.ivClear.visibility = View.VISIBLE
                }else{
                    binding.ivClear.visibility = View.INVISIBLE
                }

                binding.btnDone.isEnabled =!TextUtils.isEmpty(content)
            }

        })
        binding.ivClear.setOnClickListener {
            binding.etPassword.setText(null)
        }
        binding.btnDone.setOnClickListener {
            val inputText = binding.etPassword.text.toString()
            // Reached if done is clicked before any edit, because only the watcher disables the
            // button; the hint text serves as the error message.
            if(inputText.isEmpty()){
                context.toast(binding.etPassword.hint.toString())
            }else{
                onConformListener?.invoke(inputText)
            }
        }
        binding.ivClose.setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }
    }

    /**
     * Hides the soft keyboard first when an EditText has focus, so the keyboard does not stay up
     * after the dialog window is gone.
     */
    override fun dismiss() {
        val focus = currentFocus
        if (focus is EditText) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                focus.windowToken,
                0
            )
        }
        super.dismiss()
    }


    /**
     * Only read in onCreate, so it has effect only if set before the dialog is first shown.
     */
    fun setHintText(hint:String) {
        this.hintText = hint
    }

    /**
     * Called on every valid done click; the dialog stays open, so the listener must dismiss it.
     */
    fun setOnConformListener(listener:(code:String)->Unit){
        onConformListener = listener
    }

    fun setOnCancelListener(listener:()->Unit){
        onCancelListener = listener
    }

}
