/*
 * Lets the user find a member by typing, scanning a code or swiping a card, then hands the chosen
 * member back to the screen that opened it. All three inputs end in viewModel.searchMember, and
 * selectMemberResultLiveData refills memberList in place for the adapter. Pull-to-refresh has no
 * loader of its own; it replays the search button. Tapping a row checks expiry and lock state,
 * then posts the member on the FlowBus key "activity_selectmember" and closes the screen.
 */
package com.lanrobex.cateringmobile.business.pay.ui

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
import com.lanrobex.cateringmobile.business.pay.adapter.SelectMemberAdapter
import com.lanrobex.cateringmobile.business.pay.vm.SelectMemberViewModel
import com.lanrobex.cateringmobile.common.activity.SwipeCardBaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.databinding.ActivitySelectmemberBinding

/**
 * 选择会员界面
 */
class SelectMemberActivity :
    SwipeCardBaseActivity<ActivitySelectmemberBinding>(ActivitySelectmemberBinding::inflate) {

    private val viewModel: SelectMemberViewModel by viewModels()

    //会员列表
    private val memberList = ArrayList<MemberInfo>()

    /**
     * Assigned at the end of initView with memberList, which is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private lateinit var adapter: SelectMemberAdapter

    override fun initView() {
        initBar(R.color.white)
        //初始化头布局
        binding.clTitle.tvTitle.text = "选择会员"
        binding.clTitle.ivGoback.setOnClickListener { finish() }
        //初始化刷新控件
        binding.commonRefreshLayout.setOnRefreshListener {
            // Refresh only re-runs the current search, so an empty search box stops the spinner at
            // the empty-input check with a hint toast and makes no request.
            binding.clSearch.binding.tvSearch.performClick()
        }

        // Loading turns pull-to-refresh off so a pull cannot start another search while one is
        // running; Error and Success turn it back on and stop the spinner, and other states change
        // nothing.
        viewModel.selectMemberResultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    //加载中
                    binding.commonRefreshLayout.setEnableRefresh(false)
                }

                is Async.Error -> {
                    //显示错误信息
                    memberList.clear()
                    // Old results are dropped on error so the list never shows matches from an
                    // earlier query beside the error message.
                    adapter.notifyDataSetChanged()
                    toast(this, it.msg!!)
                    //取消刷新

                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                }

                is Async.Success -> {
                    //显示会员信息
                    if (it.data.isEmpty()) toast(this, "未查询到会员信息")
                    // An empty result still clears the list after the toast, so the previous
                    // matches disappear.
                    memberList.clear()
                    memberList.addAll(it.data)
                    adapter.notifyDataSetChanged()
                    //取消刷新
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                }

                else -> {

                }
            }
        }
        //初始化搜索控件
        val searchClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_search -> {
                    //搜索
                    val searchStr = binding.clSearch.binding.etSearch.text.toString().trim()
                    // The input is trimmed first, so a string of spaces counts as empty; the toast
                    // then shows the field's hint text, which is set further down to the card
                    // number/phone/name prompt.
                    if (searchStr.isEmpty()) {
                        toast(this@SelectMemberActivity, binding.clSearch.binding.etSearch.hint.toString())
                        binding.commonRefreshLayout.finishRefresh()
                        return@OnClickListener
                    }
                    //收起键盘
                    SoftKeyboardUtils.hideSoftKeyboard(this@SelectMemberActivity)
                    // Typed, scanned and swiped input all make this same call with the same two
                    // trailing zeros.
                    viewModel.searchMember(searchStr, 0, 0)
                }

                // The scan screen opens with request code 1001, but onActivityResult does not
                // check the code.
                R.id.iv_scan -> {
                    //扫码
                    ARouter.getInstance().build("/table/scan")
                        .withString("headTitle", "扫会员卡")
                        .navigation(this@SelectMemberActivity, 1001)
                }

                R.id.iv_clear -> {
                    //清空搜索内容
                    binding.clSearch.binding.etSearch.setText("")
                }
            }
        }
        binding.clSearch.binding.etSearch.setHint("请输入卡号/手机号/姓名")
        binding.clSearch.binding.ivClear.setOnClickListener(searchClickListener)
        binding.clSearch.binding.ivScan.setOnClickListener(searchClickListener)
        binding.clSearch.binding.tvSearch.setOnClickListener(searchClickListener)
        // The keyboard's search key goes through the same click handler, so it gets the same empty
        // check and keyboard hiding.
        binding.clSearch.binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.clSearch.binding.tvSearch.performClick()
                true
            } else {
                false
            }
        }
        //初始化列表
        val itemClickListener = View.OnClickListener { v ->
            when (v.id) {
                // The row index is read from the view's tag as an Int and used to index
                // memberList.
                R.id.tv_member_couponcount_title -> {
                    //优惠券 跳出页面
                    ARouter.getInstance().build("/catering/coupon").withString("memId", memberList[v.tag as Int].memID)
                        .navigation(this@SelectMemberActivity)
                }

                else -> {
                    //条目 选中会员信息 回到上一页
                    val memberInfo = memberList[v.tag as Int]
                    // Expiry is checked before lock state, and any state other than 0 counts as
                    // locked, so only a member with isOverdue not 1 and state 0 can be chosen.
                    if (memberInfo.isOverdue == 1) {
                        //已过期 不允许点击
                        toast(this@SelectMemberActivity, "会员已过期!")
                    } else if (memberInfo.state != 0) {
                        //已锁定 不允许点击
                        toast(this@SelectMemberActivity, "会员已锁定!")
                    } else {
                        //发送选中的会员信息
                        FlowBus.with<MemberInfo>("activity_selectmember")
                            .post(lifecycleScope, memberInfo)
                        finish()
                    }
                }
            }
        }
        binding.commonRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SelectMemberAdapter(this, memberList, itemClickListener)
        binding.commonRecyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            //扫描结果
            val result = data.getStringExtra("table_scan_result")
            // A cancelled scan returns no OK result and is silently ignored; only a missing
            // "table_scan_result" extra produces the failure toast.
            if (result == null) {
                toast(this, "扫描失败")
            } else {
                viewModel.searchMember(result, 0, 0)
            }
        }
    }

    //刷卡结果回调
    override fun onSwipeCardResult(result: String?, errorCode: Int, errorMessage: String?) {
        // A null or empty card read is dropped without any message, and errorCode and errorMessage
        // are not used.
        if (!result.isNullOrEmpty()) {
            //查询会员信息
            viewModel.searchMember(result, 0, 0)
        }
    }


}
