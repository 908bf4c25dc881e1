/*
 * Fetches package-plan, points-exchange and member-management data from the HTTP API and publishes
 * each result into an UnPeekLiveData holder that the UI observes. Every call builds a parameter
 * map and converts it with ConverterParamUtils.postRequestMap. It then runs the request on the IO
 * scheduler and delivers it on the main thread, where a CommonResponse callback writes a success
 * or failure state. The three paged lists each keep their own page counter, which a refresh resets
 * and each success advances, so a refresh must precede load-more calls. The two price calls share
 * moneyDataState and the two order calls share createOrderDataState; the caller's position and
 * flags are echoed back so an observer can match a result to the row that asked.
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

/**
 * Holds no reference to views; all output goes through the LiveData fields below, which are
 * written only from main-thread callbacks.
 */
class SelectServiceModel : BaseViewModel() {

    /**
     * Next page to request for getCountPackList; reset to 1 on refresh and advanced after each
     * successful response.
     */
    private var page = 1
    /**
     * Next page to request for getExchangeGoodsList, kept apart from page so the two lists can be
     * paged independently on the same model.
     */
    private var goodsPage = 1
    /**
     * Next page to request for getMemberManagerData; the keyword filter does not reset it, only
     * isRefresh does.
     */
    private var pageManager = 1

    /**
     * 套餐列表数据
     */
    var listDataState: UnPeekLiveData<ListDataUiState<OpenCountBean.GoodsBean?>?> =
        UnPeekLiveData()

    /**
     * 积分兑换商品列表数据
     */
    var goodsDataState: UnPeekLiveData<ListDataUiState<DiscountPointsExchangeBean.GoodsBean?>?> =
        UnPeekLiveData()

    /**
     * 用户信息、可开通的商品列表
     */
    var topDataState: UnPeekLiveData<DataUiState<OpenCountBean?>?> = UnPeekLiveData()

    /**
     * 账户余额、积分兑换列表
     */
    var accountPointDataState: UnPeekLiveData<DataUiState<DiscountPointsExchangeBean?>?> =
        UnPeekLiveData()

    /**
     * 套餐、兑换商品的金额计算结果
     */
    var moneyDataState: UnPeekLiveData<DataUiState<CountPackMoneyBean?>?> =
        UnPeekLiveData()

    /**
     * 套餐信息、更换套餐
     */
     var money1DataState: UnPeekLiveData<ExchangeDataUiState<CountPackMoneyBean?>?> =
         UnPeekLiveData()

    /**
     * 创建订单
     */
    var createOrderDataState: UnPeekLiveData<DataUiState<List<CountCreateOrderBean?>?>?> =
        UnPeekLiveData()

    /**
     * 获取套餐信息
     */
    var myCountDataState: UnPeekLiveData<DataUiState<MyCountBean?>?> = UnPeekLiveData()

    /**
     * Header part of the member-management response: the whole MemberManagerBean, posted before
     * the friends list on each success.
     */
    var managerDataState: UnPeekLiveData<DataUiState<MemberManagerBean?>?> = UnPeekLiveData()
    /**
     * Friends list of the member-management response, paged by pageManager.
     */
    var memberDataState: UnPeekLiveData<ListDataUiState<MemberManagerBean.FriendsBean?>?> =
        UnPeekLiveData()
    /**
     * Result of giftMembership, carrying the list position the caller passed in.
     */
    var giftDataState: UnPeekLiveData<DataUiState<GiftMembershipBean?>?> = UnPeekLiveData()

