/*
 * Captures the generic type List<GoodInfoSelected> so Gson can deserialize such lists.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.google.gson.reflect.TypeToken
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected

class GoodInfoSelectedListTypeToken : TypeToken<List<GoodInfoSelected>>()
