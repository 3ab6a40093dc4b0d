/*
 * Lists the goods a dish coupon can be exchanged for and lets the user pick one, showing each
 * row's price after member pricing. getView builds a fresh row, tags its container with the
 * position and attaches the shared click listener. The listener reads that tag, refuses sold-out
 * rows with a toast, and otherwise stores the new selectedIndex and refreshes the list so the
 * highlight moves. hasSoldOut is the one rule behind both the click check and the sold-out
 * overlay.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.databinding.ItemCouponBindgoodsBinding

/**
 * 菜品优惠券可兑换的菜品
 */
class CouponBindGoodsAdapter(val data: List<GoodInfoCatering>, val memberInfo: MemberInfo?) : BaseAdapter() {

    /**
     * Starts at -1, meaning no row is chosen, and is only ever set to the position of a row that
     * is not sold out.
     */
    var selectedIndex = -1 //当前选中的索引

    /**
     * Relies on the tag being the Int position set in getView. Tapping the row that is already
     * selected changes nothing, so a selection cannot be cleared by tapping it again.
     */
    val onClickListener = View.OnClickListener {
        if (it.tag == null) return@OnClickListener
        val index = it.tag as Int
        if (hasSoldOut(data[index])) {
            toast(it.context, "已售罄，请选择其他菜品")
            return@OnClickListener
        }
        if (index != selectedIndex) {
            selectedIndex = index
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): GoodInfoCatering = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val vb = ItemCouponBindgoodsBinding.inflate(layoutInflater, parent, false)

        val goodsInfo: GoodInfoCatering = this.getItem(position)
        val isSelected = position == selectedIndex
        if (isSelected) {
            vb.ivGoodsSelected.visibility = View.VISIBLE
            vb.clItem.setBackgroundResource(R.drawable.bg_solid_f6fffd_stroke1_00c08c_radius5)
        } else {
            vb.ivGoodsSelected.visibility = View.GONE
            vb.clItem.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke1_e1e1e1_radius5)
        }

        vb.tvGoodsName.text = goodsInfo.goodsName

        //商品原价
        var fixPrice = goodsInfo.price
        memberInfo?.let { member ->
            var useSpecialPrice = false
            // The special price applies only when isEnjoyMemberPrice is 0 and specials is above
            // zero, and in that case no discount is applied on top of it.
            if (member.isEnjoyMemberPrice == 0 && goodsInfo.specials > 0) {
                fixPrice = goodsInfo.specials
                useSpecialPrice = true
            }
            //使用菜品打折
            if (!useSpecialPrice && goodsInfo.isDiscount == 1) {
                // Rates are compared as rounded hundredths. For example, with minDiscount 0.85
                // (85) and discountPercent 0.8 (80), 80 < 85 selects the goods rate, so a price of
                // 100 shows 85.00. When goodsDiscount is 0, the member rate is used.
                val goodsDiscount = Math.round(goodsInfo.minDiscount * 100)
                val memberDiscount = Math.round(member.discountPercent * 100)
                var useGoodsDiscount = false
                if (goodsDiscount > 0 && memberDiscount < goodsDiscount)
                    useGoodsDiscount = true
                if (useGoodsDiscount) {
                    //使用商品折扣
                    fixPrice *= goodsInfo.minDiscount
                } else {
                    //使用会员折扣
                    fixPrice *= member.discountPercent
                }
            }
        }
        vb.tvGoodsPrice.text = "¥" + ParseUtils.numberFormat(fixPrice, 2)

        // onClickListener reads this tag back to find the row in data.
        vb.clItem.tag = position
        vb.clItem.setOnClickListener(onClickListener)

        if (hasSoldOut(goodsInfo))
            vb.soldOut.visibility = View.VISIBLE
        else
            vb.soldOut.visibility = View.GONE

        return vb.root
    }

    private fun hasSoldOut(goodsInfo: GoodInfoCatering): Boolean {
        // && binds tighter than ||, so a good is sold out when isHaltSales is 1, or when
        // isStockNum is 1 and stockNum is below 1.
        return goodsInfo.isHaltSales == 1 || goodsInfo.isStockNum == 1 && goodsInfo.stockNum < 1
    }
}
