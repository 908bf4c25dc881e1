/*
 * Shows two tabbed pages in a ViewPager, each backed by an empty FrameLayout that an
 * AbswxxViewHolder fills on first use. main builds the frames and the tab strip, binds the strip
 * to the pager, and picks the starting page from the "mallOrderIndex" extra. loadPageData creates
 * a page's holder lazily and keeps it in mViewHolders by position. It asks that holder to load
 * data whenever the page is selected or the activity restarts.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.databinding.ActivityWxxlistBinding;
import com.pelbelia.im.views.AbswxxViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WxxListActivity extends AbsBindActivity<ActivityWxxlistBinding> {

    /**
     * One container frame per page; the index matches the pager position and mViewHolders.
     */
    private List<FrameLayout> mViewList;
    /**
     * A null entry marks a page not built yet; entries are filled by loadPageData.
     */
    private AbswxxViewHolder[] mViewHolders;
    /**
     * Optional id from the "id" extra, passed only to the first page's holder.
     */
    private String mId;
    private static final int PAGE_COUNT = 2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxxlist;
    }


    @Override
    protected void main(Bundle savedInstanceState) {

        super.main(savedInstanceState);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");

        setTitle("资料修改");
        // The frames are created up front so the adapter has all PAGE_COUNT pages before any
        // holder exists.
        mViewList = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewDataBinding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page builds it if needed and reloads its data.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewHolders = new AbswxxViewHolder[PAGE_COUNT];
        // Two titles, one per page, in pager order.
        String[] titles = {WordUtil.getString(R.string.im_dcl), WordUtil.getString(R.string.im_ycl)};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setPadding(0, 0, 0, 0);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray6));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                titleView.setText(titles[index]);
                titleView.setTextSize(16f);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewDataBinding.viewPager != null) {
                            // Tab clicks jump without animation; the resulting onPageSelected
                            // loads that page.
                            mViewDataBinding.viewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the line at this fixed width (38dp converted to pixels)
                // instead of the title width; the Y offset of 15 is in raw pixels.
                indicator.setLineWidth(DpUtil.dp2px(38));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                indicator.setYOffset(15);
                return indicator;
            }
        });
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        mViewDataBinding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator following the pager's scrolling and selection.
        ViewPagerHelper.bind(mViewDataBinding.indicator, mViewDataBinding.viewPager);
        int mallOrderIndex = intent.getIntExtra("mallOrderIndex", 0);
        // Page 0 is loaded directly because the pager already sits at 0, and setting the same item
        // again does not fire onPageSelected; any other index goes through the listener, which
        // loads it.
        if (mallOrderIndex == 0) {
            loadPageData(0);
        } else {
            mViewDataBinding.viewPager.setCurrentItem(mallOrderIndex, false);
        }
    }


    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbswxxViewHolder viewHolder = mViewHolders[position];
        if (viewHolder == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout frameLayout = mViewList.get(position);
            if (frameLayout == null) {
                return;
            }
            viewHolder = new AbswxxViewHolder(mContext, frameLayout, position);
            // Only the first page is pre-filled with the id, only when one was passed in, and only
            // once, when its holder is created.
            if (position == 0 && !TextUtils.isEmpty(mId)) {
                viewHolder.setedtext(mId);
            }

            // The holder is stored before attaching, so later selections reuse it instead of
            // building another.
            mViewHolders[position] = viewHolder;
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
        }
        if (viewHolder != null) {
            // Runs on every call, also for an existing holder, so revisiting a tab reloads its
            // data.
            viewHolder.loadData();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Reloads the visible page when the user comes back to this activity.
        loadPageData(mViewDataBinding.viewPager.getCurrentItem());
        super.onRestart();
    }
}
