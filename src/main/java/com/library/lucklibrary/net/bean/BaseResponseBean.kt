/*
 * A generic response envelope: status, code and msg decide success in HttpResponseCallback, while
 * data, rows and extend carry payloads typed M, T and P.
 */
package com.library.lucklibrary.net.bean

import java.io.Serializable

open class BaseResponseBean<M,T,P>: Serializable {

    var status = 0
    var code: String? = null
    var msg: String? = null
    val errmsg: String? = null
    val total: Int = 0
    val success: Boolean = false
    var data: M? = null
    var rows: T? = null
    var extend: P? = null

    override fun toString(): String {
        return "BaseResponseBean(status=$status, code=$code, msg=$msg, errmsg=$errmsg, total=$total, success=$success, data=$data, rows=$rows, extend=$extend)"
    }


}
