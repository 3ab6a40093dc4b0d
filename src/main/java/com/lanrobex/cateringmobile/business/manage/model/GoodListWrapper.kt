/*
 * Pairs a total count with a goods list that may be null.
 */
package com.lanrobex.cateringmobile.business.manage.model

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

data class GoodListWrapper(
    val total:Int,
    val list:List<GoodInfoCatering>?
)
