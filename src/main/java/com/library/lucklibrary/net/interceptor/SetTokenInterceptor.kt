/*
 * An OkHttp interceptor that copies the token stored in HttpParamsHolder into a luck_api_token
 * header on each request, and sends the request unchanged when no token is stored.
 */
package com.library.lucklibrary.net.interceptor

import com.library.lucklibrary.net.HttpParamsHolder
import okhttp3.Interceptor
import okhttp3.Response

class SetTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        return if (HttpParamsHolder.getParam("token").isNullOrEmpty()) {
            chain.proceed(chain.request())
        } else {
            val request = chain.request()
            // add appends rather than replaces, so any luck_api_token header already on the
            // request stays next to the new one.
            val headers = HttpParamsHolder.getParam("token")?.let {
                request.headers().newBuilder().add(
                    "luck_api_token",
                    it
                ).build()
            }
            val build = request.newBuilder().headers(headers).build()
            chain.proceed(build)
        }
    }

}
