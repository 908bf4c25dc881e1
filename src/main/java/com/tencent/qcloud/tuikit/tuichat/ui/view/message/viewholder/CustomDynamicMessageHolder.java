/*
 * Renders a shared-post card in chat showing an image, a title and content from a
 * CustomDynamicMessageBean. A tap routes to a video detail screen or a graphic detail screen
 * depending on the post type. The constructor resolves the views once. layoutVariableViews rebinds
 * them and replaces the click listener on every bind, keeping final copies of the ID, type and
 * source for the lambda.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDynamicMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.CommonAppContext;
import com.belvito.common.util.RouteUtil;

/**
 * 描述：动态链接消息
 */
public class CustomDynamicMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomDynamicMessageHolder";
    private RoundedImageView imageView;
    private TextView titleView;
    private TextView contentView;

    public CustomDynamicMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img);
        titleView = itemView.findViewById(R.id.tv_title);
        contentView = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_dynamic_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean message, int position) {
        String imgUrl = "";
        String title = "";
        String content = "";
        String dynamicId = "";
        // A message of another type keeps type 0 and empty strings, so tapping it opens the
        // graphic detail screen with an empty ID.
        int type = 0;
        String source = "";
        if (message instanceof CustomDynamicMessageBean) {
            CustomDynamicMessageBean customDynamicMessageBean = (CustomDynamicMessageBean) message;
            title = customDynamicMessageBean.getTitle();
            content = customDynamicMessageBean.getContent();
            imgUrl = customDynamicMessageBean.getImageUrl();
            dynamicId = customDynamicMessageBean.getDynamicId();
            type = customDynamicMessageBean.getType();
            source = customDynamicMessageBean.getSource();
        }

        // Image-loading exceptions are caught and printed, so a failed load still lets the text
        // and click handler be bound.
        try {
            ImageLoader.loadImage(CommonAppContext.getInstance(), imageView, imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleView.setText(title);
        contentView.setText(content);
        msgContentFrame.setClickable(true);
        String finalDynamicId = dynamicId;
        int finalType = type;
        String finaleSource = source;
        msgContentFrame.setOnClickListener(view -> {
            // Type 2 is the only value that opens the video screen. Every other type, the default
            // 0 included, goes to the graphic detail screen.
            if (finalType == 2) {
                String cirCity = "";
                // The city comes from the shared config when the config exists and its city is
                // non-empty. Otherwise a fixed city name is used, so the video screen always gets
                // a non-empty city.
                if (CommonAppConfig.getInstance() != null && !TextUtils.isEmpty(CommonAppConfig.getInstance().getCirCity())) {
                    cirCity = CommonAppConfig.getInstance().getCirCity();
                } else {
                    cirCity = "上海市";
                }
                // Passes the post ID, the source and the chosen city. The remaining arguments are
                // fixed literals whose meaning is set by RouteUtil.
                RouteUtil.startVideoDetailActivity(finalDynamicId, "", finaleSource, null, "", "1", "", cirCity);
            } else {
                RouteUtil.startGraphicDetailActivity(finalDynamicId, false);
            }
        });
    }
}
