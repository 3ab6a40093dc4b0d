/*
 * Binds one MenuInfo to a menu item view, taking the icon from menuIconResId and the label from
 * menuName.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import com.lanrobex.cateringmobile.databinding.ItemManageMenuBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class ManageMenuViewHolder(binding: ItemManageMenuBinding) :
    JViewHolder<MenuInfo, ItemManageMenuBinding>(binding) {

    override fun bindViewHolder(
        menu: MenuInfo, viewHolderDelegate: JMultiTypeHFLAdapter.ViewHolderDelegate<MenuInfo>?
    ) {
        // The base class call runs first with the delegate, before this view's fields are filled.
        super.bindViewHolder(menu, viewHolderDelegate)
        binding.run {
            ivTake1.setImageResource(menu.menuIconResId)
            menuName.text=menu.menuName
        }
    }
}
