/*
 * Callback interface with three lifecycle hooks: shown, hidden and returned to the desktop.
 */
package com.belvito.floatwindow;

interface LifecycleListener {
	void onShow();
	void onHide();
	void onBackToDesktop();
}
