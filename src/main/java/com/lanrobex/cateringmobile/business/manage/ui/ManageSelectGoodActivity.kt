/*
 * Lets the user pick dishes and returns them to the caller under "selectGoods" with RESULT_OK. A
 * ManageSelectGoodFragment is hosted under the tag "goodList", and the screen reads and drives an
 * activity-scoped ManageDishesViewModel. Once resultLiveData reports success, the names passed in
 * "selectDishesList" are applied as the preselection. After that, every goodsLiveData update
 * recomputes the select-all box, the selected count and whether confirm is enabled.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivitySelectGoodBinding

/**
 * 选择菜品
 */
class ManageSelectGoodActivity :
    BaseActivity<ActivitySelectGoodBinding>(ActivitySelectGoodBinding::inflate) {

    val viewModel by viewModels<ManageDishesViewModel>()

    // Filled in from the intent extra "selectDishesList" by the ARouter injector
    @JvmField
    var selectDishesList: ArrayList<String>? = arrayListOf()

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "添加菜品"
        binding.incHeader.ivGoback.setOnClickListener { finish() }
        binding.conform.setOnClickListener {
            val list = viewModel.getSelectGoods()

            val intent = Intent()
            intent.putParcelableArrayListExtra("selectGoods", list)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.checkAll.setOnClickListener {
            // The click has already toggled the checkbox, so its new state decides whether all
            // goods are selected or cleared.
            viewModel.selectAll(binding.checkAll.isChecked)
        }
        binding.countClickDelegate.setOnClickListener {
            SelectedGoodDialog(this, viewModel.getSelectGoods()).show()
        }
        // An existing fragment with the tag is reused, so a recreated activity keeps one list
        // fragment instead of building another.
        val fragment = (supportFragmentManager.findFragmentByTag("goodList")
            ?: ManageSelectGoodFragment())
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "goodList")
            .commitAllowingStateLoss()

        viewModel.resultLiveData.observe(this) {
            when (it) {
                is Async.Success -> {
                    // This runs on every Success, so a later reload applies the passed-in
                    // selection again.
                    viewModel.setSelectGood(selectDishesList)
                }

                else -> {}
            }
        }

        // Only ManagerGood entries are counted. For example, with three of them and two selected,
        // allSelect becomes false, the count is 2, confirm is enabled and "已选2个" is shown. With no
        // ManagerGood entries, select-all stays checked and confirm is disabled.
        viewModel.goodsLiveData.observe(this) {
            var allSelect = true
            var selectCount = 0
            it.forEach { item ->
                if (item is GoodInfoManagerWrapper.ManagerGood) {
                    if (item.goodInfo.isSelected) {
                        selectCount++
                    } else {
                        allSelect = false
                    }
                }
            }
            binding.checkAll.isChecked = allSelect
            binding.conform.isEnabled = selectCount > 0
            binding.selectCount.text = "已选${selectCount}个"
        }
    }

}
