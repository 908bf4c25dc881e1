/*
 * Declares the HTTP endpoints the app reaches through Retrofit, as suspend functions that each
 * return a BaseBean wrapping the decoded payload. No method fixes a path: every one takes its
 * whole endpoint through @Url, which is why the @GET and @POST annotations are empty, and the
 * caller's url decides which server route is hit. Inputs travel in one of three ways: a named
 * @Query value, a caller-filled @QueryMap, or a ready-made okhttp3 RequestBody on POSTs. Retrofit
 * builds the implementation from these annotations. A suspend call returns the body on a
 * successful response and throws for a non-2xx one. The interface keeps no state and needs no call
 * order.
 */
package com.belvito.phonelive.api

import com.belvito.common.bean.AddFriendResultBean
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
import com.belvito.common.bean.MallEvaluateBean
import com.belvito.common.bean.MallEvaluateRecommendBean
import com.belvito.common.bean.MallEvaluateResultBean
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
import com.belvito.common.bean.home.ADFriendBean
import com.belvito.common.bean.home.BlackListBean
import com.belvito.common.bean.home.CanUsedCardBean
import com.belvito.common.bean.home.DynamicCommentBean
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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface HomeApiService {

    @POST
    suspend fun factoryOrderReceived(@Url url: String): BaseBean<Any>

    @GET
    suspend fun getFactoryShopInfo(@Url url: String): BaseBean<FactoryShopInfoBean>

    /**
     * Each map entry becomes a query parameter through its value's toString(), so {"k": 2} adds
     * k=2 after any query already in api. Retrofit rejects null keys or values with an exception,
     * so leave an absent filter out of the map instead of mapping it to null.
     */
    @GET
    suspend fun getAfterSalesList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<AfterSalesListBean>>>

    /**
     * Uses the same QueryMap style as the list call, but returns one AfterSalesDetailBean instead
     * of the ListResponseBean wrapper.
     */
    @GET
    suspend fun getAfterSalesDetail(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<AfterSalesDetailBean>

    /**
     * Returns a bare List with no ListResponseBean wrapper, unlike getAfterSalesList.
     */
    @GET
    suspend fun getAfterSalesOrderGoodsList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<List<AfterSalesGoodsBean>>

    /**
     * The RequestBody is sent untouched, with no converter, so the caller picks its media type and
     * serialises the payload. The seven POSTs from cancelApply through userActionAdd all share
     * this shape and return BaseBean<Any>.
     */
    @POST
    suspend fun cancelApply(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @POST
    suspend fun appendNegotiationRecord(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @POST
    suspend fun bossApprove(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @POST
    suspend fun bossReject(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @POST
    suspend fun bossReceive(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @POST
    suspend fun bossNotReceived(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @POST
    suspend fun userActionAdd(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @GET
    suspend fun getMainTopicList(
        @Url api: String,
        @Query("TopicName") topicName: String = ""
    ): BaseBean<ListResponseBean<ArrayList<TopicBean>>>

    /**
     * Takes no query parameters, so anything beyond the address must already be encoded in api.
     */
    @GET
    suspend fun getBlackList(@Url api: String): BaseBean<ListResponseBean<ArrayList<BlackListBean>>>

    @POST
    suspend fun removeBlackList(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @GET
    suspend fun getScanProductSkus(@Url api: String): BaseBean<ListResponseBean<ArrayList<FactoryScanProductSkusBean>>>

    /**
     * The record list takes a QueryMap, while getScanSummary below takes only the url and returns
     * a single summary object.
     */
    @GET
    suspend fun getFactoryScanRecordList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>
    ): BaseBean<ListResponseBean<ArrayList<FactoryScanRecordBean>>>

    @GET
    suspend fun getScanSummary(@Url api: String): BaseBean<FactoryScanSummaryBean>


    @GET
    suspend fun getFactorySoleList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>
    ): BaseBean<ListResponseBean<ArrayList<FactorySoleBean>>>

    @GET
    suspend fun getFactorySoleDetail(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>
    ): BaseBean<FactorySoleDetailBean>

    /**
     * The count arrives as BaseBean<String>, so callers must parse it before doing arithmetic.
     * getAgentDeliveryOrdersCount, getAgentStockTotalCountApp and getFactoryInventoryNum follow
     * the same pattern.
     */
    @GET
    suspend fun getFactorySoleNum(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>
    ): BaseBean<String>


    /**
     * Uses POST despite the get prefix, so the lookup input travels in the body. The reply is a
     * list of WriteOffBean.UserOrderConcreteListBean, the nested type inside what
     * getOrderByWriteOffCode returns.
     */
    @POST
    suspend fun getGoodsCodeData(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<ArrayList<WriteOffBean.UserOrderConcreteListBean>>


    @GET
    suspend fun getFactoryShopList(
        @Url api: String,
        @Query("SearchKey") searchKey: String = ""
    ): BaseBean<ListResponseBean<ArrayList<FactoryShopList>>>

    /**
     * Returns ArrayList<WriteOffBean> directly rather than a ListResponseBean page.
     */
    @GET
    suspend fun getOrderByWriteOffCode(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ArrayList<WriteOffBean>>

    @POST
    suspend fun writeOffOrder(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<Any>

    /**
     * Uses POST despite the get prefix and returns Any, so nothing typed comes back.
     */
    @POST
    suspend fun getUpdateTag(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<Any>

    /**
     * The three match reports differ only by method name. Each takes its whole url from the
     * caller, so the endpoint actually reached is whatever url is passed, not the method chosen.
     */
    @POST
    suspend fun reportMatchSuccess(@Url api: String): BaseBean<Any>

    @POST
    suspend fun reportMatchFailure(@Url api: String): BaseBean<Any>

    @POST
    suspend fun reportMatchEnd(@Url api: String): BaseBean<Any>

    @GET
    suspend fun getDefaultNick(@Url api: String): BaseBean<NickAvatar>

    /**
     * Unlike the other body POSTs, which return Any, this one returns a UserInfo payload from the
     * same request.
     */
    @POST
    suspend fun userEdit(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<UserInfo>

    /**
     * The payload is typed Int, so the converter must find a number in the response for decoding
     * to succeed.
     */
    @GET
    suspend fun getDynamicUnreadNum(@Url api: String): BaseBean<Int>

    @GET
    suspend fun getFactoryHome(@Url api: String): BaseBean<FactoryHome>

    /**
     * The type names are crossed here. The stock call returns AgentStockOutList pages, while
     * getAgentInventoryListByStoreId returns AgentDeliveryOrderList pages. Go by the return types,
     * not the method names.
     */
    @GET
    suspend fun getAgentStockListByStoreId(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<AgentStockOutList>>>

    @GET
    suspend fun getAgentInventoryListByStoreId(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<AgentDeliveryOrderList>>>

    /**
     * The detail for delivery orders decodes into AgentInventoryDetail.
     */
    @GET
    suspend fun getAgentDeliveryOrderDetail(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<AgentInventoryDetail>

    /**
     * Creation returns a String payload rather than Any.
     */
    @POST
    suspend fun createAgentDeliveryOrder(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<String>

    @GET
    suspend fun getAgentDeliveryOrdersCount(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<String>

    @GET
    suspend fun getAgentStockTotalCountApp(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<String>

    @GET
    suspend fun getFactoryInventoryList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<FactoryInventoryBean>>>

    @GET
    suspend fun getFactoryInventoryNum(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<String>

    /**
     * Returns the same FactoryInventoryBean page type as getFactoryInventoryList, so both lists
     * decode alike. They differ only by url and map.
     */
    @GET
    suspend fun getFactoryScanList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<FactoryInventoryBean>>>

    /**
     * The inventory box and goods-code lists return a read-only List. The scan variants at
     * getFactoryScanBoxList and getFactoryScanGoodsCodeList return a MutableList of the same
     * element types.
     */
    @GET
    suspend fun getFactoryInventoryBoxList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<List<FactoryInventoryBoxBean>>

    @GET
    suspend fun getFactoryInventoryGoodsCodeList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<List<FactoryInventoryGoodsCodeBean>>

    @GET
    suspend fun getFactoryScanBoxList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<MutableList<FactoryInventoryBoxBean>>

    @GET
    suspend fun getFactoryScanGoodsCodeList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<MutableList<FactoryInventoryGoodsCodeBean>>

    /**
     * The parameter is named hashMap, but any MutableMap is accepted. Entries follow the same
     * QueryMap rules as above.
     */
    @GET
    suspend fun getNearbyStoreList(
        @Url api: String,
        @QueryMap hashMap: MutableMap<String, Any>
    ): BaseBean<ListResponseBean<ArrayList<NearbyStoreVo>>>

    @GET
    suspend fun getHomeNearby(
        @Url api: String,
        @QueryMap parmaMap: MutableMap<String, Any>?
    ): BaseBean<ListResponseBean<ArrayList<NearbyBean>>>

    @GET
    suspend fun getFactoryOrderList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>
    ): BaseBean<ListResponseBean<ArrayList<FactoryOrderBean>>>

    /**
     * userOrderId is a named query parameter, and its exact casing is what the server receives.
     */
    @GET
    suspend fun getFactoryOrderDetail(
        @Url api: String,
        @Query("userOrderId") userOrderId: String
    ): BaseBean<FactoryOrderDetailBean>

    /**
     * Cancelling carries a RequestBody, while factoryDeleteOrder below sends none. For a delete,
     * the order must therefore be identified in the url.
     */
    @POST
    suspend fun factoryCancelOrder(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<Any>

    @POST
    suspend fun factoryDeleteOrder(@Url api: String): BaseBean<Any>

    /**
     * Returns the cancel reasons as a bare List of CancelOrderReasonBean.
     */
    @GET
    suspend fun factoryOrderCancelReason(@Url api: String): BaseBean<List<CancelOrderReasonBean>>

    /**
     * Returns an OrderNumBean object rather than the String used by the other count endpoints.
     */
    @GET
    suspend fun getOrderNum(
        @Url url: String,
        @QueryMap parmaMap: MutableMap<String, Any>
    ): BaseBean<OrderNumBean>

    @GET
    suspend fun getCollectionFlowList(
        @Url url: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<CollectionFlowBean>>>

    @GET
    suspend fun getCollectionFlowInfo(
        @Url url: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<CollectionFlowInfoBean>

    /**
     * The type list takes only the url and returns a plain List, unlike the paged flow list above
     * it.
     */
    @GET
    suspend fun getCollectionFlowType(
        @Url url: String,
    ): BaseBean<List<CollectionFlowTypeBean>>

    @GET
    suspend fun getMemberData(@Url api: String): BaseBean<MemberBean>

    @GET
    suspend fun getPensionCardCardHolder(@Url api: String): BaseBean<PensionCardCardHolderBean>

    /**
     * The record list is reached through the url alone, with no query parameters.
     */
    @GET
    suspend fun getPensionCardRecord(@Url api: String): BaseBean<ListResponseBean<ArrayList<PensionCardRecordBean>>>

    /**
     * Fetching the detail uses POST with a body. Both commitMallEvaluation and
     * getMallEvaluationResult return MallEvaluateResultBean, so a commit reply and a later fetch
     * decode to the same type.
     */
    @POST
    suspend fun getMallEvaluationDetail(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<MallEvaluateBean>

    @POST
    suspend fun commitMallEvaluation(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<MallEvaluateResultBean>

    @GET
    suspend fun getMallEvaluationResult(@Url api: String): BaseBean<MallEvaluateResultBean>

    @GET
    suspend fun getMallEvaluationRecommend(@Url api: String): BaseBean<MallEvaluateRecommendBean>

    /**
     * UserId is sent with a capital U. Query names here mix casing, such as UserId, userOrderId
     * and nickName, and each must match the server exactly.
     */
    @GET
    suspend fun getUserStatus(
        @Url api: String,
        @Query("UserId") userId: String
    ): BaseBean<UserStatusBean>

    @GET
    suspend fun getUserPaySuccessDetail(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>
    ): BaseBean<MerchantCashSuccessDetailBean>

    @GET
    suspend fun getOrderInfoByScan(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ScanCodeOrderInfoBean>

    /**
     * Scanning at the store is a GET that returns a list of ScanAtStore. returnAtStore below is a
     * POST whose payload is a list of strings.
     */
    @GET
    suspend fun scanAtStore(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ArrayList<ScanAtStore>>

    @POST
    suspend fun returnAtStore(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<ArrayList<String>>

    @POST
    suspend fun setReturnMethod(@Url api: String, @Body body: RequestBody): BaseBean<Any>

    @GET
    suspend fun getGiftDetail(
        @Url api: String,
    ): BaseBean<GiftDetailBean>

    /**
     * getCheckoutGoodsDetail, addCheckoutGoods and deleteCheckoutGoods all return
     * CheckoutGoodsBean, so each add or delete reply has the same shape as a fresh detail fetch.
     */
    @GET
    suspend fun getCheckoutGoodsDetail(
        @Url api: String,
    ): BaseBean<CheckoutGoodsBean>

    @POST
    suspend fun addCheckoutGoods(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<CheckoutGoodsBean>

    @POST
    suspend fun deleteCheckoutGoods(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<CheckoutGoodsBean>

    //收银台获取待付款状态
    @GET
    suspend fun queryCheckoutUserPayStatus(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<CheckoutPayStatusBean>

    //收银台取消订单
    @POST
    suspend fun cancelCheckoutCounterOrder(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<Any>

    /**
     * closeCheckoutCounterOrder and closeCheckoutCounterOrderByUser have identical signatures.
     * Which one applies is decided only by the caller's choice of method and url.
     */
    @POST
    suspend fun closeCheckoutCounterOrder(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<Any>

    @POST
    suspend fun closeCheckoutCounterOrderByUser(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<Any>

    //收银台取消订单
    @POST
    suspend fun cancelCheckoutCounterOrderUser(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<Any>

    //获取身份标签
    @GET
    suspend fun getTagCategoryList(
        @Url api: String,
    ): BaseBean<ArrayList<TagCategoryBean>>

    /**
     * The evaluation list, summary, goods and detail calls all take the same QueryMap form. Only
     * the list comes back in ListResponseBean.
     */
    @GET
    suspend fun getEvaluateList(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ListResponseBean<ArrayList<EvaluateListBean>>>

    @GET
    suspend fun getEvaluateSummary(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<EvaluateListSummaryBean>

    @GET
    suspend fun getEvaluateGoods(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<List<EvaluateGoodsBean>>

    @POST
    suspend fun addEvaluate(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<Any>

    @GET
    suspend fun getEvaluateDetail(
        @Url api: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<EvaluateDetailBean>

    /**
     * Applying for after-sales returns a String payload, while additionalEvaluate below returns
     * Any.
     */
    @POST
    suspend fun applyAfterSales(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<String>

    @POST
    suspend fun additionalEvaluate(
        @Url api: String,
        @Body body: RequestBody,
    ): BaseBean<Any>

    @GET
    suspend fun getOnlineNoticeList(@Url api: String): BaseBean<List<OnlineNoticeBean>>


    @GET
    suspend fun getSocialIndex(@Url api: String): BaseBean<SocialIndex>

    /**
     * Both VIP queries return a bare Boolean payload, and their inputs can only come from the url.
     */
    @GET
    suspend fun queryVipPayStatus(@Url api: String): BaseBean<Boolean>

    @GET
    suspend fun queryVipStatus(@Url api: String): BaseBean<Boolean>

    /**
     * getLookMeData and getLookWhoData decode into the same MeetBean page type.
     */
    @GET
    suspend fun getLookMeData(@Url api: String): BaseBean<ListResponseBean<ArrayList<MeetBean>>>

    @GET
    suspend fun getLookWhoData(@Url api: String): BaseBean<ListResponseBean<ArrayList<MeetBean>>>

    @GET
    suspend fun getSocialIndexMessages(@Url api: String): BaseBean<ListResponseBean<ArrayList<SocialMessages>>>

    /**
     * The fan, follow and friend lists share ADFriendBean pages. Each sends nickName even when it
     * is left empty.
     */
    @GET
    suspend fun getADFansList(
        @Url api: String,
        @Query("nickName") nickName: String = ""
    ): BaseBean<ListResponseBean<ArrayList<ADFriendBean>>>

    @GET
    suspend fun getADFollowList(
        @Url api: String,
        @Query("nickName") nickName: String = ""
    ): BaseBean<ListResponseBean<ArrayList<ADFriendBean>>>

    @GET
    suspend fun getADFriendList(
        @Url api: String,
        @Query("nickName") nickName: String = ""
    ): BaseBean<ListResponseBean<ArrayList<ADFriendBean>>>

    /**
     * The parameter is nullable. Passing null omits IsRefresh from the request, while the default
     * 0 sends IsRefresh=0.
     */
    @GET
    suspend fun getSocialIndexUserList(
        @Url api: String,
        @Query("IsRefresh") refresh: Int? = 0
    ): BaseBean<ListResponseBean<ArrayList<NearbyBean>>>

    /**
     * getVideoList, getRecommendData, getHotDynamicList, getTopicDynamicList and
     * getAttentionDynamicList all decode pages of GraphicDetailBean. getMomentDetailData returns a
     * single GraphicDetailBean.
     */
    @GET
    suspend fun getVideoList(
        @Url url: String,
        @QueryMap parmaMap: MutableMap<String, Any>?,
    ): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>>

    //随机派对匹配
    @GET
    suspend fun getPartyRandomMatch(@Url url: String): BaseBean<PartyRoomInfo>


    @GET
    suspend fun getItemCardList(@Url api: String): BaseBean<ListResponseBean<ArrayList<ItemCardBean>>>


    /**
     * Buying an item card returns Any. getCanUsedItemCard below returns a single CanUsedCardBean
     * rather than a list.
     */
    @POST
    suspend fun buyItemCard(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<Any>

    @GET
    suspend fun getCanUsedItemCard(@Url api: String): BaseBean<CanUsedCardBean>

    @GET
    suspend fun getMyPackageData(@Url api: String): BaseBean<ListResponseBean<ArrayList<BagVo>>>

    /**
     * The Boolean is written into the query with toString(), so IsSend is sent as true or false.
     */
    @GET
    suspend fun getMyGift(
        @Url api: String,
        @Query("IsSend") send: Boolean
    ): BaseBean<ListResponseBean<ArrayList<MyGiftBean>>>

    /**
     * Uses GET and carries no body. isLike goes in the query as true or false.
     */
    @GET
    suspend fun giftLike(
        @Url api: String,
        @Query("isLike") like: Boolean
    ): BaseBean<Any>

    @GET
    suspend fun getRealGiftCategoryList(@Url api: String): BaseBean<ArrayList<RealGiftCategory>>

    @GET
    suspend fun getRealRecommendListData(
        @Url url: String,
        @QueryMap hashMap: MutableMap<String, Any>
    ): BaseBean<ListResponseBean<ArrayList<RealGiftVo>>>

    /**
     * The recommend, gift-list and TaLike calls all return RealGiftVo pages. The category list
     * above returns a bare ArrayList.
     */
    @GET
    suspend fun getRealGiftListData(
        @Url url: String,
        @QueryMap hashMap: MutableMap<String, Any>
    ): BaseBean<ListResponseBean<ArrayList<RealGiftVo>>>

    @GET
    suspend fun getTaLikeListData(
        @Url url: String,
        @QueryMap hashMap: MutableMap<String, Any>
    ): BaseBean<ListResponseBean<ArrayList<RealGiftVo>>>

    /**
     * Returns ScanCodeOrderInfoBean, the same type as getOrderInfoByScan, so both decode into one
     * model.
     */
    @GET
    suspend fun getSelectCouponData(
        @Url url: String,
        @QueryMap hashMap: MutableMap<String, Any>
    ): BaseBean<ScanCodeOrderInfoBean>

    /**
     * Returns a bare ArrayList of addresses rather than a ListResponseBean page.
     */
    @GET
    suspend fun getBossAddressList(
        @Url url: String,
        @QueryMap map: MutableMap<String, Any>,
    ): BaseBean<ArrayList<BossAddressList>>

    @GET
    suspend fun getMomentDetailData(@Url url: String): BaseBean<GraphicDetailBean>

    @GET
    suspend fun getRecommendData(
        @Url url: String,
        @Query("PublishTimeUtc") publishTime: String = ""
    ): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>>

    @GET
    suspend fun getHotDynamicList(@Url url: String): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>>

    @GET
    suspend fun getTopicDetail(@Url url: String): BaseBean<TopicBean>

    @GET
    suspend fun getTopicDynamicList(
        @Url url: String,
        @Query("TopicName") TopicName: String = ""
    ): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>>

    @GET
    suspend fun getAttentionDynamicList(
        @Url url: String,
        @Query("PublishTimeUtc") PublishTimeUtc: String = ""
    ): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>>

    @GET
    suspend fun getDynamicCommentData(
        @Url url: String,
        @Query("PublishTimeUtc") PublishTimeUtc: String = ""
    ): BaseBean<ListResponseBean<ArrayList<DynamicCommentBean>>>

    /**
     * Replies decode into DynamicCommentBean.CommentItemListBean, the same nested type that
     * addReplyComment returns.
     */
    @GET
    suspend fun getReplyListData(@Url url: String, @Query("PublishTimeUtc") PublishTimeUtc: String = ""): BaseBean<ListResponseBean<ArrayList<DynamicCommentBean.CommentItemListBean>>>

    /**
     * Returns a DynamicCommentBean, the same element type as the pages from getDynamicCommentData.
     */
    @POST
    suspend fun addComment(@Url url: String, @Body body: RequestBody): BaseBean<DynamicCommentBean>

    @POST
    suspend fun addReplyComment(@Url url: String, @Body body: RequestBody): BaseBean<DynamicCommentBean.CommentItemListBean>

    /**
     * Both deletes are body-less POSTs, so the comment or reply must be identified in the url.
     */
    @POST
    suspend fun deleteComment(@Url url: String): BaseBean<Any>

    @POST
    suspend fun deleteReply(@Url url: String): BaseBean<Any>

    /**
     * Following and unfollowing are separate endpoints with identical signatures, each with its
     * own body.
     */
    @POST
    suspend fun cancelAttention(@Url url: String, @Body body: RequestBody): BaseBean<Any>

    @POST
    suspend fun attention(@Url url: String, @Body body: RequestBody): BaseBean<Any>

    @POST
    suspend fun updatePrise(@Url url: String, @Body body: RequestBody): BaseBean<Any>

    /**
     * Search results come as AddFriendResultBean pages. getRecommendUser below returns a bare
     * list.
     */
    @GET
    suspend fun getFriendSearch(
        @Url url: String,
        @QueryMap map: MutableMap<String, Any>
    ): BaseBean<ListResponseBean<ArrayList<AddFriendResultBean>>>

    @GET
    suspend fun getRecommendUser(@Url url: String): BaseBean<ArrayList<SCAttentionRecommendBean>>

    /**
     * Buying VIP returns a PayBean. The VIP status queries above only return Booleans.
     */
    @POST
    suspend fun buyVip(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<PayBean>

    @GET
    suspend fun getPrepareEvaluated(
        @Url api: String,
    ): BaseBean<PrepareEvaluated>


    @POST
    suspend fun greet(@Url url: String, @Body body: RequestBody): BaseBean<GreetBean>

    @POST
    suspend fun cancelMatch(
        @Url url: String,
    ): BaseBean<Any>

    /**
     * times is a String with default "1", so omitting it sends times=1. A caller counting polls as
     * an Int must convert it.
     */
    @GET
    suspend fun pollingMatch(
        @Url url: String,
        @Query("matchId") matchId: String,
        @Query("times") times: String = "1"
    ): BaseBean<MatchUserInfoBean>

    /**
     * Returns MatchUserInfoBean, the same type as pollingMatch, so both replies decode alike.
     */
    @GET
    suspend fun startCallUserInfo(
        @Url url: String
    ): BaseBean<MatchUserInfoBean>

    /**
     * startMatch returns a String payload. pollingMatch takes a String matchId.
     */
    @POST
    suspend fun startMatch(
        @Url api: String,
        @Body body: RequestBody
    ): BaseBean<String>


    @POST
    suspend fun merchantCreateOrder(
        @Url api: String,
    ): BaseBean<MerchantCreateOrderBean>

    /**
     * The recommend call returns a bare ArrayList of PartyCommendBean, while getPartySearch
     * returns pages of that type. getPartyHot and getPartyNewest return pages of PartyBean.
     */
    @GET
    suspend fun getPartyRecommend(@Url api: String): BaseBean<ArrayList<PartyCommendBean>>

    @GET
    suspend fun getPartyHot(@Url api: String): BaseBean<ListResponseBean<ArrayList<PartyBean>>>


    @GET
    suspend fun getPartyNewest(@Url api: String): BaseBean<ListResponseBean<ArrayList<PartyBean>>>

    /**
     * Name has no default, so every search call must supply one.
     */
    @GET
    suspend fun getPartySearch(@Url api: String,@Query("Name") name:String): BaseBean<ListResponseBean<ArrayList<PartyCommendBean>>>

}
