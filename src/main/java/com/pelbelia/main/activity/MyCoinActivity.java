/*
 * Shows the coin balance first from the user cached in CommonAppConfig. It then overwrites that
 * with the value from MainHttpUtil.getBaseInfo when the callback runs.
 */
package com.pelbelia.main.activity;

import android.widget.TextView;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.interfaces.CommonCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.http.MainHttpUtil;

/**
 * 我的秀钻：显示当前用户的秀钻余额（先显示缓存的用户资料，再以服务器上的为准）
 */
public class MyCoinActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coin;
    }

    @Override
    protected void main() {
        setTitle("我的秀钻");
        NewUserInfoBean user = CommonAppConfig.getInstance().getUserBean();
        TextView tvCoin = findViewById(R.id.tv_coin);
        // A missing user or a null coin shows "0"; the server callback uses the same fallback, so
        // a null bean also shows "0".
        tvCoin.setText(user != null && user.coin != null ? user.coin : "0");
        MainHttpUtil.getBaseInfo(new CommonCallback<NewUserInfoBean>() {
            @Override
            public boolean callback(NewUserInfoBean bean) {
                tvCoin.setText(bean != null && bean.coin != null ? bean.coin : "0");
                return true;
            }
        });
    }
}
