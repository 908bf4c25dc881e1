/*
 * Shows a paged certificate list with pull-to-refresh and load-more. Refresh and the first load
 * ask the view model for the list with true, and load-more asks with false. Each result on
 * certificateDataState goes to loadListData with the adapter and refresh layout, so the view model
 * request and this observer must stay paired.
 */
package com.belvito.study.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.study.adapter.CertificateAdapter
import com.belvito.study.databinding.ActivityCertificateBinding
import com.belvito.study.viewmodel.CertificateViewModel

class CertificateActivity : BaseActivity<CertificateViewModel, ActivityCertificateBinding>() {

    private val mAdapter : CertificateAdapter by lazy { CertificateAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvCertificate.init(LinearLayoutManager(this), mAdapter)
        mDatabind.refreshLayout.setOnRefreshListener { mViewModel.getCertificateList(true)  }
        mDatabind.refreshLayout.setOnLoadMoreListener { mViewModel.getCertificateList(false)  }

        initData()
    }

    private fun initData(){
        // The first load adds a second true argument, which neither refresh nor load-more passes.
        mViewModel.getCertificateList(true, true)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.certificateDataState.observeInActivity(this){
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
    }
}
