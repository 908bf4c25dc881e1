/**
 * Stand-in for openinstall's Error (openinstall is not served here): why getInstall failed.
 * Never produced here, since getInstall always answers with empty data.
 */
package com.fm.openinstall.model;

public class Error {

    private final boolean retry;

    Error(boolean retry) {
        this.retry = retry;
    }

    /** Whether asking again may succeed. */
    public boolean shouldRetry() {
        return retry;
    }
}
