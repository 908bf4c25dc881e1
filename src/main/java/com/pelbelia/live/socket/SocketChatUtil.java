/*
 * Builds live-room chat, gift, barrage, moderation and room-control payloads and sends them
 * through Tencent IM. Most payloads are built with chained SocketSendBean.param calls and
 * create(), turned into a string, and passed to the private sendMessage(String). That method posts
 * the payload as a high-priority custom message to the group ID held by Global. When the send
 * succeeds, it parses the same payload again and hands it to the static listeners, so the sender's
 * own screen shows its chat, gift and barrage messages. Callers must register listeners through
 * the static setters before sending, or the echo on success is dropped.
 */
package com.pelbelia.live.socket;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.bean.GoodsBean;
import com.belvito.common.bean.LiveChatBean;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.gift.LiveReceiveGiftBean;
import com.belvito.common.global.Global;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.L;
import com.belvito.common.util.WordFilterUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.bean.LiveDanMuBean;
import com.pelbelia.live.interfaces.IPublicMessageListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from the three static listener slots, so every method is static and all callers
 * share the same listeners. Most senders read the cached user first and send nothing when no user
 * is cached.
 */
public class SocketChatUtil {

    /**
     * Each listener slot holds one static reference. A new set call replaces the old one, and
     * passing null clears it. Every listener is null-checked before use.
     */
    private static OnSendGiftListener sOnSendGiftListener;
    /**
     * Receives echoed SendMsg, BuyGuard and SendRed messages on success, and every send error from
     * sendMessage(String).
     */
    private static IPublicMessageListener mPublicMessageListener;
    /**
     * Receives echoed SendBarrage messages only.
     */
    private static OnSendBarrageListener mSendBarrageListener;

    //主聊天室
    public static void setPublicMessageListener(IPublicMessageListener listener) {
        mPublicMessageListener = listener;
    }

    //弹幕聊天室
    public static void setOnSendBarrageListener(OnSendBarrageListener listener) {
        mSendBarrageListener = listener;
    }

    //设置礼物回调
    public static void setOnSendGiftListener(OnSendGiftListener listener) {
        sOnSendGiftListener = listener;
    }

    //退出房间
    public static void sendExitRoom() {
        // Returns early when there is no cached user, so logging out first means no disconnect
        // message is sent.
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        try {
            // The ct value is built by parsing user.toString() as JSON. If that text is not a JSON
            // object, the JSONException is caught below and nothing is sent.
            sendMessage(new SocketSendBean()
                    .param("_method_", "disconnect")
                    .param("ct", new JSONObject(user.toString()))
                    .create()
                    .toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //发送公聊消息
    public static void sendChatMessage(String chat, boolean isAnchor, int userType, int guardType) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // Filtering happens before the payload is built, so the filtered text is what other
        // clients receive and what comes back through the local echo.
        chat = WordFilterUtil.getInstance().filter(chat);
        // Uses msgtype 2, which is the only SendMsg value the success handler turns into a chat
        // line. isAnchor is sent as 1 or 0, matching the handler's "== 1" test.
        sendMessage(new SocketSendBean()
                .param("_method_", "SendMsg")
                .param("action", 0)
                .param("msgtype", 2)
                .param("usertype", userType)
                .param("isAnchor", isAnchor ? 1 : 0)
                .param("level", user.level)
                .param("uname", user.user_nicename)
                .param("uid", user.id)
                .param("liangname", "0")
                .param("vip_type", user.vip)
                .param("guard_type", guardType)
                .param("ct", chat)
                .create()
                .toString());
    }

    //发送加入房间消息
    public static void sendJoinRoomMessage(String ct, int userType, int guardType) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // Same SendMsg shape as sendChatMessage but without isAnchor, so the echoed LiveChatBean
        // keeps its default anchor flag.
        ct = WordFilterUtil.getInstance().filter(ct);
        sendMessage(new SocketSendBean()
                .param("_method_", "SendMsg")
                .param("action", 0)
                .param("msgtype", 2)
                .param("usertype", userType)
                .param("level", user.level)
                .param("uname", user.user_nicename)
                .param("uid", user.id)
                .param("liangname", "0")
                .param("vip_type", user.vip)
                .param("guard_type", guardType)
                .param("ct", ct)
                .create()
                .toString());
    }

    //点亮发送信息
    public static void sendLightMessage(int clickCount, int guardType) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // Carries the click count as heart. On echo, a heart value greater than 0 turns the chat
        // line into type 4. For example, clickCount 3 gives heart 3, which gives type 4, while
        // clickCount 0 stays a normal chat line.
        sendMessage(new SocketSendBean()
                .param("_method_", "SendMsg")
                .param("action", 0)
                .param("msgtype", 2)
                .param("level", user.level)
                .param("uname", user.user_nicename)
                .param("uid", user.id)
                .param("liangname", "")
                .param("vip_type", user.vip)
                .param("heart", clickCount)
                .param("guard_type", guardType)
                .param("ct", WordUtil.getString(R.string.live_lighted))
                .create()
                .toString());
    }

