/*
 * Shows help text in which one substring is styled as a colored link; tapping it copies that
 * substring to the clipboard and confirms with a toast. The screen also subscribes to the event
 * bus and finishes when event code 1010 arrives.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.ClipboardUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.OnClickListener
import com.belvito.common.ext.spanUtil
import com.belvito.phonelive.databinding.ActivityTeenGetBackPwdBinding

class TeenGetBackPwdActivity : BaseActivity<BaseViewModel, ActivityTeenGetBackPwdBinding>() {

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without LinkMovementMethod, the clickable span inside the text would not receive taps.
        mDatabind.tvDesc1.movementMethod = LinkMovementMethod.getInstance();
        mDatabind.tvDesc1.text = spanUtil(
            "若你需要重置时间锁或青少年模式密码请你发送邮件至\nservice@support.example，主题命名为【你的星河账号ID+重置青少年模式密码】",
            "service@support.example",
            "#0AB0F8",
            object : OnClickListener {
                // content is the linked substring itself, so exactly that text is copied.
                override fun onClick(content: String) {
                    ClipboardUtils.copyText(content)
                    showToast("复制成功")
                }
            })
    }

    /**
     * Only code 1010 is handled; every other event is ignored.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            1010 -> {
                finish()
            }
        }
    }
}
