/*
 * Shows the goods in a lunch box as rows with a name, a quantity and increase, decrease and delete
 * buttons. Taps change qty in the shared list directly and then report the position through
 * OnItemClickListener. The adapter never refreshes itself, so the listener must notify it before
 * the new count and button states are shown.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxRelationGoodsBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.databinding.ItemManageLunchBoxGoodsBinding

import java.util.ArrayList

/**
 * lunchBoxBean is read only for its id, which decides whether the edit or the add permission
 * applies; a null bean counts as a new box.
 */
class ManageLunchBoxGoodsAdapter(
    val lunchBoxBean: LunchBoxBean?,
    val list: ArrayList<LunchBoxRelationGoodsBean>,
    val context: Activity,
    val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks run after the list has been changed; onDel only reports the position and leaves
     * removal to the listener.
     */
    interface OnItemClickListener {
        fun onCountChange(position: Int)
        fun onDel(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemManageLunchBoxGoodsBinding.inflate(context.layoutInflater)
        return ViewContentHolder(itemBinding.root, itemBinding).apply {
            viewBinding = itemBinding
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewContentHolder).run {
            viewBinding.tvName.text = list[position].goodsName
            viewBinding.count.text = list[position].qty.toString()
            viewBinding.increaseCount.setOnClickListener {
                // Adds one to the stored quantity, e.g. 3 becomes 4; there is no upper limit.
                list[position].qty = 1.let {
                    it + list[position].qty
                }
                onItemClickListener.onCountChange(position = position)
            }
            viewBinding.decreaseCount.setOnClickListener {
                // Quantity never goes below 1: at 1 the tap does nothing and no callback fires, at
                // 2 it becomes 1.
                if (list[position].qty > 1) {
                    list[position].qty = list[position].qty.let {
                        it - 1
                    }
                    onItemClickListener.onCountChange(position = position)
                }
            }
            viewBinding.ivDel.setOnClickListener {
                onItemClickListener.onDel(position = position)
            }
            // Editable when editing an existing box with edit rights, or creating a new one with add rights
            if ((AccountManager.hasPermission("goods.app.manager.combo.edit") && !lunchBoxBean?.id.isNullOrEmpty()) || (lunchBoxBean?.id.isNullOrEmpty() && AccountManager.hasPermission(
                    "goods.app.manager.combo.add"
                ))
            ) {
                viewBinding.decreaseCount.isEnabled = true
                viewBinding.increaseCount.isEnabled = true
                viewBinding.ivDel.isEnabled = true
                // Overrides the enable above so that decrease is off when the quantity is exactly
                // 1.
                viewBinding.decreaseCount.isEnabled = list[position].qty != 1
            } else {
                viewBinding.decreaseCount.isEnabled = false
                viewBinding.increaseCount.isEnabled = false
                viewBinding.ivDel.isEnabled = false
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewContentHolder(
        itemView: View, binding: ItemManageLunchBoxGoodsBinding
    ) : RecyclerView.ViewHolder(itemView) {

        var viewBinding: ItemManageLunchBoxGoodsBinding = binding
    }

}
