package com.lanrobex.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanrobex.commonui.databinding.CommonEmptyViewBinding

/**
 * Page placeholder of common_empty_view: an image, a message and an optional button. An image id
 * of 0 keeps the image already shown.
 */
open class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected val binding: CommonEmptyViewBinding =
        CommonEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With onClick the button shows txt and the message shows msg. Without onClick the button is
     * hidden and the message shows msg, or txt when msg is null.
     */
    fun showEmptyBtn(imgRes: Int, txt: String?, msg: String? = null, onClick: (() -> Unit)? = null) {
        setImage(imgRes)
        if (onClick != null) {
            binding.commonEmptyText.text = msg
            binding.commonEmptyText.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.commonEmptyBtn.text = txt
            binding.commonEmptyBtn.visibility = View.VISIBLE
            binding.commonEmptyBtn.setOnClickListener { onClick() }
        } else {
            showText(msg ?: txt)
        }
    }

    fun showEmptyText(msg: String?) {
        showText(msg)
    }

    fun showEmptyImageText(imgRes: Int, text: String?) {
        setImage(imgRes)
        showText(text)
    }

    private fun showText(text: String?) {
        binding.commonEmptyText.text = text
        binding.commonEmptyText.visibility = View.VISIBLE
        binding.commonEmptyBtn.setOnClickListener(null)
        binding.commonEmptyBtn.visibility = View.GONE
    }

    protected fun setImage(imgRes: Int) {
        if (imgRes != 0) {
            binding.commonEmptyImg.setImageResource(imgRes)
        }
    }
}
