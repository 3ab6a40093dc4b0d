/*
 * Lets the user choose one printer entry for the ticket category given by the routed "type" value
 * and then stores that choice per account. The view model fills printerTickerList from
 * initData(type), and the adapter holds that same list, so each selection, load or stall update
 * only has to be followed by an adapter notification. Stall assignment opens a separate screen
 * with request code 101, and its result is written back into the matching list entry. When the
 * user saves, the choice is checked against stored printer parameters and stalls, then encoded
 * under a key that depends on type. After that the cloud printer list is reloaded, an event is
 * posted and the screen closes.
 */
package com.lanrobex.cateringmobile.business.setting.ui

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.adapter.PrinterTicketsSelectAdapter
import com.lanrobex.cateringmobile.business.setting.bean.KitchenStallBean
import com.lanrobex.cateringmobile.business.setting.bean.PrinterParams
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean
import com.lanrobex.cateringmobile.business.setting.vm.PrinterTicketsSelectModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.print.CloudPrinterHolder
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.bus.FlowBusUtil
import com.lanrobex.cateringmobile.databinding.ActivityPrinterTicketsSelectBinding

class PrinterTicketsSelectActivity :
    BaseActivity<ActivityPrinterTicketsSelectBinding>(ActivityPrinterTicketsSelectBinding::inflate) {

    /**
     * Route parameter holding the header text.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * Route parameter that picks the ticket category: 0, 1, 2 or 3 select different storage keys
     * in save and, for 3, a different print code in printerTest.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    var isMain = true

    var adapter: PrinterTicketsSelectAdapter? = null

    val viewModel by viewModels<PrinterTicketsSelectModel>()

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = title
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }


        binding.rc.layoutManager = LinearLayoutManager(this)
        // The adapter gets the view model's own list object, so mutations made through
        // viewModel.select or initData show up once the adapter is notified.
        adapter = PrinterTicketsSelectAdapter(viewModel.printerTickerList, type,
            this,
            onSelect = {
                viewModel.select(it)
            },
            onPrinterTest = {
                printerTest(viewModel.printerTickerList[it])
            },
            onPrinterSetting = {
                ARouter.getInstance().build("/setting/printerSetting")
                    .withInt("type", type).navigation()
            },
            onSelectStalls = { pos ->
                ARouter.getInstance().build("/setting/stallsSelect")
                    .withParcelableArrayList(
                        "stalls",
                        if (pos.stalls.isNullOrEmpty()) arrayListOf<KitchenStallBean>()
                        else pos.stalls as ArrayList<out Parcelable>
                    ).withString("equipmentId",pos.id)
                    .navigation(this, 101)
            }
        )
        binding.rc.adapter = adapter
        viewModel.initData(type)
        initViewModel()
        binding.btSave.setOnClickListener {
            save()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val selectedStalls =
                data?.getParcelableArrayListExtra<KitchenStallBean>("selectedStalls")
            val equipmentId =
                data?.getStringExtra("equipmentId")
            // A missing or empty selection leaves the entry's current stalls unchanged.
            if (!selectedStalls.isNullOrEmpty()) {
                // Only printer entries of type "1" with the returned equipmentId can match. The
                // first such entry takes the new stalls, and only its row is refreshed.
                val printerTicketsSelectBean =
                    viewModel.printerTickerList.firstOrNull { it.type == "1" && it.id == equipmentId }
                val localPrinter =
                    viewModel.printerTickerList.indexOf(printerTicketsSelectBean)
                printerTicketsSelectBean?.stalls =
                    selectedStalls
                adapter?.notifyItemChanged(localPrinter)
            }
        }

    }

    private fun initViewModel() {
        viewModel.notifyDataSetChangedLiveData.observe(this) {
            this.adapter?.notifyDataSetChanged()
        }
        // On a successful load the list is redrawn, and then checkMMKVData(type) and
        // checkStallIfDeleted run against the loaded list. On an error only the message is shown.
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is Async.Success -> {
                    adapter?.notifyDataSetChanged()
                    viewModel.checkMMKVData(type)
                    viewModel.checkStallIfDeleted()
                }

                is Async.Error -> {
                    toast(it.msg!!)
                }

                else -> {

                }
            }
        }
    }


    /**
     * Sends a test print for one entry at once, with a toast shown before the print call. Type 3
     * maps to print code 5 and every other type maps to 4, so for example type 1 gives 4. The
     * entry is passed in the slot after the nulls, and the remaining arguments are fixed.
     */
    private fun printerTest(print: PrinterTicketsSelectBean) {
        toast("打印申请已提交")
        GeneralPrint.getmInstance().printTicket(
            when (type) {
                0 -> {
                    4
                }

                1 -> {
                    4
                }

                2 -> {
                    4
                }

                3 -> {
                    5
                }

                else -> {
                    4
                }
            },
            0, 0, 0, null, null, null,
            null, print, null, null,
            true, 3
        )
    }

    /**
     * Does nothing when no entry is selected. For types 0 to 2, an entry of type "2" needs saved
     * PrinterParams under the matching local key, or the method returns early with a toast and
     * nothing is stored.
     */
    fun save() {
        viewModel.getSelect()?.let {
            when (type) {
                0 -> {
                    if (it.type == "2" && KVStore.getKVImpl(AccountManager.getUniqueKey())
                            .decodeParcelable(
                                "kv_setting_print_local_guest",
                                PrinterParams::class.java
                            ) == null
                    ) {
                        toast("请先设置打印机")
                        return
                    }
                }

                1 -> {
                    if (it.type == "2" && KVStore.getKVImpl(AccountManager.getUniqueKey())
                            .decodeParcelable(
                                "kv_setting_print_local_pre",
                                PrinterParams::class.java
                            ) == null
                    ) {
                        toast("请先设置打印机")
                        return
                    }
                }

                2 -> if (it.type == "2" && KVStore.getKVImpl(AccountManager.getUniqueKey())
                        .decodeParcelable(
                            "kv_setting_print_local_checkout",
                            PrinterParams::class.java
                        ) == null
                ) {
                    toast("请先设置打印机")
                    return
                }
            }
            // Each type writes to its own key. For type 3, an entry of type "1" must have at least
            // one stall before it is stored. Any other type value encodes nothing but still runs
            // the steps below.
            when (type) {
                0 -> KVStore.getKVImpl(AccountManager.getUniqueKey())
                    .encode(
                        "kv_setting_printer_tickets_guest_new1",
                        it
                    )

                1 -> KVStore.getKVImpl(AccountManager.getUniqueKey())
                    .encode(
                        "kv_setting_printer_tickets_pre_new1",
                        it
                    )

                2 -> KVStore.getKVImpl(AccountManager.getUniqueKey())
                    .encode(
                        "kv_setting_printer_tickets_checkout_new1",
                        it
                    )

                3 -> {
                    if (it.stalls.isNullOrEmpty() && it.type == "1"){
                        toast("请先设置档口")
                        return
                    }
                    KVStore.getKVImpl(AccountManager.getUniqueKey())
                        .encode(
                            "kv_setting_printer_main_tickets_back_kitchen_new1",
                            it
                        )
                }
            }

            // These steps run only after a successful store. They refresh the cloud printer list
            // and notify listeners on the main thread before the screen closes.
            CloudPrinterHolder.initCloudPrinterList()
            FlowBusUtil.sendMainThread("event_printer_select_success")
            finish()
        }
    }

}
