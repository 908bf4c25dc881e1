/*
 * Routes a share request, chosen by an integer share type, to a helper that performs it. Most
 * types build a fresh PlatformShareManager for the platform name given at construction, and the
 * emoji and WeChat mini program types use WechatShare instead. Every helper receives the one
 * listener held here. That listener forwards the SDK's complete, error and cancel results to the
 * optional ShareCallback. Completion and error also show a toast on the activity's UI thread.
 */
package com.belvito.share.manager

import android.app.Activity
import android.util.Log
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.mob.MobSDK
import com.belvito.share.bean.ShareBean
import com.belvito.share.interfaces.ShareCallback
import com.belvito.share.platform.tencent.wechat.friends.WechatShare

import java.util.HashMap

class ShareManager(
    private var context: Activity?,
    private var mPlatformNmae: String?,
    private val mShareCallback: ShareCallback?
) {

    /**
     * One instance is shared by all helpers this manager creates. Being an inner class, it reads
     * the enclosing context and callback.
     */
    private var myPlatformActionListener = MyPlatformActionListener()

    fun shareShow(shareType: Int, bean: ShareBean?) {
        // A type code with no matching branch does nothing, and no callback fires. Only the text,
        // image, web page and video branches pass the bean on. The other branches ignore it.
        when (shareType) {
            Platform.SHARE_TEXT -> {
                shareText(bean)
            }
            Platform.SHARE_IMAGE -> {
                shareImage(bean)
            }
            Platform.SHARE_WEBPAGE -> {
                shareWebPage(bean)
            }
            5 -> {
                shareMusic()
            }
            Platform.SHARE_VIDEO -> {
                shareVideo(bean)
            }
            8 -> {
                shareFiles()
            }
            Platform.SHARE_EMOJI -> {
                shareEmoji()
            }
            11 -> {
                shareMiniProgram()
            }
            12 -> {
                openWXMiniProgram()
            }
            15 -> {
                shareQQMiniProgram()
            }
            22 -> {
                openQQMiniProgram()
            }
        }
    }

    /**
     * 打开qq小程序
     */
    private fun openQQMiniProgram() {
        // Each request builds a new PlatformShareManager and attaches the shared listener before
        // starting the action. The other non-WeChat handlers below follow the same pattern.
        val platformShareManager = PlatformShareManager()
        platformShareManager.setPlatformActionListener(myPlatformActionListener)
        platformShareManager.openQQMiniProgram(mPlatformNmae)
    }

    /**
     * 处理纯文本文字分享
     */
    private fun shareText(bean: ShareBean?) {
        val platformShareManager = PlatformShareManager()
        platformShareManager.setPlatformActionListener(myPlatformActionListener)
        platformShareManager.shareText(mPlatformNmae, bean)
    }

    /**
     * 处理分享视频
     */
    private fun shareVideo(bean: ShareBean?) {
        val platformShareManager = PlatformShareManager()
        platformShareManager.setPlatformActionListener(myPlatformActionListener)
        // Video, file and QQ mini program sharing also receive the activity, which may be null.
        platformShareManager.shareVideo(mPlatformNmae, context, bean)
    }

    /**
     * 分享图片
     */
    private fun shareImage(bean: ShareBean?) {
        val platformShareManager = PlatformShareManager()
        platformShareManager.setPlatformActionListener(myPlatformActionListener)
        platformShareManager.shareImage(mPlatformNmae, bean)
    }

    /**
     * 分享文件
     */
    private fun shareFiles() {
        val platformShareManager = PlatformShareManager()
        platformShareManager.setPlatformActionListener(myPlatformActionListener)
        platformShareManager.shareFile(mPlatformNmae, context)
    }

    /**
     * 分享表情[微信]
     */
    private fun shareEmoji() {
        // WechatShare gets only the listener, not the platform name or bean.
        val wechatShare = WechatShare(myPlatformActionListener)
        wechatShare.shareEmoji()


    }

    /**
     * 分享小程序 [微信]
     */
    private fun shareMiniProgram() {
        val wechatShare = WechatShare(myPlatformActionListener)
        wechatShare.shareMiniProgram()
    }

    /**
     * 打开小程序 [微信]
     */
    private fun openWXMiniProgram() {
        val wechatShare = WechatShare(myPlatformActionListener)
        wechatShare.openMiniProgram()
    }


    /**
     * 分享网页
     */
    private fun shareWebPage(bean: ShareBean?) {
        val platformShareManager = PlatformShareManager()
        platformShareManager.setPlatformActionListener(myPlatformActionListener)
        platformShareManager.shareWebPager(mPlatformNmae, bean)
    }

    /**
     * 分享音乐
     */
    private fun shareMusic() {
        val platformShareManager = PlatformShareManager()
        platformShareManager.setPlatformActionListener(myPlatformActionListener)
        platformShareManager.shareMusic(mPlatformNmae)
    }

    /**
     * 分享小程序 [qq]
     */
    private fun shareQQMiniProgram() {
        val platformShareManager = PlatformShareManager()
        platformShareManager.setPlatformActionListener(myPlatformActionListener)
        platformShareManager.shareQQMiniProgram(mPlatformNmae, context)
    }

    inner class MyPlatformActionListener : PlatformActionListener {

        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            // If context is null, this block is skipped entirely. No callback runs and no toast is
            // shown.
            context?.runOnUiThread {
                try {
                    mShareCallback?.onComplete()
                    // The toast uses the SDK's context rather than the activity. Any exception
                    // from the callback or the toast is caught and logged, so it does not
                    // propagate.
                    Toast.makeText(MobSDK.getContext(), "分享完成", Toast.LENGTH_SHORT).show()
                } catch (e: Throwable) {
                    Log.e("QQQ", " ShareTypeManager  onComplete===> $e")
                }
            }
        }

        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            throwable.printStackTrace()
            // The message is built here, outside the posted block, and is appended to the failure
            // toast text.
            val errorMsg = throwable.toString()
            context?.runOnUiThread {
                try {
                    mShareCallback?.onError()
                    Toast.makeText(
                        MobSDK.getContext(),
                        "分享失败$errorMsg", Toast.LENGTH_SHORT
                    )
                        .show()

                } catch (e: Throwable) {
                    Log.e("QQQ", " ShareTypeManager  onError===> $e")
                }
            }
        }

        override fun onCancel(platform: Platform, i: Int) {
            // Unlike completion and error, cancel does not hop to the UI thread, does not depend
            // on context and shows no toast. The callback is invoked on whatever thread the SDK
            // calls from.
            try {
                mShareCallback?.onCancel()
            } catch (e: Throwable) {
                Log.e("QQQ", " ShareTypeManager  onCancel===> $e")
            }

        }
    }


}
