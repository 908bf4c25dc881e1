/*
 * Shows a group reached from a shared QR code and lets the user either join it or open its chat.
 * forward passes the group and share ids as extras, initView reads them and wires the button, and
 * initData fetches the group summary, fills the views and stores is_ok, now_group_id and
 * group_name. onClick acts on that stored state: while is_ok is 0 it sends a join request,
 * otherwise it opens the group chat, and a successful join reruns initData so the state and button
 * follow the server's new answer.
 */
package com.pelbelia.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.QrResultBean;
import com.belvito.common.dialog.UnAddConditionGroupDialog;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.pelbelia.im.R;

import java.util.Arrays;

public class GroupQrcodeResultActivity extends AppActivity {

    private RoundedImageView iv_group_avatar, iv_owner_avatar;
    private AppCompatTextView tv_group_name, tv_group_desc;
    private AppCompatTextView tv_join_group;

    /**
     * Replaced in initView by the intent extra; if the extra is absent it becomes null, which the
     * isEmpty check in onClick also stops.
     */
    private String groupId = "";

    private String shareID = "";

    private int is_ok;//1已经加入群
    /**
     * The chat is opened with this server-supplied id, not with groupId, which is used only for
     * the two requests.
     */
    private String now_group_id;

    private String group_name;

    public static void forward(Context context, String groupId, String shareId) {
        Intent intent = new Intent(context, GroupQrcodeResultActivity.class);
        intent.putExtra("groupID", groupId);
        intent.putExtra("shareID", shareId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_qrcode_result;
    }

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupID");
        shareID = getIntent().getStringExtra("shareID");

        iv_group_avatar = (RoundedImageView) findViewById(R.id.iv_group_avatar);
        iv_owner_avatar = (RoundedImageView) findViewById(R.id.iv_owner_avatar);
        tv_group_name = (AppCompatTextView) findViewById(R.id.tv_group_name);
        tv_group_desc = (AppCompatTextView) findViewById(R.id.tv_group_desc);
        tv_join_group = (AppCompatTextView) findViewById(R.id.tv_join_group);


        setOnClickListener(R.id.tv_join_group);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_join_group) {
            if (TextUtils.isEmpty(groupId)) return;
            // is_ok keeps its default 0 until the summary request succeeds, so a tap before that
            // sends a join request.
            if (is_ok == 0) {
                CommonHttpUtil.ImGroupShareA(shareID, groupId, CommonAppConfig.getInstance().getUid(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] strings) {
                        if (code == 0) {
                            toast("加入成功");
                            // Refetches the summary so is_ok, now_group_id and the button text
                            // follow the new membership; the next tap takes the chat branch once
                            // the server reports is_ok as nonzero.
                            initData();
                        } else if (code == 1000) {
                            UnAddConditionGroupDialog dialog = new UnAddConditionGroupDialog();
                            // Arrays.toString wraps the elements in brackets joined by ", ", so
                            // elements {a} and {b} become "[{a}, {b}]", which parses as a JSON
                            // array when each element is a JSON object.
                            dialog.setJsonArray(JSON.parseArray(Arrays.toString(strings)));
                            dialog.show(getSupportFragmentManager(), "fk");
                        } else {
                            showToast(msg);
                        }
                    }
                });
            } else {
                // now_group_id is still null if the summary never loaded, so the tap is ignored.
                if (TextUtils.isEmpty(now_group_id)) return;
                ContactUtils.startChatActivity(now_group_id, V2TIMConversation.V2TIM_GROUP, group_name, "");
            }
        }
    }

    @Override
    protected void initData() {
        CommonHttpUtil.ImGroupReleA(groupId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] strings) {
                if (code == 0) {
                    // Only the first returned element is read, as the group summary.
                    QrResultBean bean = JSON.parseObject(strings[0], QrResultBean.class);
                    ImgLoader.display(getContext(), bean.getGroup_avatar(), iv_group_avatar);
                    ImgLoader.display(getContext(), bean.getGroup_owner_avatar(), iv_owner_avatar);
                    tv_group_name.setText(bean.getGroup_name() + "(" + bean.getGroup_user_num() + "人)");
                    tv_group_desc.setText(bean.getGroup_desc());
                    group_name = bean.getGroup_name();
                    // The label and is_ok come from the same field, so the text always matches the
                    // branch onClick will take.
                    tv_join_group.setText(bean.getIs_ok() == 0 ? "加入该群" : "进群聊天");
                    is_ok = bean.getIs_ok();
                    now_group_id = bean.getNow_group_id();

                }
            }
        });
    }
}
