/*
 * Runs the profile setup screen: the user picks a sex, nickname, birthday and avatar, then submits
 * them through the view model. Defaults come from nickAvatarResult, which fills the nickname and
 * avatar fields and stores the data in Global. The random pickers and chooseSex read that stored
 * data and return early until it is set. An album image is previewed locally and uploaded, and
 * only a successful upload replaces the avatar field and sets isChooseAlbumAvatar. A successful
 * userInfoResult caches the profile, posts login events and closes the screen, while backing out
 * logs the user out.
 */
package com.belvito.phonelive.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.basic.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.LoginSuccessEvent
import com.belvito.common.ext.parseState
import com.belvito.common.global.Global
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.L
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RandomUtil
import com.belvito.floatwindow.FloatWindow
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityFrontPageBinding
import com.belvito.phonelive.viewmodel.FrontPageViewModel
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.im.utils.ImPushUtil
import com.pelbelia.main.activity.LoginActivity
import com.pelbelia.main.event.RegSuccessEvent
import org.greenrobot.eventbus.EventBus
import java.io.File

class FrontPageActivity : BaseActivity<FrontPageViewModel, ActivityFrontPageBinding>() {

    /**
     * True only after an album image has uploaded successfully. randomAvatar resets it to false,
     * and while it is true chooseSex keeps the avatar when the sex changes.
     */
    private var isChooseAlbumAvatar = false

    /**
     * Screen mode, filled from the intent extra "type" by the ARouter injector. A value of 1002
     * makes a confirmed back press open LoginActivity before finishing.
     */
    @JvmField
    var type: Int? = 0

    /**
     * Created on the first album selection and then reused for later uploads.
     */
    private var mUploadStrategy: UploadQnImpl? = null

    /**
     * Binds the click proxy and requests the default nickname and avatar data, which arrive
     * through nickAvatarResult. The back callback is registered enabled, so system back never
     * closes the screen directly. Both system back and the title bar's left icon route to the same
     * logout confirmation.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.getDefaultNick()
        // 点击返回
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDialog()
            }
        })
        // 点击左上角
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            showDialog()
        }
    }

    /**
     * Confirming always clears push, app, analytics and cached login state and logs out of the IM
     * SDK. Only type 1002 also opens LoginActivity, and both branches then finish the screen.
     * Cancelling does nothing, so the user stays on this screen.
     */
    private fun showDialog(){
        DialogUitl.showSimpleDialog(
            this,
            "返回会退出登录，是否继续？",
            "继续",
            "取消",
            true,
            object : DialogUitl.SimpleCallback2 {
                override fun onCancelClick() {}

                override fun onConfirmClick(dialog: Dialog, content: String) {
                    if (type != 1002) {
                        //登出推送
                        ImPushUtil.getInstance().logout()
                        //清除登录状态
                        CommonAppConfig.getInstance().clearLoginInfo()
                        //友盟登出统计
                        MobclickAgent.onProfileSignOff()
                        //清除用户的登录信息缓存
                        CacheUtil.clearLoginInfo()
                        //登出腾讯云
                        logoutTXIM()
                        finish()
                    } else {
                        //登出推送
                        ImPushUtil.getInstance().logout()
                        //清除登录状态
                        CommonAppConfig.getInstance().clearLoginInfo()
                        //友盟登出统计
                        MobclickAgent.onProfileSignOff()
                        //清除用户的登录信息缓存
                        CacheUtil.clearLoginInfo()
                        //登出腾讯云
                        logoutTXIM()
                        // Started before finish(), so the login screen replaces this one.
                        LoginActivity.forward(this@FrontPageActivity)
                        finish()
                    }
                }
            })
    }



    /**
     * The logout result is not waited for and both callbacks are empty, so callers continue and
     * finish whether or not the logout succeeds.
     */
    private fun logoutTXIM(){
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
            }

