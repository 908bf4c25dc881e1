/*
 * Bound screen that inflates its layout and clears its title, with no other setup.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvito.common.base.activity.AbsBindActivity;
import com.pelbelia.mall.R;
import com.pelbelia.mall.databinding.ActivityBlankselectBinding;

public class BlankSelectActivity extends AbsBindActivity<ActivityBlankselectBinding> {
    /**
     * Starts the screen with no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, BlankSelectActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_blankselect;
    }
    @Override
    protected void main(Bundle saveInstanceState) {
        super.main(saveInstanceState);
        // An empty string leaves the title bar blank.
        setTitle("");
    }
}
