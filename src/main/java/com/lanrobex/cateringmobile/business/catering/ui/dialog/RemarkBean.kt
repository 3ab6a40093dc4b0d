/*
 * Holds one remark record, of which RemarkTagFetcher reads only Remark.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

data class RemarkBean(
    val Id: String,
    val Type: Int,
    val Remark: String,
    val TypeStr: String,
    val CreateTime: String
)
