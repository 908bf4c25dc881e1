/*
 * Wraps calls on the app API service as suspend functions that return the service's BaseBean
 * result unchanged. Every call except getAppApiData passes a key from ApiUrlKeyConstants as its
 * endpoint, with the caller's RequestBody or map. The address lookup first turns its map into the
 * endpoint path with replacePath. One shared instance is exposed through the lazily created
 * appRequestCoroutine property.
 */
package com.belvito.common.network.repository

import com.belvito.common.bean.AppUrlBean
import com.belvito.common.bean.BaseBean
import com.belvito.common.bean.LossesRefundAddress
import com.belvito.common.bean.ReasonReturnBean
import com.belvito.common.bean.VerifyCode
import com.belvito.common.bean.factory.FactoryOrderPayBean
import com.belvito.common.bean.factory.FactoryPayBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.ext.replacePath
import com.belvito.common.network.getAppApiService
import okhttp3.RequestBody
import kotlin.LazyThreadSafetyMode

class AppRequest {

    /**
     * 获取接口配置信息 域名
     */
    suspend fun getAppApiData(): BaseBean<MutableList<AppUrlBean>> {
        // Unlike the other calls, this one passes no endpoint key to the service.
        return (getAppApiService().getAppUrlConfig())
    }

    /**
     * 查询扫码更多商品支付的相关金额
     */
    suspend fun factoryOrderScanPayItem(body: RequestBody): BaseBean<FactoryOrderPayBean> {
        return (getAppApiService().factoryOrderScanPayItem(ApiUrlKeyConstants.apiFactoryOrderScanPay, body))
    }

    /**
     * 查询相关订单金额信息
     */
    suspend fun factoryOrderPayItem(body: RequestBody): BaseBean<FactoryOrderPayBean> {
        return (getAppApiService().factoryOrderPayItem(ApiUrlKeyConstants.apiFactoryOrderPay, body))
    }

    /**
     * Posts the body to the apiFactoryPay endpoint and returns the payment result bean.
     */
    suspend fun factoryOrderPay(body: RequestBody): BaseBean<FactoryPayBean> {
        return (getAppApiService().factoryOrderPay(ApiUrlKeyConstants.apiFactoryPay, body))
    }

    /**
     * 获取退货理由列表
     */
    suspend fun getReasonReturnList(): BaseBean<MutableList<ReasonReturnBean>> {
        return (getAppApiService().getReasonReturnList(ApiUrlKeyConstants.apiReasonReturnList))
    }


    /**
     * 获取验证码
     */
    suspend fun sendVerifyCode(hashMap: Map<String, Any?>): BaseBean<VerifyCode> {
        // The map is handed to the service as is, along with the apiGetVerifyCode key.
        return (getAppApiService().sendVerifyCode(ApiUrlKeyConstants.apiGetVerifyCode, hashMap))
    }

    /**
     * 余额支付
     * body 状态传值
     */
    suspend fun balancePay(body: RequestBody): BaseBean<Boolean> {
        return (getAppApiService().balancePay(ApiUrlKeyConstants.apiBalancePay, body))
    }

    /**
     * 设置密码
     */
    suspend fun setPassword(body: RequestBody): BaseBean<Boolean> {
        return (getAppApiService().setPassword(ApiUrlKeyConstants.apiSetPassword, body))
    }

    /**
     * 获取退货地址信息
     */
    suspend fun lossesRefundAddress(map: Map<String, Any?>): BaseBean<LossesRefundAddress> {
        // The map goes only into replacePath and is not sent as a body, so every parameter for
        // this request must be something the endpoint path can carry.
        val requestUrl = replacePath(ApiUrlKeyConstants.apiLossesRefundAddress, map)
        return (getAppApiService().lossesRefundAddress(requestUrl))
    }


}
/**
 * SYNCHRONIZED lazy creates the instance once on first access, even when threads race. AppRequest
 * has no fields, so all callers can share it.
 */
val appRequestCoroutine: AppRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    AppRequest()
}
