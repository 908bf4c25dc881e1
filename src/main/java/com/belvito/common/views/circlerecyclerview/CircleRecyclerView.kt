/*
 * A RecyclerView that lets an ItemViewMode restyle every attached child after each layout and
 * scroll pass. It can also snap the child nearest its center into the exact middle once scrolling
 * stops, measuring along the layout manager's scroll axis. smoothScrollToView scrolls a chosen
 * child to the middle and stores a callback, which the next idle state runs instead of snapping.
 */
package com.belvito.common.views.circlerecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 条目沿圆弧排开的列表：每次滚动后由 ItemViewMode 按条目离中心的距离摆放条目；
 * 开启居中吸附（setNeedCenterForce）后，停下时离中心最近的条目会滚到正中间。
 * 条目数为 Int.MAX_VALUE 的循环列表会从中间开始，两个方向都能一直滚。
 */
class CircleRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 按条目在列表中的位置摆放条目（位移、缩放等）
     */
    interface ItemViewMode {
        fun applyToView(v: View, parent: RecyclerView)
    }

    private var mViewMode: ItemViewMode? = null
    private var mNeedCenterForce = false
    private var mPendingCallback: (() -> Unit)? = null

    /**
     * 当前是否要把停下的条目吸到中间；点开条目弹窗时关掉，弹窗关闭后由页面打开
     */
    var isForceCentering = false

    /**
     * 离列表中心最近的条目的位置，没有条目时为 NO_POSITION
     */
    val centerPosition: Int
        get() {
            val child = findCenterChild() ?: return NO_POSITION
            return getChildAdapterPosition(child)
        }

    fun setViewMode(viewMode: ItemViewMode) {
        mViewMode = viewMode
        applyViewMode()
    }

    fun setNeedCenterForce(needCenterForce: Boolean) {
        mNeedCenterForce = needCenterForce
        isForceCentering = needCenterForce
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter != null && adapter.itemCount == Int.MAX_VALUE) {
            // Half of Int.MAX_VALUE is 1073741823, far from both ends, so the loop can be scrolled
            // either way from the start.
            scrollToPosition(Int.MAX_VALUE / 2)
        }
    }

    /**
     * Without a layout manager the list is treated as vertical.
     */
    private fun isVertical(): Boolean = layoutManager?.canScrollVertically() ?: true

    private fun childCenter(child: View): Int =
        if (isVertical()) (child.top + child.bottom) / 2 else (child.left + child.right) / 2

    private fun parentCenter(): Int = if (isVertical()) height / 2 else width / 2

    private fun findCenterChild(): View? {
        var best: View? = null
        // Strict less-than keeps the earlier child when two are equally far from the center; with
        // no children the result is null.
        var bestDistance = Int.MAX_VALUE
        val center = parentCenter()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val distance = abs(childCenter(child) - center)
            if (distance < bestDistance) {
                bestDistance = distance
                best = child
            }
        }
        return best
    }

    private fun applyViewMode() {
        val mode = mViewMode ?: return
        for (i in 0 until childCount) {
            mode.applyToView(getChildAt(i), this)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        applyViewMode()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        applyViewMode()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val callback = mPendingCallback
        if (callback != null) {
            // Cleared before running so that a callback which starts another smoothScrollToView
            // can store its own callback. Returning here skips the snap for this idle.
            mPendingCallback = null
            callback()
            return
        }
        // Snapping needs both the setting and the current flag on. The corrective smooth scroll
        // ends in another idle state, where the offset is 0 and nothing more happens.
        if (mNeedCenterForce && isForceCentering) {
            val child = findCenterChild() ?: return
            val offset = childCenter(child) - parentCenter()
            if (offset != 0) scrollByOffset(offset)
        }
    }

    private fun scrollByOffset(offset: Int) {
        if (isVertical()) smoothScrollBy(0, offset) else smoothScrollBy(offset, 0)
    }

    /**
     * 把 view 所在条目滚到中间，滚完后调用 callback。
     * justScrollToCenter 为 true 时只是让列表往前走：条目已在中间就滚到下一条；
     * 为 false 时是用户点了条目，滚动期间不做居中吸附。
     */
    fun smoothScrollToView(view: View?, justScrollToCenter: Boolean, callback: (() -> Unit)?) {
        if (view == null) {
            callback?.invoke()
            return
        }
        if (!justScrollToCenter) {
            isForceCentering = false
        }
        var offset = childCenter(view) - parentCenter()
        // An item already within 1 px of the center moves on by one item size instead. For
        // example, a 120 px tall centered row gives a 120 px scroll to the next row.
        if (justScrollToCenter && abs(offset) < 2) {
            offset = if (isVertical()) view.height else view.width
        }
        // Nothing to scroll means no idle event would follow, so the callback runs right away.
        if (offset == 0) {
            callback?.invoke()
            return
        }
        mPendingCallback = callback
        scrollByOffset(offset)
    }
}
