/*
 * Wraps the shared HomeApiService in suspend functions, one per ApiUrlKeyConstants key, for
 * coroutine callers. Each method fetches the service through getHomeApiService, so the first call
 * of any of them builds it. It then forwards one key plus its arguments and returns the BaseBean
 * unchanged. A key meets its arguments in one of two ways: either a map is run through replacePath
 * together with the key, or the raw key is sent next to a map, an id or a RequestBody. Many list
 * calls do both, with a second map alongside. Nothing here catches exceptions, so any failure of
 * the service call reaches the calling coroutine.
 */
package com.belvito.phonelive.api

import com.belvito.common.bean.AfterSalesDetailBean
import com.belvito.common.bean.AfterSalesGoodsBean
import com.belvito.common.bean.AfterSalesListBean
import com.belvito.common.bean.AgentDeliveryOrderList
import com.belvito.common.bean.AgentInventoryDetail
import com.belvito.common.bean.AgentStockOutList
import com.belvito.common.bean.BagVo
import com.belvito.common.bean.BaseBean
import com.belvito.common.bean.BossAddressList
import com.belvito.common.bean.CancelOrderReasonBean
import com.belvito.common.bean.CheckoutPayStatusBean
import com.belvito.common.bean.CollectionFlowBean
import com.belvito.common.bean.CollectionFlowInfoBean
import com.belvito.common.bean.CollectionFlowTypeBean
import com.belvito.common.bean.EvaluateDetailBean
import com.belvito.common.bean.EvaluateGoodsBean
import com.belvito.common.bean.EvaluateListBean
import com.belvito.common.bean.EvaluateListSummaryBean
import com.belvito.common.bean.FactoryScanProductSkusBean
import com.belvito.common.bean.FactoryScanRecordBean
import com.belvito.common.bean.FactoryScanSummaryBean
import com.belvito.common.bean.ItemCardBean
import com.belvito.common.bean.ListResponseBean
import com.belvito.common.bean.MeetBean
import com.belvito.common.bean.MerchantCashSuccessDetailBean
import com.belvito.common.bean.OrderNumBean
import com.belvito.common.bean.PartyBean
import com.belvito.common.bean.PartyCommendBean
import com.belvito.common.bean.PartyRoomInfo
import com.belvito.common.bean.PensionCardCardHolderBean
import com.belvito.common.bean.PensionCardRecordBean
import com.belvito.common.bean.RealGiftCategory
import com.belvito.common.bean.RealGiftVo
import com.belvito.common.bean.SocialIndex
import com.belvito.common.bean.SocialMessages
import com.belvito.common.bean.UserInfo
import com.belvito.common.bean.customize.PrepareEvaluated
import com.belvito.common.bean.factory.CheckoutGoodsBean
import com.belvito.common.bean.factory.FactoryHome
import com.belvito.common.bean.factory.FactoryInventoryBean
import com.belvito.common.bean.factory.FactoryInventoryBoxBean
import com.belvito.common.bean.factory.FactoryInventoryGoodsCodeBean
import com.belvito.common.bean.factory.FactoryOrderBean
import com.belvito.common.bean.factory.FactoryOrderDetailBean
import com.belvito.common.bean.factory.FactoryShopInfoBean
import com.belvito.common.bean.factory.FactoryShopList
import com.belvito.common.bean.factory.FactorySoleBean
import com.belvito.common.bean.factory.FactorySoleDetailBean
import com.belvito.common.bean.factory.MerchantCreateOrderBean
import com.belvito.common.bean.factory.NearbyStoreVo
import com.belvito.common.bean.factory.ScanAtStore
import com.belvito.common.bean.factory.ScanCodeOrderInfoBean
import com.belvito.common.bean.factory.WriteOffBean
import com.belvito.common.bean.home.CanUsedCardBean
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.GreetBean
import com.belvito.common.bean.home.MatchUserInfoBean
import com.belvito.common.bean.home.MemberBean
import com.belvito.common.bean.home.MyGiftBean
import com.belvito.common.bean.home.NearbyBean
import com.belvito.common.bean.home.NickAvatar
import com.belvito.common.bean.home.OnlineNoticeBean
import com.belvito.common.bean.home.PayBean
import com.belvito.common.bean.home.SCAttentionRecommendBean
import com.belvito.common.bean.home.TagCategoryBean
import com.belvito.common.bean.home.TopicBean
import com.belvito.common.bean.home.UserStatusBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.ext.replacePath

import okhttp3.RequestBody

/**
 * 首页网络协程
 */
val homeRequestCoroutine: HomeRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeRequest() }

/**
 * Holds no fields, so the shared homeRequestCoroutine instance and any other instance behave the
 * same. Every method is a single forward, so all real behaviour depends on the service declaration
 * and on the key each method picks.
 */
class HomeRequest {
    /**推荐信息流*/
    suspend fun getRecommendData(params: MutableMap<String, Any>, time: String = ""): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>> {
        // The params map goes through replacePath with the recommend key, while time travels as
        // its own argument. If the caller omits time, the empty string is forwarded rather than
        // null.
        return getHomeApiService().getRecommendData(replacePath(ApiUrlKeyConstants.apiSCRecommend, params), time)
    }

    suspend fun getSocialIndex(): BaseBean<SocialIndex> {
        // Takes no arguments, so the key goes to the service raw, with no replacePath step.
        return getHomeApiService().getSocialIndex(ApiUrlKeyConstants.apiSocialIndex)
    }

