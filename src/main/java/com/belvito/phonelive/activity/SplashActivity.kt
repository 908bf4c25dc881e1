/*
 * Runs the launch sequence in a fixed order: agreement check, address fetch, splash ad, then one
 * forward to the home page. The "isys" preference records agreement, so the dialog appears only
 * until it is accepted once. Both outcomes of the address fetch lead to the ad. Both ad error and
 * ad close lead to forwardHome, which mForwarded limits to a single run.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.widget.FrameLayout
import com.bytedance.msdk.api.AdError
import com.belvito.common.base.activity.LauncherBaseVmActivity
import com.belvito.common.global.AppUrlGlobal
import com.belvito.common.manager.GroMoreAdManager
import com.belvito.common.state.ResultState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SpUtil
import com.belvito.gromore.GroMoreConstants
import com.belvito.gromore.interfaces.IAdLoadCallBack
import com.belvito.phonelive.AppContext
import com.belvito.phonelive.R
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.phonelive.viewmodel.LauncherViewModel
import com.pelbelia.main.utils.DialogUtil

/**
 * 启动页（路由 /app/LauncherActivity）：首次启动先同意用户协议与隐私政策，再取 App 的接口地址表、
 * 展示开屏广告，然后进入首页（青少年模式开启时进入青少年首页）。外部链接带来的 "uri" 交给首页处理。
 */
class SplashActivity : LauncherBaseVmActivity<LauncherViewModel>() {

    private lateinit var mAdContainer: FrameLayout

    /**
     * Set by the first forwardHome call; later ad callbacks then do nothing, so home is never
     * started twice.
     */
    private var mForwarded = false

    override fun layoutId(): Int = R.layout.activity_splash

    /**
     * Empty so no loading UI is drawn over the splash screen.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    override fun initView(savedInstanceState: Bundle?) {
        mAdContainer = findViewById(R.id.splash_container)
        if (SpUtil.getInstance().getBooleanValue("isys")) {
            mViewModel.getAppApiData()
        } else {
            // 不同意时弹窗自己退出应用
            DialogUtil.showAgreePermissionDialog(this) { dialog, _ ->
                dialog.dismiss()
                // The flag is saved before SDK setup and the address fetch, so the next launch
                // skips the dialog.
                SpUtil.getInstance().setBooleanValue("isys", true)
                AppContext.sInstance.initSdkWithPermission()
                mViewModel.getAppApiData()
            }
        }
    }

    override fun createObserver() {
        // States other than Success and Error are ignored; the ad starts only after the fetch has
        // finished.
        mViewModel.appUrlData.observe(this) { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    // 空表不覆盖已缓存的地址
                    if (!ListUtils.listIsEmpty(resultState.data)) {
                        AppUrlGlobal.instance().setAppUrl(resultState.data)
                    }
                    loadSplashAd()
                }
                // 取不到时沿用缓存的地址表
                is ResultState.Error -> loadSplashAd()
                else -> {}
            }
        }
    }

    private fun loadSplashAd() {
        GroMoreAdManager.loadSplashAd(this, GroMoreConstants.ID_SPLASH_AD, mAdContainer, object : IAdLoadCallBack {
            override fun adShow() {}

            override fun adError(adError: AdError?) {
                forwardHome()
            }

            override fun adClick() {}

            // 广告关闭、跳过或没有加载到
            override fun adClose() {
                forwardHome()
            }

            override fun adRewardVideoComplete(id: String?) {}
        })
    }

    private fun forwardHome() {
        if (mForwarded) {
            return
        }
        mForwarded = true
        if (CacheUtil.getTeenModeIsTurnOn()) {
            RouteUtil.startTeenMainActivity()
        } else {
            HomeActivity.start(this, 0, intent.getStringExtra("uri"))
        }
        // Finishing removes the splash from the back stack, so Back from home does not return
        // here.
        finish()
    }
}
