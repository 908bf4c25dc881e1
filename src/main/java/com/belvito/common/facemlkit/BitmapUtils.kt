package com.belvito.common.facemlkit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Turns camera frames (NV21) into upright bitmaps.
 */
object BitmapUtils {

    /**
     * Decodes an NV21 frame through YuvImage/JPEG and rotates it by the frame's rotation.
     */
    @JvmStatic
    fun getBitmap(data: ByteBuffer, metadata: FrameMetadata): Bitmap? {
        data.rewind()
        val nv21 = ByteArray(data.limit())
        data.get(nv21, 0, nv21.size)
        val image = YuvImage(nv21, ImageFormat.NV21, metadata.width, metadata.height, null)
        val stream = ByteArrayOutputStream()
        image.compressToJpeg(Rect(0, 0, metadata.width, metadata.height), 100, stream)
        val jpeg = stream.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: return null
        if (metadata.rotation == 0) {
            return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(metadata.rotation.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Flips the bitmap left to right (front-camera frames are mirrored images).
     */
    @JvmStatic
    fun convertMirror(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val matrix = Matrix()
        matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
