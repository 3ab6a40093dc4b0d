/*
 * Shows the cart as a list with one header row for totals and the bill note, one row per cart item
 * and one blank footer, and turns taps on those rows into cart edits. Subclasses supply the shared
 * view-model scope and whether wait-call is offered. Data comes in through LiveData observers:
 * page state switches the loading, empty and error views, the cart list refills the adapter,
 * activity totals replace the header, and an activity reset triggers a cart refresh. Edits go out
 * through dialogs whose confirm callbacks change the GoodInfoSelected directly, rerun
 * CalcProductPrice, and then either ask the view model to refresh or recalculate, or redraw a
 * single adapter position. Staff commission is a round trip: the tapped item is remembered, a
 * staff route is opened, and a later FlowBus event writes the chosen staff onto that item.
 */
package com.lanrobex.cateringmobileOld.business.cart.ui

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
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
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyCuisineNumberDialog
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyPriceDialog
import com.lanrobex.cateringmobile.business.cart.util.createOperationMenu
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GoodDetailDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputNumberDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.PresentGoodDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationPopAdapter
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.widget.DishesOperationPop
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.fragment.BaseFragment
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.FragmentCartListBinding
import com.lanrobex.cateringmobile.databinding.ItemCartHeaderBinding
import com.lanrobex.cateringmobile.databinding.ItemCartListBinding
import com.lanrobex.cateringmobileOld.business.cart.ui.dialog.ModifyActivityGoodDialog
import com.lanrobex.cateringmobileOld.business.cart.vm.ActivityViewModel
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeHFAdapter
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 购物车列表
 */
abstract class CartListFragment : BaseFragment<FragmentCartListBinding>(FragmentCartListBinding::inflate) {

    /**
     * Created in initView and always used through ?., so calls made before initView do nothing;
     * the header type is CartHeaderBean, the footer type is CommonBean and the item type is
     * CartGoodWrapper.
     */
    protected var adapter: JMultiTypeHFAdapter<CartHeaderBean, CommonBean, CartGoodWrapper>? =
        null

    // 购物车作用域，决定共享vm的作用域
    abstract val cartVMScope: String

    // 租台区分，开单为0、租台为1
    private var cartType = 0

    // 是否展示叫起
    abstract fun waitCallEnable(): Boolean

    // 选择提成人员时暂存对应商品
    private var staffGoodInfo: GoodInfoSelected? = null

    // 购物车ui的vm
    protected val viewModel: CartUIViewModel by shareViewModels(cartVMScope)

    // 活动优惠相关的vm，"activity"作用域
    val activityViewModel: ActivityViewModel by shareViewModels("activity")


    /**
     * Left empty; all data reaches this screen through the observers registered in initView.
     */
    override fun loadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the exact scope string "tableCartScope" sets cartType to 1; any other scope keeps
        // 0. cartType is later passed to createOperationMenu.
        if (cartVMScope == "tableCartScope") {
            cartType = 1
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The item binder attaches the click handlers, the header binder wires the bill note and
        // clear buttons, and the footer binder does nothing.
        adapter = JMultiTypeHFAdapter(
            CartListAdapterFactory(1),
            ::bindGoodItem,
            { holder, bean, position -> bindHeader(holder, bean) },
            { _, _, _ -> }
        )
        binding.recyclerView.adapter = adapter

        // 页面状态显示与隐藏
        viewModel.pageStateLiveData.observe(this) { showState(it) }
        // Each emission refills the adapter and sets a footer again.
        viewModel.cartListUILiveData.observe(this) { bindCartList(it) }

        // A null total is ignored, so the previous header stays on screen.
        activityViewModel.totalDataLiveData.observe(this) { it?.let { bindTotal(it) } }

        //每次刷新
        activityViewModel.resetActivityLiveData.observe(this){
            // The emitted value is not read; any emission only asks the cart view model to rebuild
            // its list.
            viewModel.refreshCartList()
        }

        // Registered with this fragment as owner. The received staff list is written onto
        // whichever item commissionUser last stored; while none is stored, the event changes
        // nothing.
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select")
            .register(this) {
                staffGoodInfo?.selectedStaff = it
            }
    }

