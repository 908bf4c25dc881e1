/*
 * Lets a user apply for after-sales service on an order: it loads the order's goods through the
 * view model, then lets the user tick goods, pick a service type and a reason, describe the
 * problem and attach up to three images or videos before one request is submitted. initView wires
 * the lists and clicks and triggers the load. createObserver fills the goods list, and after a
 * successful submission it opens the after-sales detail and closes. initView reads mServiceType
 * and mReason once, so they must already hold the intent values by then. When proofs are attached
 * they are uploaded first, and the request is sent from the upload callback with their remote
 * names added.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.AfterSalesCertificateBean
import com.belvito.common.bean.AfterSalesGoodsBean
import com.belvito.common.bean.AfterSalesGoodsParamBean
import com.belvito.common.dialog.ReasonReturnDialog
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ApplyAfterSalesCertificateAdapter
import com.belvito.phonelive.adapter.ApplyAfterSalesGoodsAdapter
import com.belvito.phonelive.databinding.ActivityApplyAfterSalesBinding
import com.belvito.phonelive.viewmodel.ApplyAfterSalesViewModel
import com.belvito.pictureselector.CustomLoadingDialog
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import java.io.File

/**
 * The activity is its own click listener, so the five tappable views share one onClick that
 * dispatches on the view id.
 */
