/*
 * Shows one seller's shop page: a header with the seller's avatar, name and number of goods on
 * sale, a search box, three sort tabs and a two-column staggered grid of that seller's goods. The
 * uid passed through forward() drives every request: the header, the goods pages, item routing and
 * the chat lookup. The grid is paged through CommonRefreshView1's DataHelper, whose loadData sends
 * the current sort code in typestae and the search text in keywrod. Typing in the search box or
 * tapping a sort tab updates one of those fields and calls initData again, so the list reloads
 * with the new values. The header is fetched once at startup, and the chat button resolves the
 * seller's IM profile before opening a one-to-one chat.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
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
import com.pelbelia.im.bean.ImUserBean;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.HomeGoodsAdapter3;

import java.util.Arrays;
import java.util.List;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Serves as the click listener for grid items and also for the header, tab, clear and button views
 * wired in main().
 */
public class DXShopActivity extends AbsActivity implements OnItemClickListener<GoodsSimpleBean>, View.OnClickListener {

    private CommonRefreshView1 mRefreshView;
    private AppBarLayout mAppBarLayout;
    private NestedScrollView mScrollView;
    private HomeGoodsAdapter3 mAdapter;
    /**
     * Seller uid read from the "user_uid" extra; it is null if the caller left the extra out.
     */
    private String mToUid;
    /**
     * Holds only the "uid" key, copied from mToUid in main(); forwardChat reads the uid from here.
     */
    private JSONObject mShopInfo;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mGoodsNum;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    /**
     * Sort code sent with every page request: 1 and 3 come from the first two tabs, and 4 or 5
     * from the price tab; 1 is the starting sort.
     */
    private int typestae = 1;
    /**
     * Current search text, replaced on every edit by afterTextChanged and sent with each page
     * request.
     */
    private String keywrod = "";
    private EditText tv_seachtext;
    private View mIv_clean;
    private View iv_zh;
    private TextView tv_zh;
    private View iv_xl;
    private TextView tv_xl;
    private TextView tv_jg;
    private ImageView iv_jg1;
    private View iv_jg;

