/*
 * Shows the class name of each GoodsClassManageBean in a RecyclerView, one row per list entry. The
 * view holder keeps its row binding, so binding only sets the text. The list is held by reference,
 * so changes to it must be followed by a notify call on the adapter.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.databinding.ItemManageDishesClassSortBinding

class DishesClassSortAdapter(
    val list: ArrayList<GoodsClassManageBean>,
    val context: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the root's XML layout params are not applied and
        // RecyclerView supplies default ones.
        var viewBinding =
            ItemManageDishesClassSortBinding.inflate(context.layoutInflater)
        var viewHolder = ViewContentHolder(viewBinding.root, viewBinding)
        viewHolder.viewBinding = viewBinding
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewContentHolder).viewBinding.tvName.text = list[position].className
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewContentHolder(itemView: View, binding: ItemManageDishesClassSortBinding) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Binding kept with the holder so onBindViewHolder reaches tvName without a view lookup.
         */
        var viewBinding: ItemManageDishesClassSortBinding = binding

    }

}
