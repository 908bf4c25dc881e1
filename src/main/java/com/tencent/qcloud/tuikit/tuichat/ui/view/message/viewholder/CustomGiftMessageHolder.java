/*
 * Renders a gift notice in chat: the gift name with its count, a line saying whether the gift went
 * to the current user or to someone else, and the gift picture with rounded corners. The
 * constructor resolves the three views. layoutVariableViews reads a CustomGiftBean and compares
 * its target IM ID with the cached IM ID. It then starts an asynchronous Glide load whose listener
 * only logs failures. This holder sets no click handling.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.belvito.common.util.CacheUtil;

public class CustomGiftMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomGiftMessageHolder";
    private RoundedImageView iv_gift_gift_image;
    private AppCompatTextView tv_send_name;
    private AppCompatTextView tv_target_title;

    public CustomGiftMessageHolder(View itemView) {
        super(itemView);
        iv_gift_gift_image = itemView.findViewById(R.id.iv_gift_gift_image);
        tv_send_name = itemView.findViewById(R.id.tv_send_name);
        tv_target_title = itemView.findViewById(R.id.tv_target_title);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_gift_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean message, int position) {
        String imgUrl = "";
        // The count defaults to "0", so a message that is not a gift shows "x0" after an empty
        // name.
        String giftNum = "0";
        String giftName = "";
        String targetImId = "";
        if (message instanceof CustomGiftBean) {
            CustomGiftBean customGiftBean = (CustomGiftBean) message;
            imgUrl = customGiftBean.getImageUrl();
            giftName = customGiftBean.getGiftName();
            giftNum = customGiftBean.getGiftNum();
            targetImId = customGiftBean.getTargetImId();
        }

        // Example: name Rose and count 3 give "Rosex3", with no spaces around the x.
        tv_send_name.setText(giftName + "x" + giftNum);
        // An IM ID matching the cached one selects the to-you label. Any other target selects the
        // third-person label.
        tv_target_title.setText(targetImId.equals(CacheUtil.INSTANCE.getIMId()) ? "送给你" : "送给Ta");
        GlideEngine.loadCornerImageWithoutPlaceHolder(iv_gift_gift_image, imgUrl, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                TUIChatLog.e(TAG, "onLoadFailed e=" + e);
                // Returning false from both callbacks lets Glide carry on with its normal target
                // handling: the error drawable on failure and the loaded image on success.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }, ScreenUtil.dip2px(6));

    }
}