    //发送弹幕
    public static void sendDanmuMessage(String content, String votes) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // The barrage body is serialized into ct from danMuBean.toString(). The send step below
        // parses it as JSON, so toString must yield a JSON object or the send is skipped by the
        // catch.
        LiveDanMuBean danMuBean = new LiveDanMuBean();
        try {
            danMuBean.setAvatar(user.avatar);
            danMuBean.setContent(content);
            danMuBean.setVotes(votes);
            // Integer.parseInt throws when user.level is not numeric, for example "abc". The catch
            // then skips setUserNiceName, but the barrage is still sent, because sending is in a
            // separate try block.
            danMuBean.setLevel(Integer.parseInt(user.level));
            danMuBean.setUserNiceName(user.user_nicename);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Uses action 7 and msgtype 1. The success handler matches this only by _method_
            // "SendBarrage" and rebuilds a LiveDanMuBean from ct.
            sendMessage(new SocketSendBean()
                    .param("_method_", "SendBarrage")
                    .param("action", 7)
                    .param("msgtype", 1)
                    .param("level", user.level)
                    .param("uname", user.user_nicename)
                    .param("uid", user.id)
                    .param("uhead", user.avatar)
                    .param("ct", new JSONObject(danMuBean.toString()))
                    .create()
                    .toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //发送礼物
    public static void sendGiftMessage(String data) {
        // Passes the caller's prebuilt payload straight through, so it gets the list wrapping and
        // local gift echo of sendMessage(String). No cached-user check is made here.
        sendMessage(data);
    }

    //发送礼物
    public static void sendGiftMessage2(String data) {
        // Unlike sendGiftMessage, this sends the raw bytes without list wrapping and only logs the
        // result, so no listener is called on success or failure.
        V2TIMManager.getInstance().sendGroupCustomMessage(data.getBytes(), Global.instance().getCreateGroupID(), V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                L.e("自定义消息发送成功--->");
            }

            @Override
            public void onError(int i, String s) {
                L.e("自定义消息发送失败" + i + "===" + s);
            }
        });
    }

    //发送礼物
    public static void sendGiftMessageForOwner(String inviteeId, String data) {
        // Routes through the signaling overload, which targets one invitee instead of the group.
        sendMessage(inviteeId, data);
    }

