/* Stand-in for TUICalling's BaseCallActivity (the TUICalling module is not in this tree): the
 * screen that hosts a running call. No call can run here, so it closes as soon as it opens. */
package com.tencent.liteav.trtccalling.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseCallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
