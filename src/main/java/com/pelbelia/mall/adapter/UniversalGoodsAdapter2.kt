/*
 * Binds goods and ad rows into a staggered two-column grid and sizes each image to the column
 * width, saving the measured size on the bean so later binds can skip measuring. One muted,
 * looping video player is shared by every row. The bean flagged isPlayVideo is rebound through
 * setData, and convert then attaches the player to that row's video view and starts it. The first
 * video item is chosen when a holder first attaches, and after each scroll comes to rest, playback
 * moves to the first visible video row that is enough on screen. The hosting screen calls
 * onDestroy to stop the player and release every video view recorded during binding.
 */
package com.pelbelia.mall.adapter

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.R
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.help.BearCardHelper

import kotlin.math.abs

import unnamed.corner
import unnamed.gradient
import unnamed.setShape

/**
 * The activity is used to create the player and as the context for ad navigation; every row shares
 * the one player created in init.
 */
class UniversalGoodsAdapter2(private val activity: AppCompatActivity) : BaseQuickAdapter<UniversalGoodsBean?, BaseViewHolderEx>(R.layout.item_universal_goods_common, null) {
    private var mOnAddCarClickListener: OnAddCarClickListener? = null
    private var mOnAddCarRefreshClickListener: OnAddCarRefreshClickListener? = null
    private var mLoading: Dialog? = null
    /**
     * Keyed by itemView.hashCode(), so a recycled holder overwrites its earlier entry and keeps
     * only its latest video view; destroyVideo reads this map.
     */
    private val mTXVideoMap = SparseArray<TXCloudVideoView>()
    /**
     * Null if the constructor call in init threw; every use goes through safe calls, so a failed
     * player makes video rows show only thumbnails.
     */
    var txVodPlayer: TXVodPlayer? = null
    private var mIsShowCardAnim = false
    /**
     * Column width in px, e.g. a 1080 px screen with dp2px(36) = 108 gives (1080 - 108) / 2 = 486.
     * Stays 0 if an earlier line in init throws.
     */
    private var mWidth = 0
    /**
     * Kept in a field so onDetachedFromRecyclerView can remove the same instance it added.
     */
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    init {
        try {
            // Software decode, autoplay, mute, loop and no audio focus are set once here, so
            // convert only has to set the view and call startVodPlay.
            txVodPlayer = TXVodPlayer(activity)
            txVodPlayer?.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
            txVodPlayer?.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            txVodPlayer?.enableHardwareDecode(false)
            val mPlayConfig = TXVodPlayConfig()
            mPlayConfig.setMaxPreloadSize(200F)
            txVodPlayer?.setConfig(mPlayConfig)
            txVodPlayer?.setAutoPlay(true)//自动播放
            txVodPlayer?.setMute(true)
            txVodPlayer?.setRequestAudioFocus(false)
            txVodPlayer?.setLoop(true)
            mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18f * 2)) / 2
        } catch (ignored: Exception) {

        }
    }

    fun getTXVodPlayer(): TXVodPlayer? = txVodPlayer

    fun setOnAddCarClickListener(onAddCarClickListener: OnAddCarClickListener) {
        mOnAddCarClickListener = onAddCarClickListener
    }

    fun setOnAddCarRefreshClickListener(onAddCarRefreshClickListener: OnAddCarRefreshClickListener) {
        mOnAddCarRefreshClickListener = onAddCarRefreshClickListener
    }

    fun setIsShowCardAnim(isShow: Boolean) {
        mIsShowCardAnim = isShow
    }

    /**
     * Full bind. Any exception in the view setup clears this row's click listeners and returns, so
     * a row that failed to bind does not navigate.
     */
    override fun convert(holder: BaseViewHolderEx, goods: UniversalGoodsBean?) {
        if (goods == null) return
        try {
            val img_check = holder.getView<AppCompatImageView>(R.id.img_check1)
            val img_ad = holder.getView<AppCompatImageView>(R.id.img_ad)
            val layout_goods = holder.getView<ConstraintLayout>(R.id.layout_goods)
            val layout_thumb = holder.getView<FrameLayout>(R.id.layout_thumb)
            val img_video_thumb = holder.getView<AppCompatImageView>(R.id.img_video_thumb)
            val img_video_tag = holder.getView<AppCompatImageView>(R.id.img_video_tag)
            val tv_desc = holder.getView<AppCompatTextView>(R.id.tv_desc)
            val video_view = holder.getView<TXCloudVideoView>(R.id.video_view)
            // The bean is tagged on the itemView so the async Glide callbacks below can check by
            // identity that the holder still shows this bean before resizing it.
            holder.itemView.setTag(R.id.layout_goods, goods)
            img_check.isSelected = goods.isSelect
            // Checkbox and its background appear only in edit mode (isEidt); the "manager" payload
            // bind refreshes the same three properties.
            holder.setGone(R.id.img_check1, !goods.isEidt)
            holder.setGone(R.id.rl_bg, !goods.isEidt)

            // The literal goes on the left so a null is_guanggao counts as a normal goods row.
            if ("1" == goods.is_guanggao) {
                img_ad.visibility = View.VISIBLE
                layout_goods.visibility = View.GONE
                // A size saved by an earlier measuring load is applied at once, so the row keeps
                // its height and the grid does not reflow.
                if (goods.picWidth > 0 && goods.picHeight > 0) {
                    val layoutParams = img_ad.layoutParams
                    layoutParams.width = goods.picWidth
                    layoutParams.height = goods.picHeight
                    img_ad.layoutParams = layoutParams
                    Glide.with(context).load(goods.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_ad)
                } else {
                    // No saved size yet: the image is loaded once only to measure it, then loaded
                    // again into img_ad once the layout size is fixed.
                    Glide.with(context).asDrawable().load(goods.image ?: "").into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            // Drops the result if the holder was recycled to another bean while
                            // loading, which would otherwise resize the wrong row.
                            if (holder.itemView.getTag(R.id.layout_goods) !== goods) return
                            if (img_ad.scaleType != ImageView.ScaleType.FIT_XY) {
                                img_ad.scaleType = ImageView.ScaleType.FIT_XY
                            }
                            // minimumWidth/minimumHeight are the drawable's intrinsic size when it
                            // has one, which gives the aspect ratio.
                            val w: Int = resource.minimumWidth
                            val h: Int = resource.minimumHeight
                            val layoutParams = img_ad.layoutParams
                            layoutParams.width = mWidth
                            // Height keeps the aspect ratio at column width, e.g. an 800x1200
                            // image with mWidth 486 gives 1200 / 800 * 486 = 729.
                            layoutParams.height = (NumberUtils.div("" + h, "" + w,) * mWidth).toInt()
                            // Saving the size on the bean sends the next bind of this item down
                            // the fast path above.
                            goods.picWidth = mWidth
                            goods.picHeight = (NumberUtils.div("" + h, "" + w,) * mWidth).toInt()
                            img_ad.layoutParams = layoutParams
                            Glide.with(context).load(goods.image ?: "").diskCacheStrategy(DiskCacheStrategy.ALL).into(img_ad)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            } else {
                img_ad.visibility = View.GONE
                layout_goods.visibility = View.VISIBLE


                // Goods row with a known size. The old drawable is cleared first so a recycled
                // view does not flash the previous item's image.
                if (goods.picWidth > 0 && goods.picHeight > 0) {
                    img_video_thumb.setImageDrawable(null)
                    val layoutParams = layout_thumb.layoutParams
                    layoutParams?.width = goods.picWidth
                    layoutParams?.height = goods.picHeight
                    layout_thumb.layoutParams = layoutParams
                    // RGB_565 uses 2 bytes per pixel instead of 4. thumbnail(0.1f) shows a 10%
                    // scale copy first, and override decodes at the saved size.
                    Glide.with(img_video_thumb).setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565)).load(goods.image).thumbnail(0.1f).override(goods.picWidth, goods.picHeight).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(img_video_thumb)
                } else {
                    img_video_thumb.setImageDrawable(null)
                    // Measuring path for goods rows: the measured drawable is set directly, with
                    // no second load.
                    Glide.with(img_video_thumb).setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565)).asDrawable().thumbnail(0.1f).load(goods.image ?: "").into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            if (holder.itemView.getTag(R.id.layout_goods) !== goods) return
                            val w = resource.minimumWidth
                            val h = resource.minimumHeight
                            // Same ratio rule, e.g. 600x900 at mWidth 486 gives 729.
                            val height = (NumberUtils.div("" + h, "" + w,) * mWidth).toInt()
                            val layoutParams = layout_thumb.layoutParams
                            layoutParams?.width = mWidth
                            layoutParams?.height = height
                            goods.picWidth = mWidth
                            goods.picHeight = height
                            layout_thumb.layoutParams = layoutParams
                            img_video_thumb.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }


            // Video state is set on every bind, so a recycled row never keeps another item's video
            // or thumbnail visibility.
            if (!goods.video_url.isNullOrEmpty()) {
                // isPlayVideo is set by onViewAttachedToWindow or the scroll listener. Binding the
                // row is what starts playback.
                if (goods.isPlayVideo) {
                    //播放视频
                    txVodPlayer?.setPlayerView(video_view)
                    // Resumes from the position saved by the PLAY_EVT_PLAY_PROGRESS event below
                    // instead of restarting.
                    if (goods.playProgress > 0) {
                        txVodPlayer?.setStartTime(goods.playProgress.toFloat())
                    }
                    txVodPlayer?.startVodPlay(goods.video_url)
                    // This replaces any earlier listener on the shared player, so events update
                    // only this row's views.
                    txVodPlayer?.setVodListener(object : ITXVodPlayListener {
                        override fun onPlayEvent(
                            player: TXVodPlayer?,
                            event: Int,
                            param: Bundle?
                        ) {
                            when (event) {
                                // The thumbnail is swapped for the video only when the first frame
                                // arrives, so the row never shows an empty video view.
                                TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                                    img_video_tag.visibility = View.GONE
                                    video_view.visibility = View.VISIBLE
                                    img_video_thumb.visibility = View.GONE
                                }
                                TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                                    // Stored on the bean so the row can resume here after it is
                                    // rebound or scrolled back to; 0 if the bundle is missing.
                                    goods.playProgress = param?.getInt("EVT_PLAY_PROGRESS") ?: 0
                                    Log.d("onPlayEvent==>", "playProgress==>" + goods.playProgress)
                                }
                            }
                        }

                        override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {

                        }
                    })
                } else {
                    // Video row that is not playing: thumbnail with the video tag icon.
                    img_video_tag.visibility = View.VISIBLE
                    video_view.visibility = View.GONE
                    img_video_thumb.visibility = View.VISIBLE
                }

                try {
                    // Each bound video view is recorded here so onDestroy can release it later.
                    mTXVideoMap.put(holder.itemView.hashCode(), video_view)
                } catch (ignored: Exception) {

                }
            } else {
                img_video_tag.visibility = View.GONE
                video_view.visibility = View.GONE
                img_video_thumb.visibility = View.VISIBLE
            }
            // Name text is built together with the bean's label_row by setDrawableText.
            setDrawableText(context, goods!!.label_row, holder.getView(R.id.tv_goods_name), goods.name
                ?: "")

            // VIP price rule: a positive discounts_price is shown in #FF2A1D, otherwise price in
            // #232221. E.g. vip "1", discounts_price "9.9", price "19.9" shows 9.9, shows "¥19.9"
            // as the original price, hides the sale count and shows the price tag.
            if (NumberUtils.string2Int(goods?.vip ?: "") > 0) {
                holder.setText(R.id.tv_price1, renderBalanceText(if (NumberUtils.string2Float(goods?.discounts_price
                        ?: "") > 0) goods?.discounts_price ?: "" else goods?.price
                    ?: "", 12f)).setTextColor(R.id.tv_price1, if (NumberUtils.string2Float(goods.discounts_price ?: "") > 0) Color.parseColor("#FF2A1D") else Color.parseColor("#232221")).setTextColor(R.id.tv_unit1, if (NumberUtils.string2Float(goods.discounts_price ?: "") > 0) Color.parseColor("#FF2A1D") else Color.parseColor("#232221")).setGone(R.id.tv_original_price, NumberUtils.string2Float(goods.discounts_price ?: "") <= 0f || goods.price.isNullOrEmpty()).setGone(R.id.tv_love_reduce, true).setGone(R.id.img_ind, true).setGone(R.id.tv_sale_num, NumberUtils.string2Float(goods.discounts_price ?: "") > 0f || goods.sale_format.isNullOrEmpty()).setGone(R.id.tv_love_price_tag, NumberUtils.string2Float(goods.discounts_price ?: "") <= 0f)
            } else {
                // Non-VIP: plain price. When discounts_desc is present it is shown with its
                // indicator and the sale count is hidden; when absent, the sale count shows
                // instead.
                holder.setText(R.id.tv_price1, renderBalanceText(goods?.price ?: "", 12f)).setTextColor(R.id.tv_price1, Color.parseColor("#232221")).setTextColor(R.id.tv_unit1, Color.parseColor("#232221")).setGone(R.id.tv_original_price, true).setGone(R.id.tv_love_reduce, goods.discounts_desc.isNullOrEmpty()).setGone(R.id.img_ind, goods.discounts_desc.isNullOrEmpty()).setGone(R.id.tv_love_price_tag, true).setGone(R.id.tv_sale_num, !goods.discounts_desc.isNullOrEmpty())
            }

            // Fields shared by both price modes. tv_desc shows only with an event title and falls
            // back to #FC5B01 when the event has no color; the tag and active layouts hide when
            // event_label is empty.
            holder.setText(R.id.tv_original_price, "¥" + (goods?.price ?: "")).setText(R.id.tv_sale_num, goods?.sale_format
                ?: "").setText(R.id.tv_love_reduce, goods?.discounts_desc ?: "").setGone(R.id.tv_desc, goods?.event_arr?.title.isNullOrEmpty()).setText(R.id.tv_desc, goods?.event_arr?.title ?: "").setTextColor(R.id.tv_desc, Color.parseColor(goods?.event_arr?.color
                ?: "#FC5B01")).setGone(R.id.layout_active, goods?.event_label.isNullOrEmpty()).setGone(R.id.layout_tag, goods?.event_label.isNullOrEmpty())

            try {
                // Its own try block, so a failure in tags or shape styling does not reach the
                // outer catch that strips the click listeners.
                BearCardHelper.reFreshData(goods.event_label, holder.getView<LinearLayoutCompat>(R.id.layout_active_container))
                goods.event_arr?.let { event_arr ->
                    val backgroundColor = event_arr.background_color.let {
                        // Replacing "#" with "#33" adds an alpha byte, e.g. "#FC5B01" becomes
                        // "#33FC5B01", a translucent version. An empty color becomes fully
                        // transparent. The gradient below fades it to transparent from left to
                        // right.
                        if (it.isNullOrEmpty()) "#00000000" else it.replace("#", "#33", true)
                    }
                    tv_desc.setShape(
                        corner(deg = 2) + gradient(GradientDrawable.Orientation.LEFT_RIGHT, start = backgroundColor, center = backgroundColor, end = "#00000000")
                    )
                }
            } catch (ignored: Exception) {
            }
        } catch (ignored: Exception) {
            // Failure path: listeners from an earlier bean of this recycled holder are removed and
            // no new ones are set.
            holder.itemView.setOnClickListener(null)
            holder.getView<LinearLayoutCompat>(R.id.layout_tag).setOnClickListener(null)
            return
        }
        try {
            // Clicks within 500 ms of the last one are ignored. Ads open their path. Goods rows
            // open the package detail when package_id is set and not "0", otherwise the goods
            // detail when goods_id is set and not "0"; if neither is set, nothing happens.
            holder.itemView.setOnClickListener {
                if (!DoubleClickHelper.isOnDoubleClick(500)) {
                    if ("1" == goods?.is_guanggao) {
                        if (!goods.path.isNullOrEmpty()) {
                            FactoryShopHomeJumpUtils.jumpTo(activity, goods.path)
                        }
                    } else {
                        if (!goods?.package_id.isNullOrEmpty() && "0" != goods?.package_id) {
                            RouteUtil.jumpPackageDetailPage(goods?.package_id)
                        } else if (!goods?.goods_id.isNullOrEmpty() && "0" != goods?.goods_id) {
                            RouteUtil.forwardGoodsDetail(goods?.goods_id, 0)
                        }
                    }
                }
            }

            // The tag area uses the same package-then-goods routing, with no ad branch.
            holder.getView<LinearLayoutCompat>(R.id.layout_tag).setOnClickListener {
                if (!DoubleClickHelper.isOnDoubleClick(500)) {
                    if (!goods?.package_id.isNullOrEmpty() && "0" != goods?.package_id) {
                        RouteUtil.jumpPackageDetailPage(goods?.package_id)
                    } else if (!goods?.goods_id.isNullOrEmpty() && "0" != goods?.goods_id) {
                        RouteUtil.forwardGoodsDetail(goods?.goods_id, 0)
                    }
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Partial bind: only the first payload is read. "manager" refreshes only the edit-mode
     * checkbox without reloading images or restarting video; any other payload leaves the row
     * unchanged here.
     */
    override fun convert(holder: BaseViewHolderEx, goods: UniversalGoodsBean?, payloads: List<Any>) {
        // ===== 这里是payloads  =====
        try {
            if (goods != null) {
                val imgCheck = holder.getView<AppCompatImageView>(R.id.img_check1)
                if (payloads.isNotEmpty()) {
                    val payLoad = payloads[0]
                    if (payLoad is String && "manager" == payLoad) {
                        imgCheck.isSelected = goods.isSelect
                        holder.setGone(R.id.img_check1, !goods.isEidt)
                        holder.setGone(R.id.rl_bg, !goods.isEidt)
                    }
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * One-shot flag for choosing the first video to autoplay; nothing here clears it, so later
     * data changes do not repeat the choice.
     */
    private var isInit: Boolean = false
    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        try {
            // Runs on the first attach that has data, whichever holder triggered it. It picks the
            // first item in data with a video_url, even if that item's row is not the one
            // attaching.
            if (!isInit && data.isNotEmpty()) {
                isInit = true
                var currentPlayVideoIndex = -1
                for (index in 0 until data.size) {
                    val item = data[index]
                    if (!item?.video_url.isNullOrEmpty()) {
                        currentPlayVideoIndex = index
                        break
                    }
                }
                if (currentPlayVideoIndex != -1) {
                    val item = data[currentPlayVideoIndex]
                    item?.isPlayVideo = true
                    // The rebind is posted 200 ms later rather than made inside the attach
                    // callback. setData replaces the item at that index and notifies a change, so
                    // convert starts the player.
                    holder.itemView.postDelayed({
                        setData(currentPlayVideoIndex, data[currentPlayVideoIndex])
                    }, 200)
                }
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Removes the listener added in onAttachedToRecyclerView so it stops acting for this
     * RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mScrollListener?.let { recyclerView.removeOnScrollListener(it) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new listener is made on each attach and replaces the stored one.
        mScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (data.isEmpty()) {
                            return
                        }
                        var currentPlayVideoIndex = -1
                        // Finds the row that holds the player now, or -1 if none.
                        for (index in 0 until data.size) {
                            val item = data[index]
                            if (item?.isPlayVideo == true) {
                                currentPlayVideoIndex = index
                                break
                            }
                        }
                        // A layout manager that is not staggered makes this cast throw; the catch
                        // below swallows it and nothing changes.
                        val layoutManager: StaggeredGridLayoutManager? = recyclerView.layoutManager as StaggeredGridLayoutManager?
                        layoutManager?.run {
                            //找到当前屏幕最小和最大的索引
                            val findRange = findRangeStaggeredGrid(layoutManager)
                            // Scans the visible range in adapter order, and the first video row
                            // that passes isValidView gets the player. E.g. spans with first [4,
                            // 3] and last [9, 10] scan 3..10.
                            for (index in findRange[0]..findRange[1]) {
                                Log.d("onViewAtta==>", "" + index)
                                if (data.size > index) {
                                    val item = data[index]
                                    if (!item?.video_url.isNullOrEmpty()) {
                                        // findViewByPosition returns null for positions without a
                                        // laid-out view, and isValidView rejects null.
                                        val isValid = isValidView(findViewByPosition(index))
                                        if (isValid) {
                                            //关闭之前播放视频的位置
                                            if (currentPlayVideoIndex != -1 && index != currentPlayVideoIndex) {
                                                val itemClose = data[currentPlayVideoIndex]
                                                itemClose?.isPlayVideo = false
                                                txVodPlayer?.setVodListener(null)
                                                txVodPlayer?.stopPlay(true)
                                                setData(currentPlayVideoIndex, data[currentPlayVideoIndex])
                                            }
                                            //开始播放这个位置的video
                                            if (index != currentPlayVideoIndex) {
                                                val itemPlay = data[index]
                                                itemPlay?.isPlayVideo = true
                                                setData(index, data[index])
                                            }
                                            // Stops after the first valid video row, so the player
                                            // moves to only one row per idle.
                                            break
                                        }
                                    }
                                }
                                if (index == findRange[1]) {
                                    break
                                }
                            }
                        }
                    } catch (ignored: Exception) {

                    }
                }
            }
        }
        recyclerView.addOnScrollListener(mScrollListener!!)
    }

    /**
     * A view counts only if it exists, is VISIBLE, is shown up its parent chain, and has some
     * on-screen area; the position checks below then require at least 40% of its height on screen.
     */
    private fun isValidView(view: View?) =
        if (view == null || view.visibility != View.VISIBLE || !view.isShown || !view.getGlobalVisibleRect(
                Rect()
            )
        ) false else {
            //top比屏幕0还小，视图部分或者全部看不到

            val top = view.top
            // This is 40% of the height. For example, a 500px view gives 200, so
            // a top of -201 is rejected.
            val offset = view.height / 10f * 4
            // Bottom rule example: screen 2340, status bar 80, height 500 (offset 200) rejects any
            // top above 2340 - 200 - 80 = 2060.
            val screenHeight = ScreenUtils.getScreenHeight()
            val statusBarHeight = BarUtils.getStatusBarHeight()
            Log.d("isValidView==>", "top==" + top + "==offset==" + offset)
            if (top < 0 && abs(top) > offset) {
                false
            } else if (
            //视图露出屏幕底部的部分不足40%高度时无效
                top > (screenHeight - offset - statusBarHeight)
            ) {
                false
            } else {
                true
            }
        }

    //根据layoutManager 返回当前屏幕最小和最大的RecyclerView索引
    private fun findRangeStaggeredGrid(layoutManager: StaggeredGridLayoutManager): IntArray {
        // One slot per span; the layout manager fills each span's first and last visible position.
        val firstPositions = IntArray(layoutManager.spanCount)
        val lastPositions = IntArray(layoutManager.spanCount)
        // 分别获取每一列(span)的开始索引和结束索引
        layoutManager.findFirstVisibleItemPositions(firstPositions)
        layoutManager.findLastVisibleItemPositions(lastPositions)
        // 计算总的开始索引和结束索引
        return findRange(firstPositions, lastPositions)
    }

    /**
     * Merges per-span positions into one range: the smallest first position and the largest last
     * position. E.g. starts [4, 3] and ends [9, 10] give [3, 10]. Both arrays must have at least
     * one entry.
     */
    private fun findRange(startPos: IntArray, endPos: IntArray): IntArray {
        var minStart = startPos[0]

        for (i in 1 until startPos.size) {
            if (minStart > startPos[i]) minStart = startPos[i]
        }

        var maxEnd = endPos[0]
        for (i in 1 until endPos.size) {
            if (maxEnd < endPos[i]) maxEnd = endPos[i]
        }
        return intArrayOf(minStart, maxEnd)
    }

    /**
     * Callback contract that carries the bean, its thumbnail view and the adapter position.
     */
    interface OnAddCarClickListener {
        fun onAddCar(bean: UniversalGoodsBean, mThumb: ImageView, position: Int)
    }

    interface OnAddCarRefreshClickListener {
        fun onAddCarRefresh()
    }

    /**
     * The listener is cleared and playback stopped before the views are destroyed, so the player
     * no longer renders into views being released.
     */
    fun onDestroy() {
        try {
            txVodPlayer?.setVodListener(null)
            txVodPlayer?.stopPlay(true)
            destroyVideo()
        } catch (ignored: Exception) {

        }
    }

    /**
     * Clears the last frame and destroys each video view recorded in convert, keyed by holder.
     * Exceptions are swallowed.
     */
    private fun destroyVideo() {
        try {
            if (mTXVideoMap.size() == 0) return
            for (i in 0 until mTXVideoMap.size()) {
                val videoView: TXCloudVideoView? = mTXVideoMap.get(mTXVideoMap.keyAt(i))
                videoView?.clearLastFrame(true)
                videoView?.onDestroy()
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * The dialog is built once, cannot be cancelled by back or outside touch, and is reused.
     * show() is skipped while it is already visible, so repeated calls do not stack dialogs.
     */
    fun showLoading() {
        try {
            if (mLoading == null) {
                mLoading = DialogUitl.loadingDialog(context, "")
                mLoading?.setCancelable(false)
                mLoading?.setCanceledOnTouchOutside(false)
            }
            if (mLoading?.isShowing == false) {
                mLoading?.show()
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Dismisses without clearing mLoading, so the next showLoading reuses the same dialog.
     */
    fun hideLoading() {
        try {
            if (mLoading?.isShowing == true) {
                mLoading?.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }
}
