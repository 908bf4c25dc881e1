/*
 * Builder for the shared dialog frame. It loads ui_dialog with a title, a content container, and
 * cancel/confirm buttons split by a line. It uses the self type B so chained setters return the
 * subclass builder. Subclasses add their body through setCustomView and handle button taps in
 * their own onClick.
 */
package com.belvito.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.belvito.common.R;
import com.belvito.common.app.BaseDialog;

/**
 *    desc   : 项目通用 Dialog 布局封装：标题 + 自定义内容 + 取消 / 确定按钮
 */
public final class CommonDialog {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        /** 点击按钮后自动关闭 */
        private final boolean mAutoDismiss = true;

        private final ViewGroup mContainerLayout;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.ui_dialog);
            setAnimStyle(BaseDialog.ANIM_IOS);

            mContainerLayout = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mLineView = findViewById(R.id.v_ui_line);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            // Registers both buttons with the base builder's click handling; SelectDialog.Builder
            // overrides onClick to act on them.
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);
        }

        public B setCustomView(@LayoutRes int id) {
            // Inserts at child index 1, so the body follows the container's first child; the
            // container must already hold a child, or addView throws.
            mContainerLayout.addView(LayoutInflater.from(getContext()).inflate(id, mContainerLayout, false), 1);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            return (B) this;
        }

        /**
         * 传 null 或空文本时隐藏取消按钮
         */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            // A null or empty text hides both the cancel button and the divider line, e.g.
            // setCancel("") leaves confirm as the only button.
            boolean visible = text != null && !"".equals(text.toString());
            mCancelView.setVisibility(visible ? View.VISIBLE : View.GONE);
            mLineView.setVisibility(visible ? View.VISIBLE : View.GONE);
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        public void autoDismiss() {
            // mAutoDismiss is always true, so every call dismisses.
            if (mAutoDismiss) {
                dismiss();
            }
        }
    }
}
