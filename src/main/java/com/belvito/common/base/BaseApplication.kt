/*
 * Application that holds an app-wide ViewModelStore, sets up MMKV and the picture selector in
 * onCreate(), and supplies CameraX and Coil configuration. Once
 * registerActivityLifecycleCallbacks() is called, started and stopped activities are counted to
 * tell foreground from background. The foreground flag in CommonAppConfig and Global and the float
 * window follow one counter. The CacheUtil flag and the AppFrontGround and AppBackground EventBus
 * events follow the other. The current activity is passed to ForegroundActivityManager on create
 * and resume.
 */
package com.belvito.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache

import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.tencent.mmkv.MMKV
import com.belvito.common.CommonAppConfig
import com.belvito.common.constants.AppConstants
import com.belvito.common.event.AppBackground
import com.belvito.common.event.AppFrontGround
import com.belvito.common.global.Global
import com.belvito.common.notice.ForegroundActivityManager
import com.belvito.common.util.CacheUtil
import com.belvito.floatwindow.FloatWindow
import com.belvito.pictureselector.impl.PictureSelectorEngineImp

import java.io.File

import org.greenrobot.eventbus.EventBus

open class BaseApplication : MultiDexApplication(), ViewModelStoreOwner, IApp, CameraXConfig.Provider, ImageLoaderFactory {

    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null
    /**
     * Two independent counters, both of started/stopped activities: mCount drives the front flags
     * and the float window, mCount1 the cached front state and its events.
     */
    private var mCount = 0
    private var mFront = false

    private var mCount1 = 0
    private var mFront1 = false

    /**
     * MMKV.initialize() runs before AppConstants.initApp(), so that call can already use MMKV.
     */
    override fun onCreate() {
        super.onCreate()
        PictureAppMaster.getInstance().setApp(this)
        mAppViewModelStore = ViewModelStore()
        MMKV.initialize(this)
        AppConstants.initApp()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    /**
     * Each call builds a new provider over the same store and factory, so ViewModels obtained here
     * are shared app-wide and live as long as the process.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    /**
     * The factory is created on first use and reused after that.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory!!
    }

    /**
     * The callbacks are not registered by onCreate(); until this is called, both counters stay at
     * 0 and no foreground events fire.
     */
    fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ForegroundActivityManager.getInstance().setCurrentActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                mCount++
                if (!mFront) {
                    try {
                        // mFront is set before the calls that can throw, so a failing call is not
                        // retried on the next start.
                        mFront = true
                        CommonAppConfig.getInstance().setFrontGround(true)
                        Global.instance().setFrontGround(1)
                        //显示悬浮窗
                        FloatWindow.get().show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                mCount1++
                if (!mFront1) {
                    try {
                        // Here the flag is set after CacheUtil, so if that call throws, mFront1
                        // stays false and the next start tries again.
                        CacheUtil.setFrontGround(true)
                        mFront1 = true
                        EventBus.getDefault().post(AppFrontGround())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                ForegroundActivityManager.getInstance().setCurrentActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {

            }

            // Stopped pairs with started, so these counters only reach 0 once no activity is
            // visible; e.g. A started(1), B started(2), A stopped(1) stays foreground, and an
            // activity paused and resumed under a dialog is not counted out.
            override fun onActivityStopped(activity: Activity) {
                // Both blocks act only when a counter drops exactly to 0; with A and B started
                // (2), stopping A leaves 1 and nothing changes.
                mCount--
                if (mCount == 0) {
                    mFront = false
                    try {
                        Global.instance().setFrontGround(2)
                        CommonAppConfig.getInstance().setFrontGround(false)
                        //隐藏悬浮窗
                        FloatWindow.get().hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                mCount1--
                if (mCount1 == 0) {
                    mFront1 = false
                    // This call sits outside the try, so only the EventBus post is guarded.
                    CacheUtil.setFrontGround(false)
                    try {
                        EventBus.getDefault().post(AppBackground())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    override fun getAppContext(): Context {
        return this
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        // Each call returns a new engine instance.
        return PictureSelectorEngineImp()
    }

    override fun getCameraXConfig(): CameraXConfig {
        // Starts from the default Camera2 configuration and keeps only error-level CameraX logs.
        val builder = CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
                .setMinimumLoggingLevel(Log.ERROR)
        return builder.build()
    }

    /**
     * Coil calls this to build its loader: video frames are decodable. API 28+ decodes animated
     * images with ImageDecoderDecoder, older releases with GifDecoder. The memory cache may use
     * 25% of the app's memory and the disk cache 2% of disk space, in cacheDir/image_cache.
     */
    override fun newImageLoader(): ImageLoader {
        val imageLoader: ImageLoader.Builder = ImageLoader.Builder(getAppContext())
        val componentRegistry: ComponentRegistry.Builder = ComponentRegistry().newBuilder()
        componentRegistry.add(VideoFrameDecoder.Factory())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentRegistry.add(ImageDecoderDecoder.Factory())
        } else {
            componentRegistry.add(GifDecoder.Factory())
        }
        imageLoader.components(componentRegistry.build())
        imageLoader.memoryCache(MemoryCache.Builder(getAppContext())
                .maxSizePercent(0.25)
                .build())
        imageLoader.diskCache(DiskCache.Builder()
                .directory(cacheDir.resolve("image_cache"))
                .maxSizePercent(0.02)
                .build())
        return imageLoader.build()
    }
}
