/*
 * Hosts one of several screens in a single container, chosen by the FragmentType that
 * MainFragmentActivity$$ARouter$$Autowired copies from the launch intent. initView adds the
 * matching fragment once. onActivityResult passes scan results on through FlowBus, picking the
 * channel by request code.
 */
package com.lanrobex.cateringmobile.business.main.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.ui.CateringFragment
import com.lanrobex.cateringmobile.business.takeorder.ui.TakeOrderFragment
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityMainFragmentBinding
import com.lanrobex.cateringmobileOld.business.table.ui.fragment.TableFragment

class MainFragmentActivity : BaseActivity<ActivityMainFragmentBinding>(ActivityMainFragmentBinding::inflate) {

    /**
     * Public field with no accessors. Its default of 0 matches no branch below, so no fragment is
     * added unless the intent supplies 111, 112 or 113.
     */
    @JvmField
    var FragmentType = 0

    override fun initView() {
        val clStatusbar = binding.clStatusbar
        initBarPadding(clStatusbar)
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so this null check keeps a second copy from being stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) when (FragmentType) {
            111 -> {
                //桌台扫码
                if (VersionStrategy.goOldVersion) {
                    // When VersionStrategy.goOldVersion is set, the TableFragment from the
                    // cateringmobileOld package is added; otherwise the one from business.table
                    // below.
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, TableFragment()).commit()
                } else {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, com.lanrobex.cateringmobile.business.table.ui.fragment.TableFragment())
                        .commit()
                }
            }
            112->{
                //团餐
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, CateringFragment()).commit()
            }
            113->{
                //取单扫码
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, TakeOrderFragment()).commit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry an Intent are relayed; cancelled scans are dropped.
        if (resultCode== Activity.RESULT_OK && data != null) {
            //处理主页扫码请求结果
            val result = data.getStringExtra("table_scan_result")
            LogUtils.d("扫码结果，根据每个Fragment的code区分是哪个fragment：$result  code:$requestCode")
            when (requestCode) {
                // Code 1001 posts the text to the "scan_table_fragment" channel on this activity's
                // lifecycleScope; any other code is only logged above.
                1001 -> {
                    //扫码桌台fragment发送的请求
                    FlowBus.with<String>("scan_table_fragment").post(lifecycleScope,result!!)
                }

            }
        }
    }
}
