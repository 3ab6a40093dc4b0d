/*
 * Turns a flat list of RoomBean rooms into room cards in a RecyclerView, one card per list
 * element, with no headers or footer. onCreateViewHolder inflates a card binding and wraps it in
 * ViewContentHolder. onBindViewHolder first clears what a recycled card may still show, then maps
 * roomStatus to a background, status text, meal-time text and colours, adds a member or
 * spliced-table tag, and routes card taps to CallBack.itemClicked. The adapter keeps the caller's
 * ArrayList itself, so changes to that list show only after the adapter is notified.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.LayoutTableRoomItemBinding

//散台的房间list适配器
class TablePoolingAdapter(
    val context: Activity,
    val list: ArrayList<RoomBean>,
    val callBack: TablePoolingAdapter.CallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //房间卡片ItemView类
    inner class ViewContentHolder(itemView: View,binding:LayoutTableRoomItemBinding) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set once from the constructor argument, so binding code reaches the card's child views
         * without looking them up.
         */
        var viewBinding :LayoutTableRoomItemBinding

        init {
            viewBinding=binding
        }
    }

    //创建ItemView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without the parent view, so the root gets no layout params from the
        // RecyclerView at this point.
        var itemViewBinding = LayoutTableRoomItemBinding.inflate(context.layoutInflater)

        var holder = ViewContentHolder(itemViewBinding.root,itemViewBinding)
        holder.viewBinding = itemViewBinding
        return holder
    }

    //布局ItemView
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates ViewContentHolder.
        holder as ViewContentHolder
        //获取房间实体数据
        var item = list[position]
        // These defaults stand for statuses other than 1 to 4; the when below overwrites them per
        // status. White text stays for statuses 2 to 4.
        var stateBackground = 0//状态背景
        var stateStr = ""//状态文字描述
        var stateRmbStyle = 0//标签文字颜色
        var stateRmbTips = ""//用餐时间
        var roomStatus = item.roomStatus
        var roomWordColor = 0xFFFFFFFF.toInt()//字体颜色

        // Holders are recycled, so every field an earlier bind may have changed is reset here; the
        // when below turns back on only what the current status needs.
        holder.viewBinding.tvTablename.text = item.roomName
        holder.viewBinding.tvTablestate.text = ""
        holder.viewBinding.tvPaystate.visibility = View.GONE
        holder.viewBinding.ivCustomertime.visibility = View.GONE
        holder.viewBinding.tvCustomertime.visibility = View.GONE
        holder.viewBinding.tvCustomertime.text = ""
        holder.viewBinding.ivCustomercount.setImageResource(R.mipmap.icon_table_pnum_light)

        // Each branch sets the background drawable, status text, time text and tag colour for one
        // roomStatus value.
        when (roomStatus) {
            //空闲
            1 -> {
                stateBackground = R.drawable.bg_radius2_ffffff//状态背景
                stateStr = ""//状态文字描述
                stateRmbTips = ""//用餐时间
                roomWordColor = 0xFF222222.toInt()//字体颜色
                stateRmbStyle = 0xFF222222.toInt()
                holder.viewBinding.ivCustomercount.setImageResource(R.mipmap.icon_table_pnum_dark)
            }
            //预订
            2 -> {
                stateBackground = R.drawable.bg_radius2_00ca93//状态背景
                stateStr = "待下单"//状态文字描述
                stateRmbTips = item.useTime//用餐时间
                stateRmbStyle = 0xFF00CA93.toInt()
                holder.viewBinding.ivCustomertime.visibility = View.VISIBLE
                holder.viewBinding.tvCustomertime.visibility = View.VISIBLE

            }
            //用餐
            3 -> {
                stateBackground = R.drawable.bg_radius2_ff6a6a//状态背景
                stateStr = "${CommonUtils.getRMBMark()}${CommonUtils.showDouble(item.totalMoney, true)}"//金额
                stateRmbTips = item.useTime//用餐时间
                stateRmbStyle = 0xFFFF6A6A.toInt()
                holder.viewBinding.ivCustomertime.visibility = View.VISIBLE
                holder.viewBinding.tvCustomertime.visibility = View.VISIBLE
                //未支付
                if (item.splicingRoomNum<=1&&item.payStatus == 2) {
                    holder.viewBinding.tvPaystate.visibility = View.VISIBLE
                }
            }
            //结账
            4 -> {
                stateBackground = R.drawable.bg_radius2_169aff//状态背景
                stateStr = "待清台"//状态文字描述
                stateRmbTips = ""//用餐时间
                stateRmbStyle = 0xFF169AFF.toInt()
            }
            else -> {
                stateBackground = 0//状态背景
                stateStr = ""//状态文字描述
                stateRmbTips = ""//用餐时间
                stateRmbStyle = 0
            }

        }
        //背景颜色
        if (stateBackground != 0) {
            // Only statuses 1 to 4 set a background; for any other status the card keeps the
            // background it already has.
            holder.viewBinding.clItem.setBackgroundResource(stateBackground)
        }


        holder.viewBinding.tvTablename.setTextColor(roomWordColor)//桌名文字颜色

        //状态
        holder.viewBinding.tvTablestate.text = stateStr//状态文字描述
        holder.viewBinding.tvTablestate.setTextColor(roomWordColor)//状态文字颜色
        // The tag is cleared and made INVISIBLE rather than GONE, so it keeps its space in the
        // layout when no tag applies.
        holder.viewBinding.tvTableinfo.text = ""
        holder.viewBinding.tvTableinfo.visibility = View.INVISIBLE

        //拼桌及会员标签
        if (item.isMember == 1) {
            // For statuses other than 1 to 4 stateRmbStyle is 0, which as a color int is fully transparent.
            holder.viewBinding.tvTableinfo.setTextColor(stateRmbStyle)//标签文字颜色
            holder.viewBinding.tvTableinfo.visibility = View.VISIBLE
            // A spliced count takes priority over the member label: isMember 1 with
            // splicingRoomNum 3 shows 拼3, and with splicingRoomNum 1 shows 会员.
            if (item.splicingRoomNum > 1) {
                holder.viewBinding.tvTableinfo.text = "拼${item.splicingRoomNum}"
            } else {
                holder.viewBinding.tvTableinfo.text = "会员"
            }
        } else if (item.splicingRoomNum > 1) {
            holder.viewBinding.tvTableinfo.setTextColor(stateRmbStyle)//标签文字颜色
            holder.viewBinding.tvTableinfo.visibility = View.VISIBLE
            holder.viewBinding.tvTableinfo.text = "拼${item.splicingRoomNum}"
        }
        //用餐人数
        holder.viewBinding.tvCustomercount.setTextColor(roomWordColor)
        // Two counts joined by a slash, e.g. restaurantPeopleNum 4 and usePeopleNum 6 give 4/6.
        holder.viewBinding.tvCustomercount.text = "${item.restaurantPeopleNum}/${item.usePeopleNum}"
        // tvCustomertime was set GONE above and only statuses 2 and 3 make it visible, so this
        // block fills in the time text just for those two statuses.
        if (holder.viewBinding.tvCustomertime.visibility == View.VISIBLE) {
            //餐钟
            holder.viewBinding.tvCustomertime.setTextColor(roomWordColor)
            holder.viewBinding.tvCustomertime.text = stateRmbTips
            holder.viewBinding.ivCustomertime.visibility = View.VISIBLE
            holder.viewBinding.tvCustomertime.visibility = View.VISIBLE
        }

        // The listener captures this bind's item and position; actionType is always 1 from this
        // adapter.
        holder.viewBinding.clItem.setOnClickListener {
            callBack.itemClicked(1, item, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The adapter always passes a non-null item here, even though the parameter type allows null.
     */
    interface CallBack {
        fun itemClicked(actionType: Int, item: RoomBean?, position: Int)
    }
}
