/*
 * Fetches the current user's profile from the API, publishes the outcome to userDataState and, on
 * success, copies the profile into several local caches. The request runs on an IO thread and its
 * callback on the main thread. The UI state is assigned before any caching, so observers get the
 * data even if a later cache write throws. Caching happens in two separate try blocks that swallow
 * exceptions, so a failure while storing profile fields does not stop the saved account list from
 * being updated.
 */
package com.belvito.common.viewmodel

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AddAccountBean
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.SpUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class UserInfoViewModel : BaseViewModel() {

    /**
     * On failure this also holds a non-null, empty NewUserInfoBean together with the error
     * message.
     */
    var userDataState = UnPeekLiveData<DataUiState<NewUserInfoBean>>()

    fun getUserInfoData(isRefresh: Boolean = false) {
        // The shop-version flag maps to "2" and otherwise to "1". isRefresh maps to "1" or "0", so
        // a default call sends is_refresh=0.
        val parameters = mapOf<String, String>("user_shop" to if (CacheUtil.getMineIsShopVersion()) "2" else "1",
            "is_refresh" to if (isRefresh) "1" else "0"
        )
        HttpCall.apiService.getUserInfo(ConverterParamUtils.postRequestMap(parameters))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<NewUserInfoBean>() {
                override fun _OnSuccess(bean: NewUserInfoBean?) {
                    val uiState = DataUiState(true, bean)
                    userDataState.value = uiState
                    if (null != bean) {
                        try {
                            // The null-safe call skips the app config when no instance exists,
                            // while the cache writes that follow still run.
                            CommonAppConfig.getInstance()?.userBean = bean
                            CacheUtil.setUserInfo(bean)
                            CacheUtil.setUserDomainStatus(bean.is_sphere ?: "")
                            SpUtil.getInstance().setStringValue("agent_code_url", bean.agent_code_url ?: "")
                            // Elvis binds tighter than ==, so this compares "1" with the field or
                            // an empty string; the flag is true only for exactly "1", and null
                            // gives false.
                            SpUtil.getInstance().setAD("1" == bean.user_is_recommend ?: "")
                        } catch (e: Exception) {
                        }
                        // 保存手机号、头像和昵称到本地账号列表里面
                        try {
                            Global.instance().agentCodeBaseList = bean.agent_code_base
                            val accountList = CacheUtil.getAccountList()
                            if (!TextUtils.isEmpty(accountList)) {
                                // The list is read with fastjson but written back with Gson below,
                                // so both libraries must map AddAccountBean fields to the same
                                // JSON keys.
                                val oldList: MutableList<AddAccountBean?>? =
                                    JSON.parseArray(accountList, AddAccountBean::class.java)
                                if (!oldList.isNullOrEmpty()) {
                                    // Only the first stored account whose uid equals the profile
                                    // id is updated; if none matches, nothing is written back.
                                    oldList.firstOrNull { it?.uid == bean.id }?.let {
                                        it.apply {
                                            // Each field is overwritten only when the server value
                                            // is non-empty, so a profile with mobile "" keeps the
                                            // stored phone number.
                                            if (!bean.mobile.isNullOrEmpty()) {
                                                phoneNum = bean.mobile ?: ""
                                            }
                                            if (!bean.avatar.isNullOrEmpty()) {
                                                avatar = bean.avatar ?: ""
                                            }
                                            if (!bean.user_nicename.isNullOrEmpty()) {
                                                nickname = bean.user_nicename ?: ""
                                            }
                                        }
                                        val listStr = Gson().toJson(oldList)
                                        CacheUtil.saveAccountList(listStr)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                // No cache is touched on error, so previously stored profile data stays as it was.
                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, NewUserInfoBean(), msg)
                    userDataState.value = uiState
                }
            })
    }
}
