package com.lanrobex.cateringmobile.business.vip.model

/**
 * @description: 自定义字段
 **/
data class CustomField(val FieldId: String? = null, val FieldValue: String? = null)
