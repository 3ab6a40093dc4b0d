/*
 * Builds the dish management menu for the current account from its permissions. initData clears
 * dishesListLiveData and appends one MenuInfo for each permission key the account holds, checked
 * in a fixed order. Each MenuInfo carries a numeric id, an icon and a label. The lists are plain
 * ArrayLists, not LiveData, so callers read them after calling initData.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.ViewModel

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.manage.adapter.MenuInfo
import com.lanrobex.cateringmobile.common.AccountManager

import java.util.ArrayList

class ManageViewModel : ViewModel() {

    //菜品管理的功能列表
    val dishesListLiveData = ArrayList<MenuInfo>()
    //供应链管理的功能列表
    val supplyChainListLiveData = ArrayList<MenuInfo>()

    override fun onCleared() {
        super.onCleared()
    }

    fun initData(){
        // Clearing first keeps repeated calls from duplicating entries.
        dishesListLiveData.clear()
        // List order follows the order of these checks, not the numeric ids; with every permission
        // granted, the ids appear as 1, 8, 2, 4, 5.
        if(AccountManager.hasPermission("goods.app.manager.goodslist")){
            dishesListLiveData.add(MenuInfo(1,R.drawable.ic_manage_dishes,"菜品"))
        }
        if(AccountManager.hasPermission("goods.app.manager.goodslist.scanadd")){
            dishesListLiveData.add(MenuInfo(8,R.drawable.ic_manage_dishes_scan,"菜品识别录菜"))
        }
        if(AccountManager.hasPermission("goods.app.manager.goodsclass")){
            dishesListLiveData.add(MenuInfo(2,R.drawable.ic_manage_dishes_class,"菜品分类"))
        }
        if(AccountManager.hasPermission("goods.app.manager.combo")){
            dishesListLiveData.add(MenuInfo(4,R.drawable.ic_manage_combo,"套餐设置"))
        }
        if(AccountManager.hasPermission("goods.app.lunchbox.manage")){
            dishesListLiveData.add(MenuInfo(5,R.drawable.ic_manage_lunch_box,"餐盒设置"))
        }
    }
}
