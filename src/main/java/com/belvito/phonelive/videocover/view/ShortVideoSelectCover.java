/*
 * Builds its whole UI in code: a frame area with a hidden cover image stacked over the frame
 * image, a 0–100 seek bar, and an album text button. On construction it reads the first entry of
 * Global's local media list, records that entry's path and duration, and shows the frame at time
 * 0. Releasing the seek bar maps its progress to a time and decodes a new frame there. The album
 * button and getCover only call out to the listener, so they do nothing until
 * setOnGetSampleImageListener has been called.
 */
package com.belvito.phonelive.videocover.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.belvito.common.global.Global;
import com.belvito.common.util.ListUtils;
import com.belvito.phonelive.R;

import java.util.ArrayList;

/**
 * 视频封面选取：显示所选视频（Global 的 localMedia）在滑块位置的一帧，可改从相册选图（盖在帧上，getmImgCover）；
 * getCover 把当前显示的帧交给监听
 */
public class ShortVideoSelectCover extends LinearLayout {

    public interface OnGetSampleImageListener {
        void openAlbum();

        void start();

        void complete(Bitmap bitmap);
    }

    private final ImageView mImgFrame;
    /**
     * Starts GONE and nothing in this class shows it, so making it visible is left to callers that
     * reach it through getmImgCover.
     */
    private final ImageView mImgCover;
    private OnGetSampleImageListener mListener;
    private String mVideoPath;
    /**
     * Treated as milliseconds, because showFrame scales it by 1000 into the microseconds that
     * MediaMetadataRetriever expects.
     */
    private long mDuration;
    /**
     * Last frame that decoded successfully; it is null until one decode succeeds, and a later
     * failed or null decode leaves the previous frame in place.
     */
    private Bitmap mFrame;

    public ShortVideoSelectCover(Context context) {
        this(context, null);
    }

    public ShortVideoSelectCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout frameLayout = new FrameLayout(context);
        mImgFrame = new ImageView(context);
        mImgCover = new ImageView(context);
        mImgCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImgCover.setVisibility(View.GONE);
        frameLayout.addView(mImgFrame, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frameLayout.addView(mImgCover, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A height of 0 with weight 1 lets the frame area take all vertical space that the seek
        // bar and the album button leave.
        addView(frameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The multiplication runs first in long arithmetic, so progress is not truncated
                // by the division, e.g. a 30000 ms video at progress 40 gives 30000 * 40 / 100 =
                // 12000 ms; decoding only on release avoids a decode for every step of the drag.
                showFrame(mDuration * bar.getProgress() / 100);
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView album = new TextView(context);
        album.setText(R.string.video_cover_album);
        album.setGravity(Gravity.CENTER);
        album.setTextColor(Color.WHITE);
        album.setPadding(0, 24, 0, 24);
        album.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.openAlbum();
            }
        });
        addView(album, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Only the first selected item is used; when the list is empty, mVideoPath stays null and
        // every showFrame call returns at once.
        ArrayList<LocalMedia> media = Global.instance().getLocalMedia();
        if (!ListUtils.listIsEmpty(media)) {
            mVideoPath = media.get(0).getRealPath();
            mDuration = media.get(0).getDuration();
            showFrame(0);
        }
    }

    /**
     * 取视频在 timeMs 处的一帧显示
     */
    private void showFrame(long timeMs) {
        if (mVideoPath == null) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            // The argument is in microseconds, so 12000 ms becomes 12000000; OPTION_CLOSEST_SYNC
            // returns the sync frame nearest that time, so the shown frame can sit slightly before
            // or after the thumb position.
            Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame != null) {
                mFrame = frame;
                mImgFrame.setImageBitmap(frame);
            }
        } catch (Exception e) {
            // A bad path or a decode error is only printed, and the image view keeps whatever
            // frame it showed before.
            e.printStackTrace();
        } finally {
            try {
                // Release runs in finally so the retriever is freed even when setDataSource or
                // decoding throws, and an exception from release itself is caught so it cannot
                // escape showFrame.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnGetSampleImageListener(OnGetSampleImageListener listener) {
        mListener = listener;
    }

    public void getCover() {
        if (mListener != null) {
            // start and complete run back to back on the calling thread, and complete receives
            // mFrame, which is null if no frame was ever decoded.
            mListener.start();
            mListener.complete(mFrame);
        }
    }

    public ImageView getmImgCover() {
        return mImgCover;
    }
}
