/*
 * Renders the rooms of one region as selectable cells, checking the icon only when isSelected
 * equals 1, and reports taps through OnTableManageChildListener. It never changes a room itself;
 * the owner updates the bean and calls notifyDataSetChanged to redraw.
 */
package com.lanrobex.cateringmobile.business.setting.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.setting.bean.SettingRoomBean
import com.lanrobex.cateringmobile.databinding.LayoutSettingTableManageItemItemBinding

class TableManageChildAdapter constructor(
    val list: ArrayList<SettingRoomBean>,
    val context: Activity
    ) : RecyclerView.Adapter<TableManageChildAdapter.ViewHolder>() {
    private var mOnTableManageChildListener:OnTableManageChildListener?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = LayoutSettingTableManageItemItemBinding.inflate(context.layoutInflater)
        val viewHolder = ViewHolder(viewBinding.root, viewBinding)
        viewHolder.viewBinding = viewBinding
        return viewHolder
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].apply {
            holder.viewBinding.run {
                // Any isSelected value other than 1, including 0 or any other number, shows the
                // unchecked icon.
                ivRooMSelect.setImageResource(if (isSelected==1){R.mipmap.ic_common_selected }else{R.mipmap.ic_common_unchecked })
                tvRoomName.text = roomName
                rlChile.setOnClickListener {
                    if (mOnTableManageChildListener!=null){
                        // The position passed is the one captured at bind time, which is this
                        // cell's index into list. If no listener is set, the tap is ignored.
                        mOnTableManageChildListener?.onClick(position)

                    }
                }
            }
        }
    }

    inner class ViewHolder(itemView: View, var viewBinding: LayoutSettingTableManageItemItemBinding) : RecyclerView.ViewHolder(itemView)
    fun setOnTableManageChildListener(onTableManageChildListener:OnTableManageChildListener){
        mOnTableManageChildListener = onTableManageChildListener
    }
    interface OnTableManageChildListener{
        fun onClick(position: Int)
    }
}
