/*
 * Receives an activity result: onSuccess gets the returned Intent, while onFailure defaults to
 * doing nothing.
 */
package com.belvito.common.util.photo;

import android.content.Intent;

public abstract class ActivityResultCallback {
    /**
     * 成功回调
     */
    public abstract void onSuccess(Intent data);

    /**
     * 失败回调
     */
    public void onFailure() {
    }
}
