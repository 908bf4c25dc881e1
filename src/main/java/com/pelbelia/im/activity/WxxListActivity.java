/*
 * Shows two tabbed pages in a ViewPager, each starting as an empty FrameLayout. A page gets its
 * AbswxxViewHolder the first time it is selected. A MagicIndicator navigator with two titles is
 * bound to the pager, so tab taps and swipes stay in step. Both the initial load and
 * onPageSelected go through loadPageData, which creates a holder once and reloads its data on
 * every call. The "id" extra goes only to the first page's holder. A child result with code 33
 * removes the reported row from the adapter of the page currently shown.
 */
package com.pelbelia.im.activity;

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
     * One holder per page, in the same order as mViewList and the titles; each entry stays null
     * until that page is first loaded.
     */
    private AbswxxViewHolder[] mViewHolders;
    private List<FrameLayout> mViewList;
    /**
     * mTitles also has two entries, and getTitleView indexes it by pager position, so the two
     * counts have to agree.
     */
    private static final int PAGE_COUNT = 2;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxxlist;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        id = getIntent().getStringExtra("id");
        setTitle("资料修改");
        mViewList = new ArrayList<>();
        // The pages are plain placeholders here; each holder attaches its own view into its
        // FrameLayout later, in loadPageData.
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
            public void onPageSelected(int i) {
                // This fires on every tab change, so going back to a tab reloads its data through
                // the existing holder.
                loadPageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // loadPageData returns early while this array is null, so it must be created before the
        // first load below.
        mViewHolders = new AbswxxViewHolder[PAGE_COUNT];
        final String[] mTitles = new String[]{WordUtil.getString(R.string.im_dcl), WordUtil.getString(R.string.im_ycl)};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray6));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewDataBinding.viewPager != null) {
                            // Passing false switches pages without the smooth-scroll animation.
                            mViewDataBinding.viewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 38dp width set next, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(38));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                // 15 is passed as is, unlike the width and radius, which are converted from dp.
                indicator.setYOffset(15);
                return indicator;

            }
        });
        // Adjust mode spreads the two titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        mViewDataBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mViewDataBinding.indicator, mViewDataBinding.viewPager);
        // ViewPager calls onPageSelected only when the item changes. Starting on tab 0 therefore
        // needs the direct loadPageData(0) call, while any other start tab is loaded through the
        // listener.
        int mallOrderIndex = getIntent().getIntExtra("mallOrderIndex", 0);
        if (mallOrderIndex == 0) {
            loadPageData(0);
        } else {
            mViewDataBinding.viewPager.setCurrentItem(mallOrderIndex, false);
        }
    }

    // Creates the page's view holder on first use, then loads its data
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbswxxViewHolder vh = mViewHolders[position];
        if (vh == null) {
            // A position outside mViewList, or a null page, leaves the holder unset, and nothing
            // is loaded.
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout parent = mViewList.get(position);
                if (parent == null) {
                    return;
                }
                vh = new AbswxxViewHolder(mContext, parent, position);
                // Only the first page receives the id, and only when it is non-empty.
                if (position == 0 && !TextUtils.isEmpty(id)) {
                    vh.setedtext(id);
                }
                // The holder is stored before it is attached, so a later call for this position
                // reuses it instead of creating a second one.
                mViewHolders[position] = vh;
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
            }
        }
        if (vh != null) {
            // This runs for new and existing holders alike, so every selection triggers a fresh
            // load.
            vh.loadData();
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
        super.onRestart();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 33: the item at "index" was handled, drop it from the current page
        if (resultCode == 33) {
            // 1001 is the default that WXXKFBrandActivity also uses for a missing "index"; in that
            // case nothing is removed.
            int index = data.getIntExtra("index", 1001);
            int currentItemPosition = mViewDataBinding.viewPager.getCurrentItem();
            // The row is removed from whichever page the pager is showing when the result arrives.
            AbswxxViewHolder viewHolder = mViewHolders[currentItemPosition];
            if (index == 1001) {
                return;
            }
            // The index is the row position that the child activity sent back in its "index"
            // extra.
            viewHolder.mAdapter.removeList(index);
        }
    }
}
