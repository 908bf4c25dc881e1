/*
 * Runs each step of the restricted-mode password flow on one screen, chosen by mFromSource: 1 set,
 * 3 confirm, 2 switch off, 4 check before reset, 5 new password, 6 repeat new password. The
 * PwdView completion callback stores the typed code in inputContent. The main button then checks
 * that code for the current step, stores it where the step needs it, opens the next step and
 * finishes. Setting a password runs steps 1 then 3; changing it runs steps 4, 5 and 6, and step 5
 * passes the new password to step 6 in the new_pwd extra.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.custom.PwdView
import com.belvito.common.ext.OnClickListener
import com.belvito.common.ext.spanUtil
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.databinding.ActivityTeenPwdBinding
import com.belvito.phonelive.ui.main.HomeActivity

/**
 * Desc： 青少年密码设置页面
 */
class TeenPwdActivity : BaseActivity<BaseViewModel, ActivityTeenPwdBinding>() {

    /**************** 传递过来的参数 ****************/

    //1 设置 2 关闭 3 确认 4 重置 5 输入新密码 6 再次输入新密码
    @Autowired(name = "from_source")
    @JvmField
    var mFromSource = 1

    //5 输入的新密码，6 确认后才存储
    @Autowired(name = "new_pwd")
    @JvmField
    var mNewPwd = ""

    /**
     * Updated only by the PwdView completion callback, so it holds the last complete entry. A
     * click before any complete entry fails the length check in every step.
     */
    private var inputContent = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.pwdView.setOnInputListener(object : PwdView.OnInputListener {
            override fun onComplete(code: String) {
                //输入完成 记录输入内容
                inputContent = code
            }

        })

        //设置忘记了？ 找回密码
        mDatabind.tvRetrievePwd.movementMethod = LinkMovementMethod.getInstance()
        // Only the words 找回密码 are clickable; they are drawn in #0AB0F8 and open the password
        // recovery screen. The link is shown only in steps 2 and 4, where the current password is
        // asked for.
        mDatabind.tvRetrievePwd.text = spanUtil(
            "忘记了？ 找回密码",
            "找回密码",
            "#0AB0F8",
            object : OnClickListener {
                override fun onClick(content: String) {
                    RouteUtil.startTeenGetBackPwdActivity()
                }
            }
        )

        //设置UI设置
        when (mFromSource) {
            // A value outside 1 to 6 matches no branch, so the layout's own texts stay and the
            // button click does nothing.
            1 -> {
                mDatabind.tvIsOpen.text = "设置密码"
                mDatabind.tvPwdDesc.text = "启动青少年模式，需要先设置独立密码"
                mDatabind.tvRetrievePwd.visibility = View.GONE
            }

            2 -> {
                mDatabind.tvIsOpen.text = "关闭青少年模式"
                mDatabind.tvPwdDesc.text = "请输入确认密码"
                mDatabind.tvRetrievePwd.visibility = View.VISIBLE
            }

            3 -> {
                mDatabind.tvIsOpen.text = "确认密码"
                mDatabind.tvPwdDesc.text = ""
                mDatabind.tvRetrievePwd.visibility = View.GONE
            }

            4 -> {
                mDatabind.tvIsOpen.text = "修改密码"
                mDatabind.tvPwdDesc.text = "请输入当前密码"
                mDatabind.tvRetrievePwd.visibility = View.VISIBLE
            }

            5 -> {
                mDatabind.tvIsOpen.text = "输入新密码"
                mDatabind.tvPwdDesc.text = ""
                mDatabind.tvRetrievePwd.visibility = View.GONE
            }

            6 -> {
                mDatabind.tvIsOpen.text = "再次输入新密码"
                mDatabind.tvPwdDesc.text = ""
                mDatabind.tvRetrievePwd.visibility = View.GONE
            }
        }

