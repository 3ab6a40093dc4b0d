package com.lanrobex.cateringmobile.business.pay.ui

import android.text.InputFilter
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.pay.adapter.OrderPaytypeAdapter
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.common.util.SystemConfig
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {

	//订单详情
	@JvmField
	var orderDetailInfo: TableOrderDetail? = null

	//会员信息
	@JvmField
	var MemberInfo: MemberInfo? = null

	//决定结账显示类型
	@JvmField
	var ConsumeType = -1

	//总优惠金额
	@JvmField
	var TotalDiscountMoney = 0.toDouble()

	//选择的支付方式
	private var paymentInfo: PaymentConfigBean? = null

	//所有可用支付方式
	private val paytypeList = arrayListOf<PaymentConfigBean>()

	//已选择支付方式
	private val paytypeSelectedList = arrayListOf<PaymentConfigBean>()

	//已显示支付方式
	private val paytypeValueList = arrayListOf<LayoutPaytypeValueitemBinding>()

	//已选择优惠券数组
	private var selectedCouponList: ArrayList<ConsumeCouponBean>? = null

	//还需支付金额
	private var needPayAmount = 0.toDouble()

	//会员密码
	private var memPassword: String? = null

	//订单交易单号
	private var outTradeNo: String? = null

	//已挂账列表
	private var orderPaymentList: ArrayList<PaymentsBean>? = null

	//正在挂账的用户
	private var creditData: OnCreditUserBean? = null




	/**
	 * Two modes: with btnUnionpay selected, several payment types can be picked, each with its own
	 * amount row; otherwise paymentInfo holds one selected type.
	 */
	private fun initPaytype() {
		binding.btnUnionpay.setOnClickListener {
			if (binding.btnUnionpay.isSelected) {
				binding.btnUnionpay.isSelected = false
				resetSelectedPayType()
			} else {
				binding.btnUnionpay.isSelected = true
				binding.llSelectedpaytype.visibility = View.VISIBLE
				// Entering multi-type mode drops the single-mode choice, so it is neither
				// highlighted nor carrying an amount.
				paymentInfo?.also {
					it.change = 0.0
					it.payAmount = 0.0
					it.isSelected = false
					binding.rvPaytype.adapter?.notifyDataSetChanged()
				}
				paymentInfo = null
			}
		}
		val filters = arrayOf<InputFilter>(NumberInputFilter(999999999L, 2))
		val paytypeClickListener = View.OnClickListener {
			// The tag must be an Int index into paytypeList, or the cast throws.
			val position = it.tag as Int
			val item = paytypeList[position]
			if (!item.isSelected) {
				// Only one "012" (credit) payment per order: adding it is refused while
				// orderPaymentList already holds one. Deselecting is never blocked.
				orderPaymentList?.also { orderPaymentList ->
					if (orderPaymentList.size > 0 && item.code == "012") {
						orderPaymentList.forEach {
							if (it.paymentCode == "012") {
								toast("已存在挂账，请先取消挂账")
								return@OnClickListener
							}
						}
					}
				}
			}
			if (binding.btnUnionpay.isSelected) {
				val valueItemBinding = if (item.isSelected) {
					//取消支付方式
					item.isSelected = false
					// Rows are matched by the position tag set when they were added; only the
					// first match is removed.
					for (childView in binding.llSelectedpaytype.children) {
						val pos = childView.tag as Int
						if (pos == position) {
							binding.llSelectedpaytype.removeView(childView)
							for (valueBinding in paytypeValueList) {
								if (valueBinding.root == childView) {
									// Break right after removal so the list is not modified while
									// being iterated.
									paytypeValueList.remove(valueBinding)
									break
								}
							}
							break
						}
					}
					paytypeSelectedList.remove(item)
					payTypeValueChanged(-10, null)
					if (item.code == "012") {
						creditData = null
					}
					// Null tells the "012" step below that the type was deselected.
					null
				} else {
					item.change = 0.0
					item.payAmount = 0.0
					//选择支付方式
					item.isSelected = true
					val bindingNew = LayoutPaytypeValueitemBinding.inflate(layoutInflater)
					bindingNew.etItemValue.filters = filters
					bindingNew.root.tag = position
					bindingNew.etItemValue.tag = item.code
					bindingNew.tvItemTitle.text = item.name
					binding.llSelectedpaytype.addView(bindingNew.root)
					paytypeSelectedList.add(item)
					paytypeValueList.add(bindingNew)
					// Credit rows start empty. Other types prefill the remaining due; "002" is
					// capped by member balance, e.g. due 100 and balance 30 gives 30 and leaves
					// 70.
					if (item.code != "012") {
						var payableMoney = needPayAmount
						if (item.code == "002") {
							//可扣减会员余额付款金额
							payableMoney = getMemberUseMoney(MemberInfo, 0.0)
							if (payableMoney > needPayAmount) {
								payableMoney = needPayAmount
							}
						}
						// A negative remainder is prefilled as 0 so needPayAmount never grows
						// here.
						if (payableMoney < 0)
							payableMoney = 0.0
						item.payAmount = payableMoney
						bindingNew.etItemValue.setText(CommonUtils.showDouble(payableMoney, true))
						needPayAmount -= payableMoney
						updateNeedPayAmount()
					}
					bindingNew
				}

				if (item.code == "012") {
					if (valueItemBinding != null) {
						valueItemBinding.tvItemInfo.text = "选择挂账人"
						valueItemBinding.tvItemInfo.setOnClickListener {
							ARouter.getInstance().build("/pay/selectcredit").navigation(this)
						}
					} else {
						creditData = null
					}
				}
				binding.rvPaytype.adapter?.notifyDataSetChanged()
			} else {
				//切换到选中支付方式
				if (paymentInfo != item) {
					// Clicking the already chosen type in single mode changes nothing.
					paymentInfo?.also {
						it.isSelected = false
					}
					paymentInfo = item
					paymentInfo?.also {
						it.isSelected = true
					}
					binding.rvPaytype.adapter?.notifyDataSetChanged()
				}
			}
		}
		val paytypeManager = lazy { GridLayoutManager(this, 4) }
		val paytypeAdapter = OrderPaytypeAdapter(this, paytypeList, paytypeClickListener)
		binding.rvPaytype.layoutManager = paytypeManager.value
		binding.rvPaytype.adapter = paytypeAdapter
		binding.rvPaytype.addItemDecoration(
			OrderPaytypeAdapter.SpaceItemDecoration(ScreenUtils.dip2Px(this, 11.0f))
		)
	}

	/**
	 * 选择优惠券
	 */
	private fun selectCoupon() {
		val postcard = ARouter.getInstance().build("/pay/selectcoupon")
		if (orderDetailInfo != null) {
			postcard.withInt("ActivityType", 1)
		}
		val commitData = getCommitData(
			when (ConsumeType) {
				2 -> 2
				else -> 0
			}, memPassword, outTradeNo, null, paymentInfo, 0.00, false
		)
		if (commitData != null) {
			// Only these two result types add order data to the route.
			when (commitData) {
				is ConsumeOrderBean -> {
					postcard.withParcelable("OrderData", commitData.order)
					postcard.withParcelableArrayList("OrderDetails", commitData.details as ArrayList<ConsumeOrderBean.DetailsBean>)
				}
				is ConsumePlaceOrder -> {
					postcard.withInt("InterfaceType", 1)
					postcard.withParcelable("ConsumePlaceOrderData", commitData)
				}
			}
		}
		postcard.withParcelable("MemberInfo", MemberInfo)
		val consumeAmount = getGroupPurchaseAmount()
		// Uses only the first value from getGroupPurchaseAmount.
		postcard.withDouble("ConsumeAmount", DoubleCalculator.subtract(TotalDiscountMoney, consumeAmount[0]))
		postcard.withParcelableArrayList("SelectedCouponList", selectedCouponList)
		postcard.navigation(this)
	}

	companion object {
		/**
		 * 获得可以使用的用户余额(扣减储值赠送金额)
		 */
		fun getMemberUseMoney(member: MemberInfo?, amount: Double): Double {
			// Zero without a member or when money plus giftAccount is below amount. Gift mode
			// spends both; otherwise only money, e.g. money 50, gift 20, amount 10 gives 60 or 40.
			// With money 5 and amount 10 the non-gift result is -5.
			return when {
				member == null -> {
					0.0
				}
				DoubleCalculator.sub(
					member.money + member.giftAccount, amount
				) < 0 -> {
					0.0
				}
				SystemConfig.getInstance().isStoredValueGiftMode -> {
					if (member.money + member.giftAccount > 0) {
						//扣减余额之和
						DoubleCalculator.sub(member.money + member.giftAccount, amount)
					} else {
						0.0
					}
				}
				else -> {
					if (member.money > 0) {
						//扣减余额
						DoubleCalculator.sub(member.money, amount)
					} else {
						0.0
					}
				}
			}
		}
	}
}
