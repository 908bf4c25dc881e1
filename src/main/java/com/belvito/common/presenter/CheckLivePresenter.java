/*
 * Opens the audience page for a live room through RouteUtil, passing along the list key and
 * position. The Context given to the constructor is not kept.
 */
package com.belvito.common.presenter;

import android.content.Context;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.bean.LiveBean;
import com.belvito.common.util.RouteUtil;

/**
 * 观看直播：进入直播间观看页
 */
public class CheckLivePresenter {

    public CheckLivePresenter(Context context) {
    }

    /**
     * 观看直播
     */
    public void watchLive(LiveBean liveBean) {
        // Defaults to an empty list key and position 0.
        watchLive(liveBean, "", 0);
    }

    /**
     * 观看直播
     *
     * @param liveBean 直播间
     * @param key      直播列表的标识（用于在直播间里上下切换）
     * @param position 在列表中的位置
     */
    public void watchLive(LiveBean liveBean, String key, int position) {
        // A null room is ignored, and nothing is opened.
        if (liveBean == null) {
            return;
        }
        // The remaining arguments are fixed: 0, empty strings and the app-wide
        // CommonAppConfig.LIVE_SDK_USED value.
        RouteUtil.startAudienceActivity(liveBean, 0, "", key, position, CommonAppConfig.LIVE_SDK_USED, "");
    }
}
