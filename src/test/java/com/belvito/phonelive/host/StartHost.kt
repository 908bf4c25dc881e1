package com.belvito.phonelive.host

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ClipData
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AbsListView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.belvito.common.CommonAppConfig
import com.belvito.common.util.SpUtil
import com.belvito.host.ServerStandIn
import com.belvito.server.AppServer
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.time.Duration

/**
 * The host's start command (not a test of the normal run: its name matches no surefire pattern and
 * it is skipped unless -Dstart.host is set; ./start.sh runs it). Robolectric is the phone:
 * the server stand-in (AppServer) is started on a free loopback port and the app is pointed at it
 * (Constants.BASE_URL through "belvito.base_url", CommonAppConfig.HOST through SpUtil "debug_host");
 * the application from the manifest (AppContext) is up; the manifest's launcher activity is
 * launched; the consent dialog is answered "agree"; the app goes on by itself to the home screen.
 * Activities the app starts are opened, finished ones closed, and the services of its manifest it
 * starts are run, as the phone would. Each screen shown
 * is saved as a PNG under target/screens (-Dstart.screens) and its texts are printed.
 * With -Dstart.phone and -Dstart.password it also logs in (the account is registered on the server
 * stand-in first if it is not there yet) and opens the mine tab.
 * Then it plays the user's steps (-Dstart.steps, separated by U+001F; README "Start the app") on
 * what is on top, a showing dialog or popup window first, then the activity, and saves the screen
 * after each; a step whose target is not on screen ends the command with an error.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartHost {

    private class Shown(val controller: ActivityController<out Activity>) {
        var stopped = false
        /** The screen below that started this one, and the start's intent (to hand a result back). */
        var opener: Shown? = null
        var intent: Intent? = null
        val activity: Activity get() = controller.get()
    }

    /** A dialog (a bottom sheet too) or a popup window shown over an activity, with its window's layout. */
    private class Over(val view: View, val params: WindowManager.LayoutParams, val dialog: Boolean)

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Shown>()
    private val top: Activity? get() = stack.lastOrNull()?.activity
    private val screensDir = File(System.getProperty("start.screens", "target/screens"))
    private val report = StringBuilder()
    private var screenNo = 0
    private var toastsSeen = 0
    private var playing: String? = null

    /** What the app started that no activity of the app takes (a picker, the permission dialog, the camera), with who asked. */
    private val asked = mutableListOf<Pair<Activity, Intent>>()

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun start() {
        assumeTrue("the start command: run with -Dstart.host=true (./start.sh)", System.getProperty("start.host") != null)
        com.belvito.host.ManifestProviders.install()
        // frames come as the clock runs, as a phone's display gives them: an endless animation
        // (the nearby screen's people pulse) would otherwise draw all its frames at once, without end
        ShadowChoreographer.setPaused(true)
        screensDir.mkdirs()
        screensDir.listFiles()?.filter { it.name.endsWith(".png") }?.forEach { it.delete() }
        // the phone's shared storage as a phone lays it out: the app's own external folders under
        // Android/data (PictureSelector keeps the copy it compressed only from the app's own folders)
        ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Files.createDirectories(
            RuntimeEnvironment.getTempDirectory().create("storage").resolve("emulated/0/Android/data")))
        // the phone's media store, which the app saves pictures to (the album) and a gallery reads
        mediaStore = Robolectric.buildContentProvider(MediaStoreRows::class.java).create(MediaStore.AUTHORITY).get()

        AppServer.start(Integer.getInteger("start.port", 0))
        val base = AppServer.baseUrl()
        System.setProperty("belvito.base_url", base)
        SpUtil.getInstance().setStringValue("debug_host", base)
        log("server stand-in: $base")
        if (CommonAppConfig.HOST != base) {
            log("note: CommonAppConfig.HOST was read before debug_host was set: ${CommonAppConfig.HOST}")
        }

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no MAIN/LAUNCHER activity")
        val launcherClass = launcher.component!!.className
        open(launcher)
        settle(1500)
        shot("launcher")

        // first run: the privacy consent dialog
        val consent = showingDialogs(top!!).lastOrNull()
        if (consent != null) {
            val agree = consent.findViewById<View>(id("btn_confirm"))
                ?: error("the consent dialog has no agree button (btn_confirm)")
            log("consent dialog: agree")
            agree.performClick()
        }
        assertTrue("the app did not go on from the launcher screen",
            waitFor(30_000) { top != null && top!!.javaClass.name != launcherClass })
        settle(4000)
        shot("home")

        val phone = System.getProperty("start.phone").orEmpty()
        val password = System.getProperty("start.password").orEmpty()
        try {
            if (phone.isNotEmpty() && password.isNotEmpty()) {
                val home = top!!
                ensureAccount(phone, password)
                logIn(home, phone, password)
                assertTrue("login did not come back to ${home.javaClass.simpleName}", waitFor(20_000) { top === home })
                settle(2000)
                clickText(string("home_nav_me"))
                settle(4000)
                shot("mine")
            }
            System.getProperty("start.steps").orEmpty().split('\u001f').filter { it.isNotEmpty() }.forEach { play(it) }
        } finally {
            File(screensDir, "screens.txt").writeText(report.toString())
            log("screens: ${screensDir.absolutePath}")
        }
    }

    // ---- the user's steps ----

    /** Plays one step (tap:TEXT, tap#ID, type#ID=TEXT, search#ID, back, down, wait:SECONDS, link:URI), then saves the screen. */
    private fun play(step: String) {
        log("step $step")
        playing = step
        if (top == null) stepFailed("no screen of the app is shown")
        when {
            step.startsWith("tap:") -> clickText(step.substring(4))
            step.startsWith("touch:") -> touchText(step.substring(6))
            step.startsWith("tap#") -> {
                val view = byId(step.substring(4))
                log("click ${step.substring(3)}")
                click(view)
            }
            step.startsWith("type#") && step.contains('=') -> {
                // a code box (VerificationCodeView) is a view that holds its text field
                val view = byId(step.substring(5).substringBefore('='))
                val field = view as? EditText ?: find(view) { it is EditText } as? EditText
                    ?: stepFailed("the view is no text field")
                // {sms:PHONE} / {captcha:PHONE}: the code the server stand-in sent to the phone / showed
                // in the picture, as the user reads it (no SMS is sent here)
                val text = step.substringAfter('=').replace(Regex("\\{(sms|captcha):(\\d*)\\}")) {
                    val (kind, phone) = it.destructured
                    (if (kind == "sms") AppServer.smsCode(phone) else AppServer.captcha(phone))
                        ?: stepFailed("the server stand-in gave $phone no $kind code")
                }
                log("type \"$text\" into ${step.substring(4).substringBefore('=')}")
                field.requestFocus()
                field.setText(text)
            }
            step.startsWith("search#") -> {
                val field = byId(step.substring(7)) as? EditText ?: stepFailed("the view is no text field")
                log("search key on ${step.substring(6)}")
                field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            step == "back" -> back()
            step == "down" -> down()
            step.startsWith("wait:") -> settle(((step.substring(5).toDoubleOrNull()
                ?: stepFailed("not a number of seconds")) * 1000).toLong())
            step.startsWith("link:") -> link(step.substring(5))
            step == "allow" -> allow()
            step.startsWith("album:") -> album(step.substring(6))
            step.startsWith("location:") -> location(step.substring(9))
            step.startsWith("scan:") -> scan(step.substring(5))
            step.startsWith("gallery:") -> gallery(step.substring(8))
            step.startsWith("push:") -> push(step.substring(5))
            step.startsWith("notification:") -> notification(step.substring(13))
            step.startsWith("js:") -> js(step.substring(3))
            else -> stepFailed("unknown step (tap:TEXT, tap#ID, type#ID=TEXT, search#ID, back, down, wait:SECONDS, link:URI, allow, album:PATH, location:LAT,LNG, scan:TEXT, gallery:PATH, push:JSON, notification:TEXT, js:METHOD[=ARG])")
        }
        settle(3000)
        shot(step.replace(Regex("[^\\p{L}\\p{N}_.]+"), "-").trim('-').take(40))
    }

    /** The back key: to the dialog or popup window on top, else to the activity. */
    private fun back() {
        val activity = top!!
        val over = windowsOver(activity).lastOrNull { it.params.type != WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        if (over != null) {
            log("back: ${if (over.dialog) "dialog" else "popup window"}")
            over.view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            over.view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            log("back: ${activity.javaClass.simpleName}")
            @Suppress("DEPRECATION")
            activity.onBackPressed()
        }
    }

    /** Scrolls the first list or page on screen that can go down (else the first one) by its height. */
    private fun down() {
        val isList = { v: View -> v is RecyclerView || v is ScrollView || v is NestedScrollView || v is AbsListView }
        val list = roots().firstNotNullOfOrNull { root -> find(root) { isList(it) && it.canScrollVertically(1) } }
        // no list can go further: the swipe up collapses a scrolling header (AppBarLayout) still open
        val bar = if (list != null) null else roots().firstNotNullOfOrNull { root ->
            find(root) { it is AppBarLayout && it.totalScrollRange > 0 && it.top > -it.totalScrollRange }
        } as AppBarLayout?
        if (bar != null) {
            log("collapse ${bar.javaClass.simpleName}")
            bar.setExpanded(false, false)
            return
        }
        val scrolled = list ?: roots().firstNotNullOfOrNull { root -> find(root, isList) }
            ?: notOnScreen("down: no list or scrolling page on screen")
        log("scroll ${scrolled.javaClass.simpleName} down by ${scrolled.height}")
        if (scrolled is AbsListView) scrolled.scrollListBy(scrolled.height) else scrolled.scrollBy(0, scrolled.height)
    }

    /** Opens the link as the phone's browser hands it on: a VIEW intent, BROWSABLE, to the activity whose filter takes it. */
    private fun link(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val info = app.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .firstOrNull { it.activityInfo.packageName == app.packageName }
            ?: stepFailed("no activity of the app takes this link (the manifest's intent filters)")
        if (runCatching { Class.forName(info.activityInfo.name) }.isFailure) {
            stepFailed("${info.activityInfo.name} takes this link, but it is not in the build (build-excludes.txt)")
        }
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
        // the app is started: as on the phone, the activity manager lists its task (Robolectric lists none)
        stack.firstOrNull()?.let { root ->
            val task = ActivityManager.RunningTaskInfo()
            task.baseActivity = root.activity.componentName
            task.topActivity = top?.componentName
            shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
        }
        open(intent)
    }

    /**
     * The system's permission dialog the app opened last, answered "allow": its permissions are granted.
     * The settings page of the overlay permission (display over other apps) is answered by switching it on.
     */
    private fun allow() {
        val (activity, intent) = lastAsked { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS
                || it.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION }
            ?: stepFailed("the app asks for no permission (no permission dialog is open)")
        if (intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
            log("allow: display over other apps")
            ShadowSettings.setCanDrawOverlays(true)
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent())
            return
        }
        val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        log("allow: ${names.joinToString()}")
        shadowOf(app).grantPermissions(*names)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
    }

    /** The picture file at PATH, from the directory ./start.sh was run in (album: and gallery:). */
    private fun picture(path: String): File {
        val file = File(path).let { if (it.isAbsolute) it else File(System.getProperty("start.cwd", "."), path) }
        if (!file.isFile) stepFailed("no picture at ${file.absolutePath}")
        return file
    }

    /**
     * The picture at PATH (from the directory ./start.sh was run in) picked in the phone's album: it
     * answers the pick the app started last for a result (ACTION_PICK, GET_CONTENT, OPEN_DOCUMENT,
     * PICK_IMAGES), as the album hands it back (the picture's address as the result's data).
     */
    private fun album(path: String) {
        val file = picture(path)
        val picks = setOf(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_PICK_IMAGES)
        val (activity, intent) = lastAsked { it.action in picks }
            ?: stepFailed("the app asks for no picture (no album is open)")
        val uri = Uri.fromFile(file)
        log("album: ${file.name} to ${activity.javaClass.simpleName}")
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK,
            Intent().setData(uri).apply { clipData = ClipData.newRawUri(null, uri) })
    }

    /** The phone's position: the fix its GPS and network location last had (what the location stand-in reports). */
    private fun location(latLng: String) {
        val (lat, lng) = latLng.split(',').map { it.trim().toDoubleOrNull() ?: stepFailed("not LATITUDE,LONGITUDE") }
            .takeIf { it.size == 2 } ?: stepFailed("not LATITUDE,LONGITUDE")
        log("location: $lat,$lng")
        ServerStandIn.location(lat, lng)
    }

    /** A code of TEXT held before the camera of the scanner on screen (ServerStandIn.scan). */
    private fun scan(text: String) {
        val scanner = ServerStandIn.scan(top!!, text) ?: stepFailed("no scanner on screen (no camera is open)")
        log("scan: \"$text\" to $scanner of ${top!!.javaClass.simpleName}")
    }

    /**
     * The web page on screen calls its JS bridge's METHOD (with ARG, a string) as the page's own script
     * does on a tap: Robolectric's WebView runs no script, so the page's bridge object is called here.
     */
    private fun js(call: String) {
        val web = pagesLoaded.keys.firstOrNull { page -> roots().any { it === page.rootView } }
            ?: stepFailed("no web page on screen")
        val name = call.substringBefore('=')
        val args = if ('=' in call) arrayOf<Any>(call.substringAfter('=')) else arrayOf()
        val bridge = shadowOf(web).getJavascriptInterface("xiuyuanlive") ?: stepFailed("the web page has no JS bridge")
        val method = bridge.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == args.size &&
            it.isAnnotationPresent(android.webkit.JavascriptInterface::class.java) }
            ?: stepFailed("the JS bridge has no method $name of ${args.size} argument(s)")
        log("js: xiuyuanlive.$name(${args.joinToString { "\"$it\"" }}) on ${top!!.javaClass.simpleName}")
        method.invoke(bridge, *args)
    }

    // ---- push:JSON and notification:TEXT: a push as JPush's service hands it on, and its notification ----

    /** A push (its extras, JSON) handed to the app's receivers as JPush's service does; the notifications then shown are printed. */
    private fun push(extras: String) {
        log("push: $extras")
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, extras))
        shadowOf(Looper.getMainLooper()).idle()
        for (shown in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications) {
            log("notification: ${shown.extras.getCharSequence(Notification.EXTRA_TITLE)} | ${shown.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
    }

    /** The app's notification that shows TEXT tapped: its content intent is sent (the app's task listed, as the phone lists it). */
    private fun notification(text: String) {
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull { n ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { n.extras.getCharSequence(it)?.contains(text) == true }
        } ?: stepFailed("no notification of the app shows \"$text\"")
        stack.firstOrNull()?.let { root ->
            val task = ActivityManager.RunningTaskInfo()
            task.baseActivity = root.activity.componentName
            task.topActivity = top?.componentName
            shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
        }
        log("open the notification")
        shown.contentIntent.send()
    }

    // ---- gallery:PATH: the phone's media store, which a picture library's own gallery reads ----

    private var mediaStore: MediaStoreRows? = null

    /**
     * The picture at PATH (from the directory ./start.sh was run in) put in the phone's gallery: the
     * media store (content://media, empty on the host) lists it from then on, as a gallery screen
     * that reads it (PictureSelector's) queries it, and hands its content back.
     */
    private fun gallery(path: String) {
        val file = picture(path)
        val store = mediaStore!!
        if (URLConnection.guessContentTypeFromName(file.name).orEmpty().startsWith("video/")) {
            galleryVideo(store, file)
            return
        }
        // read as the media scanner reads it (here, on the main thread: the graphics library's first
        // look-up of its Java classes fails on a gallery's loader thread)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use {
            BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, bounds)
        }
        if (bounds.outWidth <= 0) stepFailed("${file.name} is no picture")
        store.files += MediaStoreRows.Picture(file.absoluteFile, bounds.outMimeType ?: "image/jpeg", bounds.outWidth, bounds.outHeight)
        log("gallery: ${file.name} (${store.files.size} in the media store)")
    }

    /**
     * A video (PATH ending .mp4) put in the gallery: the media store lists it as a video, with its length and
     * size as the media scanner reads them from the file's MP4 header (mvhd: time scale and duration;
     * the video track's tkhd: width and height).
     */
    private fun galleryVideo(store: MediaStoreRows, file: File) {
        val data = file.readBytes()
        val bytes = ByteBuffer.wrap(data)
        var duration = 0L
        var width = 0
        var height = 0
        fun boxes(from: Int, to: Int) {
            var at = from
            while (at + 8 <= to) {
                val size = bytes.getInt(at).toLong() and 0xffffffffL
                val end = if (size < 8) to else minOf(to.toLong(), at + size).toInt()
                when (String(data, at + 4, 4, Charsets.ISO_8859_1)) {
                    "moov", "trak" -> boxes(at + 8, end)
                    "mvhd" -> {
                        val long = data[at + 8].toInt() == 1
                        val scale = bytes.getInt(at + if (long) 28 else 20)
                        val length = if (long) bytes.getLong(at + 32) else bytes.getInt(at + 24).toLong() and 0xffffffffL
                        if (scale > 0) duration = length * 1000 / scale
                    }
                    "tkhd" -> if (bytes.getInt(end - 8) != 0) {
                        width = bytes.getInt(end - 8) ushr 16
                        height = bytes.getInt(end - 4) ushr 16
                    }
                }
                at = end
            }
        }
        boxes(0, data.size)
        if (duration <= 0) stepFailed("${file.name} is no MP4 video")
        store.files += MediaStoreRows.Picture(file.absoluteFile, URLConnection.guessContentTypeFromName(file.name), width, height, duration)
        log("gallery: ${file.name}, a video of ${duration} ms, ${width}x${height} (${store.files.size} in the media store)")
    }

    /**
     * The media store's files, images and video tables: a row a picture or video (id = its place, from 1),
     * only those of the media types the query asks for ("media_type=?"), its content by its address.
     */
    class MediaStoreRows : ContentProvider() {
        class Picture(val file: File, val mimeType: String, val width: Int, val height: Int, val duration: Long = 0, val saved: Boolean = false) {
            val mediaType = if (mimeType.startsWith("video/")) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        }

        val files: MutableList<Picture> = java.util.concurrent.CopyOnWriteArrayList()

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
            val cursor = MatrixCursor(columns)
            val segments = uri.pathSegments
            val id = uri.lastPathSegment?.toLongOrNull()
            // content://media/external/file and .../images/media[/ID]: the rows (thumbnails and the rest: none)
            if ("file" !in segments && "media" !in segments) return cursor
            // a page: "LIMIT offset OFFSET" (the SQL form the gallery pages with), or the numbers
            val page = Regex("(\\d+)(?: offset (\\d+))?").find(queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT).orEmpty())
            val limit = page?.groupValues?.get(1)?.toInt() ?: queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
            val offset = page?.groupValues?.get(2)?.toIntOrNull() ?: queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) ?: 0
            // the media types asked for: by the table, or by the selection's "media_type=?" and its arguments
            val selection = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION).orEmpty().split("?")
            val args = queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS).orEmpty()
            val types = when {
                "images" in segments -> setOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                "video" in segments -> setOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                else -> selection.dropLast(1).withIndex().filter { it.value.replace(" ", "").endsWith("media_type=") }
                    .mapNotNull { args.getOrNull(it.index)?.toIntOrNull() }.toSet()
            }
            files.withIndex().reversed() // the newest first, as the gallery sorts
                .filter { id == null || it.index + 1L == id }.filter { types.isEmpty() || it.value.mediaType in types }
                .drop(offset).take(limit)
                .forEach { (i, picture) -> cursor.addRow(columns.map { column(it, i + 1L, picture) }) }
            return cursor
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            query(uri, projection, Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_LIMIT, sortOrder.orEmpty().substringAfter(" limit ", ""))
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            }, null)

        private fun column(name: String, id: Long, picture: Picture): Any? {
            val file = picture.file
            return when (name) {
                MediaStore.MediaColumns._ID -> id
                MediaStore.MediaColumns.DATA -> file.path
                MediaStore.MediaColumns.MIME_TYPE -> picture.mimeType
                MediaStore.MediaColumns.WIDTH -> picture.width
                MediaStore.MediaColumns.HEIGHT -> picture.height
                MediaStore.MediaColumns.SIZE -> file.length()
                MediaStore.MediaColumns.DISPLAY_NAME -> file.name
                MediaStore.MediaColumns.BUCKET_ID -> file.parentFile.path.hashCode().toLong()
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> file.parentFile.name
                MediaStore.MediaColumns.DATE_ADDED -> file.lastModified() / 1000
                MediaStore.MediaColumns.DURATION -> picture.duration
                MediaStore.MediaColumns.ORIENTATION -> 0
                MediaStore.Files.FileColumns.MEDIA_TYPE -> picture.mediaType
                else -> null
            }
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val picture = uri.lastPathSegment?.toIntOrNull()?.let { files.getOrNull(it - 1) } ?: throw FileNotFoundException(uri.toString())
            return ParcelFileDescriptor.open(picture.file, if (picture.saved) ParcelFileDescriptor.parseMode(mode) else ParcelFileDescriptor.MODE_READ_ONLY)
        }

        override fun getType(uri: Uri): String? = null

        /**
         * A picture the app saves to the album: a file of its name in shared storage under its folder
         * (DCIM/...), listed from then on; a type that names no format (an image of any kind, as the
         * utilcode library gives) is its name's, as a phone's media store takes it (Robolectric's own refuses it).
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "${System.currentTimeMillis()}.jpg"
            val folder = values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_PICTURES
            val file = File(File(Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }, name)
            file.createNewFile()
            val type = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE).orEmpty()
            val mimeType = if (type.isEmpty() || type.endsWith("/*")) URLConnection.guessContentTypeFromName(name.lowercase()) ?: "image/jpeg" else type
            files += Picture(file, mimeType, 0, 0, saved = true)
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /** The last intent that matches, started by an activity still shown; taken off the list. */
    private fun lastAsked(matches: (Intent) -> Boolean): Pair<Activity, Intent>? =
        asked.lastOrNull { (activity, intent) -> matches(intent) && stack.any { it.activity === activity } }
            ?.also { asked.remove(it) }

    /** The view with that id name on screen, on the window on top first. */
    private fun byId(name: String): View {
        val id = id(name)
        if (id == 0) stepFailed("the app has no id \"$name\"")
        return roots().firstNotNullOfOrNull { root -> find(root) { it.id == id } }
            ?: notOnScreen("no view #$name on screen")
    }

    /** Saves and prints the screen, then ends the command with the message. */
    private fun notOnScreen(message: String): Nothing {
        shot("not-on-screen")
        stepFailed("$message (${top?.javaClass?.simpleName}; the texts on screen are listed above)")
    }

    private fun stepFailed(message: String): Nothing {
        val error = playing?.let { "step $it: $message" } ?: message
        log("error: $error")
        throw AssertionError(error)
    }

    // ---- login ----

    /** Registers the phone on the server stand-in with an SMS code, unless it is registered already. */
    private fun ensureAccount(phone: String, password: String) {
        call("User.GetCaptcha", "mobile" to phone)
        call("Login.getLoginCode", "mobile" to phone, "qh" to "86", "captcha" to (AppServer.captcha(phone) ?: ""))
        val code = AppServer.smsCode(phone) ?: ""
        val registered = call("NetLogin.UserRegs", "mobile" to phone, "code" to code, "user_pass" to password)
        val data = registered.getAsJsonObject("data")
        if (data.get("code").asInt == 0) {
            log("account $phone registered on the server stand-in")
        } else {
            log("account $phone: ${data.get("msg").asString}")
        }
    }

    /** From the home screen: the mine tab asks for login; goes to the password screen and logs in. */
    private fun logIn(home: Activity, phone: String, password: String) {
        clickText(string("home_nav_me"))
        assertTrue("the mine tab opened no login screen", waitFor(10_000) { top !== home })
        repeat(5) {
            settle(1500)
            val screen = top!!
            shot("login-" + screen.javaClass.simpleName)
            val pwd = screen.findViewById<EditText>(id("edit_pwd"))
            if (pwd != null && pwd.isShown) {
                val phoneField = screen.findViewById<EditText>(id("edit_phone"))
                if (phoneField != null && phoneField.text.toString() != phone) {
                    phoneField.setText(phone)
                }
                pwd.setText(password)
                agreeToTerms(screen)
                settle(300)
                shot("login-filled")
                log("login: $phone")
                (screen.findViewById<View>(id("btn_login")) ?: error("no btn_login")).performClick()
                if (!waitFor(20_000) { screen.isFinishing }) {
                    shot("login-refused")
                }
                return
            }
            screen.findViewById<EditText>(id("edit_phone1"))?.setText(phone)
            agreeToTerms(screen)
            val toPassword = screen.findViewById<View>(id("ll_mima")) ?: findText(screen.window.decorView, "密码")
            assertTrue("no way to the password login on ${screen.javaClass.simpleName}", toPassword != null)
            click(toPassword!!)
            waitFor(10_000) { top !== screen }
        }
    }

    /** Ticks the terms box (check_box) when the screen's agreement flag is still false. */
    private fun agreeToTerms(screen: Activity) {
        val box = screen.findViewById<View>(id("check_box")) ?: return
        var type: Class<*>? = screen.javaClass
        while (type != null) {
            for (name in listOf("mIsChecked", "isChecked")) {
                val field = runCatching { type!!.getDeclaredField(name) }.getOrNull() ?: continue
                if (field.type == Boolean::class.javaPrimitiveType) {
                    field.isAccessible = true
                    if (!field.getBoolean(screen)) {
                        box.performClick()
                    }
                    return
                }
            }
            type = type.superclass
        }
    }

    private fun call(service: String, vararg params: Pair<String, String>): JsonObject {
        val form = params.joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL(AppServer.baseUrl() + "appapi/?service=" + service).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        return JsonParser.parseString(body).asJsonObject
    }

    // ---- the phone: activities the app starts and finishes ----

    private fun open(intent: Intent) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != app.packageName) {
            log("not opened (no activity of the app): $intent")
            top?.let { asked += it to intent }
            return
        }
        val info = app.packageManager.getActivityInfo(component, 0)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) close(stack.last())
        } else if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            val existing = stack.lastOrNull { it.activity.javaClass.name == component.className }
            if (existing != null) {
                while (stack.last() !== existing) close(stack.last())
                existing.controller.newIntent(intent)
                bringBack(existing)
                log("back to ${component.shortClassName}")
                return
            }
        }
        stack.lastOrNull()?.let { below ->
            if (!below.stopped && !below.activity.isFinishing) {
                below.controller.pause().stop()
                below.stopped = true
            }
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        log("open ${component.className}")
        val opener = stack.lastOrNull()
        stack += Shown(Robolectric.buildActivity(type, intent).setup()).also {
            it.opener = opener
            it.intent = intent
        }
    }

    /** The app's services it starts (those its manifest names), as the phone runs them: created once, then each start handed over. */
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var serviceStarts = 0

    private fun startService(intent: Intent) {
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo
        if (info == null || info.packageName != app.packageName) {
            log("not started (no service of the app): $intent")
            return
        }
        log("start service ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val controller = services.getOrPut(info.name) {
            Robolectric.buildService(Class.forName(info.name) as Class<out Service>, intent).create()
        }
        controller.withIntent(intent).startCommand(0, ++serviceStarts)
    }

    private fun close(shown: Shown) {
        stack.remove(shown)
        if (!shown.stopped) {
            shown.controller.pause().stop()
        }
        shown.controller.destroy()
    }

    /** A screen started for a result hands its result to the screen that started it, as Android does. */
    private fun handBack(shown: Shown) {
        val opener = shown.opener?.takeIf { it in stack && !it.activity.isFinishing } ?: return
        val intent = shown.intent ?: return
        val instrumentation = shadowOf(ShadowInstrumentation.getInstrumentation())
        // a screen the host opened itself (a link) was started by no screen: no record of its start
        val started = runCatching {
            ShadowInstrumentation::class.java
                .getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
                .apply { isAccessible = true }.invoke(instrumentation, intent)
        }.getOrNull() ?: return
        if (field(started, "requestCode") as Int >= 0) {
            val finished = shadowOf(shown.activity)
            shadowOf(opener.activity).receiveResult(intent, finished.resultCode, finished.resultIntent)
        }
    }

    private fun bringBack(shown: Shown) {
        if (shown.stopped) {
            shown.controller.restart().resume()
            shown.stopped = false
        }
    }

    /** One step of the phone: the main looper (clock +100 ms), started and finished activities, toasts. */
    private fun pump() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        while (true) {
            // Robolectric hands the latest start first: those started together open in the order started
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            if (started.isEmpty()) break
            started.asReversed().forEach { open(it) }
        }
        for (shown in stack.filter { it.activity.isFinishing }) {
            log("finished ${shown.activity.javaClass.name}")
            handBack(shown)
            close(shown)
            stack.lastOrNull()?.let { bringBack(it) }
        }
        while (true) {
            val service = shadowOf(app).nextStartedService ?: break
            startService(service)
        }
        val toasts = ShadowToast.shownToastCount()
        if (toasts > toastsSeen) {
            toastsSeen = toasts
            val view = ShadowToast.getLatestToast()?.view
            val text = ShadowToast.getTextOfLatestToast()
                ?: ((view as? TextView) ?: view?.findViewById(android.R.id.message))?.text
            log("toast: $text")
        }
    }

    private fun waitFor(timeoutMs: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            pump()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun settle(ms: Long) {
        waitFor(ms) { false }
    }

    // ---- what is on screen ----

    private fun showingDialogs(activity: Activity): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && activityOf(it.context) === activity }

    /** The dialogs and popup windows shown over the activity, the last on top (WindowManagerGlobal's windows). */
    private fun windowsOver(activity: Activity): List<Over> {
        val global = WindowManagerGlobal.getInstance()
        @Suppress("UNCHECKED_CAST")
        val views = field(global, "mViews") as List<View>
        @Suppress("UNCHECKED_CAST")
        val params = field(global, "mParams") as List<WindowManager.LayoutParams>
        val dialogs = showingDialogs(activity).mapNotNull { it.window?.decorView }
        val tokens = (dialogs + activity.window.decorView).mapNotNull { it.windowToken }
        return views.indices.filter { i ->
            views[i].isShown && (views[i] in dialogs || params[i].token in tokens &&
                params[i].type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
                // a window shown over other apps (the app's float window) is over every screen
                || params[i].type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        }.map { Over(views[it], params[it], views[it] in dialogs) }
    }

    /** The roots to look in for a step: the windows over the top activity, the last shown first, then the activity. */
    private fun roots(): List<View> = top!!.let { activity ->
        windowsOver(activity).reversed().map { it.view } + activity.window.decorView
    }

    /**
     * A WebView on screen given an address: Robolectric's WebView fetches nothing and runs no script, so
     * its page is told it loaded, as the phone's WebView would (its title is then its address).
     */
    private fun loadPages(view: View): Boolean {
        if (view is WebView) {
            val web = shadowOf(view)
            val url = web.lastLoadedUrl
            if (url != null && pagesLoaded[view] != url) {
                pagesLoaded[view] = url
                log("web page: $url")
                web.webChromeClient?.onProgressChanged(view, 100)
                web.webChromeClient?.onReceivedTitle(view, view.title)
                return true
            }
        } else if (view is ViewGroup) {
            var loaded = false
            for (i in 0 until view.childCount) loaded = loadPages(view.getChildAt(i)) || loaded
            return loaded
        }
        return false
    }

    private val pagesLoaded = java.util.WeakHashMap<WebView, String>()

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Saves the top activity with its dialogs and popup windows as target/screens/NN-name.png and prints its texts. */
    private fun shot(name: String) {
        val activity = top ?: return
        val decor = activity.window.decorView
        if (loadPages(decor)) settle(500) // the title bar lays out its new title
        val metrics = activity.resources.displayMetrics
        layOut(decor, metrics.widthPixels, metrics.heightPixels, View.MeasureSpec.EXACTLY)
        val width = decor.width
        val height = decor.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        val texts = mutableListOf<String>()
        collectTexts(decor, texts)
        for (over in windowsOver(activity)) {
            val view = over.view
            layOut(view, width, height, View.MeasureSpec.AT_MOST)
            if (over.dialog) {
                canvas.drawColor(0x99000000.toInt())
            }
            val gravity = Gravity.getAbsoluteGravity(over.params.gravity, View.LAYOUT_DIRECTION_LTR)
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> over.params.x.toFloat()
                Gravity.RIGHT -> (width - view.width - over.params.x).toFloat()
                else -> (width - view.width) / 2f
            }
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> over.params.y.toFloat()
                Gravity.BOTTOM -> (height - view.height - over.params.y).toFloat()
                else -> (height - view.height) / 2f
            }
            canvas.save()
            canvas.translate(x, y)
            view.draw(canvas)
            canvas.restore()
            texts += if (over.dialog) "-- dialog --" else "-- popup window --"
            collectTexts(view, texts)
        }
        val file = File(screensDir, "%02d-%s.png".format(++screenNo, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log("== screen ${file.name} (${activity.javaClass.name})")
        texts.forEach { log("   $it") }
    }

    private fun layOut(view: View, width: Int, height: Int, mode: Int) {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(height, mode))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (!onScreen(view)) return
        if (view is TextView) {
            val text = view.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                into += text.replace('\n', ' ')
            } else if (view is EditText && !view.hint.isNullOrEmpty()) {
                into += "[${view.hint}]"
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
        }
    }

    private fun onScreen(view: View): Boolean = view.visibility == View.VISIBLE && view.getGlobalVisibleRect(Rect())

    /** The view on screen that shows the text: the whole text first, then a part of it. */
    private fun findText(root: View, text: String): View? =
        find(root) { it is TextView && it.text?.toString() == text }
            ?: find(root) { it is TextView && it.text?.toString().orEmpty().contains(text) }

    private fun find(root: View, matches: (View) -> Boolean): View? {
        if (!onScreen(root)) return null
        if (matches(root)) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) find(root.getChildAt(i), matches)?.let { return it }
        }
        return null
    }

    /** Clicks the view, or the nearest clickable one that holds it (a list item, a tab). */
    private fun click(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        if (v == null) {
            // nothing clickable: a finger's tap (down, up) at the view's centre, for a window
            // that reads the touches itself (the app's float window)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(time, time, action, x, y, 0)
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        (v ?: view).performClick()
    }

    private fun clickText(text: String) {
        val view = roots().firstNotNullOfOrNull { findText(it, text) } ?: notOnScreen("no view shows \"$text\"")
        log("click \"$text\"")
        click(view)
    }

    /** A finger's tap (down, up) on the part of a text that shows TEXT, for a text that reads its own touches (a topic). */
    private fun touchText(text: String) {
        val view = roots().firstNotNullOfOrNull { findText(it, text) } as? TextView ?: notOnScreen("no text shows \"$text\"")
        log("touch \"$text\"")
        val offset = view.text.indexOf(text) + text.length / 2
        val line = view.layout.getLineForOffset(offset)
        val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset)
        val y = view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun id(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName)

    private fun string(name: String): String =
        app.getString(app.resources.getIdentifier(name, "string", app.packageName))

    private fun log(line: String) {
        println(line)
        report.append(line).append('\n')
    }
}
