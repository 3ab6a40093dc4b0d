/*
 * Lets the user move one or more dishes of an order to another table, with the dishes, order ID
 * and source room handed in through ARouter-injected fields. With a single dish, a stepper lets
 * the user choose how much to move, capped at the dish's original count. With several dishes, only
 * the number of dishes is shown. The target table comes back from a picker screen (request 1010),
 * and confirming calls trun. trun either transfers at once or, when the chosen room's roomStatus
 * is 1, first fetches that room and opens it through another screen (request 1020), then calls
 * trun again.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityTableCuisineTransferBinding
import com.lanrobex.cateringmobileOld.business.table.vm.TableCuisineTransferModel
import com.lanrobex.commonui.R

class TableCuisineTransferActivity : BaseActivity<ActivityTableCuisineTransferBinding>(ActivityTableCuisineTransferBinding::inflate) {
    val viewModel: TableCuisineTransferModel by viewModels()
    /**
     * Holds the single dish's original selectedCount and serves as the stepper's upper bound, so
     * it must be set before setSingleNumber runs.
     */
    var singleNum: Double = 0.0;
    @Autowired(name = "orderID")
    var orderID: String = ""

    @Autowired
    var roomId: String = ""

    @Autowired
    var roomName: String = ""

    @Autowired
    var dishesOperationBeans: ArrayList<DishesOperationUiBean>? = null

    override fun initView() {
        // With no dishes there is nothing to show, and every later use of the list dereferences it
        // with !!.
        if (dishesOperationBeans == null) {
            finish()
            return
        }
        // Here the stepper is hidden and tvNumber1 shows how many dishes are moved, so three
        // dishes show "3" rather than any quantity.
        if (dishesOperationBeans!!.size > 1) {
            binding.tv2.text = "${dishesOperationBeans!![0].goodsName}等${dishesOperationBeans!!.size}项菜品"
            binding.tvName1.visibility = View.GONE
            binding.inNumber1.increaseCl.visibility = View.GONE
            binding.tvNumber1.text = "${dishesOperationBeans!!.size}"
        } else {
            binding.tvName1.visibility = View.VISIBLE
            binding.tvName1.text = dishesOperationBeans!![0]?.goodsName
            binding.tvNumber1.visibility = View.GONE
            binding.inNumber1.count.visibility = View.VISIBLE

            binding.inNumber1.decreaseCount.visibility = View.VISIBLE
            binding.inNumber1.increaseCount.visibility = View.VISIBLE
            singleNum = dishesOperationBeans!![0]?.selectedCount ?: 0.0
            setSingleNumber(singleNum)
        }
        binding.tvCancel.setOnClickListener { finish() }
        binding.tvTableName1.setOnClickListener {
            ARouter.getInstance().build("/table/tableTransferSelectOld").withString("roomId", roomId).withString("orderID", orderID).withString("roomName", roomName).navigation(this, 1010)
        }
        binding.tvOk.setOnClickListener {
            trun()
        }
        setTableInfo()

        // On success, true is posted on the refresh key through FlowBus before the screen closes,
        // so listeners on that key can reload the order detail.
        viewModel.tableCuisineTransferLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    toast(this, it.msg!!)
                }
                is Async.Success -> {
                    toast(this, it.data)
                    FlowBus.with<Boolean>("eventbus_refresh_table_order_detail").post(lifecycleScope, true)
                    finish()
                }
                else -> {}
            }
        }
        // Success means the room was fetched and must be opened first; the open screen's result
        // comes back under request 1020 and resumes the transfer.
        viewModel.tableCuisineSubmitLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    toast(this, it.msg!!)
                }
                is Async.Success -> {
                    ARouter.getInstance().build("/table/openOld").withString("roomID", it.data.roomID).withString("tableName", it.data.roomName).withInt("usePeopleNum", it.data.usePeopleNum).withInt("type", 3).navigation(this, 1020)
                }
                else -> {}
            }
        }
    }
    /**
     * Does nothing until a table has been chosen, because chooserRoom is null until then. Every
     * other roomStatus transfers directly with the order ID, the room name and the whole dish
     * list.
     */
    fun trun()
    {
        viewModel.chooserRoom?.let{
            if(it.roomStatus==1)
            {
                viewModel.getSingleRoomBean(it)
            }
            else
                viewModel.restaurantCyTurnGoods(orderID, roomName, dishesOperationBeans!!)
        }
    }

    /**
     * Clamps the count into the range 1 to singleNum. For example, with singleNum 3, a count of 4
     * shows 3 and disables increase, and a count of 0 becomes 1 and disables decrease. The click
     * listeners are set again on each call and read the displayed text plus or minus one.
     */
    fun setSingleNumber(count: Double) {
        var finalCount = count
        if (finalCount <= 0) finalCount = 1.0
        if (finalCount >= singleNum) {
            finalCount = singleNum//不允许超过所有的
            binding.inNumber1.count.text = CommonUtils.deletePoopZero(singleNum.toString())
            binding.inNumber1.increaseCount.isEnabled = false
        } else {
            binding.inNumber1.count.text = CommonUtils.deletePoopZero(finalCount.toString())
            binding.inNumber1.increaseCount.isEnabled = true

        }
        binding.inNumber1.decreaseCount.isEnabled = finalCount>1

        // The first dish's selectedCount is parsed back from the shown text, so the value sent to
        // the transfer always equals what the user sees.
        dishesOperationBeans?.get(0)?.selectedCount = binding.inNumber1.count.text.toString().toDouble()
        if (dishesOperationBeans?.get(0)?.isWeighable != 1) {
            binding.inNumber1.increaseCount.setOnClickListener {
                setSingleNumber(binding.inNumber1.count.text.toString().toDouble() + 1)
            }
            binding.inNumber1.decreaseCount.setOnClickListener {
                setSingleNumber(binding.inNumber1.count.text.toString().toDouble() - 1)
            }
        } else {
            // Weighable dishes keep their full count; both buttons stay disabled so the amount
            // cannot be changed.
            binding.inNumber1.decreaseCount.isEnabled = false
            binding.inNumber1.increaseCount.isEnabled = false
        }
        checkButton()
    }

    private fun setTableInfo() {
        if (viewModel.chooserRoom != null) {
            // A chosen table is shown in black; otherwise a grey prompt asks where to move the
            // dishes.
            binding.tvTableName1.text = viewModel.chooserRoom?.roomName
            binding.tvTableName1.setTextColor(resources.getColor(R.color.black))
        } else {
            binding.tvTableName1.text = "转菜到哪里？"
            binding.tvTableName1.setTextColor(resources.getColor(com.lanrobex.cateringmobile.R.color.color_C6C6C6))
        }
        checkButton()
    }

    fun checkButton() {
        // The count limit applies only to a single non-weighable dish. A displayed count below 1
        // blocks confirming, and so does having no target table.
        if (dishesOperationBeans!!.size <= 1 && dishesOperationBeans?.get(0)?.isWeighable != 1 && binding.inNumber1.count.text.toString().toInt() < 1) {
            binding.tvOk.setTextColor(resources.getColor(com.lanrobex.cateringmobile.R.color.color_d4d4d4))
            binding.tvOk.isEnabled = false
            return
        }
        if (viewModel.chooserRoom == null) {
            binding.tvOk.setTextColor(resources.getColor(com.lanrobex.cateringmobile.R.color.color_d4d4d4))
            binding.tvOk.isEnabled = false
            return
        }
        binding.tvOk.setTextColor(resources.getColor(com.lanrobex.cateringmobile.R.color.color_00c08c))
        binding.tvOk.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Request 1010 stores the picked table and refreshes
        // the label and button. Request 1020 stores the room returned after opening and calls trun
        // again.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1010 -> {//选择桌位返回
                    data?.let {
                        viewModel.chooserRoom = it.getParcelableExtra("roomBean")
                        setTableInfo()
                    }
                }
                1020 -> {//并且开台成功
                    data?.let {
                        viewModel.chooserRoom = it.getParcelableExtra("roomBean")
                        trun()
                    }
                }
            }
        }
    }
}
