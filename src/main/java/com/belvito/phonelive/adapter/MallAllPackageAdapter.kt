/*
 * Binds shop package cards and, for packages that carry a video URL, plays a muted looping preview
 * in place of the cover image. convert fills the text and decides whether the image or the player
 * view is visible. onViewAttachedToWindow builds a TXVodPlayer for the row and stores the player
 * and view on the bean; onViewDetachedFromWindow stops that stored player. onDestroy stops every
 * stored player, releases the views and empties the list. The bean is the state these callbacks
 * share, so the owner must call onDestroy when the list is no longer used.
 */
package com.belvito.phonelive.adapter

import android.os.Bundle
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.util.NumberUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.belvito.common.bean.MallEvaluateRecommendBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MallAllPackageAdapter :
    BaseQuickAdapter<MallEvaluateRecommendBean.AllPackageBean, BaseViewHolderEx>(R.layout.item_mall_recommend_all_package) {
    /**
     * This flag is read only in convert, and the setter does not refresh the list, so rows already
     * bound change only when they are bound again.
     */
    private var isShowShopName = true
    fun isShowShopName(isShow: Boolean) {
        isShowShopName = isShow
    }

    override fun convert(holder: BaseViewHolderEx, item: MallEvaluateRecommendBean.AllPackageBean) {
        if (item == null) {
            return
        }
        val imgPass = item.cover_image ?: ""
        ImageUtil.display(
            context,
            imgPass,
            holder.getView(R.id.img_package),
            false
        )

        setDrawableText(
            context,
            item.label_row,
            holder.getView(R.id.tv_package_name),
            item.name ?: ""
        )

        // The discount block is hidden when discounts_price is empty or parses to 0 or less, such
        // as "0.00", and the pension line follows the same rule for xfyl_money. The shop name is
        // hidden when it is empty or when isShowShopName is false. A non-empty video_url hides the
        // cover image and shows the player view; otherwise the reverse applies.
        holder.setText(R.id.tv_sale_num, item.sale_format ?: "")
            .setText(
                R.id.tv_package_price,
                (item.price ?: "").renderBalanceText(12f)
            )
            .setText(
                R.id.tv_love_price,
                "¥${item.discounts_price ?: ""}"
            )
            .setText(R.id.tv_shop_name, item.shop_name ?: "")
            .setText(R.id.tv_pension, "养¥${item.xfyl_money ?: ""}")
            .setGone(R.id.layout_love_price, item.discounts_price.isNullOrEmpty() ||
                            NumberUtils.string2Double(item.discounts_price) <= 0.00
                )
            .setGone(R.id.tv_shop_name, item.shop_name.isNullOrEmpty() or !isShowShopName)
            .setGone(R.id.tv_pension, item.xfyl_money.isNullOrEmpty() || NumberUtils.string2Float(item.xfyl_money) <= 0f)
            .setGone(R.id.img_package, !item.video_url.isNullOrEmpty())
            .setGone(R.id.player_cloud_view,item.video_url.isNullOrEmpty() || false)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolderEx) {
        super.onViewDetachedFromWindow(holder)
        try {
            // The bean is looked up again by layoutPosition. When no item is found, nothing is
            // stopped, and any exception is caught and dropped.
            val mAllPackageBean = getItemOrNull(holder.layoutPosition)
            if (mAllPackageBean != null){
                if (mAllPackageBean.vodPlayer != null && mAllPackageBean.vodPlayer is TXVodPlayer){
                        (mAllPackageBean.vodPlayer as TXVodPlayer).stopPlay(true)
                }
            }
        }catch (exception :Exception){

        }

    }

    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        try {
            val mAllPackageBean = getItemOrNull(holder.layoutPosition)
            if (!mAllPackageBean?.video_url.isNullOrEmpty()){
                val playerView = holder.getView<TXCloudVideoView>(R.id.player_cloud_view)
                mAllPackageBean?.playerView = playerView
                // A new player is created on every attach and overwrites the bean's vodPlayer, so
                // detach and onDestroy act on the player attached most recently.
                val vodPlayer = TXVodPlayer(context)
                vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
                vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                vodPlayer.enableHardwareDecode(false)
                // Both the prepared event and the end event call resume, so playback starts once
                // the source is ready and carries on after it reaches the end.
                vodPlayer.setVodListener(object : ITXVodPlayListener {
                    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                        when (event) {
                            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                                player.resume()
                            }

                            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                                player.resume()
                            }
                        }
                    }
                    override fun onNetStatus(p0: TXVodPlayer?, bundle: Bundle) {

                    }
                })
                val config = TXVodPlayConfig()
                config.setMaxPreloadSize(200f)
                vodPlayer.setConfig(config)
                vodPlayer.setAutoPlay(false)
                vodPlayer.setMute(true)
                vodPlayer.setLoop(true)
                vodPlayer.setPlayerView(playerView)
                mAllPackageBean?.vodPlayer = vodPlayer
                // Autoplay is off, so pause follows startVodPlay at once. The listener's resume on
                // the prepared event then starts the muted preview.
                if (!TextUtils.isEmpty(mAllPackageBean?.video_url)){
                    vodPlayer.startVodPlay(mAllPackageBean?.video_url)
                    vodPlayer.pause()
                }
            }
        }catch (exception :Exception){

        }
    }

    /**
     * All work runs in one try block, so an exception for one bean skips the remaining beans and
     * the data.clear() call. No change notification is sent after the list is cleared.
     */
    fun onDestroy() {
        try {
            data.forEach {
                it?.let {mAllPackageBean ->
                    if (mAllPackageBean.vodPlayer != null){
                        if (mAllPackageBean.vodPlayer is TXVodPlayer){
                            (mAllPackageBean.vodPlayer as TXVodPlayer).stopPlay(true)
                        }
                    }
                    if (mAllPackageBean.playerView != null){
                        if (mAllPackageBean.playerView is TXCloudVideoView){
                            (mAllPackageBean.playerView as TXCloudVideoView).clearLastFrame(true)
                            (mAllPackageBean.playerView as TXCloudVideoView).onDestroy()
                        }
                    }
                }
            }
            data.clear()
        }catch (exception :Exception){

        }
    }
}
