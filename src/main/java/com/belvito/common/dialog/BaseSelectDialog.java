/*
 * Shows a bottom dialog at full width and 70% of the screen height. It lists the strings from
 * setListS under the title from setTitile and marks the row at sindex as selected. Tapping a row
 * passes its position and text to OnSelectListener and closes the dialog. The list, title and
 * index are all read in setWindowAttributes, so their setters must be called before the window is
 * set up.
 */
package com.belvito.common.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.belvito.common.R;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.databinding.DialogBaseselectBinding;
import com.belvito.common.databinding.ItemSellerbrandBinding;

import java.util.List;

public class BaseSelectDialog extends AbsBindDialogFragment<DialogBaseselectBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_baseselect;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogStyle;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Handed directly to the adapter, which is built only once in setWindowAttributes.
     */
    private List<String> listS;

    public void setListS(List<String> listS) {
        this.listS = listS;
    }

    private String titile;

    public void setTitile(String mTitle) {
        this.titile = mTitle;
    }

    /**
     * Defaults to 0, so the first row shows as selected unless set. A negative or out-of-range
     * index marks no row.
     */
    private int sindex;

    public void setSindex(int selectindex) {
        this.sindex = selectindex;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 70% of the screen. A 2000 px tall screen gives 1400 px.
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.7f);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        binding.tvTiti.setText(titile);
        binding.ivGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        BaseRecycleViewAdapter<String, ItemSellerbrandBinding> adapter = new BaseRecycleViewAdapter<String, ItemSellerbrandBinding>(mContext, listS, R.layout.item_sellerbrand) {
            @Override
            public void onBindViewHolder(ItemSellerbrandBinding binding, String item, int position) {
                // Only the row whose position equals sindex gets ic_select; all others get
                // ic_unselect.
                if (position == sindex) {
                    binding.ivA.setImageResource(R.mipmap.ic_select);
                } else {
                    binding.ivA.setImageResource(R.mipmap.ic_unselect);
                }
                binding.tvXz.setText(item);
                // A fresh listener is attached on each bind, capturing that row's position and
                // item. onSelectListener must be set before any row is tapped.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSelectListener.onselect(position, item);
                        dismiss();
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);

    }

    public interface OnSelectListener {
        void onselect( int index, String value);
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }
}
