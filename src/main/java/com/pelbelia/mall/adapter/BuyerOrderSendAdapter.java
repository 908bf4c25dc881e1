/*
 * Shows the buyer's orders in this state as a list with one row per BuyerOrderBean, and each row
 * has three action buttons. The constructor builds three click listeners once, and every row
 * holder attaches these same listeners. Binding a row stores its bean as the tag on each button.
 * On a click, a listener reads the tag back and passes the bean to the inherited action listener,
 * so a recycled row reports the bean it was last bound to. Fields shared with other order lists
 * are filled by the base holder's setData.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerOrderBean;

/**
 * 买家订单适配器
 */

public class BuyerOrderSendAdapter extends BuyerOrderBaseAdapter {

    /**
     * One instance serves all rows; it passes the tagged bean to onRefund1Click for the
     * btn_sh_order button.
     */
    private View.OnClickListener mPayClickListener;
    private View.OnClickListener mAddCarClickListener;
    private View.OnClickListener mNotSendClickListener;

    public BuyerOrderSendAdapter(Context context) {
        super(context);
        mPayClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while the view has no tag yet or no action listener has been
                // set.
                Object tag = v.getTag();
                if (tag != null && mActionListener != null) {
                    mActionListener.onRefund1Click((BuyerOrderBean)tag);
                }
            }
        };
        //加入购物车点击事件
        mAddCarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mActionListener != null) {
                    mActionListener.onAddCarClick((BuyerOrderBean) tag);
                }
            }
        };
        //提醒发货事件
        mNotSendClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mActionListener != null) {
                    mActionListener.onNotsend((BuyerOrderBean) tag);
                }
            }
        };

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout.
        return new SndVh(mInflater.inflate(R.layout.item_buyer_order_send, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SndVh)holder).setData(mList.get(position));
    }

    class SndVh extends BuyerOrderBaseAdapter.BaseVh {

        View mBtnAppend;
        View mAddOrderButton;
        View mTxButton;

        public SndVh(View itemView) {
            super(itemView);
            mBtnAppend = itemView.findViewById(R.id.btn_sh_order);//退货审核
            mAddOrderButton = itemView.findViewById(R.id.btn_add_order);//加入购物车
            mBtnAppend.setOnClickListener(mPayClickListener);

            mTxButton = itemView.findViewById(R.id.btn_tx);//提醒发货
            mTxButton.setOnClickListener(mNotSendClickListener);

            mAddOrderButton.setOnClickListener(mAddCarClickListener);
        }

        @Override
        public void setData(BuyerOrderBean bean) {
            try {
                mBtnAppend.setTag(bean);
                mAddOrderButton.setTag(bean);
                mTxButton.setTag(bean);
                // 特定的收益类型或换货类型不显示退货审核按钮
                if (TextUtils.equals("10", bean.profit_type)
                        || TextUtils.equals("80", bean.exchange_type)
                        || TextUtils.equals("90", bean.exchange_type)
                        || TextUtils.equals("100", bean.exchange_type)){
                    // TextUtils.equals treats null against a literal as unequal, so a bean with no
                    // profit_type or exchange_type keeps the button visible.
                    mBtnAppend.setVisibility(View.GONE);
                }else {
                    // Visibility is set on every bind because holders are reused; without this
                    // branch, a row that once hid the button would keep it hidden for the next
                    // bean.
                    mBtnAppend.setVisibility(View.VISIBLE);
                }

                // Runs after this holder's own button state and tags are set, so the base holder
                // fills the shared order fields last.
                super.setData(bean);
            }catch (Exception e){

            }
        }
    }
}
