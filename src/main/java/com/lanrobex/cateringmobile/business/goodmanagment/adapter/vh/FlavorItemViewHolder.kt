/*
 * Renders a flavor group as a list card showing its name, a summary of its selection rule, and its
 * options as display-only chips. Edit and delete are made visible on every bind, then edit is
 * hidden when the factory reports flavor type 1. With a null factory, as SystemFlavorViewHolder
 * passes, both buttons stay visible for the subclass to adjust. The class is open so that subclass
 * can reuse this binding before changing the buttons.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.FlavorListAdapterFactory
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorListItemBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

open class FlavorItemViewHolder(
    val adapterFactory: FlavorListAdapterFactory?,
    binding: ItemFlavorListItemBinding
) : JViewHolder<GoodsFlavorBean, ItemFlavorListItemBinding>(binding) {
    override fun bindViewHolder(
        data: GoodsFlavorBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsFlavorBean>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.flavorName.setText(data.flavorName)
        // Reset on each bind because holders are recycled, and an earlier bind or a subclass may
        // have hidden these buttons.
        binding.flavorDelete.visibility = View.VISIBLE
        binding.flavorEdit.visibility = View.VISIBLE

        adapterFactory?.let {
            if (it.getFlavorType() == 1) {
//                系统规格组不显示
                binding.flavorEdit.visibility = View.GONE
            } else {
                binding.flavorEdit.visibility = View.VISIBLE
            }
        }
        // selectType 0 gives a single-choice label marked required or optional. Any other value is
        // treated as multi-choice.
        val type = if (data.selectType == 0) {
//            单选
            if (data.isMustBeSelected == 1) {
//                单选必选
                "单选（必选）"
            } else {
//                单选非必选
                "单选（非必选）"
            }
        } else {
            // Min and max both 0 means no limit, shown as "不限". Otherwise the range is shown; for
            // example, min 1 and max 3 gives "多选（1-3）". "可重复" is added when isMultiple is 1.
            if (data.minSelectedItems == 0 && data.maxSelectedItems == 0) {
                if (data.isMultiple == 1) {
//                    多选且可重复（不限）
                    "多选可重复（不限）"
                } else {
//                    多选不限
                    "多选（不限）"
                }
            } else {
                if (data.isMultiple == 1) {
//                    多选可重复
                    "多选可重复（${data.minSelectedItems}-${data.maxSelectedItems}）"
                } else {
//                    多选
                    "多选（${data.minSelectedItems}-${data.maxSelectedItems}）"
                }
            }
        }
        binding.flavorType.setText(type)

        // A fresh adapter is built on every bind and captures this item's data. A null itemList
        // shows no options.
        binding.flavorValues.adapter = object : BaseAdapter() {
            override fun getCount(): Int {
                return data.itemList?.size ?: 0
            }

            override fun getItem(position: Int): TasteItemBean? {
                return data.itemList?.get(position)
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // The item_taste_item layout's root must be a TextView, or this cast throws.
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_taste_item, parent, false) as TextView
                val tasteItemBean = getItem(position)
                var name = tasteItemBean?.itemName
                val price = tasteItemBean?.itemPrice ?: 0.0
                // The price is appended only when it is above zero. For example, "Mild" with 2.0
                // becomes "Mild￥2.0", using the Double's default text form.
                if (price > 0) {
                    name += "￥${tasteItemBean?.itemPrice}"
                }
                // The selected state highlights the default option (isSelected 1). Disabling the
                // chip leaves it display-only.
                item.isSelected = tasteItemBean?.isSelected == 1
                item.isEnabled = false
                item.text = name
                item.setPadding(
                    ScreenUtils.dip2Px(7f),
                    ScreenUtils.dip2Px(7f),
                    ScreenUtils.dip2Px(7f),
                    ScreenUtils.dip2Px(7f)
                )
                item.setTextColor(parent.context.resources.getColor(R.color.color_00c08c))
                return item
            }
        }

    }


}
