/*
 * Screen for extending a member's expiry: it shows the current expiry, lets the user pick a
 * duration unit and a payment method through single-choice dialogs, and recomputes the new expiry
 * date whenever the duration text or unit changes. Unit and payment choices live in
 * VipDelayViewModel LiveData; observers relabel the buttons, and saving sends the computed date,
 * amount, codes and remark to memberDelay, closing on the success message.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.TimeUtil
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.ui.dialog.SingleChoiceDialog
import com.lanrobex.cateringmobile.business.vip.vm.VipDelayViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityVipDelayBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class VipDelayActivity : BaseActivity<ActivityVipDelayBinding>(ActivityVipDelayBinding::inflate) {
    private val viewModel: VipDelayViewModel by viewModels()
    @JvmField
    @Autowired
    var memInfo: VipInfo? = null
    override fun initView() {
        //设置状态栏
        initBar(R.color.white)
        binding!!.titleContainer.tvTitle.text = "会员延期"
        // The back button also reports RESULT_OK, the same result as a successful delay.
        binding!!.titleContainer.ivGoback.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Returning here keeps the memInfo!! reads below from running when the extra was absent.
        if (null == memInfo) {
            toast(this,"数据异常")
            finish()
            return
        }
        binding!!.oldOverdue.text = TimeUtil.getTimeByLong(memInfo!!.passDate.toLong())
        //延期时长类型
        binding!!.delayDurationType.setOnClickListener {
            val durationType = viewModel.durationTypeLiveData.value
            // Maps the stored unit code (1, 7, 30, 365 days) to its dialog row; any other value,
            // including null, preselects the first row.
            var index = 0
            when(durationType) {
                1 -> index = 0
                7 -> index = 1
                30 -> index = 2
                365 -> index = 3
            }
            SingleChoiceDialog.Builder(this@VipDelayActivity)
                .title("请选择延期类型")
                .choiceItems(arrayListOf("天","周","月","年"))
                .selectItem(index)
                .conformListener { index ->
                    viewModel.selectDurationType(index)
                }
                .build()
                .show()
        }

        //收费方式
        binding!!.delayPayType.setOnClickListener {
            // Payment codes double as dialog rows: 0 is cash, 1 is balance, and an unset value
            // preselects cash.
            val payType = viewModel.payTypeLiveData.value ?: 0
            SingleChoiceDialog.Builder(this@VipDelayActivity)
                .title("请选择收费方式")
                .choiceItems(arrayListOf("现金","余额"))
                .selectItem(payType)
                .conformListener { index ->
                    viewModel.selectPayType(index)
                }
                .build()
                .show()
        }

        binding!!.delayDuration.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculateNewPassDate()
            }
        })
        //保存
        binding!!.save.setOnClickListener { 
            // newOverdue is empty exactly when the duration field is empty, because
            // calculateNewPassDate clears it in that case.
            val newOverdue = binding!!.newOverdue.text
            if(TextUtils.isEmpty(newOverdue)) {
                toast(this,"请输入延期天数");
                return@setOnClickListener
            }
            val delayMoney = binding!!.delayMoney.text
            if(TextUtils.isEmpty(delayMoney)) {
                toast(this,"请输入延期金额")
                return@setOnClickListener
            }
            // Both LiveData values are read with !!, so the view model must already hold a payment
            // code and a unit code by the time Save is pressed.
            viewModel.memberDelay(
                memInfo!!.memId,
                newOverdue.toString(),
                ParseUtils.safeParseDouble(delayMoney.toString()),
                viewModel.payTypeLiveData.value!!,
                ParseUtils.safeParseInt(binding!!.delayDuration.text.toString()),
                viewModel.durationTypeLiveData.value!!,binding!!.delayRemark.text.toString()
            )
        }

        viewModel.payTypeLiveData.observe(this) {
            when(it) {
                0 ->  binding!!.delayPayType.text = "现金"
                1 ->  binding!!.delayPayType.text = "余额"
            }
        }
        viewModel.durationTypeLiveData.observe(this) {
            when(it) {
                1 ->  binding!!.delayDurationType.text = "天"
                7 ->  binding!!.delayDurationType.text = "周"
                30 ->  binding!!.delayDurationType.text = "月"
                365 ->  binding!!.delayDurationType.text = "年"
            }
            // Recomputing here makes a unit change update the new expiry without re-editing the
            // duration.
            calculateNewPassDate()
        }
        //处理延期结果
        viewModel.delayResultLiveData.observe(this) { result ->
            toast(this,result)
            // Only this exact message closes the screen; any other result is just shown as a
            // toast.
            if(TextUtils.equals(result,"延期成功")) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * 根据当前有效期,计算出延期后的新时间
     */
    private fun calculateNewPassDate() {
        val delayDuration = binding!!.delayDuration.text.toString()
        if (delayDuration.isNotEmpty()) {
            val durationInt = ParseUtils.safeParseInt(delayDuration)
            val durationType = viewModel.durationTypeLiveData.value
            val expire = Calendar.getInstance()
            // The stored date must be at least eight digits, read as yyyyMMdd; month digits "03"
            // become Calendar index 2, since Calendar months start at zero. Time-of-day fields
            // keep the current clock in both branches but are not shown.
            if (!memInfo!!.hasOverdue()) {
                val dateStr = memInfo!!.passDate.toString()
                expire[Calendar.YEAR] = ParseUtils.safeParseInt(dateStr.substring(0, 4))
                expire[Calendar.MONTH] = ParseUtils.safeParseInt(dateStr.substring(4, 6)) - 1
                expire[Calendar.DAY_OF_MONTH] = ParseUtils.safeParseInt(dateStr.substring(6, 8))
            } else {
                //过期了，就 -1天
                expire.add(Calendar.DAY_OF_MONTH, -1)
            }
            // An unknown or null unit code falls back to days.
            var filed = Calendar.DAY_OF_YEAR//默认按天算
            when (durationType) {
                1 -> filed = Calendar.DAY_OF_YEAR //天
                7 -> filed = Calendar.WEEK_OF_YEAR //周
                30 -> filed = Calendar.MONTH //月
                365 -> filed = Calendar.YEAR //年
            }
            //天，周，月，年
            expire.add(filed, durationInt)
            // Writes only the date part, formatted as yyyy-MM-dd.
            binding!!.newOverdue.setText(SimpleDateFormat("yyyy-MM-dd").format(expire.time))
        } else {
            binding!!.newOverdue.setText("")
        }
    }
}
