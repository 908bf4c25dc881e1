/*
 * Runs the cooperation profile form: it loads the current profile from the view model, fills the
 * fields, and then lets the user change sex, location and photos before submitting. Data comes in
 * through initData, which calls getTechnicianConfig, and the configDataState observer, which fills
 * the views and sets mIsPay, mSecurityDeposit, the location fields, mSex and the adapter list.
 * Submitting goes from onViewClicked to uploadSelectResults, which uploads only local photos, then
 * to saveInfo. The saveDataState observer either finishes or opens the payment dialog. After
 * payment, onPayResult queries the pay status, and the screen finishes once is_pay is "1".
 */
package com.belvito.bear.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belvito.bear.R
import com.belvito.bear.adapter.BearImgAdapter
import com.belvito.bear.databinding.BearActivityCooperationInfoBinding
import com.belvito.bear.viewmodel.BearTechnicianConfigModel
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.bear.BearInfoBean
import com.belvito.common.bean.bear.BearSaveInfoBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImplBear
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.pictureselector.CustomLoadingDialog
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.mall.dialog.DomainPayDialogFragment
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * 合作信息
 */

class CooperationInfoActivity : BaseActivity<BearTechnicianConfigModel, BearActivityCooperationInfoBinding>(),
    DomainPayDialogFragment.ActionListener {
    /**
     * Set from is_pay == "1" when the profile loads. The save observer reads it to choose between
     * finishing and taking the payment path.
     */
    private var mIsPay = false // 是否已入驻【1:已入驻 0：没有入驻】

    /**
     * One-shot flag set just before the server images go into the adapter. It makes the data
     * observer skip its auto-scroll for that load, and the observer clears it on its first
     * onChanged.
     */
    private var mIsSave = false

    /**
     * Created on the first upload and reused by later submits.
     */
    private var mUploadStrategy: UploadQnImplBear? = null

    private var mAgreementTitle = "" // 协议标题

    /**
     * Raw deposit string from the server. It is parsed with NumberUtils wherever it is compared
     * with zero.
     */
    private var mSecurityDeposit = "" // 保证金

    /**
     * The province, city, area, address and coordinates are filled first from the loaded profile
     * and then overwritten by a location-search result. saveInfo sends them as they stand.
     */
    private var mProvince = "" // 省

    private var mCity = "" // 市

    private var mArea = "" // 区

    private var mProvinceId = "" // 省id

    private var mCityId = "" // 市id

    private var mAreaId = "" // 区id

    private var mAddress = "" // 详细地址

    private var mLongitude = "" // 经度

    private var mLatitude = "" // 纬度

    /**
     * Its data list is the one shared photo list: the picker, the preview, the delete button and
     * the upload all read or replace it.
     */
    private val mAdapter by lazy { BearImgAdapter() }

    /**
     * Holds "1" when male is selected and "2" otherwise. setSexStyle is the only writer, and
     * saveInfo sends it as sex.
     */
    private var mSex = "2"

    /**
     * Returning true lets onEventMainThread receive bus events.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        // Either event code closes this screen. The title-bar exit below posts 2000, so other
        // listeners of that code receive it too.
        if ((eventCode == 2000) || (eventCode == 2001)) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                // The exit happens only after the confirm button. It posts 2000 before finishing.
                DialogUitl.showSimpleDialog(this@CooperationInfoActivity, "确认退出该专区？", "确认") { _, _ ->
                    EventBusUtil.postEvent(2000)

                    finish()
                }
            }
        })

        // Horizontal photo strip with a 12 offset between items. The decoration only sets spacing
        // and draws nothing.
        mDatabind.rvImg.init(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), mAdapter)
            .addItemDecoration(
                ItemDecoration(this, 0, 12.toFloat(), 0f).apply {
                    setOnlySetItemOffsetsButNoDraw(true)
                    setDrawBorderLeftAndRight(true)
                }
            )

        // 图片添加按钮
        val addImgBtn =
            LayoutInflater.from(this).inflate(R.layout.bear_footer_add_img, mDatabind.rvImg, false)
        addImgBtn.setOnClickListener {
            // Taps within 800 ms of the previous one are ignored, so the permission request is not
            // stacked.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            applyChooseImgPermission()
        }
        mAdapter.footerViewAsFlow = true
        // The check keeps the list to a single add-photo footer.
        if (!mAdapter.hasFooterLayout()) {
            mAdapter.addFooterView(addImgBtn, orientation = LinearLayout.HORIZONTAL)
        }
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // After a full data change with photos present, the strip scrolls to data.size, one
            // past the last photo index. If that throws, it falls back to data.size - 1. With 3
            // photos it tries 3, then 2. An empty list never scrolls.
            override fun onChanged() {
                super.onChanged()
                if (mAdapter.data.isNotEmpty()) {
                    if (mIsSave) {
                        mIsSave = false
                    } else {
                        try {
                            mDatabind.rvImg.smoothScrollToPosition(mAdapter.data.size)
                        } catch (e: Exception) {
                            mDatabind.rvImg.smoothScrollToPosition(mAdapter.data.size - 1)
                        }
                    }

                }
            }
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener

            // A non-null item opens the full-screen preview at the same position.
            mAdapter.data[position]?.let {
                previewEvaluateRes(position)
            }
        }

        mAdapter.addChildClickViewIds(
            R.id.img_delete
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_delete) {
                // Deleting removes only that entry from the shared list. The change takes effect
                // on the server only at the next submit.
                mAdapter.data[position]?.let {
                    mAdapter.removeAt(position)
                }
            }
        }

        // Runs after the adapter and listeners exist, so the loaded profile has views to fill.
        initData()
    }

    /**
     * 检测媒体文件及相机权限
     */
    private fun applyChooseImgPermission() {
        // Asks for media and camera access together. onGranted continues only when all of them are
        // granted, so a partial grant opens nothing.
        XXPermissions.with(this)
            .permission(
                Permission.READ_MEDIA_IMAGES, Permission.CAMERA
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    chooseImg()
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {// 被永久拒绝授权，请手动授予权限
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@CooperationInfoActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启访问媒体文件,摄像头权限，以正常使用此功能",
                            "去设置"
                        ) { dialog, which ->
                            XXPermissions.startPermissionActivity(this@CooperationInfoActivity, permissions, {
                                chooseImg()
                            })
                        }
                    }
                }
            })
    }

    /**
     * 检测位置权限
     */
    private fun applyLocationPermissions() {
        // Asks for both location permissions. Request code 100 links the address search started
        // here to onActivityResult.
        XXPermissions.with(this)
            .permission(
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    RouteUtil.startAddressSearch(this@CooperationInfoActivity, 100)
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {// 被永久拒绝授权，请手动授予权限
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@CooperationInfoActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启位置权限，以正常使用位置功能",
                            "去设置"
                        ) { dialog, which ->
                            XXPermissions.startPermissionActivity(this@CooperationInfoActivity, permissions, {
                                RouteUtil.startAddressSearch(this@CooperationInfoActivity, 100)
                            })
                        }
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 100 is read. Each missing extra becomes an empty
        // string, and the province, city and area ids are not touched here.
        if ((requestCode == 100) && (resultCode == Activity.RESULT_OK)) {
            data?.let { response ->
                mProvince = response.getStringExtra("province") ?: ""
                mCity = response.getStringExtra("city") ?: ""
                mArea = response.getStringExtra("area") ?: ""
                mLatitude = response.getStringExtra("latitude") ?: ""
                mLongitude = response.getStringExtra("longitude") ?: ""
                mAddress = response.getStringExtra("address") ?: ""

                mDatabind.tvLocation.text = mAddress
            }
        }
    }

    private fun chooseImg() {
        // Opens a multi-select image gallery capped at 1000 items. The current list is passed as
        // the preselection, so already chosen photos show as selected.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1000)
            .isOriginalControl(true)
            .isWithSelectVideoImage(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setGridItemSelectAnimListener { holder, isSelected ->

                // 执行一个动画
                val set = AnimatorSet()
                // Scales a grid cell from 1 to 1.12 on select and from 1.12 back to 1 on deselect,
                // both axes together, over 350 ms.
                val scaleX = ObjectAnimator.ofFloat(
                    holder,
                    "scaleX",
                    if (isSelected) 1f else 1.12f,
                    if (isSelected) 1.12f else 1f
                )
                val scaleY = ObjectAnimator.ofFloat(
                    holder,
                    "scaleY",
                    if (isSelected) 1f else 1.12f,
                    if (isSelected) 1.12f else 1f
                )
                set.playTogether(scaleX, scaleY)
                set.duration = 350
                set.start()
            }.setSelectAnimListener { holder ->

                // 执行一个动画
                val animation = AnimationUtils.loadAnimation(
                    this@CooperationInfoActivity,
                    com.luck.picture.lib.R.anim.ps_anim_modal_in
                )
                holder.startAnimation(animation)
                animation.duration
            }.setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
            .isMaxSelectEnabledMask(true)
            .setSelectedData(mAdapter.data)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result leaves the old list untouched, so clearing every
                    // selection in the picker does not empty the strip. Otherwise the whole list
                    // is replaced by the result.
                    if (result.isNullOrEmpty()) return

                    mAdapter.data.clear()
                    mAdapter.data.addAll(result)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    private fun previewEvaluateRes(
        position: Int,
    ) {
        // Opens the preview at the tapped position over the adapter's own list, cast to ArrayList
        // for the preview API.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())//设置图片加载引擎
            .setVideoPlayerEngine(MediaPlayerEngine())//设置视频播放引擎
            .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))// 设置风格
            .isAutoVideoPlay(true)//是否自动播放视频
            .isLoopAutoVideoPlay(true)//是否循环播放视频
            .isPreviewFullScreenMode(true)//是否全屏预览
            .isVideoPauseResumePlay(true)//是否支持暂停重播
            .setCustomLoadingListener { _ ->
                CustomLoadingDialog(this)
            }
            .setInjectLayoutResourceListener { context, resourceSource ->
                // 预览页使用自定义布局
                if (resourceSource == InjectResourceSource.PREVIEW_LAYOUT_RESOURCE)
                    // Only the preview page gets the custom layout; every other resource request
                    // keeps the default.
                    R.layout.ps_custom_fragment_preview else InjectResourceSource.DEFAULT_LAYOUT_RESOURCE
            }
            .startActivityPreview(
                position,
                false,
                mAdapter.data as ArrayList<LocalMedia>
            )
    }

    private fun initData() {
        // The loading shown here is dismissed by the configDataState observer.
        showLoading()
        mViewModel.getTechnicianConfig()
    }

    override fun createObserver() {
        // Each of the three observers dismisses the loading first, whatever the outcome.
        mViewModel.configDataState.observeInActivity(this) { data ->
            dismissLoading()

            //请求页面数据成功
            if (data.isSuccess) {
                val resultData: BearInfoBean? = data.data
                if (resultData != null) {
                    mIsPay = ("1" == resultData.is_pay)

                    if ("1" != resultData.is_pay) {
                        mDatabind.titleBar.setTitle("入驻合作")
                        mDatabind.tvBtn.text = "立即入驻"

                        // The deposit row shows only for an unpaid profile whose deposit parses
                        // above zero. For example, "0" or an empty value hides it and "99" shows
                        // it. A paid profile always hides it.
                        if (resultData.hxx_earnest_money.isNullOrEmpty() || (NumberUtils.string2Double(resultData.hxx_earnest_money) <= 0)) {
                            mDatabind.layoutSecurityDeposit.visibility = View.GONE
                        } else {
                            mDatabind.layoutSecurityDeposit.visibility = View.VISIBLE
                        }
                    } else {
                        mDatabind.titleBar.setTitle("我的资料")
                        mDatabind.tvBtn.text = "保存资料"

                        mDatabind.layoutSecurityDeposit.visibility = View.GONE
                    }

                    mDatabind.etName.setText(resultData.name ?: "")
                    setSexStyle("1" == resultData.sex)
                    mDatabind.etAge.setText(resultData.age ?: "")
                    mDatabind.etHeight.setText(resultData.stature ?: "")
                    mDatabind.etWeight.setText(resultData.weight ?: "")

                    mProvince = resultData.province ?: ""
                    mCity = resultData.city ?: ""
                    mArea = resultData.area ?: ""
                    mAddress = resultData.address ?: ""
                    mLatitude = resultData.latitude ?: ""
                    mLongitude = resultData.longitude ?: ""
                    mDatabind.tvLocation.setText(resultData.address ?: "")

                    mDatabind.etPhone.setText(resultData.mobile ?: "")
                    mDatabind.etProfile.setText(resultData.remark ?: "")

                    mSecurityDeposit = resultData.hxx_earnest_money ?: ""
                    mDatabind.tvSecurityDeposit.text = "¥${resultData.hxx_earnest_money ?: ""}"
                    mAgreementTitle = resultData.hxx_agreement ?: ""
                    setAgreementData(resultData.hxx_agreement ?: "", resultData.hxx_agreement_url ?: "")

                    // Server photos become LocalMedia items with only path set. Their realPath
                    // stays empty, so uploadSelectResults treats them as already remote and sends
                    // their path unchanged. A null entry becomes an empty path.
                    if (!resultData.images.isNullOrEmpty()) {
                        mIsSave = true
                        val medias = arrayListOf<LocalMedia>()
                        resultData.images.forEach {
                            medias.add(LocalMedia().also { media ->
                                media.path = it ?: ""
                            })
                        }
                        mAdapter.setList(medias)
                    } else {
                        mAdapter.setList(null)
                    }

                    // status "0", "1" and "2" each show their own badge; any other value, null
                    // included, hides it.
                    when (resultData.status) {
                        "0" -> {
                            mDatabind.imgStatus.visibility = View.VISIBLE
                            mDatabind.imgStatus.setImageResource(R.mipmap.bear_img_under_review)
                        }

                        "1" -> {
                            mDatabind.imgStatus.visibility = View.VISIBLE
                            mDatabind.imgStatus.setImageResource(R.mipmap.bear_img_review_success)
                        }

                        "2" -> {
                            mDatabind.imgStatus.visibility = View.VISIBLE
                            mDatabind.imgStatus.setImageResource(R.mipmap.bear_img_review_fail)
                        }

                        else -> {
                            mDatabind.imgStatus.visibility = View.GONE
                        }
                    }

                }
            } else {
                // On a failed load the screen keeps the not-yet-paid title and button, and the
                // form stays empty.
                mDatabind.titleBar.setTitle("入驻合作")
                mDatabind.tvBtn.text = "立即入驻"
            }

        }

        mViewModel.saveDataState.observeInActivity(this) { data ->
            dismissLoading()

            //保存资料成功
            if (data.isSuccess) {
                // The payment path is taken only when the profile is unpaid and the deposit parses
                // above zero; every other success finishes. If no orderid comes back, the screen
                // stays open without a message.
                if (!mIsPay && (mSecurityDeposit.isNotEmpty() && (NumberUtils.string2Double(mSecurityDeposit) > 0))) {
                    val resultData: BearSaveInfoBean? = data.data
                    if (resultData == null || resultData.orderid.isNullOrEmpty()) {
                        return@observeInActivity
                    }

                    showPayDialog(resultData.orderid!!)
                } else {
                    finish()
                }
            } else {
                showToast(data.errorMsg)
            }

        }

        mViewModel.successDataState.observeInActivity(this) { data ->
            dismissLoading()

            //查询支付状态成功
            if (data.isSuccess) {
                val resultData: BearInfoBean? = data.data

                // The screen closes only when the re-queried profile reports is_pay "1". Otherwise
                // it stays open and shows nothing.
                if ((resultData != null) && ("1" == resultData.is_pay)) {
                    finish()
                }
            }

        }

    }

    /**
     * 显示支付弹框
     */
    private fun showPayDialog(orderId: String) {
        val goodsPayDialogFragment = DomainPayDialogFragment(orderId, "2")
        // Registering this activity as listener is what routes the dialog's result into
        // onPayResult.
        goodsPayDialogFragment.setActionListener(this)
        goodsPayDialogFragment.show(supportFragmentManager, "GoodsPayDialogFragment")
    }

    /**
     * 设置协议数据
     * @param agreementTitle 协议标题
     * @param agreementUrl 协议url
     */
    private fun setAgreementData(agreementTitle: String, agreementUrl: String) {
        // A blank title hides the agreement checkbox. The submit check in onViewClicked applies
        // only while it is visible, so then no agreement is needed.
        if (agreementTitle.isNotEmpty()) {
            mDatabind.selectCheckbox.visibility = View.VISIBLE
            mDatabind.selectCheckbox.text = convertSpannable(agreementTitle, agreementUrl)
            mDatabind.selectCheckbox.movementMethod = LinkMovementMethod.getInstance()
            mDatabind.selectCheckbox.highlightColor =
                ContextCompat.getColor(this, R.color.transparent)
        } else {
            mDatabind.selectCheckbox.visibility = View.GONE
        }
    }

    /**
     * Builds the prefix followed by the title and spans the title part with colour and a click.
     * The prefix is 7 characters long, so a 3-character title is spanned from 7 to 10.
     */
    private fun convertSpannable(agreementTitle: String, agreementUrl: String): CharSequence {
        try {
            // 解析数据
            val agreementTitleStrBuilder = StringBuilder()
            agreementTitleStrBuilder.append(agreementTitle)

            val prefix = "  阅读并同意"
            val ss = SpannableString(prefix + agreementTitleStrBuilder.substring(0, agreementTitleStrBuilder.length))

            // 给指定文字设置颜色跟点击效果
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FCCD01)),
                prefix.length,
                agreementTitleStrBuilder.length + prefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The tap opens the agreement page only when a URL was supplied. updateDrawState turns
            // off the default underline.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    if (agreementUrl.isNotEmpty()) {
                        WebViewActivity.forward(this@CooperationInfoActivity, agreementUrl)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, prefix.length, agreementTitle.length + prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return ss
        } catch (e: Exception) {
            // Any failure while building the text leaves the checkbox label empty.
            return ""
        }
    }

    /**
     * 设置性别样式
     */
    private fun setSexStyle(isMale: Boolean) {
        // Sets the stored value before the styling, so the state and the look always change
        // together.
        mSex = if (isMale) "1" else "2"

        if (isMale) {
            mDatabind.layoutMale.setBackgroundResource(R.drawable.shape_2dc4ff_4deaff_35dp)
            mDatabind.layoutFemale.setBackgroundResource(R.drawable.shape_border_a1a8b3_100)
            mDatabind.imgFemale.setImageResource(R.mipmap.bear_ic_female_def)
            mDatabind.imgMale.setImageResource(R.mipmap.icon_sex_male_detail)

            mDatabind.tvMale.setTextColor(Color.parseColor("#FFFFFF"))
            mDatabind.tvFemale.setTextColor(Color.parseColor("#A1A8B3"))
        } else {
            mDatabind.layoutFemale.setBackgroundResource(R.drawable.shape_girl_ff4f6e_ff659c_34)
            mDatabind.layoutMale.setBackgroundResource(R.drawable.shape_border_a1a8b3_100)
            mDatabind.imgFemale.setImageResource(R.mipmap.icon_sex_female_detail)
            mDatabind.imgMale.setImageResource(R.mipmap.bear_ic_male_def)

            mDatabind.tvMale.setTextColor(Color.parseColor("#A1A8B3"))
            mDatabind.tvFemale.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.layoutFemale,
            mDatabind.layoutMale,
            mDatabind.tvLocation,
            mDatabind.tvBtn
        ) {
            when (it.id) {
                R.id.layout_female -> {
                    // Each sex button restyles only when the selection actually changes.
                    if (mSex == "1") {
                        setSexStyle(false)
                    }
                }

                R.id.layout_male -> {
                    if (mSex != "1") {
                        setSexStyle(true)
                    }
                }

                R.id.tv_location -> {
                    applyLocationPermissions()
                }

                R.id.tv_btn -> {
                    // Submission is blocked while the agreement checkbox is shown and unchecked.
                    if ((mDatabind.selectCheckbox.visibility == View.VISIBLE) && (!mDatabind.selectCheckbox.isChecked)) {
                        showToast("必须阅读并同意${mAgreementTitle}，才能购买哦~")
                        return@setOnclickNoRepeat
                    }

                    // With no photos it saves straight away with an empty images value; otherwise
                    // it uploads first.
                    if (mAdapter.data.isEmpty()) {
                        saveInfo("")
                    } else {
                        uploadSelectResults()
                    }
                }
            }
        }

    }

    /**
     * Text fields are trimmed. images is either an empty string or a JSON array string of paths,
     * built by uploadSelectResults. The loading shown here is dismissed by the saveDataState
     * observer.
     */
    private fun saveInfo(images: String) {
        val params = LinkedHashMap<String, Any>()

        params["name"] = mDatabind.etName.text.toString().trim()
        params["sex"] = mSex
        params["age"] = mDatabind.etAge.text.toString().trim()
        params["stature"] = mDatabind.etHeight.text.toString().trim()
        params["weight"] = mDatabind.etWeight.text.toString().trim()
        params["province"] = mProvince
        params["city"] = mCity
        params["area"] = mArea
        params["province_id"] = mProvinceId
        params["city_id"] = mCityId
        params["area_id"] = mAreaId
        params["address"] = mAddress
        params["longitude"] = mLongitude
        params["latitude"] = mLatitude
        params["mobile"] = mDatabind.etPhone.text.toString().trim()
        params["remark"] = mDatabind.etProfile.text.toString().trim()
        params["images"] = images

        showLoading()

        mViewModel.saveTechnicianConfig(params)
    }

    /**
     * 批量上传七牛
     */
    private fun uploadSelectResults() {
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImplBear(this, 0)
        }

        showLoading()

        val list = arrayListOf<UploadBean>()
        val cacheList = arrayListOf<String>()
        // Splits the list: items with an empty realPath keep their path in cacheList, and local
        // files are queued with their list index. For example, [server A, local B, local C] gives
        // cacheList [A] and uploads B at index 1 and C at index 2.
        for ((index, localMedia) in mAdapter.data.withIndex()) {
            localMedia?.let {
                var uploadImagePath: String? = it.realPath

                if (uploadImagePath.isNullOrEmpty()) {
                    cacheList.add(it.path ?: "")
                } else {
                    val file = File(uploadImagePath)
                    list.add(UploadBean(file, 0, index))
                }
            }
        }

        if (list.isNotEmpty()) {
            mUploadStrategy?.upload(list,
                false,
                object : UploadCallback {
                    override fun onFinish(listBeans: List<UploadBean>?, success: Boolean) {
                        dismissLoading()
                        // A failed upload saves nothing, as onFailure does.
                        if (!success) return

                        try {
                            // The saved order is cached paths first, then remote names in callback
                            // order. So [local B, server A] is saved as [A, remote name of B]. A
                            // null bean or name adds an empty string.
                            if ((listBeans != null) && listBeans.isNotEmpty()) {
                                val transcodingUrl = arrayListOf<String>()
                                if (cacheList.isNotEmpty()) {
                                    transcodingUrl.addAll(cacheList)
                                }

                                for (bean in listBeans) {
                                    transcodingUrl.add(bean?.remoteFileName ?: "")
                                }
                                saveInfo(JSON.toJSONString(transcodingUrl))
                            } else {
                                // A success with no beans saves an empty images value, and the
                                // cached paths are not sent with it.
                                saveInfo("")
                            }
                        } catch (e: Exception) {
                            // Any exception while building the list also falls back to saving an
                            // empty images value.
                            saveInfo("")
                        }
                    }

                    override fun progress(key: String, percent: Double) {
                    }

                    override fun onFailure() {
                        // On failure only the toast is shown and the loading dismissed; nothing is
                        // saved.
                        showToast("上传失败,请检查网络后重新上传")
                        dismissLoading()
                    }

                })
        } else {
            // With no local files, the paths already held are saved as a JSON array without
            // uploading.
            saveInfo(JSON.toJSONString(cacheList))
        }

    }

    /**
     * 支付结果回调，查询支付状态
     */
    override fun onPayResult(paySuccess: Boolean) {
        // paySuccess is not read. Every result triggers a status query, and the successDataState
        // observer decides whether to close.
        mViewModel.queryPayStatus()
    }

}
