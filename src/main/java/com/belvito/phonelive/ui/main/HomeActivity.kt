/*
 * Hosts the app's five-tab main screen: a pager of five fragments driven by a bottom
 * NavigationAdapter whose positions match the pager pages, plus a publish panel that slides up
 * over the middle tab instead of switching pages. Creation runs initView and then initData, which
 * builds the pager, applies the requested tab from the intent, logs into Tencent IM, and starts
 * two 10-second loops: a self-rescheduling status report and a coroutine that polls for a featured
 * live stream. App-wide events from LiveEventBus, EventBus and the base class's integer event
 * codes drive login and logout cleanup, the unread badge on position 3, prompts shown on the
 * foreground activity, and version checks. The publish panel leads through permission requests and
 * the media picker to the dynamic release screens. Scan results and conversation-pick results come
 * back through onActivityResult.
 */
package com.belvito.phonelive.ui.main

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alipay.face.api.ZIMFacade
import com.blankj.utilcode.util.SPUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.liteav.trtccalling.TUICallingImpl
import com.tencent.map.geolocation.TencentLocation
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuiconversation.GetUnReadCountEvent
import com.umeng.analytics.MobclickAgent
import com.belvito.common.CommonAppConfig
import com.belvito.common.ConfigBean
import com.belvito.common.LiveHttpUtil
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.adapter.NavigationAdapter
import com.belvito.common.app.FragmentPagerAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AdBean1
import com.belvito.common.bean.FaceVerifyBean
import com.belvito.common.bean.JPushMessage
import com.belvito.common.bean.LiveBean
import com.belvito.common.custom.AttachButton1
import com.belvito.common.dialog.UpdateCancelableDialog
import com.belvito.common.event.LoginInvalidEvent
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.notice.ForegroundActivityManager
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.presenter.CheckLivePresenter
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FaceVerifyUtils
import com.belvito.common.util.FactoryScanOrderPayUtils
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.GenerateTestUserSig
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SpUtil
import com.belvito.common.util.TencentLocationUtils
import com.belvito.common.util.VersionUtil
import com.belvito.common.util.WordUtil
import com.belvito.common.util.scheme.DispatchController
import com.belvito.common.viewmodel.UserInfoViewModel
import com.belvito.phonelive.R
import com.belvito.phonelive.fragment.HomeFragment1
import com.belvito.phonelive.databinding.HomeActivityBinding
import com.belvito.phonelive.ui.home.ShopFragment
import com.belvito.phonelive.viewmodel.NearbyModel
import com.belvito.phonelive.AppContext
import com.belvito.phonelive.activity.SelectCoverActivity
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.im.activity.GroupQrcodeResultActivity
import com.pelbelia.im.utils.ImPushUtil
import com.pelbelia.main.activity.GoodFriendActivity
import com.pelbelia.main.activity.LoginActivity
import com.pelbelia.main.activity.ReleaseDynamicActivity
import com.pelbelia.main.activity.SecurityActivity
import com.pelbelia.main.activity.SetLoactActivity
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.main.utils.DialogUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends BaseActivity with a plain BaseViewModel and the generated binding, and receives its own
 * navigation adapter's tab taps through OnNavigationListener.
 */
class HomeActivity : BaseActivity<BaseViewModel, HomeActivityBinding>(), NavigationAdapter.OnNavigationListener {
    /**
     * Holds the five page fragments in the same order as the navigation items, so a navigation
     * position doubles as a pager index.
     */
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*, *>>? = null
    /**
     * Bottom tab bar; item 3 carries the unread-message count that several event handlers
     * overwrite.
     */
    private var navigationAdapter: NavigationAdapter? = null
    /**
     * Refreshed during initData and again after each login_success event.
     */
    private val mUserModel: UserInfoViewModel by viewModels()

    /**
     * Receives the latitude and longitude that startLocation uploads.
     */
    private val mNearbyModel: NearbyModel by viewModels()

    /**
     * Loaded in initView and replayed on the panel content each time position 2 opens the publish
     * panel.
     */
    private var slideInAnimation: Animation? = null

    /**
     * Checked by the back handler; while true, a second back press does not finish the activity.
     */
    private var mQuitDialogIsShow = false

    /**
     * Last update dialog shown; checkVersion opens no new one while this one's dialog is still
     * showing.
     */
    private var mUpdateDialog: UpdateCancelableDialog? = null
    /**
     * Latest featured live stream from getHomeLiveData; null after a failed fetch, in which case
     * tapping the floating view does nothing.
     */
    private var mLiveBean: LiveBean? = null

    /**
     * Created on the first watch tap and reused for later taps.
     */
    private var mCheckLivePresenter: CheckLivePresenter? = null
    /**
     * Created lazily by mStartLiveRunnable and reused on later runs.
     */
    private var mGetLiveSdkCallback: HttpCallback? = null
    /**
     * Kept in a field so onDestroy can remove exactly the listener registered in initView.
     */
    private var mLoginListener: TUILoginListener? = null

    companion object {

        /**
         * Key for both the intent extra and the saved-state entry that hold the page index; start,
         * onNewIntent and the save and restore callbacks all use it.
         */
        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "index"

        /**
         * 跳转指定的页面
         */
        @JvmOverloads
        fun start(context: Context, index: Int? = 0, uri: String? = "") {
            val intent = Intent(context, HomeActivity::class.java)
            // index defaults to 0, so a plain start(context) lands on the first page once
            // onNewIntent reads the extra; a non-empty uri is dispatched as a deep link in
            // initView.
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_INDEX, index)
            intent.putExtra("uri", uri)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Sets up the deep link and the navigation bar, registers the IM login listener, then calls
     * initData. The navigation adapter must exist before initData, because initData's onNewIntent
     * call selects a navigation position on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // An exception here is swallowed, leaving the rest of this block undone while the listener
        // registration and initData below still run.
        try {
            setStatusBar(true)
            val intent = intent
            // The uri extra from start is copied into the intent data so DispatchController can
            // route it like a normal deep link; an empty or missing extra skips dispatch.
            if (!intent.getStringExtra("uri")
                    .isNullOrEmpty()
            ) {
                intent.data = intent.getStringExtra("uri")?.toUri()
                DispatchController.getInstance().dispatch(this, intent)
            }
            slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_search_show1)
            // Items are added in pager order (home, shop, publish, message, me), and each badge
            // count starts at 0.
            navigationAdapter = NavigationAdapter(this).apply {
                addItem(NavigationAdapter.MenuItem(getString(R.string.home_nav_index), 0, R.drawable.selector_tab_home))
                addItem(NavigationAdapter.MenuItem(getString(R.string.home_nav_shop), 0, R.drawable.selector_tab_shop))
                addItem(NavigationAdapter.MenuItem(getString(R.string.home_nav_publish), 0, R.drawable.selector_tab_find))
                addItem(
                    NavigationAdapter.MenuItem(
                        getString(R.string.home_nav_message), 0, R.drawable.selector_tab_message
                    )
                )
                addItem(NavigationAdapter.MenuItem(getString(R.string.home_nav_me), 0, R.drawable.selector_tab_mine))
                setOnNavigationListener(this@HomeActivity)
            }
            mDatabind.rvHomeNavigation.adapter = navigationAdapter
        } catch (_: Exception) {
        }
        // Reacts to IM session events: being kicked offline clears local login state, and an
        // expired signature triggers a fresh signature fetch and a new login.
        mLoginListener = object : TUILoginListener() {
            override fun onKickedOffline() {
                try {
                    // Nothing happens when there is no live foreground activity or when it is one
                    // of the four login screens, so a user who is already logging in is not
                    // interrupted.
                    val topActivity = ForegroundActivityManager.getInstance().currentActivity
                    if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                        val className = topActivity.javaClass.simpleName
                        if ("LoginInvalidActivity" != className && "LoginActivity" != className && "LoginPawActivity" != className && "GenLoginAuthActivity" != className) {
                            // Brings this activity to the front at page 0 before routing to the
                            // login-invalid screen, then clears search history, the push binding,
                            // cached login data and the IM session.
                            start(this@HomeActivity)
                            RouteUtil.forwardLoginInvalid("当前登录失效,请重新登陆")
                            SpUtil.getInstance().setStringValue("history_search_list", "")
                            ImPushUtil.getInstance().logout()
                            CommonHttpUtil.updatePushId("")
                            CommonAppConfig.getInstance().clearLoginInfo()
                            MobclickAgent.onProfileSignOff()
                            CacheUtil.clearLoginInfo()
                            logoutTXIM()
                        }
                    }
                } catch (_: Exception) {
                }
            }

