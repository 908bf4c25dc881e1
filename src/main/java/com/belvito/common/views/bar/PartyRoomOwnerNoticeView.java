/*
 * Shows a slide-down editor over an activity where the room owner writes the party room
 * announcement, with a live length counter shown against 200. The text is prefilled from the
 * notice held in Global. Saving writes the trimmed text back to Global before calling
 * onUpdateNotice, which takes no text, so Global is where the new value is passed on. Blank input,
 * the empty area and the fold button all just dismiss. dismiss hides the keyboard, slides the
 * panel out, reports onNoticeViewDestroy and removes the view 200 ms later.
 */
package com.belvito.common.views.bar;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.belvito.common.R;
import com.belvito.common.global.Global;
import com.belvito.common.util.StringUtil;

public final class PartyRoomOwnerNoticeView extends LinearLayout implements TextWatcher {
    private Animation mSlideOutAnimation;

    public interface PartyRoomNoticeListener {
        void onNoticeViewDestroy();

        void onUpdateNotice();
    }

    private PartyRoomNoticeListener listener;

    public void setPartyRoomNoticeListener(PartyRoomNoticeListener listener) {
        this.listener = listener;
    }

    private AppCompatEditText et_input_notice;
    private AppCompatTextView tv_input_notice_count;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including the setText calls in initView and setNoticeContent, and
        // shows the current length joined by StringUtil.contact with "/200".
        tv_input_notice_count.setText(StringUtil.contact(String.valueOf(s.length()), "/200"));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public PartyRoomOwnerNoticeView(Context context) {
        this(context, null);
    }

    public PartyRoomOwnerNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyRoomOwnerNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.dialog_party_room_notice_owner, this);
        // swallow clicks on the panel so they don't reach the dismiss area
        findViewById(R.id.bg).setOnClickListener(v -> {

        });
        et_input_notice = findViewById(R.id.et_input_notice);
        et_input_notice.addTextChangedListener(this);
        // Must be looked up before any setText below, because the watcher added just above writes
        // to it on every text change and would hit a null field.
        tv_input_notice_count = findViewById(R.id.tv_input_notice_count);

        // Prefills only when the shared notice is non-empty; otherwise the editor keeps the
        // layout's own text.
        if (!TextUtils.isEmpty(Global.instance().getPartyRoomNotice())) {
            et_input_notice.setText(Global.instance().getPartyRoomNotice());
        }

        findViewById(R.id.tv_add_notice).setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            // A blank or whitespace-only entry closes the panel without touching Global or calling
            // the listener.
            if (TextUtils.isEmpty(et_input_notice.getText().toString().trim())) {
                dismiss();
                return;
            }
            // With no listener nothing is saved and the panel stays open. Otherwise the trimmed
            // text is stored in Global first, so it is already there when onUpdateNotice runs.
            if (null != listener) {
                Global.instance().setPartyRoomNotice(et_input_notice.getText().toString().trim());
                listener.onUpdateNotice();
                dismiss();
            }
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


    /**
     * Replaces the editor text, which also refreshes the counter through onTextChanged; unlike
     * saving, it does not write to Global.
     */
    public void setNoticeContent(String content) {
        if (null != et_input_notice) {
            et_input_notice.setText(content);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Top is forced to 0 and bottom to the root view's measured height, so the panel spans the
        // full window height.
        super.onLayout(changed, l, 0, r, getRootView().getMeasuredHeight());
    }

    private void createInAnim() {
        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.cookiebar_slide_in_from_top);
        setAnimation(slideInAnimation);
    }

    private void createOutAnim() {
        mSlideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.cookiebar_slide_out_to_top);
    }

    public void dismiss() {
        // Closes any soft keyboard open in the window before the panel slides away.
        KeyboardUtils.hideSoftInput(getRootView());
        mSlideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only schedules removal in 200 ms, so onNoticeViewDestroy runs while the view is
                // still attached.
                destroy();
                if (listener == null) return;
                listener.onNoticeViewDestroy();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(mSlideOutAnimation);
    }

    public void show(Activity activity) {
        if (null == activity) return;
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // Adds the editor above all activity content; a null activity is ignored.
        rootView.addView(this);
    }

    private void destroy() {
        postDelayed(() -> {
            ViewParent parent = getParent();
            if (parent != null) {
                clearAnimation();
                ((ViewGroup) parent).removeView(this);
            }
        }, 200);
    }
}
