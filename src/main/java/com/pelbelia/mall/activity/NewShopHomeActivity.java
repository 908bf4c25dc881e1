/*
 * Shows one shop's home page and its goods, keyed by the shop owner's uid passed in the launch
 * intent. requestShopInfo fills the header and follow state, and its shop_type picks one of two
 * goods layouts: a two-column grid driven by CommonRefreshView9 (type 0), or a left class list
 * with a right goods list paged by hand through shopGoodsG and the SmartRefreshLayout (type 1).
 * Both layouts read the same filter fields (goods_classid, three_class_id, keywrod, typestae) on
 * every request. Sort taps, the search box, removable filter chips and class picks arriving on
 * LiveEventBus change those fields and then reload whichever layout shop_type chose. The EventBus
 * registration made in main is undone in onDestroy, and FollowEvent keeps the follow icon in step.
 */
package com.pelbelia.mall.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.util.NumberUtils;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ConfigBean;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.GoodsSimpleBean;
import com.belvito.common.bean.ShopGoods;
import com.belvito.common.bean.UniversalGoodsBean;
import com.belvito.common.event.FollowEvent;
import com.belvito.common.ext.CommonExtKt;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.SystemUtil;
import com.belvito.common.util.TextViewUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.view.WrapRecyclerView;
import com.belvito.common.view.XCollapsingToolbarLayout;
import com.pelbelia.im.bean.ImUserBean;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.CategoryAdapter;
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2;
import com.pelbelia.mall.bean.CarIconUtil;
import com.pelbelia.mall.bean.CategoryVo;
import com.pelbelia.mall.bean.ShopClass;
import com.pelbelia.mall.bean.ShopInfo;
import com.pelbelia.mall.databinding.ItemLeftSortBinding;
import com.pelbelia.mall.views.CommonRefreshView9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * The activity is itself the listener for goods clicks, view clicks, toolbar scrim changes, search
 * text and IME actions, pull-to-refresh and load-more, and chip deletion; main and initListener
 * attach it to each source.
 */
