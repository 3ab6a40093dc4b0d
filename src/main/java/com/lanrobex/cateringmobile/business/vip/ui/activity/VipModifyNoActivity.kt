/*
 * Lets staff replace a member's card number on a screen that shows the current card ID from
 * memInfo. initView reads memInfo, so memInfo must be set before it runs. Save checks that the new
 * number is non-empty and matches its confirmation, then calls VipInfoViewModel.modifyCardNo. The
 * observed result string is shown as a toast, and only the success literal closes the screen with
 * RESULT_OK.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.vip.vm.VipInfoViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityVipModifyNoBinding

class VipModifyNoActivity : BaseActivity<ActivityVipModifyNoBinding>(ActivityVipModifyNoBinding::inflate) {


    @JvmField
    var memInfo: VipInfo? = null
    private val viewModel by viewModels<VipInfoViewModel>()


    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "更换会员卡号"
        binding.titleContainer.ivGoback.setOnClickListener {
            // The back button returns RESULT_OK even when nothing was changed.
            setResult(RESULT_OK)
            finish()
        }
        if (memInfo == null) {
            toast("数据异常")
            finish()
            // Returning here keeps the listeners from being registered, so the memInfo!! calls
            // below are never reached with null.
            return
        }
        binding.oldNo.setText(memInfo!!.cardID)
        binding.save.setOnClickListener {
            val newNo = binding.newNo.text.toString()
            val newNoConform = binding.newNoConform.text.toString()
            if (newNo.isEmpty()) {
                toast("请输入新卡号")
                return@setOnClickListener
            }
            // Both fields must match exactly, so "123" against "1234" is rejected before any
            // request is made.
            if (!TextUtils.equals(newNo, newNoConform)) {
                toast("两次输入的卡号不一致")
                return@setOnClickListener
            }
            viewModel.modifyCardNo(memInfo!!.memId, newNo)
        }

        viewModel.modifyCardNoResultLiveData.observe(this, Observer {
            toast(it)
            // Any other message, such as a server error, is only toasted and the user stays on the
            // screen to retry.
            if (it == "操作成功") {
                setResult(RESULT_OK)
                finish()
            }
        })
    }
}
