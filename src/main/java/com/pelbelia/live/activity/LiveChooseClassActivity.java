/*
 * Shows the live categories from the app config as a tappable list and returns the picked
 * category's id and name to the caller through setResult. The incoming classID extra decides which
 * row is drawn in the highlight color, and picking a row ends the activity with RESULT_OK.
 */
package com.pelbelia.live.activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.ConfigBean;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.LiveClassBean;
import com.belvito.common.base.activity.AbsActivity;
import com.pelbelia.live.R;

/**
 * 选择直播分类：列出配置中的直播分类（当前的一项标出），选中后把 classID、className 交回开播准备面板
 */
public class LiveChooseClassActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_channel;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.live_class_choose));
        // Defaults to 0 when the caller passes no classID, so no row is highlighted unless some
        // category really has id 0.
        int checkedId = getIntent().getIntExtra("classID", 0);
        LinearLayout classList = findViewById(R.id.class_list);
        CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public boolean callback(ConfigBean bean) {
            // Without a config or a category list, nothing is added and the screen stays empty.
            if (bean == null || bean.getLiveClass() == null) {
                return false;
            }
            for (LiveClassBean liveClass : bean.getLiveClass()) {
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_live_class, classList, false);
                item.setText(liveClass.getName());
                // Example: with classID 3 passed in, only the category whose id is 3 gets
                // R.color.global, and all others use R.color.textColor.
                item.setTextColor(ContextCompat.getColor(mContext, liveClass.getId() == checkedId ? R.color.global : R.color.textColor));
                item.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("classID", liveClass.getId());
                    intent.putExtra("className", liveClass.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                });
                classList.addView(item);
            }
            return false;
            }
        });
    }
}
