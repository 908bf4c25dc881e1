/*
 * Keeps a single overlay view above other apps and shows or hides it as the app's activities
 * change. The Builder collects the view, start position, move type, activity filter and listeners.
 * build() destroys any earlier window and stores the new one in a static field. The constructor
 * sets the layout params and touch handling and registers a FloatLifecycle, whose resume callbacks
 * call onResumed and then onShow or onHide. The view is added to the WindowManager on its first
 * show only, and only destroy() removes it.
 */
package com.belvito.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * One floating view over the app, added to the WindowManager as an overlay window (so it needs the
 * overlay permission). Built with {@link #with(Context)}, reached with {@link #get()} and removed
 * with {@link #destroy()}. It shows on the activities the filter allows and hides on the others.
 */
public class FloatWindow implements LifecycleListener, ResumedListener {

    /** The view stays where it was placed. */
    private static final int MOVE_FIXED = 0;
    /** After a drag the view slides to the nearer side edge. Any other type stays where dropped. */
    private static final int MOVE_SLIDE = 3;

    /**
     * Static, so it keeps the builder's view alive until destroy() clears it.
     */
    private static FloatWindow sFloatWindow;

    public static Builder with(Context context) {
        // Keeps the application context rather than an activity, so the window can outlive any
        // single screen.
        return new Builder(context.getApplicationContext());
    }

    /**
     * The window built last, or null when none is built or it was destroyed.
     */
    public static FloatWindow get() {
        return sFloatWindow;
    }

    public static void destroy() {
        if (sFloatWindow != null) {
            // dismiss runs before the field is cleared, so during onDismiss get() still returns
            // this window.
            sFloatWindow.dismiss();
            sFloatWindow = null;
        }
    }

    private final Builder mB;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private final FloatLifecycle mLifecycle;
    private boolean mPermissionGranted;
    private boolean mAdded;
    private boolean mShowing;
    private ValueAnimator mAnimator;

    private FloatWindow(Builder b) {
        mB = b;
        mWindowManager = (WindowManager) b.mContext.getSystemService(Context.WINDOW_SERVICE);
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE covers older
        // versions.
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE leaves key input with the windows below. NOT_TOUCH_MODAL lets touches
        // outside the view pass through to them.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With START|TOP gravity, x and y are offsets from the top-left corner, which the drag and
        // slide arithmetic assumes.
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.x = b.mX;
        mParams.y = b.mY;
        // initTouch reads mB, so it must come after mB is assigned.
        initTouch();
        // From here on, activity resumes drive show and hide; the builder's filter is read once,
        // at this point.
        mLifecycle = new FloatLifecycle(b.mContext, b.mShow, b.mActivities, this, this);
        // The permission listener hears the result once here. A grant made later reaches it
        // through onResumed.
        mPermissionGranted = canDrawOverlays();
        if (b.mPermissionListener != null) {
            if (mPermissionGranted) {
                b.mPermissionListener.onSuccess();
            } else {
                b.mPermissionListener.onFail();
            }
        }
    }

    private boolean canDrawOverlays() {
        // Below Android M the overlay permission comes with install, so no runtime check is made.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(mB.mContext);
    }

    public void show() {
        if (mShowing) {
            return;
        }
        // The view is added only once, because a second addView of the same view fails. The
        // permission is therefore checked only before that first add.
        if (!mAdded) {
            if (!canDrawOverlays()) {
                LogUtil.e("FloatWindow: no overlay permission, not shown");
                return;
            }
            mWindowManager.addView(mB.mView, mParams);
            mAdded = true;
        }
        mB.mView.setVisibility(View.VISIBLE);
        mShowing = true;
        LogUtil.d("FloatWindow show");
        if (mB.mViewStateListener != null) {
            mB.mViewStateListener.onShow();
        }
    }

    public void hide() {
        if (!mShowing) {
            return;
        }
        // INVISIBLE keeps the view attached to its window, so show() can bring it back without
        // adding it again.
        mB.mView.setVisibility(View.INVISIBLE);
        mShowing = false;
        LogUtil.d("FloatWindow hide");
        if (mB.mViewStateListener != null) {
            mB.mViewStateListener.onHide();
        }
    }

    private void dismiss() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Unregistering first stops later resumes from calling show() on a window that is being
        // removed.
        mLifecycle.unregister();
        if (mAdded) {
            mWindowManager.removeView(mB.mView);
            mAdded = false;
        }
        mShowing = false;
        if (mB.mViewStateListener != null) {
            mB.mViewStateListener.onDismiss();
        }
    }

    @Override
    public void onShow() {
        show();
    }

    @Override
    public void onHide() {
        hide();
    }

    @Override
    public void onBackToDesktop() {
        // With desktop show enabled, the window is left as it was. The listener is told in either
        // case.
        if (!mB.mDesktopShow) {
            hide();
        }
        if (mB.mViewStateListener != null) {
            mB.mViewStateListener.onBackToDesktop();
        }
    }

    /**
     * The overlay permission may be granted in the system settings while the app is away, so it is
     * checked again whenever an activity comes back.
     */
    @Override
    public void onResumed() {
        if (!mPermissionGranted && canDrawOverlays()) {
            mPermissionGranted = true;
            if (mB.mPermissionListener != null) {
                mB.mPermissionListener.onSuccess();
            }
        }
    }

    private void updatePosition(int x, int y) {
        mParams.x = x;
        mParams.y = y;
        if (mAdded) {
            // Before the first show, the new x and y are kept only in mParams and take effect when
            // addView runs.
            mWindowManager.updateViewLayout(mB.mView, mParams);
        }
        if (mB.mViewStateListener != null) {
            mB.mViewStateListener.onPositionUpdate(x, y);
        }
    }

    private void initTouch() {
        // A fixed window only reports clicks and can't be dragged.
        if (mB.mMoveType == MOVE_FIXED) {
            mB.mView.setOnClickListener(v -> {
                if (mB.mViewStateListener != null) {
                    mB.mViewStateListener.onClick();
                }
            });
            return;
        }
        // A movement smaller than the system touch slop on both axes counts as a tap, not a drag.
        final int touchSlop = ViewConfiguration.get(mB.mContext).getScaledTouchSlop();
        mB.mView.setOnTouchListener(new View.OnTouchListener() {
            private float mDownX, mDownY, mLastX, mLastY;
            private boolean mMoved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new touch stops a running edge slide, so the drag starts from where
                        // the view is now.
                        if (mAnimator != null) {
                            mAnimator.cancel();
                        }
                        // Raw screen coordinates are used because the view moves under the finger,
                        // which would shift view-relative values after each update.
                        mDownX = mLastX = event.getRawX();
                        mDownY = mLastY = event.getRawY();
                        mMoved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The slop applies only until the first accepted move. With a slop of 24
                        // px, a 10 px move is ignored; a 30 px move starts the drag and shifts the
                        // view 30 px, since mLastX still holds the down point.
                        if (!mMoved && Math.abs(event.getRawX() - mDownX) < touchSlop
                                && Math.abs(event.getRawY() - mDownY) < touchSlop) {
                            break;
                        }
                        mMoved = true;
                        // Adds the finger's change since the last event to the window position.
                        // Casting each delta to int drops its fraction.
                        updatePosition(mParams.x + (int) (event.getRawX() - mLastX),
                                mParams.y + (int) (event.getRawY() - mLastY));
                        mLastX = event.getRawX();
                        mLastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!mMoved) {
                            if (mB.mViewStateListener != null) {
                                mB.mViewStateListener.onClick();
                            }
                        } else if (mB.mMoveType == MOVE_SLIDE) {
                            slideToEdge();
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event means the view's own click handling never runs, so a tap
                // is reported from ACTION_UP instead.
                return true;
            }
        });
    }

    /**
     * Slides to the left edge (plus the left margin) or the right edge (minus the right margin),
     * whichever is nearer to the view's centre; onMoveAnimEnd gets the final x.
     */
    private void slideToEdge() {
        int screenWidth = mB.mContext.getResources().getDisplayMetrics().widthPixels;
        int viewWidth = mB.mView.getWidth();
        // For example, with a screen 1080 px wide and a view 200 px wide: at x 500 the centre is
        // 600 ≥ 540, so endX is 1080 − 200 − the right margin. At x 300 the centre is 400 < 540,
        // so endX is the left margin.
        final int endX = mParams.x + viewWidth / 2 < screenWidth / 2
                ? mB.mSlideLeftMargin
                : screenWidth - viewWidth - mB.mSlideRightMargin;
        mAnimator = ValueAnimator.ofInt(mParams.x, endX);
        mAnimator.setDuration(300);
        // Only x is animated; y stays where the drag left it.
        mAnimator.addUpdateListener(a -> updatePosition((int) a.getAnimatedValue(), mParams.y));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mB.mViewStateListener != null) {
                    mB.mViewStateListener.onMoveAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled ValueAnimator also calls onAnimationEnd, so this runs after a touch
                // interrupts the slide too. onMoveAnimEnd then gets the x where the view stopped.
                mAnimator = null;
                if (mB.mViewStateListener != null) {
                    mB.mViewStateListener.onMoveAnimEnd(mParams.x);
                }
            }
        });
        mAnimator.start();
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private int mX;
        private int mY;
        /**
         * Sliding is the default; pass MOVE_FIXED (0) to setMoveType for a click-only view.
         */
        private int mMoveType = MOVE_SLIDE;
        private int mSlideLeftMargin;
        private int mSlideRightMargin;
        private boolean mShow;
        /**
         * An empty array filters nothing. With mShow false the window shows on every activity;
         * with mShow true it shows on none.
         */
        private Class<?>[] mActivities = new Class<?>[0];
        private ViewStateListener mViewStateListener;
        private PermissionListener mPermissionListener;
        private boolean mDesktopShow;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setX(int x) {
            mX = x;
            return this;
        }

        public Builder setY(int y) {
            mY = y;
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            mMoveType = moveType;
            mSlideLeftMargin = slideLeftMargin;
            mSlideRightMargin = slideRightMargin;
            return this;
        }

        /**
         * @param show true: show only on these activities; false: show on all but these
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            mShow = show;
            mActivities = activities;
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            mViewStateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            mPermissionListener = listener;
            return this;
        }

        /**
         * Whether the window stays shown when the app goes to the background.
         */
        public Builder setDesktopShow(boolean desktopShow) {
            mDesktopShow = desktopShow;
            return this;
        }

        /**
         * Replaces any window built before: only one float window exists at a time.
         */
        public void build() {
            // The old window is destroyed first, so its view is removed and its lifecycle
            // callbacks are unregistered before the new one registers.
            destroy();
            sFloatWindow = new FloatWindow(this);
        }
    }
}
