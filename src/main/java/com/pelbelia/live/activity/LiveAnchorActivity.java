package com.pelbelia.live.activity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.LiveConfigBean;
import com.pelbelia.live.R;

/**
 * 主播直播间：开播接口返回的直播 SDK、推流配置（android_tx）、是否带货、直播模式与类型由 forward 带入；
 * 点关闭结束直播页
 */
public class LiveAnchorActivity extends AbsActivity {

    private int mLiveSdk;
    private LiveConfigBean mLiveConfigBean;
    private int mIsShop;
    private String mLiveMode;
    private String mLiveType;

    public static void forward(Context context, int liveSdk, LiveConfigBean liveConfigBean, int isShop,
                               String liveMode, String liveType) {
        Intent intent = new Intent(context, LiveAnchorActivity.class);
        intent.putExtra("liveSdk", liveSdk);
        intent.putExtra("liveConfig", liveConfigBean == null ? null : JSON.toJSONString(liveConfigBean));
        intent.putExtra("isShop", isShop);
        intent.putExtra("liveMode", liveMode);
        intent.putExtra("liveType", liveType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_anchor;
    }

    @Override
    protected void main() {
        Intent intent = getIntent();
        mLiveSdk = intent.getIntExtra("liveSdk", 0);
        String config = intent.getStringExtra("liveConfig");
        mLiveConfigBean = config == null ? null : JSON.parseObject(config, LiveConfigBean.class);
        mIsShop = intent.getIntExtra("isShop", 0);
        mLiveMode = intent.getStringExtra("liveMode");
        mLiveType = intent.getStringExtra("liveType");
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }
}
