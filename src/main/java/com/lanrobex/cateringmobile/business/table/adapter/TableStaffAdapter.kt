/*
 * Shows a flat list of staff where some entries act as class headers. The isClassStaff flag on
 * each entry picks both the view type and the way the row is bound. Header rows show className.
 * Content rows show staffName, and isSelected switches them between a green style (tick visible,
 * green border) and a grey one (tick hidden, grey border). Tapping a name only reports its
 * position to clickListener. The adapter never changes isSelected itself, so a new selection
 * appears only after the owner updates list and notifies the adapter.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.databinding.LayoutTableStaffHeadItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutTableStaffItemBinding

class TableStaffAdapter(
    val list: ArrayList<TranseServiceStaff>,
    val context: Activity,
    val clickListener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder treats any value other than
     * TYPE_HEAD as a content row.
     */
    private val TYPE_HEAD: Int = 1
    private val TYPE_CONTENT: Int = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEAD) {
            val viewBinding = LayoutTableStaffHeadItemBinding.inflate(context.layoutInflater)
            return ViewHeadHolder(viewBinding.root,viewBinding)
        } else {
            val viewBinding = LayoutTableStaffItemBinding.inflate(context.layoutInflater)
            return ViewContentHolder(viewBinding.root,viewBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This must use the same isClassStaff test as getItemViewType, or the casts below throw
        // ClassCastException. The same happens if the flag changes without the adapter being
        // notified.
        if (list[position].isClassStaff) {
            val headHolder = holder as ViewHeadHolder
            headHolder.viewBinding.tvTableStaffName.text = list[position].className
        } else {
            val contentHolder = holder as ViewContentHolder
            contentHolder.viewBinding.tvName.text = list[position].staffName
            // Both branches set the text colour, the tick visibility and the background. Holders
            // are recycled, so a property set in only one branch would carry over from the row
            // shown before.
            if (list[position].isSelected){
                contentHolder.viewBinding.tvName.setTextColor(context.resources.getColor(R.color.color_00c08c))
                contentHolder.viewBinding.iv1.visibility=View.VISIBLE
                contentHolder.viewBinding.fl.background=context.resources.getDrawable(R.drawable.bg_stroke2_00c08c)
            }else{
                contentHolder.viewBinding.tvName.setTextColor(context.resources.getColor(R.color.color_333333))
                contentHolder.viewBinding.iv1.visibility=View.GONE
                contentHolder.viewBinding.fl.background=context.resources.getDrawable(R.drawable.bg_stroke2_e9e9e9)

            }
            // Only the name text is clickable, and header rows get no listener. The position is
            // captured at bind time.
            contentHolder.viewBinding.tvName.setOnClickListener { clickListener.click(position) }
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (list[position].isClassStaff) TYPE_HEAD else TYPE_CONTENT
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the binding so onBindViewHolder can reach its views without looking them up.
     */
    inner class ViewHeadHolder(itemView: View,binding: LayoutTableStaffHeadItemBinding) : RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutTableStaffHeadItemBinding
        init {
            viewBinding=binding
        }

    }

    inner class ViewContentHolder(itemView: View,binding: LayoutTableStaffItemBinding) : RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutTableStaffItemBinding
        init {
            viewBinding=binding
        }



    }

    /**
     * Receives the adapter position of the tapped staff name.
     */
    interface OnClickItemListener {
        fun click(position: Int)
    }
}
