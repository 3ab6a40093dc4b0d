/*
 * Provides tag strings for the input dialogs by requesting the remark list for one remark type
 * from CateringApi and handing each record's Remark text to the callback, in list order.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.catering.model.CateringApi

class RemarkTagFetcher(private val remarkType: Int) : ITagFetcher {
    override fun fetchTags(callback: (List<String>) -> Unit) {
        HttpClient.getInstance()
            .create(CateringApi::class.java)
            .getMarkList(
                linkedMapOf("Type" to remarkType)
            ).compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<RemarkBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<RemarkBean>, String, String>) {
                    // When data is null or the business call fails, the callback is never invoked,
                    // so the dialog's tag layout stays hidden.
                    data.data?.let { list ->
                        val tags = list.map { it.Remark }
                        callback.invoke(tags)
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {}
            })

    }
}
