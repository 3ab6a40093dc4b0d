package com.lanrobex.cateringmobileOld.business.table.ui

import android.view.LayoutInflater

import com.lanrobex.cateringmobile.databinding.ActivityTableorderdetailBinding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature string names ActivityTableorderdetailBinding.inflate(LayoutInflater); keep it in
 * step if the binding class or package is renamed.
 */
internal object TableOrderDetailActivityInflater :
    Function1<LayoutInflater, ActivityTableorderdetailBinding>,
    FunctionReferenceImpl(
        1, ActivityTableorderdetailBinding::class.java, "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/lanrobex/cateringmobile/databinding/ActivityTableorderdetailBinding;",
        0
    ) {
    override fun invoke(p0: LayoutInflater): ActivityTableorderdetailBinding =
        ActivityTableorderdetailBinding.inflate(p0)
}
