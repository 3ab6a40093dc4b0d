/*
 * Dialog asking the user to accept the privacy terms, where two ranges of the message are
 * clickable. Each range opens the "/common/h5" route through ARouter, passing a WebAddress URL as
 * "url". The confirm and cancel buttons each run their optional callback and then dismiss, so
 * callers register listeners before the user taps.
 */
package com.lanrobex.cateringmobile.business.login.ui

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.web.WebAddress
import com.lanrobex.cateringmobile.databinding.DialogAgreeProtocolBinding
import com.lanrobex.commonui.dialog.BaseDialog

class AgreeProtocolDialog(context: Context) :
    BaseDialog<DialogAgreeProtocolBinding>(context, DialogAgreeProtocolBinding::inflate) {

    /**
     * Stays null until the setter is called, in which case tapping the button only dismisses the
     * dialog.
     */
    private var onConformListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val spannableString =
            SpannableStringBuilder("本应用尊重并保护所有用户的个人隐私权，为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息，可阅读服务协议和隐私政策。")
        val service = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Navigates with the dialog's constructor context, not the tapped view's.
                ARouter.getInstance()
                    .build("/common/h5").withString("url", WebAddress.serviceItem)
                    .navigation(context)
            }
        }
        val privacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/common/h5").withString("url", WebAddress.privacyItem)
                    .navigation(context)
            }
        }
        // Link the "服务协议" and "隐私政策" ranges at the end of the message
        spannableString.setSpan(service, 66, 70, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The offsets are fixed character indices into the literal above, so any edit to that text
        // must update them too.
        spannableString.setSpan(privacy, 71, 75, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the spans would still be drawn but would never receive taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        binding.message.text = spannableString

        binding.confirmButton.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onConformListener?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }
    }

    fun setOnConformListener(listener: () -> Unit) {
        this.onConformListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        this.onCancelListener = listener
    }

}
