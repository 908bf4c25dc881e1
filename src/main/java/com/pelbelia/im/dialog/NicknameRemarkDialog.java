/*
 * Builds a non-cancelable dialog for entering a nickname remark under a shown user name. The
 * Builder inflates the layout and wires the cancel and confirm buttons. It registers itself as
 * show and dismiss listener, so the keyboard opens on show and closes on dismiss. Confirm passes
 * the typed text to an OnListener.
 */
package com.pelbelia.im.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.app.BaseDialog;
import com.pelbelia.im.R;

/**
 * 昵称备注
 */
public final class NicknameRemarkDialog {


    public interface OnListener{

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener{

        /**
         * Holds the input field; the hint, length limit, content setters and the confirm callback
         * all read or write it.
         */
        private final AppCompatEditText mInputView;
        private AppCompatTextView tv_user_name;

        private OnListener mListener;
        private Context mContext;

        public Builder(Context context,String userName) {
            super(context);
            mContext = context;

            setContentView(R.layout.nickname_remark_dialog);

            mInputView = findViewById(R.id.tv_input_message);
            tv_user_name = findViewById(R.id.tv_user_name);

            // Routes both button clicks to onClick below.
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);

            tv_user_name.setText(userName);
            // The dialog cannot be cancelled from outside, so it closes only through the two
            // buttons.
            setCancelable(false);
            addOnDismissListener(this);
            addOnShowListener(this);
        }

        /**
         * 设置 输入框提示
         */
        public Builder setHint(int id) {
            return setHint(mContext.getString(id));
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        /**
         * 设置输入框的最大长度
         */
        public Builder setMaxLength(int length) {
            // This replaces every existing input filter with a single length filter. For example,
            // a length of 10 truncates longer typed or set text to 10 characters.
            mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            return this;
        }

        /**
         * 设置 输入框内容
         */
        public Builder setContent(int id) {
            return setContent(mContext.getString(id));
        }

        /**
         * The cursor moves to the end only when text is present. For example, "abc" gives length
         * 3, so the selection is placed at 3. Null or empty text skips the focus and selection.
         */
        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            Editable editable = mInputView.getText();
            if (editable == null) {
                return this;
            }
            int length = editable.length();
            if (length <= 0) {
                return this;
            }
            mInputView.requestFocus();
            mInputView.setSelection(length);
            return this;
        }

        /**
         * 设置 对话框按钮点击监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            mInputView.requestFocus();
            // The keyboard opens 500 ms after the dialog is shown, not at once.
            postDelayed(() -> showKeyboard(mInputView), 500);
        }

        @Override
        public void onClick(View view) {
            final int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // With no listener set, confirm does nothing and the dialog stays open.
                if (mListener == null) {
                    return;
                }
                KeyboardUtils.hideSoftInput(view);
                dismiss();
                // The dialog is dismissed before onConfirm runs, and the callback gets the raw
                // input text.
                mListener.onConfirm(getDialog(),mInputView.getText().toString());
            }

            if (viewId == R.id.tv_ui_cancel) {
                KeyboardUtils.hideSoftInput(view);
                dismiss();
                // Cancel always closes the dialog; the listener is notified only when one is set.
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            // Hides the keyboard on every dismissal, whichever way it happened.
            KeyboardUtils.hideSoftInput(mInputView);
        }
    }
}
