/*
 * Shows the state of the user's shop application from two intent extras and closes on its single
 * button. When "mallApplyFailed" is true, it shows the refusal reason, hidden when empty, and the
 * button also reopens the application through RouteUtil.startShopApply with that reason. Otherwise
 * it shows the review text, and the button only closes the screen.
 */
package com.pelbelia.mall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;

/**
 * Result of a shop application (route "/mall/activity_shop_apply_result"): under review, or
 * refused ("mallApplyFailed") with the reason ("tip") and a button to edit and apply again.
 */
public class ShopApplyResultActivity extends AbsActivity implements View.OnClickListener {

    private boolean mFailed;
    private String mTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_apply_result;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_shop_apply_title));
        mFailed = getIntent().getBooleanExtra("mallApplyFailed", false);
        mTip = getIntent().getStringExtra("tip");
        TextView status = findViewById(R.id.tv_status);
        TextView tip = findViewById(R.id.tv_tip);
        TextView btn = findViewById(R.id.btn_confirm);
        if (mFailed) {
            status.setText(R.string.mall_shop_apply_failed);
            tip.setText(mTip);
            // An absent or empty tip hides the reason line instead of leaving a blank gap.
            tip.setVisibility(TextUtils.isEmpty(mTip) ? View.GONE : View.VISIBLE);
            btn.setText(R.string.mall_shop_apply_again);
        } else {
            status.setText(R.string.mall_shop_apply_review);
            tip.setText(R.string.mall_shop_apply_review_tip);
            btn.setText(R.string.mall_dialog_confirm);
        }
        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (mFailed) {
                // The tip is passed on so the apply screen receives the refusal reason. finish
                // follows in both states.
                RouteUtil.startShopApply("", mTip, true, true);
            }
            finish();
        }
    }
}
