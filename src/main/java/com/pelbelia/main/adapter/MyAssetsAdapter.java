/*
 * Binds each ItemBean in the assets list to an item_my_assets row through BaseQuickAdapter, which
 * calls convert once for each shown position, passing a view holder that may be reused from
 * another row. convert fills the title, description and amount texts, loads the icon with
 * ImgLoader, and then colours the row from the item's type string. The adapter keeps no state of
 * its own; the base class holds the list data.
 */
package com.pelbelia.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvito.common.ImgLoader;
import com.belvito.common.bean.ItemBean;
import com.belvito.common.view.BaseViewHolderEx;
import com.pelbelia.main.R;

public class MyAssetsAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolderEx> {


    public MyAssetsAdapter() {
        // The base adapter inflates this layout for every row, so all view ids looked up in
        // convert must exist in it.
        super(R.layout.item_my_assets);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, ItemBean model) {
        AppCompatImageView img = helper.getView(R.id.img);
        AppCompatImageView imgArrow = helper.getView(R.id.img_arrow);
        AppCompatTextView tvTitle = helper.getView(R.id.tv_title);
        AppCompatTextView tvDesc = helper.getView(R.id.tv_desc);
        AppCompatTextView tvMoney = helper.getView(R.id.tv_money);

        // A null model writes nothing, so the row shows whatever the reused views last held.
        if (model != null) {
            if (!TextUtils.isEmpty(model.getTop_title())) {
                tvTitle.setText(model.getTop_title());
            } else {
                // Setting a single space, rather than skipping the call, overwrites text left by
                // an earlier row on a reused view.
                tvTitle.setText(" ");
            }

            if (!TextUtils.isEmpty(model.getBottom_title())) {
                tvDesc.setText(model.getBottom_title());
            } else {
                tvDesc.setText(" ");
            }

            if (!TextUtils.isEmpty(model.getMoney())) {
                // A hidden amount is shown as stored, while a visible one gets a yuan sign, so
                // "12.50" becomes "¥12.50".
                tvMoney.setText(model.is_hidden() ? model.getMoney() : String.format("¥%s", model.getMoney()));
            } else {
                tvMoney.setText(" ");
            }

            ImgLoader.display(getContext(), model.getIcon(), img);
            if (!TextUtils.isEmpty(model.getType())) {
                // the item type picks the text colour and the arrow icon
                switch (model.getType()) {
                    case "3":
                        tvTitle.setTextColor(Color.parseColor("#FCC501"));
                        tvDesc.setTextColor(Color.parseColor("#FCC501"));
                        tvMoney.setTextColor(Color.parseColor("#FCC501"));
                        imgArrow.setImageResource(R.drawable.ic_arrow_right_yellow);
                        break;
                    case "4":
                        tvTitle.setTextColor(Color.parseColor("#05B092"));
                        tvDesc.setTextColor(Color.parseColor("#05B092"));
                        tvMoney.setTextColor(Color.parseColor("#05B092"));
                        imgArrow.setImageResource(R.mipmap.icon_arrow_right_green);
                        break;
                    case "2":
                        tvTitle.setTextColor(Color.parseColor("#FF4B4B"));
                        tvDesc.setTextColor(Color.parseColor("#FF4B4B"));
                        tvMoney.setTextColor(Color.parseColor("#FF4B4B"));
                        imgArrow.setImageResource(R.drawable.ic_arrow_right_red);
                        break;
                    // Any other type, including an unknown one, gets a dark title and amount, a
                    // grey description and a black arrow.
                    default:
                        tvTitle.setTextColor(Color.parseColor("#232221"));
                        tvDesc.setTextColor(Color.parseColor("#A1A8B3"));
                        tvMoney.setTextColor(Color.parseColor("#232221"));
                        imgArrow.setImageResource(R.drawable.ic_arrow_right_black);
                        break;
                }
            }
        }
    }


}
