/*
 * Callbacks for live-stream preview start, push start and push failure.
 */
package com.belvito.common.interfaces;

public interface LivePushListener {
    void onPreviewStart();
    void onPushStart();
    void onPushFailed();
}
