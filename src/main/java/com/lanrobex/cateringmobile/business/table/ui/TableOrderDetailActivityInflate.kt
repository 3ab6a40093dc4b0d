package com.lanrobex.cateringmobile.business.table.ui

import android.view.LayoutInflater
import com.lanrobex.cateringmobile.databinding.ActivityTableorderdetailBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Acts as the reference ActivityTableorderdetailBinding::inflate, so the descriptor string must
 * match that one-parameter inflate signature.
 */
internal object TableOrderDetailActivityInflate : FunctionReferenceImpl(1, ActivityTableorderdetailBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lanrobex/cateringmobile/databinding/ActivityTableorderdetailBinding;", 0), Function1<LayoutInflater, ActivityTableorderdetailBinding> {
  override fun invoke(p0: LayoutInflater): ActivityTableorderdetailBinding = ActivityTableorderdetailBinding.inflate(p0)
}
