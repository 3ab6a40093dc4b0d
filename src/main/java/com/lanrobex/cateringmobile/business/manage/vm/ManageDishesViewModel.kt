/*
 * Loads categories and goods through two manage API calls, pairs each category with its in-stock
 * goods, and exposes the result as LiveData. One LiveData feeds a category tab list. The other
 * feeds a flat goods list in which each category header wrapper is followed by its goods. The
 * selection helpers change flags on the objects inside the posted lists in place and then repost
 * the same lists. They therefore rely on getData having delivered a Success first, and they do
 * nothing while goodsLiveData is still null. The image-matching and image-update calls reload
 * everything through getData when the server reports success.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpCons
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.business.manage.model.GoodListWrapper
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class ManageDishesViewModel : ViewModel() {

    /**
     * 类别列表
     */
    val categoryLiveData by lazy { MediatorLiveData<List<GoodsClassManageBean>>() }

    /**
     * 商品列表
     */
    val goodsLiveData by lazy { MediatorLiveData<List<GoodInfoManagerWrapper>>() }

    /**
     * Load state for the screen: getData posts Loading, then Error, Empty or a Success that
     * carries no data, because the lists themselves arrive through categoryLiveData and
     * goodsLiveData.
     */
    val resultLiveData by lazy { MutableLiveData<Async<Any>>() }

    /**
     * 列表需要滑动到的位置
     */
    val scrollToPosition by lazy { MutableLiveData<Int>() }

    /**
     * 一键匹配图
     */
    val atMatchLiveData by lazy { MutableLiveData<Int>() }

    /**
     * Collects the getData subscription from onSubscribe; onCleared clears it so a zip still in
     * flight stops delivering once the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()


    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun getData() {

        // Posted before either request is built, so the screen shows loading even if building a
        // request throws.
        resultLiveData.postValue(Async.Loading)

        val categoryParams: MutableMap<String, String> = LinkedHashMap()
        categoryParams["SearchType"] = "1"
        val categoryFlow: Observable<BaseResponseBean<*, *, *>> =
            HttpClient.getInstance()
                .create(ManageApi::class.java)
                .getGoodsClassManageList(categoryParams)
                .compose(NetworkScheduler.compose())

        val goodsParams: MutableMap<String, String> = LinkedHashMap()
        goodsParams["SearchType"] = "1"
        goodsParams["SearchKey"] = ""
        val goodsFlow: Observable<BaseResponseBean<*, *, *>> = HttpClient.getInstance()
            .create(ManageApi::class.java)
            .getGoodManageList(goodsParams)
            .compose(NetworkScheduler.compose())

        // zip waits for one item from each request and hands them to combineGoodsResults in
        // (goods, category) order; if either request errors, onError runs instead and no onNext
        // arrives.
        val zipFlow: Observable<Async<Map<GoodsClassManageBean, List<GoodInfoCatering>>>> =
            Observable.zip(
                goodsFlow,
                categoryFlow,
                ::combineGoodsResults
            )

        zipFlow.subscribe(object : Observer<Async<Map<GoodsClassManageBean, List<GoodInfoCatering>>>> {

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(t: Async<Map<GoodsClassManageBean, List<GoodInfoCatering>>>) {


                if (t is Async.Success) {
                    val categoryList = mutableListOf<GoodsClassManageBean>()
                    val goodsList = mutableListOf<GoodInfoManagerWrapper>()

                    // Categories with no goods are dropped, except id -2, which stays in the tab
                    // list even when empty but gets no header in goodsList.
                    t.data.forEach { (category, goods) ->
                        if (goods.isEmpty()) {
                            // 当分类内无商品时，不展示分类，默认展示其它分类
                            if (category.id == "-2") {
                                categoryList.add(category)
                            }
                            return@forEach
                        }

                        val categoryWrapper = GoodInfoManagerWrapper.ManagerClass(category)
                        // The tab list gets category.copy() while the header wraps the original
                        // instance, so flags set through categoryLiveData and through header
                        // wrappers go to different objects.
                        categoryList.add(category.copy())
                        goodsList.add(categoryWrapper)
                        goods.forEach { goodInfo ->
                            goodsList.add(GoodInfoManagerWrapper.ManagerGood(goodInfo))
                        }
                    }

                    // Example: if the tab list is [-2 (empty), A], then -2 is selected first, but
                    // it has no header, so indexOfFirst returns -1 and no scroll is posted.
                    var scrollIndex = -1
                    categoryList.firstOrNull()?.let { first ->
                        first.isSelect = true
                        scrollIndex = goodsList.indexOfFirst { wrapper ->
                            wrapper is GoodInfoManagerWrapper.ManagerClass && wrapper.category.id == first.id
                        }
                    }

                    categoryLiveData.postValue(categoryList)
                    goodsLiveData.postValue(goodsList)
                    if (scrollIndex >= 0) {
                        scrollToPosition.postValue(scrollIndex)
                    }
                }

                // Posted after every emitted result; Error and Empty are passed on as they are. The
                // lists are replaced only when the combined result is Success.
                resultLiveData.postValue(if (t is Async.Success) Async.Success(Any()) else t)
            }

            override fun onError(e: Throwable) {
                // Transport or parsing failures of either request end here with code 0 and a
                // message built from the throwable.
                resultLiveData.postValue(Async.Error(code = 0, msg = HttpCons.exceptionToMsg(e)))
            }

            override fun onComplete() {

            }

        })


    }

    /**
     * Builds data only when both responses have status 1. Otherwise the goods error wins: goods
     * status 0 reports the goods code and msg whatever the category status is, while goods 1 with
     * category 0 reports the category's. A null code becomes 0.
     */
    private fun combineGoodsResults(
        resultGood: BaseResponseBean<*, *, *>,
        resultCate: BaseResponseBean<*, *, *>
    ): Async<Map<GoodsClassManageBean, List<GoodInfoCatering>>> {

        if (resultGood.status == 1 && resultCate.status == 1) {

            val goodList: GoodListWrapper? = (resultGood.data as GoodListWrapper?)
            val cateList: ArrayList<GoodsClassManageBean>? =
                (resultCate.data as ArrayList<GoodsClassManageBean>?)

            val result = linkedMapOf<GoodsClassManageBean, List<GoodInfoCatering>>()

            cateList?.forEach { category ->
                val categoryGoods = mutableListOf<GoodInfoCatering>()
                // A good is kept when it belongs to this category and either isStockNum is 0 or
                // isStockNum is 1 with stockNum above 0; isStockNum 1 with stockNum 0 drops it,
                // and so does any other isStockNum value.
                categoryGoods.addAll((goodList?.list ?: emptyList()).filter { goodInfo ->
                    TextUtils.equals(goodInfo.parentClassID, category.id)
                            && (
                            goodInfo.isStockNum == 0
                                    || (goodInfo.isStockNum == 1 && goodInfo.stockNum > 0)
                            )
                })

                // Every category gets an entry, even with an empty list, so getData can decide
                // which empty categories to hide.
                result[category] = categoryGoods
            }

            // Goods with no parent class and goodsType 5 are shown only under category -2, using
            // the same stock rule; if no -2 category exists they are discarded.
            val otherClassList = mutableListOf<GoodInfoCatering>()
            otherClassList.addAll(
                (goodList?.list ?: emptyList())
                    .filter { goodInfo ->
                        TextUtils.isEmpty(goodInfo.parentClassID)
                                && goodInfo.goodsType == 5
                                && (
                                goodInfo.isStockNum == 0
                                        || (goodInfo.isStockNum == 1 && goodInfo.stockNum > 0)
                                )
                    }
            )

            result.keys.firstOrNull { it.id == "-2" }?.let { other ->
                result[other] = result[other].orEmpty() + otherClassList
            }

            // Empty happens only when the category list is null or empty, since each category adds
            // a key.
            return if (result.isEmpty()) Async.Empty else Async.Success(result)

        } else if (resultGood.status == 1) {
            return Async.Error(
                code = resultCate.code?.toInt() ?: 0, msg = resultCate.msg
            )
        }

        return Async.Error(
            code = resultGood.code?.toInt() ?: 0, msg = resultGood.msg
        )
    }

    /**
     * Clears only the first selected entry of the current tab list, then marks the passed
     * category; if that object is not an element of the list, the flag changes on an object the
     * observers never receive.
     */
    private fun selectCategoryChangeInternal(category: GoodsClassManageBean) {
        if (category.isSelect) {
            // 重复选择,界面不刷新
            return
        }

        val categoryList: List<GoodsClassManageBean>? = categoryLiveData.value
        categoryList?.let {
            for (index in it.indices) {
                if (it[index].isSelect) {
                    it[index].isSelect = false
                    break
                }
            }
        }
        category.isSelect = true

        // Reposts the same list instance so observers redraw with the mutated flags.
        categoryLiveData.postValue(categoryList)
    }

    /**
     * Selects by id without scrolling; an unknown id, or a list that is still null, changes
     * nothing.
     */
    fun onSelectCategoryChange(categoryId: String) {
        val categoryList: List<GoodsClassManageBean>? = categoryLiveData.value
        val size = categoryList?.size ?: 0
        for (index in 0 until size) {
            val category = categoryList?.get(index) ?: continue
            if (category.id == categoryId) {
                selectCategoryChangeInternal(category)
                break
            }
        }
    }

    /**
     * The scroll still fires when the category was already selected, since only the internal step
     * returns early; a category without a header, such as an empty -2, gets no scroll.
     */
    fun onSelectCategoryChange(category: GoodsClassManageBean) {
        selectCategoryChangeInternal(category)

        val goodsList = goodsLiveData.value
        val size = goodsList?.size ?: 0
        for (index in 0 until size) {
            val wrapper = goodsList?.get(index)
            if (wrapper is GoodInfoManagerWrapper.ManagerClass
                && wrapper.category.id == category.id
            ) {
                scrollToPosition.postValue(index)
                return
            }
        }

    }


    /**
     * 全选类别
     */
    fun selectAllByClass(select: Boolean, classBean: GoodsClassManageBean) {
        // Goods are matched by parentClassID, so when classBean is -2 the goods listed under it
        // with an empty parentClassID are left unchanged; the header flag set here is on the
        // wrapped category, not on the tab-list copy.
        val value = goodsLiveData.value ?: return

        value.forEach { wrapper ->
            if (wrapper is GoodInfoManagerWrapper.ManagerGood) {
                if (TextUtils.equals(wrapper.goodInfo.parentClassID, classBean.id)) {
                    wrapper.goodInfo.isSelected = select
                }
            } else if (wrapper is GoodInfoManagerWrapper.ManagerClass) {
                if (TextUtils.equals(wrapper.category.id, classBean.id)) {
                    wrapper.category.isSelect = select
                }
            }

        }

        goodsLiveData.postValue(value)
    }

    /**
     * 全选
     */
    fun selectAll(select: Boolean) {
        // Sets every good and every header to the same flag, then reposts the mutated list.
        val value = goodsLiveData.value ?: return

        value.forEach { wrapper ->
            if (wrapper is GoodInfoManagerWrapper.ManagerGood) {
                wrapper.goodInfo.isSelected = select
            } else if (wrapper is GoodInfoManagerWrapper.ManagerClass) {
                wrapper.category.isSelect = select
            }
        }

        goodsLiveData.postValue(value)
    }


    /**
     * 仅未选择状态下生效
     */
    fun setSelectGood(idList: ArrayList<String>?) {
        // Each matching good goes through onGoodSelect, which toggles it, so a good that is
        // already selected becomes unselected and an id listed twice toggles back; ids equal to a
        // header's category id set that header selected directly.
        val value = goodsLiveData.value ?: return

        idList?.forEach { id ->
            value.forEach { wrapper ->
                if (wrapper is GoodInfoManagerWrapper.ManagerGood) {
                    if (id == wrapper.goodInfo.id) {
                        onGoodSelect(wrapper)
                    }
                } else if (wrapper is GoodInfoManagerWrapper.ManagerClass) {
                    if (id == wrapper.category.id) {
                        wrapper.category.isSelect = true
                    }
                }
            }
        }

        goodsLiveData.postValue(value)
    }

    /**
     * Toggles the good, then recomputes its header flag from all goods sharing its parentClassID.
     * Example: with goods a, b and c in a class where a and b are selected, toggling c on sets the
     * header true, and toggling a off afterwards sets it false. The wrapper is expected to be an
     * element of the list, otherwise its new state is not counted; for an empty parentClassID no
     * header id matches and no header changes.
     */
    fun onGoodSelect(good: GoodInfoManagerWrapper.ManagerGood) {
        val value = goodsLiveData.value ?: return


        val categoryId = good.goodInfo.parentClassID
        good.goodInfo.isSelected = !good.goodInfo.isSelected

        var isAllSelected = true
        var category: GoodsClassManageBean? = null

        value.forEach { wrapper ->
            if (wrapper is GoodInfoManagerWrapper.ManagerGood) {

                if (TextUtils.equals(wrapper.goodInfo.parentClassID, categoryId)
                    && !wrapper.goodInfo.isSelected
                ) {
                    isAllSelected = false
                }
            } else if (wrapper is GoodInfoManagerWrapper.ManagerClass) {
                if (TextUtils.equals(wrapper.category.id, categoryId)) {
                    category = wrapper.category
                }
            }

        }

        category?.apply {
            isSelect = isAllSelected
        }

        goodsLiveData.postValue(value)
    }

    /**
     * Returns the selected goods in list order, or an empty list before the first load.
     */
    fun getSelectGoods(): ArrayList<GoodInfoCatering> {

        val result = arrayListOf<GoodInfoCatering>()
        goodsLiveData.value?.forEach { wrapper ->
            if (wrapper is GoodInfoManagerWrapper.ManagerGood && wrapper.goodInfo.isSelected) {
                result.add(wrapper.goodInfo)
            }
        }

        return result
    }

    /**
     * Sends empty params; on business success it posts 1 to atMatchLiveData and reloads both
     * lists, and on failure it posts 0.
     */
    fun autoMachImageLibrary() {
        val params: MutableMap<String, String> = LinkedHashMap()
        HttpClient.getInstance()
            .create(ManageApi::class.java)
            .autoMatchImageLibrary(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    atMatchLiveData.postValue(1)
                    getData()
                }

                override fun businessFail(statusCode: Int, message: String) {
                    atMatchLiveData.postValue(0)
                }

            })
    }

    /**
     * 设置商品相册
     */
    fun updateCyGoodsImages(goodsID: String?, imgUrl: String?) {

        // Returns without a request or any signal when either value is null or empty.
        if (goodsID.isNullOrEmpty() || imgUrl.isNullOrEmpty()) {
            return
        }

        val params: MutableMap<String, String> = LinkedHashMap()
        params["GoodsID"] = goodsID
        params["ImgUrl"] = imgUrl
        HttpClient.getInstance()
            .create(ManageApi::class.java)
            .UpdateCyGoodsImages(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                // Reloads so the list shows the updated image; a business failure leaves
                // everything as it was.
                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    getData()
                }

                override fun businessFail(statusCode: Int, message: String) {

                }

            })
    }
}
