/*
 * Two-outcome callback interface, with one method for success and one for failure.
 */
package com.belvito.floatwindow;

public interface PermissionListener {
	void onSuccess();
	void onFail();
}
