/*
 * PopupWindow that shows the given view at full width and content height. It tells its listener
 * whenever it closes, whichever way it is dismissed.
 */
package com.belvito.common.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 聊天输入框下方弹出的表情面板，关闭时通知 {@link ActionListener}
 */
public class ChatFaceDialog extends PopupWindow {

    public ChatFaceDialog(View faceView, ActionListener actionListener) {
        super(faceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnDismissListener(() -> {
            if (actionListener != null) {
                actionListener.onFaceDialogDismiss();
            }
        });
    }

    public interface ActionListener {
        /**
         * 表情面板关闭了
         */
        void onFaceDialogDismiss();
    }
}
