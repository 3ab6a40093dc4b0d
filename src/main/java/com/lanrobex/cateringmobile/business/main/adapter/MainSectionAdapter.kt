package com.lanrobex.cateringmobile.business.main.adapter

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.business.main.model.MainItem
import com.lanrobex.cateringmobile.business.main.model.MainItemInfo
import com.lanrobex.cateringmobile.databinding.ItemMainFooterBinding
import com.lanrobex.cateringmobile.databinding.ItemMainHeaderBinding
import com.lanrobex.cateringmobile.databinding.ItemMainItemBinding
import com.lanrobex.commonui.adapter.SectionedRecyclerViewAdapter

class MainSectionAdapter(
    val context: Context,
    val clickCallback: OnCallBack? = null
) : SectionedRecyclerViewAdapter<MainSectionAdapter.MainHeaderViewHolder, MainSectionAdapter.MainItemViewHolder, MainSectionAdapter.MainFooterViewHolder>() {

    private val msgCountMap = SparseIntArray()
    val dataList = ArrayList<MainItem>()

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    val onClickListener: View.OnClickListener = object : View.OnClickListener{
        override fun onClick(v: View) {
            val tag = v.tag
            if(tag != null && tag is IntArray && tag.size > 1){
                val section = tag[0]
                val position = tag[1]
                if(section in dataList.indices){
                    val data = dataList[section]
                    val childList = data.itemList
                    if(childList != null && position in childList.indices){
                        val itemData = childList[position]
                        clickCallback?.onItemClicked(section, position,  data, itemData)
                    }
                }
            }
        }
    }

    fun updateMsgCount(itemId: Int, msgCount: Int) {
        msgCountMap.put(itemId, msgCount)
        notifyDataSetChanged()
    }

    fun addRefreshData(data: List<MainItem>?) {
        this.dataList.clear()
        if (!data.isNullOrEmpty()) {
            this.dataList.addAll(data)
        }
        notifyDataSetChanged()
    }

    interface OnCallBack {
        fun onItemClicked(actionType: Int, position: Int, data: MainItem, childData: MainItemInfo)
    }

    override fun getSectionCount(): Int {
        return dataList.size
    }

    override fun getItemCountForSection(section: Int): Int {
        return dataList[section].itemList?.size ?: 0
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup?, viewType: Int): MainHeaderViewHolder {
        val inflate = ItemMainHeaderBinding.inflate(layoutInflater, parent, false)
        return MainHeaderViewHolder(inflate.root, inflate).apply {
            viewBinding = inflate
        }
    }

    override fun onBindSectionHeaderViewHolder(holder: MainHeaderViewHolder?, section: Int) {
        if(section == 0){
            holder?.viewBinding?.itemLine?.visibility = View.GONE
        }else{
            holder?.viewBinding?.itemLine?.visibility = View.VISIBLE
        }
        val dataModel = dataList[section]
        holder?.viewBinding?.itemName?.text = dataModel.itemTitle
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): MainItemViewHolder {
        val inflate = ItemMainItemBinding.inflate(layoutInflater, parent, false)
        return MainItemViewHolder(inflate.root, inflate).apply {
            viewBinding = inflate
        }
    }

    override fun onBindItemViewHolder(holder: MainItemViewHolder?, section: Int, position: Int) {
        val viewBinding = holder?.viewBinding?:return
        val childList = dataList[section].itemList
        val itemData = childList!![position]

        viewBinding.ivMainicon.setImageResource(itemData.itemIcon)
        viewBinding.tvItemname.text = itemData.itemName

        viewBinding.tvMessage.apply {
            val msgCount = msgCountMap[itemData.itemID]
            when {
                msgCount > 99 -> {
                    text = "99+"
                    visibility = View.VISIBLE
                }
                msgCount > 0 -> {
                    text = msgCount.toString()
                    visibility = View.VISIBLE
                }
                else -> visibility = View.GONE
            }
        }

        //添加点击事件
        //section 第几个主要分类，比如 快捷操作，餐饮管理，桌面管理
        val tag = intArrayOf(section, position)
        viewBinding.root.tag = tag
        viewBinding.root.setOnClickListener(onClickListener)
    }

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup?, viewType: Int): MainFooterViewHolder {
        val inflate = ItemMainFooterBinding.inflate(layoutInflater, parent, false)
        return MainFooterViewHolder(inflate.root, inflate).apply {
            viewBinding = inflate
        }
    }

    override fun hasFooterInSection(section: Int): Boolean {
        return true
    }

    override fun onBindSectionFooterViewHolder(holder: MainFooterViewHolder?, section: Int) {
    }

    inner class MainHeaderViewHolder(itemView: View, binding: ItemMainHeaderBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: ItemMainHeaderBinding = binding
    }

    inner class MainItemViewHolder(itemView: View, binding: ItemMainItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: ItemMainItemBinding = binding
    }

    inner class MainFooterViewHolder(itemView: View, binding: ItemMainFooterBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: ItemMainFooterBinding = binding
    }
}
