/*
 * Lists dishes as rows that show a checkbox labelled with the dish name, ticked from isSelect,
 * plus a quantity label, and reports taps to the host by position. The adapter reads the caller's
 * mList directly, so the caller owns the list and must notify the adapter after changing it.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.LayoutDishesOperationItemBinding

import java.util.ArrayList

class DishesOperationAdapter(
    val context: Activity,
    val mList: ArrayList<DishesOperationUiBean>,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    inner class ViewContentHolder(
        itemView: View,
        var viewBinding: LayoutDishesOperationItemBinding
    ) : ViewHolder(itemView)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        /**
         * No parent is passed, so the XML layout_ attributes of the row root are not applied and
         * RecyclerView gives the row default layout params.
         */
        val viewBinding =
            LayoutDishesOperationItemBinding.inflate(context.layoutInflater)
        return ViewContentHolder(viewBinding.root, viewBinding = viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewContentHolder = holder as ViewContentHolder
        val bean = mList[position]
        viewContentHolder.viewBinding.cbName.text = bean.goodsName
        // Each bind resets the box from the bean, so a tick made by tapping the box survives
        // recycling only if the listener updates isSelect.
        viewContentHolder.viewBinding.cbName.isChecked = bean.isSelect
        // Row and checkbox both send the position captured at bind time, e.g. tapping the third
        // row calls itemClick(2), even though the interface names the parameter type.
        holder.itemView.setOnClickListener {
            onItemClickListener.itemClick(position)
        }
        viewContentHolder.viewBinding.cbName.setOnClickListener {
            onItemClickListener.itemClick(position)
        }
        // The label is "×" followed by the string form of selectedCount as returned by
        // CommonUtils.deletePoopZero; a count of 3 starts as "3" before that call.
        viewContentHolder.viewBinding.tvNumber.text = "×"+CommonUtils.deletePoopZero("${bean.selectedCount}")
    }

    interface OnItemClickListener {
        fun itemClick(type: Int)
    }

    override fun getItemCount() = mList.size

}
