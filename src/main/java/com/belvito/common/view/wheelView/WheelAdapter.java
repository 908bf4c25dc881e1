package com.belvito.common.view.wheelView;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {

    /**
     * 获取长度
     */
    int getItemsCount();

    /**
     * 指定项目的长度
     */
    int getMaximumLength();

    /**
     * 获取项目
     */
    String getItem(int index);
}
