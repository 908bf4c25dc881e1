package com.belvito.common.util

import android.Manifest
import android.app.Activity
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's face check (the link xiuyuanlive://wallet/aliFaceVerify): the check is begun on the
 * server (FaceAuth.F), the face check stand-in fails it, and its outcome (FaceAuth.Q) is kept as
 * failed, the user told that no face-check model is here.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFaceCheckTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
    }

    @Test
    fun theCheckIsBegunAndKeptFailed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        FactoryShopHomeJumpUtils.jumpTo(activity, "xiuyuanlive://wallet/aliFaceVerify")

        waitFor("the check's outcome") { lastToast() == "人脸核验未通过：此处没有可用的人脸核验模型" }
    }
}
