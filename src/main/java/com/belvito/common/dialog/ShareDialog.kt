/*
 * A bottom-sheet style chooser that shows share channels in a five-column grid and runs the chosen
 * action. Callers set the share payload, the copy, report and in-app flags and the moment id
 * before the dialog builds its channel list, because initData reads the flags only when it fills
 * the adapter. A tap is throttled, then dispatched on the item's type string. The item either
 * opens the report screen, copies the web URL, hands the platform name to ShareManager, or
 * notifies the in-app listener, and then the dialog closes.
 */
package com.belvito.common.dialog

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ClipboardUtils
import com.belvito.common.adapter.ShareAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.databinding.DialogShareBinding
import com.belvito.common.ext.init
import com.belvito.common.util.ClickUtil
import com.belvito.common.util.RouteUtil
import com.belvito.share.bean.ShareBean
import com.belvito.share.bean.ShareTypeBean
import com.belvito.share.bean.getShareChannelData
import com.belvito.share.interfaces.ShareCallback
import com.belvito.share.manager.ShareManager

class ShareDialog : BaseDialogFragment<BaseViewModel, DialogShareBinding>() {

    /**
     * Type strings in display order; initData appends to it and hands it to getShareChannelData to
     * build the adapter items.
     */
    private var mChannelList: MutableList<String> = ArrayList()
    /**
     * Stays null unless setShareData is called; share passes it on as is, and copy does nothing
     * while it is null.
     */
    private var shareBean: ShareBean? = null

    /** 是否显示复制和举报功能（默认都隐藏） */
    private var mIsShowCopy = false
    private var mIsShowReport = false
    private var mIsShowInApp = true
    private var mMomentId = ""

    /** 分享方式 */
    private var mShareType = 4
    /**
     * Only notified for the "in_app" item; if none is set, that tap just closes the dialog.
     */
    private var mOnInAppSharingListener: OnInAppSharingListener? = null

    /** 设置应用内分享监听器 */
    fun setOnInAppSharingListener(listener: OnInAppSharingListener) {
        mOnInAppSharingListener = listener
    }

    fun setShareData(shareBean: ShareBean) {
        this.shareBean = shareBean
    }

    /**
     * 应用内分享监听器
     */
    interface OnInAppSharingListener {
        /** 应用内聊天分享回调 */
        fun onInAppSharingClick()
    }

    private val mAdapter by lazy {
        ShareAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.init(GridLayoutManager(mActivity, 5), mAdapter)
        mDatabind.tvCancel.setOnClickListener {
            dismiss()
        }

        // Taps that ClickUtil.canClick rejects return early and leave the dialog open.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickUtil.canClick()) {
                return@setOnItemClickListener
            }
            // An item with a null type falls through without dismissing. Any non-null type, even
            // one the when does not match, reaches dismiss.
            val shareTypeBean = mAdapter.data[position] as ShareTypeBean?
            if (shareTypeBean != null && shareTypeBean.type != null) {
                // For example, a "wx" item calls share(Wechat.NAME), and "wchat" calls
                // share(WechatMoments.NAME).
                when ((mAdapter.data[position] as ShareTypeBean?)?.type) {
                    "report" -> {
                        // With no moment id set, no report screen opens, but the dialog is still
                        // dismissed below.
                        if (mMomentId.isNotEmpty()) {
                            RouteUtil.startReportActivity(mMomentId, "Moment")
                        }
                    }

                    "copy" -> {
                        shareBean?.let {
                            val webUrl = it.mWebUrl
                            // The toast only appears when a non-empty URL was actually copied.
                            if (!webUrl.isNullOrEmpty()) {
                                ClipboardUtils.copyText(webUrl)
                                showToast("复制成功")
                            }
                        }
                    }

                    "qzone" -> {
                        share(QZone.NAME)
                    }

                    "wx" -> {
                        share(Wechat.NAME)
                    }

                    "wchat" -> {
                        share(WechatMoments.NAME)
                    }

                    "qq" -> {
                        share(QQ.NAME)
                    }

                    "in_app" -> {
                        mOnInAppSharingListener?.onInAppSharingClick()
                    }
                }
                dismiss()
            }
        }
    }

    /**
     * Builds a new ShareManager for each tap, with callbacks that ignore the outcome, and shares
     * the current mShareType and shareBean.
     */
    private fun share(platformName: String) {
        ShareManager(
            mActivity,
            platformName,
            object : ShareCallback {
                override fun onComplete() {

                }

                override fun onError() {
                }

                override fun onCancel() {
                }
            }
        ).shareShow(mShareType, shareBean)

    }

    /**
     * With default flags the list is in_app, wx, wchat. After setShowCopyAndReport(true, true,
     * false) it is wx, wchat, copy, report.
     */
    override fun initData() {
        super.initData()
        if (mIsShowInApp) {
            mChannelList.add("in_app")
        }
        mChannelList.add("wx")
        mChannelList.add("wchat")
        if (mIsShowCopy) {
            mChannelList.add("copy")
        }
        if (mIsShowReport) {
            mChannelList.add("report")
        }
        mAdapter.setList(getShareChannelData(mChannelList))
    }

    /**
     * A call with no arguments restores the defaults: copy hidden, report hidden, in-app shown.
     * New values only matter if set before initData builds the list.
     */
    fun setShowCopyAndReport(
        isShowCopy: Boolean = false,
        isShowReport: Boolean = false,
        isShowInApp: Boolean = true
    ) {
        mIsShowCopy = isShowCopy
        mIsShowReport = isShowReport
        mIsShowInApp = isShowInApp
    }

    fun setReportMomentId(momentId: String) {
        mMomentId = momentId
    }
}
