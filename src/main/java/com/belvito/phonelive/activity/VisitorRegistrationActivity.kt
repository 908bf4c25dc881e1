/*
 * Runs the visitor registration form: the visitor is identified either by typing a code into
 * etInfo or by scanning a QR code, and then the form is submitted. Both routes go through
 * getUserInfoByCode. A typed code is sent with type "1" when etInfo loses focus. A scanned code is
 * sent with type "2" after onActivityResult pulls it from the scanner's "result_data" extra. A
 * successful lookup fills the info card and stores the visitor id in mVisitorUid. A miss or an
 * error hides the card and clears that id, so the submit only carries visitor_uid after a lookup
 * has succeeded. dispatchTouchEvent clears focus from an EditText when the user taps outside it,
 * which is also what fires the etInfo lookup.
 */
package com.belvito.phonelive.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.InfoByCodeBean
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DateUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityVisitorRegistrationBinding
import com.pelbelia.main.activity.QCodeCaptureActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * description:访客登记
 */
class VisitorRegistrationActivity : BaseActivity<BaseViewModel, ActivityVisitorRegistrationBinding>() {

    /**
     * Holds the id from the most recent lookup. Every failed, empty or null lookup resets it to
     * "", and commitVisitorRegistration leaves visitor_uid out whenever it is empty.
     */
    private var mVisitorUid = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Prefills the visit time so the form can be saved without opening the date picker.
        mDatabind.etTime.setText(DateUtil.getTodayDateTime5())
        mDatabind.etInfo.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {     //失去焦点时处理自己的内容变化
                    // Only a non-blank trimmed code starts a lookup. Leaving the field empty keeps
                    // whatever info card and mVisitorUid an earlier lookup set.
                    if (mDatabind.etInfo.text.toString().trim().isNotEmpty()) {
                        getUserInfoByCode("1", mDatabind.etInfo.text.toString().trim())
                    }
                }
            }
    }

    override fun onViewClicked() {
        // One listener serves all three views; the branch is picked by view id.
        setOnclickNoRepeat(mDatabind.imgTime, mDatabind.imgInfo, mDatabind.tvSave) {
            when (it.id) {
                R.id.img_time -> {
                    // 显示日期选择对话框
                    DialogUitl.showDateAndAMAndPM2(
                        this@VisitorRegistrationActivity,
                        false,
                        false,
                        intArrayOf(0, 0, 0),
                        intArrayOf(2099, 12, 31),
                        object : DialogUitl.selectDateCallBack1 {
                            override fun selectDate(date: String?, time: String?, check :String?) {
                                // The third callback value, check, becomes the time text. When it
                                // is null the field is blanked, so the later save check then
                                // refuses with a toast.
                                mDatabind.etTime.setText(check ?: "")
                            }

                            override fun cancel() {}
                        })
                }

                R.id.img_info -> {
                    scanCode()
                }

                R.id.tv_save -> {
                    val address = mDatabind.etAddress.text.toString().trim()
                    // Only address and time are required. Name, phone, description, money and the
                    // looked-up visitor are all optional in commitVisitorRegistration.
                    if (address.isEmpty()) {
                        showToast("请输入到访地址")
                        return@setOnclickNoRepeat
                    }
                    val time = mDatabind.etTime.text.toString().trim()
                    if (time.isEmpty()) {
                        showToast("请选择到访时间")
                        return@setOnclickNoRepeat
                    }
                    commitVisitorRegistration()
                }
            }
        }
    }

    /**
     * Starts the scanner with request code 1, the only code that onActivityResult handles.
     */
    private fun scanCode() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(p: MutableList<String>, allGranted: Boolean) {
                    // A partial grant is treated as a refusal, and the scanner is not opened.
                    if (!allGranted) {
                        showToast("请开启相机权限")
                        return
                    }
                    QCodeCaptureActivity.start(
                        this@VisitorRegistrationActivity,
                        1,
                        R.style.XQRCodeTheme_Custom
                    )
                }

                override fun onDenied(p: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@VisitorRegistrationActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能",
                            "去设置"
                        ) { _, _ ->
                            // 如果用户勾选了不再询问的选项，那么只能通过跳转到系统设置页面来手动开启权限
                            XXPermissions.startPermissionActivity(this@VisitorRegistrationActivity, p) {
                                QCodeCaptureActivity.start(
                                    this@VisitorRegistrationActivity,
                                    1,
                                    R.style.XQRCodeTheme_Custom
                                )
                            }
                        }
                    }
                }
            })
    }

    private fun commitVisitorRegistration() {
        // The loading indicator is dismissed in both the success and the error branch below.
        showLoading()
        // A LinkedHashMap keeps the parameters in the order they are added. Each field is trimmed
        // and put in only when non-empty, so blank fields are left out of the request rather than
        // sent as "".
        val params = LinkedHashMap<String, Any>()
        mDatabind.etAddress.text.toString().trim().let {
            if (it.isNotEmpty()) {
                params["visitor_address"] = it
            }
        }
        mDatabind.etTime.text.toString().trim().let {
            if (it.isNotEmpty()) {
                params["visitor_time"] = it
            }
        }
        mDatabind.etVisiitorName.text.toString().trim().let {
            if (it.isNotEmpty()) {
                params["visitor_name"] = it
            }
        }
        mDatabind.etVisiitorPhone.text.toString().trim().let {
            if (it.isNotEmpty()) {
                params["visitor_mobile"] = it
            }
        }
        mDatabind.etDesc.text.toString().trim().let {
            if (it.isNotEmpty()) {
                params["visitor_desc"] = it
            }
        }
        mDatabind.etMoney.text.toString().trim().let {
            if (it.isNotEmpty()) {
                params["visitor_money"] = it
            }
        }
        if(mVisitorUid.isNotEmpty()){
            params["visitor_uid"] = mVisitorUid
        }
        HttpCall.getApiService().commitVisitorRegistration(
            ConverterParamUtils.postRequestMap(params)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    dismissLoading()
                    // A successful submit closes the screen. On error only the loading indicator
                    // is dismissed, and the form stays filled so the user can retry.
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                }
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 1 pairs with the QCodeCaptureActivity.start calls in scanCode. A cancelled
        // scan, or an empty or missing result, is silently ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val code = intent?.getStringExtra("result_data")
                if (!TextUtils.isEmpty(code)) {
                    if (code?.contains("A:") == true) {
                        // Everything after the first "A:" is sent as the code; a payload such as
                        // "X A:123" gives "123". Text with "A:" only at the very end leaves
                        // fewer than two elements and is ignored.
                        val result: List<String> = code.split("A:".toRegex()).dropLastWhile { it.isEmpty() }
                        if (result.size > 1) {
                            getUserInfoByCode("2", result[1])
                        }
                    }
                }
            }
        }
    }

    private fun getUserInfoByCode(type: String, content: String) {
        val params = java.util.LinkedHashMap<String, Any>()
        // A blank code is left out and only the type is sent. The focus path never calls with a
        // blank code, and the scan path passes whatever follows "A:".
        if (content.isNotEmpty()) {
            params["content"] = content
        }
        params["type"] = type
        showLoading()
        HttpCall.getApiService().getInfoByCode(
            ConverterParamUtils.postRequestMap(params)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : CommonResponse<InfoByCodeBean>() {
                override fun _OnSuccess(bean: InfoByCodeBean?) {
                    dismissLoading()
                    bean?.let {
                        // A null or empty id becomes "", so the submit then leaves visitor_uid out
                        // even though the card is shown.
                        mVisitorUid = if (it.id.isNullOrEmpty()){
                            ""
                        } else {
                            it.id
                        }
                        ImageUtil.display(this@VisitorRegistrationActivity,it.avatar,mDatabind.imgAvatar,false)
                        mDatabind.tvNickname.text = it.user_nicename?:""
                        mDatabind.tvCode.text = "秀员号：${it.xycode?:""}"
                        mDatabind.tvPhoneNum.text = "手机号：${it.mobile?:""}"
                        // Writing the returned code into etInfo does not change focus, so it does
                        // not fire the focus listener again.
                        mDatabind.etInfo.setText(it.xycode?:"")
                    }
                    // A null bean on success is treated like a miss: the info group hides, the
                    // tip shows and mVisitorUid is cleared.
                    if (bean == null) {
                        mVisitorUid = ""
                    }
                    mDatabind.groupInfo.visibility = if (bean != null) View.VISIBLE else View.GONE
                    mDatabind.tvTip.visibility = if (bean != null) View.GONE else View.VISIBLE
                }

                override fun onError(code: Int, msg: String) {
                    // On error the card is hidden, the tip is shown and the server message is
                    // toasted. The visitor id is cleared so that a stale visitor is not submitted.
                    mDatabind.groupInfo.visibility = View.GONE
                    mDatabind.tvTip.visibility = View.VISIBLE
                    mVisitorUid = ""
                    showToast(msg)
                    dismissLoading()
                }
            }
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. The event is always passed on to super, so the tap still
        // reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only an EditText that currently has focus qualifies. A tap with any other view focused,
        // or nothing focused, returns false.
        if (v != null && v is EditText) {
            try {
                //获取EditText在窗口中的位置
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + v.height
                val right = left + v.width
                // The bounds test is strict. For an EditText at (40,200) that is 300 by 60, the
                // inside runs from x 40 to 340 and y 200 to 260, exclusive. A tap at (100,300) is
                // outside, so focus is cleared and true is returned. A tap exactly on an edge also
                // counts as outside.
                if (!(event.x > left && event.x < right
                            && event.y > top && event.y < bottom)) {
                    // Clearing focus here is what triggers the etInfo focus-loss lookup when the
                    // user taps away from that field.
                    v.clearFocus()
                    return true
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    private fun hideKeyboard(token: IBinder?) {
        // A null window token skips the call. Any exception from the input method manager is
        // swallowed.
        if (token != null) {
            try {
                val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
            }
        }
    }
}
