/*
 * Shows a bottom dialog listing the component goods of one selected combo item. onCreate wires the
 * close button, then puts the name from goodsData in comboName and builds one multi-line string
 * from comboGoodsList into goodContainer, one entry per component with its count, unit and flavour
 * text.
 */
package com.lanrobex.cateringmobile.business.cart.ui.dialog

import android.content.Context
import android.os.Bundle
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.DialogComboDetailBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

class ComboDetailDialog :
    BaseBottomDialog<DialogComboDetailBinding> {


    private val goodInfo: GoodInfoSelected

    constructor(context: Context, goodInfo: GoodInfoSelected) : super(context, DialogComboDetailBinding::inflate) {
        this.goodInfo = goodInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeDialog.setOnClickListener {
            dismiss()
        }

        // Without goodsData the name and list stay unset, and only the close button does anything.
        val goodsData: GoodInfoCatering = goodInfo.goodsData ?: return
        binding.comboName.text = goodsData.goodsName
        var goodsText: String = ""
        goodInfo.comboGoodsList?.forEach {
            val unit: String = it.measureUnit.orEmpty()
            var taste: String = ""
            if (it.goodsFlavorList != null) {
                taste = TasteItemBean.getShowText(it.goodsFlavorList)
                if (taste.isNotEmpty()) {
                    taste = "    $taste"
                }
            }
            // Each entry reads name, " x", the count passed to ParseUtils.numberFormat with 3, the
            // unit, then any flavour text indented by four spaces, followed by a trailing space.
            goodsText += "${it.goodsName} x${
                ParseUtils.numberFormat(
                    it.count,
                    3
                )
            }$unit${taste} "
            // Every entry ends in a newline, so the text ends with one; an empty or null list
            // leaves the text empty.
            goodsText += "\n"
        }
        binding.goodContainer.text = goodsText
    }
}
