/*
 * Singleton Function0 that creates a new ApplyAfterSalesCertificateAdapter on every call and never
 * reuses an earlier instance.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.ApplyAfterSalesCertificateAdapter

internal object ApplyAfterSalesCertificateAdapterProvider : Function0<ApplyAfterSalesCertificateAdapter> {
    override fun invoke(): ApplyAfterSalesCertificateAdapter = ApplyAfterSalesCertificateAdapter()
}
