package com.lanrobex.cateringmobileOld.business.pay.ui

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.util.findCombo
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.ui.dialog.CouponBindGoodsDialog
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutActivityItemBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding
import com.lanrobex.cateringmobileOld.business.pay.model.GroupCouponBindResult
import com.lanrobex.cateringmobileOld.business.pay.vm.OrderPayViewModel

class PayActivity : BaseActivity<ActivityPayBinding>() {
    /**传进来的数据，buffet和normal都通用*/
    var GoodsList: ArrayList<GoodInfoSelected> = arrayListOf()

    /**传进来的数据*/
    var OrderID: String? = null//订单id
    var ConsumeType: Int = -1//点餐类型

    /**促销的数据*/
    val voucherList = ArrayList<GroupPurchaseModel>()

    /**
     * Used to strip already-matched coupons from each incoming list in addGroupPurchaseCombo.
     */
    private val comboGroupCouponList = ArrayList<GroupPurchaseModel>()//已绑定到套餐菜品的团购券

    /**手动打折*/
    var manualSingleDiscount: ManualDiscountModel? = null

    private lateinit var activityItem: LayoutOrderinfoItemBinding
    /**会员信息*/
    var MemberInfo: MemberInfo? = null

    /**
     * Lazy holder, so every use goes through .value.
     */
    val orderPayViewModel: Lazy<OrderPayViewModel> = viewModels()

    private fun onVoucherListChanged(list: List<GroupPurchaseModel>) {
        // Only the first coupon's couponType picks the path for the whole list, so each list is
        // expected to hold a single coupon type.
        if (list.isEmpty()) return
        val item = list[0];
        when (item.couponType) {
            1 -> {
                // A type 1 coupon without a combo id needs the user to pick a dish. One with a
                // combo id is matched to a combo already in GoodsList.
                if (item.goodsComboID.isNullOrEmpty()) {
                    getGroupCouponBindGoods(showProgress = true, showDialog = true, list)
                } else {
                    addGroupPurchaseCombo(list)
                }
            }

            2 -> {
                voucherList.addAll(list)
                updateTotalData(isSetActivity = true)
                updateGroupPurchase()
            }
        }
    }

    /**接收绑定的结果*/
    private fun onGroupCouponBindResult(result: GroupCouponBindResult) {
        // On unbind, a type 1 coupon is detached from its dish, while a type 2 voucher is dropped
        // from voucherList.
        result.bindModelPair.forEach {
            if (result.isBind) {
                it.first?.groupPurchaseModel = it.second
            } else {
                when (it.second.couponType) {
                    1 -> it.first?.groupPurchaseModel = null
                    2 -> voucherList.remove(it.second)
                }
            }
        }

        updateTotalData(isSetActivity = false)
        updateGroupPurchase()
    }

    /**获取可绑定菜品的状态改变了*/
    private fun onBindGoodsStateChanged(it: Async<Pair<List<GroupPurchaseModel>, List<GoodInfoCatering>>>) {
        when (it) {
            is Async.Loading -> {
            }
            is Async.Success -> {
                showBindGoodsDialog(it.data.second, it.data.first)
            }
            is Async.Error -> {
                toast(it.msg!!)
            }
            is Async.Empty -> {
            }
        }
    }


    /**添加团购 - 团购券（套餐）
     *
     * @param groupModelList - 指定的套餐券，未匹配到套餐菜品的会留在列表中并提示加购
     * */
    internal fun addGroupPurchaseCombo(groupModelList: List<GroupPurchaseModel>) {
        if (groupModelList.isEmpty()) return

        /**待绑定的数据*/
        val needBindList = ArrayList<Pair<GoodInfoSelected, GroupPurchaseModel>>()
        groupModelList.forEach {
            // Null when no combo in GoodsList matches this coupon, so the coupon stays in the
            // list.
            val goodInfoSelected = findCombo(it, GoodsList)//集合为空的时候，可能会是null咯
            if (goodInfoSelected != null) {
                goodInfoSelected.groupPurchaseModel = it
                comboGroupCouponList.add(it)
                if (ConsumeType == 100) {//需要绑定到订单上的
                    needBindList.add(Pair(goodInfoSelected, it))
                }
            }
        }
        (groupModelList as MutableList<GroupPurchaseModel>).removeAll(comboGroupCouponList)

        if (needBindList.isNotEmpty()) {
            // For type 100 the local binding is undone again; onGroupCouponBindResult sets it only
            // once the order binding reports success.
            needBindList.forEach {
                it.first.groupPurchaseModel = null
            }

            orderPayViewModel.value.bindCouponToOrder(OrderID, needBindList, isSingle = true)
            FlowBus.with<Boolean>("eventbus_refresh_table_order_detail").post(lifecycleScope, true)//通知订单详情页面刷新
        }

        // For type 100 the totals are refreshed from onGroupCouponBindResult instead, after the
        // binding result arrives.
        if (ConsumeType != 100) {
            updateTotalData(isSetActivity = false)
            updateGroupPurchase()
        }

        if (groupModelList.isNotEmpty()) {
            CommonConformDialog.Builder(this).setTitle("提示").setMessage("该套餐未下单，是否自动加购并下单？").setShowCancel(false)
                .setConformListener(addGroupPurchaseComboConform(groupModelList, this)).build()
                .show()
        }

    }

    /**团购券失效的提示*/
    private fun showCouponInvalid(msg: String) {
        CommonConformDialog.Builder(this).setTitle("提示").setMessage("团购优惠券已经失效，请重新支付").setConformText("确定")
            .setShowCancel(false).setConformListener(couponInvalidConform(msg, this)).build().show()
    }


