/*
 * Shows table regions as rows, each holding a nested three-column grid of rooms that
 * TableManageChildAdapter builds from the region's settingRoomBean list. Taps on a region's
 * select-all text and on single rooms go up through OnTableManageAdapterListener along with the
 * region's adapter position. This adapter changes no bean itself; after each callback it refreshes
 * only that row's nested grid. Until setOnTableManageAdapterListener is called, taps do nothing.
 */
package com.lanrobex.cateringmobile.business.setting.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.business.setting.bean.SettingRegionBean
import com.lanrobex.cateringmobile.databinding.LayoutSettingTableManageItemBinding

class TableManageAdapter constructor(
    val list: ArrayList<SettingRegionBean>,
    val context: Activity
    ) : RecyclerView.Adapter<TableManageAdapter.ViewHolder>(){
    var mOnTableManageAdapter:OnTableManageAdapterListener?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = LayoutSettingTableManageItemBinding.inflate(context.layoutInflater)
        val viewHolder = ViewHolder(viewBinding.root, viewBinding)
        viewHolder.viewBinding = viewBinding

        //初始化Item中的RecyclerView
        viewHolder.viewBinding.rcRoomList.layoutManager =
            GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false)
        // Each room cell gets 10 on every side through the keys the decoration reads. The
        // decoration is added here once per holder rather than on bind, so it does not stack.
        viewHolder.viewBinding.rcRoomList.addItemDecoration(
            RecyclerViewSpacesItemDecoration(
                hashMapOf("top_decoration" to 10, "bottom_decoration" to 10, "left_decoration" to 10, "right_decoration" to 10)
            )
        )
        // With nested scrolling off, the inner grid does not scroll on its own inside the outer
        // list.
        viewHolder.viewBinding.rcRoomList.isNestedScrollingEnabled = false
        viewHolder.viewBinding.rcRoomList.isFocusableInTouchMode = false
        viewHolder.viewBinding.rcRoomList.requestFocus()
        // Non-recyclable holders are dropped rather than reused for another region once they leave
        // the screen.
        viewHolder.setIsRecyclable(false)
        return viewHolder
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.viewBinding.run {
            tvAllSelect.text= if (data.isAllSelect){ "取消选择" }else{ "选择此区域桌台" }
            tvRegionName.text = data.regionName
            // The count comes from selectNumber. For example, 3 shows "(已选3个)".
            tvSelectRoomNumber.text = "(已选${data.selectNumber}个)"
            // Each bind creates a fresh child adapter and stores it on the holder, so the click
            // handlers below refresh that same grid.
            holder.tableManageChildAdapter = TableManageChildAdapter(data.settingRoomBean, context)
            rcRoomList.adapter = holder.tableManageChildAdapter
            holder.tableManageChildAdapter?.setOnTableManageChildListener(object :TableManageChildAdapter.OnTableManageChildListener{
                override fun onClick(chilePosition: Int) {
                    if (mOnTableManageAdapter!=null){
                        // holder.adapterPosition is read at click time, so it gives the region's
                        // current position rather than the one captured at bind.
                        mOnTableManageAdapter?.onChildClick(chilePosition,holder.adapterPosition)
                        holder.tableManageChildAdapter?.notifyDataSetChanged()
                    }
                }
            })
            tvAllSelect.setOnClickListener {
                if (mOnTableManageAdapter!=null){
                    mOnTableManageAdapter?.onClickSelectRegion(holder.adapterPosition)
                    holder.tableManageChildAdapter?.notifyDataSetChanged()
                }
            }
        }


    }
    inner class ViewHolder(itemView: View, var viewBinding: LayoutSettingTableManageItemBinding) : RecyclerView.ViewHolder(itemView){
        var tableManageChildAdapter: TableManageChildAdapter?=null
    }
    fun setOnTableManageAdapterListener(onTableManageAdapter:OnTableManageAdapterListener){
        mOnTableManageAdapter = onTableManageAdapter
    }
    interface OnTableManageAdapterListener{
        fun onClickSelectRegion(position: Int)
        fun onChildClick(chilePosition: Int,position: Int)
    }


}