    //发送踢人消息
    public static void sendKickMessage(String toUid, String toName) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // Moderation messages are not handled by the success switch, so the sender gets no local
        // echo. The ct text is the target name followed by a localized suffix.
        sendMessage(new SocketSendBean()
                .param("_method_", "KickUser")
                .param("action", 2)
                .param("msgtype", 4)
                .param("level", user.level)
                .param("uname", user.user_nicename)
                .param("uid", user.id)
                .param("touid", toUid)
                .param("toname", toName)
                .param("ct", toName + WordUtil.getString(R.string.live_kicked))
                .create()
                .toString());
    }

    //发送禁言消息
    public static void sendShutUpMessage(String toUid, String toName, int isSilent) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // isSilent 0 selects live_shut. Any other value, such as 1 or -1, selects live_shut_2.
        sendMessage(new SocketSendBean()
                .param("_method_", "ShutUpUser")
                .param("action", 1)
                .param("msgtype", 4)
                .param("level", user.level)
                .param("uname", user.user_nicename)
                .param("uid", user.id)
                .param("touid", toUid)
                .param("toname", toName)
                .param("ct", toName + WordUtil.getString(isSilent == 0 ? R.string.live_shut : R.string.live_shut_2))
                .create()
                .toString());
    }

    //设置管理员
    public static void sendSetAdminMessage(int action, String toUid, String toName) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // action 1 means set admin and any other value means cancel. The same action value is also
        // sent, so receivers see both the numeric code and the matching text.
        String content = WordUtil.getString(action == 1 ? R.string.live_set_admin : R.string.live_set_admin_cancel);
        sendMessage(new SocketSendBean()
                .param("_method_", "setAdmin")
                .param("action", action)
                .param("msgtype", 1)
                .param("uname", user.user_nicename)
                .param("uid", user.id)
                .param("touid", toUid)
                .param("toname", toName)
                .param("ct", toName + " " + content)
                .create()
                .toString());
    }

    //关闭直播间
    public static void superCloseRoom() {
        // Does not read the cached user, so it is sent even when no user is cached. The payload
        // carries only the method, codes and an empty ct.
        sendMessage(new SocketSendBean()
                .param("_method_", "stopLive")
                .param("action", 19)
                .param("msgtype", 1)
                .param("ct", "")
                .create()
                .toString());
    }

    //发送系统通知
    public static void sendSystemMessage(String content) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // SystemNot is not a case in the success switch, so this message only shows up locally if
        // some other path displays it.
        sendMessage(new SocketSendBean()
                .param("_method_", "SystemNot")
                .param("action", 13)
                .param("msgtype", 4)
                .param("level", user.level)
                .param("uname", user.user_nicename)
                .param("uid", user.id)
                .param("ct", content)
                .create()
                .toString());
    }

    //更新收益
    public static void sendUpdateVotesMessage(String votes, int isfirst) {
        // Takes uid from CommonAppConfig rather than the cached user and has no null check, so it
        // is sent whenever called.
        sendMessage(new SocketSendBean()
                .param("_method_", "updateVotes")
                .param("action", 1)
                .param("msgtype", 26)
                .param("votes", votes)
                .param("uid", CommonAppConfig.getInstance().getUid())
                .param("isfirst", isfirst)
                .param("ct", "")
                .create()
                .toString());
    }

    //更新收益
    public static void sendUpdateVotesMessage(String votes) {
        // Same as calling the two-argument overload with isfirst 0.
        sendUpdateVotesMessage(votes, 0);
    }

    //发送有人购买守护的消息
    public static void sendBuyGuardMessage(String votesTotal, int guardNums, int guardType) {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // The echo handler uses only uname from this payload and builds a type 1 line from it. If
        // uname were missing, no line would be produced.
        sendMessage(new SocketSendBean()
                .param("_method_", "BuyGuard")
                .param("action", 0)
                .param("msgtype", 0)
                .param("uid", user.id)
                .param("uname", user.user_nicename)
                .param("uhead", user.avatar)
                .param("votestotal", votesTotal)
                .param("guard_nums", guardNums)
                .param("guard_type", guardType)
                .create()
                .toString());
    }

    //发送红包
    public static void sendRedPackMessage() {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user == null) {
            return;
        }
        // On echo, the handler puts "anchor" text in place of uname when uid equals Global's live
        // uid, then appends this ct text.
        sendMessage(new SocketSendBean()
                .param("_method_", "SendRed")
                .param("action", 0)
                .param("msgtype", 0)
                .param("uid", user.id)
                .param("uname", user.user_nicename)
                .param("ct", WordUtil.getString(R.string.red_pack_22))
                .create()
                .toString());
    }

    public static void sendLiveGoodsShow(GoodsBean bean) {
        // A null bean sends action 0 with no goods fields, which means no goods are being shown. A
        // non-null bean sends action 1 with id, thumb, name, current price and type.
        if (bean == null) {
            sendMessage(new SocketSendBean()
                    .param("_method_", "goodsLiveShow")
                    .param("action", 0)
                    .param("msgtype", 0)
                    .create()
                    .toString());
        } else {
            sendMessage(new SocketSendBean()
                    .param("_method_", "goodsLiveShow")
                    .param("action", 1)
                    .param("msgtype", 0)
                    .param("goodsid", bean.getId())
                    .param("goods_thumb", bean.getThumb())
                    .param("goods_name", bean.getName())
                    .param("goods_price", bean.getPriceNow())
                    .param("goods_type", bean.getType())
                    .create()
                    .toString());
        }
    }

    private static void sendMessage(String inviteeId, String data) {
        // Sends a signaling invite to one user, with the online-only flag true, null offline push
        // info and a timeout argument of 10000. Only the callback logs the result; no listener is
        // told.
        V2TIMManager.getSignalingManager().invite(inviteeId, data, true, null, 10000, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                L.e("信令发送成功--->" + data);
            }

            @Override
            public void onError(int i, String s) {
                L.e("信令发送失败" + i + "===" + s);

            }
        });
    }

    private static void sendMessage(String data) {
        // The list exists only to produce the bracketed string. The local copy is also what the
        // gift listeners receive as their msg argument.
        List<String> list = new ArrayList<>();
        list.add(data);
        // The payload is wrapped in a one-element list, so the bytes sent are "[" + data + "]".
        // Receivers must unwrap that list, and the same wrapped string is handed to the gift
        // listeners below. High priority and the group ID from Global apply to every message sent
        // through this method.
        V2TIMManager.getInstance().sendGroupCustomMessage(list.toString().getBytes(), Global.instance().getCreateGroupID(), V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

                // The echo path parses the original data, not the wrapped list. It needs a JSON
                // object with a "msg" array whose first element is a JSON string carrying
                // _method_; other shapes are skipped by the checks or the JSONException catch.
                try {
                    JSONObject jsonObject = new JSONObject(data);

                    if (jsonObject.has("msg")) {
                        JSONArray msg = jsonObject.getJSONArray("msg");
                        // Skips the dispatch when the first msg element is JSON null or an empty
                        // string. An empty "msg" array also ends here, because isNull on a missing
                        // index returns true.
                        if (!msg.isNull(0) && !TextUtils.isEmpty(msg.getString(0))) {
                            JSONObject json = new JSONObject(msg.getString(0));

                            if (json.has("_method_") && !TextUtils.isEmpty(json.getString("_method_"))) {

                                // Only five methods are handled. Any other _method_, such as
                                // KickUser, stopLive, updateVotes or goodsLiveShow, falls through
                                // to the log line with no listener call.
                                switch (json.getString("_method_")) {
                                    case "SendMsg":
                                        // msgtype is read as a string and compared with "2". A
                                        // numeric 2 also matches, because getString converts
                                        // numbers to their text form.
                                        if (TextUtils.equals("2", json.getString("msgtype"))) {
                                            LiveChatBean liveChatBean = new LiveChatBean();

                                            if (json.has("uid")) {
                                                liveChatBean.setId(json.getString("uid"));
                                            }

                                            if (json.has("uname")) {
                                                liveChatBean.setUserNiceName(json.getString("uname"));
                                            }

                                            if (json.has("level")) {
                                                liveChatBean.setLevel(json.getInt("level"));
                                            }

                                            if (json.has("isAnchor")) {
                                                liveChatBean.setAnchor(json.getInt("isAnchor") == 1);
                                            }
                                            if (json.has("usertype")) {
                                                // A usertype of 40 marks the sender as a manager.
                                                // Any other value, or a missing field, leaves the
                                                // bean's default.
                                                liveChatBean.setManager(json.getInt("usertype") == 40);
                                            }

                                            if (json.has("ct")) {
                                                liveChatBean.setContent(json.getString("ct"));
                                            }

                                            if (json.has("heart")) {
                                                int heart = json.getInt("heart");
                                                liveChatBean.setHeart(heart);
                                                if (heart > 0) {
                                                    liveChatBean.setType(4);
                                                }
                                            }

                                            if (json.has("liangname")) {
                                                liveChatBean.setLiangName(json.getString("liangname"));
                                            }
                                            if (json.has("guard_type")) {
                                                liveChatBean.setGuardType(json.getInt("guard_type"));
                                            }

                                            if (mPublicMessageListener != null) {
                                                mPublicMessageListener.onSuccess(liveChatBean);
                                            }
                                        }
                                        break;
                                    case "SendGift":

                                        // Gift messages are parsed only when a gift listener is
                                        // set. ct must hold the gift bean as JSON text for
                                        // fastjson to rebuild it.
                                        if (json.has("ct") && sOnSendGiftListener != null) {
                                            LiveReceiveGiftBean receiveGiftBean = JSON.parseObject(json.getString("ct"), LiveReceiveGiftBean.class);

                                            if (json.has("uhead")) {
                                                receiveGiftBean.setAvatar(json.getString("uhead"));
                                            }

                                            if (json.has("uname")) {
                                                receiveGiftBean.setUserNiceName(json.getString("uname"));
                                            }

                                            LiveChatBean liveChatBean = new LiveChatBean();
                                            liveChatBean.setUserNiceName(receiveGiftBean.getUserNiceName());
                                            liveChatBean.setLevel(receiveGiftBean.getLevel());

                                            if (json.has("uid")) {
                                                liveChatBean.setId(json.getString("uid"));
                                            }

                                            if (json.has("liangname")) {
                                                liveChatBean.setLiangName(json.getString("liangname"));
                                            }

                                            liveChatBean.setType(2);
                                            // The chat line reads as the two localized fragments
                                            // joined with the count and gift name. For example,
                                            // count 5 and name "Rose" give live_send_gift_1 + "5"
                                            // + live_send_gift_2 + "Rose".
                                            liveChatBean.setContent(WordUtil.getString(R.string.live_send_gift_1) + receiveGiftBean.getGiftCount() + WordUtil.getString(R.string.live_send_gift_2) + receiveGiftBean.getGiftName());
                                            receiveGiftBean.setLiveChatBean(liveChatBean);
                                            if (json.has("pktotal1")) {
                                                receiveGiftBean.setPktotal1(json.getLong("pktotal1"));
                                            }
                                            if (json.has("pktotal2")) {
                                                receiveGiftBean.setPktotal2(json.getLong("pktotal2"));
                                            }
                                            // The PK branch calls getLong on pktotal1 and pktotal2
                                            // even when they were absent above. A missing total
                                            // then throws JSONException, which is caught, so no
                                            // gift callback runs.
                                            if (json.has("ifpk")) {
                                                if (json.getInt("ifpk") == 1) {
                                                    // When Global has no live uid, a PK gift reaches
                                                    // neither callback.
                                                    if (!TextUtils.isEmpty(Global.instance().getLiveUid())) {
                                                        // When roomnum is this room's live uid, the gift is
                                                        // shown and the PK totals are passed in their sent
                                                        // order.
                                                        if (Global.instance().getLiveUid().equals(json.getString("roomnum"))) {
                                                            sOnSendGiftListener.onSendGift(receiveGiftBean, list.toString());
                                                            sOnSendGiftListener.onSendGiftPk(json.getLong("pktotal1"), json.getLong("pktotal2"), list.toString());
                                                        } else {
                                                            // For a gift sent in the opposing room, the totals
                                                            // are swapped and onSendGift is not called. For
                                                            // example, pktotal1 100 and pktotal2 40 arrive as
                                                            // onSendGiftPk(40, 100, ...), so this room's side
                                                            // comes first.
                                                            sOnSendGiftListener.onSendGiftPk(json.getLong("pktotal2"), json.getLong("pktotal1"), list.toString());
                                                        }
                                                    }
                                                } else {
                                                    sOnSendGiftListener.onSendGift(receiveGiftBean, list.toString());
                                                }
                                            } else {
                                                // A message without ifpk, or with ifpk other than 1,
                                                // is treated as a plain gift.
                                                sOnSendGiftListener.onSendGift(receiveGiftBean, list.toString());
                                            }
                                        }
                                        break;
                                    case "SendBarrage":
                                        if (json.has("ct")) {
                                            // If ct does not parse into a bean, the returned null
                                            // makes the setter calls throw. That is not a
                                            // JSONException, so the catch below does not cover it.
                                            LiveDanMuBean liveDanMuBean = JSON.parseObject(json.getString("ct"), LiveDanMuBean.class);
                                            if (json.has("uhead")) {
                                                liveDanMuBean.setAvatar(json.getString("uhead"));
                                            }
                                            if (json.has("uname")) {
                                                liveDanMuBean.setUserNiceName(json.getString("uname"));
                                            }
                                            if (mSendBarrageListener != null) {
                                                mSendBarrageListener.onSendBarrage(liveDanMuBean);
                                            }
                                        }
                                        break;
                                    case "BuyGuard":
                                        // The bean is built with only content and type 1. It
                                        // reaches the listener only when uname is present.
                                        LiveChatBean liveChatBean = new LiveChatBean();
                                        if (json.has("uname")) {
                                            liveChatBean.setContent(json.getString("uname") + WordUtil.getString(R.string.guard_buy_msg));
                                            liveChatBean.setType(1);

                                            if (mPublicMessageListener != null) {
                                                mPublicMessageListener.onSuccess(liveChatBean);
                                            }
                                        }
                                        break;
                                    case "SendRed": {
                                        LiveChatBean liveChatBean1 = new LiveChatBean();
                                        liveChatBean1.setType(5);

                                        if (json.has("uid")) {
                                            liveChatBean1.setId(json.getString("uid"));
                                            String content = "";
                                            // uid is compared with Global's live uid to show the
                                            // anchor label instead of a user name. When neither
                                            // matches nor uname exists, the content is just ct.
                                            // getString("ct") throws when ct is absent, and the
                                            // catch then drops the message.
                                            if (TextUtils.equals(Global.instance().getLiveUid(), json.getString("uid"))) {
                                                content = WordUtil.getString(R.string.live_anchor);
                                            } else if (json.has("uname")) {
                                                content = json.getString("uname");
                                            }
                                            liveChatBean1.setContent(content + json.getString("ct"));
                                            if (mPublicMessageListener != null) {
                                                mPublicMessageListener.onSuccess(liveChatBean1);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // This runs after every successful send, including after a JSONException was
                // caught, because it sits outside the try.
                Log.d("SocketChatUtil==>", "success" + v2TIMMessage.toString());

            }

            @Override
            public void onError(int i, String s) {
                // Every failed group send is reported to the public-message listener, including
                // gift, barrage and moderation messages, not only chat.
                if (mPublicMessageListener != null) {
                    mPublicMessageListener.onFailed(i, s);
                }

                Log.d("SocketChatUtil==>", "onError " + i + "===" + s);

            }
        });
    }

    /**
     * Implemented by the barrage UI. It is called only from the SendBarrage echo case.
     */
    public interface OnSendBarrageListener {
        void onSendBarrage(LiveDanMuBean liveDanMuBean);
    }

    /**
     * onSendGift carries the parsed gift and the bracketed payload string. onSendGiftPk carries PK
     * totals ordered from this room's perspective, plus the same payload.
     */
    public interface OnSendGiftListener {
        void onSendGift(LiveReceiveGiftBean liveReceiveGiftBean, String msg);

        void onSendGiftPk(long pk1, long pk2, String msg);
    }
}
