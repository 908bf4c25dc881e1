/*
 * Shows a screen for claiming goods. It loads the buyer's addresses, asks the server to price the
 * goods in the "str" extra, and shows the returned goods list, total and postage. Claiming sends
 * that list with the chosen address and note; if the reply says payment is due, a pay dialog
 * collects the fee and the screen then opens order detail. A second flow builds an ordinary order
 * from the single spec passed by the forward helpers. It sizes the quantity within activity or
 * exchange caps and picks one of four create-order calls based on which of aid, welfare_uid or
 * coupon id is set. Address and coupon results return through onActivityResult, and each one
 * re-runs the confirm request.
 */
package com.pelbelia.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.GoodsSpecBean;
import com.belvito.common.ext.CommonExtKt;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CalculateUtil;
import com.belvito.common.util.CityUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerAddressBean;
import com.pelbelia.mall.bean.ConfirmOrderBean;
import com.pelbelia.mall.databinding.ActivityGoodsMakeCardBinding;
import com.pelbelia.mall.databinding.ItemBuygoodsBinding;
import com.pelbelia.mall.databinding.ItemCarditem1Binding;
import com.pelbelia.mall.dialog.GoodsPayDialogFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GoodsMakeCardActivity extends AbsBindActivity<ActivityGoodsMakeCardBinding> implements View.OnClickListener, GoodsPayDialogFragment.ActionListener {



    /**
     * Launch variant that carries touid and the "ch" flag; it sets neither the activity tier
     * prices nor the exchange cap.
     */
    public static void forward(Context context, String touid, String goodsShopName, String goodsid,
                               String goodsName, GoodsSpecBean
                               goodsSpec, int count, double postage, boolean isActivtity,String skuid) {
        Intent intent = new Intent(context, GoodsMakeCardActivity.class);
        intent.putExtra("mallShopName", goodsShopName);
        intent.putExtra("goodsid", goodsid);
        intent.putExtra("touid", touid);
        intent.putExtra("skuid", skuid);
        intent.putExtra("ch", isActivtity);
        intent.putExtra("mallGoodsName", goodsName);
        intent.putExtra("mallGoodsSpec", goodsSpec);
        intent.putExtra("mallGoodsCount", count);
        intent.putExtra("mallPostage", postage);
        context.startActivity(intent);
    }

    /**
     * Launch variant for tiered activity goods; the second and third item prices travel as strings
     * and are parsed in showPrice only when the count reaches 2 or 3.
     */
    public static void forward(Context context, String touid, String goodsShopName, String goodsid,
                               String goodsName, GoodsSpecBean
                                       goodsSpec, int count, double postage ,boolean mIs_activity,String mPrice_2nd,String mPrice_3rd,String skuid) {
        Intent intent = new Intent(context, GoodsMakeCardActivity.class);
        intent.putExtra("mallShopName", goodsShopName);
        intent.putExtra("goodsid", goodsid);
        intent.putExtra("mallGoodsName", goodsName);
        intent.putExtra("mallGoodsSpec", goodsSpec);
        intent.putExtra("mallGoodsCount", count);
        intent.putExtra("mIs_activity", mIs_activity);
        intent.putExtra("mPrice_2nd", mPrice_2nd);
        intent.putExtra("touid", touid);
        intent.putExtra("mPrice_3rd", mPrice_3rd);

        intent.putExtra("mallPostage", postage);
        intent.putExtra("skuid", skuid);
        context.startActivity(intent);
    }

    /**
     * Launch variant for exchange goods; dhmax becomes the upper bound that add() enforces on the
     * quantity.
     */
    public static void forward2(Context context, String touid, String goodsShopName, String goodsid,
                               String goodsName, GoodsSpecBean
                                   goodsSpec, int count, double postage , boolean mIs_dh, int dhmax,String skuid) {
        Intent intent = new Intent(context, GoodsMakeCardActivity.class);
        intent.putExtra("mallShopName", goodsShopName);
        intent.putExtra("goodsid", goodsid);
        intent.putExtra("touid", touid);
        intent.putExtra("mallGoodsName", goodsName);
        intent.putExtra("mallGoodsSpec", goodsSpec);
        intent.putExtra("mallGoodsCount", count);
        intent.putExtra("mIs_dh", mIs_dh);
        intent.putExtra("dhmax", dhmax);
        intent.putExtra("skuid", skuid);
        intent.putExtra("mallPostage", postage);
        context.startActivity(intent);
    }


    /**
     * Launch variant that passes aid, which makes submit() use the aid overload of
     * buyerCreateOrder; unlike the first three helpers it puts no touid.
     */
    public static void forward1(Context context, String goodsShopName, String goodsid,
                                String goodsName, GoodsSpecBean
                                        goodsSpec, int count, double postage, String aid,boolean ch,String skuid) {
        Intent intent = new Intent(context, GoodsMakeCardActivity.class);
        intent.putExtra("mallShopName", goodsShopName);
        intent.putExtra("aid", aid);
        intent.putExtra("ch", ch);
        intent.putExtra("skuid", skuid);
        intent.putExtra("goodsid", goodsid);
        intent.putExtra("mallGoodsName", goodsName);
        intent.putExtra("mallGoodsSpec", goodsSpec);
        intent.putExtra("mallGoodsCount", count);
        intent.putExtra("mallPostage", postage);
        context.startActivity(intent);
    }

    /**
     * Launch variant that passes welfare_uid; when aid is empty, submit() then calls
     * buyerCreateOrder1, which sends no consignee name, phone or region.
     */
    public static void forward3(Context context, String goodsShopName, String goodsid,
                                String goodsName, GoodsSpecBean
                                        goodsSpec, int count, double postage, String welfare_uid,String skuid) {
        Intent intent = new Intent(context, GoodsMakeCardActivity.class);
        intent.putExtra("mallShopName", goodsShopName);
        intent.putExtra("welfare_uid", welfare_uid);
        intent.putExtra("skuid", skuid);
        intent.putExtra("goodsid", goodsid);
        intent.putExtra("mallGoodsName", goodsName);
        intent.putExtra("mallGoodsSpec", goodsSpec);
        intent.putExtra("mallGoodsCount", count);
        intent.putExtra("mallPostage", postage);
        context.startActivity(intent);
    }
    /**
     * Read from the "mallGoodsSpec" extra; submit() takes its id as the sku only when no "skuid"
     * extra was given.
     */
    private GoodsSpecBean specBean;//要购买的商品规格

    private String skuid;
    private TextView mShopName;//店铺名字
    private ImageView mGoodsThumb;//商品图片
    private TextView mGoodsName;//商品名称
    private TextView mGoodsSpec;//商品规格
    private TextView mGoodsPirce;//商品价格
    private TextView mCount;//购买数量
    private TextView mTv_jj;//购买数量不同于上面的count
    private TextView mTv_jj1;
    private TextView tv_coupon;
    private TextView mPriceAll;//商品总价
    private TextView mMoney;//商品总价
    private TextView mMoney1;//未用
    private TextView mPostage;
    private View mGroupAddress;
    private View mTipAddress;
    private View mTv_zyyag;//自运营标签
    private View mTv_bgtag;//包邮标签
    private View linch;
    private View libtip;
    private TextView mName;//姓名
    private TextView mPone;//电话
    private TextView mAddress;//地址
    private EditText tv_chname;//姓名
    private EditText tv_pone;//电话
    private TextView tip_text;//提示文字
    private EditText mMessage;//备注


    private String mCityVal;
    private String mProvinceVal;
    private String mZoneVal;


    /**
     * Total text from the confirm response; showPayDialog parses it, so it must be set by
     * initOrderBuyNowConfirm before a normal order is paid.
     */
    private String total;
    /**
     * Amount due returned by the claim request, charged by pay().
     */
    private double total1;
    /**
     * Order id from the claim request; this is kept apart from mOrderId, which holds the order
     * made by submit().
     */
    private String orderid;
    private View mBtnReduce;
    private View mBtnAdd;
    private TextView tv_chadz;
    /**
     * Quantity for the normal order flow; it starts from "mallGoodsCount", defaulting to 1.
     */
    private int mCountVal;//购买数量
    private double mPostageVal;
    private boolean mIs_activity;//是否活动商品
    private boolean mMIs_dh;//是否兑换商品
    private String mPrice_2nd;//活动第二件价格
    private String mPrice_3rd;//活动第三件价格
    private String mGoodsNameVal;
    private double mMoneyVal;
    private String mMoneySymbol;
    private double mGoodsPriceVal;//商品价格
    private boolean mCh;
    private BuyerAddressBean mBuyerAddressBean;
    private String aid;
    private String extraS;
    private String extraS2;
    private String mTouid;
    private RecyclerView recyclerView;
    private BaseRecycleViewAdapter<ConfirmOrderBean.OrdersBean.GoodsBean, ItemBuygoodsBinding> adapter;
    private String shop_uid;
    /**
     * need_msg and need_sure are not assigned in this class, so need_sure stays 0 unless set
     * elsewhere, and submit runs without the confirm dialog.
     */
    private String need_msg;
    private int need_sure;
    private String mGoodsId;
    private int mDhmax;//兑换最多可选件数
    /**
     * An empty value means no order has been created yet; once set, submit() reopens the pay
     * dialog instead of creating a second order.
     */
    private String mOrderId = "";//订单号
    private String welfare_uid;
    /**
     * mCouponPrice and mDyid come back from the coupon list with result code 777; a non-empty
     * mDyid sends submit() to buyerCreateOrder2.
     */
    private double mCouponPrice;
    private String mDyid;
    private BaseRecycleViewAdapter<ConfirmOrderBean.OrdersBean.GoodsBean, ItemCarditem1Binding> adapter1;
    /**
     * JSON array text describing the goods to claim; it sizes the card background and is sent
     * unchanged to both card confirm and claim requests.
     */
    private String extraStr;
    private View lin_dyj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_make_card;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Loading text is shown before any request starts and is dismissed only by the confirm
        // request's callbacks.
        setTitle(WordUtil.getString(R.string.mall_187));
        Intent intent = getIntent();
        mGoodsId = intent.getStringExtra("goodsid");
        setLodingtext("匹配商品中...");
        lodingtext.show();
        mIs_activity = intent.getBooleanExtra("mIs_activity", false);
        mMIs_dh = intent.getBooleanExtra("mIs_dh", false);
        mPrice_2nd = intent.getStringExtra("mPrice_2nd");
        mPrice_3rd = intent.getStringExtra("mPrice_3rd");
        aid = intent.getStringExtra("aid");
        welfare_uid = intent.getStringExtra("welfare_uid");
        skuid = intent.getStringExtra("skuid");
        mTouid = intent.getStringExtra("touid");
        extraS = intent.getStringExtra("s");
        extraS2 = intent.getStringExtra("s2");
        extraStr = intent.getStringExtra("str");
        mCh = intent.getBooleanExtra("ch", false);

        // The card background grows 79 dp per goods entry on top of a 97 dp base, so 2 entries
        // give 2*79+97 = 255 dp. Any parse failure is swallowed and leaves the layout height as
        // inflated.
        try {
            JSONArray jsonArray = JSON.parseArray(extraStr);
            if (jsonArray!=null&&jsonArray.size()>0){
                mViewDataBinding.linBg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpUtil.dp2px(jsonArray.size() * 79 + 97)));
            }else {
                mViewDataBinding.linBg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpUtil.dp2px(97)));
            }
        } catch (Exception e) {
        }

        mViewDataBinding.linBg.setBackgroundResource(R.mipmap.card_bg1);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Leaving needs confirmation; confirming just finishes the activity without any request.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUitl.showSimpleDialog(mContext, "确认取消领取商品？", "确认", new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        finish();

                    }
                });
            }
        });
        // Adapter for the goods rows of the normal order layout. Each bind also toggles the shared
        // self-operated tag and the coupon row, so the last bound row decides their visibility.
        adapter = new BaseRecycleViewAdapter<ConfirmOrderBean.OrdersBean.GoodsBean, ItemBuygoodsBinding>(mContext, R.layout.item_buygoods) {
            @Override
            public void onBindViewHolder(ItemBuygoodsBinding binding, ConfirmOrderBean.OrdersBean.GoodsBean bean, int position) {
                ImgLoader.display(mContext, bean.getSpec_thumb(), binding.thumb);
                binding.goodsName.setText(bean.getGoods_name());//商品名称
                binding.goodsSpec.setText(String.format(WordUtil.getString(R.string.mall_188), bean.getSpec_name()));//商品规格
                binding.goodsPrice.setText(bean.getPrice());//商品价格
                //购买数量
                String nums = bean.getNums();
                binding.count.setText("x" + nums);
                // The postage is compared as text: only an exact "0" shows the free-shipping tag.
                if (!((bean.getPostage()) + "").equals("0")) {
                    binding.tvBgtag.setVisibility(View.GONE);
                } else {
                    binding.tvBgtag.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(shop_uid) && CommonExtKt.isSelfOperated(shop_uid)) {
                    mTv_zyyag.setVisibility(View.VISIBLE);
                    lin_dyj.setVisibility(View.VISIBLE);
                } else {
                    mTv_zyyag.setVisibility(View.GONE);
                    lin_dyj.setVisibility(View.GONE);
                }

            }
        };
        recyclerView.setAdapter(adapter);
        // The spec, count, cap and postage are read after the adapters are built, but nothing uses
        // them until the user acts or a network callback arrives.
        specBean = intent.getParcelableExtra("mallGoodsSpec");//商品规格
        mCountVal = intent.getIntExtra("mallGoodsCount", 1);
        mDhmax = intent.getIntExtra("dhmax", 0);
        mPostageVal = intent.getDoubleExtra("mallPostage", 0);
        String goodsShopName = intent.getStringExtra("mallShopName");//店铺名称
        mGoodsNameVal = intent.getStringExtra("mallGoodsName");//商品名称
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        mGroupAddress = findViewById(R.id.group_address);
        mTv_zyyag = findViewById(R.id.tv_zyyag);
        mTv_bgtag = findViewById(R.id.tv_bgtag);
        mTipAddress = findViewById(R.id.address_tip);
        mName = (TextView) findViewById(R.id.name);
        mPone = (TextView) findViewById(R.id.phone);
        lin_dyj = findViewById(R.id.lin_dyj);
        lin_dyj.setOnClickListener(this);
        mAddress = (TextView) findViewById(R.id.address);
        mShopName = (TextView) findViewById(R.id.shop_name);
        mGoodsThumb = (ImageView) findViewById(R.id.thumb);
        mGoodsName = (TextView) findViewById(R.id.goods_name);
        mGoodsSpec = (TextView) findViewById(R.id.goods_spec);
        mGoodsPirce = (TextView) findViewById(R.id.goods_price);
        libtip = findViewById(R.id.lin_tip);
        tip_text = (TextView) findViewById(R.id.tip_text);
        // mGoodsPirce and mCount are looked up twice; the second lookup returns the same views.
        mGoodsPirce = (TextView) findViewById(R.id.goods_price);
        mCount = (TextView) findViewById(R.id.count);
        mTv_jj = (TextView) findViewById(R.id.tv_jj);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);
        mTv_jj1 = (TextView) findViewById(R.id.tv_jj1);
        mCount = (TextView) findViewById(R.id.count);

        mBtnReduce = findViewById(R.id.btn_reduce);
        mBtnAdd = findViewById(R.id.btn_add);
        linch = findViewById(R.id.lin_ch);
        mPostage = (TextView) findViewById(R.id.postage);
        mPriceAll = (TextView) findViewById(R.id.pirce_all);
        mMoney = (TextView) findViewById(R.id.money);
        mMessage = (EditText) findViewById(R.id.msg);
        tv_chname = (EditText) findViewById(R.id.tv_chname);
        tv_pone = (EditText) findViewById(R.id.tv_chphone);
        tv_chadz = (TextView) findViewById(R.id.tv_chadz);
        tv_chadz.setOnClickListener(this);
        mBtnReduce.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
        findViewById(R.id.btn_address).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        mViewDataBinding.re.setLayoutManager(new LinearLayoutManager(this));
        // Adapter for the claimed card goods, filled from the confirm response. The market price
        // is struck through next to the current price.
        adapter1 = new BaseRecycleViewAdapter<ConfirmOrderBean.OrdersBean.GoodsBean, ItemCarditem1Binding>(mContext, R.layout.item_carditem1) {
            @Override
            public void onBindViewHolder(ItemCarditem1Binding binding, ConfirmOrderBean.OrdersBean.GoodsBean bean, int position) {
                ImgLoader.display(mContext, bean.getSpec_thumb(), binding.rv);
                binding.scj.setText("市场价：￥" + bean.getPrice());
                binding.scj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvPrice.setText("￥" + bean.getNow_price());
                binding.tvName.setText(bean.getGoods_name());
                binding.nums.setText("X" + bean.getNums());

            }
        };
        mViewDataBinding.re.setAdapter(adapter1);
        // Fetches every address and picks the first one with isDefault == 1. In each branch
        // initOrderBuyNowConfirm runs exactly once, with the default address when one exists and
        // with none otherwise.
        MallHttpUtil.getBuyerAddress("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    // info holds one JSON object string per address; Arrays.toString joins them as
                    // "[a, b]", which fastjson parses as an array.
                    List<BuyerAddressBean> buyerAddressBeans = JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class);
                    if (buyerAddressBeans.size() > 0) {
                        for (BuyerAddressBean buyerAddressBean : buyerAddressBeans) {
                            int isDefault = buyerAddressBean.getIsDefault();
                            if (isDefault == 1) {
                                showAddress(buyerAddressBean);
                                initOrderBuyNowConfirm();
                                break;
                            }
                        }
                        // No default was found, so the confirm request goes out with an empty
                        // address id.
                        if (mBuyerAddressBean == null) {
                            initOrderBuyNowConfirm();
                        }
                    } else {
                        initOrderBuyNowConfirm();
                    }
                } else {
                    initOrderBuyNowConfirm();
                }
            }
        });

    }

    /**
     * Requests the card confirm quote for extraStr with the current address id, or "" when none is
     * chosen. It is re-run after every address or coupon change so the shown total and postage
     * follow the address.
     */
    private void initOrderBuyNowConfirm() {
        String idStr = "";
        if (mBuyerAddressBean != null) {
            idStr = mBuyerAddressBean.getId();
        }
        MallHttpUtil.CardactivityBuyNowConfirm(extraStr, idStr, extraS, extraS2, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                dismissLodingtext();
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    List<ConfirmOrderBean.OrdersBean.GoodsBean> goodsBeans = JSON.parseArray(obj.getString("goods"), ConfirmOrderBean.OrdersBean.GoodsBean.class);
                    // The returned goods replace the list, and the total string is saved for
                    // showPayDialog.
                    adapter1.refreshData(goodsBeans);
                    String chj = obj.getString("total");
                    total = chj;
                    mViewDataBinding.chj.setText("¥" + chj);
                    mViewDataBinding.cpostage.setText("¥" + obj.getString("postage"));
                    // The claim button listener is re-attached on each successful confirm, so a
                    // click always uses the latest address held in mBuyerAddressBean.
                    mViewDataBinding.csub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mBuyerAddressBean == null) {
                                showToast("请先选择地址");
                                return;
                            }
                            setSubdialog("领取商品中...");
                            subdialog.show();
                            // Claims the goods with the address and the note typed in cmjly. The
                            // reply's is_pay decides whether a shipping fee must be paid before
                            // the order is done.
                            MallHttpUtil.CardactivityBuyNow(extraStr, mBuyerAddressBean.getId(), mViewDataBinding.cmjly.getText().toString(), extraS, extraS2, new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    dismissSubdialog();
                                    if (code == 0) {
                                        JSONObject jsonObject = JSON.parseObject(info[0]);
                                        orderid = jsonObject.getString("orderid");
                                        int is_pay = jsonObject.getIntValue("is_pay");
                                        // When is_pay is 1, a fee is due: total1 carries the
                                        // amount and pay() opens the payment dialog.
                                        if (is_pay == 1) {
                                            total1 = jsonObject.getDoubleValue("total");
                                            pay();
                                        } else {
                                            // No payment is needed: after the notice is
                                            // acknowledged, order detail opens if an order id came
                                            // back, and the screen closes either way.
                                            DialogUitl.DialogNotif(mContext, msg, true, new DialogUitl.SimpleCallback() {
                                                @Override
                                                public void onConfirmClick(Dialog dialog, String content) {
                                                    dialog.dismiss();
                                                    if (!TextUtils.isEmpty(orderid)) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("mallOrderId", orderid);
                                                        RouteUtil.startOrderDetail(bundle);
                                                    }
                                                    finish();
                                                }
                                            });
                                        }
                                    } else {
                                        // A failed claim only shows the server message, so the
                                        // user can retry from the same screen.
                                        DialogUitl.DialogNotif(mContext, msg, false, new DialogUitl.SimpleCallback() {
                                            @Override
                                            public void onConfirmClick(Dialog dialog, String content) {
                                                dialog.dismiss();

                                            }
                                        });
                                    }


                                }

                                @Override
                                public void onError() {
                                    super.onError();
                                    dismissSubdialog();
                                }
                            });
                        }
                    });
                } else {
                    showToast(msg);
                }

            }

            @Override
            public void onError() {
                super.onError();
                dismissLodingtext();
            }
        });
    }


    /**
     * A null address is ignored, so the previous choice stays. Otherwise the address group is
     * shown and the empty-address tip is made INVISIBLE, which keeps its space.
     */
    private void showAddress(BuyerAddressBean mallBuyerAddress) {
        if (mallBuyerAddress != null) {
            mBuyerAddressBean = mallBuyerAddress;
            if (mGroupAddress != null && mGroupAddress.getVisibility() != View.VISIBLE) {
                mGroupAddress.setVisibility(View.VISIBLE);
            }
            if (mTipAddress != null && mTipAddress.getVisibility() == View.VISIBLE) {
                mTipAddress.setVisibility(View.INVISIBLE);
            }
            if (mName != null) {

                mName.setText(mallBuyerAddress.getName());
                mPone.setText(mallBuyerAddress.getPhoneNum());
            }
            if (mAddress != null) {
                // Province, city, zone and street are joined with single spaces, for example "P C
                // Z Street".
                mAddress.setText(StringUtil.contact(mallBuyerAddress.getProvince(), " ", mallBuyerAddress.getCity(), " "
                        , mallBuyerAddress.getZone(), " ", mallBuyerAddress.getAddress()));
            }
        }
    }

    /**
     * Recomputes mMoneyVal from the unit price and count. Activity goods use tiered prices: with
     * price 10, second "8" and third "5", a count of 3 gives 10+5+8 = 23. A count outside 1 to 3
     * keeps the previous value, and that branch refreshes no text.
     */
    private void showPrice() {
        if (mIs_activity) {
            double price = mGoodsPriceVal;
            if (mCountVal == 1) {
                mMoneyVal = price;
            } else if (mCountVal == 2) {
                mMoneyVal = price + Double.parseDouble(mPrice_2nd);
            } else if (mCountVal == 3) {
                mMoneyVal = price + Double.parseDouble(mPrice_3rd) + Double.parseDouble(mPrice_2nd);
            }

            // The minus button is enabled only above 1, and this is the only floor on the count,
            // because reduce() decrements without checking.
            mBtnReduce.setEnabled(mCountVal > 1);

        } else {
            // Normal goods: unit price times count, plus postage. For example 12.5 * 2 = 25, and
            // with postage 6 the shown total is 31.
            double price = CalculateUtil.multiply2(String.valueOf(mGoodsPriceVal), String.valueOf(mCountVal));

            mMoneyVal = price + mPostageVal;
            mPriceAll.setText(String.valueOf(price));
            mCount.setText("x" + String.valueOf(mCountVal));
            mTv_jj.setText("(共" + String.valueOf(mCountVal) + "件)");
            mTv_jj1.setText("共" + String.valueOf(mCountVal) + "件");
            mMoney.setText(StringUtil.contact(mMoneySymbol, String.valueOf(mMoneyVal)));
            // This overwrites the goods-only figure written a few lines above, so the total label
            // ends up showing the amount including postage.
            mPriceAll.setText(String.valueOf(mMoneyVal));

            mBtnReduce.setEnabled(mCountVal > 1);
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_address) {
            chooseAddress();
        } else if (i == R.id.btn_add) {
            add();
        } else if (i == R.id.btn_reduce) {
            reduce();
        } else if (i == R.id.tv_chadz) {
            chooseCity();
        } else if (i == R.id.btn_submit) {
            // When the server flagged need_sure, the order is placed only after the user picks
            // "继续购买" in the confirm dialog.
            if (need_sure == 1) {
                DialogUitl.showSimpleDialog(mContext, need_msg, "继续购买", "以后再买", false, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        submit();
                    }
                });
            } else {
                submit();
            }
        } else if (i == R.id.lin_dyj) {
            //选择抵用券
            Intent intent = new Intent(mContext, CouponListActivity.class);
            intent.putExtra("isdy", true);
            intent.putExtra("goodsid", mGoodsId);
            intent.putExtra("spid", skuid);
            startActivityForResult(intent, 101);
        }
    }


    /**
     * Decrements without a lower bound and relies on showPrice disabling the minus button at 1. It
     * also re-enables plus, which add() may have disabled at a cap.
     */
    private void reduce() {
        mCountVal--;
        if (mIs_activity) {
            if (mCountVal != 3) {
                mBtnAdd.setEnabled(true);
            }
        }

        if (mMIs_dh) {
            mBtnAdd.setEnabled(true);
        }
        showPrice();

    }

    /**
     * Activity goods cap at 3, and exchange goods at mDhmax, so with dhmax 2 a third tap disables
     * plus. Other goods have no upper limit here.
     */
    private void add() {
        if (mIs_activity && mCountVal == 3) {
            mBtnAdd.setEnabled(false);
        } else {
            if (mMIs_dh) {
                if (mCountVal < mDhmax) {
                    mCountVal++;
                    showPrice();
                } else {
                    mBtnAdd.setEnabled(false);
                }
            } else {
                mCountVal++;
                showPrice();
            }

        }
    }

    private void chooseAddress() {
        Intent intent = new Intent(mContext, BuyerAddressActivity.class);
        intent.putExtra("mallBuyerAddress", true);
        // The picked address comes back under request code 100 with RESULT_OK.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new address replaces the current one, and the confirm quote is re-fetched with the
        // loading text shown again.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            BuyerAddressBean buyerAddressBean = data.getParcelableExtra("mallBuyerAddress");
            showAddress(buyerAddressBean);
            lodingtext.show();
            initOrderBuyNowConfirm();
        }
        // Coupon results are matched by result code 777 alone, whatever the request code. Price
        // and dyid are stored before the quote is re-fetched.
        if (resultCode == 777) {

            mCouponPrice = Double.parseDouble(data.getStringExtra("price"));
            mDyid = data.getStringExtra("dyid");
            initOrderBuyNowConfirm();
        }
    }

    /**
     * Creates a normal order once, then opens the pay dialog. Later taps reuse mOrderId instead of
     * creating another order.
     */
    private void submit() {
        if (mBuyerAddressBean == null) {
            showToast(R.string.mall_189);
            return;
        }
        if (!TextUtils.isEmpty(mOrderId)) {
            showPayDialog();
            return;
        }

        if (mBuyerAddressBean == null) {
            showToast(R.string.mall_189);
            return;
        }
        // An explicit "skuid" extra wins; otherwise the sku comes from the passed spec.
        if (TextUtils.isEmpty(skuid)) {
            skuid = specBean.getId();
        }

        String message = mMessage.getText().toString().trim();
        // Route choice: aid set goes to the aid overload; otherwise welfare_uid goes to
        // buyerCreateOrder1; otherwise a coupon id goes to buyerCreateOrder2; else the plain
        // buyerCreateOrder. Name, phone and region come from the consignee fields in every route
        // except the welfare one.
        if (TextUtils.isEmpty(aid)) {
            if (TextUtils.isEmpty(welfare_uid)) {
                if (TextUtils.isEmpty(mDyid)) {
                    MallHttpUtil.buyerCreateOrder("", mBuyerAddressBean.getId(), mGoodsId, skuid, mCountVal, message, tv_chname.getText().toString(), tv_pone.getText().toString(), tv_chadz.getText().toString(), false, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0 && info.length > 0) {
                                // After an order exists the quantity buttons are locked, so the
                                // count shown stays the one that was ordered.
                                if (mBtnAdd != null) {
                                    mBtnAdd.setEnabled(false);
                                }
                                if (mBtnReduce != null) {
                                    mBtnReduce.setEnabled(false);
                                }
                                JSONObject obj = JSON.parseObject(info[0]);
                                mOrderId = obj.getString("orderid");
                                showPayDialog();
                            } else {
                                showToast(msg);
                            }

                        }
                    });

                } else {
                    MallHttpUtil.buyerCreateOrder2("", mBuyerAddressBean.getId(), mGoodsId, skuid, mCountVal, message, tv_chname.getText().toString(), tv_pone.getText().toString(), tv_chadz.getText().toString(), mDyid, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0 && info.length > 0) {
                                if (mBtnAdd != null) {
                                    mBtnAdd.setEnabled(false);
                                }
                                if (mBtnReduce != null) {
                                    mBtnReduce.setEnabled(false);
                                }
                                JSONObject obj = JSON.parseObject(info[0]);
                                mOrderId = obj.getString("orderid");
                                showPayDialog();
                            } else {
                                showToast(msg);
                            }

                        }
                    });
                }
            } else {
                MallHttpUtil.buyerCreateOrder1("", mBuyerAddressBean.getId(), mGoodsId, skuid, mCountVal, message, welfare_uid, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0 && info.length > 0) {
                            if (mBtnAdd != null) {
                                mBtnAdd.setEnabled(false);
                            }
                            if (mBtnReduce != null) {
                                mBtnReduce.setEnabled(false);
                            }
                            JSONObject obj = JSON.parseObject(info[0]);
                            mOrderId = obj.getString("orderid");
                            showPayDialog();
                        } else {
                            showToast(msg);
                        }

                    }
                });
            }

        } else {


            // Activity route: the aid is passed where the other plain call passes its boolean
            // flag.
            MallHttpUtil.buyerCreateOrder("", mBuyerAddressBean.getId(), mGoodsId, skuid, mCountVal, message, aid, tv_chname.getText().toString(), tv_pone.getText().toString(), tv_chadz.getText().toString(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0 && info.length > 0) {
                        if (mBtnAdd != null) {
                            mBtnAdd.setEnabled(false);
                        }
                        if (mBtnReduce != null) {
                            mBtnReduce.setEnabled(false);
                        }
                        JSONObject obj = JSON.parseObject(info[0]);
                        mOrderId = obj.getString("orderid");

                        showPayDialog();
                    } else {
                        showToast(msg);
                    }

                }
            });
        }
    }


    /**
     * Opens payment for mOrderId. The amount is the confirm total rounded by "#.00" with US
     * symbols so the decimal point is always '.', which Double.parseDouble needs; for example
     * "0.5" formats as ".50" and parses back to 0.5.
     */
    private void showPayDialog() {
        GoodsPayDialogFragment fragment = new GoodsPayDialogFragment(this, false);
        Bundle bundle = new Bundle();
        bundle.putString("mallOrderId", mOrderId);
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        bundle.putDouble("mallOrderMoney", Double.parseDouble(df.format(Double.parseDouble(total))));
        bundle.putString("mallGoodsName", mGoodsNameVal);
        fragment.setArguments(bundle);
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager(), "GoodsPayDialogFragment");
    }

    @Override
    protected void onDestroy() {
        // Asks MallHttpUtil to cancel pending requests by the tags "getBuyerAddress" and
        // "buyerCreateOrder" before the activity goes away.
        MallHttpUtil.cancel("getBuyerAddress");
        MallHttpUtil.cancel("buyerCreateOrder");
        super.onDestroy();
    }

    /**
     * Called by the pay dialog for the normal order. Order detail opens with fromorder set whether
     * or not payment succeeded, and the screen closes.
     */
    @Override
    public void onPayResult(boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString("mallOrderId", mOrderId);
        bundle.putBoolean("fromorder", true);
        RouteUtil.startOrderDetail(bundle);
        finish();
    }

    /**
     * 选择城市
     */
    private void chooseCity() {
        // Uses the cached province list when it has entries; otherwise it loads from assets behind
        // a loading dialog, and a null result just closes the dialog.
        ArrayList<Province> list = CityUtil.getInstance().getCityList();
        if (list != null && list.size() > 0) {
            showChooseCityDialog(list);
            return;
        }
        Dialog loading = DialogUitl.loadingDialog(mContext);
        loading.show();
        CityUtil.getInstance().getCityListFromAssets(new CommonCallback<ArrayList<Province>>() {
            @Override
            public boolean callback(ArrayList<Province> list) {
                loading.dismiss();
                if (list != null) {
                    showChooseCityDialog(list);
                }
                return false;
            }
        });

    }

    /**
     * 显示城市选择Dialog
     */
    private void showChooseCityDialog(ArrayList<Province> list) {
        // The picker starts at the last picked region, and each empty part falls back to the
        // location in CommonAppConfig.
        String province = mProvinceVal;
        String city = mCityVal;
        String district = mZoneVal;
        DialogUitl.showCityChooseDialog(GoodsMakeCardActivity.this, list,
                TextUtils.isEmpty(province) ? CommonAppConfig.getInstance().getProvince() : province,
                TextUtils.isEmpty(city) ? CommonAppConfig.getInstance().getCity() : city,
                TextUtils.isEmpty(district) ? CommonAppConfig.getInstance().getDistrict() : district,
                new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        String p = province.getAreaName();
                        String c = city.getAreaName();
                        String d = county.getAreaName();
                        mProvinceVal = p;
                        mCityVal = c;
                        mZoneVal = d;

                        // Names are joined with no separator; this text is what the create-order
                        // calls send as the consignee region.
                        String address = StringUtil.contact(mProvinceVal, mCityVal, mZoneVal);
                        tv_chadz.setText(address);
                    }

                });
    }

    /**
     * Collects the claim fee for orderid and total1. It uses its own listener instead of
     * onPayResult, so after any result order detail opens for the claim order and the screen
     * closes.
     */
    private void pay() {

        GoodsPayDialogFragment fragment = new GoodsPayDialogFragment(this, false);
        Bundle bundle = new Bundle();
        bundle.putString("mallOrderId", orderid);
        bundle.putDouble("mallOrderMoney", total1);
        bundle.putString("mallGoodsName", "领取商品运费");
        fragment.setArguments(bundle);
        fragment.setActionListener(success -> {
            if (!TextUtils.isEmpty(orderid)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("mallOrderId", orderid);

                RouteUtil.startOrderDetail(bundle1);
            }
            finish();
        });
        fragment.show(getSupportFragmentManager(), "fragment");
    }

}
