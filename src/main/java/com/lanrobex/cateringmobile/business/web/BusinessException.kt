package com.lanrobex.cateringmobile.business.web

/**
 * 业务异常
 */
class BusinessException(var code: Int = 0, var errMsg: String? = null) : Throwable()
