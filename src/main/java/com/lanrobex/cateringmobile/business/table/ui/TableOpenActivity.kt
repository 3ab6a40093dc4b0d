/*
 * Shows a numeric keypad for entering a party size, used either to open a table or to change the
 * diner count on an existing order, with the mode picked by the type extra. In number mode only
 * modifyPeopleNum is called and the remark and staff buttons are hidden; every other type calls
 * openTable with the remark and the staff list. The staff list is kept in defSelectBeanList, which
 * is sent to the staff picker, replaced by its FlowBus reply, sent with openTable and copied into
 * the RoomBean built on success. Each success path finishes the activity, after returning a
 * result, navigating to goods selection or posting the new count.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.vm.TableOpenModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityTableOpenBinding

class TableOpenActivity : BaseActivity<ActivityTableOpenBinding>(ActivityTableOpenBinding::inflate) {

    /**
     * Used only by openTable; the number mode ignores it.
     */
    @Autowired
    @JvmField
    var roomID: String = ""

    /**
     * Shown as the starting value on the keypad display until the first digit is pressed.
     */
    @Autowired
    @JvmField
    var usePeopleNum: Int = 0

    @Autowired
    @JvmField
    var tableName: String = ""

    /**
     * Forwarded untouched to openTable.
     */
    @Autowired
    @JvmField
    var turnGoodsCount: Double = 0.0

    @Autowired
    @JvmField
    var orderDetailID: String = ""

    /**
     * Sent with both openTable and modifyPeopleNum.
     */
    @Autowired
    @JvmField
    var orderID: String = ""

    /**
     * Compared against the constants below; any value other than 1 gets the open-table layout and
     * the openTable call.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0




    val viewModel: TableOpenModel by viewModels()

    val TABLE_OPEN_TYPE_DEF = 0
    val TABLE_OPEN_TYPE_NUMBER = 1
    /**
     * Type 3 hands the built RoomBean back as an activity result, type 4 also toasts and posts the
     * finish event before going to goods selection, and any other non-1 value (0 or 2, say) goes
     * straight to goods selection.
     */
    val TABLE_OPEN_TYPE_TRUN = 3
    val TABLE_OPEN_TYPE_POOLING = 4

    /**
     * Filled by the remark dialog and checked by CommonUtils.isNormalInput before either request
     * is sent.
     */
    var mRemark = ""

    /**
     * Captured at submit time so the success handler posts the count that was sent, even if the
     * display changes before the reply.
     */
    private var submittedPeopleNum = 0

    /**
     * Replaced as a whole by the staff-picker event rather than merged.
     */
    var defSelectBeanList = arrayListOf<TranseServiceStaff>()

    //第一次输入数字
    var isFistInputNumber = true

    override fun initView() {

        if (type == TABLE_OPEN_TYPE_NUMBER) {
            binding.title.text = "修改就餐人数（${tableName}）"
            binding.tvTableRemark.visibility = View.GONE
            binding.tvTableServeEmployees.visibility = View.GONE
            binding.tvOpen.text = "确定"
        } else {
            binding.title.text = "请输入就餐人数（${tableName}）"
            binding.tvTableRemark.visibility = View.VISIBLE
            binding.tvTableServeEmployees.visibility = View.VISIBLE
            binding.tvOpen.text = "开台"
        }
        binding.tvNumber.text = usePeopleNum.toString()

        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.tvInput0.setOnClickListener {
            inputNumber("0")
        }

        binding.tvInput1.setOnClickListener {
            inputNumber("1")
        }

        binding.tvInput2.setOnClickListener {
            inputNumber("2")
        }

        binding.tvInput3.setOnClickListener {
            inputNumber("3")
        }

        binding.tvInput4.setOnClickListener {
            inputNumber("4")
        }

        binding.tvInput5.setOnClickListener {
            inputNumber("5")
        }

        binding.tvInput6.setOnClickListener {
            inputNumber("6")
        }

        binding.tvInput7.setOnClickListener {
            inputNumber("7")
        }

        binding.tvInput8.setOnClickListener {
            inputNumber("8")
        }

        binding.tvInput9.setOnClickListener {
            inputNumber("9")
        }

        // Drops the last character, so "12" becomes "1"; on an empty display nothing happens.
        binding.flDel.setOnClickListener {
            val number = binding.tvNumber.text.toString()
            if (number.isNotEmpty()) {
                binding.tvNumber.text = number.substring(0, number.length - 1)
            }
        }
        binding.tvTableRemark.setOnClickListener {
            // The dialog starts from the current remark and caps it at 100 characters; the button
            // label reflects whether the confirmed remark is empty.
            InputTextDialog.Builder(this)
                .initText(mRemark)
                .tagsFetcher(RemarkTagFetcher(1))
                .maxLength(100)
                .setConformListener {
                    mRemark = it
                    if (mRemark.isNotEmpty()) {
                        binding.tvTableRemark.text = "已备注"
                    } else {
                        binding.tvTableRemark.text = "整单备注"
                    }
                }.build().show()
        }

        binding.tvTableServeEmployees.setOnClickListener {

            defSelectBeanList.forEach {
            }

            // The current selection goes under the "b" bundle key so the staff route can show it
            // preselected.
            val bundle = Bundle()
            bundle.putParcelableArrayList("defSelectBeanList", defSelectBeanList)
            ARouter.getInstance()
                .build("/table/staff")
                .withBundle("b", bundle)
                .navigation(this)
        }
        binding.tvOpen.setOnClickListener {
            // Empty text and values that do not fit an int are rejected; "0" is rejected as well.
            if (binding.tvNumber.text.isNullOrEmpty() || (binding.tvNumber.text.toString()
                    .toIntOrNull() ?: 0) <= 0
            ) {
                toast(this, "请输入开台人数")
                return@setOnClickListener
            }

            //处理备注非法输入
            if (!CommonUtils.isNormalInput(mRemark)) {
                toast(this, "备注不能输入特殊字符")
                return@setOnClickListener
            }
            // toInt cannot throw here, because the check above already required the text to parse
            // as a positive int.
            if (type == TABLE_OPEN_TYPE_NUMBER) {
                submittedPeopleNum = binding.tvNumber.text.toString().toInt()
                viewModel.modifyPeopleNum(binding.tvNumber.text.toString(), orderID)
            } else {
                viewModel.openTable(
                    roomID, binding.tvNumber.text.toString(), defSelectBeanList, mRemark,
                    orderID = orderID, orderDetailID = orderDetailID, turnGoodsCount = turnGoodsCount
                )
            }
        }
        initData()
    }

    private fun inputNumber(number: String) {
        // The first digit replaces the prefilled count, so a shown "4" followed by pressing 6
        // gives "6"; later digits append, so 6 then 2 gives "62". Deleting does not reset the
        // flag.
        if (isFistInputNumber) {
            binding.tvNumber.text=""
            isFistInputNumber = false
        }
        binding.tvNumber.text = binding.tvNumber.text.toString() + number
    }


    fun initData() {

        // More than one staff member shows a count, an empty list restores the default label and
        // exactly one shows that member's name.
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select")
            .register(this) {

                defSelectBeanList = it
                if (it.size > 1) {
                    binding.tvTableServeEmployees.text = "已选${it.size}个员工"
                } else if (it.size == 0) {
                    binding.tvTableServeEmployees.text = "服务员工"
                } else {
                    binding.tvTableServeEmployees.text = it[0].staffName
                }

            }

        viewModel.tableOpenResultLiveData.observe(this) {
            when (it) {
                is Async.Error -> toast(this, it.msg!!)
                is Async.Success -> {

                    // The RoomBean is assembled from the response fields, with the people count
                    // converted to Int, the status fixed at 2 and the staff taken from the local
                    // selection rather than the response.
                    val data: RoomBean = RoomBean()
                    val data1 = it.data
                    data.restaurantPeopleNum = data1.restaurantPeopleNum.toInt()
                    data.roomID = data1.roomID
                    data.roomName = data1.roomName
                    data.regionID = data1.roomRegionID
                    data.orderID = data1.orderID
                    data.roomStatus = 2
                    data.remark = data1.remark
                    data.serviceStaffs = defSelectBeanList

                    // Transfer mode only sets the result; no goods-selection screen is opened
                    // before finishing.
                    if (type == TABLE_OPEN_TYPE_TRUN) {
                        val intent = Intent()
                        intent.putExtra("roomBean", data)
                        setResult(RESULT_OK, intent)
                    } else {
                        if (type == TABLE_OPEN_TYPE_POOLING) {
                            toast(this, "拼台成功")

                            //通知结束桌台详情（账单）
                            FlowBus.with<Boolean>("eventbus_finish_table_order_detail")
                                .post(lifecycleScope, true)
                        }

                        // The weighing mode falls back to 0 when the account, its sysArguments or
                        // the setting is null.
                        ARouter.getInstance()
                            .build("/table/selectGoods")
                            .withInt(
                                "calcWeighableGoodsMode",
                                AccountManager.accountLiveData.value?.sysArguments?.calcWeighableGoodsMode
                                    ?: 0
                            )
                            .withBoolean("isFirstOrder", true)
                            .withParcelable("roomBean", data)
                            .navigation()
                    }
                    // Reached after either branch, so the screen always closes once opening
                    // succeeds.
                    finish()
                }
                else -> {}
            }
        }
        // Fires only for the number mode, since only that mode calls modifyPeopleNum.
        viewModel.tableModifyPeopleNumLiveData.observe(this) {
            when (it) {
                is Async.Error -> toast(this, it.msg!!)
                is Async.Success -> {
                    toast(this, "就餐人数修改成功")
                    // Posts the count that was submitted, which already passed the empty and zero check.
                    FlowBus.with<Int>("eventbus_table_change_number")
                        .post(lifecycleScope, submittedPeopleNum)
                    finish()
                }
                else -> {}
            }
        }
    }
}
