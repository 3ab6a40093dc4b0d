package com.lanrobex.cateringmobile.business.manage.model

/**
 * ModelValue and ModelID are the only mutable fields, and isRequired defaults to false.
 */
data class FieldPair(
    val CustomID: String,
    var ModelValue: String? = "",
    val fieldValue: String?,
    val FieldName: String,
    var ModelID: String?,
    val CustomType: Int,
    val isRequired: Boolean = false,
)
