/*
 * Shows a searchable, paged list of refund items in one of three modes fixed by type at
 * construction: mode 0 requests order goods, and modes 1 and 2 request work orders, passing that
 * number as the kind. Each edit of the search field stores the text in keywrod and reloads through
 * refreshData1. The refresh view then calls loadData or loadDatas with a page number, and
 * processData turns the JSON reply into rows for a lazily built adapter. The type and keywrod
 * fields are shared by all of these callbacks, and tapping a row opens a detail screen for a
 * result.
 */
package com.pelbelia.mall.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.custom.CommonRefreshView7;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.view.AbsBindViewHolder;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.SellerRefunDtActivity;
import com.pelbelia.mall.bean.BuyerRefunBean;
import com.pelbelia.mall.databinding.ItemBuyerRefundCBinding;
import com.pelbelia.mall.databinding.ViewBuyerRefunListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one refresh view whose requests and row layout both depend on type, so a single instance
 * always shows one mode.
 */
public class AbsSellerRefunViewHolder extends AbsBindViewHolder<ViewBuyerRefunListBinding> {
    private CommonRefreshView7 mRefreshView;
    private BaseRecycleViewAdapter<BuyerRefunBean.OrdergoodsBean, ItemBuyerRefundCBinding> mAdapter;

    // 0: order goods list, 1 and 2: work order lists of that kind
    private int type;
    /**
     * Search text sent with every list request. It stays null until the first edit and becomes an
     * empty string when the field is cleared.
     */
    public String keywrod;
    public String touid;

