/*
 * Shows a group's settings screen. loadDatas fetches the group's profile and members from the app
 * server, then shows or hides the owner-only controls and builds a six-column member grid from the
 * returned JSON. The IM SDK's conversation manager and loadGroupInfo supply the pin state and the
 * message-receive option; loadGroupInfo chains group info, conversation pin state and one page of
 * members. initData and loadDatas set shared fields such as groupId, object, isOwner and isAdmin,
 * which the click handlers read. Child-screen results, onRestart and successful edits all call
 * loadDatas again, and a forward-picker result sends a group card to each chosen chat.
 */
package com.pelbelia.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupCardBean;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupLog;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.RemarkBean;
import com.belvito.common.dialog.AddConditionGroupDialog;
import com.belvito.common.event.ExitGroupEvent;
import com.belvito.common.global.Global;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ImMessageTipUtils;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.TextViewUtil;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.im.R;
import com.pelbelia.im.dialog.NicknameRemarkDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes the group id from the "groupId" string extra, or from a Bundle extra stored under the same
 * key. Every server request and IM call below is keyed by that id.
 */
public class ImGroupInfoActivity
    extends AppActivity
{

    /**
     * Serves both as the log tag and as the module name passed to callBack.onError when
     * loadGroupPublicInfo fails.
     */
    private static final String TAG = "json";
    private LoadingLayout loadingLayout;   //加载
    /**
     * addcgroup holds the comma-joined condition codes sent to the server, for example
     * "lev_2,lev_5". straddcgroup holds the matching display text shown in tv_cont. addcgroup also
     * preselects the options when the condition dialog opens again.
     */
    private String addcgroup,straddcgroup;//添加类型
    /**
     * Holds the parsed first element of the server's info array. It stays null until a loadDatas
     * call succeeds, so the QR code click and sendCardMessage return early while it is null.
     */
    private JSONObject object;//群基本信息
    private TextView nameTextView,tv_group_remark,tv_relation_group_num;
    private TextView noticeContent,tv_cont;
    private View lin_grpup;
    private View iv_rigth, btn_gly, btn_zrqz, iv_noticeTextView, btn_changeGroupIntro, btn_avatar, btn_qname, iv_txd;
    private RelativeLayout rl_relation_group;
    private View view_line;
    /**
     * memebers is the raw "member" array from the server; memberCells is the list the grid is
     * built from. When the member count is within the grid limit, memberCells is the same array
     * instance as memebers, so the appended system tiles also land in memebers.
     */
    private JSONArray memebers,memberCells;
    private ImageView avatar;
    private TextView group_num;
    private String groupId;
    private String ownerId;
    private String uid;
    /**
     * Set from the server's "is_owner" field. It is passed to the full member list as "isrs" and
     * decides whether a non-owner sees the remove-member tile.
     */
    private boolean isAdmin;
    private ProcessImageUtil mImageUtil;
    /**
     * Raw JSON string of the last loaded group data. It is only tested for emptiness, to tell
     * whether the full member list can be opened yet.
     */
    private String memeberstr;
    /**
     * True when the current uid equals the server's "group_owner" value. It controls which
     * controls are shown, the grid tiles, and whether removeGroup dissolves the group or leaves
     * it.
     */
    private boolean isOwner = false;
    /**
     * Mirrors the group's message-receive option. loadGroupInfo sets it first, and each click on
     * sb_setting_opt flips it.
     */
    private boolean mChecked;
    private Drawable mRadioUnCheckDrawable, mRadioCheckDrawable;
    private ImageView mMsgRevOptionSwitchView;
    private ImageView iv_topping_chat;
    /**
     * Mirrors the conversation's pinned state. getConversation in initData reads it, and the
     * sb_setting_top handler updates it.
     */
    private boolean pinned;
    /**
     * Share link from the server response, handed to the QR code screen.
     */
    private String share_url;
    /**
     * Opens this screen for the given group id, which initData reads back from the "groupId"
     * extra.
     */
    public static void forward(Context context ,String groupId){
        Intent intent=new Intent(context,ImGroupInfoActivity.class);
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_group_info;

    }

    @Override
    protected void initView()
    {
        tv_group_remark = findViewById(R.id.tv_group_remark);
        tv_relation_group_num = findViewById(R.id.tv_relation_group_num);
        loadingLayout = findViewById(R.id.loadingLayout);
        // The overlay stays visible until loadDatas finishes, because its onFinish hides it.
        // loadingLayout is registered for clicks and onClick returns early for it, so the overlay
        // takes the taps aimed at the controls underneath while it is shown.
        loadingLayout.showLoading();
        setOnClickListener(R.id.loadingLayout,R.id.sb_setting_top,R.id.sb_setting_opt,R.id.sb_setting_remark,R.id.tv_group_qrcode,R.id.clear_chat_history,R.id.rl_relation_group);
    }

    @Override
    public void onClick(View v)
    {
        // The branches below are independent if-blocks keyed on the view id. Only one matches per
        // click, and an early return inside a branch ends the whole handler.
        int i = v.getId();
        if (i == R.id.loadingLayout) {
            return;
        }
        if (v.getId() == R.id.clear_chat_history) {
            if (TextUtils.isEmpty(groupId)) {
                return;
            }
            // Clearing runs only after the user confirms in the dialog.
            DialogUitl.showSimpleDialog(this, "确定删除该群的聊天记录吗?", "清空", (dialog, which) -> {
                clearGroupHistoryMessage();
            });
        }
        if (v.getId() == R.id.sb_setting_top) {
            if (TextUtils.isEmpty(groupId)) {
                return;
            }
            // Derives the IM conversation id for this group; the second argument marks the id as a
            // group rather than a user.
            String conversationId = TUIGroupUtils.getConversationIdByUserId(groupId, true);
            // The flag is flipped before the request and flipped back when it fails, so it stays
            // in step with the icon.
            pinned = !pinned;
            V2TIMManager.getConversationManager()
                .pinConversation(conversationId, pinned, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // The icon is redrawn only once the SDK confirms, and it uses the flag as
                        // already flipped before the request.
                        iv_topping_chat.setImageDrawable(pinned ? mRadioCheckDrawable : mRadioUnCheckDrawable);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        pinned = !pinned;
                        // Error code 51012 gets the pin-limit message. Every other error gets the
                        // message asking for chat history first; either way the flag has already
                        // been restored.
                        if (errorCode == 51012) {
                            toast("置顶失败，最多可设置50个置顶！");
                        } else  {
                            toast("请有聊天记录后进行置顶操作");
                        }
                    }
                });
        }
        if(v.getId() == R.id.tv_group_qrcode) {
            if (TextUtils.isEmpty(groupId)) {
                return;
            }
            // The QR code screen needs the group name and avatar from the loaded server data, so
            // nothing happens before loadDatas has succeeded.
            if(object==null){
                return;
            }
            Bundle bundle=new Bundle();
            bundle.putString("share_url", share_url);
            bundle.putString("group_name", object.getString("group_name"));
            bundle.putString("group_avatar", object.getString("group_avatar"));
            bundle.putString("group_id", groupId);
            // The QR screen is started by its registered name through TUICore, with the share
            // link, group name, avatar and id in the bundle.
            TUICore.startActivity(getContext(), "GroupQRCodeActivity", bundle);
        }
        if (v.getId() == R.id.rl_relation_group) {
            if (TextUtils.isEmpty(groupId)) {
                return;
            }
            RelationGroupActivity.forward(getContext(), groupId);
        }
        if (v.getId() == R.id.sb_setting_opt) {
            // The switch flips locally and the new value is posted on the "message_receive_option"
            // key for whatever observes it. The icon changes immediately, without waiting for any
            // confirmation.
            mChecked = !mChecked;
            LiveEventBus.get("message_receive_option").post(mChecked);
            mMsgRevOptionSwitchView.setImageDrawable(mChecked ? mRadioCheckDrawable : mRadioUnCheckDrawable);
        }
        if(v.getId()==R.id.sb_setting_remark){
            // The dialog title shows the current group name, and input is limited to 10
            // characters. An existing remark is prefilled so the user edits it rather than
            // retyping it.
            NicknameRemarkDialog.Builder builder = new NicknameRemarkDialog.Builder(getContext(),"群聊名称："+nameTextView.getText().toString());
            builder.setHint("请输入备注名");
            builder.setMaxLength(10);
            if(!TextUtils.isEmpty(tv_group_remark.getText().toString())){
                builder.setContent(tv_group_remark.getText().toString());
            }
            builder.setListener((dialog, content) -> {
                // Sends the remark to the server. On code 0 it also updates the remark cache in
                // Global, so other screens reading that cache see the new remark, and then posts
                // "setting_remark_success" to notify observers.
                ImHttpUtil.ImGroupS(groupId, content, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        try {
                            if (code == 0) {
                                toast("设置成功");
                                tv_group_remark.setText(content);
                                RemarkBean remarkBean = Global.instance().getRemarkBean();
                                if (remarkBean != null) {
                                    List<RemarkBean.GroupBase> groupBaseList = remarkBean.getGroup_base();
                                    if (ListUtils.listIsEmpty(groupBaseList)) {
                                        //添加备注
                                        RemarkBean.GroupBase groupBase = new RemarkBean.GroupBase();
                                        groupBase.setGroup_remark(content);
                                        groupBase.setJg_gid(groupId);
                                        groupBaseList.add(groupBase);
                                        Global.instance().setRemarkBean(remarkBean);
                                        LiveEventBus.get("setting_remark_success").post(true);
                                    } else {
                                        // Every cached entry whose group id matches is updated. If
                                        // none matches, a new entry is appended; for example, a
                                        // cache holding only group A gets a second entry when the
                                        // remark is set for group B.
                                        if (groupBaseList.size() > 0) {
                                            //修改备注
                                            boolean found = false;
                                            for (RemarkBean.GroupBase groupBase : groupBaseList) {
                                                if (TextUtils.equals(groupBase.getJg_gid(), groupId)) {
                                                    groupBase.setGroup_remark(content);
                                                    found = true;
                                                }
                                            }
                                            if (!found) {
                                                RemarkBean.GroupBase newGroupBase = new RemarkBean.GroupBase();
                                                newGroupBase.setGroup_remark(content);
                                                newGroupBase.setJg_gid(groupId);
                                                groupBaseList.add(newGroupBase);
                                            }
                                            Global.instance().setRemarkBean(remarkBean);
                                            LiveEventBus.get("setting_remark_success").post(true);
                                        }
                                    }
                                }
                            } else {
                                showToast(msg);
                            }
                        } catch (Exception ignored) {

                        }
                    }
                });

            });
            // Hides the soft keyboard when the dialog closes, whether it was confirmed or
            // cancelled.
            builder.addOnDismissListener(dialog -> KeyboardUtils.hideSoftInput(v));
            builder.show();
        }
    }


    /**
     * 清除群聊记录
     */
    private void clearGroupHistoryMessage() {
        // Clears the group's local message history through the IM SDK. On success it posts true on
        // "clearC2CHistoryMessage" for observers and shows a toast. On failure it shows the SDK's
        // description, if one is given.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("clearC2CHistoryMessage").post(true);
                GlobalToastUtils.INSTANCE.showToast("删除成功");
            }

            @Override
            public void onError(int code, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    GlobalToastUtils.INSTANCE.showToast(desc);
                }
            }
        });
    }
    @Override
    public void onRightClick(TitleBar titleBar) {
//        转发
        super.onRightClick(titleBar);
        // Opens the forward picker with request code 100, offering one custom item, the group
        // card. The picker's result, with result code 101, is handled in onActivityResult, which
        // sends the card to each chat the user chose.
        Bundle bundle = new Bundle();
        //自定义消息类型
        ArrayList<String > mMessageData = new ArrayList<>();
        mMessageData.add("群名片");
        bundle.putInt("forward_mode", 0);
        bundle.putStringArrayList("forward_message_data", mMessageData);
        TUICore.startActivity( getActivity(),"SelcetFindActivity", bundle, 100);
    }
    @Override
    protected void initData()
    {
        //拿到群id
        groupId = getIntent().getStringExtra("groupId");
        // Falls back to a Bundle extra when the plain string extra is missing or empty.
        if (groupId == null || groupId.isEmpty()) {
            groupId = getIntent().getBundleExtra("groupId").getString("groupId");
        }
        // Fills the remark from the cached remark list. If several cached entries share this group
        // id, the last one in the list wins.
        RemarkBean remarkBean = Global.instance().getRemarkBean();
        if (remarkBean != null && !ListUtils.listIsEmpty(remarkBean.getGroup_base())) {
            for (int i = 0; i < remarkBean.getGroup_base().size(); i++) {
                RemarkBean.GroupBase groupBase = remarkBean.getGroup_base().get(i);
                if (groupBase.getJg_gid().equals(groupId)) {
                    tv_group_remark.setText(groupBase.getGroup_remark());
                }
            }
        }
        // These two drawables serve as the on and off icons for both the pin switch and the
        // receive-option switch.
        mRadioCheckDrawable = ContextCompat.getDrawable(this, R.drawable.radio_check_icon);
        mRadioUnCheckDrawable = ContextCompat.getDrawable(this, R.drawable.radio_uncheck_icon);
        mMsgRevOptionSwitchView = findViewById(R.id.btn_radio);
        iv_topping_chat = findViewById(R.id.iv_topping_chat);
        // Reads the current pin state so the pin switch starts out matching the SDK. On error the
        // icon is left as defined in the layout.
        String conversationId = TUIGroupUtils.getConversationIdByUserId(groupId, true);
        V2TIMManager.getConversationManager()
            .getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
                @Override
                public void onSuccess(V2TIMConversation v2TIMConversation) {
                    pinned = v2TIMConversation.isPinned();
                    iv_topping_chat.setImageDrawable(pinned ? mRadioCheckDrawable : mRadioUnCheckDrawable);
                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        // This call is used only to read the message-receive option from GroupInfo. The other
        // overrides just defer to the base callback.
        loadGroupInfo(groupId, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo data) {
                super.onSuccess(data);
                mChecked = data.getMessageReceiveOption();
                mMsgRevOptionSwitchView.setImageDrawable(data.getMessageReceiveOption() ? mRadioCheckDrawable : mRadioUnCheckDrawable);
            }

            @Override
            public void onSuccessLocation(double latitude, double longitude, int responseCode, String msg) {
                super.onSuccessLocation(latitude, longitude, responseCode, msg);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
            }

            @Override
            public void onError(int errCode, String errMsg, GroupInfo data) {
                super.onError(errCode, errMsg, data);
            }

            @Override
            public void onProgress(Object data) {
                super.onProgress(data);
            }
        });
        lin_grpup = findViewById(R.id.lin_grpup);
        // Lets the owner set the join conditions; loadDatas enables this row only for the owner.
        lin_grpup.setOnClickListener(view -> {
            AddConditionGroupDialog addConditionGroupDialog = new AddConditionGroupDialog();
            if(!TextUtils.isEmpty(addcgroup)){
                addConditionGroupDialog.setAddcgroup(addcgroup);
            }
            addConditionGroupDialog.setOnSelectListener((level, love, manager) -> {
                // Rebuilds both strings from the dialog's choices. For example, level 2 with love
                // 1 and manager 0 gives "lev_2,lev_5" and the text for "over 7 days plus Love
                // member". A level outside 1 to 4 adds nothing, and if every option is off an
                // empty condition is sent.
                addcgroup = "";
                straddcgroup = "";
                if (level == 1) {
                    addcgroup = "lev_1";
                    straddcgroup = "仅关注";
                } else if (level == 2) {
                    addcgroup = "lev_2";
                    straddcgroup = "关注群主超过7天";
                } else if (level == 3) {
                    addcgroup = "lev_3";
                    straddcgroup = "关注群主超过15天";
                } else if (level == 4) {
                    addcgroup = "lev_4";
                    straddcgroup = "关注群主超过30天";
                }
                if (love == 1) {
                    if (!TextUtils.isEmpty(addcgroup)) {
                        addcgroup += ",lev_5";
                        straddcgroup += ",Love以上认证会员";
                    } else {
                        addcgroup = "lev_5";
                        straddcgroup = "Love以上认证会员";
                    }
                }
                if (manager == 1) {
                    if (!TextUtils.isEmpty(addcgroup)) {
                        addcgroup += ",lev_6";
                        straddcgroup += ",仅管理员邀请";
                    } else {
                        addcgroup = "lev_6";
                        straddcgroup = "仅管理员邀请";
                    }
                }

                // Sends the condition with the uid stored by loadDatas, the group id and the login
                // token.
                PostRequest post = HttpClient.getInstance().
                    post("HxSetCondition.S", "getInfo").
                    params("uid", uid).
                    params("gid", groupId).
                    params("condition", addcgroup).
                    params("token", CommonAppConfig.getInstance().getToken());

                post.execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // On success the label shows the new text, and the group data is reloaded
                        // so every field matches the server.
                        if (code == 0) {
                            tv_cont.setText(straddcgroup);
                            loadDatas();
                        } else {
                            showToast(msg);
                        }
                    }
                });
            });
            addConditionGroupDialog.show(getSupportFragmentManager(), "addConditionGroupDialog");
        });
        tv_cont = findViewById(R.id.tv_cont);
        iv_rigth = findViewById(R.id.iv_rigthi);
        btn_gly = findViewById(R.id.btn_gly);
        noticeContent = findViewById(R.id.noticeContent);
        view_line = findViewById(R.id.view_line);
        rl_relation_group = findViewById(R.id.rl_relation_group);
        // Opens the group keeper screen for this group; loadDatas shows this button only to the
        // owner.
        btn_gly.setOnClickListener(view -> {
            Intent intent = new Intent(this, GroupKeeperActivity.class);
            intent.putExtra("gid", groupId);
            startActivity(intent);
        });
        btn_zrqz = findViewById(R.id.btn_qzzr);
        btn_zrqz.setOnClickListener(view -> {
            // Opens the member list in mode 4. addMember and removeMember use modes 1 and 2.
            MemberListActivity.forward(this, groupId, 4);
        });
        iv_noticeTextView = findViewById(R.id.iv_noticeTextView);
        btn_changeGroupIntro = findViewById(R.id.changeGroupIntro);
        // Passes the current notice text for editing. The request code is 0; any RESULT_OK coming
        // back triggers a reload in onActivityResult.
        btn_changeGroupIntro.setOnClickListener(view -> {
            Intent intent = new Intent(this, GroupIntrosActivity.class);
            intent.putExtra("jg_gNotice", noticeContent.getText().toString());
            intent.putExtra("groupId", groupId);
            startActivityForResult(intent,0);
        });
        //获取数据
        loadDatas();
        //退出群聊
        findViewById(R.id.ll_removeGroup).setOnClickListener(view -> removeGroup());
        //群头像
        avatar = findViewById(R.id.avatar);
        //群成员数量
        group_num = findViewById(R.id.group_num);
        //群信息修改入口
        iv_txd = findViewById(R.id.iv_txd);

        //群名称显示
        nameTextView = findViewById(R.id.nameTextView);
        //修改群名称
        btn_qname = findViewById(R.id.btn_qname);
        btn_qname.setOnClickListener(view -> {
            // Reuses GroupIntroActivity with "isname" set to true to edit the group name, passing
            // the current name as the starting text.
            Intent intent=new Intent(this, GroupIntroActivity.class);
            intent.putExtra("jg_gNotice",nameTextView.getText().toString());
            intent.putExtra("groupId",groupId);
            intent.putExtra("isname",true);
            startActivityForResult(intent,0);
        });

        findViewById(R.id.rl_qcy).setOnClickListener(v -> {
            // The full member list opens only after group data has loaded. It receives the owner
            // and admin flags so it can offer the matching actions.
            if (!TextUtils.isEmpty(memeberstr)) {
                Intent intent = new Intent(this, GroupUserAllActivity.class);
                intent.putExtra("gid", groupId);
                intent.putExtra("isr", isOwner);
                intent.putExtra("isrs", isAdmin);
                startActivity(intent);
            }
        });
        //选择头像
        btn_avatar = findViewById(R.id.btn_avatar);
        btn_avatar.setOnClickListener(v -> editAvatar());
        // When the camera or album returns an image file, it is uploaded as the group avatar and
        // the data is reloaded to show it. A null file or a failure does nothing.
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    ImHttpUtil.GroupSetGAvatar(file, groupId, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                loadDatas();
                            } else {
                                showToast(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }
    /**
     * Convenience overload that loads members with filter 0.
     */
    public void loadGroupInfo(String groupId, IUIKitCallback<GroupInfo> callBack) {
        loadGroupInfo(groupId, 0, callBack);
    }

    /**
     * Chains three calls: the group's public info, then the conversation's pin state, then the
     * first member page starting at sequence 0. A pin lookup failure still goes on to load
     * members. A public-info failure reaches callBack.onError with a converted message.
     */
    public void loadGroupInfo(String groupId, int filter, IUIKitCallback<GroupInfo> callBack) {
        loadGroupPublicInfo(groupId, new IUIKitCallback<V2TIMGroupInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupInfoResult data) {
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.covertTIMGroupDetailInfo(data);
                String conversationId = TUIGroupUtils.getConversationIdByUserId(groupId, true);
                V2TIMManager.getConversationManager()
                        .getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
                            @Override
                            public void onSuccess(V2TIMConversation v2TIMConversation) {
                                boolean pinned = v2TIMConversation.isPinned();
                                groupInfo.setTopChat(pinned);
                                loadGroupMembers(groupInfo, filter, 0, callBack);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                loadGroupMembers(groupInfo, filter, 0, callBack);
                            }
                        });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIGroupLog.e(TAG, "loadGroupPublicInfo failed, code: " + errCode + "|desc: " + ErrorMessageConverter
                        .convertIMError(errCode, errMsg));
                if (callBack != null) {
                    callBack.onError(module, errCode, ErrorMessageConverter.convertIMError(errCode, errMsg));
                }
            }
        });
    }

    /**
     * Requests info for a single group and passes the first result on. If the SDK returns an empty
     * list, neither callback method is called.
     */
    public void loadGroupPublicInfo(String groupId, IUIKitCallback<V2TIMGroupInfoResult> callBack) {
        List<String> groupList = new ArrayList<>();
        groupList.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIGroupLog.e(TAG,
                        "loadGroupPublicInfo failed, code: " + code + "|desc: " + ErrorMessageConverter.convertIMError(code,
                                desc));
                callBack.onError(TAG, code, ErrorMessageConverter.convertIMError(code, desc));
            }

            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupResultList) {
                if (v2TIMGroupResultList.size() > 0) {
                    V2TIMGroupInfoResult result = v2TIMGroupResultList.get(0);
                    TUIGroupLog.i(TAG, result.toString());
                    callBack.onSuccess(result);
                }
            }
        });
    }

    /**
     * Loads one page of members starting at nextSeq. An unsupported filter such as 3 is sent as 0.
     */
    public void loadGroupMembers(GroupInfo groupInfo, int filter, long nextSeq, IUIKitCallback<GroupInfo> callBack) {
        // 只接受 0、1、2、4 这几种成员筛选值，其余按 0 处理
        if (filter != 0 && filter != 1
                && filter != 2
                && filter != 4) {
            filter = 0;
        }
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getId(), filter, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onError(int code, String desc) {
                TUIGroupLog.e(TAG,
                        "loadGroupMembers failed, code: " + code + "|desc: " + ErrorMessageConverter.convertIMError(code, desc));
                TUIGroupUtils.callbackOnError(callBack, TAG, code, desc);
            }

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                List<GroupMemberInfo> memberInfoList = new ArrayList<>();
                for (int i = 0; i < result.getMemberInfoList().size(); i++) {
                    GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
                    groupMemberInfo.covertTIMGroupMemberInfo(result.getMemberInfoList().get(i));
                    memberInfoList.add(groupMemberInfo);
                }

                // Members whose account is already in groupInfo's member list are dropped from the
                // new page before the rest are appended. For example, existing [a, b] plus page
                // [b, c] gives [a, b, c]. The returned nextSeq is stored so the next page can
                // continue from it.
                List<GroupMemberInfo> groupMemberInfos = groupInfo.getMemberDetails();
                Iterator<GroupMemberInfo> iterator = memberInfoList.iterator();
                while (iterator.hasNext()) {
                    GroupMemberInfo info = iterator.next();
                    for (GroupMemberInfo groupMemberInfo : groupMemberInfos) {
                        if (TextUtils.equals(info.getAccount(), groupMemberInfo.getAccount())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                groupMemberInfos.addAll(memberInfoList);
                groupInfo.setNextSeq(result.getNextSeq());
                TUIGroupUtils.callbackOnSuccess(callBack, groupInfo);
            }
        });
    }

    /**
     * Reloads everything shown from the app server. It refreshes uid, parses info[0] into object,
     * recomputes isOwner and isAdmin, updates the labels, the controls and the member grid, and
     * restores the join-condition text. A nonzero code only shows the message.
     */
    public void loadDatas() {
        uid = CommonAppConfig.getInstance().getUid();
        PostRequest post = HttpClient.getInstance().
                post("HxAllGroupMembers.g_510", "getInfo").
                params("uid", uid).
                params("gid", groupId);

        post.execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (code == 0) {
                        // An empty info array changes nothing, apart from onFinish hiding the
                        // loading overlay.
                        if (info.length > 0) {
                            //把这个群的基本资料放到对象里面
                            object = JSON.parseObject(info[0]);
                            memeberstr = info[0];
                            //拿到群主id
                            ownerId = object.getString("group_owner");
                            //拿到关联群数量并显示
                            tv_relation_group_num.setText("已关联" + object.getString("rele_group_num") + "个");
                            share_url = object.getString("share_url");
                            if (object != null && !TextUtils.isEmpty(object.getString("is_owner"))) {
                                // Only an "is_owner" value of exactly "3" sets isAdmin. An empty
                                // or missing value leaves the previous isAdmin unchanged.
                                isAdmin = object.getString("is_owner").equals("3");
                            }
                            //判断这个人是否是群主
                            isOwner = uid.equals(ownerId);
                            //显示群公告
                            noticeContent.setText(object.getString("group_desc"));
                            noticeContent.setVisibility((TextUtils.isEmpty(object.getString("group_desc"))) ? View.GONE : View.VISIBLE);
                            //填充
                            if (isOwner) {
                                rl_relation_group.setVisibility(View.VISIBLE);
                                view_line.setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.removeGroup)).setText("解散该群");
                                btn_qname.setEnabled(true);
                                TextViewUtil.setDrawableEnd(getContext(), nameTextView, R.mipmap.icon_arrow_right);
                                btn_avatar.setEnabled(true);
                                iv_txd.setVisibility(View.VISIBLE);
                                iv_rigth.setVisibility(View.VISIBLE);
                                lin_grpup.setEnabled(true);
                                btn_changeGroupIntro.setEnabled(true);
                                iv_noticeTextView.setVisibility(View.VISIBLE);
                                btn_gly.setVisibility(View.VISIBLE);
                                btn_zrqz.setVisibility(View.VISIBLE);
                            } else {
                                rl_relation_group.setVisibility(View.GONE);
                                view_line.setVisibility(View.GONE);
                                btn_qname.setEnabled(false);
                                TextViewUtil.setDrawableEnd(getContext(), nameTextView, 0);
                                btn_avatar.setEnabled(false);
                                iv_txd.setVisibility(View.GONE);
                                iv_rigth.setVisibility(View.GONE);
                                lin_grpup.setEnabled(false);
                                btn_changeGroupIntro.setEnabled(false);
                                iv_noticeTextView.setVisibility(View.GONE);
                                btn_gly.setVisibility(View.GONE);
                                btn_zrqz.setVisibility(View.GONE);
                            }
                            memebers = object.getJSONArray("member");
                            nameTextView.setText(object.getString("group_name"));
                            // Without an avatar URL, the bundled group image is shown.
                            String gimage = object.getString("group_avatar");
                            //群成员数量
                            group_num.setText("总共" + object.getString("member_count") + "名成员");
                            //群头像
                            if (!TextUtils.isEmpty(gimage)) {
                                ImgLoader.display(ImGroupInfoActivity.this, object.getString("group_avatar"), avatar);
                            } else {
                                avatar.setImageResource(R.mipmap.group);
                            }
                            //群成员改变
                            initMembers();
                            // A non-empty server condition replaces addcgroup and straddcgroup.
                            // Otherwise the label is cleared and addcgroup keeps its last value.
                            String condition = object.getString("condition");
                            if (!TextUtils.isEmpty(condition)) {
                                addcgroup = condition;
                                straddcgroup = object.getString("condition_name");
                                tv_cont.setText(straddcgroup);
                            } else {
                                tv_cont.setText(null);
                            }
                            //隐藏loadingLayout
                            loadingLayout.setVisibility(View.GONE);
                        }
                    } else {
                        toast(msg);
                    }
                } catch (Exception e){

                }
            }

            // Runs after the request ends, so the overlay is hidden on success, on error and on an
            // empty response alike.
            @Override
            public void onFinish() {
                //加载中隐藏
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // An OK result from any child screen reloads the group data.
        if (resultCode == RESULT_OK) {
            //重新加载数据
            loadDatas();
        }
        // The forward picker returns a map from conversation id to a flag that is true for groups.
        // Each entry gets one group card message.
        if (requestCode == 100 && resultCode == 101) {
            HashMap selectConversationKey = (HashMap) intent.getSerializableExtra("forward_select_conversation_key");
            if (selectConversationKey != null && !selectConversationKey.isEmpty()) {
                for (Object o : selectConversationKey.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    String key = (String) entry.getKey();
                    boolean value = (boolean) entry.getValue();
                    sendCardMessage(key, value);
                }
            }

        }
    }
    /**
     * Builds a group card from the loaded group data and the current user's uid, serialises it
     * with Gson, and sends the JSON bytes as a custom IM message. getBytes() uses the platform's
     * default charset.
     */
    private void sendCardMessage(String chatId, boolean isGroup) {
        if (object == null) {
            return;
        }
        GroupCardBean.CustomOrderMessage mCustomOrderMessage = new GroupCardBean.CustomOrderMessage();
        mCustomOrderMessage.groupID = groupId;
        mCustomOrderMessage.groupName = object.getString("group_name");
        mCustomOrderMessage.groupAvatar = object.getString("group_avatar");
        mCustomOrderMessage.shareUserID = CommonAppConfig.getInstance().getUid();
        // The card carries version 0; group sends use high priority and only private sends report
        // failures.
        mCustomOrderMessage.version = 0;
        Gson gson = new Gson();
        String order = gson.toJson(mCustomOrderMessage);
        if (isGroup) {
            V2TIMManager.getInstance().sendGroupCustomMessage(order.getBytes(), chatId, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } else {
            V2TIMManager.getInstance().sendC2CCustomMessage(order.getBytes(), chatId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    //成功
                }

                @Override
                public void onError(int i, String s) {
                    try {
                        ImMessageTipUtils.INSTANCE.showTip(i);
                    } catch (Exception e) {

                    }
                }
            });
        }


    }
    //删除群
    public void removeGroup() {
        // The owner is asked to dissolve the group and everyone else to leave it; the request is
        // sent only after the dialog is confirmed.
        if (isOwner) {
            DialogUitl.showSimpleDialog(this, "您确定解散该群吗?", (dialog, which) -> deleteGroup());
        } else {
            DialogUitl.showSimpleDialog(this, "您确定退出该群吗?", (dialog, which) -> exitGroup());

        }
    }

    /**
     * Asks the server to remove the current user from the group. On code 0 it sets RESULT_OK,
     * posts ExitGroupEvent on EventBus for listening screens, and closes this screen. Any other
     * code only shows the message.
     */
    public void exitGroup() {
        String uid = CommonAppConfig.getInstance().getUid();
        PostRequest post = HttpClient.getInstance().
                post("HxQuit.Q", "quit").
                params("uid", uid).
                params("gid", groupId);

        post.execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    showToast("退出成功!");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    //通知已退出该群
                    EventBus.getDefault().post(new ExitGroupEvent());
                    finish();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Asks the server to dissolve the group. On success it follows the same steps as exitGroup:
     * RESULT_OK, ExitGroupEvent, then finish.
     */
    public void deleteGroup() {
        String uid = CommonAppConfig.getInstance().getUid();
        PostRequest post = HttpClient.getInstance().
                post("HxDel.D", "delete").
                params("uid", uid).
                params("gid", groupId);

        post.execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    showToast("操作成功!");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    //通知已退出该群
                    EventBus.getDefault().post(new ExitGroupEvent());
                    finish();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Builds the member grid from memebers. The owner sees up to 13 members plus add and remove
     * tiles, 15 cells at most. An admin sees up to 14 members plus both tiles, and other members
     * see up to 14 plus only the add tile. Tiles are JSON objects marked with "isSystem" 1 or 2.
     */
    public void initMembers() {
        //清空后重新生成成员列表
        LinearLayout memberContent = findViewById(R.id.memberContent);
        memberContent.removeAllViews();
        if (memebers == null) return;
        if (isOwner) {
            memberCells = new JSONArray();
            if (memebers.size() > 13) {
                for (int i = 0; i < 13; i++) {
                    memberCells.add(memebers.get(i));
                }
            } else {
                memberCells = memebers;
            }
            JSONObject addTile = new JSONObject();
            addTile.put("isSystem", 1);
            memberCells.add(addTile);
            JSONObject removeTile = new JSONObject();
            removeTile.put("isSystem", 2);
            memberCells.add(removeTile);
        } else {
            memberCells = new JSONArray();
            if (memebers.size() > 14) {
                for (int i = 0; i < 14; i++) {
                    memberCells.add(memebers.get(i));
                }
            } else {
                memberCells = memebers;
            }
            JSONObject addTile = new JSONObject();
            // Admins, whose "is_owner" field is "3", also get the remove-member tile.
            if (isAdmin) {
                addTile.put("isSystem", 1);
                memberCells.add(addTile);
                JSONObject removeTile = new JSONObject();
                removeTile.put("isSystem", 2);
                memberCells.add(removeTile);
            } else {
                addTile.put("isSystem", 1);
                memberCells.add(addTile);
            }

        }
        int count = 0;
        int total = memberCells.size();
        // Number of rows is the cell count divided by 6, rounded up. For example, 15 cells give 3
        // rows and 12 cells give 2.
        int line = total % 6 == 0 ? total / 6 : (total / 6) + 1;
        for (int i = 0; i < line; i++) {
            LinearLayout ll = new LinearLayout(this);
            ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpUtil.dp2px(80)));
            ll.setOrientation(LinearLayout.HORIZONTAL);
            memberContent.addView(ll);

            // Every row always gets six equal-weight slots, so a short last row keeps the same
            // column widths and simply leaves its extra slots empty.
            for (int m = 0; m < 6; m++) {
                LinearLayout ly = new LinearLayout(this);
                ly.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DpUtil.dp2px(80));
                layoutParams.weight = 1;
                ly.setLayoutParams(layoutParams);
                ll.addView(ly);
                if (count < total) {
                    JSONObject jsonObject = memberCells.getJSONObject(count);
                    //头像
                    RoundedImageView itemImage = new RoundedImageView(this);
                    itemImage.setOval(true);
                    itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpUtil.dp2px(53), DpUtil.dp2px(53));
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    itemImage.setLayoutParams(params);
                    ly.addView(itemImage);
                    //昵称
                    TextView itemName = new TextView(this);
                    itemName.setSingleLine(true);
                    itemName.setEllipsize(TextUtils.TruncateAt.END);
                    LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(DpUtil.dp2px(40), DpUtil.dp2px(20));
                    nameParams.gravity = Gravity.CENTER;
                    itemName.setLayoutParams(nameParams);
                    itemName.setGravity(Gravity.CENTER);
                    itemName.setTextSize(12);
                    itemName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_232221));
                    itemName.setEllipsize(TextUtils.TruncateAt.END);
                    itemName.setSingleLine(true);
                    // Entries without "isSystem" are real members: they show their avatar and
                    // nickname, and tapping one opens that user's home page.
                    if (jsonObject.getInteger("isSystem") == null) {
                        ImgLoader.display(ImGroupInfoActivity.this, jsonObject.getString("avatar"), itemImage);
                        itemName.setText(jsonObject.getString("user_nicename"));
                        ly.setOnClickListener(v -> {
                            RouteUtil.forwardUserHome(this, jsonObject.getString("uid"));
                        });

                    } else {
                        itemImage.setOval(false);
                        // Tile value 1 is add-member and anything else is remove-member. The
                        // system icons are square, so the oval shape is turned off for them.
                        if (jsonObject.getInteger("isSystem") == 1) {
                            itemImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.group_add_icon));
                            itemName.setText("添加成员");
                            ly.setOnClickListener(v -> addMember());
                        } else {
                            itemImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.group_minus_icon));
                            itemName.setText("删除成员");
                            ly.setOnClickListener(v -> removeMember());
                        }
                    }
                    ly.addView(itemName);
                    count++;
                }
            }
        }
    }

    /**
     * Opens the member list in mode 1; a RESULT_OK coming back reloads the data.
     */
    public void addMember() {
        MemberListActivity.forward(this, groupId, 1);
    }

    /**
     * Opens the member list in mode 2.
     */
    public void removeMember() {
        MemberListActivity.forward(this, groupId, 2);
    }

    /**
     * Reloads whenever the screen returns from the background, so changes made elsewhere show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadDatas();
    }

    private void editAvatar() {
        // The dialog hands back the chosen item's string resource id. The camera id opens the
        // camera, and any other id opens the album.
        DialogUitl.showStringArrayDialog(this, new Integer[]{
                R.string.alumb,
                R.string.camera
        }, (dialog, which) -> {
            if (which == R.string.camera) {
                mImageUtil.getImageByCamera();
            } else {
                mImageUtil.getImageByAlumb();
            }
        });
    }
}
