/*
 * Shows one moment (a post) by id, with its author, text, images, product link, likes and a paged
 * comment list with nested replies, and lets the user comment, reply, delete, like, follow, chat
 * and share. initView wires the listeners and then calls initData, which asks
 * GraphicDetailViewModel for the detail and the first comment page; the observers in
 * createObserver react to each result by updating the views and the adapter's list. The input
 * bar's send handler is swapped between comment mode and reply mode, so what a send does depends
 * on the last row tapped or on the keyboard hiding. Like state lives in both mDetailBean and
 * mLikeCount, and it is posted and received on the event bus as code 1006. In-app sharing opens a
 * conversation picker with request code 100, and its result sends one custom IM message per chosen
 * conversation.
 */
package com.belvito.phonelive.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDynamicMessageBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.home.DynamicCommentBean
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.NineImgBean
import com.belvito.common.custom.TitleBar
import com.belvito.common.custom.gridimage.NineGridImageViewAdapter
import com.belvito.common.dialog.ShareDialog
import com.belvito.common.ext.getDynamicCoverHeight
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.listener.SoftKeyBoardListener
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ClickUtil
import com.belvito.common.util.DialogUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.topic.ContentTextUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.CommentListAdapter
import com.belvito.phonelive.adapter.ReplyListAdapter
import com.belvito.phonelive.databinding.ActivityGrapgicDetailBinding
import com.belvito.phonelive.util.GreetUtil
import com.belvito.phonelive.util.JumpTypeUtils
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.belvito.phonelive.viewmodel.GraphicDetailViewModel
import com.belvito.phonelive.viewmodel.UserStatusViewModel
import com.belvito.share.bean.ShareBean

/**
 * One instance serves as the reply-row callback (the four-argument onItemClick), the click handler
 * for the header views, the comment-row click handler (the three-argument onItemClick) and the
 * tv_more child click handler.
 */
