/*
 * Lets a user create or edit one lunch box, held in lunchBoxBean, which is the state every part of
 * the screen reads and writes. initView chooses add or edit mode from the bean's id, initViewData
 * copies the bean into the form, initListener wires each field, switch, dialog and picker back
 * into the bean, and checkPermission then enables or hides controls. The save button checks the
 * bean and the form, then passes the bean to ManageLunchBoxEditViewModel. Upload, save, delete,
 * unit-list and related-goods results come back through LiveData observed in initViewModelData.
 * When a save or delete succeeds, the screen posts a refresh event and closes.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.EscapeUnescape as EscapeUtils
import com.library.lucklibrary.util.GetChineseFirstUtil
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.TimeUtil
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.adapter.ManageLunchBoxGoodsAdapter
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesClassEditViewModel
import com.lanrobex.cateringmobile.business.manage.vm.ManageLunchBoxEditViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityManageLunchBoxEditBinding

class ManageLunchBoxEditActivity : BaseActivity<ActivityManageLunchBoxEditBinding>(ActivityManageLunchBoxEditBinding::inflate) {
    /**
     * Index of the unit last picked in the unit dialog; it becomes the preselected row the next
     * time the dialog opens, and is reset to 0 when the new list is too short for it.
     */
    var whichClass = 0
    @JvmField
    var lunchBoxBean: LunchBoxBean? = LunchBoxBean()

    val dishesClassEditViewModel: ManageDishesClassEditViewModel by viewModels()//类别编辑
    val viewModel: ManageLunchBoxEditViewModel by viewModels()//餐盒编辑

    /**
     * Created lazily by relationGoods the first time the bean has related goods; afterwards only
     * notified, never rebuilt.
     */
    var adapter: ManageLunchBoxGoodsAdapter? = null
    /**
     * Holds the bean's image string as it stood when the screen opened. Later uploads are placed
     * in front of this value, and deleting the picture does not clear it.
     */
    var imageUrl: String? = null//空为添加没有图片，否则为编辑拥有的图片url
    /**
     * Holds the most recent uploaded image path, but only when imageUrl was already set.
     */
    var imageSelectUrl: String? = null//选择图片url

    /**
     * Receives row events from the related-goods adapter; both events work on the bean's
     * relationGoods list in place.
     */
    val onItemClickListener = object : ManageLunchBoxGoodsAdapter.OnItemClickListener {
        override fun onDel(position: Int) {
            // Removes the row from the shared list first; relationGoods then either hides the
            // section (if the list is now empty) or refreshes the count and rows.
            lunchBoxBean?.relationGoods?.removeAt(position)
            relationGoods()
        }

        override fun onCountChange(position: Int) {
            // A quantity change alters only row content, so the whole list is redrawn without
            // updating the header count.
            adapter?.notifyDataSetChanged()
        }

    }

    override fun initView() {
        initBar(R.color.white)
        // A null id means add mode: the title shows the add text and no delete action is offered.
        // Otherwise the delete action in the header appears only for users holding the lunch box
        // delete permission.
        if (lunchBoxBean?.id == null) {
            lunchBoxBean = LunchBoxBean()
            binding.incHeader.tvTitle.text = "添加餐盒"
        } else {
            binding.incHeader.tvTitle.text = "编辑餐盒"
            if (AccountManager.hasPermission("goods.app.lunchbox.manage.delete")) {
                binding.incHeader.tvRight.text = "删除"
                binding.incHeader.tvRight.visibility = View.VISIBLE
            }
        }
        binding.incHeader.ivGoback.setOnClickListener { finish() }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.isNestedScrollingEnabled = false
        // Captured before any upload so an upload can later place the new image in front of the
        // original one.
        imageUrl = lunchBoxBean?.images
        // Unescapes the remark before initViewData renders it as HTML; running these steps in the
        // other order would display the escaped text.
        lunchBoxBean?.remark = EscapeUtils.unescape(lunchBoxBean?.remark)
        // Each price-like field uses the same NumberInputFilter arguments, set before initViewData
        // fills in the values.
        binding.etRetailPrice.filters = arrayOf(NumberInputFilter(999999999, 2, true))//小数点保留
        binding.etPurchasePrice.filters = arrayOf(NumberInputFilter(999999999, 2, true))//小数点保留
        binding.etVipDiscount.filters = arrayOf(NumberInputFilter(999999999, 2, true))//小数点保留
        binding.etBonusPoints.filters = arrayOf(NumberInputFilter(999999999, 2, true))//小数点保留
        binding.etDiscount.filters = arrayOf(NumberInputFilter(999999999, 2, true))//小数点保留
        // initViewData must run before initListener. That way, filling the fields and setting the
        // switches does not fire the watchers, and the switch listeners do not reset the stored
        // points and discount to 0.
        initViewData()
        initListener()
        initViewModelData()
        checkPermission()
    }

    private fun initListener() {
        // Opens the scan screen with request code 1001; the scanned text comes back through
        // onActivityResult.
        binding.ivNumberingScan.setOnClickListener {//扫一扫
            ARouter.getInstance().build("/table/scan")
                .withString("headTitle", "扫一扫")
                .navigation(this, 1001)
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Calling setText from inside the watcher triggers it again; on that second pass the
            // text has no spaces, so the else branch stores it. For example, typing "a b" becomes
            // "ab" with the cursor at the end.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.contains(" ")) {
                    val newText = text.replace(" ", "")
                    binding.etName.setText(newText)
                    binding.etName.setSelection(newText.length)
                    lunchBoxBean?.goodsName = newText
                } else {
                    lunchBoxBean?.goodsName = text
                }
                // Every name edit regenerates the short code from the space-free name,
                // upper-cased, so a short code typed by hand is overwritten the next time the name
                // changes. Its own watcher then copies the result into nameCode.
                binding.etShortcodes.setText(GetChineseFirstUtil.getSpells(text.replace(" ", "")).toUpperCase())
            }
        })
        binding.etShortcodes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                lunchBoxBean?.nameCode = s.toString()
            }
        })
        binding.etNumbering.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                lunchBoxBean?.goodsCode = s.toString()
            }
        })
        binding.clUnit.setOnClickListener {//单位
            // The unit is not typed in: this asks the view model for the unit list, and the dialog
            // built in initViewModelData sets measureUnit.
            viewModel.getGoodsUnitList_2()
        }
        binding.etSort.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val sort = s.toString()
                // An empty sort field is stored as 0; any other text is parsed as an Int.
                lunchBoxBean?.sort = if (sort.isEmpty()) {
                    0
                } else {
                    sort.toInt()
                }
            }
        })
        binding.etSpecs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                lunchBoxBean?.specsName = s.toString()
            }
        })
        binding.etRetailPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text that does not parse, such as "" or ".", is stored as 0.0. The same rule
                // applies to the purchase price and VIP price below.
                lunchBoxBean?.price = s.toString().toDoubleOrNull() ?: 0.0
            }
        })
        binding.etPurchasePrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                lunchBoxBean?.xPrice = s.toString().toDoubleOrNull() ?: 0.0
            }
        })
        binding.etVipDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                lunchBoxBean?.specials = s.toString().toDoubleOrNull() ?: 0.0
            }
        })
        binding.etDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the plain text of the field; any HTML rendered by initViewData is not
                // written back as markup.
                lunchBoxBean?.remark = s.toString()
            }
        })
        // Switching either way resets the points field to "0" and pointType to 0.0. On, the input
        // row is shown; off, it is hidden and the point flag is set to 0.
        binding.switchBonusPoints.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                lunchBoxBean?.isPoint = 1
                binding.clBonusPoints.visibility = View.VISIBLE
                binding.etBonusPoints.setText("0")
                lunchBoxBean?.pointType = 0.0
            } else {
                lunchBoxBean?.isPoint = 0
                binding.clBonusPoints.visibility = View.GONE
                binding.etBonusPoints.setText("0")
                lunchBoxBean?.pointType = 0.0
            }
        }
        binding.etBonusPoints.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val point = s.toString()
                // Empty or unparsable input gives 0.0.
                lunchBoxBean?.pointType = point.toDoubleOrNull() ?: 0.0
            }
        })
        // Works the same way as the points switch: any toggle clears the discount to 0.
        binding.switchDiscount.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                lunchBoxBean?.isDiscount = 1
                binding.clDiscount.visibility = View.VISIBLE
                binding.etDiscount.setText("0")
                lunchBoxBean?.minDiscount = 0.0
            } else {
                lunchBoxBean?.isDiscount = 0
                binding.clDiscount.visibility = View.GONE
                binding.etDiscount.setText("0")
                lunchBoxBean?.minDiscount = 0.0
            }
        }
        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val discount = s.toString()
                // Values above 1 are clamped. For example, "1.5" is replaced by "1", which
                // re-enters this watcher and stores 1.0, and the outer call also returns 1.0.
                // Empty input gives 0.0.
                lunchBoxBean?.minDiscount = if (!discount.isNullOrEmpty()) {
                    if ((discount.toDoubleOrNull() ?: 0.0) > 1) {
                        binding.etDiscount.setText("1")
                        // Places the cursor after the single character "1".
                        binding.etDiscount.setSelection(1)
                        1.0
                    } else {
                        discount.toDoubleOrNull() ?: 0.0
                    }
                } else {
                    0.0
                }
            }
        })
        // Maps the switch to isShelf as 1 or 0; the switch below does the same for shelvesStatus.
        binding.switchCashRegister.setOnCheckedChangeListener { _, isChecked ->
            lunchBoxBean?.isShelf =
                if (isChecked) {
                    1
                } else {
                    0
                }
        }
        binding.switchScan.setOnCheckedChangeListener { _, isChecked ->
            lunchBoxBean?.shelvesStatus =
                if (isChecked) {
                    1
                } else {
                    0
                }
        }
        binding.clImage.setOnClickListener { //选择图片
            // Opens the album for one picture; the result goes to
            // ManageLunchBoxEditActivityResultListener.
            TackPhotoUtil.openAlbum(this, 1, ManageLunchBoxEditActivityResultListener(this))
        }
        binding.ivImageSelectDel.setOnClickListener {//删除图片
            // Clears only the bean's images; imageUrl keeps the original, so a later upload still
            // appends it.
            lunchBoxBean?.images = null
            setSelectImageView()
        }
        // Checks run in a fixed order, and the first failure shows its message in llPrompt and
        // stops the save. Sort, retail price, points and discount are read from the field text;
        // the other checks read the bean.
        binding.btSave.setOnClickListener {//保存
            if (lunchBoxBean?.goodsName.isNullOrEmpty()) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "请输入餐盒名称"
                return@setOnClickListener
            }
            if (!CommonUtils.isNormalInput(lunchBoxBean?.goodsName)) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "餐盒名称不能存在特殊字符"
                return@setOnClickListener
            }
            if (lunchBoxBean?.nameCode.isNullOrEmpty()) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "请输入餐盒简码"
                return@setOnClickListener
            }
            if (!CommonUtils.isNormalInput(lunchBoxBean?.nameCode)) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "餐盒简码不能存在特殊字符"
                return@setOnClickListener
            }
            // The number field is checked only for special characters, not for being empty,
            // because initViewData always fills it with a value.
            if (!CommonUtils.isNormalInput(lunchBoxBean?.goodsCode)) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "餐盒编号不能存在特殊字符"
                return@setOnClickListener
            }
            if (lunchBoxBean?.measureUnit.isNullOrEmpty()) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "请输入餐盒单位"
                return@setOnClickListener
            }
            if (binding.etSort.text.isNullOrEmpty()) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "请输入排序"
                return@setOnClickListener
            }
            if (!CommonUtils.isNormalInput(lunchBoxBean?.specsName)) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "餐盒规格不能存在特殊字符"
                return@setOnClickListener
            }
            if (binding.etRetailPrice.text.isNullOrEmpty()) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "请输入零售价"
                return@setOnClickListener
            }
            if (lunchBoxBean?.isPoint == 1) {
                if (binding.etBonusPoints.text.isNullOrEmpty()) {
                    binding.llPrompt.visibility = View.VISIBLE
                    binding.tvPrompt.text = "请输入积分方式"
                    return@setOnClickListener
                }
            }
            if (lunchBoxBean?.isDiscount == 1) {
                if (binding.etDiscount.text.isNullOrEmpty()) {
                    binding.llPrompt.visibility = View.VISIBLE
                    binding.tvPrompt.text = "请输入折扣"
                    return@setOnClickListener
                }
            }
            // This applies whether or not the discount switch is on; the watcher already clamps to
            // 1, so this guards against text that got past it.
            if ((binding.etDiscount.text.toString().toDoubleOrNull() ?: 0.0) > 1) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "折扣必须时0.00至1之间的数字"
                return@setOnClickListener
            }
            // The prompt is hidden only once every check has passed.
            binding.llPrompt.visibility = View.GONE
            lunchBoxBean?.let { viewModel.saveCyLunchboxManageInfo(it) }//保存
        }
        binding.etRelevancyAdd.setOnClickListener {//关联添加
            // Sends the ids of the dishes already linked, so the picker can show them as selected;
            // the result returns under request code 100.
            ARouter.getInstance().build("/dishes/selectGood")
                .withStringArrayList("selectDishesList", viewModel.getDishesList(lunchBoxBean))//回显已选菜品
                .navigation(this, 100)
        }
        binding.incHeader.tvRight.setOnClickListener {//删除
            // The delete dialog's button handling is in ManageLunchBoxEditActivityDialogListener.
            DialogOkOrCancel(this)
                .setCancelTxt("取消")
                .setOklTxt("删除")
                .setContent("确认删除？")
                .setOnClickListener(ManageLunchBoxEditActivityDialogListener(this))
                .show()
        }
    }

    /**
     * 权限检查
     */
    private fun checkPermission() {
        // An id that is null or empty counts as a new record, so only the add permission decides
        // whether the bottom bar (with the save button) is shown.
        if (lunchBoxBean?.id.isNullOrEmpty()) {
            if (AccountManager.hasPermission("goods.app.lunchbox.manage.add")) {
                binding.clBottom.visibility = View.VISIBLE
            } else {
                binding.clBottom.visibility = View.GONE
            }
        } else {
            if (AccountManager.hasPermission("goods.app.lunchbox.manage.edit")) {
                binding.clBottom.visibility = View.VISIBLE
            } else {
                binding.clBottom.visibility = View.GONE
            }
            // In edit mode one permission both shows the save bar and enables the form fields.
            val enabled = AccountManager.hasPermission("goods.app.lunchbox.manage.edit")
            binding.etShortcodes.isEnabled = enabled
            binding.etName.isEnabled = enabled
            // In edit mode, the number field and its scan button are always disabled and the
            // number is greyed out, whatever the user's permissions.
            binding.ivNumberingScan.isEnabled = false
            binding.etNumbering.isEnabled = false
            binding.etNumbering.setTextColor(resources.getColor(R.color.color_D3D3D3))
            binding.etUnit.isEnabled = enabled
            binding.etSort.isEnabled = enabled
            binding.etSpecs.isEnabled = enabled
            binding.switchBonusPoints.isEnabled = enabled
            binding.switchDiscount.isEnabled = enabled
            binding.etRetailPrice.isEnabled = enabled
            binding.etPurchasePrice.isEnabled = enabled
            binding.etVipDiscount.isEnabled = enabled
            binding.etDetail.isEnabled = enabled
            binding.clImage.isEnabled = enabled
            binding.ivImageSelectDel.isEnabled = enabled
            binding.switchCashRegister.isEnabled = enabled
            binding.switchScan.isEnabled = enabled
            binding.etRelevancyAdd.isEnabled = enabled
            binding.etBonusPoints.isEnabled = enabled
            binding.etDiscount.isEnabled = enabled
        }
    }

    /**
     * 回显数据
     */
    private fun initViewData() {
        setSelectImageView()
        binding.etName.setText(lunchBoxBean?.goodsName)
        binding.etShortcodes.setText(lunchBoxBean?.nameCode)
        // A new record with no number gets the current time formatted as yyyyMMddHHmmss, a
        // 14-digit string. It is written to the bean directly because the number watcher is not
        // attached yet.
        if (lunchBoxBean?.goodsCode.isNullOrEmpty()) {
            val dateToString = TimeUtil.currentTimeToDate("yyyyMMddHHmmss")
            binding.etNumbering.setText(dateToString)
            lunchBoxBean?.goodsCode = dateToString
        } else {
            binding.etNumbering.setText(lunchBoxBean?.goodsCode)
        }
        binding.etUnit.setText(lunchBoxBean?.measureUnit)
        binding.etSort.setText(lunchBoxBean?.sort.toString())
        binding.etSpecs.setText(lunchBoxBean?.specsName)
        binding.switchBonusPoints.isChecked = lunchBoxBean?.isPoint == 1
        if (lunchBoxBean?.isPoint == 1) {
            binding.clBonusPoints.visibility = View.VISIBLE
        } else {
            binding.clBonusPoints.visibility = View.GONE
        }
        // Numeric values are shown through CommonUtils.showDouble with its second argument set to
        // true; the watchers parse them back on the next edit.
        binding.etBonusPoints.setText(lunchBoxBean?.let { CommonUtils.showDouble(it.pointType, true) })
        binding.switchDiscount.isChecked = lunchBoxBean?.isDiscount == 1
        if (lunchBoxBean?.isDiscount == 1) {
            binding.clDiscount.visibility = View.VISIBLE
        } else {
            binding.clDiscount.visibility = View.GONE
        }
        binding.etDiscount.setText(lunchBoxBean?.let { CommonUtils.showDouble(it.minDiscount, true) })
        binding.etRetailPrice.setText(lunchBoxBean?.let { CommonUtils.showDouble(it.price, true) })
        binding.etPurchasePrice.setText(lunchBoxBean?.let { CommonUtils.showDouble(it.xPrice, true) })
        binding.etVipDiscount.setText(lunchBoxBean?.let { CommonUtils.showDouble(it.specials, true) })
        // The remark, already unescaped in initView, is rendered as HTML; a null remark shows as
        // empty.
        binding.etDetail.setText(Html.fromHtml(lunchBoxBean?.remark ?: ""))
        binding.switchCashRegister.isChecked = lunchBoxBean?.isShelf == 1
        binding.switchScan.isChecked = lunchBoxBean?.shelvesStatus == 1
        // Ends by building the related-goods section from the bean's relationGoods.
        relationGoods()
    }

    /**
     * 关联菜品
     */
    private fun relationGoods() {
        // With a null or empty list, the section is collapsed and the header shows no count.
        // Otherwise the header shows the count; for example, three goods gives "（3个）".
        if (lunchBoxBean?.relationGoods == null || lunchBoxBean?.relationGoods?.isEmpty() == true) {
            binding.viewRelevancy.visibility = View.GONE
            binding.clRelevancyEdit.visibility = View.GONE
            binding.tvRelevancy.setTextColor(resources.getColor(R.color.color_333333))
            binding.tvRelevancy.text = "关联菜品"
        } else {
            binding.viewRelevancy.visibility = View.VISIBLE
            binding.clRelevancyEdit.visibility = View.VISIBLE
            binding.tvRelevancy.setTextColor(resources.getColor(R.color.black))
            binding.tvRelevancy.text = "关联菜品（${lunchBoxBean?.relationGoods?.size}个）"
            if (adapter == null) {
                // The adapter is given the bean and the bean's own list, so onDel and the view
                // model's additions change the list the adapter displays.
                adapter = ManageLunchBoxGoodsAdapter(lunchBoxBean, lunchBoxBean?.relationGoods!!, this, onItemClickListener)
                binding.rv.adapter = adapter
            } else {
                // RecyclerView throws if it is notified while it is computing layout, so the
                // refresh is skipped in that case.
                if (!binding.rv.isComputingLayout) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 设置选择的图片
     */
    private fun setSelectImageView() {
        // An empty or null images value shows the add placeholder and hides the delete icon.
        if (lunchBoxBean?.images.isNullOrEmpty()) {
            binding.ivImageSelectAdd.visibility = View.VISIBLE
            binding.tvImageSelectAdd.visibility = View.VISIBLE
            binding.ivImageSelectDel.visibility = View.GONE
            binding.ivImageSelectBorder.setImageResource(R.mipmap.ic_manage_upload_border)
        } else {
            var url = lunchBoxBean?.images
            // When images holds a comma-separated list, only the first entry is shown. For
            // example, "b.jpg,a.jpg" shows b.jpg, the newest upload.
            if (url?.contains(",") == true) {
                val urls = url.split(",")
                url = urls[0]
            }
            // Stored paths are relative; they are prefixed with the account's imageServerPath
            // before loading.
            GlideUtils.loadImage(AccountManager.accountLiveData.value?.imageServerPath + url, binding.ivImageSelectBorder)
            binding.ivImageSelectAdd.visibility = View.GONE
            binding.tvImageSelectAdd.visibility = View.GONE
            binding.ivImageSelectDel.visibility = View.VISIBLE
        }
    }

    private fun initViewModelData() {
        // Upload results arrive on the dish-class view model's LiveData, not on this screen's own
        // view model.
        dishesClassEditViewModel.uploadImgSelectLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    val msg = it.msg
                    if (msg != null) {
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    // With no original image, the upload replaces images. Otherwise the new path
                    // goes first. For example, original "a.jpg" plus upload "b.jpg" gives
                    // "b.jpg,a.jpg", and a second upload "c.jpg" gives "c.jpg,a.jpg".
                    if (imageUrl.isNullOrEmpty()) {//没有原图片
                        lunchBoxBean?.images = it.data
                    } else {//已有原图片，新图片拼在前面
                        imageSelectUrl = it.data
                        lunchBoxBean?.images = "$imageSelectUrl,$imageUrl"
                    }
                    LogUtils.d("上传后拼接图片地址：" + lunchBoxBean?.images)
                    setSelectImageView()
                }
                is Async.Empty -> {}
                is Async.Loading -> {}
            }
        }
        viewModel.saveCyLunchboxManageEditViewModel.observe(this) {//保存数据
            when (it) {
                is Async.Error -> {
                    val msg = it.msg
                    if (msg != null) {
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    // On success the server's message is toasted, listeners on the refresh key are
                    // notified, and the screen closes. The delete observer below does the same.
                    toast(it.data)
                    FlowBus.with<Boolean>("event_manage_lunch_box_refresh").post(lifecycleScope, true)
                    finish()
                }
                is Async.Empty -> {}
                is Async.Loading -> {}
            }
        }
        viewModel.deleteCyLunchboxManageInfoViewModel.observe(this) {//删除
            when (it) {
                is Async.Error -> {
                    val msg = it.msg
                    if (msg != null) {
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    toast(it.data)
                    FlowBus.with<Boolean>("event_manage_lunch_box_refresh").post(lifecycleScope, true)
                    finish()
                }
                is Async.Empty -> {}
                is Async.Loading -> {}
            }
        }
        viewModel.selectLiveData.observe(this) {//关联菜品
            // The view model signals that related goods changed; the section is rebuilt from the
            // bean's list.
            relationGoods()
        }
        viewModel.goodsUnitBeanLiveData.observe(this) {//获取单位列表
            when (it) {
                is Async.Error -> {
                    val msg = it.msg
                    if (msg != null) {
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    val goodsUnitBeans = it.data
                    val list: MutableList<String> = ArrayList()
                    for (goodsUnitBean in goodsUnitBeans) {
                        // Units with a null name are skipped through the continue in the elvis
                        // expression, so list indexes count only named units.
                        list.add(goodsUnitBean.unitName ?: continue)
                    }
                    // Keeps the preselected index in range. For example, with 3 units and
                    // whichClass 5 it becomes 0; an empty list also gives 0.
                    if (list.size <= whichClass) {
                        whichClass = 0
                    }
                    MaterialDialog.Builder(this)
                        .title("餐盒单位")
                        .positiveText("确认")
                        .negativeText("取消")
                        .items(list)
                        .itemsCallbackSingleChoice(whichClass) { _, _, index, text ->
                            whichClass = index
                            // The chosen text is written both to the read-only unit field and to
                            // measureUnit, the value the save check reads.
                            binding.etUnit.setText(text)
                            lunchBoxBean?.measureUnit = text as String?
                            true
                        }
                        .show()
                }
                is Async.Empty -> {}
                is Async.Loading -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // On API 33 and later, the typed getParcelableArrayListExtra overload is used;
                // older versions use the untyped one. Both paths pass the selected goods to the
                // view model with the bean.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val goodInfoCatering = data?.getParcelableArrayListExtra("selectGoods", GoodInfoCatering::class.java)
                    if (goodInfoCatering != null) {
                        viewModel.addDishesAdd(lunchBoxBean, goodInfoCatering)
                    }
                } else {
                    val goodInfoCatering = data?.getParcelableArrayListExtra<GoodInfoCatering>("selectGoods")
                    if (goodInfoCatering != null) {
                        viewModel.addDishesAdd(lunchBoxBean, goodInfoCatering)
                    }
                }
            }
        }
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                val result = data?.getStringExtra("table_scan_result")
                // A successful result with no scan text counts as a failure and only shows a
                // toast.
                if (result == null) {
                    toast("扫码失败")
                } else {
                    // The number is also stored in the bean directly, although the number watcher
                    // would store the same text.
                    binding.etNumbering.setText(result)
                    lunchBoxBean?.goodsCode = result
                }
            }
        }
    }
}
