/*
 * Screen for creating a member level, where the MemberLevelBean held in the view model's
 * memberLevelLiveData is the one shared state that every field and switch edits in place. Text
 * watchers and switch listeners write each input straight into that bean. Whenever the LiveData
 * emits, setupViews copies the bean back into the views, and those setText calls fire the same
 * watchers again. Save checks the name and the discount, then calls saveMemberLevel, and the reply
 * message is shown as a toast; only "操作成功" closes the screen with RESULT_OK.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.business.vip.vm.AddMemberLevelViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityVipLevelAddBinding

/**
 * Describe: 新增会员等级
 */
open class VipLevelAddActivity :
    BaseActivity<ActivityVipLevelAddBinding>(ActivityVipLevelAddBinding::inflate) {
    /**
     * The viewModels() delegate creates the view model lazily, and the listeners only read it when
     * an event fires; it is open, so a subclass can override it.
     */
    open val viewModel: AddMemberLevelViewModel by viewModels()

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "新增会员等级"
        // Going back also returns RESULT_OK, so the caller sees success even when nothing was
        // saved.
        binding.titleContainer.ivGoback.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.levelNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every write uses ?., so while the LiveData holds no bean, edits are silently
                // dropped.
                viewModel.memberLevelLiveData.value?.levelName = s.toString().trim()
            }
        })
        binding.vipSoldPriceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The sale money and start value are kept as raw untrimmed text, with no number
                // check.
                viewModel.memberLevelLiveData.value?.saleMoney = s.toString()
            }
        })
        binding.vipSoldBalanceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.memberLevelLiveData.value?.startValue = s.toString()
            }
        })
        binding.levelConsumeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Works out points per unit of spend from both fields, because either edit changes the
            // ratio; the point watcher below mirrors this logic and must stay in step with it.
            override fun afterTextChanged(s: Editable?) {
                val consume = ParseUtils.safeParseInt(s.toString())
                val point = ParseUtils.safeParseInt(binding.levelPointEdit.text.toString())
                // A zero spend skips the division, so the ratio is shown and stored as 0.
                if (consume == 0) {
                    viewModel.memberLevelLiveData.value?.pointPercent = 0.0
                    binding.levelPointPercentEdit.setText("比例：0%")
                    // The pair is kept as "spend|points", for example "200|10", and setupViews
                    // splits it back on the bar.
                    viewModel.memberLevelLiveData.value?.pointInfo = "$consume|$point"
                } else {
                    // The label rounds percent times 100, so a result of 0.05 shows "比例：5.0%".
                    val percent = DoubleCalculator.divide(point.toDouble(), consume.toDouble(), 2)
                    viewModel.memberLevelLiveData.value?.pointPercent = percent
                    binding.levelPointPercentEdit.setText("比例：${Math.round(percent * 100).toDouble()}%")
                    viewModel.memberLevelLiveData.value?.pointInfo = "$consume|$point"
                }
            }
        })
        binding.levelPointEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same computation as the spend watcher, with this field supplying the points.
            override fun afterTextChanged(s: Editable?) {
                val consume = ParseUtils.safeParseInt(binding.levelConsumeEdit.text.toString())
                val point = ParseUtils.safeParseInt(s.toString())
                if (consume == 0) {
                    viewModel.memberLevelLiveData.value?.pointPercent = 0.0
                    binding.levelPointPercentEdit.setText("比例：0%")
                    viewModel.memberLevelLiveData.value?.pointInfo = "$consume|$point"
                } else {
                    val percent = DoubleCalculator.divide(point.toDouble(), consume.toDouble(), 2)
                    viewModel.memberLevelLiveData.value?.pointPercent = percent
                    binding.levelPointPercentEdit.setText("比例：${Math.round(percent * 100).toDouble()}%")
                    viewModel.memberLevelLiveData.value?.pointInfo = "$consume|$point"
                }
            }
        })
        binding.vipSalePercentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The value is parsed but not range-checked here; the save button rejects values
                // outside 0 to 1.
                viewModel.memberLevelLiveData.value?.discountPercent =
                    ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.vipLimitEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.memberLevelLiveData.value?.timeCardQty =
                    ParseUtils.safeParseInt(s.toString())
            }
        })
        // The online and offline default switches store 1 when checked and 0 when not.
        binding.levelOnlineSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.memberLevelLiveData.value?.isOnlineDefault = if (isChecked) {
                1
            } else {
                0
            }
        }
        binding.levelOfflineSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.memberLevelLiveData.value?.isDefault = if (isChecked) {
                1
            } else {
                0
            }
        }
        // Inverted mapping: checked stores 0, and setupViews checks the switch only when the value
        // is 0.
        binding.levelSpecialSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.memberLevelLiveData.value?.isEnjoyMemberPrice = if (isChecked) {
                0
            } else {
                1
            }
        }
        // Clearing sets empty text, which fires the field's watcher and writes the empty value
        // into the bean.
        binding.vipSoldPriceClear.setOnClickListener { binding.vipSoldPriceEdit.setText("") }
        binding.vipSoldBalanceClear.setOnClickListener { binding.vipSoldBalanceEdit.setText("") }
        binding.vipSalePercentClear.setOnClickListener { binding.vipSalePercentEdit.setText("") }
        binding.vipLimitClear.setOnClickListener { binding.vipLimitEdit.setText("") }
        binding.saveLevel.setOnClickListener {
            viewModel.memberLevelLiveData.value?.let { bean ->
                if (bean.levelName.isNullOrEmpty()) {
                    toast("会员等级名称为空")
                    return@setOnClickListener
                }
                // A value such as 0.85 passes, while 85 is rejected.
                if (bean.discountPercent < 0 || bean.discountPercent > 1) {
                    toast("折扣比例必须在0-1之间")
                    return@setOnClickListener
                }
                viewModel.saveMemberLevel()
            } ?: toast("会员等级为空")
        }
        // Each emission refills the whole form, and the setText calls write the same values back
        // into the bean through the watchers.
        viewModel.memberLevelLiveData.observe(this) {
            //初始化页面字段
            setupViews(it)
        }
        viewModel.saveMemberLevelLiveData.observe(this) {
            toast(it)
            // Only this exact reply closes the screen; any other message is just shown as a toast.
            if (TextUtils.equals(it, "操作成功")) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun setupViews(memberLevel: MemberLevelBean) {
        binding.levelNameEdit.setText(memberLevel.levelName)
        binding.vipSoldPriceEdit.setText(memberLevel.saleMoney)
        binding.vipSoldBalanceEdit.setText(memberLevel.startValue)
        // The unrounded product can show floating-point digits, but the consume and point setText
        // calls below trigger the watchers, which replace this label with the rounded ratio.
        binding.levelPointPercentEdit.setText("比例：" + memberLevel.pointPercent * 100 + "%")
        val list = memberLevel.pointInfo?.split("|")
        // A missing pointInfo, or one without exactly one bar, falls back to 0 and 0, which gives
        // a 0% ratio.
        if (list != null && list.size == 2) {
            // The consume watcher fires before the point field is set, so it briefly uses the old
            // point text; setting the point field next recomputes the ratio with both new values.
            binding.levelConsumeEdit.setText(list[0])
            binding.levelPointEdit.setText(list[1])
        } else {
            binding.levelConsumeEdit.setText("0")
            binding.levelPointEdit.setText("0")
        }
        binding.vipSalePercentEdit.setText(memberLevel.discountPercent.toString())
        binding.vipLimitEdit.setText(memberLevel.timeCardQty.toString())
        // Only a stored value of 1 turns these switches on; any other number leaves them off.
        binding.levelOnlineSwitch.isChecked = memberLevel.isOnlineDefault == 1
        binding.levelOfflineSwitch.isChecked = memberLevel.isDefault == 1
        binding.levelSpecialSwitch.isChecked = (memberLevel.isEnjoyMemberPrice == 0)
    }
}
