/*
 * Builds a floating window on the application context, using the same builder calls as
 * AppContext.initFloatWindow, and shows it, hides it and destroys it. It checks that the view is
 * attached and what its visibility is, and the order in which the state and permission listeners
 * fire. FloatWindow keeps the built window where get reaches it, so tearDown destroys it after
 * every test.
 */
package com.belvito.floatwindow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class FloatWindowTest {

    @After
    fun tearDown() {
        FloatWindow.destroy()
    }

    @Test
    fun builtAsAppContextBuildsItShowsAndHidesItsView() {
        // With the overlay permission granted, build reports onSuccess, the "permission" entry
        // that the event list expects first.
        ShadowSettings.setCanDrawOverlays(true)
        val app = RuntimeEnvironment.getApplication()
        val view = FrameLayout(app)
        val events = mutableListOf<String>()
        // The position is 70 px in from the right edge and 120 px up from the bottom.
        val metrics = app.resources.displayMetrics

        // The same builder calls as AppContext.initFloatWindow.
        FloatWindow.with(app)
            .setView(view)
            .setX(metrics.widthPixels - 70)
            .setY(metrics.heightPixels - 120)
            .setMoveType(3, 0, 0)
            .setFilter(false, Activity::class.java)
            .setViewStateListener(object : ViewStateListener {
                override fun onPositionUpdate(x: Int, y: Int) {}
                override fun onShow() { events += "show" }
                override fun onHide() { events += "hide" }
                override fun onDismiss() { events += "dismiss" }
                override fun onMoveAnimStart() {}
                override fun onMoveAnimEnd(x: Int) {}
                override fun onBackToDesktop() {}
                override fun onClick() {}
            })
            .setPermissionListener(object : PermissionListener {
                override fun onSuccess() { events += "permission" }
                override fun onFail() { events += "no permission" }
            })
            .setDesktopShow(true)
            .build()

        FloatWindow.get().show()
        // The window is attached through the main looper, so it is idled before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isAttachedToWindow)
        assertEquals(View.VISIBLE, view.visibility)

        FloatWindow.get().hide()
        // Hiding leaves the view attached and only INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view.visibility)

        FloatWindow.destroy()
        assertEquals(listOf("permission", "show", "hide", "dismiss"), events)
    }
}
