/*
 * Drives the shared screen of a party voice room: initView builds the eight-seat grid and the chat
 * list, initData reads the room extras and registers this activity as the TRTCVoiceRoom delegate,
 * and the delegate callbacks then update seats and chat as room events arrive. The seat entities
 * in mVoiceRoomSeatEntityList are the same objects the seat adapter renders, so a callback edits
 * one entity and redraws only its position. Every chat line, whether typed, gifted, received or a
 * join notice, goes through showImMsg. showImMsg appends the line and saves the whole chat in
 * SpUtil, and showChatMessage can restore it later for the same room id. The theme is looked for
 * in assets, then on the SD card, then downloaded, in that order.
 */
package com.belvito.phonelive.party.ui.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoom;
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoomDef;
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoomDelegate;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.PartyGiftBean;
import com.belvito.common.bean.PartyRoomUserList;
import com.belvito.common.bean.PartyThemeBean;
import com.belvito.common.bean.VirtualPays;
import com.belvito.common.bean.VoiceRoomSeatEntity;
import com.belvito.common.dialog.PartyGiftDialogFragment;
import com.belvito.common.global.Global;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.L;
import com.belvito.common.util.MD5Util;
import com.belvito.common.util.PartyThemeUtil;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.SpUtil;
import com.belvito.common.util.ThemeDownloadUtil;
import com.belvito.phonelive.R;
import com.belvito.phonelive.dialog.PartyInputDialogFragment;
import com.belvito.phonelive.party.ui.base.MemberEntity;
import com.belvito.phonelive.party.ui.base.PartyChatMessageBean;
import com.belvito.phonelive.party.ui.widget.msg.MsgEntity;
import com.belvito.phonelive.party.ui.widget.msg.MsgListAdapter;
import com.belvito.phonelive.party.ui.widget.seat.SeatListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen shared by both sides of a party voice room (VoiceRoomAnchorActivity for the owner,
 * VoiceRoomAudienceActivity for everyone else): the room header, the eight seats, the public chat,
 * the bottom bar (chat input, speaker, microphone, gifts), the room theme, and the TRTCVoiceRoom
 * events both sides share. Seat clicks and the room's end are left to the two sides.
 */
