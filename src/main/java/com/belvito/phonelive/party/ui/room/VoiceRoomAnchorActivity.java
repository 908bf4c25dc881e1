/*
 * Runs the owner side of a party voice room: the static enterRoom launcher records the room in
 * Global, and initData sets owner state, registers event observers and loads room details over
 * HTTP before joining the voice room through mTRTCVoiceRoom. Seat taps either open an invite list
 * or a user card dialog. Seat requests and invitations are tracked in two maps and finished
 * through pickSeat when the other side answers, after which a "systemNotice" message is shown
 * locally and broadcast. Leaving goes one of three ways: minimising to a float window, closing the
 * room on the server and in the voice SDK, or reacting to the room being destroyed or the login
 * being kicked offline.
 */
package com.belvito.phonelive.party.ui.room;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.DoubleUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoomCallback;
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoomDef;
import com.tencent.qcloud.tuicore.model.VoiceRoomManager;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.CommonFlexBoxAdapter;
import com.belvito.common.aop.SingleClick;
import com.belvito.common.app.BaseDialog;
import com.belvito.common.audio.AudioHelper;
import com.belvito.common.bean.AudienceRoomEntity;
import com.belvito.common.bean.PartyRoomInfo;
import com.belvito.common.bean.PartyRoomUserList;
import com.belvito.common.bean.SocialUserList;
import com.belvito.common.bean.UserTagBean;
import com.belvito.common.bean.VoiceRoomSeatEntity;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.global.Global;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.L;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.SpUtil;
import com.belvito.common.util.TextViewUtil;
import com.belvito.common.view.FlexBoxLayout;
import com.belvito.common.views.bar.PartyRoomOwnerMoreView;
import com.belvito.common.views.bar.PartyRoomOwnerNoticeView;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.floatwindow.FloatWindow;
import com.belvito.phonelive.AppContext;
import com.belvito.phonelive.R;
import com.belvito.phonelive.activity.PartyGroupListActivity;
import com.belvito.phonelive.dialog.InviteUserListDialog;
import com.belvito.phonelive.party.basic.ImageLoader;
import com.belvito.phonelive.party.ui.base.MemberEntity;
import com.belvito.phonelive.party.ui.widget.msg.MsgEntity;
import com.pelbelia.main.utils.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Owner screen built on VoiceRoomBaseActivity; it also receives callbacks from the owner's more
 * menu, the notice panel and the invite-user dialog, which call back into onClickInvite,
 * onClickExit, onClickMini, onUpdateNotice and onItemClick(int, PartyRoomUserList).
 */
