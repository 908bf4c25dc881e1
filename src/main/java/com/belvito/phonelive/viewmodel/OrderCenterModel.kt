/*
 * Fetches order-center data and publishes each result to an observable holder that the UI watches.
 * Every public method builds a parameter map, passes it through ConverterParamUtils.postRequestMap
 * and calls one endpoint on HttpCall or PhpHttpCall. The request runs on the io scheduler, and the
 * callback runs on the Android main thread, where it sets the matching state field. Success posts
 * the body with a true flag; failure posts a newly built empty bean with a false flag and the
 * server message, so observers get a non-null body object on the error path. The two list loaders
 * keep page counters: a refresh resets the counter to 1, and a successful response advances it.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.OrderCenterBean
import com.belvito.common.bean.OrderCenterGoodsBean
import com.belvito.common.bean.OrderCenterGoodsBean.GoodsBean
import com.belvito.common.bean.OrderCenterRecordBean
import com.belvito.common.bean.OrderSearchUserBean
import com.belvito.common.bean.OrderTipsBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The class holds no reference to the view: callers observe the state fields and call the loaders.
 * Each call subscribes on its own, so two overlapping calls to the same loader both post, in the
 * order their responses complete.
 */
class OrderCenterModel : BaseViewModel() {

    /**
     * Next page number for the record list, sent as "p". It starts at 1 and only
     * getOrderCenterRecordList changes it.
     */
    private var page = 1
    /**
     * Next page number for the pack goods list, kept apart from page so the two lists page
     * independently.
     */
    private var goodsPage = 1

    /**
     * Result of createOrderCenterOrder; on error it carries a plain Any() rather than a response
     * body.
     */
    var createOrderDataState = UnPeekLiveData<DataUiState<Any>>()

    var orderCenterDataState = UnPeekLiveData<DataUiState<OrderCenterBean>>()

    /**
     * Keeps the whole PhpBaseBean wrapper rather than only the user bean, unlike userDataState,
     * which receives an OrderSearchUserBean from a different endpoint.
     */
    var phoneDataState = UnPeekLiveData<DataUiState<PhpBaseBean<OrderSearchUserBean>>>()

    var userDataState = UnPeekLiveData<DataUiState<OrderSearchUserBean>>()

    var tipDataState = UnPeekLiveData<DataUiState<OrderTipsBean>>()

    var nextDataState = UnPeekLiveData<DataUiState<Any>>()

    /**
     * Each post holds only the items of the page just loaded, so the observer uses the refresh
     * flag inside it to decide whether to replace or append.
     */
    var listDataState = UnPeekLiveData<ListDataUiState<OrderCenterRecordBean>>()

    var goodsListDataState = UnPeekLiveData<ListDataUiState<GoodsBean>>()

