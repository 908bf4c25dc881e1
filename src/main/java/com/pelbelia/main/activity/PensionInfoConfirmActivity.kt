/*
 * Lets the user review the personal details returned by a pension status request and then open a
 * pension account. onCreate sets the layout, wires the consent toggle and the open-account button,
 * then fetches the status. Both requests run on the IO scheduler and deliver results on the main
 * thread. The account request is sent only while consent is on, and the screen closes after it
 * succeeds or fails.
 */
package com.pelbelia.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belvito.common.base.BaseBindingActivity
import com.belvito.common.bean.PensionBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.pelbelia.main.R
import com.pelbelia.main.databinding.ActivityPensionInfoBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PensionInfoConfirmActivity: BaseBindingActivity<ActivityPensionInfoBinding>() {
    companion object{
        /**
         * Plain launch with no extras; the screen loads its own data.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, PensionInfoConfirmActivity::class.java))
        }
    }
    /**
     * Consent flag, false at start. It is flipped by each checkBox tap and checked before the
     * account request.
     */
    private var isChecked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pension_info)
        initView()
        initData()
    }

    private fun initView() {
        setTitle("信息确认")
        showContentView()

        mBinding.tvOpenAccount.setOnClickListener {
            // Without consent only a toast is shown and no request is made.
            if (!isChecked) {
                showToast("请确认并授权使用以上信息进行个人养老金账户开设")
                return@setOnClickListener
            }
            openAccount()
        }

        mBinding.checkBox.setOnClickListener {
            isChecked = !isChecked
            // The icon is swapped to match the new state so the toggle shows what will be
            // submitted.
            if (isChecked){
                mBinding.checkBox.setImageResource(R.mipmap.icon_select_pension)
            } else {
                mBinding.checkBox.setImageResource(R.mipmap.icon_unselect_pension)
            }
        }
    }

    private fun initData() {
        getPensionStatus()
    }

    private fun getPensionStatus() {
        HttpCall.getApiService()!!
            .getPensionStatus(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PensionBean>(){
                override fun _OnSuccess(bean: PensionBean?) {
                    // A null body leaves the fields as the layout set them.
                    if (bean != null){
                        mBinding.tvPhone.text = bean.mobile
                        mBinding.tvName.text = bean.real_name
                        mBinding.tvCard.text = bean.cer_no
                    }
                }

                // A status error only shows the message. The screen stays open, and the user can
                // still try to open the account.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }

            })
    }

    private fun openAccount() {
        HttpCall.getApiService()!!
            .openAccount(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>(){
                override fun _OnSuccess(bean: Any?) {
                    showToast("激活成功")
                    // The screen closes on success.
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    // A failed request also closes the screen after showing the message, so a
                    // retry means launching it again.
                    finish()
                }
            })
    }

    override fun enableToolbar(): Boolean {
        return true
    }
}
