/*
 * Supplies the notice dialog's button rows. Every NoticeBtn reports view type 1, its
 * ItemNoticeBtnBinding is inflated without attaching to the parent, and holderOf casts it back to
 * build NoticeBtnVIewHolder.
 */
package com.lanrobex.cateringmobile.business.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.main.model.NoticeBtn
import com.lanrobex.cateringmobile.databinding.ItemNoticeBtnBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 系统公告弹窗按钮列表
 *
 */
class NoticeBtnAdapterFactory : JCommonItemFactory<NoticeBtn>() {

    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemNoticeBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    /**
     * The cast depends on viewBindingOf returning ItemNoticeBtnBinding, so both must change
     * together.
     */
    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return NoticeBtnVIewHolder(binding as ItemNoticeBtnBinding)
    }

    override fun typeOf(t: NoticeBtn?): Int {
        return 1
    }

}
