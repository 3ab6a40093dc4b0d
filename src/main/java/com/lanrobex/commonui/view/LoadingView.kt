/*
 * Inflates common_loading_view into itself once during construction and keeps no reference to the
 * binding. It has no members of its own, so what it shows is fixed by that layout.
 */
package com.lanrobex.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lanrobex.commonui.databinding.CommonLoadingViewBinding

/**
 * Page placeholder of common_loading_view shown while a page loads.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        CommonLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