    fun getOrderCenterData() {
        // Sends no fields of its own; postRequestMap is given null instead of a map.
        HttpCall.apiService.getOrderCenterData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<OrderCenterBean?>() {

                override fun _OnSuccess(bean: OrderCenterBean?) {
                    orderCenterDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    orderCenterDataState.value =
                        DataUiState(false, OrderCenterBean(), msg)
                }
            })
    }

    fun getPhoneData(phoneNum: String?) {
        val params = LinkedHashMap<String, Any?>()
        // A null or empty number leaves "mobile" out of the request entirely rather than sending
        // an empty value.
        if (!phoneNum.isNullOrEmpty()) {
            params["mobile"] = phoneNum
        }
        // This lookup goes through PhpHttpCall, while every other request here uses HttpCall.
        PhpHttpCall.apiService.getPhoneData(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<OrderSearchUserBean>?>() {

                override fun _OnSuccess(bean: PhpBaseBean<OrderSearchUserBean>?) {
                    phoneDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    phoneDataState.value =
                        DataUiState(false, PhpBaseBean<OrderSearchUserBean>(), msg)
                }
            })
    }

    fun getOrderUserInfoByCode(xycode: String?) {
        val params = LinkedHashMap<String, Any?>()
        // A null or empty code sends no "xycode" key at all.
        if (!xycode.isNullOrEmpty()) {
            params["xycode"] = xycode
        }
        HttpCall.apiService.getOrderUserInfoByCode(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<OrderSearchUserBean?>() {

                override fun _OnSuccess(bean: OrderSearchUserBean?) {
                    userDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    userDataState.value =
                        DataUiState(false, OrderSearchUserBean(), msg)
                }
            })
    }

    fun getTip() {
        HttpCall.apiService.getTip(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<OrderTipsBean?>() {

                override fun _OnSuccess(bean: OrderTipsBean?) {
                    tipDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    tipDataState.value =
                        DataUiState(false, OrderTipsBean(), msg)
                }
            })
    }

    /**
     * Submits the collected form through signUpNow and reports on nextDataState. The optional
     * fields name, mobile, xyCode and money are dropped when null or empty, but goodscontent and
     * addressid are always sent, as "" when null. For example, name "A", mobile null and goodsStr
     * null give the keys name, goodscontent "" and addressid "", in that order.
     */
    fun saveNextData(
        name: String?,
        mobile: String?,
        xyCode: String?,
        goodsStr: String?,
        addressId: String?,
        money: String?
    ) {
        val params = LinkedHashMap<String, Any?>()
        if (!name.isNullOrEmpty()) {
            params["name"] = name
        }
        if (!mobile.isNullOrEmpty()) {
            params["mobile"] = mobile
        }
        if (!xyCode.isNullOrEmpty()) {
            params["xycode"] = xyCode
        }
        params["goodscontent"] = goodsStr?:""
        params["addressid"] = addressId?:""
        if (!money.isNullOrEmpty()) {
            params["money"] = money
        }
        HttpCall.apiService.signUpNow(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {

                override fun _OnSuccess(bean: Any?) {
                    nextDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    // The error path posts a new Any(), so observers must read the flag and
                    // message rather than the body.
                    nextDataState.value =
                        DataUiState(false, Any(), msg)
                }
            })
    }

    /**
     * Loads one page of pack goods. Pass true to start over from page 1, or false to request the
     * page after the last one that returned a body.
     */
    fun getOrderPackList(isRefresh: Boolean) {
        if (isRefresh) {
            goodsPage = 1
        }
        val params = LinkedHashMap<String, Any?>()
        // The counter is read here, before any response arrives, so a second call made before the
        // first returns sends the same page number.
        params["p"] = goodsPage
        HttpCall.apiService.getOrderPackList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<OrderCenterGoodsBean?>() {

                override fun _OnSuccess(bean: OrderCenterGoodsBean?) {
                    // The page advances only when a body arrives; a null body is posted as an
                    // empty list so loading stops.
                    if (bean != null) {
                        // This advances even when the goods list is empty, so a later load-more
                        // asks for the page after an empty one.
                        goodsPage++
                        val isEmpty = bean.goods.isNullOrEmpty()
                        // For example, a refresh that returns no goods posts true, false, true
                        // after isRefresh. A load-more that returns 10 goods posts false, true,
                        // false with a list of those 10.
                        goodsListDataState.value = ListDataUiState(
                            true,
                            "",
                            isRefresh,
                            isEmpty,
                            !isEmpty,
                            isRefresh && isEmpty,
                            ArrayList<GoodsBean>().apply {
                                if (!bean.goods.isNullOrEmpty()) {
                                    addAll(bean.goods)
                                }
                            }
                        )
                    } else {
                        // Posts exactly the flags an empty goods list would give for the same
                        // isRefresh, but does not advance goodsPage.
                        goodsListDataState.value = ListDataUiState(
                            true, "", isRefresh, true, false,
                            isRefresh, ArrayList()
                        )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // A failure leaves goodsPage unchanged, so retrying with false requests the
                    // same page again. All three list flags are false, and the message goes in the
                    // second argument.
                    goodsListDataState.value =
                        ListDataUiState(
                            false,
                            msg,
                            isRefresh,
                            false,
                            false,
                            false,
                            ArrayList()
                        )
                }
            })
    }

    /**
     * Follows the paging pattern of getOrderPackList on its own counter, with an optional keyword
     * filter. Changing the keyword needs isRefresh true; otherwise the counter keeps the position
     * reached under the earlier keyword.
     */
    fun getOrderCenterRecordList(isRefresh: Boolean,keyword:String?) {
        if (isRefresh) {
            page = 1
        }
        val params = LinkedHashMap<String, Any?>()
        params["p"] = page
        if(!keyword.isNullOrEmpty()){
            params["keyword"] = keyword
        }
        HttpCall.apiService.getOrderCenterRecordList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<OrderCenterRecordBean>?>() {

                override fun _OnSuccess(bean: List<OrderCenterRecordBean>?) {
                    // Unlike the goods loader, this counter advances on every success, including a
                    // null or empty body.
                    page++
                    val isEmpty = bean.isNullOrEmpty()
                    listDataState.value = ListDataUiState(
                        true,
                        "",
                        isRefresh,
                        isEmpty,
                        !isEmpty,
                        isRefresh && isEmpty,
                        ArrayList<OrderCenterRecordBean>().apply {
                            if (!bean.isNullOrEmpty()) {
                                addAll(bean)
                            }
                        }
                    )
                }

                override fun onError(code: Int, msg: String) {
                    listDataState.value = ListDataUiState(
                        false,
                        msg,
                        isRefresh,
                        false,
                        false,
                        false,
                        ArrayList()
                    )
                }
            })
    }

    /**
     * Creates an order for touid with the chosen goods and address and reports the outcome on
     * createOrderDataState. All three keys are always sent, with null becoming an empty string.
     */
    fun createOrderCenterOrder(
        touid: String?,
        goodsStr: String?,
        addressId: String?
    ) {
        val params = LinkedHashMap<String, Any?>()
        params["goodscontent"] = goodsStr?:""
        params["addressid"] = addressId?:""
        params["touid"] = touid?:""
        HttpCall.apiService.createOrderCenterOrder(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {

                override fun _OnSuccess(bean: Any?) {
                    createOrderDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    createOrderDataState.value =
                        DataUiState(false, Any(), msg)
                }
            })
    }


}
