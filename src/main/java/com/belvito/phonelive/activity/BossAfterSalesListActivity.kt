/*
 * Shows a searchable, paged list of after-sales records loaded through the view model, and lets
 * the user fill the search by scanning a code. mKeyword is the shared filter: typing, scan
 * results, pull-to-refresh and load-more all send it with each request. The list changes only when
 * orderAfterDataState emits, which createObserver observes. The scan button and the title bar's
 * right action each ask for camera permission first; the button's scan comes back through
 * onActivityResult, and the title bar opens a separate return-goods scan page.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.CameraScan
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.adapter.BossAfterSalesListAdapter
import com.belvito.phonelive.databinding.ActivityAfterSalesListBinding
import com.belvito.phonelive.viewmodel.FactoryOrderViewModel

class BossAfterSalesListActivity: BaseActivity<FactoryOrderViewModel, ActivityAfterSalesListBinding>() {
    /**
     * Built lazily on first use in initView, so the same adapter gets the list data and its timers
     * are cancelled in onDestroy.
     */
    private val mAdapter: BossAfterSalesListAdapter by lazy { BossAfterSalesListAdapter() }
    /**
     * The empty string means no filter; load-more reads it too, so later pages keep the current
     * search.
     */
    private var mKeyword = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 12f).apply {
                setOnlySetItemOffsetsButNoDraw(false)
            })
        // Items with a null bean or an empty id are ignored, so the detail page is only opened
        // with a real id.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean =mAdapter.data[i]
            if(bean != null&& !TextUtils.isEmpty(bean.id))
                RouteUtil.jumpBossAfterSalesDetailPage(bean.id)
        }
        // Each text change asks for a fresh list with true as the first argument; the else branch
        // only resets mKeyword to the empty string before the same call. setText in
        // onActivityResult also runs this watcher.
        mDatabind.etSearch.addTextChangedListener(object :MyTextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(!TextUtils.isEmpty(s.toString())){
                    mKeyword = s.toString()
                    mViewModel.getAfterSalesListForStore(true,mKeyword)
                }else{
                    mKeyword = ""
                    mViewModel.getAfterSalesListForStore(true,mKeyword)
                }

            }
        })
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getAfterSalesListForStore(true,mKeyword)
        }
        // Load-more is the only call that passes false; refresh, search and scan pass true.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getAfterSalesListForStore(false,mKeyword)
        }
        // First load when the screen opens, and the only call that passes true as the third
        // argument.
        mViewModel.getAfterSalesListForStore(true,mKeyword,true)
        mDatabind.ivScanBtn.setOnClickListener {
            requestCameraPermission()
        }
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener{
            override fun rightOnClick() {
                XXPermissions.with(this@BossAfterSalesListActivity)
                    .permission(Manifest.permission.CAMERA)
                    .interceptor(PermissionInterceptor())
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            // Permission granted only in part counts as failure: a toast is shown
                            // and no page opens.
                            if (!allGranted) {
                                showToast("请开启相机权限")
                                return
                            }
                            RouteUtil.jumpScanReturnGoodsPage()
                        }
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // Only a permanent denial gets a reply: a dialog sends the user to the
                            // system permission page, and the callback given there opens the
                            // return-goods scan page.
                            if (doNotAskAgain) {
                                DialogUitl.showSimpleDialog(
                                    this@BossAfterSalesListActivity, "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能", "去设置",
                                ) { _, _ ->
                                    XXPermissions.startPermissionActivity(
                                        this@BossAfterSalesListActivity,
                                        permissions
                                    ) { RouteUtil.jumpScanReturnGoodsPage() }
                                }
                            }
                        }
                    })
            }

        })

        // 监听返回首页事件
        LiveEventBus.get("back_factory_shop_home", Boolean::class.java).observe(this) {
            // Closes this screen on any value posted to the event.
            finish()
        }
    }

    /**
     * Same permission flow as the title bar, but it starts WriteOffScanCodeActivity with request
     * code 100, the code onActivityResult checks for.
     */
    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object :OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted){
                        showToast("请开启相机权限")
                        return
                    }
                    WriteOffScanCodeActivity.start(this@BossAfterSalesListActivity,100)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@BossAfterSalesListActivity, "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能", "去设置"
                        ) { _, _ ->
                            XXPermissions.startPermissionActivity(
                                this@BossAfterSalesListActivity,
                                permissions
                            ) {
                                WriteOffScanCodeActivity.start(
                                    this@BossAfterSalesListActivity,
                                    100
                                )
                            }
                        }
                    }
                }
            })
    }
    /**
     * The search only changes when all checks pass: RESULT_OK, request code 100, a non-null intent
     * holding SCAN_RESULT and a non-empty value. Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100){
                if(intent!= null){
                    if(intent.hasExtra(CameraScan.SCAN_RESULT)){
                        val scanResult = intent.getStringExtra(CameraScan.SCAN_RESULT)
                        if(!TextUtils.isEmpty(scanResult)){
                            // The !! holds because the isEmpty check above rules out null.
                            mKeyword = scanResult!!
                            // Putting the code in the search box keeps the visible text the same
                            // as mKeyword; this also runs the text watcher.
                            mDatabind.etSearch.setText(mKeyword)
                            mViewModel.getAfterSalesListForStore(true,scanResult)
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // Every emitted state goes to loadListData with the adapter and the refresh layout.
        mViewModel.orderAfterDataState.observeInActivity(this) {
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        }
        
    }
    
    override fun onDestroy() {
        // 清理所有定时器
        try {
            // The try/catch makes sure an error while cancelling timers still lets super.onDestroy
            // run.
            mAdapter.cancelAllTimers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
    
}
