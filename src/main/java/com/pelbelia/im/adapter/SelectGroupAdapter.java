/*
 * Renders selectable group rows for a BaseQuickAdapter list, showing each group's avatar, its name
 * and a checked or unchecked mark taken from its isSelect flag. A tap passes the row's bean to the
 * listener set through setOnItemClickListener2. The adapter never toggles the flag itself.
 */
package com.pelbelia.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.bean.CreateChatBean;
import com.belvito.common.view.BaseViewHolderEx;
import com.pelbelia.im.R;

public class SelectGroupAdapter extends BaseQuickAdapter<CreateChatBean, BaseViewHolderEx> {
    private OnItemClickListener mListener;

    /**
     * This is separate from BaseQuickAdapter's own item click setter; only this listener is called
     * by the row's click handler.
     */
    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    public SelectGroupAdapter() {
        super(R.layout.item_select_group_user);
    }


    @Override
    protected void convert(BaseViewHolderEx helper, CreateChatBean bean) {
        ImageView selcet = (ImageView) helper.getView(R.id.selcet);
        RoundedImageView iv_a = (RoundedImageView) helper.getView(R.id.iv_a);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        // The selection mark is shown on every row in this list.
        selcet.setVisibility(View.VISIBLE);

        // A null bean leaves the row's views as they were last bound, but the click handler still
        // passes null on to the listener.
        if (bean != null) {

            if (bean.isSelect)
                selcet.setImageResource(R.drawable.ic_select);
            else
                selcet.setImageResource(R.drawable.ic_unselect);

            tv_name.setText(bean.group_name);

            Glide.with(getContext())
                    .load(bean.group_avatar)
                    .into(iv_a);
        }

        helper.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(bean);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CreateChatBean createChatBean);
    }
}
