/*
 * Builds the "管理" management tab. initView sizes the status-bar spacer and wires the bar's icon
 * and title to post true on the "main_open_menu" FlowBus channel. loadData asks ManageViewModel to
 * set up its lists, then binds two four-column grids, product management and supply-chain
 * management, each to its own adapter and LiveData. Tapping any grid item passes its menuId to
 * jump, which maps ids 1 to 8 onto ARouter paths under /manage.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.lanrobex.cateringmobile.business.manage.adapter.ManageMenuAdapterFactory
import com.lanrobex.cateringmobile.business.manage.adapter.MenuInfo
import com.lanrobex.cateringmobile.business.manage.vm.ManageViewModel
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.databinding.FragmentMainManageBinding
import com.lanrobex.commonui.StatusBarUtil
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 管理
 */
class ManageFragment : BaseMainFragment<FragmentMainManageBinding>(FragmentMainManageBinding::inflate) {
    /**
     * Created through the viewModels delegate; its two LiveData lists feed the grids.
     */
    val viewModel: ManageViewModel by viewModels()
    /**
     * Assigned only in loadData, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dishesAdapter: JMultiTypeAdapter<MenuInfo>
    private lateinit var supplyChainAdapter: JMultiTypeAdapter<MenuInfo>
    override fun initView(savedInstanceState: Bundle?) {
        // Skipped when the fragment has no activity, because activity is then null.
        activity?.let { StatusBarUtil.setViewHeightTop(it, binding.clBar.vBar) }
        binding.clBar.tvBarMenu.text = "管理"
        // The icon and the title post the same event, so tapping either has the same effect.
        binding.clBar.ivBarMenu.setOnClickListener {
            FlowBus.with<Boolean>("main_open_menu")
                .post(lifecycleScope, true)
        }
        binding.clBar.tvBarMenu.setOnClickListener {
            FlowBus.with<Boolean>("main_open_menu")
                .post(lifecycleScope, true)
        }
    }

    override fun loadData() {
        // Runs before either adapter is created and given the ViewModel's LiveData.
        viewModel.initData()
        //商品管理
        binding.rcDishes.layoutManager = GridLayoutManager(context, 4)
        // The item callback only sets a click listener, and a click hands that item's menuId to
        // jump.
        dishesAdapter = JMultiTypeAdapter(ManageMenuAdapterFactory()) { holder: JViewHolder<*, *>, item: MenuInfo, _: Int ->
            holder.itemView.setOnClickListener {
                jump(item.menuId)
            }
        }
        dishesAdapter.addRefreshData(viewModel.dishesListLiveData)
        binding.rcDishes.adapter = dishesAdapter
        //供应链管理
        binding.rcSupplyChain.layoutManager = GridLayoutManager(context, 4)
        // Same setup as the product grid, but driven by supplyChainListLiveData.
        supplyChainAdapter = JMultiTypeAdapter(ManageMenuAdapterFactory()) { holder: JViewHolder<*, *>, item: MenuInfo, _: Int ->
            holder.itemView.setOnClickListener {
                jump(item.menuId)
            }
        }
        supplyChainAdapter.addRefreshData(viewModel.supplyChainListLiveData)
        binding.rcSupplyChain.adapter = supplyChainAdapter

    }

    //菜单跳转
    private fun jump(type: Int) {
        // The when has no else branch, so a menuId outside 1 to 8 opens nothing. For example,
        // menuId 6 opens /manage/purchase.
        when (type) {
            1 -> {
                ARouter.getInstance().build("/manage/dishes").navigation(context)
            }
            2 -> {
                ARouter.getInstance().build("/manage/dishesClass").navigation(context)
            }
            3 -> {
                ARouter.getInstance().build("/manage/timeDishes").navigation(context)
            }
            4 -> {
                ARouter.getInstance().build("/manage/combo").navigation(context)
            }
            5 -> {
                ARouter.getInstance().build("/manage/lunchBox").navigation(context)
            }
            6 -> {
                ARouter.getInstance().build("/manage/purchase").navigation(context)
            }
            7 -> {
                ARouter.getInstance().build("/manage/inventory").navigation(context)
            }
            8 -> {
                ARouter.getInstance().build("/manage/dishesScan").navigation(context)
            }
        }

    }
}
