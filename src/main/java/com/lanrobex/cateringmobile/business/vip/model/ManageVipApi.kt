/*
 * Declares Retrofit POST endpoints for member management: member list, detail and editing, point
 * adjustment and point history, password, card number and term changes, top-up, delete, lock,
 * consumption and recharge records, member levels, image upload and referrer checks. Each method
 * returns an RxJava3 Observable of BaseResponseBean that wraps the typed payload for that call.
 * Most calls send a Map<String, String?> as the JSON body, while saveMemberInfo, memberTopUp and
 * saveMemberLevel send typed beans. getEditMemberInfo returns the ManageVipBean type that
 * saveMemberInfo posts, and getMemberLevelDetail returns the MemberLevelBean type that
 * saveMemberLevel posts, so a fetched object can be edited and sent back.
 */
package com.lanrobex.cateringmobile.business.vip.model

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.PagedResult
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.model.VipListResult
import com.lanrobex.cateringmobile.business.login.api.ShopInfo
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PrintBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative and Retrofit resolves them against the base URL of the instance that creates
 * this interface; calls whose reply is typed Any give callers no usable payload beyond the
 * response wrapper.
 */
interface ManageVipApi {

    // 获取会员管理列表
    @POST(value = "GeneralInterface/GetMemberCardPageByApp")
    fun getManageVipList(@Body params: Map<String, String?>): Observable<BaseResponseBean<VipListResult, String, String>>

    // 获取会员管理详情
    @POST(value = "GeneralInterface/FindMemberCardInfoByApp")
    fun getManageVipDetail(@Body params: Map<String, String?>): Observable<BaseResponseBean<VipInfo, String, String>>

    // 获取会员编辑时的请求
    @POST(value = "GeneralInterface/FindEditMemberCardInfo")
    fun getEditMemberInfo(@Body params: Map<String, String?>): Observable<BaseResponseBean<ManageVipBean, String, String>>

    // 获取门店列表
    @POST(value = "GeneralInterface/GetShopList")
    fun getShopList(@Body params: Map<String, String?>): Observable<BaseResponseBean<List<ShopInfo>, String, String>>

    // 获取员工提成的选项；
    @POST(value = "GeneralInterface/GetStaffAutomaticCommissionType")
    fun getStaffAutomaticCommissionType(@Body params: Map<String, String?>): Observable<BaseResponseBean<List<CommissionStaff>, String, String>>

    // 保存会员
    @POST(value = "GeneralInterface/SaveMemberManagement")
    fun saveMemberInfo(@Body params: ManageVipBean): Observable<BaseResponseBean<PrintBean, String, String>>


    // 调整会员积分
    @POST(value = "GeneralInterface/MemPointAdjust")
    fun adjustMemberPoint(@Body params: Map<String, String?>): Observable<BaseResponseBean<Any, String, String>>

    // 获取变更的积分类型
    @POST(value = "GeneralInterface/GetPointChangeType")
    fun getPointChangeType(@Body params: Map<String, String?>): Observable<BaseResponseBean<List<PointType>, String, String>>

    // 修改会员密码
    @POST(value = "GeneralInterface/MemUpdatePassword")
    fun modifyPwd(@Body params: Map<String, String?>): Observable<BaseResponseBean<Any, String, String>>

    // 修改会员卡号
    @POST(value = "GeneralInterface/MemChangeCardID")
    fun modifyCardNo(@Body params: Map<String, String?>): Observable<BaseResponseBean<Any, String, String>>

    // 延长会员期限
    @POST(value = "GeneralInterface/MemberDelay")
    fun delayMemberLimit(@Body params: Map<String, String?>): Observable<BaseResponseBean<Any, String, String>>

    // 充值
    @POST(value = "GeneralInterface/TopUp")
    fun memberTopUp(@Body params: TopUpRequestParams): Observable<BaseResponseBean<PrintBean, String, String>>

