/*
 * Shows a horizontal strip of cover-frame bitmaps, each frame sized to one seventh of the screen
 * width after 96dp is reserved.
 */
package com.belvito.phonelive.adapter;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvito.common.util.DM;
import com.belvito.phonelive.R;

import java.util.List;

public class SelectCoverAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    public SelectCoverAdapter(List<Bitmap> list) {
        super(R.layout.item_select_cover, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bitmap bean) {
        AppCompatImageView mImg = holder.getView(R.id.img);
        // seven cover frames share the available width
        int width = (DM.getWidthPixels() - DM.dp2px(getContext(), 96)) / 7;
        mImg.setLayoutParams(new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT));
        // A null bitmap leaves whatever image the recycled view last held.
        if (bean != null) {
            mImg.setImageBitmap(bean);
        }
    }
}
