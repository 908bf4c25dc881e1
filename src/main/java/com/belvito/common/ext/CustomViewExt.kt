/*
 * Sets up RecyclerViews, ViewPagers and MagicIndicator tab strips, feeds paged list results into a
 * BaseQuickAdapter and a SmartRefreshLayout, sizes parts of text with spans, formats money and
 * number strings, and copies several goods bean types into shared display beans. The functions
 * keep no state between calls. Each tab binder follows one pattern: a CommonNavigator adapter
 * builds one title view per string, a tap sets the pager's current item, and the pager's callbacks
 * are passed back to the indicator so the two stay in step. The list loaders are meant to be
 * called once per result, because they end the refresh or load-more gesture before they change the
 * adapter. The receiver functions at the end only forward to the top-level functions with the same
 * names.
 */
package com.belvito.common.ext

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.belvito.common.R
import com.belvito.common.base.appContext
import com.belvito.common.bean.BuyerGoodsBean
import com.belvito.common.bean.GoodsRecordItemBean
import com.belvito.common.bean.GoodsRecordTitleBean
import com.belvito.common.bean.GoodsSimpleBean
import com.belvito.common.bean.HorizontalGoodsBean
import com.belvito.common.bean.MallEvaluateRecommendBean
import com.belvito.common.bean.MallEvaluateResultPackageBean
import com.belvito.common.bean.MyCollectBean
import com.belvito.common.bean.SendGoodsBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.bean.UserOrderDetailBean
import com.belvito.common.bean.UserRecommendGoodsBean
import com.belvito.common.custom.ScaleTransitionPagerTitleView
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.StringUtil
import com.belvito.common.view.loadCallBack.EmptyCallback
import com.belvito.common.view.loadCallBack.ErrorCallback
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import unnamed.LoadingCallback


/**
 * Configures the RecyclerView in one chained call and returns the same view. Pass isScroll = false
 * to turn off nested scrolling, for example when the list sits inside another scrolling parent.
 */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>,isScroll:Boolean=true):RecyclerView {
    layoutManager = layoutManger
    // This tells RecyclerView that adapter changes do not change its own size, so item updates do
    // not force a relayout of the parent.
    setHasFixedSize(true)
    // With no item animator, setList and addData redraw rows at once instead of fading or moving
    // them.
    itemAnimator = null
    adapter = bindAdapter
    isNestedScrollingEnabled=isScroll
    return this
}



fun com.chad.library.adapter.base.BaseQuickAdapter<*, *>.setAdapterAnimation(
    mode: Int
) {
    // 0 关闭动画，其余值对应 AnimationType 的序号 + 1
    when (mode) {
        0 -> {
            animationEnable = false
        }
        else -> {
            animationEnable = true // open animation
            // The mode is shifted down by one to index the enum, so mode 1 picks the first
            // AnimationType constant. A mode below 0, or above the number of constants, throws
            // ArrayIndexOutOfBoundsException.
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
        }
    }
}



/**
 * 设置ViewPager2
 * @receiver ViewPager2
 * @param fragment Fragment
 * @param fragments ArrayList<Fragment>
 */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled:Boolean = true):ViewPager2 {
    // Setting this to false stops swiping between pages, while the pages can still be changed
    // through currentItem.
    this.isUserInputEnabled=isUserInputEnabled
    // The adapter is tied to the given fragment, so the pages become child fragments whose
    // lifecycle follows that fragment.
    adapter = object : FragmentStateAdapter(fragment) {
        // The count is read from the list on each call. createFragment hands back the stored
        // instance, so each position always maps to the same Fragment object.
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}

/**
 * 设置ViewPager2
 * @receiver ViewPager2
 * @param fragmentActivity FragmentActivity
 * @param fragments ArrayList<Fragment>
 */
fun ViewPager2.init(fragmentActivity: FragmentActivity, fragments: ArrayList<Fragment>,isUserInputEnabled:Boolean = true): ViewPager2 {
    this.isUserInputEnabled=isUserInputEnabled
    // This overload scopes the pages to the activity's fragment manager instead of to a parent
    // fragment.
    adapter = object : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}

/**
 * 设置ViewPager
 * @receiver ViewPager
 * @param fm FragmentManager
 * @param fragments ArrayList<Fragment>
 */
fun ViewPager.init(fm: FragmentManager, fragments: ArrayList<Fragment>): ViewPager {
    // FragmentPagerAdapter asks getItem only for pages that are not yet added. After that, the
    // manager keeps the created fragments, so each list entry is used once per position.
    adapter = object : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * 绑定ViewPager2
 * @receiver MagicIndicator
 * @param viewPager ViewPager2
 * @param mStringList List<String>
 * @param  action: (Int) -> Unit  点击或切换页面时回调
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), action: (Int) -> Unit = {}) {
    // The navigator and its title views are built from appContext, not from the indicator's own
    // context.
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        // One title view is built for each index below mStringList.size. It uses 15sp text and
        // 12dp of padding on all four sides.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(appContext)
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.textSize = 15f
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#FF232221")
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FFFCCD01")
            colorTransitionPagerTitleView.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))
            // Setting currentItem to another page also fires onPageSelected below. A tap on a
            // different tab therefore reaches action twice: once here and once from the callback.
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return colorTransitionPagerTitleView
        }

        // Returning null draws no moving marker, so only the title colors show the selected tab.
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }

    this.navigator = commonNavigator
    // Forwarding all three pager events lets the indicator follow a swipe frame by frame and not
    // only jump when the swipe ends. Each call to this function registers one more callback on the
    // pager.
    viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The qualified this refers to the MagicIndicator. A bare onPageSelected here would
            // call this callback's own method.
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Works like bindViewPager2, but uses 17sp bold titles and a WrapPagerIndicator, which draws a
 * filled shape behind the selected title.
 */
