/*
 * Turns a LayoutInflater into a new ActivityManageLunchBoxEditBinding, fitting anywhere a
 * LayoutInflater-to-binding function is expected.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.view.LayoutInflater
import com.lanrobex.cateringmobile.databinding.ActivityManageLunchBoxEditBinding

internal object ManageLunchBoxEditActivityInflater : Function1<LayoutInflater, ActivityManageLunchBoxEditBinding> {
  override operator fun invoke(p0: LayoutInflater): ActivityManageLunchBoxEditBinding =
      ActivityManageLunchBoxEditBinding.inflate(p0)
}
