package com.belvito.common.facemlkit

/**
 * Size of a camera frame and the clockwise rotation (0, 90, 180, 270) that turns it upright.
 */
class FrameMetadata(val width: Int, val height: Int, val rotation: Int)
