/*
 * Builds a screen for creating an outgoing order: goods picked in a selection dialog collect in a
 * local list, the user enters consignee name, phone, area and address, and the order is submitted
 * through the view model. The adapter is refilled from mOutgoingGoodsData after every add or
 * delete, and setNumData recounts the totals from it. Province, city and district live in three
 * fields: a one-shot location fills them, and the area picker can overwrite them. The same fields
 * preset the picker and go into the request. A successful create opens the order detail and closes
 * this screen.
 */
package com.belvito.factory.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import cn.qqtheme.framework.entity.Province

import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.CreateOutgoingOrderParamBean
import com.belvito.common.bean.factory.OutgoingGoodsBean
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CityUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.GPSUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.TencentLocationUtils1
import com.belvito.factory.R
import com.belvito.factory.adapter.SelectOutgoingGoodsOrderAdapter
import com.belvito.factory.databinding.ActivitySelectOutgoingGoodsBinding
import com.belvito.factory.dialog.SelectOutgoingGoodsDialog
import com.belvito.factory.viewmodel.AgentModel

class SelectOutgoingGoodsActivity : BaseActivity<AgentModel, ActivitySelectOutgoingGoodsBinding>(), GPSUtil.GPSSwitchInterface {

    /**
     * Kept as a plain field so the generated ARouter injector can assign it from the "agentId"
     * extra; without one it stays empty.
     */
    @JvmField
    var mAgentId = ""
    /**
     * Set only when a non-null location arrives; while false, gpsSwitchState restarts permission
     * and location once GPS is switched on.
     */
    private var mIsLocationSuccess = false
    /**
     * Shared by location, the area picker and the save request; empty until one of the first two
     * supplies a value.
     */
    private var mProvinceVal = ""
    private var mCityVal = ""
    private var mZoneVal = ""


    /**
     * The adapter is rebuilt from this list with setList, so an adapter position is also an index
     * here.
     */
    private val mOutgoingGoodsData = arrayListOf<OutgoingGoodsBean>()

    private val mAdapter: SelectOutgoingGoodsOrderAdapter by lazy {
        SelectOutgoingGoodsOrderAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutContainer.init(
            LinearLayoutManager(this), mAdapter
        )


        mAdapter.addChildClickViewIds(R.id.img_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_delete -> {
                    // The clicked position is removed from the backing list, then the list is
                    // pushed back to the adapter and the totals are recounted.
                    if (mAdapter.data[position] != null) {
                        mOutgoingGoodsData.removeAt(position)
                        mAdapter.setList(mOutgoingGoodsData)
                        setNumData()
                    }
                }
            }
        }


        // Focusing the root on any touch pulls focus off an EditText; returning false lets the
        // touch continue normally.
        mDatabind.layoutRoot.setOnTouchListener { view, motionEvent ->
            mDatabind.layoutRoot.isFocusable = true
            mDatabind.layoutRoot.isFocusableInTouchMode = true
            mDatabind.layoutRoot.requestFocus()
            false
        }


