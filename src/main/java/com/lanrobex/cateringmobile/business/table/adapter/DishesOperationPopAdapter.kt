/*
 * Renders the entries of the DishesOperationPop popup, where each element of mList is a numeric
 * operation code rather than a bean. onBindViewHolder turns each code into a label and an icon
 * through one when, and a tap passes the code itself, not the position, to onItemClick and then
 * dismisses the popup. The caller chooses which operations appear, and in what order, by filling
 * mList.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.table.widget.DishesOperationPop
import com.lanrobex.cateringmobile.databinding.LayoutDishesOperationPopItemBinding

import java.util.ArrayList

/**
 * The adapter dismisses dishesOperationPop after every tap, so the popup always closes once a
 * choice has been reported.
 */
class DishesOperationPopAdapter(
    val context: Activity,
    val mList: ArrayList<Int>,
    val onItemClick: OnItemClickListener,
    val dishesOperationPop: DishesOperationPop
) : RecyclerView.Adapter<ViewHolder>() {

    inner class ViewContentHolder(
        itemView: View,
        var viewBinding: LayoutDishesOperationPopItemBinding
    ) : ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Rows are inflated without a parent, so RecyclerView supplies default layout params
         * instead of the ones in the XML root.
         */
        val viewBinding =
            LayoutDishesOperationPopItemBinding.inflate(context.layoutInflater)
        return ViewContentHolder(viewBinding.root, viewBinding = viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewContentHolder = holder as ViewContentHolder
        // The code is read from mList when the tap happens, using the position bound earlier. With
        // mList [1, 5, 6], tapping the third row logs 6, calls itemClick(6) and then dismisses.
        // The listener runs before dismiss, so its handler still sees the popup showing.
        viewContentHolder.viewBinding.root.setOnClickListener {
            LogUtils.d("点击类型：" + (mList[position]))
            onItemClick.itemClick(mList[position])
            dishesOperationPop.dismiss()
        }
        // Codes 1 to 34 each have a branch. Any other code matches none, so a recycled holder
        // keeps the label and icon of the code it last showed, and a new holder shows the layout
        // defaults.
        when (mList[position]) {
            // Several codes pair an action with its undo, each with its own icon: 1 and 2 use
            // ic_dishes_pack and ic_dishes_unpack, and 3 and 4, 7 and 8, 9 and 10, and 21 and 22
            // follow the same pattern.
            1 -> {
                viewContentHolder.viewBinding.tvName.text = "打包"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_pack)
            }
            2 -> {
                viewContentHolder.viewBinding.tvName.text = "取消打包"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_unpack)
            }
            3 -> {
                viewContentHolder.viewBinding.tvName.text = "等叫"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_wait_calling)
            }
            4 -> {
                viewContentHolder.viewBinding.tvName.text = "取消等叫"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_wait_calling_cancel)
            }
            // Code 5 is the delete entry with ic_dishes_del; what deleting does is up to the
            // listener, since this adapter only reports the code.
            5 -> {
                viewContentHolder.viewBinding.tvName.text = "删除"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_del)
            }
            6 -> {
                viewContentHolder.viewBinding.tvName.text = "菜品备注"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_remark)
            }
            7 -> {
                viewContentHolder.viewBinding.tvName.text = "赠菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_complimentary_dishes)
            }
            8 -> {
                viewContentHolder.viewBinding.tvName.text = "取消赠菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_complimentary_dishes_cancel)
            }
            9 -> {
                viewContentHolder.viewBinding.tvName.text = "打折/减免"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_discount)
            }
            10 -> {
                viewContentHolder.viewBinding.tvName.text = "取消打折"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_discount_cancel)
            }
            // Code 11 shares ic_dishes_specification with code 30, so only the label tells the two
            // entries apart.
            11 -> {
                viewContentHolder.viewBinding.tvName.text = "规格/做法"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_specification)
            }
            12 -> {
                viewContentHolder.viewBinding.tvName.text = "查看详情"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_detail)
            }
            13 -> {
                viewContentHolder.viewBinding.tvName.text = "修改重量"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_modify_weightl)
            }
            // Code 14 shares ic_dishes_modify_pricel with code 28, its cancel counterpart.
            14 -> {
                viewContentHolder.viewBinding.tvName.text = "修改价格"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_modify_pricel)
            }
            // Codes 15 to 18 carry table-level operations, with icons ic_dishes_pooling_table,
            // ic_dishes_turntable, ic_dishes_merge and ic_dishes_chargebacks, in the same list as
            // the dish operations.
            15 -> {
                viewContentHolder.viewBinding.tvName.text = "拼桌"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_pooling_table)
            }
            16 -> {
                viewContentHolder.viewBinding.tvName.text = "转台"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_turntable)
            }
            17 -> {
                viewContentHolder.viewBinding.tvName.text = "并台"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_merge)
            }
            18 -> {
                viewContentHolder.viewBinding.tvName.text = "撤台"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_chargebacks)
            }
            19 -> {
                viewContentHolder.viewBinding.tvName.text = "催菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_urge)
            }
            20 -> {
                viewContentHolder.viewBinding.tvName.text = "转菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_transper)
            }
            21 -> {
                viewContentHolder.viewBinding.tvName.text = "划菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_scratch_cuisine)
            }
            22 -> {
                viewContentHolder.viewBinding.tvName.text = "取消划菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_cuisine_cancel)
            }
            23 -> {
                viewContentHolder.viewBinding.tvName.text = "退菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_withdraw_dishes)
            }
            // Codes 24 and 25 are the two reprint entries, with ic_dishes_make_guest_order and
            // ic_dishes_make_production_list.
            24 -> {
                viewContentHolder.viewBinding.tvName.text = "补打客单"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_make_guest_order)
            }
            25 -> {
                viewContentHolder.viewBinding.tvName.text = "补打制作单"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_make_production_list)
            }
            26 -> {
                viewContentHolder.viewBinding.tvName.text = "服务员工"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_serve_employees)
            }
            27 -> {
                viewContentHolder.viewBinding.tvName.text = "拆菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_separate_dish)
            }
            // Code 28 reuses the icon of code 14 instead of having a separate cancel icon.
            28 -> {
                viewContentHolder.viewBinding.tvName.text = "取消改价"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_modify_pricel)
            }
            29 -> {
                viewContentHolder.viewBinding.tvName.text = "起菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_make)
            }
            30 -> {
                viewContentHolder.viewBinding.tvName.text = "编辑"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_specification)
            }
            31 -> {
                viewContentHolder.viewBinding.tvName.text = "换优惠菜"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_change_activity_good)
            }
            32 -> {
                viewContentHolder.viewBinding.tvName.text = "修改数量"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_modify_count)
            }
            // Codes 33 and 34 share ic_dishes_singlediscount, so the whole-order discount and its
            // cancel differ only in their label.
            33 -> {
                viewContentHolder.viewBinding.tvName.text = "整单优惠"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_singlediscount)
            }
            //取消整单优惠
            34 -> {
                viewContentHolder.viewBinding.tvName.text = "取消整单优惠"
                viewContentHolder.viewBinding.iv.setImageResource(R.mipmap.ic_dishes_singlediscount)
            }
        }
    }


    /**
     * The callback receives the operation code taken from mList, never the adapter position.
     */
    interface OnItemClickListener {
        fun itemClick(type: Int)
    }

    /**
     * One row per code, so an empty mList shows an empty popup; duplicate codes show duplicate
     * rows.
     */
    override fun getItemCount() = mList.size

}
