/*
 * Shows one member's lock state as a switch and lets staff toggle it. Each click asks the view
 * model to set the opposite state. The LiveData result then flips the local memInfo state on
 * success and re-syncs the switch either way.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import androidx.activity.viewModels
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.vip.vm.VipInfoViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityVipLockAccountBinding

/**
 * 账户锁定解锁
 */
class VipLockAccountActivity :
    BaseActivity<ActivityVipLockAccountBinding>(ActivityVipLockAccountBinding::inflate) {
    @JvmField
    var memInfo: VipInfo? = null

    private val viewModel: VipInfoViewModel by viewModels()
    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "账户锁定"
        binding.titleContainer.ivGoback.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        if (memInfo == null) {
            toast("数据异常")
            finish()
        }
        binding.lockSwitch.isChecked = memInfo?.state == 1
        binding.lockSwitch.setOnClickListener { view ->
            if (CommonUtils.isFasterClick(view.id, 500L)) {
                // The click has already toggled the switch, so a repeat tap within 500 ms restores
                // it to the stored state.
                binding.lockSwitch.isChecked = memInfo?.state == 1
                return@setOnClickListener
            }
            // The target is the inverse of the current state: 0 requests 1, and any other value
            // requests 0.
            viewModel.lockVip(memInfo!!.memId, if (memInfo?.state == 0) 1 else 0)
        }
        viewModel.lockResultLiveData.observe(this) { tips ->
            toast(tips)
            // Only this exact success text flips the local state; any other message leaves it
            // unchanged, so the next line reverts the switch.
            if (tips == "操作成功") {
                memInfo?.state = if (memInfo?.state == 1) 0 else 1
            }
            binding.lockSwitch.isChecked = memInfo?.state == 1
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
