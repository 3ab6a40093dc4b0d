/*
 * Wraps ActivityPayBinding.inflate as a function from LayoutInflater to binding; the singleton
 * holds no state of its own.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.view.LayoutInflater

import com.lanrobex.cateringmobile.databinding.ActivityPayBinding

internal object PayActivityBindingInflater :
    Function1<LayoutInflater, ActivityPayBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityPayBinding {
        return ActivityPayBinding.inflate(inflater)
    }
}
