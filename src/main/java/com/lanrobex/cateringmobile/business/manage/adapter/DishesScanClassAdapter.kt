/*
 * Backs a two-level ExpandableListView of goods classes, where each GoodsClassManageBean is a
 * group and its childrenItem entries are the children. Group and child views are inflated fresh on
 * every call and styled by position, so the whole list reads as one card with rounded top and
 * bottom. Taps are forwarded to OnDishesClassListener with their positions. type 0 hides the
 * selection marks and shows a sort button on groups with children for accounts holding the edit
 * permission. Any other type shows selection marks taken from each bean's isSelect. The adapter
 * only reads goodsClassBeans, and any changes are left to the listener's implementer.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.databinding.ItemManageDishesScanClassChildBinding
import com.lanrobex.cateringmobile.databinding.ItemManageDishesScanClassGroupBinding

class DishesScanClassAdapter(
    val context: Context,
    val type: Int,
    val goodsClassBeans: ArrayList<GoodsClassManageBean>,
    val onDishesClassListener: OnDishesClassListener
) : BaseExpandableListAdapter(){

    override fun getGroupCount(): Int {
        return goodsClassBeans.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null childrenItem counts as zero children.
        return goodsClassBeans[groupPosition].childrenItem?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return goodsClassBeans[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return goodsClassBeans[groupPosition].childrenItem?.get(childPosition)
    }

    /**
     * Ids are plain positions, so they shift whenever the list changes; hasStableIds reports false
     * to match.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * convertView is ignored and a new binding is inflated each time, so every click handler below
     * captures the current groupPosition.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val viewBinding =
            ItemManageDishesScanClassGroupBinding.inflate(LayoutInflater.from(context), parent, false)

        // A tap on the row goes to groupClick, the arrow goes to headClick and the sort text goes
        // to childSortClick. Because the arrow and sort text have their own handlers, taps on them
        // do not reach groupClick.
        viewBinding.root.setOnClickListener {
            onDishesClassListener.groupClick(groupPosition)
        }

        viewBinding.ivUnfold.setOnClickListener {
            onDishesClassListener.headClick(groupPosition)
        }

        viewBinding.tvSort.setOnClickListener {
            onDishesClassListener.childSortClick(groupPosition)
        }

        viewBinding.tvName.text = goodsClassBeans[groupPosition].className
        var hasChild = false
        // The expand arrow appears only when children exist: ic_manage_unfold when expanded,
        // ic_manage_shrink when collapsed.
        if (goodsClassBeans[groupPosition].childrenItem.isNullOrEmpty()) {
            viewBinding.ivUnfold.visibility = View.GONE
        } else {
            hasChild = true
            viewBinding.ivUnfold.visibility = View.VISIBLE
            if (isExpanded) {
                viewBinding.ivUnfold.setImageDrawable(context.getDrawable(R.mipmap.ic_manage_unfold))
            } else {
                viewBinding.ivUnfold.setImageDrawable(context.getDrawable(R.mipmap.ic_manage_shrink))
            }
        }
        // First group: divider hidden and top rounded. Last group: bottom rounded, unless it has
        // children and is expanded, in which case it stays white and its last child carries the
        // rounded bottom. With one group, the first branch wins.
        if (groupPosition == 0) {
            viewBinding.vLine.visibility = View.INVISIBLE
            viewBinding.cl.setBackgroundResource(R.drawable.bg_radius8_top_ffffff)
        } else if (groupPosition == goodsClassBeans.size - 1) {
            viewBinding.vLine.visibility = View.VISIBLE
            if (hasChild) {
                if (isExpanded) {
                    viewBinding.cl.setBackgroundColor(context.resources.getColor(R.color.white))
                } else {
                    viewBinding.cl.setBackgroundResource(R.drawable.bg_radius8_down_ffffff)
                }
            } else {
                viewBinding.cl.setBackgroundResource(R.drawable.bg_radius8_down_ffffff)
            }
        } else {
            viewBinding.vLine.visibility = View.VISIBLE
            viewBinding.cl.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        // The sort button needs three things: type 0, the goods class edit permission, and at
        // least one child.
        if (type == 0) {
            viewBinding.ivSelect.visibility = View.GONE
            if (AccountManager.hasPermission(
                    "goods.app.manager.goodsclass.edit",
                )
            ) {
                if(!goodsClassBeans[groupPosition].childrenItem.isNullOrEmpty()) {
                    viewBinding.tvSort.visibility = View.VISIBLE
                }else{
                    viewBinding.tvSort.visibility = View.GONE
                }
            } else {
                viewBinding.tvSort.visibility = View.GONE
            }
        }else{
            viewBinding.ivSelect.visibility = View.VISIBLE
            viewBinding.tvSort.visibility = View.GONE
        }

        // The mark image is set even when ivSelect is hidden, so it is already correct when the
        // type shows it.
        if(goodsClassBeans[groupPosition].isSelect){
            viewBinding.ivSelect.setImageResource(R.drawable.ic_checked)
        }else{
            viewBinding.ivSelect.setImageResource(R.drawable.shape_unchecked)
        }

        return viewBinding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val viewBinding =
            ItemManageDishesScanClassChildBinding.inflate(LayoutInflater.from(context), parent, false)

        viewBinding.root.setOnClickListener {
            onDishesClassListener.childClick(groupPosition,childPosition)
        }

        // Only the first child shows the divider, separating the child block from its group
        // header.
        if (childPosition == 0) {
            viewBinding.vLine.visibility =View.VISIBLE
        } else {
            viewBinding.vLine.visibility = View.INVISIBLE
        }

        viewBinding.tvName.text = goodsClassBeans[groupPosition].childrenItem?.get(childPosition)?.className


        // Only the last child of the last group gets the rounded bottom, closing the card under an
        // expanded final group.
        if (groupPosition == goodsClassBeans.size - 1) {
            if(childPosition == (goodsClassBeans[groupPosition].childrenItem?.size?:1) - 1){
                viewBinding.tvName.setBackgroundResource(R.drawable.bg_radius8_down_ffffff)
            }else {
                viewBinding.tvName.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        } else {
            viewBinding.tvName.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        if (type == 0) {
            viewBinding.ivSelect.visibility = View.GONE
        }else{
            viewBinding.ivSelect.visibility = View.VISIBLE
        }

        // A null child or null list compares unequal to true and shows as unchecked.
        if(goodsClassBeans[groupPosition].childrenItem?.get(childPosition)?.isSelect == true){
            viewBinding.ivSelect.setImageResource(R.drawable.ic_checked)
        }else{
            viewBinding.ivSelect.setImageResource(R.drawable.shape_unchecked)
        }


        return viewBinding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * groupClick fires for taps on a group row outside its arrow and sort text.
     */
    interface OnDishesClassListener {
        fun groupClick(groupPosition: Int)

        // 二级分类某项被单击
        fun childClick(groupPosition: Int, childPosition: Int)

        // 二级分类排序项被单击
        fun childSortClick(groupPosition: Int)

        // 一级分类某项的头部按钮被单击
        fun headClick(groupPosition: Int)
    }
}
