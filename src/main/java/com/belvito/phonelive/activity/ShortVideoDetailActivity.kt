/*
 * Plays a vertically paged list of short videos and gives each instantiated page its own Tencent
 * VOD player, which loads but waits to be resumed. initView wires the pager and requests the first
 * list from TeenViewModel. createObserver rebuilds the adapter on a refresh result, appends on
 * load-more, and writes follow and like results from FollowViewModel back into the beans and their
 * visible pages. The page transformer makes the settled page's player mTXVodPlayer, which the
 * lifecycle callbacks and onPlayEvent then drive. mTCLiveInfoList is shared by index between the
 * adapter, the observers and refreshPageViews.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.PlayerInfo
import com.belvito.common.custom.ViewPagerEx
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityShortVideoDetailsBinding
import com.belvito.phonelive.dialog.ShortVideoShareDialog
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.belvito.phonelive.viewmodel.TeenViewModel
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

class ShortVideoDetailActivity :
    BaseActivity<TeenViewModel, ActivityShortVideoDetailsBinding>(), ITXVodPlayListener {
    /**
     * Backing list of the pager: a page's position equals its list index. Entries may be null, and
     * such pages render without details.
     */
    private val mTCLiveInfoList: MutableList<GraphicDetailBean?>
    private var mPagerAdapter: MyPagerAdapter? = null
    /**
     * Only read by initPlayerSDK. No shown code changes it from 0, so every refresh lands on the
     * first page.
     */
    private var mIndex = 0
    /**
     * Player of the page the transformer last saw settled. Pause, resume, stop and the cover
     * hiding in onPlayEvent all act on it.
     */
    private var mTXVodPlayer: TXVodPlayer? = null
    private var mTXCloudVideoView: TXCloudVideoView? = null
    /**
     * Cover and start views of the current page. The transformer swaps them, and they are hidden
     * once the current player shows its first frame.
     */
    private var mIvCover: ImageView? = null
    private var ivStart: ImageView? = null
    /**
     * Index of the last selected page. The share dialog and the transformer's player lookup both
     * read it.
     */
    private var currentPos = 0
    private var mVerticalViewPager: ViewPagerEx? = null

    private val mFollowViewModel: FollowViewModel by viewModels()

    @JvmField
    var momentId: String = ""

    @JvmField
    var publishTime: String = ""

    @JvmField
    var source: String = ""

    /**
     * Filled from the extra named userId.
     */
    @JvmField
    var mUserId: String = ""

    init {
        mTCLiveInfoList = mutableListOf<GraphicDetailBean?>()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(R.id.ll_top_view).statusBarDarkFont(true,0.2f).init()
        findViewById<View>(R.id.img_more).setOnClickListener {
            // Guards against indexing an empty list before the first result arrives.
            if (mTCLiveInfoList.isNotEmpty()) {
                val dialog = ShortVideoShareDialog()
                val bundle = Bundle()
                bundle.putSerializable("videoBean", mTCLiveInfoList[currentPos])
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "ShortVideoShareDialog")
            }

        }
        // Starts as the layout's view and is replaced by the settled page's view once the
        // transformer runs.
        mTXCloudVideoView = findViewById(R.id.player_cloud_view)
        mVerticalViewPager = findViewById(R.id.vertical_view_pager)
        findViewById<View>(R.id.img_back).setOnClickListener {

            finish()
        }
        // Keeps up to 20 pages on each side of the current one alive, so their players stay
        // loaded. destroyItem only runs for pages beyond that range.
        mDatabind.verticalViewPager.offscreenPageLimit = 20
        mDatabind.verticalViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPos = position
                // The old player is rewound and paused here. The new page's player is resumed
                // later by the transformer, which reads the currentPos set just above.
                mTXVodPlayer?.seek(0)
                mTXVodPlayer?.pause()

                // Reaching the last page asks for more items, with isRefresh false and "9" in the
                // source slot. With 10 items, selecting index 9 triggers it.
                if (position == mTCLiveInfoList.size - 1) {
                    mViewModel.getVideoList(false, momentId, "9", publishTime, mUserId)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mDatabind.verticalViewPager.setPageTransformer(false,
            ViewPager.PageTransformer { page, position ->
                if (position != 0.0f) {
                    return@PageTransformer
                }
                val view = page as ViewGroup
                mIvCover = view.findViewById(R.id.player_iv_cover)
                ivStart = view.findViewById(R.id.iv_start)
                mTXCloudVideoView = view.findViewById(R.id.player_cloud_view)
                // Looks up the player by currentPos rather than by the page's id, so it depends on
                // onPageSelected having run first.
                val playerInfo = mPagerAdapter?.findPlayerInfo(
                    currentPos
                )
                if (playerInfo != null) {
                    // Pages load with autoplay off, so this resume is what starts the settled
                    // page.
                    playerInfo.vodPlayer.resume()
                    mTXVodPlayer = playerInfo.vodPlayer
                }
            })
        mPagerAdapter = MyPagerAdapter()
        mDatabind.verticalViewPager.adapter = mPagerAdapter
        // The first load uses isRefresh true and the source from the intent, and the observer
        // treats it as a full rebuild.
        mViewModel.getVideoList(true, momentId, source, publishTime, mUserId)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.videoDynamicDataState.observeInActivity(this) { resultState ->
            if (resultState != null) {
                // An empty result is ignored, so a load-more that returns no new items leaves the
                // pager as it is.
                if (resultState.listData.size > 0) {
                    if (resultState.isRefresh) {
                        //刷新数据
                        if (mTXVodPlayer != null) {
                            mTXVodPlayer?.stopPlay(true)
                            mTXVodPlayer = null
                            currentPos = 0
                        }
                        // Every old player is stopped first. A fresh adapter is then made, because
                        // the default getItemPosition keeps old pages and notifyDataSetChanged
                        // alone would not rebind them to the new list.
                        mPagerAdapter?.onDestroy()
                        mDatabind.verticalViewPager.removeAllViews()
                        mTCLiveInfoList.clear()
                        mTCLiveInfoList.addAll(resultState.listData)
                        mPagerAdapter = MyPagerAdapter()
                        mDatabind.verticalViewPager.adapter = mPagerAdapter
                    } else {
                        //加载更多
                        mTCLiveInfoList.addAll(resultState.listData)
                        // Only grows the count; existing pages keep their views.
                        mPagerAdapter?.notifyDataSetChanged()
                    }
                    if (resultState.isRefresh) {
                        // Jumps to page mIndex after the rebuild.
                        initPlayerSDK()
                    }
                }
            }
        }

        mFollowViewModel.attentionStatus.observeInActivity(this){
            if (it.isSuccess) {
                // data is the followed user's id, and updateAttentionStatus matches it against
                // each bean's uid.
                updateAttentionStatus(true,it.data as String)
            } else {
                showToast(it.errorMsg)
            }
        }

        mFollowViewModel.cancelAttentionStatus.observeInActivity(this){
            if (it.isSuccess) {
                updateAttentionStatus(false,it.data as String)
            } else {
                showToast(it.errorMsg)
            }
        }

        mFollowViewModel.priseStatus.observeInActivity(this) {
            if (it.isSuccess) {
                // The liked bean is taken from and written back at it.position, the page that was
                // liked, even if the user has paged away before the result arrives.
                val bean = mTCLiveInfoList[it.position]
                if (bean != null) {
                    // Like count example: liking with likes "5" gives "6", and with "0" gives "1".
                    // Unliking with "5" gives "4", while with "1" it gives 1-1=0, which is not
                    // above 0, so the count becomes "0".
                    bean.user_is_like = if (it.data as Boolean) "1" else "0"
                    if (it.data as Boolean) {
                        var like = "1";
                        if (NumberUtils.string2Int(bean.likes)>0) {
                            like=  (NumberUtils.string2Int(bean.likes) + 1).toString() ;
                        }
                        bean.likes = like
                    } else {
                        var like = "0";
                        if (NumberUtils.string2Int(bean.likes)-1>0) {
                            like=  (NumberUtils.string2Int(bean.likes) - 1).toString() ;
                        }
                        bean.likes = like
                    }
                    mTCLiveInfoList[it.position] = bean
                    mPagerAdapter?.notifyDataSetChanged()
                    // Redraws the liked page if it is still attached, since notifyDataSetChanged
                    // does not rebind it.
                    refreshPageViews(it.position)
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }


    /**
     * Keeps one PlayerInfo per instantiated page, keyed by pos, so pages, players and player
     * events can be matched in both directions.
     */
    inner class MyPagerAdapter : PagerAdapter() {
        private var playerInfoList = arrayListOf<PlayerInfo>()

        /**
         * Builds a player for one page. The activity receives its events, videos are cached under
         * txcache in the app's external files dir with at most 5 items, and autoplay is off. A
         * null bean or empty href gives an empty URL, which instantiateItem does not play.
         */
        private fun instantiatePlayerInfo(position: Int): PlayerInfo {
            val ret = PlayerInfo()
            val player = TXVodPlayer(this@ShortVideoDetailActivity)
            player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
            player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            player.setVodListener(this@ShortVideoDetailActivity)
            val _config = TXVodPlayConfig()
            val sdcardDir = getExternalFilesDir(null)
            // When there is no external files dir, no cache folder is set.
            if (sdcardDir != null) _config.setCacheFolderPath("${sdcardDir.absolutePath}/txcache")
            _config.setMaxCacheItems(5)
            player.setConfig(_config)
            player.setAutoPlay(false)
            val bean: GraphicDetailBean? = mTCLiveInfoList[position]
            val playerURL = if (bean != null && !TextUtils.isEmpty(bean.href)) {
                bean.href
            } else {
                ""
            }
            ret.playURL = playerURL
            ret.vodPlayer = player
            ret.pos = position
            // Registered so that findPlayerInfo and destroyPlayerInfo can reach it.
            playerInfoList.add(ret)
            return ret
        }

        private fun destroyPlayerInfo(position: Int) {
            // Repeats until no entry for the position remains, so duplicate entries are all
            // stopped and removed.
            while (true) {
                val ret = findPlayerInfo(position) ?: break
                ret.vodPlayer.stopPlay(true)
                playerInfoList.remove(ret)
            }
        }

        /**
         * Linear scan that returns the first entry for the page, or null if that page is not
         * alive.
         */
        fun findPlayerInfo(position: Int): PlayerInfo? {
            val count = playerInfoList.size
            for (i in 0 until count) {
                val ret = playerInfoList[i]
                if (ret.pos == position) return ret
            }
            return null
        }

        /**
         * Matches by player, so onPlayEvent can find which page sent an event.
         */
        fun findPlayerInfo(player: TXVodPlayer): PlayerInfo? {
            val count = playerInfoList.size
            for (i in 0 until count) {
                val ret = playerInfoList[i]
                if (ret.vodPlayer == player) return ret
            }
            return null
        }

        /**
         * Stops every player and forgets them. The page views are left to the caller.
         */
        fun onDestroy() {
            for (ret in playerInfoList) {
                ret.vodPlayer.stopPlay(true)
            }
            playerInfoList.clear()
        }

        override fun getCount(): Int {
            return mTCLiveInfoList.size
        }

        /**
         * The key object is the page view itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }

        /**
         * 实例化页面
         * 在这个方法中，需要根据 position 参数实例化相应的页面，并且将其加入到 container 中，最后再将页面对象返回给适配器即可
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val bean: GraphicDetailBean? = mTCLiveInfoList[position]
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.layout_video_detail, null)
            // The position doubles as the view id so refreshPageViews can find this page among the
            // pager's children.
            view.id = position
            val tv_comment_num = view.findViewById<AppCompatTextView>(R.id.tv_comment_num)
            val tv_address_time = view.findViewById<AppCompatTextView>(R.id.tv_address_time)
            val layout_shop = view.findViewById<LinearLayout>(R.id.layout_shop)
            val img_shop = view.findViewById<RoundedImageView>(R.id.img_shop)
            val tv_shop = view.findViewById<AppCompatTextView>(R.id.tv_shop)
            val img_store = view.findViewById<AppCompatImageView>(R.id.img_store)
            val layout_root = view.findViewById<RelativeLayout>(R.id.layout_root)
            val img_sex = view.findViewById<AppCompatImageView>(R.id.img_sex)
            val img_user_level = view.findViewById<AppCompatImageView>(R.id.img_user_level)
            val img_user_status = view.findViewById<AppCompatImageView>(R.id.img_user_status)
            val img_chat = view.findViewById<AppCompatImageView>(R.id.img_chat)
            val tv_chat = view.findViewById<AppCompatTextView>(R.id.tv_chat)
            val img_vip = view.findViewById<AppCompatImageView>(R.id.img_vip)
            val layout_attention = view.findViewById<LinearLayout>(R.id.layout_attention)
            val layout_chat = view.findViewById<LinearLayout>(R.id.layout_chat)
            val mIvCover = view.findViewById<AppCompatImageView>(R.id.player_iv_cover)
            val img_prise = view.findViewById<AppCompatImageView>(R.id.img_prise)
            val avatar = view.findViewById<RoundedImageView>(R.id.avatar)
            view.findViewById<AppCompatTextView>(R.id.tv_content).text = "今天又是快乐搬砖的一天，有人找我玩吗啊啊啊，有人找我玩吗啊啊啊我与父亲不相见已二年余了，我最不能忘记的是他的背影。那年冬天，祖母死了，父亲的差使也交卸了，正是祸不单行的日子。 我从北京到徐州，打算跟着父亲奔丧回家。 到徐州见着父亲，看见满院狼藉的东西，又想起祖母，不禁簌簌地流下眼泪。 父亲说：“事已如此，不必难过，好在天无绝人之路!”#世界杯 我说道，“爸爸，你走吧。”他望车外看几个橘子去。你就在此地，不要走动。”我看那边月台的栅栏外有几个卖东西的等着顾客。走到那边月台，须穿过铁道，须跳下去又爬上去。"
            val tv_nickname = view.findViewById<AppCompatTextView>(R.id.tv_nickname)
            val saveUrl = AtomicReference("")
            val saveThumb = AtomicReference("")
            val tx_url = AtomicReference("")
            val mVideoView: TXCloudVideoView = view.findViewById(R.id.player_cloud_view)
            // A player is created and registered even when bean is null.
            val playerInfo = instantiatePlayerInfo(position)
            playerInfo.playerView = mVideoView
            playerInfo.vodPlayer.setPlayerView(mVideoView)
            if (!TextUtils.isEmpty(playerInfo.playURL)) {
                // Starts loading now. With autoplay off, the video waits for the transformer or
                // the prepared event to resume it.
                playerInfo.vodPlayer.startVodPlay(playerInfo.playURL)
                tx_url.set(playerInfo.playURL)
            }
            if (bean != null && !TextUtils.isEmpty(bean.video_thumb)) {
                //加载首帧
                ImageUtil.display(this@ShortVideoDetailActivity, bean.video_thumb, mIvCover)
                saveThumb.set(bean.video_thumb!!)
            }
            if (bean != null) {
                // Address takes precedence over province, city and area, and add_time goes in
                // front followed by "·". With address empty, province "A", city "B" and add_time
                // "T", the result is "T·AB". With only add_time set, it is "T".
                val addressTime = StringBuilder()
                //地址 时间
                if (!bean.address.isNullOrEmpty()) {
                    addressTime.append(bean.address)
                } else {
                    if (!bean.province.isNullOrEmpty()) addressTime.append(bean.province)
                    if (!bean.city.isNullOrEmpty()) addressTime.append(bean.city)
                    if (!bean.area.isNullOrEmpty()) addressTime.append(bean.area)
                }
                if (!bean.add_time.isNullOrEmpty()) {
                    if (addressTime.toString().isEmpty()) {
                        addressTime.append(bean.add_time)
                    } else {
                        addressTime.insert(0, bean.add_time + "·")
                    }
                }
                tv_address_time.text = addressTime.toString()
                //店铺
                if (bean.goods_id.isNullOrEmpty()) {
                    layout_shop.visibility = View.GONE
                } else {
                    layout_shop.visibility = View.VISIBLE
                    tv_shop.text = bean.goods_name ?: ""
                    if (!bean.goods_image.isNullOrEmpty()) {
                        ImageUtil.display(this@ShortVideoDetailActivity, bean.goods_image, img_shop)
                    }
                }
                // The store icon depends only on uid being present.
                if (bean.uid.isNullOrEmpty()) {
                    img_store.visibility = View.GONE
                } else {
                    img_store.visibility = View.VISIBLE
                }
                //点赞、关注
                bindPriseAndAttention(view, bean)
                //评论数
                tv_comment_num.text =
                    if (NumberUtils.string2Int(bean.comments) > 0) bean.comments else "0"
                //头像
                if (!TextUtils.isEmpty(bean.avatar)) {
                    ImageUtil.display(this@ShortVideoDetailActivity, bean.avatar, avatar)
                }
                if (!TextUtils.isEmpty(bean.user_nicename)) {
                    tv_nickname.text = bean.user_nicename
                } else {
                    tv_nickname.text = ""
                }
                // Unknown sex values use INVISIBLE, so the icon keeps its space in the layout.
                if (bean.sex == "1") {
                    img_sex.visibility = View.VISIBLE
                    img_sex.setImageResource(R.drawable.ic_male)
                } else {
                    if (bean.sex == "2") {
                        img_sex.visibility = View.VISIBLE
                        img_sex.setImageResource(R.drawable.ic_female)
                    } else {
                        img_sex.visibility = View.INVISIBLE
                    }
                }
                //vip
                val showVip = bean.social_is_vip == "1"
                img_vip.visibility = if (showVip) View.VISIBLE else View.GONE
                //贵族等级
                if (bean.lever_img.isNullOrEmpty()) {
                    img_user_level.visibility = View.GONE
                } else {
                    img_user_level.visibility = View.VISIBLE
                    ImageUtil.display(
                        this@ShortVideoDetailActivity,
                        bean.lever_img,
                        img_user_level
                    )
                }
                //直播
                img_user_status.visibility = View.GONE
                // The status icon was reset to GONE just above and is shown only when is_live is
                // "1".
                if (bean.is_live == "1") {
                    img_user_status.visibility = View.VISIBLE
                    img_user_status.setImageResource(R.mipmap.icon_state_live)
                }
                layout_chat.setBackgroundResource(R.drawable.shape_bg_ff83af_ff5e98_20)
                img_chat.setImageResource(R.mipmap.icon_private_chat)
                tv_chat.text = "私信"
                // On the viewer's own video, found by comparing CacheUtil.uid with the bean's uid,
                // follow and chat are hidden.
                if(TextUtils.equals(CacheUtil.uid,bean.uid)){
                    layout_attention.visibility = View.GONE
                    layout_chat.visibility = View.GONE
                }else{
                    layout_attention.visibility = View.VISIBLE
                    layout_chat.visibility = View.VISIBLE
                }
                // The listener captures this bean. A follow-state change updates existing pages
                // through refreshPageViews, because getItemPosition is not overridden.
                layout_attention.setOnClickListener {
                    // Clicks with an empty id do nothing. isattention decides between cancelling
                    // and following.
                    if (!bean.id.isNullOrEmpty()) {
                        if (bean.isattention == "1") {
                            mFollowViewModel.cancelAttention(bean.id)
                        } else {
                            mFollowViewModel.attention(bean.id)
                        }
                    }
                }
                img_prise.setOnClickListener {
                    if (!bean.id.isNullOrEmpty()) {
                        // Asks for the opposite of the current like state and passes position, so
                        // the result updates this page's bean.
                        mFollowViewModel.updatePrise(bean.id, bean.user_is_like != "1",position)
                    }
                }
            }
            // Set outside the bean check, so a null bean falls back to the activity's mUserId and
            // momentId.
            tv_comment_num.setOnClickListener {
                ARouter.getInstance()
                    .build("/home/dialog_video_comment")
                    .withString("authId",bean?.uid ?: mUserId)
                    .withString("momentId", bean?.id ?: momentId)
                    .navigation()
            }
            container.addView(view)
            return view
        }


        /**
         * Stops and drops this page's player before removing its view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            destroyPlayerInfo(position)
            container.removeView(`object` as View)
        }
    }
    /**
     * Updates every bean whose uid equals targetId, so several pages by the same author all
     * change. Each match notifies the adapter and redraws its page.
     */
    private fun updateAttentionStatus(isAttention:Boolean,targetId:String){
        for ((index, bean) in mTCLiveInfoList.withIndex()) {
            if (bean != null) {
                if(targetId==(bean.uid)){
                    bean.isattention=(if(isAttention) "1" else "0")
                    mPagerAdapter?.notifyDataSetChanged()
                    refreshPageViews(index)
                }
            }
        }
    }
    /**
     * Finds the attached child whose id equals position and rebinds its like and follow views.
     * Returns quietly if that page is not attached or its bean is null.
     */
    private fun refreshPageViews(position: Int) {
        val pager = mDatabind.verticalViewPager
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it.id == position } ?: return
        bindPriseAndAttention(page, mTCLiveInfoList[position] ?: return)
    }

    /**
     * Shows the like and follow state of bean on its page, when the page is built and again when
     * either changes.
     */
    private fun bindPriseAndAttention(page: View, bean: GraphicDetailBean) {
        page.findViewById<AppCompatImageView>(R.id.img_prise).isSelected = bean.user_is_like == "1"
        val tv_prise_num = page.findViewById<AppCompatTextView>(R.id.tv_prise_num)
        tv_prise_num.text = if (NumberUtils.string2Int(bean.likes) > 0) bean.likes else "0"
        tv_prise_num.setTextColor(Color.parseColor(if (bean.user_is_like == "1") "#FCCD01" else "#A1A8B3"))
        val isAttention = bean.isattention == "1"
        page.findViewById<LinearLayout>(R.id.layout_attention).setBackgroundResource(
            if (isAttention) R.drawable.shape_f6f7fa_25 else R.drawable.shape_fccd01_25)
        page.findViewById<AppCompatImageView>(R.id.img_attention).visibility =
            if (isAttention) View.GONE else View.VISIBLE
        val tv_attention = page.findViewById<AppCompatTextView>(R.id.tv_attention)
        tv_attention.text = if (isAttention) "已关注" else "关注"
        tv_attention.setTextColor(Color.parseColor(if (isAttention) "#A1A8B3" else "#FCCD01"))
    }

    /**
     * Receives events from every page's player, so each branch checks whether the sender is the
     * current one.
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        // The first frame marks the sender as begun. For the current player only, it also hides
        // the cover and start icon.
        if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            val playerInfo = mPagerAdapter?.findPlayerInfo(player)
            if (playerInfo != null) {
                playerInfo.isBegin = true
            }
            if (mTXVodPlayer == player) {
                mIvCover?.visibility = View.GONE
                ivStart?.visibility = View.GONE
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {

            // These calls act on mTXVodPlayer, whichever player sent the event.
            mTXVodPlayer?.setBitrateIndex(-1)
            mTXVodPlayer?.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            val playerInfo = mPagerAdapter?.findPlayerInfo(player)
            // Hides the cover only when the sender has already received its first frame. Otherwise
            // the first-frame branch does it later.
            if (playerInfo != null && playerInfo.isBegin) {
                mIvCover?.visibility = View.GONE
                ivStart?.visibility = View.GONE
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Calls restartPlay, which resumes the current player.
            restartPlay()
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // Only the current page starts when prepared. Other loaded pages stay paused until
            // they settle.
            if (mTXVodPlayer == player) {
                mTXVodPlayer?.resume()
            }
        }
    }

    override fun onNetStatus(txVodPlayer: TXVodPlayer, bundle: Bundle) {}

    /**
     * 重新开始播放
     */
    private fun restartPlay() {
        mTXVodPlayer?.resume()
    }

    /**
     * 恢复页面
     */
    override fun onResume() {
        super.onResume()
        // Acts on the last page view and player that the transformer chose.
        mTXCloudVideoView?.onResume()
        mTXVodPlayer?.resume()
    }

    /**
     * 暂停页面
     */
    override fun onPause() {
        super.onPause()
        mTXCloudVideoView?.onPause()
        mTXVodPlayer?.pause()
    }

    /**
     * 销毁页面
     */
    override fun onDestroy() {
        super.onDestroy()
        mTXCloudVideoView?.onDestroy()
        mTXCloudVideoView = null
        // Stops every page player, then the current one through stopPlay.
        mPagerAdapter?.onDestroy()
        stopPlay(true)
        mTXVodPlayer = null
    }

    /**
     * 停止播放
     * @param clearLastFrame
     */
    private fun stopPlay(clearLastFrame: Boolean) {
        mTXVodPlayer?.stopPlay(clearLastFrame)
    }

    /**
     * 跳转到初始页面
     */
    private fun initPlayerSDK() {
        // Since mIndex stays 0, this returns to the first page.
        mDatabind.verticalViewPager.currentItem = mIndex
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request 100 with result 101 is handled. The extra maps conversation ids to a
        // Boolean that is passed as isGroup.
        if (requestCode == 100 && resultCode == 101) {
            (intent?.getSerializableExtra("forward_select_conversation_key") as HashMap<String, Boolean>?)?.let {
                for (mutableEntry in it) {
                    sendVideoMessage(mutableEntry.key,mutableEntry.value)
                }
            }
        }
    }

    /**
     * Reads the duration in ms and the first sync frame of a fixed remote clip. It saves the frame
     * through FileUtil and creates a video message from them, converting ms to whole seconds, so
     * 15300 gives 15.
     */
    private fun sendVideoMessage(id:String,isGroup:Boolean){
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource("http://media.example/sample_clip.mp4")
            val durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC)
                ?: return
            val snapshotPath = FileUtil.saveBitmap("JCamera", bitmap)
            bitmap.width
            bitmap.height
            val duration = durationText!!.toLong()
            V2TIMManager.getMessageManager().createVideoMessage(
                "http://media.example/sample_clip.mp4", "mp4", (duration / 1000).toInt(),
                snapshotPath
            )
        } catch (e: Exception) {
        } finally {
            // release has its own try, so a failure there only prints its trace.
            try {
                retriever.release()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }
}
