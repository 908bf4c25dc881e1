/*
 * A bottom-sheet dialog in which the merchant rejects an after-sales order, with a typed
 * description and an optional strip of certificate media. Confirm checks the certificate adapter.
 * With no media it sends bossReject straight away. Otherwise it uploads every item through
 * UploadQnImpl, turns the results into AfterSalesCertificateBean entries and sends bossReject from
 * the upload callback with them as a JSON array. Both paths end at the bossRejectDataState
 * observer: on success it notifies the listener and closes the dialog, and on failure it shows a
 * toast.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.AfterSalesCertificateBean
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ApplyAfterSalesCertificateAdapter
import com.belvito.phonelive.databinding.DialogBossRefuseBinding
import com.belvito.phonelive.viewmodel.BossViewModel
import com.belvito.pictureselector.CustomLoadingDialog
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import java.io.File
import java.util.ArrayList

/**
 * @desc   : 商家拒绝
 */
class BossRefuseDialog(private val afterSalesOrderId: String) : BaseDialogFragment<BossViewModel, DialogBossRefuseBinding>() {

    /**
     * Fired only when the rejection request reports success; if it was never set, the dialog just
     * closes.
     */
    private var mOnBtnClickListener: OnBtnClickListener? = null //相关监听

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivCloseBtn.setOnClickListener {
            dismiss()
        }

        mDatabind.btnConfirm.setOnClickListener {
            bossReject()
        }

        // A horizontal strip of certificate thumbnails, backed by the lazily built adapter that
        // the upload step also reads.
        mDatabind.rvCertificate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvCertificate.adapter = mCertificateAdapter
        mCertificateAdapter.setOnItemClickListener { _, _, position ->
            previewCertificate(position)
        }
        // Child clicks reach the listener below only for view ids registered here, so the delete
        // icon must be registered first.
        mCertificateAdapter.addChildClickViewIds(R.id.img_delete)
        mCertificateAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_delete) {
                // After removing the row from the adapter, mCertificateData is rebuilt from the
                // adapter's data so the two lists hold the same items.
                adapter.removeAt(position)
                mCertificateData.clear()
                mCertificateData.addAll(mCertificateAdapter.data)
            }
        }
    }

    /**
     * 商家拒绝
     */
    private fun bossReject() {
        // The reject request is made here only when there is no media; otherwise it is made later,
        // from the upload callback, once remote file names exist.
        if (mCertificateAdapter.data.isEmpty()) {
            // The description is trimmed, so "  damaged  " is sent as "damaged".
            mViewModel.bossReject(afterSalesOrderId, mDatabind.etQuestionDesc.text.toString().trim())
        } else {
            uploadSelectResults()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.bossRejectDataState.observeInFragment(this) {
            if (it.isSuccess) {
                // The listener is notified before dismiss, while the dialog is still attached.
                mOnBtnClickListener?.onBtnClick()
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * 预览售后凭证
     */
    private fun previewCertificate(position: Int) {
        // Opens a full-screen preview of the whole certificate list, starting at the tapped
        // position, with videos auto-playing in a loop.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(context))
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .setCustomLoadingListener {
                CustomLoadingDialog(context)
            }
            .setInjectLayoutResourceListener { _, viewType ->
                when (viewType) {
                    // The preview page gets the custom preview layout; every other page keeps its
                    // default layout.
                    InjectResourceSource.PREVIEW_LAYOUT_RESOURCE -> {
                        R.layout.ps_custom_fragment_preview
                    }
                    else -> {
                        InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
                    }
                }
            }
            .startActivityPreview(position, false, mCertificateAdapter.data as ArrayList<LocalMedia>)
    }

    private val mCertificateData = mutableListOf<LocalMedia>() //凭证数据;
    /**
     * Created on the first upload and reused for later confirms in the same dialog.
     */
    private var mUploadStrategy: UploadQnImpl? = null
    private val mCertificateAdapter by lazy { ApplyAfterSalesCertificateAdapter() }

    /**
     * Shows loading, builds one UploadBean per certificate and uploads the batch; the loading
     * indicator is hidden in both callbacks.
     */
    private fun uploadSelectResults() {
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImpl(context)
        }
        showLoading()
        val mUploadQueues = mutableListOf<UploadBean>()
        mCertificateAdapter.data.forEach {
            // A null media item or path gives a null file in the queue.
            val file = it?.realPath?.let { path -> File(path) }
            // Upload type codes: video is 1, audio is 2, and anything else, such as an image, is
            // 0.
            val type = when {
                PictureMimeType.isHasVideo(it?.mimeType) -> 1
                PictureMimeType.isHasAudio(it?.mimeType) -> 2
                else -> 0
            }
            mUploadQueues.add(UploadBean(file, type))
        }
        mUploadStrategy?.upload(mUploadQueues, false, object : UploadCallback {
            override fun onFinish(mapItems: List<UploadBean?>?, isSuccess: Boolean) {
                dismissLoading()
                // The reject request is sent only when the upload succeeded and returned items;
                // otherwise only the loading indicator is hidden.
                if (isSuccess && !mapItems.isNullOrEmpty()) {
                    val certificateBeans = mutableListOf<AfterSalesCertificateBean>()
                    for (item in mapItems) {
                        val certificateBean = AfterSalesCertificateBean()
                        certificateBean.materiaUrl = item?.remoteFileName
                        // Upload codes are remapped to certificate type strings: video 1 becomes
                        // "2", audio 2 becomes "3", and every other code becomes "1".
                        certificateBean.type = when {
                            item?.type == 1 -> "2"
                            item?.type == 2 -> "3"
                            else -> "1"
                        }
                        certificateBeans.add(certificateBean)
                    }

                    // The beans are serialized to a JSON string and parsed back, which gives a
                    // fastjson JSONArray of plain JSON objects for the request.
                    val jsonArray = JSONArray.parseArray(JSON.toJSONString(certificateBeans))
                    mViewModel.bossReject(afterSalesOrderId, mDatabind.etQuestionDesc.text.toString().trim(), jsonArray)
                }
            }

            override fun progress(key: String?, percent: Double) {
            }

            // Only the loading indicator is hidden; the dialog stays open, so confirm can be
            // pressed again.
            override fun onFailure() {
                dismissLoading()
            }
        })
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window?.attributes
        // Subtracting a 0 dp margin leaves the full screen width, so the sheet spans edge to edge
        // at the bottom.
        layoutParams?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(0f)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
    }

    interface OnBtnClickListener {

        fun onBtnClick()

    }
}
