/* Stand-in for the LiteAV SDK's ITXVodPlayListener (not on the class path here): the VOD player's
 * event and network-status callbacks. The stand-in player never fires them, as it plays nothing. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
