/*
 * Shows a feed of posts from followed users and falls back to recommended users and a hot post
 * list when that feed is empty or fails to load. initView wires the three adapters and their click
 * handlers. createObserver then reacts to view model states: the result of the followed-user feed
 * decides whether the recommendation strip and hot list are requested and shown. Like and follow
 * taps change the tapped item in place and call FollowViewModel. Follow results and event-bus
 * codes 1000 and 1006 are copied into every adapter that holds the same user or post, so the three
 * lists show the same state.
 */
package com.belvito.phonelive.ui.home

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.SCAttentionRecommendBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.parseState
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AttentionAdapter
import com.belvito.phonelive.adapter.AttentionHotAdapter
import com.belvito.phonelive.adapter.AttentionUserAdapter
import com.belvito.phonelive.databinding.FragmentAttentionBinding
import com.belvito.phonelive.util.GreetUtil
import com.belvito.phonelive.util.JumpTypeUtils
import com.belvito.phonelive.viewmodel.AttentionViewModel
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.pelbelia.main.activity.LoginActivity
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * A fragment with three lists on one page: rvUser holds a horizontal strip of recommended users,
 * rvHot holds hot posts and rvAttention holds posts from followed users. mViewModel loads the
 * lists and mFollowViewModel sends the follow and like requests. Login state is checked before
 * every follow, like or chat action, and a user who is not logged in is sent to login instead.
 */
class AttentionFragment : BaseFragment<AttentionViewModel, FragmentAttentionBinding>() {

    companion object {
        /**
         * Takes no arguments, so the fragment gets all of its data from its view models after
         * creation.
         */
        fun newInstance():AttentionFragment{
            return AttentionFragment()
        }
    }

