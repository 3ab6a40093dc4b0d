/*
 * Shows the about screen, whose header back arrow closes it, and wires its rows to contact, update
 * check, service terms, privacy statement and log upload. initView sets up the bar and header
 * first, then initListener attaches the click handlers. For log upload, a single-choice dialog
 * asks for a day, the chosen label is mapped to a day offset, and uploadLog keeps a loading
 * indicator up until the upload callback returns.
 */
package com.lanrobex.cateringmobile.business.personal.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.main.update.UpdateUtil
import com.lanrobex.cateringmobile.business.web.WebAddress
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.util.XLogUpload
import com.lanrobex.cateringmobile.databinding.ActivityAboutBinding
import com.library.lucklibrary.util.toast
import com.selsalor.cashclient.push.ws.Okhttp3Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AboutActivity : BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {
    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "关于我们"
        binding.incHeader.ivGoback.setOnClickListener { finish() }

        initListener()
    }

    private fun initListener() {
        //联系我们
        binding.llContactUs.setOnClickListener {
            ARouter.getInstance().build("/personal/personaLService").navigation()
        }
        //检查更新
        binding.llUpdate.setOnClickListener {
            UpdateUtil().check(true)
        }
        //服务说明
        binding.llService.setOnClickListener {
            // Both legal pages open through the same in-app web route and differ only in the url
            // extra.
            ARouter.getInstance().build("/common/h5").withString("url", WebAddress.serviceItem).navigation(this)
        }
        //隐私声明
        binding.llPrivacy.setOnClickListener {
            ARouter.getInstance().build("/common/h5").withString("url", WebAddress.privacyItem).navigation(this)
        }
        //上传日志
        binding.llLog.setOnClickListener {
            // These labels are also the keys matched in the when below. If one is renamed here
            // without changing it there, picking that label uploads nothing.
            val items = arrayOf("今天","昨天","前天","3天前","4天前","5天前")
            MaterialDialog.Builder(this)
                .title("请选择日期")
                .positiveText("确认")
                .negativeText("取消")
                .items(*items)
                .itemsCallbackSingleChoice(0) { _, _, _, text ->
                    when (text) {
                        "今天" -> {
                            uploadLog(0)
                        }
                        "昨天" -> {
                            uploadLog(1)
                        }
                        "前天" -> {
                            uploadLog(2)
                        }
                        "3天前" -> {
                            uploadLog(3)
                        }
                        "4天前" -> {
                            uploadLog(4)
                        }
                        "5天前" -> {
                            uploadLog(5)
                        }
                    }
                    // Returning true accepts the selection; index 0 (today) is preselected.
                    return@itemsCallbackSingleChoice true
                }
                .show()
        }
    }

    /**
     * timeType is the number of days back, from 0 for today to 5. The loading indicator shown here
     * is dismissed in both callbacks.
     */
    fun uploadLog(timeType: Int) {
        LoadingUtil.showLoading()
        XLogUpload.upLogs(timeType, object : Okhttp3Utils.HttpCallBack {
            override fun onFailure(s: String) {
                // UI work is moved to the main dispatcher. A failure only hides the indicator and
                // shows no message.
                GlobalScope.launch(Dispatchers.Main) {
                    LoadingUtil.dismissProgress()
                }
            }

            override fun onSuccess() {
                GlobalScope.launch(Dispatchers.Main) {
                    toast("上传成功")
                    LoadingUtil.dismissProgress()
                }
            }

        })
    }


}
