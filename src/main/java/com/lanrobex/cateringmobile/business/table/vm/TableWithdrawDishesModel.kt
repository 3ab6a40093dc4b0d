/*
 * Sends a request to refund dishes from an order and reports the result through one LiveData.
 * restaurantCyRefundGoods uses the single-dish endpoint when exactly one dish is given and the
 * batch endpoint otherwise. Both paths show a loader when the call is subscribed, hide it when the
 * stream ends, and post either Async.Success with the server message or Async.Error. When the
 * caller passes checked = true and the response carries data, printWithdrawDishes prints a ticket
 * for the returned order ID.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.BatchRefundDetailBean
import com.lanrobex.cateringmobile.business.table.bean.BatchRefundGoodsBean
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.UrgeGoodsBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint

class TableWithdrawDishesModel : ViewModel() {
    /**
     * The UI observes this for the result of the latest refund call. postValue lets the callbacks
     * set it from any thread, and observers see only the newest value if several arrive before
     * delivery.
     */
    val tableWithdrawDishesModel by lazy { MutableLiveData<Async<String>>() }

    /**
     * orderID and message are sent as OrderID and Remark. Each dish adds its
     * restaurantOrderDetailID, with selectedCount as its quantity. An empty list takes the batch
     * branch with an empty BatchRefundDetail.
     */
    fun restaurantCyRefundGoods(
        orderID: String,
        message: String,
        dishesOperationUiBeans: ArrayList<DishesOperationUiBean>,
        checked: Boolean
    ) {
        //是否走批量退菜（退单只有一个菜品，走单个退菜接口）
        if (dishesOperationUiBeans.size == 1) {
            // These are the form fields for the single-dish request, and LinkedHashMap keeps them
            // in insertion order.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["OrderID"] = orderID
            map["Remark"] = message
            if (dishesOperationUiBeans.size == 1) {
                map["Qty"] = dishesOperationUiBeans[0].selectedCount.toString()
            }
            // Joins the detail IDs with commas. For one dish with ID 42, the loop builds "42," and
            // the trailing comma is removed below, leaving "42".
            val sb = StringBuffer()
            for (item in dishesOperationUiBeans){
                sb.append("${item.restaurantOrderDetailID},")
            }
            // deleteCharAt changes the buffer in place, and the guard avoids an index of -1 when
            // nothing was appended.
            if (sb.isNotEmpty()) {
                //删除最后一个逗号
                sb.deleteCharAt(sb.length - 1).toString()
            }
            map["RestaurantOrderDetailID"] = sb.toString()
            // NetworkScheduler.compose() sets the threading for the call. doFinally hides the
            // loader on success, error or disposal, pairing with showLoading in doOnSubscribe.
            HttpClient.getInstance().create(TableApi::class.java)
                .restaurantCyRefundGoods(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object :
                    HttpResponseCallback<BaseResponseBean<UrgeGoodsBean, String, String>>() {
                    // A failure reported by the callback keeps the status code that the library
                    // supplies.
                    override fun businessFail(statusCode: Int, message: String) {
                        tableWithdrawDishesModel.postValue(Async.Error(statusCode, message))
                    }

                    // A response counts as success only when code equals "000000". Any other code
                    // becomes Async.Error with status 0 and the server message.
                    override fun businessSuccess(data: BaseResponseBean<UrgeGoodsBean, String, String>) {
                        if (data.code == "000000") {
                            tableWithdrawDishesModel.postValue(Async.Success(data.msg!!))
                            // Printing runs after the success value is posted, and only when the
                            // caller asked for it and the response has data.
                            if (checked) {
                                data.data?.let {
                                    printWithdrawDishes(
                                        it.returnOrderID,
                                        dishesOperationUiBeans,
                                        null
                                    )
                                }
                            }
                        } else {
                            tableWithdrawDishesModel.postValue(Async.Error(0, data.msg))
                        }
                    }
                })
        } else {
            //走批量退菜
            val batchRefundGoodsBean = BatchRefundGoodsBean()
            batchRefundGoodsBean.OrderID = orderID
            batchRefundGoodsBean.Remark = message
            // Builds one detail entry per dish in list order, with Qty holding the selected count
            // as text, so selectedCount 3 gives "3".
            val batchRefundDetail: ArrayList<BatchRefundDetailBean> = ArrayList()
            dishesOperationUiBeans.forEach {
                val batchRefundDetailBean = BatchRefundDetailBean()
                batchRefundDetailBean.Qty = "${it.selectedCount}"
                batchRefundDetailBean.RestaurantOrderDetailID = it.restaurantOrderDetailID
                batchRefundDetail.add(batchRefundDetailBean)
            }
            batchRefundGoodsBean.BatchRefundDetail = batchRefundDetail
            HttpClient.getInstance().create(TableApi::class.java)
                .restaurantCyBatchRefundGoods(batchRefundGoodsBean)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object :
                    HttpResponseCallback<BaseResponseBean<UrgeGoodsBean, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        tableWithdrawDishesModel.postValue(Async.Error(statusCode, message))
                    }

                    // Handled the same way as the single-dish call: only "000000" is success, and
                    // the print uses the same dish list the request was built from.
                    override fun businessSuccess(data: BaseResponseBean<UrgeGoodsBean, String, String>) {
                        if (data.code == "000000") {
                            tableWithdrawDishesModel.postValue(Async.Success(data.msg!!))
                            if (checked) {
                                data.data?.let {
                                    printWithdrawDishes(
                                        it.returnOrderID,
                                        dishesOperationUiBeans,
                                        null
                                    )
                                }
                            }
                        } else {
                            tableWithdrawDishesModel.postValue(Async.Error(0, data.msg))
                        }
                    }
                })
        }
    }

    /**
     * 打印退菜小票
     */
    fun printWithdrawDishes(
        orderID: String,
        dishesOperationUiBeans: ArrayList<DishesOperationUiBean>,
        restaurantOrderDetailID: String?
    ) {
        val sb = StringBuffer()
        for (item in dishesOperationUiBeans){
            sb.append("${item.restaurantOrderDetailID},")
        }
        if (sb.isNotEmpty()) {//删除最后一个逗号
            sb.deleteCharAt(sb.length - 1).toString()
        }
        // Prints through the GeneralPrint singleton with orderID as the order.
        // restaurantOrderDetailID is passed as given, and both refund paths give null; the
        // remaining arguments are fixed for this ticket.
        GeneralPrint.getmInstance().printTicket(2, 0, 10, 0, orderID,  null, null,restaurantOrderDetailID, null, null, null, false, 3)
    }

}
