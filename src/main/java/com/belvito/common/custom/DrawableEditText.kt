/*
 * Draws up to four compound drawables around an editable text field at fixed pixel sizes taken
 * from layout attributes, not at each drawable's own size. Construction reads the sizes and the
 * starting drawables from the DrawableTextView styleable. The public properties swap a drawable
 * and schedule a redraw. Each onDraw passes the current drawables to
 * setCompoundDrawablesWithIntrinsicBounds, whose override sets their bounds and applies them.
 */
package com.belvito.common.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.belvito.common.R

class DrawableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Pixel sizes fixed at construction; a missing attribute gives 0, so that side's drawable gets
     * empty bounds.
     */
    private val mTopWidth: Int
    private val mTopHeight: Int
    private val mLeftWidth: Int
    private val mLeftHeight: Int
    private val mRightWidth: Int
    private val mRightHeight: Int
    private val mBottomWidth: Int
    private val mBottomHeight: Int

    /**
     * Backing drawables, null when the attribute is absent; a null side is left empty.
     */
    private var mTopDrawable: Drawable? = null
    private var mLeftDrawable: Drawable? = null
    private var mRightDrawable: Drawable? = null
    private var mBottomDrawable: Drawable? = null

    var topDrawable: Drawable?
        get() = mTopDrawable
        set(value) {
            mTopDrawable = value
            // invalidate() only schedules a draw; the new drawable is applied in onDraw.
            invalidate()
        }

    var leftDrawable: Drawable?
        get() = mLeftDrawable
        set(value) {
            mLeftDrawable = value
            invalidate()
        }

    var rightDrawable: Drawable?
        get() = mRightDrawable
        set(value) {
            mRightDrawable = value
            invalidate()
        }

    var bottomDrawable: Drawable?
        get() = mBottomDrawable
        set(value) {
            mBottomDrawable = value
            invalidate()
        }

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        // getDimension converts the unit to pixels and toInt truncates, e.g. 10.5dp at density 1.5
        // gives 15.75f, so 15.
        mTopWidth =
            array.getDimension(R.styleable.DrawableTextView_dt_top_width, 0f).toInt()
        mTopHeight =
            array.getDimension(R.styleable.DrawableTextView_dt_top_height, 0f).toInt()
        mLeftWidth = array.getDimension(
            R.styleable.DrawableTextView_dt_left_width,
            0f
        ).toInt()
        mLeftHeight = array.getDimension(
            R.styleable.DrawableTextView_dt_left_height,
            0f
        ).toInt()
        mRightWidth = array.getDimension(
            R.styleable.DrawableTextView_dt_right_width,
            0f
        ).toInt()
        mRightHeight = array.getDimension(
            R.styleable.DrawableTextView_dt_right_height,
            0f
        ).toInt()
        mBottomWidth = array.getDimension(
            R.styleable.DrawableTextView_dt_bottom_width,
            0f
        ).toInt()
        mBottomHeight = array.getDimension(
            R.styleable.DrawableTextView_dt_bottom_height,
            0f
        ).toInt()
        mTopDrawable =
            array.getDrawable(R.styleable.DrawableTextView_dt_top_drawable)
        mLeftDrawable =
            array.getDrawable(R.styleable.DrawableTextView_dt_left_drawable)
        mRightDrawable =
            array.getDrawable(R.styleable.DrawableTextView_dt_right_drawable)
        mBottomDrawable =
            array.getDrawable(R.styleable.DrawableTextView_dt_bottom_drawable)
        // Recycling hands the TypedArray back, so it must follow every read.
        array.recycle()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs after super.onDraw, so this pass draws the drawables that were already set; one
        // assigned through a property shows from a later pass.
        setCompoundDrawablesWithIntrinsicBounds(
            mLeftDrawable,
            mTopDrawable,
            mRightDrawable,
            mBottomDrawable
        )
    }

    // Sizes the drawables from the dt_*_width / dt_*_height attributes instead of their intrinsic sizes
    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // Every bound starts at 0,0 and uses the attribute size, so any drawable passed in loses
        // its intrinsic size, e.g. left width 48 and height 48 give bounds (0,0,48,48).
        left?.setBounds(0, 0, mLeftWidth, mLeftHeight)
        top?.setBounds(0, 0, mTopWidth, mTopHeight)
        right?.setBounds(0, 0, mRightWidth, mRightHeight)
        bottom?.setBounds(0, 0, mBottomWidth, mBottomHeight)
        setCompoundDrawables(left, top, right, bottom)
    }

}
