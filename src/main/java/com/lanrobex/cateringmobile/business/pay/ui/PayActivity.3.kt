package com.lanrobex.cateringmobile.business.pay.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutOrderinfoItemBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {
    var MemberInfo : MemberInfo? = null   //扫描到的会员信息
    var GoodsList : ArrayList<GoodInfoSelected>? = null   //已点商品列表
    private var useDiscount = 1   //是否立刻使用会员折扣 1 是 0 否

    private lateinit var discountItem: LayoutOrderinfoItemBinding
    private var memPassword:String? = null   //会员余额消费密码
    var orderDetailInfo : TableOrderDetail? = null   //桌台订单信息

    /**
     * 更新会员信息显示
     * @param memberInfo 会员信息，为空表示清除会员
     * @param isInit 是否为初始化
     */
    private fun updateMemberInfo(memberInfo: MemberInfo?, isInit: Boolean = false) {
        // With an open table order, the member change goes to changeOrderInfo instead, and none of
        // the fields or views below are updated here.
        if (orderDetailInfo != null) {
            //已有订单时交由订单变更处理
            changeOrderInfo(1, 0, false, memberInfo, null)
        } else {
            MemberInfo = memberInfo
            // A balance password entered for the previous member must not carry over, so it is
            // cleared on every change, including removal.
            memPassword = null
            if (memberInfo != null) {
                binding.clMemberinfo.tvMemberName.text = MemberInfo!!.cardName
                binding.clMemberinfo.tvMemberLevel.text = MemberInfo!!.levelName
                binding.clMemberinfo.tvMemberMobile.text = "手机：${MemberInfo!!.mobile}"
                binding.clMemberinfo.tvMemberCardno.text = "卡号：${MemberInfo!!.cardID}"
                binding.clMemberinfo.tvMemberCouponcount.text = "${MemberInfo!!.couponNum}张"
                binding.clMemberinfo.tvMemberMoney.text = "¥${CommonUtils.showDouble(MemberInfo!!.money, true)}"
                binding.clMemberinfo.tvMemberPoint.text = "${CommonUtils.showDouble(MemberInfo!!.point, false)}"
                // A new member turns the member discount on by default. Removing the member turns
                // it off.
                useDiscount = 1
                discountItem.tvItemInfo.text = MemberInfo!!.levelName
                discountItem.root.visibility = View.VISIBLE
                binding.clMemberinfo.root.visibility = View.VISIBLE
                binding.clTitle.tvRight2.visibility = View.GONE
            } else {
                useDiscount = 0
                discountItem.root.visibility = View.GONE
                binding.clMemberinfo.root.visibility = View.GONE
                binding.clTitle.tvRight2.visibility = View.VISIBLE
                //会员详情展开时将其收起
                if (binding.clMemberinfo.clMemberDetail.visibility == View.VISIBLE) {
                    // Collapsing goes through the toggle's own click handler. The visibility check
                    // keeps the tap from expanding a detail panel that is already hidden.
                    binding.clMemberinfo.tvMemberMore.performClick()
                }
            }
            // Any selected coupon belonged to the previous member, so it is dropped before amounts
            // are recalculated.
            updateCouponInfo(null)
            memberInfoChanged()
            if (isInit) {
                updateTotalData(true)
                updateGroupPurchase()
                updateDiscount()
            } else {
                getActivityViewModel().resetActivities(MemberInfo, GoodsList, getCalcWeighableGoodsMode())
                reCalcOrderAmount(true, true)
            }
        }
    }

    companion object {

        //优惠券
        fun onCouponClick(a: PayActivity, v: View){
            val memberInfo = com.lanrobex.cateringmobile.common.bean.MemberInfo
            memberInfo?.run {
                ARouter.getInstance().build("/catering/coupon")
                    .withString("memId", memID)
                    .navigation(a)
            }
        }
    }
}
