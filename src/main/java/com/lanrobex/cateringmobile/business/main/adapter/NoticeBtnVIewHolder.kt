package com.lanrobex.cateringmobile.business.main.adapter

import android.text.TextUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.main.model.NoticeBtn
import com.lanrobex.cateringmobile.databinding.ItemNoticeBtnBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class NoticeBtnVIewHolder(binding: ItemNoticeBtnBinding) :
    JViewHolder<NoticeBtn, ItemNoticeBtnBinding>(binding) {
    fun getBinding():ItemNoticeBtnBinding{
        return binding
    }
    override fun bindViewHolder(data: NoticeBtn, delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<NoticeBtn>?) {
        super.bindViewHolder(data, delegate)
        binding.root.text = data.text
        when {
            TextUtils.equals(data.style, "primary") -> binding.root.setBackgroundResource(R.drawable.shape_btn_style_primary)
            TextUtils.equals(data.style, "success") -> binding.root.setBackgroundResource(R.drawable.shape_btn_style_success)
            TextUtils.equals(data.style, "info") -> binding.root.setBackgroundResource(R.drawable.shape_btn_style_info)
            TextUtils.equals(data.style, "warning") -> binding.root.setBackgroundResource(R.drawable.shape_btn_style_warning)
            TextUtils.equals(data.style, "danger") -> binding.root.setBackgroundResource(R.drawable.shape_btn_style_danger)
            else -> binding.root.setBackgroundResource(R.drawable.shape_btn_style_default)
        }
    }
}
