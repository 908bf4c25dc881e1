package com.pelbelia.main.activity;

import android.widget.TextView;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.pelbelia.main.R;

/**
 * 我的秀钻：显示当前用户的秀钻余额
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
        tvCoin.setText(user != null && user.coin != null ? user.coin : "0");
    }
}
