package com.belvito.gromore.interfaces;

import com.bytedance.msdk.api.AdError;

/**
 * What the page that asked for an ad hears back.
 */
public interface IAdLoadCallBack {
    void adShow();

    void adError(AdError adError);

    void adClick();

    /**
     * The ad is over (closed, skipped, or for a splash not loaded): the page goes on.
     */
    void adClose();

    /**
     * 激励视频播放完成
     */
    void adRewardVideoComplete(String id);
}
