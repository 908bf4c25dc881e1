/*
 * Shows an equity screen whose server-loaded entries appear both as full-size pages in a
 * ViewPager2 and as a horizontal tab strip, with the two kept in sync in both directions. The tab
 * adapter receives the whole list, while the page adapter receives every entry except the last,
 * which is a placeholder tab that cannot be selected. Both the page-change callback and the tab
 * click handler clear every isSelect flag, mark one entry, refresh the tabs and scroll the strip,
 * so the two paths must keep the same rules. Buttons on a page either open a link, fetch a
 * privilege entry for an in-app web view, or fetch an image that is shown in an overlay with a
 * chained scale animation. Closing that overlay, by its clear button or by back, reloads the data
 * without the loading indicator.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.EquityImgBean
import com.belvito.common.bean.OperatingEquityBean
import com.belvito.common.bean.PrivilegeList
import com.belvito.common.custom.CenterLayoutManager1
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.OperatingEquityBgAdapter
import com.belvito.phonelive.adapter.OperatingEquityTabAdapter
import com.belvito.phonelive.databinding.ActivityOperatingEquityBinding
import com.pelbelia.im.activity.OperationWebViewActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Arrays

class OperatingEquityActivity : BaseActivity<BaseViewModel, ActivityOperatingEquityBinding>() {

    /**
     * Holds the pages, which are always one entry shorter than the tab list when the list is
     * non-empty.
     */
    private val mBgAdapter: OperatingEquityBgAdapter by lazy { OperatingEquityBgAdapter() }
    /**
     * Holds the full list, including the trailing placeholder. Its isSelect flags mark the current
     * page.
     */
    private val mTabAdapter: OperatingEquityTabAdapter by lazy { OperatingEquityTabAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The strip is not user-scrollable; scrolling is switched on only around the programmatic
        // smooth scrolls below and switched off again right after.
        mDatabind.rvTab.setScrollEnabled(false)
        mDatabind.titleBar.setBackground(R.color.transparent)
        // Shared by the page callback and the tab click handler, which use it to scroll to any
        // position other than the two edge cases.
        val layoutManager = CenterLayoutManager1(this@OperatingEquityActivity, RecyclerView.HORIZONTAL, false)
        mDatabind.vpBg.adapter = mBgAdapter
        // Keeps two pages on each side of the current one alive, so neighbouring pages are not
        // rebuilt on every swipe.
        mDatabind.vpBg.offscreenPageLimit = 2
        //添加viewpager2滑动监听
        mDatabind.vpBg.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A page index past the tab list is ignored, so no isSelect flag is touched for
                // it.
                if (position < mTabAdapter.data.size) {
                    mTabAdapter.data.forEach {
                        it?.isSelect = false
                    }
                    mTabAdapter.data[position]?.isSelect = true
                    mDatabind.rvTab.setScrollEnabled(true)
                    mTabAdapter.notifyDataSetChanged()
                    // Example with 6 tabs (5 pages plus the placeholder): page 1 scrolls the strip
                    // to 0, page 4 (size - 2) scrolls to 5 so the placeholder end comes into view,
                    // and pages 0, 2 and 3 scroll to their own index.
                    if (position == 1) {
                        mDatabind.rvTab.smoothScrollToPosition(0)
                    } else if (position == mTabAdapter.data.size - 2) {
                        mDatabind.rvTab.smoothScrollToPosition(mTabAdapter.data.size - 1)
                    } else {
                        layoutManager.smoothScrollToPosition(mDatabind.rvTab, RecyclerView.State(), position)
                    }
                    mDatabind.rvTab.setScrollEnabled(false)
                }
            }
        })
        mDatabind.rvTab.init(layoutManager, mTabAdapter)
        mTabAdapter.setOnItemClickListener { _, _, position ->
            if (position == mTabAdapter.data.size - 1) {
                return@setOnItemClickListener
            }
            // Re-clicking the selected tab returns early, which avoids a redundant refresh and
            // scroll.
            if (mTabAdapter.data[position]?.isSelect == true) {
                return@setOnItemClickListener
            }
            mTabAdapter.data.forEach {
                it?.isSelect = false
            }
            mTabAdapter.data[position]?.isSelect = true
            if (position < mBgAdapter.data.size) {
                // Changing currentItem fires onPageSelected above, which repeats the same
                // selection and scroll. Both paths end in the same state.
                mDatabind.vpBg.currentItem = position
            }
            mDatabind.rvTab.setScrollEnabled(true)
            mTabAdapter.notifyDataSetChanged()
            if (position == 1) {
                mDatabind.rvTab.smoothScrollToPosition(0)
            } else if (position == mTabAdapter.data.size - 2) { //如果是倒数第二个点击，因倒数最后一个为占位，不显示，需滑动到最末尾
                mDatabind.rvTab.smoothScrollToPosition(mTabAdapter.data.size - 1)
            } else {
                layoutManager.smoothScrollToPosition(mDatabind.rvTab, RecyclerView.State(), position)
            }
            mDatabind.rvTab.setScrollEnabled(false)
        }
        // Only these three child ids are delivered to the child click listener below.
        mBgAdapter.addChildClickViewIds(R.id.layout_root, R.id.img_check, R.id.img_btn)
        mBgAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_root -> {
                    // Opens the entry's to_href in WebViewActivity. Nothing happens when the link
                    // is null or empty.
                    val bean = mBgAdapter.data[position]
                    bean?.let {
                        if (!it.to_href.isNullOrEmpty()) {
                            WebViewActivity.forward(this@OperatingEquityActivity, it.to_href)
                        }
                    }
                }
                R.id.img_check -> { //查询详情
                    val bean = mBgAdapter.data[position]
                    bean?.let {
                        // Entries without an id_type cannot be looked up, so the click is ignored.
                        if (!it.id_type.isNullOrEmpty()) {
                            requestWebViewUrl(it.id_type)
                        }
                    }
                }
                R.id.img_btn -> { //弹窗
                    val bean = mBgAdapter.data[position]
                    bean?.let {
                        // The image overlay is requested only for entries whose btn equals "2".
                        // Other values leave the button inert.
                        if (!it.id_type.isNullOrEmpty() && it.btn == "2") {
                            getEquityDialogImg(it.id_type)
                        }
                    }
                }
            }
        }
        // Hides the overlay and reloads the list without the loading indicator.
        mDatabind.ivClear.setOnClickListener {
            mDatabind.llGifLayout.visibility = View.GONE
            getOperatingEquityData(false)
        }
        // An empty listener makes the overlay consume taps, so they do not reach the pager and
        // tabs beneath it.
        mDatabind.llGifLayout.setOnClickListener { }
        initData()
    }

    private fun initData() {
        getOperatingEquityData()
    }

    /**
     * The callback delivers each record as a JSON string. Arrays.toString joins them into "[a,
     * b]", which parses as a JSON array; for example ["{...}"] becomes "[{...}]". Only the first
     * parsed record is used, and only when its id_intro_link is non-empty.
     */
    private fun requestWebViewUrl(id_type: String) {
        CommonHttpUtil.getPrivilegeList(id_type, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<out String>?) {
                info?.let {
                    val jsonInfo = Arrays.toString(it)
                    val parseArray = JSON.parseArray(jsonInfo, PrivilegeList::class.java)
                    if (!parseArray.isNullOrEmpty()) {
                        val dataBean = parseArray[0]
                        dataBean?.let {
                            if (it.id_intro_link.isNotEmpty()) {
                                OperationWebViewActivity.forward(this@OperatingEquityActivity, it)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Callers pass false after closing the overlay, so the refresh happens silently. Network work
     * runs on the io scheduler and results arrive on the main thread.
     */
    private fun getOperatingEquityData(isShowLoading: Boolean = true) {
        if (isShowLoading) {
            showLoading()
        }
        val map = ConverterParamUtils.postRequestMap(null)
        HttpCall.getApiService().getOperatingEquityData(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<OperatingEquityBean>() {
                override fun _OnSuccess(bean: OperatingEquityBean?) {
                    try {
                        if (isShowLoading) {
                            dismissLoading()
                        }
                        bean?.let {
                            if (!it.list.isNullOrEmpty()) {
                                // Example with 6 entries: index "2" is below 5, so all flags are
                                // cleared and entry 2 is marked. Index "5" skips the clearing, so
                                // flags from the server stay, and the placeholder gets marked.
                                if (NumberUtils.string2Int(it.index) < it.list.size - 1) {
                                    it.list.forEach { bean ->
                                        bean.isSelect = false
                                    }
                                }
                                // getOrNull leaves every flag untouched when the index lies
                                // outside the list.
                                it.list.getOrNull(NumberUtils.string2Int(it.index))?.isSelect = true
                                // Drops the last entry, so the placeholder never becomes a page.
                                mBgAdapter.setList(it.list.subList(0, it.list.size - 1))
                            } else {
                                mBgAdapter.setList(null)
                            }
                            // Tabs get the full list, or null when the server sent none, which
                            // matches the page adapter cleared above.
                            mTabAdapter.setList(it.list)
                            // Only indexes from 0 to size - 2 name a real page. Anything else,
                            // including the placeholder's index, opens page 0.
                            if (NumberUtils.string2Int(it.index) >= 0 && NumberUtils.string2Int(it.index) < (it.list?.size ?: 0) - 1) {
                                mDatabind.vpBg.currentItem = NumberUtils.string2Int(it.index)
                            } else {
                                mDatabind.vpBg.currentItem = 0
                            }
                        }
                    } catch (e: Exception) {

                    }
                }

                // Hides the indicator only when this call showed it, then reports the server
                // message.
                override fun onError(code: Int, msg: String) {
                    if (isShowLoading) {
                        dismissLoading()
                    }
                    showToast(msg)
                }

            })
    }

    /**
     * 权益中心弹窗图（点击图片弹窗）
     */
    private fun getEquityDialogImg(id_type: String = "") {
        // id_type is sent only when non-empty; with the default empty argument the request carries
        // no id_type.
        val body = LinkedHashMap<String, Any?>()
        if (id_type.isNotEmpty()) {
            body["id_type"] = id_type
        }
        val map = ConverterParamUtils.postRequestMap(body)
        HttpCall.getApiService().getEquityDialogImg(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<EquityImgBean>() {
                override fun _OnSuccess(bean: EquityImgBean?) {
                    bean?.let {
                        // Without a gif_url the overlay stays hidden. Otherwise the background
                        // image is loaded and animated, and the bundled GIF is played on top.
                        if (!it.gif_url.isNullOrEmpty()) {
                            mDatabind.llGifLayout.visibility = View.VISIBLE
                            Glide.with(this@OperatingEquityActivity).load(it.gif_url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mDatabind.ivGifBg)
                            setScaleAnimation(mDatabind.ivGifBg)
                            Glide.with(this@OperatingEquityActivity).asGif()
                                .load(R.drawable.icon_gif_image)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mDatabind.ivGifImage)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Chains three scale phases around the view's centre: 0 to 1.1 over 700 ms, 1.1 to 0.9 over
     * 200 ms, then 0.9 to 1.0 over 200 ms, which is 1100 ms in all. Each phase's end callback
     * starts the next one.
     */
    private fun setScaleAnimation(view: View) {
        val set1 = AnimationSet(true)
        val scale1 = ScaleAnimation(0f, 1.1f, 0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale1.setInterpolator(view.context, android.R.anim.accelerate_interpolator)
        scale1.start()
        set1.addAnimation(scale1)
        set1.duration = 700

        val set2 = AnimationSet(true)
        val scale2 = ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale2.setInterpolator(view.context, android.R.anim.accelerate_interpolator)
        scale2.start()
        set2.addAnimation(scale2)
        set2.duration = 200

        val set3 = AnimationSet(true)
        val scale3 = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale3.setInterpolator(view.context, android.R.anim.accelerate_interpolator)
        scale3.start()
        set3.addAnimation(scale3)
        set3.duration = 200

        // The listener is attached in the same main-thread pass, so it is in place before the
        // first animation frame runs.
        view.startAnimation(set1)
        set1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                view.startAnimation(set2)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        set2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                view.startAnimation(set3)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        set3.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // The last phase ends at scale 1.0, the view's normal size, so cancelling all
                // three leaves the image at rest.
                set1.cancel()
                set2.cancel()
                set3.cancel()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
    }

    /**
     * Back closes an open overlay and silently refreshes the list instead of leaving. Otherwise it
     * finishes the activity directly.
     */
    override fun onBackPressed() {
        if (mDatabind.llGifLayout.visibility == View.VISIBLE) {
            mDatabind.llGifLayout.visibility = View.GONE
            getOperatingEquityData(false)
            return
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any indicator still shown by a request that had not completed when the screen
        // closed.
        dismissLoading()
    }
}