public abstract class VoiceRoomBaseActivity extends AppActivity implements TRTCVoiceRoomDelegate,
        SeatListAdapter.OnItemClickListener {

    /**
     * Seat 0 is the owner's; the other seven are for guests.
     */
    private static final int SEAT_COUNT = 8;

    protected Context mContext;
    protected TRTCVoiceRoom mTRTCVoiceRoom;
    protected String mRoomId;
    protected String mImRoomId;
    protected String mRoomName;
    protected String mRoomCover;
    protected String mRoomThemeID;
    /**
     * updateTheme compares this with the bundled theme's version; TextUtils.equals treats two
     * nulls as equal, so a bundled theme without a version is used when this is null too.
     */
    protected String mRoomThemeVersion;
    /**
     * When this is empty, a theme found neither in assets nor on the SD card is never downloaded
     * and the background is left as it is.
     */
    protected String mRoomThemeResourcePackage;
    /**
     * Kept for the subclasses; nothing in this class reads it.
     */
    protected String mShareUrl;
    /**
     * Passed to the gift panel as im_id in openGiftWindow.
     */
    protected String mOwnerIMID;
    /**
     * IM id from CacheUtil rather than the account id: it is the imId of the user's own chat
     * lines, and openGiftWindow compares it with seat userIds to leave the user himself out of the
     * recipients.
     */
    protected String mSelfUserId;
    protected String mUserName;
    protected String mUserAvatar;
    /**
     * True when the user is coming back to a room he is already in (for example from the float
     * window), so the room state is restored instead of started afresh.
     */
    protected boolean mRetryJoinRoom;
    protected boolean isRoomOwner;
    /**
     * 20 while the user is on a seat (may speak), 21 while he only listens.
     */
    protected int mCurrentRole;

    protected AppCompatTextView tv_room_name;
    protected AppCompatTextView tv_room_online_number;
    /**
     * Speaker and microphone buttons: selected means on (not muted).
     */
    protected AppCompatImageView iv_mute_btn;
    protected AppCompatImageView iv_microphone_btn;

    protected List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    protected Map<String, MemberEntity> mMemberEntityMap;
    protected List<MemberEntity> mMemberEntityList;

    private View cl_room_root;
    private SeatListAdapter mSeatListAdapter;
    private RecyclerView rv_im_msg;
    private List<MsgEntity> mMsgEntityList;
    private MsgListAdapter mMsgListAdapter;
    private PartyInputDialogFragment mInputDialog;
    private PartyGiftDialogFragment mGiftDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.trtcvoiceroom_activity_main;
    }

    @Override
    protected void initView() {
        mContext = this;
        cl_room_root = findViewById(R.id.cl_room_root);
        tv_room_name = findViewById(R.id.tv_room_name);
        tv_room_online_number = findViewById(R.id.tv_room_online_number);
        iv_mute_btn = findViewById(R.id.iv_mute_btn);
        iv_microphone_btn = findViewById(R.id.iv_microphone_btn);
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(R.drawable.party_room_more_icon);
        }

        // Seat entities are created here with index equal to their list position; the events in
        // this class only change their contents and never the count.
        mVoiceRoomSeatEntityList = new ArrayList<>();
        for (int i = 0; i < SEAT_COUNT; i++) {
            VoiceRoomSeatEntity seatEntity = new VoiceRoomSeatEntity();
            seatEntity.index = i;
            mVoiceRoomSeatEntityList.add(seatEntity);
        }
        RecyclerView rv_seat = findViewById(R.id.rv_seat);
        // Four columns lay the eight seats out as two rows of four.
        rv_seat.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter keeps this same list, so an edit to an entity shows once its position is
        // notified.
        mSeatListAdapter = new SeatListAdapter(this, mVoiceRoomSeatEntityList, this);
        rv_seat.setAdapter(mSeatListAdapter);

        mMemberEntityMap = new HashMap<>();
        mMemberEntityList = new ArrayList<>();

        mMsgEntityList = new ArrayList<>();
        rv_im_msg = findViewById(R.id.rv_im_msg);
        rv_im_msg.setLayoutManager(new LinearLayoutManager(this));
        mMsgListAdapter = new MsgListAdapter(this, mMsgEntityList);
        mMsgListAdapter.setOnItemClickListener(new MsgListAdapter.OnItemClickListener() {
            @Override
            public void onClickAvatarNickname(MsgEntity msgEntity) {
                RouteUtil.forwardUserHome(getContext(), msgEntity.userId);
            }

            @Override
            public void onLongClickAvatar(MsgEntity msgEntity) {
                // 长按头像 @ 对方
                showInputMsgDialog(false, msgEntity.nickName);
            }
        });
        rv_im_msg.setAdapter(mMsgListAdapter);

        setOnClickListener(R.id.tv_room_notice, R.id.tv_input_message, R.id.iv_mute_btn,
                R.id.iv_microphone_btn, R.id.iv_gift_btn);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mRoomId = intent.getStringExtra("room_id");
        mImRoomId = intent.getStringExtra("im_room_id");
        mRoomName = intent.getStringExtra("room_name");
        mRoomThemeID = intent.getStringExtra("room_theme_id");
        mRetryJoinRoom = intent.getBooleanExtra("retry_join_room", false);
        mSelfUserId = CacheUtil.INSTANCE.getIMId();
        mUserName = CacheUtil.INSTANCE.getUserNickname();
        mUserAvatar = CacheUtil.INSTANCE.getAvatar();
        // Relies on initView having bound tv_room_name before this runs.
        tv_room_name.setText(mRoomName);
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        // Without this delegate, seat, audience, invitation and message events from the shared
        // instance do not reach this screen.
        mTRTCVoiceRoom.setDelegate(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_input_message) {
            showInputMsgDialog(false, null);
        } else if (id == R.id.iv_mute_btn) {
            // 开关扬声器（所有人的声音）
            boolean mute = iv_mute_btn.isSelected();
            mTRTCVoiceRoom.muteAllRemoteAudio(mute);
            Global.instance().setMuteAllRemoteAudio(mute);
            iv_mute_btn.setSelected(!mute);
        } else if (id == R.id.iv_microphone_btn) {
            // 开关麦克风，只有在麦上才能说话
            if (mCurrentRole != 20) {
                showToast("上麦后才能开麦");
                return;
            }
            // Same toggle as the speaker, applied to the local microphone.
            boolean mute = iv_microphone_btn.isSelected();
            mTRTCVoiceRoom.muteLocalAudio(mute);
            Global.instance().setMuteLocalAudio(mute);
            iv_microphone_btn.setSelected(!mute);
        } else if (id == R.id.iv_gift_btn) {
            openGiftWindow(1);
        }
    }

    /**
     * Turns a position in the seat list into the seat index the voice room uses.
     */
    protected int changeSeatIndexToModelIndex(int position) {
        // With the list as built in initView, position 5 gives index 5; findSeat does the reverse
        // lookup by index.
        return mVoiceRoomSeatEntityList.get(position).index;
    }

    /**
     * Applies the room theme: the copy bundled in assets when its version is the room's, otherwise
     * the one unpacked on the SD card, which is downloaded first when it is not there yet.
     */
    protected void updateTheme(String themeId) {
        PartyThemeUtil.Companion.getInstance().getPartyThemeFromAssets(themeId, new CommonCallback<PartyThemeBean>() {
            @Override
            public boolean callback(PartyThemeBean bean) {
                // Example: bundled version 2 against a room version of 3 fails this check, so the
                // SD copy is tried, and a download is allowed if that copy is missing too.
                if (bean != null && TextUtils.equals(bean.getThemeVersion(), mRoomThemeVersion)) {
                    applyTheme(themeId, bean, false);
                } else {
                    updateThemeFromSD(themeId, true);
                }
                return false;
            }
        });
    }

    private void updateThemeFromSD(String themeId, boolean download) {
        PartyThemeUtil.Companion.getInstance().getPartyThemeFromSD(themeId, new CommonCallback<PartyThemeBean>() {
            @Override
            public boolean callback(PartyThemeBean bean) {
                if (bean != null) {
                    applyTheme(themeId, bean, true);
                } else if (download && !TextUtils.isEmpty(mRoomThemeResourcePackage)) {
                    downloadTheme(themeId);
                }
                return false;
            }
        });
    }

    private void downloadTheme(String themeId) {
        // The MD5 of the package value is passed alongside the value itself.
        ThemeDownloadUtil.downloadThemeFile(MD5Util.getMD5(mRoomThemeResourcePackage), mRoomThemeResourcePackage, new CommonCallback<File>() {
            @Override
            public boolean callback(File file) {
                // Only a successful unpack into PARTY_THEME_PATH leads to the second SD lookup; a
                // failed one leaves the current background in place.
                ZipManager.unzip(file.getAbsolutePath(), CommonAppConfig.PARTY_THEME_PATH, new IZipCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int percentDone) {
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (success) {
                            updateThemeFromSD(themeId, false);
                        }
                    }
                });
                return false;
            }
        });
    }

    private void applyTheme(String themeId, PartyThemeBean bean, boolean isSDTheme) {
        // The flag is set on the bean before it is stored in Global, so the stored bean tells an
        // SD theme from a bundled one.
        bean.setSDTheme(isSDTheme);
        Global.instance().setPartyThemeBean(bean);
        // The background is loaded from the same source the theme came from: the SD card for an SD
        // theme, the assets through this activity otherwise.
        if (isSDTheme) {
            PartyThemeUtil.Companion.getInstance().loadSDFileByView(themeId, bean.getRoomBgImage(), cl_room_root);
        } else {
            PartyThemeUtil.Companion.getInstance().loadAssetsFileByView(this, themeId, bean.getRoomBgImage(), cl_room_root);
        }
        // 公屏消息按主题配色重新显示
        mMsgListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the chat saved for this room (for example before the room was minimized).
     */
    protected void showChatMessage() {
        // One key holds the chat of a single room at a time, as written by showImMsg.
        String json = SpUtil.getInstance().getStringValue("party_chat_message");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        PartyChatMessageBean bean = new Gson().fromJson(json, PartyChatMessageBean.class);
        // A chat saved for another room is ignored, so entering a new room does not show old
        // lines.
        if (bean == null || bean.getList() == null || !TextUtils.equals(bean.getRoomId(), mRoomId)) {
            return;
        }
        // Clearing first makes a repeated call replace the list rather than duplicate it.
        mMsgEntityList.clear();
        mMsgEntityList.addAll(bean.getList());
        mMsgListAdapter.notifyDataSetChanged();
        if (!mMsgEntityList.isEmpty()) {
            rv_im_msg.scrollToPosition(mMsgEntityList.size() - 1);
        }
    }

    /**
     * Adds a message to the public chat and saves the chat under the room id.
     */
    protected void showImMsg(MsgEntity entity) {
        // Example: with 10 lines already shown, the new one lands at position 10, only that row is
        // inserted, and the list scrolls to it.
        mMsgEntityList.add(entity);
        mMsgListAdapter.notifyItemInserted(mMsgEntityList.size() - 1);
        rv_im_msg.smoothScrollToPosition(mMsgEntityList.size() - 1);
        // The whole list is serialized on every call, overwriting whatever chat was saved before,
        // even one saved for another room.
        PartyChatMessageBean bean = new PartyChatMessageBean();
        bean.setRoomId(mRoomId);
        bean.setList(mMsgEntityList);
        SpUtil.getInstance().setStringValue("party_chat_message", new Gson().toJson(bean));
    }

    /**
     * 打开输入框，nickName 不为空时预填 @nickName
     */
    protected void showInputMsgDialog(boolean openFace, String nickName) {
        // A new dialog is built on every call and replaces the stored reference, so hideInputView
        // only reaches the latest one.
        mInputDialog = new PartyInputDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("videoOpenFace", openFace);
        bundle.putString("nickname", nickName);
        mInputDialog.setArguments(bundle);
        mInputDialog.setOnTextSendListener(new PartyInputDialogFragment.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // The sender's own line is shown at once rather than waiting for it to come back
                // from the room; a failed send is only logged, and the line stays in the local
                // chat.
                MsgEntity entity = new MsgEntity();
                entity.nickName = mUserName;
                entity.avatar = mUserAvatar;
                entity.userId = CacheUtil.INSTANCE.getUserId();
                entity.imId = mSelfUserId;
                entity.content = msg;
                entity.isOwner = isRoomOwner;
                entity.businessID = "partyText";
                showImMsg(entity);
                mTRTCVoiceRoom.sendRoomCustomMsg("partyText", new Gson().toJson(entity), (code, message) -> {
                    if (code != 0) {
                        L.e("send room message failed:" + message);
                    }
                });
                // The input closes right after the send is started, whatever its result.
                hideInputView();
            }
        });
        mInputDialog.show(getSupportFragmentManager(), "PartyInputDialogFragment");
    }

    protected void hideInputView() {
        // isAdded skips a dialog that was never shown or is already gone; dismissAllowingStateLoss
        // lets this run after the activity has saved its state, where a plain dismiss would throw.
        if (mInputDialog != null && mInputDialog.isAdded()) {
            mInputDialog.dismissAllowingStateLoss();
        }
        mInputDialog = null;
    }

    /**
     * Opens the gift panel. type 1: to the users on the seats (chosen in the panel); type 2: to
     * the user whose card is open (Global's social user).
     */
    protected void openGiftWindow(int type) {
        if (type == 1) {
            // Example: the owner A on seat 0, the user on seat 2 and B on seat 5 give the list [A,
            // B]; empty seats and the user himself are left out.
            List<PartyRoomUserList> seatUsers = new ArrayList<>();
            for (VoiceRoomSeatEntity seatEntity : mVoiceRoomSeatEntityList) {
                if (!seatEntity.isUsed || TextUtils.equals(seatEntity.userId, mSelfUserId)) {
                    continue;
                }
                PartyRoomUserList user = new PartyRoomUserList();
                user.setImId(seatEntity.userId);
                user.setNickName(seatEntity.userName);
                user.setAvatar(seatEntity.userAvatar);
                seatUsers.add(user);
            }
            // The list is stored in Global before the panel opens; type 2 leaves whatever list was
            // stored there earlier.
            Global.instance().setRoomSeatEntityList(seatUsers);
        }
        mGiftDialog = new PartyGiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("im_id", mOwnerIMID);
        bundle.putString("theme_id", mRoomThemeID);
        bundle.putInt("type", type);
        mGiftDialog.setArguments(bundle);
        mGiftDialog.setSendGiftMessageListener(new PartyGiftDialogFragment.SendGiftMessageListener() {
            @Override
            public void onSendGiftMessage(PartyGiftBean bean, List<VirtualPays> virtualPays, String giftCount) {
                // 每个收礼人一条礼物消息
                for (VirtualPays virtualPay : virtualPays) {
                    MsgEntity entity = new MsgEntity();
                    entity.nickName = mUserName;
                    entity.avatar = mUserAvatar;
                    entity.userId = CacheUtil.INSTANCE.getUserId();
                    entity.imId = mSelfUserId;
                    entity.isOwner = isRoomOwner;
                    entity.targetNickName = virtualPay.getTargetNickName();
                    entity.targetImId = virtualPay.getImId();
                    entity.giftId = bean.getId();
                    entity.giftName = bean.getGiftname();
                    entity.giftIcon = bean.getGifticon();
                    // giftCount must be a decimal integer string; Integer.parseInt throws
                    // NumberFormatException on anything else.
                    entity.giftNum = Integer.parseInt(giftCount);
                    entity.businessID = "virtualGift";
                    showImMsg(entity);
                    mTRTCVoiceRoom.sendRoomCustomMsg("virtualGift", new Gson().toJson(entity), (code, message) -> {
                        if (code != 0) {
                            L.e("send gift message failed:" + message);
                        }
                    });
                }
            }

            @Override
            public void onOpenRechargeDialog() {
                RouteUtil.forwardMyCoin(getContext());
            }
        });
        mGiftDialog.show(getSupportFragmentManager(), "PartyGiftDialogFragment");
    }

    /**
     * Closes the input and gift panels, for example when the room ends.
     */
    protected void hideFragmentDialogs() {
        hideInputView();
        if (mGiftDialog != null && mGiftDialog.isAdded()) {
            mGiftDialog.dismissAllowingStateLoss();
        }
        mGiftDialog = null;
    }

    /**
     * Looks a seat up by its room index rather than its list position; an unknown index gives
     * null, which the seat callbacks ignore.
     */
    private VoiceRoomSeatEntity findSeat(int index) {
        for (VoiceRoomSeatEntity seatEntity : mVoiceRoomSeatEntityList) {
            if (seatEntity.index == index) {
                return seatEntity;
            }
        }
        return null;
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        VoiceRoomSeatEntity seatEntity = findSeat(index);
        if (seatEntity == null) {
            return;
        }
        seatEntity.isUsed = true;
        seatEntity.userId = userInfo.userId;
        seatEntity.userName = userInfo.userName;
        seatEntity.userAvatar = userInfo.userAvatar;
        // indexOf turns the entity back into its list position, so only that row is redrawn.
        mSeatListAdapter.notifyItemChanged(mVoiceRoomSeatEntityList.indexOf(seatEntity));
    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        VoiceRoomSeatEntity seatEntity = findSeat(index);
        if (seatEntity == null) {
            return;
        }
        // Clearing the user fields makes the adapter draw the empty seat with its label.
        seatEntity.isUsed = false;
        seatEntity.userId = null;
        seatEntity.userName = null;
        seatEntity.userAvatar = null;
        mSeatListAdapter.notifyItemChanged(mVoiceRoomSeatEntityList.indexOf(seatEntity));
    }

    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        // 公屏提示：xx：进入了房间
        MsgEntity entity = new MsgEntity();
        // Join notices carry no avatar or account id and are not sent to the room, but they are
        // saved with the chat like any other line.
        entity.type = 1;
        entity.nickName = userInfo.userName;
        entity.content = "进入了房间";
        entity.imId = userInfo.userId;
        entity.businessID = "systemNotice";
        showImMsg(entity);
    }

    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    /**
     * Invitations carry commands for one side only (applySeat for the owner, inviteSeat and
     * kickRoom for a guest); each side handles its own.
     */
    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
    }

    @Override
    public void onInviteeAccepted(String id, String invitee) {
    }

    @Override
    public void onInviteeRejected(String id, String invitee) {
    }

    /**
     * Chat, gift, group card and system messages sent by the others in the room.
     */
    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        // cmd is not checked, so every message is parsed as a MsgEntity whatever its kind; Gson
        // returns null for an empty message, which is dropped, and throws JsonSyntaxException on
        // malformed JSON.
        MsgEntity entity = new Gson().fromJson(message, MsgEntity.class);
        if (entity != null) {
            showImMsg(entity);
        }
    }
}
