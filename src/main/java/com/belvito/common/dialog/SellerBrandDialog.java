/*
 * Bottom dialog that lists brand or attribute entries, lets the user narrow them with a search box
 * and pick one, and reports the picked entry's position to a listener. The caller passes the list
 * and a type through setSelectBean and the heading through setTitile. setWindowAttributes reads
 * both and does all the view wiring, so those setters must run before it. Typing drives the
 * adapter's Filter, which swaps the shown list mList while mSourceList stays whole. Tapping a row
 * moves the single is_choose flag and records the row's source-list position in index, which the
 * confirm button hands to OnSelectListener.
 */
package com.belvito.common.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.R;
import com.belvito.common.adapter.BaseFilterableRecycleViewAdapter;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.ClassAttributeBean;
import com.belvito.common.databinding.DialogSellerbrandBinding;
import com.belvito.common.databinding.ItemSellerbrandBinding;
import com.belvito.common.util.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class SellerBrandDialog extends AbsBindDialogFragment<DialogSellerbrandBinding> {
    private BaseFilterableRecycleViewAdapter<ClassAttributeBean.SelectBean, ItemSellerbrandBinding> adapter;
    private List<ClassAttributeBean.SelectBean> mListSearch = new ArrayList<>();
    /**
     * selectBean and ysj both hold the very list passed to setSelectBean; it is kept by reference,
     * not copied.
     */
    private List<ClassAttributeBean.SelectBean> selectBean = new ArrayList<>();
    private List<ClassAttributeBean.SelectBean> ysj = new ArrayList<>();
    private String titile;
    /**
     * Source-list position reported on confirm; set from the first marked bean during setup and
     * again on each row tap.
     */
    private int index;
    /**
     * 1 makes rows show the brand name from getPp_name; any other value shows getAttr_value.
     */
    private int type;

    public void setSelectBean(int type, List<ClassAttributeBean.SelectBean> slist) {
        this.type = type;
        this.selectBean = slist;
        this.ysj = slist;


    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public interface OnSelectListener {
        public void onselect(int pos);
    }

    OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sellerbrand;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 446 dp, converted to pixels for the current density; the list scrolls
        // inside it.
        layoutParams.height = DpUtil.dp2px(446);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        binding.tvTiti.setText(titile);
        binding.tvSeachtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action only closes the keyboard, because filtering already
                // follows each text change.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                }
                return false;
            }
        });
        binding.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which resets the filter to the full
                // list and hides this button again.
                binding.tvSeachtext.setText(null);
            }
        });

        binding.tvSeachtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String query = editable.toString();
                // Runs on every edit, so the list tracks the box as it changes; an empty string
                // restores the full source list. Filter.filter runs performFiltering off the main
                // thread and publishResults on it.
                adapter.getFilter().filter(query);
                if (!TextUtils.isEmpty(query)) {
                    binding.ivClean.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClean.setVisibility(View.GONE);
                }
            }
        });


        binding.ivGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Only the first marked bean counts; any later marked beans do not affect index.
        for (int i = 0; i < selectBean.size(); i++) {
            if (selectBean.get(i).isIs_choose()) {
                index = i;
                break;
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter receives selectBean and the row layout; getFilter supplies the search and
        // onBindViewHolder draws and wires each row.
        adapter = new BaseFilterableRecycleViewAdapter<ClassAttributeBean.SelectBean, ItemSellerbrandBinding>(mContext, selectBean, R.layout.item_sellerbrand) {

            @Override
            public Filter getFilter() {
                // A new Filter is built on each call, so no filter state carries over between
                // queries.
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence charSequence) {
                        // With an empty query, the result is mSourceList itself, not a copy.
                        FilterResults filterResults = new FilterResults();
                        if (charSequence.toString().isEmpty()) {
                            filterResults.values = mSourceList;
                        } else {
                            List<ClassAttributeBean.SelectBean> filteredList = new ArrayList<>();
                            // Matching is a case-sensitive substring test, and the else-if adds a
                            // bean at most once even when both fields match. For example, the
                            // query "ab" keeps a bean whose pp_name is "cab" or whose attr_value
                            // is "abc", but not one whose only text is "AB".
                            for (int i = 0; i < mSourceList.size(); i++) {
                                ClassAttributeBean.SelectBean selectBean = mSourceList.get(i);

                                // 先按品牌名匹配，不匹配再按属性值匹配
                                if (!TextUtils.isEmpty(selectBean.getPp_name()) && selectBean.getPp_name().contains(charSequence)) {
                                    filteredList.add(selectBean);
                                } else if (!TextUtils.isEmpty(selectBean.getAttr_value()) && selectBean.getAttr_value().contains(charSequence)) {
                                    filteredList.add(selectBean);
                                }
                            }
                            filterResults.values = filteredList;
                        }
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                        // Replaces only the shown list; mSourceList is untouched, so while a query
                        // is active, positions in mList differ from positions in the source list.
                        mList = (List<ClassAttributeBean.SelectBean>) filterResults.values;
                        notifyDataSetChanged();
                    }
                };
            }


            @Override
            public void onBindViewHolder(ItemSellerbrandBinding binding, ClassAttributeBean.SelectBean selectBean, int position) {
                if (type == 1) {
                    binding.tvXz.setText(selectBean.getPp_name());
                } else {
                    binding.tvXz.setText(selectBean.getAttr_value());
                }


                // The icon follows the bean's is_choose flag, which the row click below keeps to
                // one marked row among those shown.
                if (selectBean.isIs_choose()) {
                    binding.ivA.setImageResource(R.drawable.ic_select);
                } else {
                    binding.ivA.setImageResource(R.drawable.ic_unselect);
                }

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // index is a position in the source list, so a search does not shift
                        // what it points to.
                        index = mSourceList.indexOf(selectBean);
                        // Marks the tapped row and clears every other row of mList; with a query
                        // active, beans hidden by the filter keep whatever flag they had.
                        for (int i = 0; i < mList.size(); i++) {
                            if (position == i) {
                                mList.get(i).setIs_choose(true);
                            } else {
                                mList.get(i).setIs_choose(false);

                            }
                        }
                        // Rebinding refreshes every icon and gives each row's click listener its
                        // current position again.
                        notifyDataSetChanged();
                    }
                });


            }

        };

        binding.recyclerView.setAdapter(adapter);

        binding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index starts at the marked row (0 if none is marked), so confirming without
                // tapping any row reports it; onSelectListener must be set, or this throws.
                onSelectListener.onselect(index);
                dismiss();
            }
        });
    }


    @Override
    protected boolean canCancel() {
        return true;
    }
}
