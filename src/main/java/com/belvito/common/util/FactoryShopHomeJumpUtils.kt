/*
 * Turns in-app deep links into screen launches. jumpTo accepts a link only when its scheme equals
 * SCHEME, then picks a target in three tiers: hosts with no path, the web host's /h5 wrapper, and
 * a table of host-plus-path pairs. Most targets open directly through RouteUtil; some first ask
 * the server for the user's state and choose the screen in the reply handler on the main thread.
 * Camera and phone-state routes ask XXPermissions first, and the phone-state route then chains
 * ZIMFacade setup, a token request, verification and a result upload. Links carrying an xycode
 * also pass it to bindInfo.
 */
package com.belvito.common.util

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alipay.face.api.ZIMFacade
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.ImHttpUtil
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.bean.DomainPrepareBean
import com.belvito.common.bean.FaceVerifyBean
import com.belvito.common.bean.GoodsHomeBean
import com.belvito.common.bean.MyCountBean
import com.belvito.common.bean.bear.BearMyAccountBean
import com.belvito.common.bean.customize.CustomizeStatusBean
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.scheme.Parameters
import com.belvito.common.util.scheme.UrlUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap
import java.util.LinkedHashMap

/**
 * <p>解析 xiuyuanlive 链接并跳转到对应页面</p>
 */
object FactoryShopHomeJumpUtils {

    /**
     * Compared with Uri.getScheme using ==, so the match is case-sensitive: a link whose scheme
     * differs only in letter case is not treated as a deep link.
     */
    private var SCHEME = "xiuyuanlive"
    private var HOST = "store"

    /**
     * Host that marks a wrapped web page; isWebScheme requires both this host and SCHEME, and
     * jumpTo then also requires the path /h5.
     */
    private var HOST_WEB = "web"

    /**
     * Returns true only for a non-null, non-empty string whose parsed scheme equals SCHEME; host
     * and path are not looked at. Any exception from parsing is swallowed and reported as false,
     * so callers can pass arbitrary text.
     */
    fun isScheme(url: String?): Boolean {
        try {
            if (url.isNullOrEmpty()) return false
            val mUri: Uri = Uri.parse(url)
            val scheme: String? = mUri.scheme
            return SCHEME == scheme
        } catch (e:Exception){}
        return false
    }

    /**
     * Stricter variant of isScheme that also requires the host to be HOST_WEB; jumpTo reaches it
     * only after the host-only branches, none of which use that host.
     */
    fun isWebScheme(url: String?): Boolean {
        try {
            if (url.isNullOrEmpty()) return false
            val mUri: Uri = Uri.parse(url)
            val scheme: String? = mUri.scheme
            val host: String? = mUri.host
            return SCHEME == scheme && HOST_WEB == host
        } catch (e:Exception){}
        return false
    }

