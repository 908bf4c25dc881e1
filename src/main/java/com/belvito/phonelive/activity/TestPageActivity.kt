/*
 * Shows the cpv progress view with a fixed progress of 96, drawn in two colors; the screen handles
 * no clicks.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.phonelive.databinding.ActivityTestPageBinding

class TestPageActivity : BaseActivity<BaseViewModel, ActivityTestPageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // The two colors are given as hex strings and parsed with Color.parseColor.
        mDatabind.cpv.setProgressColor(Color.parseColor("#7BEFFF"),Color.parseColor("#0587FF"))
        mDatabind.cpv.setProgress(96)
    }

    override fun onViewClicked() {

    }
}
