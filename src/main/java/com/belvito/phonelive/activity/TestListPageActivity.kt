/*
 * Test screen whose click handler either opens the customer-acquisition route or asks for a user
 * id and opens tongue diagnosis with it. The private helpers form two flows. test() fetches the
 * user's domain status off the main thread and routes by the result. locationPermissions()
 * requests location and phone-state permissions, then startLocation() takes one location fix and
 * opens the map route with it. A loading indicator is shown before the domain request, and both of
 * its callbacks dismiss it.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.DomainPrepareBean
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.TencentLocationUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityTestListPageBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TestListPageActivity  : BaseActivity<BaseViewModel, ActivityTestListPageBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onViewClicked() {
        // One handler is registered on five views; tvTest, tvSummary and tvMerchant have no branch
        // of their own, so they fall into the empty else.
        setOnclickNoRepeat(mDatabind.tvFace, mDatabind.tvFaceResult,mDatabind.tvTest,mDatabind.tvSummary,mDatabind.tvMerchant) { v ->
            when (v.id) {
                R.id.tv_face->{
                    RouteUtil.startAcquireCustomers();
                }R.id.tv_face_result->{
                    // The dialog returns the typed text; null or empty input navigates nowhere.
                    DialogUitl.showSimpleInputDialog(this,"请输入用户id") { dialog, content ->
                        if (!content.isNullOrEmpty()){
                            RouteUtil.startTongueDiagnosis(content)
                        }
                    }
                }
                else->{}
            }
        }
    }

    private fun test(){
        showLoading()
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can touch the UI and call dismissLoading().
        HttpCall.getApiService().userIsJoinDomain(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<DomainPrepareBean>(){
                override fun _OnSuccess(data: DomainPrepareBean?) {
                    dismissLoading()
                    data?.let {
                        // is_sphere is compared as a string: "1" opens the domain page with null
                        // URLs replaced by empty strings, while any other value, null included,
                        // opens the prepare page with the whole bean.
                        if (it.is_sphere=="1"){
                            RouteUtil.startDomain(it.introduce_url?:"",it.billboard_url?:"")
                        }else{
                            RouteUtil.startDomainPrepare(it)
                        }
                    }
                }

                // Failures only clear the loading indicator; no message is shown.
                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                }
            })
    }

    private fun locationPermissions(){
        // All three permissions are requested together, and PermissionInterceptor is attached to
        // the request.
        XXPermissions.with(this)
            .permission(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.READ_PHONE_STATE
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // On a partial grant the user gets a toast and location does not start; it
                    // starts only when every requested permission is granted.
                    if (!allGranted) {
                        GlobalToastUtils.showToast("请开启定位和手机状态权限")
                        return
                    }
                    startLocation()
                }
                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    // Only a permanent denial leads to the settings dialog; an ordinary denial
                    // does nothing.
                    if (doNotAskAgain) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        this@TestListPageActivity.let {
                            DialogUitl.showSimpleDialog(
                                it,
                                "权限申请",
                                "在设置-应用-秀员-权限中开启定位和手机状态，以正常使用位置功能",
                                "去设置"
                            ) { dialog, content ->
                                XXPermissions.startPermissionActivity(this@TestListPageActivity, permissions) {
                                    // The callback passed to startPermissionActivity calls
                                    // startLocation() again.
                                    startLocation()
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun startLocation(){
        // If getInstance() returns null, the safe call skips the request entirely.
        TencentLocationUtils.getInstance()?.startSingleLocation(object : TencentLocationUtils.LocationCallBack {
            override fun onStatus(name: String?, status: Int, desc: String?) {
            }
            override fun onSuccess(it: TencentLocation?) {
                it?.let {
                    // Coordinates are passed as strings, and city and district are passed as they
                    // are; a null location is ignored, and location is then not stopped.
                    RouteUtil.startCheckMap(it.latitude.toString(),it.longitude.toString(),it.city,it.district,"海店湾")
                    // Stopping here ends updates after the first successful fix.
                    TencentLocationUtils.getInstance()?.stopLocation()
                }
            }

            // Errors and status updates are ignored, so a failed fix leaves the screen unchanged.
            override fun onError(code: Int, reason: String?) {

            }
        })
    }
}
