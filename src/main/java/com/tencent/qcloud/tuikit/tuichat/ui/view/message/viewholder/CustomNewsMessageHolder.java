/*
 * Renders a link preview in chat with an optional image, a title and a description from a
 * CustomNewsMessageBean. A tap opens the link in the in-app web view. The image is hidden entirely
 * when there is no URL. The link is held in an AtomicReference so the click lambda can read a
 * value that is set after the reference is declared.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNewsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.belvito.common.ImgLoader;
import com.belvito.common.activity.WebViewActivity;

import java.util.concurrent.atomic.AtomicReference;

public class CustomNewsMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomNewsMessageHolder";
    private RoundedImageView imageView;
    private TextView titleView;
    private TextView desc;
    private LinearLayout ll;

    public CustomNewsMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img);
        titleView = itemView.findViewById(R.id.tv_title);
        desc = itemView.findViewById(R.id.tv_desc);
        ll = itemView.findViewById(R.id.ll);


    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_news_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean message, int position) {
        String imgUrl = "";
        String title = "";
        String description = "";
        // The AtomicReference serves as a mutable holder the lambda can capture. A plain local
        // assigned inside the if below would not be effectively final.
        AtomicReference<String> link = new AtomicReference<>("");
        if (message instanceof CustomNewsMessageBean) {
            CustomNewsMessageBean customNewsMessageBean = (CustomNewsMessageBean) message;
            title = customNewsMessageBean.getTitle();
            description = customNewsMessageBean.getDescription();
            link.set(customNewsMessageBean.getLink());
            imgUrl = customNewsMessageBean.getImageUrl();
        }

        // Visibility is set in both branches, so a reused holder whose image was hidden or shown
        // before is reset to match this message.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImgLoader.display(imageView.getContext(), imgUrl, imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // A null or empty title becomes an empty string, which clears text left over from a
        // previous bind. The description below follows the same rule.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }

        if (!TextUtils.isEmpty(description)) {
            desc.setText(description);
        } else {
            desc.setText("");
        }

        msgContentFrame.setClickable(true);
        msgContentFrame.setOnClickListener(view -> {
            // The link is read when the card is tapped. A null or empty link makes the tap do
            // nothing.
            if (!TextUtils.isEmpty(link.get())) {
                WebViewActivity.forward(itemView.getContext(), link.get());
            }
        });
    }
}
