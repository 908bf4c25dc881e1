/*
 * Configures the shared HTTP stack for the app's Retrofit services: one lazily created NetworkApi
 * supplies OkHttp and Retrofit builder settings to its base class, adding a 10 MiB disk cache,
 * persistent cookies, three interceptors, fixed timeouts and a Gson converter. Two nested TLS
 * helpers pass every check on to the platform's default hostname verifier and trust manager.
 */
package com.belvito.common.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.belvito.common.base.appContext
import com.belvito.common.network.interceptor.CacheInterceptor
import com.belvito.common.network.interceptor.MyHeadInterceptor
import com.belvito.common.network.interceptor.TokenOutInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.Proxy
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first callers all get the same instance, built once.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * Cookies are held in memory by SetCookieCache and persisted to SharedPreferences, so sessions
     * survive process restarts; the jar is built the first time the client builder asks for it.
     */
    private val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.apply {
            // 10 * 1024 * 1024 = 10,485,760 bytes of response cache under the app's cache
            // directory.
            cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024))
            //cookie持久化
            cookieJar(cookieJar)
            // Application interceptors run in the order they are added, so headers from
            // MyHeadInterceptor are already on the request when CacheInterceptor and
            // TokenOutInterceptor see it.
            addInterceptor(MyHeadInterceptor())
            addInterceptor(CacheInterceptor())
            addInterceptor(TokenOutInterceptor())
            proxy(Proxy.NO_PROXY) //不使用代理
            // Connecting may take up to 60 seconds, while each read or write may wait 30.
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.apply {
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        }
        return builder
    }

    internal class TrustAllNameVerifier : HostnameVerifier {
        override fun verify(hostname: String?, session: SSLSession?): Boolean {
            if (hostname == null || session == null) return false
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    class TrustAllCerts : X509TrustManager {
        private val delegate: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            // Takes the first X509 trust manager from the default factory initialised with a null
            // key store, which means the system trust store; first() throws if the factory offers
            // none.
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(
            chain: Array<out X509Certificate>?,
            authType: String?
        ) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(
            chain: Array<out X509Certificate>?,
            authType: String?
        ) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<out X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
