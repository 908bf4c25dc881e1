/**
 * Stand-in for MagicIndicator's IPagerIndicator (not served here): the view drawn under the titles.
 * Implementations are Views. The navigator hands them each title's bounds and its text bounds (both
 * in the indicator's coordinates), then the pager's scroll position.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPositionDataProvide(List<Rect> titleBounds, List<Rect> textBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
