/*
 * Drives a home screen of nearby users shown in an endless circular list, with a queue of incoming
 * greeting banners, a stack of online notices and a badge for a post that is still uploading.
 * initView and initData wire up the event-bus observers, start three single-thread timers and a
 * five-thread pool for avatar caching, and createObserver routes view-model results into the user
 * list, the notice flipper and the greeting helpers. The timers only post work to the UI thread,
 * so the fragment's lists and views are changed on the main thread. Tapping a user scrolls it to
 * the centre and opens a popup to greet, chat or use an item card; mAutoScroll pauses the timed
 * scrolling while that popup is open. onDestroyView ends the timers, the pool and the upload
 * observer that each new view creates.
 */
package com.belvito.phonelive.ui.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DoubleUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.home.NearbyBean
import com.belvito.common.bean.home.OnlineNoticeBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.custom.CustomPopWindow
import com.belvito.common.event.LoginInvalidEvent
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.ext.parseState
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.service.ReleaseDynamicObserver
import com.belvito.common.service.ReleaseDynamicParam
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.DM
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.util.OnlineNoticeJumpUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.TextAndPictureUtil
import com.belvito.common.util.TextViewUtil
import com.belvito.common.views.circlerecyclerview.CircularViewMode
import com.belvito.common.views.circlerecyclerview.MakingAvatarCacheUtil
import com.belvito.phonelive.AppContext
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AdapterWrapper
import com.belvito.phonelive.adapter.NearbyTagAdapter
import com.belvito.phonelive.databinding.FragmentMakingFriendsBinding
import com.belvito.phonelive.dialog.GetPropsDialog
import com.belvito.phonelive.util.GreetUtil
import com.pelbelia.main.activity.LoginActivity

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tencent.imsdk.v2.V2TIMConversation

class MakingFriendsFragment : BaseFragment<MakingFriendsViewModel,FragmentMakingFriendsBinding>(),Animator.AnimatorListener {

   /**
    * Held so the popup's own buttons can dismiss it; each greetPop call replaces it.
    */
   private var customPopWindow: CustomPopWindow? = null
   /**
    * Same for the popup that exhaustedPop opens when no greets are left.
    */
   private var exhaustedPopWindow: CustomPopWindow? = null
   /**
    * Entry animation loaded once in initView and started on every notice view that
    * freshOnlineNoticeData adds.
    */
   private lateinit var animatorShow: Animation
   /**
    * True between onResume and onPause; the 2-second notice emitter and the auto-scroll timer skip
    * their work while it is false, but the 30-second notice fetch does not check it.
    */
   private var mIsResume = true
   /**
    * Five-thread pool for MyTask avatar caching, created in initView and shut down in
    * onDestroyView.
    */
   private var mPool: ExecutorService? = null
   // The timers of loopOnlineNotice, emitOnlineOnlineData and autoScroll, stopped with the view.
   private val mScheduledPools = mutableListOf<ExecutorService>()
   /**
    * Cleared when a user is tapped or a popup opens, and set again when either popup is dismissed;
    * autoScroll only moves the list while it is true.
    */
   private var mAutoScroll = true
   /**
    * Queue of received greet messages; index 0 is the one the banner is showing, and it is removed
    * only when its dismiss animation ends.
    */
   var greetUserList = mutableListOf<V2TIMMessage>()
   /**
    * Animation holders created on first use and reused by every banner: X slides the banner in, Y
    * and A slide it up and fade it.
    */
   private var mGreetMessageAnimatorX: PropertyValuesHolder? = null
   private var mGreetMessageAnimatorY: PropertyValuesHolder? = null
   var mGreetMessageAnimatorY1: PropertyValuesHolder? = null
   private var mGreetMessageAnimatorA: PropertyValuesHolder? = null
   /**
    * Message last shown in the banner; it is not cleared when the banner hides, so a later tap on
    * the greet layout still opens that chat.
    */
   var mMessageBean: V2TIMMessage? = null
   private lateinit var mItemViewMode: CircularViewMode
   /**
    * Greets left; greetPop greets directly only while this is above zero, otherwise it opens
    * exhaustedPop.
    */
   var mGreetNum = 0
   /**
    * Compared with zero in requestMatchPermission to choose between speed dating and the item-card
    * dialog.
    */
   private var mMatchNum = 0
   /**
    * Users bound by MakingFriendAdapter, which reads this list live; only a non-empty user-list
    * result replaces it.
    */
   private val mDataList: MutableList<NearbyBean> = mutableListOf()
   /**
    * Pending online notices; the 2-second emitter shows index 0 and then removes it, so they
    * appear in list order, one per tick.
    */
   var mOnlineNoticeData: MutableList<OnlineNoticeBean> = arrayListOf()
   /**
    * Notices now on screen, kept in the same order as the child views of layoutNotice, so the
    * oldest can be dropped together with its view.
    */
   private val mShowOnlineNoticeData: MutableList<OnlineNoticeBean> = arrayListOf()
   /**
    * Second view model, used here only to report that a user's popup was shown.
    */
   private val mActionAddViewModel: ActionAddViewModel by viewModels()

