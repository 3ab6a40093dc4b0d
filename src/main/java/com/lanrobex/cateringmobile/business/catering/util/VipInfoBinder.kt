/*
 * Shows or hides the VIP card header: a null VipInfo sets the whole layout to GONE, otherwise it
 * is made visible and shows the card name and level name.
 */
package com.lanrobex.cateringmobile.business.catering.util

import android.view.View
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.databinding.LayoutVipCardTopBinding

class VipInfoBinder(private val binding: LayoutVipCardTopBinding) {

    fun bindVip(vipInfo: VipInfo?) {
        if (vipInfo == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.vipName.text = vipInfo.cardName
            binding.vipLevel.text = vipInfo.levelName
        }
    }
}
