/*
 * Builds the must-order goods list for a table and keeps each must-order group's picked count up
 * to date. initData turns each GoodsRestaurantBean into a category row followed by its required
 * goods rows, presets their counts and prices, and posts the rows through
 * tableRestaurantResultLiveData. The screen passes its edited row list back to
 * changeMustSelectNumber to recount per group, and to chosenGoods to collect what was ordered. The
 * recount only covers groups that goodsRestaurantBeans got from the last initData.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.table.bean.GoodsRestaurantBean
import com.lanrobex.cateringmobile.business.table.bean.TableRestaurantUIWrapper
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo

class TableRestaurantModel: ViewModel() {

    val tableRestaurantResultLiveData: MutableLiveData<Async<MutableList<TableRestaurantUIWrapper>>> by lazy { MutableLiveData<Async<MutableList<TableRestaurantUIWrapper>>>() }

    val changeMustSelectNumberLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Holds the same group objects that initData received, so edits made there and in
     * changeMustSelectNumber also show on the caller's beans.
     */
    val goodsRestaurantBeans = ArrayList<GoodsRestaurantBean>()

    fun initData(goods: java.util.ArrayList<GoodsRestaurantBean>,restaurantPeopleNum: Int,memberInfo: MemberInfo?){
        goodsRestaurantBeans.clear()
        goodsRestaurantBeans.addAll(goods)
        val list = ArrayList<TableRestaurantUIWrapper>()
        goods.forEach {
            it.restaurantPeopleNum = restaurantPeopleNum
            //规则要求必点的列表，将其已点的数量显示必点配置的数量, 人数
            if (it.mustRule == 0) {
                //人数必点时必选数量为人数，单款必点时为1
                if (it.mustType == 0) {
                    it.mustSelectNumber = restaurantPeopleNum
                } else {
                    it.mustSelectNumber = 1
                }
            }
            list.add(TableRestaurantUIWrapper.GoodInfoCategoryItem(it))
            // Only goods whose id appears in the group's mustGoods become rows, in mustGoods
            // order. A goods entry matched by two mustGoods entries is added twice.
            it.mustGoods.forEach {mustGoodsBean ->
                it.goodsList.forEach { goodInfoCatering ->
                    if (goodInfoCatering.id == mustGoodsBean.goodsID) {
                        goodInfoCatering.parentMustID = it.mustID
                        goodInfoCatering.mustGoods = 1
                        goodInfoCatering.discountPrice = CalcProductPrice.calcProductDiscountPrice(goodInfoCatering, memberInfo, null)
                        if (it.mustRule == 0) {
                            if (goodInfoCatering.isHaltSales == 1) {
                                //停售商品不预点
                            } else {
                                //必点商品预设点餐数量
                                if (it.mustType == 0) {
                                    goodInfoCatering.count = restaurantPeopleNum
                                } else {
                                    goodInfoCatering.count = 1
                                }
                                // The preset count is raised to the starting sale quantity. With
                                // mustType 0, 4 diners and startingSaleNum 6, count becomes 6;
                                // with 8 diners it stays 8.
                                val startingSaleNum = goodInfoCatering.startingSaleNum
                                if (goodInfoCatering.count < startingSaleNum) {
                                    goodInfoCatering.count = startingSaleNum
                                }
                            }
                        }
                        list.add(TableRestaurantUIWrapper.GoodInfoCateringItem(goodInfoCatering))
                    }
                }
            }
        }
        // postValue lets this run off the main thread, and observers still receive the list on the
        // main thread.
        tableRestaurantResultLiveData.postValue(Async.Success(list))
    }

    /**
     * Sets each group's mustSelectNumber to the sum of counts on rows whose parentMustID equals
     * its mustID, so rows of 2 and 3 give 5. This replaces the required number set by initData,
     * and a null list sets every group to 0.
     */
    fun changeMustSelectNumber(data: ArrayList<TableRestaurantUIWrapper>?){
        goodsRestaurantBeans.forEach {
            var count = 0
            data?.forEach { tableRestaurantUIWrapper ->
                if (tableRestaurantUIWrapper.goodInfo?.parentMustID == it.mustID){
                    count += tableRestaurantUIWrapper.goodInfo?.count ?: 0
                }
            }
            it.mustSelectNumber = count
        }
        // The new sums are copied onto the category rows with the same mustID so the headers can
        // show them.
        goodsRestaurantBeans.forEach {goodsRestaurantBean ->
            data?.forEach { tableRestaurantUIWrapper ->
                if (tableRestaurantUIWrapper.category?.mustID == goodsRestaurantBean.mustID){
                    tableRestaurantUIWrapper.category?.mustSelectNumber = goodsRestaurantBean.mustSelectNumber
                }

            }
        }
        changeMustSelectNumberLiveData.postValue(true)

    }

    /**
     * Returns rows that have goodInfo and a positive count, in list order. A null list gives an
     * empty result.
     */
    fun chosenGoods(data: ArrayList<TableRestaurantUIWrapper>?): ArrayList<GoodInfoCatering> {
        val goods = ArrayList<GoodInfoCatering>()
        data?.forEach {
            if (it.goodInfo != null && (it.goodInfo?.count ?: 0) > 0){
                goods.add(it.goodInfo!!)
            }
        }
        return goods
    }

}
