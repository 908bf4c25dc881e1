/*
 * Renders a course card in chat, binding the image, title and a public or private label from a
 * CustomCourseBean. Tapping anywhere on the content frame opens the course detail screen. The
 * constructor looks up the three card views once. layoutVariableViews runs on each bind and
 * overwrites all three views and the click listener, so a reused holder keeps nothing from an
 * earlier message.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCourseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.belvito.common.CommonAppContext;

public class CustomCourseMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomCourseMessageHolder";
    private RoundedImageView imageView;
    private TextView tv_course_title;
    private TextView tv_is_public;

    public CustomCourseMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.content_image_iv);
        tv_course_title = itemView.findViewById(R.id.tv_course_title);
        tv_is_public = itemView.findViewById(R.id.tv_is_public);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_course_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean message, int position) {
        // These defaults apply when the message is not a CustomCourseBean. The card then shows
        // empty text and the private label, and a tap passes an empty course ID.
        String imgUrl = "";
        String courseTitle = "";
        String isPublic = "";
        String courseID = "";
        if (message instanceof CustomCourseBean) {
            CustomCourseBean customCourseBean = (CustomCourseBean) message;
            courseID = customCourseBean.getCourseID();
            courseTitle = customCourseBean.getTitle();
            isPublic = customCourseBean.getIsPublic();
            imgUrl = customCourseBean.getImageUrl();
        }

        // Image-loading exceptions are caught and printed, so a bad URL does not stop the title,
        // label and click handler from being set.
        try {
            ImageLoader.loadImage(CommonAppContext.getInstance(), imageView, imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_course_title.setText(courseTitle);
        // Only the exact string "0" selects the public label. Any other value, including the empty
        // default, selects the private one.
        tv_is_public.setText(isPublic.equals("0") ? "公开课程" : "私密课程");
        msgContentFrame.setClickable(true);
        // A final copy is needed because the lambda cannot capture courseID, which is reassigned
        // above.
        String finalCourseID = courseID;
        msgContentFrame.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("courseID", finalCourseID);
            // Opens the activity registered under the name CourseDetailActivity through TUICore.
            // It uses the application context and passes the ID under the key courseID.
            TUICore.startActivity(TUILogin.getAppContext(), "CourseDetailActivity", bundle);
        });
    }
}
