/*
 * Fills a customer-service contact screen from the account held in AccountManager.accountLiveData
 * and wires its two buttons. initView reads that value once to pick an avatar, build the advisor
 * label, choose between WeChat and hotline/QQ details and label the close button. The close
 * handler reads the account again at click time and acts on the same isOpenCustomerRemind flag.
 */
package com.lanrobex.cateringmobile.business.personal.ui

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.personal.vm.CustomerServiceViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityCustomerServiceBinding

class CustomerServiceActivity :
    BaseActivity<ActivityCustomerServiceBinding>(ActivityCustomerServiceBinding::inflate) {

    private val viewModel by viewModels<CustomerServiceViewModel>()

    override fun initView() {


        // With no account loaded, no view is filled and each keeps its layout state, but both
        // listeners below are still attached.
        AccountManager.accountLiveData.value?.let { loginBean ->
            loginBean.headImage?.apply {
                GlideUtils.loadCircleImage(
                    loginBean.headImage,
                    binding.ivHead,
                    R.mipmap.icon_nake,
                    R.mipmap.icon_nake
                )
            } ?: kotlin.run {
                // This comparison is case-sensitive, and a null agentTag gives false, so both fall
                // to the else drawable.
                if (loginBean.agentTag.equals("nake", false)) {
                    var nakeDr: Drawable? = getDrawable(R.mipmap.icon_nake)
                    GlideUtils.loadCircleImage(
                        nakeDr,
                        binding.ivHead
                    )
                } else {
                    var nakeDr: Drawable? = getDrawable(R.mipmap.iv_shsybcustomer)
                    GlideUtils.loadCircleImage(
                        nakeDr,
                        binding.ivHead
                    )
                }

            }

            // A name longer than three characters is cut, e.g. "ABCDE" shows "咨询顾问 ABC". An empty
            // or null name shows the bare label. The isEmpty check already rules out null before
            // the !!.
            var nickName = loginBean.customerNickName
            binding.tvName.text = if (TextUtils.isEmpty(nickName)) "咨询顾问" else {
                if (nickName!!.length > 3) {
                    nickName = nickName.substring(0, 3)
                }
                "咨询顾问 $nickName"
            }
            // WeChat views appear only when both the QR code and the number are non-empty.
            // Otherwise hotline and QQ are each shown only if non-empty.
            if (!TextUtils.isEmpty(loginBean.wechatQRCode) && !TextUtils.isEmpty(loginBean.wechatNumber)) {
                if (!TextUtils.isEmpty(loginBean.wechatQRCode)) {
                    GlideUtils.loadImage(
                        loginBean.wechatQRCode,
                        binding.ivWhechrtcode,
                        R.mipmap.picture_load_faild,
                        R.mipmap.picture_load_faild
                    )
                }
                if (!TextUtils.isEmpty(loginBean.wechatNumber)) {
                    binding.tvWechartnumber.visibility = View.VISIBLE
                    binding.bgfCopy.visibility = View.VISIBLE
                    binding.tvWechartnumber.text = "我的微信号：${loginBean.wechatNumber}"
                }

            } else {

                if (!TextUtils.isEmpty(loginBean.hotLine)) {
                    binding.tvPhone.visibility = View.VISIBLE
                    binding.tvPhone.text = loginBean.hotLine
                }
                if (!TextUtils.isEmpty(loginBean.customerQQ)) {
                    binding.tvQq.visibility = View.VISIBLE
                    binding.tvQq.text = loginBean.customerQQ
                }

            }
            binding.tvDesc.text = loginBean.remindMsg
            // This label must stay in step with the click handler below, which logs out only for
            // the same flag value 1.
            if (loginBean.isOpenCustomerRemind == 1) {
                binding.tvDone.text = "退出登录"
            } else {
                binding.tvDone.text = "关闭"
            }
        }

        binding.tvCopy.setOnClickListener {
            //咨询顾问
            viewModel.copyJumpWx()
        }
        binding.tvDone.setOnClickListener {
            AccountManager.accountLiveData.value?.let { logoutBean ->
                if (logoutBean.isOpenCustomerRemind == 1) {
                    // Logout runs before finish. With no account loaded, the button just closes
                    // the screen.
                    AccountManager.onLogout()
                    finish()
                } else {
                    finish()
                }
            } ?: kotlin.run {
                finish()
            }
        }
    }

}
