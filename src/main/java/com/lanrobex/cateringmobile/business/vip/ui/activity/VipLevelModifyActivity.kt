/*
 * Reuses the add-level screen for editing: after the parent's view setup, it retitles the screen
 * and loads the injected level's details.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import androidx.activity.viewModels
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.business.vip.vm.ModifyMemberLevelViewModel

class VipLevelModifyActivity : VipLevelAddActivity() {

    //会员等级实例
    @JvmField
    var levelBean: MemberLevelBean? = null


    /**
     * Overriding gives the inherited screen logic the modify view model instead of the add one.
     */
    override val viewModel: ModifyMemberLevelViewModel by viewModels()

    override fun initView() {
        super.initView()
        binding.titleContainer.tvTitle.text = "修改会员等级"
        // levelBean is passed as is and may be null if the extra was absent.
        viewModel.getMemberLevelDetail(levelBean)
    }
}
