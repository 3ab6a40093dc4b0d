/*
 * Reuses the shared remark dialog and adds one line naming the goods being presented; every other
 * option passes straight to CommonRemarkDialog. setupCustomLayout fills the custom container and
 * leaves it empty when no names are given.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lanrobex.cateringmobile.R

class PresentGoodDialog(
    context: Context,
    private val goodNameList: List<String>,
    tagsFetcher: ITagFetcher? = null,
    dialogTitle: String? = null,
    remarkTitle: String? = null,
    conformText: String? = null,
    checkBoxText: String? = null,
    conformListener: ((String) -> Unit)? = null
) : CommonRemarkDialog<String>(
    context,
    tagsFetcher,
    dialogTitle,
    remarkTitle,
    conformText,
    checkBoxText,
    conformListener
) {

    override fun setupCustomLayout() {
        if (goodNameList.isEmpty()) return
        val container = binding.customContentContainer
        layoutInflater.inflate(
            R.layout.layout_present_good,
            container, true
        ).apply {
            // A single name is shown as is. Otherwise the first name is followed by the total
            // count, so three names show the first name with a count of 3.
            val information = if (goodNameList.size == 1) {
                goodNameList[0]
            } else {
                goodNameList[0] + " 等${goodNameList.size}项菜品"
            }
            this.findViewById<TextView>(R.id.good_name).text = information
        }
    }
}
