/*
 * Serves as the base for helpers that need runtime permissions or activity results from a
 * FragmentActivity without overriding the activity's own callbacks. The constructor looks up the
 * headless ProcessFragment by tag and adds one only if none exists, so all helpers built for the
 * same activity share a single fragment. requestPermissions and startActivityForResult pass their
 * work to that fragment. release is forwarded to it as well.
 */
package com.belvito.common.util.photo;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 在页面里挂一个不显示的 ProcessFragment，用它申请权限和接收 startActivityForResult 的结果
 */
public class ProcessResultUtil {

    /**
     * This tag is the lookup key that lets later helpers reuse the fragment an earlier one added.
     */
    private static final String TAG = "ProcessFragment";

    protected FragmentActivity mActivity;
    protected ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity activity) {
        mActivity = activity;
        FragmentManager fm = activity.getSupportFragmentManager();
        ProcessFragment fragment = (ProcessFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ProcessFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. The commit is applied asynchronously, so the fragment may not be attached
            // yet when this constructor returns.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        mFragment = fragment;
    }

    /**
     * 申请权限，全部通过后执行 runnable
     */
    public void requestPermissions(String[] permissions, Runnable runnable) {
        mFragment.requestPermissions(permissions, runnable);
    }

    /**
     * 打开页面，结果交给 callback
     */
    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        mFragment.startActivityForResult(intent, callback);
    }

    public void release() {
        if (mFragment != null) {
            mFragment.release();
        }
    }
}
