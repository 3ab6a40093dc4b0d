/*
 * A title, message and cancel/confirm dialog configured through its nested Builder. The Builder
 * collects texts, colours, visibility and click listeners, and build passes the Builder to the
 * constructor. The constructor's init copies those values into private fields, so later Builder
 * changes do not affect a dialog that is already built. onCreate applies the fields to the views:
 * an empty title or message hides that view. Each button calls its optional listener and then
 * dismisses the dialog.
 */
package com.lanrobex.cateringmobile.common.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lanrobex.cateringmobile.databinding.DialogCommonConformBinding
import com.lanrobex.commonui.dialog.BaseDialog

/**
 * 确定取消通用对话框
 */
class CommonConformDialog(builder: Builder) : BaseDialog<DialogCommonConformBinding>(
    builder.context, DialogCommonConformBinding::inflate) {

    private var _title: String? = null
    private var _message: String? = null

    private var _showCancel = true

    private var _cancelText = "取消"
    private var _cancelTextColor = Color.parseColor("#111111")
    private var _cancelListener: ((View) -> Unit)? = null

    private var _conformText = "确定"
    private var _conformTextColor = Color.parseColor("#00c08c")
    private var _conformListener: ((View) -> Unit)? = null

    init {
        _title = builder._title
        _message = builder._message
        // Builder texts default to null, so an unset cancel or confirm text falls back here to the
        // built-in label.
        _cancelText = builder._cancelText ?: "取消"
        _showCancel = builder._showCancel
        _cancelTextColor = builder._cancelTextColor
        _cancelListener = builder._cancelListener
        _conformText = builder._conformText ?: "确定"
        _conformTextColor = builder._conformTextColor
        _conformListener = builder._conformListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // TextUtils.isEmpty treats null and "" the same way, so setTitle("") hides the title just
        // as not calling setTitle does.
        if (TextUtils.isEmpty(_title)) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = _title
        }

        if (TextUtils.isEmpty(_message)) {
            binding.dialogMessage.visibility = View.GONE
        } else {
            binding.dialogMessage.visibility = View.VISIBLE
            binding.dialogMessage.text = _message
        }

        // Only visibility depends on _showCancel. The text and colour are still applied while the
        // button is hidden.
        binding.dialogCancel.visibility = if (_showCancel) View.VISIBLE else View.GONE
        binding.dialogCancel.text = _cancelText
        binding.dialogCancel.setTextColor(_cancelTextColor)

        binding.dialogConform.text = _conformText
        binding.dialogConform.setTextColor(_conformTextColor)

        // The listener runs before dismiss. With no listener set, the button still closes the
        // dialog.
        binding.dialogCancel.setOnClickListener {
            _cancelListener?.invoke(it)
            dismiss()
        }

        binding.dialogConform.setOnClickListener {
            _conformListener?.invoke(it)
            dismiss()
        }
    }

    /**
     * The fields are internal so the dialog's init can read them. Each setter returns this for
     * chaining. Every build call creates a new dialog from the current values, and the listener
     * objects are shared between those dialogs.
     */
    class Builder(val context: Context) {

        internal var _title: String? = null
        internal var _message: String? = null

        internal var _showCancel = true

        internal var _cancelText: String? = null
        internal var _cancelTextColor = Color.parseColor("#111111")
        internal var _cancelListener: ((View) -> Unit)? = null

        internal var _conformText: String? = null
        internal var _conformTextColor = Color.parseColor("#00c08c")
        internal var _conformListener: ((View) -> Unit)? = null

        fun setTitle(title: String) : Builder {
            _title = title
            return this
        }

        fun setMessage(message: String) : Builder {
            _message = message
            return this
        }

        fun setShowCancel(showCancel: Boolean) : Builder {
            _showCancel = showCancel
            return this
        }

        fun setCancelText(cancelText: String) : Builder {
            _cancelText = cancelText
            return this
        }

        fun setCancelTextColor(color: Int) : Builder {
            _cancelTextColor = color
            return this
        }

        fun setCancelListener(listener: (View) -> Unit) : Builder {
            _cancelListener = listener
            return this
        }

        fun setConformText(conformText: String) : Builder {
            _conformText = conformText
            return this
        }

        fun setConformTextColor(color: Int) : Builder {
            _conformTextColor = color
            return this
        }

        fun setConformListener(listener: (View) -> Unit) : Builder {
            _conformListener = listener
            return this
        }

        fun build() : CommonConformDialog {
            return CommonConformDialog(this)
        }
    }
}
