/*
 * Page tab title that keeps ColorTransitionPagerTitleView's colour change and adds a size jump. It
 * starts at minScale, snaps to full size in onSelected and back to minScale in onDeselected, with
 * no scaling in between.
 */
package com.belvito.common.custom;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 选中时原大小、未选中时缩小到 minScale 的页签标题。
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private final float mMinScale;

    public ScaleTransitionPagerTitleView(Context context, float minScale) {
        super(context);
        mMinScale = minScale;
        setScaleX(minScale);
        setScaleY(minScale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }
}
