/*
 * Wraps each endpoint in a static method that builds a request on the HttpClient singleton, adds
 * the arguments as named parameters and executes it with the caller's callback. Results reach the
 * caller only through that callback. Most methods also read the current uid and token from
 * CommonAppConfig at call time and send them; the login, code and password methods do not. Two
 * methods delegate to CommonHttpUtil, getBaseInfo parses and caches its own reply, and the
 * four-argument setDistribut signs its request with an MD5.
 */
package com.pelbelia.main.http;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.MD5Util;
import com.belvito.common.util.StringUtil;

import java.io.File;

/**
 * 主模块接口（appapi，见 HttpClient）：登录、找回密码、换绑手机、资料、工具箱、福利店、业务员等；
 * 每个请求的 tag 是它的方法名（登录为 setLoginInfo，验证码为 getFindPwdCode），可用 cancel 取消
 */
public class MainHttpUtil {

    /**
     * Stops the requests made under tag. Tags are not unique per method: for example, getFansList
     * covers both UserGetVillage and UserGetVillageUser.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 手机号（user_login）和密码登录，qh 为国际区号
     */
    public static void login(String phone, String pwd, String qh, HttpCallback callback) {
        // Sent without uid or token. The phone number goes as user_login and the password as
        // user_pass.
        HttpClient.getInstance().post("Login.userLogin", "setLoginInfo")
                .params("user_login", phone)
                .params("user_pass", pwd)
                .params("qh", qh)
                .execute(callback);
    }

    /**
     * 手机号和短信验证码登录（未注册的手机号同时注册）；从微信登录来时带上 wxid、昵称，force 为 1 时强制绑定
     */
    public static void loginYZM(String mobile, String code, String qh, String wxid, String nickname, int force, HttpCallback callback) {
        // Shares the setLoginInfo tag with login, so cancelling that tag reaches either request.
        // force goes as an int, and wxid and nickname are always added, whatever their value.
        HttpClient.getInstance().post("Login.userLoginByCode", "setLoginInfo")
                .params("mobile", mobile)
                .params("code", code)
                .params("qh", qh)
                .params("wxid", wxid)
                .params("nickname", nickname)
                .params("force", force)
                .execute(callback);
    }

    /**
     * 发送登录短信验证码，captcha 为图形验证码
     */
    public static void getFindPwdCode1(String mobile, String qh, String captcha, HttpCallback callback) {
        // The argument order here is mobile, qh, captcha, whereas getFindPwdCode takes mobile,
        // captcha, qh. Both use the getFindPwdCode tag.
        HttpClient.getInstance().post("Login.getLoginCode", "getFindPwdCode")
                .params("mobile", mobile)
                .params("qh", qh)
                .params("captcha", captcha)
                .execute(callback);
    }

    /**
     * 发送短信验证码（不带图形验证码）
     */
    public static void getFindPwdCode1(String mobile, String qh, HttpCallback callback) {
        // Passes an empty string as captcha to the four-argument form, so both overloads reach
        // Login.getLoginCode.
        getFindPwdCode1(mobile, qh, "", callback);
    }

    /**
     * 发送找回密码的短信验证码，captcha 为图形验证码
     */
    public static void getFindPwdCode(String mobile, String captcha, String qh, HttpCallback callback) {
        // Hits Login.getForgetCode rather than the login-code endpoint. captcha comes before qh in
        // the argument list.
        HttpClient.getInstance().post("Login.getForgetCode", "getFindPwdCode")
                .params("mobile", mobile)
                .params("captcha", captcha)
                .params("qh", qh)
                .execute(callback);
    }

