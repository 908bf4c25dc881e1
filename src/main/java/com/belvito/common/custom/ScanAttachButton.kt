/*
 * A floating scan button that the user can drag around inside its parent and that springs to the
 * nearer side edge when released. A tap on the inner image reaches the listener set through
 * setOnBtnClickListener. Every gesture starts at ACTION_DOWN, which resets the drag flag and
 * caches the finger position and the parent's size and window top. Interception and onTouchEvent
 * both read these cached values while moving the view, so DOWN must come before any MOVE. Once the
 * drag flag is set, the gesture counts as a move rather than a click on the inner image.
 */
package com.belvito.common.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import com.belvito.common.R
import kotlin.math.sqrt

class ScanAttachButton @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): LinearLayout(mContext, attrs, defStyleAttr) {

    private var mLastRawX: Float = 0f
    private var mLastRawY: Float = 0f
    private var isDrug: Boolean = false  // 是否是拖动行为(手指抖动也算)
    /**
     * Only this flag gates the edge snap on release.
     */
    private var customIsAttach = true
    private var customIsDrag = true
    private var mRootMeasuredHeight = 0
    private var mRootMeasuredWidth = 0
    /**
     * The parent's top Y in window coordinates, compared against raw finger Y to check whether the
     * finger is still inside the parent.
     */
    private var mRootTopY = 0

    private var mOnBtnClickListener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onBtnClick()
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    init {
        LayoutInflater.from(mContext).inflate(R.layout.layout_attach_scan, this)
        // The click is wired to the inflated image, so it only fires when interception lets the
        // gesture reach that child.
        findViewById<View>(R.id.img_scan).setOnClickListener { mOnBtnClickListener?.onBtnClick()  }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton)
        customIsAttach = ta.getBoolean(R.styleable.AttachButton_customIsAttach, true)
        customIsDrag = ta.getBoolean(R.styleable.AttachButton_customIsDrag, true)
        ta.recycle()
    }

    /**
     * Returning true tells the parent the whole gesture is handled, so later MOVE and UP events
     * keep arriving here.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        super.dispatchTouchEvent(event)
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val currentX = ev.rawX
        val currentY = ev.rawY
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isDrug = false
                mLastRawX = currentX
                mLastRawY = currentY
                // 获取父容器在窗口中的Y坐标值及其尺寸
                (parent as ViewGroup).let {
                    val point: IntArray = intArrayOf(0, 0)
                    it.getLocationInWindow(point)
                    mRootMeasuredHeight = it.measuredHeight
                    mRootMeasuredWidth = it.measuredWidth
                    mRootTopY = point[1]
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // While the finger is outside the parent's cached rectangle, the view does not
                // move and the last position is not updated.
                if(currentX < 0 || currentX > mRootMeasuredWidth
                    || currentY < mRootTopY || currentY > mRootTopY + mRootMeasuredHeight) {
                    return super.onInterceptTouchEvent(ev)
                }

                val offsetX = currentX - mLastRawX
                val offsetY = currentY - mLastRawY
                // The drag flag only ever turns on during a gesture: an offset of (1,1) gives
                // about 1.41 and stays a tap, while (2,0) gives 2 and counts as a drag.
                if(!isDrug) isDrug = sqrt( (offsetX * offsetX + offsetY * offsetY).toDouble() ) >= 2

                var mX = x + offsetX
                var mY = y + offsetY
                val maxPositionX = (mRootMeasuredWidth - width).toFloat()
                // A 70dp strip is kept free at the bottom. With parent height 1920, view height
                // 180 and density 3, the limit is 1920-180-210 = 1530.
                val maxPositionY = (mRootMeasuredHeight - height - dip2px(mContext,70F)).toFloat()

                mX = if(mX < 0) 0f else if(mX > maxPositionX) maxPositionX else mX
                mY = if(mY < 0) 0f else if(mY > maxPositionY) maxPositionY else mY

                x = mX
                y = mY
                mLastRawX = currentX
                mLastRawY = currentY

                // Once dragging, returning true takes the rest of the gesture away from the inner
                // image so it gets no click.
                return isDrug
            }
            MotionEvent.ACTION_UP -> {
                return isDrug
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val currentX = ev.rawX
        val currentY = ev.rawY

        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isDrug = false
                mLastRawX = currentX
                mLastRawY = currentY

                (parent as ViewGroup).let {
                    val point: IntArray = intArrayOf(0, 0)
                    it.getLocationInWindow(point)
                    mRootMeasuredHeight = it.measuredHeight
                    mRootMeasuredWidth = it.measuredWidth
                    mRootTopY = point[1]
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if(currentX < 0 || currentX > mRootMeasuredWidth || currentY < mRootTopY || currentY > mRootTopY + mRootMeasuredHeight) {
                    // Outside the bounds, a drag already in progress stays consumed.
                    return isDrug || super.onTouchEvent(ev)
                }

                val offsetX = currentX - mLastRawX
                val offsetY = currentY - mLastRawY
                if(!isDrug) isDrug = sqrt( (offsetX * offsetX + offsetY * offsetY).toDouble() ) >= 2

                var mX = x + offsetX
                var mY = y + offsetY
                val maxPositionX = (mRootMeasuredWidth - width).toFloat()
                val maxPositionY = (mRootMeasuredHeight - height - dip2px(mContext,70F)).toFloat()

                mX = if(mX < 0) 0f else if(mX > maxPositionX) maxPositionX else mX
                mY = if(mY < 0) 0f else if(mY > maxPositionY) maxPositionY else mY

                x = mX
                y = mY

                mLastRawX = currentX
                mLastRawY = currentY
            }

            MotionEvent.ACTION_UP -> {
                if(customIsAttach && isDrug) {
                    // The check uses the last finger X against half the parent width. With a width
                    // of 1080 the midpoint is 540, so a release at 600 bounces to x =
                    // 1080-viewWidth over 500ms.
                    if (mLastRawX <= (mRootMeasuredWidth shr 1)) {
                        animate().setInterpolator(BounceInterpolator()).setDuration(500).x(0f).start()
                    } else {
                        animate().setInterpolator(BounceInterpolator()).setDuration(500).x((mRootMeasuredWidth - width).toFloat()).start()
                    }
                }
            }
        }

        // Dragged gestures are consumed. Otherwise the default LinearLayout handling decides.
        return if(isDrug) true else super.onTouchEvent(ev)
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, so 70dp at
        // density 2.625 gives 183.75, which becomes 184.
        return (dpValue * scale + 0.5f).toInt()
    }
}
