/*
 * Shows three pager pages whose content is built lazily by AbsToolsViewHolder subclasses, with a
 * filter dialog and a sort panel that share one set of query fields. The intent supplies a title,
 * a title id and a start page. The fields keyword, labels, sort, sech and title_id live here and
 * are copied into a page's holder just before each of its loadData calls, so a holder sees a
 * filter change only at that moment. After a filter, the types field picks the outcome: 1 ends the
 * activity and returns the keyword, and any other value shows page types-2. A separate refresh
 * list, hidden whenever the pager is shown, queries the same filters and writes a total count into
 * the header.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.LableToolsBean;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.TLToolsBean;
import com.pelbelia.main.databinding.ActivityToolstiBinding;
import com.pelbelia.main.databinding.ItemTltoolsBinding;
import com.pelbelia.main.dialog.ToolsDialog;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.views.AbsToolsViewHolder;
import com.pelbelia.main.views.ImgToolsViewHolder;
import com.pelbelia.main.views.NesToolsViewHolder;
import com.pelbelia.main.views.VdoToolsViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Handles clicks for the filter button, the sort toggle, the four sort options and the panel
 * background through the single onClick below.
 */
public class ToolsDTActivity extends AbsBindActivity<ActivityToolstiBinding> implements View.OnClickListener {

