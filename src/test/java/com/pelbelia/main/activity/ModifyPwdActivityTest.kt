package com.pelbelia.main.activity

import android.view.View
import android.widget.TextView
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.call
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.server.AppServer
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The login password changed (SecurityActivity's 修改登录密码, ModifyPwdActivity): the SMS code
 * sent to the user's own phone and a new password set it; login then takes the new one only.
 */
@RunWith(RobolectricTestRunner::class)
class ModifyPwdActivityTest {

    @Test
    fun aChangedLoginPasswordIsTheOneLoginTakes() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        CacheUtil.setUserInfo(NewUserInfoBean().apply { mobile = "13900000001" })
        val page = Robolectric.buildActivity(ModifyPwdActivity::class.java).setup().get()
        // the code asked for with the captcha's digits, as the page's 获取验证码 does
        call("User.GetCaptcha", "mobile", "13900000001")
        assertEquals(0, code(call("Login.getLoginCode", "mobile", "13900000001", "qh", "86", "captcha", AppServer.captcha("13900000001"))))
        page.findViewById<TextView>(R.id.edit_code).text = AppServer.smsCode("13900000001")
        page.findViewById<TextView>(R.id.edit_pwd_1).text = "newpass1"
        page.findViewById<View>(R.id.btn_register).performClick()
        waitFor("the new password") { code(call("Login.userLogin", "user_login", "13900000001", "user_pass", "newpass1")) == 0 }
        assertEquals(false, code(call("Login.userLogin", "user_login", "13900000001", "user_pass", "abc123")) == 0)
    }
}
