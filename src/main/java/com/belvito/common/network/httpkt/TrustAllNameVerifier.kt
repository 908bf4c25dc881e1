/*
 * Accepts every hostname by returning true for any session.
 */
package com.belvito.common.network.httpkt

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * 接受任何主机名的校验器
 */
internal class TrustAllNameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return true
    }
}
