/*
 * Binds a GoodInfoCatering to a goods row. It loads the image under the image-server path, shows
 * the name and a price line, and rebuilds a row of small text tags from the good's flags, in a
 * fixed order. Each tag is built by createTagView and added with its own createLayoutParam. The
 * placeholder drawable given to the image loader comes from the constructor and defaults to
 * add_pic. findMinAndMaxFlavorPrice reduces flavour items to a price range.
 */
package com.lanrobex.cateringmobile.business.manage.adapter.vh

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class ManageDishSearchViewHolder(
    binding: ItemManageGoodsInfoCateringBinding,
    val defaultPic: Int = R.drawable.add_pic
) : JViewHolder<GoodInfoCatering, ItemManageGoodsInfoCateringBinding>(binding) {

    override fun bindViewHolder(
        data: GoodInfoCatering,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodInfoCatering>?
    ) {
        super.bindViewHolder(data, delegate)
        GlideUtils.loadImage(
            AppConfig.getImgServerPath() + data.image,
            binding.goodPictures, defaultPic)
        binding.arrow.visibility = View.VISIBLE
        binding.goodName.text = data.goodsName
        // A null measureUnit becomes an empty string, so a good with no unit shows its formatted
        // price followed by a bare slash.
        binding.goodsPrice.text = "¥${ParseUtils.numberFormat(data.price, 2)}/${data.measureUnit ?: ""}"
        // Cleared first, so binding this holder again does not stack new tags on top of the
        // earlier item's tags.
        binding.tagContainer.removeAllViews()
        if(data.isFlavorGood) {
            binding.tagContainer.addView(createTagView("多规格"), createLayoutParam())
        }
        if(data.isWeightGood) {
            binding.tagContainer.addView(createTagView("秤重菜"), createLayoutParam())
        }
        // The member-price tag needs specials to be non-zero and to differ exactly from price.
        // With price 20.0, specials 18.0 shows the tag, while 0.0 or 20.0 does not.
        if(data.specials != 0.0 && data.specials != data.price) {
            val view = createTagView("会员价")
            binding.tagContainer.addView(view, createLayoutParam())
        }
        if(data.isComboGood) {
            val view = createTagView("套餐")
            // These calls come after createTagView, so they replace its default text colour and
            // background for the combo tag only.
            view.setTextColor(itemView.context.resources.getColor(R.color.white))
            view.setBackgroundResource(R.drawable.bg_solid_00c08c)
            binding.tagContainer.addView(view, createLayoutParam())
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
        // Each tag gets a new params object, and the end margin spaces it from the next tag.
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        layoutParams.marginEnd = ScreenUtils.dip2Px(5f)
        return layoutParams
    }

    /**
     * 查找出口味组合里面的最大值和最小值
     */
    private fun findMinAndMaxFlavorPrice(flavorList: List<GoodsFlavorBean>?): Array<Double> {
        var minPrice = 0.0
        var maxPrice = 0.0
        // Seeds min and max from the first item of the first non-empty itemList, then scans every
        // item. For items 5.0, 3.0 and 8.0 it seeds 5.0 and returns [3.0, 8.0]. A null or empty
        // list, or one whose entries have no items, returns [0.0, 0.0].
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