   companion object{
       fun newInstance(): MakingFriendsFragment{
           return MakingFriendsFragment()
       }
   }

    override fun initView(savedInstanceState: Bundle?) {
        // Core and maximum size are both 5, with up to 1024 queued tasks; under AbortPolicy,
        // execute throws RejectedExecutionException once all five threads are busy and the queue
        // is full.
        mPool = ThreadPoolExecutor(5, 5, 1, TimeUnit.SECONDS, LinkedBlockingQueue(1024), Executors.defaultThreadFactory(), ThreadPoolExecutor.AbortPolicy())
        getStatusBarConfig()?.statusBarDarkFont(false)?.init()
        animatorShow = AnimationUtils.loadAnimation(mActivity, R.anim.anim_search_show)
        mDatabind?.setClick(ProxyClick())
        mItemViewMode = CircularViewMode()
        // The circular list centres the item nearest the middle, and seven off-screen item views
        // are kept so that scrolling back can reuse them without binding again.
        mDatabind?.recyclerView?.setLayoutManager(CenterLayoutManager(mActivity))
        mDatabind?.recyclerView?.setViewMode(mItemViewMode)
        mDatabind?.recyclerView?.setNeedCenterForce(true)
        mDatabind?.recyclerView?.setItemViewCacheSize(7)
        // Only a message that arrives into an empty queue starts the banner chain; later arrivals
        // wait, and the current banner's dismiss handler shows the next, so one chain runs at a
        // time.
        LiveEventBus.get("receive_greet_message",V2TIMMessage::class.java).observe(this) {
            if (ListUtils.listIsEmpty(greetUserList)) {
                greetUserList.add(it)
                showGreetPopup()
            }else{
                greetUserList.add(it)
            }
        }
        loopOnlineNotice()
        emitOnlineOnlineData()
        autoScroll()
        Global.instance().getReleaseDynamicObservable().addObserver(mReleaseDynamicObserver)
        // A post that was cached but never finished is shown again as a cover with the error
        // overlay, but only for the user who made it; status 2 is the same value that onFailed
        // sets.
        if (!TextUtils.isEmpty(CacheUtil.getReleaseDynamicData())) {
            val param = Gson().fromJson(CacheUtil.getReleaseDynamicData(), ReleaseDynamicParam::class.java)
            if (param.userId == CacheUtil.getUserId()) {
                mDatabind?.ivDynamicImage?.visibility = View.VISIBLE
                mDatabind?.viewUploadError?.visibility = View.VISIBLE
                mDatabind?.ivUploadError?.visibility = View.VISIBLE
                mDatabind?.ivDynamicImage?.let {
                    Glide.with(mActivity)
                        .load(param.dynamicCover)
                        .into(it)
                }
                Global.instance().setReleaseDynamicStatus(2)
            }
        }
        // After a login the same check runs for the new user, so a post left by that user
        // reappears; the logout handler below only hides it and keeps the cached data.
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            if (!TextUtils.isEmpty(CacheUtil.getReleaseDynamicData())) {
                val param = Gson().fromJson(CacheUtil.getReleaseDynamicData(), ReleaseDynamicParam::class.java)
                if (param.userId == CacheUtil.getUserId()) {
                    mDatabind?.ivDynamicImage?.visibility = View.VISIBLE
                    mDatabind?.viewUploadError?.visibility = View.VISIBLE
                    mDatabind?.ivUploadError?.visibility = View.VISIBLE
                    mDatabind?.ivDynamicImage?.let {
                        Glide.with(mActivity)
                            .load(param.dynamicCover)
                            .into(it)
                    }
                    Global.instance().setReleaseDynamicStatus(2)
                }
            }
        }
        LiveEventBus.get("logout_login", Boolean::class.java).observe(this) {
            mDatabind?.ivDynamicImage?.visibility = View.GONE
            mDatabind?.viewUploadError?.visibility = View.GONE
            mDatabind?.ivUploadError?.visibility = View.GONE
            mDatabind?.circlePercentProgress?.visibility = View.GONE
            Global.instance().setReleaseDynamicStatus(0)
        }
        // Tapping the cover asks whether to carry on with the post, and UploadConfirmCallback
        // handles the answer.
        mDatabind?.ivDynamicImage?.setOnClickListener {
            DialogUitl.showSimpleDialog(
                context,
                "你之前有一条动态未发布成功，是否继续发布？",
                "继续",
                "放弃",
                true,
                UploadConfirmCallback(this)
            )
        }
        // Unlike logout, cancelling also empties the cached post, so it is not restored on the
        // next start or login.
        LiveEventBus.get("cancel_release_dynamic", Boolean::class.java).observe(this) {
            mDatabind?.ivDynamicImage?.visibility = View.GONE
            mDatabind?.viewUploadError?.visibility = View.GONE
            mDatabind?.ivUploadError?.visibility = View.GONE
            mDatabind?.circlePercentProgress?.visibility = View.GONE
            CacheUtil.setReleaseDynamicData("")
            Global.instance().setReleaseDynamicStatus(0)
        }
    }

    /**
     * Listener for upload progress of a post, added in initView; any exception inside a callback
     * is dropped without trace.
     */
    private val mReleaseDynamicObserver: ReleaseDynamicObserver = object : ReleaseDynamicObserver {
        // Shows the cover and the progress ring, hides the error overlay and sets status 1 while
        // the upload runs.
        override fun onStart(coverImage: String?) {
            try {
                mDatabind?.viewUploadError?.visibility = View.GONE
                mDatabind?.ivUploadError?.visibility = View.GONE
                mDatabind?.ivDynamicImage?.visibility = View.VISIBLE
                mDatabind?.circlePercentProgress?.visibility = View.VISIBLE
                mDatabind?.ivDynamicImage?.let {
                    Glide.with(mActivity)
                        .load(coverImage)
                        .into(it)
                }
                Global.instance().setReleaseDynamicStatus(1)
            }catch (e: Exception){}
        }

        // For a key containing mp4, percent is read as a fraction, so 0.42 shows 42. Type 1 then
        // forces 70, and when both cases match, 70 wins because it is set second.
        override fun onProgress(type: Int, key: String?, percent: Double) {
            try {
                if (key!!.contains("mp4")) {
                    mDatabind?.let {
                        it.circlePercentProgress?.setPercentage((percent * 100).toFloat())
                    }
                }
                if (type == 1) {
                    mDatabind?.let {
                        it.circlePercentProgress?.setPercentage(70f)
                    }
                }
            }catch (e: Exception){}
        }

        // Clears the cached post so it is not restored, hides the badge, resets status to 0 and
        // posts release_dynamic_success on the event bus.
        override fun onSuccess() {
            try {
                mDatabind?.ivDynamicImage?.visibility = View.GONE
                showToast("发布成功")
                CacheUtil.setReleaseDynamicData("")
                mDatabind?.viewUploadError?.visibility = View.GONE
                mDatabind?.ivUploadError?.visibility = View.GONE
                mDatabind?.circlePercentProgress?.visibility = View.GONE
                Global.instance().setReleaseDynamicStatus(0)
                LiveEventBus.get<Boolean>("release_dynamic_success").post(true)
            }catch (e: Exception){}
        }

        // Keeps the cached post and shows the cover with the error overlay, so a tap on it offers
        // to carry on; status goes to 2.
        override fun onFailed() {
            try {
                mDatabind?.viewUploadError?.visibility = View.VISIBLE
                mDatabind?.ivUploadError?.visibility = View.VISIBLE
                mDatabind?.ivDynamicImage?.visibility = View.VISIBLE
                Global.instance().setReleaseDynamicStatus(2)
            }catch (e: Exception){}
        }
    }

    /**
     * Requests online notices at once and then every 30 seconds, but only while the app is in the
     * foreground and a user is logged in; the request itself is made on the UI thread.
     */
    private fun loopOnlineNotice(){
        val scheduled = Executors.newScheduledThreadPool(1)
        mScheduledPools.add(scheduled)
        scheduled.scheduleWithFixedDelay({
            ThreadUtils.runOnUiThread{
                if (CommonAppConfig.getInstance().isFrontGround && CacheUtil.isLogin()) {
                    mViewModel.getOnlineNoticeList()
                }
            }
        }, 0, 30, TimeUnit.SECONDS)
    }

    /**
     * Every 2 seconds, while resumed, in the foreground and logged in, moves the oldest pending
     * notice onto the screen; ten pending notices take about 20 seconds to drain.
     */
    private fun emitOnlineOnlineData(){
        val scheduled = Executors.newScheduledThreadPool(1)
        mScheduledPools.add(scheduled)
        scheduled.scheduleWithFixedDelay({
            ThreadUtils.runOnUiThread{
                if (mIsResume) {
                    if (CommonAppConfig.getInstance().isFrontGround && CacheUtil.isLogin() && mOnlineNoticeData.isNotEmpty()) {
                        // The notice is read before it is removed, both in the same main-thread
                        // pass, so index 0 comes from a list already checked as non-empty.
                        freshOnlineNoticeData(mOnlineNoticeData[0])
                        mOnlineNoticeData.removeAt(0)
                    }
                }
            }
        }, 0, 2, TimeUnit.SECONDS)
    }


    /**
     * Slides the banner in from the right; the fragment is the listener, so onAnimationStart fills
     * in the message and onAnimationEnd chains the dismiss.
     */
    internal fun showGreetPopup(){
        if (ListUtils.listIsEmpty(greetUserList)) return
        // The start offset is the screen width less 152 px: on a 1080 px wide screen the banner
        // moves from translationX 928 to 0 over 800 ms.
        val screenWidth = DM.getWidthPixels().toFloat() - 152
        if (mGreetMessageAnimatorX == null) {
            mGreetMessageAnimatorX = PropertyValuesHolder.ofFloat("translationX", screenWidth, 0f)
        }
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mDatabind?.clGreetLayout, mGreetMessageAnimatorX)
        objectAnimator.duration = 800
        // Each call makes a new animator, and onAnimationEnd removes the listener from it, so the
        // fragment hears each banner's events once.
        objectAnimator.addListener(this)
        objectAnimator.start()
    }

    /**
     * Makes the banner visible and fills it from the queue head, loading the avatar only when
     * mActivity can still take a Glide request.
     */
    override fun onAnimationStart(animator: Animator) {
        try {
            if (greetUserList.isNullOrEmpty()) return
            mDatabind?.clGreetLayout?.visibility = View.VISIBLE
            mMessageBean = greetUserList[0]
            mMessageBean?.run {
                mDatabind?.tvGreetNickname?.text = nickName ?: ""
                mDatabind?.tvGreetContent?.text = textElem?.text ?: ""
                if (isValidContextForGlide(mActivity)) {
                    ImageUtil.display(mActivity, faceUrl ?: "", mDatabind?.ivGreetAvatar)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    /**
     * Leaves the banner up for 3000 ms, then moves it up by 55 dp while alpha drops from 1 to 0.5
     * over 800 ms.
     */
    override fun onAnimationEnd(animator: Animator) {
        try {
            AppContext.getInstance().postDelayed({
                animator.cancel()
                animator.removeAllListeners()
                if (mGreetMessageAnimatorY == null) {
                    mGreetMessageAnimatorY = PropertyValuesHolder.ofFloat("translationY", 0f, -(DM.dp2px(mActivity, 55f)).toFloat())
                }
                if (mGreetMessageAnimatorA == null) {
                    mGreetMessageAnimatorA = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f)
                }
                val dismissGreetLayoutAnim = ObjectAnimator.ofPropertyValuesHolder(mDatabind?.clGreetLayout, mGreetMessageAnimatorY, mGreetMessageAnimatorA)
                dismissGreetLayoutAnim.duration = 800
                dismissGreetLayoutAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    // Once the banner is hidden, the shown message leaves the queue; if more are
                    // waiting the next banner starts, otherwise the chain stops until a new
                    // message arrives into an empty queue.
                    override fun onAnimationEnd(animator: Animator) {
                        animator.cancel()
                        animator.removeAllListeners()
                        mDatabind?.clGreetLayout?.visibility = View.GONE
                        if (!ListUtils.listIsEmpty(greetUserList)) {
                            greetUserList.removeAt(0)
                        }
                        if (!ListUtils.listIsEmpty(greetUserList)) {
                            showGreetPopup()
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
                dismissGreetLayoutAnim.start()
            }, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the user list with the view model's default argument; the refresh_home_index_list
     * handler passes 1 instead.
     */
    private fun requestData() {
        mViewModel.getSocialIndexUserList()
    }

    override fun createObserver() {
        // Index results are applied by GreetChancesUpdater, which is handed this fragment.
        mViewModel.socialIndexResult.observe(viewLifecycleOwner) {
            parseState(it, GreetChancesUpdater(this))
        }

        mViewModel.socialMessagesDataResult.observeInFragment(this) {
            // A fetch that comes back (a refresh too) replaces the notices shown; a failed one keeps them.
            if (it.isSuccess) mDatabind?.vfLayout?.removeAllViews()
            for (socialMessages in it.listData) {
                // Each message gets its own inflated row whose links can be tapped; the
                // transparent highlight hides the press colour on a tapped span.
                val view = layoutInflater.inflate(R.layout.item_home_notice, null)
                val textView = view.findViewById<TextView>(R.id.tv_home_notify)
                textView.text =
                    TextAndPictureUtil.getText(context, socialMessages, R.drawable.home_notify_icon)
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = Color.TRANSPARENT
                mDatabind?.vfLayout?.addView(view)
            }
            // Flipping is started after every result, even one that added no rows.
            mDatabind?.vfLayout?.startFlipping()
        }

        // An empty user list is ignored so the current users stay; otherwise mDataList is
        // replaced, and MyTask caches the avatars before it sets a new adapter.
        mViewModel.socialUserListDataResult.observeInFragment(this){
            if (!ListUtils.listIsEmpty(it.listData)) {
                mDataList.clear()
                mDataList.addAll(it.listData)
                mPool?.execute(MyTask(it.listData))
            }
        }

        // Online notice results go to OnlineNoticeAppender, which is handed this fragment.
        mViewModel.onlineNoticeResult.observeInFragment(this){
            parseState(it, OnlineNoticeAppender(this))
        }
    }

    /**
     * Messages and the user list are requested once per view; later refreshes come through the
     * event-bus keys below.
     */
    override fun initData() {
        mViewModel.getSocialIndexMessages()
        requestData()
        LiveEventBus.get("refresh_home_index", Boolean::class.java).observe(this) {
            mViewModel.getSocialIndexMessages()
            if (CacheUtil.isLogin()) {
                mViewModel.getSocialIndex()
            }
        }
        LiveEventBus.get("refresh_home_index_list", Boolean::class.java).observe(this) {
            mViewModel.getSocialIndexUserList(1)
        }
        // Login reloads the index and the user list only when CacheUtil confirms the login, while
        // logout reloads both unconditionally; both empty the pending and shown notices, so no
        // notice from the previous account stays.
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            if (CacheUtil.isLogin()) {
                mViewModel.getSocialIndex()
                mViewModel.getSocialIndexUserList()
            }
            mOnlineNoticeData.clear()
            mDatabind?.layoutNotice?.removeAllViews()
            mShowOnlineNoticeData.clear()
        }
        LiveEventBus.get("logout_login", Boolean::class.java).observe(this) {
            mViewModel.getSocialIndex()
            mViewModel.getSocialIndexUserList()
            mOnlineNoticeData.clear()
            mDatabind?.layoutNotice?.removeAllViews()
            mShowOnlineNoticeData.clear()
        }
        //打招呼气泡点击跳转
        mDatabind?.clGreetLayout?.setOnClickListener {
            // A second tap soon after the first is dropped, and nothing happens before any banner
            // has been shown.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            mMessageBean ?:return@setOnClickListener
            ContactUtils.startChatActivity(mMessageBean?.userID, V2TIMConversation.V2TIM_C2C, mMessageBean?.nickName, "")
        }
    }

    /**
     * Click target given to the layout binding through setClick; jumpChatActivity opens the same
     * chat as a tap on the greet layout.
     */
    inner class ProxyClick {
        fun jumpChatActivity() {
            if (DoubleUtils.isFastDoubleClick()) return
            mMessageBean ?:return
            ContactUtils.startChatActivity(mMessageBean?.userID, V2TIMConversation.V2TIM_C2C, mMessageBean?.nickName, "")
        }
    }

    /**
     * Needs the microphone: a partial grant ends in a toast, and a full grant goes on to
     * CheckUtils.checkStatus(1002), then to speed dating when mMatchNum is above zero, or to the
     * item-card dialog otherwise.
     */
    private fun requestMatchPermission() {
        XXPermissions.with(this).permission(Permission.RECORD_AUDIO)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        showToast("请开启麦克风权限")
                        return
                    }
                    if (CheckUtils.checkStatus(1002)) {
                        if (mMatchNum > 0) RouteUtil.startSpeedDatingActivity(null, false, false, "", "") else showItemCardDialog()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial gets a dialog, whose button opens the system
                    // permission screen for the denied permissions; an ordinary denial does
                    // nothing.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(context, "权限申请",
                            "在设置-应用-示例应用-权限中开启麦克风权限，以正常使用语音、匹配、趴T、直播功能",
                            "去设置") { dialog, which ->
                            this@MakingFriendsFragment.context?.let {
                                XXPermissions.startPermissionActivity(it, permissions)
                            } }
                    } }
            })
}

/**
 * Opens the props dialog with argument "1", whose buttons go to ItemCardDialogListener.
 */
private fun showItemCardDialog() {
        GetPropsDialog("1").apply {
            setOnBtnClickListener(ItemCardDialogListener(this))
        }.show(childFragmentManager, "GetPropsDialog")
    }

    /**
     * Resuming turns the two mIsResume-guarded timers back on and reloads the index for a
     * logged-in user.
     */
    override fun onResume() {
        super.onResume()
        mIsResume = true
        if (CacheUtil.isLogin()) {
            mViewModel.getSocialIndex()
        }
    }

    /**
     * Adds one notice at the bottom of layoutNotice, keeping at most four: with four shown, the
     * oldest view and its bean are dropped first, so a fifth notice pushes out the first.
     */
    private fun freshOnlineNoticeData(bean: OnlineNoticeBean?) {
        try {
            if (bean == null) return
            mDatabind?.layoutNotice?.gravity = Gravity.END or Gravity.BOTTOM
            if (mDatabind?.layoutNotice?.childCount == 4) {
                mDatabind?.layoutNotice?.removeView(mDatabind?.layoutNotice?.getChildAt(0))
                if (mShowOnlineNoticeData.size > 0) {
                    mShowOnlineNoticeData.removeAt(0)
                }
            }
            val view = LayoutInflater.from(mDatabind?.layoutNotice?.context)
                .inflate(R.layout.item_online_notice, null)
            val avatar = view.findViewById<RoundedImageView>(R.id.avatar)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val imgClose = view.findViewById<AppCompatImageView>(R.id.img_close)
            // The placeholder is replaced inside bean.template itself, so a bean shown twice keeps
            // the first result: with nickname abc, Hi {{nickname}} becomes Hi <font
            // color=#FCCD01>abc</font>, which Html.fromHtml renders in yellow.
            if (!TextUtils.isEmpty(bean.template)) {
                bean.template = if (!bean.nickname.isNullOrEmpty()) {
                    bean.template.replace(
                        "{{nickname}}",
                        "<font color=#FCCD01>${bean.nickname}</font>"
                    )
                } else {
                    bean.template.replace("{{nickname}}", "")
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvContent.text =
                        Html.fromHtml(bean.template, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    tvContent.text = Html.fromHtml(bean.template)
                }
            } else {
                tvContent.text = ""
            }
            ImageUtil.display(mActivity, bean.avatar, avatar)
            // Both the avatar and the text jump to the notice's jumpTo target.
            avatar.setOnClickListener {
                OnlineNoticeJumpUtil.jump(mActivity, bean.jumpTo, bean.nickname)
            }
            tvContent.setOnClickListener {
                OnlineNoticeJumpUtil.jump(mActivity, bean.jumpTo, bean.nickname)
            }
            // Closing removes only this view and its bean; the top gravity lays the remaining
            // notices out from the top until the next notice sets bottom again.
            imgClose.setOnClickListener {
                mDatabind?.layoutNotice?.gravity = Gravity.END or Gravity.TOP
                mDatabind?.layoutNotice?.removeView(view)
                mShowOnlineNoticeData.remove(bean)
            }
            view.startAnimation(animatorShow)
            mDatabind?.layoutNotice?.addView(view)
            // The bean is added after its view, so the bean list keeps the order of the views.
            mShowOnlineNoticeData.add(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * On an invalid login, clears the pending notices and the notice views on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginInvalidEvent(e: LoginInvalidEvent?) {
        mOnlineNoticeData.clear()
        mDatabind?.layoutNotice?.removeAllViews()
    }

    /**
     * Endless adapter: the item count is Int.MAX_VALUE and each position maps into mDataList by
     * modulo, so with 3 users position 7 shows user 1.
     */
    inner class MakingFriendAdapter : RecyclerView.Adapter<VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view = LayoutInflater.from(mActivity).inflate(R.layout.item_making_friend, parent, false)
            return VH(view)
        }
        override fun onBindViewHolder(holder: VH, position: Int) {
            // Guards the modulo: with no users, position % 0 would throw, so the holder is left as
            // it is.
            if (mDataList.size > 0) {
            val bean = mDataList[position % mDataList.size] ?: return
            // The bitmap from MakingAvatarCacheUtil is set first, and the avatar is loaded through
            // ImageUtil only when the cache has none.
            holder.avatarView.setImageBitmap(MakingAvatarCacheUtil.getInstance().getLruCacheBitmap(bean.avatar))
                if (MakingAvatarCacheUtil.getInstance().getLruCacheBitmap(bean.avatar) == null){
                    ImageUtil.display(context, bean.avatar, holder.avatarView, false)
                }
                holder.tvUserName.text = bean.nickName
                holder.tvUserSexAge.text = bean.age
                // Sex "1" picks the boy background and icon, and any other value picks the girl
                // ones; vip "1" shows the badge.
                holder.tvUserSexAge.setBackgroundResource(if (bean.sex == "1") R.drawable.shape_boy_2dc4ff_4deaff_34 else R.drawable.shape_girl_ff4f6e_ff659c_34)
                TextViewUtil.setDrawableStart(holder.itemView.context, holder.tvUserSexAge, if (bean.sex == "1") R.drawable.party_room_boy_icon else R.drawable.party_room_girl_icon)
                holder.tvUserAddress.text = bean.location?.city
                holder.ivUserVip.visibility = if (bean.vip == "1") View.VISIBLE else View.GONE
                holder.ivOnlineStatus.setImageResource(if (bean.isOnline) R.drawable.home_online_icon else R.drawable.home_unline_icon)
                // A tap stops auto-scroll, scrolls the item to the centre and, 400 ms after the
                // scroll callback, opens its popup.
                holder.itemView.setOnClickListener {
                    mDatabind?.recyclerView?.smoothScrollToView(holder.itemView, justScrollToCenter = false) {
                        handler.postDelayed({
                            greetPop(holder.itemView, bean)
                        }, 400)
                    }
                    mAutoScroll = false
                }
            }
        }

        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarView: RoundedImageView = itemView.findViewById(R.id.iv_user_avatar)
        var ivOnlineStatus: AppCompatImageView = itemView.findViewById(R.id.iv_online_status)
        var tvUserAddress: AppCompatTextView = itemView.findViewById(R.id.tv_user_address)
        var ivUserVip: AppCompatImageView = itemView.findViewById(R.id.iv_user_vip)
        var tvUserSexAge: AppCompatTextView = itemView.findViewById(R.id.tv_user_sex_age)
        var tvUserName: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)

    }

    /**
     * Runs on mPool: calls bindMusicBitmap for each avatar off the main thread, then sets a fresh
     * adapter on the UI thread, so binding starts only after every call has returned.
     */
    inner class MyTask(private var dataList: List<NearbyBean>) : Runnable {
        override fun run() {
            for (bean in dataList) {
                MakingAvatarCacheUtil.getInstance().bindMusicBitmap(mActivity, bean.avatar)
            }
            ThreadUtils.runOnUiThread {
                try {
                    // A new adapter wrapped in AdapterWrapper is set each time, instead of the old
                    // one being told the data changed.
                    val adapter = MakingFriendAdapter()
                    mDatabind?.recyclerView?.setAdapter(AdapterWrapper(adapter))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * After 10 s and then every 4 s, while resumed, with users loaded, auto-scroll on and
     * force-centering on, scrolls to the view at centerPosition, or at 1 when that is null; a
     * popup's dismiss turns force-centering back on 300 ms later.
     */
    private fun autoScroll() {
        try {
            val scheduled = Executors.newScheduledThreadPool(1)
            mScheduledPools.add(scheduled)
            scheduled.scheduleWithFixedDelay({
                ThreadUtils.runOnUiThread {
                    try {
                        if (mIsResume) {
                            if (mDataList.isNotEmpty()
                                && mAutoScroll
                                && mDatabind?.recyclerView?.isForceCentering == true
                            ) {
                                mDatabind?.recyclerView?.let {
                                    it.smoothScrollToView(mDatabind?.recyclerView?.layoutManager?.findViewByPosition(mDatabind?.recyclerView?.centerPosition ?: 1), true, null)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 10, 4, TimeUnit.SECONDS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a user's popup with detail and chat buttons, a tag list hidden when empty and the
     * signature, and reports the view through mActionAddViewModel when the user has an id.
     */
    private fun greetPop(v: View, bean: NearbyBean) {
        try {
            mAutoScroll = false
            val contentView: View = LayoutInflater.from(mActivity).inflate(R.layout.pop_greet1, null, false)
            val img_indicator = contentView.findViewById<AppCompatImageView>(R.id.img_indicator)
            contentView.findViewById<AppCompatTextView>(R.id.tv_see_detail).setOnClickListener {
                if (bean.id != null && bean.id.isNotEmpty()){
                    RouteUtil.forwardUserHome(mActivity, bean.id)
                }
                customPopWindow?.dismiss()
            }
            val rv_tag = contentView.findViewById<RecyclerView>(R.id.rv_tag)
            rv_tag.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            val tagAdapter = NearbyTagAdapter()
            rv_tag.adapter = tagAdapter
            tagAdapter.setList(bean.tags)
            if (!bean.tags.isNullOrEmpty()) rv_tag.visibility = View.VISIBLE else rv_tag.visibility = View.GONE
            val tv_sign = contentView.findViewById<AppCompatTextView>(R.id.tv_sign)
            tv_sign.text = bean.personalSignature ?: ""
            // Chat needs a login first; it then dismisses the popup and reloads the index, and
            // either greets directly when greets remain and both ids are set, or opens
            // exhaustedPop when none remain.
            contentView.findViewById<AppCompatTextView>(R.id.tv_chat).setOnClickListener {
                if (!CacheUtil.isLogin()){
                    LoginActivity.forward(context)
                    return@setOnClickListener
                }
                customPopWindow?.dismiss()
                mViewModel.getSocialIndex()
                if (mGreetNum > 0) {
                    //有打招待次数 直接打招呼
                    if (bean.imId != null && bean.imId.isNotEmpty() && bean.id != null && bean.id.isNotEmpty()){
                        greetOrChat(targetId = bean.id, imId = bean.imId, itemCardOrderId = "", adTransId = "")
                    }
                } else {
                    //次数用完了 弹出选择
                    exhaustedPop(v, bean)
                }
            }
            // Not focusable but closed by an outside touch; closing turns auto-scroll back on and,
            // 300 ms later, force-centering.
            customPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .size(SizeUtils.dp2px(188f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .enableBackgroundDark(false)
                .setOutsideTouchable(true)
                .setOnDissmissListener {
                    mAutoScroll = true
                    handler.postDelayed({
                        mDatabind?.recyclerView?.isForceCentering = true
                    }, 300)
                }
                .create()
            // Measured at natural size so its width and height can place it before it is shown.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popupWidth = contentView.measuredWidth
            val popupHeight = contentView.measuredHeight
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // Centres the pointer image horizontally in the popup.
            val layoutParams = img_indicator.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            img_indicator.layoutParams = layoutParams
            // x is v.width minus half the popup width minus 21 dp, so a 600 px item, a 400 px
            // popup and a 63 px margin give 337; y is the list height minus the popup height plus
            // the status bar, 1500 − 500 + 72 = 1072.
            customPopWindow?.showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                v.width - popupWidth / 2 - SizeUtils.dp2px(21f),
                (mDatabind?.recyclerView?.height ?: 0) - popupHeight + BarUtils.getStatusBarHeight()
            )
            if (!bean.id.isNullOrEmpty()){
                mActionAddViewModel.userActionAdd(bean.id, "10", "stranger")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Placed like greetPop's popup but focusable; its single button asks to use or buy an item
     * card and then closes the popup.
     */
    private fun exhaustedPop(v: View, bean: NearbyBean) {
        try {
            mAutoScroll = false
            val contentView: View = LayoutInflater.from(mActivity).inflate(R.layout.pop_exhausted1, null, false)
            val img_indicator = contentView.findViewById<AppCompatImageView>(R.id.img_indicator)
            contentView.findViewById<AppCompatTextView>(R.id.tv_user_card).setOnClickListener {
                useOrBuyItemCard(bean)
                exhaustedPopWindow?.dismiss()
            }
            exhaustedPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .size(SizeUtils.dp2px(188f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(false)
                .setOutsideTouchable(true)
                .setOnDissmissListener {
                    mAutoScroll = true
                    handler.postDelayed({
                        mDatabind?.recyclerView?.isForceCentering = true
                    }, 300)
                }
                .create()
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popupWidth = contentView.measuredWidth
            val popupHeight = contentView.measuredHeight
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val layoutParams = img_indicator.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            img_indicator.layoutParams = layoutParams
            exhaustedPopWindow?.showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                v.width - popupWidth / 2 - SizeUtils.dp2px(21f),
                (mDatabind?.recyclerView?.height ?: 0) - popupHeight + BarUtils.getStatusBarHeight()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Using an item card, or watching the advert, greets the user (ItemCardGreetListener).
     */
    private fun useOrBuyItemCard(bean: NearbyBean?) {
        // A null user opens nothing.
        if (bean == null) return
        GetPropsDialog("3").apply {
            // The dialog's buttons go to ItemCardGreetListener, which gets the user, this fragment
            // and the dialog itself.
            setOnBtnClickListener(ItemCardGreetListener(bean, this@MakingFriendsFragment, this))
        }.show(childFragmentManager, "GetPropsDialog")
    }

    /**
     * Sends the greet through GreetUtil, and nothing is sent when GreetUtil.instance() is null;
     * only errors come back here, shown as a toast. Direct greets pass empty order and ad ids.
     */
    internal fun greetOrChat(isUseGreetCard: Boolean = false, isWatchAD: Boolean = false, targetId: String, imId: String, itemCardOrderId: String, adTransId: String) {
        GreetUtil.instance()?.greet(isUseGreetCard, isWatchAD, targetId, imId, itemCardOrderId, adTransId, object : GreetUtil.ResultCallBack {
            override fun onError(code: Int, message: String) {
                showToast(message)
            }

        })
    }

    /**
     * Pauses the notice emitter and auto-scroll without stopping their timers.
     */
    override fun onPause() {
        super.onPause()
        mIsResume = false
    }

    override fun onDestroyView() {
        // initView adds the release observer with each view, so it goes with the view.
        Global.instance().getReleaseDynamicObservable().removeObserver(mReleaseDynamicObserver)
        // The timers and the avatar pool are made with each view too: their threads end with it.
        mScheduledPools.forEach { it.shutdownNow() }
        // Emptied so the list holds only the timers of the next view.
        mScheduledPools.clear()
        // shutdown lets queued caching tasks run to the end but accepts no new ones; initView
        // makes a new pool for the next view.
        mPool?.shutdown()
        super.onDestroyView()
    }
}
