/*
 * Lists the goods available to one factory and starts a seal-box scan for the goods the user
 * picks. initView wires up the list, pull-to-refresh, load-more and the search box, then triggers
 * the first load. Every load goes through mViewModel.getChooseGoodsList with mFactoryId and the
 * current mKeyword. Results come back through chooseState in createObserver. A tap on an item
 * leads through a confirmation dialog and a camera permission request before routing to the scan
 * screen.
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactoryChooseGoodsBean
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.factory.adapter.FactorySelectGoodsAdapter
import com.belvito.factory.databinding.ActivityFactorySelectGoodsBinding
import com.belvito.factory.viewmodel.FactoryChooseGoodsModel

/**
 * Description: 选择货品
 */
class FactorySelectGoodsActivity :
    BaseActivity<FactoryChooseGoodsModel, ActivityFactorySelectGoodsBinding>() {

    @JvmField
    var mFactoryId = ""

    /**
     * This holds the latest search text, so refresh and load-more keep requesting pages for the
     * same filter.
     */
    private var mKeyword = ""

    private val mAdapter by lazy {
        FactorySelectGoodsAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvFactory.init(
            LinearLayoutManager(this),
            mAdapter
        )

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] ?: return@setOnItemClickListener
            // Taps that DoubleClickHelper reports within its 800 ms window are dropped, so a quick
            // repeat does not open a second confirmation dialog.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            startScan(bean)
        }
        //刷新的事件监听
        mDatabind.refreshLayout.setOnRefreshListener {
            // The pull indicator is closed at once and the loading view takes its place; true asks
            // for the list from the start, while load-more passes false.
            if (it.isRefreshing) it.finishRefresh()
            showLoading()
            mViewModel.getChooseGoodsList(true, mFactoryId, mKeyword)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getChooseGoodsList(false, mFactoryId, mKeyword)
        }
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Every text change sends a new first-page request, and clearing the box resets
                // the keyword to empty so the unfiltered list returns.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getChooseGoodsList(true, mFactoryId, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getChooseGoodsList(true, mFactoryId, mKeyword)
                }
            }
        })

        initData()
    }

    /**
     * The first load shows the loading view, which the chooseState observer dismisses.
     */
    private fun initData() {
        showLoading()
        mViewModel.getChooseGoodsList(true, mFactoryId, mKeyword)
    }

    override fun createObserver() {
        mViewModel.chooseState.observeInActivity(this) {
            // Each result closes the loading view, then loadListData receives it together with the
            // adapter and refresh layout.
            dismissLoading()
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
    }

    /**
     * The scan route is reached in two ways: after a full camera grant, or after the user returns
     * from the system permission screen.
     */
    private fun startScan(bean: FactoryChooseGoodsBean) {
        val activity = this
        DialogUitl.showSimpleDialog(
            this,
            "请核对产品名称、规格无误，开始扫码",
            "开始扫码",
            "再核对一下",
            false,
            true
        ) { _, _ ->
            //检查权限
            XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant returns without scanning.
                        if (!allGranted) {
                            return
                        }
                        RouteUtil.startFactoryScanSealBox(bean)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // A denial that can still be asked again does nothing, so the user has to
                        // tap the item again to retry.
                        if (doNotAskAgain) {
                            //权限被永久拒绝，引导用户去设置页开启
                            DialogUitl.showSimpleDialog(
                                activity, "权限申请",
                                "在设置-应用-示例应用-权限中开启摄像头权限，以正常使用扫码功能", "去设置"
                            ) { _, _ ->
                                //跳转到权限设置页面
                                XXPermissions.startPermissionActivity(
                                    activity,
                                    permissions
                                ) {
                                    //从权限设置页返回后开始扫码
                                    RouteUtil.startFactoryScanSealBox(bean)
                                }
                            }
                        }
                    }
                })
        }
    }
}
