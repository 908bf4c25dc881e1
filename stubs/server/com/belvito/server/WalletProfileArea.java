/**
 * Part of the stand-in for the app's own server (stubs/server): the wallet-profile area. Its records
 * (data/wallet-profile.json: the sample accounts, the wallet page's entries, the profile fields a
 * user may change) and what the users do with their money and profile: the balance lives in the
 * user's profile record ("balance"), a transfer moves it from one user to another and writes a line
 * of each one's balance log, bank cards and pay passwords are kept per user. Answers are in the
 * field names of the app's beans (WithdrawTipBean, UserInfoByCodeBean, MineWalletBean,
 * BuyerRefundRecordBean, BankCardListBean, HelpBean, FeedbackHistoryBean, RechargeChannelBean,
 * RechargeRecordBean). Help entries are records; feedback sent is kept and read back. A recharge
 * is kept with its state (recharges: 0 waiting for the review of its voucher, 1 credited, 2 failed
 * or cancelled, 3 waiting for an Alipay payment): no WeChat or Alipay payment can be had here, so
 * none is credited by this server. A pension account is opened (pensions: the users' ids) by a
 * user whose real name and certificate number are in the profile. The brand consumption money and
 * the family care money are lines of the records, shown by month; the tools box's titles and their
 * pictures and videos are records, whose saves and shares are counted.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class WalletProfileArea extends Area {

    /** Lines per page of the balance log. */
    static final int PAGE_SIZE = 20;

    /** Answer codes of this area (data.code). */
    static final int NO_PAY_PASSWORD = 1020;
    static final int WRONG_PAY_PASSWORD = 1021;
    static final int NOT_ENOUGH_BALANCE = 1022;
    static final int WRONG_AMOUNT = 1023;
    static final int LOCATION_LOCKED = 1024;
    static final int WRONG_CODE_FORM = 1025;
    static final int CODE_TAKEN = 1026;
    /** More points than the user has (the points exchange takes back the last piece on it). */
    static final int NOT_ENOUGH_POINTS = 1007;

    /** The states of a recharge (RechargeRecordBean.state). */
    static final String REVIEWING = "0";
    static final String FAILED = "2";
    static final String PAYING = "3";
    /**
     * The states of a pension record (TransactionRecordVo.status): its order not yet received, to
     * claim, claimed to the balance, claimed to the pension account and waiting there to be accepted.
     */
    static final int SETTLING = 0;
    static final int TO_CLAIM = 1;
    static final int CLAIMED = 2;
    static final int ACCEPTING = 3;

    /** The channel type of an Alipay recharge (the others send a voucher picture). */
    static final String ALIPAY = "1";
    /** The action of a transfer's balance line (BalanceDetailActivity shows its other user). */
    static final String TRANSFER = "201";

    @Override
    void register(Routes routes) {
        for (JsonElement element : list("users")) {
            JsonObject sample = element.getAsJsonObject();
            if (!text(sample, "pay_password").isEmpty()) {
                payPasswords().addProperty(text(sample, "id"), text(sample, "pay_password"));
            }
        }
        // wallet
        routes.service("MyPurse.I", call -> walletPage(call.user()));
        routes.service("MySettle.S", call -> withdrawTip(call.user()));
        routes.service("Mall.getBuyerAccountInfo", call -> array(balanceLog(walletOwner(call.user(), call.param("touid")), call.number("type", 1))));
        // transfer
        routes.service("Transfer.S", call -> userInfoByCode(call.require("xycode", "请输入对方秀员号")));
        routes.service("Transfer.Z", call -> {
            transfer(call.user(), call.param("to_xycode"), call.param("money"), call.param("passworde"));
            call.message = "转账成功";
            return new JsonArray();
        });
        // withdraw to a bank card
        routes.service("Mall.goodsCash1", call -> {
            withdraw(call.user(), call.param("accountid"), call.param("money"), call.param("pass"));
            call.message = "提现申请已提交";
            return new JsonArray();
        });
        // pay password: the image captcha shown (asked for with no phone), then the new password
        routes.service("User.GetPayCode_new", call -> {
            checkCaptcha(call.param("code"));
            payCodes().addProperty(call.uid(), call.param("code"));
            return new JsonArray();
        });
        routes.service("User.SetPayPass", call -> {
            setPayPassword(call.uid(), call.param("paypass"), call.param("code"));
            call.message = "支付密码设置成功";
            return new JsonArray();
        });
        // the first pay password, set while paying from the balance (AuthenticationDialog, then
        // SetPayPwdDialog and ConfirmPayPwdDialog): an SMS code to the user's own phone, then the password with it
        routes.api("api/identify/getCaptcha", call -> {
            store.accounts.sendCode(text(call.user(), "mobile"));
            return new JsonObject();
        });
        routes.api("api/account/balance/setPassword", call -> {
            setFirstPayPassword(call.user(), call.param("verifyCode"), call.param("newPassword"));
            call.message = "设置成功";
            return new JsonPrimitive(true);
        });
        routes.service("Mall.getUserAuthInfo", call -> {
            JsonObject auth = new JsonObject();
            auth.addProperty("status", text(call.user(), "auth_status"));
            auth.addProperty("real_name", text(call.user(), "real_name"));
            return array(auth);
        });
        // recharge: the channels, a recharge asked for (a multipart form), its records
        routes.service("Recharges.A", call -> {
            call.user();
            return records.getAsJsonObject("recharge_channels").deepCopy();
        });
        routes.service("Recharges.F", call -> {
            JsonObject recharge = recharge(call.user(), call.param("type"), call.param("money"), call.param("image"));
            call.message = "1".equals(call.param("type")) ? "" : "充值申请已提交，等待审核";
            return "1".equals(call.param("type")) ? array(recharge) : new JsonArray();
        });
        // the internal recharge (RechargeInternalActivity): the same, for the member of the 秀员号 typed
        routes.service("Recharge.ad", call -> {
            call.user();
            recharge(byCode(call.param("keyword")), call.param("type"), call.param("money"), call.param("image"));
            call.message = "充值申请已提交，等待审核";
            return new JsonArray();
        });
        routes.service("Recharges.D", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("state", "1".equals(text(recharge(call.uid(), call.param("id")), "state")) ? "1" : "0");
            return result;
        });
        routes.service("RechargesList.L", call -> rechargeRecords(call.uid(), call.page()));
        routes.service("RechargesList.S", call -> {
            JsonObject recharge = recharge(call.uid(), call.param("id"));
            if (!PAYING.equals(text(recharge, "state"))) {
                throw new Refused(Refused.MISSING_INPUT, "该充值不能取消");
            }
            recharge.addProperty("state", FAILED);
            call.message = "已取消";
            return new JsonArray();
        });
        // pension: the account opened by a user whose real name is known
        routes.service("Xfyl.T", call -> pension(call.user()));
        routes.service("Xfyl.S", call -> pensionHolder(call.user()));
        routes.service("Xfyl.R", call -> {
            pensionHolder(call.user());
            if (!list("pensions").contains(new com.google.gson.JsonPrimitive(call.uid()))) {
                list("pensions").add(call.uid());
            }
            return new JsonArray();
        });
        // pension records: the consumption pension of the user's paid mall orders, and its claims
        routes.service("Transaction.record", call -> array(pensionRecords(call.user(), call.number("status", -1),
                call.param("keyword"), call.param("start_time"), call.param("end_time"), call.page())));
        routes.service("Transaction.receiveBalance", call -> {
            BigDecimal claimed = claim(call.user(), call.param("orderid"), CLAIMED);
            JsonObject user = call.user();
            user.addProperty("balance", amount(text(user, "balance"), BigDecimal.ZERO).add(claimed).setScale(2, RoundingMode.HALF_UP).toPlainString());
            log(user, claimed, "养老金", "消费养老金领取到余额", null);
            call.message = "领取成功";
            return new JsonArray();
        });
        routes.service("Transaction.receive", call -> {
            claim(call.user(), call.param("orderid"), ACCEPTING);
            call.message = "已提交，等待养老账户受理";
            return new JsonArray();
        });
        // bank cards
        routes.service("Account.List", call -> cardsOf(call.uid()));
        routes.service("Account.AddAccount", call -> {
            addCard(call);
            call.message = "添加成功";
            return new JsonArray();
        });
        routes.service("Account.DelAccount", call -> {
            list("cards").remove(card(call.uid(), call.param("id")));
            call.message = "删除成功";
            return new JsonArray();
        });
        routes.service("Account.SetFenhong", call -> {
            setDefaultCard(call.uid(), card(call.uid(), call.param("id")), "1".equals(call.param("is_fenhong")));
            call.message = "设置成功";
            return new JsonArray();
        });
        routes.service("User.updateXycode", call -> {
            setCode(call.user(), call.require("xycode", "请输入秀员号"));
            call.message = "修改成功";
            return new JsonArray();
        });
        // location (所在地): set once, then locked
        routes.service("User.GetUserLocal", call -> array(location(call.user())));
        routes.service("User.SetUserLocal", call -> {
            setLocation(call.user(), call);
            call.message = "设置成功";
            return new JsonArray();
        });
        // help and feedback
        routes.service("Help.GetList", call -> array(helpList(call.param("pid").isEmpty() ? "0" : call.param("pid"))));
        routes.service("Help.GetContent", call -> array(helpContent(call.param("gc_id"))));
        routes.service("Help.SetUseful", call -> {
            call.user();
            JsonObject help = help(call.param("gc_id"));
            String field = "1".equals(call.param("type")) ? "gc_useful" : "gc_unuseful";
            help.addProperty(field, String.valueOf(number(text(help, field)) + 1));
            call.message = "感谢您的反馈";
            return new JsonArray();
        });
        routes.service("Feedback.Add", call -> {
            addFeedback(call.user(), call);
            call.message = "反馈成功";
            return new JsonArray();
        });
        routes.service("Feedback.GetList", call -> feedbackPage(call.uid(), call.page()));
        // profile
        routes.service("User.updateFields", call -> {
            JsonObject changed = updateFields(call.user(), call.param("fields"));
            call.message = "修改成功";
            return array(changed);
        });
        routes.service("User.updateAvatar", call -> {
            JsonObject user = call.user();
            call.require("file", "请选择头像");
            // the multipart's bytes are not kept (AppServer reads a file part's name): the new
            // address is served as a placeholder picture
            String avatar = "{base}static/avatar_" + text(user, "id") + "_" + store.newId() + ".png";
            user.addProperty("avatar", avatar);
            user.addProperty("avatar_thumb", avatar);
            JsonObject changed = new JsonObject();
            changed.addProperty("avatar", avatar);
            changed.addProperty("avatarThumb", avatar);
            call.message = "修改成功";
            return array(changed);
        });
        // the zone's invite card (熊专区's 邀请好友, QCodeActivity): the user's promotion code and
        // what its QR encodes (a scan of "A:" takes the user as the distributor), the user's brand
        routes.service("MassageOption.Y", call -> {
            JsonObject user = call.user();
            JsonObject card = new JsonObject();
            for (String field : new String[]{"agent_code", "agent_code_url", "agent_brand_name", "agent_brand_icon"}) {
                card.addProperty(field, text(user, field));
            }
            return card;
        });
        // the careers a profile's career (user_career) is picked from, and the AI search's
        routes.service("UserUpdate.G", call -> list("careers").deepCopy());
        // ginkgo fruits (银杏果) invested in the physical counters, and their log
        routes.service("YunnanZhuan.A", call -> counters(call.user(), call.page()));
        routes.service("YunnanZhuanset.S", call -> {
            invest(call.user(), call.require("id", "请选择专柜"), call.require("total", "请输入投资数量"));
            call.message = "投资成功";
            return new JsonObject();
        });
        routes.service("YunnanYxg.A", call -> userLog("ginkgo_log", call.uid(), call.page()));
        // the contribution value (贡献值) lines, as the ginkgo log's
        routes.service("YunnanGxz.A", call -> userLog("contribution_log", call.uid(), call.page()));
        // the brand consumption money (大品牌消费金) and the family care money (亲情关爱金): their
        // lines by month, and one line's detail
        routes.service("FamousBrandBalanceList.L", call -> moneyLines("brand_money_log", call.uid(), call.param("start_time"), call.page()));
        routes.service("FreshBalanceList.L", call -> moneyLines("love_money_log", call.uid(), call.param("start_time"), call.page()));
        routes.service("FamousBrandBalanceDetail.D", call -> moneyLine("brand_money_log", call.uid(), call.param("id")));
        routes.service("FreshBalanceDetail.D", call -> moneyLine("love_money_log", call.uid(), call.param("id")));
        // the exchange calendar (兑换日历: this week's days, the exchange entries) and its packs
        routes.service("DuiHuan.A", call -> exchangeCalendar());
        routes.service("DuiHuanPackage.L", call -> exchangePacks(call.param("type"), call.page()));
        // the points exchange (积分兑换): the mall's goods to exchange for points, the points a choice
        // takes, and the exchange, a mall order paid with the user's points (user_point)
        routes.service("ShoppeGoods.L", call -> pointsGoods(call.user(), call.page()));
        routes.service("ShoppeOrder.G", call -> pointsNeeded(call.user(), call.param("goodscontent")));
        routes.service("Wrap.CreateGoodOrder", call -> array(exchangeForPoints(call.user(), call.param("goodscontent"),
                call.param("addressid"), call.param("paypass"))));
        // the mine tab's tools: all of them and the user's own, in the user's order
        routes.service("Tool.G", call -> tools(call.uid()));
        routes.service("Tool.S", call -> {
            setTools(call.uid(), call.param("content"));
            call.message = "保存成功";
            return new JsonObject();
        });
        // the tools box (工具箱): its titles (type 1) and their pictures, videos and articles (2 to
        // 4), found by labels and keywords; a picture saved or shared and a video saved are counted
        routes.service("Tools.GetLists", call -> array(toolbox(call.user(), call.param("type"), call.param("title_id"),
                call.param("labels"), call.param("keyword"), call.param("sort"), call.page())));
        routes.service("Tools.GetLabel", call -> toolboxLabels(call.param("keyword")));
        routes.service("Tools.Picture", call -> {
            count(toolboxItem(call.param("id"), "2"), "1".equals(call.param("type")) ? "downloads" : "shares");
            return new JsonArray();
        });
        routes.service("Tools.Videos", call -> {
            count(toolboxItem(call.param("id"), "3"), "downloads");
            return new JsonArray();
        });
        // the welfare coupons (福利金抵用券, type 1) are among the mall's coupons, which the coupon
        // list reads; one is cashed into the balance once five friends are invited
        JsonArray coupons = store.records("mall").getAsJsonArray("coupons");
        if (coupons != null) {
            coupons.addAll(list("welfare_coupons").deepCopy());
        }
        // the goods the brand money's and the care money's detail pages recommend (their goods types)
        for (Map.Entry<String, JsonElement> type : records.getAsJsonObject("money_goods").entrySet()) {
            for (JsonElement id : type.getValue().getAsJsonArray()) {
                JsonObject goods = byField(store.records("start-login").getAsJsonArray("goods"), "id", id.getAsString());
                if (goods != null) {
                    goods.getAsJsonArray("places").add(type.getKey());
                }
            }
        }
        routes.service("User.CouponInfo", call -> array(welfareCouponInfo(call.user(), call.param("id"))));
        routes.service("User.CouponCash", call -> {
            cashWelfareCoupon(call.user(), call.param("id"), call.param("pass"));
            call.message = "兑换成功";
            return new JsonArray();
        });
        // the wallet figures of the order screen, and the commission waiting to be settled (待结算)
        routes.service("User.GetPurseInfo", call -> array(purseInfo(walletOwner(call.user(), call.param("touid")))));
        routes.service("User.GetProfitPreList", call -> array(settlingPage(walletOwner(call.user(), call.param("touid")),
                call.param("action"), call.param("date"), call.param("keyword"), call.page())));
        // the AI customers' activation codes (激活码): the goods, their price, the order of them (a
        // mall order paid from the balance) and the codes its payment makes
        routes.service("AiCustomerGoods.G", call -> {
            call.user();
            return activationGoods(call.page());
        });
        routes.service("AiCustomerOrder.D", call -> {
            call.user();
            return activationPrice(call.param("goodscontent"));
        });
        routes.service("Mall.getFangBuyerPayList", call -> array(payWays(call.user())));
        routes.service("AiCustomerOrder.CreateGoodsOrder", call -> array(orderActivationCodes(call.user(), call.param("goodscontent"))));
        routes.service("Order.goodsOrderPay", call -> {
            payFromBalance(call.user(), call.require("orderid", "订单不存在"), call.param("type"), call.param("paypass"));
            call.message = "支付成功";
            return new JsonArray();
        });
        routes.service("AiCustomer.L", call -> activationCodes(call.uid(), call.param("type"), call.param("keyword"), call.page()));
        routes.service("AiCustomer.U", call -> aiCustomerPage(call.user()));
    }

    // ---- wallet ----

    /**
     * "MyPurse.I": MineWalletBean: the wallet page's entries of the records, each amount read from
     * the user's field its entry names.
     */
    JsonObject walletPage(JsonObject user) {
        JsonObject page = records.getAsJsonObject("wallet_page").deepCopy();
        page.addProperty("is_auth", text(user, "is_auth"));
        page.addProperty("real_name", text(user, "real_name"));
        for (String part : new String[]{"one", "two", "three", "four"}) {
            for (JsonElement element : page.getAsJsonArray(part)) {
                JsonObject entry = element.getAsJsonObject();
                String field = text(entry, "field");
                entry.remove("field");
                entry.addProperty("money", field.isEmpty() ? "" : "settle_balance".equals(field)
                        ? sumOf(settling(user)).toPlainString() : text(user, field));
            }
        }
        return page;
    }

    /** "MySettle.S": WithdrawTipBean with the user's balance. */
    JsonObject withdrawTip(JsonObject user) {
        JsonObject tip = records.getAsJsonObject("withdraw_tip").deepCopy();
        tip.addProperty("balance", text(user, "balance"));
        return tip;
    }

    /**
     * "Mall.getBuyerAccountInfo": the balance with its tips, and one page (from 1) of the user's
     * balance log, newest first.
     */
    JsonObject balanceLog(JsonObject user, int page) {
        String uid = text(user, "id");
        JsonArray mine = new JsonArray();
        JsonArray log = list("balance_log");
        for (int i = log.size() - 1; i >= 0; i--) {
            JsonObject line = log.get(i).getAsJsonObject();
            if (uid.equals(text(line, "uid"))) {
                mine.add(line);
            }
        }
        JsonArray shown = new JsonArray();
        for (JsonElement element : page(mine.asList(), page, PAGE_SIZE)) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            line.remove("uid");
            shown.add(line);
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("balance", text(user, "balance"));
        balance.addProperty("tips", text(records, "balance_tips"));
        JsonObject info = new JsonObject();
        info.add("user_balance", balance);
        info.add("selectlist", list("cash_options").deepCopy());
        info.add("list", shown);
        return info;
    }

    // ---- transfer ----

    /** "Transfer.S": UserInfoByCodeBean of the user with the code (秀员号). */
    JsonObject userInfoByCode(String xycode) throws Refused {
        JsonObject user = byCode(xycode);
        JsonObject info = new JsonObject();
        info.addProperty("id", text(user, "id"));
        info.addProperty("user_nicename", text(user, "user_nicename"));
        info.addProperty("real_name", text(user, "real_name"));
        info.addProperty("avatar", text(user, "avatar"));
        return info;
    }

    /**
     * "Transfer.Z": moves the amount from the user's balance to that of the user with the code,
     * after the pay password; each side gets a line in its balance log.
     */
    void transfer(JsonObject user, String toCode, String money, String payPassword) throws Refused {
        if (toCode.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请输入对方秀员号");
        }
        JsonObject to = byCode(toCode);
        if (text(to, "id").equals(text(user, "id"))) {
            throw new Refused(WRONG_AMOUNT, "不能转账给自己");
        }
        BigDecimal amount = amount(money);
        payFromBalance(user, amount, payPassword);
        to.addProperty("balance", amount(text(to, "balance"), BigDecimal.ZERO).add(amount).toPlainString());
        log(user, amount.negate(), "转账", "转账给" + text(to, "user_nicename"), to).addProperty("action", TRANSFER);
        log(to, amount, "转账", "收到" + text(user, "user_nicename") + "的转账", user).addProperty("action", TRANSFER);
    }

    /** This area as the other areas' payments from the balance use it. */
    static WalletProfileArea of(Store store) {
        WalletProfileArea wallet = new WalletProfileArea();
        wallet.store = store;
        wallet.records = store.records("wallet-profile");
        return wallet;
    }

    /** Takes the amount from the user's balance after the pay password; refused when the balance is short. */
    void payFromBalance(JsonObject user, BigDecimal amount, String payPassword) throws Refused {
        checkPayPassword(user, payPassword);
        BigDecimal balance = amount(text(user, "balance"), BigDecimal.ZERO);
        if (balance.compareTo(amount) < 0) {
            throw new Refused(NOT_ENOUGH_BALANCE, "余额不足");
        }
        user.addProperty("balance", balance.subtract(amount).toPlainString());
    }

    /** Refuses unless the user has a pay password and it is the one given. */
    void checkPayPassword(JsonObject user, String payPassword) throws Refused {
        String kept = text(payPasswords(), text(user, "id"));
        if (kept.isEmpty()) {
            throw new Refused(NO_PAY_PASSWORD, "请先设置支付密码");
        }
        if (!kept.equals(payPassword)) {
            throw new Refused(WRONG_PAY_PASSWORD, "支付密码错误");
        }
    }

    // ---- pension ----

    /**
     * "Xfyl.T": PensionDataBean: state 1 the user's pension account is open (its total, none
     * accepted into it here, and the sums of its records waiting for their orders, to claim and
     * waiting to be accepted), 2 not open (title: the tip).
     */
    JsonObject pension(JsonObject user) {
        boolean open = list("pensions").contains(new com.google.gson.JsonPrimitive(text(user, "id")));
        JsonObject pension = new JsonObject();
        pension.addProperty("state", open ? "1" : "2");
        pension.addProperty("title", open ? "" : "开通个人养老金账户，消费返还存入养老账户");
        pension.addProperty("total", "0.00");
        pension.addProperty("jie", sum(pensionRecords(user), SETTLING).toPlainString());
        pension.addProperty("lin", sum(pensionRecords(user), TO_CLAIM).toPlainString());
        pension.addProperty("chuli", sum(pensionRecords(user), ACCEPTING).toPlainString());
        return pension;
    }

    /**
     * The pension records of a user whose pension account is open: one a paid mall order of the
     * user's (the mall area's orders; none refunded or cancelled), its consumption pension the
     * order's total times the records' pension_rate; the order received (to review or done) makes
     * it one to claim, until it is claimed (pension_claims: the order's id to its state).
     */
    java.util.List<JsonObject> pensionRecords(JsonObject user) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        if (!list("pensions").contains(new com.google.gson.JsonPrimitive(text(user, "id")))) {
            return rows;
        }
        BigDecimal rate = amount(text(records, "pension_rate"), BigDecimal.ZERO);
        for (JsonElement element : store.records("mall").getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            String state = text(order, "status");
            if (!text(user, "id").equals(text(order, "uid")) || "0".equals(state) || "1".equals(text(order, "is_cancel"))
                    || !"0".equals(text(order, "refund_status"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderid", text(order, "id"));
            row.addProperty("orderno", text(order, "orderno"));
            row.addProperty("t_orderno", "");
            row.addProperty("nums", "1");
            row.addProperty("total", text(order, "total"));
            row.addProperty("xfyl_money", amount(text(order, "total"), BigDecimal.ZERO).multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.addProperty("addtime", text(order, "addtime"));
            String claim = text(pensionClaims(), text(order, "id"));
            boolean received = "3".equals(state) || "4".equals(state);
            row.addProperty("status", !claim.isEmpty() ? number(claim) : received ? TO_CLAIM : SETTLING);
            rows.add(0, row);
        }
        return rows;
    }

    /**
     * "Transaction.record": TransactionRecordBean: the amount to claim, and one page (from 1) of the
     * user's pension records, newest first, of the state (-1 all), the order number holding the
     * keyword, from the start date to the end date (yyyy-MM-dd, each may be empty).
     */
    JsonObject pensionRecords(JsonObject user, int status, String keyword, String from, String to, int page) {
        java.util.List<JsonObject> rows = pensionRecords(user);
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        for (JsonObject row : rows) {
            String day = text(row, "addtime").length() >= 10 ? text(row, "addtime").substring(0, 10) : text(row, "addtime");
            if ((status >= 0 && status != row.get("status").getAsInt()) || !text(row, "orderno").contains(keyword)
                    || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) {
                continue;
            }
            matching.add(row);
        }
        JsonArray shown = new JsonArray();
        for (JsonObject row : page(matching, page, PAGE_SIZE)) {
            shown.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("total_money", sum(rows, TO_CLAIM));
        bean.add("lists", shown);
        return bean;
    }

    /**
     * Claims the user's pension to claim, that of the order with the number given or, with none
     * given, all of it: its records take the state; answers the amount claimed.
     */
    BigDecimal claim(JsonObject user, String orderno, int state) throws Refused {
        BigDecimal claimed = BigDecimal.ZERO;
        for (JsonObject row : pensionRecords(user)) {
            if (row.get("status").getAsInt() == TO_CLAIM && (orderno.isEmpty() || orderno.equals(text(row, "orderno")))) {
                pensionClaims().addProperty(text(row, "orderid"), String.valueOf(state));
                claimed = claimed.add(new BigDecimal(text(row, "xfyl_money")));
            }
        }
        if (claimed.signum() == 0) {
            throw new Refused(Refused.NOT_FOUND, "暂无可领取的养老金");
        }
        return claimed;
    }

    /** The sum of the consumption pension of the records in the state. */
    private static BigDecimal sum(java.util.List<JsonObject> rows, int state) {
        BigDecimal sum = new BigDecimal("0.00");
        for (JsonObject row : rows) {
            if (row.get("status").getAsInt() == state) {
                sum = sum.add(new BigDecimal(text(row, "xfyl_money")));
            }
        }
        return sum;
    }

    private JsonObject pensionClaims() {
        JsonObject claims = records.getAsJsonObject("pension_claims");
        if (claims == null) {
            claims = new JsonObject();
            records.add("pension_claims", claims);
        }
        return claims;
    }

    /** "Xfyl.S": PensionBean: whose account it is; 1001 while the user's real name is not known. */
    JsonObject pensionHolder(JsonObject user) throws Refused {
        String certificate = text(user, "cer_no");
        if (text(user, "real_name").isEmpty() || certificate.length() < 8) {
            throw new Refused(1001, "请先完成实名认证");
        }
        JsonObject holder = new JsonObject();
        holder.addProperty("real_name", text(user, "real_name"));
        holder.addProperty("cer_no", certificate.substring(0, 4) + "**********" + certificate.substring(certificate.length() - 4));
        holder.addProperty("mobile", text(user, "mobile"));
        return holder;
    }

    // ---- recharge ----

    /**
     * "Recharges.F": a recharge of the channel type asked for. Through Alipay it waits for the
     * payment (its order string for the Alipay app; no payment can come here); by a transfer its
     * voucher picture (the uploaded file's name) waits for the review. While one waits, no other
     * is taken (1009: the app sends the user to the records). The balance is not changed.
     */
    JsonObject recharge(JsonObject user, String type, String money, String image) throws Refused {
        String uid = text(user, "id");
        JsonObject channel = null;
        for (JsonElement element : records.getAsJsonObject("recharge_channels").getAsJsonArray("paylist")) {
            if (type.equals(text(element.getAsJsonObject(), "type"))) {
                channel = element.getAsJsonObject();
            }
        }
        found(channel, "请确认充值方式");
        BigDecimal amount = amount(money);
        if (!ALIPAY.equals(type) && image.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请添加凭证照片");
        }
        for (JsonElement element : list("recharges")) {
            JsonObject waiting = element.getAsJsonObject();
            if (uid.equals(text(waiting, "uid")) && (REVIEWING.equals(text(waiting, "state")) || PAYING.equals(text(waiting, "state")))) {
                throw new Refused(Refused.MISSING_INPUT, "您有一笔充值尚未处理完成");
            }
        }
        JsonObject recharge = new JsonObject();
        String id = store.newId();
        recharge.addProperty("id", id);
        recharge.addProperty("uid", uid);
        recharge.addProperty("order_no", "CZ" + id);
        recharge.addProperty("money", amount.toPlainString());
        recharge.addProperty("type", text(channel, "name"));
        recharge.addProperty("image", image);
        recharge.addProperty("description", ALIPAY.equals(type) ? "等待支付宝付款" : "等待审核凭证");
        recharge.addProperty("state", ALIPAY.equals(type) ? PAYING : REVIEWING);
        recharge.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Store.now() * 1000)));
        list("recharges").add(recharge);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("orderStr", "out_trade_no=CZ" + id + "&total_amount=" + amount.toPlainString());
        return answer;
    }

    private JsonObject recharge(String uid, String id) throws Refused {
        return found(byField(list("recharges"), "id", id), "uid", uid, "充值记录不存在");
    }

    /** "RechargesList.L": the user's recharges (RechargeRecordBean), newest first. */
    JsonArray rechargeRecords(String uid, int page) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement element : list("recharges")) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                rows.add(0, element.getAsJsonObject());
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : page(rows, page, PAGE_SIZE)) {
            answer.add(row.deepCopy());
        }
        return answer;
    }

    /** A line of the user's balance log (BuyerRefundRecordBean), the balance after it included. */
    private JsonObject log(JsonObject user, BigDecimal change, String action, String result, JsonObject other) {
        JsonObject line = new JsonObject();
        line.addProperty("id", store.newId());
        line.addProperty("uid", text(user, "id"));
        line.addProperty("balance", change.toPlainString());
        line.addProperty("money", change.abs().toPlainString());
        line.addProperty("user_balance", text(user, "balance"));
        line.addProperty("result_action", action);
        line.addProperty("action", action);
        line.addProperty("result", result);
        line.addProperty("type", change.signum() < 0 ? "0" : "1");
        line.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Store.now() * 1000)));
        if (other != null) {
            JsonObject touser = new JsonObject();
            touser.addProperty("id", text(other, "id"));
            touser.addProperty("user_nicename", text(other, "user_nicename"));
            touser.addProperty("avatar_thumb", text(other, "avatar_thumb"));
            touser.addProperty("xycode", text(other, "xycode"));
            line.add("touser", touser);
        }
        list("balance_log").add(line);
        return line;
    }

    private JsonObject byCode(String xycode) throws Refused {
        return found(store.accounts.byCode(xycode), "该秀员号不存在");
    }

    /** A positive amount of money with at most two decimals; refused otherwise. */
    private static BigDecimal amount(String money) throws Refused {
        BigDecimal amount = amount(money, null);
        if (amount == null || amount.signum() <= 0 || amount.scale() > 2) {
            throw new Refused(WRONG_AMOUNT, "请输入正确的金额");
        }
        return amount.setScale(2, RoundingMode.UNNECESSARY);
    }

    private static BigDecimal amount(String money, BigDecimal otherwise) {
        try {
            return new BigDecimal(money.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return otherwise;
        }
    }

    // ---- withdraw ----

    /**
     * "Mall.goodsCash1": takes the amount from the balance to the user's bank card of the id, after
     * the pay password; the balance log gets the line.
     */
    void withdraw(JsonObject user, String cardId, String money, String payPassword) throws Refused {
        if (cardId.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请选择提现账户");
        }
        JsonObject card = card(text(user, "id"), cardId);
        BigDecimal amount = amount(money);
        payFromBalance(user, amount, payPassword);
        String number = text(card, "account");
        log(user, amount.negate(), "提现", "提现到" + text(card, "account_bank") + "（尾号"
                + number.substring(Math.max(0, number.length() - 4)) + "）", null);
    }

    // ---- pay password ----

    /** The image captcha last shown with no phone (DialogUitl.inputyzm asks for it so). */
    private void checkCaptcha(String code) throws Refused {
        String shown = store.accounts.captcha("");
        if (shown == null || !shown.equals(code)) {
            throw new Refused(AccountStore.WRONG_CAPTCHA, "图形验证码错误，请重新输入");
        }
    }

    /** "User.SetPayPass": six digits, with the code checked by "User.GetPayCode_new" for this user. */
    void setPayPassword(String uid, String password, String code) throws Refused {
        if (code.isEmpty() || !code.equals(text(payCodes(), uid))) {
            throw new Refused(AccountStore.WRONG_CODE, "验证码错误或已失效");
        }
        if (!password.matches("[0-9]{6}")) {
            throw new Refused(Refused.MISSING_INPUT, "请输入6位数字支付密码");
        }
        payCodes().remove(uid);
        payPasswords().addProperty(uid, password);
    }

    /** "api/account/balance/setPassword": six digits, with the SMS code "api/identify/getCaptcha" sent to the user's phone. */
    void setFirstPayPassword(JsonObject user, String code, String password) throws Refused {
        if (!password.matches("[0-9]{6}")) {
            throw new Refused(Refused.MISSING_INPUT, "请输入6位数字支付密码");
        }
        store.accounts.useCode(text(user, "mobile"), code);
        payPasswords().addProperty(text(user, "id"), password);
    }

    private JsonObject payCodes() {
        JsonObject codes = records.getAsJsonObject("pay_codes");
        if (codes == null) {
            codes = new JsonObject();
            records.add("pay_codes", codes);
        }
        return codes;
    }

    /** "User.updateXycode": a code (秀员号) of at least 8 characters that no other user has. */
    void setCode(JsonObject user, String xycode) throws Refused {
        if (xycode.length() < 8) {
            throw new Refused(WRONG_CODE_FORM, "秀员号最低八位");
        }
        JsonObject holder = store.accounts.byCode(xycode);
        if (holder != null && holder != user) {
            throw new Refused(CODE_TAKEN, "该秀员号已被使用");
        }
        user.addProperty("xycode", xycode);
    }

    // ---- location ----

    /** "User.GetUserLocal": the user's place; site_lock "1" while none is set (the form may be filled). */
    JsonObject location(JsonObject user) {
        JsonObject place = new JsonObject();
        place.addProperty("site_lock", text(user, "loc_area").isEmpty() ? "1" : "0");
        for (String field : new String[]{"loc_province", "loc_city", "loc_area", "loc_village"}) {
            place.addProperty(field, text(user, field));
        }
        return place;
    }

    /** "User.SetUserLocal": province, city, county and (where it has them) village, kept on the profile. */
    void setLocation(JsonObject user, Call call) throws Refused {
        if (!text(user, "loc_area").isEmpty()) {
            throw new Refused(LOCATION_LOCKED, "所在地已绑定，不可更改");
        }
        String province = call.require("province", "请先选择省");
        String city = call.require("city", "请先选择市");
        String county = call.require("county", "请先选择区县");
        user.addProperty("loc_province", province);
        user.addProperty("loc_city", city);
        user.addProperty("loc_area", county);
        user.addProperty("loc_village", call.param("village"));
        user.addProperty("loc_province_id", call.param("province_id"));
        user.addProperty("loc_city_id", call.param("city_id"));
        user.addProperty("loc_area_id", call.param("county_id"));
        user.addProperty("loc_village_id", call.param("village_id"));
    }

    // ---- help and feedback ----

    /** "Help.GetList": the entries under the folder (HelpBean), with the customer service's id. */
    JsonObject helpList(String pid) {
        JsonArray list = new JsonArray();
        for (JsonElement element : list("help")) {
            JsonObject help = element.getAsJsonObject();
            if (pid.equals(text(help, "pid"))) {
                JsonObject item = help.deepCopy();
                item.remove("pid");
                list.add(item);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("service_uid", text(records, "service_uid"));
        info.add("list", list);
        return info;
    }

    /** "Help.GetContent": one entry (HelpBean), with the customer service's id. */
    JsonObject helpContent(String id) throws Refused {
        JsonObject item = help(id).deepCopy();
        item.remove("pid");
        JsonObject info = new JsonObject();
        info.addProperty("service_uid", text(records, "service_uid"));
        info.add("list", item);
        return info;
    }

    private JsonObject help(String id) throws Refused {
        return found(byField(list("help"), "gc_id", id), "内容不存在");
    }

    /** "Feedback.Add": the user's feedback of the type (10, 20, 30) with its pictures and voice. */
    void addFeedback(JsonObject user, Call call) throws Refused {
        String content = call.require("content", "请输入问题描述");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", store.newId());
        feedback.addProperty("uid", text(user, "id"));
        feedback.addProperty("user_nicename", text(user, "user_nicename"));
        feedback.addProperty("user_avatar", text(user, "avatar"));
        feedback.addProperty("type", call.param("type"));
        feedback.addProperty("type_name", text(records.getAsJsonObject("feedback_types"), call.param("type")));
        feedback.addProperty("content", content);
        feedback.addProperty("thumb", call.param("thumb"));
        feedback.addProperty("voice", call.param("voice"));
        feedback.addProperty("voice_duration", call.number("voice_time", 0));
        feedback.addProperty("status", "0");
        feedback.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Store.now() * 1000)));
        list("feedback").add(feedback);
    }

    /** "Feedback.GetList": one page (from 1) of the user's feedback, newest first (FeedbackHistoryBean). */
    JsonArray feedbackPage(String uid, int page) {
        JsonArray mine = new JsonArray();
        JsonArray all = list("feedback");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (uid.equals(text(all.get(i).getAsJsonObject(), "uid"))) {
                mine.add(all.get(i));
            }
        }
        JsonArray shown = new JsonArray();
        for (JsonElement element : page(mine.asList(), page, PAGE_SIZE)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.add("thumbs", new JsonArray());
            item.add("reply_imgs", new JsonArray());
            shown.add(item);
        }
        return shown;
    }

    // ---- bank cards ----

    /** "Account.List": the user's cards (BankCardListBean), in the order added. */
    JsonArray cardsOf(String uid) {
        JsonArray cards = new JsonArray();
        for (JsonElement element : list("cards")) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                JsonObject card = element.getAsJsonObject().deepCopy();
                card.remove("uid");
                cards.add(card);
            }
        }
        return cards;
    }

    /** "Account.AddAccount": a card of the bank, number and holder given; "is_fenhong" 1 makes it the default. */
    void addCard(Call call) throws Refused {
        String uid = call.uid();
        String bank = call.require("account_bank", "请输入开户行");
        String number = call.require("account", "请输入银行卡号");
        String name = call.require("name", "请输入持卡人姓名");
        JsonObject card = new JsonObject();
        card.addProperty("id", store.newId());
        card.addProperty("uid", uid);
        JsonObject types = records.getAsJsonObject("card_types");
        card.addProperty("bank_type", types != null && types.has(call.param("type")) ? text(types, call.param("type")) : call.param("type"));
        card.addProperty("account_bank", bank);
        card.addProperty("bank_name", bank);
        card.addProperty("account", number);
        card.addProperty("name", name);
        card.addProperty("is_fenhong", "0");
        list("cards").add(card);
        setDefaultCard(uid, card, "1".equals(call.param("is_fenhong")));
    }

    private JsonObject card(String uid, String id) throws Refused {
        return found(byField(list("cards"), "id", id), "uid", uid, "银行卡不存在");
    }

    /** One default card (分红卡) a user: making one the default clears the others. */
    private void setDefaultCard(String uid, JsonObject card, boolean isDefault) {
        if (isDefault) {
            for (JsonElement element : list("cards")) {
                if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                    element.getAsJsonObject().addProperty("is_fenhong", "0");
                }
            }
        }
        card.addProperty("is_fenhong", isDefault ? "1" : "0");
    }

    // ---- profile ----

    /**
     * "User.updateFields": the fields of the JSON object given that a user may change, stored in
     * the user's profile; answers them as stored.
     */
    JsonObject updateFields(JsonObject user, String fields) throws Refused {
        JsonObject given;
        try {
            given = fields.isEmpty() ? new JsonObject() : JsonParser.parseString(fields).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "参数错误");
        }
        JsonObject changed = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : given.entrySet()) {
            if (contains(list("editable_fields"), entry.getKey()) && entry.getValue().isJsonPrimitive()) {
                String value = entry.getValue().getAsString().trim();
                if ("user_nicename".equals(entry.getKey()) && value.isEmpty()) {
                    throw new Refused(Refused.MISSING_INPUT, "昵称不能为空");
                }
                user.addProperty(entry.getKey(), value);
                changed.addProperty(entry.getKey(), value);
            }
        }
        return changed;
    }

    // ---- ginkgo fruits ----

    /**
     * "YunnanZhuan.A": PhysicalCounterBean: the user's ginkgo fruits and one page (from 1) of the
     * counters, each with what it needs (total), what is in (now_total), what it lacks and what
     * the user put in; type 1 once it has all it needs.
     */
    JsonObject counters(JsonObject user, int page) {
        JsonArray shown = new JsonArray();
        JsonArray counters = list("counters");
        for (JsonElement element : page(counters.asList(), page, PAGE_SIZE)) {
            JsonObject counter = element.getAsJsonObject();
            long total = number(text(counter, "total"));
            long in = invested(counter, null);
            JsonObject row = new JsonObject();
            row.addProperty("id", text(counter, "id"));
            row.addProperty("name", text(counter, "name"));
            row.addProperty("address", text(counter, "address"));
            row.addProperty("addtime", text(counter, "addtime"));
            row.addProperty("total", String.valueOf(total));
            row.addProperty("now_total", String.valueOf(in));
            row.addProperty("lack_total", String.valueOf(Math.max(0, total - in)));
            row.addProperty("my_total", String.valueOf(invested(counter, text(user, "id"))));
            row.addProperty("type", in >= total ? "1" : "0");
            shown.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("yinxingguo_num", String.valueOf(number(text(user, "yinxingguo_num"))));
        bean.add("list", shown);
        return bean;
    }

    /**
     * "YunnanZhuanset.S": puts the number of the user's ginkgo fruits into the counter, no more
     * than the user has nor than it lacks; the user's ginkgo log gets the line.
     */
    void invest(JsonObject user, String counterId, String total) throws Refused {
        JsonObject counter = found(byField(list("counters"), "id", counterId), "专柜不存在");
        int amount = number(total);
        if (amount <= 0 || !String.valueOf(amount).equals(total.trim())) {
            throw new Refused(WRONG_AMOUNT, "请输入正确的投资数量");
        }
        int have = number(text(user, "yinxingguo_num"));
        if (amount > have) {
            throw new Refused(NOT_ENOUGH_BALANCE, "银杏果余额不足");
        }
        if (amount > number(text(counter, "total")) - invested(counter, null)) {
            throw new Refused(WRONG_AMOUNT, "超出还缺投资银杏果数量");
        }
        JsonObject investment = new JsonObject();
        investment.addProperty("counter", counterId);
        investment.addProperty("uid", text(user, "id"));
        investment.addProperty("total", String.valueOf(amount));
        list("investments").add(investment);
        user.addProperty("yinxingguo_num", String.valueOf(have - amount));
        JsonObject line = new JsonObject();
        line.addProperty("id", store.newId());
        line.addProperty("uid", text(user, "id"));
        line.addProperty("type", "0");
        line.addProperty("title", "投资" + text(counter, "name"));
        line.addProperty("descc", text(counter, "address"));
        line.addProperty("amount", String.valueOf(-amount));
        line.addProperty("balance", text(user, "yinxingguo_num"));
        line.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Store.now() * 1000)));
        list("ginkgo_log").add(line);
    }

    /** What was put into the counter, by the user or (null) by all. */
    private long invested(JsonObject counter, String uid) {
        long in = 0;
        for (JsonElement element : list("investments")) {
            JsonObject investment = element.getAsJsonObject();
            if (text(counter, "id").equals(text(investment, "counter")) && (uid == null || uid.equals(text(investment, "uid")))) {
                in += number(text(investment, "total"));
            }
        }
        return in;
    }

    /**
     * "YunnanYxg.A", "YunnanGxz.A": one page (from 1) of the user's lines of the log (GinkgoRecordBean),
     * newest first.
     */
    JsonArray userLog(String name, String uid, int page) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement element : list(name)) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                rows.add(0, element.getAsJsonObject());
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : page(rows, page, PAGE_SIZE)) {
            answer.add(row.deepCopy());
        }
        return answer;
    }

    /**
     * "FamousBrandBalanceList.L", "FreshBalanceList.L": one page (from 1) of the user's lines of the
     * money's log (TransactionDetailsListBean), newest first, each month's led by a title row
     * (list_type 0: the month, its income and expense totals) before its lines (list_type 1);
     * start_time (yyyy-MM) keeps that month's only.
     */
    JsonArray moneyLines(String name, String uid, String month, int page) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        JsonObject title = null;
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement element : list(name)) {
            JsonObject line = element.getAsJsonObject();
            if (uid.equals(text(line, "uid")) && text(line, "add_time").startsWith(month)) {
                lines.add(0, line);
            }
        }
        for (JsonObject line : lines) {
            String lineMonth = text(line, "add_time").substring(0, 7);
            if (title == null || !lineMonth.equals(text(title, "month"))) {
                title = new JsonObject();
                title.addProperty("month", lineMonth);
                title.addProperty("list_type", "0");
                title.addProperty("title", lineMonth.substring(0, 4) + "年" + lineMonth.substring(5) + "月");
                title.addProperty("income_total", "0.00");
                title.addProperty("expend_total", "0.00");
                rows.add(title);
            }
            BigDecimal money = amount(text(line, "money"), BigDecimal.ZERO);
            String total = money.signum() < 0 ? "expend_total" : "income_total";
            title.addProperty(total, new BigDecimal(text(title, total)).add(money.abs()).setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonObject row = line.deepCopy();
            row.addProperty("list_type", "1");
            row.addProperty("shop_avatar", text(shop(text(line, "shop_id")), "avatar"));
            rows.add(row);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : page(rows, page, PAGE_SIZE)) {
            row.remove("month");
            answer.add(row);
        }
        return answer;
    }

    /** "FamousBrandBalanceDetail.D", "FreshBalanceDetail.D": TransactionDetailsBean of the user's line, with its shop. */
    JsonObject moneyLine(String name, String uid, String id) throws Refused {
        JsonObject line = byField(list(name), "id", id);
        found(line, "uid", uid, "记录不存在");
        JsonObject detail = line.deepCopy();
        JsonObject shop = shop(text(line, "shop_id"));
        detail.addProperty("shop_name", text(shop, "name"));
        detail.addProperty("shop_avatar", text(shop, "avatar"));
        detail.addProperty("shop_mobile", text(shop, "service_phone"));
        return detail;
    }

    /** The mall's shop of the owner's id (its uid), null when there is none. */
    private JsonObject shop(String uid) {
        return uid.isEmpty() ? null : byField(store.records("mall").getAsJsonArray("shops"), "uid", uid);
    }

    // ---- the points exchange ----

    /**
     * "ShoppeGoods.L": DiscountPointsExchangeBean: the user's points (shoppe_limit) and one page
     * (from 1) of the goods to exchange, each a SKU of the mall's goods with its points (price) and
     * its money price (prices).
     */
    JsonObject pointsGoods(JsonObject user, int page) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement element : list("points_goods")) {
            JsonObject exchange = element.getAsJsonObject();
            JsonObject goods = byField(store.records("start-login").getAsJsonArray("goods"), "id", text(exchange, "goods_id"));
            JsonObject sku = pointsSku(exchange);
            if (goods == null || sku == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", text(exchange, "skuid"));
            row.addProperty("goods_id", text(exchange, "goods_id"));
            row.addProperty("skuid", text(exchange, "skuid"));
            row.addProperty("name", text(goods, "name"));
            row.addProperty("spec_name", text(sku, "spec_name"));
            row.addProperty("spec_img", text(goods, "image"));
            row.addProperty("price", text(exchange, "price"));
            row.addProperty("prices", text(sku, "price"));
            row.addProperty("num", "");
            row.add("label_row", goods.has("label_row") ? goods.get("label_row").deepCopy() : new JsonArray());
            rows.add(row);
        }
        JsonArray goods = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(goods::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("shoppe_limit", String.valueOf(points(user)));
        answer.add("goods", goods);
        return answer;
    }

    /**
     * "ShoppeOrder.G": CountPackMoneyBean: the points the chosen goods ([{skuid, num}]) take
     * (total, point_total) and the user's points; more than the user has is refused (1007: the
     * page takes the last piece back).
     */
    JsonObject pointsNeeded(JsonObject user, String goodsContent) throws Refused {
        int total = pointsOf(goodsContent);
        if (total > points(user)) {
            throw new Refused(NOT_ENOUGH_POINTS, "积分不足");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", String.valueOf(total));
        answer.addProperty("point_total", String.valueOf(total));
        answer.addProperty("shoppe_limit", String.valueOf(points(user)));
        return answer;
    }

    /**
     * "Wrap.CreateGoodOrder": the exchange of the chosen goods ([{goods_id, skuid, num}]) sent to
     * the address: with the pay password, the points leave the user's and the mall's order of the
     * goods, paid with them, waits to be shipped (CountCreateOrderBean: its id).
     */
    JsonObject exchangeForPoints(JsonObject user, String goodsContent, String addressId, String payPassword) throws Refused {
        int total = pointsOf(goodsContent);
        if (total == 0) {
            throw new Refused(Refused.MISSING_INPUT, "请添加商品");
        }
        checkPayPassword(user, payPassword);
        if (total > points(user)) {
            throw new Refused(NOT_ENOUGH_POINTS, "积分不足");
        }
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement element : JsonParser.parseString(goodsContent).getAsJsonArray()) {
            JsonObject chosen = element.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("goodsid", text(exchangeGoods(text(chosen, "skuid")), "goods_id"));
            line.addProperty("spec_id", text(chosen, "skuid"));
            line.addProperty("nums", text(chosen, "num"));
            lines.add(line);
        }
        MallArea mall = new MallArea();
        mall.store = store;
        mall.records = store.records("mall");
        String orderId = mall.placePointsOrder(text(user, "id"), addressId, lines, String.valueOf(total));
        user.addProperty("user_point", String.valueOf(points(user) - total));
        JsonObject created = new JsonObject();
        created.addProperty("orderid", orderId);
        return created;
    }

    /** The points the chosen goods ([{skuid, num}]) take; refused for a goods not to exchange. */
    int pointsOf(String goodsContent) throws Refused {
        int total = 0;
        JsonArray chosen = goodsContent.isEmpty() ? new JsonArray() : JsonParser.parseString(goodsContent).getAsJsonArray();
        for (JsonElement element : chosen) {
            JsonObject line = element.getAsJsonObject();
            int num = Integer.parseInt(text(line, "num").isEmpty() ? "0" : text(line, "num"));
            total += Integer.parseInt(text(exchangeGoods(text(line, "skuid")), "price")) * num;
        }
        return total;
    }

    /** The goods to exchange of the SKU. */
    JsonObject exchangeGoods(String skuId) throws Refused {
        return found(byField(list("points_goods"), "skuid", skuId), "商品不存在");
    }

    /** The mall's SKU of the goods to exchange, null when the mall has none. */
    JsonObject pointsSku(JsonObject exchange) {
        JsonArray details = store.records("mall").getAsJsonArray("goods_details");
        JsonObject detail = details == null ? null : byField(details, "goods_id", text(exchange, "goods_id"));
        return detail == null ? null : byField(detail.getAsJsonArray("skus"), "skuid", text(exchange, "skuid"));
    }

    /** The user's points. */
    static int points(JsonObject user) {
        return text(user, "user_point").isEmpty() ? 0 : Integer.parseInt(text(user, "user_point"));
    }

    // ---- the exchange calendar ----

    /**
     * "DuiHuan.A": ExchangeCalenderBean: the days of this week (Monday first, today checked), each
     * with the exchange of its week day in the records; the exchange entries (content).
     */
    JsonObject exchangeCalendar() {
        String[] weekDays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        java.time.LocalDate today = java.time.Instant.ofEpochSecond(Store.now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        java.time.LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        JsonObject exchanges = records.getAsJsonObject("exchange_days");
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            java.time.LocalDate day = monday.plusDays(i);
            JsonObject row = new JsonObject();
            row.addProperty("day", String.valueOf(day.getDayOfMonth()));
            row.addProperty("day_week", weekDays[i]);
            row.addProperty("day_lunar", text(exchanges, String.valueOf(i + 1)));
            row.addProperty("day_lunar_color", day.equals(today) ? "#FF4252" : "#66FF4252");
            row.addProperty("is_check", day.equals(today) ? "1" : "0");
            days.add(row);
        }
        JsonObject calendar = new JsonObject();
        calendar.add("rili", days);
        calendar.add("content", list("exchange_entries").deepCopy());
        return calendar;
    }

    /**
     * "DuiHuanPackage.L": ExchangePackBean: one page (from 1) of the packages to exchange of the
     * type (all when none is given), each the mall area's package (UniversalGoodsBean: its
     * package_id opens the package's detail).
     */
    JsonObject exchangePacks(String type, int page) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        JsonArray packages = store.records("mall").getAsJsonArray("packages");
        for (JsonElement element : list("exchange_packs")) {
            JsonObject exchange = element.getAsJsonObject();
            JsonObject pack = packages == null ? null : byField(packages, "id", text(exchange, "package_id"));
            if (pack == null || (!type.isEmpty() && !type.equals(text(exchange, "type")))) {
                continue;
            }
            String image = pack.getAsJsonArray("img").get(0).getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("id", text(pack, "id"));
            row.addProperty("goods_id", "");
            row.addProperty("package_id", text(pack, "id"));
            row.addProperty("name", text(pack, "name"));
            row.addProperty("image", image);
            row.addProperty("thumb", image);
            row.addProperty("price", text(pack, "price"));
            row.addProperty("discounts_price", text(pack, "discounts_price"));
            row.addProperty("discounts_desc", text(exchange, "desc"));
            row.addProperty("sale_format", text(pack, "sale_format"));
            row.addProperty("vip", "0");
            row.add("label_row", pack.getAsJsonArray("label_row").deepCopy());
            row.add("event_label", new JsonArray());
            rows.add(row);
        }
        JsonArray items = new JsonArray();
        for (JsonObject row : page(rows, page, PAGE_SIZE)) {
            items.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.add("item", items);
        return bean;
    }

    // ---- the welfare coupons and the friends invited ----

    /** The friends a welfare coupon asks for. */
    static final int FRIENDS_TO_INVITE = 5;

    /** The users who took this one as their distributor (p_uid: the scan of the user's QR card). */
    java.util.List<JsonObject> invited(JsonObject user) {
        java.util.List<JsonObject> friends = new java.util.ArrayList<>();
        for (JsonObject profile : store.accounts.profiles()) {
            if (text(user, "id").equals(text(profile, "p_uid"))) {
                friends.add(profile);
            }
        }
        return friends;
    }

    /** The user's welfare coupon (type 1) of the mall's coupons. */
    private JsonObject welfareCoupon(JsonObject user, String id) throws Refused {
        JsonObject coupon = byField(store.records("mall").getAsJsonArray("coupons"), "id", id);
        if (coupon == null || !text(user, "id").equals(text(coupon, "uid")) || !"1".equals(text(coupon, "type"))) {
            throw new Refused(Refused.NOT_FOUND, "抵用券不存在");
        }
        return coupon;
    }

    /** "User.CouponInfo": the welfare coupon with the first five friends invited (id, name, avatar). */
    JsonObject welfareCouponInfo(JsonObject user, String id) throws Refused {
        JsonObject coupon = welfareCoupon(user, id);
        JsonArray users = new JsonArray();
        for (JsonObject friend : invited(user)) {
            if (users.size() < FRIENDS_TO_INVITE) {
                JsonObject shown = new JsonObject();
                shown.addProperty("id", text(friend, "id"));
                shown.addProperty("user_nicename", text(friend, "user_nicename"));
                shown.addProperty("avatar_thumb", text(friend, "avatar_thumb"));
                users.add(shown);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", text(coupon, "id"));
        info.addProperty("price", text(coupon, "price"));
        info.addProperty("description", text(coupon, "description"));
        info.add("users", users);
        return info;
    }

    /**
     * "User.CouponCash": with five friends invited and the pay password, the welfare coupon's
     * amount goes into the balance (a line of the balance log) and the coupon is used (its
     * orderid, which the coupon list reads, is that line's id).
     */
    void cashWelfareCoupon(JsonObject user, String id, String payPassword) throws Refused {
        JsonObject coupon = welfareCoupon(user, id);
        if (!text(coupon, "orderid").isEmpty()) {
            throw new Refused(WRONG_AMOUNT, "该抵用券已兑换");
        }
        if (invited(user).size() < FRIENDS_TO_INVITE) {
            throw new Refused(Refused.MISSING_INPUT, "邀请满" + FRIENDS_TO_INVITE + "位好友后才能兑换");
        }
        checkPayPassword(user, payPassword);
        BigDecimal price = amount(text(coupon, "price"));
        user.addProperty("balance", amount(text(user, "balance"), BigDecimal.ZERO).add(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
        coupon.addProperty("orderid", text(log(user, price, "抵用券兑换", text(coupon, "name") + "兑换余额", null), "id"));
    }

    // ---- the commission to settle (待结算) ----

    /** The signed-in user, or for an admin (admin_type 1) the user asked for (touid). */
    JsonObject walletOwner(JsonObject user, String touid) throws Refused {
        if (touid.isEmpty() || touid.equals(text(user, "id")) || !"1".equals(text(user, "admin_type"))) {
            return user;
        }
        return found(store.accounts.byId(touid), "用户不存在");
    }

    /**
     * The commission (commission_rate of the total) of each mall order paid and not yet received of
     * the friends the user invited, newest first: BuyerRefundRecordBean lines with the order's
     * number and the buyer's 秀员号.
     */
    java.util.List<JsonObject> settling(JsonObject user) {
        java.util.Map<String, JsonObject> friends = new java.util.HashMap<>();
        for (JsonObject friend : invited(user)) {
            friends.put(text(friend, "id"), friend);
        }
        BigDecimal rate = amount(text(records, "commission_rate"), BigDecimal.ZERO);
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement element : store.records("mall").getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject buyer = friends.get(text(order, "uid"));
            String state = text(order, "status");
            if (buyer == null || !("1".equals(state) || "2".equals(state)) || !"0".equals(text(order, "refund_status"))) {
                continue;
            }
            String commission = amount(text(order, "total"), BigDecimal.ZERO).multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
            JsonObject line = new JsonObject();
            line.addProperty("id", text(order, "id"));
            line.addProperty("money", "+" + commission);
            line.addProperty("balance", commission);
            line.addProperty("action", "1");
            line.addProperty("result_action", "分享佣金");
            line.addProperty("result", text(buyer, "user_nicename") + "的订单");
            line.addProperty("type", "1");
            line.addProperty("addTime", text(order, "addtime"));
            JsonObject orderInfo = new JsonObject();
            orderInfo.addProperty("id", text(order, "id"));
            orderInfo.addProperty("orderno", text(order, "orderno"));
            orderInfo.addProperty("uid", text(buyer, "id"));
            orderInfo.addProperty("user_nicename", text(buyer, "user_nicename"));
            orderInfo.addProperty("avatar_thumb", text(buyer, "avatar_thumb"));
            orderInfo.addProperty("xycode", text(buyer, "xycode"));
            line.add("orderinfo", orderInfo);
            lines.add(0, line);
        }
        return lines;
    }

    private static BigDecimal sumOf(java.util.List<JsonObject> lines) {
        BigDecimal sum = new BigDecimal("0.00");
        for (JsonObject line : lines) {
            sum = sum.add(new BigDecimal(text(line, "balance")));
        }
        return sum;
    }

    /**
     * "User.GetProfitPreList": the commission to settle (profit, all of it), the tips (desc), the
     * filters (actions) and one page (from 1) of the lines of the action ("" all), the month
     * (yyyy-M, "" all) and with the keyword in the order number or the buyer's 秀员号.
     */
    JsonObject settlingPage(JsonObject user, String action, String month, String keyword, int page) {
        java.util.List<JsonObject> lines = settling(user);
        java.util.List<JsonObject> shown = new java.util.ArrayList<>();
        for (JsonObject line : lines) {
            String time = text(line, "addTime");
            String lineMonth = time.length() >= 7 ? time.substring(0, 4) + "-" + Integer.parseInt(time.substring(5, 7)) : "";
            JsonObject orderInfo = line.getAsJsonObject("orderinfo");
            if ((action.isEmpty() || action.equals(text(line, "action"))) && (month.isEmpty() || month.equals(lineMonth))
                    && (text(orderInfo, "orderno").contains(keyword) || text(orderInfo, "xycode").contains(keyword))) {
                shown.add(line);
            }
        }
        JsonArray list = new JsonArray();
        page(shown, page, PAGE_SIZE).forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("profit", sumOf(lines).toPlainString());
        answer.addProperty("desc", text(records, "settle_tips"));
        answer.add("actions", list("settle_actions").deepCopy());
        answer.add("list", list);
        return answer;
    }

    /**
     * "User.GetPurseInfo": the wallet figures of the order screen: balance, commission to settle,
     * coins, votes, the coupons not used yet and the name.
     */
    JsonObject purseInfo(JsonObject user) {
        int coupons = 0;
        for (JsonElement element : store.records("mall").getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (text(user, "id").equals(text(coupon, "uid")) && text(coupon, "orderid").isEmpty()) {
                coupons++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("balance", text(user, "balance"));
        info.addProperty("profit", sumOf(settling(user)).toPlainString());
        info.addProperty("coin", text(user, "coin"));
        info.addProperty("votes", text(user, "votes"));
        info.addProperty("coupon_count", String.valueOf(coupons));
        info.addProperty("user_nicename", text(user, "user_nicename"));
        return info;
    }

    // ---- the activation codes ----

    /** The states of an activation code (MyActivationCodeBean.type). */
    static final String UNBOUND = "1";

    /**
     * "AiCustomerGoods.G": ActivationCodeGoodsBean: the tips, the link of the records and one page
     * (from 1) of the goods that are activation codes.
     */
    JsonObject activationGoods(int page) {
        JsonArray items = new JsonArray();
        for (JsonElement element : page(list("activation_goods").asList(), page, PAGE_SIZE)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("num", "0");
            item.add("label_row", new JsonArray());
            item.add("event_label", new JsonArray());
            items.add(item);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("tips", text(records, "activation_tips"));
        bean.addProperty("record_path", "");
        bean.add("item", items);
        return bean;
    }

    /** The activation goods of the id; refused for one not among them. */
    private JsonObject activationGoods(String goodsId) throws Refused {
        return found(byField(list("activation_goods"), "goods_id", goodsId), "商品不存在");
    }

    /** The chosen activation goods ([{goodsid, num}]) with a count above zero, each with its goods record ("goods"). */
    private java.util.List<JsonObject> activationLines(String goodsContent) throws Refused {
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        try {
            if (!goodsContent.isEmpty()) {
                for (JsonElement element : JsonParser.parseString(goodsContent).getAsJsonArray()) {
                    JsonObject line = element.getAsJsonObject();
                    int num = number(text(line, "num"));
                    if (num > 0) {
                        JsonObject chosen = new JsonObject();
                        chosen.add("goods", activationGoods(text(line, "goodsid")));
                        chosen.addProperty("num", num);
                        lines.add(chosen);
                    }
                }
            }
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw new Refused(Refused.MISSING_INPUT, "参数错误");
        }
        return lines;
    }

    private static BigDecimal totalOf(java.util.List<JsonObject> lines) {
        BigDecimal total = new BigDecimal("0.00");
        for (JsonObject line : lines) {
            total = total.add(new BigDecimal(text(line.getAsJsonObject("goods"), "price")).multiply(new BigDecimal(line.get("num").getAsInt())));
        }
        return total;
    }

    /** "AiCustomerOrder.D": CountPackMoneyBean: the price of the chosen goods (total) and the codes they make (point_total). */
    JsonObject activationPrice(String goodsContent) throws Refused {
        java.util.List<JsonObject> lines = activationLines(goodsContent);
        int codes = 0;
        for (JsonObject line : lines) {
            codes += line.get("num").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", totalOf(lines).toPlainString());
        answer.addProperty("point_total", String.valueOf(codes));
        return answer;
    }

    /** "Mall.getFangBuyerPayList": the mall's pay ways with the user's balance; no pension pay here. */
    JsonObject payWays(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("paylist", store.records("mall").getAsJsonArray("pay_ways").deepCopy());
        answer.addProperty("balance", text(user, "balance"));
        answer.addProperty("is_new_balance_pay", false);
        answer.add("xiaofei", new JsonArray());
        return answer;
    }

    /**
     * "AiCustomerOrder.CreateGoodsOrder": the mall order (waiting to be paid, from the self-run shop,
     * nothing to send) of the chosen activation goods; answers its id (CountCreateOrderBean).
     */
    JsonObject orderActivationCodes(JsonObject user, String goodsContent) throws Refused {
        java.util.List<JsonObject> lines = activationLines(goodsContent);
        if (lines.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请添加商品");
        }
        JsonObject mall = store.records("mall");
        String id = store.newId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("uid", text(user, "id"));
        order.addProperty("orderno", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.addProperty("status", "0");
        order.addProperty("total", totalOf(lines).toPlainString());
        order.addProperty("postage", "0.00");
        order.addProperty("coupon_price", "0");
        order.addProperty("order_deliver_type", "1010");
        for (String field : new String[]{"order_is_after", "refund_status", "send_status", "is_cancel", "order_point"}) {
            order.addProperty(field, "0");
        }
        order.addProperty("message", "");
        order.addProperty("activation", "1");
        JsonObject shop = byField(mall.getAsJsonArray("shops"), "uid", "0");
        JsonObject shopInfo = new JsonObject();
        for (String field : new String[]{"uid", "name", "lng", "lat"}) {
            shopInfo.addProperty(field, text(shop, field));
        }
        order.add("shop_info", shopInfo);
        JsonArray orderGoods = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject goods = line.getAsJsonObject("goods");
            JsonObject row = new JsonObject();
            row.addProperty("ogid", store.newId());
            row.addProperty("goods_id", text(goods, "goods_id"));
            row.addProperty("spec_id", "");
            row.addProperty("goods_name", text(goods, "name"));
            row.addProperty("image", text(goods, "image"));
            row.addProperty("spec_name", text(goods, "spec_name"));
            row.addProperty("price", text(goods, "price"));
            row.addProperty("nums", line.get("num").getAsString());
            row.addProperty("postage", "0.00");
            row.add("label_row", new JsonArray());
            row.addProperty("wid", "");
            orderGoods.add(row);
        }
        order.add("order_goods", orderGoods);
        mall.getAsJsonArray("orders").add(order);
        JsonObject created = new JsonObject();
        created.addProperty("orderid", id);
        return created;
    }

    /**
     * "Order.goodsOrderPay": with the pay password the user's mall order is paid from the balance
     * (type 3; WeChat and Alipay can't be had here), as the mall pays it. An order of activation
     * codes is done at once: each piece makes an unbound code of the user's, with its points.
     */
    void payFromBalance(JsonObject user, String orderId, String type, String payPassword) throws Refused {
        checkPayPassword(user, payPassword);
        MallArea mall = new MallArea();
        mall.store = store;
        mall.records = store.records("mall");
        mall.pay(user, orderId, "3".equals(type) ? "balance" : type);
        JsonObject order = byField(mall.records.getAsJsonArray("orders"), "id", orderId);
        if (!"1".equals(text(order, "activation"))) {
            return;
        }
        order.addProperty("status", "4");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Store.now() * 1000));
        for (JsonElement element : order.getAsJsonArray("order_goods")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject goods = activationGoods(text(line, "goods_id"));
            for (int i = 0; i < number(text(line, "nums")); i++) {
                JsonObject code = new JsonObject();
                String id = store.newId();
                code.addProperty("id", id);
                code.addProperty("uid", text(user, "id"));
                code.addProperty("aicode", "AI" + id);
                code.addProperty("point_num", text(goods, "point_num"));
                code.addProperty("orderid", orderId);
                code.addProperty("utime", now);
                code.addProperty("type", UNBOUND);
                list("activation_codes").add(code);
            }
        }
    }

    /**
     * "AiCustomer.L": one page (from 1) of the user's activation codes of the state (1 unbound, 2
     * bound to a member), newest first, with the keyword in the code or the member's name or 秀员号.
     */
    JsonArray activationCodes(String uid, String type, String keyword, int page) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement element : list("activation_codes")) {
            JsonObject code = element.getAsJsonObject();
            JsonObject member = store.accounts.byId(text(code, "buid"));
            String state = member == null ? UNBOUND : "2";
            if (!uid.equals(text(code, "uid")) || !state.equals(type.isEmpty() ? UNBOUND : type)
                    || !(text(code, "aicode") + " " + text(member, "user_nicename") + " " + text(member, "xycode")).contains(keyword)) {
                continue;
            }
            JsonObject row = code.deepCopy();
            row.addProperty("type", state);
            row.addProperty("type_name", member == null ? "未绑定" : "已绑定");
            row.addProperty("user_nicename", text(member, "user_nicename"));
            row.addProperty("avatar", text(member, "avatar"));
            row.addProperty("xycode", text(member, "xycode"));
            rows.add(0, row);
        }
        JsonArray answer = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(answer::add);
        return answer;
    }

    /**
     * "AiCustomer.U": AiCustomerBean: the user's card (avatar, name, 秀员号, level emba_vip and its
     * time), the count of the user's activation codes (aicode_count) and of the members bound to
     * them (ai_customer_num), and the page's entries (content: name, icon, the link a tap opens).
     */
    JsonObject aiCustomerPage(JsonObject user) {
        int codes = 0;
        int bound = 0;
        for (JsonElement element : list("activation_codes")) {
            JsonObject code = element.getAsJsonObject();
            if (text(user, "id").equals(text(code, "uid"))) {
                codes++;
                if (store.accounts.byId(text(code, "buid")) != null) {
                    bound++;
                }
            }
        }
        JsonObject page = new JsonObject();
        for (String field : new String[]{"avatar", "user_nicename", "xycode", "emba_vip", "emba_time"}) {
            page.addProperty(field, text(user, field));
        }
        page.addProperty("aicode_count", String.valueOf(codes));
        page.addProperty("ai_customer_num", String.valueOf(bound));
        page.addProperty("im_path", "");
        page.add("content", list("ai_customer_entries").deepCopy());
        return page;
    }

    // ---- tools ----

    /**
     * "Tool.G": MineToolsBean: every tool (the mine tab's first ones, from the start-login records,
     * then this area's) and the user's own in the user's order (the mine tab's first ones until the
     * user saves a set).
     */
    JsonObject tools(String uid) {
        JsonArray all = store.records("start-login").getAsJsonObject("mine").getAsJsonArray("bottom_btn").deepCopy();
        all.addAll(list("tools").deepCopy());
        JsonArray ids = myTools().getAsJsonArray(uid);
        JsonArray mine = new JsonArray();
        if (ids == null) {
            mine.addAll(store.records("start-login").getAsJsonObject("mine").getAsJsonArray("bottom_btn").deepCopy());
        } else {
            for (JsonElement id : ids) {
                JsonObject tool = byField(all, "id", id.getAsString());
                if (tool != null) {
                    mine.add(tool.deepCopy());
                }
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("all_btn", all);
        bean.add("bottom_btn", mine);
        return bean;
    }

    /** "Tool.S": the user's own tools, a JSON array of tool ids in order ("" for none). */
    void setTools(String uid, String content) throws Refused {
        JsonArray ids = new JsonArray();
        try {
            if (!content.isEmpty()) {
                for (JsonElement id : JsonParser.parseString(content).getAsJsonArray()) {
                    ids.add(id.getAsString());
                }
            }
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "参数错误");
        }
        JsonObject known = tools(uid);
        for (JsonElement id : ids) {
            found(byField(known.getAsJsonArray("all_btn"), "id", id.getAsString()), "工具不存在");
        }
        myTools().add(uid, ids);
    }

    private JsonObject myTools() {
        JsonObject tools = records.getAsJsonObject("my_tools");
        if (tools == null) {
            tools = new JsonObject();
            records.add("my_tools", tools);
        }
        return tools;
    }

    // ---- the tools box ----

    /**
     * "Tools.GetLists": count_nums and one page (from 1) of the list: type 1 the titles
     * (TLToolsBean, with the counts of their pictures, videos and articles), 2 to 4 the pictures
     * (ImgToolsBean, with the user's code for the QR drawn on a saved one), videos (VdoToolsBean) or
     * articles (NewsToolsBean) of the title, or of every title found. A title is found by a keyword
     * of its name and by any of the labels (comma separated). Sort: 0 as recorded, 1 oldest first,
     * 2 newest first, 3 most read (titles) or most saved.
     */
    JsonObject toolbox(JsonObject user, String type, String titleId, String labels, String keyword, String sort, int page) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement element : list("toolbox_titles")) {
            JsonObject title = element.getAsJsonObject();
            if (!text(title, "title").contains(keyword) || !labels.isEmpty()
                    && java.util.Collections.disjoint(java.util.Arrays.asList(labels.split(",")), title.getAsJsonArray("labels").asList().stream().map(JsonElement::getAsString).toList())) {
                continue;
            }
            if ("1".equals(type)) {
                JsonObject row = title.deepCopy();
                row.remove("labels");
                row.addProperty("imgs", String.valueOf(toolboxItems(text(title, "id"), "2").size()));
                row.addProperty("videos", String.valueOf(toolboxItems(text(title, "id"), "3").size()));
                row.addProperty("articles", String.valueOf(toolboxItems(text(title, "id"), "4").size()));
                rows.add(row);
            } else if (titleId.isEmpty() || titleId.equals(text(title, "id"))) {
                for (JsonObject item : toolboxItems(text(title, "id"), type)) {
                    JsonObject row = item.deepCopy();
                    row.addProperty("imgthumb", text(item, "imgsrc"));
                    row.addProperty("agent_code_url", text(user, "agent_code_url"));
                    rows.add(row);
                }
            }
        }
        String by = "3".equals(sort) ? ("1".equals(type) ? "views" : "downloads") : "create_date";
        java.util.Comparator<JsonObject> order = "create_date".equals(by)
                ? java.util.Comparator.comparing((JsonObject row) -> text(row, by))
                : java.util.Comparator.comparingInt((JsonObject row) -> number(text(row, by)));
        if ("1".equals(sort)) {
            rows.sort(order);
        } else if ("2".equals(sort) || "3".equals(sort)) {
            rows.sort(order.reversed());
        }
        JsonArray shown = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(shown::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("count_nums", String.valueOf(rows.size()));
        answer.add("list", shown);
        return answer;
    }

    /** The tools box's pictures (2), videos (3) or articles (4) of a title. */
    private java.util.List<JsonObject> toolboxItems(String titleId, String type) {
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement element : list("toolbox_items")) {
            if (titleId.equals(text(element.getAsJsonObject(), "title_id")) && type.equals(text(element.getAsJsonObject(), "type"))) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    private JsonObject toolboxItem(String id, String type) throws Refused {
        JsonObject item = byField(list("toolbox_items"), "id", id);
        found(item, "type", type, "素材不存在");
        return item;
    }

    /** "Tools.GetLabel": LableToolsBean of each label of the titles that holds the keyword, once. */
    JsonArray toolboxLabels(String keyword) {
        java.util.Set<String> labels = new java.util.LinkedHashSet<>();
        for (JsonElement element : list("toolbox_titles")) {
            for (JsonElement label : element.getAsJsonObject().getAsJsonArray("labels")) {
                if (label.getAsString().contains(keyword)) {
                    labels.add(label.getAsString());
                }
            }
        }
        JsonArray answer = new JsonArray();
        for (String label : labels) {
            JsonObject bean = new JsonObject();
            bean.addProperty("label", label);
            answer.add(bean);
        }
        return answer;
    }

    private static void count(JsonObject record, String field) {
        record.addProperty(field, String.valueOf(number(text(record, field)) + 1));
    }

    // ---- records ----

    private JsonObject payPasswords() {
        JsonObject passwords = records.getAsJsonObject("pay_passwords");
        if (passwords == null) {
            passwords = new JsonObject();
            records.add("pay_passwords", passwords);
        }
        return passwords;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement element : values) {
            if (value.equals(element.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
