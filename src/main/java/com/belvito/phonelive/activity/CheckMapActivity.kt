/*
 * Shows a Tencent map centred on one shop, with a marker, the store name and address, and a
 * navigation button. When both coordinate strings are non-empty, they are parsed and used
 * directly. Otherwise geocoder looks up mAddress within mCity through TencentSearch, and an empty
 * address falls back to a fixed Beijing point. Each successful path moves the camera to zoom 18
 * and replaces the single mMapCenterMarker. The navigation dialog always gets the injected
 * strings, never a geocoded point.
 */
package com.belvito.phonelive.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Address2GeoParam
import com.tencent.lbssearch.`object`.result.Address2GeoResultObject
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.dialog.SelectMapDialog
import com.belvito.common.notice.time.NumberUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityCheckMapBinding

class CheckMapActivity : BaseActivity<BaseViewModel, ActivityCheckMapBinding>() {

    @JvmField
    var mLatitude: String = "" //要标记的点的纬度

    @JvmField
    var mLongitude: String = ""//要标记的点的经度

    @JvmField
    var mCity: String = ""//要标记的点的所在城市

    @JvmField
    var mAddress: String = ""//要标记的点的地址

    @JvmField
    var storeName: String = ""//要标记的点的商家名称


    /**
     * Null when the map fragment is not found. Every map call is safe-called, so nothing is drawn
     * in that case.
     */
    private var mTencentMap: TencentMap? = null

    /**
     * Holds at most one marker. Each path removes the old one before it adds a new one.
     */
    private var mMapCenterMarker: Marker? = null

    // 默认中心点（北京）经纬度
    private val centerBJ: LatLng = LatLng(39.904989, 116.405285)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.drawable.shape_80000000_80ffffff_0dp)
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment?
        mTencentMap = supportMapFragment?.map
        // Moves the map logo to the top-right corner, using the offsets 50 and 100.
        mTencentMap?.uiSettings?.setLogoPosition(TencentMapOptions.LOGO_POSITION_TOP_RIGHT,
            intArrayOf(50, 100))
        mDatabind.apply {
            tvStoreName.text = storeName
            tvStoreAddress.text = mAddress
            // Both strings must be non-empty to skip geocoding. For example, a latitude with an
            // empty longitude still goes to geocoder.
            if (mLatitude.isNotEmpty()) {
                if (mLongitude.isNotEmpty()) {
                    mTencentMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        LatLng(NumberUtils.string2Double(mLatitude),
                            NumberUtils.string2Double(mLongitude)), 18f))
                    if (mMapCenterMarker != null) {
                        mMapCenterMarker?.remove()
                    }
                    mMapCenterMarker = mTencentMap?.addMarker(
                        MarkerOptions(LatLng(NumberUtils.string2Double(mLatitude),
                                NumberUtils.string2Double(mLongitude)))
                            .icon(BitmapDescriptorFactory
                                .fromBitmap(BitmapFactory
                                    .decodeResource(resources, R.mipmap.icon_anchor))))
                } else {
                    geocoder()
                }
            } else {
                geocoder()
            }

            // Passes mLatitude and mLongitude as injected. A point found by geocoding is not
            // written back, so the strings can be empty here.
            imgNavigation.setOnClickListener {
                SelectMapDialog.Builder(this@CheckMapActivity)
                    .setLatitudeAndLongitude(mLatitude, mLongitude)
                    .setDestination(mAddress)
                    .show()
            }
        }
    }

    /**
     * 进行地址编码
     */
    private fun geocoder() {
        // An empty address gives no network request: the camera and marker go straight to
        // centerBJ.
        if (mAddress.isEmpty()) {
            mTencentMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(centerBJ,
                    18f))
            if (mMapCenterMarker != null) {
                mMapCenterMarker?.remove()
            }
            mMapCenterMarker = mTencentMap?.addMarker(
                MarkerOptions(centerBJ)
                    .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory
                            .decodeResource(resources,
                                R.mipmap.icon_anchor))))
        } else {
            // A new search client is made on each call. The region narrows the address lookup to
            // mCity.
            val mTencentSearch = TencentSearch(this)
            val param = Address2GeoParam(mAddress)
                .region(mCity)
            // The result comes back later in this listener, so the map shows its initial view
            // until then.
            mTencentSearch.address2geo(param, object : HttpResponseListener<BaseObject> {
                override fun onSuccess(arg0: Int, obj: BaseObject?) {
                    // A null result leaves the camera and marker as they are.
                    if (obj == null) {
                        return
                    } else {
                        // The cast assumes that the address2geo response is always an
                        // Address2GeoResultObject.
                        val address = obj as Address2GeoResultObject
                        val stringBuilder = StringBuilder("地址解析")
                        // This null check only changes the log text; the camera and marker below
                        // fall back to the Beijing default when latLng is missing.
                        if (address.result.latLng != null) {
                            stringBuilder.append(
                                """
                    
                    坐标：${address.result.latLng}
                    """.trimIndent()
                            )
                        } else {
                            stringBuilder.append("\n无坐标")
                        }
                        Log.e("test", stringBuilder.toString())
                        mTencentMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(address.result.latLng ?: centerBJ,
                                18f))
                        // Safe-called, so the first marker placed here simply replaces nothing.
                        mMapCenterMarker?.remove()
                        mMapCenterMarker = mTencentMap?.addMarker(
                            MarkerOptions(address.result.latLng ?: centerBJ)
                                .icon(BitmapDescriptorFactory
                                    .fromBitmap(BitmapFactory
                                        .decodeResource(resources, R.mipmap.icon_anchor))))
                    }
                }

                // A failure is only logged. The map keeps whatever view it had, and no marker is
                // added.
                override fun onFailure(arg0: Int, arg1: String, arg2: Throwable?) {
                    Log.e("test", "error code:" + arg0 + ", msg:" + arg1)
                }

            })
        }
    }
}
