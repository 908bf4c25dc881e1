/*
 * Bottom-sheet filter for welfare income details, where the user picks one of four price-tier
 * chips and a start and end date. Each change reports the current (stime, etime, price) triple to
 * the host through OnDismissClick. The chip list is built locally in onActivityCreated with the
 * first chip pre-selected, and the adapter tracks the checked index itself. The three values are
 * shared fields, so every report carries the latest of all three, and stime or etime is null until
 * its date is picked. OK and close only dismiss, so setOnDismissClick must be called before the
 * dialog is shown.
 */
package com.pelbelia.main.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.WelfareGetSpecsBean;
import com.pelbelia.main.databinding.DialogWelfaresetdetilsBinding;
import com.pelbelia.main.databinding.ItemWelfarespecsBinding;

import java.util.ArrayList;
import java.util.List;

public class WelfareIcomeDetailsDialogFragment extends AbsBindDialogFragment<DialogWelfaresetdetilsBinding> implements View.OnClickListener {
    /**
     * Receives the full filter triple after every chip change and every confirmed date; the chip
     * and date handlers call it directly.
     */
    private OnDismissClick mOnDismissClick;
    private String stime;
    private String etime;
    /**
     * Price tier passed to the listener; "0" corresponds to the first chip, which starts selected.
     */
    private String price = "0";
    private BaseRecycleViewAdapter<WelfareGetSpecsBean, ItemWelfarespecsBinding> mBaseRecycleViewAdapter;
    private List<WelfareGetSpecsBean> welfareGetSpecsBeans;
    public void setOnDismissClick(OnDismissClick onDismissClick) {
        mOnDismissClick = onDismissClick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_welfaresetdetils;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window is full width, sized to its content, anchored to the screen bottom, and
        // slides in with the bottom-to-top animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Chips are laid out in one horizontal row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBaseRecycleViewAdapter = new BaseRecycleViewAdapter<WelfareGetSpecsBean, ItemWelfarespecsBinding>(mContext, R.layout.item_welfarespecs) {
            // Index of the highlighted chip; it starts at 0 because the first bean is created with
            // isshow true.
            private int mCheckedPosition = 0;
            public void onBindViewHolder(ItemWelfarespecsBinding baseBind, WelfareGetSpecsBean baen, int position) {
                baseBind.tvGgname.setText(baen.getSpec_name());
                baseBind.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the chip that is already selected does nothing, so repeat taps
                        // send no callback.
                        if (position == mCheckedPosition) {
                            return;
                        }
                        // The flags are flipped on the new and old beans and both rows are rebound
                        // so their strokes redraw; mCheckedPosition must still hold the old index
                        // here and is updated only afterwards.
                        mList.get(position).setIsshow(true);
                        mList.get(mCheckedPosition).setIsshow(false);
                        notifyItemChanged(position);
                        notifyItemChanged(mCheckedPosition);
                        mCheckedPosition = position;
                        // Maps the chip index to a price tier and reports it. For example, tapping
                        // the third chip (position 2) sets price to "59.9" and sends it with the
                        // current dates.
                        switch (position) {
                            case 0:
                                price="0";
                                mOnDismissClick.ondismiss(stime, etime, price);
                                break;
                            case 1:
                                price="19.9";
                                mOnDismissClick.ondismiss(stime, etime, price);
                                break;
                            case 2:
                                price="59.9";
                                mOnDismissClick.ondismiss(stime, etime, price);
                                break;
                            case 3:
                                price="99.9";
                                mOnDismissClick.ondismiss(stime, etime, price);
                                break;
                        }


                    }
                });
                // The stroke colour follows the bean's isshow flag: a red highlight for the
                // selected chip and a light grey for the others.
                if (baen.isIsshow()) {
                    baseBind.slBg.setStrokeColor(Color.parseColor("#FE1A1A"));
                } else {
                    baseBind.slBg.setStrokeColor(Color.parseColor("#F0F0F0"));
                }
            }
        };
        binding.recyclerView.setAdapter(mBaseRecycleViewAdapter);

        // Four beans in display order; the labels of bean1 to bean3 equal the price strings the
        // click switch assigns to positions 1 to 3.
        WelfareGetSpecsBean bean = new WelfareGetSpecsBean();
        bean.setSpec_name("全部");
        bean.setIsshow(true);
        WelfareGetSpecsBean bean1 = new WelfareGetSpecsBean();
        bean1.setSpec_name("19.9");
        bean1.setIsshow(false);

        WelfareGetSpecsBean bean2 = new WelfareGetSpecsBean();
        bean2.setSpec_name("59.9");
        bean2.setIsshow(false);
        WelfareGetSpecsBean bean3 = new WelfareGetSpecsBean();
        bean3.setSpec_name("99.9");
        bean3.setIsshow(false);

        welfareGetSpecsBeans = new ArrayList<>();
        welfareGetSpecsBeans.add(bean);
        welfareGetSpecsBeans.add(bean1);
        welfareGetSpecsBeans.add(bean2);
        welfareGetSpecsBeans.add(bean3);

        mBaseRecycleViewAdapter.refreshData(welfareGetSpecsBeans);

        // The date views open pickers, and OK and the clean icon close the dialog.
        binding.tvOK.setOnClickListener(this);
        binding.ivClean.setOnClickListener(this);
        binding.slEndtime.setOnClickListener(this);
        binding.slStarttime.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // OK does the same as the close buttons, because chip and date choices have already
        // reached the listener.
        if (v.getId() == R.id.tv_qx || v.getId() == R.id.iv_clean) {
            dismiss();
        } else if (v.getId() == R.id.tv_OK) {
            dismiss();
        } else if (v.getId() == R.id.sl_starttime) {
            // Confirming a start date stores it, shows it on the view, and reports it together
            // with the current end date and price.
            DialogUitl.showDatePickerDialog(mContext, "", new DialogUitl.DataPickerCallback() {
                @Override
                public void onConfirmClick(String content) {
                    stime = content;
                    binding.slStarttime.setText(content);
                    // Until the user picks a chip, price is still "0" here, matching the first
                    // chip shown as selected.
                    mOnDismissClick.ondismiss(stime, etime, price);
                }
            });
        } else if (v.getId() == R.id.sl_endtime) {
            DialogUitl.showDatePickerDialog(mContext, "", new DialogUitl.DataPickerCallback() {
                @Override
                public void onConfirmClick(String content) {
                    // The end date is handled the same way; the two dates are reported as picked,
                    // without being compared.
                    etime = content;
                    binding.slEndtime.setText(content);
                    mOnDismissClick.ondismiss(stime, etime, price);
                }
            });
        }

    }

    /**
     * price_id receives the price string itself, for example "19.9".
     */
    public interface OnDismissClick {
        void ondismiss(String stime, String etime, String price_id);
    }
}
