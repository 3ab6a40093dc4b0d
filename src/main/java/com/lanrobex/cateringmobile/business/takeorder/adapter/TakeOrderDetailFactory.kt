/*
 * Maps order-detail rows to layouts and holders. typeOf reads each wrapper's itemType,
 * viewBindingOf picks a layout for that type, and holderOf picks the holder for the same type and
 * casts the binding it receives. The header and footer each use one fixed layout and holder,
 * whatever their viewType.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.takeorder.adapter.vh.TakeOrderDetailFooterViewHolder
import com.lanrobex.cateringmobile.business.takeorder.adapter.vh.TakeOrderDetailGoodTitleOldViewHolder
import com.lanrobex.cateringmobile.business.takeorder.adapter.vh.TakeOrderDetailGoodTitleViewHolder
import com.lanrobex.cateringmobile.business.takeorder.adapter.vh.TakeOrderDetailGoodsOldViewHolder
import com.lanrobex.cateringmobile.business.takeorder.adapter.vh.TakeOrderDetailGoodsViewHolder
import com.lanrobex.cateringmobile.business.takeorder.adapter.vh.TakeOrderDetailHeaderViewHolder
import com.lanrobex.cateringmobile.business.takeorder.model.GoodsInfoUIWrapper
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderDetail
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailFooterBinding
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailGoodsBinding
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailGoodsTitleBinding
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailGoodsTitleOldBinding
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailHeaderBinding
import com.lanrobex.commonui.adapter.JCommonHFItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 订单详情: the member header, the dish rows (titles and goods of this order, then of the
 * earlier orders) and the totals footer. The item type is GoodsInfoUIWrapper.itemType.
 */
class TakeOrderDetailFactory :
    JCommonHFItemFactory<SelfServiceOrderDetail.MemberInfo, SelfServiceOrderDetail.OrderInfo, GoodsInfoUIWrapper>() {

    /**
     * The wrapper decides its own row kind. Any value other than the two title types falls into
     * the goods layout.
     */
    override fun typeOf(t: GoodsInfoUIWrapper): Int {
        return t.itemType
    }

    /**
     * Both title types have their own layout; both goods types share ItemTakeOrderDetailGoodsBinding,
     * which holderOf casts to by the same type.
     */
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup): VB {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            GoodsInfoUIWrapper.ITEM_TYPE_NEW_ADD_TITLE -> ItemTakeOrderDetailGoodsTitleBinding.inflate(inflater, parent, false)
            GoodsInfoUIWrapper.ITEM_TYPE_HIS_ADD_TITLE -> ItemTakeOrderDetailGoodsTitleOldBinding.inflate(inflater, parent, false)
            else -> ItemTakeOrderDetailGoodsBinding.inflate(inflater, parent, false)
        } as VB
    }

    /**
     * Trace: ITEM_TYPE_HIS_ADD_ITEM gets ItemTakeOrderDetailGoodsBinding from viewBindingOf's else
     * branch, then TakeOrderDetailGoodsOldViewHolder here. Every other non-title type gets the
     * same binding and TakeOrderDetailGoodsViewHolder.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return when (viewType) {
            GoodsInfoUIWrapper.ITEM_TYPE_NEW_ADD_TITLE -> TakeOrderDetailGoodTitleViewHolder(binding as ItemTakeOrderDetailGoodsTitleBinding)
            GoodsInfoUIWrapper.ITEM_TYPE_HIS_ADD_TITLE -> TakeOrderDetailGoodTitleOldViewHolder(binding as ItemTakeOrderDetailGoodsTitleOldBinding)
            // A new type with its own layout needs a branch in both methods. A branch added only
            // here would cast the goods binding to the wrong class.
            GoodsInfoUIWrapper.ITEM_TYPE_HIS_ADD_ITEM -> TakeOrderDetailGoodsOldViewHolder(binding as ItemTakeOrderDetailGoodsBinding)
            else -> TakeOrderDetailGoodsViewHolder(binding as ItemTakeOrderDetailGoodsBinding)
        }
    }

    /**
     * viewType is ignored, so the header is always ItemTakeOrderDetailHeaderBinding.
     */
    override fun <VB : ViewBinding> headBindingOf(viewType: Int, parent: ViewGroup): VB =
        ItemTakeOrderDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB

    override fun <VB : ViewBinding> headHolderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return TakeOrderDetailHeaderViewHolder(binding as ItemTakeOrderDetailHeaderBinding)
    }

    /**
     * viewType is ignored here too, so every footer is ItemTakeOrderDetailFooterBinding.
     */
    override fun <VB : ViewBinding> footerBindingOf(viewType: Int, parent: ViewGroup): VB =
        ItemTakeOrderDetailFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB

    override fun <VB : ViewBinding> footerHolderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return TakeOrderDetailFooterViewHolder(binding as ItemTakeOrderDetailFooterBinding)
    }
}
