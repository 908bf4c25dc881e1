/*
 * Shows a popup offering three actions (publish a picture, publish a video or open a live stream)
 * and passes the chosen one to OnListener.
 */
package com.belvito.phonelive.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvito.common.action.AnimAction;
import com.belvito.common.app.BasePopupWindow;
import com.belvito.phonelive.R;

public final class ReleaseDynamicPopup2 {

    public static final class Builder
            extends BasePopupWindow.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_find, null);
            setAnimStyle(AnimAction.ANIM_IOS);
            setContentView(view);
            // Only these three views route their clicks to onClick.
            setOnClickListener(R.id.tv_publish_picture, R.id.tv_publish_video, R.id.tv_open_live);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // With no listener set, a click returns early and the popup stays open; otherwise the
            // matching callback runs and the popup is dismissed.
            if (mListener == null) {
                return;
            }
            if (view.getId() == R.id.tv_publish_picture) {
                mListener.onReleasePicture();
            }
            if (view.getId() == R.id.tv_publish_video) {
                mListener.onReleaseVideo();
            }
            if (view.getId() == R.id.tv_open_live) {
                mListener.onOpenLive();
            }
            dismiss();
        }
    }

    /**
     * Gets one call for each click on one of the popup's three actions.
     */
    public interface OnListener {

        /**
         * 发布图片
         */
        void onReleasePicture();

        /**
         * 发布视频
         */
        void onReleaseVideo();

        /**
         * 开始直播
         */
        void onOpenLive();
    }

}
