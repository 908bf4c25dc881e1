/*
 * Zoomable image view driven by three matrices: mBaseMatrix fits and centres the drawable,
 * mSuppMatrix holds the user's zoom and pan on top of it, and their product mDrawMatrix is set as
 * the image matrix. Touches feed a ScaleGestureDetector for pinch and a GestureDetector for tap,
 * double tap and drag. Each change goes through checkBoundsAndApply to keep the image edges
 * against the view. transformIn instead animates the view's own scale and translation, from the
 * recorded small-image bounds to full size, and waits for the first layout if needed.
 */
package com.belvito.common.custom.fullscreen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 看大图用的 ImageView：图片居中完整显示，可双指缩放（最大 setMaximumScale 倍）、双击放大/还原、
 * 放大后拖动；单击回调 OnPhotoTapListener。setOriginalInfo + transformIn 让图片从原来小图的位置和
 * 大小平滑放大进来。
 */
public class SmoothImageView extends AppCompatImageView {

    private static final int ANIM_DURATION = 250;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Scratch buffer for reading matrix entries.
     */
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * Zoom limit relative to the fitted size.
     */
    private float mMaxScale = 3f;
    private OnPhotoTapListener mOnPhotoTapListener;

    private int mOriginalWidth;
    private int mOriginalHeight;
    private int mOriginalLocationX;
    private int mOriginalLocationY;
    /**
     * Set when transformIn runs before layout; onSizeChanged then retries it.
     */
    private boolean mTransformInPending;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX scale type is needed for setImageMatrix to affect drawing.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getCurrentScale();
                float factor = detector.getScaleFactor();
                // Clamps the resulting scale to [1, max], then recomputes the factor that reaches
                // it. At scale 2.8 with max 3 and a pinch factor of 1.2, the target is 3 and the
                // applied factor is 3 / 2.8 ≈ 1.07.
                float target = Math.max(1f, Math.min(mMaxScale, scale * factor));
                factor = target / scale;
                // Scaling about the pinch focus keeps the point between the fingers in place.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkBoundsAndApply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnPhotoTapListener != null) {
                    // Reports the tap as fractions of the view size; Math.max(1, …) avoids
                    // division by zero before layout.
                    mOnPhotoTapListener.onPhotoTap(SmoothImageView.this, e.getX() / Math.max(1, getWidth()),
                            e.getY() / Math.max(1, getHeight()));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getCurrentScale();
                // Above 1.01, a margin for float drift around 1, double tap zooms out to fit;
                // otherwise it zooms to 2×, or to the maximum if that is lower.
                float target = scale > 1.01f ? 1f : Math.min(mMaxScale, 2f);
                animateScale(scale, target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drag pans only when zoomed; GestureDetector gives distance as previous minus
                // current position, hence the negation.
                if (getCurrentScale() > 1.01f) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    checkBoundsAndApply();
                }
                return true;
            }
        });
    }

    public void setMaximumScale(float maximumScale) {
        mMaxScale = maximumScale;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mOnPhotoTapListener = listener;
    }

    /**
     * 原来小图在屏幕上的大小和位置
     */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        mOriginalWidth = width;
        mOriginalHeight = height;
        mOriginalLocationX = locationX;
        mOriginalLocationY = locationY;
    }

    /**
     * 从原来小图的位置放大到全屏；布局还没完成时等布局后再开始
     */
    public void transformIn() {
        // Before layout the size is 0 and the start scales would divide by zero, so the animation
        // is deferred.
        if (getWidth() == 0 || getHeight() == 0) {
            mTransformInPending = true;
            return;
        }
        mTransformInPending = false;
        // Without recorded original bounds there is nothing to animate from.
        if (mOriginalWidth <= 0 || mOriginalHeight <= 0) {
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Start values make the view cover the small image: a 270×480 thumbnail on a 1080×1920
        // view starts at scale 0.25, offset by the thumbnail's screen position minus this view's.
        float startScaleX = (float) mOriginalWidth / getWidth();
        float startScaleY = (float) mOriginalHeight / getHeight();
        float startX = mOriginalLocationX - location[0];
        float startY = mOriginalLocationY - location[1];
        // Pivot at the top-left corner so the translation lines up the two top-left corners.
        setPivotX(0);
        setPivotY(0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // Linear blend from the start values to scale 1 and zero translation as f goes from 0
            // to 1.
            setScaleX(startScaleX + (1 - startScaleX) * f);
            setScaleY(startScaleY + (1 - startScaleY) * f);
            setTranslationX(startX * (1 - f));
            setTranslationY(startY * (1 - f));
        });
        animator.start();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 父类构造时也会调到这里，那时字段还没初始化
        if (mBaseMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the fit, and the user's zoom is reset along with it.
        updateBaseMatrix();
        if (mTransformInPending) {
            // post lets the layout pass finish before the screen location is read.
            post(this::transformIn);
        }
    }

    /**
     * 图片按比例缩放到完整放进控件并居中
     */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        mBaseMatrix.reset();
        // User zoom and pan are reset on each new drawable or size.
        mSuppMatrix.reset();
        // Without a drawable, a view size or positive intrinsic dimensions, the base matrix stays
        // identity.
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getCurrentScale() {
        mSuppMatrix.getValues(mValues);
        // Scale is read from MSCALE_X; this works because mSuppMatrix only receives uniform scales
        // and translations.
        return mValues[Matrix.MSCALE_X];
    }

    private void animateScale(float from, float to, float focusX, float focusY) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> {
            float target = (float) animation.getAnimatedValue();
            // Each frame applies the ratio of the animated target to the current scale, so the
            // absolute scale follows the animator even though postScale is relative. The bounds
            // correction adds only translation and leaves the scale alone.
            float factor = target / getCurrentScale();
            mSuppMatrix.postScale(factor, factor, focusX, focusY);
            checkBoundsAndApply();
        });
        animator.start();
    }

    /**
     * 放大后不让图片边缘离开控件边缘；比控件小的方向居中
     */
    private void checkBoundsAndApply() {
        Drawable d = getDrawable();
        if (d != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            // Mapping the drawable bounds through the full matrix gives the image's on-screen
            // rectangle.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            // A dimension that fits is centred; one that overflows is shifted so no gap shows at
            // either edge. With a 1080 px view and a 2000 px image whose left is at 50, dx is −50.
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            // The correction goes into mSuppMatrix so later gestures start from the corrected
            // position.
            mSuppMatrix.postTranslate(dx, dy);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // 放大时自己处理拖动，不让外层 ViewPager 翻页
        ViewParent parent = getParent();
        if (parent != null) {
            // The parent may intercept only at fit scale with one finger, so only then does a
            // swipe change pages.
            parent.requestDisallowInterceptTouchEvent(getCurrentScale() > 1.01f || event.getPointerCount() > 1);
        }
        // Consumes every touch so both detectors see complete gesture sequences.
        return true;
    }

    public interface OnPhotoTapListener {
        /**
         * @param x 点击位置占控件宽度的比例
         * @param y 点击位置占控件高度的比例
         */
        void onPhotoTap(View view, float x, float y);
    }
}
