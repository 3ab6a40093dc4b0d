/*
 * Bottom dialog for choosing which goods entry a group-purchase coupon redemption is bound to.
 * onCreate builds a CouponBindGoodsAdapter over dataList and fills the header from the first
 * GroupPurchaseModel. On confirm it writes the chosen entry's id into that first model's
 * goodsComboID, then calls the listener set through setOnConformListener. The listener must be set
 * before confirm is tapped for it to be notified, and the first model is changed in place either
 * way.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.adapter.CouponBindGoodsAdapter
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.util.CollectionUtils
import com.lanrobex.cateringmobile.databinding.DialogCouponBindgoodsBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

/**
 * 团购券核销时选择绑定的套餐
 */
class CouponBindGoodsDialog(
    context: Context,
    dataList: List<GoodInfoCatering>?,
    val groupPurchaseModel: List<GroupPurchaseModel>,
    val memberInfo: MemberInfo?
) : BaseBottomDialog<DialogCouponBindgoodsBinding>(context, DialogCouponBindgoodsBinding::inflate) {
    var dataList: List<GoodInfoCatering>? = null
    private var adapter: CouponBindGoodsAdapter? = null
    private var conformListener: ((GoodInfoCatering) -> Unit)? = null
    fun setOnConformListener(listener: (GoodInfoCatering) -> Unit) {
        conformListener = listener
    }

    init {
        this.dataList = dataList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.confirm -> {
                    if (adapter != null) {
                        val selectedIndex: Int = adapter!!.selectedIndex
                        // -1 from the adapter means nothing is selected; the dialog stays open
                        // with a toast.
                        if (selectedIndex == -1) {
                            context.toast("请选择核销的套餐")
                            return@OnClickListener
                        }
                        val info = dataList!![selectedIndex]
                        // Only the first coupon model receives the chosen id, even when several
                        // coupons are listed.
                        groupPurchaseModel[0].goodsComboID = info.id
                        if (conformListener != null) {
                            conformListener!!.invoke(info)
                        }
                        dismiss()
                    }
                }

                R.id.common_close -> dismiss()
            }
        }
        binding.commonClose.setOnClickListener(listener)
        binding.confirm.setOnClickListener(listener)
        // A null list is replaced with an empty one so the adapter and the size check below can
        // use !! without failing.
        if (dataList == null) {
            dataList = ArrayList()
        }
        adapter = CouponBindGoodsAdapter(dataList!!, memberInfo)
        binding.gvGoodsList.setAdapter(adapter)
        if (dataList!!.size == 0) {
            binding.tvGoodsempty.visibility = View.VISIBLE
        }
        // authplat equal to 1 switches to a platform-specific icon; any other value keeps the
        // layout's image.
        if (groupPurchaseModel[0].authplat == 1) {
            binding.ivCoupontype.setImageResource(R.drawable.ic_meituan)
        }
        binding.tvGoodsname.text = groupPurchaseModel[0].couponTitle
        binding.tvGoodsPrice.text =
            "¥" + ParseUtils.numberFormat(groupPurchaseModel[0].couponBuyPrice, 2)
        var couponCode = groupPurchaseModel[0].couponCode
        if (couponCode == null) couponCode = ""
        // Example: first code A1 with three models gives A1等3个; a null code is turned into an
        // empty string first, giving 等3个.
        if (CollectionUtils.getCount(groupPurchaseModel) > 1) {
            couponCode += "等" + CollectionUtils.getCount(groupPurchaseModel) + "个"
        }
        binding.tvCouponcode.text = "核销码：$couponCode"
    }
}
