/*
 * Full-screen single-image viewer: start() passes the image URL as an extra, initData has Glide
 * load that URL into the one ImageView, and tapping the image closes the page.
 */
package com.belvito.common.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.belvito.common.R
import com.belvito.common.app.AppActivity

/**
 * 查看大图：全屏黑底显示一张图片，点击关闭
 */
class BigImagePreviewActivity : AppActivity() {

    companion object {
        private const val EXTRA_IMAGE_URL = "image_url"

        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; a null URL is
         * stored as it is.
         */
        fun start(context: Context, imageUrl: String?) {
            val intent = Intent(context, BigImagePreviewActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_URL, imageUrl)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.common_a1_activity_big_image_preview

    override fun isStatusBarEnabled(): Boolean = false

    override fun initView() {
        findViewById<ImageView>(R.id.iv_big_image).setOnClickListener { finish() }
    }

    override fun initData() {
        Glide.with(this)
            .load(intent.getStringExtra(EXTRA_IMAGE_URL))
            .into(findViewById(R.id.iv_big_image))
    }
}