    suspend fun getSocialIndexMessages(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<SocialMessages>>> {
        return getHomeApiService().getSocialIndexMessages(replacePath(ApiUrlKeyConstants.apiSocialIndexMessages, params))
    }

    suspend fun getSocialIndexUserList(
        params: MutableMap<String, Any>,
        isRefresh: Int? = 0,
    ): BaseBean<ListResponseBean<ArrayList<NearbyBean>>> {
        // isRefresh is nullable. Its default of 0 only applies when the argument is omitted, so an
        // explicit null from a caller is forwarded as null, not replaced by 0.
        return getHomeApiService().getSocialIndexUserList(replacePath(ApiUrlKeyConstants.apiSocialIndexUserList, params), isRefresh)
    }

    /**匹配谁信息流*/
    suspend fun getMatchWhoData(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<MeetBean>>> {
        // The apiMatchWho key is sent through the service's getLookMeData. A change to that
        // service method's signature or response type therefore affects this call as well.
        return getHomeApiService().getLookMeData(replacePath(ApiUrlKeyConstants.apiMatchWho, params))
    }

    suspend fun getRecommendUser(): BaseBean<ArrayList<SCAttentionRecommendBean>> {
        return getHomeApiService().getRecommendUser(ApiUrlKeyConstants.apiRecommendUser)
    }

    /**信息流 热门*/
    suspend fun getHotDynamicList(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>> {
        // Takes only the replacePath map, with no second argument, unlike the attention and topic
        // feeds next to it that also forward time.
        return getHomeApiService().getHotDynamicList(replacePath(ApiUrlKeyConstants.apiHotDynamic, params))
    }

    /**关注列表*/
    suspend fun getAttentionDynamicList(params: MutableMap<String, Any>,time: String = ""): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>> {
        return getHomeApiService().getAttentionDynamicList(replacePath(ApiUrlKeyConstants.apiAttentionDynamic, params),time)
    }

    /**商家列表*/
    suspend fun getFactoryShopList(params: MutableMap<String, Any>,name: String = ""): BaseBean<ListResponseBean<ArrayList<FactoryShopList>>> {
        // name defaults to the empty string and is forwarded beside the replacePath result, so
        // omitting it still sends a value.
        return getHomeApiService().getFactoryShopList(replacePath(ApiUrlKeyConstants.apiFactoryShopList, params),name)
    }

    /**附近的门店列表*/
    suspend fun getNearbyStoreList(params: MutableMap<String, Any>, pageMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<NearbyStoreVo>>> {
        // params goes through replacePath with the key, and pageMap is passed on untouched as a
        // separate argument.
        return getHomeApiService().getNearbyStoreList(replacePath(ApiUrlKeyConstants.apiFactoryNearbyStoreList, params),pageMap)
    }

    /**商家的门店列表*/
    suspend fun getNearbyStoreShopList(params: MutableMap<String, Any>, pageMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<NearbyStoreVo>>> {
        // Calls the same service getNearbyStoreList as the method above; only the key given to
        // replacePath differs. Changing that service signature touches both callers.
        return getHomeApiService().getNearbyStoreList(replacePath(ApiUrlKeyConstants.apiFactoryNearbyStoreShopList, params),pageMap)
    }

    /**话题动态*/
    suspend fun getTopicDynamicList(params: MutableMap<String, Any>, time: String = ""): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>> {
        return getHomeApiService().getTopicDynamicList(replacePath(ApiUrlKeyConstants.apiTopicDynamic, params),time)
    }

    /**默认话题列表*/
    suspend fun getMainTopicList(params: MutableMap<String, Any>, time: String = ""): BaseBean<ListResponseBean<ArrayList<TopicBean>>> {
        // Same shape as the topic feed above: the params map goes through replacePath, and time is
        // forwarded with an empty-string default.
        return getHomeApiService().getMainTopicList(replacePath(ApiUrlKeyConstants.apiMainTopic, params), time)
    }

    suspend fun getTagCategoryList(): BaseBean<ArrayList<TagCategoryBean>> {
        // Returns the categories as a bare ArrayList rather than a paged ListResponseBean, so
        // there is no paging envelope to read.
        return getHomeApiService().getTagCategoryList(ApiUrlKeyConstants.apiTagCategory)
    }

    suspend fun getUpdateTag(body: RequestBody): BaseBean<Any> {
        // The RequestBody goes with the raw key. Building the body, and its content type, is left
        // to the caller.
        return getHomeApiService().getUpdateTag(ApiUrlKeyConstants.apiUpdateTag, body)
    }

    suspend fun startMatch(body: RequestBody): BaseBean<String> {
        // The only result of starting a match is the String inside BaseBean.
        return getHomeApiService().startMatch(ApiUrlKeyConstants.apiStartMatch, body)
    }

    suspend fun cancelMatch(): BaseBean<Any> {
        // Takes no arguments. Whatever identifies the match being cancelled is not sent from here.
        return getHomeApiService().cancelMatch(ApiUrlKeyConstants.apiCancelMatch)
    }

    /**
     * times defaults to the string "1" and is sent as text, not as a number.
     */
    suspend fun pollingMatch(matchId: String, times: String = "1"): BaseBean<MatchUserInfoBean> {
        // matchId is forwarded as is, next to the raw key, with no replacePath step. The report
        // calls below instead push their map through replacePath.
        return getHomeApiService().pollingMatch(ApiUrlKeyConstants.apiPollingMatch, matchId, times)
    }

    suspend fun reportMatchSuccess(hashMap: MutableMap<String, Any>): BaseBean<Any> {
        // The success, failure and end reports share one shape: hashMap goes through replacePath
        // with the report's own key, and nothing else is sent. They differ only in key and service
        // method.
        return getHomeApiService().reportMatchSuccess(replacePath(ApiUrlKeyConstants.apiReportMatchSuccess, hashMap))
    }

    suspend fun reportMatchFailure(hashMap: MutableMap<String, Any>): BaseBean<Any> {
        return getHomeApiService().reportMatchFailure(replacePath(ApiUrlKeyConstants.apiReportMatchFailure, hashMap))
    }

    suspend fun reportMatchEnd(hashMap: MutableMap<String, Any>): BaseBean<Any> {
        return getHomeApiService().reportMatchEnd(replacePath(ApiUrlKeyConstants.apiReportMatchEnd, hashMap))
    }

    suspend fun startCallUserInfo(hashMap: MutableMap<String, Any>): BaseBean<MatchUserInfoBean> {
        // Returns the same MatchUserInfoBean type as pollingMatch, but is reached through a
        // replacePath map rather than a raw id.
        return getHomeApiService().startCallUserInfo(replacePath(ApiUrlKeyConstants.apiStartCallUserInfo, hashMap))
    }

    /**轰趴房推荐icon列表*/
    suspend fun getPartyRecommend(): BaseBean<ArrayList<PartyCommendBean>> {
        return getHomeApiService().getPartyRecommend(ApiUrlKeyConstants.apiPartyRecommend)
    }

    /**轰趴房随机匹配*/
    suspend fun getPartyRandomMatch(): BaseBean<PartyRoomInfo> {
        // Takes no arguments; the room it returns is picked by the service call alone.
        return getHomeApiService().getPartyRandomMatch(ApiUrlKeyConstants.apiPartyRandom)
    }

    /**轰趴房最热*/
    suspend fun getPartyHot(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<PartyBean>>> {
        return getHomeApiService().getPartyHot(replacePath(ApiUrlKeyConstants.apiPartyHot, params))
    }

    /**轰趴房最新*/
    suspend fun getPartyNewest(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<PartyBean>>> {
        // Hot and newest share the same shape and element type, PartyBean; only the key and
        // service method differ.
        return getHomeApiService().getPartyNewest(replacePath(ApiUrlKeyConstants.apiPartyNewest, params))
    }

    /**轰趴房搜索*/
    suspend fun getPartySearch(params: MutableMap<String, Any>, name: String): BaseBean<ListResponseBean<ArrayList<PartyCommendBean>>> {
        // name has no default here, unlike getFactoryShopList, so every caller must pass one. The
        // results are PartyCommendBean, not PartyBean.
        return getHomeApiService().getPartySearch(replacePath(ApiUrlKeyConstants.apiPartySearch, params), name)
    }

    /**话题视频*/
    suspend fun getVideoList(
        params: MutableMap<String, Any>,
        parmaMap: MutableMap<String, Any>? = null,
    )
        : BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>> {
        // parmaMap defaults to null and is forwarded as null when omitted. The service declaration
        // decides whether a null map is accepted.
        return getHomeApiService().getVideoList(replacePath(ApiUrlKeyConstants.apiVideoList, params), parmaMap)
    }

    /**圈子*/
    suspend fun getHomeNearby(
        params: MutableMap<String, Any>,
        parmaMap: MutableMap<String, Any>? = null,
    ): BaseBean<ListResponseBean<ArrayList<NearbyBean>>> {
        // Same nullable parmaMap handling as getVideoList: null is passed straight through.
        return getHomeApiService().getHomeNearby(replacePath(ApiUrlKeyConstants.apiHomeNearby, params), parmaMap)
    }

    suspend fun getTopicDetail(params: MutableMap<String, Any>): BaseBean<TopicBean> {
        // The topic is identified only through the params map given to replacePath; no id is
        // passed separately.
        return getHomeApiService().getTopicDetail(replacePath(ApiUrlKeyConstants.apiTopicDetail, params))
    }

    suspend fun getMyGift(params: MutableMap<String, Any>, isSend: Boolean): BaseBean<ListResponseBean<ArrayList<MyGiftBean>>> {
        // isSend is forwarded as a Boolean beside the replacePath result. One endpoint key serves
        // both values of the flag.
        return getHomeApiService().getMyGift(replacePath(ApiUrlKeyConstants.apiMyGift, params),isSend)
    }

    suspend fun updateUserInfo(body: RequestBody): BaseBean<UserInfo> {
        // Goes through the service's userEdit with the apiUserEdit key and returns the edited
        // UserInfo.
        return getHomeApiService().userEdit(ApiUrlKeyConstants.apiUserEdit, body)
    }

    suspend fun getPrepareEvaluated(params: MutableMap<String, Any>): BaseBean<PrepareEvaluated> {
        // The params map is run through replacePath with the prepare-evaluate key; nothing else is
        // forwarded.
        return getHomeApiService().getPrepareEvaluated(replacePath(ApiUrlKeyConstants.apiCustomizePrepareEvaluate, params))
    }

    /**获取默认昵称和头像url*/
    suspend fun getDefaultNick(): BaseBean<NickAvatar> {
        // Takes no arguments and returns a NickAvatar from the raw key.
        return getHomeApiService().getDefaultNick(ApiUrlKeyConstants.apiDefaultNickname)
    }

    suspend fun getGiftDetail(params: MutableMap<String, Any>): BaseBean<GiftDetailBean> {
        // The params map given to replacePath is the only way to identify the gift here.
        return getHomeApiService().getGiftDetail(replacePath(ApiUrlKeyConstants.apiGiftDetail, params))
    }

    /**实物礼物分类*/
    suspend fun getRealGiftCategoryList(): BaseBean<ArrayList<RealGiftCategory>> {
        // Returns the categories as a bare ArrayList, with no paging envelope.
        return getHomeApiService().getRealGiftCategoryList(ApiUrlKeyConstants.apiRealGiftCategory)
    }

    suspend fun getItemCardList(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<ItemCardBean>>> {
        // Paged item cards: the params map goes through replacePath and there is no second map.
        return getHomeApiService().getItemCardList(replacePath(ApiUrlKeyConstants.apiItemCard, params))
    }


    suspend fun getMemberData(): BaseBean<MemberBean> {
        // Reads member data through the key named apiBuyMember.
        return getHomeApiService().getMemberData(ApiUrlKeyConstants.apiBuyMember)
    }

    suspend fun greet(body: RequestBody): BaseBean<GreetBean> {
        // The greeting's content travels entirely in the RequestBody, and the reply is a
        // GreetBean.
        return getHomeApiService().greet(ApiUrlKeyConstants.apiGreet, body)
    }

    suspend fun giftLike(params: MutableMap<String, Any>, like: Boolean): BaseBean<Any> {
        // The map only goes through replacePath, and like is forwarded separately.
        return getHomeApiService().giftLike(replacePath(ApiUrlKeyConstants.apiGiftLike, params), like)
    }

    /**获取信息流未读数*/
    suspend fun getDynamicUnreadNum(): BaseBean<Int> {
        // The unread count comes back as BaseBean<Int>, so the service decides how a missing value
        // is decoded.
        return getHomeApiService().getDynamicUnreadNum(ApiUrlKeyConstants.apiDynamicUnreadNum)
    }

    suspend fun buyVip(body: RequestBody): BaseBean<PayBean> {
        // The purchase returns a PayBean. Nothing here inspects or acts on it.
        return getHomeApiService().buyVip(ApiUrlKeyConstants.apiBuyVip, body)
    }

    suspend fun buyItemCard(body: RequestBody): BaseBean<Any> {
        // Buying an item card returns BaseBean<Any>, so callers can only rely on the wrapper, not
        // on a typed payload.
        return getHomeApiService().buyItemCard(ApiUrlKeyConstants.apiBuyItemCard, body)
    }

    suspend fun getCanUsedItemCard(map: MutableMap<String, Any>): BaseBean<CanUsedCardBean> {
        // The map goes through replacePath, and the result is a single CanUsedCardBean, not a
        // list.
        return getHomeApiService().getCanUsedItemCard(replacePath(ApiUrlKeyConstants.apiCanUsedItemCard, map))
    }

    /**获取用户状态*/
    suspend fun getUserStatus(userId: String): BaseBean<UserStatusBean> {
        // userId is forwarded raw, next to the key, without replacePath.
        return getHomeApiService().getUserStatus(ApiUrlKeyConstants.apiUserStatus, userId)
    }

    suspend fun queryVipPayStatus(map: MutableMap<String, Any>): BaseBean<Boolean> {
        // Both VIP queries return BaseBean<Boolean>. This one takes a map through replacePath,
        // while queryVipStatus below takes nothing.
        return getHomeApiService().queryVipPayStatus(replacePath(ApiUrlKeyConstants.apiQueryVipPayStatus, map))
    }

    suspend fun queryVipStatus(): BaseBean<Boolean> {
        return getHomeApiService().queryVipStatus(ApiUrlKeyConstants.apiQueryVipStatus)
    }

    suspend fun getMyPackageData(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<BagVo>>> {
        // Bag items are paged through the replacePath map alone.
        return getHomeApiService().getMyPackageData(replacePath(ApiUrlKeyConstants.apiBagList,params))
    }

    suspend fun getTaLikeListData(
        params: MutableMap<String, Any>,
        partMap: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<RealGiftVo>>> {
        // The like list, the recommend list and the real gift list share one shape: params goes
        // through replacePath, partMap is forwarded separately, and the elements are RealGiftVo.
        // Only the key and service method differ.
        return getHomeApiService().getTaLikeListData(replacePath(ApiUrlKeyConstants.apiTaLikeList,params), partMap)
    }

    suspend fun getRealRecommendListData(
        params: MutableMap<String, Any>,
        partMap: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<RealGiftVo>>> {
        return getHomeApiService().getRealRecommendListData(replacePath(ApiUrlKeyConstants.apiRealRecommendList,params), partMap)
    }

    /**实物礼物*/
    suspend fun getRealGiftListData(
        params: MutableMap<String, Any>,
        partMap: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<RealGiftVo>>> {
        return getHomeApiService().getRealGiftListData(replacePath(ApiUrlKeyConstants.apiRealGiftList,params), partMap)
    }

    suspend fun getOnlineNoticeList(): BaseBean<List<OnlineNoticeBean>> {
        // Returns a plain List rather than an ArrayList, and it is not paged.
        return getHomeApiService().getOnlineNoticeList(ApiUrlKeyConstants.apiOnlineNotice)
    }

    suspend fun getFactoryHome(): BaseBean<FactoryHome> {
        // Takes no arguments and returns one FactoryHome.
        return getHomeApiService().getFactoryHome(ApiUrlKeyConstants.apiFactoryHome)
    }

    suspend fun getFactoryOrderDetail(orderId: String): BaseBean<FactoryOrderDetailBean> {
        // orderId is sent raw beside the key, with no replacePath step.
        return getHomeApiService().getFactoryOrderDetail(ApiUrlKeyConstants.apiFactoryOrderDetail,orderId)
    }

    suspend fun getFactoryOrderList(params: MutableMap<String, Any>, child: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<FactoryOrderBean>>> {
        // params goes through replacePath and child is forwarded as a second map, the pattern used
        // by most paged factory and agent lists below.
        return getHomeApiService().getFactoryOrderList(replacePath(ApiUrlKeyConstants.apiFactoryOrderList,params), child)
    }

    suspend fun getOrderByWriteOffCode(params: MutableMap<String, Any>): BaseBean<ArrayList<WriteOffBean>>  {
        // Here the key is sent raw and params travels as its own argument; replacePath is not
        // called. The reply is a list, because one code can yield several WriteOffBean entries.
        return getHomeApiService().getOrderByWriteOffCode(ApiUrlKeyConstants.apiScanWriteOffCode,params)
    }

    suspend fun getGoodsCodeData(body: RequestBody): BaseBean<ArrayList<WriteOffBean.UserOrderConcreteListBean>>  {
        // Returns the nested WriteOffBean.UserOrderConcreteListBean type directly, not whole
        // WriteOffBean entries.
        return getHomeApiService().getGoodsCodeData(ApiUrlKeyConstants.apiScanGoodsCode,body)
    }

    suspend fun writeOffOrder(body: RequestBody): BaseBean<Any> {
        return getHomeApiService().writeOffOrder(ApiUrlKeyConstants.apiConfirmWriteOff,body)
    }

    /**获取收银台商品详情*/
    suspend fun getCheckoutGoodsDetail(): BaseBean<CheckoutGoodsBean>  {
        // The checkout detail, add and delete calls all return CheckoutGoodsBean, so each gives
        // the caller the same shape of result.
        return getHomeApiService().getCheckoutGoodsDetail(ApiUrlKeyConstants.apiCheckoutGoodsDetail)
    }

    /**收银台添加商品*/
    suspend fun addCheckoutGoods(body: RequestBody): BaseBean<CheckoutGoodsBean>  {
        // The goods to add travel in the RequestBody, with the raw key.
        return getHomeApiService().addCheckoutGoods(ApiUrlKeyConstants.apiCheckoutAddGoods,body)
    }

    /**收银台删除商品*/
    suspend fun deleteCheckoutGoods(body: RequestBody): BaseBean<CheckoutGoodsBean>  {
        // Deletion also uses a RequestBody rather than a path map.
        return getHomeApiService().deleteCheckoutGoods(ApiUrlKeyConstants.apiCheckoutDeleteGoods,body)
    }

    suspend fun merchantCreateOrder(): BaseBean<MerchantCreateOrderBean>  {
        // Takes no arguments: whatever the order is built from is not sent from here.
        return getHomeApiService().merchantCreateOrder(ApiUrlKeyConstants.apiMerchantCreateOrder)
    }

    suspend fun getOrderInfoByScan(map: MutableMap<String, Any>): BaseBean<ScanCodeOrderInfoBean>  {
        // The raw key and the map go separately; replacePath is not used.
        return getHomeApiService().getOrderInfoByScan(ApiUrlKeyConstants.apiOrderInfoByScanCode,map)
    }

    suspend fun getFactoryShopInfo(): BaseBean<FactoryShopInfoBean>  {
        // Takes no arguments and returns one FactoryShopInfoBean.
        return getHomeApiService().getFactoryShopInfo(ApiUrlKeyConstants.apiFactoryShopInfo)
    }

    suspend fun getSelectCouponData(map: MutableMap<String, Any>): BaseBean<ScanCodeOrderInfoBean>  {
        // Returns ScanCodeOrderInfoBean, the same type as getOrderInfoByScan, through a different
        // key and service method.
        return getHomeApiService().getSelectCouponData(ApiUrlKeyConstants.apiUserCouponSelect,map)
    }

    suspend fun getAfterSalesOrderGoodsList(params: MutableMap<String, Any>): BaseBean<List<AfterSalesGoodsBean>>  {
        // A raw key plus a params map returns a plain List of goods.
        return getHomeApiService().getAfterSalesOrderGoodsList(ApiUrlKeyConstants.apiAfterSalesOrderGoodsList,params)
    }

    suspend fun applyAfterSales(body: RequestBody): BaseBean<String>  {
        // Applying returns only a String inside BaseBean.
        return getHomeApiService().applyAfterSales(ApiUrlKeyConstants.apiApplyAfterSales,body)
    }

    suspend fun getAfterSalesDetail(params: MutableMap<String, Any>): BaseBean<AfterSalesDetailBean>  {
        // Detail uses the raw key and a separate map, not replacePath.
        return getHomeApiService().getAfterSalesDetail(ApiUrlKeyConstants.apiAfterSalesDetail,params)
    }

    suspend fun setReturnMethod(body: RequestBody): BaseBean<Any>  {
        // Setting the return method, appending negotiation and cancelling each send a RequestBody
        // to their own key and get BaseBean<Any> back.
        return getHomeApiService().setReturnMethod(ApiUrlKeyConstants.apiReturnMethod,body)
    }

    suspend fun appendNegotiationRecord(body: RequestBody): BaseBean<Any>  {
        return getHomeApiService().appendNegotiationRecord(ApiUrlKeyConstants.apiAppendNegotiationRecord,body)
    }

    suspend fun cancelApply(body: RequestBody): BaseBean<Any>  {
        return getHomeApiService().cancelApply(ApiUrlKeyConstants.apiCancelApply,body)
    }

    suspend fun getAfterSalesList(map: MutableMap<String, Any>, params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<AfterSalesListBean>>>  {
        // map goes through replacePath and params is forwarded separately.
        return getHomeApiService().getAfterSalesList(replacePath(ApiUrlKeyConstants.apiAfterSalesList,map),params)
    }

    suspend fun getAfterSalesListForStore(map: MutableMap<String, Any>, params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<AfterSalesListBean>>>  {
        // Shares the service's getAfterSalesList with the method above; only the key differs.
        return getHomeApiService().getAfterSalesList(replacePath(ApiUrlKeyConstants.apiAfterSalesListForStore,map),params)
    }

    suspend fun closeCheckoutCounterOrder(body: RequestBody): BaseBean<Any>  {
        // Closing by the merchant, closing by the user and cancelling use three different keys and
        // service methods, all with a RequestBody.
        return getHomeApiService().closeCheckoutCounterOrder(ApiUrlKeyConstants.apiCheckoutCloseOrder,body)
    }

    suspend fun closeCheckoutCounterOrderByUser(body: RequestBody): BaseBean<Any>  {
        return getHomeApiService().closeCheckoutCounterOrderByUser(ApiUrlKeyConstants.apiUserScanCodeCancelOrder,body)
    }

    suspend fun cancelCheckoutCounterOrder(body: RequestBody): BaseBean<Any>  {
        return getHomeApiService().cancelCheckoutCounterOrder(ApiUrlKeyConstants.apiCheckoutCancelOrder,body)
    }

    suspend fun queryCheckoutUserPayStatus(params: MutableMap<String, Any>): BaseBean<CheckoutPayStatusBean>  {
        // The raw key and a params map go separately; the reply is a CheckoutPayStatusBean.
        return getHomeApiService().queryCheckoutUserPayStatus(ApiUrlKeyConstants.apiQueryCheckoutUserPayStatus,params)
    }

    suspend fun getUserPaySuccessDetail(params: MutableMap<String, Any>): BaseBean<MerchantCashSuccessDetailBean>  {
        // The params map is sent next to the raw key, and the reply is one
        // MerchantCashSuccessDetailBean.
        return getHomeApiService().getUserPaySuccessDetail(ApiUrlKeyConstants.apiUserPaySuccessDetail,params)
    }


    /**查询用户养老卡记录*/
    suspend fun getPensionCardRecord(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<PensionCardRecordBean>>>  {
        // Paged records reached through replacePath alone, with no second map.
        return getHomeApiService().getPensionCardRecord(replacePath(ApiUrlKeyConstants.apiPensionCardRecord,params))
    }

    /**查询用户养老卡持卡人数、消耗*/
    suspend fun getPensionCardCardHolder(): BaseBean<PensionCardCardHolderBean>  {
        // Takes no arguments and returns one PensionCardCardHolderBean.
        return getHomeApiService().getPensionCardCardHolder(ApiUrlKeyConstants.apiPensionCardCardHolder)
    }

    /**老板确认收货付款*/
    suspend fun bossReceive(body: RequestBody): BaseBean<Any>  {
        // The four boss actions (sign, reject, approve, not received) each send a RequestBody to a
        // distinct key and return BaseBean<Any>.
        return getHomeApiService().bossReceive(ApiUrlKeyConstants.apiBossSign,body)
    }

    /**老板拒签*/
    suspend fun bossReject(body: RequestBody): BaseBean<Any>  {
        return getHomeApiService().bossReject(ApiUrlKeyConstants.apiBossReject,body)
    }

    /**老板确认收货*/
    suspend fun bossApprove(body: RequestBody): BaseBean<Any>  {
        return getHomeApiService().bossApprove(ApiUrlKeyConstants.apiBossApprove,body)
    }

    /**老板未收到*/
    suspend fun bossNotReceived(body: RequestBody): BaseBean<Any>  {
        return getHomeApiService().bossNotReceived(ApiUrlKeyConstants.apiBossNotReceived,body)
    }

    /**门店地址列表*/
    suspend fun getStoreAddressList(params: MutableMap<String, Any>): BaseBean<ArrayList<BossAddressList>>  {
        // Uses the service's getBossAddressList with the store key. The next method calls the same
        // service method with the boss key, so both change together.
        return getHomeApiService().getBossAddressList(ApiUrlKeyConstants.apiStoreAddressList,params)
    }

    suspend fun getBossAddressList(params: MutableMap<String, Any>): BaseBean<ArrayList<BossAddressList>>  {
        return getHomeApiService().getBossAddressList(ApiUrlKeyConstants.apiBossAddressList,params)
    }

    /**扫码（核销）*/
    suspend fun scanAtStore(params: MutableMap<String, Any>): BaseBean<ArrayList<ScanAtStore>>  {
        // A raw key plus a params map, returning a list of ScanAtStore.
        return getHomeApiService().scanAtStore(ApiUrlKeyConstants.apiScanAtStore,params)
    }

    /**退货（核销）*/
    suspend fun returnAtStore(body: RequestBody): BaseBean<ArrayList<String>>  {
        // Sends a RequestBody and gets back a list of strings.
        return getHomeApiService().returnAtStore(ApiUrlKeyConstants.apiReturnAtStore,body)
    }

    /**获取回款流水类型*/
    suspend fun getCollectionFlowType(): BaseBean<List<CollectionFlowTypeBean>>  {
        // Takes no arguments and returns a plain List.
        return getHomeApiService().getCollectionFlowType(ApiUrlKeyConstants.apiCollectionFlowType)
    }

    /**根据分类 获取回款流水*/
    suspend fun getCollectionFlowList(params: MutableMap<String, Any>, childMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<CollectionFlowBean>>>  {
        // params goes through replacePath, and childMap is forwarded as a second map.
        return getHomeApiService().getCollectionFlowList(replacePath(ApiUrlKeyConstants.apiCollectionFlowList,params),childMap)
    }

    /**根据分类 获取回款流水总数 */
    suspend fun getCollectionFlowInfo(params: MutableMap<String, Any>): BaseBean<CollectionFlowInfoBean>  {
        // Totals come from a raw key plus a map, not through replacePath.
        return getHomeApiService().getCollectionFlowInfo(ApiUrlKeyConstants.apiCollectionFlowInfo,params)
    }

    /**获取发货订单  */
    suspend fun getAgentInventoryListByStoreId(params: MutableMap<String, Any>, childMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<AgentDeliveryOrderList>>>  {
        // Delivery orders and stock-out lists share the replacePath-plus-childMap shape, with
        // different element types.
        return getHomeApiService().getAgentInventoryListByStoreId(replacePath(ApiUrlKeyConstants.apiAgentDeliveryOrders,params),childMap)
    }

    suspend fun getAgentStockListByStoreId(params: MutableMap<String, Any>, childMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<AgentStockOutList>>>  {
        return getHomeApiService().getAgentStockListByStoreId(replacePath(ApiUrlKeyConstants.apiAgentStockApp,params),childMap)
    }

    /**获取发货订单数量*/
    suspend fun getAgentDeliveryOrdersCount(params: MutableMap<String, Any>): BaseBean<String>  {
        // The count comes back as a String, not a number, as do the stock total and the factory
        // counts below. Callers parse it themselves.
        return getHomeApiService().getAgentDeliveryOrdersCount(ApiUrlKeyConstants.apiAgentDeliveryOrdersCount,params)
    }

    suspend fun getAgentStockTotalCountApp(params: MutableMap<String, Any>): BaseBean<String>  {
        return getHomeApiService().getAgentStockTotalCountApp(ApiUrlKeyConstants.apiAgentStockTotalCountApp,params)
    }

    /**发货订单详情*/
    suspend fun getAgentDeliveryOrderDetail(params: MutableMap<String, Any>): BaseBean<AgentInventoryDetail>  {
        return getHomeApiService().getAgentDeliveryOrderDetail(ApiUrlKeyConstants.apiAgentDeliveryOrderDetail,params)
    }

    /**代理 创建发货订单*/
    suspend fun createAgentDeliveryOrder(body: RequestBody): BaseBean<String>  {
        // Creating a delivery order returns only a String inside BaseBean.
        return getHomeApiService().createAgentDeliveryOrder(ApiUrlKeyConstants.apiCreateAgentDeliveryOrder,body)
    }

    suspend fun userActionAdd(body: RequestBody): BaseBean<Any>  {
        // Sends a RequestBody and returns BaseBean<Any>.
        return getHomeApiService().userActionAdd(ApiUrlKeyConstants.apiUserActionAdd,body)
    }

    //---------------------------------------- 工厂库存信息 ----------------------------------------
    suspend fun getFactoryInventoryList(params: MutableMap<String, Any>, childMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<FactoryInventoryBean>>>  {
        // The params map goes through replacePath and childMap is forwarded as a second map.
        return getHomeApiService().getFactoryInventoryList(replacePath(ApiUrlKeyConstants.apiFactoryInventoryList,params),childMap)
    }

    /**获取工厂库存数量*/
    suspend fun getFactoryInventoryNum(params: MutableMap<String, Any>): BaseBean<String>  {
        // The inventory count comes back as a String.
        return getHomeApiService().getFactoryInventoryNum(ApiUrlKeyConstants.apiFactoryInventoryNum,params)
    }

    /**获取工厂详情箱子信息*/
    suspend fun getFactoryInventoryBoxList(params: MutableMap<String, Any>): BaseBean<List<FactoryInventoryBoxBean>>  {
        // A raw key plus a map returns a read-only List of boxes.
        return getHomeApiService().getFactoryInventoryBoxList(ApiUrlKeyConstants.apiFactoryInventoryBox,params)
    }

    /**获取工厂详情商品码信息*/
    suspend fun getFactoryInventoryGoodsCodeList(params: MutableMap<String, Any>): BaseBean<List<FactoryInventoryGoodsCodeBean>>  {
        // A raw key plus a map returns a List of goods codes.
        return getHomeApiService().getFactoryInventoryGoodsCodeList(ApiUrlKeyConstants.apiFactoryInventoryGoodsCode,params)
    }

    /**获取工厂扫码记录列表*/
    suspend fun getFactoryScanRecordList(params: MutableMap<String, Any>, childMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<FactoryScanRecordBean>>>  {
        // Paged scan records: the params map goes through replacePath, and childMap is forwarded
        // separately.
        return getHomeApiService().getFactoryScanRecordList(replacePath(ApiUrlKeyConstants.apiFactoryHomeRecord,params),childMap)
    }

    /**获取扫码记录详情*/
    suspend fun getFactoryScanList(params: MutableMap<String, Any>, childMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<FactoryInventoryBean>>>  {
        // Returns FactoryInventoryBean elements, the same element type as getFactoryInventoryList.
        return getHomeApiService().getFactoryScanList(replacePath(ApiUrlKeyConstants.apiFactoryHomeScanList,params),childMap)
    }

    /**获取扫码记录详情的箱子列表*/
    suspend fun getFactoryScanBoxList(params: MutableMap<String, Any>): BaseBean<MutableList<FactoryInventoryBoxBean>>  {
        // Returns MutableList, where the inventory box call returns List, although the element
        // type is the same.
        return getHomeApiService().getFactoryScanBoxList(ApiUrlKeyConstants.apiFactoryHomeScanBox,params)
    }

    /**获取扫码记录详情的商品码列表*/
    suspend fun getFactoryScanGoodsCodeList(params: MutableMap<String, Any>): BaseBean<MutableList<FactoryInventoryGoodsCodeBean>>  {
        // Also MutableList, matching the scan box call rather than the inventory goods-code call.
        return getHomeApiService().getFactoryScanGoodsCodeList(ApiUrlKeyConstants.apiFactoryHomeScanGoodsCode,params)
    }

    //---------------------------------------- 工厂专卖信息 ----------------------------------------
    /**获取工厂专卖数量*/
    suspend fun getFactorySoleNum(params: MutableMap<String, Any>): BaseBean<String>  {
        // The count comes back as a String.
        return getHomeApiService().getFactorySoleNum(ApiUrlKeyConstants.apiFactorySoleNum,params)
    }

    /**获取工厂专卖列表数据*/
    suspend fun getFactorySoleList(params: MutableMap<String, Any>, childMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<FactorySoleBean>>>  {
        // Paged sole items: the params map goes through replacePath, and childMap is forwarded
        // separately.
        return getHomeApiService().getFactorySoleList(replacePath(ApiUrlKeyConstants.apiFactorySoleList,params),childMap)
    }

    /**获取工厂专卖详情*/
    suspend fun getFactorySoleDetail(params: MutableMap<String, Any>): BaseBean<FactorySoleDetailBean>  {
        // A raw key plus a map returns one FactorySoleDetailBean.
        return getHomeApiService().getFactorySoleDetail(ApiUrlKeyConstants.apiFactorySoleDetail,params)
    }

    /**获取用户扫码汇总信息*/
    suspend fun getScanSummary(): BaseBean<FactoryScanSummaryBean>  {
        // Takes no arguments and returns one FactoryScanSummaryBean.
        return getHomeApiService().getScanSummary(ApiUrlKeyConstants.apiScanSummary)
    }

    /**获取用户关联商品信息*/
    suspend fun getScanProductSkus(params: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<FactoryScanProductSkusBean>>>  {
        // Paged, but only through the replacePath map; there is no second map.
        return getHomeApiService().getScanProductSkus(replacePath(ApiUrlKeyConstants.apiScanProductSkus,params))
    }

    /**工厂取消订单*/
    suspend fun factoryCancelOrder(body: RequestBody): BaseBean<Any>  {
        // Cancelling sends a RequestBody with the raw key.
        return getHomeApiService().factoryCancelOrder(ApiUrlKeyConstants.apiFactoryCancelOder,body)
    }

    /**删除订单*/
    suspend fun factoryDeleteOrder(params: MutableMap<String, Any>): BaseBean<Any>  {
        // Deleting carries everything in the replacePath map and sends no body.
        return getHomeApiService().factoryDeleteOrder(replacePath(ApiUrlKeyConstants.apiFactoryDeleteOder,params))
    }

    /**确认收货*/
    suspend fun factoryOrderReceived(params: MutableMap<String, Any>): BaseBean<Any>  {
        // Confirming receipt also carries everything in the replacePath map and sends no body.
        return getHomeApiService().factoryOrderReceived(replacePath(ApiUrlKeyConstants.apiFactoryReceivedOder,params))
    }

    /**获取取消订单原因*/
    suspend fun factoryOrderCancelReason(): BaseBean<List<CancelOrderReasonBean>>  {
        // Takes no arguments and returns a plain List of reasons.
        return getHomeApiService().factoryOrderCancelReason(ApiUrlKeyConstants.apiFactoryOrderCancelReason)
    }

    /**新增收货评价*/
    suspend fun addEvaluate(body: RequestBody): BaseBean<Any>  {
        // The first evaluation and the follow-up evaluation each send a RequestBody, to different
        // keys.
        return getHomeApiService().addEvaluate(ApiUrlKeyConstants.apiAddEvaluate,body)
    }

    /**获取收货评价列表*/
    suspend fun getEvaluateList(params: MutableMap<String, Any>, childMap: MutableMap<String, Any>): BaseBean<ListResponseBean<ArrayList<EvaluateListBean>>>  {
        // The params map goes through replacePath, and childMap is forwarded as a second map.
        return getHomeApiService().getEvaluateList(replacePath(ApiUrlKeyConstants.apiEvaluateList,params),childMap)
    }

    /**获取收货评价详情*/
    suspend fun getEvaluateDetail(params: MutableMap<String, Any>): BaseBean<EvaluateDetailBean>  {
        // A raw key plus a map returns one EvaluateDetailBean.
        return getHomeApiService().getEvaluateDetail(ApiUrlKeyConstants.apiEvaluateDetail,params)
    }

    /**获取收货评价中商品列表*/
    suspend fun getEvaluateGoods(params: MutableMap<String, Any>): BaseBean<List<EvaluateGoodsBean>>  {
        // Returns a plain List of goods for the evaluation.
        return getHomeApiService().getEvaluateGoods(ApiUrlKeyConstants.apiEvaluateGoodsList,params)
    }

    /**新增收货评价追评*/
    suspend fun additionalEvaluate(body: RequestBody): BaseBean<Any>  {
        // A follow-up evaluation goes to its own key and service method, separate from
        // addEvaluate.
        return getHomeApiService().additionalEvaluate(ApiUrlKeyConstants.apiAdditionalEvaluate,body)
    }

    /**获取收货评价汇总*/
    suspend fun getEvaluateSummary(params: MutableMap<String, Any>): BaseBean<EvaluateListSummaryBean>  {
        // The summary is one EvaluateListSummaryBean, fetched with a raw key plus a map.
        return getHomeApiService().getEvaluateSummary(ApiUrlKeyConstants.apiEvaluateSummary,params)
    }

    /**获取订单列表头部各状态数量*/
    suspend fun getOrderNum(params: MutableMap<String, Any>): BaseBean<OrderNumBean>  {
        // The per-status counts for the list header come from the apiUserOrderListHeadQty key,
        // with the map sent separately.
        return getHomeApiService().getOrderNum(ApiUrlKeyConstants.apiUserOrderListHeadQty,params)
    }


}
