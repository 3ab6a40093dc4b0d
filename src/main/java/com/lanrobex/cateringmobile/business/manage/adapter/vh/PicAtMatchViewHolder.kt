/*
 * Shows one picture candidate, loading AppConfig.imgServerPath joined with goodImg and setting a
 * selection mark from isSelected.
 */
package com.lanrobex.cateringmobile.business.manage.adapter.vh

import androidx.core.view.isVisible
import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.business.manage.model.PicAtMatchBean
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.ItemPicAutoMatchBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class PicAtMatchViewHolder(binding: ItemPicAutoMatchBinding):
    JViewHolder<PicAtMatchBean, ItemPicAutoMatchBinding>(binding) {

    override fun bindViewHolder(
        data: PicAtMatchBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<PicAtMatchBean>?,
    ) {
        super.bindViewHolder(data, delegate)
        // No placeholder is passed here, unlike the goods rows.
        GlideUtils.loadImage("${AppConfig.imgServerPath}${data.goodImg}", binding.itemPic)
        // isVisible turns a false flag into GONE, so an unselected item's mark takes no space.
        binding.itemSelectMark.isVisible = data.isSelected
    }
}