        // Each branch first requires exactly 4 characters. Steps 2, 3 and 4 then compare the input
        // with the cached password, and step 6 compares it with mNewPwd.
        mDatabind.tvTeenBtn.setOnClickListener {
            when (mFromSource) {
                // The password is written to the cache before it is confirmed, and step 3 compares
                // its input with that cached value. Example: typing 1234 here stores 1234, and
                // step 3 then accepts only 1234.
                1 -> {
                    //设置密码 输入第一遍
                    if (inputContent.length != 4) {
                        showToast("请输入正确的密码")
                        return@setOnClickListener
                    }
                    //存储到缓存中
                    CacheUtil.setTeenModePwd(inputContent)
                    //跳转到第三个页面 确认密码
                    RouteUtil.startTeenPwdActivity(3)
                    //关闭
                    finish()
                }

                // On a match, the mode flag is cleared, HomeActivity is started and event 1010 is
                // posted. That event finishes TeenMainActivity and TeenModeDescActivity if they
                // are open.
                2 -> {
                    //关闭 输入密码
                    if (inputContent.length != 4) {
                        showToast("请输入正确的密码")
                        return@setOnClickListener
                    }
                    if (!TextUtils.equals(CacheUtil.getTeenModePwd(), inputContent)) {
                        showToast("密码不匹配")
                        return@setOnClickListener
                    }
                    //切换 关闭
                    CacheUtil.setTeenModeIsTurnOn(false)
                    //跳转到主页
                    HomeActivity.start(this)
                    //发送关闭
                    EventBusUtil.postEvent(1010)
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(this)
                    //关闭
                    finish()
                }

                // Rewrites the value already cached by step 1, then turns the mode on and opens
                // the restricted home screen.
                3 -> {
                    //确认密码 确认第二次输入
                    if (inputContent.length != 4) {
                        showToast("请输入正确的密码")
                        return@setOnClickListener
                    }
                    if (!TextUtils.equals(CacheUtil.getTeenModePwd(), inputContent)) {
                        showToast("和第一次输入的密码不匹配")
                        return@setOnClickListener
                    }
                    //存储到缓存中
                    CacheUtil.setTeenModePwd(inputContent)
                    //跳转到青少年模式首页
                    RouteUtil.startTeenMainActivity()
                    //青少年模式开关
                    CacheUtil.setTeenModeIsTurnOn(true)
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(this)
                    //关闭
                    finish()
                }

                // Only checks the current password; nothing is stored, and step 5 opens next.
                4 -> {
                    //重置 输入密码，下一步
                    if (inputContent.length != 4) {
                        showToast("请输入正确的密码")
                        return@setOnClickListener
                    }
                    if (!TextUtils.equals(CacheUtil.getTeenModePwd(), inputContent)) {
                        showToast("密码不匹配")
                        return@setOnClickListener
                    }
                    //跳转至输入新密码
                    RouteUtil.startTeenPwdActivity(5)
                    //关闭
                    finish()
                }

                // The new password goes to step 6 with the intent; the cache keeps the old one
                // until step 6 confirms it.
                5 -> {
                    //输入新密码 第一次输入
                    if (inputContent.length != 4) {
                        showToast("请输入正确的密码")
                        return@setOnClickListener
                    }
                    //跳转至再次输入新密码
                    RouteUtil.startTeenPwdActivity(6, inputContent)
                    //关闭
                    finish()
                }

                // A match with the password typed in step 5 stores it and closes the screen.
                6 -> {
                    //确认 第二次输入 确认第一次输入的密码
                    if (inputContent.length != 4) {
                        showToast("请输入正确的密码")
                        return@setOnClickListener
                    }
                    // Example: entering 5678 in step 5 arrives here as mNewPwd 5678. Typing 5678
                    // then stores it, while typing 5679 shows the mismatch toast and leaves the
                    // old password cached.
                    if (!TextUtils.equals(mNewPwd, inputContent)) {
                        showToast("和新密码不匹配")
                        return@setOnClickListener
                    }
                    //确认后存储到缓存中
                    CacheUtil.setTeenModePwd(inputContent)
                    //关闭
                    finish()
                }
            }
        }
    }


}
