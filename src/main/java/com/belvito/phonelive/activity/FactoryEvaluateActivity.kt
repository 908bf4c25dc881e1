/*
 * Screen for posting reviews of an order's products. initView sets up the product list and the two
 * rating bars, then initData asks EvaluateViewModel for the order's goods, which goodsDataState
 * delivers into FactoryOrderEvaluateAdapter. Each product row holds its own stars, text, anonymous
 * flag and media list. The media list is filled through PictureSelector and edited through the
 * FunctionClickListener callbacks. Publishing checks the two shop ratings and every product's
 * stars, uploads all media with UploadQnImpl tagged by product position, then builds one
 * EvaluateContentParamBean per product and calls addEvaluate. The outcome arrives on
 * evaluateDataState.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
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
import com.belvito.common.ext.getColorCompat
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryEvaluateResAdapter
import com.belvito.phonelive.adapter.FactoryOrderEvaluateAdapter
import com.belvito.phonelive.databinding.ActivityFactoryEvaluateBinding
import com.belvito.phonelive.viewmodel.EvaluateViewModel
import com.belvito.pictureselector.CustomLoadingDialog
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ExoPlayerEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import java.io.File

/**
 *描述 发布评价界面
 */
class FactoryEvaluateActivity : BaseActivity<EvaluateViewModel, ActivityFactoryEvaluateBinding>(),
    FactoryEvaluateResAdapter.FunctionClickListener {

    /**
     * Set by the generated injector from the "orderId" extra. It is read when loading goods, when
     * submitting and when routing to the success screen.
     */
    @JvmField
    var mOrderId = ""

    /**
     * Indexed by star count minus one in setScoringDesc, so the five entries cover ratings 1 to 5;
     * for example, 4 stars picks index 3.
     */
    private val mEvaluateDesc =
        arrayListOf("非常差", "差", "一般", "好", "非常好")

    /**
     * Parallel to mEvaluateDesc by index: ratings 1 and 2 share one color, 3 has its own, and 4
     * and 5 share another.
     */
    private val mEvaluateDescColor =
        arrayListOf(
            R.color.color_FF2A1D,
            R.color.color_FF2A1D,
            R.color.color_232221,
            R.color.color_FC5B01,
            R.color.color_FC5B01
        )

    private val mAdapter: FactoryOrderEvaluateAdapter by lazy {
        FactoryOrderEvaluateAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        // Vertical scrolling is turned off for this list, so the product rows never scroll inside
        // it.
        mDatabind.rvOrderEvaluate.init(object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)
        // The rating is truncated to Int, so 3.5 stars shows the text for 3, while 0 hides the
        // label; type 0 selects the logistics label.
        mDatabind.ratingBarStore.setOnRatingChangeListener { _, rating, _ ->
            setScoringDesc(0, rating.toInt())
        }
        mDatabind.ratingBarService.setOnRatingChangeListener { _, rating, _ ->
            setScoringDesc(1, rating.toInt())
        }
        // The adapter reports the product row's position, which becomes the index into
        // mAdapter.data for the picked media.
        mAdapter.setOnSelectResListener {
            chooseEvaluateRes(it)
        }

        mAdapter.addChildClickViewIds(R.id.tv_anonymous_evaluation);
        // Flips the tapped product's anonymous flag and redraws only that row; uploadSelectResults
        // later sends the flag as isAnonym "1" or "0".
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_anonymous_evaluation) {
                mAdapter.data[position]?.run {
                    isAnonymous = !isAnonymous
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        // Only starts the request; the products arrive later through goodsDataState in
        // createObserver.
        initData()
    }

    /**
     * 选择评价图/视频
     */
    private fun chooseEvaluateRes(position: Int) {
        // Opens the gallery for up to 6 images plus 1 video in one selection, preloaded with the
        // product's current media, so the result replaces that product's list.
        PictureSelector.create(this)
            .openGallery(
                SelectMimeType.ofAll()
            )
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(ExoPlayerEngine())
            .setMaxSelectNum(6) // 图片最大可选数量
            .setMaxVideoSelectNum(1) // 视频最大可选数量
            .isOriginalControl(true)
            .isWithSelectVideoImage(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 单选 or 多选
            .setGridItemSelectAnimListener { v: View, isSelected: Boolean ->
                val animatorSet = AnimatorSet()
                // Selecting scales the grid cell from 1 to 1.12 and deselecting scales it back, on
                // both axes together over 350 ms.
                val scaleX = ObjectAnimator.ofFloat(
                    v, "scaleX", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f
                )
                val scaleY = ObjectAnimator.ofFloat(
                    v, "scaleY", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f
                )
                animatorSet.playTogether(scaleX, scaleY)
                animatorSet.duration = 350L
                animatorSet.start()
            }
            .setSelectAnimListener { v: View ->
                val animation = AnimationUtils.loadAnimation(this@FactoryEvaluateActivity, R.anim.ps_anim_modal_in)
                v.startAnimation(animation)
                // The lambda's last expression returns the animation's duration to the selector.
                animation.duration
            }
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION) // 列表动画效果
            .isMaxSelectEnabledMask(true)
            .setSelectedData(mAdapter.data[position]?.evaluateRes)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result leaves the product's existing media untouched.
                    if(result.isNullOrEmpty()) return
                    // 视频放在第一位
                    val mSwapMediaList = arrayListOf<LocalMedia>()
                    // Each video is inserted at index 0 and the others are appended, so picks
                    // [image A, video V, image B] become [V, A, B].
                    result.forEach {
                        if(PictureMimeType.isHasVideo(it.mimeType)){
                            mSwapMediaList.add(0, it)
                        } else {
                            mSwapMediaList.add(it)
                        }
                    }
                    // The list is cleared and refilled in place, so the row keeps the same
                    // evaluateRes object that the adapter and the upload code read.
                    mAdapter.data[position]?.evaluateRes?.clear()
                    mAdapter.data[position]?.evaluateRes?.addAll(mSwapMediaList)
                    mAdapter.notifyItemChanged(position)
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * 预览评价图/视频
     */
    private fun previewEvaluateRes(parentPosition: Int, childPosition: Int) {
        // Opens a full-screen preview of the product at parentPosition, starting at the tapped
        // media item childPosition, with videos auto-playing in a loop.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(MediaPlayerEngine())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .isAutoVideoPlay(true) // 是否自动播放预览视频
            .isLoopAutoVideoPlay(true) // 是否循环自动播放预览视频
            .isPreviewFullScreenMode(true) // 是否全屏方式预览媒体
            .isVideoPauseResumePlay(true) // 预览界面视频播放/暂停控制
            .setCustomLoadingListener {
                CustomLoadingDialog(this@FactoryEvaluateActivity)
            }
            .setInjectLayoutResourceListener { _: Context?, resourceSource: Int ->
                // 2 为预览界面布局
                if (resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE) {
                    // Only the preview screen gets the custom layout; returning DEFAULT_LAYOUT_RESOURCE leaves the
                    // selector's default layout for every other screen.
                    return@setInjectLayoutResourceListener R.layout.ps_custom_fragment_preview
                } else {
                    // Any resource source other than the preview layout falls through to the
                    // selector's default.
                    return@setInjectLayoutResourceListener InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
                }
            }
            .startActivityPreview(childPosition, false, mAdapter.data[parentPosition]?.evaluateRes as ArrayList<LocalMedia>?)
    }

    /**
     * 服务/态度描述
     */
    private fun setScoringDesc(type: Int, curCount: Int = 0) {
        // Both labels are made visible first, and then only the label for the given type is hidden
        // or filled. For example, type 0 with 0 stars hides the logistics label but leaves the
        // attitude label shown.
        mDatabind.tvLogisticsServices.visibility = View.VISIBLE
        mDatabind.tvServiceAttitude.visibility = View.VISIBLE
        if(curCount == 0){
            if(type == 0) {
                mDatabind.tvLogisticsServices.visibility = View.GONE
            } else {
                mDatabind.tvServiceAttitude.visibility = View.GONE
            }
        } else {
            if(type == 0) {
                // curCount 1..5 maps to index 0..4; for example, 2 stars shows mEvaluateDesc[1] in
                // the color at mEvaluateDescColor[1].
                mDatabind.tvLogisticsServices.text = mEvaluateDesc[curCount - 1]
                mDatabind.tvLogisticsServices.setTextColor(
                    getColorCompat(mEvaluateDescColor[curCount - 1])
                )
            } else {
                mDatabind.tvServiceAttitude.text = mEvaluateDesc[curCount - 1]
                mDatabind.tvServiceAttitude.setTextColor(
                    getColorCompat(mEvaluateDescColor[curCount - 1])
                )
            }
        }
    }

    private fun initData() {
        mViewModel.getEvaluateGoods(mOrderId)
    }

    override fun createObserver() {
        // A successful submit opens the success screen for this order and closes this activity; on
        // failure a toast shows and the user stays on the page.
        mViewModel.evaluateDataState.observeInActivity(this, Observer {
            if (it.isSuccess) {
                RouteUtil.startEvaluateSuccess(mOrderId, false)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })
        mViewModel.goodsDataState.observeInActivity(this, Observer {
            if (it.isSuccess) {
                // The adapter's list is replaced with the loaded products, whose positions later
                // serve as the upload indexes.
                mAdapter.setList(it.data)
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun onViewClicked() {
        // The checks run in order: logistics stars, then service stars, then each product's stars.
        // The first failing check shows its toast and stops, so nothing is uploaded.
        setOnclickNoRepeat(mDatabind.tvPublish) {
            when(it.id){
                R.id.tv_publish -> {
                    // 物流服务评价
                    if(mDatabind.ratingBarStore.rating == 0F){
                        showToast("请对物流服务进行评价")
                        return@setOnclickNoRepeat
                    }
                    // 服务态度评价
                    if(mDatabind.ratingBarService.rating == 0F){
                        showToast("请对服务态度进行评价")
                        return@setOnclickNoRepeat
                    }
                    // Only a product whose starNum is exactly 0 blocks publishing; a null row
                    // passes, because null == 0 is false.
                    mAdapter.data.forEach {
                        // 综合评分
                        if(it?.starNum == 0){
                            showToast("请对商品进行评价")
                            return@setOnclickNoRepeat
                        }
                    }
                    uploadSelectResults()
                }
            }
        }
    }

    /**
     * Created on the first publish and reused on later attempts.
     */
    private var mUploadStrategy: UploadQnImpl? = null

    /**
     * 上传多媒体评价图片/视频
     */
    private fun uploadSelectResults(){
        if(mUploadStrategy == null){
            mUploadStrategy = UploadQnImpl(this)
        }
        // The loading indicator is dismissed in either onFinish or onFailure.
        showLoading()
        val itemUploadEntities = mutableListOf<UploadBean>() // 上传的资源文件
        // mIndex is the product's position and rises once per product even when that product has
        // no media. This keeps it aligned with itemIndex in onFinish; for example, media on
        // products 0 and 2 are tagged 0 and 2.
        var mIndex = 0
        mAdapter.data.forEach {
            it?.evaluateRes?.forEach { itemRes ->
                val itemFile = itemRes?.realPath?.run { File(this) }
                // 1 视频，2 音频，0 图片
                val itemType = when {
                    PictureMimeType.isHasVideo(itemRes?.mimeType) -> 1
                    PictureMimeType.isHasAudio(itemRes?.mimeType) -> 2
                    else -> 0
                }
                itemUploadEntities.add(
                    UploadBean(
                        itemFile,
                        itemType,
                        mIndex
                    )
                )
            }
            mIndex += 1
        }
        mUploadStrategy?.upload(itemUploadEntities, false, object : UploadCallback {
            // A failed upload of files sends nothing, as onFailure does. With no files the flag is
            // false too, and the text goes on; thumbs are matched to products by itemIndex.
            override fun onFinish(uploadBeanList: List<UploadBean?>?, success: Boolean) {
                dismissLoading()
                if (!success && !uploadBeanList.isNullOrEmpty()) return
                val jsonList = arrayListOf<EvaluateContentParamBean>()
                var itemIndex = 0
                mAdapter.data.forEach { itemEvaluate ->
                    val itemJson = EvaluateContentParamBean()
                    // 评价图、视频
                    if(!uploadBeanList.isNullOrEmpty()){
                        val resList = arrayListOf<EvaluateContentParamBean.ResBean>()
                        uploadBeanList.forEach { itemRes ->
                            if(itemRes != null && itemIndex == itemRes.itemIndex){
                                val resBean = EvaluateContentParamBean.ResBean()
                                resBean.url = itemRes.getRemoteFileName()
                                // Video entries (type 1) are sent as "2", and images and audio as
                                // "1".
                                resBean.type = if(itemRes.type == 1){"2"} else {"1"}
                                resList.add(resBean)
                            }
                        }
                        itemJson.thumbs = resList
                    }
                    itemJson.content = itemEvaluate?.content ?: ""
                    itemJson.productId = itemEvaluate?.productId ?: ""
                    itemJson.productSkuId = itemEvaluate?.productSkuId ?: ""
                    itemJson.isAnonym = if(itemEvaluate?.isAnonymous == true){"1"}else{"0"}
                    // A null product or null starNum is sent as "0".
                    itemJson.qualityPoints = (itemEvaluate?.starNum ?: 0).toString()
                    itemJson.isAppend = ""
                    jsonList.add(itemJson)
                    itemIndex += 1
                }
                // The beans are serialized to a JSON string and parsed back into a fastjson
                // JSONArray, which is the form addEvaluate takes.
                val jsonArray = JSONArray.parseArray(JSON.toJSONString(jsonList))
                // The service-attitude rating is passed before the logistics rating, and each is
                // truncated to whole stars; for example, 4.5 becomes "4".
                mViewModel.addEvaluate(
                    mOrderId, mDatabind.ratingBarService.rating.toInt().toString().trim(), mDatabind.ratingBarStore.rating.toInt().toString().trim(),
                    jsonArray
                )
            }

            // Only the loading dialog is closed; no evaluation is sent, and the selected media
            // stay in the rows for another attempt.
            override fun onFailure() {
                dismissLoading()
            }

            override fun progress(key: String, percent: Double) {
            }
        })
    }

    /**
     * Tapping a media thumbnail previews that product's media, starting at the tapped item.
     */
    override fun onFunctionListener(bean: LocalMedia, parentPosition: Int, childPosition: Int) {
        previewEvaluateRes(parentPosition, childPosition)
    }

    override fun onDeleteListener(bean: LocalMedia, parentPosition: Int, childPosition: Int) {
        // Removes the item from the product's list in place, and the redraw refreshes only that
        // product's row.
        mAdapter.data[parentPosition]?.evaluateRes?.removeAt(childPosition)
        mAdapter.notifyItemChanged(parentPosition)
    }
}
