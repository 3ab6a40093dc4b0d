/*
 * Shares one ViewModelStore among several lifecycle owners and clears it once the last of them is
 * destroyed. register records each owner once and observes its lifecycle. On ON_DESTROY the owner
 * is dropped, and when none remain the store is cleared and this instance is removed from
 * vMStores.
 */
package com.lanrobex.cateringmobile.common.ktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VMStore : ViewModelStoreOwner {
    //先将viewModel 存放在这边控制
    internal var vmStore: ViewModelStore? = null
    internal val bindTargets = ArrayList<LifecycleOwner>()

    fun register(host: LifecycleOwner) {
        if (!bindTargets.contains(host)) {
            bindTargets.add(host)
            host.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        host.lifecycle.removeObserver(this)
                        bindTargets.remove(host)
                        // If this instance is not among the values in vMStores, the early return
                        // skips clearing vmStore.
                        if (bindTargets.isEmpty()) {
                            val vmStoreKey =
                                vMStores.entries.find { it.value == this@VMStore }?.key
                                    ?: return
                            vmStore?.clear()
                            vMStores.remove(vmStoreKey)
                        }
                    }
                }
            })
        }

    }

    override val viewModelStore: ViewModelStore
        get() {
            // The store is created on first access, so an instance that is registered but never
            // queried has nothing to clear.
            if (vmStore == null) {
                vmStore = ViewModelStore()
            }
            return vmStore!!
        }
}
