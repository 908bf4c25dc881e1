/*
 * Shows a driving route on a Tencent map, from the user's position to a point of interest near
 * coordinates passed in through intent extras. initView chooses the start point from coordinates
 * cached earlier, or else from a fresh single location fix taken after permission is granted.
 * Every path then calls reGeocoder, which looks up nearby points of interest around
 * mLatitude/mLongitude. The first usable one becomes toPoint and its name and address are shown.
 * getDrivingRoute then draws the first returned route with start and end markers. The navigation
 * button opens a map-choice dialog for toPoint only after that lookup has succeeded.
 */
package com.belvito.phonelive.activity.bear

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Address2GeoParam
import com.tencent.lbssearch.`object`.param.DrivingParam
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Address2GeoResultObject
import com.tencent.lbssearch.`object`.result.DrivingResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.dialog.SelectMapDialog
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.TencentLocationUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityDrivingBinding

/**
 * 展示地图
 */
class DriverActivity : BaseActivity<BaseViewModel, ActivityDrivingBinding>() {

    /**
     * Taken from the map fragment in initView and can stay null, so every map call below uses a
     * null-safe call.
     */
    private var mTencentMap: TencentMap? = null
    /**
     * Set only from a reverse-geocoded point of interest; it is the route's end point and the
     * navigation target.
     */
    private var toPoint: LatLng? = null
    /**
     * The route's origin, set from cached coordinates, the global location or a fresh location
     * fix.
     */
    private var fromPoint: LatLng? = null
    /**
     * The start and end markers are kept so that each redraw removes the old marker before adding
     * its replacement.
     */
    private var mMapEndMarker: Marker? = null
    private var mMapStartMarker: Marker? = null

    /**
     * Filled from the "latitude" extra by the ARouter injector and parsed with
     * NumberUtils.string2Double when reGeocoder builds its query.
     */
    @JvmField
    var mLatitude: String = ""

    @JvmField
    var mLongitude: String = ""

