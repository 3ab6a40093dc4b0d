/*
 * Process-wide string map of named parameters; putting an existing key replaces its value, and a
 * missing key reads as null.
 */
package com.library.lucklibrary.net

object HttpParamsHolder {


    private val params: MutableMap<String, String> by lazy { LinkedHashMap() }

    fun putParam(key: String, value: String) {
        params[key]= value
    }


    fun getParam(key: String): String? {
        return params[key]
    }

}
