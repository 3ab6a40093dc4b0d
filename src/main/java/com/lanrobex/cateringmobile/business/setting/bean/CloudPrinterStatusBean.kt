/*
 * Gson-mapped status of a cloud printer, made of three numeric codes for query, online and work
 * state. resolveStatus turns these codes into a Chinese label for display, and statusError reports
 * whether the state needs attention. Both methods read only the current field values, and the
 * codes are var, so callers can update them in place.
 */
package com.lanrobex.cateringmobile.business.setting.bean

import com.google.gson.annotations.SerializedName

data class CloudPrinterStatusBean(
    @SerializedName("EquipmentName")
    val name: String? = null,
    @SerializedName("EquipmentId")
    val equipmentId:String? = null,
    @SerializedName("Sn")
    val sn: String? = null,
    /**
     * 查询状态:0成功，1，设备不存在，2失败
     */
    @SerializedName("QueryStatus")
    var queryStatus: Int? = null,
    /**
     * 在线状态:0离线,1在线
     */
    @SerializedName("OnlineStatus")
    var onlineStatus: Int? = null,
    /**
     * 工作状态：0空闲，1打印中，2缺纸，3过温，4打印故障
     */
    @SerializedName("WorkStatus")
    var workStatus: Int? = null,
    /**
     * 工作状态描述
     */
    @SerializedName("WorkStatusDesc")
    var workStatusDesc: String? = null
){
    /**
     * The query code is checked first, the online code only when the query code is 0, and the work
     * code only when the device is online. For example, query 0, online 1 and work 2 gives 缺纸,
     * while query 0 and online 0 gives 离线.
     */
    fun resolveStatus(): String {
        var status = "未知状态"
        if (queryStatus != null && queryStatus == 0) {
            // Any online value other than 1, including null, yields 离线.
            status = if (onlineStatus != null && onlineStatus == 1) {
                if (workStatus != null && workStatus == 0) {
                    "空闲"
                } else if (workStatus != null && workStatus == 1) {
                    "打印中"
                } else if (workStatus != null && workStatus == 2) {
                    "缺纸"
                } else if (workStatus != null && workStatus == 3) {
                    "过温"
                } else if (workStatus != null && workStatus == 4) {
                    "打印故障"
                } else {
                    "未知状态"
                }
            } else {
                "离线"
            }
        } else if (queryStatus != null && queryStatus == 1) {
            // A null query code or one outside 0 to 2 leaves the initial 未知状态.
            status = "设备不存在"
        } else if (queryStatus != null && queryStatus == 2) {
            status = "获取状态失败"
        }
        return status
    }

    /**
     * A null query code counts as no error, and any non-zero query code counts as an error. With
     * query 0, being offline or having work code 2, 3 or 4 is an error, while idle (0) and
     * printing (1) are not.
     */
    fun statusError(): Boolean {
        if (queryStatus == null) return false
        if (queryStatus != null && queryStatus == 0) {
            if (onlineStatus != null && onlineStatus == 0) return true
            if (workStatus != null && workStatus == 2) return true
            if (workStatus != null && workStatus == 3) return true
            if (workStatus != null && workStatus == 4) return true
        } else {
            return true
        }
        return false
    }
}
