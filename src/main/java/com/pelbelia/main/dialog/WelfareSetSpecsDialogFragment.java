/*
 * Bottom-sheet editor for the per-spec welfare prices of one item. The host supplies the item id,
 * title and an optional starting price, and the dialog fetches the item's specs and shows them as
 * horizontal chips. One shared price field edits the selected spec. On OK it builds one spec_id
 * and price entry per spec, posts them as JSON, and on success notifies the host and closes.
 * setIds, setTitile and setPrice must be called before the dialog is shown, because
 * onActivityCreated reads them once. The selected index lives both in the adapter's
 * mCheckedPosition and in selectedPosition; both start at 0 and the chip click keeps them in step.
 */
package com.pelbelia.main.dialog;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.WelfareGetSpecsBean;
import com.pelbelia.main.databinding.DialogWelfaresetspecsBinding;
import com.pelbelia.main.databinding.ItemWelfarespecsBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WelfareSetSpecsDialogFragment extends AbsBindDialogFragment<DialogWelfaresetspecsBinding> implements View.OnClickListener {
    private BaseRecycleViewAdapter<WelfareGetSpecsBean, ItemWelfarespecsBinding> mBaseRecycleViewAdapter;
    private OnDismissClick mOnDismissClick;
    /**
     * Header text, applied once in onActivityCreated.
     */
    private String titile;
    /**
     * Item id used both to fetch the specs and to save them.
     */
    private String itemId;
    /**
     * Optional starting text for the price field, set through setPrice.
     */
    private String price;
    List<WelfareGetSpecsBean> welfareGetSpecsBeans;
    /**
     * Selected spec index as seen by the OK handler; it mirrors the adapter's mCheckedPosition.
     */
    private int selectedPosition=0;
    public void setOnDismissClick(OnDismissClick onDismissClick) {
        mOnDismissClick = onDismissClick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_welfaresetspecs;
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
        // The title is read here, so setting it after this point has no visible effect.
        binding.tvTitle.setText(titile);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBaseRecycleViewAdapter = new BaseRecycleViewAdapter<WelfareGetSpecsBean, ItemWelfarespecsBinding>(mContext, R.layout.item_welfarespecs) {
            private int mCheckedPosition = 0;
            public void onBindViewHolder(ItemWelfarespecsBinding baseBind, WelfareGetSpecsBean baen, int position) {
                baseBind.tvGgname.setText(baen.getSpec_name());
                baseBind.getRoot().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // A repeat tap on the selected chip is ignored.
                        if(position==mCheckedPosition){
                            return;
                        }
                        mList.get(position).setIsshow(true);
                        mList.get(mCheckedPosition).setIsshow(false);
                        notifyItemChanged(position);
                        notifyItemChanged(mCheckedPosition);

                        // Before switching, text typed for the spec being left is saved as its
                        // welfare_price; mCheckedPosition still points at that spec because it is
                        // updated only below. An empty field leaves the spec's old value.
                        String edttext = binding.edPriced.getText().toString();
                        if(!TextUtils.isEmpty(edttext)){
                            mList.get(mCheckedPosition).setWelfare_price(edttext);
                        }

                        // Loads the tapped spec's welfare_price into the field. "0" or "0.00"
                        // shows as an empty field; any other value, such as "12.5", is shown with
                        // the cursor after its 4 characters.
                        if(baen.getWelfare_price().equals("0")||baen.getWelfare_price().equals("0.00")){
                            binding.edPriced.setText(null);
                        }
                        else{
                            binding.edPriced.setText(baen.getWelfare_price());
                            binding.edPriced.setSelection(baen.getWelfare_price().length());
                        }
                        mCheckedPosition=position;
                        // Shows the tapped spec's supply price and original price; the paint flag
                        // strikes through the original price.
                        binding.tvGhjg.setText("供货价格："+baen.getSupply_price());
                        binding.tvYj.setText("原价："+baen.getPrice());
                        binding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // Keeps the OK handler's index in step with the adapter.
                        selectedPosition=position;
                    }
                });
                if (baen.isIsshow()) {
                    baseBind.slBg.setStrokeColor(Color.parseColor("#FE1A1A"));
                } else {
                    baseBind.slBg.setStrokeColor(Color.parseColor("#F0F0F0"));
                }
            }
        };
        binding.recyclerView.setAdapter(mBaseRecycleViewAdapter);
        // Fetches the item's specs. Arrays.toString joins the JSON strings into one array text
        // that fastjson parses, e.g. {"{a}", "{b}"} becomes "[{a}, {b}]". A non-zero code or an
        // empty result leaves the chip list empty.
        MainHttpUtil.WelfareGetSpecs(itemId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 0) {
                    welfareGetSpecsBeans = JSON.parseArray(Arrays.toString(data), WelfareGetSpecsBean.class);
                    if (welfareGetSpecsBeans != null && welfareGetSpecsBeans.size() > 0) {
                        // The first spec is selected to match mCheckedPosition = 0 and
                        // selectedPosition = 0, and its prices are shown.
                        WelfareGetSpecsBean bean=welfareGetSpecsBeans.get(0);
                        bean.setIsshow(true);
                        binding.tvGhjg.setText("供货价格："+bean.getSupply_price());
                        binding.tvYj.setText("原价："+bean.getPrice());
                        binding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        mBaseRecycleViewAdapter.refreshData(welfareGetSpecsBeans);

                    }
                }
            }
        });
        binding.tvQx.setOnClickListener(this);
        binding.tvOK.setOnClickListener(this);
        binding.ivClean.setOnClickListener(this);

        // Pre-fills the field with the host's price; with selection starting at 0, this text
        // belongs to the first spec.
        if(!TextUtils.isEmpty(price)){
            binding.edPriced.setText(price);
            binding.edPriced.setSelection(price.length());
        }

    }

    public void setIds(String ids) {
        itemId=ids;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_qx || v.getId() == R.id.iv_clean) {
            dismiss();
        } else if (v.getId() == R.id.tv_OK) {
            // OK is ignored until the adapter exists and holds at least one spec.
            if (mBaseRecycleViewAdapter == null) {
                return;
            }
            List<WelfareGetSpecsBean> mList = mBaseRecycleViewAdapter.getList();
            if (mList == null || mList.size() == 0) {
                return;
            }
            // The current field text belongs to the selected spec and is stored as welfare_price1,
            // separate from the welfare_price that chip switching writes.
            String edttext = binding.edPriced.getText().toString();
            if(!TextUtils.isEmpty(edttext)){
                mList.get(selectedPosition).setWelfare_price1(edttext);
            }



            // Builds one entry per spec, using welfare_price1 when set and welfare_price
            // otherwise. For example, spec A with price1 "9.9" and spec B with empty price1 and
            // price "15" give [{A,"9.9"},{B,"15"}].
            List<SpecsBean> lists = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                if(!TextUtils.isEmpty(mList.get(i).getWelfare_price1())){
                    SpecsBean specsBean = new SpecsBean();
                    specsBean.spec_id = mList.get(i).getSpec_id();
                    specsBean.welfare_price = mList.get(i).getWelfare_price1();
                    lists.add(specsBean);
                }
                else{
                    SpecsBean specsBean = new SpecsBean();
                    specsBean.spec_id = mList.get(i).getSpec_id();
                    specsBean.welfare_price = mList.get(i).getWelfare_price();
                    lists.add(specsBean);
                }

            }

            if (lists.size() == 0) {
                GlobalToastUtils.INSTANCE.showToast("至少填写一个规格的价格");
                return;
            }
            // Posts the list as JSON. On code 0 the host is notified and the dialog closes, and
            // the server message is toasted in every case.
            MainHttpUtil.WelfareSetSpecs(itemId, JSON.toJSONString(lists), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    if (code == 0) {
                        mOnDismissClick.ondismiss();
                        dismiss();
                    }
                    GlobalToastUtils.INSTANCE.showToast(msg);
                }
            });


        }


    }

    /**
     * Payload row; fastjson writes its public fields spec_id and welfare_price as JSON keys of the
     * same names.
     */
    class SpecsBean {
        public String spec_id;
        public String welfare_price;
    }

    /**
     * Called with no arguments after a successful save.
     */
    public interface OnDismissClick {
        void ondismiss();
    }
}
