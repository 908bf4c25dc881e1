/*
 * Callback contract for banner paging: scroll progress, a newly selected page, and scroll-state
 * changes.
 */
package com.belvito.common.views.banner.listener;

/**
 * 轮播图翻页回调，position 都是数据里的位置
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
