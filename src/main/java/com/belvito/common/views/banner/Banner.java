/*
 * Wraps a ViewPager2 that fills the frame. setAdapter registers a data observer so the optional
 * CircleIndicator's count and position follow adapter changes, and it returns a Chain typed to the
 * adapter's items for setting the click listener, indicator and lifecycle binding. Auto-play posts
 * mLoopTask every 3 s while mLooping is set; touches, detaching and reattaching cancel or re-post
 * it. Page callbacks from ViewPager2 go to the indicator and to each registered
 * OnPageChangeListener.
 */
package com.belvito.common.views.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belvito.common.views.banner.adapter.BannerAdapter;
import com.belvito.common.views.banner.indicator.CircleIndicator;
import com.belvito.common.views.banner.listener.OnBannerListener;
import com.belvito.common.views.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager2 横向翻页，start 后每 3 秒自动翻到下一页（最后一页后回到第一页），
 * 手指按住时暂停。setAdapter 返回一个带数据类型的 Chain，用来接着设置点击、指示器和生命周期。
 */
public class Banner extends FrameLayout {

    /**
     * Delay in milliseconds between automatic page turns.
     */
    private static final long LOOP_TIME = 3000;

    private final ViewPager2 mViewPager2;
    private BannerAdapter<?, ?> mAdapter;
    private CircleIndicator mIndicator;
    private final List<OnPageChangeListener> mOnPageChangeListeners = new ArrayList<>();
    /**
     * Records that auto-play was asked for. It survives touches and detaching, so the loop can
     * resume.
     */
    private boolean mLooping;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            // With 0 or 1 page nothing turns, but the task still re-posts itself below, so the
            // loop keeps running.
            if (count > 1) {
                int next = mViewPager2.getCurrentItem() + 1;
                if (next >= count) {
                    // After the last page it jumps back to the first without animation: with 4
                    // pages, page 3 goes to 0.
                    mViewPager2.setCurrentItem(0, false);
                } else {
                    mViewPager2.setCurrentItem(next, true);
                }
            }
            // The task re-posts itself, so each cycle leaves one pending task behind.
            postDelayed(this, LOOP_TIME);
        }
    };

    /**
     * Only full changes, inserts and removals refresh the indicator.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager2 = new ViewPager2(context);
        // A limit of 1 keeps one page on each side laid out.
        mViewPager2.setOffscreenPageLimit(1);
        addView(mViewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (OnPageChangeListener listener : mOnPageChangeListeners) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    // The indicator is moved before the listeners are called.
                    mIndicator.setCurrent(position);
                }
                for (OnPageChangeListener listener : mOnPageChangeListeners) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener listener : mOnPageChangeListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * 设置适配器，返回带数据类型的 Chain 继续设置
     */
    public <T> Chain<T> setAdapter(BannerAdapter<T, ? extends RecyclerView.ViewHolder> adapter) {
        if (mAdapter != null) {
            // Unregistering from the old adapter stops it from updating this banner's indicator.
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        // A null adapter is allowed; the returned Chain then makes setOnBannerListener do nothing.
        mViewPager2.setAdapter(adapter);
        // Refreshes the indicator for the new adapter's count at once.
        updateIndicator();
        return new Chain<>(adapter);
    }

    private int getRealCount() {
        // The count is the adapter's own item count, with no extra pages added for looping.
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void updateIndicator() {
        if (mIndicator != null) {
            mIndicator.setCount(getRealCount());
            mIndicator.setCurrent(mViewPager2.getCurrentItem());
        }
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        if (listener != null) {
            mOnPageChangeListeners.add(listener);
        }
        return this;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        mViewPager2.setCurrentItem(position, smoothScroll);
    }

    /**
     * 画廊效果：左右露出相邻两页的一部分（dp），相邻页缩小到 scale
     */
    public void setBannerGalleryEffect(int leftItemWidth, int rightItemWidth, float scale) {
        float density = getResources().getDisplayMetrics().density;
        // ViewPager2 hosts its pages in an internal RecyclerView, its first child; padding on it
        // exposes the neighbouring pages.
        View child = mViewPager2.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding((int) (leftItemWidth * density), 0, (int) (rightItemWidth * density), 0);
            // Without turning off clipping, the padding area would hide the neighbouring pages.
            recyclerView.setClipToPadding(false);
        }
        // Two pages per side stay laid out so the exposed neighbours are present.
        mViewPager2.setOffscreenPageLimit(2);
        mViewPager2.setPageTransformer((page, position) -> {
            // position is the page's distance from the centre in pages: 0 gives full size, and 1
            // or more gives scale. With scale 0.8, position 0.5 gives 0.9. Only the height is
            // scaled.
            float s = scale + (1 - scale) * (1 - Math.min(1f, Math.abs(position)));
            page.setScaleY(s);
        });
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        mLooping = true;
        // Removing first keeps a single pending task when start is called more than once.
        removeCallbacks(mLoopTask);
        postDelayed(mLoopTask, LOOP_TIME);
    }

    public void stop() {
        mLooping = false;
        removeCallbacks(mLoopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mLooping) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Pressing cancels the pending turn, so the page does not change under the finger.
                removeCallbacks(mLoopTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lifting or cancelling restarts the full 3-second wait.
                removeCallbacks(mLoopTask);
                postDelayed(mLoopTask, LOOP_TIME);
            }
        }
        // The event is still dispatched as usual; the loop only watches it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending task is dropped while detached; mLooping stays set so attaching can resume.
        removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if start was called and stop has not been called since.
        if (mLooping) {
            removeCallbacks(mLoopTask);
            postDelayed(mLoopTask, LOOP_TIME);
        }
    }

    /**
     * setAdapter 之后的链式设置，带着适配器的数据类型 T
     */
    public class Chain<T> {

        /**
         * Null when setAdapter was given null.
         */
        private final BannerAdapter<T, ?> mChainAdapter;

        Chain(BannerAdapter<T, ?> adapter) {
            mChainAdapter = adapter;
        }

        public Chain<T> setOnBannerListener(OnBannerListener<T> listener) {
            if (mChainAdapter != null) {
                mChainAdapter.setOnBannerListener(listener);
            }
            return this;
        }

        /**
         * 跟随页面生命周期：可见时轮播，不可见时停
         */
        public Chain<T> addBannerLifecycleObserver(LifecycleOwner owner) {
            // The observer is added at once; if the owner is already started, the lifecycle brings
            // it up to date and onStart starts the loop right away.
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(@NonNull LifecycleOwner o) {
                    start();
                }

                @Override
                public void onStop(@NonNull LifecycleOwner o) {
                    stop();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner o) {
                    stop();
                    // The observer removes itself on destroy, so the owner's lifecycle no longer
                    // holds on to this banner.
                    o.getLifecycle().removeObserver(this);
                }
            });
            return this;
        }

        /**
         * @param attachToBanner true 时把指示器放在轮播图底部中间显示，false 时不显示
         */
        public Chain<T> setIndicator(CircleIndicator indicator, boolean attachToBanner) {
            if (mIndicator != null) {
                // Any earlier indicator is removed first, so passing false or null also hides an
                // indicator already shown.
                removeView(mIndicator);
                mIndicator = null;
            }
            if (attachToBanner && indicator != null) {
                mIndicator = indicator;
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // 10 dp above the banner's bottom edge.
                lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
                addView(indicator, lp);
                // Brings the new indicator up to date with the current count and page.
                updateIndicator();
            }
            return this;
        }
    }
}
