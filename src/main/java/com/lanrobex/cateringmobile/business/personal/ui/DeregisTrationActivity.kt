package com.lanrobex.cateringmobile.business.personal.ui

import android.graphics.Paint
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityDeregisTrationBinding

class DeregisTrationActivity :
    BaseActivity<ActivityDeregisTrationBinding>(ActivityDeregisTrationBinding::inflate) {

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "注销账号"
        binding.incHeader.ivGoback.setOnClickListener {
            this.finish()
        }
        // ORs in the underline flag, so other flags already set on this paint are kept.
        binding.tvContent.paint.flags = binding.tvContent.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

}
