/*
 * Lets the user pick a target table from a three-column grid, either for a transfer or a merge of
 * the table passed in as oldRoomBean. Intent fields filled by the router set the mode and decide
 * which list the view model loads. The view model holds both the list and the selection, and the
 * adapter reports taps back to it. The confirm button is enabled only while something is selected.
 * Confirming returns the chosen RoomBean to the caller as an activity result.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.adapter.RecyclerViewSpacesItemDecoration
import com.lanrobex.cateringmobile.business.table.adapter.TableTransferSelectAdapter
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityTableTransferSelectBinding
import com.lanrobex.cateringmobileOld.business.table.vm.TableTransferSelectModel

/**
 * 选择转台
 *
 */
class TableTransferSelectActivity : BaseActivity<ActivityTableTransferSelectBinding>(ActivityTableTransferSelectBinding::inflate) {


    var adapter: TableTransferSelectAdapter? = null

    @JvmField
    @Autowired
    var roomName: String? = null

    @JvmField
    @Autowired
    var type: Int = 0

    @JvmField
    @Autowired
    var oldRoomBean: RoomBean? = null

    @JvmField
    @Autowired
    var roomId: String? = null

    @JvmField
    @Autowired
    var orderID: String? = null
    /**
     * Lazy holder: each viewModel.value call returns the same model, which is created on first
     * access.
     */
    val viewModel = viewModels<TableTransferSelectModel>()

    override fun initView() {

        // Type sets the title and button text. Types 1 and 2 also overwrite roomName from
        // oldRoomBean, and initData then sends that name to the view model. When oldRoomBean is
        // null, types 1 and 2 keep the layout's default texts.
        when (type) {
            0 -> {
                binding.tvTitle.text = "转到哪一桌？"
                binding.tvOk.text = "确认"
            }
            1 -> {
                if (oldRoomBean != null) {
                    roomName = oldRoomBean?.roomName
                    binding.tvTitle.text = "将${oldRoomBean?.roomName}转到哪里？"
                    binding.tvOk.text = "确认转台"
                }
            }
            2 -> {
                if (oldRoomBean != null) {
                    roomName = oldRoomBean?.roomName
                    binding.tvTitle.text = "将${oldRoomBean?.roomName}并到哪里？"
                    binding.tvOk.text = "确认并台"
                }
            }
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        val params = HashMap<String, Int>()
        params["top_decoration"] = 10
        params["bottom_decoration"] = 10
        params["left_decoration"] = 10
        params["right_decoration"] = 10
        binding.rc.addItemDecoration(RecyclerViewSpacesItemDecoration(params))
        binding.rc.layoutManager = GridLayoutManager(this, 3)
        // A tap changes the selection in the view model, then checkButton recomputes whether
        // confirm is enabled.
        adapter = TableTransferSelectAdapter(this, viewModel.value.roomBeanList, object : TableTransferSelectAdapter.OnItemClickListener {
            override fun itemClick(position: Int) {
                viewModel.value.choseItem(position)
                checkButton()
            }
        })
        binding.rc.adapter = adapter
        binding.tvOk.setOnClickListener {
            val roombean = viewModel.value.getSelectRoomBean()
            if (roombean == null) {
                toast(this, "请选择桌台")
            } else {
                if (roombean.orderID == null || roombean.orderID!!.isEmpty()) {
                    //没有orderid，修改桌台状态
                    roombean.setRoomStatus(1)
                }
                // The caller reads the choice from the roomBean extra; closing with ivClose sets
                // no result.
                val data = Intent()
                data.putExtra("roomBean", roombean)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        checkButton()
        initData()
    }

    /**
     * Enabled state and text color both follow checkIsSelect; this runs once at startup and again
     * after each tap.
     */
    private fun checkButton() {
        if (viewModel.value.checkIsSelect()) {
            binding.tvOk.isEnabled = true
            binding.tvOk.setTextColor(resources.getColor(R.color.color_00c08c))
        } else {
            binding.tvOk.isEnabled = false
            binding.tvOk.setTextColor(resources.getColor(R.color.color_d7d7d7))
        }
    }

    private fun initData() {
        // Types 0 to 2 load through chooseCyRoomList, and only when orderID is set; that path also
        // needs roomId and roomName to be set. Any other type loads by room ID and type alone.
        if (type == 0 || type == 1 || type == 2) {
            if (orderID != null) {
                viewModel.value.chooseCyRoomList(orderID!!, roomId!!, type, roomName!!);
            }
        } else {
            viewModel.value.getRoomBeanList(roomId, type)
        }
        // An error shows its message as a toast; a success only redraws the adapter, which was
        // given the model's roomBeanList when it was built.
        viewModel.value.tableTransferSelectModel.observe(this, Observer {
            if (it is Async.Error) {
                toast(this, it.msg!!)
            } else if (it is Async.Success) { //返回操作成功
                adapter?.notifyDataSetChanged()
            }
        })
    }

}