            override fun onUserSigExpired() {
                // Only code 0 is acted on. The first element of info is JSON whose sign field is
                // cached under KEY_IM_SIGN before the login, so loginImSystem can fall back to it
                // later.
                MainHttpUtil.getTxImSign(object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                        try {
                            if (code == 0) {
                                val sign: String = JSON.parseObject(info[0]).getString("sign")
                                SPUtils.getInstance().put("KEY_IM_SIGN", sign)
                                loginImSystem(sign)
                            }
                        } catch (_: Exception) {
                        }
                    }
                })
            }
        }
        // Registered with TUILogin here and removed again in onDestroy.
        TUILogin.addLoginListener(mLoginListener)
        initData()
    }

    /**
     * Builds the pager, applies the launching intent's page, starts IM and the event observers,
     * and kicks off the repeating jobs that depend on login state.
     */
    private fun initData() {
        // Sets the state value that reportStatus sends as user_state.
        Global.instance().setReportStatus(1)
        // Fragment order must match the navigation items from initView. Position 2 is an empty
        // page because that tab opens the publish panel instead of showing a page.
        pagerAdapter = FragmentPagerAdapter<BaseFragment<*, *>>(this).apply {
            addFragment(HomeFragment1.newInstance())
            addFragment(ShopFragment.newInstance())
            addFragment(EmptyFragment.newInstance())
            addFragment(MessageFragment1.newInstance())
            addFragment(MineFragment.newInstance())
        }
        mDatabind.vpHomePager.adapter = pagerAdapter
        // Reuses onNewIntent to apply the index extra of the launching intent on first creation.
        onNewIntent(intent)
        //登录腾讯IM
        initIm()

        TUICallingImpl.sharedInstance(this).enableFloatWindow(true)
        // 拦截app回退
        onBackPressedApp()
        //设置分销
        setDistribut()
        // Floating live preview: close asks for confirmation and then hides the view, and watch
        // opens the stream held in mLiveBean.
        mDatabind.liveView.setBackOnClick(object : AttachButton1.OnLiveClick {
            override fun close() {
                // Hiding only changes visibility. getHomeLiveData returns early while the same
                // stream is still current, so the view stays hidden until a different stream
                // arrives.
                DialogUitl.showSimpleDialog(
                    this@HomeActivity,
                    "关闭后在首页右上角可继续观看哦！",
                    "确认"
                ) { dialog, i -> mDatabind.liveView.visibility = View.GONE }
            }

            override fun watchLiveClick() {
                // The check with code 1004 gates the watch action; nothing happens when it fails
                // or when no live bean has been loaded yet.
                if (CheckUtils.checkStatus(1004)) {
                    if (mLiveBean == null) {
                        return
                    }
                    if (mCheckLivePresenter == null) {
                        mCheckLivePresenter = CheckLivePresenter(this@HomeActivity)
                    }
                    mCheckLivePresenter?.watchLive(mLiveBean)
                }

            }
        })


        // After a login, user info is refetched and cached home content in Global is dropped so it
        // reloads. The IM login, report chain and location upload then start for the new account.
        LiveEventBus.get("login_success", Boolean::class.java).observe(this, {
            mUserModel.getUserInfoData()
            Global.instance().setSpecialsBeans(null)
            Global.instance().setCustomizeHomeLists(null)
            Global.instance().setGoodsHomeBean(null)

            initRemarkBean()

            initIm()

            // Removing before posting keeps a single report chain. Without it, each login would
            // start another self-rescheduling loop beside the first.
            AppContext.getInstance().removeCallbacks(reportRunnable)
            AppContext.getInstance().postDelayed(reportRunnable, 100)


            startLocation()
        })

        // Logout stops the report chain, which AppContext would otherwise keep running, and
        // returns to this activity at page 0.
        LiveEventBus.get("logout_login", Boolean::class.java).observe(this, {
            AppContext.getInstance().removeCallbacks(reportRunnable)
            start(this)
        })

        // Brings this activity to the front on page 0.
        LiveEventBus.get("jump_home_activity", Boolean::class.java).observe(this, {
            start(this)
        })

        // Clears the same login state as onKickedOffline but does not navigate anywhere.
        LiveEventBus.get("app_unauthorized", Boolean::class.java).observe(this, Observer {
            SpUtil.getInstance().setStringValue("history_search_list", "")
            ImPushUtil.getInstance().logout()
            CommonHttpUtil.updatePushId("")
            CommonAppConfig.getInstance().clearLoginInfo()
            CacheUtil.clearLoginInfo()
            logoutTXIM()
        })

        // Push payloads arrive as JSON strings and empty ones are ignored. Only type 1 is handled:
        // the sender's live info is looked up and passed to HomeLiveWatchCallback.
        LiveEventBus.get("live_push", String::class.java).observe(
            this
        ) { s ->

            if (TextUtils.isEmpty(s)) return@observe
            val jPushMessage = Gson().fromJson(s, JPushMessage::class.java)
            if (jPushMessage.type == 1) {
                // uid is null when the payload has no userinfo and is passed on as it is.
                val uid = jPushMessage.userinfo?.uid
                LiveHttpUtil.getLiveInfo(uid, HomeLiveWatchCallback(this@HomeActivity))
            }
        }

        // Subtracts cleared unread messages from the badge on position 3. Example: with a badge of
        // 7, an integer of 3 gives 4, while 0 or 9 leave the badge at 7.
        LiveEventBus.get("delete_conversation_clear_unread", Int::class.java).observe(this
        ) { integer: Int ->
        val allNum = navigationAdapter?.getItem(3)?.point ?: 0
            if (0 == integer) {
                return@observe
            }
            // A count larger than the badge is ignored, so the badge never goes negative.
            if (allNum < integer) {
                return@observe
            }
            navigationAdapter?.setItem(3,NavigationAdapter.MenuItem(
                getString(R.string.home_nav_message), allNum - integer, R.drawable.selector_tab_message
            ))
        }


        // Opens the conversation picker with request code 100. onActivityResult handles its result
        // code 101 by sending the screenshot to each picked conversation.
        LiveEventBus.get("jump_select_find_activity", Boolean::class.java).observe(this
        ) {
            val bundle = Bundle()
            val selectDataList = ArrayList<String>()
            selectDataList.add("[图片]")
            bundle.putInt("forward_mode", 0)
            bundle.putStringArrayList("forward_message_data", selectDataList)
            TUICore.startActivity(this, "SelcetFindActivity", bundle, 100)
        }
        // For a user already logged in at startup, the report chain starts after 100 ms and the ad
        // dialog after 500 ms.
        if (checkLoginStatus()) {
            initRemarkBean()

            AppContext.getInstance().postDelayed(reportRunnable, 100)
            postDelayed({ showADDialog() }, 500)
        }
        OpenInstall.getInstall(object : AppInstallListener {
            override fun onInstallFinish(appData: AppData?, error: Error?) {
            }
        })

        // Location starts only when fine location permission is already granted; no permission
        // request is made here.
        if (XXPermissions.isGranted(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) && CacheUtil.isLogin()
        ) {
            startLocation()
        }
        // User info is requested whether or not anyone is logged in, and live polling and the
        // version check also start here.
        mUserModel.getUserInfoData()
        refreshLiveData()
        getOption()
    }

    /**
     * Fetches the activity list and shows only its first entry as an ad dialog.
     */
    private fun showADDialog() {
        CommonHttpUtil.ActivityGetList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                try {
                    // info.contentToString() wraps the elements in brackets joined by ", ", so
                    // ["{a}", "{b}"] becomes the JSON array "[{a}, {b}]" that fastjson parses into
                    // AdBean1 items.
                    val adList = JSON.parseArray(info.contentToString(), AdBean1::class.java)
                    if (ListUtils.listIsEmpty(adList)) {
                        return
                    }
                    // Skips the dialog when this activity can no longer be used for image loading,
                    // for example after it finished while the request was running.
                    if (isValidContextForGlide(this@HomeActivity)) {
                        DialogUtil.showAdDialog(this@HomeActivity, adList.get(0))
                    }
                } catch (_: Exception) {
                }
            }
        })
    }

    /**
     * Copies the unread total from the conversation module onto the badge at position 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: GetUnReadCountEvent) {
        if (GetUnReadCountEvent.ALL_MESSAGE == event.type) {
            navigationAdapter?.setItem(3,NavigationAdapter.MenuItem(
                getString(R.string.home_nav_message), event.allCount, R.drawable.selector_tab_message
            ))
        } else {
            navigationAdapter?.setItem(3,NavigationAdapter.MenuItem(
                getString(R.string.home_nav_message), event.allCount, R.drawable.selector_tab_message
            ))
        }
    }

    /**
     * Handles the publish panel. The three buttons start picture, video or live publishing, and
     * any click on the panel or its buttons then hides the panel.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.clFindLayout, mDatabind.tvPublishPicture, mDatabind.tvPublishVideo, mDatabind.tvOpenLive
        ) {
            when (it.id) {
                R.id.tv_publish_picture -> onReleasePicture()
                R.id.tv_publish_video -> onReleaseVideo()
                R.id.tv_open_live -> onOpenLive()
                else -> {}
            }
            mDatabind.clFindLayout.visibility = View.GONE
        }
    }

    /**
     * Every post and removeCallbacks call uses this single instance, so they all refer to the same
     * chain.
     */
    private val reportRunnable = Runnable {
        reportStatus()
    }

    /**
     * 上报用户在app的的状态
     */
    private fun reportStatus() {
        // Rescheduling comes first, so the 10-second loop continues even when no token is stored
        // or the request fails; only removeCallbacks stops it.
        AppContext.getInstance().postDelayed(reportRunnable, 10000)
        if (TextUtils.isEmpty(CacheUtil.getToken())) {
            return
        }
        // Sends the current user_state from Global; the observer does nothing with the reply or
        // with errors.
        val map = HashMap<String?, Any?>()
        map["user_state"] = Global.instance().getReportStatus()
        HttpCall.apiService.reportStatus(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : SingleObserver<Any?> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: Any?) {
                    }

                    override fun onError(e: Throwable) {
                    }
                }
            )
    }

    /**
     * Uploads a location for the nearby feature. Cached coordinates are reused when both are above
     * 0; otherwise one location fix is requested first.
     */
    private fun startLocation() {
        try {
            if (Global.instance().getLatitude() > 0 && Global.instance().getLongitude() > 0) {
                mNearbyModel.uploadAddress(
                    Global.instance().getLatitude(), Global.instance().getLongitude()
                )
            } else {
                var mLocationUtils = TencentLocationUtils.getInstance()
                mLocationUtils?.startSingleLocation(object : TencentLocationUtils.LocationCallBack {
                    override fun onStatus(name: String?, status: Int, desc: String?) {
                    }

                    // A null location is ignored. A fix is written into Global, uploaded, and the
                    // locator is stopped. location_success is then posted so listeners can read
                    // the new values from Global.
                    override fun onSuccess(location: TencentLocation?) {
                        location?.let {
                            if (null != Global.instance()) {
                                Global.instance().setLatitude(it.latitude)
                                Global.instance().setLongitude(it.longitude)
                                Global.instance().setProvince(it.province ?: "")
                                Global.instance().setCity(it.city ?: "")
                                Global.instance().setDistrict(it.district ?: "")
                                Global.instance().setAddress(it.address ?: "")
                                mNearbyModel.uploadAddress(it.latitude, it.longitude)
                            }
                            mLocationUtils = TencentLocationUtils.getInstance()
                            mLocationUtils?.stopLocation()
                            LiveEventBus.get<Boolean>("location_success")
                                .post(true)
                        }
                    }

                    override fun onError(errCode: Int, reason: String?) {
                    }

                })

            }

        } catch (_: Exception) {
        }
    }

    /**
     * 登录腾讯IM
     */
    private fun initIm() {
        // Push is resumed and its id uploaded even when initIM skips the IM login.
        try {
            initIM()
            ImPushUtil.getInstance().resumePush()
            CommonHttpUtil.updatePushId(ImPushUtil.getInstance().pushID)
            CommonAppConfig.getInstance()
                .setLaunched(true)
        } catch (_: Exception) {
        }
    }

    /**
     * Logs into IM only when an IM id exists, is not "-1" and TUILogin has no session yet, so
     * repeated calls after login_success do nothing once the user is logged in.
     */
    private fun initIM() {
        if (0 < CacheUtil.getIMId().length && "-1" != CacheUtil.getIMId() && !TUILogin.isUserLogined()) {
            MainHttpUtil.getTxImSign(object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    try {
                        if (code == 0) {
                            val token: String = JSON.parseObject(info[0]).getString("sign")
                            SPUtils.getInstance()
                                .put("KEY_IM_SIGN", token)
                            loginImSystem(token)
                        } else {
                            loginImSystem("")
                            showToast(msg)
                        }
                    } catch (_: Exception) {
                    }
                }

            })
        }
    }

    /**
     * Logs into TUILogin with the app id and the stored IM id. A non-empty sign is used as given;
     * for null or empty, the KEY_IM_SIGN value is used, so loginImSystem("") after an earlier
     * successful fetch reuses that stored signature. The callback takes no action on success or
     * error.
     */
    fun loginImSystem(sign: String?) {
        val localToken = SPUtils.getInstance().getString("KEY_IM_SIGN", "")
        TUILogin.login(this,
            GenerateTestUserSig.getSDKAppID(),
            CacheUtil.getIMId(),
            if (TextUtils.isEmpty(sign)) localToken else sign,
            object : TUICallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                }
            })
    }

    /**
     * Requests the IM group list from the server.
     */
    private fun initRemarkBean() {
        MainHttpUtil.ImGroupL(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
            }
        })
    }

    /**
     * Switches page only when the intent carries the index extra; every start call sets it, with 0
     * as the default.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            if (intent != null && intent.hasExtra(INTENT_KEY_IN_FRAGMENT_INDEX)) {
                switchFragment(intent.getIntExtra(INTENT_KEY_IN_FRAGMENT_INDEX, 0))
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Saves the visible page so onRestoreInstanceState can select it again after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, mDatabind.vpHomePager.currentItem)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to page 0 when the key is missing.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    /**
     * 跳转到对应的 Fragment
     */
    private fun switchFragment(fragmentIndex: Int) {
        // 未选中任何条目的情况下就不处理
        if (fragmentIndex == -1) {
            return
        }
        // Indexes outside 0 to 4 are ignored, so 5 leaves the current page as it is. Pager and
        // navigation are updated together so they stay in step.
        if (fragmentIndex == 0 || fragmentIndex == 1 || fragmentIndex == 2 || fragmentIndex == 3 || fragmentIndex == 4) {
            mDatabind.vpHomePager.currentItem = fragmentIndex
            navigationAdapter?.setSelectedPosition(fragmentIndex)
        }
    }

    /**
     * Returns whether the tapped position should count as selected: true for pages that are shown,
     * false for the publish toggle and for tabs 3 and 4 when nobody is logged in.
     */
    override fun onNavigationItemSelected(position: Int): Boolean {

        when (position) {
            // Home and shop post a refresh event on every tap, even when already selected, and
            // show the ad dialog 300 ms later for logged-in users.
            0 -> {
                mDatabind.clFindLayout.visibility = View.GONE
                LiveEventBus.get<Boolean>("refresh_home_index").post(true)
                mDatabind.vpHomePager.currentItem = 0
                if (CacheUtil.isLogin()) {
                    postDelayed({ showADDialog() }, 300)
                }
            }

            1 -> {
                mDatabind.clFindLayout.visibility = View.GONE
                LiveEventBus.get<Boolean>("refresh_shop_index").post(true)
                mDatabind.vpHomePager.currentItem = position
                if (CacheUtil.isLogin()) {
                    postDelayed({ showADDialog() }, 300)
                }
            }

            // Position 2 never switches pages. It toggles the publish panel and plays the slide-in
            // animation each time the panel opens.
            2 -> {
                if (mDatabind.clFindLayout.visibility == View.VISIBLE) {
                    mDatabind.clFindLayout.visibility = View.GONE
                } else {
                    mDatabind.layoutAnim.startAnimation(slideInAnimation)
                    mDatabind.clFindLayout.visibility = View.VISIBLE
                }
                return false
            }

            3 -> {

                // Messages require login; otherwise the login screen opens and the tap is refused.
                // After the check passes, the ad dialog needs no further login test.
                if (!checkUidAndToken()) {
                    return false
                }
                mDatabind.clFindLayout.visibility = View.GONE

                mDatabind.vpHomePager.currentItem = position
                postDelayed({ showADDialog() }, 300)
            }

            4 -> {
                // The profile tab uses the same login gate as messages and also posts a refresh
                // event before switching.
                if (!checkUidAndToken()) {
                    return false
                }
                mDatabind.clFindLayout.visibility = View.GONE
                LiveEventBus.get<Boolean>("refresh_mine_index").post(true)

                mDatabind.vpHomePager.currentItem = position
                postDelayed({ showADDialog() }, 300)
            }

            else -> return false
        }
        return true
    }

    /**
     * Release status 1 blocks a new post. Status 2 offers either to resume the unfinished post or
     * to discard it and pick new images. Any other value goes straight to picking.
     */
    private fun onReleasePicture() {
        if (Global.instance().getReleaseDynamicStatus() == 1) {
            showToast("动态发布中，请稍后")
            return
        }

        if (Global.instance().getReleaseDynamicStatus() == 2) {
            DialogUitl.showSimpleDialog(
                this,
                "你之前有一条动态未发布成功，是否继续发布？",
                "继续",
                "重新发布",
                true,
                object : DialogUitl.SimpleCallback2 {
                    // Resuming asks for image and video read permissions, then opens the release
                    // screen in picture mode (1) without picking anything new.
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        XXPermissions.with(this@HomeActivity)
                            .permission(Manifest.permission.READ_MEDIA_IMAGES)
                            .permission(Manifest.permission.READ_MEDIA_VIDEO)
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        ReleaseDynamicActivity.forward(this@HomeActivity, 1)
                                    }
                                }
                            })
                    }

                    // Discarding posts cancel_release_dynamic before picking, so the pending post
                    // is dropped first.
                    override fun onCancelClick() {
                        LiveEventBus.get<Boolean>("cancel_release_dynamic").post(true)
                        chooseImage()
                    }
                })
            return
        }
        chooseImage()
    }

    /**
     * Requests image read and camera permissions, then opens a multi-select picker for up to 9
     * images. The picks go through MeOnResultCallbackListener with type 1.
     */
    private fun chooseImage() {
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@HomeActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@HomeActivity))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isOriginalControl(true)
                        .isDisplayTimeAxis(false)
                        .isFastSlidingSelect(true)
                        .setGridItemSelectAnimListener { view: View?, isSelected: Boolean ->
                            val selectImageAnimatorSet = AnimatorSet()
                            // Selecting scales the cell from 1.0 to 1.12, and deselecting scales
                            // it from 1.12 back to 1.0, on both axes together over 350 ms.
                            selectImageAnimatorSet.playTogether(
                                ObjectAnimator.ofFloat(
                                    view,
                                    "scaleX",
                                    if (isSelected) 1f else 1.12f,
                                    if (isSelected) 1.12f else 1.0f
                                ), ObjectAnimator.ofFloat(
                                    view,
                                    "scaleY",
                                    if (isSelected) 1f else 1.12f,
                                    if (isSelected) 1.12f else 1.0f
                                )
                            )
                            selectImageAnimatorSet.duration = 350
                            selectImageAnimatorSet.start()
                        }
                        .setSelectAnimListener { view: View ->
                            val modal_in = AnimationUtils.loadAnimation(
                                this@HomeActivity,
                                R.anim.ps_anim_modal_in
                            )
                            view.startAnimation(modal_in)
                            // As the lambda's last expression, the animation length is the
                            // listener's return value.
                            modal_in.duration
                        }
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(9)
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                        .forResult(MeOnResultCallbackListener(1, this@HomeActivity))
                }

                // Only a permanent denial opens a dialog that leads to the app's permission
                // settings; an ordinary denial does nothing.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@HomeActivity,
                            "权限申请",
                            "在设置-应用-星桥-权限中开启访问媒体文件,摄像头权限，以正常使用此功能",
                            "去设置"
                        ) { dialog: Dialog?, content: String? ->
                            XXPermissions.startPermissionActivity(this@HomeActivity, permissions)
                        }
                    }
                }
            })
    }

    /**
     * Carries the release type into the picker result (1 for pictures, 2 for video) and hands the
     * picks back to the activity; cancelling the picker does nothing.
     */
    private class MeOnResultCallbackListener(private val dynamicType: Int, private val homeActivity: HomeActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            homeActivity.analyticalSelectResults(dynamicType, result)
        }

        override fun onCancel() {}
    }

    /**
     * Stores the picked media and a source marker in Global for the next screen to read. Video
     * (type 2) goes to cover selection first, and any other type goes straight to the release
     * screen.
     */
    private fun analyticalSelectResults(dynamicType: Int, result: ArrayList<LocalMedia>) {
        Global.instance().setLocalMedia(result)
        Global.instance().setReleaseDynamicFrom(1001)
        if (dynamicType == 2) {
            SelectCoverActivity.start(this, dynamicType)
            return
        }
        ReleaseDynamicActivity.forward(this, dynamicType)
    }

    /**
     * Uses the same status handling as onReleasePicture, but resuming opens the release screen in
     * video mode (2) and discarding leads to chooseVideo.
     */
    private fun onReleaseVideo() {
        if (Global.instance().getReleaseDynamicStatus() == 1) {
            showToast("动态发布中，请稍后")
            return
        }

        if (Global.instance().getReleaseDynamicStatus() == 2) {
            DialogUitl.showSimpleDialog(this,
                "你之前有一条动态未发布成功，是否继续发布？",
                "继续",
                "重新发布",
                true,
                object : DialogUitl.SimpleCallback2 {
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        XXPermissions.with(this@HomeActivity)
                            .permission(Manifest.permission.READ_MEDIA_IMAGES)
                            .permission(Manifest.permission.READ_MEDIA_VIDEO)
                            .interceptor(PermissionInterceptor())
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        ReleaseDynamicActivity.forward(this@HomeActivity, 2)
                                    }
                                }
                            })
                    }

                    override fun onCancelClick() {
                        LiveEventBus.get<Boolean>("cancel_release_dynamic").post(true)
                        chooseVideo()
                    }
                })
            return
        }
        chooseVideo()
    }

    /**
     * Asks for video read and camera permissions, then opens a single-choice video picker with a
     * camera entry and ExoPlayer preview. The pick returns through MeOnResultCallbackListener with
     * type 2.
     */
    private fun chooseVideo() {
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_MEDIA_VIDEO)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    PictureSelector.create(this@HomeActivity).openGallery(SelectMimeType.ofVideo())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@HomeActivity))
                        .setImageEngine(GlideEngine.createGlideEngine()).setVideoPlayerEngine(ExoPlayerEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE).isOriginalControl(true).isDisplayTimeAxis(false)

                        .isDisplayCamera(true).setGridItemSelectAnimListener { view: View?, isSelected: Boolean ->
                            val selectImageAnimatorSet = AnimatorSet()
                            selectImageAnimatorSet.playTogether(
                                ObjectAnimator.ofFloat(
                                    view,
                                    "scaleX",
                                    if (isSelected) 1f else 1.12f,
                                    if (isSelected) 1.12f else 1.0f
                                ), ObjectAnimator.ofFloat(
                                    view,
                                    "scaleY",
                                    if (isSelected) 1f else 1.12f,
                                    if (isSelected) 1.12f else 1.0f
                                )
                            )
                            selectImageAnimatorSet.duration = 350
                            selectImageAnimatorSet.start()
                        }.setSelectAnimListener { view: View ->
                            val modal_in = AnimationUtils.loadAnimation(
                                this@HomeActivity, R.anim.ps_anim_modal_in
                            )
                            view.startAnimation(modal_in)
                            modal_in.duration
                        }.isMaxSelectEnabledMask(true).setMaxSelectNum(9)
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                        .forResult(MeOnResultCallbackListener(2, this@HomeActivity))
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@HomeActivity,
                            "权限申请",
                            "在设置-应用-星桥-权限中开启访问媒体文件,摄像头权限，以正常使用此功能",
                            "去设置"
                        ) { dialog: Dialog?, content: String? ->
                            XXPermissions.startPermissionActivity(this@HomeActivity, permissions)
                        }
                    }
                }
            })
    }

    /**
     * After the check with code 1003 passes, a loading indicator is shown and the user's
     * verification info is fetched; OpenLiveCallback continues from the reply.
     */
    private fun onOpenLive() {
        this@HomeActivity.runOnUiThread {
            if (CheckUtils.checkStatus(1003)) {
                showOldLoading()
                MallHttpUtil.getUserAuthInfo(OpenLiveCallback(this@HomeActivity))
            }
        }
    }

    /**
     * 检查用户登录信息，没有登录跳转登录页
     */
    private fun checkUidAndToken(): Boolean {
        if (checkLoginStatus()) {
            return true
        } else {
            LoginActivity.forward(this)
            return false
        }
    }

    private fun checkLoginStatus(): Boolean {
        return CacheUtil.isLogin()
    }

    /**
     * Back first closes the publish panel if it is open. Otherwise, a press that DoubleClickHelper
     * does not count as a double click shows a toast asking for another press. A press it does
     * count reports process exit to MobclickAgent and finishes, unless mQuitDialogIsShow is set.
     */
    private fun onBackPressedApp() {
        onBackPressedDispatcher.addCallback {
            if (mDatabind.clFindLayout.visibility == View.VISIBLE) {
                mDatabind.clFindLayout.visibility = View.GONE
            } else {
                if (!DoubleClickHelper.isOnDoubleClick()) {
                    showToast("再按一次退出")
                } else if (!mQuitDialogIsShow) {
                    MobclickAgent.onKillProcess(this@HomeActivity)
                    finish()
                }
            }
        }
    }


    /**
     * 登录失效 重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginInvalidEvent(e: LoginInvalidEvent?) {
        // Unlike onKickedOffline, this returns when there is no live foreground activity and opens
        // LoginActivity directly instead of the login-invalid route; the cleanup steps are
        // otherwise the same.
        try {
            val topActivity = ForegroundActivityManager.getInstance().currentActivity
            if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                val className = topActivity.javaClass.simpleName
                if ("LoginInvalidActivity" == className || "LoginActivity" == className || "LoginPawActivity" == className || "GenLoginAuthActivity" == className) {
                    return
                }
            } else {
                return
            }
            start(this)
            LoginActivity.forward(this)
            SpUtil.getInstance().setStringValue("history_search_list", "")
            ImPushUtil.getInstance().logout()
            CommonHttpUtil.updatePushId("")
            CommonAppConfig.getInstance().clearLoginInfo()
            MobclickAgent.onProfileSignOff()
            CacheUtil.clearLoginInfo()
            logoutTXIM()
        } catch (_: Exception) {
        }
    }

    /**
     * 退出腾讯IM
     */
    private fun logoutTXIM() {
        // Ends the V2TIM session; the callback takes no action on success or error.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {

            }
        })
    }

    /**
     * Dispatches the base class's integer event codes to badge updates, path jumps, version
     * checks, tip_message prompts for logged-in users, a restart, or finishing this activity.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {

        super.onEventMainThread(eventCode, bundle)
        when (eventCode) {
            4004 -> try {
                // Sets the badge at position 3 from a numeric string, so "12" shows 12; an empty
                // or missing value keeps the current badge.
                if (bundle != null && bundle.containsKey("home_message_num")) {
                    val homeMessageNum = bundle.getString("home_message_num", "")
                    if (!homeMessageNum.isNullOrEmpty()) {
                        this.runOnUiThread {
                            navigationAdapter?.setItem(3,NavigationAdapter.MenuItem(
                                getString(R.string.home_nav_message),NumberUtils.string2Int(homeMessageNum),R.drawable.selector_tab_message
                            ))
                        }
                    }
                }
            } catch (_: Exception) {
            }


            4009 -> try {
                // Hands a non-empty path to FactoryShopHomeJumpUtils for navigation.
                if (bundle != null && bundle.containsKey("path")) {
                    val path = bundle.getString("path", "")
                    if (!path.isNullOrEmpty()) {
                        this.runOnUiThread { FactoryShopHomeJumpUtils.jumpTo(this, path) }
                    }
                }
            } catch (_: Exception) {
            }

            1034 -> checkVersion()

            // The prompt is shown on whichever activity is in the foreground, not necessarily this
            // one, and confirming opens the verification flow for that activity.
            1028 -> if (CacheUtil.isLogin() && bundle != null) {
                try {
                    if (bundle.containsKey("tip_message")) {
                        val intentMessage = bundle.getString("tip_message", "")
                        if (!TextUtils.isEmpty(intentMessage)) {
                            this.runOnUiThread {
                                val topActivity = ForegroundActivityManager.getInstance().currentActivity
                                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                                    DialogUitl.showSimpleDialog(
                                        topActivity,
                                        intentMessage,
                                        "去认证",
                                        "下次再说",
                                        true
                                    ) { dialog: Dialog?, p1: String? -> verified(topActivity) }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Same prompt pattern, but confirming opens SetLoactActivity from the foreground
            // activity.
            1029 -> if (CacheUtil.isLogin() && bundle != null) {
                try {
                    if (bundle.containsKey("tip_message")) {
                        val intentMessage = bundle.getString("tip_message", "")
                        if (!TextUtils.isEmpty(intentMessage)) {
                            this@HomeActivity.runOnUiThread {
                                val topActivity = ForegroundActivityManager.getInstance().currentActivity
                                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                                    DialogUitl.showSimpleDialog(
                                        topActivity,
                                        intentMessage,
                                        "去设置",
                                        "下次再说",
                                        true
                                    ) { dialog: Dialog?, p1: String? ->
                                        topActivity.startActivity(
                                            Intent(
                                                topActivity,
                                                SetLoactActivity::class.java
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Same prompt pattern, but confirming opens GoodFriendActivity.
            1030 -> if (CacheUtil.isLogin() && bundle != null) {
                try {
                    if (bundle.containsKey("tip_message")) {
                        val intentMessage = bundle.getString("tip_message", "")
                        if (!TextUtils.isEmpty(intentMessage)) {
                            this@HomeActivity.runOnUiThread {
                                val topActivity = ForegroundActivityManager.getInstance().currentActivity
                                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                                    DialogUitl.showSimpleDialog(
                                        topActivity,
                                        intentMessage,
                                        "去绑定",
                                        "下次再说",
                                        true
                                    ) { dialog: Dialog?, p1: String? ->
                                        topActivity.startActivity(
                                            Intent(
                                                topActivity,
                                                GoodFriendActivity::class.java
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Same prompt pattern, but confirming opens SecurityActivity.
            1031 -> if (CacheUtil.isLogin() && bundle != null) {
                try {
                    if (bundle.containsKey("tip_message")) {
                        val intentMessage = bundle.getString("tip_message", "")
                        if (!TextUtils.isEmpty(intentMessage)) {
                            this@HomeActivity.runOnUiThread {
                                val topActivity = ForegroundActivityManager.getInstance().currentActivity
                                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                                    DialogUitl.showSimpleDialog(
                                        topActivity,
                                        intentMessage,
                                        "去设置",
                                        "下次再说",
                                        true
                                    ) { dialog: Dialog?, p1: String? ->
                                        topActivity.startActivity(
                                            Intent(
                                                topActivity,
                                                SecurityActivity::class.java
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Confirming starts the face verification chain in aliFaceVerify, which runs on this
            // activity rather than the foreground one.
            1035 -> if (CacheUtil.isLogin() && bundle != null) {
                try {
                    if (bundle.containsKey("tip_message")) {
                        val intentMessage = bundle.getString("tip_message", "")
                        if (!TextUtils.isEmpty(intentMessage)) {
                            this.runOnUiThread {
                                val topActivity = ForegroundActivityManager.getInstance().currentActivity
                                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                                    DialogUitl.showSimpleDialog(
                                        topActivity,
                                        intentMessage,
                                        "立即认证",
                                        "下次再说",
                                        true
                                    ) { dialog: Dialog?, p1: String? -> aliFaceVerify() }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Brings this activity back to the front on page 0.
            1033 -> {
                start(this)
            }

            // Closes this activity.
            1026 -> finish()
            else -> {}
        }
    }

    /**
     * Wraps checkVersion in an extra try block for the startup call.
     */
    private fun getOption() {
        try {
            checkVersion()
        } catch (_: Exception) {
        }
    }

    /**
     * 检查版本更新
     */
    private fun checkVersion() {
        try {
            // getConfig1 passes the config to this callback; a null config shows nothing.
            CommonAppConfig.getInstance().getConfig1(object : CommonCallback<ConfigBean?>() {
                override fun callback(bean: ConfigBean?): Boolean {
                    if (bean != null) {
                        runOnUiThread {
                            try {
                                val topActivity = ForegroundActivityManager.getInstance().currentActivity
                                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                                    // A maintainSwitch of 1 shows the maintenance notice. The
                                    // update check still runs afterwards, so both dialogs can
                                    // appear together.
                                    if (1 == bean.maintainSwitch.toInt()) {
                                        DialogUitl.showSimpleTipDialog(
                                            topActivity,
                                            WordUtil.getString(R.string.main_maintain_notice),
                                            bean.maintainTips?:""
                                        )
                                    }
                                    // When the version is not the latest, the update dialog goes
                                    // to the foreground activity if it is an AppCompatActivity,
                                    // and to this activity otherwise. While an earlier update
                                    // dialog is still showing, nothing new is opened.
                                    if (!VersionUtil.isLatest(bean.version ?: "")) {
                                        if (topActivity is AppCompatActivity) {
                                            if (mUpdateDialog != null && mUpdateDialog!!.dialog != null && mUpdateDialog!!.dialog!!.isShowing) {
                                                return@runOnUiThread
                                            }
                                            mUpdateDialog = VersionUtil.showDialog(
                                                topActivity, bean,
                                                bean.downloadApkUrl ?: ""
                                            )
                                        } else {
                                            if (mUpdateDialog != null && mUpdateDialog!!.dialog != null && mUpdateDialog!!.dialog!!.isShowing) {
                                                return@runOnUiThread
                                            }
                                            mUpdateDialog = VersionUtil.showDialog(
                                                this@HomeActivity, bean,
                                                bean.downloadApkUrl ?: ""
                                            )
                                        }
                                    }
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                    return false
                }
            })
        } catch (_: Exception) {
        }
    }

    /**
     * Routes the given activity to the verification screen through RouteUtil.
     */
    private fun verified(context: Activity) {
        RouteUtil.startVerifiedNow(context)
    }

    /**
     * Handles two result paths. Request 1 with RESULT_OK carries a scanned string in result_data;
     * request 100 with result code 101 carries the conversations picked for forwarding.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val result = data?.getStringExtra("result_data")
            // A string containing "A:" is a distribution code: "xA:123" splits into ["x", "123"]
            // and "123" is bound. Fewer than two parts, as with "xA:" where the trailing empty
            // part is dropped, stops here.
            if (result != null && !TextUtils.isEmpty(result) && result.contains("A:")) {
                val parts = result.split("A:".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (parts.size < 2) {
                    return
                }
                MainHttpUtil.setDistribut(parts[1], 1, object : HttpCallback() {
                    // set_up_relationships is posted after every reply, success or failure.
                    override fun onFinish() {
                        super.onFinish()
                        LiveEventBus.get<Boolean>("set_up_relationships")
                            .post(true)
                    }

                    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                        // Code 0 opens the user home with msg as its argument, code 2001 opens
                        // GoodFriendActivity, and any other code shows msg.
                        when (code) {
                            0 -> {
                                RouteUtil.forwardUserHome(this@HomeActivity, msg)

                            }

                            2001 -> {
                                startActivity(
                                    Intent(this@HomeActivity, GoodFriendActivity::class.java)
                                )
                            }

                            else -> {
                                showToast(msg)
                            }
                        }
                    }
                })
            } else if (result != null && !TextUtils.isEmpty(result) && result.contains("q=")) {
                // 扫码入群获取ID&&link
                val queryParts =
                    result.split("q=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // Example: "...q=G1&s=abc" gives queryParts[1] as "G1&s=abc", then groupParts as
                // ["G1", "abc"], which are passed as the two arguments of
                // GroupQrcodeResultActivity.forward.
                if (queryParts.size < 2) {
                    return
                }
                val groupParts =
                    queryParts[1].split("&s=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (groupParts.size < 2) {
                    return
                }
                GroupQrcodeResultActivity.forward(this, groupParts[0], groupParts[1])
            } else if (result != null && FactoryScanOrderPayUtils.isOrderScheme(result)) {
                // Strings that FactoryScanOrderPayUtils recognises as order schemes are passed to
                // it for the order lookup.
                FactoryScanOrderPayUtils.getOrderInfoBuyCode(result)
            } else {
                // Any other scan result is opened in WebViewActivity.
                WebViewActivity.forward(this, result)
            }

        }

        // Each map entry is a conversation id mapped to true for a group or false for a single
        // chat, and every entry gets the same screenshot message.
        if (data != null && requestCode == 100 && resultCode == 101) {
            val selectedConversations = data.getSerializableExtra("forward_select_conversation_key") as HashMap<String?, Boolean>?

            if (null != selectedConversations && selectedConversations.isNotEmpty()) {
                for ((key, value) in selectedConversations) {
                    sendMessage(key!!, value!!)
                }
            }
        }
    }

    /**
     * Builds an image message from the screenshot path in Global and sends it, using the id as the
     * group id for groups and as the user id otherwise; the callback takes no action on progress,
     * success or error.
     */
    private fun sendMessage(id: String, isGroup: Boolean) {
        /**
         * 发送截屏图片消息
         */
        val messageInfo = ChatMessageBuilder.buildImageMessage(Uri.parse(Global.instance().getScreenImage()))
        val msg: V2TIMMessage = messageInfo.getV2TIMMessage()
        V2TIMManager.getMessageManager().sendMessage(
            msg, if (isGroup) null else id, if (isGroup) id else null, 1, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(t: V2TIMMessage) {
                }

                override fun onError(code: Int, desc: String?) {
                }

            })
    }

    /**
     * Reads a distribution code from the clipboard for a logged-in user and binds it. The last
     * non-empty clip item wins, since each later item overwrites copyMessage.
     */
    private fun setDistribut() {
        try {
            if (checkLoginStatus()) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val primaryClip = clipboard.primaryClip
                if (null != primaryClip && primaryClip.itemCount > 0) {
                    val count = primaryClip.itemCount
                    var copyMessage = ""
                    for (i in 0 until count) {
                        if (!TextUtils.isEmpty(primaryClip.getItemAt(i).text)) {
                            copyMessage = primaryClip.getItemAt(i).text.toString()
                        }
                    }
                    // Only text containing the xyh:/ marker is considered. The first separator
                    // found in the order !, 哦, 啊, 嗯, 哈, 嘻, 秀 decides the split, and only the text
                    // before that separator's first occurrence is kept.
                    if (copyMessage.contains("xyh:/")) {
                        // 分销码从 ":/" 后第三个字符起，截到分隔符为止
                        val index = copyMessage.indexOf("xyh:/") + 3
                        // index is measured in copyMessage but applied to content; since content
                        // is a prefix of copyMessage, the positions line up. If the separator
                        // comes before the marker, content is shorter than the offset, substring
                        // throws, and the outer catch drops the attempt.
                        var splitConfig = copyMessage.split("!".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (copyMessage.contains("!")) {
                            val content = splitConfig[0]
                            if (!TextUtils.isEmpty(content)) {
                                setDistribut(content.substring(index + 3, content.length), "!")
                            }
                        } else if (copyMessage.contains("哦")) {
                            splitConfig = copyMessage.split("哦".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            val content = splitConfig[0]
                            if (!TextUtils.isEmpty(content)) {
                                setDistribut(content.substring(index + 3, content.length), "哦")
                            }
                        } else if (copyMessage.contains("啊")) {
                            splitConfig = copyMessage.split("啊".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            val content = splitConfig[0]
                            if (!TextUtils.isEmpty(content)) {
                                setDistribut(content.substring(index + 3, content.length), "啊")
                            }
                        } else if (copyMessage.contains("嗯")) {
                            splitConfig = copyMessage.split("嗯".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            val content = splitConfig[0]
                            if (!TextUtils.isEmpty(content)) {
                                setDistribut(content.substring(index + 3, content.length), "嗯")
                            }
                        } else if (copyMessage.contains("哈")) {
                            splitConfig = copyMessage.split("哈".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            val content = splitConfig[0]
                            if (!TextUtils.isEmpty(content)) {
                                setDistribut(content.substring(index + 3, content.length), "哈")
                            }
                        } else if (copyMessage.contains("嘻")) {
                            splitConfig = copyMessage.split("嘻".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            val content = splitConfig[0]
                            if (!TextUtils.isEmpty(content)) {
                                setDistribut(content.substring(index + 3, content.length), "嘻")
                            }
                        } else if (copyMessage.contains("秀")) {
                            splitConfig = copyMessage.split("秀".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            val content = splitConfig[0]
                            if (!TextUtils.isEmpty(content)) {
                                setDistribut(content.substring(index + 3, content.length), "秀")
                            }

                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Sends the code with type 1 together with the separator that delimited it; the callback takes
     * no action on the reply, and exceptions thrown while sending are swallowed.
     */
    private fun setDistribut(value: String, symbol: String) {
        try {
            MainHttpUtil.setDistribut(
                value, 1, symbol,
                object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    }
                }
            )
        } catch (_: Exception) {
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    /**
     * The listener is removed from TUILogin, and the report chain is stopped because it is posted
     * through AppContext and would otherwise keep rescheduling after this activity is gone.
     */
    override fun onDestroy() {
        TUILogin.removeLoginListener(mLoginListener)
        AppContext.getInstance().removeCallbacks(reportRunnable)
        super.onDestroy()
    }

    /**
     * Fetches the featured live stream and drives the floating liveView; refreshLiveData calls it
     * every 10 seconds.
     */
    private fun getHomeLiveData() {
        HttpCall.apiService.getHomeLiveData(
            ConverterParamUtils.postRequestMap(null)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            CommonResponse<LiveBean>() {

            override fun _OnSuccess(t: LiveBean?) {
                try {
                    mLiveBean = t
                    t?.let {
                        // An unchanged stream returns early, so playback is not restarted on every
                        // poll and a view the user closed stays hidden.
                        if (it.stream == mDatabind.liveView.stream) {
                            return
                        }
                        // The view shows only for a non-empty pull url from another user; the
                        // current user's own stream keeps it hidden.
                        if (!it.pull.isNullOrEmpty() && CacheUtil.getUid() != it.uid) {
                            mDatabind.liveView.visibility = View.VISIBLE
                        } else {
                            mDatabind.liveView.visibility = View.GONE
                        }

                        if (!it.pull.isNullOrEmpty()) {
                            mDatabind.liveView.setPlayVideo(it.pull)
                        }

                        if (!it.stream.isNullOrEmpty()) {
                            mDatabind.liveView.stream = it.stream
                        }
                    }
                } catch (_: Exception) {
                }
            }

            // On failure the view is hidden and mLiveBean is cleared, so watchLiveClick does
            // nothing until a later poll succeeds.
            override fun onError(code: Int, msg: String) {
                try {
                    mDatabind.liveView.visibility = View.GONE
                    mLiveBean = null
                } catch (_: Exception) {
                }
            }
        })
    }

    /**
     * Polls immediately and then every 10 s. Iterations while logged out skip the request but keep
     * looping, and lifecycleScope cancels the loop when the activity is destroyed.
     */
    private fun refreshLiveData() {
        lifecycleScope.launch {
            repeat(Int.MAX_VALUE) {
                if (CacheUtil.isLogin()) {
                    getHomeLiveData()
                }
                delay(10000L)
            }
        }
    }

    /**
     * Requests the live SDK settings, creating StartLiveCallback on the first run and reusing it
     * afterwards.
     */
    var mStartLiveRunnable = Runnable {
        if (mGetLiveSdkCallback == null) {
            mGetLiveSdkCallback = StartLiveCallback(this)
        }
        LiveHttpUtil.getLiveSdk(mGetLiveSdkCallback)
    }


    /**
     * First step of face verification: READ_PHONE_STATE must be granted before ZIMFacade is
     * installed and a token fetched. A partial grant shows a toast and stops, and a permanent
     * denial offers a path to settings.
     */
    private fun aliFaceVerify() {
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_PHONE_STATE)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        showToast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    ZIMFacade.install(applicationContext)
                    getFaceVerifyToken()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@HomeActivity,
                            "权限申请",
                            "在设置-应用-星桥-权限中开启访问设备状态信息权限，以正常使用活体检测功能",
                            "去设置"
                        ) { dialog: Dialog?, content: String? ->
                            XXPermissions.startPermissionActivity(this@HomeActivity, permissions)
                        }
                    }
                }
            })
    }

    /**
     * Sends the device meta info from ZIMFacade to the server. Empty meta info stops here, an
     * empty token in the reply stops silently, and errors show their message.
     */
    private fun getFaceVerifyToken() {
        val metaInfos: String = ZIMFacade.getMetaInfos(this)
        if (TextUtils.isEmpty(metaInfos)) {
            return
        }
        val map = HashMap<String?, Any?>()
        map["metaInfo"] = metaInfos
        HttpCall.apiService.getFaceVerifyToken(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : CommonResponse<FaceVerifyBean>() {
                    override fun _OnSuccess(faceVerifyBean: FaceVerifyBean?) {
                        if (faceVerifyBean != null) {
                            if (!TextUtils.isEmpty(faceVerifyBean.token)) {
                                openFaceVerify(faceVerifyBean.token)
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        showToast(msg)
                    }
                }
            )
    }

    /**
     * Runs the verification through FaceVerifyUtils and reports the outcome, passing the same
     * token back as requestToken.
     */
    private fun openFaceVerify(token: String? = "") {
        val faceVerifyUtils = FaceVerifyUtils.getInstance()
        faceVerifyUtils?.verify(this, token ?: "", object : FaceVerifyUtils.FaceVerifyCallBack {
            override fun onFaceVerifyResult(result: Boolean) {
                uploadFaceVerifyResult(result, token ?: "")
            }
        })
    }

    /**
     * Sends state "1" for a passed check and "2" otherwise. A reply with code "0" or "9999" and
     * non-null info ends silently; any other reply shows its msg, or an empty toast when msg is
     * null.
     */
    private fun uploadFaceVerifyResult(result: Boolean, token: String? = "") {
        val map = HashMap<String?, Any?>()
        map["requestToken"] = token ?: ""
        map["state"] = if (result) "1" else "2"
        PhpHttpCall.apiService.uploadFaceVerifyResult1(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : CommonResponse<PhpBaseBean<FaceVerifyBean>?>() {
                    override fun _OnSuccess(faceVerifyResultPhpBaseBean: PhpBaseBean<FaceVerifyBean>?) {
                        if (faceVerifyResultPhpBaseBean != null) {
                            if (faceVerifyResultPhpBaseBean.code == "0" || faceVerifyResultPhpBaseBean.code == "9999") {
                                if (faceVerifyResultPhpBaseBean.info != null) {
                                    return
                                }
                            }
                            showToast(if (faceVerifyResultPhpBaseBean.msg != null) faceVerifyResultPhpBaseBean.msg else "")
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        showToast(msg)
                    }
                }
            )
    }
}
