/*
 * Lets the user pick a nearby place from a paged list and returns the choice to the calling screen
 * as result extras. Nearby places are requested with the coordinates cached in Global. If those
 * coordinates are still 0.0, a one-shot Tencent location fix stores new values in Global and then
 * repeats the request. Typing in the search box switches to keyword search. Refresh and load-more
 * repeat whichever mode the keyword selects, and both modes share pageNumber. A tapped row is
 * posted on LiveEventBus under "choose_location_item"; the activity observes that key, sets the
 * result and finishes.
 */
package com.belvito.common.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.R
import com.belvito.common.app.AppActivity
import com.belvito.common.app.AppAdapterKt
import com.belvito.common.bean.TxLocationBean
import com.belvito.common.bean.TxLocationPoiBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.util.LocationUtil
import com.belvito.common.util.TencentLocationUtils
import com.belvito.common.view.LoadingLayout
import com.belvito.common.view.WrapRecyclerView

class ChooseLocationActivity : AppActivity(), OnRefreshLoadMoreListener, TextWatcher {

    /**
     * Created in initData, so it stays null until then; every use goes through a safe call.
     */
    private var adapter: ChooseLocationAdapter? = null
    /**
     * Null or empty means nearby mode and non-empty means search mode; onRefresh and onLoadMore
     * pick the request from this value.
     */
    private var keyword: String? = null
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    private val loadingLayout by lazy { findViewById<LoadingLayout>(R.id.loadingLayout) }
    private val recyclerView by lazy { findViewById<WrapRecyclerView>(R.id.recyclerView) }
    private val ed_seach by lazy { findViewById<EditText?>(R.id.ed_seach) }
    private val btn_clear by lazy { findViewById<ImageView?>(R.id.btn_clear) }
    /**
     * A 1-based page shared by both request modes. Refresh and any text change reset it to 1, and
     * load-more increments it. Page 1 replaces the list; higher pages append to it.
     */
    private var pageNumber = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_choose_location
    }

    override fun initView() {
        // Paired with stopLocation in onDestroy.
        LocationUtil.getInstance().startLocation()
        this.loadingLayout?.showLoading()
        ed_seach?.hint = "搜索附近的位置"
        // Routes btn_clear taps to onClick.
        this.setOnClickListener(R.id.btn_clear)
    }

    override fun initData() {
        ed_seach?.addTextChangedListener(this)
        this.refreshLayout?.setOnRefreshLoadMoreListener(this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = ChooseLocationAdapter(this)
        this.recyclerView?.adapter = adapter
        // First load, made before any text is typed, so it always starts in nearby mode.
        this.getAddressInfoByTxLocationSdk()
        // Bound to this activity's lifecycle; the adapter's row click is the poster shown here.
        LiveEventBus.get("choose_location_item", TxLocationPoiBean::class.java)
            .observe(this, {
                val intent = Intent()
                intent.putExtra("chooseLocation", it?.title ?: "")
                intent.putExtra("province", it?.province ?: "")
                intent.putExtra("city", it?.city ?: "")
                intent.putExtra("area", it?.area ?: "")
                // Coordinates travel as strings: a latitude of 31.2 becomes "31.2", and a missing
                // location becomes "0".
                intent.putExtra("lat", "" + (it?.location?.lat ?: 0))
                intent.putExtra("lng", "" + (it?.location?.lng ?: 0))
                setResult(RESULT_OK, intent)
                finish()
            })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_clear -> {
                // Emptying the field fires onTextChanged, which clears the keyword and reloads
                // nearby places.
                ed_seach?.setText("")
            }
        }
    }

    /**
     * Requests one page of nearby places, or first obtains coordinates when Global has none.
     */
    private fun getAddressInfoByTxLocationSdk() {
        val longitude = Global.instance().longitude
        val latitude = Global.instance().latitude
        // 0.0 in either coordinate is treated as "no fix yet".
        if (longitude != 0.0 && latitude != 0.0) {
            CommonHttpUtil.getAddressInfoByTxLocationSdk(
                longitude,
                latitude,
                1,
                pageNumber,
                "getMapInfoByTxSdk", object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                        try {
                            // The nearby response's first element is a JSON object holding "pois"
                            // and "address_component".
                            val obj = JSON.parseObject(info[0])
                            if (obj != null) {
                                val list: MutableList<TxLocationPoiBean> =
                                    JSON.parseArray(obj.getString("pois"), TxLocationPoiBean::class.java)
                                val txLocationBean =
                                    JSON.parseObject(obj.getString("address_component"), TxLocationBean::class.java)
                                // For later pages, an empty page marks the adapter's last page and
                                // turns off further load-more.
                                if (pageNumber > 1) {
                                    refreshLayout?.finishLoadMore()
                                    adapter?.let {
                                        it.addData(list)
                                        it.isLastPage = ListUtils.listIsEmpty(list)
                                        refreshLayout?.setNoMoreData(it.isLastPage)
                                    }
                                } else {
                                    // The first page replaces all rows and puts a province row at
                                    // index 0, built from address_component.
                                    adapter?.clearData()
                                    // Province entry shown at the top of the first page
                                    val provinceItem = TxLocationPoiBean()
                                    provinceItem.title = txLocationBean.province
                                    provinceItem.address = txLocationBean.nation + txLocationBean.province
                                    // Type 1 marks the row that the adapter shows without a
                                    // distance.
                                    provinceItem.type = 1
                                    list.add(0, provinceItem)
                                    adapter?.data = list
                                    if (ListUtils.listIsEmpty(list)) {
                                        loadingLayout?.showEmpty()
                                    } else {
                                        loadingLayout?.showContent()
                                    }
                                }
                                // Called on both paths, so a pull-to-refresh spinner stops even
                                // when more data was appended.
                                refreshLayout?.finishRefresh()
                            }
                        } catch (e: Exception) {
                            refreshLayout?.finishRefresh()
                            refreshLayout?.finishLoadMore()
                            if (pageNumber <= 1) {
                                loadingLayout?.showEmpty()
                            }
                        }
                    }
                })
        } else {
            // When the fix arrives, it is written to Global and this method calls itself again,
            // this time passing the coordinate check. A null location, onError or onStatus does
            // nothing more.
            TencentLocationUtils.getInstance()?.startSingleLocation(object: TencentLocationUtils.LocationCallBack{
                override fun onSuccess(location: TencentLocation?) {
                   location?.let {
                       Global.instance().latitude =location.latitude
                       Global.instance().longitude =location.longitude
                       Global.instance().province =location.province
                       Global.instance().city =location.city
                       getAddressInfoByTxLocationSdk()
                   }
                }

                override fun onError(code: Int, reason: String?) {
                }

                override fun onStatus(name: String?, status: Int, desc: String?) {
                }
            })
        }
    }

    /**
     * 根据关键字搜索获取地址信息
     */
    private fun searchAddressInfoByTxLocationSdk() {
        val longitude = Global.instance().longitude
        val latitude = Global.instance().latitude

        // Without cached coordinates, no search request is made.
        if (longitude != 0.0 && latitude != 0.0) {
            CommonHttpUtil.searchAddressInfoByTxLocationSdk(
                longitude,
                latitude,
                keyword,
                pageNumber,
                object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                        // Unlike the nearby response, info[0] here is parsed directly as an array
                        // of places.
                        var list = JSON.parseArray(info[0], TxLocationPoiBean::class.java)
                        // Uses the same paging rule as nearby mode, but with no province row.
                        if (pageNumber > 1) {
                            refreshLayout?.finishLoadMore()
                            adapter?.let {
                                it.addData(list)
                                it.isLastPage = ListUtils.listIsEmpty(list)
                                refreshLayout?.setNoMoreData(it.isLastPage)
                            }

                        } else {
                            adapter?.clearData()
                            adapter?.data = list
                            if (ListUtils.listIsEmpty(list)) {
                                loadingLayout?.showEmpty()
                            } else {
                                loadingLayout?.showContent()
                            }
                        }
                        refreshLayout?.finishRefresh()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates started in initView.
        LocationUtil.getInstance().stopLocation()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the callback sees the new page and appends.
        ++pageNumber
        if (TextUtils.isEmpty(keyword)) {
            this.getAddressInfoByTxLocationSdk()
        } else {
            this.searchAddressInfoByTxLocationSdk()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to page 1, so the callback replaces the list.
        pageNumber = 1
        if (TextUtils.isEmpty(keyword)) {
            this.getAddressInfoByTxLocationSdk()
        } else {
            this.searchAddressInfoByTxLocationSdk()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Every keystroke resets paging and sends a fresh request.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear button shows only while there is text.
        btn_clear?.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
        pageNumber = 1
        if (TextUtils.isEmpty(s)) {
            // The nearby request does not read the keyword, so clearing it afterwards still leaves
            // later refreshes in nearby mode.
            this.getAddressInfoByTxLocationSdk()
            keyword = ""
        } else {
            keyword = s.toString()
            this.searchAddressInfoByTxLocationSdk()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Binds each place to a row showing its title, its address and, except for type 1 rows, its
     * distance.
     */
    class ChooseLocationAdapter(context: Context) :
        AppAdapterKt<TxLocationPoiBean>(context) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AppViewHolder {
            return ViewHolder()
        }

        internal inner class ViewHolder :
            AppViewHolder(R.layout.item_choose_location) {

            private val mTitle by lazy { findViewById<TextView?>(R.id.title) }
            private val mAddress by lazy { findViewById<TextView?>(R.id.address) }
            private val tv_distance by lazy { findViewById<TextView?>(R.id.tv_distance) }
            override fun onBindView(position: Int) {
                val item = getItem(position)
                this.mTitle?.text = item.title
                this.mAddress?.text = item.address
                // Distances above 1000 m show in kilometres with two decimals (1534.0 shows as
                // "1.53km"). Shorter ones show as truncated whole metres (856.7 shows as "856m").
                if (item.get_distance() > 1000) {
                    val formatStr = String.format("%.2f", item.get_distance() / 1000)

                    this.tv_distance?.text = formatStr + "km"
                } else {
                    this.tv_distance?.text = item.get_distance().toInt().toString() + "m"
                }
                this.tv_distance?.visibility = if (item.type == 1) View.GONE else View.VISIBLE
                // Looks up the item again by its bound position and posts it to the bus, where the
                // activity turns it into the result.
                this.itemView.setOnClickListener {
                    val clickedItem = getItem(position)
                    LiveEventBus.get<TxLocationPoiBean>("choose_location_item").post(clickedItem)
                }
            }
        }
    }
}
