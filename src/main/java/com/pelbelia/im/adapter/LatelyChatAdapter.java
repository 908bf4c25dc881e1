/*
 * Renders one chat target per row in the item_lately_chat layout from a LatelyForwardBean. Each
 * row shows the image and name, plus a selection mark that appears only in multi-select mode and
 * follows the bean's isSelect flag.
 */
package com.pelbelia.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvito.common.bean.LatelyForwardBean;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.view.BaseViewHolderEx;
import com.pelbelia.im.R;

/**
 * 全部聊天列表：头像与名字，多选时右侧显示选中标记
 */
public class LatelyChatAdapter extends BaseQuickAdapter<LatelyForwardBean, BaseViewHolderEx> {

    /**
     * 是否多选：单选时不显示选中标记
     */
    private final boolean mIsChooseMultiple;

    public LatelyChatAdapter(boolean isChooseMultiple) {
        super(R.layout.item_lately_chat);
        mIsChooseMultiple = isChooseMultiple;
    }

    @Override
    protected void convert(BaseViewHolderEx holder, LatelyForwardBean bean) {
        ImageUtil.display(getContext(), bean.img, holder.<ImageView>getView(R.id.iv_avatar));
        // A null name is shown as empty text rather than passed through.
        holder.setText(R.id.tv_name, bean.name == null ? "" : bean.name);
        // The mark is hidden in single-select mode, but its icon is still set below. The flag is
        // final, so changing mode needs a new adapter.
        holder.setGone(R.id.iv_select, !mIsChooseMultiple);
        holder.setImageResource(R.id.iv_select, bean.isSelect ? R.drawable.radio_check_icon : R.drawable.radio_uncheck_icon);
    }
}
