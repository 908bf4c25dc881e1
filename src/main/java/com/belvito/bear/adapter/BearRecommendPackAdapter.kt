/*
 * Binds recommended goods rows that show either a cover image or a muted, looping video, and runs
 * one TXVodPlayer per video row through the view attach and detach callbacks. convert fills the
 * texts and, based on video_url, picks whether the image or the player view is visible. Attaching
 * a video row creates a player, stores it and the row's video view on the item, and starts the
 * stream, which is paused right away. Detaching stops the player of whichever item is bound to the
 * leaving view. The items are therefore the shared state linking rows to players, and the owner
 * must call onDestroy to stop players, release video views and empty the data.
 */
package com.belvito.bear.adapter

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.bear.R
import com.belvito.common.bean.bear.BearRecommendGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx

class BearRecommendPackAdapter :
    BaseQuickAdapter<BearRecommendGoodsBean, BaseViewHolderEx>(R.layout.bear_item_recommend_pack) {

    override fun convert(holder: BaseViewHolderEx, item: BearRecommendGoodsBean) {
        item?.run {
            ImageUtil.display(
                context,
                item.cover_image ?: "",
                holder.getView<ImageView>(R.id.img_package),
                false
            )
            setDrawableText(context, this.label_row, holder.getView(R.id.tv_package_name), this.name ?: "")

            holder.setText(R.id.tv_sale_num, "${this.sale_format ?: ""}")

            //设置原价，并包含特效
            holder.setText(R.id.tv_package_price, renderBalanceText("${this.price ?: ""}", 12f))
            holder.setText(R.id.tv_love_price, "¥${this.discounts_price ?: ""}")
            holder.setText(R.id.tv_pension, "养¥${this.xfyl_money ?: ""}")

            holder.setText(R.id.tv_shop_name, "${this.shop_name ?: ""}")

            // The discount block is hidden when discounts_price is null, empty, or parses to zero
            // or less; tv_pension follows the same rule using xfyl_money.
            holder.setGone(R.id.layout_love_price, this.discounts_price.isNullOrEmpty() || NumberUtils.string2Double(this.discounts_price) <= 0)
            holder.setGone(R.id.tv_pension, this.xfyl_money.isNullOrEmpty() || NumberUtils.string2Float(item.xfyl_money) <= 0)

            // Exactly one of the cover image and the video view is visible: a null or empty
            // video_url shows the image, and any other value shows the player view.
            holder.setGone(R.id.img_package, !item.video_url.isNullOrEmpty())
            holder.setGone(R.id.player_cloud_view, item.video_url.isNullOrEmpty())
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolderEx) {
        super.onViewDetachedFromWindow(holder)
        try {
            // Items are matched by the row's video view, not by position, because the list may
            // have changed; the catch keeps a detach from crashing the list.
            val view: TXCloudVideoView = holder.getView(R.id.player_cloud_view)
            data.forEach {
                it?.run {
                    // The identity check (===) finds the item whose playerView was set to this
                    // row's view when it attached. Stopping leaves the vodPlayer reference on the
                    // item.
                    if (this.playerView === view) {
                        this.vodPlayer?.run {
                            if (this is TXVodPlayer) {
                                this.stopPlay(true) // true代表清除最后一帧画面
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        try {
            // layoutPosition is used directly as the index into data. If it is out of range, the
            // catch leaves the row with no player.
            val item = data[holder.layoutPosition]
            // Rows without a video get no player, which matches convert showing the cover image
            // for them.
            if (item?.video_url.isNullOrEmpty()) return

            val view: TXCloudVideoView = holder.getView(R.id.player_cloud_view)
            item?.playerView = view

            // A new player is made on every attach and replaces any player stored on the item
            // earlier.
            val mVodPlayer = TXVodPlayer(context)
            mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
            mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            mVodPlayer.enableHardwareDecode(false)
            mVodPlayer.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(
                    player: TXVodPlayer, event: Int, param: Bundle
                ) {
                    when (event) {
                        // Both the end event and the prepared event call resume(), so the paused
                        // stream begins playing once it is ready.
                        TXLiveConstants.PLAY_EVT_PLAY_END -> {
                            player.resume()
                        }

                        TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                            player.resume()
                        }
                    }
                }

                override fun onNetStatus(player: TXVodPlayer, bundle: Bundle) {
                }

            })

            val mPlayConfig = TXVodPlayConfig()
            mPlayConfig.setMaxPreloadSize(200.0f)
            mVodPlayer.setConfig(mPlayConfig)

            // The player is set to no autoplay, muted and looping, and setPlayerView sends its
            // frames into this row's video view before the stream starts.
            mVodPlayer.setAutoPlay(false)
            mVodPlayer.setMute(true)
            mVodPlayer.setLoop(true)
            mVodPlayer.setPlayerView(view)

            item?.vodPlayer = mVodPlayer

            if (!TextUtils.isEmpty(item?.video_url)) {
                // startVodPlay followed right away by pause loads the stream without playing it.
                // The PREPARED handler above then resumes it.
                mVodPlayer.startVodPlay(item?.video_url)
                mVodPlayer.pause()
            }

        } catch (exception: Exception) {
        }
    }

    /**
     * Meant for the owner to call when the list is torn down. Each stored player is stopped with
     * its last frame cleared, each stored video view is cleared and destroyed, then data is
     * emptied. An exception partway through ends the loop and skips the clear.
     */
    fun onDestroy() {
        try {
            data.forEach {
                it?.run {
                    if (this.vodPlayer != null && this.vodPlayer is TXVodPlayer) {
                        (this.vodPlayer as TXVodPlayer).stopPlay(true) // true代表清除最后一帧画面
                    }

                    if (this.playerView != null && this.playerView is TXCloudVideoView) {
                        (this.playerView as TXCloudVideoView).clearLastFrame(true)
                        (this.playerView as TXCloudVideoView).onDestroy()
                    }
                }
            }
            data.clear()
        } catch (exception: Exception) {
        }
    }

}
