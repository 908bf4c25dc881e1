/*
 * Shows people near the user's location as five groups of pulsing avatars and lets the user greet
 * them. On each resume until a fix succeeds, the page asks for coarse location permission and
 * starts a single location request. A successful fix stores the place, shows the list and asks
 * NearbyViewModel for data. A failure shows the location prompt and keeps the error code for the
 * settings button. The data observer spreads results over rvNearby1..5 through freshData, which
 * wires each item to greetPop. Greeting depends on mGreetNum from the social index; at zero,
 * exhaustedPop leads to GetPropsDialog, where a card or a watched ad still allows a greet through
 * greetOrChat.
 */
package com.belvito.phonelive.ui.home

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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.home.NearbyBean
import com.belvito.common.custom.CustomPopWindow
import com.belvito.common.ext.parseState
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
import com.belvito.phonelive.adapter.NearbyTagAdapter
import com.belvito.phonelive.databinding.FragmentNearbyBinding
import com.belvito.phonelive.dialog.GetPropsDialog
import com.belvito.phonelive.util.GreetUtil
import com.belvito.phonelive.viewmodel.NearbyViewModel
import com.pelbelia.main.activity.LoginActivity
import java.util.Random

/**
 * 首页附近
 */
class NearbyFragment : BaseFragment<NearbyViewModel, FragmentNearbyBinding>(),GPSUtil.GPSSwitchInterface {

    /**
     * Last non-empty city from a fix. A later fix with an empty city keeps this value, and it is
     * sent with every nearby reload.
     */
    private var mCity = ""
    /**
     * Greet chances from the latest successful social index result. A chat tap greets directly
     * only while this is above zero; otherwise it opens the exhausted pop-up.
     */
    var mGreetNum = 0
    private var mProvince = ""
    /**
     * Coordinates of the last fix; both stay 0.0 until onSuccess receives a non-null location.
     */
    private var mLatitude: Double = 0.0
    private var mLongitude: Double = 0.0
    private var mGPSIsOpen = false//GPS开关是否开启
    /**
     * Set by onError. Only the value 2 makes the settings button check the GPS switch before
     * choosing which screen to open.
     */
    private var mLocationErrorCode = 0//定位错误码
    /**
     * Width of one avatar item, one fifth of the screen width, set in initView.
     */
    private var mWidth: Int = 0
    /**
     * Height of layoutList, set in initView to the smaller of 570dp and screen height × 375 / 520.
     */
    private var mHeight:Int = 0
    /**
     * A fifth of mHeight, used as the item height and as the unit for the group margins.
     */
    private var mItemHeight:Int = 0
    /**
     * Set when the user denies permission with never-ask-again; onResume then skips the request
     * and only tries to locate. Nothing in this class clears it.
     */
    private var mIsPermanentRejection = false
    // Per instance, so a page made anew (a configuration change, a new instance) locates and loads again.
    private var mIsLocationSuccess = false
    /**
     * The greet pop-up last built. Each item tap makes a new one and overwrites this reference, so
     * dismiss acts on the newest.
     */
    private var customPopWindow: CustomPopWindow? = null
    /**
     * The exhausted pop-up last built by exhaustedPop, dismissed once the card option is chosen.
     */
    private var exhaustedPopWindow: CustomPopWindow? = null
    /**
     * Fragment-scoped view model, used only to record that a nearby user's pop-up was opened.
     */
    private val mActionAddViewModel: ActionAddViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        getStatusBarConfig()?.statusBarDarkFont(true)?.init()

        //监听GPS状态
        GPSUtil.instance()?.setGPSSwitchListener(this)
        //检查GPS是否开启
        mGPSIsOpen = Util.checkGPSIsOpen(mActivity)

