package com.belvito.gromore.interfaces;

import com.belvito.gromore.bean.AdEvent;

/**
 * 广告埋点回调
 */
public interface IStaticPointCallBack {
    void request(AdEvent adEvent);

    void show(AdEvent adEvent);

    void skip(AdEvent adEvent);

    void click(AdEvent adEvent);

    void close(AdEvent adEvent);

    /**
     * 激励视频播放完毕; only reward video ads send it.
     */
    default void completeRewardVideo(AdEvent adEvent) {
    }
}
