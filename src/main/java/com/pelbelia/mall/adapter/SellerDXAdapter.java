/*
 * Binds GoodsManageBean items into RecyclerView rows inflated from item_seller_dx. It uses the
 * same click and binding scheme as the sibling adapter, and each row also has a tvOffShelf marker
 * driven by the bean's status. The constructor creates two shared click listeners. setData tags
 * the row and its price/num button with the bound bean, and the listeners read that tag back to
 * call the ActionListener. Until setActionListener is called, taps are ignored.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.GoodsManageBean;

public class SellerDXAdapter extends RefreshAdapter<GoodsManageBean> {
    /**
     * Loaded from resources once in the constructor and reused for every price line.
     */
    private String mMoneySymbol;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mPirceNumClickListener;
    private ActionListener mActionListener;

    public SellerDXAdapter(Context context) {
        super(context);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        // One instance serves all holders; it finds the item through the view tag set by setData,
        // so it always reflects the current binding of a recycled row.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mActionListener != null) {
                    mActionListener.onItemClick((GoodsManageBean) tag);
                }
            }
        };
        // Only the price/num button carries this listener, so its taps reach onPriceNumClick
        // instead of onItemClick.
        mPirceNumClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mActionListener != null) {
                    mActionListener.onPriceNumClick((GoodsManageBean) tag);
                }
            }
        };
    }

    /**
     * Replaceable at any time, because the listeners look up this field when a click happens
     * rather than when they are built.
     */
    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_seller_dx, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {

        RoundedImageView mThumb;
        TextView mName;
        TextView mSaleNum;
        TextView mPrice;
        View mBtnPriceNum;
        TextView tvHits;
        TextView tvAgentPrice;
        TextView tvOffShelf;
        TextView tvAgentNum;

        public Vh(View itemView) {
            super(itemView);
            mThumb = (RoundedImageView) itemView.findViewById(R.id.thumb);
            mName = (TextView) itemView.findViewById(R.id.name);
            mSaleNum = (TextView) itemView.findViewById(R.id.sale_num);
            mPrice = (TextView) itemView.findViewById(R.id.price);
            tvHits = (TextView) itemView.findViewById(R.id.tv_lll);
            tvAgentPrice = (TextView) itemView.findViewById(R.id.tv_dxprice);
            tvOffShelf = (TextView) itemView.findViewById(R.id.tv_xj);
            tvAgentNum = (TextView) itemView.findViewById(R.id.tv_dxrs);
            mBtnPriceNum = itemView.findViewById(R.id.tv_addcc);
            // Attached once when the holder is created; later binds only update tags and content.
            itemView.setOnClickListener(mOnClickListener);
            mBtnPriceNum.setOnClickListener(mPirceNumClickListener);
        }

        void setData(GoodsManageBean bean) {
            // Retagging on every bind keeps clicks tied to the item currently shown.
            itemView.setTag(bean);
            mBtnPriceNum.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
            tvAgentPrice.setText(bean.getAgent_price());
            tvHits.setText("浏览量："+bean.getHits());
            tvAgentNum.setText("推荐人数："+bean.getAgent_num());
             // Status 0 shows tvOffShelf and any other value hides it with GONE, so the marker
             // takes no space when absent; both branches run on every bind, so recycling cannot
             // leak the marker.
             if(bean.getStatus() == 0){
                tvOffShelf.setVisibility(View.VISIBLE);
            }else{
                tvOffShelf.setVisibility(View.GONE);
            }
            mSaleNum.setText(bean.sale_format);
            // Combines a fixed label, the currency symbol, a space and the price, e.g. "9.9"
            // becomes label + symbol + " 9.9".
            mPrice.setText("售价" + mMoneySymbol + " " +bean.getPrice());
            // The type settles the final sales text and button state: type 0 keeps sale_format
            // (empty when null or empty) and shows the button; other types clear the text and make
            // the button INVISIBLE.
            if (bean.getType() == 0) {
                if (!TextUtils.isEmpty(bean.sale_format)) {
                    mSaleNum.setText(bean.sale_format);
                } else {
                    mSaleNum.setText("");
                }
                // The current visibility is compared first so the view is changed only when
                // needed.
                if (mBtnPriceNum.getVisibility() != View.VISIBLE) {
                    mBtnPriceNum.setVisibility(View.VISIBLE);
                }
            } else {
                mSaleNum.setText(null);
                if (mBtnPriceNum.getVisibility() == View.VISIBLE) {
                    mBtnPriceNum.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * Callback for the host; it receives the bean bound to the tapped row or to its price/num
     * button.
     */
    public interface ActionListener {
        void onItemClick(GoodsManageBean bean);

        void onPriceNumClick(GoodsManageBean bean);
    }

}
