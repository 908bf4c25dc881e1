/*
 * Bottom dialog that shows which group-joining conditions are met, built from a JSON array that
 * setJsonArray must supply before setWindowAttributes runs. Each element's level picks a row and
 * its text. Levels 1 to 4 share one row that names a follow requirement, and level 5 fills a
 * second row. Each element's issuccess picks between a ticked icon and icon_bfh. The close and
 * confirm buttons both only dismiss.
 */
package com.belvito.common.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.R;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.databinding.DialogUnaddgroupBinding;

public class UnAddConditionGroupDialog extends AbsBindDialogFragment<DialogUnaddgroupBinding> {
    private JSONArray jsonArray;


    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unaddgroup;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        binding.ivGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // A null or empty array sets nothing, so both rows keep the visibility the layout gives
        // them.
        if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                // Each element is cast to JSONObject, so an element of any other type throws
                // ClassCastException.
                JSONObject js = (JSONObject) jsonArray.get(i);
                String level = js.getString("level");
                if (!TextUtils.isEmpty(level)) {
                    // Levels are tested with contains in the order 1 to 5, so the first digit
                    // found in that order wins: a level of "25" takes the level 2 branch, not
                    // level 5.
                    if (level.contains("1")) {
                        // Levels 1 to 4 all write this same row, so when several such elements
                        // appear, the last one processed sets the text and icon.
                        binding.linRed.setVisibility(View.VISIBLE);
                        binding.tvRedv.setText("仅关注群主");
                        // getIntValue yields 0 for a missing issuccess, so an absent flag shows
                        // icon_bfh; any nonzero value shows ic_select.
                        if (js.getIntValue("issuccess")!=0) {
                            binding.ivRedv.setImageResource(R.drawable.ic_select);
                        } else {
                            binding.ivRedv.setImageResource(R.mipmap.icon_bfh);

                        }
                    } else if (level.contains("2")) {
                        binding.tvRedv.setText("关注群主超过7天");
                        if (js.getIntValue("issuccess")!=0) {
                            binding.ivRedv.setImageResource(R.drawable.ic_select);
                        } else {
                            binding.ivRedv.setImageResource(R.mipmap.icon_bfh);

                        }
                        binding.linRed.setVisibility(View.VISIBLE);
                    } else if (level.contains("3")) {
                        binding.tvRedv.setText("关注群主超过15天");
                        if (js.getIntValue("issuccess")!=0) {
                            binding.ivRedv.setImageResource(R.drawable.ic_select);
                        } else {
                            binding.ivRedv.setImageResource(R.mipmap.icon_bfh);

                        }
                        binding.linRed.setVisibility(View.VISIBLE);
                    } else if (level.contains("4")) {
                        binding.tvRedv.setText("关注群主超过30天");
                        binding.linRed.setVisibility(View.VISIBLE);
                        if (js.getIntValue("issuccess")!=0) {
                            binding.ivRedv.setImageResource(R.drawable.ic_select);
                        } else {
                            binding.ivRedv.setImageResource(R.mipmap.icon_bfh);

                        }
                    } else if (level.contains("5")) {
                        // Level 5 has its own row, so it can be shown alongside one of levels 1 to
                        // 4.
                        binding.tvRedv1.setText("Love以上认证会员");
                        binding.linRe1.setVisibility(View.VISIBLE);
                        if (js.getIntValue("issuccess")!=0) {
                            binding.ivRed1.setImageResource(R.drawable.ic_select);
                        } else {
                            binding.ivRed1.setImageResource(R.mipmap.icon_bfh);

                        }
                    }
                }
            }
        }


    }


    @Override
    protected boolean canCancel() {
        return true;
    }
}
