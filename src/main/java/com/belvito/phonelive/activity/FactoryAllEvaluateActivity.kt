/*
 * Shows a product's reviews as a paged list with a horizontal row of filter tags above it.
 * initView wires both lists and their listeners, then initData loads the review summary and the
 * first page for tag "0". The summary observer rebuilds the tags with real counts, and the list
 * observer feeds each page into the review adapter and the refresh layout. mType holds the chosen
 * tag, so refresh and load-more keep the same filter. Tapping a review thumbnail reaches
 * onFunctionListener, which plays a video or opens a full-screen image gallery.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.EvaluateDetailBean
import com.belvito.common.bean.EvaluateTagBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.phonelive.adapter.AllEvaluateTagAdapter
import com.belvito.phonelive.adapter.FactoryAllEvaluateAdapter
import com.belvito.phonelive.adapter.FactoryEvaluateContentAdapter
import com.belvito.phonelive.databinding.ActivityFactoryEvaluateAllBinding
import com.belvito.phonelive.viewmodel.EvaluateViewModel
import com.pelbelia.mall.dialog.VideoPalysDialog1

/**
 * Implements the adapter's thumbnail click callback, so the review adapter is built with this
 * activity as its listener.
 */
class FactoryAllEvaluateActivity :
    BaseActivity<EvaluateViewModel, ActivityFactoryEvaluateAllBinding>(),
    FactoryEvaluateContentAdapter.FunctionClickListener {
    /**
     * 订单id
     */
    var mOrderId: String = ""

    /**
     * 商品id
     */
    var mGoodsId: String = ""
    /**
     * Tag type sent with every list request; it starts at "0" to match the tag initData marks as
     * selected.
     */
    private var mType = "0"//当前标签类型

    private val mAdapter: FactoryAllEvaluateAdapter by lazy {
        FactoryAllEvaluateAdapter(this)
    }

    private val mTagAdapter: AllEvaluateTagAdapter by lazy {
        AllEvaluateTagAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //商品评价列表
        mDatabind.rvEvaluate.init(LinearLayoutManager(this), mAdapter)
        //标签
        mDatabind.rvTab.init(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), mTagAdapter)
        //标签监听
        mTagAdapter.setOnItemClickListener { _, _, position ->
            val adapter = mTagAdapter
            // The tag list allows null entries, so the tapped item is checked before use.
            val tagBean: EvaluateTagBean? = adapter.data[position]
            if (null != tagBean) {
                mType = tagBean.type
                // Clears every flag before setting the tapped one, so exactly one tag shows as
                // selected.
                adapter.data.forEach {
                    it?.isSelect = false
                }
                tagBean.isSelect = true
                adapter.notifyDataSetChanged()

                // Sends the same true flag the pull-to-refresh listener uses, now with the new tag
                // type.
                mViewModel.getEvaluateList(true, mGoodsId, tagBean.type)
            }
        }
        //刷新监听
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getEvaluateList(true, mGoodsId, mType)
        }
        //加载更多监听
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getEvaluateList(false, mGoodsId, mType)
        }

        // Runs after the listeners are set, so the first results already have their handlers in
        // place.
        initData()
    }

    private fun initData() {
        val mutableList = mutableListOf<EvaluateTagBean>()
        // Placeholder tags with zero counts show until the summary reply replaces them, with "0"
        // pre-selected.
        mutableList.add(EvaluateTagBean("全部(0)", "0", true))
        mutableList.add(EvaluateTagBean("有图(0)", "1", false))
        mutableList.add(EvaluateTagBean("视频(0)", "2", false))
        mutableList.add(EvaluateTagBean("追加(0)", "3", false))
        mTagAdapter.setList(mutableList)

        //统计
        mViewModel.getEvaluateSummary(mGoodsId)
        //列表
        mViewModel.getEvaluateList(true, mGoodsId, "0")
    }

    override fun createObserver() {
        //统计
        mViewModel.summaryDataState.observeInActivity(this) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    val mutableList = mutableListOf<EvaluateTagBean>()
                    // Replaces the whole tag list, selecting "0" again; a null count shows as 0,
                    // so totalCount 12 gives "全部(12)".
                    mutableList.add(EvaluateTagBean("全部(${data.totalCount ?: "0"})", "0", true))
                    mutableList.add(EvaluateTagBean("有图(${data.hasImgCount ?: "0"})", "1", false))
                    mutableList.add(EvaluateTagBean("视频(${data.hasVideoCount ?: "0"})", "2", false))
                    mutableList.add(EvaluateTagBean("追加(${data.hasAppendCount ?: "0"})", "3", false))
                    mTagAdapter.setList(mutableList)
                }
            } else {
                // A failed summary only shows its error, so the placeholder tags stay.
                showToast(it.errorMsg)
            }
        }
        //列表
        mViewModel.evaluateListDataState.observeInActivity(this) {
            it.loadListData(mAdapter, mDatabind.refreshLayout, false)
        }
    }

    /**
     * data holds the thumbnails of one review, and childPosition is the index of the tapped one.
     */
    override fun onFunctionListener(
        data: MutableList<EvaluateDetailBean.ThumbsBean>?,
        parentPosition: Int,
        childPosition: Int
    ) {
        // Any exception thrown while handling the tap is swallowed, so nothing opens and no
        // message appears.
        try {
            if (data.isNullOrEmpty()) return
            if (data.size > childPosition && data[childPosition] != null) {
                val bean = data[childPosition]
                // Type "2" plays the video in a dialog; any other type opens the image gallery.
                if (TextUtils.equals("2", bean?.type ?: "")) {
                    //视频
                    val videoPlayDialog = VideoPalysDialog1()
                    videoPlayDialog.setmVideoPath(bean?.videoUrl ?: "")
                    videoPlayDialog.setIsdow(false)
                    videoPlayDialog.show(supportFragmentManager, "videoPlayDialog1")
                } else {
                    val intent = Intent(this, FullScreenDisplayActivity::class.java)
                    val bundle = Bundle()

                    val mutableList = mutableListOf<String>()
                    // Only type "1" entries with a non-empty imgUrl go into the gallery, so video
                    // thumbnails are skipped.
                    data.forEach {
                        if (it != null) {
                            if (TextUtils.equals("1", it.type)) {
                                if (!TextUtils.isEmpty(it.imgUrl)) {
                                    mutableList.add(it.imgUrl)
                                }
                            }
                        }
                    }

                    // Maps the tap to a gallery index. With [image a, video, image b] and a tap on
                    // b (child 2), the urls are [a, b] and the position is 1. If urls repeat, the
                    // last match wins.
                    var mPosition = 0
                    mutableList.forEachIndexed { index, s ->
                        if (s == bean?.imgUrl) {
                            mPosition = index
                        }
                    }

                    // If there are no images, nothing is launched.
                    if (mutableList.isNotEmpty()) {
                        bundle.putStringArrayList("image_urls", ArrayList(mutableList))
                        bundle.putInt("position", mPosition)
                        intent.putExtras(bundle)
                        // The array is never filled, so both location extras are 0.
                        val location = IntArray(2)
                        intent.putExtra("locationX", location[0])
                        intent.putExtra("locationY", location[1])
                        startActivity(intent)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }


}
