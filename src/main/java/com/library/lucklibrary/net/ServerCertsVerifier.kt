/*
 * An X509TrustManager that passes server chain checks to the platform's default trust manager, so
 * a chain the system trust store rejects throws from checkServerTrusted. Client checks do nothing,
 * and it reports no accepted issuers.
 */
package com.library.lucklibrary.net

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ServerCertsVerifier : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    /**
     * Built on the first server check. Passing a null KeyStore makes the factory use the system
     * trust store, and the first X509TrustManager it yields is used.
     */
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
