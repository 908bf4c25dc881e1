/*
 * Shows the goods one user offers, for the user id passed in the launch intent, in a two-column
 * staggered grid, with a header filled from a separate user-info request. CommonRefreshView1
 * drives the list: each initData call reaches the DataHelper's loadData, which sends the current
 * keyword, user id and sort code to MallHttpUtil.WelfareFansGoodsList, and processData turns the
 * returned strings into GoodsSimpleBean items. The fields typestae and keywrod carry the sort code
 * and search text between calls. Sort-tab taps (through setSelect) and every edit of the search
 * box change those fields and reload from the first page.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ConfigBean;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter1;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.GoodsSimpleBean;
import com.belvito.common.custom.CommonRefreshView1;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.HomeGoodsAdapter3;

import java.util.Arrays;
import java.util.List;

/**
 * Serves as its own grid-item listener, its own click handler for the header and sort tabs, and
 * its own text watcher for the search box.
 */
public class FLShopActivity extends AbsActivity implements OnItemClickListener<GoodsSimpleBean>, View.OnClickListener, TextWatcher {
    private CommonRefreshView1 mRefreshView;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mGoodsNum;
    private EditText tv_seachtext;
    private TextView tv_zh;
    private View iv_zh;
    private TextView tv_xl;
    private View iv_xl;
    private TextView tv_jg;
    private View iv_jg;
    private ImageView iv_jg1;
    private View mIv_clean;

    private HomeGoodsAdapter3 mAdapter;
    private String mToUid;
    private AppBarLayout mAppBarLayout;
    private NestedScrollView mScrollView;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    /**
     * Sort code sent with every list request; onClick sets it to 1, 3, 4 or 5, and setSelect
     * highlights the matching tab.
     */
    private int typestae = 1;
    /**
     * Search text sent with every list request; afterTextChanged replaces it with the box's whole
     * text on each edit.
     */
    private String keywrod = "";

