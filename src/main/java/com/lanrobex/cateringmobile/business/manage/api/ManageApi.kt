/*
 * Declares the Retrofit POST endpoints for managing goods, goods classes, units, images and OCR,
 * custom fields, suppliers, combos, the sort library and lunch boxes. Most calls send a
 * Map<String, String> as the body, which the Retrofit instance's converter serializes. They
 * receive a BaseResponseBean whose first type argument is the parsed payload. Paths are relative,
 * so they resolve against the instance's base URL. Two calls send no body, and
 * batchCreateGoodsData sends a prebuilt RequestBody. recognizeMenu takes a URL per call, which
 * replaces any declared path, and returns an unwrapped Observable<Any>.
 */
package com.lanrobex.cateringmobile.business.manage.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.PagedResult
import com.lanrobex.cateringmobile.business.goodmanagment.model.SupplierInfo
import com.lanrobex.cateringmobile.business.goodmanagment.model.UnitInfo
import com.lanrobex.cateringmobile.business.login.api.InitDataDomain
import com.lanrobex.cateringmobile.business.manage.model.CustomField
import com.lanrobex.cateringmobile.business.manage.model.GoodListWrapper
import com.lanrobex.cateringmobile.business.manage.model.GoodSortBean
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.business.manage.model.GoodsUnitBean
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxSelectBean
import com.lanrobex.cateringmobile.business.manage.model.ManageComboBean
import com.lanrobex.cateringmobile.business.manage.model.ManageComboListBean
import com.lanrobex.cateringmobile.business.manage.model.ManageDishBean
import com.lanrobex.cateringmobile.business.manage.model.PicAtMatchBean
import com.lanrobex.cateringmobile.business.manage.model.RecognizeDataData
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call returns a cold Observable, so the POST goes out only on subscribe and again on each
 * new subscription. getGoodsUnitList and getUnitList both post to GetGoodsUnitList. The first
 * sends no body and parses the payload as GoodsUnitBean. The second sends a params map and parses
 * it as UnitInfo, so the caller picks the method by the model it needs.
 */
interface ManageApi {

    /**
     * 保存商品信息
     */
    @POST("GeneralInterface/SaveCyGoodsManageData")
    fun saveGoodInfo(@Body goodInfoL: ManageDishBean): Observable<BaseResponseBean<String, String, String>>

    /**
     * 刷新商品列表
     */
    @POST("GeneralInterface/GetCyGoodsManageList")
    fun getGoodManageList(@Body params: Map<String, String>): Observable<BaseResponseBean<GoodListWrapper, String, String>>

    /**
     * 获取商品详情
     */
    @POST("GeneralInterface/FindCyGoodsManageInfo")
    fun getGoodDetail(@Body params: Map<String, String>): Observable<BaseResponseBean<ManageDishBean, String, String>>

    /**
     * 获取商品分类
     */
    @POST("GeneralInterface/GetGoodsClassManageList")
    fun getGoodsClassManageList(@Body params: Map<String, String>): Observable<BaseResponseBean<ArrayList<GoodsClassManageBean>, String, String>>

    /**
     * 获取商品单位List
     */
    @POST("GeneralInterface/GetGoodsUnitList")
    fun getGoodsUnitList(): Observable<BaseResponseBean<ArrayList<GoodsUnitBean>, String, String>>

    /**
     * 获取单位list
     */
    @POST("GeneralInterface/GetGoodsUnitList")
    fun getUnitList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<UnitInfo>, String, String>>