        applyPermission()
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvAddGoods, mDatabind.tvSave, mDatabind.tvArea) {

            when (it.id) {
                R.id.tv_add_goods -> {
                    val selectDialog = SelectOutgoingGoodsDialog()
                    selectDialog.setOnConfirmListener(object : SelectOutgoingGoodsDialog.ConfirmListener {
                        override fun onConfirmClick(selectData: MutableList<OutgoingGoodsBean>) {
                            // An empty list takes the selection as is. Otherwise each selected row
                            // merges into a row with the same goods_id, sku_id and unit by adding
                            // counts, e.g. "3" plus "2" gives "5". Unmatched rows are appended.
                            if (mOutgoingGoodsData.isEmpty()) {
                                mOutgoingGoodsData.addAll(selectData)
                            } else {
                                // Appended rows are searched too, so two matching rows in one
                                // selection collapse into one, but only when the list was
                                // non-empty beforehand.
                                selectData.forEach { select ->
                                    val index = mOutgoingGoodsData.indexOfFirst { old ->
                                        old?.goods_id == select?.goods_id && old?.sku_id == select?.sku_id && old?.unit == select?.unit
                                    }
                                    if (index != -1) {
                                        mOutgoingGoodsData[index]?.apply {
                                            outgoingNum =
                                                (NumberUtils.string2Int(select?.outgoingNum ?: "") + NumberUtils.string2Int(
                                                    mOutgoingGoodsData[index]?.outgoingNum ?: ""
                                                )).toString()
                                        }
                                    } else {
                                        mOutgoingGoodsData.add(select)
                                    }
                                }
                            }

                            mAdapter.setList(mOutgoingGoodsData)
                            setNumData()
                        }

                    })
                    selectDialog.show(supportFragmentManager, "SelectOutgoingGoodsDialog")
                }
                R.id.tv_save -> {

                    // Checks run in field order and stop at the first missing value, with one
                    // toast.
                    if (mDatabind.etName.text.toString().trim().isEmpty()) {
                        showToast("请输入收货人姓名")
                        return@setOnclickNoRepeat
                    }
                    if (mDatabind.etPhone.text.toString().trim().isEmpty()) {
                        showToast("请输入收货人联系人方式")
                        return@setOnclickNoRepeat
                    }
                    // This reads tvArea, which only the area picker fills, so an area must be
                    // picked even if location already set the region fields.
                    if (mDatabind.tvArea.text.toString().trim().isEmpty()) {
                        showToast("请选择地区")
                        return@setOnclickNoRepeat
                    }
                    if (mDatabind.etAddress.text.toString().trim().isEmpty()) {
                        showToast("请输入详细地址")
                        return@setOnclickNoRepeat
                    }
                    if (mOutgoingGoodsData.isEmpty()) {
                        showToast("请增加出库商品")
                        return@setOnclickNoRepeat
                    }
                    val listData = arrayListOf<CreateOutgoingOrderParamBean>()
                    mOutgoingGoodsData.forEach {
                        // A count of zero or less aborts the whole save from inside forEach, so no
                        // partial request is sent.
                        if (NumberUtils.string2Int(it?.outgoingNum ?: "") <= 0) {
                            showToast("商品出库数量最少为1")
                            return@setOnclickNoRepeat
                        }
                        // The row's unit is sent as spec and its count as the entered string.
                        val bean = CreateOutgoingOrderParamBean()
                        bean.count = it?.outgoingNum ?: ""
                        bean.goods_id = it?.goods_id ?: ""
                        bean.sku_id = it?.sku_id ?: ""
                        bean.spec = it?.unit ?: ""
                        listData.add(bean)
                    }
                    showLoading()
                    // Goods go as one JSON array string; the region comes from location or the
                    // picker, the rest from trimmed inputs. The observer dismisses the loading.
                    mViewModel.createOutgoingOrder(
                        Gson().toJson(listData),
                        mProvinceVal,
                        mCityVal,
                        mZoneVal,
                        mDatabind.etAddress.text.toString().trim(),
                        mDatabind.etName.text.toString().trim(),
                        mDatabind.etPhone.text.toString().trim(),
                    )
                }
                R.id.tv_area -> {
                    chooseCity()
                }
            }
        }
    }

    override fun createObserver() {
        // Loading is dismissed for every result. Only a success with a non-empty order number
        // opens the detail and finishes; a success without one leaves the form open.
        mViewModel.orderGoodsState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    if (!it.orderno.isNullOrEmpty()) {
                        RouteUtil.startOutboundOrderDetail(it.orderno)
                        finish()
                    }
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
    }


    /**
     * Asks only for coarse location. startLocation runs on a full grant, or from the callback
     * after the settings page opened from the permanent-denial dialog.
     */
    private fun applyPermission() {
        XXPermissions.with(this).permission(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    startLocation()
                }


                // A plain denial does nothing; only a permanent one offers the settings route.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@SelectOutgoingGoodsActivity,
                            "权限申请",
                            "在设置-应用-示例应用-权限中开启位置权限，以正常使用定位功能",
                            "去设置"
                        ) { dialog, which ->
                            XXPermissions.startPermissionActivity(
                                this@SelectOutgoingGoodsActivity,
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
        TencentLocationUtils1.getInstance()?.startSingleLocation(object : TencentLocationUtils1.LocationCallBack {
            override fun onSuccess(location: TencentLocation?) {
                // Only a non-null result is stored and stops updates; errors and status changes
                // are ignored, leaving the fields and mIsLocationSuccess as they were.
                if (location != null) {
                    mIsLocationSuccess = true
                    mProvinceVal = location?.province ?: ""
                    mCityVal = location?.city ?: ""
                    mZoneVal = location?.district ?: ""

                    TencentLocationUtils1.getInstance()?.stopLocation()
                }

            }

            override fun onError(code: Int, reason: String?) {

            }

            override fun onStatus(name: String?, status: Int, desc: String?) {

            }
        })

    }


    /**
     * Called through GPSSwitchInterface. Turning GPS on before any location has succeeded restarts
     * the permission and location chain; exceptions are swallowed.
     */
    override fun gpsSwitchState(gpsOpen: Boolean) {
        if (gpsOpen && !mIsLocationSuccess) {
            try {
                applyPermission()
                GPSUtil.instance()?.onDestroy()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Reuses the list cached in CityUtil. When it is absent or empty, the list is loaded from
     * assets behind a loading dialog, and the picker opens only if data comes back.
     */
    private fun chooseCity() {
        var cityList: ArrayList<Province>? = CityUtil.getInstance()?.cityList
        if (cityList == null || cityList.isEmpty()) {
            val loadingDialog = DialogUitl.loadingDialog(this)
            loadingDialog.show()
            CityUtil.getInstance().getCityListFromAssets(object : CommonCallback<ArrayList<Province>>() {
                override fun callback(bean: ArrayList<Province>?): Boolean {
                    loadingDialog.dismiss()
                    if (bean != null && bean.isNotEmpty()) {
                        showChooseCityDialog(bean)
                    }
                    return false
                }
            })
        } else {
            showChooseCityDialog(cityList)
        }
    }

    private fun showChooseCityDialog(list: java.util.ArrayList<Province>?) {
        if (list == null || list.isEmpty()) return
        DialogUitl.showCityChooseDialog(this, list, mProvinceVal, mCityVal, mZoneVal) { province, city, county ->
            run {
                try {

                    // A null province or area name becomes an empty string; an exception here
                    // keeps the previous region and label.
                    var provinceVal = (if (province == null) "" else province.areaName) ?: ""
                    var cityVal = city.areaName ?: ""
                    var zoneVal = county.areaName ?: ""

                    mProvinceVal = provinceVal
                    mCityVal = cityVal
                    mZoneVal = zoneVal
                    // The names are joined with no separator; the save check tests this label.
                    mDatabind.tvArea.text = "${provinceVal}${cityVal}${zoneVal}"
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }

    private fun setNumData() {
        if (mOutgoingGoodsData.isNotEmpty()) {
            mDatabind.layoutContainer.visibility = View.VISIBLE
            mDatabind.viewGoods.visibility = View.VISIBLE
        } else {
            mDatabind.layoutContainer.visibility = View.GONE
            mDatabind.viewGoods.visibility = View.GONE
        }

        // Rows in unit 箱 add their count to packNum and count times packing_num to goodsNum; other
        // rows add only their count to goodsNum. E.g. a 箱 row 2×12 plus another row of 5 gives
        // packNum 2, goodsNum 29.
        var packNum = 0;
        var goodsNum = 0;
        mOutgoingGoodsData.forEach {
            if ("箱" == it?.unit) {
                packNum += NumberUtils.string2Int(it?.outgoingNum ?: "")
                goodsNum += NumberUtils.string2Int(it?.outgoingNum ?: "") * NumberUtils.string2Int(it?.packing_num ?: "")
            } else {
                goodsNum += NumberUtils.string2Int(it?.outgoingNum ?: "")
            }
        }

        mDatabind.tvPackNum.text = packNum.toString()
        mDatabind.tvGoodsNum.text = goodsNum.toString()

    }


    /**
     * On ACTION_DOWN outside the focused EditText, the keyboard is hidden and the totals are
     * recounted. The event is always passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view?.windowToken)
                setNumData()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断点击空白位置隐藏键盘
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText qualifies. The touch point is compared with its window
        // rectangle, and the strict comparisons count the edges as outside. A touch outside clears
        // focus and returns true; anything else, including an exception, returns false.
        if (v != null) {
            try {
                if (v is EditText) {
                    val editText: EditText = v
                    // 获得当前得到焦点的View，并获得它左顶点的位置
                    val l = intArrayOf(0, 0)
                    editText.getLocationInWindow(l)
                    val left = l[0]
                    val top = l[1]
                    val bottom = top + editText.height
                    val right = left + editText.width
                    // 获得相对屏幕固定位置的坐标点（不是相对于当前View的点）
                    val x = event.x
                    val y = event.y
                    //点击的位置不在 editText 的范围内，就清除 editText 焦点
                    if (!(x > left && x < right && y > top && y < bottom)) {
                        editText.clearFocus()
                        return true
                    }
                }
            } catch (e: Exception) {

            }
        }
        return false
    }


    /**
     * 隐藏虚拟键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // A null token, as when nothing had focus, skips hiding; service failures are swallowed.
        if (token != null) {
            try {
                val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {

            }
        }
    }


}
