/*
 * Binds one goods row of the catering menu from a GoodInfoCateringItem and ignores other wrapper
 * subtypes. It applies the per-account picture setting, then fills name, flags, prices, tag and
 * minimum sale count, and resets the counter. Last, it chooses one action layout: sold out,
 * flavor, weight, combo or plain counter. For flavor and combo goods the layout also depends on
 * viewHolderType, which is only read here, so the owner must set it before binding. Together with
 * the resets before the branches, each branch sets every action view, so a recycled row keeps
 * nothing from another item.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import android.view.View
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class GoodsInfoCateringViewHolder(private val itemBinding: ItemGoodsInfoCateringBinding) :
    JViewHolder<CateringGoodUIWrapper, ItemGoodsInfoCateringBinding>(itemBinding) {

    // 1 and 2 show the counter for flavor and combo goods, other values show the select buttons
    var viewHolderType = 0

    override fun bindViewHolder(
        data: CateringGoodUIWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<CateringGoodUIWrapper>?
    ) {
        super.bindViewHolder(data, delegate)
        if (data is CateringGoodUIWrapper.GoodInfoCateringItem) {
            // The picture setting is read from the store keyed by AccountManager.getUniqueKey()
            // and is false when never stored. Showing the picture caps the name at 132 dp,
            // converted by ScreenUtils.dip2Px, and hiding it allows 180 dp.
            if (KVStore.getKVImpl(AccountManager.getUniqueKey())
                    .decodeBool("kv_cashier_show_pic", false)
            ) {
                itemBinding.goodPic.visibility = View.VISIBLE
                val imgArr = data.goodInfo.image
                // The image field is split on commas and only the first entry is loaded, prefixed
                // with the image server path. For example, "a.jpg,b.jpg" loads imgServerPath +
                // "a.jpg". A null or empty field sets the default dish drawable without Glide.
                if (imgArr.isNullOrEmpty()) {
                    itemBinding.goodPic.setImageResource(R.drawable.img_dish_default)
                } else {
                    val arr = imgArr.split(",")
                    val url = AppConfig.imgServerPath + arr[0]
                    GlideUtils.loadImage(
                        url,
                        itemBinding.goodPic,
                        R.drawable.img_dish_default,
                        R.drawable.picture_load_faild
                    )
                }
                itemBinding.goodName.maxWidth = ScreenUtils.dip2Px(132f)
            } else {
                itemBinding.goodPic.visibility = View.GONE
                itemBinding.goodName.maxWidth = ScreenUtils.dip2Px(180f)
            }
            itemBinding.goodName.text = data.goodInfo.goodsName
            // The combo flag shows only for goodsType 5 and the weight flag only for isWeightable
            // 1, and the commission flag is always hidden. The same goodsType 5 value exempts a
            // good from the stock check below.
            itemBinding.comboFlag.visibility =
                if (data.goodInfo.goodsType != 5) View.GONE else View.VISIBLE
            itemBinding.weightFlag.visibility =
                if (data.goodInfo.isWeightable != 1) View.GONE else View.VISIBLE
            itemBinding.commissionFlag.visibility = View.GONE
            itemBinding.goodsPrice.text = "¥" + ParseUtils.numberFormat(data.goodInfo.price, 2)
            // The member price is INVISIBLE, keeping its space, when the discount price equals the
            // normal price or updatePrice is set. Otherwise the custom view receives discountPrice
            // through setVipPrice.
            if (data.goodInfo.price == data.goodInfo.discountPrice || data.goodInfo.updatePrice) {
                itemBinding.vipPrice.visibility = View.INVISIBLE
            } else {
                itemBinding.vipPrice.visibility = View.VISIBLE
                itemBinding.vipPrice.setVipPrice(data.goodInfo.discountPrice)
            }
            if (data.goodInfo.activityTag.isNullOrEmpty()) {
                itemBinding.activityTag.visibility = View.GONE
            } else {
                itemBinding.activityTag.visibility = View.VISIBLE
                itemBinding.activityTag.text = data.goodInfo.activityTag
            }
            val count = data.goodInfo.count
            val startingSaleNum = data.goodInfo.startingSaleNum
            // A startingSaleNum of 1 or less hides both the number and its label. A value of 3,
            // for example, shows "3" with the label.
            if (startingSaleNum > 1) {
                itemBinding.startNum.text = startingSaleNum.toString()
                itemBinding.startNum.visibility = View.VISIBLE
                itemBinding.startNumText.visibility = View.VISIBLE
            } else {
                itemBinding.startNum.visibility = View.GONE
                itemBinding.startNumText.visibility = View.GONE
            }
            // Before any branch, the counter is reset to count 0, given startingSaleNum and
            // purchaseNum, and enabled. Branches that show it set their own count, only
            // viewHolderType 2 disables it, and branches that hide it leave the 0 behind.
            itemBinding.countFlag.text = count.toString()
            itemBinding.counterView.count = 0
            itemBinding.counterView.setChangeCount(startingSaleNum, data.goodInfo.purchaseNum)
            itemBinding.counterView.setIncreaseBtnStyle(false)
            itemBinding.counterView.setEnable(true)
            // The weight text and the sold-out label start hidden. Only the sold-out branch shows
            // the label, and only the flavor weight case under viewHolderType 2 shows the weight.
            itemBinding.goodWeight.visibility = View.GONE
            itemBinding.tvClearing.visibility = View.GONE
            // A good is sold out when sales are halted. A non-combo good is also sold out when
            // stock is tracked (isStockNum 1) and stockNum is 0 or below. With isStockNum 0, a
            // stockNum of 0 still sells. This test runs first, so a halted flavor, weight or combo
            // good shows only the sold-out label.
            if (data.goodInfo.isHaltSales == 1 || (data.goodInfo.goodsType != 5 && data.goodInfo.isStockNum == 1 && data.goodInfo.stockNum <= 0)) {
                itemBinding.selectWeight.visibility = View.INVISIBLE
                itemBinding.selectFlavor.visibility = View.INVISIBLE
                itemBinding.selectCombo.visibility = View.INVISIBLE
                itemBinding.counterView.visibility = View.INVISIBLE
                itemBinding.countFlag.visibility = View.GONE
                itemBinding.tvClearing.visibility = View.VISIBLE
            } else if (data.goodInfo.isFlavorGood) {
                itemBinding.selectWeight.visibility = View.INVISIBLE
                itemBinding.selectCombo.visibility = View.INVISIBLE
                when (viewHolderType) {
                    1 -> {
                        itemBinding.selectFlavor.visibility = View.INVISIBLE
                        itemBinding.counterView.visibility = View.VISIBLE
                        itemBinding.countFlag.visibility = View.GONE
                        itemBinding.counterView.count = data.goodInfo.count
                    }
                    2 -> {
                        itemBinding.selectFlavor.visibility = View.INVISIBLE
                        itemBinding.countFlag.visibility = View.GONE
                        // Under viewHolderType 2, a weighed flavor good hides the counter and
                        // shows its weight in a disabled view. The weight is formatted by
                        // ParseUtils.numberFormat with 3 digits and followed by the measure unit,
                        // or by nothing when the unit is null.
                        if (data.goodInfo.isWeightGood) {
                            var weightUnit: String = data.goodInfo.measureUnit ?: ""
                            itemBinding.counterView.visibility = View.INVISIBLE
                            itemBinding.goodWeight.isEnabled = false
                            itemBinding.goodWeight.visibility = View.VISIBLE
                            itemBinding.goodWeight.text =
                                ParseUtils.numberFormat(data.goodInfo.weight, 3) + weightUnit
                        } else {
                            // Other flavor goods under viewHolderType 2 show their count on a
                            // disabled counter.
                            itemBinding.counterView.visibility = View.VISIBLE
                            itemBinding.counterView.count = data.goodInfo.count
                            itemBinding.counterView.setEnable(false)
                        }
                    }
                    else -> {
                        // Any viewHolderType other than 1 or 2 shows the flavor select button
                        // instead of the counter, with the count badge only when count is above 0.
                        itemBinding.selectFlavor.visibility = View.VISIBLE
                        itemBinding.counterView.visibility = View.INVISIBLE
                        itemBinding.countFlag.visibility = if (count <= 0) View.GONE else View.VISIBLE
                    }
                }
            } else if (data.goodInfo.isWeightGood) {
                // Weight goods that are not flavor goods always use the weight select button,
                // whatever viewHolderType is, and show the badge only for a positive count.
                itemBinding.selectWeight.visibility = View.VISIBLE
                itemBinding.selectFlavor.visibility = View.INVISIBLE
                itemBinding.selectCombo.visibility = View.INVISIBLE
                itemBinding.counterView.visibility = View.INVISIBLE
                itemBinding.countFlag.visibility = if (count <= 0) View.GONE else View.VISIBLE
            } else if (data.goodInfo.isComboGood) {
                // All three select buttons start hidden here, and only the default viewHolderType
                // case shows the combo button again.
                itemBinding.selectWeight.visibility = View.INVISIBLE
                itemBinding.selectFlavor.visibility = View.INVISIBLE
                itemBinding.selectCombo.visibility = View.INVISIBLE
                when (viewHolderType) {
                    1 -> {
                        itemBinding.countFlag.visibility = View.GONE
                        itemBinding.counterView.visibility = View.VISIBLE
                        itemBinding.counterView.count = data.goodInfo.count
                    }
                    2 -> {
                        // Under viewHolderType 2 the combo count sits on a disabled counter, just
                        // as for non-weighed flavor goods.
                        itemBinding.countFlag.visibility = View.GONE
                        itemBinding.counterView.visibility = View.VISIBLE
                        itemBinding.counterView.count = data.goodInfo.count
                        itemBinding.counterView.setEnable(false)
                    }
                    else -> {
                        itemBinding.selectCombo.visibility = View.VISIBLE
                        itemBinding.counterView.visibility = View.INVISIBLE
                        itemBinding.countFlag.visibility = if (count <= 0) View.GONE else View.VISIBLE
                    }
                }
            } else {
                // Plain goods always get the enabled counter holding the current count, whatever
                // viewHolderType is.
                itemBinding.selectWeight.visibility = View.INVISIBLE
                itemBinding.selectFlavor.visibility = View.INVISIBLE
                itemBinding.selectCombo.visibility = View.INVISIBLE
                itemBinding.counterView.visibility = View.VISIBLE
                itemBinding.countFlag.visibility = View.GONE
                itemBinding.tvClearing.visibility = View.GONE
                itemBinding.counterView.count = data.goodInfo.count
            }
        }
    }
}
