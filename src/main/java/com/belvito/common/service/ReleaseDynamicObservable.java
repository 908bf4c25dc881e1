/*
 * Keeps its own list of ReleaseDynamicObserver listeners and sends them the events of one publish:
 * start with a cover, per-file progress, success or failure. Each notify method calls one callback
 * on every listener in the order they were added, on the caller's thread.
 */
package com.belvito.common.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ReleaseDynamicObservable extends Observable {

    /**
     * This list is separate from the inherited Observable registry, so listeners added through
     * Observable.addObserver get none of these events. A listener added twice is called twice, and
     * remove drops one entry.
     */
    private List<ReleaseDynamicObserver> observerList = new ArrayList<>();

    /**
     * 注册监听
     * @param observer 事件
     */
    public void addObserver(ReleaseDynamicObserver observer) {
        observerList.add(observer);
    }

    /**
     * 移除监听
     * @param observer 事件
     */
    public void removeObserver(ReleaseDynamicObserver observer) {
        observerList.remove(observer);
    }

    /**
     * 通知进度更新
     * @param type 1-图片 2-视频
     * @param progress double
     */
    public void notifyUpdateProgress(int type, String fileName, double progress) {
        for (ReleaseDynamicObserver observer : observerList) {
            observer.onProgress(type, fileName, progress);
        }
    }

    /**
     * 通知进度开始
     * @param cover 图片
     */
    public void notifyStart(String cover) {
        for (ReleaseDynamicObserver observer : observerList) {
            observer.onStart(cover);
        }
    }

    /**
     * 通知发布成功
     */
    public void notifySuccess() {
        for (ReleaseDynamicObserver observer : observerList) {
            observer.onSuccess();
        }
    }

    /**
     * 通知发布失败
     */
    public void notifyFailed() {
        for (ReleaseDynamicObserver observer : observerList) {
            observer.onFailed();
        }
    }

}
