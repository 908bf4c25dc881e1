/*
 * Binds a row of membership tabs that split the screen width equally. The selected tab shows an
 * indicator image and a title colour chosen by its status string. Unselected tabs hide the
 * indicator and use a single muted title colour.
 */
package com.pelbelia.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvito.common.bean.TopBannerBean;
import com.belvito.common.view.BaseViewHolderEx;
import com.pelbelia.main.R;

public class VipTabAdapter extends BaseQuickAdapter<TopBannerBean, BaseViewHolderEx> {

    /**
     * Read once at construction, so a later change in screen width is not picked up.
     */
    private final int mScreenWidth;

    public VipTabAdapter() {
        super(R.layout.item_vip_tab);
        mScreenWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    protected void convert(BaseViewHolderEx holder, TopBannerBean bean) {
        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView img = holder.getView(R.id.img);
        // tabs share the screen width equally
        holder.getItemView().setLayoutParams(new ViewGroup.LayoutParams(mScreenWidth / getData().size(), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getName())) {
                tv_title.setText(bean.getName());
            } else {
                tv_title.setText(" ");
            }
            // Only statuses "0", "1" and "2" pick an indicator drawable and colour; any other
            // status shows the indicator without setting either.
            if (bean.isSelect()) {
                img.setVisibility(View.VISIBLE);
                if (TextUtils.equals("0", bean.getStatus())) {
                    img.setImageResource(R.drawable.shape_fcc501_fce301_2dp);
                    tv_title.setTextColor(Color.parseColor("#FCCD01"));
                }
                if (TextUtils.equals("1", bean.getStatus())) {
                    img.setImageResource(R.drawable.shape_ff7c78_f73630_2dp);
                    tv_title.setTextColor(Color.parseColor("#FF791B"));
                }
                if (TextUtils.equals("2", bean.getStatus())) {
                    img.setImageResource(R.drawable.shape_36dbff_0fa9ff_2dp);
                    tv_title.setTextColor(Color.parseColor("#1FE4FF"));
                }
            } else {
                // INVISIBLE keeps the indicator's space in the layout, so titles line up the same
                // whether or not their tab is selected.
                img.setVisibility(View.INVISIBLE);
                tv_title.setTextColor(Color.parseColor("#8C8358"));
            }
        }
    }

}
