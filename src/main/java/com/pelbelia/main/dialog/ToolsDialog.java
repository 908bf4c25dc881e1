/*
 * A right-side filter panel for a search: a keyword, a scope (sechtype), a content type (types 1
 * to 4) and a cloud of label tags. The caller hands in the current state with setStetaData before
 * showing it. setWindowAttributes sizes the window, builds the tags from the passed list or
 * fetches them with MainHttpUtil.ToolsGetLabel, and wires the clicks and text watchers. Type and
 * scope clicks change the fields and redraw through setStetaDataView. Submit passes keyword,
 * scope, type and selected labels to OnSelctClickListener and closes. The second search box
 * filters the tags.
 */
package com.pelbelia.main.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.adapter.ArrayAdapter;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.LableToolsBean;
import com.belvito.common.bean.TagBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.views.flow.FlowTagLayout;
import com.belvito.common.views.flow.OnTagClickListener;
import com.pelbelia.live.databinding.DialogToolsBinding;
import com.pelbelia.main.R;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolsDialog extends AbsBindDialogFragment<DialogToolsBinding> implements View.OnClickListener {
    /**
     * labels holds the previously chosen labels as one string. It must be non-null when tags are
     * built, because contains is called on it.
     */
    public String labels, keyword, keys, title_id;
    /**
     * Values 1 to 4 highlight tvBt, tvTp, tvSp or tvWa respectively; any other value changes none
     * of them.
     */
    public int types;
    public String sort = "0";
    /**
     * 1 highlights tvSsqb; every other value highlights tvBtss.
     */
    public int sechtype = 0;
    /**
     * When true, tvBtss is hidden.
     */
    private boolean isti;
    /**
     * Stays null until the tags are built, and also when the fetch does not return code 0. The
     * text watcher and the submit branch both check for this.
     */
    private ArrayAdapter tagAdapter;
    private List<TagBean> selcet = new ArrayList<>();
    /**
     * Replaced by setStetaData, and again by the fetched list when the server returns one.
     */
    private List<LableToolsBean> lableToolsBeans = new ArrayList<>();


    public void setOnSelctClickListener(ToolsDialog.OnSelctClickListener onSelctClickListener) {
        this.onSelctClickListener = onSelctClickListener;
    }

    /**
     * Must be set before tv_sub is tapped, since onClick calls it without a null check.
     */
    public OnSelctClickListener onSelctClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tools;
    }

    @Override
    protected int getDialogStyle() {
        return com.pelbelia.live.R.style.DialogRight1;
    }


    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // 获取屏幕宽、高用
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth() / 10 * 9;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口位置
        lp.gravity = Gravity.RIGHT;
        window.setAttributes(lp);
        // A non-empty list from the caller is shown at once. A null or empty one triggers a server
        // fetch instead.
        if (lableToolsBeans != null && lableToolsBeans.size() > 0) {
            List<TagBean> list = new ArrayList<>();
            if (lableToolsBeans != null) {
                for (int i = 0; i < lableToolsBeans.size(); i++) {
                    // A tag starts selected when labels contains its text as a substring. For
                    // example, labels "ab,cd" preselects tags "ab", "a" and "cd".
                    list.add(new TagBean(labels.contains(lableToolsBeans.get(i).getLabel()), lableToolsBeans.get(i).getLabel()));
                }
            }
            // A fresh adapter is created each time the tags are built, so earlier selections live
            // only in this list.
            tagAdapter = new ArrayAdapter(mContext, R.layout.tag_toolsitem);
            binding.fl.setTagCheckedMode(0);
            binding.fl.setAdapter(tagAdapter);
            tagAdapter.setmObjects(list);
            binding.fl.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    List<TagBean> all = tagAdapter.getmObjects();
                    // Flips the tapped tag's selection and hands the same list back to the adapter
                    // so the change is shown.
                    if (all.get(position).isSelcet()) {
                        all.get(position).setSelcet(false);
                    } else {
                        all.get(position).setSelcet(true);
                    }
                    tagAdapter.setmObjects(all);
                }
            });
            // Runs only after the tags exist, which keeps scope, keyword and type in step with
            // this branch.
            setStetaDataView();
        } else {
            // Queries with whatever text the label search box holds at this moment.
            MainHttpUtil.ToolsGetLabel(binding.tvSeachtext1.getText().toString(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Any other code builds nothing. tagAdapter stays null and setStetaDataView is
                    // not called, so the scope, keyword and type views keep their layout defaults.
                    if (code == 0) {
                        // Arrays.toString wraps the items as "[a, b]". With each item being a JSON
                        // object, this forms a JSON array that fastjson parses into beans.
                        lableToolsBeans = JSON.parseArray(Arrays.toString(info), LableToolsBean.class);
                        List<TagBean> list = new ArrayList<>();
                        if (lableToolsBeans != null) {
                            for (int i = 0; i < lableToolsBeans.size(); i++) {
                                list.add(new TagBean(labels.contains(lableToolsBeans.get(i).getLabel()), lableToolsBeans.get(i).getLabel()));
                            }
                        }
                        tagAdapter = new ArrayAdapter(mContext, R.layout.tag_toolsitem);
                        binding.fl.setTagCheckedMode(0);
                        binding.fl.setAdapter(tagAdapter);
                        tagAdapter.setmObjects(list);
                        binding.fl.setOnTagClickListener(new OnTagClickListener() {
                            @Override
                            public void onItemClick(FlowTagLayout parent, View view, int position) {
                                List<TagBean> all = tagAdapter.getmObjects();
                                if (all.get(position).isSelcet()) {
                                    all.get(position).setSelcet(false);
                                } else {
                                    all.get(position).setSelcet(true);
                                }
                                tagAdapter.setmObjects(all);
                            }
                        });
                        setStetaDataView();
                    }
                }
            });

        }
        // Registered on both paths, so the buttons work even while the fetch is pending or after
        // it fails.
        binding.ivClean.setOnClickListener(this);
        binding.ivClean1.setOnClickListener(this);
        binding.tvBt.setOnClickListener(this);
        binding.tvTp.setOnClickListener(this);
        binding.tvSp.setOnClickListener(this);
        binding.tvWa.setOnClickListener(this);
        binding.tvSsqb.setOnClickListener(this);
        binding.tvBtss.setOnClickListener(this);
        binding.tvSub.setOnClickListener(this);
        binding.tvSeachtext1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivClean1.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClean1.setVisibility(View.GONE);
                }
                // 标签可能尚未加载
                if (tagAdapter != null) {
                    // Narrows the visible tags to the typed text. It is skipped while no adapter
                    // exists.
                    tagAdapter.getFilter().filter(s);
                }
            }
        });
        binding.tvSeachtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivClean.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClean.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores state only and touches no views. Call it before the window is set up, because
     * setWindowAttributes reads labels and lableToolsBeans.
     */
    public void setStetaData(boolean isti, String keyword, int types, String labels, int sechtype, List<LableToolsBean> lableToolsBeans) {
        this.isti = isti;
        this.keyword = keyword;
        this.labels = labels;
        this.types = types;
        this.sechtype = sechtype;
        this.lableToolsBeans = lableToolsBeans;
    }

    /**
     * Redraws the scope buttons, keyword and type buttons from the fields. The selected button
     * gets red text, the others grey text.
     */
    public void setStetaDataView() {
        // The colours set here are always overwritten by the sechtype branch just below.
        if (!isti) {
            binding.tvBtss.setVisibility(View.VISIBLE);
            binding.tvSsqb.setTextColor(Color.parseColor("#FF0000"));
            binding.tvSsqb.setBackgroundResource(R.drawable.bg_card_base_ffdada4);

            if (sechtype == 1) { //全局
                binding.tvSsqb.setTextColor(Color.parseColor("#FF0000"));
                binding.tvSsqb.setBackgroundResource(R.drawable.bg_card_base_ffdada4);

                binding.tvBtss.setTextColor(Color.parseColor("#AAAAAA"));
                binding.tvBtss.setBackgroundResource(R.drawable.bg_card_basef9f9f94);
            } else {
                binding.tvSsqb.setTextColor(Color.parseColor("#AAAAAA"));
                binding.tvSsqb.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

                binding.tvBtss.setTextColor(Color.parseColor("#FF0000"));
                binding.tvBtss.setBackgroundResource(R.drawable.bg_card_base_ffdada4);
            }
        } else {
            // tvBtss is hidden but still recoloured, so it shows the right state if isti changes
            // later.
            binding.tvBtss.setVisibility(View.GONE);
            if (sechtype == 1) { //全局
                binding.tvSsqb.setTextColor(Color.parseColor("#FF0000"));
                binding.tvSsqb.setBackgroundResource(R.drawable.bg_card_base_ffdada4);

                binding.tvBtss.setTextColor(Color.parseColor("#AAAAAA"));
                binding.tvBtss.setBackgroundResource(R.drawable.bg_card_basef9f9f94);
            } else {
                binding.tvSsqb.setTextColor(Color.parseColor("#AAAAAA"));
                binding.tvSsqb.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

                binding.tvBtss.setTextColor(Color.parseColor("#FF0000"));
                binding.tvBtss.setBackgroundResource(R.drawable.bg_card_base_ffdada4);
            }
        }
        // Setting the text also fires the watcher on this box, which shows or hides ivClean.
        binding.tvSeachtext.setText(keyword);
        // For example, types 3 highlights only tvSp. A value such as 0 leaves all four buttons as
        // they were.
        if (types == 1) {
            binding.tvBt.setTextColor(Color.parseColor("#FF0000"));
            binding.tvBt.setBackgroundResource(R.drawable.bg_card_base_ffdada4);

            binding.tvTp.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvTp.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvSp.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvSp.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvWa.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvWa.setBackgroundResource(R.drawable.bg_card_basef9f9f94);
        } else if (types == 2) {
            binding.tvBt.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvBt.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvTp.setTextColor(Color.parseColor("#FF0000"));
            binding.tvTp.setBackgroundResource(R.drawable.bg_card_base_ffdada4);

            binding.tvSp.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvSp.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvWa.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvWa.setBackgroundResource(R.drawable.bg_card_basef9f9f94);
        } else if (types == 3) {
            binding.tvBt.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvBt.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvTp.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvTp.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvSp.setTextColor(Color.parseColor("#FF0000"));
            binding.tvSp.setBackgroundResource(R.drawable.bg_card_base_ffdada4);

            binding.tvWa.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvWa.setBackgroundResource(R.drawable.bg_card_basef9f9f94);
        } else if (types == 4) {
            binding.tvBt.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvBt.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvTp.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvTp.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvSp.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvSp.setBackgroundResource(R.drawable.bg_card_basef9f9f94);

            binding.tvWa.setTextColor(Color.parseColor("#FF0000"));
            binding.tvWa.setBackgroundResource(R.drawable.bg_card_base_ffdada4);
        }
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_clean) {
            // Clearing through setText(null) lets the watcher hide the clear icon.
            binding.tvSeachtext.setText(null);
        } else if (vId == R.id.iv_clean1) {
            // Through the watcher this also hides ivClean1 and resets the tag filter to show all
            // tags.
            binding.tvSeachtext1.setText(null);
        } else if (vId == R.id.tv_bt) {
            types = 1;
            setStetaDataView();
        } else if (vId == R.id.tv_tp) {
            types = 2;
            setStetaDataView();
        } else if (vId == R.id.tv_sp) {
            types = 3;
            setStetaDataView();
        } else if (vId == R.id.tv_wa) {
            types = 4;
            setStetaDataView();
        } else if (vId == R.id.tv_btss) {
            sechtype = 0;
            setStetaDataView();
        } else if (vId == R.id.tv_ssqb) {
            sechtype = 1;
            setStetaDataView();

        } else if (vId == R.id.tv_sub) {
            // When no tags were loaded, the label argument is "".
            onSelctClickListener.onselctclick(binding.tvSeachtext.getText().toString(), sechtype, types, tagAdapter == null ? "" : tagAdapter.getSelectlable());
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }


    /**
     * Receives the final keyword, scope (0 or 1), type and the adapter's selected-label string
     * when the user submits.
     */
    public interface OnSelctClickListener {
        void onselctclick(String keyword, int sechtype, int type, String label);
    }
}
