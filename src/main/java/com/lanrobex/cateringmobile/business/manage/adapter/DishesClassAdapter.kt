/*
 * Feeds an ExpandableListView of dish classes. Each group is a GoodsClassManageBean whose optional
 * childrenItem list supplies the child rows. With type 0, selection icons are hidden, and a sort
 * button appears only for groups that have children when the account has the edit permission. Any
 * other type shows selection icons and hides sort. Clicks are only forwarded to
 * OnDishesClassListener with their positions; selection state and the list contents are changed
 * elsewhere, and the adapter has to be notified afterwards.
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
import com.lanrobex.cateringmobile.databinding.ItemManageDishesClassChildBinding
import com.lanrobex.cateringmobile.databinding.ItemManageDishesClassGroupBinding

class DishesClassAdapter(
    val context: Context,
    val type: Int,
    val goodsClassBeans: ArrayList<GoodsClassManageBean>,
    val onDishesClassListener: OnDishesClassListener
) :
    BaseExpandableListAdapter() {
    /**
     * headClick is fired from both the group name and the unfold arrow; groupClick comes from the
     * rest of the group row.
     */
    interface OnDishesClassListener {
        fun groupClick(groupPosition: Int)
        fun childClick(groupPosition: Int, childPosition: Int)
        fun headClick(groupPosition: Int)
        fun childSortClick(groupPosition: Int)
    }

    override fun getGroupCount(): Int {
        return goodsClassBeans.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null children list counts as zero children.
        return goodsClassBeans[groupPosition].childrenItem?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any? {
        return goodsClassBeans[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return goodsClassBeans[groupPosition].childrenItem?.get(childPosition)
    }

    /**
     * Ids are plain positions, so an id follows the row's place in the list, not the class it
     * shows.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // A new view is inflated on every call and convertView is never reused, so no state from a
        // previous row can leak into this one.
        val viewBinding = ItemManageDishesClassGroupBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        viewBinding.root.setOnClickListener {
            onDishesClassListener.groupClick(groupPosition)
        }
        viewBinding.tvName.setOnClickListener {
            onDishesClassListener.headClick(groupPosition)
        }
        viewBinding.ivUnfold.setOnClickListener {
            onDishesClassListener.headClick(groupPosition)
        }
        viewBinding.tvSort.setOnClickListener {
            onDishesClassListener.childSortClick(groupPosition)
        }
        viewBinding.tvName.text = goodsClassBeans[groupPosition].className
        // A group without children shows no arrow and a fully rounded background. An expanded
        // group uses a top-rounded background so that its children continue the card below it.
        if (goodsClassBeans[groupPosition].childrenItem.isNullOrEmpty()) {
            viewBinding.ivUnfold.visibility = View.GONE
            viewBinding.cl.setBackgroundResource(R.drawable.bg_radius8_ffffff)
        } else {
            viewBinding.ivUnfold.visibility = View.VISIBLE
            if (isExpanded) {
                viewBinding.ivUnfold.setImageDrawable(context.getDrawable(R.mipmap.ic_manage_unfold))
                viewBinding.cl.setBackgroundResource(R.drawable.bg_radius8_top_ffffff)
            } else {
                viewBinding.ivUnfold.setImageDrawable(context.getDrawable(R.mipmap.ic_manage_shrink))
                viewBinding.cl.setBackgroundResource(R.drawable.bg_radius8_ffffff)
            }
        }
        // Type 0 hides selection; sorting also requires the edit permission and at least one child
        // to sort.
        if (type == 0) {
            viewBinding.ivSelect.visibility = View.GONE
            if (AccountManager.hasPermission("goods.app.manager.goodsclass.edit")) {
                if (goodsClassBeans[groupPosition].childrenItem.isNullOrEmpty()) {
                    viewBinding.tvSort.visibility = View.GONE
                } else {
                    viewBinding.tvSort.visibility = View.VISIBLE
                }
            } else {
                viewBinding.tvSort.visibility = View.GONE
            }
        } else {
            viewBinding.ivSelect.visibility = View.VISIBLE
            viewBinding.tvSort.visibility = View.GONE
        }
        // The check image is set even when the icon is hidden, following the bean's isSelect.
        if (goodsClassBeans[groupPosition].isSelect) {
            viewBinding.ivSelect.setImageResource(R.drawable.ic_checked)
        } else {
            viewBinding.ivSelect.setImageResource(R.drawable.shape_unchecked)
        }
        return viewBinding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val viewBinding = ItemManageDishesClassChildBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // The listener gets both positions, so it must index childrenItem of that group.
        viewBinding.root.setOnClickListener {
            onDishesClassListener.childClick(groupPosition,childPosition)
        }
        viewBinding.tvName.text = goodsClassBeans[groupPosition].childrenItem?.get(childPosition)?.className
        // The last child gets the bottom-rounded background that closes the card. With 3 children,
        // position 2 matches 3 - 1. A null list falls back to size 1, so only position 0 would
        // match.
        if (childPosition == (goodsClassBeans[groupPosition].childrenItem?.size ?: 1) - 1) {
            viewBinding.tvName.setBackgroundResource(R.drawable.bg_radius8_down_ffffff)
        } else {
            viewBinding.tvName.setBackgroundColor(context.resources.getColor(R.color.white))
        }
        if (type == 0) {
            viewBinding.ivSelect.visibility = View.GONE
        } else {
            viewBinding.ivSelect.visibility = View.VISIBLE
        }
        // A missing child or a null isSelect is treated as unselected.
        if (goodsClassBeans[groupPosition].childrenItem?.get(childPosition)?.isSelect ?: false) {
            viewBinding.ivSelect.setImageResource(R.drawable.ic_checked)
        } else {
            viewBinding.ivSelect.setImageResource(R.drawable.shape_unchecked)
        }
        return viewBinding.root
    }

    /**
     * Children are selectable, so child clicks also reach the list view's own child-click
     * handling.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