    @JvmOverloads
    fun jumpTo(activity: Activity, urlStr: String?, shareBean: GoodsHomeBean.ShareBean? = null) {
        // Links whose scheme is not SCHEME, including null and empty strings, fall through and
        // nothing happens. Every branch below runs inside one try with an empty catch, so an
        // exception from parsing or from a RouteUtil call ends the jump silently.
        if (isScheme(urlStr)) {
            try {
                val mUri: Uri = Uri.parse(urlStr)

                // A missing host or path becomes an empty string so the equality checks below
                // never meet null. A link with host home and nothing after it gives an empty path,
                // while the same host followed by /homepage gives "/homepage", so the two reach
                // different branches.
                val host: String = mUri.host ?: ""
                val path: String = mUri.path ?: ""

                // First tier: hosts that name a screen on their own and carry no path. Each test
                // also requires an empty path, so a host such as home with a path skips this tier
                // and is matched later in the host-plus-path table.
                if (host == "home" && path.isEmpty()) {
                    RouteUtil.startHomeActivity(0)
                    // The home screen is started at index 0 and the activity that handled the link
                    // is finished, so it does not stay in the back stack under the new home
                    // screen.
                    activity.finish();
                } else if (host == "AiCustomer" && path.isEmpty()) {
                    RouteUtil.startAcquireCustomers()
                } else if (host == "AiCustomerNews" && path.isEmpty()) {
                    // Query parameters are read through UrlUtils; when it gives null, type and
                    // title stay empty and the news screen still opens.
                    val urlBean: Parameters? = UrlUtils.getParamsFromUrl(urlStr)
                    var type = ""
                    var title = ""
                    if (urlBean != null) {
                        type = urlBean.getParameter("type") ?: ""
                        title = urlBean.getParameter("title") ?: ""
                    }
                    RouteUtil.startNews(type, title)
                } else if (host == "fsyxWriteoffRecord" && path.isEmpty()) {
                    RouteUtil.startTechRecord()
                } else if (host == "fsyxHomepage" && path.isEmpty()) {
                    val urlBean: Parameters? = UrlUtils.getParamsFromUrl(urlStr)
                    var title = ""
                    if (urlBean != null) {
                        title = urlBean.getParameter("title") ?: ""
                    }
                    // fsyxHomepage and fsyxMine open the same screen, at index 0 and 1
                    // respectively, each with the optional title parameter.
                    RouteUtil.startTechHome(0, title)
                } else if (host == "fsyxMine" && path.isEmpty()) {
                    val urlBean: Parameters? = UrlUtils.getParamsFromUrl(urlStr)
                    var title = ""
                    if (urlBean != null) {
                        title = urlBean.getParameter("title") ?: ""
                    }
                    RouteUtil.startTechHome(1, title)
                } else if (host == "fsyxTechnicianManagement" && path.isEmpty()) {
                    RouteUtil.startTechManager()
                } else if (host == "fsyxTechnicianCertification" && path.isEmpty()) {
                    RouteUtil.startTechVerify()
                } else if (host == "fsyxService" && path.isEmpty()) {
                    RouteUtil.startSelectService()
                } else if (host == "fsyxRecommend" && path.isEmpty()) {
                    // The flag is true only when isTechnician is exactly "1"; any other value, a
                    // missing parameter or a null parameter object gives false.
                    val urlBean: Parameters? = UrlUtils.getParamsFromUrl(urlStr)
                    if (urlBean != null) {
                        val isTechnician = urlBean.getParameter("isTechnician") ?: ""
                        RouteUtil.startTechRecoomend("1" == isTechnician)
                    } else {
                        RouteUtil.startTechRecoomend(false)
                    }
                } else if (host == "confirmationCommittee" && path.isEmpty()) {
                    RouteUtil.startConfirm()
                } else if (host == "storeDetail" && path.isEmpty()) {
                    // Without a parameter object nothing happens. With one, xycode is reported
                    // through bindInfo, which ignores empty codes, before the store page opens,
                    // and the page opens only for a non-empty storeId.
                    val urlBean: Parameters? = UrlUtils.getParamsFromUrl(urlStr)
                    if (urlBean != null) {
                        val id: String = urlBean.getParameter("storeId") ?: ""
                        val xycode: String = urlBean.getParameter("xycode") ?: ""
                        bindInfo(xycode)
                        if (id.isNotEmpty()) RouteUtil.jumpShopHomePage(id)
                    }
                } else if (host == "h5" && path.isEmpty()) {
                    // Host h5: the url parameter is decoded, gets an xycode pair plus the uid and
                    // token, then opens in the titled web screen. Nothing opens when the parameter
                    // is missing or empty.
                    val urlBean: Parameters? = UrlUtils.getParamsFromUrl(urlStr)
                    if (urlBean != null) {
                        val n = urlBean.getParameter("n") ?: ""
                        val b = urlBean.getParameter("b") ?: ""
                        var url: String = urlBean.getParameter("url") ?: ""
                        if (url.isNotEmpty()) {
                            // Uri.decode turns percent-escapes back into characters, so a url
                            // passed encoded, with its own ? and & escaped, becomes usable before
                            // more pairs are appended.
                            url = Uri.decode(url) ?: ""
                            // The xycode pair is joined with & when the url already has a query
                            // and with ? otherwise. When no user is cached or the cached xycode is
                            // empty, the key is still added with an empty value. Example: decoded
                            // page?x=1 with xycode 7 becomes page?x=1&xycode=7; page with no user
                            // becomes page?xycode=.
                            url = if (url.contains("?")) {
                                if (CacheUtil.getUserInfo() != null && !CacheUtil.getUserInfo()?.xycode.isNullOrEmpty()) {
                                    url + "&xycode=" + CacheUtil.getUserInfo()?.xycode
                                } else {
                                    "$url&xycode="
                                }
                            } else {
                                if (CacheUtil.getUserInfo() != null && !CacheUtil.getUserInfo()?.xycode.isNullOrEmpty()) {
                                    url + "?xycode=" + CacheUtil.getUserInfo()?.xycode
                                } else {
                                    "$url?xycode="
                                }
                            }
                            // The url, "&uid=", CacheUtil.uid, "&token=" and the token are passed
                            // in that order to StringUtil.contact; the leading & separators fit
                            // because the previous step always leaves a query in the url.
                            url = StringUtil.contact(url, "&uid=", CacheUtil.uid, "&token=", CacheUtil.getToken())
                            // n and b become booleans that are true only for the exact value "1".
                            RouteUtil.startTitleWeb(url, "1" == n, "1" == b)
                        }
                    }
                }else if (isWebScheme(urlStr)) {
                    // Second tier, reached only for host web: only the path /h5 is handled, and
                    // any other path under that host does nothing. Unlike host h5, this branch
                    // adds xycode but not uid or token.
                    val webUri: Uri = Uri.parse(urlStr)
                    val webPath: String? = webUri.path
                    if ("/h5" == webPath) {
                        val urlBean = UrlUtils.getParamsFromUrl(urlStr)
                        // A missing or empty url parameter leaves the branch without opening
                        // anything.
                        var url: String? = urlBean.getParameter("url")
                        if (!url.isNullOrEmpty()) {
                            url = Uri.decode(url) ?: ""
                            url = if (url.contains("?")) {
                                if (CacheUtil.getUserInfo() != null && !CacheUtil.getUserInfo()?.xycode.isNullOrEmpty()) {
                                    url + "&xycode=" + CacheUtil.getUserInfo()?.xycode
                                } else {
                                    "$url&xycode="
                                }
                            } else {
                                if (CacheUtil.getUserInfo() != null && !CacheUtil.getUserInfo()?.xycode.isNullOrEmpty()) {
                                    url + "?xycode=" + CacheUtil.getUserInfo()?.xycode
                                } else {
                                    "$url?xycode="
                                }
                            }
                            // A shareBean with a non-empty share_title sends the page to the
                            // share-enabled web screen and returns; otherwise, or with a null
                            // shareBean, the plain web screen opens with true as its third
                            // argument.
                            if (shareBean != null && !shareBean.share_title.isNullOrEmpty()) {
                                WebViewActivity.forwardShare(activity, url, shareBean)
                                return
                            }
                            WebViewActivity.forward(activity, url, true)
                        }
                    }
                }else if (!TextUtils.isEmpty(urlStr)) {
                    // Third tier: urlStr cannot be empty here because isScheme already accepted
                    // it. The link is parsed again and matched on host and path together; the
                    // first block uses early returns, and the rest is one else-if chain ending in
                    // a fallback toast.
                    val linkUri: Uri = Uri.parse(urlStr)
                    val linkPath = linkUri.path ?: ""
                    val linkHost = linkUri.host ?: ""
                    // The same path appears under several hosts with different targets, for
                    // example /exchange under zone and counter, and /homepage under counter,
                    // merchant, factory, house, agent and home, so both host and path must match.
                    if (linkHost == "zone" && linkPath == "/exchangeList") {
                        val linkParams = UrlUtils.getParamsFromUrl(urlStr)
                        if (linkParams != null) {
                            val linkTitle = linkParams.getParameter("title") ?: ""
                            val linkType = linkParams.getParameter("type") ?: ""
                            RouteUtil.startExchangePack(linkTitle, linkType)
                        }
                        // The return happens even when the parameter object was null, so a matched
                        // host and path never reach the fallback toast below.
                        return
                    }
                    if (linkHost == "zone" && linkPath == "/exchange") {
                        val linkParams = UrlUtils.getParamsFromUrl(urlStr)
                        if (linkParams != null) {
                            val linkTitle = linkParams.getParameter("title") ?: ""
                            RouteUtil.startExchangeCalender(linkTitle)
                        }
                        return
                    }
                    if (linkHost == "counter" && linkPath == "/diagnosisRecord") {
                        RouteUtil.startAIRecord()
                        return
                    }
                    if (linkHost == "counter" && linkPath == "/AiDiagnosis") {
                        RouteUtil.startAIAssistant()
                        return
                    }
                    // The chat partner is not in the link; getServiceInfo asks the server for the
                    // account uid and opens the chat only once it answers.
                    if (linkHost == "hxx" && linkPath == "/chat") {
                        getServiceInfo()
                        return
                    }
                    if (linkHost == "hxx" && linkPath == "/massagistList") {
                        RouteUtil.startTechnicianRec()
                        return
                    }
                    if (linkHost == "hxx" && linkPath == "/inviteFriends") {
                        RouteUtil.forwardQrActivity(true)
                        return
                    }
                    if (linkHost == "hxx" && linkPath == "/massagistManager") {
                        RouteUtil.startTechnicianManager()
                        return
                    }
                    if (linkHost == "hxx" && linkPath == "/workbench") {
                        RouteUtil.startBearMyReserveOrder()
                        return
                    }
                    // joinCollaborate and mineInfo open the same screen; only joinCollaborate also
                    // reports the HXX_05 action through bearAction, after the screen is started.
                    if (linkHost == "hxx" && linkPath == "/joinCollaborate") {
                        RouteUtil.startCooperationInfo()
                        bearAction("HXX_05")
                        return
                    }
                    if (linkHost == "hxx" && linkPath == "/mineInfo") {
                        RouteUtil.startCooperationInfo()
                        return
                    }
                    if (linkHost == "hxx" && linkPath == "/mineAccount") {
                        RouteUtil.startBearMyAccount()
                        return
                    }
                    if (linkHost == "goods" && linkPath == "/PVSearch") {
                        RouteUtil.startPvSearch()
                        return
                    }
                    // Whether the counter or the opening screen is shown depends on the server's
                    // answer in userIsJoinLovingRoom, while /homepage and /createOrder below open
                    // those screens directly.
                    if (linkHost == "counter" && linkPath == "/entrance") {
                        userIsJoinLovingRoom(activity)
                        return
                    }
                    if (linkHost == "counter" && linkPath == "/homepage") {
                        RouteUtil.startMyCounter()
                        return
                    }
                    if (linkHost == "counter" && linkPath == "/vipManager") {
                        RouteUtil.startMemberManager()
                        return
                    }
                    if (linkHost == "counter" && linkPath == "/exchange") {
                        RouteUtil.startDiscountPointsExchange()
                        return
                    }
                    if (linkHost == "counter" && linkPath == "/createOrder") {
                        RouteUtil.startOpenCount()
                        return
                    }
                    // houseId comes from UrlUtils here, while later branches read query values
                    // with Uri.getQueryParameter; an empty or missing houseId returns without
                    // opening anything.
                    if (linkHost == "house" && linkPath == "/storage") {
                        val linkParams = UrlUtils.getParamsFromUrl(urlStr)
                        val houseId = linkParams.getParameter("houseId")
                        if (!houseId.isNullOrEmpty()) {
                            RouteUtil.startWareHouseStorage(houseId)
                        }
                        return
                    }
                    // agents /createOrder and merchant /orderList pass the cached CacheUtil.uid
                    // rather than a value from the link.
                    if (linkHost == "agents" && linkPath == "/createOrder") {
                        RouteUtil.startSelectOutgoingGoods(CacheUtil.uid)
                        return
                    }
                    if (linkHost == "merchant" && linkPath == "/orderList") {
                        RouteUtil.startCreateOutboundOrder(CacheUtil.uid)
                        return
                    }
                    if (linkHost == "merchant" && linkPath == "/homepage") {
                        RouteUtil.startMerchantHome()
                        return
                    }
                    if (linkHost == "factory" && linkPath == "/homepage") {
                        RouteUtil.startFactoryList(false)
                        return
                    }
                    if (linkHost == "house" && linkPath == "/homepage") {
                        RouteUtil.startStorehouseList(false)
                        return
                    }
                    if (linkHost == "agent" && linkPath == "/homepage") {
                        RouteUtil.startAgentHome(false)
                        return
                    }
                    if (linkHost == "mine" && linkPath == "/visitorRecord") {
                        RouteUtil.startVisitorRecord("1")
                        return
                    }
                    // A missing type becomes "0" before conversion through NumberUtils.string2Int;
                    // the screen opens only with a non-empty houseId, and its third argument is
                    // false.
                    if (linkHost == "house" && linkPath == "/orderList") {
                        val linkParams = UrlUtils.getParamsFromUrl(urlStr)
                        val houseId = linkParams.getParameter("houseId")
                        var type: String? = linkParams.getParameter("type")
                        if (type == null) type = "0"
                        if (!houseId.isNullOrEmpty()) {
                            RouteUtil.startWarehouseWarehousing(
                                houseId,
                                NumberUtils.string2Int(type),
                                false
                            )
                        }
                        return
                    }
                    // Same pattern as house /orderList, keyed by agentsId and opening the
                    // distribution record screen.
                    if (linkHost == "agent" && linkPath == "/orderList") {
                        val linkParams = UrlUtils.getParamsFromUrl(urlStr)
                        val agentsId = linkParams.getParameter("agentsId")
                        var type: String? = linkParams.getParameter("type")
                        if (type == null) type = "0"
                        if (!agentsId.isNullOrEmpty()) {
                            RouteUtil.startAgentDistributionRecord(
                                agentsId,
                                NumberUtils.string2Int(type),
                                false
                            )
                        }
                        return
                    }
                    // The checkout counter opens only after requestCameraPermission obtains the
                    // camera permission.
                    if (linkHost == "store" && linkPath == "/cashierDesk") {
                        requestCameraPermission(activity)
                    } else if (linkHost == "store" && linkPath == "/verifyCode") {
                        RouteUtil.startWriteOff()
                    } else if (linkHost == "store" && linkPath == "/afterSales") {
                        RouteUtil.jumpAfterSalesListPage()
                    } else if (linkHost == "store" && linkPath == "/inventoryAndSold") {
                        val linkParams = UrlUtils.getParamsFromUrl(urlStr)
                        val storeId = linkParams.getParameter("storeId")
                        if (!storeId.isNullOrEmpty()) {
                            RouteUtil.startInventoryAndSold(storeId)
                        }
                    } else if (linkHost == "store" && linkPath == "/agentInventory") {
                        // Routes that need a signed-in user send the user to /main/LoginActivity
                        // through ARouter and return; this code does not open the requested screen
                        // after login.
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return
                        }
                        // A missing storeId is passed on as an empty string rather than blocking
                        // the jump.
                        val storeId = linkUri.getQueryParameter("storeId")
                        RouteUtil.jumpAgentStockOutListPage(storeId ?: "")
                    } else if (linkHost == "store" && linkPath == "/agentStockOut") {
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return
                        }
                        val storeId = linkUri.getQueryParameter("storeId")
                        RouteUtil.jumpAgentInputCustomerInfoPage(storeId ?: "")
                    } else if (linkHost == "mine" && linkPath == "/member") {
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return
                        }
                        RouteUtil.startMemberActivity()
                    } else if (linkHost == "mall" && linkPath == "/goodsList") {
                        // Absent query values become empty strings and the goods list still opens.
                        val vip = linkUri.getQueryParameter("vip") ?: ""
                        val searchType = linkUri.getQueryParameter("searchType") ?: ""
                        val ac_type = linkUri.getQueryParameter("ac_type") ?: ""
                        RouteUtil.jumpGoodsListPage(vip, searchType, ac_type)
                    } else if (linkHost == "mine" && linkPath == "/operationHousekeeper") {
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return
                        }
                        RouteUtil.startOperatingEquity()
                    } else if (linkHost == "mine" && linkPath == "/applyOperationHousekeeper") {
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return
                        }
                        RouteUtil.jumpApplyOperationHousekeeperActivity()
                    } else if (linkHost == "mine" && linkPath == "/realNameAuthentication") {
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return
                        }
                        RouteUtil.startVerifiedNow(activity)
                    } else if (linkHost == "mine" && linkPath == "/rechargeInternal") {
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return
                        }
                        RouteUtil.startInternalRecharge()
                    } else if (linkHost == "mine" && linkPath == "/signWriteOff") {
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return
                        }
                        RouteUtil.startSignWriteOff()
                    } else if (linkHost == "zone" && linkPath == "/packagesList") {
                        val vip = linkUri.getQueryParameter("vip") ?: ""
                        val zoneId = linkUri.getQueryParameter("zoneId") ?: ""
                        // The query key is shopId, and its value is passed as the third argument
                        // after zoneId and vip.
                        val storeId = linkUri.getQueryParameter("shopId") ?: ""
                        RouteUtil.startMallCustomizedPackage(zoneId, vip, storeId)
                    } else if (linkHost == "goods" && linkPath == "/goodsDetail") {
                        // Goods detail opens only for a non-empty goodsId, with false as the
                        // second argument.
                        val goodId = linkUri.getQueryParameter("goodsId") ?: ""
                        if (goodId.isNotEmpty()) {
                            RouteUtil.forwardGoodsDetail(goodId, false)
                        }
                    } else if (linkHost == "store" && linkPath == "/storeDetail") {
                        // Opens only with a non-empty storeId; unlike the storeDetail host in the
                        // first tier, this branch does not call bindInfo.
                        val storeId = linkUri.getQueryParameter("storeId") ?: ""
                        if (storeId.isNotEmpty()) {
                            RouteUtil.jumpShopHomePage(storeId)
                        }
                    } else if (linkHost == "package" && linkPath == "/packageDetail") {
                        val packageId = linkUri.getQueryParameter("packageId") ?: ""
                        if (packageId.isNotEmpty()) {
                            RouteUtil.jumpPackageDetailPage(packageId)
                        }
                    } else if (linkHost == "zone" && linkPath == "/zoneDetail") {
                        // The target depends on the zone's evaluation status from isEvaluated; a
                        // missing zoneId becomes empty, and isEvaluated then returns without a
                        // request.
                        val zoneId = linkUri.getQueryParameter("zoneId")
                        isEvaluated(zoneId ?: "")
                    } else if (linkHost == "zone" && linkPath == "/AICamera") {
                        RouteUtil.startFaceIdentity()
                    } else if (linkHost == "zone" && linkPath == "/skinZone") {
                        RouteUtil.startFaceAi()
                    } else if (linkHost == "mine" && linkPath == "/levelList") {
                        RouteUtil.jumpPrivilegeListActivity()
                    } else if (linkHost == "live" && linkPath == "/robotMsg") {
                        RouteUtil.startLiveRobot()
                    } else if (linkHost == "mine" && linkPath == "/meetingSign") {
                        RouteUtil.startSignScan(true)
                    } else if (linkHost == "mine" && linkPath == "/trainingSign") {
                        RouteUtil.startSignScan(false)
                    } else if (linkHost == "store" && linkPath == "/privateDomain") {
                        // The domain screen is chosen from the server's is_sphere value in
                        // userIsJoinDomain.
                        userIsJoinDomain()
                    } else if (linkHost == "wallet" && linkPath == "/balanceList") {
                        RouteUtil.startBuyerAccount()
                    } else if (linkHost == "wallet" && linkPath == "/waitList") {
                        RouteUtil.startSettledGold()
                    } else if (linkHost == "wallet" && linkPath == "/rechargeZuan") {
                        RouteUtil.forwardMyCoin(activity)
                    } else if (linkHost == "wallet" && linkPath == "/pension") {
                        RouteUtil.startPension()
                    } else if (linkHost == "wallet" && linkPath == "/bigBrandMoney") {
                        // bigBrandMoney and loveMoney open the same list with true and false
                        // respectively, each with an optional title.
                        val title = linkUri.getQueryParameter("title")
                        RouteUtil.startTransactionDetailsList(true, title ?: "")
                    } else if (linkHost == "wallet" && linkPath == "/loveMoney") {
                        val title = linkUri.getQueryParameter("title")
                        RouteUtil.startTransactionDetailsList(false, title ?: "")
                    } else if (linkHost == "wallet" && linkPath == "/gingkoRecord") {
                        RouteUtil.startGinkgoRecord()
                    } else if (linkHost == "wallet" && linkPath == "/contributionRecord") {
                        RouteUtil.startContributionValueRecord()
                    } else if (linkHost == "wallet" && linkPath == "/bankCard") {
                        RouteUtil.startBankCardList(false)
                    } else if (linkHost == "wallet" && linkPath == "/giftWithdraw") {
                        RouteUtil.startMyProfit()
                    } else if (linkHost == "wallet" && linkPath == "/balanceWithdraw") {
                        RouteUtil.startBuyerCash()
                    } else if (linkHost == "mine" && linkPath == "/adminOrderCenter") {
                        RouteUtil.startOrderCenter()
                    } else if (linkHost == "mine" && linkPath == "/adminOrder") {
                        RouteUtil.startOrderCenterFirst()
                    } else if (linkHost == "mine" && linkPath == "/adminOrderRecord") {
                        RouteUtil.startOrderCenterRecord()
                    } else if (linkHost == "wallet" && linkPath == "/balanceTransfer") {
                        RouteUtil.startTransfer()
                    } else if (linkHost == "wallet" && linkPath == "/balanceRecharge") {
                        RouteUtil.startRecharge()
                    } else if (linkHost == "hxx" && linkPath == "/home") {
                        val title = linkUri.getQueryParameter("title")
                        RouteUtil.startBearHome(title ?: "")
                        bearAction("HXX_01")
                    } else if (linkHost == "zone" && linkPath == "/family") {
                        val title = linkUri.getQueryParameter("title")
                        val type = linkUri.getQueryParameter("type")
                        RouteUtil.startFamily(title ?: "", type ?: "")
                    } else if (linkHost == "mine" && linkPath == "/browsingHistory") {
                        RouteUtil.startBrowsingHistory()
                    } else if (linkHost == "mine" && linkPath == "/collect") {
                        RouteUtil.startMyCollect()
                    } else if (linkHost == "mine" && linkPath == "/wallet") {
                        RouteUtil.startMineWallet()
                    } else if (linkHost == "mine" && linkPath == "/toolBox") {
                        RouteUtil.startToolsBox()
                    } else if (linkHost == "mine" && linkPath == "/feedback") {
                        RouteUtil.forwardFeedbackActivity("")
                    } else if (linkHost == "mine" && linkPath == "/onlineService") {
                        RouteUtil.forwardHELPACTIVITY()
                    } else if (linkHost == "mine" && linkPath == "/scanStorage") {
                        RouteUtil.startSingleScanWarehouseHome()
                    } else if (linkHost == "mine" && linkPath == "/haiService") {
                        RouteUtil.startWxxList()
                    } else if (linkHost == "mine" && linkPath == "/local") {
                        RouteUtil.startSetLoact()
                    } else if (linkHost == "mine" && linkPath == "/course") {
                        RouteUtil.startMyCourse()
                    } else if (linkHost == "mine" && linkPath == "/dataCenter") {
                        RouteUtil.startUserData()
                    } else if (linkHost == "store" && linkPath == "/mineStore") {
                        RouteUtil.forward("/home/SellerActivity")
                    } else if (linkHost == "store" && linkPath == "/addGoods") {
                        RouteUtil.forwardGoodsClassesActivity()
                    } else if (linkHost == "store" && linkPath == "/goodsManager") {
                        RouteUtil.startSellerManageGoods()
                    } else if (linkHost == "store" && linkPath == "/orderManager") {
                        // Maps the link's order status to a tab index for the merchant order list;
                        // "12" opens the sales screen instead.
                        val orderStatus = linkUri.getQueryParameter("type") ?: "0"
                        if ("12" == orderStatus) {
                            RouteUtil.startMerchantSales()
                        } else {
                            // Example: type 5 gives 1 and type 10 gives 4; a missing type defaults
                            // to "0" and gives 7, while an unlisted value such as "4" gives 0.
                            val type = when (orderStatus) {
                                "0" -> 7
                                "1" -> 0
                                "3" -> 2
                                "5" -> 1
                                "8" -> 5
                                "9" -> 3
                                "10" -> 4
                                "11" -> 6
                                else -> 0
                            }
                            RouteUtil.startMerchantOrderList(type)
                        }
                    } else if (linkHost == "mine" && linkPath == "/orderList") {
                        RouteUtil.startOrderList(0)
                    } else if (linkHost == "mine" && linkPath == "/fansWelfare") {
                        RouteUtil.startFanWelFareMall()
                    } else if (linkHost == "mine" && linkPath == "/applyShopStatus") {
                        clickOpenShop()
                    } else if (linkHost == "mine" && linkPath == "/operationAssistant") {
                        RouteUtil.startOperationsAssistantList()
                    } else if (linkHost == "mine" && linkPath == "/salesmanManager") {
                        RouteUtil.startSalesmanManagement()
                    } else if (linkHost == "mine" && linkPath == "/townsManager") {
                        RouteUtil.startQManagement()
                    } else if (linkHost == "store" && linkPath == "/visitorRecord") {
                        RouteUtil.startMeetActivity()
                    } else if (linkHost == "home" && linkPath == "/homepage") {
                        // The code query parameter is reported as an xycode through bindInfo
                        // before the user home opens; an empty userId is still passed on.
                        val userId = linkUri.getQueryParameter("userId") ?: ""
                        val xycode = linkUri.getQueryParameter("code")
                        bindInfo(xycode ?: "")
                        RouteUtil.forwardUserHome(activity, userId)
                    } else if (linkHost == "goods" && linkPath == "/classify") {
                        RouteUtil.startGoodsClasses()
                    } else if (linkHost == "mine" && linkPath == "/dropshipping") {
                        RouteUtil.jumpDxActivity(CacheUtil.uid)
                    } else if (linkHost == "message" && linkPath == "/officialService") {
                        // role defaults to "xy" when absent and title to an empty string.
                        val role = linkUri.getQueryParameter("role") ?: "xy"
                        val title = linkUri.getQueryParameter("title")
                        RouteUtil.startBrandServer(title ?: "", role)
                    } else if (linkHost == "message" && linkPath == "/serviceType") {
                        val role = linkUri.getQueryParameter("role") ?: "xy"
                        val title = linkUri.getQueryParameter("title") ?: ""
                        val type = linkUri.getQueryParameter("type") ?: ""
                        // Type "100" opens the brand screen with the title; every other type,
                        // including empty, asks chatService for a customer service account of that
                        // type and role.
                        if ("100" == type)
                            RouteUtil.startWXXBrand(title)
                        else
                            chatService(type, role)
                    } else if (linkHost == "mine" && linkPath == "/visitorSign") {
                        RouteUtil.startVisitorRegistration()
                    }else if (linkHost == "customization" && linkPath == "/mineCustomization") {
                        RouteUtil.startMyCustom()
                    }else if (linkHost == "social" && linkPath == "/AIInviteV2") {
                        RouteUtil.startCir()
                    }else if (linkHost == "toast" && linkPath == "/toastTips") {
                        // Shows the tips text as a toast and opens no screen; empty tips show
                        // nothing.
                        val tips = linkUri.getQueryParameter("tips") ?: ""
                        if (tips.isNotEmpty())GlobalToastUtils.showToast(tips)
                    }else if (linkHost == "wallet" && linkPath == "/rechargeRecord") {
                        RouteUtil.startRechargeRecord()
                    }else if (linkHost == "social" && linkPath == "/AIMatch") {
                        RouteUtil.startAIsearch()
                    }else if (linkHost == "social" && linkPath == "/AINearby") {
                        RouteUtil.startAiNearvy()
                    }else if (linkHost == "store" && linkPath == "/receiverAddress") {
                        RouteUtil.startSellerAddress()
                    } else if (linkHost == "message" && linkPath == "/home") {
                        // Same as the home host but at index 3, and the current activity is
                        // finished afterwards.
                        RouteUtil.startHomeActivity(3)
                        activity.finish();
                    } else if (linkHost == "mine" && linkPath == "/scan") {
                        // The scan dialog needs an AppCompatActivity; for any other activity this
                        // link does nothing.
                        if (activity is AppCompatActivity){
                            ScanCodeResultUtil.instance()?.showScanDialog(activity)
                        }
                    } else if (linkHost == "live" && linkPath == "/room") {
                        // The live room check runs only with a non-empty uid.
                        val uid = linkUri.getQueryParameter("uid") ?: ""
                        if (uid.isNotEmpty()){
                            WatchLiveUtils.checkStatus(activity, uid)
                        }
                    } else if (linkHost == "wallet" && linkPath == "/aliFaceVerify") {
                        // Starts the face verification chain: permission, ZIMFacade setup, token,
                        // verification and result upload.
                        aliFaceVerify(activity)
                    }else if (linkHost == "wallet" && linkPath == "/dividendPlan") {
                        RouteUtil.startDividendPlan()
                    } else {
                        // Fallback for any scheme-matching link whose host and path match no
                        // branch above; the toast text is fixed.
                        GlobalToastUtils.showToast("未找到页面，请检查是否最新版本")
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Asks the IM service for a customer account by type and role and opens a one-to-one chat with
     * it. On code 0 the first string of the result is parsed as JSON and its uid becomes chatId
     * with chatType 1; later strings are ignored, an empty result does nothing, and a non-zero
     * code shows the server message. Parse errors are swallowed.
     */
    private fun chatService(type: String?, role: String?) {
        ImHttpUtil.UserGetCustomerIM_New(type ?: "",role ?: "", object :
            HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, resultBeans: Array<String>?) {
                try {
                    if (code == 0) {
                        if (!resultBeans.isNullOrEmpty()) {
                            val `object` = JSON.parseObject(resultBeans[0])
                            val b = Bundle()
                            b.putString("chatId", `object`.getString("uid") ?: "")
                            b.putInt("chatType", 1)
                            RouteUtil.startTUIC2CChat(b)
                        }
                    } else {
                        GlobalToastUtils.showToast(msg ?: "")
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Reads the buyer's shop application status and routes on it: "-1", also used when the field
     * is missing, starts a new application through applyShop; "0" and "2" open the result screen
     * with false and true plus the reason. Other statuses, a non-zero code or an empty result open
     * nothing.
     */
    private fun clickOpenShop() {
        MallHttpUtil.getBuyerHome(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                try {
                    if (0 == code) {
                        if (!info.isNullOrEmpty()) {
                            val jsonObject =
                                JSON.parseObject(info[0])
                            if (jsonObject != null) {
                                val status =
                                    jsonObject.getString("apply_status") ?: "-1"
                                val reason = jsonObject.getString("apply_reason") ?: ""
                                if ("-1" == status) {
                                    applyShop()
                                }
                                if ("0" == status) {
                                    RouteUtil.startShopApplyResult(false, reason)
                                }
                                if ("2" == status) {
                                    RouteUtil.startShopApplyResult(true, reason)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Fetches the user's identity info and opens the shop application screen with cer_no and
     * real_name and two false flags. A non-zero code shows the server message; an empty result or
     * a JSON error does nothing.
     */
    fun applyShop() {
        MallHttpUtil.getUserAuthInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                try {
                    if (0 == code) {
                        if (!info.isNullOrEmpty()) {
                            val jsonObject = JSON.parseObject(info[0])
                            if (jsonObject != null) {
                                RouteUtil.startShopApply(
                                    jsonObject.getString("cer_no"), jsonObject.getString(
                                        "real_name"
                                    ), false, false
                                )
                            }
                        }
                    } else {
                        GlobalToastUtils.showToast(msg ?: "")
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Asks whether the user belongs to the private domain. The is_sphere value, or empty when
     * absent, is cached through CacheUtil.setUserDomainStatus before branching, so it is stored
     * even when the prepare screen is shown. Value "1" opens the domain screen with the two urls;
     * anything else opens the prepare screen with the whole bean. Errors show the message as a
     * toast.
     */
    private fun userIsJoinDomain() {
        HttpCall.getApiService().userIsJoinDomain(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DomainPrepareBean?>() {
                override fun _OnSuccess(bean: DomainPrepareBean?) {
                    if (bean != null) {
                        // A null bean skips both the cache update and any navigation.
                        var isSphere: String = bean.is_sphere ?: ""
                        CacheUtil.setUserDomainStatus(isSphere)
                        if ("1" == bean.is_sphere) {
                            var introduce_url: String = bean.introduce_url ?: ""
                            var billboard_url: String = bean.billboard_url ?: ""
                            RouteUtil.startDomain(introduce_url, billboard_url)
                        } else {
                            RouteUtil.startDomainPrepare(bean)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    GlobalToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Reads the user's counter info; CommonResponse is built here with the activity and true,
     * unlike the other requests. is_open "1" opens the counter and any other value the opening
     * flow; a null bean or an error leaves the user where they are with no message.
     */
    private fun userIsJoinLovingRoom(activity: Activity) {
        HttpCall.getApiService().getCountInfo(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MyCountBean?>(activity, true) {
                override fun _OnSuccess(bean: MyCountBean?) {
                    if (bean != null) {
                        if ("1" == bean.is_open) {
                            RouteUtil.startMyCounter()
                        } else {
                            RouteUtil.startOpenCount()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }

    /**
     * Looks up the evaluation status of a zone, sent under the key zhuanqu_id, and opens one of
     * three screens. An empty or null zoneId returns before any request.
     */
    private fun isEvaluated(zoneId: String? = "") {
        if (zoneId.isNullOrEmpty()) return
        val map = HashMap<String, Any?>()
        map["zhuanqu_id"] = zoneId
        HttpCall.getApiService().isEvaluated(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CustomizeStatusBean?>() {
                override fun _OnSuccess(bean: CustomizeStatusBean?) {
                    if (bean != null) {
                        val status = bean.status
                        // An empty status returns without navigation; "1" opens the prepare
                        // screen, "3" the result screen, and any other non-empty value the
                        // recommended packages.
                        if (status.isNullOrEmpty()) return
                        if ("1" == status) {
                            // Each branch prefers the zhuanqu_id returned by the server and falls
                            // back to the requested zoneId when the reply has none.
                            if (!bean.zhuanqu_id.isNullOrEmpty()) {
                                RouteUtil.jumpPrepareEvaluatedPage(bean.zhuanqu_id)
                            } else {
                                RouteUtil.jumpPrepareEvaluatedPage(zoneId)
                            }
                        } else if ("3" == status) {
                            if (!bean.zhuanqu_id.isNullOrEmpty()) {
                                RouteUtil.startMallEvaluateResult(bean.zhuanqu_id)
                            } else {
                                RouteUtil.startMallEvaluateResult(zoneId)
                            }
                        } else {
                            if (!bean.zhuanqu_id.isNullOrEmpty()) {
                                RouteUtil.startMallRecommendPackage(bean.zhuanqu_id)
                            } else {
                                RouteUtil.startMallRecommendPackage(zoneId)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    GlobalToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Requests the camera permission through XXPermissions with PermissionInterceptor and opens
     * the checkout counter only once it is granted.
     */
    private fun requestCameraPermission(activity: Activity) {
        XXPermissions.with(activity).permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant shows a toast and stops; the counter needs the full grant.
                    if (!allGranted) {
                        GlobalToastUtils.showToast("请开启相机权限")
                        return
                    }
                    RouteUtil.startCheckoutCounter()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial shows a dialog; a plain denial ends silently. The
                    // dialog's button opens the app permission page with a callback that starts
                    // the checkout counter.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(activity, "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能", "去设置") { dialog, s ->
                            XXPermissions.startPermissionActivity(activity, permissions) {
                                RouteUtil.startCheckoutCounter()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Fetches the service account used by the hxx /chat link and opens a one-to-one chat, chatType
     * 1, with its uid. A null bean, an empty uid or an error do nothing and show nothing.
     */
    private fun getServiceInfo() {
        HttpCall.getApiService().getServiceInfo(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BearMyAccountBean?>() {
                override fun _OnSuccess(bean: BearMyAccountBean?) {
                    if (bean != null) {
                        if (!bean.uid.isNullOrEmpty()) {
                            var b: Bundle = Bundle()
                            b.putString("chatId", bean.uid)
                            b.putInt("chatType", 1)
                            RouteUtil.startTUIC2CChat(b)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                }
            })
    }

    /**
     * Reports an action code, HXX_01 or HXX_05 from jumpTo, under the key action. The reply is
     * ignored and errors are dropped, so the report never affects navigation.
     */
    fun bearAction(action: String) {
        val map = LinkedHashMap<String, Any?>()
        map["action"] = action
        HttpCall.getApiService().bearAction(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                override fun _OnSuccess(`object`: Any?) {}
                override fun onError(code: Int, msg: String) {
                }
            })
    }

    /**
     * First step of the face flow: asks for READ_PHONE_STATE and, with a full grant, installs
     * ZIMFacade on the application context and then requests a verification token. A partial grant
     * shows a toast and stops, and any exception from install or the token step is swallowed.
     */
    private fun aliFaceVerify(activity: Activity) {
        XXPermissions.with(activity).permission(Permission.READ_PHONE_STATE)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        GlobalToastUtils.showToast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    try {
                        ZIMFacade.install(activity.applicationContext)
                        getFaceVerifyToken(activity)
                    } catch (ex: java.lang.Exception) {
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        // On a permanent denial the dialog opens the permission page without a
                        // callback, so the flow is not resumed; the user must open the link again.
                        DialogUitl.showSimpleDialog(activity, "权限申请", "在设置-应用-秀员-权限中开启访问设备状态信息权限，以正常使用活体检测功能", "去设置") { dialog, s ->
                            XXPermissions.startPermissionActivity(activity, permissions)
                        }
                    }
                }
            })
    }

    /**
     * Gets the device meta info from ZIMFacade and sends it as metaInfo to obtain a verification
     * token. Empty meta info returns before any request; a reply without a token stops quietly,
     * and an error shows its message.
     */
    fun getFaceVerifyToken(activity: Activity) {
        val metaInfos: String = ZIMFacade.getMetaInfos(activity)
        if (TextUtils.isEmpty(metaInfos)) {
            return
        }
        val map = HashMap<String, Any?>()
        map["metaInfo"] = metaInfos
        HttpCall.getApiService().getFaceVerifyToken(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceVerifyBean?>() {
                override fun _OnSuccess(bean: FaceVerifyBean?) {
                    if (bean != null && !TextUtils.isEmpty(bean.token)) {
                        openFaceVerify(bean.token, activity)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    GlobalToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Runs the verification through FaceVerifyUtils with the token and passes its boolean outcome,
     * with the same token, to uploadFaceVerifyResult. A null instance means nothing runs, a null
     * token is passed on as empty, and exceptions are swallowed.
     */
    fun openFaceVerify(token: String? = "", activity: Activity) {
        try {
            val faceVerifyUtils: FaceVerifyUtils? = FaceVerifyUtils.getInstance()
            if (faceVerifyUtils != null) {
                faceVerifyUtils.verify(activity, token ?: "", object : FaceVerifyUtils.FaceVerifyCallBack {
                    override fun onFaceVerifyResult(result: Boolean) {
                        uploadFaceVerifyResult(result, token ?: "")
                    }
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Last step of the face flow: posts the outcome through PhpHttpCall rather than HttpCall, with
     * requestToken carrying the token used for verification and state "1" for success or "2" for
     * failure.
     */
    fun uploadFaceVerifyResult(result: Boolean, token: String? = "") {
        try {
            val map = HashMap<String, Any?>()
            map["requestToken"] = token ?: ""
            map["state"] = if (result) "1" else "2"
            PhpHttpCall.getApiService().uploadFaceVerifyResult1(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<PhpBaseBean<FaceVerifyBean>?>() {
                    override fun _OnSuccess(bean: PhpBaseBean<FaceVerifyBean>?) {
                        // && binds tighter than ||, so the server message is shown when the code
                        // is neither "0" nor "9999", or when info is null. Example: code "0" with
                        // info present stays silent; code "0" without info, or code "5", shows
                        // msg.
                        if (bean != null && (bean.code != "0" && bean.code != "9999" || bean.info == null)) {
                            var msg: String = bean.msg ?: ""
                            GlobalToastUtils.showToast(msg)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        GlobalToastUtils.showToast(msg)
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Reports an xycode taken from a link with the fixed second argument 2, then posts true on the
     * LiveEventBus key set_up_relationships. Null or empty codes return before the request.
     */
    private fun bindInfo(xycode: String? = "") {
        if (xycode.isNullOrEmpty()) return
        try {
            CommonHttpUtil.setDistribut(xycode, 2, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, resultBeans: Array<String>?) {
                }

                // The event is posted from onFinish while onSuccess is empty, so observers are
                // notified without any check of the response code; super.onFinish runs first.
                override fun onFinish() {
                    super.onFinish()
                    LiveEventBus.get<Boolean>("set_up_relationships").post(true)
                }
            })
        } catch (e: Exception) {
        }
    }
}
