package com.lanrobex.cateringmobile.common.cofig

import android.text.TextUtils
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.common.db.model.Tbl_MasterList
import com.lanrobex.cateringmobile.common.db.service.DataProcessService

object AppConfig {

    val masterInfo: Tbl_MasterList by lazy { Tbl_MasterList() }
    //店标识
    var shopId: String? = null
    //是否是总店
    var isMasterShop: Boolean = false
    //门店联系电话
    var shopContact: String = ""
    //图片服务器地址
    var imgServerPath: String? = null
    @JvmName("imgServerPathOf")
    fun getImgServerPath() = imgServerPath
    @JvmName("imgServerPathTo")
    fun setImgServerPath(path: String?) {
        imgServerPath = path
    }
    /**
     * This is a public alias for the private expiredDate field.
     */
    var expiredData: String?
        get() = expiredDate
        set(expiredData) {
            this.expiredDate = expiredData
        }
    private var expiredDate: String? = null

    //是否允许负库存 (isAallowNegativeInventory is the value the stock checks read)
    var allowNegativeInventory: Boolean
        get() = this.isAallowNegativeInventory
        set(allow) {
            this.isAallowNegativeInventory = allow
        }
    @JvmName("allowNegativeInventoryTo")
    fun setAllowNegativeInventory(allow: Boolean) {
        allowNegativeInventory = allow
    }
    private var isAllowNegativeInventory: Boolean = false
    var isAallowNegativeInventory: Boolean = false
    /**
     * This copies the login fields into the shared masterInfo instance, then runs the
     * Tbl_MasterList overload on that same instance.
     */
    fun setMasterInfo(data: LoginBeanResponse) {
        masterInfo.compID = data.compId
        masterInfo.shopID = data.shopId
        masterInfo.userName = data.masterName
        masterInfo.userAccount = data.masterAccount
        setMasterInfo(masterInfo)
    }

    /**
     * shopId is stored even when null. isMasterShop is reset to false here and set to true only
     * when the shop is the master shop.
     */
    fun setMasterInfo(data: Tbl_MasterList){

        val compID = data.compID
        val shopId = data.shopID
        this.shopId = shopId
        isMasterShop = false
        if (shopId != null) {
            val shop = DataProcessService.getShopInfo(compID, shopId)
            if (shop != null) {
                shopContact = shop.linkMobile ?: ""
                if (shop.isMasterShop == 1) {
                    isMasterShop = true
                }
            }
        }

        DataProcessService.getShopIDS(compID)
    }

    private var mapPermission:HashMap<String, Boolean> = HashMap()

    fun getMapPermission(): HashMap<String, Boolean> = mapPermission

    /**
     * The map is cleared first, so it holds only this value's keys; a null or empty value leaves it
     * empty. For example, "a,b" sets a=true and b=true.
     */
    fun setFrontPermission(frontPermission: String?){
        mapPermission.clear()
        if (TextUtils.isEmpty(frontPermission)) {
            return
        }

         val ss = frontPermission?.split("," )?.toTypedArray()
        if (ss != null) {
            for (permission in ss) {
                mapPermission[permission] = true
            }
        }
    }

}