    /**
     * The uid is stored under "user_uid", the key main() reads back.
     */
    public static void forward(Context context, String toUid) {
        Intent intent = new Intent(context, DXShopActivity.class);
        intent.putExtra("user_uid", toUid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_dx;
    }

    @Override
    protected void main() {
        // Uses the configured shop name as the title when the app config is loaded, and otherwise
        // falls back to a string resource.
        ConfigBean bean = CommonAppConfig.getInstance().getConfig();
        if (bean != null) {
            setTitle(bean.getShopSystemName());
        } else {
            setTitle(WordUtil.getString(R.string.mall_001));
        }
        mToUid = getIntent().getStringExtra("user_uid");
        mShopInfo = new JSONObject();
        mShopInfo.put("uid", mToUid);
        mRefreshView = (CommonRefreshView1) findViewById(R.id.refreshView);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        mScrollView = (NestedScrollView) mRefreshView.findViewById(R.id.ns_cont);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_goods_seller_3);
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRefreshView.setLayoutManager(mStaggeredGridLayoutManager);
        // Pull-to-refresh is off, so the list reloads only through the initData calls made for the
        // first load, searches and sort changes.
        mRefreshView.setRefreshEnable(false);
        mRefreshView.setDataHelper(new CommonRefreshView1.DataHelper<GoodsSimpleBean>() {
            @Override
            public RefreshAdapter1<GoodsSimpleBean> getAdapter() {
                // The adapter is created only when the refresh view asks for it, and it is given
                // the seller uid.
                mAdapter = new HomeGoodsAdapter3(mContext, mToUid);
                mAdapter.setIstj(true);
                mAdapter.setOnItemClickListener(DXShopActivity.this);
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // When the refresh view's page count is 1, the header is expanded and the scroll
                // view is reset to the top before the request goes out.
                if (mRefreshView.getPageCount() == 1) {
                    mAppBarLayout.setExpanded(true);
                    mScrollView.scrollTo(0, 0);
                }
                // The sort code is sent as text; for example, typestae 4 is sent as "4".
                MallHttpUtil.ShopGetSaleAll1(callback, p, typestae + "", mToUid, keywrod);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {

            }

            @Override
            public List<GoodsSimpleBean> processData(String[] info) {
                // Each info element is one JSON object string, and Arrays.toString joins them into
                // a JSON array; for example, {"{\"id\":1}", "{\"id\":2}"} becomes [{"id":1},
                // {"id":2}].
                return JSON.parseArray(Arrays.toString(info), GoodsSimpleBean.class);
            }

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
        mIv_clean = (findViewById(R.id.iv_clean));
        mIv_clean.setOnClickListener(this);
        mGoodsNum = (TextView) findViewById(R.id.goods_num);
        tv_seachtext = (EditText) findViewById(R.id.tv_seachtext);
        tv_seachtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels any pending request tagged "getShopHome" before the new search starts.
                MallHttpUtil.cancel("getShopHome");
                String key = s.toString();
                // The clear button is visible only while the box holds text.
                if (!TextUtils.isEmpty(key)) {
                    mIv_clean.setVisibility(View.VISIBLE);
                } else {
                    mIv_clean.setVisibility(View.GONE);
                }
                keywrod = key;

                // Every edit, clearing included, stores the text as the keyword and reloads the
                // list with the loading indicator shown.
                mRefreshView.setShowLoading(true);
                mRefreshView.initData();
            }
        });
        // The search key only hides the keyboard, because the text watcher has already applied the
        // query; returning true consumes the action.
        tv_seachtext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });

        tv_zh = findViewById(R.id.tv_zh);
        iv_zh = findViewById(R.id.iv_zh);
        findViewById(R.id.lin_zh).setOnClickListener(this);
        tv_xl = findViewById(R.id.tv_xl);
        iv_xl = findViewById(R.id.iv_xl);
        findViewById(R.id.lin_xl).setOnClickListener(this);
        tv_jg = findViewById(R.id.tv_price);
        iv_jg1 = findViewById(R.id.iv_price);
        iv_jg = findViewById(R.id.iv_price1);
        findViewById(R.id.ll_price).setOnClickListener(this);


        findViewById(R.id.btn_cert).setOnClickListener(this);
        View btnKefu = findViewById(R.id.btn_kefu);
        // The chat button stays active unless the shop uid equals the logged-in uid, and it also
        // stays active when the uid is missing. INVISIBLE hides the button but keeps its space in
        // the layout.
        if (TextUtils.isEmpty(mToUid) || !mToUid.equals(CommonAppConfig.getInstance().getUid())) {
            btnKefu.setOnClickListener(this);
        } else {
            btnKefu.setVisibility(View.INVISIBLE);
        }

        // The first load runs without the loading indicator, and then the header is requested.
        mRefreshView.setShowLoading(false);
        mRefreshView.initData();
        getuserinfo();
    }

    /**
     * Expects info[0] to be an object with a "user_info" object (avatar, user_nicename) and a
     * "goods_num" field. A non-zero code leaves the header unchanged.
     */
    private void getuserinfo() {
        MallHttpUtil.ShopGetSaleUser(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    JSONObject user_info = obj.getJSONObject("user_info");
                    if (mAvatar != null) {
                        ImgLoader.displayAvatar(mContext, user_info.getString("avatar"), mAvatar);
                    }
                    if (mName != null) {
                        mName.setText(user_info.getString("user_nicename"));
                    }
                    if (mGoodsNum != null) {
                        // For example, a goods_num of 12 shows as "在售商品：12（件）".
                        mGoodsNum.setText(String.valueOf("在售商品：" + obj.getString("goods_num") + "（件）"));
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(GoodsSimpleBean bean, int position) {
        // Opens the goods detail with the item's id, the constant 1 and the seller uid.
        RouteUtil.forwardGoodsDetail(bean.getId(), 1, mToUid);
    }

    @Override
    public void onClick(View v) {
        // The checks are independent ifs, but a view has only one id, so only one branch runs.
        int id = v.getId();
        if (id == R.id.btn_cert) {
            RouteUtil.forwardUserHome(mContext, mToUid);
            // Unlike the avatar branch, this branch closes the shop page after opening the user's
            // home page.
            finish();
        }
        if (id == R.id.btn_kefu) {
            forwardChat();
        }
        if (id == R.id.avatar) {
            RouteUtil.forwardUserHome(mContext, mToUid);

        }
        if (id == R.id.lin_xl) {
            typestae = 3;
            setselectF(3);
        }
        if (id == R.id.lin_zh) {
            typestae = 1;
            setselectF(1);
        }
        if (id == R.id.iv_clean) {
            // Clearing the text fires afterTextChanged with empty text, which resets the keyword,
            // hides this button and reloads the list.
            tv_seachtext.setText(null);
        }
        if (id == R.id.ll_price) {
            // The price tab toggles between ascending and descending: a tap from 4 goes to 5, a
            // tap from 5 goes back to 4, and a tap from any other sort starts at 4.
            if (typestae == 4) {
                typestae = 5;
                setselectF(5);
            } else if (typestae == 5) {
                typestae = 4;
                setselectF(4);
            } else {
                typestae = 4;
                setselectF(4);
            }

        }

    }

    /**
     * The parameter is an int sort code: 1 highlights the first tab, 3 the
     * second, 4 and 5 the price tab with up and down arrows. Any other value changes no views but
     * still reloads the list.
     */
    private void setselectF(int state) {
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
        // Unlike a search, a sort change reloads without the loading indicator.
        mRefreshView.setShowLoading(false);
        mRefreshView.initData();
    }


    private void forwardChat() {
        // mShopInfo is set in main() from the "user_uid" extra; this returns only if main() has
        // not run yet.
        if (mShopInfo == null) {
            return;
        }
        // Looks up the IM profile for the shop uid and parses only the first info element. If that
        // element parses, a C2C chat opens using its id and nickname; a non-zero code or an empty
        // info array opens nothing.
        ImHttpUtil.getImUserInfo(mShopInfo.getString("uid"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    ImUserBean bean = JSON.parseObject(info[0], ImUserBean.class);
                    if (bean != null) {
                        ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename,"");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests tagged "getShopHome" and "getImUserInfo" before the base class
        // tears the activity down.
        MallHttpUtil.cancel("getShopHome");
        ImHttpUtil.cancel("getImUserInfo");
        super.onDestroy();
    }
}
