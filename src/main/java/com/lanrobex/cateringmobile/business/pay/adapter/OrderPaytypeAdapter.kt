/*
 * Lists payment methods from PaymentConfigBean entries in a grid. Each tile shows a name, a
 * selected or normal background, and an icon found by name among the app's drawables. Every tile
 * shares one click listener and carries its list position in its view tag, and getData hands back
 * the list being shown. SpaceItemDecoration spaces the tiles of a GridLayoutManager the same way
 * as the order operation grid.
 */
package com.lanrobex.cateringmobile.business.pay.adapter

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeItemBinding

/**
 * 选择“支付方式”适配器
 *
 */
class OrderPaytypeAdapter(
    val context: Activity,
    val dataList: List<PaymentConfigBean>,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<OrderPaytypeAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View, binding: LayoutPaytypeItemBinding) : RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutPaytypeItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = LayoutPaytypeItemBinding.inflate(context.layoutInflater, parent, false)
        val viewHolder = ViewHolder(viewBinding.root, viewBinding).apply {
            this.viewBinding = viewBinding
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        // The shared listener receives only the view, so this position tag maps it back to its
        // entry in dataList.
        holder.itemView.tag = position
        if (data.isSelected) {
            holder.viewBinding.root.setBackgroundResource(R.drawable.bg_paytype_itemselected)
        } else {
            holder.viewBinding.root.setBackgroundResource(R.drawable.bg_paytype_itemnormal)
        }
        // Stays 0 when icon is null, and setImageResource(0) leaves the tile without an image.
        var iconResID = 0
        var fileName = data.icon
        if (fileName != null) {
            // Strips the suffix, e.g. "cash.png" becomes the resource name "cash"; the cut is at
            // the last ".png" anywhere in the string.
            val temp = fileName.lastIndexOf(".png")
            if (temp != -1) fileName = fileName.substring(0, temp)
            // getIdentifier returns 0 when no drawable has that name.
            iconResID = context.resources.getIdentifier(
                fileName,
                "drawable", context.packageName
            )
            // Unknown names fall back to the drawable named "other".
            if (iconResID <= 0) iconResID = context.resources.getIdentifier(
                "other", "drawable", context.packageName
            )
        }
        holder.viewBinding.ivItem.setImageResource(iconResID)
        holder.viewBinding.tvItemTitle.text = data.name
        holder.itemView.setOnClickListener(clickListener)
    }

    /**
     * Left gap only between columns and top gap only below the first row, e.g. with spanCount 3
     * positions 0 and 3 get no left gap.
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val layoutManager = parent.layoutManager as GridLayoutManager?
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.recyclerview.widget.GridLayoutManager")
            val spanCount = layoutManager.spanCount
            //设置左边距
            if (position % spanCount == 0)
                outRect.left = 0
            else
                outRect.left = space
            //设置右边距
            outRect.right = 0
            //设置顶部边距, 非第一排item设置顶部边距
            if (position < spanCount) {
                //第一排
            } else {
                //除了第一排之外
                outRect.top = space
            }
            //设置底部边距
            outRect.bottom = 0
        }
    }

    /**
     * Returns the same list instance the adapter binds, not a copy.
     */
    fun getData(): List<PaymentConfigBean> {
        return dataList
    }
}
