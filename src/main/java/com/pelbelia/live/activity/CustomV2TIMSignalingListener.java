/*
 * Turns Tencent IM signaling callbacks into live-room events for a SocketMessageListener. Only a
 * new invitation carries a payload. Its data string is parsed as a JSON array of
 * SocketReceiveBean, and the first object of the first bean's msg array is dispatched on its
 * "_method_" value. Most branches build a bean (chat line, gift, danmu, guard, goods) and make one
 * or two listener calls; audience link-mic, anchor link-mic and anchor PK messages go to three
 * helpers that switch on an integer "action". The dispatch paths call mListener directly, so a
 * listener must be set before the first invitation arrives. Uids are compared against the
 * process-wide Global and CacheUtil singletons, and processLinkMicAnchor also writes PK data into
 * Global.
 */
package com.pelbelia.live.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.belvito.common.bean.GoodsBean;
import com.belvito.common.bean.LiveChatBean;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.UserCarBean;
import com.belvito.common.gift.GlobalGiftBean;
import com.belvito.common.gift.LiveGiftPrizePoolWinBean;
import com.belvito.common.gift.LiveLuckGiftWinBean;
import com.belvito.common.gift.LiveReceiveGiftBean;
import com.belvito.common.global.Global;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.L;
import com.belvito.common.util.WordUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.bean.LiveBuyGuardMsgBean;
import com.pelbelia.live.bean.LiveDanMuBean;
import com.pelbelia.live.bean.LiveEnterRoomBean;
import com.pelbelia.live.bean.LiveUserGiftBean;
import com.pelbelia.live.socket.SocketMessageListener;
import com.pelbelia.live.socket.SocketReceiveBean;

import java.util.List;

public class CustomV2TIMSignalingListener extends V2TIMSignalingListener {
    /**
     * Target of every dispatched event. The constructor sets it and the setter can replace it
     * later.
     */
    private SocketMessageListener mListener;

    /**
     * Replaces the target in place, so every message handled after this call reaches the new
     * listener.
     */
    public void setSocketMessageListener(SocketMessageListener listener) {
        mListener = listener;
    }

