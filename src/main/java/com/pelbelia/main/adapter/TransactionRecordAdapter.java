/*
 * Binds one row per pension transaction record, showing the credited amount, time, order total and
 * an order number, plus a status label that is tappable only while the status is 1. Each record's
 * nums value decides whether the single order number (orderno) or the combined one (t_orderno) is
 * used, both for the label and for the id sent when claiming. Tapping the status-1 label opens a
 * two-button dialog: the confirm button claims the amount to the wallet balance and the cancel
 * button claims it to the pension account. A successful claim posts true on the
 * "receive_ylj_success" LiveEventBus channel. Tapping the row opens either an order detail page or
 * the order list for a combined order.
 */
package com.pelbelia.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DM;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.TransactionOrderListActivity;
import com.pelbelia.main.bean.TransactionRecordVo;
import com.pelbelia.main.http.MainHttpUtil;

/**
 * mList and mInflater used below are inherited from RefreshAdapter rather than declared here.
 */
public class TransactionRecordAdapter extends RefreshAdapter<TransactionRecordVo> {

    /**
     * Kept for colour lookups, dp conversion, the claim dialog and starting
     * TransactionOrderListActivity.
     */
    private final Context mContext;

    public TransactionRecordAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_transaction_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry skips all binding, so the holder keeps whatever it showed before.
        TransactionRecordVo bean = mList.get(position);
        ViewHolder vh = (ViewHolder) holder;
        if (bean != null) {
            // The amount is appended to a literal plus sign, so a value of 12.5 shows as "+12.5".
            vh.tv_price.setText("+" + bean.getXfyl_money());
            // Empty values are cleared explicitly so a recycled row never keeps the previous
            // record's date.
            if (!TextUtils.isEmpty(bean.getAddtime())) {
                vh.tv_create_date.setText(bean.getAddtime());
            } else {
                vh.tv_create_date.setText("");
            }
            // The "订单金额：" (order amount) prefix stays even when the total is empty.
            if (!TextUtils.isEmpty(bean.getTotal())) {
                vh.tv_order_price.setText("订单金额：" + bean.getTotal());
            } else {
                vh.tv_order_price.setText("订单金额：");
            }
            // Label choice traced: nums empty shows orderno, nums "1" shows orderno, and nums "3"
            // shows t_orderno.
            if (TextUtils.isEmpty(bean.getNums())) {//没有订单数量时取单个订单号
                vh.tv_order_num.setText("订单号：" + bean.getOrderno());
            } else {
                //为1的时候是单个订单走这里
                if (bean.getNums().equals("1")) {
                    vh.tv_order_num.setText("订单号：" + bean.getOrderno());
                } else {
                    //多个订单走这里
                    vh.tv_order_num.setText("订单号：" + bean.getT_orderno());
                }
            }
            // Both calls run before the status checks, so statuses 0, 2 and 3 end up with a label
            // that cannot be tapped.
            vh.tv_btn_title.setOnClickListener(null);
            vh.tv_btn_title.setClickable(false);
            // Statuses read as 0 awaiting settlement, 1 ready to claim, 2 claimed and 3 being
            // processed; the non-claimable ones set background 0 to remove the pill background
            // that status 1 applies.
            if (bean.getStatus() == 0) {
                vh.tv_btn_title.setText("待结算");
                vh.tv_btn_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2A1D));
                vh.tv_btn_title.setBackgroundResource(0);
            }
            if (bean.getStatus() == 1) {
                vh.tv_btn_title.setText("立即领取");
                vh.tv_btn_title.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                vh.tv_btn_title.setBackgroundResource(R.drawable.shape_04bc95_100);
                vh.tv_btn_title.setPadding(DM.dp2px(mContext, 6), DM.dp2px(mContext, 4),DM.dp2px(mContext, 6), DM.dp2px(mContext, 4));
                // This listener is only set for status 1; it is cleared before the status checks,
                // so a recycled holder reused for another status does not respond to taps.
                vh.tv_btn_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String orderid = "";
                        // The same rule as the order-number label: an empty nums or "1" uses
                        // orderno, anything else uses t_orderno, and an empty id stays "".
                        if (TextUtils.isEmpty(bean.getNums()) || TextUtils.equals("1", bean.getNums())) {
                            if (!TextUtils.isEmpty(bean.getOrderno())) {//仅一个订单
                                orderid = bean.getOrderno();
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getT_orderno())) {//多个订单
                                orderid = bean.getT_orderno();
                            }
                        }
                        // orderid is reassigned above, so it cannot be captured by the anonymous
                        // callbacks; this unchanging copy is captured instead.
                        String finalOrderid = orderid;
                        // The confirm button is labelled "领取到余额" (to balance) and the cancel
                        // button "领取到养老账户" (to pension account), so the cancel callback is a real
                        // claim action and not a dismissal.
                        DialogUitl.showSimpleDialog(mContext, "养老金已支持领取到钱包余额中,是否立即领取？",
                                "领取到余额", "领取到养老账户", true, new DialogUitl.SimpleCallback2() {
                                    @Override
                                    public void onConfirmClick(Dialog dialog, String content) {
                                        //大订单传大订单号，小订单传小订单号
                                        MainHttpUtil.transactionReceiveBalance(finalOrderid, 1, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                // Only code 0 counts as success and triggers the bus
                                                // event that lets observers refresh.
                                                if (code == 0) {
                                                    LiveEventBus.get("receive_ylj_success").post(true);
                                                }
                                                // On the balance path the server message is toasted
                                                // whatever the code, including after a success.
                                                if (!TextUtils.isEmpty(msg)){
                                                    GlobalToastUtils.INSTANCE.showToast(msg);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        MainHttpUtil.transactionReceive(finalOrderid, 1, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                // On the pension-account path the message is toasted
                                                // only when the code is non-zero.
                                                if (code == 0) {
                                                    LiveEventBus.get("receive_ylj_success").post(true);
                                                }else {
                                                    if (!TextUtils.isEmpty(msg)){
                                                        GlobalToastUtils.INSTANCE.showToast(msg);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                });
                    }
                });
            }
            if (bean.getStatus() == 2) {
                vh.tv_btn_title.setText("已领取");
                vh.tv_btn_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_04BC95));
                vh.tv_btn_title.setBackgroundResource(0);
            }
            if (bean.getStatus() == 3) {
                vh.tv_btn_title.setText("受理中");
                vh.tv_btn_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_04BC95));
                vh.tv_btn_title.setBackgroundResource(0);
            }
            // Row taps route by nums like the label: empty or "1" opens order detail with orderid
            // under "mallOrderId", and any other nums opens the order list for t_orderno. Each
            // route does nothing when its id is empty.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(bean.getNums())) {
                        if (!TextUtils.isEmpty(bean.getOrderid())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mallOrderId", bean.getOrderid());
                            RouteUtil.startOrderDetail(bundle);
                        }
                    } else {
                        if (TextUtils.equals("1", bean.getNums())) {
                            if (!TextUtils.isEmpty(bean.getOrderid())) {
                                //跳转订单详情
                                Bundle bundle = new Bundle();
                                bundle.putString("mallOrderId", bean.getOrderid());
                                RouteUtil.startOrderDetail(bundle);
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getT_orderno())) {
                                //跳转订单页
                                TransactionOrderListActivity.forward(mContext, bean.getT_orderno());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Looks up the five text views once per inflated row, so binding only sets their values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tv_price;
        private AppCompatTextView tv_create_date;
        private AppCompatTextView tv_order_num;
        private AppCompatTextView tv_order_price;
        private AppCompatTextView tv_btn_title;

        public ViewHolder(View view) {
            super(view);
            tv_price = (AppCompatTextView) view.findViewById(R.id.tv_price);
            tv_create_date = (AppCompatTextView) view.findViewById(R.id.tv_create_date);
            tv_order_num = (AppCompatTextView) view.findViewById(R.id.tv_order_num);
            tv_order_price = (AppCompatTextView) view.findViewById(R.id.tv_order_price);
            tv_btn_title = (AppCompatTextView) view.findViewById(R.id.tv_btn_title);
        }
    }
}
