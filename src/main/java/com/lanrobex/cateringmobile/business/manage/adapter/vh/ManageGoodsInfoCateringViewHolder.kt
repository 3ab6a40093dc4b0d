/*
 * Binds a goods row from a GoodInfoManagerWrapper that is a ManagerGood. It loads the image under
 * the image-server path, shows the name and a price line, and rebuilds a row of tags from the
 * good's flags. The class is open; subclasses run this bind first and then change the arrow or
 * extra views. Each tag comes from createTagView and gets its own createLayoutParam. Null or other
 * wrapper types leave the views untouched.
 */
package com.lanrobex.cateringmobile.business.manage.adapter.vh

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

open class ManageGoodsInfoCateringViewHolder(binding: ItemManageGoodsInfoCateringBinding)
    : JViewHolder<GoodInfoManagerWrapper, ItemManageGoodsInfoCateringBinding>(binding) {

    override fun bindViewHolder(
        data: GoodInfoManagerWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodInfoManagerWrapper>?
    ) {
        super.bindViewHolder(data, delegate)
        if(data is GoodInfoManagerWrapper.ManagerGood) {
            val newData = data
            // The placeholder depends on the image field: add_pic when it is null or empty,
            // picture_load_faild otherwise. Both branches build the same URL string.
            if(newData.goodInfo.image.isNullOrEmpty()) {
                GlideUtils.loadImage(
                    AppConfig.getImgServerPath() + newData.goodInfo.image,
                    binding.goodPictures, R.drawable.add_pic)
            }else{
                GlideUtils.loadImage(
                    AppConfig.getImgServerPath() + newData.goodInfo.image,
                    binding.goodPictures, R.drawable.picture_load_faild)
            }
            // Set visible here, so a subclass that hides the arrow must do so after calling this
            // bind.
            binding.arrow.visibility = View.VISIBLE
            binding.goodName.text = newData.goodInfo.goodsName
            // A null measureUnit becomes an empty string, so the price text then ends in a bare
            // slash.
            binding.goodsPrice.text = "¥${ParseUtils.numberFormat(newData.goodInfo.price, 2)}/${newData.goodInfo.measureUnit ?: ""}"
            // Cleared first, so binding this holder again does not stack tags left from an earlier
            // item.
            binding.tagContainer.removeAllViews()
            if(newData.goodInfo.isFlavorGood) {
                binding.tagContainer.addView(createTagView("多规格"), createLayoutParam())
            }
            if(newData.goodInfo.isWeightGood) {
                binding.tagContainer.addView(createTagView("秤重菜"), createLayoutParam())
            }
            // The tag needs specials non-zero and exactly unequal to price. With price 20.0,
            // specials 18.0 adds it, while specials 0.0 or 20.0 does not.
            if(newData.goodInfo.price != newData.goodInfo.specials && newData.goodInfo.specials != 0.0) {
                val view = createTagView("会员价")
                binding.tagContainer.addView(view, createLayoutParam())
            }
            if(newData.goodInfo.isComboGood) {
                val view = createTagView("套餐")
                // Applied after createTagView, so the combo tag alone gets these text and
                // background settings instead of the defaults.
                view.setTextColor(itemView.context.resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.bg_solid_00c08c)
                binding.tagContainer.addView(view, createLayoutParam())
            }
        }

    }

    /**
     * 生成子view
     */
    private fun createTagView(text: String): TextView {
        val view = TextView(itemView.context)
        view.text = text
        view.setTextColor(itemView.context.resources.getColor(R.color.color_666666))
        view.setBackgroundResource(R.drawable.shape_combo_flag)
        view.setPadding(
            ScreenUtils.dip2Px(4f),
            ScreenUtils.dip2Px(2f),
            ScreenUtils.dip2Px(4f),
            ScreenUtils.dip2Px(2f)
        )
        return view
    }

    private fun createLayoutParam(): ViewGroup.LayoutParams {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        // Each tag gets a fresh params object, and the end margin spaces it from the next tag.
        layoutParams.marginEnd = ScreenUtils.dip2Px(5f)
        return layoutParams
    }

    /**
     * 查找出口味组合里面的最大值和最小值
     */
    private fun findMinAndMaxFlavorPrice(flavorList: List<GoodsFlavorBean>?): Array<Double> {
        var minPrice = 0.0
        var maxPrice = 0.0
        // Seeds min and max from the first item of the first non-empty itemList, then scans all
        // items. For items 5.0, 3.0 and 8.0 it returns [3.0, 8.0]. Null or empty input, or entries
        // with no items, return [0.0, 0.0].
        if (!flavorList.isNullOrEmpty()) {
            for (flavor in flavorList) {
                if(!flavor.itemList.isNullOrEmpty()) {
                    minPrice = flavor.itemList!![0].itemPrice
                    maxPrice = flavor.itemList!![0].itemPrice
                    break
                }
            }
            flavorList.forEach { flavor ->
                flavor.itemList?.forEach {
                    if (it.itemPrice < minPrice) {
                        minPrice = it.itemPrice
                    } else if(it.itemPrice > maxPrice) {
                        maxPrice = it.itemPrice
                    }
                }
            }
        }
        return arrayOf(minPrice, maxPrice)
    }
}
