/*
 * Lists lunch boxes in one of two layouts chosen by type. Type 0 shows the name, a dish-count
 * label and an arrow, and type 1 shows the name with a price and a selection icon. Taps pass the
 * row position to function, and each bean's isSelect holds its selection state.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemManageLunchBoxBinding

import java.util.ArrayList

class ManageLunchBoxListAdapter(
    val list: ArrayList<LunchBoxBean>,
    val context: Activity,
    val type: Int,
    val function: ((pos: Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemManageLunchBoxBinding.inflate(context.layoutInflater)
        return ViewContentHolder(itemBinding.root, itemBinding).apply {
            viewBinding = itemBinding
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewContentHolder).run {
            // Any type other than 0 or 1 skips both branches, leaving text and visibility as the
            // layout or a recycled row left them.
            if (type == 0) {
                viewBinding.tvName.text = list[position].goodsName
                viewBinding.tvNumber.text = "${list[position].relationGoodsQty}个菜品"
                viewBinding.ivArrow.visibility = View.VISIBLE
                viewBinding.tvNumber.visibility = View.VISIBLE
                viewBinding.ivSelect.visibility = View.GONE
            } else if (type == 1) {
                // Name and price are joined with two spaces and a yuan sign.
                viewBinding.tvName.text =
                    list[position].goodsName + "  ¥" + CommonUtils.showDouble(list[position].price, true)
                viewBinding.ivArrow.visibility = View.GONE
                viewBinding.tvNumber.visibility = View.GONE
                viewBinding.ivSelect.visibility = View.VISIBLE
            }
            // The icon is set for every type, though only type 1 makes it visible.
            if (list[position].isSelect) {
                viewBinding.ivSelect.setImageResource(R.mipmap.ic_common_selected)
            } else {
                viewBinding.ivSelect.setImageResource(R.mipmap.ic_common_unchecked)
            }
           // The callback gets the position bound at this time; the adapter changes nothing
           // itself, so the caller must update isSelect and notify it.
           viewBinding.root.setOnClickListener {
               function.invoke(position)
           }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewContentHolder(itemView: View, binding: ItemManageLunchBoxBinding) :
        RecyclerView.ViewHolder(itemView) {

        var viewBinding: ItemManageLunchBoxBinding = binding
    }

}
