/*
 * Wraps FlowBus for Boolean events keyed by string: sendMainThread posts true through a
 * Main-dispatcher scope, and registerMainThread hands subscribers the bus for the same key.
 */
package com.lanrobex.cateringmobile.common.util.bus

import com.library.lucklibrary.store.FlowBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object FlowBusUtil {

    fun sendMainThread(key: String) {
        FlowBus.with<Boolean>(key).post(CoroutineScope(Dispatchers.Main),true)
    }

    fun registerMainThread(key: String): FlowBus.EventBus<Boolean> {
        return FlowBus.with<Boolean>(key)
    }

}
