/*
 * Shows a paged list of orders, filtered by a type string taken from the fragment arguments, and
 * lets the user act on each row. The view model's list state is passed to the adapter through
 * loadListData. Taps on a row's child views start a QR scan, confirm and complete a service, or
 * open a chat. Scan results come back through onActivityResult and go to scanCodeToService. The
 * scan and completion results either patch one row's status in place or reload the first page,
 * while order counts are posted as an event bundle.
 */
package com.belvito.bear.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tuicore.TUICore
import com.belvito.bear.R
import com.belvito.bear.activity.BearQCodeCaptureActivity
import com.belvito.bear.adapter.MyReserveOrderAdapter
import com.belvito.bear.databinding.BearFragmentTechnicianRecBinding
import com.belvito.bear.viewmodel.BearTechnicianOrderModel
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil

class MyReserveOrderFragment : BaseFragment<BearTechnicianOrderModel, BearFragmentTechnicianRecBinding>() {

    /**
     * Filter value sent with every list request; it stays FROM_ALL when the arguments hold no
     * "type" entry.
     */
    private var mFrom:String = FROM_ALL

    companion object {
        const val FROM_ALL: String = "0"
        const val FROM_AWAITING: String = "1"
        const val FROM_SERVING: String = "2"
        const val FROM_COMPLETE: String = "3"

        /**
         * Stores the type under the "type" key that initView reads back; any other string is
         * passed to the view model unchanged.
         */
        fun newInstance(type: String):MyReserveOrderFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = MyReserveOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            mFrom = getString("type", MyReserveOrderFragment.FROM_ALL)
        }
        // Reading mAdapter here creates the lazy adapter the first time.
        mDatabind?.rvGift?.init(LinearLayoutManager(mActivity), mAdapter)
        val spaceStart =
            ItemDecoration(mActivity, 0, 12.toFloat(), 10.toFloat())
        // The decoration is used only for item spacing offsets.
        spaceStart.setOnlySetItemOffsetsButNoDraw(true)
        mDatabind?.rvGift?.addItemDecoration(spaceStart)
        // Only these three child views deliver clicks to the listener below, so a new clickable
        // view in the row needs its id added here.
        mAdapter.addChildClickViewIds(R.id.img_chat,R.id.tv_scan_code,R.id.tv_finish_service)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_scan_code -> {
                    mAdapter.data[position]?.apply {
                        // Request code 1 must match the check in onActivityResult, which also
                        // expects an "orderId" extra to come back with the scan result.
                        BearQCodeCaptureActivity.start(
                            this@MyReserveOrderFragment,
                            1,
                            R.style.XQRCodeTheme_Custom,
                            this.id?:""
                        )
                    }
                }

                R.id.tv_finish_service -> {
                    mAdapter.data[position]?.apply {
                        if (!this.id.isNullOrEmpty()){
                            // Loading is shown only after the user confirms; the finishDataState
                            // observer dismisses it.
                            DialogUitl.showSimpleDialog(mActivity,"确认结束服务吗？","确认") { dialog, text ->
                                showLoading()
                                mViewModel.completeService(this.id)
                            }
                        }
                    }
                }

