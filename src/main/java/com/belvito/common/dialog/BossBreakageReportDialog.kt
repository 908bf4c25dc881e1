/*
 * Lets the user file a breakage report for one store order from a bottom sheet. The user can pick
 * up to five certificate images, choose whether goods are sent back, pick a delivery type, and
 * fill in a logistics company and tracking number. The company and number come either from a
 * company list or from scanning a waybill. Picked media flow from PictureSelector into
 * gridImageAdapter, and preview deletions flow back into it; selection, preview and upload all
 * read that one list. Scanning first needs the camera permission, then starts a capture activity
 * whose result onActivityResult checks and sends to a company lookup. The lookup and
 * LogisticsChooseListener both write the company name to the view and its code to mExpressCode.
 */
package com.belvito.common.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belvito.common.R
import com.belvito.common.activity.QCodeCaptureActivity1
import com.belvito.common.adapter.BossGridImageAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.AfterSalesCertificateBean
import com.belvito.common.bean.ChooseLogisticsBean
import com.belvito.common.bean.LossesRefundAddress
import com.belvito.common.databinding.DialogBossBreakageReportBinding
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ListUtils
import com.belvito.common.viewmodel.BossBreakageReportViewModel
import com.belvito.pictureselector.CustomLoadingDialog
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * storeOrderId is only passed to the view model's return-address request made at the end of
 * initView.
 */
class BossBreakageReportDialog(private val storeOrderId: String) : BaseDialogFragment<BossBreakageReportViewModel, DialogBossBreakageReportBinding>(){

    /**
     * The single list of chosen certificate media, created in initView; the !! uses elsewhere
     * assume initView has already run.
     */
    private var gridImageAdapter: BossGridImageAdapter? = null
    /**
     * Created on the first upload and reused for later uploads from the same dialog.
     */
    private var mUploadStrategy: UploadQnImpl? = null
    private var mOnBtnClickListener: OnBtnClickListener? = null
    /**
     * 1 means a tracking number is uploaded and 2 means no logistics, set by the radio group
     * listener.
     */
    private var deliveryType = 1
    /**
     * Mirrors the send-back checkbox, which also shows or hides breakageGroup.
     */
    private var isSendBack = false

    /**
     * Stores a callback for the host; it is replaced by each call.
     */
    fun setOnBtnClickListener(listener: OnBtnClickListener){
        mOnBtnClickListener = listener
    }

    interface OnBtnClickListener{
        fun onBtnClick()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.ivCloseBtn.setOnClickListener {
            dismiss()
        }
        mDatabind.btnCancel.setOnClickListener {
            dismiss()
        }
        mDatabind.btnConfirm.setOnClickListener {

        }

        //凭证图片选择
        mDatabind.rvCertificate.layoutManager = CertificateGridLayoutManager(context)
        // Tapping the add cell opens the gallery, and tapping an item opens a full-screen preview
        // of the grid data at that position with the delete button shown, so deletions come back
        // through MyExternalPreviewEventListener.
        gridImageAdapter = BossGridImageAdapter(
            context, object : BossGridImageAdapter.OnGridImageClickListener {
            override fun onAddPicClick() {
                selectImage()
            }

            override fun onItemClick(v: View?, position: Int) {
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(context))
                    .isPreviewFullScreenMode(true)
                    //viewType 为 2 时注入自定义预览布局
                    .setInjectLayoutResourceListener { context, viewType ->
                        if (viewType == 2) {
                            // Only view type 2 gets the custom preview layout; any other type
                            // returns 0, which leaves the library's own layout.
                            R.layout.ps_custom_fragment_preview
                        } else 0
                    }
                    .setExternalPreviewEventListener(
                        MyExternalPreviewEventListener(
                            gridImageAdapter
                        )
                    )
                    .startActivityPreview(position, true, gridImageAdapter?.data)
            }

            override fun onItemDeleteClick() {

            }

        })
        // This limit of 5 matches setMaxSelectNum(5) in selectImage and the five columns of
        // CertificateGridLayoutManager, so change them together.
        gridImageAdapter!!.setSelectMax(5)
        mDatabind.rvCertificate.adapter = gridImageAdapter

