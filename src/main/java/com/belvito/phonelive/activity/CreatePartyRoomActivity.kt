/*
 * Lets the user pick a party theme and a topic, then opens a voice party room and hands off to the
 * anchor page. On start it fetches the theme list, today's remaining chances and hot topics. Theme
 * packages that are missing from assets or have an outdated version are downloaded and unzipped.
 * The chosen theme's background and music are applied from assets or storage. Pressing create
 * checks the topic and price and asks for microphone permission, then creates a TRTC room whose id
 * is hashed from the IM id. It registers that room with VoiceRoomManager, posts the server request
 * and enters the anchor page, destroying the room if the server refuses.
 */
package com.belvito.phonelive.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.leo618.zip.IZipCallback
import com.leo618.zip.ZipManager
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoom
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoomDef
import com.tencent.qcloud.tuicore.model.VoiceRoomManager
import com.belvito.common.CommonAppConfig
import com.belvito.common.audio.AudioHelper
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.PartyThemeBean
import com.belvito.common.bean.PartyThemes
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.interfaces.IDialogDismissListener
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.L
import com.belvito.common.util.ListUtils
import com.belvito.common.util.MD5Util
import com.belvito.common.util.PartyThemeUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringConvert
import com.belvito.common.util.ThemeDownloadUtil
import com.belvito.common.view.CookStyleItemDecoration
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.HotTopicListAdapter
import com.belvito.phonelive.adapter.ThemeListAdapter
import com.belvito.phonelive.databinding.ActivityCreatePartyRoomBinding
import com.belvito.phonelive.dialog.GetPropsDialog
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity
import com.belvito.phonelive.viewmodel.CreatePartyRoomViewModel
import com.pelbelia.main.utils.DialogUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * Only the create button is routed through onClick; the title bar's right icon has its own
 * listener that toggles theme music.
 */
