package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served here): a decoded
 * SVGA animation. There is no SVGA decoder here, so none is ever made.
 */
public class SVGAVideoEntity {

    private SVGAVideoEntity() {
    }
}
