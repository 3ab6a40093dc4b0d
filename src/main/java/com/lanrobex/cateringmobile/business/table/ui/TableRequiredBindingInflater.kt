/*
 * Stateless singleton that inflates ActivityTableRequiredBinding from a given LayoutInflater,
 * usable wherever an inflater-to-binding function is expected.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.view.LayoutInflater
import com.lanrobex.cateringmobile.databinding.ActivityTableRequiredBinding

internal object TableRequiredBindingInflater :
    Function1<LayoutInflater, ActivityTableRequiredBinding> {
    override fun invoke(p1: LayoutInflater): ActivityTableRequiredBinding {
        return ActivityTableRequiredBinding.inflate(p1)
    }
}
