/*
 * Switches a two-state colour scheme each time the drag helper view is released, and moves the
 * layout to the bounds reported by the release.
 */
package com.belvito.phonelive.activity.bear

import android.graphics.Color
import android.os.Bundle
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.phonelive.databinding.ActivitySlideBinding

class SlideActivity : BaseActivity<BaseViewModel, ActivitySlideBinding>() {
    /**
     * Flips on every release: when true the layout is yellow and the handle red, and when false
     * the colours swap.
     */
    private var mIsStart = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind!!.slideViewDragHelper.setTouchable(true)
        // Touch is enabled first, so the listener can receive releases.
        mDatabind!!.slideViewDragHelper.setOnReleasedListener { left, top, right, bottom ->
            mIsStart = !mIsStart
            mDatabind!!.slideViewLl.setBackgroundColor(
                if (mIsStart) Color.parseColor("#FCCD01") else Color.parseColor(
                    "#ff0000"
                )
            )
            mDatabind!!.slideViewDragHelper.setBackgroundColor(
                if (mIsStart) Color.parseColor("#ff0000") else Color.parseColor(
                    "#FCCD01"
                )
            )
            // Applies the released bounds directly to slideViewLl after the colour change.
            mDatabind!!.slideViewLl.layout(left, top, right, bottom)
        }
    }
}
