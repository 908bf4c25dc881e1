/*
 * Drives WriteOffActivity through a factory order's write-off. The order's code is typed and
 * confirmed, which lists its goods. Piece or box bar codes are then typed into the goods field,
 * and tapping OK writes the order off. Both tests sign in as the same store account and share the
 * private type helper, which sets a field's text and taps the confirm button beside it. The first
 * test also checks that a piece of other goods is refused with a toast, and that the order's code
 * is refused once the order is written off. The second checks that pieces entered one by one also
 * enable OK.
 */
package com.belvito.phonelive.activity

import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The store's write-off of a factory order (WriteOffActivity over the seller-factory area's
 * UserOrderVerifyDetailByUserOrderNo, UserOrderStoreExchangeBarCodeVerify and
 * UserOrderStoreExchangeVerify): the order's code lists its goods, the bar codes of its pieces (a box's
 * code gives the box's pieces) are added to them, and the order is written off; its code is then refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreWriteOffTest {

    /**
     * Runs before each test, so the server is answering before any screen is built or any sign-in
     * call is made.
     */
    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theBossWritesOffTheOrderWithItsPiecesCodes() {
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(WriteOffActivity::class.java).setup().visible().get()
        type(screen, R.id.et_write_off_code, R.id.tv_confirm_write_off, "UO20261214880001")
        waitFor("the order's goods") { texts(screen).contains("云南小粒咖啡豆（500g）") }
        // The goods row's count ends in "/2", which matches the two pieces that the box code
        // supplies further on.
        assertTrue(texts(screen).contains("/2"))
        type(screen, R.id.et_goods_code, R.id.tv_confirm_goods, "690700120004")
        // The refusal comes only as a toast, so the wait polls lastToast rather than the screen's
        // views.
        waitFor("a piece of another goods refused") { lastToast() == "该商品不在此订单中" }
        type(screen, R.id.et_goods_code, R.id.tv_confirm_goods, "BX700110001")
        waitFor("the box's two pieces") { texts(screen).containsAll(listOf("690700110001", "690700110002")) }
        // With both pieces of the box added, the OK button becomes enabled.
        assertTrue(screen.findViewById<TextView>(R.id.tv_ok).isEnabled)
        screen.findViewById<TextView>(R.id.tv_ok).performClick()
        // Success finishes the screen, and the toast is read only after that, once the server has
        // answered.
        waitFor("核销成功") { screen.isFinishing }
        assertEquals("核销成功", lastToast())

        // A fresh screen with the same code: the server now holds the order as written off and
        // answers with a refusal toast.
        val again = Robolectric.buildActivity(WriteOffActivity::class.java).setup().visible().get()
        type(again, R.id.et_write_off_code, R.id.tv_confirm_write_off, "UO20261214880001")
        waitFor("the code refused") { lastToast() == "该订单已核销" }
    }

    @Test
    fun twoPiecesCodesEnteredOneByOneEnableTheConfirm() {
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(WriteOffActivity::class.java).setup().visible().get()
        type(screen, R.id.et_write_off_code, R.id.tv_confirm_write_off, "UO20261214880001")
        waitFor("the order's goods") { texts(screen).contains("云南小粒咖啡豆（500g）") }
        type(screen, R.id.et_goods_code, R.id.tv_confirm_goods, "690700110001")
        waitFor("the first piece added") { lastToast() == "添加成功" }
        type(screen, R.id.et_goods_code, R.id.tv_confirm_goods, "690700110002")
        // The goods field is cleared after each piece is added, so an empty field marks the second
        // add; the toast text could still be left over from the first add.
        waitFor("the second piece added") { screen.findViewById<TextView>(R.id.et_goods_code).text.isEmpty() }
        assertTrue(texts(screen).containsAll(listOf("690700110001", "690700110002")))
        assertTrue(screen.findViewById<TextView>(R.id.tv_ok).isEnabled)
    }

    /**
     * Sets the field's text directly, with no key events, then clicks its button; the screen reads
     * the field's text when the button is clicked.
     */
    private fun type(screen: WriteOffActivity, field: Int, button: Int, text: String) {
        screen.findViewById<TextView>(field).text = text
        screen.findViewById<TextView>(button).performClick()
    }
}