    /**
     * 上传图片方法
     */
    @POST("GeneralInterface/UploadImg")
    fun uploadImg(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>

    /**
     * OCR识别
     */
    @POST("EleMt/HandleImgOcr")
    fun handleImgOcr(@Body params: Map<String, String>): Observable<BaseResponseBean<RecognizeDataData, String, String>>
    /**
     * 获取口味配置属性
     */
    @POST("GeneralInterface/GetCustomFieldList")
    fun getCustomField(@Body params: Map<String, String>): Observable<BaseResponseBean<List<CustomField>, String, String>>


    /**
     * Posts a form map to the goods-class Soft endpoint. The typed payload is a plain String, so
     * no class object comes back to the caller.
     */
    @POST("GeneralInterface/SaveGoodsClassManageSoft")
    fun saveGoodsClassManageSoft(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>

    /**
     * Fetches a single goods class into GoodsClassManageBean, the same type that each element of
     * getGoodsClassManageList uses.
     */
    @POST("GeneralInterface/FindGoodsClassInfo")
    fun findGoodsClassInfo(@Body params: Map<String, String>): Observable<BaseResponseBean<GoodsClassManageBean, String, String>>

    /**
     * Deletes a goods class identified by the map's keys. The response payload is still typed as
     * GoodsClassManageBean, like the find and save calls beside it.
     */
    @POST("GeneralInterface/DeleteGoodsClass")
    fun deleteGoodsClass(@Body params: Map<String, String>): Observable<BaseResponseBean<GoodsClassManageBean, String, String>>

    /**
     * Saves a goods class from flat string fields. Every map value must be a String, so numbers
     * and flags have to be turned into text before this call.
     */
    @POST("GeneralInterface/SaveGoodsClassData")
    fun saveGoodsClassData(@Body params: Map<String, String>): Observable<BaseResponseBean<GoodsClassManageBean, String, String>>

    /**
     * 删除商品
     */
    @POST("GeneralInterface/DeleteGoods")
    fun deleteGood(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * 绑定父菜单的下拉框
     */
    @POST("GeneralInterface/BindSelParentGoodsClassList")
    fun bindSelParentGoodsClassList(@Body params: Map<String, String>): Observable<BaseResponseBean<InitDataDomain, String, String>>

    /**
     * 设置商品分类上下架
     */
    @POST("GeneralInterface/SetGoodsClassShelves")
    fun setGoodsClassShelves(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>

    /**
     * 获取供应商list
     */
    @POST("GeneralInterface/GetSupplierList")
    fun getSupplierList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<SupplierInfo>, String, String>>


    /**
     * 获取组合商品详情
     */

    @POST("GeneralInterface/GetCyComboGoodsDetail")
    fun getCyComboGoodsDetail(@Body params: Map<String, String>): Observable<BaseResponseBean<ManageComboBean, String, String>>


    /**
     * 组合商品历史记录
     */

    @POST("GeneralInterface/GetCyGoodsComboManagePage")
    fun getCyGoodsComboManagePage(@Body params: Map<String, String>): Observable<BaseResponseBean<ManageComboListBean, String, String>>

    /**
     * 获取商品品项库
     */

    @POST("GeneralInterface/GetCyGoodsSortManageList")
    fun getCyGoodsSortManageList(): Observable<BaseResponseBean<List<GoodSortBean>, String, String>>


    /**
     * 保存商品品项库
     */

    @POST("GeneralInterface/SaveCyGoodsSortManage")
    fun saveCyGoodsSortManage(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>


    /**
     * 删除组合商品
     */

    @POST("GeneralInterface/DeleteCyComboGoodsInfo")
    fun deleteCyComboGoodsInfo(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>




    /**
     * 查询图库
     */

    @POST("GeneralInterface/SearchImageLibrary")
    fun searchImageLibrary(@Body params: Map<String, String>): Observable<BaseResponseBean<PagedResult<PicAtMatchBean>, String, String>>


       /**
     * 保存到服务器
     */

    @POST("GeneralInterface/UpdateCyGoodsImages")
    fun UpdateCyGoodsImages(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>

    /**
     * 提交统计
     */
    @POST("GeneralInterface/SubmitImageLibraryStatistics")
    fun submitImageLibraryStatistics(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>


    /**
     * 自动匹配
     */
    @POST("GeneralInterface/AutoMatchImageLibrary")
    fun autoMatchImageLibrary(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>


    /**
     * 获取所有餐盒列表
     */
    @POST("GeneralInterface/GetCyLunchboxManageList")
    fun getCyLunchboxManageList(@Body params: Map<String, String>): Observable<BaseResponseBean<ArrayList<LunchBoxBean>, String, String>>


    /**
     * 删除餐盒
     */
    @POST("GeneralInterface/DeleteCyLunchboxManageInfo")
    fun deleteCyLunchboxManageInfo(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>


    /**
     * 保存餐盒
     */
    @POST("GeneralInterface/SaveCyLunchboxManageInfo")
    fun saveCyLunchboxManageInfo(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>

    /**
     * 保存快捷设置
     */
    @POST("GeneralInterface/SaveCyLunchboxManageSoft")
    fun saveCyLunchboxManageSoft(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>

    /**
     * 保存组合商品
     */
    @POST("GeneralInterface/SaveCyComboGoodsManageInfo")
    fun saveCyComboGoodsManageInfo(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, String>>

    /**
     * 读取盒子
     */
    @POST("GeneralInterface/FindCyLunchboxManageInfo")
    fun findCyLunchboxManageInfo(@Body params: Map<String, String>): Observable<BaseResponseBean<LunchBoxBean, String, String>>

    /**
     * 获取餐盒列表选择列表
     */
    @POST("GeneralInterface/GetLunchboxListBindSel")
    fun getLunchboxListBindSel(@Body params: Map<String, String>): Observable<BaseResponseBean<LunchBoxSelectBean, String, String>>


    /**
     * Unlike the map-based calls, this one posts a RequestBody the caller has already built. Its
     * content type and bytes come from that body as given, not from the converter, and the payload
     * comes back as a String.
     */
    @POST("GeneralInterface/ScanBatchcreatecyGoodsManageData")
    fun batchCreateGoodsData(@Body goodsData: RequestBody): Observable<BaseResponseBean<String, String, String>>


    /**
     * 菜单识别
     */
    @POST
    fun recognizeMenu(@Url url:String, @Body params: RequestBody): Observable<Any>
}
