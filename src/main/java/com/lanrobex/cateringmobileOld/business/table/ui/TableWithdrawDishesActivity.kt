/*
 * Lets the user take back one or more ordered dishes that were passed in through the router. With
 * several dishes it shows a summary line. With one dish it shows a quantity stepper capped at that
 * dish's selected count. A reason is required before the confirm button does anything, and if any
 * dish has a discount or coupon a dialog asks first. confirm() hands the order ID, reason, dishes
 * and password checkbox state to the view model. initView observes that view model's result to
 * toast, post a refresh event through FlowBus and close the screen.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityTableWithdrawDishesBinding
import com.lanrobex.cateringmobileOld.business.table.vm.TableWithdrawDishesModel
import com.lanrobex.commonui.view.TagLayout

class TableWithdrawDishesActivity : BaseActivity<ActivityTableWithdrawDishesBinding>
    (ActivityTableWithdrawDishesBinding::inflate) {
    @JvmField
    @Autowired
    var orderID: String = ""
    @JvmField
    @Autowired
    var roomId: String = ""
    @JvmField
    @Autowired
    var dishesOperationBeans: ArrayList<DishesOperationUiBean>? = null
    /**
     * Reason text sent with the refund; it is filled from the input field only after the text
     * passes CommonUtils.isNormalInput.
     */
    var remark = ""
    /**
     * Upper bound for the single-dish stepper: the dish's selectedCount when the screen opens, or
     * 0.0 if that is absent; setSingleNumber clamps every request to it.
     */
    var singleNum = 0.0
    val viewModel: Lazy<TableWithdrawDishesModel> = viewModels<TableWithdrawDishesModel>()
    var selectTv: TextView? = null

    override fun initView() {
        // Without the injected list there is nothing to show or refund, so the screen closes at
        // once.
        if (dishesOperationBeans == null) {
            finish()
            return
        }

        binding.ivClose.setOnClickListener { finish() }
        // With several dishes the stepper is hidden and the whole list is refunded with the counts
        // it already carries.
        if (dishesOperationBeans!!.size > 1) {
            binding.tv2.text =
                dishesOperationBeans!![0].goodsName + "等" + dishesOperationBeans!!.size + "项菜品"
            binding.tvName1.visibility = View.GONE
            binding.tv3.visibility = View.GONE
            binding.tvNumber1.visibility = View.GONE
            binding.v3.visibility = View.GONE
            binding.inNumber1.root.visibility = View.GONE
            binding.tvNumber1.text = "${dishesOperationBeans!!.size}"
            checkButton()
        } else {
            binding.tvName1.visibility = View.VISIBLE
            binding.tvName1.text = dishesOperationBeans?.get(0)?.goodsName
            binding.tv3.visibility = View.VISIBLE
            binding.tvNumber1.visibility = View.GONE
            binding.v3.visibility = View.VISIBLE
            binding.inNumber1.count.visibility = View.VISIBLE
            binding.inNumber1.decreaseCount.visibility = View.VISIBLE
            binding.inNumber1.increaseCount.visibility = View.VISIBLE
            // With a single dish the stepper starts at the full selected count, which is also its
            // maximum.
            singleNum = dishesOperationBeans?.get(0)?.selectedCount ?: 0.0
            setSingleNumber(singleNum)
        }

        // Tags arrive through a callback, and the tag row is made visible only when setupTags
        // runs.
        RemarkTagFetcher(3).fetchTags { setupTags(it) }

        binding.tvOk.setOnClickListener {

            // Either a non-null selectTv or non-empty text meets the reason requirement, but the
            // text must still pass CommonUtils.isNormalInput or the click ends with a toast.
            if (selectTv != null
                || !TextUtils.isEmpty(binding.etInfo.text.toString())
            ) {
                if (CommonUtils.isNormalInput(binding.etInfo.text.toString())) {
                    remark = binding.etInfo.text.toString()
                } else {
                    toast(this, "退菜原因只能由中文、字母、数字、(·.;；（）-【】|())等常用符号组成")
                    return@setOnClickListener
                }
            } else {
                toast(this, "请输入退菜原因")
                return@setOnClickListener
            }
            // Discounted or couponed dishes need an extra confirmation because the refund affects
            // the promotion; the refund is sent only from the dialog's cancel() callback, and ok()
            // does nothing.
            if (dishesOperationBeans?.any { it.isSetDiscount == 1 || it.couponAmount > 0 } == true) {
                DialogOkOrCancel(this)
                    .setCancelTxt("确定")
                    .setOklTxt("取消")
                    .setContent("退菜后将导致活动变化，是否继续？ \n菜品打折失效")
                    .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                        override fun ok() {
                        }

                        override fun cancel() {
                            confirm()
                        }
                    }).show()
            } else {
                confirm()
            }
        }
        // One observer set up here handles every refund result; on success the order-detail screen
        // is told to refresh through the shared event key before this screen finishes.
        viewModel.value.tableWithdrawDishesModel.observe(this) {
            if (it is Async.Error) {
                toast(this, it.msg!!)
            } else if (it is Async.Success) {
                toast(this, it.data)
                FlowBus.with<Boolean>("eventbus_refresh_table_order_detail")
                    .post(lifecycleScope, true)
                finish()
            }
        }
    }

    /**
     * Relies on initView having returned early when the list is null, so the non-null assertion
     * holds whenever the confirm button can be clicked.
     */
    fun confirm() {
        viewModel.value.restaurantCyRefundGoods(
            orderID,
            remark,
            dishesOperationBeans!!,
            binding.cbPassword.isChecked
        )
    }

    /**
     * Clamps the requested quantity to the range 1..singleNum and writes it back to the first
     * dish. Example: with singleNum 3, pressing plus at 2 requests 3, which is not below 3, so the
     * count shows 3 and plus is disabled. Pressing minus at 1 requests 0, which is raised to 1,
     * and minus is disabled. If singleNum is below 1, say 0.5, every request ends at 0.5.
     */
    fun setSingleNumber(num: Double) {
        var number = num
        if (number <= 0.0) {
            number = 1.0
        }
        if (number < singleNum) {
            binding.inNumber1.increaseCount.isEnabled = true
            binding.inNumber1.count.text = CommonUtils.deletePoopZero(number.toString())
        } else {
            number = singleNum
            binding.inNumber1.increaseCount.isEnabled = false
            binding.inNumber1.count.text = CommonUtils.deletePoopZero(singleNum.toString())
        }
        binding.inNumber1.decreaseCount.isEnabled = number > 1.0
        // The stored count is parsed back from the displayed text, so it always matches what
        // deletePoopZero rendered.
        dishesOperationBeans?.get(0)?.selectedCount =
            binding.inNumber1.count.text.toString().toDouble()
        // Weighable dishes cannot be stepped: both buttons are disabled and confirm stays enabled
        // for the full weight.
        if (dishesOperationBeans?.get(0)?.isWeighable == 1) {
            binding.inNumber1.decreaseCount.isEnabled = false
            binding.inNumber1.increaseCount.isEnabled = false
            binding.tvOk.setTextColor(resources.getColor(R.color.color_00c08c))
            binding.tvOk.isEnabled = true
        } else {
            // These listeners are reassigned on every call, and each one reads the currently
            // displayed count, so each step starts from the last clamped value.
            binding.inNumber1.increaseCount.setOnClickListener {
                setSingleNumber(binding.inNumber1.count.text.toString().toDouble() + 1.0)
            }
            binding.inNumber1.decreaseCount.setOnClickListener {
                setSingleNumber(binding.inNumber1.count.text.toString().toDouble() - 1.0)
            }
            checkButton()
        }
    }

    /**
     * A multi-dish refund can always be confirmed; a single dish needs a displayed count of at
     * least 1, so a count of 0.5 greys out the button.
     */
    fun checkButton() {
        if (dishesOperationBeans!!.size > 1) {
            binding.tvOk.setTextColor(resources.getColor(R.color.color_00c08c))
            binding.tvOk.isEnabled = true
        } else {
            if (binding.inNumber1.count.text.toString().toDouble() < 1.0) {
                binding.tvOk.setTextColor(resources.getColor(R.color.color_d4d4d4))
                binding.tvOk.isEnabled = false
            } else {
                binding.tvOk.setTextColor(resources.getColor(R.color.color_00c08c))
                binding.tvOk.isEnabled = true
            }
        }
    }

    private fun setupTags(reasons: List<String>) {
        binding.tagLayout.visibility = View.VISIBLE
        binding.tagLayout.setOnTagItemSelectedListener(object : TagLayout.OnTagItemSelectedListener {
            override fun onSelected(
                selected: Boolean,
                currentSelected: Int,
                allSelected: List<Int>
            ) : Int {
                return 0
            }

            override fun onItemClick(position: Int) {
                val text = reasons[position]
                // Tapping a tag appends its text and a separator to the reason field instead of
                // tracking a selection, so repeated taps add duplicates.
                binding.etInfo.text.append(text).append("；")
            }

            override fun onCanNotSelectMore(selected: Boolean, currentSelected: Int, allSelected: List<Int?>) {
            }
        })
        binding.tagLayout.adapter = object : BaseAdapter() {
            override fun getCount(): Int = reasons.size

            override fun getItem(position: Int): String = reasons[position]

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A fresh view is inflated for every position; convertView is not reused.
                val view = layoutInflater.inflate(R.layout.item_taste_item, parent, false) as TextView
                view.text = getItem(position)
                return view
            }
        }
        binding.tagLayout.setSelectMode(0)
    }
}
