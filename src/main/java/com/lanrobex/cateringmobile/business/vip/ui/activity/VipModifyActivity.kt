/*
 * Edits an existing member by reusing the add-member screen: getData asks the modify view model to
 * load the member by memId, and bindViews fills in the form before locking the parts that cannot
 * change. bindViews runs in a fixed order. It first copies the intent's balance and points onto
 * the bean and merges the stored custom-field values into the field definitions. Then it lets the
 * base class bind the form, and only after that applies the avatar and the disabled or hidden
 * controls. validate checks the bean currently held in vipBeanLiveData.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.vip.model.ManageVipBean
import com.lanrobex.cateringmobile.business.vip.vm.ManageVipModifyVieModel
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.common.util.CommonUtils

/**
 * @description 修改会员资料
 */
class VipModifyActivity : VipAddActivity() {
    /**
     * Read from the intent extras by the injector; getData passes it to the view model to pick the
     * member to load.
     */
    @JvmField
    var memId: String? = null

    /**
     * Defaults to 0.0 when the intent has no extra; bindViews writes it onto the loaded bean,
     * replacing the loaded balance.
     */
    @JvmField
    var money: Double = 0.0

    @JvmField
    var point: Double = 0.0
    /**
     * Overriding the view model makes the base class's calls use the modify view model as well.
     */
    override val viewModel: ManageVipModifyVieModel by viewModels()
    override fun initView() {
        super.initView()
        binding.titleContainer.tvTitle.text = "修改资料"
    }

    override fun getData() {
        viewModel.getData(memId)
    }

    override fun bindViews(vipInfo: ManageVipBean) {
        // Set before super.bindViews so the base binding shows the values passed in the intent.
        vipInfo.money = money
        vipInfo.point = point
        val memCustomFields = vipInfo.memCustomField
        val customFields = vipInfo.customFields
        // Each stored value goes to the first definition whose customID equals its fieldId; stored
        // values with no match are dropped. TextUtils.equals treats two nulls as equal.
        if (!memCustomFields.isNullOrEmpty() && !customFields.isNullOrEmpty()) {
            memCustomFields.forEach { memField ->
                val field = customFields.firstOrNull {
                    TextUtils.equals(memField.fieldId, it.customID)
                }
                field?.modelValue = memField.fieldValue
            }
        }
        // Called after the merge so the base binding sees each field's modelValue.
        super.bindViews(vipInfo)
        if (vipInfo.avatar.isNullOrEmpty()) {
            binding.goodImg.setImageResource(R.drawable.add_pic)
            binding.deleteImg.visibility = View.GONE
        } else {
            vipInfo.avatar?.let {
                // Relative paths get the image server prefix, so "a/b.png" becomes imgServerPath +
                // "a/b.png"; anything starting with "http", https included, is used unchanged.
                val imgUrl =
                    if (it.startsWith("http")) vipInfo.avatar else AppConfig.imgServerPath + vipInfo.avatar
                binding.goodImg.let { imgView ->
                    GlideUtils.loadCircleImage(
                        imgUrl,
                        imgView,
                        R.drawable.default_avatar
                    )
                }
                binding.deleteImg.visibility = View.VISIBLE
            }
        }
        // These settings come after super.bindViews so they override whatever the base binding
        // set.
        binding.vipCardNoEdit.isEnabled = false
        binding.vipCardNoScan.isClickable = false
        binding.vipLevel.isClickable = false
        binding.vipBalanceEdit.isEnabled = false
        binding.vipPointEdit.isEnabled = false
        binding.vipProductCostEdit.visibility = View.GONE
        binding.vipProductCostTitle.visibility = View.GONE
        binding.vipProductCostMust.visibility = View.GONE
        binding.vipProductCostClear.visibility = View.GONE
        binding.vipPointClear.visibility = View.GONE
        binding.vipBalanceClear.visibility = View.GONE
        binding.divider10.visibility = View.GONE
        binding.vipPayWayTitle.visibility = View.GONE
        binding.vipPayWay.visibility = View.GONE
        binding.divider11.visibility = View.GONE
        binding.vipPasswordTitle.visibility = View.GONE
        binding.vipPasswordEdit.visibility = View.GONE
        binding.vipPwdMust.visibility = View.GONE
        binding.divider4.visibility = View.GONE
        binding.vipConformPasswordTitle.visibility = View.GONE
        binding.vipConformPasswordEdit.visibility = View.GONE
        binding.divider3.visibility = View.GONE
        binding.vipRecommenderEdit.isEnabled = false
        binding.vipRecommenderVerify.visibility = View.GONE
        binding.vipCommission.isEnabled = false
        // The test is only on refererName; when it is present, the field shows "cardID(name)".
        if (vipInfo.refererName != null) {
            binding.vipRecommenderEdit.setText("${vipInfo.refererCardID}(${vipInfo.refererName})")
        } else {
            binding.vipRecommenderEdit.setText("当前会员没有推荐人")
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its prompt and returns false;
     * a null bean fails the first check.
     */
    override fun validate(): Boolean {
        if (viewModel.vipBeanLiveData.value?.cardID.isNullOrEmpty()) {
            promptError("请输入会员编号")
            return false
        }
        if (viewModel.vipBeanLiveData.value?.cardName.isNullOrEmpty()) {
            promptError("请输入会员姓名")
            return false
        }
        if (!CommonUtils.isVipNameInput(viewModel.vipBeanLiveData.value?.cardName)) {
            promptError("会员姓名只能有汉字、字母、数字、下划线组成")
            return false
        }
        if (!CommonUtils.isPhoneNumber(viewModel.vipBeanLiveData.value?.mobile)) {
            promptError("请输入正确的手机号")
            return false
        }
        if (viewModel.vipBeanLiveData.value?.levelID.isNullOrEmpty()) {
            promptError("请选择会员等级")
            return false
        }
        // The ID number is optional and is checked only when it is non-empty.
        if (viewModel.vipBeanLiveData.value?.identityCode.isNullOrEmpty()
                .not() && !CommonUtils.isIdentityCard(viewModel.vipBeanLiveData.value?.identityCode)
        ) {
            promptError("请输入正确的身份证号码")
            return false
        }
        // The return inside this inline lambda leaves validate itself, so the first empty required
        // field stops validation.
        viewModel.vipBeanLiveData.value?.customFields?.forEachIndexed { _, fieldPair ->
            if (fieldPair.isRequired) {
                if (fieldPair.modelValue.isNullOrEmpty()) {
                    promptError("${fieldPair.fieldName}不能为空")
                    return false
                }
            }
        }
        // The prompt is hidden only when every check has passed.
        binding.llPrompt.visibility = View.GONE
        return true
    }

}
