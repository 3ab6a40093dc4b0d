package com.library.lucklibrary.net

import com.library.lucklibrary.util.LogUtils
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class ServerHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        LogUtils.v("  hostname : $hostname")
        //TODO 验证策略待定  ；
        return true
    }

}
