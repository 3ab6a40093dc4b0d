/*
 * Gson TypeToken that keeps the generic type List<GoodInfoSelected> available at runtime.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import com.google.gson.reflect.TypeToken
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected

class GoodInfoSelectedListType : TypeToken<List<GoodInfoSelected>>()
