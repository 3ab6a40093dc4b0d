/*
 * Drives a forgot-password screen where the user enters a company name, an 11-character mobile
 * number and an SMS code. Tapping the send button asks the view model for a code. A successful
 * send starts a countdown, and the countdown's values relabel and lock that button. Submitting the
 * code sends all three fields for verification. A successful check opens the update-password route
 * with the company name and closes this screen.
 */
package com.lanrobex.cateringmobile.business.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.PackageUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.vm.FindPwdViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.databinding.ActivityFindPwdBinding

class FindPwdActivity : BaseActivity<ActivityFindPwdBinding>(ActivityFindPwdBinding::inflate) {

    private val viewModel: FindPwdViewModel by viewModels()

    override fun initView() {
        initBar(android.R.color.white)
        val bar = binding.titleContainer
        bar.ivGoback.setOnClickListener { finish() }
        bar.tvTitle.text = "忘记密码"

        binding.versionName.text = getString(R.string.version_name, PackageUtils.getVersionName(this))

        // Stays disabled until setBtnState sees a non-empty company name and an 11-character
        // mobile.
        binding.getVerifyCode.isEnabled = false //默认验证码按钮不能点击
        binding.doVerify.setOnClickListener { next() }
        // Field text is read at click time, so the request uses whatever is currently typed.
        binding.getVerifyCode.setOnClickListener {
            val mobile = binding.mobile.text.toString()
            val companyName = binding.companyName.text.toString()
            viewModel.getVerifyCode(companyName, mobile)
        }

        // 编辑框监听事件
        binding.companyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each of the three watchers rechecks both buttons after every edit to any field.
            override fun afterTextChanged(s: Editable?) {
                setBtnState()
            }
        })
        // 编辑框监听事件
        binding.mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setBtnState()
            }
        })
        binding.verifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setBtnState()
            }
        })

        // Returning true consumes every editor action. next only runs on Done when all three
        // fields pass the same check that enables the verify button.
        binding.verifyCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (setBtnState()) {
                    next()
                }
            }
            true
        }

        // Maps each Async state to the shared loading dialog. Success hands off to the view
        // model's countdown, whose ticks arrive through countDownResult.
        viewModel.getVerifyCodeResult.observe(this){
            when(it){
                is Async.Empty -> {}
                is Async.Loading -> LoadingUtil.showLoading()
                is Async.Error -> {
                    LoadingUtil.dismissProgress()
                    this.toast(it.msg!!)
                }
                is Async.Success -> {
                    LoadingUtil.dismissProgress()
                    viewModel.startCountDown()
                }
            }
        }

        viewModel.verifySmsCodeResult.observe(this){
            when(it){
                is Async.Empty -> {}
                is Async.Loading -> LoadingUtil.showLoading()
                is Async.Error -> {
                    LoadingUtil.dismissProgress()
                    this.toast(it.msg!!)
                }
                is Async.Success -> {
                    LoadingUtil.dismissProgress()

                    // compCode carries the typed company name. finish removes this screen, so
                    // going back from the next page skips it.
                    ARouter.getInstance()
                        .build("/login/updatepwd")
                        .withString("compCode", binding.companyName.text.toString())
                        .navigation(this)
                    finish()
                }
            }
        }

        // A value of 0 or more means the countdown is running, so the button shows the seconds
        // left and is locked and greyed. A negative value means it has ended, so the label resets
        // and setBtnState decides again whether sending is allowed.
        viewModel.countDownResult.observe(this){
            if (it >= 0){
                binding.getVerifyCode.text = "$it 秒后重发"
                binding.getVerifyCode.isEnabled = false
                binding.getVerifyCode.setTextColor(resources.getColor(R.color.color_D6))
            } else {
                binding.getVerifyCode.text = "发送验证码"
                setBtnState()
            }
        }

    }

    /**
     * Only starts the request. The outcome comes back through verifySmsCodeResult.
     */
    fun next() {
        val company = binding.companyName.text.toString()
        val code = binding.verifyCode.text.toString()
        val mobile = binding.mobile.text.toString()
        viewModel.verifySmsCode(company, mobile, code)
    }

    /**
     * Returns whether verify is enabled. For example, company "A", an 11-character mobile and an
     * empty code disable verify but enable send when no countdown is running.
     */
    private fun setBtnState(): Boolean {
        val companyName = binding.companyName.text.toString()
        val code = binding.verifyCode.text.toString()
        val mobile = binding.mobile.text.toString()
        val mobileEnable = companyName.isNotEmpty() && mobile.length == 11
        val enable = mobileEnable && code.isNotEmpty()
        // Null means no countdown has started yet. A value such as 30 keeps send disabled even
        // with valid input, so text edits cannot unlock the button mid-countdown.
        val sendEnable = mobileEnable && viewModel.countDownResult.value.let { it == null || it < 0 }
        binding.doVerify.isEnabled = enable
        binding.getVerifyCode.isEnabled = sendEnable
        binding.getVerifyCode.setTextColor(resources.getColor(if (sendEnable) R.color.color_00c08c else R.color.color_D6))
        return enable
    }
}