        // Error code 2 with GPS on, or any other code, opens the app's permission screen. Code 2
        // with GPS off opens the system location settings. Coming back runs onResume, which tries
        // to locate again while no fix has succeeded.
        mDatabind?.tvSetting?.setOnClickListener {
            if (mLocationErrorCode == 2){
                if (Util.checkGPSIsOpen(mActivity)){
                    XXPermissions.startPermissionActivity(mActivity,Permission.ACCESS_COARSE_LOCATION)
                }else{
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),233)
                }
            }else{
                XXPermissions.startPermissionActivity(mActivity, Permission.ACCESS_COARSE_LOCATION)
            }
        }

        // Once located, this reloads with the stored place. Before that it only retries the
        // location, and a successful fix then loads data by itself.
        mDatabind?.tvChangeData?.setOnClickListener {
            if (mIsLocationSuccess){
                mViewModel.getNearbyData(true,mCity,mProvince,mLatitude,mLongitude)
            }else{
                startLocation()
            }
        }

        // Integer math throughout. For a 1080 × 2340 screen at density 3: mWidth = 216; 570dp =
        // 1710 px and 2340 × 375 / 520 = 1687, so mHeight = 1687 and mItemHeight = 337.
        mWidth = ScreenUtils.getScreenWidth() / 5
        mHeight = SizeUtils.dp2px(570f)
        if (ScreenUtils.getScreenHeight() * 375 / 520 < mHeight){
            mHeight = ScreenUtils.getScreenHeight() * 375 / 520
        }

        mItemHeight = mHeight/5

        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            mHeight
        )

        mDatabind?.layoutList?.layoutParams = layoutParams

        // These margins make each group's items plus margins total five item heights: 3 items with
        // two full margins, and 4 items with two half margins. With mItemHeight 337, group 1 is
        // 337 + 3 × 337 + 337 = 1685, within mHeight 1687.
        val layoutParams1 = mDatabind?.rvNearby1?.layoutParams as LinearLayoutCompat.LayoutParams?
        layoutParams1?.topMargin = mItemHeight
        layoutParams1?.bottomMargin = mItemHeight
        mDatabind?.rvNearby1?.layoutParams = layoutParams1

        val layoutParams2 = mDatabind?.rvNearby2?.layoutParams as LinearLayoutCompat.LayoutParams?
        layoutParams2?.topMargin = mItemHeight/2
        layoutParams2?.bottomMargin = mItemHeight/2
        mDatabind?.rvNearby2?.layoutParams = layoutParams2

        val layoutParams4 = mDatabind?.rvNearby4?.layoutParams as LinearLayoutCompat.LayoutParams?
        layoutParams4?.topMargin = mItemHeight/2
        layoutParams4?.bottomMargin = mItemHeight/2
        mDatabind?.rvNearby4?.layoutParams = layoutParams4

        val layoutParams5 = mDatabind?.rvNearby5?.layoutParams as LinearLayoutCompat.LayoutParams?
        layoutParams5?.topMargin = mItemHeight
        layoutParams5?.bottomMargin = mItemHeight
        mDatabind?.rvNearby5?.layoutParams = layoutParams5

        // Either login event reloads with the current place. Before any fix nothing happens,
        // because the later fix loads data by itself.
        LiveEventBus.get("logout_login", Boolean::class.java)
            .observe(this) {
                if (mIsLocationSuccess){
                    mViewModel.getNearbyData(true,mCity,mProvince,mLatitude,mLongitude)
                }
            }

        LiveEventBus.get("login_success", Boolean::class.java)
            .observe(this) {
                if (mIsLocationSuccess){
                    mViewModel.getNearbyData(true,mCity,mProvince,mLatitude,mLongitude)
                }
            }
    }

    /**
     * Locating is retried on every resume until a fix succeeds, which also covers coming back from
     * the settings screens. startLocation runs even while the permission request is still open,
     * and a full grant starts another request. The social index is requested every time, so
     * mGreetNum follows the server.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsLocationSuccess){
            if (!mIsPermanentRejection){
                applyPermission()
            }
            startLocation()
        }
        mViewModel.getSocialIndex()
    }

    /**
     * Splits up to 19 results into rows of 3, 4, 5, 4 and 3 (rvNearby1..5). Short lists fill rows
     * from the top, and anything past index 19 is not shown. For example, 10 results become rows
     * of 3, 4 and 3, and rows 4 and 5 are emptied. An empty or null list leaves the previous rows
     * untouched.
     */
    override fun createObserver() {
        mViewModel.nearbyDataState.observeInFragment(this) {
            it?.listData?.let { list ->
                if (list.isNotEmpty()){
                    // Groups 2 to 5 are emptied so freshData inflates new views for them. Group 1
                    // is not emptied, so its existing views are reused.
                    listOf(mDatabind?.rvNearby2,mDatabind?.rvNearby3,mDatabind?.rvNearby4,mDatabind?.rvNearby5).forEach { row -> row?.removeAllViews() }
                    if (list.size<=3){
                        freshData(list,mDatabind?.rvNearby1,1)
                    }else if (list.size<=7){
                        freshData(list.subList(0,3),mDatabind?.rvNearby1,1)
                        freshData(list.subList(3,list.size),mDatabind?.rvNearby2,2)
                    }else if (list.size<=12){
                        freshData(list.subList(0,3),mDatabind?.rvNearby1,1)
                        freshData(list.subList(3,7),mDatabind?.rvNearby2,2)
                        freshData(list.subList(7,list.size),mDatabind?.rvNearby3,3)
                    }else if (list.size<=16){
                        freshData(list.subList(0,3),mDatabind?.rvNearby1,1)
                        freshData(list.subList(3,7),mDatabind?.rvNearby2,2)
                        freshData(list.subList(7,12),mDatabind?.rvNearby3,3)
                        freshData(list.subList(12,list.size),mDatabind?.rvNearby4,4)
                    }else if (list.size<=19){
                        freshData(list.subList(0,3),mDatabind?.rvNearby1,1)
                        freshData(list.subList(3,7),mDatabind?.rvNearby2,2)
                        freshData(list.subList(7,12),mDatabind?.rvNearby3,3)
                        freshData(list.subList(12,16),mDatabind?.rvNearby4,4)
                        freshData(list.subList(16,list.size),mDatabind?.rvNearby5,5)
                    }else{
                        freshData(list.subList(0,3),mDatabind?.rvNearby1,1)
                        freshData(list.subList(3,7),mDatabind?.rvNearby2,2)
                        freshData(list.subList(7,12),mDatabind?.rvNearby3,3)
                        freshData(list.subList(12,16),mDatabind?.rvNearby4,4)
                        freshData(list.subList(16,19),mDatabind?.rvNearby5,5)
                    }
                }
            }
        }

        // Only a success callback is passed, so mGreetNum and the global greet count change only
        // on success.
        mViewModel.socialIndexResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                mGreetNum = it.greetChances
                Global.instance().setGreetChances(it.greetChances)
            })
        }
    }

    /**
     * 申请定位权限
     */
    private fun applyPermission(){
        // A denial and a partial grant both show the location prompt instead of the list. Only a
        // full grant starts locating.
        val permissionCallback : OnPermissionCallback = object : OnPermissionCallback{
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (!all){
                    mDatabind?.layoutLocation?.visibility = View.VISIBLE
                    mDatabind?.layoutList?.visibility = View.GONE
                    mDatabind?.tvChangeData?.visibility = View.GONE
                    return
                }
                startLocation()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                mDatabind?.layoutLocation?.visibility = View.VISIBLE
                mDatabind?.layoutList?.visibility = View.GONE
                mDatabind?.tvChangeData?.visibility = View.GONE
                // With never set there is no toast, and from then on onResume stops requesting.
                if (never){
                    mIsPermanentRejection = true
                }else{
                    showToast("获取权限失败")
                }
            }
        }
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request(permissionCallback)
    }

    /**
     * 开启定位
     */
    private fun startLocation(){
        TencentLocationUtils1.getInstance()?.startSingleLocation(object :
            TencentLocationUtils1.LocationCallBack {
            override fun onSuccess(location: TencentLocation?) {
                // The flag is set even when location is null, so onResume stops retrying either
                // way. Only a non-null location updates the place and loads data.
                mIsLocationSuccess = true
                getStatusBarConfig()?.statusBarDarkFont(false)?.init()
                EventBusUtil.postEvent(1004)
                mDatabind?.layoutLocation?.visibility = View.GONE
                mDatabind?.layoutList?.visibility = View.VISIBLE
                mDatabind?.tvChangeData?.visibility = View.VISIBLE
                if (location != null){
                    // An empty city or province keeps the previous value for the reload, while
                    // Global below receives the raw values from this fix.
                    if (!location.city.isNullOrEmpty()){
                        mCity = location.city
                    }
                    if (!location.province.isNullOrEmpty()){
                        mProvince = location.province
                    }
                    mLatitude = location.latitude
                    mLongitude = location.longitude
                    Global.instance().setProvince(location.province)
                    Global.instance().setCity(location.city)
                    Global.instance().setDistrict(location.district)
                    Global.instance().setLatitude(location.latitude)
                    Global.instance().setLongitude(location.longitude)
                    Global.instance().setAddress(location.address)
                    mViewModel.getNearbyData(true,mCity,mProvince,mLatitude,mLongitude,0)
                    // Stopped here only after a non-null fix; onDestroy stops the request again in
                    // any case.
                    TencentLocationUtils1.getInstance()?.stopLocation()
                }
            }

            override fun onError(code: Int, reason: String?) {
                // Code 2 picks the message from the GPS switch, and every other code reports
                // missing permission. The code is kept for the settings button.
                if (code == 2){
                    if (Util.checkGPSIsOpen(mActivity)){
                        mDatabind?.tvPermisstionDesc?.text = "尚未开启位置权限"
                    }else{
                        mDatabind?.tvPermisstionDesc?.text = "请开启位置开关"
                    }
                }else{
                    mDatabind?.tvPermisstionDesc?.text = "尚未开启位置权限"
                }
                mLocationErrorCode = code
                mDatabind?.layoutLocation?.visibility = View.VISIBLE
                mDatabind?.layoutList?.visibility = View.GONE
                mDatabind?.tvChangeData?.visibility = View.GONE
            }

            override fun onStatus(name: String?, status: Int, desc: String?) {
            }
        })
    }

    /**
     * Makes the child count of parentView equal dataList.size, then binds each child. Example: 5
     * children and 3 items removes indices 1 and 0 and keeps the last three; 3 children and 5
     * items inflates 2. index is the group number (1..5), passed on to greetPop to place the
     * pop-up's arrow.
     */
    private fun freshData(dataList: List<NearbyBean>, parentView : LinearLayoutCompat?, index: Int){
        if (parentView == null){
            return
        }
        try {
            val childCount = parentView.childCount
            val listSize = dataList.size
            if (listSize > childCount) {
                val addCount = listSize - childCount
                for (k in 0 until addCount) {
                    val addView = LayoutInflater.from(parentView.context)
                        .inflate(R.layout.item_nearby, null)
                    parentView.addView(addView)
                }
            } else {
                // Removing from the highest index down keeps the lower indices valid. With equal
                // sizes the range is -1 downTo 0, which is empty, so nothing is removed.
                for (i in (childCount - listSize - 1) downTo 0 step 1){
                    parentView.removeView(parentView.getChildAt(i))
                }
            }
            val curChildCount = parentView.childCount
            for (i in 0 until curChildCount) {
                val dataBean = dataList[i]
                val child = parentView.getChildAt(i)
                val tvNearbyName = child.findViewById<TextView>(R.id.tv_nearby_name)
                val tvDistance = child.findViewById<TextView>(R.id.tv_distance)
                val avatar = child.findViewById<RoundedImageView>(R.id.avatar)
                // Each item is forced to mWidth × mItemHeight, the cell size computed in initView.
                val layoutParams =
                    FrameLayout.LayoutParams(mWidth, mItemHeight)
                val layoutRoot = child.findViewById<LinearLayout>(R.id.layout_root)
                layoutRoot.layoutParams = layoutParams
                // Every bind restarts the pulse with a new random duration, reused views included.
                setScaleAnimation(layoutRoot)
                // 随机头像尺寸 37~68dp
                val randomInt = Random().nextInt(32) + 37
                avatar.layoutParams = LinearLayout.LayoutParams(
                    SizeUtils.dp2px(randomInt.toFloat()),
                    SizeUtils.dp2px(randomInt.toFloat())
                )
                dataBean?.let {
                    if (!it.nickName.isNullOrEmpty()){
                        tvNearbyName.text = it.nickName
                    }else{
                        tvNearbyName.text = ""
                    }
                    ImageUtil.display(context, it.avatar, avatar)
                    it.location?.let { location ->
                        tvDistance.text = location.distance
                    }
                    // The listener captures this group's index and bean, so a reused view is
                    // rewired to its new user on each bind.
                    layoutRoot.setOnClickListener { view ->
                        greetPop(view,index,dataBean)
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Pulses the view between full and 70% size around its centre, without end, reversing each
     * cycle. The duration is a random 1500 to 3000 ms inclusive, so items drift out of step with
     * each other. fillAfter keeps the last frame if the animation ends.
     */
    private fun setScaleAnimation(view: View){
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            1f,0.7f,1f,0.7f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        val decelerateInterpolator =
            AnimationUtils.loadInterpolator(view.context, android.R.anim.decelerate_interpolator)
        scaleAnimation.interpolator = decelerateInterpolator
        animationSet.addAnimation(scaleAnimation)
        animationSet.duration = (1500..3000).random().toLong()
        animationSet.fillAfter = true
        view.startAnimation(animationSet)
    }

    /**
     * Shows a non-focusable pop-up for one nearby user with tags, a signature, a profile link and
     * a chat button, then records the view. Any exception is caught and dropped, so a failure
     * simply shows nothing.
     */
    private fun greetPop(anchorView: View, index: Int, bean: NearbyBean){
        try {
            val popView : View = LayoutInflater.from(mActivity).inflate(R.layout.pop_greet,null)
            val imgIndicator = popView.findViewById<AppCompatImageView>(R.id.img_indicator)
            val tvSeeDetail = popView.findViewById<AppCompatTextView>(R.id.tv_see_detail)
            tvSeeDetail.setOnClickListener {
                if (!bean.id.isNullOrEmpty()){
                    RouteUtil.forwardUserHome(mActivity, bean.id)
                }
                customPopWindow?.dismiss()
            }
            val rvTag = popView.findViewById<RecyclerView>(R.id.rv_tag)
            val layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            rvTag.layoutManager = layoutManager
            val nearbyTagAdapter = NearbyTagAdapter()
            rvTag.adapter = nearbyTagAdapter
            nearbyTagAdapter.setList(bean.tags)
            // The adapter gets the tags even when they are null or empty; in that case the list is
            // only hidden.
            if (bean.tags.isNullOrEmpty()){
                rvTag.visibility = View.GONE
            }else{
                rvTag.visibility = View.VISIBLE
            }
            val tvSign = popView.findViewById<AppCompatTextView>(R.id.tv_sign)
            tvSign.text = bean.personalSignature?:""
            val tvChat = popView.findViewById<AppCompatTextView>(R.id.tv_chat)
            tvChat.setOnClickListener {
                // Logged-out users are sent to login, and the pop-up stays open.
                if (!CacheUtil.isLogin()){
                    LoginActivity.forward(context)
                    return@setOnClickListener
                }
                customPopWindow?.dismiss()
                mViewModel.getSocialIndex()
                // With chances left, a greet needs both imId and id; if either is empty, the tap
                // only closes the pop-up. With no chances left, the exhausted pop-up opens on the
                // same anchor.
                if (mGreetNum>0){
                    if (!bean.imId.isNullOrEmpty() && !bean.id.isNullOrEmpty()){
                        greetOrChat(
                            targetId = bean.id,
                            imId = bean.imId,
                            itemCardOrderId = "",
                            adTransId = ""
                        )
                    }
                }else{
                    exhaustedPop(anchorView,index,bean)
                }
            }
            customPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(popView)
                .size(SizeUtils.dp2px(188f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .enableBackgroundDark(false)
                .setOutsideTouchable(true)
                .create()
            // Measuring with unspecified bounds gives the pop-up's natural size before it is
            // shown. That size is needed to centre it.
            popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val width = popView.measuredWidth
            val height = popView.measuredHeight
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)
            // index is the group number. Group 1 moves the arrow to the left edge with a 20dp
            // margin, group 5 moves it to the right edge, and every other group centres it.
            when(index){
                1 -> {
                    val params = imgIndicator.layoutParams as RelativeLayout.LayoutParams
                    params.marginStart = SizeUtils.dp2px(20f)
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    imgIndicator.layoutParams = params
                }
                5 -> {
                    val params = imgIndicator.layoutParams as RelativeLayout.LayoutParams
                    params.marginEnd = SizeUtils.dp2px(20f)
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    imgIndicator.layoutParams = params
                }
                else -> {
                    val params = imgIndicator.layoutParams as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    imgIndicator.layoutParams = params
                }
            }
            // x centres the measured pop-up width on the anchor; y sits half the pop-up height
            // below the anchor's top. Example: an anchor at x 216 with width 216 and a 564 px
            // pop-up gives x = 216 + 108 − 282 = 42.
            customPopWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                location[0] + anchorView.width / 2 - width / 2,
                location[1] + height / 2
            )
            // The view is recorded only for users with an id, after the pop-up is shown.
            if (!bean.id.isNullOrEmpty()){
                mActionAddViewModel.userActionAdd(bean.id,"10","nearby")
            }
        }catch (e: Exception){
        }
    }

    /**
     * 打招呼或发起会话
     */
    private fun greetOrChat(
        isUseGreetCard: Boolean = false,
        isWatchAD: Boolean = false,
        targetId:String,
        imId:String,
        itemCardOrderId:String,
        adTransId:String
    ) {
        // Passes every argument to GreetUtil; only errors come back, as a toast. The defaults make
        // a plain greet, while the card and ad routes set one flag plus its matching id.
        try {
            GreetUtil.instance()?.greet(
                isUseGreetCard = isUseGreetCard,
                isWatchAD = isWatchAD,
                targetId = targetId,
                imId = imId,
                itemCardOrderId = itemCardOrderId,
                adTransId = adTransId,
                object : GreetUtil.ResultCallBack {
                    override fun onError(code: Int, message: String) {
                        showToast(message)
                    }
                }
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Shown when no greet chances are left. It uses the same arrow rule as greetPop, but it is
     * focusable and placed lower: y is the anchor's top plus the full pop-up height minus 30dp.
     */
    private fun exhaustedPop(anchorView: View, index: Int, bean: NearbyBean){
        val popView : View = LayoutInflater.from(mActivity).inflate(R.layout.pop_exhausted,null)
        val imgIndicator = popView.findViewById<AppCompatImageView>(R.id.img_indicator)
        val tvUserCard = popView.findViewById<AppCompatTextView>(R.id.tv_user_card)
        // Opens the props dialog, then closes this pop-up.
        tvUserCard.setOnClickListener {
            useOrBuyItemCard(bean)
            exhaustedPopWindow?.dismiss()
        }
        exhaustedPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity)
            .setView(popView)
            .size(SizeUtils.dp2px(188f), ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusable(true)
            .enableBackgroundDark(false)
            .setOutsideTouchable(true)
            .create()
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = popView.measuredWidth
        val height = popView.measuredHeight
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        when(index){
            1 -> {
                val params = imgIndicator.layoutParams as RelativeLayout.LayoutParams
                params.marginStart = SizeUtils.dp2px(20f)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                imgIndicator.layoutParams = params
            }
            5 -> {
                val params = imgIndicator.layoutParams as RelativeLayout.LayoutParams
                params.marginEnd = SizeUtils.dp2px(20f)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                imgIndicator.layoutParams = params
            }
            else -> {
                val params = imgIndicator.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                imgIndicator.layoutParams = params
            }
        }
        exhaustedPopWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY,
            location[0] + anchorView.width / 2 - width / 2,
            location[1] + height - SizeUtils.dp2px(30f)
        )
    }

    /**
     * 使用道具卡或购买道具卡
     */
    private fun useOrBuyItemCard(bean: NearbyBean?) {
        // GetPropsDialog offers two routes back to greetOrChat. A card order id from onBtnClick
        // greets with isUseGreetCard, and a verification id from onADCompleteCallback greets with
        // isWatchAD. A null id becomes an empty string.
        bean?.let {
            val dialog = GetPropsDialog("3")
            var itemCardOrderId: String? = null
            dialog.setOnBtnClickListener(object : GetPropsDialog.OnBtnClickListener {
                override fun onBtnClick(cardOrderId: String?) {
                    itemCardOrderId = cardOrderId
                    // The card route greets only when both imId and id are present; the dialog
                    // closes either way.
                    if (!it.imId.isNullOrEmpty() && !it.id.isNullOrEmpty()){
                        greetOrChat(
                            isUseGreetCard = true,
                            targetId = it.id,
                            imId = it.imId,
                            itemCardOrderId = itemCardOrderId?:"",
                            adTransId = ""
                        )
                    }
                    dialog.dismiss()
                }

                override fun onClosePageClick() {
                    dialog.dismiss()
                }

                // Unlike the button and close callbacks, this one does not dismiss the dialog.
                override fun onADCompleteCallback(adVerifyId: String?) {
                    greetOrChat(
                        isWatchAD = true,
                        targetId = it.id,
                        imId = it.imId,
                        itemCardOrderId = "",
                        adTransId = adVerifyId?:""
                    )
                }
            })
            dialog.show(childFragmentManager, "GetPropsDialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any location request still running, which also covers a fix that returned a null
        // location.
        TencentLocationUtils1.getInstance()?.stopLocation()
        GPSUtil.instance()?.onDestroy()
    }

    override fun gpsSwitchState(gpsSwitchState: Boolean) {
        mGPSIsOpen = gpsSwitchState
        // When GPS turns on before any fix, GPSUtil.onDestroy is called and permission is
        // requested again, and a full grant then starts locating. Every other case, GPS turning on
        // after a fix included, sets the switch-off prompt text.
        if(gpsSwitchState && !mIsLocationSuccess){
            //GPS开启，重新权限检查并定位
            GPSUtil.instance()?.onDestroy()
            applyPermission()
            mDatabind?.tvPermisstionDesc?.text = "尚未开启位置权限"
        }else{
            mDatabind?.tvPermisstionDesc?.text = "请开启位置开关"
        }
    }

    companion object {

        fun newInstance(): NearbyFragment {
            return NearbyFragment()
        }
    }
}
