/*
 * Subclass that captures List<TranseServiceStaff> so Gson can read that generic list type at
 * runtime.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import com.google.gson.reflect.TypeToken
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff

class StaffListTypeToken : TypeToken<List<TranseServiceStaff>>() {}
