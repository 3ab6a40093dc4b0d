/*
 * Shows combo groups as a sectioned list: each ComboGroup becomes a section with a header
 * summarising its selection rule, and one row per entry in its current detail list. Data arrives
 * through addRefreshData into the shared dataList. Bind methods read dataList and stamp each
 * clickable row view with an IntArray tag holding section, position and a block code. The shared
 * onClickListener reads that tag back, changes the item's selection state, reports the change
 * through OnCallBack and redraws everything. Stock checks ask the callback for quantities selected
 * elsewhere.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.ComboGroup
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemComboSelectgoodsBinding
import com.lanrobex.cateringmobile.databinding.ItemComboSelectgoodsHeaderBinding
import com.lanrobex.commonui.adapter.SectionedRecyclerViewAdapter

class ComboSectionAdapter(
    val context: Context,
    val clickCallback: OnCallBack? = null
) : SectionedRecyclerViewAdapter<ComboSectionAdapter.ComboHeaderViewHolder, ComboSectionAdapter.ComboItemViewHolder, RecyclerView.ViewHolder>() {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Section index equals index in this list; the click listener also mutates it, removing detail
     * items, so row positions can shift between binds.
     */
    val dataList = ArrayList<ComboGroup>()

    /**
     * Replaces the whole contents and redraws; null or empty input leaves the list empty, so no
     * sections are shown.
     */
    fun addRefreshData(data: List<ComboGroup>?) {
        dataList.clear()
        if (data != null && data.isNotEmpty()) dataList.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun getSectionCount(): Int = dataList.size

    /**
     * A group whose detail list is null still gets its header, with zero rows under it.
     */
    override fun getItemCountForSection(section: Int) = dataList[section].currentComboDetailList?.size ?: 0

    /**
     * Because no section has a footer, the footer create and bind methods below return null and do
     * nothing.
     */
    override fun hasFooterInSection(section: Int) = false

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): ComboHeaderViewHolder {
        val view = ItemComboSelectgoodsHeaderBinding.inflate(layoutInflater, parent, false)
        return ComboHeaderViewHolder(view.root, view).also {
            it.viewBinding = view
        }
    }

    /**
     * Builds the header text as remark, grey hint, red count, then a closing suffix, and colours
     * it by character offsets.
     */
    override fun onBindSectionHeaderViewHolder(holder: ComboHeaderViewHolder?, section: Int) {
        val comboGroup = dataList[section]
        val currentComboDetailList = comboGroup.currentComboDetailList
        // Counts units, not kinds: two items with selectedCount 2 and 1 give 3.
        var selectedNum = 0
        if (currentComboDetailList != null) {
            for (info in currentComboDetailList) {
                selectedNum += info.selectedCount
            }
        }
        val mark = comboGroup.groupRemark
        var hint: String
        val numShow: Int
        // Optional groups show how many have been picked so far; fixed groups show the group's
        // goodsKindNum instead.
        if (comboGroup.groupType == 1) { // 判断当前组的类型，1是不固定菜，其他为固定菜
            numShow = selectedNum
            hint = "（必选" + comboGroup.optionalKindNum
            hint += if (comboGroup.isRepeatOpt == 1) "份可重复选，已选" else "份不可重复选，已选"
        } else {
            numShow = comboGroup.goodsKindNum
            hint = "（固定菜品，共"
        }
        val groupNum = " $numShow "
        // With a 2-character remark and a count of 1, grey runs from offset 2 to the end, and red
        // covers the 3 characters of " 1 " starting at 2 plus the hint length.
        val ssb = SpannableString(mark + hint + groupNum + "份）")
        // 备注之后的文字改为浅灰色
        val blackColor = ForegroundColorSpan(Color.parseColor("#999999"))
        ssb.setSpan(blackColor, mark.length, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // 数量改为红色
        val redColor = ForegroundColorSpan(Color.parseColor("#FF3731"))
        ssb.setSpan(
            redColor,
            mark.length + hint.length,
            mark.length + hint.length + groupNum.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        holder?.viewBinding?.goodName?.text = ssb
    }

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ComboItemViewHolder {
        val view = ItemComboSelectgoodsBinding.inflate(layoutInflater, parent, false)
        return ComboItemViewHolder(view.root, view).also {
            it.viewBinding = view
        }.apply {
            // The strike-through is set once when the holder is created, so every price view keeps
            // it across rebinds.
            viewBinding.goodPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * Decides a block code, 0 available, 1 halted, 2 short of stock, then sets visibility, enabled
     * state and click targets from it and the group rules.
     */
    override fun onBindItemViewHolder(holder: ComboItemViewHolder?, section: Int, position: Int) {
        val comboGroup = dataList[section]
        val groupType = comboGroup.groupType
        val repeatOpt = comboGroup.isRepeatOpt
        val optionalKindNum = comboGroup.optionalKindNum
        val currentComboDetailList = comboGroup.currentComboDetailList
        val viewBinder = holder?.viewBinding
        val clItem = viewBinder?.clItem
        val goodSpecs = viewBinder?.goodSpecs
        val tvDecrease = viewBinder?.tvDecrease
        val tvIncrease = viewBinder?.tvIncrease
        val goodUnit = viewBinder?.goodUnit

        // Holders are recycled, so these views are hidden first and only the branches below turn
        // them back on.
        viewBinder?.goodSpecs?.visibility = View.GONE
        viewBinder?.tvDecrease?.visibility = View.GONE
        viewBinder?.goodCount?.visibility = View.GONE
        viewBinder?.goodUnit?.visibility = View.GONE

        // 处理不同类型的视图
        if (groupType == 1) {
            holder?.viewBinding?.vLine?.visibility = View.VISIBLE
            holder?.viewBinding?.tvIncrease?.visibility = View.VISIBLE
        } else {
            holder?.viewBinding?.vLine?.visibility = View.GONE
            holder?.viewBinding?.tvIncrease?.visibility = View.GONE
        }
        // Position comes from getItemCountForSection, so it is inside the list at bind time.
        val goodComboInfo = comboGroup.currentComboDetailList?.get(position)

        // 处理数据（沽清，库存）
        var isBlock = 0
        if (goodComboInfo != null) {
            if (goodComboInfo.isHaltSales == 1) { // 已停售
                isBlock = 1
            } else if (goodComboInfo.isStockNum == 1 && (groupType != 1 || goodComboInfo.selectedCount == 0) && clickCallback != null) {
                var selectTotalCount: Double = clickCallback.getTotalSelectedCount(goodComboInfo)
                // 当前套餐选中的总数
                if (groupType == 1) {
                    // Example: callback total 3.0 plus count 1.0 gives 4.0; with stockNum 3.5 the
                    // row is blocked with code 2. Fixed groups skip adding count.
                    selectTotalCount += goodComboInfo.count
                }
                if (selectTotalCount > goodComboInfo.stockNum) {
                    isBlock = 2
                }
            }
            // 停售或库存不足时置灰
            if (isBlock > 0) {
                // A blocked row is drawn unselected with its stock label cleared; in optional
                // groups the plus button is also dimmed and disabled.
                clItem?.isSelected = false
                holder?.viewBinding?.goodHaltsales?.visibility = View.VISIBLE
                holder?.viewBinding?.goodStock?.text = ""
                if (groupType == 1) {
                    tvIncrease?.alpha = 0.4f
                    tvIncrease?.isEnabled = false
                }
            } else {
                // INVISIBLE rather than GONE keeps the halted badge's space in the layout.
                holder?.viewBinding?.goodHaltsales?.visibility = View.INVISIBLE

                holder?.viewBinding?.goodUnit?.visibility = View.VISIBLE
                // Spec text appears only for flavour-enabled items that are already selected; an
                // empty flavour text falls back to a prompt.
                var flavorTxt: String? = null
                if (goodComboInfo.isEnableGoodsFlavor == 1) {
                    if (goodComboInfo.isSelected) {
                        flavorTxt = TasteItemBean.getShowText(goodComboInfo.selectFlavorList)
                        if (flavorTxt == null || flavorTxt.isEmpty()) {
                            flavorTxt = "选规格"
                        }
                    }
                }
                if (flavorTxt != null) {
                    holder?.viewBinding?.goodSpecs?.text = flavorTxt
                    holder?.viewBinding?.goodSpecs?.visibility = View.VISIBLE
                }

                val unit = goodComboInfo.measureUnit ?: ""
                val stockTxt = if (goodComboInfo.isStockNum == 1) "剩${com.library.lucklibrary.util.ParseUtils.numberFormat(goodComboInfo.stockNum, 3)}${unit}" else ""
                holder?.viewBinding?.goodStock?.text = stockTxt

                holder?.viewBinding?.goodUnit?.text = " ${com.library.lucklibrary.util.ParseUtils.numberFormat(goodComboInfo.count, 3)}${unit}"

                if (groupType == 1) { // 可选菜品
                    var isEnableIncrease = false
                    var isSelected = false
                    var totalKindNum = 0
                    // Sums selectedCount over selected items in this group; the lambda parameter
                    // shadows the adapter's dataList field.
                    currentComboDetailList?.let { dataList ->
                        for (info in dataList) {
                            if (info.isSelected) totalKindNum += info.selectedCount
                        }
                    }
                    // Example: optionalKindNum 2 with 2 units already picked leaves plus disabled
                    // on every row of the group.
                    if (totalKindNum < optionalKindNum) { // 是否可以继续加
                        isEnableIncrease = true
                    }

                    if (goodComboInfo.isSelected) {
                        isSelected = true
                        // Repeatable groups with more than one slot show minus and a count; a
                        // selected item in a non-repeatable group cannot be added again.
                        if (repeatOpt == 1) {
                            if (optionalKindNum > 1) {
                                holder?.viewBinding?.tvDecrease?.visibility = View.VISIBLE
                                holder?.viewBinding?.goodCount?.visibility = View.VISIBLE
                                holder?.viewBinding?.goodCount?.text = "${goodComboInfo.selectedCount}"
                            }
                        } else {
                            isEnableIncrease = false
                        }
                    }
                    clItem?.isSelected = isSelected
                    if (!isEnableIncrease) {
                        tvIncrease?.alpha = 0.4f
                        tvIncrease?.isEnabled = false
                    } else {
                        tvIncrease?.alpha = 1.0f
                        tvIncrease?.isEnabled = true
                    }
                } else {
                    // Fixed-group items are always drawn as selected.
                    clItem?.isSelected = true
                }
            }

            holder?.viewBinding?.goodPrice?.text = "¥" + com.library.lucklibrary.util.ParseUtils.numberFormat(goodComboInfo.price, 2)
        }

        holder?.viewBinding?.goodName?.text = goodComboInfo?.goodsName

        // One array is shared by up to four views; the listener reads only the first two entries.
        val intArrayPos = intArrayOf(section, position, isBlock)
        clItem?.tag = intArrayPos

        if (isBlock > 0) {
            clItem?.setOnClickListener(null)
        } else {
            // Row taps deselect only where minus is not offered: non-repeatable groups or groups
            // with a single slot. Blocked rows get no row listener.
            if (groupType == 1 && (repeatOpt != 1 || optionalKindNum == 1)) {
                clItem?.setOnClickListener(onClickListener)
            } else {
                clItem?.setOnClickListener(null)
            }
        }

        // These listeners are attached on every bind; hidden or disabled views simply never
        // receive the click.
        viewBinder?.run {
            goodSpecs?.tag = intArrayPos
            goodSpecs?.setOnClickListener(onClickListener)
            tvDecrease?.tag = intArrayPos
            tvDecrease?.setOnClickListener(onClickListener)
            tvIncrease?.tag = intArrayPos
            tvIncrease?.setOnClickListener(onClickListener)
        }
    }

    /**
     * The tag was written at bind time, and dataList may have changed since then, so section and
     * position are bounds-checked again before use.
     */
    val onClickListener = View.OnClickListener {
        val tag = it.tag
        if (tag == null || tag !is IntArray) return@OnClickListener
        val int = tag as IntArray
        if (int.size <= 1) return@OnClickListener

        var layout = int[0]
        var child = int[1]
        if (layout < 0 || layout >= dataList.size) return@OnClickListener
        var comboGroup = dataList[layout]
        var currentComboDetailList = comboGroup.currentComboDetailList
        if (currentComboDetailList == null || child < 0 || child >= currentComboDetailList.size) return@OnClickListener
        var goodInfo = currentComboDetailList[child]

        when (it.id) {
            // Deselects and redraws without calling the callback.
            R.id.cl_item -> { // 可选项时，取消
                if (goodInfo.isSelected) {
                    goodInfo.isSelected = false
                    goodInfo.selectedCount = 0
                    notifyDataSetChanged()
                }
            }

            // The count never drops below zero. Reaching zero deselects the item, and a non-fixed
            // item is also removed from the group's list, which shifts later positions.
            R.id.tv_decrease -> { // 可选项时，减少
                var selectedCount = goodInfo.selectedCount
                selectedCount -= 1;
                if (selectedCount < 0) selectedCount = 0
                if (selectedCount == 0) {
                    goodInfo.isSelected = false
                    goodInfo.selectedCount = 0
                    if (goodInfo.isFixed != 1) {
                        currentComboDetailList.removeAt(child)
                    }
                } else {
                    goodInfo.selectedCount = selectedCount
                }
                // actionType 1 reports a count change. The position passed is the old index even
                // when the item was just removed.
                clickCallback?.onItemClicked(1, child, comboGroup, goodInfo)
                notifyDataSetChanged()
            }

            R.id.tv_increase -> { // 可选项时，增加
                var isOutStock = false
                // 库存判断
                if (clickCallback != null && goodInfo.isStockNum == 1) {
                    // Example: 2.0 selected elsewhere plus count 1.0 gives 3.0; times 2 combos is
                    // 6.0, which exceeds stockNum 5 and shows a toast instead of adding.
                    val totalCount: Double = clickCallback!!.getTotalSelectedCount(goodInfo) + goodInfo.count
                    if (totalCount * clickCallback!!.getSelectComboCount() > goodInfo.stockNum) {
                        isOutStock = true
                        toast(context, "库存不足")
                    }
                }
                if (!isOutStock) {
                    // Flavour items are not counted here. The callback gets actionType 2 once per
                    // 1000 ms window, and the counts stay unchanged.
                    if (goodInfo.isEnableGoodsFlavor == 1) { // 有规格
                        if (!CommonUtils.isFasterClick(it.id, 1000) && clickCallback != null) {
                            clickCallback!!.onItemClicked(2, child, comboGroup, goodInfo)
                        }
                    } else {
                        // Plain items gain one unit and become selected immediately, then
                        // actionType 1 is reported.
                        var selectedCount = goodInfo.selectedCount
                        selectedCount += 1;
                        goodInfo.isSelected = true
                        goodInfo.selectedCount = selectedCount
                        clickCallback?.onItemClicked(1, child, comboGroup, goodInfo)
                        notifyDataSetChanged()
                    }
                }
            }

            // The spec label reports actionType 0 under the same 1000 ms click throttle.
            R.id.good_specs -> { // 选择规格
                if (!CommonUtils.isFasterClick(it.id, 1000) && clickCallback != null) {
                    clickCallback!!.onItemClicked(0, child, comboGroup, goodInfo)
                }
            }
        }
    }

    /**
     * Holds the header binding so bind can reach its views without lookups.
     */
    inner class ComboHeaderViewHolder(
        itemView: View,
        var viewBinding: ItemComboSelectgoodsHeaderBinding
    ) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Holds the row binding used throughout onBindItemViewHolder and the click targets.
     */
    inner class ComboItemViewHolder(itemView: View, var viewBinding: ItemComboSelectgoodsBinding) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Receives click actions (0 specs, 1 count changed, 2 add a flavour item) and supplies two
     * values for stock checks. getTotalSelectedCount gives the quantity already selected for an
     * item. getSelectComboCount multiplies the total on increase.
     */
    interface OnCallBack {
        fun onItemClicked(actionType: Int, position: Int, data: ComboGroup, goodComboInfo: GoodInfoCombo)

        fun getSelectComboCount(): Int

        fun getTotalSelectedCount(goodsInfo: GoodInfoCombo): Double
    }
}
