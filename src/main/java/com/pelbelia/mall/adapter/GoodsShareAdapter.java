/*
 * The constructor builds the whole target list once. An optional "senfind" entry comes first, then
 * the entries MobBean.getVideoShareTypeList returns for the four given keys, then an optional
 * "link" entry last. Vh shows each entry's icon and name resources and tags the row with its
 * position. The shared listener turns a tap back into the bean and its position for
 * mOnItemClickListener.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.share.bean.MobBean;
import com.pelbelia.mall.R;

import java.util.Arrays;
import java.util.List;

/**
 * Share targets of a goods: "send to a friend" in the app ("senfind", when sendFind is set),
 * WeChat, Moments, QQ, QQ zone, and "copy link" ("link") unless noLink is set. A tap reports the
 * target.
 */
public class GoodsShareAdapter extends RefreshAdapter<MobBean> {

    private View.OnClickListener mOnClickListener;

    public GoodsShareAdapter(Context context, boolean noLink, boolean sendFind) {
        super(context);
        // This entry is added before the shared list so that, when present, it sits at position 0.
        if (sendFind) {
            MobBean find = new MobBean();
            find.setType("senfind");
            find.setIcon1(R.drawable.icon_goods_share_find);
            find.setName(R.string.mall_share_find);
            mList.add(find);
        }
        mList.addAll(MobBean.getVideoShareTypeList(Arrays.asList("wx", "wchat", "qq", "qzone")));
        // Positions shift with both flags: with sendFind true, the platform entries start at 1, so
        // an index alone does not identify a target.
        if (!noLink) {
            MobBean link = new MobBean();
            link.setType("link");
            link.setIcon1(R.drawable.icon_goods_share_link);
            link.setName(R.string.mall_share_link);
            mList.add(link);
        }
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    int position = (int) tag;
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_live_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;

        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(MobBean bean, int position) {
            itemView.setTag(position);
            // A zero resource id is treated as no resource, and the view is left as it is in that
            // case.
            if (bean.getIcon1() != 0) {
                mIcon.setImageResource(bean.getIcon1());
            }
            if (bean.getName() != 0) {
                mName.setText(bean.getName());
            }
        }
    }
}