    /**
     * 用短信验证码设置新密码
     */
    public static void findPwd(String mobile, String pwd, String pwd2, String code, HttpCallback callback) {
        // Both passwords go out as user_pass and user_pass2; the two are not compared before
        // sending.
        HttpClient.getInstance().post("Login.userFindPass", "findPwd")
                .params("mobile", mobile)
                .params("user_pass", pwd)
                .params("user_pass2", pwd2)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 获取当前用户的资料，存入 CacheUtil 后回调
     */
    public static void getBaseInfo(final CommonCallback<NewUserInfoBean> commonCallback) {
        // A GET whose reply is handled here rather than by the caller.
        HttpClient.getInstance().get("User.getBaseInfo", "getBaseInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Only code 0 with at least one info entry is used. Any other reply leaves
                        // the cache alone and never reaches commonCallback. For example, code 0
                        // with info of length 1 parses info[0] into a NewUserInfoBean, caches it
                        // and then calls back with it.
                        if (code == 0 && info.length > 0) {
                            NewUserInfoBean bean = JSON.parseObject(info[0], NewUserInfoBean.class);
                            // Caching comes first, so a callback that reads CacheUtil already sees
                            // the new bean. With a null commonCallback the cache is still updated.
                            CacheUtil.INSTANCE.setUserInfo(bean);
                            if (commonCallback != null) {
                                commonCallback.callback(bean);
                            }
                        }
                    }
                });
    }

    /**
     * 上传头像
     */
    public static void updateAvatar(File file, HttpCallback callback) {
        // Multipart, so the File goes up as a file part alongside uid and token.
        HttpClient.getInstance().post("User.updateAvatar", "updateAvatar")
                .isMultipart(true)
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("file", file)
                .execute(callback);
    }

    /**
     * 切换所在代理商
     */
    public static void changeAgentBrand(String brandUid, HttpCallback callback) {
        // Building the request and choosing its tag happen in CommonHttpUtil.
        CommonHttpUtil.changeAgentBrand(brandUid, callback);
    }

    /**
     * 设置分销关系（code 为邀请码）
     */
    public static void setDistribut(String code, int mode, HttpCallback callback) {
        // Delegates without a symbol. The four-argument overload below builds its own signed
        // request instead.
        CommonHttpUtil.setDistribut(code, mode, callback);
    }

    /**
     * 设置分销关系，symbol 为口令里邀请码后的分隔字
     */
    public static void setDistribut(String code, int mode, String symbol, HttpCallback callback) {
        // Seconds, because the integer division drops the milliseconds: 12345678 ms gives "12345".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        // Signs time, token and uid, in that fixed order, as name=value pairs, with the salt
        // appended after a trailing "&", and hashes the result with MD5Util. Reading time, uid and
        // token once into locals keeps the signed values identical to the ones sent below.
        String sign = MD5Util.getMD5(StringUtil.contact("time=", time, "&token=", token, "&uid=", uid, "&", CommonHttpUtil.SALT));
        // Endpoint and tag are both AgentUser.s rather than the method name. The sign covers only
        // time, token and uid, not mode, code or symbol.
        HttpClient.getInstance().post("AgentUser.s", "AgentUser.s")
                .params("uid", uid)
                .params("token", token)
                .params("mode", mode)
                .params("time", time)
                .params("sign", sign)
                .params("code", code)
                .params("symbol", symbol)
                .execute(callback);
    }

    /**
     * 卡券活动：校验卡号和卡密
     */
    public static void CardactivityCheckCard(String cardNo, String cardPwd, HttpCallback callback) {
        // A POST carrying the session. cardNo and cardPwd are renamed card_no and card_pwd.
        HttpClient.getInstance().post("Cardactivity.CheckCard", "CardactivityCheckCard")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("card_no", cardNo)
                .params("card_pwd", cardPwd)
                .execute(callback);
    }

    /**
     * 卡券活动：按所选商品规格（JSON）计算合计
     */
    public static void CardactivityCountTotal(String specs, String id, HttpCallback callback) {
        // specs is the caller's JSON string, sent unchanged with id alongside.
        HttpClient.getInstance().post("Cardactivity.CountTotal", "CardactivityCountTotal")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("specs", specs)
                .params("id", id)
                .execute(callback);
    }

    /**
     * 卡券活动规则
     */
    public static void CardactivityGetCardActivityGZ(HttpCallback callback) {
        // A GET with only the session parameters.
        HttpClient.getInstance().get("Cardactivity.GetCardActivityGZ", "CardactivityGetCardActivityGZ")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 我的卡券活动，第 p 页
     */
    public static void CardactivityGetUserCardActivity(int p, HttpCallback callback) {
        // p is the page number as an int. No page size is sent.
        HttpClient.getInstance().get("Cardactivity.GetUserCardActivity", "CardactivityGetUserCardActivity")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .execute(callback);
    }

    /**
     * 数据中心：下单排行，type 为时间范围，chartType 为空时由服务端选择
     */
    public static void DataGetRankData(String type, String chartType, HttpCallback callback) {
        // chartType is sent under the key chart_type; type is passed as the caller's string.
        HttpClient.getInstance().get("Data.GetRankData", "DataGetRankData")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .params("chart_type", chartType)
                .execute(callback);
    }

    /**
     * 数据中心：推荐排行，参数同 DataGetRankData
     */
    public static void DataGetRank_redData(String type, String chartType, HttpCallback callback) {
        // Same parameters and renaming as DataGetRankData; only the endpoint and tag differ.
        HttpClient.getInstance().get("Data.GetRank_redData", "DataGetRank_redData")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .params("chart_type", chartType)
                .execute(callback);
    }

    /**
     * 商品分类
     */
    public static void GoodsClasses(HttpCallback callback) {
        // A GET carrying only the session parameters, tagged GoodsClasses.
        HttpClient.getInstance().get("Goods.Classes", "GoodsClasses")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 秒杀商品列表
     */
    public static void GoodsGetSeckillList(HttpCallback callback) {
        // Sends nothing beyond uid and token.
        HttpClient.getInstance().get("Goods.GetSeckillList", "GoodsGetSeckillList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 首页附近店铺，第 p 页，area 为当前区县
     */
    public static void GoodsHomeShops(int p, String area, HttpCallback callback) {
        // Sends p as an int and area exactly as the caller gives it.
        HttpClient.getInstance().get("Goods.HomeShops", "GoodsHomeShops")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("area", area)
                .execute(callback);
    }

    /**
     * 申请加入群
     */
    public static void GroupApply(String gid, HttpCallback callback) {
        // Joining is a write, so it is a POST, unlike the GET in GroupGetGroupList.
        HttpClient.getInstance().post("Group.Apply", "GroupApply")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("gid", gid)
                .execute(callback);
    }

    /**
     * 用户 touid 的粉丝群列表
     */
    public static void GroupGetGroupList(String touid, HttpCallback callback) {
        // touid is the user whose groups are listed, while uid stays the signed-in user.
        HttpClient.getInstance().get("Group.GetGroupList", "GroupGetGroupList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 帮助问答详情
     */
    public static void HelpGetContent(String gcId, HttpCallback callback) {
        // gcId is sent as gc_id, the same key HelpSetUseful uses.
        HttpClient.getInstance().get("Help.GetContent", "HelpGetContent")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("gc_id", gcId)
                .execute(callback);
    }

    /**
     * 帮助问答列表，pid 为分类
     */
    public static void HelpGetList(String p, String pid, HttpCallback callback) {
        // Unlike the other paged calls here, p is a String, so the caller formats the page number.
        HttpClient.getInstance().get("Help.GetList", "HelpGetList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("pid", pid)
                .execute(callback);
    }

    /**
     * 帮助问答是否有用：type 1 有用
     */
    public static void HelpSetUseful(String type, String gcId, HttpCallback callback) {
        // Both arguments are strings, and gcId goes out as gc_id.
        HttpClient.getInstance().post("Help.SetUseful", "HelpSetUseful")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .params("gc_id", gcId)
                .execute(callback);
    }

    /**
     * 好友备注列表
     */
    public static void ImGroupL(HttpCallback callback) {
        // A GET with only the session parameters, under the ImGroupL tag.
        HttpClient.getInstance().get("ImGroup.L", "ImGroupL")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 店铺首页广告，arenameid 为区域
     */
    public static void IndexI(String arenameid, HttpCallback callback) {
        // arenameid is passed through unchanged under the same name.
        HttpClient.getInstance().get("Index.I", "IndexI")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("arenameid", arenameid)
                .execute(callback);
    }

    /**
     * 换绑手机：校验原手机号的验证码
     */
    public static void LoginCheckMobileCode(String mobile, String qh, String code, HttpCallback callback) {
        // Arguments come in the order mobile, qh, code; this call pairs with
        // LoginCheckMobileSendCode.
        HttpClient.getInstance().post("Login.CheckMobileCode", "LoginCheckMobileCode")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("mobile", mobile)
                .params("qh", qh)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 换绑手机：给原手机号发送验证码（captcha 为图形验证码）
     */
    public static void LoginCheckMobileSendCode(String captcha, String qh, String mobile, HttpCallback callback) {
        // Takes captcha first and mobile last, the reverse of LoginGetUpdateMobileCode.
        HttpClient.getInstance().post("Login.CheckMobileSendCode", "LoginCheckMobileSendCode")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("captcha", captcha)
                .params("qh", qh)
                .params("mobile", mobile)
                .execute(callback);
    }

    /**
     * 微信绑定手机前查询手机号是否已绑定其他微信
     */
    public static void LoginCheckWx(String wxid, String qh, String mobile, HttpCallback callback) {
        // Arguments come in the order wxid, qh, mobile, sent as a POST with the session.
        HttpClient.getInstance().post("Login.CheckWx", "LoginCheckWx")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wxid", wxid)
                .params("qh", qh)
                .params("mobile", mobile)
                .execute(callback);
    }

    /**
     * 换绑手机：给新手机号发送验证码（captcha 为图形验证码）
     */
    public static void LoginGetUpdateMobileCode(String mobile, String qh, String captcha, HttpCallback callback) {
        // Arguments come in the order mobile, qh, captcha, and the reply goes straight to the
        // caller's callback.
        HttpClient.getInstance().post("Login.GetUpdateMobileCode", "LoginGetUpdateMobileCode")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("mobile", mobile)
                .params("qh", qh)
                .params("captcha", captcha)
                .execute(callback);
    }

    /**
     * 换绑手机：提交新手机号和验证码
     */
    public static void LoginUpdateMobile(String qh, String mobile, String code, HttpCallback callback) {
        // Arguments come in the order qh, mobile, code, unlike LoginCheckMobileCode's mobile, qh,
        // code.
        HttpClient.getInstance().post("Login.UpdateMobile", "LoginUpdateMobile")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("qh", qh)
                .params("mobile", mobile)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 卖家可选的商品分类
     */
    public static void SellerGetGoodsClass_new(HttpCallback callback) {
        // A GET with only the session parameters.
        HttpClient.getInstance().get("Seller.GetGoodsClass_new", "SellerGetGoodsClass_new")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 添加（saleid 为空）、修改或删除（del 为 1）业务员
     */
    public static void ServiceEdit(String saleid, String name, String mobile, int del, HttpCallback callback) {
        // saleid, name, mobile and del are always sent together, and del goes as an int. A delete
        // therefore still carries name and mobile.
        HttpClient.getInstance().post("Service.Edit", "ServiceEdit")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("saleid", saleid)
                .params("name", name)
                .params("mobile", mobile)
                .params("del", del)
                .execute(callback);
    }

    /**
     * 业务员列表，第 p 页
     */
    public static void ServiceGetList(String keyword, int p, HttpCallback callback) {
        // keyword narrows the list and p picks the page.
        HttpClient.getInstance().get("Service.GetList", "ServiceGetList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 业务员明细：type 为 balance（余额）或 profit（收益），第 p 页
     */
    public static void ServiceInfo(String saleid, String type, int p, HttpCallback callback) {
        // saleid selects whose records are returned, type chooses the ledger and p pages through
        // it.
        HttpClient.getInstance().get("Service.Info", "ServiceInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("saleid", saleid)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 工具箱：分享文章
     */
    public static void ToolsArticles(String id, HttpCallback callback) {
        // A POST carrying only id besides the session.
        HttpClient.getInstance().post("Tools.Articles", "ToolsArticles")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .execute(callback);
    }

    /**
     * 工具箱标签，keyword 为搜索词
     */
    public static void ToolsGetLabel(String keyword, HttpCallback callback) {
        // keyword is the only filter sent.
        HttpClient.getInstance().get("Tools.GetLabel", "ToolsGetLabel")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * 工具箱列表：type 1 话术、2 图片、3 视频、4 文章，第 p 页
     */
    public static void ToolsGetLists(int p, String sort, String type, String titleId, String labels, String keyword, HttpCallback callback) {
        // All six filters go out together. titleId is renamed title_id, and labels is passed as
        // the caller's string.
        HttpClient.getInstance().get("Tools.GetLists", "ToolsGetLists")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("sort", sort)
                .params("type", type)
                .params("title_id", titleId)
                .params("labels", labels)
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * 工具箱：使用图片，type 1 保存、2 分享
     */
    public static void ToolsPicture(String id, String type, HttpCallback callback) {
        // type is a String, so callers pass "1" or "2" as text.
        HttpClient.getInstance().post("Tools.Picture", "ToolsPicture")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 工具箱：使用视频
     */
    public static void ToolsVideos(String id, HttpCallback callback) {
        // A POST carrying only id besides the session.
        HttpClient.getInstance().post("Tools.Videos", "ToolsVideos")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .execute(callback);
    }

    /**
     * 取消乡镇管理员
     */
    public static void UserDelVillage(String id, HttpCallback callback) {
        // A POST with id and the session.
        HttpClient.getInstance().post("User.DelVillage", "UserDelVillage")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .execute(callback);
    }

    /**
     * 按邀请码查用户
     */
    public static void UserGetUserByXycode(String xycode, HttpCallback callback) {
        // xycode is sent as given, and the matching user reaches the callback.
        HttpClient.getInstance().get("User.GetUserByXycode", "UserGetUserByXycode")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("xycode", xycode)
                .execute(callback);
    }

    /**
     * 可选的省市区乡镇
     */
    public static void UserGetUserLocal(HttpCallback callback) {
        // A GET with only the session parameters.
        HttpClient.getInstance().get("User.GetUserLocal", "UserGetUserLocal")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 我设置的乡镇管理员，第 p 页
     */
    public static void UserGetVillage(int p, HttpCallback callback) {
        // Uses the tag getFansList, not UserGetVillage, so cancel("UserGetVillage") does not stop
        // it.
        HttpClient.getInstance().get("User.GetVillage", "getFansList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .execute(callback);
    }

    /**
     * 可选择的乡镇
     */
    public static void UserGetVillageList(HttpCallback callback) {
        // A GET with only the session parameters.
        HttpClient.getInstance().get("User.GetVillageList", "UserGetVillageList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 乡镇 village 的用户，keyword 为搜索词
     */
    public static void UserGetVillageUser(String village, String keyword, HttpCallback callback) {
        // Also tagged getFansList, the same as UserGetVillage, so cancelling that tag stops both.
        HttpClient.getInstance().get("User.GetVillageUser", "getFansList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("village", village)
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * 我邀请的好友，第 p 页，brandUid 为所在代理商
     */
    public static void UserInvite(int p, String keyword, String brandUid, HttpCallback callback) {
        // brandUid is renamed brand_uid, while p and keyword page and filter the list.
        HttpClient.getInstance().get("User.Invite", "UserInvite")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("keyword", keyword)
                .params("brand_uid", brandUid)
                .execute(callback);
    }

    /**
     * 设置所在地（乡镇、区县、市、省的名称和 id）
     */
    public static void UserSetUserLocal(String village, String county, String city, String province, String villageId, String countyId, String cityId, String provinceId, HttpCallback callback) {
        // Eight values go out as four names and four ids, in village-to-province argument order.
        // The camelCase ids become village_id, county_id, city_id and province_id.
        HttpClient.getInstance().post("User.SetUserLocal", "UserSetUserLocal")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("village", village)
                .params("county", county)
                .params("city", city)
                .params("province", province)
                .params("village_id", villageId)
                .params("county_id", countyId)
                .params("city_id", cityId)
                .params("province_id", provinceId)
                .execute(callback);
    }

    /**
     * 把用户 touid 设为乡镇 village 的管理员
     */
    public static void UserSetVillage(String touid, String village, HttpCallback callback) {
        // touid is the user being made administrator, and uid stays the current user.
        HttpClient.getInstance().post("User.SetVillage", "UserSetVillage")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .params("village", village)
                .execute(callback);
    }

    /**
     * 修改邀请码
     */
    public static void UserupdateXycode(String xycode, HttpCallback callback) {
        // xycode is the new code, sent as given.
        HttpClient.getInstance().post("User.updateXycode", "UserupdateXycode")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("xycode", xycode)
                .execute(callback);
    }

    /**
     * 福利店添加商品
     */
    public static void WelfareAdd(String goodsid, HttpCallback callback) {
        // Differs from WelfareDel only in endpoint and tag; both send just goodsid.
        HttpClient.getInstance().post("Welfare.Add", "WelfareAdd")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .execute(callback);
    }

    /**
     * 福利店移除商品
     */
    public static void WelfareDel(String goodsid, HttpCallback callback) {
        // Mirrors WelfareAdd with the Welfare.Del endpoint.
        HttpClient.getInstance().post("Welfare.Del", "WelfareDel")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .execute(callback);
    }

    /**
     * 处理粉丝的福利申请，status 为处理结果
     */
    public static void WelfareFansApplyDeal(String applyId, String status, HttpCallback callback) {
        // applyId becomes apply_id, and status is sent as a string.
        HttpClient.getInstance().post("Welfare.FansApplyDeal", "WelfareFansApplyDeal")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("apply_id", applyId)
                .params("status", status)
                .execute(callback);
    }

    /**
     * 福利店商品列表
     */
    public static void WelfareFansGoodsList(String keyword, String touid, String type, int p, HttpCallback callback) {
        // Four filters: keyword, touid, type and page p.
        HttpClient.getInstance().get("Welfare.FansGoodsList", "WelfareFansGoodsList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("touid", touid)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 粉丝的福利申请列表，第 p 页
     */
    public static void WelfareFansList(int p, HttpCallback callback) {
        // The only parameter besides the session is the page.
        HttpClient.getInstance().get("Welfare.FansList", "WelfareFansList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .execute(callback);
    }

    /**
     * 福利商品的规格
     */
    public static void WelfareGetSpecs(String goodsid, HttpCallback callback) {
        // goodsid selects the product. This call pairs with WelfareSetSpecs for the same goods.
        HttpClient.getInstance().get("Welfare.GetSpecs", "WelfareGetSpecs")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .execute(callback);
    }

    /**
     * 福利收益（按粉丝），按时间段和价格筛选
     */
    public static void WelfareIncomeFans(String stime, String etime, String price, String type, int p, HttpCallback callback) {
        // stime and etime bound the period, both as strings that the caller formats. price and
        // type narrow the list, and p pages it.
        HttpClient.getInstance().get("Welfare.IncomeFans", "WelfareIncomeFans")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("stime", stime)
                .params("etime", etime)
                .params("price", price)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 福利收益（按商品），参数同 WelfareIncomeFans
     */
    public static void WelfareIncomeGoods(String stime, String etime, String price, String type, int p, HttpCallback callback) {
        // Same parameter list as WelfareIncomeFans, sent to Welfare.IncomeGoods.
        HttpClient.getInstance().get("Welfare.IncomeGoods", "WelfareIncomeGoods")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("stime", stime)
                .params("etime", etime)
                .params("price", price)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 我的福利店商品，第 p 页
     */
    public static void WelfareIndex(String keyword, int p, HttpCallback callback) {
        // keyword filters the list and p picks the page.
        HttpClient.getInstance().get("Welfare.Index", "WelfareIndex")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 可加入福利店的商品，第 p 页
     */
    public static void WelfareList(String keyword, String type, int p, HttpCallback callback) {
        // keyword, type and page p filter the list.
        HttpClient.getInstance().get("Welfare.List", "WelfareList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 设置福利商品规格（JSON）
     */
    public static void WelfareSetSpecs(String goodsid, String specs, HttpCallback callback) {
        // specs is a JSON string built by the caller and sent unchanged.
        HttpClient.getInstance().post("Welfare.SetSpecs", "WelfareSetSpecs")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .params("specs", specs)
                .execute(callback);
    }

    /**
     * 重新提交助理申请（id 为原申请）
     */
    public static void ZhuliApply(String province, String city, String area, String provinceId, String cityId, String areaId, String content, String id, String addressId, String goodsid, HttpCallback callback) {
        // Sends id, and renames the province, city and area ids to pid, cid and aid. goodsid and
        // addressId come in the reverse order from ZhuliApply1's arguments, so the two argument
        // lists are not interchangeable.
        HttpClient.getInstance().post("Zhuli.Apply", "ZhuliApply")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .params("pid", provinceId)
                .params("cid", cityId)
                .params("aid", areaId)
                .params("content", content)
                .params("id", id)
                .params("addressid", addressId)
                .params("goodsid", goodsid)
                .execute(callback);
    }

    /**
     * 提交助理申请
     */
    public static void ZhuliApply1(String province, String city, String area, String provinceId, String cityId, String areaId, String content, String goodsid, String addressId, HttpCallback callback) {
        // Same endpoint as ZhuliApply, but with no id and with the tag ZhuliApply1. The arguments
        // end with goodsid, addressId.
        HttpClient.getInstance().post("Zhuli.Apply", "ZhuliApply1")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .params("pid", provinceId)
                .params("cid", cityId)
                .params("aid", areaId)
                .params("content", content)
                .params("goodsid", goodsid)
                .params("addressid", addressId)
                .execute(callback);
    }

    /**
     * 助理申请详情
     */
    public static void ZhuliApply_info(String id, HttpCallback callback) {
        // id names the application whose details are returned.
        HttpClient.getInstance().get("Zhuli.Apply_info", "ZhuliApply_info")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .execute(callback);
    }

    /**
     * 可选的关注用户，keyword 为搜索词
     */
    public static void ZhuliFollows(String keyword, HttpCallback callback) {
        // keyword is the only filter.
        HttpClient.getInstance().get("Zhuli.Follows", "ZhuliFollows")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * 助理套餐信息
     */
    public static void ZhuliPackage_info(HttpCallback callback) {
        // A GET with only the session parameters.
        HttpClient.getInstance().get("Zhuli.Package_info", "ZhuliPackage_info")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 提交反馈：type 10 产品建议、20 功能故障、30 其他问题；thumb 为图片，voice 为语音
     */
    public static void feedback(int type, String content, String thumb, String voice, int voiceTime, HttpCallback callback) {
        // voiceTime is renamed voice_time. thumb and voice are sent as plain string parameters,
        // not as a multipart upload like updateAvatar.
        HttpClient.getInstance().post("Feedback.Add", "feedback")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .params("content", content)
                .params("thumb", thumb)
                .params("voice", voice)
                .params("voice_time", voiceTime)
                .execute(callback);
    }

    /**
     * 我的反馈记录，第 p 页
     */
    public static void getFeedbackHistory(int p, HttpCallback callback) {
        // The only parameter besides the session is the page.
        HttpClient.getInstance().get("Feedback.GetList", "getFeedbackHistory")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .execute(callback);
    }

    /**
     * 正在直播的主播，第 p 页
     */
    public static void getHot(int p, HttpCallback callback) {
        // p pages through the list.
        HttpClient.getInstance().get("Home.getHot", "getHot")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .execute(callback);
    }

    /**
     * 我收藏的商品，第 p 页
     */
    public static void getMyCollectData(int p, String keyword, HttpCallback callback) {
        // p picks the page and keyword filters it.
        HttpClient.getInstance().get("User.getMyCollect", "getMyCollectData")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * 运营管家申请前要看的视频
     */
    public static void getOperationVideoList(HttpCallback callback) {
        // A GET with only the session parameters.
        HttpClient.getInstance().get("User.getOperationVideoList", "getOperationVideoList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 我的推广二维码
     */
    public static void getQrCode(HttpCallback callback) {
        // A GET with only the session parameters.
        HttpClient.getInstance().get("User.getQrCode", "getQrCode")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 腾讯 IM 登录签名（info[0].sign）
     */
    public static void getTxImSign(HttpCallback callback) {
        // A GET with only the session parameters; the caller reads the reply itself.
        HttpClient.getInstance().get("Im.getTxImSign", "getTxImSign")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 用户 touid 的身份标识
     */
    public static void getUserIconList(String touid, HttpCallback callback) {
        // touid is the user whose icons are listed.
        HttpClient.getInstance().get("User.getUserIconList", "getUserIconList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 为你推荐的商品，第 p 页，每页 num 个
     */
    public static void getUserRecommendGoods(int p, int num, HttpCallback callback) {
        // p and num set the page and its size. For example, p 2 with num 10 asks for the second
        // page of ten.
        HttpClient.getInstance().get("Goods.getUserRecommendGoods", "getUserRecommendGoods")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("num", num)
                .execute(callback);
    }

    /**
     * 交易记录对应的订单
     */
    public static void transactionOrderList(String orderid, HttpCallback callback) {
        // orderid picks the record whose orders are listed.
        HttpClient.getInstance().get("Transaction.orderList", "transactionOrderList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * 领取养老金到养老账户，orderid 为空时领取全部，type 1 为单笔
     */
    public static void transactionReceive(String orderid, int type, HttpCallback callback) {
        // A POST. transactionReceiveBalance takes the same arguments but uses a different
        // endpoint.
        HttpClient.getInstance().post("Transaction.receive", "transactionReceive")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 领取养老金到余额，参数同 transactionReceive
     */
    public static void transactionReceiveBalance(String orderid, int type, HttpCallback callback) {
        // Same arguments as transactionReceive; only the endpoint and tag differ.
        HttpClient.getInstance().post("Transaction.receiveBalance", "transactionReceiveBalance")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 养老金交易记录，第 p 页，按状态、关键词和时间段筛选
     */
    public static void transactionRecord(int p, int status, String keyword, String startTime, String endTime, HttpCallback callback) {
        // startTime and endTime become start_time and end_time, and status is sent as an int.
        HttpClient.getInstance().get("Transaction.record", "transactionRecord")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("status", status)
                .params("keyword", keyword)
                .params("start_time", startTime)
                .params("end_time", endTime)
                .execute(callback);
    }

    /**
     * 修改资料，fields 为要改的字段（JSON）
     */
    public static void updateFields(String fields, HttpCallback callback) {
        // fields is a JSON string sent as a single parameter.
        HttpClient.getInstance().post("User.updateFields", "updateFields")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("fields", fields)
                .execute(callback);
    }

    /**
     * 修改资料，fields 为要改的字段（JSON）
     */
    public static void updateFields1(String fields, HttpCallback callback) {
        // Same endpoint, parameters and updateFields tag as updateFields, so cancelling by that
        // tag stops requests from either method.
        HttpClient.getInstance().post("User.updateFields", "updateFields")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("fields", fields)
                .execute(callback);
    }

    /**
     * 记录视频观看进度（百分比）
     */
    public static void updateVideoProgress(String videoId, int progress, HttpCallback callback) {
        // videoId goes out as videoid and progress as an int.
        HttpClient.getInstance().post("User.updateVideoProgress", "updateVideoProgress")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("videoid", videoId)
                .params("progress", progress)
                .execute(callback);
    }
}