    /**
     * 列表样式适配
     */
    private fun bindGoodItem(holder: JViewHolder<*, *>, wrapper: CartGoodWrapper, position: Int) {

        // Only rows whose itemType is 1 and that carry a goodInfoSelected get listeners. Every
        // handler captures the adapter position as it was at bind time.
        if (wrapper.itemType != 1) return
        val goodInfo = wrapper.goodInfoSelected ?: return
        // Assumes that itemType 1 rows are inflated as ItemCartListBinding; any other binding
        // makes this cast throw.
        val binding = holder.binding as ItemCartListBinding

        // Counter steps go through onCountChange, which either applies the change or returns
        // false.
        binding.counterView.setOnCountChangeListener { count, allowChange, limitCount ->
            onCountChange(goodInfo, position, count, allowChange, limitCount)
        }

        // Tapping the number itself opens the direct count dialog rather than changing the count
        // one step at a time.
        binding.counterView.setOnCountClickListener {
            modifyCount(goodInfo, position)
        }
        // 称重商品，点击重量重新输入
        binding.goodWeight.setOnClickListener {
            modifyWeight(goodInfo, position)
        }
        // A tap anywhere else on the row opens the operation popup anchored to that row.
        holder.itemView.setOnClickListener {
            showOperationPop(goodInfo, it, position)
        }

    }

    /**
     * Only attaches click handlers; the header text is set elsewhere.
     */
    private fun bindHeader(holder: JViewHolder<*, *>, bean: CartHeaderBean) {
        val binding = holder.binding as ItemCartHeaderBinding
        //备注账单
        binding.billNote.setOnClickListener {
            editBillNote(bean, binding)
        }
        // 清空购物车
        binding.clearGoods.setOnClickListener {
            clearGoods()
        }
    }

    /**
     * Prefills the dialog with the current note, or an empty string when none exists, and limits
     * input to 100 characters. On confirm, both the header bean and the visible text are updated
     * directly, with no adapter refresh and no view-model call.
     */
    private fun editBillNote(bean: CartHeaderBean, binding: ItemCartHeaderBinding) {
        InputTextDialog.Builder(requireContext())
            .initText(bean.billNote ?: "")
            .tagsFetcher(RemarkTagFetcher(1))
            .maxLength(100)
            .setConformListener {
                bean.billNote = it
                binding.billNote.text = it
            }
            .build()
            .show()

    }

    /**
     * Each Async state maps to exactly one of the visibility helpers at the bottom of the class.
     */
    private fun showState(loadState: Async<*>) {
        when (loadState) {
            is Async.Loading -> showLoading()
            is Async.Error -> showError(loadState.msg!!)
            is Async.Empty -> showEmpty()
            is Async.Success -> showContent()
        }
    }

    /**
     * The footer is set again on every refresh as a one-element list holding a blank CommonBean.
     */
    private fun bindCartList(it: MutableList<CartGoodWrapper>) {
        adapter?.addRefreshData(it)
        adapter?.setFooter(mutableListOf(CommonBean()))
    }

    /**
     * The header list always holds exactly the one latest totals bean.
     */
    private fun bindTotal(bean: CartHeaderBean) {
        adapter?.setHeader(mutableListOf(bean))
    }

    /**
     * @param goodInfo  要弹出操作气泡的商品实体
     * @param anchorView  用来判断气泡弹出位置
     */
    private fun showOperationPop(goodInfo: GoodInfoSelected, anchorView: View, position: Int) {

        // The menu entries depend on the item itself, on waitCallEnable() and on cartType. The
        // click handler below maps each entry's type code to an action.
        val list = goodInfo.createOperationMenu(waitCallEnable(), cartType)

        DishesOperationPop(requireActivity(),
            list,
            anchorView,
            object : DishesOperationPopAdapter.OnItemClickListener {
                override fun itemClick(type: Int) {

                    // Paired codes turn a state on or off: 1/2 packing, 3/4 wait-call, 7/8 gift,
                    // 9/10 discount, and 14/28 set or clear a manual price. Codes not listed here
                    // do nothing.
                    when (type) {
                        1 -> packGood(goodInfo, position, true)
                        2 -> packGood(goodInfo, position, false)
                        3 -> waitCall(goodInfo, position, true)
                        4 -> waitCall(goodInfo, position, false)
                        5 -> deleteGood(goodInfo, position)
                        6 -> noteGood(goodInfo, position)
                        7 -> complimentaryGood(goodInfo, position, true)
                        8 -> complimentaryGood(goodInfo, position, false)
                        9 -> discountGood(goodInfo, position, true)
                        10 -> discountGood(goodInfo, position, false)
                        32 -> modifyCount(goodInfo, position)
                        14 -> modifyGoodPrice(goodInfo, position, true)
                        28 -> modifyGoodPrice(goodInfo, position, false)
                        11 -> modifySpec(goodInfo, position)
                        12 -> checkGoodDetail(goodInfo, position)
                        13 -> modifyWeight(goodInfo, position)
                        30 -> modifyComboGoods(goodInfo, position)
                        27 -> separateGood(goodInfo, position)
                        26 -> commissionUser(goodInfo, position)
                        31 -> changeActivityGood(goodInfo, position)
                    }
                }
            }).showAsDropDown(anchorView)
    }

