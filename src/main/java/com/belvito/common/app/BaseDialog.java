/*
 * Builds and runs app dialogs in two layers. BaseDialog is the window itself. Builder collects
 * layout, size, gravity, animation, dim, cancel and listener settings, and create turns them into
 * a dialog. BaseDialog registers itself as the platform show and dismiss listener and relays each
 * event to its own lists, so several listeners can be attached. Setters for gravity, animation,
 * dim, cancel, keys and listeners store their value and, once a dialog exists, also apply it to
 * that dialog. Wrapper classes adapt platform click and key callbacks to the interfaces here,
 * which receive the BaseDialog.
 */
package com.belvito.common.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.belvito.common.R;
import com.belvito.common.action.AnimAction;
import com.belvito.common.action.HandlerAction;
import com.belvito.common.action.KeyboardAction;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : Dialog 技术基类，通过 {@link Builder} 构建
 */
public class BaseDialog extends AppCompatDialog implements AnimAction, HandlerAction,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    /**
     * Filled by the add methods and called in the order added.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        // Without a theme, BaseDialogTheme is used, the same default the Builder starts with.
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Calling the super setters installs this object as the single platform listener, and
        // onShow and onDismiss relay from there to the lists.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
    }

    /**
     * 添加一个显示监听器
     */
    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    /**
     * 添加一个销毁监听器
     */
    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterating over a copy lets a listener add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    @Override
    public void dismiss() {
        // HandlerAction's removeCallbacks is called before the platform dismissal on every call to
        // this method.
        removeCallbacks();
        super.dismiss();
    }

    /**
     * Fluent builder whose type parameter B is the concrete subclass. Each setter's unchecked cast
     * of this returns the subclass type, so chained calls keep subclass methods. Settings stay in
     * fields until create, which also picks a center gravity and a default animation if none were
     * chosen.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener,
            HandlerAction, KeyboardAction {

        /** 上下文对象 */
        private final Context mContext;
        /** Dialog 对象 */
        private BaseDialog mDialog;
        /** Dialog 布局 */
        private View mContentView;

        /** 主题样式 */
        private int mThemeId = R.style.BaseDialogTheme;
        /** 动画样式 */
        private int mAnimStyle = BaseDialog.ANIM_DEFAULT;
        /** 重心位置 */
        private int mGravity = Gravity.NO_GRAVITY;
        /** 宽度和高度 */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        /** 背景遮盖层开关 */
        private boolean mBackgroundDimEnabled = true;
        /** 是否能够被取消 */
        private boolean mCancelable = true;

        /**
         * Listeners added before create wait here, and create copies them onto the dialog; after
         * create they go straight to the dialog.
         */
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
        /**
         * Kept so create can attach it to a dialog made later.
         */
        private OnKeyListener mKeyListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置布局
         */
        public B setContentView(@LayoutRes int id) {
            // 这里解释一下，为什么要传 new FrameLayout，因为如果不传的话，XML 的根布局获取到的 LayoutParams 对象会为空
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // The root's width and height replace the WRAP_CONTENT defaults. A FrameLayout gravity
            // on the root becomes the dialog gravity, unless setGravity already chose one.
            // Example: a root with match_parent width and bottom layout_gravity gives a full-width
            // bottom dialog.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                mWidth = layoutParams.width;
                mHeight = layoutParams.height;
                if (layoutParams instanceof FrameLayout.LayoutParams
                        && ((FrameLayout.LayoutParams) layoutParams).gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                        && mGravity == Gravity.NO_GRAVITY) {
                    mGravity = ((FrameLayout.LayoutParams) layoutParams).gravity;
                }
            }
            return (B) this;
        }

        /**
         * 设置重心位置
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null && mDialog.getWindow() != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        /**
         * 设置动画，{@link AnimAction}，-1 为根据重心位置选择默认动画
         */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            if (mDialog != null && mDialog.getWindow() != null) {
                // Re-resolving lets the default animation follow the current gravity.
                mDialog.getWindow().setWindowAnimations(resolveAnimStyle());
            }
            return (B) this;
        }

        /**
         * 设置背景遮盖层开关
         */
        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            if (mDialog != null) {
                applyDim(mDialog.getWindow());
            }
            return (B) this;
        }

        /**
         * 是否可以取消（返回键和点击外部）
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
                mDialog.setCanceledOnTouchOutside(cancelable);
            }
            return (B) this;
        }

        /**
         * 添加显示监听
         */
        public B addOnShowListener(@NonNull OnShowListener listener) {
            if (mDialog != null) {
                mDialog.addOnShowListener(listener);
            } else {
                mShowListeners.add(listener);
            }
            return (B) this;
        }

        /**
         * 添加销毁监听
         */
        public B addOnDismissListener(@NonNull OnDismissListener listener) {
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            } else {
                mDismissListeners.add(listener);
            }
            return (B) this;
        }

        /**
         * 设置按键监听
         */
        public B setOnKeyListener(@NonNull OnKeyListener listener) {
            mKeyListener = listener;
            if (mDialog != null) {
                // Wrapped so the listener receives the BaseDialog instead of the platform
                // interface.
                mDialog.setOnKeyListener(new KeyListenerWrapper(listener));
            }
            return (B) this;
        }

        /**
         * 设置文本
         */
        public B setText(@IdRes int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        /**
         * 设置可见状态
         */
        public B setVisibility(@IdRes int viewId, int visibility) {
            findViewById(viewId).setVisibility(visibility);
            return (B) this;
        }

        /**
         * 设置点击事件，点击时回调 {@link #onClick(View)}
         */
        public B setOnClickListener(@IdRes int... ids) {
            // All these ids report to this builder, so one onClick override handles them.
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
            return (B) this;
        }

        /**
         * 设置点击事件，点击时回调监听器并带上对话框
         */
        public B setOnClickListener(@IdRes int id, @NonNull OnClickListener<? extends View> listener) {
            // The wrapper fetches the dialog at click time, so the listener gets the current
            // dialog even when it was created after this call.
            findViewById(id).setOnClickListener(new ViewClickWrapper(this, listener));
            return (B) this;
        }

        /**
         * 创建
         */
        public BaseDialog create() {
            // A content view is required; without one, create throws IllegalArgumentException.
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            // Calling create again dismisses a showing dialog and builds a new one from the same
            // settings.
            if (isShowing()) {
                dismiss();
            }
            // A gravity still unset after setContentView and setGravity falls back to center,
            // which also steers resolveAnimStyle to its non-bottom choice.
            if (mGravity == Gravity.NO_GRAVITY) {
                mGravity = Gravity.CENTER;
            }
            mDialog = createDialog(mContext, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCancelable);
            // The queued lists are not cleared, so a later create attaches the same listeners to
            // the next dialog as well.
            for (OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            if (mKeyListener != null) {
                mDialog.setOnKeyListener(new KeyListenerWrapper(mKeyListener));
            }
            // Size, gravity and animation go into the window attributes in one setAttributes call;
            // dimming is applied afterwards through its flag.
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                params.windowAnimations = resolveAnimStyle();
                window.setAttributes(params);
                applyDim(window);
            }
            return mDialog;
        }

        /**
         * 创建 Dialog 对象（子类可以重写此方法来改变 Dialog 类型）
         */
        protected BaseDialog createDialog(Context context, @StyleRes int themeId) {
            return new BaseDialog(context, themeId);
        }

        /**
         * 显示
         */
        public BaseDialog show() {
            Activity activity = getActivity();
            // A finishing or destroyed activity gets no dialog shown; the return is the current
            // dialog, or null if none was created.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return mDialog;
            }
            // show builds the dialog on first use, so callers may skip create.
            if (!isCreated()) {
                create();
            }
            mDialog.show();
            return mDialog;
        }

        /**
         * 销毁当前 Dialog
         */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * 当前 Dialog 是否创建了
         */
        public boolean isCreated() {
            return mDialog != null;
        }

        /**
         * 当前 Dialog 是否显示了
         */
        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public Context getContext() {
            return mContext;
        }

        public View getContentView() {
            return mContentView;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        /**
         * 根据 id 查找 View
         */
        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                // 没有 setContentView 就想 findViewById ?
                throw new IllegalStateException("are you ok?");
            }
            // Searches only the content view, so lookups work before create and return null for
            // ids absent from that layout.
            return mContentView.findViewById(id);
        }

        /**
         * 点击由 {@link #setOnClickListener(int...)} 设置的 View 时回调，子类按需重写
         */
        @Override
        public void onClick(View view) {
        }

        private Activity getActivity() {
            Context context = mContext;
            // Walks the ContextWrapper chain, because a themed or wrapped context may sit over the
            // activity. A context with no activity underneath gives null, and show then goes ahead
            // without the lifecycle check.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        private int resolveAnimStyle() {
            // Example: with ANIM_DEFAULT left in place, a gravity of exactly Gravity.BOTTOM
            // selects ANIM_BOTTOM. Any other gravity selects ANIM_IOS, including CENTER or BOTTOM
            // combined with a horizontal flag. An explicit style is returned unchanged.
            if (mAnimStyle != BaseDialog.ANIM_DEFAULT) {
                return mAnimStyle;
            }
            return mGravity == Gravity.BOTTOM ? BaseDialog.ANIM_BOTTOM : BaseDialog.ANIM_IOS;
        }

        private void applyDim(Window window) {
            if (window == null) {
                return;
            }
            // Dimming adds FLAG_DIM_BEHIND at half strength, and disabling clears the flag, so the
            // setter can switch a live dialog either way.
            if (mBackgroundDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    /**
     * 点击包装类：回调时带上对话框
     */
    private static final class ViewClickWrapper implements View.OnClickListener {

        private final Builder<?> mBuilder;
        private final OnClickListener<? extends View> mListener;

        private ViewClickWrapper(Builder<?> builder, OnClickListener<? extends View> listener) {
            mBuilder = builder;
            mListener = listener;
        }

        /**
         * The raw cast lets a listener typed for a View subclass receive the plain clicked View;
         * if the clicked view is not of that type, a ClassCastException occurs at click time.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onClick(View view) {
            ((OnClickListener) mListener).onClick(mBuilder.getDialog(), view);
        }
    }

    /**
     * 按键包装类
     */
    private static final class KeyListenerWrapper implements DialogInterface.OnKeyListener {

        private final OnKeyListener mListener;

        private KeyListenerWrapper(OnKeyListener listener) {
            mListener = listener;
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Keys are passed on only when the dialog is a BaseDialog; otherwise false leaves the
            // key to the platform.
            if (mListener != null && dialog instanceof BaseDialog) {
                return mListener.onKey((BaseDialog) dialog, event);
            }
            return false;
        }
    }

    /**
     * 点击监听器
     */
    public interface OnClickListener<V extends View> {

        /**
         * 点击事件触发了
         */
        void onClick(BaseDialog dialog, V view);
    }

    /**
     * 显示监听器
     */
    public interface OnShowListener {

        /**
         * Dialog 显示了
         */
        void onShow(BaseDialog dialog);
    }

    /**
     * 销毁监听器
     */
    public interface OnDismissListener {

        /**
         * Dialog 销毁了
         */
        void onDismiss(BaseDialog dialog);
    }

    /**
     * 按键监听器
     */
    public interface OnKeyListener {

        /**
         * 触发了按键
         */
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    /**
     * 自定义回调（例如倒计时结束）
     */
    public interface OnCustomListener {

        /**
         * Takes no arguments and returns nothing, so any data it needs must come from the
         * implementer's own state.
         */
        void customListener();
    }
}
