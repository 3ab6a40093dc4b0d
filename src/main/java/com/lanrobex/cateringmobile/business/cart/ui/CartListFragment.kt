/*
 * Shows the cart as a list with a header row, good rows and a footer, and turns taps on a good row
 * into edits of its quantity, weight, price, discount, gift state, note, spec or combo children. A
 * good row's counter checks stock before it calls the shared CartUIViewModel. The line is then
 * repriced with CalcProductPrice, using the member info from the cart view model and the activity
 * list from ActivityViewModel. Most edits go through a dialog whose confirm callback changes the
 * GoodInfoSelected in place, reprices it, and then either refreshes the whole cart list or
 * recalculates totals and redraws one row. Observers set up in initView drive the loading, error
 * and empty views and push cart rows and header totals into the adapter, while subclasses choose
 * the view model scope, the weighable goods mode and whether wait-call is offered.
 */
package com.lanrobex.cateringmobile.business.cart.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.adapter.CartListAdapterFactory
import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ComboDetailDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.DiscountDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyActivityGoodDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyCuisineNumberDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyPriceDialog
import com.lanrobex.cateringmobile.business.cart.util.createOperationMenu
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GoodDetailDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputNumberDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.PresentGoodDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationPopAdapter
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.widget.DishesOperationPop
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.fragment.BaseFragment
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.FragmentCartListBinding
import com.lanrobex.cateringmobile.databinding.ItemCartHeaderBinding
import com.lanrobex.cateringmobile.databinding.ItemCartListBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeHFAdapter

/**
 * Subclasses supply cartVMScope, calcWeighableGoodsMode and waitCallEnable. These pick which
 * shared cart view model is used, which mode reaches the adapter factory, GoodDetailDialog and
 * every CalcProductPrice call, and what createOperationMenu receives.
 */
abstract class CartListFragment: BaseFragment<FragmentCartListBinding>(FragmentCartListBinding::inflate) {

    /**
     * Shared under the key returned by cartVMScope, so fragments that use the same scope work on
     * the same cart; the key is read when the delegate is first accessed in initView.
     */
    val viewModel by shareViewModels<CartUIViewModel>(cartVMScope)
    /**
     * Shared under the fixed key "activity" rather than cartVMScope; it supplies the activity
     * list, the header totals and the reset events.
     */
    val activityViewModel by shareViewModels<ActivityViewModel>("activity")

    /**
     * The header rows are CartHeaderBean, the footer is one empty CommonBean set again after each
     * list emission, and the body rows are CartGoodWrapper.
     */
    internal var adapter: JMultiTypeHFAdapter<CartHeaderBean, CommonBean, CartGoodWrapper>? = null
    /**
     * Becomes 1 only when cartVMScope is "tableCartScope"; it is handed to createOperationMenu so
     * the two carts can offer different menu entries.
     */
    private var cartType = 0//0 普通购物车，1 开台购物车
    /**
     * Set by commissionUser before it opens the staff picker. The "eventbus_staff_select" event
     * carries only the staff list, so this field decides which good receives it; it keeps the last
     * picked good after the event has been handled.
     */
    private var staffGoodInfo: GoodInfoSelected? = null//当前点击指定服务员的商品

