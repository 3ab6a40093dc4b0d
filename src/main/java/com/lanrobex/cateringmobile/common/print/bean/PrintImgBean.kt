package com.lanrobex.cateringmobile.common.print.bean

import com.google.gson.annotations.SerializedName

/**
 * 小票图片地址实体类
 * @property printTemplateLogo String
 * @property printTemplateQRCode String
 *
 */
data class PrintImgBean(
    @SerializedName("PrintTemplateLogo")
    val printTemplateLogo: String,
    @SerializedName("PrintTemplateQRCode")
    val printTemplateQRCode: String
)