        //是否寄回
        mDatabind.selectCheckbox.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            isSendBack = b
            // The send-back section is visible only while the box is checked.
            mDatabind.breakageGroup.visibility = if(b) View.VISIBLE else View.GONE
        }

        //发货方式选择。1-上传物流单号；2-无需物流
        mDatabind.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
                // Any checked id other than radiobutton1, including -1 when the group is cleared,
                // counts as type 2 and hides the logistics block.
                deliveryType = if(i == R.id.radiobutton1){
                    mDatabind.llPhysicalDistribution.visibility = View.VISIBLE
                    1
                }else {
                    mDatabind.llPhysicalDistribution.visibility = View.GONE
                    2
                }
            }
        })

        // Scanning always goes through the permission request first and never opens the camera
        // directly.
        mDatabind.imgScan.setOnClickListener { v -> requestCameraPermission() }

        mDatabind.tvLogisticsCompany1.setOnClickListener { v ->
            val dialog = ChooseLogisticsCompanyDialog()
            // The chosen name and code are written back into this dialog by
            // LogisticsChooseListener.
            dialog.setOnChooseListener(LogisticsChooseListener(this@BossBreakageReportDialog))
            dialog.show(childFragmentManager, "fuck")
        }

        //退货收件人信息复制
        mDatabind.tvCopy.setOnClickListener {
            // Joins the trimmed name, phone and address on separate lines, so the clipboard gets
            // three lines even when a field is blank.
            val resut: String = mDatabind.tvConsigneeName.text.toString().trim() +
                "\n" +
                    mDatabind.tvConsigneePhone.text.toString().trim() +
                "\n" +
                    mDatabind.tvConsigneeAddress.text.toString().trim()
            ClipboardUtils.copyText(resut)
            showToast("复制成功")
        }

        //获取售后退货地址
        mViewModel.lossesRefundAddress(storeOrderId)
    }

    /**
     * 选择凭证
     */
    private fun selectImage() {
        // Opens the gallery for images only, in multiple-select mode with at most five. The
        // current grid list is passed as the pre-selection, so reopening keeps earlier picks. The
        // result replaces the grid contents through analyticalSelectResults.
        PictureSelector.create(this@BossBreakageReportDialog)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(context))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isOriginalControl(true)
            .isDisplayTimeAxis(false)
            .isFastSlidingSelect(true)
            .setGridItemSelectAnimListener { holder, isSelected ->
                val animatorSet = AnimatorSet()
                // Selecting scales the cell from 1 to 1.12 and deselecting scales it back from
                // 1.12 to 1, on both axes together over 350 ms.
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleX",
                        if (isSelected) 1f else 1.12f,
                        if (isSelected) 1.12f else 1f
                    ),
                    ObjectAnimator.ofFloat(
                        holder,
                        "scaleY",
                        if (isSelected) 1f else 1.12f,
                        if (isSelected) 1.12f else 1f
                    )
                )
                animatorSet.setDuration(350)
                animatorSet.start()
            }
            .setSelectAnimListener { view ->
                val animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.ps_anim_modal_in
                )
                view.startAnimation(animation)
                // This last expression is the lambda's value, so the animation's duration is
                // handed back to the selector.
                animation.getDuration()
            }
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(5)
            .setSelectedData(gridImageAdapter?.data)
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .forResult(MeOnResultCallbackListener(this))
    }

    /**
     * 请求camera权限
     */
    private fun requestCameraPermission() {
        // Requests only the camera permission, with PermissionInterceptor handling the request UI.
        XXPermissions.with(this).permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor ())
            .request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // A partial grant is treated as a refusal, and the scanner is not opened.
                if (!allGranted) {
                    showToast("请开启相机权限")
                    return
                }
                // Request code 2008 must match the check in onActivityResult, or the scan result
                // is ignored.
                QCodeCaptureActivity1.start(mActivity,2008,"扫描快递单号")

            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // Only a permanent denial offers the settings page, and the scanner starts from
                // that page's callback; an ordinary denial does nothing.
                if (doNotAskAgain){
                    DialogUitl.showSimpleDialog(
                        mActivity, "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能", "去设置"
                    ) { dialog, content ->
                        XXPermissions.startPermissionActivity(mActivity,permissions) {
                            QCodeCaptureActivity1.start(mActivity, 2008, "扫描快递单号")
                        }
                    }
                }
            }

        })
    }

    /**
     * 处理选择的media
     * @param result
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Replaces the whole list rather than appending, which is correct because the selector was
        // seeded with the existing items.
        gridImageAdapter?.setList(result)
    }

    /**
     * 驳回
     */
    private fun bossReject() {
        // Uploads only when the grid holds at least one item; with an empty or null list nothing
        // happens.
        if (!ListUtils.listIsEmpty(gridImageAdapter?.data)) {
            uploadSelectResults()
        }
    }

    /**
     * 创建viewModel观察者
     */
    override fun createObserver() {
        super.createObserver()

        // On success the address bean is read from the state; on failure the server's error
        // message is shown as a toast.
        mViewModel.lossesRefundAddressDataState.observeInFragment(this){
            if(it.isSuccess){
                val dataBean: LossesRefundAddress? = it.data
            }else{
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * 选择后结果的回调
     */
    private class MeOnResultCallbackListener (dialog: BossBreakageReportDialog): OnResultCallbackListener<LocalMedia> {
        /**
         * Nested, not inner, so the dialog is held through this explicit reference in order to
         * reach its private analyticalSelectResults.
         */
        private val dialog: BossBreakageReportDialog
        init {
            this.dialog = dialog
        }

        override fun onResult(result: ArrayList<LocalMedia>) {
            dialog.analyticalSelectResults(result)
        }

        /**
         * Cancelling the picker leaves the grid unchanged.
         */
        override fun onCancel() {}
    }

    /**
     * 外部预览事件回调
     */
    private class MyExternalPreviewEventListener(gridImageAdapter: BossGridImageAdapter?) :
        OnExternalPreviewEventListener {
        /**
         * Held so a delete tapped inside the external preview removes the same item from the
         * dialog's grid.
         */
        private val gridImageAdapter: BossGridImageAdapter?

        init {
            this.gridImageAdapter = gridImageAdapter
        }

        /**
         * 预览图片长按回调
         *
         * @param media
         * @return false 不拦截长按事件
         */
        override fun onLongPressDownload(context: android.content.Context, media: LocalMedia): Boolean {
            // Returning false leaves long-press handling to the library.
            return false
        }

        /**
         * 外部预览删除按钮回调
         *
         * @param position
         */
        override fun onPreviewDelete(position: Int) {
            // Removes the item at the preview's position from the adapter and then refreshes the
            // grid.
            gridImageAdapter?.remove(position)
            gridImageAdapter?.notifyItemRemoved(position)
            gridImageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 预览凭证
     */
    private fun previewCertificate(position: Int) {
        // Preview without the delete button; it also plays video automatically in a loop, and a
        // tap pauses or resumes it.
        PictureSelector.create(this@BossBreakageReportDialog)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(context))
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true) //是否循环播放视频
            .isPreviewFullScreenMode(true) //内置预览背景是否全屏
            .isVideoPauseResumePlay(true) //视频预览 再次点击是否执行播放/暂停
            .setCustomLoadingListener { _ ->
                //自定义加载弹窗
                CustomLoadingDialog(context)
            }
            //外部预览自定义交互view，viewType 为 2 时注入自定义预览布局
            .setInjectLayoutResourceListener { context, viewType ->
                if (viewType == 2) {
                    R.layout.ps_custom_fragment_preview
                } else 0
            }
            .startActivityPreview(position, false, gridImageAdapter?.data)
    }

    private fun uploadSelectResults() {
        // Created on first use and then reused.
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImpl(context)
        }
        showLoading()
        val localMedia = ArrayList<UploadBean>()
        // Each item becomes an UploadBean whose file comes from realPath (null when realPath is
        // null). Its type code is 1 for video, 2 for audio and 0 otherwise; for example, a JPEG
        // becomes 0.
        for(media in gridImageAdapter!!.data!!){
            val file = media?.realPath?.let { File(it) }
            localMedia.add(UploadBean(file,
                if (PictureMimeType.isHasVideo(
                        media?.mimeType
                    )
                ) 1 else if (PictureMimeType.isHasAudio(media?.mimeType)) 2 else 0))
        }

        mUploadStrategy?.upload(localMedia, false, object : UploadCallback {
            override fun progress(key: String?, percent: Double) {

            }

            override fun onFinish(results: MutableList<out UploadBean?>?, success: Boolean) {
                // Loading is dismissed in both onFinish and onFailure, so the spinner closes on
                // every outcome.
                dismissLoading()
                // Results are processed only when the upload succeeded with at least one. A failed
                // upload or an empty or null result list sends nothing.
                if (success && results != null && results.isNotEmpty()) {
                    val materiaList = ArrayList<AfterSalesCertificateBean>()
                    for(bean in results){
                        val dto = AfterSalesCertificateBean()
                        dto.materiaUrl = bean?.remoteFileName
                        // Maps the upload type code to the certificate type string: 1 gives "2", 2
                        // gives "3", and anything else gives "1". For example, a video (1) becomes
                        // "2" and an image (0) becomes "1".
                        dto.type = (if(bean?.type == 1) "2" else if(bean?.type == 2) "3" else "1")
                        materiaList.add(dto)
                    }
                    // Serializes the list to JSON text and parses it back, giving a JSONArray of
                    // the same entries.
                    val jsonArray = JSONArray.parseArray(JSON.toJSONString(materiaList))
                }
            }

            override fun onFailure() {
                dismissLoading()
            }
        })
    }


    override fun setWindowAttributes(window: Window?) {
        // Slides in from the bottom; the width is the screen width minus a 0 dp padding, so it
        // spans the full width. The height wraps the content and the window sits at the bottom.
        window?.setWindowAnimations(com.belvito.common.R.style.bottomToTopAnim)
        val params = window?.attributes
        val padding = SizeUtils.dp2px(0f)
        params?.width = ScreenUtils.getScreenWidth() - padding
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.setAttributes(params)
    }

    /**
     * Code of the chosen logistics company, empty until set by a scan lookup or by
     * LogisticsChooseListener; it is public so that listener can write it.
     */
    var mExpressCode:String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful result for request code 2008 that carries result_data.
        if(resultCode == Activity.RESULT_OK && requestCode == 2008 && data != null && data.hasExtra("result_data")) {
            val resultData = data.getStringExtra("result_data")
            // Accepts only non-empty ASCII letters and digits; for example, "SF1234567890" passes,
            // while "SF-123" or a URL is dropped without any message.
            if (!resultData.isNullOrEmpty() && Pattern.matches("^[A-Za-z0-9]+$",resultData)) {
                //快递单号识别成功
                val paramMap = java.util.LinkedHashMap<String, Any?>()
                paramMap["logisticCode"] = resultData
                paramMap["ckey"] = "xiuyuanlive_utils_kuaidi"
                // The lookup runs on the IO scheduler and its result is observed on the main
                // thread, so the callbacks can update views directly.
                HttpCallNew.getApiService().queryLogisticsCompany(
                    ConverterParamUtils.postRequestMap(
                        paramMap
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CommonResponse<ChooseLogisticsBean>() {
                        override fun _OnSuccess(bean: ChooseLogisticsBean?) {
                            // A null bean leaves the number, name and code fields unchanged, so
                            // the scanned number is not written either.
                            if(null != bean){
                                // The scanned tracking number is written into the shipment number field.
                                mDatabind.tvShipmentNumber1.setText(resultData)
                                // A null name or code becomes an empty string rather than "null".
                                mDatabind.tvLogisticsCompany1.text = if(bean.express_name == null) "" else bean.express_name.toString()
                                mExpressCode = if(bean.express_code == null) "" else bean.express_code.toString()
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            // A failed lookup only shows the message, and the fields are left as
                            // they were.
                            showToast(msg)
                        }

                    })
            }
        }
    }
}
