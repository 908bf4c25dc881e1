/*
 * Lists the goods recommended for the user whose uid arrives in the launching intent, with the
 * same sort tabs as the add screen and a button that opens that screen. The data helper pages
 * through the server using the sort mode in typestae and mUid. Tab clicks update typestae and call
 * setSelect, which restyles the tabs and reloads. Tapping an item's action removes that item from
 * the recommendations by id and reloads on success, and onRestart reloads so goods added on the
 * add screen appear when the user comes back.
 */
package com.pelbelia.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DpUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.SellerDXAdapter;
import com.pelbelia.mall.bean.GoodsManageBean;

import java.util.Arrays;
import java.util.List;

public class DxViewActivity extends AbsActivity implements View.OnClickListener {
    /**
     * Sort-mode codes sent to the server as typestae; the price tab switches between PRICE_UP and
     * PRICE_DP.
     */
    private int ALL = 1;
    private int NEARBY = 2;
    private int SALESVOLUM_ = 3;
    private int PRICE_UP = 4;
    private int PRICE_DP = 5;

    private CommonRefreshView refreshView;
    private SellerDXAdapter mAdapter;
    /**
     * Owner uid read from the "uid" extra that forward puts in the intent; it is sent with every
     * page request, and it stays null if the screen is started without that extra.
     */
    private String mUid;
    private List<GoodsManageBean> goodsList;
    /**
     * Current sort mode, 0 until main sets it to ALL before the first load.
     */
    private int typestae = 0;
    private TextView tv_nearby, tv_jiage, tv_all, tv_salesvolume;
    private View ll_price;
    private ImageView iv_price;

