/*
 * Runs a listener's session in a party voice room. initData sets role 21, restores or resets the
 * remote-mute state and enters the voice room. A zero result records the room in Global and posts
 * the server-side enter, and getPartyRoomInfo then runs whether that post succeeds or fails,
 * loading the title, the owner's ids, the remind flag and the theme. Tapping a free seat other
 * than seat 0 sends an applySeat invitation to the owner's IM id, and the seat callbacks switch
 * mCurrentRole between 21 and 20 only when the seat user is this user. Back, minimize and exit
 * lead to openFloatWindow or exitRoom, and both finish the activity.
 */
package com.belvito.phonelive.party.ui.room;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoomDef;
import com.belvito.common.aop.SingleClick;
import com.belvito.common.bean.AudienceRoomEntity;
import com.belvito.common.bean.PartyRoomInfo;
import com.belvito.common.bean.VoiceRoomSeatEntity;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.global.Global;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.L;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.SpUtil;
import com.belvito.common.views.bar.PartyRoomAudienceMoreView;
import com.belvito.common.views.bar.PartyRoomAudienceNoticeView;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.floatwindow.FloatWindow;
import com.belvito.phonelive.AppContext;
import com.belvito.phonelive.R;
import com.belvito.phonelive.party.ui.widget.msg.MsgEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Guest's side of a party voice room. It enters the room as a listener, applies for a seat or
 * accepts the owner's seat invitation, leaves the seat or the room, and can be minimized to the
 * float window.
 */
