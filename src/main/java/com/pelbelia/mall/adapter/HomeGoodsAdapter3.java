/*
 * Binds goods rows with a picture, a name, a price split at the decimal point, postage, discount
 * and sales text, and a cart icon that reports taps to an onAddCarClickListener. Each row view is
 * tagged with its bean, and a click listener built in the constructor reads that tag to route to
 * the goods detail. The first constructor picks the route from the isFL and istj flags. The second
 * checks for a non-empty id and then uses isFL alone. The listener reads the flags at click time,
 * so setFL and setIstj take effect even after rows are bound.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.NumberUtils;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter1;
import com.belvito.common.bean.GoodsSimpleBean;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.GoodsDetailActivity;

public class HomeGoodsAdapter3 extends RefreshAdapter1<GoodsSimpleBean> {

    private int mLayoutResId = R.layout.item_shop_vertical;
    private onAddCarClickListener mOnAddCarClickListener;
    private String mToUid;
    /**
     * Both flags are read by the click listener when a tap happens, not when the listener is
     * built.
     */
    boolean isFL = false;
    boolean istj = false;
    private View.OnClickListener mOnClickListener;

    public void setIstj(boolean istj) {
        this.istj = istj;
    }

    /**
     * Routing in this constructor: isFL passes the bean's own shop_uid, otherwise istj passes
     * mToUid, and in every other case GoodsDetailActivity opens directly.
     */
    public HomeGoodsAdapter3(Context context, String uid) {
        super(context);
        mOnClickListener = v -> {
            if (!canClick()) {
                return;
            }
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            GoodsSimpleBean bean = (GoodsSimpleBean) tag;
            if (isFL) {
                RouteUtil.forwardGoodsDetail(bean.getId(), 1, bean.getShop_uid());
            } else {
                if (istj) {
                    RouteUtil.forwardGoodsDetail1(bean.getId(), 1, mToUid);
                } else {
                    GoodsDetailActivity.forward(mContext, bean.getId(), false, 0);
                }

            }
        };
        // mToUid is assigned after the lambda is built but is only read inside it on a click, so
        // the lambda sees the assigned value.
        mToUid = uid;
    }

    /**
     * Routing in this constructor: beans with an empty id do nothing; isFL passes mToUid instead
     * of the shop uid, and istj is not consulted.
     */
    public HomeGoodsAdapter3(Context context, String uid, String vpuid) {
        super(context);
        mOnClickListener = v -> {
            if (!canClick()) {
                return;
            }
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            GoodsSimpleBean bean = (GoodsSimpleBean) tag;
            if (!TextUtils.isEmpty(bean.getId())) {
                if (isFL) {
                    RouteUtil.forwardGoodsDetail(bean.getId(), 1, mToUid);
                } else {
                    GoodsDetailActivity.forward(mContext, bean.getId(), false, 0);
                }
            }
        };
        mToUid = uid;
    }

    public void setFL(boolean FL) {
        isFL = FL;
    }

    public void setOnAddCarClickListener(onAddCarClickListener onAddCarClickListener) {
        mOnAddCarClickListener = onAddCarClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Vh(mInflater.inflate(mLayoutResId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        ((Vh) vh).setData(mList.get(i), i);
    }

    class Vh extends RecyclerView.ViewHolder {
        AppCompatImageView mThumb;
        private ImageView thumbActive;
        TextView mName;
        TextView mPirce;
        TextView tvPension;
        TextView mxiao;
        ImageView iv_xiao;
        View tv_bgtag;
        TextView tv_zx;
        View lin_dp;
        TextView tv_price_plus;
        private AppCompatTextView tv_love_price;
        private LinearLayoutCompat layout_price;
        private boolean mXiaoShown;

        public Vh(View itemView) {
            super(itemView);
            mThumb = (AppCompatImageView) itemView.findViewById(R.id.thumb);
            thumbActive = (ImageView) itemView.findViewById(R.id.thumb_active);
            mName = (TextView) itemView.findViewById(R.id.name);
            mPirce = (TextView) itemView.findViewById(R.id.price);
            mxiao = (TextView) itemView.findViewById(R.id.tv_xiao);
            iv_xiao = (ImageView) itemView.findViewById(R.id.iv_xiao);
            tv_bgtag = itemView.findViewById(R.id.tv_bgtag);
            tv_zx = (TextView) itemView.findViewById(R.id.tv_zx);
            tvPension = itemView.findViewById(R.id.tv_pension);
            lin_dp = itemView.findViewById(R.id.lin_dp);
            tv_price_plus = itemView.findViewById(R.id.tv_price_plus);
            tv_love_price = (AppCompatTextView) itemView.findViewById(R.id.tv_love_price);
            this.layout_price = (LinearLayoutCompat) itemView.findViewById(R.id.layout_love_price);
            // Records whether the inflated layout shows the cart icon before any bind changes it,
            // so that setData leaves the icon hidden in layouts that hide it.
            mXiaoShown = iv_xiao.getVisibility() == View.VISIBLE;

            // The listener was built in the adapter constructor, which runs before any holder
            // exists, so it is already set here.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GoodsSimpleBean data, int position) {
            if (data == null) {
                return;
            }
            itemView.setTag(data);
            // tv_bgtag is hidden only when the postage parses above zero; an empty or zero postage
            // shows it.
            if (!TextUtils.isEmpty(data.getPostage())
                    && NumberUtils.string2Double(data.getPostage()) > 0) {
                tv_bgtag.setVisibility(View.GONE);
            } else {
                tv_bgtag.setVisibility(View.VISIBLE);
            }
            // The discount text is cleared when hidden, so a recycled row never carries the
            // previous item's amount.
            if (!TextUtils.isEmpty(data.discounts_price) && NumberUtils.string2Double(data.discounts_price) > 0) {
                tv_love_price.setText(String.format("¥%s", data.discounts_price));
                layout_price.setVisibility(View.VISIBLE);
            } else {
                tv_love_price.setText("");
                layout_price.setVisibility(View.GONE);
            }
            // The xfyl_money line shows with a prefix only for values above zero; an empty value,
            // a zero value or a parse exception hides it.
            if (!TextUtils.isEmpty(data.xfyl_money)) {
                try {
                    if (NumberUtils.string2Float(data.xfyl_money) > 0) {
                        tvPension.setVisibility(View.VISIBLE);
                        tvPension.setText(String.format("养¥%s", data.xfyl_money));
                    } else {
                        tvPension.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    tvPension.setVisibility(View.GONE);
                }

            } else {
                tvPension.setVisibility(View.GONE);
            }
            // The picture is loaded at wrap width on every bind; no measured size is stored on the
            // bean.
            ImgLoader.loadIntoWrapWidth(mContext, data.getThumb(), mThumb);
            CenterImageUtilsKt.setDrawableText(mContext, data.label_row, mName, data.getName());
            if (!TextUtils.isEmpty(data.list_pic_img)) {
                ImgLoader.display(mContext, data.list_pic_img, thumbActive);
                thumbActive.setVisibility(View.VISIBLE);
            } else {
                thumbActive.setVisibility(View.GONE);
            }
            // A price with a point is split, so "12.5" becomes "12" and ".5". A null or empty
            // price leaves both views empty.
            if (!TextUtils.isEmpty(data.getPrice()) && data.getPrice().contains(".")) {
                String[] strs = data.getPrice().split("\\.");
                mPirce.setText(strs[0]);
                tv_price_plus.setText(String.valueOf("." + strs[1]));
            } else {
                if (!TextUtils.isEmpty(data.getPrice())) {
                    mPirce.setText(data.getPrice());
                } else {
                    mPirce.setText("");
                }

                tv_price_plus.setText("");
            }
            if (!TextUtils.isEmpty(data.sale_format)) {
                mxiao.setText(data.sale_format);
            } else {
                mxiao.setText("");
            }

            // The lambda captures the bean and the position of this bind, and does nothing when no
            // listener has been set.
            iv_xiao.setOnClickListener(v -> {
                if (mOnAddCarClickListener == null) {
                    return;
                }
                mOnAddCarClickListener.onAddCar(data, mThumb, position);

            });
            // The cart icon is hidden when the goods have no specs, but only when the layout shows
            // it. A recycled view shows it again for goods that have specs.
            if (mXiaoShown) {
                iv_xiao.setVisibility(ListUtils.listIsEmpty(data.getSpecs()) ? View.GONE : View.VISIBLE);
            }

            // The shop area is hidden on every bind in this adapter.
            lin_dp.setVisibility(View.GONE);
        }
    }

    public interface onAddCarClickListener {
        void onAddCar(GoodsSimpleBean data, ImageView thumb, int i);
    }

}
