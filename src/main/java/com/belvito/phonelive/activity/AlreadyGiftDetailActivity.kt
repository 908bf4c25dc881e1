/*
 * Screen that shows the activity_already_gift_detail layout through AppActivity's getLayoutId.
 * start opens it with an intent that carries no extras.
 */
package com.belvito.phonelive.activity

import android.content.Context
import android.content.Intent
import com.belvito.common.app.AppActivity
import com.belvito.phonelive.R

class AlreadyGiftDetailActivity : AppActivity() {
    override fun getLayoutId(): Int = R.layout.activity_already_gift_detail

    override fun initView() {

    }

    override fun initData() {

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AlreadyGiftDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