class GraphicDetailActivity :
    BaseActivity<GraphicDetailViewModel, ActivityGrapgicDetailBinding>(),
    ReplyListAdapter.CommentItemClickListener, View.OnClickListener, OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Sends follow, unfollow and like requests; their results are handled by the mFollowViewModel
     * observers in createObserver.
     */
    private val mFollowViewModel by viewModels<FollowViewModel>()
    private val mUserStatusViewModel by viewModels<UserStatusViewModel>()
    /**
     * Author's follow state. It is seeded from isattention in setUserData and changed only after a
     * follow or unfollow request succeeds, so the attention button knows whether to call attention
     * or cancelAttention.
     */
    private var mIsFollow = false
    /**
     * Both ids are empty until the detail loads, and then both are set from the author's uid.
     */
    private var mUserId = ""
    private var mImId = ""
    private lateinit var mCommentListAdapter: CommentListAdapter
    /**
     * Exposed as a plain Java field. When true, initView opens the keyboard after a 300 ms delay;
     * onNewIntent also rewrites it.
     */
    @JvmField
    var mIsShowInputView = false
    /**
     * Local like counter, seeded from detail.likes on every detail load. Optimistic taps and
     * failure rollbacks change it, and it is written back into mDetailBean.likes as text, with "0"
     * for zero.
     */
    private var mLikeCount = 0
    /**
     * Created in initView and used only to decode the live-status badge animation.
     */
    private var mSVGAParser: SVGAParser? = null
    /**
     * Exposed as a plain Java field. Every detail, comment, reply and delete request is keyed by
     * this id, and onNewIntent replaces it from the momentId extra.
     */
    @JvmField
    var mMomentId: String = ""
    /**
     * Stays null until the first successful detail load. Until then, sharing shows a toast, and
     * the like, chat, shop and user-header taps do nothing.
     */
    private var mDetailBean: GraphicDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mSVGAParser = SVGAParser(this)
        // Share tap: it is throttled by ClickUtil and needs a loaded detail and a logged-in user
        // before the dialog opens.
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                if (!ClickUtil.canClick()) {
                    return
                }
                if (mDetailBean == null) {
                    showToast("此动态不存在,不能分享")
                    return
                }
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    return
                }
                dynamicShare()
            }
        })
        // The adapter gets this activity as its reply-row listener; registering tv_more routes
        // taps on that child view to onItemChildClick instead of onItemClick.
        mCommentListAdapter = CommentListAdapter(this, ArrayList<DynamicCommentBean?>(), this)
        mCommentListAdapter.addChildClickViewIds(R.id.tv_more)
        mCommentListAdapter.setOnItemClickListener(this)
        mCommentListAdapter.setOnItemChildClickListener(this)
        mDatabind.rvComment.init(
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            },
            mCommentListAdapter
        )
        mDatabind.viewUser.setOnClickListener(this)
        mDatabind.imgPrise.setOnClickListener(this)
        mDatabind.layoutShop.setOnClickListener(this)
        mDatabind.layoutChat.setOnClickListener(this)
        mDatabind.tvPriseNum.setOnClickListener(this)
        // The refresh indicator is finished at once, and then the detail and the first comment
        // page are requested again; their results arrive through the observers.
        mDatabind.refreshLayout.setOnRefreshListener {
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            mViewModel.getMomentDetailData(this, mMomentId)
            mViewModel.getCommentData(true, mMomentId, "")
        }
        // Load-more uses the id of the last loaded comment as the paging cursor, with a null id
        // sent as an empty string.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getCommentData(
                false, mMomentId,
                mCommentListAdapter.data[mCommentListAdapter.data.size - 1].id ?: ""
            )
        }
        // Default send handler posts a top-level comment. addCommentOrReply, the delayed block
        // below and onNewIntent all replace it later.
        mDatabind.inputLayout.setMessageHandler {
            showLoading()
            mViewModel.addComment(mMomentId, it, mUserId)
        }
        // A second tap within 800 ms is ignored; the second argument is true only when is_ai_check
        // is "1".
        mDatabind.layoutBrowse.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            RouteUtil.startBrowseUser(mMomentId, "1" == mDetailBean?.is_ai_check)
        }
        // Follow toggle. The request sent depends on mIsFollow, and the matching observer
        // dismisses the loading dialog and updates the button.
        mDatabind.layoutAttention.setOnClickListener {
            if (!CacheUtil.isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation()
                return@setOnClickListener
            }
            showLoading()
            if (mIsFollow) {
                mFollowViewModel.cancelAttention(mUserId, mImId)
            } else {
                mFollowViewModel.attention(mUserId, mImId)
            }
        }
        // When opened to comment, this waits 300 ms, shows the keyboard and installs a send
        // handler that, unlike the default one, sends a logged-out user to login first.
        if (mIsShowInputView) {
            handler.postDelayed({
                mDatabind.inputLayout.showSoftInput()
                mDatabind.inputLayout.setMessageHandler {
                    if (!CacheUtil.isLogin()) {
                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                        return@setMessageHandler
                    }
                    showLoading()
                    mViewModel.addComment(mMomentId, it, mUserId)
                }
            }, 300)
        }
        // Only keyboard hiding matters here; keyBoardShow is left empty.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener(this@GraphicDetailActivity),
                SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int, rootViewVisibleHeight: Int) {

                }

                override fun keyBoardHide(height: Int) {
                    // The hint and send handler are reset to comment mode unless the input's
                    // currentState is 2.
                    if (mDatabind.inputLayout.currentState != 2) {
                        mDatabind.inputLayout.setHint("喜欢就评论吧")
                        addCommentOrReply(isComment = true)
                    }
                }
            })
        // Data is requested last, after every listener the observers depend on is in place.
        initData()
    }

    /**
     * Builds the share payload from the loaded detail: the first thumbnail as the image, a title
     * built from the nickname (or a fixed fallback when the nickname is empty), share_url as the
     * link and the moment title as the description. With an empty thumb_arr, mImgUrl is left at
     * whatever ShareBean starts with. Nothing is shown when mDetailBean is null.
     */
    private fun dynamicShare() {
        val dialog = ShareDialog()
        mDetailBean?.let { bean ->
            val shareBean = ShareBean().apply {
                if (!bean.thumb_arr.isNullOrEmpty()) {
                    mImgUrl = bean.thumb_arr[0]?.imgUrl ?: ""
                }
                mTitle = if (!bean.user_nicename.isNullOrEmpty()) "${bean.user_nicename}的精彩瞬间" else "Ta的精彩瞬间"
            }
            dialog.setReportMomentId(bean.id ?: "")
            shareBean.mWebUrl = bean.share_url ?: ""
            shareBean.mDes = bean.title ?: ""
            dialog.setShareData(shareBean)
            dialog.setShowCopyAndReport(true, true)
            // In-app sharing opens the conversation picker through TUICore with request code 100;
            // onActivityResult picks up the selection and sends the messages.
            dialog.setOnInAppSharingListener(object : ShareDialog.OnInAppSharingListener {
                override fun onInAppSharingClick() {
                    // The picker receives forward_mode 0 and a one-item message list as its
                    // preview text.
                    val bundle = Bundle()
                    val messageList = arrayListOf("[分享动态]")
                    bundle.putInt("forward_mode", 0)
                    bundle.putStringArrayList("forward_message_data", messageList)
                    TUICore.startActivity(
                        this@GraphicDetailActivity,
                        "SelcetFindActivity",
                        bundle,
                        100
                    )
                }
            })
            dialog.show(supportFragmentManager, "ShareDialog")
        }
    }

    private fun initData() {
        // A single loading dialog covers both requests; each of the two observers dismisses it.
        showLoading()
        mViewModel.getMomentDetailData(this, mMomentId)
        mViewModel.getCommentData(true, mMomentId, "")
    }

    override fun createObserver() {
        // Detail result: on failure the error is toasted, and error code 1008 also closes the
        // screen; other errors leave it open.
        mViewModel.detailDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.run {
                    setDetailData(this)
                }
            } else {
                showToast(resultState.errorMsg)
                if (resultState.errCode == 1008) {
                    finish()
                }
            }
        }
        mViewModel.commentDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            // Comment pages are handed to loadListData together with the adapter, the refresh
            // layout and the text to show when there are no comments.
            loadListData(
                resultState, mCommentListAdapter, mDatabind.refreshLayout,
                emptyText = "暂无任何评论~"
            )
        }
        // A new comment goes on top: setList replaces an empty list (and so its empty view), and
        // otherwise addData inserts at index 0; the list then scrolls back to the first row.
        mViewModel.addCommentDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data.run {
                    if (mCommentListAdapter.data.isEmpty()) {
                        mCommentListAdapter.setList(mutableListOf(this))
                    } else {
                        mCommentListAdapter.addData(0, this)
                    }
                    mCommentListAdapter.notifyDataSetChanged()
                    mDatabind.rvComment.smoothScrollToPosition(0)
                    showToast("发布成功")
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        // Comment deletion: resultState.data is the adapter position passed to deleteComment. When
        // the removed row is the last one, the empty view is set first.
        mViewModel.deleteCommentDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                showToast("删除成功")
                if (mCommentListAdapter.data.size == 1) {
                    mCommentListAdapter.setEmptyView(R.layout.layout_no_data)
                }
                mCommentListAdapter.removeAt(resultState.data!!)
            } else {
                showToast(resultState.errorMsg)
            }
        }
        mViewModel.addReplyCommentDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                // The parent comment is found by the reply's commentid. The new reply goes to
                // the front of that comment's replylist, and only that row is redrawn.
                resultState.data?.let {
                    val index = mCommentListAdapter.data.indexOfFirst { bean -> bean.id == it.commentid }
                    // A negative index means the parent comment is no longer in the loaded list,
                    // so the reply is dropped without any update.
                    if (index < 0) return@let
                    (mCommentListAdapter.data[index] as DynamicCommentBean).replylist.add(
                        0,
                        it
                    )
                    mCommentListAdapter.notifyItemChanged(index)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        mViewModel.replyDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            resultState?.let { state ->
                if (state.isSuccess) {
                    // Loaded reply pages are appended to the comment at state.parentPosition. Its
                    // hasMore flag is updated to drive the "more" control.
                    val bean =
                        mCommentListAdapter.data[state.parentPosition] as DynamicCommentBean?
                    bean?.let {
                        bean.replylist.addAll(state.listData)
                        (mCommentListAdapter.data[state.parentPosition] as DynamicCommentBean).hasMore =
                            state.hasMore
                        // The whole list is redrawn, not just the parent row.
                        mCommentListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // parentPosition and childPosition are the positions passed to deleteReply from the
        // reply-row click, so the removal targets the same row the user tapped.
        mViewModel.deleteReplyDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                showToast("删除成功")
                (mCommentListAdapter.data[resultState.parentPosition] as DynamicCommentBean?)?.let {
                    it.replylist.removeAt(resultState.childPosition)
                    mCommentListAdapter.notifyItemChanged(resultState.parentPosition)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        // Follow succeeded: this updates mIsFollow, the button and the bean's isattention, and
        // posts event 1000 with attention_status and target_id on the event bus.
        mFollowViewModel.attentionStatus.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                mIsFollow = true
                setFollowData(true)
                val bundle = Bundle()
                bundle.putBoolean("attention_status", true)
                bundle.putString("target_id", mUserId)
                mDetailBean?.isattention = "1"
                EventBusUtil.postEvent(1000, bundle)
            } else {
                showToast(it.errorMsg)
            }
        }
        mFollowViewModel.cancelAttentionStatus.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                mIsFollow = false
                setFollowData(false)
                val bundle = Bundle()
                bundle.putBoolean("attention_status", false)
                bundle.putString("target_id", mUserId)
                mDetailBean?.isattention = "0"
                EventBusUtil.postEvent(1000, bundle)
            } else {
                showToast(it.errorMsg)
            }
        }
        // The like UI was already changed in onClick. On success, event 1006 is posted with the
        // new state and the counter's current text as prise_num, which can be the placeholder
        // label rather than a number. On failure, the change is rolled back.
        mFollowViewModel.priseStatus.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                val bundle = Bundle()
                bundle.putBoolean("prise_status", resultState.data == true)
                bundle.putString("target_id", mDetailBean?.id ?: "")
                bundle.putString("prise_num", mDatabind.tvPriseNum.text.toString())
                EventBusUtil.postEvent(1006, bundle)
            } else {
                showToast(resultState.errorMsg)
                mDetailBean?.let {
                    it.user_is_like = if (it.user_is_like == "1") "0" else "1"
                    // Rollback example: a liked post with 5 likes is tapped to unlike, which shows
                    // 4. The request fails, so user_is_like flips back to "1" and the count
                    // returns to 5. On a rollback to unliked, the count never goes below 0.
                    mLikeCount = if (it.user_is_like == "1") mLikeCount + 1 else if (mLikeCount > 0) mLikeCount - 1 else 0
                    mDatabind.imgPrise.isSelected = it.user_is_like == "1"
                    mDatabind.tvPriseNum.text = if (mLikeCount > 0) mLikeCount.toString() else "赞"
                    it.likes = if (mLikeCount > 0) mLikeCount.toString() else "0"
                }
            }
        }
    }

    /**
     * A null result is ignored. Otherwise the bean is kept for later actions, and the user section
     * and content section are filled from it.
     */
    private fun setDetailData(bean: GraphicDetailBean?) {
        bean?.let {
            mDetailBean = it
            setUserData(it)
            setContentData(it)
        }
    }

    /**
     * The time-and-place line uses address when present, and otherwise joins province, city and
     * area with no separator; add_time is prefixed with a middle dot. Example: empty address,
     * province "A", city "B", add_time "T" gives "T·AB". With no place at all, only "T" is shown.
     */
    private fun setContentData(detail: GraphicDetailBean) {
        var timeAddress = ""
        if (!detail.address.isNullOrEmpty()) {
            timeAddress += detail.address
        } else {
            if (!detail.province.isNullOrEmpty()) {
                timeAddress += detail.province
            }
            if (!detail.city.isNullOrEmpty()) {
                timeAddress += detail.city
            }
            if (!detail.area.isNullOrEmpty()) {
                timeAddress += detail.area
            }
        }
        if (!detail.add_time.isNullOrEmpty()) {
            timeAddress = if (timeAddress.isEmpty()) {
                detail.add_time
            } else {
                detail.add_time + "·" + timeAddress
            }
        }
        mDatabind.tvTimeAddress.text = timeAddress
        mDatabind.tvDynamicTitle.text = detail.title ?: ""
        mDatabind.tvDynamicTitle.visibility =
            if (detail.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDatabind.tvContent.visibility =
            if (detail.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDatabind.tvContent.text = ContentTextUtil.getInstance()
            .parseContent(detail.content ?: "", this, mDatabind.tvContent)
        ContentTextUtil.getInstance().setOnClosePageListener { itemId ->
            //跳转话题详情页面
            RouteUtil.startTopicDetailActivity(itemId)
        }
        mDatabind.tvBrowseDesc.text = detail.browse_desc ?: ""
        var avatars: ArrayList<String>? = null
        // avatars stays null when browse_arr is null or empty, so the avatar row is given null.
        detail.browse_arr?.let {
            if (it.isNotEmpty()) {
                val firstAvatars = ArrayList<String>()
                var index = 0
                // 最多显示前三个头像
                run breaking@{
                    it.forEach { avatar ->
                        if (index < 3) {
                            firstAvatars.add(avatar)
                            index++
                        } else {
                            return@breaking
                        }
                    }
                }
                avatars = firstAvatars
            }
        }
        mDatabind.layoutAvatar.setAvatarImages(avatars)
        // With no images, the grid is hidden and its data cleared so that no earlier images stay
        // on screen.
        if (detail.thumb_arr.isNullOrEmpty()) {
            mDatabind.nineGridLayout.visibility = View.GONE
            mDatabind.nineGridLayout.setImagesData(null)
        } else {
            mDatabind.nineGridLayout.visibility = View.VISIBLE
            // A single image gets an explicit size. Width is the 180dp base, and height
            // comes from getDynamicCoverHeight using that base and the image's own height and
            // width. Missing values parse from "0".
            if (detail.thumb_arr?.size == 1) {
                val width = SizeUtils.dp2px(180f)
                val height = getDynamicCoverHeight(
                    SizeUtils.dp2px(180f),
                    NumberUtils.string2Int(detail.thumb_arr?.get(0)?.height ?: "0"),
                    NumberUtils.string2Int(detail.thumb_arr?.get(0)?.width ?: "0")
                )
                mDatabind.nineGridLayout.setSingleImgSize(width, height)
            }
            // Each cell is rounded to 6 dp and center-cropped. A tap opens BigImgActivity with
            // every image URL, the tapped index, the cell's x and y, and the detail bean as a
            // Serializable.
            mDatabind.nineGridLayout.setAdapter(object : NineGridImageViewAdapter<NineImgBean>() {
                override fun onDisplayImage(
                    context: Context,
                    imageView: RoundedImageView,
                    t: NineImgBean
                ) {
                    imageView.cornerRadius = SizeUtils.dp2px(6f).toFloat()
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageUtil.display(context, imageView, t.imgUrl)
                }

                override fun onItemImageClick(
                    view: View,
                    index: Int,
                    list: MutableList<NineImgBean>?
                ) {
                    super.onItemImageClick(view, index, list)
                    list?.run {
                        if (this.isNotEmpty()) {
                            val intent = Intent(this@GraphicDetailActivity, BigImgActivity::class.java)
                            val bundle = Bundle()
                            val imgUrls = arrayListOf<String>()
                            forEach { imgUrls.add(it.imgUrl) }
                            bundle.putStringArrayList("image_urls", imgUrls)
                            bundle.putInt("position", index)
                            intent.putExtra("locationX", view.x)
                            intent.putExtra("locationY", view.y)
                            bundle.putSerializable("bean", detail)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
            })
            mDatabind.nineGridLayout.setImagesData(detail.thumb_arr)
        }
        // The product row is shown only when goods_id is set; its image is loaded only when
        // goods_image is non-empty.
        if (detail.goods_id.isNullOrEmpty()) {
            mDatabind.layoutShop.visibility = View.GONE
        } else {
            mDatabind.layoutShop.visibility = View.VISIBLE
            mDatabind.tvShop.text = detail.goods_name ?: ""
            if (!detail.goods_image.isNullOrEmpty()) {
                ImageUtil.display(this, detail.goods_image, mDatabind.imgShop)
            }
        }
        mDatabind.imgPrise.isSelected = detail.user_is_like == "1"
        // Counts of zero or less show the placeholder labels instead of numbers, for likes and
        // comments alike.
        mDatabind.tvPriseNum.text =
            if (NumberUtils.string2Int(detail.likes) > 0) detail.likes else "赞"
        // Reseeded on every detail load, which replaces any local like changes with the server's
        // value.
        mLikeCount = NumberUtils.string2Int(detail.likes)
        mDatabind.tvCommentNum.text =
            if (NumberUtils.string2Int(detail.comments) > 0) detail.comments else "评论"
    }

    private fun setUserData(detail: GraphicDetailBean) {
        // On one's own post, the follow button is removed and the chat button stays in the layout
        // but is invisible and disabled.
        val isSelf = TextUtils.equals(CacheUtil.uid, detail.uid)
        if (isSelf) {
            mDatabind.layoutAttention.visibility = View.GONE
            mDatabind.layoutChat.visibility = View.INVISIBLE
            mDatabind.layoutChat.isEnabled = false
        } else {
            mDatabind.layoutAttention.visibility = View.VISIBLE
            mDatabind.layoutChat.visibility = View.VISIBLE
            mDatabind.layoutChat.isEnabled = true
        }
        if (detail.browse_desc.isNullOrEmpty()) {
            mDatabind.layoutBrowse.visibility = View.GONE
        } else {
            mDatabind.layoutBrowse.visibility = View.VISIBLE
        }
        // The IM id is taken to be the same as the user id.
        mUserId = detail.uid ?: ""
        mImId = detail.uid ?: ""
        ImageUtil.display(this, detail.avatar, mDatabind.avatar)
        mDatabind.tvNickname.text = detail.user_nicename ?: ""
        mDatabind.tvAge.text = detail.age ?: ""
        // Only sex "1" gets the male icon and background; any other value, null included, gets the
        // female style.
        if (detail.sex == "1") {
            mDatabind.imgSex.visibility = View.VISIBLE
            mDatabind.imgSex.setImageResource(R.mipmap.icon_sex_male_detail)
            mDatabind.layoutSexAge.setBackgroundResource(R.drawable.shape_2dc4ff_4deaff_35dp)
        } else {
            mDatabind.imgSex.visibility = View.VISIBLE
            mDatabind.imgSex.setImageResource(R.mipmap.icon_sex_female_detail)
            mDatabind.layoutSexAge.setBackgroundResource(R.drawable.shape_girl_ff4f6e_ff659c_34)
        }
        mDatabind.imgVip.visibility = if (detail.social_is_vip == "1") View.VISIBLE else View.GONE
        if (detail.lever_img.isNullOrEmpty()) {
            mDatabind.imgUserLevel.visibility = View.GONE
        } else {
            mDatabind.imgUserLevel.visibility = View.VISIBLE
            ImageUtil.display(this, detail.lever_img, mDatabind.imgUserLevel)
        }
        // The live badge is hidden again on every load and shown only when is_live is "1".
        // gif_live.svga is decoded from assets and played with loops 0, which repeats it without
        // end; if decoding fails, a static icon is shown instead.
        mDatabind.imgUserStatus.visibility = View.GONE
        if (detail.is_live == "1") {
            mDatabind.imgUserStatus.visibility = View.VISIBLE
            mSVGAParser?.decodeFromAssets("gif_live.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    mDatabind.imgUserStatus.setImageDrawable(drawable)
                    mDatabind.imgUserStatus.loops = 0
                    mDatabind.imgUserStatus.startAnimation()
                }

                override fun onError() {
                    mDatabind.imgUserStatus.setImageResource(R.mipmap.icon_state_live)
                }
            })
        }
        // Follow state is applied after mUserId is set, because the unfollowed branch of
        // setFollowData compares the cached uid with mUserId.
        mIsFollow = detail.isattention == "1"
        setFollowData(detail.isattention == "1")
    }

    /**
     * Followed: the follow button is hidden. Not followed: it is shown unless the post is the
     * user's own. The chat button gets the same look in both cases.
     */
    private fun setFollowData(isFollow: Boolean) {
        if (isFollow) {
            mDatabind.layoutAttention.setBackgroundResource(R.drawable.shape_f6f7fa_25)
            mDatabind.layoutAttention.visibility = View.GONE
            mDatabind.tvAttention.text = "已关注"
            mDatabind.tvAttention.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.layoutChat.setBackgroundResource(R.drawable.shape_bg_ff83af_ff5e98_20)
            mDatabind.imgChat.setImageResource(R.mipmap.icon_private_chat)
            mDatabind.tvChat.text = "私信"
        } else {
            mDatabind.layoutAttention.setBackgroundResource(R.drawable.shape_fccd01_25)
            if (TextUtils.equals(CacheUtil.uid, mUserId)) {
                mDatabind.layoutAttention.visibility = View.GONE
            } else {
                mDatabind.layoutAttention.visibility = View.VISIBLE
            }
            mDatabind.tvAttention.text = "关注"
            mDatabind.tvAttention.setTextColor(Color.parseColor("#FCCD01"))
            mDatabind.layoutChat.setBackgroundResource(R.drawable.shape_bg_ff83af_ff5e98_20)
            mDatabind.imgChat.setImageResource(R.mipmap.icon_private_chat)
            mDatabind.tvChat.text = "私信"
        }
    }

    /**
     * Reply-row tap. The target name comes from the reply's author and stays empty when no
     * nickname exists. On one's own reply, a dialog offers reply or delete; delete runs only when
     * the reply has an id. Replies use type 2, the reply's own id as parentId and its commentid as
     * commentId.
     */
    override fun onItemClick(
        view: View,
        bean: DynamicCommentBean.CommentItemListBean?,
        parentPosition: Int,
        childPosition: Int
    ) {
        bean?.let {
            var name = ""
            bean.userinfo?.run {
                if (!user_nicename.isNullOrEmpty()) {
                    name = user_nicename
                }
            }
            if (TextUtils.equals(CacheUtil.uid, bean.userinfo?.id ?: "")) {
                DialogUtil.showStringArrayDialog1(
                    this,
                    arrayOf(R.string.title_reply, R.string.title_delete)
                ) { _, item ->
                    if (item == R.string.title_reply) {
                        // The reply input is opened 300 ms after the dialog choice rather than at
                        // once.
                        handler.postDelayed({
                            addReply(
                                bean.id ?: "",
                                name,
                                parentPosition,
                                bean.commentid ?: "",
                                2, bean.userinfo?.id ?: ""
                            )
                        }, 300)
                    } else {
                        if (!bean.id.isNullOrEmpty()) {
                            showLoading()
                            mViewModel.deleteReply(
                                mMomentId, bean.id,
                                parentPosition, childPosition
                            )
                        }
                    }
                }
            } else {
                addReply(
                    bean.id ?: "",
                    name,
                    parentPosition,
                    bean.commentid ?: "",
                    2, bean.userinfo?.id ?: ""
                )
            }
        }
    }

    /**
     * Comment-row tap. It works like the reply-row tap but uses type 1, and the comment's own id
     * serves as both parentId and commentId. The adapter position is used for both deletion and
     * the later reply insert.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (mCommentListAdapter.data[position] as DynamicCommentBean?)?.apply {
            var name = ""
            userinfo?.run {
                name = user_nicename ?: ""
            }
            if (TextUtils.equals(CacheUtil.uid, userinfo?.id ?: "")) {
                DialogUtil.showStringArrayDialog1(
                    this@GraphicDetailActivity,
                    arrayOf(R.string.title_reply, R.string.title_delete)
                ) { _, item ->
                    if (item == R.string.title_reply) {
                        handler.postDelayed({
                            addReply(
                                id ?: "",
                                name,
                                position, id ?: "",
                                1, userinfo?.id ?: ""
                            )
                        }, 300)
                    } else {
                        if (!id.isNullOrEmpty()) {
                            showLoading()
                            mViewModel.deleteComment(mMomentId, id, position)
                        }
                    }
                }
            } else {
                addReply(id ?: "", name, position, id ?: "", 1, userinfo?.id ?: "")
            }
        }
    }

    /**
     * This switches the input to reply mode: the hint names the target (with an empty name the
     * hint ends with just "@"), the keyboard opens, and the send handler is swapped.
     */
    private fun addReply(
        parentId: String = "",
        nickName: String = "",
        parentPosition: Int,
        commentId: String = "",
        type: Int,
        publishId: String = ""
    ) {
        mDatabind.inputLayout.setHint("回复 @$nickName")
        mDatabind.inputLayout.showSoftInput()
        addCommentOrReply(parentId, false, parentPosition, commentId, type, publishId)
    }

    /**
     * Replaces the input's send handler. The lambda captures these arguments, so every later send
     * uses them until the next swap; with isComment true the reply arguments are ignored.
     */
    private fun addCommentOrReply(
        parentId: String = "",
        isComment: Boolean,
        parentPosition: Int = 0,
        commentId: String = "", type: Int = 0,
        replyTo: String = ""
    ) {
        mDatabind.inputLayout.setMessageHandler {
            if (isComment) {
                showLoading()
                mViewModel.addComment(mMomentId, it, mUserId)
            } else {
                showLoading()
                mViewModel.addReplyComment(
                    parentId, parentPosition,
                    mMomentId, commentId, type, replyTo, it
                )
            }
        }
    }

    /**
     * Like tap: the state and counter change at once, before the request, and the like observer
     * rolls them back on failure. Example: with count 0, liking shows "1"; unliking from 1 shows
     * the placeholder label and stores "0". The animation plays only when liking.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_prise, R.id.tv_prise_num -> {
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    return
                }
                if (mDetailBean != null) {
                    if (!CacheUtil.isLogin()) {
                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                        return
                    }
                    mDetailBean?.let {
                        it.user_is_like = if (it.user_is_like == "1") "0" else "1"
                        mDatabind.imgPrise.isSelected = it.user_is_like == "1"
                        if (it.user_is_like == "1") {
                            mLikeCount = if (mLikeCount > 0) mLikeCount + 1 else 1
                        } else {
                            mLikeCount = if (mLikeCount - 1 > 0) mLikeCount - 1 else 0
                        }
                        mDatabind.tvPriseNum.text =
                            if (mLikeCount > 0) mLikeCount.toString() else "赞"
                        mDetailBean?.likes = if (mLikeCount > 0) mLikeCount.toString() else "0"
                        mFollowViewModel.updatePrise(it.id, it.user_is_like == "1")
                        if (it.user_is_like == "1") {
                            v.startAnimation(
                                AnimationUtils.loadAnimation(
                                    this@GraphicDetailActivity,
                                    R.anim.anim_prise
                                )
                            )
                        }
                    }
                }
            }

            // Any of these views opens the author's home page, as long as the detail is loaded and
            // uid is non-empty.
            R.id.tv_time_address, R.id.tv_nickname, R.id.img_vip, R.id.img_user_level, R.id.layout_sex_age -> {
                mDetailBean?.let {
                    if (!it.uid.isNullOrEmpty()) {
                        RouteUtil.forwardUserHome(this, it.uid)
                    }
                }
            }

            // greetOrChat is always called with true here, so it goes straight to a one-to-one
            // chat, with uid used as both target and IM id.
            R.id.layout_chat -> {
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    return
                }
                mDetailBean?.let {
                    if (!it.uid.isNullOrEmpty()) {
                        greetOrChat(
                            true, it.uid, it.uid, it.user_nicename ?: ""
                        )
                    }
                }
            }

            R.id.layout_shop -> {
                mDetailBean?.let {
                    if (!it.goods_id.isNullOrEmpty()) {
                        RouteUtil.forwardGoodsDetail(it.goods_id, false)
                    }
                }
            }

            // The user header opens a live author through JumpTypeUtils.checkStatus1, which
            // requires login first; any other author's home page opens directly.
            R.id.view_user -> {
                mDetailBean?.let {
                    if (!it.uid.isNullOrEmpty()) {
                        if (it.is_live == "1") {
                            if (!CacheUtil.isLogin()) {
                                ARouter.getInstance().build("/main/LoginActivity").navigation()
                                return
                            }
                            JumpTypeUtils.checkStatus1(this, it.uid)
                        } else {
                            RouteUtil.forwardUserHome(this, it.uid)
                        }
                    }
                }
            }
        }
    }

    /**
     * When isAttention is false, a greeting is sent through GreetUtil's dialog and errors are
     * toasted; when true, a C2C chat with the given nickname is opened.
     */
    private fun greetOrChat(
        isAttention: Boolean, targetId: String,
        imId: String, targetNickname: String
    ) {
        if (!isAttention) {
            GreetUtil.instance()?.greetHaveDialog(
                targetId, imId, supportFragmentManager,
                object : GreetUtil.ResultCallBack {
                    override fun onError(code: Int, message: String) {
                        showToast(message)
                    }
                })
        } else {
            ContactUtils.startChatActivity(
                imId, V2TIMConversation.V2TIM_C2C, targetNickname, ""
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending delayed block (keyboard openings and delayed addReply calls) so
        // none of them runs against destroyed views.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The "more" tap loads replies for that comment, using the id of the last loaded reply as the
     * cursor. The second argument is true when only one reply is loaded and false when there are
     * more; nothing is requested when the list is empty.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_more) {
            val bean =
                mCommentListAdapter.data[position] as DynamicCommentBean? ?: return
            if (!bean.replylist.isNullOrEmpty()) {
                if (bean.replylist.size > 1) {
                    showLoading()
                    mViewModel.getReplyData(
                        position, false, bean.id,
                        bean.replylist[bean.replylist.size - 1].id ?: "", mMomentId
                    )
                } else {
                    showLoading()
                    mViewModel.getReplyData(
                        position, true,
                        bean.id,
                        bean.replylist[bean.replylist.size - 1].id ?: "", mMomentId
                    )
                }
            }
        }
    }

    /**
     * Only the moment id and the keyboard flag change here. No detail or comment request is made,
     * so the shown content stays until the next refresh, while sends already use the new id.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mMomentId = intent.getStringExtra("momentId") ?: ""
        // The flag defaults to true when the extra is absent, while the field itself starts as
        // false.
        mIsShowInputView = intent.getBooleanExtra("isShowInputView", true)
        if (mIsShowInputView) {
            handler.postDelayed({
                mDatabind.inputLayout.showSoftInput()
                mDatabind.inputLayout.setMessageHandler {
                    showLoading()
                    mViewModel.addComment(mMomentId, it, mUserId)
                }
            }, 300)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the picker opened in dynamicShare. A result of 101 carries a
        // map from conversation id to an is-group flag, and one message is sent for each entry.
        if (requestCode == 100 && resultCode == 101) {
            data?.let {
                val selectedConversations =
                    it.getSerializableExtra("forward_select_conversation_key") as HashMap<String, Boolean>?
                selectedConversations?.let { conversations ->
                    if (conversations.isNotEmpty()) {
                        conversations.forEach { (conversationId, isGroup) ->
                            sendDynamicMessage(conversationId, isGroup)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a type 1 custom message (cover, title, text and moment id), serializes it with Gson
     * and sends the JSON bytes as a group or C2C message. Both callbacks are empty, so the result
     * is not reported. If mDetailBean is null, only the default values of CustomDynamicMessage are
     * sent.
     */
    private fun sendDynamicMessage(userId: String, isGroup: Boolean) {
        val v2TIMManager = V2TIMManager.getInstance()
        val gson = Gson()
        val chatDynamicMessage = CustomDynamicMessageBean.CustomDynamicMessage()
        mDetailBean?.let {
            if (!it.thumb_arr.isNullOrEmpty()) {
                chatDynamicMessage.dynamicCover = it.thumb_arr[0]?.imgUrl ?: ""
            }
            chatDynamicMessage.dynamicTitle =
                if (!it.user_nicename.isNullOrEmpty()) "${it.user_nicename}的精彩瞬间" else "Ta的精彩瞬间"
            chatDynamicMessage.type = 1
            chatDynamicMessage.dynamicContent = it.title ?: ""
            chatDynamicMessage.dynamicId = mMomentId
        }

        val payload = gson.toJson(chatDynamicMessage)
        if (isGroup) {
            //群组
            v2TIMManager.sendGroupCustomMessage(
                payload.toByteArray(),
                userId,
                V2TIMMessage.V2TIM_PRIORITY_HIGH,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(t: V2TIMMessage?) {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                }
            )
        } else {
            //单聊
            v2TIMManager.sendC2CCustomMessage(
                payload.toByteArray(),
                userId,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(t: V2TIMMessage?) {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                }
            )
        }
    }

    /**
     * Event 1006 applies like state for the same moment from any sender, including this screen's
     * own broadcast, and reseeds mLikeCount from prise_num. Event 1007 closes the screen.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            1006 -> {
                bundle?.let {
                    if (it.containsKey("prise_status") && it.containsKey("target_id")) {
                        val priseStatus = it.getBoolean("prise_status", false)
                        val targetId = it.getString("target_id", "")
                        val priseNum = it.getString("prise_num", "0")
                        if (targetId == mMomentId) {
                            mDetailBean?.user_is_like = if (priseStatus) "1" else "0"
                            mDatabind.tvPriseNum.text = priseNum ?: ""
                            mDetailBean?.likes = priseNum
                            mLikeCount = NumberUtils.string2Int(priseNum)
                            mDatabind.imgPrise.isSelected = priseStatus
                        }
                    }
                }
            }

            1007 -> {
                finish()
            }
        }
    }

    /**
     * The badge animation is started, paused and stopped in step with the activity's resume, pause
     * and stop.
     */
    override fun onResume() {
        super.onResume()
        mDatabind.imgUserStatus.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.imgUserStatus.pauseAnimation()
    }

    override fun onStop() {
        super.onStop()
        mDatabind.imgUserStatus.stopAnimation()
    }

    /**
     * Turns on event-bus delivery, which onEventMainThread needs in order to receive codes 1006
     * and 1007.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
}
