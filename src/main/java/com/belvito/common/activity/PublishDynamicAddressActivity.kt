/*
 * Lets the user pick a place for a post, either from a list of points near their current location
 * or from keyword search results, and returns it to the caller as the activity result. initView
 * wires both lists and the search box, then asks for location permission. Once permission is fully
 * granted, a single location fix stores the center point and city, and exploreSearch loads nearby
 * points page by page. Each edit of the search box runs suggestion for that keyword around the
 * same center and city. Both lists page through their load-more modules and their own page
 * counters, and tapping an item in either list puts its name, region and coordinates into the
 * result intent and closes the screen.
 */
package com.belvito.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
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
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.belvito.common.R
import com.belvito.common.adapter.PublishDynamicAddressAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AddressSearchBean
import com.belvito.common.databinding.ActivityPublishDynamicAddressBinding
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.TencentLocationUtils
import java.io.Serializable

class PublishDynamicAddressActivity : BaseActivity<BaseViewModel, ActivityPublishDynamicAddressBinding>() {

    /**
     * Both lists use the same adapter type but separate instances, so nearby results and search
     * results keep their own data and paging state.
     */
    private val mNearbyAdapter: PublishDynamicAddressAdapter by lazy { PublishDynamicAddressAdapter() }
    private val mSearchAdapter: PublishDynamicAddressAdapter by lazy { PublishDynamicAddressAdapter() }
    /**
     * Filled from the adapters in initView, so they stay null until then and every use goes
     * through a safe call.
     */
    private var mLoadMoreModule: BaseLoadMoreModule? = null
    private var mSearchLoadMoreModule: BaseLoadMoreModule? = null

    /**
     * Holds an empty default until the first location fix, so a search typed before that runs
     * against this default center.
     */
    private var mCenterPoint = LatLng()
    /**
     * Page counters are 1-based, and page 1 means replace the list. Load-more raises them, and
     * each text edit sets the search counter back to 1.
     */
    private var mNearbyPage = 1
    private var mSearchPage = 1
    /**
     * City name from the location fix. It stays empty until a fix succeeds, and it is passed to
     * the search region as its poi.
     */
    private var mLocationCity = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.etSearch.addTextChangedListener(textWatcher)

