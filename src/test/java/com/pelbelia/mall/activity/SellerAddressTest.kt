/*
 * The test signs in the shop account and opens SellerAddressActivity, then waits for the saved
 * address to fill the fields. It changes only the street, saves, and reads the address back from
 * the server under the same account.
 */
package com.pelbelia.mall.activity

import android.widget.EditText
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The shop's address (SellerAddressActivity over the seller-factory area's Mall.getSellerAddress
 * and Mall.setSellerAddress): the shop's contact, phone, area and street shown, a new street saved
 * and then the shop's address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellerAddressTest {

    @Before
    fun setUp() {
        // No one is signed in here; the test signs in the shop account itself.
        ServerStandIn.start()
    }

    @Test
    fun theSellerChangesTheShopsAddress() {
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(SellerAddressActivity::class.java).setup().visible().get()
        val street = screen.findViewById<EditText>(R.id.et_address)
        // The fields fill only after the asynchronous load, so the street is waited on first.
        waitFor("the shop's address") { street.text.toString() == "北京路88号" }
        assertEquals(listOf("小秀", "13900139070", "云南省昆明市盘龙区"),
            listOf(R.id.et_name, R.id.et_phone, R.id.et_area).map { screen.findViewById<EditText>(it).text.toString() })
        street.setText("南屏街66号")
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        // The screen closes once the save call returns.
        waitFor("the address saved") { screen.isFinishing }

        // Read back through the server, the area is kept as loaded and only the street has
        // changed.
        val saved = info0(callAsUser("Mall.getSellerAddress"))
        assertEquals("云南省昆明市盘龙区", saved.get("area").asString)
        assertEquals("南屏街66号", saved.get("address").asString)
    }
}
