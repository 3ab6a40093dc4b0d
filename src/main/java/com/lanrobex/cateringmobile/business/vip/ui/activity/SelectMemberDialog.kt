/*
 * Shows a bottom dialog listing the given members, each converted from MemberInfo to VipInfo for
 * display. Tapping a row converts its VipInfo back, passes it to onSelectMember and closes the
 * dialog. The cancel button only closes it.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrobex.cateringmobile.business.catering.adapter.VipAdapterFactory
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.databinding.DialogSelectMemberBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.dialog.BaseBottomDialog

class SelectMemberDialog(
    context: Context,
    private val memberList: List<MemberInfo>,
    private val onSelectMember: (MemberInfo) -> Unit
) : BaseBottomDialog<DialogSelectMemberBinding>(context, DialogSelectMemberBinding::inflate) {

    private lateinit var adapter: JMultiTypeAdapter<VipInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // The row callback sets a click listener that calls onSelectMember before dismiss, so the
        // caller receives the member while the dialog is closing.
        adapter = JMultiTypeAdapter(VipAdapterFactory()) { holder, bean, i ->
            holder.itemView.setOnClickListener {
                onSelectMember.invoke(bean.toMemberInfo())
                dismiss()
            }
        }
        //设置布局管理器
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The rows are filled once here, from a new list mapped from memberList when the dialog is
        // created.
        adapter.addRefreshData(memberList.map { it.toVipInfo() })
    }
}
