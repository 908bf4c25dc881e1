/*
 * Builds a modal single-field text input dialog on top of BaseDialog.Builder. The constructor
 * inflates the layout, finds the edit field, and routes both button taps to onClick. It also
 * registers the builder as its own show and dismiss listener. setHint and setContent fill the
 * field before showing. On show the field takes focus and the keyboard opens after a delay.
 * Confirm hides the keyboard, dismisses, then hands the typed text to OnListener.onConfirm, and
 * every dismissal hides the keyboard again.
 */
package com.belvito.common.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.R;
import com.belvito.common.app.BaseDialog;

public final class InputUrlDialog{

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 默认空实现
         *  @param dialog               对话框对象
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener {

        private final AppCompatEditText mInputView;
        private OnListener mListener;
        private Context mContext;

        public Builder(Context context) {
            super(context);
            mContext = context;
            setContentView(R.layout.input_url_dialog);

            mInputView = findViewById(R.id.tv_input_message);

            // Taps on both the cancel and confirm views arrive in onClick below.
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);

            // The dialog is marked not cancelable, which leaves the two buttons as the way it is
            // meant to be closed.
            setCancelable(false);

            addOnDismissListener(this);
            addOnShowListener(this);
        }

        public Builder setHint(@StringRes int id) {
            return setHint(mContext.getString(id));
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setContent(@StringRes int id) {
            return setContent(mContext.getString(id));
        }

        /**
         * The text is set, and only when it is non-empty does the field take focus with the cursor
         * placed at its end. For example, "abc" puts the selection at 3.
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

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onShow(BaseDialog dialog) {
            mInputView.requestFocus();
            // The field gets focus right away, but the keyboard is only requested 500 ms after the
            // dialog is shown.
            postDelayed(() -> showKeyboard(mInputView), 500);
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // If no listener has been set, confirm returns early, so the dialog stays open.
                if (mListener == null) {
                    return;
                }
                KeyboardUtils.hideSoftInput(v);
                dismiss();
                // The dialog is dismissed before the callback runs, and the field's text is read
                // after the dismissal.
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            }

            if (viewId == R.id.tv_ui_cancel) {
                KeyboardUtils.hideSoftInput(v);
                dismiss();
            }
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            // Runs on every dismissal, including ones not started from the buttons, so the
            // keyboard is never left open behind the dialog.
            KeyboardUtils.hideSoftInput(mInputView);
        }

    }
}
