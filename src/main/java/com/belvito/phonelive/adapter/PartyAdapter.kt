/*
 * Shows a mixed list of party rooms and ads, choosing each row's layout from the item's isAD
 * string. Room rows get themed gradient tags, a rounded background, icons, texts and up to four
 * participant avatars. Ad rows with an SDK ad object set up dislike, interaction and video
 * listeners, then call render. The render-success callback sizes the ad's express view and puts it
 * into the row's container. Ad rows without an SDK ad show a fallback image that opens adUrl in a
 * web view.
 */
package com.belvito.phonelive.adapter

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.bean.PartyBean
import com.belvito.common.custom.PileAvertView
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R
import pl.droidsonroids.gif.GifImageView
import unnamed.corner
import unnamed.gradient
import unnamed.setShape
import unnamed.solid

/**
 * The activity is passed to the ad SDK for its dislike dialog and is used to measure the screen
 * width when sizing rendered ads.
 */
class PartyAdapter(var activity: Activity) : BaseDelegateMultiAdapter<PartyBean?, BaseViewHolderEx>() {
    /**
     * Type 0 covers a null item and any isAD value other than "0" or "1". It maps to item_def, and
     * convert binds nothing for it.
     */
    private var defaultItemType = 0
    private val partyItem = 1
    private val partyAD = 2

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<PartyBean?>() {
            override fun getItemType(data: List<PartyBean?>, position: Int): Int {
                // "0" selects a party row and "1" an ad row. A null item makes the safe call null,
                // so it falls to the default type.
                return when (data[position]?.isAD) {
                    "0" -> partyItem
                    "1" -> partyAD
                    else -> defaultItemType
                }
            }
        })
        // Each type id is tied to its layout here, so a new row type needs an entry both here and
        // in getItemType.
        getMultiTypeDelegate()?.apply {
            addItemType(defaultItemType, R.layout.item_def)
            addItemType(partyItem, R.layout.item_party_hot)
            addItemType(partyAD, R.layout.item_party_ad)
        }
    }

    override fun convert(holder: BaseViewHolderEx, item: PartyBean?) {
        item?.run {
            when (holder.adapterItemViewType) {
                partyItem -> {
                    val tagLayout = holder.getView<LinearLayoutCompat>(R.id.layout_tag)
                    val avatarPileView = holder.getView<PileAvertView>(R.id.layout_avatar)
                    val bgIcon = holder.getView<AppCompatImageView>(R.id.img_bg_icon)
                    val tagIcon = holder.getView<AppCompatImageView>(R.id.img_tag_icon)
                    // The animated gif resource is set again on every bind, whatever the row held
                    // before.
                    holder.getView<GifImageView>(R.id.gif_chat).setImageResource(R.drawable.gif_party_num)

                    tagLayout.setShape(
                        corner(SizeUtils.dp2px(10f)).plus(
                            gradient(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                themeBackgroundColorLeft ?: "",
                                themeBackgroundColorLeft ?: "",
                                themeBackgroundColorRight ?: ""
                            )
                        )
                    )
                    // The whole row gets 10dp corners filled with the item's backgroundColor.
                    holder.itemView.setShape(
                        corner(SizeUtils.dp2px(10f)).plus(
                            solid(backgroundColor)
                        )
                    )
                    ImageUtil.display(context, backgroundIcon, bgIcon)
                    ImageUtil.display(context, themeIcon, tagIcon)
                    holder.setText(R.id.tv_theme_name, themeName)
                    holder.setText(R.id.tv_desc, name)
                    holder.setText(R.id.tv_num, onLineCountDes)
                    if (participants.isNullOrEmpty()) {
                        avatarPileView.setAvatarImages(null)
                    } else {
                        // Only the first four participants' avatars are collected. For example,
                        // seven participants give four URLs, and two give two.
                        val avatarUrls = arrayListOf<String>()
                        participants?.forEach {
                            if (avatarUrls.size < 4) {
                                avatarUrls.add(it.avatar)
                            }
                        }
                        avatarPileView.setAvatarImages(avatarUrls)
                    }
                }
                partyAD -> {
                    // With an SDK ad, the express container is shown and the fallback image layout
                    // hidden. The else branch reverses both, so a recycled row never shows both.
                    if (item.ad != null) {
                        holder.setGone(R.id.iv_listitem_express, false)
                        holder.setGone(R.id.layout_img, true)
                        val ad = item.ad
                        // The local copy lets the compiler treat the ad as non-null through the
                        // listener setup.
                        if (ad != null) {

                            // Any exception thrown while wiring or rendering the ad is only
                            // printed, so binding of other rows goes on.
                            try {

                                if (ad.hasDislike()) {
                                    // 设置dislike弹窗
                                    ad.setDislikeCallback(activity, object : GMDislikeCallback {
                                        override fun onShow() {}
                                        // After a dislike choice, the item is removed from the
                                        // adapter's data and the whole list rebinds, shifting
                                        // later rows up.
                                        override fun onSelected(position: Int, value: String?) {
                                            //选择 dislike 后移除广告
                                            data.remove(item)
                                            notifyDataSetChanged()
                                        }

                                        override fun onCancel() {
                                            Log.d("TTMediationSDK", "dislike 点击了取消")
                                        }

                                        override fun onRefuse() {}
                                    })
                                }

                                //设置广告的交互监听回调
                                ad.setNativeAdListener(object : GMNativeExpressAdListener {
                                    override fun onAdClick() {
                                        Log.d("TTMediationSDK", "onAdClick")
                                    }

                                    override fun onAdShow() {
                                        Log.d("TTMediationSDK", "onAdShow")
                                    }

                                    override fun onRenderFail(view: View, msg: String, code: Int) {
                                        Log.d("TTMediationSDK", "onRenderFail   code=$code,msg=$msg")
                                    }

                                    // This runs after ad.render(), called at the end of the try
                                    // block, and is where the ad view is sized and attached to
                                    // this row.
                                    override fun onRenderSuccess(width: Float, height: Float) {
                                        Log.d("TTMediationSDK", "onRenderSuccess")

                                        val view = item.ad.expressView
                                        val imageWidth: Int
                                        val imageHeight: Int
                                        // The values -1 and -2 equal MATCH_PARENT and
                                        // WRAP_CONTENT, so the SDK's own size request is passed on
                                        // unchanged.
                                        if (width == -1f && height == -2f) {
                                            imageWidth = FrameLayout.LayoutParams.MATCH_PARENT
                                            imageHeight = FrameLayout.LayoutParams.WRAP_CONTENT
                                        } else {
                                            // The width is half of the screen less 36dp, and the
                                            // height keeps the ad's aspect ratio. For example, a
                                            // 1080px screen at density 3 gives (1080 - 108) / 2 =
                                            // 486. An ad reporting 300 x 250 then gets 486 * 250 /
                                            // 300 = 405.
                                            imageWidth = (UIUtils.getScreenWidth(activity) - SizeUtils.dp2px(36f)) / 2
                                            imageHeight =
                                                (imageWidth * height / width).toInt()
                                        }
                                        if (view != null) {
                                            // Android throws if a view that already has a parent
                                            // is added again, so the express view is detached from
                                            // any earlier container first.
                                            UIUtils.removeFromParent(view)
                                            val layoutParams = FrameLayout.LayoutParams(
                                                imageWidth,
                                                imageHeight
                                            )
                                            // The container is cleared so that a recycled row does
                                            // not stack a new ad view on top of an old one.
                                            holder.getView<FrameLayout>(R.id.iv_listitem_express)
                                                .removeAllViews()
                                            holder.getView<FrameLayout>(R.id.iv_listitem_express)
                                                .addView(view, layoutParams)
                                        }
                                    }
                                })

                                // 设置监听Video广告状态变化
                                ad.setVideoListener(object : GMVideoListener {
                                    override fun onVideoStart() {
                                        Log.d("TTMediationSDK", "onVideoStart")
                                    }

                                    override fun onVideoPause() {
                                        Log.d("TTMediationSDK", "onVideoPause")
                                    }

                                    override fun onVideoResume() {
                                        Log.d("TTMediationSDK", "onVideoResume")
                                    }

                                    override fun onVideoCompleted() {
                                        Log.d("TTMediationSDK", "onVideoCompleted")
                                    }

                                    override fun onVideoError(adError: AdError) {
                                        Log.d("TTMediationSDK", "onVideoError")
                                    }

                                    override fun onProgressUpdate(current: Long, duration: Long) {}
                                })

                                //调用render开始渲染广告
                                ad.render()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        holder.setGone(R.id.iv_listitem_express, true)
                        holder.setGone(R.id.layout_img, false)
                        ImageUtil.display(context, adImg, holder.getView<ImageView>(R.id.img))
                        // A new click listener replaces the old one on each bind. It does nothing
                        // when adUrl is null or empty.
                        holder.getView<RoundedImageView>(R.id.img).setOnClickListener {
                            if (!adUrl.isNullOrEmpty()) {
                                WebViewActivity.forward(context, adUrl)
                            }
                        }
                    }
                }
            }
        }
    }
}
