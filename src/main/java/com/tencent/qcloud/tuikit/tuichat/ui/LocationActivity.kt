/*
 * Lets the user pick a place to send in a chat, or shows a received place read-only. If the intent
 * carries "lat" and "lng" strings, the map is centred on that point with a fixed marker and every
 * picking control is hidden. Otherwise the map's location source supplies the user's position, and
 * each finished camera move stores the map centre in mLng/mLat and reloads a paged list of nearby
 * places. Text typed into the search box is debounced through a Handler message and fills a second
 * list with keyword results. The chosen place is kept in Global's txLocationPoiBean, which is
 * shared by list taps, text edits and the clear button; sendLocationInfo reads it, builds a
 * LocationMessageBean for the static mCallBack set in forward, and finishes.
 */
package com.tencent.qcloud.tuikit.tuichat.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.LocationCallback
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.belvito.common.app.AppActivity
import com.belvito.common.app.AppAdapterKt
import com.belvito.common.bean.TxLocationPoiBean
import com.belvito.common.event.LocationEvent
import com.belvito.common.global.Global
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.ListUtils
import com.belvito.common.util.LocationUtil
import com.belvito.common.util.TencentLocationUtils
import com.belvito.common.util.WordUtil
import com.belvito.common.view.LoadingLayout
import com.belvito.common.views.titlebar.TitleBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click handler, map location source, location listener, text watcher, camera
 * listener and refresh listener, so all of that state lives in the fields below.
 */
