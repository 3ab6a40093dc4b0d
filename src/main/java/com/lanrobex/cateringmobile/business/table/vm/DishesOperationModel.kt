/*
 * Holds the dish rows for a table operation and their selection state, and turns a confirm action
 * into a result for the screen. The selection methods flip isSelect on the beans in
 * dishesOperationBeans and post the new selected count. confirmOperate reads those same flags, so
 * the list must be filled and selected before it is called. When isOrderList is false, each type
 * posts the selected rows. When it is true, only type 7 acts: it sends the selected detail IDs to
 * the server.
 */
package com.lanrobex.cateringmobile.business.table.vm

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.util.ActivityManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class DishesOperationModel :ViewModel(){
    val tableDishesSelectLiveData by lazy { MutableLiveData<Int>() }
    val tableConfirmOperateOrderLiveData by lazy { MutableLiveData<Async<Int>>() }
    val tableConfirmOperateLiveData by lazy { MutableLiveData<ArrayList<DishesOperationUiBean>>() }
    val tableDishesDelMustLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * When false, confirm posts the selected rows back to the screen; when true, only type 7 does
     * anything, and it calls the server.
     */
    var isOrderList:Boolean = false
    private val orderList:ArrayList<Any> = ArrayList<Any>()

    /**
     * Shared by every method below; selectSingleDish indexes into it, so its order must match the
     * rows shown.
     */
    var dishesOperationBeans:ArrayList<DishesOperationUiBean> = arrayListOf()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * 确定分台调换退回送起封
     */
    @SuppressLint("CheckResult")
    fun confirmOperate(type:Int,orderID:String,isCheckMust:Boolean = false){
        // Only the type 7 request uses paramMap and api; the other branches never read them.
        val paramMap = mutableMapOf<String, String>()
        paramMap["OrderID"] = orderID
        val api = HttpClient.getInstance().create(TableApi::class.java)
        when(type){
            3,1->{
                if (!isOrderList){
                    confirmOperateUnOrderList()
                }
            }
            5->{
                // checkMust runs first; with isCheckMust set and a selected bean whose isMustGoods
                // is 1, only the warning is posted and nothing is confirmed. Calling again with
                // the default false skips this check.
                if (checkMust() && isCheckMust){
                    tableDishesDelMustLiveData.postValue(true)
                    return
                }
                if (!isOrderList){
                    confirmOperateUnOrderList()
                }
            }
            7->{
                if (!isOrderList){
                    confirmOperateUnOrderList()
                    return
                }
                //订单列表时批量提交赠送菜品
                val stringBuffer = StringBuffer()
                // Joins the selected detail IDs, e.g. selected IDs 11 and 12 give "11,12," before
                // trimming; with none selected the parameter is sent empty.
                dishesOperationBeans.forEach{
                    if (it.isSelect){
                        stringBuffer.append("${it.restaurantOrderDetailID},")
                    }
                }
                if (stringBuffer.isNotEmpty()){
                    //去掉逗号
                    stringBuffer.deleteCharAt(stringBuffer.length-1).toString()
                }
                paramMap["RestaurantOrderDetailID"] = stringBuffer.toString()
                // The loading view shows on subscribe and is dismissed in doFinally, whether the
                // call succeeds, fails or is disposed.
                api.restaurantCyGiveGoods(paramMap)
                    .compose(NetworkScheduler.compose())
                    .doOnSubscribe { LoadingUtil.showLoading() }
                    .doFinally { LoadingUtil.dismissProgress() }
                    .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>(){
                        override fun businessFail(statusCode: Int, message: String) {
                            ActivityManager.currentActivity?.let {
                                toast(it,message)
                            }

                        }

                        override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                            // TextUtils.isEmpty treats null as empty, so the !! below is reached
                            // only when msg holds text.
                            if (!TextUtils.isEmpty(data.msg)){
                                ActivityManager.currentActivity?.let {
                                    toast(it,data.msg!!)
                                }
                            }
                            // The posted value is the operation type, so observers know which
                            // action finished.
                            tableConfirmOperateOrderLiveData.postValue(Async.Success(type))
                        }
                    })
            }
            6,19->{
                if (!isOrderList){
                    confirmOperateUnOrderList()
                }
            }
            21, 20, 24, 25->{
                if (!isOrderList){
                    confirmOperateUnOrderList()
                }
            }
            else->{
                if (!isOrderList){
                    confirmOperateUnOrderList()
                }
            }
        }
    }

    /**
     * 选择单个的菜品 type 菜品在集合里的index
     */
    fun selectSingleDish(type:Int,isSingle:Boolean){
        var count = 0
        // In single mode all flags are cleared first, so the toggle always turns the row on and
        // the count is always 1.
        if (isSingle){
            dishesOperationBeans.forEach {
                it.isSelect = false
            }
            dishesOperationBeans[type].isSelect = !dishesOperationBeans[type].isSelect
            tableDishesSelectLiveData.postValue(1)
        }else{
            // In multi mode the row is toggled and all flags are recounted, e.g. two rows selected
            // plus one newly turned on posts 3. An index outside the list throws.
            dishesOperationBeans[type].isSelect = !dishesOperationBeans[type].isSelect
            dishesOperationBeans.forEach{
                if(it.isSelect){
                    count++
                }
            }
            tableDishesSelectLiveData.postValue(count)
        }
    }

    /**
     * 选择全部菜品
     */
    fun selectAllDish(){
        dishesOperationBeans.forEach {
            it.isSelect = true
        }
        tableDishesSelectLiveData.postValue(dishesOperationBeans.size)
    }

    /**
     * 取消全部菜品
     */
    fun cancelAllDish(){
        dishesOperationBeans.forEach {
            it.isSelect = false
        }
        tableDishesSelectLiveData.postValue(0)
    }

    /**
     * 判断选中的是否有菜品
     */
    fun isSelectDish() = dishesOperationBeans.any {
        it.isSelect
    }

    /**
     * 检查选中菜品是否有必点菜
     */
    private fun checkMust() = dishesOperationBeans.any { it.isSelect && it.isMustGoods == 1 }

    /**
     * 非订单列表时回传选中的菜品，用于确认调换退回送起封
     */
    private fun confirmOperateUnOrderList(){
        // Builds a new list that holds the same bean objects; an empty selection posts an empty
        // list.
        val list = arrayListOf<DishesOperationUiBean>()
        dishesOperationBeans.forEach{
            if (it.isSelect){
                list.add(it)
            }
        }
        tableConfirmOperateLiveData.postValue(list)
    }
}
