/*
 * A bottom sheet that edits a private copy of a goods record. onCreate sets the starting count,
 * computes the member discount price and loads the image. It then builds the goods row, the flavor
 * groups, the combo sections and the note field. The working state lives in good, flavorList and
 * comboGroups. conform checks it, turns the flavor and combo choices into good.selectFlavorList
 * and good.comboGoodsList, then passes good to the listener. Callers must set dialogType,
 * memberInfo, currentGoodsInfo and the enable flags before show, because onCreate reads them.
 * Choosing flavors for a combo dish opens a nested instance of this dialog in dialogType 1.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.CartConstants
import com.lanrobex.cateringmobile.business.cart.util.containsItem
import com.lanrobex.cateringmobile.business.cart.util.copyGoodFlavorList
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.catering.adapter.ComboSectionAdapter
import com.lanrobex.cateringmobile.business.catering.adapter.FlavorAdapterFactory
import com.lanrobex.cateringmobile.business.catering.adapter.vh.FlavorViewHolder
import com.lanrobex.cateringmobile.business.catering.adapter.vh.GoodsInfoCateringViewHolder
import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper
import com.lanrobex.cateringmobile.business.catering.model.ComboGroup
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.DialogGoodDetailBinding
import com.lanrobex.cateringmobile.databinding.ItemFlavorBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.dialog.BaseBottomDialog
import com.lanrobex.commonui.view.TagLayout

/**
 * 商品详情：选数量/重量、口味、套餐子菜、备注、改价后加入购物车，或（dialogType 1）修改购物车里已点商品的口味和套餐子菜。
 * The dialog works on a copy of goodInfo; the copy goes to the conform listener, so the list row
 * passed in is never changed here.
 */
