/*
 * Loads and submits data for gift packs, points-goods exchange, account info and member
 * management, and publishes each result as UI state. Every public method builds a parameter map,
 * sends it through HttpCall's API service on an io thread, and sets one or two of the
 * UnPeekLiveData fields on the main thread. Three page counters drive the paged lists: a refresh
 * call resets its counter to 1, and each successful response moves it forward. Some fields are
 * shared: both money calculators that take isAdd write moneyDataState, and both order methods
 * write createOrderDataState, so one observer receives results from either request.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CountCreateOrderBean
import com.belvito.common.bean.CountPackMoneyBean
import com.belvito.common.bean.DiscountPointsExchangeBean
import com.belvito.common.bean.GiftMembershipBean
import com.belvito.common.bean.MemberManagerBean
import com.belvito.common.bean.MyCountBean
import com.belvito.common.bean.OpenCountBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ExchangeDataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CountModel : BaseViewModel() {
    /**
     * Next page for getCountPackList. It starts at 1, goes back to 1 on refresh, and goes up by
     * one on each successful response, even when that page held no goods.
     */
    private var page = 1
    /**
     * Next page for getExchangeGoodsList. It follows the same reset and increment rules as page.
     */
    private var goodsPage = 1
    /**
     * Next page for getMemberManagerData. The keyword is not tied to this counter, so a new search
     * must pass isRefresh true to start again from page 1.
     */
    private var pageManager = 1

    /**
     * Gets the goods of each pack-list page, while topDataState gets the whole response from the
     * same call.
     */
    var listDataState: UnPeekLiveData<ListDataUiState<OpenCountBean.GoodsBean>> = UnPeekLiveData()
    var goodsDataState: UnPeekLiveData<ListDataUiState<DiscountPointsExchangeBean.GoodsBean>> = UnPeekLiveData()
    var topDataState: UnPeekLiveData<DataUiState<OpenCountBean>> = UnPeekLiveData()
    var accountPointDataState: UnPeekLiveData<DataUiState<DiscountPointsExchangeBean>> = UnPeekLiveData()
    var moneyDataState: UnPeekLiveData<DataUiState<CountPackMoneyBean>> = UnPeekLiveData()
    /**
     * Set only by getCountGoodsMoney1. It carries back the typed quantity string rather than an
     * add or remove flag.
     */
    var money1DataState: UnPeekLiveData<ExchangeDataUiState<CountPackMoneyBean>> = UnPeekLiveData()
    /**
     * Set by both createCountPackOrder and createCountGoodsOrder.
     */
    var createOrderDataState: UnPeekLiveData<DataUiState<List<CountCreateOrderBean>>> = UnPeekLiveData()
    var myCountDataState: UnPeekLiveData<DataUiState<MyCountBean>> = UnPeekLiveData()
    var managerDataState: UnPeekLiveData<DataUiState<MemberManagerBean>> = UnPeekLiveData()
    var memberDataState: UnPeekLiveData<ListDataUiState<MemberManagerBean.FriendsBean>> = UnPeekLiveData()
    var giftDataState: UnPeekLiveData<DataUiState<GiftMembershipBean>> = UnPeekLiveData()

    /**
     * 礼包类型
     */
    fun getCountPackList(isRefresh: Boolean) {
        // The reset must happen before the map is built so that a refresh requests p=1.
        if (isRefresh) {
            page = 1
        }
        val params = mutableMapOf<String, Any>()
        params["p"] = page
        HttpCall.getApiService()
            .getCountPackList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<OpenCountBean>() {
                override fun _OnSuccess(bean: OpenCountBean?) {
                    // The counter goes up before the null check, so a null body still moves paging
                    // forward. Example: a refresh sends p=1, success sets page to 2, and the next
                    // load-more sends p=2. An error leaves the counter alone, so a retry asks for
                    // the same page again.
                    page++
                    bean?.let {
                        // Both fields are set only when the body is non-null. A successful call
                        // with a null body posts nothing.
                        topDataState.value = DataUiState(true, bean)
                        val result = ArrayList<OpenCountBean.GoodsBean>()
                        // The goods are copied into a new list so that null goods becomes an empty
                        // list instead of null.
                        if (!bean.goods.isNullOrEmpty()) {
                            result.addAll(bean.goods!!)
                        }
                        // The trailing flags are: goods empty, goods present, and
                        // refresh-with-no-goods. Example: a refresh that returns 0 goods gives
                        // (true, false, true). A load-more that returns 0 gives (true, false,
                        // false). A page of 10 gives (false, true, false).
                        listDataState.value = ListDataUiState(
                            true, "", isRefresh, bean.goods.isNullOrEmpty(),
                            !bean.goods.isNullOrEmpty(), isRefresh && bean.goods.isNullOrEmpty(), result
                        )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // On failure, an empty OpenCountBean and an empty list are posted with the
                    // message. All list flags are false, but isRefresh is kept so the observer
                    // knows which kind of load failed.
                    topDataState.value = DataUiState(false, OpenCountBean(), msg)
                    listDataState.value = ListDataUiState(false, msg, isRefresh, false, false, false,
                        arrayListOf())
                }
            })
    }

    /**
     * 计算礼包钱
     */
    fun getCountPackMoney(goodsStr: String?, position: Int, isAdd: Boolean) {
        // A null goods string is sent as an empty string, not left out of the request.
        val params = mutableMapOf<String, Any>()
        params["goodscontent"] = goodsStr ?: ""
        HttpCall.getApiService()
            .getCountPackMoney(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CountPackMoneyBean>() {
                override fun _OnSuccess(bean: CountPackMoneyBean?) {
                    // position and isAdd are not sent to the server. They are passed back
                    // unchanged so the observer can match the price to the row and action that
                    // asked for it.
                    moneyDataState.value = DataUiState(true, bean, position, isAdd)
                }

                override fun onError(code: Int, msg: String) {
                    // The failure value also carries the error code, along with the same position
                    // and isAdd.
                    moneyDataState.value = DataUiState(
                        false,
                        CountPackMoneyBean(),
                        msg,
                        code,
                        position,
                        isAdd
                    )
                }
            })
    }

    /**
     * 创建订单
     */
    fun createCountPackOrder(goodsStr: String?, addressId: String?) {
        val params = mutableMapOf<String, Any>()
        // Null goods or address values are sent as empty strings.
        params["goodscontent"] = goodsStr ?: ""
        params["addressid"] = addressId ?: ""
        HttpCall.getApiService()
            .createCountPackOrder(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<CountCreateOrderBean>>() {
                override fun _OnSuccess(bean: List<CountCreateOrderBean>?) {
                    createOrderDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    // A failure posts an empty list with the message, so observers never get a
                    // null list from this path.
                    createOrderDataState.value = DataUiState(false, arrayListOf(), msg)
                }
            })
    }

    /**
     * 我的账号信息
     */
    fun getCountInfo() {
        // Takes no input and does no paging. Each call sets myCountDataState once.
        HttpCall.getApiService()
            .getCountInfo(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MyCountBean>() {
                override fun _OnSuccess(bean: MyCountBean?) {
                    myCountDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    myCountDataState.value = DataUiState(false, MyCountBean(), msg)
                }
            })
    }

    /**
     * 会员管理
     */
    fun getMemberManagerData(isRefresh: Boolean, keyword: String?) {
        if (isRefresh) {
            pageManager = 1
        }
        val params = mutableMapOf<String, Any?>()
        params["p"] = pageManager
        // The keyword is sent only when it is non-empty. With no keyword, the request asks for an
        // unfiltered page.
        if (!keyword.isNullOrEmpty()) {
            params["keyword"] = keyword
        }
        HttpCall.getApiService()
            .getMemberManagerData(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MemberManagerBean>() {
                override fun _OnSuccess(bean: MemberManagerBean?) {
                    // Same paging rule as the pack list: the counter goes up on any success,
                    // before the body is checked for null.
                    pageManager++
                    bean?.let {
                        managerDataState.value = DataUiState(true, bean)
                        val result = ArrayList<MemberManagerBean.FriendsBean>()
                        if (!bean.friends.isNullOrEmpty()) {
                            result.addAll(bean.friends!!)
                        }
                        // Same flag pattern as the pack list, computed from friends instead of
                        // goods.
                        memberDataState.value =
                            ListDataUiState(
                                true,
                                "",
                                isRefresh,
                                bean.friends.isNullOrEmpty(),
                                !bean.friends.isNullOrEmpty(),
                                isRefresh && bean.friends.isNullOrEmpty(),
                                result
                            )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Both fields get a failure value, so both observers must handle errors.
                    managerDataState.value = DataUiState(false, MemberManagerBean(), msg)
                    memberDataState.value = ListDataUiState(
                        false,
                        msg,
                        isRefresh,
                        false,
                        false,
                        false,
                        arrayListOf()
                    )
                }
            })
    }

    /**
     * 赠送会员（礼包类型）
     */
    fun giftMembership(toUid: String?, position: Int) {
        val params = mutableMapOf<String, Any>()
        // A null target uid is sent as an empty string.
        params["to_uid"] = toUid ?: ""
        HttpCall.getApiService()
            .giftMembership(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<GiftMembershipBean>() {
                override fun _OnSuccess(bean: GiftMembershipBean?) {
                    // The last flag is true on success and false on failure, whatever the input
                    // was. position lets the observer update the member row that made the request.
                    giftDataState.value = DataUiState(true, bean, position, true)
                }

                override fun onError(code: Int, msg: String) {
                    giftDataState.value =
                        DataUiState(false, GiftMembershipBean(), msg, code, position, false)
                }
            })
    }

    /**
     * 獲取积分商品列表
     */
    fun getExchangeGoodsList(isRefresh: Boolean) {
        // The reset comes first so that a refresh requests p=1.
        if (isRefresh) {
            goodsPage = 1
        }
        val params = mutableMapOf<String, Any>()
        params["p"] = goodsPage
        HttpCall.getApiService()
            .getExchangeGoodsList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DiscountPointsExchangeBean>() {
                override fun _OnSuccess(bean: DiscountPointsExchangeBean?) {
                    // The counter goes up on any success, including a null body or an empty goods
                    // list. An error leaves it alone.
                    goodsPage++
                    bean?.let {
                        // The whole response goes to accountPointDataState, and its goods list
                        // goes to goodsDataState.
                        accountPointDataState.value = DataUiState(true, bean)
                        val result = ArrayList<DiscountPointsExchangeBean.GoodsBean>()
                        if (!bean.goods.isNullOrEmpty()) {
                            result.addAll(bean.goods!!)
                        }
                        // Flags follow the pack-list pattern. Example: a load-more returning 5
                        // goods gives (false, true, false).
                        goodsDataState.value = ListDataUiState(
                            true, "", isRefresh, bean.goods.isNullOrEmpty(),
                            !bean.goods.isNullOrEmpty(), isRefresh && bean.goods.isNullOrEmpty(), result
                        )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    accountPointDataState.value = DataUiState(false, DiscountPointsExchangeBean(), msg)
                    goodsDataState.value = ListDataUiState(
                        false,
                        msg,
                        isRefresh,
                        false,
                        false,
                        false,
                        arrayListOf()
                    )
                }
            })
    }

    /**
     * 计算礼包钱
     */
    fun getCountGoodsMoney(goodsStr: String?, position: Int, isAdd: Boolean) {
        // Calls the goods price endpoint but writes to moneyDataState, the same field
        // getCountPackMoney writes. Pack and goods price results therefore reach the same
        // observer.
        val params = mutableMapOf<String, Any>()
        params["goodscontent"] = goodsStr ?: ""
        HttpCall.getApiService()
            .getCountGoodsMoney(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CountPackMoneyBean>() {
                override fun _OnSuccess(bean: CountPackMoneyBean?) {
                    moneyDataState.value = DataUiState(true, bean, position, isAdd)
                }

                override fun onError(code: Int, msg: String) {
                    moneyDataState.value = DataUiState(
                        false,
                        CountPackMoneyBean(),
                        msg,
                        code,
                        position,
                        isAdd
                    )
                }
            })
    }

    /**
     * 计算商品钱（带输入数量）
     */
    fun getCountGoodsMoney1(goodsStr: String?, position: Int, numStr: String?) {
        // Calls the same endpoint as getCountGoodsMoney but posts to money1DataState. numStr is
        // not sent to the server; it is only returned with the result.
        val params = mutableMapOf<String, Any>()
        params["goodscontent"] = goodsStr ?: ""
        HttpCall.getApiService()
            .getCountGoodsMoney(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CountPackMoneyBean>() {
                override fun _OnSuccess(bean: CountPackMoneyBean?) {
                    // position and numStr are passed back so the observer can apply the price to
                    // the row and the quantity that was typed.
                    money1DataState.value = ExchangeDataUiState(true, bean, position, numStr)
                }

                override fun onError(code: Int, msg: String) {
                    money1DataState.value = ExchangeDataUiState(
                        false,
                        CountPackMoneyBean(),
                        msg,
                        code,
                        position,
                        numStr
                    )
                }
            })
    }

    /**
     * 创建订单
     */
    fun createCountGoodsOrder(goodsStr: String?, addressId: String?, password: String?) {
        // A null goods, address or payment password is sent as an empty string.
        val params = mutableMapOf<String, Any>()
        params["goodscontent"] = goodsStr ?: ""
        params["addressid"] = addressId ?: ""
        params["paypass"] = password ?: ""
        HttpCall.getApiService()
            .createCountGoodsOrder(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<CountCreateOrderBean>>() {
                override fun _OnSuccess(bean: List<CountCreateOrderBean>?) {
                    createOrderDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    // A failure posts an empty list to the same field that createCountPackOrder
                    // uses.
                    createOrderDataState.value = DataUiState(false, arrayListOf(), msg)
                }
            })
    }
}
