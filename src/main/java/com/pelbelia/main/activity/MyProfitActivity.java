/*
 * Fills the withdrawable-earnings and total-earnings fields twice through one helper: first from
 * the cached user bean, then from the bean returned by MainHttpUtil.getBaseInfo.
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
 * 我的收益：显示当前用户的可提现收益（votes）与累计收益（votestotal）（先显示缓存的用户资料，再以服务器上的为准）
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
        // The cached values appear at once; the network result replaces both fields when it
        // arrives, even if that result is null.
        show(user, tvVotes, tvVotesTotal);
        MainHttpUtil.getBaseInfo(new CommonCallback<NewUserInfoBean>() {
            @Override
            public boolean callback(NewUserInfoBean bean) {
                show(bean, tvVotes, tvVotesTotal);
                return true;
            }
        });
    }

    /**
     * Each field falls back to "0" on its own. For example, a bean with votes "12" and a null
     * votestotal shows 12 and 0.
     */
    private static void show(NewUserInfoBean user, TextView tvVotes, TextView tvVotesTotal) {
        tvVotes.setText(user != null && user.votes != null ? user.votes : "0");
        tvVotesTotal.setText(user != null && user.votestotal != null ? user.votestotal : "0");
    }
}
