/*
 * Supplies the pages of a ViewPager for a goods header. When a video address is given, page 0 is a
 * FrameLayout holding a TXCloudVideoView with a cover image on top, and the remaining pages are
 * CENTER_CROP images. The one TXVodPlayer and the cover view are stored in fields when page 0 is
 * instantiated and cleared when it is destroyed, so startPlay, pausePlayVideo and resumePlayVideo
 * act only while that page exists. mStarted separates the first play, which loads the address,
 * from later resumes.
 */
package com.pelbelia.mall.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.belvito.common.util.ImageUtil
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 商品详情顶部轮播：有视频时第 0 页是视频（未播放前显示封面），其后是商品图片；
 * 有详情图时放在最后一页。
 */
class GoodsTitleAdapter @JvmOverloads constructor(
    private val mContext: Context,
    private val mVideoUrl: String?,
    private val mVideoCover: String?,
    images: List<String>?,
    detailPic: String = ""
) : PagerAdapter() {

    /**
     * Image addresses for the image pages, with the detail picture last; an image page's index
     * here is its page position minus one when a video page comes first.
     */
    private val mImages: MutableList<String> = ArrayList()
    /**
     * Decided once at construction. A null or empty address means there is no video page, so page
     * 0 is an image.
     */
    private val mHasVideo: Boolean = !TextUtils.isEmpty(mVideoUrl)
    private var mPlayer: TXVodPlayer? = null
    private var mCoverView: ImageView? = null
    /**
     * Set by the first startPlay on the current player; release clears it, so a recreated page
     * loads the video again instead of resuming.
     */
    private var mStarted = false

    init {
        if (images != null) {
            mImages.addAll(images)
        }
        if (!TextUtils.isEmpty(detailPic)) {
            mImages.add(detailPic)
        }
    }

    override fun getCount(): Int {
        // Example: two images, a detail picture and a video give 3 + 1 = 4 pages.
        return mImages.size + if (mHasVideo) 1 else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        if (mHasVideo && position == 0) {
            val layout = FrameLayout(mContext)
            val videoView = TXCloudVideoView(mContext)
            layout.addView(videoView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val cover = ImageView(mContext)
            cover.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageUtil.display(mContext, mVideoCover, cover)
            // Added after the video view, so the cover is drawn above it until startPlay hides it.
            layout.addView(cover, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            cover.setOnClickListener { startPlay() }
            mCoverView = cover
            // The player is bound to this page's video view and loops, so the video restarts by
            // itself when it ends.
            val player = TXVodPlayer(mContext)
            player.setPlayerView(videoView)
            player.setLoop(true)
            mPlayer = player
            view = layout
        } else {
            val imageView = ImageView(mContext)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Example: with a video, page 1 shows mImages[0]; without one, page 0 does.
            ImageUtil.display(mContext, mImages[if (mHasVideo) position - 1 else position], imageView)
            view = imageView
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (mHasVideo && position == 0) {
            // Stops and drops the player. A later tap on a recreated cover therefore loads the
            // video from the start.
            release()
            mCoverView = null
        }
        container.removeView(`object` as View)
    }

    private fun startPlay() {
        // Does nothing when page 0 has not been created yet or has been destroyed.
        val player = mPlayer ?: return
        if (!mStarted) {
            mStarted = true
            player.startVodPlay(mVideoUrl)
        } else {
            player.resume()
        }
        // The cover stays hidden from here on; only a recreated page 0 shows a new cover.
        mCoverView?.visibility = View.GONE
    }

    /** 离开视频页或界面不可见时暂停 */
    fun pausePlayVideo() {
        // Pausing before the first play does nothing, because no video has been loaded yet.
        if (mStarted) {
            mPlayer?.pause()
        }
    }

    /** 回到视频页或界面重新可见时继续播放（未开始播放过则不自动开始） */
    fun resumePlayVideo() {
        if (mStarted) {
            mPlayer?.resume()
        }
    }

    /**
     * Also called from destroyItem. When no player exists it only resets mStarted.
     */
    fun release() {
        mPlayer?.stopPlay(true)
        mPlayer = null
        mStarted = false
    }
}
