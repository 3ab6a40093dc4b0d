/*
 * Shows MemberInfo entries as rows in a RecyclerView, each with card name, level, phone, card
 * number, coupon count, balance and points. onBindViewHolder fills a row from dataList at the
 * given position. It wires two tap targets to the caller's single listener: the whole row and the
 * coupon count title. Both views carry the row position in their tag, so a tap on either view
 * leads back to the same member.
 */
package com.lanrobex.cateringmobile.business.pay.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.LayoutSelectmemberItemBinding

class SelectMemberAdapter(
    val context: Activity,
    val dataList: List<MemberInfo>,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<SelectMemberAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View, binding: LayoutSelectmemberItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutSelectmemberItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutSelectmemberItemBinding =
            LayoutSelectmemberItemBinding.inflate(context.layoutInflater, parent, false)
        val view: View = binding.root
        var viewHolder: ViewHolder = ViewHolder(view, binding)
        viewHolder.viewBinding = binding
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The height is set on every bind so reused holders are reset; row 0 gets no top gap, and
        // later rows get 10 dp.
        var layoutParams: ViewGroup.LayoutParams = holder.viewBinding.vTopline.layoutParams
        if (position == 0) {
            layoutParams.height = 0
        } else {
            layoutParams.height = ScreenUtils.dip2Px(context, 10f)
        }
        holder.viewBinding.vTopline.layoutParams = layoutParams

        val bean: MemberInfo = dataList[position]

        holder.viewBinding.tvMemberName.text = bean.cardName
        holder.viewBinding.tvMemberLevel.text = bean.levelName
        holder.viewBinding.tvMemberMobile.text = "手机：" + bean.mobile
        holder.viewBinding.tvMemberCardno.text = "卡号：" + bean.cardID
        // The coupon count is the number followed by its unit. Money uses showDouble with true and
        // a yen sign, while points use false and no sign; the leading empty string makes the
        // points value a String.
        holder.viewBinding.tvMemberCouponcount.text = bean.couponNum.toString() + "张"
        holder.viewBinding.tvMemberMoney.text = "¥" + CommonUtils.showDouble(bean.money, true)
        holder.viewBinding.tvMemberPoint.text = "" + CommonUtils.showDouble(bean.point, false)

        // The title gets the same position tag as the root, so the listener can read the position
        // from whichever of the two views was tapped.
        holder.viewBinding.tvMemberCouponcountTitle.tag = position
        holder.viewBinding.tvMemberCouponcountTitle.setOnClickListener(clickListener)
        holder.viewBinding.root.tag = position
        holder.viewBinding.root.setOnClickListener(clickListener)
    }
}
