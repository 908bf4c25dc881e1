/*
 * The contract for a view holder that pushes a live stream: it starts pushing to a URL, switches
 * camera and flash, reports push events, and controls background music by key.
 */
package com.pelbelia.live.interfaces;

import com.belvito.common.interfaces.LivePushListener;

public interface ILivePushViewHolder extends ILiveLinkMicViewHolder {
    void startPush(String pushUrl);

    void toggleCamera();

    void toggleFlash();

    void setLivePushListener(LivePushListener livePushListener);

    void setOpenCamera(boolean openCamera);

    void startBgm(String key);

    void pauseBgm(String key);

    void resumeBgm(String key);

    void stopBgm(String key);
}