fun MagicIndicator.bindWrapViewPager2(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), action: (Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(appContext)
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.textSize = 17f
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#A1A8B3")
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FCCD01")
            colorTransitionPagerTitleView.paint.isFakeBoldText = true
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // The fill color has eight digits, which parseColor reads with alpha first. The
            // padding sets how far the filled shape reaches past the title text.
            val indicator = WrapPagerIndicator(context)
            indicator.setFillColor(Color.parseColor("#1AFCCD01"))
            indicator.setHorizontalPadding(SizeUtils.dp2px(14f))
            indicator.setVerticalPadding(SizeUtils.dp2px(6f))
            return indicator
        }
    }
    // In adjust mode, the navigator spreads the titles across its width instead of laying them out
    // in a scrolling row.
    commonNavigator.isAdjustMode = true

    this.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindWrapViewPager2.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindWrapViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindWrapViewPager2.onPageScrollStateChanged(state)
        }
    })
}


/**
 * Same wiring as bindWrapViewPager2, with 14sp titles, a different pair of title colors, a solid
 * fill behind the selected title and a tighter 10dp by 2dp padding.
 */
fun MagicIndicator.bindWrapViewPager2AiSearch(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), action: (Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(appContext)
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.textSize = 14f
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#A1A8B3")
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
            colorTransitionPagerTitleView.paint.isFakeBoldText = true
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // The selected title text and this fill use different colors, so the chosen tab shows
            // as light text on a filled shape.
            val indicator = WrapPagerIndicator(context)
            indicator.setFillColor(Color.parseColor("#FCCD01"))
            indicator.setHorizontalPadding(SizeUtils.dp2px(10f))
            indicator.setVerticalPadding(SizeUtils.dp2px(2f))
            return indicator
        }
    }
    commonNavigator.isAdjustMode = true

    this.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindWrapViewPager2AiSearch.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindWrapViewPager2AiSearch.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindWrapViewPager2AiSearch.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 绑定ViewPager
 * @receiver MagicIndicator
 * @param viewPager ViewPager2
 * @param mStringList List<String>
 */
fun MagicIndicator.bindViewPager(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), minScale: Float = 0.7f, isFakeBoldText: Boolean = true, tabSize: Float = 18f, paddingSize: Float = 12f, action: (Int) -> Unit = {}) {
    // The tab size, padding, bold flag and minScale come from the parameters, so callers tune this
    // strip without copying it.
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // minScale goes to ScaleTransitionPagerTitleView. The title colors and sizes are set
            // the same way as for the plain color titles.
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(appContext, minScale)
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.textSize = tabSize
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#A1A8B3")
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#232221")
            colorTransitionPagerTitleView.paint.isFakeBoldText = isFakeBoldText

            // Only left and right padding is set, so the title height comes from the text and the
            // navigator.
            colorTransitionPagerTitleView.setPadding(
                SizeUtils.dp2px(paddingSize),
                0,
                SizeUtils.dp2px(paddingSize),
                0
            )
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            // With MODE_EXACTLY, the line is always lineWidth wide (12dp here), whatever the title
            // width. Its corner radius of 6dp is larger than half of the 3dp height, so both ends
            // come out fully round.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(appContext, 12.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(appContext, 6.0).toFloat()
            // The start and end edges of the line use different interpolators. During a swipe, one
            // edge leads and the other trails, so the line stretches and then shrinks.
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(Color.parseColor("#FCCD01"))
            return indicator
        }
    }

    this.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager.onPageScrollStateChanged(state)
        }
    })
}



/**
 * 绑定ViewPager
 * @receiver MagicIndicator
 * @param viewPager ViewPager2
 * @param mStringList List<String>
 */
fun MagicIndicator.bindViewPagerBear(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    isFakeBoldText: Boolean = true,
    tabSize: Float = 16f,
    paddingSize: Float = 12f,
    action: (Int) -> Unit = {}
) {
    // Same as bindViewPager, but with plain color titles (no minScale) and a two-color underline.
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(appContext)
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.textSize = tabSize
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#A1A8B3")
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#232221")
            colorTransitionPagerTitleView.paint.isFakeBoldText = isFakeBoldText

            colorTransitionPagerTitleView.setPadding(
                SizeUtils.dp2px(paddingSize),
                0,
                SizeUtils.dp2px(paddingSize),
                0
            )
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(appContext, 12.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(appContext, 18.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // LinePagerIndicator picks color index position modulo the number of colors. With two
            // colors, even and odd tabs get different line colors, blended while a swipe moves
            // between them.
            indicator.setColors(Color.parseColor("#01CDBC"), Color.parseColor("#01E3BC"))
            return indicator
        }
    }

    this.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerBear.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerBear.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerBear.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 绑定ViewPager
 * @receiver MagicIndicator
 * @param viewPager ViewPager2
 * @param mStringList List<String>
 */
fun MagicIndicator.bindViewPagerTech(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    isFakeBoldText: Boolean = true,
    tabSize: Float = 16f,
    paddingSize: Float = 12f,
    action: (Int) -> Unit = {}
) {
    // Only the isFakeBoldText parameter changes the titles built here. The text size is fixed at
    // 17sp and no padding is applied.
    val commonNavigator = CommonNavigator(appContext)
    // Adjust mode combined with a weight of 1 for every title gives each tab an equal share of the
    // navigator's width.
    commonNavigator.isAdjustMode = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(appContext)
            colorTransitionPagerTitleView.text = mStringList[index]
            colorTransitionPagerTitleView.textSize = 17f
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#A1A8B3")
            colorTransitionPagerTitleView.selectedColor = Color.parseColor("#232221")
            colorTransitionPagerTitleView.paint.isFakeBoldText = isFakeBoldText

            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(appContext, 12.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(appContext, 18.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // The same color is passed twice, so the modulo color choice gives the same line color
            // on every tab.
            indicator.setColors(Color.parseColor("#7ACBFD"), Color.parseColor("#7ACBFD"))
            return indicator
        }

        // Every index gets the same weight. For example, three tabs each take one third of the
        // width.
        override fun getTitleWeight(context: Context, index: Int): Float {
            return 1.0f
        }
    }

    this.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerTech.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerTech.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerTech.onPageScrollStateChanged(state)
        }
    })
}


