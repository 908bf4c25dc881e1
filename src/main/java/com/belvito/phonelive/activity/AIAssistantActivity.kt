/*
 * Collects a person's code, name, age, sex, height and weight, then submits them and opens tongue
 * diagnosis with the returned ai_user_id. Fields can be filled in three ways: a lookup by code
 * through the view model, a user picked in AIChooseUserDialog, or a code read from a scanned QR
 * code. The activity calls queryAIUserInfo or commitAIUserInfo on mViewModel, and the
 * userDataState and commitDataState observers handle the results and dismiss loading. mSex is the
 * one piece of state shared between the sex buttons, lookups and submission. Tapping outside an
 * input clears its focus, which is also what triggers a lookup from the code field.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityAiAssistantBinding
import com.belvito.phonelive.dialog.AIChooseUserDialog
import com.belvito.phonelive.viewmodel.AIAssistantModel
import com.pelbelia.main.activity.QCodeCaptureActivity

class AIAssistantActivity :
    BaseActivity<AIAssistantModel, ActivityAiAssistantBinding>(),
    TextView.OnEditorActionListener {

    /**
     * Holds "1" for male, "2" for female, or "" when unset; it is sent as it stands on submit and
     * kept in step with the two buttons' selected states.
     */
    private var mSex = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.etCode.setOnEditorActionListener(this)
        // On confirmed exit, posts event code 3000 before finishing, so EventBus listeners,
        // including onEventMainThread here, receive it.
        mDatabind.titleBar.setRightOnClickListener {
            DialogUitl.showSimpleDialog(
                this,
                "确认退出？",
                "确认"
            ) { _, _ ->
                EventBusUtil.postEvent(3000)
                finish()
            }
        }
        // Runs when etCode loses focus, for example after dispatchTouchEvent clears focus because
        // of a tap outside the field.
        mDatabind.etCode.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!mDatabind.etCode.hasFocus()) {
                    showLoading()
                    mViewModel.queryAIUserInfo(mDatabind.etCode.getText().toString().trim(), true)
                }
            }
    }

    /**
     * Only Go, Done and Search with non-blank trimmed text start a lookup; returning true consumes
     * every action, so any other IME action does nothing.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if ((actionId == EditorInfo.IME_ACTION_GO)
            || (actionId == EditorInfo.IME_ACTION_DONE)
            || (actionId == EditorInfo.IME_ACTION_SEARCH)
        ) {
            if (mDatabind.etCode.getText().toString().trim().length > 0) {
                showLoading()
                mViewModel.queryAIUserInfo(mDatabind.etCode.getText().toString().trim(), true)
            }
        }
        return true
    }

    override fun createObserver() {
        // Every lookup result dismisses loading; only success with non-null data fills the fields,
        // and a failure shows no message and leaves the fields unchanged.
        mViewModel.userDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    mDatabind.etCode.setText(it.xycode ?: "")
                    mDatabind.etName.setText(it.name ?: "")
                    mDatabind.etAge.setText(it.age ?: "")
                    // "1" selects male and "2" selects female; any other value, null included,
                    // deselects both, while mSex stores null as "".
                    mDatabind.tvMale.isSelected = it.sex == "1"
                    mDatabind.tvFemale.isSelected = it.sex == "2"
                    mSex = it.sex ?: ""
                    mDatabind.etHeight.setText(it.height ?: "")
                    mDatabind.etWeight.setText(it.weight ?: "")
                }
            }
        }
        // On success, navigation happens only when ai_user_id is non-empty; otherwise the screen
        // stays with no message.
        mViewModel.commitDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    if (!it.ai_user_id.isNullOrEmpty()) {
                        RouteUtil.startTongueDiagnosis(it.ai_user_id)
                        finish()
                    }
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        // All five views share one handler that branches on the clicked view's id.
        setOnclickNoRepeat(
            mDatabind.imgScan,
            mDatabind.tvChooseUser,
            mDatabind.tvMale,
            mDatabind.tvFemale,
            mDatabind.tvNext
        ) {
            when (it.id) {
                R.id.img_scan -> {
                    requestCameraPermission()
                }

                R.id.tv_choose_user -> {
                    val dialog = AIChooseUserDialog()
                    // The picked user fills the same fields as a lookup result, without any server
                    // request.
                    dialog.setOnBtnClickListener { user ->
                        mDatabind.etCode.setText(user.xycode ?: "")
                        mDatabind.etName.setText(user.name ?: "")
                        mDatabind.etAge.setText(user.age ?: "")
                        mSex = user.sex ?: ""
                        mDatabind.tvMale.isSelected = user.sex == "1"
                        mDatabind.tvFemale.isSelected = user.sex == "2"
                        mDatabind.etHeight.setText(user.height ?: "")
                        mDatabind.etWeight.setText(user.weight ?: "")
                    }
                    dialog.show(supportFragmentManager, "AIChooseUserDialog")
                }

                R.id.tv_male -> {
                    mSex = "1"
                    mDatabind.tvMale.isSelected = true
                    mDatabind.tvFemale.isSelected = false
                }

                R.id.tv_female -> {
                    mSex = "2"
                    mDatabind.tvMale.isSelected = false
                    mDatabind.tvFemale.isSelected = true
                }

                // Submits the trimmed text and mSex with no checks here, so empty fields are
                // passed as "".
                R.id.tv_next -> {
                    showLoading()
                    mViewModel.commitAIUserInfo(
                        mDatabind.etCode.getText().toString().trim(),
                        mDatabind.etName.getText().toString().trim(),
                        mSex,
                        mDatabind.etHeight.getText().toString().trim(),
                        mDatabind.etWeight.getText().toString().trim(),
                        mDatabind.etAge.getText().toString().trim(),
                    )
                }
            }
        }
    }

    /**
     * Asks for the camera permission and opens the scanner with request code 2008, which
     * onActivityResult matches, only when all requested permissions are granted.
     */
    private fun requestCameraPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    QCodeCaptureActivity.start(
                        this@AIAssistantActivity,
                        2008,
                        R.style.XQRCodeTheme_Custom
                    )
                }

                // Only a permanent denial leads to the settings dialog; a plain denial does
                // nothing further.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            this@AIAssistantActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能",
                            "去设置"
                        ) { _, _ ->
                            XXPermissions.startPermissionActivity(
                                this@AIAssistantActivity,
                                permissions
                            ) {
                                // Opens the scanner from the callback passed to
                                // startPermissionActivity.
                                QCodeCaptureActivity.start(
                                    this@AIAssistantActivity,
                                    2008,
                                    R.style.XQRCodeTheme_Custom
                                )
                            }
                        }
                    }
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only results from the scanner started with request code 2008.
        if (requestCode == 2008 && resultCode == RESULT_OK) {
            try {
                val result = data?.getStringExtra("result_data") ?: ""
                if (result.isNotEmpty() && result.contains("A:")) {
                    // For example "X:1A:abc" splits into ["X:1","abc"], so "abc" is looked up;
                    // "xA:" gives ["x",""], the trailing empty part is dropped, and indexing [1]
                    // throws, which the catch below prints.
                    val strArray = result.split("A:").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Unlike the other lookups, this path passes false and does not show loading.
                    mViewModel.queryAIUserInfo(strArray[1], false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        // Event 3000, posted by the exit confirmation, closes this activity.
        if (eventCode == 3000) {
            finish()
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    /**
     * Checks the focused view on each ACTION_DOWN, and still passes the event on, so the tap also
     * reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the focused EditText's bounds in window coordinates with the touch point. For
     * example, a field at left 40, top 300, 600 wide and 120 tall spans x 40–640; a tap at (700,
     * 350) is outside, so focus is cleared and true is returned. Points exactly on an edge count
     * as outside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        try {
            if (v != null && v is EditText) {
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom: Int = top + v.height
                val right: Int = left + v.width
                // 点击位置在输入框外时清除焦点并收起键盘
                if (!(event.x > left && event.x < right
                            && event.y > top && event.y < bottom)
                ) {
                    // When the focused field is etCode, clearing its focus fires its focus
                    // listener and starts a lookup.
                    v.clearFocus()
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * A null token does nothing, and any exception from the input method service is swallowed.
     */
    private fun hideKeyboard(token: IBinder?) {
        try {
            if (token != null) {
                val im = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
        }
    }
}
