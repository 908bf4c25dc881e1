/**
 * Stand-in for YCAndroidTool's CrashListener (not served here): told about an uncaught exception.
 */
package com.yc.toollib.crash;

public interface CrashListener {

    /** The app is about to die of an uncaught exception; a chance to start it again. */
    void againStartApp();

    /** Records the uncaught exception. */
    void recordException(Throwable ex);
}
