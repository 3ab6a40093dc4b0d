/*
 * Handles the web page's "checkOut" message by validating its JSON properties, fetching the order
 * through TableApi.findTableOrderData, and opening the table order detail route with a RoomBean
 * built from the reply. registerMsgType declares the only type this service answers, and handleMsg
 * dispatches on it. Each failure path answers the ResultCallback with code 1002 and a message.
 * Success sends nothing to the callback and navigates instead. The activity is used only to move
 * the request onto its UI thread.
 */
package com.lanrobex.cateringmobile.business.web.services

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.web.AbsService
import com.lanrobex.cateringmobile.business.web.JsResultCreator
import com.lanrobex.cateringmobile.business.web.ResultCallback
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.util.CommonUtils
import org.json.JSONObject

class OrderService(private val activity: FragmentActivity) : AbsService() {

    /**
     * These are the types this service declares it handles; any other type that reaches handleMsg
     * is only logged.
     */
    override fun registerMsgType(): MutableList<String> {
        return mutableListOf("checkOut")
    }

    override fun handleMsg(
        type: String,
        msgId: String?,
        properties: JSONObject?,
        callback: ResultCallback?
    ) {
        when (type) {
            "checkOut" -> checkOut(msgId, properties, callback)
            else -> LogUtils.e("不支持的消息类型：$type")
        }
    }

    /**
     * Checks run in order: missing properties, then an empty OrderId, then the repeat-click guard.
     * The first two answer the callback with error 1002, while the guard returns silently so the
     * caller gets no result at all.
     */
    private fun checkOut(
        msgId: String?,
        properties: JSONObject?,
        callback: ResultCallback?
    ) {
        if (null == properties) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId, "参数不能为空"
                )
            )
            return
        }

        // optString yields an empty string rather than null when OrderId is absent, so the
        // emptiness check below catches both cases.
        val orderId = properties.optString("OrderId")
        if (orderId.isNullOrEmpty()) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId, "参数异常"
                )
            )
            return
        }

        // A call that CommonUtils.isFasterClick(2000) flags is dropped before any request is made,
        // and no callback fires.
        if (CommonUtils.isFasterClick(2000)) {
            return
        }

        // The request is built and subscribed on the activity's UI thread, so doOnSubscribe shows
        // the loading indicator there. doFinally hides it once the request completes, fails or is
        // disposed.
        activity.runOnUiThread {
            val map = mutableMapOf<String, String>()
            // The request key is OrderID, while the incoming property is read as OrderId.
            map["OrderID"] = orderId
            HttpClient.getInstance()
                .create(TableApi::class.java)
                .findTableOrderData(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object :
                    HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        callback?.onResult(
                            JsResultCreator.createErrorResult(
                                1002,
                                msgId, "订单信息获取失败"
                            )
                        )
                    }

                    // A successful reply whose data is null is still treated as a failure and
                    // answered with error 1002.
                    override fun businessSuccess(data: BaseResponseBean<TableOrderDetail, String, String>) {
                        val orderDetail = data.data
                        if (null == orderDetail) {
                            callback?.onResult(
                                JsResultCreator.createErrorResult(
                                    1002,
                                    msgId, "未获取到订单信息"
                                )
                            )
                            return
                        }

                        // Copies the order's room and people fields into a RoomBean with
                        // roomStatus fixed at 3, then passes it to the detail route as the
                        // parcelable extra roomBean.
                        val roomBean = RoomBean().apply {
                            this.orderID = orderDetail.orderID
                            this.roomID = orderDetail.roomID
                            this.roomStatus = 3
                            this.roomName = orderDetail.roomName
                            this.orderID = orderDetail.orderID
                            this.usePeopleNum = orderDetail.usePeopleNum
                            this.restaurantPeopleNum = orderDetail.restaurantPeopleNum
                            this.remark = orderDetail.remark
                        }

                        // On success the callback is never invoked; the outcome is navigation to
                        // the detail screen.
                        ARouter.getInstance()
                            .build("/table/tableorderdetail")
                            .withParcelable("roomBean", roomBean)
                            .navigation()
                    }
                })

        }
    }
}
