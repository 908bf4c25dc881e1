/*
 * Drives a match-status page that shows one of three states: matching in progress, matched, or
 * failed. updateStatus swaps the status image, a looping frame animation and an SVGA animation
 * decoded from assets. The decode results arrive later in callbacks, so each call bumps a counter
 * that lets late success and in-progress callbacks drop out. setMatchSuccessData fills in the
 * other user's nickname, avatar, sex icon, score and tags plus the local user's cached avatar, and
 * is called separately from the status. The frame animation held in a field is stopped on success,
 * on failure and in onDestroy, and the close button forwards to an optional listener.
 */
package com.belvito.phonelive.viewholder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.home.MatchUserInfoBean;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.view.AbsViewHolder;
import com.belvito.phonelive.R;
import com.belvito.phonelive.adapter.SpeedDatingUserTagAdapter;

public class MatchStatusViewHolder extends AbsViewHolder {

    /**
     * Status codes accepted by updateStatus. Any other value falls into the empty default branch
     * and changes no view, but it still bumps mStatusRequest, so pending success and in-progress
     * callbacks are dropped.
     */
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ACCESS = 2;
    public static final int STATUS_ERROR = 3;

    private AppCompatImageView mImgStatus;
    private AppCompatTextView mTvMatchingTip;
    private AppCompatTextView mTvOtherNickname;
    private AppCompatImageView mImgOtherSex;
    private RoundedImageView mImgAvatarOther;
    private RoundedImageView mImgAvatarSelf;
    private AppCompatTextView mTvMatchNum;
    private SVGAImageView mImgMatchStatus;
    private onClosePageListener mOnClosePageListener;
    private RecyclerView mRvTag;
    private SpeedDatingUserTagAdapter mSpeedDatingUserTagAdapter;
    /**
     * One parser per holder, reused for every asset decode that updateStatus starts.
     */
    private SVGAParser mSVGAParser;
    private LinearLayoutCompat mLayoutMatchNum;
    // Counts updateStatus calls so that a decode callback from an earlier status can be ignored.
    private int mStatusRequest;

    public interface onClosePageListener {
        void onClosePageClick();
    }

    public void setOnClosePageListener(onClosePageListener onClosePageListener) {
        mOnClosePageListener = onClosePageListener;
    }

