/*
 * Binds a list of OrderDetailBean rows to order-detail row views for a table's order, showing each
 * dish's name, quantity, flavours, packing, prices and status badges. The constructor takes the
 * list, the hosting Activity (used for inflating and colours) and one click listener shared by
 * every row. Rows are created with one view type, and each binding is kept untyped on the holder
 * and cast back when bound. Prices are recomputed on each bind from the bean's fields, the
 * weighing mode field and the global old-version switch. A row whose dataType is 1 also shows its
 * order time and operator as a group header.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.app.Activity
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.business.table.bean.OrderDetailBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.LayoutTableorderdetailItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutTableorderdetailItemtitleBinding
import kotlin.math.abs
import java.util.Locale

/**
 * The listener receives clicks from the row root, clTitle and vBottom, and reads the row index
 * from the name view's tag.
 */
class TableOrderDetailAdapter(
    val context: Activity,
    val dataList: List<OrderDetailBean>,
    val clickListener: View.OnClickListener,
) :
    RecyclerView.Adapter<TableOrderDetailAdapter.ViewHolder>() {
    /**
     * Chooses how a weighed dish's struck-through original total is computed when the old-version
     * switch is off: with 0, the flavour surcharge is added once instead of being multiplied by
     * the weight.
     */
    var calcWeighableGoodsMode = 0

    /**
     * Keeps the inflated binding as Any, so onBindViewHolder must cast it to the binding class
     * that matches the view type it was created with.
     */
    inner class ViewHolder(itemView: View, binding: Any) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding: Any


        init {
            viewBinding = binding
        }
    }

    /**
     * Returns 0 for every position, so both creation and binding take the item-layout branch and
     * the title layout is not inflated.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Inflates the title binding for view type 1 and the item binding otherwise, then wraps it in
     * a ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root: View
        val viewBinding: Any
        if (viewType == 1) {
            val itemBinding = LayoutTableorderdetailItemtitleBinding.inflate(
                context.layoutInflater, parent, false
            )
            root = itemBinding.root
            viewBinding = itemBinding
        } else {
            val itemBinding = LayoutTableorderdetailItemBinding.inflate(
                context.layoutInflater, parent, false
            )
            root = itemBinding.root
            viewBinding = itemBinding
            (itemBinding.tvPack.background as GradientDrawable?)!!.setColor(
                ContextCompat.getColor(context, R.color.color_00c08c)
            )
            // Assigning the flags replaces the paint's other flags with strike-through plus
            // anti-aliasing, so the original price always renders struck out, even after the
            // holder is recycled.
            itemBinding.tvGoodstotalamount.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        val viewHolder = ViewHolder(root, viewBinding)
        viewHolder.viewBinding = viewBinding
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == 1) {
            val viewBinding = holder.viewBinding as LayoutTableorderdetailItemtitleBinding
            // The first row has nothing above it, so its separator views are hidden.
            if (position == 0) {
                viewBinding.vPrevbottom.visibility = View.GONE
                viewBinding.vLine.visibility = View.GONE
            } else {
                viewBinding.vPrevbottom.visibility = View.VISIBLE
                viewBinding.vLine.visibility = View.VISIBLE
            }
            val orderDetailBean = dataList[position]
            viewBinding.tvOrdertime.text = "下单时间：" + orderDetailBean.orderTime
            val operator = orderDetailBean.operator
            viewBinding.tvOrderoperator.text = "操作员：" + (operator ?: "")
        } else {
            val viewBinding = holder.viewBinding as LayoutTableorderdetailItemBinding
            val orderDetailBean = dataList[position]
            // A dataType of 1 marks the first dish of an order batch, and that row also shows the
            // batch's header with time and operator.
            if (orderDetailBean.dataType == 1) {
                if (position == 0) {
                    viewBinding.vPrevbottom.visibility = View.GONE
                    viewBinding.vLine.visibility = View.GONE
                } else {
                    viewBinding.vPrevbottom.visibility = View.VISIBLE
                    viewBinding.vLine.visibility = View.VISIBLE
                }
                viewBinding.tvOrdertime.text = "下单时间：" + orderDetailBean.orderTime
                val operator = orderDetailBean.operator
                viewBinding.tvOrderoperator.text = "操作员：" + (operator ?: "")
                viewBinding.clTitle.visibility = View.VISIBLE
            } else {
                viewBinding.clTitle.visibility = View.GONE
            }
            val orderDetailInfoBean = orderDetailBean.dataInfo
            // dataInfo is required for every item row; the `!!` throws if it is null, while
            // missing goods data is allowed and defaults to goods type 1 and an empty name.
            val infoBean = orderDetailInfoBean!!.goodsData
            val goodsType = if ((infoBean == null)) 1 else infoBean.goodsType
            val goodName = if ((infoBean == null)) "" else infoBean.goodsName ?: ""
            viewBinding.discountTag.text = orderDetailInfoBean.activityTag
            viewBinding.discountTag.visibility =
                if (orderDetailInfoBean.activityEnable) View.VISIBLE else View.GONE
            // For combo goods, a group-purchase model replaces the red combo badge with a platform
            // icon chosen by authplat (1 or 3); any other value clears the image.
            if (goodsType == 5) { // combo goods
                if (orderDetailInfoBean.groupPurchaseModel != null) {
                    viewBinding.groupPurchaseFlag.visibility = View.VISIBLE
                    viewBinding.clCombo.visibility = View.GONE
                    if (orderDetailInfoBean.groupPurchaseModel!!.authplat == 1) {
                        viewBinding.groupPurchaseFlag.setImageResource(R.drawable.ic_meituan)
                    } else if (orderDetailInfoBean.groupPurchaseModel!!.authplat == 3) {
                        viewBinding.groupPurchaseFlag.setImageResource(R.drawable.ic_douyin)
                    } else {
                        viewBinding.groupPurchaseFlag.setImageDrawable(null)
                    }
                } else {
                    viewBinding.tvCombo.setText("套")
                    (viewBinding.tvCombo.background as GradientDrawable?)!!.setColor(ContextCompat.getColor(context, R.color.color_FF0015))
                    viewBinding.clCombo.visibility = View.VISIBLE
                    viewBinding.groupPurchaseFlag.visibility = View.GONE
                }
            } else {
                // Non-combo goods can still show the orange temporary-dish badge when
                // isTemporaryMake is 1.
                if (orderDetailInfoBean.isTemporaryMake == 1) {
                    viewBinding.tvCombo.setText("临")
                    (viewBinding.tvCombo.background as GradientDrawable?)!!.setColor(ContextCompat.getColor(context, R.color.color_FD9C2A))
                    viewBinding.clCombo.visibility = View.VISIBLE
                } else {
                    viewBinding.clCombo.visibility = View.GONE
                }
                viewBinding.groupPurchaseFlag.visibility = View.GONE
            }
            viewBinding.tvGoodsname.text = goodName
            // Weighed goods show the amount followed by the measure unit, and other goods show "x"
            // and the count; both pass the number through deletePoopZero first.
            if ((infoBean != null) && infoBean.isWeightGood) {
                val measureUnit = infoBean.measureUnit
                viewBinding.tvGoodscount.text = CommonUtils.deletePoopZero(
                    "" + orderDetailInfoBean!!.countOrWeight
                ) + (measureUnit ?: "")
            } else {
                viewBinding.tvGoodscount.text =
                    "x" + CommonUtils.deletePoopZero("" + orderDetailInfoBean!!.countOrWeight)
            }

            var flavors = ""
            if (infoBean != null) {
                // Flavours are listed only if the goods enable flavours, a selection exists and
                // the logged-in account's softModuleJson contains the flavour module key.
                if ((infoBean.isEnableGoodsFlavor == 1) && (orderDetailInfoBean.selectFlavorList != null)) {
                    val value: LoginBeanResponse? =
                        AccountManager.accountLiveData.value as LoginBeanResponse?
                    val softModuleJson = value?.softModuleJson

                    if ((softModuleJson != null) && softModuleJson.contains("goods.goodsflavor")) {
                        val selectFlavorList = orderDetailInfoBean.selectFlavorList
                        if (selectFlavorList!!.size > 0) {
                            // Joins the names and adds "x" with the quantity when it is above 1,
                            // using a comma and two spaces between entries; for example, [A qty 2,
                            // B qty 1] gives "Ax2,  B".
                            for (i in selectFlavorList.indices) {
                                val tasteItemBean = selectFlavorList[i]
                                if (tasteItemBean.itemQty > 1) {
                                    flavors += ("" + tasteItemBean.itemName + "x" + tasteItemBean.itemQty)
                                } else {
                                    flavors += ("" + tasteItemBean.itemName)
                                }
                                if (i != selectFlavorList.size - 1) {
                                    flavors = "$flavors,  "
                                }
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(flavors)) {
                viewBinding.tvGoodsinfo.text = flavors
                viewBinding.tvGoodsinfo.visibility = View.VISIBLE
            } else {
                viewBinding.tvGoodsinfo.visibility = View.GONE
            }

            var pack = ""
            var packTotalPrice = 0.0
            // totalPackProcePre holds the discounted pack price that is added to the shown amount,
            // and packTotalPrice holds the list pack price that is added to the struck-through
            // total; both stay 0 when the dish is not packed.
            var totalPackProcePre = 0.0
            if (orderDetailInfoBean.isPack == 1) {
                val lunchboxInfo = orderDetailInfoBean.lunchboxInfo
                if ((infoBean != null) && (lunchboxInfo != null)) {
                    var lunchboxQty = lunchboxInfo.LunchboxQty
                    // For countable goods the lunch boxes are multiplied by the dish count;
                    // weighed goods keep the per-item box count.
                    if (infoBean.isWeightable != 1) {
                        lunchboxQty *= orderDetailInfoBean.count
                    }
                    var packStr = ""
                    // Gift rows (isModify 2) do not charge for packing, so no discounted pack
                    // price is added and the label shows no price.
                    if (orderDetailInfoBean.isModify != 2) {
                        totalPackProcePre = String.format(
                            Locale.US,
                            "%.2f",
                            lunchboxQty * lunchboxInfo.DiscountPrice + 1e-5
                        ).toDouble()
                        packStr = " ¥${CommonUtils.deletePoopZero("$totalPackProcePre")}"
                    }
                    packTotalPrice = String.format(
                        Locale.US,
                        "%.2f",
                        lunchboxQty * lunchboxInfo.Price + 1e-5
                    ).toDouble()
                    var name = lunchboxInfo.LunchboxName
                    if (name == null) {
                        name = ""
                    }
                    // The %d conversion needs lunchboxQty to be an integral type, or String.format
                    // throws at run time.
                    pack = String.format("%sx%d%s", name, lunchboxQty, packStr)
                    pack = "打包：$pack"
                }
                // The pack area is shown whenever isPack is 1, even if the goods or lunch-box info
                // is missing and the pack text line is hidden.
                viewBinding.clPack.visibility = View.VISIBLE
            } else {
                viewBinding.clPack.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(pack)) {
                viewBinding.tvGoodspackinfo.text = pack
                viewBinding.tvGoodspackinfo.visibility = View.VISIBLE
            } else {
                viewBinding.tvGoodspackinfo.visibility = View.GONE
            }
            //价格
            var unitPrice = if ((infoBean != null)) infoBean.price else 0.0
            unitPrice += orderDetailInfoBean.flavorUnitPrice

            val discountPrice = orderDetailInfoBean.discountPrice
            var isWeight = false
            if (orderDetailInfoBean!!.goodsData != null) {
                isWeight = orderDetailInfoBean!!
                    .goodsData!!.isWeightGood
            }

            var isDiscount = false
            // The expected unit price is the goods price plus the flavour surcharge, and the
            // struck-through total appears only when the stored discountPrice differs from it by
            // 1e-5 or more.
            val shouldPrice =
                unitPrice
            viewBinding.tvGoodsamount.text =
                "¥" + CommonUtils.showDouble((orderDetailInfoBean!!.totalPrice + totalPackProcePre), true)
            if ((abs(shouldPrice - discountPrice) < 1e-5)) {
                viewBinding.tvGoodstotalamount.visibility = View.GONE
            } else {
                // A price difference counts as a discount only when the row was not changed by
                // hand (isModify 0), and that flag controls the discount badge below.
                isDiscount = orderDetailInfoBean!!.isModify == 0

                var totalprice = 0.toDouble()
                // For example, with unit price 20, flavour 2 and weight 1.5, new-version mode 0
                // gives 20×1.5+2 = 32; the old version or any other mode gives (20+2)×1.5 = 33.
                totalprice = if (VersionStrategy.getGoOldVersion()) {
                    //计量：总金额=合计数量*（单价+口味单价）
                    ((orderDetailInfoBean!!.unitPrice + orderDetailInfoBean!!.flavorUnitPrice) * orderDetailInfoBean!!.countOrWeight)
                } else {
                    if (isWeight && (calcWeighableGoodsMode == 0)) {
                        (orderDetailInfoBean!!.unitPrice * orderDetailInfoBean!!.countOrWeight + orderDetailInfoBean!!.flavorUnitPrice)
                    } else {
                        ((orderDetailInfoBean!!.unitPrice + orderDetailInfoBean!!.flavorUnitPrice) * orderDetailInfoBean!!.countOrWeight)
                    }
                }

                viewBinding.tvGoodstotalamount.text =
                    "¥" + CommonUtils.showDouble((totalprice + packTotalPrice), true)
                viewBinding.tvGoodstotalamount.visibility = View.VISIBLE
            }

            // When an activity applies, the struck-through total is shown even if the prices
            // matched, and the displayed amount is recomputed from the activity price.
            if (orderDetailInfoBean!!.activityEnable) {
                var totalprice = 0.toDouble()
                totalprice = if (VersionStrategy.getGoOldVersion()) {
                    //计量：总金额=合计数量*（单价+口味单价）
                    ((orderDetailInfoBean!!.unitPrice + orderDetailInfoBean!!.flavorUnitPrice) * orderDetailInfoBean!!.countOrWeight)
                } else {
                    if (isWeight && (calcWeighableGoodsMode == 0)) {
                        (orderDetailInfoBean!!.unitPrice * orderDetailInfoBean!!.countOrWeight + orderDetailInfoBean!!.flavorUnitPrice)
                    } else {
                        ((orderDetailInfoBean!!.unitPrice + orderDetailInfoBean!!.flavorUnitPrice) * orderDetailInfoBean!!.countOrWeight)
                    }
                }
                viewBinding.tvGoodstotalamount.text =
                    "¥" + CommonUtils.showDouble((totalprice + packTotalPrice), true)
                viewBinding.tvGoodstotalamount.visibility = View.VISIBLE


                // Subtracts the activity price times the count from the stored total; for example,
                // a total of 30, activity price 5 and count 2 give 20 before the pack price is
                // added.
                totalprice =
                    orderDetailInfoBean!!.totalPrice - DoubleCalculator.multiply(
                        orderDetailInfoBean!!.activityPrice,
                        orderDetailInfoBean!!.count.toDouble()
                    )
                viewBinding.tvGoodsamount.text =
                    "¥" + CommonUtils.showDouble((totalprice + totalPackProcePre), true)
            }

            // Gift and price-change badges take precedence over the discount badge, which depends
            // on isDiscount.
            when (orderDetailInfoBean!!.isModify) {
                2 -> {  //赠品
                    viewBinding.tvDiscount.setText("赠")
                    (viewBinding.tvDiscount.background as GradientDrawable?)!!.setColor(
                        ContextCompat.getColor(
                            context, R.color.color_ff6a6a
                        )
                    )
                    viewBinding.clDiscount.visibility = View.VISIBLE
                }

                1 -> { //改价
                    viewBinding.tvDiscount.setText("改")
                    (viewBinding.tvDiscount.background as GradientDrawable?)!!.setColor(
                        ContextCompat.getColor(
                            context, R.color.color_028DF8
                        )
                    )
                    viewBinding.clDiscount.visibility = View.VISIBLE
                }

                else -> {
                    // isDiscount stays false when the prices matched, so in that case no discount
                    // badge appears.
                    if (isDiscount) { //折扣
                        viewBinding.tvDiscount.setText("折")
                        (viewBinding.tvDiscount.background as GradientDrawable?)!!.setColor(
                            ContextCompat.getColor(context, R.color.color_FF9538)
                        )
                        viewBinding.clDiscount.visibility = View.VISIBLE
                    } else {
                        viewBinding.clDiscount.visibility = View.GONE
                    }
                }
            }
            //state  0 默认 1 催菜  2 划菜 3 等菜
            when (orderDetailInfoBean!!.state) {
                1 -> {  //催菜
                    viewBinding.tvState.setText("催")
                    (viewBinding.tvState.background as GradientDrawable?)!!.setColor(
                        ContextCompat.getColor(
                            context, R.color.color_ff4747
                        )
                    )
                    viewBinding.clState.visibility = View.VISIBLE
                }

                2 -> { //划菜
                    viewBinding.tvState.setText("划")
                    (viewBinding.tvState.background as GradientDrawable?)!!.setColor(
                        ContextCompat.getColor(
                            context, R.color.color_548687
                        )
                    )
                    viewBinding.clState.visibility = View.VISIBLE
                }

                3 -> {  //等菜
                    viewBinding.tvState.setText("等")
                    (viewBinding.tvState.background as GradientDrawable?)!!.setColor(
                        ContextCompat.getColor(
                            context, R.color.color_0385FF
                        )
                    )
                    viewBinding.clState.visibility = View.VISIBLE
                }

                else -> {
                    viewBinding.clState.visibility = View.GONE
                }
            }
            val remark = orderDetailInfoBean!!.note
            // An empty or null note hides the remark line.
            if (TextUtils.isEmpty(remark)) {
                viewBinding.tvGoodsremark.visibility = View.GONE
            } else {
                viewBinding.tvGoodsremark.text = "备注：$remark"
                viewBinding.tvGoodsremark.visibility = View.VISIBLE
            }
            // Only the last row shows the bottom area, which closes the list.
            if (position == dataList.size - 1) {
                viewBinding.vBottom.visibility = View.VISIBLE
            } else {
                viewBinding.vBottom.visibility = View.GONE
            }
            // The position is stored on the name view, and that view is stored on the root, so the
            // shared listener can get back from the clicked root to the row index; the tag is
            // refreshed on every bind because holders are reused.
            viewBinding.tvGoodsname.tag = position
            viewBinding.root.tag = viewBinding.tvGoodsname
            viewBinding.root.setOnClickListener(clickListener)
            viewBinding.clTitle.setOnClickListener(clickListener)
            viewBinding.vBottom.setOnClickListener(clickListener)
        }
    }
}
