/*
 * Lists goods that can be added to a welfare list, filtered by a search keyword and a numeric sort
 * code, and lets the user add each row with a request. main wires the sort bar and search box,
 * then gives the CommonRefreshView a DataHelper whose loadData sends the shared keyword and
 * typestae to MainHttpUtil.WelfareList and whose processData parses the reply into FanWelFareBean
 * rows. onClick and the text watcher change keyword or typestae, and setSelect recolours the bar
 * and calls initData so the next request picks up the new values. The first load is the initData
 * call at the end of main, after the DataHelper is set.
 */
package com.pelbelia.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.FanWelFareBean;
import com.pelbelia.main.databinding.ActivityAddfanwekfaregoodsBinding;
import com.pelbelia.main.databinding.ItemFanwelfareaddBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.activity.DxAddViewActivity;
import com.pelbelia.mall.adapter.SellerAddAdapter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class AddFanWekFareGoodsActivity extends AbsBindActivity<ActivityAddfanwekfaregoodsBinding> implements View.OnClickListener {

    /**
     * These codes reach the server as text, as the second argument of WelfareList, by way of
     * typestae.
     */
    private int ALL = 1;//全部
    private int NEARBY = 2;//附近
    private int SALESVOLUM_ = 6;//销量最高
    private int PRICE_UP = 4; // 正序
    private int PRICE_DP = 5; // 倒叙
    /**
     * Shared by onClick, setSelect and loadData; setSelect resets it to 0 when given a code it
     * does not recognise.
     */
    private int typestae = 0;//1全部 2附近 4正序 5倒叙 6销量最高
    private int type = 0;
    private GridLayoutManager mGridLayoutManager;
    private CommonRefreshView refreshView;
    private View ll_price;
    private SellerAddAdapter mAdapter;
    private ImageView iv_price;
    private TextView tv_all;
    private TextView tv_jiage;
    private TextView tv_salesvolume;
    private View ll_sechtext;
    private View ll_sech;
    private TextView tv_nearby;
    private EditText edit_query;
    private String keyword = "";
    private View ll_screen;
    /**
     * Holds the rows parsed from the latest response, replaced on every processData call.
     */
    private List<FanWelFareBean> mFanWelFareBean;

    /**
     * Opens this screen with no extras.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, AddFanWekFareGoodsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts DxAddViewActivity; categoryName and categoryId are not put on the intent.
     */
    public static void forward(Context context, String categoryName, String categoryId) {
        Intent intent = new Intent(context, DxAddViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addfanwekfaregoods;
    }

    @Override
    protected void main(ActivityAddfanwekfaregoodsBinding binding) {
        super.main(binding);
        setTitle("添加福利商品");
        // These ids come from the mall module's R class, not this module's.
        refreshView = (CommonRefreshView)findViewById(com.pelbelia.mall.R.id.refreshView);
        ll_price = findViewById(com.pelbelia.mall.R.id.ll_price);
        findViewById(com.pelbelia.mall.R.id.btn_back).setOnClickListener(this);
        ll_screen = findViewById(com.pelbelia.mall.R.id.ll_screen);


        ll_sech = findViewById(com.pelbelia.mall.R.id.ll_screen);
        tv_all = (TextView) findViewById(com.pelbelia.mall.R.id.tv_all);
        tv_jiage = (TextView) findViewById(com.pelbelia.mall.R.id.tv_jiage);
        iv_price = (ImageView) findViewById(com.pelbelia.mall.R.id.iv_price);
        tv_nearby = (TextView) findViewById(com.pelbelia.mall.R.id.tv_nearby);
        edit_query = (EditText) findViewById(com.pelbelia.mall.R.id.edit_query);
        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the whole text as keyword and calls initData, so the next
                // WelfareList request filters by it; clearing the box sends an empty keyword.
                keyword = s.toString();
                refreshView.initData();

            }
        });
        tv_salesvolume = (TextView) findViewById(com.pelbelia.mall.R.id.tv_salesvolume);
        refreshView.mRecyclerView.setNestedScrollingEnabled(false);
        // The first request sends sort code "1". setSelect(7) only paints the All tab and, unlike
        // the other branches, does not call initData, so nothing is requested before the
        // DataHelper exists.
        typestae = ALL;
        setSelect(1 + 6);
        ll_price.setOnClickListener(this);
        tv_salesvolume.setOnClickListener(this);
        ll_screen.setOnClickListener(this);
        ll_sech.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_nearby.setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_goods_official);
        // A span count of 1 lays the grid out as a single vertical column.
        mGridLayoutManager = new GridLayoutManager(mContext,
                1, GridLayoutManager.VERTICAL, false);
        refreshView.setLayoutManager(mGridLayoutManager);
        // Pull-to-refresh is off, so the list reloads only through the initData calls in this
        // class.
        refreshView.setRefreshEnable(false);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<FanWelFareBean>() {

            @Override
            public RefreshAdapter<FanWelFareBean> getAdapter() {
                // A new adapter is built on each getAdapter call; rows are bound through the
                // item_fanwelfareadd binding.
                return new BaseRecycleViewAdapter<FanWelFareBean, ItemFanwelfareaddBinding>(mContext, R.layout.item_fanwelfareadd) {
                            @Override
                            public void onBindViewHolder(ItemFanwelfareaddBinding binding, FanWelFareBean baen, int positio) {
                                // Null rows are left unbound.
                                if (baen == null) {
                                    return;
                                }

                                ImgLoader.display(mContext, baen.getThumb(), binding.thumb);

                                binding.name.setText(baen.getName());
                                binding.tvLll.setText("浏览量： " + baen.getHits());
                                // An empty sale_format clears the text so a recycled row does not
                                // keep the previous item's value.
                                if (!TextUtils.isEmpty(baen.sale_format)) {
                                    binding.tvYs.setText(baen.sale_format);
                                } else {
                                    binding.tvYs.setText("");
                                }
                                binding.tvGhjg.setText("福利价格： " + baen.getWelfare_price());
                                binding.tvYj.setText("原价" + baen.getPrice());
                                // setFlags replaces all existing paint flags with the
                                // strike-through flag alone.
                                binding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                                // The big number shown is the welfare price minus the supply
                                // price. For example, welfare "12.5" and supply "10" give 2.5,
                                // formatted "2.50", so tvPrice shows "2" and tvPrice1 shows ".50".
                                // The row keeps its previous price text when the welfare price is
                                // empty.
                                String price=baen.getWelfare_price();
                                if (!TextUtils.isEmpty(price)) {
                                    BigDecimal yjsp = new BigDecimal(baen.getSupply_price());
                                    BigDecimal sp = new BigDecimal(price);
                                    BigDecimal jfbe = sp.subtract(yjsp);
                                    // %.2f rounds to two decimals in the default locale. If the
                                    // result has no dot, the whole string goes to tvPrice.
                                    String b = String.format("%.2f", jfbe.doubleValue());
                                    if (b.contains(".")) {
                                        String[] split = b.split("\\.");
                                        binding.tvPrice.setText(split[0]);
                                        binding.tvPrice1.setText("." + split[1]);
                                    } else {
                                        binding.tvPrice.setText(b);
                                    }
                                }
                                // Tapping the row opens the goods detail with the item id, its
                                // original price and false.
                                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        RouteUtil.forwardGoodsDetail1(baen.getId(), baen.getPrice(), false);
                                    }
                                });
                                binding.tvJrfl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Asks the server to add this item. Code 0 triggers a
                                        // reload so the list reflects the change, and the server
                                        // message is shown whatever the code.
                                        MainHttpUtil.WelfareAdd(baen.getId(), new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                if (code == 0) {
                                                    refreshView.initData();
                                                }
                                               showToast(msg);
                                            }
                                        });
                                    }
                                });

                            }
                        };
            }


            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number p comes from CommonRefreshView; the sort code is sent as a
                // string such as "4".
                MainHttpUtil.WelfareList(keyword, typestae + "", p, callback);
            }

            @Override
            public List<FanWelFareBean> processData(String[] info) {
                // Arrays.toString joins the info strings as "[a, b]", which fastjson reads as one
                // JSON array when each element is a JSON object.
                mFanWelFareBean = JSON.parseArray(Arrays.toString(info), FanWelFareBean.class);
                return mFanWelFareBean;
            }

            @Override
            public void onRefreshSuccess(List<FanWelFareBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<FanWelFareBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // First load, using keyword "" and sort code 1.
        refreshView.initData();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.pelbelia.mall.R.id.tv_all) {
            typestae = ALL;
            setSelect(typestae);

        } else if (id == com.pelbelia.mall.R.id.ll_price) {
            // The price tab toggles: the first tap sorts ascending (4), the next descending (5),
            // and the one after that ascending again.
            if (typestae == PRICE_UP) {
                typestae = PRICE_DP;

            } else {
                typestae = PRICE_UP;
            }

            setSelect(typestae);


        } else if (id == com.pelbelia.mall.R.id.ll_screen) {

        } else if (id == com.pelbelia.mall.R.id.ll_sechtext) {
            // Only reached if a view with id ll_sechtext has this listener; it starts the search
            // screen with request code 300.
            Intent intent = new Intent(mContext, GoodsSearchActivity1.class);
            ((Activity) mContext).startActivityForResult(intent, 300);

        } else if (id == com.pelbelia.mall.R.id.tv_nearby) {
            typestae = NEARBY;
            setSelect(typestae);
        } else if (id == com.pelbelia.mall.R.id.tv_salesvolume) {
            typestae = SALESVOLUM_;
            setSelect(typestae);
        } else if(id==com.pelbelia.mall.R.id.btn_back) {
            finish();
        }
    }

    /**
     * Paints the selected tab red (#FE1A1A) and the others grey, and sets the price arrow icon.
     * For the five real sort codes it then calls initData.
     */
    private void setSelect(int type) {
        if (type == ALL) {
            tv_all.setTextColor(Color.parseColor("#FE1A1A"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#999999"));
            refreshView.initData();
        } else if (type == SALESVOLUM_) {
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#FE1A1A"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#999999"));
            refreshView.initData();
        } else if (type == PRICE_UP) {
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            // Only the ascending branch makes iv_price visible; the other branches leave its
            // visibility as it is.
            iv_price.setVisibility(View.VISIBLE);
            tv_jiage.setTextColor(Color.parseColor("#FE1A1A"));
            iv_price.setImageResource(R.drawable.icon_sort_up);
            refreshView.initData();
        } else if (type == PRICE_DP) {
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_down);
            tv_jiage.setTextColor(Color.parseColor("#FE1A1A"));
            refreshView.initData();
        } else if (type == NEARBY) {
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#FE1A1A"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#999999"));
            refreshView.initData();

        } else if (type == 1 + 6) {
            tv_all.setTextColor(Color.parseColor("#FE1A1A"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);
            tv_jiage.setTextColor(Color.parseColor("#999999"));

        } else {
            // Any other code resets typestae to 0, greys every tab and loads nothing.
            typestae = 0;
            tv_all.setTextColor(Color.parseColor("#999999"));
            tv_salesvolume.setTextColor(Color.parseColor("#999999"));
            tv_nearby.setTextColor(Color.parseColor("#999999"));
            tv_jiage.setTextColor(Color.parseColor("#999999"));
            iv_price.setImageResource(R.drawable.icon_sort_normal);

        }
    }


}
