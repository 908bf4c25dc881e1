package com.belvito.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.belvito.common.CommonAppConfig
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.global.Global
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.SpUtil
import com.belvito.server.AppServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelbelia.mall.dialog.FangGoodsPayDialogFragment
import com.tuo.customview.VerificationCodeView
import com.xuexiang.xqrcode.XQRCode
import com.xuexiang.xqrcode.ui.CaptureActivity as XQRCodeCapture
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpClient as JdkHttpClient
import java.time.Duration

/**
 * For the tests of the jobs: the server stand-in started afresh (its sample
 * records, stubs/server/data) where the app looks for it, a user signed in as the password login
 * leaves the app, calls to the server as another phone would make them, and the main looper run
 * until the answers are in.
 */
object ServerStandIn {

    /**
     * A fresh server at the address the app reads (CommonAppConfig.HOST keeps the first one read), over the
     * sample records or the given data folder.
     */
    fun start(data: java.nio.file.Path? = null) {
        ManifestProviders.install()
        com.hjq.toast.ToastUtils.init(com.belvito.phonelive.AppContext.sInstance, com.belvito.common.ToastStyle())
        if (AppServer.baseUrl() == null) {
            AppServer.start(0)
        }
        SpUtil.getInstance().setStringValue("debug_host", AppServer.baseUrl())
        System.setProperty("belvito.base_url", AppServer.baseUrl())
        val host = CommonAppConfig.HOST
        check(host.startsWith("http://127.0.0.1:")) { "CommonAppConfig.HOST was read before debug_host was set: $host" }
        if (data == null) AppServer.start(Uri.parse(host).port) else AppServer.start(Uri.parse(host).port, data)
        CommonAppConfig.getInstance().clearLoginInfo()
        CacheUtil.clearLoginInfo()
        // ARouter keeps the Application of its first init, one a process on a phone; here each test
        // has its own, so it is given the current one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, org.robolectric.RuntimeEnvironment.getApplication())
    }

    /** A copy of the sample records (stubs/server/data) with the records of one file changed by edit, for start. */
    fun sampleDataWith(file: String, edit: (JsonObject) -> Unit): java.nio.file.Path {
        var dir = java.nio.file.Paths.get("").toAbsolutePath()
        while (!java.nio.file.Files.isDirectory(dir.resolve("stubs/server/data"))) {
            dir = dir.parent
        }
        val copy = java.nio.file.Files.createTempDirectory("server-data")
        java.nio.file.Files.list(dir.resolve("stubs/server/data")).use { files ->
            files.forEach { java.nio.file.Files.copy(it, copy.resolve(it.fileName)) }
        }
        val path = copy.resolve(file)
        val records = JsonParser.parseString(java.nio.file.Files.readString(path)).asJsonObject
        edit(records)
        java.nio.file.Files.writeString(path, records.toString())
        return copy
    }

    /** The sample records with a paid membership order of the user's, the test's own (none can be paid here), for start. */
    fun sampleDataWithMembership(uid: String): java.nio.file.Path = sampleDataWith("social.json") { records ->
        records.add("vip_orders", JsonParser.parseString("""[{"id":"7501","uid":"$uid","item":"7401","amount":"30.00","paymentType":"1","status":"1","time":"1767225600"}]"""))
    }

    /** Logs in by password on the server and keeps the session as LoginPawActivity does; the user's id. */
    fun signIn(phone: String, password: String): String {
        val uid = keepSession(phone, password).first
        CacheUtil.setIMId(uid)
        return uid
    }

