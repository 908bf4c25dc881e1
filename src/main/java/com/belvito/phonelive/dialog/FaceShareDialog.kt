/*
 * Shows a share card (avatar, skin age, score and a QR code built from shareUrl) above a
 * five-column grid of share channels. initData fills the grid with four channel keys and fills in
 * the card. Tapping a channel first asks XXPermissions for READ_MEDIA_IMAGES, then shareClick
 * snapshots the layoutSource view into a bitmap and passes it to BitmapUtil. The returned path is
 * stored in both mImagePath and the ShareBean given to setShareData. The channel key then picks a
 * ShareSDK platform for ShareManager, hands the path to the in-app listener, or only shows a
 * toast.
 */
package com.belvito.phonelive.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.adapter.ShareAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.init
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.BitmapUtil
import com.belvito.common.util.ClickUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.databinding.DialogFaceShareBinding
import com.belvito.share.bean.ShareBean
import com.belvito.share.bean.getShareChannelData
import com.belvito.share.interfaces.ShareCallback
import com.belvito.share.manager.ShareManager
import com.xuexiang.xqrcode.XQRCode

/**
 * All four arguments are nullable and default to empty. A null or empty skinAge or source hides
 * that field, and an empty shareUrl leaves the QR image unset.
 */
class FaceShareDialog(
    private val avatarUrl: String? = "",
    private val skinAge: String? = "",
    private val source: String? = "",
    private val shareUrl: String? = ""
) :
    BaseDialogFragment<BaseViewModel, DialogFaceShareBinding>() {

    /**
     * Called only for the "in_app" channel, with the path of the saved snapshot.
     */
    private var mOnInAppSharingListener: OnInAppSharingListener? = null
    /**
     * Stays null until setShareData is called; shareClick then has nowhere to record the image
     * path, and ShareManager receives null.
     */
    private var shareBean: ShareBean? = null
    /**
     * initData appends to this list without clearing it, so each run of initData adds the four
     * keys again.
     */
    private var mChannelList = mutableListOf<String>()
    private val mAdapter by lazy { ShareAdapter() }
    /**
     * Empty until a snapshot succeeds; each channel tap overwrites it.
     */
    private var mImagePath = ""

    //分享类型
    private var mShareType = 2

    fun setOnInAppSharingListener(listener: OnInAppSharingListener) {
        mOnInAppSharingListener = listener
    }

    /**
     * Only the reference is kept, so shareClick's write to mImgUrl changes the caller's own
     * ShareBean object.
     */
    fun setShareData(shareBean: ShareBean) {
        this.shareBean = shareBean
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置RecyclerView
        mDatabind.recyclerView.init(GridLayoutManager(mActivity, 5), mAdapter)
        mDatabind.tvCancel.setOnClickListener {
            dismiss()
        }

        //监听点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ClickUtil.canClick()) {
                // This skips the permission request and the share entirely, not just the click
                // handling.
                return@setOnItemClickListener
            }
            // The tapped position is captured by the callbacks below, so the share runs later
            // against that same adapter index.
            XXPermissions.with(mActivity)
                .permission(Permission.READ_MEDIA_IMAGES)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant shows a toast and stops; the dialog stays open.
                        if (!allGranted) {
                            GlobalToastUtils.showToast("请开启存储权限")
                            return
                        }
                        shareClick(mAdapter, position)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // A denial that can still be asked again does nothing. Only a permanent
                        // denial offers the settings screen, and its return callback retries
                        // shareClick without checking the permission here.
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(
                                mActivity,
                                "权限申请",
                                "在设置-应用-秀员-权限中开启存储权限，以正常使用分享功能",
                                "去设置"
                            ) { dialog, which ->
                                XXPermissions.startPermissionActivity(mActivity, permissions) {
                                    shareClick(mAdapter, position)
                                }
                            }
                        }
                    }
                })
        }
    }

    private fun shareClick(adapter: ShareAdapter, position: Int) {
        try {
            // The drawing cache has to be enabled before drawingCache can return a bitmap; if it
            // returns null, nothing below runs and the dialog stays open.
            mDatabind.layoutSource.apply {
                isDrawingCacheEnabled = true
            }
            mDatabind.layoutSource.drawingCache?.let {
                // The bitmap is taken from the cache before the cache is switched off on the next
                // line.
                val bitmap = Bitmap.createBitmap(it)
                bitmap?.let { bp ->
                    mDatabind.layoutSource.isDrawingCacheEnabled = false
                    mImagePath = BitmapUtil.getFileSavedBitmap(mActivity, bp).absolutePath
                    shareBean?.mImgUrl = mImagePath
                    // After this point the channels use only the file path, so the bitmap can be
                    // recycled.
                    if (!TextUtils.isEmpty(mImagePath)) {
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                        // A null channel type does nothing, and the dialog is not dismissed.
                        if (adapter.data[position]?.type != null) {
                            // Maps the adapter's channel key to a ShareSDK platform name.
                            // "save_img" needs no further work because the snapshot already
                            // produced mImagePath above.
                            when (adapter.data[position]?.type) {
                                "qq" -> share(QQ.NAME)
                                "qzone" -> share(QZone.NAME)
                                "wx" -> share(Wechat.NAME)
                                "wchat" -> share(WechatMoments.NAME)
                                "in_app" -> {
                                    mOnInAppSharingListener?.onInAppSharingClick(mImagePath)
                                }

                                "save_img" -> {
                                    showToast("保存成功")
                                }
                            }
                            // Runs for any non-null type, including keys that match no branch.
                            dismiss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as one from the file step or a bad position, ends here with a
            // failure toast, and the dialog stays open.
            e.printStackTrace()
            GlobalToastUtils.showToast("分享失败")
        }
    }

    /**
     * The callbacks are empty, so the outcome of a share is ignored. mShareType is passed through
     * unchanged.
     */
    private fun share(platformName: String) {
        ShareManager(mActivity, platformName, object : ShareCallback {
            override fun onCancel() {

            }

            override fun onComplete() {

            }

            override fun onError() {

            }
        }).shareShow(mShareType, shareBean)
    }

    override fun initData() {
        super.initData()
        //处理数据
        mChannelList.add("in_app")
        // The keys are passed to getShareChannelData in this order.
        mChannelList.add("wx")
        mChannelList.add("wchat")
        mChannelList.add("save_img")
        mAdapter.setList(getShareChannelData(mChannelList))

        ImageUtil.display(mActivity, avatarUrl, mDatabind.imgAvatar)
        // Null becomes an empty string. For example, "25" shows "25岁", and null shows "岁" alone,
        // which is then hidden below.
        mDatabind.tvSkinAge.text = "${skinAge ?: ""}" + "岁"
        mDatabind.tvHealthScore.text = "${source ?: ""}" + "分"
        if (skinAge.isNullOrEmpty()) {
            // INVISIBLE keeps the layout space, so the card does not shift when a value is
            // missing.
            mDatabind.tvSkinAge.visibility = View.INVISIBLE
            mDatabind.tvSkinAgeTitle.visibility = View.INVISIBLE
        } else {
            mDatabind.tvSkinAge.visibility = View.VISIBLE
            mDatabind.tvSkinAgeTitle.visibility = View.VISIBLE
        }
        if (source.isNullOrEmpty()) {
            mDatabind.tvHealthScore.visibility = View.INVISIBLE
            mDatabind.tvHealthScoreTitle.visibility = View.INVISIBLE
        } else {
            mDatabind.tvHealthScore.visibility = View.VISIBLE
            mDatabind.tvHealthScoreTitle.visibility = View.VISIBLE
        }
        if (!shareUrl.isNullOrEmpty()) {
            // The QR code is built 75 by 75 with no logo.
            mDatabind.imgCode.setImageBitmap(XQRCode.createQRCodeWithLogo(shareUrl, 75, 75, null))
        }
    }

    interface OnInAppSharingListener {
        fun onInAppSharingClick(imgPath: String = "")
    }
}
