package com.belvito.share.platform.tencent.qzone

import android.app.Activity
import android.content.Intent

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qzone.QZone

import com.belvito.share.bean.ShareBean
import com.belvito.share.constant.ShareConstants
import com.belvito.share.utils.DemoUtils

/**
 * QQ空间分享
 */
class QQZoneShare(private val platformActionListener: PlatformActionListener?) {

    init {
        DemoUtils.isValidClient(ShareConstants.PACKAGE_NAME_QQ)
    }

    /**
     * 文字分享
     */
    fun shareText(bean: ShareBean?) {
        val sp: Platform = ShareSDK.getPlatform(QZone.NAME)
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
        val sp: Platform = ShareSDK.getPlatform(QZone.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setText(bean?.mDes)
        sp2.setImageUrl(bean?.mImgUrl)
        sp2.setShareType(Platform.SHARE_IMAGE)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 视频分享：QQ空间只收本地视频，先从系统相册选一个
     */
    fun shareVideo(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "video/*"
        // QZONE_VIDEO becomes the request code, so the caller's onActivityResult must match on it.
        activity.startActivityForResult(intent, QZONE_VIDEO)
    }

    /**
     * 分享QQ小程序
     */
    fun shareQQMiniProgram(activity: Activity?) {
        val sp: Platform = ShareSDK.getPlatform(QZone.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setShareType(15)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    companion object {
        const val QZONE_VIDEO = 0x92
    }
}