class CreatePartyRoomActivity : BaseActivity<CreatePartyRoomViewModel, ActivityCreatePartyRoomBinding>(),
    View.OnClickListener {

    /**
     * Kept so destroyRoom can tear the voice room down after the server request fails.
     */
    private var mTRTCVoiceRoom: TRTCVoiceRoom? = null
    /**
     * Decimal text of getRoomId; it is parsed back to Int for TRTC and VoiceRoomManager and sent
     * as imRoomId in the create request.
     */
    private var mImRoomId: String? = null
    private var mLoading: Dialog? = null
    /**
     * Set to the first theme when the list loads, then overwritten in onClick by whichever theme
     * is marked selected; createPartyRoom dereferences it with !!.
     */
    private var themeBean : PartyThemes.Themes? = null
    private val mThemeAdapter: ThemeListAdapter by lazy { ThemeListAdapter() }
    private val mTopicAdapter: HotTopicListAdapter by lazy { HotTopicListAdapter() }
    /**
     * Spins the music icon while theme music plays; paused and resumed together with playback.
     */
    private var rotation : ObjectAnimator ? = null
    /**
     * Compared with a paid theme's price in onClick's buy dialog.
     */
    private var mXiuDiamond = 0            //秀钻
    var mPartyChances = 0                  //当天创建的房间个数，包含使用派对卡、派对房观看广告

    /**
     * Both flags are set only by the props dialog callbacks and go into the create request
     * unchanged.
     */
    private var isUsePartyCard = false      //是否使用派对卡
    private var isWatchAD = false       //是否看广告
    /**
     * Added to the request only when non-empty, so the default empty string sends no key.
     */
    var itemCardOrderId = ""            //派对卡订单id
    var mAdTransId : String = ""            //广告id

    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }
    private fun initView(){
        // Both the success and error paths of getPartyThemes hide this again.
        mDatabind.loadingLayout.showLoading()
        // Reset to false in onDestroy.
        Global.instance().setCreatePartyPage(true)
        mDatabind.titleBar.setTitleBackgroundColor(ContextCompat.getColor(this,R.color.transparent))
        mDatabind.tvCreateParty.setOnClickListener(this)
        mDatabind.rvChooseRoomType.adapter = mThemeAdapter
        mDatabind.rvChooseRoomType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Guard keeps a second initView on the same RecyclerView from stacking another decoration.
        if (mDatabind.rvChooseRoomType.itemDecorationCount == 0) {
            mDatabind.rvChooseRoomType.addItemDecoration(CookStyleItemDecoration(12,12,12))
        }
        mThemeAdapter.setOnItemClickListener { _, _, position ->
            checkFirstTheme = false
            mThemeAdapter.data.forEachIndexed { index, themes -> themes?.isSelect = index == position }
            mThemeAdapter.notifyDataSetChanged()
            // An asset copy is used only when present with the same version as the server item;
            // otherwise the unzipped copy on storage is loaded.
            PartyThemeUtil.getInstance()?.getPartyThemeFromAssets(mThemeAdapter.data[position]?.id, object : CommonCallback<PartyThemeBean?>() {
                override fun callback(bean: PartyThemeBean?): Boolean {
                    if (bean == null) {
                        getPartyThemeFromSD(mThemeAdapter.data[position]?.id)
                    } else {
                        if (mThemeAdapter.data[position]?.version == bean.themeVersion) {
                            getPartyThemeFromAssets(mThemeAdapter.data[position]?.id, bean)
                        } else {
                            getPartyThemeFromSD(mThemeAdapter.data[position]?.id)
                        }
                    }
                    return false
                }
            })
        }
        // Tapping a hot topic fills the input and puts the cursor after the last character.
        mTopicAdapter.setOnItemClickListener { _, _, position ->
            val item = mTopicAdapter.getItem(position)
            item?.let {
                mDatabind.etInputTopic.setText(item.name)
                mDatabind.etInputTopic.setSelection(item.name.length)
            }
        }
        mDatabind.rvTopTopic.adapter = mTopicAdapter
        // 0 to 359 degrees over 3000 ms with a linear interpolator and infinite repeats gives a
        // steady spin; it is started in initFirstThemeUI.
        rotation = ObjectAnimator.ofFloat(mDatabind.titleBar.rightImageView, "rotation", 0f, 359f)
        rotation?.repeatCount = ObjectAnimator.INFINITE
        rotation?.duration = 3000
        rotation?.interpolator = LinearInterpolator()
        getPartyThemes()
        // The animation is paused or resumed before playPause is called, so it follows the state
        // being toggled away from.
        mDatabind.titleBar.setRightOnClickListener{
            if (AudioHelper.get().playService.isPlaying) {
                rotation?.pause()
            }
            if (AudioHelper.get().playService.isPausing) {
                rotation?.resume()
            }
            AudioHelper.get().playPause()
        }
        // Assigned here before any download can start: the theme response is delivered on the main
        // thread after initView has returned.
        mDownloadThemeCallback = object : CommonCallback<File?>() {
            override fun callback(bean: File?): Boolean {
                // Every finished download is unzipped into the shared theme directory.
                ZipManager.unzip(bean?.absolutePath, CommonAppConfig.PARTY_THEME_PATH, object : IZipCallback {
                    override fun onStart() {
                        L.e("开始解压")
                    }
                    override fun onProgress(percentDone: Int) {
                        L.e("解压中:"+percentDone)
                    }
                    override fun onFinish(success: Boolean) {
                        L.e("解压完成")
                        // Set only when the first theme had to be downloaded, so after an unzip
                        // the first theme is read from storage. The same check runs on each
                        // download that finishes while the flag is still set.
                        if (checkFirstTheme) {
                            if (ListUtils.listIsEmpty(mThemeAdapter.data)) return
                            getPartyThemeFromSD(mThemeAdapter.data[0]?.id)
                        }
                    }
                })
                return false
            }
        }
    }
    /**
     * Replaces the player's list with the theme's music and starts at index 0. Playback errors are
     * only printed, so the background still loads.
     */
    fun getPartyThemeFromAssets(themeId: String?, bean : PartyThemeBean) {
        try {
            AudioHelper.get().setMusicList(bean.roomMusicList)
            val playService = AudioHelper.get().playService
            if (playService != null) {
                playService.play(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PartyThemeUtil.getInstance()?.loadAssetsFileByView(this, themeId, bean.roomBgImage, mDatabind.rootView)
    }
    /**
     * Same as the asset path but reads the theme from the unzipped files; a null bean passes null
     * music and background through.
     */
    fun getPartyThemeFromSD(themeId: String?) {
        PartyThemeUtil.getInstance()?.getPartyThemeFromSD(themeId, object : CommonCallback<PartyThemeBean?>() {
            override fun callback(bean: PartyThemeBean?): Boolean {
                try {
                    AudioHelper.get().setMusicList(bean?.roomMusicList)
                    val playService = AudioHelper.get().playService
                    playService?.play(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PartyThemeUtil.getInstance()?.loadSDFileByView(themeId, bean?.roomBgImage, mDatabind.rootView)
                return false
            }
        })
    }
    /**
     * Loads themes, chances and topics. The first theme becomes selected and current, and every
     * theme is checked for a missing or outdated local package.
     */
    private fun getPartyThemes() {
        HttpCallNew.getApiService()
            .partyThemes(ApiUrlKeyConstants.apiPartyThemes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PartyThemes>() {
                override fun _OnSuccess(bean: PartyThemes?) {
                    bean?.let {
                        mThemeAdapter.setList(bean.themes)
                        bean.themes?.forEachIndexed { index, themes ->
                            themes.isSelect = index == 0
                            if (index == 0) {
                                themeBean = themes
                            }
                            // A null asset lookup or a version mismatch downloads the package; a
                            // matching asset needs nothing.
                            PartyThemeUtil.getInstance()?.getPartyThemeFromAssets(themes.id, object : CommonCallback<PartyThemeBean?>() {
                                override fun callback(bean: PartyThemeBean?): Boolean {
                                    if (bean == null) {
                                        downloadThemeFile(themes.resourcePackage)
                                    } else {
                                        if (themes.version != bean.themeVersion) {
                                            downloadThemeFile(themes.resourcePackage)
                                        }
                                    }
                                    return false
                                }
                            })
                        }

                        // Chances and balance are stored for the dialog below and onClick; the
                        // button label shows the remaining count.
                        mPartyChances = bean.partyChances
                        mXiuDiamond = bean.xiuDiamond
                        mTopicAdapter.setList(bean.hots)
                        mDatabind.tvCreateParty.text = StringConvert.convertSpannableCreatePartyRoom(this@CreatePartyRoomActivity, "（今日剩余" + bean.partyChances + "次）")
                        // firstOrNull yields null for an empty list, so no first theme is applied.
                        bean.themes?.firstOrNull()?.let { initFirstThemeUI(it) }

                        // With no chances left today, the props dialog decides whether the page
                        // stays. Any dismiss, including the ones in the button handlers, goes
                        // through the dismiss listener, which finishes the activity when no
                        // chance has been granted.
                        if (mPartyChances == 0) {
                            val dialog = GetPropsDialog("2")
                            dialog.setOnBtnClickListener(object : GetPropsDialog.OnBtnClickListener {
                                /**
                                 * 使用派对卡
                                 * @param itemCardId
                                 */
                                override fun onBtnClick(itemCardId: String?) {
                                    // A used card grants one chance, so the dismiss listener sees
                                    // a non-zero count and keeps the page.
                                    mPartyChances += 1
                                    mDatabind.tvCreateParty.text = StringConvert.convertSpannableCreatePartyRoom(this@CreatePartyRoomActivity,"（今日剩余" + mPartyChances + "次）")
                                    isUsePartyCard = true
                                    this@CreatePartyRoomActivity.itemCardOrderId = itemCardId ?: ""
                                    dialog.dismiss()
                                }

                                /**
                                 * 关闭使用派对卡
                                 */
                                override fun onClosePageClick() {
                                    dialog.dismiss()
                                    finish()
                                }

                                /**
                                 * 广告播放完成回调
                                 * @param adVerifyId  广告验证id
                                 */
                                override fun onADCompleteCallback(adVerifyId: String?) {
                                    // A completed ad grants one chance the same way, and its
                                    // verify id is sent later as adTransId.
                                    mPartyChances += 1
                                    isWatchAD = true
                                    this@CreatePartyRoomActivity.mAdTransId = adVerifyId ?: ""
                                    mDatabind.tvCreateParty.text = StringConvert.convertSpannableCreatePartyRoom(this@CreatePartyRoomActivity,"（今日剩余" + mPartyChances + "次）")
                                    dialog.dismiss()
                                }
                            })
                            dialog.setDialogDismissListener(object : IDialogDismissListener {
                                override fun dismiss() {
                                    // Reached on every dismiss; zero means neither a card nor an
                                    // ad granted a chance.
                                    if (mPartyChances == 0) {
                                        finish()
                                    }
                                }
                            })
                            dialog.show(supportFragmentManager, "GetPropsDialog")
                        }

                    }
                    // Hidden whether or not the body was null.
                    mDatabind.loadingLayout.visibility = View.GONE
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    mDatabind.loadingLayout.visibility = View.GONE
                }
            })
    }
    /**
     * Shared by every theme download; null until initView assigns it.
     */
    private var mDownloadThemeCallback: CommonCallback<File?>? = null
    /**
     * The package is stored under the MD5 of its URL, so the same URL always maps to the same file
     * key. An empty URL is skipped.
     */
    fun downloadThemeFile(resourcePackage: String?) {
        if (!TextUtils.isEmpty(resourcePackage)) {
            ThemeDownloadUtil.downloadThemeFile(MD5Util.getMD5(resourcePackage),resourcePackage, mDownloadThemeCallback)
        }
    }
    /**
     * True only while the first theme is waiting for its package to be downloaded and unzipped.
     */
    var checkFirstTheme = false
    /**
     * Applies the first theme from assets when the versions match; otherwise it flags and
     * downloads the package, and the unzip callback loads it from storage.
     */
    private fun initFirstThemeUI(theme: PartyThemes.Themes) {
        PartyThemeUtil.getInstance()?.getPartyThemeFromAssets(theme.id, object : CommonCallback<PartyThemeBean?>() {
            override fun callback(bean: PartyThemeBean?): Boolean {
                if (bean == null) {
                    if (!TextUtils.isEmpty(theme.resourcePackage)) {
                        checkFirstTheme = true
                        downloadThemeFile(theme.resourcePackage)
                    }
                } else {
                    if (theme.version != bean.themeVersion) {
                        if (!TextUtils.isEmpty(theme.resourcePackage)) {
                            checkFirstTheme = true
                            downloadThemeFile(theme.resourcePackage)
                        }
                    } else {
                        getPartyThemeFromAssets(theme.id, bean)
                    }
                }
                // Runs on every outcome, including a theme with no package URL.
                rotation?.start()
                return false
            }
        })
    }

    /**
     * Room creation needs microphone access; the interceptor handles the permission prompt UI.
     */
    private fun createRoom() {
        XXPermissions.with(this)
            .permission("android.permission.RECORD_AUDIO")
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant does nothing, so creation continues only when every
                    // requested permission is granted.
                    if (!all) return
                    //需要开启麦克风、扬声器才可以创建房间
                    Global.instance().setMuteLocalAudio(false)
                    Global.instance().setMuteAllRemoteAudio(false)
                    internalCreateRoom()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only a permanent denial shows the settings dialog; an ordinary denial
                    // returns silently.
                    if (never) {
                        DialogUitl.showSimpleDialog(this@CreatePartyRoomActivity, "权限申请", "在设置-应用-秀员-权限中开启麦克风权限，以正常使用语音、匹配、趴T、直播功能", "去设置") { _, _ ->
                            XXPermissions.startPermissionActivity(this@CreatePartyRoomActivity, permissions)
                        }
                    }
                }
            })
    }

    /**
     * One dialog is created on first use and reused; it is shown only if not already visible.
     */
    private fun showLoading() {
        if (mLoading == null)
            mLoading = DialogUitl.loadingDialog1(this, "")
        if (!mLoading!!.isShowing) {
            mLoading!!.show()
        }
    }

    private fun hideLoading() {
        if (mLoading != null && mLoading!!.isShowing) {
            mLoading!!.dismiss()
        }
    }

    /**
     * TRTC room first, then the server request. A TRTC failure whose message contains "you have
     * been" still goes to the server but skips VoiceRoomManager registration. Any other failure
     * sets report status 1 and stops.
     */
    private fun internalCreateRoom() {
        showLoading()
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this)
        // The same IM id always gives the same room id, so a user recreating a room reuses it.
        mImRoomId = getRoomId().toString()
        val roomInfo = TRTCVoiceRoomDef.RoomParam()
        roomInfo.roomName = "Party room"
        roomInfo.needRequest = true
        roomInfo.seatCount = 8
        mTRTCVoiceRoom?.createRoom(Integer.valueOf(mImRoomId!!)!!, roomInfo) { code, msg ->
            if (code == 0) {
                L.e("create room success--- " + mImRoomId)
                onTRTCRoomCreateSuccess()
                createPartyRoom()
            } else {
                if (msg.contains("you have been")) {
                    createPartyRoom()
                } else {
                    Global.instance().setReportStatus(1)
                    hideLoading()
                }
            }
        }
    }

    /**
     * 创建派对房请求
     */
    private fun createPartyRoom() {
        // The topic is sent untrimmed, although onClick checked the trimmed text for emptiness.
        val topic = mDatabind.etInputTopic.text.toString()
        val map = HashMap<String, Any>()
        // themeBean was assigned in onClick before createRoom, so the !! holds on this path.
        map["themeId"] = themeBean!!.id!!
        map["imRoomId"] = mImRoomId.toString()
        map["name"] = topic
        map["isUsePartyCard"] = isUsePartyCard
        map["isWatchAD"] = isWatchAD
        if (!TextUtils.isEmpty(itemCardOrderId)) {
            map["itemCardOrderId"] = itemCardOrderId
        }
        if (!TextUtils.isEmpty(mAdTransId)) {
            map["adTransId"] = mAdTransId
        }
        val body = ConverterParamUtils.postRequest(map)
        HttpCallNew.getApiService()
            .createPartyRoom(body, ApiUrlKeyConstants.apiPartyCreate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<String>() {
                override fun _OnSuccess(roomId: String?) {
                    // Global flags are set before entering the anchor page; this page then
                    // finishes so back navigation skips it.
                    Global.instance().setRetryEnterPartyRoom(true)
                    Global.instance().setClickFloat(true)
                    VoiceRoomAnchorActivity.enterRoom(
                        this@CreatePartyRoomActivity,
                        roomId,
                        CacheUtil.getAvatar(),
                        mImRoomId,
                        CacheUtil.getIMId(),
                        themeBean?.id!!,
                        true
                    )
                    hideLoading()
                    finish()
                }

                // A refused request tears down the voice room created earlier, so a later attempt
                // starts from scratch.
                override fun onError(code: Int, msg: String) {
                    Global.instance().setReportStatus(1)
                    showToast(msg)
                    hideLoading()
                    destroyRoom()
                }
            })
    }
    /**
     * Results of both teardown calls are ignored; the delegate is cleared afterwards.
     */
    private fun destroyRoom() {
        mTRTCVoiceRoom?.destroyRoom { _, _ -> }
        VoiceRoomManager.getInstance().destroyRoom(Integer.valueOf(mImRoomId!!)!!, object : VoiceRoomManager.ActionCallback {
            override fun onSuccess() {}

            override fun onError(errorCode: Int, errorMsg: String?) {

            }
        })
        mTRTCVoiceRoom?.setDelegate(null)
    }
    private fun onTRTCRoomCreateSuccess() {
        // Registers the same numeric id; success needs no action because createPartyRoom is
        // already called by the caller.
        VoiceRoomManager.getInstance().createRoom(Integer.valueOf(mImRoomId!!)!!, object : VoiceRoomManager.ActionCallback {
            override fun onSuccess() {

            }

            override fun onError(errorCode: Int, errorMsg: String) {
                //errorCode == -1301 表示房间已经存在
                if (errorCode == -1301) {
                    // onSuccess is empty, so an existing room ends silently, the same as a fresh
                    // one.
                    onSuccess()
                } else {
                    showToast("create room failed[$errorCode]:$errorMsg")
                }
            }
        })
    }
    /**
     * Derives a stable room id from the IM id plus a fixed suffix.
     */
    private fun getRoomId(): Int {
        val roomFlag = "_voice_room"
        val key = CacheUtil.getIMId() + roomFlag
        // Masking clears the sign bit, keeping the id in 0..2147483647; a hash of -5 (0xFFFFFFFB)
        // becomes 0x7FFFFFFB = 2147483643.
        return key.hashCode() and 0x7FFFFFFF
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_create_party -> {
                // Whitespace-only topics count as empty.
                if (TextUtils.isEmpty(mDatabind.etInputTopic.text.toString().trim())) {
                    showToast("请选择房间话题")
                    return
                }
                // Every selected item is assigned in turn, so the last selected one wins; the
                // click listener keeps exactly one selected.
                mThemeAdapter.data.forEach {
                    if (it?.isSelect == true) {
                        themeBean = it
                    }
                }
                // With an empty list and nothing selected at load, nothing happens.
                if (themeBean == null) return
                // Paid themes open a confirmation dialog showing balance and price; creation
                // happens only from its button.
                if (themeBean?.isPayTheme == 1) {     //收费玩法
                    DialogUtil.buyRoomDialog(this, mXiuDiamond, themeBean?.price!!) { _, _ ->
                        if (mXiuDiamond > 0) {
                            // A balance at least equal to the price creates the room. A smaller
                            // one opens the coin page instead, as the dialog's 去充值 says.
                            if (mXiuDiamond >= themeBean?.price!!) {
                                createRoom()
                            } else {
                                RouteUtil.forwardMyCoin(this)
                            }
                        } else {
                            // A zero or negative balance goes straight to the coin page.
                            RouteUtil.forwardMyCoin(this)
                        }

                    }
                } else {      //免费玩法
                    createRoom()
                }
            }
        }
    }

    /**
     * Cancelling the spin and pausing music stop playback from continuing after the page closes;
     * the page flag set in initView is cleared.
     */
    override fun onDestroy() {
        rotation?.cancel()
        super.onDestroy()
        AudioHelper.get().pause()
        Global.instance().setCreatePartyPage(false)
    }

    override fun isStatusBarWhite(): Boolean {
        return true
    }
}
