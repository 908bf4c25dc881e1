/*
 * Shows a full-width bottom sheet with a close icon, a submit label and a vertical list of text
 * rows. The caller hands over the rows with setList before the dialog is shown. When the window
 * attributes are applied, the code sizes and anchors the window, wires both buttons to dismiss,
 * and builds the adapter from the current list. Each row string is split into a title part and a
 * value part, which fill two text views.
 */
package com.belvito.common.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.databinding.DialogGoodsabBinding;
import com.belvito.common.databinding.ItemDialogGoodsabBinding;
import com.belvito.common.util.DpUtil;

import java.util.List;

public class GoodsabDialog extends AbsBindDialogFragment<DialogGoodsabBinding> {
    /**
     * Each entry is a title and a value joined by ">". The field is read only once, when the
     * adapter is built in setWindowAttributes, so a later setList call does not change the rows
     * already shown.
     */
    private List<String> list;

    public GoodsabDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goodsab;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed at 446 dp, converted to pixels, and the window sits against the
        // bottom edge at full screen width.
        layoutParams.height = DpUtil.dp2px(446);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        // The close icon and the submit label behave the same way: each only dismisses the dialog
        // and passes no result back.
        binding.ivGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(new BaseRecycleViewAdapter<String, ItemDialogGoodsabBinding>(mContext, list, R.layout.item_dialog_goodsab) {
            @Override
            public void onBindViewHolder(ItemDialogGoodsabBinding binding, String item, int position) {
                // Each item is "title>value"
                String[] strings = item.split(">");
                // For "Color>Red", strings is ["Color", "Red"]. With "a>b>c", only "a" and "b" are
                // displayed.
                binding.tvT.setText(strings[0]);
                binding.tvN.setText(strings[1]);
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
