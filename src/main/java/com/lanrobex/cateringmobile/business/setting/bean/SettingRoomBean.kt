package com.lanrobex.cateringmobile.business.setting.bean

import java.io.Serializable

/**
 * Serializable so it can live inside SettingRegionBean's list; IsSelected is an Int, not a
 * Boolean.
 */
class SettingRoomBean (var Id:String,var RoomName:String,var RegionID: String,var IsSelected:Int):Serializable
