/*
 * Lists performance detail records for one id type, with keyword search, pull-to-refresh and
 * paging. Every load goes through getPerformanceDetailList, which reads pageNumber, mType and
 * mKeyword at the moment it is called, so each caller sets pageNumber first. Page 1 replaces the
 * list and finishes the refresh, while later pages append to it and finish load-more. The income
 * total label is refreshed on every accepted non-null response.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.belvito.common.action.StatusAction
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.PerformanceDetailList
import com.belvito.common.ext.init
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.ListUtils
import com.belvito.common.util.StringConvert
import com.belvito.common.view.StatusLayout
import com.belvito.phonelive.adapter.PerformanceDetailListAdapter
import com.belvito.phonelive.databinding.ActivityPerformanceDetailListBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PerformanceDetailListActivity :
    BaseActivity<BaseViewModel, ActivityPerformanceDetailListBinding>(),
    StatusAction {

    /**
     * Exposed as a plain field so the ARouter injector can set it from the "type" extra; it stays
     * "" when no extra is given.
     */
    @JvmField
    var mType: String = ""

    private val mAdapter by lazy { PerformanceDetailListAdapter() }
    /**
     * A value of 1 means replace the list and finish the refresh, and anything above 1 means
     * append and finish load-more; the callbacks read it when the response arrives.
     */
    private var pageNumber: Int = 1
    /**
     * When empty, the request leaves out the "key" parameter.
     */
    private var mKeyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.init(LinearLayoutManager(this), mAdapter)

        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every keystroke restarts from page 1 and sends a new request. Responses for a
                // keyword other than the current one are ignored.
                pageNumber = 1
                // Both branches send a request, and clearing the text sets mKeyword to "" so the
                // next request has no key.
                if(!TextUtils.isEmpty(s.toString())){
                    mKeyword = s.toString()
                    getPerformanceDetailList()
                }else{
                    mKeyword = ""
                    getPerformanceDetailList()
                }
            }
        })


        mDatabind.refreshLayout.setOnRefreshListener {
            this.pageNumber = 1
            getPerformanceDetailList()
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // The page is bumped before the request and is rolled back in onError if it fails.
            ++this.pageNumber
            getPerformanceDetailList()
        }

        // The loading state stays until showComplete runs after a page-1 success or after any
        // error.
        showLoading()
        getPerformanceDetailList()
    }

    private fun getPerformanceDetailList(){
        // A linked map keeps the parameters in the order p, id_type, key before they are
        // converted.
        val map = linkedMapOf<String, Any>()
        map["p"] = pageNumber
        map["id_type"] = mType
        if(mKeyword.isNotEmpty()) map["key"] = mKeyword
        // This snapshot is the value the callbacks compare with mKeyword.
        val requestKeyword = mKeyword
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // the callbacks can change views directly.
        HttpCall.apiService.getPerformanceDetailList(
            ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            object : CommonResponse<PerformanceDetailList>() {
                override fun _OnSuccess(bean: PerformanceDetailList?) {
                    if (requestKeyword != mKeyword) return
                    if (bean != null) {
                        if (pageNumber > 1) {
                            bean.list?.let {
                                mAdapter.addData(it)
                            }
                            // A null or empty page turns off further load-more; for example, an
                            // empty page 3 stops paging until a page-1 load resets the flag.
                            mDatabind.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(bean.list))
                            mDatabind.refreshLayout.finishLoadMore()
                        } else {
                            mDatabind.refreshLayout.setNoMoreData(false)
                            mAdapter.setList(bean.list)
                            mDatabind.refreshLayout.finishRefresh()
                            showComplete()
                        }
                        // Written on every accepted non-null response, whether it is page 1 or a
                        // later page.
                        mDatabind.tvIncomeTotal.text = StringConvert.convertSpannable9(this@PerformanceDetailListActivity, "累计已获得收益： ", bean.total, " 元")
                        mDatabind.tvIncomeTotal.visibility = View.VISIBLE
                    }
                }

                // On error the status layout is cleared and the refresh or load-more indicator is
                // finished; a failed page is rolled back so it is requested again.
                override fun onError(code: Int, msg: String) {
                    if (requestKeyword != mKeyword) return
                    // For example, if load-more moves from page 2 to 3 and fails, pageNumber
                    // returns to 2.
                    if (pageNumber > 1) {
                        --pageNumber
                        mDatabind.refreshLayout.finishLoadMore()
                    } else {
                        mDatabind.refreshLayout.finishRefresh()
                    }
                    showComplete()
                }
            })
    }

    /**
     * Hands the binding's hlStatusHint view to StatusAction.
     */
    override fun getStatusLayout(): StatusLayout? {
        return mDatabind.hlStatusHint
    }
}
