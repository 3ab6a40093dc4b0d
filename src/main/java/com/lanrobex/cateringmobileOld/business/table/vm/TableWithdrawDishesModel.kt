/*
 * Submits a withdrawal of one or more ordered dishes for an order and can then trigger a kitchen
 * ticket print. restaurantCyRefundGoods sends a flat form request when exactly one dish is given
 * and a batch request otherwise, then posts the outcome to tableWithdrawDishesModel. When checked
 * is true and the response carries data, it calls printWithdrawDishes with the detail id the
 * server returned. Both paths share one success rule: only code "000000" counts as success.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.BatchRefundDetailBean
import com.lanrobex.cateringmobile.business.table.bean.BatchRefundGoodsBean
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.UrgeGoodsBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobileOld.business.table.api.TableApi

class TableWithdrawDishesModel : ViewModel() {

    /**
     * Holds the server msg on success, or an Error with code 0 or the transport status code on
     * failure.
     */
    val tableWithdrawDishesModel by lazy { MutableLiveData<Async<String>>() }








    /**
     * Exactly one entry goes to restaurantCyRefundGoods as a flat map. Zero or several entries go
     * to restaurantCyBatchRefundGoods as a BatchRefundGoodsBean with one detail per entry.
     */
    fun restaurantCyRefundGoods(orderID: String, message: String, dishesOperationUiBeans: ArrayList<DishesOperationUiBean>,checked: Boolean) {

        if(dishesOperationUiBeans.size == 1){
            val map = LinkedHashMap<String, String>()
            map.put("OrderID", orderID)
            map.put("Remark", message)


            if (dishesOperationUiBeans.size == 1) {
                map.put("Qty", dishesOperationUiBeans[0].selectedCount.toString())
            }

            // Builds a comma-separated id list: ids 11 and 12 give "11,12,", and the trailing
            // comma is then cut to "11,12". On this path the list holds one entry, so the result
            // is just that id.
            var orderDetailIds = StringBuffer()

            dishesOperationUiBeans.forEach {
                orderDetailIds.append(it.restaurantOrderDetailID + ",")
            }

            // The guard is needed because deleteCharAt on an empty buffer would throw.
            if (orderDetailIds.isNotEmpty()){
                orderDetailIds = orderDetailIds.deleteCharAt(orderDetailIds.length - 1)
            }

            map.put("RestaurantOrderDetailID", orderDetailIds.toString())

            HttpClient.getInstance().create(TableApi::class.java).restaurantCyRefundGoods(
                map
            )
                .compose(
                    NetworkScheduler.compose()
                )
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally {
                    LoadingUtil.dismissProgress()
                }
                .subscribe(object :
                    HttpResponseCallback<BaseResponseBean<UrgeGoodsBean, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<UrgeGoodsBean, String, String>) {
                        // A response that reaches businessSuccess still counts as a failure unless
                        // code is exactly "000000"; that case posts an Error with code 0.
                        if (data.code == "000000") {
                            tableWithdrawDishesModel.postValue(Async.Success(data.msg!!))

                            // The result is posted before printing. Printing is skipped when
                            // checked is false or the response has no data.
                            if(checked){
                                // The ticket uses the detail id from the response, not the ids
                                // that were sent.
                                data.data?.let { printWithdrawDishes(orderID,dishesOperationUiBeans, it.restaurantOrderDetailID) }
                            }

                        } else {
                            tableWithdrawDishesModel.postValue(
                                Async.Error(
                                    0,
                                    data.msg
                                )
                            )
                        }
                    }


                    override fun businessFail(statusCode: Int, message: String) {
                        tableWithdrawDishesModel.postValue(Async.Error(statusCode, message))
                    }
                })
        } else{

            // Used for both empty and multi-item lists; an empty list yields an empty
            // BatchRefundDetail.
            val batchRefundGoodsBean = BatchRefundGoodsBean()

            batchRefundGoodsBean.OrderID = orderID
            batchRefundGoodsBean.Remark = message


            val detailBean = ArrayList<BatchRefundDetailBean>()

            dishesOperationUiBeans.forEach {
                val batchRefundDetailBean = BatchRefundDetailBean()

                // Qty is sent as text, so a selectedCount of 3 becomes "3".
                batchRefundDetailBean.Qty = "" + it.selectedCount
                batchRefundDetailBean.RestaurantOrderDetailID = it.restaurantOrderDetailID

                detailBean.add(batchRefundDetailBean)
            }

            batchRefundGoodsBean.BatchRefundDetail = detailBean


            HttpClient.getInstance().create(TableApi::class.java).restaurantCyBatchRefundGoods(
                batchRefundGoodsBean
            )
                .compose(
                    NetworkScheduler.compose()
                )
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally {
                    LoadingUtil.dismissProgress()
                }
                .subscribe(object :
                    HttpResponseCallback<BaseResponseBean<UrgeGoodsBean, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<UrgeGoodsBean, String, String>) {
                        if (data.code == "000000") {
                            // Same success rule and print condition as the single-item path.
                            tableWithdrawDishesModel.postValue(Async.Success(data.msg!!))

                            if(checked){
                                data.data?.let { printWithdrawDishes(orderID,dishesOperationUiBeans, it.restaurantOrderDetailID) }
                            }

                        } else {
                            tableWithdrawDishesModel.postValue(
                                Async.Error(
                                    0,
                                    data.msg
                                )
                            )
                        }
                    }


                    override fun businessFail(statusCode: Int, message: String) {
                        tableWithdrawDishesModel.postValue(Async.Error(statusCode, message))
                    }
                })
        }

    }










    //打印退菜单
    fun printWithdrawDishes(orderID: String,dishesOperationUiBeans: ArrayList<DishesOperationUiBean>,restaurantOrderDetailID : String){


        // itemNumber holds the selected count only for a single dish and stays empty for several,
        // the same split as the Qty rule in the refund request.
        var itemNumber = ""
        if (dishesOperationUiBeans.size == 1) {
            itemNumber = dishesOperationUiBeans[0].selectedCount.toString()
        }

        val orderDetailIds = StringBuffer()


        dishesOperationUiBeans.forEach {
            orderDetailIds.append(it.restaurantOrderDetailID + ",")
        }


        if (orderDetailIds.isNotEmpty()){
            orderDetailIds.deleteCharAt(orderDetailIds.length - 1)
        }


        // Only orderID, the server-returned detail id and itemNumber vary per ticket; the other
        // two arguments are fixed.
        GeneralPrint.getmInstance().backKitchenPrintTicket(
            2,
            orderID,
            restaurantOrderDetailID,
            0,
            itemNumber
        )

    }

}
