/*
 * Shows a category list beside a goods list, both fed by a ManageDishesViewModel shared with the
 * host activity. Tapping a category goes through the view model, which emits a goods position that
 * the fragment scrolls to. Scrolling the goods list reports the visible category back through
 * ManagerGoodScrollCalculator, and the syncToCategory flag stops a scroll the fragment made itself
 * from re-selecting. Tapping a good opens its edit screen if the account has permission. Tapping a
 * good that has no picture offers an album upload or automatic matching, and resultLiveData
 * switches the loading, error and empty overlays.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.ClassManagerAdapterFactory
import com.lanrobex.cateringmobile.business.manage.adapter.ManageGoodsAdapterFactory
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.business.manage.util.ManagerGoodScrollCalculator
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.fragment.BaseFragment
import com.lanrobex.cateringmobile.common.widget.DialogCommon
import com.lanrobex.cateringmobile.databinding.FragmentGoodsListBinding
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeFAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @Description: 商品列表
 */
open class ManageGoodListFragment : BaseFragment<FragmentGoodsListBinding>(FragmentGoodsListBinding::inflate) {
    private var categoryAdapter: JMultiTypeFAdapter<GoodsClassManageBean, CommonBean>? = null
    private var goodsAdapter: JMultiTypeFAdapter<GoodInfoManagerWrapper, CommonBean>? = null

    /**
     * Set to false after a programmatic scroll so that the next category reported by the scroll
     * listener is ignored once; that same callback sets it back to true.
     */
    private var syncToCategory = true

    /**
     * Holds the good chosen for automatic picture matching, assigned just before the match screen
     * is launched with request code 105, so the caller can read which item the result belongs to.
     */
    var managerGood: GoodInfoManagerWrapper.ManagerGood? = null
        private set

    /**
     * Scoped to the activity, so this fragment and anything else in the same activity share one
     * view model instance.
     */
    val viewModel by viewModels<ManageDishesViewModel>({ requireActivity() })

    override fun initView(savedInstanceState: Bundle?) {
        binding.categoryList.layoutManager = LinearLayoutManager(context)
        categoryAdapter = JMultiTypeFAdapter(
            ClassManagerAdapterFactory(), onInitView = { viewHolder, classBean, position ->
                viewHolder.itemView.setOnClickListener {
                    // The fragment does not scroll here; it reacts later through the
                    // scrollToPosition observer in initViewModel.
                    viewModel.onSelectCategoryChange(classBean)
                }
            }, onInitData = { viewHolder, viewType, position -> })
        binding.categoryList.adapter = categoryAdapter

        binding.goodsRecyclerView.layoutManager = LinearLayoutManager(context)
        goodsAdapter = createGoodListAdapter()
        binding.goodsRecyclerView.adapter = goodsAdapter
        binding.goodsRecyclerView.addOnScrollListener(
            ManagerGoodScrollCalculator(
                this,
                viewModel.goodsLiveData
            ) {
                if (syncToCategory) {
                    viewModel.onSelectCategoryChange(it)
                } else {
                    syncToCategory = true
                }
            })

        // Runs after both adapters are attached, because the observers it registers write straight
        // into them.
        initViewModel()
    }

    /**
     * Left empty; the first fetch is started by viewModel.getData() in initViewModel.
     */
    override fun loadData() {
    }

