package com.lanrobex.cateringmobile.common.bean

/**
 * A failed payment call sent to the log service: the request, the answer and the app and device
 * it came from.
 */
class UploadLogBean {
    var url: String? = null
    var reqBody: String? = null
    var resBody: String? = null
    var errCode: Int = 0
    var msg: String? = null
    var comCode: String? = null
    var appName: String? = null
    var verCode: String? = null
    var packageName: String? = null
    var model: String? = null
}
