/*
 * Shows a moment's comments as a bottom-sheet activity: it loads pages of comments and replies
 * through GraphicDetailViewModel and lets the user post, reply to or delete them. initView wires
 * the list, the refresh and load-more triggers, and the input view, initData starts the first
 * load, and createObserver updates the adapter data in place as each view-model result arrives.
 * Taps on comments or replies go through addReply and addCommentOrReply, which swap the input
 * view's message handler. That handler is the shared state that decides whether the next sent text
 * becomes a top-level comment or a reply, and to which target.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.belvito.common.base.dialog.BaseDialogActivity
import com.belvito.common.bean.home.DynamicCommentBean
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.global.Global
import com.belvito.common.listener.SoftKeyBoardListener
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.CommentListAdapter
import com.belvito.phonelive.adapter.ReplyListAdapter
import com.belvito.phonelive.databinding.DialogVideoCommentBinding
import com.belvito.phonelive.view.MyInputView
import com.belvito.phonelive.viewmodel.GraphicDetailViewModel

class VideoCommentDialog : BaseDialogActivity<GraphicDetailViewModel, DialogVideoCommentBinding>(),
    ReplyListAdapter.CommentItemClickListener, OnItemClickListener, OnItemChildClickListener {
    @JvmField
    var mMomentId  = ""
    @JvmField
    var mAuthId  = ""

    private lateinit var mCommentListAdapter: CommentListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // The top view takes half the screen height minus 150dp: on a 2400px-tall screen at 3x
        // density that is 1200 - 450 = 750px. Tapping it closes the dialog with result code 100,
        // the same as the close button.
        mDatabind.view.layoutParams = mDatabind.view.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(150f)
        }
        mDatabind.view.setOnClickListener {
            setResult(100)
            finish()
        }
        mCommentListAdapter = CommentListAdapter(this, ArrayList(), this)
        mCommentListAdapter.addChildClickViewIds(R.id.tv_more)
        mCommentListAdapter.setOnItemClickListener(this)
        mCommentListAdapter.setOnItemChildClickListener(this)
        mDatabind.rvComment.init(LinearLayoutManager(this), mCommentListAdapter)
        // Pull-to-refresh reloads from the first page with an empty cursor. Load-more passes the
        // id of the last loaded comment as the cursor, or an empty string if that id is null.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getCommentData(true, mMomentId, "")
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getCommentData(false, mMomentId, mCommentListAdapter.data[mCommentListAdapter.data.size - 1].id ?: "")
        }
        // This first handler posts a top-level comment; addCommentOrReply replaces it later when a
        // reply target is picked or the keyboard hides.
        mDatabind.inputView.setMessageHandler { s ->
            showOldLoading()
            mViewModel.addComment(mMomentId, s, mAuthId)
        }
        mDatabind.imgClose.setOnClickListener {
            setResult(100)
            finish()
        }
        SoftKeyBoardListener.setListener(this, object :
            SoftKeyBoardListener(this) ,
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                // The hint goes back to the plain comment prompt when the keyboard hides, unless
                // the input view reports the face input state.
                if (mDatabind.inputView.currentState != MyInputView.STATE_FACE_INPUT) {
                    mDatabind.inputView.setHint("喜欢就评论吧")
                    // Re-arming the handler as a comment drops any pending reply target, so after
                    // the keyboard closes the next send is a top-level comment again.
                    addCommentOrReply(isComment = true)
                }
            }

            override fun keyBoardShow(height: Int, rootViewVisibleHeight: Int) {

            }
        })
    }

    /**
     * The first page is requested as a refresh with an empty cursor; the loading indicator shown
     * here is hidden in the commentDataState observer.
     */
    override fun initData() {
        super.initData()
        showOldLoading()
        mViewModel.getCommentData(true, mMomentId, "")
    }

    override fun createObserver() {
        // On success, isFirstEmpty switches to the empty layout. On failure, the empty layout
        // appears only when the adapter holds no comments yet, so a failed load-more keeps the
        // list visible. In both empty cases, after 100 ms the keyboard opens and the handler posts
        // comments without showing the loading indicator that the other send paths show.
        mViewModel.commentDataState.observeInActivity(this) { resultState ->
            hideOldLoading()
            if (resultState != null && resultState.isSuccess) {
                if (resultState.isFirstEmpty) {
                    mDatabind.layoutEmpty.visibility = View.VISIBLE
                    mDatabind.rvComment.visibility = View.GONE
                    handler.postDelayed({
                        mDatabind.inputView.showSoftInput()
                        mDatabind.inputView.setMessageHandler { s ->
                            mViewModel.addComment(mMomentId, s, mAuthId)
                        }
                    },100)
                } else {
                    mDatabind.layoutEmpty.visibility = View.GONE
                    mDatabind.rvComment.visibility = View.VISIBLE
                }
            } else {
                if (mCommentListAdapter.data.isEmpty()) {
                    mDatabind.layoutEmpty.visibility = View.VISIBLE
                    mDatabind.rvComment.visibility = View.GONE
                    handler.postDelayed({
                        mDatabind.inputView.showSoftInput()
                        mDatabind.inputView.setMessageHandler { s ->
                            mViewModel.addComment(mMomentId, s, mAuthId)
                        }
                    },100)
                } else {
                    mDatabind.layoutEmpty.visibility = View.GONE
                    mDatabind.rvComment.visibility = View.VISIBLE
                }
            }
            // The result, success or not, is then applied to the adapter and the refresh layout
            // through loadListData.
            resultState!!.loadListData<DynamicCommentBean>(
                mCommentListAdapter,
                mDatabind.refreshLayout,
                false,
                false
            )
        }

        // A new comment always lands at position 0. In an empty adapter, setNewInstance replaces
        // the data and any empty view left by an earlier delete is removed; otherwise addData
        // inserts it on top. The list then scrolls to the top so the new comment is in view.
        mViewModel.addCommentDataState.observeInActivity(this) { resultState ->
            hideOldLoading()
            if (resultState.isSuccess) {
                resultState.data?.run {
                    if (mCommentListAdapter.data.isEmpty()) {
                        mCommentListAdapter.setNewInstance(arrayListOf(this))
                        if (mCommentListAdapter.hasEmptyView()) {
                            mCommentListAdapter.removeEmptyView()
                        }
                        mDatabind.layoutEmpty.visibility = View.GONE
                        mDatabind.rvComment.visibility = View.VISIBLE
                    } else {
                        mCommentListAdapter.addData(0, this)
                    }
                    mDatabind.rvComment.smoothScrollToPosition(0)
                    showToast("发布成功")
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

        // resultState.data is the adapter position passed to deleteComment. When the only
        // remaining comment is deleted, the no-data empty view is set first so the list shows it
        // once removeAt empties the data.
        mViewModel.deleteCommentDataState.observeInActivity(this) { resultState ->
            hideOldLoading()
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
            hideOldLoading()
            if (resultState.isSuccess) {
                resultState.data?.run {
                    // The parent comment is found by the reply's commentid, so the reply is
                    // inserted at the front of the comment it belongs to.
                    val index = mCommentListAdapter.data.indexOfFirst { it.id == commentid }
                    // A reply whose parent comment is no longer in the list is dropped without any
                    // message.
                    if (index < 0) return@run
                    val item = mCommentListAdapter.data[index] as DynamicCommentBean
                    item.replylist.add(0, this)
                    mCommentListAdapter.notifyItemChanged(index)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

        // Loaded replies are appended after those already in the parent's replylist at
        // parentPosition, the parent's hasMore takes the value from the result, and only that row
        // is redrawn. A failed load just hides the loading indicator.
        mViewModel.replyDataState.observeInActivity(this) { resultState ->
            hideOldLoading()
            if (resultState != null && resultState.isSuccess) {
                val item: DynamicCommentBean? =
                    mCommentListAdapter.data[resultState.parentPosition]
                if (item != null) {
                    item.replylist.addAll(resultState.listData)
                    mCommentListAdapter.data[resultState.parentPosition].hasMore =
                        resultState.hasMore
                    mCommentListAdapter.notifyItemChanged(resultState.parentPosition)
                }
            }
        }

        // childPosition indexes the parent's replylist, so the reply is removed locally and the
        // parent row redrawn without reloading.
        mViewModel.deleteReplyDataState.observeInActivity(this) { resultState ->
            hideOldLoading()
            if (resultState.isSuccess) {
                showToast("删除成功")
                val item: DynamicCommentBean? =
                    mCommentListAdapter.data[resultState.parentPosition]
                if (item != null) {
                    item.replylist.removeAt(resultState.childPosition)
                    mCommentListAdapter.notifyItemChanged(resultState.parentPosition)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
    }

    /**
     * Handles a tap on a reply inside a comment row. If the reply's author id equals
     * CacheUtil.getUid(), a dialog offers reply or delete; otherwise replying starts straight
     * away. Replies use type 2 with the tapped reply's commentid, so the new reply attaches to the
     * same top-level comment while its id and author become the parent and reply-to target.
     */
    override fun onItemClick(
        view: View,
        bean: DynamicCommentBean.CommentItemListBean?,
        parentPosition: Int,
        childPosition: Int
    ) {
        if (bean != null) {
            var userNickName = ""
            var userId = ""
            if (bean.userinfo != null) {
                userNickName =
                    if (bean.userinfo.user_nicename.isNullOrEmpty()) {
                        ""
                    } else {
                        bean.userinfo.user_nicename
                    }
                userId = bean.userinfo.id ?: ""
            }
            if (TextUtils.equals(CacheUtil.getUid(), userId)) {
                DialogUtil.showStringArrayDialog1(
                    this,
                    arrayOf(
                        R.string.title_reply,
                        R.string.title_delete
                    )
                ) { _, which: Int ->
                    if (which == R.string.title_reply) {
                        handler.postDelayed(Runnable {
                            addReply(
                                bean.id ?: "",
                                userNickName,
                                parentPosition,
                                bean.commentid ?: "",
                                2,
                                bean.userinfo?.id ?: ""
                            )
                        }, 300)
                    } else {
                        // Without a reply id nothing is sent and no loading indicator appears.
                        if (!bean.id.isNullOrEmpty()) {
                            showOldLoading()
                            mViewModel.deleteReply(
                                mMomentId,
                                bean.id,
                                parentPosition,
                                childPosition
                            )
                        }
                    }
                }
            } else {
                addReply(
                    bean.id ?: "",
                    userNickName,
                    parentPosition,
                    bean.commentid ?: "",
                    2,
                    bean.userinfo?.id ?: ""
                )
            }
        }
    }

    /**
     * Handles a tap on a top-level comment with the same owner check as a reply tap. A reply here
     * uses type 1 and the comment's own id as both parent and comment id. A delete passes the
     * adapter position so the deleteCommentDataState observer can remove that row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mCommentListAdapter.data[position]
        if (bean != null) {
            var userNickName = ""
            var userId = ""
            if (bean.userinfo != null) {
                userNickName = bean.userinfo.user_nicename ?: ""
                userId = bean.userinfo.id ?: ""
            }
            if (TextUtils.equals(CacheUtil.getUid(), userId)) {
                DialogUtil.showStringArrayDialog1(
                    this,
                    arrayOf(
                        R.string.title_reply,
                        R.string.title_delete
                    )
                ) { _, which: Int ->
                    if (which == R.string.title_reply) {
                        handler.postDelayed(
                            Runnable {
                                addReply(
                                    bean.id ?: "",
                                    userNickName,
                                    position,
                                    bean.id ?: "",
                                    1,
                                    bean.userinfo?.id ?: ""
                                )
                            },
                            300
                        )
                    } else {
                        if (!bean.id.isNullOrEmpty()) {
                            showOldLoading()
                            mViewModel.deleteComment(mMomentId, bean.id, position)
                        }
                    }
                }
            } else {
                addReply(
                    bean.id ?: "",
                    userNickName,
                    position,
                    bean.id ?: "",
                    1,
                    bean.userinfo?.id ?: ""
                )
            }
        }
    }

    /**
     * The more link does nothing when replylist is null or empty. With more than one reply loaded
     * it asks for the next page with false; with exactly one it asks with true. In both cases the
     * last loaded reply's id is the cursor and the comment's position is carried back in the
     * result.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_more) {
            val bean: DynamicCommentBean =
                mCommentListAdapter.data[position] ?: return
            if (!bean.replylist.isNullOrEmpty()) {
                if (bean.replylist.size > 1) {
                    showOldLoading()
                    mViewModel.getReplyData(
                        position,
                        false,
                        bean.id,
                        bean.replylist[bean.replylist.size - 1].id,
                        mMomentId
                    )
                } else {
                    showOldLoading()
                    mViewModel.getReplyData(
                        position,
                        true,
                        bean.id,
                        bean.replylist[bean.replylist.size - 1].id,
                        mMomentId
                    )
                }
            }
        }
    }

    /**
     * Shows the target's nickname in the hint and opens the keyboard, then arms the input handler
     * to send a reply; nothing is posted until the user submits text.
     */
    private fun addReply(
        parentId: String = "",
        nickName: String = "",
        parentPosition: Int,
        commentId: String = "",
        type: Int,
        publishId: String = ""
    ) {
        mDatabind.inputView.setHint("回复" + " @${nickName}")
        mDatabind.inputView.showSoftInput()
        addCommentOrReply(
            parentId,
            false,
            parentPosition,
            commentId,
            type,
            publishId
        )
    }

    /**
     * Only replaces the input view's message handler. The lambda captures these arguments, so the
     * chosen target stays in force until another call replaces it. With isComment true, all the
     * reply arguments are ignored.
     */
    private fun addCommentOrReply(
        parentId: String = "",
        isComment: Boolean,
        parentPosition: Int = 0,
        commentId: String? = "",
        type: Int = 0,
        replyTo: String? = ""
    ) {
        mDatabind.inputView.setMessageHandler { s ->
            if (isComment) {
                showOldLoading()
                mViewModel.addComment(mMomentId, s, mAuthId)
            } else {
                showOldLoading()
                mViewModel.addReplyComment(
                    parentId,
                    parentPosition,
                    mMomentId,
                    commentId ?: "",
                    type,
                    replyTo ?: "",
                    s
                )
            }
        }
    }

    /**
     * Clears the global video-comment flag. Removing every pending callback stops the delayed
     * keyboard and reply runnables from running after the activity is destroyed.
     */
    override fun onDestroy() {
        Global.instance().setVideoCommentStatus(false)
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The window fills the screen, anchored at the bottom, with a bottom-to-top animation and a
     * dimmed background. The visible sheet height comes from the top view sized in initView.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes = params
    }

}
