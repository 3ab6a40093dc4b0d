/*
 * Loads goods and goods classes in parallel, groups the goods under their classes and exposes both
 * as LiveData for a catering menu screen. getData zips the two requests through
 * combineGoodsAndClasses. It then flattens the grouped result into a list of class headers, each
 * followed by its goods, pricing each good with the bound VIP info and tagging it with the current
 * activities. The cart map and the activities LiveData are wired in from outside through
 * addCategorySource and addGoodSource, and their later emissions re-count class badges and good
 * quantities and re-tag goods in place. Wiring them before getData lets the first load pick up
 * existing cart counts and activity tags.
 */
package com.lanrobex.cateringmobile.business.catering.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpCons
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.cart.util.getParentClassId
import com.lanrobex.cateringmobile.business.catering.model.CateringApi
import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodsClassBean
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.util.GoodsDataStore
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class GoodListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 商品分类
     */
    val categoryLiveData: MediatorLiveData<List<GoodsClassBean>> by lazy {
        MediatorLiveData()
    }

    /**
     * 商品列表
     */
    val goodsLiveData: MediatorLiveData<List<CateringGoodUIWrapper>> by lazy {
        MediatorLiveData()
    }

    /**
     * 滚动商品列表到指定位置
     */
    val scrollToPosition: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * 网络请求结果
     */
    val resultLiveData: MutableLiveData<Async<Any>> by lazy {
        MutableLiveData()
    }

    /**
     * Set only by addGoodSource; until then getData and onBindVipInfo compute tags against a null
     * activity list.
     */
    private var activitiesLiveData: MutableLiveData<List<ActivityBean>>? = null
    /**
     * Cart contents keyed by class id; assigned by addCategorySource and read both when restoring
     * good quantities and when totalling class counts.
     */
    var cartMapLiveData: MutableLiveData<MutableMap<String, MutableList<GoodInfoCatering>>>? = null
    /**
     * Member info used for discount prices; replaced by onBindVipInfo and read on every later
     * load.
     */
    private var vipInfo: VipInfo? = null
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes the zipped request so its observer no longer posts into this ViewModel's
        // LiveData once it is cleared.
        disposables.clear()
        super.onCleared()
    }

    fun getData() {
        // Loading is posted first; onNext or onError later replaces it with the outcome.
        resultLiveData.postValue(Async.Loading)
        val cloudGoodList = HttpClient.instance.create(CateringApi::class.java).getGoodsList(emptyMap())
            .compose(NetworkScheduler.compose<BaseResponseBean<List<GoodInfoCatering>, String, String>>())
        val cloudClassList = HttpClient.instance.create(CateringApi::class.java).getGoodsClassList(emptyMap())
            .compose(NetworkScheduler.compose<BaseResponseBean<List<GoodsClassBean>, String, String>>())
        // zip emits only after both requests have produced a response and combines them into one
        // Async; a failure in either request goes to onError instead.
        Observable.zip(cloudGoodList, cloudClassList, ::combineGoodsAndClasses)
            .subscribe(object : Observer<Async<Map<GoodsClassBean, List<GoodInfoCatering>>>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                override fun onNext(t: Async<Map<GoodsClassBean, List<GoodInfoCatering>>>) {
                    if (t is Async.Success) {
                        resultLiveData.postValue(Async.Success(Any()))
                        val goodCategory = ArrayList<GoodsClassBean>()
                        val goodList = ArrayList<CateringGoodUIWrapper>()
                        t.data.forEach {
                            // Classes with no goods are dropped from both lists, except the
                            // temporary class -2, which gets a category tab but no header row or
                            // goods.
                            if (it.value.isNotEmpty()) {
                                goodCategory.add(it.key)
                                //商品分类
                                goodList.add(CateringGoodUIWrapper.GoodInfoCategoryItem(it.key))
                                it.value.forEach { good ->
                                    val productDiscountPrice = CalcProductPrice.calcProductDiscountPrice(
                                        good,
                                        vipInfo?.toMemberInfo(),
                                        null
                                    )
                                    //计算TAG
                                    Activity7Calculator.calculateGoodInfoTag(good, activitiesLiveData?.value)
                                    good.discountPrice = productDiscountPrice
                                    val flavorList = good.goodsFlavorList
                                    if (!flavorList.isNullOrEmpty()) {
                                        // Pre-selected flavour items start with a quantity of one,
                                        // so the default choice is already counted.
                                        flavorList.forEach { flavor ->
                                            flavor.itemList?.forEach { item ->
                                                if (item.isSelected == 1) {
                                                    item.itemQty = 1
                                                }
                                            }
                                        }
                                    }
                                    val parentClassId = good.getParentClassId()
                                    val goodsCloudList = cartMapLiveData?.value?.get(parentClassId)
                                    // Restores the quantity already in the cart by matching an
                                    // equal good in the cart list for the same parent class, so a
                                    // reload keeps counts.
                                    goodsCloudList?.firstOrNull { it == good }?.let { good.count = it.count }
                                    goodList.add(CateringGoodUIWrapper.GoodInfoCateringItem(good))
                                }
                            } else if (it.key.classID == "-2") {
                                goodCategory.add(it.key)
                            }
                        }
                        // Runs before the new lists are published, so the deselect and
                        // scroll-position lookups inside it see whatever lists those LiveData held
                        // before.
                        goodCategory.firstOrNull()?.let(::onSelectCategoryChange)
                        // Set synchronously, unlike the posts elsewhere, so mergeCategoryAndCart
                        // on the next line reads the new list; setValue must run on the main
                        // thread.
                        categoryLiveData.value = goodCategory
                        mergeCategoryAndCart()
                        goodsLiveData.postValue(goodList)
                    } else if (t is Async.Error) {
                        resultLiveData.postValue(t)
                    }
                }

                override fun onError(e: Throwable) {
                    // Transport failures are reported with code 0 and a message derived from the
                    // exception.
                    resultLiveData.postValue(Async.Error(0, HttpCons.exceptionToMsg(e)))
                }

                override fun onComplete() {}
            })
    }

    /**
     * Re-prices and re-tags only the goods already shown; with no list yet it just stores the info
     * for the next getData.
     */
    fun onBindVipInfo(vipInfo: VipInfo?) {
        this.vipInfo = vipInfo
        val showGoods = goodsLiveData.value
        showGoods?.forEach {
            if (!it.isCategoryType) {
                //清除标签
                it.goodInfo?.activityTag = null
                it.goodInfo?.let { good -> Activity7Calculator.calculateGoodInfoTag(good, activitiesLiveData?.value) }
                val calcProductDiscountPrice =
                    CalcProductPrice.calcProductDiscountPrice(it.goodInfo, vipInfo?.toMemberInfo(), null)
                it.goodInfo?.discountPrice = calcProductDiscountPrice
            }
        }
        if (showGoods != null) {
            goodsLiveData.postValue(showGoods)
        }
    }

    /**
     * Finds the class by id in the current category list and selects it without scrolling; an
     * unknown id or a missing list does nothing.
     */
    fun onSelectCategoryChange(categoryId: String) {
        this.categoryLiveData.value?.forEachIndexed { index, goodsClassBean ->
            if (goodsClassBean.classID == categoryId) {
                this.selectCategoryChangeInternal(goodsClassBean)
                return
            }
        }
    }

    /**
     * Selects the class, then posts the index of its header row in the goods list so the UI can
     * scroll there; nothing is posted if no header matches.
     */
    fun onSelectCategoryChange(category: GoodsClassBean) {
        this.selectCategoryChangeInternal(category)
        this.goodsLiveData.value?.forEachIndexed { index, wrapper ->
            if (wrapper is CateringGoodUIWrapper.GoodInfoCategoryItem) {
                if (wrapper.category == category) {
                    scrollToPosition.postValue(index)
                    return
                }
            }
        }
    }

    /**
     * Keeps at most one class selected. Example: with A selected, picking B clears A, marks B and
     * republishes the list, while picking A again returns at once.
     */
    private fun selectCategoryChangeInternal(category: GoodsClassBean){
        if (category.isSelect) {
            //当前已经选中
            return
        }
        val categoryList = this.categoryLiveData.value
        categoryList?.find { it.isSelect }?.isSelect = false
        category.isSelect = true
        if (categoryList != null) {
            categoryLiveData.postValue(categoryList)
        }
    }


    /**
     * Each emission of the cart map recomputes per-class counts; the same LiveData is kept so
     * getData can restore good quantities.
     */
    fun addCategorySource(liveDate: MutableLiveData<MutableMap<String, MutableList<GoodInfoCatering>>>) {
        cartMapLiveData = liveDate
        categoryLiveData.addSource(liveDate) {
            mergeCategoryAndCart()
        }
    }

    /**
     * A class count is the sum of the counts in its cart list, or 0 when the cart has no entry for
     * that class id. Example: cart entries with counts 2 and 3 give 5.
     */
    private fun mergeCategoryAndCart() {
        val categoryList = categoryLiveData.value
        val cartMapLiveData = this.cartMapLiveData
        val cartMap = cartMapLiveData?.value
        categoryList?.forEach { category ->
            val selectGoodList = cartMap?.get(category.classID)
            category.count = selectGoodList?.sumOf { it.count } ?: 0
        }
        if (categoryList != null) {
            categoryLiveData.postValue(categoryList)
        }
    }

    fun addGoodSource(
        liveDate: MutableLiveData<MutableMap<String, MutableList<GoodInfoCatering>>>,
        activitiesLiveData: MutableLiveData<List<ActivityBean>>
    ) {
        // On each cart change, every good's count is reset to 0 and then set from the matching
        // cart entry, so goods removed from the cart drop back to zero.
        goodsLiveData.addSource(liveDate) { cartMap ->
            val good = goodsLiveData.value
            good?.forEach { wrapper ->
                wrapper.goodInfo?.count = 0
                if (wrapper is CateringGoodUIWrapper.GoodInfoCateringItem) {
                    val parentClassId = wrapper.goodInfo.getParentClassId()
                    val goodsCloudList = cartMap[parentClassId]
                    wrapper.goodInfo.count = goodsCloudList?.firstOrNull { it == wrapper.goodInfo }?.count ?: 0
                }
            }
            if (good != null) {
                goodsLiveData.postValue(good)
            }
        }
        this.activitiesLiveData = activitiesLiveData
        // Activity changes only recompute tags; discount prices are left as they are.
        goodsLiveData.addSource(activitiesLiveData) { activities ->
            val showGoods = goodsLiveData.value ?: return@addSource
            showGoods.forEach {
                if (it is CateringGoodUIWrapper.GoodInfoCateringItem) {
                    Activity7Calculator.calculateGoodInfoTag(it.goodInfo, activities)
                }
            }
            this.goodsLiveData.postValue(showGoods)
        }
    }

    companion object {
        /**
         * 合并菜单分类和商品，展示到UI用
         */
        private fun combineGoodsAndClasses(
            responseGoods: BaseResponseBean<List<GoodInfoCatering>, String, String>,
            responseClasses: BaseResponseBean<List<GoodsClassBean>, String, String>
        ): Async<Map<GoodsClassBean, List<GoodInfoCatering>>> {
            // Both responses must report status 1; otherwise the class response's error is
            // returned when only the goods request succeeded, and the goods response's error in
            // every other case, with a null code mapped to 0.
            if (responseGoods.status == 1 && responseClasses.status == 1) {
                val cloudGoodList = responseGoods.data
                val goodsClassList = responseClasses.data
                val goodsAll = ArrayList<GoodInfoCatering>()
                // Insertion-ordered, so tabs follow the server class order, then combos, then the
                // temporary class.
                val resultCloudList = LinkedHashMap<GoodsClassBean, List<GoodInfoCatering>>()
                goodsClassList?.forEach { goodsClass ->
                    //遍历分类菜单，向下匹配视色列表
                    val goodList = ArrayList<GoodInfoCatering>()
                    // Example: a good with isStockNum 1 and stockNum 0 matches no class and is
                    // also left out of goodsAll.
                    cloudGoodList?.forEach {
                        if (TextUtils.equals(it.parentClassID, goodsClass.classID)//所属分类目录相同
                            && (it.isStockNum == 0 || (it.isStockNum == 1 && it.stockNum > 0))//无无限制或者库存为正
                        ) {
                            goodList.add(it)
                            goodsAll.add(it)
                        }
                    }
                    resultCloudList[goodsClass] = goodList
                }
                val categoryList = ArrayList<GoodInfoCatering>()
                // Combo goods without a parent class are gathered into a synthetic class -1, and
                // their stockNum is zeroed.
                cloudGoodList?.forEach {
                    if (TextUtils.isEmpty(it.parentClassID) && it.isComboGood) {
                        //套餐
                        it.stockNum = 0.0
                        categoryList.add(it)
                        goodsAll.add(it)
                    }
                }
                // Stores only goods that passed the filters above, listed in class order followed
                // by combos.
                GoodsDataStore.setGoodList(goodsAll)
                if (categoryList.isNotEmpty()) {
                    resultCloudList[GoodsClassBean(null, null, "-1", "套餐", null, 0, false)] =
                        categoryList
                }
                val categoryTemp = GoodsClassBean(null, null, "-2", "临时菜 >", null, 0, false)
                // Added last with no goods; getData keeps it only as a category tab.
                resultCloudList[categoryTemp] = emptyList()
                return if (resultCloudList.isEmpty()) {
                    Async.Empty
                } else {
                    Async.Success(resultCloudList)
                }
            } else if (responseGoods.status == 1) {
                return Async.Error(responseClasses.code?.toInt() ?: 0, responseClasses.msg)
            }
            return Async.Error(responseGoods.code?.toInt() ?: 0, responseGoods.msg)
        }
    }
}
