/*
 * Builds the order confirmation screen for a cart and turns it into a created order that is then
 * paid. main reads an optional store bean and a JSON cart list from the Intent, chooses the
 * delivery mode, and loads the buyer's addresses. Whatever that request returns, it then calls
 * crCoupnlist.initData, which makes the list's DataHelper call loadData (OrderConfirmOrder) and
 * render the orders that processData returns. The CaridBean list is shared state. Message
 * watchers, coupon results and is_meeting write back into it by position, and it is sent again on
 * every confirm reload and on submit. processData must have stored total before submit's success
 * path opens the pay dialog, which reads it.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.tencent.qcloud.tuicore.util.NumberUtils;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.AgreementVo;
import com.belvito.common.bean.StoreInfoWriteBean;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerAddressBean;
import com.pelbelia.mall.bean.CaridBean;
import com.pelbelia.mall.bean.ConfirmOrderBean;
import com.pelbelia.mall.databinding.ActivityNewgoodsMakeOrderBinding;
import com.pelbelia.mall.databinding.ItemGoodsMakeBinding;
import com.pelbelia.mall.databinding.ItemGoodsMakeOrderBinding;
import com.pelbelia.mall.dialog.GoodsPayDialogFragment;
import com.pelbelia.mall.event.CreateOrderEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own click listener for the store card, call icon, delivery-mode images,
 * address button and submit button. It is also the pay dialog's ActionListener, so a pay result
 * lands in onPayResult.
 */
public class NewGoodsMakeOrderActivity extends AbsBindActivity<ActivityNewgoodsMakeOrderBinding> implements View.OnClickListener, GoodsPayDialogFragment.ActionListener {