    /**
     * Open so a subclass can supply its own goods adapter while keeping the rest of the list
     * wiring.
     */
    open fun createGoodListAdapter(): JMultiTypeFAdapter<GoodInfoManagerWrapper, CommonBean> = JMultiTypeFAdapter(
        ManageGoodsAdapterFactory(),
        onInitView = { vh, bean, position ->
            if (vh.binding is ItemManageGoodsInfoCateringBinding) {
                val itemBinding = vh.binding as ItemManageGoodsInfoCateringBinding
                vh.itemView.setOnClickListener {
                    // Without the detail permission the tap only shows a toast and the edit screen
                    // is not opened.
                    if (!AccountManager.hasPermission("goods.app.manager.goodslist.detail")) {
                        context?.toast("没有查看详情权限，请联系管理员")
                        return@setOnClickListener
                    }
                    val intent = Intent(context, DishesUpdateActivity::class.java)
                    intent.putExtra("goodId", bean.goodInfo?.id)
                    // Started from the activity, so request code 102 is delivered to the
                    // activity's onActivityResult rather than this fragment's.
                    requireActivity().startActivityForResult(intent, 102)
                }
                itemBinding.goodPictures.setOnClickListener {
                    val item = bean.goodInfo ?: return@setOnClickListener
                    // The picture dialog appears only when the good has no image; tapping an
                    // existing picture does nothing.
                    if (item.image.isNullOrEmpty()) {
                        val myDialog =
                            DialogCommon(
                                requireActivity(),
                                R.style.MyDialog
                            )
                        myDialog.show()
                        val dialogWindow = myDialog.window
                        // If the window is missing, the dialog stays shown without content and
                        // only an error is logged.
                        if (null == dialogWindow) {
                            LogUtils.e("dialogWindow NULL ERROR")
                            return@setOnClickListener
                        }
                        dialogWindow.setContentView(R.layout.dialog_picmatch_select)
                        val album = dialogWindow.findViewById<TextView>(R.id.tv_album)!!
                        val zdPic = dialogWindow.findViewById<TextView>(R.id.tv_auto)!!
                        val cancel = dialogWindow.findViewById<TextView>(R.id.tv_cancel)!!
                        album.setOnClickListener {
                            // Album picking is limited to a single image.
                            TackPhotoUtil.openAlbum(requireActivity(), 1, object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (result.isNullOrEmpty()) {
                                        requireActivity().toast("未选择图片")
                                        return
                                    }
                                    // Uses the sandbox copy of the first selected file, which is
                                    // Base64-encoded and sent as ImgData.
                                    val path =
                                        result[0].sandboxPath
                                    val encode = TackPhotoUtil.encodeBase64File(path)
                                    val map = mutableMapOf<String, String>()
                                    map["Type"] = "1"
                                    map["ImgData"] = encode!!
                                    // The file name comes from the current time in milliseconds
                                    // and always ends in .png.
                                    map["FileName"] = "${System.currentTimeMillis()}.png"
                                    HttpClient.getInstance().create(ManageApi::class.java).uploadImg(map)
                                        .subscribeOn(
                                            Schedulers.io()
                                        )
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            // Only code "000000" is treated as success; any other
                                            // code shows the upload-failed toast.
                                            if (it.code == "000000") {
                                                val split = item.image?.split(",")?.toMutableList()
                                                // With one entry or none, the returned URL becomes
                                                // the whole image value. With several
                                                // comma-separated entries, only the first is
                                                // swapped, so "a,b" with a new URL "c" becomes
                                                // "c,b".
                                                val imgUls = if (split?.size ?: 0 <= 1) {
                                                    it.data as? String
                                                } else {
                                                    item.image?.replace(split!![0], it.data as String)
                                                }
                                                // Hands the new image value to the view model, which
                                                // persists it for this good.
                                                viewModel.updateCyGoodsImages(item.id, imgUls)
                                            } else {
                                                requireActivity().toast("上传失败")
                                            }
                                        }, {
                                            // Network or parsing errors end in the same failure
                                            // toast as a non-success code.
                                            context?.toast("上传失败")
                                        })
                                }

                                override fun onCancel() {
                                    requireActivity().toast("取消选择")
                                }
                            })
                            // Closes the choice dialog right after the album opens; the upload
                            // continues in the callback.
                            myDialog.dismiss()
                        }
                        zdPic.setOnClickListener { // 自动匹配图片
                            // Stores the tapped bean so the result coming back from the match
                            // screen can be tied to it.
                            this.managerGood = bean as GoodInfoManagerWrapper.ManagerGood
                            // The good's name is passed so the match screen can search by it;
                            // request code 105 returns to the activity.
                            ARouter.getInstance().build("/dishes/picAtMatch")
                                .withString("dishNameC", item.goodsName)
                                .navigation(requireActivity(), 105)
                            myDialog.dismiss()
                        }
                        cancel.setOnClickListener {
                            myDialog.dismiss()
                        }
                    }
                }
            }
        },
        onInitData = { viewHolder, viewType, position -> }
    )

    private fun initViewModel() {
        viewModel.getData()
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.goodsLiveData.observe(this) {
            // Each emission replaces the list contents and then sets a single blank footer row.
            goodsAdapter?.addRefreshData(it)
            val arrayListOf = arrayListOf<CommonBean>()
            arrayListOf.add(CommonBean())
            goodsAdapter?.setFooter(arrayListOf)
        }
        viewModel.categoryLiveData.observe(this) {
            categoryAdapter?.addRefreshData(it)
            // Same pattern as the goods list: refresh the data, then set one blank footer.
            categoryAdapter?.setFooter(mutableListOf(CommonBean()))
        }
        viewModel.resultLiveData.observe(this) {
            // Success hides all three overlays so the lists underneath are visible.
            when (it) {
                is Async.Loading -> showLoading()
                is Async.Error -> showError(it.msg ?: "未知错误")
                is Async.Empty -> showEmpty()
                is Async.Success -> showContent()
            }
        }
        viewModel.scrollToPosition.observe(this) {
            // An offset of 0 puts the target row at the top of the list, and the flag set next
            // skips the category sync that this scroll would otherwise trigger.
            val manager = binding.goodsRecyclerView.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(it, 0)
            syncToCategory = false
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // Retry calls getData again, which drives the overlays through the same resultLiveData
        // states.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            viewModel.getData()
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