    override fun initView(savedInstanceState: Bundle?) {
        if (cartVMScope == "tableCartScope") cartType = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Three binders are passed in: good rows, the header, and a footer that does nothing. Each
        // listener is set at bind time and captures that row's goodInfo and position.
        adapter = JMultiTypeHFAdapter(CartListAdapterFactory(calcWeighableGoodsMode()), {holder,bean,position ->
            if (bean.itemType != 1) return@JMultiTypeHFAdapter
            val goodInfo = bean.goodInfoSelected ?: return@JMultiTypeHFAdapter
            val goodBinding = holder.binding as ItemCartListBinding
            // The Boolean goes back to the counter view. It is false for every refused increase
            // and for a drop to zero, and true only after the view model has been updated.
            goodBinding.counterView.setOnCountChangeListener { count, action, step ->
                if (count == 0){
                    deleteGood(goodInfo, position)
                    return@setOnCountChangeListener false
                }
                //减少数量时不校验库存
                if (action != -1){
                    val goodsData = goodInfo.goodsData
                    //5：套餐
                    if ((goodsData?.goodsType != 5 && goodInfo.goodsData?.isStockNum == 1)){
                        // Example: stockNum 10 and getGoodsSelectedCount returns 9. A step of 1
                        // gives 10 > 10, which is false, so the change is accepted. A step of 2
                        // gives 11 > 10, so it is refused with a toast. A null stockNum counts as
                        // 0.
                        if (step + viewModel.getGoodsSelectedCount(null, null, goodInfo) > (goodInfo.goodsData?.stockNum ?: 0.0)){
                            context?.toast("库存不足")
                            return@setOnCountChangeListener false
                        }
                    }else if (goodInfo.goodsData?.goodsType == 5 && !goodInfo.goodsData?.comboGoodsList.isNullOrEmpty()){
                        val comboGoodsList = goodInfo.goodsData?.comboGoodsList
                        comboGoodsList?.forEach { combo ->
                            if (combo.isStockNum == 1 && step * combo.count + viewModel.getGoodsSelectedCount(combo.goodsID, combo.goodsType, null) > combo.stockNum){
                                context?.toast("[${combo.goodsName}]库存不足")
                                return@setOnCountChangeListener false
                            }
                        }
                    }
                }
                // The view model gets the change, not the new count: going from 3 to 5 passes 2.
                // goodInfo.count is read here before updateGoodCount runs.
                viewModel.updateGoodCount(goodInfo, count - goodInfo.count)
                // Only manually priced lines (isModify 1) rebuild totalPrice from the per-unit
                // adjusted price, rounded half-up to 2 decimals. Example: 12.5 × countOrWeight 3 =
                // 37.5. This runs after updateGoodCount.
                if (goodInfo.isModify == 1) goodInfo.totalPrice = CommonUtils.doubleHalfUp(goodInfo.discountPrice * goodInfo.countOrWeight,2)//手动调价时，单个商品总价 = 单个商品手动调价价格 * 单品份数
                // Reprices the line with the current member (null when no VipInfo is held) and the
                // current activity list. The count, weight, price, discount and spec handlers
                // below end with the same call.
                CalcProductPrice.calcProductPrice(goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), activityViewModel.activitiesLiveData.value as? List<ActivityBean>, viewModel.singleDiscountModel, calcWeighableGoodsMode())
                return@setOnCountChangeListener true
            }

            // The number and weight taps open the same dialogs as the menu entries, so typed
            // values pass the same stock and minimum checks.
            goodBinding.counterView.setOnCountClickListener { modifyCount(goodInfo, position) }
            goodBinding.goodWeight.setOnClickListener { modifyWeight(goodInfo, position) }

            // A tap anywhere on the row opens the operation popup anchored to that row.
            holder.itemView.setOnClickListener { showOperationPop(goodInfo, it, position) }
        },{ holder, data, position ->
            val binding = holder.binding as ItemCartHeaderBinding
            // The bill note (at most 100 characters) is written onto the header bean and into its
            // TextView directly; no view model call is made.
            binding.billNote.setOnClickListener {
                requireContext().run {
                    InputTextDialog.Builder(this).initText(data.billNote.orEmpty())
                        .tagsFetcher(RemarkTagFetcher(1))
                        .maxLength(100)
                        .setConformListener {
                            data.billNote = it
                            binding.billNote.text = it
                        }
                        .build().show()
                }
            }
            // Clearing asks once, and asks a second time when must-order goods are in the cart.
            binding.clearGoods.setOnClickListener { clearGoods() }

        },{ holder, data, position -> })
        binding.recyclerView.adapter = adapter
        // Each Async state shows one of the loading, error or empty overlays, or hides them all
        // for Success. The fragment is the lifecycle owner.
        viewModel.pageStateLiveData.observe(this){ state ->
            if (state is Async.Loading) {
                showLoading()
            } else if (state is Async.Error){
                showError(state.msg!!)
            } else if (state is Async.Empty){
                showEmpty()
            } else if (state is Async.Success){
                showContent()
            }
        }
        viewModel.cartListUILiveData.observe(this){ it ->
            adapter?.addRefreshData(it)
            adapter?.setFooter(mutableListOf(CommonBean()))
        }
        activityViewModel.totalDataLiveData.observe(this){ it ->
            adapter?.setHeader(mutableListOf(it))
        }
        // The emitted value is ignored; any reset makes the view model refresh the cart list.
        activityViewModel.resetActivityLiveData.observe(this){
            viewModel.refreshCartList()
        }

