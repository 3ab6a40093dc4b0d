/*
 * Reuses the add-dish screen for editing an existing dish, taking the dish id from the "goodId"
 * extra. Edit mode and the id are set on the view model before the parent's setup runs. The screen
 * then changes the title bar, shows delete and save controls according to permissions, and locks
 * fields that cannot change. The delete and save results come back through LiveData and decide
 * whether the screen closes with RESULT_OK.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.manage.model.ManageDishBean
import com.lanrobex.cateringmobile.business.manage.vm.UpdateDishViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.databinding.ActivityDishesAddBinding

class DishesUpdateActivity : DishesAddActivity() {
    override val viewModel: Lazy<UpdateDishViewModel> = viewModels()

    override fun initView() {
        // Both this flag and dishId are set before super.initView(), so the parent's setup runs
        // with them already in place.
        isEditDishNow = true
        viewModel.value.dishId = intent.getStringExtra("goodId")
        super.initView()
        binding.titleContainer.tvTitle.text = "修改菜品"
        binding.titleContainer.tvRight.visibility =
            if (AccountManager.hasPermission("goods.app.manager.goodslist.delete")) View.VISIBLE else View.GONE
        binding.titleContainer.tvRight.text = "删除"
        binding.titleContainer.tvRight.setOnClickListener {
            CommonConformDialog.Builder(this)
                .setTitle("确认删除？")
                .setConformListener {
                    viewModel.value.deleteDish()
                }
                .build().show()
        }
        if (AccountManager.hasPermission("goods.app.manager.goodslist.edit")) {
            binding.operationContainer.visibility = View.VISIBLE
        } else {
            binding.operationContainer.visibility = View.GONE
        }
        binding.stockContainer.visibility = View.GONE
        // Code, initial stock, supplier, weight flag and scan button are locked while editing.
        binding.goodCodeEdit.isEnabled = false
        binding.initStockEdit.isEnabled = false
        binding.supplierSetting.isClickable = false
        binding.weightEnable.isEnabled = false
        binding.goodCodeScan.isClickable = false
        viewModel.value.deleteResultLiveData.observe(this) {
            toast(this, it)
            // The screen closes with RESULT_OK only on an exact match with the success text. Any
            // other message is only toasted.
            if (it == "删除成功") {
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.value.saveGoodResult.observe(this) {
            if (TextUtils.equals(it.first, "保存成功")) {
                toast(this, it.first)
                setResult(RESULT_OK)
                // When the second value is true, the add screen opens with request code 101 before
                // this one finishes.
                if (it.second) {
                ARouter.getInstance()
                    .build("/dishes/add")
                    .navigation(this@DishesUpdateActivity, 101)
                }
                finish()
            } else {
                // On failure the screen stays open.
                promptError(it.first)
            }
        }
    }

    override fun bindViews(dishBean: ManageDishBean) {
        super.bindViews(dishBean)
        // The stock section is hidden again after each bind, whatever the parent's binding set.
        binding.stockContainer.visibility = View.GONE
    }

}
