/**
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served here): switches between
 * the normal and the selected colour as SimplePagerTitleView does (no blending during a swipe).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
