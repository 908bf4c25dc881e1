/*
 * Shows a slide-down audience menu over an activity, with report, minimize, notification and quit
 * actions that are passed on to a PartyRoomMoreListener. The constructor inflates the layout,
 * wires every button and loads both animations. After show attaches the panel, the slide-in set
 * during construction plays. Each action button calls its listener method and then dismiss.
 * dismiss slides the panel out, reports onMoreViewDestroy when the animation ends and removes the
 * view 200 ms later.
 */
package com.belvito.common.views.bar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.belvito.common.R;
import com.belvito.common.util.TextViewUtil;

public final class PartyRoomAudienceMoreView extends LinearLayout {
    /**
     * Loaded once in createOutAnim and reused by every dismiss call, so dismiss depends on
     * construction having finished.
     */
    private Animation mSlideOutAnimation;
    /**
     * While null, the four action buttons ignore taps and the panel stays open, but the empty area
     * and the fold button still dismiss it.
     */
    private PartyRoomMoreListener listener;
    private AppCompatTextView tv_more_open_notify;

    /**
     * Each onClick method fires before the slide-out starts; onMoreViewDestroy fires when that
     * animation ends, about 200 ms before the view is actually detached.
     */
    public interface PartyRoomMoreListener {
        void onClickMini();

        void onClickNotify();

        void onClickExit();

        void onClickReport();

        void onMoreViewDestroy();
    }

    public void setPartyRoomMoreListener(PartyRoomMoreListener listener) {
        this.listener = listener;
    }

    public PartyRoomAudienceMoreView(Context context) {
        this(context, null);
    }

    public PartyRoomAudienceMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyRoomAudienceMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.dialog_party_room_more_audience, this);
        // swallow clicks on the panel so they don't reach the dismiss area
        findViewById(R.id.rootView).setOnClickListener(v -> {

        });
        // The fast-double-click check comes first so a quick second tap cannot call the listener
        // twice or start a second slide-out; the callback runs before dismiss, while the panel is
        // still attached.
        findViewById(R.id.tv_more_report).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (listener == null) return;
            listener.onClickReport();
            dismiss();
        });
        findViewById(R.id.tv_more_mini).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (listener == null) return;
            listener.onClickMini();
            dismiss();
        });
        tv_more_open_notify = findViewById(R.id.tv_more_open_notify);
        tv_more_open_notify.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (listener == null) return;
            listener.onClickNotify();
            dismiss();
        });
        findViewById(R.id.tv_more_quit).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (listener == null) return;
            listener.onClickExit();
            dismiss();
        });
        // Closes the panel without any click callback; only onMoreViewDestroy follows when the
        // animation ends.
        findViewById(R.id.view_empty).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            dismiss();
        });
        findViewById(R.id.iv_fold_btn).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            dismiss();
        });
        // Both must run here because dismiss uses mSlideOutAnimation without a null check.
        createInAnim();
        createOutAnim();
    }

    /**
     * A result of 0 picks the first label and the open icon; any other value, such as 1 or -1,
     * picks the second label and the close-notify icon.
     */
    public void updateNotifyUI(int result) {
        if (null != tv_more_open_notify) {
            tv_more_open_notify.setText(result == 0 ? "开启趴T提醒" : "关闭趴T提醒");
            TextViewUtil.setDrawableTop(getContext(), tv_more_open_notify,
                    result == 0 ? R.drawable.party_room_open_icon : R.drawable.party_room_close_notify_icon);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Lays the children out as if this view ran from top 0 down to the root view's measured
        // height, so the panel fills the whole window height whatever bounds the parent assigned.
        super.onLayout(changed, l, 0, r, getRootView().getMeasuredHeight());
    }

    private void createInAnim() {
        // setAnimation does not start the slide-in now; it plays on the first frame drawn after
        // show adds the view to the window.
        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.cookiebar_slide_in_from_top);
        setAnimation(slideInAnimation);
    }

    private void createOutAnim() {
        mSlideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.cookiebar_slide_out_to_top);
    }

    public void dismiss() {
        KeyboardUtils.hideSoftInput(getRootView());
        // The listener is set again on every call, replacing the earlier one on the same animation
        // object.
        mSlideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // destroy only schedules removal, so onMoreViewDestroy below runs while the view
                // is still attached.
                destroy();
                if (listener == null) return;
                listener.onMoreViewDestroy();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(mSlideOutAnimation);
    }

    /**
     * Adds the panel above all activity content and ignores a null activity; a view that already
     * has a parent cannot be added again.
     */
    public void show(Activity activity) {
        if (null == activity) return;
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        rootView.addView(this);
    }

    private void destroy() {
        // Removal waits 200 ms after the animation ends. The parent check makes a later scheduled
        // removal do nothing once the view is gone, and clearAnimation drops the finished
        // slide-out before the view is detached.
        postDelayed(() -> {
            ViewParent parent = getParent();
            if (parent != null) {
                clearAnimation();
                ((ViewGroup) parent).removeView(this);
            }
        }, 200);
    }
}
