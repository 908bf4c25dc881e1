/*
 * Runs a recharge screen that loads payment channels through RechargeModel, lets the user pick
 * one, enter an amount and, for any channel whose type is not "1", attach a voucher photo, then
 * uploads them with CommonHttpUtil.recharge1. The channel held in mChannelBean decides which
 * account or QR-code group, voucher section and copyable bank fields are shown. For type "1" the
 * server reply carries an order string handed to PayUtil, and a dialog can then start polling the
 * result through the view model. The resultDataState observer and the poll's last round both end
 * in cancelPolling, which opens the recharge record screen and closes this one.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.AliRechargeBean
import com.belvito.common.bean.RechargeChannelBean.PaylistBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.util.PayUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SaveUtils
import com.belvito.common.util.SystemUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityRecharge1Binding
import com.belvito.phonelive.dialog.RechargeChannelDialog
import com.belvito.phonelive.dialog.RechargeSuccessDialog
import com.belvito.phonelive.viewmodel.RechargeModel
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.im.activity.BrandServerActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File

/**
 * The view model supplies channelDataState and resultDataState, and the binding supplies every
 * view used below; both come from BaseActivity.
 */
class RechargeActivity1 : BaseActivity<RechargeModel, ActivityRecharge1Binding>() {
    /**
     * The channel currently chosen, first set to the head of the loaded list and later to whatever
     * RechargeChannelDialog returns. It is read by the recharge checks, the image buttons and
     * recharge() to decide the payment branch.
     */
    private var mChannelBean: PaylistBean? = null
    private var mPollingJob: Job? = null
    //凭证地址
    private var mSrcPath: String = ""
    /**
     * Mirrors the chosen channel's type. It is sent as the recharge type to the server and passed
     * to RechargeChannelDialog so the dialog knows the current choice.
     */
    private var mRechargeType: String = ""
    /**
     * Backing list for RechargeChannelDialog; it is cleared and refilled on every channel
     * response, so it is empty when loading fails.
     */
    private var mRechargeChannelData: ArrayList<PaylistBean> = ArrayList()

