/*
 * Shows one dining table's open order and handles the edits made to it from this screen: guest
 * count, staff, remark, member, discounts, promotion activities, per-dish actions, switching and
 * merging tables, adding dishes and paying. TableOrderDetailViewModel loads the order and keeps
 * the goods, totals and operation lists. ActivityViewModel holds the promotion activities and
 * feeds its recalculated totals back into the order view model. The activity observes LiveData
 * from both, and it reacts to FlowBus events and push messages by updating views or reloading the
 * order through findTableOrderData. Request codes 101, 102, 104, 1011 and 1012 link the routed
 * screens it opens back to onActivityResult.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.DeviceUtil
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.ui.dialog.DiscountDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyPriceDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.SingleDiscountDialog
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CancelTableDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.PresentGoodDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationPopAdapter
import com.lanrobex.cateringmobile.business.table.adapter.TableOrderDetailAdapter
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableGoodsDataBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.widget.DishesOperationPop
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityTableorderdetailBinding
import com.lanrobex.cateringmobileOld.business.cart.ui.dialog.ModifyActivityDialog
import com.lanrobex.cateringmobileOld.business.cart.ui.dialog.ModifyActivityGoodDialog
import com.lanrobex.cateringmobileOld.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobileOld.business.table.vm.TableOrderDetailViewModel
import com.selsalor.cashclient.push.ws.NetMsgCallbackInf
import com.selsalor.cashclient.push.ws.PushService
import com.selsalor.cashclient.push.ws.bean.AppMessage
import com.selsalor.cashclient.push.ws.bean.PushNotifyBean

/**
 * Implements NetMsgCallbackInf so that PushService can pass it order-change messages while it is
 * registered, which is from initView until onDestroy.
 */
class TableOrderDetailActivity : BaseActivity<ActivityTableorderdetailBinding>(ActivityTableorderdetailBinding::inflate), NetMsgCallbackInf {
    /**
     * Created in initView over viewModel.dataList before viewModelObserve runs, because several
     * observers call notifyDataSetChanged on it.
     */
    private lateinit var adapter: TableOrderDetailAdapter
    /**
     * Table this screen was opened for. Its orderID selects the order to load, and its roomID,
     * roomName and orderID are passed to the switch, merge, transfer, withdraw and add-dish
     * screens. When it is null, initView takes no orderID from it.
     */
    @JvmField
    var roomBean: RoomBean? = null

    /**
     * Internal, so that other classes in the same module that are given this activity can reach
     * the order state.
     */
    internal val viewModel by viewModels<TableOrderDetailViewModel>()
    private val activityViewModel by viewModels<ActivityViewModel>()

    /**
     * Sets up the title bar and listeners, then seeds the manual whole-order discount model and
     * builds the list. After that it requests the order, attaches observers, initialises
     * view-model data from roomBean and subscribes to FlowBus and push messages.
     */
    override fun initView() {
        initBar(R.color.white)
        binding.clTitle.tvTitle.setText("订单详情")
        binding.clTitle.tvRight.setText("　操作")
        binding.clTitle.tvRight2.setText("　会员")
        binding.clTitle.tvRight.visibility = View.VISIBLE
        binding.clTitle.tvRight2.visibility = View.VISIBLE

        if (roomBean != null) {
            viewModel.orderID = roomBean!!.orderID
        }
        // The discount model is created here only when the stored config exists and isEnable is 1.
        // The same instance is given to activityViewModel, so both view models read and change one
        // discount state. If the loaded order already has manual discount on, the load result
        // handler creates the model later when it is still missing.
        val manualDiscountInfo = AccountManager.getManualDiscountInfo()
        if (manualDiscountInfo != null && manualDiscountInfo.isEnable == 1) {
            //手动单单优惠信息
            viewModel.singleDiscountModel = ManualDiscountModel(
                manualDiscountInfo.isEnable,
                manualDiscountInfo.limitGoodsWay,
                manualDiscountInfo.limitGoods,
                manualDiscountInfo.discountRatioPlan
            )
            activityViewModel.singleDiscountModel = viewModel.singleDiscountModel
        }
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
        binding.changeActivity.setOnClickListener{
            //更改活动
            showModifyActivityDialog()
        }

        binding.commonRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter works on viewModel.dataList directly, so view-model changes to that list
        // appear after notifyDataSetChanged. Row clicks reach the shared clickListener as cl_item.
        adapter = TableOrderDetailAdapter(this, viewModel.dataList, clickListener)
        binding.commonRecyclerView.adapter = adapter

        //加载订单数据
        viewModel.orderID?.let {
            // The load is requested before viewModelObserve attaches the result observer. Its
            // Success branch fills the header, manual discount and member state.
            viewModel.findTableOrderData(it)
        }

        viewModelObserve()

        //初始化信息
        viewModel.initData(roomBean)

        registerFlowBus()

        // Paired with the unregister call in onDestroy. pushMsg uses this registration to reload
        // the order when it is changed elsewhere.
        PushService.getInstance().registerNetMsgCallbackInf(this)
    }

