package com.lanrobex.cateringmobile.api

/**
 * 返回的数据结构
 */
data class PagedResult<T>(val total: Int = 0, val list: List<T>)
