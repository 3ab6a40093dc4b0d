/*
 * Edits a new spec group whose fields live in FlavorEditViewModel. The header writes name, type
 * and flags into viewModel.goodFlavor, while the typed least and most counts stay here as raw
 * strings. Values added or edited on other screens come back through onActivityResult into the
 * view model, and each list it emits is handed to the adapter. onConform reads both sources,
 * checks them and builds the result.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.FlavorGroupAdapterFactory
import com.lanrobex.cateringmobile.business.goodmanagment.vm.FlavorEditViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ActivityAddFlavorGroupBinding
import com.lanrobex.cateringmobile.databinding.ItemFlavorGroupHeaderBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeHFAdapter

/**
 *@function: 新增规格组页面
 * The header row edits the group (name, single/multi, must-select, min/max, repeatable), the rows
 * below are its values, opened in /flavor/valueAdd and /flavor/valueUpdate. Confirm returns the
 * group under "flavor" with RESULT_OK.
 */
open class AddFlavorGroupActivity :
    BaseActivity<ActivityAddFlavorGroupBinding>(ActivityAddFlavorGroupBinding::inflate) {

    var adapter: JMultiTypeHFAdapter<GoodsFlavorBean, CommonBean, TasteItemBean>? = null

    val viewModel by viewModels<FlavorEditViewModel>()

    /**
     * 多选时最少/最多选择项的输入，确定时换成数字（空为0，表示不限）
     */
    private var minSelectItem = ""
    private var maxSelectItem = ""

    /**
     * onActivityResult uses these request codes to tell a newly added value from an edited one.
     */
    companion object {
        const val REQUEST_CODE_ADD_VALUE = 100
        const val REQUEST_CODE_UPDATE_VALUE = 101
    }

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvTitle.text = "新增规格"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Value rows open the update screen with their own TasteItemBean. The header delegates to
        // initHeader, and the footer callback does nothing.
        adapter = JMultiTypeHFAdapter(
            FlavorGroupAdapterFactory(),
            onBindDataAction = { holder, tasteItem, _ ->
                holder.itemView.setOnClickListener {
                    ARouter.getInstance().build("/flavor/valueUpdate").withParcelable("flavorValue", tasteItem)
                        .navigation(this@AddFlavorGroupActivity, REQUEST_CODE_UPDATE_VALUE)
                }
            },
            onBindHeaderAction = { holder, _, _ ->
                initHeader(holder.binding as ItemFlavorGroupHeaderBinding)
            },
            onBindFooterAction = { _, _, _ -> }
        )
        binding.recyclerView.adapter = adapter
        // The header list holds the view model's goodFlavor object itself, so header binds show
        // what the listeners changed, and onConform reads the same object.
        adapter?.setHeader(mutableListOf(viewModel.goodFlavor))
        // onActivityResult changes values only in the view model; rows follow through this
        // observer.
        viewModel.tasteListLiveData.observe(this) {
            adapter?.addRefreshData(it)
        }
        binding.conform.setOnClickListener {
            onConform()
        }
    }

    /**
     * Runs before the header holder fills its views, so the listeners see the bound values too.
     * The text watchers are added once per header view; the other listeners replace the old ones.
     */
    private fun initHeader(header: ItemFlavorGroupHeaderBinding) {
        // The tag marks a header view that already has its watchers. Without it, each rebind after
        // notifyItemChanged(0) would stack another set of watchers, and every edit would be
        // reported several times.
        if (header.flavorNameValue.tag == null) {
            header.flavorNameValue.tag = true
            header.flavorNameValue.doAfterTextChanged {
                viewModel.onGoodFlavorNameChange(it?.toString()?.trim())
            }
            header.flavorLeast.doAfterTextChanged {
                setMinSelectItem(it?.toString() ?: "")
            }
            header.flavorMost.doAfterTextChanged {
                setMaxSelectItem(it?.toString() ?: "")
            }
        }
        // Any checked id other than type_multi counts as single select (0). Comparing with the
        // stored type ends the loop in which the rebind restores the checked button and fires this
        // listener again.
        header.typeGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectType = if (checkedId == R.id.type_multi) 1 else 0
            // The header is bound again so it shows the fields of the new type.
            if (selectType != viewModel.goodFlavor.selectType) {
                viewModel.onGoodFlavorTypeChange(selectType)
                // The notify call is posted rather than made directly, since the listener can fire
                // while RecyclerView is binding the header, and change notifications are not
                // allowed then.
                binding.recyclerView.post { adapter?.notifyItemChanged(0) }
            }
        }
        header.flavorMustValue.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onGoodFlavorMustChange(isChecked)
        }
        header.flavorMultiValue.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onGoodFlavorMultiChange(isChecked)
        }
        header.addFlavorValue.setOnClickListener {
            ARouter.getInstance().build("/flavor/valueAdd").navigation(this, REQUEST_CODE_ADD_VALUE)
        }
    }

    /**
     * The least-count watcher calls this on every edit with the raw text; parsing waits until
     * onConform.
     */
    fun setMinSelectItem(minSelectItem: String) {
        this.minSelectItem = minSelectItem
    }

    fun setMaxSelectItem(maxSelectItem: String) {
        this.maxSelectItem = maxSelectItem
    }

    /**
     * Checks run in order (name, then values, then counts). The first failure shows a toast and
     * returns, leaving goodFlavor's fields unchanged.
     */
    private fun onConform() {
        val goodFlavor = viewModel.goodFlavor
        if (goodFlavor.flavorName.isNullOrEmpty()) {
            toast("请输入规格组名称")
            return
        }
        val tasteList = viewModel.tasteListLiveData.value
        if (tasteList.isNullOrEmpty()) {
            toast("请添加规格值")
            return
        }
        if (goodFlavor.selectType == 1) {
            // Blank or non-numeric text becomes 0. For example, least "3" with most "2" is
            // rejected, while least "3" with most "" gives max 0 and passes.
            val min = minSelectItem.trim().toIntOrNull() ?: 0
            val max = maxSelectItem.trim().toIntOrNull() ?: 0
            // 最多为0表示不限
            if (max != 0 && min > max) {
                toast("最少选择项不能大于最多选择项")
                return
            }
            // Counts are written only for multi select; a single-select group keeps whatever min
            // and max goodFlavor already had.
            goodFlavor.minSelectedItems = min
            goodFlavor.maxSelectedItems = max
        }
        // A new ArrayList is handed over, so the result does not share the LiveData's list.
        goodFlavor.itemList = ArrayList(tasteList)
        val intent = Intent()
        intent.putExtra("flavor", goodFlavor)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK, or one without a "flavorValue" extra, leaves the values
        // unchanged.
        if (resultCode != Activity.RESULT_OK) return
        // From API 33 the typed getParcelableExtra is used; older versions use the untyped call.
        val flavorValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableExtra("flavorValue", TasteItemBean::class.java)
        } else {
            data?.getParcelableExtra<TasteItemBean>("flavorValue")
        } ?: return
        when (requestCode) {
            REQUEST_CODE_ADD_VALUE -> viewModel.onAddTasteItem(flavorValue)
            REQUEST_CODE_UPDATE_VALUE -> {
                // The value screen sends "delete" when the value is to be removed.
                if (data?.getBooleanExtra("delete", false) == true) {
                    viewModel.onDeleteItem(flavorValue)
                } else {
                    viewModel.onUpdateItem(flavorValue)
                }
            }
        }
    }
}
