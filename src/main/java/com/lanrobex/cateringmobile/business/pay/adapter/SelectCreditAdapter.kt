/*
 * Lists OnCreditUserBean entries in a RecyclerView, one row per bean, each showing a name, an
 * authorized amount and a remaining quota. onCreateViewHolder inflates the item binding, and
 * onBindViewHolder fills it from dataList at the given position. Rows carry no selection state. A
 * tap on a row goes to the caller's listener, with the position stored in the root view's tag.
 */
package com.lanrobex.cateringmobile.business.pay.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.LayoutSelectcreditItemBinding

class SelectCreditAdapter(
    val context: Activity,
    val dataList: List<OnCreditUserBean>,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<SelectCreditAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View, binding: LayoutSelectcreditItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutSelectcreditItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutSelectcreditItemBinding =
            LayoutSelectcreditItemBinding.inflate(context.layoutInflater, parent, false)
        val view: View = binding.root
        var viewHolder: ViewHolder = ViewHolder(view, binding)
        viewHolder.viewBinding = binding
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The height is set on every bind because holders are reused; row 0 gets no top gap, and
        // later rows get 10 dp.
        var layoutParams: ViewGroup.LayoutParams = holder.viewBinding.vTopline.layoutParams
        if (position == 0) {
            layoutParams.height = 0
        } else {
            layoutParams.height = ScreenUtils.dip2Px(context, 10f)
        }
        holder.viewBinding.vTopline.layoutParams = layoutParams

        val bean: OnCreditUserBean = dataList[position]

        holder.viewBinding.tvCreditName.text = bean.name
        // Both amounts go through CommonUtils.showDouble with true and get the full-width yen sign
        // as a prefix; the remaining amount comes from the bean's SurplusQuota field.
        holder.viewBinding.tvCreditTotalamount.text =
            "￥" + CommonUtils.showDouble(bean.authorizedAmount, true)
        holder.viewBinding.tvCreditRestamount.text =
            "￥" + CommonUtils.showDouble(bean.SurplusQuota, true)

        // The tag carries the position from this bind to the shared listener.
        holder.viewBinding.root.tag = position
        holder.viewBinding.root.setOnClickListener(clickListener)
    }
}
