/*
 * Screen for picking at most one recharge promotion for a member, with selectAct, memId and
 * rechargeAmount taken from the launching intent. It loads the list through the view model,
 * observes the result to switch between loading, empty, error and content views, and marks the
 * preselected entry. Row taps toggle the selection, moving it away from any previous entry, and
 * refuse promotions above rechargeAmount. Tapping an item's info text opens a dialog summarising
 * its gifts. Confirm returns selectAct, or null, as RESULT_OK.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.pay.vm.SelectActivityViewModel
import com.lanrobex.cateringmobile.business.vip.ui.adapter.RechargeActivityAdapterFactory
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.databinding.ActivityCommonListBinding
import com.lanrobex.cateringmobile.databinding.LayoutSelectactivityItemBinding
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import com.lanrobex.commonui.adapter.LoadMoreBean

class SelectRechargeActActivity :
    BaseActivity<ActivityCommonListBinding>(ActivityCommonListBinding::inflate) {

    /**
     * Created in initView; the click handlers use it to refresh single rows after changing
     * isSelect.
     */
    private var adapter: JMultiTypeLAdapter<ActivityBean>? = null
    private val viewModel: SelectActivityViewModel by viewModels()

    /**
     * The current selection. Once the list has loaded, it points at the matching list object, so
     * toggling its isSelect changes the row that is shown.
     */
    @Autowired(name = "selectAct")
    @JvmField
    var selectAct: ActivityBean? = null

    /**
     * Passed to getActivityList for both the first load and a retry.
     */
    @Autowired(name = "memId")
    @JvmField
    var memId: String? = null

    //充值金额
    @Autowired(name = "rechargeAmount")
    @JvmField
    var rechargeAmount: Double = 0.0

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "选择优惠活动"
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        adapter = JMultiTypeLAdapter(RechargeActivityAdapterFactory(), {
            it, bean, i ->
            val layoutSelectactivityItemBinding = it.binding as LayoutSelectactivityItemBinding
            layoutSelectactivityItemBinding.tvItemInfo.setOnClickListener {
                // Adds one section for each gift flag equal to 1. For two coupons named A (qty 2)
                // and B (qty 1), the coupon section reads "赠送：A优惠券2张,B优惠券1张,". The coupon section
                // is skipped when the list is empty, and the deposit section starts on a new line.
                val stringBuilder = StringBuilder()
                bean.let {
                    if (bean.isGiveMoney == 1) {
                        stringBuilder.append("赠送：")
                        stringBuilder.append("${it.giveMoney}")
                        stringBuilder.append("元")
                        stringBuilder.append("\n")
                    }
                    if (bean.isGivePoint == 1) {
                        stringBuilder.append("赠送：")
                        stringBuilder.append("${it.givePoint}")
                        stringBuilder.append("积分")
                        stringBuilder.append("\n")
                    }
                    if (bean.isGiveConpon == 1 && bean.giveConpon.isNotEmpty()) {
                        stringBuilder.append("赠送：")
                        bean.giveConpon.forEach {
                            stringBuilder.append(it.name)
                            stringBuilder.append("优惠券")
                            stringBuilder.append("${it.qty}")
                            stringBuilder.append("张")
                            stringBuilder.append(",")
                        }
                    }
                    if (bean.isGiveDeposit == 1) {
                        it.giveDeposit.let {
                            stringBuilder.append("\n")
                            stringBuilder.append("赠送：")
                            it.giveDeposit.forEach {
                                stringBuilder.append(it.qty)
                                stringBuilder.append(it.unit)
                                stringBuilder.append(it.goodsName)
                                stringBuilder.append(",")

                            }


                        }
                    }
                }
                CommonConformDialog.Builder(this@SelectRechargeActActivity)
                    .setTitle(bean.actName)
                    .setMessage(stringBuilder.toString())
                    .setConformText("我知道了").setShowCancel(false).build().show()
            }
            it.itemView.setOnClickListener {
                // The threshold check runs first, so a promotion above the threshold can be
                // neither selected nor deselected. For example, limitUsedAmount 100 with
                // rechargeAmount 80 only shows the toast. rechargeAmount is 0.0 when the extra is
                // absent.
                if (bean.limitUsedAmount > rechargeAmount) {
                    toast(this@SelectRechargeActActivity, "充值金额未达到该活动最低门槛")
                    return@setOnClickListener
                }

                // Tapping the selected item again clears both the flag and selectAct, so confirm
                // then returns null.
                if (bean.isSelect) {
                    bean.isSelect = false
                    selectAct = null
                    adapter?.notifyItemChanged(i)
                    return@setOnClickListener
                }
                //选中
                bean.isSelect = true
                adapter?.notifyItemChanged(i)
                //判断之前是否还有选中的，有的话取消选中状态
                viewModel.selectActivityResultLiveData.value.let { it1 ->
                    if (it1 is Async.Success) {
                        selectAct?.let {
                            //取消之前选中的
                            val index = it1.data.second.indexOf(it)
                            selectAct?.isSelect = false
                            adapter?.notifyItemChanged(index)
                        }
                    }

                }

                selectAct = bean
            }
        }, { _: JViewHolder<*, *>, _: LoadMoreBean ->
        })

        binding.levelList.layoutManager = LinearLayoutManager(this)
        binding.levelList.adapter = adapter
        binding.conform.visibility = View.VISIBLE
        //点击确认回传结果
        binding.conform.setOnClickListener {
            val intent = Intent()
            // Written under the same key that the injector reads with getParcelableExtra, so a
            // caller can pass the result back in to preselect it.
            intent.putExtra("selectAct", selectAct)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The retry button in showError sends the same request with the same arguments.
        viewModel.getActivityList(2, memId)
        viewModel.selectActivityResultLiveData.observe(this) {
            when (it) {

                is Async.Loading -> showLoading()
                is Async.Success -> {
                    showContent()
                    //将之前的结果回显

                    val list = it.data.second
                    // Matching is by id because the object from the intent is not one of the
                    // loaded beans. On a match, selectAct is repointed to the list's instance.
                    // Without a match, every row is unselected and selectAct keeps the object from
                    // the intent.
                    selectAct?.let { selectBean1 ->
                        list.forEach { bean ->
                            bean.isSelect = bean.id == selectBean1.id
                            if (bean.isSelect) {
                                selectAct = bean
                            }
                        }
                    }


                    adapter?.addRefreshData(list)
                }


                is Async.Empty -> showEmpty()
                is Async.Error -> showError(it.msg!!)

            }
        }


    }

    /**
     * Each state helper makes at most one of the loading, empty and error views visible. The
     * list's own visibility is never changed here.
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
        // The button reloads the list. Its result comes back through the same observer, which
        // starts again with showLoading.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            viewModel.getActivityList(2, memId)
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }


}
