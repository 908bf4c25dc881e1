/*
 * Shows one face-detection result fetched from the server and reloads it on pull-down.
 * getFaceResult posts the id and type. On success, showResult stores the response in mResultBean
 * and fills the portrait, skin texts, tab strip and goods list. Tab clicks, share and showItemDesc
 * all read mResultBean and return early while it is null, so they act only after the first
 * successful load. magnify instead works from whatever bitmap the portrait view currently holds.
 */
package com.belvito.phonelive.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FaceResultBaseBean
import com.belvito.common.dialog.ShareDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.BitmapBinder
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityFaceResultBinding
import com.belvito.share.bean.ShareBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 面部检测结果页：肖像图、各检测项标签、当前项说明和推荐的护理商品
 */
class FaceIdentityResultActivity : BaseActivity<BaseViewModel, ActivityFaceResultBinding>() {

    @JvmField
    var mFaceResultId = ""

    private val mTabAdapter by lazy(FaceResultTabAdapterProvider)
    private val mGoodsAdapter by lazy(FaceResultGoodsAdapterProvider)
    /**
     * Null until the first successful response; a later failed or empty refresh keeps the previous
     * result.
     */
    private var mResultBean: FaceResultBaseBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleView.text = "检测结果"
        mDatabind.rvTab.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), mTabAdapter)
        mTabAdapter.setOnItemClickListener { _, _, position ->
            // Only one tab is selected at a time; the description follows the chosen item.
            mTabAdapter.data.forEachIndexed { index, tab -> tab.isSelect = index == position }
            // Every item's flag may have changed, so the whole list is redrawn rather than a
            // single row.
            mTabAdapter.notifyDataSetChanged()
            showItemDesc(mTabAdapter.data[position].status)
        }
        mDatabind.rvRecommend.init(LinearLayoutManager(this), mGoodsAdapter)
        // Only pull-to-refresh is used. It reloads the same result without the loading dialog, and
        // both callbacks end the refresh.
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setOnRefreshListener { getFaceResult() }
        setOnclickNoRepeat(mDatabind.btnBack, mDatabind.imgShare, mDatabind.imgMagnify) {
            when (it.id) {
                R.id.btn_back -> finish()
                R.id.img_share -> share()
                R.id.img_magnify -> magnify()
            }
        }
        showLoading()
        getFaceResult()
    }

    private fun getFaceResult() {
        val map = mutableMapOf<String, Any>()
        map["id"] = mFaceResultId
        map["type"] = 1
        HttpCall.getApiService().getFaceResult(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FaceResultBaseBean>() {
                override fun _OnSuccess(bean: FaceResultBaseBean?) {
                    dismissLoading()
                    mDatabind.refreshLayout.finishRefresh()
                    // A null body still ends loading and refresh but leaves the page as it was.
                    bean?.let { showResult(it) }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    mDatabind.refreshLayout.finishRefresh()
                    showToast(msg)
                }
            })
    }

    private fun showResult(bean: FaceResultBaseBean) {
        mResultBean = bean
        ImageUtil.display(this, bean.images ?: "", mDatabind.imgFace)
        // Without a share link the share icon is hidden, so share() cannot be triggered from it.
        mDatabind.imgShare.visibility = if (bean.share_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDatabind.tvLeftDesc.text = "肤质：${bean.skin_type_name ?: ""}"
        mDatabind.tvRightDesc.text = "肤龄：${bean.skin_age ?: ""}"
        val tabs = bean.change_top ?: mutableListOf()
        // The first tab is selected when the server marks none.
        if (tabs.isNotEmpty() && tabs.none { it.isSelect }) tabs[0].isSelect = true
        mTabAdapter.setList(tabs)
        // Example: tabs with statuses "0" and "2" and none selected get tabs[0] selected, so
        // showItemDesc("0") shows the overall score. An empty list passes null, which also shows
        // the overall score.
        showItemDesc(tabs.firstOrNull { it.isSelect }?.status)
        mGoodsAdapter.setList(bean.product?.package_goods)
    }

    /**
     * Status "0" is the overall analysis; any other status shows the matching item of
     * synthesize_state_desc.
     */
    private fun showItemDesc(status: String?) {
        val bean = mResultBean ?: return
        if (status.isNullOrEmpty() || status == "0") {
            mDatabind.tvTopDesc.text = "综合评分：${bean.synthesize_score ?: ""}  ${bean.ok_remark ?: ""}"
            return
        }
        // Takes the first description whose status matches; no match clears the text instead of
        // keeping the previous description.
        val desc = bean.synthesize_state_desc?.firstOrNull { it.status == status }
        mDatabind.tvTopDesc.text = if (desc == null) "" else "${desc.synthesize_title ?: ""}：${desc.synthesize_desc ?: ""}"
    }

    private fun share() {
        val bean = mResultBean ?: return
        val dialog = ShareDialog()
        dialog.setShareData(ShareBean().apply {
            mTitle = "我的肌肤检测报告"
            mDes = bean.skin_type_name ?: ""
            mImgUrl = bean.images ?: ""
            mWebUrl = bean.share_url ?: ""
        })
        dialog.setShowCopyAndReport(true, false, false)
        dialog.show(supportFragmentManager, "ShareDialog")
    }

    /**
     * The portrait shown on this page is handed to the big-image page by reference.
     */
    private fun magnify() {
        // Returns when the view holds no bitmap drawable, for instance before the portrait image
        // has loaded.
        val drawable = mDatabind.imgFace.drawable as? BitmapDrawable ?: return
        val bundle = Bundle()
        bundle.putBinder("originBitmap", BitmapBinder(drawable.bitmap))
        RouteUtil.startFaceBigImg(bundle)
    }
}