    /** Registers the phone on the server as the register screen does: the picture code, the SMS code, NetLogin.UserRegs. */
    fun register(phone: String, password: String) {
        call("User.GetCaptcha", "mobile", phone)
        call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone))
        call("NetLogin.UserRegs", "mobile", phone, "code", AppServer.smsCode(phone), "user_pass", password)
    }

    /** A registered phone signed in as the login screens store it, its IM id left unset; the user's id and token. */
    fun logIn(phone: String, password: String): Pair<String, String> {
        register(phone, password)
        return keepSession(phone, password)
    }

    /** Logs in by password on the server and keeps the session (all of signIn's but the IM id); the user's id and token. */
    private fun keepSession(phone: String, password: String): Pair<String, String> {
        val info = info0(call("Login.userLogin", "user_login", phone, "user_pass", password))
        val uid = info.get("id").asString
        val token = info.get("token").asString
        CommonAppConfig.getInstance().setLoginInfo(uid, token, uid, true)
        CacheUtil.setToken(token)
        CacheUtil.setUid(uid)
        CacheUtil.setUserId(uid)
        return uid to token
    }

    fun call(service: String, vararg params: String?): JsonObject {
        val form = params.toList().chunked(2).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v ?: "", "UTF-8") }
        val request = HttpRequest.newBuilder(URI.create(AppServer.baseUrl() + "appapi/?service=" + service))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form))
            .build()
        val body = JdkHttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(body).asJsonObject
    }

    /** A call as the signed-in user. */
    fun callAsUser(service: String, vararg params: String?): JsonObject =
        call(service, "uid", CacheUtil.getUid(), "token", CacheUtil.getToken(), *params)

    fun code(answer: JsonObject) = answer.getAsJsonObject("data").get("code").asInt

    fun info0(answer: JsonObject): JsonObject = answer.getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject

    /** The signed-in buyer's mall order of one coffee (goods 7001) of the SKU, sent to her first address and paid from her balance; its id. */
    fun paidOrder(sku: String = "70012"): String {
        callAsUser("Car.Add", "goodsid", "7001", "spec_id", sku, "nums", "1")
        val carId = info0(callAsUser("Car.List")).getAsJsonArray("sellers")[0].asJsonObject.getAsJsonArray("car_goods")[0].asJsonObject.get("id").asString
        val address = callAsUser("Mall.getBuyerAddress").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject.get("id").asString
        val orderId = info0(callAsUser("Order.CreateGoodsOrder", "deliver_type", "1010", "addressid", address,
            "goods", "[{\"goodsid\":\"$carId\"}]")).get("orderid").asString
        check(code(callAsUser("Mall.buyerPayOrder", "orderid", orderId, "type", "balance")) == 0) { "the order not paid" }
        return orderId
    }

    /** The phone's position: the fix its GPS and network location last had (what the location stand-in reports). */
    fun location(lat: Double, lng: Double) {
        val manager = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            manager.setProviderEnabled(provider, true)
            manager.simulateLocation(Location(provider).apply {
                latitude = lat
                longitude = lng
                accuracy = 10f
                time = System.currentTimeMillis()
            })
        }
    }

    /** An API path called as the signed-in user (the app's bearer token), posted as JSON when a body is given. */
    fun api(path: String, json: String? = null): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(AppServer.baseUrl() + path)).header("Authorization", "Bearer " + CacheUtil.getToken())
        if (json != null) request.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json))
        return JsonParser.parseString(JdkHttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /**
     * Pays on a goods screen (立即兑换, tv_exchange_now): the pay ways come (FangGoodsPayDialogFragment),
     * 支付 opens the pay password dialog, the password is typed, and the screen finishes once paid.
     * The screens drop a second tap within 800 ms (by the clock since start), hence the idle before each tap.
     */
    fun payWithPassword(page: FragmentActivity, password: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(com.belvito.phonelive.R.id.tv_exchange_now).performClick()
        payInDialog(payDialog(page), password)
        waitFor("paid, on to the order") { page.isFinishing }
    }

    /**
     * A post going up announced (release_dynamic_success) with a screen there, and again once
     * takeAway has taken the screen away: the announcements the first time and the second time.
     */
    fun postAnnouncedBeforeAndAfter(takeAway: () -> Unit): Pair<Int, Int> {
        var announced = 0
        LiveEventBus.get<Boolean>("release_dynamic_success").observeForever { announced++ }
        Global.instance().releaseDynamicObservable.notifySuccess()
        val withScreen = announced
        takeAway()
        Global.instance().releaseDynamicObservable.notifySuccess()
        return withScreen to announced - withScreen
    }

    /** The goods screen's pay dialog (FangGoodsPayDialogFragment) once its pay ways are in. */
    fun payDialog(page: FragmentActivity): FangGoodsPayDialogFragment {
        var pay: FangGoodsPayDialogFragment? = null
        waitFor("the pay ways") {
            pay = page.supportFragmentManager.findFragmentByTag("FangGoodsPayDialogFragment") as FangGoodsPayDialogFragment?
            pay?.mAdapter != null
        }
        return pay!!
    }

    /** 支付 in the pay dialog, and the password typed into the pay password dialog it opens. */
    fun payInDialog(pay: FangGoodsPayDialogFragment, password: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pay.dialog!!.findViewById<View>(com.pelbelia.mall.R.id.btn_pay).performClick()
        var dialog: PayPassDialog? = null
        waitFor("pay password dialog") {
            dialog = pay.childFragmentManager.findFragmentByTag("RuleDialog") as PayPassDialog?
            dialog?.dialog?.isShowing == true
        }
        dialog!!.dialog!!.findViewById<VerificationCodeView>(com.belvito.common.R.id.ivc).editText.setText(password)
    }

    /**
     * A code of TEXT held before the camera of the scanner on the activity (zxing-lite's CameraScan of
     * the activity or of a fragment or dialog on it, or XQRCode's capture screen): the host's camera
     * gives no picture, so the text goes where the scanner's analysis puts a code it read (its
     * result), and the scanner's own callback takes it. Returns the scanner's class name, or null
     * when the activity has none.
     */
    fun scan(activity: Activity, text: String): String? {
        if (activity is XQRCodeCapture) {
            // the frame that held the code, and the code's text
            XQRCodeCapture::class.java.getDeclaredMethod("handleAnalyzeSuccess", Bitmap::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(activity, XQRCode.createQRCodeWithLogo(text, 400, 400, null), text)
            return XQRCodeCapture::class.java.simpleName
        }
        val owners = mutableListOf<Any>(activity)
        fun addFragments(manager: FragmentManager) = manager.fragments.forEach { owners.add(it) }
        if (activity is FragmentActivity) addFragments(activity.supportFragmentManager)
        var i = 1
        while (i < owners.size) (owners[i++] as Fragment).let { if (it.isAdded) addFragments(it.childFragmentManager) }
        val scanner = owners.asReversed().firstNotNullOfOrNull { owner ->
            generateSequence<Class<*>>(owner.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { CameraScan::class.java.isAssignableFrom(it.type) }
                .firstNotNullOfOrNull { it.isAccessible = true; it.get(owner) }
        } ?: return null
        val results = DefaultCameraScan::class.java.getDeclaredField("mResultLiveData").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (results.get(scanner) as MutableLiveData<Result>).value = Result(text, text.toByteArray(), null, BarcodeFormat.QR_CODE)
        return scanner.javaClass.simpleName
    }

    /** Runs the main looper until the condition holds (the answers come from OkHttp's threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The activity the app starts next, waiting for it as waitFor does. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitFor("an activity started") {
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** The activity of that class started next (others started first passed over), waiting for the server's answers and ARouter's interceptor thread. */
    fun started(activity: Class<*>): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            } else if (next.component?.className == activity.name) {
                return next
            }
        }
        throw AssertionError("${activity.simpleName} was not started")
    }

    /** Runs the main looper and its clock, 100 ms a step (the pages scroll, the polls wait), until the condition holds. */
    fun waitForOnClock(what: String, seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what within $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Runs the main looper and its clock as waitForOnClock does until the value is there; the value. */
    fun <T> waitForValue(what: String, seconds: Long = 10, value: () -> T?): T {
        var found: T? = null
        waitForOnClock(what, seconds) { value().also { found = it } != null }
        return found!!
    }

    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val text = ShadowToast.getTextOfLatestToast()
        if (!text.isNullOrEmpty()) return text
        val view = toast.view
        return (view as? TextView ?: view?.findViewById(android.R.id.message))?.text?.toString()
    }

    /** The texts on screen, after a layout pass at a phone's size (the lists make their rows then). */
    fun texts(activity: Activity): List<String> {
        val into = mutableListOf<String>()
        collect(laidOut(activity.window.decorView), into)
        return into
    }

    /** The view (a window's root) after a layout pass at a phone's size (its lists make their rows then). */
    fun laidOut(root: View): View {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        return root
    }

    private fun collect(view: View, into: MutableList<String>) {
        if (view is TextView && view.isShown) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /** The first view, the given one or one inside it, that passes the test. */
    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        }
        return null
    }

    /** The view itself or the first of its parents that takes a tap (a row's text sits in its clickable item). */
    fun clickable(view: View): View {
        var v: View = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }
}
