/*
 * Shows a searchable, paged list of a buyer's purchased goods or after-sales work orders inside a
 * CommonRefreshView7, with the list kind fixed by the type given to the constructor. init wires
 * the search box and hands the refresh view a data helper. In that helper, loadData and loadDatas
 * choose the request by type and page, processData parses the response, shows an optional banner
 * and returns the rows, and a lazily built adapter binds each row. Every text change cancels
 * requests tagged getBuyerOrderList and reloads through refreshData1. The public reload methods do
 * nothing until init has assigned mRefreshView.
 */
package com.pelbelia.mall.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.custom.CommonRefreshView7;
import com.belvito.common.ext.CommonExtKt;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.view.AbsBindViewHolder;
import com.pelbelia.im.bean.ImUserBean;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.BuyerRefunDtActivity;
import com.pelbelia.mall.activity.ReqRefundActivity;
import com.pelbelia.mall.bean.BuyerRefunBean;
import com.pelbelia.mall.databinding.ItemBuyerRefundCBinding;
import com.pelbelia.mall.databinding.ViewBuyerRefunListBinding;

import java.util.ArrayList;
import java.util.List;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * 买家退款
 */

public class AbsBuyerRefunViewHolder extends AbsBindViewHolder<ViewBuyerRefunListBinding> {

    /**
     * Assigned only in init, so loadData, refreshData and refreshData1 check it for null and do
     * nothing before init has run.
     */
    private CommonRefreshView7 mRefreshView;
    /**
     * Built once, on the first getAdapter call, and returned again on every later call, so row
     * binding code is set up a single time per holder.
     */
    private BaseRecycleViewAdapter<BuyerRefunBean.OrdergoodsBean, ItemBuyerRefundCBinding> mAdapter;
    public String touid;
    /**
     * The current search text, passed to every list request; it stays null until the first text
     * change, so the first requests go out with a null keyword.
     */
    public String keywrod;
    /**
     * Fixed at construction and read by both the requests and the row binding: 0 lists order
     * goods, 1 and 2 list work orders with status "1" and "2"; any other value sends no request.
     */
    private int type;

