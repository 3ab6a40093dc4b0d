/*
 * Settings screen with two switches for order-taking speech, each stored in the key-value store
 * picked by AccountManager.uniqueKey. Each switch shows its stored value on open and writes every
 * change back at once.
 */
package com.lanrobex.cateringmobile.business.takeorder.ui

import com.library.lucklibrary.store.KVStore
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityTakeOrderSettingBinding

class TakeOrderSettingActivity :
    BaseActivity<ActivityTakeOrderSettingBinding>(ActivityTakeOrderSettingBinding::inflate) {
    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        binding.titleContainer.tvTitle.text = "接单设置"
        // With no stored value, the speaker switch starts on and the desk switch starts off.
        binding.speakerSwitch.isChecked =
            KVStore.getKVImpl(AccountManager.uniqueKey)
                .decodeBool("take_order_speaker", true)
        binding.desknoSwitch.isChecked =
            KVStore.getKVImpl(AccountManager.uniqueKey)
                .decodeBool("take_order_speak_desk", false)

        // Listeners are attached after the initial values are set, so loading the screen writes
        // nothing back to the store.
        binding.speakerSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            KVStore.getKVImpl(AccountManager.uniqueKey)
                .encode("take_order_speaker", isChecked)
        }
        binding.desknoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            KVStore.getKVImpl(AccountManager.uniqueKey)
                .encode("take_order_speak_desk", isChecked)
        }
    }
}
