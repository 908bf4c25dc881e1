/*
 * Copies a successful Tencent location fix into the shared Global singleton: latitude, longitude,
 * province, address, city and district. Errors and status updates are ignored.
 */
package com.belvito.phonelive.ui.main

import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.global.Global
import com.belvito.common.util.TencentLocationUtils

class AddressInfoLocationCallback : TencentLocationUtils.LocationCallBack {
    override fun onSuccess(tencentLocation: TencentLocation?) {
        // A null location leaves the values already held in Global unchanged.
        tencentLocation?.let {
            Global.instance().latitude = tencentLocation.latitude
            Global.instance().longitude = tencentLocation.longitude
            Global.instance().province = tencentLocation.province
            Global.instance().address = tencentLocation.address
            Global.instance().city = tencentLocation.city
            Global.instance().district = tencentLocation.district
        }
    }

    override fun onError(code: Int, message: String?) {

    }

    override fun onStatus(statusStr: String?, status: Int, message: String?) {

    }
}
