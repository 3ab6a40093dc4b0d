/*
 * InputFilter configured with a numeric ceiling defaulting to 999,999,999.0 and a decimal digit
 * count defaulting to three.
 */
package com.lanrobex.cateringmobile.common.util

import android.text.InputFilter
import android.text.Spanned

class PriceInputFilter(
    private val maxNumber: Double = 999_999_999.0,
    private val decimalNumber: Int = 3
) : InputFilter{

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {

        return ""
    }

}
