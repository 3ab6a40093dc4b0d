/*
 * Builds the list of JavaScript services, a CommonService and an OrderService both bound to the
 * given activity, in the form registerServices accepts.
 */
@file:JvmName("JsServiceConfigKt")

package com.lanrobex.cateringmobile.business.web

import androidx.fragment.app.FragmentActivity

import com.lanrobex.cateringmobile.business.web.services.CommonService
import com.lanrobex.cateringmobile.business.web.services.OrderService

fun LuckJsBridge.getServiceList(
    activity: FragmentActivity,
    webViewDelegate: WebViewDelegate
): List<IJsService> {
    return listOf(CommonService(activity), OrderService(activity))
}
