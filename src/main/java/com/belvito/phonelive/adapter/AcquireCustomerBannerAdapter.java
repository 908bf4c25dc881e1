/*
 * Fills each page of a card banner from an AcquireCustomerBannerBean, taking the images for the
 * background, level, icon and status tag from the bean's resource ids and building an expiry line
 * from its time text.
 */
package com.belvito.phonelive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.bean.AcquireCustomerBannerBean;
import com.belvito.common.views.banner.adapter.BannerAdapter;
import com.belvito.phonelive.R;

import java.util.List;

public class AcquireCustomerBannerAdapter extends BannerAdapter<AcquireCustomerBannerBean, AcquireCustomerBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public AcquireCustomerBannerAdapter(List<AcquireCustomerBannerBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflated item gets new MATCH_PARENT layout params, so each page fills the banner's
        // whole area instead of taking the size set in the layout file.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acquire_customer_banner, parent, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AcquireCustomerBannerBean data, int position, int size) {
        // Any exception thrown during binding is caught and ignored, which leaves the page bound
        // up to the point of failure.
        try {
            holder.itemView.setTag(position);
            // A null bean leaves the recycled views showing whatever they held before.
            if (data != null) {
                holder.bg.setImageResource(data.bgRes);
                holder.img_level.setImageResource(data.imgRes);
                holder.img_ic.setImageResource(data.iconRes);
                holder.img_status.setImageResource(data.imgTagRes);
                // A non-empty time t is shown after the fixed prefix, giving "有效期至" + t. An empty
                // or null time clears the text, so a reused page does not keep an old date.
                if (!TextUtils.isEmpty(data.time)) {
                    holder.tv_time.setText(String.format("有效期至%s", data.time));
                } else {
                    holder.tv_time.setText("");
                }

                // The status image is set for every bean, but it is shown only when isShowTag is
                // true.
                holder.img_status.setVisibility(data.isShowTag ? View.VISIBLE : View.GONE);

            }

        } catch (Exception e) {

        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView bg;
        private AppCompatImageView img_level;
        private AppCompatImageView img_ic;
        private AppCompatImageView img_status;
        private AppCompatTextView tv_time;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.bg);
            img_ic = itemView.findViewById(R.id.img_ic);
            img_level = itemView.findViewById(R.id.img_level);
            img_status = itemView.findViewById(R.id.img_status);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }
}
