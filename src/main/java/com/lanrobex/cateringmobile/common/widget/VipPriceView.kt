/*
 * A FrameLayout that shows a VIP price label and a title from an inflated layout, with a price
 * setter and a shared enabled toggle.
 */
package com.lanrobex.cateringmobile.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.databinding.ViewVipPriceBinding

class VipPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Attached at construction, so the layout's views become children of this FrameLayout.
     */
    val binding: ViewVipPriceBinding =
        ViewVipPriceBinding.inflate(LayoutInflater.from(context), this, true)

    fun setVipPrice(price: Double) {
        // The yuan sign is added before the number formatted to two decimals.
        binding.vipPrice.text = "¥" + ParseUtils.numberFormat(price, 2)
    }

    /**
     * Sets the enabled state on both child views so their styles change together; the
     * FrameLayout's own state is left as it is.
     */
    fun setEnable(enable: Boolean) {
        binding.vipPrice.isEnabled = enable
        binding.vipTitle.isEnabled = enable
    }
}
