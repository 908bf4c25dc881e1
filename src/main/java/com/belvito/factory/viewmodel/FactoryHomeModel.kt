/*
 * Loads the factory screens' data: the factory list, a factory summary, goods summaries grouped by
 * date or by goods, per-date goods details, and package-code lists for several dialogs. Each
 * public method builds a parameter map from its arguments, sends it through HttpCall's API service
 * on an RxJava io thread, and handles the reply on the Android main thread. The reply is wrapped
 * in a DataUiState or ListDataUiState and assigned to one of the observable state fields. Paged
 * calls read a per-list page counter when they build the request and bump it on success; a refresh
 * first resets it to 1. All five dialog package-code methods publish to the single
 * dialogGoodsCodeState field.
 */
package com.belvito.factory.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.bean.factory.FactoryDialogGoodsInfoBean
import com.belvito.common.bean.factory.FactoryGoodsByDateBean
import com.belvito.common.bean.factory.FactoryHomeDataBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * View model that owns the page counters and observable states for the factory pages; callers
 * invoke a loader and observe the matching state field for the outcome.
 */
class FactoryHomeModel : BaseViewModel() {

    /**
     * Next page for getFactoryGoodsByDate; reset to 1 on refresh and raised by one on each
     * successful reply.
     */
    private var homePage = 1
    /**
     * Next page for getFactoryGoodsByGoods, kept apart from homePage so the by-date and by-goods
     * lists page on their own.
     */
    private var goodsPage = 1
    /**
     * Next page for getDialogGoodsCodeInfo, the factory-side package-code dialog.
     */
    private var dialogGoodsCodePage = 1
    /**
     * Next page for getDialogGoodsCodeInfoByHouse.
     */
    private var dialogGoodsCodeHousePage = 1
    /**
     * Next page shared by getDialogGoodsCodeInfoByStorage and getDialogGoodsCodeToShip; a refresh
     * or success in either one moves the value the other will send.
     */
    private var dialogGoodsCodeStoragePage = 1
    /**
     * Next page for getDialogGoodsCodeInfoByAgent.
     */
    private var dialogGoodsCodeAgentPage = 1
    /**
     * Next page for getFactoryListData.
     */
    private var factoryListPage = 1

    /** 管理员/商家工厂列表数据 */
    var factoryListState = UnPeekLiveData<ListDataUiState<FactoryHomeDataBean>>()

    /** 工厂数据汇总 */
    var factoryHomeDataState = UnPeekLiveData<DataUiState<FactoryHomeDataBean>>()

    /** 首页商品状态-根据时间汇总 */
    var byDateGoodsState = UnPeekLiveData<ListDataUiState<FactoryGoodsByDateBean>>()

    /** 时间下-商品状态 */
    var dateGoodsState = UnPeekLiveData<ListDataUiState<FactoryByDateGoodsInfoBean>>()

    /** 首页根据最新商品分类汇总 */
    var goodsByGoodsState = UnPeekLiveData<ListDataUiState<FactoryByDateGoodsInfoBean>>()

    /** 弹窗商品设置-数据 */
    var dialogGoodsCodeState = UnPeekLiveData<ListDataUiState<FactoryDialogGoodsInfoBean>>()

