/*
 * Lets the user edit one of three stored PrinterParams records, chosen by type, through switches
 * and list dialogs, and then save it. initView attaches listeners that change the in-memory
 * printerParams and then calls initData. initData loads the record for type from KVStore, falls
 * back to a fresh PrinterParams, and copies its values into the views. Save writes the whole
 * object back under the same key, while the back arrow finishes without writing. type is read both
 * when initView runs and again on save.
 */
package com.lanrobex.cateringmobile.business.setting.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.setting.bean.PrinterParams
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityPrinterSettingBinding

class PrinterSettingActivity() :
    BaseActivity<ActivityPrinterSettingBinding>(ActivityPrinterSettingBinding::inflate) {
    /**
     * 参数
     */
    var printerParams: PrinterParams? = null
    /**
     * 数据类型
     * 0-来客 1-预结 2-结账
     */
    @JvmField
    var type: Int = 0

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "打印机设置"
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }

        // Attached before initData runs, so initData setting isChecked also fires this listener,
        // which writes back the value that was just loaded.
        binding.switchEnable.setOnCheckedChangeListener { buttonView, isChecked ->
            printerParams?.isOpenPrint = isChecked
        }

        binding.llPrintNum.setOnClickListener {
            val items = arrayOf("1份", "2份", "3份", "4份", "5份")
            // The choice is applied inside itemsCallback; the confirm and cancel buttons add
            // nothing to it.
            MaterialDialog.Builder(this).title("请选择打印份数")
                .positiveText("确认").negativeText("取消")
                .items(*items)
                .itemsCallback { dialog, itemView, position, text ->
                    binding.tvPrintNum.text = text
                    // Maps a label to a copy count, e.g. "3份" gives 3; any other text leaves
                    // printNum unchanged.
                    when (text) {
                        "1份" -> {
                            printerParams?.printNum = 1
                        }
                        "2份" -> {
                            printerParams?.printNum = 2
                        }
                        "3份" -> {
                            printerParams?.printNum = 3
                        }
                        "4份" -> {
                            printerParams?.printNum = 4
                        }
                        "5份" -> {
                            printerParams?.printNum = 5
                        }
                    }
                }.show()
        }

        binding.llTicketPageWidth.setOnClickListener {
            val items = arrayOf("58MM", "80MM")
            MaterialDialog.Builder(this).title("请选择打印尺寸")
                .positiveText("确认").negativeText("取消")
                .items(*items)
                .itemsCallback { dialog, itemView, position, text ->
                    binding.tvTicketPageWidth.text = text
                    // "58MM" is stored as 0 and anything else as 1, which matches how initData
                    // reads printSize back.
                    if (text == "58MM") {
                        printerParams?.printSize = 0
                    } else {
                        printerParams?.printSize = 1
                    }
                }.show()
        }

        binding.llLineNum.setOnClickListener {
            val items = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9","10")
            MaterialDialog.Builder(this).title("请选择走纸行数")
                .positiveText("确认").negativeText("取消")
                .items(*items)
                .itemsCallback { dialog, itemView, position, text ->
                    binding.tvLineNum.text = text
                    // Every offered label is numeric, so toInt succeeds; e.g. "10" gives 10 feed
                    // lines.
                    printerParams?.paperFeedLines = text.toString().toInt()
                }.show()
        }

        binding.switchCut.setOnCheckedChangeListener { buttonView, isChecked ->
            printerParams?.isCutter = isChecked
        }

        binding.btSave.setOnClickListener {
            // The toast is shown before the write happens.
            toast("设置成功")
            printerParams?.let {
                // Must match the mapping in initData so that save and load use the same entry; an
                // out-of-range type such as 5 falls back to the guest key.
                val key = when (type) {
                    0 -> {
                        "kv_setting_print_local_guest"
                    }
                    1 -> {
                        "kv_setting_print_local_pre"
                    }
                    2 -> {
                        "kv_setting_print_local_checkout"
                    }
                    else -> {
                        "kv_setting_print_local_guest"
                    }
                }
                // The store is selected by AccountManager.uniqueKey, so this write and the read in
                // initData must see the same value.
                KVStore.getKVImpl(AccountManager.uniqueKey).encode(key, it)
            }
            finish()
        }

        // Runs after the listeners are attached, so filling the views also triggers the switch
        // listeners.
        initData()
    }

    fun initData() {
        val key = when (type) {
            0 -> {
                "kv_setting_print_local_guest"
            }
            1 -> {
                "kv_setting_print_local_pre"
            }
            2 -> {
                "kv_setting_print_local_checkout"
            }
            else -> {
                "kv_setting_print_local_guest"
            }
        }
        // Same type-to-key mapping as on save, read from the store picked by
        // AccountManager.uniqueKey.
        printerParams = KVStore.getKVImpl(AccountManager.uniqueKey).decodeParcelable(key, PrinterParams::class.java)
        // A null decode result is replaced with a default PrinterParams, so the listeners and save
        // always have an object to edit.
        if (printerParams == null) {
            printerParams = PrinterParams()
        }
        printerParams?.let {
            binding.switchEnable.isChecked = it.isOpenPrint
            // e.g. printNum 2 shows "2份", the same form as the dialog labels.
            binding.tvPrintNum.text = "${it.printNum}份"
            // 0 shows 58MM; any other value shows 80MM.
            binding.tvTicketPageWidth.text = if (it.printSize == 0) "58MM" else "80MM"
            binding.tvLineNum.text = "${ it.paperFeedLines}"
            binding.switchCut.isChecked = it.isCutter
        }
    }

}
