/*
 * Runs a checkout screen for one factory product. It reads the product, SKU, quantity and a type
 * code from the launching intent, asks the server to price the order, shows the result, then
 * places the order and opens a payment dialog. The type code picks one of three confirm endpoints
 * in initOrderBuyNowConfirm and the matching add endpoint in submit, and decides which sections
 * are visible. Card toggling, coupon choice, a returned address and result code 777 each rerun
 * initOrderBuyNowConfirm, whose response updateUIData draws into the adapter that submit later
 * serializes. submit checks consent and a delivery address or pickup store before posting, and the
 * pay dialog's cancel and success paths both leave for the factory order list.
 */
package com.belvito.phonelive.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.qcloud.tuicore.util.NumberUtils;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.GoodsSpecBean;
import com.belvito.common.bean.factory.NearbyStoreVo;
import com.belvito.common.bean.factory.UserOrderIncentiveConfirm;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.dialog.FactoryPayDialog;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringConvert;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.phonelive.R;
import com.belvito.phonelive.dialog.FactoryUseCouponDialog;
import com.pelbelia.mall.activity.BuyerAddressActivity;
import com.pelbelia.mall.bean.BuyerAddressBean;
import com.pelbelia.mall.databinding.ActivityFactoryGoodsMakeOrderBinding;
import com.pelbelia.mall.databinding.ItemBuygoodsBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 下单页
 */
public class FactoryGoodsMakeOrderActivity extends AbsBindActivity<ActivityFactoryGoodsMakeOrderBinding> implements View.OnClickListener {

    /**
     * Delivery mode. 1 ships to mBuyerAddressBean and submit requires that address; 2 is store
     * pickup and submit requires mNearbyStoreVo. The radio group switches it for type 1, and main
     * forces 2 for type 2.
     */
    private int deliveryType = 1;
    /**
     * Holds the line items from the latest confirm response. submit serializes this same list as
     * userOrderItemReqList, so the order carries whatever was last priced.
     */
    private BaseRecycleViewAdapter<UserOrderIncentiveConfirm.UserOrderItemResList, ItemBuygoodsBinding> adapter;
    /**
     * Submit progress dialog, created lazily by showLoading and reused afterwards.
     */
    private Dialog mLoading;
    /**
     * Address set either by the default-address lookup or by the result from BuyerAddressActivity.
     * While it is null, a delivery-mode submit stops with a toast.
     */
    private BuyerAddressBean mBuyerAddressBean;
    /**
     * Prefix for postage and pay amount in updateUIData. It is set in main before the first
     * pricing request is sent.
     */
    private String mMoneySymbol;
    private String mGoodsId;
    /**
     * Product type code from the intent, default 0. The values 1, 2 and 3 each select a confirm
     * endpoint, an add endpoint and the visible sections; for any other value neither method sends
     * a request.
     */
    private int mSpecialType;
    /**
     * Spec from the mallGoodsSpec extra. getParcelableExtra yields null when that extra is absent,
     * and submit reads its id only when skuid is empty.
     */
    private GoodsSpecBean specBean;
    /**
     * Quantity from the intent, default 1. It is sent unchanged in every confirm and order
     * request.
     */
    private int mCountVal;
    private String skuid;
    /**
     * Starts true and is toggled by cbUseYlk. Only the type 3 confirm and order requests send it.
     */
    private boolean isUseConsumptionCard = true;//是否使用颐乐卡
    /**
     * Pickup store received through the choose_store_object event. Its id becomes storeId when
     * deliveryType is 2.
     */
    private NearbyStoreVo mNearbyStoreVo;
    /**
     * An empty string means no coupon. The coupon dialog gets this value to preselect, and the
     * type 2 order sends it only when it is non-empty.
     */
    private String mCouponId = "";
    //是否使用兑换券
    private boolean mIsUseCoupon = false;

