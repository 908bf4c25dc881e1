/*
 * Shows one user's buyer orders in six swipeable tabs, one per order state, together with a
 * keyword search box and that user's wallet figures. The user id comes from the launch intent and
 * is handed to each tab's view holder. A holder is built the first time its tab is selected and is
 * then asked to load. Tab taps, swipes and the starting index all go through loadPageData. The
 * search box pushes its text into the current tab's holder and refreshes it, and the wallet rows
 * open detail screens for the same user id.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.HtmlConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.views.AbsBuyerOrderViewHolder;
import com.pelbelia.mall.views.BuyerOrderAllViewHolder;
import com.pelbelia.mall.views.BuyerOrderCommentViewHolder;
import com.pelbelia.mall.views.BuyerOrderPayViewHolder;
import com.pelbelia.mall.views.BuyerOrderReceiveViewHolder;
import com.pelbelia.mall.views.BuyerOrderRefundViewHolder;
import com.pelbelia.mall.views.BuyerOrderSendViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class AdminBuyerOrderActivity extends AbsActivity implements View.OnClickListener{
    /**
     * Number of tabs. It must match the titles array and the cases in loadPageData's switch, since
     * a position indexes both mViewList and mViewHolders.
     */
    private static final int PAGE_COUNT = 6;
    private ViewPager mViewPager;
    private MagicIndicator mIndicator;
    private List<FrameLayout> mViewList;
    /**
     * One holder per tab, indexed by ViewPager position; each entry stays null until that tab is
     * first loaded.
     */
    private AbsBuyerOrderViewHolder[] mViewHolders;
    /**
     * Set in onPause so that onResume refreshes only after a real pause, not on the first resume
     * after main.
     */
    private boolean mPaused;
    private EditText mTv_seachtext;
    private View iv_clean;
    /**
     * Id of the user whose orders and wallet are shown; it is passed to every holder and to every
     * screen opened from onClick.
     */
    private String touid;

    public String getTouid() {
        return touid;
    }

    /**
     * Starts the screen on tab mallOrderIndex (0 to 5) for user touid.
     */
    public static void forward(Context context, int mallOrderIndex,String touid) {
        Intent intent = new Intent(context, AdminBuyerOrderActivity.class);
        intent.putExtra("mallOrderIndex", mallOrderIndex);
        intent.putExtra("touid", touid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_order_admin;
    }

    @Override
    protected void main() {
        // When both extras are present, the "user_uid" extra wins.
        touid = getIntent().getStringExtra("user_uid");
        if (touid == null) {
            // forward() passes the user id as "touid"
            touid = getIntent().getStringExtra("touid");
        }
        // One empty container per tab; holders attach themselves to these later, so the pager
        // adapter only ever deals with plain FrameLayouts.
        mViewList = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewPager = findViewById(R.id.viewPager);
        mTv_seachtext = findViewById(R.id.tv_seachtext);
        iv_clean = findViewById(R.id.iv_clean);
        // Hides the keyboard and empties the box; the text watcher then hides this button and
        // reloads the current tab.
        iv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(view);
                mTv_seachtext.setText(null);
            }
        });
        // A limit of 5 keeps all six containers attached, so a holder's views survive switching
        // away from its tab.
        mViewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mViewList);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every selection, including those from tab taps and the starting index, loads
                // that tab and creates its holder on the first visit.
                loadPageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewHolders = new AbsBuyerOrderViewHolder[PAGE_COUNT];
        mIndicator = findViewById(R.id.indicator);
        // Title order must match the holder order in loadPageData: index 0 is the all-orders
        // holder and index 5 the refund holder.
        final String[] titles = new String[]{
                WordUtil.getString(R.string.mall_193),
                WordUtil.getString(R.string.mall_007),
                WordUtil.getString(R.string.mall_008),
                WordUtil.getString(R.string.mall_009),
                WordUtil.getString(R.string.mall_010),
                WordUtil.getString(R.string.mall_011),
        };
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setPadding(0, 0, 0, 0);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray6));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            // Jumps without animation; the pager still reports onPageSelected,
                            // which loads the tab.
                            mViewPager.setCurrentItem(index, false);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DpUtil.dp2px(38));
                linePagerIndicator.setRoundRadius(DpUtil.dp2px(2));
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                linePagerIndicator.setYOffset(15);
                return linePagerIndicator;
            }
        });
        // Adjust mode spreads the six titles across the indicator's width instead of making them
        // scroll.
        commonNavigator.setAdjustMode(true);
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        int mallOrderIndex = getIntent().getIntExtra("mallOrderIndex", 0);
        // Setting item 0 on a pager already at 0 does not fire onPageSelected, so tab 0 is loaded
        // directly. Any other index, for example 2, reaches loadPageData(2) through the listener.
        if (mallOrderIndex == 0) {
            loadPageData(0);
        } else {
            mViewPager.setCurrentItem(mallOrderIndex, false);
        }
        mTv_seachtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops any in-flight list request so that a response for the old keyword cannot
                // arrive after the new search.
                MallHttpUtil.cancel("getBuyerOrderList");
                String keyword = s.toString();
                if (keyword != null && keyword.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
                // Only the visible tab gets the new keyword; other holders that already exist keep
                // their earlier keywrod value.
                if (mViewPager == null || mViewHolders == null) {
                    return;
                }
                AbsBuyerOrderViewHolder viewHolder = mViewHolders[mViewPager.getCurrentItem()];
                if (viewHolder != null) {
                    viewHolder.keywrod = keyword;
                    viewHolder.refreshData1();
                }
            }
        });
        mTv_seachtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Results already refresh on every text change, so the search key only hides the
                // keyboard and consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Creates the holder for a position on first use, seeds it with touid and the current search
     * text, attaches it and ties it to the activity lifecycle. It then calls loadData on every
     * call. Each call also binds the wallet rows and requests wallet info.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbsBuyerOrderViewHolder viewHolder = mViewHolders[position];
        if (viewHolder == null) {
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout container = mViewList.get(position);
                if (container == null) {
                    return;
                }
                // Positions map to order states in the same order as the tab titles. A position
                // outside 0 to 5 leaves viewHolder null and returns early.
                switch (position) {
                    case 0:
                        viewHolder = new BuyerOrderAllViewHolder(mContext, container);
                        break;
                    case 1:
                        viewHolder = new BuyerOrderPayViewHolder(mContext, container);
                        break;
                    case 2:
                        viewHolder = new BuyerOrderSendViewHolder(mContext, container);
                        break;
                    case 3:
                        viewHolder = new BuyerOrderReceiveViewHolder(mContext, container);
                        break;
                    case 4:
                        viewHolder = new BuyerOrderCommentViewHolder(mContext, container);
                        break;
                    case 5:
                        viewHolder = new BuyerOrderRefundViewHolder(mContext, container);
                        break;
                    default:
                        break;
                }
                if (viewHolder == null) {
                    return;
                }
                mViewHolders[position] = viewHolder;
                viewHolder.touid = touid;
                viewHolder.keywrod = mTv_seachtext.getText().toString();
                viewHolder.addToParent();
                viewHolder.subscribeActivityLifeCycle();
            }
        }
        if (viewHolder != null) {
            viewHolder.loadData();
        }



          // This part runs on every page load, so each tab switch looks the wallet views up again,
          // reattaches their listeners and re-requests the wallet figures.
          View v_ye = findViewById(R.id.v_ye);
        balance = (TextView) findViewById(R.id.balance);
        v_ye.setOnClickListener(this);
        View v_djs = findViewById(R.id.v_djs);
        tv_prt = (TextView) findViewById(R.id.tv_prt);
        v_djs.setOnClickListener(this);
        View v_dy = findViewById(R.id.v_dy);
        tv_dy = (TextView) findViewById(R.id.tv_dy);
        v_dy.setOnClickListener(this);
        View v_bi = findViewById(R.id.v_bi);
        tv_bi = (TextView) findViewById(R.id.tv_bi);
        tv_bi1 = (TextView) findViewById(R.id.tv_bitext);
        v_bi.setOnClickListener(this);

        View v_zb = findViewById(R.id.v_zb);
        tv_zb = (TextView) findViewById(R.id.tv_zb);
        v_zb.setOnClickListener(this);

        // A response with code 0 fills the five wallet fields from info[0] and sets the screen
        // title to the user's nickname. Any other code leaves the views unchanged.
        MallHttpUtil.UserGetPurseInfo(touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    balance.setText(obj.getString("balance"));
                    tv_prt.setText(obj.getString("profit"));
                    tv_bi.setText(obj.getString("coin"));
                    tv_zb.setText(obj.getString("votes"));
                    tv_dy.setText(obj.getString("coupon_count"));
                    String user_nicename = obj.getString("user_nicename");
                    setTitle( user_nicename);
                }
            }
        });
        // The label shows the configured coin name and does not depend on the wallet response.
        tv_bi1.setText(CommonAppConfig.getInstance().getCoinName());
    }

    /**
     * Assigned in loadPageData before the wallet request is sent, so the callback finds them set.
     */
    private TextView balance,tv_prt,tv_zb,tv_bi,tv_dy,tv_bi1;


    @Override
    protected void onPause() {
        mPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only the visible tab, and only when coming back from a pause.
        if (mPaused) {
            if (mViewPager != null && mViewHolders != null) {
                AbsBuyerOrderViewHolder viewHolder = mViewHolders[mViewPager.getCurrentItem()];
                if (viewHolder != null) {
                    viewHolder.refreshData();
                }
            }
        }
        mPaused = false;
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending requests under these tag names as the screen goes away.
        MallHttpUtil.cancel("getBuyerOrderList");
        MallHttpUtil.cancel("buyerDeleteOrder");
        MallHttpUtil.cancel("buyerCancelOrder");
        MallHttpUtil.cancel("buyerConfirmReceive");
        MallHttpUtil.cancel("getImUserInfo");
        super.onDestroy();
    }

    public void cleanText() {
        // Setting null empties the box and runs the watcher: the clean button hides and the
        // current tab reloads with an empty keyword.
        mTv_seachtext.setText(null);
    }

    @Override
    public void onClick(View v) {
        // Routes taps on the wallet rows. Every target receives touid, so it shows the same user's
        // data.
        int id = v.getId();
        if (id == R.id.v_ye) { //账户余额
            BuyerAccountActivity.forward(mContext, touid);
        } else if (id == R.id.v_djs) { //待结算佣金
            SettledGoldActivity.forward(mContext,  touid);
        } else if (id == R.id.v_dy) { // 优惠券
            mContext.startActivity(new Intent(mContext, CouponListActivity.class).putExtra("touid",touid));
        } else if (id == R.id.v_zb) {
            WebViewActivity.forward(mContext, HtmlConfig.CASH_RECORD, touid);
        } else if (id == R.id.v_bi) { // 我的钻币
            ShowBinActivity.forward(mContext, touid);
        }
    }
}
