/*
 * Copies the search filters from the activity's intent extras into the matching
 * MatchResultActivity fields, using one extra key per field. ARouter's injection step calls inject
 * with the activity instance. Each field keeps its current value, an empty string by default, when
 * the extras bundle is missing, when the key is absent, or when the extra holds null.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按 "类名 + $$ARouter$$Autowired" 查找此注入类
class `MatchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The serialization service is looked up through ARouter navigation, but none of the
        // string fields below use it.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as MatchResultActivity
        // getString returns the passed default when the key is absent or holds null, and the elvis
        // keeps the old value when extras itself is null. For example, extras holding only sex =
        // "1" set mSex to "1" and leave keyword as "".
        substitute.keyword = substitute.intent.extras?.getString("keyword", substitute.keyword) ?: substitute.keyword
        substitute.mSex = substitute.intent.extras?.getString("sex", substitute.mSex) ?: substitute.mSex
        substitute.mMaxAge = substitute.intent.extras?.getString("max_age", substitute.mMaxAge) ?: substitute.mMaxAge
        substitute.mMinAge = substitute.intent.extras?.getString("min_age", substitute.mMinAge) ?: substitute.mMinAge
        substitute.mJob = substitute.intent.extras?.getString("job", substitute.mJob) ?: substitute.mJob
        substitute.homeProvince = substitute.intent.extras?.getString("home_province", substitute.homeProvince) ?: substitute.homeProvince
        substitute.homeCity = substitute.intent.extras?.getString("home_city", substitute.homeCity) ?: substitute.homeCity
        substitute.homeArea = substitute.intent.extras?.getString("home_area", substitute.homeArea) ?: substitute.homeArea
        substitute.permanentProvince = substitute.intent.extras?.getString("permanent_province", substitute.permanentProvince) ?: substitute.permanentProvince
        substitute.permanentCity = substitute.intent.extras?.getString("permanent_city", substitute.permanentCity) ?: substitute.permanentCity
        substitute.permanentArea = substitute.intent.extras?.getString("permanent_area", substitute.permanentArea) ?: substitute.permanentArea
        substitute.userConstellation = substitute.intent.extras?.getString("user_constellation", substitute.userConstellation) ?: substitute.userConstellation

    }
}
