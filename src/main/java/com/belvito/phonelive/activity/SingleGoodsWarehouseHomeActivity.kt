/*
 * Shows a paged, searchable list of goods code records, and opens either a record's detail screen
 * or the camera scanner. Every load goes through getScanGoodsCodeRecord, which reads the shared
 * mCurrentPage and mKeyword, so callers must set both before calling it. Refresh, search and
 * resume reset the page to 1. Load-more increments the page first, and the response callbacks step
 * it back when a page comes back empty or fails. mIsInitData becomes true after the first
 * response, and only then does onResume reload the list.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.SingleGoodsCodeRecordBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.SingleGoodsRecordAdapter
import com.belvito.phonelive.databinding.ActivitySingleGoodsHomeBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * {des:单品仓库}
 */
class SingleGoodsWarehouseHomeActivity : BaseActivity<BaseViewModel, ActivitySingleGoodsHomeBinding>(), OnRefreshLoadMoreListener {

    /**
     * Becomes true after the first response, whether it succeeded or failed. Until then onResume
     * does not repeat the request that initView already started.
     */
    private var mIsInitData = false
    private val mAdapter: SingleGoodsRecordAdapter by lazy { SingleGoodsRecordAdapter() }
    /**
     * One-based page number sent as "p". It is changed before each request and rolled back by the
     * callbacks when an extra page cannot be loaded.
     */
    private var mCurrentPage = 1
    /**
     * A non-empty page with fewer items than this count is treated as the last page.
     */
    private val mPageDataCounter = 1
    /**
     * Sent as "search" only when it is non-empty.
     */
    private var mKeyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        mDatabind.rvScanGoods.init(LinearLayoutManager(this), mAdapter)
            .addItemDecoration(ItemDecoration(
                this,
                Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(),
                1f
            ).apply {
                setOnlySetItemOffsetsButNoDraw(false)
            })

        // The null-safe apply skips rows whose item is null. Otherwise it opens the detail screen
        // with the record's id.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.apply {
                RouteUtil.startSingleScanGoodsDetail(id)
            }
        }

        mDatabind.etSearchInventory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clearing the field immediately reloads the unfiltered first page without a loading
            // dialog. Typing only stores the trimmed keyword, and the search waits for the IME
            // search action or the search button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (null == s || s.isEmpty()) {
                    mKeyword = ""
                    mCurrentPage = 1
                    getScanGoodsCodeRecord(false)
                } else {
                    mKeyword = s.trim().toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mDatabind.etSearchInventory.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Unlike onTextChanged, this takes the raw text without trimming.
                mKeyword = mDatabind.etSearchInventory.text.toString()
                mCurrentPage = 1
                getScanGoodsCodeRecord(false)
            }
            // Returns true for every IME action, so all of them are consumed here, not just
            // search.
            true
        }

        getScanGoodsCodeRecord()
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.tvScanCode,
            mDatabind.tvSearch
        ) {
            when (it.id) {
                R.id.tv_scan_code -> {
                    requestCameraPermission()
                }
                R.id.tv_search -> {
                    mCurrentPage = 1
                    getScanGoodsCodeRecord(false)
                }
            }
        }
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // If not every requested permission was granted, the user gets a toast and the
                    // scanner is not opened.
                    if (!all) {
                        showToast("请开启相机权限")
                        return
                    }
                    RouteUtil.startSingleScanGoods()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only a permanent denial leads to the settings dialog. An ordinary denial
                    // does nothing. The scanner opens from the callback that runs on return from
                    // the permission settings screen.
                    if (never) {
                        DialogUitl.showSimpleDialog(this@SingleGoodsWarehouseHomeActivity,
                            "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能",
                            "去设置") { _, _ ->
                            XXPermissions.startPermissionActivity(this@SingleGoodsWarehouseHomeActivity, permissions) {
                                RouteUtil.startSingleScanGoods()
                            }
                        }
                    }
                }

            })
    }

    /**
     * 获取物品码记录
     */
    private fun getScanGoodsCodeRecord(isShowLoading: Boolean = true) {
        // The loading dialog appears only for page 1 and only when the caller asks for it.
        // Load-more, search and resume pass false.
        if (mCurrentPage == 1 && isShowLoading) {
            showLoading()
        }
        val params = mutableMapOf<String, Any>()
        params["p"] = mCurrentPage
        if (mKeyword.isNotEmpty()) {
            params["search"] = mKeyword
        }
        // The request runs on the IO scheduler, and the callbacks run on the main thread because
        // they touch the adapter and the refresh layout.
        HttpCall.apiService.getScanGoodsCodeRecord(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<SingleGoodsCodeRecordBean>>() {
                override fun _OnSuccess(bean: List<SingleGoodsCodeRecordBean>?) {
                    dismissLoading()
                    mIsInitData = true
                    if (bean.isNullOrEmpty()) {
                        // An empty later page undoes onLoadMore's increment. For example, if page
                        // 3 comes back empty the page returns to 2, and the next load-more asks
                        // for page 3 again. An empty first page clears the list and shows the
                        // no-data view.
                        if (mCurrentPage > 1) {
                            mCurrentPage--
                        } else {
                            mAdapter.setList(null)
                            mAdapter.setEmptyView(R.layout.no_data)
                        }
                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }

                    if (mCurrentPage == 1) {
                        // Page 1 replaces the whole list. resetNoMoreData re-enables load-more
                        // after an earlier end-of-data state, such as one left by a previous
                        // search.
                        mAdapter.setList(bean)
                        if (bean.size < mPageDataCounter) {
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mDatabind.refreshLayout.resetNoMoreData()
                        }
                    } else {
                        // Later pages are appended to the rows already shown.
                        mAdapter.addData(bean)
                        if (bean.size < mPageDataCounter) {
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mDatabind.refreshLayout.finishLoadMore(true)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    mIsInitData = true
                    // Rolls back the page the same way as an empty result. The no-data view is
                    // shown only if nothing is listed, so rows already loaded stay visible.
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    if (mAdapter.data.size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.no_data)
                    }
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    showToast(msg)
                }
            })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentPage = 1
        // The pull-to-refresh indicator is closed at once. Page 1 then reloads with the loading
        // dialog.
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        getScanGoodsCodeRecord()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request because getScanGoodsCodeRecord reads mCurrentPage. The
        // callbacks decrement it if the page is empty or the request fails.
        mCurrentPage++
        getScanGoodsCodeRecord(false)
    }

    override fun onResume() {
        super.onResume()
        // After returning from the detail or scan screen, page 1 is reloaded silently with the
        // current keyword.
        if (mIsInitData) {
            mCurrentPage = 1
            getScanGoodsCodeRecord(false)
        }
    }
}
