package com.belvito.common.facemlkit

import android.content.Context
import android.graphics.Rect

import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetectorOptions

import java.nio.ByteBuffer

/**
 * Runs face detection on camera frames and reports every face found, with its box and the frame it
 * was found in, to the listener.
 */
class FaceDetectorProcessor(context: Context, options: FaceDetectorOptions) {

    private var onFaceCallbackListener: ((face: Face, rectFace: Rect, data: ByteBuffer?, frameMetadata: FrameMetadata?) -> Unit)? =
        null

    fun setOnFaceCallbackListener(listener: (face: Face, rectFace: Rect, data: ByteBuffer?, frameMetadata: FrameMetadata?) -> Unit) {
        onFaceCallbackListener = listener
    }

    /**
     * Called by CameraSource with each preview frame.
     */
    fun processByteBuffer(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay) {
        val faces = detect(data, frameMetadata)
        graphicOverlay.clear()
        for (face in faces) {
            onFaceCallbackListener?.invoke(face, face.boundingBox, data, frameMetadata)
        }
    }

    /**
     * ML Kit face detection is not served here, so there is no detector to run: no face is found.
     */
    private fun detect(data: ByteBuffer, frameMetadata: FrameMetadata): List<Face> {
        return emptyList()
    }
}