    private FrameLayout mBtnAddress;
    private BuyerAddressBean mBuyerAddressBean;
    private Dialog mLoading;
    private String mOrderId;
    /**
     * Delivery mode code sent with both the confirm and the create request. main sets it from the
     * store bean, and the mode images switch it between "1010" and "1020". It stays "" only when
     * the bean's deliver_type is empty or matches none of the three codes that main checks.
     */
    private String mOrderDeliverType = "";
    /**
     * Cart entries parsed from the "carid" extra, or null when that extra is empty. Entry i is
     * paired with order row i of the confirm reply, and that row's message, is_meeting and chosen
     * coupon id are written into entry i.
     */
    private List<CaridBean> list;
    /**
     * Copied from the latest confirm reply. When it equals 1, the warning row is shown and submit
     * first asks for confirmation with need_msg as the dialog text.
     */
    private int need_sure;
    private String need_msg;
    private TextView tip_text;
    private View libtip;
    private View mLayoutTab;
    private View mLayoutTab1;
    private AppCompatImageView mImgStoreWrite;
    private AppCompatImageView mImgStoreWrite1;
    private AppCompatImageView mImgLogistics;
    private AppCompatImageView mImgLogistics1;
    private ConstraintLayout mLayoutStoreWrite;
    private AppCompatTextView mTvStoreWriteName;
    private AppCompatTextView mTvStoreDistance;
    private AppCompatTextView mTvStoreAddress;
    private AppCompatTextView mTvBusinessTime;
    private AppCompatImageView mIcStoreWriteCall;
    /**
     * Filled from the store bean. The call icon dials it only when it is not empty.
     */
    private String mServicePhone = "";
    /**
     * Store coordinates passed to RouteUtil.startDriving when the store card is tapped. They stay
     * "" when the bean has none.
     */
    private String mLng = "";
    private String mLat = "";
    /**
     * all_total string from the latest confirm reply. showPayDialog parses it as a double, so it
     * must hold a number by the time an order is created.
     */
    private String total;
    /**
     * Agreements from the latest confirm reply. While it is not empty, submit is blocked until
     * selectCheckbox is checked.
     */
    private final List<AgreementVo> agreementList = new ArrayList<>();
    private StoreInfoWriteBean mStoreBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newgoods_make_order;
    }

    @Override
    protected void main(ActivityNewgoodsMakeOrderBinding mViewDataBinding) {
        // Views outside the data binding are looked up by id here. The binding is used only for
        // the address button, submit button and list.
        setTitle(WordUtil.getString(R.string.mall_187));

        mLayoutStoreWrite = findViewById(R.id.layout_store_write);
        mLayoutStoreWrite.setOnClickListener(this);
        mTvStoreWriteName = findViewById(R.id.tv_store_write_name);
        mTvStoreDistance = findViewById(R.id.tv_store_distance);
        mTvStoreAddress = findViewById(R.id.tv_store_address);
        mTvBusinessTime = findViewById(R.id.tv_business_time);
        mIcStoreWriteCall = findViewById(R.id.ic_store_write_call);
        mIcStoreWriteCall.setOnClickListener(this);
        // The store bean is optional. Without it, the screen falls back to address-based delivery
        // in the else branch below.
        if (getIntent() != null &&
                getIntent().hasExtra("store_bean")){
            mStoreBean = (StoreInfoWriteBean) getIntent().getSerializableExtra("store_bean");
        }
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
        mBtnAddress = findViewById(R.id.btn_address);
        mViewDataBinding.btnAddress.setOnClickListener(this);
        mViewDataBinding.btnSubmit.setOnClickListener(this);
        // The three deliver_type checks are independent ifs, not else-ifs. A value other than
        // "1000", "1010" or "1020" leaves mOrderDeliverType as "" and every view at its inflated
        // visibility.
        if (mStoreBean != null){
            if (!TextUtils.isEmpty(mStoreBean.deliver_type)){
                // For "1000" the tab row and both logistics images are shown, so the user can
                // switch modes. The screen starts on the store card with mode "1020" and the
                // address button hidden.
                if (TextUtils.equals("1000",mStoreBean.deliver_type)){
                    mLayoutTab.setVisibility(View.VISIBLE);
                    mLayoutTab1.setVisibility(View.GONE);
                    mLayoutStoreWrite.setVisibility(View.VISIBLE);
                    mBtnAddress.setVisibility(View.GONE);
                    mImgLogistics.setVisibility(View.VISIBLE);
                    mImgLogistics1.setVisibility(View.VISIBLE);
                    mOrderDeliverType = "1020";
                }
                // For "1010" only the address button is shown, with no tabs or store card, so no
                // delivery mode choice is offered.
                if (TextUtils.equals("1010",mStoreBean.deliver_type)){
                    mLayoutTab.setVisibility(View.GONE);
                    mLayoutTab1.setVisibility(View.GONE);
                    mLayoutStoreWrite.setVisibility(View.GONE);
                    mBtnAddress.setVisibility(View.VISIBLE);
                    mOrderDeliverType = "1010";
                }
                // For "1020" the store card is shown but the logistics images are hidden, so the
                // buyer cannot switch to mode "1010".
                if (TextUtils.equals("1020",mStoreBean.deliver_type)){
                    mLayoutTab.setVisibility(View.VISIBLE);
                    mLayoutTab1.setVisibility(View.GONE);
                    mLayoutStoreWrite.setVisibility(View.VISIBLE);
                    mImgLogistics.setVisibility(View.GONE);
                    mImgLogistics1.setVisibility(View.GONE);
                    mBtnAddress.setVisibility(View.GONE);
                    mOrderDeliverType = "1020";
                }
            }
            // Each store field falls back to "" so the views never show text left over from the
            // layout.
            if (!TextUtils.isEmpty(mStoreBean.name)){
                mTvStoreWriteName.setText(mStoreBean.name);
            }else {
                mTvStoreWriteName.setText("");
            }
            if (!TextUtils.isEmpty(mStoreBean.lng)){
                mLng = mStoreBean.lng;
            }else {
                mLng = "";
            }
            if (!TextUtils.isEmpty(mStoreBean.lat)){
                mLat = mStoreBean.lat;
            }else {
                mLat = "";
            }
            if (!TextUtils.isEmpty(mStoreBean.distance)){
                mTvStoreDistance.setText(mStoreBean.distance);
            }else {
                mTvStoreDistance.setText("");
            }
            if (!TextUtils.isEmpty(mStoreBean.shop_address)){
                mTvStoreAddress.setText(mStoreBean.shop_address);
            }else {
                mTvStoreAddress.setText("");
            }
            if (!TextUtils.isEmpty(mStoreBean.business_opening_hours) &&
                    !TextUtils.isEmpty(mStoreBean.business_closing_hours)){
                mTvBusinessTime.setText(String.format("%s-%s",
                        mStoreBean.business_opening_hours, mStoreBean.business_closing_hours));
            }else {
                mTvBusinessTime.setText("");
            }
            // The business-hours view is marked selected only when is_business is exactly "1",
            // which lets its selector style an open store differently.
            mTvBusinessTime.setSelected(TextUtils.equals("1",mStoreBean.is_business));
            // The call icon appears only when a service phone exists. onClick also checks
            // mServicePhone again before dialing.
            if (!TextUtils.isEmpty(mStoreBean.service_phone)){
                mServicePhone = mStoreBean.service_phone;
                mIcStoreWriteCall.setVisibility(View.VISIBLE);
            }else {
                mIcStoreWriteCall.setVisibility(View.GONE);
            }
        }else {
            // With no store bean, the screen always uses mode "1010" and shows only the address
            // button.
            mLayoutTab.setVisibility(View.GONE);
            mLayoutTab1.setVisibility(View.GONE);
            mLayoutStoreWrite.setVisibility(View.GONE);
            mBtnAddress.setVisibility(View.VISIBLE);
            mOrderDeliverType = "1010";
        }
        // initData runs in every outcome, success with or without addresses, a nonzero code, or an
        // error. So the first confirm request always goes out, and it goes out after a default
        // address, if any, has been stored, so that address's id is sent.
        MallHttpUtil.getBuyerAddress("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    // Arrays.toString joins the info strings as "[a, b]", which fastjson then
                    // parses as one JSON array of BuyerAddressBean.
                    List<BuyerAddressBean> list = JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            BuyerAddressBean bean = list.get(i);
                            // Only the first entry with isDefault 1 is shown. If no entry has it,
                            // mBuyerAddressBean stays null and submit in mode "1010" asks the user
                            // to pick an address.
                            if (bean.getIsDefault() == 1) {
                                showAddress(bean);
                                break;
                            }
                        }
                        mViewDataBinding.crCoupnlist.initData();
                    } else {
                        mViewDataBinding.crCoupnlist.initData();
                    }
                } else {
                    mViewDataBinding.crCoupnlist.initData();
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                mViewDataBinding.crCoupnlist.initData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // JSON array of CaridBean taken straight from the Intent. It is later reserialized with
        // JSON.toJSONString for each request.
        String carid = getIntent().getStringExtra("carid");
        if (!TextUtils.isEmpty(carid)) {
            list = JSON.parseArray(carid, CaridBean.class);
        }
        mViewDataBinding.crCoupnlist.setLayoutManager(manager);
        // Refresh and load-more are both off, so the confirm reply is loaded as a single page with
        // no paging.
        mViewDataBinding.crCoupnlist.setRefreshEnable(false);
        mViewDataBinding.crCoupnlist.setLoadMoreEnable(false);
        libtip = findViewById(R.id.lin_tip);
        tip_text = findViewById(R.id.tip_text);
        // The list's own loading view is off. The activity's dialog from showLoading is used
        // instead and is closed in onFinish.
        mViewDataBinding.crCoupnlist.setShowLoading(false);
        initOrderBuyNowConfirm();
    }

    /**
     * Installs the DataHelper that links crCoupnlist.initData to the confirm request, its parsing
     * and the per-shop row binding. main calls it once, after all views are found.
     */
    private void initOrderBuyNowConfirm() {
        mViewDataBinding.crCoupnlist.setDataHelper(new CommonRefreshView.DataHelper<ConfirmOrderBean.OrdersBean>() {
            @Override
            public RefreshAdapter<ConfirmOrderBean.OrdersBean> getAdapter() {
                // Outer adapter, with one row per shop order in the confirm reply. Each row holds
                // its own goods list and a discountView with that order's amounts and message box.
                return new BaseRecycleViewAdapter<ConfirmOrderBean.OrdersBean, ItemGoodsMakeOrderBinding>(mContext, R.layout.item_goods_make_order) {
                    @Override
                    public void onBindViewHolder(ItemGoodsMakeOrderBinding binding, ConfirmOrderBean.OrdersBean bean, int i) {
                        // Any exception while binding a shop row is swallowed, so the row keeps
                        // whatever had been set before the failure.
                        try {
                            binding.shopName.setText(bean.getShop_name());
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                            // A new nested adapter is built on every bind of the shop row and
                            // given that order's goods.
                            BaseRecycleViewAdapter<ConfirmOrderBean.OrdersBean.GoodsBean, ItemGoodsMakeBinding> adapter = new BaseRecycleViewAdapter<ConfirmOrderBean.OrdersBean.GoodsBean, ItemGoodsMakeBinding>(mContext,
                                    R.layout.item_goods_make) {
                                @Override
                                public void onBindViewHolder(ItemGoodsMakeBinding binding, ConfirmOrderBean.OrdersBean.GoodsBean bean, int i) {
                                    try {
                                        ImgLoader.display(mContext, bean.getSpec_thumb(), binding.thumb);
                                        if (!TextUtils.isEmpty(bean.getGoods_name())){
                                            binding.goodsName.setText(bean.getGoods_name());
                                        }else {
                                            binding.goodsName.setText("");
                                        }
                                        // setDrawableText is called right after the plain setText
                                        // with label_row. Whatever it renders replaces the plain
                                        // goods name.
                                        CenterImageUtilsKt.setDrawableText(mContext,bean.label_row,binding.goodsName,bean.getGoods_name());
                                        if (!TextUtils.isEmpty(bean.getSpec_name())){
                                            binding.goodsSpec.setText(bean.getSpec_name());
                                        }else {
                                            binding.goodsSpec.setText("");
                                        }
                                        if (!TextUtils.isEmpty(bean.getPrice())){
                                            binding.goodsPrice.setText(CustomViewExtKt.renderBalanceText(bean.getPrice(), 14));
                                        }else {
                                            binding.goodsPrice.setText("");
                                        }
                                        // The tag shows when postage is missing or parses to zero
                                        // or less. For example, "0.00" shows it and "5" hides it.
                                        if (TextUtils.isEmpty(bean.getPostage()) ||
                                                NumberUtils.string2Double(bean.getPostage()) <= 0) {
                                            binding.tvBgtag.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvBgtag.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(bean.list_pic_img)) {
                                            ImgLoader.display(mContext, bean.list_pic_img, binding.thumbActive);
                                            binding.thumbActive.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.thumbActive.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(bean.getNums())){
                                            binding.count.setText("x" + bean.getNums());
                                        }else {
                                            binding.count.setText("");
                                        }
                                        if (!TextUtils.isEmpty(bean.xfyl_money)) {
                                            try {
                                                // The amount label appears only when xfyl_money
                                                // parses to more than zero. A parse failure hides it
                                                // instead of breaking the row.
                                                if (NumberUtils.string2Float(bean.xfyl_money) > 0) {
                                                    binding.tvPension.setVisibility(View.VISIBLE);
                                                    binding.tvPension.setText(String.format("养¥%s", bean.xfyl_money));
                                                } else {
                                                    binding.tvPension.setVisibility(View.GONE);
                                                }
                                            } catch (Exception e) {
                                                binding.tvPension.setVisibility(View.GONE);
                                            }
                                        } else {
                                            binding.tvPension.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            };
                            binding.recyclerView.setAdapter(adapter);
                            // refreshData gives this shop's goods to the nested adapter just
                            // attached to the row's RecyclerView.
                            adapter.refreshData(bean.getGoods());
                            //设置邮费
                            if (!TextUtils.isEmpty(bean.getPostage())){
                                // Empty postage is sent as "0", so the view always receives a
                                // number here.
                                binding.discountView.setPostage(bean.getPostage());
                            }else {
                                binding.discountView.setPostage("0");
                            }
                            // 定制优惠
                            if (!TextUtils.isEmpty(bean.package_dis_money) &&
                                    NumberUtils.string2Double(bean.package_dis_money) > 0){
                                // Each discount amount is passed only when it parses above zero.
                                // Otherwise "" is passed, so a "0" amount is handled the same as a
                                // missing one.
                                binding.discountView.setCustomDiscount(bean.package_dis_money);
                            }else {
                                binding.discountView.setCustomDiscount("");
                            }
                            //定制名称
                            if (!TextUtils.isEmpty(bean.customize_rule_desc)){
                                binding.discountView.setCustomDiscountTip(bean.customize_rule_desc);
                            }else {
                                binding.discountView.setCustomDiscountTip("");
                            }
                            //亲情优惠
                            if (!TextUtils.isEmpty(bean.qinqing_dis_price) &&
                                    NumberUtils.string2Double(bean.qinqing_dis_price) > 0){
                                binding.discountView.setLoveDiscount(bean.qinqing_dis_price);
                            }else {
                                binding.discountView.setLoveDiscount("");
                            }
                            //亲情名称
                            if (!TextUtils.isEmpty(bean.youhui_rule_desc)){
                                binding.discountView.setLoveDiscountTip(bean.youhui_rule_desc);
                            }else {
                                binding.discountView.setLoveDiscountTip("");
                            }
                            //设置店铺优惠
                            if (!TextUtils.isEmpty(bean.manjian_dis_price) &&
                                    NumberUtils.string2Double(bean.manjian_dis_price) > 0){
                                binding.discountView.setShopDiscount(bean.manjian_dis_price);
                            }else {
                                binding.discountView.setShopDiscount("");
                            }
                            //设置优惠券优惠
                            if (!TextUtils.isEmpty(bean.getCoupon_price()) &&
                                    NumberUtils.string2Double(bean.getCoupon_price()) > 0){
                                binding.discountView.setCouponDiscount(bean.getCoupon_price());
                            }else {
                                binding.discountView.setCouponDiscount("");
                            }
                            //设置其他优惠
                            try {
                                if (bean.special_promotion_array != null &&
                                        !bean.special_promotion_array.isEmpty()) {
                                    // A non-empty special_promotion_array is handed over as is.
                                    // Null, empty or any failure passes null.
                                    binding.discountView.setOtherDiscount(bean.special_promotion_array);
                                } else {
                                    binding.discountView.setOtherDiscount(null);
                                }
                            }catch (Exception e){
                                binding.discountView.setOtherDiscount(null);
                            }
                            // Postage is set a second time, with the same empty-to-"0" rule as
                            // above.
                            binding.discountView.setPostage(TextUtils.isEmpty(bean.getPostage()) ? "0" : bean.getPostage());
                            // The goods count is turned into a string by concatenation.
                            binding.discountView.setGoodsNum(""+bean.getGoods_nums());
                            if (!TextUtils.isEmpty(bean.goods_total_price)){
                                binding.discountView.setGoodsPrice(bean.goods_total_price);
                            }else {
                                binding.discountView.setGoodsPrice("");
                            }
                            if (!TextUtils.isEmpty(bean.getTotal())){
                                binding.discountView.setSubtotalAmount(bean.getTotal());
                            }else {
                                binding.discountView.setSubtotalAmount("");
                            }
                            // The total-saved amount follows the same rule as the other discounts:
                            // only values above zero are shown.
                            if (!TextUtils.isEmpty(bean.discounts_total_price) &&
                                    NumberUtils.string2Double(bean.discounts_total_price) > 0) {
                                binding.discountView.setAlreadyDiscounted(bean.discounts_total_price);
                            } else {
                                binding.discountView.setAlreadyDiscounted("");
                            }
                            // The message view belongs to a row that can be rebound. The previous
                            // watcher is kept in the view's tag and removed first. Without that,
                            // typing would also write into the cart entry of every position this
                            // view was bound to before.
                            if (binding.discountView.getMessageView() != null) {
                                Object oldWatcher = binding.discountView.getMessageView().getTag();
                                if (oldWatcher instanceof TextWatcher) {
                                    binding.discountView.getMessageView().removeTextChangedListener((TextWatcher) oldWatcher);
                                }
                                TextWatcher watcher = new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence search, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence search, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // The message typed in each order's box is stored on the
                                        // cart entry at that position, so the next confirm or
                                        // create request sends it. The watcher from an earlier
                                        // bind of this row is removed first.
                                        list.get(i).setMessage(s.toString());
                                    }
                                };
                                binding.discountView.getMessageView().addTextChangedListener(watcher);
                                binding.discountView.getMessageView().setTag(watcher);
                            }
                            // is_meeting from the reply is copied onto the matching cart entry, so
                            // the next confirm or create request sends it back.
                            list.get(i).setIs_meeting(bean.getIs_meeting() + "");
                            // Opens the coupon list for this entry's goodsid and excludes coupons
                            // already held by other entries. Example: cids "12", "0", "15" with i
                            // = 0 skips entry 0 (same cid), skips "0", and builds ",15", which is
                            // trimmed to "15".
                            binding.discountView.setOnChooseListener(() -> {
                                Intent intent = new Intent(mContext, CouponListActivity.class);
                                intent.putExtra("isdy", true);
                                intent.putExtra("car_id", list.get(i).getGoodsid());
                                String coupon_id = "";
                                for (CaridBean b : list) {
                                    if (b != null && !TextUtils.isEmpty(b.getCid()) && !TextUtils.equals("0", b.getCid()) &&
                                            !TextUtils.equals(b.getCid(), list.get(i).getCid())) {
                                        coupon_id = coupon_id + "," + b.getCid();
                                    }
                                }
                                if (coupon_id.startsWith(",")) {
                                    coupon_id = coupon_id.substring(1);
                                }
                                if (!TextUtils.isEmpty(coupon_id)) {
                                    intent.putExtra("coupon_id", coupon_id);
                                }
                                // The row position is the request code, so onActivityResult knows
                                // which cart entry gets the returned coupon id.
                                startActivityForResult(intent, i);
                            });
                        } catch (Exception e) {
                        }
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The address id is sent only when an address is stored. Otherwise "" is sent, as
                // in mode "1020" or when no default exists.
                if (mBuyerAddressBean != null) {
                    MallHttpUtil.OrderConfirmOrder(mOrderDeliverType, mBuyerAddressBean.getId(), JSON.toJSONString(list), callback);
                } else {
                    MallHttpUtil.OrderConfirmOrder(mOrderDeliverType, "", JSON.toJSONString(list), callback);
                }
            }

            @Override
            public List<ConfirmOrderBean.OrdersBean> processData(String[] info) {
                try {
                    // Only info[0] is parsed. Any exception while parsing or updating the summary
                    // views returns an empty order list, leaving later summary views unchanged.
                    ConfirmOrderBean bean = new Gson().fromJson(info[0], ConfirmOrderBean.class);
                    need_sure = bean.getNeed_sure();
                    need_msg = bean.getNeed_msg();
                    // The warning row and its text follow need_sure and need_msg from each reply,
                    // so a reload can show or hide it.
                    libtip.setVisibility(bean.getNeed_sure() == 1 ? View.VISIBLE : View.GONE);
                    tip_text.setText(bean.getNeed_msg());

                    // The total-saved text appears only when all_discounts_price parses above
                    // zero. Otherwise it is cleared.
                    if (!TextUtils.isEmpty(bean.all_discounts_price) &&
                            NumberUtils.string2Double(bean.all_discounts_price) > 0) {
                        mViewDataBinding.tvJj.setText(String.format("共减¥%s", bean.all_discounts_price));
                    } else {
                        mViewDataBinding.tvJj.setText("");
                    }
                    if (!TextUtils.isEmpty(bean.getAll_total())){
                        mViewDataBinding.moneys.setText(CustomViewExtKt.renderBalanceText(bean.getAll_total(), 12));
                    }else {
                        mViewDataBinding.moneys.setText("");
                    }
                    List<AgreementVo> agreement = bean.getAgreement();
                    // Cleared on every reply. If the new reply has no agreements, the checkbox is
                    // hidden and submit no longer asks for it.
                    agreementList.clear();
                    if (!ListUtils.listIsEmpty(agreement)){
                        // The agreement list always mirrors the latest reply.
                        // The submit check relies on agreementList.
                        mViewDataBinding.selectCheckbox.setText(convertSpannable(agreement));
                        mViewDataBinding.selectCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
                        mViewDataBinding.selectCheckbox.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
                        agreementList.addAll(agreement);
                    }
                    mViewDataBinding.selectCheckbox.setVisibility(!ListUtils.listIsEmpty(agreement) ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(bean.all_xfyl_money_total)) {
                        try {
                            // The total amount label is shown only for values above zero, and a
                            // parse failure hides it.
                            if (NumberUtils.string2Float(bean.all_xfyl_money_total) > 0) {
                                mViewDataBinding.tvPensionTotal.setVisibility(View.VISIBLE);
                                mViewDataBinding.tvPensionTotal.setText(String.format("预计可返养老金:¥%s", bean.all_xfyl_money_total));
                            } else {
                                mViewDataBinding.tvPensionTotal.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            mViewDataBinding.tvPensionTotal.setVisibility(View.GONE);
                        }
                    } else {
                        mViewDataBinding.tvPensionTotal.setVisibility(View.GONE);
                    }
                    // Stored only on a successful parse. If parsing fails, total keeps the
                    // previous reply's value.
                    total = bean.getAll_total();
                    return bean.getOrders();
                } catch (Exception e) {
                    return new ArrayList<>();
                }
            }

            @Override
            public void onRefreshSuccess(List<ConfirmOrderBean.OrdersBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<ConfirmOrderBean.OrdersBean> loadItemList, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onFinish() {
                // Closes the dialog opened by a mode switch in onClick, once the reload has
                // finished.
                hideLoading();
            }
        });
    }

    /**
     * Builds the agreement line as a fixed 11-character prefix followed by the titles joined with
     * a separator character. Example: titles "AB" and "CDE" give "AB" + separator + "CDE", 17
     * characters in all. The caller must pass a non-empty list, because the last separator is cut
     * with substring(0, length - 1).
     */
    public CharSequence convertSpannable(List<AgreementVo> agreement) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < agreement.size(); i++) {
            AgreementVo agreementVo = agreement.get(i);
            str.append(agreementVo.getPost_title());
            str.append("、");
        }
        // The prefix is two spaces, an asterisk and a space (4 characters), then 7 more
        // characters, which is why the titles start at offset 11.
        String selectStr = "  * 我已阅读并同意" + str.substring(0, str.length()-1);
        SpannableString spannableString = new SpannableString(selectStr);
        // 设置字体颜色为红色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF2A1D)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置字体颜色为蓝色
        ForegroundColorSpan blueForegroundColorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(mContext, R.color.color_0AB0F8));
        // end is 11 plus the joined titles without the last separator. That is the end of
        // selectStr, so the blue color covers every title. In the example, 11 + 7 - 1 = 17.
        int start = 11;
        int end = start + str.length() - 1;
        spannableString.setSpan(blueForegroundColorSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < agreement.size(); i++) {
            AgreementVo agreementVo = agreement.get(i);
            // Each title gets its own underlined link that opens its portal_url in
            // WebViewActivity. The span keeps the blue color set above.
            ClickableSpan webClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.forward(mContext, agreementVo.getPortal_url());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // The end is clamped to the string length as a guard on the span range.
            int realEnd = start + agreementVo.getPost_title().length();
            if (realEnd > selectStr.length()) {
                realEnd = selectStr.length();
            }
            spannableString.setSpan(webClickableSpan,
                    start,
                    realEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // Skips the title plus its one separator character. In the example, the first link
            // spans 11 to 13, then start becomes 14 and the second spans 14 to 17.
            start = start + agreementVo.getPost_title().length() + 1;
        }
        return spannableString;
    }


    /**
     * A non-null bean becomes mBuyerAddressBean and fills the address group. Null only hides the
     * location icon and leaves any stored address in place. Either way the tip is set invisible,
     * not gone.
     */
    private void showAddress(BuyerAddressBean addressBean) {
        if (addressBean != null) {
            mBuyerAddressBean = addressBean;
            mViewDataBinding.groupAddress.setVisibility(View.VISIBLE);
            mViewDataBinding.ivLocation.setVisibility(View.VISIBLE);
            mViewDataBinding.addressTip.setVisibility(View.INVISIBLE);
            if (mViewDataBinding.name != null) {
                mViewDataBinding.name.setText(addressBean.getName());
                mViewDataBinding.phone.setText(addressBean.getPhoneNum());
            }
            if (mViewDataBinding.address != null) {
                mViewDataBinding.address.setText(addressBean.getAddress());
            }
            if (mViewDataBinding.tvSsq != null) {
                // Province, city and zone are joined with single spaces into one line.
                mViewDataBinding.tvSsq.setText(StringUtil.contact(addressBean.getProvince(), " ", addressBean.getCity(), " ", addressBean.getZone()));
            }
        } else {
            mViewDataBinding.addressTip.setVisibility(View.INVISIBLE);
            mViewDataBinding.ivLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.layout_store_write){
            // Starts driving directions to the store coordinates. They may be "" when the bean had
            // none.
            RouteUtil.startDriving(mLat,mLng,1);
        }else if (vId == R.id.ic_store_write_call){
            if (!TextUtils.isEmpty(mServicePhone)){
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in but
                // does not place the call.
                Uri data = Uri.parse(StringUtil.contact("tel:", mServicePhone));
                intent.setData(data);
                startActivity(intent);
            }
        }else if (vId == R.id.img_store_write || vId == R.id.img_store_write1) {
            // Tapping the mode that is already active returns early, so there is no reload and no
            // dialog.
            if (TextUtils.equals("1020", mOrderDeliverType)) {
                return;
            }
            mLayoutTab.setVisibility(View.VISIBLE);
            mLayoutTab1.setVisibility(View.GONE);
            mLayoutStoreWrite.setVisibility(View.VISIBLE);
            mBtnAddress.setVisibility(View.GONE);

            // Switching mode changes what the confirm request returns, so the list is reloaded.
            // The dialog shown here is closed by the DataHelper's onFinish.
            mOrderDeliverType = "1020";
            mBtnAddress.setBackgroundResource(R.drawable.bg_card_baseshadow);
            showLoading();
            mViewDataBinding.crCoupnlist.initData();
        } else if (vId == R.id.img_logistics || vId == R.id.img_logistics1) {
            if (TextUtils.equals("1010", mOrderDeliverType)) {
                return;
            }
            mLayoutTab.setVisibility(View.GONE);
            mLayoutTab1.setVisibility(View.VISIBLE);
            mLayoutStoreWrite.setVisibility(View.GONE);
            mBtnAddress.setVisibility(View.VISIBLE);

            // The logistics mode shows the second tab row and the address button. The address is
            // required by submit in this mode.
            mOrderDeliverType = "1010";
            mBtnAddress.setBackgroundResource(R.drawable.shape_white_8dp_lt0);
            showLoading();
            mViewDataBinding.crCoupnlist.initData();
        } else if (vId == R.id.btn_address) {
            chooseAddress();
        } else if (vId == R.id.btn_submit) {
            // While the latest reply has agreements and the box is unchecked, a toast lists every
            // title, each wrapped in 《》, and submit stops.
            if (!ListUtils.listIsEmpty(agreementList) &&
                    !mViewDataBinding.selectCheckbox.isChecked()){
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < agreementList.size(); i++) {
                    builder.append("《");
                    builder.append(agreementList.get(i).getPost_title());
                    builder.append("》");
                }
                showToast("必须阅读并同意"+builder+"，才能购买哦~");
                return;
            }
            // need_sure from the latest reply adds a confirm dialog. Only its confirm button goes
            // on to submit().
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
     * Checks run in this order: an address is required unless the mode is "1020", then an empty or
     * null cart returns silently with no request.
     */
    private void submit() {
        if (mBuyerAddressBean == null && !TextUtils.equals("1020", mOrderDeliverType)) {
            showToast(R.string.mall_189);
            return;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        showLoading("提交中");
        String addressId = "";
        if (mBuyerAddressBean != null) {
            addressId = mBuyerAddressBean.getId();
        }
        // Sends the same serialized cart as the confirm request, including typed messages, coupon
        // ids and is_meeting.
        MallHttpUtil.OrderCreateGoodsOrder(mOrderDeliverType, addressId, JSON.toJSONString(list), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The order id is read from info[0] before the pay dialog opens, because
                    // showPayDialog puts mOrderId into its arguments.
                    mOrderId = JSON.parseObject(info[0]).getString("orderid");
                    showPayDialog();
                    EventBus.getDefault().post(new CreateOrderEvent());
                    // hideLoading may also run again from onFinish or onError. That is harmless
                    // because it checks isShowing first.
                    hideLoading();
                } else {
                    showToast(msg);
                    hideLoading();
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                hideLoading();
            }
        });
    }

    /**
     * Request code 100 is the one onActivityResult checks to read the chosen address.
     */
    private void chooseAddress() {
        Intent intent = new Intent(mContext, BuyerAddressActivity.class);
        intent.putExtra("mallBuyerAddress", true);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new address changes the id sent in the confirm request, so the list is reloaded after
        // showing it.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            BuyerAddressBean addressBean = data.getParcelableExtra("mallBuyerAddress");
            showAddress(addressBean);
            mViewDataBinding.crCoupnlist.initData();
        }
        // 777: coupon chosen for the order at position requestCode
        if (resultCode == 777) {
            // An empty dyid clears the coupon on that cart entry. Either way the list reloads, so
            // the amounts are recalculated.
            String dyid = data.getStringExtra("dyid");
            if (!TextUtils.isEmpty(dyid)) {
                list.get(requestCode).setCid(dyid);
                mViewDataBinding.crCoupnlist.initData();
            } else {
                list.get(requestCode).setCid("");
                mViewDataBinding.crCoupnlist.initData();
            }
        }
    }


    /**
     * Passes the order id, the amount and a fixed goods name to GoodsPayDialogFragment, with this
     * activity as listener.
     */
    private void showPayDialog() {
        GoodsPayDialogFragment dialogFragment = new GoodsPayDialogFragment(this, false);
        Bundle bundle = new Bundle();
        bundle.putString("mallOrderId", mOrderId);
        // total is formatted to two decimals with US symbols so the separator is always ".", then
        // parsed back. Example: "0.3" formats to ".30" because "#" drops the leading zero, which
        // parses back to 0.3.
        double money = Double.parseDouble(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(total)));
        bundle.putDouble("mallOrderMoney", money);
        bundle.putString("mallGoodsName", "购买商品");
        dialogFragment.setArguments(bundle);
        dialogFragment.setActionListener(this);
        dialogFragment.show(getSupportFragmentManager(), "GoodsPayDialogFragment");
    }

    public void showLoading() {
        showLoading("");
    }

    /**
     * The dialog is created once, with the text of the first call. Later calls reuse it, so a
     * different text passed afterward is not applied.
     */
    public void showLoading(String text) {
        try {
            if (mLoading == null) {
                mLoading = DialogUitl.loadingDialog4(mContext, text);
            }
            if (!mLoading.isShowing()) {
                mLoading.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * cancel runs only when the dialog exists and is showing. Any exception is swallowed, so
     * calling this repeatedly is harmless.
     */
    public void hideLoading() {
        try {
            if (mLoading != null && mLoading.isShowing()) {
                mLoading.cancel();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests tagged "getBuyerAddress" and "buyerCreateOrder" before the activity
        // is torn down.
        MallHttpUtil.cancel("getBuyerAddress");
        MallHttpUtil.cancel("buyerCreateOrder");
        super.onDestroy();
    }

    @Override
    public void onPayResult(boolean success) {
        // The success flag is ignored. Both outcomes open the order list at index 0 and close this
        // screen.
        RouteUtil.startOrderList(0);
        finish();
    }

}
