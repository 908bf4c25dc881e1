/*
 * Checks the recommended shop from both sides. The user's own shop screen is kept as a controller
 * so the test can drive its lifecycle. The add screen is built from the intent that the shop
 * screen started, one goods is added from it, and the own screen is then taken back through
 * restart. After that, the shop as another visitor sees it must show the goods, the count and the
 * owner. A second test checks that another user's shop opens a chat with its owner. The goods
 * helper returns a lambda, so each wait reads the adapter's list as it is at that moment.
 */
package com.pelbelia.mall.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.common.adapter.RefreshAdapter
import com.pelbelia.mall.bean.GoodsManageBean
import com.belvito.common.custom.CommonRefreshView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The recommended shop (推荐店铺 of a homepage's more menu), against the server stand-in: the user adds a goods of
 * the mall to her own (Shop.SearchShopGoodsAll, Live.AddGoods), which then lists it (Shop.GetSaleAll), and her
 * shop as others see it holds it (Shop.GetSaleUser, Shop.GetSaleAll1).
 */
@RunWith(RobolectricTestRunner::class)
class MallRecommendShopTest {

    @Before
    fun setUp() {
        // The server is started and the user signed in before each test, so uid 50001's shop
        // starts without the goods.
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun goodsAddedIsInTheShop() {
        // The controller is kept, not just the activity, because it is needed later to restart the
        // screen.
        val mineScreen = Robolectric.buildActivity(DxViewActivity::class.java, Intent().putExtra("uid", "50001")).setup().visible()
        val mine = mineScreen.get()
        tap(mine.findViewById(R.id.btn_add))
        // The add screen is built from the intent that the add button started.
        val add = Robolectric.buildActivity(DxAddViewActivity::class.java, shadowOf(mine).nextStartedActivity).setup().visible().get()
        val candidates = goods(add)
        // The candidates' first entry must be the mall goods this test adds.
        ServerStandIn.waitFor("the goods to add") { candidates().firstOrNull()?.name == "玻尿酸补水面膜（10片装）" }
        val list = add.findViewById<CommonRefreshView>(R.id.refreshView).mRecyclerView
        // The row must be laid out before its add button can be tapped.
        ServerStandIn.waitFor("the first row") { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_addcc))
        // Besides the toast, the goods must leave the candidates, which shows that the add screen
        // reloaded after adding.
        ServerStandIn.waitFor("added") { ServerStandIn.lastToast() == "添加成功" && candidates().none { it.id == "1001" } }

        // The test relies on this pass through stop, restart and resume to make the own shop list
        // show the new goods.
        mineScreen.pause().stop().restart().start().resume()
        // The shop must list exactly the one goods that was added.
        ServerStandIn.waitFor("the shop's goods") { goods(mine)().map { it.id } == listOf("1001") }

        val shop = Robolectric.buildActivity(DXShopActivity::class.java, Intent().putExtra("user_uid", "50001")).setup().visible().get()
        // The count in the header must match the one goods.
        ServerStandIn.waitFor("the shop as others see it") { shop.findViewById<TextView>(R.id.goods_num).text.toString() == "在售商品：1（件）" }
        ServerStandIn.waitFor("its owner and goods") { ServerStandIn.texts(shop).containsAll(listOf("秀友小林", "玻尿酸补水面膜（10片装）")) }
    }

    @Test
    fun theChatButtonOfAnotherUsersShopOpensTheChatWithItsOwner() {
        val shop = Robolectric.buildActivity(DXShopActivity::class.java, Intent().putExtra("user_uid", "50002")).setup().visible().get()
        ServerStandIn.waitFor("the shop's owner") { ServerStandIn.texts(shop).contains("秀友小周") }
        tap(shop.findViewById(R.id.btn_kefu))
        var chat: Intent? = null
        // The chat screen is started from the application context, so the test watches the
        // application for it and matches its class name.
        ServerStandIn.waitFor("the owner's chat opened") {
            chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            chat?.component?.className == "com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity"
        }
        // The chat is opened with the shop owner's uid as chatId.
        assertEquals("50002", chat!!.getStringExtra("chatId"))
    }

    /**
     * The adapter is cast to RefreshAdapter<GoodsManageBean>, and a list that has no adapter yet
     * gives an empty list instead of null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun goods(page: android.app.Activity): () -> List<GoodsManageBean> = {
        (page.findViewById<CommonRefreshView>(R.id.refreshView).mRecyclerView.adapter as RefreshAdapter<GoodsManageBean>?)?.list ?: emptyList()
    }

    private fun tap(view: View) {
        // The looper is idled for two seconds before each click, so pending loads and any earlier
        // tap's delay are done first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }
}
