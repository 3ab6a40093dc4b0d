/*
 * Binds one point change record into the shared record layout. It fills four rows, hides rows five
 * and six, and colors the amount by its sign.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import android.graphics.Color
import android.view.View

import com.lanrobex.cateringmobile.business.vip.model.PointRecord
import com.lanrobex.cateringmobile.databinding.ItemMemberRecordBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class MemberPointRecordViewHolder(binding: ItemMemberRecordBinding) :
    JViewHolder<PointRecord, ItemMemberRecordBinding>(binding) {
    override fun bindViewHolder(
        data: PointRecord,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<PointRecord>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.shopName.text = data.shopName
        binding.recordAmount.text = data.changePoint
        val changePoint = data.changePoint
        // The sign is read from the text itself. A leading minus gets the alert color, and
        // anything else, including null, gets the positive color.
        if (changePoint == null || !changePoint.startsWith("-")) {
            binding.recordAmount.setTextColor(Color.parseColor("#00C08C"))
        } else {
            binding.recordAmount.setTextColor(Color.parseColor("#FF4D48"))
        }
        binding.key1.text = "操作员"
        binding.value1.text = data.userName
        binding.key2.text = "变动时间"
        binding.value2.text = data.createTime
        binding.key3.text = "变动类型"
        //只显示第一个"，"之前的部分
        val changeInfo = data.changeInfo
        // Splitting on the full-width comma keeps only the text before its first occurrence. For
        // example, "A，B，C" shows "A". An ASCII comma does not split.
        if (changeInfo != null && changeInfo.contains("，")) {
            binding.value3.text = changeInfo.split("，")[0]
        } else {
            binding.value3.text = data.changeInfo
        }
        binding.key4.text = "订单编号"
        binding.value4.text = data.billCode
        // These rows are hidden rather than cleared, and this holder never makes them visible
        // again.
        binding.key5.visibility = View.GONE
        binding.value5.visibility = View.GONE
        binding.key6.visibility = View.GONE
        binding.value6.visibility = View.GONE
    }
}
