/*
 * Lets the user enter a diner count on an on-screen keypad, then either opens a table or changes
 * the diner count of an existing order, depending on the injected type. initView sets labels and
 * click handlers, then calls initData, which subscribes to staff selection events and to the two
 * result LiveData streams of TableOpenModel. The remark dialog and the staff picker fill mRemark
 * and defSelectBeanList, and both are sent with the count when a table is opened. On success the
 * screen either returns a RoomBean as its result or routes to the ordering screen with it, and
 * then finishes.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.RoomOpenSuccessBean
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityTableOpenBinding
import com.lanrobex.cateringmobileOld.business.table.vm.TableOpenModel

class TableOpenActivity :
    BaseActivity<ActivityTableOpenBinding>(ActivityTableOpenBinding::inflate) {

    val viewModel by viewModels<TableOpenModel>()

    /**
     * The JvmField fields are plain Java fields so the generated ARouter injector can assign them
     * from intent extras. Their initial values are the fallbacks when an extra is absent.
     */
    @JvmField
    var roomID: String = ""

    @JvmField
    var tableName: String = ""

    @JvmField
    var orderDetailID: String = ""

    @JvmField
    var orderID: String = ""

    // 0 表示是开台 1 表示修改人数
    @JvmField
    var type: Int = 0

    @JvmField
    var turnGoodsCount: Double = 0.0

    @JvmField
    var usePeopleNum: Int = 0

    /**
     * Only type 1 switches to the diner count update. Types 3 and 4 still open a table and differ
     * only in what happens after success, while 0 takes the default path.
     */
    val TABLE_OPEN_TYPE_DEF = 0
    val TABLE_OPEN_TYPE_NUMBER = 1
    val TABLE_OPEN_TYPE_TRUN = 3
    val TABLE_OPEN_TYPE_POOLING = 4

    var mRemark: String = ""
    var defSelectBeanList: ArrayList<TranseServiceStaff> = arrayListOf()

    override fun initView() {
        if (type == TABLE_OPEN_TYPE_NUMBER) {
            binding.title.text = "修改就餐人数（$tableName）"
            binding.tvTableRemark.visibility = View.GONE
            binding.tvTableServeEmployees.visibility = View.GONE
            binding.tvOpen.text = "确定"

        } else {
            binding.title.text = "请输入就餐人数（$tableName）"
            binding.tvTableRemark.visibility = View.VISIBLE
            binding.tvTableServeEmployees.visibility = View.VISIBLE
            binding.tvOpen.text = "开台"
        }

        // The current count is shown first, and the first keypad press clears it. Typing 6 over a
        // shown 4 therefore gives 6, not 46.
        binding.tvNumber.text = "$usePeopleNum"

        //关闭
        binding.ivClose.setOnClickListener { finish() }


        binding.tvInput0.setOnClickListener { inputNumber("0") }
        binding.tvInput1.setOnClickListener { inputNumber("1") }
        binding.tvInput2.setOnClickListener { inputNumber("2") }
        binding.tvInput3.setOnClickListener { inputNumber("3") }
        binding.tvInput4.setOnClickListener { inputNumber("4") }
        binding.tvInput5.setOnClickListener { inputNumber("5") }
        binding.tvInput6.setOnClickListener { inputNumber("6") }
        binding.tvInput7.setOnClickListener { inputNumber("7") }
        binding.tvInput8.setOnClickListener { inputNumber("8") }
        binding.tvInput9.setOnClickListener { inputNumber("9") }
        binding.flDel.setOnClickListener {
            val string = binding.tvNumber.text.toString()
            // Backspace drops the last digit; on an empty display it does nothing.
            if (string.isNotEmpty()) binding.tvNumber.text = string.substring(0, string.length - 1)
        }
        // 备注

        binding.tvTableRemark.setOnClickListener {
            // The dialog reopens with the current remark and caps input at 100 characters. On
            // confirm, the label changes to show whether a remark is set.
            InputTextDialog.Builder(this@TableOpenActivity)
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
                }
                .build().show()
        }

        //服务员工
        binding.tvTableServeEmployees.setOnClickListener {
            defSelectBeanList.forEach { _ ->
                defSelectBeanList
            }
            val bundle = Bundle()
            // The current selection is passed so the picker can preselect it. The new selection
            // comes back through the eventbus_staff_select event handled in initData, not as an
            // activity result.
            bundle.putParcelableArrayList("defSelectBeanList", defSelectBeanList)
            ARouter.getInstance().build("/table/staff").withBundle("b", bundle).navigation(this)

        }

        //开台
        binding.tvOpen.setOnClickListener {
            // Rejects empty text and any value that is not a positive Int. For example, "0" and
            // "00" fail, and a digit string too long for Int makes toIntOrNull return null, which
            // is treated as 0.
            if (binding.tvNumber.text.isNullOrEmpty() || (binding.tvNumber.text.toString()
                    .toIntOrNull() ?: 0) <= 0
            ) {
                toast("请输入开台人数")
                return@setOnClickListener
            }
            if (CommonUtils.isNormalInput(mRemark).not()) {
                toast("备注不能输入特殊字符")
                return@setOnClickListener
            }
            // The count is sent as the raw keypad text, so leading zeros, as in "05", reach the
            // view model unchanged.
            if (type == TABLE_OPEN_TYPE_NUMBER) {
                //修改人数
                viewModel.modifyPeopleNum(binding.tvNumber.text.toString(), orderID)
            } else {
                //开台
                viewModel.openTable(
                    roomID,
                    binding.tvNumber.text.toString(),
                    defSelectBeanList,
                    mRemark,
                    orderID,
                    orderDetailID,
                    turnGoodsCount
                )
            }
        }


        // initData runs after the views are bound, since its observers write to those views.
        initData()
    }

    //判断是否第一次输入数字
    var isFistInputNumber = true

    /**
     * 输入开台数字
     */
    private fun inputNumber(number: String) {
        if (isFistInputNumber) {
            binding.tvNumber.text = ""
            isFistInputNumber = false
        }
        binding.tvNumber.text = binding.tvNumber.text.toString() + number
    }

    fun initData() {

        // 选择服务员工之后
        FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select")
            .register(this) {
                defSelectBeanList = it
                // Label rule: more than one staff member shows a count, none restores the default
                // text, and exactly one shows that staff member's name.
                if (it.size > 1) {
                    binding.tvTableServeEmployees.text = "已选${it.size}个员工"
                } else if (it.size == 0) {
                    binding.tvTableServeEmployees.text = "服务员工"
                } else {
                    binding.tvTableServeEmployees.text = it[0].staffName
                }
            }

        // 开台结果
        viewModel.tableOpenResultLiveData.observe(this) { event ->
            when (event) {
                is Async.Success<*> -> {

                    //构建roombean对象传递，因为开台后也跳进点餐界面，所以传递一个对象
                    val roomBean = RoomBean()
                    // The success payload is cast to RoomOpenSuccessBean on each read, so a
                    // different payload type would throw ClassCastException.
                    roomBean.restaurantPeopleNum =
                        (event.data as RoomOpenSuccessBean).restaurantPeopleNum.toInt()
                    roomBean.roomID = (event.data as RoomOpenSuccessBean).roomID
                    roomBean.roomName = (event.data as RoomOpenSuccessBean).roomName
                    roomBean.regionID = (event.data as RoomOpenSuccessBean).roomRegionID
                    roomBean.orderID = (event.data as RoomOpenSuccessBean).orderID
                    roomBean.roomStatus = 2
                    roomBean.remark = (event.data as RoomOpenSuccessBean).remark
                    // Staff come from the local selection, not from the server response.
                    roomBean.serviceStaffs = defSelectBeanList

                    // Type 3 hands the RoomBean back to the caller as RESULT_OK data. Every other
                    // type routes to the old ordering screen marked as a first order; type 4 first
                    // shows a toast and posts eventbus_finish_table_order_detail.
                    if (type == TABLE_OPEN_TYPE_TRUN) {
                        val intent = Intent()
                        intent.putExtra("roomBean", roomBean)
                        setResult(RESULT_OK, intent)
                    } else {
                        if (type == TABLE_OPEN_TYPE_POOLING) {
                            toast("拼桌成功")
                            FlowBus.with<Boolean>("eventbus_finish_table_order_detail").post(
                                lifecycleScope,
                                true
                            )
                        }

                        ARouter.getInstance().build("/table/selectGoodsOld")
                            .withBoolean("isFirstOrder", true)
                            .withParcelable(
                                "roomBean", roomBean
                            ).navigation()
                    }

                    // Both branches finish, so the keypad screen does not stay on the back stack.
                    finish()
                }

                is Async.Error -> {
                    toast(event.msg!!)
                }
                else -> {}
            }
        }
        // 修改人数回调
        viewModel.tableModifyPeopleNumLiveData.observe(this) { result ->
            when (result) {
                is Async.Success<*> -> {
                    toast("就餐人数修改成功")
                    // Listeners on eventbus_table_change_number receive the new count, parsed from
                    // the keypad text and posted on this activity's lifecycleScope.
                    FlowBus.with<Int>("eventbus_table_change_number")
                        .post(
                            lifecycleScope,
                            binding.tvNumber.text.toString().toInt()
                        )
                    finish()
                }
                is Async.Error -> {
                    toast(result.msg!!)
                }
                else -> {}
            }
        }

    }

}
