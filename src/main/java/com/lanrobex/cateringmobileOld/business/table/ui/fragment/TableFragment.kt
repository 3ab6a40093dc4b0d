/*
 * Shows a restaurant's tables in a three-column grid grouped by region, with a region tab strip,
 * status filter chips, pull-to-refresh, scan-to-open and refreshes triggered by server pushes.
 * Setup happens in initView, and loadData attaches observers to the view model's LiveData. Both
 * adapters are given the view model's room and region lists, so every result observer calls
 * notifyDataSetChanged before touching the visible views. Taps and scan results both go through
 * tableStatus, which picks an action from the room status. The push callback is registered in
 * initView and unregistered in onDestroyView, so pushMsg only runs while the view exists.
 */
package com.lanrobex.cateringmobileOld.business.table.ui.fragment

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
import com.lanrobex.cateringmobile.business.table.widget.TablePoolingDialog
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.FragmentMainTableBinding
import com.lanrobex.cateringmobileOld.business.table.vm.TableFragmentModel
import com.lanrobex.commonui.StatusBarUtil
import com.selsalor.cashclient.push.ws.NetMsgCallbackInf
import com.selsalor.cashclient.push.ws.PushService
import com.selsalor.cashclient.push.ws.bean.AppMessage
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

//主页-桌台
class TableFragment : BaseMainFragment<FragmentMainTableBinding>(FragmentMainTableBinding::inflate),
    NetMsgCallbackInf {

    /**
     * The Lazy is kept instead of being delegated with "by", so every use reads .value; the view
     * model is created on first access and scoped to this fragment.
     */
    val viewModel: Lazy<TableFragmentModel> = viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.d("---重新初始化initView")
        //状态栏
        activity?.let { StatusBarUtil.setViewHeightTop(it, binding.clBar.vBar) }
        binding.clBar.tvBarMenu.text = "桌台点餐"
        binding.clBar.ivBarScan.visibility = View.VISIBLE
        // The menu icon and the title both close the host activity, acting as a back button.
        binding.clBar.ivBarMenu.setOnClickListener { this.activity?.finish() }
        binding.clBar.tvBarMenu.setOnClickListener { this.activity?.finish() }

        // Starts the scan screen for a result with request code 1001.
        binding.clBar.ivBarScan.setOnClickListener {
            //扫码开台
            ARouter.getInstance().build("/table/scan")
                .withString("headTitle", "扫码开台")
                .navigation(this.activity, 1001)
        }


        PushService.getInstance().registerNetMsgCallbackInf(this)

        // Null when the fragment has no activity; every later use goes through ?. so a missing
        // adapter just skips the update.
        tableRoomRegionAdapter = activity?.let { TableRoomRegionAdapter(viewModel.value.roomRegionBeanList, it) }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = tableRoomRegionAdapter
        binding.magicIndicator.navigator = commonNavigator
        // Tapping a region tab highlights it and scrolls the grid so the first room of that region
        // sits at the top. The return inside the inline mapIndexed lambda leaves onClick at the
        // first match. For example, if that region's rooms first appear at index 5, index 5 is
        // scrolled to offset 0. If no room matches, nothing scrolls.
        tableRoomRegionAdapter?.setOnTitleClickListener(object :
            TableRoomRegionAdapter.OnTitleClickListener {
            override fun onClick(position: Int) {
                binding.magicIndicator.onPageSelected(position)
                val roomRegionBeanList = viewModel.value.roomRegionBeanList
                val regionBean = roomRegionBeanList[position]
                viewModel.value.roomBeanList.mapIndexed { index, roomBean ->
                    if (regionBean.id == roomBean.regionID) {
                        (layoutManage as GridLayoutManager).scrollToPositionWithOffset(index, 0);
                        return;
                    }
                }
            }
        })

        // Room taps are routed by status through tableStatus. The footer opens table management.
        tableRoomAdapter = activity?.let {
            TableRoomAdapter(
                binding.rcContent,
                viewModel.value.roomBeanList,
                viewModel.value.roomRegionBeanList,
                it,
                object : TableRoomAdapter.CallBack {
                    override fun itemClicked(actionType: Int, item: RoomBean, position: Int) {
                        tableStatus(item)
                    }

                    override fun footerClick() {
                        ARouter.getInstance().build("/setting/tableManage").navigation(context)
                    }
                }
            )
        }

        // Gives every item a spacing of 10 on each side, using the keys
        // RecyclerViewSpacesItemDecoration reads.
        val spaceMap = HashMap<String, Int>()
        spaceMap["top_decoration"] = 10
        spaceMap["bottom_decoration"] = 10
        spaceMap["left_decoration"] = 10
        spaceMap["right_decoration"] = 10
        binding.rcContent.addItemDecoration(
            RecyclerViewSpacesItemDecoration(spaceMap)
        )
        // layoutManage must be a GridLayoutManager, because the tab click and the span lookup cast
        // it to one.
        layoutManage = GridLayoutManager(context, 3);
        binding.rcContent.layoutManager = layoutManage
        (layoutManage as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A row has 3 spans. Position == list size is the extra footer item, and header rooms
            // (isHeadName) also fill a whole row; ordinary rooms take one cell. With 7 rooms,
            // position 7 returns 3. The size check comes before indexing, so the footer position
            // never reads past the list.
            override fun getSpanSize(position: Int): Int {
                if (viewModel.value.roomBeanList.size == position) {
                    return 3
                }
                else if(position < viewModel.value.roomBeanList.size && viewModel.value.roomBeanList[position].isHeadName){
                    return 3
                }
                return 1
            }
        }
        binding.rcContent.adapter = tableRoomAdapter
        binding.rcContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps the tab strip in step with scrolling. The first attached child's layout
            // position gives a room, and that room's regionID selects the matching tab index.
            // Nothing changes when the list is empty, when the top child is the footer, or when
            // regionID is null.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutPosition =
                    recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
                val roomBeanList = viewModel.value.roomBeanList
                if (roomBeanList.isNullOrEmpty() || roomBeanList.size == layoutPosition) {
                    return
                }
                val regionID =  roomBeanList[layoutPosition].regionID
                regionID?.let {
                    for ((index, value1) in viewModel.value.roomRegionBeanList.withIndex()) {
                        if (value1.id == regionID) {
                            binding.magicIndicator.onPageSelected(index)
                            return
                        }
                    }
                }
            }
        })

        //下拉刷新
        binding.srl.setOnRefreshListener {
            // Pull-to-refresh reloads without the loading dialog and resets the filter highlight
            // to "all".
            onRefresh(false)
        }

        //全部事件
        binding.clTableAll.setOnClickListener {
            // Codes 0–4 are the same status numbers that tableScreening counts: all, idle,
            // awaiting order, awaiting checkout and awaiting clearing. Each chip highlights itself
            // and asks the view model to filter by its code.
            tableScreeningViewBg(0)
            viewModel.value.refreshStatusRoomBeanList(0)
        }
        //空闲桌台事件
        binding.clTableEmpty.setOnClickListener {
            tableScreeningViewBg(1)
            viewModel.value.refreshStatusRoomBeanList(1)
        }
        //待下单桌台
        binding.clTablePendingorder.setOnClickListener {
            tableScreeningViewBg(2)
            viewModel.value.refreshStatusRoomBeanList(2)
        }
        //待结账桌台
        binding.clTablePendingcheckout.setOnClickListener {
            tableScreeningViewBg(3)
            viewModel.value.refreshStatusRoomBeanList(3)
        }
        //待清台桌台
        binding.clTablePendingclear.setOnClickListener {
            tableScreeningViewBg(4)
            viewModel.value.refreshStatusRoomBeanList(4)
        }
        //重新加载
        binding.ev.setOnClickListener {
            // Tapping the error or empty view retries with the loading dialog shown.
            onRefresh(true)
        }
    }

    /**
     * The counts and the "all" highlight are reset right after initData starts. When the room
     * result later succeeds, the counts are recomputed in loadData.
     */
    private fun onRefresh(isShowDialog: Boolean) {
        viewModel.value.initData(isShowDialog)
        tableScreening()
        tableScreeningViewBg(0)
    }

    /**
     * Assigned in initView and stays null until then, or if there was no activity at that time.
     */
    var tableRoomRegionAdapter: TableRoomRegionAdapter? = null
    var tableRoomAdapter: TableRoomAdapter? = null
    var layoutManage: RecyclerView.LayoutManager? = null

    override fun loadData() {
        LogUtils.d("---重新初始化loadData")

        // Whatever the outcome, the grid is redrawn and the refresh spinner is stopped. An error
        // with a non-zero code shows the retry view, while code 0 is shown as "no tables". Success
        // hides the placeholder and recomputes the filter counts. Other states are ignored.
        viewModel.value.roomResultLiveData.observe(this) { response ->
            tableRoomAdapter?.notifyDataSetChanged()
            binding.srl.finishRefresh()
            when (response) {
                is Async.Error -> {
                    if (response.code != 0) {
                        errorView(true)
                    } else {
                        emptyView(true)
                    }
                }

                is Async.Success -> {
                    emptyView(false)
                    tableScreening()
                }
                else -> {}
            }
        }
        // Handled the same way as rooms but without recomputing counts. Both observers switch the
        // same views, so whichever result arrives last decides what is visible.
        viewModel.value.roomRegionResultLiveData.observe(this) { response ->
            tableRoomRegionAdapter?.notifyDataSetChanged()
            binding.srl.finishRefresh()
            when (response) {
                is Async.Error -> {
                    if (response.code != 0) {
                        errorView(true)
                    } else {
                        emptyView(true)
                    }
                }

                is Async.Success -> {
                    emptyView(false)
                }
                else -> {}
            }
        }
        //查询是否有拼台
        viewModel.value.cySplicingRoomList.observe(this) { response ->
            when (response) {
                is Async.Error -> {
                    response.msg?.let { context?.toast(it) }
                }

                is Async.Success -> {
                    // If a shared-table check succeeds, a dialog lists the returned rooms. Picking
                    // one runs checkSplicingRoomNum again for that room.
                    activity?.let {
                        TablePoolingDialog(it, object : TablePoolingDialog.OnClickListener {
                            override fun click(item: RoomBean?) {
                                item?.let { viewModel.value.checkSplicingRoomNum(it) }
                            }
                        }).setList(response.data as ArrayList<RoomBean>)
                            .show()
                    }
                }
                else -> {}
            }
        }
        //清台
        viewModel.value.cleanCyRoomLiveData.observe(this) { response ->
            when (response) {
                is Async.Error -> {
                    response.msg?.let { context?.toast(it) }
                }

                is Async.Success -> {
                    // On success the cleared-table result is shown as a toast, and the data is
                    // cast to String.
                    context?.toast(response.data as String)
                }
                else -> {}
            }
        }
        //扫码开台
        viewModel.value.roomScanCodeLiveData.observe(this) { response ->
            when (response) {
                is Async.Error -> {
                    response.msg?.let { context?.toast(it) }
                }

                is Async.Success -> {
                    // A room found by scan goes through the same status routing as a tap. Null
                    // data is dropped inside tableStatus.
                    tableStatus(response.data as RoomBean?)
                }
                else -> {}
            }
        }

        //eventBus刷新
        FlowBus.with<Boolean>("eventbus_refresh_table").register(this, {
            // Reloads without the dialog. Unlike onRefresh, it leaves the filter highlight and
            // counts until the room result arrives.
            viewModel.value.initData(false)
        })
        FlowBus.with<String>("scan_table_fragment").register(this, {
            // Takes everything after the first "code=". For "id=7&code=A12" the code is "A12". If
            // "code=" is absent, the whole scanned text is looked up.
            val code = it.substringAfter("code=")
            LogUtils.d("TableFragment接收到扫描结果 : $it  code: $code")
            viewModel.value.findCyRoomInfoByScanCode(code)
        })
    }

    /**
     * Status 1 opens the open-table screen with the room's id, name and people count. Statuses 2
     * and 3 start the shared-table check, whose result arrives at cySplicingRoomList. Status 4
     * asks for confirmation before clearing. Any other status, or a null item, does nothing.
     */
    fun tableStatus(item: RoomBean?) {
        if (item == null) {
            return
        }
        when (item.roomStatus) {
            1 -> {
                //空台 开台
                ARouter.getInstance().build("/table/openOld")
                    .withString("roomID", item.roomID)
                    .withString("tableName", item.roomName)
                    .withInt("usePeopleNum", item.usePeopleNum)
                    .navigation()
            }

            2, 3 -> {
                //查询是否有拼台
                viewModel.value.checkSplicingRoomNum(item)
            }

            4 -> {
                //清台
                activity?.let {
                    // Cancel does nothing. The clear result comes back through
                    // cleanCyRoomLiveData.
                    DialogOkOrCancel(it)
                        .setContent("${item.roomName}确认清台？")
                        .setCancelTxt("取消").setOklTxt("确认")
                        .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                            override fun ok() {
                                viewModel.value.cleanCyRoom(item.roomID)
                            }

                            override fun cancel() {

                            }
                        }).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads, and the base class's isFirstLoad flag decides whether the loading
        // dialog appears.
        onRefresh(isFirstLoad)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initView, so pushes stop after the view is gone even though
        // the fragment may live on.
        PushService.getInstance().unregisterNetMsgCallbackInf(this)
    }

    /**
     * errorView and emptyView switch the same three views and differ only in the message shown.
     */
    private fun errorView(isShow: Boolean) {
        if (isShow) {
            binding.flMagicIndicator.visibility = View.GONE
            binding.srl.visibility = View.GONE
            binding.ev.visibility = View.VISIBLE
            binding.ev.showEmptyImageText(com.lanrobex.commonui.R.drawable.img_empty_default, "桌台加载失败，点击重试")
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
     * 桌台筛选
     */
    private fun tableScreeningViewBg(status: Int) {
        // All five backgrounds are cleared first, so exactly one chip is highlighted for codes 0–4
        // and none for any other value.
        binding.clTableAll.background = null
        binding.clTableEmpty.background = null
        binding.clTablePendingorder.background = null
        binding.clTablePendingcheckout.background = null
        binding.clTablePendingclear.background = null
        when (status) {
            0 -> {
                binding.clTableAll.background =
                    resources.getDrawable(R.drawable.bg_radius1_909090)
            }

            1 -> {
                binding.clTableEmpty.background =
                    resources.getDrawable(R.drawable.bg_radius1_909090)
            }

            2 -> {
                binding.clTablePendingorder.background =
                    resources.getDrawable(R.drawable.bg_radius1_909090)
            }

            3 -> {
                binding.clTablePendingcheckout.background =
                    resources.getDrawable(R.drawable.bg_radius1_909090)
            }

            4 -> {
                binding.clTablePendingclear.background =
                    resources.getDrawable(R.drawable.bg_radius1_909090)
            }
        }

    }

    private fun tableScreening() {
        // The filter bar only appears when the per-account flag kv_table_screening is true, and
        // the flag defaults to false.
        val settingCacheBean =
            KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeBool("kv_table_screening", false)
        if (settingCacheBean) {
            binding.llScreening.visibility = View.VISIBLE

            //全部桌台数量
            binding.tvTableAll.text =
                "(" + (viewModel.value.roomBeanListCache.size - viewModel.value.roomRegionBeanList.size) + ")"
            //空闲桌台数量
            binding.tvTableEmpty.text = "(" + viewModel.value.getStatusRoomBeanListSize(1) + ")"
            //待下单桌台数量
            binding.tvTablePendingorder.text = "(" + viewModel.value.getStatusRoomBeanListSize(2) + ")"
            //待结账台数量
            binding.tvTablePendingcheckout.text = "(" + viewModel.value.getStatusRoomBeanListSize(3) + ")"
            //待清台桌台数量
            binding.tvTablePendingclear.text = "(" + viewModel.value.getStatusRoomBeanListSize(4) + ")"
        } else {
            binding.llScreening.visibility = View.GONE
        }
    }

    //--------长连接推送-------
    override fun pushMsg(appMessage: AppMessage?, msgType: Int, pushMsg: Any?) {
        // Message types 37, 40, 42 and 44 each trigger a reload without the dialog. All other
        // types are ignored.
        when (msgType) {
            37 -> {
                onRefresh(false)

            }
            40 -> {
                onRefresh(false)

            }
            42 -> {
                onRefresh(false)

            }
            44 -> {
                onRefresh(false)

            }
        }
    }

    /**
     * Left empty; the interface requires it, and this screen only reacts to pushMsg.
     */
    override fun doAction(actionType: Int, param1: Any?, param2: Any?) {

    }

    override fun echoTime(round: Long) {

    }
}
