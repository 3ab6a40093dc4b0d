/*
 * Binds one member card row. It loads the avatar as a circular image, then fills name, mobile,
 * card number, balance and the overdue marker. Null data skips every update and leaves the row's
 * previous content.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import android.view.View
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.ItemVipBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class VipViewHolder(private val itemBinding: ItemVipBinding) :
    JViewHolder<VipInfo, ItemVipBinding>(itemBinding) {

    override fun bindViewHolder(
        data: VipInfo?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<VipInfo>?
    ) {
        super.bindViewHolder(data, delegate)
        if (data != null) {
            // An avatar that starts with "http" is used as given. Any other value is appended to
            // the image server path, e.g. "u/1.png" becomes imgServerPath + "u/1.png".
            val avatar = if (data.avatar != null && data.avatar!!.startsWith("http")) {
                data.avatar
            } else {
                AppConfig.imgServerPath + data.avatar
            }
            GlideUtils.loadCircleImage(avatar, itemBinding.vipAvatar, R.drawable.default_avatar)
            itemBinding.vipName.text = data.cardName
            itemBinding.vipMobile.text = "手机：${data.mobile}"
            itemBinding.vipCardId.text = "卡号：${data.cardID}"
            // A null balance is shown as 0.0 formatted with 2 digits after the fullwidth currency
            // sign. The overdue marker is visible only when isOverdue is 1.
            itemBinding.vipMoney.text = "余额：\uffe5${ParseUtils.numberFormat(data.money ?: 0.0, 2)}"
            itemBinding.overDueFlag.visibility = if (data.isOverdue == 1) View.VISIBLE else View.GONE
        }
    }
}
