package com.belvito.common.service;

/**
 * 发布动态事件监听
 */
public interface ReleaseDynamicObserver {

    /**
     * 上传进度
     *
     * @param type 1-图片 2-视频
     * @param progress progress
     */
    void onProgress(int type, String fileName, double progress);

    /**
     * 开始上传
     *
     * @param cover 临时封面图
     */
    void onStart(String cover);

    /**
     * 发布成功
     */
    void onSuccess();

    /**
     * 发布失败
     */
    void onFailed();

}
