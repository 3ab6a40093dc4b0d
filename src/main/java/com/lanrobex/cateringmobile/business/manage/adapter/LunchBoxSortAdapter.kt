/*
 * Lists LunchBoxBean entries in a RecyclerView, setting each row's name text from goodsName. The
 * adapter reads the ArrayList it was given on every bind and count. A caller can therefore change
 * that same list and then notify the adapter. One holder type, inflated with the activity's layout
 * inflater, serves every row.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.databinding.ItemManageLunchBoxSortBinding

import java.util.ArrayList

class LunchBoxSortAdapter(val list: ArrayList<LunchBoxBean>, val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class ViewContentHolder(itemView: View, binding: ItemManageLunchBoxSortBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemManageLunchBoxSortBinding.inflate(context.layoutInflater)
        val viewHolder = ViewContentHolder(binding.root, binding)
        viewHolder.viewBinding = binding
        return viewHolder
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ViewContentHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewContentHolder
        viewHolder.viewBinding.tvName.text=list[position].goodsName

    }

    override fun getItemCount(): Int {
        return list.size
    }


}
