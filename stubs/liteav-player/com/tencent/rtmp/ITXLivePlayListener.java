/* Stand-in for the LiteAV SDK's ITXLivePlayListener (not on the class path here): the live
 * player's event and network-status callbacks. The stand-in players never fire them. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
