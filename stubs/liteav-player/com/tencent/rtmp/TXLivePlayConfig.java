/* Stand-in for the LiteAV SDK's TXLivePlayConfig (not on the class path here): the app only
 * creates it with defaults and hands it to TXLivePlayer.setConfig. */
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
