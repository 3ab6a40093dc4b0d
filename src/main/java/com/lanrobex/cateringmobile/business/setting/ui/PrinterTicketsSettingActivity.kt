/*
 * Shows which printer is assigned to each of four ticket kinds, shows a status label for cloud
 * printers, and opens a selection screen to change an assignment. Each row's click opens the same
 * route, and the rows differ only in their title and type extras. initData reads the stored
 * assignments from PrinterMMKVUtil. It runs on every onResume and again when the selection-success
 * event arrives. onResume then calls CloudPrinterHolder.queryCloudPrinterStatus, and the
 * cloudPrinterListLiveData observer that initData registered turns the list into the four status
 * labels.
 */
package com.lanrobex.cateringmobile.business.setting.ui

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.print.CloudPrinterHolder
import com.lanrobex.cateringmobile.common.util.bus.FlowBusUtil
import com.lanrobex.cateringmobile.databinding.ActivityPrinterTicketsSettingBinding

class PrinterTicketsSettingActivity : BaseActivity<ActivityPrinterTicketsSettingBinding>(ActivityPrinterTicketsSettingBinding::inflate) {

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "出票打印机设置"
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }

        // The four listeners differ only in the title extra and the integer type extra, which runs
        // from 0 for this row to 3 for the back-kitchen row. Changing an index changes what the
        // selection route receives for that row.
        binding.clGuest.setOnClickListener {
            ARouter.getInstance().build("/setting/printerSettingTicketsSelect")
                .withString(
                    "title",
                    "客单打印机"
                )
                .withInt(
                    "type",
                    0
                ).navigation()
        }

        binding.clPre.setOnClickListener {
            ARouter.getInstance().build("/setting/printerSettingTicketsSelect")
                .withString(
                    "title",
                    "预结单打印机"
                )
                .withInt(
                    "type",
                    1
                ).navigation()
        }

        binding.clCheckout.setOnClickListener {
            ARouter.getInstance().build("/setting/printerSettingTicketsSelect")
                .withString(
                    "title",
                    "结账单打印机"
                )
                .withInt(
                    "type",
                    2
                ).navigation()
        }

        binding.clBackKitchen.setOnClickListener {
            ARouter.getInstance().build("/setting/printerSettingTicketsSelect")
                .withString(
                    "title",
                    "后厨单打印机"
                )
                .withInt(
                    "type",
                    3
                ).navigation()
        }

        // This activity is the owner of the subscription. On the event it calls initData first,
        // which rereads the stored selections and rebinds the status observer, and only then shows
        // the toast, so the labels are already updated when the message appears.
        FlowBusUtil.registerMainThread("event_printer_select_success")
            .register(this@PrinterTicketsSettingActivity) {
                initData()
                this@PrinterTicketsSettingActivity.toast("设置成功")
            }
    }

    fun initData() {
        // All four beans are read here and captured by the observer lambda below. Status lookups
        // therefore use the selections as of this call until initData runs again.
        val guest = PrinterMMKVUtil.getPrinterTicketsSelectBeanGuest()
        val pre = PrinterMMKVUtil.getPrinterTicketsSelectBeanPre()
        val checkout = PrinterMMKVUtil.getPrinterTicketsSelectBeanCheckout()
        val backKitchen = PrinterMMKVUtil.getPrinterTicketsSelectBeanBackKitchen()

        binding.tvPrinterGuest.text = guest.name
        binding.tvPrinterPre.text = pre.name
        binding.tvPrinterCheckout.text = checkout.name
        binding.tvPrinterBackKitchen.text = backKitchen.name

        // Cloud printers (type "1") show their live status from the queried list
        CloudPrinterHolder.cloudPrinterListLiveData.removeObservers(this)
        // initData runs on every resume and on every selection event. The removeObservers call
        // just above leaves exactly one observer, holding the newest captured beans. LiveData
        // sends its current value when the owner is active, so a list it already holds is rendered
        // immediately.
        CloudPrinterHolder.cloudPrinterListLiveData.observe(this) { cloudSocks ->
            //客单打印机
            if (TextUtils.equals(guest.type, "1")) {
                binding.tvPrinterGuestStatus.visibility = View.VISIBLE
                // The lookup matches equipmentId against the stored id and takes the first hit. If
                // no entry matches, status is null.
                val status = cloudSocks.firstOrNull { sock ->
                    TextUtils.equals(sock.equipmentId, guest.id)
                }
                // A null status gives null == true, which is false, so a cloud printer missing
                // from the list goes to the normal branch. For example, if the list holds only
                // equipment B and guest.id is A, the label shows the normal text in the normal
                // colour.
                if (status?.statusError() == true) {
                    binding.tvPrinterGuestStatus.setTextColor(resources.getColor(R.color.color_fa2408))
                    binding.tvPrinterGuestStatus.text = status.resolveStatus()
                } else {
                    binding.tvPrinterGuestStatus.setTextColor(resources.getColor(R.color.color_00c08c))
                    binding.tvPrinterGuestStatus.text = "正常"
                }
            } else {
                // Printers whose type is not "1" get no status label. Each of the other three rows
                // repeats this visible-or-hidden pattern with its own bean.
                binding.tvPrinterGuestStatus.visibility = View.GONE
            }

            //预结单打印机
            if (TextUtils.equals(pre.type, "1")) {
                binding.tvPrinterPreStatus.visibility = View.VISIBLE
                // This is the same lookup as the guest row, keyed by pre.id.
                val status = cloudSocks.firstOrNull { sock ->
                    TextUtils.equals(sock.equipmentId, pre.id)
                }
                if (status?.statusError() == true) {
                    binding.tvPrinterPreStatus.setTextColor(resources.getColor(R.color.color_fa2408))
                    binding.tvPrinterPreStatus.text = status.resolveStatus()
                } else {
                    binding.tvPrinterPreStatus.setTextColor(resources.getColor(R.color.color_00c08c))
                    binding.tvPrinterPreStatus.text = "正常"
                }
            } else {
                binding.tvPrinterPreStatus.visibility = View.GONE
            }

            //结账单打印机
            if (TextUtils.equals(checkout.type, "1")) {
                binding.tvPrinterCheckoutStatus.visibility = View.VISIBLE
                // This is the same lookup, keyed by checkout.id.
                val status = cloudSocks.firstOrNull { sock ->
                    TextUtils.equals(sock.equipmentId, checkout.id)
                }
                if (status?.statusError() == true) {
                    binding.tvPrinterCheckoutStatus.setTextColor(resources.getColor(R.color.color_fa2408))
                    binding.tvPrinterCheckoutStatus.text = status.resolveStatus()
                } else {
                    binding.tvPrinterCheckoutStatus.setTextColor(resources.getColor(R.color.color_00c08c))
                    binding.tvPrinterCheckoutStatus.text = "正常"
                }
            } else {
                binding.tvPrinterCheckoutStatus.visibility = View.GONE
            }

            //后厨单打印机
            if (TextUtils.equals(backKitchen.type, "1")) {
                binding.tvPrinterBackKitchenStatus.visibility = View.VISIBLE
                // This is the same lookup, keyed by backKitchen.id.
                val status = cloudSocks.firstOrNull { sock ->
                    TextUtils.equals(sock.equipmentId, backKitchen.id)
                }
                if (status?.statusError() == true) {
                    binding.tvPrinterBackKitchenStatus.setTextColor(resources.getColor(R.color.color_fa2408))
                    binding.tvPrinterBackKitchenStatus.text = status.resolveStatus()
                } else {
                    binding.tvPrinterBackKitchenStatus.setTextColor(resources.getColor(R.color.color_00c08c))
                    binding.tvPrinterBackKitchenStatus.text = "正常"
                }
            } else {
                binding.tvPrinterBackKitchenStatus.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // initData runs before the query, so labels and names reflect any change saved while the
        // selection screen was on top, and a fresh observer for those selections is already
        // registered.
        initData()
        // The status labels depend on the list this query refreshes. Without the call they show
        // whatever list cloudPrinterListLiveData already holds.
        CloudPrinterHolder.queryCloudPrinterStatus()
    }
}
