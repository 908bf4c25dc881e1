/*
 * Runs the viewer side of a live room. main reads the LiveBean from the "liveBean" extra, fills in
 * the title and host name, starts an FLV pull of the stream into the video view, and wires the
 * close, like, gift and report buttons. enterRoom then fetches the current broadcast from the
 * server and joins its IM group. Once the join succeeds, it passes the uid, stream and group to
 * the inherited initRoom and announces the entry. Gifts chosen in openGiftWindow go out as
 * SendGift socket messages, and incoming gift messages appear in the chat through showChat.
 * onDestroy detaches the socket listener and stops playback.
 */
package com.pelbelia.live.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.LiveHttpUtil;
import com.belvito.common.bean.LiveBean;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.PartyGiftBean;
import com.belvito.common.bean.VirtualPays;
import com.belvito.common.dialog.PartyGiftDialogFragment;
import com.belvito.common.gift.LiveReceiveGiftBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.socket.SocketChatUtil;
import com.pelbelia.live.socket.SocketSendBean;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 观众直播间（/live/activity_audience）：liveBean 为要看的直播；播放拉流，进入直播群后公屏聊天、
 * 点亮、送礼物（秀钻）、举报主播、观众列表
 */
public class LiveAudienceActivity extends LiveActivity {

    /**
     * The room being watched. It is set once from the intent in main, and the activity finishes
     * immediately if it is absent.
     */
    private LiveBean mLiveBean;
    /**
     * Created in main only after the LiveBean check, so it stays null when the activity finishes
     * early; onDestroy checks for that.
     */
    private TXLivePlayer mLivePlayer;
    private TXCloudVideoView mVideoView;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_audience;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        mLiveBean = getIntent().getParcelableExtra("liveBean");
        if (mLiveBean == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(mLiveBean.getTitle());
        ((TextView) findViewById(R.id.tv_name)).setText(mLiveBean.getUserNiceName());
        mVideoView = findViewById(R.id.video_view);
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(mVideoView);
        // Playback starts here, before the room is joined, so video can still show when
        // enterRoom's group join later fails.
        mLivePlayer.startLivePlay(mLiveBean.getPull(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
        findViewById(R.id.btn_like).setOnClickListener(v -> SocketChatUtil.sendLightMessage(1, 0));
        findViewById(R.id.btn_gift).setOnClickListener(v -> openGiftWindow());
        findViewById(R.id.btn_report).setOnClickListener(v -> RouteUtil.startReportActivity(mLiveBean.getUid(), "Live"));
        // The listener is registered on SocketChatUtil statically and, as an anonymous class,
        // holds this activity, which is why onDestroy sets it back to null. Only the plain gift
        // callback adds a chat line; the PK variant is ignored.
        SocketChatUtil.setOnSendGiftListener(new SocketChatUtil.OnSendGiftListener() {
            @Override
            public void onSendGift(LiveReceiveGiftBean bean, String msg) {
                showChat(bean.getLiveChatBean());
            }

            @Override
            public void onSendGiftPk(long pk1, long pk2, String msg) {
            }
        });
        // Runs last, after the gift listener is in place.
        enterRoom();
    }

    /**
     * 进入直播间：取主播正在进行的直播（流名、直播群），加入直播群
     */
    private void enterRoom() {
        LiveHttpUtil.getLiveInfo(mLiveBean.getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or an empty info array means there is no broadcast to join: the
                // server message is shown and the activity closes.
                if (code != 0 || info.length == 0) {
                    GlobalToastUtils.INSTANCE.showToast(msg);
                    finish();
                    return;
                }
                // Only the first info entry is read. Its group_id names the IM group, and its
                // stream field is passed to initRoom after the join.
                JSONObject obj = JSON.parseObject(info[0]);
                String groupId = obj.getString("group_id");
                // Joins with an empty request message. On failure only a toast appears: the
                // activity stays open with video playing but without room setup, and nothing
                // retries.
                V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // Both steps wait for the join to succeed, and initRoom is called before
                        // the entry notice is sent.
                        initRoom(mLiveBean.getUid(), obj.getString("stream"), groupId);
                        SocketChatUtil.sendJoinRoomMessage(getString(R.string.live_enter_room), 30, 0);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        GlobalToastUtils.INSTANCE.showToast(desc);
                    }
                });
            }
        });
    }

    /**
     * 礼物面板：送给主播，秀钻从自己的余额扣；送出后发礼物消息到直播群
     */
    private void openGiftWindow() {
        // The panel is addressed to the host: im_id, nickname and avatar come from the LiveBean,
        // and streamName comes from the inherited mStream.
        PartyGiftDialogFragment giftDialog = new PartyGiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("im_id", mLiveBean.getUid());
        bundle.putString("user_nickname", mLiveBean.getUserNiceName());
        bundle.putString("user_avatar", mLiveBean.getAvatar());
        bundle.putString("streamName", mStream);
        bundle.putInt("type", 4);
        giftDialog.setArguments(bundle);
        giftDialog.setSendGiftMessageListener(new PartyGiftDialogFragment.SendGiftMessageListener() {
            @Override
            public void onSendGiftMessage(PartyGiftBean bean, List<VirtualPays> virtualPays, String giftCount) {
                NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
                LiveReceiveGiftBean gift = new LiveReceiveGiftBean();
                gift.setUid(user.id);
                gift.setGiftId(bean.getId());
                gift.setGiftName(bean.getGiftname());
                gift.setGiftIcon(bean.getGifticon());
                gift.setGiftCount(Integer.parseInt(giftCount));
                // The gift bean is serialized to a JSON string and nested inside the ct parameter,
                // so a receiver has to parse ct a second time.
                SocketChatUtil.sendGiftMessage(new SocketSendBean()
                        .param("_method_", "SendGift")
                        .param("action", 0)
                        .param("msgtype", 1)
                        .param("uid", user.id)
                        .param("uname", user.user_nicename)
                        .param("uhead", user.avatar)
                        .param("ct", JSON.toJSONString(gift))
                        .create()
                        .toString());
            }

            @Override
            public void onOpenRechargeDialog() {
                // Opens the coin page when the panel asks for a recharge.
                RouteUtil.forwardMyCoin(mContext);
            }
        });
        giftDialog.show(getSupportFragmentManager(), "PartyGiftDialogFragment");
    }

    @Override
    protected boolean isAnchor() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Releases the static reference the anonymous gift listener holds on this activity.
        SocketChatUtil.setOnSendGiftListener(null);
        // The null checks cover the early finish in main, when neither the player nor the view was
        // ever created.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        super.onDestroy();
    }
}
