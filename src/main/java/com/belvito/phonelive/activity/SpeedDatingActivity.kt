/*
 * Runs a random voice-matching screen that either starts matching and waits for a partner, or
 * calls a partner already supplied through the intent. When matching succeeds, polling is
 * scheduled two seconds later; a polled partner with an IM id gets a call through the shared
 * TRTCCalling. This activity is registered as that instance's delegate while attached to a window,
 * so call outcomes arrive through the delegate methods. Two view holders take turns in
 * layoutContainer: one shows searching, the other shows match statuses 1, 2 and 3. A failed call
 * restarts matching after two seconds, and a joined call hands off to BaseCallActivity.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.tencent.liteav.trtccalling.TUICalling
import com.tencent.liteav.trtccalling.model.TRTCCalling
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager
import com.tencent.liteav.trtccalling.ui.base.BaseCallActivity
import com.tencent.liteav.trtccalling.ui.base.Status
import com.tencent.trtc.TRTCCloudDef
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.home.MatchUserInfoBean
import com.belvito.common.ext.parseState
import com.belvito.common.global.Global
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.databinding.ActivitySpeedDatingBinding
import com.belvito.phonelive.dialog.GetPropsDialog
import com.belvito.phonelive.util.CoverSignDataUtils
import com.belvito.phonelive.viewholder.MatchStatusViewHolder
import com.belvito.phonelive.viewholder.SpeedDatingViewHolder
import com.belvito.phonelive.viewmodel.SpeedDatingViewModel

/**
 * 闪恋页面
 */
class SpeedDatingActivity : BaseActivity<SpeedDatingViewModel, ActivitySpeedDatingBinding>(), TRTCCallingDelegate {

    /**
     * Filled from the "match_info" extra; when non-null, initView skips matching and calls this
     * partner directly, and onCallEnd finishes only in that case.
     */
    @JvmField
    var mMatchUserInfo: MatchUserInfoBean? =null

    /**
     * Passed to every startMatch, including restarts after a failed call; the props dialog sets
     * exactly one of this and mIsWatchAD to true.
     */
    @JvmField
    var mIsUseMatchCard = false

    @JvmField
    var mIsWatchAD = false

    private var mSpeedDatingViewHolder: SpeedDatingViewHolder? = null

    private var mMatchStatusViewHolder: MatchStatusViewHolder? = null

    /**
     * Sent with failure and end reports and passed to the call screen as match_id.
     */
    private var mMatchId: String? = ""

    private var mImId: String? = ""

    /**
     * Shared calling instance that places and hangs up calls and delivers the delegate callbacks
     * handled below.
     */
    private val mTRTCCalling: TRTCCalling? = TRTCCalling.sharedInstance(this)

    /**
     * After a choice in the props dialog, only one of this and mItemCardId is non-empty.
     */
    @JvmField
    var mAdVerifyId = ""