    /**
     * 修改活动优惠商品：筛选出参与同一活动的购物车商品，弹窗修改优惠数量
     */
    private fun changeActivityGood(goodInfo: GoodInfoSelected, position: Int) {
        // Stops silently unless the item takes part in an activity, has an activity7Id, and that
        // id matches a loaded activity.
        if (!goodInfo.activityEnable) return

        val activeId = goodInfo.activity7Id ?: return

        val activity =
            activityViewModel.activitiesLiveData.value?.firstOrNull { it.id == activeId } ?: return


        // nthActGoods is a comma-separated list of goods ids. When it is null, no item matches
        // under compute type 1.
        val activityGoods = activity.nthActGoods?.split(",")



        // Compute type 1 keeps cart items whose goods id is in the split list, compute type 0
        // keeps items with the same goods id as the tapped item, and any other type keeps nothing.
        // Example: nthActGoods "a,b" with type 1 keeps items with ids a and b; an item with id
        // "ab" does not match, because the list contains only whole elements.
        val selectedList = viewModel.cartListLiveData.value?.filter { cartGood ->
            when (activity.nthActComputeType) {
                //指定商品参与优惠
                1 -> {
                    activityGoods?.contains(cartGood.goodsData!!.id) ?: false
                }
                //同一商品参与优惠
                0 -> {

                    TextUtils.equals(cartGood.goodsData?.id, goodInfo.goodsData?.id)
                }
                else -> {
                    false
                }
            }
        } ?: return

        // Before the dialog opens, each matched item gets a starting discount count: 0 if it is
        // not activity-enabled, 1 if it is a weighed good, otherwise its full count. An unweighed
        // item with count 3 starts at 3.
        selectedList.forEach {
            if (!it.activityEnable) {
                it.discountCount = 0
            } else {
                //称重
                if (it.goodsData != null && it.goodsData!!.isWeightGood) {
                    it.discountCount = 1
                } else {
                    it.discountCount = it.count
                }
            }
        }

        // Both confirm and cancel refresh the cart list. Only confirm records the tapped item's
        // goods id on the activity through addChangeActGood.
        ModifyActivityGoodDialog(requireContext(), activity, selectedList, {
            // 确定
            activity.addChangeActGood(goodInfo.goodsData!!.id)
            viewModel.refreshCartList()
        }, {
            //取消
            viewModel.refreshCartList()
        }).show()

    }

    /**
     * 打包商品
     */
    private fun packGood(goodInfo: GoodInfoSelected, position: Int, isPack: Boolean) {
        // Order matters: the pack flag is set first, the totals are recalculated from it, the row
        // is redrawn, and then the pack-all state is derived from the updated items.
        viewModel.packGood(goodInfo, isPack)
        viewModel.calculateTotal()
        adapter?.notifyItemChanged(position)
        // 刷新全部打包状态
        viewModel.updatePackageAllState()
    }

    /**
     * 备注商品
     */
    private fun noteGood(goodInfo: GoodInfoSelected, position: Int) {
        // Item notes allow at most 60 characters. Confirming changes only the item and redraws its
        // row; no price or total is recalculated.
        InputTextDialog.Builder(requireContext())
            .initText(goodInfo.note ?: "")
            .maxLength(60)
            .tagsFetcher(RemarkTagFetcher(2))
            .setConformListener { note ->
                goodInfo.note = note
                adapter?.notifyItemChanged(position)
            }
            .build()
            .show()
    }