        // Staff chosen on the page that commissionUser opens arrive here and are stored on
        // staffGoodInfo. If no good has been picked yet, the list is dropped.
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select").register(this){
            staffGoodInfo?.selectedStaff = it
        }
    }

    /**
     * Left empty; data arrives only through the observers registered in initView.
     */
    override fun loadData() {

    }

    private fun showOperationPop(goodInfo: GoodInfoSelected, v: View, position: Int){
        // The menu entries depend on the good, on waitCallEnable() and on cartType. The popup
        // reports a numeric type that the when below maps to a handler.
        val operationList = goodInfo.createOperationMenu(waitCallEnable(), cartType)
        val popup = DishesOperationPop(requireActivity(), operationList, v, object : DishesOperationPopAdapter.OnItemClickListener {
            override fun itemClick(type: Int) {
                // Paired types share one handler with a flag: 14/28 set or reset the price, 7/8
                // gift or ungift, 9/10 discount or clear the discount, 1/2 pack or unpack, 3/4
                // call or cancel the call. Types not listed do nothing.
                when(type){
                    13 -> {
                        modifyWeight(goodInfo, position)
                    }
                    5 -> {
                        deleteGood(goodInfo, position)
                    }
                    14 -> {
                        modifyGoodPrice(goodInfo, position, true)
                    }
                    28 -> {
                        modifyGoodPrice(goodInfo, position, false)
                    }
                    11 -> {
                        modifySpec(goodInfo, position)
                    }
                    27 -> {
                        separateGood(goodInfo, position)
                    }
                    7 -> {
                        complimentaryGood(goodInfo, position, true)
                    }
                    8 -> {
                        complimentaryGood(goodInfo, position, false)
                    }
                    9 -> {
                        discountGood(goodInfo, position, true)
                    }
                    10 -> {
                        discountGood(goodInfo, position, false)
                    }
                    12 -> {
                        checkGoodDetail(goodInfo, position)
                    }
                    26 -> {
                        commissionUser(goodInfo, position)
                    }
                    1 -> {
                        packGood(goodInfo, position, true)
                    }
                    2 -> {
                        packGood(goodInfo, position, false)
                    }
                    3 -> {
                        waitCall(goodInfo, position, true)
                    }
                    4 -> {
                        waitCall(goodInfo, position, false)
                    }
                    6 -> {
                        noteGood(goodInfo, position)
                    }
                    30 -> {
                        modifyComboGoods(goodInfo, position)
                    }
                    31 -> {
                        changeActivityGood(goodInfo, position)
                    }
                    32 -> {
                        modifyCount(goodInfo, position)
                    }
                }
            }
        })
        popup.showAsDropDown(v)
    }

    //更换活动赠品选择
    private fun changeActivityGood(goodInfo: GoodInfoSelected, position: Int) {
        // Returns without showing anything unless the good is in an activity, has an activity7Id,
        // and that id is found in the current activity list.
        if (!goodInfo.activityEnable) return
        val actId = goodInfo.activity7Id ?: return
        val activityBean = (activityViewModel.activitiesLiveData.value as? List<ActivityBean>)?.firstOrNull { it.id == actId } ?: return
        // A comma-separated id list, used only when nthActComputeType is 1.
        val nthGoodsList = activityBean.nthActGoods?.split(",")
        // Compute type 0 collects the cart lines with the same goods id as the tapped line. Type 1
        // collects the lines whose id is in nthActGoods. Any other type yields an empty list, and
        // the dialog is still shown with it.
        val currentActivityGoods = (viewModel.cartListLiveData.value as? List<GoodInfoSelected>)?.filter {
            when(activityBean.nthActComputeType){
                0 -> TextUtils.equals(it.goodsData?.id,goodInfo.goodsData?.id)
                1 -> nthGoodsList != null && nthGoodsList.contains(it.goodsData!!.id)
                else -> false
            }
        } ?: return

        // Before the dialog opens, discountCount is preset: a weighable line in the activity gets
        // 1, a counted line gets its full count, and a line outside the activity gets 0.
        currentActivityGoods.forEach {
            if (it.activityEnable) {
                val weighable = it.goodsData?.isWeightGood ?: false
                it.discountCount = if (weighable) 1 else it.count//默认总份数
            } else {
                it.discountCount = 0
            }
        }

        // Both confirm and not-use refresh the cart. Only confirm records this goods id as a
        // changed gift on the activity.
        val modifyActivityGoodDialog = ModifyActivityGoodDialog(activity as ComponentActivity, viewModel = null, activityBean = activityBean, goodList = currentActivityGoods, onConformListener = { it->
            activityBean.addChangeActGood(goodInfo.goodsData!!.id)
            viewModel.refreshCartList()
        },onNotUseListener = {
            viewModel.refreshCartList()
        })
        modifyActivityGoodDialog.show()
    }

    //打包/取消打包
    private fun packGood(goodInfo:GoodInfoSelected,position:Int,isPack:Boolean){
        // The order matters: the line is flagged, totals are recalculated and the row is redrawn,
        // and only then does updatePackageAllState run, so it sees the new flag.
        viewModel.packGood(goodInfo, isPack)
        viewModel.calculateTotal()
        adapter?.notifyItemChanged(position)
        viewModel.updatePackageAllState()
    }

    //呼单/取消呼单
    private fun waitCall(goodInfo:GoodInfoSelected,position:Int,isCall:Boolean){
        // Unlike packing, wait-call only redraws the row; totals are not recalculated.
        viewModel.waitCallGood(goodInfo, isCall)
        adapter?.notifyItemChanged(position)
    }

    private fun noteGood(goodInfo: GoodInfoSelected, position: Int){
        // The note is limited to 60 characters. On confirm it is written onto the good and only
        // that row is redrawn, with no view model call.
        requireContext().run {
            InputTextDialog.Builder(this).initText(goodInfo.note.orEmpty())
                .maxLength(60)
                .tagsFetcher(RemarkTagFetcher(2))
                .setConformListener { text ->
                    goodInfo.note = text
                    adapter?.notifyItemChanged(position)
                }
                .build()
                .show()
        }
    }

    /**
     * 拆分组合商品
     */
    private fun separateGood(goodInfo: GoodInfoSelected,position: Int){
        // The view model does the split; position is unused and no row is redrawn here.
        viewModel.separateGood(goodInfo)
    }

    /**
     * 赠送单品
     */
    private fun complimentaryGood(goodInfo: GoodInfoSelected,position: Int,isComplimentary: Boolean){
        // Gifting first asks for a reason, while ungifting applies at once with a null reason.
        // Both refresh the whole list and also notify the row.
        if (isComplimentary) {
            requireContext().run {
                PresentGoodDialog(
                    this,
                    mutableListOf(goodInfo.goodsData!!.goodsName!!),
                    RemarkTagFetcher(7),
                    "赠菜",
                    "原因",
                    "确认赠菜",
                    conformListener = { reason ->
                        viewModel.complimentaryGood(goodInfo, true, reason)
                        viewModel.refreshCartList()
                        adapter?.notifyItemChanged(position)
                    }).show()
            }

        } else {
            viewModel.complimentaryGood(goodInfo, false, null)
            viewModel.refreshCartList()
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * 单品打折/取消打折
     */
    private fun discountGood(goodInfo: GoodInfoSelected,position: Int,discount: Boolean){
        if (discount){
            requireContext().run {
                // The callback marks the line as manually priced and discounted, and stores the
                // per-unit price and the discount value. The reset branch below restores 100 for
                // the discount value.
                DiscountDialog(this,goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo()) { discount: Int, price: Double ->
                    goodInfo.isModify = 1
                    goodInfo.isSetDiscount = 1
                    goodInfo.discountPrice = price
                    goodInfo.discountValue = discount
                    // The total is the unit price × weight for weighable goods, otherwise × count,
                    // rounded to 2 decimals. Example: 8.8 × count 3 = 26.4.
                    goodInfo.totalPrice = CommonUtils.doubleHalfUp(price * if (goodInfo.goodsData?.isWeightGood == true) goodInfo.weight else goodInfo.count.toDouble(), 2)
                    CalcProductPrice.calcProductPrice(goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), activityViewModel.activitiesLiveData.value as? List<ActivityBean>, viewModel.singleDiscountModel, calcWeighableGoodsMode())
                    viewModel.refreshCartList()
                }.show()
            }

        }else{
            // The reset clears both flags and the reason and puts discountValue back to 100.
            // discountPrice and totalPrice are not touched before calcProductPrice runs with
            // isModify 0.
            goodInfo.isModify = 0
            goodInfo.isSetDiscount = 0
            goodInfo.discountValue = 100
            goodInfo.discountReason = null
            CalcProductPrice.calcProductPrice(goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), activityViewModel.activitiesLiveData.value as? List<ActivityBean>, viewModel.singleDiscountModel, calcWeighableGoodsMode())
            viewModel.refreshCartList()
        }
    }

    private fun deleteGood(goodInfo: GoodInfoSelected,position: Int){
        // Must-order goods get a stronger warning, but OK deletes them the same way and cancel
        // does nothing.
        val msg = if (goodInfo.isMustGoods == 1) "此菜品为开台必点，是否删除？" else "是否删除该菜品？"
        DialogOkOrCancel(requireContext()).setCancelTxt("否").setOklTxt("是")
            .setContent(msg)
            .setOnClickListener(object : DialogOkOrCancel.OnClickListener{
                override fun ok() {
                    viewModel.deleteGood(goodInfo)
                }
                override fun cancel() {

                }
            })
            .show()
    }

    /**
     * 修改单品价格/重置单品价格
     */
    private fun modifyGoodPrice(goodInfo:GoodInfoSelected,position: Int,isModify: Boolean){
        if (isModify){
            requireContext().run {
                // The dialog returns a per-unit price, stored as discountPrice, and a line total,
                // stored as totalPrice. With isModify 1, later count and weight edits rebuild
                // totalPrice as discountPrice × countOrWeight.
                ModifyPriceDialog(this,goodInfo) { discount: Double, price: Double ->
                    goodInfo.isModify = 1
                    goodInfo.totalPrice = price//手动调价时，单个商品总价 = 调后价格
                    goodInfo.discountPrice = discount//手动调价时，单个商品手动调价价格
                    CalcProductPrice.calcProductPrice(goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), activityViewModel.activitiesLiveData.value as? List<ActivityBean>, viewModel.singleDiscountModel, calcWeighableGoodsMode())
                    viewModel.refreshCartList()
                }.show()
            }

        }else{
            // Only isModify is cleared here; isSetDiscount and discountValue are kept.
            goodInfo.isModify = 0
            CalcProductPrice.calcProductPrice(goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), activityViewModel.activitiesLiveData.value as? List<ActivityBean>, viewModel.singleDiscountModel, calcWeighableGoodsMode())
            viewModel.refreshCartList()
        }
    }

    private fun checkGoodDetail(goodInfo: GoodInfoSelected,position: Int){
        requireContext().run {
            // Only shows the combo detail; nothing is updated or redrawn afterwards.
            ComboDetailDialog(this,goodInfo).show()
        }
    }

    /**
     * 服务员提成
     */
    private fun commissionUser(goodInfo: GoodInfoSelected,position: Int){
        // Staff already chosen for this good are passed as "defSelectBeanList" inside the bundle
        // "b" so the picker can preselect them.
        val bundle = Bundle().apply {
            goodInfo.selectedStaff?.let {
                this.putParcelableArrayList("defSelectBeanList", it as ArrayList<TranseServiceStaff>)
            }
        }
        ARouter.getInstance().build("/table/staff").withBundle("b", bundle).navigation(requireActivity())
        // The picker's result comes back later through the FlowBus event registered in initView,
        // which writes to the good held in this field.
        staffGoodInfo = goodInfo
    }

    private fun modifySpec(goodInfo: GoodInfoSelected,position: Int){
        // Copies the line's count, weight and a freshly calculated discount price onto goodsData,
        // so GoodDetailDialog opens with the line's current values and flavours.
        goodInfo.goodsData?.count = goodInfo.count
        goodInfo.goodsData?.weight = goodInfo.weight
        goodInfo.goodsData?.discountPrice = CalcProductPrice.calcProductDiscountPrice(goodInfo.goodsData, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), goodInfo.selectFlavorList)
        requireContext().run {
            val dialog = GoodDetailDialog(this, goodInfo.goodsData!!, calcWeighableGoodsMode(), viewModel, goodInfo.selectFlavorList)
            // Edit mode, with price and weight editing turned off in the dialog.
            dialog.dialogType = 1//修改商品
            dialog.memberInfo = (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo()
            dialog.updatePriceEnable = false
            dialog.updateWeightEnable = false
            // Only the flavour selection is copied back. Any manual price is dropped (isModify 0),
            // then the line is repriced, totals are recalculated and the row is redrawn.
            dialog.setOnConformListener { goodInfo0 ->
                goodInfo.selectFlavorList = goodInfo0.selectFlavorList
                goodInfo.isModify = 0
                CalcProductPrice.calcProductPrice(goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), activityViewModel.activitiesLiveData.value as? List<ActivityBean>, viewModel.singleDiscountModel, calcWeighableGoodsMode())
                viewModel.calculateTotal()
                adapter?.notifyItemChanged(position)
            }
            dialog.show()
        }

    }

    /**
     * 编辑套餐子菜
     */
    private fun modifyComboGoods(goodInfo: GoodInfoSelected,position: Int){
        // Like modifySpec, except weight is not copied, the current combo children and
        // currentGoodsInfo are passed in, and the confirm copies back only comboGoodsList. It then
        // redraws the row without repricing.
        goodInfo.goodsData?.count = goodInfo.count
        goodInfo.goodsData?.discountPrice = CalcProductPrice.calcProductDiscountPrice(goodInfo.goodsData, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), goodInfo.selectFlavorList)
        requireContext().run {
            val dialog = GoodDetailDialog(this, goodInfo.goodsData!!, calcWeighableGoodsMode(), viewModel, goodInfo.selectFlavorList, goodInfo.comboGoodsList)
            dialog.dialogType = 1//修改商品
            dialog.memberInfo = (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo()
            dialog.currentGoodsInfo = goodInfo
            dialog.updatePriceEnable = false
            dialog.updateWeightEnable = false
            dialog.setOnConformListener { goodInfo0 ->
                goodInfo.comboGoodsList = goodInfo0.comboGoodsList
                adapter?.notifyItemChanged(position)
            }
            dialog.show()
        }
    }

    private fun modifyWeight(goodInfo: GoodInfoSelected,position: Int){
        requireContext().run {
            // Input allows up to 4 digits before the decimal point and 3 after it, and starts from
            // the current weight.
            InputNumberDialog.Builder(this)
                .title(goodInfo.goodsData?.goodsName.orEmpty())
                .subTitle("(单价￥${goodInfo.goodsData?.price}/${goodInfo.goodsData?.measureUnit.orEmpty()})")
                .initText("${goodInfo.weight}")
                .lengthAfterDot(3)
                .lengthBeforeDot(4)
                .setDialogType(1)//修改重量
                .setConformListener { t ->
                    if (t != null) {
                        val weight = ParseUtils.safeParseDouble(t)
                        // Example: getGoodsSelectedCount reports 5.0, this line holds 2.0, the new
                        // weight is 3.5 and stockNum is 6. Then 5.0 − 2.0 + 3.5 = 6.5 > 6, so the
                        // weight is refused and stays unchanged.
                        if (goodInfo.goodsData?.isStockNum == 1 && viewModel.getGoodsSelectedCount(goodInfo.goodsData?.id,goodInfo.goodsData?.goodsType,null) - goodInfo.countOrWeight + weight > (goodInfo.goodsData?.stockNum ?: 0.0)){
                            context?.toast("库存不足")
                            return@setConformListener
                        }
                        // The weight is stored before the manual total and calcProductPrice read
                        // countOrWeight.
                        goodInfo.weight = weight
                        if (goodInfo.isModify == 1) goodInfo.totalPrice = CommonUtils.doubleHalfUp(goodInfo.discountPrice * goodInfo.countOrWeight,2)//手动调价时，单个商品总价 = 单个商品手动调价价格 * 单品份数
                        CalcProductPrice.calcProductPrice(goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), activityViewModel.activitiesLiveData.value as? List<ActivityBean>, viewModel.singleDiscountModel, calcWeighableGoodsMode())
                        viewModel.calculateTotal()
                        adapter?.notifyItemChanged(position)
                    }
                }
                .build()
                .show()
        }
    }

    private fun modifyCount(goodInfo: GoodInfoSelected,position: Int):Boolean{
        // The result is handled inside the dialog callback; the method returns true straight away,
        // and the callback returns "" on every path.
        context?.run {
            ModifyCuisineNumberDialog(this,goodInfo.count) { newCount ->
                var count = newCount
                // A count below the good's minimum sale quantity is treated as zero. With
                // startingSaleNum 3, entering 2 leads to the delete confirmation, while 3 passes.
                if (goodInfo.goodsData != null && count < goodInfo.goodsData!!.startingSaleNum){
                    count = 0
                }
                if (count == 0) {
                    deleteGood(goodInfo, position)
                    return@ModifyCuisineNumberDialog ""
                }else if (goodInfo.goodsData?.goodsType != 5 && goodInfo.goodsData?.isStockNum == 1){
                    // Example: going from 2 to 5 with 6 selected and stockNum 10 gives 3 + 6 = 9,
                    // which is allowed.
                    if (count - goodInfo.count + viewModel.getGoodsSelectedCount(null,null,goodInfo) > (goodInfo.goodsData?.stockNum ?: 0.0)){
                        context?.toast("库存不足")
                        return@ModifyCuisineNumberDialog ""
                    }
                }else if (goodInfo.goodsData?.goodsType == 5 && !goodInfo.goodsData?.comboGoodsList.isNullOrEmpty()){
                    goodInfo.goodsData?.comboGoodsList?.forEach { combo ->
                        if (combo.isStockNum == 1 && viewModel.getGoodsSelectedCount(combo.goodsID, combo.goodsType, null) + combo.count * (count - goodInfo.count) > combo.stockNum){
                            context?.toast("[${combo.goodsName}]库存不足")
                            return@ModifyCuisineNumberDialog ""
                        }
                    }
                }
                // Same update as the counter path, but this path also redraws the row; totals are
                // not recalculated here.
                viewModel.updateGoodCount(goodInfo, count - goodInfo.count)
                if (goodInfo.isModify == 1) goodInfo.totalPrice = CommonUtils.doubleHalfUp(goodInfo.discountPrice * goodInfo.countOrWeight,2)//手动调价时，单个商品总价 = 单个商品手动调价价格 * 单品份数
                CalcProductPrice.calcProductPrice(goodInfo, (viewModel.vipInfoLiveData.value as? VipInfo)?.toMemberInfo(), activityViewModel.activitiesLiveData.value as? List<ActivityBean>, viewModel.singleDiscountModel, calcWeighableGoodsMode())
                adapter?.notifyItemChanged(position)
                return@ModifyCuisineNumberDialog ""
            }.show()
        }
        return true
    }

    /**
     * The key for the shared cart view model; "tableCartScope" also sets cartType to 1.
     */
    abstract val cartVMScope: String

    abstract fun calcWeighableGoodsMode(): Int

    abstract fun waitCallEnable(): Boolean

    /**
     * The first confirmation. If the cart holds must-order goods, showDeleteMustDialog asks again
     * before clearCart runs.
     */
    private fun clearGoods() {
        DialogOkOrCancel(requireContext())
            .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                override fun ok() {
                    if (viewModel.containsMustGoods()) {
                        showDeleteMustDialog()
                    } else viewModel.clearCart()
                }

                override fun cancel() {
                }
            })
            .setCancelTxt("否")
            .setOklTxt("是")
            .setContent("清空当前购物车后，将重新点餐")
            .show()
    }

    private fun showDeleteMustDialog() {
        DialogOkOrCancel(requireContext())
            .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                override fun ok() {
                    viewModel.clearCart()
                }

                override fun cancel() {
                }
            })
            .setCancelTxt("否")
            .setOklTxt("是")
            .setContent("当前购物车中含有开台必点菜品，是否清空？")
            .show()
    }

    /**
     * The list view itself is never hidden by these four methods; they only switch the loading,
     * empty and error overlays, and showContent hides all three.
     */
    private fun showLoading() {
        binding.loadingView.isVisible = true
        binding.emptyView.isGone = true
        binding.errorView.isGone = true
    }

    private fun showContent() {
        binding.loadingView.isGone = true
        binding.emptyView.isGone = true
        binding.errorView.isGone = true
    }

    private fun showError(msg: String) {
        binding.loadingView.isGone = true
        binding.emptyView.isGone = true
        binding.errorView.isVisible = true
        // Puts the error message into errorView.
        binding.errorView.showEmptyBtn(0, msg)
    }

    private fun showEmpty() {
        binding.loadingView.isGone = true
        binding.emptyView.isVisible = true
        binding.errorView.isGone = true
    }
}
