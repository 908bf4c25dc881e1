/*
 * Shows the room owner's slide-down menu over an activity, with minimize, invite and quit actions
 * passed to a PartyRoomMoreListener. After show adds the menu to the decor view, the slide-in set
 * during construction plays. Each action calls its listener method and then dismiss. dismiss
 * slides the panel out, reports onMoreViewDestroy when the animation ends and removes the view 200
 * ms later. Taps on the empty area or the fold button only dismiss.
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.belvito.common.R;

public final class PartyRoomOwnerMoreView extends LinearLayout {
    private Animation mSlideOutAnimation;

    /**
     * Owner callbacks; there is no report or notify action here, and onMoreViewDestroy fires
     * before the view is detached.
     */
    public interface PartyRoomMoreListener {
        void onClickMini();

        void onClickInvite();

        void onClickExit();

        void onMoreViewDestroy();
    }

    /**
     * While null, the three action buttons do nothing and leave the panel open.
     */
    private PartyRoomMoreListener listener;

    public void setPartyRoomMoreListener(PartyRoomMoreListener listener) {
        this.listener = listener;
    }

    public PartyRoomOwnerMoreView(Context context) {
        this(context, null);
    }

    public PartyRoomOwnerMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyRoomOwnerMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.dialog_party_room_more_owner, this);
        // swallow clicks on the panel so they don't reach the dismiss area
        findViewById(R.id.rootView).setOnClickListener(v -> {

        });
        // The double-click guard keeps a fast second tap from firing the listener twice; the
        // callback runs before dismiss, while the panel is still attached.
        findViewById(R.id.tv_more_mini).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (listener == null) return;
            listener.onClickMini();
            dismiss();
        });
        findViewById(R.id.tv_more_invite).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (listener == null) return;
            listener.onClickInvite();
            dismiss();
        });
        findViewById(R.id.tv_more_quit).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (listener == null) return;
            listener.onClickExit();
            dismiss();
        });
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
        createInAnim();
        createOutAnim();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Forces the layout to span from 0 to the root view's measured height, so the panel covers
        // the window's full height.
        super.onLayout(changed, l, 0, r, getRootView().getMeasuredHeight());
    }

    private void createInAnim() {
        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.cookiebar_slide_in_from_top);
        // The start is deferred: it plays on the first frame drawn after show attaches the view.
        setAnimation(slideInAnimation);
    }

    private void createOutAnim() {
        mSlideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.cookiebar_slide_out_to_top);
    }

    public void dismiss() {
        KeyboardUtils.hideSoftInput(getRootView());
        // Set on every call, replacing any earlier listener on the shared animation.
        mSlideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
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

    public void show(Activity activity) {
        if (null == activity) return;
        // The view must not already have a parent, so show can run again only after destroy has
        // removed it.
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        rootView.addView(this);
    }

    private void destroy() {
        // The 200 ms delay counts from the end of the slide-out; the null-parent check skips
        // removal if the view is already detached.
        postDelayed(() -> {
            ViewParent parent = getParent();
            if (parent != null) {
                clearAnimation();
                ((ViewGroup) parent).removeView(this);
            }
        }, 200);
    }
}
