/*
 * Manages one TXVodPlayer per item in a detail list and keeps player state on each
 * GraphicDetailBean. When a row is attached, its TXCloudVideoView is stored on the item and bound
 * to the item's player. If href is set, the player starts that URL and pauses at once. When the
 * row detaches the player is paused, while convert only handles the cover image. The owner has to
 * call onDestroy to stop every player and empty the data.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * 青少年模式详情
 */
class TeenVideoDetailAdapter :
    BaseQuickAdapter<GraphicDetailBean, BaseViewHolderEx>(R.layout.layout_video_detail_teen) {

    /**
     * getOrNull turns an out-of-range layoutPosition, such as -1, into a no-op.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolderEx) {
        super.onViewDetachedFromWindow(holder)
        val item = data.getOrNull(holder.layoutPosition)
        item?.takeIf {
            it.vodPlayer != null && it.vodPlayer is TXVodPlayer
        }?.let {
            (it.vodPlayer as TXVodPlayer).also { vodPlayer ->
                vodPlayer.pause()
                // The player is rebound to the view that attach stored on the item.
                if (data[holder.layoutPosition]?.playerView is TXCloudVideoView) {
                    vodPlayer.setPlayerView(data[holder.layoutPosition]?.playerView as TXCloudVideoView)
                }
            }
        }
    }

    /**
     * Unlike detach, this indexes data directly, so an out-of-range layoutPosition throws here.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        val cloudVideoView = holder.getView<TXCloudVideoView>(R.id.player_cloud_view)
        val item = data[holder.layoutPosition]
        item?.playerView = cloudVideoView
        item?.takeIf {
            it.vodPlayer != null && it.vodPlayer is TXVodPlayer
        }?.let {
            (it.vodPlayer as TXVodPlayer).setPlayerView(cloudVideoView)
        }
        item?.takeIf {
            !it.href.isNullOrEmpty() && it.vodPlayer != null && it.vodPlayer is TXVodPlayer
        }?.let {
            (it.vodPlayer as TXVodPlayer).also { vodPlayer ->
                vodPlayer.setPlayerView(cloudVideoView)
                vodPlayer.startVodPlay(it.href)
                // Pausing right after startVodPlay loads the stream without letting it play as
                // soon as the row appears.
                vodPlayer.pause()
            }

        }
    }

    override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean) {
        item.also {
            // The cover is loaded when a thumbnail exists; otherwise it is cleared.
            if (!it?.video_thumb_nail.isNullOrEmpty()) {
                ImageUtil.display(
                    context,
                    it?.video_thumb_nail,
                    holder.getView(R.id.player_iv_cover),
                    false
                )
            } else {
                holder.getView<ImageView>(R.id.player_iv_cover).setImageDrawable(null)
            }
        }
    }

    /**
     * Each item's TXVodPlayer is stopped with stopPlay(true) before the list is cleared, so call
     * this once the screen is finished with playback.
     */
    fun onDestroy() {
        data?.forEach {
            it?.takeIf { topic ->
                topic.vodPlayer != null && topic.vodPlayer is TXVodPlayer
            }?.let { topic ->
                (topic.vodPlayer as TXVodPlayer).also {
                    it.stopPlay(true)
                }
            }
        }
        data?.clear()
    }
}
