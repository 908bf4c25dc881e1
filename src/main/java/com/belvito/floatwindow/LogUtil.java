/*
 * Writes error and debug messages to Android's log under one fixed tag.
 */
package com.belvito.floatwindow;

import android.util.Log;

class LogUtil {

	private static final String TAG = "json";

	static void e(String msg) {
		Log.e(TAG, msg);
	}

	static void d(String msg) {
		Log.d(TAG, msg);
	}
}
