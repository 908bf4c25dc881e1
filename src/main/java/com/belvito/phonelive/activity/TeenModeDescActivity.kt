/*
 * Shows whether the restricted mode is on, based on isTurnOn, which is filled from the turn_on
 * extra, and routes to TeenPwdActivity with the matching step code. When the mode is on, the main
 * button opens step 2, which asks for the password to switch it off, and the reset link, visible
 * only then, opens step 4. When the mode is off, the button opens step 1 to set a password. An
 * event with code 1010 finishes the screen.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityTeenModeDescBinding

/**
 * Desc： 青少年模式开启提醒页面
 */
class TeenModeDescActivity : BaseActivity<BaseViewModel, ActivityTeenModeDescBinding>() {

    @Autowired(name = "turn_on")
    @JvmField
    var isTurnOn = false

    override fun initView(savedInstanceState: Bundle?) {
        //刷新UI（判断是否开启）
        if (isTurnOn) {
            mDatabind.imgMode.setImageResource(R.mipmap.img_teen_mode)
            mDatabind.tvIsOpen.text = "青少年模式已开启"
            mDatabind.tvTeenBtn.text = "关闭青少年模式"
            mDatabind.tvResetPwd.visibility = View.VISIBLE
        } else {
            mDatabind.imgMode.setImageResource(R.mipmap.img_teen_mode_no)
            mDatabind.tvIsOpen.text = "青少年模式未开启"
            mDatabind.tvTeenBtn.text = "开启青少年模式"
            mDatabind.tvResetPwd.visibility = View.GONE
        }

        //设置点击事件
        mDatabind.tvTeenBtn.setOnClickListener {
            if (isTurnOn) {
                //跳转到密码页面 关闭青少年模式
                RouteUtil.startTeenPwdActivity(2)
            } else {
                //跳转到设置密码页面
                RouteUtil.startTeenPwdActivity(1)
            }
        }
        mDatabind.tvResetPwd.setOnClickListener {
            //跳转到重置密码页面
            RouteUtil.startTeenPwdActivity(4)
        }
    }

    /**
     * TeenPwdActivity posts 1010 after switching the mode off, which closes this screen if it is
     * still open.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            1010 -> {
                finish()
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
}
