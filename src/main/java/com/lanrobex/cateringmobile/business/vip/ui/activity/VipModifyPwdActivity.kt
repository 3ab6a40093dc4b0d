/*
 * Lets staff change a member's password, optionally with the old password shown through a switch.
 * memInfo must be set before initView runs. Save drops rapid repeat clicks and requires a new
 * password of at least three characters that matches its confirmation. It then passes the member
 * id, old password, new password and switch state to VipInfoViewModel.modifyPwd. The observed
 * result string is toasted, and only the success literal finishes with RESULT_OK.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.vip.vm.VipInfoViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityVipModifyPwdBinding

class VipModifyPwdActivity : BaseActivity<ActivityVipModifyPwdBinding>(ActivityVipModifyPwdBinding::inflate) {


    @JvmField
    var memInfo: VipInfo? = null
    private val viewModel by viewModels<VipInfoViewModel>()


    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "修改会员密码"
        binding.titleContainer.ivGoback.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        if (memInfo == null) {
            toast("数据异常")
            finish()
        }
        // The switch only changes the visibility of the old-password row here; its checked state
        // is read again at save time as isNeedMD5.
        binding.checkSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.oldPwdTitle.visibility = View.VISIBLE
                binding.oldPwd.visibility = View.VISIBLE
                binding.divider1.visibility = View.VISIBLE
            } else {
                binding.oldPwdTitle.visibility = View.GONE
                binding.oldPwd.visibility = View.GONE
                binding.divider1.visibility = View.GONE
            }
        }
        binding.save.setOnClickListener {

            // When CommonUtils.isFasterClick returns true for this button id with 500L, the click
            // is dropped before any validation or request.
            if (CommonUtils.isFasterClick(it.id, 500L))
                return@setOnClickListener

            val newPwd = binding.newPwd.text.toString()
            val newPwdConform = binding.newPwdConform.text.toString()
            // The old password is read even when its row is hidden, so any text typed earlier is
            // still sent.
            val oldPwd = binding.oldPwd.text.toString()
            val isNeedMD5 = binding.checkSwitch.isChecked
            // An empty or two-character password such as "12" is rejected, while "123" passes.
            if (newPwd.length < 3) {
                toast("密码长度不能小于3")
                return@setOnClickListener
            }
            if (!TextUtils.equals(newPwd, newPwdConform)) {
                toast("两次输入的新密码不一致")
                return@setOnClickListener
            }
            viewModel.modifyPwd(memInfo!!.memId, oldPwd, newPwd, isNeedMD5)
        }

        viewModel.modifyPwdResultLiveData.observe(this, Observer {
            toast(it)
            // This success literal is not the one the card-number screen checks, so each screen
            // closes only on its own message.
            if (it == "修改成功") {
                setResult(RESULT_OK)
                finish()
            }
        })
    }
}
