/*
 * Hands preset tag texts to a callback; CommonRemarkDialog shows them as tags.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

interface ITagFetcher {
    fun fetchTags(callback: (List<String>) -> Unit)
}
