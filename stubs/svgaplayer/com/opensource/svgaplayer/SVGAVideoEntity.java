/**
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served here): a decoded
 * SVGA animation. There is no SVGA decoder here, so none is ever made.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private SVGAVideoEntity() {
    }
}
