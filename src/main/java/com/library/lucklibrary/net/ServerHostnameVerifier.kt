/*
 * Logs each hostname being verified, then returns OkHttp's standard hostname check against the
 * session's certificate.
 */
package com.library.lucklibrary.net

import com.library.lucklibrary.util.LogUtils
import okhttp3.internal.tls.OkHostnameVerifier
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class ServerHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        LogUtils.v("  hostname : $hostname")
        //使用OkHttp默认的主机名验证  ；
        return OkHostnameVerifier.INSTANCE.verify(hostname, session)
    }

}
