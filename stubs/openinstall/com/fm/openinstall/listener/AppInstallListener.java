/**
 * Stand-in for openinstall's AppInstallListener (openinstall is not served here).
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {

    /** error is null when appData holds the answer. */
    void onInstallFinish(AppData appData, Error error);
}
