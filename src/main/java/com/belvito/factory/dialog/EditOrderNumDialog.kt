/*
 * Shows a non-cancellable dialog for entering an express tracking number and picking a courier
 * company for the given order. The number can be typed, or scanned with the camera once permission
 * is granted; a scanned result also queries the server for the matching company and fills it in.
 * The company list is prefetched in initData and cached in mCompanyData; a tap on the company
 * field opens the picker right away when the cache is filled, or fetches the list and then opens
 * the picker. Confirm checks that both fields are non-empty, hands the number, the company name
 * and mExpressCode to the ConfirmListener, and dismisses the dialog.
 */
package com.belvito.factory.dialog

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.activity.QCodeCaptureActivity1
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ChooseLogisticsBean
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.factory.databinding.DialogEditOrderNumBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern

class EditOrderNumDialog(private var orderNo: String?) :
    BaseDialogFragment<BaseViewModel, DialogEditOrderNumBinding>() {

    private var mOnConfirmListener: ConfirmListener? = null
    /**
     * Company code for the shown company name, set only by a picker choice or a scan lookup; it is
     * passed unchanged to onConfirmClick.
     */
    private var mExpressCode = ""
    /**
     * Filled by getCompanyData and cleared before each refill; the picker is built from this list.
     */
    val mCompanyData = mutableListOf<ChooseLogisticsBean>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvOrderNum.text = "单号: ${orderNo ?: ""}"

        mDatabind.ivCloseBtn.setOnClickListener { dismiss() }

        mDatabind.tvConfirm.setOnClickListener {
            // Fast repeated taps are ignored, so one tap confirms once and dismisses once.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener

            mDatabind.tvShipmentNumber1.text.toString().trim().let {
                if (it.isEmpty()) {
                    showToast("请输入或扫描快递单号")
                    return@setOnClickListener
                }
            }

            mDatabind.tvLogisticsCompany1.text.toString().trim().let {
                if (it.isEmpty()) {
                    showToast("请选择快递公司")
                    return@setOnClickListener
                }
            }
            // Both values are read again and trimmed here, so the listener gets exactly the text
            // that passed the checks above.
            mOnConfirmListener?.onConfirmClick(
                mDatabind.tvShipmentNumber1.text.toString().trim(),
                mDatabind.tvLogisticsCompany1.text.toString().trim(),
                mExpressCode
            )
            dismiss()
        }

        mDatabind.tvLogisticsCompany1.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener

            if (mCompanyData.isNotEmpty()) {
                showCompanyDialog()
            } else {
                // Passing true opens the picker as soon as the list arrives, covering the case
                // where the prefetch failed or came back empty.
                getCompanyData(true)
            }
        }

        mDatabind.imgScan.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener

            requestCameraPermission()
        }
    }

    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // When only some of the requested permissions were granted, the scanner is not
                    // opened.
                    if (!allGranted) {
                        showToast("请开启相机权限")
                        return
                    }
                    // 2008 is the request code that onActivityResult checks to recognise the scan
                    // result.
                    QCodeCaptureActivity1.start(mActivity, 2008, "扫描快递单号")
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial offers a way to the system settings; after returning
                    // from settings, the scanner is launched from the callback.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(mActivity, "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能", "去设置") { _, _ ->
                            XXPermissions.startPermissionActivity(mActivity, permissions) {
                                QCodeCaptureActivity1.start(mActivity, 2008, "扫描快递单号")
                            }
                        }
                    }
                }
            })
    }

    private fun showCompanyDialog() {
        SelectCompanyDialog(mCompanyData).run {
            setOnChooseListener(object : SelectCompanyDialog.OnChooseListener {
                override fun onChooseListener(logisticsName: String?, logisticsCode: String?) {
                    mExpressCode = logisticsCode ?: ""
                    // The label keeps this on the outer dialog's binding, since run's receiver
                    // here is the picker.
                    this@EditOrderNumDialog.mDatabind.tvLogisticsCompany1.text = logisticsName ?: ""
                }
            })
            // The picker is shown through this dialog's childFragmentManager, so it is tied to
            // this dialog.
            show(this@EditOrderNumDialog.childFragmentManager, "SelectCompanyDialog")
        }
    }

    override fun initData() {
        super.initData()
        // Prefetches with false, so the picker does not open without a tap.
        getCompanyData(false)
    }

    /**
     * showPickerWhenLoaded decides whether the picker opens once the data arrives, which is true
     * for a user tap and false for the prefetch.
     */
    private fun getCompanyData(showPickerWhenLoaded: Boolean) {
        HttpCall.apiService.getLogisticsCompanyList(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<ChooseLogisticsBean>>() {

                override fun _OnSuccess(result: List<ChooseLogisticsBean>?) {
                    // Clearing runs even when result is null, which leaves the cache empty so the
                    // next tap fetches again.
                    mCompanyData.clear()
                    result?.run {
                        mCompanyData.addAll(result)
                        // isAdded skips the picker when this dialog is no longer attached by the
                        // time the response arrives.
                        if (showPickerWhenLoaded && isAdded) {
                            showCompanyDialog()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                }

            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reacts only to the scanner's request code and only when the result extra is present.
        if (requestCode == 2008 && data?.hasExtra("result_data") == true) {
            val result = data.getStringExtra("result_data")
            // Only non-empty, purely alphanumeric scans are used: "SF123" passes, while "SF-123"
            // is ignored and leaves the field unchanged.
            if (!result.isNullOrEmpty() && Pattern.matches("^[A-Za-z0-9]+$", result)) {
                // The number is shown at once, so it stays in the field even if the company lookup
                // below fails.
                mDatabind.tvShipmentNumber1.text = result
                HttpCall.apiService.queryLogisticsCompany(ConverterParamUtils.postRequestMap(LinkedHashMap<String, Any?>().apply {
                    put("logisticCode", result)
                    put("ckey", "xiuyuanlive_utils_kuaidi")
                }))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CommonResponse<ChooseLogisticsBean>() {
                        override fun _OnSuccess(data: ChooseLogisticsBean?) {
                            data?.run {
                                mDatabind.tvShipmentNumber1.text = result
                                // Company name and code are set together, so the shown name and
                                // mExpressCode stay in step, as with the picker.
                                mDatabind.tvLogisticsCompany1.text = express_name ?: ""
                                mExpressCode = express_code ?: ""
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            // On a failed lookup only the message is shown; the user can still
                            // pick the company by hand.
                            showToast(msg)
                        }
                    })

            }
        }
    }

    fun setOnConfirmListener(listener: ConfirmListener) {
        mOnConfirmListener = listener
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun canCancelOnOutside(): Boolean {
        return false
    }

    /**
     * Receives the trimmed number and company name plus the company code most recently set by the
     * picker or a scan lookup.
     */
    interface ConfirmListener {
        fun onConfirmClick(
            logisticsNum: String,
            logisticsCompanyName: String,
            logisticsCompanyCode: String
        )
    }
}
