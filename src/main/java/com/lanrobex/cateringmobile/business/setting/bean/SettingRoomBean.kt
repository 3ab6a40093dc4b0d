package com.lanrobex.cateringmobile.business.setting.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can live inside SettingRegionBean's list; isSelected is an Int, not a
 * Boolean.
 */
class SettingRoomBean (@SerializedName("Id") var id:String,@SerializedName("RoomName") var roomName:String,@SerializedName("RegionID") var regionID: String,@SerializedName("IsSelected") var isSelected:Int):Serializable
