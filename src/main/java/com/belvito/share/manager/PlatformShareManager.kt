/*
 * Sends share requests to a platform chosen by name. For QZone and the three WeChat platforms, and
 * for QQ in some methods, it hands the ShareBean to a per-platform helper class. Any other name
 * goes straight to ShareSDK with ShareParams built from the bean, and web pages go through
 * OnekeyShare instead. Each call builds a new helper, so the only state the manager keeps is the
 * listener stored by setPlatformActionListener. That listener is passed along on every path, so it
 * must be set before sharing if results are wanted, and several paths assert it is non-null.
 */
package com.belvito.share.manager

import android.app.Activity

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.favorite.WechatFavorite
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.mob.MobSDK
import com.belvito.share.bean.ShareBean
import com.belvito.share.platform.tencent.qq.QQShare
import com.belvito.share.platform.tencent.qzone.QQZoneShare
import com.belvito.share.platform.tencent.wechat.favorite.WechatFavoriteShare
import com.belvito.share.platform.tencent.wechat.friends.WechatShare
import com.belvito.share.platform.tencent.wechat.moments.WechatMomentsShare

class PlatformShareManager {

    /**
     * May be null. The branches that apply !! to it throw NullPointerException if it was never
     * set.
     */
    private var platformActionListener: PlatformActionListener? = null

    /**
     * Takes effect only for share calls made after it.
     */
    fun setPlatformActionListener(platformActionListener: PlatformActionListener?) {
        this.platformActionListener = platformActionListener
    }

    /**
     * A null name matches none of the NAME checks and falls to the generic branch. QQ has no
     * helper in this method, so it goes to the generic branch too.
     */
    fun shareText(name: String?, bean: ShareBean?) {
        if (name == QZone.NAME) {
            val qqZoneShare = QQZoneShare(platformActionListener)
            qqZoneShare.shareText(bean)
        } else if (name == Wechat.NAME) {
            val wechatShare = WechatShare(platformActionListener)
            wechatShare.shareText(bean)
        } else if (name == WechatFavorite.NAME) {
            val wechatFavoriteShare = WechatFavoriteShare(platformActionListener)
            wechatFavoriteShare.shareText(bean)
        } else if (name == WechatMoments.NAME) {
            val wechatMomentsShare = WechatMomentsShare(platformActionListener)
            wechatMomentsShare.shareText(bean)
        } else {
            // The generic text share sends only the bean's description as text and its title.
            val platform = ShareSDK.getPlatform(name)
            val shareParams = Platform.ShareParams()
            shareParams.text = bean?.mDes
            shareParams.title = bean?.mTitle
            shareParams.shareType = Platform.SHARE_TEXT
            platform.platformActionListener = platformActionListener
            platform.share(shareParams)
        }
    }


    /**
     * 分享单图
     */
    fun shareImage(name: String?, bean: ShareBean?) {
        // Unlike shareText, this method gives QQ its own helper. Any other name gets SHARE_IMAGE
        // params carrying the bean's image URL, text and title.
        if (name == QQ.NAME) {
            val qqShare = QQShare(platformActionListener)
            qqShare.shareImage(bean)
        } else if (name == QZone.NAME) {
            val qqZoneShare = QQZoneShare(platformActionListener)
            qqZoneShare.shareImage(bean)
        } else if (name == Wechat.NAME) {
            val wechatShare = WechatShare(platformActionListener)
            wechatShare.shareImage(bean)
        } else if (name == WechatFavorite.NAME) {
            val wechatFavoriteShare = WechatFavoriteShare(platformActionListener)
            wechatFavoriteShare.shareImage(bean)
        } else if (name == WechatMoments.NAME) {
            val wechatMomentsShare = WechatMomentsShare(platformActionListener)
            wechatMomentsShare.shareImage(bean)
        } else {
            val platform = ShareSDK.getPlatform(name)
            val shareParams = Platform.ShareParams()
            shareParams.text = bean?.mDes
            shareParams.title = bean?.mTitle
            shareParams.imageUrl = bean?.mImgUrl
            shareParams.shareType = Platform.SHARE_IMAGE
            platform.platformActionListener = platformActionListener
            platform.share(shareParams)
        }
    }

    //网页
    fun shareWebPager(name: String?, bean: ShareBean?) {
        // Unlike the other methods, this one fills a OnekeyShare from the bean and shows it. Null
        // fields become empty strings, and mWebUrl fills both titleUrl and url.
        val oks = OnekeyShare()
        // With a null name setPlatform is skipped, so no single platform is fixed.
        if(name != null){
            //指定分享平台
            oks.setPlatform(name)
        }
        // title标题
        oks.setTitle(bean?.mTitle ?: "")
        // titleUrl跳转链接
        oks.setTitleUrl(bean?.mWebUrl ?: "")
        // text是分享文本
        oks.setText(bean?.mDes ?: "")
        // 图片地址
        oks.setImageUrl(bean?.mImgUrl ?: "")
        // 网页链接
        oks.setUrl(bean?.mWebUrl ?: "")
        // show uses MobSDK.getContext() rather than an Activity, so MobSDK must be initialized
        // before this method runs.
        oks.setCallback(platformActionListener)
        // 启动分享GUI
        oks.show(MobSDK.getContext())
    }

