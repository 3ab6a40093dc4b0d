/*
 * Lets a user create a dish class, or view and edit an existing one. The form's state lives in the
 * goodsClassBean field, and saves, deletes, parent-list requests and shelve-state changes go
 * through ManageDishesClassEditViewModel. initView supplies a blank bean when none was given. It
 * then lays out the form by class level and permission before the text and switch listeners are
 * attached, so the setText and isChecked calls of that first pass neither write back into the bean
 * nor push a shelve change. After that, watchers and switches copy each edit into the bean, save
 * checks the bean and the displayed type, and one LiveData observer per request handles its Async
 * result.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesClassEditViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.business.manage.widget.ManageClassTypeDialog
import com.lanrobex.cateringmobile.databinding.ActivityManageDishesClassEditBinding

/**
 * Screen for one dish class; the bean is edited in place by the listeners and sent whole by save.
 */
class ManageDishesClassEditActivity : BaseActivity<ActivityManageDishesClassEditBinding>(
    ActivityManageDishesClassEditBinding::inflate) {

    /**
     * Null on arrival means a new class, and initView swaps in a fresh bean. From then on, an
     * empty id is what marks the screen as creating rather than editing.
     */
    @JvmField
    var goodsClassBean: GoodsClassManageBean? = null

    /**
     * Set by whichever save button was tapped and read only when the save result arrives: true
     * keeps the screen open for another entry, false closes it.
     */
    private var isNew = false
    @JvmField
    var type = 0
    /**
     * Index last picked in the parent-class dialog, reused as that dialog's preselection.
     */
    var whichClass = 0
    val viewModel: ManageDishesClassEditViewModel by viewModels()

    override fun initView() {
        this.initBar(R.color.white)
        // Every later step reads the bean through safe calls, but the layout and save logic need
        // real values, so a missing bean is replaced rather than tolerated.
        if (goodsClassBean == null) {
            goodsClassBean = GoodsClassManageBean()
        }

        // Must follow the bean fallback, since every branch inside reads the bean's id, parentID
        // and isSystemClass.
        checkPermissions()

        if (goodsClassBean?.id.isNullOrEmpty()) {
            binding.incHeader.tvTitle.text = "新建分类"
        } else {
            binding.incHeader.tvTitle.text = "查看分类"
        }
        // Only the label is set here; whether the delete action is visible is decided in
        // checkPermissions.
        binding.incHeader.tvRight.text = "删除"

        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }
        initListener()
        viewModeData()
    }

    /** 餐盒分类 */
    val onLockClick = View.OnClickListener {
        // Shared by every lock icon, which only show in the read-only layout from viewPermissions,
        // so any tap on a locked field ends here.
        toast("餐盒为系统分类，无法修改。")
    }

    fun initListener() {
        binding.ivNameLock.setOnClickListener(onLockClick)
        binding.ivTypeLock.setOnClickListener(onLockClick)
        binding.ivSubsidiaryLock.setOnClickListener(onLockClick)
        binding.ivSortLock.setOnClickListener(onLockClick)
        binding.ivCashRegisterLock.setOnClickListener(onLockClick)
        binding.ivScanLock.setOnClickListener(onLockClick)

        // Both buttons run the same save; they differ only in the isNew flag the save observer
        // reads later.
        binding.btSave.setOnClickListener {
            isNew = false
            save()
        }
        binding.btSaveAdd.setOnClickListener {
            isNew = true
            save()
        }

        binding.incHeader.tvRight.setOnClickListener {
            // Nothing is deleted until the dialog is confirmed; the outcome comes back through
            // deleteGoodsClassLiveData.
            DialogOkOrCancel(this)
                .setCancelTxt("取消")
                .setOklTxt("删除")
                .setContent("确认删除？")
                .setOnClickListener(DeleteClassConfirmListener(this))
                .show()
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Spaces are stripped as they are typed, for example "a b" becomes "ab" with the
                // cursor at 2. The setText call re-enters this watcher with space-free text, and
                // then this branch sets className again.
                if (s.toString().contains(" ")) {
                    val sResult = s.toString().replace(" ", "")
                    binding.etName.setText(sResult)
                    binding.etName.setSelection(sResult.length) //将光标移至文字末尾
                    goodsClassBean?.className = sResult
                } else {
                    goodsClassBean?.className = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.etSort.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field means sort 0, not an empty or invalid value.
                if (s.toString().isEmpty()) {
                    goodsClassBean?.sort = 0
                } else if (s.toString().toIntOrNull() == null) { //Int越界
                    goodsClassBean?.sort = Int.MAX_VALUE
                    binding.etSort.setText("${Int.MAX_VALUE}")
                } else {
                    goodsClassBean?.sort = s.toString().toInt()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.switchCashRegister.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                goodsClassBean?.isShelf = 1
            } else {
                goodsClassBean?.isShelf = 0
            }
            // A system class has no save bar, so its shelve flag is sent at once, with mode 1 for
            // this switch. Other classes only keep the change in the bean until save.
            if (goodsClassBean?.isSystemClass == 1) {
                with(goodsClassBean!!) {
                    viewModel.setGoodClassShelveState(this.id ?: "", this.isShelf, 1)
                }
            }
        }
        binding.switchScan.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                goodsClassBean?.shelvesStatus = 1
            } else {
                goodsClassBean?.shelvesStatus = 0
            }
            // Same immediate push as the other switch, but with mode 2 and the shelvesStatus
            // value.
            if (goodsClassBean?.isSystemClass == 1) {
                with(goodsClassBean!!) {
                    viewModel.setGoodClassShelveState(this.id ?: "", this.shelvesStatus, 2)
                }
            }
        }

        binding.clImageSelect.setOnClickListener {
            // The pick is handled by DishesClassImageResultListener; classOnIcon is only set when
            // uploadImgSelectLiveData reports success.
            TackPhotoUtil.openAlbum(this, 1, DishesClassImageResultListener(this))
        }

        binding.clImageUnSelect.setOnClickListener {
            TackPhotoUtil.openAlbum(this, 1, DishesClassUnselectedImageResultListener(this))
        }

        binding.ivImageSelectDel.setOnClickListener {
            // Clears the path locally only; nothing reaches the server until save sends the bean.
            goodsClassBean?.classOnIcon = null
            setSelectImageView()
        }

        binding.ivImageUnSelectDel.setOnClickListener {
            goodsClassBean?.classOffIcon = null
            setUnSelectImageView()
        }
    }

    /**
     * A system class loses both delete and the save bar. Otherwise delete follows the delete
     * permission, and the new/existing split below can still override it.
     */
    private fun checkPermissions() {
        if (goodsClassBean?.isSystemClass == 1) {
            binding.incHeader.tvRight.visibility = View.GONE
            binding.clBottom.visibility = View.GONE
        } else {
            if (AccountManager.hasPermission("goods.app.manager.goodsclass.delete")) {
                binding.incHeader.tvRight.visibility = View.VISIBLE// 删除权限
            } else {
                binding.incHeader.tvRight.visibility = View.GONE
            }
        }

        //新增  修改 id 为空 1新增
        binding.btSaveAdd.visibility = View.GONE
        // New class: there is nothing to delete yet, so delete is hidden again whatever the check
        // above decided. The form starts in the top-level layout.
        if (goodsClassBean?.id.isNullOrEmpty()) {
            binding.btSaveAdd.visibility = View.VISIBLE
            binding.incHeader.tvRight.visibility = View.GONE
            viewPermissions(AccountManager.hasPermission("goods.app.manager.goodsclass.add")) //新增权限
            levelView(true)
            // Type and parent pickers get listeners only in this branch, so an existing class's
            // level and parent cannot be changed here.
            binding.clType.setOnClickListener {
                ManageClassTypeDialog(this, ClassTypeDialogListener(this)).show()
            }
            binding.clSubsidiary.setOnClickListener {
                // Only requests the list; the choice dialog is built when categoryLiveData
                // delivers it.
                viewModel.getGoodsClassManageList()
            }
        } else {
            // A parentID that is null, empty or "0" all count as top level.
            if (goodsClassBean?.parentID.isNullOrEmpty()
                || "0" == goodsClassBean?.parentID
            ) {
                //顶层
                viewPermissions(AccountManager.hasPermission("goods.app.manager.goodsclass.edit")) //修改权限不显示新增按钮
                levelView(true)
            } else {
                viewPermissions(AccountManager.hasPermission("goods.app.manager.goodsclass.edit")) //修改权限不显示新增按钮
                levelView(false)
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows its prompt and stops, so only one message
     * is visible at a time.
     */
    fun save() {
        if (goodsClassBean?.className.isNullOrEmpty()) {
            binding.llPrompt.visibility = View.VISIBLE
            binding.tvPrompt.text = "请输入分类名称"
            return
        }
        if (!CommonUtils.isNormalInput(goodsClassBean?.className)) {
            binding.llPrompt.visibility = View.VISIBLE
            binding.tvPrompt.text = "分类名称不能存在特殊字符"
            return
        }
        // The level comes from the displayed etType text, set by levelView. If that text is the
        // second-level label while parentClassName is empty, the user is asked to pick a parent.
        if (binding.etType.text.toString().isEmpty()) {
            binding.llPrompt.visibility = View.VISIBLE
            binding.tvPrompt.text = "请选择类型"
            return
        } else if (binding.etType.text.toString() == "二级分类"
            && goodsClassBean?.parentClassName.isNullOrEmpty()
        ) {
            binding.llPrompt.visibility = View.VISIBLE
            binding.tvPrompt.text = "请选择所属一级分类"
            return
        }

        // Clears any earlier prompt once every check passes; the result is handled by
        // saveGoodsClassDataLiveData.
        binding.llPrompt.visibility = View.GONE

        viewModel.saveGoodsClassData(goodsClassBean)
    }

    /**
     * Registers one observer per view-model request, all bound to this activity's lifecycle.
     */
    private fun viewModeData() {
        viewModel.categoryLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    it.msg?.let { msg ->
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    // System classes are left out as parent choices, and entries with a null name
                    // are skipped.
                    val items = arrayListOf<String>()
                    it.data.forEach { list ->
                        if (list.isSystemClass != 1) {
                            list.className?.let { it1 -> items.add(it1) }
                        }
                    }
                    // Keeps the preselection in range, for example a saved index 4 against a
                    // 3-item list falls back to 0.
                    if (items.size <= whichClass) {
                        whichClass = 0
                    }
                    MaterialDialog.Builder(this)
                        .title("请选择分类")
                        .positiveText("确认")
                        .negativeText("取消")
                        .items(items)
                        .itemsCallbackSingleChoice(whichClass) { _, _, which, text ->
                            whichClass = which
                            // Matches by name against the full list, so when names repeat the
                            // first matching entry supplies the parent.
                            val list = it.data.filter { list ->
                                list.className.equals(text)
                            }
                            goodsClassBean?.parentClassName = text.toString()
                            // Copies the parent's id and its parentList into the bean, so save
                            // sends them along with the name.
                            goodsClassBean?.parentID = list[0].id
                            goodsClassBean?.parentList = list[0].parentList
                            binding.etSubsidiary.text = goodsClassBean?.parentClassName
                            // Returning true accepts the selection.
                            true
                        }.show()
                }
                is Async.Empty -> {
                    toast("未查询到一级列表")
                }
                else -> {}
            }
        }

        viewModel.saveGoodsClassDataLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    it.msg?.let { msg ->
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    toast(it.data)
                    // Other screens listening on this event key can reload their class lists.
                    FlowBus.with<Boolean>("event_manage_dishes_class_refresh").post(
                        this.lifecycleScope, true
                    )
                    // Resets only the entry fields. id, parentID, parentClassName and parentList
                    // stay, so the next entry is created under the same parent and level. Because
                    // the listeners are attached by now, the setText calls below pass through the
                    // watchers: sort is rewritten as 0, and in the editable layout className
                    // becomes the empty text.
                    if (isNew) {
                        goodsClassBean?.className = null
                        goodsClassBean?.sort = 0
                        goodsClassBean?.classOnIcon = null
                        goodsClassBean?.classOffIcon = null
                        goodsClassBean?.shelvesStatus = 1
                        goodsClassBean?.isShelf = 1
                        levelView(goodsClassBean?.parentID.isNullOrEmpty() || "0" == goodsClassBean?.parentID)
                        viewPermissions(AccountManager.hasPermission("goods.app.manager.goodsclass.add")) //新增权限
                    } else {
                        finish()
                    }
                }
                else -> {}
            }
        }

        viewModel.deleteGoodsClassLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    it.msg?.let { msg ->
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    toast(it.data)
                    FlowBus.with<Boolean>("event_manage_dishes_class_refresh").post(
                        this.lifecycleScope, true
                    )
                    // A deleted class cannot stay on screen, so the activity closes after the
                    // refresh event is posted.
                    finish()
                }
                else -> {}
            }
        }

        viewModel.uploadImgSelectLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    it.msg?.let { msg ->
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    // Stores the returned path, then redraws the selected-image slot from it.
                    goodsClassBean?.classOnIcon = it.data
                    setSelectImageView()
                }
                else -> {}
            }
        }

        viewModel.uploadImgUnSelectLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    it.msg?.let { msg ->
                        toast(msg)
                    }
                }
                is Async.Success -> {
                    // Same as the selected-image slot, but for classOffIcon and the unselected
                    // slot.
                    goodsClassBean?.classOffIcon = it.data
                    setUnSelectImageView()
                }
                else -> {}
            }
        }

        viewModel.shelveOnlineStateLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    // Both switches were disabled while the request was loading and are re-enabled
                    // whatever the outcome. An error without a message falls back to a generic
                    // toast.
                    binding.switchScan.isEnabled = true
                    binding.switchCashRegister.isEnabled = true
                    it.msg?.let { msg ->
                        toast(msg)
                    } ?: kotlin.run {
                        toast("未知错误")
                    }
                }
                is Async.Success -> {
                    binding.switchScan.isEnabled = true
                    binding.switchCashRegister.isEnabled = true
                    toast("修改成功")
                }
                is Async.Loading -> {
                    // Blocks further toggles while one shelve change is in flight.
                    binding.switchScan.isEnabled = false
                    binding.switchCashRegister.isEnabled = false
                }
                else -> {}
            }
        }
    }


    /**
     * 一级分类和二级分类 界面布局
     */
    fun levelView(boolean: Boolean) {
        // true gives the top-level layout, with both icon slots and no parent row; false gives the
        // second-level layout, with a parent row and no icons.
        if (boolean) { // 一级菜单
            binding.vImageSelect.visibility = View.VISIBLE
            binding.clImageSelect.visibility = View.VISIBLE
            binding.vImageUnSelect.visibility = View.VISIBLE
            binding.clImageUnSelect.visibility = View.VISIBLE
            binding.viewSubsidiary.visibility = View.GONE
            binding.clSubsidiary.visibility = View.GONE

            binding.etType.text = "一级分类"
            binding.ivImageUnSelectAdd.visibility = View.VISIBLE
            binding.tvImageUnSelectAdd.visibility = View.VISIBLE
            binding.ivImageSelectAdd.visibility = View.VISIBLE
            binding.tvImageSelectAdd.visibility = View.VISIBLE
            setSelectImageView()
            setUnSelectImageView()
            // Any value other than 0, including null, shows as checked.
            binding.switchCashRegister.isChecked = !(goodsClassBean?.isShelf == 0)
            binding.switchScan.isChecked = !(goodsClassBean?.shelvesStatus == 0)
        } else {
            binding.vImageSelect.visibility = View.GONE
            binding.clImageSelect.visibility = View.GONE
            binding.vImageUnSelect.visibility = View.GONE
            binding.clImageUnSelect.visibility = View.GONE
            binding.viewSubsidiary.visibility = View.VISIBLE
            binding.clSubsidiary.visibility = View.VISIBLE

            binding.etType.text = "二级分类"
            // The parent name is shown as stored; it is only changed through the parent dialog.
            binding.etSubsidiary.text = goodsClassBean?.parentClassName
            binding.switchCashRegister.isChecked = !(goodsClassBean?.isShelf == 0)
            binding.switchScan.isChecked = !(goodsClassBean?.shelvesStatus == 0)
        }
        if (goodsClassBean == null) {
            binding.etSort.setText("0")
        } else {
            // Once the sort watcher is attached, this setText also writes the parsed value back
            // into the bean.
            binding.etSort.setText(goodsClassBean!!.sort.toString())
        }
    }


    /**
     * 设置未选中图片
     */
    fun setUnSelectImageView() {
        // The image URL is the account's imageServerPath followed by the stored path. An empty
        // path restores the upload placeholder and its add prompt.
        if (!goodsClassBean?.classOffIcon.isNullOrEmpty()) {
            GlideUtils.loadImage(
                AccountManager.accountLiveData.value?.imageServerPath + goodsClassBean?.classOffIcon,
                binding.ivImageUnSelectBorder
            )
            binding.ivImageUnSelectAdd.visibility = View.GONE
            binding.tvImageUnSelectAdd.visibility = View.GONE
            binding.ivImageUnSelectDel.visibility = View.VISIBLE
        } else {
            binding.ivImageUnSelectAdd.visibility = View.VISIBLE
            binding.tvImageUnSelectAdd.visibility = View.VISIBLE
            binding.ivImageUnSelectDel.visibility = View.GONE
            binding.ivImageUnSelectBorder.setImageResource(R.mipmap.ic_manage_upload_border)
        }
    }

    /**
     * 设置选中图片
     */
    fun setSelectImageView() {
        // Mirrors setUnSelectImageView for classOnIcon and the selected-image slot.
        if (!goodsClassBean?.classOnIcon.isNullOrEmpty()) {
            GlideUtils.loadImage(
                AccountManager.accountLiveData.value?.imageServerPath + goodsClassBean?.classOnIcon,
                binding.ivImageSelectBorder
            )
            binding.ivImageSelectAdd.visibility = View.GONE
            binding.tvImageSelectAdd.visibility = View.GONE
            binding.ivImageSelectDel.visibility = View.VISIBLE
        } else {
            binding.ivImageSelectAdd.visibility = View.VISIBLE
            binding.tvImageSelectAdd.visibility = View.VISIBLE
            binding.ivImageSelectDel.visibility = View.GONE
            binding.ivImageSelectBorder.setImageResource(R.mipmap.ic_manage_upload_border)
        }
    }


    /**
     * 【新增】【修改】 权限判断
     * isEdit:true为有权限
     */
    fun viewPermissions(isEdit: Boolean) {
        // The editable layout needs both the permission and an isSystemClass of exactly 0. Any
        // other value, null included, gets the read-only layout.
        if (isEdit && goodsClassBean?.isSystemClass == 0) {// 有修改权限
            binding.etName.isEnabled = true
            // Filling the name here goes through the name watcher whenever it is attached, so the
            // bean's className is set to the text.
            binding.etName.setText(goodsClassBean?.className)
            binding.ivNameLock.visibility = View.GONE
            binding.etType.isEnabled = true
            binding.etType.setTextColor(resources.getColor(R.color.color_333333))
            binding.ivTypeLock.visibility = View.INVISIBLE
            binding.ivTypeArrow.visibility = View.VISIBLE
            binding.etSubsidiary.isEnabled = true
            binding.etSubsidiary.setTextColor(resources.getColor(R.color.color_333333))
            binding.ivSubsidiaryLock.visibility = View.INVISIBLE
            binding.ivSubsidiaryArrow.visibility = View.VISIBLE
            binding.etSort.isEnabled = true
            binding.etSort.setTextColor(resources.getColor(R.color.color_333333))
            binding.ivSortLock.visibility = View.GONE
            binding.ivCashRegisterLock.visibility = View.GONE
            binding.switchCashRegister.isEnabled = true
            binding.ivScanLock.visibility = View.GONE
            binding.switchScan.isEnabled = true
            binding.clBottom.visibility = View.VISIBLE
            binding.clImageSelect.isEnabled = true
            binding.ivImageSelectDel.isEnabled = true
            binding.clImageUnSelect.isEnabled = true
            binding.ivImageUnSelectDel.isEnabled = true
        } else {
            binding.etName.isEnabled = false
            // In read-only mode the name is shown as a hint, not as text, so the name watcher
            // never rewrites className from it.
            binding.etName.setHint(goodsClassBean?.className)
            binding.ivNameLock.visibility = View.VISIBLE
            binding.etType.isEnabled = false
            binding.etType.setTextColor(resources.getColor(R.color.color_D3D3D3))
            binding.ivTypeLock.visibility = View.VISIBLE
            binding.ivTypeArrow.visibility = View.GONE
            binding.etSubsidiary.isEnabled = false
            binding.etSubsidiary.setTextColor(resources.getColor(R.color.color_D3D3D3))
            binding.ivSubsidiaryLock.visibility = View.VISIBLE
            binding.ivSubsidiaryArrow.visibility = View.GONE
            binding.etSort.isEnabled = false
            binding.etSort.setTextColor(resources.getColor(R.color.color_D3D3D3))
            binding.ivSortLock.visibility = View.VISIBLE
            binding.ivCashRegisterLock.visibility = View.VISIBLE
            // Both shelve switches stay enabled in this layout too, and for a system class their
            // changes are sent immediately.
            binding.switchCashRegister.isEnabled = true
            binding.ivScanLock.visibility = View.VISIBLE
            binding.switchScan.isEnabled = true
            // Hiding the bottom bar removes both save buttons, so save cannot run from this
            // layout.
            binding.clBottom.visibility = View.GONE
            binding.clImageSelect.isEnabled = false
            binding.ivImageSelectDel.isEnabled = false
            binding.clImageUnSelect.isEnabled = false
            binding.ivImageUnSelectDel.isEnabled = false
        }
    }
}
