/*
 * Launches app pages through ARouter by route path, with every launcher a static method and no
 * instance state. Each call builds a postcard for a path string, attaches typed extras under fixed
 * key names and ends with one navigation overload, so those keys are the contract with the page
 * that reads them. Some launchers start for a result with a fixed or caller-given request code,
 * some attach ActivityOptionsCompat transitions, and the study and verification routes pass a
 * navigation callback. The party-room launchers are the only ones that read or write shared state:
 * the room id and click flag held in Global, plus FloatWindow.
 */
package com.belvito.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvito.common.bean.BankCardListBean;
import com.belvito.common.bean.DomainPrepareBean;
import com.belvito.common.bean.LiveBean;
import com.belvito.common.bean.MallEvaluateBean;
import com.belvito.common.bean.MallEvaluateResultBean;
import com.belvito.common.bean.PartyRoomInfo;
import com.belvito.common.bean.factory.FactoryChooseGoodsBean;
import com.belvito.common.bean.home.GraphicDetailBean;
import com.belvito.common.bean.home.MatchUserInfoBean;
import com.belvito.common.constants.Constants;
import com.belvito.common.global.Global;
import com.belvito.common.interfaces.LoginNavigationCallbackImpl;
import com.belvito.floatwindow.FloatWindow;

/**
 * Each launcher here is self-contained: ARouter.getInstance() returns the shared router,
 * build(path) returns a fresh postcard, and the chained with* calls only fill that postcard before
 * navigation() hands it off. Nothing is cached between calls. When changing a key or path, both
 * this class and the target page must change together, because the target reads extras by these
 * exact strings and case matters ("goodsid" and "goodsId" are different keys).
 */
public class RouteUtil {

    /**
     * Route strings are looked up verbatim in ARouter's route table, so each constant must equal
     * the path registered on its target page exactly, including case. Some launchers below build
     * literal paths instead of using these constants, so searching for a path string is more
     * reliable than searching for a constant name.
     */
    public static final String PATH_LAUNCHER = "/app/LauncherActivity";
    public static final String PATH_LOGIN = "/main/LoginActivity";
    public static final String PATH_YLOGIN = "/main/LoginYActivity";
    public static final String PATH_LOGIN_INVALID = "/main/LoginInvalidActivity";
    public static final String PATH_CASH_HELPACTIVITY = "/main/HelpActivity";
    public static final String PATH_MALL_SELLER = "/home/SellerActivity";
    public static final String PATH_CASH_HELPDETAILACTIVITY = "/main/HelpDetailActivity";
    public static final String PATH_MAIN_INTERACTIONACTIVITY = "/main/InteractionActivity";

    public static final String PATH_MALL_DHD = "/main/DHDActivity";
    public static final String PATH_QR_ACTIVITY = "/main/QCodeActivity";


    public static final String PATH_COIN = "/main/MyCoinActivity";
    public static final String PATH_FEED_BACK_ACTIVITY = "/main/FeedbackActivity";


    public static final String PATH_VIDEO_RECORD = "/main/ActiveVideoRecordActivity";
    public static final String PATH_ACTIVE_VIDEO_PLAY = "/main/ActiveVideoPlayActivity";
    /**
     * Despite its class-like name this is a route path string, used by forwardAdminBuyerOrder.
     */
    public static final  String AdminBuyerOrderActivity = "/mall/AdminBuyerOrderActivity";

    /**
     * Route used by forwardBuyerRedCashActivity, which sends no extras.
     */
    public static final  String PATH_MALL_BUYERREDCASHACTIVITY = "/mall/BuyerRedCashActivity";
    /**
     * Route opened for a result by searchMallGoods with the caller's request code.
     */
    public static final String PATH_MALL_GOODS_SEARCH = "/mall/GoodsSearchActivity";
    /**
     * Shared by every forwardGoodsDetail and forwardGoodsDetail1 overload; they differ only in
     * which extras they attach.
     */
    public static final String PATH_MALL_GOODS_DETAIL = "/mall/GoodsDetailActivity";
    public static final String PATH_MALL_NEW_HOME_PAGE = "/mall/NewShopHomeActivity";
    public static final String PATH_MALL_ORDER_MSG = "/mall/OrderMessageActivity";
    public static final String PATH_DX_VIEW_ACTIVITY = "/mall/DxViewActivity";
    /**
     * Route used by jumpPackageDetailPage, which skips navigation when the package id is empty.
     */
    public static final String PATH_MALL_PACKAGE_DETAIL="/mall/PackDetailDetailActivity";
    public static final String PATH_MALL_GOODS_DETAIL_OUT = "/mall/GoodsOutSideDetailActivity";
    public static final String PATH_MALL_PAY_CONTENT_DETAIL = "/mall/PayContentDetailActivity";

    public static final String PATH_MALL_GOODS_OUTSIDE = "/mall/GoodsAddOutSideActivity";
    public static final String PATH_GOODS_LIST_ACTIVITY = "/main/GoodsListActivity";
    public static final String PATH_ACTIVITY_CARD = "/main/CardActivity";
    /**
     * Holds the same string that both startMallEvaluateResult overloads build as a literal, so
     * changing only one of them would send callers to different routes.
     */
    public static final String Andy_MallEvaluationResult = "/home/activity_mall_evaluate_result";


    /**
     * Used by forwardGoodsClassesActivity; startGoodsClasses builds a different literal path,
     * "/main/activity_goods_classes", so the two methods do not open the same route.
     */
    public static  final String GoodsClassesActivity1="/main/GoodsClassesActivity1";

    public static final  String NewsShareActivity = "/main/NewsShareActivity";
    /**
     * Route used by startMyProfit.
     */
    public static final  String MYPROFIT = "/main/MyProfitActivity";

    /**
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK makes the launcher the only activity
     * left in its task, so Back from it cannot return to pages that were open before. withFlags
     * sets the postcard's flags to this value rather than adding to them. NEW_TASK also allows the
     * start when no Activity context is passed, as here.
     */
    public static void forwardLauncher() {
        ARouter.getInstance()
                .build(PATH_LAUNCHER)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    //登录失效
    public static void forwardLoginInvalid(String msg){
        // The message goes under "tip", the same key forwardLogin and startShopApplyResult use for
        // their text. No flags are set, so the invalid-login page opens on top of the current
        // stack.
        ARouter.getInstance()
                .build(PATH_LOGIN_INVALID)
                .withString("tip", msg)
                .navigation();
    }
    /**
     * userUid 用户的uid
     * 跳转到用户主页
     */
    public static void forwardUserHome(Context context, String userUid) {
        // TextUtils.isEmpty is true for both null and "", so forwardUserHome(ctx, null) and
        // forwardUserHome(ctx, "") return without opening anything. A uid of " " is not empty and
        // still navigates.
        if (TextUtils.isEmpty(userUid))
            return;
        // navigation(context) starts from the caller's context, so when an Activity is passed the
        // profile page joins that activity's task.
        ARouter.getInstance()
                .build("/home/activity_person_center")
                .withString("user_uid", userUid)
                .navigation(context);

    }

    /**
     * Same route, key and empty-uid guard as forwardUserHome, plus the isFromPublish flag under a
     * key of the same name.
     */
    public static void forwardUserHome1(Context context, String userUid,boolean isFromPublish) {
        if (TextUtils.isEmpty(userUid))
            return;
        ARouter.getInstance()
                .build("/home/activity_person_center")
                .withString("user_uid", userUid)
                .withBoolean("isFromPublish",isFromPublish)
                .navigation(context);

    }
    /**
     * userUid 用户的uid
     * 跳转到买家订单管理
     */
    public static void forwardAdminBuyerOrder(Context context, String userUid) {
        // There is no empty check here, unlike forwardUserHome, so a null or empty uid still opens
        // the order page with that value under "user_uid".
        ARouter.getInstance()
                .build(AdminBuyerOrderActivity)
                .withString("user_uid", userUid)
                .navigation();

    }



    /**
     * Opens the buyer red-cash page with no extras.
     */
    public static void forwardBuyerRedCashActivity() {
        ARouter.getInstance()
                .build(PATH_MALL_BUYERREDCASHACTIVITY)
                .navigation();

    }

    /**
     * Opens the route held in GoodsClassesActivity1 with no extras.
     */
    public static void forwardGoodsClassesActivity() {
        ARouter.getInstance()
                .build(GoodsClassesActivity1)
                .navigation();
    }

    /**
     * Opens the help page with no extras; forwardHelpDetail opens its detail page.
     */
    public static void forwardHELPACTIVITY() {
        ARouter.getInstance()
                .build(PATH_CASH_HELPACTIVITY)
                .navigation();
    }

    /**
     * The flag goes under the all-lowercase key "isshow" and the id under "gc_id".
     */
    public static void forwardHelpDetail(Context context, boolean isShow, String gcId) {
        ARouter.getInstance()
                .build(PATH_CASH_HELPDETAILACTIVITY)
                .withBoolean("isshow", isShow)
                .withString("gc_id", gcId)
                .navigation();
    }

    /**
     * The caller's type string is passed unchanged under "type".
     */
    public static void forwardInteractionActivity(String type) {
        ARouter.getInstance()
                .build(PATH_MAIN_INTERACTIONACTIVITY)
                .withString("type", type)
                .navigation();
    }

    /**
     * The id is passed unchanged under "id".
     */
    public static void forwardDHD(Context context, String id) {
        ARouter.getInstance()
                .build(PATH_MALL_DHD)
                .withString("id", id)
                .navigation();
    }

    /**
     * The flag is sent under "isFromBear".
     */
    public static void forwardQrActivity(boolean isFromBear) {
        ARouter.getInstance()
                .build(PATH_QR_ACTIVITY)
                .withBoolean("isFromBear", isFromBear)
                .navigation();
    }


    /**
     * @param momentId
     * @param isShowInputView 是否显示输入框
     *                        跳转到图文详情
     */
    public static void startGraphicDetailActivity(String momentId, boolean isShowInputView) {
        // momentId and isShowInputView are sent under keys that match the parameter names.
        ARouter.getInstance().build("/home/activity_graphic_detail")
                .withString("momentId", momentId)
                .withBoolean("isShowInputView", isShowInputView)
                .navigation();
    }

    /**
     * @param momentId
     * @param publishTime
     * @param sourceActivityType 当前是从哪个界面点进来的
     *                           跳转到视频详情
     */
    public static void startVideoDetailActivity(String momentId, String publishTime, String sourceActivityType, GraphicDetailBean graphicDetailBean, String userId, String type, String keyword, String city) {
        // The "graphicDetailBean" extra is always written as null, whatever bean is passed in. Any
        // change must keep the keys the video detail page reads.
        ARouter.getInstance().build("/home/activity_video_detail")
                .withString("momentId", momentId)
                .withString("publishTime", publishTime)
                .withString("source", sourceActivityType)
                .withSerializable("graphicDetailBean", null)
                .withString("userId", userId)
                .withString("type", type)
                .withString("keyword", keyword)
                .withString("city", city)
                .navigation();
    }

    /**
     * Opens the gift page with no extras.
     */
    public static void startMyGiftActivity() {
        ARouter.getInstance().build("/home/activity_my_gift").navigation();
    }


    /**
     * Lowercase "goodsid" is the key every goods-detail launcher uses for the id. This overload
     * sends fromShop under "mallGoodsFromShop". For example, forwardGoodsDetail("g1", true) sends
     * goodsid=g1 and mallGoodsFromShop=true, with no aid, index or price.
     */
    public static void forwardGoodsDetail(String goodsId, boolean fromShop) {
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL)
                .withString("goodsid", goodsId)
                .withBoolean("mallGoodsFromShop", fromShop)
                .navigation();
    }
 //新版商城店铺主页
    public static void jumpShopHomePage(String userId) {
        // The shop owner id goes under "user_uid", the same key the person-center launchers use.
        ARouter.getInstance().build(PATH_MALL_NEW_HOME_PAGE)
                .withString("user_uid",userId)
                .navigation();
    }

