/*
 * Holds the print tickets fetched from the server and keeps the locally stored ticket choices in
 * step with them. Both initData and initPrintMMKV load the ticket list into printerTickerList.
 * initPrintMMKV then seeds main-cashier entries into PrinterMMKVUtil and runs checkMMKVData for
 * the four stored slots, which either marks a stored choice as selected or resets its slot.
 * checkStallIfDeleted compares ticket stalls with the server's stall list, and select and
 * getSelect manage a single selection. Changes are signalled through notifyDataSetChangedLiveData,
 * whose value carries nothing, so observers re-read printerTickerList.
 */
package com.lanrobex.cateringmobile.business.setting.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.KVStore
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil
import com.lanrobex.cateringmobile.business.setting.api.SettingApi
import com.lanrobex.cateringmobile.business.setting.bean.KitchenStallBean
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.CloudPrinterHolder

class PrinterTicketsSelectModel: ViewModel() {
    val notifyDataSetChangedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val resultLiveData: MutableLiveData<Async<ArrayList<PrinterTicketsSelectBean>>> by lazy {  MutableLiveData() }
    /**
     * Every method here reads or changes this list, and it is refilled in place with clear then
     * addAll, so any holder of this reference sees the new content.
     */
    val printerTickerList: ArrayList<PrinterTicketsSelectBean> by lazy { arrayListOf() }
    /**
     * The loading dialog appears on subscribe and is dismissed in doFinally, so it closes on
     * success, on failure or on disposal.
     */
    fun initData(type: Int) {
        HttpClient.getInstance().create(SettingApi::class.java)
            .getShopPrintTicketCashierList()
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<PrinterTicketsSelectBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<ArrayList<PrinterTicketsSelectBean>, String, String>) {
                    // A null body is reported as Async.Error with code 0 and the server message,
                    // and the old list is kept; an empty list still counts as success and empties
                    // the list.
                    data.data?.let {
                        printerTickerList.clear()
                        printerTickerList.addAll(it)
                        resultLiveData.postValue(Async.Success(it))
                    } ?: resultLiveData.postValue(Async.Error(0, data.msg))
                }
                override fun businessFail(statusCode: Int, message: String) {
                    resultLiveData.postValue(Async.Error(statusCode,message))
                }
            })
    }

    fun checkStallIfDeleted() {
        HttpClient.getInstance().create(SettingApi::class.java)
            .getKitchenStallList(mapOf())
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<List<KitchenStallBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<KitchenStallBean>, String, String>) {
                    val stallList = data.data
                    // A null or empty server stall list returns early, so no stall is marked
                    // deleted in that case.
                    if (stallList.isNullOrEmpty()) return
                    var isInvalid = false
                    printerTickerList.forEach {
                        // Only tickets of type "1" that have stalls are checked. A stall missing
                        // from the server list, matched by id, gets deleted set.
                        if (TextUtils.equals(it.type, "1") && !it.stalls.isNullOrEmpty()) {
                            it.stalls?.forEach { stall ->
                                val hasStall = stallList.firstOrNull { select -> TextUtils.equals(stall.id, select.id) }
                                if (hasStall == null) {
                                    stall.deleted = true;
                                    isInvalid = true;
                                }
                            }
                        }
                    }
                    // The refresh is posted only when at least one stall was marked in this call.
                    if (isInvalid) {
                        // 刷新资源
                        notifyDataSetChangedLiveData.postValue(true)
                    }
                }
                override fun businessFail(statusCode: Int, message: String) {

                }
            })
    }
    //初始化数据
    fun initPrintMMKV() {
        // Unlike initData, this request shows no loading dialog.
        HttpClient.getInstance().create(SettingApi::class.java)
            .getShopPrintTicketCashierList()
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<PrinterTicketsSelectBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<ArrayList<PrinterTicketsSelectBean>, String, String>) {
                    // If data is null the list keeps its old content and nothing below runs,
                    // including the cloud printer list refresh.
                    if(data.data!=null){
                        printerTickerList.clear()
                        printerTickerList.addAll(data.data!!)
                    }

                    if(data.data!=null){
                        data.data!!.forEach {
                            // Matching tickets go to PrinterMMKVUtil.initPrinterMMKV before the
                            // slot checks run for the same item.
                            if (it.isMainCashie == "1") {
                                //主收银台，自动拉取mmkv且自动显示
                                PrinterMMKVUtil.initPrinterMMKV(it)
                            }
                            // The four slot checks run once for each ticket, and each check posts
                            // a refresh; the list is already filled, so every run compares against
                            // the full ticket list.
                            checkMMKVData(0)
                            checkMMKVData(1)
                            checkMMKVData(2)
                            checkMMKVData(3)

                        }

                        //初始化打印机列表
                        CloudPrinterHolder.initCloudPrinterList()
                    }
            }
                override fun businessFail(statusCode: Int, message: String) {

                }
            })
    }
    ///校验MMkv数据是不是过期是不是被删了
    fun checkMMKVData(type: Int){
        // The type picks the stored slot by getter: 0 Guest, 1 Pre, 2 Checkout, 3 BackKitchen; any
        // other type gives null.
        var mmkvSelect = when(type){
            0 -> PrinterMMKVUtil.getPrinterTicketsSelectBeanGuest()
            1 -> PrinterMMKVUtil.getPrinterTicketsSelectBeanPre()
            2 -> PrinterMMKVUtil.getPrinterTicketsSelectBeanCheckout()
            3 -> PrinterMMKVUtil.getPrinterTicketsSelectBeanBackKitchen()
            else ->  null
        }


        var findItem: PrinterTicketsSelectBean? = null
        // Tickets are matched by id. Each matching ticket is marked selected and given the stored
        // stalls, and the last match becomes findItem. With a null stored selection the comparison
        // is against null, so only tickets with a null id match.
        printerTickerList.forEach {
            if (it.id == mmkvSelect?.id) {
                findItem = it
                findItem?.isSelect =true
                findItem?.stalls = mmkvSelect?.stalls
            }
        }
        // When no ticket matches, the slot's key is overwritten with an empty
        // PrinterTicketsSelectBean, which clears a choice whose ticket is no longer in the list. A
        // type outside 0..3 has no branch, so nothing is written.
        if (findItem == null) {
            when(type){
                0 -> KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_setting_printer_tickets_guest_new1", PrinterTicketsSelectBean())
                1 -> KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_setting_printer_tickets_pre_new1", PrinterTicketsSelectBean())

                2 -> KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_setting_printer_tickets_checkout_new1", PrinterTicketsSelectBean())

                3 -> KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_setting_printer_main_tickets_back_kitchen_new1", PrinterTicketsSelectBean())
            }
        } else {
            // A match whose name differs from the stored copy is written back, so a renamed ticket
            // refreshes its stored copy; the stored stalls were copied onto findItem above, so
            // they are kept.
            if (findItem?.name != mmkvSelect?.name) {
                when(type){
                    0 -> KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_setting_printer_tickets_guest_new1", findItem!!)
                    1 -> KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_setting_printer_tickets_pre_new1", findItem!!)

                    2 -> KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_setting_printer_tickets_checkout_new1", findItem!!)

                    3 -> KVStore.getKVImpl(AccountManager.getUniqueKey()).encode("kv_setting_printer_main_tickets_back_kitchen_new1", findItem!!)
                }
            }
        }
        // This posts even when nothing changed, so every call triggers a refresh.
        notifyDataSetChangedLiveData.postValue(true)

    }

    /**
     * position must lie within printerTickerList's indices or the index access throws; clearing
     * every flag first leaves exactly one ticket selected.
     */
    fun select(position: Int){
        for (index in printerTickerList.indices) {
            printerTickerList[index].isSelect = false
        }
        printerTickerList[position].isSelect = true
        notifyDataSetChangedLiveData.postValue(true)
    }


    /**
     * Returns the first selected ticket in list order, or null when none is selected.
     */
    fun getSelect(): PrinterTicketsSelectBean?{
        printerTickerList.forEach {
            if(it.isSelect){
                return it
            }
        }
        return null
    }
}
