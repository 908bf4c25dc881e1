/*
 * Shows the signed-in user's profile (avatar, background image, nickname, sex, birthday,
 * signature, hometown, residence and career) and lets each field be edited. On start it asks one
 * view model for the career list and another for the profile, and createObserver fills the views
 * from the server result, or from the locally cached user info when the request fails. Each field
 * edit is sent to the server, and only on code 0 does the code write the new value into the
 * CacheUtil user info, update the view and post an UpdateFieldEvent. Images come from the camera,
 * whose results return through onActivityResult, or from a single-pick gallery. The avatar file is
 * uploaded directly, while the background is first uploaded through UploadQnImpl and its remote
 * file name is then saved as user_banner.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.liteav.basic.ImageLoader
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.dialog.CommonOptionDialog
import com.belvito.common.event.UpdateFieldEvent
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.state.DataUiState
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CityUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.util.WordUtil
import com.belvito.common.util.photo.ActivityResultCallback
import com.belvito.common.util.photo.ProcessImageUtil
import com.belvito.common.viewmodel.UserInfoViewModel
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityMyInfoBinding
import com.belvito.phonelive.viewmodel.AiSearchModel
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.main.activity.EditNameActivity
import com.pelbelia.main.activity.EditSignActivity
import com.pelbelia.main.http.MainHttpUtil
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 个人信息
 */
class MyInfoActivity : BaseActivity<AiSearchModel, ActivityMyInfoBinding>() {

    /**
     * Created in initView and used to launch the name and signature editors with result callbacks;
     * while it is null those launches are skipped by the safe calls.
     */
    private var mImageUtil: ProcessImageUtil? = null
    /**
     * Set by takePhoto to the fixed capture target and read by onActivityResult, which rebuilds
     * the same path when this field is null, for example after the activity was recreated while
     * the camera was open.
     */
    private var photoFile: File? = null
    /**
     * Created on the first background upload and reused for later ones.
     */
    private var mUploadStrategy: UploadQnImpl? = null  //上传到七牛

    /**
     * Options for the career dialog, filled by the jobDataState observer; it stays empty until
     * that response arrives or when it fails.
     */
    private val mJobData = mutableListOf<String>()
    /**
     * The labels must match the mappings elsewhere: modifySex sends "1" for "男" and "2" for
     * anything else, and createObserver shows "1" as "男" and every other value as "女".
     */
    private val mSexData = mutableListOf("男", "女")

    private val mUserModel: UserInfoViewModel by viewModels()

