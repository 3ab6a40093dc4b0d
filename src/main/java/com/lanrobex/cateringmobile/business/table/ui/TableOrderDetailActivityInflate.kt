/*
 * Inflates the table order detail screen's view binding from a LayoutInflater that the caller
 * supplies, acting as a one-argument function object.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.view.LayoutInflater
import com.lanrobex.cateringmobile.databinding.ActivityTableorderdetailBinding

/**
 * Acts as the reference ActivityTableorderdetailBinding::inflate.
 */
internal object TableOrderDetailActivityInflate : Function1<LayoutInflater, ActivityTableorderdetailBinding> {
  override fun invoke(p0: LayoutInflater): ActivityTableorderdetailBinding = ActivityTableorderdetailBinding.inflate(p0)
}
