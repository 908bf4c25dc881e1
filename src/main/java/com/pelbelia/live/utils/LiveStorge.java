/*
 * Keeps lists of LiveBean in one process-wide map keyed by string, reached through a lazily
 * created singleton. put replaces any list already stored under the same key, and the map holds
 * the caller's list object itself, not a copy.
 */
package com.pelbelia.live.utils;

import com.belvito.common.bean.LiveBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播间列表的内存存储：进入直播间前把当前列表按 key 存下（如 "liveHome"、"liveClass_分类id"），供直播间上下切换使用
 */
public class LiveStorge {

    private static LiveStorge sInstance;

    private final Map<String, List<LiveBean>> mMap = new HashMap<>();

    private LiveStorge() {
    }

    public static LiveStorge getInstance() {
        if (sInstance == null) {
            synchronized (LiveStorge.class) {
                if (sInstance == null) {
                    sInstance = new LiveStorge();
                }
            }
        }
        return sInstance;
    }

    public void put(String key, List<LiveBean> list) {
        mMap.put(key, list);
    }
}
