/*
 * Lists rooms so one can be picked, showing each RoomBean's roomName. Selected rooms get white
 * text on a solid green fill, and unselected rooms get black text on an outlined background.
 * Tapping anywhere on a row reports its position to onItemClick. The highlight comes only from
 * isSelected, so the caller changes that flag and refreshes the adapter.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.databinding.LayoutTableTransferSelectItemBinding

class TableTransferSelectAdapter(
    val context: Activity,
    val mList: ArrayList<RoomBean>,
    val onItemClick: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * There is only one view type, so every holder is a ViewContentHolder and the cast in
     * onBindViewHolder always matches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = LayoutTableTransferSelectItemBinding.inflate(context.layoutInflater)
        return ViewContentHolder(viewBinding.root, viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentHolder = holder as ViewContentHolder
        val roomBean = mList[position]
        contentHolder.viewBinding.tvName.text = roomBean.roomName
        // Both branches set the text colour and the background, so a recycled holder never keeps
        // the previous row's style.
        if (roomBean.isSelected) {
            contentHolder.viewBinding.tvName.setTextColor(context.resources.getColor(R.color.white))
            // Passing a colour resource to setBackgroundResource gives a plain fill. The
            // unselected branch uses a drawable instead.
            contentHolder.viewBinding.tvName.setBackgroundResource(R.color.color_00c08c)
        } else {
            contentHolder.viewBinding.tvName.setTextColor(context.resources.getColor(R.color.black))
            contentHolder.viewBinding.tvName.setBackgroundResource(R.drawable.bg_stroke0_eeeeee)
        }
        // The listener sits on the root, so the whole cell is tappable. The position is captured
        // at bind time.
        contentHolder.viewBinding.root.setOnClickListener { onItemClick.itemClick(position) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewContentHolder(itemView: View, binding: LayoutTableTransferSelectItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutTableTransferSelectItemBinding

        init {
            viewBinding = binding
        }
    }


    interface OnItemClickListener {
        fun itemClick(position: Int)
    }
}
