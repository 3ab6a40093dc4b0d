/*
 * Binds one dish row in the table ordering list from the wrapper's goodInfo. It reads a
 * per-account key-value store to decide whether to show the dish picture, then fills in the name,
 * price, badges and starting quantity before picking one ordering control. Halted or sold-out
 * dishes show only the clearing label. Otherwise a flavor dish gets the flavor button, a weight
 * dish the weigh button, a dish with combo details the combo button, and any other dish the inline
 * counter. Each branch sets the visibility of all six ordering controls, so a recycled holder
 * keeps none of them from its previous item.
 */
package com.lanrobex.cateringmobile.business.table.adapter.vh

import android.view.View
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.table.bean.TableRestaurantUIWrapper
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class MustInfoCateringViewHolder(binding: ItemGoodsInfoCateringBinding): JViewHolder<TableRestaurantUIWrapper,ItemGoodsInfoCateringBinding>(binding) {
    override fun bindViewHolder(data: TableRestaurantUIWrapper?, delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<TableRestaurantUIWrapper>?) {
        super.bindViewHolder(data, delegate)
        if (data is TableRestaurantUIWrapper.GoodInfoCateringItem){
            // The store is opened under AccountManager's unique key, so the picture setting is per
            // account; the picture is hidden when no value is stored.
            val kv = KVStore.getKVImpl(AccountManager.getUniqueKey())
            // 显示与隐藏菜品图片
            if (kv.decodeBool("kv_cashier_show_pic", false)){
                binding.goodPic.visibility = View.VISIBLE
                val img: String? = data.goodInfo.image
                if (img.isNullOrEmpty()){
                    binding.goodPic.setImageResource(R.drawable.img_dish_default)
                }else{
                    // image may hold several comma-separated paths; only the first is loaded,
                    // prefixed with AppConfig.imgServerPath, with the default dish image as
                    // placeholder and a failure image on error.
                    val imgList = img.split(",")
                    GlideUtils.loadImage(AppConfig.imgServerPath + imgList[0], binding.goodPic, R.drawable.img_dish_default, R.drawable.picture_load_faild)
                }
            }else{
                binding.goodPic.visibility = View.GONE
            }
            binding.goodName.text = data.goodInfo.goodsName
            // The combo badge needs a non-empty comboDetail, while the combo button below only
            // needs it to be non-null.
            binding.comboFlag.visibility = if (!data.goodInfo.comboDetail.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.weightFlag.visibility = if (data.goodInfo.isWeightable == 1) View.VISIBLE else View.GONE
            binding.commissionFlag.visibility = View.GONE
            binding.goodsPrice.text = "¥" + ParseUtils.numberFormat(data.goodInfo.price, 2)
            // The member price appears only when it differs from the list price; INVISIBLE keeps
            // its space so the row layout does not shift.
            if (data.goodInfo.price!=data.goodInfo.discountPrice){
                binding.vipPrice.visibility = View.VISIBLE
                binding.vipPrice.setVipPrice(data.goodInfo.discountPrice)
            }else{
                binding.vipPrice.visibility = View.INVISIBLE
            }
            if (data.goodInfo.activityTag.isNullOrEmpty()){
                binding.activityTag.visibility = View.GONE
            }else{
                binding.activityTag.visibility = View.VISIBLE
                binding.activityTag.text = data.goodInfo.activityTag
            }
            // 起售数量与计数器状态
            val count = data.goodInfo.count
            val goodNumber = data.goodInfo.startingSaleNum
            // A starting quantity of 1 or less counts as no minimum, so the label is hidden.
            if (goodNumber > 1) {
                binding.startNum.text = "$goodNumber"
                binding.startNum.visibility = View.VISIBLE
                binding.startNumText.visibility = View.VISIBLE
            } else {
                binding.startNum.visibility = View.GONE
                binding.startNumText.visibility = View.GONE
            }
            // 购物车图标显示数字
            binding.countFlag.text = "$count"
            // The counter is reset first so a recycled view does not show the previous dish's
            // count; only the plain-dish branch sets the real count.
            binding.counterView.count = 0
            binding.counterView.setChangeCount(data.goodInfo.startingSaleNum,data.goodInfo.purchaseNum)

            // A dish with isHaltSales == 1 is halted; a dish with tracked stock (isStockNum == 1)
            // and stockNum at or below 0 is sold out, so untracked stock never reaches this
            // branch.
            if (data.goodInfo.isHaltSales == 1 || (data.goodInfo.isStockNum == 1 && data.goodInfo.stockNum <= 0)) {
                //停销\估清 展示 停销\估清
                binding.selectWeight.visibility = View.INVISIBLE
                binding.selectFlavor.visibility = View.INVISIBLE
                binding.selectCombo.visibility = View.INVISIBLE
                binding.counterView.visibility = View.INVISIBLE
                binding.countFlag.visibility = View.GONE
                // 显示清空状态
                binding.tvClearing.visibility = View.VISIBLE
            } else {
                // The checks below run in order, flavor then weight then combo then plain, so a
                // dish matching several kinds gets the first matching control.
                binding.tvClearing.visibility = View.GONE
                // 非停销 展示加号 称重 规格
                if (data.goodInfo.isFlavorGood) {
                    // 规格
                    binding.selectWeight.visibility = View.INVISIBLE
                    binding.selectFlavor.visibility = View.VISIBLE
                    binding.selectCombo.visibility = View.INVISIBLE
                    binding.counterView.visibility = View.INVISIBLE
                    // For dishes ordered through a separate selector, the cart count badge shows
                    // only when count is positive.
                    binding.countFlag.visibility = if (count <= 0) View.GONE else View.VISIBLE
                } else if (data.goodInfo.isWeightGood) {
                    //称重
                    binding.selectWeight.visibility = View.VISIBLE
                    binding.selectFlavor.visibility = View.INVISIBLE
                    binding.selectCombo.visibility = View.INVISIBLE
                    binding.counterView.visibility = View.INVISIBLE
                    binding.countFlag.visibility = if (count <= 0) View.GONE else View.VISIBLE
                } else {
                    if (data.goodInfo.comboDetail != null) {
                        //套餐
                        binding.selectWeight.visibility = View.INVISIBLE
                        binding.selectFlavor.visibility = View.INVISIBLE
                        binding.selectCombo.visibility = View.VISIBLE
                        binding.counterView.visibility = View.INVISIBLE
                        binding.countFlag.visibility = if (count <= 0) View.GONE else View.VISIBLE
                    } else {
                        //正常菜品
                        binding.selectWeight.visibility = View.INVISIBLE
                        binding.selectFlavor.visibility = View.INVISIBLE
                        binding.selectCombo.visibility = View.INVISIBLE
                        binding.counterView.visibility = View.VISIBLE
                        // Plain dishes show their count in the counter itself, so the separate
                        // badge stays hidden.
                        binding.countFlag.visibility = View.GONE
                        binding.counterView.count = data.goodInfo.count
                    }
                }
            }
        }
    }
}
