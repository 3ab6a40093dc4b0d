/*
 * Reuses the add-group screen for editing. After the parent's setup, it swaps the title and back
 * handling and reads a GoodsFlavorBean from the intent, using the typed getter on API 33 and
 * above. If no bean is present, the screen closes. Otherwise the bean fills the header, the view
 * model and its item list.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.os.Build
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean

/**
 *@function: 修改规格组页面
 */
class UpdateFlavorGroupActivity : AddFlavorGroupActivity() {

    override fun initView() {
        super.initView()
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvTitle.text = "修改规格"
        val flavorBean = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent?.getParcelableExtra("flavorBean",GoodsFlavorBean::class.java)
        } else {
            intent?.getParcelableExtra<GoodsFlavorBean>("flavorBean")

        }
        if (flavorBean == null) {
            finish()
            return
        }
        adapter?.setHeader(mutableListOf(flavorBean))
        viewModel.goodFlavor = flavorBean
        viewModel.onAddTasteItems(flavorBean.itemList)
        // The minimum and maximum counts are filled in, as strings, only when selectType is 1.
        if(flavorBean.selectType == 1){
            setMinSelectItem("${flavorBean.minSelectedItems}")
            setMaxSelectItem("${flavorBean.maxSelectedItems}")
        }

    }

}
