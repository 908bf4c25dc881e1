package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.ApplyAfterSalesCertificateAdapter

/**
 * Each invoke call builds a new certificate adapter, so this object can be used wherever a
 * no-argument function type is expected.
 */
internal object BossAfterSalesDetailCertificateAdapterFactory : () -> ApplyAfterSalesCertificateAdapter {
    override fun invoke(): ApplyAfterSalesCertificateAdapter {
        return ApplyAfterSalesCertificateAdapter()
    }
}
