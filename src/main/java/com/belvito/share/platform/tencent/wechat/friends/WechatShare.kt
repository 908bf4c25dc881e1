/*
 * Sends WeChat chat shares through ShareSDK, with each method following the same steps as the
 * favorite and moments classes: fetch the platform, fill a new ShareParams, attach the
 * constructor's listener, then call share. Text, image and page shares read their fields from an
 * optional ShareBean, so a null bean leaves those fields null. shareEmoji and openMiniProgram take
 * no input: the first sends a fixed network image as an emoji, and the second sends only share
 * type 12 with no other fields.
 */
package com.belvito.share.platform.tencent.wechat.friends

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.belvito.share.bean.ShareBean
import com.belvito.share.constant.ShareConstants
import com.belvito.share.utils.DemoUtils

/**
 * 微信分享
 */
class WechatShare(private val platformActionListener: PlatformActionListener?) {

    init {
        // Construction runs the WeChat client check, as in the favorite and moments classes.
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
     * 文件分享
     */
    fun shareFile() {

    }

    /**
     * 文字分享
     */
    fun shareText(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setText(bean?.mDes)
        shareParams.setTitle(bean?.mTitle)
        shareParams.setShareType(Platform.SHARE_TEXT)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 图片分享
     */
    fun shareImage(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setTitle(bean?.mTitle)
        shareParams.setText(bean?.mDes)
        shareParams.setImageUrl(bean?.mImgUrl)
        // The same mImgUrl value is given both as the image URL and as the image path, unlike the
        // moments and favorite image shares, which set only the URL.
        shareParams.setImagePath(bean?.mImgUrl)
        shareParams.setShareType(Platform.SHARE_IMAGE)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 网页分享
     */
    fun shareWebpager(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setText(bean?.mDes)

        shareParams.setTitle(bean?.mTitle)
        shareParams.setUrl(bean?.mWebUrl)

        // The image is sent as a URL here, as in the moments and favorite page shares.
        shareParams.setImageUrl(bean?.mImgUrl) //网络图片地址
        shareParams.setShareType(Platform.SHARE_WEBPAGE)

        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 表情包
     */
    fun shareEmoji() {
        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val shareParams = Platform.ShareParams()
        // The image is fixed here, so every emoji share sends the same picture.
        shareParams.setImageUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg") //网络表情包
        shareParams.setShareType(Platform.SHARE_EMOJI)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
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
        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        val shareParams = Platform.ShareParams()
        // Share type is the literal 12, and no other parameter is set before share.
        shareParams.setShareType(12)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }


}
