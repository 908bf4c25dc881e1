/*
 * Fills a counter screen from one view-model request: the cached nickname and avatar, a level text
 * and image, a row of buttons and a four-column grid of function entries. initData sets the cached
 * profile fields, shows loading and calls getCountInfo. The observer in createObserver ends any
 * pull refresh, hides loading, and then either fills the views or shows the error message. Taps on
 * either list open the item's path through FactoryShopHomeJumpUtils. Once the observer has handled
 * a response, each onResume requests the data again.
 */
package com.belvito.phonelive.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.MyCountBean
import com.belvito.common.bean.factory.WareHouseListBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.adapter.CounterBtnAdapter
import com.belvito.phonelive.adapter.CounterFunctionAdapter
import com.belvito.phonelive.databinding.ActivityMyCounterBinding
import com.belvito.phonelive.viewmodel.CountModel

class MyCounterActivity : BaseActivity<CountModel, ActivityMyCounterBinding>() {
    /**
     * Stays false until the observer has handled a response, whether it succeeded or failed.
     * onResume refetches only when it is true.
     */
    private var mIsInitData = false

    private val mAdapter: CounterFunctionAdapter by lazy { CounterFunctionAdapter() }
    private val mBtnAdapter: CounterBtnAdapter  by lazy { CounterBtnAdapter()  }

    override fun initView(savedInstanceState: Bundle?) {
        // Four columns with vertical scrolling turned off, so the grid never scrolls by itself.
        mDatabind.rvFunction.init(object: GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter).addItemDecoration(
            ItemDecoration(this, 0, 2f, 2f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
            })
        // A pull refresh reruns initData. The observer calls finishRefresh when the response
        // arrives.
        mDatabind.refreshLayout.setOnRefreshListener {
            initData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: WareHouseListBean.ContentBean? = mAdapter.data[position]
            if (item != null) {
                // A tap that the helper reports as a repeat within its 800 ms window is dropped.
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemClickListener
                }
                // Items with a null or empty path do nothing when tapped.
                if (!item.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this, item.path)
                }
            }
        }
        // Button taps use the same repeat guard and path check as the function grid.
        mBtnAdapter.setOnItemClickListener { adapter, view, position ->
            val item: WareHouseListBean.ContentBean? = mBtnAdapter.data[position]
            if (item != null) {
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemClickListener
                }
                if (!item.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this, item.path)
                }
            }
        }
        initData()
    }

    /**
     * Nickname and avatar come from the local cache on every call, not from the server response.
     */
    private fun initData() {
        mDatabind.tvNickname.text = CacheUtil.getUserNickname()
        ImageUtil.display(this, CacheUtil.getAvatar(), mDatabind.imgAvatar)
        showLoading()
        mViewModel.getCountInfo()
    }


    override fun createObserver() {
        mViewModel.myCountDataState.observeInActivity(this, Observer { data ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            mIsInitData = true
            dismissLoading()
            if (data.isSuccess){
                // A successful response with null data leaves all views as they were.
                data.data?.apply {
                    mDatabind.tvLevel.text = shoppe_level ?: ""
                    setLevelImg(data.data!!.shoppe_level_img)
                    setBtnData(this)
                    mAdapter.setList(content)
                    // The section title and the grid are hidden together when content is null or
                    // empty.
                    mDatabind.tvFunc.isVisible = !content.isNullOrEmpty()
                    mDatabind.rvFunction.isVisible = !content.isNullOrEmpty()
                }

            } else {
                showToast(data.errorMsg)
            }
        })
    }

    /**
     * Hides the button row when btn is null or empty. Otherwise the column count equals the number
     * of buttons, so 3 buttons give 3 columns and all of them share one row. A new layout manager
     * is set on each response.
     */
    private fun setBtnData(data: MyCountBean) {
        if (data.btn.isNullOrEmpty()) {
            mDatabind.rvBtn.isVisible = false
        } else {
            mDatabind.rvBtn.isVisible = true
            mDatabind.rvBtn.init(object: GridLayoutManager(this, data.btn!!.size) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mBtnAdapter)
            mBtnAdapter.setList(data.btn)
        }
    }

    /**
     * Loads the image once only to read its size, then loads it again into imgLevelBg, scaled to a
     * fixed 24dp height with the width kept in proportion.
     */
    private fun setLevelImg(levelImgUrl: String?) {
        Glide.with(this)
            .load(levelImgUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Uses the drawable's minimum size as its natural size. For example, a 120×40
                    // image gives a ratio of 3; at a density where 24dp is 72 px, the width
                    // becomes 216 px.
                    val aspectRatio: String = NumberUtils.div(resource.minimumWidth.toString(), resource.minimumHeight.toString()).toString()
                    val heightPx: Int = SizeUtils.dp2px(24f)
                    val widthPx = NumberUtils.mul(heightPx.toString(), aspectRatio).toFloat()
                    //设置图片的像素宽度和高度
                    Glide.with(this@MyCounterActivity)
                        .load(levelImgUrl)
                        .override(widthPx.toInt(), heightPx)
                        .into(mDatabind.imgLevelBg)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // On a failed load, imgLevelBg keeps whatever it showed before.
                override fun onLoadFailed(errorDrawable: Drawable?) {}
            })
    }


    override fun onResume() {
        super.onResume()
        if (mIsInitData){
            mViewModel.getCountInfo()
        }
    }

}
