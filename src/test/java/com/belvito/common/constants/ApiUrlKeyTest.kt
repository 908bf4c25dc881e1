/*
 * Each test starts with MMKV initialized, the in-memory URL table emptied and CacheUtil cleared.
 * Tables are built from AppUrlBean name/url pairs. ApiUrlKey.getApiKey gives the URL stored under
 * a key's name, or an empty string when the name is absent. The ApiUrlKeyConstants properties give
 * the table's URL when there is one, else Constants.BASE_URL plus a fixed path. The last test
 * shows a table cached in CacheUtil being read while the in-memory one is empty.
 */
package com.belvito.common.constants

import com.belvito.common.bean.AppUrlBean
import com.belvito.common.global.AppUrlGlobal
import com.belvito.common.util.CacheUtil
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The API address table: the server's table (AppUrlGlobal) wins, else the built-in path on BASE_URL. */
@RunWith(RobolectricTestRunner::class)
class ApiUrlKeyTest {

    /**
     * The {page} and {size} placeholders stay unfilled; lookups return the string exactly as
     * stored.
     */
    private val recommendUrl = "https://api.example.com/social/moment/recommend/{page}/{size}"

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Both the in-memory table and the cache are emptied, because the cached copy is also read
        // when the table is empty.
        AppUrlGlobal.instance().setAppUrl(emptyList())
        CacheUtil.clearData()
    }

    private fun bean(name: String, url: String) = AppUrlBean().apply {
        this.name = name
        this.url = url
    }

    @Test
    fun aKeyInTheServerTableGivesItsUrl() {
        AppUrlGlobal.instance().setAppUrl(listOf(bean("Social.Moment.MomentListRecommend", recommendUrl)))

        assertEquals(recommendUrl, ApiUrlKey.XQTJLB.getApiKey())
        assertEquals(recommendUrl, ApiUrlKeyConstants.apiSCRecommend)
    }

    @Test
    fun aKeyMissingFromTheTableFallsBackToTheBuiltInPath() {
        AppUrlGlobal.instance().setAppUrl(listOf(bean("Social.Moment.MomentListRecommend", recommendUrl)))

        // The table holds only the recommend key, so MATCH_WHO finds nothing and apiMatchWho falls
        // back to its built-in path.
        assertEquals("", ApiUrlKey.MATCH_WHO.getApiKey())
        assertEquals(Constants.BASE_URL + "api/social/user/matchs/{page}/{size}", ApiUrlKeyConstants.apiMatchWho)
    }

    @Test
    fun theProfileEditMissingFromTheTableGoesToItsOwnPathNotTheCompletenessCheck() {
        // With an empty table, the profile edit and the default nickname keys each resolve to
        // their own path under api/account/basic.
        assertEquals("", ApiUrlKey.PARTY_USER_EDIT.getApiKey())
        assertEquals(Constants.BASE_URL + "api/account/basic/UserEdit", ApiUrlKeyConstants.apiUserEdit)
        assertEquals(Constants.BASE_URL + "api/account/basic/GetDefaultNickBySex", ApiUrlKeyConstants.apiDefaultNickname)
    }

    @Test
    fun theFactoryOrderCancelMissingFromTheTableGoesToItsOwnPathNotAZoneHomePage() {
        assertEquals("", ApiUrlKey.FACTORY_ORDER_CANCEL.getApiKey())
        assertEquals(Constants.BASE_URL + "api/order/UserOrder/UserOrderCancel", ApiUrlKeyConstants.apiFactoryCancelOder)
    }

    @Test
    fun theTableCachedByAnEarlierRunIsUsedBeforeTheServerAnswers() {
        // What setAppUrl stored in an earlier run; this run's in-memory table is still empty.
        CacheUtil.setAppUrlConfig(Gson().toJson(listOf(bean("Social.Moment.MomentListRecommend", recommendUrl))))

        // The URL can only come from the cache written above, since setUp left the in-memory table
        // empty.
        assertEquals(recommendUrl, ApiUrlKeyConstants.apiSCRecommend)
    }
}