    /**
     * Chooses where a new fix is cached and read back: 0 uses the CommonAppConfig bear
     * coordinates, and any other value uses Global.
     */
    @JvmField
    //0表示用户车站当前位置，自报坐标 1表示用户在地图上我的位置
    var mFrom: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind!!.titleBar.setBackground(R.drawable.shape_80000000_80ffffff_0dp)
        (supportFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment?)?.apply {
            mTencentMap = map
        }
        // Fixed starting view at zoom 15 with no tilt or rotation, shown until a route moves the
        // camera.
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(24.66493, 117.09568),
                15f,
                0f,
                0f
            )
        )
        if (mTencentMap != null) {
            mTencentMap!!.moveCamera(cameraUpdate)
        }
        // Example: with mFrom 0 and cached bear coordinates "24.5" and "117.1", fromPoint is built
        // directly and no location is requested. With mFrom 1 and a Global latitude of 0, the
        // permission and location path runs instead.
        if (mFrom == 0) {
            //从自报位置点进来的，进行逆地址编辑
            if (!CommonAppConfig.getInstance()?.bearLatitude.isNullOrEmpty() && !CommonAppConfig.getInstance()?.bearLongitude.isNullOrEmpty()) {
                fromPoint = LatLng(NumberUtils.string2Double(CommonAppConfig.getInstance()?.bearLatitude), NumberUtils.string2Double(CommonAppConfig.getInstance()?.bearLongitude))
                reGeocoder()
            } else {
                locationPermissions()
            }
        } else {
            //从地图进入，使用全局保存的定位坐标
            if (Global.instance().latitude > 0 && Global.instance().longitude > 0) {
                fromPoint = LatLng(Global.instance().latitude, Global.instance().longitude)
                reGeocoder()
            } else {
                locationPermissions()
            }
        }

    }

    private fun geocoder() {
        val search = TencentSearch(this)
        val param =
            Address2GeoParam("上海中心大厦").region("上海")
        search.address2geo(
            param,
            object : HttpResponseListener<BaseObject> {
                override fun onSuccess(p0: Int, p1: BaseObject?) {
                    if (p1 == null) {
                        return
                    }
                    try {
                        val resultObject = p1 as Address2GeoResultObject
                        if (resultObject.result.latLng != null) {
                            fromPoint = resultObject.result.latLng
                            reGeocoder()
                        } else {
                            reGeocoder()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {
                    reGeocoder()
                }
            }
        )
    }

    /**
     * The query point comes from the extras mLatitude/mLongitude, not from fromPoint. It asks for
     * points of interest within a radius of 400 using policy 3. Failures are ignored, so the name,
     * address and route then stay empty.
     */
    private fun reGeocoder() {
        val param = Geo2AddressParam(
            LatLng(
                NumberUtils.string2Double(mLatitude),
                NumberUtils.string2Double(mLongitude)
            )
        )
            .getPoi(true)
            .setPoiOptions(
                Geo2AddressParam.PoiOptions()
                    .setRadius(400)
                    .setPolicy(3)
            )
        val search = TencentSearch(this)
        search.geo2address(
            param,
            object : HttpResponseListener<BaseObject> {
                override fun onSuccess(p0: Int, p1: BaseObject?) {
                    if (p1 == null) {
                        return
                    }
                    val result: Geo2AddressResultObject.ReverseAddressResult = (p1 as Geo2AddressResultObject).result
                        ?: return
                    val pois = result.pois
                    // Picks the first point of interest that has a title, an address and a
                    // position, then stops. If none qualifies, toPoint is not set and no route is
                    // requested.
                    for (poi in pois) {
                        if (poi.title.isNullOrEmpty() || poi.address.isNullOrEmpty()) continue
                        if (poi.latLng != null) {
                            mDatabind!!.tvName.text = poi.title
                            mDatabind!!.tvAddress.text = poi.address
                            if (poi.latLng != null) {
                                toPoint = poi.latLng //终点
                            }
                            //获取驾车路线规划
                            getDrivingRoute()
                            break
                        }
                    }
                }

                override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {
                }
            }
        )
    }

    /**
     * Asks for fine and coarse location together, and starts locating only when both are granted.
     */
    private fun locationPermissions() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    startLocation()
                }

                // A denial that can still be asked again does nothing. A permanent denial shows a
                // dialog that opens the app's permission settings, and the callback passed there
                // calls startLocation.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@DriverActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启位置权限，以正常使用位置功能",
                            "去设置"
                        ) { _, _ ->
                            XXPermissions.startPermissionActivity(
                                this@DriverActivity, permissions
                            ) { startLocation() }
                        }
                    }
                }
            })
    }

    /**
     * Takes one fix, stops location updates, then caches the coordinates so the next opening with
     * the same mFrom can skip locating. Errors, status updates and exceptions are ignored.
     */
    private fun startLocation() {
        TencentLocationUtils.getInstance()
            ?.startSingleLocation(object : TencentLocationUtils.LocationCallBack {
                override fun onSuccess(tencentLocation: TencentLocation?) {
                    if (tencentLocation != null) {
                        try {
                            fromPoint = LatLng(
                                tencentLocation.latitude,
                                tencentLocation.longitude
                            )
                            // fromPoint is set before reGeocoder runs, so the route request
                            // started from its callback has an origin.
                            reGeocoder()
                            TencentLocationUtils.getInstance()?.stopLocation()

                            // The bear coordinates are stored as strings and parsed back with
                            // NumberUtils.string2Double in initView.
                            if (mFrom == 0) {
                                //是自报的经纬度，保存一下。下次用
                                CommonAppConfig.getInstance()?.setBearLatitude("" + tencentLocation.latitude)
                                CommonAppConfig.getInstance()?.setBearLongitude("" + tencentLocation.longitude)
                            } else {
                                Global.instance().latitude = tencentLocation.latitude
                                Global.instance().longitude = tencentLocation.longitude
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                }

                override fun onStatus(p0: String?, p1: Int, p2: String?) {
                }
            })
    }

    /**
     * 路线规划
     */
    private fun getDrivingRoute() {
        // Needs both ends. It is reached only from reGeocoder after toPoint is set, and returns
        // silently if either point is null.
        val from = fromPoint
        val to = toPoint
        if (from == null || to == null) {
            return
        }
        val drivingParam = DrivingParam(from, to)
        // Fixed road type, heading and accuracy hints are sent with every route request.
        drivingParam.roadType(DrivingParam.RoadType.ON_MAIN_ROAD_BELOW_BRIDGE)
        drivingParam.heading(90)
        drivingParam.accuracy(30)
        TencentSearch(this).getRoutePlan(drivingParam,
            object : HttpResponseListener<DrivingResultObject> {
                override fun onSuccess(p0: Int, p1: DrivingResultObject?) {
                    if (p1 == null) {
                        return
                    }
                    try {
                        val result: DrivingResultObject.Result =
                            p1.result ?: return
                        if (result.routes.isNullOrEmpty()) {
                            return
                        }
                        // Only the first route is used; any alternatives are ignored.
                        val route = result.routes[0]
                        val polyline = route.polyline
                        mTencentMap?.addPolyline(
                            PolylineOptions().
                            addAll(polyline)
                                .color(Color.parseColor("#27BC91"))
                        )
                        // Fits the camera to the route's bounds with 100 pixels of padding.
                        mTencentMap?.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                LatLngBounds.builder().include(route.polyline).build(), 100
                            )
                        )
                        mTencentMap?.apply {
                            moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    LatLngBounds.builder().include(polyline).build(), 100
                                )
                            )
                        }
                        // The end marker sits on the last polyline point; an empty or null
                        // polyline leaves the previous marker in place.
                        polyline?.let {
                            if (it.lastOrNull() != null) {
                                val endLatLng = it.lastOrNull()
                                mMapEndMarker?.remove()
                                mMapEndMarker = mTencentMap?.addMarker(
                                    MarkerOptions(
                                        endLatLng!!
                                    ).icon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(
                                                resources,
                                                R.mipmap.bear_ic_end
                                            )
                                        )
                                    )
                                )
                            }
                        }
                        // The start marker sits on the first polyline point, which follows the
                        // route rather than fromPoint exactly.
                        polyline?.let {
                            val startLatLng = it.firstOrNull()
                            if (startLatLng != null) {
                                mMapStartMarker?.remove()
                                mMapStartMarker = mTencentMap?.addMarker(
                                    MarkerOptions(
                                        startLatLng
                                    ).icon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(
                                                resources,
                                                R.mipmap.bear_ic_start
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while drawing is logged, and whatever was drawn before it
                        // stays on the map.
                        Log.e("DriverActivity==>", "route draw error", e)
                    }
                }

                override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {
                    Log.d("DriverActivity==>", "i==$p0==s==$p1==throwable==${p2?.message ?: ""}")
                }
            }
        )
    }


    /**
     * The click does nothing until reverse geocoding has set toPoint. The destination label is the
     * trimmed text of tvName.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(arrayOf(mDatabind!!.imgNavigation)) {
            when (it.id) {
                R.id.img_navigation -> {
                    //导航
                    toPoint?.apply {
                        //弹窗提示
                        SelectMapDialog.Builder(this@DriverActivity)
                            .setLatitudeAndLongitude(latitude.toString(), longitude.toString())
                            .setDestination(mDatabind!!.tvName.text.toString().trim())
                            .show()
                    }
                }
            }
        }
    }
}
