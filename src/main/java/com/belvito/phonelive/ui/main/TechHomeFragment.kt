/*
 * Shows a two-column staggered goods feed with a header image and a footer, under a title bar that
 * fades in as the list scrolls. initView wires the list, the header and footer bindings, and the
 * refresh and load-more callbacks to the view model. initData asks for the header data and the
 * first page. createObserver then routes each goods page into the adapter and uses the header data
 * to size the image and set the background colour. mPath is shared between the header observer and
 * the click handler, so taps do nothing until that data arrives, while the lifecycle callbacks
 * pause, resume and release the adapter's video player.
 */
package com.belvito.phonelive.ui.main

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.FooterTechHomeBinding
import com.belvito.phonelive.databinding.FragmentTechHomeBinding
import com.belvito.phonelive.databinding.HeaderTechHomeBinding
import com.belvito.phonelive.viewmodel.TechHomeModel
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

class TechHomeFragment : BaseFragment<TechHomeModel, FragmentTechHomeBinding>() {

    /**
     * Stays null until initView inflates it, and every later use goes through safe calls, so using
     * it earlier quietly does nothing.
     */
    var mHeaderBinding: HeaderTechHomeBinding? = null
    private var mFooterBinding: FooterTechHomeBinding? = null
    private val mGoodsAdapter: UniversalGoodsAdapter2 by lazy {
        UniversalGoodsAdapter2(
            mActivity
        )
    }
    /**
     * Jump target for taps on the header image; it stays empty until successful path data arrives
     * or when that data has no path.
     */
    private var mPath = ""

    private var mTitle = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the title that newInstance stores; a missing key yields an empty string.
        arguments?.let {
            mTitle = it.getString("title", "")
        }
        mDatabind?.titleBar?.setBackground(R.color.transparent)
        mDatabind?.titleBar?.titleTextView?.alpha=0f
        mDatabind?.view?.alpha=0f
        mDatabind?.titleBar?.setTitle(mTitle ?: "")
        mDatabind?.rvRecommend?.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mGoodsAdapter)
        // Passing the list as parent with attachToRoot false gives the header layout params from
        // the list, and the adapter attaches the view itself.
        mHeaderBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.header_tech_home,
                mDatabind?.rvRecommend,
                false)
        mFooterBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.footer_tech_home,
                mDatabind?.rvRecommend,
                false)
        mGoodsAdapter.apply {
            // These flags keep the header and footer shown while the goods list is empty, so the
            // header image is visible before any goods load.
            headerWithEmptyEnable = true
            footerWithEmptyEnable = true
            mHeaderBinding?.root?.clipBounds = null
            mHeaderBinding?.root?.let { addHeaderView(it) }
            mFooterBinding?.root?.let { addFooterView(it) }
        }
        // Pull-to-refresh passes true, as initData does, while load-more passes false.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getFangGoodsList(true)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getFangGoodsList(false)
        }
        mDatabind?.rvRecommend?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // Title bar fades in over the first 200dp of scrolling
                    var distance = SizeUtils.dp2px(200f)
                    // For example, with 200dp equal to 600px, a 300px offset gives 0.5, and a 90px
                    // offset gives 0.15, which the check below snaps to 0.
                    var currentAlpha = recyclerView.computeVerticalScrollOffset().toFloat() / distance
                    if (currentAlpha >= 1) {
                        currentAlpha = 1f
                    }
                    // Snapping small values to zero keeps the title hidden while the list sits
                    // near the top.
                    if (currentAlpha < 0.2) {
                        currentAlpha = 0f
                    }
                    mDatabind?.titleBar?.titleTextView?.alpha=currentAlpha
                    mDatabind?.view?.alpha=currentAlpha
                } catch (e: Exception) {
                }

            }
        })
    }

    override fun initData() {
        //界面加载完成绑定数据
        showLoading()
        mViewModel.getTechHomePathData()
        mViewModel.getFangGoodsList(true)
    }

    override fun createObserver() {
        mViewModel.homeListDataState.observeInFragment(this) {
            // Only an active refresh is finished here; loadListData then fills the adapter and
            // updates the refresh layout for this page.
            if (mDatabind?.refreshLayout?.isRefreshing == true)
                mDatabind?.refreshLayout?.finishRefresh()
            dismissLoading()
            it.loadListData(mGoodsAdapter, mDatabind?.refreshLayout)
        }
        mViewModel.pathData.observeInFragment(this) {
            dismissLoading()
            // A failed response leaves the default image and background, and leaves mPath empty.
            if (!it.isSuccess) return@observeInFragment
            it.data?.let { data ->
                try {
                    // The path is stored before the image loads, so taps can navigate even if the
                    // image never loads.
                    mPath = data.home1_img_path ?: ""
                    if (!data.home1_img.isNullOrEmpty()) {
                        Glide.with(mActivity)
                            .load(data.home1_img)
                            .thumbnail(0.1f)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(object : CustomTarget<Drawable?>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable?>?,
                                ) {
                                    // Scale the header image to screen width, keeping its aspect ratio
                                    val width = resource.minimumWidth
                                    val height = resource.minimumHeight
                                    // The layout params are changed in place and then assigned
                                    // back, because setting layoutParams makes the view request a
                                    // new layout with the new size.
                                    val origin = mHeaderBinding?.imgFace?.layoutParams
                                    val screenW = ScreenUtils.getScreenWidth()
                                    val scaleH =
                                        (NumberUtils.div(height.toString(), width.toString())
                                            .toDouble() * screenW).toInt()
                                    origin?.width = screenW
                                    origin?.height = scaleH
                                    mHeaderBinding?.imgFace?.layoutParams = origin
                                    // The first load only measures the image; this second load
                                    // decodes it at the computed size into the header view, and
                                    // the ALL disk cache lets it reuse the source fetched by the
                                    // first load.
                                    mHeaderBinding?.imgFace?.let { it1 ->
                                        Glide.with(mActivity)
                                            .load(data.home1_img)
                                            .override(ScreenUtils.getScreenWidth(), scaleH)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(it1)
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                    // A null colour falls back to the default, and a string that parseColor
                    // rejects throws into the catch below, leaving the previous background.
                    mDatabind?.refreshLayout?.setBackgroundColor(Color.parseColor(data.background_color
                        ?: "#7ACBFD"))
                    mDatabind?.view?.setBackgroundColor(Color.parseColor(data.background_color
                        ?: "#7ACBFD"))
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mHeaderBinding?.imgFace) {
            when (it.id) {
                R.id.img_face -> {
                    // Taps are ignored until the path data has set a non-empty mPath.
                    if (!mPath.isNullOrEmpty()) {
                        FactoryShopHomeJumpUtils.jumpTo(mActivity, mPath)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores a null title as an empty string, and initView reads it back under the same key.
         */
        fun newInstance(title: String?): TechHomeFragment {
            val args = Bundle()
            args.putString("title", title ?: "")
            val fragment = TechHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Restarts the adapter's video player, which onPause paused, whenever the fragment
            // becomes visible again.
            mGoodsAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The adapter is released, then its player is stopped and its listener cleared, so
            // player callbacks no longer reach this fragment.
            mGoodsAdapter.onDestroy()
            mGoodsAdapter.txVodPlayer?.stopPlay(true)
            mGoodsAdapter.txVodPlayer?.setVodListener(null)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pauses playback while the fragment is not in front.
            mGoodsAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {
        }
    }

    fun setTitle(title: String?) {
        // Before the binding exists, the safe calls make this do nothing.
        mDatabind?.titleBar?.setTitle(title ?: "")
    }
}
