/*
 * A MobCallback whose four callbacks all do nothing, for share calls whose outcome needs no
 * handling.
 */
package com.pelbelia.mall.activity

import com.belvito.share.interfaces.MobCallback

class PackageDetailShareCallback : MobCallback {
    override fun onFinish() {
    }

    override fun onSuccess(data: Any) {
    }

    override fun onError() {
    }

    override fun onCancel() {
    }
}
