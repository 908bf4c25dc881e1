/*
 * Sends WeChat favorite shares through ShareSDK and reports their outcome to the listener passed
 * to the constructor, which may be null. Each share method fetches the platform, fills a new
 * ShareParams from the optional ShareBean, attaches the listener and calls share. With a null
 * bean, every field read from it is null. The Activity overload of shareFile only opens a dialog
 * that launches an image picker for result, so the picked image reaches that activity's
 * onActivityResult under WECHAT_FAV_FILE, not this class.
 */
package com.belvito.share.platform.tencent.wechat.favorite

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.favorite.WechatFavorite

import com.belvito.share.bean.ShareBean
import com.belvito.share.constant.ShareConstants
import com.belvito.share.utils.DemoUtils

/**
 * 微信收藏分享
 */
class WechatFavoriteShare(private val platformActionListener: PlatformActionListener?) {

    init {
        // Runs a client check for the WeChat package on every construction, before any share
        // method can be called.
        DemoUtils.isValidClient(ShareConstants.PACKAGE_NAME_WX)
    }

    /**
     * 文字分享
     */
    fun shareText(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(WechatFavorite.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setText(bean?.mDes)
        shareParams.setTitle(bean?.mTitle)
        shareParams.setShareType(Platform.SHARE_TEXT)
        // The listener is attached right before share, so callbacks for this request go to it.
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 图片分享
     */
    fun shareImage(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(WechatFavorite.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setText(bean?.mDes)
        shareParams.setImageUrl(bean?.mImgUrl)
        shareParams.setShareType(Platform.SHARE_IMAGE)
        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
    }

    /**
     * 网页分享
     */
    fun shareWebpager(bean: ShareBean?) {
        val platform: Platform = ShareSDK.getPlatform(WechatFavorite.NAME)
        val shareParams = Platform.ShareParams()
        shareParams.setText(bean?.mDes)

        shareParams.setTitle(bean?.mTitle)
        shareParams.setUrl(bean?.mWebUrl)

        // The image field is passed as a URL here, as shareImage passes the same field.
        shareParams.setImageUrl(bean?.mImgUrl)
        shareParams.setShareType(Platform.SHARE_WEBPAGE)

        platform.setPlatformActionListener(platformActionListener)
        platform.share(shareParams)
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
    fun shareFile(videoPath: String?) {

    }

    /**
     * 文件分享(传activity,可用于系统相册)
     */
    fun shareFile(activity: Activity) {
        // WECHAT_FAV_FILE becomes the request code of the picker started below.
        openSystemGallery(activity, WECHAT_FAV_FILE)
    }

    private fun openSystemGallery(activity: Activity,shareType:Int) {

        val builder = AlertDialog.Builder(activity)
        builder.setMessage("请选择图片")
            .setPositiveButton("图片") { _: DialogInterface?, _: Int ->
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                // shareType serves only as the request code, and the result goes to the activity's
                // onActivityResult.
                activity.startActivityForResult(intent, shareType)
            }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    companion object {
        /**
         * Request code under which the picker result comes back to the activity's
         * onActivityResult.
         */
        const val WECHAT_FAV_FILE = 0x91
    }


}