    @JvmField
    var mItemCardId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The same report status is set again on every cancel path and in onDestroy.
        Global.instance().setReportStatus(1)
        val matchUserInfo = mMatchUserInfo
        // With no partner supplied, the screen shows the searching view and starts matching.
        if (matchUserInfo == null) {
            mSpeedDatingViewHolder = SpeedDatingViewHolder(this, mDatabind.layoutContainer)
            // Closing asks for confirmation, then cancels matching, hangs up any pending call and
            // finishes.
            mSpeedDatingViewHolder?.setOnClosePageListener {
                DialogUitl.showSimpleDialog(
                    this,
                    "确认取消匹配吗?",
                    "确认"
                ) { _, _ ->
                    mViewModel.cancelMatch()
                    mTRTCCalling?.hangup()
                    Global.instance().setReportStatus(1)
                    finish()
                }
            }
            mSpeedDatingViewHolder?.addToParent()
            mSpeedDatingViewHolder?.subscribeActivityLifeCycle()
            initData()
        } else {
            // With a partner supplied, the call is placed at once, without the one-second delay
            // used after polling; if imId is null or empty, no view holder is added at all.
            matchUserInfo.apply {
                mMatchId = matchId
                mImId = imId
                if (!imId.isNullOrEmpty()) {
                    val users: MutableList<String?> = ArrayList()
                    users.add(imId)
                    // A null matchId is sent as an empty string.
                    mTRTCCalling?.call(users, 1, true, matchId?:"")

                    setMatchSuccessPage(2,this)
                    // Marks the call as pending until onUserEnter switches it to ACCEPT.
                    Status.mCallStatus = Status.CALL_STATUS.WAITING
                }
            }
        }
        // The enabled callback with an empty body consumes every back press, so the screen closes
        // only through the confirm dialog or call events.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //禁止返回
            }
        })
    }

    private fun initData() {
        mViewModel.startMatch(mIsUseMatchCard,mIsWatchAD,mItemCardId,mAdVerifyId)
    }

    override fun createObserver() {
        mViewModel.startMatchStatus.observeInActivity(this) { resultState ->
            parseState(
                resultState,
                {
                    // Polls two seconds after matching starts, using the returned value or an
                    // empty string; onDestroy removes this if it is still pending.
                    handler.postDelayed({
                        mViewModel.pollingMatch(it?:"")
                    }, 2 * 1000)
                },
                {
                    //去开通
                    if(it.errCode==503){
                        val dialog = GetPropsDialog("1")
                        dialog.setOnBtnClickListener(object : GetPropsDialog.OnBtnClickListener {
                            override fun onBtnClick(itemCardId: String?) {
                                mAdVerifyId = ""
                                // Each choice rewrites the flags and ids, so later restarts after
                                // failed calls reuse the same entitlement.
                                mItemCardId = itemCardId?:""
                                mIsUseMatchCard = true
                                mIsWatchAD = false
                                mViewModel.startMatch(true,false,mItemCardId,mAdVerifyId)
                                dialog.dismiss()
                            }

                            override fun onClosePageClick() {
                                dialog.dismiss()
                                // Declining both options closes the screen.
                                finish()
                            }

                            override fun onADCompleteCallback(adVerifyId: String?) {
                                mAdVerifyId = adVerifyId?:""
                                mItemCardId = ""
                                mIsUseMatchCard = false
                                mIsWatchAD = true
                                mViewModel.startMatch(false,true,mItemCardId,mAdVerifyId)
                                dialog.dismiss()
                            }

                        })
                        dialog.show(supportFragmentManager, "GetPropsDialog")
                        showToast(it.errorMsg)
                    }

                }
            )
        }
        mViewModel.pollingMatchStatus.observeInActivity(this) { resultState ->
            parseState(
                resultState,
                {
                    // The polled bean is both receiver and argument; a null result and the error
                    // branch do nothing.
                    it?.startMatchCall(it)
                },
                {

                }
            )
        }
        // The view model can close the screen by posting true.
        mViewModel.closePage.observeInActivity(this){
            if(it){
                finish()
            }
        }
    }


    private fun MatchUserInfoBean.startMatchCall(matchUser: MatchUserInfoBean) {
        // For example, a polled bean with a non-empty imId shows status 1 at once, then one second
        // later places the call and shows status 2; with an empty imId, polling is not cancelled
        // and nothing changes.
        mMatchId = matchId
        mImId = imId
        if (!imId.isNullOrEmpty()) {
            mViewModel.cancelPolling()

            setMatchSuccessPage(1,matchUser)
            Status.mCallStatus = Status.CALL_STATUS.WAITING
            handler.postDelayed({
                val users: MutableList<String?> = ArrayList()
                users.add(imId)
                mTRTCCalling?.call(users, 1, true, matchId?:"")
                setMatchSuccessPage(2,matchUser)
            }, 1000)
        }
    }

    /**
     * 设置匹配成功页面
     */
    private fun setMatchSuccessPage(status:Int,bean: MatchUserInfoBean? = null) {
        // Removes the searching view first, so at most one of the two view holders is in the
        // container.
        mSpeedDatingViewHolder?.removeFromParent()
        mSpeedDatingViewHolder = null
        // The status view holder is created once and then only updated until setMatchingUI drops
        // it.
        if(mMatchStatusViewHolder==null){
            mMatchStatusViewHolder = MatchStatusViewHolder(this, mDatabind.layoutContainer)
            mMatchStatusViewHolder?.setOnClosePageListener {
                DialogUitl.showSimpleDialog(
                    this,
                    "确认取消匹配吗?",
                    "确认"
                ) { _, _ ->
                    mViewModel.cancelMatch()
                    mTRTCCalling?.hangup()
                    Global.instance().setReportStatus(1)
                    finish()
                }
            }
            mMatchStatusViewHolder?.updateStatus(status)
            mMatchStatusViewHolder?.addToParent()
            mMatchStatusViewHolder?.subscribeActivityLifeCycle()
        }else{
            mMatchStatusViewHolder?.updateStatus(status)
        }
        // Status 3 is set without a bean, so the previous partner data stays shown.
        if(status==1||status==2){
            mMatchStatusViewHolder?.setMatchSuccessData(bean)
        }
    }

    /**
     * These delegate callbacks are empty; this screen reacts only to call setup outcomes.
     */
    override fun onGroupCallInviteeListUpdate(userIdList: MutableList<String?>?) {
    }

    override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
    }

    override fun onUserVoiceVolume(volumeMap: MutableMap<String?, Int?>?) {
    }

    override fun onNetworkQuality(
        trtcQuality: TRTCCloudDef.TRTCQuality?,
        arrayList: java.util.ArrayList<TRTCCloudDef.TRTCQuality?>?
    ) {
    }

    override fun onSwitchToAudio(success: Boolean, message: String?) {
    }

    override fun isStatusBarWhite(): Boolean {
        return true
    }

    override fun onUserAudioAvailable(userId: String, isVideoAvailable: Boolean) {

    }

    /**
     * Callbacks arrive only between window attach and detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mTRTCCalling?.addDelegate(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTRTCCalling?.removeDelegate(this)
    }

    /**
     * Reports the failed match, shows status 3, then after two seconds restarts matching with the
     * same flags and ids and returns to the searching view.
     */
    override fun onError(code: Int, msg: String?) {
        mViewModel.reportMatchFailure(mMatchId)
        setMatchSuccessPage(3)
        handler.postDelayed({
            mViewModel.startMatch(mIsUseMatchCard,mIsWatchAD,mItemCardId,mAdVerifyId)
            setMatchingUI()
        }, 2 * 1000)
    }

    /**
     * An incoming invite without data cancels matching and closes the screen without opening an
     * answer screen.
     */
    override fun onInvited(
        sponsor: String?,
        userIdList: MutableList<String>?,
        isFromGroup: Boolean,
        callType: Int
    ) {
        //被邀请就取消匹配
        mViewModel.cancelMatch()
        finish()
    }

    /**
     * Opens the answer screen as the called party, taking match_id from the invite data rather
     * than mMatchId.
     */
    override fun onInvited(
        sponsor: String?,
        userIdList: MutableList<String>?,
        isFromGroup: Boolean,
        callType: Int,
        data: String?
    ) {
        //跳转接听页面
        val intent = Intent(this, BaseCallActivity::class.java)
        intent.putExtra("type", TUICalling.Type.AUDIO)
        intent.putExtra("role", TUICalling.Role.CALLED)
        intent.putExtra("sponsorID", sponsor)
        intent.putExtra("isFromGroup", isFromGroup)
        intent.putExtra("userIDs", userIdList?.toTypedArray())
        intent.putExtra("groupId", "")
        intent.putExtra("is_match", true)
        intent.putExtra("enableFloatWindow",true)
        intent.putExtra("match_id", CoverSignDataUtils.getMatchId(data))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The remote user joined, so this side hands off to the call screen as caller, with that
     * single user and the current match id.
     */
    override fun onUserEnter(userId: String?) {
        Status.mCallStatus = Status.CALL_STATUS.ACCEPT
        mMatchStatusViewHolder?.removeFromParent()
        mMatchStatusViewHolder = null
        val intent = Intent(this, BaseCallActivity::class.java)
        intent.putExtra(
            "type",
            TUICalling.Type.AUDIO
        )
        intent.putExtra(
            "role",
            TUICalling.Role.CALL
        )
        intent.putExtra(
            "userIDs",
            arrayOf(userId)
        )
        intent.putExtra("groupId", "")
        intent.putExtra("is_match", true)
        intent.putExtra("enableFloatWindow",true)
        intent.putExtra("match_id", mMatchId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Reports a normal end rather than a failure.
     */
    override fun onUserLeave(userId: String?) {
        //通话结束：
        mViewModel.reportMatchEnd(mMatchId)
        finish()
    }

    /**
     * Same report, status 3 and two-second restart as onError.
     */
    override fun onReject(userId: String?) {
        //拒绝接听：
        mViewModel.reportMatchFailure(mMatchId)
        setMatchSuccessPage(3)
        handler.postDelayed({
            mViewModel.startMatch(mIsUseMatchCard,mIsWatchAD,mItemCardId,mAdVerifyId)
            setMatchingUI()
        }, 2 * 1000)
    }

    override fun onNoResp(userId: String?) {
        //无应答：
        mViewModel.reportMatchFailure(mMatchId)
        setMatchSuccessPage(3)
        handler.postDelayed({
            mViewModel.startMatch(mIsUseMatchCard,mIsWatchAD,mItemCardId,mAdVerifyId)
            setMatchingUI()
        }, 2 * 1000)
    }

    override fun onLineBusy(userId: String?) {
        //占线：
        mViewModel.reportMatchFailure(mMatchId)
        setMatchSuccessPage(3)
        handler.postDelayed({
            mViewModel.startMatch(mIsUseMatchCard,mIsWatchAD,mItemCardId,mAdVerifyId)
            setMatchingUI()
        }, 2 * 1000)
    }

    /**
     * Reports through CallingInfoManager instead of the view model and leaves the screen open.
     */
    override fun onCallingCancel() {
        //匹配取消：
        CallingInfoManager.getInstance().reportMatchFailure(mMatchId)
    }

    override fun onCallingTimeout() {
        //匹配超时：
        CallingInfoManager.getInstance().reportMatchFailure(mMatchId)
    }

    /**
     * On the polled path the screen stays open after the call ends.
     */
    override fun onCallEnd() {
        //匹配结束
        if(mMatchUserInfo!=null){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Global.instance().setReportStatus(1)
        // Drops pending polls, delayed calls and restarts so none of them runs after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Reverses setMatchSuccessPage; the status view holder is discarded so the next match creates
     * a fresh one.
     */
    private fun setMatchingUI() {
        mMatchStatusViewHolder?.removeFromParent()
        mMatchStatusViewHolder = null
        mSpeedDatingViewHolder = SpeedDatingViewHolder(this, mDatabind.layoutContainer)
        mSpeedDatingViewHolder?.setOnClosePageListener {
            DialogUitl.showSimpleDialog(
                this,
                "确认取消匹配吗?",
                "确认"
            ) { _, _ ->
                mViewModel.cancelMatch()
                mTRTCCalling?.hangup()
                Global.instance().setReportStatus(1)
                finish()
            }
        }
        mSpeedDatingViewHolder?.addToParent()
        mSpeedDatingViewHolder?.subscribeActivityLifeCycle()
    }

}