    /**
     * Sizes both mViewList and mViewHolders. The navigator counts titles.length instead, so the
     * titles array must keep the same number of entries.
     */
    private static final int PAGE_COUNT = 3;
    /**
     * One container per page, handed to the ViewPagerAdapter. The holder created for an index adds
     * its view into the container at that index.
     */
    private List<FrameLayout> mViewList;
    /**
     * An entry stays null until its page is first selected. After that the same holder is reused
     * and reloaded on every later selection.
     */
    private AbsToolsViewHolder[] mViewHolders;
    private String keyword;
    private int sech=0;//为1时不按分类id筛选
    private int types=1;//1返回搜索结果 其余为types-2对应的页
    /**
     * Sort starts at "0", the same code the lin_mr option sets.
     */
    private String labels="";
    private String sort="0";
    /**
     * Comes from the "tid" extra and is passed to holders as an empty string whenever sech is 1.
     */
    private String title_id;
    /**
     * Filled by the label request in main and passed to the filter dialog. It stays null until
     * that request succeeds with code 0.
     */
    private List<LableToolsBean> toolslist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toolsti;
    }
    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        String title = getIntent().getStringExtra("t");
         title_id = getIntent().getStringExtra("tid");
        // The start page is shifted by 2 so that types never collides with 1, the search-result
        // value. For example, mallOrderIndex 2 gives types 4, which pageLoadData maps back to page
        // 2.
        types=2+getIntent().getIntExtra("mallOrderIndex", 0);

        setTitle(title);
        mViewList = new ArrayList<>();
        // All three containers exist before the adapter is built, because loadPageData looks them
        // up by position.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewDataBinding.tvZdck.setText("最多下载");

        mViewDataBinding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        // Every selection, including one made by setCurrentItem in code, goes through
        // loadPageData. A page is therefore re-requested each time it becomes current, not only on
        // its first visit.
        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mViewHolders = new AbsToolsViewHolder[PAGE_COUNT];
        // The order here must match the position mapping in loadPageData: ImgToolsViewHolder at 0,
        // VdoToolsViewHolder at 1 and NesToolsViewHolder at 2.
        String[] titles = new String[]{
                WordUtil.getString(com.pelbelia.im.R.string.main_tp),
                WordUtil.getString(com.pelbelia.im.R.string.main_sp),
                WordUtil.getString(com.pelbelia.im.R.string.main_wa)
        };
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, com.pelbelia.im.R.color.gray6));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, com.pelbelia.im.R.color.global));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                // A tap jumps straight to the page without the scroll animation. The jump still
                // fires onPageSelected, so the tapped page loads.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                indicator.setLineWidth(DpUtil.dp2px(12));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, com.pelbelia.im.R.color.global));
                indicator.setYOffset(15);
                return indicator;
            }
        });
        // Adjust mode splits the bar's width evenly among the three titles instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        mViewDataBinding.indicator.setNavigator(commonNavigator);
        // Binding keeps the indicator line following swipes as well as title taps.
        ViewPagerHelper.bind(mViewDataBinding.indicator, mViewDataBinding.viewPager);
        int mallOrderIndex = getIntent().getIntExtra("mallOrderIndex", 0);
        // The pager already starts at item 0, so setCurrentItem(0) would not fire onPageSelected.
        // Page 0 is therefore loaded directly. Any other index changes the item, and the listener
        // then loads that page.
        if (mallOrderIndex == 0) {
            loadPageData(0);
        } else {
            mViewDataBinding.viewPager.setCurrentItem(mallOrderIndex, false);
        }
        mViewDataBinding.re.setLayoutManager(new LinearLayoutManager(mContext));
        // Supplies the adapter, the request and the parsing for the refresh list. This list shares
        // the filter fields but never sends title_id.
        mViewDataBinding.re.setDataHelper(new CommonRefreshView.DataHelper<TLToolsBean>(){
            @Override
            public RefreshAdapter<TLToolsBean> getAdapter() {
                return new BaseRecycleViewAdapter<TLToolsBean, ItemTltoolsBinding>(mContext, R.layout.item_tltools) {

                    @Override
                    public void onBindViewHolder(ItemTltoolsBinding binding, TLToolsBean bean, int position) {
                        binding.ti.setText(bean.getTitle());
                        binding.time.setText(bean.getCreate_date());
                        binding.yd.setText("阅读"+bean.getViews());
                        binding.spNum.setText(bean.getVideos());
                        binding.tpNum.setText(bean.getImgs());
                        binding.waNum.setText(bean.getArticles());
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showToast("点击条目");
                            }
                        });

                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback httpCallback) {
                MainHttpUtil.ToolsGetLists(p,sort,"1","",labels,keyword,httpCallback);
            }

            @Override
            public List<TLToolsBean> processData(String[] info) {
                // info[0] must be a JSON object. Its count_nums goes to the header through setnum
                // before its list array is parsed into the returned beans.
                JSONObject obj = JSON.parseObject(info[0]);
                setnum(obj.getString("count_nums"));
                return JSON.parseArray(obj.getString("list"), TLToolsBean.class);

            }

            @Override
            public void onRefreshSuccess(List<TLToolsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<TLToolsBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // All of these views share this activity's onClick and are told apart there by view id.
        mViewDataBinding.llScreen.setOnClickListener(this);
        mViewDataBinding.tvPx.setOnClickListener(this);
        mViewDataBinding.linMr.setOnClickListener(this);
        mViewDataBinding.linSjjx.setOnClickListener(this);
        mViewDataBinding.linSjsx.setOnClickListener(this);
        mViewDataBinding.linZdck.setOnClickListener(this);
        mViewDataBinding.bg.setOnClickListener(this);
        // This must run after the pager and the holder array exist. types-2 is the page selected
        // above, whose holder has already been created, so it just reloads it.
        pageLoadData();
        // The empty first argument requests labels with no filter text.
        MainHttpUtil.ToolsGetLabel("",new HttpCallback(){

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==0){
                    // Arrays.toString joins the entries as "[e1, e2]". When each entry is a JSON
                    // object string, the result parses as an array, so ["{a}", "{b}"] becomes
                    // "[{a}, {b}]". A non-zero code leaves toolslist as it was.
                    toolslist= JSON.parseArray(Arrays.toString(info), LableToolsBean.class);
                }
            }
        });
    }
    /**
     * Creates the holder for a position on first use, then copies the current filters into it and
     * requests data. Positions without a holder type, or without a container, return without
     * loading.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbsToolsViewHolder childViewHolder = mViewHolders[position];
        if (childViewHolder == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout parentView = mViewList.get(position);
            if (parentView == null) {
                return;
            }
            if (position == 0) {
                childViewHolder = new ImgToolsViewHolder(mContext, parentView);
            }else if(position == 1){
                childViewHolder = new VdoToolsViewHolder(mContext, parentView);
            }else if(position == 2){
                childViewHolder = new NesToolsViewHolder(mContext, parentView);
            }
            if (childViewHolder == null) {
                return;
            }
            // The filters must be copied before loadData so that the first request already uses
            // the current keyword, labels, sort and title_id.
            childViewHolder.keyword=this.keyword;
            childViewHolder.labels=this.labels;
            childViewHolder.sort=this.sort;
            if(sech==1){
                childViewHolder.title_id="";
            }else{
                childViewHolder.title_id=this.title_id;
            }

            childViewHolder.loadData();
            // Stored before being attached, so any later call for this position takes the reuse
            // branch below instead of building a second holder.
            mViewHolders[position]=childViewHolder;
            childViewHolder.addToParent();
            // Subscription happens once per holder, here at creation, and never in the reuse
            // branch.
            childViewHolder.subscribeActivityLifeCycle();
        }else{
            childViewHolder.keyword=this.keyword;
            childViewHolder.labels=this.labels;
            childViewHolder.sort=this.sort;
            if(sech==1){
                childViewHolder.title_id="";
            }else{
                childViewHolder.title_id=this.title_id;
            }
            childViewHolder.loadData();
        }

    }

    @Override
    protected void onRestart() {
        // Reloads the visible page each time the activity returns from being stopped, before the
        // superclass runs its own restart handling.
        loadPageData(mViewDataBinding.viewPager.getCurrentItem());
        super.onRestart();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_screen) {
            // A new dialog is built on every click and prefilled with the current keyword, types,
            // labels, sech and the label list. That list may still be null.
            ToolsDialog toolsDialog=new ToolsDialog();
            toolsDialog.setStetaData(false,keyword,types,labels,sech,toolslist);
            toolsDialog.setOnSelctClickListener(new ToolsDialog.OnSelctClickListener(){
                @Override
                public void onselctclick(String kw, int se, int ty, String lb) {
                    // The dialog's choices replace all four fields at once. pageLoadData then
                    // either finishes with the keyword or shows page types-2 with the new filters.
                    keyword=kw;
                    sech=se;
                    types=ty;
                    labels=lb;
                    pageLoadData();
                }
            });
            toolsDialog.show(getSupportFragmentManager(),"ddd");
        } else if (id == R.id.tv_px) {
            // Toggles the sort panel. The arrow icC turns -180 degrees while the panel is open and
            // back to 0 when it closes.
            if(mViewDataBinding.dialog.getVisibility()==View.VISIBLE){
                mViewDataBinding.icC.setRotation(0f);
                mViewDataBinding.dialog.setVisibility(View.GONE);
            }else{
                mViewDataBinding.icC.setRotation(-180f);
                mViewDataBinding.dialog.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.lin_mr) {
            // Each sort option sets its own code: lin_mr "0", lin_sjsx "1", lin_sjjx "2" and
            // lin_zdck "3". Each shows only its own check icon and closes the panel.
            sort="0";
            mViewDataBinding.ivMr.setVisibility(View.VISIBLE);
            mViewDataBinding.ivSjjx.setVisibility(View.GONE);
            mViewDataBinding.ivSjsx.setVisibility(View.GONE);
            mViewDataBinding.ivZdck.setVisibility(View.GONE);
            mViewDataBinding.icC.setRotation(0f);
            mViewDataBinding.dialog.setVisibility(View.GONE);
            // Only the current page's holder reloads right away. Other pages pick up the new sort
            // the next time they are selected through loadPageData. With types 1, the refresh list
            // reloads instead.
            if(types!=1){
                AbsToolsViewHolder childViewHolder = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                childViewHolder.keyword=this.keyword;
                childViewHolder.labels=this.labels;
                childViewHolder.sort=this.sort;
                // This copies title_id with the same sech check that loadPageData and pageLoadData
                // apply.
                childViewHolder.title_id=sech==1?"":this.title_id;
                childViewHolder.loadData();

            }else{
                mViewDataBinding.re.initData();
            }
        } else if (id == R.id.lin_sjsx) {
            sort="1";
            mViewDataBinding.ivMr.setVisibility(View.GONE);
            mViewDataBinding.ivSjjx.setVisibility(View.GONE);
            mViewDataBinding.ivSjsx.setVisibility(View.VISIBLE);
            mViewDataBinding.ivZdck.setVisibility(View.GONE);
            mViewDataBinding.icC.setRotation(0f);
            mViewDataBinding.dialog.setVisibility(View.GONE);
            if(types!=1){
                AbsToolsViewHolder childViewHolder = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                childViewHolder.keyword=this.keyword;
                childViewHolder.labels=this.labels;
                childViewHolder.sort=this.sort;
                childViewHolder.title_id=sech==1?"":this.title_id;
                childViewHolder.loadData();

            }else{
                mViewDataBinding.re.initData();
            }
        } else if (id == R.id.lin_sjjx) {
            sort="2";
            mViewDataBinding.ivMr.setVisibility(View.GONE);
            mViewDataBinding.ivSjjx.setVisibility(View.VISIBLE);
            mViewDataBinding.ivSjsx.setVisibility(View.GONE);
            mViewDataBinding.ivZdck.setVisibility(View.GONE);
            mViewDataBinding.icC.setRotation(0f);
            mViewDataBinding.dialog.setVisibility(View.GONE);
            if(types!=1) {
                AbsToolsViewHolder childViewHolder = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                childViewHolder.keyword=this.keyword;
                childViewHolder.labels=this.labels;
                childViewHolder.sort=this.sort;
                childViewHolder.title_id=sech==1?"":this.title_id;
                childViewHolder.loadData();

            }else{
                mViewDataBinding.re.initData();
            }
        } else if (id == R.id.lin_zdck) {
            sort="3";
            mViewDataBinding.ivMr.setVisibility(View.GONE);
            mViewDataBinding.ivSjjx.setVisibility(View.GONE);
            mViewDataBinding.ivSjsx.setVisibility(View.GONE);
            mViewDataBinding.ivZdck.setVisibility(View.VISIBLE);
            mViewDataBinding.icC.setRotation(0f);
            mViewDataBinding.dialog.setVisibility(View.GONE);
            if(types!=1) {
                AbsToolsViewHolder childViewHolder = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                childViewHolder.keyword=this.keyword;
                childViewHolder.labels=this.labels;
                childViewHolder.sort=this.sort;
                childViewHolder.title_id=sech==1?"":this.title_id;
                childViewHolder.loadData();

            }else{
                mViewDataBinding.re.initData();
            }
        } else if (id == R.id.bg) {
            // A tap on the background closes the sort panel and resets the arrow, the same as a
            // second tap on tv_px.
            mViewDataBinding.icC.setRotation(0f);
            mViewDataBinding.dialog.setVisibility(View.GONE);
        }
    }

    /**
     * Called from processData with the raw count_nums string. For example, "12" shows as 全部（12）,
     * using full-width parentheses.
     */
    public void setnum(String num){
        mViewDataBinding.tvAllnum.setText("全部（"+num+"）");
    }
    /**
     * Applies types after startup or a dialog choice. Types 1 returns the keyword under result
     * code 33 and finishes. Any other value shows the pager and hides the refresh list.
     */
    public void pageLoadData(){
        if(types==1){
            Intent intent=new Intent();
            intent.putExtra("kw",keyword);
            setResult(33,intent);
            finish();
        }else{
            mViewDataBinding.indicator.setVisibility(View.VISIBLE);
            mViewDataBinding.viewPager.setVisibility(View.VISIBLE);
            mViewDataBinding.re.setVisibility(View.GONE);
            // If page types-2 is already current, onPageSelected would not fire, so the holder is
            // reloaded directly. Otherwise the page changes and the listener loads it. For
            // example, types 3 while page 0 is showing switches to page 1.
            if(types-2==mViewDataBinding.viewPager.getCurrentItem()){
                AbsToolsViewHolder childViewHolder = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                childViewHolder.keyword=this.keyword;
                childViewHolder.labels=this.labels;
                childViewHolder.sort=this.sort;
                if(sech==1){
                    childViewHolder.title_id="";
                }else{
                    childViewHolder.title_id=this.title_id;
                }
                childViewHolder.loadData();

            }else{
                mViewDataBinding.viewPager.setCurrentItem(types-2);
            }
        }
    }
}
