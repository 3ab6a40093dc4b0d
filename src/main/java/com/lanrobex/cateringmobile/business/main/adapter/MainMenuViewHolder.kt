package com.lanrobex.cateringmobile.business.main.adapter

import android.view.View
import com.lanrobex.cateringmobile.databinding.ItemMainMenuBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class MainMenuViewHolder(binding: ItemMainMenuBinding) :JViewHolder<MenuInfo, ItemMainMenuBinding>(binding) {
    override fun bindViewHolder(menu: MenuInfo, delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<MenuInfo>?) {
        super.bindViewHolder(menu, delegate)
        binding.ivTake1.setImageResource(menu.menuIconResId)
        binding.menuName.text = menu.showName
        if (menu.unreadCount <= 0) {
            binding.tvTakeRed.visibility = View.INVISIBLE
        } else if (menu.unreadCount <= 999) {
            binding.tvTakeRed.visibility = View.VISIBLE
            binding.tvTakeRed.text = menu.unreadCount.toString()
        } else {
            binding.tvTakeRed.visibility = View.VISIBLE
            binding.tvTakeRed.text = "999+"
        }
    }
}
