/*
 * Maps every CouponInfo to view type 1, inflating ItemCouponBinding and wrapping it in a
 * CouponViewHolder; holderOf casts without checking, so it relies on receiving the binding that
 * viewBindingOf made.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.catering.adapter.vh.CouponViewHolder
import com.lanrobex.cateringmobile.business.catering.model.CouponInfo
import com.lanrobex.cateringmobile.databinding.ItemCouponBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

class CouponAdapterFactory : JCommonItemFactory<CouponInfo>() {
    /**
     * The type is never read here, so every row shares this one layout.
     */
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemCouponBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> =
        CouponViewHolder(binding = binding as ItemCouponBinding)

    override fun typeOf(t: CouponInfo): Int {
        return 1
    }
}
