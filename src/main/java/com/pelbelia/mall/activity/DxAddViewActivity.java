/*
 * Shows a searchable, sortable list of goods from which the user picks items to add as
 * recommendations. The refresh view pulls each page through the data helper, which queries the
 * server with the current sort mode in typestae and the search text in keyword. Tab clicks and
 * price toggles update typestae and call setSelect, which restyles the tabs and reloads. Typing
 * only updates keyword and the clear button; a reload waits for a search, done or go key with
 * non-blank text, a clear, or a tab change. Adding an item posts its id and reloads the list when
 * the server answers with code 0.
 */
package com.pelbelia.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DpUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.SellerAddAdapter;
import com.pelbelia.mall.bean.GoodsManageBean;

import java.util.Arrays;
import java.util.List;

public class DxAddViewActivity extends AbsActivity implements View.OnClickListener, TextWatcher {

    /**
     * Sort-mode codes sent to the server as typestae; the price tab toggles between PRICE_UP and
     * PRICE_DP rather than having its own fixed code.
     */
    private int ALL = 1;
    private int NEARBY = 2;
    private int SALESVOLUM_ = 3;
    private int PRICE_UP = 4;
    private int PRICE_DP = 5;

    private CommonRefreshView refreshView;
    private SellerAddAdapter mAdapter;
    private List<GoodsManageBean> goodsList;
    /**
     * Current sort mode passed to every page request; it starts at 0 and is set to ALL in main
     * before the first load.
     */
    private int typestae = 0;
    private TextView tv_nearby, tv_jiage, tv_all, tv_salesvolume;
    private View ll_price;
    private ImageView iv_price;
    private EditText edit_query;
    private View btn_clear;
    /**
     * Search text sent with every page request, kept in step with the edit box by afterTextChanged
     * and reset to empty by the clear button.
     */
    private String keyword = "";

    public static void forward(Context context) {
        context.startActivity(new Intent(context, DxAddViewActivity.class));
    }

    public static void forward(Context context, String touid, String username) {
        Intent intent = new Intent(context, DxAddViewActivity.class);
        intent.putExtra("touid", touid);
        intent.putExtra("username", username);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_mall_dxadd;
    }

