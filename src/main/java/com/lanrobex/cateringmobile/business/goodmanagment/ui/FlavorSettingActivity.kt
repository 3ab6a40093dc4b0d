/*
 * Lets the user build the list of flavor groups for a dish and hands it back to the caller. The
 * starting flavor type and list come from the launching Intent. The list itself lives in
 * FlavorSettingViewModel, and every change (add, edit, delete, pick from existing groups) goes
 * through it. An observer on selectedFlavorsLiveData redraws the adapter and turns the confirm
 * button on or off. Adding, editing and picking happen in other screens opened through ARouter
 * with request codes, and their results come back through onActivityResult.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.FlavorListAdapterFactory
import com.lanrobex.cateringmobile.business.goodmanagment.vm.FlavorSettingViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.databinding.ActivityFlavorSettingBinding
import com.lanrobex.cateringmobile.databinding.ItemFlavorListFooterBinding
import com.lanrobex.cateringmobile.databinding.ItemFlavorListItemBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeHFAdapter

/**
 * 描述:规格设置页面
 */
class FlavorSettingActivity:
    BaseActivity<ActivityFlavorSettingBinding>(ActivityFlavorSettingBinding::inflate) {


    /**
     * Nullable because it is only built inside initView; the type-dialog callback uses safe calls
     * on it.
     */
    var adapter: JMultiTypeHFAdapter<CommonBean, CommonBean, GoodsFlavorBean>? = null

    /**
     * Obtained through viewModels, so the selected list is kept by a ViewModel scoped to this
     * activity rather than by the activity instance.
     */
    private val viewModel by viewModels<FlavorSettingViewModel>()

    /**
     * 规格类型，默认为1
     */
    var flavorType = 1

    /**
     * onActivityResult uses these codes to tell which ARouter screen sent a result, so each value
     * must stay distinct.
     */
    companion object{
        const val REQUEST_CODE_SELECT_FLAVOR = 100
        const val REQUEST_CODE_EDIT_FLAVOR = 101
        const val REQUEST_CODE_ADD_FLAVOR = 102
    }


    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvTitle.text = "规格设置"
        // The add-group button starts visible only with this permission; isLoadFooter reads this
        // state later, so this must run before the type check hides the button.
        binding.titleContainer.tvRight.visibility = if (AccountManager.hasPermission("goods.app.manager.goodsflavor.add")) View.VISIBLE else View.GONE
        binding.titleContainer.tvRight.text = "新增规格组"
        binding.titleContainer.tvRight.setOnClickListener {
            // Limits the list to 10 groups: with 10 already selected, a tap only shows a toast and
            // opens no screen. A null list counts as 0.
            if((viewModel.selectedFlavorsLiveData.value?.size?: 0) >= 10){
                toast(this@FlavorSettingActivity,"规格组最多10个")
                return@setOnClickListener
            }
            //新增
            ARouter.getInstance().build("/flavor/groupAdd").navigation(this@FlavorSettingActivity,REQUEST_CODE_ADD_FLAVOR)
        }
        // Returns RESULT_OK with the current type and list. If the LiveData value is not an
        // ArrayList, the safe cast yields null and the list extra is null.
        binding.conform.setOnClickListener {
            //完成选择
            val list = viewModel.selectedFlavorsLiveData.value as? ArrayList<GoodsFlavorBean>
            val intent = Intent()
            intent.putExtra("flavorType",flavorType)
            intent.putParcelableArrayListExtra("flavorList",list)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Read here because the factory and the visibility logic below depend on it; a missing
        // extra or a null intent gives 1.
        flavorType = intent?.getIntExtra("flavorType", 1) ?: 1



        //初始化适配器
        val factory = FlavorListAdapterFactory(flavorType)
        // One placeholder CommonBean serves as the footer's data, and it is set again whenever the
        // type switches back to 1.
        val data = mutableListOf(CommonBean())
        // Captures the permission-based visibility before the type check below can hide the
        // button. Later type switches show the button again only when this is true.
        val isLoadFooter = binding.titleContainer.tvRight.visibility == View.VISIBLE
        if(flavorType == 1){
            if(isLoadFooter) binding.titleContainer.tvRight.visibility = View.GONE
        }else{
            binding.goodFlavortype.text = "自定义菜品规格属性"
        }
        binding.goodFlavortype.setOnClickListener {
            SelectFlavorTypeDialog(flavorType, this@FlavorSettingActivity,
                onConform = { type,tip->
                    if (type != flavorType) {
                        // For example, switching from 1 to 2 with permission shows the add button,
                        // updates the label and the factory, passes null to onAddFlavorList and
                        // removes the footer.
                        flavorType = type
                        if(isLoadFooter){
                            if(flavorType == 1){
                                binding.titleContainer.tvRight.visibility = View.GONE
                            }else{
                                //自定义规格
                                binding.titleContainer.tvRight.visibility = View.VISIBLE
                            }
                        }
                        binding.goodFlavortype.text = tip
                        factory.setFlavorType(flavorType)
                        viewModel.onAddFlavorList(null)
                        if(flavorType == 1){
                            adapter?.setFooter(data)
                        }else{
                            //自定义规格
                            adapter?.setFooter(null)
                        }
                    }

                }
            ).show()
        }
        binding.flavorList.layoutManager = LinearLayoutManager(this)
        adapter = JMultiTypeHFAdapter(
            factory,
            onBindDataAction =  { holder, flavor, i ->
                //Body中展示的是规格组的信息
                with(holder.binding as ItemFlavorListItemBinding){
                    // Opens the group update screen with this group. The edited group comes back
                    // under "flavor" to the REQUEST_CODE_EDIT_FLAVOR branch.
                    flavorEdit.setOnClickListener {
                        ARouter.getInstance().build("/flavor/groupUpdate").withParcelable("flavorBean",flavor).navigation(this@FlavorSettingActivity, REQUEST_CODE_EDIT_FLAVOR)
                    }
                    flavorDelete.setOnClickListener {
                        // The title depends on whether the group has values, and a null itemList
                        // counts as empty. onDeleteFlavor runs only when the user confirms.
                        CommonConformDialog.Builder(this@FlavorSettingActivity)
                            .setTitle(if(flavor.itemList.isNullOrEmpty()) "确认删除?" else "该组存在规格值，确认继续删除该组？" )
                            .setConformListener {
                                viewModel.onDeleteFlavor(flavor)
                            }
                            .build()
                            .show()
                    }
                }
            },
            onBindHeaderAction = { holder, commonBean, i ->
            },
            onBindFooterAction =  { holder, commonBean, i ->
                with(holder.binding as ItemFlavorListFooterBinding){
                    // Hands the current selection to the picking screen under "selectedFlavors".
                    // The picked groups come back under "selectFlavors".
                    selectFlavor.setOnClickListener {
                        val list = viewModel.selectedFlavorsLiveData.value as? ArrayList<GoodsFlavorBean>
                        ARouter.getInstance().build("/flavor/list").withParcelableArrayList("selectedFlavors",list).navigation(this@FlavorSettingActivity,REQUEST_CODE_SELECT_FLAVOR)
                    }
                }
            }
        )
        binding.flavorList.setAdapter(adapter)
        // At start only type 1 gets the footer with the pick-existing button; other types get no
        // footer.
        if(flavorType == 1){
            adapter?.setFooter(data)
        }


        // On API 33 and above the typed getter is used, and below it the untyped one is used.
        // Either may give null, which is passed on to the view model.
        val addFlavorList =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra("flavorList", GoodsFlavorBean::class.java)
        } else {
            intent?.getParcelableArrayListExtra<GoodsFlavorBean>("flavorList")
        }
        viewModel.onAddFlavorList(addFlavorList)

        // For a null or empty list, the header and body are cleared and confirm is disabled.
        // Otherwise the adapter gets one placeholder header row plus the groups, and confirm is
        // enabled.
        viewModel.selectedFlavorsLiveData.observe(this) { flavors ->
            if (flavors.isNullOrEmpty()) {
                adapter?.setHeader(emptyList())
                adapter?.addRefreshData(emptyList())
                binding.conform.isEnabled = false
            } else {
                adapter?.setHeader(mutableListOf(CommonBean()))
                adapter?.addRefreshData(flavors)
                binding.conform.isEnabled = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_SELECT_FLAVOR -> {
                val result =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableArrayListExtra("selectFlavors", GoodsFlavorBean::class.java)
                } else {
                    data?.getParcelableArrayListExtra<GoodsFlavorBean>("selectFlavors")
                }
                if(flavorType != 1){
                    //自定义规格不沿用已选规格的ID
                    result?.forEach {
                        // For example, two picked groups with three values each end up with both
                        // group IDs and all six value flavorID and flavorValueID fields set to ""
                        // before they reach the view model.
                        it.flavorID = ""
                        it.itemList?.forEach{flavorValue->
                            flavorValue.flavorID = ""
                            flavorValue.flavorValueID = ""
                        }
                    }
                }
                viewModel.onAddFlavorList(result)
            }
            REQUEST_CODE_EDIT_FLAVOR ->{
                val flavorBean =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableExtra("flavor", GoodsFlavorBean::class.java)
                } else {
                    data?.getParcelableExtra<GoodsFlavorBean>("flavor")
                }
                // A result without a "flavor" extra leaves the list unchanged.
                if(flavorBean != null){
                    viewModel.onUpdateFlavor(flavorBean)
                }
            }
            REQUEST_CODE_ADD_FLAVOR ->{
                val flavorBean =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableExtra("flavor", GoodsFlavorBean::class.java)
                } else {
                    data?.getParcelableExtra<GoodsFlavorBean>("flavor")
                }
                if(flavorBean != null){
                    // Uses the same "flavor" key as the edit branch; only the request code decides
                    // between onAddFlavor and onUpdateFlavor.
                    viewModel.onAddFlavor(flavorBean)
                }
            }
        }




    }


}
