/*
 * Binds membership benefit tiles, each with a title, a description and an image loaded from the
 * bean's image value. A state of "1" draws the text in higher-alpha white, and any other state
 * draws it dimmer.
 */
package com.pelbelia.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvito.common.ImgLoader;
import com.belvito.common.bean.HoneVipIconBean;
import com.belvito.common.view.BaseViewHolderEx;
import com.pelbelia.main.R;

public class VipEquityAdapter extends BaseQuickAdapter<HoneVipIconBean, BaseViewHolderEx> {

    public VipEquityAdapter() {
        super(R.layout.item_vip_equity);
    }

    @Override
    protected void convert(BaseViewHolderEx holder, HoneVipIconBean bean) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        ImageView img = holder.getView(R.id.img);
        // Missing text becomes a single space rather than being left alone, so a recycled row does
        // not keep the previous bean's text.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getTitle())) {
                tv_title.setText(bean.getTitle());
            } else {
                tv_title.setText(" ");
            }
            if (!TextUtils.isEmpty(bean.getDescs())) {
                tv_desc.setText(bean.getDescs());
            } else {
                tv_desc.setText(" ");
            }
            // Only the exact string "1" counts as active: the title alpha goes from 0x66 to 0xCC
            // and the description alpha from 0x26 to 0x4D.
            if (TextUtils.equals("1", bean.getState())) {
                tv_title.setTextColor(Color.parseColor("#CCFFFFFF"));
                tv_desc.setTextColor(Color.parseColor("#4DFFFFFF"));
            } else {
                tv_title.setTextColor(Color.parseColor("#66FFFFFF"));
                tv_desc.setTextColor(Color.parseColor("#26FFFFFF"));
            }
            // The image is requested on every bind, whatever the state.
            ImgLoader.display(getContext(), bean.getImg(), img);
        }
    }

}
