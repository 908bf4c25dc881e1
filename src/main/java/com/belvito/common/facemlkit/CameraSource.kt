package com.belvito.common.facemlkit

import android.app.Activity
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder

import java.io.IOException
import java.nio.ByteBuffer

/**
 * Opens the device camera with the chosen facing, shows its preview on a surface and hands each
 * preview frame (NV21) to the frame processor set on it.
 */
@Suppress("DEPRECATION")
class CameraSource(private val activity: Activity, private val graphicOverlay: GraphicOverlay) {

    private var camera: Camera? = null
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK

    @Volatile
    private var frameProcessor: FaceDetectorProcessor? = null

    /**
     * Takes effect the next time the camera is started.
     */
    fun setFacing(facing: Int) {
        this.facing = facing
    }

    fun getCameraFacing(): Int {
        return facing
    }

    fun setMachineLearningFrameProcessor(processor: FaceDetectorProcessor) {
        frameProcessor = processor
    }

    /**
     * Opens the camera and starts its preview on the surface. Throws when there is no camera with
     * the requested facing or it cannot be opened.
     */
    @Synchronized
    fun start(surfaceHolder: SurfaceHolder) {
        if (camera != null) {
            return
        }
        val info = Camera.CameraInfo()
        var cameraId = -1
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == facing) {
                cameraId = i
                break
            }
        }
        if (cameraId == -1) {
            throw IOException("Could not find requested camera.")
        }
        val camera = Camera.open(cameraId) ?: throw IOException("Could not open camera $cameraId")
        try {
            val degrees = when (activity.windowManager.defaultDisplay.rotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            // Rotation of the frames, and of the preview (front previews are mirrored).
            val rotation: Int
            val displayAngle: Int
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotation = (info.orientation + degrees) % 360
                displayAngle = (360 - rotation) % 360
            } else {
                rotation = (info.orientation - degrees + 360) % 360
                displayAngle = rotation
            }
            camera.setDisplayOrientation(displayAngle)
            val previewSize = camera.parameters.previewSize
            val width = previewSize.width
            val height = previewSize.height
            camera.setPreviewCallback { data, _ ->
                if (data != null) {
                    frameProcessor?.processByteBuffer(ByteBuffer.wrap(data), FrameMetadata(width, height, rotation), graphicOverlay)
                }
            }
            camera.setPreviewDisplay(surfaceHolder)
            camera.startPreview()
        } catch (e: Exception) {
            camera.setPreviewCallback(null)
            camera.release()
            throw e
        }
        this.camera = camera
    }

    /**
     * Stops the preview and closes the camera.
     */
    @Synchronized
    fun stop() {
        camera?.let {
            it.stopPreview()
            it.setPreviewCallback(null)
            try {
                it.setPreviewDisplay(null)
            } catch (e: Exception) {
            }
            it.release()
        }
        camera = null
    }

    /**
     * Closes the camera and drops the frame processor.
     */
    fun release() {
        stop()
        frameProcessor = null
    }
}
