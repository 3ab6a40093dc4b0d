/*
 * Binds one cart dish row from the GoodInfoSelected inside a CartGoodWrapper, and
 * CartListItemHisViewHolder extends it. A bind sets the flags, prices, counter or weight, and the
 * combo, flavor, note and lunchbox lines. Most views get their visibility on both sides of a
 * condition, so a recycled row does not keep the previous dish's flags. Price display runs in
 * order: a discounted-and-unmodified case or a plain price, then an activity block that overrides
 * both. VersionStrategy.goOldVersion and calcWeighableGoodsMode decide whether flavor discounts
 * count and whether flavor prices are multiplied by weight.
 */
package com.lanrobex.cateringmobile.business.cart.adapter.vh

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.databinding.ItemCartListBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import kotlin.math.abs

/**
 * In the new-version branches below, calcWeighableGoodsMode 0 adds flavorUnitPrice once to a
 * weighed dish's total. Any other value multiplies it by the weight.
 */
open class CartListItemViewHolder(
    binding: ItemCartListBinding,
    private val calcWeighableGoodsMode: Int
) : JViewHolder<CartGoodWrapper, ItemCartListBinding>(binding) {

    override fun bindViewHolder(
        wrapper: CartGoodWrapper,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<CartGoodWrapper>?
    ) {
        super.bindViewHolder(wrapper, delegate)
        // Without goodInfoSelected the method returns before touching any view, so the row keeps
        // whatever it last displayed.
        val good: GoodInfoSelected = wrapper.goodInfoSelected ?: return
        binding?.run {
            goodName.text = good.goodsData?.goodsName
            //打包
            packageFlag.visibility =
                if (good.isPack == 1) View.VISIBLE else View.GONE
            //必点菜品
            mustFlag.visibility =
                if (good.isMustGoods == 1) View.VISIBLE else View.GONE
            //称重
            weightFlag.visibility = if (good.goodsData?.isWeightGood == true) View.VISIBLE else View.GONE
            //0待提交，1修改，2赠送，3 延迟上菜
            waitFlag.visibility =
                if (good.state == 3) View.VISIBLE else View.GONE
            // presentFlag and updateFlag follow isModify values 2 and 1 from the code list above,
            // while waitFlag reads state instead.
            presentFlag.visibility =
                if (good.isModify == 2) View.VISIBLE else View.GONE
            updateFlag.visibility =
                if (good.isModify == 1) View.VISIBLE else View.GONE
            counterView.setIncreaseBtnStyle(true)
            //菜品优惠标签
            if (!good.activityEnable)
                discountTag.visibility = View.GONE
            else {
                discountTag.visibility = View.VISIBLE
                discountTag.text = good.activityTag
            }

            //优惠列表 打折后价格 < 普通价格  则可以改数量和价格
            val sourcePrice: Double
            val goodDiscountPrice: Double
            // Both versions use the same source unit price; only the new one adds
            // flavorDiscountPrice. For example, discountPrice 18 and flavorDiscountPrice 2 compare
            // as 20 against a source of 22.
            if (VersionStrategy.goOldVersion) {
                sourcePrice = (good.unitPrice + good.flavorUnitPrice)
                goodDiscountPrice = good.discountPrice
            } else {
                sourcePrice = (good.unitPrice + good.flavorUnitPrice)
                goodDiscountPrice = good.discountPrice + good.flavorDiscountPrice
            }
            // A dish counts as discounted only while unmodified (isModify 0) and when source and
            // discount unit prices differ by at least 0.00001. Then priceView shows totalPrice
            // next to the struck-through original sum; otherwise updatePrice shows totalPrice
            // alone.
            if (good.isModify == 0 && abs(sourcePrice - goodDiscountPrice) >= 0.00001) {
                priceView.visibility = View.VISIBLE
                totalPrice.visibility = View.VISIBLE
                updatePrice.visibility = View.INVISIBLE

                priceView.setVipPrice(good.totalPrice)

                var useWeight: Boolean = good.goodsData?.isWeightGood == true
                //是称重菜还是普通菜
                val countW: Double = if (useWeight) good.weight else good.count.toDouble()
                //单价x数量=原价   O.总额   N.单价
                var sourceTotal = 0.0
                // Original sum example with unitPrice 20, flavorUnitPrice 2 and weight 1.5: the
                // old version, or a mode other than 0, gives (20+2)*1.5 = 33, and the new version
                // with mode 0 gives 20*1.5+2 = 32. A counted dish with count 3 gives 66.
                if (VersionStrategy.goOldVersion) {
                    sourceTotal = (good.unitPrice + good.flavorUnitPrice) * countW
                } else {
                    if (useWeight) {
                        if (calcWeighableGoodsMode == 0) {
                            //口味价不乘重量
                            sourceTotal = good.unitPrice * countW + good.flavorUnitPrice
                        } else {
                            sourceTotal = (good.unitPrice + good.flavorUnitPrice) * countW
                        }
                    } else {
                        sourceTotal = (good.unitPrice + good.flavorUnitPrice) * countW
                    }

                }

                totalPrice.text = "￥${ParseUtils.numberFormat(sourceTotal, 2)}"
                totalPrice.paintFlags = totalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                updatePrice.visibility = View.VISIBLE
                priceView.visibility = View.INVISIBLE
                totalPrice.visibility = View.INVISIBLE
                updatePrice.text = "￥${ParseUtils.numberFormat(good.totalPrice, 2)}"
            }

            //活动中修改价格
            if (good.activityEnable) {
                // An active promotion overrides the visibility just chosen, whatever the discount
                // check decided: priceView is hidden, and the struck-through original and the
                // activity pay price are shown.
                priceView.visibility = View.INVISIBLE
                totalPrice.visibility = View.VISIBLE
                updatePrice.visibility = View.VISIBLE

                //原价  优惠活动中 --->优惠掉了总金额
                totalPrice.text =
                    if (!VersionStrategy.goOldVersion && good.goodsData?.isWeightGood == true && calcWeighableGoodsMode == 0)
                        "￥${DoubleCalculator.addition(DoubleCalculator.multiply(good.unitPrice, good.countOrWeight), good.flavorUnitPrice)}"
                    else
                        "￥${DoubleCalculator.multiply((good.unitPrice + good.flavorUnitPrice), good.countOrWeight)}"


                // The pay unit price is the discount price, plus flavorDiscountPrice in the new
                // version, less activityPrice, and is then multiplied by countOrWeight. For
                // example, discount 18, flavor discount 2, activity 5 and count 2 give (20-5)*2 =
                // 30.
                val payPrice = if (VersionStrategy.goOldVersion) {
                    DoubleCalculator.subtract(good.discountPrice, good.activityPrice)
                } else {
                    DoubleCalculator.subtract(
                        good.discountPrice + good.flavorDiscountPrice,
                        good.activityPrice
                    )
                }
                updatePrice.text =
                    "￥${DoubleCalculator.multiply(payPrice, good.countOrWeight)}"
                totalPrice.paintFlags = totalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The counter is set to (false, true, false) here, but for a combo dish the
                // setEnable call further down replaces this state, so the order of these blocks
                // matters.
                counterView.setEnable(false, true, false)
            } else {
                counterView.setEnable(true)
            }

            /* ***************************    数量和重量       *************************************/
            /* ***************************    规格      ************************************ */
            var comboStr = ""
            /* ***************************    口味规格      ************************************ */
            var flavorStr = ""


            // Weighed dishes hide the counter and show the weight followed by measureUnit, or the
            // weight alone when there is no unit.
            if (good.goodsData?.isWeightGood == true) {
                counterView.visibility = View.GONE
                goodWeight.visibility = View.VISIBLE
                goodWeight.text = "${good.weight}${good.goodsData?.measureUnit ?: ""}"
            } else {
                counterView.visibility = View.VISIBLE
                goodWeight.visibility = View.GONE
                counterView.count = good.count

                //最小起售
                var minStartingNum = 1
                var maxBuyingNum = 1
                // Both limits default to 1 and are raised to 1 when goodsData gives zero or less.
                // For example, startingSaleNum 0 and purchaseNum 5 give limits (1, 5); without
                // goodsData the counter gets (1, 1).
                if (good.goodsData != null) {
                    minStartingNum = good.goodsData!!.startingSaleNum
                    maxBuyingNum = good.goodsData!!.purchaseNum

                    if (minStartingNum <= 0) {
                        minStartingNum = 1
                    }
                    if (maxBuyingNum <= 0)
                        maxBuyingNum = 1
                }
                counterView.setChangeCount(minStartingNum, maxBuyingNum)
            }

            if (good.goodsData?.isComboGood == true) {
                // A combo carrying a groupPurchaseModel shows groupPurchaseFlag instead of
                // comboFlag, while a plain combo shows comboFlag.
                if (good.groupPurchaseModel != null) {
                    groupPurchaseFlag.visibility = View.VISIBLE
                    comboFlag.visibility = View.GONE
                    // authplat 1 and 3 each select an icon; any other value clears it.
                    if (good.groupPurchaseModel!!.authplat == 1) {
                        groupPurchaseFlag.setImageResource(R.drawable.ic_meituan)
                    } else if (good.groupPurchaseModel!!.authplat == 3) {
                        groupPurchaseFlag.setImageResource(R.drawable.ic_douyin)
                    } else {
                        groupPurchaseFlag.setImageDrawable(null)
                    }
                } else {
                    groupPurchaseFlag.visibility = View.GONE
                    comboFlag.visibility = View.VISIBLE
                }
                comboInfo.visibility = View.VISIBLE

                //团购组合商品数量不能修改
                counterView.setEnable(good.groupPurchaseModel == null, true, good.groupPurchaseModel == null)

                val comboGoodsList = good.comboGoodsList
                // Each combo item becomes "name x<count>;" with numberFormat precision 3, and the
                // trailing semicolon is kept. A null list gives empty text.
                comboStr = comboGoodsList?.fold("", { acc: String, bean: GoodInfoCombo ->
                    "${acc}${bean.goodsName} x${ParseUtils.numberFormat(bean.count, 3)};"
                }) ?: ""
                comboInfo.text = comboStr
            } else {
                comboInfo.visibility = View.GONE
                comboFlag.visibility = View.GONE
                groupPurchaseFlag.visibility = View.GONE
            }
            /* ******************************  口味 ********************************************/
            if (good.selectFlavorList.isNullOrEmpty().not()) {
                flavorInfo.visibility = View.VISIBLE
                // Each flavor adds "name，", or "name xN，" when itemQty is above 1, and the final
                // full-width comma is cut off afterwards. So [A qty 1, B qty 2] shows "A，B x2".
                good.selectFlavorList?.forEach { bean ->
                    flavorStr += if (bean.itemQty > 1) {
                        "${bean.itemName} x${bean.itemQty}，"
                    } else
                        "${bean.itemName}，"
                }
                if (flavorStr.isNotEmpty()) {
                    flavorStr = flavorStr.substring(0, flavorStr.length - 1)
                }
                flavorInfo.text = flavorStr
            } else {
                flavorInfo.visibility = View.GONE
            }
            /* ******************************* 备注信息 **********************************************/
            if (!TextUtils.isEmpty(good.note)) {
                // The note is shown behind a fixed label, and a null or empty note hides the line.
                noteInfo.visibility = View.VISIBLE
                noteInfo.text = "备注：${good.note}"
            } else {
                noteInfo.visibility = View.GONE
            }
            /* ********************************* 餐盒  **************************************/

            if (good.lunchboxInfo != null) {
                packageInfo.visibility = View.VISIBLE
                var lunchboxName = good.lunchboxInfo!!.LunchboxName
                // Box count and price scale with good.count: DiscountPrice 1.5, LunchboxQty 2 and
                // count 3 give x6 and 9.0. The price part is left out whenever it is zero, which
                // includes gifted dishes.
                var lunchboxCount = good.lunchboxInfo!!.LunchboxQty * good.count
                var lunchboxPrice =
                    good.lunchboxInfo!!.DiscountPrice * good.lunchboxInfo!!.LunchboxQty * good.count
                //赠送菜品餐盒免费
                if (good.isModify == 2) {
                    lunchboxPrice = 0.0
                }
                if (lunchboxPrice > 0.0)
                    packageInfo.text = "餐盒：${lunchboxName} x${lunchboxCount} ￥${lunchboxPrice}"
                else
                    packageInfo.text = "餐盒：${lunchboxName} x${lunchboxCount}"
            } else {
                packageInfo.visibility = View.GONE
            }
        }

    }
}