            override fun onSuccess() {
            }
        })
    }

    /**
     * userInfoResult answers the updateUserInfo call made by jumpHomePage. nickAvatarResult
     * answers getDefaultNick made in initView.
     */
    override fun createObserver() {
        mViewModel.userInfoResult.observeInActivity(this){ resultState ->
            parseState(resultState, {
                // Before leaving, the submitted avatar and nickname are cached and login success
                // is announced on both LiveEventBus ("login_success") and EventBus. A failure only
                // shows the server's message and keeps the screen open.
                FloatWindow.destroy()
                CacheUtil.setAvatar(mViewModel.avatar.get())
                CacheUtil.setUserNickname(mViewModel.nickname.get())
                LiveEventBus.get<Boolean>("login_success").post(true)
                EventBus.getDefault().post(LoginSuccessEvent())
                EventBus.getDefault().post(RegSuccessEvent())
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }

        mViewModel.nickAvatarResult.observeInActivity(this){ resultState ->
            parseState(resultState, {
                // A non-default nickname is restored from the cache. Otherwise both the male and
                // female nickname lists must be non-empty, or the handler returns here and skips
                // the avatar step and the Global store.
                if (it != null && !it.isDefaultNickName) {
                    mViewModel.nickname.set(CacheUtil.getUserNickname())
                } else {
                    if (ListUtils.listIsEmpty(it?.maleNickNames)) {
                        return@parseState
                    }

                    if (ListUtils.listIsEmpty(it?.femaleNickNames)) {
                        return@parseState
                    }
                    // The default nickname is always the first male entry, whatever sex is later
                    // chosen. chooseSex swaps it if a female sex is picked.
                    mViewModel.nickname.set(it?.maleNickNames?.get(0))
                }
                // The default avatar is the first male avatar, and it needs both avatar lists to
                // be non-empty. A non-default avatar comes back from the cache instead.
                if (it == null || it.isDefaultAvatar) {
                    if (ListUtils.listIsEmpty(it?.maleAvatars)) {
                        return@parseState
                    }

                    if (ListUtils.listIsEmpty(it?.femaleAvatars)) {
                        return@parseState
                    }
                    ImageLoader.loadImage(
                        baseContext,
                        mDatabind.ivUserAvatar,
                        it?.maleAvatars?.get(0)
                    )
                    mViewModel.avatar.set(it?.maleAvatars?.get(0))
                } else {
                    ImageLoader.loadImage(
                        baseContext,
                        mDatabind.ivUserAvatar,
                        CacheUtil.getAvatar()
                    )
                    mViewModel.avatar.set(CacheUtil.getAvatar())
                }
                // Stored only when no early return happened above. Until then, randomAvatar,
                // randomNickname and chooseSex do nothing.
                Global.instance().nickAvatar = it
            })
        }

    }

    /**
     * Click handlers bound to the layout through mDatabind.click.
     */
    inner class ProxyClick {
        /** 进入首页 */
        fun jumpHomePage() {
            // Checks run in order: nickname, sex, birthday, avatar. The first missing value stops
            // the submit. An unchosen sex (0) is only logged, with no toast.
            if (mViewModel.nickname.get().isEmpty()) {
                showToast("请输入昵称")
                return
            }
            if (mViewModel.sex.get()==0) {
                L.e("")
                return
            }
            if (mViewModel.birthday.get().isEmpty()) {
                showToast("请选择生日")
                return
            }
            if (mViewModel.avatar.get().isEmpty()) {
                showToast("请选择头像")
                return
            }

            // The sex is sent as stored: 1 for the boy icon, 2 for the girl icon.
            mViewModel.updateUserInfo(
                mViewModel.nickname.get(),
                mViewModel.avatar.get(),
                mViewModel.birthday.get(),
                mViewModel.sex.get()
            )
        }

        /** 选择随机头像 */
        fun randomAvatar() {
            if (Global.instance().getNickAvatar() == null) {
                return
            }
            // With no sex chosen, the pick is from male and female avatars together. For example,
            // 3 male and 2 female give 5 candidates, and an index from 0 to 4 is drawn.
            if (mViewModel.sex.get()==0) {
                val avatars: MutableList<String> = ArrayList()
                Global.instance().getNickAvatar().maleAvatars?.let {
                    avatars.addAll(
                        it
                    )
                }
                Global.instance().getNickAvatar().femaleAvatars?.let {
                    avatars.addAll(
                        it
                    )
                }
                val avatar = avatars[RandomUtil.nextInt(avatars.size)]
                ImageLoader.loadImage(
                    baseContext,
                    mDatabind.ivUserAvatar,
                    avatar
                )
                mViewModel.avatar.set(avatar)
            }

            // For a chosen sex, only that sex's list is used. If that list is null, the avatar is
            // set to null.
            if (mViewModel.sex.get()==1) {
                val index: Int? = Global.instance().getNickAvatar().maleAvatars?.let {
                    RandomUtil.nextInt(
                        it.size
                    )
                }
                val avatar: String? = index?.let {
                    Global.instance().getNickAvatar().maleAvatars?.get(it)
                }
                ImageLoader.loadImage(
                    baseContext,
                    mDatabind.ivUserAvatar,
                    avatar
                )
                mViewModel.avatar.set(avatar)
            }

            if (mViewModel.sex.get()==2) {
                val index: Int? = Global.instance().getNickAvatar().femaleAvatars?.let {
                    RandomUtil.nextInt(
                        it.size
                    )
                }
                val avatar: String? = index?.let {
                    Global.instance().getNickAvatar().femaleAvatars?.get(it)
                }
                ImageLoader.loadImage(
                    baseContext,
                    mDatabind.ivUserAvatar,
                    avatar
                )
                mViewModel.avatar.set(avatar)
            }

            // A random pick replaces any album avatar, so chooseSex may again swap it by sex.
            isChooseAlbumAvatar = false
        }

        /** 选择随机昵称 */
        fun randomNickname() {
            if (Global.instance().getNickAvatar() == null) {
                return
            }
            // Uses the same rule as randomAvatar: both nickname lists are pooled when no sex is
            // chosen, otherwise only the chosen sex's list is used.
            if (mViewModel.sex.get()==0) {
                val nickNames: MutableList<String> = ArrayList()
                Global.instance().getNickAvatar().maleNickNames?.let {
                    nickNames.addAll(
                        it
                    )
                }
                Global.instance().getNickAvatar().femaleNickNames?.let {
                    nickNames.addAll(
                        it
                    )
                }
                mViewModel.nickname.set(nickNames[RandomUtil.nextInt(nickNames.size)])
            }

            if (mViewModel.sex.get()==1) {
                val index: Int? = Global.instance().getNickAvatar().maleNickNames?.let {
                    RandomUtil.nextInt(
                        it.size
                    )
                }
                val nickname: String? = index?.let {
                    Global.instance().getNickAvatar().maleNickNames?.get(it)
                }
                mViewModel.nickname.set(nickname)
            }

            if (mViewModel.sex.get()==2) {
                val index: Int? = Global.instance().getNickAvatar().femaleNickNames?.let {
                    RandomUtil.nextInt(
                        it.size
                    )
                }
                val nickname: String? = index?.let {
                    Global.instance().getNickAvatar().femaleNickNames?.get(it)
                }
                mViewModel.nickname.set(nickname)
            }
        }

        /** 选择相册头像 */
        fun chooseAlbum() {
            // Opens the image gallery for a single picture with compression enabled. The selection
            // comes back through MeOnResultCallbackListener to analyticalSelectResults.
            PictureSelector.create(this@FrontPageActivity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@FrontPageActivity))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isOriginalControl(true)
                .isDisplayTimeAxis(false)
                .isFastSlidingSelect(true)
                .setCompressEngine(ImageFileCompressEngine())
                .setGridItemSelectAnimListener{ contentView: View?, selected: Boolean ->
                    val selectorSet = AnimatorSet()
                    // Selecting a grid item grows it from 1 to 1.12 in both axes, and deselecting
                    // shrinks it back.
                    selectorSet.playTogether(
                        ObjectAnimator.ofFloat(
                            contentView,
                            "scaleX",
                            if (selected) 1f else 1.12f,
                            if (selected) 1.12f else 1f
                        ), ObjectAnimator.ofFloat(
                            contentView, "scaleY",
                            if (selected) 1f else 1.12f,
                            if (selected) 1.12f else 1f
                        )
                    )
                    selectorSet.duration = 350
                    selectorSet.start()
                }
                .setSelectAnimListener { contentView: View ->
                    val animation = AnimationUtils.loadAnimation(
                        this@FrontPageActivity,
                        R.anim.ps_anim_modal_in
                    )
                    contentView.startAnimation(animation)
                    // As the lambda's last expression, the animation's duration becomes the
                    // listener's return value.
                    animation.duration
                }
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                .forResult(MeOnResultCallbackListener(this@FrontPageActivity))
        }

        /** 选择性别 */
        fun chooseSex(sex: Int) {
            // Choosing any sex fully shows the start button. The chosen icon gets alpha 1 and the
            // other gets 0.3, so sex 2 gives boy 0.3 and girl 1.
            mDatabind.tvStartBtn.alpha = 1f
            mViewModel.sex.set(sex)
            mDatabind.ivSexBoy.alpha = if (sex==1) 1f else 0.3f
            mDatabind.ivSexGirl.alpha = if (sex==2) 1f else 0.3f
            // If the current nickname belongs to the opposite sex's list, it is replaced by a
            // random one of the chosen sex. For example, a male-list nickname with sex 2 becomes a
            // random female nickname. Custom nicknames in neither list are kept.
            if (!TextUtils.isEmpty(mViewModel.nickname.get())) {
                if (Global.instance().getNickAvatar() == null) {
                    return
                }
                val maleContainsUserNickname: Boolean? = Global.instance().getNickAvatar().maleNickNames?.contains(mViewModel.nickname.get())
                val femaleContainsUserNickname: Boolean? = Global.instance().getNickAvatar().femaleNickNames?.contains(mViewModel.nickname.get())
                if (maleContainsUserNickname==true && sex==2) {
                    val index: Int? = Global.instance().getNickAvatar().femaleNickNames?.let {
                        RandomUtil.nextInt(
                            it.size
                        )
                    }
                    val nickName: String? = index?.let {
                        Global.instance().getNickAvatar().femaleNickNames?.get(it)
                    }
                    mViewModel.nickname.set(nickName)
                }
                if (femaleContainsUserNickname==true && sex==1) {
                    val index: Int? = Global.instance().getNickAvatar().maleNickNames?.let {
                        RandomUtil.nextInt(
                            it.size
                        )
                    }
                    val nickName: String? = index?.let {
                        Global.instance().getNickAvatar().maleNickNames?.get(it)
                    }
                    mViewModel.nickname.set(nickName)
                }
            }
            // Avatars follow the same swap rule, but only when the avatar did not come from the
            // album. If Global holds no data, the method returns here.
            if (!isChooseAlbumAvatar) {
                if (Global.instance().getNickAvatar() == null) {
                    return
                }
                val maleContainsAvatar: Boolean? = Global.instance().getNickAvatar().maleAvatars?.contains(mViewModel.avatar.get())
                val femaleContainsAvatar: Boolean? = Global.instance().getNickAvatar().femaleAvatars?.contains(mViewModel.avatar.get())
                if (maleContainsAvatar==true && mViewModel.sex.get()==2) {
                    val index: Int? = Global.instance().getNickAvatar().femaleAvatars?.let {
                        RandomUtil.nextInt(
                            it.size
                        )
                    }
                    val avatar: String? = index?.let {
                        Global.instance().getNickAvatar().femaleAvatars?.get(it)
                    }
                    ImageLoader.loadImage(
                        baseContext,
                        mDatabind.ivUserAvatar,
                        avatar
                    )
                    mViewModel.avatar.set(avatar)
                }
                if (femaleContainsAvatar==true && mViewModel.sex.get()==1) {
                    val index: Int? = Global.instance().getNickAvatar().maleAvatars?.let {
                        RandomUtil.nextInt(
                            it.size
                        )
                    }
                    val avatar: String? = index?.let {
                        Global.instance().getNickAvatar().maleAvatars?.get(it)
                    }
                    ImageLoader.loadImage(
                        baseContext,
                        mDatabind.ivUserAvatar,
                        avatar
                    )
                    mViewModel.avatar.set(avatar)
                }
            }
        }

        /** 选择生日 */
        fun chooseBirthday() {
            val birthday = mViewModel.birthday.get()
            DialogUitl.showDatePickerDialog(
                this@FrontPageActivity,
                birthday,
                DialogUitl.DataPickerCallback {s->
                    mViewModel.birthday.set(s)
                }
            )
        }
    }

    /**
     * An empty result is ignored. The first item is shown in the avatar view straight away, but
     * mViewModel.avatar changes only after the upload succeeds.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        if (ListUtils.listIsEmpty(result)) {
            return
        }
        val media = result[0]
        val path = media.availablePath
        // A content URI that was neither cut nor compressed is loaded as a Uri. Any other path is
        // loaded as a plain string.
        Glide.with(this)
            .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) Uri.parse(
                path
            ) else path)
            .centerCrop()
            .placeholder(R.color.color_F6F6F6)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mDatabind.ivUserAvatar)
        if (mUploadStrategy == null) {
            mUploadStrategy = UploadQnImpl(this)
        }

        val uploadBeanList: MutableList<UploadBean> = ArrayList()
        for (i in result.indices) {
            val localMedia = result[i]
            // The upload file is the compressed path when one exists. Otherwise a content URI
            // resolves to realPath, and anything else uses path.
            val filePath = if (localMedia.isCompressed || localMedia.isCut && localMedia.isCompressed) localMedia.compressPath else if (
                PictureMimeType.isContent(localMedia.path)
            ) localMedia.realPath else localMedia.path
            // The second argument is 1 for video and 0 for other media.
            uploadBeanList.add(
                UploadBean(
                    File(filePath),
                    if (PictureMimeType.isHasVideo(localMedia.mimeType)) 1 else 0
                )
            )
        }

        mUploadStrategy?.upload(
            uploadBeanList, false,
            object : UploadCallback {
                override fun progress(key: String?, percent: Double) {}
                // A successful, non-empty result sets the avatar to the first remote file name.
                override fun onFinish(array: List<UploadBean?>, success: Boolean) {
                    if (!success || ListUtils.listIsEmpty(array)) {
                        return
                    }
                    // The avatar field holds the remote file name rather than the local path that
                    // was previewed. Progress and failure callbacks are empty, so a failed upload
                    // leaves the previous avatar value in place.
                    mViewModel.avatar.set(array[0]?.remoteFileName)
                    isChooseAlbumAvatar = true
                }

                override fun onFailure() {}
            }
        )
    }



    /**
     * Forwards the picker's result to the activity. A cancel leaves everything unchanged.
     */
    private class MeOnResultCallbackListener(activity: FrontPageActivity) :
        OnResultCallbackListener<LocalMedia> {
        private val mActivity: FrontPageActivity = activity
        override fun onResult(result: ArrayList<LocalMedia>) {
            mActivity.analyticalSelectResults(result)
        }

        override fun onCancel() {}
    }
}
