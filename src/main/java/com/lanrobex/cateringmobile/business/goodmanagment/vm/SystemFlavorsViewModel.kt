/*
 * Loads the system flavour list page by page from the flavour API and exposes it to the UI through
 * LiveData, with a separate paging status. A refresh resets the shared pageIndex to 1 and replaces
 * the list. A load-more raises pageIndex, appends the new page to the list held in the current
 * Success state, and lowers the index again on failure. Both paths mark as selected every fetched
 * flavour whose flavorID matches one passed in by the caller, and getSelectedFlavors reads those
 * marks back from the current list.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.api.FlavorApi
import com.lanrobex.cateringmobile.business.goodmanagment.model.FlavorListWrapper
import com.lanrobex.commonui.LoadMoreStatus

/**
 * 系统风味，列表
 */
class SystemFlavorsViewModel : ViewModel() {

    /**
     * Holds the loading, empty, error or success state of the whole accumulated list; load-more
     * appends to the success list in place.
     */
    val systemFlavorsLiveData by lazy { MutableLiveData<Async<List<GoodsFlavorBean>>>() }
    /**
     * Paging state: FINISH when more rows may follow, NO_MORE at the end, LOAD_ERROR after a
     * failed load-more.
     */
    val loadMoreStatusLiveData by lazy { MutableLiveData<LoadMoreStatus>() }

    /**
     * Page number of the last request sent; refresh sets it to 1, and load-more raises it before
     * sending and lowers it on failure.
     */
    var pageIndex = 1

    /**
     * 刷新系统风味列表
     */
    fun refreshFlavors(selectFlavors: List<GoodsFlavorBean>?) {

        // postValue lets this call and the network callbacks update state from any thread.
        systemFlavorsLiveData.postValue(Async.Loading)

        pageIndex = 1

        val params = linkedMapOf<String, String>()
        params["Page"] = pageIndex.toString()
        // Ten rows per page, the same size load-more asks for.
        params["Rows"] = "10"

        HttpClient.getInstance().create(FlavorApi::class.java)
            .getSystemFlavors(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<FlavorListWrapper, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<FlavorListWrapper, String, String>) {
                    val wrapper = data.data

                    if (wrapper == null) {
                        systemFlavorsLiveData.postValue(Async.Empty)
                        return
                    }

                    val systemFlavors = wrapper.list
                    if (systemFlavors.isNullOrEmpty()) {
                        systemFlavorsLiveData.postValue(Async.Empty)
                    } else {
                        // Marks flavours the caller already picked, so the list shows them as
                        // selected.
                        mergeData(selectFlavors, wrapper.list)
                        systemFlavorsLiveData.postValue(Async.Success(wrapper.list))

                        // Only the first page is compared with total: total 7 with 7 rows returned
                        // means no more pages, while total 25 with 10 rows leaves more to load.
                        if (wrapper.list.size == wrapper.total) {
                            loadMoreStatusLiveData.postValue(LoadMoreStatus.NO_MORE)
                        } else {
                            loadMoreStatusLiveData.postValue(LoadMoreStatus.FINISH)
                        }
                    }
                }

                override fun businessFail(
                    statusCode: Int,
                    message: String
                ) {
                    // Only the list state reports the error; the paging status keeps its old
                    // value.
                    systemFlavorsLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * 系统风味，加载更多
     */
    fun loadMoreFlavors(selectFlavors: List<GoodsFlavorBean>?) {

        // Raised before the request, so after a refresh this fetches page 2.
        ++pageIndex

        val params = linkedMapOf<String, String>()
        params["Page"] = pageIndex.toString()
        params["Rows"] = "10"

        HttpClient.getInstance().create(FlavorApi::class.java)
            .getSystemFlavors(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<FlavorListWrapper, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<FlavorListWrapper, String, String>) {

                    val wrapper = data.data

                    // 加载失败
                    if (wrapper == null) {
                        // Undoes the increment so the next load-more asks for the same page again.
                        --pageIndex
                        loadMoreStatusLiveData.postValue(LoadMoreStatus.LOAD_ERROR)
                        return
                    }

                    val systemFlavors = wrapper.list
                    if (systemFlavors.isNullOrEmpty()) {
                        // An empty page ends paging.
                        loadMoreStatusLiveData.postValue(LoadMoreStatus.NO_MORE)
                    } else {

                        loadMoreStatusLiveData.postValue(LoadMoreStatus.FINISH)

                        // 更新数据源
                        val oldFlavors = systemFlavorsLiveData.value
                        // Appends to the list already shown, then re-marks selections over the
                        // whole list, so earlier rows are checked again too.
                        if (oldFlavors is Async.Success<List<GoodsFlavorBean>>) {
                            val flavors = oldFlavors.data
                            (flavors as MutableList<GoodsFlavorBean>).addAll(systemFlavors)
                            mergeData(selectFlavors, flavors)
                            systemFlavorsLiveData.postValue(Async.Success(flavors))
                        } else {
                            // With no success list present, the new page alone becomes the list.
                            mergeData(selectFlavors, wrapper.list)
                            systemFlavorsLiveData.postValue(Async.Success(wrapper.list))
                        }
                    }
                }

                override fun businessFail(
                    statusCode: Int,
                    message: String
                ) {
                    --pageIndex
                    loadMoreStatusLiveData.postValue(LoadMoreStatus.LOAD_ERROR)
                }
            })
    }

    /**
     * Only ever sets isSelected to true; rows not in selectFlavors keep their current flag. Work
     * grows as selections times rows.
     */
    private fun mergeData( selectFlavors: List<GoodsFlavorBean>?, systemFlavors: List<GoodsFlavorBean>?) {
        selectFlavors?.forEach { select ->
            systemFlavors?.forEach { empty ->
                if (select.flavorID == empty.flavorID) {
                    empty.isSelected = true
                }
            }
        }
    }

    /**
     * 获取选中(isSelected == true)的系统风味
     */
    fun getSelectedFlavors(): ArrayList<GoodsFlavorBean>? {
        // Returns null unless the state is Success, for example while loading or after an error.
        val systemFlavor = systemFlavorsLiveData.value

        if (systemFlavor is Async.Success<List<GoodsFlavorBean>>) {
            val flavors = systemFlavor.data

            // Builds a new list holding the selected rows; the beans themselves are the same
            // objects as in the shown list.
            return arrayListOf<GoodsFlavorBean>().apply {
                addAll(flavors.filter {
                    it.isSelected
                })
            }
        }

        return null
    }

}
