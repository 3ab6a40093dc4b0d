/*
 * Base screen for a shopping cart: a subclass supplies the view model scope key, the list fragment
 * and the batch menu entries. Setup happens in onCreate and initView. The title "操作" button opens
 * a popup whose choice either flips the single-discount flag or routes to a batch operation
 * screen. The picked dishes come back through FlowBus events that call the matching
 * CartUIViewModel batch method. Two observers refresh the activity summary line, and the screen
 * closes itself when the cart becomes empty or a "pay_success" event arrives.
 */
package com.lanrobex.cateringmobile.business.cart.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyActivityDialog
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.PresentGoodDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationPopAdapter
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.widget.DishesOperationPop
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.databinding.ActivityCartBinding

abstract class CartBaseActivity : BaseActivity<ActivityCartBinding>(ActivityCartBinding::inflate) {
    /**
     * The cart view model is shared under the subclass-supplied cartVMScope key, while the
     * activity view model always uses the fixed key "activity".
     */
    val viewModel: CartUIViewModel by shareViewModels(cartVMScope)
    val activityViewModel: ActivityViewModel by shareViewModels("activity")

    abstract val cartVMScope: String

    /**
     * Last list emitted by cartListLiveData; it stays null until the first emission.
     */
    var cartGoodSelectedList: List<GoodInfoSelected>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start, because after recreation the fragment manager restores the
        // "cart_list" fragment itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, createCartListFragment(), "cart_list")
                commitAllowingStateLoss()
            }
        }
        // Runs on every creation, including recreation, so the cart list is reloaded each time.
        viewModel.initCartList()
    }

    abstract fun createCartListFragment(): CartListFragment
    override fun initView() {
        with(binding.titleContainer) {
            ivGoback.setOnClickListener { finish() }
            tvTitle.text = "购物车"
            tvRight.visibility = View.VISIBLE
            tvRight.text = "操作"
            tvRight.setOnClickListener {
                DishesOperationPop(
                    this@CartBaseActivity,
                    createMultiMenus(),
                    binding.titleContainer.tvRight,
                    object : DishesOperationPopAdapter.OnItemClickListener {
                        override fun itemClick(type: Int) {
                            // Types 33 and 34 stay on this screen: 33 posts true and 34 posts
                            // false to singleDiscountLiveData. Every other type navigates.
                            if (type == 33 || type == 34) {
                                viewModel.singleDiscountLiveData.postValue(
                                    type == 33
                                )
                            } else {
                                // The route receives the menu type and the dishes from
                                // toOperationDishes(type); the selection returns through the
                                // FlowBus events registered below.
                                ARouter.getInstance()
                                    .build("/table/dishesOperation")
                                    .withInt("type", type)
                                    .withParcelableArrayList(
                                        "dishesOperationBeans",
                                        viewModel.toOperationDishes(type)
                                    )
                                    .navigation(this@CartBaseActivity)
                            }
                        }
                    }
                ).showAsDropDown(binding.titleContainer.tvRight)
            }
        }
        binding.changeActivity.setOnClickListener {
            showModifyActivityDialog()
        }

        activityViewModel.activitiesLiveData.observe(this) {
            setupActivityInfo()
        }
        viewModel.totalDataLiveData.observe(this) {
            setupActivityInfo()
        }
        // An empty list disables the title button and finishes the screen, so deleting every dish
        // in a batch closes the cart.
        viewModel.cartListLiveData.observe(this) { cartGoodSelectedList ->
            binding.titleContainer.tvRight.isEnabled = cartGoodSelectedList.isNotEmpty()
            this.cartGoodSelectedList = cartGoodSelectedList
            if (cartGoodSelectedList.isEmpty()) {
                finish()
            }
        }
        // Each handler is registered with this activity as owner; each batch event carries the
        // beans chosen on the operation screen.
        FlowBus.with<ArrayList<DishesOperationUiBean>>(
            "eventbus_batch_pick"
        ).register(this) {
            viewModel.packMulti(it)
        }
        FlowBus.with<ArrayList<DishesOperationUiBean>>(
            "eventbus_batch_del"
        ).register(this) {
            viewModel.deleteMulti(it)
        }
        FlowBus.with<ArrayList<DishesOperationUiBean>>(
            "eventbus_batch_remark"
        ).register(this) {
            // One remark of at most 50 characters is applied to all beans of the event.
            InputTextDialog.Builder(this)
                .maxLength(50)
                .tagsFetcher(RemarkTagFetcher(2))
                .setConformListener { remark ->
                    viewModel.remarkMulti(it, remark)
                }.build().show()
        }
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_complimentary_dishes")
            .register(this) {
                // Names are collected only for the dialog text; an empty event shows nothing and
                // changes nothing.
                val list = ArrayList<String>()
                for (bean in it) {
                    list.add(bean.goodsName)
                }
                if (list.isNotEmpty()) {
                    PresentGoodDialog(
                        this,
                        list,
                        RemarkTagFetcher(7), "赠菜", "原因", "确认赠菜"
                    ) { reason ->
                        viewModel.complimentaryMulti(it, reason)
                    }.show()
                }
            }
        FlowBus.with<Any>("pay_success").register(this) {
            finish()
        }
    }

    private fun showModifyActivityDialog() {
        val allActivities = activityViewModel.activitiesLiveData.value
        // The dialog gets copies of the qualifying activities, so its edits reach the live list
        // only through the confirm callback below.
        val activities = ArrayList<ActivityBean>()
        allActivities?.forEach {
            // Same four actType codes as filterActivities.
            if (it.actType == 1 || it.actType == 6 || it.actType == 7 || it.actType == 8) {
                //仅保留商品有关的活动
                activities.add(
                    it.copy()
                )
            }
        }

        ModifyActivityDialog(
            this,
            viewModel = null,
            activityList = activities,
            goodList = viewModel.cartListLiveData.value,
            memberInfo = viewModel.vipInfoLiveData.value?.toMemberInfo(),
            consumeAmount = activityViewModel.totalDataLiveData.value?.discountPrice,
            calcWeighableGoodsMode = viewModel.calcWeighableGoodsMode,
        ) { list ->
            //根据活动id，将结果更新回原始的list，再调用CartViewModel更新列表
            val originList = activityViewModel.activitiesLiveData.value
            // Results are merged back by id with a nested scan; original activities with no
            // matching id keep their state. Each newly selected match has clearChangeActGood
            // called.
            list.forEach { act: ActivityBean ->
                originList?.forEach {
                    if (it.id == act.id) {
                        it.isSelect = act.isSelect
                        it.isNotUse = act.isNotUse
                        if (it.isSelect) {
                            it.clearChangeActGood()
                        }
                    }
                }
            }
            // Assigning the same list again re-emits it, so the observer on activitiesLiveData
            // calls setupActivityInfo; the flag and refreshCartList follow.
            activityViewModel.activitiesLiveData.value = originList
            activityViewModel.modifyByUser = true
            viewModel.refreshCartList()
        }.show()
    }

    //筛选出可供修改的活动列表：商品有关活动
    protected fun filterActivities(): List<ActivityBean> {
        // A null activity list yields an empty list, so the summary then reads zero of zero.
        return activityViewModel.activitiesLiveData.value?.filter {
            it.actType == 1 || it.actType == 6 || it.actType == 7 || it.actType == 8
        } ?: ArrayList()
    }

    protected abstract fun createMultiMenus(): ArrayList<Int>

    private fun setupActivityInfo() {
        // A manual whole-order discount overrides the activity summary. For example, a
        // discountRatio of 0.85 is passed to numberFormat as 85.0 with 1 as the second argument,
        // and the result is shown as a percentage.
        if (viewModel.singleDiscountModel != null && viewModel.singleDiscountModel!!.isManualDiscount == 1) {
            val discountRatio = viewModel.singleDiscountModel!!.discountRatio
            // 手动整单优惠（折扣）
            binding.activityInfo.text =
                "手动整单优惠（${ParseUtils.numberFormat(discountRatio * 100, 1)}%）"
            // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it.
            binding.changeActivity.visibility = View.INVISIBLE
        } else {
            val activityList = filterActivities()
            // Both counts use the filtered list only. For example, three qualifying activities
            // with two usable and one selected show 2 and 1.
            val canUseTotal = activityList.count {
                it.isCanUse
            }
            val isSelectTotal = activityList.count {
                it.isSelect
            }
            binding.activityInfo.text = "可参加活动${canUseTotal}项，已生效${isSelectTotal}项"
            binding.changeActivity.visibility = View.VISIBLE
        }
    }
}
