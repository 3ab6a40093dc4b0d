/*
 * Drives the login screen: it binds the shop, user and password fields and the agreement,
 * save-password and auto-login controls to LoginViewModel, and turns its Async results into a
 * loading dialog, toasts or navigation. Stored values arrive through LiveData observers, and edits
 * to the three fields keep the login button enabled only while all of them are filled. No login
 * runs until an agreement flag is recorded in KVStore. After that, systemNotice fetches pre-login
 * notices and, once they are closed or the request fails, starts auto-login. The noticeAlready
 * flag decides whether the notice step runs from initView or from the auto-login observer.
 */
package com.lanrobex.cateringmobile.business.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.PackageUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.LoginApi
import com.lanrobex.cateringmobile.business.login.vm.LoginViewModel
import com.lanrobex.cateringmobile.business.web.WebAddress
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.dialog.LoadingDialog
import com.lanrobex.cateringmobile.common.notice.BeforeLoginNoticeBean
import com.lanrobex.cateringmobile.common.notice.BeforeLoginNoticeEntity
import com.lanrobex.cateringmobile.common.notice.SystemNoticeDialog
import com.lanrobex.cateringmobile.databinding.ActivityLoginBinding
import kotlin.system.exitProcess

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    private var loadingDialog: LoadingDialog? = null
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * True once systemNotice has been started from initView; the auto-login observer then logs in
     * directly instead of fetching notices a second time.
     */
    private var noticeAlready = false
    /**
     * Read from the "autoLogonEnable" intent extra, default true; false turns off both auto-login
     * and the notice request in systemNotice.
     */
    private var autoLoginEnable: Boolean = true

    override fun initView() {
        (intent)?.apply {
            autoLoginEnable = getBooleanExtra("autoLogonEnable", true)
        }
        loadingDialog = LoadingDialog(this)
        // Pressing Done logs in only when all three fields are filled; the listener returns true,
        // so the action is consumed either way.
        binding.userPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && setLoginEnable()) {
                Login()
            }
            true
        }
        binding.doLogin.setOnClickListener {
            Login()
        }
        // Each of the three fields recomputes the button state after every edit, including text
        // set by the LiveData observers below.
        binding.companyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setLoginEnable()
            }
        }
        )
        binding.userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setLoginEnable()
            }
        }
        )
        binding.userPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setLoginEnable()
            }
        }
        )
        // The agreement box is tracked through isSelected, toggled by hand here, not through
        // isChecked; Login reads the same flag.
        binding.agreeProtocolCb.setOnClickListener {
            it.isSelected = !it.isSelected
            viewModel.saveAgreeProtocolFlag(it.isSelected)
        }
        binding.goRegister.setOnClickListener {
            ARouter.getInstance().build("/login/register").navigation(this)
        }
        binding.forgetPassword.setOnClickListener {
            ARouter.getInstance().build("/login/findpwd").navigation(this)
        }
        binding.serviceItem.setOnClickListener {
            ARouter.getInstance().build("/common/h5").withString("url", WebAddress.serviceItem).navigation(this)
        }
        binding.privacyItem.setOnClickListener {
            ARouter.getInstance().build("/common/h5").withString("url", WebAddress.privacyItem).navigation(this)
        }
        // Both checkbox states are saved through the view model right away, not at login time.
        binding.savePassword.setOnClickListener {
            viewModel.saveSavePwdFlag((it as CheckBox).isChecked)
        }
        binding.autoLogin.setOnClickListener {
            viewModel.saveAutoLoginFlag((it as CheckBox).isChecked)
        }
        // Names are read once here; the popup offers this snapshot and copies the picked name into
        // the user field.
        val loginNames = viewModel.getLoginNames()
        binding.chooseAccount.visibility = if (!loginNames.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.chooseAccount.setOnClickListener {
            loginNames?.toTypedArray()?.let { array ->
                ListPopupWindow(this).apply {
                    // The popup matches the user field's width; measuredWidth is set by then
                    // because the click only comes after layout.
                    width = binding.userName.measuredWidth
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    anchorView = binding.userName
                    val adapter = ArrayAdapter(this@LoginActivity, android.R.layout.simple_list_item_1, array)
                    setAdapter(adapter)
                    setOnItemClickListener { parent, view, position, id ->
                        binding.userName.setText(array[position])
                        dismiss()
                    }
                }.show()
            }
        }
        binding.versionName.text = getString(R.string.version_name, PackageUtils.getVersionName(this))
        viewModel.shopNameLiveData.observe(this) {
            binding.companyName.setText(it)
        }
        viewModel.userNameLiveData.observe(this) {
            binding.userName.setText(it)
        }
        viewModel.passwordLiveData.observe(this) {
            binding.userPassword.setText(it)
        }
        viewModel.savePwdFlagLiveData.observe(this) {
            binding.savePassword.isChecked = it
        }
        viewModel.agreeProtocolFlagLiveData.observe(this) {
            binding.agreeProtocolCb.isSelected = it
        }
        // With auto-login allowed and stored as on, this logs in now if notices were already
        // handled; otherwise it fetches notices first, but only once the agreement is recorded,
        // and the notice callbacks then log in.
        viewModel.autoLoginFlagLiveData.observe(this) {
            binding.autoLogin.isChecked = it
            if (autoLoginEnable && it) {
                if (noticeAlready) {
                    Login()
                } else {
                    if (KVStore.getBoolean("agreeProtocol", false)) {
                        systemNotice()
                    }
                }
            }
        }


        // On success this opens the home screen tagged as coming from login and closes this
        // screen. The initResult observer below only closes the loading dialog.
        viewModel.loginResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {
                    lazyLoadDialog().show()
                }

                is Async.Error -> {
                    // A null error message falls back to the built-in text.
                    this@LoginActivity.toast(it.msg ?: "未知错误")
                    lazyLoadDialog().dismiss()
                }

                is Async.Success -> {
                    ARouter.getInstance().build("/main/home_new").withString("from", "login").navigation(this)
                    lazyLoadDialog().dismiss()
                    finish()
                }
            }
        }
        // Shares the single LoadingDialog with the login observer, so a show or dismiss from
        // either one affects the other.
        viewModel.initResultLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {}
                is Async.Loading -> {
                    lazyLoadDialog().show()
                }

                is Async.Error -> {
                    this@LoginActivity.toast(it.msg ?: "未知错误")
                    lazyLoadDialog().dismiss()
                }

                is Async.Success -> {
                    lazyLoadDialog().dismiss()
                }
            }
        }
        // With no recorded agreement, cancelling the dialog ends the whole process, while
        // confirming marks notices as handled here and fetches them.
        if (!KVStore.getBoolean("agreeProtocol", false)) {
            AgreeProtocolDialog(this).apply {
                setOnCancelListener {
                    finish()
                    exitProcess(0)
                }
                setOnConformListener {
                    noticeAlready = true
                    systemNotice()
                }
            }.show()
        } else {
            // With auto-login allowed and stored, the autoLoginFlagLiveData observer starts
            // systemNotice instead, so this branch only logs; otherwise notices are fetched here,
            // and noticeAlready lets a later true auto-login value log in directly.
            val autoLoginFlag = KVStore.getBoolean("autoLogin", false)
            if (autoLoginEnable && autoLoginFlag) {
                LogUtils.f("autoLoginFlagLiveData 已执行systemNotice")
            } else {
                noticeAlready = true
                systemNotice()
            }
        }
        LogUtils.f("LoginActivity onCreate")
    }

    private fun onGoOldVersionChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        VersionStrategy.setGoOldVersion(isChecked)
    }

    /**
     * The library's post-agreement init runs before any check. The agreement box is tested first,
     * so a missing agreement is reported even when the fields are also invalid. Only an
     * Async.Success from verifyLoginParams sends the request.
     */
    fun Login() {
        LanroBexLibrary.initAfterAgreeProtocol()
        val isProtocolAgree = binding.agreeProtocolCb.isSelected
        val shopName = binding.companyName.text.toString()
        val userName = binding.userName.text.toString()
        val password = binding.userPassword.text.toString()
        val checkResult = viewModel.verifyLoginParams(shopName, userName, password)
        if (isProtocolAgree) {
            if (checkResult is Async.Success) {
                viewModel.login(shopName, userName, password)
            } else if (checkResult is Async.Error) {
                this@LoginActivity.toast(checkResult.msg!!)
            }
        } else {
            this@LoginActivity.toast("请阅读并同意服务条款和隐私协议")
        }
    }

    /**
     * 设置登录按钮的可用状态
     */
    private fun setLoginEnable(): Boolean {
        val companyName = binding.companyName.text.toString()
        val userName = binding.userName.text.toString()
        val userPassword = binding.userPassword.text.toString()
        // Example: shop "A", user "b" and an empty password give false, which disables the button
        // and blocks the Done shortcut.
        val loginEnable = !(companyName.isNullOrEmpty() || userName.isNullOrEmpty() || userPassword.isNullOrEmpty())
        binding.doLogin.isEnabled = loginEnable
        return loginEnable
    }

    /**
     * Returns the single dialog and recreates it only if the field is null, so show and dismiss
     * calls reach the same instance.
     */
    private fun lazyLoadDialog(): LoadingDialog {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        return loadingDialog!!
    }

    /**
     * Notices from the latest fetch; cleared before each request and on each outcome, and handed
     * to SystemNoticeDialog for display.
     */
    private val noticeEntities = mutableListOf<BeforeLoginNoticeEntity>()

    /**
     * Sends Port "2" and CompSystemType "6" as the request map, and does nothing when
     * autoLoginEnable is false. A failed request or an empty list goes straight to auto-login,
     * while a non-empty list is shown first and auto-login waits for the dialog to close. Each of
     * these paths also needs the auto-login box to be checked.
     */
    private fun systemNotice() {
        if (autoLoginEnable) {
            val map = mutableMapOf<String, String>()
            map["Port"] = "2"
            map["CompSystemType"] = "6"
            noticeEntities.clear()
            HttpClient.getInstance().create(LoginApi::class.java)
                .getBeforeLoginCautionNoticeList("https://notice.example/api/Account/GetBeforeLoginCautionNoticeList", map)
                .compose(NetworkScheduler.compose())
                .subscribe(object : HttpResponseCallback<BaseResponseBean<BeforeLoginNoticeBean, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        noticeEntities.clear()
                        // A failed notice request does not block login; auto-login proceeds as if
                        // there were no notices.
                        if (autoLoginEnable && binding.autoLogin.isChecked) {
                            Login()
                        }
                    }

                    override fun businessSuccess(data: BaseResponseBean<BeforeLoginNoticeBean, String, String>) {
                        noticeEntities.clear()
                        val result = data.data
                        // Null data, a null list and an empty list all count as no notices.
                        if (result != null && result.list != null && result.list.size > 0) {
                            noticeEntities.addAll(result.list)
                            SystemNoticeDialog.newInstance().apply {
                                onDataResult(noticeEntities, false)
                                setOnCloseListener {
                                    noticeEntities.clear()
                                    if (autoLoginEnable && binding.autoLogin.isChecked) {
                                        Login()
                                    }
                                }
                            }.show(supportFragmentManager, "BeforeLoginNoticeEntity")
                        } else {
                            if (autoLoginEnable && binding.autoLogin.isChecked) {
                                Login()
                            }
                        }
                    }
                })
        }
    }

}