    /**
     * 获取管理员/商家工厂列表数据
     * @param isRefresh：是否刷新
     * @param keyword：关键词
     * @param isFromMerchant ：是否来自商家端页面
     */
    fun getFactoryListData(isRefresh: Boolean, keyword: String? = "", isFromMerchant: Boolean) {
        // A refresh starts again from page 1. A load-more keeps the counter as the last success
        // left it. Example: after two successful loads the counter is 3, so the next load-more
        // sends p=3.
        isRefresh.let {
            if (it) factoryListPage = 1
        }
        val paramsMap = mutableMapOf<String, Any>()
        // The page is read here when the request is built and only changes in _OnSuccess. Two
        // load-more calls made before a reply arrives therefore both send the same p.
        paramsMap["p"] = factoryListPage
        // A null or empty keyword leaves the key out of the request rather than sending an empty
        // value.
        if (!keyword.isNullOrEmpty()) {
            paramsMap["keyword"] = keyword.toString()
        }
        // shop_uid is added only for merchant-side pages and only when a cached uid exists. With
        // isFromMerchant true and an empty uid, the request carries no shop_uid.
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            paramsMap["shop_uid"] = CacheUtil.getUid()
        }
        // The network call runs on the io scheduler. Both callbacks run on the main thread, so the
        // state fields below are assigned there.
        HttpCall.getApiService().getFactoryListData(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryHomeDataBean>>() {
                override fun _OnSuccess(bean: List<FactoryHomeDataBean>?) {
                    // The counter advances on every success, including an empty page. Example:
                    // refresh sends p=1, gets 10 items, and the counter becomes 2; a later empty
                    // reply still moves it to 3.
                    factoryListPage += 1
                    val resultList = ArrayList<FactoryHomeDataBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    // isFirstEmpty is true only when a refresh comes back null or empty, so the
                    // page can show an empty view. An empty load-more gives isEmpty true and
                    // isFirstEmpty false.
                    val mIsFirstEmpty = isRefresh && (bean == null || isEmpty)
                    if (!isEmpty) {
                        // The non-null assertion holds because isNullOrEmpty returned false, which
                        // rules out null.
                        resultList.addAll(bean!!)
                    }
                    // hasMore is just the opposite of isEmpty. Any non-empty page, even a short
                    // one, reports more to load, and paging stops only on the first empty reply.
                    val factoryListData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList
                    )
                    factoryListState.value = factoryListData
                }

                // On failure the page counter is left unchanged, so repeating the same load-more
                // asks for the same page again.
                override fun onError(code: Int, msg: String) {
                    // The failure state carries the server or network message and an empty list.
                    // isRefresh is passed along so the observer knows whether a refresh or a
                    // load-more failed.
                    val factoryListData = ListDataUiState<FactoryHomeDataBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    factoryListState.value = factoryListData
                }

            })
    }

    /**
     * 获取工厂数据汇总
     * @param factoryId：工厂ID，为空时不传该参数
     * @param isFromMerchant ：是否来自商家端页面
     */
    fun getFactoryHomeData(factoryId: String? = "", isFromMerchant: Boolean) {
        // Summary request with no page number; it returns one bean, not a list.
        val paramsMap = mutableMapOf<String, Any>()
        if (!factoryId.isNullOrEmpty()) {
            paramsMap["factory_id"] = factoryId.toString()
        }
        // Same merchant rule as the list call: shop_uid is sent only from merchant pages with a
        // non-empty cached uid.
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            paramsMap["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.getApiService().getFactoryHomeData(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FactoryHomeDataBean>() {
                override fun _OnSuccess(bean: FactoryHomeDataBean?) {
                    // The bean is passed on as received, so a successful state may hold a null
                    // summary.
                    val homeData = DataUiState(true, bean)
                    factoryHomeDataState.value = homeData
                }

                override fun onError(code: Int, msg: String) {
                    // On failure the state holds a freshly built FactoryHomeDataBean rather than
                    // null, along with the message.
                    val homeData = DataUiState(false, FactoryHomeDataBean(), msg)
                    factoryHomeDataState.value = homeData
                }

            })
    }

    /**
     * 根据汇总时间下的商品状态汇总数据
     * @param factoryId：工厂ID，为空时不传该参数
     * @param state：商品状态
     * @param keyword：关键词
     * @param factoryDate：出厂日期
     * @param isFromMerchant ：是否来自商家端页面
     */
    fun getFactoryGoodsByDate(
        isRefresh: Boolean, factoryId: String? = "", state: String,
        keyword: String? = "", factoryDate: String? = "", isFromMerchant: Boolean
    ) {
        // Resets the by-date page only. goodsPage, used by getFactoryGoodsByGoods, is not touched.
        isRefresh.let {
            if (it) homePage = 1
        }
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["p"] = homePage
        if (!factoryId.isNullOrEmpty()) {
            paramsMap["factory_id"] = factoryId.toString()
        }
        // This call always sends type "1" and getFactoryGoodsByGoods always sends type "2", while
        // each uses its own API method.
        paramsMap["type"] = "1"
        // state is non-null and is always sent, even when empty, unlike the optional filters
        // around it.
        paramsMap["state"] = state
        if (!keyword.isNullOrEmpty()) paramsMap["keyword"] = keyword.toString()
        if (!factoryDate.isNullOrEmpty()) paramsMap["factory_date"] = factoryDate.toString()
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            paramsMap["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.getApiService().getFactoryGoodsByDate(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryGoodsByDateBean>>() {
                override fun _OnSuccess(bean: List<FactoryGoodsByDateBean>?) {
                    // homePage advances only here, after a reply, by the same rule as
                    // factoryListPage: empty replies advance it too.
                    homePage += 1
                    val resultList = ArrayList<FactoryGoodsByDateBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    val mIsFirstEmpty = isRefresh && (bean == null || isEmpty)
                    if (!isEmpty) {
                        resultList.addAll(bean!!)
                    }
                    val byDateGoodsData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList
                    )
                    byDateGoodsState.value = byDateGoodsData
                }

                // A failed page leaves homePage unchanged and publishes an empty list flagged with
                // isRefresh.
                override fun onError(code: Int, msg: String) {
                    val byDateGoodsData = ListDataUiState<FactoryGoodsByDateBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    byDateGoodsState.value = byDateGoodsData
                }

            })
    }

    /**
     * 工厂首页：根据商品分类下的商品状态汇总数据
     * @param factoryId：工厂ID，为空时不传该参数
     * @param state：商品状态
     * @param keyword：关键词
     * @param factoryDate：出厂日期
     * @param isFromMerchant ：是否来自商家端页面
     */
    fun getFactoryGoodsByGoods(
        isRefresh: Boolean, factoryId: String? = "", state: String,
        keyword: String? = "", factoryDate: String? = "", isFromMerchant: Boolean
    ) {
        isRefresh.let {
            // Resets only goodsPage, so refreshing this list leaves the by-date paging where it
            // was.
            if (it) goodsPage = 1
        }
        // Declared with nullable values, but each entry put below is non-null.
        val paramsMap = mutableMapOf<String, Any?>()
        paramsMap["p"] = goodsPage
        if (!factoryId.isNullOrEmpty()) paramsMap["factory_id"] = factoryId.toString()
        // Fixed type "2" for the by-goods grouping.
        paramsMap["type"] = "2"
        paramsMap["state"] = state
        if (!keyword.isNullOrEmpty()) paramsMap["keyword"] = keyword.toString()
        if (!factoryDate.isNullOrEmpty()) paramsMap["factory_date"] = factoryDate.toString()
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            paramsMap["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.getApiService().getFactoryGoodsByGoods(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryByDateGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryByDateGoodsInfoBean>?) {
                    // Same paging rule as the other lists: any success, empty or not, moves
                    // goodsPage on by one.
                    goodsPage += 1
                    val resultList = ArrayList<FactoryByDateGoodsInfoBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    val mIsFirstEmpty = isRefresh && (bean == null || isEmpty)
                    if (!isEmpty) {
                        resultList.addAll(bean!!)
                    }
                    val goodsByGoodsData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList
                    )
                    goodsByGoodsState.value = goodsByGoodsData
                }

                override fun onError(code: Int, msg: String) {
                    val goodsByGoodsData = ListDataUiState<FactoryByDateGoodsInfoBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    goodsByGoodsState.value = goodsByGoodsData
                }

            })
    }

    /**
     * 根据时间单元商品状态获取当前商品下的详细数据
     * @param factoryId：工厂ID，为空时不传该参数
     * @param state：商品状态
     * @param keyword：关键词
     * @param factoryDate：出厂日期
     * @param position：回传的列表位置
     * @param isFromMerchant ：是否来自商家端页面
     */
    fun getFactoryByDateGoodsData(
        factoryId: String? = "",
        state: String,
        keyword: String? = "",
        factoryDate: String? = "",
        position: Int,
        isFromMerchant: Boolean
    ) {
        // Detail call for one row of a parent list. It has no page number and no refresh flag, so
        // each call fetches the whole set at once.
        val paramsMap = mutableMapOf<String, Any>()
        if (!factoryId.isNullOrEmpty()) {
            paramsMap["factory_id"] = factoryId.toString()
        }
        // state is always sent, with factory, keyword, date and merchant uid added only when
        // present.
        paramsMap["state"] = state
        if (!keyword.isNullOrEmpty()) paramsMap["keyword"] = keyword.toString()
        if (!factoryDate.isNullOrEmpty()) paramsMap["factory_date"] = factoryDate.toString()
        if (isFromMerchant && CacheUtil.getUid().isNotEmpty()) {
            paramsMap["shop_uid"] = CacheUtil.getUid()
        }
        HttpCall.getApiService().getFactoryByDateGoodsData(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryByDateGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryByDateGoodsInfoBean>?) {
                    val resultList = ArrayList<FactoryByDateGoodsInfoBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    // Unlike the paged loaders, this ignores refresh: any null or empty reply
                    // counts as first-empty.
                    val mIsFirstEmpty = bean == null || isEmpty
                    if (!isEmpty) {
                        resultList.addAll(bean!!)
                    }
                    // The reply is always marked as a refresh, and position is passed back as
                    // parentPosition so the observer can tell which parent row the details belong
                    // to. hasMore follows the non-empty rule even though nothing pages here.
                    val dateGoodsData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList,
                        parentPosition = position
                    )
                    dateGoodsState.value = dateGoodsData
                }

                override fun onError(code: Int, msg: String) {
                    // The failure state sets no parentPosition. An observer that needs the row has
                    // to get it some other way when the request fails.
                    val dateGoodsData = ListDataUiState<FactoryByDateGoodsInfoBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = true,
                        listData = arrayListOf()
                    )
                    dateGoodsState.value = dateGoodsData
                }

            })
    }

    /**
     * 商品设置：工厂查看商品内包裹码详情
     * @param isRefresh：是否刷新
     * @param factoryId：工厂ID
     * @param goodsId：商品ID
     * @param skuId：商品SKU ID
     * @param state：状态筛选
     * @param factoryDate：出厂日期
     */
    fun getDialogGoodsCodeInfo(
        isRefresh: Boolean, factoryId: String? = "", goodsId: String?,
        skuId: String? = "", state: String?, factoryDate: String?
    ) {
        // Factory-side package-code dialog. It resets only dialogGoodsCodePage, although its
        // result goes to the state shared with the other dialog loaders.
        isRefresh.let {
            if (it) dialogGoodsCodePage = 1
        }
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["p"] = dialogGoodsCodePage
        if (!factoryId.isNullOrEmpty()) {
            paramsMap["factory_id"] = factoryId.toString()
        }
        if (!goodsId.isNullOrEmpty()) {
            paramsMap["goods_id"] = goodsId.toString()
        }
        if (!skuId.isNullOrEmpty()) {
            paramsMap["sku_id"] = skuId.toString()
        }
        // Here state is nullable and optional, unlike the summary calls, which always send it.
        if (!state.isNullOrEmpty()) {
            paramsMap["state"] = state.toString()
        }
        if (!factoryDate.isNullOrEmpty()) {
            paramsMap["factory_date"] = factoryDate.toString()
        }
        HttpCall.getApiService().getDialogGoodsCodeInfo(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryDialogGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryDialogGoodsInfoBean>?) {
                    // dialogGoodsCodePage moves on after every success, empty or not, matching the
                    // other paged loaders.
                    dialogGoodsCodePage += 1
                    val resultList = ArrayList<FactoryDialogGoodsInfoBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    val mIsFirstEmpty = isRefresh && (bean == null || isEmpty)
                    if (!isEmpty) {
                        resultList.addAll(bean!!)
                    }
                    val dialogGoodsCodeData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList
                    )
                    // Shared dialog state. Whichever dialog loader replies last decides what
                    // observers see.
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

                override fun onError(code: Int, msg: String) {
                    val dialogGoodsCodeData = ListDataUiState<FactoryDialogGoodsInfoBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

            })
    }

    /**
     * 商品设置：仓库查看商品内包裹码详情
     * @param isRefresh：是否刷新
     * @param houseId：仓库ID
     * @param goodsId：商品ID
     * @param skuId：商品SKU ID
     * @param state：状态筛选
     * @param houseDate：仓库日期
     */
    fun getDialogGoodsCodeInfoByHouse(
        isRefresh: Boolean, houseId: String? = "", goodsId: String?,
        skuId: String? = "", state: String?, houseDate: String?
    ) {
        // Warehouse variant of the package-code dialog, with its own counter.
        isRefresh.let {
            if (it) dialogGoodsCodeHousePage = 1
        }
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["p"] = dialogGoodsCodeHousePage
        // The warehouse id is sent as house_id and its date as house_date, in place of factory_id
        // and factory_date.
        if (!houseId.isNullOrEmpty()) {
            paramsMap["house_id"] = houseId.toString()
        }
        if (!goodsId.isNullOrEmpty()) {
            paramsMap["goods_id"] = goodsId.toString()
        }
        if (!skuId.isNullOrEmpty()) {
            paramsMap["sku_id"] = skuId.toString()
        }
        if (!state.isNullOrEmpty()) {
            paramsMap["state"] = state.toString()
        }
        if (!houseDate.isNullOrEmpty()) {
            paramsMap["house_date"] = houseDate.toString()
        }
        // Uses getDialogGoodsCodeHouseInfo but publishes to the same dialogGoodsCodeState as the
        // factory variant.
        HttpCall.getApiService().getDialogGoodsCodeHouseInfo(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryDialogGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryDialogGoodsInfoBean>?) {
                    // Advances only the house counter. The factory dialog's counter is untouched.
                    dialogGoodsCodeHousePage += 1
                    val resultList = ArrayList<FactoryDialogGoodsInfoBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    val mIsFirstEmpty = isRefresh && (bean == null || isEmpty)
                    if (!isEmpty) {
                        resultList.addAll(bean!!)
                    }
                    val dialogGoodsCodeData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

                override fun onError(code: Int, msg: String) {
                    val dialogGoodsCodeData = ListDataUiState<FactoryDialogGoodsInfoBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

            })
    }

    /**
     * 商品设置：仓库查看包裹码详情
     * @param isRefresh：是否刷新
     * @param houseId：仓库ID
     * @param goodsId：商品ID
     * @param skuId：商品SKU ID
     */
    fun getDialogGoodsCodeInfoByStorage(
        isRefresh: Boolean, houseId: String? = "", goodsId: String?,
        skuId: String? = ""
    ) {
        // Storage variant: it takes no state or date filter, only warehouse, goods and SKU ids.
        isRefresh.let {
            if (it) dialogGoodsCodeStoragePage = 1
        }
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["p"] = dialogGoodsCodeStoragePage
        if (!houseId.isNullOrEmpty()) {
            paramsMap["house_id"] = houseId.toString()
        }
        if (!goodsId.isNullOrEmpty()) {
            paramsMap["goods_id"] = goodsId.toString()
        }
        if (!skuId.isNullOrEmpty()) {
            paramsMap["sku_id"] = skuId.toString()
        }
        HttpCall.getApiService().getDialogGoodsCodeStorageInfo(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryDialogGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryDialogGoodsInfoBean>?) {
                    // Moves the counter shared with getDialogGoodsCodeToShip. A storage load
                    // followed by a ship load continues from the storage page.
                    dialogGoodsCodeStoragePage += 1
                    val resultList = ArrayList<FactoryDialogGoodsInfoBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    val mIsFirstEmpty = isRefresh && (bean == null || isEmpty)
                    if (!isEmpty) {
                        resultList.addAll(bean!!)
                    }
                    val dialogGoodsCodeData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

                override fun onError(code: Int, msg: String) {
                    val dialogGoodsCodeData = ListDataUiState<FactoryDialogGoodsInfoBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

            })
    }

    /**
     * 订单发货：弹窗获取待发货数据
     * @param isRefresh：是否刷新
     * @param orderno：订单号
     * @param goodsId：商品ID
     * @param skuId：商品SKU ID
     * @param isHavePackCode：为true时type传1，否则传0
     */
    fun getDialogGoodsCodeToShip(
        isRefresh: Boolean, orderno: String? = "", goodsId: String?,
        skuId: String? = "", isHavePackCode: Boolean
    ) {
        isRefresh.let {
            // This resets dialogGoodsCodeStoragePage, the same counter used by
            // getDialogGoodsCodeInfoByStorage, so a refresh here also restarts that dialog's
            // paging.
            if (it) dialogGoodsCodeStoragePage = 1
        }
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["p"] = dialogGoodsCodeStoragePage
        // Filters by order number instead of a factory or warehouse id.
        if (!orderno.isNullOrEmpty()) {
            paramsMap["orderno"] = orderno.toString()
        }
        if (!goodsId.isNullOrEmpty()) {
            paramsMap["goods_id"] = goodsId.toString()
        }
        if (!skuId.isNullOrEmpty()) {
            paramsMap["sku_id"] = skuId.toString()
        }
        // type carries the isHavePackCode flag as "1" when true and "0" when false.
        paramsMap["type"] = if (isHavePackCode) "1" else "0"
        HttpCall.getApiService().getDialogGoodsCodeToShip(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryDialogGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryDialogGoodsInfoBean>?) {
                    // Advances the shared storage counter. Example: ship refresh sends p=1,
                    // success makes it 2, and a following storage load-more would send p=2.
                    dialogGoodsCodeStoragePage += 1
                    val resultList = ArrayList<FactoryDialogGoodsInfoBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    val mIsFirstEmpty = isRefresh && (bean == null || isEmpty)
                    if (!isEmpty) {
                        resultList.addAll(bean!!)
                    }
                    val dialogGoodsCodeData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

                override fun onError(code: Int, msg: String) {
                    val dialogGoodsCodeData = ListDataUiState<FactoryDialogGoodsInfoBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

            })
    }

    /**
     * 代理中心：弹窗获取包裹码数据
     * @param isRefresh：是否刷新
     * @param agentId：代理ID
     * @param goodsId：商品ID
     * @param skuId：商品SKU ID
     */
    fun getDialogGoodsCodeInfoByAgent(
        isRefresh: Boolean, agentId: String? = "", goodsId: String?,
        skuId: String? = ""
    ) {
        // Agent variant, with its own counter.
        isRefresh.let {
            if (it) dialogGoodsCodeAgentPage = 1
        }
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["p"] = dialogGoodsCodeAgentPage
        if (!agentId.isNullOrEmpty()) {
            // The agent id is sent under agents_uid.
            paramsMap["agents_uid"] = agentId.toString()
        }
        if (!goodsId.isNullOrEmpty()) {
            paramsMap["goods_id"] = goodsId.toString()
        }
        if (!skuId.isNullOrEmpty()) {
            paramsMap["sku_id"] = skuId.toString()
        }
        // Uses getDialogGoodsCodeToAgent and, like the other four dialog loaders, publishes to
        // dialogGoodsCodeState.
        HttpCall.getApiService().getDialogGoodsCodeToAgent(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FactoryDialogGoodsInfoBean>>() {
                override fun _OnSuccess(bean: List<FactoryDialogGoodsInfoBean>?) {
                    // Only dialogGoodsCodeAgentPage moves here, by one per successful reply.
                    dialogGoodsCodeAgentPage += 1
                    val resultList = ArrayList<FactoryDialogGoodsInfoBean>()
                    val isEmpty = bean.isNullOrEmpty()
                    val mIsFirstEmpty = isRefresh && (bean == null || isEmpty)
                    if (!isEmpty) {
                        resultList.addAll(bean!!)
                    }
                    val dialogGoodsCodeData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = !isEmpty,
                        isFirstEmpty = mIsFirstEmpty,
                        listData = resultList
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

                // A failed agent page keeps its counter and publishes an empty list with the
                // message to the shared dialog state.
                override fun onError(code: Int, msg: String) {
                    val dialogGoodsCodeData = ListDataUiState<FactoryDialogGoodsInfoBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    dialogGoodsCodeState.value = dialogGoodsCodeData
                }

            })
    }
}
