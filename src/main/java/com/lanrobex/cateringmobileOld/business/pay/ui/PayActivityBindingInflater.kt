/*
 * Builds the payment screen's ActivityPayBinding from a given LayoutInflater, wrapped as a
 * reusable function object.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import android.view.LayoutInflater
import com.lanrobex.cateringmobile.databinding.ActivityPayBinding

/**
 * 支付界面布局绑定的创建引用
 */
internal object PayActivityBindingInflater : (LayoutInflater) -> ActivityPayBinding {
    override fun invoke(p0: LayoutInflater): ActivityPayBinding {
        return ActivityPayBinding.inflate(p0)
    }
}