    // 删除会员
    @POST(value = "GeneralInterface/DeleteMemberData")
    fun deleteVip(@Body params: Map<String, String?>): Observable<BaseResponseBean<Any, String, String>>

    // 锁定/解锁会员
    @POST(value = "GeneralInterface/MemLockSet")
    fun lockVip(@Body params: Map<String, String?>): Observable<BaseResponseBean<Any, String, String>>

    // 获取会员消费记录列表
    @POST(value = "GeneralInterface/GetConsumeOrderList")
    fun getMemberConsumeRecord(@Body params: Map<String, String?>): Observable<BaseResponseBean<PagedResult<ConsumptionRecord>, String, String>>

    // 获取会员消费记录详细
    @POST(value = "GeneralInterface/GetConsumeOrderData")
    fun getMemberConsumeDetail(@Body params: Map<String, String?>): Observable<BaseResponseBean<ConsumptionDetail, String, String>>

    // 会员充值记录
    @POST(value = "GeneralInterface/GetTopUpOrderByPaged")
    fun getMemberRechargeRecord(@Body params: Map<String, String?>): Observable<BaseResponseBean<PagedResult<RechargeRecord>, String, String>>

    // 会员充值记录详细
    @POST(value = "GeneralInterface/GetTopUpOrderByDetail")
    fun getMemberRechargeDetail(@Body params: Map<String, String?>): Observable<BaseResponseBean<RechargeDetail, String, String>>


    // 会员积分记录
    @POST(value = "StatisticalReport/GetPointChangePage")
    fun getMemberPointRecord(@Body params: Map<String, String?>): Observable<BaseResponseBean<PagedResult<PointRecord>, String, String>>


    /* 餐折云 */


    // 获取餐折云的等级会员
    @POST(value = "GeneralInterface/GetMemLevelList")
    fun getMemberLevelList(@Body params: Map<String, String?>): Observable<BaseResponseBean<PagedResult<MemberLevelBean>, String, String>>

    // 新增/修改 会员等级；
    @POST(value = "GeneralInterface/SaveMemLevel")
    fun saveMemberLevel(@Body memberLevel: MemberLevelBean): Observable<BaseResponseBean<Any, String, String>>

    /**
     * Deletes a member level. The map body carries the request keys and the payload is typed Any,
     * so nothing typed comes back.
     */
    @POST(value = "GeneralInterface/DeleteMemLevel")
    fun deleteMemberLevel(@Body memberLevel: Map<String, String?>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * Fetches one member level as a MemberLevelBean, the same type that saveMemberLevel accepts
     * for create or update.
     */
    @POST(value = "GeneralInterface/GetMemLevelByID")
    fun getMemberLevelDetail(@Body memberLevel: Map<String, String?>): Observable<BaseResponseBean<MemberLevelBean, String, String>>

    // 上传图片；
    @POST(value = "GeneralInterface/UploadImg")
    fun uploadImg(@Body params: Map<String, String?>): Observable<BaseResponseBean<String, String, String>>


    // 更新会员等级
    @POST(value = "GeneralInterface/UpdateMemberLevel")
    fun modifyMemberLevel(@Body params: Map<String, String?>): Observable<BaseResponseBean<Any, String, String>>

    // 验证推荐人信息
    @POST(value = "GeneralInterface/FindRegisterRefererInfo")
    fun verifyRefererInfo(@Body params: Map<String, String?>): Observable<BaseResponseBean<RefererInfo, String, String>>


    /**
     * Uses the RestaurantCy path prefix instead of GeneralInterface and returns a plain
     * List<MemberInfo> rather than a PagedResult, so callers get no page metadata.
     */
    @POST(value = "RestaurantCy/GetCyRestaurantMemInfoList")
    fun getMemInfoList(@Body params: Map<String, String?>):
            Observable<BaseResponseBean<List<MemberInfo>, String, String>>


}
