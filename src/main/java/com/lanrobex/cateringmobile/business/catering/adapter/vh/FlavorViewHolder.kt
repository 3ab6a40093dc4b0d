/*
 * Renders one flavor group and picks one of two layouts based on isMultiple. When isMultiple is 1,
 * options fill a three-column grid of counters checked against maxSelectedItems across the whole
 * group. Each accepted change updates itemQty and isDisable on the shared option list and reports
 * the option to the callback from setOnMultiFlavorSelectChange. Otherwise options appear as tags
 * through TasteTagAdapter, and the tag view's selection limit comes from selectType and
 * maxSelectedItems.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.catering.adapter.FlavorMultiAdapterFactory
import com.lanrobex.cateringmobile.business.catering.adapter.TasteTagAdapter
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorBinding
import com.lanrobex.cateringmobile.databinding.ItemFlavorMultiBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class FlavorViewHolder(binding: ItemFlavorBinding) :
    JViewHolder<GoodsFlavorBean, ItemFlavorBinding>(binding) {

    /**
     * Read at the moment a count changes, so it can be set after binding; when it is null, changes
     * are applied without notice.
     */
    private var listener: ((item: TasteItemBean) -> Unit)? = null

    override fun bindViewHolder(
        data: GoodsFlavorBean?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsFlavorBean>
    ) {
        super.bindViewHolder(data, delegate)
        data?.apply {
            binding.flavorName.text = this.flavorName
            if (this.isMultiple == 1) {
                binding.flavorItems.visibility = View.GONE
                binding.flavorItemsMulti.visibility = View.VISIBLE

                var gridLayoutManager = GridLayoutManager(itemView.context, 3)
                binding.flavorItemsMulti.layoutManager = gridLayoutManager
                val recyclerAdapter = JMultiTypeAdapter(FlavorMultiAdapterFactory()) { holder, item, position ->
                    (holder.binding as ItemFlavorMultiBinding).apply {
                        this.counterView.setOnCountChangeListener { newCount, addCount, minusCount ->
                            val maxCount = data.maxSelectedItems
                            var selectCount = 0
                            // Sums the quantities of the other options, matched by flavorValueID,
                            // so newCount replaces this option's old quantity instead of adding to
                            // it. For example, with max 3 and the others holding 2, a newCount of
                            // 2 gives 4 > 3, which is refused by returning false and leaves
                            // itemQty unchanged.
                            data.itemList?.let {
                                for (temp in it) {
                                    if (!TextUtils.equals(temp.flavorValueID, item.flavorValueID)) {
                                        selectCount += temp.itemQty
                                    }
                                }
                            }
                            if (maxCount != 0 && selectCount + newCount > maxCount) {
                                toast(itemView.context, "最多选择${maxCount}个")
                                return@setOnCountChangeListener false
                            }
                            item.itemQty = newCount
                            // Reaching the limit disables every zero-quantity option, so only
                            // options already chosen can still change; below the limit, every
                            // option is enabled again. For example, with max 3, the others holding
                            // 2 and a newCount of 1, the total of 3 meets the limit.
                            if (selectCount + newCount >= maxCount && maxCount > 0) {
                                data.itemList?.let {
                                    for (temp in it) {
                                        temp.isDisable = temp.itemQty == 0
                                    }
                                }
                            } else {
                                data.itemList?.let {
                                    for (temp in it) {
                                        temp.isDisable = false
                                    }
                                }
                            }
                            listener?.invoke(item)
                            // Rebinds every row so each counter picks up the new isDisable values.
                            binding.flavorItemsMulti.adapter?.notifyDataSetChanged()
                            return@setOnCountChangeListener true
                        }
                    }
                }
                binding.flavorItemsMulti.adapter = recyclerAdapter
                // Options whose isSelected is 1 start at quantity 1 in the shared beans, so they
                // count toward the limit from the first change.
                data.itemList?.let {
                    for (temp in it) {
                        if (temp.isSelected == 1 && temp.itemQty < 1) {
                            temp.itemQty = 1
                        }
                    }
                }
                recyclerAdapter.addRefreshData(data.itemList)
            } else {
                binding.flavorItems.visibility = View.VISIBLE
                binding.flavorItemsMulti.visibility = View.GONE
                if (this.itemList != null) {
                    val itemsAdapter = TasteTagAdapter(this.itemList!!)
                    binding.flavorItems.adapter = itemsAdapter
                }

                // When selectType is 1, the tag view is capped at maxSelectedItems, or at the
                // option count when that value is 0; any other selectType sets selectMode to 1.
                if (data.selectType == 1) {
                    if (data.maxSelectedItems != 0) {
                        binding.flavorItems.setMaxSelectCount(data.maxSelectedItems)
                    } else {
                        binding.flavorItems.setMaxSelectCount(data.itemList?.size ?: 0)
                    }
                } else {
                    binding.flavorItems.selectMode = 1
                }
            }
        }
    }

    /**
     * Replaces any earlier callback; only the multi-quantity branch ever invokes it.
     */
    fun setOnMultiFlavorSelectChange(listener: (item: TasteItemBean) -> Unit) {
        this.listener = listener
    }
}
