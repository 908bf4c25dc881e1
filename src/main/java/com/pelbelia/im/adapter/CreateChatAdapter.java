/*
 * Binds CreateChatBean rows into the item_forward_select_user layout; convert fills a select
 * marker, a round avatar and a name for each row. Each row takes one of two display paths, chosen
 * by whether jg_gid is empty. The marker is shown only when the adapter was built with multiple
 * choice on.
 */
package com.pelbelia.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.bean.CreateChatBean;
import com.belvito.common.view.BaseViewHolderEx;
import com.pelbelia.im.R;

public class CreateChatAdapter extends BaseQuickAdapter<CreateChatBean, BaseViewHolderEx> {

    /**
     * Fixed at construction and never changed afterwards, so a different mode needs a new adapter.
     */
    private boolean mIsChooseMultiple;

    public CreateChatAdapter(boolean isChooseMultiple) {
        super(R.layout.item_forward_select_user);
        mIsChooseMultiple = isChooseMultiple;
    }

    @Override
    protected void convert(BaseViewHolderEx baseViewHolderEx, CreateChatBean item) {
        ImageView selct = baseViewHolderEx.getView(R.id.selcet);
        RoundedImageView avatar = baseViewHolderEx.getView(R.id.iv_a);
        TextView tv_name = baseViewHolderEx.getView(R.id.tv_name);
        // Set on every bind, ahead of the null check, because row views are recycled.
        selct.setVisibility(mIsChooseMultiple ? View.VISIBLE : View.GONE);
        if (item != null) {
            if (item.isSelect) {
                selct.setImageResource(R.drawable.ic_select);
            } else {
                selct.setImageResource(R.drawable.ic_unselect);
            }
            // With jg_gid empty the row uses avatar and user_nicename; otherwise it uses
            // jg_gAvatar, falling back to the R.mipmap.group image, and jg_gNmae. An empty name is
            // written as "" so a recycled view does not keep the previous row's text.
            if (TextUtils.isEmpty(item.jg_gid)) {
                Glide.with(getContext()).load(item.avatar).into(avatar);
                if (TextUtils.isEmpty(item.user_nicename)) {
                    tv_name.setText("");
                } else {
                    tv_name.setText(item.user_nicename);
                }
            } else {
                if (!TextUtils.isEmpty(item.jg_gAvatar)) {

                    Glide.with(getContext()).load(item.jg_gAvatar).into(avatar);
                } else {
                    Glide.with(getContext()).load(R.mipmap.group).into(avatar);
                }
                if (TextUtils.isEmpty(item.jg_gNmae)) {
                    tv_name.setText("");
                } else {
                    tv_name.setText(item.jg_gNmae);
                }
            }

        }
    }
}
