/*
 * Lets a seller ship part of one order. It loads the merchant order detail for the id it was
 * started with and fills the status, buyer and price views. It lists only goods that still have
 * pending units and a sale_status of "0", and lets the seller tick rows and change how many units
 * of each to ship. The courier comes from a popup list or from a scanned tracking number. The row
 * listeners change isSelect and selectCount on the shared beans and keep the running total in
 * spcont. submit reads those beans, that total, mWuliuId and the typed tracking number, so the
 * detail must have loaded first.
 */
package com.pelbelia.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.QCodeCaptureActivity1;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.SendGoodsBean;
import com.belvito.common.bean.UserOrderDetailBean;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.global.Global;
import com.belvito.common.help.PackTagHelper;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.im.bean.ImUserBean;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.SellerWuliuAdapter;
import com.pelbelia.mall.bean.CFGoodsBean;
import com.pelbelia.mall.bean.WuliuBean;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetails11Binding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Listens for its own button clicks, for clicks on courier rows in the popup list, and for the
 * popup's dismissal, which turns the arrow back.
 */
public class SellerCFSendActivity extends AbsActivity implements View.OnClickListener, OnItemClickListener<WuliuBean>, PopupWindow.OnDismissListener {

    private TextView mStatusName;
    private TextView mStatusTip;
    private TextView mOrderNo;
    private TextView mGoodsPrice;
    private TextView mWuliuName;
    private View mBtnWuLiuChoose;
    private TextView mPostage;
    private TextView mBuyerName;
    private TextView mBuyerAddress;
    private TextView mBuyerName1;
    private TextView mBuyerMsg;
    private View mGroupMsg;
    /**
     * Buyer phone from the order detail, stored as empty when absent and joined into the copied
     * address text.
     */
    private String mPhone;
    private String mGoodsid;
    private TextView mMoney;
    /**
     * Formatted buyer address; an empty value makes copyAddress return without touching the
     * clipboard.
     */
    private String mAddressString;
    private View mArrow;
    private EditText mWuliuOrderNum;
    /**
     * Courier list adapter, built on the first successful list fetch and reused after that, so
     * later popups skip the request.
     */
    private SellerWuliuAdapter mWuliuAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Id of the chosen courier, set by a popup row click or by the scan lookup; submit refuses to
     * send while it is empty.
     */
    private String mWuliuId;
    private View btn_submit;
    private String mOrderId;
    private String mMoneySymbol;
    private RecyclerView recyclerView1;

    /**
     * Goods adapter, created only when at least one good survives filtering; while it is null,
     * submit collects no goods and stops with a toast.
     */
    private BaseRecycleViewAdapter<SendGoodsBean, ItemBuyerOrderDetails11Binding> adapter;
    private String mUsername;
    /**
     * Buyer uid, only assigned when the detail has a non-empty uid; while it stays null,
     * forwardChat does nothing.
     */
    private String mUid;
    private View myb;
    private View cffh;
    private TextView tv_num;
    private View iv_sys;
    private TextView dfsl;
    /**
     * Goods payload for the shipment, cleared and rebuilt from the ticked rows on every submit,
     * then serialized to JSON.
     */
    List<CFGoodsBean> list = new ArrayList<>();

