/*
 * Supplies a single item type to the shared JCommonItemFactory. Every GroupPurchaseModel row is
 * inflated from the group-purchase list layout and wrapped in a GroupCouponViewHolder. That holder
 * is given this factory's type, which decides which amount it shows as the price.
 */
package com.lanrobex.cateringmobile.business.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.databinding.ItemGroupPurchaseListBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

class GroupCouponAdapterFactory(val type: Int) : JCommonItemFactory<GroupPurchaseModel>() {
    override fun <VB : ViewBinding?> viewBindingOf(viewType: Int, parent: ViewGroup?): VB {
        // Not attached to the parent here; the unchecked cast relies on callers asking for this
        // binding type.
        return ItemGroupPurchaseListBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        ) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return GroupCouponViewHolder(
            type,
            binding as ItemGroupPurchaseListBinding
        )
    }

    /**
     * Every item maps to view type 0, so the viewType passed to the other two methods is never
     * used to branch.
     */
    override fun typeOf(t: GroupPurchaseModel?): Int {
        return 0
    }

}
