/*
 * Shows a right-side dialog over a live room with two modes: category tabs of live rooms, and a
 * keyword search with stored history. Category setup waits for the app config callback, which
 * builds one page, one title and one lazily created HomeLiveViewHolder per category, all indexed
 * the same way. Search moves through setState: state 1 shows the history list kept as a JSON
 * string array in SpUtil under "seachlist", and state 3 loads results for mKeyword through
 * CommonRefreshView. Choosing a room from either mode dismisses the dialog, and watching one from
 * search results also backs out of the host activity.
 */
package com.pelbelia.live.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ConfigBean;
import com.belvito.common.LiveClassBean;
import com.belvito.common.LiveHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.LiveBean;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.presenter.CheckLivePresenter;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.SpUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.activity.LiveAudienceActivity;
import com.pelbelia.live.adapter.MainHomeFollowAdapter;
import com.pelbelia.live.databinding.DialogLivelistBinding;
import com.pelbelia.live.databinding.ItemSeachlistBinding;
import com.pelbelia.live.utils.LiveStorge;
import com.pelbelia.live.views.HomeLiveViewHolder;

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
 * 直播间直播列表
 */
public class LiveListDialog extends AbsBindDialogFragment<DialogLivelistBinding> implements View.OnClickListener {
    /**
     * Categories from the config, with a "推荐" entry of id -1 put first when absent; index i here
     * matches page i in mViewList and holder i in mViewHolders.
     */
    private List<LiveClassBean> mList;
    /**
     * One full-size FrameLayout per category, used as the ViewPager pages; each is filled by its
     * HomeLiveViewHolder on first visit.
     */
    private ArrayList<FrameLayout> mViewList;
    /**
     * Stays null until the config callback has built the tabs, which makes loadPageData a no-op
     * before then; its slots are filled on first visit to each page.
     */
    private HomeLiveViewHolder[] mViewHolders;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_livelist;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.DialogRight1;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The division happens before the multiply, so a 1080 px display gives 1080 / 10 * 9 =
        // 972, and a 1085 px display also gives 108 * 9 = 972.
        params.width = window.getWindowManager().getDefaultDisplay().getWidth() / 10 * 9;//宽度按屏幕大小的百分比设置
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Anchors the dialog to the right edge, leaving the remaining tenth of the screen on the
        // left uncovered.
        params.gravity = Gravity.RIGHT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All tab and pager setup runs inside this callback; if the bean is null, nothing is built
        // and the pager stays without an adapter.
        CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public boolean callback(ConfigBean bean) {
                if (bean != null) {
                    mList = bean.getLiveClass();
                    if (mList == null) {
                        return false;
                    }
                    // Example: categories [A, B] become [推荐 (id -1), A, B]; a list already
                    // starting with "推荐" is left unchanged.
                    if (!mList.get(0).getName().equals("推荐")) {
                        LiveClassBean allBean = new LiveClassBean();
                        allBean.setName("推荐");
                        allBean.setId(-1);
                        mList.add(0, allBean);
                    }
                    // Held in a final local so the anonymous navigator adapter below can capture
                    // the page count.
                    final int PAGE_COUNT = mList.size();
                    mViewList = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        FrameLayout frameLayout = new FrameLayout(mContext);
                        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        mViewList.add(frameLayout);
                    }
                    if (PAGE_COUNT > 1) {
                        // With 4 pages the limit is 3, so every page stays attached while swiping
                        // and its already-built holder is not torn down.
                        binding.viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
                    }
                    binding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
                    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Each selection loads data again; the holder is created only on the
                            // first visit to that page.
                            loadPageData(position);

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // One slot per page, all null at first.
                    mViewHolders = new HomeLiveViewHolder[PAGE_COUNT];
                    CommonNavigator commonNavigator = new CommonNavigator(mContext);
                    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                        @Override
                        public int getCount() {
                            return PAGE_COUNT;
                        }

                        @Override
                        public IPagerTitleView getTitleView(Context context, final int index) {
                            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                            // Left padding is 2 raw pixels, while right padding is 15 dp converted
                            // to pixels.
                            simplePagerTitleView.setPadding(2, 0, DpUtil.dp2px(15), 0);
                            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.white80));
                            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
                            simplePagerTitleView.setText(mList.get(index).getName());
                            simplePagerTitleView.getPaint().setFakeBoldText(true);//加粗
                            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (binding.viewPager != null) {
                                        // Jumps without the scroll animation; the pager's
                                        // page-selected callback then loads the chosen page.
                                        binding.viewPager.setCurrentItem(index, false);
                                    }
                                }
                            });
                            return simplePagerTitleView;
                        }

                        @Override
                        public IPagerIndicator getIndicator(Context context) {
                            LinePagerIndicator indicator = new LinePagerIndicator(context);
                            // MODE_EXACTLY draws the line at the fixed 20 dp width set below
                            // instead of matching the title width.
                            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                            indicator.setLineWidth(DpUtil.dp2px(20));
                            indicator.setRoundRadius(DpUtil.dp2px(2));
                            indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                            return indicator;
                        }
                    });
                    // With adjust mode off, titles keep their own widths and the strip scrolls
                    // horizontally instead of splitting the width evenly.
                    commonNavigator.setAdjustMode(false);
                    binding.indicator.setNavigator(commonNavigator);
                    ViewPagerHelper.bind(binding.indicator, binding.viewPager);
                    // Loads the first page directly, because the page listener only fires when the
                    // selection changes.
                    loadPageData(0);

                }


                return false;
            }
        });

        binding.recyclerViewjilu.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Each row shows one stored history keyword; the row and its clear icon get fresh
        // listeners on every bind.
        mBaseRecycleViewAdapter = new BaseRecycleViewAdapter<String, ItemSeachlistBinding>(mContext, R.layout.item_seachlist) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBindViewHolder(ItemSeachlistBinding binding, String baen, int position) {
                binding.tvCont.setText(baen);
                binding.ivClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal re-reads the stored list, drops the entry at the position
                        // captured at bind time, then refreshes the rows and writes the shortened
                        // list back.
                        String historyJson = SpUtil.getInstance().
                                getStringValue("seachlist");
                        List<String> history = JSON.parseArray(historyJson, String.class);
                        history.remove(position);
                        mBaseRecycleViewAdapter.refreshData(history);
                        SpUtil.getInstance().setStringValue("seachlist", JSON.toJSONString(history));
                    }
                });

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a history entry searches for it. The keyword goes into mKeyword,
                        // and state 3 refreshes the results with it.
                        LiveListDialog.this.binding.editQuery.setText(baen);
                        mKeyword = baen;
                        setState(3);

                    }
                });
            }
        };
        binding.recyclerViewjilu.setAdapter(mBaseRecycleViewAdapter);
        // Handles the keyboard search key; any other editor action returns false so it keeps its
        // default handling.
        binding.editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.editQuery.getText().toString();
                    // Blank input is ignored, but the search action is still consumed below.
                    if (!TextUtils.isEmpty(keyword)) {
                        String historyJson = SpUtil.getInstance().
                                getStringValue("seachlist");
                        List<String> history = JSON.parseArray(historyJson, String.class);
                        // New keywords go to the end and repeats are not added: with history
                        // ["a"], searching "b" gives ["a", "b"], and searching "a" again leaves it
                        // unchanged.
                        if (history == null || !history.contains(keyword)) {
                            if (history == null) {
                                history = new ArrayList<>();
                            }
                            history.add(keyword);
                        }
                        mBaseRecycleViewAdapter.refreshData(history);
                        SpUtil.getInstance().setStringValue("seachlist", JSON.toJSONString(history));
                        mKeyword = keyword;
                        // The keyword is saved to history before the results are requested.
                        setState(3);
                    }
                    return true;
                }
                return false;
            }
        });
        // Results are laid out in two columns.
        binding.refreshView.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        // Transparent 5-unit spacing between cells; only the offsets are applied, and nothing is
        // drawn.
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 5, 0);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        binding.refreshView.setItemDecoration(itemDecoration);
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveBean>() {
            @Override
            public RefreshAdapter<LiveBean> getAdapter() {
                // The adapter is built once, with the mKeyword value at that moment. Later
                // searches reuse the same adapter.
                if (mAdapter == null) {
                    mAdapter = new MainHomeFollowAdapter(mContext, mKeyword);
                    mAdapter.setOnItemClickListener(new OnItemClickListener<LiveBean>() {
                        @Override
                        public void onItemClick(LiveBean bean, int position) {
                            watchLive(bean, position);
                        }
                    });
                    // Choosing from the results adapter closes the dialog.
                    mAdapter.setOnChooseListener(() -> LiveListDialog.this.dismiss());
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                if (!TextUtils.isEmpty(mKeyword)) {
                    // The cursor is moved to the end of the keyword, or of the text when it is shorter,
                    // each time a page is requested.
                    binding.editQuery.setSelection(Math.min(mKeyword.length(), binding.editQuery.length()));//将光标移至文字末尾
                }
                // mKeyword holds the typed or chosen search keyword. It is sent together with the
                // page number p.
                LiveHttpUtil.HomeSearchLive(mKeyword, p, callback);

            }

            @Override
            public List<LiveBean> processData(String[] info) {
                // Arrays.toString joins the element strings as "[e1, e2]"; when each element is a
                // JSON object, such as {"{...}", "{...}"}, the joined text is a JSON array that
                // fastjson maps to LiveBean items.
                return JSON.parseArray(Arrays.toString(info), LiveBean.class);
            }

            @Override
            public void onRefreshSuccess(List<LiveBean> list, int listCount) {
                // The refreshed list is stored under "liveClass_" plus the keyword, the same key
                // watchLive passes on, so the viewer can look up the list it came from.
                LiveStorge.getInstance().put("liveClass_" + mKeyword, list);

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LiveBean> loadItemList, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        binding.ivSeach.setOnClickListener(this);
        binding.tvQx.setOnClickListener(this);
        // Keeps the clear button visible only while the query field holds text.
        binding.editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    binding.btnClear.setVisibility(View.VISIBLE);
                } else {
                    binding.btnClear.setVisibility(View.GONE);
                }
            }
        });

        binding.btnClear.setOnClickListener(this);

    }


    /**
     * Creates a page's holder on first use with that page's category id, then loads its data; it
     * returns at once if the tabs are not built yet.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        HomeLiveViewHolder vh = mViewHolders[position];
        if (vh == null) {
            // The bounds check leaves vh null for an out-of-range position, so nothing is loaded.
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout vp = mViewList.get(position);
                if (vp == null) {
                    return;
                }
                vh = new HomeLiveViewHolder(mContext, vp, mList.get(position).getId());
                mViewHolders[position] = vh;
                // The view is attached into the page frame and tied to the activity lifecycle
                // once, at creation time.
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
            }
        }
        if (vh != null) {
            vh.loadData();
            // The dismiss listener is set again on every load; because it replaces the previous
            // listener, choosing a room from a tab always closes this dialog.
            vh.setOnChooseListener(() -> LiveListDialog.this.dismiss());
        }
    }

    /**
     * 设置显示状态
     */

    public void setState(int state) {
        // State 0 shows the category tabs, 1 shows the search bar with history, and 3 shows the
        // search bar with results; any other value changes nothing.
        if (state == 0) {
            binding.llIndicator.setVisibility(View.VISIBLE);
            binding.llSeach.setVisibility(View.GONE);
            binding.refreshView.setVisibility(View.GONE);
            binding.recyclerViewjilu.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(binding.editQuery);
            // Leaving search clears both the text and mKeyword, so a later search starts from
            // empty.
            binding.editQuery.setText(null);
            mKeyword = "";
        } else if (state == 1) {
            binding.llIndicator.setVisibility(View.GONE);
            binding.llSeach.setVisibility(View.VISIBLE);
            binding.refreshView.setVisibility(View.GONE);
            binding.recyclerViewjilu.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
            String historyJson = SpUtil.getInstance().
                    getStringValue("seachlist");
            // The history rows are rebuilt from storage each time this state is entered.
            List<String> history = JSON.parseArray(historyJson, String.class);
            mBaseRecycleViewAdapter.refreshData(history);
            // Opens the keyboard so typing can start at once.
            KeyboardUtils.showSoftInput(binding.editQuery);
        } else if (state == 3) {
            binding.llIndicator.setVisibility(View.GONE);
            binding.llSeach.setVisibility(View.VISIBLE);
            binding.refreshView.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
            binding.recyclerViewjilu.setVisibility(View.GONE);
            // initData makes the results list request its first page again, using the current
            // mKeyword.
            binding.refreshView.initData();
            KeyboardUtils.hideSoftInput(binding.editQuery);
        }
    }

    @Override
    public void onClick(View v) {
        // The search icon opens history, cancel returns to the tabs, and clear empties the field
        // and returns to history; clear leaves mKeyword as it was.
        if (v.getId() == R.id.iv_seach) {
            setState(1);
        } else if (v.getId() == R.id.tv_qx) {
            setState(0);
        } else if (v.getId() == R.id.btn_clear) {
            binding.editQuery.setText(null);
            setState(1);
        }
    }

    /**
     * Created on the first watchLive call and reused after that.
     */
    private CheckLivePresenter mCheckLivePresenter;
    /**
     * Search keyword for results and the cache key; it is null until a search or state 0 sets it,
     * and state 0 resets it to "".
     */
    private String mKeyword;
    private BaseRecycleViewAdapter<String, ItemSeachlistBinding> mBaseRecycleViewAdapter;
    /**
     * Results adapter, created lazily by the data helper.
     */
    private MainHomeFollowAdapter mAdapter;

    /**
     * Called from the results adapter when an item is clicked.
     */
    public void watchLive(LiveBean bean, int position) {
        if (mCheckLivePresenter == null) {
            mCheckLivePresenter = new CheckLivePresenter(mContext);
        }
        // The key matches the one stored by onRefreshSuccess for the same keyword; the host
        // context is then cast to LiveAudienceActivity, so this dialog must be shown from that
        // activity.
        mCheckLivePresenter.watchLive(bean, "liveClass_" + mKeyword, position);
        ((LiveAudienceActivity) mContext).onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
