package com.lanrobex.cateringmobile.business.manage.model

data class CustomField(
    val CanSetRequired: Int? = 0,
    val CanSetUsed: Int? = 0,
    val FieldName: String,
    val FieldType: Int,
    val FieldValue: String? = null,
    val Id: String,
    val IsCustom: Int? = 0,
    val IsRequired: Int? = 0,
    val IsUsed: Int,
    val Type: Int
) {
    /**
     * ModelValue starts empty and ModelID null. Only IsRequired equal to 1 counts as required, so
     * null or 0 gives false.
     */
    fun toFieldPair(): FieldPair {
        return FieldPair(
            CustomID = Id,
            ModelValue = "",
            fieldValue = FieldValue,
            FieldName = FieldName,
            ModelID = null,
            CustomType = FieldType,
            isRequired = (IsRequired == 1)
        )
    }
}