public class NewShopHomeActivity extends AppActivity implements OnItemClickListener<GoodsSimpleBean>, View.OnClickListener,
        XCollapsingToolbarLayout.OnScrimsListener, TextWatcher, TextView.OnEditorActionListener, OnRefreshLoadMoreListener, CategoryAdapter.OnDeleteClickListener {

    /**
     * Goods grid used only when the shop's shop_type is 0; it is hidden for type 1 shops.
     */
    private CommonRefreshView9 mRefreshView;


    private Toolbar toolbar;
    private AppCompatImageView btn_back;
    private TextView titleView;
    private AppCompatImageView img_custom;
    private AppCompatImageView iv_search_shop;
    private AppCompatImageView btn_kefu;
    private LinearLayoutCompat ll_search_input;
    private AppCompatImageView iv_dp_follow;
    private ImageView mAvatar;
    private TextView mName;
    private View mIv_clean;
    private TextView mGoodsNum;
    private TextView mSaleNumAll;
    private EditText tv_seachtext;
    /**
     * Frames for a timed icon sequence; initAnimations builds one drawable per resource id from
     * CarIconUtil and steps mLikeAnimIndex through them.
     */
    private Drawable[] mLikeAnimDrawables;
    private ValueAnimator mLikeAnimtor;
    private AppCompatImageView iv_thumb_bg;
    /**
     * Class id sent with every goods request. It is set from the first shop class, from a tapped
     * left-list row, or from a LiveEventBus CategoryVo's sort_type turned into a string.
     */
    private String goods_classid;
    private UniversalGoodsAdapter2 mAdapter;
    /**
     * Shop owner uid read from the "user_uid" extra; it keys the shop info, goods and follow
     * requests and filters incoming FollowEvents.
     */
    private String mToUid;

    private TextView tv_zh;
    private View iv_zh;
    private TextView tv_xl;
    private View iv_xl;
    private TextView tv_jg;
    private ImageView iv_jg1;
    private View iv_jg;

    private int typestae = 1;// 1综合 3销量 5 价格从低到高 4价格从高到低
    /**
     * Current search keyword; an empty string means no keyword filter, which is the state
     * onItemDelete restores when the search chip is removed.
     */
    private String keywrod = "";
    private int mLikeAnimIndex = 0;
    /**
     * One-based page index used only by the shopGoodsG path. onLoadMore raises it, failures roll
     * it back, and every filter change resets it to 1. CommonRefreshView9 passes its own page
     * number instead.
     */
    private int pageNumber = 1;
    /**
     * Follow flag of this shop (1 = followed, 0 = not). It is sent unchanged to setAttention and
     * is only updated from shop info or a matching FollowEvent.
     */
    private int isattention;

    /**
     * Extra class id from a LiveEventBus pick; it is cleared whenever the matching type 1 chip is
     * removed or another left-list row is chosen.
     */
    private String three_class_id = "";
    private String mUnitString;
    /**
     * Filter chips shown in the horizontal list: type 1 holds a class pick and type 2 holds a
     * search keyword. The add paths replace an existing chip of the same type instead of adding a
     * second one.
     */
    private final List<CategoryVo> categoryVos = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private RecyclerView rv_category_list;
    /**
     * Selected row of the left class list, or -1 after a LiveEventBus pick matched no row; the
     * click handler guards against -1 before clearing the old selection.
     */
    private int lastIndex = 0;
    /**
     * Shop uid from shop info, passed as the last argument when opening the customized package
     * page; it stays "" until a non-empty uid arrives.
     */
    private String mShopId = "";

    private LinearLayoutCompat ll_normal_sort;
    private RecyclerView rv_left_list;
    private WrapRecyclerView rv_right_list;

    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    /**
     * Shop uid from shop info; forwardChat uses it to decide between the customer-service route
     * and a direct chat with the shop.
     */
    private String uid;
    private RelativeLayout main_content;
    /**
     * 0 = grid layout, 1 = class list plus goods list. It stays 0 until requestShopInfo succeeds,
     * and every reload branches on it.
     */
    private int shop_type;
    private int lastIndex2 = 0;
    /**
     * Adapter for the right goods list in type 1 shops; shopGoodsG refreshes it on page 1 and
     * appends to it on later pages.
     */
    private RefreshAdapter<ShopGoods> mBaseRecycleViewAdapter;
    /**
     * Adapter for the left class list; each ShopClass carries its own selected flag, which the
     * bind code reads to style the row.
     */
    private BaseRecycleViewAdapter<ShopClass, ItemLeftSortBinding> baseRecycleViewAdapter;


    /**
     * Last shop info received; onFollowEvent keeps its follow flag current.
     */
    private ShopInfo shopInfo;

    /**
     * Starts this screen for the given shop uid under the same extra key that main reads back.
     */
    public static void forward(Context context, String uid) {
        Intent intent = new Intent(context, NewShopHomeActivity.class);
        intent.putExtra("user_uid", uid);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_home_new;
    }

    /**
     * Only the back button is bound here; every other view is looked up in main.
     */
    @Override
    protected void initView() {
        btn_back = findViewById(R.id.btn_back);
    }

    @Override
    protected void initData() {
        main();
    }

    /**
     * Views, adapters and listeners are all set up before requestShopInfo runs, because its
     * callback fills baseRecycleViewAdapter, loadingLayout and the refresh views.
     */
    private void main() {
        toolbar = findViewById(R.id.toolbar);
        // Lays content under the status bar and pads the toolbar so it sits below the status bar.
        ImmersionBar.with(this).fullScreen(true).init();
        ImmersionBar.setTitleBar(this, toolbar);
        EventBus.getDefault().register(this);
        titleView = findViewById(R.id.titleView);
        img_custom = findViewById(R.id.img_custom);
        iv_search_shop = findViewById(R.id.iv_search_shop);
        btn_kefu = findViewById(R.id.btn_kefu);
        ll_search_input = findViewById(R.id.ll_search_input);
        iv_dp_follow = findViewById(R.id.iv_dp_follow);
        mAvatar = findViewById(R.id.avatar);
        mName = findViewById(R.id.name);
        mIv_clean = findViewById(R.id.iv_clean);
        mGoodsNum = findViewById(R.id.goods_num);
        mSaleNumAll = findViewById(R.id.sale_num_all);
        tv_seachtext = findViewById(R.id.tv_seachtext);
        iv_thumb_bg = findViewById(R.id.iv_thumb_bg);
        tv_zh = findViewById(R.id.tv_zh);
        iv_zh = findViewById(R.id.iv_zh);
        tv_xl = findViewById(R.id.tv_xl);
        iv_xl = findViewById(R.id.iv_xl);
        tv_jg = findViewById(R.id.tv_price);
        iv_jg1 = findViewById(R.id.iv_price);
        iv_jg = findViewById(R.id.iv_price1);
        mRefreshView = findViewById(R.id.refreshView);
        main_content = findViewById(R.id.main_content);
        ll_normal_sort = findViewById(R.id.ll_normal_sort);
        rv_left_list = findViewById(R.id.rv_left_list);
        rv_right_list = findViewById(R.id.rv_right_list);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        loadingLayout = findViewById(R.id.loading_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        categoryAdapter = new CategoryAdapter(this);
        rv_category_list = findViewById(R.id.rv_category_list);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_category_list.setLayoutManager(linearLayoutManage);
        categoryAdapter.setOnDeleteClickListener(this);
        rv_category_list.setAdapter(categoryAdapter);
        // The title comes from the shop system name in the app config, with a string resource as
        // fallback when no config is loaded.
        ConfigBean configBean = CommonAppConfig.getInstance().getConfig();
        if (configBean != null) {
            setTitle(configBean.getShopSystemName());
        } else {
            setTitle(WordUtil.getString(R.string.mall_001));
        }

        mToUid = getIntent().getStringExtra("user_uid");
        // The chat button is hidden when the shop belongs to the logged-in user. INVISIBLE keeps
        // its space so the toolbar layout does not shift.
        if (!TextUtils.isEmpty(mToUid)) {
            if (mToUid.equals(CommonAppConfig.getInstance().getUid())) {
                btn_kefu.setVisibility(View.INVISIBLE);
            }
        }
        mUnitString = WordUtil.getString(R.string.mall_168);
        initLeftRecyclerView();
        initListener();
        initAnimations();
        initRightShopGoods();
        requestShopInfo();
        // A class picked elsewhere arrives here. The observer resets paging, adopts the pick's
        // class ids, replaces any earlier class chip and reloads the current layout.
        LiveEventBus.get("class_id_shop_home", CategoryVo.class).observe(this, categoryVo -> {

            pageNumber = 1;
            three_class_id = categoryVo.getClassID();
            goods_classid = categoryVo.getSort_type() + "";
            // Chip merge example: with [keyword] the pick is appended, giving [keyword, pick];
            // with [oldPick] it replaces it, giving [pick]; with [oldPick, keyword] the size-2
            // loop removes oldPick and appends the pick, giving [keyword, pick].
            if (ListUtils.listIsEmpty(categoryVos)) {
                categoryVos.add(categoryVo);
            } else {
                if (categoryVos.size() == 1) {
                    int type = categoryVos.get(0).getType();
                    if (type == 2) {
                        categoryVos.add(categoryVo);
                    }
                    if (type == 1) {
                        categoryVos.remove(categoryVos.get(0));
                        categoryVos.add(categoryVo);
                    }
                }

                if (categoryVos.size() == 2) {
                    for (int i = 0; i < categoryVos.size(); i++) {
                        CategoryVo temp = categoryVos.get(i);
                        if (temp.getType() == 1) {
                            categoryVos.remove(temp);
                            categoryVos.add(categoryVo);
                        }
                    }
                }
            }

            categoryAdapter.refreshData(categoryVos);
            // Type 0 shops reload the grid without the loading overlay; the data helper reads the
            // updated filter fields.
            if (shop_type == 0) {
                mRefreshView.setShowLoading(false);
                mRefreshView.initData();
            }
            if (shop_type == 1) {
                // Selects the left row whose goods_classid equals the pick's sort_type as text,
                // for example sort_type 12 against "12". lastIndex stays -1 when no row matches.
                lastIndex = -1;
                for (int i = 0; i < baseRecycleViewAdapter.getList().size(); i++) {
                    if (baseRecycleViewAdapter.getList().get(i).getGoods_classid().equals(String.valueOf(categoryVo.getSort_type()))) {
                        baseRecycleViewAdapter.getList().get(i).setSelect(true);
                        lastIndex = i;
                    } else {
                        baseRecycleViewAdapter.getList().get(i).setSelect(false);
                    }
                }
                baseRecycleViewAdapter.notifyDataSetChanged();
                pageNumber = 1;
                shopGoodsG();
            }
        });
    }

    /**
     * Sets up the grid for type 0 shops: a 2-column staggered layout with a goods-specific empty
     * view, and a data helper that sends the current filter fields with each page request.
     */
    private void initNormalCategory() {
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_goods_seller_3);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRefreshView.setLayoutManager(layoutManager);
        mRefreshView.setDataHelper(new CommonRefreshView9.DataHelper<UniversalGoodsBean>() {
            @Override
            public UniversalGoodsAdapter2 getAdapter() {
                // A new adapter is created each time the refresh view asks for one, and mAdapter
                // is pointed at the latest.
                mAdapter = new UniversalGoodsAdapter2(NewShopHomeActivity.this);
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Refresh and load-more send the same request; only the page number p differs.
                MallHttpUtil.getShopGoodsList(mToUid, goods_classid, three_class_id, keywrod, typestae, p, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                MallHttpUtil.getShopGoodsList(mToUid, goods_classid, three_class_id, keywrod, typestae, p, callback);
            }

            @Override
            public List<UniversalGoodsBean> processData(String[] info) {
                // Arrays.toString wraps the info entries in brackets joined by ", ". When each
                // entry is a JSON object this gives a JSON array, e.g. {"{\"id\":1}","{\"id\":2}"}
                // becomes [{"id":1}, {"id":2}].
                List<GoodsSimpleBean> beans = com.alibaba.fastjson.JSON.parseArray(Arrays.toString(info), GoodsSimpleBean.class);
                return CustomViewExtKt.coverVerticalListData(beans);
            }

            @Override
            public void onRefreshSuccess(List<UniversalGoodsBean> list, int listCount) {
                // Jumps back to the top after a refresh so a new sort or filter shows its results
                // from the first item.
                mRefreshView.mRecyclerView.scrollToPosition(0);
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
        mRefreshView.setShowLoading(false);
        mRefreshView.initData();
    }

    /**
     * Builds the vertical class list for type 1 shops. Tapping a row switches goods_classid and
     * reloads the goods list from page 1.
     */
    private void initLeftRecyclerView() {
        rv_left_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        baseRecycleViewAdapter = new BaseRecycleViewAdapter<ShopClass, ItemLeftSortBinding>(getContext(), R.layout.item_left_sort) {

            @Override
            public void onBindViewHolder(ItemLeftSortBinding binding, ShopClass bean, int position) {
                try {
                    binding.text.setText(bean.getClass_name());
                    // The selected row gets highlight color, fake bold, a leading marker drawable
                    // and a white background; other rows go grey and transparent.
                    if (bean.isSelect()) {
                        binding.text.setTextColor(ContextCompat.getColor(NewShopHomeActivity.this, R.color.color_FCCD01));
                        binding.text.getPaint().setFakeBoldText(true);
                        TextViewUtil.setDrawableStart(NewShopHomeActivity.this, binding.text, R.drawable.icon_category_line);
                        binding.text.setBackgroundColor(ContextCompat.getColor(NewShopHomeActivity.this, R.color.white));
                    } else {
                        binding.text.setTextColor(ContextCompat.getColor(NewShopHomeActivity.this, R.color.color_666666));
                        binding.text.getPaint().setFakeBoldText(false);
                        TextViewUtil.setDrawableStart(NewShopHomeActivity.this, binding.text, 0);
                        binding.text.setBackgroundColor(ContextCompat.getColor(NewShopHomeActivity.this, R.color.transparent));
                    }
                    binding.text.setOnClickListener(v -> {
                        // Tapping the row that is already selected does nothing.
                        if (lastIndex != position) {

                            // A class chip (type 1) from an earlier pick does not apply to the new
                            // class, so it is dropped and three_class_id is cleared before
                            // loading.
                            if (!ListUtils.listIsEmpty(categoryVos)) {
                                for (int i = 0; i < categoryVos.size(); i++) {
                                    CategoryVo temp = categoryVos.get(i);
                                    if (temp.getType() == 1) {
                                        categoryVos.remove(temp);
                                        three_class_id = "";
                                        categoryAdapter.refreshData(categoryVos);
                                    }
                                }
                            }

                            // lastIndex can be -1 after a LiveEventBus pick matched no row, so
                            // only a real index is unselected.
                            if (lastIndex >= 0) {
                                mList.get(lastIndex).setSelect(false);
                            }
                            mList.get(position).setSelect(true);
                            notifyDataSetChanged();
                            lastIndex = position;
                            rv_right_list.scrollToPosition(0);
                            pageNumber = 1;
                            // Clears the no-more-data flag so load-more works again for the new
                            // class.
                            refreshLayout.setNoMoreData(false);
                            goods_classid = mList.get(position).getGoods_classid();
                            shopGoodsG();
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        };
        rv_left_list.setAdapter(baseRecycleViewAdapter);
    }


    /**
     * Requests page pageNumber of the current shop's goods with all filter fields. Page 1 replaces
     * the right list and picks the content or empty view; later pages append. Both error callbacks
     * roll the page back so the next load-more asks for the same page again.
     */
    private void shopGoodsG() {
        MallHttpUtil.getShopGoods(mToUid, goods_classid, three_class_id, keywrod, typestae, pageNumber, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Nonzero codes leave the list as it is and only finish the refresh layout's
                // spinners.
                if (code == 0) {
                    List<ShopGoods> shopGoods = JSON.parseArray(Arrays.toString(info), ShopGoods.class);

                    // Later pages append, and an empty page sets no-more-data; e.g. page 3
                    // returning [] stops further load-more until a reset.
                    if (pageNumber > 1) {
                        mBaseRecycleViewAdapter.insertList(shopGoods);
                        refreshLayout.finishLoadMore();
                        refreshLayout.setNoMoreData(ListUtils.listIsEmpty(shopGoods));
                    } else {
                        // Page 1 replaces the whole list and re-allows load-more, whatever the
                        // result size.
                        mBaseRecycleViewAdapter.refreshData(shopGoods);
                        refreshLayout.setNoMoreData(false);
                        if (ListUtils.listIsEmpty(shopGoods)) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }

                    refreshLayout.finishRefresh();

                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onError() {

                // After a failure the content stays visible only when items are already listed and
                // the failed request was a later page; a failed first page shows the empty view
                // even if older items were listed.
                if (mBaseRecycleViewAdapter != null && mBaseRecycleViewAdapter.getList() != null && !mBaseRecycleViewAdapter.getList().isEmpty()) {
                    if (pageNumber > 1) {
                        loadingLayout.showContent();
                    } else {
                        loadingLayout.showEmpty();
                    }
                } else {
                    loadingLayout.showEmpty();
                }
                // Example: loading page 3 fails, pageNumber goes back to 2, and the next
                // onLoadMore asks for page 3 again.
                if (pageNumber > 1) {
                    pageNumber--;
                    refreshLayout.finishLoadMore(false);
                }

            }

            @Override
            public void onError(Response<JsonBean> response) {
                if (mBaseRecycleViewAdapter != null && mBaseRecycleViewAdapter.getList() != null && !mBaseRecycleViewAdapter.getList().isEmpty()) {
                    if (pageNumber > 1) {
                        loadingLayout.showContent();
                    } else {
                        loadingLayout.showEmpty();
                    }
                } else {
                    loadingLayout.showEmpty();
                }
                if (pageNumber > 1) {
                    pageNumber--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    /**
     * Builds the right goods list for type 1 shops. Items with show_type "0" become section title
     * rows; any other value, including null, becomes a goods row.
     */
    private void initRightShopGoods() {
        rv_right_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBaseRecycleViewAdapter = new RefreshAdapter<ShopGoods>(getContext()) {
            @Override
            public int getItemViewType(int position) {
                return TextUtils.equals("0", mList.get(position).getShow_type()) ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                if (viewType == 0) {
                    return new ViewHolder(mInflater.inflate(R.layout.item_shop_title, viewGroup, false));
                } else if (viewType == 1) {
                    return new ViewHolder2(mInflater.inflate(R.layout.item_shop_horizontal, viewGroup, false));
                } else {
                    return new ViewHolder2(mInflater.inflate(R.layout.item_shop_horizontal, viewGroup, false));
                }

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
                ShopGoods bean = mList.get(i);
                if (bean != null) {
                    if (vh instanceof NewShopHomeActivity.ViewHolder) {
                        ViewHolder viewHolder = (ViewHolder) vh;
                        // The title text is hidden when the class name is empty. The divider line
                        // shows only on the first item, and only when it has a name.
                        if (!TextUtils.isEmpty(bean.getClass_name())) {
                            viewHolder.tv_class_name.setText(bean.getClass_name());
                        }
                        viewHolder.tv_class_name.setVisibility(TextUtils.isEmpty(bean.getClass_name()) ? View.GONE : View.VISIBLE);
                        viewHolder.line.setVisibility((i == 0 && !TextUtils.isEmpty(bean.getClass_name())) ? View.VISIBLE : View.GONE);
                    }
                    if (vh instanceof NewShopHomeActivity.ViewHolder2) {
                        ViewHolder2 viewHolder = (ViewHolder2) vh;
                        ImgLoader.display(NewShopHomeActivity.this.getContext(), bean.getThumb(), viewHolder.thumb);
                        // The discount price row shows only when discounts_price parses to a value
                        // above 0; otherwise its text is cleared and the row is hidden.
                        if (!TextUtils.isEmpty(bean.discounts_price) && NumberUtils.string2Double(bean.discounts_price) > 0) {
                            viewHolder.tv_love_price.setText(String.format("¥%s", bean.discounts_price));
                            viewHolder.layout_price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.tv_love_price.setText("");
                            viewHolder.layout_price.setVisibility(View.GONE);
                        }
                        CenterImageUtilsKt.setDrawableText(mContext, bean.label_row, viewHolder.name, bean.getName());
                        if (!TextUtils.isEmpty(bean.list_pic_img)) {
                            ImgLoader.display(mContext, bean.list_pic_img, viewHolder.thumbActive);
                            viewHolder.thumbActive.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.thumbActive.setVisibility(View.GONE);
                        }
                        viewHolder.iv_xiao.setOnClickListener(op -> {
                            GoodsSimpleBean bean1 = new GoodsSimpleBean();
                            bean1.setSpecs(bean.getSpecs());
                            bean1.setId(bean.getId());
                        });
                        // The tag shows when postage is empty or not above 0, and is hidden when
                        // postage is positive.
                        if (!TextUtils.isEmpty(bean.getPostage()) && (NumberUtils.string2Double(bean.getPostage()) > 0)) {
                            viewHolder.tv_bgtag.setVisibility(View.GONE);
                        } else {
                            viewHolder.tv_bgtag.setVisibility(View.VISIBLE);
                        }
                        // Prices are split at the dot into integer and decimal views, e.g. "12.50"
                        // shows "12" and ".50". A price without a dot goes whole into the first
                        // view and the second is blanked.
                        if (!TextUtils.isEmpty(bean.getPrice()) && bean.getPrice().contains(".")) {
                            String[] split = bean.getPrice().split("\\.");
                            viewHolder.price.setText(split[0]);
                            viewHolder.tv_price_plus.setText(String.valueOf("." + split[1]));
                        } else {
                            if (!TextUtils.isEmpty(bean.getPrice())) {
                                viewHolder.price.setText(bean.getPrice());
                            } else {
                                viewHolder.price.setText("");
                            }
                            viewHolder.tv_price_plus.setText("");
                        }
                        // The xfyl_money tag shows only for a positive parsed amount; empty text
                        // or a parse exception hides it.
                        if (!TextUtils.isEmpty(bean.xfyl_money)) {
                            try {
                                if (NumberUtils.string2Float(bean.xfyl_money) > 0) {
                                    viewHolder.tvPension.setVisibility(View.VISIBLE);
                                    viewHolder.tvPension.setText(String.format("养¥%s", bean.xfyl_money));
                                } else {
                                    viewHolder.tvPension.setVisibility(View.GONE);
                                }
                            } catch (Exception ignored) {
                                viewHolder.tvPension.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.tvPension.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(bean.sale_format)) {
                            viewHolder.tv_xiao.setText(bean.sale_format);
                        } else {
                            viewHolder.tv_xiao.setText("");
                        }
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Goods detail opens only on Android 6.0 (API 23) and newer; on
                                // older versions the tap does nothing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    GoodsDetailActivity.forward(NewShopHomeActivity.this.getContext(), bean.getId(), true, bean.getType());
                                }
                            }
                        });
                    }

                }
            }


        };
        rv_right_list.setAdapter(mBaseRecycleViewAdapter);
    }

    /**
     * Removing a chip undoes its filter before reloading: a type 1 chip clears three_class_id, and
     * a type 2 chip clears the keyword and collapses the search box back to its icon. An empty
     * chip list returns at once.
     */
    @Override
    public void onItemDelete(CategoryVo categoryVo) {
        if (ListUtils.listIsEmpty(categoryVos)) {
            return;
        }
        if (categoryVo.getType() == 1) {
            three_class_id = "";
        }
        if (categoryVo.getType() == 2) {
            keywrod = "";
            iv_search_shop.setVisibility(View.VISIBLE);
            ll_search_input.setVisibility(View.GONE);
        }
        categoryVos.remove(categoryVo);
        categoryAdapter.refreshData(categoryVos);
        if (shop_type == 0) {
            mRefreshView.setShowLoading(false);
            mRefreshView.initData();
        }
        if (shop_type == 1) {
            pageNumber = 1;
            shopGoodsG();
        }
    }

    /**
     * Loads the frames, then builds a 1200 ms animator running from 0 to the frame count. Each
     * update truncates the value to an index; e.g. with 6 frames, halfway through gives 3.0 and so
     * index 3.
     */
    private void initAnimations() {
        List<Integer> animList = CarIconUtil.getgoodlistAnim();
        mLikeAnimDrawables = new Drawable[animList.size()];
        for (int i = 0; i < animList.size(); i++) {
            mLikeAnimDrawables[i] = ContextCompat.getDrawable(getContext(), animList.get(i));
        }
        if (mLikeAnimDrawables != null && mLikeAnimDrawables.length > 0) {
            mLikeAnimtor = ValueAnimator.ofFloat(0, mLikeAnimDrawables.length);
            mLikeAnimtor.setDuration(1200);
            mLikeAnimtor.addUpdateListener(animation -> {
                int index = (int) (float) (Float) animation.getAnimatedValue();
                if (mLikeAnimIndex != index) {
                    mLikeAnimIndex = index;
                }
            });
        }
    }


    /**
     * The toolbar scrim, the search field's IME and text callbacks, and all tappable header and
     * sort views are routed to this activity's handlers.
     */
    private void initListener() {
        XCollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.ctl_home_bar);
        collapsingToolbarLayout.setOnScrimsListener(this);
        tv_seachtext.setOnEditorActionListener(this);
        tv_seachtext.addTextChangedListener(this);
        mAvatar.setOnClickListener(this);
        iv_dp_follow.setOnClickListener(this);
        setOnClickListener(
                R.id.tv_category,
                R.id.btn_back,
                R.id.name,
                R.id.lin_zh,
                R.id.lin_xl,
                R.id.ll_price,
                R.id.btn_kefu,
                R.id.iv_clean,
                R.id.iv_search_shop,
                R.id.rl_card,
                R.id.img_custom
        );
    }

    /**
     * Fetches the shop header from the first info entry and applies it to the follow icon, avatar,
     * name, counts and background. shop_type then picks the layout: type 1 with classes selects
     * the first class and loads its goods, and type 0 builds the grid. Nonzero codes, empty info
     * and a null parse leave the screen unchanged.
     */
    private void requestShopInfo() {
        MallHttpUtil.getShopInfoDetail(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        ShopInfo shopHome = JSON.parseObject(info[0], ShopInfo.class);
                        if (shopHome == null) {
                            return;
                        }

                        if (!TextUtils.isEmpty(shopHome.getUid())) {
                            // mShopId keeps its previous value when the response carries an empty
                            // uid, while uid below takes the value as given.
                            mShopId = shopHome.getUid();
                        }
                        isattention = shopHome.getIsattention();
                        updateFollowStatus(shopHome.getIsattention());
                        shopInfo = shopHome;
                        uid = shopHome.getUid();
                        if (mAvatar != null) {
                            ImgLoader.displayAvatar(getContext(), shopHome.getAvatar(), mAvatar);
                        }
                        if (mName != null) {
                            mName.setText(shopHome.getName());
                        }

                        if (img_custom != null) {
                            // The custom-order entry shows only when is_customize is exactly "1".
                            img_custom.setVisibility(TextUtils.equals("1", shopHome.is_customize) ? View.VISIBLE : View.GONE);
                        }
                        if (mGoodsNum != null) {
                            mGoodsNum.setText(String.valueOf("在售商品：" + shopHome.getGoods_nums() + "（件）"));
                        }
                        if (mSaleNumAll != null) {
                            if (!TextUtils.isEmpty(shopHome.sale_format)) {
                                mSaleNumAll.setText(shopHome.sale_format);
                            } else {
                                mSaleNumAll.setText("");
                            }
                        }
                        if (iv_thumb_bg != null) {
                            ImgLoader.displayAvatar(getContext(), shopHome.getThumb(), iv_thumb_bg);
                        }
                        //0普通  1自定义
                        shop_type = shopHome.getShop_type();
                        // Exactly one layout is visible: the grid for type 0, and the class/goods
                        // lists for type 1.
                        mRefreshView.setVisibility(shopHome.getShop_type() == 1 ? View.GONE : View.VISIBLE);
                        ll_normal_sort.setVisibility(shopHome.getShop_type() == 1 ? View.VISIBLE : View.GONE);
                        // A type 1 shop with no classes shows the class layout but starts no goods
                        // request.
                        if (shopHome.getShop_type() == 1 && !ListUtils.listIsEmpty(shopHome.getShop_class())) {
                            shopHome.getShop_class().get(0).setSelect(true);
                            baseRecycleViewAdapter.refreshData(shopHome.getShop_class());
                            goods_classid = shopHome.getShop_class().get(0).getGoods_classid();
                            loadingLayout.showLoading();
                            shopGoodsG();
                        }

                        if (shopHome.getShop_type() == 0) {
                            initNormalCategory();
                        }
                    }

                }

            }
        });
    }


    /**
     * Opens goods detail for the clicked goods, on API 23 and newer only.
     */
    @Override
    public void onItemClick(GoodsSimpleBean bean, int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            GoodsDetailActivity.forward(getContext(), bean.getId(), true, bean.getType());
        }
    }


    /**
     * Only events for this shop's uid are applied; they update the stored flag, the icon and the
     * cached shopInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        if (event.getToUid().equals(mToUid)) {
            isattention = event.getIsAttention();
            updateFollowStatus(event.getIsAttention());
            if (shopInfo != null) {
                shopInfo.setIsattention(event.getIsAttention());
            }
        }
    }

    /**
     * 0 shows the default (not followed) icon; any other value shows the followed icon.
     */
    private void updateFollowStatus(int isAttention) {
        if (iv_dp_follow == null) {
            return;
        }
        iv_dp_follow.setImageResource(isAttention == 0 ? R.drawable.shop_dp_follow_default_icon : R.drawable.shop_dp_follow_icon);
    }

    /**
     * Each check below runs independently, but a view id can match only one of them.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        }
        if (id == R.id.name || id == R.id.avatar) {
            if (TextUtils.isEmpty(mToUid)) {
                return;
            }
            ShopDetailActivity.forward(getContext(), mToUid);
        }
        if (id == R.id.tv_category) {
            CategoryListActivity.forward(this, mToUid);
        }
        if (id == R.id.rl_card) {

            CarGoodsActivity.forward(getContext());
        }

        if (id == R.id.img_custom) {
            RouteUtil.startMallCustomizedPackage("", "", mShopId);
        }
        // Unfollowing asks for confirmation first; following is sent at once. Both send the
        // current isattention, and this handler never changes that flag itself; onFollowEvent is
        // where it is updated.
        if (id == R.id.iv_dp_follow) {
            if (isattention == 1) {
                DialogUitl.showSimpleDialog(getContext(), "确定取消关注？", "确定", "取消", true,
                        new DialogUitl.SimpleCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                CommonHttpUtil.setAttention(mToUid, isattention, null);
                            }
                        });
            } else {
                CommonHttpUtil.setAttention(mToUid, isattention, null);
            }
        }
        if (id == R.id.iv_search_shop) {
            iv_search_shop.setVisibility(View.GONE);
            ll_search_input.setVisibility(View.VISIBLE);
            SystemUtil.showSoftInputFromWindow(tv_seachtext);
        }
        if (id == R.id.btn_kefu) {
            forwardChat();
        }
        // Tapping the sort already in effect returns early, so nothing is reloaded. A new sort
        // resets no-more-data, and setSelectUI then reloads.
        if (id == R.id.lin_xl) {//销量
            if (typestae == 3) {
                return;
            }
            refreshLayout.resetNoMoreData();
            typestae = 3;
            setSelectUI(typestae);
        }
        if (id == R.id.lin_zh) {//综合
            if (typestae == 1) {
                return;
            }
            refreshLayout.resetNoMoreData();
            typestae = 1;
            setSelectUI(typestae);
        }
        if (id == R.id.iv_clean) {

            tv_seachtext.setText("");
        }
        // Price sort alternates between 5 and 4; from any other sort the first tap gives 5.
        // Example: 1 becomes 5, then 4, then 5.
        if (id == R.id.ll_price) {
            refreshLayout.resetNoMoreData();
            if (typestae == 4) {//从高到低
                typestae = 5;
                setSelectUI(typestae);
            } else if (typestae == 5) {//5 低到高
                typestae = 4;
                setSelectUI(typestae);
            } else {
                typestae = 5;
                setSelectUI(typestae);
            }
        }
    }


    /**
     * Opens a one-to-one chat. For a self-operated shop it first fetches a customer-service
     * account and then that account's IM profile; otherwise it fetches the IM profile for the shop
     * uid. Chat opens only for code 0 with at least one info entry and a parsed profile.
     */
    private void forwardChat() {
        if (CommonExtKt.isSelfOperated(uid)) {
            ImHttpUtil.UserGetCustomerIM_New("30", "xy", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        ImHttpUtil.getImUserInfo(obj.getString("uid"), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0 && info.length > 0) {
                                    ImUserBean bean = JSON.parseObject(info[0], ImUserBean.class);
                                    if (bean != null) {
                                        //跳转到聊天界面
                                        ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename, "");

                                    }
                                }
                            }
                        });
                    } else {
                        // Only the customer-service lookup shows its failure message; the profile
                        // lookups fail without any message.
                        showToast(msg);
                    }
                }
            });
        } else {
            //跳转到聊天界面
            ImHttpUtil.getImUserInfo(uid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0 && info.length > 0) {
                        ImUserBean bean = JSON.parseObject(info[0], ImUserBean.class);
                        if (bean != null) {
                            //跳转到聊天界面
                            ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename, "");
                        }
                    }
                }
            });
        }
    }

    /**
     * Unregisters from EventBus to pair with the register call in main, and cancels requests under
     * these tags before the screen goes away.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        MallHttpUtil.cancel("getShopHome");
        ImHttpUtil.cancel("getImUserInfo");
        super.onDestroy();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The clear button follows the field: hidden when empty, shown otherwise, including after
     * searchContent empties the field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mIv_clean.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the keyboard's search action is handled and consumed; other actions return false so
     * default handling applies.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v);
            searchContent();
            return true;
        }
        return false;

    }

    //搜索
    private void searchContent() {
        String content = tv_seachtext.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Cancels any pending request under the "getShopHome" tag before the keyword filter
        // changes.
        MallHttpUtil.cancel("getShopHome");
        keywrod = content;
        if (ListUtils.listIsEmpty(categoryVos)) {
            categoryVos.add(new CategoryVo("", keywrod, 2, lastIndex2));
        } else {
            // Example: [classChip] becomes [classChip, keyword]; [oldKeyword] becomes [keyword];
            // with two chips the loop swaps out the type 2 chip.
            if (categoryVos.size() == 1) {
                int type = categoryVos.get(0).getType();
                if (type == 1) {
                    categoryVos.add(new CategoryVo("", keywrod, 2, lastIndex2));
                }
                if (type == 2) {
                    categoryVos.remove(categoryVos.get(0));
                    categoryVos.add(new CategoryVo("", keywrod, 2, lastIndex2));
                }
            }

            if (categoryVos.size() == 2) {
                for (int i = 0; i < categoryVos.size(); i++) {
                    CategoryVo temp = categoryVos.get(i);
                    if (temp.getType() == 2) {
                        categoryVos.remove(temp);
                        categoryVos.add(new CategoryVo("", keywrod, 2, lastIndex2));
                    }
                }
            }
        }
        categoryAdapter.refreshData(categoryVos);
        if (shop_type == 0) {
            mRefreshView.setShowLoading(false);
            mRefreshView.initData();
        }
        if (shop_type == 1) {
            pageNumber = 1;
            shopGoodsG();
        }

        iv_search_shop.setVisibility(View.VISIBLE);
        ll_search_input.setVisibility(View.GONE);
        tv_seachtext.setText("");
    }

    /**
     * When the scrim shows, the toolbar turns white with dark status-bar text, dark icons and a
     * visible title; when hidden it turns transparent with white icons.
     */
    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        ImmersionBar.with(this).statusBarDarkFont(shown).init();
        titleView.setVisibility(shown ? View.VISIBLE : View.GONE);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, shown ? R.color.white : R.color.transparent));
        btn_back.setImageResource(shown ? R.drawable.icon_left_back_black : R.drawable.icon_left_back_white);
        iv_search_shop.setImageResource(shown ? R.drawable.shop_dp_search_black_icon : R.drawable.shop_dp_search_white_icon);
        btn_kefu.setImageResource(shown ? R.drawable.shop_dp_kefu_black_icon : R.drawable.shop_dp_kefu_white_icon);

    }

    //typesaate 1综合 3销量 5 价格从低到高 4价格从高到低
    private void setSelectUI(int state) {

        if (state == 1) {
            iv_zh.setVisibility(View.VISIBLE);
            tv_zh.setTextColor(Color.parseColor("#FF232221"));

            iv_xl.setVisibility(View.INVISIBLE);
            tv_xl.setTextColor(Color.parseColor("#FFA1A8B3"));

            iv_jg.setVisibility(View.INVISIBLE);
            tv_jg.setTextColor(Color.parseColor("#FFA1A8B3"));
            iv_jg1.setImageResource(R.drawable.icon_sort_normal);

        } else if (state == 3) {
            iv_zh.setVisibility(View.INVISIBLE);
            tv_zh.setTextColor(Color.parseColor("#FFA1A8B3"));

            iv_xl.setVisibility(View.VISIBLE);
            tv_xl.setTextColor(Color.parseColor("#FF232221"));

            iv_jg.setVisibility(View.INVISIBLE);
            tv_jg.setTextColor(Color.parseColor("#FFA1A8B3"));
            iv_jg1.setImageResource(R.drawable.icon_sort_normal);
        } else if (state == 5) {
            iv_zh.setVisibility(View.INVISIBLE);
            tv_zh.setTextColor(Color.parseColor("#FFA1A8B3"));

            iv_xl.setVisibility(View.INVISIBLE);
            tv_xl.setTextColor(Color.parseColor("#FFA1A8B3"));
            iv_jg.setVisibility(View.VISIBLE);
            tv_jg.setTextColor(Color.parseColor("#FF232221"));
            iv_jg1.setImageResource(R.drawable.icon_sort_up);
        } else if (state == 4) {
            iv_zh.setVisibility(View.INVISIBLE);
            tv_zh.setTextColor(Color.parseColor("#FFA1A8B3"));

            iv_xl.setVisibility(View.INVISIBLE);
            tv_xl.setTextColor(Color.parseColor("#FFA1A8B3"));
            iv_jg.setVisibility(View.VISIBLE);
            tv_jg.setTextColor(Color.parseColor("#FF232221"));
            iv_jg1.setImageResource(R.drawable.icon_sort_down);
        }

        if (shop_type == 0) {
            mRefreshView.setShowLoading(false);
            mRefreshView.initData();
        }
        if (shop_type == 1) {
            pageNumber = 1;
            shopGoodsG();
        }
    }

    /**
     * Moves to the next page; if that request fails, shopGoodsG rolls pageNumber back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        shopGoodsG();
    }

    /**
     * Stops the pull spinner at once, then reloads from page 1; the request's callback also
     * finishes the refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        pageNumber = 1;
        shopGoodsG();
    }


    /**
     * Section title row with the class name and a divider that only the first item shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_class_name;
        private View line;

        public ViewHolder(View view) {
            super(view);
            tv_class_name = (TextView) view.findViewById(R.id.tv_class_name);
            line = view.findViewById(R.id.line);
        }
    }

    /**
     * Goods row holding thumbnail and activity badge, name, split price, discount price, postage
     * tag, sales text and the xfyl_money tag.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        private ImageView thumb;
        private ImageView thumbActive;
        private TextView name;
        private TextView tv_bgtag;
        private ImageView iv_xiao;
        private TextView price;
        private TextView tvPension;
        private TextView tv_price_plus;

        private TextView tv_xiao;
        private AppCompatTextView tv_love_price;
        private LinearLayoutCompat layout_price;

        public ViewHolder2(View view) {
            super(view);
            thumb = (ImageView) view.findViewById(R.id.thumb);
            thumbActive = (ImageView) view.findViewById(R.id.thumb_active);
            name = (TextView) view.findViewById(R.id.name);
            tv_bgtag = (TextView) view.findViewById(R.id.tv_bgtag);
            iv_xiao = (ImageView) view.findViewById(R.id.iv_xiao);
            price = (TextView) view.findViewById(R.id.price);
            tv_price_plus = (TextView) view.findViewById(R.id.tv_price_plus);
            tvPension = (TextView) view.findViewById(R.id.tv_pension);
            tv_xiao = (TextView) view.findViewById(R.id.tv_xiao);
            tv_love_price = view.findViewById(R.id.tv_love_price);
            layout_price = view.findViewById(R.id.layout_love_price);
        }
    }
}
