/*
 * Declares the app's suspend Retrofit endpoints; each returns the response body parsed into a
 * BaseBean wrapper, and most take the full request URL from the caller.
 */
package com.belvito.common.network.api

import com.belvito.common.bean.AppUrlBean
import com.belvito.common.bean.BaseBean
import com.belvito.common.bean.LossesRefundAddress
import com.belvito.common.bean.ReasonReturnBean
import com.belvito.common.bean.VerifyCode
import com.belvito.common.bean.factory.FactoryOrderPayBean
import com.belvito.common.bean.factory.FactoryPayBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Keeps the Map<String, Any?> parameter type free of wildcards in the generated signatures, which
 * Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface AppApiService {


    @GET
    suspend fun lossesRefundAddress(@Url url: String): BaseBean<LossesRefundAddress>

    @GET("api/config")
    suspend fun getAppUrlConfig(): BaseBean<MutableList<AppUrlBean>>

    /**
     * Each map entry is sent as one query parameter.
     */
    @GET
    suspend fun sendVerifyCode(@Url url: String, @QueryMap hashMap: Map<String, Any?>): BaseBean<VerifyCode>//验证码

    @POST
    suspend fun setPassword(@Url url: String, @Body body: RequestBody): BaseBean<Boolean>//设置密码

    @POST
    suspend fun factoryOrderPay(
        @Url url: String,
        @Body body: RequestBody
    ): BaseBean<FactoryPayBean>

    @POST
    suspend fun factoryOrderPayItem(@Url url: String, @Body body: RequestBody): BaseBean<FactoryOrderPayBean>

    @POST
    suspend fun factoryOrderScanPayItem(@Url url: String, @Body body: RequestBody): BaseBean<FactoryOrderPayBean>

    @GET
    suspend fun getReasonReturnList( @Url url: String): BaseBean<MutableList<ReasonReturnBean>>//退货原因列表

    /**
     * 余额支付完成接口
     */
    @POST
    suspend fun balancePay(@Url url: String, @Body body: RequestBody): BaseBean<Boolean>
}
