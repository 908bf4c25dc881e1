/**
 * Stand-in part of XXPermissions (not served here): a headless fragment added to the activity
 * that opens the special-permission pages, shows the system permission dialog and opens the app's
 * settings page, and reports when the user is back.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_SPECIAL = 1025;
    private static final int REQUEST_RUNTIME = 1026;
    private static final int REQUEST_SETTINGS = 1027;

    private List<String> mPermissions;
    private final List<String> mSpecialAsked = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private Intent mSettingsIntent;
    private OnPermissionPageCallback mPageCallback;
    private boolean mStarted;

    static void request(Activity activity, List<String> permissions,
                        IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static void openSettings(Activity activity, Intent intent, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mSettingsIntent = intent;
        fragment.mPageCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across a rotation so that the answer still reaches the caller.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStarted) {
            return;
        }
        mStarted = true;
        if (mSettingsIntent != null) {
            startActivityForResult(mSettingsIntent, REQUEST_SETTINGS);
        } else if (mPermissions != null) {
            askNext();
        } else {
            // Re-created by the system without a caller: nobody waits for an answer.
            detach();
        }
    }

    /** Special permissions one page at a time, then the others in one system dialog. */
    private void askNext() {
        Activity activity = getActivity();
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission) && !mSpecialAsked.contains(permission)
                    && !XXPermissions.isGranted(activity, permission)) {
                mSpecialAsked.add(permission);
                try {
                    startActivityForResult(XXPermissions.specialIntent(activity, permission), REQUEST_SPECIAL);
                } catch (ActivityNotFoundException e) {
                    startActivityForResult(XXPermissions.appDetailsIntent(activity), REQUEST_SPECIAL);
                }
                return;
            }
        }
        List<String> ask = new ArrayList<>();
        for (String permission : mPermissions) {
            String name = XXPermissions.onThisSdk(permission);
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)
                    && !ask.contains(name)) {
                ask.add(name);
            }
        }
        if (ask.isEmpty()) {
            finishRequest();
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL) {
            askNext();
        } else if (requestCode == REQUEST_SETTINGS) {
            OnPermissionPageCallback callback = mPageCallback;
            detach();
            if (callback != null) {
                callback.onReturn();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_RUNTIME) {
            finishRequest();
        }
    }

    private void finishRequest() {
        Activity activity = getActivity();
        detach();
        if (activity != null && mCallback != null) {
            XXPermissions.report(activity, activity, mPermissions, mInterceptor, mCallback);
        }
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
