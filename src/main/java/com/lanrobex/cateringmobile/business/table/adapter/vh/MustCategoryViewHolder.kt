/*
 * Builds the coloured header text for a mandatory-choice category row in the table ordering list.
 * The bound wrapper's category supplies mustType, restaurantPeopleNum and mustSelectNumber. Type 0
 * asks for one portion per diner. Type 1 asks for one portion per table or per order, chosen by
 * the mustMode given at construction. Each branch builds a SpannableString and colours its numbers
 * by character offsets counted against the fixed Chinese wording, so any change to the wording
 * must be matched in those offsets.
 */
package com.lanrobex.cateringmobile.business.table.adapter.vh

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.lanrobex.cateringmobile.business.table.bean.TableRestaurantUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCategoryBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * mustMode is fixed for the holder's lifetime; only 0 selects the per-table wording, and any other
 * value selects the per-order wording.
 */
class MustCategoryViewHolder(binding: ItemGoodsInfoCategoryBinding,private val mustMode:Int): JViewHolder<TableRestaurantUIWrapper,ItemGoodsInfoCategoryBinding>(binding) {
    override fun bindViewHolder(data: TableRestaurantUIWrapper?, delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<TableRestaurantUIWrapper>?) {
        super.bindViewHolder(data, delegate)
        // Other wrapper types are ignored, and a mustType other than 0 or 1 leaves categoryName as
        // it was.
        if(data is TableRestaurantUIWrapper.GoodInfoCategoryItem) {
            var showText = ""
            when (data.category.mustType) {
                0 -> {
                    showText =
                        "${data.category.restaurantPeopleNum}位顾客需选择 ${data.category.restaurantPeopleNum} 份"
                    // Starts from the complete wording, which is replaced below only while fewer
                    // portions than diners are selected.
                    var spannable = SpannableString("${showText}，已点齐")
                    if (data.category.mustSelectNumber < data.category.restaurantPeopleNum) {
                        spannable =
                            SpannableString("${showText}，已选择 ${data.category.mustSelectNumber} 份，还差 ${data.category.restaurantPeopleNum - data.category.mustSelectNumber} 份")
                        // The second number starts after the people count plus six characters and
                        // a space: with 3 diners, "3位顾客需选择 3 份" puts the second 3 at 7 + 1 = 8,
                        // spanning one character.
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#111111")),
                            7 + "${data.category.restaurantPeopleNum}".length,
                            7 + "${data.category.restaurantPeopleNum}".length + "${data.category.restaurantPeopleNum}".length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Skips the second count and the seven characters " 份，已选择 " to reach the
                        // selected number: with 3 diners this is 8 + 1 + 7 = 16.
                        val offset1 = 7 + "${data.category.restaurantPeopleNum}".length +
                                "${data.category.restaurantPeopleNum}".length + 7
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF3731")),
                            offset1,
                            offset1 + "${data.category.mustSelectNumber}".length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Adds the selected number's length and the six characters " 份，还差 ": with
                        // 3 diners and 1 selected, 16 + 1 + 6 = 23 marks the shortfall 2.
                        val offset2 = 7 + "${data.category.restaurantPeopleNum}".length +
                                "${data.category.restaurantPeopleNum}".length + 7 +
                                "${data.category.mustSelectNumber}".length + 6
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF3731")),
                            offset2,
                            offset2 + "${data.category.restaurantPeopleNum - data.category.mustSelectNumber}".length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // Reached when the selection meets or exceeds the diner count, so only the
                        // required number is darkened.
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#111111")),
                            7 + "${data.category.restaurantPeopleNum}".length,
                            7 + "${data.category.restaurantPeopleNum}".length + "${data.category.restaurantPeopleNum}".length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.categoryName.text = spannable
                }
                1 -> {
                    // The required count is the constant 1, so "${1}" always renders as one
                    // character.
                    val buffer = StringBuffer()
                    if(data.category.mustSelectNumber==0){
                        if (mustMode==0) {
                            buffer.append("每桌需选择 ${1} 份，已选择 ${data.category.mustSelectNumber} 份，还差 ${1} 份")
                        }else{
                            buffer.append("每单需选择 ${1} 份，已选择 ${data.category.mustSelectNumber} 份，还差 ${1} 份")
                        }
                    }else{
                        if (mustMode==0) {
                            buffer.append("每桌需选择 ${1} 份，已点齐")
                        }else{
                            buffer.append("每单需选择 ${1} 份，已点齐")
                        }
                    }
                    val spannable = SpannableString(buffer.toString())
                    // "每桌需选择 " and "每单需选择 " are both six characters long, so index 6 is the
                    // required 1 in either wording.
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#111111")),
                        6,
                        6 + "${1}".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if(data.category.mustSelectNumber==0){
                        // The six-character prefix, the 1 and the seven characters " 份，已选择 " put
                        // the selected number at index 14.
                        val offset3 = 5+1+7+1
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF3731")),
                            offset3,
                            offset3 + "${data.category.mustSelectNumber}".length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // This branch only runs with 0 selected, so the shortfall starts at 14 + 1
                        // + 6 = 21, after " 份，还差 ".
                        val offset1 = 5 + "${1}".length+1+7 + "${data.category.mustSelectNumber}".length + 6
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF3731")),
                            offset1,
                            offset1 + "${1}".length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.categoryName.text = spannable
                }
            }
        }
    }
}
