/*
 * Lets the user pick a credit payer from a searchable, refreshable list and hands the chosen entry
 * back over FlowBus. The search button, the keyboard search key, pull-to-refresh and a scan result
 * all end in getConsumeAccountList. selectCreditResultLiveData refills creditList in place, and
 * the adapter shares that same list. A row click stores the entry, then either confirms at once or
 * waits for checkResultLiveData to succeed. doConfirm then posts the entry and closes the screen.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.pay.adapter.SelectCreditAdapter
import com.lanrobex.cateringmobile.business.pay.vm.SelectCreditViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.databinding.ActivitySelectcreditBinding

class SelectCreditActivity :
    BaseActivity<ActivitySelectcreditBinding>(ActivitySelectcreditBinding::inflate) {

    val viewModel by viewModels<SelectCreditViewModel>()
    /**
     * Kept so the check-success observer can dismiss the open dialog; it is reset to null
     * afterwards.
     */
    private var dialog: PasswordDialog? = null
    /**
     * Set on every row click before any password check, so later observers and doConfirm act on
     * that row.
     */
    private var creditData: OnCreditUserBean? = null
    /**
     * The adapter holds this same instance, so it is only mutated in place, never reassigned.
     */
    private val creditList = ArrayList<OnCreditUserBean>()

    override fun initView() {
        initBar(R.color.white)
        binding.clTitle.tvTitle.text = "选择挂账人"
        binding.clTitle.ivGoback.setOnClickListener {
            finish()
        }
        binding.ivScan.setOnClickListener {

            // onActivityResult does not check the request code, so any OK result carrying the scan
            // extra is treated as a scan.
            ARouter.getInstance().build("/table/scan").withString("headTitle", "扫一扫")
                .navigation(this, 1001)

        }
        binding.tvSearch.setOnClickListener {
            SoftKeyboardUtils.hideSoftKeyboard(this)
            val searchCont = binding.etSearch.text.toString().trim()
            viewModel?.getConsumeAccountList(searchCont)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Sends the keyboard search through the button handler, so the keyboard is hidden
                // and the same trimmed text is searched; true consumes the action.
                binding.tvSearch.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.commonRefreshLayout.setOnRefreshListener {
            // Refreshing reruns the current search text instead of loading an unfiltered list.
            binding.tvSearch.performClick()
        }

        val onClickListener = View.OnClickListener { view ->
            val pos = view.tag as Int
            val bean = creditList[pos]
            creditData = bean
            if (bean.usePassword == 1) {
                //1 = 需要密码，0 = 不需要密码
                dialog = PasswordDialog(this)
                dialog!!.setOnConformListener { password -> // 验证密码接口
                    bean.password = password
                    viewModel?.checkConsumeAccountPwd(bean.id, password)
                }
                dialog!!.show()
            } else {
                //不需要密码
                doConfirm()
            }
        }
        binding.commonRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = SelectCreditAdapter(this, creditList, onClickListener)
        binding.commonRecyclerView.adapter = adapter

        viewModel.selectCreditResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> { //loading
                    LoadingUtil.showLoading()
                    // Refresh is disabled while loading so a pull cannot start a second request;
                    // both the success and error branches re-enable it.
                    binding.commonRefreshLayout.setEnableRefresh(false)
                }
                is Async.Success -> {
                    LoadingUtil.dismissProgress()
                    val list = it.data.list
                    creditList.clear()
                    creditList.addAll(list)
                    adapter.notifyDataSetChanged()
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                }
                is Async.Error -> {
                    LoadingUtil.dismissProgress()
                    toast(this, it.msg!!)
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                }

            }
        }

        viewModel.checkResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> { //loading
                }
                is Async.Success -> {
                    // The dialog is dismissed only on success; on error it stays open for another
                    // try.
                    if (dialog != null) {
                        dialog!!.dismiss()
                        dialog = null
                    }
                    doConfirm()
                }
                is Async.Error -> {
                    creditData?.password = null
                    toast(this, it.msg!!)

                }

            }
        }
        // The first load passes null as the filter.
        viewModel?.getConsumeAccountList(null)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val mResult = data.getStringExtra("table_scan_result")
            if (mResult == null) {
                toast(this, "扫描失败")
            } else {
                // The scanned text becomes the search term.
                viewModel?.getConsumeAccountList(mResult)
            }
        }

    }

    /**
     * 执行结果
     */
    private fun doConfirm() {
        val flowBus = FlowBus.with<Any>("activity_selectcredit")
        // creditData is always set by the row click before any path reaches here; listeners
        // subscribe under the key "activity_selectcredit".
        flowBus.post(lifecycleScope, creditData!!) // 发送选中的挂账人
        finish()
    }


}
