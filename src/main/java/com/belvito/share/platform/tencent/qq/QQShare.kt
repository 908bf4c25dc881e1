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
        val sp: Platform = ShareSDK.getPlatform(QQ.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setTitle(bean?.mTitle)
        sp2.setText(bean?.mDes)
        sp2.setImageUrl(bean?.mImgUrl)
        sp2.setShareType(Platform.SHARE_IMAGE)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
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
        val sp: Platform = ShareSDK.getPlatform(QQ.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setShareType(15)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 拉起QQ小程序
     */
    fun openQQMiniProgram() {
        val sp: Platform = ShareSDK.getPlatform(QQ.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setShareType(22)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }
}
