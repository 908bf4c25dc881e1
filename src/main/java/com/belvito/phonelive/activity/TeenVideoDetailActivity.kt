/*
 * Shows a vertical, swipeable feed of videos, with one TXVodPlayer for each page. The first item
 * comes either from the injected bean or from a moment-detail request. initFirstData gives that
 * item an auto-playing player, puts it at the head of mTCLiveInfoList and asks the view model for
 * the items that follow. Each list response gives its items paused players, appends them and hands
 * the whole list to the adapter. mCurrentPosition, set when a page is selected, ties player events
 * and lifecycle calls to the page on screen, and reaching the last page requests the next batch.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.TeenVideoDetailAdapter
import com.belvito.phonelive.databinding.ActivityTeenVideoDetailsBinding
import com.belvito.phonelive.viewmodel.GraphicDetailViewModel
import com.belvito.phonelive.viewmodel.TeenViewModel

class TeenVideoDetailActivity : BaseActivity<TeenViewModel, ActivityTeenVideoDetailsBinding>(),
    ITXVodPlayListener {

    private val mAdapter: TeenVideoDetailAdapter by lazy { TeenVideoDetailAdapter() }
    private val mGraphicDetailViewModel: GraphicDetailViewModel by viewModels()

    @JvmField
    var momentId = ""
    /**
     * These are the cover, start icon and loading views of the page selected last. They stay null
     * until onPageSelected finds an item view, which is why every use checks for null.
     */
    private var mIvCover: AppCompatImageView? = null
    private var ivStart: AppCompatImageView? = null

    /**
     * This is the index of the page on screen. Player events, restartPlay and the lifecycle
     * handlers all read the adapter data at this index.
     */
    private var mCurrentPosition = 0
    private var recyclerView: RecyclerView? = null
    private var mLoadingView: AppCompatImageView? = null

    @JvmField
    var mGraphicDetailBean: GraphicDetailBean? = null

    @JvmField
    var publishTime = ""

    /**
     * This is the backing list for the feed: index 0 holds the first moment from initFirstData,
     * and later responses are appended after it. Its last index decides when more items are
     * loaded.
     */
    private val mTCLiveInfoList: MutableList<GraphicDetailBean> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        // A spacer view gets the status bar's height at full width, so the content sits below the
        // bar.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )
        mDatabind.view.layoutParams = params
        // With an injected bean the first page is set up at once. Otherwise the detail request's
        // success in createObserver calls initFirstData later with the fetched bean.
        if (mGraphicDetailBean != null) {
            mGraphicDetailBean?.let {
                initFirstData(it)
            }
        } else {
            mViewModel.getMomentDetailData(momentId)
        }
        findViewById<View>(R.id.img_back).setOnClickListener {
            finish()
        }
        mDatabind.viewPage.orientation = ViewPager2.ORIENTATION_VERTICAL
        mDatabind.viewPage.offscreenPageLimit = 1
        // ViewPager2's first child is its internal RecyclerView, and that RecyclerView's layout
        // manager is used to find the item view of a selected page.
        if (mDatabind.viewPage.getChildAt(0) is RecyclerView) {
            recyclerView = mDatabind.viewPage.getChildAt(0) as RecyclerView
        }
        mDatabind.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The item view is null when the page isn't laid out yet, and then the cached
                // cover, start and loading views become null too.
                val itemView =
                    if (recyclerView != null && recyclerView!!.layoutManager != null) {
                        recyclerView!!.layoutManager!!.findViewByPosition(position)
                    } else null
                mIvCover = itemView?.findViewById(R.id.player_iv_cover)
                ivStart = itemView?.findViewById(R.id.iv_start)
                mLoadingView = itemView?.findViewById(R.id.loadingImageView)
                mCurrentPosition = position
                // Every page's player is rewound to 0 and bound to its own view. Only the selected
                // page's player resumes, so after a swipe the other pages stay paused.
                mAdapter.data.forEachIndexed { index, graphicDetailBean ->
                    if (index == position) {
                        if (graphicDetailBean?.vodPlayer != null && graphicDetailBean.vodPlayer is TXVodPlayer) {
                            val player = graphicDetailBean.vodPlayer as TXVodPlayer?
                            //设置新的可播放的进度
                            player?.seek(0)
                            if (graphicDetailBean.playerView != null && graphicDetailBean.playerView is TXCloudVideoView) {
                                player?.setPlayerView(graphicDetailBean.playerView as TXCloudVideoView?)
                            }
                            player?.resume()
                        }
                    } else {
                        if (graphicDetailBean?.vodPlayer != null && graphicDetailBean.vodPlayer is TXVodPlayer) {
                            val player = graphicDetailBean.vodPlayer as TXVodPlayer?
                            //设置新的可播放的进度
                            player?.seek(0)
                            if (graphicDetailBean.playerView != null && graphicDetailBean.playerView is TXCloudVideoView) {
                                player?.setPlayerView(graphicDetailBean.playerView as TXCloudVideoView?)
                            }
                            player?.pause()
                        }
                    }
                }
                // 判断是否滑到最后一页
                if (position == mTCLiveInfoList.size - 1) {
                    if (mAdapter.data.isNotEmpty()) {
                        mViewModel.getVideoList(
                            false,
                            momentId,
                            "9",
                            mAdapter.data[mAdapter.data.size - 1]?.add_time ?: "",
                            ""
                        )
                    }
                }
            }
        })
        mDatabind.viewPage.adapter = mAdapter
        // A tap toggles the tapped page's player between paused and playing. The start icon shows
        // while paused, but ivStart is the icon of the page selected last.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            if (data?.vodPlayer != null && data.vodPlayer is TXVodPlayer) {
                val txVodPlayer: TXVodPlayer = data.vodPlayer as TXVodPlayer
                if (txVodPlayer.isPlaying) {
                    txVodPlayer.pause()
                    if (ivStart != null) {
                        ivStart!!.visibility = View.VISIBLE
                    }
                } else {
                    txVodPlayer.resume()
                    if (ivStart != null) {
                        ivStart!!.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Builds the first page's player with isAutoPlay true, unlike the list items, and stores it on
     * the bean before inserting the bean at index 0. It then requests the list with isRefresh true
     * and publishTime as the cursor.
     */
    private fun initFirstData(detailBean: GraphicDetailBean) {
        //创建播放器
        val vodPlayer = TXVodPlayer(this)
        //设置播放视频的角度
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        //监听
        vodPlayer.setVodListener(this@TeenVideoDetailActivity)
        val config = TXVodPlayConfig()
        config.maxPreloadSize = 2f //最大预加载大小,单位M
        config.isEnableAccurateSeek = true //是否精确seek
        config.progressInterval = 200 //progress事件的回调间隔，单位毫秒
        config.maxBufferSize = 50f //最大缓存大小（Mb）
        vodPlayer.setConfig(config)
        vodPlayer.isAutoPlay = true
        detailBean.vodPlayer = vodPlayer
        mTCLiveInfoList.add(0, detailBean)
        //请求获取最新动态
        mViewModel.getVideoList(true, momentId, "9", publishTime, "")
    }


    override fun createObserver() {
        super.createObserver()
        // On success the fetched bean becomes the first item, and its add_time becomes
        // publishTime, which initFirstData uses as the list cursor. On failure the error message
        // is only shown as a toast.
        mViewModel.detailDataState.observeInActivity(this, Observer {
            if (it.isSuccess) {
                it.data?.let {
                    mGraphicDetailBean = it
                    publishTime = mGraphicDetailBean?.add_time ?: ""
                    initFirstData(it)
                }
            } else {
                showToast(it.errorMsg)
            }
        })
        // Each incoming item gets its own player with isAutoPlay false, so it waits until
        // onPageSelected or the prepared event resumes it.
        mViewModel.videoDynamicDataState.observeInActivity(this, Observer {
            if (it != null) {
                if (it.listData.isNotEmpty()) {
                    it.listData.forEach { graphicDetailBean ->

                        //创建播放器
                        val vodPlayer = TXVodPlayer(this)
                        //设置播放视频的角度
                        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
                        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                        //监听
                        vodPlayer.setVodListener(this@TeenVideoDetailActivity)
                        val config = TXVodPlayConfig()
                        // The player cache goes under the app's external files directory. When
                        // that directory is null, the cache settings are left unchanged.
                        val sdcardDir = getExternalFilesDir(null)
                        if (sdcardDir != null) {
                            TXPlayerGlobalSetting.setCacheFolderPath(sdcardDir.path + "/txcache")
                            TXPlayerGlobalSetting.setMaxCacheSize(200)
                        }
                        config.maxPreloadSize = 2f //最大预加载大小,单位M
                        config.isEnableAccurateSeek = true //是否精确seek
                        config.progressInterval = 200 //progress事件的回调间隔，单位毫秒
                        config.maxBufferSize = 50f //最大缓存大小（Mb）
                        vodPlayer.setConfig(config)
                        vodPlayer.isAutoPlay = false
                        graphicDetailBean.vodPlayer = vodPlayer
                    }
                    // A refresh response resets the current index to 0, but its items are still
                    // appended behind the existing ones.
                    if (it.isRefresh) {
                        mCurrentPosition = 0
                    }
                    mTCLiveInfoList.addAll(it.listData)
                }
            }
            // This runs after every emission, including null or empty ones, so the adapter is
            // reset to mTCLiveInfoList each time.
            mAdapter.setList(mTCLiveInfoList)
        })
    }

    /**
     * Most events act only when they come from the player of the current page, compared by
     * identity with that bean's vodPlayer, so background players don't change the visible cover,
     * icon or loading view.
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            //首帧画面
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                val data = mAdapter.data[mCurrentPosition]
                if (data?.vodPlayer == player) {
                    mIvCover?.visibility = View.GONE
                    ivStart?.visibility = View.GONE
                    stopLoadingAnimation()
                }
            }

            //开始播放
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                val data = mAdapter.data[mCurrentPosition]
                if (data?.vodPlayer == player) {
                    player.setBitrateIndex(-1)
                    player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                    ivStart?.visibility = View.GONE
                }
                stopLoadingAnimation()
            }

            //播放进度
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                val data = mAdapter.data[mCurrentPosition]
                if (data?.vodPlayer == player) {
                    //获取当前进度
                    param.getInt("EVT_PLAY_PROGRESS_MS")
                    //获取总进度
                    param.getInt("EVT_PLAY_DURATION_MS")
                }
            }

            //播放结束
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                // An end event from any player calls restartPlay, which resumes the current page's
                // player and not necessarily the player that ended.
                stopLoadingAnimation()
                restartPlay()
            }

            //加载中
            TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                val data = mAdapter.data[mCurrentPosition]
                if (data?.vodPlayer == player) {
                    startLoadingAnimation()
                }
            }

            //点播准备完成
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                // A player set to not auto-play waits once prepared. Only the current page's
                // player is resumed here, so players on the other pages stay paused.
                val data = mAdapter.data[mCurrentPosition]
                if (data?.vodPlayer == player) {
                    player.resume()
                }
                stopLoadingAnimation()
            }
        }
    }

    /**
     * Network status updates are ignored.
     */
    override fun onNetStatus(txVodPlayer: TXVodPlayer, bundle: Bundle) {}

    /**
     * Resumes the player at mCurrentPosition when that bean holds a TXVodPlayer.
     */
    private fun restartPlay() {
        val data = mAdapter.data[mCurrentPosition]
        if (data?.vodPlayer != null && data.vodPlayer is TXVodPlayer) {
            val txVodPlayer:TXVodPlayer = data.vodPlayer as TXVodPlayer
            txVodPlayer.resume()
        }
    }


    /**
     * On return to the foreground, this hides the start icon and resumes the current page's player
     * and its video view, but only when mCurrentPosition is within the adapter data.
     */
    override fun onResume() {
        super.onResume()
        if (ivStart != null) {
            ivStart!!.visibility = View.GONE
        }
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) {
            mAdapter.data[mCurrentPosition]?.let {
                if (it.vodPlayer != null && it.vodPlayer is TXVodPlayer) {
                    (it.vodPlayer as TXVodPlayer?)?.resume()
                }
            }

            mAdapter.data[mCurrentPosition]?.let {
                if (it.playerView != null && it.playerView is TXCloudVideoView) {
                    (it.playerView as TXCloudVideoView?)?.onResume()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Playback is paused in onStop rather than onPause, so it keeps running while the activity is
     * still visible. The start icon is shown so the user can resume.
     */
    override fun onStop() {
        super.onStop()
        if (ivStart != null) {
            ivStart!!.visibility = View.VISIBLE
        }
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) {
            mAdapter.data[mCurrentPosition]?.let {
                if (it.vodPlayer != null && it.vodPlayer is TXVodPlayer) {
                    (it?.vodPlayer as TXVodPlayer).pause()
                }
            }
            mAdapter.data[mCurrentPosition]?.let {
                if (it.playerView != null && it.playerView is TXCloudVideoView) {
                    (it.playerView as TXCloudVideoView).onPause()
                }
            }
        }
    }

    /**
     * Only the current page's video view is destroyed here. mAdapter.onDestroy runs next, and
     * stopPlay stops and detaches the current player last.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) {
            mAdapter.data[mCurrentPosition]?.let {
                if (it.playerView != null && it?.playerView is TXCloudVideoView) {
                    (it.playerView as TXCloudVideoView).onDestroy()
                }
            }
        }
        mAdapter.onDestroy()
        stopPlay()
    }

    /**
     * 结束播放
     */
    private fun stopPlay() {
        // Setting the listener to null after stopping keeps this player from calling onPlayEvent
        // once the activity is gone.
        if (mAdapter.data.isNotEmpty() && mAdapter.data.size > mCurrentPosition) {
            mAdapter.data[mCurrentPosition]?.let {
                if (it.vodPlayer != null && it?.vodPlayer is TXVodPlayer) {
                    val txVodPlayer:TXVodPlayer = it.vodPlayer as TXVodPlayer
                    txVodPlayer.stopPlay(true) // true表示清除最后一帧的画面
                    txVodPlayer.setVodListener(null)
                }
            }
        }
    }

    /**
     * 开启Loading动画
     */
    private fun startLoadingAnimation() {
        // Makes the loading view visible and loads the anim_loadings image into it through
        // ImageUtil.display.
        if (mLoadingView != null) {
            mLoadingView!!.visibility = View.VISIBLE
        }
        if (mLoadingView != null) {
            ImageUtil.display(
                this@TeenVideoDetailActivity,
                R.mipmap.anim_loadings,
                mLoadingView!!
            )
        }
    }

    /**
     * 停止Loading动画
     */
    private fun stopLoadingAnimation() {
        if (mLoadingView != null) {
            mLoadingView!!.visibility = View.GONE
        }
    }

    /**
     * Only event code 1010 is acted on, and it closes this screen; every other code is ignored.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            1010 -> {
                finish()
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
}
