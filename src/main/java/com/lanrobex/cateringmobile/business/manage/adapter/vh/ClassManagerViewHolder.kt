/*
 * Styles one goods-class entry in a list by its isSelect flag. A selected entry gets 13sp bold
 * black text and a visible titleFlag. Any other entry gets 12sp regular text in color_666666, with
 * titleFlag hidden. Every bound entry shows its className and keeps countFlag hidden.
 */
package com.lanrobex.cateringmobile.business.manage.adapter.vh

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.databinding.ItemGoodsClassBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class ClassManagerViewHolder(val binding: ItemGoodsClassBinding) :
    JViewHolder<GoodsClassManageBean, ItemGoodsClassBinding>(binding)  {

    override fun bindViewHolder(
        data: GoodsClassManageBean?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsClassManageBean>?
    ) {
        super.bindViewHolder(data, delegate)
        // A null item skips every update, so the views keep whatever an earlier bind set.
        data?.let {
            if (it.isSelect) {
                binding.categoryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                binding.categoryName.setTextColor(itemView.resources.getColor(R.color.black))
                binding.categoryName.typeface = Typeface.DEFAULT_BOLD
                binding.titleFlag.visibility = View.VISIBLE
            }else{
                binding.categoryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.categoryName.setTextColor( itemView.resources.getColor(R.color.color_666666))
                binding.categoryName.typeface = Typeface.DEFAULT
                // INVISIBLE rather than GONE keeps titleFlag's space, so the label does not shift
                // when the selection moves to another entry.
                binding.titleFlag.visibility = View.INVISIBLE
            }
            binding.categoryName.text = it.className
            binding.countFlag.visibility = View.GONE
        }
    }
}
