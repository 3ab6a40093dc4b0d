package com.lanrobex.cateringmobile.business.setting.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable, so every SettingRoomBean in the list must stay Serializable too.
 */
class SettingRegionBean (var settingRoomBean: ArrayList<SettingRoomBean>,var isAllSelect:Boolean,var selectNumber:Int,var Id: String,var RegionName: String):Serializable
