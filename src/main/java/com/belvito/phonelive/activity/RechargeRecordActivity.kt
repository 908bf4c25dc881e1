/*
 * Shows a paged list of recharge records and lets the user open a record's image full screen or
 * cancel a record after confirming. initView sets up the list, the row click handlers and
 * pull-to-refresh and load-more, then starts the first load. createObserver reacts to the view
 * model's two result streams. Record pages go through getRechargeRecord into recordDataState and
 * on to loadListData. A cancel goes through cancelAliRecord into cancelDataState, which changes
 * the matching row in place instead of reloading the list.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.RechargeRecordAdapter
import com.belvito.phonelive.databinding.ActivityRechargeRecordBinding
import com.belvito.phonelive.viewmodel.RechargeModel

class RechargeRecordActivity : BaseActivity<RechargeModel, ActivityRechargeRecordBinding>(){

    /**
     * Created lazily on first use in initView and shared by the click handlers and both observers.
     */
    private val mAdapter by lazy { RechargeRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvRecord.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(
                this,
                Color.TRANSPARENT,
                12f,
                12f
            ).apply { setOnlySetItemOffsetsButNoDraw(true) }
        )
        mAdapter.apply {
            addChildClickViewIds(R.id.img, R.id.tv_cancel)
            setOnItemChildClickListener { _, view, position ->
                if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemChildClickListener
                when(view.id){
                    R.id.img ->{
                        val bean = mAdapter.data[position]
                        // Adapter entries are nullable, so a null bean or an empty image makes the
                        // tap do nothing.
                        bean?.run {
                            if (!image.isNullOrEmpty()){
                                watchImg(image)
                            }
                        }
                    }
                    R.id.tv_cancel ->{
                        val bean= mAdapter.data[position]
                        bean?.run {
                            if (!id.isNullOrEmpty()){
                                // The request is sent only from the dialog's confirm callback, and
                                // its result arrives in cancelDataState.
                                DialogUitl.showSimpleDialog(this@RechargeRecordActivity, "确认取消充值？","确认"){ _, _ ->
                                    showLoading()
                                    mViewModel.cancelAliRecord(bean.id)
                                }
                            }
                        }
                    }
                }
            }
            mDatabind.refreshLayout.apply {
                this.setOnRefreshListener {
                    // The flag is true for refresh and for the first load, and false for
                    // load-more; both results land in recordDataState.
                    mViewModel.getRechargeRecord(true)
                }
                this.setOnLoadMoreListener {
                    mViewModel.getRechargeRecord(false)
                }
            }
        }
        showLoading()
        mViewModel.getRechargeRecord(true)
    }

    private fun watchImg(imgUrl:String?){
        if (imgUrl.isNullOrEmpty()) return
        // This array is never filled, so locationX and locationY are always passed as 0.
        val location = IntArray(2)
        val intent = Intent(this, FullScreenDisplayActivity::class.java)
        val bundle = Bundle()
        val list = ArrayList<String?>()
        // The viewer gets a one-item list and starts at position 0.
        list.add(imgUrl)
        if (list.isNotEmpty()) {
            bundle.putStringArrayList("image_urls", list)
            bundle.putInt("position", 0)
            intent.putExtras(bundle)
            intent.putExtra("locationX", location[0])
            intent.putExtra("locationY", location[1])
            startActivity(intent)
        }

    }

    override fun createObserver() {
        mViewModel.recordDataState.observeInActivity(this){ state ->
            dismissLoading()
            // Ends the refresh animation before loadListData handles the state.
            if (mDatabind.refreshLayout.isRefreshing){
                mDatabind.refreshLayout.finishRefresh()
            }
            loadListData(state, mAdapter, mDatabind.refreshLayout)
        }
        mViewModel.cancelDataState.observeInActivity(this){ state ->
            dismissLoading()
            if (state.isSuccess){
                if (mAdapter.data.isEmpty()){
                    return@observeInActivity
                }
                // Compares each id with state.codeStr, which is taken as the cancelled record's
                // id. On a match it sets state to "2", sets the description, and redraws only that
                // row. With no match nothing changes.
                mAdapter.data.forEachIndexed { index,data->
                    val innerBean = data
                    // only the first record with the cancelled id is updated
                    if (innerBean?.id == state.codeStr){
                        innerBean?.state = "2"
                        innerBean?.description = "主动取消"
                        mAdapter.notifyItemChanged(index)
                        return@observeInActivity
                    }
                }

            }else{
                // On failure the list stays as it is and only the error message is shown.
                showToast(state.errorMsg)
            }
        }
    }


}