    /**
     * 获取套餐列表+可选套餐列表
     */
    fun getCountPackList(isRefresh: Boolean) {
        // A refresh restarts from the first page; a load-more keeps whatever page the last success
        // left.
        if (isRefresh) page = 1
        val map = mutableMapOf<String, Any>()
        // Only the page number is sent; the response contains both the user header and the goods
        // list.
        map["p"] = page
        val body = ConverterParamUtils.postRequestMap(map)
        HttpCall.apiService.getCountPackList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<OpenCountBean?>() {
                    // On success the page advances, then the top state and list state are both
                    // written from the same bean.
                    override fun _OnSuccess(bean: OpenCountBean?) {
                        // The counter advances on every success, even when the bean is null or
                        // goods is empty. Example: a refresh sends p=1 and leaves page=2; a
                        // load-more sends p=2; if that returns no goods, page becomes 3 and
                        // hasMore is false.
                        page++
                        if (null != bean) {
                            //top
                            topDataState.value = DataUiState(true, bean)
                            //list
                            val list: ArrayList<OpenCountBean.GoodsBean?> =
                                arrayListOf<OpenCountBean.GoodsBean?>()
                            // Null or empty goods leave the list empty rather than failing, so the
                            // list state is still posted.
                            if (!bean.goods.isNullOrEmpty()) {
                                list.addAll(bean.goods)
                            }
                            // hasMore follows whether this page had any items, so paging ends only
                            // after an empty page; isFirstEmpty is true only when a refresh
                            // returns no goods, which lets the UI tell an empty result from the
                            // end of paging.
                            listDataState.value =
                                ListDataUiState(
                                    isSuccess = true,
                                    isRefresh = isRefresh,
                                    isEmpty = bean.goods.isNullOrEmpty(),
                                    hasMore = !bean.goods.isNullOrEmpty(),
                                    isFirstEmpty = if (!isRefresh) false else bean.goods.isNullOrEmpty(),
                                    listData = list
                                )
                        }
                    }

                    // The page counter is untouched on error, so a retry asks for the same page;
                    // both states get placeholders (an empty bean, an empty list) plus the
                    // message.
                    override fun onError(code: Int, msg: String) {
                        // A fresh OpenCountBean is posted instead of null so observers can read
                        // fields without a null check.
                        topDataState.value = DataUiState(false, OpenCountBean(), msg)
                        listDataState.value =
                            ListDataUiState(
                                isSuccess = false,
                                errMessage = msg,
                                isRefresh = isRefresh,
                                listData = arrayListOf()
                            )
                    }
                }
            )
    }

    /**
     * 获取套餐金额
     * @param goodsStr String?
     */
    fun getCountPackMoney(goodsStr: String?, position: Int, isAdd: Boolean) {
        // goodsStr is passed through as an already-encoded string; null becomes an empty value.
        val map = mutableMapOf<String, Any>()
        map["goodscontent"] = goodsStr ?: ""
        val body = ConverterParamUtils.postRequestMap(map)
        // Price lookup for the selected packages; moneyDataState is shared with
        // getCountGoodsMoney, so whichever response arrives last is the value observers see.
        HttpCall.apiService.getCountPackMoney(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<CountPackMoneyBean?>() {
                    // position and isAdd are echoed back unchanged so the observer can apply the
                    // price to the row and the direction of the change that triggered it.
                    override fun _OnSuccess(bean: CountPackMoneyBean?) {
                        moneyDataState.value = DataUiState(true, bean, position, isAdd)
                    }

                    // On error, the code is also carried so the UI can react to specific server
                    // codes, together with the same position and isAdd.
                    override fun onError(code: Int, msg: String) {
                        moneyDataState.value =
                            DataUiState(false, CountPackMoneyBean(), msg, code, position, isAdd)
                    }
                }
            )
    }

    /**
     * 创建套餐开通订单
     * @param goodsStr String?
     */
    fun createCountPackOrder(goodsStr: String?, addressId: String?) {
        // Both fields fall back to empty strings, so a missing address is still sent as a key.
        val map = mutableMapOf<String, Any>()
        map["goodscontent"] = goodsStr ?: ""
        map["addressid"] = addressId ?: ""
        val body = ConverterParamUtils.postRequestMap(map)
        // Shares createOrderDataState with createCountGoodsOrder; an observer cannot tell which
        // order call produced a value.
        HttpCall.apiService.createCountPackOrder(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<List<CountCreateOrderBean?>?>() {
                    // The server returns a list of orders; it is posted as-is, including null.
                    override fun _OnSuccess(bean: List<CountCreateOrderBean?>?) {
                        createOrderDataState.value = DataUiState(true, bean)
                    }

                    // An empty list stands in for the orders on failure, with the message.
                    override fun onError(code: Int, msg: String) {
                        createOrderDataState.value =
                            DataUiState(false, arrayListOf(), msg)
                    }
                }
            )
    }

    /**
     * 获取会员的套餐信息
     */
    fun getCountInfo() {
        // No parameters: a null map is handed to postRequestMap.
        val body = ConverterParamUtils.postRequestMap(null)
        HttpCall.apiService.getCountInfo(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<MyCountBean?>() {
                    // The bean is posted unchecked, so myCountDataState may hold a success state
                    // with a null value.
                    override fun _OnSuccess(bean: MyCountBean?) {
                        myCountDataState.value = DataUiState(true, bean)
                    }

                    // A fresh MyCountBean stands in on failure.
                    override fun onError(code: Int, msg: String) {
                        myCountDataState.value = DataUiState(false, MyCountBean(), msg)
                    }
                }
            )
    }

    /**
     * 获取我的会员数据
     */
    fun getMemberManagerData(isRefresh: Boolean, keyword: String?) {
        // Same paging scheme as getCountPackList but on pageManager; a search with a new keyword
        // should pass isRefresh = true to start again from page 1.
        if (isRefresh) pageManager = 1
        val map = mutableMapOf<String, Any>()
        map["p"] = pageManager
        // The keyword key is sent only when non-null and non-empty, so a blank search lists all
        // members.
        if (!keyword.isNullOrEmpty()) map["keyword"] = keyword
        val body = ConverterParamUtils.postRequestMap(map)
        HttpCall.apiService.getMemberManagerData(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<MemberManagerBean?>() {
                    // Advances pageManager before the null check, as the other paged loads do.
                    override fun _OnSuccess(bean: MemberManagerBean?) {
                        pageManager++
                        if (null != bean) {
                            //top
                            managerDataState.value = DataUiState(true, bean)
                            //list
                            val list: ArrayList<MemberManagerBean.FriendsBean?> =
                                arrayListOf<MemberManagerBean.FriendsBean?>()
                            // friends may be null or empty; either case yields an empty list and
                            // hasMore = false.
                            if (!bean.friends.isNullOrEmpty()) {
                                list.addAll(bean.friends)
                            }
                            // The first argument is the success flag; isFirstEmpty is set only for
                            // a refresh that returned no friends.
                            memberDataState.value = ListDataUiState(
                                true,
                                isRefresh = isRefresh,
                                isEmpty = bean.friends.isNullOrEmpty(),
                                hasMore = !bean.friends.isNullOrEmpty(),
                                isFirstEmpty = if (isRefresh) bean.friends.isNullOrEmpty() else false,
                                listData = list)
                        }
                    }

                    // Error writes placeholders to both the header and list states; pageManager
                    // stays put for a retry.
                    override fun onError(code: Int, msg: String) {
                        managerDataState.value = DataUiState(false, MemberManagerBean(), msg)
                        memberDataState.value = ListDataUiState(
                            false,
                            errMessage = msg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    }
                }
            )

    }

    /**
     * 赠送会员
     */
    fun giftMembership(toUid: String?, position: Int) {
        // The recipient id is sent as to_uid; null becomes an empty string.
        val map = mutableMapOf<String, Any>()
        map["to_uid"] = toUid ?: ""
        val body = ConverterParamUtils.postRequestMap(map)
        HttpCall.apiService.giftMembership(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<GiftMembershipBean?>() {
                    // The fourth argument is fixed to true here and to false in onError, whereas
                    // the price calls pass the caller's isAdd in that slot.
                    override fun _OnSuccess(bean: GiftMembershipBean?) {
                        giftDataState.value =
                            DataUiState(true, bean, position, true)
                    }

                    // Carries the error code and the caller's position so the UI can update the
                    // row that was tapped.
                    override fun onError(code: Int, msg: String) {
                        giftDataState.value =
                            DataUiState(false, GiftMembershipBean(), msg, code, position, false)
                    }
                }
            )
    }


    /**
     * 获取积分兑换列表
     */
    fun getExchangeGoodsList(isRefresh: Boolean) {
        // Points-exchange paging uses goodsPage, independent of the package list's page.
        if (isRefresh) goodsPage = 1
        val map = mutableMapOf<String, Any>()
        map["p"] = goodsPage
        val body = ConverterParamUtils.postRequestMap(map)
        // The response carries the account balance/points header plus the exchangeable goods.
        HttpCall.apiService.getExchangeGoodsList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<DiscountPointsExchangeBean?>() {
                    // Same shape as getCountPackList: goodsPage advances, then the header and list
                    // states are posted from one bean.
                    override fun _OnSuccess(bean: DiscountPointsExchangeBean?) {
                        goodsPage++
                        if (null != bean) {
                            //top
                            accountPointDataState.value = DataUiState(true, bean)
                            //list
                            val list: ArrayList<DiscountPointsExchangeBean.GoodsBean?> =
                                arrayListOf<DiscountPointsExchangeBean.GoodsBean?>()
                            // Null or empty goods give an empty list rather than an error state.
                            if (!bean.goods.isNullOrEmpty()) {
                                list.addAll(bean.goods)
                            }
                            // hasMore is tied to this page being non-empty; isFirstEmpty marks
                            // only an empty first page after a refresh.
                            goodsDataState.value =
                                ListDataUiState(
                                    isSuccess = true,
                                    isRefresh = isRefresh,
                                    isEmpty = bean.goods.isNullOrEmpty(),
                                    hasMore = !bean.goods.isNullOrEmpty(),
                                    isFirstEmpty = if (!isRefresh) false else bean.goods.isNullOrEmpty(),
                                    listData = list
                                )
                        }
                    }

                    // Placeholders keep both holders non-null on error; goodsPage is not changed.
                    override fun onError(code: Int, msg: String) {
                        accountPointDataState.value = DataUiState(false, DiscountPointsExchangeBean(), msg)
                        goodsDataState.value = ListDataUiState(
                            isSuccess = false,
                            errMessage = msg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    }
                }
            )
    }


    /**
     * 获取兑换商品金额
     */
    fun getCountGoodsMoney(goodsStr: String?, position: Int, isAdd: Boolean) {
        // Same request body as getCountPackMoney but for exchange goods.
        val map = mutableMapOf<String, Any>()
        map["goodscontent"] = goodsStr ?: ""
        val body = ConverterParamUtils.postRequestMap(map)
        // Writes into moneyDataState, the same holder as getCountPackMoney; position and isAdd
        // tell the observer which row changed.
        HttpCall.apiService.getCountGoodsMoney(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<CountPackMoneyBean?>() {
                    // position and isAdd are returned untouched for the observer to match the
                    // result.
                    override fun _OnSuccess(bean: CountPackMoneyBean?) {
                        moneyDataState.value = DataUiState(true, bean, position, isAdd)
                    }

                    // The code and message accompany the echoed position and isAdd on failure.
                    override fun onError(code: Int, msg: String) {
                        moneyDataState.value =
                            DataUiState(false, CountPackMoneyBean(), msg, code, position, isAdd)
                    }
                }
            )
    }


    /**
     * 套餐信息、更换套餐
     */
    fun getCountGoodsMoney1(goodsStr: String?, position: Int, numStr: String?) {
        // Calls the same endpoint as getCountGoodsMoney but reports through money1DataState, so
        // its results never mix with moneyDataState.
        val map = mutableMapOf<String, Any>()
        map["goodscontent"] = goodsStr ?: ""
        val body = ConverterParamUtils.postRequestMap(map)
        // numStr is not sent to the server; it is only carried back in the result state.
        HttpCall.apiService.getCountGoodsMoney(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<CountPackMoneyBean?>() {
                    // ExchangeDataUiState carries numStr in place of the isAdd flag used by
                    // moneyDataState.
                    override fun _OnSuccess(bean: CountPackMoneyBean?) {
                        money1DataState.value = ExchangeDataUiState(true, bean, position, numStr)
                    }

                    // A fresh CountPackMoneyBean, the code, the position and numStr are posted on
                    // error.
                    override fun onError(code: Int, msg: String) {
                        money1DataState.value =
                            ExchangeDataUiState(false, CountPackMoneyBean(), msg, code, position, numStr)
                    }
                }
            )
    }


    /**
     * 创建套餐兑换订单
     */
    fun createCountGoodsOrder(goodsStr: String?, addressId: String?, password: String?) {
        // Adds paypass to the same fields as createCountPackOrder; each null input becomes an
        // empty string.
        val map = mutableMapOf<String, Any>()
        map["goodscontent"] = goodsStr ?: ""
        map["addressid"] = addressId ?: ""
        map["paypass"] = password ?: ""
        val body = ConverterParamUtils.postRequestMap(map)
        // Result goes to createOrderDataState, the holder shared with createCountPackOrder.
        HttpCall.apiService.createCountGoodsOrder(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<List<CountCreateOrderBean?>?>() {
                    // The order list is posted unchanged, null included.
                    override fun _OnSuccess(bean: List<CountCreateOrderBean?>?) {
                        createOrderDataState.value = DataUiState(true, bean)
                    }

                    // An empty list and the message are posted on failure.
                    override fun onError(code: Int, msg: String) {
                        createOrderDataState.value =
                            DataUiState(false, arrayListOf(), msg)
                    }
                }
            )
    }


}
