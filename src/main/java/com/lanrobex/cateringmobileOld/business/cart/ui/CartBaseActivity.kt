/*
 * Base screen for a shopping cart that hosts the cart list fragment, an operations menu in the
 * title bar, and a one-line promotion summary with a button to change promotions. It shares two
 * view models: a cart model keyed by the subclass through getCartVMScope, and an activity model
 * keyed "activity". Menu choices 33 and 34 only post a flag; every other choice opens the
 * dish-operation route, whose batch results come back as FlowBus events handled by the cart model.
 * The summary is rebuilt whenever the activity list or the cart totals change. Subclasses supply
 * the scope key, the list fragment and the menu types.
 */
package com.lanrobex.cateringmobileOld.business.cart.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.catering.ui.dialog.ITagFetcher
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
import com.lanrobex.cateringmobileOld.business.cart.ui.dialog.ModifyActivityDialog
import com.lanrobex.cateringmobileOld.business.cart.vm.ActivityViewModel

abstract class CartBaseActivity :
    BaseActivity<ActivityCartBinding>(ActivityCartBinding::inflate) {
    /**
     * getCartVMScope() is evaluated while this base class is being constructed, before any
     * subclass field initializers run, so overrides must not read subclass state.
     */
    val viewModel: CartUIViewModel by shareViewModels(getCartVMScope())
    val activityViewModel: ActivityViewModel by shareViewModels("activity")

    abstract fun getCartVMScope(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the "cart_list" fragment itself and a second add would stack a
        // duplicate. commitAllowingStateLoss lets the commit go through even if state was already
        // saved.
        if (null == savedInstanceState) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container,
                    createCartListFragment(),
                    "cart_list"
                )
            }.commitAllowingStateLoss()
        }

        // Runs on every creation, including recreation, so the cart list is reloaded each time.
        viewModel.initCartList()
    }

    override fun initView() {
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvTitle.text = "购物车"
        binding.titleContainer.tvRight.visibility = View.VISIBLE
        binding.titleContainer.tvRight.text = "操作"
        binding.titleContainer.tvRight.setOnClickListener {
            DishesOperationPop(
                this,
                createMultiMenus(),
                binding.titleContainer.tvRight,
                object : DishesOperationPopAdapter.OnItemClickListener {
                    override fun itemClick(type: Int) {
                        // Types 33 and 34 never navigate; they post true for 33 and false for 34.
                        // postValue delivers the value asynchronously on the main thread.
                        if (type == 33 || type == 34) {
                            //折扣单
                            viewModel.singleDiscountLiveData.postValue(33 == type)
                            return
                        }
                        // Every other type opens the route with the type and the dishes selected
                        // for it. The batch results return through the FlowBus events registered
                        // below.
                        ARouter.getInstance()
                            .build("/table/dishesOperation")
                            .withInt(
                                "type",
                                type
                            )
                            .withParcelableArrayList(
                                "dishesOperationBeans",
                                viewModel.toOperationDishes(type)
                            )
                            .navigation(this@CartBaseActivity)
                    }
                }
            ).showAsDropDown(binding.titleContainer.tvRight)
        }

        binding.changeActivity.setOnClickListener {
            showModifyActivityDialog()
        }

        // Both observers call the same summary builder, because the text depends on the activity
        // list and on the cart model's discount state.
        activityViewModel.activitiesLiveData.observe(this) {
            setupActivityInfo()
        }

        viewModel.totalDataLiveData.observe(this) {
            setupActivityInfo()
        }

        viewModel.cartListLiveData.observe(this) {
            // An empty cart disables the menu and also closes the screen.
            binding.titleContainer.tvRight.isEnabled = it.isNotEmpty()
            if (it.isEmpty()) {
                finish()
            }
        }

        //批量挑菜
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_pick")
            .register(this) {
                viewModel.packMulti(it)
            }
        //批量删除
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_del")
            .register(this) {
                viewModel.deleteMulti(it)
            }
        //批量设置备注
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_remark")
            .register(this) {
                // The listener captures the selected dishes, so the remark entered later, at most
                // 50 characters, is applied to exactly that batch.
                InputTextDialog.Builder(this)
                    .maxLength(50)
                    .tagsFetcher(RemarkTagFetcher(2) as ITagFetcher)
                    .setConformListener { remark: String ->
                        viewModel.remarkMulti(it, remark)
                    }.build().show()
            }
        FlowBus.with<ArrayList<DishesOperationUiBean>>("eventbus_batch_complimentary_dishes")
            .register(this) {
                val goodNames: MutableList<String> = mutableListOf<String>()
                it.forEach {
                    goodNames.add(it.goodsName)
                }
                // If the event carries no dishes, the gift dialog is not shown.
                if (goodNames.isNotEmpty()) {
                    val dialog = PresentGoodDialog(
                        this,
                        goodNames,
                        tagsFetcher = RemarkTagFetcher(7) as ITagFetcher,
                        dialogTitle = "赠菜",
                        remarkTitle = "原因",
                        conformText = "确认赠菜"
                    ) { remark ->
                        viewModel.complimentaryMulti(it, remark)
                    }
                    dialog.show()
                }

            }
        // A successful payment closes the cart screen.
        FlowBus.with<Any>("pay_success")
            .register(this) {
                finish()
            }
    }

    abstract fun createCartListFragment(): CartListFragment

    protected abstract fun createMultiMenus(): ArrayList<Int>

    private fun showModifyActivityDialog() {
        val activityBeans = activityViewModel.activitiesLiveData.value?.filter {
            it.actType == 1 || it.actType == 6 || it.actType == 7 || it.actType == 8
        }?.map { it.copy() }

        val cartMenus = viewModel.cartListLiveData.value
        val vip = viewModel.vipInfoLiveData.value
        val totalData = activityViewModel.totalDataLiveData.value

        // The dialog edits the filtered promotions. In the callback each returned bean is matched
        // by id to the live list, and its select and not-use flags are copied over. Selecting a
        // promotion also clears its changed goods.
        ModifyActivityDialog(
            this,
            filterActivities(),
            cartMenus,
            vip?.toMemberInfo(),
            totalData?.discountPrice,
        ) { beans ->
            activityViewModel.activitiesLiveData.value?.forEach { a ->
                beans.forEach { b ->
                    if (a.id == b.id) {
                        a.isSelect = b.isSelect
                        a.isNotUse = b.isNotUse
                        if (a.isSelect) {
                            a.clearChangeActGood()
                        }
                    }
                }

            }
            // Reassigning the same list is still a setValue, so observers fire and the summary is
            // rebuilt. It has to run on the main thread.
            activityViewModel.activitiesLiveData.value = activityViewModel.activitiesLiveData.value
            // The flag is set before the refresh so that the refresh can see the user's change.
            activityViewModel.modifyByUser = true
            viewModel.refreshCartList()
        }.show()
    }

    /**
     * Only promotions with actType 1, 6, 7 or 8 are kept. A null list gives an empty list.
     */
    protected fun filterActivities(): List<ActivityBean> =
        activityViewModel.activitiesLiveData.value?.filter {
            it.actType == 1 || it.actType == 6 || it.actType == 7 || it.actType == 8
        } ?: mutableListOf()

    private fun setupActivityInfo() {
        // A manual whole-order discount replaces the summary. For example, a ratio of 0.85 is
        // passed to the formatter as 85.0 with one decimal. The change button becomes INVISIBLE,
        // so it keeps its layout space but can't be tapped.
        if (viewModel.singleDiscountModel != null && viewModel.singleDiscountModel!!.isManualDiscount == 1) {
            val ratio = viewModel.singleDiscountModel!!.discountRatio
            binding.activityInfo.text =
                "手动整单优惠（${ParseUtils.numberFormat(100 * ratio, 1)}%）"
            binding.changeActivity.visibility = View.INVISIBLE
        } else {
            // Otherwise the counts come from the same filtered list; for example, three usable
            // promotions with one selected show 3 and 1.
            val activities = filterActivities()
            val enable = activities.count { it.isCanUse }
            val selected = activities.count { it.isSelect }

            binding.activityInfo.text = "可参加活动${enable}项，已生效${selected}项"
            binding.changeActivity.visibility = View.VISIBLE
        }
    }
}
