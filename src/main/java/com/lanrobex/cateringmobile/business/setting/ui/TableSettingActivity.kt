/*
 * A table settings screen with a back button, a help dialog, a link to the table management route,
 * and a switch saved per account under the kv_table_screening key. The switch state is read from
 * the store once, when the view is set up, and written back on every change.
 */
package com.lanrobex.cateringmobile.business.setting.ui

import android.widget.CompoundButton
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.KVStore
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.setting.widget.TableExampleDialog
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityTableSettingBinding

class TableSettingActivity : BaseActivity<ActivityTableSettingBinding>({ ActivityTableSettingBinding.inflate(it) }) {
    override fun initView() {
        initBar(R.color.white)
        binding.clTitle.tvTitle.text = "桌台设置"
        binding.clTitle.ivGoback.setOnClickListener {
            finish()
        }
        binding.ivUseTableWen.setOnClickListener {
            TableExampleDialog(this).show()
        }
        // Navigates by ARouter path, so this string must match the path registered for the target
        // screen.
        binding.llTableManage.setOnClickListener {
            ARouter.getInstance()
                .build("/setting/tableManage")
                .navigation(this)
        }
        // The store instance is chosen by AccountManager.getUniqueKey(), so each account keeps its
        // own value. An unset key reads as false.
        binding.switchDeviceprint.isChecked =
            KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeBool("kv_table_screening", false)
        // Each toggle is saved at once, with no separate save step.
        binding.switchDeviceprint.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                binding.switchDeviceprint.isChecked = isChecked
                KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_table_screening", isChecked)
            }
        })
    }
}
