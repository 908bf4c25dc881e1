/*
 * Declares the Retrofit endpoints of the app server, each a form-encoded POST to the same appapi/
 * path whose service query parameter picks the server action. Callers pass all form fields in one
 * map sent through @FieldMap. Each call returns an RxJava3 Single that emits the converted body
 * once or signals an error. The Retrofit instance behind this interface, with its base URL,
 * converter and call adapter, is built in HttpCall. Methods typed Single<Any> name no body type,
 * and several group and contact calls share CreateChatBean, some wrapped in nested lists.
 */
package com.pelbelia.common.httpkt

import com.pelbelia.common.bean.CreateChatBean
import com.pelbelia.common.bean.FaceVerifyBean
import com.pelbelia.common.bean.LatelyForwardBean
import com.pelbelia.common.bean.MyAssetsBean
import com.pelbelia.common.bean.MyWalletBean
import com.pelbelia.common.bean.PensionBean
import com.pelbelia.common.bean.PensionDataBean
import com.pelbelia.common.bean.UserBean
import com.pelbelia.common.bean.VipBean

import io.reactivex.rxjava3.core.Single

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 说明：接口统一风格
 */
interface ApiService {

    //app端首页特殊展示，HxMy.M
    @FormUrlEncoded
    @POST("appapi/?service=HxMy.M")
    fun getGroup(@FieldMap hashMap: Map<String, Any>): Single<List<List<CreateChatBean>>>

    //心理养老体检
    @FormUrlEncoded
    @POST("appapi/?service=Xfyl.T")
    fun getPensionData(@FieldMap hashMap: Map<String, Any>): Single<PensionDataBean>

    //获取VIP相关数据
    @FormUrlEncoded
    @POST("appapi/?service=MyVip.M")
    fun getVipData(@FieldMap hashMap: Map<String, Any>): Single<VipBean>

    //获取活体检测的token
    @FormUrlEncoded
    @POST("appapi/?service=FaceAuth.F")
    fun getFaceVerifyToken(@FieldMap hashMap: Map<String, Any>): Single<FaceVerifyBean>

    //活体检测验证结果上传
    @FormUrlEncoded
    @POST("appapi/?service=FaceAuth.Q")
    fun uploadFaceVerifyResult(@FieldMap hashMap: Map<String, Any>): Single<FaceVerifyBean>


    //退房接口
    @FormUrlEncoded
    @POST("appapi/?service=Livenew.Q")
    fun exitRoom(@FieldMap hashMap: Map<String, Any>): Single<Any>

    /**
     * Posts the MyAsset.A service and reads the body as MyAssetsBean.
     */
    @FormUrlEncoded
    @POST("appapi/?service=MyAsset.A")
    fun getMyAssetsData(@FieldMap hashMap: Map<String, Any>): Single<MyAssetsBean>

    //获取心理养老状态
    @FormUrlEncoded
    @POST("appapi/?service=Xfyl.S")
    fun getPensionStatus(@FieldMap hashMap: Map<String, Any>): Single<PensionBean>

    //开通心理养老
    @FormUrlEncoded
    @POST("appapi/?service=Xfyl.R")
    fun openAccount(@FieldMap hashMap: Map<String, Any>): Single<Any>

    //HxMy.F获取我关注的用户
    @FormUrlEncoded
    @POST("appapi/?service=HxMy.F")
    fun getMyAttention(@FieldMap hashMap: Map<String, Any>): Single<List<CreateChatBean>>

    //ImGroup.A
    @FormUrlEncoded
    @POST("appapi/?service=ImGroup.A")
    fun getImGroupA(@FieldMap hashMap: Map<String, Any>): Single<List<List<CreateChatBean>>>

    //My.M 用户信息
    @FormUrlEncoded
    @POST("appapi/?service=My.M")
    fun getUserInfoData(@FieldMap hashMap: Map<String, Any>): Single<List<UserBean>>

    /**
     * Posts the HxGetFansList.G service and reads the body as a list of CreateChatBean, the same
     * element type that getMyAttention returns.
     */
    @FormUrlEncoded
    @POST("appapi/?service=HxGetFansList.G")
    fun getFollowMe(@FieldMap hashMap: Map<String, Any>): Single<List<CreateChatBean>>

    //HxMy.G最近经常转发的人或群组
    @FormUrlEncoded
    @POST("appapi/?service=HxMy.G")
    fun getLatelyForwardList(@FieldMap hashMap: Map<String, Any>): Single<List<LatelyForwardBean>>

    //获取钱包基本信息
    @FormUrlEncoded
    @POST("appapi/?service=MyWallet.W")
    fun getMyWalletData(@FieldMap hashMap: Map<String, Any>): Single<MyWalletBean>

    //取消收藏
    @FormUrlEncoded
    @POST("appapi/?service=Collect.A")
    fun cancelCollect(@FieldMap hashMap: Map<String, Any>): Single<Any>

}
