/*
 * Stateless singleton that turns a LayoutInflater into the table order detail view binding.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import android.view.LayoutInflater

import com.lanrobex.cateringmobile.databinding.ActivityTableorderdetailBinding


internal object TableOrderDetailActivityInflater : (LayoutInflater) -> ActivityTableorderdetailBinding {
    /**
     * The single-argument generated inflate is used, so the inflated root is not attached to any
     * parent.
     */
    override fun invoke(p0: LayoutInflater): ActivityTableorderdetailBinding =
        ActivityTableorderdetailBinding.inflate(p0)
}
