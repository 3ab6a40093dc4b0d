/*
 * Header row for the system flavor group list. It ignores the bound CommonBean's content and
 * always shows the fixed title meaning "existing system flavor groups (multiple selection
 * allowed)".
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh

import com.lanrobex.cateringmobile.databinding.ItemFlavorListHeaderBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class SystemFlavorHeaderViewHolder(binding: ItemFlavorListHeaderBinding) :
    JViewHolder<CommonBean, ItemFlavorListHeaderBinding>(binding) {
    override fun bindViewHolder(
        data: CommonBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<CommonBean>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.selectFlavor.setText("系统已有规格组（可多选）")
    }


}
