/*
 * Lets the user pick an address on a Tencent map and returns it to the calling activity as a
 * result. After location permission is granted, one location fix centres the camera and fills a
 * paged "nearby" list from an explore query around that point. Typing in the search field runs
 * paged keyword searches into a second list that is laid over the first. The province, city, area,
 * coordinate and address fields shared by both lists hold the current pick, and the title-bar
 * action sends them back in the result Intent.
 */
package com.belvito.phonelive.activity.bear

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AddressSearchBean
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.TencentLocationUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AddressNearbyAdapter
import com.belvito.phonelive.databinding.ActivityAddressSearchBinding
import com.belvito.phonelive.viewmodel.NearbyModel

/**
 * 地址搜索页面
 */
class AddressSearchActivity : BaseActivity<BaseViewModel, ActivityAddressSearchBinding>(), TencentMap.OnCameraChangeListener {

    /**
     * Holds the explore results around mCenterPoint; the checked item is the current pick from the
     * map side.
     */
    private val mNearbyAdapter by lazy {
        AddressNearbyAdapter()
    }
    /**
     * Holds the keyword results and uses the same adapter class as the nearby list, so both lists
     * share the isChecked selection style.
     */
    private val mSearchAdapter by lazy {
        AddressNearbyAdapter()
    }

    private var mTencentMap: TencentMap? = null

    /**
     * Centre used by every explore query; it is set by a location fix, setCenterPoint or the end
     * of a camera move.
     */
    private var mCenterPoint = LatLng()

    private var mLoadMoreModule: BaseLoadMoreModule? = null

    private var mSearchLoadMoreModule: BaseLoadMoreModule? = null

    /**
     * One-based page indexes: 1 means replace the list and preselect its first item, and each
     * load-more raises the index by one and appends.
     */
    private var mNearbyPage = 1

    private var mSearchPage = 1

    //位置城市
    private var mLocationCity = "上海市"

    /**
     * These six fields are the pick that the Done action returns; they are empty until a result is
     * chosen or preselected.
     */
    private var mProvince: String? = ""
    private var mCity: String? = ""
    private var mArea: String? = ""
    private var mLongitude = ""
    private var mLatitude = ""
    private var mAddress = ""

    private val mNearbyModel: NearbyModel by viewModels()