    /**
     * The type must be set here, before init builds the data helper, because the helper reads it
     * on every load and bind.
     */
    public AbsBuyerRefunViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_buyer_refun_list;

    }

    @Override
    public void init(ViewBuyerRefunListBinding binding) {
        // Clearing the text runs afterTextChanged with an empty keyword, which hides this button
        // and reloads the unfiltered list.
        Binding.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(view);
                Binding.tvSeachtext.setText(null);
            }
        });
        // Runs on every edit, including text set by setedtext or cleared by ivClean, so each
        // keystroke issues a fresh page-one load.
        Binding.tvSeachtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //执行相关搜索的网络接口前，先关闭上次请求
                MallHttpUtil.cancel("getBuyerOrderList");
                String keyword = editable.toString();
                // The clear button is shown only while there is text; for "a" it is VISIBLE, after
                // deleting back to "" it is GONE.
                if (keyword != null && keyword.length() > 0) {
                    Binding.ivClean.setVisibility(View.VISIBLE);
                } else {
                    Binding.ivClean.setVisibility(View.GONE);
                }
                // The keyword is stored before refreshData1 starts the load, because the data
                // helper reads keywrod when it builds the request.
                keywrod = keyword;
                refreshData1();
            }
        });

        // The search key only hides the keyboard and consumes the event; no extra load is needed
        // since the watcher already reloaded on the last edit. Other actions return false and keep
        // their default handling.
        Binding.tvSeachtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(textView);
                    return true;
                }
                return false;
            }
        });
        // The refresh view must be configured before its first load: empty layout, vertical layout
        // manager, then the data helper that supplies the adapter and requests.
        mRefreshView = (CommonRefreshView7) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_buyer_order);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The refresh view drives this helper: it asks for the adapter, calls loadData or
        // loadDatas with a page number, passes the response array to processData, and reports the
        // outcome through the four callbacks at the end.
        mRefreshView.setDataHelper(new CommonRefreshView7.DataHelper<BuyerRefunBean.OrdergoodsBean>() {
            @Override
            public RefreshAdapter<BuyerRefunBean.OrdergoodsBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new BaseRecycleViewAdapter<BuyerRefunBean.OrdergoodsBean, ItemBuyerRefundCBinding>(mContext, R.layout.item_buyer_refund_c) {
                        @Override
                        public void onBindViewHolder(ItemBuyerRefundCBinding itemBinding, BuyerRefunBean.OrdergoodsBean item, int position) {
                            // Rows are recycled, so every view whose state depends on the item is
                            // set on both branches below; otherwise a row would keep tags or
                            // visibility from the item it showed before.
                            ImgLoader.display(mContext, item.getSpec_thumb(), itemBinding.goodsThumb);
                            itemBinding.goodsName.setText(item.getGoods_name());
                            itemBinding.goodsSpecName.setText(item.getSpec_name());
                            itemBinding.goodsPrice.setText(item.getPrice());
                            String postage = item.getPostage();
                            // A postage of exactly "0" shows tvBgtag; "12" or an empty value hides
                            // it.
                            if (!TextUtils.isEmpty(postage) && postage.equals("0")) {
                                itemBinding.tvBgtag.setVisibility(View.VISIBLE);
                            } else {
                                itemBinding.tvBgtag.setVisibility(View.GONE);
                            }
                            String shop_uid = item.getShop_uid();
                            // A shop_uid of exactly "0" shows tvZyyag; shop_uid is also captured
                            // by the contact-service dialog below.
                            if (!TextUtils.isEmpty(shop_uid) && shop_uid.equals("0")) {
                                itemBinding.tvZyyag.setVisibility(View.VISIBLE);
                            } else {
                                itemBinding.tvZyyag.setVisibility(View.GONE);
                            }
                            // type 0 shows the goods section linT1/linT2 with the buy quantity;
                            // types 1 and 2 show the work order section linT3/linT4 instead.
                            if (type == 0) {
                                itemBinding.linGoods.setEnabled(true);
                                itemBinding.goodsNum.setText(String.valueOf("数量：" + item.getNums()));
                                itemBinding.linT1.setVisibility(View.VISIBLE);
                                itemBinding.linT2.setVisibility(View.VISIBLE);
                                itemBinding.linT3.setVisibility(View.GONE);
                                itemBinding.linT4.setVisibility(View.GONE);
                                itemBinding.shopname.setText(item.getName());
                                // issale picks the after-sales state of the row: 0 means the
                                // period has ended, 1 means a request can be started, 2 means one
                                // already exists; other values leave linT21 and card as the
                                // recycled view had them.
                                int issale = item.getIssale();
                                if (issale == 0) {
                                    itemBinding.linT21.setVisibility(View.VISIBLE);
                                    itemBinding.iv5.setImageResource(R.mipmap.icon_w);
                                    itemBinding.tvT2tip.setText("该商品已超过售后期");
                                    itemBinding.card.setVisibility(View.VISIBLE);
                                    // The card stays visible but disabled and grey, so the tap
                                    // goes to linT21, whose listener offers to contact customer
                                    // service.
                                    itemBinding.card.setEnabled(false);
                                    itemBinding.tvT2sqsh.setTextColor(Color.parseColor("#999999"));
                                    // The dialog's confirm button opens an IM chat; with an empty
                                    // shop_uid it does nothing.
                                    itemBinding.linT21.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            DialogUitl.showSimpleDialog(mContext, "该商品已超过售后期", "联系客服", new DialogUitl.SimpleCallback() {
                                                @Override
                                                public void onConfirmClick(Dialog dialog, String text) {
                                                    if (TextUtils.isEmpty(shop_uid)) {
                                                        return;
                                                    }
                                                    // For a self-operated shop the service account is
                                                    // first fetched from the server, its uid read from
                                                    // info[0], and then its IM profile loaded; otherwise
                                                    // the shop's own uid is looked up directly. Both
                                                    // paths end in a C2C chat.
                                                    if (CommonExtKt.isSelfOperated(shop_uid)) {
                                                        //自营
                                                        ImHttpUtil.UserGetCustomerIM_New("10", "xy", new HttpCallback() {
                                                            @Override
                                                            public void onSuccess(int code, String msg, String[] info) {
                                                                // Only the first request shows the server message on
                                                                // failure; a failed or empty profile lookup returns
                                                                // silently without opening a chat.
                                                                if (code == 0) {
                                                                    JSONObject jsonObject = JSON.parseObject(info[0]);
                                                                    ImHttpUtil.getImUserInfo(jsonObject.getString("uid"), new HttpCallback() {
                                                                        @Override
                                                                        public void onSuccess(int code, String msg, String[] data) {
                                                                            if (code == 0) {
                                                                                // An empty data array or a profile that parses to
                                                                                // null opens no chat.
                                                                                if (data.length > 0) {
                                                                                    ImUserBean imUserBean = JSON.parseObject(data[0], ImUserBean.class);
                                                                                    if (imUserBean != null) {
                                                                                        ContactUtils.startChatActivity(imUserBean.id, V2TIMConversation.V2TIM_C2C, imUserBean.user_nicename, "");
                                                                                    }
                                                                                }
                                                                            }

                                                                        }
                                                                    });
                                                                } else {
                                                                    showToast(msg);
                                                                }

                                                            }
                                                        });

                                                    } else {
                                                        // The shop owner's uid is used directly as the IM
                                                        // user to look up.
                                                        ImHttpUtil.getImUserInfo(shop_uid, new HttpCallback() {
                                                            @Override
                                                            public void onSuccess(int code, String msg, String[] data) {
                                                                if (code == 0) {
                                                                    if (data.length > 0) {
                                                                        ImUserBean imUserBean = JSON.parseObject(data[0], ImUserBean.class);
                                                                        if (imUserBean != null) {
                                                                            ContactUtils.startChatActivity(imUserBean.id, V2TIMConversation.V2TIM_C2C, imUserBean.user_nicename, "");
                                                                        }
                                                                    }
                                                                }

                                                            }
                                                        });

                                                    }
                                                }
                                            });

                                        }
                                    });

                                } else if (issale == 1) {
                                    // The card is re-enabled here because a recycled row may carry
                                    // the disabled state set for issale 0.
                                    itemBinding.card.setEnabled(true);
                                    itemBinding.linT21.setVisibility(View.GONE);
                                    itemBinding.card.setVisibility(View.VISIBLE);
                                    itemBinding.tvT2sqsh.setTextColor(Color.parseColor("#FF0000"));
                                    // The click opens the refund request screen for this order id
                                    // with request code 3, which assumes mContext is an Activity.
                                    itemBinding.card.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ((Activity) mContext).startActivityForResult(new Intent(mContext, ReqRefundActivity.class).putExtra("oid", item.getId()), 3);
                                        }
                                    });
                                } else if (issale == 2) {
                                    itemBinding.linT21.setVisibility(View.VISIBLE);
                                    // linT21 is visible again for issale 2 but must not keep the
                                    // contact dialog listener a recycled issale 0 row may have
                                    // left on it.
                                    itemBinding.linT21.setOnClickListener(null);
                                    itemBinding.card.setVisibility(View.GONE);
                                    itemBinding.iv5.setImageResource(R.mipmap.r_icon);
                                    itemBinding.tvT2tip.setText("该商品已申请售后");
                                }
                                // The listener is set on every type 0 row, but only an issale 2
                                // row opens the after-sales detail, keyed by the work order id
                                // from getWid.
                                itemBinding.tvT2tip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (issale == 2) {
                                            ((Activity) mContext).startActivityForResult(new Intent(mContext, BuyerRefunDtActivity.class)
                                                    .putExtra("id", item.getWid()), 3);
                                        }


                                    }

                                });
                            } else if (type == 1) {
                                // linGoods is disabled for work order rows so only the root click
                                // below, which opens the work order detail, responds.
                                itemBinding.linGoods.setEnabled(false);
                                itemBinding.linT1.setVisibility(View.GONE);
                                itemBinding.linT2.setVisibility(View.GONE);
                                itemBinding.linT3.setVisibility(View.VISIBLE);
                                itemBinding.linT4.setVisibility(View.VISIBLE);
                                itemBinding.goodsNum.setText("申请数量：" + item.getNums());
                                itemBinding.tvT3no.setText("服务单号：" +item.getWorkno()  );
                                // When type_name is empty neither ivT3 nor tvT3 is updated, so a
                                // recycled row keeps the icon and label of its previous item.
                                String type_name = item.getType_name();
                                if (!TextUtils.isEmpty(type_name)) {
                                    // This local type shadows the holder's field inside this
                                    // block, so the checks below test the item's kind: 1 or 2 show
                                    // shtk, 3 shows th_icnd, any other value leaves ivT3
                                    // unchanged.
                                    int type = item.getType();
                                    if (type == 1 || type == 2) {
                                        itemBinding.ivT3.setImageResource(R.mipmap.shtk);
                                    } else if (type == 3) {
                                        itemBinding.ivT3.setImageResource(R.mipmap.th_icnd);
                                    }
                                    itemBinding.tvT3.setText(type_name);
                                }
                                itemBinding.tvAdesc.setText(item.getAction_desc());
                                itemBinding.tvDesc.setText(item.getDesc());

                            } else if (type == 2) {
                                // Type 2 binds the same fields as type 1; the two lists differ
                                // only in the status sent by loadData.
                                itemBinding.linGoods.setEnabled(false);
                                itemBinding.linT1.setVisibility(View.GONE);
                                itemBinding.linT2.setVisibility(View.GONE);
                                itemBinding.linT3.setVisibility(View.VISIBLE);
                                itemBinding.linT4.setVisibility(View.VISIBLE);
                                itemBinding.goodsNum.setText("申请数量：" + item.getNums());
                                itemBinding.tvT3no.setText("服务单号：" + item.getWorkno());
                                String type_name = item.getType_name();
                                if (!TextUtils.isEmpty(type_name)) {
                                    int type = item.getType();
                                    if (type == 1 || type == 2) {
                                        itemBinding.ivT3.setImageResource(R.mipmap.shtk);
                                    } else if (type == 3) {
                                        itemBinding.ivT3.setImageResource(R.mipmap.th_icnd);
                                    }
                                    itemBinding.tvT3.setText(type_name);
                                }
                                itemBinding.tvAdesc.setText(item.getAction_desc());
                                itemBinding.tvDesc.setText(item.getDesc());
                            }

                            // Set on each bind so the listener captures the current item rather
                            // than one from before recycling.
                            itemBinding.linGoods.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //商品点击，去商品详情
                                    if (type == 0) {
                                        // In this listener, type is the holder's field again, not
                                        // the item's kind. linGoods is enabled only for type 0, so
                                        // only type-0 rows open the goods detail from this area.
                                        RouteUtil.forwardGoodsDetail(item.getGoodsid(), false);

                                    }
                                }
                            });


                            // For types 1 and 2 a tap anywhere on the row opens the work order
                            // detail by its work id with request code 3; for type 0 the root click
                            // does nothing.
                            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (type == 1 || type == 2) {
                                        ((Activity) mContext).startActivityForResult(new Intent(mContext, BuyerRefunDtActivity.class)
                                                .putExtra("id", item.getWid()), 3);
                                    }
                                }
                            });


                        }
                    };
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number goes out as text: page 2 of the type 1 list calls
                // BuyerGetWorkOrderList(keywrod, "2", "1", callback).
                if (type == 0) {
                    MallHttpUtil.BuyerGetOrderGoodsList(keywrod, p + "", callback);
                } else if (type == 1) {
                    MallHttpUtil.BuyerGetWorkOrderList(keywrod, p + "", "1", callback);
                } else if (type == 2) {
                    MallHttpUtil.BuyerGetWorkOrderList(keywrod, p + "", "2",  callback);
                }
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                // Same dispatch as loadData, so both entry points of the refresh view issue the
                // same request for a given type and page.
                if (type == 0) {
                    MallHttpUtil.BuyerGetOrderGoodsList(keywrod, p + "", callback);
                } else if (type == 1) {
                    MallHttpUtil.BuyerGetWorkOrderList(keywrod, p + "", "1", callback);
                } else if (type == 2) {
                    MallHttpUtil.BuyerGetWorkOrderList(keywrod, p + "", "2", callback);
                }
            }

            @Override
            public List<BuyerRefunBean.OrdergoodsBean> processData(String[] info) {

                // Only info[0] is read; the response object carries the optional banner and the
                // rows.
                BuyerRefunBean bean = JSON.parseObject(info[0], BuyerRefunBean.class);
                if (bean != null) {
                    // When the response has no banner object at all, the banner area keeps
                    // whatever visibility the previous response gave it.
                    if (bean.getBanner() != null) {
                        BuyerRefunBean.BannerBean banner = bean.getBanner();
                        if (banner != null && !TextUtils.isEmpty(banner.getBanner())) {
                            // A banner with an image shows the banner area and loads the image
                            // into it; one with an empty image hides the area.
                            mRefreshView.getLing().setVisibility(View.VISIBLE);
                            mRefreshView.getLing().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // banner is captured from this response, so a tap opens
                                    // the URL that came with the banner now on screen.
                                    WebViewActivity.forward(mContext, banner.getUrl());
                                }
                            });
                            ImgLoader.display(mContext, banner.getBanner(), mRefreshView.getIv_banner());
                        } else {
                            mRefreshView.getLing().setVisibility(View.GONE);
                        }
                    }
                }

                // If parsing gives null an empty list is returned. An empty info array still fails
                // one step earlier, at info[0].
                if (bean == null) {
                    return new ArrayList<>();
                }
                // getOrdergoods is returned as parsed, so the refresh view receives whatever list,
                // or null, the response carried.
                return bean.getOrdergoods();
            }

            // The four result callbacks do nothing here; the refresh view itself updates the list
            // and the empty layout.
            @Override
            public void onRefreshSuccess(List<BuyerRefunBean.OrdergoodsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<BuyerRefunBean.OrdergoodsBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });

    }

    /**
     * Reloads from page one without the loading indicator; before init it does nothing.
     */
    public void loadData() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(false);
            mRefreshView.initData();
        }
    }

    /**
     * Does the same as loadData: first page, no loading indicator.
     */
    public void refreshData() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(false);
            mRefreshView.initData();
        }
    }

    /**
     * Reloads from page one with the loading indicator shown; the search watcher uses this one.
     */
    public void refreshData1() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(true);
            mRefreshView.initData();
        }
    }


    /**
     * Setting the text fires the watcher, which stores the keyword and reloads, so no separate
     * load call is needed.
     */
    public void setedtext(String keywrod) {
        Binding.tvSeachtext.setText(keywrod);
    }

}