    /**
     * Sets up the record link and the clear button, then starts loading channels. That means the
     * channel observer can fire before any channel has been chosen, and mChannelBean stays null
     * until it does.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setRightActionText("充值记录")
        mDatabind.titleBar.rightTextView?.setOnClickListener {
            // Taps that come within 800 ms of the previous one are ignored, so repeated taps do
            // not open the record screen twice.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            RouteUtil.startRechargeRecord()
        }
        mDatabind.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The clear icon is visible exactly while the amount field has text; img_clean hides
            // it again when it empties the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    mDatabind.imgClean.visibility = View.VISIBLE
                } else {
                    mDatabind.imgClean.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        initData()
    }

    private fun initData() {
        // The loading indicator opened here is closed by the channelDataState observer, whether
        // the request succeeds or fails.
        showLoading()
        mViewModel.getRechargeChannel()
    }

    override fun onViewClicked() {
        val views = arrayOf<View>(
            mDatabind.tvRecharge,
            mDatabind.tvAccount,
            mDatabind.imgClean,
            mDatabind.imgResult,
            mDatabind.imgDeleteImg,
            mDatabind.imgWchatCode,
            mDatabind.tvWatchImg,
            mDatabind.tvSaveImg,
            mDatabind.tvWatchSimp,
            mDatabind.imgServer
        )
        // setOnclickNoRepeat wires every view in the array to this single handler, which
        // dispatches on the view id.
        setOnclickNoRepeat(*views) {
            when (it.id) {

                R.id.tv_recharge -> {
                    // The checks run in order and stop at the first that fails: a channel name
                    // must be shown, an amount must be entered, and a voucher path is required
                    // only when a channel is set and its type is not "1". A type "1" channel
                    // therefore submits with mSrcPath empty, and recharge() then sends a null
                    // file.
                    if (mDatabind.tvAccount.text.toString().isEmpty()) {
                        showToast("请确认充值方式")
                    } else if (mDatabind.etMoney.text.toString().isEmpty()) {
                        showToast("请输入金额")
                    } else if (mChannelBean != null && mChannelBean?.type != "1" && mSrcPath.isEmpty()) {
                        showToast("请添加凭证照片")
                    } else {
                        // The button is disabled before the request so a second tap cannot submit
                        // twice. recharge() re-enables it on its early return, and otherwise
                        // HttpCallback.onFinish does.
                        mDatabind.tvRecharge.isEnabled = false
                        recharge()
                    }
                }

                R.id.tv_account -> {
                    // The dialog is given the current list and type. Its callback replaces
                    // mChannelBean and reapplies the layout through setChannelData.
                    val dialog = RechargeChannelDialog(mRechargeChannelData, mRechargeType)
                    dialog.setOnBtnClickListener {
                        mChannelBean = it
                        mChannelBean?.let {
                            setChannelData(it)
                        }
                    }
                    dialog.show(supportFragmentManager, "DomainDialog")
                }

                R.id.img_clean -> {
                    mDatabind.imgClean.visibility = View.GONE
                    mDatabind.etMoney.setText("")
                }

                // Clearing mSrcPath makes the next img_result tap open the album instead of the
                // viewer, and makes a non-"1" channel fail the voucher check again.
                R.id.img_delete_img -> {
                    mSrcPath = ""
                    mDatabind.imgResult.setImageResource(R.mipmap.img_recharge_add)
                    mDatabind.imgDeleteImg.visibility = View.GONE
                }

                // The same view shows the chosen voucher once one exists and picks a new one
                // otherwise. Picking goes through the permission request before the album opens.
                R.id.img_result -> {
                    if (mSrcPath.isNotEmpty()) {
                        watchImg(mSrcPath)
                    } else {
                        verifyPermissions()
                    }
                }

                // The QR view, the view button and the save button act only when the channel has a
                // non-empty image URL. Without one, the taps do nothing.
                R.id.img_wchat_code -> {
                    if (mChannelBean != null && !mChannelBean?.image.isNullOrEmpty()) {
                        watchImg(mChannelBean?.image)
                    }
                }

                R.id.tv_watch_img -> {
                    if (mChannelBean != null && !mChannelBean?.image.isNullOrEmpty()) {
                        watchImg(mChannelBean?.image)
                    }
                }

                R.id.tv_save_img -> {
                    if (mChannelBean != null && !mChannelBean?.image.isNullOrEmpty()) {
                        saveBitmapFile(mChannelBean?.image)
                    }
                }

                R.id.tv_watch_simp -> {
                    if (mChannelBean != null && !mChannelBean?.sample_image.isNullOrEmpty()) {
                        watchImg(mChannelBean?.sample_image)
                    }
                }

                R.id.img_server -> {
                    val intent = Intent(this, BrandServerActivity::class.java)
                    intent.putExtra("t", "秀员")
                    intent.putExtra("type", "xy")
                    startActivity(intent)
                }


            }
        }
    }

    /**
     * Both observers are registered against this activity. The channel observer fills the list and
     * selects a default channel; the result observer decides when polling stops.
     */
    override fun createObserver() {
        mViewModel.channelDataState.observeInActivity(this) {
            dismissLoading()
            // The keyboard is raised for the amount field once channels arrive, whatever the
            // outcome.
            SystemUtil.showSoftInputFromWindow(mDatabind.etMoney)
            mRechargeChannelData.clear()
            if (it.isSuccess) {
                if (it.data != null && !it.data?.paylist.isNullOrEmpty()) {
                    mRechargeChannelData.addAll(it.data?.paylist!!)
                    // The first channel of the response becomes the default selection, so the form
                    // is usable without opening the channel dialog.
                    mChannelBean = it.data?.paylist!![0]
                    mChannelBean?.let {
                        setChannelData(it)
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }
        //监听充值结果
        mViewModel.resultDataState.observeInActivity(this) {
            // A successful reply whose state is not "1" leaves polling running, so the next round
            // asks again. State "1" or any error stops polling and leaves for the record screen.
            if (it.isSuccess) {
                if (it.data?.state == "1") {
                    cancelPolling()
                }
            } else {
                cancelPolling()
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * 提示对话框
     */
    private fun showTipDialog(msg: String?) {
        // Used for reply code 1009. The confirm action opens the recharge record screen and does
        // not finish this activity.
        DialogUitl.showSimpleDialog(
            this,
            msg ?: "",
            "去处理"
        ) { dialog, confirm
            -> RouteUtil.startRechargeRecord()

        }
    }

    /**
     * Each call resets the visible sections from scratch for the new channel. Type "3" shows the
     * account group, "2" shows the QR group, "1" hides both, and any other type leaves both groups
     * as they were.
     */
    private fun setChannelData(channel: PaylistBean) {
        mDatabind.tvAccount.text = channel.name ?: ""
        mRechargeType = channel.type ?: ""
        if ("3" == channel.type) {
            mDatabind.groupAccount.visibility = View.VISIBLE
            mDatabind.groupWchat.visibility = View.GONE
        }
        if ("2" == channel.type) {
            mDatabind.groupAccount.visibility = View.GONE
            mDatabind.groupWchat.visibility = View.VISIBLE
        }
        if ("1" == channel.type) {
            mDatabind.groupAccount.visibility = View.GONE
            mDatabind.groupWchat.visibility = View.GONE
        }
        // The voucher section is hidden only for type "1", matching the voucher check in the
        // recharge click handler.
        mDatabind.layoutVoucher.visibility = if ("1" == channel.type) View.GONE else View.VISIBLE
        // Each bank field gets a trailing tappable copy label from convertSpannable. Setting
        // LinkMovementMethod is what makes the ClickableSpan receive taps; without it the label
        // would be plain coloured text.
        mDatabind.tvBank.text = convertSpannable(channel.bank_name ?: "")
        mDatabind.tvBank.movementMethod = LinkMovementMethod.getInstance() // 添加移动方式

        mDatabind.tvBranch.text = convertSpannable(channel.bank_names ?: "")
        mDatabind.tvBranch.movementMethod = LinkMovementMethod.getInstance() // 添加移动方式

        mDatabind.tvName.text = convertSpannable(channel.bank_title ?: "")
        mDatabind.tvName.movementMethod = LinkMovementMethod.getInstance() // 添加移动方式

        mDatabind.tvAccountNum.text = convertSpannable(channel.bank_no ?: "")
        mDatabind.tvAccountNum.movementMethod = LinkMovementMethod.getInstance() // 添加移动方式

        // Both images are refreshed on each channel change, so a channel without a thumb or image
        // gets an empty URL instead of keeping the previous channel's picture.
        ImageUtil.display(this, channel.thumb ?: "", mDatabind.imgRechargeStyle, false)
        ImageUtil.display(this, channel.image ?: "", mDatabind.imgWchatCode, false)
    }


    /**
     * 充值
     */
    private fun recharge() {
        // Elvis binds tighter than ==, so this reads as (type ?: "") == "1", and a null channel
        // counts as not Alipay.
        val isAliPay = mChannelBean?.type ?: "" == "1"
        // Only the type "1" branch needs the Alipay app. When it is missing the request is never
        // sent, so the button has to be re-enabled here because onFinish will not run.
        if (isAliPay && !CommonAppConfig.isInstallAlipay(this)) {
            showToast(R.string.coin_ali_not_install)
            mDatabind.tvRecharge.isEnabled = true
            return
        }
        showLoading("2_Z", "充值中...")
        // An empty path sends no file, which is the case for type "1" channels and for any channel
        // that passed validation without a voucher.
        val file: File? = if (mSrcPath.isEmpty()) null else File(mSrcPath)
        CommonHttpUtil.recharge1(
            file,
            mRechargeType,
            mDatabind.etMoney.text.toString(),
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                    try {
                        // Code 0 is success, 1009 opens the tip dialog, and any other code shows
                        // the server message. Parse or dialog failures are swallowed by the
                        // surrounding catch.
                        if (code == 0) {
                            val isAliPay = mChannelBean?.type ?: "" == "1"
                            if (isAliPay) {
                                // For type "1" the first info entry is JSON that maps onto
                                // AliRechargeBean. Its orderStr starts payment and its id is what
                                // the result poll queries.
                                val jsonObject: JSONObject? = JSON.parseObject(info?.get(0))
                                if (jsonObject != null) {
                                    val aliRechargeBean: AliRechargeBean? = JSON.toJavaObject(
                                        jsonObject,
                                        AliRechargeBean::class.java
                                    )
                                    if (aliRechargeBean != null && !aliRechargeBean.orderStr.isNullOrEmpty()) {
                                        invokeAliPay(aliRechargeBean.orderStr)
                                        // The dialog appears right after PayUtil is started. Its
                                        // confirm button begins polling with the order id, and its
                                        // cancel button goes straight to the record screen.
                                        DialogUitl.showSimpleDialog(
                                            this@RechargeActivity1,
                                            "如过你已完成，请点击“已完成付款”",
                                            "已完成付款",
                                            "继续支付",
                                            false,
                                            object : DialogUitl.SimpleCallback {
                                                override fun onConfirmClick(
                                                    dialog: Dialog?,
                                                    content: String?
                                                ) {
                                                    refreshResultData(aliRechargeBean.id ?: "")
                                                }

                                                override fun onCancel() {
                                                    goRechargeRecord()
                                                }
                                            })
                                    }
                                }
                            } else {
                                showSuccessDialog(msg)
                            }
                        } else if (code == 1009) {
                            showTipDialog(msg ?: "")
                        } else {
                            showToast(msg ?: "")
                        }
                    } catch (_: Exception) {
                    }
                }

                // Runs after onSuccess or a failure and undoes the button disabling and the
                // loading shown before the request.
                override fun onFinish() {
                    mDatabind.tvRecharge.isEnabled = true
                    dismissLoading()
                }


            })

    }


    /**
     * 检查权限
     */
    private fun verifyPermissions() {
        // Both media and camera permissions are requested together. The album opens only if all
        // are granted.
        XXPermissions.with(this)
            .permission(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // A partial grant does nothing, so the user has to tap again to retry.
                    if (!allGranted) {
                        return
                    }
                    openAlbum()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    // A denial the user can still be asked about again is silently ignored. A
                    // permanent one offers to open the app's permission settings with the denied
                    // list.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@RechargeActivity1,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启访问媒体,相机权限，以正常使用此功能",
                            "去设置"
                        ) { _: Dialog?, _: String? ->
                            XXPermissions.startPermissionActivity(
                                this@RechargeActivity1,
                                permissions
                            )
                        }
                    }
                }
            })
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        // Opens a single-image gallery with a selection limit of one and compression applied, so
        // the result list handed to analyticalSelectResults holds at most one item.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isOriginalControl(true)
            .isDisplayTimeAxis(false)
            .isFastSlidingSelect(true)
            .setCompressEngine(ImageFileCompressEngine())
            .setGridItemSelectAnimListener { holder, isSelected ->

                val selectorTopChecked = ObjectAnimator.ofFloat(
                    holder,
                    "scaleX",
                    if (isSelected) 1f else 1.12f,
                    if (isSelected) 1.12f else 1f
                )
                // Selecting scales the grid item from 1 to 1.12 on both axes and deselecting
                // scales it back, both over 350 ms.
                val selectorBottomChecked = ObjectAnimator.ofFloat(
                    holder,
                    "scaleY",
                    if (isSelected) 1f else 1.12f,
                    if (isSelected) 1.12f else 1f
                )

                val mAnimatorSet = AnimatorSet()
                mAnimatorSet.playTogether(selectorTopChecked, selectorBottomChecked)
                mAnimatorSet.setDuration(350L)
                mAnimatorSet.start()
            }
            .setSelectAnimListener { image ->
                val animation: Animation =
                    AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                image.startAnimation(animation)
                // As the last expression, the animation's duration is what the lambda returns to
                // the picker.
                animation.duration
            }
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .forResult(MeOnResultCallbackListener(this))


    }