    public AbsSellerRefunViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView);
        this.type = type;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_buyer_refun_list;
    }

    @Override
    public void init(ViewBuyerRefunListBinding binding) {
        // Clearing the field fires the TextWatcher below, which hides this button and reloads the
        // list without a keyword.
        Binding.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                Binding.tvSeachtext.setText(null);
            }
        });

        Binding.tvSeachtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search, so a request with this tag that is still pending
                // is cancelled first.
                MallHttpUtil.cancel("getBuyerOrderList");
                String text = s.toString();
                // toString never returns null, so only the length decides: empty text hides the
                // clear button.
                if (text != null && text.length() > 0) {
                    Binding.ivClean.setVisibility(View.VISIBLE);
                } else {
                    Binding.ivClean.setVisibility(View.GONE);
                }
                // The keyword must be stored before refreshData1, because the loadData callback
                // reads keywrod when the refresh view asks for a page.
                keywrod = text;
                refreshData1();

            }
        });
        Binding.tvSeachtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // The IME search action only hides the keyboard and consumes
                // the event, since typing has already triggered the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    b = true;
                }
                return b;
            }
        });
        // Set up here rather than in the constructor, so mRefreshView is null until init runs and
        // the public load methods below do nothing before then.
        mRefreshView = findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_buyer_order);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView7.DataHelper<BuyerRefunBean.OrdergoodsBean>() {
            @Override
            public RefreshAdapter<BuyerRefunBean.OrdergoodsBean> getAdapter() {
                // The adapter is created on the first request and the same instance is returned
                // afterwards.
                if (mAdapter == null) {
                    mAdapter = new BaseRecycleViewAdapter<BuyerRefunBean.OrdergoodsBean, ItemBuyerRefundCBinding>(mContext,
                            R.layout.item_buyer_refund_c) {

                        @Override
                        public void onBindViewHolder(ItemBuyerRefundCBinding binding, BuyerRefunBean.OrdergoodsBean baen, int position) {

                            ImgLoader.display(mContext, baen.getSpec_thumb(), binding.goodsThumb);
                            binding.goodsName.setText(baen.getGoods_name());
                            binding.goodsSpecName.setText(baen.getSpec_name());
                            binding.goodsPrice.setText(baen.getPrice());
                            String postage = baen.getPostage();
                            // tvBgtag is shown only when postage is exactly "0"; null, empty or
                            // any other value hides it. Both branches set visibility because
                            // recycled rows keep their previous state.
                            if (!TextUtils.isEmpty(postage) && postage.equals("0")) {
                                binding.tvBgtag.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvBgtag.setVisibility(View.GONE);

                            }
                            String shop_uid = baen.getShop_uid();
                            // tvZyyag uses the same rule: visible only for a shop_uid of exactly
                            // "0".
                            if (!TextUtils.isEmpty(shop_uid) && shop_uid.equals("0")) {
                                binding.tvZyyag.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvZyyag.setVisibility(View.GONE);

                            }

                            // Mode 0 shows the linT1 and linT2 sections with the shop name and a
                            // quantity label, and hides the work order sections.
                            if (type == 0) {
                                binding.goodsNum.setText("数量：" + baen.getNums());
                                binding.linT1.setVisibility(View.VISIBLE);
                                binding.linT2.setVisibility(View.VISIBLE);
                                binding.linT3.setVisibility(View.GONE);
                                binding.linT4.setVisibility(View.GONE);

                                binding.shopname.setText(baen.getName());
                            } else if (type == 1) {

                                // Modes 1 and 2 swap the sections: the linT3 and linT4 work order
                                // blocks are shown, with a service number and action text.
                                binding.linT1.setVisibility(View.GONE);
                                binding.linT2.setVisibility(View.GONE);
                                binding.linT3.setVisibility(View.VISIBLE);
                                binding.linT4.setVisibility(View.VISIBLE);

                                binding.goodsNum.setText("申请数量：" + baen.getNums());
                                binding.tvT3no.setText("服务单号：" + baen.getWorkno());
                                String type_name = baen.getType_name();
                                if (!TextUtils.isEmpty(type_name)) {
                                    // This local type is the bean's kind and shadows the field.
                                    // Kinds 1 and 2 share one icon and kind 3 has another; any
                                    // other kind leaves the recycled icon unchanged. None of this
                                    // runs when type_name is empty.
                                    int type = baen.getType();
                                    if (type == 1 || type == 2) {
                                        binding.ivT3.setImageResource(R.mipmap.shtk);
                                    } else if (type == 3) {
                                        binding.ivT3.setImageResource(R.mipmap.th_icnd);
                                    }
                                    binding.tvT3.setText(type_name);
                                }

                                binding.tvAdesc.setText(baen.getAction_desc());
                                binding.tvDesc.setText(baen.getDesc());

                            } else if (type == 2) {

                                // Binds exactly as mode 1 does; the two modes differ only in the
                                // kind that loadData sends.
                                binding.linT1.setVisibility(View.GONE);
                                binding.linT2.setVisibility(View.GONE);

                                binding.linT3.setVisibility(View.VISIBLE);
                                binding.linT4.setVisibility(View.VISIBLE);

                                binding.goodsNum.setText("申请数量：" + baen.getNums());
                                binding.tvT3no.setText("服务单号：" + baen.getWorkno());
                                String type_name = baen.getType_name();
                                if (!TextUtils.isEmpty(type_name)) {
                                    int type = baen.getType();
                                    if (type == 1 || type == 2) {
                                        binding.ivT3.setImageResource(R.mipmap.shtk);
                                    } else if (type == 3) {
                                        binding.ivT3.setImageResource(R.mipmap.th_icnd);
                                    }
                                    binding.tvT3.setText(type_name);
                                }

                                binding.tvAdesc.setText(baen.getAction_desc());
                                binding.tvDesc.setText(baen.getDesc());
                            }


                            // The listener is set again on each bind so that it captures this
                            // row's bean, and a recycled row opens its current item. The cast
                            // requires mContext to be an Activity; the result comes back with
                            // request code 3.
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((Activity) mContext).startActivityForResult(new Intent(mContext, SellerRefunDtActivity.class).putExtra("id", baen.getWid()), 3);
                                }
                            });


                        }

                    };
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number is sent as a string, for example page 2 as "2". A type other
                // than 0, 1 or 2 sends no request, so the callback is never called.
                if (type == 0) {
                    MallHttpUtil.BuyerGetOrderGoodsList(keywrod, p + "", callback);
                } else if (type == 1) {
                    MallHttpUtil.SellerGetWorkOrderList(keywrod, p + "", "1", callback);
                } else if (type == 2) {
                    MallHttpUtil.SellerGetWorkOrderList(keywrod, p + "", "2", callback);
                }
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                // Sends the same requests as loadData, so both kinds of load return the same page
                // for a given number.
                if (type == 0) {

                    MallHttpUtil.BuyerGetOrderGoodsList(keywrod, p + "", callback);
                } else if (type == 1) {
                    MallHttpUtil.SellerGetWorkOrderList(keywrod, p + "", "1", callback);
                } else if (type == 2) {
                    MallHttpUtil.SellerGetWorkOrderList(keywrod, p + "", "2", callback);
                }
            }

            @Override
            public List<BuyerRefunBean.OrdergoodsBean> processData(String[] info) {
                // Only the first element of info is parsed; the banner and the rows both come from
                // it.
                BuyerRefunBean bean = JSON.parseObject(info[0], BuyerRefunBean.class);
                if (bean != null) {
                    // Banner visibility changes only when the reply has a banner object. Without
                    // one, the banner keeps whatever state an earlier reply gave it.
                    if (bean.getBanner() != null) {
                        final BuyerRefunBean.BannerBean banner = bean.getBanner();
                        if (banner != null && !TextUtils.isEmpty(banner.getBanner())) {
                            mRefreshView.getLing().setVisibility(View.VISIBLE);
                            mRefreshView.getLing().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebViewActivity.forward(mContext, banner.getUrl());
                                }
                            });
                            ImgLoader.display(mContext, banner.getBanner(), mRefreshView.getIv_banner());
                        } else {
                            mRefreshView.getLing().setVisibility(View.GONE);
                        }
                    }
                }
                // If parsing gives null an empty list is returned.
                if (bean == null) {
                    // A null parse becomes an empty list, so the refresh view gets a list instead
                    // of null.
                    return new ArrayList<>();
                }
                return bean.getOrdergoods();
            }

            // The refresh and load-more results need no extra handling here, so these callbacks
            // are left empty.
            @Override
            public void onRefreshSuccess(List<BuyerRefunBean.OrdergoodsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<BuyerRefunBean.OrdergoodsBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }


        });


    }


    /**
     * loadData and refreshData do the same thing: they reload from the first request without the
     * loading indicator.
     */
    public void loadData() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(false);
            mRefreshView.initData();
        }
    }

    public void refreshData() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(false);
            mRefreshView.initData();
        }
    }
    /**
     * The search path reloads with the loading indicator shown, unlike loadData and refreshData.
     */
    public void refreshData1() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(true);
            mRefreshView.initData();
        }
    }

    /**
     * Setting the text fires the TextWatcher, so calling this runs a search for s at once.
     */
    public void setedtext(String s) {
        Binding.tvSeachtext.setText(s);
    }
}