    public MatchStatusViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        mSVGAParser = new SVGAParser(context);
    }

    @Override
    public void init() {
        // With no listener set, tapping close does nothing.
        findViewById(R.id.img_close).setOnClickListener(view -> {
            if (mOnClosePageListener != null) {
                mOnClosePageListener.onClosePageClick();
            }
        });
        mLayoutMatchNum = findViewById(R.id.layout_match_num);
        mTvOtherNickname = findViewById(R.id.tv_other_nickname);
        mImgOtherSex = findViewById(R.id.img_other_sex);
        mImgAvatarOther = findViewById(R.id.img_avatar_other);
        mImgStatus = findViewById(R.id.img_status_text);
        mImgMatchStatus = findViewById(R.id.img_match_status);
        mImgAvatarSelf = findViewById(R.id.img_avatar_self);
        mTvMatchNum = findViewById(R.id.tv_match_num);
        mTvMatchingTip = findViewById(R.id.tv_matching_tip);
        mRvTag = findViewById(R.id.rv_tag);
        // Flexbox lays the tags out in rows from left to right and wraps them onto new lines when
        // a row is full, instead of one scrolling line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRvTag.setLayoutManager(flexboxLayoutManager);
        mSpeedDatingUserTagAdapter = new SpeedDatingUserTagAdapter();
        mRvTag.setAdapter(mSpeedDatingUserTagAdapter);
    }

    public void updateStatus(int status) {
        // Taking the number before the switch means every call, including the error and unknown
        // branches, invalidates callbacks started by earlier calls. Example: updateStatus(2) takes
        // 1, then updateStatus(1) takes 2; if the first decode finishes afterwards, its request 1
        // no longer equals 2, so it returns without touching the view.
        final int request = ++mStatusRequest;
        switch (status) {
            case STATUS_SUCCESS:
                // Shows the score row again, since the error branch hides it.
                mLayoutMatchNum.setVisibility(View.VISIBLE);
                mImgStatus.setImageResource(R.mipmap.img_match_success);
                // Decoding finishes later in a callback. If the status changes again before it
                // completes, the earlier callback is ignored so it cannot replace the drawable set
                // by the later call.
                mSVGAParser.decodeFromAssets("gif_match_success.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (request != mStatusRequest) {
                            return;
                        }
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mImgMatchStatus.setImageDrawable(drawable);
                        //循环播放
                        mImgMatchStatus.setLoops(0);
                        mImgMatchStatus.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (request != mStatusRequest) {
                            return;
                        }
                        mImgMatchStatus.setImageResource(R.mipmap.img_match_success_status);
                    }
                });
                // Halts the in-progress frame animation started by STATUS_ACCESS and drops the
                // field's reference to it; the success image has already replaced it on the view.
                stopAnim();
                mTvMatchingTip.setVisibility(View.GONE);
                // Vibrates for 500 ms when a match is found. Any exception, for example a
                // SecurityException when the vibrate permission is missing, is printed, and the
                // status update still completes.
                try {
                    Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null && vibrator.hasVibrator()) {
                        vibrator.vibrate(500L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case STATUS_ACCESS:
                mLayoutMatchNum.setVisibility(View.VISIBLE);
                // Puts the looping four-frame image on mImgStatus in place of a static status
                // image.
                showAnimByAccessing();
                // Uses the same success asset as STATUS_SUCCESS, shown while the in-progress
                // frames run.
                mSVGAParser.decodeFromAssets("gif_match_success.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (request != mStatusRequest) {
                            return;
                        }
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mImgMatchStatus.setImageDrawable(drawable);
                        //循环播放
                        mImgMatchStatus.setLoops(0);
                        mImgMatchStatus.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (request != mStatusRequest) {
                            return;
                        }
                        mImgMatchStatus.setImageResource(R.mipmap.img_match_success_status);
                    }
                });
                mTvMatchingTip.setVisibility(View.GONE);
                break;
            case STATUS_ERROR:
                // Stops the in-progress frames before the error image replaces them.
                stopAnim();
                // Hides the score row, since a failed match has no score.
                mLayoutMatchNum.setVisibility(View.GONE);
                mSVGAParser.decodeFromAssets("gif_match_error.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mImgMatchStatus.setImageDrawable(drawable);
                        // Plays the error animation once rather than looping it.
                        mImgMatchStatus.setLoops(1);
                        mImgMatchStatus.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // Falls back to a static error image when the asset cannot be decoded.
                        mImgMatchStatus.setImageResource(R.mipmap.img_match_error);
                    }
                });
                mImgStatus.setImageResource(R.mipmap.img_match_error_status);
                // The matching tip is shown only in the error state; both other branches hide it.
                mTvMatchingTip.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_match_status;
    }

    @Override
    protected void processArguments(Object... args) {

    }

    /**
     * Null input leaves every view unchanged. An empty nickname or score clears the text so values
     * from an earlier match do not stay, but an empty avatar leaves the previous image in place.
     */
    public void setMatchSuccessData(MatchUserInfoBean targetData) {
        if (targetData != null) {
            if (!TextUtils.isEmpty(targetData.nickName)) {
                mTvOtherNickname.setText(targetData.nickName);
            } else {
                mTvOtherNickname.setText("");
            }
            if (!TextUtils.isEmpty(targetData.avatar)) {
                ImageUtil.display(mContext, targetData.avatar, mImgAvatarOther);
            }
            // Hidden by default and shown only for sex "1" (male icon) or "2" (female icon).
            // INVISIBLE rather than GONE keeps its space in the layout.
            mImgOtherSex.setVisibility(View.INVISIBLE);
            if (TextUtils.equals("1", targetData.sex)) {
                mImgOtherSex.setImageResource(R.drawable.ic_male);
                mImgOtherSex.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals("2", targetData.sex)) {
                mImgOtherSex.setImageResource(R.drawable.ic_female);
                mImgOtherSex.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(targetData.score)) {
                mTvMatchNum.setText(targetData.score);
            } else {
                mTvMatchNum.setText("");
            }
            // 标签
            if (targetData.tags != null && targetData.tags.size() > 0) {
                // A null or empty list skips setList, so tags from a previous call stay shown.
                mSpeedDatingUserTagAdapter.setList(targetData.tags);
            }
            // 自己的头像
            NewUserInfoBean userInfo = CacheUtil.INSTANCE.getUserInfo();
            // The local user's avatar comes from cached user info. With no cache or no avatar, the
            // view keeps what it had.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
                ImageUtil.display(mContext, userInfo.avatar, mImgAvatarSelf);
            }
        }
    }

    /**
     * The in-progress frame animation. showAnimByAccessing sets it, and stopAnim clears it only if
     * it finds the animation still running.
     */
    private AnimationDrawable animationDrawable;

    private void showAnimByAccessing() {
        // Builds a new drawable on each call. Four frames at 300 ms each give a 1200 ms cycle,
        // which repeats because one-shot is off.
        animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.img_accessing_1, null), 300);
        animationDrawable.addFrame(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.img_accessing_2, null), 300);
        animationDrawable.addFrame(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.img_accessing_3, null), 300);
        animationDrawable.addFrame(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.img_accessing_4, null), 300);
        animationDrawable.setOneShot(false);
        mImgStatus.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    // 停止动画
    private void stopAnim() {
        // Does nothing unless the animation is still running, so a stopped or never-started
        // animation keeps its reference.
        if (mImgStatus != null && animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            animationDrawable = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the frame animation when the holder is destroyed.
        stopAnim();
    }
}
