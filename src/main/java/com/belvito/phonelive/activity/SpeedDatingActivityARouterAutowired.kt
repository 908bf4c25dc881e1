/*
 * Copies intent extras into SpeedDatingActivity's public fields; initView reads those fields, so
 * injection has to happen before it runs.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.bean.home.MatchUserInfoBean

class `SpeedDatingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SpeedDatingActivity = target as SpeedDatingActivity
        // A missing "match_info" extra gives null, which sends the activity down the matching
        // path.
        substitute.mMatchUserInfo = substitute.getIntent().getSerializableExtra("match_info") as MatchUserInfoBean?
        substitute.mIsUseMatchCard = substitute.getIntent().getBooleanExtra("isUseMatchCard", substitute.mIsUseMatchCard)
        substitute.mIsWatchAD = substitute.getIntent().getBooleanExtra("isWatchAD", substitute.mIsWatchAD)
        // String extras are read only when the extras bundle exists; otherwise the field keeps its
        // empty default.
        substitute.mAdVerifyId = if (substitute.getIntent().getExtras() == null) substitute.mAdVerifyId else substitute.getIntent().getExtras().getString("adVerifyId", substitute.mAdVerifyId)
        substitute.mItemCardId = if (substitute.getIntent().getExtras() == null) substitute.mItemCardId else substitute.getIntent().getExtras().getString("itemCardId", substitute.mItemCardId)
    }
}
