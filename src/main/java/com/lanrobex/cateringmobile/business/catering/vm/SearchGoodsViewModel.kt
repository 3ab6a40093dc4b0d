/*
 * Searches catering goods, either by filtering the locally stored goods list or by asking the
 * server, and publishes the outcome as Async states through goodListLiveData. Before a server
 * search, the caller hands over the shared cart LiveData and the activity list. searchGoods copies
 * cart counts onto matching results and tags each good from the activity list. It then has
 * onBindVipInfo set every result's discount price for the chosen member.
 */
package com.lanrobex.cateringmobile.business.catering.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.cart.util.getParentClassId
import com.lanrobex.cateringmobile.business.catering.model.CateringApi
import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.util.GoodsDataStore
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice

class SearchGoodsViewModel(application: Application) : AndroidViewModel(application) {
    private var activityList: List<ActivityBean>? = null
    /**
     * Shared with the cart's owner: maps a parent class id to the goods added under it. Stays null
     * until setCartMapLiveData is called, and then no counts are copied.
     */
    private var cartMap: MutableLiveData<MutableMap<String, MutableList<GoodInfoCatering>>>? = null

    fun setCartMapLiveData(liveData: MutableLiveData<MutableMap<String, MutableList<GoodInfoCatering>>>) {
        cartMap = liveData
    }

    fun setActivityList(activityList: List<ActivityBean>?) {
        this.activityList = activityList
    }

    fun searchGoodsLocal(key: String) {
        val list = GoodsDataStore.getGoodList()
        if (list.isNullOrEmpty()) {
            goodListLiveData.postValue(Async.Empty)
            return
        }

        // An empty key posts Success with an empty list rather than Empty, so results are cleared
        // instead of showing the no-data state.
        val result = if (key.isEmpty()) {
            // 关键字为空时返回空列表
            emptyList<CateringGoodUIWrapper>()
        } else {
            // goodsName matching is case-sensitive while nameCode matching ignores case; a good
            // with both fields null never matches.
            list.filter {
                (it.goodsName?.contains(key) == true) ||
                        (it.nameCode?.contains(key, ignoreCase = true) == true)
            }.map { CateringGoodUIWrapper.GoodInfoCateringItem(it) }
        }

        goodListLiveData.postValue(Async.Success(result))
    }

    val goodListLiveData: MutableLiveData<Async<List<CateringGoodUIWrapper>>> by lazy { MutableLiveData<Async<List<CateringGoodUIWrapper>>>() }

    fun searchGoods(key: String, vipInfo: VipInfo?) {
        goodListLiveData.postValue(Async.Loading)
        val map = mutableMapOf<String, String>()
        map["SearchStr"] = key
        HttpClient.getInstance().create(CateringApi::class.java)
            .getGoodsList(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<GoodInfoCatering>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<GoodInfoCatering>, String, String>) {
                    data.data?.takeIf { it.isNotEmpty() }?.let { goods ->
                        val googsList = mutableListOf<CateringGoodUIWrapper>()
                        // isStockNum 0 always passes; isStockNum 1 passes only with stockNum above
                        // 0, so isStockNum 1 with stockNum 0 is skipped; any other isStockNum
                        // value is dropped.
                        goods.forEach {
                            // 只保留不管库存或库存大于0的商品
                            if (it.isStockNum == 0 || (it.isStockNum == 1 && it.stockNum > 0)) {
                                // Finds the cart bucket keyed by this good's parent class id, then
                                // the item with the same id, and copies its count so results show
                                // what is already ordered; goods not in the cart keep the server's
                                // count.
                                cartMap?.value?.entries?.find { entry ->
                                    entry.key == it.getParentClassId()
                                }?.value?.find { inner ->
                                    inner.id == it.id
                                }?.let { foundItem ->
                                    it.count = foundItem.count
                                }
                                Activity7Calculator.calculateGoodInfoTag(it, activityList)
                                googsList.add(CateringGoodUIWrapper.GoodInfoCateringItem(it))
                            }
                        }

                        // Works on the filtered list, so if every good was dropped the result is
                        // Success with an empty list, not Empty.
                        onBindVipInfo(vipInfo, googsList)
                        goodListLiveData.postValue(Async.Success(googsList))
                    } ?: goodListLiveData.postValue(Async.Empty)
                }

                override fun businessFail(statusCode: Int, message: String) {
                    goodListLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * Writes discountPrice onto each wrapped good in place; a null vipInfo passes a null member to
     * the calculator.
     */
    fun onBindVipInfo(vipInfo: VipInfo?, list: List<CateringGoodUIWrapper>) {
        list.forEach {
            val discountPrice = CalcProductPrice.calcProductDiscountPrice(it.goodInfo, vipInfo?.toMemberInfo(), null)
            it.goodInfo?.discountPrice = discountPrice
        }
    }
}
