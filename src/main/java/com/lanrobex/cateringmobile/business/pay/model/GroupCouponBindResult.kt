package com.lanrobex.cateringmobile.business.pay.model

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail

import kotlin.Pair

/**
 * Each pair joins a selected good (null for a whole-order coupon) with its GroupPurchaseModel;
 * orderDetail may be null.
 */
data class GroupCouponBindResult(val bindModelPair:List<Pair<GoodInfoSelected?, GroupPurchaseModel>>,val isBind:Boolean,val orderDetail: TableOrderDetail?)
