/*
 * Renders a group card in chat with the group avatar, the group name and a fixed card label. A tap
 * opens the group QR result screen for that group. It uses the title and subtitle view IDs
 * tv_course_title and tv_is_public. The views are looked up once in the constructor, and
 * layoutVariableViews rebinds them and the click listener on every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupCardBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.belvito.common.CommonAppContext;

public class CustomGroupCardMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomGroupCardMessageHolder";
    private RoundedImageView imageView;
    private TextView tv_course_title;
    private TextView tv_is_public;

    public CustomGroupCardMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.group_card_image_iv);
        tv_course_title = itemView.findViewById(R.id.tv_course_title);
        tv_is_public = itemView.findViewById(R.id.tv_is_public);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_group_card_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean message, int position) {
        String imgUrl = "";
        String groupName = "";
        String groupId = "";
        // Messages that are not a GroupCardBean keep the empty defaults, so the card shows no name
        // and a tap passes an empty group ID.
        if (message instanceof GroupCardBean) {
            GroupCardBean groupCardBean = (GroupCardBean) message;
            groupId = groupCardBean.getGroupID();
            groupName = groupCardBean.getGroupName();
            imgUrl = groupCardBean.getGroupAvatar();
        }

        // Image-loading exceptions are caught and printed, so the name, label and click handler
        // are still set.
        try {
            ImageLoader.loadImage(CommonAppContext.getInstance(), imageView, imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_course_title.setText(groupName);
        // The subtitle is the same fixed label whatever the message contains.
        tv_is_public.setText("群名片");
        msgContentFrame.setClickable(true);
        String finalGroupId = groupId;
        msgContentFrame.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("groupID", finalGroupId);
            // The target activity is looked up by its registered name, GroupQrcodeResultActivity,
            // and the ID is sent under the key groupID.
            TUICore.startActivity(TUILogin.getAppContext(), "GroupQrcodeResultActivity", bundle);
        });
    }
}
