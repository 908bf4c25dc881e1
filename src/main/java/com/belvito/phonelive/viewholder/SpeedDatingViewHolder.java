/*
 * Shows a waiting page with the local user's avatar, a frame animation taken from a status image's
 * background, and a continuously rotating image. init wires the close button to an optional
 * listener, starts both animations straight away and loads the avatar from the cached user info.
 * The only state set from outside is the close listener, which must be assigned before a tap for
 * the tap to do anything.
 */
package com.belvito.phonelive.viewholder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.view.AbsViewHolder;
import com.belvito.phonelive.R;

public class SpeedDatingViewHolder extends AbsViewHolder {

    private AppCompatImageView mImg_close;
    private RoundedImageView mAvatar;
    private AppCompatImageView mImgSpeedDatingStatus;
    private AnimationDrawable anim;
    private onClosePageListener mOnClosePageListener;
    private AppCompatImageView mImgRotate;

    public interface onClosePageListener {
        void onClosePageClick();
    }

    public void setOnClosePageListener(onClosePageListener onClosePageListener) {
        mOnClosePageListener = onClosePageListener;
    }

    public SpeedDatingViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        mImgRotate = findViewById(R.id.img_rotate);
        mAvatar = findViewById(R.id.avatar);
        // With no listener set, tapping close does nothing.
        findViewById(R.id.img_close).setOnClickListener(view -> {
            if (mOnClosePageListener != null) {
                mOnClosePageListener.onClosePageClick();
            }
        });
        mImgSpeedDatingStatus = findViewById(R.id.img_speed_dating_status);
        // The cast requires the layout to give this view an AnimationDrawable background; any
        // other drawable type throws ClassCastException, and a missing background makes the start
        // call fail on null.
        anim = (AnimationDrawable) mImgSpeedDatingStatus.getBackground();
        anim.start();

        // Turns about the view centre from 0° to 359°, not 360°, so the first and last frames do
        // not repeat the same angle. One turn takes 5000 ms, repeats without end, and runs at
        // a steady speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        // Keeps the last rotation applied after the animation ends, and waits 10 ms before the
        // first turn starts.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10);
        mImgRotate.startAnimation(rotateAnimation);
        // 自己的头像
        NewUserInfoBean userInfo = CacheUtil.INSTANCE.getUserInfo();
        // The avatar is loaded only when cached user info has a non-empty avatar; otherwise the
        // view keeps its current image.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
            ImageUtil.display(mContext, userInfo.avatar, mAvatar);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_speed_dating;
    }

    @Override
    protected void processArguments(Object... args) {

    }

    @Override
    public void onDestroy() {

    }
}
