/*
 * Binds one goods category row. The selected row gets larger black bold text and a visible title
 * marker. Other rows get smaller grey plain text, and their marker is INVISIBLE, so it keeps its
 * space. A badge shows the category's count. Null data only reaches the base binding and leaves
 * the row as last bound.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodsClassBean
import com.lanrobex.cateringmobile.databinding.ItemGoodsClassBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class GoodsClassViewHolder(val binding: ItemGoodsClassBinding) :
    JViewHolder<GoodsClassBean, ItemGoodsClassBinding>(binding) {

    override fun bindViewHolder(
        data: GoodsClassBean?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsClassBean>?
    ) {
        super.bindViewHolder(data, delegate)
        if (data != null) {
            // Both branches set size, colour, typeface and marker, because a recycled row keeps
            // whatever the previous item set.
            if (data.isSelect) {
                binding.categoryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                binding.categoryName.setTextColor(itemView.resources.getColor(R.color.black))
                binding.categoryName.setTypeface(Typeface.DEFAULT_BOLD)
                binding.titleFlag.visibility = View.VISIBLE
            } else {
                binding.categoryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.categoryName.setTextColor(itemView.resources.getColor(R.color.color_666666))
                binding.categoryName.setTypeface(Typeface.DEFAULT)
                binding.titleFlag.visibility = View.INVISIBLE
            }
            // A count of 0 or below hides the badge. A count from 1 to 99 shows the number, e.g.
            // 42 shows "42". A count of 100 or more shows "99+".
            if (data.count < 1) {
                binding.countFlag.visibility = View.GONE
            } else if (data.count < 100) {
                binding.countFlag.visibility = View.VISIBLE
                binding.countFlag.text = data.count.toString()
            } else {
                binding.countFlag.visibility = View.VISIBLE
                binding.countFlag.text = "99+"
            }
            binding.categoryName.text = data.className
        }
    }
}