public class VoiceRoomAnchorActivity extends VoiceRoomBaseActivity implements
        PartyRoomOwnerMoreView.PartyRoomMoreListener,
        PartyRoomOwnerNoticeView.PartyRoomNoticeListener,
        InviteUserListDialog.OnListener<PartyRoomUserList> {

    /**
     * Holds only the most recently opened user card dialog; a gift_send_success event or
     * onRoomDestroy dismisses it, and each new card replaces the reference.
     */
    private BaseDialog.Builder<BaseDialog.Builder<?>> builder;
    /**
     * Maps an applicant's inviter id to the invitation id of their seat request; a second request
     * from the same inviter overwrites the earlier id.
     */
    private Map<String, String> mTakeSeatInvitationMap;
    /**
     * Maps the id returned by sendInvitation to the seat the owner offered; onInviteeRejected
     * removes the entry, while onInviteeAccepted only reads it.
     */
    private Map<String, SeatInvitation> mPickSeatInvitationMap;
    /**
     * Kept non-null while the more menu is open so onBackPressed can close it first;
     * onMoreViewDestroy and onBackPressed reset it to null.
     */
    private PartyRoomOwnerMoreView moreView;
    /**
     * Same role as moreView for the notice panel, which onBackPressed checks before moreView.
     */
    private PartyRoomOwnerNoticeView noticeView;
    public static final int ERROR_ROOM_ID_EXIT = -1301;
    /**
     * Becomes true once room info has loaded or enterRoom2 has run, and decides whether back
     * minimises to a float window or simply finishes.
     */
    private boolean mIsEnterRoom;
    /**
     * Static, so the entity outlives the activity; it is rebuilt here and in openFloatWindow and
     * also handed to Global.setRoomEntity so the float window can reopen the room.
     */
    private static AudienceRoomEntity mCollectEntity;

    /**
     * Stores an owner-flagged AudienceRoomEntity in Global before starting the activity, so the
     * room is known even before initData runs; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
     * start it.
     */
    public static void enterRoom(Context context, String roomId, String roomAvatar, String imRoomId , String  userId,String roomThemeId , boolean isRetryJoinRoom) {
        mCollectEntity = new AudienceRoomEntity();
        mCollectEntity.roomId = roomId;
        mCollectEntity.imRoomId = imRoomId;
        mCollectEntity.userId = userId;
        mCollectEntity.avatar = roomAvatar;
        mCollectEntity.owner = true;
        mCollectEntity.themeId = roomThemeId;
        // 保存当前房间信息
        Global.instance().setRoomEntity(mCollectEntity);
        Intent intent = new Intent(context, VoiceRoomAnchorActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("im_room_id", imRoomId);
        intent.putExtra("user_id", userId);
        intent.putExtra("retry_join_room", isRetryJoinRoom);
        intent.putExtra("room_theme_id", roomThemeId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The base initialisation has to run first, because initAnchor then touches mTRTCVoiceRoom
        // and the mute and microphone buttons from the base class.
        super.initData();
        initAnchor();
        // Report status 4 is set while the owner is in the room; every exit path here resets it to
        // 1.
        Global.instance().setReportStatus(4);
        isRoomOwner = true;
        // 监听分享群消息
        LiveEventBus.get("party_send_group_card", V2TIMGroupInfo.class)
                .observe(this, new Observer<V2TIMGroupInfo>() {
                    @Override
                    public void onChanged(V2TIMGroupInfo t) {
                        // When a group is picked for sharing, builds a "groupCard" message from
                        // the cached profile, shows it in the local chat first and then broadcasts
                        // it to the room; the send result is ignored. The observer is bound to
                        // this activity's lifecycle.
                        MsgEntity msgEntity = new MsgEntity();
                        msgEntity.nickName = CacheUtil.INSTANCE.getUserNickname();
                        msgEntity.avatar = CacheUtil.INSTANCE.getAvatar();
                        msgEntity.userId = CacheUtil.INSTANCE.getUserId();
                        msgEntity.imId = CacheUtil.INSTANCE.getIMId();
                        msgEntity.groupID = t.getGroupID();
                        msgEntity.groupAvatar = t.getFaceUrl();
                        msgEntity.groupName = t.getGroupName();
                        msgEntity.shareUserID = CacheUtil.INSTANCE.getIMId();
                        msgEntity.businessID =  "groupCard";
                        showImMsg(msgEntity);
                        mTRTCVoiceRoom.sendRoomCustomMsg("groupCard", new Gson().toJson(msgEntity), new TRTCVoiceRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                            }
                        });
                    }
                });

        // A successful gift send closes the open user card, since the gift button itself leaves
        // the card open.
        LiveEventBus.get("gift_send_success", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (builder != null) {
                            builder.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Hides the chat input before showing a fresh more-menu view; each tap creates a new view
        // rather than reusing one.
        hideInputView();
        moreView = new PartyRoomOwnerMoreView(this);
        moreView.setPartyRoomMoreListener(this);
        moreView.show(this.getActivity());
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The base class handles every other clickable id; only the notice label opens the owner
        // notice panel here.
        super.onClick(v);
        if (v.getId() == R.id.tv_room_notice){
            noticeView = new PartyRoomOwnerNoticeView(this);
            noticeView.setPartyRoomNoticeListener(this);
            noticeView.show(this.getActivity());
        }

    }

    /**
     * Creates the invitation maps, starts both audio buttons as activated and selected (unmuted),
     * sets role 20, pushes the cached nickname and avatar to the voice SDK, then asks for room
     * info. The login listener added at the end is removed in onDestroy.
     */
    private void initAnchor() {
        this.mTakeSeatInvitationMap = new HashMap<>();
        this.mPickSeatInvitationMap = new HashMap<>();
        iv_mute_btn.setActivated(true);
        iv_mute_btn.setSelected(true);
        iv_microphone_btn.setActivated(true);
        iv_microphone_btn.setSelected(true);
        mCurrentRole = 20;
        mUserName = CacheUtil.INSTANCE.getUserNickname();
        mUserAvatar = CacheUtil.INSTANCE.getAvatar();
        mTRTCVoiceRoom.setSelfProfile(mUserName, mUserAvatar, null);
        //获取房间信息
        getPartyRoomInfo(mRoomId);
        TUILogin.addLoginListener(mTUILoginListener);
    }

    /**
     * 刷新当前房间信息
     */
    private void refreshRoomInfo() {
        // Lighter than getPartyRoomInfo: it refreshes only the online-count label and is called on
        // each audience enter and exit. With no room id no request is made.
        if (TextUtils.isEmpty(mRoomId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("Id", mRoomId);
        HttpCallNew.INSTANCE.getApiService()
                .getPartyRoomInfo(CustomViewExtKt.replacePath(ApiUrlKeyConstants.INSTANCE.getApiPartyRoomInfo(), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<PartyRoomInfo>() {
                    @Override
                    public void _OnSuccess(PartyRoomInfo bean) {
                        tv_room_online_number.setText("在线：" + bean.getOnLineCountDes());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取房间信息
     */
    private void getPartyRoomInfo(String roomId) {
        // An empty id skips the request entirely, so no room fields are filled and mIsEnterRoom
        // stays false.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // The "Id" entry is substituted into the path by replacePath rather than sent as a query
        // or body.
        Map<String, Object> params = new HashMap<>();
        params.put("Id", roomId);
        HttpCallNew.INSTANCE.getApiService()
                .getPartyRoomInfo(CustomViewExtKt.replacePath(ApiUrlKeyConstants.INSTANCE.getApiPartyRoomInfo(), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<PartyRoomInfo>() {
                    @Override
                    public void _OnSuccess(PartyRoomInfo bean) {
                        // Copies the server's room fields into activity state; mImRoomId must be
                        // filled before enterRoom or enterRoom2 run, because both parse it as an
                        // int.
                        mIsEnterRoom = true;
                        tv_room_name.setText(bean.getName());
                        tv_room_online_number.setText("在线：" + bean.getOnLineCountDes());
                        mShareUrl = bean.getShareUrl();
                        Global.instance().setRoomThemeID(bean.getThemeId());
                        //获取房间id
                        mImRoomId = bean.getImRoomId();
                        mRoomThemeID = bean.getThemeId();
                        mRoomId = bean.getId();
                        mRoomCover = bean.getHost().getAvatar();
                        mRoomName = bean.getName();
                        mOwnerIMID = bean.getHost().getImId();
                        // Unmutes all remote audio by default; on a rejoin the block below
                        // overrides this with the mute flags saved in Global.
                        mTRTCVoiceRoom.muteAllRemoteAudio(false);// 开启所有麦的声音
                        mSelfUserId = CacheUtil.INSTANCE.getIMId();
                        Global.instance().setRoomId(bean.getId());
                        mRoomThemeVersion = bean.getVersion();
                        mRoomThemeResourcePackage = bean.getResourcePackage();
                        updateTheme(mRoomThemeID);
                        // Only on a rejoin does this path enter the voice room. Each button's
                        // selected state is the inverse of its saved mute flag, e.g.
                        // isMuteLocalAudio true leaves the microphone button unselected.
                        if (mRetryJoinRoom) {
                            //重新加入房间，恢复现场
                            mTRTCVoiceRoom.muteAllRemoteAudio(Global.instance().isMuteAllRemoteAudio());
                            mTRTCVoiceRoom.muteLocalAudio(Global.instance().isMuteLocalAudio());
                            iv_mute_btn.setSelected(!Global.instance().isMuteAllRemoteAudio());
                            iv_microphone_btn.setSelected(!Global.instance().isMuteLocalAudio());
                            // isClickFloat picks enterRoom2, which joins and takes seat 0;
                            // otherwise enterRoom creates the room anew.
                            if (Global.instance().isClickFloat()) {
                                enterRoom2();
                            } else {
                                enterRoom();
                            }
                            showChatMessage();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    //创建房间
    private void enterRoom() {
        // Creates the voice room with a fixed name, 8 seats and needRequest set; Integer.parseInt
        // throws NumberFormatException if mImRoomId is not numeric.
        mCurrentRole = 20;
        TRTCVoiceRoomDef.RoomParam roomParam = new TRTCVoiceRoomDef.RoomParam();
        roomParam.roomName = "Party room";
        roomParam.needRequest = true;
        roomParam.seatCount = 8;
        roomParam.coverUrl = mRoomCover;
        mTRTCVoiceRoom.createRoom(Integer.parseInt(mImRoomId), roomParam, (code, message) -> {
            // Code 0 only logs. A message containing "you have been" keeps the activity open and
            // sets report status 4 when mRoomId is empty. Any other error sets status 1, shows the
            // message and finishes.
            if (code == 0) {
                L.e("create room success--- " + mImRoomId);
            } else if (message.contains("you have been")) {
                if (TextUtils.isEmpty(mRoomId)) {
                    Global.instance().setReportStatus(4);
                }
            } else {
                Global.instance().setReportStatus(1);
                toast(message);
                finish();
            }
        });

    }

    //进入房间
    private void enterRoom2() {
        // Starts the microphone and asks for seat 0 before calling enterRoom, so the owner's seat
        // request goes out together with the join. A nonzero join code shows the code and message
        // and finishes.
        mCurrentRole = 20;
        mIsEnterRoom = true;
        mTRTCVoiceRoom.setAudioQuality(2);
        mCurrentRole = 20;
        mTRTCVoiceRoom.setSelfProfile(CacheUtil.INSTANCE.getUserNickname(), CacheUtil.INSTANCE.getAvatar(), null);
        mTRTCVoiceRoom.startMicrophone();
        takeMainSeat();
        mTRTCVoiceRoom.enterRoom(Integer.parseInt(mImRoomId), (code, message) -> {
            if (code != 0) {
                showToast(getString(R.string.trtcvoiceroom_toast_enter_the_room_failure, code, message));
                finish();
            }
        });
    }

    private void takeMainSeat() {
        // Seat 0 is the owner's seat; the result is ignored.
        mTRTCVoiceRoom.enterSeat(0, (code, msg) -> {

        });
    }

    @Override
    public void onItemClick(int position) {
        // A free seat opens the invite dialog for that position, and the seat list is copied to
        // Global first so the dialog can read it; an occupied seat loads that user's card instead.
        VoiceRoomSeatEntity seatItem = mVoiceRoomSeatEntityList.get(position);
        if (!seatItem.isUsed) {
            // 当没有麦位用户则进入邀请上麦页面
            if (!ListUtils.listIsEmpty(mVoiceRoomSeatEntityList)) {
                Global.instance().setVoiceRoomSeatEntityList(mVoiceRoomSeatEntityList);
            }
            InviteUserListDialog.Builder builder = new InviteUserListDialog.Builder(mContext, mRoomId, position);
            builder.setListener(this);
            builder.setGravity(Gravity.BOTTOM);
            builder.show();
        } else {
            getUserHomeData(seatItem, position);
        }
    }

    private void getUserHomeData(VoiceRoomSeatEntity seatItem, int itemPos) {
        // Looks the user up by the seat's IM id and builds the card dialog only when the request
        // succeeds.
        Map<String, String> params = new HashMap<>();
        params.put("IMId", seatItem.userId);
        HttpCallNew.INSTANCE.getApiService()
                .userCard(ApiUrlKeyConstants.INSTANCE.getApiSocialUserCard(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<SocialUserList>() {
                    @Override
                    public void _OnSuccess(SocialUserList bean) {
                        // A null body shows no card and leaves builder unchanged.
                        if (bean == null){
                            return;
                        }
                        builder = new BaseDialog.Builder<>(getActivity());
                        builder.setContentView(R.layout.dialog_party_user_card);
                        builder.setAnimStyle(BaseDialog.ANIM_BOTTOM);
                        builder.setGravity(Gravity.BOTTOM);
                        builder.setBackgroundDimEnabled(false);
                        FlexBoxLayout flex_layout = (FlexBoxLayout)builder.getContentView().findViewById(R.id.flex_layout);
                        // 标签
                        List<UserTagBean> tags = bean.getTags();
                        List<String> stringList = new ArrayList<>();
                        if (!ListUtils.listIsEmpty(tags)){
                            CommonFlexBoxAdapter labelAdapter = new CommonFlexBoxAdapter(getContext(), R.drawable.shape_f6f7fa_100, 6, 12, ContextCompat.getColor(getContext(), R.color.color_232221));
                            for (int i = 0; i < tags.size(); i++) {
                                stringList.add(tags.get(i).name);
                            }
                            labelAdapter.setData(stringList);
                            flex_layout.setAdapter(labelAdapter);
                        }
                        RoundedImageView iv_useravatar = (RoundedImageView)builder.getContentView().findViewById(R.id.iv_user_avatar);
                        ImageLoader.loadImage(getContext(), iv_useravatar, bean.getAvatar());
                        builder.setText(R.id.tv_user_name, bean.getNickName());
                        builder.setText(R.id.tv_user_sign, bean.getPersonalSignature());
                        AppCompatTextView tv_user_sex_age = (AppCompatTextView)builder.getContentView().findViewById(R.id.tv_user_sex_age);
                        tv_user_sex_age.setText(bean.getAge() + "");
                        // Only sex 1 gets the boy style and icon; every other value, including 0,
                        // gets the girl style.
                        tv_user_sex_age.setBackgroundResource(bean.getSex() == 1 ? R.drawable.shape_boy_2dc4ff_4deaff_34 : R.drawable.shape_girl_ff4f6e_ff659c_34);
                        TextViewUtil.setDrawableStart(getContext(), tv_user_sex_age, bean.getSex() == 1 ? R.drawable.party_room_boy_icon : R.drawable.party_room_girl_icon);
                        AppCompatImageView iv_user_level = (AppCompatImageView)builder.getContentView().findViewById(R.id.iv_user_level);
                        // The level icon is hidden when the URL is empty, and the VIP icon when
                        // vip is 0.
                        iv_user_level.setVisibility(TextUtils.isEmpty(bean.getLevelImg()) ? View.GONE : View.VISIBLE);
                        ImgLoader.display(getContext(), bean.getLevelImg(), iv_user_level);
                        AppCompatImageView iv_user_vip = (AppCompatImageView)builder.getContentView().findViewById(R.id.iv_user_vip);
                        iv_user_vip.setVisibility(bean.getVip() == 0 ? View.GONE : View.VISIBLE);
                        AppCompatTextView tv_user_follow = (AppCompatTextView)builder.getContentView().findViewById(R.id.tv_user_follow);
                        // isFollow 0 means not followed; any other value is shown as followed,
                        // with a grey style and no icon.
                        tv_user_follow.setText(bean.isFollow() == 0 ? "关注" : "已关注");
                        tv_user_follow.setTextColor(ContextCompat.getColor(getContext(), bean.isFollow() == 0 ? R.color.color_FCCD01 : R.color.color_A1A8B3));
                        tv_user_follow.setBackgroundResource(bean.isFollow() == 0 ? R.drawable.shape_border_fccd01_bg_white_100 : R.drawable.shape_f6f7fa_100);
                        TextViewUtil.setDrawableStart(getContext(), tv_user_follow, bean.isFollow() == 0 ? R.drawable.party_room_follow_icon : 0);

                        // 房主自己弹出的样式
                        if (itemPos == 0){
                            builder.setVisibility(R.id.tv_user_follow, View.GONE);
                            builder.setVisibility(R.id.tv_room_micro, View.GONE);
                            builder.setVisibility(R.id.tv_room_kick_out, View.GONE);
                            builder.setVisibility(R.id.tv_room_chat, View.GONE);
                            builder.setVisibility(R.id.tv_room_at, View.GONE);
                            builder.setVisibility(R.id.tv_send_gift_btn, View.GONE);
                        }
                        // 房主点击普通上麦用户
                        if (itemPos > 0){
                            builder.setText(R.id.tv_room_micro, "请Ta下麦");
                            builder.setVisibility(R.id.tv_user_follow, View.VISIBLE);
                            builder.setVisibility(R.id.tv_room_kick_out, View.VISIBLE);
                            builder.setVisibility(R.id.tv_room_chat, View.VISIBLE);
                            builder.setVisibility(R.id.tv_room_at, View.VISIBLE);
                            builder.setVisibility(R.id.tv_send_gift_btn, View.VISIBLE);
                        }

                        builder.setOnClickListener(R.id.img_close, (dialog, view2) -> {
                            dialog.dismiss();
                        });
                        //踢出房间
                        builder.setOnClickListener(R.id.tv_room_kick_out, (dialog, view2) -> {
                            // Kicking does two things: kicking() removes the user on the server by
                            // their user id, and a "kickRoom" invitation goes to the seat's IM id.
                            // The dialog closes right away, and the toast appears only if the
                            // invitation returns code 0.
                            MsgEntity msgEntity = new MsgEntity();
                            msgEntity.nickName = CacheUtil.INSTANCE.getUserNickname();
                            msgEntity.avatar = CacheUtil.INSTANCE.getAvatar();
                            msgEntity.userId = CacheUtil.INSTANCE.getUserId();
                            msgEntity.targetUserId = seatItem.userId;
                            msgEntity.partyId = mRoomId;
                            msgEntity.imId = CacheUtil.INSTANCE.getIMId();
                            msgEntity.businessID =  "kickRoom";
                            kicking(bean.getId());
                            mTRTCVoiceRoom.sendInvitation("kickRoom", seatItem.userId, new Gson().toJson(msgEntity), new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    if (code == 0){
                                        showToast("已踢出房间");
                                    }
                                }
                            });
                            dialog.dismiss();
                        });
                        builder.setOnClickListener(R.id.tv_room_chat, (dialog, view2) -> {
                            // Opens a one-to-one chat titled with the remark nickname when one is
                            // set, otherwise the nickname.
                            ContactUtils.startChatActivity(bean.getImId(), V2TIMConversation.V2TIM_C2C, !TextUtils.isEmpty(bean.getRemarkNickName()) ? bean.getRemarkNickName() : bean.getNickName(), "");
                            dialog.dismiss();
                        });
                        builder.setOnClickListener(R.id.tv_room_micro, (dialog, view2) -> {
                            // The adapter position is converted with changeSeatIndexToModelIndex
                            // before kickSeat, and the result is ignored.
                            mTRTCVoiceRoom.kickSeat(changeSeatIndexToModelIndex(itemPos), null);
                            dialog.dismiss();
                        });
                        builder.setOnClickListener(R.id.tv_send_gift_btn, (dialog, view2) -> {
                            // A fast double tap is dropped. The target user goes into Global for
                            // the gift window, and the card stays open until the gift_send_success
                            // observer dismisses it.
                            if (DoubleUtils.isFastDoubleClick()) {
                                return;
                            }
                            Global.instance().setSocialUserList(bean);
                            openGiftWindow(2);
                        });
                        builder.setOnClickListener(R.id.tv_room_at, (dialog, view2) -> {
                            showInputMsgDialog(false, bean.getNickName());
                            dialog.dismiss();
                        });
                        builder.setOnClickListener(R.id.iv_user_avatar, (dialog, view2) -> {
                            RouteUtil.forwardUserHome(getContext(), bean.getId());
                            dialog.dismiss();
                        });
                        builder.setOnClickListener(R.id.tv_user_follow, (dialog, view2) -> {
                            // 切换关注状态
                            CommonHttpUtil.setAttention(bean.getId(), bean.isFollow(), new CommonCallback<Integer>() {
                                @Override
                                public boolean callback(Integer isAttention) {
                                    bean.setFollow(isAttention);
                                    tv_user_follow.setText(isAttention == 0 ? "关注" : "已关注");
                                    tv_user_follow.setTextColor(ContextCompat.getColor(getContext(), isAttention == 0 ? R.color.color_FCCD01 : R.color.color_A1A8B3));
                                    tv_user_follow.setBackgroundResource(isAttention == 0 ? R.drawable.shape_border_fccd01_bg_white_100 : R.drawable.shape_f6f7fa_100);
                                    TextViewUtil.setDrawableStart(getContext(), tv_user_follow, isAttention == 0 ? R.drawable.party_room_follow_icon : 0);
                                    return false;
                                }
                            });
                        });
                        builder.show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);

                    }
                });

    }

    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAudienceEnter(userInfo);
        // The owner's own enter event is ignored; mMemberEntityMap keyed by userId ensures a user
        // appears in mMemberEntityList only once, even on duplicate events.
        if (userInfo.userId.equals(mSelfUserId)) {
            return;
        }
        MemberEntity entity = new MemberEntity();
        entity.userId = userInfo.userId;
        entity.userAvatar = userInfo.userAvatar;
        entity.userName = userInfo.userName;
        entity.type = 0;
        if (!mMemberEntityMap.containsKey(entity.userId)) {
            mMemberEntityMap.put(entity.userId, entity);
            mMemberEntityList.add(entity);
        }
        refreshRoomInfo();
    }

    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAudienceExit(userInfo);
        // Removes the member from both the map and the list so they stay in step; an unknown user
        // just triggers the count refresh.
        MemberEntity entity = mMemberEntityMap.remove(userInfo.userId);
        if (entity != null) {
            mMemberEntityList.remove(entity);
        }
        refreshRoomInfo();
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAnchorEnterSeat(index, userInfo);
    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAnchorLeaveSeat(index, userInfo);
    }

    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        super.onReceiveNewInvitation(id, inviter, cmd, content);
        // Only "applySeat" requests are handled here. The request is recorded, and its content is
        // parsed as a MsgEntity to show an accept or reject dialog; a parse or dialog failure is
        // caught and printed, so no dialog appears.
        if (cmd.equals("applySeat")) {
            //收到请求上麦通知
            recvTakeSeat(id, inviter, content);
            try {
                MsgEntity msgEntity = new Gson().fromJson(content, MsgEntity.class);
                // The seat label is one-based: seatNumber 2 is shown as seat 3.
                DialogUtil.applySeatDialog(getContext(), msgEntity.avatar, msgEntity.nickName, " 申请" + (msgEntity.seatNumber + 1) + "号麦位", new BaseDialog.OnClickListener<AppCompatTextView>() {
                            @Override
                            public void onClick(BaseDialog dialog, AppCompatTextView clickedView) {
                                // Accepting puts the applicant (the inviter id) into the requested
                                // seat; only on code 0 is the "已上麦" notice shown locally and
                                // broadcast, otherwise the failure code is toasted.
                                mTRTCVoiceRoom.pickSeat(changeSeatIndexToModelIndex(msgEntity.seatNumber), inviter, new TRTCVoiceRoomCallback.ActionCallback() {
                                    @Override
                                    public void onCallback(int code, String msg) {
                                        if (code == 0) {
                                            MsgEntity entity = new MsgEntity();
                                            entity.nickName = CacheUtil.INSTANCE.getUserNickname();
                                            entity.avatar = CacheUtil.INSTANCE.getAvatar();
                                            entity.content = "已上麦";
                                            entity.userId = mSelfUserId;
                                            entity.imId = CommonAppConfig.getInstance().getUid();
                                            entity.type = 3;
                                            entity.targetNickName = msgEntity.nickName;
                                            entity.targetUserId = msgEntity.userId;
                                            entity.targetImId = msgEntity.userId;
                                            entity.businessID = "systemNotice";
                                            showImMsg(entity);
                                            mTRTCVoiceRoom.sendRoomCustomMsg("systemNotice", new Gson().toJson(entity), new TRTCVoiceRoomCallback.ActionCallback() {
                                                @Override
                                                public void onCallback(int code, String msg) {
                                                }
                                            });
                                        } else {
                                            showToast(getString(R.string.trtcvoiceroom_accept_failed) + code);
                                        }
                                    }
                                });
                                dialog.dismiss();
                            }
                        }, new BaseDialog.OnClickListener<AppCompatTextView>() {
                            @Override
                            public void onClick(BaseDialog dialog, AppCompatTextView clickedView) {
                                // Rejecting answers the applicant's invitation with
                                // rejectInvitation; the result is only logged.
                                mTRTCVoiceRoom.rejectInvitation(id, new TRTCVoiceRoomCallback.ActionCallback() {
                                    @Override
                                    public void onCallback(int code, String msg) {
                                        L.e("reject invitation code:" + code + ",msg" + msg);
                                    }
                                });
                                dialog.dismiss();
                            }
                        }, new BaseDialog.OnCustomListener() {
                            @Override
                            public void customListener() {
                                // The custom listener cancels the invitation instead of rejecting
                                // it, again only logging the result.
                                mTRTCVoiceRoom.cancelInvitation(id, new TRTCVoiceRoomCallback.ActionCallback() {
                                    @Override
                                    public void onCallback(int code, String msg) {
                                        L.e("cancel invitation code:" + code + ",msg" + msg);
                                    }
                                });

                            }
                        }
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void recvTakeSeat(String id, String inviter, String seat) {
        // Keyed by inviter, so a repeat application from one user replaces the stored invitation
        // id.
        mTakeSeatInvitationMap.put(inviter, id);
    }

    //房主邀请上麦
    @Override
    public void onItemClick(int position, PartyRoomUserList seatItem) {
        // Called by the invite dialog. If the chosen seat is free, every seat is scanned first,
        // and a user already seated anywhere gets a toast and no invitation. If the seat is
        // already in use, nothing happens.
        VoiceRoomSeatEntity voiceRoomSeatEntity = mVoiceRoomSeatEntityList.get(position);
        if (!voiceRoomSeatEntity.isUsed) {
            //当前麦位空闲
            boolean isUsed = false;
            for (int index = 0; index < mVoiceRoomSeatEntityList.size(); index++) {
                VoiceRoomSeatEntity seatEntity = mVoiceRoomSeatEntityList.get(index);
                if (seatItem.getImId().equals(seatEntity.userId)) {
                    toast("邀请人已经在麦上了");
                    isUsed = true;
                    break;
                }
            }
            if (isUsed) {
                return;
            }
            SeatInvitation invitation = new SeatInvitation();
            invitation.inviteUserId = seatItem.getImId();
            invitation.seatIndex = voiceRoomSeatEntity.index;
            invitation.userName = seatItem.getNickName();
            MsgEntity msgEntity = new MsgEntity();
            msgEntity.nickName = CacheUtil.INSTANCE.getUserNickname();
            msgEntity.avatar = CacheUtil.INSTANCE.getAvatar();
            msgEntity.userId = CacheUtil.INSTANCE.getUserId();
            msgEntity.imId = CacheUtil.INSTANCE.getIMId();
            // seatNumber carries the seat entity's index, the same value kept in
            // SeatInvitation.seatIndex.
            msgEntity.seatNumber = voiceRoomSeatEntity.index;
            msgEntity.businessID =  "inviteSeat";
            String id = mTRTCVoiceRoom.sendInvitation("inviteSeat", seatItem.getImId(), new Gson().toJson(msgEntity), new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (code == 0) {
                        showToast(R.string.trtcvoiceroom_toast_invitation_sent_successfully);
                    }
                }
            });
            // Stored under the id that sendInvitation returns, whatever the send result, so the
            // accept and reject callbacks can find the offered seat by invitation id.
            mPickSeatInvitationMap.put(id, invitation);
        }
    }

    @Override
    public void onInviteeRejected(String id, String invitee) {
        super.onInviteeRejected(id, invitee);
        // The pending invitation is dropped, and the refusal toast appears only if the invitee is
        // still in the member map.
        SeatInvitation invitation = mPickSeatInvitationMap.remove(id);
        if (invitation != null) {
            MemberEntity memberEntity = mMemberEntityMap.get(invitation.inviteUserId);
            if (memberEntity != null) {
                showToast(getString(R.string.trtcvoiceroom_toast_refuse_to_chat, memberEntity.userName));
            }
        }
    }

    @Override
    public void onInviteeAccepted(String id, String invitee) {
        super.onInviteeAccepted(id, invitee);
        // The entry is read, not removed. The seat is looked up by list position seatIndex, and if
        // it has been filled meanwhile the accept is only logged.
        SeatInvitation invitation = mPickSeatInvitationMap.get(id);
        if (invitation != null) {
            VoiceRoomSeatEntity voiceRoomSeatEntity = mVoiceRoomSeatEntityList.get(invitation.seatIndex);
            if (voiceRoomSeatEntity.isUsed) {
                L.e("seat " + invitation.seatIndex + " already used");
                return;
            }
            // pickSeat places the invitee in the converted seat index; on success the same "已上麦"
            // system notice is shown locally and broadcast, and a failure is silent.
            mTRTCVoiceRoom.pickSeat(changeSeatIndexToModelIndex(invitation.seatIndex), invitation.inviteUserId, new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (code == 0) {
                        MsgEntity entity = new MsgEntity();
                        entity.nickName = CacheUtil.INSTANCE.getUserNickname();
                        entity.avatar = CacheUtil.INSTANCE.getAvatar();
                        entity.content = "已上麦";
                        entity.userId = mSelfUserId;
                        entity.imId = CacheUtil.INSTANCE.getUid();
                        entity.type = 3;
                        entity.targetNickName = invitation.userName;
                        entity.targetUserId = invitation.inviteUserId;
                        entity.targetImId = invitation.inviteUserId;
                        entity.businessID = "systemNotice";
                        showImMsg(entity);
                        mTRTCVoiceRoom.sendRoomCustomMsg("systemNotice", new Gson().toJson(entity), new TRTCVoiceRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                            }
                        });
                    }
                }
            });
        } else {
            // An id that this owner never issued, or whose entry was removed by a rejection, is
            // only logged.
            L.e("onInviteeAccepted: " + id + " user:" + invitee + " not this people");
        }
    }

    /**
     * Being kicked offline tears down the voice room without a callback and closes the screen.
     */
    private final TUILoginListener mTUILoginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            mTRTCVoiceRoom.destroyRoom(null);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addLoginListener call in initAnchor.
        TUILogin.removeLoginListener(mTUILoginListener);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // Teardown when the room is dissolved: float window, music and dialogs are cleared, the
        // Global room id and saved chat history are reset and report status returns to 1, then the
        // voice room is destroyed, the user card is dismissed and the activity finishes.
        FloatWindow.destroy();
        AudioHelper.get().pause();
        hideFragmentDialogs();
        Global.instance().setRoomId("");
        showToast("趴T房已解散");
        SpUtil.getInstance().setStringValue("party_chat_message", "");
        Global.instance().setReportStatus(1);
        if (mTRTCVoiceRoom != null) {
            mTRTCVoiceRoom.destroyRoom(null);
        }
        if (builder != null) {
            builder.dismiss();
        }
        finish();
    }

    @Override
    public void onClickInvite() {
        // Opens the group list to pick a group to share to; the chosen group arrives back through
        // the party_send_group_card event observed in initData.
        PartyGroupListActivity.Companion.start(this);
    }

    @Override
    public void onClickExit() {
        // Asks for confirmation before closing the room; the teardown happens only in that
        // dialog's callback.
        showExitRoom();
    }

    @Override
    public void onClickMini() {
        // Minimising needs overlay permission, so it goes through the permission check before the
        // float window opens.
        requestFloatWindowPermission();
    }

    private void requestFloatWindowPermission() {
        // On API 23 and above without overlay permission, an explanation dialog leads to the
        // permission request. Below API 23, or with permission already granted, the float window
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(this)) {
            DialogUitl.showSimpleDialog(getContext(), "浮窗权限未获取", "未获得浮窗权限，最小化不能正常使用", "去设置", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    XXPermissions.with(VoiceRoomAnchorActivity.this.getContext())
                            .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    // The float window opens only when every requested permission
                                    // was granted.
                                    if (!allGranted) {
                                        return;
                                    }
                                    openFloatWindow();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // A permanent denial offers a second dialog that opens the
                                    // app's system permission page; a normal denial does nothing.
                                    if (doNotAskAgain) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        DialogUitl.showSimpleDialog(getContext(), "浮窗权限未获取", "未获得浮窗权限，最小化不能正常使用", "去设置", (dialog1, content1) -> XXPermissions.startPermissionActivity(getContext(), permissions));
                                    }
                                }
                            });
                }
            });
        } else {
            openFloatWindow();
        }
    }

    @Override
    public void onUpdateNotice() {
        // The notice panel has already put the new text into Global, and updateRoomNotice sends it
        // to the server.
        updateRoomNotice();
    }


    @Override
    public void onBackPressed() {
        // Each back press closes one layer: the notice panel first, then the more menu. Only with
        // neither open does it minimise, once the room has been entered, or finish.
        if (this.noticeView != null) {
            this.noticeView.dismiss();
            this.noticeView = null;
        }
        else if (this.moreView != null) {
            this.moreView.dismiss();
            this.moreView = null;
        } else {
            if (mIsEnterRoom) {
                requestFloatWindowPermission();
            } else {
                finish();
            }
        }
    }

    private void openFloatWindow() {
        // Rebuilds the static room entity from current state, with mSelfUserId holding the IM id,
        // stores it in Global, starts the float window and then finishes, so the float window
        // becomes the way back into the room.
        mCollectEntity = new AudienceRoomEntity();
        mCollectEntity.roomId = mRoomId;
        mCollectEntity.imRoomId = mImRoomId;
        mCollectEntity.userId = mSelfUserId;
        mCollectEntity.avatar = mUserAvatar;
        mCollectEntity.themeId = mRoomThemeID;
        mCollectEntity.owner = true;
        // 保存当前房间信息
        Global.instance().setRoomEntity(mCollectEntity);
        AppContext.sInstance.initFloatWindow();
        finish();
    }

    // 退出房间
    private void showExitRoom() {
        // The whole teardown sits in onCancelClick, and onConfirmClick does nothing. The order is:
        // clear Global, pause music, remove the float window, clear saved chat, set report status
        // 1, close on the server, destroy in the SDK and finish. closeRoom is asynchronous, so
        // finish does not wait for it.
        DialogUitl.showSimpleDialog(mContext, "确定关闭趴T？", "再聊聊吧", "确定关闭", true, new DialogUitl.SimpleCallback2() {
            @Override
            public void onCancelClick() {
                Global.instance().setRoomId("");
                AudioHelper.get().pause();
                FloatWindow.destroy();
                SpUtil.getInstance().setStringValue("party_chat_message", "");
                Global.instance().setReportStatus(1);
                closeRoom();
                destroyRoom();
                finish();
            }

            @Override
            public void onConfirmClick(Dialog dialog, String content) {

            }
        });

    }

    // 修改房间公告
    private void updateRoomNotice() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mRoomId);
        // The announcement text is read from Global rather than passed in, and it is posted as a
        // request body keyed by the lower-case "id".
        params.put("announcement", Global.instance().getPartyRoomNotice());
        HttpCallNew.INSTANCE.getApiService()
                .changeAnnouncement(ConverterParamUtils.postRequest(params), ApiUrlKeyConstants.INSTANCE.getApiPartyChangeAnnouncement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<String>() {
                    @Override
                    public void _OnSuccess(String s) {
                        L.e(s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void kicking(String userId) {
        // Removes the user from the room on the server; success is ignored and only an error is
        // shown.
        Map<String, Object> params = new HashMap<>();
        params.put("id", mRoomId);
        params.put("userId", userId);
        HttpCallNew.INSTANCE.getApiService()
                .kicking(ConverterParamUtils.postRequest(params), ApiUrlKeyConstants.INSTANCE.getApiPartyKicking())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Boolean>() {
                    @Override
                    public void _OnSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    // 关闭房间
    private void closeRoom() {
        // Without a room id no close request is sent, but the caller's local teardown still runs.
        if (TextUtils.isEmpty(mRoomId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("Id", mRoomId);
        HttpCallNew.INSTANCE.getApiService()
                .closePartyRoom(CustomViewExtKt.replacePath(ApiUrlKeyConstants.INSTANCE.getApiPartyClose(), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<String>() {
                    @Override
                    public void _OnSuccess(String s) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void destroyRoom() {
        // Destroys the room in both the TRTC voice room and VoiceRoomManager, with results only
        // logged or ignored, then detaches this activity as the SDK delegate; Integer.parseInt
        // throws if mImRoomId is not numeric.
        mTRTCVoiceRoom.destroyRoom(new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    L.e("IM destroy room success");
                } else {
                    L.e("IM destroy room failed:" + msg);
                }
            }
        });
        // 销毁房间
        VoiceRoomManager.getInstance().destroyRoom(Integer.parseInt(mImRoomId), new VoiceRoomManager.ActionCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        mTRTCVoiceRoom.setDelegate(null);

    }

    /**
     * A pending pick-seat invitation: who was invited, which seat list position they were offered,
     * and their nickname for the notice message.
     */
    private static class SeatInvitation {
        String inviteUserId;
        int seatIndex;
        String userName;
    }

    @Override
    public void onNoticeViewDestroy() {
        // Called by the notice view when it closes itself, so onBackPressed does not try to
        // dismiss a view that is already gone.
        if (noticeView != null) {
            noticeView = null;
        }
    }

    @Override
    public void onMoreViewDestroy() {
        // Counterpart of onNoticeViewDestroy for the more menu.
        if (moreView != null) {
            moreView = null;
        }
    }
}
