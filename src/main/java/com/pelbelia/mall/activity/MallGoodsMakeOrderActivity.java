/*
 * Runs the checkout screen for buying a package. It reads the package id, goods content, quantity
 * and optional store info from the launching intent, loads the buyer's default address, then asks
 * the server for an order quote and renders it. Each user change (delivery mode, quantity,
 * address, coupon, points, credit, exchange card) updates a field and calls initOrderBuyNowConfirm
 * again, so the request parameters live in shared fields and the latest good response lives in
 * jsonObject. Submitting sends the same fields to create an order, keeps the returned order id,
 * and opens either the pay dialog or, for point exchanges with nothing to pay, a pay-password
 * dialog that calls pointPay.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.util.NumberUtils;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.AgreementVo;
import com.belvito.common.bean.BuyerGoodsBean;
import com.belvito.common.bean.CreditBean;
import com.belvito.common.bean.GiveawayBean;
import com.belvito.common.bean.LinkAccountBean;
import com.belvito.common.bean.OtherDiscountBean;
import com.belvito.common.bean.PointBean;
import com.belvito.common.bean.StoreInfoWriteBean;
import com.belvito.common.custom.DiscountPackView;
import com.belvito.common.dialog.PayPassDialog;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.view.StatusLayout;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerAddressBean;
import com.pelbelia.mall.dialog.CreditDiscountDialog;
import com.pelbelia.mall.dialog.ExchangeCardDialog;
import com.pelbelia.mall.dialog.GoodsListDialog;
import com.pelbelia.mall.dialog.GoodsPayDialogFragment;
import com.pelbelia.mall.dialog.PointDiscountDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 下订单
 */
public class MallGoodsMakeOrderActivity extends AbsActivity implements View.OnClickListener, GoodsPayDialogFragment.ActionListener, TextView.OnEditorActionListener {
    private TextView mName, mPone, mAddress, mSsq;
    private TextView mShopName;
    private AppCompatTextView mMoney;
    private String mMoneySymbol;
    private String mGoodsNameVal = "";
    /**
     * mOrderId stays null until packageSubmitOrder succeeds. After that, submit() sees it and goes
     * straight to payment, so tapping the button again pays the existing order instead of creating
     * another one.
     */
    private String mOrderId, mPackageId, mGoodsContent;
    private View mGroupAddress;
    private View mTipAddress, libtip;
    private BuyerAddressBean mBuyerAddressBean;
    private FrameLayout mBtnAddress;
    private StatusLayout loadingLayout;
    /**
     * Holds the last successful quote. The failure paths re-render this object, so it is null
     * until the first quote succeeds.
     */
    private JSONObject jsonObject;
    /**
     * Filled from the quote's "agreement" array. While it is non-empty, onClick refuses to submit
     * until select_checkbox is checked.
     */
    private final List<AgreementVo> agreementList = new ArrayList<>();
    /**
     * Sent with every quote and order request. It only changes when onActivityResult receives
     * resultCode 777 with a "dyid" extra.
     */
    private String mDyid = "";
    /**
     * Points chosen in PointDiscountDialog. It is sent as-is with every quote and order and starts
     * empty.
     */
    private String mPointDiscountNum = "";
    /**
     * Credit amount sent to the server. The credit dialog sets it, and it becomes "0" when the
     * user clears the choice.
     */
    private String mCreditDiscountNum = "";
    /**
     * Pre-fills CreditDiscountDialog. It follows the user's choice and is also overwritten by the
     * credit money the server reports as applied.
     */
    private String mCreditDiscountNum1 = "";
    /**
     * Amount that payment decisions use. In point-exchange mode it is the quote's all_total;
     * otherwise it is package_total_money. submit() compares it with 0, and showPayDialog formats
     * it.
     */
    private String mPackagePrice = "";
    private ConstraintLayout mLayoutStoreWrite;
    private AppCompatTextView mTvStoreWriteName;
    private AppCompatTextView mTvStoreDistance;
    private AppCompatTextView mTvStoreAddress;
    private AppCompatTextView mTvBusinessTime;
    private AppCompatImageView mIcStoreWriteCall;
    private View mLayoutTab, mLayoutTab1;
    private AppCompatImageView mImgStoreWrite, mImgLogistics, mImgStoreWrite1, mImgLogistics1;
    private AppCompatImageView mImgExchange;
    private StoreInfoWriteBean mStoreBean;
    private RoundedImageView img_package;
    private TextView tip_text;
    private TextView tv_pension_total;
    private DiscountPackView mDiscountView;
    private AppCompatEditText mEtNum;
    private AppCompatTextView tv_package_name;
    private AppCompatTextView tv_package_price;
    private AppCompatTextView tv_unit, tv_subtotal_unit1, tv_add1, tv_counter_point1;
    private CheckBox select_checkbox;
    private LinearLayoutCompat mLayoutLinkAccount;
    private AppCompatTextView mTvLinkAccountNum;
    private PointBean mPointBean;
    private CreditBean mCreditBean;

    // 关联账号
    private List<LinkAccountBean> mLinkAccountData = new ArrayList<>();
    private List<GiveawayBean> mGiftGoods = new ArrayList<>();
    /**
     * Quantity is kept as text because it is sent as a string parameter. Each way of changing it
     * falls back to "1" when the input is blank.
     */
    private String mGoodsNum = "1";
    private String mExchangeCardNum = "";
    private String mExchangeCardPwd = "";
    private String mPointNum = "";
    /**
     * Set only by setPageData when exchange_type is "80", "90" or "100". When true, it switches
     * the price display to money-plus-points and lets submit() use the pay-password path.
     */
    private boolean mIsPointExchange = false;

    private List<BuyerGoodsBean> mGoods = new ArrayList<>();
    /**
     * Copied from the quote's need_sure. A value of 1 shows the tip banner and makes the buy
     * button ask for confirmation with need_msg before submit().
     */
    private int need_sure;
    private String need_msg;

    private PayPassDialog ruleDialog;

    // 配送方式
    private String mOrderDeliverType = "";
    private AppCompatImageView mIvLocation;

    // 门店信息
    private String mServicePhone = "";
    /**
     * Store coordinates passed to RouteUtil.startDriving when the store card is tapped. They are
     * empty strings when the store bean lacks them.
     */
    private String mLng = "", mLat = "";

    /**
     * Starts this screen. storeBean may be null; then no delivery section is configured and
     * mOrderDeliverType stays empty, which makes submit() require an address.
     */
    public static void forward(Context context, String packageId, String goodsContent, String goodNum, StoreInfoWriteBean storeBean) {
        Intent intent = new Intent(context, MallGoodsMakeOrderActivity.class);
        intent.putExtra("packageId", packageId);
        intent.putExtra("goods_content", goodsContent);
        intent.putExtra("goodNum", goodNum);
        intent.putExtra("store_bean", storeBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_goods_make_order;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_187));

