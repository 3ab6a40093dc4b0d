/*
 * Edits one TasteItemBean passed in under the "flavorValue" extra and hands it back to the calling
 * screen as an activity result. On start the screen is filled from the bean. The confirm button
 * writes the edited name, price and default flag back into that same bean and returns it with
 * RESULT_OK. The title bar's right action instead returns the unchanged bean with "delete" set to
 * true. If no bean arrives the activity finishes at once, so callers must supply the extra.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ActivityAddFlavorValueBinding

class UpdateFlavorValueActivity :
    BaseActivity<ActivityAddFlavorValueBinding>(ActivityAddFlavorValueBinding::inflate) {

    override fun initView() {
        initBar(R.color.white)
        // API 33 added the typed getParcelableExtra overload, while older releases only offer the
        // generic form, so the branch picks whichever one exists.
        val flavorValue =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(
                    "flavorValue",
                    TasteItemBean::class.java
                )
            } else {
                intent?.getParcelableExtra<TasteItemBean>("flavorValue")
            }

        // Every listener below captures this bean as non-null, so finishing here keeps them from
        // ever being set up without one.
        if (flavorValue == null) {
            finish()
            return
        }
        binding.flavorNameValue.setText(flavorValue.itemName)
        binding.flavorPriceValue.setText(
            ParseUtils.numberFormat(
                flavorValue.itemPrice, 2
            )
        )
        // isSelected is an Int flag: only 1 checks the box, and any other value leaves it
        // unchecked.
        binding.flavorDefaultValue.isChecked = flavorValue.isSelected == 1
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvTitle.text = "修改规格值"
        binding.titleContainer.tvRight.visibility = View.VISIBLE
        binding.titleContainer.tvRight.text = "删除"
        // Nothing is removed here; the caller sees "delete" as true and removes the returned bean
        // from its own list.
        binding.titleContainer.tvRight.setOnClickListener {
            val intent = Intent()
            intent.putExtra("delete", true)
            intent.putExtra("flavorValue", flavorValue)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.conform.setOnClickListener {
            val flavorNameValue = binding.flavorNameValue.text.toString()
            // An empty name blocks confirming, and the field's hint text is reused as the toast
            // message.
            if (TextUtils.isEmpty(flavorNameValue)) {
                toast(this, binding.flavorNameValue.hint.toString())
                return@setOnClickListener
            }
            val flavorPriceValue = binding.flavorPriceValue.text.toString()
            // The captured bean is changed in place before it goes into the result, so name, price
            // and flag travel together.
            flavorValue.itemName = flavorNameValue
            // A cleared price field keeps the old price instead of overwriting it, so an item at
            // 3.5 stays at 3.5 if the field is emptied.
            if (flavorPriceValue.isNotEmpty()) {
                flavorValue.itemPrice = ParseUtils.safeParseDouble(flavorPriceValue)
            }
            flavorValue.isSelected = if (binding.flavorDefaultValue.isChecked) 1 else 0
            val intent = Intent()
            intent.putExtra("flavorValue", flavorValue)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