    /**
     * The uid is stored under "user_uid", the same key main reads back into mToUid.
     */
    public static void forward(Context context, String uid) {
        Intent intent = new Intent(context, FLShopActivity.class);
        intent.putExtra("user_uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_fl;
    }

    @Override
    protected void main() {
        // Uses the configured shop name when a config exists, otherwise a string resource.
        ConfigBean configBean = CommonAppConfig.getInstance().getConfig();
        if (null != configBean) {
            setTitle(configBean.getShopSystemName());
        } else {
            setTitle(WordUtil.getString(R.string.mall_001));
        }
        mToUid = getIntent().getStringExtra("user_uid");
        mRefreshView = (CommonRefreshView1) findViewById(R.id.refreshView);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        // The scroll view is looked up inside the refresh view so loadData can reset its position.
        mScrollView = (NestedScrollView) mRefreshView.findViewById(R.id.ns_cont);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_goods_seller_3);
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRefreshView.setLayoutManager(mStaggeredGridLayoutManager);
        // Pull-to-refresh is off, so the list reloads only through initData calls made in this
        // class.
        mRefreshView.setRefreshEnable(false);
        mRefreshView.setDataHelper(new CommonRefreshView1.DataHelper<GoodsSimpleBean>() {
            @Override
            public RefreshAdapter1<GoodsSimpleBean> getAdapter() {
                // Each call builds a fresh adapter and also keeps it in mAdapter; it gets the user
                // id and an empty string.
                mAdapter = new HomeGoodsAdapter3(mContext, mToUid, "");
                mAdapter.setFL(true);
                mAdapter.setOnItemClickListener(FLShopActivity.this);
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // A page count of 1 marks a fresh load, so the header is expanded and the list
                // jumps to the top; later pages keep the scroll position.
                if (mRefreshView.getPageCount() == 1) {
                    //回到顶部
                    mAppBarLayout.setExpanded(true);
                    mScrollView.scrollTo(0, 0);
                }
                // The sort code goes as text, for example 4 becomes "4".
                MallHttpUtil.WelfareFansGoodsList(keywrod, mToUid, typestae + "", p, callback);
            }

            // Left empty: this screen does nothing extra here.
            @Override
            public void loadDatas(int p, HttpCallback callback) {

            }

            @Override
            public List<GoodsSimpleBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", so JSON object strings become
                // one JSON array text, e.g. {"id":"1"} and {"id":"2"} give [{"id":"1"},
                // {"id":"2"}]; an empty array gives "[]" and an empty list.
                return JSON.parseArray(Arrays.toString(info), GoodsSimpleBean.class);
            }

            // Left empty: the refresh view's own handling is all this screen needs after a load or
            // a failure.
            @Override
            public void onRefreshSuccess(List<GoodsSimpleBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsSimpleBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mAvatar.setOnClickListener(this);
        mName = (TextView) findViewById(R.id.name);
        mIv_clean = findViewById(R.id.iv_clean);
        mIv_clean.setOnClickListener(this);
        mGoodsNum = (TextView) findViewById(R.id.goods_num);
        tv_seachtext = (EditText) findViewById(R.id.tv_seachtext);
        tv_seachtext.addTextChangedListener(this);
        tv_seachtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard and consumes the action; the search
                // itself already ran on each keystroke through afterTextChanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                }
                return false;
            }
        });
        tv_zh = (TextView) findViewById(R.id.tv_zh);
        iv_zh =  findViewById(R.id.iv_zh);
        findViewById(R.id.lin_zh).setOnClickListener(this);
        tv_xl = (TextView) findViewById(R.id.tv_xl);
        iv_xl =  findViewById(R.id.iv_xl);
        findViewById(R.id.lin_xl).setOnClickListener(this);
        tv_jg = (TextView) findViewById(R.id.tv_price);
        iv_jg1 = (ImageView) findViewById(R.id.iv_price);
        iv_jg =  findViewById(R.id.iv_price1);
        findViewById(R.id.ll_price).setOnClickListener(this);
        findViewById(R.id.btn_cert).setOnClickListener(this);
        // First load runs without the loading indicator; the header request starts right after and
        // runs alongside it.
        mRefreshView.setShowLoading(false);
        mRefreshView.initData();
        getuserinfo();
    }

    private void getuserinfo() {
        MallHttpUtil.WelfareUserInfo(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 is handled; info[0] must be a JSON object with avatar, name and num
                // fields. The view null checks guard against a late reply.
                if (code == 0) {
                    JSONObject o = JSON.parseObject(info[0]);
                    if (mAvatar != null) {
                        ImgLoader.displayAvatar(mContext, o.getString("avatar"), mAvatar);
                    }
                    if (mName != null) {
                        mName.setText(o.getString("name"));
                    }
                    if (mGoodsNum != null) {
                        // For example num "12" shows as 在售商品：12（件）.
                        mGoodsNum.setText(String.valueOf("在售商品：" + o.getString("num") + "（件）"));
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(GoodsSimpleBean bean, int position) {
        // Opens goods detail with the item id, the fixed value 1 and the item's shop uid.
        RouteUtil.forwardGoodsDetail(bean.getId(), 1, bean.getShop_uid());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids are distinct, so at most one of these separate ifs matches. This button also
        // finishes the screen, while the avatar below leaves it on the back stack.
        if (id == R.id.btn_cert) {
            RouteUtil.forwardUserHome(mContext, mToUid);
            finish();
        }

        if (id == R.id.avatar) {
            RouteUtil.forwardUserHome(mContext, mToUid);
        }

        if (id == R.id.lin_xl) {
            typestae = 3;
            setSelect(3);
        }

        if (id == R.id.lin_zh) {
            typestae = 1;
            setSelect(1);
        }

        if (id == R.id.iv_clean) {
            // Clearing the text fires afterTextChanged, which reloads with an empty keyword and
            // hides this button.
            tv_seachtext.setText(null);
        }


        if (id == R.id.ll_price) {
            // Price taps toggle between 4 (up icon) and 5 (down icon); from any other code the
            // first tap gives 4. For example from 1: tap gives 4, tap gives 5, tap gives 4.
            if (typestae == 4) {
                typestae = 5;
                setSelect(5);
            } else if (typestae == 5) {
                typestae = 4;
                setSelect(4);
            } else {
                typestae = 4;
                setSelect(4);
            }

        }

    }

    /**
     * Darkens the chosen tab's label and shows its indicator, greys the other two and resets the
     * price arrow unless price is chosen, then reloads from page one. A code that matches no
     * branch still reloads without changing the tabs.
     */
    private void setSelect(int state) {
        if (state == 1) {
            iv_zh.setVisibility(View.VISIBLE);
            tv_zh.setTextColor(Color.parseColor("#232221"));
            iv_xl.setVisibility(View.INVISIBLE);
            tv_xl.setTextColor(Color.parseColor("#A1A8B3"));
            iv_jg.setVisibility(View.INVISIBLE);
            tv_jg.setTextColor(Color.parseColor("#A1A8B3"));
            iv_jg1.setImageResource(R.drawable.icon_sort_normal);
        } else if (state == 3) {
            iv_zh.setVisibility(View.INVISIBLE);
            tv_zh.setTextColor(Color.parseColor("#A1A8B3"));
            iv_xl.setVisibility(View.VISIBLE);
            tv_xl.setTextColor(Color.parseColor("#232221"));
            iv_jg.setVisibility(View.INVISIBLE);
            tv_jg.setTextColor(Color.parseColor("#A1A8B3"));
            iv_jg1.setImageResource(R.drawable.icon_sort_normal);
        } else if (state == 4) {
            iv_zh.setVisibility(View.INVISIBLE);
            tv_zh.setTextColor(Color.parseColor("#A1A8B3"));
            iv_xl.setVisibility(View.INVISIBLE);
            tv_xl.setTextColor(Color.parseColor("#A1A8B3"));
            iv_jg.setVisibility(View.VISIBLE);
            tv_jg.setTextColor(Color.parseColor("#232221"));
            iv_jg1.setImageResource(R.drawable.icon_sort_up);
        } else if (state == 5) {
            iv_zh.setVisibility(View.INVISIBLE);
            tv_zh.setTextColor(Color.parseColor("#A1A8B3"));
            iv_xl.setVisibility(View.INVISIBLE);
            tv_xl.setTextColor(Color.parseColor("#A1A8B3"));
            iv_jg.setVisibility(View.VISIBLE);
            tv_jg.setTextColor(Color.parseColor("#232221"));
            iv_jg1.setImageResource(R.drawable.icon_sort_down);
        }
        // The reload runs without the loading indicator, unlike the search reload.
        mRefreshView.setShowLoading(false);
        mRefreshView.initData();


    }

    @Override
    protected void onDestroy() {
        // Cancels the requests under these two tags before the activity is destroyed.
        MallHttpUtil.cancel("getShopHome");
        ImHttpUtil.cancel("getImUserInfo");
        super.onDestroy();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Drops any request under the "getShopHome" tag before starting a new load, so each
        // keystroke reloads with the new text.
        MallHttpUtil.cancel("getShopHome");
        String value = editable.toString();
        // The clear button shows only while the box has text.
        mIv_clean.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        keywrod = value;
        // Unlike sort changes, a search reload shows the loading indicator.
        mRefreshView.setShowLoading(true);
        mRefreshView.initData();
    }

    /**
     * Left empty: only the finished text is needed, in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}
