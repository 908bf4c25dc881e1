/*
 * Shows a fixed-height, non-scrolling list of logistics companies fetched from the API once
 * initData runs. A tap reports that row's express_name and express_code to the registered
 * OnChooseListener, but only when the name is non-empty, and then closes the dialog either way.
 * The listener is read at tap time, so it can be set any time before the user taps.
 */
package com.belvito.common.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.adapter.ChooseLogisticsAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ChooseLogisticsBean
import com.belvito.common.databinding.DialogChooseLogisticsBinding
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ChooseLogisticsCompanyDialog :
    BaseDialogFragment<BaseViewModel, DialogChooseLogisticsBinding>() {

    private var mChooseListener: OnChooseListener? = null

    fun setOnChooseListener(listener: OnChooseListener) {
        mChooseListener = listener
    }

    private val mAdapter: ChooseLogisticsAdapter by lazy { ChooseLogisticsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener {
            dismiss()
        }

        // The list itself never scrolls vertically, because this layout manager always answers
        // false to canScrollVertically.
        mDatabind.recyclerView.init(object : LinearLayoutManager(mActivity, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // A row with a null or empty express_name sends no callback, yet the dismiss below
            // still closes the dialog; express_code may be null even when a name is passed.
            if (!item?.express_name.isNullOrEmpty()) {
                mChooseListener?.onChooseListener(
                    logisticsName = item?.express_name,
                    logisticsCode = item?.express_code
                )
            }
            dismiss()
        }
    }

    override fun initData() {
        super.initData()

        // The request body comes from postRequestMap(null). The call runs on the io scheduler and
        // the result comes back on the main thread, so the adapter and the toast are touched only
        // from the UI thread.
        HttpCall.apiService
            .getLogisticsCompanyList(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<ChooseLogisticsBean>>() {
                override fun _OnSuccess(bean: List<ChooseLogisticsBean>?) {
                    // The response replaces whatever the adapter held.
                    mAdapter.setList(bean)
                }

                override fun onError(code: Int, msg: String) {
                    // On failure only the message is shown, and the list keeps its earlier
                    // contents.
                    showToast(msg)
                }
            })
    }

    /**
     * The empty-string defaults apply only to callers that omit an argument; this dialog always
     * passes both.
     */
    interface OnChooseListener {
        fun onChooseListener(
            logisticsName: String? = "",
            logisticsCode: String? = ""
        )
    }
}
