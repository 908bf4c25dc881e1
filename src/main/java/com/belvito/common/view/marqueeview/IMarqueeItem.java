package com.belvito.common.view.marqueeview;

/**
 * 可在跑马灯里显示的一条数据
 */
public interface IMarqueeItem {

    /**
     * 跑马灯上显示的文字
     */
    CharSequence marqueeMessage();
}
