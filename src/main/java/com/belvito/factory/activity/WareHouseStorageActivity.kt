/*
 * Shows a warehouse's list of goods waiting to be stored, lets the user select rows, and either
 * submits the selected SKUs for one-click storage or opens a camera scan screen.
 * WarehouseStorageModel.getHouseStockedList loads the list, and the result arrives through
 * warehouseListState, which refills mData (the full, unfiltered list) and the adapter. Typing in
 * the search box narrows the adapter to name matches taken from mData, so both lists hold the same
 * bean objects. Every change to selection recomputes the select-all indicator and calls
 * setOneKeyBtnText to refresh the box and piece totals. mWarehouseId is filled by the route
 * injector and passed to every request and to the scan screen.
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.WarehouseStorageAdapter
import com.belvito.factory.databinding.ActivityWarehouseStorageBinding
import com.belvito.factory.dialog.FactoryGoodsDetailDialog
import com.belvito.factory.viewmodel.WarehouseStorageModel

class WareHouseStorageActivity : BaseActivity<WarehouseStorageModel, ActivityWarehouseStorageBinding>() {

    @JvmField
    var mWarehouseId = ""

    /**
     * Becomes true only after the first list response arrives, so onResume skips the reload that
     * would duplicate the request made by initData.
     */
    private var mIsInitData = false

    /**
     * The current search text; the refresh, the reload after storing and onResume all pass it back
     * so the server result stays filtered.
     */
    private var mKeyword = ""

    /**
     * The full list from the last load, while the adapter may be showing only a filtered subset of
     * it.
     */
    private var mData: MutableList<FactoryByDateGoodsInfoBean?> = ArrayList()

    private val mAdapter: WarehouseStorageAdapter by lazy { WarehouseStorageAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        //入库商品列表
        mDatabind.rvFactory.init(LinearLayoutManager(this), mAdapter)
        // Tapping a row toggles its selection and redraws only that row through the "select"
        // payload. It then rescans the visible rows, so select-all lights up only when every
        // non-null row is selected.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsInfoBean = mAdapter.data[position]
            if (goodsInfoBean != null) {
                goodsInfoBean.isSelect = !goodsInfoBean.isSelect
                mAdapter.notifyItemChanged(position, "select")
                if (mAdapter.data.isNotEmpty()) {
                    var isSelectAll = true
                    for (bean: FactoryByDateGoodsInfoBean? in mAdapter.data) {
                        if (bean != null && !bean.isSelect) {
                            isSelectAll = false
                            break
                        }
                    }
                    mDatabind.tvSelectAll.isSelected = isSelectAll
                }
                setOneKeyBtnText()
            }
        }
        // Taps on the box count, piece count or either unit label open the goods detail dialog
        // instead of toggling selection.
        mAdapter.addChildClickViewIds(
            R.id.tv_box_num, R.id.tv_box_num_unit,
            R.id.tv_num, R.id.tv_unit
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            if (id == R.id.tv_box_num || id == R.id.tv_box_num_unit
                || id == R.id.tv_num || id == R.id.tv_unit
            ) {
                val data = mAdapter.data[position]
                if (data != null) {
                    // Passes the row, the warehouse id, two empty strings and 3.
                    FactoryGoodsDetailDialog(
                        data, mWarehouseId, "",
                        "", 3
                    ).show(
                        supportFragmentManager,
                        "FactoryGoodsDetailDialog"
                    )
                }
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // Ends the pull-to-refresh animation at once and shows the loading dialog while the
            // list is fetched again with the current keyword.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            showLoading()
            mViewModel.getHouseStockedList(mWarehouseId, mKeyword)
        }
        //搜索
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A non-empty query rebuilds the adapter from mData with rows whose name contains
                // the text, for example "油" keeps every name containing that character. Select-all
                // is true only if the filtered list is non-empty and fully selected.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    val filteredData: MutableList<FactoryByDateGoodsInfoBean?> = ArrayList()
                    for (bean: FactoryByDateGoodsInfoBean? in mData) {
                        val name: String? = bean?.name
                        if (bean != null && name != null && name.contains(
                                mKeyword
                            )
                        ) {
                            filteredData.add(bean)
                        }
                    }
                    if (filteredData.isNotEmpty()) {
                        var isSelectAll = true
                        for (bean: FactoryByDateGoodsInfoBean? in filteredData) {
                            if (bean != null && !bean.isSelect) {
                                isSelectAll = false
                                break
                            }
                        }
                        mDatabind.tvSelectAll.isSelected = isSelectAll
                    } else {
                        mDatabind.tvSelectAll.isSelected = false
                    }
                    mAdapter.setList(filteredData)
                    setOneKeyBtnText()
                } else {
                    // On clearing the query, selections made on the visible rows are copied onto
                    // the mData entries with the same sku_id before the full list is shown again.
                    mKeyword = ""
                    if (mAdapter.data.isNotEmpty()) {
                        for (bean: FactoryByDateGoodsInfoBean? in mAdapter.data) {
                            if (bean != null && bean.isSelect) {
                                for (fullListBean: FactoryByDateGoodsInfoBean? in mData) {
                                    if (fullListBean?.sku_id == bean.sku_id) {
                                        if (fullListBean != null) {
                                            fullListBean.isSelect = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Select-all is recomputed over the full list, and an empty list always leaves
                    // it off.
                    if (mData.isNotEmpty()) {
                        var isSelectAll = true
                        for (bean in mData) {
                            if (bean != null && !bean.isSelect) {
                                isSelectAll = false
                                break
                            }
                        }
                        mDatabind.tvSelectAll.isSelected = isSelectAll
                    } else {
                        mDatabind.tvSelectAll.isSelected = false
                    }
                    mAdapter.setList(mData)
                    setOneKeyBtnText()
                }
            }
        })
        initData()
    }

    private fun initData() {
        showLoading()
        // The first load sends no keyword, since the search box starts empty.
        mViewModel.getHouseStockedList(mWarehouseId)
    }


    override fun createObserver() {
        mViewModel.warehouseListState.observeInActivity(this, Observer {
            // Each response replaces mData and the adapter contents and turns select-all off, so
            // the totals on the button are recomputed from the new rows.
            mIsInitData = true
            mData.clear()
            mData.addAll(it.listData)
            dismissLoading()
            loadListData(it, mAdapter, mDatabind.refreshLayout)
            mDatabind.tvSelectAll.isSelected = false
            setOneKeyBtnText()
        })
        mViewModel.oneKeyStorageState.observeInActivity(this, Observer {
            dismissLoading()
            // A successful storage call reloads the list with the current keyword, and a failure
            // only shows the server message.
            if (it.isSuccess) {
                mViewModel.getHouseStockedList(mWarehouseId, mKeyword)
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvSelectAll, mDatabind.tvOneClickStorage, mDatabind.tvScanCodeToStore) {
            if (it.id == R.id.tv_select_all) {
                // Acts as a toggle: when every visible row is already selected it clears them all,
                // otherwise it selects them all. For example, 3 rows with 2 selected become 3
                // selected.
                if (mAdapter.data.isEmpty()) return@setOnclickNoRepeat
                if (mAdapter.data.isNotEmpty()) {
                    var isSelectAll = true
                    for (bean: FactoryByDateGoodsInfoBean? in mAdapter.data) {
                        if (bean != null && !bean.isSelect) {
                            isSelectAll = false
                            break
                        }
                    }
                    for (bean: FactoryByDateGoodsInfoBean? in mAdapter.data) {
                        if (bean == null) continue
                        bean.isSelect = !isSelectAll
                    }
                    mDatabind.tvSelectAll.isSelected = !isSelectAll
                }
                mAdapter.notifyDataSetChanged()
                setOneKeyBtnText()
            } else if (it.id == R.id.tv_scan_code_to_store) {
                if (mAdapter.data.isEmpty()) {
                    showToast("暂无入库商品")
                    return@setOnclickNoRepeat
                }
                // The scan screen opens only when the list is non-empty and the camera permission
                // has been granted.
                applyPermission()
            } else if (it.id == R.id.tv_one_click_storage) {
                try {
                    if (mAdapter.data.isEmpty()) {
                        showToast("暂无入库商品")
                        return@setOnclickNoRepeat
                    }
                    // The box and piece unit labels come from the first row only, with defaults
                    // when that row has none.
                    val xiang = if (mAdapter.data[0]?.packing_xiang == null) "箱" else mAdapter.data[0]?.packing_xiang
                    val spec = if (mAdapter.data[0]?.packing_spec == null) "个" else mAdapter.data[0]?.packing_spec
                    var sku_ids = ""
                    var count = 0
                    var xiangCount = 0
                    var pinCount = 0
                    // For each selected row, appends "," plus its sku_id and adds up its box and
                    // piece counts. For example, ids 7 and 9 build ",7,9", which becomes "7,9"
                    // after the leading comma is removed.
                    for (myData in mAdapter.data!!) {
                        if (myData != null && myData.isSelect) {
                            count++
                            sku_ids += "," + if (myData.sku_id == null) "" else myData.sku_id
                            xiangCount += NumberUtils.string2Int(myData.xiang_count ?: "")
                            pinCount += NumberUtils.string2Int(myData.pin_count ?: "")
                        }
                    }
                    if (count == 0) {
                        showToast("请选择入库商品")
                        return@setOnclickNoRepeat
                    }
                    if (sku_ids.startsWith(",")) {
                        sku_ids = sku_ids.substring(1)
                    }
                    // A confirmation dialog shows the item count and totals, and the storage
                    // request is sent only if the user confirms.
                    DialogUitl.showSimpleDialog(
                        this@WareHouseStorageActivity,
                        "本次入库" + count + "件商品，共" + xiangCount + xiang + pinCount + spec,
                        "入库"
                    ) { dialog, which ->
                        showLoading()
                        mViewModel.oneKeyStorage(mWarehouseId, sku_ids)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun applyPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant does not open the scanner; the user only sees a toast.
                    if (!allGranted) {
                        showToast("请开启相机权限")
                        return
                    }
                    RouteUtil.startWarehouseScanCodeToShip(mWarehouseId)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial leads to the settings dialog, and the callback given
                    // to startPermissionActivity opens the scan screen.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@WareHouseStorageActivity,
                            "权限申请", "在设置-应用-示例-权限中开启摄像头权限，以正常使用扫码功能", "去设置"
                        ) { dialog, which ->
                            XXPermissions.startPermissionActivity(
                                this@WareHouseStorageActivity, permissions
                            ) {
                                RouteUtil.startWarehouseScanCodeToShip(
                                    mWarehouseId
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * 设置一键入库按钮文字
     */
    private fun setOneKeyBtnText() {
        // Uses the same summing rule as one-click storage, but over the selected rows only. For
        // example, selected rows whose counts convert to boxes 2 and 3 and pieces 5 and 0 give the
        // label with 5 boxes and 5 pieces, while zero for both shows the plain text.
        try {
            if (mAdapter.data.isEmpty()) {
                mDatabind.tvOneClickStorage.text = "一键入库"
                return
            }
            val xiang = if (mAdapter.data[0]?.packing_xiang == null) "箱" else mAdapter.data[0]?.packing_xiang
            val spec = if (mAdapter.data[0]?.packing_spec == null) "个" else mAdapter.data[0]?.packing_spec
            var xiangCount = 0
            var pinCount = 0
            for (myData in mAdapter.data!!) {
                if (myData != null && myData.isSelect) {
                    xiangCount += NumberUtils.string2Int(myData.xiang_count ?: "")
                    pinCount += NumberUtils.string2Int(myData.pin_count ?: "")
                }
            }
            if (xiangCount == 0 && pinCount == 0) {
                mDatabind.tvOneClickStorage.text = "一键入库"
            } else {
                mDatabind.tvOneClickStorage.text =
                    "一键入库(" + xiangCount + xiang + pinCount + spec + ")"
            }
        } catch (e: Exception) {
        }
    }


    override fun onResume() {
        super.onResume()
        // Returning from the scan screen or another page reloads the list with the current keyword
        // and clears the select-all indicator.
        if (mIsInitData) {
            mViewModel.getHouseStockedList(mWarehouseId, mKeyword)
            mDatabind.tvSelectAll.isSelected = false
        }
    }

}
