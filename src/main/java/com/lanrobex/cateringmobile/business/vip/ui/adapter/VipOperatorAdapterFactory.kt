/*
 * Provides the member operation entries and the item factory that draws them. Two sources give the
 * same eleven entries with ids 1 to 11. One is a fixed top-level list. The other is a builder that
 * reads the member's state to pick the label of entry 9. The factory gives every entry view type
 * 1, inflates one binding in viewBindingOf and wraps that binding in VipOperatorViewHolder in
 * holderOf. The holder cast therefore depends on viewBindingOf returning the same binding class
 * for every type.
 */
package com.lanrobex.cateringmobile.business.vip.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.vip.ui.vh.VipOperatorViewHolder
import com.lanrobex.cateringmobile.databinding.ItemVipOperatorBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * Entry 9 here always carries the lock label, whatever the member's state. Use
 * createVipOperateList when the label must follow vipInfo.
 */
val vipOperateList = listOf(
    VipOperator(1, "会员充值", R.drawable.icon_vip_recharge),
    VipOperator(2, "充值记录", R.drawable.icon_vip_charge_record),
    VipOperator(3, "消费记录", R.drawable.icon_vip_consume_record),
    VipOperator(4, "积分记录", R.drawable.icon_vip_point_record),
    VipOperator(5, "修改资料", R.drawable.icon_vip_modify_info),
    VipOperator(6, "等级调整", R.drawable.icon_vip_modify_level),
    VipOperator(7, "更换卡号", R.drawable.icon_vip_update_no),
    VipOperator(8, "修改密码", R.drawable.icon_vip_modify_pwd),
    VipOperator(9, "锁定账户", R.drawable.icon_vip_lock_account),
    VipOperator(10, "会员延期", R.drawable.icon_vip_delay),
    VipOperator(11, "删除会员", R.drawable.icon_vip_delete)
)

/**
 * Builds a new list on each call, and only entry 9's label depends on vipInfo. State 0 gives the
 * lock label, and any other value, including codes outside 0 and 1, gives the unlock label. Ids
 * and icons are the same as in vipOperateList.
 */
fun createVipOperateList(vipInfo: VipInfo): List<VipOperator> =
    listOf(
        VipOperator(1, "会员充值", R.drawable.icon_vip_recharge),
        VipOperator(2, "充值记录", R.drawable.icon_vip_charge_record),
        VipOperator(3, "消费记录", R.drawable.icon_vip_consume_record),
        VipOperator(4, "积分记录", R.drawable.icon_vip_point_record),
        VipOperator(5, "修改资料", R.drawable.icon_vip_modify_info),
        VipOperator(6, "等级调整", R.drawable.icon_vip_modify_level),
        VipOperator(7, "更换卡号", R.drawable.icon_vip_update_no),
        VipOperator(8, "修改密码", R.drawable.icon_vip_modify_pwd),
        VipOperator(
            9,
            if (vipInfo.state == 0) "锁定账户" else "解锁账户",
            R.drawable.icon_vip_lock_account
        ),
        VipOperator(10, "会员延期", R.drawable.icon_vip_delay),
        VipOperator(11, "删除会员", R.drawable.icon_vip_delete)
    )

/**
 * The member operation grid: every entry uses one layout and one holder, since typeOf always
 * returns 1.
 */
class VipOperatorAdapterFactory : JCommonItemFactory<VipOperator>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        // The type is ignored. Passing false for attachToParent leaves attaching the inflated view
        // to the caller.
        return ItemVipOperatorBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: VipOperator): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates ItemVipOperatorBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return VipOperatorViewHolder(binding as ItemVipOperatorBinding)
    }
}
