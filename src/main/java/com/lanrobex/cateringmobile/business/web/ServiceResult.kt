/*
 * Carries a service outcome as a success flag with either data or an exception. The factory
 * functions set the flag to match, and the code-and-message form wraps both in a
 * BusinessException.
 */
package com.lanrobex.cateringmobile.business.web

/**
 * 服务结果
 */
data class ServiceResult<T>(
    var success: Boolean = false,
    var data: T? = null,
    var exception: Throwable? = null
) {
    companion object {
        fun <T> success(data: T? = null): ServiceResult<T> {
            return ServiceResult(true, data, null)
        }

        fun <T> error(exception: Throwable? = null): ServiceResult<T> {
            return ServiceResult(false, null, exception)
        }

        fun <T> error(errCode: Int, errorMsg: String?): ServiceResult<T> {
            return ServiceResult(false, null, BusinessException(errCode, errorMsg))
        }
    }
}
