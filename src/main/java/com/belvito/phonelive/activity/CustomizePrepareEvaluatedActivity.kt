/*
 * Shows a preparation screen for one zone before its evaluation. The zone id arrives as mZoneId;
 * getPrepareEvaluated loads the title, banner images and agreement URL, and buttons route onward.
 * The fetch starts in initView, and its success callback overwrites mZoneId, mEvaluatedName and
 * mPortalUrl, which the click handlers read later. Until the response arrives, those handlers see
 * the injected id and empty strings. Both route buttons finish this activity after navigating.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.lib.camerax.utils.DoubleUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.customize.PrepareEvaluated
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.viewmodel.PrepareEvaluatedViewModel
import com.belvito.phonelive.databinding.ActivityPrepareEvaluatedBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CustomizePrepareEvaluatedActivity : BaseActivity<PrepareEvaluatedViewModel, ActivityPrepareEvaluatedBinding>() {
    @JvmField
    var mZoneId = ""
    private var mEvaluatedName = ""
    /**
     * Empty until the response sets it; the agreement link does nothing while it is empty.
     */
    private var mPortalUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        getPrepareEvaluated()

        mDatabind.tvEvaluatedBtn.setOnClickListener {
            // Checks run in order: agreement checkbox (with a toast), non-empty zone id, then the
            // double-click guard, so a blocked tap never starts navigation.
            if (!mDatabind.cbCheckBox.isChecked) {
                showToast("请阅读隐私协议")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mZoneId)) return@setOnClickListener

            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener

            RouteUtil.startMallEvaluate(mEvaluatedName, null, mZoneId)
            finish()
        }

        mDatabind.tvBottomBtn.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // Posts event 4005 before routing to the recommended package for the same zone id.
            EventBusUtil.postEvent(4005)
            RouteUtil.startMallRecommendPackage(mZoneId)
            finish()
        }

        mDatabind.tvPrivacyAgreement.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            if (mPortalUrl.isEmpty()) return@setOnClickListener
            WebViewActivity.forward(this, mPortalUrl)
        }

        mDatabind.banner.setAutoPlayAble(true)
        // Each banner item's data is one image URL from bannerList, loaded into the img view of
        // item_prepare_banner with all Glide disk caching.
        mDatabind.banner.setAdapter { banner, view, data, position, size ->
            view.findViewById<RoundedImageView>(R.id.img).let {
                Glide.with(this@CustomizePrepareEvaluatedActivity).load(data).diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
        }
    }

    private fun getPrepareEvaluated() {
        showLoading()
        val map: MutableMap<String, Any> = LinkedHashMap()
        // Sent as "zhuanqu_id"; the request still goes out when mZoneId is empty.
        map["zhuanqu_id"] = mZoneId
        HttpCall.getApiService().getPrepareEvaluated(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PrepareEvaluated>() {
                override fun _OnSuccess(bean: PrepareEvaluated?) {
                    if (bean != null) {
                        // Replaces the injected zone id with the server's id, which the later
                        // routes then use.
                        mZoneId = bean.id
                        mEvaluatedName = bean.text_title
                        mPortalUrl = bean.portal_url
                        mDatabind.titleBar.setTitle(bean.name)

                        val bannerList = mutableListOf<String>()
                        // Example: slideshow "a.jpg,b.jpg" becomes two banner items and "a.jpg"
                        // alone becomes one; an empty value leaves the banner without data.
                        if (!TextUtils.isEmpty(bean.slideshow)) {
                            if (bean.slideshow.contains(",")) {
                                val imageArr = bean.slideshow.split(",")
                                imageArr.forEach { image ->
                                    bannerList.add(image)
                                }
                            } else {
                                bannerList.add(bean.slideshow)
                            }

                            mDatabind.banner.setData(R.layout.item_prepare_banner, bannerList, listOf("", ""))
                        }
                    }

                    // Runs whether or not bean was null, so the loading dialog never stays open
                    // after a response.
                    dismissLoading()
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }

            })
    }
}
