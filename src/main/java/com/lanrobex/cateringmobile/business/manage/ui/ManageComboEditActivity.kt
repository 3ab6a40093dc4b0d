/*
 * Screen for creating or editing a set-meal combo. It copies a ManageComboBean into form fields,
 * keeps that one bean in step through text watchers and switches, and hands it to
 * ManageComboEditViewModel on save. initView decides whether the combo is new or existing,
 * installs input filters, fills the fields, subscribes to LiveData, attaches listeners and then
 * applies permissions, in that order. Dishes picked on another screen come back through
 * onActivityResult with request code 100. Image upload results arrive through the second view
 * model. After a successful save or delete, the screen posts a refresh event on FlowBus and closes
 * itself.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.TimeUtil
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.business.manage.adapter.ManageComboGoodsAdapter
import com.lanrobex.cateringmobile.business.manage.model.ManageComboBean
import com.lanrobex.cateringmobile.business.manage.vm.ManageComboEditViewModel
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesClassEditViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityManageComboEditBinding

/**
 * 套餐管理编辑
 */
class ManageComboEditActivity : BaseActivity<ActivityManageComboEditBinding>(ActivityManageComboEditBinding::inflate) {

    /**
     * If this is still null when initView runs, the combo is treated as new and a fresh
     * ManageComboBean is created; every listener afterwards edits that single instance, and it is
     * what save sends.
     */
    @JvmField
    var manageComboBean: ManageComboBean? = null

    val viewModel by viewModels<ManageComboEditViewModel>()
    val dishesClassEditViewModel by viewModels<ManageDishesClassEditViewModel>() //只用来做图片上传的
    /**
     * Created by initDishesView once comboDetail is non-null; it keeps the list instance given at
     * creation, so later changes to that list appear only after a notify.
     */
    var adapter: ManageComboGoodsAdapter? = null

    /**
     * Filters are set before initViewData fills the fields, and TextView.setText runs text through
     * its filters, so loaded values are filtered too. Watchers are attached only after the first
     * fill, so that fill does not write back into the bean.
     */
    override fun initView() {
        initBar(R.color.white)
        //初始化数据
        if (manageComboBean == null) {
            manageComboBean = ManageComboBean()
            binding.incHeader.tvTitle.text = "新增套餐"
        } else {
            binding.incHeader.tvTitle.text = "编辑套餐"
            // The delete action appears only when a bean was passed in and the account has the
            // delete permission; otherwise tvRight keeps whatever the layout gives it.
            if (AccountManager.hasPermission("goods.app.manager.combo.delete")) {
                binding.incHeader.tvRight.text = "删除"
                binding.incHeader.tvRight.visibility = View.VISIBLE
            }
        }
        binding.incHeader.ivGoback.setOnClickListener { finish() }
        //recycleView初始化
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.isNestedScrollingEnabled = false
        //初始化文本输入框类型
        binding.etPrice.filters = arrayOf(NumberInputFilter(999999999L, 2, true))
        binding.etBonusPoints.filters = arrayOf(NumberInputFilter(999999999L, 2, true))
        binding.etDiscount.filters =  arrayOf(NumberInputFilter(999999999L, 2, true))
        //初始化视图
        initViewData()
        //初始化viewModel数据接收
        initViewModelData()
        //初始化监听
        initViewListener()
        //判断权限
        checkPermission()
    }

    /**
     *初始化视图数据
     */
    private fun initViewData() {
        setSelectImageView()
        binding.etName.setText(manageComboBean?.comboName)
        // A missing code is replaced by the current time to the second, fourteen digits, written
        // to both the field and the bean so an untouched field still saves a code.
        if (manageComboBean?.comboCode.isNullOrEmpty()) {
            val strCode =TimeUtil.currentTimeToDate("yyyyMMddHHmmss")
            binding.etCode.setText(strCode)
            manageComboBean?.comboCode = strCode
        } else {
            binding.etCode.setText(manageComboBean?.comboCode)
        }
        binding.etPrice.setText(manageComboBean?.let { CommonUtils.showDouble(it.price, true) })
        //是否积分
        binding.switchBonusPoints.setChecked(manageComboBean?.isPoint == 1)
        if (manageComboBean?.isPoint == 1) {
            binding.clBonusPoints.visibility = View.VISIBLE
        } else {
            binding.clBonusPoints.visibility = View.GONE
        }
        binding.etBonusPoints.setText(manageComboBean?.let { CommonUtils.showDouble(it.pointType, true) })
        //是否打折
        binding.switchDiscount.setChecked(manageComboBean?.isDiscount == 1)
        if (manageComboBean?.isDiscount == 1) {
            binding.clDiscount.visibility = View.VISIBLE
        } else {
            binding.clDiscount.visibility = View.GONE
        }
        // The value is shown even when its row is hidden; turning the switch on resets it to 0
        // anyway.
        binding.etDiscount.setText(manageComboBean?.let { CommonUtils.showDouble(it.minDiscount, true) })
        binding.etDetail.setText(manageComboBean?.remark)
        // Passing true also creates or refreshes the adapter, not just the summary line.
        initDishesView(true)
    }

