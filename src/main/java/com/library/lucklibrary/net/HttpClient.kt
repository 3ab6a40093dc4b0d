/*
 * Builds and caches the single OkHttpClient and Retrofit that API services are created from. init
 * only stores the base address, which must be set before the first create or createRetrofit call,
 * because the Retrofit is built lazily from it and kept until resetBaseUrl replaces it. The base
 * address and Retrofit live in the companion, while the OkHttpClient is cached on the one
 * instance, so a new base address reuses the same timeouts, TLS settings and interceptors.
 */
package com.library.lucklibrary.net

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.net.interceptor.GzipRequestInterceptor
import com.library.lucklibrary.net.interceptor.HttpLoggingInterceptor
import com.library.lucklibrary.net.interceptor.SetTokenInterceptor
import com.library.lucklibrary.store.GsonStore
import java.net.Proxy
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.TlsVersion
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpClient private constructor() {
    companion object {

        /**
         * Null until createRetrofit or resetBaseUrl builds it.
         */
        private var defaultRetrofit: Retrofit? = null
        private var baseUrl: String? = null

        /**
         * The instance is created on the first read of instance or getInstance.
         */
        private val lazyInstance: Lazy<HttpClient> = lazy { Holder.instance }

        val instance: HttpClient
            @JvmName("instance") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): HttpClient = instance
    }

    private object Holder {
        val instance = HttpClient()
    }

    /**
     * Only stores the address: a Retrofit that is already built keeps its old base, so later
     * changes must go through resetBaseUrl.
     */
    fun init(u: String) {

       baseUrl = u

    }


    private var cachedOkHttpClient: OkHttpClient? = null

    fun <T> create(serviceClass: Class<T>): T {
        val retrofit = createRetrofit()
        return retrofit.create(serviceClass)
    }

    /**
     * 返回单例的Retrofit
     *
     * @return 默认的Retrofit对象
     */
    fun createRetrofit(): Retrofit {
        // Built on first use from baseUrl, so init must have run before this point.
        if (defaultRetrofit == null) {
            val client = getOkHttpClient()
            defaultRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonStore.get().default))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(client)
                    .build()
        }
        return defaultRetrofit!!
    }

    /**
     * 重新设置BaseUrl
     */
    fun resetBaseUrl(url: String) {
        // The same address rebuilds nothing. Services created earlier stay bound to the old
        // Retrofit; only later create calls use the new base.
        if (baseUrl != url) {
            baseUrl = url
            defaultRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonStore.get().default))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build()
        }
    }

    /**
     * Built once and shared by every Retrofit this class creates.
     */
    fun getOkHttpClient():OkHttpClient {
        if (cachedOkHttpClient == null) {
            //初始化OkHttpClient
            cachedOkHttpClient = initOkHttpClient()
        }
        return cachedOkHttpClient!!
    }

    /**
     * 初始化默认OkHttpClient
     *
     * @return 默认的OkHttpClient对象
     */
    fun initOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Both branches pick BODY, so debug and release differ only in the color level: INFO in
        // debug, OFF otherwise.
        var msgPrintLevel =
            HttpLoggingInterceptor.Level.BODY
        val httpLoggingInterceptor = HttpLoggingInterceptor("NewNake")
        if (LanroBexLibrary.isDebug) {
            httpLoggingInterceptor.setPrintLevel(msgPrintLevel)
            httpLoggingInterceptor.setColorLevel(Level.INFO)
        } else {
            msgPrintLevel =
                HttpLoggingInterceptor.Level.BODY
            httpLoggingInterceptor.setPrintLevel(msgPrintLevel)
            httpLoggingInterceptor.setColorLevel(Level.OFF)
        }

        // Two specs are offered: TLS 1.2 or 1.1 with all enabled cipher suites, and plain
        // cleartext HTTP.
        val connectionSpec1 = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
            .tlsVersions(TlsVersion.TLS_1_2,TlsVersion.TLS_1_1)
            .allEnabledCipherSuites()
            .build()

        val connectionSpec2 = ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build()

        // callTimeout of 62 s caps the whole call, so a 30 s connect followed by a slow 50 s read
        // (80 s) is cut off at 62 s. Because retries are off, a failed connection goes straight to
        // the observer's onError. Application interceptors run in the order added: gzip, token,
        // then logging. Stetho sits at the network level. Certificate and hostname checks are
        // delegated to ServerCertsVerifier and ServerHostnameVerifier.
        builder
                .connectTimeout(30, TimeUnit.SECONDS)
                .callTimeout(62, TimeUnit.SECONDS)
                .pingInterval(59, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .protocols(Collections.unmodifiableList(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)))
                .addInterceptor(GzipRequestInterceptor())
                .addInterceptor(SetTokenInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .connectionSpecs(listOf(connectionSpec1,connectionSpec2))
                .sslSocketFactory(createSSLSocketFactory(), ServerCertsVerifier())
                .hostnameVerifier(ServerHostnameVerifier())

        // Outside debug, any system proxy is bypassed.
        if (!LanroBexLibrary.isDebug) {
            builder.proxy(Proxy.NO_PROXY)
        }
        // Setting for a run on one machine: the addresses the app names in full go to the configured server.
        System.getProperty("catering.baseUrl")?.let { HttpUrl.parse(it) }?.let { local ->
            builder.addInterceptor(Interceptor { chain ->
                val url = chain.request().url().newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build()
                // Only scheme, host and port are replaced; path and query stay. For example, a
                // property with http scheme and port 8080 turns an https request on port 443 into
                // http on port 8080 with the same path. If the property does not parse,
                // HttpUrl.parse returns null and no rewrite is added. The rewrite is added after
                // logging, so the log shows the URL before it is changed.
                chain.proceed(chain.request().newBuilder().url(url).build())
            })
        }

        val okHttpClient: OkHttpClient = builder.build()
        return okHttpClient
    }

    /**
     * Returns null if setting up the TLS context throws; the exception is only printed.
     */
    private fun createSSLSocketFactory(): SSLSocketFactory? {
        var ssfFactory: SSLSocketFactory? = null
        try {
            // 信任证书
            val sc: SSLContext = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(ServerCertsVerifier()), SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ssfFactory
    }


}
