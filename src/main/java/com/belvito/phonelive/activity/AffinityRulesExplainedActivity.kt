/*
 * Shows the affinity rules explanation screen. initView only makes the title bar background
 * transparent; everything else comes from the bound layout.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityAffinityRulesExplainedBinding

/**
 * 亲密度规则说明
 */
class AffinityRulesExplainedActivity : BaseActivity<BaseViewModel, ActivityAffinityRulesExplainedBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
    }

}