    /**
     * The adapters are created lazily because they need mActivity, which has no value yet when the
     * fragment's fields are set up.
     */
    private val mHotAdapter: AttentionHotAdapter by lazy { AttentionHotAdapter(mActivity) }
    private val mAdapter: AttentionAdapter by lazy { AttentionAdapter(mActivity) }
    /**
     * Created with viewModels(), so this model belongs to the fragment and is separate from
     * mViewModel; initView calls addLoadingObserve on it so its requests drive the loading UI.
     */
    private val mFollowViewModel: FollowViewModel by viewModels()
    private val mUserAdapter: AttentionUserAdapter by lazy { AttentionUserAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mFollowViewModel)
        // The recommended users scroll sideways with a 6f item gap;
        // setOnlySetItemOffsetsButNoDraw(true) makes the decoration add spacing only and draw no
        // divider.
        mDatabind?.rvUser?.init(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false),
            mUserAdapter
        )
            ?.addItemDecoration(ItemDecoration(mActivity, 0, 6f, 0f)
                .apply { setOnlySetItemOffsetsButNoDraw(true) })
        //推荐用户item点击事件
        mUserAdapter.setOnItemClickListener { adapter, view, position ->
            mUserAdapter.data[position]?.let {
                // A tap anywhere on a recommended-user row opens that user's home page by id.
                RouteUtil.forwardUserHome(mActivity, it?.id)
            }
        }
        // Only the follow button of a recommended-user row is registered for child clicks; the
        // rest of the row is handled by the item click above.
        mUserAdapter.addChildClickViewIds(R.id.layout_attention)
        mUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.layout_attention->{
                    // The login check comes first so that a logged-out tap never reaches the
                    // follow request.
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(mActivity)
                        return@setOnItemChildClickListener
                    }
                   mUserAdapter.data[position]?.let {
                       // Only isFollow "0" counts as not followed (getIsFollow, as the row shows
                       // it), so only then the tap sends a follow request.
                       if (it.getIsFollow()) {
                           //取消关注
                           mFollowViewModel.cancelAttention(it.id, it.imId)
                       } else {
                           //关注
                           mFollowViewModel.attention(it.id, it.imId)
                       }
                   }
                }
            }
        }

        //禁止列表自身纵向滚动
        mDatabind?.rvHot?.init(object : LinearLayoutManager(mActivity, VERTICAL, false) {
            // rvHot and rvAttention both use this non-scrolling manager, so the pull-to-refresh
            // and load-more callbacks on refreshLayout below drive refreshing and paging, not the
            // lists themselves.
            override fun canScrollVertically(): Boolean {
                return false
            }
        },mHotAdapter)

        // A post with a null or empty id is ignored. When type is "1" the post opens as a graphic
        // detail; any other type opens as a video detail. The hot list passes "3" as the third
        // video argument and the followed feed passes "4", and both use the app's current city
        // with a fixed fallback.
        mHotAdapter.setOnItemClickListener { adapter, view, position ->
            mHotAdapter.data[position]?.let {
                if (!it.id.isNullOrEmpty()){
                    if ("1" == it.type){//图文
                        RouteUtil.startGraphicDetailActivity(it.id, false)
                    }else{//视频
                        RouteUtil.startVideoDetailActivity(
                            it.id,
                            it.add_time?:"",
                            "3",
                            it,
                            "",
                            "1",
                            "",
                            CommonAppConfig.getInstance()?.cirCity?:"上海市"
                        )
                    }
                }
            }
        }
        // The same seven child view ids are registered on mAdapter below, and both handlers branch
        // on them the same way.
        mHotAdapter.addChildClickViewIds(R.id.img_prise,R.id.tv_prise_num,R.id.view_user,R.id.layout_attention,R.id.layout_chat,R.id.img_shop,R.id.tv_comment_num)
        mHotAdapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    // The like icon and the like count both toggle the like.
                    R.id.img_prise,R.id.tv_prise_num->{//点赞
                        if (!CacheUtil.isLogin()) {
                            LoginActivity.forward(mActivity)
                            return@setOnItemChildClickListener
                        }
                        // The flag is flipped first and the count is then worked out from the new
                        // flag. For example, liking with likes "5" gives "6", liking with likes
                        // "0" gives "1", and unliking with likes "1" gives 0, which is not above
                        // 0, so the result is "0". The count can therefore never go below zero.
                        mHotAdapter.data[position]?.let {
                            it.user_is_like = if ("1" == it.user_is_like) "0" else "1"
                            //直接在本地更新数据
                            var num = "0"
                            if ("1" == it.user_is_like) {
                                num = if (NumberUtils.string2Int(it.likes) > 0) {
                                    (NumberUtils.string2Int(it.likes) + 1).toString()
                                } else {
                                    "1"
                                }
                            } else {
                                if (NumberUtils.string2Int(it.likes) - 1 > 0) {
                                    num = (NumberUtils.string2Int(it.likes) - 1).toString()
                                } else {
                                    num = "0"
                                }
                            }
                            it.likes = num
                            // The row is redrawn from the local change before the server call, so
                            // the new like state shows at once.
                            adapter.notifyItemChanged(position)
                            // The server update gets the new like state and the row position; the
                            // fourth argument is true here and false in the followed feed's copy
                            // of this handler.
                            mFollowViewModel.updatePrise(it.id, "1" == it.user_is_like, position, true)

                            //点赞动画
                            if ("1" == it.user_is_like) {
                                val animation = AnimationUtils.loadAnimation(
                                    mActivity,
                                    R.anim.anim_prise
                                )
                                // The animation only plays when the tap turned the like on.
                                view.startAnimation(animation)
                            }
                        }
                    }
                    R.id.img_shop->{//跳转商品
                        mHotAdapter.data[position]?.let {
                            if (!it.goods_id.isNullOrEmpty()){
                                // Only posts with a non-empty goods_id open a product page.
                                RouteUtil.forwardGoodsDetail(it.goods_id,false)
                            }
                        }
                    }
                    R.id.layout_attention->{//关注
                        if (!CacheUtil.isLogin()) {
                            LoginActivity.forward(mActivity)
                            return@setOnItemChildClickListener
                        }
                        mHotAdapter.data[position]?.let {
                            // isattention "1" means the tap unfollows; any other value follows. A
                            // hot post has no separate IM id, so its uid is passed for both
                            // arguments, and a null uid becomes an empty string.
                            if ("1" == it.isattention) {
                                //取消关注
                                mFollowViewModel.cancelAttention(it.uid ?: "", it.uid ?: "")
                            } else {
                                //关注
                                mFollowViewModel.attention(it.uid ?: "", it.uid ?: "")
                            }
                        }
                    }
                    R.id.layout_chat->{//私聊
                        if (!CacheUtil.isLogin()){
                            LoginActivity.forward(mActivity)
                            return@setOnItemChildClickListener
                        }
                        mHotAdapter.data[position]?.let {
                            if (!it.uid.isNullOrEmpty()) {
                                // The follow flag decides the path in greetOrChat: an unfollowed
                                // author gets the greeting flow and a followed author opens a
                                // chat.
                                val isFollow: Boolean = "1" == it.isattention
                                greetOrChat(isFollow, it.uid, it.uid,it.user_nicename?:"")
                            }
                        }
                    }
                    R.id.tv_comment_num->{//点击评论
                       mHotAdapter.data[position]?.let {
                           if (!it.id.isNullOrEmpty()){
                               if ("1" == it.type){//图文
                                   // Tapping the comment count opens the same detail screens as an
                                   // item tap, but passes true for graphic posts.
                                   RouteUtil.startGraphicDetailActivity(it.id, true)
                               }else{//视频
                                   RouteUtil.startVideoDetailActivity(
                                       it.id,
                                       it.add_time?:"",
                                       "3",
                                       it,
                                       "",
                                       "1",
                                       "",
                                       CommonAppConfig.getInstance()?.cirCity?:"上海市"
                                   )
                               }
                           }
                       }
                    }
                    R.id.view_user->{//点击查看用户信息，如果是直播跳转到直播间
                        mHotAdapter.data[position]?.let {
                            if (!it.uid.isNullOrEmpty()) {
                                // For an author who is live, login is required here through the
                                // ARouter route rather than LoginActivity.forward, and
                                // JumpTypeUtils.checkStatus1 takes over with the uid. An author
                                // who is not live opens their home page, and that path needs no
                                // login.
                                if ("1" == it.is_live) {
                                    if (!CacheUtil.isLogin()) {
                                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                                        return@setOnItemChildClickListener
                                    }
                                    JumpTypeUtils.checkStatus1(mActivity, it.uid)
                                } else {
                                    RouteUtil.forwardUserHome(mActivity, it.uid)
                                }
                            }
                        }
                    }
                }
            }

        // Set up the same way as rvHot, but the handlers below act on mAdapter's data and use the
        // followed feed's arguments.
        mDatabind?.rvAttention?.init(object : LinearLayoutManager(mActivity, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        },mAdapter)

        // Matches the hot list's item click except that the video detail gets "4" in place of "3".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position]?.let {
                if (!it.id.isNullOrEmpty()){
                    if ("1" == it.type){//图文
                        RouteUtil.startGraphicDetailActivity(it.id, false)
                    }else{//视频
                        RouteUtil.startVideoDetailActivity(
                            it.id,
                            it.add_time?:"",
                            "4",
                            it,
                            "",
                            "1",
                            "",
                            CommonAppConfig.getInstance()?.cirCity?:"上海市"
                        )
                    }
                }
            }
        }

        // Same child ids as the hot list, so the same layout ids appear in both item views.
        mAdapter.addChildClickViewIds(R.id.img_prise,R.id.tv_prise_num,R.id.view_user,R.id.layout_attention,R.id.layout_chat,R.id.img_shop,R.id.tv_comment_num)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.img_prise,R.id.tv_prise_num->{//点赞
                        if (!CacheUtil.isLogin()) {
                            LoginActivity.forward(mActivity)
                            return@setOnItemChildClickListener
                        }
                        // Uses the same local like toggle and count rule as the hot list; for
                        // example, unliking with likes "3" stores "2".
                        mAdapter.data[position]?.let {
                            it.user_is_like = if ("1" == it.user_is_like) "0" else "1"
                            //直接在本地更新数据
                            var num = "0"
                            if ("1" == it.user_is_like) {
                                num = if (NumberUtils.string2Int(it.likes) > 0) {
                                    (NumberUtils.string2Int(it.likes) + 1).toString()
                                } else {
                                    "1"
                                }
                            } else {
                                if (NumberUtils.string2Int(it.likes) - 1 > 0) {
                                    num = (NumberUtils.string2Int(it.likes) - 1).toString()
                                } else {
                                    num = "0"
                                }
                            }
                            it.likes = num
                            adapter.notifyItemChanged(position)
                            // Passes false as the fourth argument, which marks the call as coming
                            // from the followed feed rather than the hot list.
                            mFollowViewModel.updatePrise(it.id, "1" == it.user_is_like, position, false)

                            //点赞动画
                            if ("1" == it.user_is_like) {
                                val animation = AnimationUtils.loadAnimation(
                                    mActivity,
                                    R.anim.anim_prise
                                )
                                view.startAnimation(animation)
                            }
                        }
                    }
                    R.id.img_shop->{//跳转商品
                        mAdapter.data[position]?.let {
                            if (!it.goods_id.isNullOrEmpty()){
                                RouteUtil.forwardGoodsDetail(it.goods_id,false)
                            }
                        }
                    }
                    R.id.layout_attention->{//关注
                        if (!CacheUtil.isLogin()) {
                            LoginActivity.forward(mActivity)
                            return@setOnItemChildClickListener
                        }
                        mAdapter.data[position]?.let {
                            // Same follow toggle as the hot list, using uid for both ids.
                            if ("1" == it.isattention) {
                                //取消关注
                                mFollowViewModel.cancelAttention(it.uid ?: "", it.uid ?: "")
                            } else {
                                //关注
                                mFollowViewModel.attention(it.uid ?: "", it.uid ?: "")
                            }
                        }
                    }
                    R.id.layout_chat->{//私聊
                        if (!CacheUtil.isLogin()){
                            LoginActivity.forward(mActivity)
                            return@setOnItemChildClickListener
                        }
                        mAdapter.data[position]?.let {
                            if (!it.uid.isNullOrEmpty()) {
                                val isFollow: Boolean = "1" == it.isattention
                                // Works the same as the hot list's chat action.
                                greetOrChat(isFollow, it.uid, it.uid,it.user_nicename?:"")
                            }
                        }
                    }
                    R.id.tv_comment_num->{//点击评论
                        mAdapter.data[position]?.let {
                            if (!it.id.isNullOrEmpty()){
                                if ("1" == it.type){//图文
                                    // Opens the graphic detail with true, as the hot list does.
                                    RouteUtil.startGraphicDetailActivity(it.id, true)
                                }else{//视频
                                    RouteUtil.startVideoDetailActivity(
                                        it.id,
                                        it.add_time?:"",
                                        "4",
                                        it,
                                        "",
                                        "1",
                                        "",
                                        CommonAppConfig.getInstance()?.cirCity?:"上海市"
                                    )
                                }
                            }
                        }
                    }
                    R.id.view_user->{//点击查看用户信息，如果是直播跳转到直播间
                        mAdapter.data[position]?.let {
                            if (!it.uid.isNullOrEmpty()) {
                                if ("1" == it.is_live) {
                                    if (!CacheUtil.isLogin()) {
                                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                                        return@setOnItemChildClickListener
                                    }
                                    JumpTypeUtils.checkStatus1(mActivity, it.uid)
                                } else {
                                    // Adds an empty-string fallback, although the uid has already
                                    // been checked as non-empty above.
                                    RouteUtil.forwardUserHome(mActivity, it.uid?:"")
                                }
                            }
                        }
                    }
                }
            }

        //刷新控件初始化
        //下拉刷新
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // A pull always restarts the followed feed from its first page. Whether
            // recommendations and hot posts are fetched again then depends on that result in
            // createObserver. Event code 1005 is also posted, as on every successful feed load and
            // on resume.
            mViewModel.getAttentionDynamicList(true)
            EventBusUtil.postEvent(1005)
        }
        //加载更多
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            // Paging follows whichever list is on screen. When the followed feed has items, the
            // add_time of its last item is sent as the cursor for the next page. Otherwise, when
            // the hot list has items, the next hot page is loaded. When both lists are empty, no
            // request is made.
            if (mAdapter.data.isNotEmpty()){
                mViewModel.getAttentionDynamicList(false,mAdapter.data[mAdapter.data.size-1]?.add_time?:"")
            }else if (mHotAdapter.data.isNotEmpty()){
                mViewModel.getHotDynamicList(false)
            }
        }
    }

    override fun lazyLoadData() {
        // The first load passes true as the third argument, as the login refresh does; the logout
        // refresh passes false.
        mViewModel.getAttentionDynamicList(true,"",true)
    }

    override fun createObserver() {
        mViewModel.attentionUserData.observeInFragment(this) { state ->
            parseState(state, {
                // A null or empty result and a failed request both hide the strip, so the strip
                // stays hidden even though the followed-feed observer sets it visible before this
                // data arrives.
                if (it.isNullOrEmpty()){
                    mDatabind?.rvUser?.visibility = View.GONE
                }else{
                    mDatabind?.rvUser?.visibility = View.VISIBLE
                    mUserAdapter.setList(it)
                }
            },{
                mDatabind?.rvUser?.visibility = View.GONE
            })
        }
        //关注
        mFollowViewModel.attentionStatus.observeInFragment(this, { state ->
            if (state.isSuccess) {
                //关注
                updateAttentionStatus(true, state.data ?: "")
            }else{
                // A failed follow only shows the error message; no item is changed, because items
                // are updated only after the server confirms.
                showToast(state.errorMsg)
            }
        })
        //取消关注
        mFollowViewModel.cancelAttentionStatus.observeInFragment(this, { state ->
            if (state.isSuccess) {
                // The confirmed target id in state.data is matched against every list, so all rows
                // for that user change together.
                updateAttentionStatus(false, state.data ?: "")
            }else{
                showToast(state.errorMsg)
            }
        })
        //热门动态数据
        mViewModel.hotDynamicDataState.observeInFragment(this){state->
            mDatabind?.layoutEmpty?.visibility = if (!state.isFirstEmpty && state.isSuccess) View.GONE else View.VISIBLE
            // The empty layout stays visible unless this hot-list load succeeded and was not an
            // empty first page. loadListData then fills mHotAdapter and ends the refreshLayout
            // state, with false as its third argument.
            state.loadListData(mHotAdapter,mDatabind?.refreshLayout, false)
        }
        //关注动态
        mViewModel.attentionDynamicDataState.observeInFragment(this){state->
            if (state.isSuccess){
                // Every successful load posts 1005, whether it is a first page or a later one.
                EventBusUtil.postEvent(1005)
                if (state.isFirstEmpty){//关注动态没有数据则展示推荐用户和热门数据
                    mViewModel.getRecommendUser()
                    mViewModel.getHotDynamicList(true)
                    mDatabind?.layoutHot?.visibility = View.VISIBLE
                    mDatabind?.rvUser?.visibility = View.VISIBLE
                    // Showing the fallback and hiding rvAttention happen together, so only one of
                    // the two feeds is visible at a time.
                    mDatabind?.rvAttention?.visibility = View.GONE
                }else{//关注动态有数据则隐藏推荐用户和热门数据
                    mDatabind?.layoutHot?.visibility = View.GONE
                    mDatabind?.rvUser?.visibility = View.GONE
                    mDatabind?.rvAttention?.visibility = View.VISIBLE
                }
            }else{
                mDatabind?.layoutHot?.visibility = View.VISIBLE
                mDatabind?.rvUser?.visibility = View.VISIBLE
                mDatabind?.rvAttention?.visibility = View.GONE
                // After a failure, the fallback lists are only fetched when the followed feed has
                // nothing to show yet, so recommendations and hot posts are not requested again
                // while items from earlier pages remain.
                if (mAdapter.data.isEmpty()){
                    mViewModel.getRecommendUser()
                    mViewModel.getHotDynamicList(true)
                }
            }
            // Runs after the visibility switch, for both success and failure, so the adapter and
            // the refreshLayout state are updated on every result.
            state.loadListData(mAdapter,mDatabind?.refreshLayout)
        }
        //登录成功刷新
        LiveEventBus
            .get("login_success", Boolean::class.java)
            .observe(this, Observer {
                // After login the feed is reloaded from the first page with true as the third
                // argument, the same call as the first load.
                mViewModel.getAttentionDynamicList(true,"",true)
            })
        //退出登录刷新
        LiveEventBus
            .get("logout_login", Boolean::class.java)
            .observe(this, Observer {
                // After logout the feed is reloaded with false as the third argument, so the
                // followed feed is requested again for the logged-out state.
                mViewModel.getAttentionDynamicList(true,"",false)
            })
    }

    /**
     * 更新所有item里面的关注状态
     */
    private fun updateAttentionStatus(isAttention: Boolean, targetId: String) {
        // Recommended users are matched by id, while posts are matched by their author's uid, so
        // every post by the same author changes. Only rows that changed are redrawn, and a target
        // id that matches nothing leaves all lists as they are.
        mUserAdapter.data.forEachIndexed { index, mainDynamicBean ->
            if (mainDynamicBean?.id == targetId) {
                mainDynamicBean?.setIsFollow(isAttention)
                mUserAdapter.notifyItemChanged(index)
            }
        }
        mHotAdapter.data.forEachIndexed { index, mainDynamicBean ->
            if (mainDynamicBean?.uid == targetId) {
                mainDynamicBean?.isattention = if (isAttention) "1" else "0"
                mHotAdapter.notifyItemChanged(index)
            }
        }
        mAdapter.data.forEachIndexed { index, mainDynamicBean ->
            if (mainDynamicBean?.uid == targetId) {
                mainDynamicBean?.isattention = if (isAttention) "1" else "0"
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 聊天事件处理
     *
     * @param isFollow    是否关注
     * @param targetId    目标用户id
     * @param userId      imId
     * @param userName    目标用户昵称
     */
    private fun greetOrChat(
        isFollow: Boolean,
        targetId: String,
        userId: String,
        userName: String
    ) {
        // Callers pass uid as both targetId and userId. Greeting errors are shown as a toast
        // through childFragmentManager's dialog. A followed user opens a one-to-one conversation
        // with userId as the peer and userName as the title.
        if (!isFollow) {
            GreetUtil.instance()?.greetHaveDialog(
                targetId,
                userId,
                childFragmentManager,
                object : GreetUtil.ResultCallBack {
                    override fun onError(code: Int, message: String) {
                        showToast(message)
                    }
                })
        } else {
            ContactUtils.startChatActivity(
                userId,
                V2TIMConversation.V2TIM_C2C,
                userName,
                ""
            )
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    /**
     * Both events change the same item fields that the local handlers change, so a follow or like
     * made on another screen shows in these lists.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        //关注
        if (eventCode == 1000) {
            // A null bundle or a bundle without both keys is ignored, so no partial update can
            // happen.
            if (bundle == null) {
                return
            }
            if (bundle.containsKey("attention_status") && bundle.containsKey("target_id")) {
                val isAttention: Boolean =
                    bundle.getBoolean("attention_status", false)
                val targetId = bundle.getString("target_id", "")
                // Uses the same update path as a confirmed follow from this page.
                updateAttentionStatus(isAttention, targetId)
            }
        }
        //点赞
        if (eventCode == 1006) {
            if (bundle == null) {
                return
            }
            if (bundle.containsKey("prise_status") && bundle.containsKey("target_id")) {
                val isLike: Boolean =
                    bundle.getBoolean("prise_status", false)
                val targetId = bundle.getString("target_id", "")
                // When prise_num is absent, the count becomes "0".
                val likeNum = bundle.getString("prise_num", "0")
                // Likes are matched by post id in both feed lists; the recommended-user strip
                // holds no posts and is not touched.
                mAdapter.data.forEachIndexed { index, mainDynamicBean ->
                    if (mainDynamicBean?.id == targetId) {
                        mainDynamicBean?.user_is_like = if (isLike) "1" else "0"
                        mainDynamicBean?.likes = likeNum ?: ""
                        mAdapter.notifyItemChanged(index)
                    }
                }
                mHotAdapter.data.forEachIndexed { index, mainDynamicBean ->
                    if (mainDynamicBean?.id == targetId) {
                        mainDynamicBean?.user_is_like = if (isLike) "1" else "0"
                        mainDynamicBean?.likes = likeNum ?: ""
                        mHotAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 1005 is posted on every resume as well, so its receivers hear about this page each time
        // it comes back into view.
        EventBusUtil.postEvent(1005)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
