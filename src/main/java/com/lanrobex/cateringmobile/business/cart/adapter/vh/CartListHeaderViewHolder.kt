/*
 * Fills the cart header row from a CartHeaderBean: dish count, payable amount, an optional
 * struck-through original total, and the bill note. The payable amount is the discount price less
 * the combo group amount and both activity prices, clamped at zero. The original total is shown
 * only when it differs from that amount by at least one cent.
 */
package com.lanrobex.cateringmobile.business.cart.adapter.vh

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.databinding.ItemCartHeaderBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import kotlin.math.abs

class CartListHeaderViewHolder(binding: ItemCartHeaderBinding) : JViewHolder<CartHeaderBean, ItemCartHeaderBinding>(binding) {

    override fun bindViewHolder(
        data: CartHeaderBean?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<CartHeaderBean>?
    ) {
        super.bindViewHolder(data, delegate)
        data?.run {
            val totalCount: Int = data.totalCount
            val totalPrice: Double = data.totalPrice
            val goodsPrice: Double = data.discountPrice
            val activity1Money: Double = data.activity1Price
            val activity7Money: Double = data.activity7Price
            //实付
            var payPrice: Double =
                DoubleCalculator.subtract(goodsPrice - data.comboGroupTotalAmount, activity1Money)
            // With discountPrice 100, comboGroupTotalAmount 10, activity1Price 5 and
            // activity7Price 3, the previous step gives 85 and this one gives 82.
            payPrice = DoubleCalculator.subtract(payPrice, activity7Money)
            // A negative result, such as activities worth more than the goods, is shown as 0.00.
            if (payPrice < 0)
                payPrice = 0.0
            //删除线
            val isDiff: Boolean = abs(totalPrice - payPrice) >= 0.01
            // The 0.01 tolerance absorbs floating-point noise, so totalPrice 120 against payPrice
            // 82 shows ￥120.00 struck through.
            if (isDiff) {
                binding?.totalPrice?.visibility = View.VISIBLE
                binding?.totalPrice?.text = "￥" + ParseUtils.numberFormat(totalPrice, 2)
                binding?.totalPrice?.paintFlags = binding.totalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding?.totalPrice?.visibility = View.GONE
            }

            binding?.payPrice?.text = "￥" + ParseUtils.numberFormat(payPrice, 2)
            binding?.totalCount?.text = "共${totalCount}份菜品"
            // An empty note clears billNote, so no earlier text stays on the view.
            if (!TextUtils.isEmpty(data.billNote))
                binding?.billNote?.text = data.billNote
            else
                binding?.billNote?.text = ""
        }
    }
}