    /**
     * 拆菜
     */
    private fun separateGood(
        goodInfo: GoodInfoSelected,
        position: Int
    ) {
        // The split is done entirely by the view model; position is not used.
        viewModel.separateGood(goodInfo)
    }

    /**
     * 赠菜功能
     */
    private fun complimentaryGood(goodInfo: GoodInfoSelected, position: Int, comp: Boolean) {
        // Gifting asks for a reason in a dialog and passes it on as the remark. Ungifting runs at
        // once and passes a null remark.
        if (comp) {
            // 赠菜时记录赠菜原因
            PresentGoodDialog(
                requireContext(),
                mutableListOf(goodInfo.goodsData!!.goodsName!!),
                RemarkTagFetcher(7),
                dialogTitle = "赠菜",
                remarkTitle = "原因",
                conformText = "确认赠菜",
                conformListener = { remark ->
                    viewModel.complimentaryGood(goodInfo, true, remark)
                    viewModel.refreshCartList()
                    adapter?.notifyItemChanged(position)
                }).show()

        } else {
            // 取消赠菜不需要理由
            viewModel.complimentaryGood(goodInfo, false, null)
            viewModel.refreshCartList()
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * 折扣操作
     */
    private fun discountGood(goodInfo: GoodInfoSelected, position: Int, isDiscount: Boolean) {

        // The discount dialog returns a discount value and a discounted unit price. The total is
        // that unit price times the weight for weighed goods, or times the count otherwise.
        // Example: 8.5 × count 2 = 17.0, or 8.5 × weight 1.25 = 10.625. After that the full price
        // calculation runs again with the member, activities and single-discount model.
        if (isDiscount) {
            DiscountDialog(
                requireContext(),
                goodInfo,
                viewModel.vipInfoLiveData.value?.toMemberInfo()
            ) { discountValue, discountPrice ->
                goodInfo.isModify = 1
                goodInfo.isSetDiscount = 1
                goodInfo.discountPrice = discountPrice.toDouble()
                goodInfo.discountValue = discountValue
                goodInfo.totalPrice =
                    discountPrice.toDouble() * if (goodInfo.goodsData?.isWeightGood == true) goodInfo.weight else goodInfo.count.toDouble()
                CalcProductPrice.calcProductPrice(
                    goodInfo,
                    viewModel.vipInfoLiveData.value?.toMemberInfo(),
                    activityViewModel.activitiesLiveData.value,
                    viewModel.singleDiscountModel,
                    1
                )
                viewModel.refreshCartList()
            }.show()
        } else {
            // Removing the discount clears both flags, sets discountValue back to 100 and drops
            // the reason before recalculating.
            goodInfo.isModify = 0
            goodInfo.isSetDiscount = 0
            goodInfo.discountValue = 100
            goodInfo.discountReason = null
            CalcProductPrice.calcProductPrice(
                goodInfo,
                viewModel.vipInfoLiveData.value?.toMemberInfo(),
                activityViewModel.activitiesLiveData.value,
                viewModel.singleDiscountModel,
                1
            )
            viewModel.refreshCartList()
        }
    }

    /**
     * 删除菜品
     */
    protected fun deleteGood(goodInfo: GoodInfoSelected, position: Int) {
        // Items flagged isMustGoods == 1 get a stronger warning text; otherwise the flow is the
        // same.
        val message = if (goodInfo.isMustGoods == 1) {
            "此菜品为开台必点，是否删除？"
        } else {
            "是否删除该菜品？"
        }
        DialogOkOrCancel(requireContext())
            .setCancelTxt("否")
            .setOklTxt("是")
            .setContent(message)
            .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                override fun ok() {
                    // The item is removed only through the view model and only after "是" is
                    // pressed. This method never touches the adapter, and position is not used.
                    viewModel.deleteGood(goodInfo)
                }

                override fun cancel() {
                }
            }).show()
    }

