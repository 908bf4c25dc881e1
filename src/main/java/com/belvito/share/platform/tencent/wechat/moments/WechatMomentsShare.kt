package com.belvito.share.platform.tencent.wechat.moments

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.moments.WechatMoments

import com.belvito.share.bean.ShareBean
import com.belvito.share.utils.DemoUtils

/**
 * 微信朋友圈分享
 */
class WechatMomentsShare(private val platformActionListener: PlatformActionListener?) {

    init {
        // The check's result is unused, so sharing is attempted even without the client.
        DemoUtils.isValidClient("com.tencent.mm")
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
        val sp: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setText(bean?.mDes)
        sp2.setTitle(bean?.mTitle)
        sp2.setShareType(Platform.SHARE_TEXT)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 图片分享
     */
    fun shareImage(bean: ShareBean?) {
        val sp: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
        val sp2 = Platform.ShareParams()
        // Without a title only the text accompanies the image, and both come through as null when
        // the bean is null.
        sp2.setText(bean?.mDes)
        sp2.setImageUrl(bean?.mImgUrl)
        sp2.setShareType(Platform.SHARE_IMAGE)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 网页分享
     */
    fun shareWebpager(bean: ShareBean?) {
        val sp: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setText(bean?.mDes)

        sp2.setTitle(bean?.mTitle)
        sp2.setUrl(bean?.mWebUrl)

        // mImgUrl is passed as a URL, as shareImage passes the same field.
        sp2.setImageUrl(bean?.mImgUrl)
        sp2.setShareType(Platform.SHARE_WEBPAGE)

        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }


}
