/*
 * Collects friend-search criteria and opens the result screen. A radio group picks a sex code and
 * a two-thumb range bar picks an age span, and both listeners write into three string fields. The
 * find button reads those fields together with the search text and passes them to
 * RouteUtil.startAddFriendResult. The fields start at the bar's initial span and at the all
 * button's code, so a search still works if neither control is touched.
 */
package com.belvito.phonelive.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.KeyboardUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.util.RouteUtil
import com.belvito.common.views.seekbar.OnRangeChangedListener
import com.belvito.common.views.seekbar.RangeSeekBar
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityAddFriendBinding

class AddFriendActivity :BaseActivity<BaseViewModel,ActivityAddFriendBinding>(){

    /**
     * Held as strings between 18 and 99, and only the range listener changes them after start.
     */
    private var mMinAge = "18"
    private var mMaxAge = "99"
    private var mSex = "0"

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.showSoftInput(mDatabind.etSearch)
        // Each branch bolds the chosen button, sets the other two to normal weight and stores its
        // code in mSex: "0" for all, "1" for man, "2" for women. Any other id changes nothing.
        mDatabind.rg.setOnCheckedChangeListener { _, i ->
            when(i){
                R.id.rb_all->{
                    mDatabind.rbAll.isChecked = true
                    mDatabind.rbMan.isChecked = false
                    mDatabind.rbWomen.isChecked = false
                    mDatabind.rbAll.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    mDatabind.rbMan.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    mDatabind.rbWomen.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    mSex = "0"
                }
                R.id.rb_man->{
                    mDatabind.rbAll.isChecked = false
                    mDatabind.rbMan.isChecked = true
                    mDatabind.rbWomen.isChecked = false
                    mDatabind.rbAll.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    mDatabind.rbMan.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    mDatabind.rbWomen.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    mSex = "1"
                }
                R.id.rb_women->{
                    mDatabind.rbAll.isChecked = false
                    mDatabind.rbMan.isChecked = false
                    mDatabind.rbWomen.isChecked = true
                    mDatabind.rbAll.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    mDatabind.rbMan.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    mDatabind.rbWomen.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    mSex = "2"
                }
            }
        }

        // Both the range and the starting span cover 18 to 99, which matches the field defaults.
        // The right indicator starts as "99+" because that thumb begins at the upper end.
        mDatabind.seekBar.setRange(18f,99f)
        mDatabind.seekBar.setProgress(18f, 99f)
        mDatabind.seekBar.setIndicatorTextDecimalFormat("0")
        mDatabind.seekBar.setIndicatorTextStringFormat("%s岁")
        mDatabind.seekBar.rightSeekBar.setIndicatorText("99+")

        mDatabind.seekBar.setOnRangeChangedListener(object :OnRangeChangedListener{
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // toInt truncates, so 25.7 becomes "25". Because isFromUser is ignored, every
                // change updates the fields, not only the user's.
                mMinAge = leftValue.toInt().toString()
                mMaxAge = rightValue.toInt().toString()
                // Only the exact top value shows "99+", so 98.4 shows "98".
                if (rightValue==99f){
                    mDatabind.seekBar.rightSeekBar.setIndicatorText("99+")
                } else {
                    mDatabind.seekBar.rightSeekBar.setIndicatorText(rightValue.toInt().toString())
                }
            }
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })

        mDatabind.tvFind.setOnClickListener {
            // The check trims the text, so a blank or space-only entry shows a toast and stops.
            // The keyword itself is forwarded untrimmed.
            if (TextUtils.isEmpty(mDatabind.etSearch.text.toString().trim())){
                showToast("请输入您要搜索的昵称或秀员号")
                return@setOnClickListener
            }
            RouteUtil.startAddFriendResult(mDatabind.etSearch.text.toString(),mMinAge,mMaxAge,mSex)
        }

    }
}
