/*
 * Fetches home-page and profile data over HTTP and publishes each outcome as a DataUiState on its
 * own UnPeekLiveData for the UI to observe. Both requests follow the same RxJava path: build a
 * parameter map, pass it through ConverterParamUtils.postRequestMap, run on the io scheduler and
 * deliver on the Android main thread, where the CommonResponse callbacks set the LiveData value.
 * Failures still carry a newly constructed bean, so observers get data on the error path too.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.HomeBean
import com.belvito.common.bean.MineBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeViewModel : BaseViewModel() {
    var homeData: UnPeekLiveData<DataUiState<HomeBean>> = UnPeekLiveData() //数据反馈
    var mineData: UnPeekLiveData<DataUiState<MineBean>> = UnPeekLiveData() //数据反馈

    /**
     * Sends the location held by Global. Any province, city or district that is null or empty is
     * sent as an empty string, and the district fills both city_name and a_name.
     */
    fun getHomeData_2() {
        val params: MutableMap<String, Any> = HashMap()
        val p_name = if (Global.instance()?.province.isNullOrEmpty()) "" else Global.instance().province
        val c_name = if (Global.instance()?.city.isNullOrEmpty()) "" else Global.instance().city
        val district = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        val a_name = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        params["p_name"] = p_name
        params["c_name"] = c_name
        params["city_name"] = district
        params["a_name"] = a_name
        // Latitude and longitude are sent as stored, without the empty-string substitution applied
        // to the names above.
        params["lat"] = Global.instance().latitude
        params["lng"] = Global.instance().longitude
        // Observing on the main thread lets the callbacks below assign LiveData.value directly,
        // which has to happen on the main thread.
        HttpCall.getApiService().getHomeData(
            ConverterParamUtils.postRequestMap(params)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<HomeBean>() {
                override fun _OnSuccess(bean: HomeBean?) {
                    homeData.value =
                        DataUiState(
                            true,
                            data = bean
                        )
                }

                override fun onError(code: Int, msg: String) {
                    homeData.value =
                        DataUiState(
                            false,
                            errorMsg = msg,
                            data = HomeBean()
                        )
                }
            })
    }

    /**
     * user_shop is "2" for the shop view and "1" otherwise. The shop flag is cached only after a
     * successful response and only when isNeedUpdateType is true, so a failed request leaves the
     * cached version unchanged.
     */
    fun getMineData(isShop: Boolean, isNeedUpdateType: Boolean = true) {
        val params: MutableMap<String, Any> = HashMap()
        params["user_shop"] = if (isShop) "2" else "1"
        HttpCall.getApiService().getMineData(
            ConverterParamUtils.postRequestMap(params)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MineBean>() {
                override fun _OnSuccess(bean: MineBean?) {
                    if (isNeedUpdateType) {
                        CacheUtil.setMineIsShopVersion(isShop)
                    }
                    mineData.value =
                        DataUiState(
                            true,
                            data = bean
                        )
                }

                override fun onError(code: Int, msg: String) {
                    mineData.value =
                        DataUiState(
                            false,
                            errorMsg = msg,
                            data = MineBean()
                        )
                }
            })
    }
}