    /**
     * 调整商品价格
     */
    private fun modifyGoodPrice(
        goodInfo: GoodInfoSelected,
        position: Int,
        modify: Boolean
    ) {
        if (modify) {
            // The dialog's first value is stored as discountPrice and its second as totalPrice.
            // isModify is set to 1 before the price calculation runs.
            ModifyPriceDialog(requireContext(), goodInfo) { tempPrice, tempDisCountPrice ->
                goodInfo.isModify = 1
                goodInfo.totalPrice = tempDisCountPrice
                goodInfo.discountPrice = tempPrice
                CalcProductPrice.calcProductPrice(
                    goodInfo,
                    viewModel.vipInfoLiveData.value?.toMemberInfo(),
                    activityViewModel.activitiesLiveData.value,
                    viewModel.singleDiscountModel,
                    1
                )
                viewModel.refreshCartList()
            }.show()
        } else {
            // Clearing a manual price only resets isModify and recalculates; discountPrice and
            // totalPrice come from CalcProductPrice.
            goodInfo.isModify = 0
            CalcProductPrice.calcProductPrice(
                goodInfo,
                viewModel.vipInfoLiveData.value?.toMemberInfo(),
                activityViewModel.activitiesLiveData.value,
                viewModel.singleDiscountModel,
                1
            )
            viewModel.refreshCartList()
        }
    }

    /**
     * 查看套餐明细
     */
    private fun checkGoodDetail(goodInfo: GoodInfoSelected, position: Int) {
        // Read-only; nothing in the cart changes.
        ComboDetailDialog(requireContext(), goodInfo).show()
    }

    /**
     * 商品提成功能
     */
    private fun commissionUser(goodInfo: GoodInfoSelected, position: Int) {

        // Any staff already chosen for this item is passed to the staff route as
        // "defSelectBeanList" inside the bundle "b", so the earlier selection is shown there.
        val bundle = Bundle()

        if (goodInfo.selectedStaff != null) {
            bundle.putParcelableArrayList(
                "defSelectBeanList",
                goodInfo.selectedStaff as ArrayList<out Parcelable>?
            )
        }
        ARouter.getInstance().build("/table/staff")
            .withBundle("b", bundle)
            .navigation(requireActivity())
        // Stored so that the FlowBus observer in initView knows which item the returned staff list
        // belongs to.
        staffGoodInfo = goodInfo
    }

    /**
     * 修改商品规格或做法
     */
    private fun modifySpec(goodInfo: GoodInfoSelected, position: Int) {

        // The goods data is synced with the cart item's count and with a discount price based on
        // the member and the chosen flavors, so the dialog opens with the item's current state.
        goodInfo.goodsData?.count = goodInfo.count

        goodInfo.goodsData?.discountPrice = CalcProductPrice.calcProductDiscountPrice(
            goodInfo.goodsData,
            viewModel.vipInfoLiveData.value?.toMemberInfo(),
            goodInfo.selectFlavorList
        )

        // Price and weight editing are turned off. Confirming copies only the new flavor list,
        // clears isModify so that a manual price is dropped, recalculates the item and the totals,
        // and redraws the row.
        GoodDetailDialog(
            requireContext(),
            goodInfo.goodsData!!,
            1,
            viewModel,
            goodInfo.selectFlavorList
        ).apply {
            dialogType = 1
            memberInfo = viewModel.vipInfoLiveData.value?.toMemberInfo()
            // 仅修改做法和规格，不允许改价和改重
            updatePriceEnable = false
            updateWeightEnable = false
            onConformListener = {

                //更新选择的规格数据
                goodInfo.selectFlavorList = it.selectFlavorList

                goodInfo.isModify = 0
                CalcProductPrice.calcProductPrice(
                    goodInfo,
                    viewModel.vipInfoLiveData.value?.toMemberInfo(),
                    activityViewModel.activitiesLiveData.value,
                    viewModel.singleDiscountModel,
                    1
                )
                viewModel.calculateTotal()
                adapter?.notifyItemChanged(position)

            }
        }.show()
    }

