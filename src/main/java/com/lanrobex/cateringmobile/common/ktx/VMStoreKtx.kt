package com.lanrobex.cateringmobile.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * One VMStore per scope name; a store leaves this map when its last owner is destroyed.
 */
val vMStores = HashMap<String, VMStore>()

/**
 * A view model shared by every activity and fragment that asks for the same scope name, kept
 * until the last of them is destroyed.
 */
inline fun <reified VM : ViewModel> LifecycleOwner.shareViewModels(scopeName: String): Lazy<VM> {
    val store = vMStores.getOrPut(scopeName) { VMStore() }
    store.register(this)
    return ViewModelLazy(VM::class, { store.viewModelStore }, { ViewModelProvider.NewInstanceFactory() })
}