public class VoiceRoomAudienceActivity extends VoiceRoomBaseActivity implements
        PartyRoomAudienceMoreView.PartyRoomMoreListener {

    /**
     * Non-null while the more panel is open; onMoreViewDestroy and onBackPressed reset it, and
     * back checks it.
     */
    private PartyRoomAudienceMoreView moreView;
    /**
     * Non-null while the notice panel is open; back dismisses that panel before anything else.
     */
    private PartyRoomAudienceNoticeView noticeView;
    /**
     * Set only after the voice room accepts entry with code 0; until then back finishes instead of
     * minimizing.
     */
    private boolean mIsEnterRoom;
    /**
     * The owner's user id, for the party reminder and the report.
     */
    private String mOwnerUserId;
    /**
     * 1 while the party reminder for this owner is on, 0 while it is off.
     */
    private int mIsOpenRemind;

    /**
     * Stores the room in Global before launching, like the owner's enterRoom, so the float window
     * can find the current room.
     */
    public static void enterRoom(Context context, String roomId, String roomAvatar, String imRoomId, String userId, String roomThemeId, boolean isRetryJoinRoom) {
        AudienceRoomEntity entity = new AudienceRoomEntity();
        entity.roomId = roomId;
        entity.imRoomId = imRoomId;
        entity.userId = userId;
        entity.avatar = roomAvatar;
        // false marks the saved room as a guest's room.
        entity.owner = false;
        entity.themeId = roomThemeId;
        // 保存当前房间信息
        Global.instance().setRoomEntity(entity);
        Intent intent = new Intent(context, VoiceRoomAudienceActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("im_room_id", imRoomId);
        intent.putExtra("user_id", userId);
        // Tells initData whether this is a rejoin, which restores the previous mute state and chat
        // instead of resetting them.
        intent.putExtra("retry_join_room", isRetryJoinRoom);
        intent.putExtra("room_theme_id", roomThemeId);
        // Needed because the caller's context may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        isRoomOwner = false;
        // 听众不在麦上：只能听，麦克风关
        mCurrentRole = 21;
        iv_microphone_btn.setSelected(false);
        // Publishes this user's name and avatar to the room before entering.
        mTRTCVoiceRoom.setSelfProfile(mUserName, mUserAvatar, null);
        // On a rejoin the mute button's selected state is the opposite of the saved mute flag; for
        // example, saved true mutes remote audio and leaves the button unselected.
        if (mRetryJoinRoom) {
            //重新加入房间，恢复现场
            mTRTCVoiceRoom.muteAllRemoteAudio(Global.instance().isMuteAllRemoteAudio());
            iv_mute_btn.setSelected(!Global.instance().isMuteAllRemoteAudio());
            showChatMessage();
        } else {
            // A fresh entry always starts unmuted, and the selected button means sound is on.
            Global.instance().setMuteAllRemoteAudio(false);
            iv_mute_btn.setSelected(true);
        }
        // Runs last, so the role and mute settings are in place before any room callback arrives.
        enterRoom();
    }

    //进入房间
    private void enterRoom() {
        // Integer.parseInt throws NumberFormatException if mImRoomId is not purely numeric; the
        // callers pass the server's imRoomId.
        mTRTCVoiceRoom.enterRoom(Integer.parseInt(mImRoomId), (code, message) -> {
            // Any nonzero code means entry failed; the toast shows the code and message, and the
            // activity closes.
            if (code == 0) {
                mIsEnterRoom = true;
                Global.instance().setRoomId(mRoomId);
                enterPartyRoom();
            } else {
                showToast(getString(R.string.trtcvoiceroom_toast_enter_the_room_failure, code, message));
                finish();
            }
        });
    }

    /**
     * 获取房间信息
     */
    private void getPartyRoomInfo() {
        Map<String, Object> params = new HashMap<>();
        // The capital "Id" key fills a placeholder in the URL path through replacePath.
        params.put("Id", mRoomId);
        HttpCallNew.INSTANCE.getApiService()
                .getPartyRoomInfo(CustomViewExtKt.replacePath(ApiUrlKeyConstants.INSTANCE.getApiPartyRoomInfo(), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<PartyRoomInfo>() {
                    @Override
                    public void _OnSuccess(PartyRoomInfo bean) {
                        tv_room_name.setText(bean.getName());
                        // The online count is shown after a fixed prefix.
                        tv_room_online_number.setText("在线：" + bean.getOnLineCountDes());
                        mRoomName = bean.getName();
                        mShareUrl = bean.getShareUrl();
                        // The room cover is the host's avatar; openFloatWindow later saves it as
                        // the room's avatar.
                        mRoomCover = bean.getHost().getAvatar();
                        // The owner's IM id is where applySeat sends its invitation.
                        mOwnerIMID = bean.getHost().getImId();
                        mOwnerUserId = bean.getHost().getId();
                        // Feeds the more panel's remind state and decides which request
                        // switchRemind sends.
                        mIsOpenRemind = bean.isOpenRemind();
                        mRoomThemeID = bean.getThemeId();
                        mRoomThemeVersion = bean.getVersion();
                        mRoomThemeResourcePackage = bean.getResourcePackage();
                        Global.instance().setRoomThemeID(bean.getThemeId());
                        // Applied after the theme fields are stored, so updateTheme can read them.
                        updateTheme(mRoomThemeID);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure only a toast is shown, and the owner and theme fields keep
                        // their previous values.
                        showToast(msg);
                    }
                });
    }

    // 进入趴T房（服务端记录）
    private void enterPartyRoom() {
        Map<String, Object> params = new HashMap<>();
        // Posted in the request body, unlike the path parameter used by getPartyRoomInfo.
        params.put("id", mRoomId);
        HttpCallNew.INSTANCE.getApiService()
                .enterPartyRoom(ConverterParamUtils.postRequest(params), ApiUrlKeyConstants.INSTANCE.getApiPartyEnter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<String>() {
                    @Override
                    public void _OnSuccess(String s) {
                        // The room info is loaded on both success and error, so a failed enter
                        // record still fills the title and owner fields.
                        getPartyRoomInfo();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        getPartyRoomInfo();
                    }
                });
    }

    // 退出趴T房（服务端记录）
    private void exitPartyRoom() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mRoomId);
        HttpCallNew.INSTANCE.getApiService()
                .exitPartyRoom(ConverterParamUtils.postRequest(params), ApiUrlKeyConstants.INSTANCE.getApiPartyExit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<String>() {
                    @Override
                    public void _OnSuccess(String s) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed exit record is only logged, since the activity is already
                        // closing.
                        L.e("exit party room failed:" + msg);
                    }
                });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        hideInputView();
        // A new panel is built on each tap with the current remind state; onMoreViewDestroy
        // releases it.
        moreView = new PartyRoomAudienceMoreView(this);
        moreView.setPartyRoomMoreListener(this);
        moreView.updateNotifyUI(mIsOpenRemind);
        moreView.show(this.getActivity());
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_room_notice) {
            noticeView = new PartyRoomAudienceNoticeView(this);
            // The listener method is named onDestroy, so it is not implemented by the activity.
            noticeView.setPartyRoomNoticeListener(() -> noticeView = null);
            // The panel loads the notice for this room id.
            noticeView.setRoomID(mRoomId);
            noticeView.show(this.getActivity());
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes mVoiceRoomSeatEntityList directly, so it matches the seat number.
        VoiceRoomSeatEntity seatEntity = mVoiceRoomSeatEntityList.get(position);
        // A taken seat offers leaving only when it is this user's own seat; tapping any other
        // taken seat does nothing.
        if (seatEntity.isUsed) {
            // 点自己的麦位可以下麦
            if (TextUtils.equals(seatEntity.userId, mSelfUserId)) {
                DialogUitl.showSimpleDialog(mContext, "确定下麦？", "下麦", (dialog, content) -> leaveSeat());
            }
            return;
        }
        // Seat 0 is the owner's, and a user already on a seat cannot apply for another.
        if (position == 0 || mCurrentRole == 20) {
            return;
        }
        // Only a listener (role 21) reaches this point, and only for a free seat from 1 upward.
        applySeat(position);
    }

    //申请上麦
    private void applySeat(int position) {
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.nickName = mUserName;
        msgEntity.avatar = mUserAvatar;
        // The owner's screen reads userId as the applicant's IM user id.
        msgEntity.userId = mSelfUserId;
        msgEntity.imId = mSelfUserId;
        // Tells the owner which seat was tapped.
        msgEntity.seatNumber = position;
        // Matches the command string passed to sendInvitation.
        msgEntity.businessID = "applySeat";
        mTRTCVoiceRoom.sendInvitation("applySeat", mOwnerIMID, new Gson().toJson(msgEntity), (code, msg) -> {
            // Only success is reported; a failed application gives no feedback.
            if (code == 0) {
                showToast("已申请上麦，等待房主同意");
            }
        });
    }

    //下麦
    private void leaveSeat() {
        // The role and microphone state are not changed here; onAnchorLeaveSeat does that when the
        // room confirms the leave.
        mTRTCVoiceRoom.leaveSeat((code, msg) -> {
            if (code != 0) {
                L.e("leave seat failed:" + msg);
            }
        });
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        // The superclass handles the seat first; the code below reacts only when the seated user
        // is this user.
        super.onAnchorEnterSeat(index, userInfo);
        if (TextUtils.equals(userInfo.userId, mSelfUserId)) {
            // 上麦后可以说话，麦克风默认打开
            mCurrentRole = 20;
            // Starts capture and unmutes it, and saves the unmuted state in Global so a rejoin
            // sees it.
            mTRTCVoiceRoom.startMicrophone();
            mTRTCVoiceRoom.muteLocalAudio(false);
            Global.instance().setMuteLocalAudio(false);
            iv_microphone_btn.setSelected(true);
        }
    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        // Handles the general seat update first, then restores the listener role only for this
        // user.
        super.onAnchorLeaveSeat(index, userInfo);
        if (TextUtils.equals(userInfo.userId, mSelfUserId)) {
            // Back to role 21, so onItemClick lets this user apply for a seat again.
            mCurrentRole = 21;
            iv_microphone_btn.setSelected(false);
        }
    }

    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        // Runs the superclass handling first; this class handles only inviteSeat and kickRoom.
        super.onReceiveNewInvitation(id, inviter, cmd, content);
        if ("inviteSeat".equals(cmd)) {
            //收到房主邀请上麦：同意后由房主抱上麦
            DialogUitl.showSimpleDialog(mContext, "房主邀请你上麦", "上麦", "拒绝", true, new DialogUitl.SimpleCallback2() {
                @Override
                public void onConfirmClick(Dialog dialog, String c) {
                    // Accepting only answers the invitation; this user takes the seat when
                    // onAnchorEnterSeat arrives.
                    mTRTCVoiceRoom.acceptInvitation(id, (code, msg) -> {
                        if (code != 0) {
                            // The failure toast ends with the numeric code.
                            showToast(getString(R.string.trtcvoiceroom_accept_failed) + code);
                        }
                    });
                }

                @Override
                public void onCancelClick() {
                    mTRTCVoiceRoom.rejectInvitation(id, (code, msg) -> L.e("reject invitation code:" + code + ",msg" + msg));
                }
            });
        } else if ("kickRoom".equals(cmd)) {
            //被房主踢出房间
            showToast("你已被房主请出房间");
            // A kick goes through the same cleanup as a voluntary exit.
            exitRoom();
        }
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // Closing for a dissolved room clears the float window, dialogs, room id and saved chat,
        // but calls neither exitPartyRoom nor exitRoom.
        FloatWindow.destroy();
        hideFragmentDialogs();
        Global.instance().setRoomId("");
        showToast("趴T房已解散");
        // Clears the saved chat so a later room does not show this room's messages.
        SpUtil.getInstance().setStringValue("party_chat_message", "");
        mTRTCVoiceRoom.setDelegate(null);
        finish();
    }

    @Override
    public void onClickMini() {
        requestFloatWindowPermission();
    }

    @Override
    public void onClickNotify() {
        switchRemind();
    }

    @Override
    public void onClickExit() {
        showExitRoom();
    }

    @Override
    public void onClickReport() {
        // Reports the owner as a "Person".
        RouteUtil.startReportActivity(mOwnerUserId, "Person");
    }

    @Override
    public void onMoreViewDestroy() {
        moreView = null;
    }

    @Override
    public void onBackPressed() {
        // Back closes the notice panel first, then the more panel; once in the room it minimizes,
        // otherwise it leaves.
        if (this.noticeView != null) {
            this.noticeView.dismiss();
            this.noticeView = null;
        } else if (this.moreView != null) {
            this.moreView.dismiss();
            this.moreView = null;
        } else if (mIsEnterRoom) {
            // Once in the room, back minimizes to the float window instead of leaving.
            requestFloatWindowPermission();
        } else {
            finish();
        }
    }

    // 开启/关闭趴T提醒（房主开趴时提醒我）
    private void switchRemind() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mOwnerUserId);
        // Any value other than 0 counts as on and sends the close request; for example, 0 sends
        // the open request and becomes 1 after success.
        boolean open = mIsOpenRemind == 0;
        String url = CustomViewExtKt.replacePath(open ? ApiUrlKeyConstants.INSTANCE.getApiPartyOpenNotify()
                : ApiUrlKeyConstants.INSTANCE.getApiPartyCloseNotify(), params);
        (open ? HttpCallNew.INSTANCE.getApiService().openPartyNotify(url) : HttpCallNew.INSTANCE.getApiService().closePartyNotify(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Boolean>() {
                    @Override
                    public void _OnSuccess(Boolean aBoolean) {
                        // The flag flips only after the server succeeds, so a failed request keeps
                        // the previous state.
                        mIsOpenRemind = open ? 1 : 0;
                        showToast(open ? "已开启趴T提醒" : "已关闭趴T提醒");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void requestFloatWindowPermission() {
        // Overlay permission exists only from Android M; on earlier versions the float window
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // The float window opens only if every requested permission was
                            // granted.
                            if (allGranted) {
                                openFloatWindow();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // After a denial the user stays in the room with the activity still
                            // open.
                            showToast("未获得浮窗权限，最小化不能正常使用");
                        }
                    });
        } else {
            openFloatWindow();
        }
    }

    private void openFloatWindow() {
        // Saves the current room to Global before finishing, so the float window can bring the
        // user back into it.
        AudienceRoomEntity entity = new AudienceRoomEntity();
        entity.roomId = mRoomId;
        entity.imRoomId = mImRoomId;
        entity.userId = mSelfUserId;
        // Saves the room cover loaded by getPartyRoomInfo, not the roomAvatar passed to the static
        // enterRoom.
        entity.avatar = mRoomCover;
        entity.themeId = mRoomThemeID;
        entity.owner = false;
        Global.instance().setRoomEntity(entity);
        // Finishing here does not leave the room or clear the delegate, so the session continues
        // behind the float window.
        AppContext.sInstance.initFloatWindow();
        finish();
    }

    // 退出房间
    private void showExitRoom() {
        // Exits only after the user confirms.
        DialogUitl.showSimpleDialog(mContext, "确定退出趴T？", "确定退出", (dialog, content) -> exitRoom());
    }

    private void exitRoom() {
        // Local state is cleared first; the server exit and the voice room exit are then sent
        // without waiting for their results before finish.
        Global.instance().setRoomId("");
        FloatWindow.destroy();
        SpUtil.getInstance().setStringValue("party_chat_message", "");
        exitPartyRoom();
        mTRTCVoiceRoom.exitRoom((code, msg) -> L.e("exit room code:" + code + ",msg" + msg));
        // Clearing the delegate stops further room callbacks from reaching this activity once it
        // is closing.
        mTRTCVoiceRoom.setDelegate(null);
        finish();
    }
}
