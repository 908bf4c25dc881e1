/* Stand-in for the LiteAV SDK's TXCloudVideoView (the LiteAVSDK AAR is not on the class path here):
 * an empty FrameLayout that a player is attached to. No video is decoded here, so nothing is
 * ever drawn in it. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lifecycle hooks of the render surface; there is no surface here, so they do nothing. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** No frame was ever drawn, so there is nothing to clear. */
    public void clearLastFrame(boolean clear) {
    }
}
