/*
 * Each test writes keys through SessionManager's setters and reads them back through its getters,
 * with no screen involved. One checks which keys clearAllData removes; the other checks that
 * updateNotiCounter keeps noti_counter within 0 to 99.
 */
package com.pb.pulsegps.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MyApplication sets SessionManager up at start; log out clears the session but not the permanent values. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    @Test
    fun clearAllDataDropsTheSessionAndKeepsTokenAndLanguage() {
        SessionManager.setPreferences("user_id", "7")
        SessionManager.setPermanentPreferences("fcm_token", "token")
        SessionManager.setPermanentPreferences("language", "hi")

        SessionManager.clearAllData()

        // A cleared key reads back as the empty string, not null.
        assertEquals("", SessionManager.getPreference("user_id"))
        assertEquals("token", SessionManager.getPermanentPreference("fcm_token"))
        assertEquals("hi", SessionManager.getPermanentPreference("language"))
    }

    @Test
    fun notificationCounterStaysWithinZeroAndNinetyNine() {
        // Counting down from a fresh counter must not go below 0.
        SessionManager.updateNotiCounter(false)
        assertEquals(0, SessionManager.getIntPreference("noti_counter"))
        SessionManager.setIntPreferences("noti_counter", 99)
        // Counting up when the counter is already at 99 must leave it at 99.
        SessionManager.updateNotiCounter(true)
        assertEquals(99, SessionManager.getIntPreference("noti_counter"))
    }
}
