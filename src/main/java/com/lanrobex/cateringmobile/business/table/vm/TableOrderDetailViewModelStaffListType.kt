/*
 * Gson type token for List<TranseServiceStaff>, keeping the element type that erasure would drop
 * during deserialization.
 */
package com.lanrobex.cateringmobile.business.table.vm

import com.google.gson.reflect.TypeToken
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff

internal class TableOrderDetailViewModelStaffListType : TypeToken<List<TranseServiceStaff>>()
