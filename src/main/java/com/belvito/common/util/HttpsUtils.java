/*
 * Builds a TLS socket factory that checks servers only against the platform's default trusted
 * certificates, and returns the factory together with the trust manager it was built from. Any
 * setup failure ends in an IllegalStateException instead of a checked exception.
 */
package com.belvito.common.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Https 设置：SSLSocketFactory 和它用的证书校验（系统默认的受信证书）
 */
public class HttpsUtils {

    /**
     * Pairs the socket factory with its trust manager so both can be passed on together.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // The first X509TrustManager found is the one used.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("no X509TrustManager");
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers means no client certificate; a null SecureRandom uses the default
            // source.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