/**
 *  加载 列表数据 适用于下拉刷新加载更多的列表
 * @param data ListDataUiState<T>
 * @param baseQuickAdapter BaseQuickAdapter<T, *>
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    smartRefreshLayout: SmartRefreshLayout?,
    isShowEmptyView:Boolean=true,
    isShowEmptyImgView:Boolean=true,
    emptyText:String=""
) {
    // The gesture is closed first. When no pull-to-refresh is running, the result is treated as
    // the end of a load-more, even if none was started.
    if (smartRefreshLayout?.isRefreshing == true) {
        smartRefreshLayout.finishRefresh()
    } else {
        smartRefreshLayout?.finishLoadMore()
    }

    // This step only sets the footer's no-more state. The failure branch below can still mark
    // no-more again for a failed load-more, and that later call wins. Example: a successful second
    // page of 10 items with hasMore false runs finishLoadMore, then finishLoadMoreWithNoMoreData,
    // then shows the footer and appends the 10 items.
    if (data.hasMore) {
        smartRefreshLayout?.resetNoMoreData()
    } else {
        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    if (data.isSuccess) {
        // isFirstEmpty comes from the ListDataUiState. In this branch, the list is cleared whether
        // or not the empty view is enabled.
        if (data.isFirstEmpty) {
            //显示空布局
            baseQuickAdapter.setList(null)
            //空布局内容
            if (isShowEmptyView){
                // The empty view is inflated again from R.layout.layout_no_data on each call. Any
                // text or visibility set on an earlier emptyLayout is therefore lost, and the
                // steps below apply it again.
                baseQuickAdapter.setEmptyView(R.layout.layout_no_data)
                // An empty emptyText keeps whatever text the layout defines for tv_content.
                if (emptyText.isNotEmpty()){
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.text=emptyText
                }

                if (isShowEmptyImgView){
                    baseQuickAdapter.emptyLayout?.findViewById<ImageView>(R.id.img)?.visibility=View.VISIBLE
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.visibility=View.VISIBLE
                }else{
                    // INVISIBLE, not GONE, keeps the image and text space, so the empty layout
                    // keeps its size and shows a blank area.
                    baseQuickAdapter.emptyLayout?.findViewById<ImageView>(R.id.img)?.visibility=View.INVISIBLE
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.visibility=View.INVISIBLE
                }
            }

            // The footer is hidden so its "no more data" text does not sit under the empty view. A
            // later result that returns items shows it again below.
            smartRefreshLayout?.refreshFooter?.getView()?.visibility = View.GONE
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout?.refreshFooter?.getView()?.visibility = View.VISIBLE
            // On a refresh, setList replaces all rows. On a later page, addData appends after the
            // existing rows.
            if (data.isRefresh){
                baseQuickAdapter.setList(data.listData)
            }else{
                baseQuickAdapter.addData(data.listData)
            }
        }
    } else {
        // A failed refresh shows the same empty view as an empty first page. If isShowEmptyView is
        // false, the adapter keeps its old rows unchanged.
        if (data.isRefresh){
            if (isShowEmptyView){
                //显示空布局
                baseQuickAdapter.setList(null)
                //空布局内容
                baseQuickAdapter.setEmptyView(R.layout.layout_no_data)
                if (emptyText.isNotEmpty()){
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.text=emptyText
                }

                if (isShowEmptyImgView){
                    baseQuickAdapter.emptyLayout?.findViewById<ImageView>(R.id.img)?.visibility=View.VISIBLE
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.visibility=View.VISIBLE
                }else{
                    baseQuickAdapter.emptyLayout?.findViewById<ImageView>(R.id.img)?.visibility=View.INVISIBLE
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.visibility=View.INVISIBLE
                }
            }
        }else{
            // A failed load-more keeps the rows already shown and hides the footer with no-more
            // set. A later result with hasMore set calls resetNoMoreData again, and one with items
            // shows the footer again.
            smartRefreshLayout?.refreshFooter?.getView()?.visibility = View.GONE
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }
}


/**
 *  加载 列表数据 适用于下拉刷新加载更多的列表，刷新后列表滚回顶部
 * @param data ListDataUiState<T>
 * @param baseQuickAdapter BaseQuickAdapter<T, *>
 */
