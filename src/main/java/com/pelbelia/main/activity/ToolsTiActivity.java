/*
 * Presents a searchable tool library in one of two modes. When types is 1, a paged refresh list of
 * tool entries is shown; any other value shows a three-page ViewPager, with types 2 to 4 selecting
 * pages 0 to 2. The activity holds the shared filter state (keyword, labels, sort, types) and
 * copies it into a page holder just before that holder reloads, so a holder only sees filters set
 * before that copy. The filter dialog and the sort dropdown change this state and then reload
 * whichever mode is visible, while a keyword returned from the detail screen switches back to list
 * mode. Page holders are built the first time their page is selected and are cached by pager
 * position.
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

public class ToolsTiActivity extends AbsBindActivity<ActivityToolstiBinding> implements View.OnClickListener {
    /**
     * Sizes both the container list and the holder cache. It has to agree with the three titles
     * and the three holder branches in loadPageData.
     */
    private static final int PAGE_COUNT = 3;
    private String keyword;
    /**
     * Sort code sent with list requests and copied into page holders. The default row sets "0" and
     * the other three rows in onClick set "1", "2" and "3".
     */
    private String sort = "0";
    private int sech = 1;
    /**
     * Label filter passed unchanged to list requests and page holders; it starts empty and is
     * replaced by the dialog's selection.
     */
    private String labels = "";
    /**
     * Display mode. 1 shows the refresh list, and any other value shows the pager on page types -
     * 2, so types 3 selects page index 1.
     */
    private int types = 1;
    private String title_id;

    /**
     * Labels fetched once at startup and handed to ToolsDialog. It stays null until the label
     * request answers with code 0, so a dialog opened before then receives null.
     */
    private List<LableToolsBean> toolslist;

    /**
     * Holder cache indexed by pager position. An entry stays null until loadPageData first builds
     * it for that page.
     */
    private AbsToolsViewHolder[] mViewHolders;
    /**
     * One empty full-size FrameLayout per page, created up front so the adapter has fixed views
     * and each holder can attach into its container later.
     */
    private List<FrameLayout> mViewList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toolsti;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("工具箱");
        //初始化ViewPager
        mViewList = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewDataBinding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        // Any page selection, whether by swipe, title tap or setCurrentItem, builds or reloads
        // that page's holder through loadPageData.
        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                loadPageData(position);
            }
        });
        mViewHolders = new AbsToolsViewHolder[PAGE_COUNT];
        // One title per page, in the same order as the holders built in loadPageData.
        String[] titles = {WordUtil.getString(com.pelbelia.im.R.string.main_tp), WordUtil.getString(com.pelbelia.im.R.string.main_sp), WordUtil.getString(com.pelbelia.im.R.string.main_wa)};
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
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, com.pelbelia.im.R.color.gray6));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, com.pelbelia.im.R.color.global));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps without animation; the page change listener then loads the page.
                        if (mViewDataBinding.viewPager != null) {
                            mViewDataBinding.viewPager.setCurrentItem(index, false);

                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 38dp width set below rather than
                // at the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DpUtil.dp2px(38));
                linePagerIndicator.setRoundRadius(DpUtil.dp2px(2));
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, com.pelbelia.im.R.color.global));
                linePagerIndicator.setYOffset(15);

                return linePagerIndicator;
            }
        });
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        mViewDataBinding.indicator.setNavigator(commonNavigator);
        // Links indicator and pager so that swipes move the underline and the title colors along
        // with the page.
        ViewPagerHelper.bind(mViewDataBinding.indicator, mViewDataBinding.viewPager);

        // Optional starting page taken from the launching intent, defaulting to 0. A nonzero index
        // goes through setCurrentItem, whose callback builds the page. Page 0 is already current,
        // so no callback would fire, and it is loaded directly instead.
        int orderIndex = getIntent().getIntExtra("mallOrderIndex", 0);
        if (orderIndex == 0) {
            loadPageData(0);
        } else {
            mViewDataBinding.viewPager.setCurrentItem(orderIndex, false);
        }
        mViewDataBinding.re.setLayoutManager(new LinearLayoutManager(mContext));

        // List-mode source. The refresh view takes an adapter from here, calls loadData with a
        // page number, and passes each response through processData.
        mViewDataBinding.re.setDataHelper(new CommonRefreshView.DataHelper<TLToolsBean>() {
            @Override
            public RefreshAdapter<TLToolsBean> getAdapter() {
                return new BaseRecycleViewAdapter<TLToolsBean, ItemTltoolsBinding>(mContext, R.layout.item_tltools) {

                    @Override
                    public void onBindViewHolder(ItemTltoolsBinding binding, TLToolsBean bean, int i) {
                        binding.ti.setText(bean.getTitle());
                        binding.time.setText(bean.getCreate_date());
                        // Prefixes the view count with 阅读 ("read").
                        binding.yd.setText("阅读" + bean.getViews());
                        binding.spNum.setText(bean.getVideos());
                        binding.tpNum.setText(bean.getImgs());
                        binding.waNum.setText(bean.getArticles());
                        // Opens the detail screen with the entry's title and id under t and tid. A
                        // result code of 33 from that screen is handled in onActivityResult.
                        binding.getRoot().setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, ToolsDTActivity.class);
                            intent.putExtra("t", bean.getTitle());
                            intent.putExtra("tid", bean.getId());
                            startActivityForResult(intent, 3);
                        });
                    }
                };
            }

            @Override
            public void loadData(int i, HttpCallback httpCallback) {
                // Only the page, sort, labels and keyword vary here; the third and fourth
                // arguments stay fixed at "1" and "".
                MainHttpUtil.ToolsGetLists(i, sort, "1", "", labels, keyword, httpCallback);
            }

            @Override
            public List<TLToolsBean> processData(String[] strings) {
                try {
                    // The first response string is a JSON object. count_nums updates the header
                    // total and list holds the entries. Any exception is swallowed and null is
                    // returned; if the failure comes after setnum, the header has already changed.
                    JSONObject parseObject = JSON.parseObject(strings[0]);
                    setnum(parseObject.getString("count_nums"));
                    return JSON.parseArray(parseObject.getString("list"), TLToolsBean.class);
                } catch (Exception e) {

                }
                return null;
            }

            @Override
            public void onRefreshSuccess(List<TLToolsBean> list, int i) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<TLToolsBean> list, int i) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // The first list load runs whatever types is, alongside the first page load above.
        mViewDataBinding.re.initData();

        // Every filter and sort control shares onClick, which dispatches on the view id.
        mViewDataBinding.llScreen.setOnClickListener(this);
        mViewDataBinding.tvPx.setOnClickListener(this);
        mViewDataBinding.bg.setOnClickListener(this);
        mViewDataBinding.linMr.setOnClickListener(this);
        mViewDataBinding.linSjjx.setOnClickListener(this);
        mViewDataBinding.linSjsx.setOnClickListener(this);
        mViewDataBinding.linZdck.setOnClickListener(this);

        // Loads the label list for the filter dialog. Arrays.toString joins the info strings as
        // "[a, b]", which parses as a JSON array when each element is a JSON object. A non-zero
        // code leaves toolslist as it was.
        MainHttpUtil.ToolsGetLabel("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    toolslist = JSON.parseArray(Arrays.toString(info), LableToolsBean.class);
                }
            }
        });
    }

    /**
     * Makes sure the holder for a page exists, and on reloads copies the current filters into it
     * before calling loadData. It returns quietly while the cache is not allocated, or when no
     * container or holder type matches the position.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbsToolsViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout container = mViewList.get(position);
            if (container == null) {
                return;
            }
            if (position == 0) {
                vh = new ImgToolsViewHolder(mContext, container);
            } else if (position == 1) {
                vh = new VdoToolsViewHolder(mContext, container);
            } else if (position == 2) {
                vh = new NesToolsViewHolder(mContext, container);
            }
            if (vh == null) {
                return;
            }
            // Pages 1 and 2 receive the filters and load as soon as they are built. Page 0's
            // holder is only attached here, and gets filters on its next pass through this method
            // or pageLoadData.
            if (position != 0) {
                vh.keyword = keyword;
                vh.labels = labels;
                vh.sort = sort;
                vh.title_id = title_id;
                vh.loadData();
            }
            // The holder is cached first, so later selections of this page take the reload branch
            // below.
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        } else {
            // An already built holder is refreshed with the current filters every time its page is
            // selected again.
            vh.keyword = keyword;
            vh.labels = labels;
            vh.sort = sort;
            vh.title_id = title_id;
            vh.loadData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_screen) {
            ToolsDialog toolsDialog = new ToolsDialog();
            // The dialog starts from the current keyword, types and labels, and receives the
            // fetched label list.
            toolsDialog.setStetaData(true, keyword, types, labels, 1, toolslist);
            toolsDialog.setOnSelctClickListener(new ToolsDialog.OnSelctClickListener() {
                @Override
                public void onselctclick(String kw, int tt, int postion, String lab) {
                    keyword = kw;
                    sech = tt;
                    // The dialog's position value becomes types, so it decides which mode
                    // pageLoadData switches to.
                    types = postion;
                    labels = lab;
                    pageLoadData();

                }
            });
            toolsDialog.show(getSupportFragmentManager(), "ddd");
        } else if (id == R.id.tv_px) {
            // Toggles the sort dropdown. The arrow is rotated -180 while the dropdown is open and
            // reset to 0 when it closes.
            if (mViewDataBinding.dialog.getVisibility() == View.VISIBLE) {
                mViewDataBinding.icC.setRotation(0);
                mViewDataBinding.dialog.setVisibility(View.GONE);
            } else {
                mViewDataBinding.icC.setRotation(-180);
                mViewDataBinding.dialog.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.lin_mr) {
            // Each sort row stores its code, shows only its own check icon, closes the dropdown
            // and reloads the visible mode. In pager mode it reloads the holder cached for the
            // current page; in list mode it restarts the list.
            sort = "0";
            mViewDataBinding.ivMr.setVisibility(View.VISIBLE);
            mViewDataBinding.ivSjjx.setVisibility(View.GONE);
            mViewDataBinding.ivSjsx.setVisibility(View.GONE);
            mViewDataBinding.ivZdck.setVisibility(View.GONE);
            mViewDataBinding.icC.setRotation(0);
            mViewDataBinding.dialog.setVisibility(View.GONE);
            if (types != 1) {
                AbsToolsViewHolder vh = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                vh.keyword = keyword;
                vh.labels = labels;
                vh.sort = sort;
                vh.title_id = title_id;
                vh.loadData();
            } else {
                mViewDataBinding.re.initData();
            }

        } else if (id == R.id.lin_sjsx) {
            // The same steps as the default row, with sort code "1".
            sort = "1";
            mViewDataBinding.ivMr.setVisibility(View.GONE);
            mViewDataBinding.ivSjjx.setVisibility(View.GONE);
            mViewDataBinding.ivSjsx.setVisibility(View.VISIBLE);
            mViewDataBinding.ivZdck.setVisibility(View.GONE);
            mViewDataBinding.icC.setRotation(0);
            mViewDataBinding.dialog.setVisibility(View.GONE);
            if (types != 1) {
                AbsToolsViewHolder vh = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                vh.keyword = keyword;
                vh.labels = labels;
                vh.sort = sort;
                vh.title_id = title_id;
                vh.loadData();
            } else {
                mViewDataBinding.re.initData();
            }

        } else if (id == R.id.lin_sjjx) {
            // The same steps as the default row, with sort code "2".
            sort = "2";
            mViewDataBinding.ivMr.setVisibility(View.GONE);
            mViewDataBinding.ivSjjx.setVisibility(View.VISIBLE);
            mViewDataBinding.ivSjsx.setVisibility(View.GONE);
            mViewDataBinding.ivZdck.setVisibility(View.GONE);
            mViewDataBinding.icC.setRotation(0);
            mViewDataBinding.dialog.setVisibility(View.GONE);
            if (types != 1) {
                AbsToolsViewHolder vh = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                vh.keyword = keyword;
                vh.labels = labels;
                vh.sort = sort;
                vh.title_id = title_id;
                vh.loadData();
            } else {
                mViewDataBinding.re.initData();
            }

        } else if (id == R.id.lin_zdck) {
            // The same steps as the default row, with sort code "3".
            sort = "3";
            mViewDataBinding.ivMr.setVisibility(View.GONE);
            mViewDataBinding.ivSjjx.setVisibility(View.GONE);
            mViewDataBinding.ivSjsx.setVisibility(View.GONE);
            mViewDataBinding.ivZdck.setVisibility(View.VISIBLE);
            mViewDataBinding.icC.setRotation(0);
            mViewDataBinding.dialog.setVisibility(View.GONE);
            if (types != 1) {
                AbsToolsViewHolder vh = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                vh.keyword = keyword;
                vh.labels = labels;
                vh.sort = sort;
                vh.title_id = title_id;
                vh.loadData();
            } else {
                mViewDataBinding.re.initData();
            }
        } else if (id == R.id.bg) {
            // A tap on the backdrop closes the dropdown without changing the sort.
            mViewDataBinding.icC.setRotation(0);
            mViewDataBinding.dialog.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the total from the list response in the header; for example, count_nums "12" displays
     * 全部（12）.
     */
    public void setnum(String num) {
        mViewDataBinding.tvAllnum.setText("全部（" + num + "）");
    }

    /**
     * Applies the types mode after a filter change. Mode 1 relabels the last sort row, reloads the
     * list and hides the pager. Other modes relabel that row, show the pager and target page types
     * - 2. If that page is already current, setCurrentItem would not fire onPageSelected, so its
     * holder is reloaded here. Otherwise the page change callback loads it; for example, types 4
     * with page 0 current moves to page 2.
     */
    public void pageLoadData() {
        if (types == 1) {
            mViewDataBinding.tvZdck.setText("最多查看");
            mViewDataBinding.re.initData();
            mViewDataBinding.indicator.setVisibility(View.GONE);
            mViewDataBinding.viewPager.setVisibility(View.GONE);
            mViewDataBinding.re.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvZdck.setText("最多下载");
            mViewDataBinding.indicator.setVisibility(View.VISIBLE);
            mViewDataBinding.viewPager.setVisibility(View.VISIBLE);
            mViewDataBinding.re.setVisibility(View.GONE);
            if ((types - 2) == mViewDataBinding.viewPager.getCurrentItem()) {
                AbsToolsViewHolder vh = mViewHolders[mViewDataBinding.viewPager.getCurrentItem()];
                vh.keyword = keyword;
                vh.labels = labels;
                vh.sort = sort;
                vh.title_id = title_id;
                vh.loadData();
            } else {
                mViewDataBinding.viewPager.setCurrentItem(types - 2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 33 carries a keyword under kw and forces list mode; data must be non-null
        // whenever that code arrives.
        if (resultCode == 33) {
            keyword = data.getStringExtra("kw");
            types = 1;
            pageLoadData();
        }
    }
}
