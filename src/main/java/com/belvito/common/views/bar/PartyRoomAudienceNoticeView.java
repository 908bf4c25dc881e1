/*
 * Shows a slide-down panel over an activity with the party room announcement fetched from the
 * server. setRoomID starts the request on an IO thread. Back on the main thread, the returned text
 * goes into tv_notice_content, or the error message appears as a toast. The panel has no action
 * buttons: the empty area and the fold button both call dismiss. dismiss slides the panel out,
 * calls onDestroy when the animation ends and removes the view 200 ms later.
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
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.util.GlobalToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public final class PartyRoomAudienceNoticeView extends LinearLayout {
    private Animation mSlideOutAnimation;

    public interface PartyRoomNoticeListener {
        void onDestroy();
    }


    /**
     * Optional; while null, dismiss still slides the panel out and removes it but notifies no one.
     */
    private PartyRoomNoticeListener listener;
    private AppCompatTextView tv_notice_content;


    public PartyRoomAudienceNoticeView(Context context) {
        this(context, null);
    }

    public PartyRoomAudienceNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyRoomAudienceNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.dialog_party_room_notice_audience, this);
        // Must be found here, before setRoomID can run, because the success callback writes to it
        // without a null check.
        tv_notice_content = findViewById(R.id.tv_notice_content);
        // swallow clicks on the panel so they don't reach the dismiss area
        findViewById(R.id.rootView).setOnClickListener(v -> {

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
     * The id is not stored. It goes into a map under the key Id, which is passed with the
     * announcement URL key to replacePath, and the result is handed to getPartyNotice.
     */
    public void setRoomID(String Id) {
        final Map<String, Object> params = new HashMap<>();
        params.put("Id", Id);
        // The network call runs on an IO scheduler and both callbacks run on the main thread,
        // where the text view and the toast must be touched.
        HttpCallNew.INSTANCE.getApiService()
                .getPartyNotice(CustomViewExtKt.replacePath(ApiUrlKeyConstants.INSTANCE.getApiPartyGetAnnouncement(), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<String>() {
                    @Override
                    public void _OnSuccess(String content) {
                        // Replaces whatever the text view held; a response that arrives after
                        // dismiss still sets text on the detached view.
                        tv_notice_content.setText(content);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the message is shown; the error code is ignored and the panel stays
                        // open.
                        GlobalToastUtils.INSTANCE.showToast(msg);
                    }
                });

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
        KeyboardUtils.hideSoftInput(getRootView());
        mSlideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is only scheduled, so onDestroy runs while the view is still attached.
                destroy();
                if (listener == null) return;
                listener.onDestroy();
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
        rootView.addView(this);
    }

    public void setPartyRoomNoticeListener(PartyRoomNoticeListener listener) {
        this.listener = listener;
    }

    /**
     * Detaches after 200 ms; the parent check turns a repeated call into a no-op.
     */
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
