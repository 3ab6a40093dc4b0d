package com.lanrobex.cateringmobile.business.vip.model

/**
 * Only the last six are own properties; the first five go to BaseRecord's constructor.
 */
class PointRecord(
    id: String? = null,
    name: String? = null,
    code: String? = null,
    note: String? = null,
    flag: String? = null,
    val CreateTime: String? = null, // 时间
    val StartPoint: String? = null, //  单子调整积分前积分
    val ChangePoint: String? = null, // 积分调整数量
    val EndPoint: String? = null, // 积分调整结束时积分
    val ChangeInfo: String? = null, // 积分调整变更信息；
    val MemDelStatus: Int = 0 // 会员删除状态
) : BaseRecord(id, name, code, note, flag)
