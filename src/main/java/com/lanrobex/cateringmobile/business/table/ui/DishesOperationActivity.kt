/*
 * Shows an order's dishes for one batch operation, chosen by the integer type, and lets the user
 * select one, several or all of them before passing the result on. The adapter and the view model
 * share viewModel.dishesOperationBeans, so the list is refilled in place and the adapter is
 * notified rather than replaced. initView wires the widgets and calls initData once, which
 * registers the LiveData observers. Selection changes come back through tableDishesSelectLiveData
 * to refresh the label and the confirm button. A confirmed operation is posted on FlowBus under a
 * key picked by type, and then the screen closes.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationAdapter
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean as DishesOperationBean
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.vm.DishesOperationModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityDishesOperationBinding

// 1-打包  3-等叫  5-删除  7-赠菜 19-催菜
class DishesOperationActivity :
    BaseActivity<ActivityDishesOperationBinding>(ActivityDishesOperationBinding::inflate) {
    /**
     * Built in initView over the view model's list, and null only until then.
     */
    var dishesOperationAdapter: DishesOperationAdapter? = null

    /**
     * When true, the select-all checkbox is hidden and the flag is passed to selectSingleDish on
     * every item tap.
     */
    @JvmField
    var isSingle: Boolean = false

    /**
     * Dishes passed in by the caller; when non-empty they replace the view model's list, and
     * orderID is then not checked.
     */
    @JvmField
    var dishesOperationBeans: ArrayList<DishesOperationUiBean>? = null

    /**
     * Operation code that picks the title, the FlowBus key for the result, and whether deleting
     * everything (5) asks first; a code outside initTitle's branches leaves the title unset.
     */
    @JvmField
    var type = 0

    val viewModel: DishesOperationModel by viewModels()

    /**
     * Empty means no order; with no passed-in dishes this shows the empty view.
     */
    @JvmField
    var orderID = ""

    /**
     * The title and checkbox visibility read type and isSingle, so these must already hold the
     * intent values when this runs.
     */
    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.ivGoback.setOnClickListener { finish() }
        initTitle()
        setAllSelectNum(0)
        setSingleView()
        dishesOperationAdapter = DishesOperationAdapter(
            this,
            viewModel.dishesOperationBeans,
            object : DishesOperationAdapter.OnItemClickListener {
                /**
                 * 单个菜品操作
                 * @param position Int
                 */
                override fun itemClick(position: Int) {
                    viewModel.selectSingleDish(position, isSingle)
                }
            })

        //全选点击
        binding.cbPassword.setOnClickListener {
            // The checked state is read after the click has toggled it, so checked means the user
            // just asked to select everything.
            if (binding.cbPassword.isChecked) {
                viewModel.selectAllDish()
            } else {
                viewModel.cancelAllDish()
            }
        }
        //确定按钮
        binding.conformUpdate.setOnClickListener {
            // Only a delete of every dish warns first, because it empties the cart; any other case
            // confirms at once.
            if (binding.cbPassword.isChecked && type == 5) {
                val dialogOkOrCancel = DialogOkOrCancel(this)
                dialogOkOrCancel.setCancelTxt("否").setOklTxt("是")
                    .setContent("清空当前购物车后，将重新点餐")
                    .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                        override fun ok() {
                            viewModel.confirmOperate(type, orderID, true)
                        }

                        // Declining does nothing and leaves the selection as it was.
                        override fun cancel() {

                        }
                    }).show()
            } else {
                viewModel.confirmOperate(type, orderID, true)
            }
        }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = dishesOperationAdapter
        // Passed-in dishes win: they are copied into the shared list, the counter is reset to 0
        // and observers are registered, and the return skips the orderID check below, so the empty
        // view never shows.
        dishesOperationBeans?.apply {
            if (dishesOperationBeans!!.size > 0) {
                viewModel.dishesOperationBeans.clear()
                viewModel.dishesOperationBeans.addAll(this)
                dishesOperationAdapter?.notifyDataSetChanged()
                setAllSelectNum(0)
                initData()
                return
            }
        }

        // Without dishes or an order ID the list is hidden and the select-all box removed, but
        // observers are still registered below.
        if (TextUtils.isEmpty(orderID)) {
            binding.recyclerView.visibility = View.INVISIBLE
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.showEmptyImageText(com.lanrobex.commonui.R.drawable.img_empty_default, "没有菜品信息")
            binding.cbPassword.visibility = View.GONE
        }
        initData()
    }

    private fun setSingleView() {
        if (isSingle) {
            binding.cbPassword.visibility = View.GONE
        } else {
            binding.cbPassword.visibility = View.VISIBLE
        }
    }

    fun initTitle() {
        when (type) {
            1 -> {
                binding.incHeader.tvTitle.text = "请选择打包的菜品"
            }
            3 -> {
                binding.incHeader.tvTitle.text = "请选择等叫的菜品"
            }
            5 -> {
                binding.incHeader.tvTitle.text = "请选择删除的菜品"
            }
            6 -> {
                binding.incHeader.tvTitle.text = "请选择备注的菜品"
            }
            7 -> {
                binding.incHeader.tvTitle.text = "请选择赠菜的菜品"
            }
            19 -> {
                binding.incHeader.tvTitle.text = "请选择催菜的菜品"
            }
            20 -> {
                binding.incHeader.tvTitle.text = "请选择转菜的菜品"
            }
            21 -> {
                binding.incHeader.tvTitle.text = "请选择划菜的菜品"
            }
            23 -> {
                binding.incHeader.tvTitle.text = "请选择退菜的菜品"
            }
            24 -> {
                binding.incHeader.tvTitle.text = "请选择补打客单的菜品"
            }
            25 -> {
                binding.incHeader.tvTitle.text = "请选择补打制作单的菜品"
            }
        }
    }

    /**
     * Call this once per activity, because each call adds another observer to each LiveData, and a
     * second call would post and finish twice.
     */
    fun initData() {
        viewModel.tableConfirmOperateLiveData.observe(this, Observer {
            // Each code posts the returned list to its own FlowBus channel; a code with no branch
            // posts nothing, yet the screen still closes.
            when (type) {
                1 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>("eventbus_batch_pick")
                        .post(lifecycleScope, it)
                }
                3 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>("eventbus_batch_wait_calling")
                        .post(lifecycleScope, it)
                }
                5 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>("eventbus_batch_del")
                        .post(lifecycleScope, it)
                }
                6 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>("eventbus_batch_remark")
                        .post(lifecycleScope, it)
                }
                7 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>(
                        "eventbus_batch_complimentary_dishes"
                    ).post(lifecycleScope, it)
                }
                19 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>(
                        "eventbus_batch_dishes_pop_urge"
                    ).post(lifecycleScope, it)
                }
                20 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>(
                        "eventbus_batch_dishes_pop_transfer"
                    ).post(lifecycleScope, it)
                }
                21 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>(
                        "eventbus_batch_scratch_cuisine"
                    ).post(lifecycleScope, it)
                }
                23 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>(
                        "eventbus_batch_withdraw_dishes"
                    ).post(lifecycleScope, it)
                }
                24 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>(
                        "eventbus_batch_make_guest_order"
                    ).post(lifecycleScope, it)
                }
                25 -> {
                    FlowBus.with<ArrayList<DishesOperationBean>>(
                        "eventbus_batch_make_production_liste"
                    ).post(lifecycleScope, it)

                }
            }
            finish()
        })
        // The emitted value is the number of selected dishes.
        viewModel.tableDishesSelectLiveData.observe(this, Observer {
            setAllSelectNum(it)
            dishesOperationAdapter?.notifyDataSetChanged()
        })
        viewModel.tableConfirmOperateOrderLiveData.observe(this, Observer {
            // Other states are ignored, so only an error toast or a success that closes the screen
            // follows.
            if (it is Async.Error) {
                toast(it.msg!!)
            } else if (it is Async.Success<*>) {
                finish()
            }
        })
        // Per the dialog text, this fires when the dishes to delete include ones required when
        // opening a table; agreeing re-runs confirmOperate with false as its third argument.
        viewModel.tableDishesDelMustLiveData.observe(this, Observer {
            val dialogOkOrCancel =
                DialogOkOrCancel(
                    this
                )
            dialogOkOrCancel
                .setCancelTxt("否").setOklTxt("是")
                .setContent("当前删除菜品中含有开台必点菜品，是否删除？")
                .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                    override fun ok() {
                        viewModel.confirmOperate(type, orderID, false)
                    }

                    override fun cancel() {

                    }
                })
                .show()
        })
    }

    private fun setAllSelectNum(selectNum: Int) {
        // Checked exactly when every dish is selected, so an empty list with 0 selected also shows
        // as checked.
        binding.cbPassword.isChecked = selectNum == viewModel.dishesOperationBeans.size
        val allSelectNum = "全选  已选 " + selectNum + " 项菜品"
        val spannableString = SpannableString(allSelectNum)
        // The span starts at index 7, the first character after the fixed prefix, and covers only
        // the digits; for 12 selected it spans indices 7 to 9.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#00C08C")), 7, 7 + selectNum.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cbPassword.text = spannableString

        // This runs on every count change, so the confirm button follows the current selection.
        checkButton()
    }

    private fun checkButton() {
        // Enabled exactly when isSelectDish returns true.
        binding.conformUpdate.isEnabled = viewModel.isSelectDish()
    }
}
