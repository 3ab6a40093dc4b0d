/*
 * Lets the user pick a dish category from an expandable list, then choose or take a photo whose
 * compressed base64 image is sent for dish recognition, and finally edit and batch-save the
 * recognized dishes under that category. ManageDishesClassViewModel loads the category tree and
 * reports the selection, which is stored in selectClassId. ManageDishesScanViewModel runs
 * recognition and saving, and both adapters draw directly from the view models' lists. The
 * resetData flag is set just before a save and read when the save succeeds, deciding between
 * closing the screen and returning to category selection for another scan.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.OnDisposeImageListener
import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.DishesScanAdapter
import com.lanrobex.cateringmobile.business.manage.adapter.DishesScanClassAdapter
import com.lanrobex.cateringmobile.business.manage.model.RecognizeGoodsData
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesClassViewModel
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesScanViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityManageDishesScanBinding

class ManageDishesScanActivity :
    BaseActivity<ActivityManageDishesScanBinding>(ActivityManageDishesScanBinding::inflate) {

    /**
     * viewModel owns categoryList and publishes load results and the current selection;
     * dishesViewModel owns dishesList and runs recognition and batch saving.
     */
    val viewModel: ManageDishesClassViewModel by viewModels()
    val dishesViewModel: ManageDishesScanViewModel by viewModels()

    /**
     * Both adapters are built over the view models' own lists, so every change to those lists must
     * be followed by notifyDataSetChanged for the screen to match.
     */
    var adapter: DishesScanClassAdapter? = null
    var dishesAdapter: DishesScanAdapter? = null

    /**
     * Set only by the selectClassLiveData observer and cleared by resetData(); the save buttons
     * dereference it with !!.
     */
    var selectClassId: String? = null
    /**
     * 3 * 1000 * 1000 = 3,000,000, passed to disposeCompressImage as the size limit for the picked
     * image.
     */
    val imageMaxSize: Long = 3 * 1000 * 1000L //图片压缩大小
    /**
     * Read when a save succeeds: 1 resets the screen for another scan, 0 finishes the activity.
     */
    var resetData = 0 // 0 初始值 ，1继续添加，

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "选择分类"
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }
        binding.incHeader.tvRight2.visibility = View.VISIBLE
        binding.incHeader.tvRight2.text = "添加分类"
        binding.incHeader.tvRight2.setOnClickListener {
            ARouter.getInstance().build("/manage/dishesClassEdit").navigation(this)
        }

        // The photo menu opens only after a category is chosen, so any recognized dishes have a
        // category to be saved into.
        binding.btDone.setOnClickListener {
            // 完成
            if (selectClassId != null) {
                binding.clMenu.visibility = View.VISIBLE
            } else {
                toast(this, "请选择分类")
            }
        }

        // isFasterClick with 1000 suppresses a repeat tap within a second, so one tap cannot send
        // the same batch twice; saving is refused while checkGoodsName reports a bad name.
        binding.btSave.setOnClickListener {
            // 保存
            if (!CommonUtils.isFasterClick(it.id, 1000)) {
                if (!checkGoodsName()) {
                    resetData = 0
                    dishesViewModel.batchCreateGoodsData(selectClassId!!, dishesViewModel.dishesList)
                } else {
                    toast(this, "菜品名称不能重复")
                }
            }
        }

        binding.btSaveNext.setOnClickListener {
            // 保存并继续
            if (!CommonUtils.isFasterClick(it.id, 1000)) {
                if (!checkGoodsName()) {
                    resetData = 1
                    dishesViewModel.batchCreateGoodsData(selectClassId!!, dishesViewModel.dishesList)
                } else {
                    toast(this, "菜品名称不能重复")
                }
            }
        }

        // The empty listener consumes taps on the menu overlay so they do not reach the views
        // underneath.
        binding.clMenu.setOnClickListener { }

        binding.tvSelectImage.setOnClickListener {
            // Both pickers hide the menu at once; the picture comes back in onActivityResult under
            // the matching request code.
            TackPhotoUtil.openCameraOrPhotoNew(
                TackPhotoUtil.TACK_PHOTO_SELECT_CODE, this,
                0, false
            )
            binding.clMenu.visibility = View.GONE
        }

        binding.tvTakePhoto.setOnClickListener {
            TackPhotoUtil.openCameraOrPhotoNew(
                TackPhotoUtil.TACK_PHOTO_CAMERA_CODE, this,
                1, false
            )
            binding.clMenu.visibility = View.GONE
        }

        binding.tvCancel.setOnClickListener {
            binding.clMenu.visibility = View.GONE
        }

        binding.elv.setGroupIndicator(null)

        adapter = DishesScanClassAdapter(
            this,
            1,
            viewModel.categoryList,
            object : DishesScanClassAdapter.OnDishesClassListener {
                // A header tap only toggles expansion, while group, child and sort taps all go to
                // selectItemClick, whose result returns through selectClassLiveData.
                override fun headClick(groupPosition: Int) {
                    if (binding.elv.isGroupExpanded(groupPosition)) {
                        binding.elv.collapseGroup(groupPosition)
                    } else {
                        binding.elv.expandGroup(groupPosition, true)
                    }
                }

                override fun groupClick(groupPosition: Int) {
                    viewModel.selectItemClick(groupPosition)
                }

                override fun childClick(groupPosition: Int, childPosition: Int) {
                    viewModel.selectItemClick(groupPosition, childPosition)
                }

                override fun childSortClick(groupPosition: Int) {
                    viewModel.selectItemClick(groupPosition)
                }
            })
        binding.elv.setAdapter(adapter)
        // Returning true marks child clicks as handled, so selection is driven only by the
        // adapter's listener.
        binding.elv.setOnChildClickListener { _, _, _, _, _ ->
            return@setOnChildClickListener true
        }


        // The lambda gets the tapped dish position, and nothing is removed until the dialog's
        // delete button is pressed.
        dishesAdapter =
            DishesScanAdapter(dishesViewModel.dishesList, this) {
                val menu = DialogOkOrCancel(this)
                menu.setCancelTxt("取消").setOklTxt("删除").setContent("确认删除该菜品吗？")
                    .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                        override fun ok() {
                            // The position is checked against the current size before removing, so
                            // an out-of-range index is skipped instead of throwing.
                            if (it < dishesViewModel.dishesList.size) {
                                dishesViewModel.dishesList.removeAt(it)
                                dishesAdapter?.notifyDataSetChanged()

                                val size = dishesViewModel.dishesList.size
                                binding.tvInfo.text = "共" + size + "道菜，点击可编辑菜品名称和价格"
                                // Deleting the last dish closes the screen rather than leaving an
                                // empty edit list.
                                if (size == 0) {
                                    finish()
                                }
                            }
                        }

                        override fun cancel() {

                        }
                    }).show()
            }
        binding.rvDishes.layoutManager = LinearLayoutManager(this)
        binding.rvDishes.adapter = dishesAdapter

        // Pull-to-refresh reloads the whole category tree, passing the current selection id along.
        binding.srl.setOnRefreshListener {
            viewModel.getData(selectClassId, true)
        }
        binding.srl.setEnableLoadMore(false)
        // Observers and the FlowBus listener are registered first, then the first category load is
        // requested.
        initViewModelData()
        viewModel.getData(selectClassId, true)
    }

    private fun initViewModelData() {
        viewModel.categoryLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {
                    //刷新
                    binding.srl.finishRefresh()
                    emptyView(true)
                }

                is Async.Error -> {
                    //刷新
                    binding.srl.finishRefresh()
                    it.msg?.let { msg ->
                        toast(this, msg)
                    }
                    emptyView(true)
                }

                is Async.Success -> {
                    //刷新
                    binding.srl.finishRefresh()
                    emptyView(false)
                    // For a result of n groups this expands groups 0 to n-1, so all children are
                    // visible without tapping headers.
                    for ((index, _) in it.data.withIndex()) {
                        binding.elv.expandGroup(index)
                    }
                    adapter?.notifyDataSetChanged()
                }

                else -> {}
            }
        }

        // Each selection result replaces selectClassId and redraws the list so the new selection
        // shows.
        viewModel.selectClassLiveData.observe(this) {
            selectClassId = it.id
            adapter?.notifyDataSetChanged()
        }

        // Posting event_manage_dishes_class_refresh reloads the categories while keeping the
        // current selection id.
        FlowBus.with<Boolean>("event_manage_dishes_class_refresh").register(this) {
            viewModel.getData(selectClassId, true)
        }

        // On Success the screen switches to edit mode and checkGoodsName runs immediately, so
        // duplicate or empty names are flagged before the user edits anything.
        dishesViewModel.dishesLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    LoadingUtil.showLoading(this)
                }

                is Async.Empty -> {
                    toast(this, "没有识别到菜品")
                }

                is Async.Error -> {
                    it.msg?.let { msg ->
                        toast(this, msg)
                    }
                }

                is Async.Success -> {
                    showEditView()
                    checkGoodsName()
                    dishesAdapter?.notifyDataSetChanged()
                }

                else -> {}
            }
        }

        // On success, the resetData flag set by the tapped button chooses between resetting for
        // the next scan and finishing; the toast is shown in both cases.
        dishesViewModel.dishesAddData.observe(this) {
            when (it) {
                is Async.Error -> {
                    it.msg?.let { msg ->
                        toast(this, msg)
                    }
                }

                is Async.Success -> {
                    if (resetData == 1) {
                        resetData()
                    } else {
                        finish()
                    }
                    toast(this, "保存成功")

                }

                else -> {}
            }
        }
    }

    /**
     * Called with true for Empty and Error results and false for Success, showing either the
     * category list or the placeholder.
     */
    fun emptyView(empty: Boolean) {
        if (empty) {
            binding.elv.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.elv.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Swaps the category step for the edit step; resetData() reverses each of these visibility and
     * text changes.
     */
    fun showEditView() {
        binding.incHeader.tvTitle.text = "编辑已识别菜品"
        binding.srl.visibility = View.GONE
        binding.btDone.visibility = View.GONE
        binding.incHeader.tvRight2.visibility = View.GONE
        binding.tvInfo.text = "共" + dishesViewModel.dishesList.size + "道菜，点击可编辑菜品名称和价格"
        binding.clEdit.visibility = View.VISIBLE
        binding.btSaveNext.visibility = View.VISIBLE
        binding.btSave.visibility = View.VISIBLE
    }

    /**
     * Returns to the category step: clears the recognized dishes and unselects every group and
     * child, so btDone again requires a fresh choice.
     */
    fun resetData() {
        binding.incHeader.tvTitle.text = "选择分类"
        binding.srl.visibility = View.VISIBLE
        binding.btDone.visibility = View.VISIBLE
        binding.incHeader.tvRight2.visibility = View.VISIBLE
        binding.tvInfo.text = "共0道菜，点击可编辑菜品名称和价格"
        binding.clEdit.visibility = View.GONE
        binding.btSaveNext.visibility = View.GONE
        binding.btSave.visibility = View.GONE

        dishesViewModel.dishesList.clear()
        dishesAdapter?.notifyDataSetChanged()

        selectClassId = null
        viewModel.categoryList.forEach {
            it.isSelect = false
            it.childrenItem?.forEach { item ->
                item.isSelect = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Marks duplicate and empty names on each dish by setting isSameName to 1 and returns true if
     * any were found, so both save buttons refuse to save. isSameName is reset to 0 first so earlier
     * marks don't stick after a name is edited.
     */
    fun checkGoodsName(): Boolean {
        var hasSame = false
        if (dishesViewModel.dishesList.size > 0) {
            // handleList holds the dishes not yet compared; each dish removes itself and its
            // matches, so a pair is compared once and an already matched dish is not rescanned.
            val handleList: ArrayList<RecognizeGoodsData> = ArrayList()
            dishesViewModel.dishesList.forEach {
                it.isSameName = 0
            }
            handleList.addAll(dishesViewModel.dishesList)
            // Example with names A, B, A and empty: the first A marks itself and the third dish, B
            // finds no match, the third A has already been removed, and the empty name marks
            // itself, so dishes 1, 3 and 4 are flagged and the method returns true.
            dishesViewModel.dishesList.forEach { data ->
                handleList.remove(data)
                val name = data.name ?: ""
                // Empty names are never compared, so two blank dishes are each flagged only by the
                // empty check below.
                if (name.isNotEmpty() && handleList.size > 0) {
                    // mark and drop every remaining entry with the same name
                    var i = 0
                    while (i < handleList.size) {
                        val otherData = handleList[i]
                        if (name == otherData.name) {
                            data.isSameName = 1
                            otherData.isSameName = 1
                            handleList.removeAt(i)
                            hasSame = true
                        } else {
                            i++
                        }
                    }
                }

                if (name.isEmpty()) {
                    data.isSameName = 1
                    hasSame = true
                }
            }
            dishesAdapter?.notifyDataSetChanged()
        }
        return hasSame
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for the two photo request codes are handled; the image is compressed
        // under imageMaxSize and passed to onDisposeImageListener.
        if (requestCode == TackPhotoUtil.TACK_PHOTO_SELECT_CODE
            || requestCode == TackPhotoUtil.TACK_PHOTO_CAMERA_CODE
        ) {
            if (resultCode == Activity.RESULT_OK) {
                TackPhotoUtil.disposeCompressImage(
                    requestCode,
                    data,
                    onDisposeImageListener,
                    imageMaxSize,
                    this
                )
            }
        }
    }


    private val onDisposeImageListener: OnDisposeImageListener =
        object : OnDisposeImageListener {
            // The base64 image is logged in full and handed to handleImgOcr, whose outcome arrives
            // through dishesLiveData.
            override fun base64Data(code: Int, b: String) {
                LogUtils.d("图片base64:$b")
                dishesViewModel.handleImgOcr(b)
            }
        }
}
