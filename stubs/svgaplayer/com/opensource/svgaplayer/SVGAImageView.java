/**
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served here): an
 * ImageView that shows its drawable as is. There is no SVGA player here, so starting, pausing and
 * stopping change nothing; loops is kept for the callers that read it back.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int mLoops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return mLoops;
    }

    /** Times to play; 0 means endlessly. */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(new SVGADrawable(videoItem));
    }

    public void startAnimation() {
    }

    public void pauseAnimation() {
    }

    public void stopAnimation() {
    }
}