    /**
     * 分享视频
     */
    fun shareVideo(name: String?, activity: Activity?, bean: ShareBean?) {
        // Only the QZone helper receives the activity, and it asserts that the activity is
        // non-null. The WeChat helpers get neither the activity nor the bean.
        if (name == QZone.NAME) {
            val qqZoneShare = QQZoneShare(platformActionListener)
            qqZoneShare.shareVideo(activity!!)
        } else if (name == Wechat.NAME) {
            val wechatShare = WechatShare(platformActionListener)
            wechatShare.shareVideo()
        } else if (name == WechatFavorite.NAME) {
            val wechatFavoriteShare = WechatFavoriteShare(platformActionListener)
            wechatFavoriteShare.shareVideo()
        } else if (name == WechatMoments.NAME) {
            val wechatMomentsShare = WechatMomentsShare(platformActionListener)
            wechatMomentsShare.shareVideo()
        } else {
            // The generic branch takes its title and text from the bean and sets filePath to a
            // fixed literal.
            val platform = ShareSDK.getPlatform(name)
            val shareParams = Platform.ShareParams()
            shareParams.text = bean?.mDes
            shareParams.title = bean?.mTitle
            shareParams.filePath = "11"
            shareParams.shareType = Platform.SHARE_VIDEO
            platform.platformActionListener = platformActionListener
            platform.share(shareParams)
        }
    }

    // 分享文件
    fun shareFile(name: String?, activity: Activity?) {
        // Only QZone, Wechat and WechatFavorite are handled. Any other name, including null,
        // returns without sharing or calling the listener. The activity is asserted non-null on
        // the QZone and WechatFavorite branches.
        if (name == QZone.NAME) {
            val qqZoneShare = QQZoneShare(platformActionListener)
            qqZoneShare.shareVideo(activity!!)
        } else if (name == Wechat.NAME) {
            val wechatShare = WechatShare(platformActionListener)
            wechatShare.shareFile()
        } else if (name == WechatFavorite.NAME) {
            val wechatFavoriteShare = WechatFavoriteShare(platformActionListener)
            wechatFavoriteShare.shareFile(activity!!)
        }
    }

    // 分享音乐
    fun shareMusic(name: String?) {

        // The QQ, WechatFavorite and WechatMoments branches throw if the listener is unset, but
        // Wechat accepts null. No branch here takes a bean.
        if (name == QQ.NAME) {
            val qqShare = QQShare(platformActionListener!!)
            qqShare.shareMusic()
        } else if (name == Wechat.NAME) {
            val wechatShare = WechatShare(platformActionListener)
            wechatShare.shareMusic()
        } else if (name == WechatFavorite.NAME) {
            val wechatFavoriteShare = WechatFavoriteShare(platformActionListener!!)
            wechatFavoriteShare.shareMusic()
        } else if (name == WechatMoments.NAME) {
            val wechatMomentsShare = WechatMomentsShare(platformActionListener!!)
            wechatMomentsShare.shareMusic()
        } else {
            // Any other name shares an empty ShareParams with no share type set.
            val platform = ShareSDK.getPlatform(name)
            val shareParams = Platform.ShareParams()
            platform.platformActionListener = platformActionListener
            platform.share(shareParams)
        }
    }

    /**
     * QQ空间/QQ分享小程序
     */
    fun shareQQMiniProgram(name: String?, activity: Activity?) {
        // These are two separate if statements rather than else-if, and any name other than QQ or
        // QZone does nothing. Both branches need the listener to be set.
        if (name == QQ.NAME) {
            val qqShare = QQShare(platformActionListener!!)
            qqShare.shareQQMiniProgram()
        }
        if (name == QZone.NAME) {
            val quZoneShare = QQZoneShare(platformActionListener!!)
            // Only the QZone helper receives the activity, and it is passed through even when
            // null.
            quZoneShare.shareQQMiniProgram(activity)
        }
    }

    // 打开QQ小程序
    fun openQQMiniProgram(name: String?) {
        // Only QQ is handled, and other names return without effect. The listener must already be
        // set.
        if (name == QQ.NAME) {
            val qqShare = QQShare(platformActionListener!!)
            qqShare.openQQMiniProgram()
        }
    }

}