class ApplyAfterSalesActivity :
    BaseActivity<ApplyAfterSalesViewModel, ActivityApplyAfterSalesBinding>(), View.OnClickListener {


    /**
     * The order the request is made for, always sent as "orderId" and also passed to the goods
     * lookup.
     */
    @JvmField
    var mOrderId: String = ""

    /**
     * Passed to the goods lookup and sent as "afterSalesOrderId" only when non-empty.
     */
    @JvmField
    var mAfterSalesOrderId: String = ""

    @JvmField
    var mServiceType: String = "2"      // 服务类型 1 仅退款，2 退货退款


    /**
     * Reason code set by the reason dialog and sent as "reason"; null is sent as an empty string.
     */
    @JvmField
    var mReasonReturnType: String? = ""

    /**
     * Reason text shown at start when non-empty; the submit check reads the label, not this field.
     */
    @JvmField
    var mReason: String = ""

    @JvmField
    var mAfterSalesGoodsStr: String = ""


    private val mAdapter by lazy { ApplyAfterSalesGoodsAdapter() }
    private val mCertificateAdapter by lazy { ApplyAfterSalesCertificateAdapter() }
    /**
     * Mirrors the proofs shown by mCertificateAdapter, and its size gates the picker at three.
     */
    private val mCertificateData = mutableListOf<LocalMedia?>()

    /**
     * Created on the first upload and reused for later ones.
     */
    private var mUploadStrategy: UploadQnImpl? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Selection is set before the empty check below, and an empty type already selects the
        // return-and-refund tab, which matches the "2" it is reset to.
        mDatabind.tvRefunds.isSelected = mServiceType != "1"                // 退货退款
        mDatabind.tvOnlyRefund.isSelected = mServiceType == "1"             // 仅退款

        if (mServiceType.isEmpty()) {
            mServiceType = "2"
        }
        if (mReason.isNotEmpty()) {
            mDatabind.tvReasonReturn.text = mReason
        }

        // Vertical scrolling is switched off, so the goods list never scrolls on its own.
        val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDatabind.rv.layoutManager = layoutManager
        mDatabind.rv.adapter = mAdapter
        // Toggles one goods item, then recomputes the refund total over every selected item.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.let {
                it.selected = !it.selected
                // Passes the "select" payload instead of requesting a full rebind of the row.
                mAdapter.notifyItemChanged(position, "select")
            }
            // 退款总金额
            var total = "0"
            // Starts from "0" and adds each selected item's refundAmount through NumberUtils.add,
            // so with nothing selected the label shows 0.
            for (goods in mAdapter.data) {
                if (goods?.selected == true) {
                    total = NumberUtils.add(total, goods.refundAmount).toString()
                }
            }
            mDatabind.tvRefundAmount.text = total
        }


        mDatabind.rvCertificate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvCertificate.adapter = mCertificateAdapter
        mCertificateAdapter.setOnItemClickListener { _, _, position ->
            previewCertificate(position)

        }
        mCertificateAdapter.addChildClickViewIds(R.id.img_delete)
        mCertificateAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_delete) {
                // After a removal the mirror list is rebuilt from the adapter, so the three-proof
                // limit counts only what is still shown.
                mCertificateAdapter.removeAt(position)
                mCertificateData.clear()
                mCertificateData.addAll(mCertificateAdapter.data)
            }
        }

        mDatabind.tvOnlyRefund.setOnClickListener(this)
        mDatabind.tvRefunds.setOnClickListener(this)
        mDatabind.tvReasonReturn.setOnClickListener(this)
        mDatabind.imgChooseUpload.setOnClickListener(this)
        mDatabind.tvConfirm.setOnClickListener(this)

        mDatabind.etQuestionDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the typed length against 100; for example, 12 characters gives "12/100".
                // This watcher does not cut the text.
                mDatabind.tvNum.text = "${s?.length ?: 0}/100"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        initData()
    }

    private fun initData() {
        // Results arrive through goodsInfoDataState in createObserver.
        mViewModel.getCheckoutGoodsDetail(mOrderId, mAfterSalesOrderId)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.goodsInfoDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                state.data?.let {
                    // Appends to mGoodsData rather than replacing it.
                    mGoodsData.addAll(it)
                }
                mAdapter.setList(mGoodsData)
            } else {
                // On failure the list is still reset to the goods already held, and then the error
                // is shown.
                mAdapter.setList(mGoodsData)
                showToast(state.errorMsg)
            }
        }

        mViewModel.applyDataState.observeInActivity(this) { state ->
            if (state.isSuccess) {
                // Opens the after-sales detail with the returned data and closes this screen.
                RouteUtil.startAfterSalesDetail(state.data)
                finish()
            } else {
                showToast(state.errorMsg)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_only_refund -> {
                mDatabind.tvRefunds.isSelected = false
                mDatabind.tvOnlyRefund.isSelected = true
                mServiceType = "1"
            }

            R.id.tv_reason_return -> {
                // The dialog is given the current code, and its choice updates both the code and
                // the label.
                val dialog = ReasonReturnDialog(mReasonReturnType)
                dialog.setOnChooseListener(object : ReasonReturnDialog.OnChooseListener {
                    override fun onChooseListener(desc: String?, type: String?) {
                        mReasonReturnType = type
                        mDatabind.tvReasonReturn.text = desc ?: ""
                    }
                })
                dialog.show(supportFragmentManager, "ReasonReturnDialog")
            }

            R.id.tv_refunds -> {
                mDatabind.tvRefunds.isSelected = true
                mDatabind.tvOnlyRefund.isSelected = false
                mServiceType = "2"
            }

            R.id.img_choose_upload -> {
                // Refuses once three proofs are held; the picker also caps its selection at three.
                if (mCertificateData.size >= 3) {
                    showToast("最多上传3张凭证")
                } else {
                    chooseUploadCertificate()
                }
            }

            R.id.tv_confirm -> {
                applyAfterSales()
            }
        }
    }

    private val mGoodsData = mutableListOf<AfterSalesGoodsBean>()


    private fun applyAfterSales() {
        // Checks run in order: a reason must be shown, then at least one item must be ticked.
        // Either failure shows a toast and sends nothing.
        if (mDatabind.tvReasonReturn.text.toString().trim().isEmpty()) {
            showToast("请选择退款原因")
            return
        }
        val products = mutableListOf<AfterSalesGoodsParamBean>()
        for (goods in mAdapter.data) {
            if (goods?.selected == true) {
                // Only the barcode, product id and SKU id of each ticked item are sent.
                val param = AfterSalesGoodsParamBean()
                param.barCode = goods.barCode
                param.productId = goods.productId
                param.productSkuId = goods.productSkuId
                products.add(param)
            }
        }
        if (products.isEmpty()) {
            showToast("请选择售后商品")
            return
        }
        val params = mutableMapOf<String, Any>()
        params["orderId"] = mOrderId
        if (mAfterSalesOrderId.isNotEmpty()) {
            params["afterSalesOrderId"] = mAfterSalesOrderId
        }
        params["serviceType"] = mServiceType
        params["reason"] = mReasonReturnType ?: ""
        // Turns the beans into a fastjson JSONArray, so the map carries JSON objects rather than
        // bean instances.
        val json = JSONArray.parseArray(JSON.toJSONString(products))
        params["items"] = json

        val content = mDatabind.etQuestionDesc.text.toString().trim()
        if (content.isNotEmpty()) {
            params["content"] = content
        }

        // Without proofs the request goes straight to the view model; otherwise it is sent after
        // the upload finishes.
        if (mCertificateAdapter.data.isEmpty()) {
            mViewModel.applyAfterSales(params)
        } else {
            uploadSelectResults(params)
        }
    }

    /**
     * 选择上传凭证
     *
     */
    private fun chooseUploadCertificate() {
        // Opens a multi-select gallery of images and videos, preselecting the current proofs
        // through setSelectedData.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(ExoPlayerEngine())
            .setMaxSelectNum(3)
            .setMaxVideoSelectNum(3)
            .isOriginalControl(true)
            .isWithSelectVideoImage(true) // 图片视频可以同时选择
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setGridItemSelectAnimListener { v: View, isSelected: Boolean ->
                val scaleX = ObjectAnimator.ofFloat(v, "scaleX", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f)
                // Selecting scales the cell from 1 to 1.12 and deselecting scales it from 1.12
                // back to 1, on both axes together over 350 ms.
                val scaleY = ObjectAnimator.ofFloat(v, "scaleY", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f)
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(scaleX, scaleY)
                animatorSet.setDuration(350L)
                animatorSet.start()
            }
            .setSelectAnimListener { view: View ->
                val animation =
                    AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                view.startAnimation(animation)
                // The lambda's last expression, the animation's duration, is its return value.
                animation.duration
            }
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .isMaxSelectEnabledMask(true)
            .setSelectedData(mCertificateAdapter.data)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // An empty result leaves the current proofs unchanged.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // 结果已包含之前选中的凭证
                    mCertificateData.clear()
                    mCertificateData.addAll(result)
                    // Null entries stay in mCertificateData but are dropped from the adapter.
                    mCertificateAdapter.setList(mCertificateData.filterNotNull())
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }


    /**
     * 预览凭证
     *
     */
    private fun previewCertificate(position: Int) {
        // Opens a full-screen preview at the tapped position over the adapter's proofs, with
        // videos auto-playing in a loop. Only the preview layout is swapped for the custom one;
        // every other resource keeps the default.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .setCustomLoadingListener { context: Context ->
                return@setCustomLoadingListener CustomLoadingDialog(this)
            }
            .setInjectLayoutResourceListener { context: Context?, resourceSource: Int ->
                return@setInjectLayoutResourceListener if (resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE) R.layout.ps_custom_fragment_preview else InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
            }
            .startActivityPreview(position, false, mCertificateAdapter.data as ArrayList<LocalMedia?>)
    }

    //进行上传
    private fun uploadSelectResults(params: MutableMap<String, Any>) {
        // The loading indicator shown below is dismissed in both onFinish and onFailure.
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImpl(this)
        }
        this.showLoading()

        //构建上传列表
        val uploadData = mutableListOf<UploadBean>()
        for (media in mCertificateAdapter.data) {
            // A proof with no real path is queued with a null file.
            val file = if (media?.realPath != null) File(media.realPath) else null
            // 0 图片，1 视频，2 音频
            val fileType = when {
                // Video is checked before audio, and anything else counts as an image.
                PictureMimeType.isHasVideo(media?.mimeType) -> 1

                PictureMimeType.isHasAudio(media?.mimeType) -> 2

                else -> 0
            }
            uploadData.add(UploadBean(file, fileType))
        }

        mUploadStrategy?.upload(uploadData, false, object : UploadCallback {
            override fun onFinish(list: List<UploadBean>?, success: Boolean) {
                this@ApplyAfterSalesActivity.dismissLoading()
                // A failed upload sends nothing, as onFailure does. The request is sent even when
                // the list is empty, just without "materials".
                if (!success) return
                if (!list.isNullOrEmpty()) {
                    val items = mutableListOf<AfterSalesCertificateBean>()
                    for (upload in list) {
                        val certificate = AfterSalesCertificateBean()
                        // Each certificate carries the uploaded file's remote name as its URL.
                        certificate.materiaUrl = upload?.remoteFileName
                        // The upload codes map to request types: fileType 1 (video) becomes "2", 2
                        // (audio) becomes "3", and 0 (image) becomes "1".
                        certificate.type = when (upload?.type) {
                            1 -> {
                                "2"     // 视频
                            }
                            2 -> {
                                "3"     // 音频
                            }
                            else -> {
                                "1"     // 图片
                            }
                        }
                        items.add(certificate)
                    }
                    val json = JSONArray.parseArray(JSON.toJSONString(items))
                    params["materials"] = json
                }
                mViewModel.applyAfterSales(params)
            }

            // Only the loading indicator is dismissed, so no request is sent and the form stays
            // open.
            override fun onFailure() {
                this@ApplyAfterSalesActivity.dismissLoading()
            }

            override fun progress(key: String?, percent: Double) {

            }
        })


    }

}
