/*
 * Copies values from a FactorySpecDialog's argument bundle into its public fields when ARouter
 * runs injection. The target must be a FactorySpecDialog, and its arguments must be set, or the
 * cast and the !! throw.
 */
package com.belvito.phonelive.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.bean.home.GiftDetailBean

class `FactorySpecDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FactorySpecDialog
        substitute.mGiftDetailBean = substitute.arguments!!.getSerializable("gift_detail_bean") as GiftDetailBean?
        substitute.mSpecId = substitute.arguments!!.getString("specId", substitute.mSpecId)
        substitute.mButtonName = substitute.arguments!!.getString("buttonName", substitute.mButtonName)
        substitute.mGoodsNum = substitute.arguments!!.getInt("goodsNum", substitute.mGoodsNum)
    }
}
