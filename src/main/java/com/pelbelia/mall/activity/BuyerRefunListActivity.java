/*
 * Shows buyer refund and after-sale records in three tabs, each backed by its own FrameLayout page
 * in a ViewPager. A MagicIndicator navigator is bound to the pager for titles and the underline.
 * The view holder for each page is created on first use. Its data is reloaded whenever the page is
 * selected or the activity restarts. Results from child screens opened with request code 3 either
 * close this screen, open a refund detail or open a new refund request.
 */
package com.pelbelia.mall.activity;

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
import com.pelbelia.mall.R;
import com.pelbelia.mall.databinding.ActivityBuyerrefunlistBinding;
import com.pelbelia.mall.views.AbsBuyerRefunViewHolder;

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

public class BuyerRefunListActivity extends AbsBindActivity<ActivityBuyerrefunlistBinding>
        implements ViewPager.OnPageChangeListener  {

    /**
     * The page frames, view holder array and tab titles are all sized by this count, so they must
     * change together.
     */
    private static final int PAGE_COUNT = 3;
    private List<FrameLayout> mViewList;
    /**
     * One slot per page; a slot stays null until that page is first loaded.
     */
    private AbsBuyerRefunViewHolder[] mViewHolders;
    /**
     * Optional order id from the "id" extra; when present, it is passed into the first tab's
     * holder at creation.
     */
    private String mOrderId;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyerrefunlist;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        mOrderId = getIntent().getStringExtra("id");
        setTitle("退换/售后");
        mViewList = new ArrayList<>();
        // Each page starts as an empty full-size frame that its view holder fills later.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }

        mViewDataBinding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewDataBinding.viewPager.addOnPageChangeListener(this);
        mViewHolders = new AbsBuyerRefunViewHolder[PAGE_COUNT];

        final String[] titles = new String[PAGE_COUNT];
        titles[0] = WordUtil.getString(R.string.mall_shsq);
        titles[1] = WordUtil.getString(R.string.mall_clz);
        titles[2] = WordUtil.getString(R.string.mall_shjl);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray6));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewDataBinding.viewPager != null) {
                            mViewDataBinding.viewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(38));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                indicator.setYOffset(15);
                return indicator;
            }
        });
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        mViewDataBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mViewDataBinding.indicator, mViewDataBinding.viewPager);
        // The pager already sits on page 0, and setting the current item to the page already shown
        // does not fire onPageSelected, so page 0 is loaded directly. Other positions load through
        // the page-change callback.
        int position = getIntent().getIntExtra("mallOrderIndex", 0);
        if (position == 0) {
            loadPageData(0);
        } else {
            mViewDataBinding.viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Creates the holder for page i on first call, attaching it to its frame and to the activity
     * lifecycle, then asks it to load data on this call and every later one.
     */
    private void loadPageData(int i) {
        if (mViewHolders == null) {
            return;
        }
        AbsBuyerRefunViewHolder viewHolder = mViewHolders[i];
        if (viewHolder == null) {
            if (mViewList == null || i >= mViewList.size()) {
                return;
            }
            FrameLayout frameLayout = mViewList.get(i);
            if (frameLayout == null) {
                return;
            }
            switch (i) {
                case 0:
                    // Only the first tab receives the order id, and only when it is non-empty.
                    viewHolder = new AbsBuyerRefunViewHolder(mContext, frameLayout, 0);
                    if (!TextUtils.isEmpty(mOrderId)){
                        viewHolder.setedtext(mOrderId);
                    }
                    break;
                case 1:
                    viewHolder = new AbsBuyerRefunViewHolder(mContext, frameLayout, 1);
                    break;
                case 2:
                    viewHolder = new AbsBuyerRefunViewHolder(mContext, frameLayout, 2);

                    break;
            }

            // Stores the holder before attaching it, so later calls for this page skip creation
            // and only reload.
            mViewHolders[i] = viewHolder;
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
        }

        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == 4){
            finish();
        }else if (requestCode == 3 && resultCode == 5){
            startActivityForResult(new Intent(mContext,BuyerRefunDtActivity.class)
                    .putExtra("id",data.getStringExtra("id")), 3);
        }else if (resultCode == 6){
            Intent intent = new Intent(mContext, ReqRefundActivity.class).putExtra("oid",data.getStringExtra("id"));
            intent.putExtra("wid",data.getStringExtra("wid"));
            startActivityForResult(intent, 3);
        }
    }

    @Override
    protected void onRestart() {

            loadPageData(mViewDataBinding.viewPager.getCurrentItem());

        super.onRestart();
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        loadPageData(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
