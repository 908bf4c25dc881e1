/*
 * Shows the detail of one scan record. When the view is set up, it requests the record by mScanId,
 * fills the list with the detail rows, and shows the remark and the scan count. Tapping the remark
 * button opens a dialog. Its text is posted to the server and, on success, written straight into
 * the remark view without a reload. Both requests show the loading indicator first and dismiss it
 * in both the success and error callbacks.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.adapter.SingleGoodsCodeDetailAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.SingleGoodsCodeBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivitySingleGoodsDetailBinding
import com.belvito.phonelive.dialog.InputRemarkDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 扫码详情
 */
class SingleGoodsScanDetailActivity : BaseActivity<BaseViewModel, ActivitySingleGoodsDetailBinding>() {

    /**
     * Attached to the RecyclerView in initView; each successful detail load with rows replaces its
     * list through setList.
     */
    private val mAdapter: SingleGoodsCodeDetailAdapter by lazy { SingleGoodsCodeDetailAdapter() }
    /**
     * Exposed as a plain field so the injector can assign it directly. If it stays empty, no
     * scanlist_id goes into any request.
     */
    @JvmField
    @Autowired(name = "scanId")
    var mScanId : String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(
                this,
                Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(),
                1f
            ).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )
        // The request starts only after the adapter is attached, so a fast response always has a
        // list to fill.
        initData()
    }

    override fun onViewClicked() {
        // Only tvRemark is registered, so the when has a single branch.
        setOnclickNoRepeat(mDatabind.tvRemark) {
            when (it.id) {
                R.id.tv_remark -> {
                    val dialog = InputRemarkDialog()
                    // The dialog closes even for empty text, which setScanRemark ignores.
                    dialog.setOnBtnClickListener {
                        // 调用后台接口保存数据
                        setScanRemark(it)
                        dialog.dismiss()
                    }
                    dialog.show(supportFragmentManager, "InputRemarkDialog")
                }
            }
        }
    }

    private fun setScanRemark(remark:String = "") {
        // Returning before showLoading means an empty remark never leaves a spinner showing.
        if (remark.isEmpty()) return
        showLoading()
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["remark"] = remark
        if(mScanId.isNotEmpty()){
            // With no scan id, the request carries only the remark.
            params["scanlist_id"] = mScanId
        }
        // The call runs on the IO scheduler and the callbacks run on the main thread, so they can
        // update views.
        HttpCall.getApiService().setScanRemark(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(it: Any?) {
                    showToast("设置备注成功")
                    // The remark view is updated locally from the sent text rather than refetched.
                    mDatabind.tvRemarkInfo.text = remark
                    mDatabind.tvRemarkInfo.visibility = View.VISIBLE
                    dismissLoading()
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }

    private fun initData() {
        scanGoodsCodeDetail()
    }

    private fun scanGoodsCodeDetail(){
        showLoading()
        val params: MutableMap<String, Any?> = mutableMapOf()
        if(mScanId.isNotEmpty()){
            params["scanlist_id"] = mScanId
        }
        HttpCall.getApiService().scanGoodsCodeDetail(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SingleGoodsCodeBean>() {
                override fun _OnSuccess(it: SingleGoodsCodeBean?) {
                    dismissLoading()
                    it?.also {
                        it.scanlist_detail.also {
                            // A null or empty detail list leaves the adapter as it was, so any
                            // earlier rows stay visible.
                            if(!it.isNullOrEmpty()){
                                mAdapter.setList(it)
                            }
                        }
                        it.scanlist?.also {
                            mDatabind.tvRemarkInfo.text = it.remark?:""
                            // A null or "" remark gives true, so the view is hidden; "abc" gives
                            // false, so it is shown.
                            mDatabind.tvRemarkInfo.visibility = if(it.remark?.isEmpty() != false) View.GONE else View.VISIBLE
                            // When scan_counts is null or empty, the bold red count shows 0
                            // instead of a blank.
                            if(it.scan_counts.isNullOrEmpty()){
                                mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>0</font></strong>")
                            }else{
                                mDatabind.tvNum.text = Html.fromHtml("本次扫码数: <strong><font color=#ff0000>${it.scan_counts}</font></strong>")
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Only the server message is shown; the current list and labels are left
                    // unchanged.
                    dismissLoading()
                    showToast(msg)
                }
            })
    }
}
