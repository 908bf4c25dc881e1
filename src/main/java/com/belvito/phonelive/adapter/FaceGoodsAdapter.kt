/*
 * Binds recommended-goods cards and keeps one muted, looping video player per card whose video_url
 * is non-empty. convert fills the cover, name label, sales and price texts, and chooses between
 * cover image and video view. onViewAttachedToWindow creates the player, stores it and its view on
 * the model, then starts loading the video. onViewDetachedFromWindow stops that model's player,
 * and onDestroy stops every player, destroys the views and empties the list, so the host must call
 * it when done. Exceptions in these three methods are caught and ignored.
 */
package com.belvito.phonelive.adapter

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.util.NumberUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.bean.FaceRecommendGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceGoodsAdapter : BaseQuickAdapter<FaceRecommendGoodsBean?, BaseViewHolderEx>(R.layout.item_face_goods) {

    override fun convert(holder: BaseViewHolderEx, item: FaceRecommendGoodsBean?) {
        item?.let {
            val cover = item.cover_image ?: ""
            val packageImg = holder.getView<ImageView>(R.id.img_package)
            ImageUtil.display(context, cover, packageImg, false)

            setDrawableText(
                context,
                it.label_row,
                holder.getView<TextView>(R.id.tv_package_name),
                it.name ?: ""
            )
            holder.setText(R.id.tv_sale_num, it.sale_format ?: "")
            holder.setText(R.id.tv_package_price, renderBalanceText(it.price ?: "", 12F))
            holder.setText(R.id.tv_love_price, "¥${it.discounts_price ?: ""}")
            holder.setText(R.id.tv_pension, "养¥${it.xfyl_money ?: ""}")

            // Hidden when empty or when the parsed value is zero or less. For example, "0.00"
            // parses to 0.0 and hides the row, while "12.5" shows it.
            holder.setGone(R.id.layout_love_price,
                it.discounts_price.isNullOrEmpty() || NumberUtils.string2Double(it.discounts_price) <= 0.0
            )
            holder.setGone(
                R.id.tv_pension,
                it.xfyl_money.isNullOrEmpty() || NumberUtils.string2Float(it.xfyl_money) <= 0.0
            )

            // Exactly one of the cover image and the player view stays visible, depending on
            // whether a video URL exists.
            holder.setGone(R.id.img_package, it.video_url.isNullOrEmpty().not())
            holder.setGone(R.id.player_cloud_view, it.video_url.isNullOrEmpty())
        }
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolderEx) {
        super.onViewDetachedFromWindow(holder)

        try {
            // layoutPosition indexes the backing list; an out-of-range index throws, and the catch
            // below absorbs it.
            val model = data[holder.layoutPosition]
            model?.let {
                // The type check is false for null, so cards that never got a player are skipped.
                if (it.vodPlayer is TXVodPlayer) {
                    (it.vodPlayer as TXVodPlayer).stopPlay(true)
                }
            }
        } catch (e: Exception) {

        }
    }


    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)

        try {
            val model = data[holder.layoutPosition]
            if (model?.video_url.isNullOrEmpty().not()) {
                val cloudVodView: TXCloudVideoView = holder.getView(R.id.player_cloud_view)

                model?.playerView = cloudVodView

                // A new player is created on each attach and replaces whatever the model held
                // before.
                var vodPlayer: TXVodPlayer = TXVodPlayer(context)
                vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
                vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                vodPlayer.enableHardwareDecode(false)
                vodPlayer.setVodListener(object : ITXVodPlayListener {
                    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                        // Playback finished and preparation done both resume playback.
                        when (event) {
                            // 播放结束，继续播放
                            TXLiveConstants.PLAY_EVT_PLAY_END -> player.resume()
                            // 准备完成，恢复播放
                            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> player.resume()
                        }
                    }

                    override fun onNetStatus(p0: TXVodPlayer?, bundle: Bundle) {}
                })

                val playConfig = TXVodPlayConfig()
                playConfig.setMaxPreloadSize(200f)
                vodPlayer.setConfig(playConfig)
                // With autoplay off, startVodPlay below only prepares the video and pause holds
                // it. The PREPARED event then calls resume, and with looping on, the END event
                // resumes again.
                vodPlayer.setAutoPlay(false)
                vodPlayer.setMute(true)
                vodPlayer.setLoop(true)
                vodPlayer.setPlayerView(cloudVodView)

                model?.vodPlayer = vodPlayer

                if (!TextUtils.isEmpty(model?.video_url)) {
                    // 先加载地址，暂停等待
                    vodPlayer.startVodPlay(model?.video_url)
                    vodPlayer.pause()
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Releases every model's player and view; cards stay usable only until this runs.
     */
    fun onDestroy() {
        try {
            for (model in data) {
                if (model != null) {
                    if (model.vodPlayer is TXVodPlayer) {
                        (model.vodPlayer as TXVodPlayer).stopPlay(true)
                    }

                    if (model.playerView is TXCloudVideoView) {
                        (model.playerView as TXCloudVideoView).clearLastFrame(true)
                        (model.playerView as TXCloudVideoView).onDestroy()
                    }
                }
            }

            // The backing list is emptied only after every model has been released.
            data.clear()
        } catch (e: Exception) {

        }
    }

}
