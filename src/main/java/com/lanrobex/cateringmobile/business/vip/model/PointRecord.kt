/*
 * Represents one point-change history row, the element type of getMemberPointRecord's paged
 * result.
 */
package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * The first five parameters are forwarded to BaseRecord, while the annotated values hold the
 * balance before and after, the change amount, and the deletion status.
 */
class PointRecord(
    id: String? = null,
    name: String? = null,
    code: String? = null,
    note: String? = null,
    flag: String? = null,
    @SerializedName("CreateTime") val createTime: String? = null, // 时间
    @SerializedName("StartPoint") val startPoint: String? = null, //  单子调整积分前积分
    @SerializedName("ChangePoint") val changePoint: String? = null, // 积分调整数量
    @SerializedName("EndPoint") val endPoint: String? = null, // 积分调整结束时积分
    @SerializedName("ChangeInfo") val changeInfo: String? = null, // 积分调整变更信息；
    @SerializedName("MemDelStatus") val memDelStatus: Int = 0 // 会员删除状态
) : BaseRecord(id, name, code, note, flag)
