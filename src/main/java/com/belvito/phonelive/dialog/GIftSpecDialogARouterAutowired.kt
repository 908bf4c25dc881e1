/*
 * Copies the route arguments into the public fields of GIftSpecDialog: the detail bean, spec id,
 * button name and goods count. When a key is missing, each field keeps its current value.
 */
package com.belvito.phonelive.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.bean.home.GiftDetailBean

class `GIftSpecDialog$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Must run before initData reads these fields; the !! calls throw if the dialog has no
     * arguments bundle.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as GIftSpecDialog
        target.mGiftDetailBean = target.arguments!!.getSerializable("gift_detail_bean") as GiftDetailBean?
        target.mSpecId = target.arguments!!.getString("specId", target.mSpecId) //商城商品的规格id 如果空字符串 ，默认选取第一个商品
        target.mButtonName = target.arguments!!.getString("buttonName", target.mButtonName)
        target.mGoodsNum = target.arguments!!.getInt("goodsNum", target.mGoodsNum)
    }
}