    public static void forward(Context context, String uid) {
        Intent intent = new Intent(context, DxViewActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_mall_dx;
    }

    @Override
    public void main() {
        refreshView = findViewById(R.id.refreshView);
        // Read before the data helper is installed, so mUid is set by the time loadData first
        // runs.
        mUid = getIntent().getStringExtra("uid");
        ll_price = findViewById(R.id.ll_price);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_jiage = (TextView) findViewById(R.id.tv_jiage);
        iv_price = (ImageView) findViewById(R.id.iv_price);
        tv_nearby = (TextView) findViewById(R.id.tv_nearby);
        tv_salesvolume = (TextView) findViewById(R.id.tv_salesvolume);
        refreshView.mRecyclerView.setNestedScrollingEnabled(false);
        // Set before setSelect(7), which leaves typestae alone, so the first load below uses mode
        // ALL (1).
        typestae = ALL;
        // highlight the default tab without triggering a load; the load happens below
        setSelect(7);
        ll_price.setOnClickListener(this);
        tv_salesvolume.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_nearby.setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_goods_official);
        // A span count of 1 gives a single vertical column.
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        refreshView.setRefreshEnable(false);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsManageBean>() {
            @Override
            public RefreshAdapter<GoodsManageBean> getAdapter() {
                // The adapter is created once, while the listener is replaced on each getAdapter
                // call.
                if (mAdapter == null) {
                    mAdapter = new SellerDXAdapter(mContext);
                }
                mAdapter.setActionListener(new SellerDXAdapter.ActionListener() {
                    @Override
                    public void onItemClick(GoodsManageBean bean) {
                        GoodsDetailActivity.forward(mContext, bean.getId(), bean.getType());
                    }

                    @Override
                    public void onPriceNumClick(GoodsManageBean bean) {

                        // On code 0 a fixed confirmation toast is shown and the list reloads
                        // without the removed item; any other code shows the server's message and
                        // keeps the list as it is.
                        MallHttpUtil.LiveDelGoods(new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0) {
                                    showToast("已取消推荐");
                                    refreshView.initData();
                                } else {
                                    showToast(msg);
                                }
                            }
                        }, bean.getId());

                    }
                });
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Unlike the add screen, this query sends the owner's uid instead of a keyword; p
                // is the page number supplied by the refresh view.
                MallHttpUtil.ShopGetSaleAll(callback, p, typestae, mUid);
            }

            @Override
            public List<GoodsManageBean> processData(String[] info) {
                // Arrays.toString wraps the element strings in brackets with comma separators,
                // turning a set of JSON objects into one JSON array; an empty info array yields
                // "[]" and so an empty list.
                goodsList = JSON.parseArray(Arrays.toString(info), GoodsManageBean.class);
                return goodsList;
            }

            @Override
            public void onRefreshSuccess(List<GoodsManageBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsManageBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // First load, done after the data helper is installed so the refresh view has loadData and
        // processData to call.
        refreshView.initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all) {
            // A tap on the tab that is already active is ignored, with no reload.
            if (typestae == ALL) {
                return;
            }
            typestae = ALL;
            setSelect(ALL);
        }
        // Flips between ascending and descending: 4 becomes 5, and any other mode becomes 4, so
        // the first price tap from another tab always sorts ascending.
        if (id == R.id.ll_price) {
            if (typestae == PRICE_UP) {
                typestae = PRICE_DP;
            } else {
                typestae = PRICE_UP;
            }
            setSelect(typestae);
        }
        if (id == R.id.ll_sechtext) {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, GoodsSeachActivity.class), 300);
        }
        if (id == R.id.tv_nearby) {
            if (typestae == NEARBY) {
                return;
            }
            typestae = NEARBY;
            setSelect(NEARBY);
        }
        if (id == R.id.tv_salesvolume) {
            if (typestae == SALESVOLUM_) {
                return;
            }
            typestae = SALESVOLUM_;
            setSelect(SALESVOLUM_);
        }
        // Opens the add screen; the list here is refreshed through onRestart when the user
        // returns.
        if (id == R.id.btn_add) {
            DxAddViewActivity.forward(mContext);
        }
        if (id == R.id.btn_back) {
            finish();
        }
    }

    /**
     * Styles the tabs for a mode code and reloads for the five mode codes; code 7 restyles as ALL
     * without loading, and any other code clears typestae to 0, unhighlights every tab and does
     * not load.
     */
    void setSelect(int i) {
        if (i == ALL) {
            tv_all.setTextColor(Color.parseColor("#FCCD01"));
            tv_salesvolume.setTextColor(Color.parseColor("#666666"));
            tv_nearby.setTextColor(Color.parseColor("#666666"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#666666"));
            setTextDrawable(tv_all, tv_salesvolume, tv_nearby, tv_jiage);
            refreshView.initData();
        } else if (i == SALESVOLUM_) {
            tv_all.setTextColor(Color.parseColor("#666666"));
            tv_salesvolume.setTextColor(Color.parseColor("#FCCD01"));
            tv_nearby.setTextColor(Color.parseColor("#666666"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#666666"));
            setTextDrawable(tv_salesvolume, tv_all, tv_nearby, tv_jiage);
            refreshView.initData();
        } else if (i == PRICE_UP) {
            tv_all.setTextColor(Color.parseColor("#666666"));
            tv_salesvolume.setTextColor(Color.parseColor("#666666"));
            tv_nearby.setTextColor(Color.parseColor("#666666"));
            iv_price.setVisibility(View.VISIBLE);
            tv_jiage.setTextColor(Color.parseColor("#FCCD01"));
            iv_price.setImageResource(R.drawable.icon_sort_up);
            setTextDrawable(tv_jiage, tv_all, tv_nearby, tv_salesvolume);
            refreshView.initData();
        } else if (i == PRICE_DP) {
            tv_all.setTextColor(Color.parseColor("#666666"));
            tv_salesvolume.setTextColor(Color.parseColor("#666666"));
            tv_nearby.setTextColor(Color.parseColor("#666666"));
            iv_price.setImageResource(R.drawable.icon_sort_down);
            tv_jiage.setTextColor(Color.parseColor("#FCCD01"));
            setTextDrawable(tv_jiage, tv_all, tv_nearby, tv_salesvolume);
            refreshView.initData();
        } else if (i == NEARBY) {
            tv_all.setTextColor(Color.parseColor("#666666"));
            tv_salesvolume.setTextColor(Color.parseColor("#666666"));
            tv_nearby.setTextColor(Color.parseColor("#FCCD01"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#666666"));
            setTextDrawable(tv_nearby, tv_all, tv_jiage, tv_salesvolume);
            refreshView.initData();
        } else if (i == 7) {
            tv_all.setTextColor(Color.parseColor("#FCCD01"));
            tv_salesvolume.setTextColor(Color.parseColor("#666666"));
            tv_nearby.setTextColor(Color.parseColor("#666666"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#666666"));
            setTextDrawable(tv_all, tv_nearby, tv_jiage, tv_salesvolume);
        } else {
            typestae = 0;
            tv_all.setTextColor(Color.parseColor("#666666"));
            tv_salesvolume.setTextColor(Color.parseColor("#666666"));
            tv_nearby.setTextColor(Color.parseColor("#666666"));
            tv_jiage.setTextColor(Color.parseColor("#666666"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            setTextDrawable(null, tv_all, tv_nearby, tv_jiage, tv_salesvolume);
        }
    }

    /**
     * onRestart runs when the stopped activity comes back to the foreground, such as after
     * returning from the add screen, so recommendations added there are fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshView.initData();
    }

    /**
     * Draws a 12dp by 3dp underline, 3dp below the text, under tv, and a transparent one of the
     * same size under each other view so all tab labels keep the same height. A null tv applies
     * only the transparent ones.
     */
    private void setTextDrawable(TextView tv, TextView... textViews) {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_ffb800_fccd01_2dp);
        if (drawable != null) {
            drawable.setBounds(0, 0, DpUtil.dp2px(12), DpUtil.dp2px(3));
            if (tv != null) {
                tv.setCompoundDrawablePadding(DpUtil.dp2px(3));
                tv.setCompoundDrawables(null, null, null, drawable);
            }
        }
        Drawable trans = ContextCompat.getDrawable(this, R.drawable.transparent);
        if (textViews != null && textViews.length > 0 && trans != null) {
            trans.setBounds(0, 0, DpUtil.dp2px(12), DpUtil.dp2px(3));
            for (TextView textView : textViews) {
                textView.setCompoundDrawablePadding(DpUtil.dp2px(3));
                textView.setCompoundDrawables(null, null, null, trans);
            }
        }
    }
}
