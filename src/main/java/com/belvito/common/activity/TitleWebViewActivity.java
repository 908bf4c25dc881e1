package com.belvito.common.activity;

/**
 * 路由 /common/activity_title_web 打开的网页：与 {@link WebViewActivity} 相同，
 * 路由参数 hideTitle 为 true 时隐藏标题栏（网页可再通过 JS 控制显示）
 */
public class TitleWebViewActivity extends WebViewActivity {

    @Override
    protected void initData() {
        super.initData();
        if (getIntent().getBooleanExtra("hideTitle", false)) {
            setTitleBarVisible(false);
        }
    }
}
