/**
 * Stand-in for ZipManager's IZipCallback (ZipManager is not served here): progress of an unzip,
 * reported on the main thread.
 */
package com.leo618.zip;

public interface IZipCallback {

    void onStart();

    /** percentDone: 0 to 100, by bytes written. */
    void onProgress(int percentDone);

    void onFinish(boolean success);
}
