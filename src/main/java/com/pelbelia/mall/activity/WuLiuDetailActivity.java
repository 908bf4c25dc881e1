/*
 * Shows the logistics details of one shipment, identified by the lid intent extra: a header with
 * the carrier name, waybill number, phone and logo, a list of the goods in the shipment, and an
 * embedded web page with the tracking trace. main builds the goods adapter and the edit dialog,
 * then getdata fetches the shipment from the buyer or the seller endpoint depending on isbuy,
 * parses it into myPacgetBean and fills the views. Each successful fetch rebuilds the embedded
 * WebView through addWebview and passes the order id to the dialog, and closing the dialog
 * triggers another fetch.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.HtmlConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.MyPacgetBean;
import com.pelbelia.mall.databinding.ActivityWuliudetailBinding;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetailsBinding;
import com.pelbelia.mall.dialog.WuLiuDialog;

public class WuLiuDetailActivity extends AbsBindActivity<ActivityWuliudetailBinding> {

    /**
     * Rows for the shipment's goods; refreshData replaces the whole list on every successful
     * fetch.
     */
    private BaseRecycleViewAdapter<MyPacgetBean.GoodsinfoBean, ItemBuyerOrderDetailsBinding> adapte;
    /**
     * Shipment id from the intent, or null if the extra is absent; it is sent to both logistics
     * endpoints, to the dialog and into the tracking page URL.
     */
    private String lid;
    /**
     * Defaults to false when the extra is missing: false selects the buyer endpoint, hides the
     * edit button and sends user_type=buyer; true selects the seller endpoint, shows the button
     * and sends user_type=seller.
     */
    private boolean isbuy;
    private WuLiuDialog wuLiuDialog;
    /**
     * Overwritten by each successful fetch; if parsing yields null, the views keep the values from
     * the previous fetch.
     */
    private MyPacgetBean myPacgetBean;
    /**
     * WebView currently attached to lin1; null before the first successful fetch and after
     * onDestroy.
     */
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliudetail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("物流详情");
        isbuy = getIntent().getBooleanExtra("isbuy", false);
        lid = getIntent().getStringExtra("lid");
        adapte = new BaseRecycleViewAdapter<MyPacgetBean.GoodsinfoBean, ItemBuyerOrderDetailsBinding>(mContext, R.layout.item_buyer_order_details) {

            @Override
            public void onBindViewHolder(ItemBuyerOrderDetailsBinding binding, final MyPacgetBean.GoodsinfoBean bean, int position) {

                // Each row shows thumbnail, spec, quantity as "x" plus send_num, price, a postage
                // tag, the name with label drawables, and opens the goods detail page on tap.
                ImgLoader.display(mContext, bean.getSpec_thumb(), binding.goodsThumb);
                binding.goodsSpecName.setText(bean.getSpec_name());
                binding.goodsNum.setText("x" + bean.getSend_num());
                binding.goodsPrice.setText(bean.getPrice());
                // The tag shows when postage is empty or parses to zero or less, e.g. "0.00" gives
                // 0 and shows it, while "5" gives 5 and hides it.
                if (TextUtils.isEmpty(bean.getPostage()) || NumberUtils.string2Double(bean.getPostage()) <= 0) {
                    binding.tvBgtag.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBgtag.setVisibility(View.GONE);
                }
                // Any exception from label rendering is swallowed, so a bad label row cannot stop
                // the click listener below from being set.
                try {
                    CenterImageUtilsKt.setDrawableText(mContext, bean.label_row, binding.goodsName, bean.getGoods_name());
                } catch (Exception ignore) {
                }


                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteUtil.forwardGoodsDetail(bean.getGoodsid(), false);
                    }
                });
            }


        };

        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.recyclerView.setAdapter(adapte);
        // One dialog instance is reused for every show; it gets the shipment id now, but its order
        // id only after the first successful fetch.
        wuLiuDialog = new WuLiuDialog();
        wuLiuDialog.setId(lid);
        // reload the logistics info once the edit dialog closes
        wuLiuDialog.setOnDismiss(new WuLiuDialog.onDismiss() {
            @Override
            public void dismiss() {
                getdata();
            }
        });
        getdata();

        // The edit button's visibility is decided in getdata, so this listener is only reachable
        // when getdata made the button visible.
        mViewDataBinding.xgwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wuLiuDialog.show(getSupportFragmentManager(), "wuLiuDialog");
            }
        });
    }

    public void getdata() {
        // Both branches parse the first info element and fill the same header views; only the
        // buyer branch also sets the goods count line.
        if (!isbuy) {
            mViewDataBinding.xgwl.setVisibility(View.GONE);
            MallHttpUtil.BuyerGetLogisticsInfo(lid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        myPacgetBean = JSON.parseObject(info[0], MyPacgetBean.class);
                        if (myPacgetBean != null) {
                            adapte.refreshData(myPacgetBean.getGoodsinfo());
                            mViewDataBinding.tvGoodsnum.setText("包含商品 （" + myPacgetBean.getGoogs_count() + "）");
                            mViewDataBinding.lname.setText(myPacgetBean.getExpress_name());
                            mViewDataBinding.lno.setText("运单号：" + myPacgetBean.getExpress_number());
                            mViewDataBinding.lphone.setText("官方电话：" + myPacgetBean.getExpress_phone());
                            ImgLoader.display(mContext, myPacgetBean.getExpress_thumb(), mViewDataBinding.ivA);
                            // Rebuilds the tracking page on every successful fetch, so a refetch
                            // after the dialog closes also reloads the trace.
                            addWebview(mViewDataBinding.lin1, lid, myPacgetBean.getOrderid());
                            wuLiuDialog.setOid(myPacgetBean.getOrderid());
                        }
                    } else {
                        // A non-zero code only shows the server message; list, header and web page
                        // keep their previous contents.
                        showToast(msg);
                    }
                }
            });
        } else {
            mViewDataBinding.xgwl.setVisibility(View.VISIBLE);
            MallHttpUtil.SellerGetLogisticsInfo(lid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        myPacgetBean = JSON.parseObject(info[0], MyPacgetBean.class);
                        if (myPacgetBean != null) {
                            adapte.refreshData(myPacgetBean.getGoodsinfo());
                            mViewDataBinding.lname.setText(myPacgetBean.getExpress_name());
                            mViewDataBinding.lno.setText("运单号：" + myPacgetBean.getExpress_number());
                            mViewDataBinding.lphone.setText("官方电话：" + myPacgetBean.getExpress_phone());
                            ImgLoader.display(mContext, myPacgetBean.getExpress_thumb(), mViewDataBinding.ivA);
                            addWebview(mViewDataBinding.lin1, lid, myPacgetBean.getOrderid());
                            wuLiuDialog.setOid(myPacgetBean.getOrderid());
                        }
                    } else {
                        showToast(msg);
                    }
                }
            });
        }
    }

    private void forwardWuliu(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String url = StringUtil.contact(HtmlConfig.MALL_BUYER_WULIU, "orderid=", orderId, "&user_type=buyer");
        WebViewActivity.forward(mContext, url);
    }

    /**
     * Creates a fresh WebView, loads the tracking URL into it and swaps it into the container,
     * destroying the one it replaces.
     */
    private void addWebview(ViewGroup linearLayout, String lid, String orderId) {
        WebView webView = new WebView(mContext);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setTextZoom(100);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // These later calls override the earlier wide-viewport and overview-mode settings, so the
        // page is laid out without wide viewport or overview mode.
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);

        String url;
        // Both URLs are built from the same base; they differ only in user_type, and both carry
        // the current session's uid and token.
        if (!isbuy) {
            url = StringUtil.contact(HtmlConfig.MALL_BUYER_WULIUNEW,
                    "orderid=", orderId,
                    "&user_type=buyer",
                    "&lid=", lid,
                    "&uid=", (CommonAppConfig.getInstance().getUid()),
                    "&token=", CommonAppConfig.getInstance().getToken()
            );
        } else {
            url = StringUtil.contact(HtmlConfig.MALL_BUYER_WULIUNEW,
                    "orderid=", orderId,
                    "&user_type=seller",
                    "&lid=", lid,
                    "&uid=", (CommonAppConfig.getInstance().getUid()),
                    "&token=", CommonAppConfig.getInstance().getToken()
            );
        }

        // Loading starts before the view is attached; the container is cleared first so the old
        // WebView is detached before destroy is called on it.
        webView.loadUrl(url);
        linearLayout.removeAllViews();
        if (mWebView != null) {
            mWebView.destroy();
        }
        mWebView = webView;
        linearLayout.addView(webView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result received by this activity unchanged to the dialog.
        wuLiuDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from lin1 and destroyed before the superclass teardown, and the
        // field is cleared so it is not used again.
        if (mWebView != null) {
            mViewDataBinding.lin1.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }


}