    /**
     * Puts the order id under "mallOrderId", the key main reads it back from.
     */
    public static void forward(Context context, String orderId) {
        Intent intent = new Intent(context, SellerCFSendActivity.class);
        intent.putExtra("mallOrderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_send1;
    }

    /**
     * Binds every view and click listener, then requests the order detail once; all order data on
     * this screen arrives through that single callback.
     */
    @Override
    protected void main() {
        setTitle("拆分发货");
        mOrderId = getIntent().getStringExtra("mallOrderId");
        mStatusName = findViewById(R.id.status_name);
        mStatusTip = findViewById(R.id.status_tip);
        mOrderNo = findViewById(R.id.order_no);
        recyclerView1 = findViewById(R.id.recyclerView1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mWuliuOrderNum = findViewById(R.id.wuliu_order_num);
        mWuliuName = findViewById(R.id.wuliu_name);
        mArrow = findViewById(R.id.arrow);
        mBuyerName = findViewById(R.id.buyer_name);
        mBuyerName1 = findViewById(R.id.buyer_name1);
        mBuyerAddress = findViewById(R.id.buyer_address);
        mGroupMsg = findViewById(R.id.group_msg);
        mBuyerMsg = findViewById(R.id.buyer_msg);
        myb = findViewById(R.id.myb);
        dfsl = findViewById(R.id.dfsl);
        myb.setOnClickListener(this);
        iv_sys = findViewById(R.id.iv_sys);
        iv_sys.setOnClickListener(this);
        cffh = findViewById(R.id.cffh);
        cffh.setOnClickListener(this);
        mGoodsPrice = findViewById(R.id.goods_price);
        tv_num = findViewById(R.id.tv_num);
        mPostage = findViewById(R.id.postage);
        mMoney = findViewById(R.id.money);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        mBtnWuLiuChoose = findViewById(R.id.btn_wuliu_choose);
        mBtnWuLiuChoose.setOnClickListener(this);
        findViewById(R.id.btn_copy_address).setOnClickListener(this);
        findViewById(R.id.btn_copy_address1).setOnClickListener(this);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        // The order id is added only when present; latitude and longitude are always sent, turned
        // into strings by concatenation.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(mOrderId)) {
            map.put("orderid", mOrderId);
        }
        map.put("latitude", Global.instance().getLatitude() + "");
        map.put("longitude", Global.instance().getLongitude() + "");
        // The request runs on the io scheduler and delivers to the main thread, so the callback
        // can write to views directly.
        HttpCall.INSTANCE.getApiService()
                .getMerchantOrderDetail(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<UserOrderDetailBean>() {
                    @Override
                    public void _OnSuccess(UserOrderDetailBean bean) {
                        // Everything below runs inside one try with an empty catch, so an
                        // exception partway through leaves the later views and the goods list as
                        // they were.
                        if (bean != null) {
                            try {
                                // An empty uid in the response keeps any earlier mUid instead of
                                // clearing it.
                                if (!TextUtils.isEmpty(bean.uid))
                                    mUid = bean.uid;
                                if (mStatusTip != null) {
                                    if (!TextUtils.isEmpty(bean.status_desc)) {
                                        mStatusTip.setText(bean.status_desc);
                                    } else {
                                        mStatusTip.setText("");
                                    }
                                }
                                if (mStatusName != null) {
                                    if (!TextUtils.isEmpty(bean.status_name)) {
                                        mStatusName.setText(bean.status_name);
                                    } else {
                                        mStatusName.setText("");
                                    }
                                }
                                if (mOrderNo != null) {
                                    if (!TextUtils.isEmpty(bean.orderno)) {
                                        mOrderNo.setText(String.format(WordUtil.getString(R.string.mall_232), bean.orderno));

                                    } else {
                                        mOrderNo.setText("");
                                    }
                                }
                                // Name and phone are saved for the clipboard only inside this null
                                // check, along with their views.
                                if (mBuyerName != null) {
                                    if (!TextUtils.isEmpty(bean.username)) {
                                        mBuyerName.setText(bean.username);
                                        mUsername = bean.username;
                                    } else {
                                        mBuyerName.setText("");
                                        mUsername = "";
                                    }
                                    if (!TextUtils.isEmpty(bean.phone)) {
                                        mBuyerName1.setText(bean.phone);
                                        mPhone = bean.phone;
                                    } else {
                                        mBuyerName1.setText("");
                                        mPhone = "";
                                    }
                                }
                                // Missing address becomes an empty string so copyAddress can tell
                                // that there is nothing to copy.
                                if (!TextUtils.isEmpty(bean.address_format)) {
                                    mAddressString = bean.address_format;
                                } else {
                                    mAddressString = "";
                                }
                                if (mBuyerAddress != null) {
                                    mBuyerAddress.setText(mAddressString);
                                }
                                if (mGoodsPrice != null) {
                                    mGoodsPrice.setText(StringUtil.contact(mMoneySymbol, bean.total_price));
                                }
                                // Shows the total item count, for example total_nums 4 gives
                                // "共4件".
                                tv_num.setText("共" + bean.total_nums + "件");
                                if (mPostage != null) {
                                    mPostage.setText(StringUtil.contact(mMoneySymbol, bean.postage));
                                }
                                if (mMoney != null) {
                                    mMoney.setText(StringUtil.contact(mMoneySymbol, bean.total));
                                }
                                // Emptied before refilling so goods from an earlier response are
                                // not kept.
                                mGoodsList.clear();
                                // For order_type "1" the rows come from the package goods of the
                                // first order_goods entry only; every other type converts the
                                // whole order_goods list.
                                if (TextUtils.equals("1", bean.order_type)) {
                                    if (bean.order_goods != null && bean.order_goods.size() > 0) {
                                        UserOrderDetailBean.OrderGoodsBean orderGoodsBean = bean.order_goods.get(0);
                                        if (orderGoodsBean != null) {
                                            if (orderGoodsBean.order_package_goods != null && !orderGoodsBean.order_package_goods.isEmpty()) {
                                                List<SendGoodsBean> orderPackageGoodsBeanList = CustomViewExtKt.coverSendGoodsData(orderGoodsBean.order_package_goods);
                                                if (!orderPackageGoodsBeanList.isEmpty()) {
                                                    mGoodsList.addAll(filterGoodsData(orderPackageGoodsBeanList));
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (bean.order_goods != null && bean.order_goods.size() > 0) {
                                        List<SendGoodsBean> goodsBeanList = CustomViewExtKt.coverSendGoodsData(bean.order_goods);
                                        if (!goodsBeanList.isEmpty()) {
                                            mGoodsList.addAll(filterGoodsData(goodsBeanList));
                                        }
                                    }
                                }

                                // The adapter wraps mGoodsList and its rows change the same bean
                                // objects that submit later reads through getList.
                                if (mGoodsList != null && mGoodsList.size() > 0) {
                                    adapter = new BaseRecycleViewAdapter<SendGoodsBean, ItemBuyerOrderDetails11Binding>(mContext, mGoodsList, R.layout.item_buyer_order_details11) {
                                        @Override
                                        public void onBindViewHolder(ItemBuyerOrderDetails11Binding bingding, SendGoodsBean baen, int position) {
                                            if (baen != null) {
                                                try {
                                                    ImgLoader.display(mContext, baen.image, bingding.imgGoodsThumb);
                                                    CenterImageUtilsKt.setDrawableText2(SellerCFSendActivity.this, baen.label_row, bingding.tvGoodsName, baen.goods_name);
                                                    bingding.tvGoodsSpec.setText(baen.spec_name);
                                                    // Shows the pending quantity first; the block
                                                    // further down replaces it with selectCount once
                                                    // that has been set.
                                                    if (!TextUtils.isEmpty(baen.wait_nums)) {
                                                        bingding.count.setText(baen.wait_nums);
                                                    }
                                                    // Price is rendered with a "¥" prefix by the shared
                                                    // text helper.
                                                    bingding.tvGoodsPrice.setText(CustomViewExtKt.renderBalanceText3(baen.price, 10.0f, "¥"));
                                                    PackTagHelper.INSTANCE.reFreshData(baen.event_label, bingding.layoutActiveContainer);
                                                    // The icon follows isSelect, so a rebound row shows
                                                    // its earlier choice.
                                                    if (baen.isSelect) {
                                                        bingding.iv1.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.ic_select));

                                                    } else {
                                                        bingding.iv1.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.ic_unselect));
                                                    }
                                                    // Flips the row's flag and icon, then recounts the
                                                    // total over every row in the adapter, not just this
                                                    // one.
                                                    bingding.iv1.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            if (baen.isSelect) {
                                                                baen.isSelect = false;
                                                                bingding.iv1.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.ic_unselect));
                                                            } else {

                                                                bingding.iv1.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.ic_select));
                                                                baen.isSelect = true;
                                                            }
                                                            // Only ticked rows count; for example, ticked rows
                                                            // with selectCount "2" and "3" plus an unticked row
                                                            // with "5" give 5 and the label "选择商品 (5)". This
                                                            // path writes the number even when it is 0.
                                                            spcont = 0;
                                                            int count = 0;
                                                            for (int i = 0; i < getList().size(); i++) {
                                                                if (getList().get(i).isSelect) {
                                                                    count = count + NumberUtils.string2Int(getList().get(i).selectCount);

                                                                }
                                                            }
                                                            dfsl.setText("选择商品 (" + count + ")");
                                                            spcont = count;
                                                        }
                                                    });
                                                    // The chosen quantity starts at the full pending
                                                    // quantity on first bind. A row that is rebound after
                                                    // scrolling keeps and shows whatever was picked with
                                                    // the plus and minus buttons before.
                                                    if (TextUtils.isEmpty(baen.selectCount)) {
                                                        baen.selectCount = baen.wait_nums;
                                                    } else {
                                                        bingding.count.setText(baen.selectCount);
                                                    }
                                                    bingding.btnAdd.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Plus stops at the pending quantity: with wait_nums
                                                            // "3" and selectCount "3" it only shows the limit
                                                            // toast.
                                                            if (NumberUtils.string2Int(baen.selectCount) == NumberUtils.string2Int(baen.wait_nums)) {
                                                                showToast("最多选择" + baen.wait_nums + "件");
                                                                return;
                                                            }
                                                            // The count is kept as a string, so "2" becomes "3"
                                                            // through integer parsing and concatenation.
                                                            baen.selectCount = ((NumberUtils.string2Int(baen.selectCount) + 1) + "");
                                                            spcont = 0;
                                                            int count = 0;

                                                            // Recount over all rows; changing the quantity of an
                                                            // unticked row leaves the total as it was.
                                                            for (int i = 0; i < getList().size(); i++) {
                                                                if (getList().get(i).isSelect) {
                                                                    count = count + NumberUtils.string2Int(getList().get(i).selectCount);
                                                                }
                                                            }
                                                            // A total of 0 drops the number from the label.
                                                            if (count == 0) {
                                                                dfsl.setText("选择商品");
                                                            } else {
                                                                dfsl.setText("选择商品 (" + count + ")");
                                                            }
                                                            spcont = count;

                                                            bingding.count.setText(baen.selectCount + "");
                                                        }
                                                    });
                                                    bingding.btnReduce.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Minus never goes below 1, so a ticked row always
                                                            // ships at least one unit.
                                                            if (NumberUtils.string2Int(baen.selectCount) == 1)
                                                                return;
                                                            baen.selectCount = ((NumberUtils.string2Int(baen.selectCount) - 1) + "");
                                                            spcont = 0;

                                                            int count = 0;

                                                            for (int i = 0; i < getList().size(); i++) {
                                                                if (getList().get(i).isSelect) {
                                                                    count = count + NumberUtils.string2Int(getList().get(i).selectCount);

                                                                }
                                                            }
                                                            if (count == 0) {
                                                                dfsl.setText("选择商品");
                                                            } else {
                                                                dfsl.setText("选择商品 (" + count + ")");
                                                            }
                                                            spcont = count;
                                                            bingding.count.setText(baen.selectCount + "");
                                                        }
                                                    });
                                                    // Tapping the row or its activity tag opens the
                                                    // goods detail page, but only when the row has a
                                                    // goods id.
                                                    bingding.getRoot().setOnClickListener(view -> {
                                                        if (!TextUtils.isEmpty(baen.goods_id)) {
                                                            RouteUtil.forwardGoodsDetail(baen.goods_id, false);
                                                        }
                                                    });
                                                    bingding.layoutActive.setOnClickListener(view -> {
                                                        if (!TextUtils.isEmpty(baen.goods_id)) {
                                                            RouteUtil.forwardGoodsDetail(baen.goods_id, false);
                                                        }
                                                    });
                                                } catch (Exception e) {

                                                }

                                            }
                                        }
                                    };
                                    recyclerView1.setAdapter(adapter);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * 只保留仍有待发数量且 sale_status 为 "0" 的商品
     */
    private List<SendGoodsBean> filterGoodsData(List<SendGoodsBean> data) {
        // For example, a good with wait_nums "0" is dropped, one with wait_nums "2" and
        // sale_status "1" is dropped, and one with wait_nums "2" and sale_status "0" is kept. Null
        // entries are skipped.
        List<SendGoodsBean> goodsBeanList = new ArrayList<SendGoodsBean>();
        for (SendGoodsBean bean : data) {
            if (bean == null) continue;
            if (TextUtils.isEmpty(bean.wait_nums) || NumberUtils.string2Int(bean.wait_nums) == 0)
                continue;
            if (!TextUtils.equals("0", bean.sale_status)) continue;
            goodsBeanList.add(bean);
        }
        return goodsBeanList;
    }

    /**
     * Backing list for the goods adapter, filled in the detail callback.
     */
    private List<SendGoodsBean> mGoodsList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Routes clicks by view id; btn_copy_address1 opens the buyer chat rather than copying
        // anything.
        int i = v.getId();
        if (i == R.id.btn_wuliu_choose) {
            chooseWuLiu();
        } else if (i == R.id.btn_submit) {
            submit();
        } else if (i == R.id.btn_copy_address) {
            copyAddress();
        } else if (i == R.id.btn_copy_address1) {
            forwardChat();
        } else if (i == R.id.myb) {
            // Opens the package list, passing a title under "t" and the order id under "oid".
            Intent intent = new Intent(mContext, MyPacgetActivity.class);
            intent.putExtra("t", "拆分包裹");
            intent.putExtra("oid", mOrderId);
            mContext.startActivity(intent);
        } else if (i == R.id.cffh) {

        } else if (i == R.id.iv_sys) {
            // Scanning fills the tracking number and can also set the courier, through
            // onActivityResult.
            scanCode();
        }

    }

    private void scanCode() {

        // Asks for the camera permission through the permission library, using the shared
        // interceptor.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant counts as refused: the seller gets a toast and the
                        // scanner does not open.
                        if (!all) {
                            showToast("请开启相机权限");
                            return;
                        }
                        // Request code 2008 is the one onActivityResult checks for to recognise a
                        // scan result.
                        QCodeCaptureActivity1.start(((AppCompatActivity)mContext), 2008);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial gets a dialog; it sends the seller to the app's
                        // permission settings and opens the scanner on return. A plain denial does
                        // nothing more.
                        if (never) {
                            DialogUitl.showSimpleDialog(SellerCFSendActivity.this, "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能", "去设置", (dialog, s) -> {
                                XXPermissions.startPermissionActivity(SellerCFSendActivity.this, permissions, () ->
                                        QCodeCaptureActivity1.start(((AppCompatActivity)mContext), 2008));

                            });

                        }
                    }
                });
    }

    /**
     * Needs both the order id and the buyer uid. It fetches the buyer's IM profile from the first
     * element of the response and opens a one-to-one chat using that id and nickname.
     */
    private void forwardChat() {

        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        if (mUid != null) {
            ImHttpUtil.getImUserInfo(mUid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        if (info.length > 0) {
                            ImUserBean imUserBean = JSON.parseObject(info[0], ImUserBean.class);
                            if (imUserBean != null) {
                                ContactUtils.startChatActivity(imUserBean.id, V2TIMConversation.V2TIM_C2C, imUserBean.user_nicename, "");
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Copies name, phone and address joined by commas, for example "name,phone,address", as one
     * plain-text clip.
     */
    private void copyAddress() {
        if (TextUtils.isEmpty(mAddressString)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", mUsername + "," + mPhone + "," + mAddressString);
        cm.setPrimaryClip(mClipData);
        showToast(R.string.copy_success);
    }

    /**
     * The first call fetches the courier list and opens the popup when the fetch succeeds. A
     * failed fetch leaves the adapter null, so the next tap tries again.
     */
    private void chooseWuLiu() {
        if (mWuliuAdapter == null) {
            MallHttpUtil.getWuliuList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        // Arrays.toString joins the elements as "[a, b]", which parses as a JSON
                        // array when each element is the text of one JSON object.
                        List<WuliuBean> list = JSON.parseArray(Arrays.toString(info), WuliuBean.class);
                        mWuliuAdapter = new SellerWuliuAdapter(mContext, list);
                        mWuliuAdapter.setOnItemClickListener(SellerCFSendActivity.this);
                        showWuliuDialog();
                    }
                }
            });
        } else {
            showWuliuDialog();
        }
    }

    /**
     * Inflates a fresh 250dp-high popup on each call and hangs it under the courier button. It is
     * focusable, so it takes touches while it is open.
     */
    private void showWuliuDialog() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_wuliu, null);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mWuliuAdapter);
        mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(250), true);
        mPopupWindow.setOnDismissListener(this);
        // A background drawable together with outside-touchable lets a tap outside close the
        // popup, which then calls onDismiss.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mBtnWuLiuChoose);
        if (mArrow != null) {
            // The arrow points one way while the list is open, and onDismiss turns it back to 90.
            mArrow.setRotation(-90);
        }
    }

    /**
     * Saves the courier id for submit and shows its name; dismissing the popup then turns the
     * arrow back through onDismiss.
     */
    @Override
    public void onItemClick(WuliuBean bean, int position) {
        mWuliuId = bean.getId();
        if (mWuliuName != null) {
            mWuliuName.setText(bean.getName());
        }
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Running total of ticked quantities, written only by the row listeners and sent as the
     * shipped count; it stays 0 until one of them runs.
     */
    private int spcont;

    /**
     * Checks run in order: order id, tracking number, then courier. Only then are the ticked rows
     * collected, with each good's id, order-goods id and chosen quantity.
     */
    private void submit() {
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        String orderNum = mWuliuOrderNum.getText().toString().trim();
        if (TextUtils.isEmpty(orderNum)) {
            showToast(R.string.mall_225);
            return;
        }
        if (TextUtils.isEmpty(mWuliuId)) {
            showToast(R.string.mall_226);
            return;
        }
        list.clear();

        if (adapter != null) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                SendGoodsBean bean = adapter.getList().get(i);
                if (bean.isSelect) {
                    CFGoodsBean cfGoodsBean = new CFGoodsBean();
                    cfGoodsBean.setGoodsid(bean.goods_id);
                    // Uses the row's current selectCount, which the plus and minus buttons keep
                    // within 1 and wait_nums.
                    cfGoodsBean.setNum(bean.selectCount + "");
                    cfGoodsBean.setOgid(bean.ogid);
                    list.add(cfGoodsBean);
                }
            }
        }
        // With no ticked rows, or no adapter, nothing is sent.
        if (list == null || list.size() == 0) {
            showToast("请选择发货的商品");
            return;
        }
        // Disabled while the request runs so the same shipment cannot be sent twice; the callback
        // enables it again.
        btn_submit.setEnabled(false);
        MallHttpUtil.sellerSendOrder(mOrderId, mWuliuId, orderNum, spcont + "", "1", JSON.toJSONString(list), "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                btn_submit.setEnabled(true);
                // The screen closes only on code 0; the server message is shown in either case.
                if (code == 0) {
                    finish();
                }

                showToast(msg);

            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }
        });
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel("getSellerOrderDetail");
        MallHttpUtil.cancel("getWuliuList");
        MallHttpUtil.cancel("sellerSendOrder");
        if (mPopupWindow != null) {
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
        }
        mPopupWindow = null;
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        if (mArrow != null) {
            mArrow.setRotation(90);
        }
    }

    /**
     * 获取扫描结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only successful results with the scan request code. The scanned text fills the
        // tracking field and is then sent to a lookup whose first element supplies the courier's
        // "id" and "express_name".
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 2008 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result_data");
            if (!TextUtils.isEmpty(result)) {
                mWuliuOrderNum.setText(result);
            }


            MallHttpUtil.PublicSelectApi(result, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        JSONObject jsonObject = JSON.parseObject(info[0]);

                        mWuliuId = jsonObject.getString("id");
                        mWuliuName.setText(jsonObject.getString("express_name"));
                        // Writes the scanned number again once the courier is known, so the field
                        // matches the looked-up courier.
                        mWuliuOrderNum.setText(result);
                    }
                }
            });
        }
    }

}
