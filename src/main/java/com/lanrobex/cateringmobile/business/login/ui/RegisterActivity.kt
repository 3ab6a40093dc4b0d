/*
 * Collects a shop name, an 11-digit mobile number and an industry, then registers through
 * RegisterViewModel in two steps. First, a validated click requests an SMS code. When that
 * succeeds, a VerifyCodeDialog collects the code and calls register with the current field values.
 * Industry choices are fetched on demand and shown in a popup anchored to the industry field. Text
 * watchers on all three fields re-run setBtnState, so the register button follows input validity.
 * A successful registration opens the result screen with the response and closes this one.
 */
package com.lanrobex.cateringmobile.business.login.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.PackageUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.vm.RegisterViewModel
import com.lanrobex.cateringmobile.business.web.WebAddress
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(ActivityRegisterBinding::inflate) {

    /**
     * Obtained through viewModels(), so the view model and its LiveData results belong to this
     * activity and survive configuration changes.
     */
    private val viewModel: RegisterViewModel by viewModels()

    override fun initView() {

        binding.backLogin.setOnClickListener { finish() }

        binding.doRegister.setOnClickListener {

            // The agreement check runs first, so while the box is unchecked it hides any field
            // errors.
            if (!binding.agreeProtocol.isChecked) {
                toast(this, "请先阅读并同意软件服务条款")
                return@setOnClickListener
            }

            val companyName = binding.companyName.text.trim().toString()
            val mobile = binding.userMobile.text.trim().toString()

            if (TextUtils.isEmpty(companyName)) {
                toast(this, "请填写您的店铺名称")
                return@setOnClickListener
            }

            // mobile is already trimmed, so both tests reject a blank number or one shorter than
            // 11 characters. For example, a 7-character entry stops here.
            if (TextUtils.isEmpty(mobile) || TextUtils.getTrimmedLength(mobile) < 11) {
                toast(this, "请填写正确的手机号")
                return@setOnClickListener
            }

            viewModel.sendSmsCode(companyName, mobile)
        }

        binding.selectIndustry.setOnClickListener {
            // Each tap fetches again; the list is shown by the industryResult observer below, not
            // here.
            viewModel.getIndustry()
        }

        binding.serviceItem.setOnClickListener {
            ARouter.getInstance()
                .build("/common/h5")
                .withString("url",WebAddress.serviceItem)
                .navigation(this)
        }

        // Only afterTextChanged does any work, so an edit in any of the three watched fields
        // re-evaluates the button.
        binding.companyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setBtnState()
            }

        })

        binding.userMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setBtnState()
            }

        })

        // The popup's item handler sets this field's text, so picking an industry also fires this
        // watcher and can enable the button.
        binding.selectIndustry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setBtnState()
            }

        })

        binding.versionName.text = getString(R.string.version_name, PackageUtils.getVersionName(this))

        // Loading and Empty are ignored; every Success builds and shows a fresh dialog.
        viewModel.sendSmsCodeResult.observe(this){
            when(it){
                is Async.Empty -> {}
                is Async.Error -> {
                    toast(this,it.msg!!)
                }
                is Async.Loading -> {}
                is Async.Success -> {
                    val dialog = VerifyCodeDialog(this)
                    dialog.setConformClickListener {
                        val companyName = binding.companyName.text.trim().toString()
                        val mobile = binding.userMobile.text.trim().toString()
                        // Here it is the value the dialog passes to its listener, shadowing the
                        // Async result. The fields are re-read at confirm time, so any edits made
                        // after the code was sent are what get registered.
                        viewModel.register(companyName,mobile,it)
                    }
                    dialog.show()
                }
            }
        }

        viewModel.registerResult.observe(this){
            when(it){
                is Async.Empty -> {}
                is Async.Error -> {
                    toast(this,it.msg!!)
                }
                is Async.Loading -> {}
                is Async.Success -> {
                    // it.data is the Parcelable response that RegisterResultActivity reads back
                    // under the same "result" key.
                    ARouter.getInstance()
                        .build("/login/registerresult")
                        .withParcelable("result",it.data)
                        .navigation(this)

                    // Finishing removes the form from the back stack, so leaving the result screen
                    // does not return here.
                    finish()
                }
            }
        }

        viewModel.industryResult.observe(this){
            when(it){
                is Async.Empty -> {}
                is Async.Error -> {
                    toast(this,it.msg!!)
                }
                is Async.Loading -> {}
                is Async.Success -> {
                    val listPopupWindow = ListPopupWindow(this);
                    // Sizes the popup to match the field; the field is already laid out, because a
                    // tap on it started the fetch.
                    listPopupWindow.width = binding.selectIndustry.measuredWidth
                    listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    listPopupWindow.anchorView = binding.selectIndustry
                    listPopupWindow.setAdapter(
                        ArrayAdapter(
                            this,
                            android.R.layout.simple_list_item_1,
                            it.data
                        )
                    )
                    // it still refers to the Success result here, because this lambda names its
                    // own parameters, so it.data[position] is the tapped label. The index goes to
                    // the view model and the label goes to the field.
                    listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                        viewModel.onSelectIndustry(position)
                        binding.selectIndustry.text = it.data[position]
                        listPopupWindow.dismiss()
                    }
                    listPopupWindow.show()
                }
            }
        }

    }

    private fun setBtnState() {

        val companyName = binding.companyName.text.trim().toString()
        val mobile = binding.userMobile.text.trim().toString()
        val industry = binding.selectIndustry.text.trim()

        // The button is enabled only when all four conditions hold. For example, a name of "A" and
        // an 11-digit mobile with the industry still showing the prompt text leaves the button
        // disabled.
        binding.doRegister.isEnabled = !TextUtils.isEmpty(companyName)
                && mobile.length == 11
                && !TextUtils.isEmpty(industry)
                && !TextUtils.equals(industry, "请选择您的行业")
    }

}