    /**
     * Wires the Done action, the map, the two lists, their load-more handlers and the search
     * field, then asks for location permission, which starts the first explore query.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //完成
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                // The coordinates go in as strings; when the pick had no latLng they hold the text
                // "null", because Kotlin's toString on a null value gives that.
                val intent = Intent().apply {
                    putExtra("province", mProvince)
                    putExtra("city", mCity)
                    putExtra("area", mArea)
                    putExtra("latitude", mLatitude)
                    putExtra("longitude", mLongitude)
                    putExtra("address", mAddress)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })

        val supportMapFragment: SupportMapFragment? =
            supportFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment?
        mTencentMap = supportMapFragment?.map
        mDatabind.etSearch.addTextChangedListener(textWatcher)
        // Hides the search results whenever the field loses focus, which uncovers the nearby list
        // again.
        mDatabind.etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!mDatabind.etSearch.hasFocus()) {
                mDatabind.rvSearch.visibility = View.GONE
            }
        }
        mDatabind.rvNearby.init(LinearLayoutManager(this), mNearbyAdapter)
        mDatabind.rvSearch.init(LinearLayoutManager(this), mSearchAdapter)

        // Makes the tapped row the only checked one and copies its data into the result fields.
        mNearbyAdapter.setOnItemClickListener { adapter, view, position ->
            mNearbyAdapter.data.forEach {
                it?.isChecked = false
            }
            mNearbyAdapter.data[position]?.isChecked = true

            val searchData = (adapter.data as MutableList<AddressSearchBean?>)[position]
            mProvince = searchData?.ad_info?.province
            mCity = searchData?.ad_info?.city
            mArea = searchData?.ad_info?.district
            mLongitude = searchData?.latLng?.longitude.toString()
            mLatitude = searchData?.latLng?.latitude.toString()

            mAddress = searchData?.title?:"上海市"
            mNearbyAdapter.notifyDataSetChanged()
            // With isUpdateData false, setCenterPoint returns at once, so this tap neither moves
            // the camera nor reloads the list.
            setCenterPoint(mNearbyAdapter.data[position]?.latLng, false)
        }

        mSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = (adapter.data as MutableList<AddressSearchBean?>)[position]?: return@setOnItemClickListener
            mSearchAdapter.data.forEach {
                it?.isChecked = false
            }
            bean.isChecked = true
            mProvince = bean.ad_info?.province
            mCity = bean.ad_info?.city
            mArea = bean.ad_info?.district
            mLongitude = bean.latLng?.longitude.toString()
            mLatitude = bean.latLng?.latitude.toString()
            mAddress = bean.title?:"上海市"
            mSearchAdapter.notifyDataSetChanged()
        }

        // Only onCameraChangeFinished acts on camera events; the centre of each finished move
        // becomes the new explore point.
        mTencentMap?.setOnCameraChangeListener(this)

        mLoadMoreModule = mNearbyAdapter.loadMoreModule
        mSearchLoadMoreModule = mSearchAdapter.loadMoreModule

        // Raises the page first so that exploreSearch appends page n+1 instead of replacing the
        // list.
        mLoadMoreModule?.setOnLoadMoreListener {
            mNearbyPage++
            exploreSearch()
        }

        mSearchLoadMoreModule?.setOnLoadMoreListener {
            // Passes the trimmed text; the stale-reply check in suggestion trims both sides, so
            // this still matches the field.
            mSearchPage++
            suggestion(mDatabind.etSearch.text.toString().trim())
        }

        locationPermissions()

    }

    /**
     * 申请定位权限
     */
    private fun locationPermissions() {
        // Asks for fine and coarse location together, and the PermissionInterceptor handles the
        // prompt flow.
        XXPermissions.with(this).permission(
            Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
        )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    // A partial grant, such as coarse without fine, does not start location.
                    if (!allGranted) {
                        return
                    }
                    startLocation()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // The settings dialog appears only when the user has blocked further prompts;
                    // a plain denial leaves the page with no location and no nearby list.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@AddressSearchActivity,
                            "权限申请", "在设置-应用-秀员-权限中开启位置权限，以正常使用位置功能",
                            "去设置") { dialog, content ->
                            XXPermissions.startPermissionActivity(
                                this@AddressSearchActivity,
                                permissions
                            ) {
                                // Starts location again once the user comes back from the system
                                // settings screen.
                                startLocation()
                            }
                        }
                    }
                }

            })
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // Asks for a single fix; error and status callbacks are ignored, so a failed fix leaves
        // the map and the list as they were.
        TencentLocationUtils.getInstance()?.startSingleLocation(object : TencentLocationUtils.LocationCallBack {
            override fun onSuccess(location: TencentLocation?) {
                // 保存
                if (location != null) {
                    mLocationCity = location.city ?: ""
                    setCenterPoint(LatLng(location.latitude, location.longitude),true)
                    // Stops updates after the first usable fix, so later movement of the device
                    // does not re-centre the map.
                    TencentLocationUtils.getInstance()?.stopLocation()

                    // Sends the fix to NearbyModel as well as using it on this page.
                    mNearbyModel.uploadAddress(location.latitude, location.longitude)
                }
            }

            override fun onError(code: Int, message: String?) {
            }

            override fun onStatus(tag: String?, status: Int, des: String?) {
            }

        });
    }
    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    /**
     * 设置中心点
     */
    private fun setCenterPoint(latLng: LatLng?, isUpdateData: Boolean) {
        // A null point is ignored, and isUpdateData false also makes the call do nothing, so only
        // location fixes move the camera here.
        if (latLng == null) return
        if (!isUpdateData) return
        mCenterPoint = latLng
        // 更新摄像机
        mTencentMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(latLng, 16f, 0f, 0f)
            )
        )
        exploreSearch()
    }

    /**
     * 搜索中心点附近的地点
     */
    private fun exploreSearch() {
        // Page 1 clears the list before the request, so the list is empty while the first page
        // loads.
        if (mNearbyPage == 1) {
            mNearbyAdapter.setList(null)
        }
        // Searches a radius of 1000 around mCenterPoint, 20 results per page, at page mNearbyPage.
        val nearby = SearchParam.Nearby(mCenterPoint, 1000)
        val params = ExploreParam(nearby).apply {
            policy(ExploreParam.Policy.DEFAULT)
            pageSize(20)
            pageIndex(mNearbyPage)
        }

        TencentSearch(this@AddressSearchActivity).explore(params,
            object : HttpResponseListener<ExploreResultObject?> {
                // An empty page ends load-more, while a non-empty page only completes it, so the
                // next scroll to the bottom asks for another page.
                override fun onSuccess(code: Int, data: ExploreResultObject?) {
                    if (data == null) {
                        mLoadMoreModule?.loadMoreEnd()
                        return
                    }
                    if (data.data == null) {
                        mLoadMoreModule?.loadMoreEnd()
                        return
                    }
                    if (data.data.isEmpty()) {
                        mLoadMoreModule?.loadMoreEnd()
                    } else {
                        mLoadMoreModule?.loadMoreComplete()
                    }
                    val all = mutableListOf<AddressSearchBean>()
                    data.data.forEachIndexed { index, exModel ->
                        if (exModel == null) {
                            return@forEachIndexed
                        }
                        // Looks up each incoming id in the whole current list, so a page of 20
                        // against 200 loaded rows makes up to 4000 comparisons.
                        val existingIndex = mNearbyAdapter.data.indexOfFirst {
                            it?.id == exModel.id
                        }
                        if (existingIndex != -1 && mNearbyPage != 1) {
                            mLoadMoreModule?.loadMoreEnd()
                            // On later pages, a result id already in the nearby list ends the whole callback:
                            // later items in this page are dropped and nothing new is added,
                            // because the return leaves onSuccess rather than the loop.
                            return
                        }
                        val bean = AddressSearchBean()
                        // On page 1 the first non-null result index 0 is preselected and copied
                        // into the result fields, so Done works without a tap; if index 0 is null,
                        // no row is checked.
                        if(mNearbyPage == 1){
                            if(0 == index){
                                mProvince = exModel.ad_info?.province
                                mCity = exModel.ad_info?.city
                                mArea = exModel.ad_info?.district
                                mLongitude = exModel.latLng?.longitude.toString()
                                mLatitude = exModel.latLng?.latitude.toString()
                                mAddress = exModel.title?:"上海市"
                            }
                            bean.isChecked = index == 0
                        }

                        bean.address = exModel.address?:""
                        bean.title = exModel.title?:""
                        bean.id = exModel.id?:""
                        bean.ad_info = exModel.ad_info
                        bean.category = exModel.category?:""
                        // Distance is stored as text, taken from the SDK's numeric value.
                        bean.distance = exModel.distance.toString()
                        bean.latLng = exModel.latLng
                        bean.type = exModel.type
                        all.add(bean)
                    }
                    // Page 1 replaces the adapter data, and later pages append to it.
                    if (mNearbyPage == 1) {
                        mNearbyAdapter.setList(all)
                    } else {
                        mNearbyAdapter.addData(all)
                    }
                }

                // A network failure ends load-more; the list keeps whatever rows it already had.
                override fun onFailure(code: Int, msg: String?, err: Throwable?) {
                    mLoadMoreModule?.loadMoreEnd()
                }
            })
    }

    override fun onViewClicked() {
        // Only the location button has a branch: it resets paging to 1 and takes a new fix, which
        // re-centres the map and reloads the nearby list.
        setOnclickNoRepeat(mDatabind.btnClear, mDatabind.imgLocation) {
            when (it.id) {
                R.id.img_location -> {
                    mNearbyPage = 1
                    startLocation()
                }
            }
        }
    }

    /**
     * 监听镜头变化
     */
    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
        // Each finished camera move resets paging to 1 and reloads the nearby list around the new
        // target.
        cameraPosition?.apply {
            target?.apply {
                mNearbyPage = 1
                mCenterPoint = target
                exploreSearch()
            }
        }
    }


    /**
     * Runs on every edit, resets the search to page 1 and searches with the untrimmed text.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            mSearchPage = 1
            suggestion(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Handles one keyword search page, or handles clearing the keyword when the text is empty.
     */
    private fun suggestion(key: String?) {
        // With an empty keyword, the result fields go back to the checked nearby row, or are
        // cleared when the nearby list is empty. When rows exist but none is checked, the fields
        // keep their last values.
        if (key.isNullOrEmpty()) {
            if (mNearbyAdapter.data.isNotEmpty()) {
                val bean = mNearbyAdapter.data.firstOrNull() {
                    it?.isChecked == true
                }
                if(bean == null){
                    mDatabind.rvSearch.visibility = View.GONE
                    return
                }
                mProvince = bean.ad_info?.province
                mCity = bean.ad_info?.city
                mArea = bean.ad_info?.district
                mLongitude = bean.latLng?.longitude.toString()
                mLatitude = bean.latLng?.latitude.toString()
                mAddress = bean.title?:"上海市"
            }else{
                mProvince = ""
                mCity = ""
                mArea = ""
                mLongitude = ""
                mLatitude = ""
                mAddress = ""
            }
            mDatabind.rvSearch.visibility = View.GONE
            return
        }
        mDatabind.rvSearch.visibility = View.VISIBLE
        // Builds a new search client for each query.
        val tencentSearch = TencentSearch(this@AddressSearchActivity)
        // 设置城市区域和范围
        val region: SearchParam.Region = SearchParam.Region()
            .autoExtend(true)
        val suggestionParam: SearchParam = SearchParam().keyword(key)
            .boundary(region).pageIndex(mSearchPage).pageSize(20)
        tencentSearch.search(suggestionParam,
            object : HttpResponseListener<SearchResultObject?> {
                override fun onSuccess(arg0: Int, data: SearchResultObject?) {
                    // This check runs before the stale-reply check, so an empty field hides the
                    // list even for an old reply.
                    if (data == null || mDatabind.etSearch.text.toString().trim().isEmpty()) {
                        mDatabind.rvSearch.visibility = View.GONE
                        mSearchLoadMoreModule?.loadMoreEnd()
                        return
                    }
                    // Drops replies for an older keyword. For example, typing "ab" and then "abc"
                    // sends two searches, and only the reply whose key is "abc" is applied.
                    if (key?.trim() != mDatabind.etSearch.text.toString().trim()) {
                        return
                    }
                    val suggestionData = data.data
                    if (suggestionData.isNullOrEmpty()) {
                        // An empty page hides the overlay only when it has no rows yet, so a
                        // search that already shows rows stays visible at its end.
                        if (mSearchAdapter.data.isNullOrEmpty()) {
                            mDatabind.rvSearch.visibility = View.GONE
                        }
                        mSearchLoadMoreModule?.loadMoreEnd()
                        return
                    }
                    // Completes load-more before the duplicate check runs, and a duplicate found
                    // below switches the state to ended.
                    mSearchLoadMoreModule?.loadMoreComplete()
                    val all: MutableList<AddressSearchBean> = mutableListOf()
                    suggestionData.forEachIndexed { index, model ->
                        if (model == null) {
                            return@forEachIndexed
                        }
                        val existingIndex = mSearchAdapter.data.indexOfFirst {
                            it?.id == model.id
                        }
                        // This check also runs on page 1, while the adapter still holds the
                        // previous keyword's rows. Any match ends load-more and leaves the whole
                        // callback, so no rows from this reply are applied.
                        if (existingIndex != -1) {
                            mSearchLoadMoreModule?.loadMoreEnd()
                            return
                        }
                        val bean = AddressSearchBean()
                        // On page 1 the first result is preselected and written into the result
                        // fields, which replaces a pick made on the nearby list.
                        if(mSearchPage == 1){
                            if(0 == index){
                                mProvince = model.ad_info?.province
                                mCity = model.ad_info?.city
                                mArea = model.ad_info?.district
                                mLongitude = model.latLng?.longitude.toString()
                                mLatitude = model.latLng?.latitude.toString()
                                mAddress = model.title?:"上海市"
                            }
                            bean.isChecked = index == 0
                        }
                        bean.address = model.address?:""
                        bean.title = model.title?:""
                        bean.id = model.id?:""
                        bean.category = model.category?:""
                        bean.distance = model.distance.toString()
                        bean.latLng = model.latLng
                        bean.ad_info = model.ad_info
                        bean.type = model.type
                        all.add(bean)
                    }
                    // Page 1 replaces the search rows, and later pages append to them.
                    if (mSearchPage == 1) {
                        mSearchAdapter.setList(all)
                    } else {
                        mSearchAdapter.addData(all)
                    }


                    // Shows the overlay again in case an earlier empty reply or a focus change had
                    // hidden it.
                    mDatabind.rvSearch.visibility = View.VISIBLE

                }

                // A failed search ends load-more and leaves the overlay visibility as it was.
                override fun onFailure(code: Int, msg: String?, err: Throwable?) {
                    mSearchLoadMoreModule?.loadMoreEnd()
                }
            })
    }
}
