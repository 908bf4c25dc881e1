/*
 * Shows one user's dynamics as a paged list, with load-more, delete and a placeholder row for the
 * signed-in user's post that is still being released. lazyLoadData, a delete success and a release
 * success each reset paging to page 1 and call getPostList. getPostList sends touid and p and, on
 * the main thread, either appends a page or replaces the whole list. mCurrentPage is shared by all
 * of these paths and is raised in onLoadMore before the request. The release observer is added in
 * initView and removed in onDestroyView, and deletePostSuccess gates whether a delete may start.
 */
package com.belvito.phonelive.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.NineImgBean
import com.belvito.common.ext.init
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.service.ReleaseDynamicObserver
import com.belvito.common.service.ReleaseDynamicParam
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.adapter.PostListAdapter
import com.belvito.phonelive.databinding.FragmentUserCenterDynamicBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class UserCenterDynamicFragment : BaseFragment<BaseViewModel, FragmentUserCenterDynamicBinding>(),
    OnLoadMoreListener, PostListAdapter.OnItemDeleteListener {
    /**
     * Created on first use, which is in initView; it is attached to rvDynamic there and given this
     * fragment as its delete listener.
     */
    private val mAdapter by lazy {
        PostListAdapter(mActivity)
    }
    /**
     * Filled from the "uid" argument in initView. It is sent as touid and compared with
     * CacheUtil.userId to decide whether the pending post belongs on this list.
     */
    private var mUid = ""
    /**
     * One-based page number: 1 means the response replaces the list, and anything higher means it
     * is appended.
     */
    var mCurrentPage = 1
    /**
     * Set from the last row's add_time on load-more and cleared on every reset to page 1.
     */
    var mPublishTimeUtc = ""

    companion object {
        /**
         * Stores uid under "uid", the key initView reads back.
         */
        fun newInstance(uid: String): UserCenterDynamicFragment {
            val bundle = Bundle()
            bundle.putString("uid", uid)
            val fragment = UserCenterDynamicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.refreshLayout?.setOnLoadMoreListener(this)
        // A missing argument falls back to the empty string, so mUid is never null.
        mUid = arguments?.getString("uid", "") ?: ""

        mDatabind?.rvDynamic?.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setOnClickDeleteListener(this)
        mDatabind?.loadingLayout?.showContent()
        // The fragment subscribes to the shared release observer so its own new dynamic can be
        // shown or refreshed when publishing ends; onDestroyView unsubscribes it with the view.
        Global.instance().releaseDynamicObservable.addObserver(mReleaseDynamicObserver)
    }

    override fun initData() {
    }

    /**
     * Starts over at page 1 and passes true so the loading indicator shows for the first load.
     */
    override fun lazyLoadData() {
        mCurrentPage = 1
        mPublishTimeUtc = ""
        getPostList(true)
    }

    /**
     * isRefresh only controls whether showLoading is called; whether the list is replaced or
     * appended depends on mCurrentPage alone.
     */
    private fun getPostList(isRefresh: Boolean = false) {
        val params = HashMap<String, Any>()
        params["touid"] = mUid
        params["p"] = mCurrentPage
        if (isRefresh) {
            showLoading()
        }
        // Any list request sets the flag back to true, so a reload also re-enables deleting.
        deletePostSuccess = true
        HttpCall.getApiService()
            .getMomentListByUserId(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<GraphicDetailBean>?>() {
                override fun _OnSuccess(bean: List<GraphicDetailBean>?) {
                    dismissLoading()
                    try {
                        // Example: after two load-mores mCurrentPage is 3, so this branch appends;
                        // after a reset it is 1 and the else branch replaces all data.
                        if (mCurrentPage > 1) {
                            mDatabind?.refreshLayout?.finishLoadMore()
                            if (bean != null) {
                                mAdapter.addData(bean.toMutableList())
                            }
                            // An empty or null page marks the end, so the footer stops offering
                            // further loads.
                            mAdapter.isLastPage = ListUtils.listIsEmpty(bean)
                            mDatabind?.refreshLayout?.setNoMoreData(mAdapter.isLastPage)
                        } else {
                            // The own dynamic that is still being released is shown on top of the list
                            if (!TextUtils.isEmpty(CacheUtil.releaseDynamicData) && CacheUtil.userId == mUid && Global.instance().releaseDynamicStatus == 1) {
                                // Reached only when cached release data exists, the list belongs
                                // to the cached user and the release status is 1.
                                val dynamicDataJson = CacheUtil.releaseDynamicData
                                val param = Gson().fromJson(
                                    dynamicDataJson, ReleaseDynamicParam::class.java
                                )
                                val detailBean = GraphicDetailBean()
                                detailBean.title = param.content ?: ""
                                detailBean.type = param.dynamicType.toString() ?: ""
                                detailBean.video_thumb_nail = param.videoCover ?: ""
                                detailBean.video_thumb_width = param.width.toString()
                                detailBean.video_thumb_height = param.height.toString()
                                detailBean.uid = param.userId ?: ""
                                // Only type 1 gets thumbnails: each cached image file becomes a
                                // NineImgBean with its realPath and its size as strings. Other
                                // types keep the video cover and size set above.
                                if (param.dynamicType == 1) {
                                    detailBean.thumb_arr = arrayListOf()
                                    if (!ListUtils.listIsEmpty(param.imageFileList)) {
                                        val imgList = ArrayList<NineImgBean>()
                                        param.imageFileList?.forEach {
                                            val nineImgBean = NineImgBean()
                                            nineImgBean.imgUrl_nail = it.realPath ?: ""
                                            nineImgBean.width = it.width.toString()
                                            nineImgBean.height = it.height.toString()
                                            imgList.add(nineImgBean)
                                        }
                                        detailBean.thumb_arr.addAll(imgList)
                                    }
                                }
                                (bean as? MutableList<GraphicDetailBean>)?.add(0, detailBean)
                            }

                            // When the placeholder was added, it sits at index 0 of this list and
                            // so becomes the first row.
                            mAdapter.setData(bean?.toMutableList())
                            mAdapter.isLastPage = ListUtils.listIsEmpty(bean)
                            mDatabind?.refreshLayout?.setNoMoreData(mAdapter.isLastPage)
                            // For an empty first page the empty view is shown, and the no-more
                            // flag set two lines above is cleared again, leaving load-more
                            // enabled.
                            if (ListUtils.listIsEmpty(bean)) {
                                mDatabind?.loadingLayout?.showEmpty()
                                mDatabind?.refreshLayout?.setNoMoreData(false)
                            } else {
                                mDatabind?.loadingLayout?.showContent()
                            }
                            // The refresh header closes 200 ms after the list has been set.
                            postDelayed({ mDatabind?.refreshLayout?.finishRefresh() }, 200)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onError(code: Int, msg: String) {
                    try {
                        if (mCurrentPage > 1) {
                            mCurrentPage--
                        }
                        dismissLoading()
                        // Rows that were already loaded stay visible; only a list with no rows
                        // shows the empty view.
                        if (mAdapter.data.isEmpty()) {
                            mDatabind?.loadingLayout?.showEmpty()
                        } else {
                            mDatabind?.loadingLayout?.showContent()
                        }
                        showToast(msg)
                    } catch (e: java.lang.Exception) {

                    }
                }
            })
    }

    /**
     * A load still in progress is closed before the next page is requested.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore()
        }
        // The page goes up before the request; a failed load steps it back, so the next pull
        // asks for the same page again.
        mCurrentPage++
        if (!ListUtils.listIsEmpty(mAdapter.data)) {
            // The last row's add_time is kept; a null or empty time leaves the previous value in
            // place.
            val time = mAdapter.data.last().add_time
            if (!time.isNullOrEmpty()) {
                mPublishTimeUtc = time
            }
        }
        getPostList()
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    /**
     * Called by the adapter with the position of the tapped row.
     */
    override fun onDelete(position: Int) {
        // Only one delete request at a time
        if (deletePostSuccess) {
            deletePost(position)
        }
    }

    private fun deletePost(position: Int) {
        // A position past the end, for example 5 in a list of 5 rows, returns without opening a
        // dialog.
        if (position >= mAdapter.data.size) return
        // The post is read before the dialog opens, so a reload while it is open cannot change it.
        val data = mAdapter.data[position]
        DialogUitl.showSimpleDialog(
            context,
            "确定删除吗？",
            "确定",
            "取消",
            true
        ) { dialog: Dialog?, content: String? ->
            val params: MutableMap<String, Any> = LinkedHashMap()
            // Sends the id of the post captured above as dynamicid.
            params["dynamicid"] = data.id
            // Cleared before the request, so onDelete ignores further taps until a list load or
            // this request's success sets it back to true.
            deletePostSuccess = false
            HttpCall.getApiService()
                .deleteDynamic(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<Any?>() {
                    override fun _OnSuccess(bean: Any?) {
                        // After deletion the list reloads from page 1 without the loading
                        // indicator, since getPostList is called with its default false.
                        mCurrentPage = 1
                        mPublishTimeUtc = ""
                        getPostList()
                        showToast("删除成功")
                        deletePostSuccess = true
                    }

                    override fun onError(code: Int, msg: String) {
                        showToast(msg)
                    }
                })
        }
    }

    /**
     * Only success and failure are handled; the start and progress callbacks do nothing here.
     */
    private val mReleaseDynamicObserver: ReleaseDynamicObserver =
        object : ReleaseDynamicObserver {
            override fun onStart(coverImage: String) {

            }

            override fun onProgress(type: Int, key: String, percent: Double) {

            }

            override fun onSuccess() {
                try {
                    // The cached data and the status are cleared before getPostList(true), so the
                    // reloaded first page no longer prepends the placeholder. Listeners of
                    // "release_dynamic_success" are also told with true.
                    showToast("发布成功")
                    CacheUtil.releaseDynamicData = ""
                    Global.instance().setReleaseDynamicStatus(0)
                    LiveEventBus.get<Boolean>("release_dynamic_success").post(true)
                    mCurrentPage = 1
                    mPublishTimeUtc = ""
                    getPostList(true)
                } catch (e: java.lang.Exception) {
                }
            }

            override fun onFailed() {
                try {
                    // Status 2 is not 1, so later first-page loads stop prepending the placeholder
                    // even though the cached data is kept.
                    Global.instance().setReleaseDynamicStatus(2)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    /**
     * Shared by onDelete, deletePost and getPostList; true means a delete may start.
     */
    var deletePostSuccess = true

    override fun onDestroyView() {
        // Removed before the base class tears down the view, matching the add in initView.
        Global.instance().releaseDynamicObservable.removeObserver(mReleaseDynamicObserver)
        super.onDestroyView()
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        // Event code 1027 scrolls the list back to its first row; other codes are ignored.
        if (eventCode == 1027) {
            mDatabind?.rvDynamic?.scrollToPosition(0)
        }
    }
}
