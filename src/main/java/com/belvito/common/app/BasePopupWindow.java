/*
 * Builds and shows a PopupWindow from a caller-supplied content view. The Builder keeps every
 * setting until create() turns them into a BasePopupWindow, which it then holds in mPopupWindow so
 * that setAnimStyle, showAsDropDown and dismiss act on that window. A content view must be set
 * before findViewById, setOnClickListener or create is called. The show methods create the window
 * on first use, and subclasses of Builder receive clicks on registered views through onClick.
 */
package com.belvito.common.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;

import com.belvito.common.action.AnimAction;

/**
 *    desc   : PopupWindow 技术基类，通过 {@link Builder} 构建
 */
public class BasePopupWindow extends PopupWindow implements AnimAction {

    public BasePopupWindow(Context context) {
        super(context);
    }

    /**
     * The self-referencing type parameter B lets each setter return the subclass type, so chained
     * calls keep subclass methods available; the unchecked casts to B rely on that.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;

        private int mAnimStyle = BasePopupWindow.ANIM_DEFAULT;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置布局
         */
        public B setContentView(View view) {
            // Size comes from the view's own layout params when it already has some, so a view
            // whose params say MATCH_PARENT by 200 gives a popup of that size; a view without
            // params keeps WRAP_CONTENT for both.
            mContentView = view;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                mWidth = layoutParams.width;
                mHeight = layoutParams.height;
            }
            return (B) this;
        }

        /**
         * 设置动画，{@link AnimAction}，0 为没有动画
         */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            // After create() the change is also pushed to the live window, so the style can change
            // between shows.
            if (mPopupWindow != null) {
                mPopupWindow.setAnimationStyle(resolveAnimStyle());
            }
            return (B) this;
        }

        /**
         * 设置点击事件，点击时回调 {@link #onClick(View)}
         */
        public B setOnClickListener(@IdRes int... ids) {
            // Each id is looked up in the content view, so setContentView must come first; clicks
            // from all these views go to this builder's onClick.
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                throw new IllegalStateException("are you ok?");
            }
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * 创建
         */
        public BasePopupWindow create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            // Each call builds a fresh window and replaces the stored one, so dismiss() and later
            // shows only reach the most recent window.
            mPopupWindow = new BasePopupWindow(mContext);
            mPopupWindow.setContentView(mContentView);
            mPopupWindow.setWidth(mWidth);
            mPopupWindow.setHeight(mHeight);
            mPopupWindow.setAnimationStyle(resolveAnimStyle());
            // Focusable and outside-touchable together with a non-null background let the window
            // take key input and close on a touch outside it; the transparent drawable keeps the
            // content view's own look.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return mPopupWindow;
        }

        /**
         * 显示在 anchor 的下方
         */
        public BasePopupWindow showAsDropDown(View anchor) {
            return showAsDropDown(anchor, 0);
        }

        public BasePopupWindow showAsDropDown(View anchor, int xOff) {
            if (mPopupWindow == null) {
                create();
            }
            // The vertical offset is fixed at 0, so only the horizontal offset can be moved.
            mPopupWindow.showAsDropDown(anchor, xOff, 0);
            return mPopupWindow;
        }

        /**
         * 销毁当前 PopupWindow
         */
        public void dismiss() {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        /**
         * 点击由 {@link #setOnClickListener(int...)} 设置的 View 时回调，子类按需重写
         */
        @Override
        public void onClick(View view) {
        }

        private int resolveAnimStyle() {
            // ANIM_DEFAULT is swapped for ANIM_IOS, so leaving the style untouched gives that
            // animation.
            return mAnimStyle == BasePopupWindow.ANIM_DEFAULT ? BasePopupWindow.ANIM_IOS : mAnimStyle;
        }
    }
}