        Intent intent = getIntent();
        mPackageId = intent.getStringExtra("packageId");
        mGoodsContent = intent.getStringExtra("goods_content");
        // goodNum is optional; without it the quantity starts at "1".
        if (intent.hasExtra("goodNum")) {
            mGoodsNum = intent.getStringExtra("goodNum");
        }
        if (intent.hasExtra("store_bean")) {
            mStoreBean = (StoreInfoWriteBean) intent.getSerializableExtra("store_bean");
        }
        mLayoutStoreWrite = findViewById(R.id.layout_store_write);
        mLayoutStoreWrite.setOnClickListener(this);
        mTvStoreWriteName = findViewById(R.id.tv_store_write_name);
        mTvStoreDistance = findViewById(R.id.tv_store_distance);
        mTvStoreAddress = findViewById(R.id.tv_store_address);
        mTvBusinessTime = findViewById(R.id.tv_business_time);
        mIcStoreWriteCall = findViewById(R.id.ic_store_write_call);
        mIcStoreWriteCall.setOnClickListener(this);
        mIvLocation = findViewById(R.id.iv_location);
        mLayoutTab = findViewById(R.id.layout_tab);
        mLayoutTab1 = findViewById(R.id.layout_tab1);
        mImgStoreWrite = findViewById(R.id.img_store_write);
        mImgStoreWrite1 = findViewById(R.id.img_store_write1);
        mImgLogistics = findViewById(R.id.img_logistics);
        mImgLogistics1 = findViewById(R.id.img_logistics1);

        mImgStoreWrite.setOnClickListener(this);
        mImgStoreWrite1.setOnClickListener(this);
        mImgLogistics.setOnClickListener(this);
        mImgLogistics1.setOnClickListener(this);
        tv_subtotal_unit1 = findViewById(R.id.tv_subtotal_unit1);
        tv_add1 = findViewById(R.id.tv_add1);
        tv_counter_point1 = findViewById(R.id.tv_counter_point1);
        mImgExchange = findViewById(R.id.img_exchange);
        mEtNum = findViewById(R.id.et_num);
        mImgExchange.setOnClickListener(this);

        mDiscountView = findViewById(R.id.discount_view);
        select_checkbox = findViewById(R.id.select_checkbox);
        mLayoutLinkAccount = findViewById(R.id.layout_link_account);
        mTvLinkAccountNum = findViewById(R.id.tv_link_account_num);
        mLayoutLinkAccount.setOnClickListener(this);