    /**
     * 修改套餐商品
     */
    private fun modifyComboGoods(goodInfo: GoodInfoSelected, position: Int) {
        // Syncs count and discount price the same way as modifySpec before the dialog opens, and
        // passes the current combo contents plus the item itself.
        goodInfo.goodsData?.count = goodInfo.count


        goodInfo.goodsData?.discountPrice = CalcProductPrice.calcProductDiscountPrice(
            goodInfo.goodsData,
            viewModel.vipInfoLiveData.value?.toMemberInfo(),
            goodInfo.selectFlavorList
        )

        GoodDetailDialog(
            requireContext(),
            goodInfo.goodsData!!,
            1,
            viewModel,
            goodInfo.selectFlavorList,
            goodInfo.comboGoodsList
        ).apply {
            dialogType = 1
            memberInfo = viewModel.vipInfoLiveData.value?.toMemberInfo()
            currentGoodsInfo = goodInfo
            // 仅修改套餐内容，不允许改价和改重
            updatePriceEnable = false
            updateWeightEnable = false
            // Confirming copies only the new combo list and redraws the row; no price or total is
            // recalculated on this path.
            onConformListener = {

                goodInfo.comboGoodsList = it.comboGoodsList

                adapter?.notifyItemChanged(position)
            }
        }.show()
    }

    /**
     * 叫起
     */
    private fun waitCall(goodInfo: GoodInfoSelected, position: Int, support: Boolean) {

        // Only the row is redrawn; the wait-call state itself is stored by the view model.
        viewModel.waitCallGood(goodInfo, support)
        adapter?.notifyItemChanged(position)
    }

    /**
     * 修改称重商品的重量
     */
    private fun modifyWeight(goodInfo: GoodInfoSelected, position: Int) {
        // Weight input allows up to 4 digits before the decimal point and 3 after it, and is
        // prefilled with the current weight.
        val dialog = InputNumberDialog.Builder(requireContext())
            .title(goodInfo.goodsData?.goodsName ?: "")
            // 单价/计量单位
            .subTitle("(单价￥${goodInfo.goodsData?.price}/${goodInfo.goodsData?.measureUnit ?: ""})")
            .initText("${goodInfo.weight}")
            .lengthAfterDot(3)
            .lengthBeforeDot(4)
            .setDialogType(1)
            .setConformListener {
                // A null input is ignored and the dialog result is dropped.
                if (it == null) return@setConformListener
                val weight = ParseUtils.safeParseDouble(it)
                // For stock-limited goods, the new total must not exceed stockNum, with a missing
                // stock counted as 0. The new total is the selected amount of this goods id and
                // type, minus this item's current countOrWeight, plus the new weight. Example:
                // stock 5.0 and selected 3.0, which includes this item's 1.0: a new weight of 2.5
                // gives 4.5 and is accepted, while 3.5 gives 5.5 and is rejected.
                if (goodInfo.goodsData?.isStockNum == 1 &&
                    viewModel.getGoodsSelectedCount(
                        goodInfo.goodsData?.id,
                        goodInfo.goodsData?.goodsType,
                        null
                    ) - goodInfo.countOrWeight + weight > (goodInfo.goodsData?.stockNum
                        ?: 0.0)
                ) {
                    context?.toast("库存不足")
                    return@setConformListener
                }
                goodInfo.weight = weight // 因为小数点后3位，所以使用double是合适的
                CalcProductPrice.calcProductPrice(
                    goodInfo,
                    viewModel.vipInfoLiveData.value?.toMemberInfo(),
                    activityViewModel.activitiesLiveData.value,
                    viewModel.singleDiscountModel,
                    1
                )
                viewModel.calculateTotal()
                adapter?.notifyItemChanged(position)

            }.build()
        dialog.show()
    }


