/*
 * Fills a product feed list where each row is either a full-image advertisement or a goods card
 * with a thumbnail, a price block, activity labels and an optional muted, looping video. When the
 * data gives no image size, the first Glide load is measured and the size is written back into the
 * bean, so later binds of the same item size the cell before loading. One player is shared by
 * every row: the isPlayVideo flag on a bean marks which row owns it, convert attaches the player
 * to that row, and a scroll-idle listener moves the flag to the first visible video row and
 * rebinds both rows. The host calls onDestroy to stop the player and release the collected video
 * views, and can drive the loading dialog through showLoading and hideLoading.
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
import android.widget.TextView
import java.util.WeakHashMap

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
import com.chad.library.adapter.base.module.LoadMoreModule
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
 * Single-layout adapter. The activity builds the player and serves as the context for ad jumps.
 * LoadMoreModule adds the base library's paging support.
 */
class UniversalGoodsFamilyAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<UniversalGoodsBean, BaseViewHolderEx>(
        R.layout.item_universal_goods_common_family,
        null
    ), LoadMoreModule {
    /**
     * Becomes true on the first view attach that sees non-empty data, so the first autoplay choice
     * runs once per adapter. While the list is empty it stays false and is tried again on later
     * attaches.
     */
    private var isInit = false

    /**
     * One player shared by every video row. convert points it at the video view of whichever row's
     * bean holds the isPlayVideo flag.
     */
    private var txVodPlayer: TXVodPlayer? = null

    /**
     * Returns the one instance built in init, so outside code acts on the same player that rows
     * bind to.
     */
    fun getTXVodPlayer(): TXVodPlayer? {
        return txVodPlayer
    }

    private var mIsShowCardAnim = false
    /**
     * Video views keyed by the hash code of their row's item view, collected at bind time so
     * destroyVideo can release each one. A recycled row keeps a single entry because its item
     * view, and so its key, stays the same.
     */
    private val mTXVideoMap = SparseArray<TXCloudVideoView?>()
    /**
     * Last item bound to each holder. Async Glide callbacks compare against it by identity and
     * drop results for a holder that has since been rebound, so a late image never resizes a row
     * that now shows another item. Weak keys let holders the list discards drop out on their own.
     */
    private val mBoundItems = WeakHashMap<BaseViewHolderEx, UniversalGoodsBean>()
    /**
     * Kept so onDetachedFromRecyclerView can remove exactly the listener that
     * onAttachedToRecyclerView added.
     */
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Created lazily by showLoading and reused afterwards.
     */
    private var mLoading: Dialog? = null

    // 初始 宽度
    var mWidth: Int = 0

    /**
     * Configures the shared player once: muted, looping, autoplaying, with software decoding and
     * without taking audio focus. Starting a row's video then needs only setPlayerView and
     * startVodPlay.
     */
    init {
        txVodPlayer = TXVodPlayer(activity)
        txVodPlayer?.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        txVodPlayer?.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        txVodPlayer?.enableHardwareDecode(false)
        val txVodPlayConfig = TXVodPlayConfig()
        txVodPlayConfig.setMaxPreloadSize(200f)
        txVodPlayer?.setConfig(txVodPlayConfig)
        txVodPlayer?.setAutoPlay(true)
        txVodPlayer?.setMute(true)
        txVodPlayer?.setRequestAudioFocus(false)
        txVodPlayer?.setLoop(true)
        // Half of the screen width after subtracting 36 dp. On a 1080 px screen at density 3, 36
        // dp is 108 px, so mWidth is (1080 - 108) / 2 = 486 px.
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 2
    }

    private var mOnAddCarClickListener: OnAddCarClickListener? = null
    private var mOnAddCarRefreshClickListener: OnAddCarRefreshClickListener? = null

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
     * Binds one row. Ad rows and goods rows share the layout and switch visibility between img_ad
     * and layout_goods. Image sizing, video state, prices, labels and click routing follow in that
     * order.
     */
    override fun convert(holder: BaseViewHolderEx, item: UniversalGoodsBean) {
        if (item == null) return
        // Recorded before any async load starts, so the Glide callbacks below can tell whether
        // this holder still shows this item.
        mBoundItems[holder] = item
        try {
            val img_ad = holder.getView<AppCompatImageView>(R.id.img_ad)
            val layout_goods = holder.getView<ConstraintLayout>(R.id.layout_goods)
            val layout_thumb = holder.getView<FrameLayout>(R.id.layout_thumb)
            val img_thumb = holder.getView<AppCompatImageView>(R.id.img_video_thumb)
            val tv_desc = holder.getView<AppCompatTextView>(R.id.tv_desc)
            val video_view = holder.getView<TXCloudVideoView>(R.id.video_view)
            val img_video_tag = holder.getView<AppCompatImageView>(R.id.img_video_tag)
            // 广告位图片
            var is_guanggao = item.is_guanggao

            // Only the exact string "1" marks an ad. Null or any other value binds as a goods
            // card.
            var mIsGuangGao = "1" == is_guanggao
            if (mIsGuangGao) {
                img_ad.visibility = View.VISIBLE
                layout_goods.visibility = View.GONE
                // The size is already known from an earlier measured load, so the view is sized up
                // front and the image loads straight into it.
                if (item.picWidth > 0 && item.picHeight > 0) {
                    val layoutParams = img_ad.layoutParams
                    layoutParams.width = item.picWidth
                    layoutParams.height = item.picHeight
                    img_ad.layoutParams = layoutParams
                    Glide.with(context).load(item.image).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(img_ad)
                } else {
                    // First bind with no stored size: one load only reads the drawable's
                    // dimensions. The view is then sized and a second, disk-cached load goes into
                    // img_ad.
                    Glide.with(context).asDrawable()
                        .load(item.image ?: "")
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The holder was rebound to another item while this load ran.
                                // Resizing now would distort that other item's row.
                                if (mBoundItems[holder] !== item) return
                                if (img_ad.scaleType != ImageView.ScaleType.FIT_XY) {
                                    img_ad.scaleType = ImageView.ScaleType.FIT_XY
                                }
                                // 宽
                                val intrinsicWidth = resource.minimumWidth
                                // 高
                                val intrinsicHeight = resource.minimumHeight
                                val layoutParams = img_ad.layoutParams
                                layoutParams.width = mWidth
                                // The height keeps the drawable's aspect at mWidth. It is the
                                // result of NumberUtils.div on height and width, times mWidth,
                                // truncated to an int. If that result is 1.5 and mWidth is 486,
                                // the height is 729 px.
                                layoutParams.height = (NumberUtils.div(
                                    intrinsicHeight.toString(),
                                    intrinsicWidth.toString()
                                ).toDouble()
                                        * mWidth).toInt()
                                // Stored on the bean so the next bind of this item takes the sized
                                // branch and skips the measuring load.
                                item.picWidth = mWidth
                                item.picHeight =
                                    (NumberUtils.div(
                                        intrinsicHeight.toString(),
                                        intrinsicWidth.toString()
                                    )
                                        .toDouble() * mWidth).toInt()
                                img_ad.layoutParams = layoutParams
                                // The measured drawable is not displayed. A second request
                                // delivers the image into the view at its new size.
                                Glide.with(context).load(item.image ?: "")
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(img_ad)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }
            } else {
                img_ad.visibility = View.GONE
                layout_goods.visibility = View.VISIBLE
                // Clearing the drawable first keeps a recycled row from showing the previous
                // item's picture while the new load runs. The stored size is passed as override so
                // the decode matches the cell.
                if (item.picWidth > 0 && item.picHeight > 0) {
                    img_thumb.setImageDrawable(null)
                    val layoutParams = layout_thumb.layoutParams
                    layoutParams?.width = item.picWidth
                    layoutParams?.height = item.picHeight
                    layout_thumb.layoutParams = layoutParams
                    // The default options ask for RGB_565 decoding, and thumbnail(0.1f) shows a
                    // tenth-size version until the full image arrives.
                    Glide.with(img_thumb).setDefaultRequestOptions(
                        RequestOptions()
                            .format(
                                DecodeFormat.PREFER_RGB_565
                            )
                    )
                        .load(item.image)
                        .thumbnail(0.1f)
                        .override(item.picWidth, item.picHeight)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(img_thumb)
                } else {
                    // Unknown size: the drawable delivered to the target is measured and used to
                    // size layout_thumb at mWidth wide. The size is cached on the bean and the
                    // drawable is set directly; unlike the ad branch, there is no second load.
                    img_thumb.setImageDrawable(null)
                    Glide.with(img_thumb).setDefaultRequestOptions(
                        RequestOptions()
                            .format(
                                DecodeFormat.PREFER_RGB_565
                            )
                    )
                        .asDrawable()
                        .thumbnail(0.1f)
                        .load(item.image ?: "")
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Same stale-holder guard as in the ad branch.
                                if (mBoundItems[holder] !== item) return
                                // 宽
                                val intrinsicWidth = resource.minimumWidth
                                // 高
                                val intrinsicHeight = resource.minimumHeight
                                // Same aspect rule as the ad branch, applied to the thumbnail
                                // frame instead of img_ad.
                                val height = (NumberUtils.div(
                                    intrinsicHeight.toString(),
                                    intrinsicWidth.toString()
                                )
                                    .toDouble() * mWidth).toInt()
                                val layoutParams = layout_thumb.layoutParams
                                layoutParams?.width = mWidth
                                layoutParams?.height = height
                                item.picWidth = mWidth
                                item.picHeight = height
                                layout_thumb.layoutParams = layoutParams
                                img_thumb.setImageDrawable(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }
            }
            // A row without a video shows the plain thumbnail and no video tag.
            if (item.video_url.isNullOrEmpty()) {
                img_video_tag.visibility = View.GONE
                video_view.visibility = View.GONE
                img_thumb.visibility = View.VISIBLE
            } else {
                // Only the row whose bean holds the flag takes the shared player. setPlayerView
                // moves its rendering to this row's view.
                if (item.isPlayVideo) {
                    // 开始播放
                    txVodPlayer?.setPlayerView(video_view)
                    // Resumes from the progress the listener below saved the last time this item
                    // played. A zero value starts from the beginning.
                    if (item.playProgress > 0) {
                        txVodPlayer?.setStartTime(item.playProgress.toFloat())
                    }
                    txVodPlayer?.startVodPlay(item.video_url)
                    // The listener captures this row's item and views. The scroll handler sets the
                    // listener to null before stopping playback, so progress events stop being
                    // written into the old row's bean.
                    txVodPlayer?.setVodListener(object : ITXVodPlayListener {
                        override fun onPlayEvent(p0: TXVodPlayer?, event: Int, param: Bundle?) {
                            when (event) {
                                // 播放进度
                                TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                                    val progress = param?.getInt("EVT_PLAY_PROGRESS")
                                    // Saved on the bean so a later bind of this item can pass it
                                    // to setStartTime. A missing value resets it to 0.
                                    item.playProgress = progress ?: 0
                                    Log.d("onPlayEvent==>", "playProgress==>" + item.playProgress)
                                }
                                // 首帧画面出现
                                TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                                    // The thumbnail stays up until the first I-frame arrives, so
                                    // the row never shows an empty video view while the stream
                                    // starts.
                                    img_video_tag.visibility = View.GONE
                                    video_view.visibility = View.VISIBLE
                                    img_thumb.visibility = View.GONE
                                }
                            }
                        }

                        override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {
                        }
                    })
                } else {
                    // A video row that is not playing shows its thumbnail with the video tag icon.
                    img_video_tag.visibility = View.VISIBLE
                    video_view.visibility = View.GONE
                    img_thumb.visibility = View.VISIBLE
                }
                try {
                    // Registered for destroyVideo whether or not this row is playing.
                    mTXVideoMap.put(holder.itemView.hashCode(), video_view)
                } catch (e: Exception) {
                }
            }

            val label_row = item.label_row
            // The label row and the name go to tv_goods_name through setDrawableText. In the price
            // block that follows, a vip value of 1 or more with discounts_price above 0 shows that
            // discounted price and the original price, hides the sale count and shows the
            // love-price tag. With discounts_price "0" and price "59" it shows 59, hides the
            // original price and shows sale_format if present. Non-vip rows show price alone, plus
            // either the reduction text with its indicator or the sale count, chosen by whether
            // discounts_desc is empty.
            setDrawableText(
                context,
                label_row,
                holder.getView<TextView>(R.id.tv_goods_name),
                item.name ?: ""
            )
            // 价格
            if (NumberUtils.string2Int(item.vip ?: "") >= 1) {
                // 会员
                holder
                    .setText(
                        R.id.tv_price1,
                        renderBalanceText(
                            if (NumberUtils.string2Float(
                                    item.discounts_price ?: ""
                                ) > 0f
                            ) item.discounts_price ?: "" else item.price ?: "",
                            12f
                        )
                    )
                    .setTextColor( // 折扣价大于0 则价格显示为活动色
                        R.id.tv_price1, if (NumberUtils.string2Float(
                                item.discounts_price ?: ""
                            ) > 0f
                        ) Color.parseColor("#FF2A1D") else Color.parseColor(
                            "#232221"
                        )
                    )
                    .setTextColor(
                        R.id.tv_unit1, if (NumberUtils.string2Float(
                                item.discounts_price ?: ""
                            ) > 0f
                        ) Color.parseColor("#FF2A1D") else Color.parseColor(
                            "#232221"
                        )
                    )
                    .setGone(
                        R.id.tv_original_price, if (NumberUtils.string2Float(
                                item.discounts_price ?: ""
                            ) > 0f
                        ) item.price.isNullOrEmpty() else true
                    )
                    .setGone(R.id.tv_love_reduce, true)
                    .setGone(R.id.img_ind, true)
                    .setGone(
                        R.id.tv_sale_num,
                        if (NumberUtils.string2Float(
                                item.discounts_price ?: ""
                            ) > 0f
                        ) true else item.sale_format.isNullOrEmpty()
                    )
                    .setGone(
                        R.id.tv_love_price_tag,
                        if (NumberUtils.string2Float(
                                item.discounts_price ?: ""
                            ) > 0f
                        ) false else true
                    )
            } else {
                // 其它
                holder.setText(R.id.tv_price1, renderBalanceText(item.price ?: "", 12f))
                    .setTextColor(
                        R.id.tv_price1, Color.parseColor(
                            "#232221"
                        )
                    )
                    .setTextColor(
                        R.id.tv_unit1, Color.parseColor(
                            "#232221"
                        )
                    )
                    .setGone(R.id.tv_original_price, true)
                    .setGone(R.id.tv_love_reduce, item.discounts_desc.isNullOrEmpty())
                    .setGone(R.id.img_ind, item.discounts_desc.isNullOrEmpty())
                    .setGone(R.id.tv_love_price_tag, true)
                    .setGone(R.id.tv_sale_num, !item.discounts_desc.isNullOrEmpty())
            }
            // 划线价
            holder.setText(R.id.tv_original_price, "¥" + (item.price ?: ""))
                .setText(R.id.tv_sale_num, item.sale_format ?: "")
                .setText(R.id.tv_love_reduce, if (item.discounts_desc != null) item.discounts_desc ?: "" else "")
                .setGone(R.id.tv_desc, item.event_arr?.title.isNullOrEmpty())
                .setText(
                    R.id.tv_desc,
                    if (item.event_arr?.title != null) item.event_arr?.title ?: "" else ""
                )
                .setTextColor(
                    R.id.tv_desc, Color.parseColor(
                        if (item.event_arr?.color != null) item.event_arr?.color
                            ?: "#FC5B01" else "#FC5B01"
                    )
                )
                .setGone(R.id.layout_active, item.event_label.isNullOrEmpty())
                .setGone(R.id.layout_tag, item.event_label.isNullOrEmpty())
            // Label rendering and the gradient sit in their own try, so a failure here leaves the
            // fields set above intact. If event_arr.color in the chain above cannot be parsed,
            // Color.parseColor throws first and the outer catch skips this block.
            try {
                BearCardHelper.reFreshData(
                    item.event_label,
                    holder.getView<LinearLayoutCompat>(R.id.layout_active_container)
                )
                val event_arr = item.event_arr
                // 活动描述的渐变背景
                if (event_arr != null) {
                    // Two equal stops and a final transparent one are passed with LEFT_RIGHT
                    // orientation. replace inserts "33" after the "#", so "#FC5B01" becomes
                    // "#33FC5B01". An empty background_color gives transparent stops.
                    tv_desc.setShape(
                        corner(2).plus(
                            gradient(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                if (event_arr.background_color.isNullOrEmpty()) "#00000000" else event_arr.background_color.replace(
                                    "#",
                                    "#33",
                                    true
                                ),
                                if (event_arr.background_color.isNullOrEmpty()) "#00000000" else event_arr.background_color.replace(
                                    "#",
                                    "#33",
                                    true
                                ),
                                "#00000000"
                            )
                        )
                    )
                }
            } catch (e: Exception) {

            }
        } catch (e: Exception) {
            // Any failure while binding leaves the row half-filled; click listeners are still
            // attached below.
            Log.e("UniversalGoodsFamily", "convert failed", e)
        }
        try {
            // Clicks within 500 ms of the previous one are ignored. Ad rows open item.path through
            // FactoryShopHomeJumpUtils. Goods rows prefer package_id over goods_id, treat an empty
            // id or "0" as absent, and do nothing when both are absent.
            holder.itemView.setOnClickListener { v: View? ->
                if (DoubleClickHelper.isOnDoubleClick(500)) {
                    return@setOnClickListener
                }
                if ("1" == item.is_guanggao) {
                    // 广告跳转
                    if (!item.path.isNullOrEmpty()) {
                        FactoryShopHomeJumpUtils.jumpTo(activity, item.path)
                    }
                } else {
                    if (!item.package_id.isNullOrEmpty() && "0" != item.package_id) {
                        RouteUtil.jumpPackageDetailPage(item.package_id)
                    } else if (!item.goods_id.isNullOrEmpty() && "0" != item.goods_id) {
                        RouteUtil.forwardGoodsDetail(item.goods_id, 0)
                    }
                }
            }
            // The tag strip routes the way a goods row does, even on a row bound as an ad, and
            // passes through the same 500 ms guard.
            holder.getView<LinearLayoutCompat>(R.id.layout_tag).setOnClickListener {
                if (DoubleClickHelper.isOnDoubleClick(500)) {
                    return@setOnClickListener
                }
                if (!item.package_id.isNullOrEmpty() && "0" != item.package_id) {
                    RouteUtil.jumpPackageDetailPage(item.package_id)
                } else if (!item.goods_id.isNullOrEmpty() && "0" != item.goods_id) {
                    RouteUtil.forwardGoodsDetail(item.goods_id, 0)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Picks the first row to autoplay. On the first attach with data, the earliest item with a
     * video_url gets isPlayVideo, and setData then rebinds that position so convert starts the
     * player there. The earliest video item wins even if its row is off screen.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        try {
            if (!isInit) {
                if (data.isNotEmpty()) {
                    isInit = true
                    var tempPlayIndex = -1
                    for (i in data.indices) {
                        val item = data[i]
                        if (!item?.video_url.isNullOrEmpty()) {
                            tempPlayIndex = i
                            break
                        }
                    }
                    if (tempPlayIndex != -1) {
                        data[tempPlayIndex]?.isPlayVideo = true
                        val playIndex = tempPlayIndex
                        // The rebind runs 200 ms later from the item view's message queue, not
                        // inside the attach callback.
                        holder.itemView.postDelayed({
                            setData(
                                playIndex,
                                data[playIndex]
                            )
                        }, 200)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the listener added in onAttachedToRecyclerView, so a list attached again later holds
     * only the new one.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mScrollListener?.let { recyclerView.removeOnScrollListener(it) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each time scrolling stops, playback moves to the first row in the visible range that has
        // a video and whose view passes isValidView. Only StaggeredGridLayoutManager is handled;
        // other layout managers leave playback as it is.
        mScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // 直接操作adapter的视频
                        var firstIndex = -1
                        if (data.isNullOrEmpty()) {
                            return
                        }
                        // 正在播放的索引
                        var playIndex = -1
                        // Only the first flagged item counts. The handler keeps a single flag by
                        // clearing the old one before setting the new one.
                        for (i in data.indices) {
                            if (data[i]?.isPlayVideo == true) {
                                playIndex = i
                                break
                            }
                        }
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is StaggeredGridLayoutManager) {
                            val range = findRangeStaggeredGrid(layoutManager)
                            // For example, with a visible range of 3..10, video rows at 3 and 5,
                            // and row 3 mostly scrolled off the top, the loop picks 5.
                            for (index in range[0]..range[1]) {
                                if (data.size > index && !data[index]?.video_url.isNullOrEmpty() && isValidView(
                                        layoutManager.findViewByPosition(index)
                                    )
                                ) {
                                    firstIndex = index
                                    break
                                }
                            }
                            // If no row qualifies, the current video keeps its flag and keeps
                            // playing.
                            if (firstIndex != -1) {
                                // The order matters. Clearing the listener first stops the old
                                // closure from saving progress, stopPlay(true) then stops the
                                // player, and rebinding the old row brings back its thumbnail and
                                // tag.
                                if (playIndex != -1 && firstIndex != playIndex) {
                                    data[playIndex]?.isPlayVideo = false
                                    txVodPlayer?.setVodListener(null)
                                    txVodPlayer?.stopPlay(true)
                                    setData(playIndex, data[playIndex])
                                }
                                // Setting the flag and then rebinding lets convert attach the
                                // player to the new row, resuming from that row's saved progress.
                                if (firstIndex != playIndex) {
                                    data[firstIndex]?.isPlayVideo = true
                                    setData(firstIndex, data[firstIndex])
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        recyclerView.addOnScrollListener(mScrollListener!!)
    }

    /**
     * A view counts as visible enough when less than 40% of its height is scrolled off the top and
     * its top lies above the bottom 40% of the screen minus the status bar. For a 500 px row, offset
     * is 200, so a top of -150 passes and -250 fails.
     */
    private fun isValidView(v: View?): Boolean {
        if (v == null) return false
        if (v.visibility == View.VISIBLE) {
            if (v.isShown) {
                // getGlobalVisibleRect returns false when no part of the view is on screen, and
                // that fails the check wherever the view sits.
                return if (v.getGlobalVisibleRect(Rect())) {
                    // top is measured relative to the parent list, while the limits below use the
                    // full screen height and the status bar height.
                    val top = v.top
                    val offset = v.height / 10f * 4
                    val screenHeight = ScreenUtils.getScreenHeight()
                    val statusBarHeight = BarUtils.getStatusBarHeight()
                    if (top < 0 && abs(top) > offset) {
                        false
                    } else if (top > (screenHeight - offset - statusBarHeight)) {
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
        }
        return false
    }

    /**
     * Merges the per-span visible positions into one inclusive range, [first, last], across all
     * spans.
     */
    private fun findRangeStaggeredGrid(layoutManager: StaggeredGridLayoutManager): IntArray {
        val firstPositions = IntArray(layoutManager.spanCount)
        val lastPositions = IntArray(layoutManager.spanCount)
        layoutManager.findFirstVisibleItemPositions(firstPositions)
        layoutManager.findLastVisibleItemPositions(lastPositions)
        return findRange(firstPositions, lastPositions)
    }

    /**
     * Takes the smallest first position and the largest last position. Spans with first [4, 3] and
     * last [9, 10] give [3, 10]. Both arrays need at least one element, which the span count
     * supplies.
     */
    private fun findRange(firstPositions: IntArray, lastPositions: IntArray): IntArray {
        var minPosition = firstPositions[0]
        var maxPosition = lastPositions[0]
        for (index in firstPositions.indices) {
            if (minPosition > firstPositions[index]) {
                minPosition = firstPositions[index]
            }
        }
        for (index in lastPositions.indices) {
            if (maxPosition < lastPositions[index]) {
                maxPosition = lastPositions[index]
            }
        }
        return intArrayOf(minPosition, maxPosition)
    }

    /**
     * Clears the listener so progress writes into beans stop, stops the player, then destroys each
     * registered video view. Errors are swallowed so teardown never throws into the caller.
     */
    fun onDestroy() {
        try {
            txVodPlayer?.setVodListener(null)
            txVodPlayer?.stopPlay(true)
            destroyVideo()
        } catch (e: Exception) {
        }
    }

    // 销毁播放器
    private fun destroyVideo() {
        // Each view in the map clears its last frame and is destroyed; an empty map returns at
        // once.
        try {
            if (mTXVideoMap.size() == 0) return
            for (i in 0 until mTXVideoMap.size()) {
                val v = mTXVideoMap[mTXVideoMap.keyAt(i)]
                v?.clearLastFrame(true)
                v?.onDestroy()
            }
        } catch (e: Exception) {
        }
    }

    interface OnAddCarClickListener {
        fun onAddCar(bean: UniversalGoodsBean, mThumb: ImageView, position: Int)
    }

    interface OnAddCarRefreshClickListener {
        fun onAddCarRefresh()
    }

    /**
     * Builds a dialog that cannot be cancelled on first use and reuses it afterwards. A call while
     * the dialog is showing does nothing, so repeated calls never stack dialogs.
     */
    fun showLoading() {
        try {
            if (mLoading == null) {
                mLoading = DialogUitl.loadingDialog(context, "")
                mLoading?.setCancelable(false)
                mLoading?.setCanceledOnTouchOutside(false)
            }
            if (mLoading != null && !mLoading!!.isShowing) {
                mLoading?.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Dismisses the dialog only when it is showing and keeps the instance for the next
     * showLoading.
     */
    fun hideLoading() {
        try {
            if (mLoading != null && mLoading!!.isShowing) {
                mLoading?.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
