/*
 * Sends WeChat moments shares through ShareSDK and reports results to the listener passed to the
 * constructor. Each method gets the moments platform, fills a new ShareParams from the optional
 * ShareBean, attaches the listener and calls share, so a null bean sends null fields. Construction
 * runs the WeChat client check first.
 */
package com.belvito.share.platform.tencent.wechat.moments

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.moments.WechatMoments

import com.belvito.share.bean.ShareBean
import com.belvito.share.constant.ShareConstants
import com.belvito.share.utils.DemoUtils

/**
 * 微信朋友圈分享
 */
class WechatMomentsShare(private val platformActionListener: PlatformActionListener?) {

    init {
        DemoUtils.isValidClient(ShareConstants.PACKAGE_NAME_WX)
    }

    /**
     * 音乐分享
     */
    fun shareMusic() {

    }

    /**
     * 视频分享
     */
    fun shareVideo() {

    }

    /**
     * 文字分享
     */
    fun shareText(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setText(bean?.mDes)
        shareParams.setTitle(bean?.mTitle)
        // Text shares set both description and title, while the image share below sets description
        // and image URL but no title.
        shareParams.setShareType(Platform.SHARE_TEXT)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 图片分享
     */
    fun shareImage(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setText(bean?.mDes)
        shareParams.setImageUrl(bean?.mImgUrl)
        // Only the image URL is set, not an image path, so the picture comes from mImgUrl as a
        // URL.
        shareParams.setShareType(Platform.SHARE_IMAGE)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 网页分享
     */
    fun shareWebpager(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setText(bean?.mDes)

        shareParams.setTitle(bean?.mTitle)
        shareParams.setUrl(bean?.mWebUrl)

        // mImgUrl is passed as a URL, as shareImage passes the same field.
        shareParams.setImageUrl(bean?.mImgUrl)
        // The webpage type makes mWebUrl the shared link, with title, text and image set alongside
        // it.
        shareParams.setShareType(Platform.SHARE_WEBPAGE)

        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }


}
