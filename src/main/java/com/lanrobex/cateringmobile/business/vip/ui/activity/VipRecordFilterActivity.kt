/*
 * Lets the user set the filter for member records: a date range, a shop and, depending on
 * filterType, an order status or a point-change type. The @Autowired fields carry the incoming
 * filter. initView parses them, asks RecordFilterViewModel to resolve the preselected shop, point
 * type or status, wires the dialogs and observes the view model's LiveData to show each choice.
 * The range lives in startTimeMillis and endTimeMillis, which are updated by onDurationSelect
 * presets or by the two date pickers; the pickers refuse a start later than the end. Save puts the
 * range and the selections into a RESULT_OK intent and finishes.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.ui.dialog.SingleChoiceDialog
import com.lanrobex.cateringmobile.business.vip.model.OrderType
import com.lanrobex.cateringmobile.business.vip.vm.RecordFilterViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityVipRecordFilterBinding
import com.takisoft.datetimepicker.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

//会员记录筛选
class VipRecordFilterActivity :
    BaseActivity<ActivityVipRecordFilterBinding>(ActivityVipRecordFilterBinding::inflate) {

    /**
     * Picks the third row: 0 shows order status, 1 hides the row, 2 shows point-change type. Any
     * other value leaves that row as the layout defines it.
     */
    @Autowired
    @JvmField
    var filterType: Int = 0

    /**
     * Expected in sdf1's yyyyMMddHHmmss form. When both startTime and endTime are non-empty,
     * onDurationSelect keeps the parsed range instead of computing a preset.
     */
    @Autowired
    @JvmField
    var startTime: String? = null

    @Autowired
    @JvmField
    var endTime: String? = null

    @Autowired
    @JvmField
    var shopId: String? = null

    /**
     * Sent to getPointType in initView, but only when filterType is 2.
     */
    @Autowired
    @JvmField
    var pointTypeValue: Int = 0//积分-变动

    /**
     * Matched against the values in STATUS_ITEMS, but only when filterType is 0; a value not in
     * that list leaves no status selected.
     */
    @Autowired
    @JvmField
    var orderType: Int = 0//交易-状态

    /**
     * TextUtils.equals treats two nulls as equal, so an account with neither shopId nor
     * masterShopId counts as the master shop.
     */
    private var isMasterShop = true

    /**
     * onDurationSelect takes an index into this list: 0 today, 1 last seven days, 2 this month, 3
     * last 30 days. An index of -1 means a custom range picked by date.
     */
    private val DURATION_ITEMS = mutableListOf("今天", "近七天", "本月", "近30天")
    private var selectDurationItem = 0
    /**
     * Each OrderType pairs the value saved in the result with the label shown in the dialog and in
     * tradeStatus.
     */
    internal val STATUS_ITEMS = mutableListOf(OrderType(0, "未撤单"),OrderType(1, "已撤单"),OrderType(99, "全部"))//订单类型
    /**
     * These hold Date objects, not millisecond counts. Both start at the current moment until a
     * preset, a parsed extra or a picker replaces them.
     */
    private var startTimeMillis = Date()
    private var endTimeMillis = Date()

    internal val viewModel by viewModels<RecordFilterViewModel>()

    /**
     * sdf formats the day shown on the two date buttons. sdf1 parses the incoming times and writes
     * the outgoing ones, using the default time zone.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd")
    private val sdf1 = SimpleDateFormat("yyyyMMddHHmmss")

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "记录筛选"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        // 标志当前账号是否为总店账号
        val loginInfo = AccountManager.accountLiveData.value
        isMasterShop = TextUtils.equals(loginInfo?.shopId, loginInfo?.masterShopId)
        if (!shopId.isNullOrEmpty() && isMasterShop) {
            // Whatever the view model posts in response reaches the selectShopInfo and
            // shopListLiveData observers registered further down.
            viewModel.getShopList(shopId)
        }
        if (filterType == 2) {
            viewModel.getPointType(pointTypeValue)
        } else if (filterType == 0) {
            val status = STATUS_ITEMS.find { it.value == orderType }
            status?.let { viewModel.onSelectOrderType(it) }
        }
        if (!startTime.isNullOrEmpty()) {
            // This runs before onDurationSelect(3), so that method sees the non-empty extras and
            // displays these parsed dates rather than overwriting them.
            startTimeMillis = sdf1.parse(startTime)
        }
        if (!endTime.isNullOrEmpty()) {
            endTimeMillis = sdf1.parse(endTime)
        }
        if (filterType == 0) {
            binding.divider3.visibility = View.VISIBLE
            binding.tradeStatusTitle.visibility = View.VISIBLE
            binding.tradeStatus.visibility = View.VISIBLE
            binding.tradeStatusTitle.text = "状态"
            binding.tradeStatus.hint = "请选择状态"
        } else if (filterType == 1) {
            binding.divider3.visibility = View.GONE
            binding.tradeStatusTitle.visibility = View.GONE
            binding.tradeStatus.visibility = View.GONE
        } else if (filterType == 2) {
            binding.divider3.visibility = View.VISIBLE
            binding.tradeStatusTitle.visibility = View.VISIBLE
            binding.tradeStatus.visibility = View.VISIBLE
            binding.tradeStatusTitle.text = "变动类型"
            binding.tradeStatus.hint = "请变动类型"
        }
        binding.tradeDurationType.setOnClickListener {
            SingleChoiceDialog.Builder(this)
                .title("交易时间")
                .choiceItems(DURATION_ITEMS)
                .selectItem(selectDurationItem)
                .conformListener {
                    onDurationSelect(it)
                }
                .build()
                .show()
        }
        // Sets the default selection to index 3. With no incoming range, this computes the last 30
        // days.
        onDurationSelect(3)
        binding.tradeDurationExactStart.setOnClickListener {
            val datePickerDialog = DatePickerDialog(this)
            val calendar = Calendar.getInstance()
            // Seeding the calendar with the current start keeps its time of day. calendar.set
            // below changes only the date, so a start at 00:00:00 stays at midnight.
            calendar.time = startTimeMillis
            datePickerDialog.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
                val prevYear = calendar.get(Calendar.YEAR)
                val prevMonth = calendar.get(Calendar.MONTH)
                val prevDay = calendar.get(Calendar.DAY_OF_MONTH)
                calendar.set(year, month, dayOfMonth)
                val nextDate = calendar.time
                // The comparison includes time of day. Example: the end is the 10th at 23:59:59
                // and the user picks the 11th; the new start lies past the end, so it is rejected
                // and both dates stay as they were.
                if (nextDate > endTimeMillis) {
                    Toast.makeText(this, "开始时间不能晚于结束时间", Toast.LENGTH_SHORT).show()
                    return@setOnDateSetListener
                }
                // 日期变动，选择“自定义”
                if (year != prevYear || month != prevMonth || dayOfMonth != prevDay) {
                    // Clears the preset label so it no longer claims a range that was edited by
                    // hand; -1 returns before any preset would overwrite the dates.
                    onDurationSelect(-1)
                }
                startTimeMillis = nextDate
                binding.tradeDurationExactStart.text = sdf.format(startTimeMillis)
            }
            datePickerDialog.show()
        }
        binding.tradeDurationExactEnd.setOnClickListener {
            val datePickerDialog = DatePickerDialog(this)
            val calendar = Calendar.getInstance()
            calendar.time = endTimeMillis
            datePickerDialog.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
                val prevYear = calendar.get(Calendar.YEAR)
                val prevMonth = calendar.get(Calendar.MONTH)
                val prevDay = calendar.get(Calendar.DAY_OF_MONTH)
                calendar.set(year, month, dayOfMonth)
                val nextDate = calendar.time
                // This mirrors the start picker: an end before the current start is refused and
                // the existing range is kept.
                if (nextDate < startTimeMillis) {
                    Toast.makeText(this, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show()
                    return@setOnDateSetListener
                }
                // 日期变动，选择“自定义”
                if (year != prevYear || month != prevMonth || dayOfMonth != prevDay) {
                    onDurationSelect(-1)
                }
                endTimeMillis = nextDate
                binding.tradeDurationExactEnd.text = sdf.format(endTimeMillis)
            }
            datePickerDialog.show()
        }
        if (!isMasterShop) {
            // A branch account cannot change shop; only its name is shown. The saved shopId still
            // comes from the view model's selectShopInfo.
            binding.tradeShop.text = loginInfo?.shopName
            binding.tradeShop.isEnabled = false
        } else {
            binding.tradeShop.setOnClickListener {
                // A successful load opens the shop dialog in the shopListLiveData observer below.
                viewModel.getShopList()
            }
        }
        binding.tradeStatus.setOnClickListener {
            if (filterType == 2) {
                viewModel.getPointType()
            } else if (filterType == 0) {
                val items = STATUS_ITEMS.map { it.key }
                // indexOf returns -1 when no status is selected yet, so the dialog opens with no
                // preselection. A negative confirm index is then ignored, and the previous status
                // stays.
                val index = STATUS_ITEMS.indexOf(viewModel.selectOrderTypeLiveData.value)
                SingleChoiceDialog.Builder(this)
                        .title("选择状态")
                        .choiceItems(items)
                        .selectItem(index)
                        .conformListener {
                            if (it >= 0) {
                                viewModel.onSelectOrderType(STATUS_ITEMS[it])
                            }
                        }
                        .build()
                        .show()
            }
        }

        binding.saveVip.setOnClickListener {
            val data = Intent()
            // The range is always written, even if untouched. The shopId, pointTypeValue and
            // orderType extras are null when nothing was chosen for them.
            data.putExtra("startTime", sdf1.format(startTimeMillis))
            data.putExtra("endTime", sdf1.format(endTimeMillis))
            data.putExtra("shopId", viewModel.selectShopInfo.value?.shopId)
            data.putExtra("pointTypeValue", viewModel.selectPointTypeLiveData.value?.value)
            data.putExtra("orderType", viewModel.selectOrderTypeLiveData.value?.value)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        viewModel.selectShopInfo.observe(this) {
            binding.tradeShop.text = it?.shopName
        }
        viewModel.shopListLiveData.observe(this) { async ->
            when (async) {
                is Async.Success -> {
                    val items = async.data.map { it.shopName }
                    // indexOf relies on equals, so the previous shop is preselected only if it
                    // equals an entry in the new list; otherwise the index is -1. A negative
                    // confirm index clears the shop.
                    val selectItemIndex = async.data.indexOf(viewModel.selectShopInfo.value)
                    SingleChoiceDialog.Builder(this)
                        .title("选择门店")
                        .choiceItems(items)
                        .selectItem(selectItemIndex)
                        .conformListener {
                            if (it < 0) {
                                viewModel.onSelectShopInfo(null)
                            } else {
                                viewModel.onSelectShopInfo(async.data[it])
                            }
                        }
                        .build()
                        .show()
                }
                is Async.Error -> {
                    toast(this, async.msg ?: "获取店铺失败")
                }
                else -> {
                    toast(this, "获取店铺失败")
                }
            }
        }
        viewModel.pointTypeLiveData.observe(this) { async ->
            when (async) {
                is Async.Success -> {
                    val items = async.data.map { it.desckey }
                    // This works like the shop dialog: an index of -1 means nothing is
                    // preselected, and confirming -1 clears the point type.
                    val selectItemIndex = async.data.indexOf(viewModel.selectPointTypeLiveData.value)
                    SingleChoiceDialog.Builder(this)
                            .title("选择积分变动类型")
                            .choiceItems(items)
                            .selectItem(selectItemIndex)
                            .conformListener {
                                if (it == -1) {
                                    viewModel.onSelectPointType(null)
                                } else {
                                    viewModel.onSelectPointType(async.data[it])
                                }
                            }
                            .build()
                            .show()
                }
                is Async.Error -> {
                    toast(this, async.msg ?: "获取积分变动类型失败")
                }
                else -> {
                    toast(this, "获取积分变动类型失败")
                }
            }
        }
        // Both this observer and the next one write to tradeStatus. Only the one matching
        // filterType ever gets a selection from this screen, because initView and the status click
        // set point type only for 2 and order type only for 0.
        viewModel.selectPointTypeLiveData.observe(this) {
            binding.tradeStatus.text = it?.desckey
        }
        viewModel.selectOrderTypeLiveData.observe(this) {
            binding.tradeStatus.text = it.key
        }
    }


    /**
     * For a preset, the dates are recomputed from now only when either incoming time is missing;
     * otherwise only the label changes. In both cases the two date buttons are refreshed at the
     * end.
     */
    internal fun onDurationSelect(item: Int) {
        selectDurationItem = item
        if (item == -1) {
            binding.tradeDurationType.text = ""
            return
        }
        binding.tradeDurationType.text = DURATION_ITEMS[item]
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            when (item) {
                0 -> {
                    // 仅今天
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    startTimeMillis = calendar.time
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    endTimeMillis = calendar.time
                }
                1 -> {
                    // 近七天
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    endTimeMillis = calendar.time
                    // This gives seven calendar days including today. The end is today at
                    // 23:59:59, and the start is six days earlier at 00:00:00.
                    calendar.add(Calendar.DAY_OF_MONTH, -6)
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    startTimeMillis = calendar.time
                }
                2 -> {
                    // 本月
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    endTimeMillis = calendar.time
                    // The start is the first of the current month at 00:00:00, and the end is
                    // today at 23:59:59.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    startTimeMillis = calendar.time
                }
                3 -> {
                    // 近30天
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    endTimeMillis = calendar.time
                    // Going back 29 days makes a 30-day span that includes today.
                    calendar.add(Calendar.DAY_OF_MONTH, -29)
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    startTimeMillis = calendar.time
                }
            }
        }
        // This runs for every preset, whether or not the dates were recomputed, so the buttons
        // always match the stored range.
        binding.tradeDurationExactStart.text = sdf.format(startTimeMillis)
        binding.tradeDurationExactEnd.text = sdf.format(endTimeMillis)
    }
}
