/*
 * Shows received gifts one at a time from a first-in, first-out queue. For each gift it hides the
 * previous display, sets the tip text and shows the tip view, and may start a gif or SVGA
 * animation. It then schedules the next gift on a main-thread Handler after the gift's play time.
 * mShowing marks that a chain of scheduled showNext calls is running, so showGiftAnim starts a new
 * chain only when none is running. When the queue empties, everything is hidden and the chain
 * ends.
 */
package com.belvito.common.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.InputStream;
import java.net.URL;
import java.util.LinkedList;

import pl.droidsonroids.gif.GifImageView;

/**
 * 礼物动画：收到的礼物排队依次播放。每个礼物显示“某人送出 n 个某礼物”的提示；
 * 动画礼物再播放它的 gif 或 svga 动画，播完（playTime 秒）后播下一个
 */
public class PartyGiftAnimPresenter {

    /** 没有给出播放时长时的默认时长（毫秒） */
    private static final long DEFAULT_DURATION = 3000;

    private final Context mContext;
    private final View mGifTipGroup;
    private final TextView mGifTip;
    private final GifImageView mGifImageView;
    private final SVGAImageView mSVGAImageView;
    /**
     * Bound to the main looper, so the delayed showNext calls and the start of SVGA decoding run
     * on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<LiveReceiveGiftBean> mQueue = new LinkedList<>();
    /**
     * True from the first showNext that takes a gift until a showNext finds the queue empty.
     */
    private boolean mShowing;

    /**
     * giftGroup1、giftGroup2 是普通礼物连送的两行，这里的提示和动画不用它们
     */
    public PartyGiftAnimPresenter(Context context, ViewGroup giftGroup1, ViewGroup giftGroup2, View gifTipGroup,
                                  TextView gifTip, GifImageView gifImageView, SVGAImageView svgaImageView) {
        mContext = context;
        mGifTipGroup = gifTipGroup;
        mGifTip = gifTip;
        mGifImageView = gifImageView;
        mSVGAImageView = svgaImageView;
    }

    /**
     * 播放礼物动画（正在播放时排队）
     */
    public void showGiftAnim(LiveReceiveGiftBean bean) {
        if (bean == null) {
            return;
        }
        // The gift is queued even when nothing is showing, so showNext always takes gifts from the
        // same queue. While a chain is running, the gift waits behind the earlier ones.
        mQueue.add(bean);
        if (!mShowing) {
            showNext();
        }
    }

    private void showNext() {
        // poll returns null on an empty queue, and that ends the chain.
        LiveReceiveGiftBean bean = mQueue.poll();
        if (bean == null) {
            mShowing = false;
            hideAll();
            return;
        }
        mShowing = true;
        // Clears the previous gift's tip and animation before this gift is shown.
        hideAll();
        if (mGifTip != null) {
            mGifTip.setText(bean.getUserNiceName() + " 送出 " + bean.getGiftCount() + "个" + bean.getGiftName());
        }
        if (mGifTipGroup != null) {
            mGifTipGroup.setVisibility(View.VISIBLE);
        }
        String url = bean.getGifUrl();
        if (bean.getGif() == 1 && !TextUtils.isEmpty(url)) {
            if (url.endsWith(".svga")) {
                playSvga(url);
            } else if (mGifImageView != null) {
                mGifImageView.setVisibility(View.VISIBLE);
                Glide.with(mContext).asGif().load(url).into(mGifImageView);
            }
        }
        // Example: a playTime of 1.5 gives 1500 ms, and 0 or less gives DEFAULT_DURATION. The next
        // gift follows after this delay whether or not the animation has loaded or finished.
        long duration = bean.getPlayTime() > 0 ? (long) (bean.getPlayTime() * 1000) : DEFAULT_DURATION;
        mHandler.postDelayed(this::showNext, duration);
    }

    private void playSvga(String url) {
        if (mSVGAImageView == null) {
            return;
        }
        // Opening the url stream is network I/O, so it runs on a new thread. Decoding is then
        // posted to the main handler because its completion updates the view.
        new Thread(() -> {
            try {
                InputStream inputStream = new URL(url).openStream();
                // On success, the SVGA view is shown and the animation starts. On error, nothing
                // is shown and the scheduled next gift still follows.
                mHandler.post(() -> new SVGAParser(mContext).decodeFromInputStream(inputStream, url,
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                mSVGAImageView.setVisibility(View.VISIBLE);
                                mSVGAImageView.setVideoItem(videoItem);
                                mSVGAImageView.startAnimation();
                            }

                            @Override
                            public void onError() {
                            }
                        }, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void hideAll() {
        if (mGifTipGroup != null) {
            mGifTipGroup.setVisibility(View.GONE);
        }
        if (mGifImageView != null) {
            mGifImageView.setVisibility(View.GONE);
        }
        if (mSVGAImageView != null) {
            // Stopped before hiding, so an SVGA started for the previous gift does not keep
            // playing while hidden.
            mSVGAImageView.stopAnimation();
            mSVGAImageView.setVisibility(View.GONE);
        }
    }
}