    /**
     * mImageUtil is created before initData so the editor launchers exist by the time the user can
     * tap.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mImageUtil = ProcessImageUtil(this)

        initData()
    }

    private fun initData() {
        // One loading indicator covers both requests below; each observer in createObserver calls
        // dismissLoading, so the first response to arrive hides it.
        showLoading()
        // The career list arrives through jobDataState.
        mViewModel.getJobData()
        // The profile arrives through userDataState.
        mUserModel.getUserInfoData(false)
    }

    /**
     * One handler serves every listed view and dispatches on the view id.
     */
    override fun onViewClicked() = setOnclickNoRepeat(
        mDatabind.tvName, mDatabind.tvSex,  // 姓名性别
        mDatabind.tvBirthday,   // 生日
        mDatabind.tvDesc,  // 签名
        mDatabind.tvHome,  // 故乡
        mDatabind.tvAddress,  // 常住地
        mDatabind.tvJob,  // 职业
        mDatabind.imgChangeAvatar, // 更换头像icon
        mDatabind.tvChangeThumb, // 更换背景
        mDatabind.imgBg
    ) {
        when (it.id) {
            // The avatar icon and the background text share one source dialog; isAvatar is true
            // only for the avatar icon and travels through the camera request code or the gallery
            // listener to uploadImg.
            R.id.img_change_avatar, R.id.tv_change_thumb -> {  // 打开相机或相册
                // The callback's second argument is the string resource id of the chosen row, so
                // it is compared against the same ids passed in.
                DialogUitl.showStringArrayDialog(this, arrayOf(R.string.camera, R.string.alumb)) { _, code ->
                    when (code) {
                        R.string.camera -> openCamera(it.id == R.id.img_change_avatar)
                        R.string.alumb -> openAlbum(it.id == R.id.img_change_avatar)
                    }
                }
            }
            R.id.tv_name -> jumpEditNameActivity()  // 编辑名称
            R.id.tv_sex -> modifySex()  // 修改性别
            R.id.tv_birthday -> { // 时间
                // The picker starts from the cached birthday, or from an empty string when no user
                // info is cached.
                DialogUitl.showDatePickerDialog(this, CacheUtil.getUserInfo()?.birthday ?: "") { time: String? ->
                    try {
                        // The request body holds only the changed key, here birthday with the
                        // picked string as is.
                        val param = JSONObject()
                        param["birthday"] = time
                        showLoading()
                        MainHttpUtil.updateFields1(param.toJSONString(), object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                                if (code == 0) {
                                    // Writing the cache keeps later reads in step, such as the
                                    // picker's starting value the next time this row is tapped.
                                    val userInfo = CacheUtil.getUserInfo()
                                    userInfo?.birthday = time
                                    CacheUtil.setUserInfo(userInfo)
                                    mDatabind.tvBirthday.text = time ?: ""
                                    // Tells EventBus subscribers that a profile field changed;
                                    // every successful edit in this class posts the same event.
                                    EventBus.getDefault().post(UpdateFieldEvent())
                                } else {
                                    ToastUtil.show(msg)
                                }
                            }

                            // Pairs with the showLoading before the request; each field request in
                            // this class hides its indicator here.
                            override fun onFinish() {
                                dismissLoading()
                            }
                        })
                    } catch (e: Exception) {
                    }
                }
            }
            R.id.tv_desc -> jumpEditSignActivity()  // 个性签名
            R.id.tv_home -> chooseCity(true)  // 故乡
            R.id.tv_address -> chooseCity(false)  // 常住地
            R.id.tv_job -> selectJob()  // 职业
        }
    }

    private fun selectJob() {
        // The dialog preselects the career currently shown, with surrounding spaces trimmed.
        val dialog = CommonOptionDialog(mJobData, mDatabind.tvJob.text.toString().trim())
        dialog.setOnBtnClickListener { job: String? ->
            mDatabind.tvJob.text = job ?: ""
            modifyJob(job ?: "")
        }
        dialog.show(supportFragmentManager, "jobDialog")
    }

    // 修改工作
    private fun modifyJob(job: String? = "") {
        // Errors from building or sending the request are caught and dropped without a message.
        try {
            val param = JSONObject()
            // A null career is sent as an empty string.
            param["user_career"] = job ?: ""
            showLoading()
            MainHttpUtil.updateFields1(param.toJSONString(), object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                    try {
                        if (code == 0) {
                            // Cache and view are only changed after the server accepts the value.
                            mDatabind.tvJob.text = job ?: ""
                            val userInfo = CacheUtil.getUserInfo()
                            userInfo?.user_career = job ?: ""
                            CacheUtil.setUserInfo(userInfo)
                            EventBus.getDefault().post(UpdateFieldEvent())
                        } else {
                            ToastUtil.show(msg)
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * 跳转到签名页面
     */
    private fun jumpEditSignActivity() {
        // The editor receives the cached signature under "sign" and returns the new one under the
        // same key.
        val intent = Intent(this, EditSignActivity::class.java)
        intent.putExtra("sign", CacheUtil.getUserInfo()?.signature ?: "")
        mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
            // Only the cache, the view and the event are updated here; this class sends no request
            // for the signature.
            override fun onSuccess(intent: Intent?) {
                // 获取签名
                val sign = intent?.getStringExtra("sign")
                val userInfo = CacheUtil.getUserInfo()
                userInfo?.signature = sign
                CacheUtil.setUserInfo(userInfo)
                mDatabind.tvDesc.text = sign ?: ""
                EventBus.getDefault().post(UpdateFieldEvent())
            }
        })
    }

    // 选择性别对话框
    private fun modifySex() {
        // The dialog preselects the sex label currently shown.
        val dialog = CommonOptionDialog(mSexData, mDatabind.tvSex.text.toString())
        dialog.setOnBtnClickListener { s ->
            try {
                // A null or empty choice sends nothing.
                if (!s.isNullOrEmpty()) {
                    // Worked mapping: "男" gives "1", and "女" or any other label gives "2".
                    val sex = if ("男" == s) "1" else "2"
                    val param = JSONObject()
                    param["sex"] = sex
                    showLoading()
                    MainHttpUtil.updateFields1(param.toJSONString(), object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                            if (code == 0) {
                                mDatabind.tvSex.text = s
                                val userInfo = CacheUtil.getUserInfo()
                                // The same mapping is applied again to the cached copy so cache
                                // and server agree.
                                userInfo?.sex = if ("男" == s) "1" else "2"
                                CacheUtil.setUserInfo(userInfo)
                                EventBus.getDefault().post(UpdateFieldEvent())
                            } else {
                                ToastUtil.show(msg)
                            }
                        }

                        override fun onFinish() {
                            dismissLoading()
                        }
                    })
                }
            } catch (e: Exception) {
            }
        }

        dialog.show(this.supportFragmentManager, "CommonOptionDialog")
    }


    /**
     * 打开相机
     */
    private fun openCamera(isAvatar: Boolean) {
        // Only the camera permission is asked for; the photo goes to an app file through the
        // capture intent.
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant stops here without opening the camera.
                    if (!allGranted) {
                        return
                    }
                    takePhoto(isAvatar)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial shows a dialog leading to the system settings; an
                    // ordinary denial does nothing. The lambda passed on return from the settings
                    // page calls takePhoto.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@MyInfoActivity, "权限申请",
                            "在设置-应用-星桥-权限中开启访问媒体文件，以正常使用此功能", "去设置") { _, _ ->
                            XXPermissions.startPermissionActivity(this@MyInfoActivity, permissions) { takePhoto(isAvatar) }
                        }
                    }
                }
            })
    }

    /**
     * 拍照
     */
    private fun takePhoto(isAvatar: Boolean) {
        try {
            // The capture file lives in the app's external files directory under avatar/, created
            // on first use.
            val avatarDir = File(getExternalFilesDir(null), "avatar/")
            if (!avatarDir.exists()) {
                avatarDir.mkdirs()
            }
            // The capture target is always the same fixed path. A second capture replaces the
            // first, and onActivityResult uploads the file at this path when the result arrives.
            photoFile = File(avatarDir, "photo.jpeg")
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(this, WordUtil.getString(R.string.FILE_PROVIDER), photoFile!!) else Uri.fromFile(photoFile)
            val intent = Intent("android.media.action.IMAGE_CAPTURE") //调用系统相机
            // Any earlier photo is removed and an empty file created so the camera writes into a
            // fresh file.
            if (photoFile!!.exists()) {
                photoFile!!.delete()
            }
            photoFile!!.createNewFile()
            //指定图片输出地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Request code 1 marks the avatar and 2 the background; onActivityResult maps them
            // back to uploadImg.
            startActivityForResult(intent, if (isAvatar) 1 else 2)
        } catch (e: Exception) {
            // Any failure here, including a missing camera app (ActivityNotFoundException) or a
            // file error, ends with this toast.
            ToastUtil.show("无法打开相机")
        }
    }


    /**
     * 打开相册
     */
    private fun openAlbum(isAvatar: Boolean) {
        // The gallery asks for the image media permission and, once granted, opens a selector
        // limited to one image.
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant stops here without opening the gallery.
                    if (!allGranted) {
                        return
                    }
                    // The result goes to MeOnResultCallbackListener, which hands the chosen media
                    // to analyticalSelectResults with the same isAvatar flag.
                    val selector = PictureSelector.create(this@MyInfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@MyInfoActivity))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)  // 单选
                        .isOriginalControl(true)  // 是否有原图功能
                        .isDisplayTimeAxis(false)
                        .isDisplayCamera(false)
                        .isFastSlidingSelect(true)  // 快速滑动选择
                        .setCompressEngine(ImageFileCompressEngine())
                        .setGridItemSelectAnimListener { view: View?, isSelected: Boolean ->
                            val set = AnimatorSet()
                            // Worked values: selecting scales the grid cell from 1 to 1.12 in both
                            // axes over 350 ms, and deselecting scales it from 1.12 back to 1.
                            set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f),
                                ObjectAnimator.ofFloat(view, "scaleY", if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f))
                            set.duration = 350
                            set.start()
                        }
                        .setSelectAnimListener { view ->
                            val animation = AnimationUtils.loadAnimation(this@MyInfoActivity, R.anim.ps_anim_modal_in)
                            view.startAnimation(animation)
                            // The lambda's last expression, the animation's duration, is its
                            // return value to the selector.
                            animation.duration
                        }
                        .isMaxSelectEnabledMask(true) // 选中数到了时，是否开启蒙层
                        .setMaxSelectNum(1)
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                    selector.forResult(MeOnResultCallbackListener(this@MyInfoActivity, isAvatar))
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Unlike the camera path, no callback is passed for the return from settings,
                    // so the user has to tap again afterwards.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(this@MyInfoActivity, "权限申请",
                            "在设置-应用-星桥-权限中开启访问媒体文件，以正常使用此功能", "去设置") { _, _ ->
                            XXPermissions.startPermissionActivity(this@MyInfoActivity, permissions)
                        }
                    }
                }
            })
    }

    /**
     * Called by MeOnResultCallbackListener.onResult with the selector's picked items.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>, isAvatar: Boolean) {
        try {
            // An empty result uploads nothing.
            if (ListUtils.listIsEmpty(result)) {
                return
            }
            // Single selection mode means only the first item matters.
            val media = result[0]
            // The compressed availablePath is uploaded; realPath only when that path is a content
            // URI.
            uploadImg(isAvatar, File(if (PictureMimeType.isContent(media.availablePath)) media.realPath else media.availablePath))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 跳转到姓名修改界面
     */
    private fun jumpEditNameActivity() {
        // Errors while launching the editor are caught and dropped.
        try {
            val intent = Intent(this, EditNameActivity::class.java)
            // The editor receives the nickname from the separate nickname cache, not from the
            // cached user info.
            intent.putExtra("nickname", CacheUtil.getUserNickname())
            mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                override fun onSuccess(intent: Intent?) {
                    // A null result intent leaves everything unchanged.
                    if (intent == null) {
                        return
                    }
                    val nickname = intent.getStringExtra("nickname")
                    val userInfo = CacheUtil.getUserInfo()
                    // The nickname is kept in two caches, user_nicename inside the user info and
                    // the standalone nickname; uploadImg later reads the standalone one for the IM
                    // profile, so both are written.
                    userInfo?.user_nicename = nickname ?: ""
                    CacheUtil.setUserInfo(userInfo)
                    CacheUtil.setUserNickname(nickname ?: "")
                    mDatabind.tvName.text = nickname ?: ""
                    EventBus.getDefault().post(UpdateFieldEvent())

                    // The IM self profile gets the new nickname together with the cached avatar
                    // URL; its result is ignored on both success and error.
                    val v2TIMUserFullInfo = V2TIMUserFullInfo()
                    v2TIMUserFullInfo.setNickname(nickname ?: "")
                    v2TIMUserFullInfo.setFaceUrl(CacheUtil.getAvatar())
                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                        override fun onSuccess() {}
                        override fun onError(code: Int, desc: String) {}
                    })
                }
            })
        } catch (e: Exception) {
        }
    }

    override fun createObserver() {
        // The list is cleared first so a repeated response replaces the options instead of adding
        // to them; a failed or empty response leaves no options.
        mViewModel.jobDataState.observeInActivity(this) { data ->
            dismissLoading()
            mJobData.clear()
            if (data.isSuccess && !data.data.isNullOrEmpty()) {
                mJobData.addAll(data.data!!)
            }
        }

        // A successful response fills the views from server data. A failed one falls back to the
        // cached user info, and a success with null data leaves the views as they are.
        mUserModel.userDataState.observeInActivity(this) { res: DataUiState<NewUserInfoBean> ->
            dismissLoading()
            if (res.isSuccess) {
                val userInfo = res.data
                if (userInfo != null) {
                    // The avatar and background load from their URLs, with an empty string when a
                    // URL is null.
                    ImageLoader.loadImage(this, mDatabind.imgAvatar, userInfo?.avatar ?: "")
                    ImageLoader.loadImage(this, mDatabind.imgBg, userInfo?.user_banner ?: "")
                    mDatabind.tvName.text = userInfo?.user_nicename ?: ""
                    // Sex "1" shows "男", and any other value, null included, shows "女".
                    mDatabind.tvSex.text = if (userInfo?.sex == "1") "男" else "女"
                    // A birthday of "0" or empty is shown blank; for example "0" gives "", while
                    // any other stored string is shown as is.
                    if (userInfo?.birthday.isNullOrEmpty() || userInfo?.birthday == "0") {
                        mDatabind.tvBirthday.text = ""
                    } else {
                        mDatabind.tvBirthday.text = userInfo?.birthday ?: ""
                    }
                    mDatabind.tvDesc.text = userInfo?.signature ?: ""

                    // The label joins province, city and area with "-": province "A", a null city
                    // and area "C" give "A--C", and only when all three are empty is the label
                    // blank.
                    if (userInfo?.permanent_province.isNullOrEmpty() && userInfo?.permanent_city.isNullOrEmpty() && userInfo?.permanent_area.isNullOrEmpty()) {
                        mDatabind.tvAddress.text = ""
                    } else {
                        mDatabind.tvAddress.text = "${userInfo?.permanent_province ?: ""}-${userInfo?.permanent_city ?: ""}-${userInfo?.permanent_area ?: ""}"
                    }

                    if (userInfo?.home_province.isNullOrEmpty() && userInfo?.home_city.isNullOrEmpty() && userInfo?.home_area.isNullOrEmpty()) {
                        mDatabind.tvHome.text = ""
                    } else {
                        mDatabind.tvHome.text = "${userInfo?.home_province ?: ""}-${userInfo?.home_city ?: ""}-${userInfo?.home_area ?: ""}"
                    }
                    mDatabind.tvJob.text = userInfo?.user_career ?: ""
                }
            } else {    // 缓存
                // If no user info is cached either, the views keep what the layout gave them.
                val userInfo = CacheUtil.getUserInfo()
                userInfo?.apply {
                    ImageLoader.loadImage(this@MyInfoActivity, mDatabind.imgAvatar, avatar ?: "")
                    ImageLoader.loadImage(this@MyInfoActivity, mDatabind.imgBg, user_banner ?: "")
                    mDatabind.tvName.text = user_nicename ?: ""
                    mDatabind.tvSex.text = if (userInfo.sex == "1") "男" else "女"
                    if (userInfo.birthday.isNullOrEmpty() || userInfo.birthday == "0") {
                        mDatabind.tvBirthday.text = ""
                    } else {
                        mDatabind.tvBirthday.text = birthday
                    }
                    mDatabind.tvDesc.text = signature ?: ""

                    if (userInfo.permanent_province.isNullOrEmpty() && userInfo.permanent_city.isNullOrEmpty() && userInfo.permanent_area.isNullOrEmpty()) {
                        mDatabind.tvAddress.text = ""
                    } else {
                        mDatabind.tvAddress.text = "${userInfo.permanent_province ?: ""}-${userInfo.permanent_city ?: ""}-${userInfo.permanent_area ?: ""}"
                    }

                    if (userInfo.home_province.isNullOrEmpty() && userInfo.home_city.isNullOrEmpty() && userInfo.home_area.isNullOrEmpty()) {
                        mDatabind.tvHome.text = ""
                    } else {
                        mDatabind.tvHome.text = "${userInfo.home_province ?: ""}-${userInfo.home_city ?: ""}-${userInfo.home_area ?: ""}"
                    }
                    mDatabind.tvJob.text = userInfo.user_career ?: ""
                }
            }
        }
    }

    private fun chooseCity(isHome: Boolean) {
        try {
            // The city tree is loaded from assets once and then kept by CityUtil; an empty or null
            // list triggers that load before the dialog opens.
            val list = CityUtil.getInstance().cityList
            if (list.isNullOrEmpty()) {
                showLoading()
                CityUtil.getInstance().getCityListFromAssets(object : CommonCallback<ArrayList<Province>>() {
                    override fun callback(bean: ArrayList<Province>?): Boolean {
                        dismissLoading()
                        // A null load result only hides the loading indicator and shows no dialog.
                        if (bean != null) {
                            showChooseCityDialog(isHome, bean)
                        }
                        return false
                    }
                })
            } else {
                showChooseCityDialog(isHome, list)
            }
        } catch (e: Exception) {
        }
    }

    private fun showChooseCityDialog(isHome: Boolean, list: ArrayList<Province>) {
        try {
            // The dialog preselects the cached hometown or residence, depending on isHome, with
            // empty strings where nothing is cached.
            val province = if (isHome) CacheUtil.getUserInfo()?.home_province else CacheUtil.getUserInfo()?.permanent_province
            val city = if (isHome) CacheUtil.getUserInfo()?.home_city else CacheUtil.getUserInfo()?.permanent_city
            val area = if (isHome) CacheUtil.getUserInfo()?.home_area else CacheUtil.getUserInfo()?.permanent_area
            DialogUitl.showCityChooseDialog(this@MyInfoActivity, list, province
                ?: "", city
                ?: "", area
                ?: "") { pro: Province?, ci: City?, county: County? ->
                val provinceName = pro?.areaName ?: ""
                val cityName = ci?.areaName ?: ""
                val areaName = county?.areaName ?: ""
                // The same three names go to the hometown or the residence request.
                if (isHome) {
                    modifyHome(provinceName, cityName, areaName)
                } else {
                    modifyAddress(provinceName, cityName, areaName)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 常住地
     */
    private fun modifyAddress(permanentProvince: String?, permanentCity: String?, permanentArea: String?) {
        try {
            val param = JSONObject()
            // Null names are sent as empty strings.
            param["permanent_province"] = permanentProvince ?: ""
            param["permanent_city"] = permanentCity ?: ""
            param["permanent_area"] = permanentArea ?: ""
            showLoading()
            // The residence is updated in one request that carries all three keys.
            MainHttpUtil.updateFields1(param.toJSONString(), object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                    try {
                        if (code == 0) {
                            val userInfo = CacheUtil.getUserInfo()
                            userInfo?.permanent_province = permanentProvince
                            userInfo?.permanent_city = permanentCity
                            userInfo?.permanent_area = permanentArea
                            CacheUtil.setUserInfo(userInfo)
                            // The label is built in the same "-" joined form that createObserver
                            // uses.
                            mDatabind.tvAddress.text = "${permanentProvince ?: ""}-${permanentCity ?: ""}-${permanentArea ?: ""}"
                            EventBus.getDefault().post(UpdateFieldEvent())
                        } else {
                            ToastUtil.show(msg)
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * 故乡
     */
    private fun modifyHome(provinceName: String?, cityName: String?, areaName: String?) {
        try {
            val param = JSONObject()
            param["home_province"] = provinceName ?: ""
            param["home_city"] = cityName ?: ""
            param["home_area"] = areaName ?: ""
            showLoading()
            // The hometown is updated in one request that carries all three keys.
            MainHttpUtil.updateFields1(param.toJSONString(), object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                    try {
                        if (code == 0) {
                            val userInfo = CacheUtil.getUserInfo()
                            // Null names are cached as empty strings.
                            userInfo?.home_province = provinceName ?: ""
                            userInfo?.home_city = cityName ?: ""
                            userInfo?.home_area = areaName ?: ""
                            CacheUtil.setUserInfo(userInfo)
                            mDatabind.tvHome.text = "${provinceName ?: ""}-${cityName ?: ""}-${areaName ?: ""}"
                            EventBus.getDefault().post(UpdateFieldEvent())
                        } else {
                            ToastUtil.show(msg)
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * A nested class cannot reach the activity on its own, so it holds an explicit reference
     * together with the avatar flag. Kotlin lets it call the private analyticalSelectResults, and
     * a cancelled selection does nothing.
     */
    private class MeOnResultCallbackListener(private val activity: MyInfoActivity, private val isAvatar: Boolean) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            activity.analyticalSelectResults(result, isAvatar)
        }

        override fun onCancel() {
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImg(isAvatar: Boolean, photoFile: File?) {
        // A null file uploads nothing.
        if (photoFile == null) return
        if (isAvatar) { // 上传头像
            showLoading()
            // The avatar file goes straight to the avatar endpoint, with no separate storage
            // upload step.
            MainHttpUtil.updateAvatar(photoFile, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                    try {
                        if (code == 0) {
                            val userInfo = CacheUtil.getUserInfo()
                            userInfo?.apply {
                                // info[0] is parsed as JSON holding "avatar" and "avatarThumb"; an
                                // empty info array or bad JSON throws and is caught silently.
                                val obj = JSON.parseObject(info[0])
                                avatar = obj.getString("avatar") ?: ""
                                avatar_thumb = obj.getString("avatarThumb") ?: ""
                                CacheUtil.setUserInfo(this)
                                // The avatar URL is also cached on its own, which
                                // jumpEditNameActivity reads when it updates the IM profile.
                                CacheUtil.setAvatar(obj.getString("avatar") ?: "")
                                ImageUtil.display(this@MyInfoActivity, obj.getString("avatar") ?: "", mDatabind.imgAvatar)

                                // The IM self profile is updated with the cached nickname and the
                                // new avatar URL, and its result is ignored.
                                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                                v2TIMUserFullInfo.setNickname(CacheUtil.getUserNickname())
                                v2TIMUserFullInfo.setFaceUrl(obj.getString("avatar"))
                                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                                    override fun onSuccess() {}
                                    override fun onError(code: Int, desc: String) {}
                                })
                            }
                            // The event is posted after a code 0 even when no user info was
                            // cached.
                            EventBus.getDefault().post(UpdateFieldEvent())
                        } else {
                            ToastUtil.show(msg)
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })
        } else {    // 上传背景
            try {
                // The uploader is made on the first background upload and kept for the next.
                if (mUploadStrategy == null) {
                    mUploadStrategy = UploadQnImpl(this)
                }
                showLoading()
                val uploadBeanList: MutableList<UploadBean> = ArrayList()
                uploadBeanList.add(UploadBean(photoFile, 0))
                // The background upload has two stages: the storage upload here, then updateBgImg
                // with the returned remote file name.
                mUploadStrategy?.upload(uploadBeanList, false, object : UploadCallback {
                    // Upload progress is not shown.
                    override fun progress(key: String?, percent: Double) {
                    }

                    override fun onFinish(list: List<UploadBean>?, success: Boolean) {
                        dismissLoading()
                        // The remote file name is taken only from the first returned bean. A
                        // failed upload or an empty result list leaves the background unchanged.
                        if (success && !list.isNullOrEmpty()) {
                            val remoteFileName = list[0]?.remoteFileName
                            updateBgImg(remoteFileName ?: "")
                        }
                    }

                    // A failed upload only hides the loading indicator.
                    override fun onFailure() {
                        dismissLoading()
                    }
                })
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 更换背景
     */
    private fun updateBgImg(imgUrl: String?) {
        try {
            // An empty name, which is what a missing remote file name becomes, sends nothing.
            if (imgUrl.isNullOrEmpty()) {
                return
            }
            val param = JSONObject()
            // The server receives the remote file name, and its reply in info[0] carries the
            // user_banner URL that is cached and displayed.
            param["user_banner"] = imgUrl
            showLoading()
            MainHttpUtil.updateFields1(param.toJSONString(), object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                    try {
                        if (code == 0) {
                            // An empty info array or bad JSON throws here and is caught without a
                            // message.
                            val obj = JSON.parseObject(info[0])
                            val userInfo = CacheUtil.getUserInfo()
                            userInfo?.user_banner = obj?.getString("user_banner") ?: ""
                            CacheUtil.setUserInfo(userInfo)
                            ImageLoader.loadImage(this@MyInfoActivity, mDatabind.imgBg, obj?.getString("user_banner") ?: "")
                            EventBus.getDefault().post(UpdateFieldEvent())
                        } else {
                            ToastUtil.show(msg)
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
        } catch (e: Exception) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The superclass handles the result first; the code below only reacts to the camera
        // request codes.
        super.onActivityResult(requestCode, resultCode, intent)
        try {
            // The fallback path is the same one takePhoto builds, so a recreated activity still
            // finds the photo.
            val file = photoFile ?: File(File(getExternalFilesDir(null), "avatar/"), "photo.jpeg")
            // Code 1 uploads the photo as the avatar and code 2 as the background; cancelled
            // results and other codes are ignored.
            if (requestCode == 1 && resultCode == RESULT_OK) {
                uploadImg(true, file)
            }
            if (requestCode == 2 && resultCode == RESULT_OK) {
                uploadImg(false, file)
            }
        } catch (e: Exception) {
        }
    }
}
