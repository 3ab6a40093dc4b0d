package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 自定义字段
 **/
data class CustomField(@SerializedName("FieldId") val fieldId: String? = null, @SerializedName("FieldValue") val fieldValue: String? = null)
