/*
 * Shows a paged list of merchant orders for one order type and search keyword, loading pages
 * through MerchantOrderViewModel and showing them with MerchantOrderAdapter inside a
 * pull-to-refresh layout. Row taps and action buttons open the detail, shipping, logistics, chat
 * or refund screens. Screens launched through ProcessImageUtil report success back here, which
 * refetches only that order and replaces its row. Bus events reload the list or change the keyword
 * only when their type matches this fragment's type. Scanning for write-off first needs camera
 * permission, and a write-off result that carries an order id opens that order's detail.
 */
package com.belvito.phonelive.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.HtmlConfig
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData1
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.ScanCodeResultUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.photo.ActivityResultCallback
import com.belvito.common.util.photo.ProcessImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.MerchantOrderDetailActivity
import com.belvito.phonelive.adapter.MerchantOrderAdapter
import com.belvito.phonelive.databinding.FragmentFactoryOrderListBinding
import com.belvito.phonelive.viewmodel.MerchantOrderViewModel
import com.pelbelia.mall.activity.MyPacgetActivity
import com.pelbelia.mall.activity.SellerRefunListActivity
import com.pelbelia.mall.activity.SellerSendActivity
import com.tencent.imsdk.v2.V2TIMConversation

class MerchantOrderFragment : BaseFragment<MerchantOrderViewModel, FragmentFactoryOrderListBinding>() {
    private var mImageUtil: ProcessImageUtil? = null
    private val mAdapter by lazy { MerchantOrderAdapter() }
    private var mInitData = false
    /**
     * Filter sent with every list request, and bus events act only when their type equals it; it
     * stays empty unless the arguments carry a type.
     */
    private var mType = ""
    /**
     * Keyword reused by refresh and load-more. Event 1017 overwrites it before checking the type,
     * so a keyword meant for another type still applies here on the next load.
     */
    private var mKeyword = ""
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // Reloads from the first page only when the bundle has both keys and its type equals
            // mType. The current mKeyword is kept, and any exception is swallowed.
            4007 -> try {
                if (bundle != null && bundle.containsKey("refresh_user_order_list") && bundle.containsKey("type")) {
                    val type = bundle.getString("type", "")
                    if (mType == type) {
                        showOldLoading1Z()
                        mViewModel.getMerchantOrderList(true, mKeyword, type, "")
                    }
                }
            } catch (ignored: Exception) {
            }
            1017 -> if (bundle != null && bundle.containsKey("factory_order_search") && bundle.containsKey("type")) {
                val keyword = bundle.getString("factory_order_search", "")
                val type = bundle.getString("type", "")
                mKeyword = keyword
                if (mType == type) {
                    mViewModel.getMerchantOrderList(true, keyword, type, "")
                }
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Arguments come from newInstance; a missing key leaves the field's empty default, while a
        // key stored with a null value falls back to "all" or an empty keyword.
        arguments?.let {
            if (it.containsKey("type"))
                mType = it.getString("type", "all")
            if (it.containsKey("keyword"))
                mKeyword = it.getString("keyword", "")
        }
        // Used by the detail and shipping launches below so that a successful result triggers a
        // single-order reload.
        mImageUtil = ProcessImageUtil(mActivity)
        //适配器
        mDatabind?.rvGift?.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setItemClickListener(object : MerchantOrderAdapter.ItemClickListener {
            override fun onItemClick(orderId: String, position: Int) {
                if (orderId.isNullOrEmpty()) {
                    return
                }
                val intent = Intent(mActivity, MerchantOrderDetailActivity::class.java)
                intent.putExtra("mallOrderId", orderId)
                // The position is taken at click time. The refreshed row is matched by order id
                // when it comes back, so a reload in between does not misplace it.
                mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                    override fun onSuccess(intent: Intent?) {
                        showOldLoading("更新中")
                        mViewModel.getMerchantOrderList1(orderId, position)
                    }
                })
            }
        })
        // Second route into the detail screen, reading the id from the row's bean at the tapped
        // position; its success callback refetches that order just like the adapter's own
        // ItemClickListener.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position];
            if (bean == null || bean.id.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            val intent = Intent(mActivity, MerchantOrderDetailActivity::class.java)
            intent.putExtra("mallOrderId", bean.id)
            mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                override fun onSuccess(intent: Intent?) {
                    showOldLoading("更新中")
                    mViewModel.getMerchantOrderList1(bean.id, position)
                }
            })

        }
        // Only these registered ids reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_contact_customer, R.id.tv_view_sales, R.id.tv_check_logistics, R.id.tv_to_ship, R.id.tv_to_write);
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_check_logistics -> {
                    val bean = mAdapter.data[position];
                    if (bean == null || bean.id.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // An is_split value of "1" opens the package list for the order. Any other
                    // value, including null, opens the seller logistics web page built by
                    // StringUtil.contact from HtmlConfig.MALL_BUYER_WULIU, the order id and
                    // user_type=seller.
                    if ("1" == bean.is_split) {
                        val intent = Intent(mActivity, MyPacgetActivity::class.java)
                        intent.putExtra("t", "拆分包裹")
                        intent.putExtra("oid", bean.id ?: "")
                        startActivity(intent)
                    } else {
                        val logisticsUrl = StringUtil.contact(
                            HtmlConfig.MALL_BUYER_WULIU,
                            "orderid=",
                            bean.id ?: "",
                            "&user_type=seller"
                        )
                        WebViewActivity.forward(mActivity, logisticsUrl)
                    }

                }
                R.id.tv_contact_customer -> {

                    val bean = mAdapter.data[position];
                    if (bean == null) {
                        return@setOnItemChildClickListener
                    }
                    // Opens a one-to-one chat with the order's uid. An empty uid does nothing, and
                    // any exception from the chat launch is swallowed.
                    try {
                        if (!bean.uid.isNullOrEmpty()) {
                            ContactUtils.startChatActivity(bean.uid ?: "", V2TIMConversation.V2TIM_C2C, "", "")
                        }
                    } catch (e: Exception) {
                    }
                }
                // Does not read the row; every order opens the same seller refund list.
                R.id.tv_view_sales -> {
                    val intent = Intent(mActivity, SellerRefunListActivity::class.java)
                    startActivity(intent)
                }
                R.id.tv_to_ship -> {
                    val bean = mAdapter.data[position];
                    if (bean == null || bean.id.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    val intent = Intent(mActivity, SellerSendActivity::class.java)
                    intent.putExtra("mallOrderId", bean.id)
                    // After the send screen reports success, only this order is refetched and its
                    // row is replaced by id.
                    mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
                        override fun onSuccess(intent: Intent?) {
                            showOldLoading("更新中")
                            mViewModel.getMerchantOrderList1(bean.id, position)
                        }
                    })

                }
                R.id.tv_to_write -> {
                    //扫码核销
                    requestCameraPermission()
                }
            }
        };
        //下拉刷新与加载更多
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Refresh passes true and load-more passes false; both reuse the current mKeyword and
            // mType, so a keyword set by an earlier event still applies.
            loadOrderData(true)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            loadOrderData(false)
        }
    }

    override fun lazyLoadData() {
        //请求网络表格数据
        showOldLoading1Z()
        loadOrderData(true)
        mInitData = true
    }

    /**
     * Builds every list request; the last argument is always an empty string.
     */
    private fun loadOrderData(isRefresh: Boolean) {
        mViewModel.getMerchantOrderList(isRefresh, mKeyword, mType, "")
    }

    override fun createObserver() {


        mViewModel.orderDataState.observeInFragment(this, Observer { state ->
            dismissLoading();
            hideOldLoading()
            loadListData1(
                data = state,
                baseQuickAdapter = mAdapter,
                smartRefreshLayout = mDatabind?.refreshLayout,
                rv = mDatabind?.rvGift
            )
        })
        mViewModel.orderDataState1.observeInFragment(this, Observer { state ->
            dismissLoading();
            hideOldLoading()
            // Only the first returned item is used, and it is written back at the row that
            // currently holds the same order id, if any.
            if (state.isSuccess && !state.data.isNullOrEmpty()) {
                state.data?.get(0)?.let { item ->
                    val index = mAdapter.data.indexOfFirst { bean -> bean?.id == item.id }
                    // No match gives index -1, for example after a reload that no longer contains
                    // that order, and then the list is left unchanged.
                    if (index >= 0) {
                        mAdapter.setData(index, item)
                    }
                }
            }
        })



        mViewModel.writeOffState.observeInFragment(this, Observer {
            // On success with a non-empty orderid, the order detail opens through RouteUtil. A
            // success without an order id only hides the loaders, and a failure shows its error
            // message.
            dismissLoading();
            hideOldLoading()
            if (it.isSuccess) {
                if (it.data != null && !it.data?.orderid.isNullOrEmpty()) {
                    RouteUtil.startMerchantOrderDetail(it.data?.orderid)
                }
            } else {
                showToast(it.errorMsg)
            }
        })


    }

    override fun onDestroy() {
        // Timers are cancelled before the base teardown, and any exception is printed rather than
        // thrown, so super.onDestroy still runs.
        try {
            mAdapter.cancelAllTimers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        fun newInstance(type: String, keyword: String): MerchantOrderFragment {
            // Storing both values as arguments lets them survive fragment recreation; initView
            // reads them back.
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("keyword", keyword)
            val fragment = MerchantOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun requestCameraPermission() {
        // Requests only CAMERA. The scan dialog opens when the permission is fully granted, or
        // from the callback of the settings page offered after a permanent denial.
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant shows a toast and stops without scanning.
                    if (!allGranted) {
                        showToast("请开启相机权限")
                        return
                    }
                    writeOff()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A denial that can still be asked again does nothing; only a blocked request
                    // offers the settings dialog.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            mActivity,
                            "权限申请",
                            "在设置-应用-示例应用-权限中开启摄像头权限，以正常使用扫码功能",
                            "去设置"
                        ) { dialog, s ->
                            XXPermissions.startPermissionActivity(mActivity, permissions) {
                                this@MerchantOrderFragment.writeOff();
                            };
                        };
                    }
                }
            });
    }

    private fun writeOff() {
        try {
            // Any exception while showing the scan dialog is swallowed, so a failed scan start is
            // silent.
            ScanCodeResultUtil.instance()?.showScanDialog(mActivity)

        } catch (e: Exception) {
        }
    }

}
