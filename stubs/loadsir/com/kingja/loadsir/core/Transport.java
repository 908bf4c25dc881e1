/**
 * Stand-in for LoadSir's Transport (LoadSir is not served here): lets the caller change a state
 * page's view, e.g. set its text.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
