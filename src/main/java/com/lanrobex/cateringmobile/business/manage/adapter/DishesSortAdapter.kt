/*
 * Shows a list of GoodSortBean entries in a RecyclerView, one row per entry, with only its
 * goodsName as text. Each row is inflated from the item binding through the activity's layout
 * inflater. Every row uses the same single holder type, so onBindViewHolder casts without checking
 * the view type.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrobex.cateringmobile.business.manage.model.GoodSortBean
import com.lanrobex.cateringmobile.databinding.ItemManageDishesClassSortBinding

class DishesSortAdapter(val list: List<GoodSortBean>, val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Keeps the row binding so each bind reaches the row's views directly instead of looking them
     * up again.
     */
    inner class ViewContentHolder(itemView: View, binding: ItemManageDishesClassSortBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemManageDishesClassSortBinding.inflate(context.layoutInflater)
        val viewHolder = ViewContentHolder(binding.root, binding)
        viewHolder.viewBinding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewContentHolder
        viewHolder.viewBinding.tvName.text = list[position].goodsName

    }

    /**
     * The count is read from the list on every call, so list changes appear once the RecyclerView
     * is notified.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
