/*
 * Shows a category list beside a goods list, keeps the two in step, and turns taps, counter
 * changes and typed numbers into cart updates on the shared CartUIViewModel. initView builds both
 * adapters and links the scroll calculator to the category selection. It also observes the list
 * view model's load state, goods, categories and scroll targets. VersionStrategy.goOldVersion
 * decides whether the old or the new activity view model is fed with cart data. Group-purchase
 * coupons from the cart view model go through attachOrAddGroupCombo, which attaches each coupon to
 * a count-1 combo line already in the cart; the rest go to addGroupPurchaseCombo and
 * showGoodDetail, which add one copy of the combo per coupon. When isStockNum is 1, stock checks
 * compare the requested amount plus getGoodsSelectedCount with stockNum.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.CartConstants
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.util.findComboList
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyCuisineNumberDialog
import com.lanrobex.cateringmobile.business.catering.adapter.CategoryAdapterFactory
import com.lanrobex.cateringmobile.business.catering.adapter.GoodsAdapterFactory
import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodsClassBean
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CouponBindGoodsDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GoodDetailDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GroupMultiCouponDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputNumberDialog
import com.lanrobex.cateringmobile.business.catering.util.GoodScrollCalculator
import com.lanrobex.cateringmobile.business.catering.vm.GoodListViewModel
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.fragment.BaseFragment
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.databinding.FragmentGoodsListBinding
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding
import com.lanrobex.cateringmobileOld.business.cart.vm.ActivityViewModel as ActivityViewModelOld
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeFAdapter

abstract class GoodsListBaseFragment :
    BaseFragment<FragmentGoodsListBinding>(FragmentGoodsListBinding::inflate) {

    /**
     * Fragment-scoped view model that owns the goods and category lists, the load state and the
     * scroll targets observed in initView.
     */
    private val viewModel: GoodListViewModel by viewModels()

    /**
     * getCartVMScope() is called when this delegate is created during base-class construction,
     * before subclass properties are initialized, so its result must not depend on them.
     */
    internal val cartViewModel: CartUIViewModel by shareViewModels(getCartVMScope())

    /**
     * Both activity view models are shared under the "activity" key. Only the one picked by
     * VersionStrategy.goOldVersion gets fed and observed in initView.
     */
    private val activityViewModel: ActivityViewModel by shareViewModels("activity")

    private val activityViewModelOld: ActivityViewModelOld by shareViewModels("activity")

    /**
     * Forwards every activities update, null included, to the cart. It is held in a field because
     * observeForever in initView and removeObserver in onDestroyView must use the same instance.
     */
    private val activitiesObserver = Observer<List<ActivityBean>?> { cartViewModel.injectActivityList(it) }

    /**
     * Its result is passed to resetActivities (new version only), to GoodDetailDialog and to
     * cartViewModel.calcWeighableGoodsMode.
     */
    abstract fun calcWeighableGoodsMode(): Int

    abstract fun getCurrentRoomBean(): RoomBean?

    abstract fun getCartVMScope(): String

    /**
     * Created in initView and null before it, which is why every use goes through ?.
     */
    private var categoryAdapter: JMultiTypeFAdapter<GoodsClassBean, CommonBean>? = null

    internal var goodsAdapter: JMultiTypeFAdapter<CateringGoodUIWrapper, CommonBean>? = null

    /**
     * Set to false right after a programmatic jump from scrollToPosition, so the scroll
     * calculator's next category report is ignored once instead of moving the selected category.
     */
    private var syncToCategory = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is registered in onAttach so that it exists before the fragment is created,
        // as the Activity Result API requires. On RESULT_OK its callback adds the returned item to
        // the cart.
        registerForActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    //存quick数据
                    val intent = result.data
                    // If the "tempGood" extra is missing, or the result is not RESULT_OK, nothing
                    // is added.
                    val tempGoodInfo =
                        intent?.getParcelableExtra<GoodInfoCatering>("tempGood")
                    tempGoodInfo?.let { good ->
                        cartViewModel.addToCart(good)
                    }
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.categoryList.layoutManager = LinearLayoutManager(context)
        categoryAdapter = JMultiTypeFAdapter(CategoryAdapterFactory(), onInitView = { holder, bean,_ ->
            holder.itemView.setOnClickListener {
                // Category "-2" does not change the selection. It opens TempGoodActivity, and the
                // item comes back through the launcher registered in onAttach.
                if (TextUtils.equals(bean.classID, "-2")) {
                    //自定义快速
                    registerForActivityResult?.launch(
                        Intent(
                            context,
                            TempGoodActivity::class.java
                        )
                    )
                } else {
                    // Any other category is handed to the view model as the new selection.
                    viewModel.onSelectCategoryChange(bean)
                }
            }
        }, onInitData = { _, _, _ -> })
        binding.categoryList.adapter = categoryAdapter

        binding.goodsRecyclerView.layoutManager = LinearLayoutManager(context)
        // Handlers are set in onInitView and capture the row's data and position. The row, the
        // combo button and the flavor button all lead to showGoodDetail.
        goodsAdapter = JMultiTypeFAdapter(GoodsAdapterFactory(), onInitView = { holder, data,position ->
            val binding = holder.binding
            if (binding is ItemGoodsInfoCateringBinding) {
                holder.itemView.setOnClickListener {
                    // Taps do nothing on halted goods, or on stock-tracked goods whose stockNum is
                    // zero or below.
                    if (data.goodInfo?.isHaltSales == 1) {
                        return@setOnClickListener
                    }
                    if (data.goodInfo?.isStockNum == 1 && data.goodInfo?.stockNum!! <= 0) {
                        return@setOnClickListener
                    }

                    val goodInfo = data.goodInfo!!
                    // showGoodDetail checks stock again against the minimum purchase before it
                    // opens the dialog.
                    showGoodDetail(goodInfo, position)
                }

                binding.selectCombo.setOnClickListener {
                    if (data.goodInfo?.isHaltSales == 1) {
                        return@setOnClickListener
                    }
                    if (data.goodInfo?.isStockNum == 1 && data.goodInfo?.stockNum!! <= 0) {
                        return@setOnClickListener
                    }

                    val goodInfo = data.goodInfo!!
                    showGoodDetail(goodInfo, position)
                }

                // For weighed goods, stock is checked in showWeightDialog once a weight has been
                // entered.
                binding.selectWeight.setOnClickListener {
                    val goodInfo = data.goodInfo!!
                    showWeightDialog(goodInfo, position)
                }

                binding.selectFlavor.setOnClickListener {
                    val goodInfo = data.goodInfo!!
                    showGoodDetail(goodInfo, position)
                }

                // The listener returns false on a stock shortage and true after updating the cart.
                binding.counterView.setOnCountChangeListener { count, type, changeCount ->
                    if (type != -1 && count != 0 && data.goodInfo?.isStockNum == 1) {
                        // Skipped when type is -1 or the new count is 0. Otherwise changeCount
                        // plus the cart's selected count must not exceed stockNum; for example,
                        // stock 5 with 4 selected and changeCount 2 gives 6 > 5, so the change is
                        // rejected.
                        if (changeCount + cartViewModel.getGoodsSelectedCount(
                                data.goodInfo?.id,
                                data.goodInfo?.goodsType,
                                null
                            ) > (data.goodInfo?.stockNum ?: 0.0)
                        ) {
                            context?.toast("库存不足")
                            return@setOnCountChangeListener false
                        }
                    }

                    // The cart receives the difference, not the new count: going from 2 to 3 calls
                    // updateGoodCount with 1, and going from 3 to 0 calls it with -3.
                    val oldCount = data.goodInfo?.count ?: 0
                    data.goodInfo?.count = count
                    data.goodInfo?.let {
                        cartViewModel.updateGoodCount(it, count - oldCount)
                    }
                    return@setOnCountChangeListener true
                }

                binding.counterView.setOnCountClickListener {

                    // Opens a dialog for typing a count. Without a context the click is still
                    // reported as handled and no dialog opens.
                    ModifyCuisineNumberDialog(
                        context ?: return@setOnCountClickListener true,
                        data.goodInfo?.count ?: 0
                    ) {
                        var finalCount = it.toInt()
                        // Entries below the counter's startingSaleNum become 0; with
                        // startingSaleNum 3, typing 2 removes the item from the cart.
                        if (finalCount < binding.counterView.startingSaleNum) {
                            finalCount = 0
                        }


                        // The entered amount replaces the row's count in the selected count.
                        // Example: stock 5, selected 2 (all this row), entry 4 gives 4, which is
                        // accepted; entry 6 gives 6 > 5, which is rejected.
                        if (finalCount != 0 && data.goodInfo?.isStockNum == 1) {
                            if (finalCount - (data.goodInfo?.count ?: 0) + cartViewModel.getGoodsSelectedCount(
                                    data.goodInfo?.id,
                                    data.goodInfo?.goodsType,
                                    null
                                ) > (data.goodInfo?.stockNum ?: 0.0)
                            ) {
                                context?.toast("库存不足")
                                // On a shortage the callback returns before the row count or the
                                // cart is touched.
                                return@ModifyCuisineNumberDialog ""
                            }
                        }

                        // As with the counter, the cart gets finalCount minus the old count. The
                        // counter view is set to finalCount so the row shows what the cart holds.
                        val oldCount = data.goodInfo?.count ?: 0
                        data.goodInfo?.count = finalCount
                        data.goodInfo?.let {
                            cartViewModel.updateGoodCount(it, finalCount - oldCount)
                            binding.counterView.count = finalCount
                        }
                        ""
                    }.show()
                    return@setOnCountClickListener true
                }
            }

        }, onInitData = { _, _, _ -> })
        binding.goodsRecyclerView.adapter = goodsAdapter
        // GoodScrollCalculator reads viewModel.goodsLiveData and reports the category at the
        // scrolled position. That category is applied unless the scroll came from a
        // scrollToPosition jump.
        binding.goodsRecyclerView.addOnScrollListener(
            GoodScrollCalculator(
                this,
                viewModel.goodsLiveData
            ) {
                if (syncToCategory) {
                    viewModel.onSelectCategoryChange(it)
                } else {
                    // Resetting the flag means only the first report after a jump is skipped.
                    syncToCategory = true
                }
            }
        )

        // Maps each load state to the loading, empty or error view. Success hides all three so the
        // lists show.
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    showLoading()
                }

                is Async.Success<*> -> {
                    showContent()
                }

                is Async.Empty -> {
                    showEmpty()
                }

                is Async.Error -> {
                    // Falls back to a fixed text when the error carries no message.
                    showError(it.msg ?: "未知错误")
                }

                else -> {}
            }
        }
        // Every goods update replaces the adapter data and re-adds a single blank footer item. A
        // pending groupPurchaseModel on the cart is then used once and cleared, so a later refresh
        // does not open the combo again.
        viewModel.goodsLiveData.observe(this) {
            goodsAdapter?.addRefreshData(it)
            val footer = mutableListOf(CommonBean())
            goodsAdapter?.setFooter(footer)
            val bindGroupPurchaseModel = cartViewModel.groupPurchaseModel
            if (bindGroupPurchaseModel != null) {
                addGroupPurchaseCombo(bindGroupPurchaseModel)
                cartViewModel.bindGroupPurchaseModel(null)
            }
        }
        viewModel.categoryLiveData.observe(this) {
            categoryAdapter?.addRefreshData(it)
            val footer = mutableListOf(CommonBean())
            categoryAdapter?.setFooter(footer)
        }
        // Puts the target item at the top of the goods list, then turns off syncToCategory so the
        // scroll event this causes does not change the selected category.
        viewModel.scrollToPosition.observe(this) {
            val linearLayoutManager =
                binding.goodsRecyclerView.layoutManager as LinearLayoutManager
            linearLayoutManager.scrollToPositionWithOffset(it, 0)
            syncToCategory = false
        }
        // Cart changes reach both lists through these sources.
        viewModel.addCategorySource(cartViewModel.cartMapLiveData)
        // onDestroyView reads the same flag to decide which LiveData to remove the observer from,
        // so the flag must not change while the view exists.
        if (VersionStrategy.goOldVersion) {
            viewModel.addGoodSource(
                cartViewModel.cartMapLiveData,
                activityViewModelOld.activitiesLiveData
            )
            // Member info and cart list are read once here as current values. Unlike the new view
            // model, the old one takes no weighable-goods mode.
            activityViewModelOld.resetActivities(
                cartViewModel.vipInfoLiveData.value?.toMemberInfo(),
                cartViewModel.cartListLiveData.value
            )
            activityViewModelOld.addTotalDataSource(cartViewModel.totalDataLiveData)
            // This observer is not tied to the fragment lifecycle, so the activity list reaches
            // the cart even while the fragment is stopped. onDestroyView removes it.
            activityViewModelOld.activitiesLiveData.observeForever(activitiesObserver)
        } else {
            viewModel.addGoodSource(
                cartViewModel.cartMapLiveData,
                activityViewModel.activitiesLiveData
            )
            activityViewModel.resetActivities(
                cartViewModel.vipInfoLiveData.value?.toMemberInfo(),
                cartViewModel.cartListLiveData.value,
                calcWeighableGoodsMode()
            )
            activityViewModel.addTotalDataSource(cartViewModel.totalDataLiveData)
            // Same forever observer as in the old branch, removed in onDestroyView.
            activityViewModel.activitiesLiveData.observeForever(activitiesObserver)
        }
        // Copied once when the view is set up, so a later change in the subclass's result does not
        // reach the cart view model.
        cartViewModel.calcWeighableGoodsMode = calcWeighableGoodsMode()

        cartViewModel.errorMsgLiveData.observe(this) {
            context?.toast(it)
        }
        // Member changes are passed on to the list view model.
        cartViewModel.vipInfoLiveData.observe(this) {
            viewModel.onBindVipInfo(it)
        }

        // A non-null combo selection opens the combo detail for those group purchases.
        cartViewModel.selectComboLiveData.observe(this) {
            if (it != null) {
                addGroupPurchaseCombo(it)
            }
        }
        // Handles a single coupon taken from the pair's first value. A non-empty prepareID leads
        // to a dialog asking how many coupons to write off, and the combo flow is skipped.
        cartViewModel.groupPurchaseLiveData.observe(this) {
            val bean = it.first
            val deviceTokenCode = bean.prepareID
            if (!deviceTokenCode.isNullOrEmpty()) {
                //多券支付
                GroupMultiCouponDialog(requireContext(), bean.maxCouponCount) { count ->
                    cartViewModel.writeOffMultiCoupon(bean.prepareID, count)
                }.show()
                return@observe
            }

            // Only couponType 1 goes on. A coupon with a goodsComboID goes to
            // attachOrAddGroupCombo directly. Otherwise the goods whose goodsType is 5 are offered
            // in CouponBindGoodsDialog, and attachOrAddGroupCombo runs on confirm.
            if (bean.couponType != 1) {
                requireContext().toast("点餐页面只能核销套餐券")
                return@observe
            } else if (!bean.goodsComboID.isNullOrEmpty()) {
                // mutableListOf is required because attachOrAddGroupCombo casts its argument to
                // MutableList and removes entries from it.
                attachOrAddGroupCombo(mutableListOf(bean))
            } else {
                val comboGoodsList = ArrayList<GoodInfoCatering>()
                val list = viewModel.goodsLiveData.value
                list?.forEach { cateringGoodUIWrapper ->
                    val comboItem = cateringGoodUIWrapper.goodInfo
                    if (comboItem?.goodsType == 5) {
                        comboGoodsList.add(comboItem)
                    }
                }
                val groupPurchaseList = mutableListOf(bean)
                val dialog = CouponBindGoodsDialog(
                    requireContext(),
                    comboGoodsList,
                    groupPurchaseList,
                    cartViewModel.vipInfoLiveData.value?.toMemberInfo()
                )
                dialog.setOnConformListener {
                    attachOrAddGroupCombo(mutableListOf(bean))
                }
                dialog.show()
            }
        }
        // Same flow as above for several coupons, but the path is chosen by the first coupon
        // alone; an empty list is ignored.
        cartViewModel.groupPurchaseMultiLiveData.observe(this) {
            if (it.isEmpty()) return@observe
            val bean = it[0]

            if (bean.couponType != 1) {
                requireContext().toast("点餐页面只能核销套餐券")
                return@observe
            } else if (!bean.goodsComboID.isNullOrEmpty()) {
                attachOrAddGroupCombo(it)
            } else {
                val comboGoodsList = ArrayList<GoodInfoCatering>()
                val list = viewModel.goodsLiveData.value
                list?.forEach { cateringGoodUIWrapper ->
                    val comboItem = cateringGoodUIWrapper.goodInfo
                    if (comboItem?.goodsType == 5) {
                        comboGoodsList.add(comboItem)
                    }
                }

                val dialog = CouponBindGoodsDialog(
                    requireContext(),
                    comboGoodsList,
                    it,
                    cartViewModel.vipInfoLiveData.value?.toMemberInfo()
                )
                // On confirm, the first coupon's goodsComboID, as it stands when confirm fires, is
                // copied to every coupon, so addGroupPurchaseCombo finds a single combo for all of
                // them.
                dialog.setOnConformListener { _ ->
                    it.forEach { item ->
                        item.goodsComboID = bean.goodsComboID
                    }
                    attachOrAddGroupCombo(it)
                }
                dialog.show()
            }
        }


        // Starts the load only after every observer and source above is in place.
        viewModel.getData()



    }

    /**
     * Set in onAttach and unregistered in onDestroy.
     */
    private var registerForActivityResult: ActivityResultLauncher<Intent>? = null

    override fun loadData() {
    }

    /**
     * 查找对应的套餐商品并添加到购物车，或者展示详情
     */
    internal fun attachOrAddGroupCombo(list: List<GroupPurchaseModel>) {
        if (list.isEmpty()) {
            return
        }
        // Coupons that get attached to an existing cart combo are collected here and removed from
        // list after the loop.
        val removeList = ArrayList<GroupPurchaseModel>()
        list.forEach { bean ->
            var comboList = bean.findComboList(cartViewModel.cartListLiveData.value)
            if (comboList == null) {
                return@forEach
            }
            if (comboList.isEmpty()) {
                return@forEach
            }
            // A combo line with count 1 takes the coupon directly. A line with a higher count is
            // split with separateGood and searched again; if the first match then has count 1, it
            // takes the coupon, otherwise the coupon stays in list.
            if (comboList[0].count == 1) {
                comboList[0].groupPurchaseModel = bean
                removeList.add(bean)
            } else {
                //添加多份，在购物车分开，然后再添加券
                cartViewModel.separateGood(comboList[0])
                comboList =
                    bean.findComboList(cartViewModel.cartListLiveData.value)
                if (comboList != null && comboList[0].count == 1) {
                    comboList[0].groupPurchaseModel = bean
                    removeList.add(bean)
                }
            }
        }
        (list as MutableList<GroupPurchaseModel>).removeAll(removeList)
        // If every coupon was attached, only the totals are recalculated. Any coupons left over
        // open the combo detail so that new combo lines are added for them.
        if (list.isEmpty()) {
            cartViewModel.calculateTotal()
        } else {
            addGroupPurchaseCombo(list)
        }
    }

    private fun addGroupPurchaseCombo(list: List<GroupPurchaseModel>) {
        if (list.isEmpty()) {
            return
        }
        // Nothing happens until goods are loaded.
        val goodsList = viewModel.goodsLiveData.value ?: return

        // The combo is looked up by the first coupon's goodsComboID only, and every coupon in list
        // uses that combo.
        val comboIndex = goodsList.indexOfFirst {
            it is CateringGoodUIWrapper.GoodInfoCateringItem
                    && it.goodInfo.id == list[0].goodsComboID
        }
        if (comboIndex >= 0) {
            val bean = goodsList[comboIndex] as CateringGoodUIWrapper.GoodInfoCateringItem
            // Passing list turns the dialog into coupon mode: isAdd is false, and on confirm one
            // copy is added per coupon.
            showGoodDetail(bean.goodInfo!!, comboIndex, list)
        } else {
            context?.toast("未找到对应套餐")
        }
    }

    private fun showGoodDetail(
        goodInfo: GoodInfoCatering,
        position: Int,
        list: List<GroupPurchaseModel>? = null
    ) {
        val context = context ?: return

        // overStock tells whether even the minimum purchase no longer fits in stock. The minimum
        // is 0 for weighed goods, otherwise startingSaleNum, or 1 if that is not positive.
        // Example: startingSaleNum 2, 4 selected and stock 5 give 2+4-5 = 1 > 0.00001, so the
        // dialog is not opened. The 0.00001 margin absorbs rounding in double arithmetic.
        val overStock =
            if (goodInfo.isStockNum == 1) {
                val minPurchase =
                    if (goodInfo.isWeightable == 1) 0.0 else goodInfo.startingSaleNum.let {
                        if (it > 0) {
                            it
                        }else{
                            1
                    }
                }.toDouble()
                minPurchase + cartViewModel.getGoodsSelectedCount(
                    goodInfo.id,
                    goodInfo.goodsType,
                    null
                ) - goodInfo.stockNum > 0.00001
            } else
                false


        if (overStock) {
            context.toast("库存不足")
        } else {
            //不称重
            GoodDetailDialog(
                context,
                goodInfo,
                calcWeighableGoodsMode(),
                cartViewModel,
                isAdd = list.isNullOrEmpty()
            ).apply {
                memberInfo = cartViewModel.vipInfoLiveData.value?.toMemberInfo()
                setOnConformListener {
                    if (list.isNullOrEmpty()) {
                        // Weighed, flavored and price-changed items, and items with a note, are
                        // added as new cart lines. Plain items go through updateGoodCount with
                        // it.count.
                        if (it.isWeightGood || it.isFlavorGood || it.updatePrice || !TextUtils.isEmpty(
                                (it.note)
                            )
                        ) {
                            cartViewModel.addToCart(it)
                        } else {
                            cartViewModel.updateGoodCount(it, it.count)
                        }
                    } else {
                        // Coupon mode: for each coupon, one copy of the chosen combo is added if
                        // every stock-tracked part fits. Coupons that do not fit are counted and
                        // reported in a warning dialog.
                        var overStockNum = 0
                        list.forEach { groupPurchaseModel ->
                            var sufficient = true
                            it.comboGoodsList?.forEach { combo ->
                                if (combo.isStockNum == 1) {
                                    if (combo.count + cartViewModel.getGoodsSelectedCount(
                                            combo.goodsID,
                                            combo.goodsType,
                                            null
                                        ) > combo.stockNum
                                    ) {
                                        sufficient = false
                                    }
                                }
                            }
                            if (sufficient) {
                                // The copy lets each cart line hold its own groupPurchaseModel
                                // instead of sharing the dialog's object.
                                val copy = it.copy() as GoodInfoCatering
                                copy.groupPurchaseModel = groupPurchaseModel
                                cartViewModel.addToCart(copy)
                            } else {
                                overStockNum += 1
                            }
                        }
                        if (overStockNum > 0) {
                            CommonConformDialog.Builder(requireContext())
                                .setTitle("警告")
                                .setMessage("因为库存不足，有${overStockNum} 份套餐没有添加到购物车，已经核销的套餐券需要到后台撤销。")
                                .setShowCancel(false)
                                .build().show()
                        }
                    }
                    // Redraws the row that was tapped so it shows the new counts.
                    goodsAdapter?.notifyItemChanged(position)


                }
            }.show()
        }
    }

    /**
     * Removes the forever observer from the same LiveData chosen in initView. Without this,
     * activities would keep being pushed into the cart after the view is gone.
     */
    override fun onDestroyView() {
        (if (VersionStrategy.goOldVersion) activityViewModelOld.activitiesLiveData else activityViewModel.activitiesLiveData)
            .removeObserver(activitiesObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the launcher registered in onAttach.
        registerForActivityResult?.unregister()
        super.onDestroy()
    }


    private fun showWeightDialog(
        goodInfo: GoodInfoCatering,
        position: Int,
    ) {
        // Allows up to four digits before and three after the decimal point (9999.999).
        InputNumberDialog.Builder(context ?: return)
            .title(goodInfo.goodsName ?: "")
            .subTitle("(单价￥${goodInfo.price}/${goodInfo.measureUnit ?: ""})")
            .initText("0")
            .lengthBeforeDot(CartConstants.WEIGHT_COUNT_BEFORE_DOT)
            .lengthAfterDot(CartConstants.WEIGHT_COUNT_AFTER_DOT)
            .setDialogType(1)
            .setConformListener {
                // A null entry closes the dialog without adding anything.
                if (it == null) {
                    return@setConformListener
                }
                // The parsed weight plus the cart's selected count is compared with stockNum, the
                // same way as for counts.
                val num = ParseUtils.safeParseDouble(it)
                if (goodInfo.isStockNum == 1) {
                    if (num + cartViewModel.getGoodsSelectedCount(
                            goodInfo.id,
                            goodInfo.goodsType,
                            null
                        ) > goodInfo.stockNum
                    ) {
                        context?.toast("库存不足")
                        return@setConformListener
                    }
                }
                // Each weighing becomes its own cart line, a copy with count 1 and the entered
                // weight, and the list row's count goes up by one. Weighing 0.5 twice gives two
                // cart lines and a row count of 2.
                val cacheGoodInfo = goodInfo.copy(count = 1)
                cacheGoodInfo.weight = num
                cartViewModel.addToCart(cacheGoodInfo)
                goodInfo.count += 1
                goodsAdapter?.notifyItemChanged(position)

            }
            .build()
            .show()
    }


    /**
     * showLoading, showContent, showError and showEmpty each set all three views, so at most one
     * of them is visible at a time.
     */
    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // The retry button runs getData again.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            viewModel.getData()
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

}
