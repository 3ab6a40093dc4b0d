/*
 * Shows rooms grouped by region in a RecyclerView. list holds region header entries (isHeadName
 * true) and room entries in display order, and one extra footer row follows them. getItemViewType
 * picks header, room card or footer by position, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it in. Room cards are bound the same way as in TablePoolingAdapter,
 * and each room bind also saves the RecyclerView's current height in parentHeight. The footer uses
 * that height and the row count of the last region in regionList to fill the space left below that
 * region, never going under 88 dp.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.RoomRegionBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.LayoutTableRoomFooterItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutTableRoomHeadItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutTableRoomItemBinding

import kotlin.math.ceil

class TableRoomAdapter(
    val recyclerView: RecyclerView,
    val list: ArrayList<RoomBean>,
    val regionList: ArrayList<RoomRegionBean>,
    val context: Activity,
    val callBack: TableRoomAdapter.CallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //房间区域名称ItemView类
    inner class ViewHeadHolder(itemView: View, binding: LayoutTableRoomHeadItemBinding) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Set once from the constructor argument; gives direct access to the region name view.
         */
        var viewBinding: LayoutTableRoomHeadItemBinding

        init {
            viewBinding = binding
        }
    }

    //房间卡片ItemView类
    inner class ViewContentHolder(itemView: View, binding: LayoutTableRoomItemBinding) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Set once from the constructor argument; gives direct access to the card's child views.
         */
        var viewBinding: LayoutTableRoomItemBinding

        init {
            viewBinding = binding
        }
    }

    //尾部添加房间ItemView类
    inner class ViewFooterHolder(itemView: View, layoutTableRoomFooterItemBinding: LayoutTableRoomFooterItemBinding) : RecyclerView.ViewHolder(itemView) {


        /**
         * Set once from the constructor argument; gives direct access to the footer's container
         * and setting view.
         */
        var viewBinding: LayoutTableRoomFooterItemBinding

        init {
            viewBinding = layoutTableRoomFooterItemBinding
        }
    }

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats any value other than
     * TYPE_HEAD and TYPE_CONTENT as the footer.
     */
    private val TYPE_HEAD = 1//房间区域名称ItemView类
    private val TYPE_CONTENT = 2//房间卡片ItemView类
    private val TYPE_FOOTER = 3//尾部添加房间ItemView类

    /**
     * Footer-sizing state shared across binds. chileSize and the two pixel heights are set when
     * the footer binds with a non-empty regionList, and parentHeight is set when a room card
     * binds; until then they keep their initial values of 1.0 and 0.
     */
    private var chileSize = 1.0//最后一个区域的房间行数
    private var itemHeight = 0
    private var itemHeadHeight = 0
    private var parentHeight = 0
    /**
     * The footer math treats a header as 35 dp tall, a card as 135 dp tall and rows as 10 dp
     * apart; dip2Px turns each into pixels where it is used.
     */
    private val HEAD_HEIGHT_DP = 35f//标题，头部高度
    private val CONTENT_HEIGHT_DP = 135f//房间卡片高度
    private val DECORATION_HEIGHT_DP = 10f//房间卡片行间距高度

    //创建ItemView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every binding is inflated without the parent view; only the footer later gets explicit
        // layout params.
        return if (viewType == TYPE_HEAD) {

            var headItemViewBinding = LayoutTableRoomHeadItemBinding.inflate(context.layoutInflater)
            var holder = ViewHeadHolder(headItemViewBinding.root, headItemViewBinding)
            holder.viewBinding = headItemViewBinding
            holder

        } else if (viewType == TYPE_CONTENT) {

            var itemViewBinding = LayoutTableRoomItemBinding.inflate(context.layoutInflater)
            var holder = ViewContentHolder(itemViewBinding.root, itemViewBinding)
            holder.viewBinding = itemViewBinding
            holder

        } else {

            var footerViewBinding = LayoutTableRoomFooterItemBinding.inflate(context.layoutInflater)
            var holder = ViewFooterHolder(footerViewBinding.root,footerViewBinding)
            holder.viewBinding = footerViewBinding
            holder
        }

    }

    /**
     * One row more than list for the footer, so an empty list still shows the footer alone at
     * position 0.
     */
    override fun getItemCount(): Int {
        return list.size.plus(1)
    }

    override fun getItemViewType(position: Int): Int {
        // Position list.size is checked first so that list[position] never reads past the end.
        return if (position == list.size) {
            TYPE_FOOTER//尾部添加房间ItemView类
        } else {
            if (list[position].isHeadName) {
                TYPE_HEAD//房间区域名称ItemView类
            } else {
                TYPE_CONTENT//房间卡片ItemView类
            }
        }

    }

    //布局ItemView
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        //大小等于最后一个ItemView，显示添加ItemView
        if (list.size == position) {
            // The cast holds because getItemViewType returns TYPE_FOOTER only at this position.
            holder as ViewFooterHolder
            // With an empty regionList nothing is recomputed, and the values from an earlier
            // footer bind, or the zero defaults, are used.
            if (regionList.size > 0) {
                //获取最后一个区域的房间列表
                var chooseRegionList = list.filter {
                    // Keeps only the room entries whose regionID equals the id of regionList's
                    // last element; header entries are dropped so they are not counted as rooms.
                    regionList[regionList.size - 1].id == it.regionID && !it.isHeadName
                }
                //每行3个房间
                chileSize = ceil(chooseRegionList.size / 3.0)
                // Row count at three rooms per row: 7 rooms give ceil(2.33) = 3 rows, 6 give 2,
                // and 0 give 0.
                itemHeadHeight = ScreenUtils.dip2Px(HEAD_HEIGHT_DP)
                itemHeight = ScreenUtils.dip2Px(CONTENT_HEIGHT_DP)
            }

            //自适应ItemView高度
            var itemHeightNext = parentHeight - ((itemHeight * chileSize) + itemHeadHeight + (ScreenUtils.dip2Px(DECORATION_HEIGHT_DP) * (chileSize - 1)))

            // The line above subtracts the last region's block (card rows, one header, gaps
            // between rows) from parentHeight. Example at 1 px per dp: parentHeight 800 and 3 rows
            // give 800 - (3*135 + 35 + 2*10) = 340. If parentHeight is still 0 or the block is
            // taller than that, the result is small or negative and is raised to 88 dp here.
            if (itemHeightNext < ScreenUtils.dip2Px(88f)) {
                itemHeightNext = ScreenUtils.dip2Px(88f).toDouble()
            }
            // Replaces the root's layout params with full width and the computed pixel height,
            // truncated from Double to Int.
            holder.viewBinding.fl.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeightNext.toInt()))
            LogUtils.d("------ itemHeight:$itemHeightNext  parentHeight:$parentHeight chileSize:$chileSize")

            //点击设置
            holder.viewBinding.tvSetting.setOnClickListener {
                // The footer tap carries no item or position.
                callBack.footerClick()
            }

        }
        //小区域名称标题
        else if (list[position].isHeadName) {
            // Header rows only show the region name from their list entry.
            holder as ViewHeadHolder
            //标题名称
            holder.viewBinding.tvTableRegionName.text = list[position].roomRegionName

        }
        //房间桌子ItemView
        else {
            holder as ViewContentHolder

            //重新获取页面的高度
            if (recyclerView.height!=0) {
                // recyclerView.height is 0 before the first layout, so the stored value is kept
                // then; the footer reads whatever value the last room bind saved.
                parentHeight = recyclerView.height
            }

            //获取房间实体数据
            var item = list[position]
            // Statuses other than 1 to 4 keep these defaults, and only status 1 switches the white
            // text to dark.
            var stateBackground = 0//状态背景
            var stateStr = ""//状态文字描述
            var stateRmbStyle = 0//标签文字颜色
            var stateRmbTips = ""//用餐时间
            var roomStatus = item.roomStatus
            var roomWordColor = 0xFFFFFFFF.toInt()//字体颜色

            // Holders are recycled, so every field a previous bind may have changed is reset
            // before the status is applied.
            holder.viewBinding.tvTablename.text = item.roomName
            holder.viewBinding.tvTablestate.text = ""
            holder.viewBinding.tvPaystate.visibility = View.GONE
            holder.viewBinding.ivCustomertime.visibility = View.GONE
            holder.viewBinding.tvCustomertime.visibility = View.GONE
            holder.viewBinding.tvCustomertime.text = ""
            holder.viewBinding.ivCustomercount.setImageResource(R.mipmap.icon_table_pnum_light)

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
                // Any status other than 1 to 4 leaves the card's current background in place.
                holder.viewBinding.clItem.setBackgroundResource(stateBackground)
            }


            holder.viewBinding.tvTablename.setTextColor(roomWordColor)//桌名文字颜色

            //状态
            holder.viewBinding.tvTablestate.text = stateStr//状态文字描述
            holder.viewBinding.tvTablestate.setTextColor(roomWordColor)//状态文字颜色
            holder.viewBinding.tvTableinfo.text = ""
            // INVISIBLE rather than GONE, so the tag keeps its space when no tag applies.
            holder.viewBinding.tvTableinfo.visibility = View.INVISIBLE

            //拼桌及会员标签
            if (item.isMember == 1) {
                holder.viewBinding.tvTableinfo.setTextColor(stateRmbStyle)//标签文字颜色
                holder.viewBinding.tvTableinfo.visibility = View.VISIBLE
                // The spliced count takes priority over the member label: splicingRoomNum 2 gives
                // 拼2, and 1 gives 会员.
                if (item.splicingRoomNum>1) {
                    holder.viewBinding.tvTableinfo.text = "拼${item.splicingRoomNum}"
                }else {
                    holder.viewBinding.tvTableinfo.text = "会员"
                }
            }else {
                // Non-members get a tag only when spliced from more than one room.
                if (item.splicingRoomNum>1) {
                    holder.viewBinding.tvTableinfo.setTextColor(stateRmbStyle)//标签文字颜色
                    holder.viewBinding.tvTableinfo.visibility = View.VISIBLE
                    holder.viewBinding.tvTableinfo.text = "拼${item.splicingRoomNum}"
                }
            }

            //用餐人数
            holder.viewBinding.tvCustomercount.setTextColor(roomWordColor)
            // Two counts joined by a slash, e.g. 4 and 6 give 4/6.
            holder.viewBinding.tvCustomercount.text = "${item.restaurantPeopleNum}/${item.usePeopleNum}"
            //餐钟
            if (holder.viewBinding.tvCustomertime.visibility == View.VISIBLE) {
                // Reached only for statuses 2 and 3, the only ones that make tvCustomertime
                // visible after the reset above.
                holder.viewBinding.tvCustomertime.setTextColor(roomWordColor)
                holder.viewBinding.tvCustomertime.text = stateRmbTips
                holder.viewBinding.ivCustomertime.visibility = View.VISIBLE
                holder.viewBinding.tvCustomertime.visibility = View.VISIBLE
            }





            // Captures item and position as of this bind; actionType is always 1 from this
            // adapter.
            holder.viewBinding.clItem.setOnClickListener {
                callBack.itemClicked(1, item, position)
            }

        }
    }


    /**
     * itemClicked handles room card taps, and footerClick handles taps on the footer's setting
     * view.
     */
    interface CallBack {
        fun itemClicked(actionType: Int, item: RoomBean, position: Int)
        fun footerClick()
    }
}
