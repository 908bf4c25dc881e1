/*
 * Implements HostnameVerifier by passing each hostname and session to the default verifier of
 * HttpsURLConnection and returning its answer.
 */
package com.pelbelia.common.httpkt

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * 说明：认证主机名
 */
class TrustAllNameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
