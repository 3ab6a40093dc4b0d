/*
 * Binds one kitchen stall entry into its item layout, showing the stall name, the print area and
 * ticket values behind fixed labels, and a checked or unchecked icon chosen from the bean's select
 * flag.
 */
package com.lanrobex.cateringmobile.business.setting.adapter

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.setting.bean.KitchenStallBean
import com.lanrobex.cateringmobile.databinding.ItemKitchenStallBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class KitchenStallViewHolder constructor(binding: ItemKitchenStallBinding):
    JViewHolder<KitchenStallBean, ItemKitchenStallBinding>(binding) {
    override fun bindViewHolder(data: KitchenStallBean, delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<KitchenStallBean>?) {
        super.bindViewHolder(data, delegate)
        binding?.stallName?.text=data.stallsName
        binding?.stallArea?.text="打印区域："+data.printerRegion
        binding?.stallTicket?.text="打印票据："+data.printerOrder
        // Both branches set the icon, so a reused holder never keeps the previous stall's
        // selection image.
        if (data.select){
            binding?.stallChecked?.setImageResource(R.mipmap.ic_common_selected)
        }else{
            binding?.stallChecked?.setImageResource(R.mipmap.ic_common_unchecked)
        }
    }
}
