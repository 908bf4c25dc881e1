/*
 * Shows selectable group rows in a RefreshAdapter list, binding the name, the avatar and a
 * selected or unselected mark from each bean's isSelect flag. Row taps report the bean and its
 * bound position to the listener set through setOnItemClickListener2. Flipping the flag and
 * refreshing the row are left to that listener.
 */
package com.pelbelia.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.CreateChatBean;
import com.pelbelia.im.R;

/**
 * @Description 选择群聊列表
 */
public class SelectGroupListAdapter extends RefreshAdapter<CreateChatBean> {
    private Context mContext;
    private OnItemClickListener mListener;

    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }


    public SelectGroupListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_select_group_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreateChatBean bean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(bean.group_name);
        ImgLoader.display(mContext, bean.group_avatar, viewHolder.iv_a);
        // isSelect chooses the icon on every bind, so once a listener flips the flag, the row
        // shows the new state only after it is bound again.
        if (bean.isSelect)
            viewHolder.selcet.setImageResource(R.drawable.ic_select);
        else
            viewHolder.selcet.setImageResource(R.drawable.ic_unselect);

        // The position is the value at bind time; the listener is optional, and a tap does nothing
        // without it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(bean, position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CreateChatBean bean, int position);
    }

    /**
     * Holds the three row views, looked up once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView iv_a;
        private TextView tv_name;
        private ImageView selcet;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_a = itemView.findViewById(R.id.iv_a);
            tv_name = itemView.findViewById(R.id.tv_name);
            selcet = itemView.findViewById(R.id.selcet);
        }


    }
}
