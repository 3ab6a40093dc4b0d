package com.lanrobex.cateringmobile.business.catering.model

data class VipListResult(
    val total: Int = 0,
    val list: List<VipInfo>,
    val SumData: VipSumData
)
