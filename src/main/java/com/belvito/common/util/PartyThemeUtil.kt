/*
 * Loads party theme resources from two places: themes bundled in assets, where one of four fixed
 * theme IDs picks an asset folder, and themes stored under CommonAppConfig.PARTY_THEME_PATH in a
 * folder named by the theme ID. Each source offers the same three operations. It can parse the
 * theme's set.json into a PartyThemeBean on a worker thread and deliver it through a
 * CommonCallback on the main thread. It can also set an image file as a View's background, or
 * return that image as a Drawable. Callers reach these through the lazily created singleton from
 * getInstance, whose main-looper Handler carries parse results back.
 */
package com.belvito.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.appContext
import com.belvito.common.bean.PartyThemeBean
import com.belvito.common.interfaces.CommonCallback
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 派对主题工具类
 */

class PartyThemeUtil private constructor() {

    /**
     * Bound to the main looper, so callbacks posted from worker threads run on the UI thread,
     * where they may touch views.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())


    /**
     * 从Asset中读取派对主题
     */
    fun getPartyThemeFromAssets(themeType: String?, callback: CommonCallback<PartyThemeBean?>?) {
        // Each call starts its own thread; an unknown theme ID or a read failure posts a null
        // result to the callback on the main thread.
        Thread {
            var br: BufferedReader? = null
            try {
                //主题ID对应assets中的配置文件
                var jsonFilePath = ""
                // The checks are independent and at most one can match; an ID matching none leaves
                // the path empty.
                if (themeType == "00000000-0000-0000-0000-000000000001") {
                    jsonFilePath = "moren/set.json"
                }

                if (themeType == "00000000-0000-0000-0000-000000000002") {
                    jsonFilePath = "xqjl/set.json"
                }

                if (themeType == "00000000-0000-0000-0000-000000000003") {
                    jsonFilePath = "qgjl/set.json"
                }

                if (themeType == "00000000-0000-0000-0000-000000000004") {
                    jsonFilePath = "zdkh/set.json"
                }

                if (TextUtils.isEmpty(jsonFilePath)) {
                    mHandler.post {
                        if (callback != null) {
                            callback.callback(null)
                        }
                    }
                    return@Thread
                }

                //某个派对主题
                val open = appContext.assets.open(jsonFilePath)

                br = BufferedReader(InputStreamReader(open, "utf-8"))
                var line: String?
                val sb = StringBuilder()
                // readLine strips line breaks, so the lines are joined with no separator before
                // Gson parses the whole text.
                while ((br.readLine().also { line = it }) != null) {
                    sb.append(line)
                }

                val json = sb.toString()

                if (!TextUtils.isEmpty(json)) {
                    mHandler.post { if (callback != null) callback.callback(Gson().fromJson(json, PartyThemeBean::class.java)) }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                mHandler.post { if (callback != null) callback.callback(null) }
            } finally {
                // Closing br also closes the reader and asset stream it wraps.
                if (br != null) {
                    try {
                        br.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }.start()
    }

    /**
     * Sets an asset image as the view's background; if opening the asset throws, the error is
     * printed and the background is left as it was.
     */
    fun loadAssetsFileByView(context: Context?, themeID: String?, path: String?, view: View?) {
        var file: InputStream? = null
        // Unknown or null theme IDs keep this default, so they read from the same folder as the
        // first ID; e.g. themeID "x" with path "bg.png" opens moren/bg.png.
        var assetPath = "moren/$path"
        when (themeID) {
            "00000000-0000-0000-0000-000000000001" -> {
                assetPath = "moren/$path"
            }
            "00000000-0000-0000-0000-000000000002" -> {
                assetPath = "xqjl/$path"
            }
            "00000000-0000-0000-0000-000000000003" -> {
                assetPath = "qgjl/$path"
            }
            "00000000-0000-0000-0000-000000000004" -> {
                assetPath = "zdkh/$path"
            }
        }
        try {
            file = context?.assets?.open(assetPath)
            val bitmapDrawable: Drawable? = Drawable.createFromStream(file, null)
            view?.background = bitmapDrawable
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                file?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun loadAssetsFileForDrawable(context: Context?, themeID: String?, path: String?): Drawable? {
        var file: InputStream? = null
        var assetPath = "moren/$path"
        when (themeID) {
            "00000000-0000-0000-0000-000000000001" -> {
                assetPath = "moren/$path"
            }
            "00000000-0000-0000-0000-000000000002" -> {
                assetPath = "xqjl/$path"
            }
            "00000000-0000-0000-0000-000000000003" -> {
                assetPath = "qgjl/$path"
            }
            "00000000-0000-0000-0000-000000000004" -> {
                assetPath = "zdkh/$path"
            }
        }
        try {
            file = context?.assets?.open(assetPath)
            // If the stream cannot be decoded, !! throws. The catch then prints the error, finally
            // closes the stream, and the method returns null.
            return Drawable.createFromStream(file, null)!!
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                file?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * The file is found as PARTY_THEME_PATH + themeID + separator + set.json with no folder
     * mapping, so the ID itself names the folder; malformed JSON and missing or unreadable files
     * both post a null result.
     */
    fun getPartyThemeFromSD(themeID: String?, callback: CommonCallback<PartyThemeBean?>?) {
        Thread {
            var br: BufferedReader? = null
            try {
                //解析关于本地主题的json文件
                val jsonFilePath =
                    CommonAppConfig.PARTY_THEME_PATH + themeID + File.separator + "set.json"
                br = BufferedReader(
                    InputStreamReader(
                        BufferedInputStream(FileInputStream(File(jsonFilePath))),
                        "utf-8"
                    )
                )
                var line: String?
                val sb = StringBuilder()
                while ((br.readLine().also { line = it }) != null) {
                    sb.append(line)
                }

                val json = sb.toString()

                if (!TextUtils.isEmpty(json)) {
                    // Parsing happens on the worker thread, and only the finished bean is posted
                    // to the main thread.
                    val bean = Gson().fromJson(json, PartyThemeBean::class.java)
                    mHandler.post { if (callback != null) callback.callback(bean) }
                }
            } catch (e: JsonParseException) {
                e.printStackTrace()
                mHandler.post { if (callback != null) callback.callback(null) }
            } catch (e: IOException) {
                e.printStackTrace()
                mHandler.post { if (callback != null) callback.callback(null) }
            } finally {
                if (br != null) {
                    try {
                        br.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }.start()
    }

    /**
     * use closes the file stream even if decoding throws; a missing file is caught and printed,
     * leaving the view's background unchanged.
     */
    fun loadSDFileByView(themeID: String?, path: String?, view: View?) {
        val imgFilePath = CommonAppConfig.PARTY_THEME_PATH + themeID + File.separator + path
        try {
            val bitmapDrawable: Drawable? = BufferedInputStream(
                FileInputStream(
                    File(imgFilePath)
                )
            ).use { Drawable.createFromStream(it, null) }
            view?.background = bitmapDrawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadSDFileForDrawable(context: Context?, themeID: String?, path: String?): Drawable? {
        val imgFilePath = CommonAppConfig.PARTY_THEME_PATH + themeID + File.separator + path
        try {
            // The path is built the same way as for set.json; a missing file or an image that
            // cannot be decoded ends in the catch, and the method returns null.
            return BufferedInputStream(
                FileInputStream(
                    File(imgFilePath)
                )
            ).use { Drawable.createFromStream(it, null) }!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        private var sInstance: PartyThemeUtil? = null
        fun getInstance(): PartyThemeUtil? {
            // The outer check skips locking once the instance exists, and the inner one stops two
            // threads that both saw null from each creating an instance.
            if (sInstance == null) {
                synchronized(PartyThemeUtil::class.java) {
                    if (sInstance == null) {
                        sInstance = PartyThemeUtil()
                    }
                }
            }
            return sInstance
        }
    }
}