    /**显示团购券绑定菜品的弹框
     *
     * @param groupPurchaseModel 需要绑定的团购券数据
     * @param goodsList 可绑定的菜品
     * */
    private fun showBindGoodsDialog(goodsList: List<GoodInfoCatering>, groupPurchaseModel: List<GroupPurchaseModel>) {
        if (groupPurchaseModel.isEmpty()) return
        val dialog = CouponBindGoodsDialog(this, goodsList, groupPurchaseModel, MemberInfo)
        dialog.setOnConformListener(bindGoodsConform(groupPurchaseModel, this))
        dialog.show()
    }

    /**绑定的时候，先获取可以绑定到的菜品
     * @param showDialog 是否显示获取到绑定菜品后的弹框
     * @param groupPurchaseModel 待绑定的model列表 - group
     * */
    private fun getGroupCouponBindGoods(showProgress: Boolean, showDialog: Boolean, groupPurchaseModel: List<GroupPurchaseModel>?) {
        // A null list gets past this guard, but the non-null assertions below require a list
        // whenever goods must be fetched or the dialog shown.
        if (groupPurchaseModel != null && groupPurchaseModel.isEmpty()) return
        val bindGoodsList = orderPayViewModel.value.bindGoodsList
        // The bindable goods are fetched once and then reused. After a fetch, the dialog is opened
        // from onBindGoodsStateChanged, not here.
        if (bindGoodsList.isNullOrEmpty()) {
            orderPayViewModel.value.getGroupCouponBindGoods(showProgress, groupPurchaseModel!!)
        } else {
            if (showDialog) {
                showBindGoodsDialog(bindGoodsList, groupPurchaseModel!!)//弹框
            }
        }
    }

    private fun updateActivityInfo() {
        // A manual whole-order discount overrides the promotion activities, so the activity rows
        // are hidden.
        if (manualSingleDiscount != null && manualSingleDiscount!!.isManualDiscount == 1) {
            activityItem.expandActivity.visibility = View.GONE
            activityItem.tvItemInfo.text =
                "手动整单优惠（" + ParseUtils.numberFormat(manualSingleDiscount!!.discountRatio * 100, 1) + "%）"
            activityItem.tvItemAmount.text = "-¥" + CommonUtils.showDouble(manualSingleDiscount!!.discountAmount, true)
            activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D48))
            // Type 100 is checked against the room permission, every other type against the
            // ordinary one.
            val permission: Boolean = if (ConsumeType == 100) {
                AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.manualdiscount")
            } else {
                AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.manualdiscount")
            }
            if (permission) {
                activityItem.ivDelete.visibility = View.VISIBLE
            } else {

                // INVISIBLE keeps the icon's space, so the row layout does not shift.
                activityItem.ivDelete.visibility = View.INVISIBLE
            }
            activityItem.ivMore.visibility = View.GONE
            activityItem.tvItemAmount.isEnabled = false
        } else {
            val data = activityViewModel.activitiesLiveData.value
            val selectCount = data?.count { it.isSelect } ?: 0
            if (data != null && selectCount > 0) {
                activityItem.expandActivity.visibility = View.VISIBLE
                //优惠活动对应商品显示
                var actName = ""
                var reduceAmount = 0.0
                var selAct = 0
                var WillJoin = 0
                var isFirst = true
//                用于展开区显示
                for (bean in data) {
                    if (isFirst) {
                        isFirst = false
                    } else {
                        actName += ","
                    }
                    actName += bean.actName
                    if (bean.isSelect) {
                        reduceAmount += bean.realReduceAmount
                    }
                    if (bean.isCanUse) {
                        WillJoin++
                    }
                    if (bean.isSelect) {
                        selAct++
                    }
                }

                activityItem.tvItemInfo.text = "可参加" + WillJoin + "项，" + "生效" + selAct + "项"
                activityItem.tvItemAmount.text = "-¥" + CommonUtils.showDouble(reduceAmount, true)
                activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_FF4D48))
                activityItem.ivDelete.visibility = View.VISIBLE
                activityItem.ivMore.visibility = View.GONE
                activityItem.tvItemAmount.isEnabled = false
                // Cleared first so repeated updates do not stack duplicate rows.
                activityItem.activityContainer.removeAllViews()
                data.filter { it.isSelect }.forEachIndexed { index, activityBean ->
                    val itemView = LayoutActivityItemBinding.inflate(
                        layoutInflater,
                        getBinding().clOrderfree.activityContainer,
                        false
                    )
                    itemView.activityName.text = activityBean.actName
                    // The raw double is concatenated without formatting, e.g. 5.0 shows as
                    // "-￥5.0".
                    itemView.activityAmount.text = "-￥" + activityBean.realReduceAmount
                    // Only the first selected activity row carries the modify entry.
                    if (index == 0) {
                        itemView.activityModify.visibility = View.VISIBLE
                        itemView.activityModify.setOnClickListener { showModifyActivityDialog() }
                    } else {
                        itemView.activityModify.visibility = View.INVISIBLE
                    }

                    activityItem.activityContainer.addView(itemView.root)
                }
            } else {
                //优惠活动没有选择时的展示
                activityItem.expandActivity.visibility = View.GONE
                activityItem.tvItemInfo.text = ""
                activityItem.tvItemAmount.text = "请选择优惠活动"
                activityItem.tvItemAmount.setTextColor(ContextCompat.getColor(this, R.color.color_00c08c))
                activityItem.ivDelete.visibility = View.INVISIBLE
                activityItem.ivMore.visibility = View.VISIBLE
                activityItem.tvItemAmount.isEnabled = true
            }

        }
    }
}
