/*
 * Binds one goods line of an order detail list from a GoodsInfoUIWrapper: name, quantity, line
 * price, badges, lunchbox line, combo sub-items, flavors and remark. bindViewHolder fills the
 * simple fields itself and passes the combo list and lunchbox data to two private helpers, which
 * rebuild or hide their own views. Each section's visibility is set on both branches of its
 * condition, because a recycled holder still shows the previous row.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.takeorder.model.GoodsInfoUIWrapper
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceGoodsInfo
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailGoodsBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

open class TakeOrderDetailGoodsViewHolder(binding: ItemTakeOrderDetailGoodsBinding) :
    JViewHolder<GoodsInfoUIWrapper, ItemTakeOrderDetailGoodsBinding>(binding) {
    override fun bindViewHolder(
        data: GoodsInfoUIWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsInfoUIWrapper>?
    ) {
        super.bindViewHolder(data, delegate)
        // When data or its goodsInfo is null, nothing is reset, so the views keep whatever they
        // last showed.
        if (data == null || data.goodsInfo == null) {
            return
        }
        data.goodsInfo.apply {
            binding.goodName.text = goodsName
            binding.goodsCount.text = "X${ParseUtils.numberFormat(number, 3)}"
            // The line total is discountPrice times number, formatted with a precision argument of
            // 2.
            binding.goodsPrice.text = "￥" + ParseUtils.numberFormat((discountPrice * number), 2)
            binding.packageFlag.visibility = if (isPack == 1) View.VISIBLE else View.GONE
            val hasCombo = comboDetail?.isEmpty() == false
            val isWeight = isWeight == 1
            binding.comboFlag.visibility = if (hasCombo || isWeight) View.VISIBLE else View.GONE
            // Combo is checked after weight, so an item that is both weighed and a combo gets the
            // combo label.
            if (isWeight) {
                binding.comboFlag.text = "称"
            }
            if (hasCombo) {
                binding.comboFlag.text = "套"
            }
            // itemType only changes the text colors of the combo rows.
            setupComboGoods(data.itemType, comboDetail)
            setupLunchbox(this)

            if (goodsFlavorList.isNullOrEmpty()) {
                binding.tasteData.visibility = View.GONE
            } else {
                binding.tasteData.visibility = View.VISIBLE
                val builder = StringBuilder()
                for (item in goodsFlavorList) {
                    // Quantities are only shown above 1, so flavors A (qty 2) and B (qty 1) become
                    // "Ax2,B,".
                    if (item.itemQty > 1) {
                        builder.apply {
                            append(item.itemName)
                            append("x")
                            append(item.itemQty)
                            append(",")
                        }
                    } else {
                        builder.apply {
                            append(item.itemName)
                            append(",")
                        }
                    }
                }

                // The list is non-empty here, so the builder ends in a comma; dropping the last
                // character turns "Ax2,B," into "Ax2,B".
                binding.tasteData.text = builder.substring(0, builder.length - 1)
            }
            if (remark.isNullOrEmpty()) {
                binding.goodNote.visibility = View.GONE
            } else {
                binding.goodNote.visibility = View.VISIBLE
                binding.goodNote.text = "备注：" + remark
            }
        }
    }

    /**
     * Shows the lunchbox line only for packed items (isPack == 1) that carry lunchbox data.
     */
    private fun setupLunchbox(goodsInfo: SelfServiceGoodsInfo) {
        val lunchboxInfo = goodsInfo.lunchboxGoodsInfo
        if (goodsInfo.isPack == 1 && lunchboxInfo != null) {
            binding.packageInfo.visibility = View.VISIBLE
            var amount = 0.0
            var count = lunchboxInfo.lunchboxQty
            if (goodsInfo.isWeight != 1) {
                // Boxes scale with the integer part of number: lunchboxQty 1 and number 3 gives 3,
                // while number 2.7 gives 2. Weighed items keep lunchboxQty unchanged.
                count *= goodsInfo.number.toInt()
            }
            // With isModify == 2 the amount stays 0, so the price part is left off below.
            if (goodsInfo.isModify != 2) {
                amount = ParseUtils.numberFormat(count * lunchboxInfo.discountPrice, 2).toDouble()
            }
            // Amounts under 0.01 are shown as name and count only; count 3 at discountPrice 1.0
            // gives 3.0 and adds the price.
            binding.packageInfo.text = if (amount >= 0.01) {
                "餐盒：${lunchboxInfo?.lunchboxName ?: ""}    x${count}    ￥${
                    ParseUtils.numberFormat(
                        amount,
                        2
                    )
                }"
            } else {
                "餐盒：${lunchboxInfo?.lunchboxName ?: ""}    x${count}"
            }

        } else {
            binding.packageInfo.visibility = View.GONE
        }
    }

    private fun setupComboGoods(
        itemType: Int,
        comboGoodsList: List<Any>?
    ) {
        // Rows from an earlier bind are removed first; otherwise combo rows would pile up on a
        // recycled holder.
        binding.comboContainer.removeAllViews()
        if (comboGoodsList.isNullOrEmpty()) {
            binding.comboContainer.visibility = View.GONE
        } else {
            val comboColor = itemView.resources
            comboGoodsList.forEach {
                // Each entry must be a map keyed "GoodsName" and "Qty". A missing name becomes
                // empty, and a missing Qty counts as 1.
                val map = it as Map<*, *>
                val goodName = map["GoodsName"] ?: ""
                val qty = (map["Qty"] as Double?)?.toInt() ?: 1
                val itemView =
                    LayoutInflater.from(itemView.context).inflate(
                        R.layout.layout_combo_good,
                        binding.comboContainer,
                        false
                    )
                val goodName0 = itemView.findViewById<TextView>(R.id.combo_good_name)
                val packageInfo0 = itemView.findViewById<TextView>(R.id.combo_package_info)
                // itemType 2 picks the plain colors; any other value uses the color_50 variants.
                goodName0.setTextColor(
                    comboColor.getColor(
                        if (itemType == 2) R.color.color_333333 else R.color.color_50333333
                    )
                )
                packageInfo0.setTextColor(
                    comboColor.getColor(
                        if (itemType == 2) R.color.color_999999 else R.color.color_50999999
                    )
                )
                // The package info view of each combo row is always hidden.
                packageInfo0.visibility = View.GONE
                goodName0.text = "$goodName X${qty} 份"
                // The row is inflated unattached, then added with full-width, wrap-height params.
                binding.comboContainer.addView(
                    itemView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            binding.comboContainer.visibility = View.VISIBLE
        }
    }
}
