/*
 * Initializes MMKV and clears CacheUtil before each test, so each starts logged out with nothing
 * stored. Values are written through CacheUtil setters and read back through its getters. The
 * tests cover login state, logout, and the teen-mode flag and password.
 */
package com.belvito.common.util

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the start path and the login/logout jobs keep in CacheUtil and read back. */
@RunWith(RobolectricTestRunner::class)
class CacheUtilTest {

    @Before
    fun setUp() {
        // As BaseApplication.onCreate does.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        CacheUtil.clearData()
    }

    @Test
    fun loginKeepsUidAndTokenAndLogoutClearsThemButKeepsTheProfile() {
        assertFalse(CacheUtil.isLogin())

        // Uid and token are set together here; the empty-token test shows that clearing the token
        // alone turns isLogin false.
        CacheUtil.setUid("1001")
        CacheUtil.setToken("tk-1001")
        CacheUtil.setUserNickname("小明")
        assertTrue(CacheUtil.isLogin())
        assertEquals("1001", CacheUtil.getUid())
        assertEquals("tk-1001", CacheUtil.getToken())

        // clearLoginInfo resets uid and token to "" but keeps the nickname, unlike clearData in
        // setUp.
        CacheUtil.clearLoginInfo()
        assertFalse(CacheUtil.isLogin())
        assertEquals("", CacheUtil.getUid())
        assertEquals("", CacheUtil.getToken())
        assertEquals("小明", CacheUtil.getUserNickname())
    }

    @Test
    fun anEmptyTokenMeansLoggedOut() {
        CacheUtil.setToken("tk-1001")
        CacheUtil.setToken("")
        assertFalse(CacheUtil.isLogin())
        assertEquals("", CacheUtil.getToken())
    }

    @Test
    fun teenModeIsOffUntilTurnedOnAndItsPasswordBelongsToTheAccount() {
        // Off after clearData, until set to true.
        assertFalse(CacheUtil.getTeenModeIsTurnOn())
        CacheUtil.setTeenModeIsTurnOn(true)
        assertTrue(CacheUtil.getTeenModeIsTurnOn())

        // The teen-mode password is read for the current uid: after switching to 1002 it reads "",
        // and switching back to 1001 finds 1234 again, so the uid must be set before the password
        // is written.
        CacheUtil.setUid("1001")
        CacheUtil.setTeenModePwd("1234")
        CacheUtil.setUid("1002")
        assertEquals("", CacheUtil.getTeenModePwd())
        CacheUtil.setUid("1001")
        assertEquals("1234", CacheUtil.getTeenModePwd())

        CacheUtil.setTeenModeIsTurnOn(false)
        assertFalse(CacheUtil.getTeenModeIsTurnOn())
    }
}
