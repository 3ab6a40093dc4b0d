/*
 * Groups a region's rooms with its select-all flag and selected-room count; Serializable for
 * passing between screens.
 */
package com.lanrobex.cateringmobile.business.setting.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Only id and regionName carry Gson names.
 */
class SettingRegionBean (var settingRoomBean: ArrayList<SettingRoomBean>,var isAllSelect:Boolean,var selectNumber:Int,@SerializedName("Id") var id: String,@SerializedName("RegionName") var regionName: String):Serializable
