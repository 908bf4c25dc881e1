/*
 * Renders a shared-profile card in chat with a fixed type label, image, title and content from a
 * CustomPersonCenterMessageBean. A tap opens that user's home page. It uses the dynamic card
 * layout and loads the image through Glide with rounded corners and a listener that only logs.
 * Every view and the click listener are rebound on each call to layoutVariableViews.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPersonCenterMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.belvito.common.util.RouteUtil;

public class CustomPersonCenterMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomPersonCenterMessageHolder";
    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;
    private TextView tv_type;

    public CustomPersonCenterMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img);
        titleView = itemView.findViewById(R.id.tv_title);
        contentView = itemView.findViewById(R.id.tv_content);
        tv_type = itemView.findViewById(R.id.tv_type);

    }

    @Override
    public int getVariableLayout() {
        // Shares custom_dynamic_message_layout with the other card holders, so each view ID looked
        // up in the constructor, tv_type included, must exist in that layout.
        return R.layout.custom_dynamic_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean message, int position) {
        String imgUrl = "";
        String title = "";
        String content = "";
        // id holds the bean's user ID. For any other message type it stays empty, and a tap then
        // forwards an empty user ID.
        String id = "";
        if (message instanceof CustomPersonCenterMessageBean) {
            CustomPersonCenterMessageBean customPersonCenterMessageBean = (CustomPersonCenterMessageBean) message;
            title = customPersonCenterMessageBean.getTitle();
            content = customPersonCenterMessageBean.getContent();
            imgUrl = customPersonCenterMessageBean.getImageUrl();
            id = customPersonCenterMessageBean.getUserId();
        }

        // Load failures arrive later through onLoadFailed, which only logs them. Returning false
        // from both callbacks keeps Glide's default handling of the image view.
        GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, imgUrl, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                TUIChatLog.e(TAG, "onLoadFailed e=" + e);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }, ScreenUtil.dip2px(6));
        // The type label is fixed text, set again on every bind so a reused view shows it.
        tv_type.setText("个人主页");
        titleView.setText(title);
        contentView.setText(content);
        msgContentFrame.setClickable(true);
        String finalId = id;
        // The user ID is kept in a final copy and read when the card is tapped. Navigation to the
        // user's home page starts from the item view's context.
        msgContentFrame.setOnClickListener(view -> RouteUtil.forwardUserHome(itemView.getContext(), finalId));
    }
}