class GoodDetailDialog(
    context: Context,
    private val goodInfo: GoodInfoCatering,
    private val calcWeighableGoodsMode: Int,
    private val cartViewModel: CartUIViewModel,
    private val selectFlavorList: List<TasteItemBean>? = null,
    private val comboGoodsList: MutableList<GoodInfoCombo>? = null,
    private val isAdd: Boolean = true
) : BaseBottomDialog<DialogGoodDetailBinding>(context, DialogGoodDetailBinding::inflate) {

    /**
     * 0 加入购物车，1 修改已点商品（数量、重量不可改）
     */
    var dialogType = 0
    /**
     * Used for the discount price in onCreate and passed to nested combo-flavor dialogs. Null is
     * handed to CalcProductPrice as it is.
     */
    var memberInfo: MemberInfo? = null
    /**
     * The cart line being edited (dialogType 1); its own amounts are left out of stock checks.
     */
    var currentGoodsInfo: GoodInfoSelected? = null
    /**
     * Together with dialogType 0 and the account's permission, this decides whether the
     * change-price button shows. Nested dialogs turn it off.
     */
    var updatePriceEnable = true
    /**
     * Enables the weight field only in dialogType 0; nested dialogs turn it off.
     */
    var updateWeightEnable = true
    /**
     * Receives the edited copy, never goodInfo itself.
     */
    var onConformListener: ((GoodInfoCatering) -> Unit)? = null

    /**
     * copy() is shallow, so good starts out sharing goodInfo's lists. Flavor groups and combo
     * dishes are copied again in setupFlavors and setupCombo before anything is marked.
     * goodInfo.price stays the original price shown in the change-price dialog.
     */
    private val good: GoodInfoCatering = goodInfo.copy()
    /**
     * Working copies of the flavor groups. The tag listeners write isSelected into them and
     * conform reads them back.
     */
    private var flavorList: List<GoodsFlavorBean> = emptyList()
    /**
     * Working combo groups, each with a currentComboDetailList that the adapter and conform share.
     */
    private var comboGroups: List<ComboGroup> = emptyList()
    private var comboAdapter: ComboSectionAdapter? = null

    /**
     * Returns this so the call can be chained before show.
     */
    fun setOnConformListener(listener: (GoodInfoCatering) -> Unit): GoodDetailDialog {
        onConformListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonClose.setOnClickListener { dismiss() }
        binding.commonCloseBg.setOnClickListener { dismiss() }

        // A new selection starts at the starting quantity (a weighed good at one line of no
        // weight yet); an edited cart line and a coupon combo keep their count.
        if (dialogType == 0 && isAdd) {
            // For example, startingSaleNum 0 gives count 1 and startingSaleNum 3 gives count 3. A
            // weighed good keeps count 1 and takes its amount from weight instead.
            good.count = if (good.isWeightGood) 1 else good.startingSaleNum.coerceAtLeast(1)
            good.weight = 0.0
            good.note = null
        } else if (!isAdd) {
            // A dialog opened with isAdd false starts from count 1 in either dialogType.
            good.count = 1
        }
        // Computed after the count is set and before setupGoodRow binds the row, so the row shows
        // the member price from the start.
        good.discountPrice = CalcProductPrice.calcProductDiscountPrice(good, memberInfo, null)

        val image = good.image
        if (image.isNullOrEmpty()) {
            binding.goodPic.setImageResource(R.drawable.img_dish_default)
        } else {
            // Only the first of the comma-separated image names is loaded, prefixed with the image
            // server path.
            GlideUtils.loadImage(
                AppConfig.imgServerPath + image.split(",")[0],
                binding.goodPic,
                R.drawable.img_dish_default,
                R.drawable.picture_load_faild
            )
        }

        // setupGoodRow's counter calls comboAdapter, which setupCombo creates later. The call is
        // null-safe, and no count change can happen before onCreate finishes.
        setupGoodRow()
        setupFlavors()
        setupCombo()

        // The note belongs to a new line; an edited cart line keeps its remark in the cart.
        if (dialogType == 0) {
            binding.noteTitle.visibility = View.VISIBLE
            binding.inputNote.visibility = View.VISIBLE
            // The remark input offers tags from RemarkTagFetcher(2) and caps the text at 50
            // characters. Its result goes straight into good.note and onto the field.
            binding.inputNote.setOnClickListener {
                InputTextDialog.Builder(context)
                    .maxLength(50)
                    .tagsFetcher(RemarkTagFetcher(2))
                    .initText(good.note ?: "")
                    .hintText("请输入备注")
                    .setConformListener { note ->
                        good.note = note
                        binding.inputNote.text = note
                    }.build().show()
            }
        } else {
            binding.noteTitle.visibility = View.GONE
            binding.inputNote.visibility = View.GONE
        }

        // Every check happens in conform; the dialog stays open when one fails.
        binding.conform.setOnClickListener { conform() }
    }

    /**
     * The goods row of the list, with its counter (or weight) working on the copy.
     */
    private fun setupGoodRow() {
        // The included list-row binding, so the dialog shows the same row layout as the goods
        // list.
        val itemBinding = binding.itemGood
        refreshGoodRow()
        // Returning false rejects the new count and leaves good.count unchanged.
        itemBinding.counterView.setOnCountChangeListener { newCount, _, _ ->
            if (newCount < 1) {
                return@setOnCountChangeListener false
            }
            // The cart's count of this good, leaving out the line being edited, plus the new count
            // must stay within stock. For example, stockNum 5 with 3 already in the cart rejects a
            // new count of 3, since 6 > 5.
            if (good.isStockNum == 1 && newCount + cartViewModel.getGoodsSelectedCount(good.id, good.goodsType, null, currentGoodsInfo) > good.stockNum) {
                context.toast("库存不足")
                return@setOnCountChangeListener false
            }
            good.count = newCount
            // Combo sections redraw because getSelectComboCount reads good.count.
            comboAdapter?.notifyDataSetChanged()
            true
        }
        if (good.isWeightGood) {
            // Weight is only changed through the number dialog, never through the counter.
            itemBinding.goodWeight.setOnClickListener { showWeightInput() }
        }

        // False when the account, its sysArguments or the flag is missing, so the price button
        // then stays hidden.
        val allowModifyPrice = AccountManager.accountLiveData.value?.sysArguments?.IsAllowModifyGoodsPrice == 1
        if (updatePriceEnable && dialogType == 0 && allowModifyPrice && !good.isComboGood) {
            itemBinding.updatePrice.visibility = View.VISIBLE
            itemBinding.updatePrice.setOnClickListener { showPriceInput() }
        } else {
            itemBinding.updatePrice.visibility = View.GONE
        }
    }

    /**
     * Binds the copy into the list row. Type 1 edits the count; type 2 shows count or weight
     * read-only, the weight opening its input when that is allowed.
     */
    private fun refreshGoodRow() {
        val itemBinding = binding.itemGood
        // A fresh holder is bound over the same binding each time, so the row reflects the copy's
        // current weight and price.
        val holder = GoodsInfoCateringViewHolder(itemBinding)
        // Type 1 lets the counter edit the count. That is used only for a new, non-weighed
        // selection.
        holder.viewHolderType = if (dialogType == 0 && isAdd && !good.isWeightGood) 1 else 2
        holder.bindViewHolder(CateringGoodUIWrapper.GoodInfoCateringItem(good), null)
        // Hides list-only markers and selection buttons. INVISIBLE keeps their space, so the row
        // layout does not shift.
        itemBinding.countFlag.visibility = View.GONE
        itemBinding.selectFlavor.visibility = View.INVISIBLE
        itemBinding.selectCombo.visibility = View.INVISIBLE
        itemBinding.selectWeight.visibility = View.INVISIBLE
        if (good.isWeightGood) {
            itemBinding.counterView.visibility = View.INVISIBLE
            itemBinding.goodWeight.visibility = View.VISIBLE
            itemBinding.goodWeight.text = ParseUtils.numberFormat(good.weight, 3) + (good.measureUnit ?: "")
            // The weight text stays visible but is clickable only for a new line with weight
            // editing allowed.
            itemBinding.goodWeight.isEnabled = updateWeightEnable && dialogType == 0
        }
    }

    private fun showWeightInput() {
        InputNumberDialog.Builder(context)
            .title(good.goodsName ?: "")
            .subTitle("(单价￥${good.price}/${good.measureUnit ?: ""})")
            .initText(if (good.weight > 0) ParseUtils.numberFormat(good.weight, 3) else "")
            .lengthBeforeDot(CartConstants.WEIGHT_COUNT_BEFORE_DOT)
            .lengthAfterDot(CartConstants.WEIGHT_COUNT_AFTER_DOT)
            .setDialogType(1)
            .setConformListener { value ->
                val weight = ParseUtils.safeParseDouble(value)
                // Same stock rule as the counter, applied to the weight. An unparsable entry comes
                // back from safeParseDouble and is checked like any other value.
                if (good.isStockNum == 1 && weight + cartViewModel.getGoodsSelectedCount(good.id, good.goodsType, null, currentGoodsInfo) > good.stockNum) {
                    context.toast("库存不足")
                    return@setConformListener
                }
                // Only an accepted weight is stored, and the row is rebound to show it.
                good.weight = weight
                refreshGoodRow()
            }
            .build()
            .show()
    }

    private fun showPriceInput() {
        InputNumberDialog.Builder(context)
            .title("改价")
            .subTitle("(原价￥${ParseUtils.numberFormat(goodInfo.price, 2)})")
            .initText(ParseUtils.numberFormat(good.price, 2))
            .lengthAfterDot(2)
            .zeroEnable(true)
            .setConformListener { value ->
                good.price = ParseUtils.safeParseDouble(value)
                // Setting discountPrice to the new price and raising updatePrice makes
                // toGoodInfoSelected keep this price on the cart line.
                good.discountPrice = good.price
                good.updatePrice = true
                refreshGoodRow()
            }
            .build()
            .show()
    }

    /**
     * Flavor groups are copied, so choosing here leaves the goods list untouched. An edited line
     * starts from its chosen flavors, a new one from the items the shop marks as default.
     */
    private fun setupFlavors() {
        // Items without flavor enabled, or with no flavor groups, hide the whole section.
        if (!good.isFlavorGood) {
            binding.flavorLayout.root.visibility = View.GONE
            return
        }
        binding.flavorLayout.root.visibility = View.VISIBLE
        // copyGoodFlavorList gives groups whose selection flags can change without touching
        // goodInfo.
        flavorList = good.copyGoodFlavorList() ?: emptyList()
        // Items are matched to the earlier choice by flavorValueID.
        if (selectFlavorList != null) {
            flavorList.forEach { flavor ->
                flavor.itemList?.forEach { item ->
                    val chosen = selectFlavorList.firstOrNull { it.flavorValueID == item.flavorValueID }
                    item.isSelected = if (chosen != null) 1 else 0
                    // A matched item gets at least quantity 1, even if it was stored with itemQty
                    // 0. An unmatched item is cleared to 0.
                    item.itemQty = chosen?.itemQty?.coerceAtLeast(1) ?: 0
                }
            }
        }
        binding.flavorLayout.flavorList.layoutManager = LinearLayoutManager(context)
        // The bind callback hooks each group's tag layout to that group's own item list.
        val adapter = JMultiTypeAdapter(FlavorAdapterFactory()) { holder, flavor, _ ->
            (holder as? FlavorViewHolder)?.setOnMultiFlavorSelectChange { }
            (holder.binding as? ItemFlavorBinding)?.flavorItems?.setOnTagItemSelectedListener(
                object : TagLayout.OnTagItemSelectedListener {
                    // Rewrites isSelected on every item of the group from the selected index list,
                    // so deselected items are cleared too.
                    override fun onSelected(isSelect: Boolean, position: Int, selected: MutableList<Int>?): Int {
                        flavor.itemList?.forEachIndexed { index, item ->
                            item.isSelected = if (selected?.contains(index) == true) 1 else 0
                        }
                        return 0
                    }

                    // Shown when the tag layout refuses a tap beyond maxSelectedItems.
                    override fun onCanNotSelectMore(isSelect: Boolean, position: Int, selected: MutableList<Int>?) {
                        context.toast("最多选择${flavor.maxSelectedItems}个")
                    }

                    override fun onItemClick(position: Int) {}
                })
        }
        binding.flavorLayout.flavorList.adapter = adapter
        adapter.addRefreshData(flavorList)
    }

    /**
     * Fixed groups come chosen; optional groups start empty, or as the edited line chose them.
     */
    private fun setupCombo() {
        // Non-combo goods hide the combo section; comboGroups stays empty and conform skips it.
        if (!good.isComboGood) {
            binding.comboLayout.root.visibility = View.GONE
            return
        }
        binding.comboLayout.root.visibility = View.VISIBLE
        // Each dish is copied with its combo and group ids filled in. Groups other than type 1
        // mark every dish selected once; type 1 groups start with nothing selected.
        comboGroups = good.comboDetail?.map { group ->
            val details = group.comboDetailList?.map { item ->
                item.copy(
                    comboID = good.id,
                    comboGroupID = group.comboGroupID,
                    isFixed = 1,
                    isSelected = group.groupType != 1,
                    selectedCount = if (group.groupType != 1) 1 else 0
                )
            } ?: emptyList()
            // Becomes the group's currentComboDetailList, which the adapter renders and edits in
            // place.
            val current = mutableListOf<GoodInfoCombo>()
            // An optional group on an edited line rebuilds its earlier picks: one entry per chosen
            // line of the same dish and group.
            if (group.groupType == 1 && comboGoodsList != null) {
                details.forEach { item ->
                    val chosen = comboGoodsList.filter {
                        it.goodsID == item.goodsID && it.comboGroupID == group.comboGroupID
                    }
                    if (chosen.isEmpty()) {
                        current.add(item)
                    } else {
                        // The first entry replaces the dish's own row, so isFixed is 1; further
                        // lines appear as added copies with isFixed 0. selectedCount divides the
                        // chosen count by the dish's unit count: chosen count 4 over unit count 2
                        // gives 2.
                        chosen.forEachIndexed { index, it ->
                            current.add(
                                item.copy(
                                    isFixed = if (index == 0) 1 else 0,
                                    isSelected = true,
                                    selectedCount = if (item.count > 0) (it.count / item.count).toInt().coerceAtLeast(1) else 1,
                                    selectFlavorList = it.selectFlavorList
                                )
                            )
                        }
                    }
                }
            } else {
                // Fixed groups and new selections keep all dishes as they are, only taking over
                // earlier flavors where a matching dish was chosen before.
                details.forEach { item ->
                    item.selectFlavorList = comboGoodsList?.firstOrNull {
                        it.goodsID == item.goodsID && it.comboGroupID == group.comboGroupID
                    }?.selectFlavorList
                    current.add(item)
                }
            }
            // group.copy leaves the good's comboDetail untouched.
            group.copy(currentComboDetailList = current)
        } ?: emptyList()

        binding.comboLayout.comboList.layoutManager = LinearLayoutManager(context)
        val adapter = ComboSectionAdapter(context, object : ComboSectionAdapter.OnCallBack {
            // Both actions reach the adapter only through notifyDataSetChanged after the nested
            // flavor dialog returns.
            override fun onItemClicked(actionType: Int, position: Int, data: ComboGroup, goodComboInfo: GoodInfoCombo) {
                when (actionType) {
                    // 0 改口味，2 加一份需要选口味的子菜
                    0 -> chooseComboFlavor(goodComboInfo) { flavors ->
                        goodComboInfo.selectFlavorList = flavors
                        comboAdapter?.notifyDataSetChanged()
                    }

                    2 -> chooseComboFlavor(goodComboInfo) { flavors ->
                        val list = data.currentComboDetailList ?: return@chooseComboFlavor
                        // The first pick turns the dish's own row on. Further picks insert a
                        // separate entry right after it, so each portion keeps its own flavors.
                        if (!goodComboInfo.isSelected) {
                            goodComboInfo.isSelected = true
                            goodComboInfo.selectedCount = 1
                            goodComboInfo.selectFlavorList = flavors
                        } else {
                            list.add(
                                list.indexOf(goodComboInfo) + 1,
                                goodComboInfo.copy(isFixed = 0, isSelected = true, selectedCount = 1, selectFlavorList = flavors)
                            )
                        }
                        comboAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // The combo sections read the chosen count of the whole combo from here, which is why
            // the counter refreshes them.
            override fun getSelectComboCount(): Int = good.count

            override fun getTotalSelectedCount(goodsInfo: GoodInfoCombo): Double {
                var total = 0.0
                comboGroups.forEach { group ->
                    group.currentComboDetailList?.forEach {
                        if (it.goodsID == goodsInfo.goodsID && it.isSelected) {
                            // The dish is counted across all groups. For example, unit count 1
                            // picked twice in one group and once in another gives 3.0;
                            // selectedCount 0 still counts as 1.
                            total += it.count * it.selectedCount.coerceAtLeast(1)
                        }
                    }
                }
                return total
            }
        })
        comboAdapter = adapter
        binding.comboLayout.comboList.adapter = adapter
        adapter.addRefreshData(comboGroups)
    }

    /**
     * The combo dish's flavors are chosen in a nested detail dialog of that dish.
     */
    private fun chooseComboFlavor(comboInfo: GoodInfoCombo, onChosen: (List<TasteItemBean>?) -> Unit) {
        // A minimal good built from the combo dish, carrying just the fields the row and the
        // flavor section read, with count 1.
        val dish = GoodInfoCatering(
            id = comboInfo.goodsID,
            goodsCode = comboInfo.goodsCode,
            goodsName = comboInfo.goodsName,
            goodsType = comboInfo.goodsType,
            image = comboInfo.image,
            price = comboInfo.price,
            measureUnit = comboInfo.measureUnit,
            isEnableGoodsFlavor = comboInfo.isEnableGoodsFlavor,
            goodsFlavorList = comboInfo.allGoodsFlavorList,
            count = 1
        )
        // Passes the dish's current flavors as the starting choice. dialogType 1 hides the note
        // field and leaves the count read-only.
        GoodDetailDialog(context, dish, calcWeighableGoodsMode, cartViewModel, comboInfo.selectFlavorList).apply {
            dialogType = 1
            memberInfo = this@GoodDetailDialog.memberInfo
            updatePriceEnable = false
            updateWeightEnable = false
            // Only the chosen flavors are taken from the nested result.
            setOnConformListener { onChosen(it.selectFlavorList) }
        }.show()
    }

    private fun conform() {
        // Only a new weighed line requires a weight above 0; edited lines keep theirs.
        if (good.isWeightGood && dialogType == 0 && isAdd && good.weight <= 0) {
            context.toast("请输入正确的重量")
            return
        }
        if (good.count <= 0) {
            context.toast("请选择数量")
            return
        }
        if (good.isFlavorGood) {
            // Rebuilt from flavorList on every confirm, so the flavors are not overwritten when a
            // check fails.
            val chosen = ArrayList<TasteItemBean>()
            for (flavor in flavorList) {
                var selectedNum = 0
                flavor.itemList?.forEach { item ->
                    val qty = if (flavor.isMultiple == 1) item.itemQty else if (item.isSelected == 1) 1 else 0
                    // Items that containsItem already finds in the result are skipped and add
                    // nothing to this group's total.
                    if (qty > 0 && !chosen.containsItem(item)) {
                        selectedNum += qty
                        chosen.add(item.copy().apply {
                            isSelected = 1
                            itemQty = qty
                        })
                    }
                }
                // A must-pick group needs at least one item, even when minSelectedItems is 0.
                // Other groups need minSelectedItems, which may be 0.
                val least = if (flavor.isMustBeSelected == 1) flavor.minSelectedItems.coerceAtLeast(1) else flavor.minSelectedItems
                if (selectedNum < least) {
                    context.toast("请选择${flavor.flavorName ?: "口味"}")
                    return
                }
            }
            good.selectFlavorList = chosen
        }
        if (good.isComboGood) {
            val chosen = mutableListOf<GoodInfoCombo>()
            for (group in comboGroups) {
                val items = group.currentComboDetailList ?: emptyList()
                if (group.groupType == 1) {
                    // Each extra portion counts, so two portions of one dish fill two of the
                    // group's optionalKindNum slots.
                    val selectedNum = items.filter { it.isSelected }.sumOf { it.selectedCount }
                    if (selectedNum < group.optionalKindNum) {
                        context.toast("请选择${group.groupRemark}")
                        return
                    }
                    items.filter { it.isSelected && it.selectedCount > 0 }.forEach {
                        // The stored count is per combo: unit count 2 picked 3 times is saved as
                        // 6. The setupCombo edit path divides it back.
                        chosen.add(it.copy(count = it.count * it.selectedCount))
                    }
                } else {
                    // Groups other than type 1 go in whole, each dish as a fresh copy.
                    items.forEach { chosen.add(it.copy()) }
                }
            }
            good.comboGoodsList = chosen
        }
        // The listener receives the working copy itself, not a further copy.
        onConformListener?.invoke(good)
        dismiss()
    }
}
