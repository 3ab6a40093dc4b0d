/*
 * Keeps an app-wide list of the selected cloud printers and their status as LiveData.
 * initCloudPrinterList rebuilds the list from the four saved ticket printer selections.
 * queryCloudPrinterStatus must run after it, since it sends every listed equipment id to the
 * server and copies the returned status fields onto the matching entries. errorPrintersLiveData
 * derives the failing subset from the same list.
 */
package com.lanrobex.cateringmobile.common.print

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.main.api.MainApi
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil
import com.lanrobex.cateringmobile.business.setting.bean.CloudPrinterStatusBean

object CloudPrinterHolder {

    //保存所有云打印机的数据，包括打印机的在线状态。
    val cloudPrinterListLiveData: MutableLiveData<MutableList<CloudPrinterStatusBean>> =
        MutableLiveData()

    //保存所有无法正常使用的云打印机，包括离线的、故障的打印机。
    val errorPrintersLiveData: LiveData<List<CloudPrinterStatusBean>> = cloudPrinterListLiveData.map {
        // Re-filtered with statusError() each time the list is set or posted; the mapping only
        // runs while this LiveData has an active observer.
        it.filter {b->
            b.statusError()
        }
    }

    /**
     * 读取并缓存已选择的云打印机信息。
     */
    fun initCloudPrinterList() {
        //这里保存所有云打印机的数据。
        val cloudPrinters = cloudPrinterListLiveData.value ?: mutableListOf()
        // Clears the list instance the LiveData already holds instead of making a new one, so a
        // pending status callback that captured this list writes into the refilled list.
        cloudPrinters.clear()
        val printerTicketsSelectBeanGuest = PrinterMMKVUtil.getPrinterTicketsSelectBeanGuest()
        // A selection counts only when its type equals "1" and its id is non-empty; the guest one
        // needs no duplicate check because the list is empty here.
        if (TextUtils.equals(
                printerTicketsSelectBeanGuest.type,
                "1"
            ) && !TextUtils.isEmpty(printerTicketsSelectBeanGuest.id)
        ) {
            cloudPrinters.add(
                CloudPrinterStatusBean(
                    printerTicketsSelectBeanGuest.name,
                    printerTicketsSelectBeanGuest.id,
                    printerTicketsSelectBeanGuest.cloudPrinterSN
                )
            )
        }
        val printerTicketsSelectBeanPre = PrinterMMKVUtil.getPrinterTicketsSelectBeanPre()
        if (TextUtils.equals(
                printerTicketsSelectBeanPre.type,
                "1"
            ) && !TextUtils.isEmpty(printerTicketsSelectBeanPre.id)
        ) {
            // Skips a selection whose id already has an entry; if guest and checkout share id "A",
            // the list holds one entry with the guest name.
            if (cloudPrinters.firstOrNull { printer ->
                    printer.equipmentId == printerTicketsSelectBeanPre.id
                } == null) {
                cloudPrinters.add(
                    CloudPrinterStatusBean(
                        printerTicketsSelectBeanPre.name,
                        printerTicketsSelectBeanPre.id,
                        printerTicketsSelectBeanPre.cloudPrinterSN
                    )
                )
            }
        }
        val printerTicketsSelectBeanCheckout = PrinterMMKVUtil.getPrinterTicketsSelectBeanCheckout()
        if (TextUtils.equals(
                printerTicketsSelectBeanCheckout.type,
                "1"
            ) && !TextUtils.isEmpty(printerTicketsSelectBeanCheckout.id)
        ) {
            if (cloudPrinters.firstOrNull { printer ->
                    printer.equipmentId == printerTicketsSelectBeanCheckout.id
                } == null) {
                cloudPrinters.add(
                    CloudPrinterStatusBean(
                        printerTicketsSelectBeanCheckout.name,
                        printerTicketsSelectBeanCheckout.id,
                        printerTicketsSelectBeanCheckout.cloudPrinterSN
                    )
                )
            }
        }
        val bean = PrinterMMKVUtil.getPrinterTicketsSelectBeanBackKitchen()
        if (TextUtils.equals(bean.type, "1") && !TextUtils.isEmpty(bean.id)) {
            if (cloudPrinters.firstOrNull { printer -> printer.equipmentId == bean.id } == null) {
                cloudPrinters.add(
                    CloudPrinterStatusBean(
                        bean.name,
                        bean.id,
                        bean.cloudPrinterSN
                    )
                )
            }
        }
        // setValue must run on the main thread, so this method must be called there; it notifies
        // observers and errorPrintersLiveData.
        cloudPrinterListLiveData.value = cloudPrinters
    }

    /**
     * 查询云打印机的状态
     */
    fun queryCloudPrinterStatus() {
        val cloudPrinters = cloudPrinterListLiveData.value
        // Returns without a request when initCloudPrinterList has not run or added nothing.
        if (cloudPrinters.isNullOrEmpty()) {
            return
        }

        val paramsJson =
            org.json.JSONObject()
        val equipmentIds = org.json.JSONArray()
        // The !! relies on entries coming from initCloudPrinterList, which only adds selections
        // with a non-empty id.
        cloudPrinters.forEach { printer ->
            equipmentIds.put(printer.equipmentId!!)
        }
        // The body sent is {"EquipmentIds":[id1,id2,...]}.
        paramsJson.put("EquipmentIds", equipmentIds)

        HttpClient.getInstance().create(MainApi::class.java).queryPrinterStatus(paramsJson.toString())
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<List<CloudPrinterStatusBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<CloudPrinterStatusBean>, String, String>) {
                    // Server items are matched to local entries by equipmentId. Items with no
                    // local match are ignored, and local entries missing from the reply keep their
                    // old status.
                    data.data?.forEach { printerStatusBean ->
                        val equipmentId = printerStatusBean.equipmentId
                        val localCloudPrinterStatusBean = cloudPrinters.firstOrNull { printer ->
                            TextUtils.equals(printer.equipmentId, equipmentId)
                        }
                        localCloudPrinterStatusBean?.queryStatus =
                            printerStatusBean.queryStatus
                        localCloudPrinterStatusBean?.onlineStatus =
                            printerStatusBean.onlineStatus
                        localCloudPrinterStatusBean?.workStatus =
                            printerStatusBean.workStatus
                    }
                    // postValue can be called from any thread. The same list, now updated in
                    // place, is posted again so observers and the error filter see the new fields.
                    cloudPrinterListLiveData.postValue(cloudPrinters)
                }

                // On failure nothing is posted, so the previous statuses remain.
                override fun businessFail(statusCode: Int, message: String) {

                }
            })
    }
}
