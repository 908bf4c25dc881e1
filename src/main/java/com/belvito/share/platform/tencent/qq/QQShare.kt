/*
 * Sends content to QQ through ShareSDK. Each share method fetches the QQ platform, fills a fresh
 * ShareParams, attaches the listener given at construction and calls share. Creating an instance
 * checks whether the QQ client package is installed.
 */
package com.belvito.share.platform.tencent.qq

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ

import com.belvito.share.bean.ShareBean
import com.belvito.share.constant.ShareConstants
import com.belvito.share.utils.DemoUtils

/**
 * QQ分享
 */
class QQShare(private val platformActionListener: PlatformActionListener?) {

    init {
        DemoUtils.isValidClient(ShareConstants.PACKAGE_NAME_QQ)
    }

    /**
     * 图片分享
     */
    fun shareImage(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(QQ.NAME)
        val shareParams = Platform.ShareParams()
        // A null bean makes every safe call yield null, so the share is still sent, with null
        // title, text and image.
        shareParams.setTitle(bean?.mTitle)
        shareParams.setText(bean?.mDes)
        shareParams.setImageUrl(bean?.mImgUrl)
        shareParams.setShareType(Platform.SHARE_IMAGE)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 音乐分享
     */
    fun shareMusic() {

    }

    /**
     * 分享QQ小程序
     */
    fun shareQQMiniProgram() {
        // Only the share type is set here; no title, text or image goes with this request.
        val platform: Platform = ShareSDK.getPlatform(QQ.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setShareType(15)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 拉起QQ小程序
     */
    fun openQQMiniProgram() {
        val platform: Platform = ShareSDK.getPlatform(QQ.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setShareType(22)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }
}
