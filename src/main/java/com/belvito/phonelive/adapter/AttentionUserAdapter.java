/*
 * Binds one recommended-user row: avatar, nickname, age, a sex icon, and a follow button whose
 * look and enabled state follow the bean's follow flag.
 */
package com.belvito.phonelive.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.bean.home.SCAttentionRecommendBean;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.view.BaseViewHolderEx;
import com.belvito.phonelive.R;

public class AttentionUserAdapter extends BaseQuickAdapter<SCAttentionRecommendBean, BaseViewHolderEx> {
    public AttentionUserAdapter() {
        super(R.layout.item_attention_user);
    }

    @Override
    protected void convert(BaseViewHolderEx holder, SCAttentionRecommendBean item) {
        RoundedImageView iv_head_protrait = holder.getView(R.id.avatar);
        TextView tv_nickname = holder.getView(R.id.tv_nickname);
        ImageView iv_gender = holder.getView(R.id.img_sex);

        TextView tv_age = holder.getView(R.id.tv_age);
        LinearLayout tv_follow_ = holder.getView(R.id.layout_attention);

        ImageView img_attention = holder.getView(R.id.img_attention);
        TextView tv_attention = holder.getView(R.id.tv_attention);


        // A null item leaves every view as the reused holder last had it.
        if (item != null) {

            ImageUtil.display(getContext(), item.avatar, iv_head_protrait, false);

            if (!TextUtils.isEmpty(item.nickName)) {
                tv_nickname.setText(item.nickName);
            } else {
                tv_nickname.setText("");
            }

            // Age gets a years suffix, so "25" becomes "25岁". An empty or null age clears the
            // text.
            if (!TextUtils.isEmpty(item.age)) {
                tv_age.setText(String.format("%s岁", item.age));
            } else {
                tv_age.setText("");
            }

            // Sex is matched as a string: "1" shows the male icon and "2" the female icon.
            if (TextUtils.equals("1", item.sex)) {
                holder.setVisible(R.id.img_sex, true);
                holder.setImageResource(R.id.img_sex, R.drawable.ic_male);
            } else if (TextUtils.equals("2", item.sex)) {
                holder.setVisible(R.id.img_sex, true);
                holder.setImageResource(R.id.img_sex, R.drawable.ic_female);
            } else {
                // Any other value hides the icon.
                holder.setVisible(R.id.img_sex, false);
            }


            // A followed user's button is made INVISIBLE rather than GONE, so it still takes up
            // its space in the row, and it is disabled so it ignores taps. The grey "已关注" text is
            // set even though it is not seen.
            if (item.getIsFollow()) {
                tv_follow_.setBackgroundResource(R.drawable.shape_f6f7fa_25);
                tv_follow_.setVisibility(View.INVISIBLE);
                tv_follow_.setEnabled(false);
                tv_attention.setText("已关注");
                tv_attention.setTextColor(Color.parseColor("#A1A8B3"));

            } else {
                // An unfollowed user gets the visible, enabled yellow button. Visibility and
                // enabled state are both reset here because holders may be reused from followed
                // rows.
                tv_follow_.setBackgroundResource(R.drawable.shape_fccd01_25);
                tv_follow_.setVisibility(View.VISIBLE);
                tv_attention.setText("关注");
                tv_follow_.setEnabled(true);
                tv_attention.setTextColor(Color.parseColor("#FCCD01"));

            }


        }
    }
}
