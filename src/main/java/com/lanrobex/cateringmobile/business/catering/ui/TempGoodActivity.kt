/*
 * Collects the fields of an ad hoc dish on one screen and returns it to the caller as a Parcelable
 * result. Each field is edited through a dialog whose confirm callback writes both the visible
 * text and the matching setter on TempGoodViewModel, so the screen and viewModel.tempGood stay in
 * step. Choosing a category is asynchronous: a tap asks the view model to load classes, and the
 * observer on goodClassesLiveData then opens a single-choice dialog over a flattened list of
 * top-level and sub-level names. The add-to-cart button checks the required fields before setting
 * RESULT_OK and finishing.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.CartConstants
import com.lanrobex.cateringmobile.business.catering.model.GoodsClassBean
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputNumberDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputTextDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkTagFetcher
import com.lanrobex.cateringmobile.business.catering.ui.dialog.SingleChoiceDialog
import com.lanrobex.cateringmobile.business.catering.vm.TempGoodViewModel
import com.lanrobex.cateringmobile.business.goodmanagment.ui.SelectUnitDialog
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityTempGoodBinding

class TempGoodActivity : BaseActivity<ActivityTempGoodBinding>(ActivityTempGoodBinding::inflate) {
    /**
     * The view model owns tempGood, the object every handler below reads and writes; the activity
     * keeps no copy of its own.
     */
    val viewModel by viewModels<TempGoodViewModel>()

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        binding.titleContainer.tvTitle.text = "添加临时菜"

        binding.goodName.setOnClickListener {
            InputTextDialog.Builder(this)
                .maxLength(20)
                .hintText("请输入菜品名称")
                .setConformListener {
                    // An empty confirmation is ignored, so the previous name stays both on screen
                    // and in the view model.
                    if(it.isNotEmpty()){
                        binding.goodName.text = it
                        viewModel.setTempGoodName(it)
                    }
                }.build().show()
        }
        binding.goodCategory.setOnClickListener {
            // This only starts loading; the choice dialog opens later, from the
            // goodClassesLiveData observer at the end of initView.
            viewModel.getGoodClass()
        }
        binding.goodPrice.setOnClickListener {
            InputNumberDialog.Builder(this)
                .title("售卖价")
                .setConformListener {
                    // A null result leaves the price unchanged; otherwise the text is shown as
                    // typed and parsed with safeParseDouble.
                    it?.let {
                        binding.goodPrice.text = it.toString()
                        viewModel.setTempGoodPrice(ParseUtils.safeParseDouble(it))
                    }
                }.build().show()
        }

        binding.goodWeightSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.goodWeightUnit.visibility = if(isChecked) View.VISIBLE else View.GONE
            viewModel.setTempGoodWeightable(if(isChecked) 1 else 0)
            // Turning weighing off resets the count to 1 and the unit to "kg", on screen and in
            // the view model, whatever was entered before.
            if(!isChecked){
                binding.goodCount.text = "1"
                viewModel.setTempGoodCount(1)
                binding.goodWeightUnit.text = "kg"
                viewModel.setTempGoodUnit("kg")
            }else{
                // Turning weighing on carries the current count over as the weight. Counts above
                // 9999 are clamped to 9999.999, the largest value the weight input accepts (4
                // digits before the dot, 3 after).
                if((viewModel.tempGood.count > 9999)){
                    viewModel.setTempGoodWeight(9999.999)
                    binding.goodCount.text = "9999.999"
                    toast(this@TempGoodActivity,"超出称重菜品最大支持重量，已自动重置为最大重量9999.999")
                }else if(viewModel.tempGood.count >= 1){
                    viewModel.setTempGoodWeight(viewModel.tempGood.count.toDouble())
                    binding.goodCount.text = viewModel.tempGood.count.toString()
                }
            }
        }
        binding.goodWeightUnit.setOnClickListener {
            SelectUnitDialog(true,binding.goodWeightUnit.text.toString(), this){
                binding.goodWeightUnit.text = it
                viewModel.setTempGoodUnit(it)
            }.show()
        }
        binding.goodCount.setOnClickListener {
            // Zero or negative values open the dialog with an empty field rather than "0".
            // Weighable goods edit the weight, limited to CartConstants.WEIGHT_COUNT_BEFORE_DOT
            // digits before the dot; other goods edit a whole count of up to 9 digits.
            val initText = if(viewModel.tempGood.weight > 0) viewModel.tempGood.weight.toString() else ""
            val initTextCount = if(viewModel.tempGood.count > 0) viewModel.tempGood.count.toString() else ""
            val weightAble = viewModel.tempGood.isWeightable == 1
            InputNumberDialog.Builder(this)
                .title("请输入数量")
                .initText(if(weightAble) initText else initTextCount)
                .isInteger(!weightAble)
                .lengthBeforeDot(if(weightAble) CartConstants.WEIGHT_COUNT_BEFORE_DOT else 9)
                .selectInitText(true)
                .lengthAfterDot(3)
                .setConformListener {
                    it?.let {
                        binding.goodCount.text = it
                        // The weighing mode read when the dialog opened decides the target: weight
                        // through safeParseDouble, or count through safeParseInt. The same text is
                        // shown either way.
                        if(weightAble){
                            viewModel.setTempGoodWeight(ParseUtils.safeParseDouble(it))
                        }else{
                            viewModel.setTempGoodCount(ParseUtils.safeParseInt(it))
                        }
                    }
                }.build().show()
        }
        binding.goodNote.setOnClickListener {
            InputTextDialog.Builder(this)
                .maxLength(50)
                .tagsFetcher(RemarkTagFetcher(2))
                .initText(viewModel.tempGood.note ?: "")
                .hintText("请输入备注")
                .setConformListener { note ->
                    binding.goodNote.text = note
                    viewModel.setTempGoodNote(note)
                }.build().show()
        }
        binding.addCart.setOnClickListener {
            val tempGood = viewModel.tempGood
            // Name, class, a positive price and a positive count are all required. For example, a
            // price of 0 shows the toast and returns without setting any result.
            if(tempGood.goodsName.isNullOrEmpty() || tempGood.goodsClass.isNullOrEmpty() || tempGood.price <= 0 || tempGood.count<=0){
                toast(this@TempGoodActivity,"请填写完整临时菜信息")
                return@setOnClickListener
            }
            // When isWeightGood is false, measureUnit is blanked, so the "kg" default set while
            // weighing is off is not returned.
            if(!tempGood.isWeightGood){
                tempGood.measureUnit = ""
            }
            // The cast selects the Parcelable overload of putExtra. The caller reads the result
            // under the key "tempGood".
            setResult(RESULT_OK, Intent().putExtra("tempGood", tempGood as Parcelable))
            finish()
        }
        viewModel.goodClassesLiveData.observe(this){async ->
            when(async) {
                is Async.Error -> {
                    toast(this@TempGoodActivity, async.msg!!)
                }
                is Async.Success -> {
                    // Flattens the tree with each top-level name followed by its sub-level names,
                    // for example [A, A1, A2, B]. The index the dialog returns refers to this
                    // list.
                    val all = arrayListOf<String>()
                    async.data.forEach {
                        all.add(it.className)
                        it.subLevelList?.forEach {
                            all.add(it.className)
                        }
                    }
                    // The current category text preselects its entry. When the text is not in the
                    // list, as on the first open when it is still empty, the first item is
                    // preselected.
                    var selectedItem = all.indexOf(binding.goodCategory.text)
                    if(selectedItem == -1) selectedItem = 0
                    SingleChoiceDialog.Builder(this)
                        .title("请选择菜品分类")
                        .choiceItems(all)
                        .selectItem(selectedItem)
                        .cancelBtnText("取消")
                        .conformBtnText("确定")
                        .conformListener {
                            selectGoodClass(all[it],async.data)
                        }
                        .build().show()
                }
                else -> {}
            }
        }
    }

    fun selectGoodClass(className: String, all:List<GoodsClassBean>) {
        binding.goodCategory.text = className
        // Every level is scanned by name without stopping early, so if a name appears more than
        // once the last match wins. A top-level match passes a null sub-class; a sub-level match
        // passes its parent together with itself.
        all.forEach{
            if(TextUtils.equals(it.className,className)){
                viewModel.setTempGoodClass(it, null)
            }
            it.subLevelList?.forEach {subClass ->
                if(TextUtils.equals(subClass.className,className)){
                    viewModel.setTempGoodClass(it, subClass)
                }
            }
        }
    }
}
