/*
 * Shows the current user's avatar, nickname, sex, birthday, signature and join-day count, and lets
 * each be changed. initData copies values from the user bean in CommonAppConfig into the
 * SettingBar rows. onClick routes taps to one of four flows: a sex dialog, a date picker, the
 * nickname and signature editor activities, or a camera/album choice for the avatar. Sex and
 * birthday go to the server through MainHttpUtil.updateFields as a one-key JSON string, while
 * nickname and signature come back as Intent extras. The avatar is uploaded as a File through
 * updateAvatar, taken from either the picker result or the camera file. Successful changes post
 * UpdateFieldEvent on EventBus, and nickname and avatar changes are also sent to the Tencent IM
 * profile through setSelfInfo.
 */
package com.pelbelia.main.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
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
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.liteav.basic.ImageLoader
import com.belvito.common.CommonAppConfig
import com.belvito.common.aop.SingleClick
import com.belvito.common.app.AppActivity
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.dialog.SelectSexDialog
import com.belvito.common.event.UpdateFieldEvent
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ListUtils
import com.belvito.common.util.WordUtil
import com.belvito.common.util.photo.ActivityResultCallback
import com.belvito.common.util.photo.ProcessImageUtil
import com.belvito.common.views.SettingBar
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.main.R
import com.pelbelia.main.http.MainHttpUtil

import java.io.File

import com.alibaba.fastjson.JSON
import com.tencent.qcloud.tuicore.util.ToastUtil

import org.greenrobot.eventbus.EventBus

class EditPersonProfileActivity : AppActivity() {

    /**
     * Each view field is resolved by findViewById on first access and then kept by lazy; the
     * nullable type means every use goes through ?. and a missing view is skipped without error.
     */
    private val iv_user_avatar: RoundedImageView? by lazy {
        findViewById(R.id.iv_user_avatar)
    }

    private val sb_user_name: SettingBar? by lazy {
        findViewById(R.id.sb_user_name)
    }

    private val sb_user_sex: SettingBar? by lazy {
        findViewById(R.id.sb_user_sex)
    }

    private val sb_user_birthday: SettingBar? by lazy {
        findViewById(R.id.sb_user_birthday)
    }

    private val sb_user_sign: SettingBar? by lazy {
        findViewById(R.id.sb_user_sign)
    }

    private val tv_join_app_days: AppCompatTextView? by lazy {
        findViewById(R.id.tv_join_app_days)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_person_profile
    }

    override fun initView() {
        // Registers the avatar and the four editable rows for the activity's click handling, so
        // their taps arrive in onClick below.
        setOnClickListener(
            R.id.iv_user_avatar,
            R.id.sb_user_name,
            R.id.sb_user_birthday,
            R.id.sb_user_sex,
            R.id.sb_user_sign
        )
        tv_join_app_days?.setOnClickListener {

        }
    }

    override fun initData() {
        // mImageUtil must exist before jumpEditNameActivity or jumpEditSignActivity run; until
        // initData sets it, their mImageUtil?. call does nothing.
        mImageUtil = ProcessImageUtil(this)
        mUserBean = CommonAppConfig.getInstance().userBean
        ImageLoader.loadImage(context, iv_user_avatar, mUserBean?.avatar);

        sb_user_name?.setRightText(mUserBean?.user_nicename)
        // Only "1" and "2" are mapped to a label (男 or 女); any other value leaves the row's right
        // text unchanged. String?.equals returns false for a null receiver, so a null bean or sex
        // falls through both checks.
        if (mUserBean?.sex.equals("1")) {
            sb_user_sex?.setRightText("男")
        }
        if (mUserBean?.sex.equals("2")) {
            sb_user_sex?.setRightText("女")
        }
        sb_user_birthday?.setRightText(mUserBean?.birthday)
        sb_user_sign?.setRightText(mUserBean?.signature)

        // With a null bean the string template inserts the text "null" for the day count.
        val inJoinDays = "你已经破壳${mUserBean?.other_day}天了哟"
        tv_join_app_days?.setText(inJoinDays)
    }

