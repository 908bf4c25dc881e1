/*
 * Sends a greeting from the logged-in user to another user over Tencent IM. greetHaveDialog asks
 * the server for the user's social index. If greet chances remain, it calls greet directly; if
 * not, it shows a dialog where the user can spend a card or watch an ad, and that choice decides
 * which flags greet sends. greet posts the request, and when the server returns a greeting text,
 * sendMessage delivers it with offline push info. One shared instance comes from the companion
 * object.
 */
package com.belvito.phonelive.util

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMTextElem
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.belvito.common.bean.SocialIndex
import com.belvito.common.bean.home.GreetBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.global.Global
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.GlobalToastUtils
import com.belvito.phonelive.dialog.GetPropsDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference

class GreetUtil {

    /**
     * Returns early when no user is logged in or the cached user has is_chat false. Otherwise it
     * sends a one-off text that includes the nickname. Both callbacks are empty, so the outcome is
     * ignored.
     */
    fun attention(imId: String = ""){
        try {
            val isLogin = CacheUtil.isLogin()
            if (!isLogin){
                return
            }
            val userInfo = CacheUtil.getUserInfo()
            if (userInfo == null || !userInfo.is_chat) {
                return
            }
        } catch (e : Exception){

        }

        // Starts as an empty string and only takes the cached nickname when that is non-empty, so
        // the text never holds a missing value.
        var nickName: AtomicReference<String> = AtomicReference()
        nickName.set("")
        if(CacheUtil.getUserNickname().isNotEmpty()){
            nickName.set(CacheUtil.getUserNickname())
        }
        V2TIMManager.getInstance().sendC2CTextMessage(
            "我是${nickName.get()}，让我们开始聊天吧",
            imId,object:V2TIMValueCallback<V2TIMMessage>{
                override fun onSuccess(message: V2TIMMessage?) {
                }
                override fun onError(code: Int, desc: String) {
                }
            }
        )
    }

    /**
     * Failures of the social-index request are shown as a toast and are not passed to callBack. A
     * null SocialIndex does nothing.
     */
    fun greetHaveDialog(targetId: String,  imId: String, manager: FragmentManager, callBack: ResultCallBack? = null){
        HttpCallNew.getApiService().getSocialIndex(ApiUrlKeyConstants.apiSocialIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SocialIndex>() {
                override fun _OnSuccess(socialIndex: SocialIndex?) {
                    socialIndex?.run {
                        // For example, greetChances 2 sends a free greet with both flags false and
                        // no card or ad ids, while 0 opens the card/ad dialog.
                        if (greetChances > 0){
                            greet(false, false, targetId, imId, "", "", callBack)
                        }else {
                            showUsedOrBuyCardDialog(targetId, imId, callBack, manager)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    GlobalToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Every button path dismisses the dialog. A greet is sent only when both ids are non-empty, so
     * calls that rely on the empty defaults just close it.
     */
    private fun showUsedOrBuyCardDialog(targetId: String = "", imId: String = "", callBack: ResultCallBack? = null, manager: FragmentManager) {
        val dialog = GetPropsDialog("3")
        dialog.setOnBtnClickListener(object : GetPropsDialog.OnBtnClickListener{
            override fun onBtnClick(itemCardId: String?) {
                if (imId.isNotEmpty() && targetId.isNotEmpty()) {
                    greet (true, false, targetId, imId, itemCardId ?: "", "", callBack)
                }
                dialog.dismiss()
            }

            override fun onClosePageClick() {
                dialog.dismiss()
            }

            // The ad path sends isWatchAD true with the verification id as adTransId. A null id
            // becomes empty, which greet then omits.
            override fun onADCompleteCallback(adVerifyId: String?) {
                if (imId.isNotEmpty() && targetId.isNotEmpty()) {
                    greet (false, true, targetId, imId, "", adVerifyId?:"", callBack)
                }
                dialog.dismiss()
            }
        })
        dialog.show(manager, "GetPropsDialog")
    }

    /**
     * The optional ids are added to the request body only when non-empty. For example, the card
     * path sends isUseGreetCard true, isWatchAD false, targetId and itemCardOrderId, and no
     * adTransId.
     */
    fun greet(
        isUseGreetCard: Boolean = false,
        isWatchAD: Boolean = false,
        targetId: String,
        imId: String,
        itemCardOrderId: String,
        adTransId: String,
        callBack: ResultCallBack? = null
    ) {
        val map = mutableMapOf<String, Any>()
        map["isUseGreetCard"] = isUseGreetCard
        map["isWatchAD"] = isWatchAD
        map["targetId"] = targetId
        if (!TextUtils.isEmpty(itemCardOrderId)) {
            map["itemCardOrderId"] = itemCardOrderId
        }
        if (!TextUtils.isEmpty(adTransId)) {
            map["adTransId"] = adTransId
        }
        HttpCallNew.getApiService().greet(ApiUrlKeyConstants.apiGreet, ConverterParamUtils.postRequest(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<GreetBean>() {
                // Acts only when the server returns a non-empty greetMessage. It sets the global
                // greet flag before the IM send, so the flag is set even if that send later fails.
                // callBack is not told of success.
                override fun _OnSuccess(greetBean: GreetBean?) {
                    greetBean?.let {
                        if (!it.greetMessage.isNullOrEmpty()){
                            Global.instance().setIsGreet(true)
                            sendMessage(imId, it.greetMessage ?: "")
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    callBack?.onError(code, msg)
                }
            })
    }


    /**
     * The offline push text is "nickname:content". The custom sound is set only when the chat
     * config enables the private ring.
     */
    fun sendMessage(imId: String, content: String) {
        var offlinePushInfo = V2TIMOfflinePushInfo()
        offlinePushInfo.desc = CacheUtil.getUserNickname() + ":" + content
        offlinePushInfo?.androidOPPOChannelID = "imnotice"
        if (TUIChatConfigs.getConfigs().generalConfig.isAndroidPrivateRing) {
            offlinePushInfo?.androidSound = "call_music"
        }
        // The message is built from content, then a second text element holding "sendGreet" is
        // appended, so the sent message carries both.
        var v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content)
        var v2TIMTextElem = V2TIMTextElem()
        v2TIMTextElem.text = "sendGreet"
        v2TIMMessage.textElem.appendElem(v2TIMTextElem)
        // Sent one-to-one to imId with no group id, normal priority, and not limited to online
        // users. Only success gives feedback, as a toast; errors and progress are ignored.
        V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage, imId,null, V2TIMMessage.V2TIM_PRIORITY_NORMAL,false,offlinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {
                    GlobalToastUtils.showToast("打招呼成功")
                }

                override fun onError(code: Int, desc: String) {
                }

                override fun onProgress(progress: Int) {
                }
            }
        )
    }


    /**
     * Receives only the failure of the greet request itself, with the server code and message.
     */
    interface ResultCallBack {
        fun onError(code: Int, message: String)
    }

    companion object {
        private var instanceGreet: GreetUtil? = null
        @Synchronized
        fun instance(): GreetUtil {
            if (instanceGreet == null) {
                instanceGreet = GreetUtil()
            }
            return instanceGreet!!
        }
    }
}
