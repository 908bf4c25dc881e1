/*
 * Shows a paged two-column grid of fan-welfare goods, fetched through CommonRefreshView, and lets
 * the user filter it by keyword and pick one sort mode. The data helper's loadData reads the
 * shared fields keyword, touid and typestae each time a page is requested. So every control only
 * changes one of these fields and then calls refreshView.initData() to fetch again. setSelect is
 * the single place that recolours the sort tabs and starts the reload for a sort change. Tapping a
 * goods card opens its detail page with the same touid.
 */
package com.pelbelia.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.GoodsBean;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.databinding.ActivityFanwekfaregoodsBinding;
import com.pelbelia.main.databinding.ItemShopGoodshome1Binding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.adapter.SellerAddAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 粉丝福利商品列表
 */
public class FanWekFareGoodsActivity extends AbsBindActivity<ActivityFanwekfaregoodsBinding> implements View.OnClickListener {
    private View ll_sech;//热词搜索
    private View ll_sechtext;//自定义搜索
    private TextView tv_all;//全部
    private TextView tv_jiage;//价格
    private TextView tv_salesvolume;//销量
    private ImageView iv_price;//价格图标
    private TextView tv_nearby;//离我最近
    private View ll_screen;//筛选按钮
    private View ll_price;//价格栏自身
    private CommonRefreshView refreshView;
    /**
     * These codes go to the server as the sort type in decimal text: ALL is sent as "1", NEARBY as
     * "2", PRICE_UP as "4", PRICE_DP as "5" and SALESVOLUM_ as "6".
     */
    private int ALL = 0x01;//全部
    private int NEARBY = 0x02;//离我最近
    private int SALESVOLUM_ = 0x06;//销量
    private int PRICE_UP = 0x04;//升序
    private int PRICE_DP = 0x05;//降序
    private SellerAddAdapter mAdapter;
    private List<GoodsBean> mGoodsBean;
    private BaseRecycleViewAdapter<GoodsBean, ItemShopGoodshome1Binding> mMgoods;
    private EditText edit_query;
    /**
     * Starts empty, so the first load is unfiltered. After that it is replaced on every edit of
     * edit_query.
     */
    private String keyword = "";
    /**
     * Passed both to the list request and to the goods-detail route.
     */
    private String touid = "";

    public static void forward(Context activity) {
        activity.startActivity(new Intent(activity, FanWekFareGoodsActivity.class));
    }

    /**
     * Puts the id under the "touid" key, which main() reads back.
     */
    public static void forward(Context activity, String touid) {
        Intent intent = new Intent(activity, FanWekFareGoodsActivity.class);
        intent.putExtra("touid", touid);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanwekfaregoods;
    }

