/*
 * A confirm dialog with OK and Cancel buttons. Its texts are set through chained setters and
 * applied once the layout exists. Either button reports to the optional OnClickListener and then
 * dismisses. Focus changes are watched so that a window that comes up with a zero size is laid out
 * again.
 */
package com.lanrobex.cateringmobile.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.DialogCommonOkCancelBinding

class DialogOkOrCancel(context: Context, themeResId: Int = R.style.common_dialog) :
    Dialog(context, themeResId) {

    private var mOnClickListener: OnClickListener? = null
    private var okTxt: String? = null
    private var cancelTxt: String? = null
    private var contentTxt: String? = null
    private lateinit var binding: DialogCommonOkCancelBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCommonOkCancelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only touches outside the dialog are blocked. The back key still cancels the dialog,
        // which closes it without calling mOnClickListener.cancel().
        setCanceledOnTouchOutside(false)
        // The listener is read when the button is clicked, so setOnClickListener works before or
        // after show(). With no listener set, either button only dismisses.
        binding.tvCancel.setOnClickListener {
            mOnClickListener?.cancel()
            dismiss()
        }

        binding.tvOK.setOnClickListener {
            mOnClickListener?.ok()
            dismiss()
        }

        // Overrides are applied only here, in onCreate, which Dialog runs on the first show().
        // Setter calls made after that do not change the text on screen, and a null override keeps
        // the layout's own text.
        okTxt?.let { binding.tvOK.text = it }
        cancelTxt?.let { binding.tvCancel.text = it }
        contentTxt?.let { binding.tvContent.text = it }
    }

    fun setOklTxt(txt: String): DialogOkOrCancel {
        okTxt = txt
        return this
    }

    fun setCancelTxt(txt: String): DialogOkOrCancel {
        cancelTxt = txt
        return this
    }

    fun setContent(txt: String): DialogOkOrCancel {
        contentTxt = txt
        return this
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val window = window
        if (hasFocus && window != null) {
            val decorView = window.decorView
            // 如果宽高为0，重新设定
            if (decorView.height == 0 || decorView.width == 0) {
                decorView.requestLayout()
                LogUtils.d("布局异常，重新布局")
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener?): DialogOkOrCancel {
        mOnClickListener = onClickListener
        return this
    }

    interface OnClickListener {
        fun ok()
        fun cancel()
    }

}
