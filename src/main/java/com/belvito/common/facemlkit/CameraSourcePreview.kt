/*
 * ViewGroup holding one full-size SurfaceView. It starts a CameraSource only once a start has been
 * requested and the surface exists, whichever happens last. start records the request and tries at
 * once, and surfaceCreated marks the surface ready and tries again. stop and surfaceDestroyed each
 * clear one of the two flags.
 */
package com.belvito.common.facemlkit

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup

/**
 * Holds the SurfaceView the camera preview is shown on, and starts the CameraSource once that
 * surface is ready.
 */
class CameraSourcePreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    /**
     * A pending start request. It is cleared once the camera is started, so a later surfaceCreated
     * does not start the camera again unless start is called again.
     */
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null

    init {
        surfaceView.holder.addCallback(SurfaceCallback())
        addView(surfaceView)
    }

    /**
     * Starts the camera now if the surface is ready, otherwise as soon as it is. Throws when the
     * camera is started here and fails to open.
     */
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay) {
        this.cameraSource = cameraSource
        overlay.clear()
        // A null source clears any pending request, so nothing starts later. The overlay is
        // cleared first so graphics from an earlier session are not shown.
        startRequested = cameraSource != null
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
        startRequested = false
    }

    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            // Cleared before starting, so if CameraSource.start throws, the request is not left
            // pending for the next surfaceCreated.
            startRequested = false
            cameraSource?.start(surfaceView.holder)
        }
    }

    /**
     * Sizes the surface view exactly to this group's bounds. For example, bounds from (0,0) to
     * (1080,1920) give a 1080x1920 surface at the origin.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        surfaceView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        surfaceView.layout(0, 0, width, height)
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            surfaceAvailable = true
            // This runs inside the surface callback with no caller to throw to, so a failure to
            // open the camera is logged here.
            try {
                startIfReady()
            } catch (e: Exception) {
                Log.e(TAG, "Could not start camera source.", e)
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            surfaceAvailable = false
        }
    }

    companion object {
        private const val TAG = "CameraSourcePreview"
    }
}
