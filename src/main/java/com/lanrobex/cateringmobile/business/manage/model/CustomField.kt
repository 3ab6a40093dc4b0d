/*
 * Models a custom field record read with Gson from capitalised JSON keys, and turns it into a
 * FieldPair for per-goods entry.
 */
package com.lanrobex.cateringmobile.business.manage.model

import com.google.gson.annotations.SerializedName

data class CustomField(
    @SerializedName("CanSetRequired")
    val canSetRequired: Int? = 0,
    @SerializedName("CanSetUsed")
    val canSetUsed: Int? = 0,
    @SerializedName("FieldName")
    val fieldName: String,
    @SerializedName("FieldType")
    val fieldType: Int,
    @SerializedName("FieldValue")
    val fieldValue: String? = null,
    @SerializedName("Id")
    val id: String,
    @SerializedName("IsCustom")
    val isCustom: Int? = 0,
    @SerializedName("IsRequired")
    val isRequired: Int? = 0,
    @SerializedName("IsUsed")
    val isUsed: Int,
    @SerializedName("Type")
    val type: Int
) {
    /**
     * Copies id, name, value and type into a FieldPair, with an empty model value and a null model
     * ID. isRequired becomes true only when the flag equals 1, so null, 0 or 2 all give false.
     */
    fun toFieldPair(): FieldPair {
        return FieldPair(
            customID = id,
            modelValue = "",
            fieldValue = fieldValue,
            fieldName = fieldName,
            modelID = null,
            customType = fieldType,
            isRequired = (isRequired == 1)
        )
    }
}
