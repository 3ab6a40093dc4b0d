/*
 * Loads combos page by page and loads a single combo's detail, posting each result to LiveData.
 * Page 1 results replace comboList and go to the refresh LiveData. Later pages append to comboList
 * and go to the load-more LiveData, so comboList only matches what is shown if page 1 is requested
 * first. A missing or empty list posts Async.Empty and a failure posts Error, both to the LiveData
 * chosen by the page number.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.ManageComboBean
import com.lanrobex.cateringmobile.business.manage.model.ManageComboListBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class ManageComboViewModel : ViewModel() {

    /**
     * Only fed by page 1 requests; the load-more LiveData below is fed by pages above 1.
     */
    val goodsComboManagePageRefreshLiveData: MutableLiveData<Async<ArrayList<ManageComboBean>>> by lazy { MutableLiveData<Async<ArrayList<ManageComboBean>>>() }
    val goodsComboManagePageLoadMoreLiveData: MutableLiveData<Async<ArrayList<ManageComboBean>>> by lazy { MutableLiveData<Async<ArrayList<ManageComboBean>>>() }
    val getCyComboGoodsDetailLiveData: MutableLiveData<Async<ManageComboBean>> by lazy { MutableLiveData<Async<ManageComboBean>>() }

    /**
     * Holds every combo loaded since the last non-empty page 1. Empty and failed responses leave
     * it unchanged, so an empty page 1 search keeps the previous items.
     */
    val comboList = ArrayList<ManageComboBean>()

    /**
     * SearchKey is sent only when it is non-null and non-empty, and the page size is fixed at 20.
     * For example, "rice" on page 3 sends SearchKey=rice, Page=3, Rows=20.
     */
    fun getCyGoodsComboManagePage(searchKey: String?, page: Int) {
        val params: MutableMap<String, String> = mutableMapOf()
        if (searchKey.isNullOrEmpty().not()) params["SearchKey"] = searchKey!!
        params["Page"] = page.toString()
        params["Rows"] = "20"
        HttpClient.getInstance().create(ManageApi::class.java).getCyGoodsComboManagePage(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<ManageComboListBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<ManageComboListBean, String, String>) {
                    // A non-empty list is required; otherwise control falls through to post Empty.
                    if (data.data != null && data.data?.list.isNullOrEmpty() == false) {
                        val list = data.data?.list ?: return
                        // Page 1 clears comboList before adding, which resets the accumulated list
                        // on a refresh.
                        if (page == 1) {
                            comboList.clear()
                            comboList.addAll(list)
                            goodsComboManagePageRefreshLiveData.postValue(Async.Success(list))
                        } else {
                            comboList.addAll(list)
                            goodsComboManagePageLoadMoreLiveData.postValue(Async.Success(list))
                        }
                        return
                    }
                    // Empty results are routed by page number just like successes, so a load-more
                    // can signal the end of the data.
                    if (page == 1) {
                        goodsComboManagePageRefreshLiveData.postValue(Async.Empty)
                    } else {
                        goodsComboManagePageLoadMoreLiveData.postValue(Async.Empty)
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    if (page == 1) {
                        goodsComboManagePageRefreshLiveData.postValue(Async.Error(statusCode, message))
                    } else {
                        goodsComboManagePageLoadMoreLiveData.postValue(Async.Error(statusCode, message))
                    }
                }
            })
    }

    /**
     * Fetches one combo by id and posts it to getCyComboGoodsDetailLiveData.
     */
    fun getCyComboGoodsDetail(comboID: String) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["ComboID"] = comboID
        HttpClient.getInstance().create(ManageApi::class.java).getCyComboGoodsDetail(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<ManageComboBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<ManageComboBean, String, String>) {
                    // A reply that reaches businessSuccess without data is reported as Error with
                    // status 0 and the server's message.
                    if (data.data == null) {
                        getCyComboGoodsDetailLiveData.postValue(Async.Error(0, data.msg))
                    } else {
                        getCyComboGoodsDetailLiveData.postValue(Async.Success(data.data!!))
                    }
                }

                // Failures reported by the callback keep their status code and message.
                override fun businessFail(statusCode: Int, message: String) {
                    getCyComboGoodsDetailLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

}
