/*
 * Shows the settings screen inside the main page: it pads the top bar for the status bar, sets the
 * bar title, and wires up taps. Tapping the bar icon or the bar title posts true on the
 * "main_open_menu" FlowBus channel, scoped to this fragment's lifecycle. The two rows open the
 * table and printer ticket settings pages through ARouter.
 */
package com.lanrobex.cateringmobile.business.setting.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.databinding.FragmentMainSettingBinding
import com.lanrobex.commonui.StatusBarUtil

class SettingFragment: BaseMainFragment<FragmentMainSettingBinding>(FragmentMainSettingBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        // activity is null when the fragment is detached, and then the bar height step is skipped.
        activity?.let { StatusBarUtil.setViewHeightTop(it, binding.clBar.vBar) }
        binding.clBar.tvBarMenu.text = "设置"
        binding.clBar.ivBarMenu.setOnClickListener { FlowBus.with<Boolean>("main_open_menu").post(lifecycleScope,true) }
        binding.clBar.tvBarMenu.setOnClickListener {
            FlowBus.with<Boolean>("main_open_menu").post(lifecycleScope,true)
        }
        binding.llTableSetting.setOnClickListener {
            ARouter.getInstance().build("/setting/tableSetting").navigation(context)
        }
        binding.llPrintSetting.setOnClickListener {
            ARouter.getInstance().build("/setting/printerSettingTickets").navigation(context)
        }
    }

    override fun loadData() {

    }

}
