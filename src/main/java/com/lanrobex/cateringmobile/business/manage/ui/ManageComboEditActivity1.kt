/*
 * A function object that inflates ActivityManageComboEditBinding from the given LayoutInflater,
 * usable wherever a LayoutInflater-to-binding function is expected.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.view.LayoutInflater
import com.lanrobex.cateringmobile.databinding.ActivityManageComboEditBinding

private object ManageComboEditActivity1 : Function1<LayoutInflater,
    ActivityManageComboEditBinding> {
  override fun invoke(p1: LayoutInflater): ActivityManageComboEditBinding =
      ActivityManageComboEditBinding.inflate(p1)
}
