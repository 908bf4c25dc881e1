/*
 * Backs the home shop screens with four methods, each posting one request through HttpCall's API
 * service. Every request runs on the io scheduler, is observed on the main thread, and writes a
 * DataUiState into its own LiveData field. On success the possibly null bean is passed through
 * unchanged. On failure an empty bean or list is published together with the server message. The
 * methods share no state beyond these fields, and a later call overwrites the previous state in
 * the same field.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.HomeMyCustomBean
import com.belvito.common.bean.HomeMyCustomInfoBean
import com.belvito.common.bean.HomeShopBean
import com.belvito.common.bean.customize.CustomizeHomeListBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ShopViewModel : BaseViewModel() {

    /**
     * Filled only by getMyCustomHomeData; on success the state also carries the refresh flag
     * passed to that call.
     */
    var homeData = UnPeekLiveData<DataUiState<HomeShopBean>>()

    var customDataState =
        UnPeekLiveData<DataUiState<List<CustomizeHomeListBean>>>()

    var myCustomData = UnPeekLiveData<DataUiState<HomeMyCustomBean>>()

    // 返回HomeMyCustomInfoBean类型的数据
    var infoData = UnPeekLiveData<DataUiState<HomeMyCustomInfoBean>>()

    //我的定制店信息
    fun getMyCustomHomeData(isRefreshTag: Boolean = true) {

        HttpCall.getApiService()
            .getMyCustomHomeData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<HomeShopBean>() {
                override fun _OnSuccess(bean: HomeShopBean?) {
                    // isRefreshTag goes in as the third argument so observers receive the caller's
                    // flag with the data; the error branch passes msg in that position instead, so
                    // a failed state does not carry the flag.
                    val result = DataUiState(isSuccess = true, bean, isRefreshTag)
                    homeData.value = result
                }

                override fun onError(code: Int, msg: String) {
                    val result =
                        DataUiState(isSuccess = false, data = HomeShopBean(), msg)
                    homeData.value = result
                }
            })
    }

    //获取商城列表
    fun getCustomizeHomeList() {

        // The request goes to customizeHomeList1 with no extra parameters in the body.
        HttpCall.getApiService()
            .customizeHomeList1(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<CustomizeHomeListBean>>() {
                override fun _OnSuccess(bean: List<CustomizeHomeListBean>?) {
                    val result = DataUiState(isSuccess = true, bean)
                    customDataState.value = result
                }

                override fun onError(code: Int, msg: String) {
                    // The explicit type keeps the state typed as List to match customDataState,
                    // with an empty ArrayList as data on failure.
                    val result: DataUiState<List<CustomizeHomeListBean>> =
                        DataUiState(isSuccess = false, data = ArrayList<CustomizeHomeListBean>(), msg)
                    customDataState.value = result
                }
            })
    }


    //获取我的定制信息
    fun getMyCustomData_2() {

        HttpCall.getApiService()
            .getMyCustomData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<HomeMyCustomBean>() {
                override fun _OnSuccess(bean: HomeMyCustomBean?) {
                    val result = DataUiState(isSuccess = true, bean)
                    myCustomData.value = result
                }

                override fun onError(code: Int, msg: String) {
                    val result =
                        DataUiState(isSuccess = false, data = HomeMyCustomBean(), msg)
                    myCustomData.value = result
                }

            })
    }


    /**
     * 修改用户信息，空值字段不提交
     * ding_province 省份
     * ding_city  城市
     */
    fun modifyUserInfo(
        sex: String? = "",
        age: String? = "",
        province: String? = "",
        city: String? = "",
    ) {
        // Only non-empty arguments are added, so modifyUserInfo(age = "30") sends just ding_age =
        // "30". With all defaults the map stays empty, but the request is still sent.
        val map = mutableMapOf<String, Any>()
        if (!sex.isNullOrEmpty()) map["ding_sex"] = sex ?: ""
        if (!age.isNullOrEmpty()) map["ding_age"] = age ?: ""
        if (!province.isNullOrEmpty()) map["ding_province"] = province ?: ""
        if (!city.isNullOrEmpty()) map["ding_city"] = city ?: ""

        HttpCall.getApiService()
            .modifyUserInfo(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<HomeMyCustomInfoBean>() {
                // The response is parsed as HomeMyCustomInfoBean and published to infoData, not
                // myCustomData, so screens that edit user info must observe infoData.
                override fun _OnSuccess(bean: HomeMyCustomInfoBean?) {
                    val result = DataUiState(isSuccess = true, bean)
                    infoData.value = result
                }

                override fun onError(code: Int, msg: String) {
                    val result =
                        DataUiState(isSuccess = false, data = HomeMyCustomInfoBean(), msg)
                    infoData.value = result
                }

            })
    }


}