    /**
     * 菜品关联的View初始化
     * @param isRefreshAdapter 是否刷新adapter
     */
    fun initDishesView(isRefreshAdapter: Boolean) {
        //菜品add view
        if (manageComboBean?.comboDetail.isNullOrEmpty()) {
            // With no dishes, the list area and edit row hide and the summary shows zero items.
            binding.viewDishes.visibility = View.GONE
            binding.clRelevancyEdit.visibility = View.GONE
            binding.etDishesAdd.text = "共0件菜品，价格¥0.00"

        } else {
            binding.viewDishes.visibility = View.VISIBLE
            binding.clRelevancyEdit.visibility = View.VISIBLE
            // The total is the sum of price × qty per entry through CommonUtils helpers; for
            // example, entries 12.5×2 and 8×1 give 33.0. The count shown is the number of entries
            // (2 here), not the sum of quantities (3).
            var totalPrice = 0.0
            manageComboBean?.comboDetail?.forEach {
                totalPrice = CommonUtils.doubleSum(totalPrice, CommonUtils.doubleMulti(it.price, it.qty).toDouble())
            }
            binding.etDishesAdd.text = "共${manageComboBean?.comboDetail?.size}件菜品，价格¥${CommonUtils.showDouble(totalPrice,true)}"
        }

        //菜品RecycleView
        if (isRefreshAdapter) {
            // If comboDetail is still null, let yields null, the RecyclerView gets no adapter, and
            // a later call tries again.
            if (adapter == null) {
                adapter = manageComboBean?.comboDetail?.let {
                    ManageComboGoodsAdapter(
                        manageComboBean,
                        it,
                        this@ManageComboEditActivity,
                        onItemClickListener
                    )
                }
                binding.rv.adapter = adapter
            } else {
                // RecyclerView throws IllegalStateException when notified while computing a
                // layout, so the refresh is skipped in that case.
                if (!binding.rv.isComputingLayout) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     *接收viewModel
     */
    private fun initViewModelData() {
        //上传图片后的图片地址
        dishesClassEditViewModel.uploadImgSelectLiveData.observe(this) {
            // An Error toasts its message only when one exists; a Success carries the uploaded
            // image path as a String.
            if (it is Async.Error) {
                it.msg?.apply {
                    this@ManageComboEditActivity.toast(this)
                }
            } else if (it is Async.Success<*>) {
                // The result replaces the whole images string instead of adding to it.
                manageComboBean?.images = it.data as String
                LogUtils.d("上传后拼接图片地址：${manageComboBean?.images}")
                setSelectImageView()
            }
        }

        //删除套餐
        viewModel.deleteComboLiveData.observe(this) {
            if (it is Async.Error) {
                it.msg?.apply {
                    this@ManageComboEditActivity.toast(this)
                }
            } else if (it is Async.Success<*>) {
                // On success, the returned message is toasted and true is posted on
                // "event_manage_combo_refresh" so screens listening on that key reload; the
                // activity then closes. The save observer below does the same.
                toast(it.data as String)
                //通知套餐管理界面刷新
                FlowBus.with<Boolean>("event_manage_combo_refresh").post(this.lifecycleScope, true)
                finish()
            }
        }
        //新增或编辑套餐网络返回
        viewModel.saveComboDataLiveData.observe(this) {
            if (it is Async.Error) {
                it.msg?.apply {
                    this@ManageComboEditActivity.toast(this)
                }
            } else if (it is Async.Success<*>) {
                toast(it.data as String)
                //通知套餐管理界面刷新
                FlowBus.with<Boolean>("event_manage_combo_refresh").post(this.lifecycleScope, true)
                finish()
            }
        }
        //关联菜品编辑后返回
        viewModel.selectLiveData.observe(this) {
            // Each emission refills every field from the bean. Because the watchers are attached
            // by then, the refill also writes each field back into the bean, and the name and code
            // are stripped of spaces again.
            initViewData()
        }

    }

    /**
     * 初始化监听
     */
    private fun initViewListener() {
        //删除套餐
        binding.incHeader.tvRight.setOnClickListener {
            // What happens on confirmation is decided by ComboDeleteConfirmListener, which
            // receives this activity.
            DialogOkOrCancel(this)
                .setCancelTxt("取消")
                .setOklTxt("删除")
                .setContent("确认删除？")
                .setOnClickListener(ComboDeleteConfirmListener(this))
                .show()
        }
        binding.cvImage.setOnClickListener {
            // Opens the album with the argument 1; the picked result is delivered to
            // ComboImageResultListener.
            TackPhotoUtil.openAlbum(this, 1, ComboImageResultListener(this))
        }
        binding.ivImageSelectDel.setOnClickListener {
            // Clearing only changes the bean and the preview; the next save sends the combo
            // without an image.
            manageComboBean?.images = null
            setSelectImageView()
        }
        //名称姓名
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Spaces are removed by writing the cleaned text back. That setText fires this
                // watcher again, which now takes the else branch; for example, "a b" becomes "ab"
                // with the cursor moved to the end.
                if (s.toString().contains(" ")) {
                    val str = s.toString().replace(" ", "")
                    binding.etName.setText(str)
                    binding.etName.setSelection(str.length)
                    manageComboBean?.comboName = str
                } else {
                    manageComboBean?.comboName = s.toString()
                }
            }
        })

        //商家编号
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same strip-and-rewrite pattern as the name field, applied to the merchant code.
                if (s.toString().contains(" ")) {
                    manageComboBean?.comboCode = s.toString().replace(" ", "")
                    binding.etCode.setText(manageComboBean?.comboCode)
                    binding.etCode.setSelection(manageComboBean?.comboCode!!.length)
                } else {
                    manageComboBean?.comboCode = s.toString()
                }
            }
        })

        //销售价格
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                manageComboBean?.apply {
                    val text = s.toString()
                    // Empty or unparsable text such as "." stores 0.0, so once the field is edited
                    // the price never keeps an older value.
                    price = if (text.isEmpty()) 0.0 else (text.toDoubleOrNull() ?: 0.0)
                }
            }

        })
        //参与积分-----------------------------------------start
        binding.switchBonusPoints.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Both branches reset the value to 0 in the field and the bean, so toggling
                // discards any earlier entry. setText("0") also fires the value watcher, which
                // stores 0.0 once more.
                manageComboBean?.isPoint = 1
                binding.clBonusPoints.visibility = View.VISIBLE
                binding.etBonusPoints.setText("0")
                manageComboBean?.pointType = 0.0
            } else {
                manageComboBean?.isPoint = 0
                binding.clBonusPoints.visibility = View.GONE
                binding.etBonusPoints.setText("0")
                manageComboBean?.pointType = 0.0
            }
        }
        //积分方式数值
        binding.etBonusPoints.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                manageComboBean?.apply {
                    val text = s.toString()
                    pointType = if (text.isEmpty()) 0.0 else (text.toDoubleOrNull() ?: 0.0)
                }
            }
        })
        //参与积分-----------------------------------------end

        //参与折扣-----------------------------------------start
        binding.switchDiscount.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // As with points: toggling either way clears the discount to 0 in both the field
                // and the bean.
                manageComboBean?.isDiscount = 1
                binding.clDiscount.visibility = View.VISIBLE
                binding.etDiscount.setText("0")
                manageComboBean?.minDiscount = 0.0
            } else {
                manageComboBean?.isDiscount = 0
                binding.clDiscount.visibility = View.GONE
                binding.etDiscount.setText("0")
                manageComboBean?.minDiscount = 0.0
            }
        }
        //参与折扣数值
        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                manageComboBean?.apply {
                    val text = s.toString()
                    minDiscount = if (text.isEmpty()) {
                        0.0
                    } else {
                        val rate = (text.toDoubleOrNull() ?: 0.0)
                        // Values above 1 are clamped: typing "2" rewrites the field to "1" and
                        // stores 1.0. The rewrite re-enters this watcher, where 1.0 passes
                        // unchanged.
                        if (rate > 1.0) {
                            binding.etDiscount.setText("1")
                            binding.etDiscount.setSelection(1)
                            1.0
                        } else {
                            rate
                        }
                    }
                }
            }
        })
        //参与折扣-----------------------------------------end

        //套餐描述
        binding.etDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The description is stored exactly as typed; spaces are not stripped here, unlike
                // the name and code fields.
                manageComboBean?.remark = s.toString()
            }
        })

        //套餐菜品add View
        binding.etDishesAdd.setOnClickListener {
            // The picker receives the list built by getDishesList from the current bean. Request
            // code 100 must match the check in onActivityResult, or the picks are ignored.
            ARouter.getInstance().build("/dishes/selectGood")
                .withStringArrayList("selectDishesList", viewModel.getDishesList(manageComboBean))
                .navigation(this,100)
        }
        //添加或编辑套餐按钮
        binding.btSave.setOnClickListener {
            // Checks run in this order and stop at the first failure, whose message is shown in
            // llPrompt. The prompt is hidden only when every check passes.
            if (manageComboBean?.comboName.isNullOrEmpty()) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "请输入套餐名称"
                return@setOnClickListener
            }
            if (!CommonUtils.isNormalInput(manageComboBean?.comboName)) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "名称不能存在特殊字符"
                return@setOnClickListener
            }
            // Price is checked on the raw field text, not on the bean, whose watcher turns empty
            // text into 0.0.
            if (binding.etPrice.text.isNullOrEmpty()) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "请输入销售价格"
                return@setOnClickListener
            }
            if (manageComboBean?.comboDetail.isNullOrEmpty()) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "请添加菜品"
                return@setOnClickListener
            }
            manageComboBean?.comboDetail?.forEach {
                // The comparison is exact, so only a quantity of exactly 0.0 is rejected.
                if (it.qty == 0.0) {
                    binding.llPrompt.visibility = View.VISIBLE
                    binding.tvPrompt.text = "菜品数量不能为0"
                    return@setOnClickListener
                }
            }

            if (!CommonUtils.isNormalInput(manageComboBean?.comboCode)) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "编号不能存在特殊字符"
                return@setOnClickListener
            }

            //积分公式
            if (manageComboBean?.isPoint == 1) {
                // Only checked while points are on; when off, whatever the field holds is not
                // validated.
                if (binding.etBonusPoints.text.isNullOrEmpty()) {
                    binding.llPrompt.visibility = View.VISIBLE
                    binding.tvPrompt.text = "请输入积分方式"
                    return@setOnClickListener
                }
            }
            //折扣
            if (manageComboBean?.isDiscount == 1) {
                if (binding.etDiscount.text.isNullOrEmpty()) {
                    binding.llPrompt.visibility = View.VISIBLE
                    binding.tvPrompt.text = "请输入折扣"
                    return@setOnClickListener
                }
            }
            // Parsed from the field text whatever the switch state, and unparsable text counts as
            // 0.0. The watcher already clamps typed values above 1, so this mainly guards values
            // loaded into the field.
            val discount = binding.etDiscount.text.toString().toDoubleOrNull() ?: 0.0
            if (discount > 1.0) {
                binding.llPrompt.visibility = View.VISIBLE
                binding.tvPrompt.text = "折扣必须时0.00至1之间的数字"
                return@setOnClickListener
            }
            binding.llPrompt.visibility = View.GONE
            manageComboBean?.apply {
                // The bean itself is passed on; the outcome returns through saveComboDataLiveData,
                // observed in initViewModelData.
                viewModel.saveCyComboGoodsManageInfo(this)
            }
        }
    }

    /**
     * 判断权限确定按钮等是否展示
     */
    private fun checkPermission() {
        // An empty id marks a combo not yet stored: the add permission alone decides whether the
        // bottom bar shows, and the code stays editable. For a stored combo, the code field is
        // always locked and greyed, and the edit permission enables or disables all other inputs
        // together.
        if (manageComboBean?.id.isNullOrEmpty()) {//新增权限
            if (AccountManager.hasPermission("goods.app.manager.combo.add")) {
                binding.clBottom.visibility = View.VISIBLE
            } else {
                binding.clBottom.visibility = View.GONE
            }
            binding.etCode.isEnabled = true
        } else {//修改权限
            binding.etCode.isEnabled = false
            binding.etCode.setTextColor(resources.getColor(R.color.color_D3D3D3))
            if (AccountManager.hasPermission("goods.app.manager.combo.edit")) {
                binding.clBottom.visibility = View.VISIBLE
                binding.cvImage.isEnabled = true
                binding.ivImageSelectDel.isEnabled = true
                binding.etName.isEnabled = true
                binding.etPrice.isEnabled = true
                binding.switchBonusPoints.isEnabled = true
                binding.switchDiscount.isEnabled = true
                binding.etDetail.isEnabled = true
                binding.etDishesAdd.isEnabled = true
                binding.etBonusPoints.isEnabled = true
                binding.etDiscount.isEnabled = true
            } else {
                binding.clBottom.visibility = View.GONE
                binding.cvImage.isEnabled = false
                binding.ivImageSelectDel.isEnabled = false
                binding.etName.isEnabled = false
                binding.etPrice.isEnabled = false
                binding.switchBonusPoints.isEnabled = false
                binding.switchDiscount.isEnabled = false
                binding.etDetail.isEnabled = false
                binding.etDishesAdd.isEnabled = false
                binding.etBonusPoints.isEnabled = false
                binding.etDiscount.isEnabled = false
            }
        }
    }

    /**
     * Property initializers run when the activity is constructed, before initView, so this is
     * already set when the adapter is built.
     */
    private val onItemClickListener = object : ManageComboGoodsAdapter.OnItemClickListener {
        override fun onDel(position: Int) { //关联菜品删除
            // The position comes from the adapter and indexes the shared comboDetail list; a full
            // refresh follows so the rows and summary match.
            manageComboBean?.comboDetail?.removeAt(position)
            initDishesView(true)
        }

        override fun textChanged() {
            // Passing false recomputes only the count and total; the rows are not rebound while a
            // quantity is being edited.
            initDishesView(false)
        }
    }

    /**
     * 设置图片选择区是展示图片还是加号
     */
    private fun setSelectImageView() {
        // Only the first of several comma-separated paths is shown, so "a.jpg,b.jpg" loads
        // "a.jpg". It is prefixed with the logged-in account's imageServerPath.
        if (!manageComboBean?.images.isNullOrEmpty()) {
            var imageUrl = manageComboBean?.images
            if (imageUrl != null && imageUrl.contains(",")) {
                imageUrl = imageUrl.split(",")[0]
            }
            val imagePath =
                "${(AccountManager.accountLiveData.value as LoginBeanResponse?)?.imageServerPath}${imageUrl}"

            GlideUtils.loadImage(imagePath, binding.ivImageSelectBorder)
            binding.ivImageSelectAdd.visibility = View.GONE
            binding.tvImageSelectAdd.visibility = View.GONE
            binding.ivImageSelectDel.visibility= View.VISIBLE
        } else {
            binding.ivImageSelectAdd.visibility = View.VISIBLE
            binding.tvImageSelectAdd.visibility = View.VISIBLE
            binding.ivImageSelectDel.visibility= View.GONE
            // With no image, the plus prompt returns and the border placeholder replaces any
            // picture loaded before.
            binding.ivImageSelectBorder.setImageResource(R.mipmap.ic_manage_upload_border)
        }
    }

    /**
     * 接收选择菜品资料的
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //获取存有选中商品数据的集合对象
            var selectGoodsList: ArrayList<GoodInfoCatering>?=null
            // Android 13 (TIRAMISU) added the typed getParcelableArrayListExtra; older versions
            // use the deprecated untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableArrayListExtra("selectGoods", GoodInfoCatering::class.java)?.apply {
                    selectGoodsList =  this
                }
            } else {
                @Suppress("DEPRECATION")
                selectGoodsList = data?.getParcelableArrayListExtra("selectGoods")
            }
            // A missing intent or extra leaves the list null and nothing changes; otherwise the
            // picks and the bean go to the view model's addDishesAdd.
            selectGoodsList?.apply {
                viewModel.addDishesAdd(manageComboBean,this)
            }
        }
    }
}
