/*
 * Shows the signed-in user's avatar and nickname, a horizontal row of icons and a vertical
 * privilege list, and reloads both lists from the server on every resume and on pull-to-refresh.
 * Tapping a privilege either opens a native page through FactoryShopHomeJumpUtils or asks the
 * server again for that privilege's type and opens the first returned entry in a web view. The
 * scroll view's position sets the header background, and a loading dialog stays up for each
 * web-link request.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.OnScrollChangeListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lzy.okgo.model.Response
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.IconList
import com.belvito.common.bean.PrivilegeList
import com.belvito.common.ext.init
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.httpold.JsonBean
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.ListUtils
import com.belvito.common.view.CookStyleItemDecoration
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.PrivilegeListAdapter
import com.belvito.phonelive.databinding.ActivityPrivilegeListBinding
import com.pelbelia.im.activity.OperationWebViewActivity
import com.pelbelia.main.adapter.UserVipListAdapter
import com.pelbelia.main.http.MainHttpUtil

class PrivilegeListActivity : BaseActivity<BaseViewModel, ActivityPrivilegeListBinding>(),
    OnScrollChangeListener {
    /**
     * Both adapters are created lazily on first use in initView and then filled by the network
     * callbacks, which replace their whole contents.
     */
    private val iconListAdapter by lazy { UserVipListAdapter() }
    private val mAdapter by lazy { PrivilegeListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        Glide.with(this)
            .load(CacheUtil.getAvatar())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mDatabind.ivUserAvatar)
        mDatabind.tvUserName.text = CacheUtil.getUserNickname()

        mDatabind.rvVipList.layoutManager =
            object : androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = true
            }
        // If this setup runs again on the same RecyclerView, the check stops a second decoration
        // from being stacked on top, which would double the spacing.
        if (mDatabind.rvVipList.itemDecorationCount == 0) {
            mDatabind.rvVipList.addItemDecoration(
                CookStyleItemDecoration(
                    12,
                    6,
                    12
                )
            )
        }
        mDatabind.rvVipList.adapter = iconListAdapter
        mDatabind.recyclerView.init(LinearLayoutManager(this), mAdapter)
        mDatabind.scrollView.setOnScrollChangeListener(this)

        mAdapter.run {
            addChildClickViewIds(R.id.tv_ok_btn, R.id.cl_content_layout)
            // Both registered child views arrive here and the view id decides the branch; a null
            // item at the position is ignored.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_ok_btn) {
                    val item = getItem(position)
                    item?.let {
                        // When is_ok is true only the id_type request applies; otherwise a
                        // non-empty id_path wins and id_type is the fallback, so an item with
                        // neither does nothing.
                        if (it.is_ok) {
                            if (!TextUtils.isEmpty(it.id_type)) { // 网络请求
                                requestWebViewUrl(it.id_type)
                            }
                        } else {
                            if (!TextUtils.isEmpty(it.id_path)) { // 跳转原生
                                FactoryShopHomeJumpUtils.jumpTo(this@PrivilegeListActivity, it.id_path)
                            } else {
                                if (!TextUtils.isEmpty(it.id_type)) { // 网络请求
                                    requestWebViewUrl(it.id_type)
                                }
                            }
                        }
                    }
                }
                // The content area ignores is_ok and id_path and goes straight to the web-link
                // request.
                if (view.id == R.id.cl_content_layout) {
                    val item = getItem(position)
                    item?.let {
                        if (!TextUtils.isEmpty(it.id_type)) { // 网络请求
                            requestWebViewUrl(it.id_type)
                        }
                    }
                }
            }
        }

        mDatabind.refreshLayout.run {
            setOnRefreshListener { refreshLayout ->
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                getPrivilegeList()
                getUserIconList()
            }
        }
    }

    /**
     * 获取权益网页链接
     */
    private fun requestWebViewUrl(type: String) {
        // dismissLoading is called in both onSuccess and onError, so the dialog closes however the
        // request ends.
        showLoading()
        CommonHttpUtil.getPrivilegeList(type, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>?) {
                dismissLoading()
                // The string array is joined into a bracketed, comma-separated string and parsed
                // as a JSON array; a null info skips all of this and only closes the dialog.
                info?.contentToString()?.let {
                    val list = JSON.parseArray(it, PrivilegeList::class.java)
                    if (!list.isNullOrEmpty()) {
                        // Only the first parsed entry is used, and nothing opens when its
                        // id_intro_link is empty.
                        list[0]?.let {
                            if (it.id_intro_link.isNotEmpty()) {
                                // 启动网页
                                OperationWebViewActivity.forward(
                                    this@PrivilegeListActivity,
                                    it
                                )
                            }
                        }
                    }
                }
            }

            override fun onError(response: Response<JsonBean>) {
                super.onError(response)
                dismissLoading()
            }
        })
    }

    private fun getUserIconList() {
        MainHttpUtil.getUserIconList(CacheUtil.getUid(), object : HttpCallback(){
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                val infoData = info.contentToString()
                val list = JSON.parseArray(infoData, IconList::class.java)
                // An empty result leaves the icons already shown in place instead of clearing the
                // row.
                if (!ListUtils.listIsEmpty(list)) {
                    iconListAdapter.setList(list)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including the first after initView, so pages
        // opened from this list refresh it when they close.
        getPrivilegeList()
        getUserIconList()
    }

    private fun getPrivilegeList() {
        CommonHttpUtil.getPrivilegeList("", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                val infoData = info.contentToString()
                val list = JSON.parseArray(infoData, PrivilegeList::class.java)
                // Unlike the icon row, the result always goes to setList, so an empty response
                // clears the list.
                mAdapter.setList(list)
            }
        })
    }

    override fun isStatusBarWhite(): Boolean {
        return true
    }

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Any scroll away from the very top switches the header to the white rounded shape;
        // returning to scrollY 0 restores the privilege-area image.
        mDatabind.clUserInfo.setBackgroundResource(if (scrollY == 0) R.drawable.privilege_area_bg_icon else R.drawable.shape_ffffff_top_24)
    }
}
