/**
 * Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served here): there is no
 * SVGA decoder here, so every decode reports onError at once.
 */
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        callback.onError();
    }

    /** Closes the stream first when closeInputStream is set. */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // Nothing was read from it; the decode fails either way.
            }
        }
        callback.onError();
    }
}
