/*
 * Shows a searchable, paged list of factory shop items and opens a scan screen for a tapped item
 * once camera permission is granted. Pull-to-refresh, load-more and each change of the search text
 * all call the view model's getFactoryShopList with the keyword kept in mKeyword, passing true to
 * reload from the start and false for the next page. Results arrive through
 * factoryShopListDataState, which createObserver watches, and loadListData puts them into the
 * adapter and ends the refresh layout's state. initView ends with a first request that uses an
 * empty keyword.
 */
package com.belvito.phonelive.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.adapter.FactoryShopListAdapter
import com.belvito.phonelive.databinding.ActivityFactoryShopListBinding
import com.belvito.phonelive.viewmodel.FactoryModel

class FactoryShopListActivity : BaseActivity<FactoryModel, ActivityFactoryShopListBinding>() {
    /**
     * Created lazily on its first use in initView, where it is attached to the RecyclerView before
     * any click listener is set.
     */
    private val mAdapter by lazy { FactoryShopListAdapter() }
    /**
     * Current search text, where an empty string means no filter. Refresh and load-more read it,
     * so paging stays within the active search.
     */
    private var mKeyword: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.init(LinearLayoutManager(baseContext), mAdapter)
        mDatabind.etSearch.setHint("商品名字")
        val activity = this@FactoryShopListActivity
        // A tap asks for the camera permission through XXPermissions. The scan screen opens with
        // the item's productId and productSKUId only from the grant path or from the settings
        // dialog path.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mAdapter.data[i]
            // A null item at the tapped position does nothing.
            item?.let {

                XXPermissions.with(activity).permission(Permission.CAMERA)
                    .interceptor(PermissionInterceptor())
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // When only some of the requested permissions are granted, a toast is
                            // shown and the scan screen is not opened.
                            if (!allGranted) {
                                showToast("请开启相机权限")
                                return
                            }
                            FactoryScanActivity.start(mAdapter.context,it.productId,it.productSKUId)
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // Only a permanent denial shows the settings dialog. An ordinary
                            // denial does nothing, so the next tap asks again.
                            if (doNotAskAgain) {
                                // The dialog's button opens the system permission page for the
                                // denied permissions, and that page's callback then opens the scan
                                // screen for the same item.
                                DialogUitl.showSimpleDialog(
                                    activity,
                                    "权限申请",
                                    "在设置-应用-秀元-权限中开启摄像头权限，以正常使用扫码功能",
                                    "去设置"
                                ) { dialog: Dialog?, which: String? ->
                                    XXPermissions.startPermissionActivity(
                                        activity,
                                        permissions
                                    ) {
                                        FactoryScanActivity.start(
                                            mAdapter.context,
                                            it.productId,
                                            it.productSKUId
                                        )
                                    }
                                }

                            }
                        }
                    })
            }


        }
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getFactoryShopList(true,mKeyword)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getFactoryShopList(false,mKeyword)
        }

        mDatabind.etSearch.addTextChangedListener(object :MyTextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke starts a new first-page request. Clearing the text, for example
                // from "abc" back to "", resets the keyword and reloads the list without a filter.
                if(!TextUtils.isEmpty(s.toString())){
                   mKeyword=s.toString()
                    mViewModel.getFactoryShopList(true,mKeyword)
                }else{
                    mKeyword=""
                    mViewModel.getFactoryShopList(true,"")
                }

            }
        })

        // First-page load with no keyword. Unlike the other calls, it passes a third argument of
        // true.
        mViewModel.getFactoryShopList(true,"",true)



    }

    override fun createObserver() {
        // Observed with this activity as owner, so every emitted page goes through loadListData.
        mViewModel.factoryShopListDataState.observeInActivity(this) { data ->
            loadListData(data, mAdapter, mDatabind.refreshLayout)
        }
    }
}