class LocationActivity : AppActivity(), View.OnClickListener, LocationSource, TencentLocationListener, TextWatcher,
    TencentMap.OnCameraChangeListener, OnRefreshLoadMoreListener {
    private val mMapView: MapView? by lazy { findViewById(R.id.map) }
    private val rv_search_address: RecyclerView? by lazy { findViewById(R.id.rv_search_address) }
    private var mTencentMap: TencentMap? = null
    /**
     * mLng and mLat hold the current map centre. A value of 0.0 in either one counts as "no
     * position yet", and that check gates both the keyword search and the nearby lookup.
     */
    private var mLng = 0.0
    private var mLat = 0.0
    private var mHandler: Handler? = null
    private val mEditText: EditText? by lazy { findViewById(R.id.search_input) }
    /**
     * Last keyword sent to getAddressData; it is set by the search action and by the debounce
     * handler.
     */
    private var mCurKeyWord: String? = null
    private var imm: InputMethodManager? = null
    /**
     * When true, the next onCameraChangeFinished skips reloading the nearby list; it is reset to
     * false after every camera change.
     */
    private var mClickItem = false
    /**
     * adapter backs the nearby-places list (recyclerView). adapter2 backs the keyword search
     * results (rv_search_address).
     */
    private var adapter: ChooseLocationAdapter? = null
    private var adapter2: ChooseLocationAdapter? = null
    /**
     * Page of nearby results to request. It is reset to 1 by refresh and by camera moves, and
     * increased by load-more.
     */
    private var pageNumber = 1
    /**
     * Set only by the map-loaded callback; sendLocationInfo refuses to send until it is true.
     */
    private var mMapLoaded = false

    private var locationManager: TencentLocationManager? = null
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var locationRequest: TencentLocationRequest? = null
    private var locationStyle: MyLocationStyle? = null
    private val mBtnClear: View? by lazy { findViewById(R.id.btn_clear) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.refreshLayout) }
    private val loadingLayout: LoadingLayout? by lazy { findViewById(R.id.loadingLayout) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    private val title_bar: TitleBar? by lazy { findViewById(R.id.title_bar) }


    override fun getLayoutId(): Int {
        return R.layout.activity_location_new
    }

    override fun initView() {
        mBtnClear?.setOnClickListener(this)
        adapter = ChooseLocationAdapter(getContext())
        adapter2 = ChooseLocationAdapter(getContext())
        findViewById<View>(R.id.btn_my_location).setOnClickListener(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)

        rv_search_address?.setAdapter(adapter2)
        mEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Drops any in-flight search request and any pending debounced message, so
                    // that pressing search does not also run a delayed second search.
                    CommonHttpUtil.cancel("searchInfoByTxSdk")
                    mHandler?.removeMessages(WHAT)
                    // The keyword search is centred on mLng/mLat, so it cannot run until a centre
                    // is known.
                    if (mLng == 0.0 || mLat == 0.0) {
                        showToast(WordUtil.getString(R.string.im_location_failed))
                        return true
                    }
                    val searchStr = mEditText?.getText().toString().trim()
                    if (!TextUtils.isEmpty(searchStr)) {
                        rv_search_address?.visibility = View.VISIBLE
                        imm?.hideSoftInputFromWindow(mEditText?.windowToken, 0)
                        mCurKeyWord = searchStr;
                        getAddressData()
                    } else {
                        showToast(WordUtil.getString(R.string.content_empty))
                    }
                    return true
                }
                // Returning false for other IME actions leaves them to the default handling.
                return false
            }
        })
    }

    override fun initData() {
        main()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        sendLocationInfo()
    }

    /**
     * 获取附近地址
     */
    private fun getAddressInfoByTxLocationSdk() {
        // The nearby list is keyed to the map centre (mLng/mLat), falling back to the global
        // last-known position until a centre is known. A value of 0.0 means no position is known yet.
        val useCentre = mLng != 0.0 && mLat != 0.0
        val longitude = if (useCentre) mLng else Global.instance().longitude
        val latitude = if (useCentre) mLat else Global.instance().latitude
        // Neither the map centre nor the global last-known position is known. A one-shot fix is
        // requested only if coarse location permission is granted. Without the permission, nothing
        // is loaded here.
        if (longitude == 0.0 || latitude == 0.0) {
            if (XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION")) {
                TencentLocationUtils.getInstance()
                    ?.startSingleLocation(object : TencentLocationUtils.LocationCallBack {
                        override fun onStatus(name: String?, status: Int, desc: String?) {
                        }

                        override fun onError(code: Int, reason: String?) {
                        }

                        override fun onSuccess(location: TencentLocation?) {
                            location?.let {
                                Global.instance().latitude = it.latitude
                                Global.instance().longitude = it.longitude
                                Global.instance().province = it.province
                                Global.instance().city = it.city
                                // The retry now finds Global's coordinates set. If the map centre
                                // is still unknown, it takes the else branch and requests page
                                // pageNumber around that fix.
                                getAddressInfoByTxLocationSdk()
                            }
                        }
                    })
            }
        } else {
            // The tag "getMapInfoByTxSdk" identifies this request, so onCameraChangeFinished and
            // onDestroy can cancel it.
            CommonHttpUtil.getAddressInfoByTxLocationSdk(
                longitude,
                latitude,
                1,
                pageNumber,
                "getMapInfoByTxSdk",
                object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                        // The response's first element is a JSON object whose "pois" field holds
                        // the array of places.
                        val pois = JSON.parseObject(info[0]).getString("pois")
                        val mList = JSON.parseArray(pois, TxLocationPoiBean::class.java)

                        // Pages after the first are appended. An empty page marks the adapter's
                        // last page and turns off further load-more.
                        if (pageNumber > 1) {
                            refreshLayout?.finishLoadMore()
                            adapter?.let {
                                it.addData(mList)
                                it.isLastPage = (ListUtils.listIsEmpty(mList))
                                refreshLayout?.setNoMoreData(it.isLastPage);
                            }
                        } else {
                            // The first page replaces the list, and its first place is checked and
                            // stored as the default send target. For example, opening the screen
                            // and sending at once sends the first nearby place.
                            adapter?.clearData()
                            if (!ListUtils.listIsEmpty(mList)) {
                                mList.get(0).isChecked = true
                                Global.instance().txLocationPoiBean = mList.get(0)
                            }
                            adapter?.data = mList
                            if (ListUtils.listIsEmpty(mList)) {
                                loadingLayout?.showEmpty()
                            } else {
                                loadingLayout?.showContent()
                            }
                        }
                        // finishRefresh is called on every successful response, so a
                        // pull-to-refresh spinner stops whichever branch ran.
                        refreshLayout?.finishRefresh()
                    }
                })
        }
    }

    /**
     * Runs a keyword search around the current centre and replaces adapter2's data with the
     * result. An empty keyword makes no request.
     */
    private fun getAddressData() {

        if (!TextUtils.isEmpty(mCurKeyWord)) {

            CommonHttpUtil.searchAddressInfoByTxLocationSdk(
                mLng,
                mLat,
                mCurKeyWord,
                1,
                object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                        // Unlike the nearby lookup, this response's first element is the place
                        // array itself.
                        val mList = JSON.parseArray(info!![0], TxLocationPoiBean::class.java)
                        run {
                            adapter2?.data = mList
                        }
                    }
                }
            )
        }
    }

    private fun main() {
        // Privacy consent is given to the map SDK before the map object is read below.
        TencentMapInitializer.setAgreePrivacy(true)
        // This runs before any centre is set, so the first nearby load uses Global's last-known
        // position.
        getAddressInfoByTxLocationSdk()
        var lat: String? = ""
        var lng: String? = ""
        if (intent != null && intent.extras != null) {
            lat = intent.extras?.getString("lat")
            lng = intent.extras?.getString("lng")
        }
        mTencentMap = mMapView?.map
        val mapZoom = CameraUpdateFactory.zoomTo(14f)
        mTencentMap?.animateCamera(mapZoom)
        // mMapLoaded flips here when the map finishes loading, which allows sending.
        mTencentMap?.addOnMapLoadedCallback {
            //地图加载回调
            mMapLoaded = true
        }
        mTencentMap?.setOnCameraChangeListener(this)
        if (!lat?.isEmpty()!! && !lng?.isEmpty()!!){
            mLng = lng!!.toDouble()
            mLat = lat!!.toDouble()
            title_bar?.rightView?.visibility = View.GONE
            findViewById<View>(R.id.search_group).visibility = View.GONE
            findViewById<View>(R.id.btn_my_location).visibility = View.GONE
            findViewById<View>(R.id.location_marker).visibility = View.GONE
            refreshLayout?.visibility = View.GONE
            rv_search_address?.visibility = View.GONE

            // The map container is stretched to the full display height. Assigning layoutParams
            // back to the view makes it lay out again with the new height.
            val center = findViewById<RelativeLayout>(R.id.center)
            val display = windowManager.defaultDisplay
            center.layoutParams.height = display.height
            center.layoutParams = center.layoutParams
            val location = LatLng(mLat, mLng)
            // The fixed marker for a received place uses the 150 px icon, while the live
            // my-location style uses the 55 px one.
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                getLargeBitMap(
                    R.drawable.icon_location_marker
                )
            )
            mTencentMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        location, 14f, 0f, 0f
                    )
                )
            )
            mTencentMap?.addMarker(
                MarkerOptions()
                    .position(location)
                    .icon(bitmapDescriptor)
            )
        }else {
            // Picking mode: the map gets its position from this activity acting as a location
            // source.
            initLocation()
        }
        // Registration lets onLocationEvent move the map; onDestroy unregisters.
        EventBus.getDefault().register(this)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mEditText?.addTextChangedListener(this)
        // Created on the main thread, so handleMessage runs there. It receives the WHAT message
        // that onTextChanged posts after a 500 ms pause. An empty keyword hides the results list
        // instead of searching.
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                CommonHttpUtil.cancel("searchInfoByTxSdk")
                val keyWord = mEditText?.getText().toString().trim()
                if (!TextUtils.isEmpty(keyWord)) {
                    rv_search_address?.visibility = View.VISIBLE
                    mCurKeyWord = keyWord;
                    getAddressData()
                } else {
                    rv_search_address?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * The manager and request must exist before setLocationSource and setMyLocationEnabled,
     * because the map then calls activate, which uses both.
     */
    private fun initLocation() {
        locationManager = TencentLocationManager.getInstance(this)
        // Fixes are requested in GCJ-02 coordinates.
        locationManager?.coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
        locationRequest = TencentLocationRequest.create()
        // 60 * 60 * 1000 = 3,600,000 ms, so fixes are requested at most about once an hour.
        locationRequest?.interval = 60 * 60 * 1000
        mTencentMap?.setLocationSource(this)
        mTencentMap?.setMyLocationEnabled(true) // 可触发定位并显示当前位置
        setLocMarkerStyle()
        mTencentMap?.setMyLocationStyle(locationStyle)
    }

    /**
     * Builds the my-location marker from the icon scaled to 55 × 55 px, with a 3 px stroke and the
     * "style" colour as fill.
     */
    private fun setLocMarkerStyle() {
        locationStyle = MyLocationStyle()
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
            getBitMap(
                R.drawable.icon_location_marker
            )
        )
        locationStyle?.icon(bitmapDescriptor)
        locationStyle?.strokeWidth(3)
        locationStyle?.fillColor(resources.getColor(R.color.style))
        mTencentMap?.setMyLocationStyle(locationStyle)
    }

    /**
     * Recentres the camera on mLat/mLng at zoom 14, with no tilt or rotation.
     */
    private fun showMyLocation() {
        mTencentMap?.setMyLocationEnabled(true) // 可触发定位并显示当前位置
        mTencentMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        mLat, mLng
                    ), 14f, 0f, 0f
                )
            )
        )
    }

    /**
     * Delivered on the main thread, so it can move the camera directly. The event's coordinates
     * become the new centre.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(locationEvent: LocationEvent) {
        mLng = locationEvent.lng
        mLat = locationEvent.lat
        showMyLocation()
    }

    /**
     * Sends the selected place. It fails with a toast if the map has not loaded, if there is no
     * adapter, or if nothing is selected in Global. The selection can be cleared by typing, by
     * clearing the box or by the clear button.
     */
    private fun sendLocationInfo() {
        if (!mMapLoaded) {
            showToast(WordUtil.getString(R.string.im_map_not_loaded))
            return
        }
        if (adapter == null) {
            GlobalToastUtils.showToast(R.string.im_address_failed)
            return
        }
        var txLocationPoiBean: TxLocationPoiBean?
        if (rv_search_address != null && rv_search_address!!.visibility == View.VISIBLE) {
            txLocationPoiBean = Global.instance().txLocationPoiBean
        } else {
            txLocationPoiBean = Global.instance().txLocationPoiBean;
        }

        if (txLocationPoiBean == null) {
            showToast(R.string.im_address_failed)
            return
        }

        // Coordinates come from the place, not from the map centre. The title goes to desc and the
        // address to desc1.
        val mLocation = txLocationPoiBean.location
        val locationMessageBean = LocationMessageBean()
        locationMessageBean.setLongitude(mLocation.lng)
        locationMessageBean.setLatitude(mLocation.lat)
        locationMessageBean.setDesc(txLocationPoiBean?.getTitle())
        locationMessageBean.setDesc1(txLocationPoiBean?.getAddress())
        // The result reaches the caller only through the static callback set in forward, and the
        // screen closes either way.
        mCallBack?.onSuccess(locationMessageBean)
        finish()
    }


    override fun onClick(v: View) {
        if (v.id == R.id.btn_my_location) {
            moveToMyLocation()
        }
        // The clear button removes the selection, empties the box (which also runs onTextChanged)
        // and unchecks every nearby item.
        if (v.id == R.id.btn_clear) {
            Global.instance().txLocationPoiBean = null
            mEditText?.setText("")
            val datas = adapter?.data
            if (datas != null) {
                for (data in datas) {
                    data.isChecked = false
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Jumps to Global's last-known position. If no fix has been stored there, this is 0.0, 0.0.
     */
    private fun moveToMyLocation() {
        mLng = Global.instance().longitude
        mLat = Global.instance().latitude
        showMyLocation()
    }

    /**
     * Called by the map once my-location is enabled. It keeps the map's listener and asks for
     * updates on the calling thread's looper.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        locationChangedListener = onLocationChangedListener
        locationManager?.requestLocationUpdates(
            locationRequest,
            this, Looper.myLooper()
        )
    }

    /**
     * Stops updates and drops the manager, request and listener that activate relies on.
     */
    override fun deactivate() {
        locationManager?.removeUpdates(this)
        locationManager = null
        locationRequest = null
        locationChangedListener = null
    }

    /**
     * Converts each successful fix into an android.location.Location and passes it to the map's
     * listener, which draws the my-location marker. Failed fixes, and fixes that arrive before
     * activate, are ignored.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation, error: Int, reason: String) {
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            val location = Location(tencentLocation.provider)
            location.latitude = tencentLocation.latitude
            location.longitude = tencentLocation.longitude
            location.accuracy = tencentLocation.accuracy
            locationChangedListener?.onLocationChanged(location)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Any edit cancels the in-flight search and clears the stored selection, because the old
     * choice no longer matches the text.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        CommonHttpUtil.cancel("searchInfoByTxSdk")
        val isEmpty = TextUtils.isEmpty(s)
        if (!isEmpty) {
            mHandler?.removeMessages(WHAT)
            // Removing and re-posting message WHAT restarts a 500 ms wait. The search runs only after
            // typing pauses for 500 ms.
            mHandler?.sendEmptyMessageDelayed(WHAT, 500)
            // The clear button is shown only while the box has text.
            if (mBtnClear != null && mBtnClear!!.getVisibility() != View.VISIBLE) {
                mBtnClear!!.setVisibility(View.VISIBLE)
            }
            Global.instance().txLocationPoiBean = null
        } else {
            // An empty box hides the search results and unchecks every nearby item, so nothing
            // stays selected.
            rv_search_address?.visibility = View.INVISIBLE
            if (mBtnClear != null && mBtnClear!!.getVisibility() == View.VISIBLE) {
                mBtnClear!!.setVisibility(View.INVISIBLE)
            }
            Global.instance().txLocationPoiBean = null
            val datas = adapter?.data
            if (datas != null) {
                for (data in datas) {
                    data.isChecked = false
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    /**
     * A finished camera move makes the new centre the search origin. The pending nearby request is
     * cancelled so an older reply cannot overwrite the list, and page 1 is reloaded.
     */
    override fun onCameraChangeFinished(cameraPosition: CameraPosition) {
        if (!mClickItem) {
            val center = cameraPosition.target
            mLng = center.longitude
            mLat = center.latitude
            CommonHttpUtil.cancel("getMapInfoByTxSdk")
            pageNumber = 1
            getAddressInfoByTxLocationSdk()
        }
        mClickItem = false
    }

    override fun onStatusUpdate(name: String, status: Int, desc: String) {
    }

    /**
     * Pull-to-refresh reloads page 1 around the current centre.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        getAddressInfoByTxLocationSdk()
    }

    /**
     * Load-more asks for the next page; the callback appends it because pageNumber is now above 1.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber++
        getAddressInfoByTxLocationSdk()
    }

    /**
     * Single-choice list of places. The checked flag lives on each TxLocationPoiBean, so one item
     * in the data is checked at a time.
     */
    internal class ChooseLocationAdapter(context: Context) : AppAdapterKt<TxLocationPoiBean>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder()
        }


        inner class ViewHolder : AppViewHolder(R.layout.item_location_new) {

            private val mTitle: AppCompatTextView? by lazy { findViewById<AppCompatTextView>(R.id.tv_address_title_location) }
            private val radioButton: AppCompatImageView? by lazy { findViewById<AppCompatImageView>(R.id.iv_select) }
            private val mAddress: AppCompatTextView? by lazy { findViewById<AppCompatTextView>(R.id.tv_address_location) }
            /**
             * The check icon shows for a checked item; otherwise the image is cleared, so recycled
             * rows do not keep a stale tick.
             */
            override fun onBindView(position: Int) {
                val poiBean = getItem(position)
                mTitle?.text = poiBean.getTitle()
                mAddress?.text = poiBean.getAddress()
                val checked: Boolean = poiBean.isChecked()
                if (checked) {
                    radioButton?.setImageResource(R.drawable.ic_select)

                } else {

                    radioButton?.setImageDrawable(null)
                }
                // A tap stores this place as the send target, checks only this position and
                // unchecks all the others, then redraws every row.
                itemView.setOnClickListener(View.OnClickListener

                {
                    //设置是否选中
                    val item = getItem(position)
                    Global.instance().txLocationPoiBean = item
                    val datas = data
                    for (i in datas.indices) {
                        datas.get(i).isChecked = (i == position)
                    }
                    notifyDataSetChanged()
                })
            }
        }
    }

    /**
     * Scales the drawable to exactly 55 × 55 px without keeping its aspect ratio. For example, a
     * 110 × 220 source gets scaleX 0.5 and scaleY 0.25.
     */
    private fun getBitMap(iconId: Int): Bitmap {
        val bitmap = BitmapFactory.decodeResource(resources, iconId)
        val width = bitmap.width
        val height = bitmap.height
        val newWidth = 55f
        val newHeight = 55f
        val matrix = Matrix()
        val scaleX = newWidth / width
        val scaleY = newHeight / height
        matrix.postScale(scaleX, scaleY)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Same as getBitMap but targets 150 × 150 px; for example, a 300 × 300 source is scaled by 0.5
     * on both axes.
     */
    private fun getLargeBitMap(iconId: Int): Bitmap {
        val bitmap = BitmapFactory.decodeResource(resources, iconId)
        val width = bitmap.width
        val height = bitmap.height
        val newWidth = 150f
        val newHeight = 150f
        val matrix = Matrix()
        val scaleX = newWidth / width
        val scaleY = newHeight / height
        matrix.postScale(scaleX, scaleY)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    override fun onBackPressed() {
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        imm?.hideSoftInputFromWindow(mEditText?.windowToken, 0)
        super.onBackPressed()
    }

    /**
     * The map view does not watch the activity lifecycle by itself, so onPause, onResume, onStop,
     * onRestart and onDestroy are each passed on to it.
     */
    override fun onPause() {
        mMapView?.onPause()
        super.onPause()
    }


    override fun onResume() {
        mMapView?.onResume()
        super.onResume()
    }

    override fun onStop() {
        mMapView?.onStop()
        super.onStop()
    }

    override fun onRestart() {
        mMapView?.onRestart()
        super.onRestart()
    }

    /**
     * Cancels both tagged requests so their callbacks do not touch a destroyed screen, stops
     * location events and unregisters from EventBus.
     */
    override fun onDestroy() {
        CommonHttpUtil.cancel("searchInfoByTxSdk")
        CommonHttpUtil.cancel("getMapInfoByTxSdk")
        LocationUtil.getInstance().setNeedPostLocationEvent(false)
        EventBus.getDefault().unregister(this)
        mTencentMap?.stopAnimation()
        mMapView?.onDestroy()
        // Clearing the static callback releases the caller; a new forward call sets it again.
        mCallBack = null;
        super.onDestroy()

    }


    companion object {
        /**
         * Message id shared by the debounce in onTextChanged, the search action and the handler.
         */
        private val WHAT = 0
        /**
         * Static, so it outlives the caller's reference. It is set by forward, read in
         * sendLocationInfo and cleared in onDestroy.
         */
        var mCallBack: LocationCallback? = null
        /**
         * Stores the callback before starting the activity. The intent carries no extras, so the
         * screen opens in picking mode.
         */
        @JvmStatic
        fun forward(context: Context, callBack: LocationCallback?) {
            val intent = Intent(context, LocationActivity::class.java)
            mCallBack = callBack
            context.startActivity(intent)
        }
    }
}