    /**
     * 直接修改每个商品份数
     */
    fun modifyCount(goodInfo: GoodInfoSelected?, position: Int): Boolean {

        // Returns false for a null item or a combo good, and true otherwise. It still returns true
        // if there is no context, in which case nothing is shown.
        if (goodInfo == null) return false

        if (goodInfo.goodsData?.isComboGood == true) return false

        context?.let {
            ModifyCuisineNumberDialog(it, goodInfo.count) { count ->
                // 低于起售份数视为删除
                val tempCount =
                    if (goodInfo.goodsData != null && count < goodInfo.goodsData!!.startingSaleNum) {
                        0
                    } else {
                        count
                    }
                if (tempCount == 0) {
                    deleteGood(goodInfo, position)
                    return@ModifyCuisineNumberDialog ""
                }


                // The change is rejected when the count difference plus the selected count for
                // this item exceeds stockNum. Example: stock 10, selected 8, current count 2 and
                // new count 5 give 3 + 8 = 11 > 10, so the change is rejected.
                if (goodInfo.goodsData?.isStockNum == 1 && tempCount - goodInfo.count + viewModel.getGoodsSelectedCount(
                        null,
                        null,
                        goodInfo
                    ) > (goodInfo.goodsData?.stockNum ?: 0.0)
                ) {
                    context?.toast("库存不足")
                    return@ModifyCuisineNumberDialog ""
                }

                CalcProductPrice.calcProductPrice(
                    goodInfo,
                    viewModel.vipInfoLiveData.value?.toMemberInfo(),
                    activityViewModel.activitiesLiveData.value,
                    viewModel.singleDiscountModel,
                    1
                )
                // The view model receives the difference, not the new count: going from 2 to 5
                // passes +3.
                viewModel.updateGoodCount(goodInfo, tempCount - goodInfo.count)
                adapter?.notifyItemChanged(position)
                ""
            }
        }?.show()
        return true
    }

    /**
     * 修改商品个数
     */
    private fun onCountChange(
        goodInfo: GoodInfoSelected,
        position: Int,
        count: Int,
        allowChange: Int,
        limitCount: Int
    ): Boolean {

        //套餐不能改数量，除非减为0
        if (count != 0 && goodInfo.goodsData?.isComboGood == true) return false

        // 商品个数改为0时删除
        if (count == 0) {
            // A count of 0 never changes the count here; it only opens the delete confirmation,
            // and false is returned.
            deleteGood(goodInfo, position)
            return false
        }

        // 限制库存的商品，超出库存时提示
        if (allowChange != -1 && goodInfo.goodsData?.isStockNum == 1 && viewModel.getGoodsSelectedCount(
                null,
                null,
                goodInfo
            ) + limitCount > (goodInfo.goodsData?.stockNum ?: 0.0)
        ) {
            // Checked only when allowChange is not -1 and the goods are stock-limited. limitCount
            // is added to the selected count for this item and compared against stockNum.
            context?.toast("库存不足")
            return false
        }
        // Reached only for a nonzero count on a non-combo item that passed the stock check. The
        // view model gets the difference from the current count.
        viewModel.updateGoodCount(goodInfo, count - goodInfo.count)

        // The price calculation runs after the count update, so it uses the new count.
        CalcProductPrice.calcProductPrice(
            goodInfo,
            viewModel.vipInfoLiveData.value?.toMemberInfo(),
            activityViewModel.activitiesLiveData.value,
            viewModel.singleDiscountModel,
            1
        )

        // True tells the counter view that the change was applied.
        return true
    }

    /**
     * 清空购物车
     */
    private fun clearGoods() {
        // Clearing needs two confirmations when the cart holds must-order items. Otherwise the
        // cart is cleared after the first confirmation.
        DialogOkOrCancel(requireContext())
            .setCancelTxt("否")
            .setOklTxt("是")
            .setContent("清空当前购物车后，将重新点餐")
            .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                override fun ok() {
                    if (viewModel.containsMustGoods()) {
                        showDeleteMustDialog()
                    } else {
                        viewModel.clearCart()
                    }
                }

                override fun cancel() {
                }
            }).show()
    }

    private fun showDeleteMustDialog() {
        // Second confirmation, shown only for carts that contain must-order items; "否" leaves the
        // cart unchanged.
        DialogOkOrCancel(requireContext())
            .setCancelTxt("否")
            .setOklTxt("是")
            .setContent("当前购物车中含有开台必点菜品，是否清空？")
            .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                override fun ok() {
                    viewModel.clearCart()
                }

                override fun cancel() {
                }
            }).show()
    }

    /**
     * Each state helper sets all three overlays, so only one overlay is visible at a time.
     */
    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Content hides every overlay, leaving the list itself visible.
     */
    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // The message is shown through errorView.showEmptyBtn.
        binding.errorView.showEmptyBtn(0, msg)
    }

    /**
     * The empty view covers the list even though the adapter may still hold its last data.
     */
    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
