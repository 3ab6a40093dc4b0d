/*
 * Builds the personal-center screen from the account that AccountManager currently holds. It shows
 * the shop name, operator and merchant code, shows the shift-handover entry only when the account
 * has that permission, and wires each row to an ARouter route. The logout button first asks for
 * confirmation through DialogOkOrCancel. On confirmation it opens the login route with automatic
 * logon off and finishes the host activity. loadData is empty, so all content is set up in
 * initView.
 */
package com.lanrobex.cateringmobile.business.personal.ui.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.web.WebAddress
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.FragmentMainPersonalBinding
import com.lanrobex.commonui.StatusBarUtil

class PersonalCenterFragment : BaseMainFragment<FragmentMainPersonalBinding>(FragmentMainPersonalBinding::inflate) {

    override fun loadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Pads the title bar below the status bar; skipped when the fragment is not attached to an
        // activity.
        activity?.let { StatusBarUtil.setPaddingTop(it, binding.clBar) }

        // The account is read once rather than observed, so later account changes do not refresh
        // these fields; a null value leaves the layout's own text.
        val accountBean = AccountManager.accountLiveData.value

        accountBean?.run {
            binding.tvNameRestaurant.text = shopName
            binding.tvOperator.text = masterName
            GlideUtils.loadCircleImage("", binding.ivHead, R.mipmap.ic_common_head, R.mipmap.ic_common_head)
            binding.tvMerchantNumber.text = compCode
        }

        // The handover row is toggled by this permission key; its click listener below is set
        // either way, but a GONE view receives no taps.
        if (AccountManager.hasPermission("app.cashier.shifthandover")) {
            binding.handDuty.visibility = View.VISIBLE
        } else {
            binding.handDuty.visibility = View.GONE
        }

        binding.handDuty.setOnClickListener {
            // The scan route receives the handover web address under the "webAddress" extra.
            ARouter.getInstance()
                .build("/restaurant/scanFoodDevice")
                .withString("webAddress", WebAddress.handDutyUrl)
                .navigation(context)
        }

        binding.llSetting.setOnClickListener {
            ARouter.getInstance().build("/personal/personalSetting").navigation()
        }

        binding.llChangePwd.setOnClickListener {
            // Started for result from the host activity, so the result with request code 1002 is
            // delivered to that activity, not to this fragment.
            ARouter.getInstance().build("/personal/personalChangePwd").navigation(requireActivity(), 1002)
        }

        binding.llDeregistration.setOnClickListener {
            ARouter.getInstance().build("/personal/deregisTration").navigation()
        }

        binding.llAbout.setOnClickListener {
            ARouter.getInstance().build("/personal/personalAbout").navigation()
        }

        binding.btLogout.setOnClickListener {
            // No dialog is shown if the fragment is already detached.
            activity?.let { ta ->
                DialogOkOrCancel(ta)
                    .setContent("退出登录会导致未提交的订单丢失\n确定退出吗？")
                    .setOklTxt("退出")
                    .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                        override fun ok() {
                            // Passes autoLogonEnable=false to the login route before the current
                            // activity is finished.
                            ARouter.getInstance()
                                .build("/login/login")
                                .withBoolean("autoLogonEnable", false)
                                .navigation(ta)
                            // Finishing after navigation takes the current screen off the back
                            // stack, so Back from login does not return here.
                            ta.finish()
                        }

                        override fun cancel() {
                        }
                    })
                    .show()
            }

        }
    }
}
