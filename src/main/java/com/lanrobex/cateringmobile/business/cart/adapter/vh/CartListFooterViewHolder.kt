/*
 * Cart list footer holder that adds nothing to JViewHolder beyond fixing the CommonBean data and
 * ItemCartFooterBinding types.
 */
package com.lanrobex.cateringmobile.business.cart.adapter.vh

import com.lanrobex.cateringmobile.databinding.ItemCartFooterBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JViewHolder

class CartListFooterViewHolder(binding: ItemCartFooterBinding) : JViewHolder<CommonBean, ItemCartFooterBinding>(binding) {

}