    /**
     * viewModel里的数据变动
     */
    private fun viewModelObserve() {
        // Hands viewModel.totalDataLiveData to activityViewModel as a total-data source. The
        // totals it recalculates come back to the order view model through the totalDataLiveData
        // observer below.
        activityViewModel.addTotalDataSource(viewModel.totalDataLiveData)
        //活动数据
        activityViewModel.activitiesLiveData.observe(this) { activities ->
            viewModel.activityList = activities ?: arrayListOf()
            //更新界面上的活动
            setupActivityInfo()
        }
        //活动计算后的总数据
        activityViewModel.totalDataLiveData.observe(this) { totalData ->
            viewModel.afterCalculateActivity(totalData)
        }
        // Fires after activities are reset. Activity results are synced first. Then each line is
        // recalculated with Activity7Calculator against the current activities, unless manual
        // whole-order discount is active (isManualDiscount 1). Only after that are the list and
        // the totals redrawn.
        activityViewModel.resetActivityLiveData.observe(this) {
            //所有活动计算完成，开始计算每个商品
            viewModel.calculateActivityAndSyncToServer()
            if (viewModel.singleDiscountModel?.isManualDiscount != 1) {
                //没有开启手动整单优惠
                viewModel.dataList.forEach { data ->
                    Activity7Calculator.calculateGoodInfo(
                        data.dataInfo,
                        activityViewModel.activitiesLiveData.value
                    )
                }
            }
            adapter.notifyDataSetChanged()
            viewModel.updateTotalData(false)
        }
        // Load result: Loading is ignored, and Error shows the error view with a retry. Success
        // fills the header and restores manual discount and member state before the goods are
        // priced.
        viewModel.getOrderDataResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    //加载、数据刷新Loading，不做处理
                }
                is Async.Error -> {
                    showErrorView(it.msg!!)
                }
                is Async.Success -> {
                    showContent()
                    //桌台基本信息
                    val tableOrderDetail = viewModel.tableOrderDetail
                    // Nothing in the header changes while the view model has no order detail, even
                    // on Success.
                    if (tableOrderDetail != null) {
                        binding.tvTableName.text = tableOrderDetail.roomName
                        binding.tvTablePeoplecount.text = "(${viewModel.peopleCount}人)"
                        binding.tvOrdertime.text = CommonUtils.getShowTime(tableOrderDetail.createTime, 0)
                        binding.tvOrderremark.text = viewModel.orderRemark
                        // Calls getShowStaffText of the same-named class in
                        // com.lanrobex.cateringmobile.business.table.ui, not the companion at the
                        // end of this class.
                        binding.tvOrderstaff.text = com.lanrobex.cateringmobile.business.table.ui.TableOrderDetailActivity.getShowStaffText(viewModel.selectedStaffList)

                        //手动整单优惠--桌台已选中手动整单优惠
                        if (tableOrderDetail.isManualDiscount == 1) {
                            var singleDiscount = viewModel.singleDiscountModel
                            // The server says the order has manual discount but no local model
                            // exists. A model is built from the stored config, or with defaults
                            // when there is none, so the discount can still be shown and priced.
                            if (singleDiscount == null) {
                                //优惠信息为空
                                val manualDiscountInfo = AccountManager.getManualDiscountInfo()
                                if (manualDiscountInfo != null) {
                                    //本地有手动整单优惠配置信息
                                    singleDiscount = ManualDiscountModel(
                                        manualDiscountInfo.isEnable,
                                        manualDiscountInfo.limitGoodsWay,
                                        manualDiscountInfo.limitGoods,
                                        manualDiscountInfo.discountRatioPlan
                                    )
                                } else {
                                    //直接新建model
                                    singleDiscount = ManualDiscountModel()
                                }
                                viewModel.singleDiscountModel = singleDiscount
                                activityViewModel.singleDiscountModel = singleDiscount
                                //添加手动整单优惠操作项
                                val operateList = viewModel.operateList
                                // Appends operation 34, which the tv_right handler treats as the
                                // cancel-whole-order-discount item. This happens only when the
                                // list is non-empty, does not already end in 33 or 34, and the
                                // manual discount permission is held. An empty list stays empty.
                                if (operateList.size > 0 && operateList.last() != 33 && operateList.last() != 34
                                    && AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.manualdiscount")) {
                                    operateList.add(34)
                                }
                            }
                            // The server's ratio replaces any local one and the amount is zeroed,
                            // so the discount works by ratio only. reCalcProductPrice then
                            // reprices the goods while it is in effect.
                            singleDiscount.isManualDiscount = tableOrderDetail.isManualDiscount
                            singleDiscount.discountAmount = 0.0
                            singleDiscount.discountRatio = tableOrderDetail.manualSingleAmountRatio
                            //已生效，更新商品价格
                            if (singleDiscount.isManualDiscount == 1) {
                                viewModel.reCalcProductPrice(true, false)
                            }
                        }

                        //获取商品list前，先处理最外层的会员信息（先获取）
                        val memberInfo = tableOrderDetail.memberInfo
                        // The member is handled before the goods are priced. With a member,
                        // updateMemberInfo resets activities and reprices without notifying the
                        // server (false). Without one, activities are reset for no member, and a
                        // reprice runs only when the order still has a non-empty memID.
                        if (memberInfo != null) {
                            //补充会员的MemID
                            memberInfo.memID = tableOrderDetail.memID
                            updateMemberInfo(memberInfo, false)
                        } else {
                            activityViewModel.resetActivities(null, viewModel.selectedGoodsList)
                            if (tableOrderDetail.memID != null && tableOrderDetail.memID.isNotEmpty()) {
                                viewModel.reCalcProductPrice(false, false)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        // Result of edits sent through changeTableOrderData. Loading shows a spinner, and both
        // Error and Success dismiss it and toast. A non-String payload falls back to 操作成功, and a
        // success text containing 切换会员 is not toasted.
        viewModel.changeOrderDataResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    //更新数据，显示Loading
                    LoadingUtil.showLoading(this)
                }
                is Async.Error -> {
                    LoadingUtil.dismissProgress()
                    toast(this, it.msg!!)
                }
                is Async.Success -> {
                    LoadingUtil.dismissProgress()
                    val data = it.data as? String ?: "操作成功"
                    //切换会员不提示操作成功
                    if (!data.contains("切换会员")) {
                        toast(this, data)
                    }
                }
                else -> {}
            }
        }
        // After a view-model operation succeeds, its message is toasted and the whole order is
        // reloaded from the server.
        viewModel.operationLiveData.observe(this) {
            //操作成功以后，更新页面数据
            toast(this, it)
            viewModel.orderID?.let {
                viewModel.findTableOrderData(it)
            }
        }
        viewModel.operationPoolingLivedata.observe(this) {
            // 就餐中修改人数
            roomBean?.let {
                var usePeopleNum = it.usePeopleNum
                ARouter.getInstance().build("/table/openOld").withString("roomID", roomBean?.roomID)
                    .withString("tableName", roomBean?.roomName).withInt("usePeopleNum", usePeopleNum).withInt("type", 4).navigation()
            }
        }
        // Switch and merge open the same table selection route, with type 1 and request 1011 or
        // type 2 and request 1012. The chosen room comes back in onActivityResult.
        viewModel.operationSwitchRoomLivedata.observe(this) {
            // 换台
            ARouter.getInstance()
                .build("/table/tableTransferSelectOld")
                .withString("roomId",roomBean?.roomID)
                .withString("orderID", roomBean?.orderID)
                .withInt("type",1)
                .withParcelable("oldRoomBean", roomBean)
                .navigation(this, 1011)
        }
        viewModel.operationMergeRoomLivedata.observe(this) { // 并台
            ARouter.getInstance()
                .build("/table/tableTransferSelectOld")
                .withString("roomId",roomBean?.roomID)
                .withString("orderID", roomBean?.orderID)
                .withInt("type",2)
                .withParcelable("oldRoomBean", roomBean)
                .navigation(this, 1012)
        }
        // A completed switch, like a completed merge below, toasts the server message and closes
        // this screen.
        viewModel.operationSwitchRoomResultLivedata.observe(this) {
            toast(this,it)
            finish()
        }
        viewModel.operationMergeRoomResultLivedata.observe(this) {
            toast(this,it)
            finish()
        }
        // 撤台确认
        viewModel.operationRemovedRoomLivedata.observe(this) {
            // Asks for a removal reason with tags from RemarkTagFetcher(4). RemarkRemoveHandler
            // receives the confirmation.
            CancelTableDialog(this, RemarkTagFetcher(4), "撤台确认","撤台原因","确认撤台", "打印退菜单", RemarkRemoveHandler(this)
            ).show()
        }
        // Dish-menu actions that popOperation routes back here, for discount, price change and
        // manual whole-order discount, each open their dialog in this activity.
        viewModel.operationDishesPopDiscountLivedata.observe(this){
            discountGood(it, true)
        }
        viewModel.operationDishesPopModifyPricelLivedata.observe(this){
            modifyGoodPrice(it)
        }
        viewModel.operationDishesPopSingleDiscountLivedata.observe(this){
            discountSingle(it)
        }
        // Must-order check before paying. Status 1 goes straight to jumpToPay. Any other status
        // shows the rule message and details, and confirming hands control to
        // JumpToPayClickHandler.
        viewModel.checkMustGoodsResultLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    toast(this, it.msg!!)
                }
                is Async.Success -> {
                    if (it.data.status == 1) {
                        //允许继续付款
                        jumpToPay()
                    } else {
                        val title = it.data.msg
                        val errorStr = it.data.data
                        CommonConformDialog.Builder(this).setTitle("不符合开台必点规则")
                            .setMessage("$title \n $errorStr").setConformListener(JumpToPayClickHandler(this)).build().show()
                    }
                }
                else -> {}
            }
        }
        // Redraws totals. The emitted value is the portion count shown through toInt, so 3.5
        // portions would display as 3. If createSpannableString returns null, the payable amount
        // falls back to plain text.
        viewModel.updateTotalDataLiveData.observe(this) {
            binding.tvOrderamount.text = "¥" + CommonUtils.showDouble(viewModel.consumeTotalMoney, true)
            binding.tvOrdergoodscount.text = "共 " + it.toInt() + " 份菜品  小计"
            //应付金额
            val allPrice = CommonUtils.showDouble(viewModel.payMoney, true)
            val spannableString = CommonUtils.createSpannableString(arrayOf("¥", allPrice), null, intArrayOf(13, 0))
            if (null != spannableString) {
                binding.tvOrderdiscountamount.text = spannableString
            } else {
                binding.tvOrderdiscountamount.text = "¥${allPrice}"
            }

            //原价与实际应付相等时，隐藏原价
            if (Math.abs(viewModel.consumeTotalMoney - viewModel.payMoney) < 1E-05) {
                // Reached when consumeTotalMoney and payMoney differ by less than 1E-05. For
                // example, 88.0 and 88.0 hide the struck-out original price, while 88.0 and 79.2
                // show both.
                binding.vDeleteline.setVisibility(View.GONE)
                binding.tvOrderamount.setVisibility(View.GONE)
            } else {
                binding.vDeleteline.setVisibility(View.VISIBLE)
                binding.tvOrderamount.text = "¥" + CommonUtils.showDouble(viewModel.consumeTotalMoney, true)
                binding.tvOrderamount.setVisibility(View.VISIBLE)
            }
        }
        viewModel.adapterLiveData.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Subscribes to FlowBus events posted by other screens. The member, guest-count and staff
     * handlers run only while viewModel.processEvent is true. The batch dish, refresh and finish
     * handlers do not check it.
     */
    private fun registerFlowBus() {
        FlowBus.with<MemberInfo>("activity_selectmember")
            .register(this) {
                if (viewModel.processEvent) {
                    updateMemberInfo(it, true)
                }
            }
        // 批量催菜
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_dishes_pop_urge")
            .register(this) { dishesOperationUiBeans ->
                val nameStr = StringBuffer()
                // Collects the names of selected rows only, separated by commas. deleteCharAt
                // removes the trailing comma in place, so selecting A and B gives A,B. With
                // nothing selected the text is empty, yet the dialog still opens, and the whole
                // list goes to the listener.
                dishesOperationUiBeans.forEach { dishesOperationUiBean ->
                    if (dishesOperationUiBean.isSelect) {
                        nameStr.append(dishesOperationUiBean.goodsName + ",")
                    }
                }
                if (nameStr.isNotEmpty()) {
                    nameStr.deleteCharAt(nameStr.length - 1).toString()
                }
                DialogOkOrCancel(this)
                    .setCancelTxt("取消")
                    .setOklTxt("确认")
                    .setContent("确认将 $nameStr 催菜？")
                    .setOnClickListener(TableOrderDetailUrgeGoodsListener(this, dishesOperationUiBeans))
                    .show()
            }
        // 批量转菜
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_dishes_pop_transfer")
            .register(this) { dishesOperationUiBeans ->
                ARouter.getInstance()
                    .build("/table/tableCuisineTransferOld")
                    .withString("orderID",roomBean?.orderID)
                    .withString("roomId",roomBean?.roomID)
                    .withString("roomName",roomBean?.roomName)
                    .withParcelableArrayList("dishesOperationBeans",dishesOperationUiBeans)
                    .navigation()
            }
        // 批量退菜
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_withdraw_dishes")
            .register(this) { dishesOperationUiBeans ->
                ARouter.getInstance()
                    .build("/table/tableWithdrawDishesOld")
                    .withString("orderID",roomBean?.orderID)
                    .withString("roomId",roomBean?.roomID)
                    .withParcelableArrayList("dishesOperationBeans",dishesOperationUiBeans)
                    .navigation()
            }
        // 批量划菜
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_scratch_cuisine")
            .register(this) { dishesOperationUiBeans ->
                val nameStr = StringBuffer()
                // Builds names the same way as the urge handler. The full list, not only the
                // selected rows, is handed to TableOrderDetailServedGoodsListener.
                dishesOperationUiBeans.forEach { dishesOperationUiBean ->
                    if (dishesOperationUiBean.isSelect) {
                        nameStr.append(dishesOperationUiBean.goodsName + ",")
                    }
                }
                if (nameStr.isNotEmpty()) {
                    nameStr.deleteCharAt(nameStr.length - 1).toString()
                }
                DialogOkOrCancel(this)
                    .setCancelTxt("取消")
                    .setOklTxt("确认")
                    .setContent("确认 $nameStr 已上菜？")
                    .setOnClickListener(TableOrderDetailServedGoodsListener(this, dishesOperationUiBeans))
                    .show()
            }
        // 批量赠菜
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_complimentary_dishes")
            .register(this) { dishesOperationUiBeans ->
                val goodsNames = mutableListOf<String>()
                //记录菜品名称
                dishesOperationUiBeans.forEach { dishesOperationUiBean ->
                    goodsNames.add(dishesOperationUiBean.goodsName)
                }
                // Unlike the other batch handlers, this one collects every row's name without
                // looking at isSelect. The dialog opens only for a non-empty list, and the reason
                // goes to TableOrderDetailGiveGoodsHandler together with all rows.
                if (goodsNames.isNotEmpty()) {
                    PresentGoodDialog(
                        this,
                        goodsNames,
                        RemarkTagFetcher(7), "赠菜",
                        "原因",
                        "确认赠菜"
                    ) { reason ->
                        TableOrderDetailGiveGoodsHandler(this, dishesOperationUiBeans).invoke(reason)
                    }.show()
                }
            }
        //制作客单
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_make_guest_order")
            .register(this) { dishesOperationUiBeans ->
                val nameStr = StringBuffer()
                // Joins restaurantOrderDetailID of the selected rows, so rows 11 and 12 give
                // 11,12. That string is the detail filter passed to printTicket along with this
                // order's id.
                dishesOperationUiBeans.forEach { dishesOperationUiBean ->
                    if (dishesOperationUiBean.isSelect) {
                        nameStr.append(dishesOperationUiBean.restaurantOrderDetailID + ",")
                    }
                }
                if (nameStr.isNotEmpty()) {
                    nameStr.deleteCharAt(nameStr.length - 1).toString()
                }
                GeneralPrint.getmInstance().printTicket(1, 916, 0, 1, roomBean?.orderID,
                    null, null,nameStr.toString(), null, null, null, true, 3)
            }

        //制作厨打
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_make_production_liste")
            .register(this) { dishesOperationUiBeans ->
                val nameStr = StringBuffer()
                // Same id joining as for the guest order. Only the leading printTicket arguments
                // differ between the two print handlers.
                dishesOperationUiBeans.forEach { dishesOperationUiBean ->
                    if (dishesOperationUiBean.isSelect) {
                        nameStr.append(dishesOperationUiBean.restaurantOrderDetailID + ",")
                    }
                }
                if (nameStr.isNotEmpty()) {
                    nameStr.deleteCharAt(nameStr.length - 1).toString()
                }
                GeneralPrint.getmInstance()
                    .printTicket(
                        2,
                        0,
                        2,
                        1,
                        roomBean?.orderID,
                        null,
                        null,
                        nameStr.toString(),
                        null,
                        null,
                        null,
                        true,
                        3
                    )
            }

        //刷新桌台订单详情
        FlowBus.with<Boolean>("eventbus_refresh_table_order_detail").register(this) { i ->
            roomBean?.let {
                // The Boolean payload is ignored. Nothing is reloaded without a roomBean that has
                // an orderID.
                val orderID = roomBean!!.orderID
                orderID?.let {
                    viewModel.findTableOrderData(it)
                }
            }
        }
        // A payment success event, like the explicit finish event below, closes this screen.
        FlowBus.with<Any>("pay_success").register(this){
            finish()
        }
        FlowBus.with<Any>("eventbus_finish_table_order_detail").register(this) {
            finish()
        }
        FlowBus.with<Int>("eventbus_table_change_number").register(this){ number ->
            if (viewModel.processEvent) {
                LogUtils.d("修改就餐人数："+ number)
                // Only the local count and its label change here; this handler sends nothing to
                // the server.
                viewModel.peopleCount = number
                binding.tvTablePeoplecount.text = "(${viewModel.peopleCount}人)"
            }
        }
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select").register(this) {
            if (viewModel.processEvent) {
                // setSaffItemIndex picks the target. It is -1 when set by the title staff button
                // or by any dish action other than 26, and then the whole order's staff are
                // changed and synced with operation type 3. An index set by dish action 26 changes
                // that dish's staff. An empty selection stores null, and an index at or beyond
                // selectedGoodsList.size is ignored.
                if (viewModel.setSaffItemIndex == -1) {
                    if (it.size > 0) {
                        viewModel.selectedStaffList = it
                    } else {
                        viewModel.selectedStaffList = null
                    }
                    binding.tvOrderstaff.text = getShowStaffText(viewModel.selectedStaffList)

                    val modifyData = ModifyTableDataBean()
                    modifyData.OrderID = viewModel.orderID
                    modifyData.OperationType = 3
                    modifyData.Staffs = viewModel.selectedStaffList
                    viewModel.changeTableOrderData(3, "", modifyData)
                } else if (viewModel.setSaffItemIndex < viewModel.selectedGoodsList.size) {
                    val selectedGoodsInfo = viewModel.selectedGoodsList[viewModel.setSaffItemIndex]
                    //选择单品服务员信息
                    if (it.size > 0) {
                        selectedGoodsInfo.selectedStaff = it
                    } else {
                        selectedGoodsInfo.selectedStaff = null
                    }

                    //获取当前选择的商品对象，调用单个商品修改接口
                    val modifyData = ModifyTableGoodsDataBean()
                    modifyData.OrderID = viewModel.orderID
                    modifyData.RestaurantOrderDetailID = selectedGoodsInfo.restaurantDetailID
                    modifyData.Staffs = selectedGoodsInfo.selectedStaff
                    modifyData.ComList = selectedGoodsInfo.selectedStaff
                    viewModel.restaurantCyUpdateOrderDetailStaffs(modifyData)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * 跳转到添加菜品页面
     * @param groupPurchaseModels 团购券，从支付页面返回时带回
     */
    private fun jumpToAddGood(groupPurchaseModels: List<GroupPurchaseModel>? = null) {
        // isFirstOrder is true only for a loaded order whose isFirstOrder is 1. Staff and remark
        // are written into roomBean before it is parceled, so the add-dish screen receives the
        // current values. groupPurchaseModels comes only from the payment result (request 104).
        // Request 102 makes onActivityResult close this screen on RESULT_OK.
        val isFirstOrder = if (viewModel.tableOrderDetail != null && viewModel.tableOrderDetail!!.isFirstOrder == 1) true else false
        val currentGoodsList = viewModel.dataList
        //传递服务员信息
        roomBean?.serviceStaffs = viewModel.selectedStaffList
        roomBean?.remark = viewModel.tableOrderDetail?.remark
        val postcard = ARouter.getInstance().build("/table/selectGoodsOld")
            .withBoolean("isFirstOrder", isFirstOrder)
            .withBoolean("isAddDish", true)
            .withParcelable("roomBean", roomBean)
            .withParcelable("memberInfo", viewModel.memberInfo)
            .withParcelableArrayList("lastAddedGoodList",viewModel.selectedGoodsList)
        if (groupPurchaseModels != null) {
            postcard.withParcelableArrayList("groupModelList", groupPurchaseModels as java.util.ArrayList<out Parcelable?>)
        }
        postcard.navigation(this,102)
    }

    /**
     * Does nothing until the order has loaded. It passes the original total, payable amount,
     * goods, member, staff, points, activity amount, the activities of types 1, 6, 7 and 8, and
     * any group-purchase coupons. The manual discount model is added only while it is active.
     * Request 104 brings back group-purchase models in onActivityResult.
     */
    fun jumpToPay() {
        val tableOrderDetail = viewModel.tableOrderDetail
        if (tableOrderDetail != null) {

            viewModel.isPayShow = true
            val postcard = ARouter.getInstance().build("/pay/payOld")
                .withInt("ConsumeType", 100)
                .withDouble("TotalMoney", viewModel.consumeTotalMoney)
                .withDouble("TotalDiscountMoney", viewModel.payMoney)
                .withBoolean("ifActivityModified", activityViewModel.modifyByUser)
                .withParcelableArrayList("GoodsList", viewModel.selectedGoodsList)
            if (viewModel.memberInfo != null) {
                postcard.withParcelable("MemberInfo", viewModel.memberInfo)
            }
            postcard.withString("RoomID", tableOrderDetail.roomID)
                .withString("RoomName", tableOrderDetail.roomName)
                .withString("OrderID", tableOrderDetail.orderID)
                .withInt("PeopleCount", viewModel.peopleCount)
                .withString("OrderRemark", viewModel.orderRemark)
                .withLong("OrderTime", tableOrderDetail.createTime)
            if (viewModel.selectedStaffList != null) {
                postcard.withParcelableArrayList("StaffList", viewModel.selectedStaffList)
            }
            postcard.withDouble("GivePoint", viewModel.getPoint)
                .withDouble("GiveMoney", viewModel.getMoney)
                .withDouble("ActivityAmount", viewModel.activityAmount)
            postcard.withParcelableArrayList("ActivityList", filterActivities() as ArrayList<ActivityBean>)
            if (!tableOrderDetail.tgCouponList.isNullOrEmpty()) {
                 postcard.withParcelableArrayList("GroupPurchase", tableOrderDetail.tgCouponList as ArrayList<out Parcelable>)
            }

            //手动单单优惠信息
            val singleDiscountModel = viewModel.singleDiscountModel
            if (singleDiscountModel?.isManualDiscount == 1) {
                postcard.withParcelable("manualSingleDiscount", singleDiscountModel)
            }
            postcard.navigation(this, 104)
        }
    }

    /**
     * One listener serves the title bar, the header controls and the list rows, dispatching on
     * view id.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_goback -> {
                finish()
            }
            R.id.tv_member_more -> {
                ARouter.getInstance().build("/catering/vipDetail")
                    .withString("memId", viewModel.memberInfo?.memID).navigation(this, 101)
            }
            R.id.iv_modifypeoplecount -> {
                ARouter.getInstance().build("/table/openOld")
                    .withString("roomID", viewModel.tableOrderDetail?.roomID)
                    .withString("tableName", viewModel.tableOrderDetail?.roomName)
                    .withInt("usePeopleNum", viewModel.peopleCount)
                    .withString("orderID", viewModel.tableOrderDetail?.orderID)
                    .withInt("type", 1)
                    .navigation(this)
            }
            R.id.cl_item -> {
                //弹出商品修改
                if (it.tag != null) {
                    // The row's tag is a View, and that View's own tag is the goods index that
                    // showItemMenu reads.
                    showItemMenu(it.tag as View)
                }
            }
            R.id.iv_modifyremark -> {
                // The remark is limited to 100 characters and starts from the current remark, or
                // empty when null. TableOrderDetailRemarkHandler receives the text entered.
                val orderRemark = viewModel.orderRemark ?: ""
                InputTextDialog.Builder(this).maxLength(100).initText(orderRemark)
                    .tagsFetcher(RemarkTagFetcher(1))
                    .hintText("请输入整单备注，不超过100字")
                    .setCheckNormalInput(true, "备注不能输入特殊字符").setConformListener (
                        TableOrderDetailRemarkHandler(this))
                    .build().show()
            }
            R.id.iv_modifystaff -> {
                //操作服务员
                viewModel.setSaffItemIndex = -1
                val bundle = Bundle()
                bundle.putParcelableArrayList("defSelectBeanList", viewModel.selectedStaffList)
                ARouter.getInstance().build("/table/staff").withBundle("b", bundle).navigation(this)
            }
            R.id.tv_table_printticket -> {
                //打印点菜单
                //判断是否可以打印。有无菜品列表
                if (viewModel.selectedGoodsList.size > 0) {
                    viewModel.printticket()
                } else {
                    toast(this, "菜品列表为空")
                }
            }
            R.id.btn_addgoods -> {
                jumpToAddGood()
            }
            R.id.tv_right -> {
                //操作
                val operatelist = viewModel.operateList
                val singleDiscountModel = viewModel.singleDiscountModel
                // The last menu item is adjusted only when a manual discount model exists and the
                // list ends in 33 or 34. It becomes 34 while the discount is on, and 33 when the
                // discount is off but the stored config is enabled. Otherwise it is removed. For
                // example, with the discount cancelled and the config disabled, a trailing 34 is
                // dropped.
                if (singleDiscountModel != null && operatelist.size > 0 &&
                    (operatelist.last() == 33 || operatelist.last() == 34)) {
                    //根据手动整单优惠状态调整最后一项操作
                    if (singleDiscountModel.isManualDiscount == 1) {
                        //已开启，显示取消整单优惠
                        operatelist[operatelist.size - 1] = 34
                    } else {
                        //未开启，检查是否可用，决定要不要显示
                        val manualDiscountInfo = AccountManager.getManualDiscountInfo()
                        if (manualDiscountInfo != null && manualDiscountInfo.isEnable == 1) {
                            operatelist[operatelist.size - 1] = 33
                        } else {
                            operatelist.removeAt(operatelist.size - 1)
                        }
                    }
                }
                DishesOperationPop(this, operatelist, it, TableOrderDetailPopItemClickListener(this)).showAsDropDown(it)
            }
            R.id.tv_right2 -> {
                ARouter.getInstance().build("/pay/selectmember").navigation(this)
            }
            R.id.btn_dopay -> {
                // Payment starts with a server-side must-order check. Its answer arrives in
                // checkMustGoodsResultLiveData.
                if (viewModel.selectedGoodsList.size > 0) {
                    //提交是否允许结算
                    viewModel.checkMustGoodOrder(viewModel.orderID, viewModel.payMoney, viewModel.selectedGoodsList)
                } else {
                    toast(this, "菜品列表为空")
                }
            }
        }
    }

    /**
     * 显示单品菜单
     */
    private fun showItemMenu(itemView: View) {
        // Builds the per-dish action list from the dish's state, pack flag, modification state and
        // the user's permissions, then shows it below the row. The Int index stored in
        // itemView.tag selects the dish in selectedGoodsList.
        if (itemView.tag != null) {
            val index = itemView.tag as Int
            val operatelist = arrayListOf<Int>()
            val goodsInfo = viewModel.selectedGoodsList[index]
            // State 3, the withdrawn state per the comment below, removes action 19 and adds 29.
            // State 0 adds 21.
            if (goodsInfo.state != 3) {
                //非已退菜
                operatelist.add(19)
            }
            if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.turngoods")) {
                operatelist.add(20)
            }
            if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.refundgoods")) {
                operatelist.add(23)
            }
            if (goodsInfo.isPack == 1 && AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.cancelpack")) {
                operatelist.add(2)
            }
            if (goodsInfo.state == 0) {
                operatelist.add(21)
            }
            if (goodsInfo.state == 3) {
                operatelist.add(29)
            }
            operatelist.add(25)
            // Discount and gift actions appear only for dishes without a group-purchase model, and
            // each needs its permission. isModify values outside 1..2 offer 9, 14 and 7. A value
            // of 1 (already discounted) offers 28 and 7, and 2 (gifted) offers only 8.
            if (goodsInfo.groupPurchaseModel == null) {
                //判断有无赠菜、打折权限
                val hasGivePermission = AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.givegoods")
                val hasDiscountChangePermission = AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.discountchange")
                when(goodsInfo.isModify) {
                    !in 1..2 -> {
                        if (hasDiscountChangePermission) {
                            //折扣
                            operatelist.add(9) //单品打折
                            operatelist.add(14)  //实价打折
                        }
                        if (hasGivePermission) {
                            operatelist.add(7)  //赠菜
                        }
                    }
                    1 -> { //已打折
                        if (hasDiscountChangePermission) {
                            operatelist.add(28)
                        }
                        if (hasGivePermission) {
                            operatelist.add(7)  //赠菜
                        }
                    }
                    2 -> {
                        //赠菜
                        if (hasGivePermission) {
                            operatelist.add(8) //撤销赠菜
                        }
                    }
                }
            }
            // Action 31 appears only for dishes that take part in an activity. 24 and 26 are
            // appended last in every case.
            if (goodsInfo.activityEnable) {
                operatelist.add(31) //更改活动
            }
            operatelist.add(24)
            operatelist.add(26)
            DishesOperationPop(this, operatelist, itemView,
                object : DishesOperationPopAdapter.OnItemClickListener {
                    override fun itemClick(type: Int) {
                        when (type) {
                            31 -> {
                                //更改活动
                                changeActivityGood(goodsInfo)
                            }
                            7 -> {
                                // A gift first asks for a reason. The handler then receives the
                                // action type, the dish and that reason.
                                PresentGoodDialog(
                                    this@TableOrderDetailActivity,
                                    mutableListOf(goodsInfo.goodsData!!.goodsName!!),
                                    RemarkTagFetcher(7), "赠菜",
                                    "原因",
                                    "确认赠菜"
                                ) { reason ->
                                    TableOrderDetailItemClickHandler(this@TableOrderDetailActivity, type, goodsInfo).invoke(reason)
                                }.show()
                            }
                            26 -> {
                                //单品的专用配置
                                viewModel.setSaffItemIndex = index
                                viewModel.popOperation(
                                    type, this@TableOrderDetailActivity, viewModel.orderID!!,
                                    roomBean?.roomID!!, roomBean?.roomName!!, goodsInfo
                                )
                            }
                            else -> {
                                viewModel.setSaffItemIndex = -1
                                viewModel.popOperation(
                                    type, this@TableOrderDetailActivity, viewModel.orderID!!,
                                    roomBean?.roomID!!, roomBean?.roomName!!, goodsInfo
                                )
                            }
                        }
                    }
                }).showAsDropDown(itemView)
        }
    }

    /**
     * 修改活动赠品
     */
    private fun changeActivityGood(goodInfo: GoodInfoSelected) {
        // Returns without doing anything unless the dish takes part in an activity whose id is
        // found among the current activities.
        if (!goodInfo.activityEnable) {
            return
        }
        val activityId = goodInfo.activity7Id ?: return
        val activityBean = activityViewModel.activitiesLiveData.value?.find { it.id == activityId } ?: return
        // nthActGoods is a comma-separated id list, used when the compute type is 1. A null value
        // matches no dish.
        val nthGoodIds  = activityBean.nthActGoods?.split(",")
        //通过活动筛选可修改的商品
        val changeActGoodGoodsList = viewModel.selectedGoodsList.filter { goodsServer ->
            //筛选出未改价的商品
            if (goodsServer.isModify == 0) {
                // Only unmodified dishes (isModify 0) are candidates. Type 0 keeps dishes with the
                // tapped dish's goods id. Type 1 keeps dishes listed in nthActGoods. Any other
                // type keeps none.
                when(activityBean.nthActComputeType) {
                    0 -> {
                        //同品
                        TextUtils.equals(goodsServer.goodsData?.id, goodInfo.goodsData?.id)
                    }
                    1 -> {
                        //不同品
                        nthGoodIds?.contains(goodsServer.goodsData!!.id) == true
                    }
                    else -> false
                }
            } else {
                //排除已打折、已赠菜的商品
                false
            }
        }
        //设置每个商品可参与的数量
        changeActGoodGoodsList.forEach { goods ->
            if (goods.activityEnable) {
                //设置每个商品参与活动的数量
                if (goods.goodsData?.isWeightGood == true) {
                    // discountCount is how many units a dish may contribute. Weighed goods count
                    // as 1, other dishes use their full count (a count of 3 gives 3), and dishes
                    // outside activities get 0.
                    goods.discountCount = 1
                } else {
                    //商品总数量
                    goods.discountCount = goods.count
                }
            } else {
                //不参与折扣的商品，参与的活动数量为0
                goods.discountCount = 0
            }
        }
        // TableOrderDetailChangeGoodDialogHandler receives the activity, the tapped dish and this
        // screen. The second callback marks activities as user-modified and reruns activity
        // calculation with server sync.
        ModifyActivityGoodDialog(this, activityBean, changeActGoodGoodsList,
            TableOrderDetailChangeGoodDialogHandler(activityBean, goodInfo, this),
            {
                activityViewModel.modifyByUser = true
                //刷新活动赠品展示
                viewModel.calculateActivityAndSyncToServer()
            }).show()
    }

    /**
     * 修改价格
     */
    private fun modifyGoodPrice(goodInfo: GoodInfoSelected) {
        ModifyPriceDialog(this@TableOrderDetailActivity, goodInfo,
            TableOrderDetailModifyGoodPriceHandler(goodInfo, this@TableOrderDetailActivity)
        ).show()
    }

    /**
     * 打折
     */
    private fun discountGood(goodInfo: GoodInfoSelected, isDiscount: Boolean) {
        // With isDiscount false, the dish's discount is reset (isModify 0, isSetDiscount 0,
        // discountValue 100, no reason). Its price is then recomputed locally with
        // CalcProductPrice, and nothing is sent to the server here.
        if (isDiscount) {
            DiscountDialog(this, goodInfo, viewModel.memberInfo, TableOrderDetailDiscountGoodHandler(goodInfo, this)
            ).show()
        } else {
            goodInfo.isModify = 0
            goodInfo.isSetDiscount = 0
            goodInfo.discountValue = 100
            goodInfo.discountReason = null
            CalcProductPrice.calcProductPrice(
                goodInfo, viewModel.memberInfo,
                viewModel.activityList,
                viewModel.singleDiscountModel, 1
            )
        }
    }

    /**
     * 手动整单优惠
     */
    private fun discountSingle(isDiscount: Boolean) {
        // Needs a manual discount model; without one nothing happens. A chosen ratio more than
        // 1E-05 below 1, such as 0.9, turns the discount on, reprices the goods and syncs to the
        // server. A ratio of 1.0 changes nothing.
        val singleDiscountModel = viewModel.singleDiscountModel ?: return
        if (isDiscount) {
            val dialog = SingleDiscountDialog(
                this,
                viewModel.singleDiscountModel?.discountRatioPlan,
                singleDiscountModel.discountRatio
            ) { ratio ->
                viewModel.singleDiscountModel?.let { singleDiscountModel ->
                    //折扣不为100才需要比较
                    if (1 - ratio > 1E-05) {
                        //开启手动整单优惠
                        singleDiscountModel.isManualDiscount = 1
                        singleDiscountModel.discountRatio = ratio
                        singleDiscountModel.discountAmount = 0.0
                        viewModel.reCalcProductPrice(true, false)
                        //折扣生效时，同步折扣信息至服务器
                        viewModel.setManualDiscount(
                            viewModel.orderID, 1,
                            singleDiscountModel.discountAmount,
                            singleDiscountModel.discountRatio
                        )
                    }
                }
            }
            dialog.show()
        } else {
            // Cancelling zeroes ratio and amount, reprices the goods and syncs the off state to
            // the server.
            singleDiscountModel.isManualDiscount = 0
            singleDiscountModel.discountRatio = 0.0
            singleDiscountModel.discountAmount = 0.0
            viewModel.reCalcProductPrice(true, false)
            //折扣取消时，同步折扣信息至服务器
            viewModel.setManualDiscount(
                viewModel.orderID, 0,
                singleDiscountModel.discountAmount,
                singleDiscountModel.discountRatio
            )
        }
    }

    /**
     * 更新会员信息
     * @param isChangeMember 是否更新会员，用于向服务端发送会员ID时判断
     */
    private fun updateMemberInfo(transeMember: MemberInfo?, isChangeMember: Boolean) {
        //判断会员是否过期，会员是否可用
        transeMember?.let {
            // A non-null member that is overdue, or whose state is not 0, is rejected with a toast
            // and nothing changes. A null member skips these checks and clears the current member.
            if (it.isOverdue == 1) {
                //会员已过期
                toast(this, "会员过期!")
                return
            }
            if (it.state != 0) {
                //会员已锁定
                toast(this, "会员已锁定!")
                return
            }
        }

        // Activities are reset for the new member before the member is stored and the goods
        // repriced. Only when isChangeMember is true is the change sent to the server, and
        // clearing the member sends an empty MemID.
        activityViewModel.resetActivities(transeMember, viewModel.selectedGoodsList)
        viewModel.memberInfo = transeMember
        if (viewModel.memberInfo != null) {
            binding.tvMemberName.text = (viewModel.memberInfo!!.cardName)
            binding.tvMemberLevel.text = (viewModel.memberInfo!!.levelName)
            binding.clMemberinfo.visibility = View.VISIBLE
            binding.clTitle.tvRight2.visibility = View.GONE
        } else {
            binding.clMemberinfo.visibility = View.GONE
            binding.clTitle.tvRight2.visibility = View.VISIBLE
        }
        viewModel.reCalcProductPrice(false, isChangeMember)
        if (isChangeMember) {
            val orderId = viewModel.orderID
            orderId?.let {
                val _memId = if (viewModel.memberInfo != null) viewModel.memberInfo!!.memID else ""
                // The values are inserted as they are, so OrderID A1 with MemID M9 gives
                // {"OrderID":"A1","MemID":"M9"}.
                val data = String.format("{\"OrderID\":\"%s\",\"MemID\":\"%s\"}", orderId, _memId)
                viewModel.changeTableOrderData(1, data, null)
            }
        }
    }

    //选人，选会员
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. 101 clears the member and syncs. 102 closes the screen after
        // dishes are added. 104 may reopen add-dish with returned coupons and then reloads. 1011
        // and 1012 switch or merge with the room chosen on the selection screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                //会员更新后的返回
                updateMemberInfo(null, true)
            } else if(requestCode == 102){
                //加菜返回后关闭详情页
                finish()
            } else if (requestCode == 104) { //去付款
                var data2: ArrayList<GroupPurchaseModel>? = null
                // API 33 and above use the typed getParcelableArrayListExtra overload, and older
                // releases use the untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data2 = data?.getParcelableArrayListExtra("groupModelList", GroupPurchaseModel::class.java)
                } else {
                    data2 = data?.getParcelableArrayListExtra("groupModelList")
                }
                if (!data2.isNullOrEmpty()) {
                    // A non-empty coupon list from payment opens add-dish, and the reload below
                    // still runs.
                    jumpToAddGood(data2)
                }
                //刷新页面数据
                roomBean?.let {
                    val orderID = roomBean!!.orderID
                    orderID?.let {
                        viewModel.findTableOrderData(it)
                    }
                }
            } else if (requestCode == 1011) {  //换台
                data?.let {
                    var roomBean = it.getParcelableExtra<RoomBean>("roomBean")
                    roomBean?.let {
                        this.roomBean?.let {
                            val orderID = this.roomBean!!.orderID
                            orderID?.let {
                                // A switch passes the chosen room's id with this order's id. A
                                // merge passes this order's id together with the chosen room's
                                // order id.
                                viewModel.switchCyRoom(roomBean.roomID, orderID)
                            }
                        }
                    }
                }
            } else if (requestCode == 1012) {  //并台
                data?.let {
                    var roomBean = it.getParcelableExtra<RoomBean>("roomBean")
                    roomBean?.let {
                        this.roomBean?.let {
                            val orderID = this.roomBean!!.orderID
                            orderID?.let {
                                viewModel.mergeCyRoom(orderID, roomBean.orderID)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog works on copies of the activities of types 1, 6, 7 and 8, so its edits reach the
     * live list only through the confirm callback. On confirm, isSelect and isNotUse are copied
     * back by id, and selected activities drop earlier gift changes through clearChangeActGood.
     * Then the list is reposted, and activity sync and repricing both run.
     */
    private fun showModifyActivityDialog() {
        //全部活动信息
        val activities = activityViewModel.activitiesLiveData.value
        val acitvitiesCopy = ArrayList<ActivityBean>()
        activities?.forEach {
            if (it.actType == 1 ||
                it.actType == 6 ||
                it.actType == 7 ||
                it.actType == 8
            ) {
                //筛选可用的活动，并复制一份数据(操作时，暂时修改的数据)
                val actbean = it.copy()
                acitvitiesCopy.add(actbean)
            }
        }
        ModifyActivityDialog(this, acitvitiesCopy) { modifiedList ->
            val latestActivities = activityViewModel.activitiesLiveData.value
            //遍历原始数据，设置修改后内容
            latestActivities?.forEach { actbean ->
                modifiedList.forEach {
                    if (actbean.id == it.id) {
                        actbean.isSelect = it.isSelect
                        actbean.isNotUse = it.isNotUse
                        if (actbean.isSelect) {
                            //选中，清除弹出框修改的
                            actbean.clearChangeActGood()
                        }
                    }
                }
            }
            activityViewModel.modifyByUser = true
            // postValue delivers on the main thread later, so setupActivityInfo in the
            // activitiesLiveData observer runs after the two calls below.
            activityViewModel.activitiesLiveData.postValue(latestActivities)
            viewModel.calculateActivityAndSyncToServer()
            viewModel.reCalcProductPrice(false, false)
        }.show()
    }

    /**
     * 筛选活动
     */
    private fun filterActivities(): List<ActivityBean> {
        // Keeps activity types 1, 6, 7 and 8, the same set the modify dialog offers. When no
        // activities are loaded yet, the result is an empty list.
        val activities = activityViewModel.activitiesLiveData.value
        return activities?.filter {
            if (it.actType == 1 ||
                it.actType == 6 ||
                it.actType == 7 ||
                it.actType == 8
            ) {
                //筛选指定类型的活动
                true
            } else {
                false
            }
        } ?: arrayListOf()
    }

    /**
     * 设置活动折扣信息
     */
    private fun setupActivityInfo() {
        // While manual whole-order discount is on, the label shows ratio times 100, so 0.85
        // becomes 85 formatted by ParseUtils.numberFormat to one decimal. The change button is
        // then hidden but still takes its space. Otherwise the label counts usable and selected
        // filtered activities, for example 3 and 1.
        val singleDiscountModel = viewModel.singleDiscountModel
        if (singleDiscountModel?.isManualDiscount == 1) {
            val ratio = singleDiscountModel.discountRatio
            binding.activityInfo.text = "手动整单优惠（" + ParseUtils.numberFormat(ratio * 100, 1) + "%）"
            binding.changeActivity.visibility = View.INVISIBLE
        } else {
            //获取可用参与活动数量、生效数量
            val activities = filterActivities()
            val canUseSize = activities.count { it.isCanUse }
            val selectSize = activities.count { it.isSelect }
            binding.activityInfo.text = "可参加活动" + canUseSize + "项，已生效" + selectSize + "项"
            binding.changeActivity.visibility = View.VISIBLE
        }
    }

    /**
     * The retry hides the error view and reloads when roomBean has an orderID. The action buttons
     * stop taking clicks until showContent restores them.
     */
    private fun showErrorView(errMsg: String) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showEmptyBtn(com.lanrobex.commonui.R.drawable.img_error_default, "重新加载", errMsg) {
            binding.errorView.visibility = View.GONE
            roomBean?.let {
                val orderID = roomBean!!.orderID
                orderID?.let {
                    viewModel.findTableOrderData(it)
                }
            }
        }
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

    companion object {
        /**
         * Joins staff names with commas, so staff A and B give A,B. A null or empty list gives an
         * empty string.
         */
        fun getShowStaffText(selectedStaffList: MutableList<TranseServiceStaff>?): String {
            var showText = ""
            selectedStaffList?.let {
                it.forEachIndexed { index, transeserviceStaff ->
                    if (index != 0) {
                        showText += ","
                    }
                    showText += transeserviceStaff.staffName
                }
            }
            return showText
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the push registration made in initView, so PushService no longer calls this
        // destroyed screen.
        PushService.getInstance().unregisterNetMsgCallbackInf(this)
    }

    /**
     * Only PushNotifyBean payloads are handled. Of the messages processed, types 37, 40, 42 and 44
     * reload the order, and only when the message's orderID equals roomBean's orderID.
     */
    override fun pushMsg(appMessage: AppMessage?, msgType: Int, pushMsg: Any?) {
        if (pushMsg is PushNotifyBean) {
            //是否需要发给自己处理的
            val needMySelfDeal: Boolean = pushMsg.let { bean ->
                val type = msgType
                // A message is skipped only when its type is not 37, it carries a deviceSn, and
                // that serial equals this device's serial. For example, type 40 from this device
                // is skipped. Type 37 from this device, a message without a serial, an unknown
                // local serial or another device's serial are all processed.
                !(type != 37  &&  bean.deviceSn != null)
                        || DeviceUtil.getLocalSn()?.let { deviceSn ->
                    (bean.deviceSn != deviceSn)
                } ?: true
            }
            if (needMySelfDeal) {
                //收到推送的消息需要更新
                if (msgType == 37 || msgType == 40 || msgType == 42
                    || msgType == 44) {
                    pushMsg.orderID?.let { orderID ->
                        roomBean?.let {
                            val orderID2 = roomBean!!.orderID
                            orderID2?.let { orderID3 ->
                                if (orderID3 == orderID) {
                                    //刷新页面数据
                                    viewModel.findTableOrderData(orderID3)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun doAction(p0: Int, p1: Any?, p2: Any?) {
    }

    override fun echoTime(p0: Long) {
    }
}
