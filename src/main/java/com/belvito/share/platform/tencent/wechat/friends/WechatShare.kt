package com.belvito.share.platform.tencent.wechat.friends

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.belvito.share.bean.ShareBean
import com.belvito.share.utils.DemoUtils

/**
 * 微信分享
 */
class WechatShare(private val platformActionListener: PlatformActionListener?) {

    init {
        // The return value is ignored, so the instance is created whether or not the client is
        // installed.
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
     * 文件分享
     */
    fun shareFile() {

    }

    /**
     * 文字分享
     */
    fun shareText(bean: ShareBean?) {
        val sp: Platform = ShareSDK.getPlatform(Wechat.NAME)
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
        val sp: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setTitle(bean?.mTitle)
        sp2.setText(bean?.mDes)
        sp2.setImageUrl(bean?.mImgUrl)
        // The same value is set both as URL and as path, leaving the SDK to use whichever form it
        // accepts.
        sp2.setImagePath(bean?.mImgUrl)
        sp2.setShareType(Platform.SHARE_IMAGE)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 网页分享
     */
    fun shareWebpager(bean: ShareBean?) {
        val sp: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setText(bean?.mDes)

        sp2.setTitle(bean?.mTitle)
        sp2.setUrl(bean?.mWebUrl)

        // The image is sent as a URL here, as in the moments and favorite page shares.
        sp2.setImageUrl(bean?.mImgUrl) //网络图片地址
        sp2.setShareType(Platform.SHARE_WEBPAGE)

        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 表情包
     */
    fun shareEmoji() {
        val sp: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val sp2 = Platform.ShareParams()
        // The image address is fixed, so every call shares the same picture.
        sp2.setImageUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg") //网络表情包
        sp2.setShareType(Platform.SHARE_EMOJI)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 小程序
     */
    fun shareMiniProgram() {

    }

    /**
     * 拉起微信小程序
     */
    fun openMiniProgram() {
        val sp: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val sp2 = Platform.ShareParams()
        // This is a raw share type number, not a named constant, and no other share parameters are
        // set.
        sp2.setShareType(12)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }


}