    /**
     * Starts checkout. The extra keys written here must match those read in main, and specialType
     * selects the pricing and order endpoints.
     */
    public static void forward(Context context, String goodsId,int totalCount,String skuid,int specialType) {
        Intent intent = new Intent(context, FactoryGoodsMakeOrderActivity.class);
        intent.putExtra("goodsid", goodsId);
        intent.putExtra("mallGoodsCount", totalCount);
        intent.putExtra("skuid",skuid);
        intent.putExtra("specialType", specialType);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_factory_goods_make_order;
    }


    /**
     * Listeners and the adapter are all set up before initOrderBuyNowConfirm runs at the end,
     * because its response fills the adapter and the totals.
     */
    @Override
    protected void main(ActivityFactoryGoodsMakeOrderBinding viewDataBinding) {
        Intent startIntent = getIntent();
        mGoodsId = startIntent.getStringExtra("goodsid");
        skuid = startIntent.getStringExtra("skuid");
        mSpecialType = startIntent.getIntExtra("specialType",0);
        specBean = startIntent.getParcelableExtra("mallGoodsSpec");
        // Falls back to 1 when the extra is missing.
        mCountVal = startIntent.getIntExtra("mallGoodsCount", 1);

        mViewDataBinding.titleBar.setTitleBackgroundColor(ContextCompat.getColor(this,R.color.color_F6F7FA));
        // Covers the page until updateUIData hides it after a successful confirm. A confirm error
        // finishes the activity instead.
        mViewDataBinding.loadingLayout.showLoading();
        mViewDataBinding.btnAddress.setOnClickListener(this);
        mViewDataBinding.tvChooseStore.setOnClickListener(this);
        mViewDataBinding.llCouponLayout.setOnClickListener(this);

        //ylk使用回调
        mViewDataBinding.cbUseYlk.setOnCheckedChangeListener((compoundButton, b) -> {
            // Each toggle stores the choice and reprices the order.
            isUseConsumptionCard = b;
            initOrderBuyNowConfirm();
        });

        //配送方式
        mViewDataBinding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // radiobutton1 means delivery: the address button is shown and the store card hidden.
            // Any other checked id means pickup.
            if (i == R.id.radiobutton1) {
                deliveryType = 1;
                mViewDataBinding.btnAddress.setVisibility(View.VISIBLE);
                mViewDataBinding.flZitiLayout.setVisibility(View.GONE);
            } else {
                deliveryType = 2;
                mViewDataBinding.btnAddress.setVisibility(View.GONE);
                mViewDataBinding.flZitiLayout.setVisibility(View.VISIBLE);
                // Store details are shown only once a store was picked. A pick is detected by the
                // non-empty store name that the choose_store_object observer writes.
                if (TextUtils.isEmpty(mViewDataBinding.tvZitiName.getText().toString())) {
                    mViewDataBinding.llZitiAddress.setVisibility(View.GONE);
                } else {
                    mViewDataBinding.llZitiAddress.setVisibility(View.VISIBLE);
                }
            }
        });
        //普通工厂直购：显示自提 颐乐卡积分商品：只有配送
        mViewDataBinding.radioGroup.setVisibility(mSpecialType == 1 ? View.VISIBLE : View.GONE);

        // The card balance row and its toggle appear only for type 3.
        mViewDataBinding.clYlkLayout.setVisibility(mSpecialType == 3 ? View.VISIBLE : View.GONE);

        //颐乐卡抵佣商品:显示优惠券
        if (mSpecialType == 2) {
            // Type 2 is pickup only: the address button is hidden, the store card and coupon row
            // are shown, and there is no radio group to switch back.
            deliveryType = 2;
            mViewDataBinding.btnAddress.setVisibility(View.GONE);
            mViewDataBinding.flZitiLayout.setVisibility(View.VISIBLE);
            mViewDataBinding.llCouponLayout.setVisibility(View.VISIBLE);
        }
        // The top tip is shown for type 2 only.
        mViewDataBinding.tvTopTip.setVisibility(mSpecialType == 2 ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvTopTip.setText(StringConvert.convertSpannable5(this));

        // The observer is tied to this activity's lifecycle. Each posted store replaces
        // mNearbyStoreVo and fills in the name, the joined province, city, area and address text,
        // and the distance. A new store does not trigger repricing.
        LiveEventBus.get("choose_store_object", NearbyStoreVo.class).observe(this, nearbyStoreVo -> {
            mNearbyStoreVo = nearbyStoreVo;
            mViewDataBinding.tvZitiName.setText(nearbyStoreVo.getName());
            String address = nearbyStoreVo.getProvince() + nearbyStoreVo.getCity() + nearbyStoreVo.getArea() + nearbyStoreVo.getAddress();
            mViewDataBinding.tvZitiAddress.setText(address);
            mViewDataBinding.tvDistance.setText(nearbyStoreVo.getDistance());
            mViewDataBinding.llZitiAddress.setVisibility(View.VISIBLE);

        });


        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Binds each priced line item: image, name, spec, formatted pay price and quantity. The
        // quantity is shown as "x" followed by the count, so 3 gives "x3".
        adapter = new BaseRecycleViewAdapter<UserOrderIncentiveConfirm.UserOrderItemResList,
                ItemBuygoodsBinding>(mContext, R.layout.item_buygoods) {
            @Override
            public void onBindViewHolder(ItemBuygoodsBinding viewDataBinding, UserOrderIncentiveConfirm.UserOrderItemResList userOrderItemReqList,
                                         int position) {
                ImgLoader.display(mContext, userOrderItemReqList.getSpecImg(), viewDataBinding.thumb);
                viewDataBinding.goodsName.setText(userOrderItemReqList.getProductName());
                viewDataBinding.goodsSpec.setText(String.format(WordUtil.getString(R.string.mall_188), userOrderItemReqList.getSpecName()));
                viewDataBinding.goodsPrice.setText(userOrderItemReqList.getPricePayFormat());
                //数量
                viewDataBinding.count.setText(StringUtil.contact("x" + userOrderItemReqList.getQuantity()));
                //养老金
                if (!TextUtils.isEmpty(userOrderItemReqList.getPricePensionReturnFormat())) {
                    // The pension tag shows only when the value parses to a number above zero, so
                    // "1.50" gives "养¥1.50". Empty, zero or unparsable values hide it, and hiding
                    // it in every branch also clears a recycled row.
                    try {
                        float pension = NumberUtils.string2Float(userOrderItemReqList.getPricePensionReturnFormat());
                        if (pension > 0) {
                            viewDataBinding.tvPension.setVisibility(View.VISIBLE);
                            String penSionStr = String.format("养¥%s", userOrderItemReqList.getPricePensionReturnFormat());
                            viewDataBinding.tvPension.setText(penSionStr);
                        } else {
                            viewDataBinding.tvPension.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        viewDataBinding.tvPension.setVisibility(View.GONE);
                    }
                } else {
                    viewDataBinding.tvPension.setVisibility(View.GONE);
                }

            }
        };
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // Read once here and reused for every later response.
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        mViewDataBinding.btnSubmit.setOnClickListener(this);
        // Loads saved addresses and shows the first one marked default. Arrays.toString joins the
        // info strings as "[a, b]", which parses as a JSON array when each entry is an object. If
        // no entry is default, nothing is shown and the address tip stays.
        MallHttpUtil.getBuyerAddress("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    List<BuyerAddressBean> list = JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class);
                    if (list.size() > 0) {
                        for (BuyerAddressBean bean : list) {
                            if (bean.getIsDefault() == 1) {
                                showAddress(bean);
                                break;
                            }
                        }
                    }
                }
            }
        });

        // First pricing request; its response fills the item list and the totals.
        initOrderBuyNowConfirm();

    }

    /**
     * Posts product, SKU and quantity to the endpoint for mSpecialType. Type 2 adds coupon fields
     * only when a coupon is chosen, and type 3 adds the card flag. A non-null response goes to
     * updateUIData, while any error shows the message and closes the page, so a failed reprice
     * after a coupon or address change also exits.
     */
    private void initOrderBuyNowConfirm() {
        if (mSpecialType == 1) {
            //普通工厂直购：显示自提 颐乐卡积分商品：只有配送
            Map<String, Object> paramsHashMap = new HashMap<>();
            paramsHashMap.put("productId", mGoodsId);
            paramsHashMap.put("productSkuId", skuid);
            paramsHashMap.put("quantity", mCountVal);
            // Type 1 pricing sends only product, SKU and quantity.
            HttpCallNew.INSTANCE.getApiService().userOrderIncentiveConfirm(ConverterParamUtils.postRequest(paramsHashMap),
                    ApiUrlKeyConstants.INSTANCE.getApiUserOrderIncentiveConfirm()).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<UserOrderIncentiveConfirm>() {

                        @Override
                        public void _OnSuccess(UserOrderIncentiveConfirm userOrderIncentiveConfirm) {
                            if (userOrderIncentiveConfirm != null) {
                                updateUIData(userOrderIncentiveConfirm);
                            }

                        }

                        @Override
                        public void onError(int code, String msg) {
                            showToast(msg);
                            finish();
                        }
                    });

        }
        if (mSpecialType == 2) {
            //颐乐卡抵现商品
            Map<String, Object> paramsHashMap = new HashMap<>();
            paramsHashMap.put("productId", mGoodsId);
            paramsHashMap.put("productSkuId", skuid);
            paramsHashMap.put("quantity", mCountVal);

            // Without a coupon, both keys are left out rather than sent as false.
            if (mIsUseCoupon) {
                paramsHashMap.put("IsUseCoupon",mIsUseCoupon);
                paramsHashMap.put("UserCouponId",mCouponId);
            }

            HttpCallNew.INSTANCE.getApiService().userOrderIncentiveConfirm(ConverterParamUtils.postRequest(paramsHashMap),
                    ApiUrlKeyConstants.INSTANCE.getApiUserOrderExchangeOnlineConfirm()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<UserOrderIncentiveConfirm>() {
                @Override
                public void _OnSuccess(UserOrderIncentiveConfirm userOrderIncentiveConfirm) {
                    if (userOrderIncentiveConfirm != null) {
                        updateUIData(userOrderIncentiveConfirm);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                    finish();
                }
            });

        }


        if (mSpecialType == 3) {
            //颐乐卡积分商品订单确认
            Map<String, Object> paramsHashMap = new HashMap<>();
            paramsHashMap.put("productId", mGoodsId);
            paramsHashMap.put("productSkuId", skuid);
            paramsHashMap.put("quantity", mCountVal);
            paramsHashMap.put("isUseConsumptionCard", isUseConsumptionCard);
            // The card flag sent here is the current checkbox state, so the balance and use
            // amounts follow the toggle.
            HttpCallNew.INSTANCE.getApiService().userOrderIncentiveConfirm(ConverterParamUtils.postRequest(paramsHashMap),
                    ApiUrlKeyConstants.INSTANCE.getApiUserOrderConsumptionConfirm())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<UserOrderIncentiveConfirm>() {
                @Override
                public void _OnSuccess(UserOrderIncentiveConfirm userOrderIncentiveConfirm) {
                    if (userOrderIncentiveConfirm != null) {
                        updateUIData(userOrderIncentiveConfirm);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                    finish();
                }
            });


        }
    }

    /**
     * Renders one confirm response. Postage is always shown as the money symbol followed by 0. The
     * pay amount gets the symbol prefix, while the total is shown exactly as returned.
     */
    @SuppressLint("SetTextI18n")
    private void updateUIData(UserOrderIncentiveConfirm userOrderIncentiveConfirm) {
        mViewDataBinding.postage.setText(StringUtil.contact(mMoneySymbol, "0"));
        mViewDataBinding.shopName.setText(userOrderIncentiveConfirm.getStoreName());
        mViewDataBinding.pirceAll.setText(userOrderIncentiveConfirm.getAmountTotalFormat());
        //商品支付金额
        mViewDataBinding.tvAmountPay.setText(StringUtil.contact(mMoneySymbol, userOrderIncentiveConfirm.getAmountPayFormat()));

        // Savings show only when they parse above zero: "5.00" gives a visible "共减￥5.00" and
        // "0.00" hides it. A parse failure leaves the previous text and visibility in place.
        if (!TextUtils.isEmpty(userOrderIncentiveConfirm.getAmountSaveFormat())) {
            //共减
            try {
                if (Double.parseDouble(userOrderIncentiveConfirm.getAmountSaveFormat()) > 0.00) {
                    mViewDataBinding.tvAmountSave.setText(StringUtil.contact("共减￥", userOrderIncentiveConfirm.getAmountSaveFormat()));
                }
                mViewDataBinding.tvAmountSave.setVisibility(Double.parseDouble(userOrderIncentiveConfirm.getAmountSaveFormat()) > 0.00 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (!ListUtils.listIsEmpty(userOrderIncentiveConfirm.getUserOrderItemList())) {
            adapter.refreshData(userOrderIncentiveConfirm.getUserOrderItemList());
            // Uses the server's total count when it is positive, otherwise the first item's
            // quantity. For example, a total of 0 with a first-item quantity of 2 shows "共2件".
            if (userOrderIncentiveConfirm.getQuantityTotal() > 0) {

                mViewDataBinding.tvJj1.setText(StringUtil.contact("共", userOrderIncentiveConfirm.getQuantityTotal() + "件"));
            } else {

                mViewDataBinding.tvJj1.setText(StringUtil.contact("共",
                        userOrderIncentiveConfirm.getUserOrderItemList().get(0).getQuantity() + "件"));
            }
        }

        //颐乐卡积分余额
        mViewDataBinding.tvTotalBalance.setText(StringUtil.contact("￥" + userOrderIncentiveConfirm.getAmountConsumptionCardBalanceFormat()));

        //使用颐乐卡积分
        mViewDataBinding.tvUseBalance.setText(userOrderIncentiveConfirm.getAmountConsumptionCardUseFormat());

        //预计返还养老金
        String pensionAmount = userOrderIncentiveConfirm.getAmountPensionReturnFormat();
        // Same rule as the per-item tag: shown only for a value that parses above zero, hidden
        // otherwise.
        if (!TextUtils.isEmpty(pensionAmount)) {
            try {
                float pension = NumberUtils.string2Float(pensionAmount);
                if (pension > 0) {
                    mViewDataBinding.tvPensionTotal.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvPensionTotal.setText(String.format("预计可返养老金:¥%s", pensionAmount));
                } else {
                    mViewDataBinding.tvPensionTotal.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                mViewDataBinding.tvPensionTotal.setVisibility(View.GONE);
            }
        } else {
            mViewDataBinding.tvPensionTotal.setVisibility(View.GONE);
        }


        // A non-empty protocol list replaces the stored copy and turns the checkbox text into
        // links. LinkMovementMethod is what lets the ClickableSpans receive taps.
        if (!ListUtils.listIsEmpty(userOrderIncentiveConfirm.getProtocolList())) {
            mProtocolLists.clear();
            mViewDataBinding.selectCheckbox.setText(convertSpannable(userOrderIncentiveConfirm.getProtocolList()));
            //设置该textview可内部点击
            mViewDataBinding.selectCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
            //去除高亮部分的颜色及点击闪烁
            mViewDataBinding.selectCheckbox.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
            mProtocolLists.addAll(userOrderIncentiveConfirm.getProtocolList());
        }

        // The checkbox is hidden when there are no protocols. mProtocolLists is then left as it
        // was, and submit enforces consent only for the protocols it holds.
        mViewDataBinding.selectCheckbox.setVisibility(ListUtils.listIsEmpty(userOrderIncentiveConfirm.getProtocolList()) ? View.GONE : View.VISIBLE);

        // Hiding the loading layout here means the page becomes usable only after a successful
        // confirm.
        mViewDataBinding.loadingLayout.setVisibility(View.GONE);

    }

    /**
     * Copy of the last non-empty protocol list, read by submit to require the consent checkbox.
     */
    private final List<UserOrderIncentiveConfirm.ProtocolList> mProtocolLists = new ArrayList<>();

    /**
     * Builds the prefix "  * ", then "我已阅读并同意", then the titles joined with "、". The list must be
     * non-empty, because the trailing separator is cut off with sb.length() - 1. The prefix gets
     * one color, the title part another, and each title gets an underlined link that opens its
     * URL.
     */
    public CharSequence convertSpannable(List<UserOrderIncentiveConfirm.ProtocolList> protocolList) {
        String done = "我已阅读并同意";
        SpannableString spannableString;
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < protocolList.size(); i++) {
            sb.append(protocolList.get(i).getTitle());
            sb.append("、");
        }

        String start = "  * ";
        // Example with titles "A" and "BC": sb is "A、BC、" (5 chars). The text is the 4-char
        // prefix, the 7-char phrase and "A、BC", 15 chars in all.
        spannableString = new SpannableString(start + done + sb.substring(0, sb.length() - 1));

        //设置星号前缀颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF2A1D));
        spannableString.setSpan(foregroundColorSpan, 0, start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置子协议文本和颜色
        ForegroundColorSpan protocolColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_0AB0F8));
        // In the example, the title color runs from 11 to 4 + 7 + 5 - 1 = 15, which is the whole
        // title part.
        spannableString.setSpan(protocolColorSpan, start.length() + done.length(),
                start.length() + done.length() + sb.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int spanStart = start.length() + done.length();
        int spanEnd;
        for (int i = 0; i < protocolList.size(); i++) {
            final UserOrderIncentiveConfirm.ProtocolList protocol = protocolList.get(i);
            //协议点击
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    WebViewActivity.forward(mContext, protocol.getUrl());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };

            // In the example, "A" spans 11 to 12. spanStart then skips the title and one separator
            // to 13, so "BC" spans 13 to 15. An end past the text length is clamped to the length.
            spanEnd = spanStart + protocol.getTitle().length();

            if (spanEnd > ((start + done + sb.substring(0, sb.length() - 1)).length())) {
                spanEnd = (start + done + sb.substring(0, sb.length() - 1)).length();
            }
            spannableString.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStart = spanStart + protocol.getTitle().length() + 1;
        }
        return spannableString;
    }


    /**
     * 显示地址
     */
    private void showAddress(BuyerAddressBean bean) {
        // A null bean is ignored and the previous address stays. Otherwise the bean is stored for
        // submit, and the tip is replaced by the name, phone, and joined region and street.
        if (bean != null) {
            mBuyerAddressBean = bean;
            mViewDataBinding.groupAddress.setVisibility(View.VISIBLE);
            mViewDataBinding.addressTip.setVisibility(View.GONE);
            mViewDataBinding.name.setText(bean.getName());
            mViewDataBinding.phone.setText(bean.getPhoneNum());
            mViewDataBinding.address.setText(StringUtil.contact(bean.getProvince(), bean.getCity(), bean.getZone(), bean.getAddress()));

        }
    }

    /**
     * The coupon row is checked on its own; the remaining ids are handled in a single if-else
     * chain.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_coupon_layout) {
            // The dialog receives the current coupon id. Its callback returns either an empty id,
            // which clears mIsUseCoupon and shows the plain 14sp label, or a non-empty id, which
            // sets the flag and shows the bold minus amount. In both cases the order is repriced.
            FactoryUseCouponDialog factoryUseCouponDialog = new FactoryUseCouponDialog(mCouponId);
            factoryUseCouponDialog.setOnBtnClickListener(new FactoryUseCouponDialog.OnBtnClickListener() {
                @Override
                public void onBtnClick(String couponId, String money) {
                    mCouponId = couponId;
                    if (TextUtils.isEmpty(mCouponId)) {
                        mIsUseCoupon = false;
                        mViewDataBinding.tvUseCoupon.setText("不使用兑换券");
                        mViewDataBinding.tvUseCoupon.setTextSize(14);
                        mViewDataBinding.tvUseCoupon.getPaint().setFakeBoldText(false);
                        mViewDataBinding.tvUseCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.color_A1A8B3));
                    } else {
                        mViewDataBinding.tvUseCoupon.setText("-\uFFE5" + money);
                        mViewDataBinding.tvUseCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2A1D));
                        mViewDataBinding.tvUseCoupon.setTextSize(15);
                        mViewDataBinding.tvUseCoupon.getPaint().setFakeBoldText(true);
                        mIsUseCoupon = true;
                    }
                    //调用计算价格接口
                    initOrderBuyNowConfirm();
                }
            });

            factoryUseCouponDialog.show(getSupportFragmentManager(),"fuck");


        }

        if (id == R.id.tv_choose_store) {
            // Opens the nearby store list with the product, quantity and SKU. The chosen store
            // comes back through the choose_store_object event, not through onActivityResult.
            RouteUtil.jumpNearbyStoreActivity(2, mGoodsId, mCountVal,skuid);

        } else if (id == R.id.btn_address) {
            chooseAddress();
        } else if (id == R.id.btn_submit) {
            // A quick repeated tap is ignored, so one press sends one order request.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            submit();
        }

    }

    /**
     * Created once, non-cancelable and not dismissed by an outside touch, so it stays up while an
     * order request runs. hideLoading runs on an order error or after the pay dialog is shown.
     */
    public void showLoading() {

        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(this, "提交中...");
            mLoading.setCancelable(false);
            mLoading.setCanceledOnTouchOutside(false);
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {

        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    /**
     * 选择地址
     */
    private void chooseAddress() {
        // Request code 100 is matched in onActivityResult, and the picked address comes back under
        // the same mallBuyerAddress key that is sent here as a flag.
        Intent intent = new Intent(mContext, BuyerAddressActivity.class);
        intent.putExtra("mallBuyerAddress", true);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked address is shown and the order is repriced. A cancelled pick or missing data
        // changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            BuyerAddressBean bean = data.getParcelableExtra("mallBuyerAddress");
            showAddress(bean);
            //重新加载价格
            initOrderBuyNowConfirm();

        }

        // Result code 777 also reprices the order; this check runs independently of the request
        // code and the address branch.
        if (resultCode == 777) {  //通知刷新

            initOrderBuyNowConfirm();

        }

    }

    /**
     * The checks run before the loading dialog appears, so a failed check returns with only a
     * toast. The order of checks is protocol consent, SKU fallback, address for delivery mode,
     * then store for pickup. The shared body then gets remark, priced items, quantity, delivery
     * type and the address or store id, plus the coupon or card field for its type.
     */
    private void submit() {
        //勾选
        if (!ListUtils.listIsEmpty(mProtocolLists)) {
            // When protocols exist and the box is unchecked, the toast lists every title wrapped
            // in 《》 and the order stops.
            if (!mViewDataBinding.selectCheckbox.isChecked()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mProtocolLists.size(); i++) {
                    sb.append("《").append(mProtocolLists.get(i).getTitle()).append("》");
                }
                showToast("必须阅读并同意" + sb + "，才能购买哦~");
                return;
            }
        }

        // skuid stays as given when it is present; otherwise the spec bean's id is used.
        if (TextUtils.isEmpty(skuid)) {
            skuid = specBean.getId();
        }
        String orderNote = mViewDataBinding.etInputRemark.getText().toString().trim();
        // This object is built in every mode but sent, as userOrderAddressDto, only in delivery
        // mode.
        UserOrderIncentiveConfirm.UserOrderAddress userOrderAddressReq = new UserOrderIncentiveConfirm.UserOrderAddress();
        if (deliveryType == 1) {
            if (mBuyerAddressBean == null) {
                showToast(R.string.mall_189);
                return;
            }
            userOrderAddressReq.setName(mBuyerAddressBean.getName());
            userOrderAddressReq.setPhone(mBuyerAddressBean.getPhoneNum());
            userOrderAddressReq.setProvinceName(mBuyerAddressBean.getProvince());
            userOrderAddressReq.setAddress(mBuyerAddressBean.getAddress());
            userOrderAddressReq.setCityName(mBuyerAddressBean.getCity());
            userOrderAddressReq.setDistrictName(mBuyerAddressBean.getZone());
        }

        Map<String, Object> paramsHashMap = new HashMap<>();
        if (deliveryType == 2) {
            if (mNearbyStoreVo == null) {
                showToast("请选择自提地址");
                return;
            }
            paramsHashMap.put("storeId", mNearbyStoreVo.getId());
        }
        paramsHashMap.put("remark", orderNote);
        // The priced lines are converted to JSON text and parsed back, so the map holds a fastjson
        // JSONArray rather than the bean list. The key is omitted when the list is empty.
        if (!ListUtils.listIsEmpty(adapter.getList())) {
            paramsHashMap.put("userOrderItemReqList", JSONArray.parseArray(JSON.toJSONString(adapter.getList())));
        }
        paramsHashMap.put("quantity", mCountVal);
        paramsHashMap.put("deliveryType", deliveryType);

        if (deliveryType == 1) {
            paramsHashMap.put("userOrderAddressDto", userOrderAddressReq);
        }

        // Shown only after every check has passed, right before the type-specific post.
        showLoading();

        // A non-empty response string is handed to the pay dialog as payment info. An error shows
        // the message and hides the loading dialog, leaving the page open for another attempt.
        if (mSpecialType == 1) {
            HttpCallNew.INSTANCE.getApiService().userOrderIncentiveAdd(ConverterParamUtils.postRequest(paramsHashMap),
                    ApiUrlKeyConstants.INSTANCE.getApiUserOrderIncentiveAdd()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<String>() {
                @Override
                public void _OnSuccess(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        showPayDialog(s);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                    hideLoading();
                }
            });
        }

        if (mSpecialType == 2) {
            // The coupon id is sent under the key userCouponId, and only when a coupon is chosen.
            if (!TextUtils.isEmpty(mCouponId)) {
                paramsHashMap.put("userCouponId", mCouponId);
            }
            HttpCallNew.INSTANCE.getApiService().userOrderIncentiveAdd(ConverterParamUtils.postRequest(paramsHashMap),
                    ApiUrlKeyConstants.INSTANCE.
                            getApiUserOrderExchangeOnlineAdd())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<String>() {
                @Override
                public void _OnSuccess(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        showPayDialog(s);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                    hideLoading();
                }
            });
        }

        if (mSpecialType == 3) {
            //颐乐卡积分商品
            paramsHashMap.put("isUseConsumptionCard", isUseConsumptionCard);
            // The card flag sent with the order is the same current state used by the latest type
            // 3 pricing request.
            HttpCallNew.INSTANCE.getApiService().userOrderIncentiveAdd(ConverterParamUtils.postRequest(paramsHashMap),
                    ApiUrlKeyConstants.INSTANCE.getApiUserOrderConsumptionAdd()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<String>() {
                @Override
                public void _OnSuccess(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        showPayDialog(s);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                    hideLoading();
                }
            });
        }


    }


    /**
     * 支付
     */

    private void showPayDialog(String payInfo) {
        // Opens the pay dialog with the order's pay info. Cancel and success both open the factory
        // order list and finish this page, and the failure callback does nothing. The loading
        // dialog is hidden once the pay dialog is shown.
        FactoryPayDialog dialog = new FactoryPayDialog(payInfo, "", false);
        dialog.setOnPayListener(new FactoryPayDialog.OnPayListener() {

            @Override
            public void onPayCancel() {
                RouteUtil.startFactoryOrder();
                finish();
            }

            @Override
            public void onPaySuccess(String payResult, String beanType, String payTradeNo) {
                RouteUtil.startFactoryOrder();
                finish();
            }

            @Override
            public void onPayFailed(String msg) {

            }
        });
        dialog.show(getSupportFragmentManager(),"fuck");
        hideLoading();
    }


    @Override
    protected void onDestroy() {
        // Cancels the requests tagged getBuyerAddress and buyerCreateOrder before teardown.
        MallHttpUtil.cancel("getBuyerAddress");
        MallHttpUtil.cancel("buyerCreateOrder");
        super.onDestroy();
    }

}
