/*
 * Sets the error drawable once during construction, after EmptyView has inflated its layout, so
 * later show calls passing image id 0 keep it.
 */
package com.lanrobex.commonui.view

import android.content.Context
import android.util.AttributeSet
import com.lanrobex.commonui.R

/**
 * EmptyView that starts with the error image.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EmptyView(context, attrs, defStyleAttr) {

    init {
        setImage(R.drawable.img_error_default)
    }
}
