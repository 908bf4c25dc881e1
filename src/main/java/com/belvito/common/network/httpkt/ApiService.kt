/*
 * Declares the app's HTTP endpoints as one Retrofit interface. Retrofit builds its implementation
 * at runtime, and every method returns an RxJava3 Single that emits one decoded response or an
 * error. Three request styles appear. In the first, the caller supplies the URL through @Url and
 * calls it with GET, or with POST and a prebuilt RequestBody. In the second, a fixed
 * "appapi/?service=..." path is posted with its @FieldMap as a form-encoded body. In the third, a
 * fixed path gets a @QueryMap appended to its query string. The interface holds no state, so calls
 * are independent and need no order. Each subscription to a returned Single sends a fresh request.
 */
package com.belvito.common.network.httpkt

import com.belvito.common.bean.AIAutoShareBean
import com.belvito.common.bean.AIQueryUserBean
import com.belvito.common.bean.AIRecordBean
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.common.bean.AIUserInfoBean
import com.belvito.common.bean.AIUserListBean
import com.belvito.common.bean.ActivationCodeGoodsBean
import com.belvito.common.bean.AddFriendResultBean
import com.belvito.common.bean.AgentSummaryBean
import com.belvito.common.bean.AiCustomerBean
import com.belvito.common.bean.AiSearchGroupBean
import com.belvito.common.bean.AiSearchUserBean
import com.belvito.common.bean.AppUrlBean
import com.belvito.common.bean.ApprenticeReviewNumBean
import com.belvito.common.bean.AttentionBean
import com.belvito.common.bean.AwaitConfirmBean
import com.belvito.common.bean.BankCardListBean
import com.belvito.common.bean.BindCodeInfoBean
import com.belvito.common.bean.BrowseUserBean
import com.belvito.common.bean.BrowsingRecordBean
import com.belvito.common.bean.ChooseLogisticsBean
import com.belvito.common.bean.CirOptionBean
import com.belvito.common.bean.CommonAdBean
import com.belvito.common.bean.ConfirmBean
import com.belvito.common.bean.CountCreateOrderBean
import com.belvito.common.bean.CountPackMoneyBean
import com.belvito.common.bean.CouponBean
import com.belvito.common.bean.CreateChatBean
import com.belvito.common.bean.DaoNetPayBean
import com.belvito.common.bean.DiscountPointsExchangeBean
import com.belvito.common.bean.DividendPlanBean
import com.belvito.common.bean.DomainAdherentsBean
import com.belvito.common.bean.DomainClassifyBean
import com.belvito.common.bean.DomainGoodsBean
import com.belvito.common.bean.DomainGoodsDetailBean
import com.belvito.common.bean.DomainOrderBean
import com.belvito.common.bean.DomainPayBean
import com.belvito.common.bean.DomainPayChannelBean
import com.belvito.common.bean.DomainPrepareBean
import com.belvito.common.bean.DomainRankBean
import com.belvito.common.bean.EquityImgBean
import com.belvito.common.bean.ExchangeCalenderBean
import com.belvito.common.bean.ExchangePackBean
import com.belvito.common.bean.FaceEvaluateBean
import com.belvito.common.bean.FaceIsAnswerBean
import com.belvito.common.bean.FaceResultBaseBean
import com.belvito.common.bean.FaceResultStatusBean
import com.belvito.common.bean.FaceVerifyBean
import com.belvito.common.bean.FamilyTabBean
import com.belvito.common.bean.FilterAreaBean
import com.belvito.common.bean.FreightTemplateBean
import com.belvito.common.bean.GiftListBean
import com.belvito.common.bean.GiftMembershipBean
import com.belvito.common.bean.GinkgoRecordBean
import com.belvito.common.bean.GoodsElementEffectBean
import com.belvito.common.bean.GoodsPercentBean
import com.belvito.common.bean.HomeBean
import com.belvito.common.bean.HomeMyCustomBean
import com.belvito.common.bean.HomeMyCustomInfoBean
import com.belvito.common.bean.HomeShopBean
import com.belvito.common.bean.IndexSetting
import com.belvito.common.bean.InfoByCodeBean
import com.belvito.common.bean.InteractionVo
import com.belvito.common.bean.LatelyForwardBean
import com.belvito.common.bean.LinkAccountBean
import com.belvito.common.bean.LiveBean
import com.belvito.common.bean.LiveReportBean
import com.belvito.common.bean.LiveRobotBean
import com.belvito.common.bean.MallEvaluateBean
import com.belvito.common.bean.MallEvaluateRecommendBean
import com.belvito.common.bean.MallEvaluateResultBean
import com.belvito.common.bean.MallEvaluateResultPackageBean
import com.belvito.common.bean.MeetBean
import com.belvito.common.bean.MeetMessageNumBean
import com.belvito.common.bean.MemberManagerBean
import com.belvito.common.bean.MerchantDataBean
import com.belvito.common.bean.MerchantScanCodeToShipBean
import com.belvito.common.bean.MerchantWriteOffBean
import com.belvito.common.bean.MineBean
import com.belvito.common.bean.MineToolsBean
import com.belvito.common.bean.MineWalletBean
import com.belvito.common.bean.MyActivationCodeBean
import com.belvito.common.bean.MyAssetsBean
import com.belvito.common.bean.MyCountBean
import com.belvito.common.bean.MyWalletBean
import com.belvito.common.bean.NearbyUserBean
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.bean.NewsListBean
import com.belvito.common.bean.OpenCountBean
import com.belvito.common.bean.OperatingEquityBean
import com.belvito.common.bean.OperationsAssistantBean
import com.belvito.common.bean.OrderCenterBean
import com.belvito.common.bean.OrderCenterGoodsBean
import com.belvito.common.bean.OrderCenterRecordBean
import com.belvito.common.bean.OrderSearchUserBean
import com.belvito.common.bean.OrderTipsBean
import com.belvito.common.bean.PartyRecommend
import com.belvito.common.bean.PartyRoomInfo
import com.belvito.common.bean.PartyRoomUser
import com.belvito.common.bean.PartyThemes
import com.belvito.common.bean.PensionBean
import com.belvito.common.bean.PensionCenterUserBean
import com.belvito.common.bean.PensionDataBean
import com.belvito.common.bean.PerformanceDetailList
import com.belvito.common.bean.PhysicalCounterBean
import com.belvito.common.bean.ProfitTypeBean
import com.belvito.common.bean.PvGoodsBean
import com.belvito.common.bean.PvPackBean
import com.belvito.common.bean.RechargeChannelBean
import com.belvito.common.bean.RechargeInfoBean
import com.belvito.common.bean.RechargeRecordBean
import com.belvito.common.bean.RechargeResultBean
import com.belvito.common.bean.RecommendFateBean
import com.belvito.common.bean.ScanAddressBean
import com.belvito.common.bean.ScenePdfBean
import com.belvito.common.bean.SearchPackBean
import com.belvito.common.bean.ShopDetailCoupon
import com.belvito.common.bean.ShoppingCardBean
import com.belvito.common.bean.SignInfoBean
import com.belvito.common.bean.SignRecordBean
import com.belvito.common.bean.SingleGoodsCodeBean
import com.belvito.common.bean.SingleGoodsCodeRecordBean
import com.belvito.common.bean.SkinProfileBean
import com.belvito.common.bean.SkinProfileRecordBean
import com.belvito.common.bean.SocialIndex
import com.belvito.common.bean.SocialUserList
import com.belvito.common.bean.StoreInfoBean
import com.belvito.common.bean.StoreInfoWriteBean
import com.belvito.common.bean.SwitchSceneBean
import com.belvito.common.bean.Topic
import com.belvito.common.bean.TransactionDetailsBean
import com.belvito.common.bean.TransactionDetailsListBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.bean.UserCenterGoodsBean
import com.belvito.common.bean.UserCouponVo
import com.belvito.common.bean.UserInfoByCodeBean
import com.belvito.common.bean.UserOrderBean
import com.belvito.common.bean.UserOrderDetailBean
import com.belvito.common.bean.VerifyStatusBean
import com.belvito.common.bean.VideoProgress
import com.belvito.common.bean.VipBean
import com.belvito.common.bean.VisitorRecordBean
import com.belvito.common.bean.WarehouseToShipBean
import com.belvito.common.bean.WithdrawTipBean
import com.belvito.common.bean.XiuDiamondBean
import com.belvito.common.bean.bear.BeanTechnicianManagerBean
import com.belvito.common.bean.bear.BeanTechnicianOrderBean
import com.belvito.common.bean.bear.BearCodeBean
import com.belvito.common.bean.bear.BearHomeBean
import com.belvito.common.bean.bear.BearInfoBean
import com.belvito.common.bean.bear.BearMyAccountBean
import com.belvito.common.bean.bear.BearMyAccountCardBean
import com.belvito.common.bean.bear.BearRecommendGoodsBean
import com.belvito.common.bean.bear.BearReserveRecordBean
import com.belvito.common.bean.bear.BearReserveRecordDetailBean
import com.belvito.common.bean.bear.BearSaveInfoBean
import com.belvito.common.bean.bear.BearScanCodeBean
import com.belvito.common.bean.bear.BearTechnicianDetailBean
import com.belvito.common.bean.bear.BearTechnicianListBean
import com.belvito.common.bean.bear.TechnicianReserveBean
import com.belvito.common.bean.customize.CustomizeHomeList
import com.belvito.common.bean.customize.CustomizeHomeListBean
import com.belvito.common.bean.customize.CustomizePackageRecommendList
import com.belvito.common.bean.customize.CustomizeStatusBean
import com.belvito.common.bean.customize.PackageDetailBean
import com.belvito.common.bean.customize.PrepareEvaluated
import com.belvito.common.bean.factory.AgentListBean
import com.belvito.common.bean.factory.CreateOutgoingOrderBean
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.bean.factory.FactoryChooseGoodsBean
import com.belvito.common.bean.factory.FactoryDialogGoodsInfoBean
import com.belvito.common.bean.factory.FactoryGoodsByDateBean
import com.belvito.common.bean.factory.FactoryHomeDataBean
import com.belvito.common.bean.factory.FactoryScanCodeDetailBean
import com.belvito.common.bean.factory.OutgoingGoodsBean
import com.belvito.common.bean.factory.OutgoingOrderDetailBean
import com.belvito.common.bean.factory.OutgoingRecordBean
import com.belvito.common.bean.factory.ScanResult
import com.belvito.common.bean.factory.SkuScanDetail
import com.belvito.common.bean.factory.SpecialShopList
import com.belvito.common.bean.factory.SpecialsBean
import com.belvito.common.bean.factory.SpecialsDetail
import com.belvito.common.bean.factory.UserOrderIncentiveConfirm
import com.belvito.common.bean.factory.WareHouseListBean
import com.belvito.common.bean.factory.WarehouseRecordDateBean
import com.belvito.common.bean.fang.FangRecommendTechBean
import com.belvito.common.bean.fang.FangScanCodeBean
import com.belvito.common.bean.fang.FangTechManagerBean
import com.belvito.common.bean.fang.FangTechRecordBean
import com.belvito.common.bean.fang.FangTechVerifyBean
import com.belvito.common.bean.fang.SelectServiceBean
import com.belvito.common.bean.fang.TechHomePathBean
import com.belvito.common.bean.fang.TechInfoByCodeBean
import com.belvito.common.bean.fang.TechMineBean
import com.belvito.common.bean.home.ADFriendBean
import com.belvito.common.bean.home.BlackListBean
import com.belvito.common.bean.home.DynamicCommentBean
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.GreetBean
import com.belvito.common.bean.home.ImMatchUserInfoBean
import com.belvito.common.bean.home.MatchUserInfoBean
import com.belvito.common.bean.home.UserStatusBean

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface ApiService {

    //修缘首页
    @GET
    fun getMatchUserInfo(@Url url: String): Single<MatchUserInfoBean>

    /**
     * 系统推荐
     */
    @GET
    fun systemRecommend(@Url url: String): Single<MatchUserInfoBean>


    @GET
    fun getUserStatus(@Url url: String, @QueryMap map: Map<String, String>): Single<UserStatusBean>

    //资料是否已完善
    @GET
    fun isCompleteUserInfo(@Url url: String): Single<Boolean>

    /**
     * The caller passes the whole URL. A relative URL is resolved against the Retrofit base URL,
     * and an absolute one replaces the base URL entirely.
     */
    @GET
    fun getRecommendFate(@Url url: String): Single<RecommendFateBean>

    /**
     * This has the same URL-only GET shape as getRecommendFate, but the response is decoded into a
     * MutableList. The body must therefore be list-shaped for the converter, and an empty list is
     * a possible result.
     */
    @GET
    fun getTodayFate(@Url url: String): Single<MutableList<RecommendFateBean>>

    /**
     * VIP
     */
    @GET
    fun queryVipStatus(@Url url: String): Single<Boolean>

    //打招呼
    @POST
    fun greet(@Url url: String, @Body body: RequestBody): Single<GreetBean>

    /**
     * 获取索引设置
     */
    @GET
    fun indexSetting(@Url url: String): Single<IndexSetting>

    //上报匹配成功事件
    @POST
    fun reportMatchSuccess(@Url url: String): Single<Any>

    //上报匹配失败事件
    @POST
    fun reportMatchFailure(@Url url: String): Single<Any>

    //上报匹配结束事件
    @POST
    fun reportMatchEnd(@Url url: String): Single<Any>

    /**
     * 关注
     */
    @POST
    fun attention(@Url url: String, @Body body: RequestBody): Single<Any>

    /**
     * 取消关注
     */
    @POST
    fun cancelAttention(@Url url: String, @Body body: RequestBody): Single<Any>

    /**
     * This is the URL-driven GET overload of getNumsXiuDiamond. The overload further down posts a
     * form to the fixed LiveGift.c service instead. Kotlin picks between them by argument type: a
     * String here, a Map there.
     */
    @GET
    fun getNumsXiuDiamond(@Url url: String): Single<XiuDiamondBean>

    /**
     * 关注列表
     */
    @GET
    fun getSocialIndex(@Url url: String): Single<SocialIndex>


    /**
     * The URL is the only input, so any query has to be encoded into it already. The decoded type
     * PartyRoomInfo is shared with getPartyRoomInfo and enterCheck.
     */
    @GET
    fun hostPartyRoomInfo(@Url url: String): Single<PartyRoomInfo>

    /**
     * This is a plain GET with no query or body parameters. The response is decoded as
     * PartyRecommend, so the caller controls the request only through the URL string.
     */
    @GET
    fun partyRecommend(@Url url: String): Single<PartyRecommend>

    /**房间主题列表 */
    @GET
    fun partyThemes(@Url url: String): Single<PartyThemes>

    //请求房间人员列表
    @GET
    fun getPartyRoomUserList(
            @Url url: String,
            @QueryMap map: Map<String, String>
    ): Single<PartyRoomUser>

    //用户卡包列表
    @GET
    fun userCard(
            @Url url: String,
            @QueryMap map: Map<String, String>
    ): Single<SocialUserList>

    @POST
    fun enterPartyRoom(@Body body: RequestBody, @Url url: String): Single<String>

    /**
     * This mirrors enterPartyRoom: the arguments go body first, then URL, and the String result
     * depends on the converter. Retrofit adds no form or query encoding.
     */
    @POST
    fun exitPartyRoom(@Body body: RequestBody, @Url url: String): Single<String>

    /**
     * This is a POST with no body parameter. Retrofit still attaches an empty request body,
     * because OkHttp requires a body for POST.
     */
    @POST
    fun closePartyRoom(@Url url: String): Single<String>

    /**
     * This is a bodyless POST like closePartyRoom, but the response is decoded as Boolean. The
     * configured converter must be able to read the body as a boolean value, or the Single errors.
     */
    @POST
    fun openPartyNotify(@Url url: String): Single<Boolean>

    /**
     * This is the counterpart of openPartyNotify, with the same bodyless POST and Boolean result.
     */
    @POST
    fun closePartyNotify(@Url url: String): Single<Boolean>

    /**
     * This GET's response is decoded as a String. Whether the raw text arrives, or a value parsed
     * out of it, depends on the converter registered on the Retrofit instance.
     */
    @GET
    fun getPartyNotice(@Url url: String): Single<String>

    /**
     * Arguments go body first, then URL, unlike greet, attention and cancelAttention, which take
     * the URL first. Swapping them at a call site fails to compile, since the types differ.
     */
    @POST
    fun changeAnnouncement(@Body body: RequestBody, @Url url: String): Single<String>

    /**
     * This uses the same body-then-URL POST and String result as enterPartyRoom and
     * changeAnnouncement. Whatever the new room needs must already be in the RequestBody.
     */
    @POST
    fun createPartyRoom(@Body body: RequestBody, @Url url: String): Single<String>

    //更新消息数量
    @POST
    fun updateRoomMsgCount(@Body body: RequestBody, @Url url: String): Single<Boolean>

    //进入上麦
    @POST
    fun enterCheck(@Body body: RequestBody, @Url url: String): Single<PartyRoomInfo>

    //开启连麦
    @POST
    fun openChatFrame(@Body body: RequestBody, @Url url: String): Single<Boolean>

    //用户下麦
    @POST
    fun sealContainer(@Body body: RequestBody, @Url url: String): Single<Boolean>

    //踢人
    @POST
    fun kicking(@Body body: RequestBody, @Url url: String): Single<Boolean>

    //编辑更新定位信息
    @POST
    fun updateLocationInfo(@Body body: RequestBody, @Url url: String): Single<Boolean>

    /**
     * This is a GET with extra query entries from params. GiftListBean is also produced by the
     * URL-only getIMGiftList and the form-encoded getLiveGiftList, so three request styles feed
     * the same model.
     */
    @GET
    fun partyGiftList(@Url url: String, @QueryMap params: Map<String, String>): Single<GiftListBean>

    //用户奖励添加/提现
    @POST
    fun userOrderIncentiveAdd(@Body body: RequestBody, @Url url: String): Single<String>

    //用户奖励添加/提现
    @POST
    fun userOrderIncentiveConfirm(@Body body: RequestBody, @Url url: String): Single<UserOrderIncentiveConfirm>

    /** 推荐页面--icon区域标签 */
    @GET
    fun getTopicList(@Url url: String, @QueryMap map: Map<String, String>): Single<Topic>

    /** 优惠券商品消费明细 */
    @GET("appapi/?service=Wrapgoods.Youhui")
    fun packageCoupon(@QueryMap map: Map<String, Any>): Single<ShopDetailCoupon>

    /**
     * The URL comes first, then the query map, which keeps Retrofit's ordering rule. Each entry is
     * appended as key=value, and the response is decoded as GiftDetailBean.
     */
    @GET
    fun factoryShopDetail(@Url url: String, @QueryMap map: Map<String, String>): Single<GiftDetailBean>

    /**
     * This has the same URL-plus-query-map shape as factoryShopDetail, decoded into SkuScanDetail.
     */
    @GET
    fun factorySkuScanDetail(@Url url: String, @QueryMap map: Map<String, String>): Single<SkuScanDetail>

    @GET
    fun getH5AD(@Url url: String, @Query("aDTransId") aDTransId: String): Single<Any>

    /**
     * This is the only method here without parameters. It always requests api/config resolved
     * against the base URL, so changing the base URL changes where the list of AppUrlBean comes
     * from.
     */
    @GET("api/config")
    fun getAppUrlConfig(): Single<MutableList<AppUrlBean>>

    /**
     * This is a body-then-URL POST with a Boolean result, the same shape as the party-room calls
     * above.
     */
    @POST
    fun deleteSkuObj(@Body body: RequestBody, @Url url: String): Single<Boolean>

    //工厂专场详情
    @GET
    fun specialDetail(@Url url: String): Single<SpecialsDetail>

    //工厂专场列表
    @GET
    fun specialList(@Url url: String): Single<MutableList<SpecialsBean>>

    //出货工厂专场商品列表
    @GET
    fun specialShopList(@Url url: String, @QueryMap params: Map<String, String>): Single<SpecialShopList>

    /**
     * 首页-排行prod
     */
    @FormUrlEncoded
    @POST("appapi/?service=Ad.R")
    fun getAdCommonData(@FieldMap params: Map<String, Any>): Single<MutableList<CommonAdBean>>

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("appapi/?service=Home01.I")
    fun getHomeData(@FieldMap params: Map<String, Any>): Single<HomeBean>

    /**
     * 家族
     */
    @FormUrlEncoded
    @POST("appapi/?service=BelviToHome.G")
    fun getFamilyTabData(@FieldMap params: Map<String, Any>): Single<FamilyTabBean>

    /**
     * 首页 —— 直播间列表数据
     */
    @FormUrlEncoded
    @POST("appapi/?service=Home01.L")
    fun getHomeLiveData(@FieldMap params: Map<String, Any>): Single<LiveBean>

    /**
     * 我的 -- 钱包详情
     */
    @FormUrlEncoded
    @POST("appapi/?service=MyPurse.I")
    fun getWalletData(@FieldMap params: Map<String, Any>): Single<MineWalletBean>

    /**
     * 我的 -- 主页数据
     */
    @FormUrlEncoded
    @POST("appapi/?service=Home05.M")
    fun getMineData(@FieldMap params: Map<String, Any>): Single<MineBean>

    /**
     * 我的 -- 工具顺序数据
     */
    @FormUrlEncoded
    @POST("appapi/?service=Tool.G")
    fun getMyToolsData(@FieldMap params: Map<String, Any>): Single<MineToolsBean>

    /**
     * 我的 -- 更新工具顺序
     */

    @FormUrlEncoded
    @POST("appapi/?service=Tool.S")
    fun saveMyTools(@FieldMap params: Map<String, Any>): Single<Any?>

    /**
     * 我的 -- 最近访客
     */

    @FormUrlEncoded
    @POST("appapi/?service=Visitor.L")
    fun getVisitorRecordList(@FieldMap params: Map<String, Any>): Single<MutableList<VisitorRecordBean>>

    /**
     * 查看谁看过我 -- 最近访客
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserOption.T")
    fun reportStatus(@FieldMap params: Map<String, Any>): Single<Any?>

    /**
     * 我的 -- 我的vip
     */
    @FormUrlEncoded
    @POST("appapi/?service=MyVip.M")
    fun getVipData(@FieldMap params: Map<String, Any>): Single<VipBean>

    /**
     * 我的 -- 获取扫码地址地址
     */
    @FormUrlEncoded
    @POST("appapi/?service=Public.distAddress")
    fun scanAddress(@FieldMap params: Map<String, Any>): Single<ScanAddressBean>

    /**
     * 我的 -- 我的爆照
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserOption.S")
    fun lookMeCount(@FieldMap params: Map<String, Any>): Single<MeetMessageNumBean>

    /**
     * 我的 -- 扫码后充值
     */
    @FormUrlEncoded
    @POST("appapi/?service=Recharges.A")
    fun getRechargeChannel(@FieldMap params: Map<String, Any>): Single<RechargeChannelBean>

    /**
     * 我的 -- 扫码后获取可充值金额列表
     */
    @FormUrlEncoded
    @POST("appapi/?service=Recharge.g")
    fun getRechargeInfo(@FieldMap params: Map<String, Any>): Single<RechargeInfoBean>

    /**
     * 我的 -- 扫码后获取充值订单支付后接口
     */
    @FormUrlEncoded
    @POST("appapi/?service=Recharges.D")
    fun getRechargeResult(@FieldMap params: Map<String, Any>): Single<RechargeResultBean>

    /**
     * 我的 -- 我的积分
     */
    @FormUrlEncoded
    @POST("appapi/?service=MySettle.S")
    fun getWithdrawTipData(@FieldMap params: Map<String, Any>): Single<WithdrawTipBean>

    /**
     * 我的 -- 我的会员卡
     */
    @FormUrlEncoded
    @POST("appapi/?service=Cardactivity.MyCard")
    fun getShoppingCardList(@FieldMap params: Map<String, Any>): Single<ShoppingCardBean>

    /**
     * 我的 -- 我的账户
     */
    @FormUrlEncoded
    @POST("appapi/?service=MyAsset.A")
    fun getMyAssetsData(@FieldMap params: Map<String, Any>): Single<MyAssetsBean>

    /**
     * 主页 -- 配置
     */
    @FormUrlEncoded
    @POST("appapi/?service=Home02.G")
    fun getMyCustomHomeData(@FieldMap params: Map<String, Any>): Single<HomeShopBean>

    /**
     * 主页 -- 配置
     */
    @FormUrlEncoded
    @POST("appapi/?service=Home02.U")
    fun getMyCustomData(@FieldMap params: Map<String, Any>): Single<HomeMyCustomBean>

    /**
     * 主页 -- 签到
     */
    @FormUrlEncoded
    @POST("appapi/?service=Meeting.u")
    fun getSignInfo(@FieldMap params: Map<String, Any>): Single<SignInfoBean>

    /**
     * 主页 -- 配置
     */
    @FormUrlEncoded
    @POST("appapi/?service=Home02.S")
    fun modifyUserInfo(@FieldMap params: Map<String, Any>): Single<HomeMyCustomInfoBean>


    /**
     * Retrofit writes each params entry into the body as a percent-encoded key=value pair, joined
     * with &. It sends the body as application/x-www-form-urlencoded to the base URL plus
     * appapi/?service=ShoppeUser.g. For example, mapOf("page" to 1) becomes the body page=1, while
     * the service stays in the URL's query string.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ShoppeUser.g")
    fun giftMembership(@FieldMap params: Map<String, Any>): Single<GiftMembershipBean>

    /**
     * 到店 -- 会员管理
     */
    @FormUrlEncoded
    @POST("appapi/?service=ShoppeUser.S")
    fun getMemberManagerData(@FieldMap params: Map<String, Any>): Single<MemberManagerBean>

    /**
     * The response is decoded into a MutableList of BankCardListBean, so an empty array yields an
     * empty list rather than an error.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Account.List")
    fun getBankCardList(@FieldMap params: Map<String, Any>): Single<MutableList<BankCardListBean>>

    /**
     * The result is Any, so no typed model is decoded. The Single still errors on HTTP or
     * conversion failure, which is what callers can react to.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Account.AddAccount")
    fun addBankCard(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This has the same untyped contract as addBankCard. Everything the server needs has to be in
     * params, since the method adds nothing of its own.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Account.DelAccount")
    fun deleteBankCard(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This posts to Account.SetFenhong. Only the service string decides what the server does,
     * whatever the method name suggests.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Account.SetFenhong")
    fun setDefBankCard(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * 到店 -- 主页数据
     */
    @FormUrlEncoded
    @POST("appapi/?service=ShopHome.H")
    fun getMerchantData(@FieldMap params: Map<String, Any>): Single<MerchantDataBean>

    //添加评论
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsComment.C")
    fun addComment(@FieldMap params: Map<String, Any>): Single<DynamicCommentBean>

    //添加回复
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsComment.C")
    fun addReplyComment(@FieldMap params: Map<String, Any>): Single<DynamicCommentBean.CommentItemListBean>

    //动态详情
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsDetail.D")
    fun getMomentDetailData(@FieldMap params: Map<String, Any>): Single<GraphicDetailBean>

    //删除个人图文
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsOperation.D")
    fun deleteDynamic(@FieldMap params: Map<String, Any>): Single<Any>

    //删除评论
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsComment.D")
    fun deleteComment(@FieldMap params: Map<String, Any>): Single<Any>

    //个人图文列表
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsLists.L")
    fun getMomentListByUserId(@FieldMap params: Map<String, Any>): Single<MutableList<GraphicDetailBean>>

    //个人点赞列表
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsList.l")
    fun getMomentListByUserId1(@FieldMap params: Map<String, Any>): Single<MutableList<GraphicDetailBean>>

    //个人动态列表
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsLists.L")
    fun getMomentListByUserId2(@FieldMap params: Map<String, Any>): Single<MutableList<GraphicDetailBean>>

    //查询消息数量
    @FormUrlEncoded
    @POST("appapi/?service=UserOption.H")
    fun getMomentNotifyList(@FieldMap params: Map<String, Any>): Single<MutableList<InteractionVo>>

    /*服务订单*/
    @FormUrlEncoded
    @POST("appapi/?service=OrderList.L")
    fun getUserOrderList(@FieldMap params: Map<String?, Any?>): Single<MutableList<UserOrderBean>>

    /*服务订单详情*/
    @FormUrlEncoded
    @POST("appapi/?service=OrderDetail.L")
    fun getOrderDetail(@FieldMap params: Map<String?, Any?>): Single<UserOrderDetailBean>

    /*商家-我的订单*/
    @FormUrlEncoded
    @POST("appapi/?service=SellerOrderList.L")
    fun getMerchantOrderList(@FieldMap params: Map<String?, Any?>): Single<MutableList<UserOrderBean>>

    /*商家-扫码发货*/
    @FormUrlEncoded
    @POST("appapi/?service=OrderScan.S")
    fun merchantScanGetGoodsInfo(@FieldMap params: Map<String?, Any?>): Single<MerchantScanCodeToShipBean>

    @FormUrlEncoded
    @POST("appapi/?service=OrderScan.C")
    fun replenishmentCode(@FieldMap params: Map<String?, Any?>): Single<PhpBaseBean<Any?>?>

    /*商家-取消订单*/
    @FormUrlEncoded
    @POST("appapi/?service=OrderCancel.S")
    fun merchantWriteOff(@FieldMap params: Map<String?, Any?>): Single<MerchantWriteOffBean>

    /**
     * This calls the same OrderCancel.S service as merchantWriteOff. The only difference is the
     * decoded type: here it is the nullable PhpBaseBean wrapper around MerchantWriteOffBean. A
     * caller picks this version when it needs the wrapper rather than the bare bean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=OrderCancel.S")
    fun merchantWriteOff1(@FieldMap params: Map<String?, Any?>): Single<PhpBaseBean<MerchantWriteOffBean>?>

    /*商家-历史订单详情*/
    @FormUrlEncoded
    @POST("appapi/?service=SellerOrderDetail.L")
    fun getMerchantOrderDetail(@FieldMap params: Map<String?, Any?>): Single<UserOrderDetailBean>

    /*图文-发布图文*/
    @FormUrlEncoded
    @POST("appapi/?service=Dynamics.S")
    fun releaseDynamic(@FieldMap params: Map<String?, Any?>): Single<Any>

    /*首页--圈子筛选标签*/
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsOperation.o")
    fun getCirOption(@FieldMap params: Map<String?, Any?>): Single<MutableList<CirOptionBean>>

    /**
     * As with the other Map<String?, Any?> methods, the nullable types compile, but a null key or
     * value still fails inside Retrofit before any request is sent.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Xfyl.T")
    fun getPensionData(@FieldMap params: Map<String?, Any?>): Single<PensionDataBean>

    /*申请领取*/
    @FormUrlEncoded
    @POST("appapi/?service=Xfyl.R")
    fun openAccount(@FieldMap params: Map<String?, Any?>): Single<Any>

    /*获取领取报告*/
    @FormUrlEncoded
    @POST("appapi/?service=Xfyl.S")
    fun getPensionStatus(@FieldMap params: Map<String?, Any?>): Single<PensionBean>

    //资金流水明细
    @FormUrlEncoded
    @POST("appapi/?service=MyWallet.W")
    fun getMyWalletData(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<MyWalletBean>>

    /**
     * The service string here is method-style (Buyer.getGoodsVisitRecord) rather than a short
     * suffix letter. It is sent exactly as written, so spelling and case must match what the
     * server expects.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Buyer.getGoodsVisitRecord")
    fun getBuyerGoodsRecord(@FieldMap params: Map<String, Any>): Single<MutableList<BrowsingRecordBean>>

    //申请入驻
    @FormUrlEncoded
    @POST("appapi/?service=Shop.ShopApply")
    fun applyShop(@FieldMap params: Map<String, Any>): Single<Any>

    //获取用户信息
    @FormUrlEncoded
    @POST("appapi/?service=Home05.U")
    fun getUserInfo(@FieldMap params: Map<String, Any>): Single<NewUserInfoBean>

    /**
     * 专区-入场首页
     */
    @FormUrlEncoded
    @POST("appapi/?service=CustomizeZhuanqu.L")
    fun customizeHomeList(@FieldMap params: Map<String, Any>): Single<MutableList<CustomizeHomeList>>

    /**
     * List方式专区-入场首页
     */
    @FormUrlEncoded
    @POST("appapi/?service=CustomizeZhuanqu.L")
    fun customizeHomeList1(@FieldMap params: Map<String, Any>): Single<MutableList<CustomizeHomeListBean>>

    /**
     * 专场-专区类型
     */
    @FormUrlEncoded
    @POST("appapi/?service=PackageGoods.L")
    fun getUniversalGoodsList(@FieldMap params: Map<String, Any>): Single<MutableList<UniversalGoodsBean>>


    /**
     * 专区 - 专场推荐
     */
    @FormUrlEncoded
    @POST("appapi/?service=CustomizePackageLists.L")
    fun getCustomizedData(@FieldMap params: Map<String, Any>): Single<MutableList<UniversalGoodsBean>>

    /**
     * 专区-单专区场推荐
     */
    @FormUrlEncoded
    @POST("appapi/?service=CustomizePackageList.L")
    fun recommendPackages(@FieldMap params: Map<String, Any>): Single<MutableList<CustomizePackageRecommendList>>

    /**
     * 专区-单专区场推荐
     */
    @FormUrlEncoded
    @POST("appapi/?service=CustomizePackageSearch.S")
    fun getGoodsPackList(@FieldMap params: Map<String, Any>): Single<SearchPackBean>

    //首页专区 - 是否评估
    @FormUrlEncoded
    @POST("appapi/?service=CustomizeZhuanquDetail.S")
    fun isEvaluated(@FieldMap params: Map<String, Any>): Single<CustomizeStatusBean>

    //首页专区 - 评估准备题目
    @FormUrlEncoded
    @POST("appapi/?service=CustomizeZhuanquDetail.D")
    fun getPrepareEvaluated(@FieldMap params: Map<String, Any>): Single<PrepareEvaluated>

    //首页专区 - 提交评估结果
    @FormUrlEncoded
    @POST("appapi/?service=CustomizeZhuanquSub.S")
    fun commitMallEvaluation(@FieldMap params: Map<String, Any>): Single<Any?>

    //首页专区 - 评估结果详情
    @FormUrlEncoded
    @POST("appapi/?service=CustomizeZhuanquTopic.L")
    fun getMallEvaluationDetail(@FieldMap params: Map<String, Any>): Single<MallEvaluateBean>

    //首页专区 - 商城评估数据
    @FormUrlEncoded
    @POST("appapi/?service=CustomizeZhuanquUser.A")
    fun getMallEvaluationResult(@FieldMap params: Map<String, Any>): Single<MallEvaluateResultPackageBean>

    //首页专区 - 商城推荐数据
    @FormUrlEncoded
    @POST("appapi/?service=CustomizeZhuanquPackage.S")
    fun getMallEvaluationRecommend(@FieldMap params: Map<String, Any>): Single<MallEvaluateRecommendBean>

    //首页专区 - 投资入驻信息
    @FormUrlEncoded
    @POST("appapi/?service=YunnanZhuanset.S")
    fun commitInvest(@FieldMap params: Map<String, Any>): Single<Any?>

    /**
     * This decodes a single DomainRankBean. getDomainAdherents shares the SphereUser prefix but
     * uses suffix L and a different result type, so the suffix alone selects the response shape.
     */
    @FormUrlEncoded
    @POST("appapi/?service=SphereUser.B")
    fun getDomainRankData(@FieldMap params: Map<String, Any>): Single<DomainRankBean>


    /**
     * The list is decoded into MyActivationCodeBean. Other AiCustomer services here (U, X, N and
     * V) return other types, so the suffix determines the expected response.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiCustomer.L")
    fun getMyActivationCodeList(@FieldMap params: Map<String, Any>): Single<MutableList<MyActivationCodeBean>>

    //积分转账
    @FormUrlEncoded
    @POST("appapi/?service=Transfer.Z")
    fun transfer(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    /** 获取积分、拥金转账 */
    @FormUrlEncoded
    @POST("appapi/?service=Transfer.S")
    fun getUserInfoByCode(@FieldMap params: Map<String, Any>): Single<UserInfoByCodeBean>

    /**
     * 出货
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsOrder.G")
    fun getAgentInventoryData(@FieldMap params: Map<String?, Any?>): Single<MutableList<FactoryByDateGoodsInfoBean>>

    /**
     * This decodes a single AgentListBean, while getAgentList on AgentsHome.R decodes a list of
     * the same type. Swapping the two would break decoding.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsHome.H")
    fun getAgentHomeData(@FieldMap params: Map<String, Any>): Single<AgentListBean>

    /**
     * 积分扣除
     */
    @FormUrlEncoded
    @POST("appapi/?service=OrderPoint.S")
    fun pointPay(@FieldMap params: Map<String, Any>): Single<Any?>


    /**
     * 会员我的权益--授权解码列表
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiUser.L")
    fun getAIUserList(@FieldMap params: Map<String, Any>): Single<MutableList<AIUserListBean>>

    /** 商家--获取配送方式 */
    @FormUrlEncoded
    @POST("appapi/?service=Seller.S")
    fun getPaymentModeInfo(@FieldMap params: Map<String, Any>): Single<MutableList<ProfitTypeBean>>

    //申请加入微伙伴--扫码后
    @FormUrlEncoded
    @POST("appapi/?service=UserOption.Q")
    fun getFriendSearch(@FieldMap params: Map<String, Any>): Single<ArrayList<AddFriendResultBean>>

    /**
     * The fixed path keeps the service selector in the query string while params travel in the
     * form body, so the server receives both. The result is decoded as ImMatchUserInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserOption.u")
    fun getMatchTaInfo(@FieldMap params: Map<String, Any>): Single<ImMatchUserInfoBean>

    /**
     * The result is untyped Any. Normal completion of the Single is the signal that the request
     * went through.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ImGroup.U")
    fun updateRemarkNick(@FieldMap params: Map<String, Any>): Single<Any>

    //今日推荐--查看为你推荐列表
    @FormUrlEncoded
    @POST("appapi/?service=UserOption.L")
    fun getMeetData(@FieldMap params: Map<String, Any>): Single<ArrayList<MeetBean>>

    //面签历史答题
    @FormUrlEncoded
    @POST("appapi/?service=AicameraAnswer.G")
    fun isAnswer(@FieldMap params: Map<String, Any>): Single<FaceIsAnswerBean>

    //分析数据获取api
    @FormUrlEncoded
    @POST("appapi/?service=AicameraAnswer.D")
    fun getFaceEvaluationData(@FieldMap params: Map<String, Any>): Single<MutableList<FaceEvaluateBean>>

    //分析数据上传api
    @FormUrlEncoded
    @POST("appapi/?service=AicameraAnswer.S")
    fun commitFaceEvaluate(@FieldMap params: Map<String, Any>): Single<Any>

    //面签结果
    @FormUrlEncoded
    @POST("appapi/?service=AicameraResult.G")
    fun getFaceResult(@FieldMap params: Map<String, Any>): Single<FaceResultBaseBean>

    //上传面签结果
    @FormUrlEncoded
    @POST("appapi/?service=FaceAuth.Q")
    fun uploadFaceVerifyResult(@FieldMap params: Map<String, Any>): Single<FaceVerifyBean>

    //上传面签结果
    @FormUrlEncoded
    @POST("appapi/?service=FaceAuth.Q")
    fun uploadFaceVerifyResult1(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<FaceVerifyBean>?>

    /**
     * FaceVerifyBean is also returned by uploadFaceVerifyResult on FaceAuth.Q, so both calls
     * decode into one model. They differ only in the service suffix.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FaceAuth.F")
    fun getFaceVerifyToken(@FieldMap params: Map<String, Any>): Single<FaceVerifyBean>

    /**
     * LivePdf.L here, LivePdf.S and LivePdf.D below, and LivePdf.A in addScenePdfData form one
     * group told apart by suffix. This member decodes ScenePdfBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LivePdf.L")
    fun getScenePdfData(@FieldMap params: Map<String, Any>): Single<ScenePdfBean>

    /**
     * This is the LivePdf.S member of the group, decoded as SwitchSceneBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LivePdf.S")
    fun getSwitchSceneData(@FieldMap params: Map<String, Any>): Single<SwitchSceneBean>

    /**
     * This is the LivePdf.D member. The result is untyped, so only success or error is observed.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LivePdf.D")
    fun deleteScenePdfData(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * The response is decoded as a plain list of strings, with no bean around it. An empty array
     * gives an empty list.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserUpdate.G")
    fun getJobData(@FieldMap params: Map<String, Any>): Single<MutableList<String>>

    //待确认列表
    @FormUrlEncoded
    @POST("appapi/?service=UserCommittee.U")
    fun getAwaitConfirmList(@FieldMap params: Map<String, Any>): Single<ArrayList<AwaitConfirmBean>>

    //确认列表
    @FormUrlEncoded
    @POST("appapi/?service=UserCommittee.L")
    fun getConfirmList(@FieldMap params: Map<String, Any>): Single<ArrayList<ConfirmBean>>

    //确认操作
    @FormUrlEncoded
    @POST("appapi/?service=UserCommittee.A")
    fun confirmAction(@FieldMap params: Map<String, Any>): Single<Any>

    //修改备注
    @FormUrlEncoded
    @POST("appapi/?service=UserCommittee.S")
    fun setRemark(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    //扫码模糊搜索人
    @FormUrlEncoded
    @POST("appapi/?service=UserSearch.q")
    fun getSearchUserData(@FieldMap params: Map<String, Any>): Single<MutableList<AiSearchUserBean>>

    /**
     * 模糊搜索群
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserSearch.G")
    fun getSearchGroupData(@FieldMap params: Map<String, Any>): Single<MutableList<AiSearchGroupBean>>

    // 修缘接力 兑换审核
    @FormUrlEncoded
    @POST("appapi/?service=SphereOption.V")
    fun apprenticeReview(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    // 修缘接力 修缘审核统计
    @FormUrlEncoded
    @POST("appapi/?service=SphereOption.N")
    fun getApprenticeReviewNum(@FieldMap params: Map<String, Any>): Single<ApprenticeReviewNumBean>

    /**
     * This shares the nullable PhpBaseBean<Any?> result with apprenticeReview on the same
     * SphereOption prefix. Callers must check both the wrapper and its content for null.
     */
    @FormUrlEncoded
    @POST("appapi/?service=SphereOption.S")
    fun applyJoinDomain(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    // 修缘接力 非高级会员 默认领域
    @FormUrlEncoded
    @POST("appapi/?service=SphereOption.G")
    fun userIsJoinDomain(@FieldMap params: Map<String, Any>): Single<DomainPrepareBean>

    //用户领域修缘成员列表
    @FormUrlEncoded
    @POST("appapi/?service=SphereUser.L")
    fun getDomainAdherents(@FieldMap params: Map<String, Any>): Single<DomainAdherentsBean>

    //剩余可分配额度
    @FormUrlEncoded
    @POST("appapi/?service=FenIndex.L")
    fun getDividendPlan(@FieldMap params: Map<String, Any>): Single<DividendPlanBean>

    //领域商城分类
    @FormUrlEncoded
    @POST("appapi/?service=SphereGoods.C")
    fun getDomainClassifyList(@FieldMap params: Map<String, Any>): Single<ArrayList<DomainClassifyBean>>

    //领域商品列表
    @FormUrlEncoded
    @POST("appapi/?service=SphereGoods.L")
    fun getDomainGoodsList(@FieldMap params: Map<String, Any>): Single<ArrayList<DomainGoodsBean>>

    //领域商品详情
    @FormUrlEncoded
    @POST("appapi/?service=SphereGoods.D")
    fun getDomainGoodsDetail(@FieldMap params: Map<String, Any>): Single<MutableList<DomainGoodsDetailBean>>

    //领域提交订单
    @FormUrlEncoded
    @POST("appapi/?service=SphereOrder.G")
    fun joinDomainOrder(@FieldMap params: Map<String, Any>): Single<DomainOrderBean>

    /**
     * This decodes a list of DomainPayChannelBean, the same element type getBearPayList returns
     * from MassagePay.G.
     */
    @FormUrlEncoded
    @POST("appapi/?service=SpherePay.G")
    fun joinDomainPayList(@FieldMap params: Map<String, Any>): Single<MutableList<DomainPayChannelBean>>

    //领域支付
    @FormUrlEncoded
    @POST("appapi/?service=SpherePay.D")
    fun joinDomainPay(@FieldMap params: Map<String, Any>): Single<DomainPayBean>

    //领域支付Result
    @FormUrlEncoded
    @POST("appapi/?service=SphereOrder.D")
    fun getDomainPayResult(@FieldMap params: Map<String, Any>): Single<DomainPayBean>

    /**
     * This is the add member of the LivePdf group (see getScenePdfData), with an untyped result.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LivePdf.A")
    fun addScenePdfData(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is AgentsOption.Q with an untyped result. AgentsOption also serves createOutgoingOrder
     * (C) and getOutgoingGoodsList (Y).
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsOption.Q")
    fun agentSign(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * FangUser services in this interface use suffixes C, V, M, L, U, X, O and S. This one and
     * auditTech (V) return untyped results.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangUser.C")
    fun applyBindCode(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is FangUser.V with an untyped result. The whole request content comes from params.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangUser.V")
    fun auditTech(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This uses a method-style service name, Order.goodsOrderPay. The result is the nullable
     * PhpBaseBean wrapper, so a null wrapper must be handled separately from a failed Single.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Order.goodsOrderPay")
    fun balancePay(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    /**
     * This is MassageOption.C, untyped. The same prefix serves getBearHome (H), getBearInfo (Y),
     * getBearMyAccount (U) and getServiceInfo (S), each with its own type.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOption.C")
    fun bearAction(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is AiCustomer.V, returning the nullable PhpBaseBean<Any?> wrapper like the other bind
     * and transfer style calls.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiCustomer.V")
    fun bindActivationCode(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    /**
     * This is UserRelation.B. The UserRelation prefix appears in many methods here, told apart
     * only by the suffix, and the suffix is sent exactly as written (for example UserRelation.l
     * for getBlackList).
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.B")
    fun block(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is RechargesList.S, the sibling of getRechargeRecord on RechargesList.L, with an
     * untyped result.
     */
    @FormUrlEncoded
    @POST("appapi/?service=RechargesList.S")
    fun cancelAliRecord(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is Collect.A. No typed body is decoded.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Collect.A")
    fun cancelCollect(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is MassageOrderList.S's neighbour MassageOrderList.Q, untyped. The prefix also serves
     * getBearReserveRecord (L), getBearReserveRecordDetail (D) and deleteReserveOrder (S).
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOrderList.Q")
    fun cancelReserve(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is MassageTechnicianList.C, untyped. The same prefix serves getBearTechnicianList (L)
     * and getTechnicianDetail (D).
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageTechnicianList.C")
    fun collectTechnician(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is AiTongue.A, untyped. The related AiTongueList service reads records back via
     * getAIRecordList and getAIRecordDetail.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiTongue.A")
    fun commitAIData(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This decodes AIUserInfoBean. AiUser also serves getAIUserList (L) and queryAIUserInfo (G),
     * each decoding a different type.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiUser.A")
    fun commitAIUserInfo(@FieldMap params: Map<String, Any>): Single<AIUserInfoBean>

    /**
     * This is Auth.S, untyped. getVerifyStatus reads a status from the separate AuthInfo.D
     * service.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Auth.S")
    fun commitVerifyInfo(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is Visitor.S, untyped. Visitor.L and Visitor.C are read through getVisitorRecordList
     * and getInfoByCode.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Visitor.S")
    fun commitVisitorRegistration(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This decodes BearScanCodeBean, the same type scanCodeToService gets from
     * MassageOrderLists.S.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOrderLists.D")
    fun completeService(@FieldMap params: Map<String, Any>): Single<BearScanCodeBean>

    /**
     * Four order-creation calls decode a list of CountCreateOrderBean: Wrap.CreateGoodOrder here,
     * then Wrap.CreateShoppeOrders, AiCustomerOrder.CreateGoodsOrder and
     * FangOrder.CreateGoodsOrder. They differ only in the service string.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Wrap.CreateGoodOrder")
    fun createCountGoodsOrder(@FieldMap params: Map<String, Any>): Single<MutableList<CountCreateOrderBean>>

    /**
     * This is the Wrap.CreateShoppeOrders member of the order-creation group. It has the same list
     * result as createCountGoodsOrder.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Wrap.CreateShoppeOrders")
    fun createCountPackOrder(@FieldMap params: Map<String, Any>): Single<MutableList<CountCreateOrderBean>>

    /**
     * This is the AiCustomerOrder member of the order-creation group. Its matching money lookup is
     * getActivationCodeGoodsMoney on AiCustomerOrder.D.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiCustomerOrder.CreateGoodsOrder")
    fun createCustomerGoodsOrder(@FieldMap params: Map<String, Any>): Single<MutableList<CountCreateOrderBean>>

    /**
     * This is the FangOrder member of the order-creation group. Its matching money lookup is
     * getFangGoodsMoney on FangOrder.D.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangOrder.CreateGoodsOrder")
    fun createFangGoodsOrder(@FieldMap params: Map<String, Any>): Single<MutableList<CountCreateOrderBean>>

    /**
     * This is another Wrap order creation, but untyped, unlike the list-returning order calls just
     * above.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Wrap.CreateAdminOrders")
    fun createOrderCenterOrder(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This decodes CreateOutgoingOrderBean from AgentsOption.C.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsOption.C")
    fun createOutgoingOrder(@FieldMap params: Map<String, Any>): Single<CreateOutgoingOrderBean>

    /**
     * This is a URL-first POST with a prebuilt RequestBody. It pairs with daoNetPayVerify, which
     * decodes the same DaoNetPayBean type.
     */
    @POST
    fun daoNetPay(@Url url: String, @Body body: RequestBody): Single<DaoNetPayBean>

    /**
     * The serial number is added as the paymentSerialNumber query parameter and percent-encoded.
     * For example, "abc" appends ?paymentSerialNumber=abc to the given URL, or
     * &paymentSerialNumber=abc if the URL already has a query.
     */
    @GET
    fun daoNetPayVerify(@Url url: String, @Query("paymentSerialNumber") paymentSerialNumber: String): Single<DaoNetPayBean>

    /**
     * FactoryOption.D, untyped. FactoryOption also serves F, L, U, Y, G, H, R, S and X below, each
     * with its own result type.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.D")
    fun deleteGoodsCode(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is MassageAdmin.D, untyped. MassageAdmin also backs getBeanManagerTechnicianList (L)
     * and reviewTechnician (V).
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageAdmin.D")
    fun deleteImg(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * MassageOrderList.S, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOrderList.S")
    fun deleteReserveOrder(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is Livenew.Q, an untyped form POST.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Livenew.Q")
    fun exitRoom(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This is a body-then-URL POST decoded as ScanResult. Unlike the FactoryOption form calls, the
     * caller owns both the URL and the body encoding.
     */
    @POST
    fun factoryScan(@Body body: RequestBody, @Url url: String): Single<ScanResult>

    /**
     * FactoryOption.F, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.F")
    fun factorySealing(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * UserRelation.T, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.T")
    fun follow(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * getADFansList and getADFansList1 post to the same UserRelation.F service. This one decodes
     * the response into a MutableList of CreateChatBean; the other decodes it into an ArrayList of
     * ADFriendBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.F")
    fun getADFansList(@FieldMap params: Map<String, Any>): Single<MutableList<CreateChatBean>>

    /**
     * This is the ADFriendBean variant of the UserRelation.F call above. The request is identical;
     * only the decoded model differs.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.F")
    fun getADFansList1(@FieldMap params: Map<String, Any>): Single<ArrayList<ADFriendBean>>

    /**
     * This is the UserRelation.G pair, decoded as CreateChatBean like getADFansList.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.G")
    fun getADFollowList(@FieldMap params: Map<String, Any>): Single<MutableList<CreateChatBean>>

    /**
     * This is the ADFriendBean variant of the UserRelation.G call.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.G")
    fun getADFollowList1(@FieldMap params: Map<String, Any>): Single<ArrayList<ADFriendBean>>

    /**
     * This is the UserRelation.Y pair, decoded as CreateChatBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.Y")
    fun getADFriendList(@FieldMap params: Map<String, Any>): Single<MutableList<CreateChatBean>>

    /**
     * This is the ADFriendBean variant of the UserRelation.Y call.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.Y")
    fun getADFriendList1(@FieldMap params: Map<String, Any>): Single<ArrayList<ADFriendBean>>

    /**
     * This is Dynamics.L decoded as AIAutoShareBean. Dynamics.S (releaseDynamic) posts to the same
     * prefix.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Dynamics.L")
    fun getAIAutoShareData(@FieldMap params: Map<String, Any>): Single<AIAutoShareBean>

    /**
     * This is AiTongueList.D, returning one detail object. getAIRecordList below pages the same
     * service group with L.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiTongueList.D")
    fun getAIRecordDetail(@FieldMap params: Map<String, Any>): Single<AIRecordDetailBean>

    /**
     * This is AiTongueList.L, decoded as a single AIRecordBean rather than a list.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiTongueList.L")
    fun getAIRecordList(@FieldMap params: Map<String, Any>): Single<AIRecordBean>

    /**
     * AiCustomerGoods.G decoded as ActivationCodeGoodsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiCustomerGoods.G")
    fun getActivationCodeGoodsList(@FieldMap params: Map<String, Any>): Single<ActivationCodeGoodsBean>

    /**
     * CountPackMoneyBean comes from four services: AiCustomerOrder.D here, ShoppeOrder.G,
     * ShoppeOrder.D and FangOrder.D.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiCustomerOrder.D")
    fun getActivationCodeGoodsMoney(@FieldMap params: Map<String, Any>): Single<CountPackMoneyBean>

    /**
     * This decodes a list of AgentListBean, while getAgentHomeData returns a single bean of that
     * type.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsHome.R")
    fun getAgentList(@FieldMap params: Map<String, Any>): Single<MutableList<AgentListBean>>

    /**
     * A list of OutgoingRecordBean is decoded here, by getAgentSummaryList and by
     * getOutgoingRecord. Each reads a different service: AgentsOrder.L, AgentsOrder.S and
     * HouseExit.L.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsOrder.L")
    fun getAgentRecord(@FieldMap params: Map<String, Any>): Single<MutableList<OutgoingRecordBean>>

    /**
     * This is AgentsOrder.T, decoded as a single AgentSummaryBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsOrder.T")
    fun getAgentSummary(@FieldMap params: Map<String, Any>): Single<AgentSummaryBean>

    /**
     * This is AgentsOrder.S, sharing the OutgoingRecordBean list type with getAgentRecord.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsOrder.S")
    fun getAgentSummaryList(@FieldMap params: Map<String, Any>): Single<MutableList<OutgoingRecordBean>>

    /**
     * MassageAdmin.L, decoded as BeanTechnicianManagerBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageAdmin.L")
    fun getBeanManagerTechnicianList(@FieldMap params: Map<String, Any>): Single<BeanTechnicianManagerBean>

    /**
     * MassageOrderLists.L, decoded as BeanTechnicianOrderBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOrderLists.L")
    fun getBeanTechnicianOrderList(@FieldMap params: Map<String, Any>): Single<BeanTechnicianOrderBean>

    /**
     * MassageOption.H, decoded as BearHomeBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOption.H")
    fun getBearHome(@FieldMap params: Map<String, Any>): Single<BearHomeBean>

    /**
     * This is MassageOption.Y, decoded as BearCodeBean rather than BearInfoBean. BearInfoBean
     * comes from getTechnicianConfig.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOption.Y")
    fun getBearInfo(@FieldMap params: Map<String, Any>): Single<BearCodeBean>

    /**
     * This is MassageOption.U, decoded as BearMyAccountCardBean. getServiceInfo on MassageOption.S
     * returns BearMyAccountBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOption.U")
    fun getBearMyAccount(@FieldMap params: Map<String, Any>): Single<BearMyAccountCardBean>

    /**
     * MassagePackage.L, decoded as a list of BearRecommendGoodsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassagePackage.L")
    fun getBearPackList(@FieldMap params: Map<String, Any>): Single<MutableList<BearRecommendGoodsBean>>

    /**
     * MassagePay.G lists pay channels as DomainPayChannelBean. joinBear on MassagePay.D completes
     * the pair.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassagePay.G")
    fun getBearPayList(@FieldMap params: Map<String, Any>): Single<MutableList<DomainPayChannelBean>>

    /**
     * MassageOrderList.L, decoded as one BearReserveRecordBean object.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOrderList.L")
    fun getBearReserveRecord(@FieldMap params: Map<String, Any>): Single<BearReserveRecordBean>

    /**
     * MassageOrderList.D, decoded as BearReserveRecordDetailBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOrderList.D")
    fun getBearReserveRecordDetail(@FieldMap params: Map<String, Any>): Single<BearReserveRecordDetailBean>

    /**
     * MassageTechnicianList.L, decoded as a list.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageTechnicianList.L")
    fun getBearTechnicianList(@FieldMap params: Map<String, Any>): Single<MutableList<BearTechnicianListBean>>

    /**
     * This is UserRelation.l, with a lowercase suffix, decoded into an ArrayList of BlackListBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.l")
    fun getBlackList(@FieldMap params: Map<String, Any>): Single<ArrayList<BlackListBean>>

    /**
     * DynamicsOperation.B, decoded as a list of BrowseUserBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsOperation.B")
    fun getBrowseUserList(@FieldMap params: Map<String, Any>): Single<MutableList<BrowseUserBean>>

    /**
     * The detail and list calls here have the same wrapped types as getCreditDetail and
     * getCreditList. Only the service prefix differs: FreshBalance here, FamousBrandBalance there.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FreshBalanceDetail.D")
    fun getCareMoneyDetail(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<TransactionDetailsBean>>

    /**
     * The list stays inside PhpBaseBean, so callers unwrap it before reading the items.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FreshBalanceList.L")
    fun getCareMoneyList(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<MutableList<TransactionDetailsListBean>>>

    /**
     * FactoryOption.L, decoded as a list of FactoryChooseGoodsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.L")
    fun getChooseGoodsList(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryChooseGoodsBean>>

    /**
     * GinkgoRecordBean lists come from YunnanGxz.A here and YunnanYxg.A in getGinkgoRecordData.
     */
    @FormUrlEncoded
    @POST("appapi/?service=YunnanGxz.A")
    fun getContributionValueRecordData(@FieldMap params: Map<String, Any>): Single<MutableList<GinkgoRecordBean>>

    /**
     * ShoppeOrder.G decoded as CountPackMoneyBean. getCountPackMoney on ShoppeOrder.D returns the
     * same type.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ShoppeOrder.G")
    fun getCountGoodsMoney(@FieldMap params: Map<String, Any>): Single<CountPackMoneyBean>

    /**
     * ShoppeInfo.S, decoded as MyCountBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ShoppeInfo.S")
    fun getCountInfo(@FieldMap params: Map<String, Any>): Single<MyCountBean>

    /**
     * ShoppePackage.L, decoded as a single OpenCountBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ShoppePackage.L")
    fun getCountPackList(@FieldMap params: Map<String, Any>): Single<OpenCountBean>

    /**
     * ShoppeOrder.D, sharing CountPackMoneyBean with getCountGoodsMoney.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ShoppeOrder.D")
    fun getCountPackMoney(@FieldMap params: Map<String, Any>): Single<CountPackMoneyBean>

    /**
     * The result stays wrapped in PhpBaseBean around CouponBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Coupon.L")
    fun getCouponList(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<CouponBean>>

    /**
     * FamousBrandBalanceDetail.D, wrapped TransactionDetailsBean, parallel to getCareMoneyDetail.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FamousBrandBalanceDetail.D")
    fun getCreditDetail(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<TransactionDetailsBean>>

    /**
     * FamousBrandBalanceList.L, wrapped list, parallel to getCareMoneyList.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FamousBrandBalanceList.L")
    fun getCreditList(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<MutableList<TransactionDetailsListBean>>>

    /**
     * AiCustomer.U, decoded as AiCustomerBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiCustomer.U")
    fun getCustomerInfo(@FieldMap params: Map<String, Any>): Single<AiCustomerBean>

    /**
     * AiCustomer.X, decoded as BindCodeInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiCustomer.X")
    fun getCustomerUserInfoByCode(@FieldMap params: Map<String, Any>): Single<BindCodeInfoBean>

    /**
     * Five calls decode a list of FactoryDialogGoodsInfoBean: HouseExit.U here, then
     * FactoryOption.U, HouseOption.U, AgentsOrder.Z and HouseExit.Z.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseExit.U")
    fun getDialogGoodsCodeHouseInfo(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryDialogGoodsInfoBean>>

    /**
     * This is the FactoryOption.U member of the FactoryDialogGoodsInfoBean group.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.U")
    fun getDialogGoodsCodeInfo(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryDialogGoodsInfoBean>>

    /**
     * This is the HouseOption.U member of the same group.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOption.U")
    fun getDialogGoodsCodeStorageInfo(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryDialogGoodsInfoBean>>

    /**
     * This is the AgentsOrder.Z member of the same group.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsOrder.Z")
    fun getDialogGoodsCodeToAgent(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryDialogGoodsInfoBean>>

    /**
     * This is the HouseExit.Z member of the same group.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseExit.Z")
    fun getDialogGoodsCodeToShip(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryDialogGoodsInfoBean>>

    /**
     * DynamicsComment.G, decoded into an ArrayList of DynamicCommentBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsComment.G")
    fun getDynamicCommentData(@FieldMap params: Map<String, Any>): Single<ArrayList<DynamicCommentBean>>

    /**
     * LiveReportBean lists come from DynamicsOperation.E here and from UserRelation.R in
     * getReportReasonList.
     */
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsOperation.E")
    fun getDynamicReportReasonList(@FieldMap params: Map<String, Any>): Single<MutableList<LiveReportBean>>

    /**
     * Yunyingdraw.D, decoded as EquityImgBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Yunyingdraw.D")
    fun getEquityDialogImg(@FieldMap params: Map<String, Any>): Single<EquityImgBean>

    /**
     * DuiHuan.A, decoded as ExchangeCalenderBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=DuiHuan.A")
    fun getExchangeCalenderData(@FieldMap params: Map<String, Any>): Single<ExchangeCalenderBean>

    /**
     * ShoppeGoods.L, decoded as DiscountPointsExchangeBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ShoppeGoods.L")
    fun getExchangeGoodsList(@FieldMap params: Map<String, Any>): Single<DiscountPointsExchangeBean>

    /**
     * DuiHuanPackage.L, decoded as ExchangePackBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=DuiHuanPackage.L")
    fun getExchangePackData(@FieldMap params: Map<String, Any>): Single<ExchangePackBean>

    /**
     * UniversalGoodsBean lists also come from PackageGoods.L, CustomizePackageLists.L and
     * FangGoods.L. This one reads ProductLists.L.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ProductLists.L")
    fun getFaceRecommendGoods(@FieldMap params: Map<String, Any>): Single<MutableList<UniversalGoodsBean>>

    /**
     * This is AicameraList.l, with a lowercase suffix, untyped. getSkinProfileRecord uses
     * AicameraList.L; the strings differ only in case and are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AicameraList.l")
    fun getFaceResultRecord(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * This uses the same AicameraResult.G service as getFaceResult, but decodes
     * FaceResultStatusBean instead of FaceResultBaseBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AicameraResult.G")
    fun getFaceResultStatus(@FieldMap params: Map<String, Any>): Single<FaceResultStatusBean>

    /**
     * AicameraVerify.v, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AicameraVerify.v")
    fun getFaceResultVerify(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * FactoryOption.Y, decoded as a list of FactoryByDateGoodsInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.Y")
    fun getFactoryByDateGoodsData(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryByDateGoodsInfoBean>>

    /**
     * getFactoryGoodsByDate and getFactoryGoodsByGoods both post to FactoryOption.G. Here the list
     * elements are FactoryGoodsByDateBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.G")
    fun getFactoryGoodsByDate(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryGoodsByDateBean>>

    /**
     * This is the same FactoryOption.G request as above, with elements decoded as
     * FactoryByDateGoodsInfoBean instead.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.G")
    fun getFactoryGoodsByGoods(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryByDateGoodsInfoBean>>

    /**
     * FactoryOption.H returns one FactoryHomeDataBean, while FactoryOption.R in getFactoryListData
     * returns a list of them.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.H")
    fun getFactoryHomeData(@FieldMap params: Map<String, Any>): Single<FactoryHomeDataBean>

    /**
     * This is FactoryOption.R, the list counterpart of getFactoryHomeData.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.R")
    fun getFactoryListData(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryHomeDataBean>>

    /**
     * FangGoods.L, decoded as a list of UniversalGoodsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangGoods.L")
    fun getFangGoodsList(@FieldMap params: Map<String, Any>): Single<MutableList<UniversalGoodsBean>>

    /**
     * FangOrder.D, decoded as CountPackMoneyBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangOrder.D")
    fun getFangGoodsMoney(@FieldMap params: Map<String, Any>): Single<CountPackMoneyBean>

    /**
     * Zhuli.Zhuli_area, decoded as a list of FilterAreaBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Zhuli.Zhuli_area")
    fun getFilterAreaData(@FieldMap params: Map<String, Any>): Single<MutableList<FilterAreaBean>>

    /**
     * FreightTemplate.G, decoded as FreightTemplateBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FreightTemplate.G")
    fun getFreightTemplate(@FieldMap params: Map<String, Any>): Single<FreightTemplateBean>

    /**
     * YunnanYxg.A shares the GinkgoRecordBean list type with getContributionValueRecordData.
     */
    @FormUrlEncoded
    @POST("appapi/?service=YunnanYxg.A")
    fun getGinkgoRecordData(@FieldMap params: Map<String, Any>): Single<MutableList<GinkgoRecordBean>>

    /**
     * AicameraProduct.d, decoded as a list of GoodsElementEffectBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AicameraProduct.d")
    fun getGoodsElement(@FieldMap params: Map<String, Any>): Single<MutableList<GoodsElementEffectBean>>

    /**
     * Goods.List_New decodes SearchPackBean, the same type getGoodsPackList reads from
     * CustomizePackageSearch.S.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Goods.List_New")
    fun getGoodsList(@FieldMap params: Map<String, Any>): Single<SearchPackBean>

    /**
     * GoodsPercent.P, with GoodsPercentBean kept inside PhpBaseBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=GoodsPercent.P")
    fun getGoodsPercent(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<GoodsPercentBean>>

    /**
     * This is decoded as a list of lists. For example, a response with two groups of three and one
     * entries gives an outer size of 2 with inner sizes 3 and 1.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HxMy.M")
    fun getGroup(@FieldMap params: Map<String, Any>): Single<MutableList<MutableList<CreateChatBean>>>

    /**
     * HouseExit.Y, decoded as a list of FactoryByDateGoodsInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseExit.Y")
    fun getHouseInventoryData(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryByDateGoodsInfoBean>>

    /**
     * WarehouseToShipBean comes from HouseOption.C here and from HouseOrder.C in
     * getScanCodeExitData.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOption.C")
    fun getHouseStartScanCodeData(@FieldMap params: Map<String, Any>): Single<WarehouseToShipBean>

    /**
     * HouseOption.L, decoded as a list of FactoryByDateGoodsInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOption.L")
    fun getHouseStockedList(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryByDateGoodsInfoBean>>

    /**
     * This is the URL-only GET variant that produces GiftListBean.
     */
    @GET
    fun getIMGiftList(@Url url: String): Single<GiftListBean>

    /**
     * Visitor.C, decoded as InfoByCodeBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Visitor.C")
    fun getInfoByCode(@FieldMap params: Map<String, Any>): Single<InfoByCodeBean>

    /**
     * HxMy.G, decoded as a list of LatelyForwardBean. HxMy.M feeds getGroup.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HxMy.G")
    fun getLatelyForwardList(@FieldMap params: Map<String, Any>): Single<MutableList<LatelyForwardBean>>

    /**
     * UserRelation.A, decoded as a list of LinkAccountBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.A")
    fun getLinkAccountList(@FieldMap params: Map<String, Any>): Single<MutableList<LinkAccountBean>>

    /**
     * LiveGift.L is the form-encoded producer of GiftListBean. The LiveGift prefix also serves c,
     * s and D below.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveGift.L")
    fun getLiveGiftList(@FieldMap params: Map<String, Any>): Single<GiftListBean>

    /**
     * LiveRobot.S, decoded as a list. reportRobotJoinSuccess posts to LiveRobot.D.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveRobot.S")
    fun getLiveRobot(@FieldMap params: Map<String, Any>): Single<MutableList<LiveRobotBean>>

    /**
     * The service uses a lowercase "seller" prefix, unlike Seller.S and Seller.getHome. It is sent
     * exactly as written and returns a list of ChooseLogisticsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=seller.getExpressList")
    fun getLogisticsCompanyList(@FieldMap params: Map<String, Any>): Single<MutableList<ChooseLogisticsBean>>

    /**
     * SignRecordBean comes from MeetingInnerSign.L here, MeetingSign.L and MeetingCancel.l.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MeetingInnerSign.L")
    fun getMeetingInnerSignRecord(@FieldMap params: Map<String, Any>): Single<SignRecordBean>

    /**
     * MeetingSign.L, sharing SignRecordBean with the inner-sign and cancel records.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MeetingSign.L")
    fun getMeetingSignRecord(@FieldMap params: Map<String, Any>): Single<SignRecordBean>

    /**
     * UserNearby.Q, decoded as NearbyUserBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserNearby.Q")
    fun getNearbyData(@FieldMap params: Map<String, Any>): Single<NearbyUserBean>

    /**
     * AiCustomer.N, decoded as a list of NewsListBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiCustomer.N")
    fun getNewsList(@FieldMap params: Map<String, Any>): Single<MutableList<NewsListBean>>

    /**
     * This is the form-encoded overload of getNumsXiuDiamond. A Map argument selects this one, and
     * a String selects the URL GET version.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveGift.c")
    fun getNumsXiuDiamond(@FieldMap params: Map<String, Any>): Single<XiuDiamondBean>

    /**
     * Yunyinglevel.Index, decoded as OperatingEquityBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Yunyinglevel.Index")
    fun getOperatingEquityData(@FieldMap params: Map<String, Any>): Single<OperatingEquityBean>

    /**
     * The fixed path already holds service=Yunyingvideo.G, so QueryMap entries are appended after
     * it with &. For example, mapOf("page" to 2) requests appapi/?service=Yunyingvideo.G&page=2,
     * with values converted to strings.
     */
    @GET("appapi/?service=Yunyingvideo.G")
    fun getOperationGifList(@QueryMap params: Map<String, Any>): Single<MutableList<String>>

    /**
     * This has the same fixed-path-plus-QueryMap shape as getOperationGifList, decoded as
     * VideoProgress.
     */
    @GET("appapi/?service=Yunyingvideo.VideoProgress")
    fun getOperationVideoProgress(@QueryMap params: Map<String, Any>): Single<VideoProgress>

    /**
     * ZhuLiInfo.I, decoded as OperationsAssistantBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ZhuLiInfo.I")
    fun getOperationsAssistantData(@FieldMap params: Map<String, Any>): Single<OperationsAssistantBean>

    /**
     * AdminOrderOption.H, decoded as OrderCenterBean. AdminOrderOption also serves L and S
     * (getTip).
     */
    @FormUrlEncoded
    @POST("appapi/?service=AdminOrderOption.H")
    fun getOrderCenterData(@FieldMap params: Map<String, Any>): Single<OrderCenterBean>

    /**
     * AdminOrderOption.L, decoded as a list of OrderCenterRecordBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AdminOrderOption.L")
    fun getOrderCenterRecordList(@FieldMap params: Map<String, Any>): Single<MutableList<OrderCenterRecordBean>>

    /**
     * AdminOrder.L, decoded as one OrderCenterGoodsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AdminOrder.L")
    fun getOrderPackList(@FieldMap params: Map<String, Any>): Single<OrderCenterGoodsBean>

    /**
     * AdminOrder.X returns a bare OrderSearchUserBean, as does saveNextData. getPhoneData returns
     * it wrapped in PhpBaseBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AdminOrder.X")
    fun getOrderUserInfoByCode(@FieldMap params: Map<String, Any>): Single<OrderSearchUserBean>

    /**
     * AgentsOption.Y, decoded as a list of OutgoingGoodsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AgentsOption.Y")
    fun getOutgoingGoodsList(@FieldMap params: Map<String, Any>): Single<MutableList<OutgoingGoodsBean>>

    /**
     * HouseExit.L, decoded as a list of OutgoingRecordBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseExit.L")
    fun getOutgoingRecord(@FieldMap params: Map<String, Any>): Single<MutableList<OutgoingRecordBean>>

    /**
     * HouseExit.V, decoded as a list of FactoryByDateGoodsInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseExit.V")
    fun getOutgoingRecordGoods(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryByDateGoodsInfoBean>>

    /**
     * The list elements are the nested type MallEvaluateResultBean.ProductsBean, not a top-level
     * bean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Wrapgoods.Index")
    fun getPackageGoods(@FieldMap params: Map<String, Any>): Single<MutableList<MallEvaluateResultBean.ProductsBean>>

    /**
     * URL-only GET decoded as PartyRoomInfo, like hostPartyRoomInfo.
     */
    @GET
    fun getPartyRoomInfo(@Url url: String): Single<PartyRoomInfo>

    /**
     * This is a fixed-path GET with a QueryMap appended after service=Yunyingperformance.I.
     */
    @GET("appapi/?service=Yunyingperformance.I")
    fun getPerformanceDetailList(@QueryMap params: Map<String, Any>): Single<PerformanceDetailList>

    /**
     * This is AdminOrder.G, with OrderSearchUserBean wrapped in PhpBaseBean rather than bare.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AdminOrder.G")
    fun getPhoneData(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<OrderSearchUserBean>>

    /**
     * YunnanZhuan.A, decoded as PhysicalCounterBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=YunnanZhuan.A")
    fun getPhysicalCounterData(@FieldMap params: Map<String, Any>): Single<PhysicalCounterBean>

    /**
     * PvSelect.L, decoded as a list of PvGoodsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=PvSelect.L")
    fun getPvGoodsList(@FieldMap params: Map<String, Any>): Single<MutableList<PvGoodsBean>>

    /**
     * PvSelect.C, decoded as a list of PvPackBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=PvSelect.C")
    fun getPvPackList(@FieldMap params: Map<String, Any>): Single<MutableList<PvPackBean>>

    /**
     * RechargesList.L, decoded as a list of RechargeRecordBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=RechargesList.L")
    fun getRechargeRecord(@FieldMap params: Map<String, Any>): Single<MutableList<RechargeRecordBean>>

    /**
     * FangUser.M, decoded as a list of FangRecommendTechBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangUser.M")
    fun getRecommendTechData(@FieldMap params: Map<String, Any>): Single<MutableList<FangRecommendTechBean>>

    /**
     * The elements are DynamicCommentBean.CommentItemListBean, the same type addReplyComment
     * returns as a single item.
     */
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsComment.R")
    fun getReplyList(@FieldMap params: Map<String, Any>): Single<ArrayList<DynamicCommentBean.CommentItemListBean>>

    /**
     * UserRelation.R, sharing the LiveReportBean list type with getDynamicReportReasonList.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.R")
    fun getReportReasonList(@FieldMap params: Map<String, Any>): Single<MutableList<LiveReportBean>>

    /**
     * This decodes only the nested FactoryScanCodeDetailBean.HuomaBean, while getScanCodeDetail on
     * FactoryOption.X decodes the outer bean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.S")
    fun getScanCodeData(@FieldMap params: Map<String, Any>): Single<FactoryScanCodeDetailBean.HuomaBean>

    /**
     * FactoryOption.X, decoded as the outer FactoryScanCodeDetailBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FactoryOption.X")
    fun getScanCodeDetail(@FieldMap params: Map<String, Any>): Single<FactoryScanCodeDetailBean>

    /**
     * HouseOrder.C, decoded as WarehouseToShipBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOrder.C")
    fun getScanCodeExitData(@FieldMap params: Map<String, Any>): Single<WarehouseToShipBean>

    /**
     * The huoma services here (sendlist, scan, scandetail, scansend) are lowercase, while
     * setScanRemark uses Huoma.Scan_remark. Each string is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("appapi/?service=huoma.sendlist")
    fun getScanGoodsCodeRecord(@FieldMap params: Map<String, Any>): Single<MutableList<SingleGoodsCodeRecordBean>>

    /**
     * FangGoods.G, decoded as a list of SelectServiceBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangGoods.G")
    fun getSelectServiceData(@FieldMap params: Map<String, Any>): Single<MutableList<SelectServiceBean>>

    /**
     * MassageOption.S, decoded as BearMyAccountBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOption.S")
    fun getServiceInfo(@FieldMap params: Map<String, Any>): Single<BearMyAccountBean>

    /**
     * AicameraUser.U, decoded as SkinProfileBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AicameraUser.U")
    fun getSkinProfile(@FieldMap params: Map<String, Any>): Single<SkinProfileBean>

    /**
     * AicameraList.L, with a list kept inside PhpBaseBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AicameraList.L")
    fun getSkinProfileRecord(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<MutableList<SkinProfileRecordBean>>>

    /**
     * Seller.getHome, decoded as a list of StoreInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Seller.getHome")
    fun getStoreData(@FieldMap params: Map<String, Any>): Single<MutableList<StoreInfoBean>>

    /**
     * Wrap.S, decoded as StoreInfoWriteBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Wrap.S")
    fun getStoreInfo(@FieldMap params: Map<String, Any>): Single<StoreInfoWriteBean>

    /**
     * Fang.O, decoded as TechHomePathBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Fang.O")
    fun getTechHomePathData(@FieldMap params: Map<String, Any>): Single<TechHomePathBean>

    /**
     * FangUser.L, decoded as a list of FangTechManagerBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangUser.L")
    fun getTechManagerData(@FieldMap params: Map<String, Any>): Single<MutableList<FangTechManagerBean>>

    /**
     * FangUser.U, decoded as TechMineBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangUser.U")
    fun getTechMineData(@FieldMap params: Map<String, Any>): Single<TechMineBean>

    /**
     * FangOrder.M, decoded as a list of FangTechRecordBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangOrder.M")
    fun getTechRecordData(@FieldMap params: Map<String, Any>): Single<MutableList<FangTechRecordBean>>

    /**
     * FangUser.X, decoded as TechInfoByCodeBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangUser.X")
    fun getTechUserInfoByCode(@FieldMap params: Map<String, Any>): Single<TechInfoByCodeBean>

    /**
     * FangUser.O, decoded as FangTechVerifyBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangUser.O")
    fun getTechVerifyData(@FieldMap params: Map<String, Any>): Single<FangTechVerifyBean>

    /**
     * MassageTechnician.A returns BearInfoBean. saveTechnicianConfig on MassageTechnician.S
     * returns BearSaveInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageTechnician.A")
    fun getTechnicianConfig(@FieldMap params: Map<String, Any>): Single<BearInfoBean>

    /**
     * MassageTechnicianList.D, decoded as BearTechnicianDetailBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageTechnicianList.D")
    fun getTechnicianDetail(@FieldMap params: Map<String, Any>): Single<BearTechnicianDetailBean>

    /**
     * AdminOrderOption.S, decoded as OrderTipsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AdminOrderOption.S")
    fun getTip(@FieldMap params: Map<String, Any>): Single<OrderTipsBean>

    /**
     * UserCenter.L, with UserCenterGoodsBean inside PhpBaseBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserCenter.L")
    fun getUserCenterData(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<UserCenterGoodsBean>>

    /**
     * AuthInfo.D, decoded as VerifyStatusBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AuthInfo.D")
    fun getVerifyStatus(@FieldMap params: Map<String, Any>): Single<VerifyStatusBean>

    /**
     * HouseOption.H returns one WareHouseListBean, while HouseOption.R in getWarehouseListData
     * returns a list.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOption.H")
    fun getWarehouseHomeData(@FieldMap params: Map<String, Any>): Single<WareHouseListBean>

    /**
     * This is HouseOption.R, the list counterpart of getWarehouseHomeData.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOption.R")
    fun getWarehouseListData(@FieldMap params: Map<String, Any>): Single<MutableList<WareHouseListBean>>

    /**
     * getWarehouseRecordDate and getWarehouseRecordGoods both post to HouseOption.G. Here the
     * elements are WarehouseRecordDateBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOption.G")
    fun getWarehouseRecordDate(@FieldMap params: Map<String, Any>): Single<MutableList<WarehouseRecordDateBean>>

    /**
     * This is the same HouseOption.G request, with elements decoded as FactoryByDateGoodsInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOption.G")
    fun getWarehouseRecordGoods(@FieldMap params: Map<String, Any>): Single<MutableList<FactoryByDateGoodsInfoBean>>

    /**
     * MassagePay.D decodes DomainPayBean, the same type joinDomainPay and getDomainPayResult
     * return.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassagePay.D")
    fun joinBear(@FieldMap params: Map<String, Any>): Single<DomainPayBean>

    /**
     * DynamicsLike.K, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsLike.K")
    fun likeDynamic(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * LiveBarrage.S, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveBarrage.S")
    fun liveSendBarrage(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * LiveGift.s, untyped. partSendGift posts to LiveGift.D.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveGift.s")
    fun liveSendGift(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * MeetingInnerSign.S, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MeetingInnerSign.S")
    fun meetingInnerSign(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * MeetingSign.S, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MeetingSign.S")
    fun meetingSign(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * HouseExit.S, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseExit.S")
    fun oneKeyStorage(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * HouseExit.D, decoded as OutgoingOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseExit.D")
    fun outgoingOrderDetail(@FieldMap params: Map<String, Any>): Single<OutgoingOrderDetailBean>

    /**
     * CustomizePackage.D, decoded as PackageDetailBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=CustomizePackage.D")
    fun packageDetail(@FieldMap params: Map<String, Any>): Single<PackageDetailBean>

    /**
     * LiveGift.D, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveGift.D")
    fun partSendGift(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * AiUser.G, decoded as AIQueryUserBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AiUser.G")
    fun queryAIUserInfo(@FieldMap params: Map<String, Any>): Single<AIQueryUserBean>

    /**
     * This returns a single ChooseLogisticsBean, while getLogisticsCompanyList returns a list of
     * the same type.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Public.SelectApi")
    fun queryLogisticsCompany(@FieldMap params: Map<String, Any>): Single<ChooseLogisticsBean>

    /**
     * NetLogin.UserRegs, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=NetLogin.UserRegs")
    fun registerAccount(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * UserRelation.J, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserRelation.J")
    fun report(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * DynamicsOperation.J, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=DynamicsOperation.J")
    fun reportDynamic(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * LiveRobot.D, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveRobot.D")
    fun reportRobotJoinSuccess(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * MassageAdmin.V, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageAdmin.V")
    fun reviewTechnician(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * LiveSendMessage.S, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveSendMessage.S")
    fun robotSendMessage(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * AdminOrder.S, decoded as a bare OrderSearchUserBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AdminOrder.S")
    fun saveNextData(@FieldMap params: Map<String, Any>): Single<OrderSearchUserBean>

    /**
     * MassageTechnician.S, decoded as BearSaveInfoBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageTechnician.S")
    fun saveTechnicianConfig(@FieldMap params: Map<String, Any>): Single<BearSaveInfoBean>

    /**
     * HouseOrder.P, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOrder.P")
    fun scanCodeExit(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * MassageOrderLists.S, decoded as BearScanCodeBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOrderLists.S")
    fun scanCodeToService(@FieldMap params: Map<String, Any>): Single<BearScanCodeBean>

    /**
     * HouseOption.P, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HouseOption.P")
    fun scanCodeToShip(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * huoma.scan, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=huoma.scan")
    fun scanGoodsCode(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * huoma.scandetail, decoded as SingleGoodsCodeBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=huoma.scandetail")
    fun scanGoodsCodeDetail(@FieldMap params: Map<String, Any>): Single<SingleGoodsCodeBean>

    /**
     * huoma.scansend, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=huoma.scansend")
    fun scanSend(@FieldMap params: Map<String, Any>): Single<Any>

    @FormUrlEncoded
    @POST
    fun setAttention(@FieldMap params: Map<String, Any>, @Url url: String): Single<MutableList<AttentionBean>>

    /**
     * MassageOrder.D, decoded as TechnicianReserveBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MassageOrder.D")
    fun setBearTechnicianReserve(@FieldMap params: Map<String, Any>): Single<TechnicianReserveBean>

    /**
     * LiveSet.S, with the nullable PhpBaseBean<Any?> result.
     */
    @FormUrlEncoded
    @POST("appapi/?service=LiveSet.S")
    fun setLiveScope(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    /**
     * Huoma.Scan_remark, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=Huoma.Scan_remark")
    fun setScanRemark(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * AdminOrders.s, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=AdminOrders.s")
    fun signUpNow(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * MeetingCancel.S, untyped.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MeetingCancel.S")
    fun signWriteOff(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * MeetingCancel.l, decoded as SignRecordBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MeetingCancel.l")
    fun signWriteOffRecord(@FieldMap params: Map<String, Any>): Single<SignRecordBean>

    /**
     * FangUser.S, with the nullable PhpBaseBean<Any?> result.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangUser.S")
    fun techApplyVerify(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    /**
     * FangOrder.S, with FangScanCodeBean inside PhpBaseBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=FangOrder.S")
    fun techScanCode(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<FangScanCodeBean>>

    /**
     * UserUpdate.L, untyped. getJobData reads UserUpdate.G.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserUpdate.L")
    fun uploadUserAddress(@FieldMap params: Map<String, Any>): Single<Any>

    /**
     * ExchangeCard.S, with the nullable PhpBaseBean<Any?> result.
     */
    @FormUrlEncoded
    @POST("appapi/?service=ExchangeCard.S")
    fun useExchangeCard(@FieldMap params: Map<String, Any>): Single<PhpBaseBean<Any?>?>

    /**
     * Int is final, so Kotlin emits no wildcard for this map's values, and each Int is written as
     * decimal text. For example, mapOf("page" to 1, "size" to 20) appends page=1&size=20 to the
     * URL.
     */
    @GET
    fun userCouponList(@Url url: String, @QueryMap map: Map<String, Int>): Single<MutableList<UserCouponVo>>

    /**
     * UserHome.G, decoded as PensionCenterUserBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=UserHome.G")
    fun userHome(@FieldMap params: Map<String, Any>): Single<PensionCenterUserBean>

}
