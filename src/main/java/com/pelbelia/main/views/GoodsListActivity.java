/*
 * Shows a searchable, sortable goods catalogue in two two-column staggered lists that can be
 * swapped. refreshView pages single goods through MallHttpUtil.getGoodsList, and refreshView1
 * pages packs through getGoodsPackList. mIsPack decides which list is visible and which one each
 * reload goes to. Both lists read the same shared filter fields (sort mode, VIP price tier, search
 * text, price bounds, class, shop type and the ids taken from the launch intent) at request time,
 * so every handler first updates those fields and then calls initData on the active list. main
 * wires the views, reads the launch intent to pick the first query, fetches the cart count and
 * slides the cart button aside while the single list scrolls, and the lifecycle callbacks resume,
 * pause and release the video players held by both adapters.
 */
package com.pelbelia.main.views;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.UniversalGoodsBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.CarGoodsActivity;
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2;
import com.pelbelia.mall.bean.CarIconUtil;
import com.pelbelia.mall.dialog.HomeScreenFragment;
import com.pelbelia.mall.views.CommonRefreshView9;

import java.util.List;

/**
 * The activity is both the click listener for every tappable header view and the editor-action
 * listener of the search box, so all user input goes through onClick and onEditorAction.
 */
public class GoodsListActivity extends AbsActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private RelativeLayout main_content;
    private AppCompatTextView mTvRecommendPackage;
    private View mLineRecommend;
    private AppCompatTextView mTvSingleRecommend;
    private View mViewUnderline1;
    private CommonRefreshView9 refreshView;
    private CommonRefreshView9 refreshView1;
    private UniversalGoodsAdapter2 mAdapter;
    private UniversalGoodsAdapter2 mAdapter1;
    private AppCompatEditText llseachtext;
    /**
     * Sort modes held in typestae and sent as the sort argument of every list request. setSelect
     * also accepts 7, which styles the header like ALL without loading, and treats any other value
     * as no sort (0).
     */
    private int ALL = 1, NEARBY = 2, SALESVOLUM_ = 3, PRICE_UP = 4, PRICE_DP = 5;
    /**
     * VIP price tiers held in typestaevip; the intent's vip extra can only select 1 or 2, and
     * setSelectVIP resets any value outside 1 to 3 to 0.
     */
    private int PRICE99 = 1, PRICE999 = 2, PRICE9999 = 3;
    /**
     * Current sort mode, 0 until main sets it to ALL. Every loadData call reads it, so it must be
     * set before initData is called.
     */
    private int typestae = 0;
    /**
     * Current VIP price tier, with 0 meaning no tier; it is also passed to every request.
     */
    private int typestaevip = 0;
    private View ll_price, ll_screen,rl_card;
    private TextView tv_all, tv_jiage, tv_num, tv_fl, tv_nearby, tv_salesvolume;
    private View mLayoutRecommendTitle;
    private View tv_all1, tv_jiage1, tv_nearby1, tv_salesvolume1;
    private ImageView iv_price, iv_fl,iv_motion;
    /**
     * Frames for the cart-icon animation, loaded in initAnimation from resource ids supplied by
     * CarIconUtil.
     */
    private Drawable[] mLikeAnimDrawables;
    /**
     * Animates a float from 0 to the frame count; its update listener maps that value to a frame
     * index.
     */
    private ValueAnimator mLikeAnimator;
    /**
     * Last frame index shown, so iv_motion gets a new drawable only when the floored value reaches
     * a new index.
     */
    private int mLikeAnimIndex = 0;
    /**
     * Created on first use of the filter button and then reused; each opening first pushes the
     * current price bounds into it.
     */
    private HomeScreenFragment homeScreenFragment;
    /**
     * Search text and price bounds sent with every request; the reset paths below store empty
     * strings here.
     */
    private String searchText, maxprice, minprice;
    private String searchclass, mShop_type, rxbk;
    /**
     * Layout manager of refreshView only. refreshView1 gets its own instance because a
     * RecyclerView layout manager can be attached to only one RecyclerView.
     */
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private boolean issocll = false;
    private String mZhuanquId = "";
    /**
     * True while the pack list (refreshView1) is active. Every reload branch checks it to choose
     * which list's initData to call, and switchBottomStyle shows the matching list.
     */
    private boolean mIsPack = true;
    private boolean mIsFromYunNan = false;//来自云南定制的独立页面
    private String mIndex="0";//为 1 时不显示包装推荐
    /**
     * Category type from the ctType extra, passed unchanged to both list endpoints.
     */
    private String mCtType="";


    @Override
    protected int getLayoutId() {
        return R.layout.view_home_shop;
    }

    @Override
    public void main() {
        mLayoutRecommendTitle = findViewById(R.id.layout_recommend_title);
        mTvRecommendPackage = (AppCompatTextView) findViewById(R.id.tv_recommend_package);
        mLineRecommend = findViewById(R.id.line_recommend);
        mTvSingleRecommend = (AppCompatTextView) findViewById(R.id.tv_single_recommend);
        mViewUnderline1 = findViewById(R.id.view_underline1);

        findViewById(R.id.tv_search).setOnClickListener(this);
        mTvRecommendPackage.setOnClickListener(this);
        mLineRecommend.setOnClickListener(this);
        mTvSingleRecommend.setOnClickListener(this);
        mViewUnderline1.setOnClickListener(this);


        refreshView = (CommonRefreshView9) findViewById(R.id.refreshView);
        refreshView1 = (CommonRefreshView9) findViewById(R.id.refreshView1);
        ll_price = findViewById(R.id.ll_price);
        ll_screen = findViewById(R.id.ll_screen);
        iv_motion=findViewById(R.id.iv_motion);
        main_content = findViewById(R.id.main_content);
        findViewById(R.id.btn_back).setOnClickListener(this);
        rl_card = findViewById(R.id.rl_card);
        rl_card.setOnClickListener(this);


        tv_all = findViewById(R.id.tv_all);
        tv_all1 = findViewById(R.id.tv_all1);
        tv_fl = findViewById(R.id.tv_fl);
        tv_jiage = findViewById(R.id.tv_jiage);
        tv_num = findViewById(R.id.tv_num);
        tv_jiage1 = findViewById(R.id.tv_jiage1);
        iv_price = findViewById(R.id.iv_price);
        iv_fl = findViewById(R.id.iv_fl);
        tv_nearby = findViewById(R.id.tv_nearby);
        tv_nearby1 = findViewById(R.id.tv_nearby1);
        tv_salesvolume = findViewById(R.id.tv_salesvolume);
        tv_salesvolume1 = findViewById(R.id.tv_salesvolume1);

        llseachtext = findViewById(R.id.tv_seachtext);
        llseachtext.setOnEditorActionListener(this);

        // Sets the sort to ALL but styles the header with mode 7, which only recolours views, so
        // no load is requested before the data helpers are attached further down.
        typestae = ALL;
        setSelect(7);

        ll_price.setOnClickListener(this);
        tv_salesvolume.setOnClickListener(this);
        ll_screen.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_nearby.setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_goods_official);
        refreshView1.setEmptyLayoutId(R.layout.view_no_data_goods_official);
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        refreshView.setLayoutManager(mStaggeredGridLayoutManager);
        refreshView1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        main_content.setBackgroundColor(Color.parseColor("#f2f2f2"));
        // Single-goods list. Its helper builds the adapter once, fetches pages from getGoodsList
        // with the current filter fields and turns each response into UniversalGoodsBean items.
        refreshView.setDataHelper(new CommonRefreshView9.DataHelper<UniversalGoodsBean>() {
            @Override
            public UniversalGoodsAdapter2 getAdapter() {
                // Created lazily and kept in mAdapter so that onResume, onPause and
                // destroyVideoView can reach its video player.
                if (mAdapter == null) {
                    mAdapter = new UniversalGoodsAdapter2(GoodsListActivity.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                try {
                    MallHttpUtil.getGoodsList(callback, p, typestae, searchText, typestaevip, minprice, maxprice, searchclass, mShop_type, rxbk, mZhuanquId,mCtType);
                    // When the view's page count is 1, the list is scrolled back to its first item
                    // so a reloaded list starts at its top.
                    if (refreshView.getPageCount() == 1) {
                        refreshView.mRecyclerView.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                try {
                    MallHttpUtil.getGoodsList(callback, p, typestae, searchText, typestaevip, minprice, maxprice, searchclass, mShop_type, rxbk, mZhuanquId,mCtType);
                    if (refreshView.getPageCount() == 1) {
                        refreshView.mRecyclerView.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public List<UniversalGoodsBean> processData(String[] info) {
                try {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    if (TextUtils.isEmpty(searchText)) {
                        llseachtext.setHint(jsonObject.getString("public_search"));
                    }
                    return JSON.parseArray(jsonObject.getString("goods"), UniversalGoodsBean.class);

                } catch (Exception e) {

                }
                return null;
            }

            // No extra work is done on refresh or load-more outcomes for this list.
            @Override
            public void onRefreshSuccess(List<UniversalGoodsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<UniversalGoodsBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // Pack list. It mirrors the single list but fetches from getGoodsPackList and keeps its
        // adapter in mAdapter1.
        refreshView1.setDataHelper(new CommonRefreshView9.DataHelper<UniversalGoodsBean>() {
            @Override
            public UniversalGoodsAdapter2 getAdapter() {
                if (mAdapter1 == null) {
                    mAdapter1 = new UniversalGoodsAdapter2(GoodsListActivity.this);
                }
                return mAdapter1;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                try {
                    MallHttpUtil.getGoodsPackList(callback, p, typestae, searchText, typestaevip, minprice, maxprice, searchclass, mShop_type, rxbk, mZhuanquId,mCtType);
                    if (refreshView1.getPageCount() == 1) {
                        refreshView1.mRecyclerView.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                try {
                    MallHttpUtil.getGoodsPackList(callback, p, typestae, searchText, typestaevip, minprice, maxprice, searchclass, mShop_type, rxbk, mZhuanquId,mCtType);
                    if (refreshView1.getPageCount() == 1) {
                        refreshView1.mRecyclerView.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public List<UniversalGoodsBean> processData(String[] info) {
                try {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    // Unlike the single list, the hint is changed only when public_search is
                    // present, so a response without it keeps the previous hint.
                    if (TextUtils.isEmpty(searchText) && jsonObject.containsKey("public_search")) {
                        llseachtext.setHint(jsonObject.getString("public_search"));
                    }

                    return JSON.parseArray(jsonObject.getString("goods"), UniversalGoodsBean.class);

                } catch (Exception e) {

                }
                return null;
            }

            @Override
            public void onRefreshSuccess(List<UniversalGoodsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<UniversalGoodsBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });

        // Launch extras decide the first query. mShop_type, rxbk and mZhuanquId are kept as fields
        // because every later request sends them too; a missing extra leaves the field null.
        Intent intent = getIntent();
        String vip = intent.getStringExtra("vip");
        String type = intent.getStringExtra("type");
        String classid = intent.getStringExtra("classid");
        String seachtext = intent.getStringExtra("seachtext");
        mShop_type = intent.getStringExtra("shop_type");
        rxbk = intent.getStringExtra("rxbk");
        mZhuanquId = intent.getStringExtra("zhuanqu_id");
        // Opening with is_from_yn true hides the recommend tabs and forces the single list, so the
        // user cannot switch to packs.
        if (intent.hasExtra("is_from_yn")) {
            mIsFromYunNan = intent.getBooleanExtra("is_from_yn", false);
        }
        if (mIsFromYunNan) {
            mLayoutRecommendTitle.setVisibility(View.GONE);
            mIsPack = false;
            switchBottomStyle(mIsPack);
        } else {
            mLayoutRecommendTitle.setVisibility(View.VISIBLE);
        }
        if (intent.hasExtra("ctType")) {
            mCtType = getIntent().getStringExtra("ctType");
        }
        // An index of "1" also forces the single list. Both forced cases are settled before any
        // load below, so the first initData already targets refreshView.
        if (intent.hasExtra("index")) {
            mIndex= getIntent().getStringExtra("index");
        }
        if (TextUtils.equals("1",mIndex)) {
            mIsPack = false;
            switchBottomStyle(mIsPack);
        }
        // Only the first non-empty extra in the order vip, type, classid, shop_type, seachtext is
        // used, and the branch taken is where the first load is requested. For example vip "2"
        // sets typestaevip to 2 and setSelectVIP loads, and classid "12" only sets searchclass
        // before loading.
        if (!TextUtils.isEmpty(vip)) {
            if ("1".equals(vip)) {
                typestaevip = PRICE99;
                setSelectVIP(typestaevip);
            } else if (vip.equals("2")) {
                typestaevip = PRICE999;
                setSelectVIP(typestaevip);
            }
        } else if (!TextUtils.isEmpty(type)) {
            // The type extra is read as a sort mode: for 1 to 5, setSelect restyles the header and
            // reloads, while for other values it does not load.
            typestae = Integer.parseInt(type);
            setSelect(typestae);
        } else if (!TextUtils.isEmpty(classid)) {
            searchclass = classid;
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (!TextUtils.isEmpty(mShop_type)) {
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (!TextUtils.isEmpty(seachtext)) {

            if (TextUtils.isEmpty(seachtext)) {
                llseachtext.setTextColor(Color.parseColor("#666666"));
                llseachtext.setText("请输入搜索商品");
            } else {
                llseachtext.setTextColor(Color.parseColor("#333333"));
                llseachtext.setText(seachtext);
            }

            // A search from the intent starts from a clean state: sort ALL, no VIP tier, no price
            // bounds and no class. The header modes are 7, so neither helper loads before the
            // single initData below.
            typestae = ALL;
            setSelectVIP(7);
            typestaevip = 0;
            setSelect(7);
            searchText = seachtext;
            maxprice = "";
            minprice = "";
            searchclass = "";
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else {
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        }

        // The cart badge count and the animation frames are fetched once per creation.
        reqCarTotals();
        initAnimation();
        // Only the single list moves the cart button: leaving the idle state slides rl_card 400 px
        // right, and returning to idle slides it back. Because the last state is tracked, a drag
        // followed by a fling (two non-idle states in a row) starts only one slide out.
        refreshView.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int mLastScrollState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastState = mLastScrollState;
                mLastScrollState = newState;

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    animToLeft();
                } else if (lastState == RecyclerView.SCROLL_STATE_IDLE) {
                    animToRight();
                }
            }
        });
        //切换到包装推荐
        switchBottomStyle(true);
        // The first call puts both tabs and lists in the pack style, and the second settles them
        // on mIsPack, so the visible list is the one that received the first load.
        switchBottomStyle(mIsPack);
    }

    /**
     * TranslateAnimation moves only the drawing of rl_card, not its layout. setFillAfter keeps it
     * drawn 400 px to the right until animToLeft draws it back, while its touch area stays where
     * it was laid out.
     */
    private void animToRight() {
        TranslateAnimation slide = new TranslateAnimation(0, 400, 0, 0);
        slide.setDuration(500);
        slide.setFillAfter(true);
        rl_card.startAnimation(slide);
    }

    /**
     * Starts from the fixed 400 px offset over 500 ms, so a slide out still in progress jumps to
     * its end before returning to 0.
     */
    private void animToLeft() {
        TranslateAnimation slide = new TranslateAnimation(400, 0, 0, 0);
        slide.setDuration(500);
        slide.setFillAfter(true);
        rl_card.startAnimation(slide);
    }
    /**
     * Loads each resource id as a drawable and, when there is at least one frame, builds a 1200 ms
     * animator over 0 to the frame count. With 6 frames each index lasts about 200 ms, and a value
     * of 2.7 floors to index 2. The final value equals the frame count, e.g. 6.0, and the bounds
     * check skips it.
     */
    private void initAnimation() {
        List<Integer> animList =  CarIconUtil.getgoodlistAnim();
        //获取动画的图片
        mLikeAnimDrawables = new Drawable[animList.size()];
        for (int i = 0; i < animList.size(); i++) {
            mLikeAnimDrawables[i] = ContextCompat.getDrawable(mContext, animList.get(i));
        }
        if (mLikeAnimDrawables != null && mLikeAnimDrawables.length > 0) {
            mLikeAnimator = ValueAnimator.ofFloat(0, mLikeAnimDrawables.length);
            mLikeAnimator.setDuration(1200);
            mLikeAnimator.addUpdateListener(animation -> {
                int index = (int) ((float) animation.getAnimatedValue());
                if (mLikeAnimIndex != index) {
                    mLikeAnimIndex = index;
                    if (iv_motion != null && mLikeAnimDrawables != null) {
                        if (index < mLikeAnimDrawables.length) {
                            iv_motion.setImageDrawable(mLikeAnimDrawables[index]);
                        }
                    }
                }
            });
        }
    }

    /**
     * Asks the server for the cart's total item count and shows it on tv_num. Only a response with
     * code 0 is used; "3" shows 3, while an empty or "0" total hides the badge.
     */
    private void reqCarTotals() {
        CommonHttpUtil.CarTotals(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    String numsTotal = jsonObject.getString("nums_total");
                    if (!TextUtils.isEmpty(numsTotal)) {
                        if (numsTotal.equals("0")) {
                            tv_num.setVisibility(View.GONE);
                        } else {
                            tv_num.setVisibility(View.VISIBLE);
                            tv_num.setText(numsTotal);
                        }
                    } else {
                        tv_num.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_all) {
            if (typestae == ALL) {
                return;
            }
            typestae = ALL;
            setSelect(typestae);
        }
        // The price header toggles: ascending goes to descending, and descending or any other mode
        // goes to ascending. From ALL, one tap gives PRICE_UP and a second gives PRICE_DP.
        if (id == R.id.ll_price) {
            if (typestae == PRICE_UP) {
                typestae = PRICE_DP;
            } else {
                typestae = PRICE_UP;
            }
            setSelect(typestae);
        }
        if (id == R.id.btn_back) {
            onBackPressed();
        }
        if (id == R.id.tv_search) {
            // Trimmed text becomes the search; blank or whitespace-only input sends an empty
            // search on the reload.
            if (llseachtext.getText() != null && !TextUtils.isEmpty(llseachtext.getText().toString().trim())) {
                searchText = llseachtext.getText().toString().trim();
            } else {
                searchText = "";
            }
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        }
        // A tab tap always reloads the list it shows, even when that tab was already selected. The
        // hidden list is never reloaded, so this brings it up to date with filters that changed
        // while it was hidden.
        if (id == R.id.tv_recommend_package || id == R.id.line_recommend) {
            mIsPack = true;
            switchBottomStyle(mIsPack);
            refreshView1.initData();
        }
        if (id == R.id.tv_single_recommend || id == R.id.view_underline1) {
            mIsPack = false;
            switchBottomStyle(mIsPack);
            refreshView.initData();
        }

        // The dialog is shown with the current bounds, then the listener is attached. The listener
        // is attached again on each opening; it writes the shared filter fields and then reloads
        // the active list.
        if (id == R.id.ll_screen) {
            try {
                if (homeScreenFragment == null) {
                    homeScreenFragment = new HomeScreenFragment();
                }
                homeScreenFragment.setMinandMax(minprice, maxprice);
                homeScreenFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "HomeScreenFragment");
                homeScreenFragment.setOnSetFltuerrMero(new HomeScreenFragment.onSetFltuerrMero() {
                    @Override
                    public void setpriceSearch(String minPri, String maxPri) {
                        //金额筛选
                        maxprice = maxPri;
                        minprice = minPri;
                        // Only a result with at least one bound highlights the filter button and
                        // reloads. Two empty bounds are stored, but nothing reloads and the
                        // highlight stays as it was.
                        if (!TextUtils.isEmpty(maxprice) || !TextUtils.isEmpty(minprice)) {
                            iv_fl.setImageResource(R.drawable.icon_filter_yellow);
                            tv_fl.setTextColor(ContextCompat.getColor(GoodsListActivity.this, R.color.color_FCCD01));
                            if (mIsPack) {
                                refreshView1.initData();
                            } else {
                                refreshView.initData();
                            }
                        }
                    }

                    @Override
                    public void setSelectClass(String search_class, String minpri, String maxpri) {
                        // A class selection replaces both bounds and the class, then always
                        // reloads; the filter icon colour is not changed here.
                        maxprice = maxpri;
                        minprice = minpri;
                        searchclass = search_class;
                        if (mIsPack) {
                            refreshView1.initData();
                        } else {
                            refreshView.initData();
                        }
                    }

                    @Override
                    public void rest() {
                        // Reset clears only the price bounds and restores the plain filter icon.
                        // searchclass keeps its value, so a chosen class still applies to this
                        // reload.
                        maxprice = "";
                        minprice = "";
                        iv_fl.setImageResource(R.drawable.icon_filter_black);
                        tv_fl.setTextColor(ContextCompat.getColor(GoodsListActivity.this, R.color.color_232221));
                        if (mIsPack) {
                            refreshView1.initData();
                        } else {
                            refreshView.initData();
                        }
                    }
                });
            } catch (Exception e) {

            }
        }
        if (id == R.id.tv_nearby) {
            if (typestae == NEARBY) {
                return;
            }
            typestae = NEARBY;
            setSelect(typestae);
        }
        if (id == R.id.tv_salesvolume) {
            if (typestae == SALESVOLUM_) {
                return;
            }
            typestae = SALESVOLUM_;
            setSelect(typestae);
        }

        if (id == R.id.rl_card) {
            mContext.startActivity(new Intent(mContext, CarGoodsActivity.class));
        }
    }

    /**
     * 切换底部样式
     *
     * @param isPack true  包装推荐，false  单品推荐
     */
    private void switchBottomStyle(boolean isPack) {
        this.mTvRecommendPackage.setSelected(isPack);
        this.mLineRecommend.setSelected(isPack);

        this.mTvSingleRecommend.setSelected(!isPack);
        this.mViewUnderline1.setSelected(!isPack);
        // Only the list matching isPack is visible; the hidden one keeps its old items until it is
        // reloaded.
        if (isPack) {
            this.refreshView1.setVisibility(View.VISIBLE);
            this.refreshView.setVisibility(View.GONE);
        } else {
            this.refreshView1.setVisibility(View.GONE);
            this.refreshView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restyles the sort header for a mode and, for modes 1 to 5, reloads the active list with that
     * sort. Mode 7 gives the ALL styling without a load, for callers that load afterwards. Any
     * other value sets typestae to 0 and shows every header as inactive, without loading. For
     * example setSelect(4) colours the price header, shows its underline and the up arrow, then
     * loads.
     */
    private void setSelect(int type) {
        if (type == ALL) {
            tv_all.setTextColor(Color.parseColor("#232221"));
            tv_salesvolume.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby1.setVisibility(View.INVISIBLE);
            iv_price.setImageResource(R.mipmap.icon_sort_def_goods_list);
            tv_jiage.setTextColor(Color.parseColor("#A1A8B3"));
            tv_jiage1.setVisibility(View.INVISIBLE);
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (type == SALESVOLUM_) {
            tv_all.setTextColor(Color.parseColor("#A1A8B3"));
            tv_salesvolume.setTextColor(Color.parseColor("#232221"));
            tv_nearby.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby1.setVisibility(View.INVISIBLE);
            iv_price.setImageResource(R.mipmap.icon_sort_def_goods_list);
            tv_jiage.setTextColor(Color.parseColor("#A1A8B3"));
            tv_jiage1.setVisibility(View.INVISIBLE);
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (type == PRICE_UP) {
            tv_all.setTextColor(Color.parseColor("#A1A8B3"));
            tv_salesvolume.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby1.setVisibility(View.INVISIBLE);
            iv_price.setVisibility(View.VISIBLE);
            tv_jiage.setTextColor(Color.parseColor("#232221"));
            tv_jiage1.setVisibility(View.VISIBLE);
            iv_price.setImageResource(R.mipmap.icon_sort_up_goods_list);
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (type == PRICE_DP) {
            tv_all.setTextColor(Color.parseColor("#A1A8B3"));
            tv_salesvolume.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby1.setVisibility(View.INVISIBLE);
            iv_price.setImageResource(R.mipmap.icon_sort_down_goods_list);
            tv_jiage.setTextColor(Color.parseColor("#232221"));
            tv_jiage1.setVisibility(View.VISIBLE);
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (type == NEARBY) {
            tv_all.setTextColor(Color.parseColor("#A1A8B3"));
            tv_salesvolume.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby.setTextColor(Color.parseColor("#232221"));
            tv_nearby1.setVisibility(View.VISIBLE);
            iv_price.setImageResource(R.mipmap.icon_sort_def_goods_list);
            tv_jiage.setTextColor(Color.parseColor("#A1A8B3"));
            tv_jiage1.setVisibility(View.INVISIBLE);
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (type == 7) {
            tv_all.setTextColor(Color.parseColor("#232221"));
            tv_salesvolume.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby1.setVisibility(View.INVISIBLE);
            iv_price.setImageResource(R.mipmap.icon_sort_def_goods_list);
            tv_jiage.setTextColor(Color.parseColor("#A1A8B3"));
            tv_jiage1.setVisibility(View.INVISIBLE);
        } else {
            typestae = 0;
            tv_all.setTextColor(Color.parseColor("#A1A8B3"));
            tv_salesvolume.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby.setTextColor(Color.parseColor("#A1A8B3"));
            tv_nearby1.setVisibility(View.INVISIBLE);
            tv_jiage.setTextColor(Color.parseColor("#A1A8B3"));
            tv_jiage1.setVisibility(View.INVISIBLE);
            iv_price.setImageResource(R.mipmap.icon_sort_def_goods_list);
        }
    }

    /**
     * Reloads for tiers 1 to 3; the tier is already stored in typestaevip, so these branches all
     * do the same thing. Any other value, such as the 7 used by the search paths, sets typestaevip
     * back to 0 without loading.
     */
    private void setSelectVIP(int type) {
        if (type == PRICE99) {
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (type == PRICE999) {
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else if (type == PRICE9999) {
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        } else {
            typestaevip = 0;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 400 carries a new search text back; other codes and a null Intent are
        // ignored.
        if (resultCode == 400) {
            if (data == null) {
                return;
            }
            String seachtext = data.getStringExtra("seachtext");


            // An empty result puts the placeholder into the box as grey text, and searchText is
            // then set to that empty or null value, so the query is sent without search text.
            if (TextUtils.isEmpty(seachtext)) {
                llseachtext.setTextColor(Color.parseColor("#666666"));
                llseachtext.setText("请输入搜索商品");
            } else {
                llseachtext.setTextColor(Color.parseColor("#333333"));
                llseachtext.setText(seachtext);
            }
            typestae = ALL;
            // typestae is set to ALL with header mode 7, so the sort is "all" and only this method's
            // own initData loads.
            setSelect(7);
            searchText = seachtext;
            // Price bounds and class are cleared, but typestaevip, mShop_type, rxbk and mZhuanquId
            // stay, so the new search still sends them.
            maxprice = "";
            minprice = "";
            searchclass = "";
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        }
    }

    /**
     * Returns to the ALL sort with no search, bounds or class, and puts the placeholder text in
     * the search box.
     */
    private void reset() {
        typestae = ALL;
        // setSelect(ALL) already reloads with the filters that were current at that moment,
        // because the clears below run after it.
        setSelect(ALL);
        searchText = "";
        maxprice = "";
        minprice = "";
        searchclass = "";
        llseachtext.setText("请输入搜索商品");
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mAdapter != null && mAdapter.getTXVodPlayer() != null) {
                mAdapter.getTXVodPlayer().resume();
            }

            if (mAdapter1 != null && mAdapter1.getTXVodPlayer() != null) {
                mAdapter1.getTXVodPlayer().resume();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mAdapter != null && mAdapter.getTXVodPlayer() != null) {
                mAdapter.getTXVodPlayer().pause();
            }
            if (mAdapter1 != null && mAdapter1.getTXVodPlayer() != null) {
                mAdapter1.getTXVodPlayer().pause();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyVideoView();
    }

    /**
     * For each adapter that exists, stops its player with stopPlay(true), detaches the player
     * listener and calls the adapter's own onDestroy.
     */
    private void destroyVideoView() {
        try {
            if (mAdapter != null && mAdapter.getTXVodPlayer() != null) {
                mAdapter.getTXVodPlayer().stopPlay(true);
                mAdapter.getTXVodPlayer().setVodListener(null);
            }
            if (mAdapter != null) {
                mAdapter.onDestroy();
            }


            if (mAdapter1 != null && mAdapter1.getTXVodPlayer() != null) {
                mAdapter1.getTXVodPlayer().stopPlay(true);
                mAdapter1.getTXVodPlayer().setVodListener(null);
            }
            if (mAdapter1 != null) {
                mAdapter1.onDestroy();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        if(i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE || i ==EditorInfo.IME_ACTION_GO){
            if (llseachtext.getText() != null && !TextUtils.isEmpty(llseachtext.getText().toString().trim())) {
                searchText = llseachtext.getText().toString().trim();
            } else {
                searchText = "";
            }
            if (mIsPack) {
                refreshView1.initData();
            } else {
                refreshView.initData();
            }
        }
        return true;
    }
}
