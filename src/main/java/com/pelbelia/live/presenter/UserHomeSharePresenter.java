/*
 * Keeps the context given at construction in a final field.
 */
package com.pelbelia.live.presenter;

import android.content.Context;

/**
 * 个人主页的分享：持有所在页面，主页在创建时生成它
 */
public class UserHomeSharePresenter {

    private final Context mContext;

    public UserHomeSharePresenter(Context context) {
        mContext = context;
    }
}
