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
import com.belvito.share.utils.DemoUtils

/**
 * 微信收藏分享
 */
class WechatFavoriteShare(private val platformActionListener: PlatformActionListener?) {

    /**
     * The result of this check is discarded, so construction goes ahead even when the client is
     * missing.
     */
    init {
        DemoUtils.isValidClient("com.tencent.mm")
    }

    /**
     * 文字分享
     */
    fun shareText(bean: ShareBean?) {
        val sp: Platform = ShareSDK.getPlatform(WechatFavorite.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setText(bean?.mDes)
        sp2.setTitle(bean?.mTitle)
        sp2.setShareType(Platform.SHARE_TEXT)
        // The listener is set on a shared platform instance, so the last caller's listener
        // receives the callback.
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 图片分享
     */
    fun shareImage(bean: ShareBean?) {
        val sp: Platform = ShareSDK.getPlatform(WechatFavorite.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setText(bean?.mDes)
        // A null bean leaves every field null and the share still runs.
        sp2.setImageUrl(bean?.mImgUrl)
        sp2.setShareType(Platform.SHARE_IMAGE)
        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
    }

    /**
     * 网页分享
     */
    fun shareWebpager(bean: ShareBean?) {
        val sp: Platform = ShareSDK.getPlatform(WechatFavorite.NAME)
        val sp2 = Platform.ShareParams()
        sp2.setText(bean?.mDes)

        sp2.setTitle(bean?.mTitle)
        sp2.setUrl(bean?.mWebUrl)

        // The image field is passed as a URL here, as shareImage passes the same field.
        sp2.setImageUrl(bean?.mImgUrl)
        sp2.setShareType(Platform.SHARE_WEBPAGE)

        sp.setPlatformActionListener(platformActionListener)
        sp.share(sp2)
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
        // WECHAT_FAV_FILE becomes the request code, so the caller's onActivityResult must match on
        // it.
        openSystemGallery(activity, WECHAT_FAV_FILE)
    }

    private fun openSystemGallery(activity: Activity,shareType:Int) {

        val builder = AlertDialog.Builder(activity)
        builder.setMessage("请选择图片")
            .setPositiveButton("图片") { _: DialogInterface?, _: Int ->
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                // This replaces every existing flag on the intent rather than adding to it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                // The dialog offers only a positive button, so dismissing it starts nothing.
                activity.startActivityForResult(intent, shareType)
            }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    companion object {
        /**
         * This must not collide with other request codes handled by the same activity.
         */
        const val WECHAT_FAV_FILE = 0x91
    }


}
