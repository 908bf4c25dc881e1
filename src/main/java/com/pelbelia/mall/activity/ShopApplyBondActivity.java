/*
 * Shows the store bond amount passed in as "mallApplyBond" and a tip naming the shop system from
 * the app config, and submits the bond on a button tap. Only btn_submit has this listener, so
 * every click calls setBond. Code 0 closes the screen, and the server message is toasted either
 * way.
 */
package com.pelbelia.mall.activity;

import android.view.View;
import android.widget.TextView;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.ConfigBean;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;

/**
 * 店铺保证金
 */

public class ShopApplyBondActivity extends AbsActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_apply_bond;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_046));
        findViewById(R.id.btn_submit).setOnClickListener(this);
        ((TextView) findViewById(R.id.bond)).setText(getIntent().getStringExtra("mallApplyBond"));
        ConfigBean configBean = CommonAppConfig.getInstance().getConfig();
        // Without a config, the tip keeps its layout text.
        if(configBean != null) {
            ((TextView) findViewById(R.id.tip)).setText(String.format(WordUtil.getString(R.string.mall_050), configBean.getShopSystemName()));
        }
    }


    @Override
    public void onClick(View v) {
        // No view-id check is needed because btn_submit is the only view using this listener.
        MallHttpUtil.setBond( new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    finish();
                }
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
