package com.belvito.phonelive.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.FamilyTabBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The family screen: its tabs from the server, the tab of the link's type chosen, and only the goods
 * of that type listed.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun theChosenTabListsTheGoodsOfItsType() {
        SocialSession.signIn(SocialSession.register("13700139701"))
        val family = Robolectric.buildActivity(FamilyActivity::class.java, Intent().putExtra("titleStr", "家庭专区").putExtra("type", "20")).setup().get()
        @Suppress("UNCHECKED_CAST")
        val tabs = family.findViewById<RecyclerView>(R.id.rv_tab).adapter as BaseQuickAdapter<FamilyTabBean.ContentBean, *>
        @Suppress("UNCHECKED_CAST")
        val goods = family.findViewById<RecyclerView>(R.id.rv_recommend).adapter as BaseQuickAdapter<UniversalGoodsBean, *>
        SocialSession.waitFor("the goods of the tab") { goods.data.isNotEmpty() }
        assertEquals(listOf("居家好物", "商城精选", "为你推荐"), tabs.data.map { it.title })
        assertEquals(listOf(false, true, false), tabs.data.map { it.isSelect })
        // the goods of type 20 (start-login's sample goods), not the bedding of the other tabs
        val ids = goods.data.map { it.id }
        assertTrue(ids.containsAll(listOf("1001", "1002", "1003", "1005")))
        assertFalse("1004" in ids)
    }
}
