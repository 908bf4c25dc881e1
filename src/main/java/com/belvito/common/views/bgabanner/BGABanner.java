/*
 * Wraps a ViewPager in a FrameLayout and inflates one fresh page per model from a single layout.
 * An Adapter fills each page and a Delegate handles its clicks. A self-reposting Runnable advances
 * the pager on a fixed interval. startAutoPlay always clears any pending run before scheduling, so
 * at most one is queued, and touch, attach and detach events stop or restart it. setData replaces
 * the models and the pager adapter together, then restarts the timer.
 */
package com.belvito.common.views.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：setData 给出每页的布局和数据，每页用 Adapter 填数据，点击交给 Delegate；
 * 可自动轮播（默认开启，每 3 秒一页，最后一页后回到第一页，手指按住时暂停）。
 */
public class BGABanner extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    /**
     * Own copy of the page models; setData copies into it, so the caller's list can change
     * afterwards without affecting the pages.
     */
    private final List<Object> mModels = new ArrayList<>();
    @LayoutRes
    private int mItemLayoutId;
    private Adapter mAdapter;
    private Delegate mDelegate;
    private boolean mAutoPlayAble = true;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // After the last page it wraps to page 0 without animation. For example, with 3 pages
            // and page 2 showing, next is 3, so the pager jumps to 0; otherwise it scrolls
            // smoothly to the next page.
            int count = mModels.size();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next >= count ? 0 : next, next < count);
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Takes effect at once: turning it on schedules the next advance a full interval from now, and
     * turning it off cancels the pending one.
     */
    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (autoPlayAble) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * @param layoutResId 每一页的布局
     * @param models      每一页的数据
     * @param tips        每一页的提示文字（可为空串）
     */
    public void setData(@LayoutRes int layoutResId, List<?> models, List<String> tips) {
        mItemLayoutId = layoutResId;
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        // A new PagerAdapter each time makes the ViewPager drop its old pages and rebuild from the
        // new models.
        mViewPager.setAdapter(new PageAdapter());
        startAutoPlay();
    }

    private void startAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        // With one page or none there is nothing to advance, so no task is queued.
        if (mAutoPlayAble && mModels.size() > 1) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger on the banner pauses the timer, and lifting or cancelling restarts it with a
        // full interval. The event is always passed on, so swiping still works.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task before detaching keeps a queued run from firing on a view no longer on
        // screen.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mModels.size();
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are inflated anew for every position, not recycled. The position and count
            // captured here are the values handed to both the Adapter and the click Delegate.
            View itemView = LayoutInflater.from(getContext()).inflate(mItemLayoutId, container, false);
            Object model = mModels.get(position);
            int count = mModels.size();
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, itemView, model, position, count);
            }
            itemView.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onBannerItemClick(BGABanner.this, itemView, model, position, count);
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity is enough to match a view
            // to its key.
            return view == object;
        }
    }

    /**
     * 把第 position 页的数据填到这一页的 View 上
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position, int count);
    }

    /**
     * 第 position 页被点击
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position, int count);
    }
}
