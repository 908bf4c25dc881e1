/*
 * Shows a vertically paged feed of short videos: one item appears at once, and more items are
 * appended from the moment list as the user reaches the end. The route either supplies the first
 * item, which shows at once, or supplies only momentId, which is fetched first. Each
 * GraphicDetailBean carries its own vodPlayer and playerView. This activity is the player listener
 * and drives play, pause and seek from page changes, taps and lifecycle callbacks. Almost every
 * step reads mAdapter.data at mCurrentPosition, so that index must be updated before any player
 * call. Likes, follows, chat, comments and sharing are started from item child clicks, and their
 * results come back through view-model observers that update items in place.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDynamicMessageBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoom
import com.belvito.common.audio.AudioHelper
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.dialog.ShareDialog
import com.belvito.common.global.Global
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ClickUtil
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.ImMessageTipUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.VideoDetailAdapter
import com.belvito.phonelive.databinding.ActivityVideoDetailsBinding
import com.belvito.phonelive.util.GreetUtil
import com.belvito.phonelive.util.JumpTypeUtils
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.belvito.phonelive.viewmodel.GraphicDetailViewModel
import com.belvito.phonelive.viewmodel.TeenViewModel
import com.belvito.phonelive.viewmodel.UserStatusViewModel
import com.belvito.share.bean.ShareBean
import com.pelbelia.main.activity.LoginActivity
import com.pelbelia.mall.activity.NewShopHomeActivity
import java.util.ArrayList
import java.util.HashMap
import kotlin.text.Charsets
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * Receives route extras through the Autowired fields. It also acts as the vod listener, so play
 * events from every page's player arrive in onPlayEvent and have to be filtered against the
 * current page.
 */
class VideoDetailActivity : BaseActivity<TeenViewModel, ActivityVideoDetailsBinding>(), ITXVodPlayListener {
    /**
     * Fetches the detail when no bean is routed in, and is also the starting id passed to the
     * first list request.
     */
    @Autowired
    @JvmField
    var momentId: String = ""
    @Autowired
    @JvmField
    var publishTime: String = ""
    /**
     * A value of "1" switches paging to the user's post list (getPostList with mUserId) instead of
     * the dynamic list. It is also copied into shared chat messages.
     */
    @Autowired
    @JvmField
    var source: String = ""  //用户主页 1
    @Autowired(name = "userId")
    @JvmField
    var mUserId: String = ""
    /**
     * When present, this item is shown as page 0 with no detail request; otherwise the detail
     * observer fills it in.
     */
    @Autowired(name = "graphicDetailBean")
    @JvmField
    var mGraphicDetailBean: GraphicDetailBean? = null
    /**
     * Type, keyword and city are only forwarded to getDynamicList and are not used when source is
     * "1".
     */
    @Autowired(name = "type")
    @JvmField
    var mType: String = ""
    @Autowired(name = "keyword")
    @JvmField
    var mKeyword: String = ""
    @Autowired(name = "city")
    @JvmField
    var mCity: String = ""

    /**
     * Index into mAdapter.data of the selected page. Player control, muting, sharing and message
     * sending all read the item at this index.
     */
    private var mCurrentPosition = 0
    /**
     * Play icon of the selected page's item view, looked up again on each page selection. It is
     * null before the first selection or when that item view is not laid out.
     */
    private var ivStart: AppCompatImageView? = null
    private val mAdapter: VideoDetailAdapter by lazy { VideoDetailAdapter() }

    private val mUserStatusViewModel: UserStatusViewModel by viewModels()
    private val mGraphicDetailViewModel: GraphicDetailViewModel by viewModels()
    private val mFollowViewModel: FollowViewModel by viewModels()

    private var mSeekBar: SeekBar? = null
    private var mIvCover: AppCompatImageView? = null
    private var recyclerView: RecyclerView? = null
    private var mLoadingView: AppCompatImageView? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The cache folder and size are set on the player's global settings. When there is no
        // external files directory, no cache is configured.
        applicationContext.getExternalFilesDir(null)?.let {
            TXPlayerGlobalSetting.setCacheFolderPath(it.path + "/txcache")
            TXPlayerGlobalSetting.setMaxCacheSize(500) //缓存大小
        }