    @Override
    public void main() {
        setTitle("添加推荐商品");
        refreshView = findViewById(R.id.refreshView);
        ll_price = findViewById(R.id.ll_price);
        findViewById(R.id.btn_back).setOnClickListener(this);
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_jiage = (TextView) findViewById(R.id.tv_jiage);
        iv_price = (ImageView) findViewById(R.id.iv_price);
        tv_nearby = (TextView) findViewById(R.id.tv_nearby);
        edit_query = findViewById(R.id.ed_seach);
        btn_clear = findViewById(com.pelbelia.im.R.id.btn_clear);
        edit_query.setHint("请输入您要添加的商品");
        edit_query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reloads only for the three submit-style IME actions and only when the trimmed
                // text is non-blank. Blank input leaves the current list unchanged; clearing goes
                // through btn_clear instead.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO)
                        && !TextUtils.isEmpty(edit_query.getText().toString().trim())) {
                    refreshView.initData();
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // of the action still runs.
                return false;
            }
        });
        edit_query.addTextChangedListener(this);
        tv_salesvolume = (TextView) findViewById(R.id.tv_salesvolume);
        refreshView.mRecyclerView.setNestedScrollingEnabled(false);
        // Set before setSelect(7) because that branch does not touch typestae, so the initial load
        // below uses mode ALL (1).
        typestae = ALL;
        // highlight the default tab without triggering a load; the load happens below
        setSelect(7);
        ll_price.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        tv_salesvolume.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_nearby.setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_goods_official);
        // A span count of 1 makes the grid a single vertical column.
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        // Pull-to-refresh is off, so reloads come from the initData calls made in this class.
        refreshView.setRefreshEnable(false);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsManageBean>() {
            @Override
            public RefreshAdapter<GoodsManageBean> getAdapter() {
                // The adapter is built once, but the listener is attached on every getAdapter
                // call, so the latest listener always wins.
                if (mAdapter == null) {
                    mAdapter = new SellerAddAdapter(mContext);
                }
                mAdapter.setActionListener(new SellerAddAdapter.ActionListener() {
                    @Override
                    public void onItemClick(GoodsManageBean bean) {
                        GoodsDetailActivity.forward(mContext, bean.getId(), bean.getType());
                    }

                    @Override
                    public void onPriceNumClick(GoodsManageBean bean) {
                        // On code 0 the server's message is shown and the list reloads so it
                        // reflects the added item; any other code only shows the message.
                        MallHttpUtil.LiveAddGoods(new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0) {
                                    showToast(msg);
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
                // p is the page number supplied by the refresh view; typestae and keyword are read
                // at request time, so a change made just before initData takes effect on that
                // load.
                MallHttpUtil.ShopSearchShopGoodsAll(callback, p, typestae, keyword);
            }

            @Override
            public List<GoodsManageBean> processData(String[] info) {
                // Arrays.toString joins the element strings as "[a, b]"; when each element is a
                // JSON object this forms a JSON array, e.g. {"{..}","{..}"} becomes "[{..},
                // {..}]". An empty info array gives "[]" and an empty list.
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
        // First load, run only after the data helper is installed so loadData and processData
        // exist when the refresh view calls them.
        refreshView.initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all) {
            // Tapping the tab that is already active returns without restyling or reloading; the
            // same guard applies to the nearby and sales-volume tabs.
            if (typestae == ALL) {
                return;
            }
            typestae = ALL;
            setSelect(ALL);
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
        // The price tab always reloads because it flips the mode: from PRICE_UP (4) it goes to
        // PRICE_DP (5), and from any other mode, including 5, it goes to 4. Starting on ALL, taps
        // give ascending, descending, ascending.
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
        if (id == R.id.btn_back) {
            finish();
        }
        // setText("") fires afterTextChanged, which empties keyword and hides this button; keyword
        // is then cleared explicitly and the unfiltered list is reloaded.
        if (id == R.id.btn_clear) {
            KeyboardUtils.hideSoftInput(v);
            edit_query.setText("");
            keyword = "";
            refreshView.initData();
        }
    }

    /**
     * Maps a mode code to tab styling: the chosen tab gets the highlight colour and the underline
     * drawable, the others get the neutral colour and a transparent one, and the price icon shows
     * the sort direction. Every mode branch ends with initData.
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
            // Any other code clears typestae to 0 and leaves every tab unhighlighted; passing null
            // as the active view means only transparent underlines are applied, and no reload
            // happens.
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
     * Gives tv a visible underline below its text and every view in textViews a transparent one. A
     * null tv skips the visible part, and a missing drawable resource skips that half without
     * failing.
     */
    private void setTextDrawable(TextView tv, TextView... textViews) {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_ffb800_fccd01_2dp);
        if (drawable != null) {
            // The underline is 12dp wide and 3dp tall, with 3dp padding between it and the text.
            drawable.setBounds(0, 0, DpUtil.dp2px(12), DpUtil.dp2px(3));
            if (tv != null) {
                tv.setCompoundDrawablePadding(DpUtil.dp2px(3));
                tv.setCompoundDrawables(null, null, null, drawable);
            }
        }
        Drawable trans = ContextCompat.getDrawable(this, R.drawable.transparent);
        if (textViews != null && textViews.length > 0 && trans != null) {
            // The transparent drawable gets the same bounds and padding as the underline, so every
            // tab reserves the same space below its text and the labels stay aligned whichever tab
            // is active.
            trans.setBounds(0, 0, DpUtil.dp2px(12), DpUtil.dp2px(3));
            for (TextView textView : textViews) {
                textView.setCompoundDrawablePadding(DpUtil.dp2px(3));
                textView.setCompoundDrawables(null, null, null, trans);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the raw, untrimmed text; only the editor-action check trims it, so spaces around
        // the query are sent as typed.
        keyword = s.toString();
        btn_clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
