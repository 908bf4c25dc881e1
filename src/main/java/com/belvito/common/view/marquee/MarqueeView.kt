/*
 * Flips through factory-supplied items in place: while running, a main-thread Handler posts
 * mFlipRunnable every 3 s. showNext slides the next item up from below while the old one slides
 * out the top and is then removed. obtainView prefers a fresh view from makeView; otherwise it
 * rebinds one of two cached reusable views, so the incoming and outgoing items never share a view.
 * start does nothing until setFactory has been called.
 */
package com.belvito.common.view.marquee

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * 竖向轮播的跑马灯：每隔几秒把当前条目往上推出，下一条从下面滑进来，循环播放。
 * 条目由 ViewFactoryEx 提供：要么按 getCount/makeView 每条建一个 View，
 * 要么用 getEncryptView 建两个可复用的 View，再由 onBindEncryptView 按位置填数据。
 */
class MarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 跑马灯条目的来源
     */
    interface ViewFactoryEx {
        /**
         * 条目数；不给时按不限条数轮播
         */
        fun getCount(): Int = Int.MAX_VALUE

        /**
         * 第 index 条的 View；返回 null 时改用 getEncryptView + onBindEncryptView
         */
        fun makeView(index: Int): View? = null

        /**
         * 建一个可复用的条目 View
         */
        fun getEncryptView(parent: MarqueeView): View? = null

        /**
         * 把第 position 条数据填到复用的 View 上
         */
        fun onBindEncryptView(marqueeView: View?, position: Int) {}
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private var mFactory: ViewFactoryEx? = null
    private var mPosition = 0
    private var mCurrentView: View? = null
    /**
     * The two reusable views, created on first use by getEncryptView and cleared when the factory
     * changes.
     */
    private val mEncryptViews = arrayOfNulls<View>(2)
    private var mRunning = false
    private val mInterval = 3000L
    private val mAnimDuration = 500L

    private val mFlipRunnable = object : Runnable {
        override fun run() {
            if (!mRunning) return
            showNext()
            // Re-posts itself, so flipping continues until stop clears mRunning and removes the
            // callback.
            mHandler.postDelayed(this, mInterval)
        }
    }

    fun setFactory(factory: ViewFactoryEx) {
        // Stopping first keeps the old schedule from flipping views of the new factory.
        stop()
        mFactory = factory
        mPosition = 0
        mEncryptViews[0] = null
        mEncryptViews[1] = null
        removeAllViews()
        mCurrentView = obtainView(0)?.also { addView(it) }
    }

    /**
     * 开始轮播（少于两条时只显示第一条）
     */
    fun start() {
        val factory = mFactory ?: return
        if (mCurrentView == null) {
            mCurrentView = obtainView(mPosition)?.also { addView(it) }
        }
        // With fewer than two items the first one stays put; mRunning stops a second start from
        // posting a second loop.
        if (factory.getCount() < 2 || mRunning) return
        mRunning = true
        mHandler.postDelayed(mFlipRunnable, mInterval)
    }

    fun stop() {
        mRunning = false
        mHandler.removeCallbacks(mFlipRunnable)
    }

    private fun obtainView(position: Int): View? {
        val factory = mFactory ?: return null
        if (factory.getCount() <= 0) return null
        factory.makeView(position)?.let { return it }
        // 两个复用 View 轮流用：取不是当前显示的那个
        val slot = if (mCurrentView != null && mEncryptViews[0] === mCurrentView) 1 else 0
        val view = mEncryptViews[slot] ?: factory.getEncryptView(this)?.also { mEncryptViews[slot] = it }
        factory.onBindEncryptView(view, position)
        return view
    }

    private fun showNext() {
        val factory = mFactory ?: return
        val count = factory.getCount()
        if (count < 2) return
        // Wraps at the end: with 3 items, position 2 goes back to 0.
        mPosition = if (mPosition >= count - 1) 0 else mPosition + 1
        val oldView = mCurrentView
        val newView = obtainView(mPosition) ?: return
        // A view that is still attached is not added again, because addView rejects a child that
        // already has a parent.
        if (newView.parent == null) addView(newView)
        mCurrentView = newView
        val h = height.toFloat()
        // Starts one full view height below and slides to 0 over 500 ms, while the old view moves
        // the same distance upward.
        newView.translationY = h
        newView.animate().translationY(0f).setDuration(mAnimDuration).start()
        if (oldView != null && oldView !== newView) {
            oldView.animate().translationY(-h).setDuration(mAnimDuration).withEndAction {
                // Removed and reset after sliding out, so a reused view re-enters from a clean
                // position.
                removeView(oldView)
                oldView.translationY = 0f
            }.start()
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