    /**
     * Dispatches by view id: sex opens a dialog, avatar offers camera or album, name and signature
     * open editor activities, and birthday opens a date picker whose result is saved at once.
     */
    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.sb_user_sex) {
            modifySex()
        } else if (v.id == R.id.iv_user_avatar) {
            // The lambda receives the chosen item's string resource id as tag, so the when
            // branches compare against the same ids passed in the array.
            DialogUitl.showStringArrayDialog(
                this,
                arrayOf(R.string.camera, R.string.alumb)
            ) { text: String?, tag: Int ->
                when (tag) {
                    R.string.camera -> {
                        openCamera()
                    }

                    R.string.alumb -> {
                        openAlbum()
                    }
                }
            }

        } else if (v.id == R.id.sb_user_name) {
            jumpEditNameActivity()
        } else if (v.id == R.id.sb_user_birthday) {
            DialogUitl.showDatePickerDialog(
                context,
                mUserBean?.birthday
            ) { date ->
                MainHttpUtil.updateFields("{\"birthday\":\"" + date + "\"}", object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                        if (code == 0) {
                            if (info.isNotEmpty()) {
                                mUserBean?.birthday = date;
                                sb_user_birthday?.setRightText(date);
                                EventBus.getDefault().post(UpdateFieldEvent())
                            }
                        } else {
                            ToastUtil.show(msg)
                        }
                    }
                })
            }
        } else if (v.id == R.id.sb_user_sign) {
            jumpEditSignActivity()
        }
    }

    //修改性别
    private fun modifySex() {
        // The row's current text is handed to SelectSexDialog as a String, or as null when the row
        // or its text is missing.
        val rightTextView = sb_user_sex?.rightText
        val rightStr = rightTextView?.toString()
        val selectSexDialog = SelectSexDialog(rightStr)
        selectSexDialog.setOnChooseListener(object : SelectSexDialog.OnChooseListener {
            override fun onChooseListener(description: String?, type: String?) {
                // A null or empty type means nothing usable was chosen, so no request is sent and
                // no loading indicator is shown.
                if (type == null || type.isEmpty()) {
                    return
                }
                // Pairs with hideLoading in the onFinish override below.
                showLoading()
                MainHttpUtil.updateFields("{\"sex\":\"" + type + "\"}", object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: Array<String?>) {
                        if (code == 0) {
                            // The row shows the dialog's description for the chosen type, and
                            // UpdateFieldEvent tells other listeners that a profile field changed.
                            sb_user_sex?.setRightText(description)
                            EventBus.getDefault().post(UpdateFieldEvent())
                        } else {
                            ToastUtil.show(msg)
                        }
                    }

                    override fun onFinish() {
                        hideLoading()
                    }
                })
            }
        })
        selectSexDialog.show(supportFragmentManager, "SelectSexDialog")
    }

    //跳转编辑昵称
    private fun jumpEditNameActivity() {
        val intent = Intent(context, EditNameActivity::class.java)
        // The current nickname goes out under the "nickname" extra, and the edited one is read
        // back under the same key.
        intent.putExtra("nickname", mUserBean?.user_nicename)
        mImageUtil?.startActivityForResult(
            intent,
            object : ActivityResultCallback() {
                override fun onSuccess(data: Intent?) {
                    // A missing result Intent ends the flow with nothing changed.
                    if (data == null) {
                        return
                    }
                    val nickname = data.getStringExtra("nickname")
                    mUserBean?.user_nicename = nickname
                    sb_user_name?.setRightText(nickname)
                    EventBus.getDefault().post(UpdateFieldEvent())
                    // The IM profile receives the new nickname together with the avatar URL cached
                    // in CacheUtil, so both fields are sent in one call; both callbacks are empty.
                    val info = V2TIMUserFullInfo()
                    info.nickname = nickname
                    info.faceUrl = CacheUtil.getAvatar()
                    V2TIMManager.getInstance()
                        .setSelfInfo(info, object : V2TIMCallback {
                            override fun onSuccess() {}
                            override fun onError(code: Int, desc: String) {
                            }
                        })
                }
            })
    }

    //跳转编辑签名
    private fun jumpEditSignActivity() {
        val intent = Intent(context, EditSignActivity::class.java)
        // The signature uses the "sign" extra in both directions. A null result Intent yields a
        // null sign, which is still written to the bean and the row.
        intent.putExtra("sign", mUserBean?.signature)
        mImageUtil?.startActivityForResult(
            intent,
            object : ActivityResultCallback() {
                override fun onSuccess(data: Intent?) {
                    val sign = data?.getStringExtra("sign")
                    mUserBean?.signature = sign
                    sb_user_sign?.setRightText(sign)
                    EventBus.getDefault().post(UpdateFieldEvent())
                }
            })
    }


    /**
     * Bridges the picker's result callback to this activity: as a nested class it can call the
     * private analyticalSelectResults, and a cancelled pick does nothing.
     */
    private class MeOnResultCallbackListener(private val editActivity: EditPersonProfileActivity) :
        OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>) {
            editActivity.analyticalSelectResults(result)
        }

        override fun onCancel() {}
    }

    /**
     * Created in initData and used to launch the name and signature editors with result callbacks.
     */
    private var mImageUtil: ProcessImageUtil? = null
    /**
     * The user bean read from CommonAppConfig in initData; the name, signature and birthday flows
     * write their new values into it.
     */
    var mUserBean: NewUserInfoBean? = null

    //打开相册
    private fun openAlbum() {
        // Requests READ_MEDIA_IMAGES through PermissionInterceptor; the picker opens only when
        // allGranted is true.
        XXPermissions.with(this)
            .permission(Permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    // Opens a single-image gallery that loads with Glide and compresses with
                    // ImageFileCompressEngine; with the maximum set to 1, analyticalSelectResults
                    // can read index 0, and results reach it through MeOnResultCallbackListener.
                    val selectionMedia =
                        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(
                                SelectorStyleUtils.setWeChatStyle(
                                    context
                                )
                            )
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isOriginalControl(true)
                            .isDisplayTimeAxis(false)
                            .isDisplayCamera(false)
                            .isFastSlidingSelect(true)
                            .setCompressEngine(ImageFileCompressEngine())
                            .setGridItemSelectAnimListener { holder, isSelected ->
                                val animatorSet = AnimatorSet()
                                // Selecting a grid item scales it from 1 to 1.12, and deselecting
                                // scales it from 1.12 back to 1, on both axes together over 350
                                // ms.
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
                                animatorSet.playTogether(scaleX, scaleY)
                                animatorSet.setDuration(350L)
                                animatorSet.start()
                            }

                    selectionMedia.setSelectAnimListener { view ->
                        val animation = AnimationUtils.loadAnimation(
                            context,
                            com.luck.picture.lib.R.anim.ps_anim_modal_in
                        )
                        view.startAnimation(animation)
                        // As the lambda's last expression, the modal-in animation's duration is
                        // its return value to the selector.
                        animation.getDuration()
                    }
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(1)
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                        .forResult(MeOnResultCallbackListener(this@EditPersonProfileActivity))

                }

                // Only a permanent denial shows the settings dialog; its button opens the system
                // permission page for the denied permissions and passes no callback, unlike
                // openCamera.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@EditPersonProfileActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启访问媒体文件，以正常使用此功能",
                            "去设置"
                        ) { dialog, value ->
                            XXPermissions.startPermissionActivity(
                                this@EditPersonProfileActivity,
                                permissions
                            )
                        }
                    }
                }
            })
    }

    //打开相机
    private fun openCamera() {
        // Camera permission gates takePhoto; a partial grant returns without opening the camera.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    takePhoto()
                }

                // On permanent denial the settings dialog passes startPermissionActivity a
                // callback that calls takePhoto.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@EditPersonProfileActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启访问媒体文件，以正常使用此功能",
                            "去设置"
                        ) { dialog, value ->
                            XXPermissions.startPermissionActivity(
                                this@EditPersonProfileActivity,
                                permissions
                            ) {
                                takePhoto()
                            }
                        }
                    }
                }
            })

    }

    private var photoFile: File? = null

    /**
     * Captures a camera photo into app-specific external storage. Any failure shows a message
     * instead of opening the camera.
     */
    private fun takePhoto() {
        try {
            // The capture target is the fixed path avatar/photo.jpeg under app-specific external
            // files, so each capture replaces the previous one.
            val dir = File(getExternalFilesDir(null), "avatar/")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            photoFile = File(dir, "photo.jpeg")
            val imageUri: Uri
            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    this,
                    WordUtil.getString(R.string.FILE_PROVIDER),
                    photoFile!!
                )
            } else {
                Uri.fromFile(photoFile)
            }
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Deleting and recreating leaves an empty file at the path, so a photo from an earlier
            // capture is not read back when the camera writes nothing new.
            if (photoFile!!.exists()) {
                photoFile!!.delete()
            }
            photoFile!!.createNewFile()
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Request code 1 is the value onActivityResult checks before uploading photoFile.
            startActivityForResult(takePhotoIntent, 1)
        } catch (e: Exception) {
            ToastUtil.show("无法打开相机")
        }
    }

    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // An empty result list ends here; otherwise only the first item is used.
        if (ListUtils.listIsEmpty(result)) {
            return
        }
        val media = result[0]
        var path: Any? = media.availablePath
        // For the preview, availablePath is turned into a Uri only when it is a content URI and
        // the item was neither cropped nor compressed; otherwise Glide receives it as a String.
        if (PictureMimeType.isContent(media.availablePath) && !media.isCut && !media.isCompressed) {
            path = Uri.parse(media.availablePath)
        }
        val avatarView = iv_user_avatar
        if (avatarView != null) {
            Glide.with(context)
                .load(path)
                .centerCrop()
                .placeholder(R.color.color_F6F6F6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatarView)
        }
        // The upload uses the same availablePath as the preview, falling back to realPath only
        // when that path is a content URI. The false flag tells
        // updateAvatar that the preview is already shown, so it skips reloading the avatar from
        // the server URL.
        val uploadPath = if (PictureMimeType.isContent(media.availablePath)) media.realPath else media.availablePath
        updateAvatar(File(uploadPath), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the camera request (code 1) with RESULT_OK starts an upload; a cancelled capture
        // leaves the avatar unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                try {
                    // The camera returns no data here; the result is the file written at
                    // EXTRA_OUTPUT, read back through photoFile, or through the same fixed path
                    // when the activity was recreated meanwhile.
                    updateAvatar(photoFile ?: File(File(getExternalFilesDir(null), "avatar/"), "photo.jpeg"), true)
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * Uploads the image, then updates the shared user bean, the avatar cache and the IM profile.
     * When isCamera is true the avatar view is reloaded from the returned server URL, because the
     * camera flow shows no local preview the way the album flow does.
     */
    private fun updateAvatar(photoFile: File?, isCamera: Boolean) {
        if (photoFile == null) {
            return
        }
        showLoading()
        MainHttpUtil.updateAvatar(photoFile, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String?>) {
                if (code == 0) {
                    val userBean = CommonAppConfig.getInstance().userBean
                    if (userBean != null) {
                        // info[0] is parsed as JSON with avatar and avatarThumb keys; for example,
                        // {"avatar":"a.jpg","avatarThumb":"t.jpg"} sets avatar to a.jpg and
                        // avatar_thumb to t.jpg, and caches a.jpg.
                        val obj = JSON.parseObject(info[0])
                        userBean.avatar = obj.getString("avatar")
                        userBean.avatar_thumb = obj.getString("avatarThumb")
                        CacheUtil.setAvatar(obj.getString("avatar"))
                        if (isCamera) {
                            val iv_user_avatar = iv_user_avatar
                            if (iv_user_avatar != null) {
                                Glide.with(context)
                                    .load(obj.getString("avatar")?: "")
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_user_avatar)
                            }
                        }
                        val info = V2TIMUserFullInfo()
                        // The IM profile receives the cached nickname together with the new avatar
                        // URL.
                        info.nickname = CacheUtil.getUserNickname()
                        info.faceUrl = obj.getString("avatar")
                        V2TIMManager.getInstance()
                            .setSelfInfo(info, object : V2TIMCallback {
                                override fun onSuccess() {}
                                override fun onError(code: Int, desc: String) {
                                }
                            })
                    }
                    // The event is posted on every code 0 reply, including when the user bean is
                    // null and nothing local was updated.
                    EventBus.getDefault().post(UpdateFieldEvent())
                } else {
                    ToastUtil.show(msg)
                }
            }

            // Dismisses the indicator shown at the start of updateAvatar.
            override fun onFinish() {
                super.onFinish()
                hideLoading()
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, EditPersonProfileActivity::class.java)
            )
        }
    }
}
