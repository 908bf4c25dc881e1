/*
 * Binds GraphicDetailBean items into a full-screen video detail card and gives each attached row
 * its own Tencent VOD player. convert fills the cover, the location and time line, the expandable
 * text, the goods card, the like and comment counts, the author badges and the follow and chat
 * buttons; the payload overload redraws only the like or follow state. onViewAttachedToWindow
 * creates a TXVodPlayer bound to the row's TXCloudVideoView and stores both on the item. Player
 * events then drive the cover, the loading animation, the seek bar and muting through
 * muteAllRemoteAudio, which reads shared state from Global. onViewDetachedFromWindow stops the
 * player found by layout position, and onDestroy stops every stored player, destroys every view
 * and empties data.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoom
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.audio.AudioHelper
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.global.Global
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.common.view.exttext.ExpandableTextView
import com.belvito.common.view.exttext.app.StatusType
import com.belvito.phonelive.R

class VideoDetailAdapter : BaseQuickAdapter<GraphicDetailBean?, BaseViewHolderEx>(R.layout.layout_video_detail) {

    /**
     * Full bind: each view is set on every call because holders are recycled; a null item leaves
     * the holder showing the previous row's content.
     */
    override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean?) {
        item?.let {
            // The cover is loaded only for a non-empty thumbnail; otherwise the image view keeps
            // whatever it last showed.
            it.video_thumb_nail?.let { thumb_nail ->
                if (thumb_nail.isNotEmpty()) {
                    ImageUtil.display(
                            context,
                            it.video_thumb_nail,
                            holder.getView(R.id.player_iv_cover),
                            false
                    )
                }
            }

            // A non-empty address is used on its own; otherwise province, city and area are joined
            // with no separator and empty parts are skipped, so province "A", city "B" and a null
            // area give "AB".
            var address = ""
            if (!it.address.isNullOrEmpty()) {
                address += it.address
            } else {
                if (!it.province.isNullOrEmpty()) {
                    address += it.province
                }
                if (!it.city.isNullOrEmpty()) {
                    address += it.city
                }
                if (!it.area.isNullOrEmpty()) {
                    address += it.area
                }

            }
            // A non-empty add_time goes in front with a "·" separator, so time "3h" and address
            // "AB" give "3h·AB"; with no address the time stands alone.
            it.add_time?.let { add_time ->
                if (add_time.isNotEmpty()) {
                    if (address.isEmpty()) {
                        address += add_time
                    } else {
                        address = add_time + "·" + address
                    }
                }
            }
            holder.setText(R.id.tv_address_time, address)

            // The title is held to one line while the content is collapsed; expanding the content
            // lifts the title's line limit, and collapsing it sets one line again.
            holder.getView<ExpandableTextView>(R.id.tv_content).apply {
                setContent(it.content ?: "")
                setExpandOrContractClickListener { status ->
                    if (StatusType.STATUS_EXPAND == status) {
                        holder.getView<AppCompatTextView>(R.id.tv_dynamic_title)
                                .setMaxLines(Integer.MAX_VALUE)
                    } else {
                        holder.getView<AppCompatTextView>(R.id.tv_dynamic_title)
                                .setMaxLines(1)
                    }
                }
            }
            // The title view is hidden when the title is null or empty, and shows empty text when
            // it is null.
            holder.setText(R.id.tv_address_time, address)
                    .setText(R.id.tv_dynamic_title, it.title ?: "")
                    .setGone(R.id.tv_dynamic_title, it.title.isNullOrEmpty())

            // The goods card is shown only when goods_id is non-empty; a missing name shows empty
            // text, and the image is loaded only when goods_image is non-empty.
            if (it?.goods_id.isNullOrEmpty()) {
                holder.setGone(R.id.layout_shop, true)
            } else {
                holder.setGone(R.id.layout_shop, false)
                holder.setText(R.id.tv_shop, it?.goods_name ?: "")
                if (!it?.goods_image.isNullOrEmpty()) {
                    ImageUtil.display(
                            context,
                            it?.goods_image,
                            holder.getView(R.id.img_shop),
                            false
                    )
                }
            }

            // The store icon appears only when is_shop is exactly "1".
            if (it?.is_shop == "1") {
                holder.setGone(R.id.img_store, false)
            } else {
                holder.setGone(R.id.img_store, true)
            }

            // Liked state is shown as the selected state of the icon, set only when user_is_like
            // is "1".
            holder.getView<AppCompatImageView>(R.id.img_prise).apply {
                isSelected = it.user_is_like == "1"
            }
            // Counts are parsed with NumberUtils.string2Int; a value above zero is shown as the
            // raw string, and zero or any other result shows the label instead, so likes "12"
            // shows "12" and "0" shows the label.
            holder.setText(
                    R.id.tv_prise_num,
                    if (NumberUtils.string2Int(it.likes) > 0) it.likes else "赞"
            )
                    .setText(
                            R.id.tv_comment_num,
                            if (NumberUtils.string2Int(it.comments) > 0) it.comments else "评论"
                    )
                    .setGone(R.id.img_browse, it.browse_desc.isNullOrEmpty())

            // Follow and chat are hidden when the item's uid equals the cached uid, so users get
            // no follow or chat buttons on their own posts.
            if (TextUtils.equals(CacheUtil.getUid(), it.uid)) {
                holder.setGone(R.id.layout_attention, true)
                holder.setGone(R.id.layout_chat, true)
            } else {
                holder.setGone(R.id.layout_attention, false)
                holder.setGone(R.id.layout_chat, false)
            }


            ImageUtil.display(
                    context,
                    it.avatar,
                    holder.getView(R.id.avatar),
                    false
            )

            holder.setText(R.id.tv_nickname, it.user_nicename ?: "")
            // Only "1" and "2" select an icon; any other sex value, including null, hides the
            // icon.
            if (it.sex == "1") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.drawable.ic_male)
            } else if (it.sex == "2") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.drawable.ic_female)
            } else {
                holder.setVisible(R.id.img_sex, false)
            }

            // The VIP badge stays gone unless social_is_vip is "1".
            holder.setGone(R.id.img_vip, it.social_is_vip != "1")



            if (!it.lever_img.isNullOrEmpty()) {
                holder.setVisible(R.id.img_user_level, true)
                ImageUtil.display(
                        context,
                        it.lever_img,
                        holder.getView(R.id.img_user_level),
                        false
                )
            } else {
                holder.setVisible(R.id.img_user_level, false)
            }

            // When is_live is "1", the SVGA asset is parsed on every bind and, once decoded, loops
            // without end because loops is 0; a parse error falls back to a static icon. The
            // callback writes to whichever row the holder shows when parsing finishes.
            if (it.is_live == "1") {
                holder.setVisible(R.id.img_user_status, true)
                val parser = SVGAParser(context)
                parser.decodeFromAssets(
                        "gif_live.svga",
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // 动画文件解析完成。
                                val drawable = SVGADrawable(videoItem)
                                holder.getView<SVGAImageView>(R.id.img_user_status)
                                        .setImageDrawable(drawable)
                                holder.getView<SVGAImageView>(
                                        R.id.img_user_status
                                ).loops = 0
                                holder.getView<SVGAImageView>(
                                        R.id.img_user_status
                                ).startAnimation()
                            }

                            override fun onError() {
                                holder.setImageResource(R.id.img_user_status, R.mipmap.icon_state_live)
                                //  动画文件解析出错时回调
                            }
                        }
                )
            } else {
                holder.setVisible(R.id.img_user_status, false)
            }
            // This runs after the own-uid check above and overrides its visibility for
            // layout_attention: when followed, the button is gone for any uid; when not followed,
            // it is gone only on the user's own post. The chat button gets the same style in both
            // branches.
            if (it.isattention == "1") { //1关注
                holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_f6f7fa_25)
                holder.setGone(R.id.layout_attention, true)
                holder.setText(R.id.tv_attention, "已关注")
                holder.setTextColor(R.id.tv_attention, Color.parseColor("#A1A8B3"))
                holder.setBackgroundResource(
                        R.id.layout_chat,
                        R.drawable.shape_bg_ff83af_ff5e98_20
                )
                holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
                holder.setText(R.id.tv_chat, "私信")
            } else {
                holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_25)
                if (TextUtils.equals(CacheUtil.getUid(), it.uid)) {
                    holder.setGone(R.id.layout_attention, true)
                } else {
                    holder.setGone(R.id.layout_attention, false)
                }
                holder.setText(R.id.tv_attention, "关注")
                holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))
                holder.setBackgroundResource(
                        R.id.layout_chat,
                        R.drawable.shape_bg_ff83af_ff5e98_20
                )
                holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
                holder.setText(R.id.tv_chat, "私信")
            }
        }
    }

    /**
     * Partial rebind for changes posted with a payload; only the first payload is read, and only
     * the strings "prise" and "attention" change anything. A null item, an empty list or any other
     * payload returns without touching the views.
     */
    override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean?, payloads: List<Any>) {
        if (item == null || payloads.isNullOrEmpty()) {
            return
        }
        val payload = payloads[0]
        if (payload is String) {
            when (payload) {
                "prise" -> {
                    holder.getView<AppCompatImageView>(R.id.img_prise).apply {
                        isSelected = item.user_is_like == "1"
                    }
                    holder.setText(
                            R.id.tv_prise_num,
                            if (NumberUtils.string2Int(item.likes) > 0) item.likes else "赞"
                    )
                }
                "attention" -> {
                    // Mirrors the follow styling of the full bind, except that the unfollowed
                    // branch shows the follow button without checking whether the post is the
                    // user's own.
                    if (item.isattention == "1") { //1关注
                        holder.setBackgroundResource(
                                R.id.layout_attention,
                                R.drawable.shape_f6f7fa_25
                        )
                        holder.setGone(R.id.layout_attention, true)
                        holder.setText(R.id.tv_attention, "已关注")
                        holder.setTextColor(R.id.tv_attention, Color.parseColor("#A1A8B3"))
                        holder.setBackgroundResource(
                                R.id.layout_chat,
                                R.drawable.shape_bg_ff83af_ff5e98_20
                        )
                        holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
                        holder.setText(R.id.tv_chat, "私信")
                    } else {
                        holder.setBackgroundResource(
                                R.id.layout_attention,
                                R.drawable.shape_fccd01_25
                        )
                        holder.setGone(R.id.layout_attention, false)
                        holder.setText(R.id.tv_attention, "关注")
                        holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))
                        holder.setBackgroundResource(
                                R.id.layout_chat,
                                R.drawable.shape_bg_ff83af_ff5e98_20
                        )
                        holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
                        holder.setText(R.id.tv_chat, "私信")
                    }
                }
            }
        }
    }

    /**
     * Pairs with onViewAttachedToWindow: the player created there is stopped here, and the
     * live-status animation is halted while the row is off screen.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolderEx) {
        super.onViewDetachedFromWindow(holder)
        // Uses layoutPosition to look up the item; an index no longer in data (e.g. after
        // onDestroy cleared it) finds no item and no player.
        val model = data.getOrNull(holder.layoutPosition)
        val vodPlayer = model?.vodPlayer
        if (vodPlayer != null && vodPlayer is TXVodPlayer) {
            vodPlayer.stopPlay(true)
        }
        // The cover is shown again so that a reattached row displays the thumbnail until the first
        // I-frame event hides it.
        holder.getView<AppCompatImageView>(R.id.player_iv_cover).visibility = View.VISIBLE
        holder.getView<SVGAImageView>(R.id.img_user_status).stopAnimation()
    }

    /**
     * Each attach builds a new TXVodPlayer for the row and replaces any player stored on the item;
     * this lookup uses the index directly, unlike the detach path.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        val mLiveRoot = holder.getView<TXCloudVideoView>(R.id.player_cloud_view)
        val imgCover = holder.getView<AppCompatImageView>(R.id.player_iv_cover)
        val loadingImageView = holder.getView<AppCompatImageView>(R.id.loadingImageView)
        val iv_start = holder.getView<AppCompatImageView>(R.id.iv_start)
        val seekBar: SeekBar = holder.getView<SeekBar>(R.id.seek_bar)

        val model = data[holder.layoutPosition]
        // The view is kept on the item so that onDestroy can clear its last frame and destroy it
        // later.
        model?.playerView = mLiveRoot
        val vodPlayer = TXVodPlayer(context)


        // Fixed portrait rotation, aspect-preserving render mode and hardware decoding are set
        // before the source is loaded.
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)

        vodPlayer.enableHardwareDecode(true)
        // 按播放器事件码切换封面、加载动画和进度条
        vodPlayer.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                when (event) {
                    // Prepared resumes, the first frame hides the cover and start icon, begin and
                    // end post "video_playing", progress drives the seek bar, loading shows
                    // the loading animation; any other code is ignored.
                    TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                        // Attach calls startVodPlay and then pause, with auto-play off, so
                        // playback waits for this event; resuming here starts the video once the
                        // source is ready.
                        player.resume()
                        stopLoadingAnimation(loadingImageView)
                    }
                    TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                        imgCover.visibility = View.GONE
                        iv_start.visibility = View.GONE
                        stopLoadingAnimation(loadingImageView)
                    }
                    TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                        // Muting is re-applied on every begin and progress event, always with mute
                        // = true, so changes to Global state take effect while the video plays.
                        muteAllRemoteAudio(true, player)
                        LiveEventBus.get<Boolean>("video_playing").post(true)
                        iv_start.visibility = View.GONE
                        stopLoadingAnimation(loadingImageView)
                    }
                    TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                        // The three values are in milliseconds and the seek bar uses the same
                        // unit: progress 1500 of duration 10000 puts the thumb at 15%, and
                        // playable fills the secondary track as buffered length.
                        val progress: Int =
                                param.getInt("EVT_PLAY_PROGRESS_MS")
                        val duration: Int =
                                param.getInt("EVT_PLAY_DURATION_MS")
                        val playable: Int =
                                param.getInt("EVT_PLAYABLE_DURATION_MS")

                        seekBar.progress = progress
                        seekBar.max = duration
                        seekBar.secondaryProgress = playable
                        muteAllRemoteAudio(true, player)
                    }
                    // At the end, the video's mute follows the same reportStatus rule as in
                    // muteAllRemoteAudio; the player is then resumed and "video_playing" is posted
                    // again.
                    TXLiveConstants.PLAY_EVT_PLAY_END -> {
                        stopLoadingAnimation(loadingImageView)
                        try {
                            if (Global.instance().reportStatus == 6 || Global.instance().reportStatus == 7) {
                                player.setMute(true)
                            } else {
                                player.setMute(false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        player.resume()
                        LiveEventBus.get<Boolean>("video_playing").post(true)
                        muteAllRemoteAudio(true, player)
                    }
                    TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                        // Every other handled event hides this animation, so it stays visible only
                        // until playback reports progress again.
                        startLoadingAnimation(loadingImageView)
                    }
                    else -> {
                    }
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle) {
            }

        })
        // Preload size, cache count, buffer size, accurate seeking and the progress event interval
        // are set on the config before it is applied to this player.
        val mTXPlayConfig = TXVodPlayConfig()
        mTXPlayConfig.maxPreloadSize = 200f
        mTXPlayConfig.maxCacheItems = 15
        mTXPlayConfig.isEnableAccurateSeek = true
        mTXPlayConfig.progressInterval = 200
        mTXPlayConfig.maxBufferSize = 500f
        vodPlayer.setConfig(mTXPlayConfig)

        // Auto-play is off so that loading the URL does not start playback by itself; the PREPARED
        // event decides when playback starts.
        vodPlayer.setAutoPlay(false)  //关闭自动播放
        vodPlayer.setPlayerView(mLiveRoot)

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The seek bar holds milliseconds while seek takes seconds, so dividing by 1000 turns
            // progress 4500 into a seek to 4.5; playback resumes after any drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                vodPlayer.seek(seekBar.progress / 1000f)
                vodPlayer.resume()
                stopLoadingAnimation(loadingImageView)
            }


        })

        // Storing the player on the item is how detach and onDestroy find it later; the older
        // reference on the item is overwritten.
        if (model != null) {
            model.vodPlayer = vodPlayer
        }
        // An empty or null href leaves the player configured but never started, and no events
        // arrive for the row.
        if (!TextUtils.isEmpty(model?.href)) {
            vodPlayer.startVodPlay(model?.href)
            vodPlayer.pause()
        }
        // Restarts the status animation that detach stopped; for rows that are not live the view
        // is invisible anyway.
        holder.getView<SVGAImageView>(R.id.img_user_status).startAnimation()
    }

    /**
     * Teardown for the owning screen: for each item it stops the player, clears and destroys the
     * video view, then empties data, so later detach lookups find no item and stop nothing.
     */
    fun onDestroy() {
        for (model in data) {
            val vodPlayer = model?.vodPlayer
            if (vodPlayer != null && vodPlayer is TXVodPlayer) {
                vodPlayer.stopPlay(true)
            }
            val playerView = model?.playerView
            if (playerView is TXCloudVideoView) {
                playerView.clearLastFrame(true)
                playerView.onDestroy()
            }
        }
        data.clear()
    }

    /**
     * 开启加载动画
     */
    private fun startLoadingAnimation(mLoadingView: AppCompatImageView?) {
        mLoadingView?.visibility = View.VISIBLE
        mLoadingView?.apply { ImageUtil.display(this@VideoDetailAdapter.context, R.mipmap.anim_loadings, mLoadingView) }
    }

    /**
     * 停止加载动画
     */
    private fun stopLoadingAnimation(mLoadingView: AppCompatImageView?) {
        mLoadingView?.visibility = View.GONE
    }

    /**
     * The mute argument affects only the voice room and the background music; the video's own mute
     * depends only on reportStatus (muted for 6 or 7). Voice room audio follows mute only when a
     * roomId is set, the global mute-all flag is off and reportStatus is not 6 or 7. Background
     * music is handled only when the play service exists, party music is on and reportStatus is 4
     * or 5: mute pauses it, and unmute resumes it only if it is paused. Exceptions are printed and
     * then swallowed.
     */
    private fun muteAllRemoteAudio(mute: Boolean, vodPlayer: TXVodPlayer) {
        try {
            //按上报状态决定视频是否静音
            if (Global.instance().reportStatus == 6 || Global.instance().reportStatus == 7) {
                vodPlayer.setMute(true)
            } else {
                vodPlayer.setMute(false)
            }
            if (!TextUtils.isEmpty(Global.instance().roomId) && !Global.instance().isMuteAllRemoteAudio && !(Global.instance().reportStatus == 6 || Global.instance().reportStatus == 7)) {
                TRTCVoiceRoom.sharedInstance(context).muteAllRemoteAudio(mute)
            }
            if (AudioHelper.get().getPlayService() != null && Global.instance().isPlayPartyBgMusic) {
                if (Global.instance().reportStatus == 4 || Global.instance().reportStatus == 5) {
                    if (mute) {
                        AudioHelper.get().pause()
                    } else {
                        if (AudioHelper.get().getPlayService().isPausing) {
                            AudioHelper.get().getPlayService().playPause()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
