/*
 * Lets the user pick service staff from a five-column grid and returns the choice to the caller.
 * initView wires up the header, the confirm button, the grid and the adapter's click callback. It
 * then reads the earlier selections from the injected bundle and requests the staff list for
 * staffType. When the list arrives, entries that share a staffId with an earlier selection get its
 * commission, remark and selected flag back. Clicks toggle isSelected on the view model's
 * tableStaffBeanList, allowing only one choice when staffType is 0 or 3. Confirm gathers the
 * flagged entries, posts them on FlowBus and sets them as the activity result.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.adapter.RecyclerViewSpacesItemDecoration
import com.lanrobex.cateringmobile.business.table.adapter.TableStaffAdapter
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.vm.TableStaffModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityTableStaffBinding
import java.io.Serializable

/**
 * 选择服务员工
 */
class TableStaffActivity : BaseActivity<ActivityTableStaffBinding>(ActivityTableStaffBinding::inflate) {

    /**
     * The adapter and the span lookup both index this model's tableStaffBeanList, so they always
     * see the same rows.
     */
    val viewModel by viewModels<TableStaffModel>()

    /**
     * 选中的数据列表
     */
    var defSelectBeanList: ArrayList<TranseServiceStaff>? = null

    /**
     * ARouter injects this bundle, which carries earlier selections under "defSelectBeanList". The
     * empty default bundle leaves defSelectBeanList null.
     */
    @Autowired
    @JvmField var b = Bundle()

    /**
     * 员工类型，0 和 3 时只能单选
     */
    @Autowired
    @JvmField var staffType = 2

    var adapter: TableStaffAdapter? = null

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "选择服务员工"
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }

        binding.conformUpdate.setOnClickListener {
            // Clearing first means a second tap on confirm does not add the same entries twice.
            viewModel.tableStaffSelectBeanList.clear()
            viewModel.tableStaffBeanList.forEach {
                if (it.isSelected) {
                    viewModel.tableStaffSelectBeanList.add(it)
                }
            }

            // The list is sent two ways: to FlowBus subscribers of this key and, through the
            // result intent, to a caller that started this screen for a result.
            FlowBus.with<ArrayList<TranseServiceStaff>>("eventbus_staff_select")
                .post(lifecycleScope, viewModel.tableStaffSelectBeanList)
            // The intent that launched this activity is reused to carry the result.
            intent.putExtra("defSelectBeanList", viewModel.tableStaffSelectBeanList as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        val hashMap = HashMap<String, Int>()
        hashMap["top_decoration"] = 10
        hashMap["bottom_decoration"] = 10
        hashMap["left_decoration"] = 10
        hashMap["right_decoration"] = 10
        binding.rc.addItemDecoration(
            RecyclerViewSpacesItemDecoration(hashMap)
        )

        val gridLayoutManager = GridLayoutManager(this, 5)
        binding.rc.layoutManager = gridLayoutManager
        //设置跨度大小
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Class-staff entries take all 5 columns, so each sits on its own row. Every other
                // entry takes one cell, for example five staff per row.
                if (viewModel.tableStaffBeanList[position].isClassStaff) {
                    return 5 //占据5个跨度
                }
                return 1 //占据1个跨度
            }
        }

        adapter = TableStaffAdapter(viewModel.tableStaffBeanList, this,
            object : TableStaffAdapter.OnClickItemListener {
                override fun click(position: Int) {
                    // Tapping an entry that is already selected turns it off. For example, tapping
                    // index 2 twice leaves nothing selected.
                    if (staffType == 0 || staffType == 3) {//只能单选
                        viewModel.tableStaffBeanList.forEachIndexed { index, it ->
                            it.isSelected = if (index == position) {
                                !it.isSelected
                            } else {
                                false
                            }
                        }
                    } else {//其它多选
                        viewModel.tableStaffBeanList[position].isSelected =
                            !viewModel.tableStaffBeanList[position].isSelected
                    }
                    checkButton()
                    // A full refresh is needed because single-choice mode can change several items
                    // at once.
                    adapter?.notifyDataSetChanged()
                }
            }
        )

        binding.rc.adapter = adapter

        viewModel.tableStaffResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {

                }
                is Async.Error -> {
                    toast(this, it.msg!!)
                }
                is Async.Success -> {
                    /**
                     * 恢复已选过数据
                     */
                    defSelectBeanList?.let { defSelectBeanList ->
                        for (defBitArray in defSelectBeanList) {
                            // Every earlier selection is compared with every loaded entry by
                            // staffId.
                            for (beanDate in it.data) {
                                if (beanDate.staffId == defBitArray.staffId) {//id相等是选过类型
                                    beanDate.commissionMoney = defBitArray.commissionMoney
                                    beanDate.remark = defBitArray.remark
                                    // Entries restored from the bundle were all set to selected
                                    // before the request, so matched entries come back selected.
                                    beanDate.isSelected = defBitArray.isSelected
                                }
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        //获取已经选中的服务员工数据列表
        defSelectBeanList = b.getParcelableArrayList<TranseServiceStaff>("defSelectBeanList")
        // Setting these flags before getStaffList runs makes them ready when the success result
        // copies them.
        defSelectBeanList?.forEach {
            it.isSelected = true
        }
        //按 staffType 获取服务员工列表
        val bossJson = String.format("{\"StaffType\":%d}", staffType)
        viewModel.getStaffList(bossJson)
    }

    /**
     * 根据选中情况启用“确定”按钮
     */
    fun checkButton() {
        // In single-choice mode the button is enabled even when nothing is selected. In
        // multi-choice mode it is enabled once any entry is selected, and nothing here turns it
        // off again.
        if (staffType == 0 || staffType == 3) {//只能单选
            binding.conformUpdate.isEnabled = true
        } else {//其它多选
            for (bean in viewModel.tableStaffBeanList) {
                if (bean.isSelected) {
                    binding.conformUpdate.isEnabled = true
                }
            }
        }
    }
}
