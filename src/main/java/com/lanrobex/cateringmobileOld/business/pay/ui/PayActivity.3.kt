package com.lanrobex.cateringmobileOld.business.pay.ui

import android.view.View
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItem2Binding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {

    private lateinit var activityItem: LayoutOrderinfoItemBinding

    private lateinit var discountItem: LayoutOrderinfoItemBinding

    private lateinit var orderSingleItem: LayoutOrderinfoItemBinding

    private lateinit var couponItem: LayoutOrderinfoItemBinding

    private lateinit var pointItem: LayoutOrderinfoItemBinding

    private lateinit var orderZeroItem: LayoutOrderinfoItemBinding

    private lateinit var groupPurchaseItem: LayoutOrderinfoItemBinding

    internal lateinit var orderRemarkItem: LayoutOrderinfoItem2Binding

    private lateinit var orderStaffItem: LayoutOrderinfoItem2Binding

    private fun initOrderItem(){
        // Shared click handler for the order-info rows; rows are told apart by their root tag
        val listener = View.OnClickListener { onOrderItemClick(it) }
        // 优惠活动
        activityItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            // Tags 1 to 10 are unique per row, including 9 on the layout's own free-order row;
            // onOrderItemClick depends on them, so reused or changed numbers send taps to the
            // wrong branch.
            root.tag = 1
            tvItemTitle.text = "优惠活动"
            tvItemAmount.setOnClickListener(listener)
            ivDelete.setOnClickListener(listener)
            activityContainer.visibility = View.GONE
            // The row starts collapsed: details hidden and arrow unrotated. The arrow has its own
            // handler, not the tag-routed listener.
            expandActivity.visibility = View.GONE
            expandActivity.rotation = 0f
            expandActivity.setOnClickListener { onExpandActivityClick(it) }
        }
        // Rows appear in llOrderdiscountinfo in the order they are added here, with the
        // platform-coupon row last.
        binding.llOrderdiscountinfo.addView(activityItem.root)
        // 会员折扣
        discountItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 2
            tvItemTitle.text = "会员折扣"
            tvItemAmount.setOnClickListener(listener)

            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(discountItem.root)
        discountItem.root.visibility = View.GONE
        // 整单优惠
        orderSingleItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            // This row has only a delete listener; tapping its amount does nothing.
            root.tag = 3
            tvItemTitle.text = "整单优惠"
            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(orderSingleItem.root)
        orderSingleItem.root.visibility = View.GONE
        // 优惠券
        couponItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 4
            tvItemTitle.text = "优惠券"
            // Coupon is the only discount row never set to GONE here, so it shows from the start.
            tvItemAmount.isEnabled = true
            // INVISIBLE, unlike GONE, keeps the delete icon's space so the layout stays aligned
            // with the other rows.
            ivDelete.visibility = View.INVISIBLE
            ivMore.visibility = View.VISIBLE
            tvItemAmount.setOnClickListener(listener)
            ivMore.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(couponItem.root)
        // 积分
        pointItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 5
            tvItemTitle.text = "积分抵现"
            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(pointItem.root)
        pointItem.root.visibility = View.GONE
        // 抹零
        orderZeroItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 6
            tvItemTitle.text = "抹零"
            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(orderZeroItem.root)
        orderZeroItem.root.visibility = View.GONE
        // 整单备注
        orderRemarkItem = LayoutOrderinfoItem2Binding.inflate(layoutInflater).apply {
            root.tag = 7
            tvItemTitle.text = "整单备注"
            ivDelete.setOnClickListener(listener)
            vItemsep.visibility = View.GONE
            // Remark hides both divider views; the staff row below keeps vItemline.
            vItemline.visibility = View.GONE
        }
        binding.llOrderotherinfo.addView(orderRemarkItem.root)
        orderRemarkItem.root.visibility = View.GONE
        // 服务员工
        orderStaffItem = LayoutOrderinfoItem2Binding.inflate(layoutInflater).apply {
            root.tag = 8
            tvItemTitle.text = "服务员工"
            ivDelete.setOnClickListener(listener)
            vItemsep.visibility = View.GONE
        }
        binding.llOrderotherinfo.addView(orderStaffItem.root)
        orderStaffItem.root.visibility = View.GONE
        // 免单
        binding.clOrderfree.root.tag = 9
        // Same title as the whole-order discount row; tag 9 and the info text are what tell it
        // apart.
        binding.clOrderfree.tvItemTitle.text = "整单优惠"
        binding.clOrderfree.tvItemInfo.text = "免单"
        binding.clOrderfree.ivDelete.setOnClickListener(listener)
        binding.clOrderfree.root.visibility = View.GONE

        // 平台券
        groupPurchaseItem = LayoutOrderinfoItemBinding.inflate(layoutInflater).apply {
            root.tag = 10
            tvItemTitle.text = "平台券"
            ivDelete.visibility = View.INVISIBLE
            ivMore.visibility = View.VISIBLE
            ivDelete.setOnClickListener(listener)
        }
        binding.llOrderdiscountinfo.addView(groupPurchaseItem.root)
        groupPurchaseItem.root.visibility = View.GONE

        // These run last, after every lateinit row is assigned; reading one before that throws.
        updateActivityInfo()
        updateDiscount()
        updateCouponInfo(null)
        updateGroupPurchase()
    }
}
