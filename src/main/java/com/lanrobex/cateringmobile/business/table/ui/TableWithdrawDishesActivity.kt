/*
 * Lets staff withdraw one or more dishes from a table order, with a reason. initView closes the
 * screen when no dish list arrived, shows a summary for several dishes or a quantity stepper for
 * one, and appends fetched reason tags to the reason box. The OK button checks the reason and
 * warns when any dish has a whole-order discount or coupon; confirm then sends the request through
 * the view model, whose success result posts a refresh event and closes the screen.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.vm.TableWithdrawDishesModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityTableWithdrawDishesBinding
import com.lanrobex.commonui.view.TagLayout

class TableWithdrawDishesActivity :
    BaseActivity<ActivityTableWithdrawDishesBinding>(ActivityTableWithdrawDishesBinding::inflate) {

    /**
     * Filled from the orderID launch extra and sent with the refund request in confirm.
     */
    @JvmField
    var orderID = ""

    @JvmField
    var roomId = ""

    /**
     * Dishes to withdraw; a null list makes initView finish at once, and later code relies on it
     * being non-null through !!.
     */
    @JvmField
    var dishesOperationBeans: ArrayList<DishesOperationUiBean>? = null


    val viewModel: TableWithdrawDishesModel by viewModels()

    /**
     * Upper bound for the single-dish stepper: the dish's selectedCount as it was when initView
     * ran, never updated afterwards.
     */
    var singleNum: Double = 0.0
    var selectTv: TextView? = null
    var remark = ""
    override fun initView() {
        // Returning here also skips wiring the buttons and the result observer.
        if (dishesOperationBeans == null) {
            finish()
            return
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        // With several dishes only a name-and-count summary is shown and the stepper is hidden, so
        // each bean's selectedCount is sent unchanged.
        if (dishesOperationBeans!!.size > 1) {
            binding.tv2.text = "${dishesOperationBeans!![0].goodsName}等${dishesOperationBeans!!.size}项菜品"
            binding.tvName1.visibility = View.GONE
            binding.tv3.visibility = View.GONE
            binding.tvNumber1.visibility = View.GONE
            binding.v3.visibility = View.GONE
            binding.inNumber1.root.visibility = View.GONE
            binding.tvNumber1.text = dishesOperationBeans!!.size.toString()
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

            // The stepper starts at the dish's current selected count and can never go above it; a
            // missing bean gives 0.0.
            singleNum = dishesOperationBeans?.get(0)?.selectedCount ?: 0.0
            setSingleNumber(singleNum)
        }

        //原因
        RemarkTagFetcher(3).fetchTags { reasons ->
            setupTags(reasons)
        }

        binding.tvOk.setOnClickListener {
            // Blocks only when no tag view is held and the reason box is empty; any non-empty
            // reason goes on to the character check.
            if (selectTv == null&&TextUtils.isEmpty(binding.etInfo.text.toString()) ) {
                toast("请输入退菜原因")
                return@setOnClickListener
            }
            if (!CommonUtils.isNormalInput(binding.etInfo.text.toString())) {
                toast("退菜原因只能由中文、字母、数字、(·.;；（）-【】|())等常用符号组成")
                return@setOnClickListener
            }
            remark = binding.etInfo.text.toString()



            //检测整单优惠和券活动
            //提示是否继续退菜操作
            var isHasWholeOrderDiscount = false//是否整单优惠
            var isHasUseCoupon = false//是否使用优惠券
            // A single dish with isSetDiscount 1 or a positive coupon amount is enough to require
            // the warning.
            dishesOperationBeans?.forEach {
                if (it.isSetDiscount == 1)
                    isHasWholeOrderDiscount = true
                if (it.couponAmount>0.0)
                    isHasUseCoupon = true
            }
            if (isHasWholeOrderDiscount || isHasUseCoupon) {
                // The confirm text is set as the cancel label and ok() does nothing, so only the
                // cancel() button goes on to send the request.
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


        // Error shows its message; success shows the returned text, posts true on the
        // table-order-detail refresh key for its listeners, then finishes.
        viewModel.tableWithdrawDishesModel.observe(this) {
            when (it) {
                is Async.Error -> toast(it.msg!!)
                is Async.Success -> {
                    //退菜成功->发出刷新菜品列表
                    toast(it.data)
                    FlowBus.with<Boolean>("eventbus_refresh_table_order_detail").post(lifecycleScope,true)
                    finish()
                }
                else -> {}
            }
        }
    }

    fun confirm() {
        // The list is non-null here because initView returned before wiring OK otherwise; the
        // password checkbox state is passed as the last argument.
        viewModel.restaurantCyRefundGoods(orderID, remark, dishesOperationBeans!!,  binding.cbPassword.isChecked)
    }

    /**
     * 设置菜品数量
     * @param number
     */
     fun setSingleNumber(number: Double) {
        // Clamps to 1..singleNum: with singleNum 3, a request of 4 shows 3 with + disabled, 0
        // becomes 1 with − disabled, and 2 shows 2 with both enabled. When singleNum is below 1,
        // such as 0.5, any request shows 0.5.
        var x = number
        if (x <= 0.0) {
            x=1.0
        }

        //设置数量
        if (x>=singleNum) {
            binding.inNumber1.count.text = CommonUtils.deletePoopZero(singleNum.toString())
            binding.inNumber1.increaseCount.isEnabled=false
            x=singleNum
        } else {
            binding.inNumber1.increaseCount.isEnabled=true
            binding.inNumber1.count.text = CommonUtils.deletePoopZero("$x")
        }
        binding.inNumber1.decreaseCount.isEnabled=x>1
        // The bean's selectedCount is rewritten from the displayed text, so confirm sends exactly
        // what the stepper shows.
        dishesOperationBeans?.get(0)?.selectedCount = binding.inNumber1.count.text.toString().toDouble()

        // Weighable dishes cannot be stepped; OK is forced on and no +/− listeners are attached.
        if (dishesOperationBeans?.get(0)?.isWeighable == 1) {

            binding.inNumber1.decreaseCount.isEnabled = false
            binding.inNumber1.increaseCount.isEnabled = false
            binding.tvOk.setTextColor(resources.getColor(R.color.color_00c08c))
            binding.tvOk.isEnabled = true
            return
        } else {
            // Listeners are reassigned on each call, each stepping by one from the shown count and
            // re-entering this method for clamping.
            binding.inNumber1.increaseCount.setOnClickListener {
                setSingleNumber(binding.inNumber1.count.text.toString().toDouble() + 1)
            }
            binding.inNumber1.decreaseCount.setOnClickListener {
                setSingleNumber(binding.inNumber1.count.text.toString().toDouble() - 1)
            }
            checkButton()
        }
    }

    fun checkButton() {
        //总菜品只有一个，而且数量小于1 不可以点击
        if ( dishesOperationBeans!!.size > 1 || binding.inNumber1.count.text.toString().toDouble() >= 1) {
            binding.tvOk.setTextColor(resources.getColor(R.color.color_00c08c))
            binding.tvOk.isEnabled = true
        } else {
            binding.tvOk.setTextColor(resources.getColor(R.color.color_d4d4d4))
            binding.tvOk.isEnabled = false
        }

    }

    private fun setupTags(it: List<String>) {
        this.let { activity ->
            binding.tagLayout.visibility = View.VISIBLE
            binding.tagLayout.setOnTagItemSelectedListener(object :
                TagLayout.OnTagItemSelectedListener {
                override fun onItemClick(position: Int) {
                    // Each tap appends the tag text plus a full-width semicolon to the reason box,
                    // so repeated taps add duplicates.
                    val s = it[position]
                    binding.etInfo.text.append(s).append("；")
                }

                override fun onCanNotSelectMore(
                    multiple: Boolean,
                    maxSelectSize: Int,
                    selectedIndexArray: MutableList<Int>
                ) {
                }

                override fun onSelected(
                    multiple: Boolean,
                    maxSelectSize: Int,
                    selectedIndexArray: MutableList<Int>
                ): Int {
                    return 0
                }
            })
            val adapter = object : BaseAdapter() {
                override fun getCount() = it.size

                override fun getItem(position: Int) = it[position]

                override fun getItemId(position: Int) = position.toLong()

                override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                    (activity.layoutInflater.inflate(
                        R.layout.item_taste_item,
                        parent,
                        false
                    ) as TextView).apply {
                        text = getItem(position)
                    }
            }
            binding.tagLayout.setAdapter(adapter)
            binding.tagLayout.setSelectMode(0)
        }
    }

}
