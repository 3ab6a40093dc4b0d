package com.lanrobex.cateringmobile.business.pay.ui

import android.view.View
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding

/**
 * Rows are told apart by root.tag values 1 to 13, one per row kind, so each tag must stay unique.
 */
class PayActivity : BaseActivity<ActivityPayBinding>() {

    @JvmField
    var orderDetailInfo: TableOrderDetail? = null
    private lateinit var activityItem: LayoutOrderinfoItemBinding
    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding
    internal lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding
    private lateinit var discountItem: LayoutOrderinfoItemBinding
    private lateinit var couponItem: LayoutOrderinfoItemBinding
    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding
    private lateinit var pointItem: LayoutOrderinfoItemBinding
    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding
    private lateinit var globalZeroItem: LayoutOrderinfoItemBinding
    private lateinit var modifyDiscountItem: LayoutOrderinfoItemBinding
    private lateinit var giveDiscountItem: LayoutOrderinfoItemBinding
    private lateinit var groupPurchaseItem: LayoutOrderinfoItemBinding

    /**
     * Builds each order-info row once and adds it to its container. The click handler reads every
     * lateinit row, so this must finish before any row can be clicked. Calling it again would add
     * duplicate rows.
     */
    private fun initOrderItem() {
        // shared click handler of all order-info rows
        val orderItemClick = View.OnClickListener {
            when (it.id) {
                R.id.tvItemAmount -> {
                }
                R.id.ivMore -> {
                }
                R.id.ivDelete -> {//删除 活动优惠 | 单项优惠 | 优惠券 | 积分
                    // The delete icon sits three view levels below its row root, so the
                    // grandparent's parent is compared with each row's root. Changing the nesting
                    // in the row layouts breaks this match and falls through to else.
                    when (it.parent.parent.parent) {
                        activityItem.root -> {//活动
                        }
                        orderSingleItem.root -> {//整单优惠
                        }
                        discountItem.root -> {//会员折扣
                        }
                        couponItem.root -> {//优惠券
                            // Removing a priced row clears its amount. Remark and staff rows are
                            // only hidden.
                            couponPrice = 0.0
                        }
                        pointItem.root -> {//积分
                            pointPrice = 0.0
                        }
                        orderRemarkItem.root -> {//备注
                            orderRemarkItem.root.visibility = View.GONE
                        }
                        orderStaffItem.root -> {//员工
                            orderStaffItem.root.visibility = View.GONE
                        }
                        orderZeroItem.root -> {//抹零
                            avoidZeroPrice = 0.0
                        }
                        globalZeroItem.root -> {//系统抹零
                            orderGlobalZeroPrice = 0.0
                        }
                        modifyDiscountItem.root -> {

                        }
                        giveDiscountItem.root -> {

                        }
                        groupPurchaseItem.root -> {//平台券
                            groupPurchasePrice = 0.0
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        //初始化订单信息
        activityItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 1 //活动标识
            tvItemTitle.text = "优惠活动"
            tvItemAmount.setOnClickListener(orderItemClick)
            ivDelete.setOnClickListener(orderItemClick)
            activityContainer.apply {
                visibility = View.GONE
            }
            expandActivity.apply {
                visibility = View.GONE
                rotation = 0F
                setOnClickListener {
                    // toggles the activity details
                    if (activityItem.activityContainer.visibility == View.GONE) {
                        // A rotation of 180 marks the expanded state. It is tested through the
                        // container's visibility, not the icon.
                        it.rotation = 180F
                        activityItem.activityContainer.visibility = View.VISIBLE
                    } else {
                        it.rotation = 0F
                        activityItem.activityContainer.visibility = View.GONE
                    }
                }
            }
            // Rows show in the order they are added here: activity, member discount, manual dish
            // discount, gift, whole-order discount, coupon, points, rounding, system rounding,
            // then platform voucher.
            binding.llOrderdiscountinfo.addView(root)
        }

        discountItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 2 //会员折扣标识
            tvItemTitle.text = "会员折扣"
            tvItemAmount.setOnClickListener(orderItemClick)
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        //修改菜品折扣 赠送优惠
        modifyDiscountItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 12 //菜品手动优惠标识
            tvItemTitle.text = "菜品手动优惠"
            // INVISIBLE keeps the icon's space, so the amount stays aligned with rows that can be
            // deleted.
            ivDelete.visibility = View.INVISIBLE
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        giveDiscountItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 13 //赠送优惠标识
            tvItemTitle.text = "菜品赠送优惠"
            ivDelete.visibility = View.INVISIBLE
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        orderSingleItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 3 //整单优惠标识
            tvItemTitle.text = "整单优惠"
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        // Unlike the other discount rows, the coupon row starts visible and opens from the amount
        // or the more icon.
        couponItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 4 //优惠券标识
            tvItemTitle.text = "优惠券"
            tvItemAmount.isEnabled = true
            ivDelete.visibility = View.INVISIBLE
            ivMore.visibility = View.VISIBLE
            tvItemAmount.setOnClickListener(orderItemClick)
            ivMore.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
        }

        pointItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 5 //积分标识
            tvItemTitle.text = "积分抵现"
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        orderZeroItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 6 //抹零标识
            tvItemTitle.text = "抹零"
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        globalZeroItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 11 //系统抹零标识
            tvItemTitle.text = "系统抹零"
            ivDelete.visibility = View.INVISIBLE
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        orderRemarkItem = LayoutOrderinfoItem2Binding.inflate(layoutInflater).apply {
            root.tag = 7 //备注标识
            tvItemTitle.text = "整单备注"
            ivDelete.setOnClickListener(orderItemClick)
            // Remark hides both the separator and the line. Staff hides only the separator.
            vItemsep.visibility = View.GONE
            vItemline.visibility = View.GONE
            binding.llOrderotherinfo.addView(root)
            root.visibility = View.GONE
        }

        orderStaffItem = LayoutOrderinfoItem2Binding.inflate(layoutInflater).apply {
            root.tag = 8 //服务员标识
            tvItemTitle.text = "服务员工"
            ivDelete.setOnClickListener(orderItemClick)
            vItemsep.visibility = View.GONE
            binding.llOrderotherinfo.addView(root)
            root.visibility = View.GONE
        }

        // The free-order row is part of the main layout, so it is configured in place rather than
        // added to a container.
        binding.clOrderfree.apply {
            root.tag = 9 //免单标识
            tvItemTitle.text = "整单优惠"
            tvItemInfo.text = "免单"
            ivDelete.setOnClickListener(orderItemClick)
            root.visibility = View.GONE
        }

        groupPurchaseItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 10 //平台券
            tvItemTitle.text = "平台券"
            ivDelete.visibility = View.INVISIBLE
            ivMore.visibility = View.VISIBLE
            ivDelete.setOnClickListener(orderItemClick)
            binding.llOrderdiscountinfo.addView(root)
            root.visibility = View.GONE
        }

        // The initial activity, discount, coupon and platform-voucher rows are filled only when no
        // order detail has been set yet.
        if (orderDetailInfo == null){
            updateActivityInfo()
            updateDiscount()
            updateCouponInfo(null)
            updateGroupPurchase()
        }
    }

}
