/*
 * Lets the user pick a target table from a three-column grid and returns the pick to the caller as
 * an activity result. The public fields are expected to be set from the launching intent before
 * initView reads them. initView titles the screen for the mode, wires the grid and the confirm
 * button, then initData starts the load and redraws the grid on each success. The selection lives
 * in the view model, which both the grid clicks and the confirm button read.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.adapter.RecyclerViewSpacesItemDecoration
import com.lanrobex.cateringmobile.business.table.adapter.TableTransferSelectAdapter
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.vm.TableTransferSelectModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityTableTransferSelectBinding

class TableTransferSelectActivity : BaseActivity<ActivityTableTransferSelectBinding>(ActivityTableTransferSelectBinding::inflate) {
    @JvmField
    var type = 0 //0 不换房、1换台、2并台

    @JvmField
    var roomId: String? = null

    @JvmField
    var orderID: String? = null

    /**
     * 当前房间名
     */
    @JvmField
    var roomName:String? = null

    @JvmField
    var oldRoomBean: RoomBean? = null

    var adapter: TableTransferSelectAdapter? = null

    /**
     * Obtained through viewModels(), so the instance is created on first .value access and is kept
     * across configuration changes.
     */
    val viewModel: Lazy<TableTransferSelectModel> = viewModels()

    override fun initView() {
        // Types 1 and 2 replace the injected roomName with oldRoomBean's name; if oldRoomBean is
        // null, roomName stays as injected and the title and button keep their layout text.
        when (type) {
            0 -> {
                binding.tvTitle.text = "转到哪一桌？"
                binding.tvOk.text = "确认"
            }

            1 -> {
                if (oldRoomBean != null) {
                    roomName = oldRoomBean!!.roomName
                    binding.tvTitle.text = "将${oldRoomBean!!.roomName}转到哪里？"
                    binding.tvOk.text = "确认转台"
                }
            }

            2 -> {
                if (oldRoomBean != null) {
                    roomName = oldRoomBean!!.roomName
                    binding.tvTitle.text = "将${oldRoomBean!!.roomName}并到哪里？"
                    binding.tvOk.text = "确认并台"
                }
            }
        }
        binding.ivClose.setOnClickListener {
            finish()
        }

        val spacesInPixels = HashMap<String, Int>()
        spacesInPixels["top_decoration"] = 10
        spacesInPixels["bottom_decoration"] = 10
        spacesInPixels["left_decoration"] = 10
        spacesInPixels["right_decoration"] = 10
        val recyclerViewSpacesItemDecoration =
            RecyclerViewSpacesItemDecoration(spacesInPixels)
        binding.rc.addItemDecoration(recyclerViewSpacesItemDecoration)
        binding.rc.layoutManager = GridLayoutManager(this, 3)
        // The adapter renders the view model's roomBeanList directly, and a click only updates the
        // selection and re-evaluates the confirm button.
        adapter = TableTransferSelectAdapter(this, viewModel.value.roomBeanList, object : TableTransferSelectAdapter.OnItemClickListener {
            override fun itemClick(position: Int) {
                viewModel.value.choseItem(position)
                checkButton()
            }

        })
        binding.rc.adapter = adapter

        // With no selection it shows a toast and stays open; otherwise it returns the RoomBean
        // under the key roomBean with RESULT_OK.
        binding.tvOk.setOnClickListener {
            val roomBean = viewModel.value.getSelectRoomBean()
            if (roomBean == null) {
                toast("请选择桌台")
            } else {
                // A selected room with no orderID is returned with roomStatus set to 1.
                if (roomBean.orderID.isNullOrEmpty()) {
                    roomBean.roomStatus = 1
                }
                val intent = Intent()
                intent.putExtra("roomBean", roomBean)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Runs once up front so the button starts disabled and grey until checkIsSelect reports a
        // selection.
        checkButton()
        initData()
    }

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
        // For types 0 to 2, nothing loads unless orderID is set, and roomId and roomName must then
        // be non-null or the !! throws; any other type loads via getRoomBeanList.
        if (type == 0 || type == 1 || type == 2) {
            orderID?.let {
                viewModel.value.chooseCyRoomList(it,roomId!!,type,roomName!!)
            }
        } else {
            viewModel.value.getRoomBeanList(roomId, type)
        }
        // Empty and Loading change nothing, and an Error toasts its message.
        viewModel.value.tableTransferSelectModel.observe(this) {
            when (it) {
                is Async.Empty, is Async.Loading -> {}
                is Async.Error -> {
                    toast(it.msg!!)
                }

                is Async.Success -> {
                    // Success redraws the whole grid from the list the adapter already holds.
                    adapter?.notifyDataSetChanged()
                }
            }

        }
    }

}