        setStatusBar(true)
        addLoadingObserve(mFollowViewModel)

        // Sizes the top spacer view to the status bar height so content starts below the status
        // bar.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()
        )

        mDatabind.view.layoutParams = layoutParams

        // The share button is debounced and requires login. It does nothing until at least one
        // item is loaded.
        findViewById<View>(R.id.img_more).setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            if (!CacheUtil.isLogin()) {
                LoginActivity.forward(this)
                return@setOnClickListener
            }
            if (mAdapter.data.isNotEmpty()) {
                dynamicShare()
            }
        }

        // With a routed bean, the list request starts immediately. Without one, the detail is
        // requested and its observer calls initFirstData.
        mGraphicDetailBean?.let { initFirstData(it) } ?: mViewModel.getMomentDetailData(momentId)

        findViewById<View>(R.id.img_back).setOnClickListener {
            finish()
        }

        val viewPage = mDatabind.viewPage
        viewPage.setOrientation(ViewPager2.ORIENTATION_VERTICAL) //设置为竖向滚动
        // ViewPager2 hosts its pages in an internal RecyclerView at child 0, which is reached here
        // to find item views by position. The cover view is looked up once the adapter is attached
        // and the first layout has run.
        if (viewPage.getChildAt(0) is RecyclerView) {
            recyclerView = viewPage.getChildAt(0) as RecyclerView
            recyclerView?.post {
                mIvCover = recyclerView?.layoutManager?.findViewByPosition(0)?.findViewById(R.id.player_iv_cover)
                mIvCover?.visibility = View.VISIBLE

                // Only a bean already set when this posted block runs gives the cover thumbnail;
                // an empty thumbnail URL is skipped.
                mGraphicDetailBean?.video_thumb?.let {
                    if (it.isNotEmpty() && mIvCover != null) {
                        ImageUtil.display1(this, it, mIvCover!!)
                    }
                }
            }
        }

        //监听滑动到第几个item
        viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Records the new page and fetches that item's detail. It restarts the selected video
            // and pauses every other one, then asks for the next page when the last item is
            // reached.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The item view can be null if the page has not been laid out yet, which leaves
                // ivStart null.
                val itemView = recyclerView?.layoutManager?.findViewByPosition(position)
                ivStart = itemView?.findViewById(R.id.iv_start)
                mCurrentPosition = position

                // Looks up the id at the new position only when the list covers it and the item is
                // not null, so a selection past the loaded data makes no request.
                if (mAdapter.data.isNotEmpty()) {
                    if (mAdapter.data.size > mCurrentPosition && mAdapter.data[mCurrentPosition] != null) {
                        if (!TextUtils.isEmpty(mAdapter.data[mCurrentPosition]?.id)) {
                            mGraphicDetailViewModel.getMomentDetailData1(this@VideoDetailActivity, mAdapter.data[mCurrentPosition]?.id ?: "")
                        }
                    }
                }

                // The selected item seeks to 0 and resumes. Every other item seeks to 0 and
                // pauses, so going back to an earlier page plays it from the start.
                mAdapter.data.forEachIndexed { index, graphicDetailBean ->
                    if (index == position) {
                        if (graphicDetailBean?.vodPlayer != null) { //播放
                            (graphicDetailBean.vodPlayer)?.let {
                                if (it is TXVodPlayer) {
                                    it.seek(0)
                                    it.resume()
                                }
                            }
                        }

                        if (graphicDetailBean?.playerView != null) { //播放
                            (graphicDetailBean.playerView)?.let {
                                if (it is TXCloudVideoView) {
                                    it.onResume()
                                }
                            }
                        }
                    } else {
                        if (graphicDetailBean?.vodPlayer != null) { //停止
                            (graphicDetailBean.vodPlayer)?.let {
                                if (it is TXVodPlayer) {
                                    it.seek(0)
                                    it.pause()
                                }
                            }
                        }

                        if (graphicDetailBean?.playerView != null) { //停止
                            (graphicDetailBean.playerView)?.let {
                                if (it is TXCloudVideoView) {
                                    it.onPause()
                                }
                            }
                        }
                    }
                }

                // Paging is triggered by selecting the last index, using the last item's id as the
                // cursor. For example, with 10 items, selecting index 9 loads more. Position 0 is
                // excluded, so a one-item list does not re-request here; initFirstData has already
                // made the first request.
                if (position != 0) {
                    if (position == mAdapter.data.size - 1) {
                        if (source != "1") {
                            if (mAdapter.data.isNotEmpty()) {
                                mViewModel.getDynamicList(false, mType, mKeyword, mCity, mAdapter.data[mAdapter.data.size - 1]?.id ?: "")
                            }
                        } else {
                            mViewModel.getPostList(false, mUserId, mAdapter.data[mAdapter.data.size - 1]?.id ?: "")
                        }
                    }
                }
            }
        })

        mDatabind.viewPage.adapter = mAdapter

        // Tapping an item toggles only that item's player. The play icon shown or hidden is the
        // one for the selected page. The "video_playing" event and remote-audio muting follow the
        // new state.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.vodPlayer?.let {
                if (it is TXVodPlayer) {
                    if (it.isPlaying) {
                        it.pause()
                        ivStart?.visibility = View.VISIBLE
                        LiveEventBus.get<Boolean>("video_playing").post(false) //监听直播间是否在播放

                        muteAllRemoteAudio(false)
                    } else {
                        it.resume()
                        ivStart?.visibility = View.GONE
                        muteAllRemoteAudio(true)
                        LiveEventBus.get<Boolean>("video_playing").post(true) //监听直播间是否在播放
                    }
                }
            }
        }

        // Child views must be registered here, or their clicks never reach the child click
        // listener below.
        mAdapter.addChildClickViewIds(R.id.img_prise, R.id.tv_prise_num, R.id.view_user, R.id.layout_attention, R.id.layout_chat, R.id.layout_shop, R.id.img_store, R.id.tv_comment_num, R.id.tv_comment, R.id.img_browse)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The like is applied optimistically: the flag and count change locally, the row
                // is refreshed with the "prise" payload, and then the server call is made with the
                // position.
                R.id.img_prise, R.id.tv_prise_num -> { //点赞
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this@VideoDetailActivity)
                        return@setOnItemChildClickListener
                    }

                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.id.isNullOrEmpty()) return@setOnItemChildClickListener
                        graphicDetailBean.user_is_like = if (graphicDetailBean.user_is_like == "1") "0" else "1"
                        // For example, liking with likes "5" gives "6", and a parsed count of 0 or
                        // less gives "1". Unliking "1" gives 1 - 1 = 0, which is not above 0, so
                        // the count becomes "0".
                        graphicDetailBean.likes = if (graphicDetailBean.user_is_like == "1")
                            (if (NumberUtils.string2Int(graphicDetailBean.likes) > 0) (NumberUtils.string2Int(graphicDetailBean.likes) + 1).toString() else "1")
                        else
                            (if ((NumberUtils.string2Int(graphicDetailBean.likes) - 1) > 0) (NumberUtils.string2Int(graphicDetailBean.likes) - 1).toString() else "0")
                        mAdapter.notifyItemChanged(position, "prise")
                        mFollowViewModel.updatePrise(it.id, graphicDetailBean.user_is_like == "1", position)

                        if (it.user_is_like == "1") { //选中
                            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_prise))
                        }
                    }
                }
                R.id.img_browse -> { //浏览
                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.id.isNullOrEmpty()) return@setOnItemChildClickListener
                        RouteUtil.startBrowseUser(graphicDetailBean.id, it.is_ai_check == "1")
                    }
                }
                // A user who is live is routed through checkStatus1, which needs login (the login
                // screen is opened by route path here). Anyone else opens the user's home page.
                R.id.view_user -> { //跳转个人主页
                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.uid.isNullOrEmpty()) return@setOnItemChildClickListener
                        if (it.is_live == "1") { //直播
                            if (!CacheUtil.isLogin()) {
                                ARouter.getInstance().build("/main/LoginActivity").navigation()
                                return@setOnItemChildClickListener
                            }

                            JumpTypeUtils.checkStatus1(this, graphicDetailBean.uid)
                        } else { //未开播
                            RouteUtil.forwardUserHome(this, it.uid)
                        }
                    }
                }
                R.id.img_store -> { //店铺主页
                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.uid.isNullOrEmpty()) return@setOnItemChildClickListener
                        NewShopHomeActivity.forward(this, it.uid)
                    }
                }
                // The follow or unfollow request uses the item's uid. The observers then update
                // every item by the same author.
                R.id.layout_attention -> { //关注
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this@VideoDetailActivity)
                        return@setOnItemChildClickListener
                    }

                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.uid.isNullOrEmpty()) return@setOnItemChildClickListener
                        if ("1" == it.isattention) {
                            mFollowViewModel.cancelAttention(it.uid, it.uid)
                        } else {
                            mFollowViewModel.attention(it.uid, it.uid)
                        }
                    }
                }
                // isAttention is always passed as true here, so this goes straight to the C2C chat
                // screen and never takes the greeting path.
                R.id.layout_chat -> { //私聊
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this@VideoDetailActivity)
                        return@setOnItemChildClickListener
                    }
                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.uid.isNullOrEmpty()) return@setOnItemChildClickListener
                        greetOrChat(true, it.uid, it.uid, it.user_nicename ?: "")
                    }
                }
                R.id.layout_shop -> {
                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.goods_id.isNullOrEmpty()) return@setOnItemChildClickListener
                        RouteUtil.forwardGoodsDetail(it.goods_id, false)
                    }
                }
                // Setting videoCommentStatus stops onPause from pausing the video, so playback
                // continues behind the comment input route.
                R.id.tv_comment -> { //评论
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this)
                        return@setOnItemChildClickListener
                    }
                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.id.isNullOrEmpty()) return@setOnItemChildClickListener
                        Global.instance().setVideoCommentStatus(true)
                        ARouter.getInstance().build("/home/dialog_video_input").withString("momentId", it.id).withString("authId", it.uid ?: "").navigation()
                    }
                }
                // Opens the comment list route for a result with request code 1001. Setting
                // videoCommentStatus keeps onPause from pausing playback.
                R.id.tv_comment_num -> { //评论
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this)
                        return@setOnItemChildClickListener
                    }

                    val graphicDetailBean: GraphicDetailBean? = mAdapter.getItem(position)
                    graphicDetailBean?.let {
                        if (it.id.isNullOrEmpty()) return@setOnItemChildClickListener
                        Global.instance().setVideoCommentStatus(true)
                        ARouter.getInstance().build("/home/dialog_video_comment").withString("momentId", it.id).withString("authId", it.uid ?: "").navigation(this, 1001)
                    }
                }
            }
        }
    }

    /**
     * When isAttention is false, a greeting is sent through GreetUtil and only errors are shown as
     * a toast. When it is true, a C2C chat opens with imId and the nickname.
     */
    private fun greetOrChat(isAttention: Boolean, targetId: String, imId: String, targetNickname: String) {
        if (!isAttention) {
            GreetUtil.instance()?.greetHaveDialog(targetId, imId, getSupportFragmentManager(), object : GreetUtil.ResultCallBack {
                override fun onError(code: Int, message: String) {
                    showToast(message)
                }
            })
        } else {
            ContactUtils.startChatActivity(imId, V2TIMConversation.V2TIM_C2C, targetNickname, "")
        }
    }

    /**
     * Replaces the whole list with this one item, then requests a refreshed page using momentId as
     * the cursor. Items in the response are appended after it.
     */
    private fun initFirstData(it: GraphicDetailBean) {
        mAdapter.setList(mutableListOf(it))
        if (source != "1") { //动态
            mViewModel.getDynamicList(true, mType, mKeyword, mCity, momentId)
        } else { //用户主页
            mViewModel.getPostList(true, mUserId, momentId)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A successful detail response replaces the routed bean and publishTime, then seeds the
        // list through initFirstData. A failure is shown as a toast.
        mViewModel.detailDataState.observeInActivity(this) {
            if (it.isSuccess) {
                it.data?.let { dynamic ->
                    this.mGraphicDetailBean = dynamic
                    this.publishTime = dynamic.add_time ?: ""
                    initFirstData(dynamic)
                }
            } else {
                showToast(it.errorMsg)
            }
        }
        // An empty or null page is ignored. A refresh page resets the selected index to 0, but its
        // items are still appended rather than replacing the list.
        mViewModel.cirDataState.observeInActivity(this) {
            if (it != null && it.listData.size > 0) {
                if (it.isRefresh) mCurrentPosition = 0
                mAdapter.addData(it.listData)
            }
        }
        //关注
        mFollowViewModel.attentionStatus.observeInActivity(this) {
            if (it.isSuccess) {
                updateAttentionStatus(true, it.data as String)
            } else {
                showToast(it.errorMsg)
            }
        }

        mFollowViewModel.cancelAttentionStatus.observeInActivity(this) {
            if (it.isSuccess) {
                updateAttentionStatus(false, it.data as String)
            } else {
                showToast(it.errorMsg)
            }
        }

        //点赞
        mFollowViewModel.priseStatus.observeInActivity(this) {
            if (it.isSuccess) {
                if (mAdapter.data.isNotEmpty()) {
                    // The like result is reported for the tapped position, so a swipe before the
                    // response arrives does not change which item the event describes.
                    if (mAdapter.data.size <= it.position) return@observeInActivity
                    val graphicDetailBean = mAdapter.data[it.position]
                    graphicDetailBean?.let { graphic ->
                        val bundle = Bundle()
                        bundle.putBoolean("prise_status", it.data as Boolean)
                        bundle.putString("target_id", graphic.id ?: "")
                        bundle.putString("prise_num", graphic.likes ?: "")
                        EventBusUtil.postEvent(1006, bundle)
                    }
                }
            } else
                showToast(it.errorMsg)
        }
    }

    /**
     * Updates every item whose uid matches, because one author can appear on several pages. Each
     * match is refreshed with the "attention" payload.
     */
    private fun updateAttentionStatus(isAttention: Boolean, targetId: String) {
        mAdapter.data.forEachIndexed { index, graphicDetailBean ->
            graphicDetailBean?.let {
                if (it.uid == targetId) {
                    it.isattention = if (isAttention) "1" else "0"
                    mAdapter.notifyItemChanged(index, "attention")
                }
            }
        }
    }

    /**
     * Network status reports from the players are not used.
     */
    override fun onNetStatus(txVodPlayer: TXVodPlayer, bundle: Bundle) {
    }

    /**
     * Sets the current player's mute state from reportStatus only, so the mute argument does not
     * affect the video itself. For voice-room and party music audio, true mutes or pauses and
     * false lets it play. If there is no player at mCurrentPosition, the cast or index throws, the
     * catch swallows it, and none of the later steps run.
     */
    private fun muteAllRemoteAudio(mute: Boolean) {
        try {
            val txVodPlayer = mAdapter.data[mCurrentPosition]?.vodPlayer as TXVodPlayer
            if (Global.instance().reportStatus == 6 || Global.instance().reportStatus == 7) {
                txVodPlayer.setMute(true)
            } else {
                txVodPlayer.setMute(false)
            }

            // The voice room is muted or unmuted only when a room id exists, the user has not
            // muted all remote audio, and reportStatus is neither 6 nor 7.
            if (!TextUtils.isEmpty(Global.instance().roomId) && !Global.instance().isMuteAllRemoteAudio && Global.instance().reportStatus != 6 && Global.instance().reportStatus != 7) {
                TRTCVoiceRoom.sharedInstance(this).muteAllRemoteAudio(mute)
            }

            if (AudioHelper.get().playService != null) {
                // Party background music is touched only when it is enabled and reportStatus is 4
                // or 5. Muting pauses it, and unmuting resumes it only if it is currently pausing.
                if (Global.instance().isPlayPartyBgMusic && (Global.instance().reportStatus == 4 || Global.instance().reportStatus == 5)) {
                    if (mute) {
                        AudioHelper.get().pause()
                    } else {
                        if (AudioHelper.get().playService.isPausing) {
                            AudioHelper.get().playService.playPause()

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the same reportStatus-based mute to the current player as the first step of
     * muteAllRemoteAudio. A missing player is swallowed by the catch.
     */
    private fun videoMute(mute: Boolean) {
        try {
            val txVodPlayer = mAdapter.data[mCurrentPosition]?.vodPlayer as TXVodPlayer
            if (Global.instance().reportStatus == 6 || Global.instance().reportStatus == 7) {
                txVodPlayer.setMute(true)
            } else {
                txVodPlayer.setMute(false)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Events arrive from every page's player. Most branches act only when the sender is the player
     * of the selected page, so background players cannot hide the cover or move the seek bar.
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> { //首帧画面
                if (mAdapter.data.size > 0 && mAdapter.data.size > mCurrentPosition) {
                    if (mAdapter.data[mCurrentPosition]?.vodPlayer == player) {
                        mIvCover?.visibility = View.GONE
                        ivStart?.visibility = View.GONE
                        stopLoadingAnimation()
                    }
                }
            }
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> { //播放进度
                if (mAdapter.data.size > 0 && mAdapter.data.size > mCurrentPosition) {
                    if (mAdapter.data[mCurrentPosition]?.vodPlayer == player) {
                        // Progress, duration and playable length are read in milliseconds from the
                        // event bundle and set directly on the seek bar without scaling.
                        val progress = param.getInt("EVT_PLAY_PROGRESS_MS") //当前时间
                        val duration = param.getInt("EVT_PLAY_DURATION_MS") //时长
                        val playable = param.getInt("EVT_PLAYABLE_DURATION_MS")
                        mSeekBar?.progress = progress
                        mSeekBar?.max = duration
                        mSeekBar?.secondaryProgress = playable
                        muteAllRemoteAudio(true)
                    }
                }
            }
            // When playback ends, the loop is restarted through restartPlay. Unlike the other
            // branches, this branch does not check which player sent the event.
            TXLiveConstants.PLAY_EVT_PLAY_END -> { //播放结束
                stopLoadingAnimation()
                restartPlay()
                LiveEventBus.get<Boolean>("video_playing").post(true) //监听直播间是否在播放
                muteAllRemoteAudio(true)
            }
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> { //播放开始
                muteAllRemoteAudio(true)
                LiveEventBus.get<Boolean>("video_playing").post(true) //监听直播间是否在播放
                if (mAdapter.data.size > 0 && mAdapter.data.size > mCurrentPosition) {
                    if (mAdapter.data[mCurrentPosition]?.vodPlayer == player) {
                        // -1 selects adaptive bitrate for the current player.
                        player.setBitrateIndex(-1) //自适应码率
                        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                        ivStart?.visibility = View.GONE
                    }
                }
                stopLoadingAnimation()

            }
            TXLiveConstants.PLAY_EVT_PLAY_LOADING -> { //加载动画开始
                if (mAdapter.data.size > 0 && mAdapter.data.size > mCurrentPosition) {
                    if (mAdapter.data[mCurrentPosition]?.vodPlayer == player) {
                        startLoadingAnimation()
                    }
                }
            }
            // Only the selected page's player is resumed once prepared, so prepared players on
            // other pages are not started here.
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> { //视频播放准备完成
                if (mAdapter.data.size > 0 && mAdapter.data.size > mCurrentPosition) {
                    if (mAdapter.data[mCurrentPosition]?.vodPlayer == player) {
                        player.resume()
                    }
                }
                stopLoadingAnimation()
            }
        }
    }

    /**
     * Resumes the current player after end of playback. The mute state is set first through
     * videoMute.
     */
    private fun restartPlay() {
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) { //当前播放器播放
            val graphicDetailBean = mAdapter.data[mCurrentPosition]
            graphicDetailBean?.let { graphic ->
                graphic.vodPlayer?.let {
                    videoMute(true)
                    if (it is TXVodPlayer) {
                        it.resume()
                    }
                }
            }
        }
    }

    /**
     * Hides the play icon and resumes the selected page's player and video view. Other pages stay
     * as onPageSelected left them.
     */
    override fun onResume() {
        super.onResume()
        ivStart?.visibility = View.GONE
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) { //当前播放器播放
            mAdapter.data[mCurrentPosition]?.vodPlayer?.let {
                videoMute(true)
                if (it is TXVodPlayer) {
                    it.resume()
                }
            }
            mAdapter.data[mCurrentPosition]?.playerView?.let {
                videoMute(true)
                if (it is TXCloudVideoView) {
                    it.onResume()
                }
            }
        }
    }

    /**
     * While the video comment flag is set, nothing is paused, so playback continues behind comment
     * routes. Otherwise the current player and view are paused and the play icon is shown.
     */
    override fun onPause() {
        super.onPause()
        if (!Global.instance().videoCommentStatus) {
            ivStart?.visibility = View.VISIBLE
            if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) { //当前播放器播放
                mAdapter.data[mCurrentPosition]?.vodPlayer?.let {
                    if (it is TXVodPlayer) it.pause()
                }
                mAdapter.data[mCurrentPosition]?.playerView?.let {
                    if (it is TXCloudVideoView) it.onPause()
                }
            }
        }
    }

    /**
     * Unlike onPause, this pauses the current player whatever the comment flag says.
     */
    override fun onStop() {
        super.onStop()
        ivStart?.visibility = View.VISIBLE
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) { //当前播放器播放
            mAdapter.data[mCurrentPosition]?.vodPlayer?.let {
                videoMute(true)
                if (it is TXVodPlayer) {
                    it.pause()
                }
            }
            mAdapter.data[mCurrentPosition]?.playerView?.let {
                videoMute(true)
                if (it is TXCloudVideoView) {
                    it.onPause()
                }
            }
        }
    }

    /**
     * Announces that playback stopped and restores remote audio. It then destroys the current
     * video view, lets the adapter clean up, and stops the current player.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<Boolean>("video_playing").post(false) //监听直播间是否在播放
        muteAllRemoteAudio(false)
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) { //当前播放器播放
            mAdapter.data[mCurrentPosition]?.playerView?.let {
                if (it is TXCloudVideoView) {
                    it.onDestroy()
                }
            }
        }
        mAdapter.onDestroy()
        stopPlay()
    }

    /**
     * Stops only the current page's player and detaches its listener, so later events no longer
     * reach this activity.
     */
    private fun stopPlay() {
        LiveEventBus.get<Boolean>("video_playing").post(false) //监听直播间是否在播放
        muteAllRemoteAudio(false)
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) { //当前播放器播放
            mAdapter.data[mCurrentPosition]?.vodPlayer?.let {
                if (it is TXVodPlayer) {
                    it.stopPlay(true) // true 代表清除最后一帧画面
                    it.setVodListener(null)
                }
            }
        }
    }

    /**
     * Builds share data from the selected item, with a nickname-based title and a generic
     * fallback. It also enables copy and report for this moment id and shows the share dialog.
     * With no item at mCurrentPosition, no dialog is shown.
     */
    private fun dynamicShare() {
        val dialog = ShareDialog()

        if (!mAdapter.data.isEmpty() && mAdapter.data.size > mCurrentPosition) {
            val graphicDetailBean = mAdapter.data[mCurrentPosition]
            graphicDetailBean?.let {
                val data = it
                val shareBean = ShareBean()
                shareBean.mImgUrl = data.video_thumb ?: ""
                if (!data.user_nicename.isNullOrEmpty()) {
                    shareBean.mTitle = data.user_nicename + "的精彩瞬间"
                } else {
                    shareBean.mTitle = "Ta的精彩瞬间"
                }
                dialog.setReportMomentId(data.id ?: "")
                shareBean.mWebUrl = data.share_url ?: ""
                shareBean.mDes = data.title ?: ""
                dialog.setShareData(shareBean)
                dialog.setShowCopyAndReport(true, true)
                // In-app sharing opens a conversation picker with request code 100. Its result is
                // handled in onActivityResult, which sends the moment.
                dialog.setOnInAppSharingListener(object : ShareDialog.OnInAppSharingListener {
                    override fun onInAppSharingClick() {
                        val bundle = Bundle()
                        val items = ArrayList<String>()
                        items.add("[分享动态]")
                        bundle.putInt("forward_mode", 0)
                        bundle.putStringArrayList("forward_message_data", items)
                        TUICore.startActivity(this@VideoDetailActivity, "SelcetFindActivity", bundle, 100)
                    }
                })
                dialog.show(supportFragmentManager, "ShareDialog")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 with result 101 is handled. The map goes from conversation id to a flag
        // that is true for groups.
        if (requestCode == 100 && resultCode == 101 && data != null) {
            val forwardMap = data.getSerializableExtra("forward_select_conversation_key") as HashMap<*, *>?
            if (forwardMap != null && forwardMap.isNotEmpty()) {
                for ((key, value) in forwardMap) {
                    sendDynamicMessage(key as String, value as Boolean)
                }
            }
        }
    }

    /**
     * Serializes a custom dynamic message of type 2 for the selected item as JSON and sends it as
     * UTF-8 bytes. It goes to the group or the C2C user named by id, and each selected
     * conversation gets its own send.
     */
    private fun sendDynamicMessage(id: String, isGroup: Boolean) {
        val gson = Gson()
        val customMessage = CustomDynamicMessageBean.CustomDynamicMessage()
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) {
            val graphicDetailBean = mAdapter.data[mCurrentPosition]
            // If the item at this index is null, the message is still sent with the default fields
            // of CustomDynamicMessage.
            graphicDetailBean?.let {
                customMessage.dynamicCover = it.video_thumb ?: ""
                if (!it.user_nicename.isNullOrEmpty()) {
                    customMessage.dynamicTitle = it.user_nicename + "的精彩瞬间"
                } else {
                    customMessage.dynamicTitle = "Ta的精彩瞬间"
                }
                customMessage.dynamicContent = it.title ?: ""
                customMessage.source = source
                customMessage.type = 2
                customMessage.dynamicId = it.id
            }
            val customInfo = gson.toJson(customMessage)
            if (isGroup) {
                V2TIMManager.getInstance().sendGroupCustomMessage(customInfo.toByteArray(
                    Charsets.UTF_8), id, V2TIMMessage.V2TIM_PRIORITY_HIGH, object : V2TIMValueCallback<V2TIMMessage> {
                    // A send error is shown as an IM tip for the code, and any exception from
                    // showing the tip is ignored.
                    override fun onError(code: Int, desc: String?) {
                        try {
                            ImMessageTipUtils.showTip(code)
                        } catch (ignored: Exception) {

                        }
                    }

                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        showToast("发送成功")
                    }
                })
            } else {
                V2TIMManager.getInstance().sendC2CCustomMessage(customInfo.toByteArray(Charsets.UTF_8), id, object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onError(code: Int, desc: String?) {
                        try {
                            ImMessageTipUtils.showTip(code)
                        } catch (ignored: Exception) {

                        }
                    }

                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        showToast("发送成功")
                    }
                })
            }
        }
    }

    /**
     * Shows the loading view with an animated image. Both steps are skipped while mLoadingView is
     * null.
     */
    private fun startLoadingAnimation() {
        mLoadingView?.visibility = View.VISIBLE
        mLoadingView?.let { ImageUtil.display(this, R.mipmap.anim_loadings, it) }
    }

    private fun stopLoadingAnimation() {
        mLoadingView?.visibility = View.GONE
    }
}
