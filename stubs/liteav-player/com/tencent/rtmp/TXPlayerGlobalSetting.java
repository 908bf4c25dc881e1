/* Stand-in for the LiteAV SDK's TXPlayerGlobalSetting (not on the class path here): the global
 * playback cache settings. Nothing is played or cached here, so the settings have no effect. */
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {

    public static void setCacheFolderPath(String path) {
    }

    /** Size in MB, as the callers pass it. */
    public static void setMaxCacheSize(int maxCacheSize) {
    }
}
