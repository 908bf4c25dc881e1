/*
 * Shows a pull-to-refresh, pageable list of technicians for one tab type, with keyword search,
 * approve or reject actions, and per-row actions to expand photos, dial, chat, navigate, view one
 * photo full screen or delete it. initView reads the type into mFrom and wires the list, search
 * and row-action listeners. lazyLoadData runs the first load. createObserver applies the view
 * model's results: list pages go to the adapter, counts are posted on the event bus, and delete
 * and review results patch one row in place by position. mFrom and mKeyword are sent with every
 * list request, so refresh and load-more reuse the last submitted search.
 */
package com.belvito.bear.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuicore.TUICore
import com.belvito.bear.R
import com.belvito.bear.adapter.BearManagerImgAdapter
import com.belvito.bear.adapter.TechnicianManagerAdapter
import com.belvito.bear.databinding.BearFragmentReserveRecordBinding
import com.belvito.bear.viewmodel.BearTechnicianManagerModel
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.bear.BeanTechnicianManagerBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil

/**
 * **description：** 技师管理
 **/
class TechnicianManagerFragment :
    BaseFragment<BearTechnicianManagerModel, BearFragmentReserveRecordBinding>(),
    TextView.OnEditorActionListener, BearManagerImgAdapter.FunctionClickListener {
    /**
     * Values for the "type" argument. They are sent unchanged as mFrom with every list request.
     */
    companion object {
        const val FROM_ALL = "1"
        const val FROM_AWAITING = "2"
        const val FROM_COMPLETE = "3"

        /**
         * Stores the type under the key "type", which initView reads back. Any string is accepted;
         * it is not checked against the three constants.
         */
        fun newInstance(type: String): TechnicianManagerFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = TechnicianManagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built lazily with this fragment, which implements
     * BearManagerImgAdapter.FunctionClickListener, so the adapter can receive onFunctionListener
     * and onDeleteListener below.
     */
    private val mAdapter: TechnicianManagerAdapter by lazy { TechnicianManagerAdapter(this) }
    private var mFrom = FROM_ALL
    /**
     * An empty value means no keyword filter. It changes only when a search is submitted, not
     * while the text is edited.
     */
    private var mKeyword = "" //关键字

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Bundle.getString with a default returns FROM_ALL when the key is missing or holds
            // null.
            mFrom = it.getString("type", FROM_ALL)
        }

        mDatabind?.etSearch?.hint = "输入技师秀员号或名称查询"
        mDatabind?.rvRecord?.init(
            LinearLayoutManager(mActivity), mAdapter
        )?.addItemDecoration(
            ItemDecoration(this.mActivity, 0, 12f, 10f).apply {
                this.setOnlySetItemOffsetsButNoDraw(true)
            })

        //搜索
        mDatabind?.etSearch?.setOnEditorActionListener(this)

        //添加子view的点击事件
        mAdapter.addChildClickViewIds(
            R.id.tv_fail,
            R.id.tv_pass,
            R.id.img_call,
            R.id.img_chat,
            R.id.img_navigation,
            R.id.tv_all_photo
        )

        //子view的点击监听
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_all_photo -> { //查看全部照片
                    val bean = adapter.getItem(position) as BeanTechnicianManagerBean.ItemBean?
                    bean?.let {
                        // Only the flag is flipped here. notifyItemChanged rebinds that single
                        // row, and the adapter's bind decides how the photos are shown.
                        it.isExpand = !it.isExpand
                        mAdapter.notifyItemChanged(position)
                    }
                }

                R.id.tv_fail -> { //审核是否通过
                    val bean = adapter.getItem(position) as BeanTechnicianManagerBean.ItemBean?
                    bean?.let {
                        // Without a uid there is nothing to review, so no dialog is shown. The
                        // position captured now is sent with the request and comes back in
                        // reviewDataState to locate the row.
                        if (!it.uid.isNullOrEmpty()) {
                            DialogUitl.showSimpleDialog(
                                mActivity,
                                "确认不通过吗？",
                                "确认"
                            ) { _, _ ->
                                showLoading()
                                // false marks rejection. The observer writes status "1" or "2"
                                // from the returned isHot flag instead of reloading the list.
                                mViewModel.reviewTechnician(
                                    it.uid,
                                    false,
                                    position
                                )
                            }
                        }
                    }
                }

                R.id.tv_pass -> { //审核是否通过
                    val bean = adapter.getItem(position) as BeanTechnicianManagerBean.ItemBean?
                    bean?.let {
                        if (!it.uid.isNullOrEmpty()) {
                            DialogUitl.showSimpleDialog(
                                mActivity,
                                "确认通过吗？",
                                "确认"
                            ) { _, _ ->
                                showLoading()
                                mViewModel.reviewTechnician(
                                    it.uid,
                                    true,
                                    position
                                )
                            }
                        }
                    }
                }

                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission.
                R.id.img_call -> { //拨打电话
                    val bean = adapter.getItem(position) as BeanTechnicianManagerBean.ItemBean?
                    bean?.let {
                        if (!it.mobile.isNullOrEmpty()) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse(StringUtil.contact("tel:", it.mobile))
                            startActivity(intent)
                        }
                    }
                }

                R.id.img_navigation -> { //导航
                    val bean = adapter.getItem(position) as BeanTechnicianManagerBean.ItemBean?
                    bean?.let {
                        // Both coordinates are required. They are passed as strings straight to
                        // RouteUtil.startDriving, with no permission request at this point.
                        if (!it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty()) {
                            //启动路线导航页面
                            RouteUtil.startDriving(it.latitude, it.longitude, 0)
                        }
                    }
                }

                R.id.img_chat -> { //跳转到聊天
                    val bean = adapter.getItem(position) as BeanTechnicianManagerBean.ItemBean?
                    bean?.let {
                        if (!it.uid.isNullOrEmpty()) {
                            toChat(it.uid)
                        }
                    }
                }
            }
        }

        //刷新
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Refresh passes true and load-more passes false. Both use the current mFrom and
            // mKeyword, so a search stays in force while paging.
            mViewModel.getBeanManagerTechnicianList(true, mFrom, mKeyword)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener { mViewModel.getBeanManagerTechnicianList(false, mFrom, mKeyword) }
    }


    /**
     * 定位权限
     */
    private fun locationPermissions(latitude: String, longitude: String) {
        // Asks for fine and coarse location, with PermissionInterceptor applied, before starting a
        // route to the given coordinates.
        XXPermissions.with(this)
            .permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant does nothing. The route starts only when every requested
                    // permission is granted.
                    if (!allGranted) return
                    RouteUtil.startDriving(latitude, longitude, 0)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // An ordinary denial does nothing. Only a permanent denial shows a dialog that
                    // opens the settings page, and the route is started from the callback run when
                    // settings returns.
                    if (doNotAskAgain) {
                        DialogUitl.showSimpleDialog(
                            mActivity,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启位置权限，以正常使用位置功能",
                            "去设置"
                        ) { _, _ ->
                            XXPermissions.startPermissionActivity(mActivity, permissions) {
                                //启动路线导航页面
                                RouteUtil.startDriving(latitude, longitude, 0)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 跳转到聊天页面
     */
    private fun toChat(uid: String?, name: String = "") {
        //跳到聊天页
        if (!uid.isNullOrEmpty()) {
            // The uid is sent as chatId. chatName is always empty here, and chatType is fixed at
            // 1.
            val param = Bundle().apply {
                putString("chatId", uid)
                putString("chatName", "")
                putInt("chatType", 1)
            }
            // The chat screen is opened through TUICore by its registered name, not by an explicit
            // Intent.
            TUICore.startActivity("TUIC2CChatActivity", param)
        }
    }

    /**
     * Shows the loading indicator first. The listDataState observer dismisses it once the first
     * page arrives.
     */
    override fun lazyLoadData() {
        showLoading()
        mViewModel.getBeanManagerTechnicianList(true, mFrom, mKeyword)
    }

    override fun createObserver() {
        //成功后加载数据
        mViewModel.listDataState.observeInFragment(this) { resultState ->
            //判断是否需要刷新
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                // The refresh header is closed only when a pull-to-refresh started this load.
                // Search and first-load requests used the loading dialog instead, which the next
                // line dismisses.
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            // loadListData receives both the adapter and the refresh layout, so it can fill the
            // list and update the layout's paging state.
            resultState.loadListData(mAdapter, mDatabind?.refreshLayout)
        }
        //其他数量
        mViewModel.numDataState.observeInFragment(this) {
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let { bean ->
                    val bundle = Bundle().apply {
                        // Null counts become empty strings. wait_num is posted as awaiting_num and
                        // finish_num as complete_num. A failed result posts nothing.
                        putString("all_num", bean.all_num ?: "")
                        putString("awaiting_num", bean.wait_num ?: "")
                        putString("complete_num", bean.finish_num ?: "")
                    }
                    // Any listener for event 2004 reads the three counts from the bundle under
                    // these key names.
                    EventBusUtil.postEvent(2004, bundle)
                }
            }
        }
        //清空一项图片
        mViewModel.deleteDataState.observeInFragment(this) {
            try {
                dismissLoading()
                if (it.isSuccess) {
                    // The image is removed from the item's list in place and that row is rebound.
                    // For example, parentPosition 3 with childPosition 1 removes the second image
                    // of the fourth row.
                    val bean = mAdapter.getItem(it.parentPosition)
                    bean?.images?.removeAt(it.childPosition)
                    mAdapter.notifyItemChanged(it.parentPosition)
                } else showToast(it.errorMsg)
            } catch (e: Exception) {
                //位置已失效时忽略
            }
        }
        //审核通过或不通过
        mViewModel.reviewDataState.observeInFragment(this) {
            try {
                dismissLoading()
                if (it.isSuccess) {
                    val bean = mAdapter.getItem(it.position)
                    // Only the status field changes, and only that row is redrawn, so the rest of
                    // the list keeps its state.
                    bean?.status = if (it.isHot) "1" else "2"
                    mAdapter.notifyItemChanged(it.position)
                } else showToast(it.errorMsg)
            } catch (e: Exception) {
                //位置已失效时忽略
            }
        }
    }

    override fun onViewClicked() {
        // The search button does the same work as onEditorAction.
        setOnclickNoRepeat(mDatabind?.imgSearch) {
            when (it.id) {
                R.id.img_search -> { //搜索
                    showLoading()
                    val searchText = mDatabind?.etSearch?.text
                    // The input is trimmed, so "  abc " searches for "abc". Blank input clears
                    // mKeyword, and the list reloads without a filter. Both branches reload from
                    // the first page.
                    if (searchText.toString().trim().isNotEmpty()) {
                        mKeyword = searchText.toString().trim()
                        mViewModel.getBeanManagerTechnicianList(true, mFrom, mKeyword)
                    } else {
                        mKeyword = ""
                        mViewModel.getBeanManagerTechnicianList(true, mFrom, mKeyword)
                    }
                }

            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            // The Go, Search and Done keyboard actions all start a search.
            EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> { //可以使用TextView.OnEditorActionListener接口来做处理当键盘的搜索按钮被按下时
                showLoading()
                val searchText = mDatabind?.etSearch?.text
                if (searchText.toString().trim().isNotEmpty()) {
                    mKeyword = searchText.toString().trim()
                    mViewModel.getBeanManagerTechnicianList(true, mFrom, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getBeanManagerTechnicianList(true, mFrom, mKeyword)
                }
            }
        }

        // Returns true for every action id, including ones not handled above, so the event is
        // always consumed.
        return true
    }

    /**
     *  单击监听查看图片
     */
    override fun onFunctionListener(imgStr: String, parentPosition: Int, childPosition: Int) {
        // imgStr is not used. The tapped image is found by childPosition within the item's full
        // image list.
        val intent = Intent(mActivity, FullScreenDisplayActivity::class.java)
        val bundle = Bundle()

        //大图浏览
        val bean = mAdapter.getItem(parentPosition)
        bean?.let {
            val mImages = it.images
            // A row with no images opens nothing.
            if (mImages.isEmpty()) return

            bundle.putStringArrayList("image_urls", it.images)
            bundle.putInt("position", childPosition)
            intent.putExtras(bundle)

            // The array is never filled, so locationX and locationY are both sent as 0.
            var location: IntArray = IntArray(2)
            intent.putExtra("locationX", location[0])
            intent.putExtra("locationY", location[1])
            startActivity(intent)
        }
    }

    /**
     * 删除单张图片监听
     */
    override fun onDeleteListener(imgStr: String, parentPosition: Int, childPosition: Int) {
        // The item lookups run inside the confirm callback, so they read the list as it stands
        // when the user confirms. The try covers only the showing of the dialog. Both positions
        // are sent so the deleteDataState observer can remove the right image.
        try {
            DialogUitl.showSimpleDialog(mActivity, "确认删除该照片吗？", "确认") { _, _ ->
                showLoading()
                mViewModel.deleteImg(
                    mAdapter.getItem(parentPosition)?.uid,
                    mAdapter.getItem(parentPosition)?.images?.get(childPosition),
                    parentPosition, childPosition,
                )
            }
        } catch (e: Exception) {
            dismissLoading()
        }
    }

}
