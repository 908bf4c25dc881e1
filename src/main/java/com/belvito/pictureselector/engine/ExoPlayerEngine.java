package com.belvito.pictureselector.engine;

import com.luck.picture.lib.engine.MediaPlayerEngine;

/**
 * PictureSelector's video preview player. ExoPlayer is not on the class path, so it plays through
 * the library's own MediaPlayer engine.
 */
public class ExoPlayerEngine extends MediaPlayerEngine {
}
