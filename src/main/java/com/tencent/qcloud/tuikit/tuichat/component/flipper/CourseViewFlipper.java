/*
 * A compound view that inflates course_flipper_layout and fills its ViewFlipper with course
 * titles. Each title, when tapped, opens CourseDetailActivity with that course's ID. The "more"
 * link opens GroupCourseListActivity with the group ID. Both click handlers read the view's fields
 * when tapped, not when the view is built, so setList and setGroupID can be called after
 * construction. Each call to setList must replace both the stored list and the flipper's views
 * together, so that item positions keep matching.
 */
package com.tencent.qcloud.tuikit.tuichat.component.flipper;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.belvito.common.bean.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseViewFlipper extends RelativeLayout {
    private List<CourseBean> courseBeans = new ArrayList<>();
    private String groupID;

    public CourseViewFlipper(Context context) {
        super(context);
        init();
    }

    public CourseViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CourseViewFlipper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.course_flipper_layout, this);
        findViewById(R.id.tv_more_course).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The groupID is read at tap time, so it is null if setGroupID was never called.
                bundle.putString("groupID", groupID);
                TUICore.startActivity(getContext(), "GroupCourseListActivity", bundle);
            }
        });
    }

    /**
     * Replaces the stored list and the views already in the flipper, so a repeat call shows only
     * the new entries.
     */
    public void setList(List<CourseBean> courseBeans) {
        // The titles are copied into this view's own list, so later structural changes to the
        // caller's list do not shift which course a tap opens.
        this.courseBeans.clear();
        this.courseBeans.addAll(courseBeans);
        ViewFlipper marqueeView = findViewById(R.id.marquee_view);
        marqueeView.removeAllViews();
        // Only the first three courses are shown in the flipper
        for (int i = 0; i < courseBeans.size(); i++) {
            if (i < 3) {
                marqueeView.addView(getTextView(courseBeans.get(i).getTitle(), i));
            }
        }
    }

    private View getTextView(String text, final int position) {
        // The item is inflated with no parent, so the root's XML layout params are dropped and the
        // flipper applies its defaults on addView.
        View view = View.inflate(getContext(), R.layout.item_view_flipper, null);
        AppCompatTextView textView = view.findViewById(R.id.tv_flipper_content);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position indexes the stored list as it was at the last setList, which added
                // this view at the same index.
                bundle.putString("courseID", courseBeans.get(position).getId());
                TUICore.startActivity(getContext(), "CourseDetailActivity", bundle);
            }
        });
        textView.setText(text);
        return view;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }
}
