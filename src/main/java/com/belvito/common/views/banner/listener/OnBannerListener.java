package com.belvito.common.views.banner.listener;

/**
 * 轮播图条目点击
 */
public interface OnBannerListener<T> {

    /**
     * @param data     被点的那条数据
     * @param position 在数据里的位置
     */
    void OnBannerClick(T data, int position);
}
