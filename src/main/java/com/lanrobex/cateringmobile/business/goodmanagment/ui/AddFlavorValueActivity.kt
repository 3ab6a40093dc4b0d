/*
 * Collects one new spec value from a form: a name, an optional price and a default flag. It
 * returns the value to the screen that opened it as a TasteItemBean under the "flavorValue" extra
 * with RESULT_OK. Leaving through the back arrow finishes without setting a result, so the caller
 * gets RESULT_CANCELED.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.content.Intent
import android.text.TextUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ActivityAddFlavorValueBinding

class AddFlavorValueActivity :
    BaseActivity<ActivityAddFlavorValueBinding>(ActivityAddFlavorValueBinding::inflate) {
    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvTitle.text = "新增规格值"

        binding.conform.setOnClickListener {
            val flavorNameValueStr = binding.flavorNameValue.text.toString()
            val flavorNameValue = flavorNameValueStr.trim()
            // The name is trimmed before this check, so a name of only spaces is rejected and the
            // field's hint is shown as the toast.
            if (TextUtils.isEmpty(flavorNameValue)) {
                toast(this, binding.flavorNameValue.hint.toString())
                return@setOnClickListener
            }
            val flavorPriceValue = binding.flavorPriceValue.text.toString()
            val data = TasteItemBean().apply {
                itemName = flavorNameValue
                // With no price text, itemPrice keeps the bean's default. Any other text is parsed
                // by safeParseDouble.
                if (flavorPriceValue.isNotEmpty()) {
                    itemPrice = ParseUtils.safeParseDouble(flavorPriceValue)
                }
                // The default flag is stored as an Int: 1 when the box is checked, 0 otherwise.
                isSelected = if (binding.flavorDefaultValue.isChecked) {
                    1
                } else {
                    0
                }
            }
            val intent = Intent().apply {
                putExtra("flavorValue", data)
            }
            // The result must be set before finish() so that the caller receives it.
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
