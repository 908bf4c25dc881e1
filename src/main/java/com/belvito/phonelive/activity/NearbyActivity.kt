/*
 * Finds the device location and then shows nearby users as pulsing avatars spread over five rows,
 * with a popup per user for viewing the profile or starting a chat. onResume asks for location
 * permission and starts a single Tencent location fix. On success the fix is stored here and in
 * Global, and NearbyModel is asked for nearby users and sent the coordinates; on failure a prompt
 * is shown whose button opens the right settings screen for the error code. createObserver spreads
 * the returned users over the rows through freshData, which sizes item views from the dimensions
 * computed in initView and opens greetPop on tap. mIsLocationSuccess gates the refreshes,
 * login-event reloads and onResume retries.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.NearbyUserBean
import com.belvito.common.custom.CustomPopWindow
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.GPSUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.TencentLocationUtils1
import com.belvito.common.util.Util
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.NearbyTagAdapterV2
import com.belvito.phonelive.databinding.FragmentNearbyBinding
import com.belvito.phonelive.ui.home.ActionAddViewModel
import com.belvito.phonelive.util.GreetUtil
import com.belvito.phonelive.viewmodel.NearbyModel
import com.pelbelia.main.activity.LoginActivity
import java.util.Random

class NearbyActivity : BaseActivity<NearbyModel, FragmentNearbyBinding>(),
    GPSUtil.GPSSwitchInterface {
    /**
     * Holds the greet popup most recently built by greetPop, so its own buttons can dismiss it;
     * each new popup replaces the reference.
     */
    private var customPopWindow: CustomPopWindow? = null
    /**
     * Set true only in a location onSuccess and back to false in onError; while false, onResume
     * keeps retrying the fix and the refresh button relocates instead of reloading.
     */
    var mIsLocationSuccess = false
    private var mCity = ""
    private var mProvince = ""
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var mGPSIsOpen = false
    private var mWidth = 0
    private var mHeight = 0
    private var mItemHeight = 0
    /**
     * Set after any permission denial, whatever the never flag says; from then on onResume starts
     * location without asking for permission again, and only gpsSwitchState asks again.
     */
    private var mIsPermanentRejection = false
    private val mActionAddViewModel: ActionAddViewModel by viewModels()

    //定位失败时的错误码
    private var mLocationErrorCode = 0
    /**
     * Computes the row geometry once, before any data arrives, because freshData sizes every item
     * from mWidth and mItemHeight.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        GPSUtil.instance()?.setGPSSwitchListener(this)
        mGPSIsOpen = Util.checkGPSIsOpen(this)
        mDatabind.tvSetting.setOnClickListener {
            // Error code 2 is split by the GPS switch: with GPS on, the app's permission page is
            // opened; with GPS off, the system location-source screen. Any other code goes to the
            // permission page.
            if (mLocationErrorCode == 2) {
                if (Util.checkGPSIsOpen(this@NearbyActivity)) {
                    XXPermissions.startPermissionActivity(
                        this@NearbyActivity, Permission.ACCESS_COARSE_LOCATION
                    )
                } else {
                    // Request code 233 has no handler here; on return, onResume runs and retries
                    // the location if it had not yet succeeded.
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 233)
                }
            } else {
                XXPermissions.startPermissionActivity(
                    this@NearbyActivity, Permission.ACCESS_COARSE_LOCATION
                )
            }
        }
        // Once located, this reloads with false as the first argument, the only call that passes
        // false; before that, it just retries the location fix.
        mDatabind.tvChangeData.setOnClickListener {
            if (mIsLocationSuccess) {
                mViewModel.getNearbyData(false, mCity, mProvince, mLatitude, mLongitude)
            } else {
                startLocation()
            }
        }
        // Each item is a fifth of the screen wide, so the widest row, with five items, fills the
        // width.
        mWidth = ScreenUtils.getScreenWidth() / 5
        mHeight = SizeUtils.dp2px(570f)
        // The list height is the smaller of 570dp and 375/520 of the screen height, multiplied
        // before dividing to keep integer precision. For example, a 1920px screen gives
        // 1920*375/520 = 1384, which beats 570dp at density 3 (1710px), so mHeight is 1384 and
        // mItemHeight is 276.
        if (ScreenUtils.getScreenHeight() * 375 / 520 < mHeight) {
            mHeight = ScreenUtils.getScreenHeight() * 375 / 520
        }

        // Five rows share the height, so each item is one fifth of it tall.
        mItemHeight = mHeight / 5

        val rootLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, mHeight
        )
        rootLayoutParams.topMargin = SizeUtils.dp2px(72f)
        mDatabind.layoutList.layoutParams = rootLayoutParams

        // Rows 1 and 5 get a full item height of top and bottom margin and rows 2 and 4 get half;
        // row 3 keeps its layout margins. The shorter rows are therefore pushed further toward the
        // middle, giving the diamond outline.
        val layoutParams1 = mDatabind.rvNearby1.layoutParams as LinearLayoutCompat.LayoutParams?
        layoutParams1?.topMargin = mItemHeight
        layoutParams1?.bottomMargin = mItemHeight
        mDatabind.rvNearby1.layoutParams = layoutParams1

        val layoutParams2 = mDatabind.rvNearby2.layoutParams as LinearLayoutCompat.LayoutParams?
        layoutParams2?.topMargin = mItemHeight / 2
        layoutParams2?.bottomMargin = mItemHeight / 2
        mDatabind.rvNearby2.layoutParams = layoutParams2

        val layoutParams4 = mDatabind.rvNearby4.layoutParams as LinearLayoutCompat.LayoutParams?
        layoutParams4?.topMargin = mItemHeight / 2
        layoutParams4?.bottomMargin = mItemHeight / 2
        mDatabind.rvNearby4.layoutParams = layoutParams4

        val layoutParams5 = mDatabind.rvNearby5.layoutParams as LinearLayoutCompat.LayoutParams?
        layoutParams5?.topMargin = mItemHeight
        layoutParams5?.bottomMargin = mItemHeight
        mDatabind.rvNearby5.layoutParams = layoutParams5

        // A logout or login may change what the server returns, so both events reload with the
        // last known location; they do nothing until a fix has succeeded.
        LiveEventBus.get("logout_login", Boolean::class.java)
            .observe(this@NearbyActivity) {
                if (mIsLocationSuccess) {
                    mViewModel.getNearbyData(true, mCity, mProvince, mLatitude, mLongitude)
                }
            }
        LiveEventBus.get("login_success", Boolean::class.java)
            .observe(this@NearbyActivity) {
                if (mIsLocationSuccess) {
                    mViewModel.getNearbyData(true, mCity, mProvince, mLatitude, mLongitude)
                }
            }
    }

    /**
     * A null or empty result leaves the rows as they were, apart from dismissing the loading
     * indicator.
     */
    override fun createObserver() {
        mViewModel.nearbyDataState.observeInActivity(this@NearbyActivity) {
            dismissLoading()
            it?.let {
                if (it.listData.isNotEmpty()) {
                    // Splits the list across five rows of 3, 4, 5, 4 and 3 slots, a diamond shape
                    // holding at most 19 users; anything past index 19 is dropped. For example 10
                    // users fill row 1 with 0..2, row 2 with 3..6 and row 3 with 7..9, leaving
                    // rows 4 and 5 empty.
                    listOf(mDatabind.rvNearby2, mDatabind.rvNearby3, mDatabind.rvNearby4, mDatabind.rvNearby5).forEach { row -> row.removeAllViews() }
                    // Each branch fills only as many rows as the size needs. Row 1 is not cleared
                    // above because it always receives data; freshData trims or grows its children
                    // to match.
                    if (it.listData.size <= 3) {
                        freshData(it.listData, mDatabind.rvNearby1, 1)
                    } else if (it.listData.size <= 7) {
                        freshData(it.listData.subList(0, 3), mDatabind.rvNearby1, 1)
                        freshData(it.listData.subList(3, it.listData.size), mDatabind.rvNearby2, 2)
                    } else if (it.listData.size <= 12) {
                        freshData(it.listData.subList(0, 3), mDatabind.rvNearby1, 1)
                        freshData(it.listData.subList(3, 7), mDatabind.rvNearby2, 2)
                        freshData(it.listData.subList(7, it.listData.size), mDatabind.rvNearby3, 3)
                    } else if (it.listData.size <= 16) {
                        freshData(it.listData.subList(0, 3), mDatabind.rvNearby1, 1)
                        freshData(it.listData.subList(3, 7), mDatabind.rvNearby2, 2)
                        freshData(it.listData.subList(7, 12), mDatabind.rvNearby3, 3)
                        freshData(it.listData.subList(12, it.listData.size), mDatabind.rvNearby4, 4)
                    } else if (it.listData.size <= 19) {
                        freshData(it.listData.subList(0, 3), mDatabind.rvNearby1, 1)
                        freshData(it.listData.subList(3, 7), mDatabind.rvNearby2, 2)
                        freshData(it.listData.subList(7, 12), mDatabind.rvNearby3, 3)
                        freshData(it.listData.subList(12, 16), mDatabind.rvNearby4, 4)
                        freshData(it.listData.subList(16, it.listData.size), mDatabind.rvNearby5, 5)
                    } else {
                        freshData(it.listData.subList(0, 3), mDatabind.rvNearby1, 1)
                        freshData(it.listData.subList(3, 7), mDatabind.rvNearby2, 2)
                        freshData(it.listData.subList(7, 12), mDatabind.rvNearby3, 3)
                        freshData(it.listData.subList(12, 16), mDatabind.rvNearby4, 4)
                        freshData(it.listData.subList(16, 19), mDatabind.rvNearby5, 5)
                    }
                }
            }
        }
        // Stores both background URLs, blank when null, and applies them at once. The same fields
        // are reused by later setBg calls, for example after a fresh location success.
        mViewModel.bgResult.observeInActivity(this@NearbyActivity) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let { data ->
                    nearbyBackgroundBack = data.background_img ?: ""
                    nearbyBackgroundFront = data.background_center_img ?: ""
                    setBg(true)
                }
            }
        }
    }

    /**
     * While no fix has succeeded, every return to the screen, including coming back from a
     * settings screen, retries the location.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsLocationSuccess) {
            // The permission request is asynchronous, so startLocation also runs right away;
            // onGranted starts it a second time once permission arrives.
            if (!mIsPermanentRejection) {
                applyPermission()
            }
            startLocation()
        }
    }

    /**
     * The interceptor is passed to XXPermissions to wrap the request; onGranted restarts the
     * location fix so it can run with the new permission.
     */
    private fun applyPermission() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    startLocation()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only when both fine and coarse location are denied is the list swapped for
                    // the location prompt; a partial denial leaves the layout as it is.
                    if (permissions.size == 2) {
                        mDatabind.layoutLocation.visibility = View.VISIBLE
                        mDatabind.layoutList.visibility = View.GONE
                        mDatabind.tvChangeData.visibility = View.GONE
                    }
                    mIsPermanentRejection = true
                }
            })
    }

    /**
     * Each success or error callback fully resets the visible state (background, prompt or list,
     * refresh button), so a later retry can move the screen in either direction.
     */
    private fun startLocation() {
        TencentLocationUtils1.getInstance()?.startSingleLocation(object :
            TencentLocationUtils1.LocationCallBack {
            override fun onSuccess(location: TencentLocation?) {
                try {
                    // The flag and layout switch happen before the null check on location, so a
                    // null fix still counts as success, but no data is requested and the updates
                    // stop only when the activity is destroyed.
                    mIsLocationSuccess = true
                    setBg(true)
                    EventBusUtil.postEvent(1004)
                    mDatabind.layoutLocation.visibility = View.GONE
                    mDatabind.layoutList.visibility = View.VISIBLE
                    mDatabind.tvChangeData.visibility = View.VISIBLE
                    location?.let {
                        // City and province overwrite the fields only when non-empty, so a fix
                        // without them keeps the previous values for later reloads; Global, in
                        // contrast, receives the raw values.
                        if (it.city.isNullOrEmpty().not()) mCity = it.city
                        if (it.province.isNullOrEmpty()
                                .not()
                        ) mProvince = it.province
                        mLatitude = it.latitude
                        mLongitude = it.longitude
                        Global.instance().province = it.province
                        Global.instance().city = it.city
                        Global.instance().district = it.district
                        Global.instance().latitude = it.latitude
                        Global.instance().longitude = it.longitude
                        Global.instance().address = it.address
                        // The nearby request goes out before the upload and before location
                        // updates stop. Any exception in this block is swallowed, leaving whatever
                        // state was already set.
                        mViewModel.getNearbyData(true, mCity, mProvince, mLatitude, mLongitude)
                        mViewModel.uploadAddress(mLatitude, mLongitude)
                        TencentLocationUtils1.getInstance()?.stopLocation()
                    }
                } catch (e: Exception) {
                }
            }

            // Failure clears the success flag, so onResume and the refresh button will retry. The
            // code is kept for the settings button, which picks its target from it.
            override fun onError(code: Int, desc: String?) {
                mIsLocationSuccess = false
                setBg(false)
                // Code 2 shows the location-switch text when GPS is off and the permission text
                // when it is on; every other code shows the permission text.
                if (code == 2) {
                    if (Util.checkGPSIsOpen(this@NearbyActivity)) {
                        mDatabind.tvPermisstionDesc.text = "尚未开启位置权限"
                    } else {
                        mDatabind.tvPermisstionDesc.text = "请开启位置开关"
                    }
                } else {
                    mDatabind.tvPermisstionDesc.text = "尚未开启位置权限"
                }
                mLocationErrorCode = code
                mDatabind.layoutLocation.visibility = View.VISIBLE
                mDatabind.layoutList.visibility = View.GONE
                mDatabind.tvChangeData.visibility = View.GONE
            }

            override fun onStatus(name: String?, status: Int, desc: String?) {

            }
        })
    }

    /**
     * Reuses the existing child views of a row and makes their count equal to dataList's size
     * before binding. index is the row number (1 to 5), passed on to greetPop to place its
     * pointer.
     */
    private fun freshData(
        dataList: List<NearbyUserBean.UserBean?>,
        parentView: LinearLayoutCompat?,
        index: Int
    ) {
        try {
            if (parentView == null) return
            val childCount = parentView.childCount
            val size = dataList.size
            // Missing children are inflated from item_nearby with no parent, so the layout params
            // set below replace whatever the XML declared.
            if (size > childCount) {
                for (i in 0 until size - childCount) {
                    val view = LayoutInflater.from(parentView.context)
                        .inflate(R.layout.item_nearby, null)
                    parentView.addView(view)
                }
            } else {
                // The surplus children are removed from the front: indices childCount-size-1 down
                // to 0, so with 5 children and 3 users, indices 1 and 0 go and the last three
                // stay. When the counts match, the range is empty.
                for (i in childCount - size - 1 downTo 0) {
                    parentView.removeView(parentView.getChildAt(i))
                }
            }
            // After the adjustment, childCount equals dataList's size, so dataList[i] stays in
            // range. A null bean keeps the item's size and animation but leaves its old text,
            // image and click listener.
            for (i in 0 until parentView.childCount) {
                val bean = dataList[i]
                val itemView = parentView.getChildAt(i)
                val tvUserName = itemView.findViewById<TextView>(R.id.tv_nearby_name)
                val tvDistance = itemView.findViewById<TextView>(R.id.tv_distance)
                val avatar = itemView.findViewById<RoundedImageView>(R.id.avatar)
                val layoutParams = FrameLayout.LayoutParams(mWidth, mItemHeight)
                val layoutRoot = itemView.findViewById<LinearLayout>(R.id.layout_root)
                layoutRoot.layoutParams = layoutParams
                setScaleAnimation(layoutRoot)
                //用户头像大小
                val avatarSize = 37 + Random().nextInt(32)
                val avatarLayoutParams = LinearLayout.LayoutParams(
                    SizeUtils.dp2px(avatarSize.toFloat()),
                    SizeUtils.dp2px(avatarSize.toFloat())
                )
                avatar.layoutParams = avatarLayoutParams
                bean?.let { userBean ->
                    tvUserName.text = userBean.user_nicename ?: ""
                    ImageUtil.display(this@NearbyActivity, userBean.avatar, avatar)
                    tvDistance.text = userBean.distance ?: ""
                    layoutRoot.setOnClickListener {
                        greetPop(layoutRoot, index, userBean)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scales the view between full and 70% size around its centre, forever, reversing each cycle
     * and decelerating.
     */
    private fun setScaleAnimation(roundedImageView: View) {
        val animationSet = AnimationSet(true)
        val sa =
            ScaleAnimation(
                1f,
                0.7f,
                1f,
                0.7f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
            )
        sa.repeatCount = Animation.INFINITE
        sa.repeatMode = Animation.REVERSE
        sa.interpolator =
            AnimationUtils.loadInterpolator(roundedImageView.context, android.R.anim.decelerate_interpolator)
        animationSet.addAnimation(sa)
        // The duration is random between 1500 and 3000 ms inclusive, so items pulse out of step
        // with one another; fillAfter keeps the last scale applied.
        animationSet.duration = (1500..3000).random().toLong()
        animationSet.fillAfter = true
        roundedImageView.startAnimation(animationSet)
    }

    /**
     * Builds the popup for one user, placed relative to the tapped item, with a pointer whose
     * alignment depends on the row number.
     */
    private fun greetPop(anchorView: View, index: Int, bean: NearbyUserBean.UserBean) {
        try {
            val view: View = LayoutInflater.from(this).inflate(R.layout.pop_greet, null)
            val imgIndicator = view.findViewById<AppCompatImageView>(R.id.img_indicator)
            val tvSee = view.findViewById<AppCompatTextView>(R.id.tv_see_detail)
            tvSee.setOnClickListener {
                if (bean.id.isNullOrEmpty().not()) {
                    RouteUtil.forwardUserHome(this@NearbyActivity, bean.id)
                }
                customPopWindow?.dismiss()
            }
            val rvTag = view.findViewById<RecyclerView>(R.id.rv_tag)
            rvTag.layoutManager =
                LinearLayoutManager(this@NearbyActivity, RecyclerView.HORIZONTAL, false)
            val nearbyTagAdapterV2 = NearbyTagAdapterV2()
            rvTag.adapter = nearbyTagAdapterV2
            nearbyTagAdapterV2.setList(bean.user_label)
            if (bean.user_label.isNullOrEmpty()) {
                rvTag.visibility = View.GONE
            } else {
                rvTag.visibility = View.VISIBLE
            }
            val tvSign = view.findViewById<AppCompatTextView>(R.id.tv_sign)
            tvSign.text = bean.signature ?: ""
            val tvChat = view.findViewById<AppCompatTextView>(R.id.tv_chat)
            tvChat.setOnClickListener {
                // A logged-out user is sent to login and the popup stays open; otherwise it is
                // dismissed first, and the chat opens only when the user has an id.
                if (CacheUtil.isLogin().not()) {
                    LoginActivity.forward(this@NearbyActivity)
                    return@setOnClickListener
                }
                customPopWindow?.dismiss()
                if (bean.id.isNullOrEmpty().not()) {
                    val bundle = Bundle()
                    bundle.putString(
                        "chatId",
                        bean.id
                    )
                    bundle.putInt(
                        "chatType",
                        1
                    )
                    RouteUtil.startTUIC2CChat(bundle)
                }
            }
            // The popup is 188dp wide, does not take focus or dim the screen, and closes on an
            // outside touch.
            customPopWindow = CustomPopWindow.PopupWindowBuilder(this@NearbyActivity).setView(view)
                .size(SizeUtils.dp2px(188f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false).enableBackgroundDark(false).setOutsideTouchable(true).create()
            // The content is measured unconstrained before showing, so its width and height can be
            // used to compute the position.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val width = view.measuredWidth
            val height = view.measuredHeight
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)
            // Row 1 pins the pointer 20dp from the left, row 5 pins it 20dp from the right, and
            // rows 2 to 4 centre it.
            when (index) {
                1 -> {
                    var layoutParams = imgIndicator.layoutParams
                    layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    layoutParams.marginStart = SizeUtils.dp2px(20f)
                    imgIndicator.layoutParams = layoutParams
                }

                5 -> {
                    var layoutParams = imgIndicator.layoutParams
                    layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    layoutParams.marginEnd = SizeUtils.dp2px(20f)
                    imgIndicator.layoutParams = layoutParams
                }

                else -> {
                    var layoutParams = imgIndicator.layoutParams
                    layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    imgIndicator.layoutParams = layoutParams
                }
            }
            // The popup is centred horizontally on the item and its top is placed half the popup's
            // height below the item's top. For example, an item at x=200 and 216px wide with a
            // 564px popup gives x = 200 + 108 - 282 = 26.
            customPopWindow?.showAtLocation(
                anchorView,
                Gravity.NO_GRAVITY,
                location[0] + anchorView.width / 2 - width / 2,
                location[1] + height / 2
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Passes the ids to GreetUtil with empty strings for nulls and shows the error message as a
     * toast; any exception thrown by the call is swallowed.
     */
    private fun greetOrChat(
        isUseGreetCard: Boolean = false,
        isWatchAD: Boolean = false,
        targetId: String?,
        imId: String?,
        itemCardOrderId: String?,
        adTransId: String?
    ) {
        try {
            GreetUtil.instance()?.greet(
                isUseGreetCard,
                isWatchAD,
                targetId ?: "",
                imId ?: "",
                itemCardOrderId ?: "",
                adTransId ?: "",
                object : GreetUtil.ResultCallBack {
                    override fun onError(code: Int, message: String) {
                        showToast(message)
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Stops any running location request and calls onDestroy on GPSUtil, the helper whose listener
     * initView registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentLocationUtils1.getInstance()?.stopLocation()
        GPSUtil.instance()?.onDestroy()
    }

    /**
     * Only GPS turning on while no fix has succeeded asks for permission again, regardless of
     * mIsPermanentRejection. Every other case, including GPS on after a successful fix, sets the
     * location-switch text.
     */
    override fun gpsSwitchState(gpsOpen: Boolean) {
        mGPSIsOpen = gpsOpen
        if (gpsOpen && !mIsLocationSuccess) {
            GPSUtil.instance()?.onDestroy()
            applyPermission()
            mDatabind.tvPermisstionDesc.text = "尚未开启位置权限"
        } else {
            mDatabind.tvPermisstionDesc.text = "请开启位置开关"
        }
    }

    private var nearbyBackgroundBack = ""
    private var nearbyBackgroundFront = ""
    /**
     * Switches between the success look (status bar style, white back icon, decorated background)
     * and the plain one. The background images load only when their URLs are non-empty, so before
     * bgResult arrives only the layout becomes visible.
     */
    private fun setBg(isSuccess: Boolean) {
        setStatusBar(isSuccess)
        if (isSuccess) {
            mDatabind.titleBar.setLeftActionDrawable(R.drawable.icon_left_back_white)
            mDatabind.layoutBgNearby.visibility = View.VISIBLE
            if (nearbyBackgroundBack.isNullOrEmpty().not()) {
                Glide.with(this@NearbyActivity)
                    .load(nearbyBackgroundBack)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mDatabind.ivNearBgBack)
            }
            if (nearbyBackgroundFront.isNullOrEmpty().not()) {
                Glide.with(this@NearbyActivity)
                    .load(nearbyBackgroundFront)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mDatabind.ivNearBgFront)
            }
        } else {
            mDatabind.titleBar.setLeftActionDrawable(R.mipmap.icon_left_back_black)
            mDatabind.layoutBgNearby.visibility = View.GONE
        }
    }
}