fun <T> loadListData1(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    smartRefreshLayout: SmartRefreshLayout?,
    isShowEmptyView: Boolean = true,
    isShowEmptyImgView: Boolean = true,
    emptyText: String = "",
    rv:RecyclerView?
) {
    // Same flow as loadListData, step for step. The one difference is the scroll back to the top
    // after a successful non-empty refresh.
    if (smartRefreshLayout?.isRefreshing == true) {
        smartRefreshLayout.finishRefresh()
    } else {
        smartRefreshLayout?.finishLoadMore()
    }

    if (data.hasMore) {
        smartRefreshLayout?.resetNoMoreData()
    } else {
        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            //显示空布局
            baseQuickAdapter.setList(null)
            //空布局内容
            if (isShowEmptyView){
                baseQuickAdapter.setEmptyView(R.layout.layout_no_data)
                if (emptyText.isNotEmpty()){
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.text=emptyText
                }

                if (isShowEmptyImgView){
                    baseQuickAdapter.emptyLayout?.findViewById<ImageView>(R.id.img)?.visibility=View.VISIBLE
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.visibility=View.VISIBLE
                }else{
                    baseQuickAdapter.emptyLayout?.findViewById<ImageView>(R.id.img)?.visibility=View.INVISIBLE
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.visibility=View.INVISIBLE
                }
            }

            smartRefreshLayout?.refreshFooter?.getView()?.visibility = View.GONE
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout?.refreshFooter?.getView()?.visibility = View.VISIBLE
            if (data.isRefresh){
                baseQuickAdapter.setList(data.listData)
                // The scroll goes onto the view's message queue and runs 200 ms later, after the
                // setList update. When rv is null, the list keeps its scroll position.
                rv?.postDelayed({
                    rv.scrollToPosition(0)
                },200)

            }else{
                baseQuickAdapter.addData(data.listData)
            }
        }
    } else {
        if (data.isRefresh){
            if (isShowEmptyView){
                //显示空布局
                baseQuickAdapter.setList(null)
                //空布局内容
                baseQuickAdapter.setEmptyView(R.layout.layout_no_data)
                if (emptyText.isNotEmpty()){
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.text=emptyText
                }

                if (isShowEmptyImgView){
                    baseQuickAdapter.emptyLayout?.findViewById<ImageView>(R.id.img)?.visibility=View.VISIBLE
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.visibility=View.VISIBLE
                }else{
                    baseQuickAdapter.emptyLayout?.findViewById<ImageView>(R.id.img)?.visibility=View.INVISIBLE
                    baseQuickAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.visibility=View.INVISIBLE
                }
            }
        }else{
            smartRefreshLayout?.refreshFooter?.getView()?.visibility = View.GONE
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }
}

/**
 * Returns the text with everything from the first dot onward shown at textSize sp, while the whole
 * part keeps the TextView's own size. For example, "128.50" gets ".50" at 14sp. Text with no dot
 * comes back unstyled, and null or empty text gives an empty string.
 */
fun renderBalanceText(text: String? = "", textSize: Float = 14f): CharSequence {
    if (text.isNullOrEmpty()) return ""
    val ssb = SpannableStringBuilder(text)
    if (text.contains(".")) {
        // AbsoluteSizeSpan gets pixels converted from sp, so the small part follows the user's
        // font scale.
        ssb.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize)), text.indexOf(".") , ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ssb
}

/**
 * Appends unit to the text, then sizes either the part from the first dot to the end or, when
 * there is no dot, just the unit.
 */
fun renderBalanceText1(text: String? = "", textSize: Float = 14f,unit:String?=""): CharSequence {
    if (text.isNullOrEmpty()) return ""

    val newText="$text$unit"

    val ssb = SpannableStringBuilder(newText)
    // With a dot, the span starts there and runs to the end, so the unit is sized along with the
    // fraction. For example, "9.9" with unit "pts" gives ".9pts" at textSize.
    if (newText.contains(".")) {
        ssb.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize)), newText.indexOf(".") , ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }else{
        if (!unit.isNullOrEmpty()){
            // Without a dot, only the last unit.length characters are sized. For example, "99"
            // with "pts" gives "99pts" with the span from 2 to 5.
            ssb.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize)), newText.length-unit.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return ssb
}

/**
 * Sizes the tail of the text that is as long as smallString. Null or empty text gives an empty
 * string.
 */
fun renderBalanceText2(text: String? = "", textSize: Float = 14f,smallString:String?): CharSequence {
    if (text.isNullOrEmpty()) return ""
    val ssb = SpannableStringBuilder(text)
    if (!smallString.isNullOrEmpty() && text.contains(smallString)) {
        // contains only decides whether to style. The span always covers the last
        // smallString.length characters, wherever the match is. For example, "120 coins" with
        // "coins" sizes characters 4 to 9.
        ssb.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize)), text.length-smallString.length , ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ssb
}

/**
 * Prepends preStr to the text, then sizes both the prefix and the part from the first dot onward.
 * For example, "x" with "12.5" gives "x12.5" with spans from 0 to 1 and from 3 to 5.
 */
fun renderBalanceText3(text: String? = "", textSize: Float = 14f,preStr:String?): CharSequence {
    if (text.isNullOrEmpty()) return ""
    val newText="$preStr$text"
    val ssb = SpannableStringBuilder(newText)
    if (!preStr.isNullOrEmpty() && newText.contains(preStr)) {
        // The prefix span starts at 0 because preStr was placed at the front of newText.
        ssb.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize)), 0 , preStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (newText.contains(".")) {
        // The dot is searched in the joined string, so a dot inside preStr would move the start of
        // this span into the prefix.
        ssb.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize)), newText.indexOf(".") , ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ssb
}


/**
 * 给文字的部分特殊内容设置 特殊颜色以及点击事件
 * @param content 内容
 * @param changeContent 需要改变的字
 * @param color 字体颜色
 * @param mOnClickListener OnClickListener?
 * @return CharSequence
 */
fun spanUtil(
    content: String,
    changeContent: String,
    color: String,
    mOnClickListener: OnClickListener? = null
): CharSequence {
    // Builds a copy of content in which the first occurrence of changeContent is colored, not
    // underlined and clickable. changeContent must occur in content.
    val ssb = SpannableStringBuilder()
    ssb.append(content)
    // A ClickableSpan only receives taps when the TextView has a movement method such as
    // LinkMovementMethod. The listener gets changeContent back, not the full text.
    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            mOnClickListener?.onClick(changeContent)
        }

        // updateDrawState runs on every draw. The color string is parsed each time, and parseColor
        // throws IllegalArgumentException for a string it cannot read.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }, content.indexOf(changeContent), content.indexOf(changeContent) + changeContent.length, 0)
    return ssb
}

