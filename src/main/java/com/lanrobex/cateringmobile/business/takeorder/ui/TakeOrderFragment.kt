/*
 * Two-page order screen: a ViewPager of the pending and handled child fragments, a MagicIndicator
 * whose titles show each page's count, and a bar whose left items close the host activity and
 * whose right item opens the take-order settings route. All data arrives through
 * TakeOrderViewModel observers registered in initView. Count updates rewrite the titles, and the
 * pending count is also posted on FlowBus. Accept results are toasted. Refuse results are either
 * toasted or open a payment choice that refuses the order again.
 */
package com.lanrobex.cateringmobile.business.takeorder.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.ui.dialog.SingleChoiceDialog
import com.lanrobex.cateringmobile.business.main.cons.MainCons
import com.lanrobex.cateringmobile.business.takeorder.vm.TakeOrderViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.common.widget.BoldPagerTitleView
import com.lanrobex.cateringmobile.databinding.FragmentMainTakeOrderBinding
import com.lanrobex.commonui.StatusBarUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator

/**
 * 接单: the pending orders and the handled orders as two pages. Both pages are child fragments
 * and share this fragment's TakeOrderViewModel (their counts, accepting and refusing).
 */
class TakeOrderFragment :
    BaseMainFragment<FragmentMainTakeOrderBinding>(FragmentMainTakeOrderBinding::inflate) {

    /**
     * Scoped to this fragment, so it lives as long as this fragment and is shared by both pages.
     */
    private val orderViewModel by viewModels<TakeOrderViewModel>()

    /**
     * Index order matches the fragments list and counts: 0 is pending, 1 is handled.
     */
    private val titles = arrayOf("新订单", "已处理")

    /**
     * The count shown after each title; null until its page has loaded.
     */
    private val counts = arrayOfNulls<Int>(2)

    /**
     * Assigned in initView before the count observers are registered, because updateCount uses it.
     */
    private lateinit var navigatorAdapter: CommonNavigatorAdapter

    override fun initView(savedInstanceState: Bundle?) {
        activity?.run {
            StatusBarUtil.setViewHeightTop(this, binding.clBar.vBar)
        }
        binding.clBar.apply {
            tvBarMenu.text = "接单"
            tvBarRight.text = "设置"
            tvBarRight.visibility = View.VISIBLE
            tvBarRight1.visibility = View.GONE
            llBarSearch.visibility = View.GONE
            ivBarScan.visibility = View.GONE
            ivBarMenu.setOnClickListener { activity?.finish() }
            tvBarMenu.setOnClickListener { activity?.finish() }
            tvBarRight.setOnClickListener {
                ARouter.getInstance().build("/takeorder/setting").navigation(context)
            }
        }

        // Child fragment manager: the pages find this fragment through requireParentFragment().
        val fragments = listOf<Fragment>(TakeOrderFreshFragment(), TakeOrderHandledFragment())
        // With this behavior only the visible page reaches RESUMED; the other page stays at
        // STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            // Returns the instances built above. FragmentPagerAdapter calls this only for a page
            // its manager does not already hold.
            override fun getItem(position: Int): Fragment = fragments[position]
        }

        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = BoldPagerTitleView(context)
                view.setTextColor(context.resources.getColor(R.color.color_333333))
                // Example: counts[0] = 3 gives "新订单(3)", while a null count shows the bare title.
                view.text = counts[index]?.let { "${titles[index]}($it)" } ?: titles[index]
                view.setOnClickListener { binding.viewPager.currentItem = index }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = TriangularPagerIndicator(context)
                indicator.setReverse(true)
                // A line height of 0 leaves only the triangle, sized from small_navigator_height.
                indicator.setLineHeight(0)
                indicator.setTriangleHeight(context.resources.getDimension(R.dimen.small_navigator_height).toInt())
                indicator.setLineColor(context.resources.getColor(R.color.color_00c08c))
                return indicator
            }
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = navigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
        // Only page selection is forwarded, so the indicator moves once a page settles rather than
        // following a drag.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }
        })

        orderViewModel.freshCountLiveData.observe(this) {
            updateCount(0, it)
            // 同步首页接单数量
            FlowBus.with<Int>(MainCons.EVENTBUS_TAKE_ORDERCOUNT).post(lifecycleScope, it)
        }
        orderViewModel.handledCountLiveData.observe(this) {
            updateCount(1, it)
        }
        // The pages accept and refuse through this view model: their results are shown here.
        orderViewModel.acceptOrderResultLiveData.observe(this) {
            context?.toast(it)
        }
        // Example: the message REFUSE_FAIL_CASH_MSG + "A1" with a payment config opens the dialog
        // with the first payment preselected; confirming calls refuseOrder("A1",
        // payments[index].code). With no config, even that message is only toasted, prefix
        // included.
        orderViewModel.refuseOrderResultLiveData.observe(this) {
            // 现金支付的订单：选择退款方式后再次拒单
            val payments = AccountManager.accountLiveData.value?.sysArguments?.paymentConfig
            if (it.startsWith(TakeOrderViewModel.REFUSE_FAIL_CASH_MSG) && payments != null) {
                SingleChoiceDialog.Builder(requireContext()).title("选择支付方式").choiceItems(payments.map { p -> p.name }).selectItem(0)
                    .conformListener { index: Int -> orderViewModel.refuseOrder(it.removePrefix(TakeOrderViewModel.REFUSE_FAIL_CASH_MSG), payments[index].code) }
                    .build().show()
            } else context?.toast(it)
        }
    }

    /**
     * notifyDataSetChanged makes the navigator rebuild its title views, which is how the new count
     * reaches the screen.
     */
    private fun updateCount(index: Int, count: Int) {
        counts[index] = count
        navigatorAdapter.notifyDataSetChanged()
    }

    /**
     * Nothing is fetched at this level; the titles change only through the observers registered in
     * initView.
     */
    override fun loadData() {

    }
}