    /**
     * Forwards the picker result to the activity it was created with; a cancelled pick leaves the
     * current voucher unchanged.
     */
    private class MeOnResultCallbackListener(rechargeActivity1: RechargeActivity1) :
        OnResultCallbackListener<LocalMedia> {
        private val activity: RechargeActivity1

        init {
            activity = rechargeActivity1
        }

        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
            activity.analyticalSelectResults(result)
        }

        override fun onCancel() {
        }
    }

    /**
     * 解析选择结果
     *
     * @param result
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Any failure while reading the selection is swallowed, leaving the previous voucher and
        // mSrcPath in place.
        try {
            if (ListUtils.listIsEmpty(result)) return
            val media = result[0]
            var path: Any? = media.availablePath
            if (PictureMimeType.isContent(media.availablePath) && !media.isCut) {
                path = Uri.parse(media.availablePath)
            }
            Glide.with(this).load(path).centerCrop().placeholder(R.color.color_F6F6F6)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mDatabind.imgResult)
            mDatabind.imgDeleteImg.visibility = View.VISIBLE
            // Only realPath is kept, because recharge() builds a File from it for the upload. A
            // null realPath leaves mSrcPath empty, so the voucher check still fails for non-"1"
            // channels.
            mSrcPath = media.realPath ?: ""
        } catch (_: Exception) {
        }
    }


    /**
     * 观看图片
     */
    private fun watchImg(imgUrl: String?) {
        if (imgUrl.isNullOrEmpty()) return
        // FullScreenDisplayActivity is given a one-item list starting at position 0, along with
        // the location array's values.
        val intent = Intent(this, FullScreenDisplayActivity::class.java)
        //定义该数组用于存放ImageView左上角的坐标位置
        val location = IntArray(2)
        // 组装数据
        val bundle = Bundle()
        //添加要展示的图片列表
        val list = ArrayList<String>()
        list.add(imgUrl)
        if (list.isNotEmpty()) {
            bundle.putStringArrayList("image_urls", list)
            bundle.putInt("position", 0)
            intent.putExtras(bundle)
            intent.putExtra("locationX", location[0])
            intent.putExtra("locationY", location[1])
            startActivity(intent)
        }
    }


    /**
     * 保存图片
     *
     * @param url
     */
    @SuppressLint("CheckResult")
    private fun saveBitmapFile(url: String?) {
        // Nothing happens for an empty URL or when Glide cannot use this context. In that case no
        // loading indicator is shown, so none is left hanging.
        if (!url.isNullOrEmpty() && this.isValidContextForGlide()) {
            showLoading()
            //保存
            Glide.with(this)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        dismissLoading()
                        // SaveUtils returns a non-empty value on success; an empty or null result
                        // counts as failure.
                        if (!TextUtils.isEmpty(SaveUtils.saveBitmapToAlbum(this@RechargeActivity1, bitmap))) {
                            ToastUtil.show("保存成功")
                        } else {
                            ToastUtil.show("保存失败")
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        dismissLoading()
                        ToastUtil.show("保存失败")
                    }

                    // A load cleared before it finishes still dismisses the loading indicator
                    // shown when it started.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        dismissLoading()
                    }

                })
        }
    }

    /**
     * 在文本后追加可点击的“复制”
     */
    private fun convertSpannable(content: String): CharSequence {
        // Appends a blue tappable label after the value, and the tap copies only the original
        // content. For example "6222" (length 4) plus the 3-character suffix spans indices 4 to 7
        // for both the colour and click spans. Empty input or any exception yields an empty text.
        try {
            if (content.isNullOrEmpty()) {
                return ""
            }
            val addString = " 复制"
            val spannable = SpannableString(content + addString.substring(0, addString.length))
            //可点击字体颜色
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_0AB0F8)),
                content.length, content.length + addString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // updateDrawState turns off the default link underline so only the colour marks the
            // label.
            spannable.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    ClipboardUtils.copyText(content)
                    showToast("复制成功")
                }
            }, content.length, content.length + addString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        } catch (e: Exception) {
            return ""
        }
    }


    /**
     * Starts payment with PayUtil using type "1" and the server's order string. The result
     * callbacks are empty, so the outcome is learned only through the confirm dialog and the
     * result poll.
     */
    private fun invokeAliPay(payInfo: String? = "") {
        val payUtil = PayUtil(this)
        payUtil.pay("1", payInfo ?: "")
        payUtil.setPayResultListener(object : PayUtil.PayResultCallback {
            override fun paySuccess(payResult: String) {
            }

            override fun payFailed(payResult: String) {
            }
        })
    }

    /**
     * The dialog's button sends the user to the recharge record screen and closes this activity.
     */
    private fun showSuccessDialog(message: String?) {
        val successDialog = RechargeSuccessDialog(message)
        successDialog.setOnBtnClickListener(object : RechargeSuccessDialog.OnBtnClickListener {
            override fun onBtnClick() {
                goRechargeRecord()
            }
        })
        successDialog.show(this.supportFragmentManager, "RechargeSuccessDialog")
    }


    /**
     * 轮询充值结果
     */
    private fun refreshResultData(id: String) {
        // The loading shown here is closed by cancelPolling, which every way of ending the poll
        // goes through.
        showLoading("2_Z", "支付中...")
        // Polls the recharge result at most three times, two seconds apart, so about six seconds
        // in all. The job is kept in mPollingJob so that cancelPolling can stop it early once the
        // result observer sees state "1" or an error.
        mPollingJob = lifecycleScope.launch {
            // Requests go out at about 0 s, 2 s and 4 s. On the third (it == 2) cancelPolling runs
            // right after the request is issued, so the coroutine's own job is cancelled and the
            // following delay ends it. Each request's reply reaches resultDataState, which may
            // stop polling sooner.
            repeat(3) {
                if (isActive) {
                    mViewModel.getRechargeResult(id)
                    if (it == 2) {
                        cancelPolling()
                    }
                    delay(2000)
                }
            }
        }
    }

    /**
     * 结束轮询,跳到充值记录
     */
    private fun cancelPolling() {
        // cancelPolling can be reached from the poll and from the result observer, and each call
        // dismisses loading, opens the record screen and finishes this activity. Cancelling a null
        // or finished job does nothing.
        dismissLoading()
        goRechargeRecord()
        mPollingJob?.cancel()
        mPollingJob = null
    }

    /**
     * Opens the recharge record screen and finishes this activity, so back navigation does not
     * return to the form.
     */
    fun goRechargeRecord() {
        RouteUtil.startRechargeRecord()
        finish()
    }


}
