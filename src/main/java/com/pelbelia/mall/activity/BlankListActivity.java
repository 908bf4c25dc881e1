/*
 * Bound screen titled "My bank cards" that shows a loading message and lays out its list
 * vertically.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvito.common.base.activity.AbsBindActivity;
import com.pelbelia.mall.R;
import com.pelbelia.mall.databinding.ActivityBlanklistBinding;

public class BlankListActivity extends AbsBindActivity<ActivityBlanklistBinding> {
    /**
     * Starts the screen with no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, BlankListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_blanklist;
    }
    @Override
    protected void main(Bundle saveInstanceState) {
        super.main(saveInstanceState);
        setTitle("我的银行卡");
        setLodingtext("数据加载中...");
        // Vertical and not reversed, so items stack top to bottom.
        mViewDataBinding.re.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

}
