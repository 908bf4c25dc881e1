package com.pelbelia.main.activity;

import android.widget.TextView;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.pelbelia.main.R;

/**
 * 我的收益：显示当前用户的可提现收益（votes）与累计收益（votestotal）
 */
public class MyProfitActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @Override
    protected void main() {
        setTitle("我的收益");
        NewUserInfoBean user = CommonAppConfig.getInstance().getUserBean();
        TextView tvVotes = findViewById(R.id.tv_votes);
        TextView tvVotesTotal = findViewById(R.id.tv_votes_total);
        tvVotes.setText(user != null && user.votes != null ? user.votes : "0");
        tvVotesTotal.setText(user != null && user.votestotal != null ? user.votestotal : "0");
    }
}
