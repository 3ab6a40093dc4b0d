/*
 * A function object that inflates ActivityManageDishesClassEditBinding from a LayoutInflater, so
 * the class edit layout can be built wherever a LayoutInflater-to-binding function is taken.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.view.LayoutInflater
import com.lanrobex.cateringmobile.databinding.ActivityManageDishesClassEditBinding

private object ManageDishesClassEditActivity1 : Function1<LayoutInflater,
    ActivityManageDishesClassEditBinding> {
  override fun invoke(p1: LayoutInflater): ActivityManageDishesClassEditBinding =
      ActivityManageDishesClassEditBinding.inflate(p1)
}