        // The search list is hidden whenever the box loses focus. The box's own focus state is
        // checked, not the hasFocus argument.
        mDatabind.etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (mDatabind.etSearch.hasFocus().not()) {
                mDatabind.rvSearch.visibility = View.GONE
            }
        }

        mDatabind.rvNearby.init(LinearLayoutManager(this), mNearbyAdapter)
        mDatabind.rvSearch.init(LinearLayoutManager(this), mSearchAdapter)

        // A tap puts the title as chooseLocation, then province, city and area from ad_info, and
        // lat and lng. Any missing text becomes an empty string, and a missing coordinate becomes
        // 0. The screen then finishes with RESULT_OK.
        mNearbyAdapter.setOnItemClickListener { _, view, position ->
            val data = mNearbyAdapter.data[position]
            data?.let {
                val intent = Intent()
                intent.putExtra("chooseLocation", it.title.orEmpty())

                val adInfo = it.ad_info
                intent.putExtra("province", adInfo?.province.orEmpty())
                intent.putExtra("city", adInfo?.city.orEmpty())
                intent.putExtra("area", adInfo?.district.orEmpty())
                intent.putExtra("lat", (it.latLng?.latitude ?: 0) as Serializable)
                intent.putExtra("lng", (it.latLng?.longitude ?: 0) as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Uses the same result keys as the nearby list, so the caller reads a choice the same way
        // whichever list it came from.
        mSearchAdapter.setOnItemClickListener { _, view, position ->
            val data = mSearchAdapter.data[position]
            data?.let {
                val intent = Intent()
                intent.putExtra("chooseLocation", it.title.orEmpty())

                val adInfo = it.ad_info
                intent.putExtra("province", adInfo?.province.orEmpty())
                intent.putExtra("city", adInfo?.city.orEmpty())
                intent.putExtra("area", adInfo?.district.orEmpty())
                intent.putExtra("lat", (it.latLng?.latitude ?: 0) as Serializable)
                intent.putExtra("lng", (it.latLng?.longitude ?: 0) as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        mLoadMoreModule = mNearbyAdapter.loadMoreModule
        mSearchLoadMoreModule = mSearchAdapter.loadMoreModule

        // The page number is raised before the request, so exploreSearch asks for the next page
        // and appends it.
        mLoadMoreModule?.setOnLoadMoreListener {
            mNearbyPage++
            exploreSearch()
        }
        // The trimmed box text is sent here, while onTextChanged passes the raw text. The
        // stale-reply check in suggestion trims both sides, so the two stay comparable.
        mSearchLoadMoreModule?.setOnLoadMoreListener {
            mSearchPage++
            suggestion(mDatabind.etSearch.text.toString().trim())
        }

        locationPermissions()
    }

    private fun locationPermissions() {
        // Asks for fine and coarse location together. Location starts only when every requested
        // permission is granted, and a partial grant does nothing.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        return
                    } else {
                        startLocation()
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        // This runs only on permanent denial. Confirming the dialog opens the
                        // system permission page, and the callback given to it calls startLocation
                        // again.
                        DialogUitl.showSimpleDialog(
                            this@PublishDynamicAddressActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启位置权限，以正常使用位置功能", "去设置"
                        ) { dialog, which ->
                            // 如果权限被永久拒绝，就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@PublishDynamicAddressActivity,
                                permissions
                            ) {
                                startLocation()
                            }
                        }
                    }
                }
            })
    }


    private fun startLocation() {
        TencentLocationUtils.getInstance()?.startSingleLocation(object :
            TencentLocationUtils.LocationCallBack {
            // On success the fix sets the city and center point, then starts the first nearby
            // page. Location updates are stopped after this first fix.
            override fun onSuccess(location: TencentLocation?) {
                location?.let {
                    mLocationCity = it.city.orEmpty()

                    mCenterPoint = LatLng(it.getLatitude(), it.getLongitude())
                    // setCenterPoint only checks its argument for null. exploreSearch reads
                    // mCenterPoint, so the assignment on the line above must come first.
                    setCenterPoint(LatLng(it.getLatitude(), it.getLongitude()))
                    TencentLocationUtils.getInstance()?.stopLocation()

                }
            }

            override fun onError(code: Int, reason: String?) {
                // If the fix fails, no nearby search runs and the nearby list shows the no-data
                // layout.
                mNearbyAdapter.setEmptyView(R.layout.layout_no_data)
            }

            override fun onStatus(name: String?, status: Int, desc: String?) {

            }
        })
    }

    private fun setCenterPoint(latLng: LatLng?) {
        latLng ?: return
        exploreSearch()
    }


    private fun exploreSearch() {
        showLoading()

        // Page 1 clears the old list at once, before the request is sent, so the loading state is
        // not shown over stale items.
        if (mNearbyPage == 1) {
            mNearbyAdapter.setList(null)
        }

        // Searches within radius 1000 of mCenterPoint, 20 per page, with mNearbyPage as the page
        // index. For example, the third load-more asks for page 4.
        val nearby: SearchParam.Nearby = SearchParam.Nearby(mCenterPoint, 1000)

        val param: ExploreParam = ExploreParam(nearby)

        param.policy(ExploreParam.Policy.DEFAULT)
        param.pageSize(20)
        param.pageIndex(mNearbyPage)

        TencentSearch(this).explore(param, object : HttpResponseListener<ExploreResultObject> {
            override fun onSuccess(statusCode: Int, response: ExploreResultObject?) {
                dismissLoading()
                // A null response, null data or empty data all end paging. Non-empty data marks
                // load-more complete before the items are checked.
                if (response == null) {
                    mLoadMoreModule?.loadMoreEnd()

                    return
                }

                if (response.data == null) {
                    mLoadMoreModule?.loadMoreEnd()

                    return
                }
                if (response.data.isNullOrEmpty()) {
                    mLoadMoreModule?.loadMoreEnd()

                } else {
                    mLoadMoreModule?.loadMoreComplete()

                }

                val list = arrayListOf<AddressSearchBean>()

                // Null entries are skipped. The first entry whose id is already in the adapter
                // ends paging and returns from onSuccess, so none of this page's collected items
                // are added.
                response.data.forEach {
                    if (it == null) return@forEach
                    val index = mNearbyAdapter.data.indexOfFirst { i -> i?.id == it.id }
                    if (index != -1) {
                        mLoadMoreModule?.loadMoreEnd()
                        return
                    }

                    val addressSearchBean = AddressSearchBean()
                    addressSearchBean.address = it.address.orEmpty()
                    addressSearchBean.title = it.title.orEmpty()
                    addressSearchBean.id = it.id.orEmpty()
                    addressSearchBean.ad_info = it.ad_info
                    addressSearchBean.category = it.category.orEmpty()
                    // Distance is cut to a whole number before it is turned into text, so 352.8
                    // becomes "352".
                    addressSearchBean.distance = it.distance.toInt().toString()
                    addressSearchBean.latLng = it.latLng
                    addressSearchBean.type = it.type

                    list.add(addressSearchBean)
                }

                if (mNearbyPage == 1) {
                    mNearbyAdapter.setList(list)
                } else {
                    mNearbyAdapter.addData(list)
                }
            }

            override fun onFailure(statusCode: Int, response: String?, throwable: Throwable?) {
                dismissLoading()

                mLoadMoreModule?.loadMoreEnd()

            }
        })
    }


    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.btnClear) {
            when (it.id) {
                R.id.btn_clear -> {
                    // Clearing the text fires onTextChanged with an empty value, which hides the
                    // clear button and, through suggestion, empties and hides the search list.
                    mDatabind.etSearch.setText("")
                }
            }
        }
    }


    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Every edit starts the search again at page 1 with the current text, so typing "ab" sends
        // two requests, one for "a" and one for "ab".
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty()) {
                mDatabind.btnClear.visibility = View.GONE
            } else {
                mDatabind.btnClear.visibility = View.VISIBLE
            }
            mSearchPage = 1
            suggestion(s.toString())
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }


    private fun suggestion(keyword: String) {

        // An empty keyword empties the search list and hides it without sending any request.
        if (keyword.isEmpty()) {
            mSearchAdapter.setList(null)
            mSearchAdapter.setEmptyView(R.layout.layout_no_data)
            mDatabind.rvSearch.visibility = View.GONE
            return
        }
        if (mLocationCity.isEmpty()){
            mSearchAdapter.setList(null)
            mSearchAdapter.setEmptyView(R.layout.layout_no_data)
            mDatabind.rvSearch.visibility = View.GONE
        }

        mDatabind.rvSearch.visibility = View.VISIBLE

        val tencentSearch = TencentSearch(this)

        // The region is centered on mCenterPoint and limited to mLocationCity, with autoExtend
        // turned on.
        val region: SearchParam.Region = SearchParam.Region()
            .autoExtend(true)
            .center(mCenterPoint) // 设置搜索中心点
            .poi(mLocationCity)

        val searchParam = SearchParam()
            .keyword(keyword)
            .boundary(region)
            .pageIndex(mSearchPage)
            .pageSize(20)
        // The page is copied here because mSearchPage can change before the reply arrives. A text
        // edit resets it and load-more raises it, and the reply must be handled as the page it
        // asked for.
        val page = mSearchPage

        tencentSearch.search(searchParam, object : HttpResponseListener<SearchResultObject?> {

            override fun onSuccess(statusCode: Int, response: SearchResultObject?) {

                // A reply for a keyword that is no longer in the box is dropped.
                if (keyword.trim() != mDatabind.etSearch.text.toString().trim()) return

                // If the box was emptied while the request was running, the reply is ignored and
                // the list is hidden.
                if (response == null || mDatabind.etSearch.text.toString().trim().isEmpty()) {
                    mDatabind.rvSearch.visibility = View.GONE
                    mSearchLoadMoreModule?.loadMoreEnd()
                    return
                }


                // An empty page ends paging. The list is hidden only if it holds no earlier
                // results, so an empty later page leaves the items already shown.
                if (response.data.isNullOrEmpty()) {
                    if (mSearchAdapter.data.isNullOrEmpty()) {
                        mDatabind.rvSearch.visibility = View.GONE
                    }
                    mSearchLoadMoreModule?.loadMoreEnd()

                    return
                } else {
                    mSearchLoadMoreModule?.loadMoreComplete()
                }

                val list = arrayListOf<AddressSearchBean>()

                response.data.forEach {
                    if (it == null) return@forEach
                    // Same duplicate rule as the nearby list for later pages. The first repeated id
                    // stops paging and returns before this page's new items are added.
                    val index = mSearchAdapter.data.indexOfFirst { i -> i?.id == it.id }
                    if (page != 1 && index != -1) {
                        mSearchLoadMoreModule?.loadMoreEnd()
                        return
                    }

                    val addressSearchBean = AddressSearchBean()
                    addressSearchBean.address = it.address.orEmpty()
                    addressSearchBean.title = it.title.orEmpty()
                    addressSearchBean.id = it.id.orEmpty()
                    addressSearchBean.category = it.category.orEmpty()
                    addressSearchBean.distance = it.distance.toInt().toString()
                    addressSearchBean.latLng = it.latLng
                    addressSearchBean.ad_info = it.ad_info
                    addressSearchBean.type = it.type

                    list.add(addressSearchBean)
                }

                // Page 1 replaces the search list and later pages append to it. The list is then
                // made visible, even though the same check at the top of suggestion also set it
                // visible.
                if (page == 1) {
                    mSearchAdapter.setList(list)
                } else {
                    mSearchAdapter.addData(list)
                }
                mDatabind.rvSearch.visibility = View.VISIBLE


            }

            // A failed search only ends paging. The list keeps whatever it already shows.
            override fun onFailure(statusCode: Int, response: String?, throwable: Throwable?) {
                mSearchLoadMoreModule?.loadMoreEnd()
            }
        })
    }

}
