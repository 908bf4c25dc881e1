/*
 * Converts bitmaps to and from Base64 text and swaps one exact pixel color for another.
 * bitmapToBase64 compresses to JPEG and then encodes the bytes. base64ToBitmap decodes text and
 * caches results in a lazily built LRU cache that every caller of this object shares, keyed by the
 * Base64 string. One color method edits a mutable copy and recycles its input; the other builds a
 * new ARGB_8888 bitmap and leaves the source alone.
 */
package com.belvito.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.util.LruCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference

/**
 * Bitmap格式转换
 */
object BitmapConvertUtil {
    /**
     * Cache budget in kilobytes, set on the first decode to one eighth of max heap; e.g. 268435456
     * bytes / 1024 / 8 = 32768 KB.
     */
    private var cacheSize = 0
    /**
     * Stays null until base64ToBitmap first runs.
     */
    private var mMemoryCache: LruCache<String, Bitmap?>? = null

    /**
     * 把 Bitmap 转为 Base64 字符
     *
     * @param bitmap Bitmap
     * @return base64 字符
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        // Returned unchanged, so a null bitmap or an IOException yields an empty string.
        var base64: String = ""
        var outputStream: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                outputStream = ByteArrayOutputStream()
                // JPEG has no alpha channel, so transparent areas do not survive a round trip
                // through base64ToBitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                base64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush()
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return base64
    }

    /**
     * 把 Base64 字符 转为 Bitmap
     *
     * @param base64Data base64 字符
     * @return Bitmap
     */
    fun base64ToBitmap(base64Data: String): Bitmap? {
        if (cacheSize == 0) cacheSize =
            (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
        if (mMemoryCache == null) {
            mMemoryCache = object : LruCache<String, Bitmap?>(cacheSize) {
                // 重写此方法来衡量每张图片的大小，默认返回图片数量。
                override fun sizeOf(key: String?, value: Bitmap?): Int {
                    // Measured in KB to match cacheSize; e.g. 100x100 ARGB_8888 is 40000 bytes,
                    // which gives 39 after integer division.
                    return value!!.byteCount / 1024
                }
            }
        }
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null
        try {
            bitmap = mMemoryCache?.get(base64Data)
            // A cached entry recycled elsewhere, for example by replaceBitmapColor, is decoded
            // again instead of being returned.
            if (null == bitmap || bitmap.isRecycled) {
                val decodeBytes = Base64.decode(base64Data, Base64.DEFAULT)
                val options: BitmapFactory.Options = BitmapFactory.Options()
                // A sample size of 1 decodes at full resolution.
                options.inSampleSize = 1
                // Gives the decoder a 5 MB scratch buffer on each cache miss.
                options.inTempStorage = ByteArray(5 * 1024 * 1024)
                inputStream = ByteArrayInputStream(decodeBytes)
                // 用软引用包装解码结果
                val softRef = SoftReference(
                    BitmapFactory.decodeStream(inputStream, null, options)
                )
                bitmap = softRef.get()
                softRef.clear()
                mMemoryCache?.put(base64Data, bitmap)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            System.gc()
        }
        // Stays null when decoding fails or throws.
        return bitmap
    }

    /**
     * 替换背景颜色
     *
     * @param oldBitmap      原bitmap
     * @param config         config
     * @param oldColor       替换掉的颜色
     * @param newColor       替换后的颜色
     */
    fun replaceBitmapColor(
        oldBitmap: Bitmap?,
        config: Bitmap.Config = Bitmap.Config.ARGB_8888,
        oldColor: Int = Color.WHITE,
        newColor: Int = Color.TRANSPARENT
    ): Bitmap? {
        if (oldBitmap == null) {
            return null
        }
        // The copy is mutable so that setPixel is allowed; the config can change the pixel format.
        val mutableBitmap = oldBitmap.copy(config, true)
        val width = mutableBitmap.width
        val height = mutableBitmap.height
        for (i in 0 until height) {
            for (j in 0 until width) {
                //获得Bitmap 图片中每一个点的color颜色值
                val color: Int = mutableBitmap.getPixel(j, i)
                // Compares the whole ARGB value, so near-white or semi-transparent pixels are left
                // as they are.
                if (color == oldColor) {
                    mutableBitmap.setPixel(j, i, newColor)
                }
            }
        }
        // After this, callers must not use oldBitmap.
        oldBitmap.recycle()
        return mutableBitmap
    }

    /**
     * 替换bitmap的颜色
     */
    fun replaceColor(src: Bitmap?): Bitmap? {
        if (src == null) {
            return null
        }
        // 获取图片的宽和高
        val width = src.width
        val height = src.height
        // 保存像素的数组，大小与原图一致
        val pixels = IntArray(width * height)
        // 获得图片的ARGB值
        src.getPixels(pixels, 0, width * 1, 0, 0, width, height)
        // 修改像素值，将白色改为透明
        for (i in pixels.indices) {
            // Only exact opaque white matches.
            if (pixels[i] == Color.WHITE) {
                pixels[i] = Color.TRANSPARENT
            }
        }
        // 用修改后的像素创建新图片
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
