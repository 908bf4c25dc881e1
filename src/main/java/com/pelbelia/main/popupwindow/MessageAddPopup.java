/*
 * Shows a small menu popup with three actions, create a group chat, scan a code and add a friend,
 * and forwards the tapped one to an OnListener before closing.
 */
package com.pelbelia.main.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvito.common.app.BasePopupWindow;
import com.pelbelia.main.R;

public final class MessageAddPopup {

    public interface OnListener {
        /**
         * 创建群聊
         */
        void onCreateGroup();

        /**
         * 扫一扫
         */
        void onScanCode();

        /**
         * 加好友
         */
        void addFriend();
    }
    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.popup_message_add, null);
            setAnimStyle(BasePopupWindow.ANIM_EMPTY);
            setContentView(view);
            // Registers the three rows so their taps arrive in onClick below; a new row needs its
            // id added here and a matching branch there.
            setOnClickListener(R.id.tv_create_group, R.id.tv_scan_code, R.id.tv_add_friend);
        }

        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }


        @Override
        public void onClick(View view) {
            // With no listener set, taps do nothing and the popup stays open.
            if (this.mListener == null) {
                return;
            }
            if (view.getId()==R.id.tv_create_group){
                mListener.onCreateGroup();
            }
            if (view.getId()==R.id.tv_scan_code){
                mListener.onScanCode();
            }
            if (view.getId()==R.id.tv_add_friend){
                mListener.addFriend();
            }
            // Reached after any registered row, so the popup closes once the listener call
            // returns.
            dismiss();
        }
    }
}