    //dx
    public static void jumpDxActivity(String uid) {
        // The uid goes under "uid".
        ARouter.getInstance().build(PATH_DX_VIEW_ACTIVITY)
                .withString("uid",uid)
                .navigation();
    }


    /**
     * 跳转至体验馆详情
     */
    public static void jumpFactoryShopDetail(String goodsId, String aid, int fromDY) {
        // The int fromDY is sent under "specialType" and aid under "category_id", so the keys do
        // not follow the parameter names.
        ARouter.getInstance().build("/home/activity_factory_shop_detail")
                .withString("goodsid",goodsId)
                .withInt("specialType",fromDY)
                .withString("category_id",aid)
                .navigation();
    }

    /**
     * @param goodsId
     * @param aid
     * @param fromfsfl 是否来着粉丝福利
     *                 跳转到商品详情
     */


    public static void forwardGoodsDetail(String goodsId, String aid, boolean fromfsfl) {
        // The boolean goes under "mallGoodsFromShop", the same key as the two-argument overload,
        // and aid is added under "aid".
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL)
                .withString("goodsid", goodsId)
                .withString("aid", aid)
                .withBoolean("mallGoodsFromShop", fromfsfl)
                .navigation();
    }

    /**
     * An int second argument selects this overload over the boolean one at compile time. The int
     * goes under "fromfsfl", not "mallGoodsFromShop", so the detail page sees the two kinds of
     * caller through different keys.
     */
    public static void forwardGoodsDetail(String goodsId, int index) {
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL)
                .withString("goodsid", goodsId)
                .withInt("fromfsfl", index)
                .navigation();
    }
    /**
     * Adds welfare_uid on top of the goodsid and fromfsfl pair.
     */
    public static void forwardGoodsDetail(String goodsId, int index,String welfare_uid) {
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL)
                .withString("goodsid", goodsId)
                .withInt("fromfsfl", index)
                .withString("welfare_uid",welfare_uid)
                .navigation();
    }
    /**
     * This launcher has its own name because its parameter types (String, int, String) match the
     * welfare_uid overload above, and Java cannot overload on parameter names. The third string
     * goes under "aid".
     */
    public static void forwardGoodsDetail1(String goodsId, int index,String  aid) {
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL)
                .withString("goodsid", goodsId)
                .withInt("fromfsfl", index)
                .withString("aid",aid)
                .navigation();
    }
    /**
     * Sends all of goodsid, fromfsfl, welfare_uid and aid. It is the four-argument form of the two
     * overloads above.
     */
    public static void forwardGoodsDetail(String goodsId, int index,String  welfare_uid,String aid) {
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL)
                .withString("goodsid", goodsId)
                .withInt("fromfsfl", index)
                .withString("welfare_uid",welfare_uid)
                .withString("aid",aid)
                .navigation();
    }



    /**
     * This needs a distinct name because (String, String, boolean) is already taken by
     * forwardGoodsDetail(goodsId, aid, fromfsfl). The second string goes under "price1", not
     * "aid", and the boolean under "mallGoodsFromShop".
     */
    public static void forwardGoodsDetail1(String goodsId, String price, boolean fuli) {
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL)
                .withString("goodsid", goodsId)
                .withString("price1", price)
                .withBoolean("mallGoodsFromShop", fuli)
                .navigation();
    }

    /**
     * @param packageId
     * 跳转套餐详情
     */
    public static void jumpPackageDetailPage(String packageId) {
        // A null or empty packageId returns without navigating, the same guard as forwardUserHome.
        if (TextUtils.isEmpty(packageId))
            return;
        ARouter.getInstance().build(PATH_MALL_PACKAGE_DETAIL)
                .withString("packageId",packageId)
                .navigation();
    }



    /**
     * @param goodsid
     * @param fromfsfl 是否来着粉丝福利
     *                 跳转到商品详情
     */


    public static void forwardGoodsDetailOutSide(String goodsid, boolean fromfsfl) {
        // Opens a separate route from the in-app goods detail, but with the same "goodsid" and
        // "mallGoodsFromShop" keys.
        ARouter.getInstance().build(PATH_MALL_GOODS_DETAIL_OUT)
                .withString("goodsid", goodsid)
                .withBoolean("mallGoodsFromShop", fromfsfl)

                .navigation();

    }

    public static void forwardPayContentDetail(String goodsId) {
        // Sends only the id, under "goodsid".
        ARouter.getInstance().build(PATH_MALL_PAY_CONTENT_DETAIL)
                .withString("goodsid", goodsId)
                .navigation();
    }

    public static void forwardGoodsOutSide(String goodsId) {
        // Sends only the id, under "goodsid", to the add-from-outside route.
        ARouter.getInstance().build(PATH_MALL_GOODS_OUTSIDE)
                .withString("goodsid", goodsId)
                .navigation();
    }



    public static void forwardVideoPlay(String videoPath, String fixGif) {
        // The path is stored under Constants.VIDEO_PATH, whose string value comes from Constants,
        // and the second argument goes under "url".
        ARouter.getInstance().build(PATH_ACTIVE_VIDEO_PLAY)
                .withString(Constants.VIDEO_PATH, videoPath)
                .withString("url", fixGif)
                .navigation();
    }

    public static void forward(AppCompatActivity activity, String path) {
        // Accepts any path without checking it and starts it for a result with the fixed request
        // code 300, so the calling activity's onActivityResult has to test for 300 to tell this
        // result apart.
        ARouter.getInstance().build(path).navigation(activity, 300);
    }

    public static void forward(String path) {
        // Generic launcher for any path with no extras and no result. The path string must match a
        // registered route exactly.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 强制跳转登录
     *
     * @param errorMessage
     */
    public static void forwardLogin(String errorMessage) {
       // Builds the literal "/login/activity_login_pwd" rather than PATH_LOGIN, and clears the
       // task the same way forwardLauncher does, so the login page becomes the root and Back
       // cannot return to pages opened before. The error text goes under "tip".
       ARouter.getInstance().build("/login/activity_login_pwd")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withString("tip", errorMessage)
                .navigation();
    }

    public static void startSpeedDatingActivity(MatchUserInfoBean matchUserInfoBean, boolean isUseMatchCard, boolean isWatchAD, String itemCardId, String adVerifyId) {
        // The match info is attached with withSerializable under "match_info", so
        // MatchUserInfoBean has to stay Serializable. The two booleans and two strings use keys
        // named like their parameters.
        ARouter.getInstance().build("/home/activity_speed_dating")
                .withBoolean("isUseMatchCard", isUseMatchCard)
                .withBoolean("isWatchAD", isWatchAD)
                .withString("adVerifyId", adVerifyId)
                .withString("itemCardId", itemCardId)
                .withSerializable("match_info", matchUserInfoBean)
                .navigation();
    }

    public static void startPartyListActivity() {
        // Opens the party list with no extras.
        ARouter.getInstance().build("/home/activity_party_list").navigation();
    }

    /**
     * 礼物详情
     */
    public static void startGiftDetailActivity(String id) {
        // The gift id goes under "id".
        ARouter.getInstance().build("/home/activity_gift_detail")
                .withString("id", id)
                .navigation();
    }

    /**
     * 选择标签
     */
    public static void startChooseTagActivity(String type) {
        // The parameter named type is sent under "tags".
        ARouter.getInstance().build("/home/activity_choose_tag")
                .withString("tags", type)
                .navigation();
    }

    /**
     * 跳转到认识他页面
     */
    public static void startMeetActivity() {
        // Opens the meet page with no extras.
        ARouter.getInstance().build("/home/activity_meet")
                .navigation();
    }

    /**
     * 通讯录
     */
    public static void startAddressBookActivity(Context context) {
        // Uses the caller's context for navigation and sends no extras.
        ARouter.getInstance().build("/home/activity_address_book").navigation(context);
    }

    /**
     * 上 /下 热门
     */
    public static void startFrontPageActivity(Context context, int type) {
        // The int goes under "type", using the caller's context.
        ARouter.getInstance().build("/home/activity_front_page")
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 关注列表
     */
    public static void startFollowListActivity(String userId) {
        // The user id goes under "userId"; startFansListActivity uses the same key.
        ARouter.getInstance().build("/home/activity_follow_list")
                .withString("userId", userId)
                .navigation();
    }

    /**
     * 反馈
     */
    public static void forwardFeedbackActivity(String url) {
        // The url is sent under "image_url".
        ARouter.getInstance().build(PATH_FEED_BACK_ACTIVITY)
                .withString("image_url", url)
                .navigation();
    }


    /**
     * 粉丝列表
     */
    public static void startFansListActivity(String userId) {
        // Uses the same "userId" key as startFollowListActivity.
        ARouter.getInstance().build("/home/activity_fans_list")
                .withString("userId", userId)
                .navigation();
    }

    /**
     * 搜索送礼物
     */
    public static void startRealGiftSearchListActivity() {
        // Opens the real-gift search with no extras.
        ARouter.getInstance().build("/home/activity_real_gift_search")
                .navigation();
    }

    /**
     * 跳转到视频封面选择
     */
    public static void startVideoCoverSelectorActivity(int type) {
        // The int goes under "type".
        ARouter.getInstance().build("/home/activity_video_cover_selector")
                .withInt("type", type)
                .navigation();
    }

    /**
     * 跳转道具卡页面
     */
    public static void startItemCardActivity() {
        // Opens the item card page with no extras.
        ARouter.getInstance().build("/home/activity_item_card")
                .navigation();
    }

    /**
     * 跳转黑名单页面
     */
    public static void startBlackListActivity() {
        // Opens the blacklist page with no extras.
        ARouter.getInstance().build("/home/activity_black_list")
                .navigation();
    }

    /**
     * 跳转开通超级会员页面
     */
    public static void startMemberActivity() {
        // Opens the member page with no extras.
        ARouter.getInstance().build("/home/activity_member")
                .navigation();
    }

    public static void forwardMyCoin(Context context){
        // Navigates without a context and sends no extras.
        ARouter.getInstance().build(PATH_COIN).navigation();
    }



    /**
     * 跳转到商城类品列表 ctType=0 不动手动脑
     * @param vipPrice
     * @param index 0:普通商城 1 新人专区
     */
    public static void jumpGoodsListPage(String vipPrice,String index,String ctType) {
        // All three values are Strings, and vipPrice goes under "vip". The extras are attached as
        // vip, ctType, index, which is not the parameter order (vipPrice, index, ctType), so
        // swapping the last two arguments at a call site still compiles.
        ARouter.getInstance().build(PATH_GOODS_LIST_ACTIVITY)
                .withString("vip",vipPrice)
                .withString("ctType",ctType)
                .withString("index",index)
                .navigation();
    }

    /**
     * 跳转工厂信息列表
     */
    public static void jumpPrivilegeListActivity() {
        // Opens the privilege list with no extras.
        ARouter.getInstance().build("/home/activity_privilege_list").navigation();
    }

    /**
     * 申请运营管家
     */
    public static void jumpApplyOperationHousekeeperActivity() {
        // Opens the housekeeper application with no extras.
        ARouter.getInstance().build("/home/activity_apply_operation_housekeeper").navigation();
    }

    /**
     * 跳转业绩明细列表
     */
    public static void jumpPerformanceDetailListActivity(String type) {
        // The type string goes under "type".
        ARouter.getInstance().build("/home/activity_performance_detail_list").withString("type",type).navigation();
    }

    /**
     * 跳转工厂主页
     */
    public static void jumpFactoryHomeActivity() {
        // This route is "/home/activity_factory_home"; startFactoryHome opens
        // "/factory/activity_factory_home", a different path.
        ARouter.getInstance().build("/home/activity_factory_home").navigation();
    }

    /**
     * 跳转工厂直营店列表
     */
    public static void jumpFactoryShopListActivity() {
        // Opens the factory shop list with no extras.
        ARouter.getInstance().build("/home/activity_factory_shop_list").navigation();
    }

    /**
     * 跳转兑换专区
     */
    public static void jumpExchangeAreaActivity(String id, String categoryID) {
        // Uses the "id" and "categoryID" key pair shared by the consumer-pension and
        // showman-counter launchers.
        ARouter.getInstance().build("/home/activity_exchange_area")
                .withString("id",id)
                .withString("categoryID",categoryID)
                .navigation();
    }

    /**
     * 消费者养老专区详情
     */
    public static void jumpConsumerPensionActivity(String id, String categoryID) {
        // Same two keys as jumpExchangeAreaActivity, on a different route.
        ARouter.getInstance().build("/home/activity_consumer_pension")
                .withString("id",id)
                .withString("categoryID",categoryID)
                .navigation();
    }

    /**
     * 秀女柜台详情
     */
    public static void jumpShowmanCounterActivity(String id, String categoryID) {
        // Same "id" and "categoryID" keys as the two launchers above.
        ARouter.getInstance().build("/home/activity_showman_counter").withString("id",id)
                .withString("categoryID",categoryID).navigation();
    }

    /**
     * 选择附近门店
     */
    public static void jumpNearbyStoreActivity(int from, String productId, int productNum, String productSkuId) {
        // from and productNum are ints and the other two are Strings. The extras are attached as
        // from, productId, productSkuId, productNum.
        ARouter.getInstance().build("/home/activity_nearby_store")
                .withInt("from",from)
                .withString("productId",productId)
                .withString("productSkuId",productSkuId)
                .withInt("productNum",productNum)
                .navigation();
    }

    /**
     * 跳转用户优惠券列表
     */
    public static void jumpUserCouponListActivity(Activity activity, int use_status) {
        // Starts for a result with the fixed request code 400 from the given Activity. The
        // caller's onActivityResult must match 400 to receive the chosen coupon result. use_status
        // goes under "status".
        ARouter.getInstance().build("/home/activity_user_coupon_list")
                .withInt("status",use_status)
                .navigation(activity,400);
    }

    /**
     * 跳转到互动派对搜索页面
     */
    public static void startPartySearchActivity() {
        ARouter.getInstance().build("/home/activity_party_search").navigation();
    }

    /**
     * 开通青少年模式
     */
    public static void startTeenDescActivity(boolean turnOn) {
        // The flag goes under "turn_on".
        ARouter.getInstance().build("/home/activity_teen_desc")
                .withBoolean("turn_on",turnOn).navigation();
    }

    /**
     * 设置青少年密码
     */
    public static void startTeenPwdActivity(int from_source) {
        // Sends only from_source; the two-argument overload opens the same route and also carries
        // new_pwd.
        ARouter.getInstance().build("/home/activity_teen_pwd")
                .withInt("from_source",from_source)
                .navigation();
    }

    /**
     * 再次输入新的青少年密码：第一次输入的新密码随 new_pwd 带过去，确认后才存储
     */
    public static void startTeenPwdActivity(int from_source, String newPwd) {
        // The first entry travels in the intent under "new_pwd", so the page that confirms it
        // receives the value without it being stored anywhere else.
        ARouter.getInstance().build("/home/activity_teen_pwd")
                .withInt("from_source",from_source)
                .withString("new_pwd",newPwd)
                .navigation();
    }

    /**
     * 密码找回
     */
    public static void startTeenGetBackPwdActivity() {
        // Opens password recovery with no extras.
        ARouter.getInstance().build("/home/activity_teen_get_back_pwd").navigation();
    }

    /**
     * 青少年模式首页
     */
    public static void startTeenMainActivity() {
        // addFlags ORs onto the postcard's flags, while withFlags in forwardLauncher replaces
        // them. On this freshly built postcard both give NEW_TASK and CLEAR_TASK, which leaves the
        // teen home as the only activity in its task.
        ARouter.getInstance().build("/home/activity_teen_main")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * 青少年模式 视频动信息详情
     */
    public static void startTeenVideoActivity(String momentId, String publishTime, GraphicDetailBean graphicDetailBean) {
        // The bean is passed through with withSerializable under "graphicDetailBean", so
        // GraphicDetailBean must stay Serializable for this route.
        ARouter.getInstance().build("/home/activity_teen_video_detail")
                .withString("momentId", momentId)
                .withString("publishTime", publishTime)
                .withSerializable("graphicDetailBean", graphicDetailBean)
                .navigation();
    }

    /**
     * 主页
     */
    public static void startHomeActivity(Context context) {
        // Opens the home route with the caller's context and no tab index.
        ARouter.getInstance().build("/home/index").navigation(context);
    }

    /**
     * 主页
     */
    public static void startHomeActivity(int position) {
        // Sends the position under "index" and navigates without a context.
        ARouter.getInstance().build("/home/index")
                .withInt("index",position).navigation();
    }

    /**
     * 互动派对房间
     */
    public static void startPartyRoomActivity(PartyRoomInfo partyRoomInfo) {
        // Runs first so that a failed check leaves everything untouched: no floating window is
        // destroyed and no page opens. The room info is not read until after this point.
        boolean isNotLevelRestricted = CheckUtils.checkStatus(1005);
        if(!isNotLevelRestricted) // 房间类型被限制了入场等级
            return;

        // Called before either navigation branch, so it runs on every click that passes the level
        // check.
        FloatWindow.destroy();
        // Global holds the id of the room currently remembered. An empty value, null or "",
        // selects the first branch, where retry_join_room is always false.
        String romId = Global.instance().getRoomId();
        // When a room id is remembered, retry_join_room is true only if it equals the clicked
        // room's id. For example, stored "r1" and click "r1" gives true, while click "r2" gives
        // false. Both branches send need_request true and the same four room fields, and the
        // second branch reads getRoomId() a second time for the comparison.
        if (TextUtils.isEmpty(romId)) {
            ARouter.getInstance().build("/home/activity_party_room")
                    .withBoolean("need_request", true)
                    .withBoolean("retry_join_room", false)
                    .withString("room_theme_id", partyRoomInfo.getThemeId())// 派对房间,收费房间，主题房间，等
                    .withString("room_name", partyRoomInfo.getName())
                    .withString("im_room_id", partyRoomInfo.getImRoomId())
                    .withString("room_id", partyRoomInfo.getId())
                    .navigation();
        } else {
            // 如果点击的房间已经进入过
            ARouter.getInstance().build("/home/activity_party_room")
                    .withBoolean("need_request", true)
                    .withBoolean("retry_join_room", Global.instance().getRoomId().equals(partyRoomInfo.getId()))
                    .withString("room_theme_id", partyRoomInfo.getThemeId())
                    .withString("room_name", partyRoomInfo.getName())
                    .withString("im_room_id", partyRoomInfo.getImRoomId())
                    .withString("room_id", partyRoomInfo.getId())
                    .navigation();
        }

    }

    /**
     * 主播端
     * @param partyRoomInfo
     */
    public static void startPartyRoomActivityForOwner(PartyRoomInfo partyRoomInfo) {
        // Sets the shared clickFloat flag in Global before navigating. Unlike the audience
        // launcher, there is no level check and no FloatWindow call, and retry_join_room is always
        // true.
        Global.instance().setClickFloat(true);
        ARouter.getInstance().build("/home/activity_party_anchor_room")
                .withBoolean("need_request", true)
                .withBoolean("retry_join_room", true)
                .withString("room_theme_id", partyRoomInfo.getThemeId())
                .withString("room_name", partyRoomInfo.getName())
                .withString("im_room_id", partyRoomInfo.getImRoomId())
                .withString("room_id", partyRoomInfo.getId())
                .navigation();
    }

    /**
     * 创建群聊
     */
    public static void startCreateGroupActivity() {
        // Opens group creation under the /im routes.
        ARouter.getInstance().build("/im/activity_create_group").navigation();
    }

    /**
     * 创建 派对房
     */
    public static void startCreatePartyActivity() {
        // Opens party-room creation with no extras.
        ARouter.getInstance().build("/home/activity_create_party_room").navigation();
    }

    /**
     * 跳转到礼品包
     */
    public static void startGiftPackActivity() {
        // Opens the gift package page with no extras.
        ARouter.getInstance().build("/home/activity_my_package").navigation();
    }

    /**
     * 跳转到实物礼物页
     */
    public static void startRealGiftActivity(String userId, String userUid) {
        // Sends both identifiers, userId under "user_id" and userUid under "user_uid".
        ARouter.getInstance().build("/home/activity_real_gift")
                .withString("user_id", userId)
                .withString("user_uid", userUid)
                .navigation();

    }

    /**
     * 跳转到举报页
     */
    public static void startReportActivity(String targetId, String type) {
        // The parameters are (targetId, type), but the extras are attached as report_type and then
        // target_id; keys are independent of the order they are attached in.
        ARouter.getInstance().build("/live/activity_report")
                .withString("report_type", type)
                .withString("target_id", targetId)
                .navigation();
    }

    public static void startBigImg(Bundle extras) {
        // with(extras) copies the caller's Bundle into the postcard, so the keys and values come
        // entirely from the caller and are not checked here.
        ARouter.getInstance().build("/home/activity_big_img")
                .with(extras)
                .navigation();
    }

    /**
     * 跳转到添加朋友
     */
    public static void startAddFriend() {
        ARouter.getInstance().build("/home/activity_add_friend")
                .navigation();
    }
    /**
     * Starts recording for a result with the caller-chosen request code.
     */
    public static void videoRecord(AppCompatActivity activity,int code) {
        ARouter.getInstance().build(PATH_VIDEO_RECORD).navigation(activity,code);
    }
    public static void searchMallGoods(AppCompatActivity activity, int requestCode) {
        // Starts the goods search for a result with the caller-chosen request code.
        ARouter.getInstance().build(PATH_MALL_GOODS_SEARCH).navigation(activity,requestCode);
    }


    public static void startAddFriendResult(String key, String minAge, String maxAge, String sex) {
        // key goes under "keyword", and both ages travel as Strings under "min_age" and "max_age".
        ARouter.getInstance().build("/home/activity_add_friend_result")
                .withString("keyword", key)
                .withString("min_age", minAge)
                .withString("max_age", maxAge)
                .withString("sex", sex)
                .navigation();
    }

    public static void startFactoryOrder() {
        // Opens the factory order list with no extras.
        ARouter.getInstance().build("/home/activity_factory_order_list")
                .navigation();
    }

    /**
     * 跳转订单详情
     */
    public static void startFactoryOrderDetail(String orderId) {
        // The order id goes under "orderId".
        ARouter.getInstance().build("/home/activity_factory_order_detail")
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * 跳转订单售后列表
     */
    public static void jumpAfterSalesListPage() {
        // Opens the after-sales list with no extras.
        ARouter.getInstance().build("/home/activity_after_sales_list")
                .navigation();
    }

    /**
     * 跳转商家库存列表
     */
    public static void jumpAgentInventoryListPage(String storeId) {
        // The store id goes under "storeId", the key shared by the agent stock launchers.
        ARouter.getInstance().build("/home/activity_agent_inventory_list")
                .withString("storeId", storeId)
                .navigation();
    }

    /**
     * 跳转商家进销存明细
     */
    public static void jumpAgentInventoryDetailPage(String id) {
        // The id goes under "id".
        ARouter.getInstance().build("/home/activity_agent_inventory_detail")
                .withString("id", id)
                .navigation();
    }

    /**
     * 跳转销货记录
     */
    public static void jumpAgentStockOutListPage(String storeId) {
        // Uses the "storeId" key.
        ARouter.getInstance().build("/home/activity_agent_stock_out_list")
                .withString("storeId", storeId)
                .navigation();
    }

    /**
     * 跳转销货录入客户信息
     */
    public static void jumpAgentInputCustomerInfoPage(String storeId) {
        // Uses the "storeId" key.
        ARouter.getInstance().build("/home/activity_agent_input_customer_info")
                .withString("storeId", storeId)
                .navigation();
    }

    /**
     * 跳转商家确认销货成功
     */
    public static void jumpAgentStockOutSuccessPage(String id) {
        // The id goes under "id".
        ARouter.getInstance().build("/home/activity_agent_stock_out_success")
                .withString("id",id)
                .navigation();
    }

    /**
     * 跳转选择发货装柜列表代理
     */
    public static void jumpAgentSelectShopListPage(String storeID, String realName, String mobilePhone, String remark) {
        // storeID goes under "storeId", realName under "customerName" and mobilePhone under the
        // lowercase "mobilephone".
        ARouter.getInstance().build("/home/activity_agent_select_shop_list")
                .withString("storeId", storeID)
                .withString("customerName",realName)
                .withString("mobilephone",mobilePhone)
                .withString("remark",remark)
                .navigation();
    }

    /**
     * 跳转门店退货
     */
    public static void jumpScanReturnGoodsPage() {
        // Opens the return-goods page with no extras.
        ARouter.getInstance().build("/home/activity_return_goods")
                .navigation();
    }

    /**
     * 跳转已退货成功，待签收
     */
    public static void jumpScanReturnGoodsSuccessPage() {
        // Opens the return success page with no extras.
        ARouter.getInstance().build("/home/activity_return_goods_success")
                .navigation();
    }

    /**
     * 开店
     */
    public static void startShopHome() {
        // Opens the shop home with no extras.
        ARouter.getInstance().build("/home/activity_shop_home")
                .navigation();
    }

    /**
     * 开店码页面
     */
    public static void startBigCode(Activity activity, View ivQRCode, String url) {
        // Builds a shared-element transition from ivQRCode under the name "qr_code_element". The
        // target page's view needs that same transition name for the image to animate across.
        ActivityOptionsCompat shareCard = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, ivQRCode, "qr_code_element");
        // navigation(activity) passes an Activity, which scene-transition options require to take
        // effect. The url goes under "qr_code_content".
        ARouter.getInstance().build("/home/activity_big_code")
                .withString("qr_code_content", url)
                .withOptionsCompat(shareCard)
                .navigation(activity);
    }

    /**
     * 签约收银台
     */
    public static void startCheckoutCounter() {
        // Opens the checkout counter with no extras.
        ARouter.getInstance().build("/home/activity_checkout_counter")
                .navigation();
    }

    /**
     * 签约收银台未核销二维码页面
     */
    public static void startWriteOff() {
        // Opens the write-off page with no extras.
        ARouter.getInstance().build("/home/activity_write_off")
                .navigation();
    }

    /**
     * 下单成功页面
     */
    public static void startPlaceOrderSuccess(String userOrderNo, String amountPay, String amountPension, String ticketNo) {
        // ticketNo is sent under "qrStr"; the other three keys match their parameter names.
        ARouter.getInstance().build("/home/activity_place_oder_success")
                .withString("userOrderNo", userOrderNo)
                .withString("amountPay", amountPay)
                .withString("amountPension", amountPension)
                .withString("qrStr", ticketNo)
                .navigation();
    }

    /**
     * 改为扫码出货订单 页面
     */
    public static void startScanCodeOrderInfo(String userOrderNo) {
        // The order number goes under "userOrderNo".
        ARouter.getInstance().build("/home/activity_scan_code_order")
                .withString("userOrderNo", userOrderNo)
                .navigation();
    }

    /**
     * 支付成功页面
     * @param orderId
     */
    public static void startFactoryPaySuccess(String orderId) {
        // The order id goes under "orderId".
        ARouter.getInstance().build("/home/activity_factory_pay_success")
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * 跳转申请售后页面
     */
    public static void startApplyAfterSales(String orderID, String orderDetailId, String serviceType, String refundReasonType, String refundReason, String refundProductList) {
        // Parameters map to keys as follows: orderDetailId to "afterSalesOrderId", serviceType to
        // "method", refundReasonType to "reasonType", refundReason to "reason" and
        // refundProductList to "goodsInfo". All six are Strings, so swapped arguments still
        // compile.
        ARouter.getInstance().build("/home/activity_apply_after_sales")
                .withString("orderId", orderID)
                .withString("afterSalesOrderId", orderDetailId)
                .withString("method", serviceType)
                .withString("reasonType", refundReasonType)
                .withString("reason", refundReason)
                .withString("goodsInfo", refundProductList)
                .navigation();
    }

    /**
     * 跳转售后详情
     */
    public static void startAfterSalesDetail(String afterSalesOrderId) {
        // Uses "afterSalesOrderId", the same key jumpBossAfterSalesDetailPage sends.
        ARouter.getInstance().build("/home/activity_after_sales_detail")
                .withString("afterSalesOrderId", afterSalesOrderId)
                .navigation();
    }

    /**
     * 跳转老板审核页
     */
    public static void jumpBossAfterSalesDetailPage(String afterSalesOrderId) {
        // Same key as startAfterSalesDetail, on the boss review route.
        ARouter.getInstance().build("/home/activity_boss_after_sales_detail")
                .withString("afterSalesOrderId", afterSalesOrderId)
                .navigation();
    }

    /**
     * 启动地图查看位置
     */
    public static void startCheckMap(String latitude, String longitude, String city, String address, String storeName) {
        // Callers must pass latitude first.
        ARouter.getInstance().build("/home/activity_check_map")
                .withString("latitude", latitude)
                .withString("longitude", longitude)
                .withString("city",city)
                .withString("address", address)
                .withString("storeName",storeName)
                .navigation();
    }

    /**
     * 商品收银成功
     */
    public static void startMerchantCashRegisterSuccess(String orderNo) {
        // The order number goes under "order_no".
        ARouter.getInstance().build("/home/activity_merchant_success")
                .withString("order_no", orderNo)
                .navigation();
    }

    /**
     * 支付失败页面
     */
    public static void startFactoryPayFailed() {
        // Opens the payment-failed page with no extras.
        ARouter.getInstance().build("/home/activity_factory_pay_failed")
                .navigation();
    }

    /**
     * 商品收银失败页面
     */
    public static void startMerchantCashFailed(String user_name, String user_avatar) {
        // The name and avatar go under keys of the same names.
        ARouter.getInstance().build("/home/activity_merchant_failed")
                .withString("user_name",user_name)
                .withString("user_avatar",user_avatar)
                .navigation();
    }

    /**
     * 钱包流水页面
     */
    public static void startCollectionFlow() {
        // Opens the collection flow page with no extras.
        ARouter.getInstance().build("/home/activity_collection_flow")
                .navigation();
    }

    public static void startPensionCard() {
        // Opens the pension card page with no extras.
        ARouter.getInstance().build("/home/activity_pension_card")
                .navigation();
    }

    public static void startStudy(Context activity) {
        // Unlike most launchers, this passes a new LoginNavigationCallbackImpl as ARouter's
        // NavigationCallback, which receives ARouter's navigation events for this route. The same
        // pattern is used by every /study launcher below.
        ARouter.getInstance().build("/study/activity_study")
                .navigation(activity,new LoginNavigationCallbackImpl());
    }

    public static void startAnswer(Context context, boolean isMock, String time, String id) {
        // time is sent under "data" and id under "testPaperExamId", with the same callback as
        // startStudy.
        ARouter.getInstance().build("/study/activity_answer_sheet")
                .withBoolean("isMock",isMock)
                .withString("data",time)
                .withString("testPaperExamId",id)
                .navigation(context, new LoginNavigationCallbackImpl());
    }

    public static void startStudyList(Context context, String progress, String title) {
        // progress and title use their own names as keys, with the same callback.
        ARouter.getInstance().build("/study/activity_study_list")
                .withString("progress",progress)
                .withString("title",title)
                .navigation(context, new LoginNavigationCallbackImpl());
    }

    public static void startTestDetail(Context context, String testPaperId) {
        // testPaperId is sent under "examId", the key startTest also uses.
        ARouter.getInstance().build("/study/activity_test_detail")
                .withString("examId",testPaperId)
                .navigation(context, new LoginNavigationCallbackImpl());
    }

    public static void startTest(Context context, boolean isMock, int testType, String testPaperId) {
        // testType goes under "index" and testPaperId under "examId".
        ARouter.getInstance().build("/study/activity_study_test")
                .withBoolean("isMock",isMock)
                .withInt("index",testType)
                .withString("examId",testPaperId)
                .navigation(context, new LoginNavigationCallbackImpl());
    }

    public static void startAnalogRecord(Context context) {
        // No extras, with the login navigation callback.
        ARouter.getInstance().build("/study/activity_analog_record")
                .navigation(context, new LoginNavigationCallbackImpl());
    }

    public static void startCertificate(Context context) {
        // No extras, with the login navigation callback.
        ARouter.getInstance().build("/study/activity_certificate")
                .navigation(context, new LoginNavigationCallbackImpl());
    }

    public static void startShoppingCardList() {
        // Opens the shopping card list with no extras.
        ARouter.getInstance().build("/home/activity_shopping_card_list")
                .navigation();
    }

    public static void startCard(String cardNum,String cardPwd) {
        // The card page reads "cardNum" and "cardPwd" by these keys.
        ARouter.getInstance().build(PATH_ACTIVITY_CARD)
                .withString("cardNum",cardNum)
                .withString("cardPwd",cardPwd)
                .navigation();
    }

    public static void startInventoryAndSold(String storeId) {
        // The store id goes under "storeId".
        ARouter.getInstance().build("/home/activity_inventory_sold")
                .withString("storeId",storeId)
                .navigation();
    }

    public static void startSoldDetail(String orderId) {
        // The order id goes under "orderId".
        ARouter.getInstance().build("/home/activity_inventory_sold_detail")
                .withString("orderId", orderId)
                .navigation();
    }

    public static void startScanDetail(String creationTime, String totalCount) {
        // totalCount is sent as "counter".
        ARouter.getInstance().build("/home/activity_factory_scan_detail")
                .withString("creationTime", creationTime)
                .withString("counter", totalCount)
                .navigation();
    }

    public static void startMallEvaluate(String title,MallEvaluateBean mallEvaluateBean,String zoneId) {
        // The bean is sent as Serializable under "nextTopicBean" and the title under
        // "evaluateTitle".
        ARouter.getInstance().build("/home/activity_mall_evaluate")
                .withString("evaluateTitle", title)
                .withString("zoneId", zoneId)
                .withSerializable("nextTopicBean", mallEvaluateBean)
                .navigation();
    }

    /**
     * 线上测评结果
     */
    public static void startMallEvaluateResult(String zoneId) {
        // Sends only zoneId; the View overload opens the same route with a result bean and a
        // scale-up animation.
        ARouter.getInstance().build("/home/activity_mall_evaluate_result")
                .withString("zoneId", zoneId)
                .navigation();
    }

    public static void startMallEvaluateResult(View view,String zoneId, MallEvaluateResultBean bean) {
        // Scales the new page up from a zero-size rectangle at the view's centre. For example, a
        // 300x120 view gives start point (150, 60) relative to the view.
        ActivityOptionsCompat shareCard = ActivityOptionsCompat.makeScaleUpAnimation(view,view.getWidth()/2, view.getHeight()/2, 0, 0);
        // The result bean goes as Serializable under "bean", so MallEvaluateResultBean must stay
        // Serializable.
        ARouter.getInstance().build("/home/activity_mall_evaluate_result")
                .withString("zoneId", zoneId)
                .withSerializable("bean", bean)
                .withOptionsCompat(shareCard)
                .navigation();
    }

    public static void startMallRecommendPackage(String zoneId) {
        // Sends only zoneId, with no animation.
        ARouter.getInstance().build("/home/activity_mall_recommend_package")
                .withString("zoneId", zoneId)
                .navigation();
    }
    public static void startMallRecommendPackage(View view,String zoneId) {
        // Same centre-point scale-up as startMallEvaluateResult: a 200x80 view starts the
        // animation at (100, 40).
        ActivityOptionsCompat shareCard = ActivityOptionsCompat.makeScaleUpAnimation(view,view.getWidth()/2, view.getHeight()/2, 0, 0);
        ARouter.getInstance().build("/home/activity_mall_recommend_package")
                .withString("zoneId", zoneId)
                .withOptionsCompat(shareCard)
                .navigation();
    }

    /**
     * 跳转商城线上预评估页面
     */
    public static void jumpPrepareEvaluatedPage(View view,String zoneId) {
        // Same centre scale-up as the other View overloads, followed by only zoneId.
        ActivityOptionsCompat shareCard = ActivityOptionsCompat.makeScaleUpAnimation(view,view.getWidth()/2, view.getHeight()/2, 0, 0);
        ARouter.getInstance().build("/home/activity_prepare_evaluated")
                .withString("zoneId", zoneId)
                .withOptionsCompat(shareCard)
                .navigation();
    }

    /**
     * 跳转商城线上预评估页面
     */
    public static void jumpPrepareEvaluatedPage(String zoneId) {
        // The plain variant: zoneId with no transition.
        ARouter.getInstance().build("/home/activity_prepare_evaluated")
                .withString("zoneId", zoneId)
                .navigation();
    }

    public static void startOperatingEquity() {
        // Opens operating equity with no extras.
        ARouter.getInstance().build("/home/activity_operating_equity")
                .navigation();
    }

    public static void startEvaluate(String orderId) {
        // The order id goes under "orderId".
        ARouter.getInstance().build("/home/activity_factory_evaluate")
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * 评论发表成功
     */
    public static void startEvaluateSuccess(String orderId, boolean isAdditional) {
        // isAdditional is sent under "isReview".
        ARouter.getInstance().build("/home/activity_factory_evaluate_success")
                .withString("orderId", orderId)
                .withBoolean("isReview", isAdditional)
                .navigation();
    }

    /**
     * 查看全部评论
     */
    public static void startAllEvaluate(String goodsId) {
        // This key is camelCase "goodsId", unlike the lowercase "goodsid" the goods-detail
        // launchers use.
        ARouter.getInstance().build("/home/activity_factory_all_evaluate")
                .withString("goodsId", goodsId)
                .navigation();
    }

    /**
     * 查看评论
     */
    public static void startEvaluateDetail(String orderId) {
        // The order id goes under "orderId".
        ARouter.getInstance().build("/home/activity_factory_view_evaluate")
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * 追评
     * @param orderId
     */
    public static void startAdditionalEvaluate(String orderId) {
        // The order id goes under "orderId".
        ARouter.getInstance().build("/home/activity_factory_additional_evaluate")
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * 扫码发货
     */
    public static void startMerchantScanCodeToShip(Activity context, String orderId, String orderCode) {
        // Starts for a result with the fixed request code 1111, and orderCode is sent under
        // "data".
        ARouter.getInstance().build("/home/activity_merchant_scan_code_ship")
                .withString("orderId", orderId)
                .withString("data", orderCode)
                .navigation(context,1111);
    }

    /**
     * 个人中心 银杏
     */
    public static void startGinkgoRecord() {
        // Opens ginkgo records with no extras.
        ARouter.getInstance().build("/home/activity_ginkgo_records").navigation();
    }

    /**
     * 个人中心 体验值
     */
    public static void startContributionValueRecord() {
        // Opens the contribution value records with no extras.
        ARouter.getInstance().build("/home/activity_contribution_value_record").navigation();
    }

    /**
     * 个人中心 - 实体柜台
     */
    public static void startPhysicalCounter() {
        // Opens the physical counter page with no extras.
        ARouter.getInstance().build("/home/activity_physical_counter").navigation();
    }

    /**
     * 缘分规则说明
     */
    public static void startAffinityRulesExplained() {
        // Opens the rules page with no extras.
        ARouter.getInstance().build("/home/activity_affinity_rules_explained").navigation();
    }

    /**
     * 申请代理
     */
    public static void startApplyAgent() {
        // Opens the agent application with no extras.
        ARouter.getInstance().build("/home/activity_apply_agent").navigation();
    }

    /**
     * 查看仓库码
     */
    public static void startSingleScanWarehouseHome() {
        // Opens the warehouse code page with no extras.
        ARouter.getInstance().build("/home/activity_single_goods_warehouse_home").navigation();
    }
    /**
     * 单个商品查询（扫码）
     */
    public static void startSingleScanGoods() {
        // Opens single-goods scanning with no extras.
        ARouter.getInstance().build("/home/activity_single_goods").navigation();
    }

    /**
     * 扫码详情
     */
    public static void startSingleScanGoodsDetail(String scanId) {
        // The scan id goes under "scanId".
        ARouter.getInstance().build("/home/activity_single_goods_detail").withString("scanId",scanId).navigation();
    }

    /**
     * 定制套餐
     */
    public static void startMallCustomizedPackage(String zoneId, String vipPrice, String shopId) {
        // vipPrice goes under "vip", the same key jumpGoodsListPage uses.
        ARouter.getInstance().build("/home/activity_mall_customized_package")
                .withString("zoneId", zoneId)
                .withString("vip",vipPrice)
                .withString("shopId", shopId)
                .navigation();
    }

    /**
     * 交易明细详情
     */
    public static void startTransactionDetails(String id, boolean isFromCredit) {
        // The flag goes under "isFromCredit", the key the list launcher shares.
        ARouter.getInstance().build("/home/activity_transaction_details")
                .withString("id", id)
                .withBoolean("isFromCredit", isFromCredit)
                .navigation();
    }

    /**
     * 交易记录列表
     */
    public static void startTransactionDetailsList(boolean isFromCredit,String title) {
        // The title is sent under "name".
        ARouter.getInstance().build("/home/activity_transaction_details_list")
                .withBoolean("isFromCredit", isFromCredit)
                .withString("name", title)
                .navigation();
    }

    /**
     * 面部识别
     */
    public static void startFaceIdentity() {
        // Opens face identity under the /common routes.
        ARouter.getInstance().build("/common/activity_face_identity")
                .navigation();
    }

    /**
     * 面部识别结果页
     * @param faceResultId
     */
    public static void startFaceResult(String faceResultId){
        // The id goes under "face_result_id".
        ARouter.getInstance().build("/home/activity_face_identity_result")
                .withString("face_result_id",faceResultId)
                .navigation();
    }
    /**
     * 检测列表
     */
    public static void startTestListPage() {
        // Opens the test list with no extras.
        ARouter.getInstance().build("/home/activity_test_list_page")
                .navigation();
    }

    /**
     * 去实名认证
     */
    public static void startVerifiedNow(Activity context) {
        // Uses the Activity with a LoginNavigationCallbackImpl and no request code, so no result
        // is delivered back.
        ARouter.getInstance().build("/home/activity_verified_now")
                .navigation(context,new LoginNavigationCallbackImpl());
    }

    /**
     * 转账
     */
    public static void startTransfer() {
        // Opens transfer with no extras.
        ARouter.getInstance().build("/home/activity_transfer")
                .navigation();
    }

    /**
     * 第三方充值
     */
    public static void startRecharge() {
        // Opens third-party recharge with no extras.
        ARouter.getInstance().build("/home/activity_recharge")
                .navigation();
    }

    /**
     * 内部充值
     */
    public static void startInternalRecharge() {
        // Opens internal recharge with no extras.
        ARouter.getInstance().build("/home/activity_internal_recharge")
                .navigation();
    }
    public static void startTest() {
        // The no-argument startTest opens "/home/activity_test", while the four-argument overload
        // opens a /study route; they are different pages despite the shared name.
        ARouter.getInstance().build("/home/activity_test")
                .navigation();
    }

    /**
     * 肌肤档案
     */
    public static void startSkinProfile() {
        // Opens the skin profile with no extras.
        ARouter.getInstance().build("/home/activity_skin_profile")
                .navigation();
    }

    public static void startFaceBigImg(Bundle bundle) {
        // Copies the caller's Bundle as is, like startBigImg, but on the face image route.
        ARouter.getInstance().build("/home/activity_face_big_img")
                .with(bundle)
                .navigation();
    }

    /**
     * 签到记录
     */
    public static void startSignWriteOff() {
        // Opens the sign records with no extras.
        ARouter.getInstance().build("/home/activity_sign_write_off")
                .navigation();
    }

    /**
     * 成分功效
     */
    public static void startElementEffect(String productId) {
        // productId is sent under "goodsId".
        ARouter.getInstance().build("/home/activity_element_effect")
                .withString("goodsId",productId)
                .navigation();
    }

    /**
     * 肌肤评测
     */
    public static void startFaceEvaluate(String faceId) {
        // The id goes under "faceId".
        ARouter.getInstance().build("/home/activity_face_evaluate")
                .withString("faceId",faceId)
                .navigation();
    }

    /**
     * 直播助手
     */
    public static void startLiveRobot() {
        // Opens the live assistant with no extras.
        ARouter.getInstance().build("/home/activity_live_robot")
                .navigation();
    }

    /**
     * 扫码签到
     */
    public static void startSignScan(boolean isMeeting) {
        // The flag goes under "isMeeting".
        ARouter.getInstance().build("/home/activity_sign_scan")
                .withBoolean("isMeeting",isMeeting)
                .navigation();
    }

    /**
     * 切换账号
     */
    public static void startSwitchAccount() {
        // Opens account switching with no extras.
        ARouter.getInstance().build("/home/activity_switch_account")
                .navigation();
    }

    /**
     * 贴身仆人
     */
    public static void startDomainPrepare(DomainPrepareBean bean) {
        // The bean goes as Serializable under "DomainPrepareData".
        ARouter.getInstance().build("/home/activity_domain_prepare")
                .withSerializable("DomainPrepareData",bean)
                .navigation();
    }

    /**
     * 贴身绑定课程
     */
    public static void startDomain(String introduceUrl, String billboardUrl) {
        // Both urls are sent under keys named like their parameters.
        ARouter.getInstance().build("/home/activity_domain")
                .withString("introduceUrl",introduceUrl)
                .withString("billboardUrl",billboardUrl)
                .navigation();
    }

    /**
     * 官宣拥护者
     */
    public static void startDomainAdherents() {
        // Opens the adherents page with no extras.
        ARouter.getInstance().build("/home/activity_domain_adherents")
                .navigation();
    }

    /**
     * 贴身仆人排行榜
     */
    public static void startDomainRankList(String rankUrl) {
        // rankUrl is sent under "billboardUrl", the key startDomain uses for its billboardUrl.
        ARouter.getInstance().build("/home/activity_domain_rank_list")
                .withString("billboardUrl", rankUrl)
                .navigation();
    }

    /**
     * 专属课程精选
     */
    public static void startDomainCarefullySelected() {
        // Opens the selected courses page with no extras.
        ARouter.getInstance().build("/home/activity_domain_carefully_selected")
                .navigation();
    }

    /**
     * 课程详情并赠送给爱人
     */
    public static void startDomainGoodsDetail(String skuId) {
        // skuId is sent under "goodsId".
        ARouter.getInstance().build("/home/activity_domain_goods_detail")
                .withString("goodsId",skuId)
                .navigation();
    }

    /**
     * 关联账号
     */
    public static void startLinkAccount(Activity context, String info) {
        // Starts for a result with the fixed request code 2222, and info is sent under "data".
        ARouter.getInstance().build("/home/activity_link_account")
                .withString("data",info)
                .navigation(context,2222);
    }

    /**
     * 经营者首页
     */
    public static void startMerchantHome() {
        // Opens the merchant home under the /factory routes.
        ARouter.getInstance().build("/factory/activity_merchant_home")
                .navigation();
    }

    public static void startFactoryList(boolean isFromMerchant) {
        // The flag goes under "isFromMerchant", the key every /factory list and home launcher
        // uses.
        ARouter.getInstance().build("/factory/activity_factory_list")
                .withBoolean("isFromMerchant", isFromMerchant)
                .navigation();
    }

    public static void startAgentList(boolean isFromMerchant) {
        // Uses "isFromMerchant" like the factory list.
        ARouter.getInstance().build("/factory/activity_agent_list")
                .withBoolean("isFromMerchant", isFromMerchant)
                .navigation();
    }

    public static void startStorehouseList(boolean isFromMerchant) {
        // Uses the same "isFromMerchant" key.
        ARouter.getInstance().build("/factory/activity_storehouse_list")
                .withBoolean("isFromMerchant", isFromMerchant)
                .navigation();
    }

    public static void startWarehouseWarehousing(String warehouseId, int tabIndex, boolean isFromMerchant) {
        // tabIndex is sent as "index".
        ARouter.getInstance().build("/factory/activity_warehouse_warehousing")
                .withString("warehouseId", warehouseId)
                .withBoolean("isFromMerchant", isFromMerchant)
                .withInt("index", tabIndex)
                .navigation();
    }

    public static void startAgentDistributionRecord(String agentId, int tabIndex, boolean isFromMerchant) {
        // Same "index" and "isFromMerchant" keys as startWarehouseWarehousing, with agentId in
        // place of warehouseId.
        ARouter.getInstance().build("/factory/activity_agent_distribution_record")
                .withString("agentId", agentId)
                .withInt("index", tabIndex)
                .withBoolean("isFromMerchant", isFromMerchant)
                .navigation();
    }

    public static void startGoodsData() {
        // Opens goods data with no extras.
        ARouter.getInstance().build("/factory/activity_goods_data")
                .navigation();
    }



    public static void startWarehouseHome(String id, boolean isCreateAgent) {
        // isCreateAgent is sent under "isFromMerchant", and id under "warehouseId".
        ARouter.getInstance().build("/factory/activity_warehouse_home")
                .withString("warehouseId", id)
                .withBoolean("isFromMerchant", isCreateAgent)
                .navigation();
    }

    public static void startFactoryHome(String id, boolean isFromMerchant, String shopType) {
        // id goes under "factoryId" and shopType under "state".
        ARouter.getInstance().build("/factory/activity_factory_home")
                .withBoolean("isFromMerchant",isFromMerchant)
                .withString("factoryId", id)
                .withString("state", shopType)
                .navigation();
    }

    public static void startAgentHome(boolean isCreateAgent) {
        // isCreateAgent is sent under "isFromMerchant".
        ARouter.getInstance().build("/factory/activity_agent_home")
                .withBoolean("isFromMerchant", isCreateAgent)
                .navigation();
    }

    public static void startWareHouseStorage(String id) {
        // The id goes under "warehouseId".
        ARouter.getInstance().build("/factory/activity_warehouse_storage")
                .withString("warehouseId", id)
                .navigation();
    }

    public static void startWarehouseScanCodeToShip(String id) {
        // The id goes under "warehouseId".
        ARouter.getInstance().build("/factory/activity_warehouse_scan_to_ship")
                .withString("warehouseId", id)
                .navigation();
    }

    public static void startFactorySelectGoods(String factoryId) {
        // The id goes under "factoryId".
        ARouter.getInstance().build("/factory/activity_factory_select_goods")
                .withString("factoryId", factoryId)
                .navigation();
    }

    public static void startFactoryScanSealBox(FactoryChooseGoodsBean factoryChooseGoodsBean) {
        // The bean goes as Serializable under "bean", so FactoryChooseGoodsBean must stay
        // Serializable.
        ARouter.getInstance().build("/factory/activity_factory_scan_seal_box")
                .withSerializable("bean", factoryChooseGoodsBean)
                .navigation();
    }

    public static void startCreateOutboundOrder(String id) {
        // The id is sent under "agentId".
        ARouter.getInstance().build("/factory/activity_create_outbound_order")
                .withString("agentId",id)
                .navigation();
    }

    public static void startSelectOutgoingGoods(String agentId) {
        // Sent under "agentId", the same key startCreateOutboundOrder uses.
        ARouter.getInstance().build("/factory/activity_select_outgoing_goods")
                .withString("agentId",agentId)
                .navigation();
    }

    public static void startOutboundOrderDetail(String orderId) {
        // The order id goes under "orderId".
        ARouter.getInstance().build("/factory/activity_outbound_order_detail")
                .withString("orderId",orderId)
                .navigation();
    }

    public static void startScanExit(String orderNo, String warehouseId, String packNum, String goodsNum) {
        // All four values are Strings attached by name, so their order in the chain does not
        // matter, but swapped arguments at a call site still compile.
        ARouter.getInstance().build("/factory/activity_warehouse_scan_exit")
                .withString("warehouseId", warehouseId)
                .withString("orderNo",orderNo)
                .withString("packNum",packNum)
                .withString("goodsNum",goodsNum)
                .navigation();
    }

    /**
     * @param type 0 出库  1 入库
     * 访客记录
     */
    public static void startVisitorRecord(String type) {
        // The type String is passed as given under "type".
        ARouter.getInstance().build("/home/activity_visitor_record")
                .withString("type",type)
                .navigation();
    }

    /**
     * 访客登记页
     */
    public static void startVisitorRegistration() {
        // Opens visitor registration with no extras.
        ARouter.getInstance().build("/home/activity_visitor_registration")
                .navigation();
    }

    /**
     * 会员管理
     */
    public static void startMemberManager() {
        // Opens member management with no extras.
        ARouter.getInstance().build("/home/activity_member_manager")
                .navigation();
    }

    /**
     * 个人中心 - 我的柜台
     */
    public static void startMyCounter() {
        // Opens my counter with no extras.
        ARouter.getInstance().build("/home/activity_my_counter")
                .navigation();
    }

    /**
     * 会员兑换打折权益页面
     */
    public static void startDiscountPointsExchange() {
        // Opens discount exchange with no extras.
        ARouter.getInstance().build("/home/activity_discount_points_exchange")
                .navigation();
    }

    /**
     * 辅助开户
     */
    public static void startOpenCount() {
        // Opens account opening with no extras.
        ARouter.getInstance().build("/home/activity_open_count")
                .navigation();
    }

    /**
     *  升值会员
     */
    public static void startPvSearch() {
        // Opens the pv page with no extras.
        ARouter.getInstance().build("/home/activity_pv")
                .navigation();
    }

    /**
     * AI舌诊
     */
    public static void startTongueDiagnosis(String aiUserId) {
        // Sends "ai_user_id", the same key startAIRecordDetail uses.
        ARouter.getInstance().build("/home/activity_tongue_diagnosis")
                .withString("ai_user_id",aiUserId)
                .navigation();

    }

    /**
     * @param from 来源 0-店内 1-直播间，其中直播间给导航那边，需要跳转完成后finish
     *切换成高德地图页面
     */
    public static void startDriving(String latitude, String longitude,int from) {
        // latitude and longitude travel as Strings under the same keys startCheckMap uses, and
        // from as an int.
        ARouter.getInstance().build("/home/activity_driving")
                .withString("latitude", latitude)
                .withString("longitude",longitude)
                .withInt("from",from)
                .navigation();
    }

    public static void startSlide() {
        // Opens the slide page with no extras.
        ARouter.getInstance().build("/home/activity_slide")
                .navigation();
    }

    /**
     * 告警
     */
    public static void startAlarm() {
        // Opens the alarm page with no extras.
        ARouter.getInstance().build("/home/activity_alarm")
                .navigation();
    }

    /**
     * 地点搜索
     */
    public static void startAddressSearch(AppCompatActivity context,int requestCode) {
        // Starts for a result with the caller-chosen request code.
        ARouter.getInstance().build("/home/activity_address_search")
                .navigation(context,requestCode);
    }

    /**
     * 商家 熊加盟
     * @param tag 1是 店内位置绑定  2是报备位置
     */
    public static void startBearHome(String tag) {
        // tag is sent under "titleStr".
        ARouter.getInstance().build("/bear/activity_bear_home")
                .withString("titleStr",tag)
                .navigation();
    }


    /**
     * 技师推荐搜索
     */
    public static void startTechnicianRec() {
        // Opens technician search with no extras.
        ARouter.getInstance().build("/bear/activity_technician_rec")
                .navigation();

    }


    /**
     * 技师详情
     * @param technician_id
     */
    public static void startTechnicianDetail(String technician_id) {
        // The id goes under "technician_id".
        ARouter.getInstance().build("/bear/activity_technician_detail")
                .withString("technician_id",technician_id)
                .navigation();

    }

    /**
     * 预约详情
     */
    public static void startBearReserveDetail(String orderId,boolean fromPlaceOrder) {
        // fromPlaceOrder is sent under the key "formPlaceOrder".
        ARouter.getInstance().build("/bear/activity_reserve_detail")
                .withString("orderId",orderId)
                .withBoolean("formPlaceOrder",fromPlaceOrder)
                .navigation();

    }

    /**
     * 我的账户
     */
    public static void startBearMyAccount() {
        // Opens the account page with no extras.
        ARouter.getInstance().build("/bear/activity_my_account")
                .navigation();

    }

    /**
     * 预约排行版
     */
    public static void startBearReserveRecord() {
        // Opens the reserve record with no extras.
        ARouter.getInstance().build("/bear/activity_reserve_record")
                .navigation();

    }

    /**
     * 我的预约订单
     */
    public static void startBearMyReserveOrder() {
        // Opens reserve orders with no extras.
        ARouter.getInstance().build("/bear/activity_my_reserve_order")
                .navigation();

    }

    /**
     * 合作信息
     */
    public static void startCooperationInfo() {
        // Opens cooperation info with no extras.
        ARouter.getInstance().build("/bear/activity_cooperation_info")
                .navigation();

    }
    /**
     * 技师经理独立页面
     */
    public static void startTechnicianManager() {
        // Opens the technician manager with no extras.
        ARouter.getInstance().build("/bear/activity_technician_manager")
                .navigation();

    }

    /**
     * AI助理
     */
    public static void startAIAssistant(){
        // Opens the AI assistant with no extras.
        ARouter.getInstance().build("/home/activity_ai_assistant")
                .navigation();
    }

    /**
     * AI检测历史
     */
    public static void startAIRecord(){
        // Opens AI records with no extras.
        ARouter.getInstance().build("/home/activity_ai_record")
                .navigation();
    }

    /**
     * AI检测历史详情
     */
    public static void startAIRecordDetail(String recordId,String aiUserId){
        // Sends "record_id" and "ai_user_id".
        ARouter.getInstance().build("/home/activity_ai_record_detail")
                .withString("record_id",recordId)
                .withString("ai_user_id",aiUserId)
                .navigation();
    }

    /**
     * 兑换日历
     */
    public static void startExchangeCalender(String titleStr) {
        // The title goes under "titleStr".
        ARouter.getInstance().build("/home/activity_redemption_calendar")
                .withString("titleStr",titleStr)
                .navigation();
    }

    /**
     * 礼包兑换首页
     */
    public static void startExchangePack(String titleStr, String fromType) {
        // Sends "titleStr" and "from_type".
        ARouter.getInstance().build("/home/activity_redemption_pack")
                .withString("titleStr",titleStr)
                .withString("from_type",fromType)
                .navigation();
    }

    /**
     * IM聊天
     */
    public static void startTUIC2CChat(Bundle b) {
        // Copies the caller's Bundle into the C2C chat route, so the chat keys come from the
        // caller.
        ARouter.getInstance().build("/tuichat/activity_tui_c2c_chat")
                .with(b)
                .navigation();
    }
    public static void startTUIGroupChat(Bundle b) {
        // Same Bundle pass-through as startTUIC2CChat, on the group chat route.
        ARouter.getInstance().build("/tuichat/activity_tui_group_chat")
                .with(b)
                .navigation();
    }

    /**
     * 钱包
     */
    public static void startMineWallet() {
        // Opens the wallet with no extras.
        ARouter.getInstance().build("/home/activity_mine_wallet")
                .navigation();
    }

    /**
     * 我的工具模块
     */
    public static void startMineTools() {
        // Opens the tools page with no extras.
        ARouter.getInstance().build("/home/activity_mine_tools")
                .navigation();
    }

    /**
     * 添加家人/解除家人
     * @param tag  Add家人添加  Remove 家人解除
     */
    public static void startFamily(String title,String tag) {
        // title is sent under "titleStr" and tag under "type".
        ARouter.getInstance().build("/home/activity_family")
                .withString("titleStr",title)
                .withString("type",tag)
                .navigation();
    }

    /**
     * 买家账户
     */
    public static void startBuyerAccount() {
        // Opens the /mall balance route with no extras.
        ARouter.getInstance().build("/mall/activity_balance")
                .navigation();

    }
    /**
     * 结算金
     */
    public static void startSettledGold() {
        // Opens settled gold with no extras.
        ARouter.getInstance().build("/mall/activity_settled_gold")
                .navigation();
    }

    /**
     * 养老原值
     */
    public static void startPension() {
        // Opens the pension page with no extras.
        ARouter.getInstance().build("/main/activity_pension")
                .navigation();
    }

    /**
     * 我的收益
     */
    public static void startMyProfit() {
        // Uses the MYPROFIT constant rather than a literal path.
        ARouter.getInstance().build(MYPROFIT)
                .navigation();
    }

    /**
     * 买家提现
     */
    public static void startBuyerCash() {
        // Opens buyer cash with no extras.
        ARouter.getInstance().build("/mall/activity_buyer_cash")
                .navigation();
    }

    /**
     * 浏览历史
     */
    public static void startBrowsingHistory() {
        // Opens browsing history with no extras.
        ARouter.getInstance().build("/mall/activity_browsing_history")
                .navigation();
    }

    /**
     * 我的收藏
     */
    public static void startMyCollect() {
        // Opens my collection with no extras.
        ARouter.getInstance().build("/main/activity_my_collect")
                .navigation();
    }

    /**
     * 工具箱
     */
    public static void startToolsBox() {
        // Opens the tools box with no extras.
        ARouter.getInstance().build("/main/activity_tools_box")
                .navigation();
    }

    /**
     * 技术服务客服
     */
    public static void startWxxList() {
        // Opens the service page under /im with no extras.
        ARouter.getInstance().build("/im/activity_hdw_service")
                .navigation();
    }

    /**
     * 设置定位
     */
    public static void startSetLoact() {
        // Opens location setting with no extras.
        ARouter.getInstance().build("/main/activity_set_loact")
                .navigation();
    }

    /**
     * 我的课程
     */
    public static void startMyCourse() {
        // Opens my course with no extras.
        ARouter.getInstance().build("/main/activity_my_course")
                .navigation();
    }

    /**
     * 个人资料
     */
    public static void startUserData() {
        // Opens user data with no extras.
        ARouter.getInstance().build("/main/activity_user_data")
                .navigation();
    }

    /**
     * 卖家商品管理
     */
    public static void startSellerManageGoods() {
        // Opens seller goods management with no extras.
        ARouter.getInstance().build("/mall/activity_goods_manager")
                .navigation();
    }

    /**
     * 买家订单列表
     */
    public static void startBuyerOrder(int index) {
        // The tab index goes under "mallOrderIndex".
        ARouter.getInstance().build("/mall/activity_buyer_order")
                .withInt("mallOrderIndex",index)
                .navigation();
    }

    /**
     * 粉丝福利
     */
    public static void startFanWelFareMall() {
        // Opens the fan welfare mall with no extras.
        ARouter.getInstance().build("/main/activity_fan_wel_fare_mall")
                .navigation();
    }

    /**
     * 商家入驻
     */
    public static void startShopApplyResult(boolean isFailed,String failedMsg) {
        // Uses "mallApplyFailed", shared with startShopApply, and "tip" for the message.
        ARouter.getInstance().build("/mall/activity_shop_apply_result")
                .withBoolean("mallApplyFailed",isFailed)
                .withString("tip",failedMsg)
                .navigation();
    }


    public static void startShopApply(String status,String failedMsg,boolean isFailed,boolean fromEdit) {
        // fromEdit is sent under "isReEdit", and isFailed under the same "mallApplyFailed" key as
        // the result page.
        ARouter.getInstance().build("/mall/activity_shop_apply")
                .withBoolean("mallApplyFailed",isFailed)
                .withString("nickname",failedMsg)
                .withString("uid",status)
                .withBoolean("isReEdit",fromEdit)
                .navigation();
    }

    /**
     * 运营助理单表头
     */
    public static void startOperationsAssistantList() {
        // Opens the operations assistant list with no extras.
        ARouter.getInstance().build("/main/activity_operations_assistant_list")
                .navigation();
    }

    /**
     * 业务员管理
     */
    public static void startSalesmanManagement() {
        // Opens salesman management with no extras.
        ARouter.getInstance().build("/main/activity_salesman_management")
                .navigation();
    }

    public static void startQManagement() {
        // Opens q management with no extras.
        ARouter.getInstance().build("/main/activity_q_management")
                .navigation();
    }

    /**
     * 颜值地图
     */
    public static void startFaceAi() {
        // Opens face AI with no extras.
        ARouter.getInstance().build("/home/activity_face_ai")
                .navigation();
    }

    /**
     * 我想商品分类
     */
    public static void startGoodsClasses() {
        // Opens "/main/activity_goods_classes", not the GoodsClassesActivity1 route.
        ARouter.getInstance().build("/main/activity_goods_classes")
                .navigation();
    }
    /**
     * 品牌客服
     */
    public static void startBrandServer(String title,String role) {
        // title is sent under "t" and role under "type".
        ARouter.getInstance().build("/im/activity_brand_server")
                .withString("t",title)
                .withString("type",role)
                .navigation();
    }

    /**
     * 客服
     * @param title
     */
    public static void startWXXBrand(String title) {
        // title goes under "t", the same key startBrandServer uses.
        ARouter.getInstance().build("/im/activity_wxx_brand")
                .withString("t",title)
                .navigation();
    }


    /**
     * 点击客服
     */
    public static void startMyCustom() {
        // Opens the customer service page with no extras.
        ARouter.getInstance().build("/home/activity_my_custom")
                .navigation();
    }
    /**
     * 订单中心
     */
    public static void startOrderCenter() {
        // Opens the order center with no extras.
        ARouter.getInstance().build("/home/activity_order_center")
                .navigation();
    }

    /**
     *预约记录
     */
    public static void startOrderCenterRecord() {
        // Opens reservation records with no extras.
        ARouter.getInstance().build("/home/activity_order_center_record")
                .navigation();
    }

    /**
     * 订单预约详情
     */
    public static void startOrderCenterFirst() {
        // Opens the first order-center step with no extras.
        ARouter.getInstance().build("/home/activity_order_center_first")
                .navigation();
    }

    /**
     *自定义有码信息
     */
    public static void startOrderCenterSecond(String uid) {
        // The uid goes under "uid".
        ARouter.getInstance().build("/home/activity_order_center_second")
                .withString("uid",uid)
                .navigation();
    }
    /**
     * cir
     */
    public static void startCir() {
        // Opens the cir page with no extras.
        ARouter.getInstance().build("/home/activity_cir")
                .navigation();
    }

    /**
     * 浏览用户列表
     */
    public static void startBrowseUser(String dynamicId,boolean forwardInvite) {
        // forwardInvite is sent under "isShowInvite".
        ARouter.getInstance().build("/home/activity_browse_user")
                .withString("dynamicId",dynamicId)
                .withBoolean("isShowInvite",forwardInvite)
                .navigation();
    }

    /**
     * AI自动分享页面
     */
    public static void startAIAutoShare(AppCompatActivity context,int requestCode,String want,String wantGet,String quote){
        // Starts for a result with the caller's request code; want goes under "wantTo" and quote
        // under "wantTalk".
        ARouter.getInstance().build("/home/activity_ai_auto_share")
                .withString("wantTo",want)
                .withString("wantGet",wantGet)
                .withString("wantTalk",quote)
                .navigation(context,requestCode);
    }


    /**
     * 充值记录
     */
    public static void  startRechargeRecord(){
        // Opens recharge records with no extras.
        ARouter.getInstance().build("/home/activity_recharge_record").navigation();

    }

    public static void startTopicDetailActivity(String topicName) {
        // The name goes under "topic_name".
        ARouter.getInstance().build("/home/activity_topic_detail")
                .withString("topic_name", topicName)
                .navigation();
    }

    /**
     * AI搜索
     */
    public static void  startAIsearch(){
        // Opens AI search with no extras.
        ARouter.getInstance().build("/home/activity_ai_search").navigation();

    }

    /**
     * 我的资料
     */
    public static void  startMyInfo(){
        // Opens my info with no extras.
        ARouter.getInstance().build("/home/activity_my_info").navigation();

    }

    /**
     * 搜索附近的人
     */

    public static void startMatchResult(Bundle bundle) {
        // Copies the caller's Bundle into the match result route.
        ARouter.getInstance().build("/home/activity_match_result").with(bundle).navigation();
    }

    /**
     * Ai发现附近的人
     */

    public static void startAiNearvy() {
        // Opens the nearby page with no extras.
        ARouter.getInstance().build("/home/activity_nearby").navigation();
    }

    /**
     * 商家开店地址
     */
    public static void startSellerAddress() {
        // Opens the seller address page with no extras.
        ARouter.getInstance().build("/mall/activity_seller_address").navigation();
    }

    /**
     * 我想同款
     */
    public static void startGoodsFriend() {
        // Opens the goods friend page with no extras.
        ARouter.getInstance().build("/main/activity_goods_friend").navigation();
    }

    /**
     * 挑战赛结果回显
     */
    public static void startGroupResult(String groupId,String shareId) {
        // The keys are "groupID" and "shareID", with capital ID.
        ARouter.getInstance().build("/im/activity_group_result").withString("groupID",groupId).withString("shareID",shareId).navigation();
    }
    /**
     * 观看直播
     */
    public static void startAudienceActivity(LiveBean item, int index, String keyword,String jiemu,int livePosition,int liveSdk,String pwd) {
        // withParcelable requires LiveBean to be Parcelable. Parameters map to keys as follows:
        // index to "liveType", keyword to "liveTypeVal", jiemu to "liveKey" and pwd to "live_pwd".
        // livePosition and liveSdk keep their own names.
        ARouter.getInstance().build("/live/activity_audience").withParcelable("liveBean",item).withInt("liveType",index).withString("liveTypeVal",keyword)
                .withString("liveKey",jiemu).withInt("livePosition",livePosition).withInt("liveSdk",liveSdk).withString("live_pwd",pwd).navigation();
    }

    // 订单列表
    public static void startOrderList(int current) {
        // The tab goes under "index".
        ARouter.getInstance().build("/home/activity_order_list").withInt("index",current).navigation();
    }
 // 订单列表
    public static void startOrderList(int current,String userId) {
        // Adds userId under "toUid" to the same route and index.
        ARouter.getInstance().build("/home/activity_order_list").withInt("index",current).withString("toUid",userId).navigation();
    }

    //订单详情
    public static void startOrderDetail(Bundle bundle) {
        // Copies the caller's Bundle into the order detail route.
        ARouter.getInstance().build("/home/activity_order_detail").with(bundle).navigation();
    }
    //商户订单
    public static void startMerchantOrderList(int tabIndex) {
        // The tab goes under "index".
        ARouter.getInstance().build("/home/activity_merchant_order_list").withInt("index",tabIndex).navigation();
    }

    /**
     * 商户订单详情
     */
    public static void startMerchantOrderDetail(String orderId) {
        // orderId is sent under "mallOrderId".
        ARouter.getInstance().build("/home/activity_merchant_order_detail").withString("mallOrderId",orderId).navigation();
    }

    /**
     * 商家管销售单
     */
    public static void startMerchantSales() {
        // Opens the seller sales list with no extras.
        ARouter.getInstance().build("/mall/activity_seller_refun_list").navigation();
    }

    /**
     * 添加银行卡
     */
    public static void startAddBank(){
        // Opens add-card with no extras.
        ARouter.getInstance().build("/main/activity_add_card").navigation();
    }

    /**
     * 银行卡详情
     */
    public static void startBankCardDetail(BankCardListBean bankCardInfo){
        // The bean goes as Serializable under "bank_card_info".
        ARouter.getInstance().build("/main/activity_card_detail").withSerializable("bank_card_info",bankCardInfo).navigation();
    }
    /**
     * 银行卡列表
     */
    public static void startBankCardList(boolean isChoose){
        // The flag goes under "is_choose" with no result.
        ARouter.getInstance().build("/main/activity_card_list").withBoolean("is_choose",isChoose).navigation();
    }

    public static void startBankCardList(boolean isChoose, AppCompatActivity activity, int requestCode) {
        // Same route and key as the one-argument overload, but started for a result with the
        // caller's request code so the chosen card can be returned.
        ARouter.getInstance().build("/main/activity_card_list").withBoolean("is_choose",isChoose).navigation(activity,requestCode);
    }

    //分红计划
    public static void startDividendPlan() {
        // Opens the dividend plan with no extras.
        ARouter.getInstance().build("/home/activity_dividend_plan").navigation();
    }

    /**
     * 认证
     */
    public static void startTitleWeb(String url, boolean hideTitle, boolean hideMenu) {
        // hideMenu is sent under "isWhite".
        ARouter.getInstance().build("/common/activity_title_web").
                withString("url",url).
                withBoolean("hideTitle",hideTitle).
                withBoolean("isWhite",hideMenu).navigation();
    }

    /**
     * 确权委员会
     */
    public static void startConfirm() {
        // Opens the confirmation committee with no extras.
        ARouter.getInstance().build("/home/activity_confirmation_committee").navigation();
    }

    /**
     * 确权委员会删除
     */
    public static void startAwaitConfirm(String id,String status,String province,String city,String area) {
        // status is sent as "type".
        ARouter.getInstance().build("/home/activity_await_confirm").
                withString("confirm_id",id).
                withString("type",status)
                .withString("province",province)
                .withString("city",city)
                .withString("area",area).navigation();
    }


    /**
     * 技师管理页面
     */
    public static void startTechManager() {
        // Opens the technician manager with no extras.
        ARouter.getInstance().build("/home/activity_tech_manager").navigation();
    }

    /**
     * 选择服务和技能
     */
    public static void startSelectService() {
        // Opens service selection with no extras.
        ARouter.getInstance().build("/home/activity_select_service").navigation();
    }

    public static void startTechHome(int index,String title) {
        // Sends "index" and "title".
        ARouter.getInstance().build("/home/activity_tech_home").withInt("index",index).withString("title",title).navigation();
    }
    /**
     * 技师入驻信息
     */
    public static void startTechVerify() {
        // Opens technician verify with no extras.
        ARouter.getInstance().build("/home/activity_tech_verify").navigation();
    }

    /**
     * 技师分润推荐
     */
    public static void startTechRecoomend(boolean isTechnician) {
        // The flag goes under "is_tech".
        ARouter.getInstance().build("/home/activity_tech_recommend").withBoolean("is_tech",isTechnician).navigation();
    }

    public static void startTechRecord() {
        // Opens technician records with no extras.
        ARouter.getInstance().build("/home/activity_tech_record").navigation();
    }

    /**
     * 构建消息页面
     */
    public static void startNews(String type,String title) {
        // Sends "type" and "title".
        ARouter.getInstance().build("/main/activity_news").withString("type",type).withString("title",title).navigation();
    }

    /**
     * 购买激活码
     */
    public static void startBuyActivationCode() {
        // Opens the activation code purchase page with no extras.
        ARouter.getInstance().build("/home/activity_buy_activation_code").navigation();
    }

    /**
     * 我的激活码
     */
    public static void startMyActivationCode() {
        // Opens my activation codes with no extras.
        ARouter.getInstance().build("/home/activity_my_activation_code").navigation();
    }

    /**
     * 卖场-获客
     */
    public static void startAcquireCustomers() {
        // Opens the acquire customers page with no extras.
        ARouter.getInstance().build("/home/activity_acquire_customers").navigation();
    }

}
