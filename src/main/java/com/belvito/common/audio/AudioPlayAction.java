/*
 * Shared string keys for start/pause, next and previous commands, and integer codes 100 to 103 for
 * the idle, preparing, playing and paused player states.
 */
package com.belvito.common.audio;

public class AudioPlayAction {

    public static final String TYPE_START_PAUSE = "TYPE_START_PAUSE";
    public static final String TYPE_NEXT = "TYPE_NEXT";
    public static final String TYPE_PRE = "TYPE_PRE";

    public static final int STATE_IDLE = 100;
    public static final int STATE_PREPARING = 101;
    public static final int STATE_PLAYING = 102;
    public static final int STATE_PAUSE = 103;

}
