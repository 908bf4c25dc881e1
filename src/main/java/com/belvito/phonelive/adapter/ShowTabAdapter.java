/*
 * Binds tab items to a title and a dot indicator. The item's flags drive the title's selected
 * state and whether the dot is shown.
 */
package com.belvito.phonelive.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvito.common.bean.home.TabBean;
import com.belvito.common.view.BaseViewHolderEx;
import com.belvito.phonelive.R;

public class ShowTabAdapter extends BaseQuickAdapter<TabBean, BaseViewHolderEx> {


    public ShowTabAdapter() {
        super(R.layout.item_tab);
    }


    @Override
    protected void convert(BaseViewHolderEx helper, TabBean item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        //填充数据
        if (item != null) {

            if (!TextUtils.isEmpty(item.title)) {
                tv_title.setText(item.title);
            } else {
                // An empty title is set to a single space rather than being left blank.
                tv_title.setText(" ");
            }

            // Sets the selected state, which the layout's selectors can use to style the current
            // tab.
            tv_title.setSelected(item.isSelect);
            helper.setVisible(R.id.view_point, item.isShowPoint);
        }
    }
}
