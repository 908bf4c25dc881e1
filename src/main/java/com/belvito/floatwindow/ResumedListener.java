/*
 * Single-method callback interface that an implementer fills in through onResumed.
 */
package com.belvito.floatwindow;

interface ResumedListener {
	void onResumed();
}
