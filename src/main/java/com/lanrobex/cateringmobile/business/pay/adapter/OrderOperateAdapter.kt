/*
 * Draws a grid of order operation tiles from a fixed list of OrderOperateData, where IDs 1 to 7
 * are real tiles and any other ID is an invisible placeholder cell. The order-free flag and staff
 * count change through setters that rebind every row only when the value really changes. Setting
 * manualSingleDiscountModel does not rebind rows by itself. onBindViewHolder decides per tile the
 * selected mark, the enabled or disabled look, and whether the tile gets the shared click
 * listener. SpaceItemDecoration adds the gaps for a GridLayoutManager.
 */
package com.lanrobex.cateringmobile.business.pay.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoOperateBinding

class OrderOperateAdapter(
    val context: Activity,
    val dataList: List<OrderOperateData>,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<OrderOperateAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View, binding: LayoutOrderinfoOperateBinding) : RecyclerView.ViewHolder(itemView) {
        var viewBinding: LayoutOrderinfoOperateBinding = binding
    }

    /**
     * When its isManualDiscount is 1, tiles 1 and 3 are drawn disabled and lose their click
     * listener.
     */
    var manualSingleDiscountModel: ManualDiscountModel? = null
    /**
     * Only the value 1 has an effect: it hides the selected mark on tiles 1, 2 and 6.
     */
    private var isOrderFree = 0
    private var staffCount = 0

    /**
     * Skips the full rebind when the value is unchanged; the same holds for setStaffCount.
     */
    fun setIsOrderFree(isFree: Int) {
        if (isOrderFree != isFree) {
            isOrderFree = isFree
            notifyDataSetChanged()
        }
    }

    fun setStaffCount(count: Int) {
        if (staffCount != count) {
            staffCount = count
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            LayoutOrderinfoOperateBinding.inflate(context.layoutInflater, parent, false)
        val viewHolder = ViewHolder(viewBinding.root, viewBinding).apply {
            this.viewBinding = viewBinding
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        // A selected tile shows its mark unless it is tile 1, 2 or 6 while isOrderFree is 1; e.g.
        // tile 2 selected with isOrderFree = 1 renders as unselected.
        if (data.isSelected) {
            var isHidePromoted = false
            if (data.operateID == 1 || data.operateID == 2 || data.operateID == 6) {
                if (isOrderFree == 1) {//订单减免开启
                    isHidePromoted = true
                    holder.viewBinding.root.isSelected = false
                    holder.viewBinding.vItemSelect.visibility = View.GONE
                }
            }//非上述属性，不做处理
            if (!isHidePromoted) {//需要标记选中状态
                holder.viewBinding.root.isSelected = true
                holder.viewBinding.vItemSelect.visibility = View.VISIBLE
            }
        } else {
            // Both states are set explicitly because holders are recycled from other positions.
            holder.viewBinding.root.isSelected = false
            holder.viewBinding.vItemSelect.visibility = View.GONE
        }
        // Reset first so that only tile 5 can show the info text; a recycled holder would
        // otherwise keep another tile's text visible.
        holder.viewBinding.tvItemInfo.visibility = View.GONE
        // True means the tile ends up without a click listener; it stays true for placeholder IDs
        // and becomes true again for disabled tiles 1 and 3.
        var isChange = true
        when (data.operateID) {
            1, 2, 3, 4, 5, 6, 7 -> {
                // The shared click listener receives only the view, so this operateID tag is what
                // tells the tiles apart.
                holder.itemView.tag = data.operateID
                holder.viewBinding.tvItemTitle.text = data.operateName
                if (data.operateID == 5) {
                    // A count of 0 or less hides the text; e.g. 3 shows "3人".
                    if (staffCount > 0) {
                        holder.viewBinding.tvItemInfo.text = "${staffCount}人"
                        holder.viewBinding.tvItemInfo.visibility = View.VISIBLE
                    } else {
                        holder.viewBinding.tvItemInfo.visibility = View.GONE
                    }
                }
                isChange = false
                if (data.operateID == 1 || data.operateID == 3) {
                    if (manualSingleDiscountModel != null) {
                        if (manualSingleDiscountModel!!.isManualDiscount == 1) {
                            holder.viewBinding.ivItem.setImageResource(data.operateDisableResourceID)
                            holder.viewBinding.tvItemTitle.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_C9C9C9
                                )
                            )
                            isChange = true
                        }
                    }
                }
                // The enabled icon and colour are set again because a recycled holder may have
                // been drawn disabled.
                if (!isChange) {
                    holder.viewBinding.ivItem.setImageResource(data.operateResourceID)
                    holder.viewBinding.tvItemTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                }
                holder.viewBinding.ivItem.visibility = View.VISIBLE
                holder.viewBinding.tvItemTitle.visibility = View.VISIBLE
            }

            else -> {
                // INVISIBLE rather than GONE keeps the empty cell's size, so the grid stays
                // aligned.
                holder.viewBinding.ivItem.visibility = View.INVISIBLE
                holder.viewBinding.tvItemTitle.visibility = View.INVISIBLE
            }
        }
        // Placeholders and disabled tiles get a null listener, so a recycled holder cannot keep a
        // listener from an enabled tile.
        if (isChange) {
            holder.itemView.setOnClickListener(null)
        } else
            holder.itemView.setOnClickListener(clickListener)
    }

    /**
     * Plain mutable row model; the two resource fields are the drawable IDs for the enabled and
     * disabled icon.
     */
    class OrderOperateData {
        var operateID: Int = 0
        var operateResourceID: Int = 0
        var operateDisableResourceID: Int = 0
        var operateName: String = ""
        var isSelected: Boolean = false
    }

    /**
     * Adds gaps only between tiles: a left gap between columns and a top gap between rows, leaving
     * the outer edges flush.
     */
    class SpaceItemDecoration(
        val adapter: OrderOperateAdapter,
        private val space: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Throws if the RecyclerView has no layout manager, and the cast fails if it is not a
            // GridLayoutManager.
            val layoutManager = parent.layoutManager as GridLayoutManager?
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.recyclerview.widget.GridLayoutManager")
            // With spanCount 4, positions 0 and 4 get left 0 and positions 1 to 3 get left space;
            // positions 0 to 3 get no top gap.
            val spanCount = layoutManager.spanCount
            //设置左边距
            if (position % spanCount == 0)
                outRect.left = 0
            else
                outRect.left = space
            //设置右边距
            outRect.right = 0
            //设置顶部边距, 非第一排item设置顶部边距
            if (position < spanCount) {
                //第一排
            } else {
                //除了第一排之外
                outRect.top = space
            }
            //设置底部边距
            outRect.bottom = 0
        }
    }
}
