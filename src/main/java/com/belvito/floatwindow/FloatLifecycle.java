package com.belvito.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows the app's activities for the floating window: on each resume it tells the window to show
 * or hide by the activity filter, and it reports when the app leaves the screen (back to desktop).
 */
class FloatLifecycle implements Application.ActivityLifecycleCallbacks {

	private final Application mApplication;
	private final boolean mShowOnFiltered;
	private final Class<?>[] mActivities;
	private final LifecycleListener mLifecycleListener;
	private final ResumedListener mResumedListener;
	private Activity mResumedActivity;

	FloatLifecycle(Context context, boolean showOnFiltered, Class<?>[] activities,
				   LifecycleListener lifecycleListener, ResumedListener resumedListener) {
		mApplication = (Application) context.getApplicationContext();
		mShowOnFiltered = showOnFiltered;
		mActivities = activities;
		mLifecycleListener = lifecycleListener;
		mResumedListener = resumedListener;
		mApplication.registerActivityLifecycleCallbacks(this);
	}

	void unregister() {
		mApplication.unregisterActivityLifecycleCallbacks(this);
	}

	private boolean needShow(Activity activity) {
		boolean filtered = false;
		for (Class<?> c : mActivities) {
			if (c.isInstance(activity)) {
				filtered = true;
				break;
			}
		}
		return filtered == mShowOnFiltered;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		mResumedActivity = activity;
		mResumedListener.onResumed();
		if (needShow(activity)) {
			mLifecycleListener.onShow();
		} else {
			mLifecycleListener.onHide();
		}
	}

	/**
	 * An activity stops after the next one resumes, so a stop with no resumed activity means the
	 * app left the screen.
	 */
	@Override
	public void onActivityStopped(Activity activity) {
		if (mResumedActivity == null) {
			mLifecycleListener.onBackToDesktop();
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		if (mResumedActivity == activity) {
			mResumedActivity = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
