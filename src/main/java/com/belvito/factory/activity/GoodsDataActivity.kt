/*
 * Shows a spaced vertical list whose adapter is filled with six empty strings when the screen
 * opens. Search input updates mKeyword, and pull-to-refresh only closes its indicator. The base
 * view model has no observers here.
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.factory.adapter.GoodsDataAdapter
import com.belvito.factory.databinding.ActivityGoodsDataBinding

/**
 * Description: 资料列表
 */
class GoodsDataActivity : BaseActivity<BaseViewModel, ActivityGoodsDataBinding>() {


    private var mKeyword = ""

    private val mAdapter by lazy {
        GoodsDataAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvFactory.init(
            LinearLayoutManager(this),
            mAdapter
        ).addItemDecoration(
            ItemDecoration(this, 0, 6f, 12f).apply {
                // The decoration only sets item offsets and draws no divider.
                setOnlySetItemOffsetsButNoDraw(true)
            }
        )
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
        }
        //刷新的事件监听
        mDatabind.refreshLayout.setOnRefreshListener {
            // The indicator is closed straight away because no load follows the pull.
            if (it.isRefreshing) it.finishRefresh()

        }
        mDatabind.refreshLayout.setOnLoadMoreListener {

        }
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Empty input stores an empty keyword rather than the raw text.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                } else {
                    mKeyword = ""
                }
            }
        })

        initData()
    }

    private fun initData() {


        // Six empty strings make the adapter render six rows with its own item layout.
        val list = mutableListOf<String>()
        repeat(6) {
            list.add("")
        }
        mAdapter.setList(list)
    }

    override fun createObserver() {

    }
}
