/*
 * Holds the network-backed UI state for choosing goods and scanning codes against them. Each
 * public method puts only its non-empty arguments into a parameter map and passes that map through
 * ConverterParamUtils.postRequestMap. It then calls one API endpoint, subscribed on the IO
 * scheduler and observed on the Android main thread. The result becomes a success or failure state
 * on one UnPeekLiveData field, or on two for getScanCodeDetail. Arguments that are only echoed
 * back, a list position or a flag, never go into the request. The only state kept between calls is
 * the page counter used by getChooseGoodsList.
 */
package com.belvito.factory.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactoryChooseGoodsBean
import com.belvito.common.bean.factory.FactoryScanCodeDetailBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FactoryChooseGoodsModel : BaseViewModel() {

    /** 分页数 */
    private var homePage = 1

    /** 抽取商品 */
    var chooseState: UnPeekLiveData<ListDataUiState<FactoryChooseGoodsBean>> = UnPeekLiveData()

    /** 扫码详情列表数据 */
    var scanCodeDetailState: UnPeekLiveData<ListDataUiState<FactoryScanCodeDetailBean.HuomaBean>> = UnPeekLiveData()

    /** 扫码商品详情数据 */
    var scanCodeGoodsState: UnPeekLiveData<DataUiState<FactoryScanCodeDetailBean>> = UnPeekLiveData()

    /** 扫码数据 */
    var scanCodeState: UnPeekLiveData<DataUiState<FactoryScanCodeDetailBean.HuomaBean>> = UnPeekLiveData()

    /** 删除码 */
    var deleteCodeState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()

    /** 工厂封存 */
    var factorySealingState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()

    /**
     * 获取抽取商品
     * @param isRefresh 是否刷新
     */
    fun getChooseGoodsList(isRefresh: Boolean, factoryId: String?, keyword: String?) {
        // A refresh restarts paging at 1. A load-more call sends whatever page the last success
        // left in homePage.
        if (isRefresh)
            homePage = 1
        val map = mutableMapOf<String, Any>()
        // p is the 1-based page number taken from homePage.
        map["p"] = homePage
        // Null or empty filters are left out of the map entirely rather than sent as empty values.
        if (!factoryId.isNullOrEmpty())
            map["factory_id"] = factoryId
        if (!keyword.isNullOrEmpty())
            map["keyword"] = keyword
        val paramMap = ConverterParamUtils.postRequestMap(map)
        // The request runs on the IO scheduler and the callbacks run on the main thread, which is
        // what lets them assign LiveData.value directly.
        HttpCall.getApiService().getChooseGoodsList(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryChooseGoodsBean>>() {
                override fun _OnSuccess(bean: List<FactoryChooseGoodsBean>?) {
                    // The page advances on every success, even an empty page. After a successful
                    // refresh homePage is 2, so the next load-more asks for p=2. A failed
                    // load-more leaves it unchanged, so a retry asks for the same page again.
                    homePage += 1
                    val list = arrayListOf<FactoryChooseGoodsBean>()
                    if (!bean.isNullOrEmpty()) {
                        list.addAll(bean)
                    }
                    // A null or empty page makes hasMore false. isFirstEmpty is true only when a
                    // refresh itself came back empty, so an empty load-more page marks the end of
                    // the list rather than an empty screen.
                    chooseState.value =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(),
                            isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                            listData = list
                        )
                }

                // Failure posts an empty list with the message and carries isRefresh through
                // unchanged.
                override fun onError(code: Int, msg: String) {
                    chooseState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )

                }
            })
    }

    /**
     * 扫码详情
     * @param factoryId 工厂ID
     * @param goodsId 商品ID
     * @param skuId SKU ID
     */
    fun getScanCodeDetail(factoryId: String?, goodsId: String?, skuId: String?) {
        val map = mutableMapOf<String, Any>()
        if (!factoryId.isNullOrEmpty())
            map["factory_id"] = factoryId
        if (!goodsId.isNullOrEmpty())
            map["goods_id"] = goodsId
        if (!skuId.isNullOrEmpty())
            map["sku_id"] = skuId
        val paramMap = ConverterParamUtils.postRequestMap(map)
        HttpCall.getApiService().getScanCodeDetail(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FactoryScanCodeDetailBean>() {
                override fun _OnSuccess(bean: FactoryScanCodeDetailBean?) {
                    // A null body on success sets neither state, so observers get no update for
                    // that request.
                    if (bean != null) {
                        // The goods state is set before the code list, and both come from the same
                        // response.
                        scanCodeGoodsState.value = DataUiState(true, bean)
                        val list = arrayListOf<FactoryScanCodeDetailBean.HuomaBean>()
                        if (!bean.huoma.isNullOrEmpty()) {
                            list.addAll(bean.huoma)
                        }
                        // This list is never paged, so isRefresh is always true and the whole
                        // huoma list is delivered at once. isEmpty and isFirstEmpty both follow
                        // whether huoma is null or empty.
                        scanCodeDetailState.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = true,
                            isEmpty = bean.huoma.isNullOrEmpty(),
                            hasMore = !bean.huoma.isNullOrEmpty(),
                            isFirstEmpty = bean.huoma.isNullOrEmpty(),
                            listData = list
                        )
                    }
                }

                // On failure both states are set. The goods state gets a blank
                // FactoryScanCodeDetailBean as its data, so that value is not null.
                override fun onError(code: Int, msg: String) {
                    scanCodeGoodsState.value = DataUiState(
                        isSuccess = false,
                        data = FactoryScanCodeDetailBean(),
                        errorMsg = msg
                    )

                    scanCodeDetailState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = true,
                        listData = arrayListOf()
                    )
                }
            })
    }

    /**
     * 扫码商品
     * @param factoryId 工厂ID
     * @param goodsId 商品ID
     * @param skuId SKU ID
     * @param codeStr 条形码扫码文字
     */
    fun getScanCodeData(factoryId: String?, goodsId: String?, skuId: String?, codeStr: String?) {
        val map = mutableMapOf<String, Any>()
        if (!factoryId.isNullOrEmpty())
            map["factory_id"] = factoryId
        if (!goodsId.isNullOrEmpty())
            map["goods_id"] = goodsId
        if (!skuId.isNullOrEmpty())
            map["sku_id"] = skuId
        // The scanned text is sent as tm_code only when it is non-empty.
        if (!codeStr.isNullOrEmpty())
            map["tm_code"] = codeStr
        val paramMap = ConverterParamUtils.postRequestMap(map)
        HttpCall.getApiService().getScanCodeData(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FactoryScanCodeDetailBean.HuomaBean>() {
                override fun _OnSuccess(bean: FactoryScanCodeDetailBean.HuomaBean?) {
                    // The scanned code is attached to the result alongside the returned bean, as
                    // an empty string when it was null.
                    scanCodeState.value = DataUiState(true, bean, codeStr ?: "")
                }

                override fun onError(code: Int, msg: String) {
                    // Failure carries the error message and the same scanned code, passed through
                    // as given, null included.
                    scanCodeState.value = DataUiState(false, FactoryScanCodeDetailBean.HuomaBean(), msg, codeStr = codeStr)
                }
            })
    }

    /**
     * 删除码
     * @param factoryId 工厂ID
     * @param goodsId 商品ID
     * @param skuId SKU ID
     * @param codeStr 条形码扫码文字
     * @param position 下标位置
     */
    fun deleteGoodsCode(factoryId: String?, goodsId: String?, skuId: String?, codeStr: String?, position: Int) {
        val map = mutableMapOf<String, Any>()
        if (!factoryId.isNullOrEmpty())
            map["factory_id"] = factoryId
        if (!goodsId.isNullOrEmpty())
            map["goods_id"] = goodsId
        if (!skuId.isNullOrEmpty())
            map["sku_id"] = skuId
        if (!codeStr.isNullOrEmpty())
            map["tm_code"] = codeStr
        val paramMap = ConverterParamUtils.postRequestMap(map)
        HttpCall.getApiService().deleteGoodsCode(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    // position is never sent to the server. It is only echoed here, so the
                    // observer gets back the index it passed in.
                    deleteCodeState.value = DataUiState(true, bean, position)
                }

                override fun onError(code: Int, msg: String) {
                    // Failure supplies a placeholder Any() as data and the message, and does not
                    // carry the position.
                    deleteCodeState.value = DataUiState(false, Any(), msg)
                }
            })
    }

    /**
     * 工厂封存
     * @param factoryId 工厂ID
     * @param goodsId 商品ID
     * @param skuId SKU ID
     * @param isSealingExchange 随结果一并回传
     */
    fun factorySealing(factoryId: String?, goodsId: String?, skuId: String?, isSealingExchange: Boolean) {
        val map = mutableMapOf<String, Any>()
        if (!factoryId.isNullOrEmpty())
            map["factory_id"] = factoryId
        if (!goodsId.isNullOrEmpty())
            map["goods_id"] = goodsId
        if (!skuId.isNullOrEmpty())
            map["sku_id"] = skuId
        val paramMap = ConverterParamUtils.postRequestMap(map)
        HttpCall.getApiService().factorySealing(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    // isSealingExchange is likewise not sent. It comes back only with a successful
                    // result.
                    factorySealingState.value = DataUiState(true, bean, isSealingExchange)
                }

                override fun onError(code: Int, msg: String) {
                    factorySealingState.value = DataUiState(false, Any(), msg)
                }
            })
    }

}