        loadingLayout = findViewById(R.id.loadingLayout);
        // The status layout stays in its loading state until setPageData hides it, either after
        // rendering or in its catch block.
        loadingLayout.show();
        // Leaving the quantity field commits its text as mGoodsNum, with blank becoming "1", and
        // requests a new quote. dispatchTouchEvent clears this field's focus when the user taps
        // outside it, which is the usual way this runs.
        mEtNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mEtNum.getText().toString().trim())) {
                    mGoodsNum = mEtNum.getText().toString().trim();
                } else {
                    mGoodsNum = "1";
                }
                showLoading();
                initOrderBuyNowConfirm(false, false);
            }
        });
        mEtNum.setOnEditorActionListener(this);
        // forward() adds no "mallGoodsName" extra, so this is null when the screen is launched
        // through it. The value is only handed on to the pay dialog.
        mGoodsNameVal = intent.getStringExtra("mallGoodsName");
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        mGroupAddress = findViewById(R.id.group_address);
        mTipAddress = findViewById(R.id.address_tip);
        mName = findViewById(R.id.name);
        mPone = findViewById(R.id.phone);
        mAddress = findViewById(R.id.address);
        mSsq = findViewById(R.id.tv_ssq);
        mShopName = findViewById(R.id.shop_name);
        libtip = findViewById(R.id.lin_tip);
        tip_text = findViewById(R.id.tip_text);
        mMoney = findViewById(R.id.money);

        findViewById(R.id.img_add).setOnClickListener(this);
        findViewById(R.id.img_reduce).setOnClickListener(this);
        tv_pension_total = findViewById(R.id.tv_pension_total);
        img_package = findViewById(R.id.img_package);
        tv_package_name = findViewById(R.id.tv_package_name);
        tv_package_price = findViewById(R.id.tv_package_price);
        tv_unit = findViewById(R.id.tv_unit);
        mBtnAddress = findViewById(R.id.btn_address);
        findViewById(R.id.btn_address).setOnClickListener(this);
        findViewById(R.id.layout_btn).setOnClickListener(this);
        // The store's deliver_type picks the initial mode. "1000" shows the tab row with both
        // store and logistics icons and starts in "1020". "1010" hides the tabs and store card and
        // shows only the address button. "1020" hides the logistics icons, so there is nothing to
        // switch to. Any other value leaves the layout as inflated and mOrderDeliverType empty.
        if (mStoreBean != null) {
            if (!TextUtils.isEmpty(mStoreBean.deliver_type)) {
                if (TextUtils.equals("1000", mStoreBean.deliver_type)) {
                    mLayoutTab.setVisibility(View.VISIBLE);
                    mLayoutTab1.setVisibility(View.GONE);
                    mLayoutStoreWrite.setVisibility(View.VISIBLE);
                    mBtnAddress.setVisibility(View.GONE);
                    mImgLogistics.setVisibility(View.VISIBLE);
                    mImgLogistics1.setVisibility(View.VISIBLE);
                    mOrderDeliverType = "1020";
                }
                // 物流发货
                if (TextUtils.equals("1010", mStoreBean.deliver_type)) {
                    mLayoutTab.setVisibility(View.GONE);
                    mLayoutTab1.setVisibility(View.GONE);
                    mLayoutStoreWrite.setVisibility(View.GONE);
                    mBtnAddress.setVisibility(View.VISIBLE);
                    mOrderDeliverType = "1010";
                }
                // 门店核销
                if (TextUtils.equals("1020", mStoreBean.deliver_type)) {
                    mLayoutTab.setVisibility(View.VISIBLE);
                    mLayoutTab1.setVisibility(View.GONE);
                    mLayoutStoreWrite.setVisibility(View.VISIBLE);
                    mImgLogistics.setVisibility(View.GONE);
                    mImgLogistics1.setVisibility(View.GONE);
                    mBtnAddress.setVisibility(View.GONE);
                    mOrderDeliverType = "1020";
                }
            }

            if (!TextUtils.isEmpty(mStoreBean.name)) {
                mTvStoreWriteName.setText(mStoreBean.name);
            } else {
                mTvStoreWriteName.setText("");
            }
            // These coordinates feed the driving route in onClick. Missing values become empty
            // strings rather than null.
            if (!TextUtils.isEmpty(mStoreBean.lng)) {
                mLng = mStoreBean.lng;
            } else {
                mLng = "";
            }
            if (!TextUtils.isEmpty(mStoreBean.lat)) {
                mLat = mStoreBean.lat;
            } else {
                mLat = "";
            }
            if (!TextUtils.isEmpty(mStoreBean.distance)) {
                mTvStoreDistance.setText(mStoreBean.distance);
            } else {
                mTvStoreDistance.setText("");
            }
            if (!TextUtils.isEmpty(mStoreBean.shop_address)) {
                mTvStoreAddress.setText(mStoreBean.shop_address);
            } else {
                mTvStoreAddress.setText("");
            }
            if (!TextUtils.isEmpty(mStoreBean.business_opening_hours) && !TextUtils.isEmpty(mStoreBean.business_closing_hours)) {
                mTvBusinessTime.setText(String.format("%s-%s", mStoreBean.business_opening_hours, mStoreBean.business_closing_hours));
            } else {
                mTvBusinessTime.setText("");
            }
            mTvBusinessTime.setSelected(TextUtils.equals("1", mStoreBean.is_business));
            // The call icon is shown only when a service phone exists. onClick checks
            // mServicePhone again before dialing.
            if (!TextUtils.isEmpty(mStoreBean.service_phone)) {
                mServicePhone = mStoreBean.service_phone;
                mIcStoreWriteCall.setVisibility(View.VISIBLE);
            } else {
                mIcStoreWriteCall.setVisibility(View.GONE);
            }
        }
        // 优惠券
        mDiscountView.setOnChooseListener(() -> {
            Intent intent1 = new Intent(mContext, CouponListActivity.class);
            intent1.putExtra("isdy", true);
            intent1.putExtra("package_id", mPackageId);
            startActivityForResult(intent1, 101);
        });
        // 积分点击事件
        mDiscountView.setOnPointClickListener(() -> {
            // mPointBean is whatever the last quote provided, and it may still be null if no
            // point_array has arrived. The chosen points are stored and requoted without
            // showLoading.
            PointDiscountDialog dialog = new PointDiscountDialog(mPointBean);
            dialog.setOnBtnClickListener(pointNum -> {
                mPointDiscountNum = pointNum;
                initOrderBuyNowConfirm(false, false);
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "PointDiscountDialog");
        });
        // 抵扣金点击事件
        mDiscountView.setOnCreditClickListener(() -> {
            CreditDiscountDialog dialog = new CreditDiscountDialog(mCreditBean, mCreditDiscountNum1);
            dialog.setOnBtnClickListener(creditDiscountNum -> {
                // An empty choice is stored as "0" in both fields, so later quotes send an
                // explicit zero credit. A non-empty choice is copied to both, and a requote
                // follows.
                if (TextUtils.isEmpty(creditDiscountNum)) {
                    mCreditDiscountNum = "0";
                    mCreditDiscountNum1 = "0";
                } else {
                    mCreditDiscountNum = creditDiscountNum;
                    mCreditDiscountNum1 = creditDiscountNum;
                }
                initOrderBuyNowConfirm(false, false);
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "CreditDiscountDialog");
        });
        // 商品
        mDiscountView.setOnGoodsListClickListener(() -> {
            // Shows the goods and gifts captured by the most recent setPageData. Before the first
            // quote these are the empty initial lists.
            GoodsListDialog goodsListDialog = new GoodsListDialog(mGoods, mGiftGoods, false);
            goodsListDialog.show(getSupportFragmentManager(), "GoodsListDialog");
        });
        MallHttpUtil.getBuyerAddress("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The info strings are joined by Arrays.toString into "[a, b]" text that
                    // fastjson parses as an array. The first address with isDefault 1 is shown and
                    // the loop returns; if none is default, no address is set.
                    if (info.length > 0) {
                        List<BuyerAddressBean> buyerAddressBeanList = JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class);
                        if (buyerAddressBeanList.size() > 0) {
                            for (BuyerAddressBean buyerAddressBean : buyerAddressBeanList) {
                                if (buyerAddressBean.getIsDefault() == 1) {
                                    showAddress(buyerAddressBean);
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                initOrderBuyNowConfirm(true, false);
            }
        });
    }

    /**
     * Requests a quote built from all the current selection fields. init lets setPageData show the
     * gift notice only on the first load. isChooseExchange marks a call made right after entering
     * an exchange card, so a rejected card number and password are wiped and not sent with later
     * requests.
     */
    private void initOrderBuyNowConfirm(boolean init, boolean isChooseExchange) {
        // With no address chosen, for example in store mode, an empty id is sent.
        String addressId = "";
        if (mBuyerAddressBean != null) {
            addressId = mBuyerAddressBean.getId();
        }
        MallHttpUtil.packageOrderConfirmInfo(mOrderDeliverType, mCreditDiscountNum, mPointDiscountNum, mPackageId, mGoodsContent, addressId, mDyid, mGoodsNum, mExchangeCardNum, mExchangeCardPwd, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Only the first info element is parsed. It becomes the cached quote before
                    // rendering.
                    jsonObject = JSON.parseObject(info[0]);
                    setPageData(jsonObject, init);
                } else {
                    // On a non-zero code the last good quote is rendered again. Because
                    // setPageData rewrites the quantity field from its "nums", a quantity the
                    // server refused reverts on screen. The server message is then shown as a
                    // toast.
                    if (isChooseExchange) {
                        mExchangeCardNum = "";
                        mExchangeCardPwd = "";
                    }
                    setPageData(jsonObject, init);
                    showToast(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Both error callbacks do the same as a rejected response, except that they show
                // no toast.
                if (isChooseExchange) {
                    mExchangeCardNum = "";
                    mExchangeCardPwd = "";
                }
                setPageData(jsonObject, init);
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                if (isChooseExchange) {
                    mExchangeCardNum = "";
                    mExchangeCardPwd = "";
                }
                setPageData(jsonObject, init);
            }

            @Override
            public void onFinish() {
                // hideLoading runs here so the spinner from showLoading ends after success,
                // rejection or error alike.
                super.onFinish();
                hideLoading();
            }
        });
    }

    /**
     * Renders a quote into the views and caches state that dialogs and submit() read later: gifts,
     * points, package price, point and credit beans, goods, need_sure, need_msg and agreements.
     * Almost everything is inside one try. A null jsonObject or a failed parse stops rendering at
     * that point, hides the loading layout, and leaves the views from the previous render in
     * place.
     */
    private void setPageData(JSONObject jsonObject, boolean init) {
        try {
            ImageUtil.display(mContext, jsonObject.getString("package_img"), img_package);
            String packageName = jsonObject.getString("package_name");
            // The link-account row is shown only when user_is_regs is exactly "1".
            if (jsonObject.containsKey("user_is_regs") && !TextUtils.isEmpty(jsonObject.getString("user_is_regs"))
                    && TextUtils.equals("1", jsonObject.getString("user_is_regs"))) {
                mLayoutLinkAccount.setVisibility(View.VISIBLE);
            } else {
                mLayoutLinkAccount.setVisibility(View.GONE);
            }
            // Gifts are cleared on every render, so the list always matches the latest quote. The
            // notice appears only on the first load and only when gifts exist.
            mGiftGoods.clear();
            if (jsonObject.containsKey("gift_goods")) {
                mGiftGoods.addAll(JSON.parseArray(jsonObject.getString("gift_goods"), GiveawayBean.class));
                // 有赠品时
                if (init && !mGiftGoods.isEmpty()) {
                    showGiveawayDialog();
                }
            }
            // label_row is parsed as a list of strings, and CenterImageUtilsKt combines those
            // labels with the package name in tv_package_name.
            CenterImageUtilsKt.setDrawableText(mContext, JSON.parseArray(jsonObject.getString("label_row"), String.class), tv_package_name, packageName);
            // The quantity field always shows the server's count, defaulting to "1". This
            // overrides whatever the user typed.
            if (jsonObject.containsKey("nums")) {
                mEtNum.setText(jsonObject.getString("nums"));
            } else {
                mEtNum.setText("1");
            }
            // Only "80", "90" or "100" change the flag, setting it to true. Any other value leaves
            // it as it was.
            if (jsonObject.containsKey("exchange_type")) {
                if (TextUtils.equals("80", jsonObject.getString("exchange_type")) || TextUtils.equals("90", jsonObject.getString("exchange_type")) ||
                        TextUtils.equals("100", jsonObject.getString("exchange_type"))) {
                    mIsPointExchange = TextUtils.equals("80", jsonObject.getString("exchange_type")) || TextUtils.equals("90", jsonObject.getString("exchange_type")) ||
                            TextUtils.equals("100", jsonObject.getString("exchange_type"));
                }
            }
            tv_package_price.setText(CustomViewExtKt.renderBalanceText(jsonObject.getString("package_price"), 12));
            tv_unit.setVisibility(View.VISIBLE);

            // 当前奖励积分
            String point = "";
            if (jsonObject.containsKey("order_point") && !TextUtils.isEmpty(jsonObject.getString("order_point"))) {
                point = jsonObject.getString("order_point");
            }
            // mPointNum keeps the order's points for the pay dialog and the pay-password title. It
            // is an empty string when the quote has none.
            mPointNum = point;

            // 成功兑换需要支付金额
            String allTotal = "";
            if (jsonObject.containsKey("all_total") && !TextUtils.isEmpty(jsonObject.getString("all_total"))) {
                allTotal = jsonObject.getString("all_total");
            }
            // Point-exchange display: the money part shows only when all_total > 0, the "+" only
            // when money and points are both > 0, and the points label only when points > 0. For
            // example, all_total "0" with order_point "500" shows just the points, and
            // mPackagePrice "0" later routes submit() to the pay-password dialog.
            if (mIsPointExchange) {
                mPackagePrice = allTotal;
                if (!TextUtils.isEmpty(allTotal) && NumberUtils.string2Float(allTotal) > 0f) {
                    tv_subtotal_unit1.setVisibility(View.VISIBLE);
                    mMoney.setVisibility(View.VISIBLE);
                } else {
                    tv_subtotal_unit1.setVisibility(View.GONE);
                    mMoney.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(allTotal) && NumberUtils.string2Float(allTotal) > 0f
                        && !TextUtils.isEmpty(point) && NumberUtils.string2Float(point) > 0f) {
                    tv_add1.setVisibility(View.VISIBLE);
                } else {
                    tv_add1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(point) && NumberUtils.string2Float(point) > 0f) {
                    tv_counter_point1.setVisibility(View.VISIBLE);
                } else {
                    tv_counter_point1.setVisibility(View.GONE);
                }
                mMoney.setText(CustomViewExtKt.renderBalanceText(allTotal, 12));
                tv_counter_point1.setText(CustomViewExtKt.renderBalanceText1(point, 12, "积分"));
            } else {
                tv_add1.setVisibility(View.GONE);
                tv_counter_point1.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(allTotal)) {
                    mMoney.setText(allTotal);
                } else {
                    mMoney.setText("");
                }
                mPackagePrice = jsonObject.getString("package_total_money");
            }
            if (mDiscountView != null) {
                // The custom and member discount amounts are always cleared. Only their
                // description tips are filled from the quote.
                mDiscountView.setCustomDiscount("");
                // 定制卡面金额
                if (jsonObject.containsKey("customize_rule_desc") && !TextUtils.isEmpty(jsonObject.getString("customize_rule_desc"))) {
                    mDiscountView.setCustomDiscountTip(jsonObject.getString("customize_rule_desc"));
                } else {
                    mDiscountView.setCustomDiscountTip("");
                }
                mDiscountView.setLoveDiscount("");
                // 购买赠送会员后，优惠金额
                if (jsonObject.containsKey("youhui_rule_desc") && !TextUtils.isEmpty(jsonObject.getString("youhui_rule_desc"))) {
                    mDiscountView.setLoveDiscountTip(jsonObject.getString("youhui_rule_desc"));
                } else {
                    mDiscountView.setLoveDiscountTip("");
                }
                // 会员商家折扣
                if (jsonObject.containsKey("manjian_dis_price") && !TextUtils.isEmpty(jsonObject.getString("manjian_dis_price")
                ) && NumberUtils.string2Double(jsonObject.getString("manjian_dis_price")) > 0) {
                    mDiscountView.setShopDiscount(jsonObject.getString("manjian_dis_price"));
                } else {
                    mDiscountView.setShopDiscount("");
                }
                // 优惠券
                if (jsonObject.containsKey("coupon_price") && !TextUtils.isEmpty(jsonObject.getString("coupon_price")
                ) && NumberUtils.string2Double(jsonObject.getString("coupon_price")) > 0) {
                    mDiscountView.setCouponDiscount(jsonObject.getString("coupon_price"));
                } else {
                    mDiscountView.setCouponDiscount("");
                }
                // A separate try keeps a malformed special_promotion_array from aborting the rest
                // of the render; it just clears the other discounts.
                try {
                    // 其他优惠
                    if (jsonObject.containsKey("special_promotion_array")) {
                        List<OtherDiscountBean> otherDiscountBeans = JSON.parseArray(jsonObject.getString("special_promotion_array"), OtherDiscountBean.class);
                        if (otherDiscountBeans != null && !otherDiscountBeans.isEmpty()) {
                            mDiscountView.setOtherDiscount(JSON.parseArray(jsonObject.getString("special_promotion_array"), OtherDiscountBean.class));
                        } else {
                            mDiscountView.setOtherDiscount(null);
                        }
                    } else {
                        mDiscountView.setOtherDiscount(null);
                    }
                } catch (Exception e) {
                    mDiscountView.setOtherDiscount(null);
                }
                // 商品清单 - title
                if (jsonObject.containsKey("goods_title") && !TextUtils.isEmpty(jsonObject.getString("goods_title"))) {
                    mDiscountView.setGoodsListDesc(jsonObject.getString("goods_title"));
                } else {
                    mDiscountView.setGoodsListDesc("");
                }
                // 运费
                mDiscountView.setPostage(jsonObject.getString("postage"));
                // 商品数量
                mDiscountView.setGoodsNum(jsonObject.getString("nums"));
                // 积分优惠信息
                if (jsonObject.containsKey("point_array") && !TextUtils.isEmpty(jsonObject.getString("point_array"))) {
                    if (JSON.parseObject(jsonObject.getString("point_array"), PointBean.class) != null) {
                        mPointBean = JSON.parseObject(jsonObject.getString("point_array"), PointBean.class);
                    }
                }
                // In point mode the subtotal shows both total and points. The point line shows "-
                // ¥" plus the money when money > 0; otherwise it shows desc (defaulting to
                // "当前可用积分") followed by user_point. For example, money "0" with user_point "1200"
                // gives "当前可用积分1200".
                if (mIsPointExchange) {
                    // 商品小计
                    String subTotal = "";
                    if (jsonObject.containsKey("total") && !TextUtils.isEmpty(jsonObject.getString("total"))) {
                        subTotal = jsonObject.getString("total");
                    }
                    mDiscountView.setSubtotalAmount(subTotal, point);
                    if (mPointBean != null) {
                        if (!TextUtils.isEmpty(mPointBean.money) && NumberUtils.string2Double(mPointBean.money) > 0) {
                            mDiscountView.setPointDiscounted("- " + "¥" + mPointBean.money);
                        } else {
                            String title = "当前可用积分";
                            if (!TextUtils.isEmpty(mPointBean.desc)) {
                                title = mPointBean.desc;
                            }
                            if (!TextUtils.isEmpty(mPointBean.user_point)) {
                                mDiscountView.setPointDiscounted(title + mPointBean.user_point);
                            } else {
                                mDiscountView.setPointDiscounted("" + title);
                            }
                        }
                        if (!TextUtils.isEmpty(mPointBean.title)) {
                            mDiscountView.setPointTitle(mPointBean.title, mPointBean.icon, mPointBean.path);
                        } else {
                            mDiscountView.setPointTitle("", "", "");
                        }
                    } else {
                        mDiscountView.setPointDiscounted("");
                        mDiscountView.setPointTitle("", "", "");
                    }
                } else {
                    // 商品小计
                    if (jsonObject.containsKey("total") && !TextUtils.isEmpty(jsonObject.getString("total"))) {
                        mDiscountView.setSubtotalAmount(jsonObject.getString("total"));
                    } else {
                        mDiscountView.setSubtotalAmount("");
                    }
                    mDiscountView.setPointDiscounted("");
                }
                // 抵扣金优惠信息
                if (jsonObject.containsKey("famousbrand_money_array") && !TextUtils.isEmpty(jsonObject.getString("famousbrand_money_array"))) {
                    if (JSON.parseObject(jsonObject.getString("famousbrand_money_array"), CreditBean.class) != null) {
                        mCreditBean = JSON.parseObject(jsonObject.getString("famousbrand_money_array"), CreditBean.class);
                    }
                }
                if (mCreditBean != null) {
                    if (!TextUtils.isEmpty(mCreditBean.money) && NumberUtils.string2Double(mCreditBean.money) > 0) {
                        mDiscountView.setCreditDiscounted("- " + "¥" + mCreditBean.money);
                        mCreditDiscountNum1 = mCreditBean.money;
                    } else {
                        String title = "";
                        if (!TextUtils.isEmpty(mCreditBean.desc)) {
                            title = mCreditBean.desc;
                        }
                        if (!TextUtils.isEmpty(mCreditBean.user_point)) {
                            mDiscountView.setCreditDiscounted(title + "¥" + mCreditBean.user_point);
                        } else {
                            mDiscountView.setCreditDiscounted("" + title);
                        }
                    }
                    if (!TextUtils.isEmpty(mCreditBean.title)) {
                        mDiscountView.setCreditTitle(mCreditBean.title, mCreditBean.icon, mCreditBean.path);
                    } else {
                        mDiscountView.setCreditTitle("", "", "");
                    }
                } else {
                    mDiscountView.setCreditDiscounted("");
                    mDiscountView.setCreditTitle("", "", "");
                }
                // 商品总价
                if (jsonObject.containsKey("goods_total_price") && !TextUtils.isEmpty(jsonObject.getString("goods_total_price"))) {
                    mDiscountView.setGoodsPrice(jsonObject.getString("goods_total_price"));
                } else {
                    mDiscountView.setGoodsPrice("");
                }
                // 已优惠金额
                if (jsonObject.containsKey("discounts_total_price") && !TextUtils.isEmpty(jsonObject.getString("discounts_total_price")
                ) && NumberUtils.string2Double(jsonObject.getString("discounts_total_price")) > 0) {
                    mDiscountView.setAlreadyDiscounted(jsonObject.getString("discounts_total_price"));
                } else {
                    mDiscountView.setAlreadyDiscounted("");
                }
                // 兑换卡图片
                if (jsonObject.containsKey("exchange_type") && !TextUtils.isEmpty(jsonObject.getString("exchange_type"))) {
                    if (TextUtils.equals("70", jsonObject.getString("exchange_type"))) {
                        // 有兑换图片
                        if (jsonObject.containsKey("exchange_img") && !TextUtils.isEmpty(jsonObject.getString("exchange_img"))) {
                            // The image is loaded once as a Drawable only to measure it. The view
                            // is then sized to the screen width minus 24dp at the same aspect
                            // ratio, and the image is loaded again into the view. For example, a
                            // 300x150 image on a 1080px screen where 24dp is 72px gives a width of
                            // 1008 and a ratio of 0.50, so the height is 504.
                            Glide.with(this).load(jsonObject.getString("exchange_img")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    int width = resource.getMinimumWidth();
                                    int height = resource.getMinimumHeight();
                                    ViewGroup.LayoutParams layoutParams = mImgExchange.getLayoutParams();
                                    layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
                                    layoutParams.height = (int) (NumberUtils.div(height + "", width + "", 2).doubleValue() * (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24)));
                                    mImgExchange.setLayoutParams(layoutParams);
                                    Glide.with(MallGoodsMakeOrderActivity.this).load(jsonObject.getString("exchange_img")).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImgExchange);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                            // The view is made visible at once; its size is set later, when the
                            // measuring load completes.
                            mImgExchange.setVisibility(View.VISIBLE);
                        } else {
                            mImgExchange.setVisibility(View.GONE);
                        }
                    } else {
                        mImgExchange.setVisibility(View.GONE);
                    }
                } else {
                    mImgExchange.setVisibility(View.GONE);
                }
            }
            mShopName.setText(jsonObject.getString("shop_name"));
            // mGoods is replaced with the quote's goods_info and used by the goods list dialog.
            mGoods = JSON.parseArray(jsonObject.getString("goods_info"), BuyerGoodsBean.class);
            // A missing or non-numeric need_sure is swallowed here, leaving the previous values,
            // so the agreements and pension total still render.
            try {
                need_sure = jsonObject.getIntValue("need_sure");
                libtip.setVisibility(need_sure == 1 ? View.VISIBLE : View.GONE);
                need_msg = jsonObject.getString("need_msg");
                tip_text.setText(need_msg);
            } catch (Exception e) {
            }
            // The agreement list is rebuilt on every render. The checkbox text and links are set
            // only when the list is non-empty, and the checkbox is hidden otherwise.
            List<AgreementVo> agreementVoList = JSON.parseArray(jsonObject.getString("agreement"), AgreementVo.class);
            agreementList.clear();
            if (!ListUtils.listIsEmpty(agreementVoList)) {
                select_checkbox.setText(convertSpannable(agreementVoList));
                select_checkbox.setMovementMethod(LinkMovementMethod.getInstance());
                select_checkbox.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
                agreementList.addAll(agreementVoList);
            }
            loadingLayout.hide();
            select_checkbox.setVisibility(!ListUtils.listIsEmpty(agreementVoList) ? View.VISIBLE : View.GONE);

            // The expected pension return is shown only when xfyl_total parses to more than 0. A
            // parse failure, an empty value or a missing key hides it.
            if (jsonObject.containsKey("xfyl_total")) {
                String xfyl_total = jsonObject.getString("xfyl_total");
                if (!TextUtils.isEmpty(xfyl_total)) {
                    try {
                        if (NumberUtils.string2Float(xfyl_total) > 0f) {
                            tv_pension_total.setVisibility(View.VISIBLE);
                            tv_pension_total.setText(String.format("预计可返养老金:¥%s", xfyl_total));
                        } else {
                            tv_pension_total.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        tv_pension_total.setVisibility(View.GONE);
                    }
                } else {
                    tv_pension_total.setVisibility(View.GONE);
                }
            } else {
                tv_pension_total.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            loadingLayout.hide();
        }
    }

    /**
     * Builds "  * 我已阅读并同意" followed by the agreement titles separated by "、". The first 4
     * characters are red, and the titles are blue and underlined links that open each portal_url.
     * For example, titles "用户协议" and "隐私政策" give links at 11–15 and 16–20 in a 20-character
     * string. Callers must pass a non-empty list, or the substring below fails.
     */
    public CharSequence convertSpannable(List<AgreementVo> agreementVoList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < agreementVoList.size(); i++) {
            stringBuilder.append(agreementVoList.get(i).getPost_title());
            stringBuilder.append("、");
        }
        // The prefix is 11 characters long: two spaces, "*", a space and seven characters. That is
        // why the title spans start at 11.
        SpannableString spannableString = new SpannableString("  * 我已阅读并同意" + stringBuilder.substring(0, stringBuilder.length() - 1));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF2A1D));  //设置文字颜色
        spannableString.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置 0-4 文字的颜色
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_0AB0F8));
        // stringBuilder still ends with a separator, so its length minus 1 is the length of the
        // titles text. The blue span therefore ends exactly at the end of the string.
        spannableString.setSpan(blueSpan, 11, 11 + stringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = 11;
        for (int i = 0; i < agreementVoList.size(); i++) {
            AgreementVo agreementVo = agreementVoList.get(i);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebViewActivity.forward(mContext, agreementVo.getPortal_url());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // The end index is clamped to the text length, so the last title's link cannot run
            // past the string.
            int endIndex = start + agreementVo.getPost_title().length();
            if (endIndex > ("  * 我已阅读并同意" + stringBuilder.substring(0, stringBuilder.length() - 1)).length()) {
                endIndex = ("  * 我已阅读并同意" + stringBuilder.substring(0, stringBuilder.length() - 1)).length();
            }
            spannableString.setSpan(clickableSpan, start, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Moves past the title plus its one-character "、" separator to the start of the next
            // title.
            start = start + agreementVo.getPost_title().length() + 1;
        }
        return spannableString;
    }

    /**
     * Shows and remembers a chosen address, which later quotes and orders send by id. A null
     * address hides the location icon but keeps any previously chosen mBuyerAddressBean.
     */
    private void showAddress(BuyerAddressBean buyerAddressBean) {
        if (buyerAddressBean != null) {
            mBuyerAddressBean = buyerAddressBean;
            mGroupAddress.setVisibility(View.VISIBLE);
            mIvLocation.setVisibility(View.VISIBLE);
            mTipAddress.setVisibility(View.INVISIBLE);
            if (mName != null) {
                mName.setText(buyerAddressBean.getName());
                mPone.setText(buyerAddressBean.getPhoneNum());
            }
            if (mAddress != null) {
                mAddress.setText(buyerAddressBean.getAddress());
            }
            if (mSsq != null) {
                mSsq.setText(StringUtil.contact(buyerAddressBean.getProvince(), " ", buyerAddressBean.getCity(), " ", buyerAddressBean.getZone()));
            }
        } else {
            mTipAddress.setVisibility(View.INVISIBLE);
            mIvLocation.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_store_write) {
            // Opens driving directions to the store using the coordinates taken from the store
            // bean.
            RouteUtil.startDriving(mLat, mLng, 1);
        } else if (id == R.id.ic_store_write_call) {
            if (!TextUtils.isEmpty(mServicePhone)) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse(StringUtil.contact("tel:", mServicePhone)));
                startActivity(dialIntent);
            }
        } else if (id == R.id.img_store_write || id == R.id.img_store_write1) {
            // Tapping the mode that is already active does nothing, which avoids a needless
            // requote. Switching to "1020" shows the store card, hides the address button and
            // requotes.
            if (TextUtils.equals("1020", mOrderDeliverType)) {
                return;
            }
            mLayoutTab.setVisibility(View.VISIBLE);
            mLayoutTab1.setVisibility(View.GONE);
            mLayoutStoreWrite.setVisibility(View.VISIBLE);
            mBtnAddress.setVisibility(View.GONE);
            mOrderDeliverType = "1020";
            // The address button gets a different background in each mode.
            mBtnAddress.setBackgroundResource(R.drawable.bg_card_baseshadow);
            showLoading();
            initOrderBuyNowConfirm(false, false);
        } else if (id == R.id.img_logistics || id == R.id.img_logistics1) {
            if (TextUtils.equals("1010", mOrderDeliverType)) {
                return;
            }
            // Switching to "1010" shows the second tab row and the address button. The next
            // submit() will then require an address.
            mLayoutTab.setVisibility(View.GONE);
            mLayoutTab1.setVisibility(View.VISIBLE);
            mLayoutStoreWrite.setVisibility(View.GONE);
            mBtnAddress.setVisibility(View.VISIBLE);
            mOrderDeliverType = "1010";
            mBtnAddress.setBackgroundResource(R.drawable.shape_white_8dp_lt0);
            showLoading();
            initOrderBuyNowConfirm(false, false);
        } else if (id == R.id.img_reduce) {
            // 减少商品数量
            if (NumberUtils.string2Int(mEtNum.getText().toString().trim()) > 1) {
                mGoodsNum = "" + (NumberUtils.string2Int(mEtNum.getText().toString().trim()) - 1);

            } else {
                mGoodsNum = "1";
            }
            mEtNum.setText(mGoodsNum);
            showLoading();
            initOrderBuyNowConfirm(false, false);
        } else if (id == R.id.img_add) {
            // 添加商品数量
            mGoodsNum = "" + (NumberUtils.string2Int(mEtNum.getText().toString().trim()) + 1);
            mEtNum.setText(mGoodsNum);
            showLoading();
            initOrderBuyNowConfirm(false, false);
        } else if (id == R.id.img_exchange) {
            // Taps within 800 ms of the previous one are ignored, so duplicate dialogs are not
            // stacked.
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            // 卡券兑换
            ExchangeCardDialog dialog1 = new ExchangeCardDialog();
            // The entered card number and password are stored and requoted with isChooseExchange
            // true, so a rejected card is cleared. The dialog is not dismissed from here.
            dialog1.setOnBtnClickListener((num, pwd) -> {
                mExchangeCardNum = num;
                mExchangeCardPwd = pwd;
                initOrderBuyNowConfirm(false, true);
            });
            dialog1.show(getSupportFragmentManager(), "ExchangeCardDialog");
        } else if (id == R.id.layout_link_account) {
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            // Passes the current link-account selection as JSON, or an empty string when nothing
            // is selected. The result comes back through resultCode 666.
            if (mLinkAccountData != null && !mLinkAccountData.isEmpty()) {
                RouteUtil.startLinkAccount(this, JSON.toJSONString(mLinkAccountData));
            } else {
                RouteUtil.startLinkAccount(this, "");
            }
        } else if (id == R.id.btn_address) {
            chooseAddress();
        } else if (id == R.id.layout_btn) {
            // 须先勾选同意协议
            if (!ListUtils.listIsEmpty(agreementList)) {
                if (!select_checkbox.isChecked()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < agreementList.size(); i++) {
                        stringBuilder.append("《");
                        stringBuilder.append(agreementList.get(i).getPost_title());
                        stringBuilder.append("》");
                    }
                    showToast("必须阅读并同意" + stringBuilder + "，才能购买哦~");
                    return;
                }
            }
            // Orders flagged with need_sure first show need_msg with continue and later buttons.
            // Only the confirm callback reaches submit().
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
        }
    }


    /**
     * Opens the address list with request code 100. The chosen address comes back in the
     * "mallBuyerAddress" extra.
     */
    private void chooseAddress() {
        Intent intent = new Intent(mContext, BuyerAddressActivity.class);
        intent.putExtra("mallBuyerAddress", true);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A newly chosen address is shown and requoted, because postage and totals can depend on
        // it.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            BuyerAddressBean buyerAddressBean = data.getParcelableExtra("mallBuyerAddress");
            showAddress(buyerAddressBean);
            initOrderBuyNowConfirm(false, false);
        }
        // This matches on the result code alone, whatever the request code was. The returned dyid,
        // which may be null, replaces mDyid before the requote.
        if (resultCode == 777 && data != null) {
            mDyid = data.getStringExtra("dyid");
            initOrderBuyNowConfirm(false, false);
        }
        // The selection is cleared first, so a 666 result without data empties it. Otherwise the
        // parsed accounts replace it and their count is shown.
        if (resultCode == 666) {
            mLinkAccountData.clear();
            mTvLinkAccountNum.setText("");
            if (data != null && data.hasExtra("data")) {
                String value = data.getStringExtra("data");
                if (!TextUtils.isEmpty(value)) {
                    List<LinkAccountBean> linkAccountBeans = JSON.parseArray(value, LinkAccountBean.class);
                    if (linkAccountBeans != null && !linkAccountBeans.isEmpty()) {
                        mLinkAccountData.addAll(linkAccountBeans);
                        mTvLinkAccountNum.setText(String.format("%s", linkAccountBeans.size()));
                    }
                }
            }
        }
    }

    /**
     * Creates the order once and then opens payment. If an order id already exists, it goes
     * straight to payment with the same choice between pay-password and pay dialog.
     */
    private void submit() {
        if (!TextUtils.isEmpty(mOrderId)) {
            if (mIsPointExchange && NumberUtils.string2Double(mPackagePrice) <= 0) {
                showPayPass();
            } else {
                showPayDialog();
            }
            return;
        }
        // An address is required unless the mode is store redemption "1020". With no store bean
        // the mode is empty, so an address is needed.
        if (mBuyerAddressBean == null && !TextUtils.equals("1020", mOrderDeliverType)) {
            showToast(R.string.mall_189);
            return;
        }
        // Joins the non-empty touid values with commas and drops the leading comma. For example,
        // "a" and "b" give ",a,b" and then "a,b". With no linked accounts an empty string is sent.
        String tuid = "";
        if (!mLinkAccountData.isEmpty()) {
            for (LinkAccountBean linkAccountBean : mLinkAccountData) {
                if (linkAccountBean != null && !TextUtils.isEmpty(linkAccountBean.touid)) {
                    tuid = tuid + "," + linkAccountBean.touid;
                }
            }
            if (tuid.startsWith(",")) {
                tuid = tuid.substring(1);
            }
        }
        showLoading("提交中");
        // The buyer note comes from the discount view's message input and is sent only with the
        // order, not with quotes.
        String bnote = mDiscountView.getMessageStr();
        String addressId = "";
        if (mBuyerAddressBean != null) {
            addressId = mBuyerAddressBean.getId();
        }
        MallHttpUtil.packageSubmitOrder(mOrderDeliverType, mCreditDiscountNum, mPointDiscountNum, mPackageId, mGoodsContent, bnote, mGoodsNum, addressId, mDyid, tuid, mExchangeCardNum, mExchangeCardPwd, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The order id is saved before payment opens. Cancelling payment can then still
                // route to the order detail, and a retry reuses this order.
                if (code == 0 && info.length > 0) {
                    mOrderId = JSON.parseObject(info[0]).getString("orderid");
                    if (mIsPointExchange && NumberUtils.string2Double(mPackagePrice) <= 0) {
                        showPayPass();
                    } else {
                        showPayDialog();
                    }
                } else {
                    showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Opens the payment sheet for mOrderId. The amount is rounded to two decimals with US symbols;
     * for example, "19.9" is formatted to "19.90" and stored as 19.9. If mPackagePrice is empty or
     * not a number, the exception is ignored and "mallOrderMoney" is simply not put in the bundle.
     */
    private void showPayDialog() {
        GoodsPayDialogFragment fragment = new GoodsPayDialogFragment(this, false);
        Bundle bundle = new Bundle();
        bundle.putString("mallOrderId", mOrderId);
        try {
            bundle.putDouble("mallOrderMoney", Double.parseDouble(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(mPackagePrice))));
        } catch (Exception ignored) {
        }
        bundle.putString("mallGoodsName", mGoodsNameVal);
        bundle.putString("mallGoodsPoint", mPointNum);
        bundle.putInt("is_package", 1);
        fragment.setArguments(bundle);
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager(), "GoodsPayDialogFragment");
    }


    @Override
    protected void onDestroy() {
        // Cancels pending requests under these two tags before the activity is torn down.
        MallHttpUtil.cancel("getBuyerAddress");
        MallHttpUtil.cancel("buyerCreateOrder");
        super.onDestroy();
    }


    /**
     * The success flag is not checked. Every result opens the order detail for mOrderId and closes
     * checkout, because the order already exists.
     */
    @Override
    public void onPayResult(boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString("mallOrderId", mOrderId);
        bundle.putBoolean("fromorder", true);
        RouteUtil.startOrderDetail(bundle);
        finish();
    }

    private void showGiveawayDialog() {
        // A one-button notice that gift items are given while stock lasts. Both callbacks are
        // empty, so closing it has no other effect.
        DialogUitl.showTipDialog(this, "该订单中存在赠品，赠品赠完即止!", "我知道了", true, new DialogUitl.OkAndCancelOnclickCallback() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    /**
     * Used when a point exchange has nothing left to pay. The title shows mPointNum with "积分", and
     * the entered password goes to pointPay. Cancelling still opens the order detail and finishes,
     * since the order has been created.
     */
    private void showPayPass() {
        try {
            ruleDialog = new PayPassDialog();
            ruleDialog.setAccountid("");
            ruleDialog.setConfirmString("支付金额");
            ruleDialog.setActionListener(new PayPassDialog.ActionListener() {
                @Override
                public void onConfirmClick(String accountid, String des, String paypwd) {
                    pointPay(paypwd);
                }

                @Override
                public void cancelClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("mallOrderId", mOrderId);
                    bundle.putBoolean("fromorder", true);
                    RouteUtil.startOrderDetail(bundle);
                    finish();
                }
            });
            ruleDialog.setTitle(mPointNum + "积分");
            ruleDialog.show(getSupportFragmentManager(), "PayPassDialog");
        } catch (Exception ignored) {
        }
    }

    /**
     * Pays the order with points. orderid and paypass are added only when non-empty. On success
     * the password dialog closes and the screen moves to the order detail; on error only a toast
     * is shown and the dialog stays open for another try.
     */
    private void pointPay(String paypwd) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mOrderId)) {
            map.put("orderid", mOrderId);
        }
        if (!TextUtils.isEmpty(paypwd)) {
            map.put("paypass", paypwd);
        }
        // The request runs on the IO scheduler and its callbacks on the main thread, so the views
        // and finish() are touched on the UI thread.
        HttpCall.INSTANCE.getApiService().pointPay(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Object>() {
                    @Override
                    public void _OnSuccess(Object o) {
                        if (ruleDialog != null) ruleDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("mallOrderId", mOrderId);
                        bundle.putBoolean("fromorder", true);
                        RouteUtil.startOrderDetail(bundle);
                        finish();
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {
                        GlobalToastUtils.INSTANCE.showToast(msg);
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, before normal dispatch, so the tap still reaches its target
        // after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判定是否需要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        try {
            // Compares the touch point with the focused EditText's bounds in window coordinates.
            // The comparisons are strict, so a tap exactly on an edge counts as outside. For
            // example, a field at left 100 with width 200 treats x 150 as inside and x 300 as
            // outside.
            if (v instanceof EditText) {
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0];
                int top = l[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom) {
                    // 点击EditText的事件，忽略它。
                    return false;
                } else {
                    // Clearing focus fires mEtNum's focus listener, which commits the typed
                    // quantity and requests a new quote.
                    v.clearFocus();
                    return true;
                }
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    //隐藏键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            try {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS asks the input method to hide unless the keyboard was explicitly
                // forced open.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any of these IME actions commits the quantity, with blank becoming "1", and requotes
        // without showing the loading spinner. The method returns true for every action, so the
        // IME's default handling is always consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (mEtNum.getText() != null && !TextUtils.isEmpty(mEtNum.getText().toString().trim())) {
                mGoodsNum = mEtNum.getText().toString().trim();
            } else {
                mGoodsNum = "1";
            }
            initOrderBuyNowConfirm(false, false);
        }
        return true;
    }

}
