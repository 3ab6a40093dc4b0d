/*
 * Lets the user set a new password by typing it twice and submitting it through
 * UpdatePwdViewModel. Text watchers on both fields call setLoginEnable, which keeps the submit
 * button enabled only while both fields are non-empty. Submitting runs checkNewPassword first and
 * only calls updatePassword when every rule passes. The activity observes updateResult to show
 * loading, finish on success, or show the error message. compCode is assigned from the "compCode"
 * intent extra by ARouter injection.
 */
package com.lanrobex.cateringmobile.business.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.util.PackageUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.vm.UpdatePwdViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityUpdatePwdBinding

@SuppressLint("SetTextI18n")
class UpdatePwdActivity : BaseActivity<ActivityUpdatePwdBinding>(ActivityUpdatePwdBinding::inflate) {


    /**
     * The viewModels delegate scopes the ViewModel to this activity, so updateResult survives
     * configuration changes.
     */
    private val viewModel by viewModels<UpdatePwdViewModel>()

    @JvmField
    @Autowired(name = "compCode")
    var compCode: String? = ""

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        binding.titleContainer.tvTitle.text = "忘记密码"
        binding.versionName.text =
            getString(R.string.version_name, PackageUtils.getVersionName(this))
        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setLoginEnable()
            }

        })
        binding.conformPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setLoginEnable()
            }

        })
        // Done from the keyboard submits only when both fields are non-empty, the same condition
        // that enables the button. Returning true consumes every editor action, not just Done.
        binding.conformPassword.setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE && setLoginEnable()) {
                conform()
            }
            true
        }

        binding.conformUpdate.setOnClickListener {
            conform()
        }
        viewModel.updateResult.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> LoadingUtil.showLoading()
                is Async.Success -> {
                    toast("修改成功")
                    finish()
                }
                is Async.Error -> {
                    LoadingUtil.dismissProgress()
                    toast(it.msg!!)
                }
            }
        }
        // Sets the button's initial state, since the watchers only fire after later text changes.
        setLoginEnable()
    }

    fun conform() {
        if (checkPassword()) {
            // A null compCode is sent as an empty string.
            viewModel.updatePassword(compCode ?: "", binding.newPassword.text.toString())
        }
    }

    private fun checkPassword(): Boolean =
        checkNewPassword(binding.newPassword.getText().toString(), binding.conformPassword.getText().toString())


    /**
     * Returns the computed flag so the editor-action handler can reuse the same check.
     */
    private fun setLoginEnable(): Boolean {
        val newPwd = binding.newPassword.text.toString()
        val conformPwd = binding.conformPassword.text.toString()
        val enable = newPwd.isNotEmpty() && conformPwd.isNotEmpty()
        binding.conformUpdate.isEnabled = enable
        return enable
    }

}

/** The new password's rules, shared by the forgotten-password and the change-password screens. */
internal fun Context.checkNewPassword(pwd: String, conformPwd: String): Boolean {
    // The checks run in order and only the first failure shows a toast. For example, "12 3"
    // reports the space rule, not the shorter-than-6 rule.
    return when {
        pwd.isEmpty() -> {
            toast( "密码不能为空")
            false
        }
        pwd.contains(" ") -> {
            toast( "密码不能有空格")
            false
        }
        pwd.length < 6 -> {
            toast( "密码不能少于6位")
            false
        }
        !CommonUtils.isNormalInput(pwd) -> {
            toast( "密码不能有特殊字符")
            false
        }
        // Runs last, so a mismatch is reported only after the new password itself passes every
        // rule.
        !TextUtils.equals(pwd, conformPwd) -> {
            toast( "两次输入的密码不一样")
            false
        }
        else -> {
            true
        }
    }
}
