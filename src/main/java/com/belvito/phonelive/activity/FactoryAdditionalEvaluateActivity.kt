/*
 * Lets a user write a follow-up review for each item of an order and attach images or videos
 * before submitting it. initView binds the adapter and asks the view model for the order's goods,
 * which come back through goodsDataState and fill the rows. On publish, every row must have text.
 * Then each row's media is uploaded, tagged with its row index, and onFinish regroups the remote
 * file names by that index into one EvaluateContentParamBean per row. These are sent as a
 * JSONArray through additionalEvaluate, and a success opens the result page and closes this
 * screen.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.EvaluateContentParamBean
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryEvaluateResAdapter
import com.belvito.phonelive.adapter.FactoryOrderAdditionalEvaluateAdapter
import com.belvito.phonelive.databinding.ActivityFactoryAdditionalEvaluateBinding
import com.belvito.phonelive.viewmodel.EvaluateViewModel
import com.belvito.pictureselector.CustomLoadingDialog
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import java.io.File

/**
 * description:工厂 追评
 */
class FactoryAdditionalEvaluateActivity :
    BaseActivity<EvaluateViewModel, ActivityFactoryAdditionalEvaluateBinding>(),
    FactoryEvaluateResAdapter.FunctionClickListener {

    @JvmField
    var mOrderId = ""

    /**
     * The adapter's data list holds all the shared state: one nullable row per item with content,
     * productId, productSkuId and a mutable evaluateRes media list. The picker, delete, preview
     * and upload code all read or write that list.
     */
    private val mAdapter: FactoryOrderAdditionalEvaluateAdapter by lazy {
        FactoryOrderAdditionalEvaluateAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)

        //订单数据
        mDatabind.rvOrderEvaluate.init(LinearLayoutManager(this), mAdapter)
        // The row position is used twice: to seed the picker with that row's current media and to
        // write the picked result back to the same row.
        mAdapter.setOnSelectResListener { position -> chooseEvaluateRes(position) }

        initData()
    }

    //数据初始化
    private fun initData() {
        // The reply is not returned here; it arrives through goodsDataState, which createObserver
        // observes.
        mViewModel.getEvaluateGoods(mOrderId)
    }

    override fun createObserver() {
        mViewModel.goodsDataState.observeInActivity(this, Observer {
            if (it.isSuccess) {
                // These rows are what the publish check and the upload loop later walk.
                mAdapter.setList(it.data)
            } else {
                showToast(it.errorMsg)
            }
        })


        mViewModel.additionalEvaluateDataState.observeInActivity(this, Observer {
            if (it.isSuccess) {
                //跳转评价成功页 追评标志
                RouteUtil.startEvaluateSuccess(mOrderId, true)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvPublish) { view ->
            if (view.id == R.id.tv_publish) {
                //检验是否设置追评内容
                for (bean in mAdapter.data) {
                    // One empty row blocks the whole submission. The labelled return leaves only
                    // the click lambda, so no upload starts. Null rows are skipped, not rejected.
                    if (bean != null && bean.content.isNullOrEmpty()) {
                        showToast("请输入追评内容")
                        return@setOnclickNoRepeat
                    }
                }
                //上传追评内容、资源
                uploadSelectResults()
            }
        }
    }

    /**
     * Created on the first publish and reused on later attempts.
     */
    private var mUploadStrategy: UploadQnImpl? = null
    private fun uploadSelectResults() {
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImpl(this)
        }

        showLoading()
        val uploadList: MutableList<UploadBean> = ArrayList()
        // Each media item carries its row index as itemIndex, so onFinish can match results to
        // rows whatever order the list comes back in.
        for ((itemIndex, value) in mAdapter.data.withIndex()) {
            if (value == null) {
                continue
            }
            for (media in value.evaluateRes) {
                // A media item with no realPath gives a null File, and that entry is still added.
                val file = media?.realPath?.let { File(it) }
                // Upload type codes: 1 for video, 2 for audio, 0 for anything else. For example, a
                // "video/mp4" item gets 1 and a "image/jpeg" item gets 0.
                val type: Int =
                    if (PictureMimeType.isHasVideo(media?.mimeType)) 1 else if (PictureMimeType.isHasAudio(
                            media?.mimeType
                        )
                    ) 2 else 0
                uploadList.add(UploadBean(file, type, itemIndex))
            }
        }

        mUploadStrategy?.upload(uploadList, false, object : UploadCallback {
            override fun progress(key: String, percent: Double) {}
            // A failed upload of files sends nothing, as onFailure does. With no files the flag is
            // false too, and the text goes on.
            override fun onFinish(list: List<UploadBean>, success: Boolean) {
                dismissLoading()
                if (!success && list.isNotEmpty()) return

                //获取上传到服务器的资源 url和type 后加入选择的内容中
                val selectList = ArrayList<EvaluateContentParamBean>()
                for ((index, value) in mAdapter.data.withIndex()) {
                    val bean = EvaluateContentParamBean()

                    //上传结果对应加入实体中
                    if (!list.isNullOrEmpty()) {
                        val beanResult: MutableList<EvaluateContentParamBean.ResBean> =
                            java.util.ArrayList()
                        for (uploadBean in list) {
                            if (uploadBean != null && index == uploadBean.itemIndex) {
                                val resBean = EvaluateContentParamBean.ResBean()
                                resBean.url = uploadBean.remoteFileName
                                // Maps to the server's codes: video (1) becomes "2", and image or
                                // audio (0 or 2) becomes "1". For example, a row with one video
                                // and two images gets thumbs types "2", "1", "1".
                                resBean.type = if (uploadBean.type == 1) "2" else "1"
                                beanResult.add(resBean)
                            }
                        }
                        bean.thumbs = beanResult
                    }
                    //设置输入数据
                    bean.content = value?.content ?: ""
                    bean.productId = value?.productId ?: ""
                    bean.productSkuId = value?.productSkuId ?: ""

                    selectList.add(bean)
                }
                // The list goes through a JSON string to become the fastjson JSONArray that the
                // view model takes.
                val array: JSONArray =
                    JSONArray.parseArray(JSON.toJSONString(selectList))

                //追评
                mViewModel.additionalEvaluate(mOrderId, array)
            }

            override fun onFailure() {
                showToast("上传失败,请检查网络后重新上传")
                dismissLoading()
            }

        })
    }

    override fun onFunctionListener(bean: LocalMedia, parentPosition: Int, childPosition: Int) {
        previewEvaluateRes(parentPosition, childPosition)
    }

    override fun onDeleteListener(bean: LocalMedia, parentPosition: Int, childPosition: Int) {
        // Removes by index and redraws only that row. Both positions must be in range for the
        // row's list.
        mAdapter.data[parentPosition]?.evaluateRes?.removeAt(childPosition)
        mAdapter.notifyItemChanged(parentPosition)
    }

    /**
     * 选择评价资源
     */
    private fun chooseEvaluateRes(position: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(ExoPlayerEngine())
            .setMaxSelectNum(6)
            .setMaxVideoSelectNum(1)
            .isOriginalControl(true)
            .isWithSelectVideoImage(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setGridItemSelectAnimListener { view, isSelected ->
                val set = AnimatorSet()
                // Selecting scales from 1 to 1.12 and deselecting scales from 1.12 back to 1, on
                // both axes together over 350 ms.
                set.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f)
                )
                set.setDuration(350).start()
            }
            .setSelectAnimListener { view ->
                val animation = AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                view.startAnimation(animation)
                // The lambda's result is this duration, returned to the picker.
                animation.duration
            }
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .isMaxSelectEnabledMask(true)
            .setSelectedData(mAdapter.data[position]?.evaluateRes)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result leaves the row's media as it was.
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    // 视频排在最前
                    val tempList: MutableList<LocalMedia> = ArrayList()
                    // Each video is inserted at index 0. For example, [img1, vid, img2] becomes
                    // [vid, img1, img2].
                    for (media in result) {
                        if (PictureMimeType.isHasVideo(media.mimeType)) {
                            tempList.add(0, media)
                        } else {
                            tempList.add(media)
                        }
                    }

                    // Clearing first makes the row equal the picker's selection, because the
                    // picker was seeded with the old items.
                    mAdapter.data[position]?.evaluateRes?.clear()
                    mAdapter.data[position]?.evaluateRes?.addAll(tempList)
                    mAdapter.notifyItemChanged(position)
                }

                override fun onCancel() {

                }
            })
    }

    //预览评价资源
    private fun previewEvaluateRes(parentPosition: Int, childPosition: Int) {
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .setCustomLoadingListener { _: Context? ->
                CustomLoadingDialog(
                    this
                )
            }
            .setInjectLayoutResourceListener { context: Context?, type: Int ->
                if (type == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE) R.layout.ps_custom_fragment_preview else InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
            }
            .startActivityPreview(
                childPosition,
                false,
                mAdapter.data[parentPosition]?.evaluateRes as ArrayList<LocalMedia>?
            )
    }
}
