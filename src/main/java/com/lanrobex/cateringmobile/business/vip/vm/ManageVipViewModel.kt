/*
 * Loads and saves one member record and reports the results to the screen through LiveData.
 * getData zips four sources into a single ManageVipBean: custom field definitions, the base bean
 * from getVipBeanObservable, the member level list and the commission staff list. For a new member
 * it also fills in default values. verifyRefererInfo and updateVipInfo then change the current
 * bean. Saving goes through saveMemberInfo, or through saveMemberInfoOnlinePay, which pre-pays by
 * barcode and polls queryOnlinePay until the payment leaves status 2 or cancelQueryPayStatus is
 * called. Both save paths first upload the image held in imgBase64 when it is non-empty, and both
 * report their outcome as text on saveMemberResultLiveData.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.api.PagedResult
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.business.login.api.ShopInfo
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.CustomField
import com.lanrobex.cateringmobile.business.manage.model.FieldPair
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.vip.model.CommissionStaff
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.cateringmobile.business.vip.model.ManageVipBean
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.business.vip.model.RefererInfo
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.bean.PrintBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.Pair

/**
 * Open, so a subclass can replace getVipBeanObservable to supply an existing member and can
 * replace saveMemberInfo.
 */
open class ManageVipViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Maps a custom field's fieldValue to its definition. It is only posted when the custom field
     * request returns status 1.
     */
    private val _customFieldLiveData: MutableLiveData<MutableMap<String, CustomField>> by lazy {
        MutableLiveData<MutableMap<String, CustomField>>()
    }
    /**
     * Public properties are initialised in declaration order. Reading the lazy backing field here
     * creates each MutableLiveData during construction, so the lazy delegates never defer
     * anything.
     */
    val customFieldLiveData: LiveData<MutableMap<String, CustomField>> = _customFieldLiveData
    private val _vipBeanLiveData: MutableLiveData<ManageVipBean> by lazy {
        MutableLiveData<ManageVipBean>()
    }
    val vipBeanLiveData: LiveData<ManageVipBean> = _vipBeanLiveData

    /**
     * first is the card ID that was checked and second is the message for it. On a request failure
     * the message is the server's message.
     */
    private val _verifyResultLiveData: MutableLiveData<Pair<String, String>?> by lazy {
        MutableLiveData<Pair<String, String>?>()
    }
    val verifyResultLiveData: LiveData<Pair<String, String>?> = _verifyResultLiveData

    private val _shopListLiveData: MutableLiveData<Async<List<ShopInfo>>> by lazy {
        MutableLiveData<Async<List<ShopInfo>>>()
    }

    private val _errorMsgLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Carries success and failure alike as plain text, so observers can tell the outcomes apart
     * only by the string.
     */
    private val _saveMemberResultLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val errorMsgLiveData: LiveData<String> = _errorMsgLiveData

    val saveMemberResultLiveData: LiveData<String> = _saveMemberResultLiveData
    /**
     * Exposed as MutableLiveData rather than LiveData, so callers can also write to it.
     */
    val shopListLiveData: MutableLiveData<Async<List<ShopInfo>>>
        get() = _shopListLiveData

    /**
     * memId is empty or null for a new member, and that is the only case in which default level
     * and staff are applied. Nothing is subscribed on a scheduler here, so the combined result is
     * delivered on whatever thread the sources emit on; that is why every result uses postValue.
     */
    fun getData(memId: String? = null) {
        val customParams = mutableMapOf<String, String>()
        customParams["CustomType"] = "1"
        val customField =
            HttpClient.getInstance().create(ManageApi::class.java).getCustomField(customParams)

        val params = mutableMapOf<String, String>()
        params["Page"] = "1"
        params["Rows"] = "50"
        val levelMember =
            HttpClient.getInstance().create(ManageVipApi::class.java).getMemberLevelList(params)

        val paramsStaff = mutableMapOf<String, String>()
        paramsStaff["userid"] =
            (AccountManager.accountLiveData.value as? LoginBeanResponse)?.masterId
                ?: ""
        paramsStaff["type"] = "2"
        paramsStaff["IsCount"] = "1"
        val staffResponseBean =
            HttpClient.getInstance().create(ManageVipApi::class.java)
                .getStaffAutomaticCommissionType(paramsStaff)
        // zip emits only after all four sources have emitted once. If any one of them errors,
        // onError receives the failure and no bean is produced.
        Observable.zip(
            customField,
            getVipBeanObservable(memId),
            levelMember,
            staffResponseBean
        ) { t1: BaseResponseBean<List<CustomField>, String, String>,
            t2: BaseResponseBean<ManageVipBean, String, String>,
            t3: BaseResponseBean<PagedResult<MemberLevelBean>, String, String>,
            t4: BaseResponseBean<List<CommissionStaff>, String, String>
            ->
            val customFieldList = mutableListOf<FieldPair>()
            val tempMap = mutableMapOf<String, CustomField>()
            // Entries with a null fieldValue are skipped. If two definitions share a fieldValue,
            // the later one in the list replaces the earlier one.
            if (t1.status == 1) {
                t1.data?.forEach {
                    var key = it.fieldValue
                    if (key == null) return@forEach
                    tempMap[key] = it
                }
                _customFieldLiveData.postValue(tempMap)
            }
            // The base getVipBeanObservable always returns status 1, so the else branch at 166 is
            // reached only when an override returns another status. Even when this condition
            // holds, a missing field list or missing bean still produces Async.Error with code 0.
            if (t1.status == 1 || t2.status == 1) {
                if (t1.data?.isNotEmpty() == true && t2.data != null) {
                    t1.data
                        ?.filter { it.isCustom?.toInt() == 1 }
                        ?.forEach { customFieldList.add(it.toFieldPair()) }
                    // Each custom FieldPair takes the bean's id as modelID. It copies modelValue
                    // from the goodsCustomField entry with the same customID; pairs with no match
                    // keep what toFieldPair gave them.
                    customFieldList.forEach { fieldPair ->
                        fieldPair.modelID = t2.data!!.id
                        val findData = t2.data!!.goodsCustomField?.find {
                            it.customID == fieldPair.customID
                        }
                        findData?.let {
                            fieldPair.modelValue = it.modelValue
                        }
                    }
                    t2.data!!.customFields = customFieldList
                    if (memId.isNullOrEmpty()) {
                        //默认会员等级
                        if (t3.status == 1 && t3.data != null) {
                            // Picks the first level with isDefault == 1. If there is none,
                            // levelBean, levelName and levelID become null, and the two amounts
                            // come from safeParseDouble(null).
                            val defaultMember = t3.data!!.list?.find { it.isDefault == 1 }
                            t2.data?.levelBean = defaultMember
                            t2.data?.levelName = defaultMember?.levelName
                            t2.data?.levelID = defaultMember?.id
                            // money is seeded from the level's startValue and cardMoney from its
                            // saleMoney. saveMemberInfoOnlinePay later sends money as PayMoney.
                            t2.data?.money = ParseUtils.safeParseDouble(defaultMember?.startValue)
                            t2.data?.cardMoney = ParseUtils.safeParseDouble(defaultMember?.saleMoney)
                        }
                        //默认员工
                        if (t4.status == 1) {
                            if (t4.data?.isNotEmpty() == true) {
                                // The first staff entry returned becomes the default. Its id is
                                // copied into id, staffID and staffId, and it is marked selected.
                                var defaultEmployee = t4.data?.get(0)
                                val transeService = TranseServiceStaff()
                                transeService.id = defaultEmployee?.id ?: ""
                                transeService.staffID = defaultEmployee?.id ?: ""
                                transeService.staffId = defaultEmployee?.id ?: ""
                                transeService.staffName = defaultEmployee?.staffName ?: ""
                                transeService.staffClassId = defaultEmployee?.classId ?: ""
                                transeService.isSelected = true
                                t2.data?.commissionList = mutableListOf(transeService)
                                t2.data?.staff = defaultEmployee?.id
                                t2.data?.staffName = defaultEmployee?.staffName
                            }
                        }

                    }
                    Async.Success(t2.data!!)
                } else {
                    Async.Error(0, "未知错误")
                }
            } else {
                Async.Error(t1.status, t1.msg)
            }
        }
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any) {
                    val data = t as Async<ManageVipBean>
                    if (data is Async.Success) {
                        _vipBeanLiveData.postValue(data.data)
                    } else if (data is Async.Error) {
                        _errorMsgLiveData.postValue(data.msg!!)
                    }
                }

                override fun onError(e: Throwable) {
                    _errorMsgLiveData.postValue(e.message)
                }

                override fun onComplete() {

                }

            })

    }

    /**
     * The base version makes no request and does not use memId. It wraps a fresh ManageVipBean in
     * a status-1 response and fills in the logged-in shop's ID and name when an account is
     * present.
     */
    open fun getVipBeanObservable(memId: String? = null): Observable<BaseResponseBean<ManageVipBean, String, String>> {
        val result = BaseResponseBean<ManageVipBean, String, String>()
        result.data = ManageVipBean()
        result.status = 1
        //赋值当前门店
        (AccountManager.accountLiveData.value as? LoginBeanResponse)?.let {
            result.data?.shopID = it.shopId
            result.data?.shopName = it.shopName
        }
        return Observable.just(result)
    }

    /**
     * Read by queryOnlinePay before each poll. Set by cancelQueryPayStatus and cleared at the
     * start of saveMemberInfoOnlinePay.
     */
    private var cancelQueryPayStatus = false

    fun getShopList() {
        // A list that has already loaded is re-posted without a request, so new observers get it
        // again. A null or error state triggers a fresh request.
        if (_shopListLiveData.value is Async.Success<*>) {
            _shopListLiveData.postValue(_shopListLiveData.value)
            return
        }
        HttpClient.getInstance().create(ManageVipApi::class.java).getShopList(emptyMap())
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<List<ShopInfo>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<ShopInfo>, String, String>) {
                    _shopListLiveData.postValue(Async.Success(data.data!!))
                }

                override fun businessFail(statusCode: Int, message: String) {
                    _shopListLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * On success the referer's id, card ID and name are written into the current bean in place and
     * the bean is not re-posted. vipBeanLiveData observers are therefore not notified; only the
     * verify result is posted.
     */
    fun verifyRefererInfo(refererCardId: String) {
        val params = mutableMapOf<String, String>()
        params["CardID"] = refererCardId
        HttpClient.getInstance().create(ManageVipApi::class.java).verifyRefererInfo(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<RefererInfo, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _verifyResultLiveData.postValue(Pair(refererCardId, message))
                }

                override fun businessSuccess(data: BaseResponseBean<RefererInfo, String, String>) {
                    if (data.data != null) {
                        // If no bean has been loaded yet, the referer data is dropped, but the
                        // success message at 247 is still posted.
                        _vipBeanLiveData.value?.let {
                            it.refererId = data.data?.id
                        }
                        _vipBeanLiveData.value?.let {
                            it.refererCardID = data.data?.cardID
                        }
                        _vipBeanLiveData.value?.refererName = data.data?.cardName
                        _verifyResultLiveData.postValue(
                            Pair(refererCardId, "验证成功")
                        )
                    } else {
                        _verifyResultLiveData.postValue(
                            Pair(refererCardId, "未找到指定会员")
                        )
                    }

                }

            })
    }

    /**
     * refererId is copied into referer before sending. When an image is pending, the upload runs
     * first and the save runs in flatMap with the returned avatar.
     */
    open fun saveMemberInfo(memberInfo: ManageVipBean) {
        val http = HttpClient.getInstance().create(ManageVipApi::class.java)
        memberInfo.referer = memberInfo.refererId
        // imgBase64 stays set after a save, so a later save uploads the image again unless
        // saveImg(null) clears it.
        val saveHttp = if (!imgBase64.isNullOrEmpty()) {
            val uploadMap = mutableMapOf<String, String>()
            uploadMap["Type"] = "2"
            uploadMap["ImgData"] = imgBase64!!
            uploadMap["FileName"] = "${System.currentTimeMillis()}.png"
            http.uploadImg(uploadMap).subscribeOn(Schedulers.io()).flatMap {
                // When the upload's code is anything other than "000000", its status, code,
                // message, extend and rows are copied into a response of the save's type. That
                // lets the one callback below handle both cases, with no save request made.
                if (it.code == "000000") {
                    memberInfo.avatar = it.data
                    http.saveMemberInfo(memberInfo)
                } else {
                    val temp = BaseResponseBean<PrintBean, String, String>()
                    temp.status = it.status
                    temp.code = it.code
                    temp.msg = it.msg
                    temp.data = null
                    temp.extend = it.extend
                    temp.rows = it.rows
                    Observable.just(temp)
                }
            }
        } else {
            http.saveMemberInfo(memberInfo)
        }
        // The loading view is shown on subscribe and dismissed in doFinally, so it closes after
        // success, business failure or error on either path.
        saveHttp.compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<PrintBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<PrintBean, String, String>) {
                    _saveMemberResultLiveData.postValue("保存成功")
                    // A missing orderID is sent as an empty string, and a missing orderType falls
                    // back to 20 in the newer print call.
                    if (VersionStrategy.getGoOldVersion()) {
                        GeneralPrint.getmInstance().checkoutPintTicket(data.data?.orderID ?: "")
                    } else {
                        GeneralPrint.getmInstance().printTicket(
                            1,
                            data.data?.orderType ?: 20,
                            0,
                            0,
                            data.data?.orderID ?: "",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true,
                            3
                        )
                    }

                }

                override fun businessFail(statusCode: Int, message: String) {
                    _saveMemberResultLiveData.postValue(message)
                }

            })
    }

    var imgBase64: String? = null

    fun cancelQueryPayStatus() {
        cancelQueryPayStatus = true
    }

    /**
     * The cancel flag is cleared first so that polling for this payment can run. The bean's money
     * value is formatted into PayMoney by string interpolation, so for example 100.0 is sent as
     * "100.0".
     */
    fun saveMemberInfoOnlinePay(memberInfo: ManageVipBean, authNo: String) {
        cancelQueryPayStatus = false
        val params = mutableMapOf<String, String>()
        params["PayMoney"] = "${memberInfo.money}"
        params["AuthNo"] = authNo
        memberInfo.referer = memberInfo.refererId
        // referer is set before this first serialisation, so both this JSON and the one rebuilt at
        // 349 include it.
        val jsonData = GsonStore.get().default.toJson(memberInfo)
        params["Data"] = jsonData
        params["OrderType"] = "20"

        val http = HttpClient.getInstance().create(OrderPayApi::class.java)
        val saveHttp = if (!imgBase64.isNullOrEmpty()) {
            val uploadMap = mutableMapOf<String, String>()
            uploadMap["Type"] = "2"
            uploadMap["ImgData"] = imgBase64!!
            uploadMap["FileName"] = "${System.currentTimeMillis()}.png"
            HttpClient.getInstance().create(ManageVipApi::class.java).uploadImg(uploadMap)
                .subscribeOn(Schedulers.io()).flatMap {
                    if (it.code == "000000") {
                        memberInfo.avatar = it.data
                        // Data is serialised again after the avatar is set, replacing the JSON
                        // built at 335, so the pre-pay request carries the uploaded avatar.
                        val jsonData = GsonStore.get().default.toJson(memberInfo)
                        params["Data"] = jsonData
                        http.onlineBarcodePrePay(params)
                    } else {
                        val temp = BaseResponseBean<Any, String, String>()
                        temp.status = it.status
                        temp.code = it.code
                        temp.msg = it.msg
                        temp.data = it.data
                        temp.extend = it.extend
                        temp.rows = it.rows
                        Observable.just(temp)
                    }
                }
        } else {
            http.onlineBarcodePrePay(params)
        }
        saveHttp.compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // Status 1 means the pre-pay was accepted. data is then expected to be a map
                    // holding OutTradeNo, which starts polling; a missing or empty value posts a
                    // failure message instead.
                    when (data.status) {
                        1 -> {
                            val outTradeNo =
                                (data.data as Map<String, Any>)["OutTradeNo"] as String?
                            if (outTradeNo.isNullOrEmpty()) {
                                _saveMemberResultLiveData.postValue("支付失败")
                            } else {
                                //开始轮询状态
                                queryOnlinePay(outTradeNo)
                            }
                        }
                        else -> _saveMemberResultLiveData.postValue(data.msg)
                    }

                }

                override fun businessFail(statusCode: Int, message: String) {
                    _saveMemberResultLiveData.postValue(message)
                }

            })
    }

    /**
     * Polling goes on while the payment is pending and stops when cancelQueryPayStatus is set.
     * Each new online payment clears the flag before it starts.
     */
    private fun queryOnlinePay(outTradeNo: String) {
        // The flag is checked only before each request. A query already in flight still delivers
        // its result after cancelQueryPayStatus is called.
        if (cancelQueryPayStatus) return
        val params = mutableMapOf<String, String>()
        params["OutTradeNo"] = outTradeNo
        HttpClient.getInstance().create(OrderPayApi::class.java).queryBarcodePay(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<OrderPayBean, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<OrderPayBean, String, String>) {
                    when {
                        // Status 1 posts the success text and prints the order. orderType and
                        // orderID come from the nested data and default to 20 and "" when missing.
                        data.data?.status == 1 -> {
                            _saveMemberResultLiveData.postValue("保存成功")
                            GeneralPrint.getmInstance().printTicket(
                                1,
                                data.data?.data?.orderType ?: 20,
                                0,
                                0,
                                data.data?.data?.orderID ?: "",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true,
                                3
                            )
                        }
                        // Status 2 re-queries as soon as the previous response arrives, with no
                        // delay between requests. Any other status, or a business failure, posts
                        // the message and ends polling.
                        data.data?.status == 2 -> queryOnlinePay(outTradeNo)
                        else -> _saveMemberResultLiveData.postValue(data.msg)
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    _saveMemberResultLiveData.postValue(message)
                }

            })

    }

    /**
     * Replaces the bean loaded by getData. Later referer verification changes this newly posted
     * instance.
     */
    fun updateVipInfo(vipInfo: ManageVipBean) {
        _vipBeanLiveData.postValue(vipInfo)
    }

    /**
     * Keeps the image string used by both save paths. Passing null or an empty string makes the
     * next save skip the upload.
     */
    fun saveImg(img: String?) {
        imgBase64 = img
    }

}
