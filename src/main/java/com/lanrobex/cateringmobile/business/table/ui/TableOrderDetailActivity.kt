/*
 * Shows and edits one table's dining order. The routed RoomBean supplies the order ID,
 * TableOrderDetailViewModel loads the order, and its LiveData drives the header, the dish list,
 * the totals and the activity summary. ActivityViewModel takes the view model's uncalculated
 * totals, applies promotions and hands the result back through afterCalculateActivity.
 * ModifyActivityViewModel reports activity edits made in dialogs. User actions leave as dialogs,
 * popups, ARouter navigations and print jobs, and most successful changes, FlowBus events and
 * returned results end by calling findTableOrderData so the screen is rebuilt from the reloaded
 * order.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult
import com.lanrobex.cateringmobile.business.cart.ui.dialog.DiscountDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyActivityDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyActivityGoodDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyPriceDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.SingleDiscountDialog
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.cart.vm.ModifyActivityData
import com.lanrobex.cateringmobile.business.cart.vm.ModifyActivityViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CancelTableDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.PresentGoodDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.pay.ui.PayActivity
import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationPopAdapter
import com.lanrobex.cateringmobile.business.table.adapter.TableOrderDetailAdapter
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableGoodsDataBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.vm.TableOrderDetailViewModel
import com.lanrobex.cateringmobile.business.table.widget.DishesOperationPop
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityTableorderdetailBinding
import kotlin.math.abs

@Route(path = "/table/tableorderdetail")
class TableOrderDetailActivity :
    BaseActivity<ActivityTableorderdetailBinding>(ActivityTableorderdetailBinding::inflate) {

    /**
     * 房台对象
     */
    @Autowired
    @JvmField
    var roomBean: RoomBean? = null

    /**
     * Public so that the adapter and the listener and handler classes given this activity can
     * reach the order state and operations.
     */
    val viewModel: TableOrderDetailViewModel by viewModels()

    /**
     * Holds the order's activities and the promotion-calculated totals. Its results are fed back
     * into viewModel by the observers.
     */
    private val activityViewModel: ActivityViewModel by viewModels()

    /**
     * Reports results from the activity and activity-goods dialogs, which receive this same
     * instance.
     */
    private val modifyActivityViewModel: ModifyActivityViewModel by viewModels()

    /**
     * Assigned in initView before viewModelObserve runs, because several observers call
     * notifyDataSetChanged on it.
     */
    private lateinit var adapter: TableOrderDetailAdapter

    /**
     * The order of calls matters: the order ID must be set before the first fetch, the adapter
     * must exist before observers are attached, and the FlowBus handlers are registered last.
     * LiveData hands its latest value to a new observer, so a result posted before observing still
     * arrives.
     */
    override fun initView() {
        initBar(R.color.white)
        binding.clTitle.tvTitle.text = "订单详情"
        // The leading full-width space pads the text away from the neighbouring title item.
        binding.clTitle.tvRight.text = "　操作"
        binding.clTitle.tvRight2.text = "　会员"
        binding.clTitle.tvRight.visibility = View.VISIBLE
        binding.clTitle.tvRight2.visibility = View.VISIBLE
        // Without a roomBean no order ID is copied, so the initial fetch below is skipped.
        if (roomBean != null) {
            viewModel.orderID = roomBean?.orderID
        }

        // 初始化整单优惠数据
        AccountManager.getManualDiscountInfo()?.let { info ->
            if (info.isEnable == 1) {
                // The whole-order manual discount model is created only when the account setting
                // has isEnable == 1. Otherwise it stays null until a loaded order turns out to
                // have a manual discount.
                viewModel.singleDiscountModel = ManualDiscountModel(
                    info.isEnable, info.limitGoodsWay, info.limitGoods, info.discountRatioPlan
                )
                // 同时设置给 ActivityViewModel
                activityViewModel.setSingleDiscountModel(viewModel.singleDiscountModel)
            }
        }
        // Every header and footer view shares one listener that dispatches on the view id. Dish
        // rows use it as well through the adapter.
        binding.clTitle.ivGoback.setOnClickListener(clickListener)
        binding.clTitle.tvRight2.setOnClickListener(clickListener)
        binding.clTitle.tvRight.setOnClickListener(clickListener)
        binding.tvMemberMore.setOnClickListener(clickListener)
        binding.ivModifypeoplecount.setOnClickListener(clickListener)
        binding.tvTablePrintticket.setOnClickListener(clickListener)
        binding.ivModifystaff.setOnClickListener(clickListener)
        binding.ivModifyremark.setOnClickListener(clickListener)
        binding.btnAddgoods.setOnClickListener(clickListener)
        binding.btnDopay.setOnClickListener(clickListener)
        binding.changeActivity.setOnClickListener {
            showModifyActivityDialog()
        }

        binding.commonRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets the view model's dataList list object itself. Notifying the adapter
        // after the view model changes that list redraws it.
        adapter = TableOrderDetailAdapter(this, viewModel.dataList, clickListener)
        binding.commonRecyclerView.adapter = adapter
        viewModel.orderID?.let {
            viewModel.findTableOrderData(it)
        }
        // Observers are attached after the first fetch call, so a result posted before observing
        // is still delivered.
        viewModelObserve()
        viewModel.initData(roomBean)
        registerFlowBus()
    }

    private fun viewModelObserve() {
        // Starts a round trip: the view model's raw totals go into ActivityViewModel, and the
        // calculated totals come back through the totalDataLiveData observer below.
        activityViewModel.addUnCalcTotalDataSource(viewModel.totalDataLiveData)

        // The activity list is stored on the view model so that pay and filtering read the same
        // list, and the summary text is rebuilt.
        activityViewModel.activitiesLiveData.observe(this) { activities ->
            viewModel.activityList = activities
            setupActivityInfo()
        }

        // Hands the promotion-adjusted totals back to the view model, which updates the amounts
        // that the totals observer displays.
        activityViewModel.totalDataLiveData.observe(this) {
            viewModel.afterCalculateActivity(it)
        }
        // Restores activity flags after a reset. This is skipped while a manual whole-order
        // discount is active.
        activityViewModel.resetActivityLiveData.observe(this) {
            val singleDiscountModel = viewModel.singleDiscountModel
            // Each activity's usable flag is re-derived from isNotUse. Selection is rebuilt from
            // the order's useActList by id: an activity whose id appears there becomes selected
            // and any other is deselected. If useActList is null, current selections are kept.
            if (singleDiscountModel == null || singleDiscountModel.isManualDiscount != 1) {
                val activities = activityViewModel.activitiesLiveData.value
                val useActivities = viewModel.tableOrderDetail?.useActList
                activities?.forEach {
                    it.isCanUse = !it.isNotUse
                    if (useActivities != null) {
                        it.isSelect = useActivities.firstOrNull { useItem ->
                            useItem.id == it.id
                        } != null
                    }
                }
            }
            adapter.notifyDataSetChanged()
            // Recomputes totals with the restored flags, then refreshes the activity summary.
            viewModel.updateTotalData(false)
            setupActivityInfo()
        }
        // Result of loading the order. Every successful load rebuilds the header, the weighing
        // mode, the manual discount and the promotions from scratch.
        viewModel.getOrderDataResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {}

                is Async.Error -> {
                    // The !! assumes every error result carries a message.
                    showErrorView(it.msg!!)
                }

                is Async.Success -> {
                    // Re-enables the action buttons that showErrorView made unclickable.
                    showContent()
                    val data = viewModel.tableOrderDetail
                    data?.let {
                        binding.tvTableName.text = data.roomName
                        binding.tvTablePeoplecount.text = "(${viewModel.peopleCount}人)"
                        binding.tvOrdertime.text =
                            CommonUtils.getShowTime(data.createTime, 0)
                        binding.tvOrderremark.text = viewModel.orderRemark
                        binding.tvOrderstaff.text = getShowStaffText(viewModel.selectedStaffList)

                        // The weighing mode must reach both the calculation and the adapter before
                        // the activities are set below, because both use it.
                        activityViewModel.setCalcWeighableGoodsMode(data.calcWeighableGoodsMode)
                        adapter.calcWeighableGoodsMode = data.calcWeighableGoodsMode

                        // True means promotions are computed by ActivityViewModel. A manual
                        // whole-order discount switches this off, and then only the summary text
                        // is refreshed.
                        var isCompound = true

                        if (data.isManualDiscount == 1) {
                            var singleDiscountModel = viewModel.singleDiscountModel
                            // Happens when the order has a manual discount but no model was built
                            // at start, for example because the account setting was disabled. A
                            // model is then built from the account info, or a default one is used.
                            if (singleDiscountModel == null) {
                                singleDiscountModel = AccountManager.getManualDiscountInfo()?.let { info ->
                                    ManualDiscountModel(
                                        info.isEnable,
                                        info.limitGoodsWay,
                                        info.limitGoods,
                                        info.discountRatioPlan
                                    )
                                } ?: ManualDiscountModel()
                                viewModel.singleDiscountModel = singleDiscountModel
                                activityViewModel.setSingleDiscountModel(singleDiscountModel)
                                // Appends operation code 34 to the header menu only if the list is
                                // non-empty, its last entry is neither 33 nor 34, and the
                                // permission is held. For example [.., 5] becomes [.., 5, 34],
                                // while [.., 33] is left alone.
                                viewModel.operateList.let {
                                    if (it.size > 0) {
                                        val op = it.get(it.size - 1)
                                        if (op != 33 && op != 34 && AccountManager.hasPermission(
                                                "restaurant.app.consume.shop.restaurantroom.manualdiscount"
                                            )
                                        ) {
                                            it.add(34)
                                        }
                                    }
                                }
                            }

                            // The model is overwritten on every load from the order: its flag and
                            // ratio come from the order, and the fixed amount is reset to 0.
                            singleDiscountModel.let { it.isManualDiscount = data.isManualDiscount
                                it.discountAmount = 0.0
                                it.discountRatio = data.manualSingleAmountRatio
                                if (it.isManualDiscount == 1) isCompound = false }
                        }

                        if (isCompound) {
                            activityViewModel.setUsableActivityList(
                                data.usableActList, data.memberInfo, viewModel.selectedGoodsList, viewModel.tableOrderDetail?.calcWeighableGoodsMode?: 0
                            )
                        } else {
                            setupActivityInfo()
                        }
                        // A member loaded with the order is displayed without the overdue or lock
                        // checks and without sending a change request.
                        updateMemberInfo(data.memberInfo, isChangeMember = false, checkMemberState = false)
                        if (data.memberInfo != null) {
                            // memberInfo is the same object that updateMemberInfo just stored on
                            // the view model, so setting memID here also reaches later navigation
                            // extras.
                            data.memberInfo?.memID = data.memID
                        }
                    }

                }
            }
        }

        // Result of order edits such as member, staff or remark changes. It shows a loading dialog
        // while pending and reloads the order on success.
        viewModel.changeOrderDataResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {
                    LoadingUtil.showLoading(this)
                }

                is Async.Error -> {
                    LoadingUtil.dismissProgress()
                    toast(this, it.msg!!)
                }

                is Async.Success -> {
                    LoadingUtil.dismissProgress()
                    // Falls back to a default text when the success data is not a String. A
                    // message containing the member-switch text is not shown as a toast.
                    val msg = it.data as? String ?: "操作成功"
                    if(!msg.contains("切换会员")){
                        toast(this, msg)
                    }
                    viewModel.orderID?.let {
                        viewModel.findTableOrderData(it)
                    }
                }
            }
        }
        // Each operation message is shown, then the order is reloaded so the list matches the
        // change.
        viewModel.operationLiveData.observe(this) {
            toast(this, it)
            viewModel.orderID?.let {
                viewModel.findTableOrderData(it)
            }
        }

        // Opens the table-open screen with this table's room, name and current people count, using
        // type 4.
        viewModel.operationPoolingLivedata.observe(this) {
            roomBean?.let {
                val usePeopleNum = it.usePeopleNum
                ARouter.getInstance().build("/table/open").withString("roomID", roomBean?.roomID)
                    .withString("tableName", roomBean?.roomName).withInt("usePeopleNum", usePeopleNum)
                    .withInt("type", 4)
                    .navigation()
            }
        }
        // Opens room selection for a switch with request 1011. onActivityResult turns the chosen
        // room into switchCyRoom.
        viewModel.operationSwitchRoomLivedata.observe(this) {
            ARouter.getInstance().build("/table/tableTransferSelect")
                .withString("roomId", roomBean?.roomID).withString("orderID", roomBean?.orderID)
                .withInt("type", 1).withParcelable("oldRoomBean", roomBean)
                .navigation(this, 1011)
        }
        // The same selection screen for a merge, with type 2 and request 1012, which
        // onActivityResult sends to mergeCyRoom.
        viewModel.operationMergeRoomLivedata.observe(this) {
            ARouter.getInstance().build("/table/tableTransferSelect")
                .withString("roomId", roomBean?.roomID).withString("orderID", roomBean?.orderID)
                .withInt("type", 2)
                .withParcelable("oldRoomBean", roomBean)
                .navigation(this, 1012)
        }

        // After a switch or merge the order no longer belongs to this table view, so the screen
        // closes.
        viewModel.operationSwitchRoomResultLivedata.observe(this) {
            toast(this, it)
            finish()
        }
        viewModel.operationMergeRoomResultLivedata.observe(this) {
            toast(this, it)
            finish()
        }
        // Asks for a cancel reason from remark tag category 4. Confirming is handled by
        // TableOrderDetailActivityRemarkObserver.
        viewModel.operationRemovedRoomLivedata.observe(this) {
            CancelTableDialog(
                this,
                RemarkTagFetcher(4),
                "撤台确认",
                "撤台原因",
                "确认撤台",
                "打印退菜单",
                TableOrderDetailActivityRemarkObserver(this)
            ).show()
        }

        // Dish popup actions chosen through the view model come back here to open the matching
        // discount, price or whole-order dialog.
        viewModel.operationDishesPopDiscountLivedata.observe(this) {
            discountGood(it, true)
        }
        viewModel.operationDishesPopModifyPricelLivedata.observe(this) {
            modifyGoodPrice(it)
        }
        viewModel.operationDishesPopSingleDiscountLivedata.observe(this) {
            discountSingle(isDiscount = it)
        }
        // Result of the must-order goods check that runs before pay.
        viewModel.checkMustGoodsResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {

                }

                is Async.Error -> {
                    toast(this, it.msg!!)
                }

                is Async.Success -> {
                    // The cast assumes success data is always a MustCheckResult. Status 1 goes
                    // straight to pay.
                    val result = it.data as MustCheckResult
                    if (result.status == 1) {
                        jumpToPay()
                    } else {
                        // Otherwise the rule message and its data are shown, and confirming opens
                        // goods selection in first-order add-dish mode.
                        CommonConformDialog.Builder(this).setTitle("不符合开台必点规则")
                            .setMessage("${result.msg} \n ${result.data}")
                            .setConformListener {
                                ARouter.getInstance().build("/table/selectGoods")
                                    .withBoolean("isFirstOrder", true)
                                    .withBoolean("isAddDish", true)
                                    .navigation()
                            }.build().show()
                    }
                }
            }
        }

        // it is the dish count, truncated by toInt. The shown payable amount subtracts the combo
        // coupon amount; for example, payMoney 120.0 and comboCouponAmount 20.0 show 100.
        viewModel.updateTotalDataLiveData.observe(this) {
            binding.tvOrderamount.text = "¥${CommonUtils.showDouble(viewModel.consumeTotalMoney, true)}"
            binding.tvOrdergoodscount.text = "共 ${it.toInt()} 份菜品  小计"

            var payMoneyShow = viewModel.payMoney
            viewModel.tableOrderDetail?.let {
                payMoneyShow -= it.comboCouponAmount
            }

            val payMoneyShowStr = CommonUtils.showDouble(payMoneyShow, true)
            var spanString = CommonUtils.createSpannableString(
                arrayOf("¥", payMoneyShowStr),
                null,
                intArrayOf(13, 0)
            )
            // Falls back to plain text when the styled string could not be built.
            if (spanString != null) {
                binding.tvOrderdiscountamount.text = spanString
            } else {
                binding.tvOrderdiscountamount.text = "¥" + payMoneyShowStr
            }

            // The original total is struck through only when it differs from the shown payable
            // amount by at least 0.00001. For example, 120 against 100 shows both, while equal
            // amounts hide the original.
            if (abs(viewModel.consumeTotalMoney - payMoneyShow) < 0.00001) {
                binding.vDeleteline.visibility = View.GONE
                binding.tvOrderamount.visibility = View.GONE
            } else {
                binding.vDeleteline.visibility = View.VISIBLE
                binding.tvOrderamount.text = "¥${CommonUtils.showDouble(viewModel.consumeTotalMoney, true)}"
                binding.tvOrderamount.visibility = View.VISIBLE
            }
        }

        viewModel.adapterLiveData.observe(this) {
            adapter.notifyDataSetChanged()
        }

        // Results of changing or dropping an activity from the activity dialogs. Every success
        // path reloads the order and dismisses the dialog that started it.
        modifyActivityViewModel.changeActivityLiveData?.observe(this, Observer { result ->
            when (result) {
                is Async.Loading -> {}  // 加载中
                is Async.Success -> {
                    if (result.data is ModifyActivityData) {
                        val data = result.data as ModifyActivityData
                        // The message is shown only when it is a String.
                        data.message?.let {
                            if (it is String) {
                                toast(this, it)
                            }
                        }


                        when (data.actionType) {
                            // Action 1 marks the activity as deselected and not usable on the
                            // local bean before reloading.
                            1 -> {
                                data.activityBean?.isSelect = false
                                data.activityBean?.isNotUse = true
                                viewModel.orderID?.let {
                                    viewModel.findTableOrderData(it)
                                }
                                data.dialog?.dismiss()
                            }

                            2 -> {
                                // Action 2 records that the user changed activities. jumpToPay
                                // passes this as ifActivityModified.
                                activityViewModel.modifyByUser = true
                                viewModel.orderID?.let {
                                    viewModel.findTableOrderData(it)
                                }
                                data.dialog?.dismiss()
                            }

                            else -> {
                                // Any other action reloads using roomBean's order ID rather than
                                // the view model's.
                                roomBean?.orderID?.let {
                                    viewModel.findTableOrderData(it)
                                }
                                data.dialog?.dismiss()
                            }
                        }
                    }
                }

                is Async.Error -> {
                    toast(this, result.msg!!)
                }  // 处理错误
                else -> {}                               // 其他状态
            }
        })
    }

    /**
     * Handlers are registered with this activity as owner, so they are tied to its lifecycle. The
     * member, people-count and staff handlers act only while viewModel.processEvent is true.
     */
    private fun registerFlowBus() {
        // A member picked on the selection screen is checked for overdue or locked state before it
        // is shown and sent to the order.
        FlowBus.with<MemberInfo>("activity_selectmember").register(this) {
            if (viewModel.processEvent) {
                updateMemberInfo(it, isChangeMember = true, checkMemberState = true)
            }
        }

        // Builds a comma-joined list of the selected dish names. deleteCharAt trims the trailing
        // comma from the buffer itself; for example, selected A and B give "A,B". With nothing
        // selected the prompt names no dish.
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_dishes_pop_urge")
            .register(this) { dishes ->
                val selectStr = StringBuffer()
                dishes.forEach {
                    if (it.isSelect) {
                        selectStr.append(it.goodsName + ",")
                    }
                }
                if (selectStr.isNotEmpty()) {
                    selectStr.deleteCharAt(selectStr.length - 1).toString()
                }
                DialogOkOrCancel(this).setCancelTxt("取消").setOklTxt("确认")
                    .setContent("确认将 $selectStr 催菜？").setOnClickListener(TableOrderDetailUrgeGoodsListener(this, dishes)).show()
            }

        // Passes the whole batch list to the dish transfer screen together with this table's order
        // and room.
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_dishes_pop_transfer")
            .register(this) {
                ARouter.getInstance().build("/table/tableCuisineTransfer")
                    .withString("orderID", roomBean?.orderID)
                    .withString("roomId", roomBean?.roomID)
                    .withString("roomName", roomBean?.roomName)
                    .withParcelableArrayList("dishesOperationBeans", it).navigation()
            }
        // Passes the whole batch list to the withdraw-dishes screen.
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_withdraw_dishes")
            .register(this) {
                ARouter.getInstance().build("/table/tableWithdrawDishes")
                    .withString("orderID", roomBean?.orderID)
                    .withString("roomId", roomBean?.roomID)
                    .withParcelableArrayList("dishesOperationBeans", it).navigation()
            }
        // The same name joining as for urging, confirming that the selected dishes have been
        // served.
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_scratch_cuisine")
            .register(this) { dishes ->
                val selectStr = StringBuffer()
                dishes.forEach {
                    if (it.isSelect) {
                        selectStr.append(it.goodsName + ",")
                    }
                }
                if (selectStr.isNotEmpty()) {
                    selectStr.deleteCharAt(selectStr.length - 1).toString()
                }
                DialogOkOrCancel(this).setCancelTxt("取消").setOklTxt("确认")
                    .setContent("确认 $selectStr 已上菜？").setOnClickListener(TableOrderDetailServedGoodsListener(this, dishes)).show()
            }
        // Unlike the other batch handlers, this uses every dish in the list regardless of
        // isSelect. The dialog opens only when the list is non-empty.
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_complimentary_dishes")
            .register(this) { dishes ->
                val goodNames = ArrayList<String>()
                dishes.forEach {
                    goodNames.add(it.goodsName)
                }
                if (goodNames.isNotEmpty()) {
                    PresentGoodDialog(
                        this,
                        goodNames,
                        RemarkTagFetcher(7),
                        "赠菜",
                        "原因",
                        "确认赠菜",
                        conformListener = TableOrderDetailGiveGoodsHandler(this, dishes)
                    ).show()
                }
            }
        // Comma-joins the restaurantOrderDetailID of the selected dishes, for example "d1,d2", and
        // passes it to the print call for this order.
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_make_guest_order")
            .register(this) {
                val selectStr = StringBuffer()
                it.forEach {
                    if (it.isSelect) {
                        selectStr.append(it.restaurantOrderDetailID + ",")
                    }
                }
                if (selectStr.isNotEmpty()) {
                    selectStr.deleteCharAt(selectStr.length - 1).toString()
                }
                var printData = GeneralPrint.getmInstance()
                printData.printTicket(
                    1,
                    916,
                    0,
                    1,
                    roomBean?.orderID,
                    null,
                    null,
                    selectStr.toString(),
                    null,
                    null,
                    null,
                    true,
                    3
                )
            }
        // The same ID joining as above, passed to printTicket with different leading arguments.
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_make_production_liste")
            .register(this) {
                val selectStr = StringBuffer()
                it.forEach {
                    if (it.isSelect) {
                        selectStr.append(it.restaurantOrderDetailID + ",")
                    }
                }
                if (selectStr.isNotEmpty()) {
                    selectStr.deleteCharAt(selectStr.length - 1).toString()
                }
                var printData = GeneralPrint.getmInstance()
                printData.printTicket(
                    2,
                    0,
                    2,
                    1,
                    roomBean?.orderID,
                    null,
                    null,
                    selectStr.toString(),
                    null,
                    null,
                    null,
                    true,
                    3
                )
            }
        // Reloads only when roomBean has an order ID. The Boolean payload is ignored.
        FlowBus.with<Boolean>("eventbus_refresh_table_order_detail")
            .register(this) {
                roomBean?.orderID?.let {
                    viewModel.findTableOrderData(it)
                }
            }

        // Payment finishing elsewhere closes this screen, since the order is no longer open for
        // editing.
        FlowBus.with<Any>("pay_success").register(this) {
            finish()
        }
        FlowBus.with<Any>("eventbus_finish_table_order_detail").register(this) {
            finish()
        }
        // The new people count is stored and displayed here only. This handler sends no request.
        FlowBus.with<Int>("eventbus_table_change_number").register(this) {
            if (viewModel.processEvent) {
                LogUtils.d("修改就餐人数：$it")
                viewModel.peopleCount = it
                binding.tvTablePeoplecount.text = "(${viewModel.peopleCount}人)"
            }
        }
        // setSaffItemIndex chooses the target: -1 means the whole order, set by the staff button
        // and by most popup actions. Any other value is the dish index set by popup operation 26.
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select").register(this) {

            if (viewModel.processEvent) {
                if (viewModel.setSaffItemIndex == -1) {
                    // An empty selection is stored as null, so the staff text becomes empty.
                    if (it.size > 0) {
                        viewModel.selectedStaffList = it
                    } else {
                        viewModel.selectedStaffList = null
                    }
                    binding.tvOrderstaff.text = getShowStaffText(viewModel.selectedStaffList)
                    // Sends the whole-order staff change with operation type 3.
                    val tableOrderModify = ModifyTableDataBean()
                    tableOrderModify.OrderID = viewModel.orderID
                    tableOrderModify.OperationType = 3
                    tableOrderModify.Staffs = viewModel.selectedStaffList
                    viewModel.changeTableOrderData(3, "", tableOrderModify)
                } else {
                    // The saved index is checked against the current list, which may have been
                    // reloaded since the popup opened.
                    if (viewModel.setSaffItemIndex < viewModel.selectedGoodsList.size) {
                        val selectGood = viewModel.selectedGoodsList[viewModel.setSaffItemIndex]
                        if (it.size > 0) {
                            selectGood.selectedStaff = it
                        } else {
                            selectGood.selectedStaff = null
                        }

                        val updateStaffs = ModifyTableGoodsDataBean()
                        updateStaffs.OrderID = viewModel.orderID
                        updateStaffs.RestaurantOrderDetailID = selectGood.restaurantDetailID
                        // The dish's new staff list is sent in both ComList and Staffs.
                        updateStaffs.ComList = selectGood.selectedStaff
                        updateStaffs.Staffs = selectGood.selectedStaff
                        viewModel.restaurantCyUpdateOrderDetailStaffs(updateStaffs)
                    }
                }
            }
        }
        // Reloads only when the event names the order currently shown. Events for other orders are
        // ignored.
        FlowBus.with<String>("table_orderDetail_refresh").register(this) {
            viewModel.tableOrderDetail?.let { detail ->
                if (it == detail.orderID) {
                    viewModel.findTableOrderData(it)
                }
            }
        }

    }

    /**
     * 跳转到添加商品页面
     * @param groupPurchaseModel 团购列表（可选）
     */
    private fun jumpToAddGood(groupPurchaseModel: List<GroupPurchaseModel>? = null) {

        // Both values keep their defaults (not first order, member deletable) when no order has
        // loaded yet.
        var isFirstOrder = false
        var canDeleteMember = true
        viewModel.tableOrderDetail?.let {
            isFirstOrder = viewModel.tableOrderDetail!!.isFirstOrder == 1
            canDeleteMember = PayActivity.canDeleteMember(viewModel.tableOrderDetail, this, false)
        }
        viewModel.dataList
        // Writes the current staff and remark onto roomBean before sending it to the goods screen,
        // so that screen sees the latest values.
        roomBean?.serviceStaffs = viewModel.selectedStaffList
        roomBean?.remark = viewModel.tableOrderDetail?.remark

        val postcard =
            ARouter.getInstance().build("/table/selectGoods")
                .withBoolean("isFirstOrder", isFirstOrder)
                .withBoolean("isAddDish", true)
                .withInt(
                    "calcWeighableGoodsMode",
                    viewModel.tableOrderDetail?.calcWeighableGoodsMode ?: 0
                )
                .withParcelable("roomBean", roomBean)
                .withParcelable("memberInfo", viewModel.memberInfo)
                .withParcelableArrayList("lastAddedGoodList", viewModel.selectedGoodsList)
        // The flag is added only when the member may not be removed.
        if (!canDeleteMember) {
            postcard.withInt("canDeleteMember", -1)
        }
        // The cast assumes the caller passes an ArrayList. In the shown code it comes from
        // getParcelableArrayListExtra.
        if (groupPurchaseModel != null) {
            postcard.withParcelableArrayList(
                "groupModelList",
                groupPurchaseModel as ArrayList<out Parcelable>
            )
        }
        // Request 102: an OK result closes this screen in onActivityResult.
        postcard.navigation(this, 102)
    }

    /**
     * Does nothing until an order has loaded. Otherwise it opens the pay screen with request 104,
     * passing totals, goods, member, staff, activities, group purchase coupons and the order
     * detail.
     */
    internal fun jumpToPay() {
        val detail = viewModel.tableOrderDetail
        detail?.let {
            viewModel.isPayShow = true
            val postcard = ARouter.getInstance().build("/pay/pay")
            postcard.withInt("ConsumeType", 100)
            postcard.withDouble("TotalMoney", viewModel.consumeTotalMoney)
            // The discounted payable amount goes in as TotalDiscountMoney, with the undiscounted
            // total as TotalMoney.
            postcard.withDouble("TotalDiscountMoney", viewModel.payMoney)
            postcard.withBoolean("ifActivityModified", activityViewModel.modifyByUser)
            postcard.withParcelableArrayList("GoodsList", viewModel.selectedGoodsList)
            if (viewModel.memberInfo != null) {
                postcard.withParcelable("MemberInfo", viewModel.memberInfo)
            }
            postcard.withString("RoomID", detail.roomID)
            postcard.withString("RoomName", detail.roomName)
            postcard.withString("OrderID", detail.orderID)
            postcard.withInt("PeopleCount", viewModel.peopleCount)
            postcard.withString("OrderRemark", viewModel.orderRemark)
            postcard.withLong("OrderTime", detail.createTime)
            postcard.withInt("fromType", 2)
            if (viewModel.selectedStaffList != null) {
                postcard.withParcelableArrayList("StaffList", viewModel.selectedStaffList)
            }
            postcard.withDouble("GivePoint", viewModel.getPoint)
            postcard.withDouble("GiveMoney", viewModel.getMoney)
            postcard.withDouble("ActivityAmount", viewModel.activityAmount)

            // 只传递 1,6,7,8 类型的活动
            val activitiesToPass = filterActivities()
            postcard.withParcelableArrayList("ActivityList", activitiesToPass as ArrayList<out Parcelable?>)

            val groupPurchaseModel = detail.tgCouponList
            if (groupPurchaseModel?.isNotEmpty() == true) {
                postcard.withParcelableArrayList(
                    "GroupPurchase",
                    groupPurchaseModel as ArrayList<out Parcelable?>
                )
            }

            // 传递手动整单优惠模型
            val manualDiscountModel = viewModel.singleDiscountModel
            // The manual discount model is passed only while it is active.
            if (manualDiscountModel != null && manualDiscountModel.isManualDiscount == 1) {
                postcard.withParcelable("manualSingleDiscount", manualDiscountModel)
            }

            // 传递点单详情
            viewModel.tableOrderDetail?.let {
                postcard.withParcelable("orderDetailInfo", it)
            }

            postcard.navigation(this, 104)
        }
    }

    // 显示商品菜单
    private fun showItemMenu(itemView: View) {
        // The row view's tag holds its position in selectedGoodsList. Operation codes are added by
        // dish state, permissions, packing and discount status. For example, a dish with state 0,
        // isModify 0, no group purchase, not packed, not activity-enabled, and with only the give
        // and discount permissions gets [19, 21, 25, 9, 14, 7, 24, 26].
        itemView.tag?.let {
            val index = it as Int
            val operations = ArrayList<Int>()
            val goodInfo = viewModel.selectedGoodsList[index]
            if (goodInfo.state != 3) {
                operations.add(19)
            }
            if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.turngoods")) {
                operations.add(20)
            }
            if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.refundgoods")) {
                operations.add(23)
            }
            if (goodInfo.isPack == 1 && AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.cancelpack")) {
                operations.add(2)
            }
            if (goodInfo.state == 0) {
                operations.add(21)
            }
            if (goodInfo.state == 3) {
                operations.add(29)
            }
            operations.add(25)
            // Group-purchase dishes get none of the give, discount or price codes.
            if (goodInfo.groupPurchaseModel == null) {
                val allowGive =
                    AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.givegoods")
                val allowDiscount =
                    AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.discountchange")
                when (goodInfo.isModify) {
                    1 -> {    //已折扣
                        if (allowDiscount) {
                            operations.add(28)
                        }
                        if (allowGive) {
                            operations.add(7)
                        }
                    }

                    2 -> {  //已改价
                        if (allowGive) {
                            operations.add(8)
                        }
                    }

                    else -> {  //未折扣
                        if (allowDiscount) {
                            operations.add(9)
                            operations.add(14)
                        }
                        if (allowGive) {
                            operations.add(7)
                        }
                    }
                }
            }

            // Activity-enabled dishes can change their activity goods through code 31.
            if (goodInfo.activityEnable) {
                operations.add(31)
            }

            operations.add(24)
            operations.add(26)
            val popWindow = DishesOperationPop(
                this, operations, itemView,
                object : DishesOperationPopAdapter.OnItemClickListener {
                    override fun itemClick(type: Int) {
                        if (type == 31){
                            changeActivityGood(goodInfo)
                        } else if (type == 7) {
                            PresentGoodDialog(
                                this@TableOrderDetailActivity,
                                mutableListOf(goodInfo.goodsData!!.goodsName!!),
                                RemarkTagFetcher(7),
                                "赠菜",
                                "原因",
                                "确认赠菜"
                            ) { reason ->
                                viewModel.popOperation(
                                    type,
                                    this@TableOrderDetailActivity,
                                    viewModel.orderID!!,
                                    roomBean?.roomID!!,
                                    roomBean?.roomName!!,
                                    goodInfo,
                                    reason
                                )
                            }.show()
                        } else {
                            // Code 26 records the dish index, so the staff-selection event updates
                            // this dish. Any other code resets it to whole-order.
                            if (type == 26) {
                                viewModel.setSaffItemIndex = index
                            } else {
                                viewModel.setSaffItemIndex = -1
                            }

                            viewModel.popOperation(
                                type,
                                this@TableOrderDetailActivity,
                                viewModel.orderID!!,
                                roomBean?.roomID!!,
                                roomBean?.roomName!!,
                                goodInfo
                            )
                        }
                    }

                })
            popWindow.showAsDropDown(itemView)
        }
    }


    /**
     * Finds the activity matching the dish's activity7Id in the current list and opens the goods
     * picker for it. It returns silently if the dish is not activity-enabled, has no id, or the
     * activity is missing.
     */
    private fun changeActivityGood(goodInfo: GoodInfoSelected) {
        // activity7Id相同的时候 更改活动商品
        if(!goodInfo.activityEnable) return

        val activityId = goodInfo.activity7Id ?: return

        val activityBean = activityViewModel.activitiesLiveData.value?.firstOrNull { it.id == activityId } ?: return

        // A comma-separated list of goods IDs, compared as whole elements. For example, "g1,g2"
        // gives ["g1","g2"], so a dish with id "g2" matches but "g" does not.
        val goodsIDs = activityBean.nthActGoods?.split(",")

        val filteredGoods = viewModel.selectedGoodsList
            .filter {
                // Only dishes with no manual change (isModify 0) are offered. Compute type 0
                // offers dishes of the same goods as the tapped one, type 1 offers goods from the
                // ID list, and any other type offers none.
                it.isModify == 0 && when (activityBean.nthActComputeType) {
                    0 -> TextUtils.equals(it.goodsData?.id, goodInfo.goodsData?.id)
                    1 -> goodsIDs?.contains(it.goodsData!!.id) ?: false
                    else -> false
                }
            }.onEach {
                // CAUTION 如果"选择活动商品弹框"不应该默认选中已勾选的活动商品的话，可以注释掉这个逻辑
                it.discountCount = if (it.activityEnable) {
                    // Pre-fills the picker by changing the shared dish objects: an
                    // activity-enabled weighed dish counts as 1, other enabled dishes use their
                    // full count, and dishes not enabled use 0.
                    if (it.goodsData?.isWeightGood == true) 1
                    else it.count
                } else {
                    0
                }
            }

        // Confirming reloads the order. Choosing not to use the activity also marks the activities
        // as changed by the user.
        ModifyActivityGoodDialog(
            this,
            1,
            modifyActivityViewModel,
            roomBean?.orderID,
            activityBean,
            filteredGoods,
            onConformListener = {
                viewModel.orderID?.let { viewModel.findTableOrderData(it) }
            },
            onNotUseListener = {
                activityViewModel.modifyByUser = true
                viewModel.orderID?.let { viewModel.findTableOrderData(it) }
            }
        ).show()
    }

    private fun modifyGoodPrice(goodInfo: GoodInfoSelected) {
        // The handler gets both the dish and this activity for applying the price change.
        ModifyPriceDialog(
            this, goodInfo, TableOrderDetailModifyGoodPriceHandler(goodInfo, this)
        ).show()
    }

    // 折扣商品
    private fun discountGood(goodInfo: GoodInfoSelected, isDiscount: Boolean) {
        // Discounting opens a dialog that also receives the member info. Cancelling only resets
        // the dish's discount fields in memory (no discount, value 100, no reason) and sends no
        // request from here.
        if (isDiscount) {
            DiscountDialog(
                this,
                goodInfo,
                viewModel.memberInfo,
                TableOrderDetailDiscountGoodHandler(goodInfo, this)
            ).show()
        } else {
            //取消折扣商品
            goodInfo.isModify = 0
            goodInfo.isSetDiscount = 0
            goodInfo.discountValue = 100
            goodInfo.discountReason = null
        }
    }

    //整单优惠/取消优惠
    private fun discountSingle(isDiscount: Boolean) {
        // Does nothing when no manual discount model exists.
        val singleDiscountModel = viewModel.singleDiscountModel ?: return
        if (isDiscount) {
            SingleDiscountDialog(this,
                viewModel.singleDiscountModel?.discountRatioPlan,
                singleDiscountModel.discountRatio) { i: Double ->

                    if (viewModel.singleDiscountModel != null) {
                        // The chosen ratio is sent only when it is below 1 by more than 0.00001.
                        // For example, 0.9 is sent with flag 1, while 1.0 is ignored.
                        if (1 - i > 0.00001) {
                            viewModel.setManualDiscount(viewModel.orderID, 1, 0.0, i)
                        }
                    }
                }.show()
        } else {
            //取消整单优惠
            viewModel.setManualDiscount(viewModel.orderID, 0, 0.0, 0.0)
        }
    }

    private fun updateMemberInfo(
        transeMember: MemberInfo?,
        isChangeMember: Boolean,
        checkMemberState: Boolean
    ) {
        // The overdue and lock checks run only for a non-null member when checkMemberState is
        // true. A failing member is rejected with a toast and nothing changes.
        if (transeMember != null && checkMemberState) {
            if (transeMember.isOverdue == 1) {
                toast(this, "会员过期!")
                return
            }
            if (transeMember.state != 0) {
                toast(this, "会员已锁定!")
                return
            }
        }

        // null clears the member. The header member button is shown only while no member is
        // attached.
        viewModel.memberInfo = transeMember
        if (viewModel.memberInfo != null) {
            binding.tvMemberName.text = viewModel.memberInfo!!.cardName
            binding.tvMemberLevel.text = viewModel.memberInfo!!.levelName
            binding.clMemberinfo.visibility = View.VISIBLE
            binding.clTitle.tvRight2.visibility = View.GONE
        } else {
            binding.clMemberinfo.visibility = View.GONE
            binding.clTitle.tvRight2.visibility = View.VISIBLE
        }

        if (isChangeMember) {
            viewModel.orderID?.let {
                // Sends operation 1 with a JSON body holding OrderID and MemID. A cleared member
                // sends an empty MemID, for example {"OrderID":"o1","MemID":""}.
                val memberId: String = if (viewModel.memberInfo != null) viewModel.memberInfo!!.memID else ""
                val changeMemberModel =
                    "{\"OrderID\":\"${it}\",\"MemID\":\"${memberId}\"}"
                viewModel.changeTableOrderData(
                    1, changeMemberModel, null
                )
            }
        }
    }

    /**
     * Only OK results are handled. Each request code matches a navigation made by this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // 1011 is the switch-room selection and 1012 the merge selection. The !! assumes the
            // chosen room carries the needed ID.
            if (requestCode == 1011 && data != null) {
                var selectRoom = data.getParcelableExtra<RoomBean>("roomBean")
                if (selectRoom != null) {
                    roomBean?.orderID?.let {
                        viewModel.switchCyRoom(selectRoom.roomID!!, it)
                    }
                }
            } else if (requestCode == 1012 && data != null) {
                val selectRoom = data.getParcelableExtra<RoomBean>("roomBean")
                if (selectRoom != null) {
                    roomBean?.orderID?.let {
                        viewModel.mergeCyRoom(it, selectRoom.orderID!!)
                    }
                }
            } else if (requestCode == 101) {
                // An OK result from the member detail screen clears the member and sends that
                // change.
                updateMemberInfo(null, isChangeMember = true, checkMemberState = true)
            } else if (requestCode == 102) {
                finish()
            } else if (requestCode == 104) {
                // Android 13 (TIRAMISU) and later use the typed extra API. Older versions use the
                // untyped one.
                val groupPurchaseModel: List<GroupPurchaseModel>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableArrayListExtra(
                            "groupModelList",
                            GroupPurchaseModel::class.java
                        )
                    } else {
                        data?.getParcelableArrayListExtra<GroupPurchaseModel>("groupModelList")
                    }
                // Coupons returned from pay send the user to add goods with them. The order is
                // reloaded in either case.
                if (!groupPurchaseModel.isNullOrEmpty()) {
                    jumpToAddGood(groupPurchaseModel)
                }
                roomBean?.orderID?.let {
                    viewModel.findTableOrderData(it)
                }
            }
        }
    }


    /**
     * Shared click handler for the header, the footer and dish rows, dispatched on the view id.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_goback -> {
                finish()
            }

            R.id.tv_right2 -> {
                ARouter.getInstance().build("/pay/selectmember").navigation(this)
            }

            R.id.tv_member_more -> {
                val postcard = ARouter.getInstance().build("/catering/vipDetail")
                if (!PayActivity.canDeleteMember(viewModel.tableOrderDetail, this, false)) {
                    postcard.withInt("canDelete", -1)
                }
                postcard.withString("memId", viewModel.memberInfo?.memID).navigation(this, 101)
            }

            R.id.tv_right -> {
                val operateList = viewModel.operateList
                // Keeps the last menu entry in step with the manual discount. It becomes 34 while
                // the discount is active, becomes 33 when inactive but the account setting is
                // enabled, and is removed otherwise. For example, [.., 33] with an active discount
                // becomes [.., 34]. This runs only when a model exists and the last entry is 33 or
                // 34.
                viewModel.singleDiscountModel?.let {
                    if (operateList.size > 0) {
                        val op2 = operateList.get(operateList.size - 1)
                        if (op2 == 33 || op2 == 34) {
                            if (it.isManualDiscount == 1) {
                                operateList.set(operateList.size - 1, 34)
                            } else {
                                val info = AccountManager.getManualDiscountInfo()
                                if (info != null && info.isEnable == 1) {
                                    operateList.set(operateList.size - 1, 33)
                                } else {
                                    operateList.removeAt(operateList.size - 1)
                                }
                            }

                        }
                    }
                }

                DishesOperationPop(this,
                    operateList,
                    it,
                    TableOrderDetailPopItemClickListener(this)).showAsDropDown(it)
            }

            R.id.tv_table_printticket -> {
                // Printing is refused when the dish list is empty.
                if (viewModel.selectedGoodsList.size > 0) {
                    viewModel.printticket()
                } else {
                    toast(this, "菜品列表为空")
                }
            }

            R.id.iv_modifypeoplecount -> {
                // Opens the table-open screen with type 1. The new count comes back through the
                // eventbus_table_change_number event.
                ARouter.getInstance().build("/table/open").withString("roomID", viewModel.tableOrderDetail?.roomID)
                    .withString("tableName", viewModel.tableOrderDetail?.roomName)
                    .withInt("usePeopleNum", viewModel.peopleCount)
                    .withString("orderID", viewModel.tableOrderDetail?.orderID)
                    .withInt("type", 1)
                    .navigation(this)
            }

            R.id.iv_modifystaff -> {
                // -1 makes the returning staff-selection event apply to the whole order. The
                // current staff are passed as the default selection.
                viewModel.setSaffItemIndex = -1
                val b = Bundle()
                b.putParcelableArrayList(
                    "defSelectBeanList",
                    viewModel.selectedStaffList
                )
                ARouter.getInstance().build("/table/staff")
                    .withBundle("b", b).navigation(this)
            }

            R.id.iv_modifyremark -> {

                // A null remark opens the dialog empty. Input is limited to 100 characters and
                // special characters are rejected.
                val initText: String = viewModel.orderRemark ?: ""
                val builder = InputTextDialog.Builder(this)
                    .maxLength(100)
                    .initText(initText)
                    .tagsFetcher(RemarkTagFetcher(1))
                    .hintText("请输入整单备注，不超过100字")
                    .setCheckNormalInput(true, "备注不能输入特殊字符")
                    .setConformListener(TableOrderDetailRemarkHandler(this))
                    .build()
                builder.show()
            }

            R.id.btn_addgoods -> {
                jumpToAddGood()
            }

            R.id.btn_dopay -> {
                // With dishes, the must-order goods check runs first and its observer opens pay.
                // An empty order goes straight to pay.
                if (viewModel.selectedGoodsList.size > 0) {
                    viewModel.checkMustGoodOrder(
                        viewModel.orderID,
                        viewModel.payMoney,
                        viewModel.selectedGoodsList
                    )
                } else {
                    jumpToPay()
                }

            }

            R.id.cl_item -> {
                // The row's tag holds the row view, whose own tag gives the dish index used by
                // showItemMenu.
                it.tag?.let {
                    showItemMenu(it as View)
                }
            }
        }
    }

    /**
     * Only activities of types 1, 6, 7 and 8 are offered, as copies, so edits in the dialog do not
     * touch the live list. Confirming reloads the order.
     */
    private fun showModifyActivityDialog() {
        val activities = activityViewModel.activitiesLiveData.value
        val list = ArrayList<ActivityBean>().apply {
            activities?.forEach {
                if (it.actType == 1 || it.actType == 6 || it.actType == 7 || it.actType == 8) {
                    add(it.copy())
                }
            }
        }

        ModifyActivityDialog(
            this, 1, modifyActivityViewModel,
            roomBean?.orderID,
            activityList = list,
            calcWeighableGoodsMode = viewModel.tableOrderDetail?.calcWeighableGoodsMode ?: 0,
            conformListener = {
                roomBean?.orderID?.let {
                    viewModel.findTableOrderData(it)
                }
            }
        ).show()
    }

    // 过滤出 actType 为 1,6,7,8 的活动
    private fun filterActivities(): List<ActivityBean> {
        // Returns an empty list before any activities have been published.
        val activities = activityViewModel.activitiesLiveData.value
        return activities?.filter {
            it.actType == 1 || it.actType == 6 || it.actType == 7 || it.actType == 8
        } ?: ArrayList()
    }

    /**
     * While a manual whole-order discount is active, shows its ratio as a percentage (for example,
     * 0.85 shows as 85) and hides the change button, keeping its space. Otherwise it shows how
     * many filtered activities are usable and how many are selected.
     */
    private fun setupActivityInfo() {

        viewModel.singleDiscountModel?.let {
            if (it.isManualDiscount == 1) {
                val discountRatio = it.discountRatio
                binding.activityInfo.text =
                    "手动整单优惠（${ParseUtils.numberFormat(discountRatio * 100, 1)}%）"
                binding.changeActivity.visibility = View.INVISIBLE
                return

            }
        }

        val canParticipateCount = filterActivities().count { it.isCanUse }
        // Both counts use the same type filter as pay, so they match what is sent there.
        val selectedCount = filterActivities().count { it.isSelect }
        binding.activityInfo.text = "可参加活动${canParticipateCount}项，已生效${selectedCount}项"
        binding.changeActivity.visibility = View.VISIBLE
    }

    /**
     * The retry button hides the error view and reloads using roomBean's order ID.
     */
    private fun showErrorView(errMsg: String) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showEmptyBtn(
            com.lanrobex.commonui.R.drawable.img_error_default,
            "重新加载",
            errMsg
        ) {
            binding.errorView.visibility = View.GONE
            roomBean?.orderID?.let {
                viewModel.findTableOrderData(it)
            }
        }

        // Actions that need a loaded order are made unclickable until showContent runs after a
        // successful load.
        binding.btnAddgoods.isClickable = false
        binding.btnDopay.isClickable = false

        binding.clTitle.tvRight.isClickable = false
        binding.clTitle.tvRight2.isClickable = false
    }

    private fun showContent() {
        binding.errorView.visibility = View.GONE
        binding.btnAddgoods.isClickable = true
        binding.btnDopay.isClickable = true

        binding.clTitle.tvRight.isClickable = true
        binding.clTitle.tvRight2.isClickable = true
    }

    override fun onResume() {
        super.onResume()
        // Forwards lifecycle changes to the view model.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Joins staff names with commas, with no trailing comma. For example, [A, B] gives "A,B",
         * and null or empty gives "".
         */
        fun getShowStaffText(selectedStaffList: List<TranseServiceStaff>?): String {
            var text = ""
            if (selectedStaffList != null) {
                var first = true
                for (staff in selectedStaffList) {
                    if (first) {
                        first = false
                    } else {
                        text += ","
                    }
                    text += staff.staffName
                }
            }
            return text
        }
    }
}
