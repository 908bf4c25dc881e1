/*
 * Bottom-sheet dialog in which a merchant reports an after-sales return as not received, with an
 * optional description and optional picked media. Confirm runs bossReject. With no media in the
 * adapter, it sends only the trimmed description through bossNotReceived. Otherwise
 * uploadSelectResults uploads each item and sends the resulting certificate list through the view
 * model's bossReject. Only bossNotReceivedDataState is observed: on success the listener fires and
 * the dialog closes, and on failure its error message is toasted.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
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
import com.belvito.phonelive.databinding.DialogBossNotReceivedGoodsBinding
import com.belvito.phonelive.viewmodel.BossViewModel
import com.belvito.pictureselector.CustomLoadingDialog
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import java.io.File

/**
 * 商家未收货弹窗
 */
class BossNotReceivedGoodsDialog(private val afterSalesOrderId: String) : BaseDialogFragment<BossViewModel, DialogBossNotReceivedGoodsBinding>() {


    /**
     * Invoked only from the observer after a successful result, and before dismiss, so the caller
     * is told while the dialog still exists.
     */
    private var mOnBtnClickListener: OnBtnClickListener? = null
    /**
     * Created on the first upload and reused by later ones.
     */
    private var mUploadStrategy: UploadQnImpl? = null
    private val mCertificateAdapter: ApplyAfterSalesCertificateAdapter by lazy { ApplyAfterSalesCertificateAdapter() }
    /**
     * Refreshed as a copy of the adapter's list after each delete; the upload and preview read the
     * adapter's data instead.
     */
    private val mCertificateData = mutableListOf<LocalMedia>()

    // 确认按钮点击回调
    interface OnBtnClickListener {
        fun onBtnClick()
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivCloseBtn.setOnClickListener { dismiss() }
        // Confirm does not close the dialog by itself; closing waits for the observed result.
        mDatabind.btnConfirm.setOnClickListener { bossReject() }

        // 凭证
        mDatabind.rvCertificate.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        mDatabind.rvCertificate.setAdapter(mCertificateAdapter)
        mCertificateAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            // 图片浏览
            previewCertificate(position)
        })
        // Child clicks reach the listener below only for view ids registered here.
        mCertificateAdapter.addChildClickViewIds(R.id.img_delete)
        mCertificateAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            if (view.getId() == R.id.img_delete) {
                // Removing through the adapter updates the list that bossReject checks, so a
                // deleted item is neither previewed nor uploaded.
                mCertificateAdapter.removeAt(position)
                mCertificateData.clear()
                mCertificateData.addAll(mCertificateAdapter.data)
            }
        })
    }

    /**
     * 商家未收货接口
     */
    private fun bossReject() {
        // Either branch reads the description at click time, so text edited after confirm is not
        // sent.
        if (mCertificateAdapter.data.isEmpty()) {
            // 没有补充图片
            mViewModel.bossNotReceived(afterSalesOrderId, mDatabind.etQuestionDesc.text.toString().trim())
        } else {
            // 上传图片
            uploadSelectResults()
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Bound to this fragment through observeInFragment, so results are handled only while it
        // is alive.
        mViewModel.bossNotReceivedDataState.observeInFragment(this) {
            if (it.isSuccess) {
                mOnBtnClickListener?.onBtnClick()
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * 图片预览
     */
    private fun previewCertificate(position: Int) {
        // 图片预览
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(MediaPlayerEngine())
                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(context))
                .isAutoVideoPlay(true)
                .isLoopAutoVideoPlay(true)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .setCustomLoadingListener { _ ->
                    CustomLoadingDialog(context)
                }
                .setInjectLayoutResourceListener { context, resourceSource ->
                    if (resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE) R.layout.ps_custom_fragment_preview else InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
                }
                .startActivityPreview(position, false, mCertificateAdapter.data as ArrayList<LocalMedia>)
    }

    /**
     * Builds upload beans from the adapter's current items, then maps the uploaded results into
     * certificate beans for the view model.
     */
    private fun uploadSelectResults() {
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImpl(context)
        }

        // showLoading is cleared in both onFinish and onFailure, so every callback path hides it.
        showLoading()
        val certificateUploadBeans = ArrayList<UploadBean>()
        // Each item gets a type code from its MIME type: a video item gives 1, an audio item gives
        // 2, and anything else gives 0. An item with no realPath gets a null File.
        for (certificate in mCertificateAdapter.data) {
            // 需要上传的文件列表
            certificateUploadBeans.add(UploadBean(if (certificate?.realPath != null) File(certificate.realPath) else null, if (PictureMimeType.isHasVideo(certificate?.mimeType)) 1 else if (PictureMimeType.isHasAudio(certificate?.mimeType)) 2 else 0))
        }

        mUploadStrategy?.upload(certificateUploadBeans, false, object : UploadCallback {
            override fun onFinish(list: List<UploadBean?>?, success: Boolean) {
                dismissLoading()
                // If the upload fails or returns an empty or null list, nothing is submitted and
                // the dialog stays open.
                if (success && !list.isNullOrEmpty()) {
                    val certificateBeans: MutableList<AfterSalesCertificateBean> = ArrayList()
                    list.forEach { certificateFileBean ->
                        val certificateBean = AfterSalesCertificateBean()
                        certificateBean.materiaUrl = certificateFileBean?.remoteFileName
                        // Remaps the upload type into a string code. For example, a video bean
                        // with type 1 becomes "2", an audio bean with type 2 becomes "3", and an
                        // image bean with type 0 becomes "1". A null bean also falls through to
                        // "1".
                        certificateBean.type = if (certificateFileBean?.type == 1) "2" else if (certificateFileBean?.type == 2) "3" else "1"
                        certificateBeans.add(certificateBean)
                    }
                    // 提交凭证
                    val mediaArray = JSONArray.parseArray(JSON.toJSONString(certificateBeans))
                    // The beans are serialized to a JSON string and parsed back, so the view model
                    // receives a fastjson JSONArray rather than the bean list.
                    mViewModel.bossReject(afterSalesOrderId, mDatabind.etQuestionDesc.text.toString().trim(), mediaArray)
                }
            }

            // Only hides the loading indicator; nothing is submitted and no message is shown.
            override fun onFailure() {
                dismissLoading()
            }

            // Progress updates are ignored.
            override fun progress(key: String, percent: Double) {
            }
        })
    }

    /**
     * Shows the dialog as a bottom sheet that slides up.
     */
    override fun setWindowAttributes(window: Window?) {
        //设置dialog从底部进入的动画
        window?.setWindowAnimations(R.style.bottomToTopAnim)

        // The attributes are changed on the object obtained here and then assigned back, because
        // the assignment at the end is what applies them. The width subtracts dp2px(0f), which is
        // zero, so the dialog spans the full screen width.
        val attributes = window?.attributes
        //设置dialog的宽度
        attributes?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(0f)
        //设置dialog的高度
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置dialog位于底部
        attributes?.gravity = Gravity.BOTTOM
        //将设置的属性重新设置给window，使其生效
        window?.attributes = attributes
    }
}
