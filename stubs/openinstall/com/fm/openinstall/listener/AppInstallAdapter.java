/**
 * Stand-in for openinstall's AppInstallAdapter (openinstall is not served here): passes a
 * successful answer on to onInstall.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppInstallAdapter implements AppInstallListener {

    public abstract void onInstall(AppData appData);

    @Override
    public void onInstallFinish(AppData appData, Error error) {
        if (error == null && appData != null) {
            onInstall(appData);
        }
    }
}
