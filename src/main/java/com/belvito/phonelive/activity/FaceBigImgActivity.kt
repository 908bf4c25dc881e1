/*
 * Shows a full-screen comparison of an original bitmap and a layered bitmap, both passed in the
 * intent extras as BitmapBinder binders. An optional "alp" float sets the opacity of the layered
 * image, which lies in the second image view. Each extra is applied only if present, so a missing
 * key leaves that view unchanged.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.phonelive.BitmapBinder
import com.belvito.phonelive.databinding.ActivityFaceBigImgBinding

class FaceBigImgActivity : BaseActivity<BaseViewModel, ActivityFaceBigImgBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        // A spacer view is sized to the status bar height so content starts below the bar.
        val lenparams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()
        )

        mDatabind.view.layoutParams = lenparams
        mDatabind.imgFinish.setOnClickListener { finish() }
        val bundle = intent.extras
        if (bundle != null) {
            //透明度
            if (bundle.containsKey("alp")) {
                // View alpha runs from 0 (transparent) to 1 (opaque).
                val alp = bundle.getFloat("alp", 1f)
                mDatabind.img2.setAlpha(alp)
            }

            //原始图
            if (bundle.containsKey("originBitmap")) {
                // Binders of any other type are ignored and img1 stays empty.
                if (bundle.getBinder("originBitmap") is BitmapBinder) {
                    val binder = bundle.getBinder("originBitmap") as BitmapBinder?
                    if (binder != null) {
                        val bitmap = binder.bitmap
                        mDatabind.img1.setImageBitmap(bitmap)
                    }
                }
            }

            //贴图之后大图
            if (bundle.containsKey("layerBitmap")) {
                if (bundle.getBinder("layerBitmap") is BitmapBinder) {
                    val binder = bundle.getBinder("layerBitmap") as BitmapBinder?
                    if (binder != null) {
                        val bitmap = binder.bitmap
                        // The layered bitmap goes through Glide, while the original bitmap is set
                        // directly on img1.
                        Glide.with(this).load(bitmap)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(mDatabind.img2);
                    }
                }
            }
        }
    }
}
