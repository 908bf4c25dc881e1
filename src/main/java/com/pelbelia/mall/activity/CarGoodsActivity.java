/*
 * Runs the shopping-cart screen. A header view inside the recommendation recycler holds a
 * CommonRefreshView1 that lists the cart grouped by seller, and below it sits a paged two-column
 * grid of recommended goods loaded through an Rx API call. The outer SmartRefreshLayout drives
 * both lists: pull-to-refresh reloads the cart and restarts the recommendations at page 1, while
 * load-more pages only the recommendations. GoodsCarAdapter reports select-all and edit-mode
 * changes back through ActionListener, and car_ids carries the checked ids between delete,
 * initData and the cart loader. Checkout confirms the order with the server and, for a single
 * seller with a shop_uid, fetches that store before opening NewGoodsMakeOrderActivity.
 */
package com.pelbelia.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.util.NumberUtils;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter1;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.GoodsRecordBean;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.StoreInfoWriteBean;
import com.belvito.common.bean.UniversalGoodsBean;
import com.belvito.common.constants.UniversalGoodsType;
import com.belvito.common.custom.CommonRefreshView1;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DialogUtil;
import com.belvito.common.util.ListUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.GoodsCarAdapter;
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2;
import com.pelbelia.mall.bean.GoodsCarItemBean;
import com.pelbelia.mall.bean.GoodsCarTitleBean;
import com.pelbelia.mall.event.CreateOrderEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarGoodsActivity extends AbsActivity implements View.OnClickListener, GoodsCarAdapter.ActionListener, UniversalGoodsAdapter2.OnAddCarRefreshClickListener {

    /**
     * Starts the screen with no extras, because everything it shows is fetched in main().
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, CarGoodsActivity.class));
    }

    /**
     * Created lazily by the DataHelper in initHeaderView, so it is null until the header's first
     * load asks for an adapter; checkout, delete, select-all and initData all guard against that.
     */
    private GoodsCarAdapter mAdapter;
    private View mBtnDelete;
    /**
     * Select-all icons, one in each bottom bar; onCheckedAll gives both the same drawable so they
     * never disagree.
     */
    private ImageView mImgCheck,mImgCheck2;
    private TextView mBtnManage;
    /**
     * Cart list living inside the recommendation header; its own refresh and load-more are off, so
     * reloads come from this activity.
     */
    public CommonRefreshView1 mRefreshView;
    /**
     * mBottom is the edit bar with the delete button and mBottom2 the order bar; onEditChanged
     * shows exactly one of them.
     */
    private View mBottom,mBottom2;
    private TextView tv_pension_total;
    private View mHeadView;
    private TextView tv_price;
    /**
     * Checked cart ids as returned by getCheckedId; loadData sends them to CarList, and they are
     * cleared after a successful delete.
     */
    private String car_ids;
    private RecyclerView rv_recommend_shop_list;
    private UniversalGoodsAdapter2 recommendShopListAdapter;
    private SmartRefreshLayout refreshLayout;
    private ImageView iv_right_btn;
    /**
     * Each recommendation request also keeps a copy of this value, so a response can tell whether
     * it is still current.
     */
    private int pageNumber = 1;//推荐列表页码
    private TextView tv_submit_btn;
    private AppCompatTextView tv_recommend_shop;//为你推荐商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_car;
    }

    @Override
    protected void main() {
        setTitle("购物车");
        mBtnManage = findViewById(R.id.btn_manage);
        tv_price = findViewById(R.id.tv_price);
        mBottom = findViewById(R.id.bottom);
        mBottom2 = findViewById(R.id.bottom2);
        mBtnDelete = findViewById(R.id.btn_delete);
        tv_pension_total = findViewById(R.id.tv_pension_total);
        rv_recommend_shop_list = findViewById(R.id.rv_recommend_shop_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        iv_right_btn = findViewById(R.id.iv_right_btn);
        // The brand-filter button is shown only when the cached user has is_select equal to "1";
        // with no cached user it keeps its layout default and gets no click listener.
        NewUserInfoBean userInfo = CacheUtil.INSTANCE.getUserInfo();
        if (userInfo != null) {
            iv_right_btn.setVisibility(TextUtils.equals("1", userInfo.is_select) ? View.VISIBLE : View.GONE);
            iv_right_btn.setOnClickListener(v -> {
                // Ignores a second tap that comes too soon after the first, so the popup is not
                // opened twice.
                if (DoubleUtils.isFastDoubleClick()){
                    return;
                }
                // Picking a brand resets both lists: the cart reloads through initDatas and the
                // recommendations restart from page 1.
                DialogUtil.showBrandPopup(mContext, iv_right_btn, 0, data -> {
                    pageNumber = 1;
                    if (mRefreshView != null) {
                        mRefreshView.initDatas();
                    }
                    getRecommendShopList();
                });
            });
        }
        // The spinner is closed right away; the recommendation callback also closes it when page 1
        // comes back. pageNumber is reset before the request so the response matches page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (mRefreshView != null) {
                mRefreshView.initDatas();
            }
            pageNumber = 1;
            getRecommendShopList();
        });
        // The page is bumped before the request, and the callback reads the page it asked for to
        // decide between append and replace. A failed load rolls the page back.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            getRecommendShopList();
        });
        // Registers for CreateOrderEvent; onDestroy unregisters before the activity goes away.
        EventBus.getDefault().register(this);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_recommend_shop_list.setLayoutManager(manager);
        recommendShopListAdapter = new UniversalGoodsAdapter2(this);
        rv_recommend_shop_list.setAdapter(recommendShopListAdapter);
        // Add-to-cart from a recommended item comes back through onAddCarRefresh, which reloads
        // the cart and the title count.
        recommendShopListAdapter.setOnAddCarRefreshClickListener(this);

        tv_submit_btn = findViewById(R.id.tv_submit_btn);
        // Checkout needs a non-empty car id string that is not the empty JSON array "[]";
        // otherwise it only shows the nothing-selected toast.
        tv_submit_btn.setOnClickListener(v -> {
            if (mAdapter != null) {
                if (!TextUtils.isEmpty(mAdapter.getCarId())) {
                    if (mAdapter.getCarId().equals("[]")) {
                        showToast("未选中任何商品");
                    } else {
                        showLoading();
                        MallHttpUtil.OrderConfirmOrder("", "", mAdapter.getCarId(), new HttpCallback() {

                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                try {
                                    // Only code 0 is routed further. When the confirmed orders
                                    // hold exactly one entry with a non-empty shop_uid,
                                    // getStoreInfo fetches that store and opens the order screen
                                    // with it. Every other shape, such as no info, no orders key,
                                    // two sellers giving size 2, or a missing shop_uid, opens
                                    // NewGoodsMakeOrderActivity with only carid.
                                    if (code == 0) {
                                        if (info != null && info.length > 0) {
                                            JSONObject confirmInfo = JSON.parseObject(info[0]);

                                            if (confirmInfo != null && confirmInfo.containsKey("orders")&&!TextUtils.isEmpty(confirmInfo.getString("orders"))) {

                                                JSONArray orders = JSON.parseArray(confirmInfo.getString("orders"));

                                                if (orders != null && orders.size() == 1) {

                                                    if (orders.get(0)!=null&&JSON.parseObject(orders.get(0).toString()) != null && JSON.parseObject(orders.get(0).toString()).containsKey("shop_uid")&&!TextUtils.isEmpty(JSON.parseObject(orders.get(0).toString()).getString("shop_uid"))) {
                                                        getStoreInfo(JSON.parseObject(orders.get(0).toString()).getString("shop_uid"));
                                                    } else {
                                                        startActivity(new Intent(mContext, NewGoodsMakeOrderActivity.class).putExtra("carid", mAdapter.getCarId()));
                                                    }
                                                } else {
                                                    startActivity(new Intent(mContext, NewGoodsMakeOrderActivity.class).putExtra("carid", mAdapter.getCarId()));
                                                }
                                            } else {
                                                startActivity(new Intent(mContext, NewGoodsMakeOrderActivity.class).putExtra("carid", mAdapter.getCarId()));
                                            }
                                        } else {
                                            startActivity(new Intent(mContext, NewGoodsMakeOrderActivity.class).putExtra("carid", mAdapter.getCarId()));
                                        }
                                    } else {
                                        showToast(msg);
                                    }
                                    hideLoading();
                                } catch (Exception e) {
                                    startActivity(new Intent(mContext, NewGoodsMakeOrderActivity.class).putExtra("carid", mAdapter.getCarId()));
                                }
                            }

                            @Override
                            public void onFinish() {
                                hideLoading();
                            }
                        });
                    }
                } else {
                    showToast("未选中任何商品");
                }
            } else {
                showToast("未选中任何商品");
            }
        });

        // The header is inflated against the recycler for its layout params but not attached to
        // it; the adapter adds it as a header instead. With header-with-empty enabled the cart
        // stays visible even when the recommendation list is empty.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.header_car, rv_recommend_shop_list, false);
        recommendShopListAdapter.setHeaderWithEmptyEnable(true);
        if (mHeadView != null) {
            mHeadView.setClipBounds(null);
            initHeaderView(mHeadView);
            // The header is added only after initHeaderView has wired the cart list and started
            // its first load.
            recommendShopListAdapter.addHeaderView(mHeadView);
        }
        mImgCheck = (ImageView) findViewById(R.id.img_check);
        mImgCheck2 = (ImageView) findViewById(R.id.img_check2);
        mBtnManage.setOnClickListener(this);
        mBtnDelete.setOnClickListener(this);
        findViewById(R.id.btn_check_all).setOnClickListener(this);
        findViewById(R.id.btn_check_all2).setOnClickListener(this);
        // The title count and the first recommendation page are requested here; the cart itself
        // was already requested by initHeaderView.
        reqCarTotals();
        getRecommendShopList();
    }

    private void initHeaderView(View v) {
        mRefreshView = v.findViewById(R.id.refreshView);
        tv_recommend_shop = v.findViewById(R.id.tv_recommend_shop);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_buyer_car);
        mRefreshView.setLoadMoreEnable(false);
        mRefreshView.setRefreshEnable(false);
        // The cart is a single vertical column, unlike the two-column grid of the outer recycler.
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));//设置为线性类型
        mRefreshView.setDataHelper(new CommonRefreshView1.DataHelper<GoodsRecordBean>() {
            @Override
            public RefreshAdapter1<GoodsRecordBean> getAdapter() {
                // Builds the adapter once and reuses it, so the selection and edit state held by
                // it survive reloads.
                if (mAdapter == null) {
                    mAdapter = new GoodsCarAdapter(mContext);
                    mAdapter.setActionListener(CarGoodsActivity.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page argument is ignored: the cart is loaded whole, filtered by the current
                // car_ids.
                CommonHttpUtil.CarList(car_ids, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                // The other load variant sends an empty id string instead of car_ids.
                CommonHttpUtil.CarListRef("", callback);
            }

            @Override
            public List<GoodsRecordBean> processData(String[] info) {
                // Reads info[0], which holds a total block, a cart count and a sellers array. The
                // totals update the title, the checkout count, the pension label and the price.
                // The sellers are flattened into one list: a GoodsCarTitleBean per seller,
                // followed by its GoodsCarItemBean rows, each linked to that title as parent. For
                // example, seller A with two items and seller B with one give five rows: A, a1,
                // a2, B, b1.
                JSONObject obj = JSON.parseObject(info[0]);
                JSONObject total = obj.getJSONObject("total");
                String nums = total.getString("nums_total");
                String price_total = total.getString("price_total");
                String car_nums = obj.getString("nums");
                // The title uses the cart-wide nums, while the checkout button uses nums_total
                // from the total block.
                setTitle("购物车(" + car_nums + ")");
                if (!TextUtils.isEmpty(nums)) {
                    tv_submit_btn.setText("结算(" + nums + ")");
                }
                // The pension label appears only when xfyl_money_total parses to a value above 0;
                // a missing, empty, zero, negative or unparseable value hides it.
                if (total.containsKey("xfyl_money_total") && !TextUtils.isEmpty(total.getString("xfyl_money_total"))) {
                    String xfyl_money_total = total.getString("xfyl_money_total");
                    try {
                        if (NumberUtils.string2Float(xfyl_money_total) > 0) {
                            tv_pension_total.setVisibility(View.VISIBLE);
                            tv_pension_total.setText(String.format("预计可返养老金:¥%s", xfyl_money_total));
                        } else {
                            tv_pension_total.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        tv_pension_total.setVisibility(View.GONE);
                    }
                } else {
                    tv_pension_total.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(price_total)) {
                    tv_price.setText("¥" + price_total);
                }
                JSONArray array = JSON.parseArray(obj.getString("sellers"));
                List<GoodsRecordBean> list = new ArrayList<>();
                for (int i = 0, size = array.size(); i < size; i++) {
                    JSONObject item = array.getJSONObject(i);
                    GoodsCarTitleBean titel = new GoodsCarTitleBean();
                    titel.setShop_name(item.getString("shop_name"));
                    titel.setShop_uid(item.getString("shop_uid"));
                    list.add(titel);
                    List<GoodsCarItemBean> itemBeanList = JSON.parseArray(item.getString("car_goods"), GoodsCarItemBean.class);
                    titel.setItemList(itemBeanList);
                    for (GoodsCarItemBean bean : itemBeanList) {
                        bean.setParent(titel);
                    }
                    // Marks the last row of each seller as its end item; with a single item, that
                    // item is both the first and the last.
                    if (!ListUtils.listIsEmpty(itemBeanList)) {
                        if (itemBeanList.size() == 1) {
                            itemBeanList.get(0).setIsenditem(true);
                        } else {
                            itemBeanList.get(itemBeanList.size() - 1).setIsenditem(true);
                        }
                    }
                    list.addAll(itemBeanList);
                }
                return list;
            }

            @Override
            public void onRefreshSuccess(List<GoodsRecordBean> list, int listCount) {
                // The manage button is shown only while the cart has rows, so an empty cart cannot
                // enter edit mode.
                if (mBtnManage != null) {
                    if (list != null && list.size() > 0) {
                        if (mBtnManage.getVisibility() != View.VISIBLE) {
                            mBtnManage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mBtnManage.getVisibility() == View.VISIBLE) {
                            mBtnManage.setVisibility(View.GONE);
                        }
                    }
                }
                // After each refresh the edit bar is hidden; mBottom2 is left as it is.
                if (mBottom != null && mBottom.getVisibility() != View.GONE) {
                    mBottom.setVisibility(View.GONE);
                }
            }

            // A failed cart load leaves the rows and totals already on screen untouched.
            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GoodsRecordBean> list, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

        });
        // First cart load, made as soon as the helper is attached.
        mRefreshView.initData();
    }

    /**
     * 获取为你推荐列表数据
     */
    @SuppressLint("CheckResult")
    private void getRecommendShopList() {
        //请求参数
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("zhuanqu_id", "");//专区id
        paramMap.put("type", UniversalGoodsType.GOODS_TYPE_SHOPPING_CART.getGoodsType());//分类
        paramMap.put("p", pageNumber);//页码
        // Keeps the page this request is for. For example, a load-more raises the page to 3 and
        // then a pull-to-refresh resets it to 1; when the page-3 response arrives, 3 differs from
        // 1 and the response is dropped.
        final int requestPage = pageNumber;
        paramMap.put("shop_id", "");
        // Missing location parts are sent as empty strings; the district fills both city_name and
        // a_name.
        paramMap.put("p_name", TextUtils.isEmpty(Global.instance().getProvince()) ? "" : Global.instance().getProvince());//省
        paramMap.put("c_name", TextUtils.isEmpty(Global.instance().getCity()) ? "" : Global.instance().getCity());//市
        paramMap.put("city_name", TextUtils.isEmpty(Global.instance().getDistrict()) ? "" : Global.instance().getDistrict());//区
        paramMap.put("a_name", TextUtils.isEmpty(Global.instance().getDistrict()) ? "" : Global.instance().getDistrict());//区
        paramMap.put("lat", Global.instance().getLatitude());//纬度
        paramMap.put("lng", Global.instance().getLongitude());//经度
        // The request runs on the IO scheduler, and its results are delivered on the main thread
        // so the callbacks can update views.
        HttpCall.INSTANCE.getApiService().getUniversalGoodsList(ConverterParamUtils.postRequestMap(paramMap))
                .subscribeOn(Schedulers.io())//设置工作线程（IO线程用于网络请求）
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribe(new CommonResponse<List<UniversalGoodsBean>>() {
                    @Override
                    public void _OnSuccess(List<UniversalGoodsBean> data) {
                        // A load-more overtaken by a reset to page 1 is dropped, and its footer
                        // is finished.
                        if (requestPage != pageNumber) {
                            if (requestPage > 1) {
                                refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        try {
                            // Pages above 1 append, and an empty page marks the end. Page 1
                            // replaces the list, so an empty first page clears old items, hides
                            // the title and disables load-more.
                            if (requestPage > 1) {
                                recommendShopListAdapter.addData(data);
                                refreshLayout.finishLoadMore();
                                // An empty later page turns on no-more-data, so the footer stops
                                // offering load-more.
                                refreshLayout.setNoMoreData(ListUtils.listIsEmpty(data));
                            } else {
                                recommendShopListAdapter.setList(data);
                                if (!ListUtils.listIsEmpty(data)) {
                                    tv_recommend_shop.setVisibility(View.VISIBLE);
                                } else {
                                    tv_recommend_shop.setVisibility(View.GONE);
                                }
                                refreshLayout.setEnableLoadMore(!ListUtils.listIsEmpty(data));
                                refreshLayout.finishRefresh();
                            }
                        } catch (Exception ignored) {
                            // Whatever fails while applying data, both spinners are closed so the
                            // layout does not stay stuck loading.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed first page clears the recommendations and hides their title;
                        // the recycler stays visible because its header holds the cart.
                        if (requestPage != pageNumber) {
                            if (requestPage > 1) {
                                refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        // If page 2 fails, pageNumber goes back to 1, so the next load-more asks
                        // for page 2 again.
                        if (requestPage > 1) {
                            pageNumber--;
                            refreshLayout.finishLoadMore();
                        } else {
                            tv_recommend_shop.setVisibility(View.GONE);
                            recommendShopListAdapter.setList(new ArrayList<>());
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The ids are checked in separate ifs; both select-all buttons lead to the same action.
        int i = v.getId();
        if (i == R.id.btn_manage) {
            edit();

        }
        if (i == R.id.btn_check_all || i == R.id.btn_check_all2) {
            checkedAll();

        }
        if (i == R.id.btn_delete) {
            delete();
        }
    }

    private void edit() {
        if (mAdapter != null) {
            mAdapter.toggleEdit();
        }
    }

    /**
     * After toggling, the cart reloads with the new selection so the totals and checkout count
     * follow it.
     */
    private void checkedAll() {
        if (mAdapter != null) {
            mAdapter.toggleCheckedAll();
        }
        initData();
    }

    private void delete() {
        if (mAdapter == null) {
            return;
        }
        // The checked ids are stored in car_ids before the dialog opens, and it is this stored
        // value that CarDel sends.
        car_ids = mAdapter.getCheckedId();
        // An empty string and the empty JSON array "[]" both mean nothing is checked.
        if (TextUtils.isEmpty(mAdapter.getCheckedId()) || mAdapter.getCheckedId().equals("[]")) {
            showToast("未选中任何商品");
            return;
        }
        DialogUitl.showSimpleDialog(mContext, "确认将选中的宝贝移出购物车？", "删除", (dialog, text) -> CommonHttpUtil.CarDel(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // car_ids is cleared before the reload so the deleted ids are no longer sent
                    // with the next cart request.
                    car_ids = "";
                    mRefreshView.initData();
                } else {
                    showToast(msg);
                }
            }
        }, car_ids));
    }

    @Override
    public void onCheckedAll(Drawable drawable) {
        if (mImgCheck != null) {
            mImgCheck.setImageDrawable(drawable);
            mImgCheck2.setImageDrawable(drawable);
        }
    }

    @Override
    public void onCheckedItem(boolean checked) {
    }

    /**
     * The bars are swapped only when mBottom's visibility actually changes, so repeated calls with
     * the same state do nothing to them.
     */
    @Override
    public void onEditChanged(boolean edit) {
        if (edit) {  // 编辑状态显示底部编辑栏，隐藏底部下单栏
            if (mBtnManage != null) {
                mBtnManage.setText(R.string.cancel);
            }
            if (mBottom != null && mBottom.getVisibility() != View.VISIBLE) {
                mBottom.setVisibility(View.VISIBLE);
                mBottom2.setVisibility(View.GONE);
            }
        } else {  // 非编辑状态下显示底部下单栏，隐藏底部编辑栏
            if (mBtnManage != null) {
                mBtnManage.setText(R.string.manage);
            }
            if (mBottom != null && mBottom.getVisibility() != View.GONE) {
                mBottom.setVisibility(View.GONE);
                mBottom2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unregisters from EventBus first so no order event reaches the activity while it is being
     * torn down, then releases the recommendation video player.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        destroyVideoView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrderEvent(CreateOrderEvent e) {
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    /**
     * Public reload that picks its variant from the current selection: with no checked ids it
     * calls initDatas, and otherwise it calls initData with car_ids set to those ids.
     */
    public void initData() {
        if (mAdapter == null) {
            return;
        }
        car_ids = mAdapter.getCheckedId();
        if (TextUtils.isEmpty(car_ids)) {
            mRefreshView.initDatas();
        } else {
            mRefreshView.initData();
        }
    }

    /**
     * 显示购物车数量
     */
    private void reqCarTotals() {
        CommonHttpUtil.CarTotals(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String nums = obj.getString("nums_total");
                    if (!TextUtils.isEmpty(nums) && !nums.equals("0")) {
                        setTitle("购物车(" + nums + ")");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resumes the video player held by the recommendation adapter, if there is one; any
            // exception is swallowed so resuming the screen cannot crash.
            if (recommendShopListAdapter != null && recommendShopListAdapter.getTXVodPlayer() != null) {
                recommendShopListAdapter.getTXVodPlayer().resume();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses the same player while the screen is in the background.
            if (recommendShopListAdapter != null && recommendShopListAdapter.getTXVodPlayer() != null) {
                recommendShopListAdapter.getTXVodPlayer().pause();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 销毁播放器
     */
    private void destroyVideoView() {
        try {
            // Playback is stopped and the listener removed before the adapter's own onDestroy
            // runs.
            if (recommendShopListAdapter != null && recommendShopListAdapter.getTXVodPlayer() != null) {
                recommendShopListAdapter.getTXVodPlayer().stopPlay(true);
                recommendShopListAdapter.getTXVodPlayer().setVodListener(null);
            }
            if (recommendShopListAdapter != null) {
                recommendShopListAdapter.onDestroy();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAddCarRefresh() {
        mRefreshView.initData();
        reqCarTotals();
    }

    /**
     * 获取门店详细信息
     */
    @SuppressLint("CheckResult")
    private void getStoreInfo(String shop_uid) {
        Map<String, Object> map = new HashMap<>();
        // shop_uid is left out of the request when it is empty; the coordinates are always sent.
        if (!TextUtils.isEmpty(shop_uid)) {//店铺id
            map.put("shop_uid", shop_uid);
        }
        map.put("longitude", Global.instance().getLongitude());//经度
        map.put("latitude", Global.instance().getLatitude());//纬度
        HttpCall.INSTANCE.getApiService().getStoreInfo(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())//设置工作线程（IO线程用于网络请求）
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribe(new CommonResponse<StoreInfoWriteBean>() {
                    @Override
                    public void _OnSuccess(StoreInfoWriteBean data) {
                        // A null store leaves the user on the cart with no navigation and no
                        // message.
                        if (data != null) {
                            try {
                                // Opens the order screen with both the cart ids and the store,
                                // unlike the fallback paths in checkout, which pass only carid.
                                startActivity(new Intent(mContext, NewGoodsMakeOrderActivity.class).putExtra("carid", mAdapter.getCarId()).putExtra("store_bean", data));
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error only the server message is shown; the order screen is not
                        // opened.
                        showToast(msg);
                    }
                });
    }
}