                R.id.img_chat -> {
                    mAdapter.data[position]?.apply {
                        if (!this.uid.isNullOrEmpty()){
                            toChat(this.uid)
                        }
                    }
                }
            }
        }
        // Refresh passes true and load-more passes false, the same flag lazyLoadData uses for the
        // first load.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getBeanTechnicianOrderList(true, mFrom)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getBeanTechnicianOrderList(false, mFrom)
        }
    }

    /**
     * Does nothing for a null or empty id; otherwise opens the one-to-one chat screen with
     * chatType 1 and an empty chat name.
     */
    private fun toChat(kfId: String?, name: String = "") {
        kfId?.let {
            if (it.isNotEmpty()){
                //启动聊天界面
                val bundle = Bundle()
                bundle.putString("chatId", it)
                bundle.putString("chatName", "")
                bundle.putInt("chatType", 1)
                TUICore.startActivity("TUIC2CChatActivity", bundle)
            }
        }

    }

    /**
     * The loading indicator shown here is dismissed by the listDataState observer when the result
     * arrives.
     */
    override fun lazyLoadData() {
        showLoading()
        mViewModel.getBeanTechnicianOrderList(true, mFrom)
    }
    /**
     * Stays false until the first list result, so onResume does not repeat the lazy first load.
     */
    private var mIsInitData:Boolean = false

    private val mAdapter: MyReserveOrderAdapter by lazy { MyReserveOrderAdapter() }
    override fun createObserver() {
        // Runs for every list result, success or failure, so loading and refresh state are always
        // cleared here.
        mViewModel.listDataState.observeInFragment(this, Observer { resultState ->
            mIsInitData = true
            //刷新/加载完成
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            loadListData(resultState, mAdapter, mDatabind?.refreshLayout)
        })

        // Counts are posted under event code 2003 with one key per filter, and a null count
        // becomes an empty string.
        mViewModel.numDataState.observeInFragment(this) {
            if (it.isSuccess) {
                it.data?.let {
                    var bundle = Bundle()
                    bundle.putString("all_num",it.all_num ?: "")
                    bundle.putString("awaiting_num",it.wait_num ?: "")
                    bundle.putString("serving_num",it.service_num ?: "")
                    bundle.putString("complete_num",it.finish_num ?: "")
                    EventBusUtil.postEvent(2003, bundle)
                }

            }
        }
        mViewModel.scanDataState.observeInFragment(this) {
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let {
                    // With an id in the response, only the matching row is set to status "2" and
                    // rebound; for example, a match at index 4 rebinds just row 4. Without an id,
                    // the first page is reloaded.
                    if (!it.id.isNullOrEmpty()){
                        showToast("操作成功")
                        //局部刷新订单状态
                        if (mAdapter.data.isNotEmpty()) {
                            for ((index, value) in mAdapter.data.withIndex()) {
                                if (it.id == value?.id) {
                                    value?.status = "2"
                                    mAdapter.notifyItemChanged(index)
                                    break
                                }
                            }
                        }
                    }else{
                        mViewModel.getBeanTechnicianOrderList(true, mFrom)
                    }

                }
            } else {
                // A null error message gives an empty toast.
                showToast(it.errorMsg?:"")
            }
        }

        mViewModel.finishDataState.observeInFragment(this) {
            dismissLoading()
            if (it.isSuccess) {
                // Unlike the scan branch, the toast appears on every success, even when the code
                // falls back to reloading the list.
                showToast("操作成功")
                it.data?.let {
                    if (!it.id.isNullOrEmpty()){
                        //局部刷新服务完成
                        if (mAdapter.data.isNotEmpty()) {
                            for ((index, value) in mAdapter.data.withIndex()) {
                                if (it.id == value?.id) {
                                    value?.status = "3"
                                    mAdapter.notifyItemChanged(index)
                                    break
                                }
                            }
                        }
                    }else{
                        mViewModel.getBeanTechnicianOrderList(true, mFrom)
                    }

                }
            } else {
                showToast(it.errorMsg?:"")
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both extras must be non-empty, so a cancelled scan or missing data does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val scanResult = data?.getStringExtra("result_data") ?: ""
            val orderId = data?.getStringExtra("orderId") ?: ""
            if (scanResult.isNotEmpty() && orderId.isNotEmpty()){
                showLoading()
                mViewModel.scanCodeToService(orderId,scanResult)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The list is reloaded on every return to the fragment after the first data has arrived,
        // which picks up changes made on other screens.
        if (mIsInitData){
            //返回页面时刷新列表
            mViewModel.getBeanTechnicianOrderList(true, mFrom)
        }
    }
}