/**
 * Fills "{name}" placeholders in a path from the map. For example, "/user/{id}/orders" with id = 7
 * becomes "/user/7/orders". Keys with no placeholder leave the path unchanged. A null value is
 * written as "null", because toString on a nullable value gives that text.
 */
fun replacePath(apiUrl: String, map: Map<String, Any?>): String {
    var apiUrl = apiUrl
    for ((key, value) in map) {
        // The check looks for the bare key, but the replacement targets the braced form and
        // ignores case, so "{ID}" is filled only when the path also contains "id" in its own case.
        if (apiUrl.contains(key)) {
            apiUrl = apiUrl.replace("{$key}", value.toString(), true)
        }
    }
    return apiUrl
}


/**
 * Returns a cover height for a list item of width itemWidth, following the image's aspect ratio
 * but clamped between 0.75 and 1.5 times the width. With itemWidth 300: a 1000 by 2000 image gives
 * 450, 1000 by 1200 gives 360, 1000 by 500 gives 225, and a square image gives 300.
 */
fun getDynamicCoverHeight(
    itemWidth: Int,
    imgHeight: Int,
    imgWidth: Int,
): Int {
    // The ratios are computed in Double, so an image width of 0 with a positive height gives an
    // infinite ratio and takes the 1.5 cap. A 0 by 0 image falls to the square case.
    return if (imgHeight > imgWidth) {
        //图片高大于宽
        if (imgHeight.toDouble() / imgWidth >= 1.5) {
            // 当 高/宽>1.5 时, 无论图片的实际比例是多少， 都固定高为宽的1.5倍
            (itemWidth * 1.5).toInt()
            // 当 1<高/宽<1.5 时， 高为宽的 图片实际比例
        } else {
            // This uses Int arithmetic: the product is taken before dividing, and the remainder is
            // dropped. For example, 301 * 1100 / 1000 gives 331.
            itemWidth * imgHeight / imgWidth
        }
        //图片宽大于高
    } else if (imgHeight < imgWidth) {
        if (imgHeight.toDouble() / imgWidth <= 0.75) {
            // 当 高/宽<=0.75 时, 无论图片的实际比例是多少， 都固定高为宽的0.75倍
            (itemWidth * 0.75).toInt()
            // 当 0.75<高/宽<1 时， 高为宽的 图片实际比例
        } else {
            itemWidth * imgHeight / imgWidth
        }
    } else {
        itemWidth
    }
}

/**
 * Returns one of ten hex color strings, picked at random on each call. The values carry no leading
 * "#", so callers add it before parsing.
 */
fun getTagColor(): String {
    //从颜色列表中随机取一个
    val colorList = mutableListOf(
        "B072FF", "1FE4FF", "FCCD01", "20FBDF",
        "FFFFFF", "FFAA29", "81FF76", "FF7426",
        "2FC6FF", "FF665C"
    )

    // Shuffling a fresh copy and taking its first element gives each of the ten entries the same
    // chance.
    return colorList.shuffled().take(1)[0]

}

/**
 * 获取颜色
 */
fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

/**
 * 判断app是否安装
 *
 * @param context     上下文
 * @param packageName 包名
 * @return true为安装，false为未安装
 */
