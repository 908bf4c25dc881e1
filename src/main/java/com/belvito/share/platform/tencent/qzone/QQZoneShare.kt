/*
 * Shares text and images to QZone through ShareSDK, and for video starts the system picker so the
 * user can choose a local file. Each share builds a fresh ShareParams, attaches the listener
 * passed to the constructor and calls share. A picked video comes back through the caller's
 * onActivityResult under QZONE_VIDEO. Creating an instance checks for the QQ client package.
 */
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
        val platform: Platform = ShareSDK.getPlatform(QZone.NAME)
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
        val platform: Platform = ShareSDK.getPlatform(QZone.NAME)
        val shareParams = Platform.ShareParams()
        // Unlike shareText, no title is set for an image share.
        shareParams.setText(bean?.mDes)
        shareParams.setImageUrl(bean?.mImgUrl)
        shareParams.setShareType(Platform.SHARE_IMAGE)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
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
        val platform: Platform = ShareSDK.getPlatform(QZone.NAME)
        val shareParams = Platform.ShareParams()
        // Only the share type is sent, with no content fields.
        shareParams.setShareType(15)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    companion object {
        /**
         * Kept in the companion so callers can compare the request code as
         * QQZoneShare.QZONE_VIDEO.
         */
        const val QZONE_VIDEO = 0x92
    }
}
