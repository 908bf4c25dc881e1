/*
 * Receives the image picker's result for ApplyShopActivity. It takes the first picked item's real
 * path and compares activity.mTargetImageView by identity with the license, other-license and
 * shop-logo views. The matching file field is stored and the matching delete button is shown, and
 * only a license image is then sent to identifyBusinessLicense. The picked image is finally drawn
 * into the target view, whichever view that is.
 */
package com.pelbelia.mall.activity

import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.ImgLoader
import com.pelbelia.mall.databinding.ActivityApplyShopBinding
import java.io.File

class ApplyShopImageResultListener(activity: ApplyShopActivity) :
    OnResultCallbackListener<LocalMedia> {
    private val activity: ApplyShopActivity

    init {
        this.activity = activity
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // An empty or null result is ignored, and only the first item of a longer result is used.
        if (result == null || result.isEmpty()) {
            return
        }
        val media: LocalMedia? = result[0]
        if (media != null) {
            val path: String? = media.realPath
            if (path != null) {
                val imageView: RoundedImageView? = activity.mTargetImageView
                // An empty path or a missing target view leaves every field and view untouched.
                if (path.length > 0 && imageView != null) {
                    // The comparison uses ===, so it matches the exact view instance held by the
                    // binding.
                    if (imageView === (activity.mDatabind as ActivityApplyShopBinding?)!!.imgLicense) {
                        activity.mImgLicenseFile = File(path)
                        (activity.mDatabind as ActivityApplyShopBinding?)!!.imgDeleteLicense
                            .setVisibility(View.VISIBLE)
                        // The file field is assigned first because the recognition call reads that
                        // field.
                        activity.identifyBusinessLicense(activity.mImgLicenseFile)
                    } else if (imageView === (activity.mDatabind as ActivityApplyShopBinding?)!!.imgLicenseOther) {
                        activity.mImgOtherFile = File(path)
                        (activity.mDatabind as ActivityApplyShopBinding?)!!.imgDeleteOther
                            .setVisibility(View.VISIBLE)
                    } else if (imageView === (activity.mDatabind as ActivityApplyShopBinding?)!!.imgShopLogo) {
                        activity.mImgShopLogoFile = File(path)
                        (activity.mDatabind as ActivityApplyShopBinding?)!!.imgDeleteLogo
                            .setVisibility(View.VISIBLE)
                    }
                    // This runs even when the target matches none of the three views, though no
                    // file field is set then.
                    ImgLoader.display(activity, File(path), imageView)
                }
            }
        }
    }

    /**
     * Cancelling does nothing, so any earlier selection and its file stay in place.
     */
    override fun onCancel() {
    }
}
