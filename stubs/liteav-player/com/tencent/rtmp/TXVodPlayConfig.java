/* Stand-in for the LiteAV SDK's TXVodPlayConfig (not on the class path here): holds the buffer,
 * cache and progress settings the app sets. The stand-in player plays nothing, so they have no
 * effect beyond being kept. */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    private float mMaxBufferSize;
    private float mMaxPreloadSize;
    private int mMaxCacheItems;
    private int mProgressInterval;
    private boolean mEnableAccurateSeek;

    public float getMaxBufferSize() {
        return mMaxBufferSize;
    }

    public void setMaxBufferSize(float maxBufferSize) {
        mMaxBufferSize = maxBufferSize;
    }

    public float getMaxPreloadSize() {
        return mMaxPreloadSize;
    }

    public void setMaxPreloadSize(float maxPreloadSize) {
        mMaxPreloadSize = maxPreloadSize;
    }

    public int getMaxCacheItems() {
        return mMaxCacheItems;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        mMaxCacheItems = maxCacheItems;
    }

    public int getProgressInterval() {
        return mProgressInterval;
    }

    public void setProgressInterval(int progressInterval) {
        mProgressInterval = progressInterval;
    }

    public boolean isEnableAccurateSeek() {
        return mEnableAccurateSeek;
    }

    public void setEnableAccurateSeek(boolean enableAccurateSeek) {
        mEnableAccurateSeek = enableAccurateSeek;
    }

    /** Nothing is cached here, so the folder is not used. */
    public void setCacheFolderPath(String cacheFolderPath) {
    }
}
