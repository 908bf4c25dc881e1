/*
 * Shows one topic: a header with the topic's blurred cover, name, description and heat and
 * participant counts, above a paged vertical list of posts tagged with that topic. mTopicName must
 * be set before initView, because every TopicViewModel request and the publish flow read it. List
 * rows handle likes, follows, chat, profile, goods and detail taps. Row actions update the row
 * locally and send requests through FollowViewModel; the observers in createObserver and bus
 * events 1000 and 1006 in onEventMainThread then update every row of the same user or post. The
 * publish button opens an image or video picker, stores the selection and the topic tag in Global,
 * and moves on to the release screens.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.parseState
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DialogUtil
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.service.UploadService
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.TopicAdapter
import com.belvito.phonelive.databinding.ActivityTopicDetailBinding
import com.belvito.phonelive.util.GreetUtil
import com.belvito.phonelive.util.JumpTypeUtils
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.belvito.phonelive.viewmodel.TopicViewModel
import com.belvito.phonelive.viewmodel.UserStatusViewModel
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.main.activity.LoginActivity
import com.pelbelia.main.activity.ReleaseDynamicActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

import java.util.ArrayList
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * @Description: 话题详情
 */
class TopicDetailActivity :
    BaseActivity<TopicViewModel, ActivityTopicDetailBinding>(),
    View.OnClickListener {

    /**
     * Built lazily, so it exists only once initView binds it to rvTopic; every observer and click
     * handler reads rows from its data list by position.
     */
    private val mAdapter: TopicAdapter by lazy {
        TopicAdapter(this)
    }
    /**
     * Scoped to this activity. Its loading state is wired to the base class loading UI in
     * initView, and its follow, unfollow and like results arrive in createObserver.
     */
    private val mFollowViewModel: FollowViewModel by viewModels()
    private val mUserStatusViewModel: UserStatusViewModel by viewModels()

    /**
     * Exposed as a plain Java field so the Autowired injector can assign it from the topic_name
     * extra. It stays empty if the extra is absent, and it is sent unchanged to every topic
     * request.
     */
    @JvmField
    var mTopicName=""

    /**
     * Listeners are wired before initData, so the first page and header requests already have an
     * adapter and a refresh layout to land in.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mFollowViewModel)
        mDatabind.imgBack.setOnClickListener(this)
        mDatabind.imgBackPin.setOnClickListener(this)
        mDatabind.tvPublishTopic.setOnClickListener(this)
        // Fades the title bar in as the header scrolls away. Alpha is scrollY divided by the
        // list's top offset, capped at 1: with top 600, scrollY 300 gives 0.5, and scrollY 600 or
        // more gives full opacity.
        mDatabind.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val scrollRadio = scrollY.toFloat() / mDatabind.rvTopic.top
                mDatabind.titleBar.alpha = if (scrollRadio >= 1F) 1F else scrollRadio
            }
        )
        // 竖向列表
        mDatabind.rvTopic.init(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false),
            mAdapter
        )
        // Row taps open a detail screen. Type "1" goes to the graphic detail and any other type to
        // the video detail with source "5"; rows without an id are ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            if (item != null) {
                if (item.id.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                if ("1" == item.type) {
                    RouteUtil.startGraphicDetailActivity(item.id, false)
                } else {
                    // The city falls back to a fixed default when the app config or its city is
                    // null.
                    RouteUtil.startVideoDetailActivity(
                        item.id,
                        item.add_time ?: "",
                        "5",
                        item,
                        "",
                        "1",
                        "",
                        CommonAppConfig.getInstance()?.cirCity ?: "上海市"
                    )
                }
            }
        }
        // Only views registered here reach the child click listener below, so a new clickable view
        // in a row must be added to this list too.
        mAdapter.addChildClickViewIds(
            R.id.img_prise,
            R.id.tv_prise_num,
            R.id.view_user,
            R.id.layout_attention,
            R.id.layout_chat,
            R.id.img_shop,
            R.id.tv_comment_num
        )
        // The position indexes mAdapter.data directly, so the row must still be at that index when
        // the click arrives.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // 评论
                R.id.tv_comment_num -> {
                    val item = mAdapter.data[position]
                    if (item != null) {
                        if (item.id.isNullOrEmpty()) {
                            return@setOnItemChildClickListener
                        }
                        // Differs from a row tap only in passing true to the graphic detail, and
                        // "3" instead of "5" to the video detail.
                        if ("1" == item.type) {
                            RouteUtil.startGraphicDetailActivity(item.id, true)
                        } else {
                            RouteUtil.startVideoDetailActivity(
                                item.id,
                                item.add_time ?: "",
                                "3",
                                item,
                                "",
                                "1",
                                "",
                                CommonAppConfig.getInstance()?.cirCity ?: "上海市"
                            )
                        }
                    }
                }
                // 点击购物袋跳转到商品详情页面
                R.id.img_shop -> {
                    val item = mAdapter.data[position]
                    if (item != null) {
                        // Rows without a goods id have no product to open, so the tap does
                        // nothing.
                        if (item.goods_id.isNullOrEmpty()) {
                            return@setOnItemChildClickListener
                        } else {
                            RouteUtil.forwardGoodsDetail(item.goods_id, false)
                        }
                    }
                }

                // 点赞
                R.id.img_prise, R.id.tv_prise_num -> {
                    // Guests are sent to login before any state changes, so a like never flips
                    // locally for a logged-out user.
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this)
                        return@setOnItemChildClickListener
                    }
                    val item = mAdapter.data[position]
                    if (item != null) {
                        // Optimistic update: the flag and the count change and the row redraws
                        // before the server replies.
                        item.user_is_like = if (item.user_is_like == "1") "0" else "1"

                        // Liking adds one, or sets "1" if the count parses to zero or less.
                        // Unliking subtracts one but floors at "0". For example, "5" liked becomes
                        // "6", and "1" unliked becomes "0".
                        item.likes = if (item.user_is_like == "1") {
                            if (NumberUtils.string2Int(item.likes) > 0) {
                                (NumberUtils.string2Int(item.likes) + 1).toString()
                            } else {
                                "1"
                            }
                        } else {
                            if (NumberUtils.string2Int(item.likes) - 1 > 0) {
                                (NumberUtils.string2Int(item.likes) - 1).toString()
                            } else {
                                "0"
                            }
                        }
                        mAdapter.notifyItemChanged(position)
                        // The request carries the row position so the priseStatus observer can
                        // find the same row. The pop animation plays only on a like, not on an
                        // unlike.
                        view.let { _ ->
                            mFollowViewModel.updatePrise(item.id, item.user_is_like == "1", position)
                            if (item.user_is_like == "1") {
                                val hittAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_prise)
                                view.startAnimation(hittAnimation)
                            }
                        }
                    }
                }

                // The follow flag is not flipped here; it changes only when the server reply
                // reaches attentionStatus or cancelAttentionStatus. The uid is sent as both
                // arguments, and a null uid is sent as an empty string.
                R.id.layout_attention -> {
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this@TopicDetailActivity)
                        return@setOnItemChildClickListener
                    }
                    val item = mAdapter.data[position]
                    if (item != null) {
                        if (item.isattention == "1") {
                            mFollowViewModel.cancelAttention(item.uid ?: "", item.uid ?: "")
                        } else {
                            mFollowViewModel.attention(item.uid ?: "", item.uid ?: "")
                        }
                    }
                }
                // Chat needs login and a uid. Whether a greeting dialog or a direct chat opens
                // depends on the row's follow flag; see greetOrChat.
                R.id.layout_chat -> {
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this)
                        return@setOnItemChildClickListener
                    }
                    val item = mAdapter.data[position]
                    if (item != null) {
                        if (item.uid.isNullOrEmpty()) {
                            return@setOnItemChildClickListener
                        }
                        val isAttention = item.isattention == "1"
                        greetOrChat(isAttention, item.uid, item.uid, item.user_nicename ?: "")
                    }
                }
                //点击头像跳转到个人主页面
                R.id.view_user -> {
                    val item = mAdapter.data[position]
                    if (item != null) {
                        if (item.uid.isNullOrEmpty()) {
                            return@setOnItemChildClickListener
                        }
                        // A live user needs login before JumpTypeUtils.checkStatus1 runs, and here
                        // login opens through the ARouter path instead of LoginActivity.forward.
                        // Users who are not live open their home page without a login check.
                        if ("1" == item.is_live) {
                            if (!CacheUtil.isLogin()) {
                                ARouter.getInstance()
                                    .build("/main/LoginActivity")
                                    .navigation()
                                return@setOnItemChildClickListener
                            }
                            JumpTypeUtils.checkStatus1(this, item.uid)
                        } else {
                            RouteUtil.forwardUserHome(this, item.uid)
                        }
                    }
                }
            }
        }
        // Pull to refresh reloads both the first page and the header, so a changed cover or
        // changed counts are picked up too.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getTopicDynamicList(true, mTopicName)
            mViewModel.getMainTopicList(mTopicName)
        }
        // 上拉加载
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // false asks for the next page of the same topic.
            mViewModel.getTopicDynamicList(false, mTopicName)
        }
        initData()
    }

    /**
     * Runs once from initView. The list call passes a third argument, true, that the refresh
     * listener does not pass.
     */
    private fun initData() {
        mViewModel.getMainTopicList(mTopicName)
        mViewModel.getTopicDynamicList(true, mTopicName, true)
    }

    override fun createObserver() {
        // loadListData feeds each page into the adapter and ends the refresh or load-more state of
        // refreshLayout.
        mViewModel.topicDynamicDataState.observeInActivity(this) { state ->
            state.loadListData(mAdapter, mDatabind.refreshLayout)
        }
        mViewModel.mainTopicDataState.observeInActivity(this) { state ->
            parseState(state, {
                if (it != null) {
                    // The cover is drawn twice: blurred with radius 25 as the background, and
                    // unblurred through ImageUtil in the avatar.
                    Glide.with(this)
                        .asDrawable()
                        .load(it.coverUrl)
                        .skipMemoryCache(false)
                        .apply(
                            RequestOptions.bitmapTransform(
                                BlurTransformation(25)
                            )
                        )
                        .into(mDatabind.imgBgAvatar)
                    ImageUtil.display(this@TopicDetailActivity, it.coverUrl, mDatabind.avatar)
                    mDatabind.tvTopicName.text = it.topicName
                    mDatabind.tvTopicNameInit.text = it.topicName
                    mDatabind.tvTopicContent.text = it.topicContent
                    // Counts above 1000 are divided by 1000 through NumberUtils.div, with 2 as its
                    // third argument, and get a k suffix. A count of exactly 1000 is not above the
                    // limit and shows as "1000参与".
                    val discussStr = if (it.participantCount > 1000) {
                        NumberUtils.div(it.participantCount.toString(), "1000", 2).toString() + "k" + "参与"
                    } else {
                        it.participantCount.toString() + "参与"
                    }
                    val heatStr = if (it.likeCount > 1000) {
                        NumberUtils.div(it.likeCount.toString(), "1000", 2).toString() + "k" + "热度"
                    } else {
                        it.likeCount.toString() + "热度"
                    }
                    if (heatStr.isNotEmpty() && discussStr.isNotEmpty()) {
                        mDatabind.tvHot.text = heatStr + " ｜ " + discussStr
                    } else {
                        mDatabind.tvHot.text = heatStr + discussStr
                    }
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        // state.data is used as the followed user's id, and every row by that user is updated,
        // since one user may own several posts in the list.
        mFollowViewModel.attentionStatus.observeInActivity(this, Observer { state ->
            if (state.isSuccess) {
                updateAttentionStatus(true, state.data)
            } else {
                showToast(state.errorMsg)
            }
        })

        mFollowViewModel.cancelAttentionStatus.observeInActivity(this, Observer { state ->
            if (state.isSuccess) {
                updateAttentionStatus(false, state.data)
            } else {
                showToast(state.errorMsg)
            }
        })

        // On success, the row at the request's position is broadcast as event 1006 with its
        // current flag and count; onEventMainThread handles that code by updating rows with the
        // same post id. On failure only a toast appears, and the flag and count set by the click
        // stay as they are.
        mFollowViewModel.priseStatus.observeInActivity(this, Observer { state ->
            if (state.isSuccess) {
                val item = mAdapter.data[state.position]
                if (item != null) {
                    val bd = Bundle()
                    bd.putBoolean("prise_status", state.data == true)
                    bd.putString("target_id", item.id ?: "")
                    bd.putString("prise_num", item.likes)
                    EventBusUtil.postEvent(1006, bd)
                }
            } else {
                showToast(state.errorMsg)
            }
        })

        // A successful user status reply goes to JumpTypeUtils.checkStatus; the error callback
        // does nothing.
        mUserStatusViewModel.userStatusDataState.observeInActivity(this, Observer { state ->
            parseState(
                state, {
                    if (it != null) {
                        JumpTypeUtils.checkStatus(this@TopicDetailActivity, it)
                    }
                },
                {
                })
        })
    }

    /**
     * Rows are matched by uid rather than by post id, so following from one post marks every post
     * by that author. A null targetId matches rows whose uid is null.
     */
    private fun updateAttentionStatus(isAttention: Boolean, targetId: String?) {
        mAdapter.data.forEachIndexed { index, item ->
            if (item?.uid == targetId) {
                item?.isattention = if (isAttention) "1" else "0"
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Both back buttons just finish. The publish button needs login, then branches on the global
     * release status.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.img_back, R.id.img_back_pin -> {
                    finish()
                }

                R.id.tv_publish_topic -> {
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this)
                        return
                    }
                    // Status 1 only shows a toast, because neither check below matches 1. Status 2
                    // offers to resume an unfinished upload, and status 0 goes straight to the
                    // media type choice.
                    if (Global.instance().getReleaseDynamicStatus() == 1) {
                        showToast("动态发布中，请稍后")
                    }
                    if (Global.instance().getReleaseDynamicStatus() == 2) {
                        DialogUitl.showSimpleDialog(
                            this,
                            "你之前有一条动态未发布成功，是否继续发布？",
                            "继续",
                            "重新发布",
                            true,
                            object : DialogUitl.SimpleCallback2 {
                                // Republish: the pending upload is cancelled over LiveEventBus
                                // before the media type choice opens.
                                override fun onCancelClick() {
                                    // 点击取消，即点击重新发布 ,关闭之前正在上传的动态
                                    LiveEventBus.get<Boolean>("cancel_release_dynamic").post(true)
                                    // A callback value equal to home_publish_graphic opens the
                                    // image picker; any other value opens the video picker.
                                    DialogUtil.showStringArrayDialog1(
                                        this@TopicDetailActivity,
                                        arrayOf(
                                            R.string.home_publish_graphic,
                                            R.string.home_publish_video
                                        )
                                    ) { _, position ->
                                        if (position == R.string.home_publish_graphic) {
                                            onReleasePicture()
                                        } else {
                                            onReleaseVideo()
                                        }
                                    }
                                }

                                // Resume: the stored upload restarts only after both media read
                                // permissions are requested and granted.
                                override fun onConfirmClick(dialog: Dialog, content: String) {
                                    XXPermissions.with(this@TopicDetailActivity)
                                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                        .permission(Manifest.permission.READ_MEDIA_VIDEO)
                                        .interceptor(PermissionInterceptor())
                                        .request(object : OnPermissionCallback {
                                            override fun onGranted(
                                                permissions: MutableList<String>,
                                                allGranted: Boolean
                                            ) {
                                                // A partial grant does nothing, so the upload
                                                // resumes only when every requested permission is
                                                // granted.
                                                if (!allGranted) {
                                                    return
                                                }
                                                // 继续发布，开启Servcie 上传本地数据
                                                try {
                                                    // The service starts only if this activity still
                                                    // passes isValidContextForGlide. Any exception while
                                                    // starting it is caught and ignored.
                                                    if (isValidContextForGlide(this@TopicDetailActivity)) {
                                                        val intent = Intent()
                                                        intent.setClass(
                                                            this@TopicDetailActivity,
                                                            UploadService::class.java
                                                        )
                                                        intent.setAction("start_upload")
                                                        startService(intent)
                                                    }
                                                } catch (e: Exception) {
                                                }
                                            }

                                            override fun onDenied(
                                                permissions: MutableList<String>,
                                                doNotAskAgain: Boolean
                                            ) {
                                                // Only a permanent denial leads to the settings
                                                // dialog; an ordinary denial ends the flow without a
                                                // message.
                                                if (doNotAskAgain) {
                                                    DialogUitl.showSimpleDialog(
                                                        this@TopicDetailActivity,
                                                        "权限申请",
                                                        "在设置-应用-星悦-权限中开启读写权限，以正常使用发布动态功能",
                                                        "去设置",
                                                        object : DialogUitl.SimpleCallback {
                                                            override fun onConfirmClick(dialog: Dialog?, content: String?) {
                                                                // When the user comes back from the system settings
                                                                // screen, the same start_upload intent is sent to
                                                                // UploadService.
                                                                XXPermissions.startPermissionActivity(
                                                                    this@TopicDetailActivity,
                                                                    permissions
                                                                ) {
                                                                    try {
                                                                        if (isValidContextForGlide(this@TopicDetailActivity)) {
                                                                            val intent = Intent()
                                                                            intent.setClass(
                                                                                this@TopicDetailActivity,
                                                                                UploadService::class.java
                                                                            )
                                                                            intent.setAction(
                                                                                "start_upload"
                                                                            )
                                                                            startService(
                                                                                intent
                                                                            )
                                                                        }
                                                                    } catch (e: Exception) {
                                                                    }
                                                                }
                                                            }
                                                        })
                                                }
                                            }
                                        })
                                }

                            })
                    }
                    if (Global.instance().getReleaseDynamicStatus() == 0) {
                        // Same media type choice as in the republish branch above.
                        DialogUtil.showStringArrayDialog1(
                            this,
                            arrayOf(
                                R.string.home_publish_graphic,
                                R.string.home_publish_video
                            )
                        ) { _, position ->
                            if (position == R.string.home_publish_graphic) {
                                onReleasePicture()
                            } else {
                                onReleaseVideo()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Multi-select image picker capped at 9 items. Its result goes to MeOnResultCallbackListener
     * with type 1, which leads to ReleaseDynamicActivity.
     */
    private fun onReleasePicture() {
        val selectorStyle = SelectorStyleUtils.setWeChatStyle(this)
        val selectionMode = SelectModeConfig.MULTIPLE
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(selectionMode)
            .isOriginalControl(true)
            .isDisplayTimeAxis(false)
            .isFastSlidingSelect(true)
            .setGridItemSelectAnimListener { contentView, selected ->
                val animatorSet = AnimatorSet()
                // Selected cells grow to 1.12 times their size and deselected ones shrink back to
                // 1, on both axes together over 350 ms.
                val scaleX = ObjectAnimator.ofFloat(
                    contentView, "scaleX",
                    if (selected) 1F else 1.12F,
                    if (selected) 1.12F else 1F
                )
                val scaleY = ObjectAnimator.ofFloat(
                    contentView, "scaleY",
                    if (selected) 1F else 1.12F,
                    if (selected) 1.12F else 1F
                )
                animatorSet.playTogether(scaleX, scaleY)
                animatorSet.duration = 350
                animatorSet.start()
            }
            .setSelectAnimListener { view ->
                val animation = AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                view.startAnimation(animation)
                // Returns the animation's duration to the picker.
                return@setSelectAnimListener animation.duration
            }
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(9)
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .forResult(MeOnResultCallbackListener(1, this))
    }

    /**
     * Nested rather than inner, so it holds the activity explicitly. dynamicType is 1 from the
     * image picker and 2 from the video picker; a cancel does nothing.
     */
    private class MeOnResultCallbackListener(private val dynamicType: Int, private val activity: TopicDetailActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            activity.analyticalSelectResults(dynamicType, result)
        }

        override fun onCancel() {
            // 取消
        }
    }

    /**
     * Passes the selection on through Global rather than the intent: the media list, the topic tag
     * built as "#" plus the name plus a space (for example "travel" gives "#travel "), and source
     * 1002. Type 2 goes to SelectCoverActivity first; any other type goes straight to
     * ReleaseDynamicActivity.
     */
    private fun analyticalSelectResults(dynamicType: Int, result: ArrayList<LocalMedia>) {
        Global.instance().setLocalMedia(result)
        Global.instance().setTopicName("#" + mTopicName + " ")
        Global.instance().setReleaseDynamicFrom(1002)
        if (dynamicType == 2) {
            SelectCoverActivity.start(this, dynamicType)
        }else{
            ReleaseDynamicActivity.forward(this, dynamicType)
        }

    }


    /**
     * Single-select video picker with a camera entry and ExoPlayer previews; its result uses type
     * 2.
     */
    private fun onReleaseVideo() {
        val selectorStyle = SelectorStyleUtils.setWeChatStyle(this)
        val selectionMode = SelectModeConfig.SINGLE
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(
                ExoPlayerEngine()
            )
            .setSelectionMode(selectionMode)
            .isOriginalControl(true)
            .isDisplayTimeAxis(false)
            .isDisplayCamera(true)
            .setGridItemSelectAnimListener { contentView, selected ->
                val animatorSet = AnimatorSet()
                val scaleX = ObjectAnimator.ofFloat(
                    contentView, "scaleX",
                    if (selected) 1F else 1.12F,
                    if (selected) 1.12F else 1F
                )
                val scaleY = ObjectAnimator.ofFloat(
                    contentView, "scaleY",
                    if (selected) 1F else 1.12F,
                    if (selected) 1.12F else 1F
                )
                animatorSet.playTogether(scaleX, scaleY)
                animatorSet.duration = 350
                animatorSet.start()
            }
            .setSelectAnimListener { view ->
                val animation = AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                view.startAnimation(animation)
                return@setSelectAnimListener animation.duration
            }
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(9)
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .forResult(MeOnResultCallbackListener(2, this))
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning true opts this screen into the event delivery handled by onEventMainThread.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bd: Bundle?) {
        when (eventCode) {
            // Bundles missing either key are ignored.
            1000 -> {
                if (bd != null) {
                    if (bd.containsKey("attention_status") &&
                        bd.containsKey(
                            "target_id"
                        )
                    ) {
                        // A missing flag reads as false, which means unfollowed.
                        val attentionStatus = bd.getBoolean("attention_status", false)
                        val targetId = bd.getString("target_id", "")
                        // 更新关注状态
                        updateAttentionStatus(attentionStatus, targetId)
                    }
                }
            }

            // Rows matched by post id take both the flag and the broadcast count, so a like made
            // on another screen also shows here. A null count becomes an empty string.
            1006 -> {
                if (bd != null) {
                    if (bd.containsKey("prise_status") &&
                        bd.containsKey(
                            "target_id"
                        )
                    ) {
                        val isPrise = bd.getBoolean("prise_status", false)
                        val targetId = bd.getString("target_id", "")
                        val priseNum = bd.getString("prise_num", "0")
                        // 更新点赞状态
                        mAdapter.data.forEachIndexed { index, item ->
                            if (item?.id == targetId) {
                                item?.user_is_like = if (isPrise) "1" else "0"
                                item?.likes = priseNum ?: ""
                                mAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 打招呼或聊天
     */
    private fun greetOrChat(isAttention: Boolean, targetId: String, imId: String, targetNickname: String) {
        // If the user is not followed, a greeting dialog opens through GreetUtil and its errors
        // show as a toast. If followed, a one-to-one chat opens by IM id. Callers in this file
        // pass the uid as both targetId and imId.
        if (!isAttention) {
            // 打招呼
            GreetUtil.instance()?.greetHaveDialog(
                targetId,
                imId,
                supportFragmentManager,
                object : GreetUtil.ResultCallBack {
                    override fun onError(code: Int, message: String) {
                        showToast(message)
                    }
                })
        } else {
            // 聊天
            ContactUtils.startChatActivity(imId, V2TIMConversation.V2TIM_C2C, targetNickname, "")
        }
    }
}
