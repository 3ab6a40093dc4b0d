/*
 * Pairs a custom field's ID, name, type and value with a mutable model value and model ID.
 * fieldValue and isRequired carry no SerializedName, unlike the other fields.
 */
package com.lanrobex.cateringmobile.business.manage.model

import com.google.gson.annotations.SerializedName

data class FieldPair(
    @SerializedName("CustomID")
    val customID: String,
    @SerializedName("ModelValue")
    var modelValue: String? = "",
    val fieldValue: String?,
    @SerializedName("FieldName")
    val fieldName: String,
    @SerializedName("ModelID")
    var modelID: String?,
    @SerializedName("CustomType")
    val customType: Int,
    val isRequired: Boolean = false,
)
