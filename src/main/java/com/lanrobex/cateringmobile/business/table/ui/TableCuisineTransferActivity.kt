/*
 * Moves selected dishes of an order to another table. initView reads the injected dish list, shows
 * a summary for several dishes or a count stepper for one, and wires the buttons. The target table
 * comes back from the table-selection screen as a result, is kept in the view model's chooserRoom,
 * and drives setTableInfo and checkButton. trun either fetches that room's details first, which
 * leads to the open-table screen and back into trun, or submits the transfer directly. A
 * successful transfer shows a toast, posts a refresh event and closes the screen.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.vm.TableCuisineTransferModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityTableCuisineTransferBinding

class TableCuisineTransferActivity :
    BaseActivity<ActivityTableCuisineTransferBinding>(ActivityTableCuisineTransferBinding::inflate) {
    @JvmField
    @Autowired
    var dishesOperationBeans: ArrayList<DishesOperationUiBean>? = null //选择菜的数量bean

    /**
     * Upper limit for the single-dish count, taken from that dish's selectedCount in initView;
     * setSingleNumber clamps to it.
     */
    var singleNum = 0.0

    private val viewModel by viewModels<TableCuisineTransferModel>()

    @JvmField
    @Autowired
    var orderID = ""

    @JvmField
    @Autowired
    var roomId = ""

    @JvmField
    @Autowired
    var roomName = ""


    override fun initView() {
        // Without the injected list there is nothing to move, so the screen closes; the !! uses
        // further down depend on this check.
        if (dishesOperationBeans == null) {
            finish()
            return
        }
        // With two or more dishes the stepper is hidden and only the number of dishes is shown.
        // For example, 3 beans show "3", and tv2 shows the first dish's name joined to that count.
        if (dishesOperationBeans!!.size > 1) {
            binding.tv2.text = dishesOperationBeans!![0].goodsName + "等" + dishesOperationBeans!!.size + "项菜品"
            binding.tvName1.isVisible = false
            binding.inNumber1.increaseCl.isVisible = false
            binding.tvNumber1.text = dishesOperationBeans!!.size.toString()
        } else {
            binding.tvName1.isVisible = true
            binding.tvName1.text = dishesOperationBeans!![0].goodsName
            binding.tvNumber1.isVisible = false
            binding.inNumber1.count.isVisible = true
            binding.inNumber1.decreaseCount.isVisible = true
            binding.inNumber1.increaseCount.isVisible = true
            // The single dish starts at its full selected count, so that value is both the cap and
            // the first value shown.
            singleNum = dishesOperationBeans!![0].selectedCount.toDouble()
            setSingleNumber(singleNum)
        }


        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.tvTableName1.setOnClickListener {
            ARouter.getInstance().build("/table/tableTransferSelect").withString("roomId", roomId)
                .withString("orderID", orderID).withString("roomName", roomName)
                .navigation(this, 1010)
        }

        binding.tvOk.setOnClickListener {
            trun()
        }

        setTableInfo()

        viewModel.tableCuisineTransferLiveData.observe(this) {
            if (it is Async.Success) {
                toast(it.data)
                FlowBus.with<Boolean>("eventbus_refresh_table_order_detail").post(this.lifecycleScope, true)
                finish()
            } else if (it is Async.Error) {
                toast(it.msg!!)
            }
        }

        viewModel.tableCuisineSubmitLiveData.observe(this) {
            if (it is Async.Success) {
                // The room details arrived, so the open-table screen is launched with type 3; its
                // result under 1020 leads back into trun.
                val postcard = ARouter.getInstance().build("/table/open")
                postcard.withString("roomID", it.data.roomID)
                    .withString("tableName", it.data.roomName)
                    .withInt("usePeopleNum", it.data.usePeopleNum)
                    .withInt("type", 3)
                    .navigation(this, 1020)
            } else if (it is Async.Error) {
                toast(it.msg!!)
            }
        }

    }

    /**
     * Does nothing until a target room is chosen. For roomStatus 1 it first requests the room
     * through getSingleRoomBean. For any other status it transfers the dishes at once, using
     * orderID and roomName.
     */
    fun trun() {
        val chooserRoom = viewModel.chooserRoom
        if (chooserRoom != null) {
            if (chooserRoom.roomStatus == 1) {
                viewModel.getSingleRoomBean(chooserRoom)
            } else {
                viewModel.restaurantCyTurnGoods(orderID, roomName, dishesOperationBeans!!)
            }
        }
    }

    /**
     * Clamps the requested count to the range 1..singleNum. With singleNum 3, a request of 4 is
     * capped at 3 and disables plus, and 0 becomes 1 and disables minus. The text, formatted
     * through CommonUtils.deletePoopZero, is parsed back into the first bean's selectedCount, so
     * the bean holds what is displayed.
     */
    fun setSingleNumber(num: Double) {
        var number = num
        if (number <= 0) {
            number = 1.0
        }
        if (number >= singleNum) {
            number = singleNum
            binding.inNumber1.count.text = CommonUtils.deletePoopZero(singleNum.toString())
            binding.inNumber1.increaseCount.isEnabled = false
        } else {
            binding.inNumber1.count.text = CommonUtils.deletePoopZero(number.toString())
            binding.inNumber1.increaseCount.isEnabled = true
        }

        binding.inNumber1.decreaseCount.isEnabled = number > 1
        dishesOperationBeans?.get(0)?.selectedCount = binding.inNumber1.count.text.toString().toDouble()

        // When isWeighable is 1, both buttons stay disabled. Otherwise the plus and minus
        // listeners step the displayed value by 1 and call this method again.
        if (dishesOperationBeans?.get(0)?.isWeighable == 1) {
            binding.inNumber1.decreaseCount.isEnabled = false
            binding.inNumber1.increaseCount.isEnabled = false
        } else {

            binding.inNumber1.increaseCount.setOnClickListener {
                setSingleNumber(binding.inNumber1.count.text.toString().toDouble() + 1.0)
            }

            binding.inNumber1.decreaseCount.setOnClickListener {
                setSingleNumber(binding.inNumber1.count.text.toString().toDouble() - 1.0)
            }
        }


        checkButton()
    }

    private fun setTableInfo() {
        if (viewModel.chooserRoom != null) {
            binding.tvTableName1.text = viewModel.chooserRoom?.roomName
            binding.tvTableName1.setTextColor(resources.getColor(R.color.black))

        } else {
            binding.tvTableName1.text = "转菜到哪里？"
            binding.tvTableName1.setTextColor(resources.getColor(R.color.color_C6C6C6))
        }
        checkButton()
    }

    /**
     * Enables OK only when a target room is chosen and, for a single non-weighable dish, the shown
     * count is at least 1.
     */
    fun checkButton() {
        if (dishesOperationBeans!!.size <= 1) {
            if (dishesOperationBeans?.get(0)?.isWeighable != 1) {
                if (binding.inNumber1.count.text.toString().toInt() < 1) {
                    binding.tvOk.setTextColor(resources.getColor(R.color.color_d4d4d4))
                    binding.tvOk.isEnabled = false
                    return
                }
            }
        }
        if (viewModel.chooserRoom == null) {
            binding.tvOk.setTextColor(resources.getColor(R.color.color_d4d4d4))
            binding.tvOk.isEnabled = false
            return
        }

        binding.tvOk.setTextColor(resources.getColor(R.color.color_00c08c))
        binding.tvOk.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 1010：选好目标桌台；1020：开台后继续转菜
            if (requestCode == 1010 && data != null) {
                viewModel.chooserRoom = data.getParcelableExtra("roomBean")
                setTableInfo()
            } else if (requestCode == 1020 && data != null) {
                // The room returned after opening the table replaces chooserRoom before trun runs
                // again.
                viewModel.chooserRoom = data.getParcelableExtra("roomBean")
                trun()
            }

        }

    }


}
