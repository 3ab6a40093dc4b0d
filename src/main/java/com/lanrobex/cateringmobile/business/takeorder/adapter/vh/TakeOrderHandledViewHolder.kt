/*
 * Binds a list row for a handled SelfServiceOrder: state text, order kind with table or call
 * number, VIP icon, dish count and total money. It hides the operate area, and
 * TakeOrderFreshViewHolder re-shows it after calling this bind.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter.vh

import android.view.View

import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderListBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

open class TakeOrderHandledViewHolder(binding: ItemTakeOrderListBinding) :
    JViewHolder<SelfServiceOrder, ItemTakeOrderListBinding>(binding) {
    override fun bindViewHolder(
        data: SelfServiceOrder,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<SelfServiceOrder>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.orderState.text = data.orderStatusStr
        // isAddDish picks between the two fixed kind labels.
        val typeStr = if (data.isAddDish()) "加菜" else "接单"
        // deskNo wins when non-empty. Otherwise callNo is used alone, or as "placard#callNo" when
        // there is a placard name: placard "A" with callNo "12" gives "A#12".
        val deskNo = if (!data.deskNo.isNullOrEmpty()) data.deskNo else if (data.mealPlacardName.isNullOrEmpty()) data.callNo else "${data.mealPlacardName}#${data.callNo}"
        binding.deskNumber.text = "$typeStr - $deskNo"
        // Passing 0 clears the icon, so a recycled row never keeps a stale VIP mark.
        binding.deskNumber.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (data.isVip()) R.drawable.ic_vip else 0,
            0
        )
        // totalNum is truncated to an Int, and totalMoney is formatted with a precision argument
        // of 2.
        binding.goodsCount.text = "共${data.totalNum.toInt()}道菜  ￥${
            ParseUtils.numberFormat(
                data.totalMoney,
                2
            )
        }"
        binding.operateArea.visibility = View.GONE
    }
}
