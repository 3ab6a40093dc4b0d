/*
 * Shows a dish library screen that hosts a goods list fragment and opens search, add and sort
 * screens for a result, plus a dialog that starts automatic image matching through the view model.
 * Each launch passes a request code, and onActivityResult acts only on RESULT_OK: the five
 * companion codes reload data through viewModel.getData(), while code 105 rewrites the first image
 * of the dish the fragment holds and saves it. The fragment is found by the tag "goodList" both
 * when attached and when a result arrives, so both places must use the same tag. A toast reports
 * the matching request's outcome from atMatchLiveData.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.PicAtMatchBean
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.widget.DialogCommon
import com.lanrobex.cateringmobile.databinding.ActivityManageDishesBinding
import io.reactivex.rxjava3.schedulers.Schedulers

class ManageDishesActivity :
    BaseActivity<ActivityManageDishesBinding>(ActivityManageDishesBinding::inflate) {

    /**
     * Scoped to this activity; data reload, auto matching and image updates all go through this
     * one instance.
     */
    val viewModel by viewModels<ManageDishesViewModel>()

    /**
     * Request codes passed to ARouter navigation; code 105, handled in onActivityResult, is not
     * among them.
     */
    companion object {
        const val REQUEST_CODE_SORT = 100
        const val REQUEST_CODE_ADD = 101
        const val REQUEST_CODE_UPDATE = 102
        const val REQUEST_CODE_SEARCH = 103
        const val REQUEST_CODE_DISHES_SORT = 104
    }

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "菜品库"
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }
        binding.incHeader.ivRight2.visibility = View.VISIBLE
        binding.incHeader.ivRight2.setOnClickListener {
            ARouter.getInstance().build("/dishes/search")
                .navigation(this, REQUEST_CODE_SEARCH)
        }
        binding.addDish.setOnClickListener {
            ARouter.getInstance().build("/dishes/add")
                .navigation(this, REQUEST_CODE_ADD)
        }
        // Both menu entries are shown or hidden together, and the current state is read from
        // dishSort alone.
        binding.tvMore.setOnClickListener {
            if (binding.dishSort.visibility == View.VISIBLE) {
                binding.dishSort.visibility = View.GONE
                binding.picMatch.visibility = View.GONE
            } else {
                binding.dishSort.visibility = View.VISIBLE
                binding.picMatch.visibility = View.VISIBLE
            }
        }
        // The menu is collapsed before navigating so it is closed when the user comes back.
        binding.dishSort.setOnClickListener {
            binding.dishSort.visibility = View.GONE
            binding.picMatch.visibility = View.GONE
            ARouter.getInstance()
                .build("/manage/dishesSort")
                .navigation(this, REQUEST_CODE_DISHES_SORT)
        }
        binding.picMatch.setOnClickListener {
            binding.dishSort.visibility = View.GONE
            binding.picMatch.visibility = View.GONE
            val dialog = DialogCommon(this, R.style.MyDialog)
            dialog.show()
            // The window is taken after show(); if it is null, the dialog stays open with its
            // default content and nothing is wired.
            val window = dialog.window
            if (window == null) {
                LogUtils.e("dialogWindow NULL ERROR")
                return@setOnClickListener
            }
            window.setContentView(R.layout.dialog_picmatch_onekey)
            // The !! throws if dialog_picmatch_onekey lacks these ids.
            val matchTv = window.findViewById<TextView>(R.id.tv_match)!!
            val cancelTv = window.findViewById<TextView>(R.id.tv_cancel)!!
            matchTv.setOnClickListener {
                // The result arrives later through atMatchLiveData, observed at the end of
                // initView.
                viewModel.autoMachImageLibrary()
                dialog.dismiss()
            }
            cancelTv.setOnClickListener {
                dialog.dismiss()
            }
        }

        //添加菜品按钮权限管理
        if (AccountManager.hasPermission("goods.app.manager.goodslist.add"))
            binding.addDish.visibility = View.VISIBLE
        else
            binding.addDish.visibility = View.GONE

        // Reuse the existing goods list fragment if one is already attached
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag("goodList")
        // Only a fragment not found by tag is created new, so one already attached is placed again
        // rather than duplicated.
        if (fragment == null) {
            fragment = ManageGoodListFragment()
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment, "goodList")
            .commitAllowingStateLoss()
        // Any value other than 1, null included, is shown as a failure.
        viewModel.atMatchLiveData.observe(this) {
            if (it == null || it != 1) {
                this.toast("请求失败，请重试")
            } else {
                this.toast("请求已提交，正在处理中")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Returning from these five screens reloads the list.
            REQUEST_CODE_SORT, REQUEST_CODE_ADD, REQUEST_CODE_UPDATE, REQUEST_CODE_SEARCH, REQUEST_CODE_DISHES_SORT ->
                viewModel.getData()

            // Result of picking a matched picture for the selected dish
            105 -> {
                val fragment = supportFragmentManager.findFragmentByTag("goodList")
                // Returns silently when the fragment is missing or holds no selected dish.
                val managerGood = (fragment as? ManageGoodListFragment)?.managerGood ?: return
                val picAtMatchBean =
                    data?.getParcelableExtra<PicAtMatchBean>("picAtMatchBean") ?: return
                if (picAtMatchBean.goodImg.isNullOrEmpty()) {
                    toast("未选择图片")
                    return
                }
                // With image "a,b,c" and a new picture "x", the list becomes "x,b,c"; with the
                // single image "a" it becomes "x".
                if (managerGood.goodInfo.image.isNullOrEmpty()) {
                    managerGood.goodInfo.image = picAtMatchBean.goodImg
                } else {
                    val imageList = managerGood.goodInfo.image!!.split(",").toMutableList()
                    if (imageList.size > 1) {
                        imageList[0] = picAtMatchBean.goodImg!!
                        managerGood.goodInfo.image = imageList.joinToString(",")
                    } else {
                        managerGood.goodInfo.image = picAtMatchBean.goodImg
                    }
                }
                // Sends the merged image string, so images after the first are kept on the server.
                viewModel.updateCyGoodsImages(managerGood.goodInfo.id, managerGood.goodInfo.image)
                // This statistics call runs on the io scheduler and only a failure is logged.
                // Null names and ids are sent as empty strings.
                HttpClient.getInstance().create(ManageApi::class.java)
                    .submitImageLibraryStatistics(
                        linkedMapOf(
                            "dishName" to (managerGood.goodInfo.goodsName ?: ""),
                            "dishId" to (managerGood.goodInfo.id ?: "")
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, { LogUtils.e("submitImageLibraryStatistics failed: ${it.message}") })
            }
        }
    }
}
