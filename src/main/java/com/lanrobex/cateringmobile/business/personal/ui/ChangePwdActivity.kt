/*
 * Lets the logged-in account change its password. The three fields feed setUpdateEnable, which
 * enables submit only when all are filled, and both the button and the keyboard's done action go
 * through conform. conform validates locally, then calls ChangePwdViewModel, whose updateResult
 * LiveData drives the toast, the result and finish.
 */
package com.lanrobex.cateringmobile.business.personal.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.library.lucklibrary.util.PackageUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.ui.checkNewPassword
import com.lanrobex.cateringmobile.business.personal.vm.ChangePwdViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityChangePwdBinding

/**
 * 修改密码: the logged-in account changes its own password. On success the screen returns
 * RESULT_OK with "finishActivity" = true, and the home screen that opened it (request 1002) goes
 * back to login.
 */
@SuppressLint("SetTextI18n")
class ChangePwdActivity : BaseActivity<ActivityChangePwdBinding>(ActivityChangePwdBinding::inflate) {

    private val viewModel by viewModels<ChangePwdViewModel>()

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.ivGoback.setOnClickListener { finish() }
        binding.incHeader.tvTitle.text = "修改密码"
        binding.versionName.text =
            getString(R.string.version_name, PackageUtils.getVersionName(this))
        // One watcher serves all three fields, since only their combined state matters.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setUpdateEnable()
            }

        }
        binding.oldPassword.addTextChangedListener(watcher)
        binding.newPassword.addTextChangedListener(watcher)
        binding.conformPassword.addTextChangedListener(watcher)
        // Done submits only when all fields are filled. Returning true marks every editor action
        // as handled, so the keyboard's default action is skipped even when nothing is sent.
        binding.conformPassword.setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE && setUpdateEnable()) {
                conform()
            }
            true
        }

        binding.conformUpdate.setOnClickListener {
            conform()
        }
        // Loading and Empty leave the screen as it is; an error shows its message, or a default
        // text when that is null.
        viewModel.updateResult.observe(this) {
            when (it) {
                is Async.Success -> {
                    toast("修改成功")
                    setResult(RESULT_OK, Intent().putExtra("finishActivity", true))
                    finish()
                }
                is Async.Error -> toast(it.msg ?: "修改失败")
                is Async.Loading, is Async.Empty -> {}
            }
        }
        // The button starts disabled while the fields are empty.
        setUpdateEnable()
    }

    /**
     * The button and the done action both call this; the view model is called only when
     * checkPassword passes.
     */
    fun conform() {
        if (checkPassword()) {
            // Passwords are sent as typed, without trimming.
            viewModel.modifyMasterPassword(binding.oldPassword.text.toString(), binding.newPassword.text.toString())
        }
    }

    private fun checkPassword(): Boolean {
        // The first failing check is toasted; the new password follows the rules of UpdatePwdActivity.
        if (binding.oldPassword.text.toString().isEmpty()) {
            toast("原密码不能为空")
            return false
        }
        return checkNewPassword(binding.newPassword.text.toString(), binding.conformPassword.text.toString())
    }

    /**
     * It returns the same flag it sets on the button, so the done handler can reuse the check.
     */
    private fun setUpdateEnable(): Boolean {
        val enable = binding.oldPassword.text.toString().isNotEmpty()
                && binding.newPassword.text.toString().isNotEmpty()
                && binding.conformPassword.text.toString().isNotEmpty()
        binding.conformUpdate.isEnabled = enable
        return enable
    }

}
