/*
 * Shows one switch for the per-account "kv_cashier_show_pic" flag: its starting state is read from
 * the account-scoped KVStore, and each toggle writes the new value back.
 */
package com.lanrobex.cateringmobile.business.setting.ui

import com.library.lucklibrary.store.KVStore
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityCashierSettingBinding

class CashierSettingActivity : BaseActivity<ActivityCashierSettingBinding>(ActivityCashierSettingBinding::inflate) {

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "点餐页面设置"
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }
        // The stored value is read before the listener is attached, so setting the starting state
        // does not trigger a write; a missing key shows as off.
        binding.switchShowPic.isChecked = KVStore.getKVImpl(AccountManager.getUniqueKey())
            .decodeBool(
                "kv_cashier_show_pic", false
            )
        binding.switchShowPic.setOnCheckedChangeListener { compoundButton, b ->
            KVStore.getKVImpl(AccountManager.getUniqueKey())
                .encode("kv_cashier_show_pic", b)
        }
    }

}
