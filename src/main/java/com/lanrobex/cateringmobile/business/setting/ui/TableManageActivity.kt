/*
 * Shows tables grouped by region under a row of region tabs, lets the user pick tables one at a
 * time, a region at a time or all at once, and saves the choice. TableManageModel holds the data
 * and the selection state. The activity passes clicks to it and redraws when its LiveData emit.
 * The adapter is built on the model's settingRegionBeans list, and the observers only call
 * notifyDataSetChanged, so what the list shows depends on that list object. initView creates
 * mManager and the adapter before it calls initViewListener and initViewData, which both use them.
 */
package com.lanrobex.cateringmobile.business.setting.ui

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.adapter.TableManageAdapter
import com.lanrobex.cateringmobile.business.setting.vm.TableManageModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityTableManageBinding

class TableManageActivity : BaseActivity<ActivityTableManageBinding>({ ActivityTableManageBinding.inflate(it) }) {
    // Set in initView. The scroll and tab listeners read it with !!, so they only work once
    // initView has run.
    var mManager: LinearLayoutManager? = null

    var tableManageAdapter: TableManageAdapter? = null
    val setting: Lazy<TableManageModel> = viewModels<TableManageModel>()
    override fun initView() {
        initBar(R.color.white)
        binding.clTitle.tvTitle.text = "已选0个桌台"
        binding.clTitle.tvRight.text = "全选桌台"
        binding.clTitle.tvRight.visibility = View.VISIBLE
        binding.clTitle.ivGoback.setOnClickListener {
            finish()
        }
        mManager = LinearLayoutManager(this)
        // The observers below never hand the adapter a new list; they only call
        // notifyDataSetChanged, so this list object is what gets redrawn.
        tableManageAdapter = TableManageAdapter(setting.value.settingRegionBeans, this)
        binding.rcView.layoutManager = mManager
        binding.rcView.adapter = tableManageAdapter
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the tabs do
        // not follow the list as it scrolls.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.rcView.setOnScrollChangeListener { _, _, _, _, _ ->
                // keep the region tabs in step with the first visible region
                binding.tb.setScrollPosition(mManager!!.findFirstVisibleItemPosition(), 0f, true)
            }
        }
        initViewListener()
        initViewData()
    }

    private fun initViewListener() {
        binding.tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab index is used directly as the list position, so tab i must match
                    // list row i. An offset of 0 puts that row at the top.
                    mManager!!.scrollToPositionWithOffset(it.position, 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        tableManageAdapter?.setOnTableManageAdapterListener(object : TableManageAdapter.OnTableManageAdapterListener {
            override fun onClickSelectRegion(position: Int) {
                setting.value.regionClick(position)
            }

            override fun onChildClick(chilePosition: Int, position: Int) {
                setting.value.childClick(chilePosition, position)
            }
        })
        binding.clTitle.tvRight.setOnClickListener {
            // The button's own text holds the select-all state: while it shows the select-all
            // label a tap selects every table, otherwise it clears them. The
            // tableSelectAllLiveData observer is what changes the label.
            if ("全选桌台" == binding.clTitle.tvRight.text) {
                setting.value.selectAllTable()
            } else {
                setting.value.unSelectAllTable()
            }
        }
        binding.btSave.setOnClickListener {
            setting.value.saveCyDeviceRoomManage()
        }
    }

    private fun initViewData() {
        setting.value.initData()
        setting.value.tabListResultLiveData.observe(this) {
            // An Error and a Success with no regions both show the empty view. Loading and Empty
            // leave the screen as it is.
            when (it) {
                is Async.Loading, is Async.Empty -> {}
                is Async.Error -> {
                    emptyView(true)
                }
                is Async.Success -> {
                    it.data.let { it1 ->
                        if (it1.size > 0) {
                            tableManageAdapter?.notifyDataSetChanged()
                            // The tabs are cleared before they are rebuilt, so a repeated Success
                            // adds no duplicate tabs. One tab is made per returned region, in list
                            // order.
                            binding.tb.removeAllTabs()
                            for (str in it1) {
                                binding.tb.addTab(binding.tb.newTab().setText(str.regionName))
                            }
                            tableManageAdapter?.notifyDataSetChanged()
                            emptyView(false)
                        } else {
                            emptyView(true)

                        }

                    }
                }
            }
        }
        setting.value.tableClickLiveData.observe(this) {
            tableManageAdapter?.notifyDataSetChanged()
        }
        setting.value.tableTitleNumberLiveData.observe(this) {
            binding.clTitle.tvTitle.text = "已选$it" + "个桌台"
        }
        // true shows the select-all label and false the cancel label. The title count then comes
        // from allTableNumber, not from the emitted value; for example, 12 shows as 已选12个桌台.
        setting.value.tableSelectAllLiveData.observe(this) {
            if (it) {
                binding.clTitle.tvRight.text = "全选桌台"
            } else {
                binding.clTitle.tvRight.text = "取消全选"
            }
            binding.clTitle.tvTitle.text = "已选" + setting.value.allTableNumber + "个桌台"
        }
        setting.value.tableSaveLiveData.observe(this) {
            when (it) {
                is Async.Loading, is Async.Empty -> {}
                is Async.Error -> {
                    // On Error a toast appears only if the error has a message. On Success the
                    // user sees a toast and the screen closes.
                    it.msg?.let { it1 -> this.toast(it1) }
                }
                is Async.Success -> {
                    this.toast("保存成功")
                    finish()
                }
            }
        }
    }

    // Swaps the tabs, list and save button for the empty view, or back again. The empty view gets
    // its image and text only when it is shown.
    fun emptyView(isShow: Boolean) {
        if (isShow) {
            binding.tb.visibility = View.GONE
            binding.rcView.visibility = View.GONE
            binding.btSave.visibility = View.GONE
            binding.ev.visibility = View.VISIBLE
            binding.ev.showEmptyImageText(com.lanrobex.commonui.R.drawable.img_empty_default, "暂无桌台")
        } else {
            binding.tb.visibility = View.VISIBLE
            binding.rcView.visibility = View.VISIBLE
            binding.btSave.visibility = View.VISIBLE
            binding.ev.visibility = View.GONE
        }
    }
}