fun checkApkExist(context: Context, packageName: String?): Boolean {
    // A null or empty package name returns false without asking the package manager.
    if (packageName == null || "" == packageName) return false
    // NameNotFoundException becomes null, and so false. From API 30 on, a package hidden from this
    // app by the platform's package visibility rules also throws here and reads as not installed.
    val info: PackageInfo? = try {
        context.packageManager.
        getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    return info != null
}


/**
 * Formats an amount with grouping and exactly two decimals, and returns "0" if any step throws.
 * For example, 1234.567 gives "1,234.56".
 */
fun formatMoney(amount:String?="0"): String {
    var result="0"
    try {
        // DecimalFormat built from a pattern uses the default locale's symbols, so the grouping
        // and decimal marks follow the device locale.
        val decimalFormat = DecimalFormat("#,##0.00")
        decimalFormat.roundingMode = RoundingMode.FLOOR // 向下取整
        // FLOOR rounds toward negative infinity, so a negative amount moves away from zero. For
        // example, -1.234 gives "-1.24", not "-1.23".
        result=decimalFormat.format(StringUtil.string2Double(amount))
    }catch (e:Exception){
    }
    return result
}

/**
 * Groups the whole part of a numeric string and keeps the original fraction text. Any exception
 * leaves the result at "0".
 */
fun formatNum(amount:String):  String {
    var result="0"
    try {
        // Only the whole part is grouped, with the fraction truncated away. The original text from
        // the dot onward is then appended, so "12345.67" becomes "12,345" plus ".67", which is
        // "12,345.67".
        val decimalFormat = DecimalFormat("#,###")
        decimalFormat.roundingMode = RoundingMode.DOWN // 向零取整

        result=decimalFormat.format(StringUtil.string2Double(amount))

        // A string with no dot is only grouped. For example, "1234567" gives "1,234,567".
        if (amount.contains(".")){
            val xiaoshudianen=amount.substring(amount.indexOf("."))
            result+= xiaoshudianen
        }

    }catch (e:Exception){

    }
    return result
}


/**
 * Masks the middle of a string, keeping startNum leading and endNum trailing characters. For
 * example, "ABCDEFGHIJK" becomes "ABC*********HIJK". Null gives "".
 */
fun formatStr2Star(content:String?="",startNum:Int=3,endNum:Int=4):String{
    var result=content?:""

    if (!result.isNullOrEmpty()){
        // Only strings longer than startNum + endNum are masked. With the defaults, a string of 7
        // or fewer characters comes back unchanged.
        if (result.length>(startNum+endNum)){
            val start=result.substring(0,startNum)
            val end=result.substring((result.length-endNum),result.length)
            // The mask is always nine asterisks, however many characters it hides, so the output
            // length does not reveal the input length.
            result="$start*********$end"
        }
    }
    return result
}


/**
 * 判断 Context 是否可用于 Glide 加载
 * @param context Context?
 * @return Boolean
 */
fun isValidContextForGlide(context: Context?): Boolean {
    // Returns false for a null context or an Activity that is destroyed or finishing. Any other
    // context counts as usable.
    if (context == null) {
        return false
    }

    return try {
        // Only a context that is itself an Activity is checked. An application context, or a
        // wrapper around an Activity, goes straight to true.
        if (context is Activity) {
            //Activity 已销毁或正在结束时直接返回false 不用继续加载
            if (context.isDestroyed) return false
            if (context.isFinishing) return false
        }
        true
    } catch (e: Exception) {
        false
    }

}

/**
 * 根据传入的色号进行相关处理
 * @param color 色号
 * @return String
 */
fun convertOperatingEquityColor(color:String?=""):String{
    // Turns a color string into an eight-digit one with "B3" placed in the alpha position that
    // parseColor reads first. Null or empty input gives the fixed default color.
    return  if (color.isNullOrEmpty()){
        "#293B82"
    }else{
        if(color.contains("#")){
            // Every "#" is replaced, so "#1A2B3C" becomes "#B31A2B3C". An eight-digit input such
            // as "#FF1A2B3C" gives ten digits, "#B3FF1A2B3C".
            color.replace("#","#B3")
        }else{
            // Input with no "#" gets the prefix added. For example, "1A2B3C" also becomes
            // "#B31A2B3C".
            if (!color.contains("#")){
                "#B3$color"
            }else{
                "#293B82"
            }

        }
    }
}

/**
 * Writes the message into the ErrorCallback's error_text view. An empty message skips this step,
 * so the error view keeps the text it already had.
 */
fun LoadService<*>.setErrorText(message:String){
    // The if has no braces, so it guards the whole setCallBack call, including its lambda.
    if (message.length>0)
    this.setCallBack(ErrorCallback::class.java) { context, view ->
        view.findViewById<TextView>(R.id.error_text).text=message
    }
}

fun LoadService<*>.showError(message:String=""){
    // The text is set before the callback is shown, so the error view appears with the message
    // already in place. The default empty message shows the error view with its existing text.
    setErrorText(message)
    this.showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showEmpty(){
    this.showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.showLoading(){
    this.showCallback(LoadingCallback::class.java)
}

/**
 * Registers the view with the default LoadSir and runs callback as the reload listener when a
 * status view asks to reload.
 */
fun loadServiceInit(view:View,callback:()->Unit):LoadService<Any>{
   return  LoadSir.getDefault().register(view){
       callback()
    }.apply {
        // showSuccess right after registering keeps the original content visible, instead of the
        // status view LoadSir would show first by default.
        this.showSuccess()
    }
}

/**
 * Builds BuyerGoodsBean rows from order package goods. A null or empty list gives an empty list,
 * and elements of any other type are skipped.
 */
fun <T> coverListDetailPackData(data:List<T>?):List<BuyerGoodsBean>{
    val goodsList=ArrayList<BuyerGoodsBean>()

    if (data.isNullOrEmpty()) return goodsList

    data.forEach {
        val goodsBean=BuyerGoodsBean()
        // A bean is created for every element, but only matching elements add it. The output can
        // therefore be shorter than the input.
        if (it is UserOrderDetailBean.OrderPackageGoodsBean){
            goodsBean.goodsid=it.goods_id?:""
            goodsBean.goods_name=it.goods_name?:""
            goodsBean.label_row=it.label_row
            goodsBean.spec_name=it.spec_name?:""
            // The goods image is stored as spec_thumb, and each nullable source field becomes ""
            // when null.
            goodsBean.spec_thumb=it.image?:""
            goodsBean.nums=it.nums?:""
            goodsBean.price=it.price?:""
            goodsList.add(goodsBean)
        }
    }
    return goodsList
}

/**
 * Maps two package bean types onto HorizontalGoodsBean and drops elements of any other type. The
 * source id becomes package_id in both branches.
 */
fun <T> coverListData(data:List<T>?):List<HorizontalGoodsBean>{
    val goodsList=ArrayList<HorizontalGoodsBean>()

    if (data.isNullOrEmpty()) return goodsList

    data.forEach {
        val goodsBean=HorizontalGoodsBean()
        if (it is MallEvaluateResultPackageBean.ProductsBean){
            goodsBean.image=it.cover_image?:""
            goodsBean.name=it.name?:""
            goodsBean.package_id=it.id?:""
            goodsBean.sale_format=it.sale_format?:""
            goodsBean.price=it.price?:""
            goodsBean.label_row=it.label_row
            goodsBean.discounts_price=it.discounts_price?:""
            goodsBean.vip=it.vip?:""
            goodsBean.discounts_desc=it.discounts_desc?:""
            goodsBean.event_label=it.event_label
            goodsBean.event_arr=it.event_arr

            goodsList.add(goodsBean)
        }else if (it is MallEvaluateRecommendBean.AllPackageBean){
            goodsBean.image=it.cover_image?:""
            goodsBean.name=it.name?:""
            goodsBean.package_id=it.id?:""
            goodsBean.sale_format=it.sale_format?:""
            goodsBean.price=it.price?:""
            goodsBean.label_row=it.label_row
            // discounts_price is copied here without the "" fallback used for the other package
            // type.
            goodsBean.discounts_price=it.discounts_price
            goodsBean.vip=it.vip?:""
            goodsBean.discounts_desc=it.discounts_desc?:""
            goodsBean.event_label=it.event_label
            goodsBean.event_arr=it.event_arr

            goodsList.add(goodsBean)
        }
    }
    return goodsList
}

/**
 * Extension form that turns several goods bean types into UniversalGoodsBean rows for vertical
 * lists. The first matching type branch wins, and unmatched elements are dropped. For example, a
 * list holding a GoodsSimpleBean, a String and a GoodsRecordTitleBean gives two rows.
 */
fun <T> List<T>?.coverVerticalListData():MutableList<UniversalGoodsBean>{
    val data = this
    val goodsList=ArrayList<UniversalGoodsBean>()

    if (data.isNullOrEmpty()) return goodsList

    data.forEach {
        val goodsBean=UniversalGoodsBean()
        if (it is GoodsSimpleBean){
            goodsBean.image=it.thumb?:""
            goodsBean.name=it.name?:""
            goodsBean.package_id=it.package_id?:""
            goodsBean.goods_id=it.id?:""
            goodsBean.sale_format=it.sale_format?:""
            goodsBean.price=it.price?:""
            goodsBean.video_url=it.video_url?:""
            goodsBean.discounts_desc=it.discounts_desc?:""
            goodsBean.label_row=it.label_row
            goodsBean.event_label=it.event_label
            goodsBean.discounts_price=it.discounts_price?:""
            goodsBean.vip=it.vip?:""
            goodsBean.path=it.path?:""
            goodsBean.is_guanggao=it.is_guanggao?:""
            goodsBean.event_arr=it.event_arr
            goodsList.add(goodsBean)
        }else if (it is UserRecommendGoodsBean.GoodsBean){
            goodsBean.image=it.thumb?:""
            goodsBean.name=it.name?:""
            goodsBean.package_id=it.package_id?:""
            goodsBean.goods_id=it.id?:""
            goodsBean.sale_format=it.sale_format?:""
            goodsBean.price=it.price?:""
            goodsBean.video_url=it.video_url?:""
            goodsBean.discounts_desc=it.discounts_desc?:""
            goodsBean.label_row=it.label_row
            goodsBean.event_label=it.event_label
            goodsBean.discounts_price=it.discounts_price?:""
            goodsBean.vip=it.vip?:""
            goodsBean.path=it.path?:""
            goodsBean.is_guanggao=it.is_guanggao?:""
            goodsBean.event_arr=it.event_arr
            goodsList.add(goodsBean)
        }else if (it is MyCollectBean){
            goodsBean.image=it.thumb?:""
            goodsBean.name=it.name?:""
            goodsBean.package_id=it.package_id?:""
            goodsBean.goods_id=it.goodsid?:""
            // Only the MyCollectBean branch fills both id and goods_id: its own id goes to id, and
            // goodsid goes to goods_id.
            goodsBean.id=it.id?:""
            goodsBean.sale_format=it.sale_format?:""
            goodsBean.price=it.price?:""
            goodsBean.video_url=it.video_url?:""
            goodsBean.discounts_desc=it.discounts_desc?:""
            goodsBean.label_row=it.label_row
            goodsBean.event_label=it.event_label
            goodsBean.discounts_price=it.discounts_price?:""
            goodsBean.vip=it.vip?:""
            goodsBean.path=it.path?:""
            goodsBean.is_guanggao=it.is_guanggao?:""
            goodsBean.event_arr=it.event_arr
            goodsList.add(goodsBean)
        }else if ( it is GoodsRecordItemBean){
            goodsBean.image=it.goods_thumb?:""
            goodsBean.name=it.goods_name?:""
            goodsBean.package_id=it.package_id?:""
            goodsBean.goods_id=it.goodsid?:""
            goodsBean.sale_format=it.sale_format?:""
            goodsBean.price=it.goods_price?:""
            goodsBean.video_url=it.video_url?:""
            goodsBean.discounts_desc=it.discounts_desc?:""
            goodsBean.label_row=it.label_row
            goodsBean.event_label=it.event_label
            goodsBean.discounts_price=it.discounts_price?:""
            goodsBean.vip=it.vip?:""
            goodsBean.path=it.path?:""
            // isPlayVideo is carried over only from GoodsRecordItemBean, here and in
            // coverVerticalData.
            goodsBean.isPlayVideo=it.isPlayVideo
            goodsBean.is_guanggao=it.is_guanggao?:""
            goodsBean.event_arr=it.event_arr
            goodsList.add(goodsBean)
        } else if (it is GoodsRecordTitleBean) {
            // A title element still takes a row, as a new UniversalGoodsBean with none of its
            // fields set by this function, so list positions line up with the source.
            goodsList.add(goodsBean)
        }
        else if (it is MallEvaluateResultPackageBean.ProductsBean) {
            goodsBean.image = it.cover_image ?: ""
            goodsBean.name = it.name ?: ""
            goodsBean.package_id = it.id ?: ""
            goodsBean.sale_format = it.sale_format ?: ""
            goodsBean.price = it.price ?: ""
            goodsBean.label_row = it.label_row
            goodsBean.discounts_price = it.discounts_price ?: ""
            goodsBean.vip = it.vip ?: ""
            goodsBean.discounts_desc = it.discounts_desc ?: ""
            goodsBean.event_label = it.event_label
            goodsBean.event_arr=it.event_arr
            goodsBean.video_url = it.video_url ?: ""
            goodsBean.path = it.path ?: ""
            goodsBean.is_guanggao = it.is_guanggao ?: ""
            goodsList.add(goodsBean)
        }
    }
    return goodsList
}

/**
 * Converts a single GoodsRecordItemBean with the same field mapping as the matching branch above.
 * Any other input returns a new bean with no fields set here, never null.
 */
fun <T> coverVerticalData(data:T):UniversalGoodsBean{
    val goodsBean=UniversalGoodsBean()
    if (data is GoodsRecordItemBean){
        goodsBean.image=data.goods_thumb?:""
        goodsBean.name=data.goods_name?:""
        goodsBean.package_id=data.package_id?:""
        goodsBean.goods_id=data.goodsid?:""
        goodsBean.sale_format=data.sale_format?:""
        goodsBean.price=data.goods_price?:""
        goodsBean.video_url=data.video_url?:""
        goodsBean.discounts_desc=data.discounts_desc?:""
        goodsBean.label_row=data.label_row
        goodsBean.event_label=data.event_label
        goodsBean.discounts_price=data.discounts_price?:""
        goodsBean.vip=data.vip?:""
        goodsBean.path=data.path?:""
        goodsBean.isPlayVideo=data.isPlayVideo
        goodsBean.is_guanggao=data.is_guanggao?:""
        goodsBean.event_arr=data.event_arr
    }

    return goodsBean
}

/**
 * Converts a single package product bean into a HorizontalGoodsBean. Any other input returns a new
 * bean with no fields set here.
 */
fun <T> coverHorizontalData(data:T):HorizontalGoodsBean{
    val goodsBean=HorizontalGoodsBean()
    if (data is MallEvaluateResultPackageBean.ProductsBean){
        goodsBean.image=data.cover_image?:""
        goodsBean.name=data.name?:""
        goodsBean.package_id=data.id?:""
        goodsBean.sale_format=data.sale_format?:""
        goodsBean.price=data.price?:""
        goodsBean.label_row=data.label_row
        goodsBean.discounts_price=data.discounts_price?:""
        goodsBean.vip=data.vip?:""
        goodsBean.discounts_desc=data.discounts_desc?:""
        goodsBean.event_label=data.event_label
        goodsBean.event_arr=data.event_arr

    }

    return goodsBean
}



/**
 * Maps both order goods bean types onto SendGoodsBean with the same fields, including wait_nums,
 * sale_status and ogid. A null or empty list gives an empty list, and other types are skipped.
 */
fun <T> coverSendGoodsData(data:List<T>?):List<SendGoodsBean>{
    val goodsList=ArrayList<SendGoodsBean>()

    if (data.isNullOrEmpty()) return goodsList

    data.forEach {
        val goodsBean=SendGoodsBean()
        if (it is UserOrderDetailBean.OrderPackageGoodsBean){
            goodsBean.image=it.image?:""
            goodsBean.goods_name=it.goods_name?:""
            goodsBean.goods_id=it.goods_id?:""
            goodsBean.nums=it.nums?:""
            goodsBean.price=it.price?:""
            goodsBean.label_row=it.label_row
            goodsBean.spec_name=it.spec_name?:""
            goodsBean.event_label=it.event_label
            goodsBean.wait_nums=it.wait_nums?:""
            goodsBean.sale_status=it.sale_status?:""
            goodsBean.ogid=it.ogid?:""
            goodsList.add(goodsBean)
        }else if (it is UserOrderDetailBean.OrderGoodsBean){
            goodsBean.image=it.image?:""
            goodsBean.goods_name=it.goods_name?:""
            goodsBean.goods_id=it.goods_id?:""
            goodsBean.nums=it.nums?:""
            goodsBean.price=it.price?:""
            goodsBean.label_row=it.label_row
            goodsBean.spec_name=it.spec_name?:""
            goodsBean.event_label=it.event_label
            goodsBean.wait_nums=it.wait_nums?:""
            goodsBean.sale_status=it.sale_status?:""
            goodsBean.ogid=it.ogid?:""
            goodsList.add(goodsBean)
        }
    }
    return goodsList
}


/**
 * 每四位数添加空格的函数
 * @param str String?
 * @return String
 */
fun addSpacesToEveryFourDigits(str: String?): String {
    // Null or empty input returns an empty string.
    if (str.isNullOrEmpty()){
        return ""
    }
    val result = StringBuilder()

    // Every character counts toward the group of four, not only digits. For example, "1234567890"
    // becomes "1234 5678 90".
    str.forEachIndexed { index, char ->
        if (index % 4 == 0 && index != 0) {
            // 每四位数后添加空格
            result.append(" ")
        }
        result.append(char)
    }

    return result.toString()
}

/** Receiver forms of formatMoney / formatNum / replacePath, as most callers write them. */
@JvmName("formatMoneyOf")
fun String?.formatMoney(): String = formatMoney(this)

@JvmName("formatNumOf")
fun String.formatNum(): String = formatNum(this)

@JvmName("replacePathOf")
fun String.replacePath(map: Map<String, Any?>): String = replacePath(this, map)

@JvmName("isValidContextForGlideOf")
fun Context?.isValidContextForGlide(): Boolean = isValidContextForGlide(this)

/**
 * The body passes this as an argument, so the call resolves to the top-level function with that
 * parameter list and not back to this extension.
 */
@JvmName("renderBalanceTextOf")
fun String?.renderBalanceText(textSize: Float = 14f): CharSequence = renderBalanceText(this, textSize)

@JvmName("addSpacesToEveryFourDigitsOf")
fun String?.addSpacesToEveryFourDigits(): String = addSpacesToEveryFourDigits(this)
