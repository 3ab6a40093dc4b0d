/*
 * Shows ConsumeCouponBean entries as selectable coupon cards in a RecyclerView. onBindViewHolder
 * builds each card's text from the bean: title, code, a use condition from useType, a validity
 * line from the valid times, and an amount whose form depends on category.
 * CommonUtils.createSpannableString builds the amount from two string pieces and a size array, and
 * plain concatenation is used when it returns null. Selection is read from isSelected. Row taps go
 * to the caller's listener with the position in the root tag.
 */
package com.lanrobex.cateringmobile.business.pay.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.LayoutSelectcouponItemBinding

class SelectCouponAdapter(
    val context: Activity,
    val dataList: List<ConsumeCouponBean>,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<SelectCouponAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View, binding: LayoutSelectcouponItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutSelectcouponItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutSelectcouponItemBinding =
            LayoutSelectcouponItemBinding.inflate(context.layoutInflater, parent, false)
        val view: View = binding.root
        var viewHolder: ViewHolder = ViewHolder(view, binding)
        viewHolder.viewBinding = binding
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The height is set on every bind so a reused holder is reset: row 0 has no top gap, and
        // other rows get 12 dp.
        var layoutParams: ViewGroup.LayoutParams = holder.viewBinding.vTopline.layoutParams
        if (position == 0) {
            layoutParams.height = 0
        } else {
            layoutParams.height = ScreenUtils.dip2Px(context, 12f)
        }
        holder.viewBinding.vTopline.layoutParams = layoutParams

        val bean: ConsumeCouponBean = dataList[position]

        holder.viewBinding.tvItemName.text = bean.title

        holder.viewBinding.tvItemCode.text = "券号：" + bean.conponCode
        // useType 1 gives the no-threshold label, 2 gives a minimum-spend label built from
        // withUseAmount, and any other value gives an empty string.
        val useConditon: String = when (bean.useType) {
            1 -> "无门槛"
            2 -> "满" + CommonUtils.showDouble(bean.withUseAmount, true) + "元可用"
            else -> ""
        }
        holder.viewBinding.tvItemUsecondition.text = useConditon
        // Only the exact pair 10101 and 99991231 shows the permanent label. Any other pair shows
        // validEndTime formatted by getShowTime with mode 1, and the start time is never shown.
        var useValidate: String = if (bean.validStartTime == 10101L && bean.validEndTime == 99991231L) {
            "有效期：" + "永久有效"
        } else {
            "有效期至" + CommonUtils.getShowTime(bean.validEndTime, 1)
        }
        holder.viewBinding.tvItemValiddate.text = useValidate
        val amountString: String
        val signString: String
        val sizeArray: IntArray?
        when (bean.category) {
            1 -> {
                signString = "¥"
                amountString = CommonUtils.showDouble(bean.quota, true)
                sizeArray = intArrayOf(12, 0)
            }
            2 -> {
                // The quota is multiplied by 10 and formatted to one decimal before deletePoopZero
                // processes it; for example, 0.8 becomes 8.0.
                signString = CommonUtils.deletePoopZero(String.format("%.1f", bean.quota * 10))
                amountString = "折"
                sizeArray = intArrayOf(0, 12)
            }
            else -> {
                signString = ""
                amountString = ""
                sizeArray = null
            }
        }
        // In both known categories, the 12 in the size array sits at the same index as the
        // non-numeric piece.
        val ssb: SpannableStringBuilder? = CommonUtils.createSpannableString(
            arrayOf(signString, amountString), null, sizeArray
        )
        // When the builder returns null, the two strings are joined and shown as plain text. For
        // unknown categories both strings are empty, so the amount stays blank either way.
        if (ssb != null) {
            holder.viewBinding.tvItemAmount.text = ssb
        } else {
            holder.viewBinding.tvItemAmount.text = signString + amountString
        }

        // Both branches set the look so a recycled card does not keep the previous coupon's
        // selection border.
        holder.viewBinding.ivSelect.isSelected = bean.isSelected
        if (bean.isSelected) {
            holder.viewBinding.clItem.setBackgroundResource(R.drawable.bg_radius4_ffffff_stroke1_00c08c)
        } else {
            holder.viewBinding.clItem.setBackgroundResource(R.drawable.bg_radius4_ffffff)
        }

        // The tag holds the position from this bind for the shared row listener.
        holder.viewBinding.root.tag = position
        holder.viewBinding.root.setOnClickListener(clickListener)
    }
}
