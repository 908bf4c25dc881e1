/*
 * Location callback that copies a successful fix into the shared Global instance and then
 * announces it through the "location_success" event.
 */
package com.belvito.phonelive.ui.main

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.global.Global
import com.belvito.common.util.TencentLocationUtils

class StartLocationCallback:TencentLocationUtils.LocationCallBack {
    override fun onSuccess(location: TencentLocation?) {
        // A null location is dropped, so no event is posted and the Global fields keep their
        // earlier values.
        if (location != null) {
            Global.instance().latitude = location.latitude
            Global.instance().longitude = location.longitude
            Global.instance().province = location.province
            Global.instance().city = location.city
            Global.instance().district = location.district
            Global.instance().address = location.address

            // The event is posted only after every field is set, so observers read a complete
            // location from Global.
            LiveEventBus.get<Boolean>("location_success").post(true)

        }
    }

    override fun onStatus(name: String?, status: Int, desc: String?) {}
    override fun onError(code: Int, reason: String?) {}
}
