/*
 * Collects a customer's name, phone and optional remark, then forwards them with the store id to
 * the agent shop-selection page. Two text watchers re-run updateNextBtnUI on each edit. As a
 * result, the next button is enabled at full opacity only while both name and phone hold non-blank
 * text. The click handler repeats both checks with toasts before routing. The screen closes itself
 * when a back_factory_shop_home event arrives on LiveEventBus.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.core.content.ContextCompat
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityAgentInputCustomerInfoBinding
import com.belvito.phonelive.viewmodel.AgentViewModel

class AgentInputCustomerInfoActivity : BaseActivity<AgentViewModel, ActivityAgentInputCustomerInfoBinding>() {

    @JvmField
    var mStoreId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.titleTextView?.textSize = 18f
        mDatabind.titleBar.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Sets the starting button state before any typing, since the watchers run only when text
        // changes.
        updateNextBtnUI()

        LiveEventBus.get("back_factory_shop_home", Boolean::class.java)
            .observe(this) {
                finish()
            }

        //客户名称
        mDatabind.etInputName.addTextChangedListener(object : MyTextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateNextBtnUI()
            }
        })

        //联系方式
        mDatabind.etInputPhone.addTextChangedListener(object : MyTextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateNextBtnUI()
            }
        })

        mDatabind.tvNextBtn.setOnClickListener {
            if (TextUtils.isEmpty(mDatabind.etInputName.text.toString().trim())) {
                showToast("请填写客户名称")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mDatabind.etInputPhone.text.toString().trim())) {
                showToast("请填写联系方式")
                return@setOnClickListener
            }
            // Name and phone are sent untrimmed, because only the checks above trim. A name of "
            // abc " passes the check and is forwarded with its spaces.
            RouteUtil.jumpAgentSelectShopListPage(mStoreId, mDatabind.etInputName.text.toString(), mDatabind.etInputPhone.text.toString(),
                mDatabind.etInputRemark.text.toString())
        }
    }

    /**
     * 根据输入内容(客户名称和联系方式）显示按钮可用或者置灰
     */
    private fun updateNextBtnUI() {
        if (!TextUtils.isEmpty(mDatabind.etInputName.text.toString().trim())
            && !TextUtils.isEmpty(mDatabind.etInputPhone.text.toString().trim())
        ) {
            //二者都不为空
            mDatabind.tvNextBtn.alpha = 1f
            mDatabind.tvNextBtn.isEnabled = true
        } else {
            // Text made only of spaces counts as blank. For example, a name of "   " trims to
            // nothing and keeps the button disabled at 0.3 alpha.
            mDatabind.tvNextBtn.alpha = 0.3f
            mDatabind.tvNextBtn.isEnabled = false
        }
    }


}
