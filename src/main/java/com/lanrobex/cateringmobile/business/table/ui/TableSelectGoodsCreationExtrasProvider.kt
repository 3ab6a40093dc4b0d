/*
 * Supplies ViewModel creation extras for the goods-selection screen: the producer's result if one
 * was given, else the activity's defaults.
 */
package com.lanrobex.cateringmobile.business.table.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TableSelectGoodsCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