    @Override
    protected void main(ActivityFanwekfaregoodsBinding binding) {
        super.main(binding);
        setTitle("粉丝福利");
        // When the activity was opened through the one-argument forward, no extra is set,
        // getStringExtra returns null, and the "" initial value is replaced by null.
        touid = getIntent().getStringExtra("touid");
        refreshView = findViewById(R.id.refreshView);
        ll_price = findViewById(R.id.ll_price);
        findViewById(R.id.btn_back).setOnClickListener(this);
        ll_screen = findViewById(R.id.ll_screen);
        ll_sech = findViewById(R.id.ll_screen);
        tv_all = findViewById(R.id.tv_all);
        tv_jiage = findViewById(R.id.tv_jiage);
        iv_price = findViewById(R.id.iv_price);
        tv_nearby = findViewById(R.id.tv_nearby);
        edit_query = findViewById(R.id.edit_query);
        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including a single keystroke or clearing the field, starts a fresh
                // load with the current text.
                keyword = s.toString();
                // The shared show-loading flag is set to false before this typing-driven reload.
                CommonAppConfig.getInstance().setShowLoading(false);
                refreshView.initData();
            }
        });
        tv_salesvolume = findViewById(R.id.tv_salesvolume);
        refreshView.mRecyclerView.setNestedScrollingEnabled(false);
        // The sort state is ALL before the first load, so the initial request sends "1".
        typestae = ALL;
        // 0x07 only highlights the "all" tab and does not reload. This avoids a second request on
        // top of the initData call at the end of main().
        setSelect(0x07);
        ll_price.setOnClickListener(this);
        tv_salesvolume.setOnClickListener(this);
        ll_screen.setOnClickListener(this);
        ll_sech.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_nearby.setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        //将columnCount设置为2：
        refreshView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // With pull-to-refresh disabled, reloads come only from sort taps, typing and the first
        // initData.
        refreshView.setRefreshEnable(false);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {
            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                // The adapter is built lazily here, when CommonRefreshView asks for it, and is
                // also kept in mMgoods.
                mMgoods = new BaseRecycleViewAdapter<GoodsBean, ItemShopGoodshome1Binding>(mContext, R.layout.item_shop_goodshome1) {
                    @Override
                    public void onBindViewHolder(ItemShopGoodshome1Binding binding, GoodsBean baen, int position) {
                        ImgLoader.display(mContext, baen.getThumb(), binding.thumb);
                        binding.name.setText(baen.getName());
                        binding.price.setText("¥" + baen.getPriceNow());
                        binding.tvXiao.setText(baen.sale_format);
                        binding.tvYj.setText("¥" + baen.getOriginPrice());
                        // Draws the original price with a strike-through so it reads as the
                        // pre-discount price next to getPriceNow.
                        binding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The card listener captures this row's bean, so each tap opens
                                // the detail page of the goods it shows.
                                RouteUtil.forwardGoodsDetail(baen.getId(), 1, touid);
                            }
                        });
                    }

                };
                return mMgoods;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number handed in by CommonRefreshView. The sort code is converted
                // to a string here, for example PRICE_DP becomes "5".
                MainHttpUtil.WelfareFansGoodsList(keyword, touid, typestae + "", p, callback);
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                // Arrays.toString wraps the elements in brackets, separated by ", ". When each
                // element is one JSON object, the result is JSON array text. For example,
                // {"{\"id\":1}", "{\"id\":2}"} becomes [{"id":1}, {"id":2}], which fastjson parses
                // into two GoodsBean items.
                mGoodsBean = JSON.parseArray(Arrays.toString(info), GoodsBean.class);
                return mGoodsBean;
            }


            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // Adapter, layout manager and data helper must all be set before this first load.
        refreshView.initData();
    }

    private int type = 0x00;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all) {
            typestae = ALL;
            setSelect(typestae);

        } else if (id == R.id.ll_price) {
            // Tapping the price tab from any other mode selects ascending. Further taps alternate,
            // for example ALL → 4 (up) → 5 (down) → 4 (up).
            if (typestae == PRICE_UP) {
                //降序
                typestae = PRICE_DP;
            } else {
                //升序
                typestae = PRICE_UP;
            }
            setSelect(typestae);
        } else if (id == R.id.ll_screen) {

        } else if (id == R.id.ll_sechtext) {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, GoodsSearchActivity1.class), 300);
        } else if (id == R.id.tv_nearby) {
            typestae = NEARBY;
            setSelect(typestae);
        } else if (id == R.id.tv_salesvolume) {
            typestae = SALESVOLUM_;
            setSelect(typestae);
        } else if (id == R.id.btn_back) {

            finish();
        }

    }

    /**
     * Holds the current sort code that loadData sends. It stays 0 until main() sets it to ALL.
     */
    private int typestae = 0x00;

    /**
     * Recolours the tabs so the chosen one is red (#FE1A1A) and the rest are grey (#999999), and
     * sets the price arrow icon. Only the five real sort codes also reload the list; 0x07 and
     * unknown codes change colours only.
     */
    void setSelect(int mType) {
        if (mType == ALL) {
            tv_all.setTextColor(Color.parseColor("#FE1A1A"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#999999"));
            refreshView.initData();
        } else if (mType == SALESVOLUM_) {
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#FE1A1A"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#999999"));
            refreshView.initData();
        } else if (mType == PRICE_UP) {
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setVisibility(View.VISIBLE);
            tv_jiage.setTextColor(Color.parseColor("#FE1A1A"));
            iv_price.setImageResource(R.drawable.icon_sort_up);
            refreshView.initData();
        } else if (mType == PRICE_DP) {
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_down);
            tv_jiage.setTextColor(Color.parseColor("#FE1A1A"));
            refreshView.initData();
        } else if (mType == NEARBY) {
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#FE1A1A"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#999999"));
            refreshView.initData();
        } else if (mType == 0x07) {
            tv_all.setTextColor(Color.parseColor("#FE1A1A"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#999999"));
        } else {
            // Any unknown code clears the sort state to 0 and greys every tab. No reload is
            // started, so the next load sends "0".
            typestae = 0x00;
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            tv_jiage.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
        }

    }
}
