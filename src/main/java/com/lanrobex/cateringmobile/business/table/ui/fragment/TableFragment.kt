/*
 * Shows the restaurant's tables as a three-column grid split by region headers, with a region tab
 * strip above it that follows both tab taps and scrolling. Data lives in TableFragmentModel:
 * loadData subscribes once to its LiveData results and to two FlowBus channels, while onResume,
 * pull-to-refresh, the retry view and some push messages all go through onRefresh to ask the model
 * to reload. Tapping a table or scanning its code ends in tableStatus, which picks the next step
 * from the table's roomStatus. The fragment registers with PushService in initView and unregisters
 * in onDestroyView.
 */
package com.lanrobex.cateringmobile.business.table.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.adapter.RecyclerViewSpacesItemDecoration
import com.lanrobex.cateringmobile.business.table.adapter.TableRoomAdapter
import com.lanrobex.cateringmobile.business.table.adapter.TableRoomRegionAdapter
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.vm.TableFragmentModel
import com.lanrobex.cateringmobile.business.table.widget.TablePoolingDialog
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.FragmentMainTableBinding
import com.lanrobex.commonui.StatusBarUtil
import com.selsalor.cashclient.push.ws.NetMsgCallbackInf
import com.selsalor.cashclient.push.ws.PushService
import com.selsalor.cashclient.push.ws.bean.AppMessage
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TableFragment : BaseMainFragment<FragmentMainTableBinding>(
    FragmentMainTableBinding::inflate
), NetMsgCallbackInf {
    /**
     * Both adapters stay null if there is no activity when initView runs, so every later use goes
     * through a safe call.
     */
    var tableRoomRegionAdapter: TableRoomRegionAdapter? = null
    var tableRoomAdapter: TableRoomAdapter? = null
    /**
     * viewModels returns a Lazy, which is why every access in this class goes through
     * viewModel.value.
     */
    val viewModel = viewModels<TableFragmentModel>()
    /**
     * Assigned a GridLayoutManager in initView, and the casts to GridLayoutManager elsewhere
     * depend on that.
     */
    var layoutManage: RecyclerView.LayoutManager? = null

    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.d("---重新初始化initView")
        activity?.let { StatusBarUtil.setViewHeightTop(it, binding.clBar.vBar) }
        binding.clBar.tvBarMenu.text = "桌台点餐"
        binding.clBar.ivBarScan.visibility = View.VISIBLE
        binding.clBar.ivBarMenu.setOnClickListener { activity?.finish() }
        binding.clBar.tvBarMenu.setOnClickListener { activity?.finish() }
        binding.clBar.ivBarScan.setOnClickListener {
            //扫码二维码开台
            ARouter.getInstance().build("/table/scan").withString("headTitle", "扫码开台")
                .navigation(activity, 1001)
        }
        // Paired with the unregister call in onDestroyView, so each view creation registers
        // exactly once.
        PushService.getInstance().registerNetMsgCallbackInf(this)

        tableRoomRegionAdapter = activity?.let {
            TableRoomRegionAdapter(viewModel.value.roomRegionBeanList, it)
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = tableRoomRegionAdapter
        binding.magicIndicator.navigator = commonNavigator
        tableRoomRegionAdapter?.setOnTitleClickListener(object :
            TableRoomRegionAdapter.OnTitleClickListener {
            // Selects the tapped tab, then scrolls the grid so the first room whose regionID
            // equals that region's id sits at the top. If no room matches, the grid does not move.
            // The loop's index hides the index parameter.
            override fun onClick(index: Int) {
                binding.magicIndicator.onPageSelected(index)
                viewModel.value.roomRegionBeanList[index].let {
                    for ((index, childView) in viewModel.value.roomBeanList.withIndex()) {
                        if (it.id == childView.regionID) {
                            (layoutManage as GridLayoutManager).scrollToPositionWithOffset(index, 0)
                            break
                        }
                    }
                }
            }
        })


        tableRoomAdapter = activity?.let {
            TableRoomAdapter(
                binding.rcContent,
                viewModel.value.roomBeanList,
                viewModel.value.roomRegionBeanList,
                it,
                object : TableRoomAdapter.CallBack {
                    // actionType and position are ignored, so every item click goes to
                    // tableStatus.
                    override fun itemClicked(actionType: Int, item: RoomBean, position: Int) {
                        tableStatus(item)
                    }

                    override fun footerClick() {
                        ARouter.getInstance().build("/setting/tableManage").navigation(context)
                    }
                })
        }

        // Despite the variable name this is a plain HashMap; the decoration reads these four keys
        // as 10 units of spacing on each side of an item.
        val linkedHashMap = hashMapOf<String, Int>()
        linkedHashMap["top_decoration"] = 10
        linkedHashMap["bottom_decoration"] = 10
        linkedHashMap["left_decoration"] = 10
        linkedHashMap["right_decoration"] = 10
        binding.rcContent.addItemDecoration(RecyclerViewSpacesItemDecoration(linkedHashMap))
        layoutManage = GridLayoutManager(context, 3)
        binding.rcContent.layoutManager = layoutManage
        (layoutManage as GridLayoutManager).spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            // A header entry or the extra slot just past the last room (the footer) takes all 3
            // spans, so it fills its own row. For example, with 7 entries, position 7 returns 3, a
            // header at position 0 returns 3, and an ordinary room returns 1.
            override fun getSpanSize(position: Int): Int {
                val list = viewModel.value.roomBeanList
                return if (list.size == position) {
                    3
                } else if (position < list.size && list[position].isHeadName()) {
                    3 //设置标题占满一行
                } else {
                    1
                }
            }
        }
        binding.rcContent.adapter = tableRoomAdapter
        binding.rcContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps the tab strip in step with the grid by reading the first visible child's
            // layout position, taking that entry's regionID, and selecting the region tab with the
            // same id. A room with a null regionID leaves the selected tab as it was.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstViewPosition =
                    recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
                // Returns when the list is empty or when the first visible child is the footer
                // slot, because that position has no RoomBean.
                if (viewModel.value.roomBeanList.isNullOrEmpty() || viewModel.value.roomBeanList.size == firstViewPosition) {
                    return
                }
                // Also covers a position past the end, so the index below stays in range.
                if (viewModel.value.roomBeanList.size <= firstViewPosition) return
                viewModel.value.roomBeanList[firstViewPosition].let {
                    it.regionID?.let { regionID ->
                        for ((index, item) in viewModel.value.roomRegionBeanList.withIndex()) {
                            if (item.id == regionID) {
                                binding.magicIndicator.onPageSelected(index)
                                break
                            }
                        }
                    }
                }
            }
        })
        // Pull-to-refresh reloads without the loading dialog.
        binding.srl.setOnRefreshListener { onRefresh(false) }

        //全部
        binding.clTableAll.setOnClickListener {
            // Each filter cell highlights itself and asks the model to filter by a status code. 0
            // means all tables, and 1–4 match the roomStatus values handled in tableStatus.
            tableScreeningViewBg(0)
            viewModel.value.refreshStatusRoomBeanList(0)
        }
        //空闲
        binding.clTableEmpty.setOnClickListener {
            tableScreeningViewBg(1)
            viewModel.value.refreshStatusRoomBeanList(1)
        }
        //待下单
        binding.clTablePendingorder.setOnClickListener {
            tableScreeningViewBg(2)
            viewModel.value.refreshStatusRoomBeanList(2)
        }
        //待结账
        binding.clTablePendingcheckout.setOnClickListener {
            tableScreeningViewBg(3)
            viewModel.value.refreshStatusRoomBeanList(3)
        }
        //待清台
        binding.clTablePendingclear.setOnClickListener {
            tableScreeningViewBg(4)
            viewModel.value.refreshStatusRoomBeanList(4)
        }

        // Tapping the error or empty view reloads with the dialog shown.
        binding.ev.setOnClickListener {
            onRefresh(true)
        }
    }

    /**
     * Status 1 opens the table-opening screen. Status 2 or 3 asks the model to check spliced
     * tables, and the answer arrives through cySplicingRoomList. Status 4 asks for confirmation,
     * then calls cleanCyRoom, whose result arrives through cleanCyRoomLiveData. A null item or any
     * other status does nothing.
     */
    fun tableStatus(item: RoomBean?) {
        if (item == null) return
        when (item.roomStatus) {
            1 -> {
                //空闲状态
                ARouter.getInstance().build("/table/open")
                    .withString("roomID", item.roomID)
                    .withString("tableName", item.roomName)
                    .withInt("usePeopleNum", item.usePeopleNum)
                    .navigation()
            }

            2, 3 -> {
                //待下单， 待结账
                viewModel.value.checkSplicingRoomNum(item)
            }

            4 -> {
                activity?.let {
                    DialogOkOrCancel(it)
                        .setContent("${item.roomName}确认清台？")
                        .setCancelTxt("取消")
                        .setOklTxt("确认")
                        .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                            override fun ok() {
                                viewModel.value.cleanCyRoom(item.roomID)
                            }

                            override fun cancel() {
                            }
                        })
                        .show()
                }
            }
        }
    }

    /**
     * Reloads on every resume and passes the base class's isFirstLoad flag as the dialog switch.
     */
    override fun onResume() {
        super.onResume()
        onRefresh(isFirstLoad)
    }

    /**
     * Sets up all the observers and bus listeners, so the result handling below runs no matter
     * which path started the request.
     */
    override fun loadData() {
        LogUtils.d("---重新初始化loadData")
        // Redraws the grid and stops the refresh spinner. An error with a non-zero code shows the
        // error view with its message, while an error with code 0 is treated as having no tables.
        // On success the filter counts are worked out again from the new data.
        viewModel.value.roomResultLiveData.observe(this) {
            tableRoomAdapter?.notifyDataSetChanged()
            binding.srl.finishRefresh()
            if (it is Async.Error) {
                if (it.code != 0) {
                    errorView(true, it.msg)
                } else {
                    emptyView(true)
                }
            } else if (it is Async.Success) {
                emptyView(false)
                tableScreening()
            }

        }
        // Handled the same way as the room result, except that success does not recount the
        // filters.
        viewModel.value.roomRegionResultLiveData.observe(this) {
            tableRoomRegionAdapter?.notifyDataSetChanged()
            binding.srl.finishRefresh()
            if (it is Async.Error) {
                if (it.code != 0) {
                    errorView(true, it.msg)
                } else {
                    emptyView(true)
                }
            } else if (it is Async.Success) {
                emptyView(false)
            }
        }

        // On success this opens a dialog listing the spliced tables. Picking one sends that room
        // back through checkSplicingRoomNum, so the check can repeat for each chosen table.
        viewModel.value.cySplicingRoomList.observe(this) {
            if (it is Async.Error) {
                it.msg?.let {msg->
                    context?.toast(msg)
                }
            } else if (it is Async.Success) {
                activity?.let { it1 ->
                    TablePoolingDialog(it1, object : TablePoolingDialog.OnClickListener {
                        override fun click(item: RoomBean?) {
                            item?.let {
                                viewModel.value.checkSplicingRoomNum(item)
                            }
                        }
                    }).setList(it.data).show()
                }
            }
        }
        viewModel.value.cleanCyRoomLiveData.observe(this) {
            if (it is Async.Error) {
                it.msg?.let {msg->
                    context?.toast(msg)
                }
            } else if (it is Async.Success) {
                // The success payload is shown directly as the toast text.
                context?.toast(it.data)
            }
        }
        // The table found from a scan goes through tableStatus, so it behaves the same as tapping
        // that table in the grid.
        viewModel.value.roomScanCodeLiveData.observe(this) {
            if (it is Async.Error) {
                it.msg?.let {
                    context?.toast(it)
                }
            } else if (it is Async.Success) {
                tableStatus(it.data)
            }
        }
        // Any value on this channel reloads without the dialog. Unlike onRefresh, it keeps the
        // current filter highlight.
        FlowBus.with<Boolean>("eventbus_refresh_table").register(this) {
            viewModel.value.initData(false)
        }
        FlowBus.with<String>("scan_table_fragment").register(this) {
            // Keeps only what follows "code=": "abc?code=A12" becomes "A12". If "code=" is absent,
            // substringAfter returns the whole string.
            val value = it.substringAfter("code=")
            LogUtils.d("TableFragment接收到扫描结果 : $it  code: $value")
            viewModel.value.findCyRoomInfoByScanCode(value)
        }

    }

    /**
     * Asks the model to reload, then refreshes the filter bar and resets the highlight to "All".
     * The room observer recounts the filters again when a success result comes back.
     */
    private fun onRefresh(isShowDialog: Boolean) {
        viewModel.value.initData(isShowDialog)
        tableScreening()
        tableScreeningViewBg(0)
    }


    /**
     * emptyView uses the same three views, and only the text differs. Both hide branches bring
     * back the indicator and the list.
     */
    private fun errorView(isShow: Boolean, errorMessage: String?) {
        if (isShow) {
            binding.flMagicIndicator.visibility = View.GONE
            binding.srl.visibility = View.GONE
            binding.ev.visibility = View.VISIBLE
            binding.ev.showEmptyImageText(
                com.lanrobex.commonui.R.drawable.img_empty_default,
                errorMessage ?: "桌台加载失败，点击重试"
            )
        } else {
            binding.flMagicIndicator.visibility = View.VISIBLE
            binding.srl.visibility = View.VISIBLE
            binding.ev.visibility = View.GONE
        }
    }

    private fun emptyView(isShow: Boolean) {
        if (isShow) {
            binding.flMagicIndicator.visibility = View.GONE
            binding.srl.visibility = View.GONE
            binding.ev.visibility = View.VISIBLE
            binding.ev.showEmptyImageText(com.lanrobex.commonui.R.drawable.img_empty_default, "暂无桌台")
        } else {
            binding.flMagicIndicator.visibility = View.VISIBLE
            binding.srl.visibility = View.VISIBLE
            binding.ev.visibility = View.GONE
        }
    }

    /**
     * Clears all five backgrounds before highlighting one, so at most one cell is highlighted. A
     * status outside 0–4 leaves every cell plain.
     */
    private fun tableScreeningViewBg(status: Int) {
        binding.clTableAll.background = null
        binding.clTableEmpty.background = null
        binding.clTablePendingorder.background = null
        binding.clTablePendingcheckout.background = null
        binding.clTablePendingclear.background = null
        when (status) {
            0 -> binding.clTableAll.background = resources.getDrawable(R.drawable.bg_radius1_909090)
            1 -> binding.clTableEmpty.background =
                resources.getDrawable(R.drawable.bg_radius1_909090)

            2 -> binding.clTablePendingorder.background =
                resources.getDrawable(R.drawable.bg_radius1_909090)

            3 -> binding.clTablePendingcheckout.background =
                resources.getDrawable(R.drawable.bg_radius1_909090)

            4 -> binding.clTablePendingclear.background =
                resources.getDrawable(R.drawable.bg_radius1_909090)
        }
    }

    /**
     * 桌台状态筛选
     */
    private fun tableScreening() {
        // The filter bar appears only when this per-account flag is true, and the flag defaults to
        // false.
        if (KVStore.getKVImpl(AccountManager.uniqueKey)
                .decodeBool("kv_table_screening", false)
        ) {
            binding.llScreening.visibility = View.VISIBLE
            // The "All" count subtracts one entry per region from the cache size. For example, 3
            // regions and 23 cached entries shows "(20)".
            binding.tvTableAll.text =
                "(${viewModel.value.roomBeanListCache.size - viewModel.value.roomRegionBeanList.size})"
            binding.tvTableEmpty.text = "(${viewModel.value.getStatusRoomBeanListSize(1)})"
            binding.tvTablePendingorder.text = "(${viewModel.value.getStatusRoomBeanListSize(2)})"
            binding.tvTablePendingcheckout.text = "(${viewModel.value.getStatusRoomBeanListSize(3)})"
            binding.tvTablePendingclear.text = "(${viewModel.value.getStatusRoomBeanListSize(4)})"
        } else {
            binding.llScreening.visibility = View.GONE
        }
    }

    /**
     * Empty body, kept only to satisfy NetMsgCallbackInf.
     */
    override fun doAction(actionType: Int, param1: Any?, param2: Any?) {

    }

    override fun echoTime(round: Long) {

    }

    /**
     * Only message types 37, 40, 42 and 44 trigger a silent reload, and every other type is
     * ignored.
     */
    override fun pushMsg(appMessage: AppMessage?, msgType: Int, pushMsg: Any?) {
        when (msgType) {
            37, 40, 42, 44 -> {
                onRefresh(false)
            }
        }
    }

    /**
     * Stops push callbacks once the view is gone, matching the registration in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        PushService.getInstance().unregisterNetMsgCallbackInf(this)
    }

}
