/*
 * Backs the lunch box edit screen: it turns picked dishes into the box's relation goods, saves or
 * deletes the box, and loads goods units with an in-memory cache. Each request goes through
 * ManageApi, shows loading when subscribed, dismisses it in doFinally, and posts an Async result
 * to a MediatorLiveData the screen observes. addDishesAdd changes the passed LunchBoxBean in
 * place, so the picked dishes are only sent if the same object is later passed to
 * saveCyLunchboxManageInfo. goodsUnitList is shared by the cache check and the load callback.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.library.lucklibrary.util.EscapeUnescape as EscapeUtils
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.GoodsUnitBean
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxRelationGoodsBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class ManageLunchBoxEditViewModel : ViewModel() {
    /**保存*/
    val saveCyLunchboxManageEditViewModel by lazy { MediatorLiveData<Async<String>>() }
    /**删除*/
    val deleteCyLunchboxManageInfoViewModel by lazy { MediatorLiveData<Async<String>>() }
    /**编辑菜品*/
    val selectLiveData by lazy { MediatorLiveData<ArrayList<LunchBoxRelationGoodsBean>>() }
    /**编辑单位*/
    val goodsUnitBeanLiveData by lazy { MediatorLiveData<Async<ArrayList<GoodsUnitBean>>>() }
    /**商品单位*/
    val goodsUnitList: ArrayList<GoodsUnitBean> by lazy { ArrayList() }
    //编辑的餐盒的商品列表
    fun getDishesList(lunchboxInfo: LunchBoxBean?): ArrayList<String> {
        // Collects the goodsID of each relation good and skips null IDs, so three goods with one
        // null ID give two entries; a null box or null relationGoods gives an empty list.
        val list = ArrayList<String>()
        lunchboxInfo?.relationGoods?.forEach {
            it.goodsID?.let { it1 -> list.add(it1) }
        }
        return list
    }
    //编辑餐盒后完成的相关菜品按钮操作
    fun addDishesAdd(
        lunchboxInfo: LunchBoxBean?,
        relationGoodsBeans: ArrayList<GoodInfoCatering>
    ) {
        // The list is created if missing and then cleared, so the picked dishes replace the old
        // relations instead of being merged with them; with a null box nothing is stored and null
        // is posted.
        if (lunchboxInfo?.relationGoods == null) {
            lunchboxInfo?.relationGoods = arrayListOf()
        }
        lunchboxInfo?.relationGoods?.clear()

        relationGoodsBeans.forEach {
            // Each picked dish becomes one relation with qty fixed at 1 and tied to this box's id,
            // which may still be null for a box not yet saved.
            val relationGoodsBean = LunchBoxRelationGoodsBean()
            relationGoodsBean.goodsID = it.id//商品id
            relationGoodsBean.lunchboxID = lunchboxInfo?.id//餐盒id
            relationGoodsBean.goodsName = it.goodsName
            relationGoodsBean.goodsCode = it.goodsCode
            relationGoodsBean.qty = 1
            lunchboxInfo?.relationGoods?.add(relationGoodsBean)
        }
        // postValue delivers on the main thread later, so if this runs twice before dispatch,
        // observers see only the last list.
        selectLiveData.postValue(lunchboxInfo?.relationGoods)
    }

    //新增编辑操作
    fun saveCyLunchboxManageInfo(lunchboxInfo: LunchBoxBean) {
        // Every value is sent as a string. String fields fall back to empty, but the other fields
        // use toString(), so a null one would be sent as the text null.
        val params = mutableMapOf<String, String>()
        //传入的餐盒id
        params["Id"] = lunchboxInfo?.id ?: ""
        //传入的餐盒商品码
        params["GoodsCode"] = lunchboxInfo?.goodsCode ?: ""
        //传入的餐盒名称
        params["GoodsName"] = lunchboxInfo?.goodsName ?: ""
        //传入的餐盒助记码
        params["NameCode"] = lunchboxInfo?.nameCode ?: ""
        //传入的餐盒规格
        params["SpecsName"] = lunchboxInfo?.specsName ?: ""
        //传入的餐盒价格
        params["Price"] = lunchboxInfo?.price.toString()
        //传入的餐盒特价
        params["Specials"] = lunchboxInfo?.specials.toString()
        //传入的餐盒扩展价格
        params["XPrice"] = lunchboxInfo?.xPrice.toString()
        //传入的餐盒单位
        params["MeasureUnit"] = lunchboxInfo?.measureUnit ?: ""
        //传入的餐盒排序号
        params["Sort"] = lunchboxInfo?.sort.toString()
        //传入的餐盒图片
        params["Images"] = lunchboxInfo?.images ?: ""
        //是否赠送积分
        params["IsPoint"] = lunchboxInfo?.isPoint.toString()
        //传入的积分赠送方式
        params["PointType"] = lunchboxInfo?.pointType.toString()
        //传入的最低折扣
        params["MinDiscount"] = lunchboxInfo?.minDiscount.toString()
        //是否参与折扣
        params["IsDiscount"] = lunchboxInfo?.isDiscount.toString()
        //传入的备注
        params["Remark"] = EscapeUtils.escape(lunchboxInfo?.remark ?: "")
        //是否上架
        params["IsShelf"] = lunchboxInfo?.isShelf.toString()
        //上架状态
        params["ShelvesStatus"] = lunchboxInfo?.shelvesStatus.toString()
        //传入的关联商品
        val relationGoods = lunchboxInfo?.relationGoods
        // With a null or empty list the RelationGoods key is left out of the request entirely
        // rather than sent as an empty array.
        if(relationGoods != null && relationGoods.isNotEmpty()){
            // The relation list is serialized to a JSON array with the shared default Gson
            // instance.
            val updateStatusString = GsonStore.get().default.toJson(lunchboxInfo?.relationGoods)
            params["RelationGoods"] = updateStatusString
        }
        // The doOnSubscribe and doFinally pair shows the loading dialog when the request starts
        // and hides it after success, failure or disposal.
        HttpClient.getInstance().create(ManageApi::class.java)
            .saveCyLunchboxManageInfo(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                // A failed request is passed on as Async.Error with the status code and message.
                override fun businessFail(statusCode: Int, message: String) {
                    saveCyLunchboxManageEditViewModel.postValue(
                        Async.Error(statusCode, message)
                    )
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    // Only code 000000 counts as saved and posts the server message. Any other
                    // code posts Async.Empty, which carries no message. A null msg on success
                    // makes the !! throw.
                    if (data.code == "000000"){
                        saveCyLunchboxManageEditViewModel.postValue(
                            Async.Success(data.msg!!)
                        )
                    }else{
                        saveCyLunchboxManageEditViewModel.postValue(
                            Async.Empty
                        )
                    }
                }
            })
    }
    //删除
    fun deleteCyLunchboxManageInfo(id: String) {
        // The delete endpoint takes the box id under LunchboxID, not under Id as in the save
        // request.
        val params = mutableMapOf<String,String>()
        params["LunchboxID"] = id
        HttpClient.getInstance().create(ManageApi::class.java)
            .deleteCyLunchboxManageInfo(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                // Failures reach the delete observer the same way as in save, as Async.Error.
                override fun businessFail(statusCode: Int, message: String) {
                    deleteCyLunchboxManageInfoViewModel.postValue(
                        Async.Error(
                            statusCode,
                            message
                        )
                    )
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    // Same rule as save: only 000000 is success and every other code becomes
                    // Async.Empty.
                    if (data.code == "000000") {
                        deleteCyLunchboxManageInfoViewModel.postValue(
                            Async.Success(data.msg!!)
                        )
                    }else{
                        deleteCyLunchboxManageInfoViewModel.postValue(
                            Async.Empty
                        )
                    }

                }
            })
    }
    //商品单位数据
    fun getGoodsUnitList_2() {
        // Once units are loaded, later calls post the cached list without a request. The cache is
        // only filled while it is empty, so it is not refreshed during this ViewModel's life.
        if (goodsUnitList.isNotEmpty()) {
            goodsUnitBeanLiveData.postValue(
                Async.Success(goodsUnitList)
            )
            return
        }
        HttpClient.getInstance().create(ManageApi::class.java)
            .getGoodsUnitList()
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                //展示加载
                LoadingUtil.showLoading()
            }
            .doFinally {
                // Loading is dismissed here for both outcomes, including a failure that arrives
                // before any data.
                LoadingUtil.dismissProgress()
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<GoodsUnitBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    goodsUnitBeanLiveData.postValue(
                        Async.Error(
                            statusCode,
                            message
                        )
                    )
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<GoodsUnitBean>, String, String>) {
                    if (data.data != null) {
                        // The list is cleared before addAll so the cache holds exactly the latest
                        // response. The posted value is the response list, which has the same
                        // items.
                        goodsUnitList.clear()
                        goodsUnitList.addAll(data.data!!)
                        goodsUnitBeanLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        // A success response with null data is reported as Async.Error with status
                        // 0 and the server message, and the cache stays empty so the next call
                        // retries.
                        goodsUnitBeanLiveData.postValue(Async.Error(0, data.msg))
                    }
                }
            })
    }
}
