/*
 * Supplies taste options as plain TextViews for a flow-style tag layout, one per TasteItemBean,
 * and adds no click handling of its own.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.bean.TasteItemBean

/**
 * 口味流水布局
 */
class TasteTagAdapter(val data: List<TasteItemBean>) : BaseAdapter() {

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): TasteItemBean = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val vb: TextView = layoutInflater.inflate(R.layout.item_taste_item, parent, false) as TextView
        vb.text = getItem(position).itemName
        // Only an isSelected value of 1 marks the view as selected; any other value leaves it
        // unselected.
        vb.isSelected = getItem(position).isSelected == 1
        return vb
    }
}
