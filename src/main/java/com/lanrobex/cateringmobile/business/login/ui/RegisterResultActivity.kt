/*
 * Shows the account details from a successful registration. It reads the RegisterResponse parcel
 * under the "result" key and copies the shop name, company code, account and password into the
 * layout. The back arrow and the start button both just finish the screen.
 */
package com.lanrobex.cateringmobile.business.login.ui

import android.os.Build
import com.library.lucklibrary.util.PackageUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.login.api.RegisterResponse
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityRegisterResultBinding

class RegisterResultActivity : BaseActivity<ActivityRegisterResultBinding>(ActivityRegisterResultBinding::inflate) {
    override fun initView() {

        initBar(R.color.white)

        binding.titleContainer.ivGoback.setOnClickListener { finish() }

        binding.titleContainer.tvTitle.text = "注册成功"

        binding.versionName.text = getString(R.string.version_name, PackageUtils.getVersionName(this))

        binding.startUse.setOnClickListener { finish() }

        // API 33 added the class-typed getParcelableExtra overload; older releases use the generic
        // form. A missing extra yields null, and each text field is then given null.
        val loginInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("result", RegisterResponse::class.java)
        } else {
            intent?.getParcelableExtra<RegisterResponse>("result")
        }

        binding.shopName.text = loginInfo?.compName
        binding.compCode.text = loginInfo?.compCode
        binding.loginAccount.text = loginInfo?.account
        binding.loginPassword.text = loginInfo?.password

    }
}
