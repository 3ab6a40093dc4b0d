/*
 * Lets staff enter a group-buying coupon code on an on-screen keypad, pick the platform it belongs
 * to, and return both to the calling screen as an activity result. initView wires every control.
 * The digit keys append to the code field and the delete key removes its last character. The two
 * platform tiles set platform and swap their backgrounds, and the confirm button checks both
 * values before finishing. A code passed in under "table_scan_result" pre-fills the field, and the
 * result returns the code under that same key.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityInputGroupCouponBinding
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class InputGroupCouponActivity : BaseActivity<ActivityInputGroupCouponBinding>(ActivityInputGroupCouponBinding::inflate) {

    /**
     * 0 means no platform has been chosen. The tiles set it to 1 or 3, and confirm refuses to
     * finish while it is still 0.
     */
    var platform = 0
    override fun initView() {
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        binding.titleContainer.tvTitle.text = "手动验券"
        // Input comes only from the on-screen number pad, not the soft keyboard
        binding.couponCode.showSoftInputOnFocus = false
        binding.couponCode.requestFocus()
        // With TYPE_NULL no input method edits the field, so its text changes only through the
        // keypad handlers and setText.
        binding.couponCode.inputType = InputType.TYPE_NULL

        binding.conform.setOnClickListener {
            if (platform == 0){
                toast("请选择券码所属平台")
                return@setOnClickListener
            }
            val value = binding.couponCode.text.toString()
            if (TextUtils.isEmpty(value)){
                toast("请输入券码")
                return@setOnClickListener
            }

            val intent = Intent()
            // On success the result carries the entered code and platform, which is 1 or 3.
            intent.putExtra("table_scan_result",value)
            intent.putExtra("platform",platform)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<TextView>(R.id.text0).setOnClickListener {
            binding.couponCode.append("0")
        }
        findViewById<TextView>(R.id.text1).setOnClickListener {
            binding.couponCode.append("1")
        }
        findViewById<TextView>(R.id.text2).setOnClickListener {
            binding.couponCode.append("2")
        }
        findViewById<TextView>(R.id.text3).setOnClickListener {
            binding.couponCode.append("3")
        }
        findViewById<TextView>(R.id.text4).setOnClickListener {
            binding.couponCode.append("4")
        }
        findViewById<TextView>(R.id.text5).setOnClickListener {
            binding.couponCode.append("5")
        }
        findViewById<TextView>(R.id.text6).setOnClickListener {
            binding.couponCode.append("6")
        }
        findViewById<TextView>(R.id.text7).setOnClickListener {
            binding.couponCode.append("7")
        }
        findViewById<TextView>(R.id.text8).setOnClickListener {
            binding.couponCode.append("8")
        }
        findViewById<TextView>(R.id.text9).setOnClickListener {
            binding.couponCode.append("9")
        }

        findViewById<ImageView>(R.id.text_delete).setOnClickListener {
            val editable: Editable = binding.couponCode.text
            // This guard is needed because on an empty field the start index length - 1 would be
            // -1.
            if (editable.isEmpty()) return@setOnClickListener

            editable.delete(editable.length - 1, editable.length)
        }
        val couponMT = findViewById<LinearLayout>(R.id.coupon_platform_mt)
        val couponDY = findViewById<LinearLayout>(R.id.coupon_platform_dy)
        // Picking a tile highlights it and resets the other tile, so only the chosen platform
        // shows as selected.
        couponMT.setOnClickListener{
            platform = 1
            couponMT.setBackgroundResource(R.drawable.icon_pay_selectback)
            couponDY.setBackgroundResource(R.drawable.bg_stroke2_e9e9e9)
        }
        couponDY.setOnClickListener{
            platform = 3
            couponMT.setBackgroundResource(R.drawable.bg_stroke2_e9e9e9)
            couponDY.setBackgroundResource(R.drawable.icon_pay_selectback)
        }

        // If the extra is missing, the field stays empty. Pre-filled text can still be edited with
        // the keypad before confirming.
        intent.getStringExtra("table_scan_result")?.let {
            binding.couponCode.setText(it)
        }

    }
}