    public CustomV2TIMSignalingListener(SocketMessageListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
        // The inviter, group and invitee arguments are ignored; only the data string is treated as
        // a room message.
        super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data);
        processBroadcast(data);
    }

    @Override
    public void onInviteeAccepted(String inviteID, String invitee, String data) {
        // This callback and the three after it only call super and write a log line, with no
        // listener call.
        super.onInviteeAccepted(inviteID, invitee, data);
        L.e("被邀请者接受邀请");
    }

    @Override
    public void onInviteeRejected(String inviteID, String invitee, String data) {
        super.onInviteeRejected(inviteID, invitee, data);
        L.e("被邀请者拒绝邀请");
    }

    @Override
    public void onInvitationCancelled(String inviteID, String inviter, String data) {
        super.onInvitationCancelled(inviteID, inviter, data);
        L.e("邀请被取消");
    }

    @Override
    public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
        super.onInvitationTimeout(inviteID, inviteeList);
        L.e("邀请超时");
    }

    /**
     * 处理信令消息，按 msg 中的 _method_ 分发
     */
    private void processBroadcast(String message) {
        L.e("收到信令消息--->" + message);
        // The literal "stopplay" is checked before parsing because it is plain text rather than a
        // JSON array. It ends handling right after the super-admin close callback.
        if ("stopplay".equals(message)) {//超管
            mListener.onSuperCloseLive();
            return;
        }
        // Any exception thrown by parsing, field access or a listener call is caught below and
        // only printed, so a malformed message is dropped. A missing "_method_" makes the switch
        // on a null String throw and lands in that catch as well.
        try {
            List<SocketReceiveBean> socketReceiveBeans = JSON.parseArray(message, SocketReceiveBean.class);
            // Only the first bean and the first msg object are read, so further entries in either
            // array are ignored. An empty array throws and is swallowed by the catch.
            JSONObject jsonObject = socketReceiveBeans.get(0).getMsg().getJSONObject(0);
            switch (jsonObject.getString("_method_")) {
                case "SendRed":
                    String uid = jsonObject.getString("uid");
                    // Without a sender uid no red-packet line is produced.
                    if (TextUtils.isEmpty(uid)) {
                        return;
                    }
                    String content = jsonObject.getString("ct");
                    LiveChatBean liveChatBean5 = new LiveChatBean();
                    liveChatBean5.setType(5);
                    liveChatBean5.setId(uid);
                    // The prefix is the anchor label when the sender is the current room's anchor,
                    // otherwise the sender's uname. Example: uid "100", live uid "100", ct " sent
                    // a red packet" gives the anchor label followed by that text.
                    liveChatBean5.setContent((uid.equals(Global.instance().getLiveUid()) ? WordUtil.getString(R.string.live_anchor) : jsonObject.getString("uname")) + content);
                    mListener.onRedPack(liveChatBean5);
                    break;
                case "SendMsg":
                    String msgType = jsonObject.getString("msgtype");
                    // msgtype "2" is a chat line and "0" is a room entry; any other msgtype is
                    // consumed without a callback.
                    if ("2".equals(msgType)) {//发言
                        // The retcode comes from the outer bean, not the msg object. 409002 shows
                        // the muted toast instead of a chat line.
                        if ("409002".equals(socketReceiveBeans.get(0).getRetcode())) {
                            GlobalToastUtils.INSTANCE.showToast(R.string.live_you_are_shut);//被禁言
                        } else {
                            LiveChatBean liveChatBean = new LiveChatBean();
                            liveChatBean.setId(jsonObject.getString("uid"));
                            liveChatBean.setUserNiceName(jsonObject.getString("uname"));
                            liveChatBean.setLevel(jsonObject.getIntValue("level"));
                            liveChatBean.setAnchor(jsonObject.getIntValue("isAnchor") == 1);
                            liveChatBean.setManager(jsonObject.getIntValue("usertype") == 40);//判断是否是管理员
                            liveChatBean.setContent(jsonObject.getString("ct"));
                            // A heart value above zero switches the line to type 4; otherwise the
                            // bean keeps its default type.
                            int heart = jsonObject.getIntValue("heart");
                            liveChatBean.setHeart(heart);
                            if (heart > 0) {
                                liveChatBean.setType(4);
                            }
                            liveChatBean.setLiangName(jsonObject.getString("liangname"));
                            liveChatBean.setGuardType(jsonObject.getIntValue("guard_type"));
                            mListener.onChat(liveChatBean);
                        }
                    } else if ("0".equals(msgType)) {//进入房间
                        try {
                            // The entry payload is a JSON string nested in ct. Every occurrence of
                            // the text "undefined", including any inside string values, becomes
                            // "0" before parsing. The inner try means a bad entry payload only
                            // skips this branch.
                            JSONObject obj = JSON.parseObject(jsonObject.getString("ct").replace("undefined", "0"));
                            LiveUserGiftBean userBean = JSON.toJavaObject(obj, LiveUserGiftBean.class);
                            UserCarBean carBean = new UserCarBean();
                            // The car fields arrive flat with a car_ prefix and are regrouped into
                            // a UserCarBean. Absent numeric fields read as 0.
                            carBean.id = obj.getIntValue("car_id");
                            carBean.swf = obj.getString("car_swf");
                            carBean.swftime = obj.getFloatValue("car_swftime");
                            carBean.words = obj.getString("car_words");
                            userBean.car = carBean;
                            LiveChatBean liveChatBean1 = new LiveChatBean();
                            liveChatBean1.setType(3);
                            liveChatBean1.setId(userBean.id);
                            liveChatBean1.setUserNiceName(userBean.user_nicename);
                            // The bean's level is a string, so NumberUtils converts it before it
                            // goes on the chat line.
                            liveChatBean1.setLevel(NumberUtils.string2Int(userBean.level));
                            liveChatBean1.setManager(obj.getIntValue("usertype") == 40);//判断是否是管理员
                            liveChatBean1.setContent(WordUtil.getString(R.string.live_enter_room));
                            liveChatBean1.setGuardType(obj.getIntValue("guard_type"));
                            LiveEnterRoomBean liveEnterRoomBean = new LiveEnterRoomBean(userBean, liveChatBean1);
                            mListener.onEnterRoom(liveEnterRoomBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "SendBarrage":
                    // ct holds the barrage body. Avatar and nickname come from the outer message
                    // and are written over the parsed values.
                    LiveDanMuBean danMuBean = JSON.parseObject(jsonObject.getString("ct"), LiveDanMuBean.class);
                    danMuBean.setAvatar(jsonObject.getString("uhead"));
                    danMuBean.setUserNiceName(jsonObject.getString("uname"));
                    mListener.onSendDanMu(danMuBean);
                    break;
                case "SendGift"://礼物
                    LiveReceiveGiftBean giftBean = JSON.parseObject(jsonObject.getString("ct"), LiveReceiveGiftBean.class);
                    giftBean.setAvatar(jsonObject.getString("uhead"));
                    giftBean.setUserNiceName(jsonObject.getString("uname"));
                    LiveChatBean liveChatBean3 = new LiveChatBean();
                    // Name and level are read after the outer uname was set on the gift bean, so
                    // the chat line shows the outer nickname.
                    liveChatBean3.setUserNiceName(giftBean.getUserNiceName());
                    liveChatBean3.setLevel(giftBean.getLevel());
                    liveChatBean3.setId(jsonObject.getString("uid"));
                    liveChatBean3.setLiangName(jsonObject.getString("liangname"));
                    liveChatBean3.setType(2);
                    // The text is the first phrase, the count, the second phrase, then the gift
                    // name. Example: count 3 and gift "Rose" give phrase1 + "3" + phrase2 +
                    // "Rose".
                    liveChatBean3.setContent(WordUtil.getString(R.string.live_send_gift_1) + giftBean.getGiftCount() + WordUtil.getString(R.string.live_send_gift_2) + giftBean.getGiftName());
                    giftBean.setLiveChatBean(liveChatBean3);
                    // For a PK gift, the first argument of onSendGiftPk2 is always this room's
                    // total. Example: live uid "7", pktotal1 500, pktotal2 300. With roomnum "7"
                    // the gift is shown and (500, 300) is passed. With roomnum "9" only (300, 500)
                    // is passed and no gift is shown. If the live uid is empty, nothing is
                    // dispatched.
                    if (jsonObject.getIntValue("ifpk") == 1) {//PK送礼
                        if (!TextUtils.isEmpty(Global.instance().getLiveUid())) {
                            if (Global.instance().getLiveUid().equals(jsonObject.getString("roomnum"))) {
                                mListener.onSendGift2(giftBean, message);
                                mListener.onSendGiftPk2(jsonObject.getLongValue("pktotal1"), jsonObject.getLongValue("pktotal2"), message);
                            } else {
                                mListener.onSendGiftPk2(jsonObject.getLongValue("pktotal2"), jsonObject.getLongValue("pktotal1"), message);
                            }
                        }
                    } else {//普通礼物
                        mListener.onSendGift2(giftBean, message);
                    }
                    break;
                case "changeLive"://更改计时收费 用户推荐价格
                    mListener.onChangeTimeCharge(jsonObject.getIntValue("type_val"));
                    break;
                case "StartEndLive": //开始直播或结束
                    // Actions other than 18 and 19 are consumed without a callback.
                    int action = jsonObject.getIntValue("action");//18 结束 19 直播无效
                    if (action == 18) {
                        mListener.onLiveEnd();
                    } else if (action == 19) {
                        mListener.onAnchorInvalid();
                    }
                    break;
                case "disconnect": //退出房间
                    NewUserInfoBean leaveUser = JSON.parseObject(jsonObject.getString("ct"), NewUserInfoBean.class);
                    mListener.onLeaveRoom(leaveUser);
                    break;
                case "light"://点亮
                    mListener.onLight();
                    break;
                case "updateVotes"://更新房间数据(映票 点赞等)
                    // isfirst reads as 0 when the field is absent.
                    mListener.onUpdateVotes(jsonObject.getString("uid"), jsonObject.getString("votes"), jsonObject.getIntValue("isfirst"));
                    break;
                case "requestFans"://请求僵尸粉
                    // The fan list sits at ct.data.info[0].list. It is read as text and parsed a
                    // second time into beans, so a missing level throws into the outer catch.
                    String info = jsonObject.getJSONObject("ct").getJSONObject("data").getJSONArray("info").getJSONObject(0).getString("list");
                    L.e("僵尸粉--->" + info);
                    List<LiveUserGiftBean> list = JSON.parseArray(info, LiveUserGiftBean.class);
                    mListener.addFakeFans(list);
                    break;
                // Recognised but handled the same as the default branch: no callback.
                case "SystemNot":
                    break;
                case "KickUser"://踢出
                    mListener.onKick(jsonObject.getString("touid"));//被踢人的uid
                    break;
                case "ShutUpUser"://禁言
                    String msg = jsonObject.getString("ct");
                    mListener.onShutUp(jsonObject.getString("touid"), msg);//被禁言人的uid
                    break;
                case "setAdmin"://设置房间管理员
                    String tip = jsonObject.getString("ct");
                    // The tip becomes a system chat line before the listener learns the target uid
                    // and the action value.
                    systemChatMessage(tip);//提示:xxx被设置为房间管理员
                    mListener.onSetAdmin(jsonObject.getString("touid"), jsonObject.getIntValue("action"));//被设置人的uid
                    break;
                case "BuyGuard"://开通守护
                    // Fields are copied by hand because the message keys (votestotal, guard_nums)
                    // differ from the bean's setters.
                    LiveBuyGuardMsgBean liveBuyGuardMsgBean = new LiveBuyGuardMsgBean();
                    liveBuyGuardMsgBean.setUid(jsonObject.getString("uid"));
                    liveBuyGuardMsgBean.setUserName(jsonObject.getString("uname"));
                    liveBuyGuardMsgBean.setVotes(jsonObject.getString("votestotal"));
                    liveBuyGuardMsgBean.setGuardNum(jsonObject.getIntValue("guard_nums"));
                    liveBuyGuardMsgBean.setGuardType(jsonObject.getIntValue("guard_type"));
                    mListener.onBuyGuard(liveBuyGuardMsgBean);
                    break;
                case "ConnectVideo": //观众连麦
                    processLinkMic(jsonObject);
                    break;
                case "LiveConnect": //主播PK，单个连麦
                    processLinkMicAnchor(jsonObject);
                    break;
                case "LivePK":
                    processAnchorLinkMicPk(jsonObject);
                    break;
                case "luckWin"://幸运礼物中奖
                    // The whole msg object is mapped onto the bean by fastjson field matching, so
                    // only keys matching bean properties are filled. The same holds for jackpotWin
                    // and Sendplatgift below.
                    LiveLuckGiftWinBean luckGiftWinBean = jsonObject.toJavaObject(LiveLuckGiftWinBean.class);
                    mListener.onLuckGiftWin(luckGiftWinBean);
                    break;
                case "jackpotWin"://礼物奖池中奖
                    LiveGiftPrizePoolWinBean poolWinBean = jsonObject.toJavaObject(LiveGiftPrizePoolWinBean.class);
                    mListener.onPrizePoolWin(poolWinBean);
                    break;
                case "jackpotUp"://奖池升级
                    mListener.onPrizePoolUp(jsonObject.getString("uplevel"));
                    break;
                case "Sendplatgift"://全站礼物
                    GlobalGiftBean globalGiftBean = jsonObject.toJavaObject(GlobalGiftBean.class);
                    mListener.onGlobalGift(globalGiftBean);
                    break;
                case "goodsLiveShow"://直播带货商品相关
                    // Action 1 carries the product to show. Any other action passes null to the
                    // same callback, which stands for hiding it.
                    if (jsonObject.getIntValue("action") == 1) {//显示商品
                        GoodsBean goodsBean = new GoodsBean();
                        goodsBean.setId(jsonObject.getString("goodsid"));
                        goodsBean.setThumb(jsonObject.getString("goods_thumb"));
                        goodsBean.setName(jsonObject.getString("goods_name"));
                        goodsBean.setPriceNow(jsonObject.getString("goods_price"));
                        goodsBean.setType(jsonObject.getIntValue("goods_type"));
                        mListener.onLiveGoodsShow(goodsBean);
                    } else {//隐藏
                        mListener.onLiveGoodsShow(null);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主播PK，多个主播连麦
     */
    private void processAnchorLinkMicPk(JSONObject jsonObject) {
        //1：请求 3：拒绝 4：开始PK 5：关闭PK 7：忙 8：无响应 9：PK结果
        int action = jsonObject.getIntValue("action");
        // Actions 2 and 6 are absent from this switch and fall to the default, which does nothing.
        switch (action) {
            case 1:
                // Applicant details come from flat uid/uname/uhead fields. The stream name is
                // passed beside the bean rather than inside it.
                NewUserInfoBean pkUserInfoBean = new NewUserInfoBean();
                pkUserInfoBean.id = jsonObject.getString("uid");
                pkUserInfoBean.user_nicename = jsonObject.getString("uname");
                pkUserInfoBean.avatar = jsonObject.getString("uhead");
                pkUserInfoBean.sex = jsonObject.getString("sex");
                pkUserInfoBean.level = jsonObject.getString("level");
                pkUserInfoBean.level_anchor = jsonObject.getString("level_anchor");
                mListener.onLinkMicPkApply(pkUserInfoBean, jsonObject.getString("stream"));
                break;
            case 3:
                mListener.onLinkMicPkRefuse();
                break;
            case 4:
                // The PK start passes both participant uids, uid and pkuid, in that order.
                mListener.onLinkMicPkStart2(jsonObject.getString("uid"), jsonObject.getString("pkuid"));
                break;
            case 5:
                mListener.onLinkMicPkClose();
                break;
            case 7:
                mListener.onLinkMicPkBusy();
                break;
            case 8:
                mListener.onLinkMicPkNotResponse();
                break;
            case 9:
                mListener.onLinkMicPkEnd(jsonObject.getString("win_uid"));//最终胜利的uid
                break;
            default:
                break;
        }
    }

    /**
     * 主播PK，单个连麦
     */
    private void processLinkMicAnchor(JSONObject jsonObject) {
        //1：请求 3：拒绝 4：开始连麦 5：关闭连麦 7：忙 8：无响应
        int action = jsonObject.getIntValue("action");
        // Same action codes as the PK switch. Action 9 is handled here as well and triggers
        // onlinkMicPlayGaming.
        switch (action) {
            case 1:
                NewUserInfoBean userInfoBean = new NewUserInfoBean();
                userInfoBean.id = jsonObject.getString("uid");
                userInfoBean.user_nicename = jsonObject.getString("uname");
                userInfoBean.avatar = jsonObject.getString("uhead");
                userInfoBean.sex = jsonObject.getString("sex");
                userInfoBean.level = jsonObject.getString("level");
                userInfoBean.level_anchor = jsonObject.getString("level_anchor");
                // The peer uid and pull address are stored in Global before the listener is
                // notified, so they are already set when the apply callback runs.
                Global.instance().setPkUid(jsonObject.getString("uid"));
                Global.instance().setPkPull(jsonObject.getString("pkpull"));
                mListener.onLinkMicAnchorApply(userInfoBean, jsonObject.getString("stream"));
                break;
            case 3:
                mListener.onLinkMicAnchorRefuse();
                break;
            case 4:
                // Action 4 passes the peer's uid and pull address; the pkpull in this message is
                // not written back to Global.
                mListener.onLinkMicAnchorPlayUrl(jsonObject.getString("uid"), jsonObject.getString("pkpull"));
                break;
            case 5:
                mListener.onLinkMicAnchorClose2();
                break;
            case 7:
                mListener.onLinkMicAnchorBusy();
                break;
            case 8:
                mListener.onLinkMicAnchorNotResponse();
                break;
            case 9:
                mListener.onlinkMicPlayGaming();
                break;
            default:
                break;
        }
    }

    /**
     * 系统通知
     */
    private void systemChatMessage(String msg) {
        // A type 1 line carries only text, with no sender id, name or level set.
        LiveChatBean liveChatBean = new LiveChatBean();
        liveChatBean.setContent(msg);
        liveChatBean.setType(1);
        mListener.onChat(liveChatBean);
    }

    /**
     * 处理连麦
     */
    private void processLinkMic(JSONObject jsonObject) {
        // Actions 2, 3, 7 and 8 are replies addressed to one viewer. They call the listener only
        // when touid equals the local user's uid from CacheUtil, because every member of the room
        // receives the broadcast.
        switch (jsonObject.getIntValue("action")) {
            case 1://申请连麦
                NewUserInfoBean userInfoBean = new NewUserInfoBean();
                userInfoBean.id = jsonObject.getString("uid");
                userInfoBean.user_nicename = jsonObject.getString("uname");
                userInfoBean.avatar = jsonObject.getString("uhead");
                userInfoBean.sex = jsonObject.getString("sex");
                userInfoBean.level = jsonObject.getString("level");
                mListener.onAudienceApplyLinkMic(userInfoBean);
                break;
            case 2://主播接受连麦
                if (jsonObject.getString("touid").equals(CacheUtil.INSTANCE.getUid())) {
                    mListener.onAnchorAcceptLinkMic();
                }
                break;
            case 3://主播拒绝连麦
                if (jsonObject.getString("touid").equals(CacheUtil.INSTANCE.getUid())) {
                    mListener.onAnchorRefuseLinkMic();
                }
                break;
            case 4://接受连麦 播放地址 可能是自己
                String uid = jsonObject.getString("uid");
                // The local user's own stream is not reported back, and an empty uid is skipped,
                // so only other participants' play URLs reach the listener.
                if (!TextUtils.isEmpty(uid) && !uid.equals(CacheUtil.INSTANCE.getUid())) {
                    String stream = jsonObject.getString("playurl");
                    String linkMicUid = jsonObject.getString("uid");//连麦者的uid
                    mListener.onAudienceSendLinkMicUrl(linkMicUid, jsonObject.getString("uname"), stream);
                }
                break;
            case 5://连麦的一方主动关闭连麦 可能是自己
                // Actions 5 and 6 apply no uid filter; the listener gets the uid and name and can
                // tell whether the local user is involved.
                mListener.onAudienceCloseLinkMic(jsonObject.getString("uid"), jsonObject.getString("uname"));
                break;
            case 6://连麦的一方将另一方关闭连麦 被关闭连麦的uid 可能是自己
                mListener.onAnchorCloseLinkMic(jsonObject.getString("touid"), jsonObject.getString("uname"));
                break;
            case 7://主播忙
                if (jsonObject.getString("touid").equals(CacheUtil.INSTANCE.getUid())) {
                    mListener.onAnchorBusy();
                }
                break;
            case 8://主播无响应
                if (jsonObject.getString("touid").equals(CacheUtil.INSTANCE.getUid())) {
                    mListener.onAnchorNotResponse();
                }
                break;
            case 9://连麦者退出房间，返回退出房间的连麦uid
                // Action 9 reports the departed participant through touid, not uid.
                mListener.onAudienceLinkMicExitRoom(jsonObject.getString("touid"));
                break;
            default:
                break;
        }

    }
}
