/*
 * Android InputFilter that builds the text the field would hold after an edit. It rejects the edit
 * by returning an empty string when that text has two dots, more decimals than scale or a value
 * above max. Otherwise it keeps the source unchanged.
 */
package com.lanrobex.cateringmobile.common.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ParseUtils

class NumberInputFilter(
    private val max: Long,
    private val scale: Int = 3,
    private val dotEnable: Boolean = true
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        LogUtils.d("wngtest source = $source, start = $start, end = $end, dest = $dest, dstart = $dstart, dend = $dend")
        // Only a lone typed dot is caught here; a pasted string that contains a dot passes this
        // check.
        if (!dotEnable && TextUtils.equals(source, ".")) {
            return ""
        }
        // Replaces the dest range with the source, e.g. dest "12.3", dstart = dend = 4, source "4"
        // gives "12.34"; on an empty field only the inserted slice is checked.
        val destinationText: CharSequence? = if (dest.isNullOrEmpty()) {
            source?.subSequence(start, end)
        } else {
            val destBuilder = StringBuilder(dest)
            destBuilder.delete(dstart, dend)
            destBuilder.insert(dstart, source)
        }
        // Deletions that leave nothing behind are allowed through.
        if (destinationText.isNullOrEmpty()) {
            return source
        }
        val dotIndex = destinationText.indexOf(".")
        if (dotIndex != -1) {
            if (destinationText.indexOf(".", dotIndex + 1) != -1) {
                return ""
            }
            // Counts digits after the dot: "1.2345" has length 6 and dotIndex 1, so 4 > 3 rejects
            // it with the default scale.
            if (destinationText.length - dotIndex - 1 > scale) {
                return ""
            }
            if (ParseUtils.safeParseDouble(destinationText.toString()) > max) {
                return ""
            }
        } else {
            if (ParseUtils.safeParseLong(destinationText.toString()) > max) {
                return ""
            }
        }
        return source
    }
}
