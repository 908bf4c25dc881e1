/*
 * Fills VideoDetailActivity's route fields from its launch intent. Each string field reads the
 * extra with the same key as its route name and keeps its current value when the intent has no
 * extras or lacks that key. The detail bean is read as a serializable extra.
 */
package com.belvito.phonelive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.bean.home.GraphicDetailBean

class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The serialization service is looked up on each injection but is not used by the fields
        // set here.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VideoDetailActivity
        substitute.momentId = if (substitute.intent.extras == null) substitute.momentId else substitute.intent.extras!!.getString("momentId", substitute.momentId)
        substitute.publishTime = if (substitute.intent.extras == null) substitute.publishTime else substitute.intent.extras!!.getString("publishTime", substitute.publishTime)
        substitute.source = if (substitute.intent.extras == null) substitute.source else substitute.intent.extras!!.getString("source", substitute.source)
        substitute.mUserId = if (substitute.intent.extras == null) substitute.mUserId else substitute.intent.extras!!.getString("userId", substitute.mUserId)
        // Unlike the string fields, this is always overwritten, so a missing extra sets it to
        // null.
        substitute.mGraphicDetailBean = substitute.intent.getSerializableExtra("graphicDetailBean") as GraphicDetailBean?
        substitute.mType = if (substitute.intent.extras == null) substitute.mType else substitute.intent.extras!!.getString("type", substitute.mType)
        substitute.mKeyword = if (substitute.intent.extras == null) substitute.mKeyword else substitute.intent.extras!!.getString("keyword", substitute.mKeyword)
        substitute.mCity = if (substitute.intent.extras == null) substitute.mCity else substitute.intent.extras!!.getString("city", substitute.mCity)
    }
}
