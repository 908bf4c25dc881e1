/*
 * Binds GoodsManageBean items into RecyclerView rows inflated from item_seller_dxadd, showing
 * thumbnail, name, agent price, hits, agent count, sales text and price. The constructor builds
 * two click listeners once, and every row holder shares them. Each bind stores the bean as the tag
 * of the row and of its price/num button; at click time the listeners read that tag back and pass
 * it to the ActionListener. Clicks have no effect until setActionListener supplies a listener.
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

public class SellerAddAdapter extends RefreshAdapter<GoodsManageBean> {
    /**
     * Read once from resources in the constructor and reused in every bound price line.
     */
    private String mMoneySymbol;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mPirceNumClickListener;
    private ActionListener mActionListener;

    public SellerAddAdapter(Context context) {
        super(context);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        // Shared by all rows, so the bean comes from the view's tag rather than a captured item; a
        // recycled row therefore reports the bean it was last bound to.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mActionListener != null) {
                    mActionListener.onItemClick((GoodsManageBean) tag);
                }
            }
        };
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
     * May be set or replaced at any time, because both click listeners read this field on each
     * click.
     */
    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_seller_dxadd, parent, false));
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
        TextView tvAgentNum;

        public Vh(View itemView) {
            super(itemView);
            mThumb = (RoundedImageView) itemView.findViewById(R.id.thumb);
            mName = (TextView) itemView.findViewById(R.id.name);
            mSaleNum = (TextView) itemView.findViewById(R.id.sale_num);
            mPrice = (TextView) itemView.findViewById(R.id.price);
            tvHits = (TextView) itemView.findViewById(R.id.tv_lll);
            tvAgentPrice = (TextView) itemView.findViewById(R.id.tv_dxprice);
            tvAgentNum = (TextView) itemView.findViewById(R.id.tv_dxrs);
            mBtnPriceNum = itemView.findViewById(R.id.tv_addcc);
            // Listeners are attached once per holder; rebinding changes only the tags, not the
            // listeners.
            itemView.setOnClickListener(mOnClickListener);
            mBtnPriceNum.setOnClickListener(mPirceNumClickListener);
        }

        void setData(GoodsManageBean bean) {
            // The tags must be refreshed on every bind, or clicks on a recycled row would report
            // the previous item.
            itemView.setTag(bean);
            mBtnPriceNum.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
            tvAgentPrice.setText(bean.getAgent_price());
            tvHits.setText("浏览量："+bean.getHits());
            tvAgentNum.setText("推荐人数："+bean.getAgent_num());
            mSaleNum.setText(bean.sale_format);
            // Builds a fixed label, the currency symbol, a space and the price, e.g. price "12.5"
            // yields label + symbol + " 12.5".
            mPrice.setText("售价" + mMoneySymbol + " " +bean.getPrice());
            // The type decides the final sales text and button state, so a recycled row never
            // keeps a previous item's state: type 0 shows sale_format (or an empty string when it
            // is null or empty) with the button visible; any other type clears the text.
            if (bean.getType() == 0) {
                if (!TextUtils.isEmpty(bean.sale_format)) {
                    mSaleNum.setText(bean.sale_format);
                } else {
                    mSaleNum.setText("");
                }
                // Visibility is checked first so the view is changed only when its state actually
                // differs.
                if (mBtnPriceNum.getVisibility() != View.VISIBLE) {
                    mBtnPriceNum.setVisibility(View.VISIBLE);
                }
            } else {
                mSaleNum.setText(null);
                if (mBtnPriceNum.getVisibility() == View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the button's layout space, so the row
                    // layout does not shift between types.
                    mBtnPriceNum.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * Implemented by the host to receive the bean of a tapped row or of its price/num button.
     */
    public interface ActionListener {
        void onItemClick(GoodsManageBean bean);

        void onPriceNumClick(GoodsManageBean bean);
    }

}
