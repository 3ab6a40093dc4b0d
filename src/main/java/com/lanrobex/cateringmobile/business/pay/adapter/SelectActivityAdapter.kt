/*
 * Binds a list of ActivityBean entries to selectable cards in a RecyclerView. onCreateViewHolder
 * inflates one item binding per holder and keeps it on the holder. onBindViewHolder fills that
 * binding from dataList at the given position. Taps on the row root and on the info text both go
 * to the one clickListener the caller supplies, with the row position stored in the root view's
 * tag. Selection is read from each bean's isSelect, so the caller changes the beans and the
 * adapter redraws from them.
 */
package com.lanrobex.cateringmobile.business.pay.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.pay.ui.SelectActivityActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.databinding.LayoutSelectactivityItemBinding

class SelectActivityAdapter(
    val context: Activity,
    val dataList: List<ActivityBean>,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<SelectActivityAdapter.ViewHolder>() {
    /**
     * Keeps the inflated item binding so bind calls reach the row's views without looking them up.
     */
    inner class ViewHolder(itemView: View, binding: LayoutSelectactivityItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutSelectactivityItemBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutSelectactivityItemBinding =
            LayoutSelectactivityItemBinding.inflate(context.layoutInflater, parent, false)
        val view: View = binding.root
        var viewHolder: ViewHolder = ViewHolder(view, binding)
        viewHolder.viewBinding = binding
        return viewHolder
    }

    override fun getItemCount(): Int {
        // Reads the size of the list passed in at construction each time; the adapter keeps that
        // reference rather than a copy.
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set the top spacer height because holders are reused; without the else, a
        // holder first bound at position 0 would keep height 0 at later positions. Row 0 gets no
        // gap, and later rows get 10 dp converted by ScreenUtils.
        var layoutParams: ViewGroup.LayoutParams = holder.viewBinding.vTopline.layoutParams
        if (position == 0) {
            layoutParams.height = 0
        } else {
            layoutParams.height = ScreenUtils.dip2Px(context, 10f)
        }
        // Reassigning the params is what makes the view pick up the new height.
        holder.viewBinding.vTopline.layoutParams = layoutParams

        val bean: ActivityBean = dataList[position]

        holder.viewBinding.tvItemName.text = bean.actName
        // The info text comes from the static helper on SelectActivityActivity, so this list and
        // that screen format it the same way.
        holder.viewBinding.tvItemInfo.text = SelectActivityActivity.getActivityInfo(bean)
        // validType 4: birthday activity
        if (bean.validType == 4) {
            holder.viewBinding.tvBirthday.visibility = View.VISIBLE
        } else {
            holder.viewBinding.tvBirthday.visibility = View.GONE
        }
        // actType 7: goods activity
        if (bean.actType == 7) {
            holder.viewBinding.tvGoodActivity.visibility = View.VISIBLE
        } else {
            holder.viewBinding.tvGoodActivity.visibility = View.GONE
        }
        // The icon state and the card border both follow isSelect, and both branches are set so a
        // reused holder does not keep the previous row's look.
        holder.viewBinding.ivSelect.isSelected = bean.isSelect
        if (bean.isSelect) {
            holder.viewBinding.clItem
                .setBackgroundResource(R.drawable.bg_radius4_ffffff_stroke1_00c08c)
        } else {
            holder.viewBinding.clItem.setBackgroundResource(R.drawable.bg_radius4_ffffff)
        }

        // The tag holds the position as of this bind so the shared listener can find the bean.
        holder.viewBinding.root.tag = position
        holder.viewBinding.root.setOnClickListener(clickListener)
        holder.viewBinding.tvItemInfo.setOnClickListener(clickListener)
    }
}
